/*
 * Round-trips designs through their XML file. Tests write a design with the Designs fixture, then
 * either open it in the editor, change it and save, or parse it directly with
 * EditorHelper.createModel. Reopening after closeAll makes every later value come from the file
 * rather than from the model still in memory.
 */
package org.eclipse.v4all;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.v4all.model.Button_Model;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.Frame_Model;
import org.eclipse.v4all.model.METHOD_Model;
import org.junit.After;
import org.junit.Test;

/** Job 11: saving and reloading a design, and the rules of its XML (EditorHelper). */
public class DesignFileTest {

	@After
	public void close() {
		Designs.closeAll();
	}

	@Test
	public void saveAndReloadKeepsDesign() throws Exception {
		IFile f = Designs.design(Designs.javaProject("files"), "src/s/Saved.v4all", Designs.EMPTY);
		V4ALLEditor editor = Designs.open(f);
		Frame_Model frame = (Frame_Model) Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(30, 30));
		Button_Model button = (Button_Model) Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_BUTTON, new Point(120, 150));
		// The METHOD goes on the root, so after reloading the root holds exactly two children: the
		// frame first, then the method.
		METHOD_Model method = (METHOD_Model) Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_METHOD, new Point(500, 100));
		PropertiesViewTest.edit(editor, button, "Text", "two\r\nlines");
		PropertiesViewTest.edit(editor, button, "Font", "Courier New,Italic,16");
		// The slash in "Margin/Right" addresses the Right field inside the Margin property.
		PropertiesViewTest.edit(editor, button, "Margin/Right", "7");
		editor.doSave(null);
		assertFalse(editor.isDirty());
		// Saving does more than write the design: the generated Java file must exist afterwards.
		assertTrue("code is generated on save", V4ALLEditor.getJavaFile(f).exists());

		Designs.closeAll();
		editor = Designs.open(f);
		Editor_Model design = editor.getEditorModel();
		assertEquals(2, design.getChildren().size());
		frame = (Frame_Model) design.getChildren().get(0);
		button = (Button_Model) frame.getChildren().get(0);
		assertSame(frame, button.getParent());
		assertEquals("two\r\nlines", button.getText());
		assertEquals("Courier New,Italic,16", button.getFont());
		// Insets take top, left, bottom and right in that order, so only the right margin of 7 was
		// set.
		assertEquals(new Insets(0, 0, 0, 7), button.getMargin());
		// The button keeps its dropped size of 85 by 25 across the save and reload.
		assertEquals(new Dimension(85, 25), button.getSize());
		method = (METHOD_Model) design.getChildren().get(1);
		assertEquals(1, method.getChildren().size());
		// the bean numbers go on where they stopped
		Object next = Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_BUTTON, new Point(120, 200));
		assertEquals("Button101", ((Button_Model) next).getBeanName());
	}

	/** Typed values carry a prefix, line breaks are written as "<br>", the repository keeps integers only. */
	@Test
	public void valuePrefixesAndLineBreaks() throws Exception {
		// Each typed value is written as a type prefix and its text: INT_, DBL_, DIM_, LOC_, RGB_
		// and INS_; the escaped "<br>" in text stands for a line break, and the repository entry
		// "other" has no prefix.
		String xml = "<V4ALL><COMPONENT CLASS=\"org.eclipse.v4all.model.Editor_Model\"><PROPERTIES apiType=\"INT_0\"/>"
				+ "<COMPONENT CLASS=\"org.eclipse.v4all.model.Button_Model\"><PROPERTIES name=\"b\" text=\"a&lt;br&gt;b\""
				+ " weightX=\"DBL_0.25\" maximumSize=\"DIM_7,8\" location=\"LOC_60,40\" size=\"DIM_90,30\""
				+ " foreground=\"RGB_1,2,3\" margin=\"INS_1,2,3,4\" gridWidth=\"INT_3\"/></COMPONENT></COMPONENT>"
				+ "<REPOSITORY org.eclipse.v4all.model.Button_Model=\"INT_7\" other=\"7\"/></V4ALL>";
		IFile f = Designs.design(Designs.javaProject("files"), "src/s/Typed.v4all", xml);
		// A null editor and false let the file be parsed without any editor open.
		Editor_Model m = EditorHelper.createModel(null, f.getLocation().toOSString(), false);
		Button_Model b = (Button_Model) m.getChildren().get(0);
		// The stored "a<br>b" loads back as a, CR LF, b.
		assertEquals("a\r\nb", b.getText());
		assertEquals(Double.valueOf(0.25), b.getWeightX());
		assertEquals(new Dimension(7, 8), b.getMaximumSize());
		assertEquals(new Point(60, 40), b.getLocation());
		assertEquals(new Dimension(90, 30), b.getSize());
		assertEquals(new RGB(1, 2, 3), b.getForeground());
		assertEquals(new Insets(1, 2, 3, 4), b.getMargin());
		assertEquals(Integer.valueOf(3), b.getGridWidth());
		assertEquals(Integer.valueOf(7), m.getDefaultBeanNumberRepository().get("org.eclipse.v4all.model.Button_Model"));
		// The repository drops the unprefixed "other" entry and keeps only the INT_ value.
		assertNull(m.getDefaultBeanNumberRepository().get("other"));

		V4ALLEditor editor = Designs.open(f);
		editor.doSave(null);
		String saved = new String(Files.readAllBytes(Paths.get(f.getLocation().toOSString())), "UTF-8");
		// After saving through the editor, each value must come out in the same prefixed form it
		// was read from, with the line break written as an escaped "<br>" again.
		for (String s : new String[] { "text=\"a&lt;br&gt;b\"", "weightX=\"DBL_0.25\"", "maximumSize=\"DIM_7,8\"", "location=\"LOC_60,40\"",
				"foreground=\"RGB_1,2,3\"", "margin=\"INS_1,2,3,4\"", "gridWidth=\"INT_3\"", "Button_Model=\"INT_7\"" })
			assertTrue(s + " in " + saved, saved.contains(s));
		// Runtime entries such as the editor reference held in the properties must not be written
		// to the file.
		assertFalse(saved.contains("v4all_editor"));
	}

	/** A write that fails leaves the editor, project and file in the design. */
	@Test
	public void failedWriteKeepsTheEditorEntries() throws Exception {
		V4ALLEditor editor = Designs.open(Designs.design(Designs.javaProject("files"), "src/s/Full.v4all",
				Designs.EMPTY.replace("INT_1", "INT_0")));
		try {
			// A stream that throws on every byte makes the write fail partway through.
			EditorHelper.createOutputStream(editor, editor.getEditorModel(), new java.io.OutputStream() {
				public void write(int b) throws java.io.IOException {
					throw new java.io.IOException("disk full");
				}
			});
			// Reaching this point means the IOException never surfaced, which fails the test.
			fail();
		} catch (java.io.IOException e) {
		}
		// Even after the failed write, the properties still hold the same editor, file and project
		// objects.
		assertSame(editor, editor.getEditorModel().properties.get("v4all_editor"));
		assertSame(editor.getFile(), editor.getEditorModel().properties.get("v4all_file"));
		assertSame(editor.getActualProject(), editor.getEditorModel().properties.get("v4all_project"));
	}

	/** A file that does not parse opens as an empty design, and saving writes a readable one. */
	@Test
	public void unparsableFileOpensEmpty() throws Exception {
		IFile f = Designs.design(Designs.javaProject("files"), "src/s/Broken.v4all", "<V4ALL><COMPONENT");
		// createModel answers null for XML that does not parse, yet the editor still opens the
		// file as an empty design.
		assertNull(EditorHelper.createModel(null, f.getLocation().toOSString(), false));
		V4ALLEditor editor = Designs.open(f);
		assertEquals(0, editor.getEditorModel().getChildren().size());
		Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_PANEL, new Point(60, 60));
		// apiType is set on the empty model before saving, because the truncated file never
		// provided one.
		editor.getEditorModel().properties.put("apiType", Integer.valueOf(0));
		editor.doSave(null);
		// Reparsing the file proves that the save replaced the broken XML with a readable design.
		Editor_Model m = EditorHelper.createModel(null, f.getLocation().toOSString(), false);
		assertEquals(1, m.getChildren().size());
	}
}
