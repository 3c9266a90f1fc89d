/*
 * Tests the designer's properties as the Properties view reaches them, and the model rules behind
 * them. The first test opens a design and drops a frame and a button. It checks the text of the
 * sheet's tree after the button is selected. It then applies twelve edits through edit(), checks
 * the models and figures, and undoes every edit. The other tests work on bare models: descriptor
 * ids of every template, loadable Swing class names, size and margin wrappers, and font strings.
 * close() runs after each test.
 */
package org.eclipse.v4all;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertySheet;
import org.eclipse.v4all.model.Button_Model;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.Frame_Model;
import org.eclipse.v4all.model.TableColumn_Model;
import org.eclipse.v4all.model.properties.Dimension_Property;
import org.eclipse.v4all.model.properties.Insets_Property;
import org.eclipse.v4all.view.base.Label_Interface;
import org.junit.After;
import org.junit.Test;

/** Job 7: editing properties in the Properties view, and the property rules it rests on. */
public class PropertiesViewTest {

	@After
	public void close() {
		Designs.closeAll();
	}

	/** Sets a value as the Properties view does: through the entry's cell editor, on the command stack. */
	static void edit(V4ALLEditor editor, Object model, String path, Object value) {
		// The root entry is bound to the editor's command stack, so each applied value becomes one
		// undoable command; the undo loop in editsShowOnFigureAndUndo counts on exactly one
		// command per edit.
		IPropertySheetEntry root = V4ALLPlugin.createUndoablePropertySheetEntry(editor.getGraphicalViewer().getEditDomain().getCommandStack());
		IPropertySheetEntry e = root;
		root.setValues(new Object[] { model });
		// The path names nested entries by display name, split at "/": "Size/Width" goes to the
		// Size entry, then to its Width child. If two children share a name, the last one wins.
		for (String name : path.split("/")) {
			IPropertySheetEntry found = null;
			for (IPropertySheetEntry c : e.getChildEntries())
				if (c.getDisplayName().equals(name))
					found = c;
			// A missing segment fails the test, with the whole path as the message.
			assertNotNull(path, found);
			e = found;
		}
		// The cell editor needs a parent Composite, so the viewer's control lends it one.
		CellEditor cell = e.getEditor((Composite) editor.getGraphicalViewer().getControl());
		cell.setValue(value);
		// The value reaches the model only here, as it does after an edit in the view; setValue
		// alone only fills the cell editor.
		e.applyEditorValue();
		root.dispose();
		Designs.flush();
	}

	/**
	 * Walks the tree depth first and writes each item as "column 0=column 1" plus a newline, with
	 * its children after it, e.g. "Text=Button 100\n"; callers test the result with contains.
	 */
	static String texts(TreeItem[] items) {
		StringBuilder b = new StringBuilder();
		for (TreeItem i : items)
			b.append(i.getText(0)).append('=').append(i.getText(1)).append('\n').append(texts(i.getItems()));
		return b.toString();
	}

	@Test
	public void editsShowOnFigureAndUndo() throws Exception {
		IFile f = Designs.design(Designs.javaProject("props"), "src/p/Props.v4all", Designs.EMPTY);
		V4ALLEditor editor = Designs.open(f);
		Frame_Model frame = (Frame_Model) Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(30, 30));
		Button_Model button = (Button_Model) Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_BUTTON, new Point(120, 150));
		TableColumn_Model column = new TableColumn_Model();
		// The Properties view follows the selection, from the design to the button.
		PropertySheet view = (PropertySheet) Designs.page().showView(IPageLayout.ID_PROP_SHEET);
		Designs.page().activate(editor);
		GraphicalViewer viewer = editor.getGraphicalViewer();
		viewer.select(Designs.part(editor, editor.getEditorModel()));
		Designs.flush();
		viewer.select(Designs.part(editor, button));
		Designs.flush();
		// The sheet page's control is a Tree; its rows show what the view offers for the selected
		// button.
		String shown = texts(((Tree) view.getCurrentPage().getControl()).getItems());
		assertTrue(shown, shown.contains("Text=Button 100\n") && shown.contains("Tooltip Text=") && shown.contains("Size=Dimension(85, 25)"));

		GraphicalEditPart part = (GraphicalEditPart) Designs.part(editor, button);
		Label label = ((Label_Interface) part.getFigure()).getLabel();
		// Each row is {model, path, value}. Text fields take strings such as "140", the colour
		// takes an RGB, and Border, API Type, Layout and Runtime Support take Integer indices. The
		// column is a new model that sits on no design.
		Object[][] edits = { { button, "Bean Name", "okButton" }, { button, "Text", "Hello" }, { button, "Size/Width", "140" },
				{ button, "Maximum Size/Height", "50" }, { button, "Margin/Left", "4" }, { button, "Font", "Serif,Bold,14" },
				{ button, "Background Color", new RGB(255, 0, 0) }, { button, "Border", 2 }, { button, "API Type", 2 },
				{ frame, "Layout", 5 }, { editor.getEditorModel(), "Runtime Support", 1 }, { column, "Width", "120" } };
		for (Object[] e : edits)
			edit(editor, e[0], (String) e[1], e[2]);
		assertEquals("okButton", button.getBeanName());
		assertEquals("Hello", label.getText());
		assertEquals(140, part.getFigure().getSize().width);
		// Only the height was edited, so the width of the maximum size stays Integer.MAX_VALUE.
		assertEquals(new Dimension(Integer.MAX_VALUE, 50), button.getMaximumSize());
		assertEquals(new Insets(0, 4, 0, 0), button.getMargin());
		FontData font = label.getFont().getFontData()[0];
		// Height and style are joined into one string, so a failure shows both, e.g. "14/1"
		// against the actual pair.
		assertEquals(14 + "/" + SWT.BOLD, font.getHeight() + "/" + font.getStyle());
		assertEquals(new RGB(255, 0, 0), part.getFigure().getBackgroundColor().getRGB());
		assertTrue(part.getFigure().getBorder() instanceof LineBorder);
		// API Type index 2 stores the class name "Button"; after undo it goes back to
		// "javax.swing.JButton".
		assertEquals("Button", button.getClass_Name());
		assertEquals(Integer.valueOf(5), frame.getLayout());
		assertEquals(1, editor.getEditorModel().properties.get("runtimeSupport"));
		assertEquals(Integer.valueOf(120), column.getColumnWidth());

		// Undo walks the stack back once per edit, so after edits.length undos every value from
		// the table is restored.
		for (int i = 0; i < edits.length; i++)
			viewer.getEditDomain().getCommandStack().undo();
		assertEquals(0, editor.getEditorModel().properties.get("runtimeSupport"));
		assertEquals(Integer.valueOf(0), frame.getLayout());
		assertEquals("javax.swing.JButton", button.getClass_Name());
		assertTrue(part.getFigure().getBorder() instanceof org.eclipse.v4all.view.Button_Border);
		assertEquals(new RGB(204, 204, 204), part.getFigure().getBackgroundColor().getRGB());
		assertEquals(new Insets(0, 0, 0, 0), button.getMargin());
		assertEquals(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE), button.getMaximumSize());
		assertEquals(80, button.getSize().width); // 85 on the grid of 20
		assertEquals("Button 100", label.getText());
		assertEquals("Button100", button.getBeanName());
	}

	/** The Properties view keys its entries by id: one id twice in a model breaks the view. */
	@Test
	public void descriptorIdsAreUnique() throws Exception {
		// getFields gives the public fields; the fields named TEMPLATE_ are read statically, and
		// each value builds a new model through Models_Factory.
		for (Field t : V4ALLPlugin.class.getFields()) {
			if (!t.getName().startsWith("TEMPLATE_"))
				continue;
			Object m = new Models_Factory((String) t.get(null)).getNewObject();
			Object[] models = { m, new Editor_Model() };
			// An Editor_Model is checked beside every template model. Objects that are not
			// property sources are skipped.
			for (Object o : models) {
				if (!(o instanceof IPropertySource))
					continue;
				Set<Object> ids = new HashSet<Object>();
				// Set.add returns false for an id it already holds, so a duplicate fails with the
				// template's name and the id.
				for (IPropertyDescriptor d : ((IPropertySource) o).getPropertyDescriptors())
					assertTrue(t.getName() + " " + d.getId(), ids.add(d.getId()));
			}
		}
	}

	/** A main component's Swing class becomes the generated class's superclass: it must exist. */
	@Test
	public void swingClassNamesAreClasses() throws Exception {
		for (Field t : V4ALLPlugin.class.getFields()) {
			// A field that is not a template leaves m null, and null fails instanceof, so only
			// Editor_Model templates reach the name check.
			Object m = t.getName().startsWith("TEMPLATE_") ? new Models_Factory((String) t.get(null)).getNewObject() : null;
			Object name = m instanceof Editor_Model ? ((Editor_Model) m).properties.get("className_Swing") : null;
			if (name != null && !"undefined".equals(name))
				Class.forName(((String) name).replace("JToolBar.", "JToolBar$"), false, ClassLoader.getSystemClassLoader());
		}
	}

	/** Sizes and margins reach the sheet as wrappers on copies, and only wrappers are taken back. */
	@Test
	public void sizeAndMarginWrappersRoundTripThroughModel() {
		Button_Model b = new Button_Model();
		// The model hands out an Insets_Property wrapper. Edits to the wrapper leave the model's
		// margin as it is, and a top of "x" leaves top at 0.
		Insets_Property margin = (Insets_Property) b.getPropertyValue("margin");
		margin.setPropertyValue("left", "4");
		margin.setPropertyValue("top", "x");
		assertEquals(new Insets(0, 0, 0, 0), b.getMargin());
		b.setPropertyValue("margin", margin.getEditableValue());
		assertEquals(new Insets(0, 4, 0, 0), b.getMargin());
		b.setPropertyValue("margin", new Insets(9, 9, 9, 9));
		assertEquals(new Insets(0, 4, 0, 0), b.getMargin());

		Dimension_Property pref = (Dimension_Property) b.getPropertyValue("preferredSize");
		// " 120 " is trimmed before it is read as a number.
		pref.setPropertyValue("width", " 120 ");
		pref.setPropertyValue("height", "40");
		assertEquals("(120, 40)", pref.toString());
		b.setPropertyValue("preferredSize", pref.getEditableValue());
		assertEquals(new Dimension(120, 40), b.getPreferredSize());
		b.setPropertyValue("minimumSize", new Dimension(1, 1));
		// A minimum size of 1 by 1 is stored as 10 by 10.
		assertEquals(new Dimension(10, 10), b.getMinimumSize());
	}

	/** The font is "name,style,height"; setting it also sets font type, size and name, and back. */
	@Test
	public void fontStringSetsTypeSizeAndName() {
		Button_Model b = new Button_Model();
		// "Times,Italic,x,9" gives name Times and style italic. The height "x" does not parse, so
		// the height is 10, and the fourth part is not used.
		FontData d = b.getFontData("Times,Italic,x,9");
		assertEquals("Times", d.getName());
		assertEquals(SWT.ITALIC, d.getStyle());
		assertEquals(10, d.getHeight());
		// An empty string gives an empty name and normal style.
		d = b.getFontData("");
		assertEquals("", d.getName());
		assertEquals(SWT.NORMAL, d.getStyle());

		// "Bold & Italic" maps to font type 3, and "Courier New" maps to font name index 3.
		// Setting fontSize, fontType or fontName rebuilds the string: type 1 is Bold, name 2 is
		// Times New Roman and name 4 is System.
		b.setPropertyValue("font", "Courier New,Bold & Italic,14");
		assertEquals(Integer.valueOf(3), b.getFontType());
		assertEquals(Integer.valueOf(14), b.getFontSize());
		assertEquals(Integer.valueOf(3), b.getFontName());
		b.setPropertyValue("fontSize", "20");
		assertEquals("Courier New,Bold & Italic,20", b.getFont());
		b.setPropertyValue("fontType", Integer.valueOf(1));
		assertEquals("Courier New,Bold,20", b.getFont());
		b.setPropertyValue("fontName", Integer.valueOf(2));
		assertEquals("Times New Roman,Bold,20", b.getFont());
		b.setPropertyValue("fontName", Integer.valueOf(4));
		assertEquals("System,Bold,20", b.getFont());
	}
}
