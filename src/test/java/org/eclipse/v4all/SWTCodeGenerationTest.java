package org.eclipse.v4all;

import static org.junit.Assert.*;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.geometry.Point;
import org.junit.After;
import org.junit.Test;

/**
 * Job 13: saving a design for SWT (a Shell with a button, a text field, a menu bar with a menu and
 * item, a tabbed pane with a page) writes a class that compiles against the SWT jar, also after
 * the design is reloaded.
 */
public class SWTCodeGenerationTest {

	@After
	public void close() {
		Designs.closeAll();
	}

	@Test
	public void generatesCompilingSWTClassOnSave() throws Exception {
		IFile f = Designs.design(Designs.javaProject("swt"), "src/app/Main.v4all", Designs.EMPTY);
		V4ALLEditor editor = Designs.open(f);
		Object frame = Generated.buttonToMethod(editor)[0];
		assertNotNull(Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_MENUBAR, new Point(60, 60)));
		// a menu dropped beside the frame hangs itself on the frame's menu bar
		Object menu = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_MENU, new Point(520, 60));
		assertNotNull(Designs.drop(editor, menu, V4ALLPlugin.TEMPLATE_MENUITEM, new Point(525, 85)));
		Object tabs = Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_TABBEDPANE, new Point(220, 120));
		assertNotNull(Designs.drop(editor, tabs, V4ALLPlugin.TEMPLATE_PANEL, new Point(240, 150)));
		Generated.generate(editor, "SWT");

		String code = Generated.source(f);
		assertTrue(code, code.startsWith("package app;"));
		assertTrue(code.contains("ivjFrame100 = new Shell(display);"));
		assertTrue(code.contains("ivjButton100 = new Button(getFrame100(), SWT.PUSH);"));
		assertTrue(code.contains("ivjTextField100 = new Text(getFrame100(), SWT.SINGLE);"));
		assertTrue(code.contains("ivjMenuBar100 = new Menu(getFrame100(), SWT.BAR"));
		assertTrue(code.contains("MenuItem menuItem = new MenuItem(getMenuBar100(), SWT.CASCADE);"));
		assertTrue(code.contains("ivjMenuItem100 = new MenuItem(getMenu100(), SWT.PUSH);"));
		assertTrue(code.contains("CTabItem item = new CTabItem(getTabbedPane100(), SWT.NONE);"));
		assertTrue(code.contains("public void widgetSelected (SelectionEvent e) {\n                doIt();"));
		assertEquals("", Generated.compile(f, Generated.swtJar()));

		Designs.closeAll();
		Generated.generate(Designs.open(f), "SWT");
		code = Generated.source(f);
		assertTrue(code.contains("MenuItem menuItem = new MenuItem(getMenuBar100(), SWT.CASCADE);"));
		assertTrue(code.contains("public void widgetSelected (SelectionEvent e) {\n                doIt();"));
	}

	@Test
	public void textsEscapedInStringLiterals() throws Exception {
		IFile f = Designs.design(Designs.javaProject("swt"), "src/app/Texts.v4all", Generated.TEXTS);
		Generated.generate(Designs.open(f), "SWT");
		String code = Generated.source(f);
		for (String name : new String[] { "Label1", "RadioButton1", "CheckBox1", "TextArea1" })
			assertTrue(name, code.contains("ivj" + name + ".setText(\"Say \\\"hi\\\" C:\\\\temp\\na\\nb\\rc\");"));
		assertEquals("", Generated.compile(f, Generated.swtJar()));
	}
}
