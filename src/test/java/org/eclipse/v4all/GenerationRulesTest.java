/*
 * Drives the editor end to end: each test makes a design in the "rules" Java project, drops
 * components through the editor, runs a code generation action, then reads the generated source
 * back as text and checks it for expected lines or a clean compile by the JDK compiler. The
 * user-code tests follow one order: generate, insert lines after "// user code begin" markers with
 * Generated.insert, write the source back, regenerate and look for the lines again. Every test
 * shares the one project and is told apart only by the design's path, and the @After hook closes
 * all editors between tests.
 */
package org.eclipse.v4all;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.v4all.generator.Generator;
import org.eclipse.v4all.model.base.Component_Model;
import org.junit.After;
import org.junit.Test;

/**
 * The rules the generation rests on: user code kept across regeneration and API switches, the
 * package from the source folder, the entry-level licence banner, the runtime support and applet
 * sections, and SWT top-level shells, popup menus and cool bars that compile.
 */
public class GenerationRulesTest {

	@After
	public void close() {
		Designs.closeAll();
	}

	/**
	 * Every design starts from Designs.EMPTY in the shared "rules" project, so a test that needs
	 * other properties builds its design itself.
	 */
	static IFile design(String path) throws Exception {
		return Designs.design(Designs.javaProject("rules"), path, Designs.EMPTY);
	}

	@Test
	public void swingUserCodeKeptAcrossRegenerationAndApiSwitch() throws Exception {
		IFile f = design("src/app/Kept.v4all");
		V4ALLEditor editor = Designs.open(f);
		Generated.buttonToMethod(editor);
		Generated.generate(editor, "Swing");
		Generated.generate(editor, "Swing"); // the imports region comes with the first regeneration
		String code = Generated.source(f);
		// Each row is {text the region follows, marker opening the region, user line};
		// Generated.insert looks for the marker from the first place r[0] occurs, so an empty r[0]
		// gives indexOf("") == 0 and picks the first such marker in the file.
		String[][] regions = {
			{ "", "// user code begin IMPORTS {1} Swing", "import java.util.List;" },
			{ "", "// user code begin FIELDS {1} Swing", "List<String> names;" },
			{ "getButton100() {", "// user code begin {1} Swing", "ivjButton100.setMnemonic('B');" },
			{ "public void doIt(", "// user code begin {1} Swing", "names = null;" },
			{ "private void initialize() {", "// user code begin {1} Swing", "setTitle(\"kept\");" } };
		for (String[] r : regions)
			code = Generated.insert(code, r[0], r[1], "        " + r[2]);
		Generated.write(f, code);

		// Generating for the other API must not drop the Swing regions: the checks below expect
		// each user line to reappear prefixed "// V4ALL ", and after switching back to Swing to
		// appear again without that prefix.
		Generated.generate(editor, "SWT");
		code = Generated.source(f);
		for (String[] r : regions)
			assertTrue(r[2], code.contains("// V4ALL " + r[2]));
		Generated.generate(editor, "Swing");
		code = Generated.source(f);
		for (String[] r : regions)
			assertTrue(r[2], code.contains(r[2]) && !code.contains("// V4ALL " + r[2]));
		// An empty class path is enough for Swing code, and "" means the compiler reported
		// nothing.
		assertEquals("", Generated.compile(f, ""));
	}

	@Test
	public void swtUserCodeKeptAcrossRegeneration() throws Exception {
		IFile f = design("src/app/SwtKept.v4all");
		V4ALLEditor editor = Designs.open(f);
		// m holds frame, button, text field and method in that order, so m[2] is the text field
		// and m[3] the method.
		Object[] m = Generated.buttonToMethod(editor);
		// the text field calls the same method, which is written once
		Object text = Designs.connect(editor, m[2], new Point(125, 205), m[3], new Point(505, 405));
		((IPropertySource) text).setPropertyValue("v4all_events", new Integer(1));
		Generated.generate(editor, "SWT");
		String code = Generated.source(f);
		// The third anchor holds a newline and a tab, so it matches only while the generator
		// writes that exact layout for the frame getter.
		String[][] regions = {
			{ "addSelectionListener", "// user code begin {3} SWT", "System.out.println(e);" },
			{ "private Button getButton100() {", "// user code begin {1} SWT", "ivjButton100.setToolTipText(\"tip\");" },
			{ "public Shell getFrame100(){\n\tif(ivjFrame100==null){", "// user code begin {2} SWT", "ivjExc.printStackTrace();" } };
		for (String[] r : regions)
			code = Generated.insert(code, r[0], r[1], "        " + r[2]);
		Generated.write(f, code);
		Generated.generate(editor, "SWT");
		code = Generated.source(f);
		for (String[] r : regions)
			assertTrue(r[2], code.contains(r[2]) && !code.contains("// V4ALL " + r[2]));
		// SWT code compiles only against the jar the running workbench loads SWT from.
		assertEquals("", Generated.compile(f, Generated.swtJar()));
	}

	@Test
	public void swingMouseEventsWired() throws Exception {
		IFile f = design("src/app/Mouse.v4all");
		V4ALLEditor editor = Designs.open(f);
		Object[] m = Generated.buttonToMethod(editor);
		((IPropertySource) ((Component_Model) m[1]).getSourceConnections().get(0)).setPropertyValue("v4all_events", new Integer(15));
		Object moved = Designs.connect(editor, m[2], new Point(125, 205), m[3], new Point(505, 405));
		((IPropertySource) moved).setPropertyValue("v4all_events", new Integer(12));
		Object pressed = Designs.connect(editor, m[1], new Point(130, 160), m[3], new Point(505, 405));
		((IPropertySource) pressed).setPropertyValue("v4all_events", new Integer(13));
		Generated.generate(editor, "Swing");
		String code = Generated.source(f);
		String listen = "getButton100().addMouseListener(this);";
		// indexOf equal to lastIndexOf means the registration is written once even though two of
		// the button's connections lead to the method.
		assertTrue(code.contains(listen) && code.indexOf(listen) == code.lastIndexOf(listen));
		assertTrue(code.contains("getTextField100().addMouseMotionListener(this);"));
		assertEquals("", Generated.compile(f, ""));
	}

	@Test
	public void noPackageAtTheSourceFolder() throws Exception {
		IFile f = design("src/Top.v4all");
		V4ALLEditor editor = Designs.open(f);
		Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(30, 30));
		Generated.generate(editor, "Swing");
		// The design lies directly in the source folder "src", so the generated class has no
		// package statement.
		assertFalse(Generated.source(f).contains("package "));
		assertEquals("", Generated.compile(f, ""));
	}

	@Test
	public void entryLevelBannerAndRuntimeSupport() throws Exception {
		// The banner and "V4ALL Entry Level" checks below hold only while licenceType is 0.
		assertEquals(0, V4ALLPlugin.licenceType);
		// as in a fresh session, before any generator was made
		Field stamp = Generator.class.getDeclaredField("entryLevelString");
		stamp.setAccessible(true);
		// The field is static (set with a null target), so its value lasts across tests in the
		// same JVM; resetting it keeps the result independent of test order.
		stamp.set(null, "");
		// If Designs.EMPTY did not contain exactly runtimeSupport="INT_0", replace would change
		// nothing and the business services checks would fail.
		IFile f = Designs.design(Designs.javaProject("rules"), "src/app/Rt.v4all", Designs.EMPTY.replace(
				"runtimeSupport=\"INT_0\"", "runtimeSupport=\"INT_1\" runtimeSupportBusinessServicesClassName=\"app.Services\""));
		V4ALLEditor editor = Designs.open(f);
		Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(30, 30));
		Generated.generate(editor, "Swing");
		String code = Generated.source(f);
		assertTrue(code.contains("// V4ALL for Swing)\n// \n// (c) Alex Sample, Computer Scientist, Switzerland 2003\n"));
		assertFalse(code.contains("V4ALL licence"));
		assertTrue(code.contains("  /** V4ALL Entry Level\n   * Method to handle events for the PropertyChangeListener interface"));
		assertTrue(code.contains("private app.Services getBusinessServices(){"));
		assertTrue(code.contains("    getBusinessServices().setGuiFacade(getGuiFacade());"));
		// The getter's name is not built by putting "get" before the qualified class name.
		assertFalse(code.contains("getapp.Services()"));

		// user code of the runtime section's methods is kept in its own region
		String[][] regions = {
			{ "public void actionPerformed(java.awt.event.ActionEvent e) {", "// user code begin {1} Swing", "first();" },
			{ "getGuiFacade().actionPerformed(e);", "// user code begin {2} Swing", "second();" },
			{ "ivjGuiFacade.addPropertyChangeListener(this);", "// user code begin {3} Swing", "third();" },
			{ "private GuiFacade getGuiFacade() {", "// user code begin {2} Swing", "fourth();" } };
		for (String[] r : regions)
			code = Generated.insert(code, r[0], r[1], "        " + r[2]);
		Generated.write(f, code);
		Generated.generate(editor, "Swing");
		code = Generated.source(f);
		for (String[] r : regions) {
			int at = code.indexOf(r[2]);
			// Each line must occur once, and the nearest marker r[1] before it must lie after the
			// nearest anchor r[0] before it; rows two and four share the marker "{2}", so the
			// anchor is what shows a line stayed in its own method.
			assertTrue(r[2], at == code.lastIndexOf(r[2]) && code.lastIndexOf(r[1], at) > code.lastIndexOf(r[0], at));
		}
	}

	@Test
	public void appletMainLoadsItsOwnClass() throws Exception {
		IFile f = design("src/app/Ap.v4all");
		V4ALLEditor editor = Designs.open(f);
		Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_APPLET, new Point(30, 30));
		Generated.generate(editor, "Swing");
		// The class name "app.Ap" comes from the design's path src/app/Ap.v4all: package from the
		// folder under src, class from the file name.
		assertTrue(Generated.source(f).contains("Class iiCls = Class.forName(\"app.Ap\");"));
	}

	@Test
	public void swtDialogPopupMenuAndCoolBarCompile() throws Exception {
		IFile f = design("src/app/Shells.v4all");
		V4ALLEditor editor = Designs.open(f);
		Object frame = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(30, 30));
		Object cool = Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_COOLBAR, new Point(60, 100));
		// Armed before the drop, since the drop's dialog blocks until it closes; the timer closes
		// it 500 ms later.
		Generated.closeNextDialog(); // "not fully implemented" warning of the toolbar
		// The toolbar goes inside the cool bar, dropped at a point within the cool bar's area.
		assertNotNull(Designs.drop(editor, cool, V4ALLPlugin.TEMPLATE_TOOLBAR, new Point(65, 105)));
		Object dialog = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_DIALOG, new Point(500, 150));
		Designs.drop(editor, dialog, V4ALLPlugin.TEMPLATE_BUTTON, new Point(530, 190));
		Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_POPUPMENU, new Point(700, 60));
		Generated.generate(editor, "SWT");
		assertEquals("", Generated.compile(f, Generated.swtJar()));
	}
}
