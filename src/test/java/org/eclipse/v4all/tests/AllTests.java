package org.eclipse.v4all.tests;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Runs every test of the plug-in inside the started host, on the UI thread (called by the host's
 * application once the workbench window is open), and prints the closing line "N passed, N failed".
 */
public class AllTests {

	static final Class[] TESTS = {
		PluginTest.class,
		org.eclipse.v4all.EditorTest.class,
		org.eclipse.v4all.PropertiesViewTest.class,
		org.eclipse.v4all.DirectEditTest.class,
		org.eclipse.v4all.ConnectionTest.class,
		org.eclipse.v4all.BeanTest.class,
		org.eclipse.v4all.DesignFileTest.class,
		org.eclipse.v4all.CreationWizardTest.class,
		org.eclipse.v4all.ContextHelpTest.class,
		org.eclipse.v4all.ContributorTest.class,
		org.eclipse.v4all.LogAndInputTest.class,
		org.eclipse.v4all.PaletteCreationTest.class,
		org.eclipse.v4all.EditingTest.class,
		org.eclipse.v4all.ArrangeTest.class,
		org.eclipse.v4all.SwingCodeGenerationTest.class,
		org.eclipse.v4all.SWTCodeGenerationTest.class,
		org.eclipse.v4all.GenerateAndRunTest.class,
		org.eclipse.v4all.GenerationRulesTest.class,
	};

	public static void run() {
		Result result = new JUnitCore().run(TESTS);
		for (Failure f : result.getFailures()) {
			System.out.println("FAILED " + f.getTestHeader());
			System.out.println(f.getTrace());
		}
		int failed = result.getFailureCount();
		System.out.println((result.getRunCount() - failed) + " passed, " + failed + " failed");
	}
}
