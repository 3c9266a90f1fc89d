/*
 * Opens designs, drops components or writes design files, generates Swing code and checks the
 * saved Java source against expected lines. Each generated class is compiled, and an empty result
 * from Generated.compile counts as success. Further tests run the generation action twice,
 * generate a design with no main component, and write a changed Java file to disk behind the
 * workbench's back. close() runs after each test.
 */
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
		// The second element returned by Generated.buttonToMethod is set up as a property source,
		// and its tool tip is checked in the source below.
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
		// One actionPerformed serves every button: it compares event.getSource() with each getter
		// and calls the method wired to that button.
		assertTrue(code.contains("public void actionPerformed(ActionEvent event) {\n   if(event.getSource()==getButton100()){\n       doIt();"));
		assertTrue(code.contains("public void doIt(){"));
		assertFalse(code.contains("setActionCommand")); // none set
		assertEquals("", Generated.compile(f, ""));
	}

	@Test
	public void textsEscapedInStringLiterals() throws Exception {
		// a bean drawn from the design of its class b.Widget, with a tool tip
		Designs.design(Designs.javaProject("swing"), "src/b/Widget.java", "package b;\npublic class Widget extends javax.swing.JPanel {\n}\n");
		Designs.design(Designs.javaProject("swing"), "src/b/Widget.v4all", BeanTest.WIDGET);
		// The replace puts a BEAN_Model component into the text design before its closing tags.
		// Its XML attribute decodes to Tip "q" a\b, and the generated literal must escape it again
		// as Tip \"q\" a\\b.
		IFile f = Designs.design(Designs.javaProject("swing"), "src/app/ui/Texts.v4all", Generated.TEXTS.replace("</COMPONENT></COMPONENT><REP",
				"<COMPONENT CLASS=\"org.eclipse.v4all.model.BEAN_Model\"><PROPERTIES name=\"Widget1\" beanClassName=\"b.Widget\" bean_path=\"src/b/\""
						+ " bean_project=\"swing\" beanVisual=\"INT_1\" toolTipText=\"Tip &quot;q&quot; a\\b\"/></COMPONENT></COMPONENT></COMPONENT><REP"));
		Generated.generate(Designs.open(f), "Swing");
		String code = Generated.source(f);
		for (String name : new String[] { "Label1", "RadioButton1", "PasswordField1", "CheckBox1", "TextArea1" })
			assertTrue(name, code.contains("ivj" + name + ".setText(\"Say \\\"hi\\\" C:\\\\temp\\na\\nb\\rc\");"));
		for (String name : new String[] { "Label1", "Widget1" })
			assertTrue(name, code.contains("ivj" + name + ".setToolTipText(\"Tip \\\"q\\\" a\\\\b\");"));
		// The project's src folder goes to the compiler as well, so b.Widget resolves.
		assertEquals("", Generated.compile(f, Designs.javaProject("swing").getProject().getFolder("src").getLocation().toOSString()));
	}

	@Test
	public void tabsInternalFrameSeparatorAndMenuItemGenerated() throws Exception {
		IFile f = Designs.design(Designs.javaProject("swing"), "src/app/ui/Parts.v4all", Designs.EMPTY);
		V4ALLEditor editor = Designs.open(f);
		Object frame = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(30, 30));
		Object tabs = Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_TABBEDPANE, new Point(60, 150));
		assertNotNull(Designs.drop(editor, tabs, V4ALLPlugin.TEMPLATE_EDITABLE_LABEL, new Point(70, 190)));
		((IPropertySource) Designs.drop(editor, tabs, V4ALLPlugin.TEMPLATE_PANEL, new Point(80, 200))).setPropertyValue("tabbIcon", "page.gif");
		Generated.closeNextDialog(); // "not fully implemented" warning of the separator
		assertNotNull(Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_TOOLBARSEPARATOR, new Point(200, 85)));
		Object desk = Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_DESKTOPPANE, new Point(300, 150));
		Object inner = Designs.drop(editor, desk, V4ALLPlugin.TEMPLATE_INTERNALFRAME, new Point(310, 160));
		assertNotNull(Designs.drop(editor, inner, V4ALLPlugin.TEMPLATE_BUTTON, new Point(330, 200)));
		Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_MENUBAR, new Point(60, 60));
		Object menu = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_MENU, new Point(600, 60));
		assertNotNull(Designs.drop(editor, menu, V4ALLPlugin.TEMPLATE_MENUITEM, new Point(605, 85)));
		Generated.generate(editor, "Swing");

		String code = Generated.source(f);
		String add = "getInternalFrame100ContentPane().add(getButton100(), getButton100().getName());";
		// The first and last index are equal only when the add line appears at most once, so the
		// button is not added to the internal frame twice.
		assertEquals(code.indexOf(add), code.lastIndexOf(add));
		assertTrue(code.contains("insertTab(\"Page\", new javax.swing.ImageIcon(getClass().getResource(\"page.gif\")), get"));
		// Only the tab at index 0 gets a background; a second tab index would mean one page was
		// counted twice.
		assertTrue(code.contains("setBackgroundAt(0, ") && !code.contains("setBackgroundAt(1, "));
		assertFalse(code.contains("setActionCommand"));
		assertEquals("", Generated.compile(f, ""));
		// children of a container with horizontal bag layout (7) are added too
		((IPropertySource) frame).setPropertyValue("layout", new Integer(7));
		Generated.generate(editor, "Swing");
		assertTrue(Generated.source(f).contains("getFrame100ContentPane().add(getTabbedPane100(), getTabbedPane100().getName());"));
	}

	/** A second run of the same action writes the same class; without a main component the class extends nothing. */
	@Test
	public void secondRunAndNoMainComponent() throws Exception {
		IFile f = Designs.design(Designs.javaProject("swing"), "src/app/ui/Twice.v4all", Designs.EMPTY);
		V4ALLEditor editor = Designs.open(f);
		Generated.buttonToMethod(editor);
		Generated.generate(editor, "Swing");
		// The action is run directly, twice. The second output must equal the first, so generation
		// does not pile up on its own output.
		GenerateSwingCode_Action action = new GenerateSwingCode_Action(editor);
		action.runLocal();
		String first = Generated.source(f);
		action.runLocal();
		assertEquals(first, Generated.source(f));

		f = Designs.design(Designs.javaProject("swing"), "src/app/ui/Plain.v4all", Designs.EMPTY);
		Generated.generate(Designs.open(f), "Swing");
		// With no main component, the class header has no extends clause.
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
		// A changed copy of the generated code, with an extra setTitle line, is written straight
		// to disk, outside the workbench.
		String code = Generated.insert(Generated.source(f), "private void initialize() {", "// user code begin {1} Swing", "        setTitle(\"kept\");");
		java.nio.file.Files.write(file.toPath(), code.getBytes("UTF-8"));
		// The modification time is moved two seconds ahead, so the file counts as changed since
		// generation.
		file.setLastModified(file.lastModified() + 2000);
		new GenerateSwingCode_Action(editor).runLocal();
		java.util.List seen = new java.util.ArrayList();
		Designs.answer(null, "OK", seen); // the error dialog opens with the pending UI work
		Designs.flush();
		// The dialog text must mention "out of sync", and the Java file must still hold the
		// changed code.
		assertTrue(seen.toString(), seen.toString().contains("out of sync"));
		assertEquals(code, Generated.source(f));
	}
}
