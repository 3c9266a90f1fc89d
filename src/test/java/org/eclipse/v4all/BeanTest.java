/*
 * Embeds a bean and a variable of a project class into a design and checks what they store and
 * show, both at once and after saving and reopening. The bean's figure is built from the design
 * file that sits next to the class. So the test writes a Java class, its design and a main design
 * before dropping the templates. Each drop brings up a class dialog; pickTypeLater is scheduled
 * just before the drop and confirms that dialog from a timer while the drop waits on it. The
 * second test covers a plain project and a cancelled class choice.
 */
package org.eclipse.v4all;

import static org.junit.Assert.*;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.v4all.model.BEAN_Model;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.VARIABLE_Model;
import org.eclipse.v4all.view.Button_View;
import org.eclipse.v4all.view.Panel_View;
import org.junit.After;
import org.junit.Test;

/** Job 10: embedding a bean (drawn from its class's own design) and a variable. */
public class BeanTest {

	/**
	 * Design of the bean class: a yellow 200x100 panel flagged as main component, holding one
	 * inner button. The bean figure is later expected to show this panel's colour, its width and
	 * the button.
	 */
	static final String WIDGET = "<V4ALL><COMPONENT CLASS=\"org.eclipse.v4all.model.Editor_Model\"><PROPERTIES apiType=\"INT_0\"/>"
			+ "<COMPONENT CLASS=\"org.eclipse.v4all.model.Panel_Model\"><PROPERTIES name=\"Panel1\" mainComponent=\"INT_1\""
			+ " size=\"DIM_200,100\" location=\"LOC_40,40\" backgroundColor=\"RGB_255,255,0\"/>"
			+ "<COMPONENT CLASS=\"org.eclipse.v4all.model.Button_Model\"><PROPERTIES name=\"Inner\" text=\"Inner\""
			+ " size=\"DIM_100,25\" location=\"LOC_10,10\"/></COMPONENT></COMPONENT></COMPONENT><REPOSITORY/></V4ALL>";

	@After
	public void close() {
		Designs.closeAll();
	}

	/** Picks the type the class dialog offers first (the project's only class) once it shows. */
	static void pickTypeLater() {
		// Polls every 100 ms at most 300 times, about 30 seconds in all. The timer runs on the UI
		// thread, so it still fires while the dialog's modal loop is running.
		final Display display = Display.getCurrent();
		display.timerExec(100, new Runnable() {
			int tries = 300;

			public void run() {
				// Only a live shell titled Class is searched, and OK is pressed only once its
				// table has a selected type.
				for (Shell s : display.getShells()) {
					if (!"Class".equals(s.getText()) || s.isDisposed())
						continue;
					Control[] found = new Control[2];
					find(s, found);
					if (found[0] != null && ((Table) found[0]).getSelectionCount() > 0 && found[1] != null) {
						// A Selection event is how SWT reports a button press, so notifying it
						// acts as a click on OK; returning ends the polling.
						found[1].notifyListeners(SWT.Selection, new Event());
						return;
					}
				}
				// Reschedules itself until a try succeeds or the count runs out; once the count is
				// spent it stops without pressing anything.
				if (--tries > 0)
					display.timerExec(100, this);
			}
		});
	}

	/**
	 * Depth-first walk: slot 0 keeps the first table found, while slot 1 ends up holding the last
	 * button labelled OK.
	 */
	static void find(Control c, Control[] found) {
		if (c instanceof Table && found[0] == null)
			found[0] = c;
		if (c instanceof Button && "OK".equals(((Button) c).getText()))
			found[1] = c;
		if (c instanceof Composite)
			for (Control k : ((Composite) c).getChildren())
				find(k, found);
	}

	/**
	 * True when the figure itself or any descendant is an instance of the type, searched
	 * depth-first.
	 */
	static boolean holds(IFigure f, Class type) {
		if (type.isInstance(f))
			return true;
		for (Object k : f.getChildren())
			if (holds((IFigure) k, type))
				return true;
		return false;
	}

	@Test
	public void embedsBeanFromItsDesignAndVariable() throws Exception {
		// The class and its design sit side by side in src/b, which is the bean_path the bean is
		// expected to record.
		IJavaProject p = Designs.javaProject("beans");
		Designs.design(p, "src/b/Widget.java", "package b;\npublic class Widget extends javax.swing.JPanel {\n}\n");
		Designs.design(p, "src/b/Widget.v4all", WIDGET);
		IFile f = Designs.design(p, "src/b/Main.v4all", ConnectionTest.NO_CODE);
		V4ALLEditor editor = Designs.open(f);
		pickTypeLater();
		// pickTypeLater is scheduled again before each drop, because each drop brings up the class
		// dialog anew.
		BEAN_Model bean = (BEAN_Model) Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_BEAN, new Point(300, 60));
		pickTypeLater();
		VARIABLE_Model variable = (VARIABLE_Model) Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_VARIABLE, new Point(300, 300));

		// The picked type's class name, source folder and project are stored on the bean; the bean
		// stores beanVisual 1 and the variable stores 0.
		assertEquals("b.Widget", bean.properties.get("beanClassName"));
		assertEquals("src/b/", bean.properties.get("bean_path"));
		assertEquals("beans", bean.properties.get("bean_project"));
		assertEquals(Integer.valueOf(1), bean.properties.get("beanVisual"));
		assertEquals("Widget101", bean.getBeanName());
		// The bean is drawn as the Widget design's panel: the yellow background and the width of
		// 200 come from WIDGET, and the inner button appears somewhere in the figure tree.
		IFigure figure = ((GraphicalEditPart) Designs.part(editor, bean)).getFigure();
		assertTrue(figure instanceof Panel_View);
		assertEquals(new RGB(255, 255, 0), figure.getBackgroundColor().getRGB());
		assertEquals(200, figure.getSize().width);
		assertTrue(holds(figure, Button_View.class));
		assertEquals("b.Widget", variable.properties.get("beanClassName"));
		assertEquals(Integer.valueOf(0), variable.properties.get("beanVisual"));

		// Saving and reopening the main design rebuilds the bean figure from the Widget design,
		// and the variable keeps its class and its drop location.
		editor.doSave(null);
		Designs.closeAll();
		editor = Designs.open(f);
		Editor_Model design = editor.getEditorModel();
		bean = (BEAN_Model) ConnectionTest.child(design, BEAN_Model.class);
		variable = (VARIABLE_Model) ConnectionTest.child(design, VARIABLE_Model.class);
		assertEquals("b.Widget", variable.properties.get("beanClassName"));
		assertEquals(new Point(300, 300), variable.getLocation());
		figure = ((GraphicalEditPart) Designs.part(editor, bean)).getFigure();
		assertTrue(holds(figure, Button_View.class));
		assertEquals(200, figure.getSize().width);
	}

	/** A bean or variable whose class cannot be picked is still shown, and one with no class survives a reload. */
	@Test
	public void showsBeanAndVariableWithoutClass() throws Exception {
		// A plain project without Java nature, created once and then reused, so no class can be
		// picked for the bean or the variable.
		IProject plain = ResourcesPlugin.getWorkspace().getRoot().getProject("plainbeans");
		if (!plain.exists()) {
			plain.create(null);
			plain.open(null);
		}
		V4ALLEditor editor = Designs.open(Designs.design(JavaCore.create(plain), "Plain.v4all", ConnectionTest.NO_CODE));
		Object bean = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_BEAN, new Point(300, 60));
		Object variable = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_VARIABLE, new Point(300, 300));
		// Both still get edit parts, so both are shown even without a class.
		assertNotNull(Designs.part(editor, bean));
		assertNotNull(Designs.part(editor, variable));

		IFile f = Designs.design(Designs.javaProject("beans"), "src/b/Cancelled.v4all", ConnectionTest.NO_CODE);
		editor = Designs.open(f);
		// Cancel is given for the class dialog of the next drop, so the variable is saved without
		// a class.
		Designs.answer(null, "Cancel", null);
		Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_VARIABLE, new Point(300, 300));
		editor.doSave(null);
		Designs.closeAll();
		editor = Designs.open(f);
		// After saving and reopening, the variable without a class is still read back and given a
		// part.
		assertNotNull(Designs.part(editor, ConnectionTest.child(editor.getEditorModel(), VARIABLE_Model.class)));
	}
}
