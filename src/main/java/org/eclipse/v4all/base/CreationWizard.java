package org.eclipse.v4all.base;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.eclipse.ui.ide.IDE;
import org.eclipse.v4all.Messages;
import org.eclipse.v4all.V4ALLPlugin;

/**
 * File > New wizard that creates an empty .v4all design in a folder of a project and opens it in
 * the V4ALL editor. The page refuses an empty file name and adds the extension when it is left out.
 */
public class CreationWizard extends Wizard implements INewWizard {

	/**
	 * The wizard created last. GenerateCode_Action takes its shell for the overwrite query.
	 */
	public static CreationWizard wizard = null;

	/**
	 * The plainest design EditorHelper.createModel reads: the Editor_Model COMPONENT must come
	 * first, then REPOSITORY. The values carry the type prefixes it parses.
	 */
	private static final String EMPTY_DESIGN =
		"<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
		+ "<V4ALL><COMPONENT CLASS=\"org.eclipse.v4all.model.Editor_Model\">"
		+ "<PROPERTIES apiType=\"INT_1\" runtimeSupport=\"INT_0\" size=\"DIM_100,100\" location=\"LOC_20,20\" />"
		+ "</COMPONENT><REPOSITORY /></V4ALL>\n";

	private IWorkbench workbench;

	private IStructuredSelection selection;

	private WizardNewFileCreationPage page;

	public CreationWizard() {
		wizard = this;
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		this.selection = selection;
		setWindowTitle(Messages.CreatePage1_Title);
	}

	public void addPages() {
		page = new WizardNewFileCreationPage("CreatePage1", selection) {
			protected InputStream getInitialContents() {
				return new ByteArrayInputStream(EMPTY_DESIGN.getBytes());
			}
		};
		page.setTitle(Messages.CreatePage1_Title);
		page.setDescription(Messages.CreatePage1_Description);
		page.setFileExtension("v4all");
		addPage(page);
	}

	/**
	 * Creates the file and opens it in the V4ALL editor. A failure to open still keeps the file.
	 */
	public boolean performFinish() {
		IFile file = page.createNewFile();
		if (file == null)
			return false;
		try {
			IDE.openEditor(workbench.getActiveWorkbenchWindow().getActivePage(), file,
					"org.eclipse.v4all.V4ALLEditor");
		} catch (PartInitException e) {
			V4ALLPlugin.logException(e);
		}
		return true;
	}
}
