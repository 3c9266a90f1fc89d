package org.eclipse.v4all;

import java.io.ByteArrayInputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.v4all.control.Connection_EventToMethod_Factory;

/**
 * Test fixture: a Java project in the workspace, .v4all designs in it, and the editor on them.
 */
public class Designs {

	public static final String EMPTY = "<V4ALL><COMPONENT CLASS=\"org.eclipse.v4all.model.Editor_Model\">"
			+ "<PROPERTIES apiType=\"INT_1\" runtimeSupport=\"INT_0\"/></COMPONENT><REPOSITORY/></V4ALL>";

	/** The Java project of that name with source folder src and output folder bin, made if missing. */
	public static IJavaProject javaProject(String name) throws Exception {
		IProject p = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		if (!p.exists()) {
			p.create(null);
			p.open(null);
			IProjectDescription d = p.getDescription();
			d.setNatureIds(new String[] { JavaCore.NATURE_ID });
			p.setDescription(d, null);
			p.getFolder("src").create(true, true, null);
			JavaCore.create(p).setRawClasspath(new IClasspathEntry[] { JavaCore.newSourceEntry(p.getFullPath().append("src")) },
					p.getFullPath().append("bin"), null);
		}
		return JavaCore.create(p);
	}

	/** Writes a design (and its folders) at path, relative to the project. */
	public static IFile design(IJavaProject project, String path, String xml) throws Exception {
		IFile f = project.getProject().getFile(path);
		for (int i = 1; i < f.getProjectRelativePath().segmentCount(); i++) {
			org.eclipse.core.resources.IFolder folder = project.getProject().getFolder(f.getProjectRelativePath().uptoSegment(i));
			if (!folder.exists())
				folder.create(true, true, null);
		}
		if (f.exists())
			f.setContents(new ByteArrayInputStream(xml.getBytes("UTF-8")), true, false, null);
		else
			f.create(new ByteArrayInputStream(xml.getBytes("UTF-8")), true, null);
		return f;
	}

	public static IWorkbenchPage page() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	}

	public static V4ALLEditor open(IFile f) throws Exception {
		V4ALLEditor editor = (V4ALLEditor) IDE.openEditor(page(), f);
		flush();
		return editor;
	}

	public static void closeAll() {
		page().closeAllEditors(false);
		flush();
	}

	/** Runs the pending UI work. */
	public static void flush() {
		Display display = Display.getCurrent();
		while (display.readAndDispatch()) {
		}
	}

	/**
	 * Answers the next modal JFace dialog once it is open: types text into its first Text (unless
	 * text is null), adds the texts of its Labels to seen (unless seen is null), then presses the
	 * button labelled button. Call it right before the call that opens the dialog.
	 */
	public static void answer(final String text, final String button, final java.util.List seen) {
		final Display display = Display.getCurrent();
		display.timerExec(100, new Runnable() {
			public void run() {
				org.eclipse.swt.widgets.Shell[] shells = display.getShells();
				for (int i = 0; i < shells.length; i++)
					if (shells[i].isVisible() && shells[i].getData() instanceof org.eclipse.jface.dialogs.Dialog) {
						press(shells[i], text, button, seen);
						return;
					}
				display.timerExec(100, this);
			}
		});
	}

	private static void press(org.eclipse.swt.widgets.Shell shell, String text, String button, java.util.List seen) {
		java.util.List all = new java.util.ArrayList(java.util.Arrays.asList(shell.getChildren()));
		org.eclipse.swt.widgets.Button pressed = null;
		for (int i = 0; i < all.size(); i++) {
			Object w = all.get(i);
			if (w instanceof org.eclipse.swt.widgets.Text && text != null) {
				((org.eclipse.swt.widgets.Text) w).setText(text);
				text = null;
			} else if (w instanceof org.eclipse.swt.widgets.Label && seen != null)
				seen.add(((org.eclipse.swt.widgets.Label) w).getText());
			else if (w instanceof org.eclipse.swt.widgets.Button && button.equals(((org.eclipse.swt.widgets.Button) w).getText()))
				pressed = (org.eclipse.swt.widgets.Button) w;
			if (w instanceof org.eclipse.swt.widgets.Composite)
				all.addAll(java.util.Arrays.asList(((org.eclipse.swt.widgets.Composite) w).getChildren()));
		}
		pressed.notifyListeners(org.eclipse.swt.SWT.Selection, new org.eclipse.swt.widgets.Event());
	}

	public static EditPart part(V4ALLEditor editor, Object model) {
		return (EditPart) editor.getGraphicalViewer().getEditPartRegistry().get(model);
	}

	/**
	 * Drops the palette template at p (viewer coordinates) onto the part of parent, as the
	 * palette's drag and drop does, and returns the new model (null if nothing was created).
	 */
	public static Object drop(V4ALLEditor editor, Object parent, String template, Point p) {
		GraphicalViewer viewer = editor.getGraphicalViewer();
		CreateRequest request = new CreateRequest();
		request.setFactory(new Transfer_DropTargetListener(viewer) {
			public org.eclipse.gef.requests.CreationFactory factory(Object t) {
				return getFactory(t);
			}
		}.factory(template));
		request.setLocation(p);
		EditPart target = part(editor, parent).getTargetEditPart(request);
		Command command = target == null ? null : target.getCommand(request);
		if (command == null || !command.canExecute())
			return null;
		viewer.getEditDomain().getCommandStack().execute(command);
		flush();
		return request.getNewObject();
	}

	/**
	 * Draws an event-to-method connection from source to target (points in viewer coordinates), as
	 * the palette's connection tool does, and returns the new connection (null if none).
	 */
	public static Object connect(V4ALLEditor editor, Object source, Point from, Object target, Point to) {
		CreateConnectionRequest request = new CreateConnectionRequest();
		request.setFactory(new Connection_EventToMethod_Factory());
		request.setType(RequestConstants.REQ_CONNECTION_START);
		request.setSourceEditPart(part(editor, source));
		request.setTargetEditPart(part(editor, source));
		request.setLocation(from);
		part(editor, source).getCommand(request);
		request.setType(RequestConstants.REQ_CONNECTION_END);
		request.setTargetEditPart(part(editor, target));
		request.setLocation(to);
		Command command = part(editor, target).getCommand(request);
		if (command == null || !command.canExecute())
			return null;
		editor.getGraphicalViewer().getEditDomain().getCommandStack().execute(command);
		flush();
		java.util.List connections = ((org.eclipse.gef.examples.logicdesigner.model.LogicSubpart) source).getSourceConnections();
		return connections.get(connections.size() - 1);
	}
}
