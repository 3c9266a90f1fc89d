/*
 * Declares what a V4ALL graphical editor offers: GEF viewer setup with selection and command-stack
 * callbacks, saving and input handling over a workspace file, access to the edited Editor_Model
 * and to its project, file and Java project, and running the designed GUI.
 */
package org.eclipse.v4all;

import java.util.EventObject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.v4all.model.Editor_Model;

public interface IV4ALLEditor {

	void selectionChanged(IWorkbenchPart part, ISelection selection);

	void dispose();

	GraphicalViewer getGraphicalViewer();

	void commandStackChanged(EventObject event);

	void configureGraphicalViewer();

	void setInput(IFile file);

	void doSave();

	void doSave(IProgressMonitor monitor);

	void doSaveAs();

	Object getAdapter(Class type);

	IAction getAction(Object key);

	Editor_Model getEditorModel();

	void gotoMarker(IMarker marker);

	boolean isDirty();

	boolean isSaveAsAllowed();

	boolean isSaveOnCloseNeeded();

	void setInput(IEditorInput input);

	IFile getFile();

	void setEditorModel(Editor_Model m);

	void setSavePreviouslyNeeded(boolean mark);

	IProject getActualProject();

	IFile getActualFile();

	IJavaProject getJavaProject();

	void runGuiClass();

}
