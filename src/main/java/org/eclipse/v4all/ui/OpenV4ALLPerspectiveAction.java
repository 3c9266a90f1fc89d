package org.eclipse.v4all.ui;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.v4all.V4ALLPlugin;

/**
 * The plug-in's perspective (registered in plugin.xml under ID) and the switch to it that every
 * opened editor asks for through V4ALLPlugin.initPerspective.
 */
public class OpenV4ALLPerspectiveAction implements IPerspectiveFactory {

	public static final String ID = "org.eclipse.v4all.perspective";

	/**
	 * Editor area with the Package Explorer on the left and the Properties view below; the new
	 * design wizard is offered under File > New.
	 */
	public void createInitialLayout(IPageLayout layout) {
		String editorArea = layout.getEditorArea();
		layout.addView("org.eclipse.jdt.ui.PackageExplorer", IPageLayout.LEFT, 0.25f, editorArea);
		layout.addView(IPageLayout.ID_PROP_SHEET, IPageLayout.BOTTOM, 0.7f, editorArea);
		layout.addNewWizardShortcut("org.eclipse.v4all.base.CreationWizard");
	}

	/**
	 * Switches the active window to the V4ALL perspective; does nothing when it is already active
	 * or there is no active window. The switch is posted, because this runs while an editor is
	 * still building its viewer.
	 */
	public static void exec() {
		final IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window == null || isActive(window))
			return;
		window.getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				if (isActive(window))
					return;
				try {
					PlatformUI.getWorkbench().showPerspective(ID, window);
				} catch (WorkbenchException e) {
					V4ALLPlugin.log(e);
				}
			}
		});
	}

	private static boolean isActive(IWorkbenchWindow window) {
		IWorkbenchPage page = window.getActivePage();
		IPerspectiveDescriptor perspective = page == null ? null : page.getPerspective();
		return perspective != null && ID.equals(perspective.getId());
	}
}
