package org.eclipse.v4all;

import static org.junit.Assert.*;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.v4all.generator.GenerateSwingCode_Action;
import org.junit.After;
import org.junit.Test;

/** Job 12: saving a design for Swing writes <Name>.java next to it, which compiles against the JDK. */
public class SwingCodeGenerationTest {

	@After
	public void close() {
		Designs.closeAll();
	}

	@Test
	public void generatesCompilingSwingClassOnSave() throws Exception {
		IFile f = Designs.design(Designs.javaProject("swing"), "src/app/ui/Main.v4all", Designs.EMPTY);
		V4ALLEditor editor = Designs.open(f);
		Object[] m = Generated.buttonToMethod(editor);
		((IPropertySource) m[1]).setPropertyValue("toolTipText", "Press it");
		Generated.generate(editor, "Swing");

		String code = Generated.source(f);
		assertTrue(code, code.startsWith("package app.ui;"));
		assertTrue(code.contains("public class Main extends javax.swing.JFrame"));
		assertTrue(code.contains("private javax.swing.JButton getButton100() {"));
		assertTrue(code.contains("private javax.swing.JTextField getTextField100() {"));
		assertTrue(code.contains("getFrame100ContentPane().add(getButton100(), getButton100().getName());"));
		assertTrue(code.contains("ivjButton100.setToolTipText(\"Press it\");"));
		assertTrue(code.contains("getButton100().addActionListener(this);"));
		assertTrue(code.contains("public void actionPerformed(ActionEvent event) {\n   if(event.getSource()==getButton100()){\n       doIt();"));
		assertTrue(code.contains("public void doIt(){"));
		assertEquals("", Generated.compile(f, ""));
	}

	/** A second run of the same action writes the same class; without a main component the class extends nothing. */
	@Test
	public void secondRunAndNoMainComponent() throws Exception {
		IFile f = Designs.design(Designs.javaProject("swing"), "src/app/ui/Twice.v4all", Designs.EMPTY);
		V4ALLEditor editor = Designs.open(f);
		Generated.buttonToMethod(editor);
		Generated.generate(editor, "Swing");
		GenerateSwingCode_Action action = new GenerateSwingCode_Action(editor);
		action.runLocal();
		String first = Generated.source(f);
		action.runLocal();
		assertEquals(first, Generated.source(f));

		f = Designs.design(Designs.javaProject("swing"), "src/app/ui/Plain.v4all", Designs.EMPTY);
		Generated.generate(Designs.open(f), "Swing");
		assertTrue(Generated.source(f).contains("public class Plain\n"));
		assertEquals("", Generated.compile(f, ""));
	}

	/** A Java file changed outside the workbench, which cannot be read, is reported and left as it is. */
	@Test
	public void unreadableJavaFileReportedAndKept() throws Exception {
		IFile f = Designs.design(Designs.javaProject("swing"), "src/app/ui/Edited.v4all", Designs.EMPTY);
		V4ALLEditor editor = Designs.open(f);
		Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(30, 30));
		Generated.generate(editor, "Swing");
		java.io.File file = V4ALLEditor.getJavaFile(f).getLocation().toFile();
		String code = Generated.insert(Generated.source(f), "private void initialize() {", "// user code begin {1} Swing", "        setTitle(\"kept\");");
		java.nio.file.Files.write(file.toPath(), code.getBytes("UTF-8"));
		file.setLastModified(file.lastModified() + 2000);
		new GenerateSwingCode_Action(editor).runLocal();
		java.util.List seen = new java.util.ArrayList();
		Designs.answer(null, "OK", seen); // the error dialog opens with the pending UI work
		Designs.flush();
		assertTrue(seen.toString(), seen.toString().contains("out of sync"));
		assertEquals(code, Generated.source(f));
	}
}
