/*
 * Opens designs in the "create" project and makes components from palette templates, mostly
 * through Designs.drop, then checks the models returned and the edit parts and figures shown for
 * them. One test drops every template the palette holds inside closingDialogs, which keeps closing
 * any dialog a drop opens; others cover copy and paste of a palette entry, per-kind bean
 * numbering, a menu joining a frame's menu bar, table columns, and painting. @After closes all
 * editors so each test opens its design afresh.
 */
package org.eclipse.v4all;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.examples.logicdesigner.model.Wire;
import org.eclipse.gef.palette.CombinedTemplateCreationEntry;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteTemplateEntry;
import org.eclipse.gef.ui.actions.Clipboard;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.v4all.model.Button_Model;
import org.eclipse.v4all.model.Label_Model;
import org.eclipse.v4all.model.MenuBar_Model;
import org.eclipse.v4all.model.TableColumn_Model;
import org.eclipse.v4all.model.Table_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.view.Button_Border;
import org.eclipse.v4all.view.Frame_View;
import org.junit.After;
import org.junit.Test;

/** Job 4: components made from the palette's templates, by drag and drop and by paste. */
public class PaletteCreationTest {

	@After
	public void close() {
		Designs.closeAll();
	}

	static V4ALLEditor open(String name) throws Exception {
		return Designs.open(Designs.design(Designs.javaProject("create"), "src/demo/" + name + ".v4all", Designs.EMPTY));
	}

	@Test
	public void dropsEveryPaletteTemplate() throws Exception {
		final V4ALLEditor editor = open("All");
		// Filled by collectTemplates with the palette's templates in palette order; the entries
		// are read back as String.
		final List templates = new ArrayList();
		collectTemplates(editor.getPaletteRoot(), templates);
		// bean and variable go last: they ask for a class (Container_Control.addBeanChild,
		// addVariableChild), and their parts show though the class dialog is closed
		templates.remove(V4ALLPlugin.TEMPLATE_BEAN);
		templates.remove(V4ALLPlugin.TEMPLATE_VARIABLE);
		templates.add(V4ALLPlugin.TEMPLATE_BEAN);
		templates.add(V4ALLPlugin.TEMPLATE_VARIABLE);
		// Holds the model classes made, so its size counts kinds, not drops.
		final Set kinds = new HashSet();
		final Object[] button = new Object[1];
		// All drops run inside closingDialogs, so a template's dialog is recorded and closed
		// instead of blocking the test.
		String dialogs = closingDialogs(new Runnable() {
			public void run() {
				for (int i = 0; i < templates.size(); i++) {
					Object m = Designs.drop(editor, editor.getEditorModel(), (String) templates.get(i),
						new Point(40 + 100 * (i % 10), 40 + 140 * (i / 10)));
					// A drop can return null, which adds nothing to kinds and is not looked up as
					// a part.
					if (m != null)
						kinds.add(m.getClass());
					if (m != null && m.getClass() == Button_Model.class)
						button[0] = m;
					if (m != null)
						assertNotNull((String) templates.get(i), Designs.part(editor, m));
				}
			}
		});
		// Still 45 after moving bean and variable, since each was removed once and added once.
		assertEquals(45, templates.size());
		// every template but the templates drawer's "Java Application" makes its own kind of part
		assertEquals(44, kinds.size());
		assertTrue(dialogs, dialogs.indexOf("The template Java Application is not implemented yet.") >= 0);
		// border code 0 ("null") shows the view's default border: buttons are drawn raised
		assertTrue(((GraphicalEditPart) Designs.part(editor, button[0])).getFigure().getBorder() instanceof Button_Border);
	}

	/** Edit > Copy on a selected palette entry, then Edit > Paste on the selected design. */
	@Test
	public void pastesCopiedPaletteTemplate() throws Exception {
		V4ALLEditor editor = open("Paste");
		// The viewer is reached through the declared method by reflection, and setAccessible lets
		// the test call it.
		java.lang.reflect.Method palette = org.eclipse.gef.ui.parts.GraphicalEditorWithPalette.class.getDeclaredMethod("getPaletteViewer");
		palette.setAccessible(true);
		org.eclipse.gef.ui.palette.PaletteViewer viewer = (org.eclipse.gef.ui.palette.PaletteViewer) palette.invoke(editor);
		// Only two levels are searched: every child of the root is cast to PaletteContainer, and
		// only its direct entries are compared with the label template.
		for (Object drawer : viewer.getPaletteRoot().getChildren())
			for (Object entry : ((PaletteContainer) drawer).getChildren())
				if (entry instanceof PaletteTemplateEntry && V4ALLPlugin.TEMPLATE_LABEL.equals(((PaletteTemplateEntry) entry).getTemplate()))
					viewer.select((org.eclipse.gef.EditPart) viewer.getEditPartRegistry().get(entry));
		editor.getAction(ActionFactory.COPY.getId()).run();
		// Copy puts the template itself on the clipboard, not a model.
		assertEquals(V4ALLPlugin.TEMPLATE_LABEL, Clipboard.getDefault().getContents());
		// Paste needs a target, so the design's root part is selected first.
		editor.getGraphicalViewer().setSelection(new StructuredSelection(Designs.part(editor, editor.getEditorModel())));
		IAction paste = editor.getAction(ActionFactory.PASTE.getId());
		assertTrue(paste.isEnabled());
		paste.run();
		Designs.flush();
		// The design is empty before the paste, so the pasted label is child 0.
		Object label = editor.getEditorModel().getChildren().get(0);
		assertTrue(label instanceof Label_Model);
		assertNotNull(Designs.part(editor, label));
	}

	@Test
	public void beanNumbersCountPerKind() throws Exception {
		V4ALLEditor editor = open("Numbers");
		String[] templates = { V4ALLPlugin.TEMPLATE_BUTTON, V4ALLPlugin.TEMPLATE_BUTTON, V4ALLPlugin.TEMPLATE_LABEL,
			V4ALLPlugin.TEMPLATE_BUTTON, V4ALLPlugin.TEMPLATE_TOGGELBUTTON };
		String names = "";
		for (int i = 0; i < templates.length; i++)
			names += ((Component_Model) Designs.drop(editor, editor.getEditorModel(), templates[i], new Point(60, 40 + 60 * i)))
				.getBeanName() + " ";
		// Numbers start at 100 and count per class: the third button is Button102 although a label
		// was dropped in between, and Label100 and ToggleButton100 start their own counts.
		assertEquals("Button100 Button101 Label100 Button102 ToggleButton100 ", names);
		// a new design starts again at 100
		editor = open("Numbers2");
		assertEquals("Button100", ((Component_Model) Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_BUTTON,
			new Point(60, 40))).getBeanName());
	}

	@Test
	public void menuDroppedBesideFrameJoinsItsMenuBar() throws Exception {
		V4ALLEditor editor = open("Menus");
		Object frame = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(40, 40));
		// The bar goes into the frame, while the menu is dropped on the design beside it.
		MenuBar_Model bar = (MenuBar_Model) Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_MENUBAR, new Point(60, 80));
		Object menu = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_MENU, new Point(500, 40));
		// The menu is not placed in the bar; the bar instead gets one connection to it, ending at
		// terminal "E".
		assertEquals(1, bar.getSourceConnections().size());
		Wire wire = (Wire) bar.getSourceConnections().get(0);
		assertSame(menu, wire.getTarget());
		assertEquals("E", wire.getTargetTerminal());
	}

	/** A column dropped onto a column of a table goes into that table at the given index. */
	@Test
	public void columnDroppedOnColumnJoinsItsTable() {
		// Built from models alone, without an editor.
		Table_Model table = new Table_Model();
		TableColumn_Model column = new TableColumn_Model();
		table.addChild(column, -1);
		TableColumn_Model added = new TableColumn_Model();
		// Adding to the column at index 0 puts the new column into the table, ahead of the
		// existing one, instead of under the column.
		column.addChild(added, 0);
		assertEquals(2, table.getChildren().size());
		assertSame(added, table.getChildren().get(0));
	}

	/** A list dropped away from the origin draws its row lines inside itself; frames share their title icon. */
	@Test
	public void droppedListAndFramesPaint() throws Exception {
		V4ALLEditor editor = open("Figures");
		// Dropped at (200, 200) so the list's bounds are away from the origin.
		IFigure list = ((GraphicalEditPart) Designs.part(editor, Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_LIST, new Point(200, 200)))).getFigure();
		Rectangle r = list.getBounds();
		// Sized to the right and bottom edges so the figure can paint at its own absolute
		// coordinates.
		Image image = new Image(null, r.right(), r.bottom());
		GC gc = new GC(image);
		SWTGraphics graphics = new SWTGraphics(gc);
		list.paint(graphics);
		graphics.dispose();
		gc.dispose();
		ImageData data = image.getImageData();
		image.dispose();
		// the first row line lies 32 px below the list's top
		assertEquals(new RGB(192, 192, 192), data.palette.getRGB(data.getPixel(r.x + 100, r.y + 32)));
		Frame_View one = (Frame_View) ((GraphicalEditPart) Designs.part(editor, Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(40, 400)))).getFigure();
		Frame_View two = (Frame_View) ((GraphicalEditPart) Designs.part(editor, Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(400, 400)))).getFigure();
		// Both frames must use the same icon instance for their title bars.
		assertSame(one.getTitleBar().getIcon(), two.getTitleBar().getIcon());
	}

	/**
	 * Recurses into nested containers and takes templates from both entry kinds; any other entry
	 * adds nothing.
	 */
	static void collectTemplates(PaletteContainer container, List templates) {
		for (int i = 0; i < container.getChildren().size(); i++) {
			Object entry = container.getChildren().get(i);
			if (entry instanceof PaletteContainer)
				collectTemplates((PaletteContainer) entry, templates);
			else if (entry instanceof PaletteTemplateEntry)
				templates.add(((PaletteTemplateEntry) entry).getTemplate());
			else if (entry instanceof CombinedTemplateCreationEntry)
				templates.add(((CombinedTemplateCreationEntry) entry).getTemplate());
		}
	}

	/** Runs r, closing every dialog it opens; returns the dialogs' titles and texts. */
	static String closingDialogs(Runnable r) {
		final Display display = Display.getCurrent();
		final Shell window = Designs.page().getWorkbenchWindow().getShell();
		final StringBuffer seen = new StringBuffer();
		final boolean[] running = { true };
		// Every 100 ms while r runs, closes each visible shell except the workbench window; the
		// timer fires inside the event loops of dialogs r opens, and re-arms itself only while
		// running is true.
		display.timerExec(100, new Runnable() {
			public void run() {
				Shell[] shells = display.getShells();
				for (int i = 0; i < shells.length; i++)
					if (shells[i] != window && shells[i].isVisible()) {
						seen.append(shells[i].getText()).append(texts(shells[i])).append('\n');
						shells[i].close();
					}
				if (running[0])
					display.timerExec(100, this);
			}
		});
		try {
			r.run();
		} finally {
			// In finally so the timer stops re-arming even when r throws; a timer already queued
			// still fires once.
			running[0] = false;
		}
		return seen.toString();
	}

	static String texts(Control c) {
		// Gathers label texts depth-first, each trimmed and after a space, so a shell titled
		// "Warning" with one label "x" yields "Warning x".
		String s = c instanceof Label ? " " + ((Label) c).getText().trim() : "";
		if (c instanceof Composite)
			for (int i = 0; i < ((Composite) c).getChildren().length; i++)
				s += texts(((Composite) c).getChildren()[i]);
		return s;
	}
}
