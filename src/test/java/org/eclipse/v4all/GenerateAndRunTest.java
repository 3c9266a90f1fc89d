package org.eclipse.v4all;

import static org.junit.Assert.*;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Test;

/**
 * Job 14: "Generate and run" and "Run" compile the generated class into the project's output
 * folder and start it in a new JVM, whose window stays up; a class that does not compile is
 * reported instead.
 */
public class GenerateAndRunTest {

	@After
	public void close() {
		Designs.closeAll();
	}

	/** The JVM runGuiClass started for className, after it ran for a second (null if none). */
	static ProcessHandle started(String className) throws Exception {
		long end = System.currentTimeMillis() + 1500;
		while (System.currentTimeMillis() < end)
			if (!Display.getCurrent().readAndDispatch())
				Thread.sleep(20);
		for (ProcessHandle p : (Iterable<ProcessHandle>) ProcessHandle.current().children()::iterator)
			if (p.info().arguments().map(a -> java.util.Arrays.asList(a).contains(className)).orElse(false))
				return p;
		return null;
	}

	void generateAndRun(String project, String api) throws Exception {
		IFile f = Designs.design(Designs.javaProject(project), "src/app/Main.v4all", Designs.EMPTY);
		V4ALLEditor editor = Designs.open(f);
		Object frame = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(30, 30));
		Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_BUTTON, new Point(120, 150));
		Generated.generate(editor, api + " And Run");
		ProcessHandle p = started("app.Main");
		assertNotNull("not started or ended at once", p);
		p.destroy();
		p.onExit().get();
		// the Java builder of the host does not write over the class afterwards
		Job.getJobManager().join(ResourcesPlugin.FAMILY_AUTO_BUILD, null);
		java.io.File main = f.getProject().getFolder("bin").getFile("app/Main.class").getLocation().toFile();
		assertTrue(new String(java.nio.file.Files.readAllBytes(main.toPath()), "ISO-8859-1").contains("([Ljava/lang/String;)V"));
	}

	@Test
	public void swingAndRunStartsTheFrame() throws Exception {
		generateAndRun("runswing", "Swing");
	}

	@Test
	public void swtAndRunStartsTheShell() throws Exception {
		generateAndRun("runswt", "SWT");
	}

	@Test
	public void runReportsCompileErrors() throws Exception {
		IFile f = Designs.design(Designs.javaProject("runbroken"), "src/Broken.v4all", Designs.EMPTY);
		V4ALLEditor editor = Designs.open(f);
		V4ALLEditor.getJavaFile(f).create(new java.io.ByteArrayInputStream("class Broken { int }".getBytes()), true, null);
		final String[] shown = new String[2];
		final Display display = Display.getCurrent();
		display.timerExec(200, new Runnable() {
			public void run() {
				if (shown[1] != null)
					return;
				for (Shell dialog : Designs.page().getWorkbenchWindow().getShell().getShells())
					if (dialog.isVisible() && "Run".equals(dialog.getText())) {
						shown[0] = dialog.getText();
						dialog.close();
						return;
					}
				display.timerExec(200, this);
			}
		});
		editor.getAction("Run").run();
		shown[1] = "ran";
		assertEquals("Run", shown[0]);
		assertNull(started("Broken"));
	}
}
