package org.eclipse.v4all;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.util.EventObject;

import javax.tools.ToolProvider;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.dnd.TemplateTransferDragSourceListener;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.AlignmentAction;
import org.eclipse.gef.ui.actions.CopyTemplateAction;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.gef.ui.parts.GraphicalEditorWithPalette;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.dialogs.SaveAsDialog;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetPage;
import org.eclipse.v4all.actions.ContextHelp_Action;
import org.eclipse.v4all.actions.ContextMenu;
import org.eclipse.v4all.actions.GridOn_Action;
import org.eclipse.v4all.actions.LayoutHorizontalInBoundingBox_Action;
import org.eclipse.v4all.actions.LayoutHorizontalInSurface_Action;
import org.eclipse.v4all.actions.LayoutVerticalInBoundingBox_Action;
import org.eclipse.v4all.actions.LayoutVerticalInSurface_Action;
import org.eclipse.v4all.actions.NewsHelp_Action;
import org.eclipse.v4all.actions.ReSizeHeightAndWidth_Action;
import org.eclipse.v4all.actions.ReSizeHeight_Action;
import org.eclipse.v4all.actions.ReSizeWidth_Action;
import org.eclipse.v4all.actions.Run_Action;
import org.eclipse.v4all.actions.SWTAndRun_Action;
import org.eclipse.v4all.actions.SWT_Action;
import org.eclipse.v4all.actions.SwingAndRun_Action;
import org.eclipse.v4all.actions.Swing_Action;
import org.eclipse.v4all.control.Editor_RootPart;
import org.eclipse.v4all.control.base.Control_Factory;
import org.eclipse.v4all.model.Editor_Model;

/**
 * The graphical editor of .v4all designs: a GEF editor with palette, context menu, zoom and the
 * code generation actions. The design is read and written through EditorHelper; saving also
 * generates the code of the API chosen in "apiType".
 */
public class V4ALLEditor extends GraphicalEditorWithPalette implements IV4ALLEditor {

	/**
	 * The last selection made in this editor; null until something is selected.
	 */
	public ISelection selection = null;

	/**
	 * Set by BEANDisplay; a bean design is loaded with EditorHelper's isBEAN flag.
	 */
	protected boolean isBEAN = false;

	private Editor_Model editorModel = null;
	private IFile file = null;
	private PaletteRoot paletteRoot = null;
	private boolean savePreviouslyNeeded = false;

	public V4ALLEditor() {
		setEditDomain(new DefaultEditDomain(this));
	}

	/**
	 * The generated source next to the design: Main.v4all gives Main.java in the same folder. The
	 * file need not exist.
	 */
	public static IFile getJavaFile(IFile v4allFile) {
		return ResourcesPlugin.getWorkspace().getRoot().getFile(
			v4allFile.getFullPath().removeFileExtension().addFileExtension("java")); //$NON-NLS-1$
	}

	protected PaletteRoot getPaletteRoot() {
		if (paletteRoot == null)
			paletteRoot = V4ALLPlugin.createPalette();
		return paletteRoot;
	}

	/**
	 * Palette entries are templates, which reach the diagram by drag and drop, or by copy (of the
	 * selected entry) and paste.
	 */
	protected void initializePaletteViewer() {
		super.initializePaletteViewer();
		getPaletteViewer().addDragSourceListener(
			new TemplateTransferDragSourceListener(getPaletteViewer()));
		getPaletteViewer().addSelectionChangedListener(
			(CopyTemplateAction)getAction(ActionFactory.COPY.getId()));
	}

	public GraphicalViewer getGraphicalViewer() {
		return super.getGraphicalViewer();
	}

	/**
	 * The zoom actions are registered here, since the zoom manager comes with the root part.
	 */
	public void configureGraphicalViewer() {
		super.configureGraphicalViewer();
		GraphicalViewer viewer = getGraphicalViewer();
		Editor_RootPart root = new Editor_RootPart(Integer.parseInt(getEditorModel().getEditorGridSize()));
		viewer.setRootEditPart(root);
		viewer.setEditPartFactory(new Control_Factory());
		ContextMenuProvider cm = new ContextMenu(viewer, getActionRegistry());
		viewer.setContextMenu(cm);
		getSite().registerContextMenu(cm, viewer);
		getActionRegistry().registerAction(new ZoomInAction(root.getZoomManager()));
		getActionRegistry().registerAction(new ZoomOutAction(root.getZoomManager()));
	}

	protected void initializeGraphicalViewer() {
		GraphicalViewer viewer = getGraphicalViewer();
		viewer.setContents(getEditorModel());
		viewer.addDropTargetListener(new Transfer_DropTargetListener(viewer));
	}

	/**
	 * Registers every action id that ContextMenu and MultiPageContributor look up. GEF's own
	 * undo, redo, select all, delete, save and print come from super.
	 */
	protected void createActions() {
		super.createActions();
		ActionRegistry registry = getActionRegistry();

		registry.registerAction(new Swing_Action(this));
		registry.registerAction(new SwingAndRun_Action(this));
		registry.registerAction(new SWT_Action(this));
		registry.registerAction(new SWTAndRun_Action(this));
		registry.registerAction(new Run_Action(this));
		registry.registerAction(new ContextHelp_Action(this));
		registry.registerAction(new NewsHelp_Action(this));
		registry.registerAction(new GridOn_Action(this));
		registry.registerAction(new CopyTemplateAction(this));

		IAction[] selectionActions = {
			new ReSizeWidth_Action(this),
			new ReSizeHeight_Action(this),
			new ReSizeHeightAndWidth_Action(this),
			new AlignmentAction((IWorkbenchPart)this, PositionConstants.LEFT),
			new AlignmentAction((IWorkbenchPart)this, PositionConstants.CENTER),
			new AlignmentAction((IWorkbenchPart)this, PositionConstants.RIGHT),
			new AlignmentAction((IWorkbenchPart)this, PositionConstants.TOP),
			new AlignmentAction((IWorkbenchPart)this, PositionConstants.MIDDLE),
			new AlignmentAction((IWorkbenchPart)this, PositionConstants.BOTTOM),
			new LayoutHorizontalInBoundingBox_Action(this),
			new LayoutHorizontalInSurface_Action(this),
			new LayoutVerticalInBoundingBox_Action(this),
			new LayoutVerticalInSurface_Action(this),
			new LogicPasteTemplateAction(this) };
		for (int i = 0; i < selectionActions.length; i++) {
			registry.registerAction(selectionActions[i]);
			getSelectionActions().add(selectionActions[i].getId());
		}
	}

	/**
	 * Only selections made in this editor are kept, for ContextHelp_Action.
	 */
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		if (part == this)
			this.selection = selection;
		super.selectionChanged(part, selection);
	}

	/**
	 * Fires PROP_DIRTY whenever the dirty state of the command stack changes.
	 */
	public void commandStackChanged(EventObject event) {
		if (isDirty() != savePreviouslyNeeded) {
			setSavePreviouslyNeeded(isDirty());
			firePropertyChange(IEditorPart.PROP_DIRTY);
		}
		super.commandStackChanged(event);
	}

	public void setSavePreviouslyNeeded(boolean mark) {
		savePreviouslyNeeded = mark;
	}

	public Object getAdapter(Class type) {
		if (type == ZoomManager.class)
			return ((Editor_RootPart)getGraphicalViewer().getRootEditPart()).getZoomManager();
		if (type == IPropertySheetPage.class) {
			PropertySheetPage page = new PropertySheetPage();
			page.setRootEntry(V4ALLPlugin.createUndoablePropertySheetEntry(getCommandStack()));
			return page;
		}
		return super.getAdapter(type);
	}

	public IAction getAction(Object key) {
		return getActionRegistry().getAction(key);
	}

	public void setInput(IEditorInput input) {
		super.setInput(input);
		IFile f = ((IFileEditorInput)input).getFile();
		setPartName(f.getName());
		setInput(f);
	}

	/**
	 * Loads the design; a file that does not parse, such as an empty one, gives an empty design.
	 * The model also gets the editor, the file, the project and the folder GenerateCode_Action
	 * writes its temp files to (the plug-in's folder in the workspace, as for the log).
	 */
	public void setInput(IFile file) {
		this.file = file;
		V4ALLPlugin.isLoadingModel = true;
		Editor_Model model = EditorHelper.createModel(null, file.getLocation().toOSString(), isBEAN);
		if (model == null)
			model = new Editor_Model();
		String projectPath = V4ALLPlugin.getDefault().getOsLocation();
		if (!projectPath.endsWith("/")) //$NON-NLS-1$
			projectPath += "/"; //$NON-NLS-1$
		model.properties.put("v4all_editor", this); //$NON-NLS-1$
		model.properties.put("v4all_file", file); //$NON-NLS-1$
		model.properties.put("v4all_project", file.getProject()); //$NON-NLS-1$
		model.properties.put("projectPath", projectPath + "org.eclipse.v4all/"); //$NON-NLS-1$ //$NON-NLS-2$
		// The grid is on unless the design says otherwise, as the Grid On button starts checked.
		if (model.properties.get("editorIsGrid") == null) //$NON-NLS-1$
			model.properties.put("editorIsGrid", new Integer(1)); //$NON-NLS-1$
		setEditorModel(model);
	}

	public Editor_Model getEditorModel() {
		return editorModel;
	}

	public void setEditorModel(Editor_Model m) {
		editorModel = m;
		if (getGraphicalViewer() != null)
			getGraphicalViewer().setContents(m);
	}

	public void doSave() {
		doSave(null);
	}

	/**
	 * Writes the design, which first generates the code of its API (EditorHelper).
	 */
	public void doSave(IProgressMonitor monitor) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			EditorHelper.createOutputStream(this, getEditorModel(), out);
			if (getFile().exists())
				getFile().setContents(new ByteArrayInputStream(out.toByteArray()), true, false, monitor);
			else
				getFile().create(new ByteArrayInputStream(out.toByteArray()), true, monitor);
			getCommandStack().markSaveLocation();
		} catch (Exception e) {
			V4ALLPlugin.logException(e);
		}
	}

	/**
	 * The design goes on under the new file, so the code is generated under the new name too.
	 */
	public void doSaveAs() {
		SaveAsDialog dialog = new SaveAsDialog(getSite().getShell());
		dialog.setOriginalFile(getFile());
		dialog.open();
		IPath path = dialog.getResult();
		if (path == null)
			return;
		file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
		getEditorModel().properties.put("v4all_file", file); //$NON-NLS-1$
		getEditorModel().properties.put("v4all_project", file.getProject()); //$NON-NLS-1$
		setInputWithNotify(new FileEditorInput(file));
		setPartName(file.getName());
		doSave(null);
	}

	public boolean isSaveAsAllowed() {
		return true;
	}

	public void gotoMarker(IMarker marker) {
	}

	public IFile getFile() {
		return file;
	}

	public IFile getActualFile() {
		return file;
	}

	public IProject getActualProject() {
		return getFile().getProject();
	}

	public IJavaProject getJavaProject() {
		return JavaCore.create(getActualProject());
	}

	/**
	 * Compiles the generated class with the running JDK's compiler (JDT 3.3 cannot build against
	 * this Java) into the project's output folder, then starts its main in a new JVM. The class
	 * path holds the output folder and the SWT jar of this workbench, and the project's source
	 * folders are the source path. Errors are shown.
	 */
	public void runGuiClass() {
		try {
			// The Java builder, started by the save, writes its own (here empty) class into the
			// same output folder, so it must be done before the class is compiled.
			Job.getJobManager().join(ResourcesPlugin.FAMILY_AUTO_BUILD, null);
			IJavaProject javaProject = getJavaProject();
			IFile javaFile = getJavaFile(getFile());
			String className = javaFile.getFullPath().removeFileExtension().lastSegment();
			String packageName = JavaCore.create(javaFile).getParent().getElementName();
			if (packageName.length() > 0)
				className = packageName + "." + className; //$NON-NLS-1$

			File output = getActualProject().getLocation().append(
				javaProject.getOutputLocation().removeFirstSegments(1)).toFile();
			output.mkdirs();
			String sourcePath = ""; //$NON-NLS-1$
			IPackageFragmentRoot[] roots = javaProject.getPackageFragmentRoots();
			for (int i = 0; i < roots.length; i++)
				if (roots[i].getKind() == IPackageFragmentRoot.K_SOURCE)
					sourcePath += roots[i].getResource().getLocation().toOSString() + File.pathSeparator;
			// The SWT classes are in the jar of the SWT fragment: jar:file:<jar>!/org/...
			URL swt = FileLocator.resolve(Display.class.getResource("Display.class")); //$NON-NLS-1$
			String swtJar = new File(new URL(swt.getPath().substring(0, swt.getPath().indexOf("!/"))).getPath()).getPath(); //$NON-NLS-1$
			String classPath = output.getPath() + File.pathSeparator + swtJar;

			ByteArrayOutputStream messages = new ByteArrayOutputStream();
			int result = ToolProvider.getSystemJavaCompiler().run(null, messages, messages,
				"-nowarn", "-d", output.getPath(), "-cp", classPath, "-sourcepath", sourcePath, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				javaFile.getLocation().toOSString());
			if (result != 0) {
				V4ALLPlugin.displayError("Run", messages.toString(), result); //$NON-NLS-1$
				return;
			}
			new ProcessBuilder(new String[] {
				System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"-cp", classPath, className }).inheritIO().start(); //$NON-NLS-1$
		} catch (Exception e) {
			V4ALLPlugin.logException(e);
		}
	}
}
