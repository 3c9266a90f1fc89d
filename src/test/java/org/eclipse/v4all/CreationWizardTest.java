/*
 * Runs the design creation wizard inside a JFace WizardDialog, as File > New does, and checks the
 * file, the open editor and the perspective it leaves. The dialog is kept in a field so the @After
 * hook can close it even when an assertion fails mid-test.
 */
package org.eclipse.v4all;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.eclipse.v4all.base.CreationWizard;
import org.eclipse.v4all.ui.OpenV4ALLPerspectiveAction;
import org.junit.After;
import org.junit.Test;

/**
 * Job 2: File > New > V4ALL Design on a Java project creates the design, opens it in the editor
 * and switches to the plug-in's perspective; the page refuses an empty name.
 */
public class CreationWizardTest {

	/**
	 * Stays null until the test creates the dialog, which is why close checks it first.
	 */
	private WizardDialog dialog;

	@After
	public void close() {
		if (dialog != null)
			dialog.close();
		Designs.closeAll();
	}

	@Test
	public void finishCreatesAndOpensTheDesign() throws Exception {
		IJavaProject project = Designs.javaProject("wizard");
		IWorkbenchPage page = Designs.page();
		// Starting in the resource perspective means the later perspective check proves the wizard
		// switched it.
		PlatformUI.getWorkbench().showPerspective("org.eclipse.ui.resourcePerspective", page.getWorkbenchWindow());
		CreationWizard wizard = new CreationWizard();
		// Selecting the src folder is what puts the new file at src/Gui.v4all.
		wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(project.getProject().getFolder("src")));
		dialog = new WizardDialog(page.getWorkbenchWindow().getShell(), wizard);
		// create builds the page controls, which must exist before the page is fetched and its
		// file name set.
		dialog.create();
		WizardNewFileCreationPage creation = (WizardNewFileCreationPage) wizard.getPage("CreatePage1");

		creation.setFileName("");
		assertFalse(wizard.canFinish());
		creation.setFileName("Gui");
		assertTrue(wizard.canFinish());
		// flush lets the editor opening and perspective switch queued by finish run before
		// anything is checked.
		assertTrue(wizard.performFinish());
		Designs.flush();

		IFile file = project.getProject().getFile("src/Gui.v4all");
		assertTrue(file.exists());
		V4ALLEditor editor = (V4ALLEditor) page.getActiveEditor();
		assertEquals(file, editor.getFile());
		// A new design starts with apiType 1.
		assertEquals(new Integer(1), editor.getEditorModel().properties.get("apiType"));
		assertEquals(OpenV4ALLPerspectiveAction.ID, page.getPerspective().getId());
		assertNotNull(page.findView(IPageLayout.ID_PROP_SHEET));
		assertTrue(Arrays.asList(page.getNewWizardShortcuts()).contains("org.eclipse.v4all.base.CreationWizard"));
	}
}
