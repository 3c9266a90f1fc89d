/*
 * Generates a Java source file from a visual editor model and places it beside the model file in
 * the workspace. The constructor reads the model file, project and location from the editor
 * model's properties, and run shows a progress dialog whose runnable calls runLocal. runLocal
 * resets shared state, reads any existing Java file, then walks the model tree twice:
 * lookAheadCode first, then generateCode, which hands each component to a per-type generator
 * supplied by subclasses. It then assembles the CodeBuffers sections into one text, saves it to a
 * temp folder and imports it into the workspace. The static components list and progress monitor
 * are shared by all instances, and the project helpers at the end unpack plugin-bundled zip files
 * into a new project.
 */
package org.eclipse.v4all.actions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.List;
import java.util.Vector;
import java.util.zip.ZipFile;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IPluginRegistry;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.dialogs.IOverwriteQuery;
import org.eclipse.ui.wizards.datatransfer.FileSystemStructureProvider;
import org.eclipse.ui.wizards.datatransfer.ImportOperation;
import org.eclipse.ui.wizards.datatransfer.ZipFileStructureProvider;
import org.eclipse.v4all.BEANDisplay;
import org.eclipse.v4all.V4ALLEditor;
import org.eclipse.v4all.V4ALLPlugin;
import org.eclipse.v4all.base.CreationWizard;
import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.generator.FACTORY_Generator;
import org.eclipse.v4all.generator.GeneratorInterface;
import org.eclipse.v4all.generator.VARIABLE_Generator;
import org.eclipse.v4all.generator.swing.SwingGenerator;
import org.eclipse.v4all.generator.swtgenerator.SWTGenerator;
import org.eclipse.v4all.model.Applet_Model;
import org.eclipse.v4all.model.BEAN_Model;
import org.eclipse.v4all.model.Button_Model;
import org.eclipse.v4all.model.CheckBoxMenuItem_Model;
import org.eclipse.v4all.model.CheckBox_Model;
import org.eclipse.v4all.model.ComboBox_Model;
import org.eclipse.v4all.model.CoolBar_Model;
import org.eclipse.v4all.model.DesktopPane_Model;
import org.eclipse.v4all.model.Dialog_Model;
import org.eclipse.v4all.model.EditorPane_Model;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.FACTORY_Model;
import org.eclipse.v4all.model.Frame_Model;
import org.eclipse.v4all.model.Group_Model;
import org.eclipse.v4all.model.InternalFrame_Model;
import org.eclipse.v4all.model.Label_Model;
import org.eclipse.v4all.model.List_Model;
import org.eclipse.v4all.model.MenuBar_Model;
import org.eclipse.v4all.model.MenuItem_Model;
import org.eclipse.v4all.model.Menu_Model;
import org.eclipse.v4all.model.OptionPane_Model;
import org.eclipse.v4all.model.Panel_Model;
import org.eclipse.v4all.model.PasswordField_Model;
import org.eclipse.v4all.model.PopupMenu_Model;
import org.eclipse.v4all.model.ProgressBar_Model;
import org.eclipse.v4all.model.RadioButtonMenuItem_Model;
import org.eclipse.v4all.model.RadioButton_Model;
import org.eclipse.v4all.model.ScrollBar_Model;
import org.eclipse.v4all.model.ScrollPane_Model;
import org.eclipse.v4all.model.Separator_Model;
import org.eclipse.v4all.model.Slider_Model;
import org.eclipse.v4all.model.SplitPane_Model;
import org.eclipse.v4all.model.TabbedPane_Model;
import org.eclipse.v4all.model.TableColumn_Model;
import org.eclipse.v4all.model.Table_Model;
import org.eclipse.v4all.model.TextArea_Model;
import org.eclipse.v4all.model.TextField_Model;
import org.eclipse.v4all.model.TextPane_Model;
import org.eclipse.v4all.model.ToggelButton_Model;
import org.eclipse.v4all.model.ToolBar_Model;
import org.eclipse.v4all.model.ToolbarButton_Model;
import org.eclipse.v4all.model.ToolbarSeparator_Model;
import org.eclipse.v4all.model.Tree_Model;
import org.eclipse.v4all.model.VARIABLE_Model;
import org.eclipse.v4all.model.Window_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.properties.P_ID;

/**
 * Subclasses fix the target API by supplying the generators, standard imports, implementor methods
 * and runtime support code; this class decides the order in which they are used.
 */
public abstract class GenerateCode_Action extends SelectionAction {

	public static final String CODE_GENERATION_FOR_SWING = "Code Generation for Swing";

	public static final String CODE_GENERATION_FOR_SWING_AND_RUN = "Code Generation for Swing And Run";

	public static final String CODE_GENERATION_FOR_SWT = "Code Generation for SWT";

	public static final String CODE_GENERATION_FOR_SWT_AND_RUN_ID = "Code Generation for SWT And Run";

	/**
	 * Type of the request sent by this action.
	 */
	protected static final String GENERATE_CODE_REQUEST = "Generate Code";

	/**
	 * ID of this action.
	 */
	public static final String GENERATE_CODE = GENERATE_CODE_REQUEST;

	/**
	 * Set in runLocal from the editor's actual project, each time it runs.
	 */
	protected String projectName;

	protected IPath projectPath;

	protected IPath workingLocation;

	protected IFile projectFile;

	protected IProjectDescription desc;

	/**
	 * Static, so every instance shares one list; initFields and runLocal replace it, and
	 * lookAheadCode fills it with every Editor_Model in the tree in depth-first order.
	 */
	public static Vector components;

	protected Editor_Model V4ALLEditorModel;

	/**
	 * Segments of the model file's full workspace path, for example [proj, src, app, Main.v4all];
	 * runLocal builds the package from the segments between the source folder and the last one.
	 * Stays null if the model file could not be read.
	 */
	protected String[] v4allFullDestPath;

	/**
	 * Model file name with its last six characters cut off, so Main.v4all becomes Main; used as
	 * class name and output file name.
	 */
	protected String v4allName;

	protected String v4allExtension;

	protected String v4allPackage;

	protected IFolder v4allSourceFolder;

	protected URL v4allUrl;

	protected IProjectNature v4allNature;

	/**
	 * Filesystem prefix from the projectPath property; runLocal appends temp/ to it directly, so
	 * it must end with a separator to name a folder inside it.
	 */
	protected String v4allLocation;

	/**
	 * Filled from the v4all_project property at construction, then replaced in runLocal by the
	 * editor's actual project.
	 */
	protected IProject v4allProject;

	/**
	 * Generator slots, all cleared by initFields; getFACTORY_Generator and getVARIABLE_Generator
	 * fill theirs lazily on first use.
	 */
	protected GeneratorInterface v4allScrollPane_Generator;

	protected GeneratorInterface v4allTable_Generator;

	protected GeneratorInterface v4allTableColumn_Generator;

	protected GeneratorInterface v4allFrame_Generator;

	protected GeneratorInterface v4allPanel_Generator;

	protected GeneratorInterface v4allGroup_Generator;

	protected GeneratorInterface v4allButton_Generator;

	protected GeneratorInterface v4allTabbedPane_Generator;

	protected GeneratorInterface v4allOptionPane_Generator;

	protected GeneratorInterface v4allDesktopPane_Generator;

	protected GeneratorInterface v4allInternalFrame_Generator;

	protected GeneratorInterface v4allDialog_Generator;

	protected GeneratorInterface v4allApplet_Generator;

	protected GeneratorInterface v4allMenuBar_Generator;

	protected GeneratorInterface v4allPopupMenu_Generator;

	protected GeneratorInterface v4allMenuItem_Generator;

	protected GeneratorInterface v4allMenu_Generator;

	protected GeneratorInterface v4allCheckBoxMenuItem_Generator;

	protected GeneratorInterface v4allRadioButtonMenuItem_Generator;

	protected GeneratorInterface v4allSeparator_Generator;

	protected GeneratorInterface v4allList_Generator;

	protected GeneratorInterface v4allComboBox_Generator;

	protected GeneratorInterface v4allTree_Generator;

	protected GeneratorInterface v4allCoolBar_Generator;

	protected GeneratorInterface v4allToolBar_Generator;

	protected GeneratorInterface v4allToolbarSeparator_Generator;

	protected GeneratorInterface v4allToolbarButton_Generator;

	protected GeneratorInterface v4allProgressBar_Generator;

	protected GeneratorInterface v4allToggelButton_Generator;

	protected GeneratorInterface v4allPasswordField_Generator;

	protected GeneratorInterface v4allTextArea_Generator;

	protected GeneratorInterface v4allSlider_Generator;

	protected GeneratorInterface v4allScrollBar_Generator;

	protected GeneratorInterface v4allFACTORY_Generator;

	protected GeneratorInterface v4allBEAN_Generator;

	protected GeneratorInterface v4allVARIABLE_Generator;

	protected GeneratorInterface v4allRadioButton_Generator;

	protected GeneratorInterface v4allCheckBox_Generator;

	protected GeneratorInterface v4allTextField_Generator;

	protected GeneratorInterface v4allWindow_Generator;

	protected GeneratorInterface v4allLabel_Generator;

	protected GeneratorInterface v4allSplitPane_Generator;

	protected GeneratorInterface v4allTextPane_Generator;

	protected GeneratorInterface v4allEditorPane_Generator;

	/**
	 * Holds every output section; created at the end of the constructor, re-initialised at the
	 * start of each runLocal, and handed to the FACTORY and VARIABLE generators when they are
	 * created.
	 */
	protected CodeBuffers v4allCodeBuffers;

	protected java.lang.String entryLevelString;

	protected org.eclipse.gef.Request request;

	protected org.eclipse.ui.IEditorPart v4allEditor;

	protected java.lang.Integer v4allApiType;

	/**
	 * The model file, from the v4all_file property; the generated Java file is imported into its
	 * parent folder.
	 */
	IFile v4allFile = null;

	public GenerateCode_Action(IEditorPart pEditor) {

		super(pEditor);
		v4allFile = null;

		IPath path = null;

		// Must run before the property reads below, because it sets V4ALLEditorModel, v4allName,
		// v4allApiType and the rest back to defaults and would otherwise wipe them.
		initFields();

		this.v4allEditor = pEditor;

		request = new org.eclipse.gef.Request(
				org.eclipse.v4all.actions.GenerateCode_Action.GENERATE_CODE_REQUEST);
		setText("Generate Code (Default API)");
		setId(org.eclipse.v4all.actions.GenerateCode_Action.GENERATE_CODE);
		setToolTipText("Generate Code, For Target click on the Editors white board and choose the right property");
		setImageDescriptor(org.eclipse.jface.resource.ImageDescriptor
				.createFromFile(SharedImages.class, "icons/v4all_generate.gif"));

		// getWorkbenchPart returns the editor given to super, so pEditor must be a V4ALLEditor or
		// this cast throws.
		V4ALLEditorModel = ((V4ALLEditor) (this.getWorkbenchPart()))
				.getEditorModel();

		// Not guarded: the model must hold an Integer under runtimeSupport, and only the value 1
		// turns runtime support code on.
		runtimeSupport = ((Integer) (V4ALLEditorModel.properties
				.get("runtimeSupport"))).intValue() == 1;

		v4allApiType = V4ALLEditorModel.getEditorApiType();

		try {

			// Each property read sits in its own try, so a failed cast only logs and leaves that
			// field at its initFields default.
			v4allLocation = (String) V4ALLEditorModel.properties
					.get("projectPath");
		} catch (Exception x) {
			V4ALLPlugin
					.logToFile("@@@ GenerateCode_Action.calculatePathsAndNames()#01 : "
							+ x.getMessage());
		}

		try {
			v4allProject = (IProject) V4ALLEditorModel.properties
					.get("v4all_project");
		} catch (Exception x) {

			V4ALLPlugin
					.logToFile("@@@ GenerateCode_Action.calculatePathsAndNames()#02 : "
							+ x.getMessage());
		}

		try {
			v4allFile = (IFile) V4ALLEditorModel.properties.get("v4all_file");
		} catch (Exception x) {
			V4ALLPlugin
					.logToFile("@@@ GenerateCode_Action.calculatePathsAndNames()#03 : "
							+ x.getMessage());
		}

		// If v4allFile is null, this and the following steps throw and are logged. v4allName then
		// stays "" and v4allFullDestPath stays null.
		try {
			v4allExtension = v4allFile.getFileExtension();
		} catch (Exception x) {
			V4ALLPlugin
					.logToFile("@@@ GenerateCode_Action.calculatePathsAndNames()#04 : "
							+ x.getMessage());
		}

		
		try {
			v4allName = v4allFile.getName();
			// cut off .v4all
		} catch (Exception x) {

			V4ALLPlugin
			.logToFile("@@@ GenerateCode_Action.calculatePathsAndNames()#06 : "
					+ x.getMessage());
			}

		try {
			// Drops the last six characters, the .v4all suffix: Main.v4all (10 chars) gives Main.
			// A name shorter than six characters throws here, is logged, and the full name is
			// kept.
			v4allName = v4allName.substring(0, v4allName.length() - 6);

		} catch (Exception x) {

			V4ALLPlugin
					.logToFile("@@@ GenerateCode_Action.calculatePathsAndNames()#07 : "
							+ x.getMessage());
		}

		try {
			// Any failure leaves path null, so the next step throws and is logged as well.
			path = ( (Path)v4allFile.getFullPath()); 

		} catch (Exception x) {

			V4ALLPlugin
					.logToFile("@@@ GenerateCode_Action.calculatePathsAndNames()#08 : "
							+ x.getMessage());

		}
		try {
			v4allFullDestPath = path.segments();

		} catch (Exception x) {

			V4ALLPlugin
					.logToFile("@@@ GenerateCode_Action.calculatePathsAndNames()#09 ("
							+ (v4allFullDestPath == null ? 0 : v4allFullDestPath.length)
							+ "): "
							+ x.getMessage());

		}

		// Created last so the buffers receive the API type and the trimmed class name read above.
		v4allCodeBuffers = new CodeBuffers(v4allApiType, v4allName);
	}

	/**
	 * @see org.eclipse.gef.ui.actions.EditorPartAction#calculateEnabled()
	 */
	protected boolean calculateEnabled() {
		// canPerformAction returns true, so the action is always enabled.
		return canPerformAction();
	}

	/**
	 * Compares the editor model's API type with one P_ID constant; the type is read in the
	 * constructor, and a null type throws on intValue. isSWT and isHTML work the same way.
	 */
	protected boolean isSwing() {
		if (v4allApiType.intValue() == P_ID.V_API_SWING)
			return true;
		else
			return false;
	}

	protected boolean isSWT() {
		if (v4allApiType.intValue() == P_ID.V_API_SWT)
			return true;
		else
			return false;
	}

	protected boolean isHTML() {
		if (v4allApiType.intValue() == P_ID.V_API_HTML)
			return true;
		else
			return false;
	}

	protected boolean canPerformAction() {
		
		return true;

	}

	/**
	 * For each child that is a Component_Model, calls generate on the generator from the matching
	 * getter, then recurses into that child. Children that are not Component_Model are skipped
	 * together with their subtrees.
	 */
	protected void generateCode(Editor_Model pEditor_Model) {

		List l = pEditor_Model.getChildren();
		for (int i = 0; i < l.size(); i++) {
			Object o = l.get(i);

			if (!(o instanceof Component_Model)) {

				continue;
			}

			Component_Model p = (Component_Model) o;

			System.out.println("component = " + p.getClass().getName());

			// The chain stops at the first matching instanceof, so each child reaches at most one
			// generator; if one model class extends another, its check has to stay above the
			// parent's. A Component_Model matching no branch generates nothing but is still
			// recursed into.
			if (o instanceof InternalFrame_Model) {

				this.getInternalFrame_Generator().generate(p);

			} else if (o instanceof Frame_Model) {

				this.getFrame_Generator().generate(p);

			} else if (o instanceof Panel_Model) {

				this.getPanel_Generator().generate(p);

			} else if (o instanceof Group_Model) {

				this.getGroup_Generator().generate(p);
			}

			

			else if (o instanceof ScrollPane_Model) {

				this.getScrollPane_Generator().generate(p);
			}

			else if (o instanceof Table_Model) {

				this.getTable_Generator().generate(p);
			} 

			else if (o instanceof TableColumn_Model) {

				this.getTableColumn_Generator().generate(p);
			}

			

			else if (o instanceof TabbedPane_Model) {

				this.getTabbedPane_Generator().generate(p);
			}

			else if (o instanceof RadioButton_Model) {

				this.getRadioButton_Generator().generate(p);

			} else if (o instanceof CheckBox_Model) {

				this.getCheckBox_Generator().generate(p);

			} else if (o instanceof TextField_Model) {

				this.getTextField_Generator().generate(p);
			}

			else if (o instanceof Window_Model) {

				this.getWindow_Generator().generate(p);
			}

			

			else if (o instanceof SplitPane_Model) {

				this.getSplitPane_Generator().generate(p);
			}

			

			else if (o instanceof TextPane_Model) {

				this.getTextPane_Generator().generate(p);
			}

			else if (o instanceof EditorPane_Model) {

				this.getEditorPane_Generator().generate(p);

			} else if (o instanceof OptionPane_Model) {

				this.getOptionPane_Generator().generate(p);
			}

			

			else if (o instanceof DesktopPane_Model) {

				this.getDesktopPane_Generator().generate(p);
			}

			else if (o instanceof Dialog_Model) {

				this.getDialog_Generator().generate(p);
			}

			else if (o instanceof Applet_Model) {

				this.getApplet_Generator().generate(p);
			}

			else if (o instanceof MenuBar_Model) {

				this.getMenuBar_Generator().generate(p);
			}

			else if (o instanceof PopupMenu_Model) {

				this.getPopupMenu_Generator().generate(p);
			}

			else if (o instanceof MenuItem_Model) {

				this.getMenuItem_Generator().generate(p);
			}

			else if (o instanceof Menu_Model) {

				this.getMenu_Generator().generate(p);
			}

			

			else if (o instanceof CheckBoxMenuItem_Model) {

				this.getCheckBoxMenuItem_Generator().generate(p);
			}

			else if (o instanceof RadioButtonMenuItem_Model) {

				this.getRadioButtonMenuItem_Generator().generate(p);
			}

			else if (o instanceof Separator_Model) {

				this.getSeparator_Generator().generate(p);
			}

			else if (o instanceof List_Model) {

				this.getList_Generator().generate(p);
			} else if (o instanceof ComboBox_Model) {

				this.getComboBox_Generator().generate(p);
			} else if (o instanceof Tree_Model) {

				this.getTree_Generator().generate(p);
			} else if (o instanceof CoolBar_Model) {

				this.getCoolBar_Generator().generate(p);

			} else if (o instanceof ToolBar_Model) {

				this.getToolBar_Generator().generate(p);

			} else if (o instanceof ToolbarSeparator_Model) {

				this.getToolbarSeparator_Generator().generate(p);

			} else if (o instanceof ToolbarButton_Model) {

				this.getToolbarButton_Generator().generate(p);
			} 

			else if (o instanceof ProgressBar_Model) {

				this.getProgressBar_Generator().generate(p);
			}

			else if (o instanceof ToggelButton_Model) {

				this.getToggelButton_Generator().generate(p);
			}

			else if (o instanceof PasswordField_Model) {

				this.getPasswordField_Generator().generate(p);
			}

			else if (o instanceof TextArea_Model) {

				this.getTextArea_Generator().generate(p);
			}

			else if (o instanceof Slider_Model) {

				this.getSlider_Generator().generate(p);
			}

			else if (o instanceof ScrollBar_Model) {

				this.getScrollBar_Generator().generate(p);

			}

			else if (o instanceof Button_Model) {

				this.getButton_Generator().generate(p);

			} else if (o instanceof Label_Model) {

				this.getLabel_Generator().generate(p);

			} else if (o instanceof FACTORY_Model) {
				this.getFACTORY_Generator().generate(p);
			} else if (o instanceof BEAN_Model) {

				this.getBEAN_Generator().generate(p);

			} else if (o instanceof VARIABLE_Model) {
				this.getVARIABLE_Generator().generate(p);
			}

			// Recursion descends into the child's own children, so generators run in depth-first
			// pre-order: a container's generator runs before those of its contents.
			if (pEditor_Model.getChildren().size() > 0) {

				generateCode(p);
			}

		}

	}

	protected boolean frameFound = false;

	protected boolean panelFound = false;

	/**
	 * Class name of the first main component found by lookAheadCode; empty until then and reset by
	 * initFields.
	 */
	protected java.lang.String mainClass = "";

	/**
	 * First pass over the model tree, run before generateCode. It records the main component's
	 * class name, adds every Editor_Model descendant to components in depth-first pre-order, and
	 * links each one to its parent through setParent.
	 */
	protected void lookAheadCode(Editor_Model pEditor_Model) {

		{

			// The node itself is checked, root included; only the first component with main flag 1
			// sets mainClass, because later ones find it non-empty. Since components is static, it
			// must be reset before a new pass, as runLocal does.
			if ((pEditor_Model instanceof Component_Model))
				if( ((Component_Model) pEditor_Model).getMainComponent()
						.intValue() == 1)
					if (mainClass.equals("")) {
						mainClass = ((Component_Model) pEditor_Model)
								.getClass_Name();
					
				}
		}

		List l = pEditor_Model.getChildren();
		for (int i = 0; i < l.size(); i++) {

			Object o = l.get(i);

			if (o instanceof Editor_Model) {

				components.add(o);

				((Editor_Model) o).setParent(pEditor_Model);

				lookAheadCode((Editor_Model) o);
			}
		}
	}

	/**
	 * Hook for subclasses; this version always allows generation. When it gives false, runLocal
	 * returns without writing anything.
	 */
	protected boolean calculatePathsAndNames() {

		return true;
	}

	/**
	 * Returns all state to defaults; called from the constructor before any property is read. It
	 * also replaces the static components list, so constructing a new action clears the list
	 * shared with other instances.
	 */
	protected void initFields() {

		V4ALLEditorModel = null;

		v4allFullDestPath = null;

		v4allName = "";

		v4allExtension = "";

		v4allPackage = "";

		v4allSourceFolder = null;

		v4allUrl = null;

		v4allNature = null;

		v4allLocation = "";

		v4allProject = null;

		v4allCodeBuffers = null;

		entryLevelString = "";

		v4allEditor = null;

		v4allApiType = null;

		components = new Vector();

		v4allScrollPane_Generator = null;

		v4allTable_Generator = null;

		v4allTableColumn_Generator = null;

		v4allFrame_Generator = null;

		v4allPanel_Generator = null;

		v4allButton_Generator = null;

		v4allTabbedPane_Generator = null;

		v4allRadioButton_Generator = null;

		v4allCheckBox_Generator = null;

		v4allTextField_Generator = null;

		v4allWindow_Generator = null;

		v4allLabel_Generator = null;

		v4allSplitPane_Generator = null;

		v4allTextPane_Generator = null;

		v4allEditorPane_Generator = null;

		v4allOptionPane_Generator = null;

		v4allDesktopPane_Generator = null;

		v4allInternalFrame_Generator = null;

		v4allDialog_Generator = null;

		v4allApplet_Generator = null;

		v4allMenuBar_Generator = null;

		v4allPopupMenu_Generator = null;

		v4allMenuItem_Generator = null;

		v4allMenu_Generator = null;

		v4allCheckBoxMenuItem_Generator = null;

		v4allRadioButtonMenuItem_Generator = null;

		v4allSeparator_Generator = null;

		v4allList_Generator = null;

		v4allComboBox_Generator = null;

		v4allTree_Generator = null;

		v4allToolBar_Generator = null;

		v4allToolbarSeparator_Generator = null;

		v4allToolbarButton_Generator = null;

		v4allProgressBar_Generator = null;

		v4allToggelButton_Generator = null;

		v4allPasswordField_Generator = null;

		v4allTextArea_Generator = null;

		v4allSlider_Generator = null;

		v4allScrollBar_Generator = null;

		v4allFACTORY_Generator = null;

		v4allBEAN_Generator = null;

		v4allVARIABLE_Generator = null;

		v4allFullDestPath = null;

		v4allName = "";

		v4allExtension = "";

		v4allPackage = "";

		v4allSourceFolder = null;
		frameFound = false;

		panelFound = false;

		mainClass = "";

	}

	/**
	 * Called at save time, after runLocal has worked out v4allPackage; an empty package, as for a
	 * file directly in the source folder, emits no declaration.
	 */
	protected void generatePackageDeclaration() {

		// if no package then v4allPackage is empty
		if (v4allPackage.length() > 0)
			v4allCodeBuffers.packageDeclaration.append("package "
					+ v4allPackage + ";\n");

	}

	/**
	 * mainClass comes from lookAheadCode and becomes the superclass, so that pass must run first.
	 * Without a main component the class extends nothing.
	 */
	protected void generateClassDeclaration() {

		// For v4allName Main and mainClass MyFrame this produces public class Main extends MyFrame
		// and a newline; runLocal appends the implements clause and the opening brace afterwards.
		v4allCodeBuffers.classDeclaration.append("public class " + v4allName
				+ (mainClass.equals("") ? "" : " extends " + mainClass) + "\n");

	}

	/**
	 * Set in the constructor from the model's runtimeSupport property; when true, runLocal adds
	 * the two listener interfaces and the runtime buffer.
	 */
	protected boolean runtimeSupport = false;

	protected org.eclipse.core.resources.IResource fElementToOpen;

	/**
	 * Passed to both import operations to answer overwrite questions.
	 */
	protected org.eclipse.ui.dialogs.IOverwriteQuery fOverwriteQuery;

	
	/**
	 * Relies on the static CreationWizard.wizard being set; the overwrite dialog uses this shell.
	 */
	protected Shell getShell() {
		return CreationWizard.wizard.getShell();
	}

	
	/**
	 * Answers an import's overwrite question with a Yes, No, Yes to All or Cancel dialog and turns
	 * the chosen button into the matching IOverwriteQuery code.
	 */
	protected class ImportOverwriteQuery implements IOverwriteQuery {

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.ui.dialogs.IOverwriteQuery#queryOverwrite(java.lang.String)
		 */
		public String queryOverwrite(String pathString) {

			// Indexes line up with the dialog buttons: button 0 (Yes) gives YES and button 2 (Yes
			// to All) gives ALL. A negative result maps to CANCEL.
			final String[] returnCodes = {
					"YES",
					"NO",
					"ALL",
					"CANCEL"};

			int returnVal = openDialog(pathString);

			return returnVal < 0 ? "CANCEL"
					: returnCodes[returnVal];
		}

		/**
		 * Runs the dialog on the display thread with syncExec, which blocks until it closes, so it
		 * can be called from the import's worker thread. The one-element array carries the answer
		 * out of the anonymous Runnable; its initial 1 means NO if open never stores a value.
		 */
		private int openDialog(final String pathString) {
			final int[] result = { 1};
			getShell().getDisplay().syncExec(new Runnable() {

				public void run() {
					String title = "Overwrite";
					String msg = "Overwrite?";

					String[] options = {

					IDialogConstants.YES_LABEL,

					IDialogConstants.NO_LABEL,

					IDialogConstants.YES_TO_ALL_LABEL,

					IDialogConstants.CANCEL_LABEL};

					// Default button index 0, so Yes is preselected.
					MessageDialog dialog = new MessageDialog(getShell(), title,
							null, msg, MessageDialog.QUESTION, options, 0);
					
					result[0] = dialog.open();
				}
			});
			return result[0];
		}
	}

	public IResource getElementToOpen() {

		return fElementToOpen;
	}

	/**
	 * Gets or creates the named project, opens it, then rewrites its description with the default
	 * location and the given natures and references. A CoreException is wrapped in
	 * InvocationTargetException, the type a runnable with progress may throw.
	 */
	protected IProject configNewProject(IWorkspaceRoot root, String projectName,
			String[] natureIds, IProject[] referencedProjects,
			IProgressMonitor monitor) throws InvocationTargetException {
		try {
			IProject project = root.getProject(projectName);
			if (!project.exists()) {
				project.create(null);
			}
			if (!project.isOpen())
				project.open(null);

			IProjectDescription desc = project.getDescription();

			// A null location puts the project in the workspace's default location.
			desc.setLocation(null);
			desc.setNatureIds(natureIds);
			desc.setReferencedProjects(referencedProjects);

			project.setDescription(desc, null);
			return project;

		} catch (CoreException e) {
			throw new InvocationTargetException(e);
		}

	}

	/**
	 * Subclasses return the generator for each model type; generateCode calls generate on the
	 * result at once, so none may return null for a type that appears in the model.
	 */
	public abstract GeneratorInterface getFrame_Generator();

	public abstract GeneratorInterface getPanel_Generator();

	public abstract GeneratorInterface getGroup_Generator();

	public abstract GeneratorInterface getButton_Generator();

	public abstract GeneratorInterface getScrollPane_Generator();

	public abstract GeneratorInterface getTable_Generator();

	public abstract GeneratorInterface getTableColumn_Generator();

	public abstract GeneratorInterface getTabbedPane_Generator();

	public abstract GeneratorInterface getRadioButton_Generator();

	public abstract GeneratorInterface getCheckBox_Generator();

	public abstract GeneratorInterface getTextField_Generator();

	public abstract GeneratorInterface getWindow_Generator();

	public abstract GeneratorInterface getLabel_Generator();

	public abstract GeneratorInterface getSplitPane_Generator();

	public abstract GeneratorInterface getTextPane_Generator();

	public abstract GeneratorInterface getEditorPane_Generator();

	public abstract GeneratorInterface getOptionPane_Generator();

	public abstract GeneratorInterface getDesktopPane_Generator();

	public abstract GeneratorInterface getInternalFrame_Generator();

	public abstract GeneratorInterface getDialog_Generator();

	public abstract GeneratorInterface getApplet_Generator();

	public abstract GeneratorInterface getMenuBar_Generator();

	public abstract GeneratorInterface getPopupMenu_Generator();

	public abstract GeneratorInterface getMenuItem_Generator();

	public abstract GeneratorInterface getMenu_Generator();

	public abstract GeneratorInterface getCheckBoxMenuItem_Generator();

	public abstract GeneratorInterface getRadioButtonMenuItem_Generator();

	public abstract GeneratorInterface getSeparator_Generator();

	public abstract GeneratorInterface getList_Generator();

	public abstract GeneratorInterface getComboBox_Generator();

	public abstract GeneratorInterface getTree_Generator();

	public abstract GeneratorInterface getCoolBar_Generator();

	public abstract GeneratorInterface getToolBar_Generator();

	public abstract GeneratorInterface getToolbarSeparator_Generator();

	public abstract GeneratorInterface getToolbarButton_Generator();

	public abstract GeneratorInterface getProgressBar_Generator();

	public abstract GeneratorInterface getToggelButton_Generator();

	public abstract GeneratorInterface getPasswordField_Generator();

	public abstract GeneratorInterface getTextArea_Generator();

	public abstract GeneratorInterface getSlider_Generator();

	public abstract GeneratorInterface getScrollBar_Generator();

	public abstract GeneratorInterface getBEAN_Generator();

	/**
	 * Created on first use with the current v4allCodeBuffers and java.lang.Object, then cached;
	 * runLocal re-initialises that same buffers object, so the cached generator keeps writing into
	 * it.
	 */
	public GeneratorInterface getFACTORY_Generator() {

		if (v4allFACTORY_Generator == null) {
			v4allFACTORY_Generator = new FACTORY_Generator(v4allCodeBuffers,
					"java.lang.Object");
		}
		return v4allFACTORY_Generator;
	}

	/**
	 * Same lazy pattern as getFACTORY_Generator.
	 */
	public GeneratorInterface getVARIABLE_Generator() {

		if (v4allVARIABLE_Generator == null) {
			v4allVARIABLE_Generator = new VARIABLE_Generator(v4allCodeBuffers,
					"java.lang.Object");
		}
		return v4allVARIABLE_Generator;
	}

	/**
	 * Called by runLocal after generateCode and before the initialize tail is generated.
	 */
	public abstract void generateRuntimeSupport();

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.actions.ActionDelegate#run()
	 */
	public void run() {

		// Runs createRunnable's task inside the plugin's progress dialog; the generation itself
		// happens in runLocal.
		org.eclipse.v4all.V4ALLPlugin.getDefault().displayDialogWithProgress("Generating Code","wait" ,createRunnable() );
	} 
	/**
	 * Static progress monitor of the run in progress, which runLocal passes to the import of the
	 * generated file; null outside a run.
	 */
	public static IProgressMonitor currentPm=null;
	private IRunnableWithProgress createRunnable() {
	return new IRunnableWithProgress() {
		
			public void run(IProgressMonitor pm) {
				
				// Published before runLocal so its import can report to this monitor, and cleared
				// afterwards. The task has one unit of work, marked only after runLocal returns.
				currentPm=pm;
				pm.beginTask("Generating code...",1);
				runLocal();
				pm.worked(1);
				pm.done();
				currentPm=null;
				
			}
	};
}


	/**
	 * Called by runLocal after the existing Java file has been read and before the new main buffer
	 * is made.
	 */
	protected abstract void generateStandardImports() ;

	/**
	 * Performs the whole generation in a fixed order; each step depends on state that the earlier
	 * ones set, so the steps cannot be reordered freely.
	 */
	public void runLocal()
	
	{

		// Both generator classes are reset on every run, whichever API this editor targets, and
		// so are the buffers and the component list, so that a second run starts out as the first.
		SwingGenerator.reset();
		SWTGenerator.reset();
		v4allCodeBuffers.initCodeBuffers();
		components = new Vector();

		if (!calculatePathsAndNames())
			return;

		// The project comes from the editor and replaces the one read in the constructor; without
		// it nothing is generated.
		if (v4allEditor instanceof V4ALLEditor)
			this.v4allProject = ((V4ALLEditor) v4allEditor).getActualProject();
		else if (v4allEditor instanceof BEANDisplay)

			this.v4allProject = ((BEANDisplay) v4allEditor).getActualProject();

		if (this.v4allProject == null)
			return;

		projectName = v4allProject.getName();

		projectPath = v4allProject.getFullPath();

		workingLocation = v4allProject.getProjectRelativePath();

		// The editor's model file, from which V4ALLEditor.getJavaFile derives the Java file to
		// update.
		projectFile = ((V4ALLEditor) this.getWorkbenchPart()).getFile();

		try {
			this.v4allProject.getDescription();

		}

		catch (Exception x) {
		};

		String javaSource = "";

		IFile java = V4ALLEditor.getJavaFile(projectFile);

		// A missing file (the first generation) leaves oldCode untouched and generation goes on.
		// Any other failure while reading the existing Java file is reported and nothing is
		// generated, since the file's user code would be lost.
		try {

			if (java instanceof ICompilationUnit) {

				ICompilationUnit compilationUnit = ((ICompilationUnit) java);

				javaSource = compilationUnit.getSource();

				compilationUnit.getAllTypes();
			}

			// Reads the whole file in one read call into a buffer sized from the file on disk,
			// then decodes it with the platform default charset.
			FileInputStream isJavaFile = (FileInputStream) java.getContents();

			int len = (int) new File(java.getLocation().toOSString())
					.length();

			byte allCharsArray[] = new byte[len];

			isJavaFile.read(allCharsArray);

			javaSource = new String(allCharsArray);

			// The previous source is stored in oldCode before generateUserCodeArea is called, and
			// before any new code is built.
			v4allCodeBuffers.oldCode = javaSource;

			isJavaFile.close();

			org.eclipse.v4all.generator.Generator
					.generateUserCodeArea(v4allCodeBuffers);
		} catch (Exception x){
			if (java.exists()) {
				V4ALLPlugin.logException(x);
				return;
			}
		};

		generateStandardImports();

		// A fresh main buffer, so anything placed in it so far is dropped before assembly.
		v4allCodeBuffers.mainBuffer = new StringBuffer();

			// Must come before generateClassDeclaration, which reads the mainClass this pass sets.
			lookAheadCode(V4ALLEditorModel);

		// With runtime support the class lists PropertyChangeListener and ActionListener; the
		// implements keyword is added later, and only when implementors is not empty.
		if (runtimeSupport) {
			v4allCodeBuffers.implementors
					.append("                    java.beans.PropertyChangeListener,\n");
			v4allCodeBuffers.implementors
					.append("                    java.awt.event.ActionListener");
		}

		// Fills user code block 1 of initialize into the initialize buffer before the generators
		// run.
		org.eclipse.v4all.generator.Generator.generateAllUserCode(
				v4allCodeBuffers, v4allCodeBuffers.initialize,
				"// user code begin {1}", "initialize", 1, 8);

		generateClassDeclaration();

		// The package must be known before generateCode: Applet_Generator writes it into main().
		try {
			IProjectNature nature;

			// The Java nature object is the project's IJavaProject, whose package fragment roots
			// give the source folder.
			nature = v4allProject.getNature("org.eclipse.jdt.core.javanature");

			IJavaProject javaProject = (IJavaProject) nature;

			IPackageFragmentRoot[] packageRoots = javaProject
					.getPackageFragmentRoots();

			this.v4allPackage = "";

			// sourceSegmentCount stays 0 when the project has no source folder, so the package then
			// starts with the project name.
			int sourceSegmentCount = 0;

			// use the first source folder
			for (int i = 0; i < packageRoots.length; i++) {
				IPackageFragmentRoot packageRoot = packageRoots[i];
				if (packageRoot.getKind() != IPackageFragmentRoot.K_SOURCE)
					continue;
				// Segment count of the first source root's workspace path: /proj/src has 2, so the
				// package starts after proj and src.
				sourceSegmentCount = packageRoot.getPath().segmentCount();
				

				break;
			}

			int i1;

			try {
				

				// Joins the segments between the source folder and the file with dots. For [proj,
				// src, app, ui, Main.v4all] and sourceSegmentCount = 2, this gives "app.ui". A null
				// v4allFullDestPath throws here and is logged.
				for (i1 = sourceSegmentCount; i1 < v4allFullDestPath.length - 1; i1++) {

					this.v4allPackage = this.v4allPackage
							+ v4allFullDestPath[i1];
					
					
					// Dots go only between folders: with five segments, indexes 2 and 3 are used
					// and a dot follows index 2 only, since length minus 2 is the last folder.
					if (i1 < v4allFullDestPath.length - 2)
						this.v4allPackage = this.v4allPackage + ".";

				}

			} catch (Exception x) {

				V4ALLPlugin
						.logToFile("@@@ GenerateCode_Action.calculatePathsAndNames()#10 : "
								+ x.getMessage());

			}

			try {
				// Stored for the generators before generateCode; a file directly in src, [proj,
				// src, Main.v4all], makes the loop run zero times and leaves it empty.
				v4allCodeBuffers.packageName = v4allPackage;

			} catch (Exception x) {

				V4ALLPlugin
						.logToFile("@@@ GenerateCode_Action.calculatePathsAndNames()#12 : "
								+ x.getMessage());

			}
		} catch (CoreException x) {} ;

		try{
			// A generator class missing at run time ends generation with an error dialog, before
			// anything is written.
			generateCode(V4ALLEditorModel);
		}
		catch (NoClassDefFoundError ex) {

			V4ALLPlugin.displayError("Generator missing","The generator plugin for this API is missing" , 999);
			return;
		}

		// After generateCode, whose generators set the licence stamp Generator.entryLevelString.
		generateRuntimeSupport();

		org.eclipse.v4all.generator.Generator.generateInitializeTail(
				V4ALLEditorModel, v4allCodeBuffers);

		// From here mainBuffer is assembled in a fixed order: banner, imports, class declaration,
		// optional implements clause, opening brace, user code area, implementor methods, methods,
		// runtime_1, connections, instances, misc code, initialize, exception handler, runtime
		// (only with runtime support), fields, constructors, main, closing brace.
		v4allCodeBuffers.mainBuffer.append("\n");

		v4allCodeBuffers.mainBuffer
				.append("// This code was partially generated by Visual for Eclipse (v4all)\n");

		v4allCodeBuffers.mainBuffer.append("//\n");

		// Licence type 0 writes a fixed banner; any other type writes one line with the plugin's
		// licence display string.
		switch (V4ALLPlugin.licenceType) {

		case 0:

			v4allCodeBuffers.mainBuffer
					.append("// *******************************************************************************\n"
							+ "// \n"
							+ "// V4ALL for "
							+ "Swing)\n"
							+ "// \n"
							+ "// (c) Alex Sample, Computer Scientist, Switzerland 2003\n"
							+ "// \n"
							+ "// \n"
							+ "// *******************************************************************************\n" +
							"// \n");
			break;

		default:
			v4allCodeBuffers.mainBuffer.append("// V4ALL licence "
					+ V4ALLPlugin.licenceDisplayString.toString() + "\n");

		}

		v4allCodeBuffers.mainBuffer.append("\n");

		v4allCodeBuffers.mainBuffer.append("\n");

		v4allCodeBuffers.mainBuffer.append(v4allCodeBuffers.imports);

		v4allCodeBuffers.mainBuffer.append("\n");

		v4allCodeBuffers.mainBuffer.append("\n");

		v4allCodeBuffers.mainBuffer.append(v4allCodeBuffers.classDeclaration);

		if (v4allCodeBuffers.implementors.length() > 0) {
			v4allCodeBuffers.mainBuffer.append("          implements\n");
			v4allCodeBuffers.mainBuffer.append(v4allCodeBuffers.implementors);
		}

		v4allCodeBuffers.mainBuffer.append("{\n");

		// Called again, now that the class body has been opened.
		org.eclipse.v4all.generator.Generator
				.generateUserCodeArea(v4allCodeBuffers);

		v4allCodeBuffers.mainBuffer.append(generateImplementorMethods());

		v4allCodeBuffers.mainBuffer.append(v4allCodeBuffers.methods.toString());

		v4allCodeBuffers.mainBuffer.append(v4allCodeBuffers.runtime_1);

		// User code blocks 1 and 2 of initConnections go into the connections buffer before its
		// closing brace is appended, so they end up inside that method.
		org.eclipse.v4all.generator.Generator.generateAllUserCode(
				v4allCodeBuffers, v4allCodeBuffers.connections,
				"// user code begin {1}", "initConnections", 1, 4);

		org.eclipse.v4all.generator.Generator.generateAllUserCode(
				v4allCodeBuffers, v4allCodeBuffers.connections,
				"// user code begin {2}", "initConnections", 2, 4);

		v4allCodeBuffers.connections.append("}\n");

		v4allCodeBuffers.mainBuffer.append(v4allCodeBuffers.connections
				.toString());

		v4allCodeBuffers.mainBuffer.append(v4allCodeBuffers.instances);

		v4allCodeBuffers.mainBuffer.append(v4allCodeBuffers.miscCode
				.toString());

		v4allCodeBuffers.mainBuffer.append(v4allCodeBuffers.initialize
				.toString());

		org.eclipse.v4all.generator.Generator
				.generateHandleException(v4allCodeBuffers);

		if (runtimeSupport) {
			v4allCodeBuffers.mainBuffer.append(v4allCodeBuffers.runtime
					.toString());
		}

		v4allCodeBuffers.mainBuffer.append(v4allCodeBuffers.fields);

		v4allCodeBuffers.mainBuffer.append(v4allCodeBuffers.constructors);

		v4allCodeBuffers.mainBuffer.append(v4allCodeBuffers.main);

		v4allCodeBuffers.mainBuffer.append("}\n");

		v4allCodeBuffers.mainBuffer.append("\n");

		v4allCodeBuffers.mainBuffer.append("\n");

		try {

			// The package line is prepended only to the saved text, not to mainBuffer.
			generatePackageDeclaration();

			// Written first as a plain file under v4allLocation plus temp, for example
			// /ws/proj/temp/Main.java, then imported into the workspace.
			org.eclipse.v4all.common.atools.AFile
					.saveFile(v4allLocation + "temp/" + v4allName
							+ ".java", v4allCodeBuffers.packageDeclaration.toString() +"\n"+v4allCodeBuffers.mainBuffer.toString());

			// Ensures a lib folder exists in the project, creating it if needed.
			IFolder libFolder = this.v4allProject.getFolder("lib");
			if (!libFolder.exists())libFolder.create(true, true, null);
			

			FileSystemStructureProvider structureProvider = null;

			try {

				structureProvider = FileSystemStructureProvider.INSTANCE;

				List l = new Vector();

				

				l.add(new File(v4allLocation + "temp/" + v4allName + ".java"));

				// Copies the temp file into the model file's folder, overwriting an earlier Java
				// file there, without recreating the temp folder structure; progress goes to
				// currentPm.
				ImportOperation op = new ImportOperation(v4allFile.getParent()
						.getFullPath(), structureProvider, fOverwriteQuery, l);
				
				op.setFilesToImport(l);

				op.setCreateContainerStructure(false);

				op.setOverwriteResources(true);

				op.run(currentPm);
			}

			catch (Exception x) {

			}

		} catch (CoreException x) {} ;

	}

/**
 * Its result is appended right after the opening brace and the user code area, before the methods
 * buffer.
 */
public abstract	String generateImplementorMethods();

/**
 * Builds a project named TEST from this plugin's extension elements: nature ids, referenced
 * project names and zip imports, each import given one tick of a sub-monitor. A missing element
 * list counts as zero entries.
 */
protected void createProject(IWorkspaceRoot workspaceRoot,  IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

	IPluginRegistry registry = Platform.getPluginRegistry();
	IConfigurationElement[] imports = registry.getConfigurationElementsFor(V4ALLPlugin.getPluginId(), "import");
		
	IConfigurationElement[] natures = registry.getConfigurationElementsFor(V4ALLPlugin.getPluginId(), "nature");
	
	IConfigurationElement[] references = registry.getConfigurationElementsFor(V4ALLPlugin.getPluginId(), "references");
	int nImports = (imports == null) ? 0 : imports.length;
	int nNatures = (natures == null) ? 0 : natures.length;
	int nReferences = (references == null) ? 0 : references.length;
	
	String name= "TEST";
	String[] natureIds = new String[nNatures];
	for (int i = 0; i < nNatures; i++) {
		natureIds[i] = natures[i].getAttribute("id");
	}
	IProject[] referencedProjects = new IProject[nReferences];
	for (int i = 0; i < nReferences; i++) {
		referencedProjects[i] = workspaceRoot.getProject(references[i].getAttribute("id"));
	}
	IProject proj = configNewProject(workspaceRoot, name, natureIds, referencedProjects, monitor);
	for (int i = 0; i < nImports; i++) {
		doImports(proj, imports[i], new SubProgressMonitor(monitor, 1));
	}
}

/**
 * An empty or absent dest attribute imports into the project root; otherwise the named folder is
 * created if missing. Without a src attribute nothing is imported.
 */
protected void doImports(IProject project, IConfigurationElement curr, IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
	try {
		String name = curr.getAttribute("dest"); //$NON-NLS-1$
		IPath destPath;
		if (name == null || name.length() == 0) {
			destPath = project.getFullPath();
		} else {
			IFolder folder = project.getFolder(name);
			if (!folder.exists()) {
				folder.create(true, true, null);
			}
			destPath= folder.getFullPath();
		}

		String importPath = curr.getAttribute("src"); //$NON-NLS-1$
		if (importPath != null) {
			ZipFile zipFile = getZipFileFromPluginDir(importPath);
			importFilesFromZip(zipFile, destPath, new SubProgressMonitor(monitor, 1));
		} 
		else {
			importPath = "";
		}
	} catch (CoreException e) {
		throw new InvocationTargetException(e);
	}
}


protected ZipFile getZipFileFromPluginDir(String pluginRelativePath) throws CoreException {
	try {
		// Resolves the path against the plugin's install URL and converts it to a local file URL
		// before opening the zip; an IOException becomes a CoreException with an ERROR status
		// naming the path.
		URL starterURL= new URL(org.eclipse.v4all.V4ALLPlugin.getDefault().getDescriptor().getInstallURL(), pluginRelativePath);
		return new ZipFile(Platform.asLocalURL(starterURL).getFile());
	} catch (IOException e) {
		String message= pluginRelativePath +": " + e.getMessage(); //$NON-NLS-1$
		Status status= new Status(Status.ERROR, org.eclipse.v4all.V4ALLPlugin.getPluginId(), Status.ERROR, message, e);
		throw new CoreException(status); 
	}
}

protected void importFilesFromZip(ZipFile srcZipFile, IPath destPath, IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
	// Imports the whole zip, from its root, into destPath, using fOverwriteQuery when files clash.
	ZipFileStructureProvider structureProvider= new ZipFileStructureProvider(srcZipFile);
	ImportOperation op= new ImportOperation(destPath, structureProvider.getRoot(), structureProvider, fOverwriteQuery);
	op.run(monitor);
}
}
