package org.eclipse.v4all;

import static org.junit.Assert.*;

import org.eclipse.core.resources.IFile;
import org.eclipse.ui.views.properties.IPropertySource;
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

	@Test
	public void textsEscapedInStringLiterals() throws Exception {
		// a bean drawn from the design of its class b.Widget, with a tool tip
		Designs.design(Designs.javaProject("swing"), "src/b/Widget.java", "package b;\npublic class Widget extends javax.swing.JPanel {\n}\n");
		Designs.design(Designs.javaProject("swing"), "src/b/Widget.v4all", BeanTest.WIDGET);
		IFile f = Designs.design(Designs.javaProject("swing"), "src/app/ui/Texts.v4all", Generated.TEXTS.replace("</COMPONENT></COMPONENT><REP",
				"<COMPONENT CLASS=\"org.eclipse.v4all.model.BEAN_Model\"><PROPERTIES name=\"Widget1\" beanClassName=\"b.Widget\" bean_path=\"src/b/\""
						+ " bean_project=\"swing\" beanVisual=\"INT_1\" toolTipText=\"Tip &quot;q&quot; a\\b\"/></COMPONENT></COMPONENT></COMPONENT><REP"));
		Generated.generate(Designs.open(f), "Swing");
		String code = Generated.source(f);
		for (String name : new String[] { "Label1", "RadioButton1", "PasswordField1", "CheckBox1", "TextArea1" })
			assertTrue(name, code.contains("ivj" + name + ".setText(\"Say \\\"hi\\\" C:\\\\temp\\na\\nb\\rc\");"));
		for (String name : new String[] { "Label1", "Widget1" })
			assertTrue(name, code.contains("ivj" + name + ".setToolTipText(\"Tip \\\"q\\\" a\\\\b\");"));
		assertEquals("", Generated.compile(f, Designs.javaProject("swing").getProject().getFolder("src").getLocation().toOSString()));
	}
}
