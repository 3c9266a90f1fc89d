package org.eclipse.v4all;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.v4all.common.atools.SystemUtil;
import org.junit.Test;

/** Job 16: V4ALLPlugin.logToFile and the input dialogs inputInt and inputText. */
public class LogAndInputTest {

	@Test
	public void logsToTheWorkspaceAndReadsTheTypedNumber() throws Exception {
		File log = new File(Platform.getLocation().toFile(), "org.eclipse.v4all/v4all.log");
		log.delete();
		V4ALLPlugin.logToFile("first");
		V4ALLPlugin.logToFile("second");
		assertEquals("first\nsecond", new String(Files.readAllBytes(log.toPath())));
		Designs.answer("42", "OK", null);
		assertEquals(42, V4ALLPlugin.inputInt("Number", "How many?", 5));
	}

	/** A failure of the work under the progress dialog is shown; a command's error output does not block it. */
	@Test
	public void progressErrorShownAndCommandErrorOutputDrained() throws Exception {
		V4ALLPlugin.getDefault().displayDialogWithProgress("Work", "wait", new IRunnableWithProgress() {
			public void run(IProgressMonitor pm) {
				throw new IllegalStateException("broken");
			}
		});
		java.util.List seen = new java.util.ArrayList();
		Designs.answer(null, "OK", seen); // the error dialog opens with the pending UI work
		Designs.flush();
		assertTrue(seen.toString(), seen.contains("broken"));

		Thread exec = new Thread() {
			public void run() {
				SystemUtil.exec("java -Xlog:all=debug:stderr -version"); // much of the JVM's log on its error output
			}
		};
		exec.start();
		exec.join(20000);
		assertFalse(exec.isAlive());
	}

	/** Cancel gives the default whatever was typed; text that is no number gives 0. */
	@Test
	public void inputFallsBackOnCancelAndOnText() {
		Designs.answer("9", "Cancel", null);
		assertEquals(5, V4ALLPlugin.inputInt("Number", "How many?", 5));
		Designs.answer("abc", "OK", null);
		assertEquals(0, V4ALLPlugin.inputInt("Number", "How many?", 5));
		Designs.answer("typed", "Cancel", null);
		assertEquals("default", V4ALLPlugin.inputText("Text", "Which?", "default"));
	}
}
