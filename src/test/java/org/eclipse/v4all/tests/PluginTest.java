/*
 * Checks that the bundle org.eclipse.v4all is active once one of its classes is loaded, with its
 * help text for Button_Control, licence type 0 and the entry-level icon as licence icon. It then
 * switches to the resource perspective and opens a design. The design must bring up the plug-in's
 * perspective, with the Properties view and the Package Explorer. close() runs after the test.
 */
package org.eclipse.v4all.tests;

import static org.junit.Assert.*;

import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.v4all.Designs;
import org.eclipse.v4all.V4ALLPlugin;
import org.eclipse.v4all.control.Button_Control;
import org.eclipse.v4all.ui.OpenV4ALLPerspectiveAction;
import org.junit.After;
import org.junit.Test;
import org.osgi.framework.Bundle;

/**
 * Job 1: the plug-in activates (help texts, entry-level licence icon), and opening a design
 * switches to its perspective with the Properties view and the Package Explorer.
 */
public class PluginTest {

	@After
	public void close() {
		Designs.closeAll();
	}

	@Test
	public void activatesAndOpensItsPerspective() throws Exception {
		Bundle bundle = Platform.getBundle("org.eclipse.v4all");
		bundle.loadClass("org.eclipse.v4all.V4ALLPlugin");
		assertEquals(Bundle.ACTIVE, bundle.getState());
		assertNotNull(V4ALLPlugin.getDefault());
		assertEquals("org.eclipse.v4all.control.Button\n\n", V4ALLPlugin.contextHelp.getHelp(Button_Control.class));
		assertEquals(0, V4ALLPlugin.licenceType);
		assertSame(V4ALLPlugin.ICON_ENTRY_LEVEL, V4ALLPlugin.ICON_LICENCE);

		IWorkbenchPage page = Designs.page();
		// Starting from the resource perspective means the later check proves that opening the
		// design switched the perspective.
		PlatformUI.getWorkbench().showPerspective("org.eclipse.ui.resourcePerspective", page.getWorkbenchWindow());
		Designs.open(Designs.design(Designs.javaProject("plugin"), "src/P.v4all", Designs.EMPTY));
		assertEquals(OpenV4ALLPerspectiveAction.ID, page.getPerspective().getId());
		assertNotNull(page.findView(IPageLayout.ID_PROP_SHEET));
		assertNotNull(page.findView("org.eclipse.jdt.ui.PackageExplorer"));
	}
}
