package org.eclipse.v4all.util;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Workbench helpers around Java projects.
 */
public class ProjectEclipseUtils {

	/**
	 * Returns the Java project of the first selected element in the active window. When that
	 * selection has none (e.g. parts selected in the editor), the project of the active editor's
	 * input is taken. Null when neither gives a project.
	 */
	public static IJavaProject getSelectedJavaProject() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window == null) {
			return null;
		}
		ISelection selection = window.getSelectionService().getSelection();
		if (selection instanceof IStructuredSelection) {
			IJavaProject project = getJavaProject(((IStructuredSelection) selection).getFirstElement());
			if (project != null) {
				return project;
			}
		}
		IWorkbenchPage page = window.getActivePage();
		if (page != null) {
			IEditorPart editor = page.getActiveEditor();
			if (editor != null) {
				return getJavaProject(editor.getEditorInput());
			}
		}
		return null;
	}

	private static IJavaProject getJavaProject(Object element) {
		if (element instanceof IJavaElement) {
			return ((IJavaElement) element).getJavaProject();
		}
		if (element instanceof IAdaptable) {
			IResource resource = (IResource) ((IAdaptable) element).getAdapter(IResource.class);
			if (resource == null) {
				// a FileEditorInput adapts to IFile only
				resource = (IResource) ((IAdaptable) element).getAdapter(IFile.class);
			}
			if (resource != null) {
				return JavaCore.create(resource.getProject());
			}
		}
		return null;
	}
}
