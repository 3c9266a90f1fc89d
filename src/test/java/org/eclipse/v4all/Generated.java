package org.eclipse.v4all;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URL;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Test support for the code generation tests: designs built through the editor, the generated
 * source next to the design, and its compilation with the JDK's compiler.
 */
class Generated {

	/**
	 * A frame holding a label, radio button, password field, check box and text area whose texts
	 * (and the label's tool tip) hold a double quote, a backslash and CR LF, LF and CR breaks.
	 */
	static final String TEXTS = Designs.EMPTY.replace("</COMPONENT>", "<COMPONENT CLASS=\"org.eclipse.v4all.model.Frame_Model\">"
			+ "<PROPERTIES name=\"Frame1\" mainComponent=\"INT_1\" size=\"DIM_400,300\" location=\"LOC_30,30\"/>"
			+ item("Label", " toolTipText=\"Tip &quot;q&quot; a\\b\"") + item("RadioButton", "") + item("PasswordField", "")
			+ item("CheckBox", "") + item("TextArea", "") + "</COMPONENT></COMPONENT>");

	static String item(String type, String more) {
		return "<COMPONENT CLASS=\"org.eclipse.v4all.model." + type + "_Model\"><PROPERTIES name=\"" + type + "1\" size=\"DIM_90,40\""
				+ " location=\"LOC_10,10\" text=\"Say &quot;hi&quot; C:\\temp&lt;br&gt;a&#10;b&#13;c\"" + more + "/></COMPONENT>";
	}

	/**
	 * Drops a frame holding a button and a text field, and a METHOD "doIt" the button's "Action
	 * Performed" event is wired to; returns frame, button, text field and method.
	 */
	static Object[] buttonToMethod(V4ALLEditor editor) {
		Object frame = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(30, 30));
		Object button = Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_BUTTON, new Point(120, 150));
		Object text = Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_TEXTFIELD, new Point(120, 200));
		Object method = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_METHOD, new Point(500, 400));
		((IPropertySource) method).setPropertyValue("methodName", "doIt");
		Object connection = Designs.connect(editor, button, new Point(130, 160), method, new Point(505, 405));
		((IPropertySource) connection).setPropertyValue("v4all_events", new Integer(1));
		return new Object[] { frame, button, text, method };
	}

	/** Runs the editor's action "Code Generation for <api>" (Swing, SWT, Swing And Run...). */
	static void generate(V4ALLEditor editor, String api) {
		editor.getAction("Code Generation for " + api).run();
		Designs.flush();
	}

	static String source(IFile design) throws Exception {
		return new String(Files.readAllBytes(V4ALLEditor.getJavaFile(design).getLocation().toFile().toPath()), "UTF-8");
	}

	static void write(IFile design, String code) throws Exception {
		V4ALLEditor.getJavaFile(design).setContents(new ByteArrayInputStream(code.getBytes("UTF-8")), true, false, null);
	}

	/** Puts line into the first region opened by marker after the text after. */
	static String insert(String code, String after, String marker, String line) {
		int at = code.indexOf(marker, code.indexOf(after)) + marker.length();
		return code.substring(0, at) + "\n" + line + code.substring(at);
	}

	/** Compiles the generated source of design; returns the compiler's messages, "" if none. */
	static String compile(IFile design, String classPath) throws Exception {
		Writer messages = new StringWriter();
		File out = Files.createTempDirectory("v4all").toFile();
		boolean ok = ToolProvider.getSystemJavaCompiler().getTask(messages, null, null,
				java.util.Arrays.asList(new String[] { "-nowarn", "-d", out.getPath(), "-cp", classPath }), null,
				ToolProvider.getSystemJavaCompiler().getStandardFileManager(null, null, null)
						.getJavaFileObjects(new File[] { V4ALLEditor.getJavaFile(design).getLocation().toFile() })).call();
		return ok ? "" : messages.toString();
	}

	/** The jar of the workbench's SWT classes. */
	static String swtJar() throws Exception {
		String url = FileLocator.resolve(Display.class.getResource("Display.class")).getPath();
		return new File(new URL(url.substring(0, url.indexOf("!/"))).getPath()).getPath();
	}

	/** Closes the next dialog that opens (e.g. a warning while dropping), as its close box does. */
	static void closeNextDialog() {
		final Display display = Display.getCurrent();
		display.timerExec(500, new Runnable() {
			public void run() {
				for (org.eclipse.swt.widgets.Shell dialog : Designs.page().getWorkbenchWindow().getShell().getShells())
					if (dialog.isVisible())
						dialog.close();
			}
		});
	}
}
