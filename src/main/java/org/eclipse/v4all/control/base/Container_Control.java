/*
 * GEF edit part for container components that places child models according to the container's
 * layout, computes the grid lines that the layout implies and embeds bean designs as children. A
 * refresh runs refreshVisuals_Container, which positions the child models for box, card, flow and
 * grid layouts and then calls calculateGrids. calculateGrids stores the row and column lines on
 * the model and on the Container_View, and the refresh then goes on to each child control.
 * addChild links the child's model to this container, sends beans to addBeanChild and variables to
 * addVariableChild, and grows the grid when a child lands in the last row or column. The static
 * V4ALLPlugin.isLoadingModel flag decides whether those methods ask the user for a class or read
 * the class from stored properties; each method saves it, holds it false while working and
 * restores it before returning.
 */
package org.eclipse.v4all.control.base;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.examples.logicdesigner.edit.ContainerHighlightEditPolicy;
import org.eclipse.gef.examples.logicdesigner.edit.LogicContainerEditPolicy;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.search.IJavaSearchConstants;
import org.eclipse.jdt.core.search.IJavaSearchScope;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.v4all.BEANDisplay;
import org.eclipse.v4all.V4ALLEditor;
import org.eclipse.v4all.V4ALLPlugin;
import org.eclipse.v4all.common.atools.AArray;
import org.eclipse.v4all.control.BEAN_Control;
import org.eclipse.v4all.control.Label_Control;
import org.eclipse.v4all.control.ScrollPane_Control;
import org.eclipse.v4all.control.SplitPane_Control;
import org.eclipse.v4all.control.TabbedPane_Control;
import org.eclipse.v4all.control.Table_Control;
import org.eclipse.v4all.control.VARIABLE_Control;
import org.eclipse.v4all.control.policies.Layout_Policies;
import org.eclipse.v4all.dialogs.TypeSelectionDialog;
import org.eclipse.v4all.model.BEAN_Model;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.Frame_Model;
import org.eclipse.v4all.model.VARIABLE_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;
import org.eclipse.v4all.model.properties.P_ID;
import org.eclipse.v4all.util.ProjectEclipseUtils;
import org.eclipse.v4all.view.base.Container_View;

/**
 * Each instance holds its own state: controlFactory and rootControl for building bean content,
 * toolBarAndMenuBarSize and gridYSizeOriginal for grid computation.
 */
public abstract class Container_Control extends Component_Control {
	
	/**
	 * Installs EditPolicies on this EditPart.
	 */
	protected void createEditPolicies() {
		// The inherited policies are installed first, and the three roles below are then added to
		// them; installing under a role key that is already in use replaces that policy.
		super.createEditPolicies();
		installEditPolicy("ContainerEditPolicy",
				new LogicContainerEditPolicy());
		installEditPolicy("LayoutEditPolicy", new Layout_Policies());
		installEditPolicy("Selection Feedback",
				new ContainerHighlightEditPolicy());
	}

	/**
	 * Every container reports the accessible name "Container" unless a subclass overrides this
	 * method.
	 */
	protected AccessibleEditPart createAccessible() {
		return new AbstractGraphicalEditPart.AccessibleGraphicalEditPart() {
			public void getName(AccessibleEvent e) {
				e.result = "Container";
			}
		};
	}

	/**
	 * Routes the GEF refresh through refreshVisuals_Container, which the child loop below also
	 * calls directly for plain nested containers.
	 */
	protected void refreshVisuals() {
		refreshVisuals_Container();
	}

	/**
	 * Lays out the children according to the container's layout and
	 * refreshes them.
	 */
	public void refreshVisuals_Container() {
		// An exception anywhere in the refresh is printed to standard output and ends the refresh
		// silently, so the editor keeps running with whatever was already laid out.
		try {
			// The exact-class test skips the top-level editor model, but subclasses of
			// Editor_Model fall through to layout.
			if (getModel().getClass() == Editor_Model.class) 
				return;
			if (getModel() instanceof Container_Model) {
				Container_Model containerModel = (Container_Model) getModel();
				containerModel.getBeanName();
				// The gaps and the size are read once before the switch, so every case works with
				// the same container bounds.
				int gridVGap = containerModel.getIntegerProperty("gridVGap");
				int gridHGap = containerModel.getIntegerProperty("gridHGap");
				int height = containerModel.getSize().height;
				int width = containerModel.getSize().width;
				// The border and gridbag cases move no child models here; calculateGrids below
				// derives their grid lines.
				switch (containerModel.getLayout()) {
					case P_ID.V_LAYOUT_BORDER : {
						break;
					}
					case P_ID.V_LAYOUT_BOX : {
						// On the X axis, children run left to right and each one is centred
						// vertically. With container height 100 and children 40x30 and 60x50, the
						// first child goes to (0,35) and the second to (40,25). On the other axis,
						// children stack from y 0 at x 0 with no centring.
						int layoutAxis = containerModel.getIntegerProperty("layoutAxis");
						List childList = containerModel.getChildren();
						int x = 0;
						int y = 0;
						if (layoutAxis == P_ID.V_LAYOUT_AXIS_X) {
							for (int i = 0; i < childList.size(); i++) {
								Component_Model compModel = (Component_Model) childList.get(i);
								if (height > compModel.getSize().height)
									y = (height - compModel.getSize().height) / 2;
								else
									y = 0;
								compModel.setLocation(new Point(x, y));
								x = x + compModel.getSize().width;
							}
						} else {
							for (int i = 0; i < childList.size(); i++) {
								Component_Model compModel = (Component_Model) childList.get(i);
								compModel.setLocation(new Point(0, y));
								y = y + compModel.getSize().height;
							}
						}
						break;
					}
					case P_ID.V_LAYOUT_CARD : {
						// The card case works on the child edit parts and not on the models,
						// hiding every figure except the last, so the most recently added card
						// shows; an empty list leaves before any model is touched.
						List childList_ = getChildren();
						if (childList_.size() == 0)
							break;
						for (int i = 0; i < childList_.size() - 1; i++) {
							Component_Control cont = (Component_Control) childList_.get(i);
							cont.getFigure().setVisible(false);
						}
						Component_Control cont = (Component_Control) childList_.get(childList_.size() - 1);
						cont.getFigure().setVisible(true);
						// Every card gets the same bounds, inset by the gaps. A 200x100 container
						// with gridHGap 5 and gridVGap 10 gives each child location (5,10) and
						// size 190x80.
						List childList = containerModel.getChildren();
						for (int i = 0; i < childList.size(); i++) {
							Component_Model compModel = (Component_Model) childList.get(i);
							compModel.setLocation(new Point(gridHGap, gridVGap));
							compModel.setSize(new Dimension(containerModel.getSize().width - 2 * gridHGap, containerModel.getSize().height - 2 * gridVGap));
						}
						break;
					}
					case P_ID.V_LAYOUT_FLOW : {
						// The flow case sums the child widths plus one pixel per child and centres
						// that row in the container. With width 300 and widths 50 and 70, the sum
						// is 122 and x starts at 150-61=89, so the children sit at x 89 and 140.
						List childList = containerModel.getChildren();
						int x = 0;
						int y = 0;
						int compWidthSum = 0;
						for (int i = 0; i < childList.size(); i++) {
							Component_Model compModel = (Component_Model) childList.get(i);
							compWidthSum = compWidthSum + compModel.getSize().width + 1;
						}
						x = (width / 2) - (compWidthSum / 2);
						for (int i = 0; i < childList.size(); i++) {
							Component_Model compModel = (Component_Model) childList.get(i);
							// Each child is centred vertically on its own: with height 100, a
							// child 20 high gets y 40. A row wider than the container gives a
							// negative start x.
							y = (height / 2) - (compModel.getSize().height / 2);
							compModel.setLocation(new Point(x, y));
							x = x + compModel.getSize().width + 1;
						}
						break;
					}
					case P_ID.V_LAYOUT_GRIDBAG : {
						break;
					}
					case P_ID.V_LAYOUT_GRID : {
						List childList = containerModel.getChildren();
						int x = 0;
						int y = 0;
						// The cell counts come from the gridXNumber and gridYNumber properties,
						// and a count of 0 leaves every child's cell unchanged.
						int gridXCount = containerModel.getIntegerProperty("gridXNumber");
						int gridYCount = containerModel.getIntegerProperty("gridYNumber");
						int compCount = 0;
						for (x = 0; x < gridYCount; x++) {
							// The inner counter, bounded by gridXNumber, becomes gridX and the
							// outer one, bounded by gridYNumber, becomes gridY. With gridXNumber 3,
							// children 0 to 2 get gridX 0, 1, 2 in gridY 0, and child 3 starts
							// gridY 1. Children beyond the grid's capacity keep their old cells.
							for (y = 0; y < gridXCount; y++) {
								if (compCount >= childList.size())
									break;
								Component_Model compModel = (Component_Model) childList.get(compCount++);
								compModel.setGridX(new Integer(y));
								compModel.setGridY(new Integer(x));
							}
							// Stops the outer loop once every child has a cell, so the inner
							// loop's break is not repeated for each remaining row.
							if (compCount >= childList.size())
								break;
						}
						break;
					}
				}
				// Runs for every Container_Model whatever its layout, after the cells and
				// positions above are set, because the grid lines depend on them.
				calculateGrids();
			}
			try {
				// Refreshes this control's own figure first, then each child control. Beans use
				// refreshVisuals, the four special container kinds use their own refreshVisuals,
				// any other container recurses through refreshVisuals_Container, and
				// non-containers get refreshVisuals(true).
				refreshVisuals(false);
				List children = getChildren();
				if (children.size() > 0) {
					for (int i = 0; i < children.size(); i++) {
						if (children.get(i) instanceof Component_Control) {
							Component_Control contr = (Component_Control) children.get(i);
							if (contr instanceof BEAN_Control) {
								contr.refreshVisuals();
							} else {
								if (contr instanceof Container_Control) {
									if (contr instanceof ScrollPane_Control) {
										((ScrollPane_Control) contr).refreshVisuals();
									} else {
										if (contr instanceof Table_Control) {
											((Table_Control) contr).refreshVisuals();
										} else {
											if (contr instanceof TabbedPane_Control) {
												((TabbedPane_Control) contr).refreshVisuals();
											} else {
												if (contr instanceof SplitPane_Control) {
													((SplitPane_Control) contr).refreshVisuals();
												} else {
													((Container_Control) contr).refreshVisuals_Container();
												}
											}
										}
									}
								} else {
									if (children.get(i) instanceof Label_Control) {
										((Label_Control) children.get(i)).refreshVisuals(true);
									} else {
										contr.refreshVisuals(true);
									}
								}
							}
						}
					}
				}
			} catch (Exception ex) {
				// An exception from any child ends the loop and leaves the later children
				// unrefreshed; the message goes to standard output.
				System.out.println("@@@ Container_Control.refreshContainerVisuals() : " + ex.getMessage());
			}
		} catch (Exception ex) {
			System.out.println("@@@ Container_Control.refreshVisuals() : " + ex.getMessage());
		}
	}

	/** 
	 * Returns the package fragment root of the project.
	 *
	 * @return IPackageFragmentRoot
	 */
	private IPackageFragmentRoot getPackageFragmentRoot() {
		IPackageFragmentRoot root = null;
		try {
			// Takes the first source root of the Java project that ProjectEclipseUtils reports as
			// selected; the method returns null when there is none or when the Java model throws.
			IPackageFragmentRoot[] roots = ProjectEclipseUtils.getSelectedJavaProject().getPackageFragmentRoots();
			for (int i = 0; i < roots.length; i++) {
				if (roots[i].getKind() == IPackageFragmentRoot.K_SOURCE) {
					root = roots[i];
					break;
				}
			}
		} catch (JavaModelException ignore) {
		}
		return root;
	}

	private IType javaType = null;
	private Shell shell = null;
	private IJavaSearchScope scope = null;

	/**
	 * Adds a bean edit part. Outside loading, the user picks a class; during loading, the class
	 * comes from bean_project, bean_path and beanClassName. If a <TypeName>.v4all design sits in
	 * the class's folder, it is loaded into a separate BEANDisplay and the design's main component
	 * becomes the bean's figure and content pane. Otherwise the child is added as a plain bean
	 * with beanVisual 0.
	 */
	private void addBeanChild(BEAN_Control child, int index) {

		// The flag's value on entry chooses between the interactive branch and the
		// stored-properties branch below.
		boolean isLoading = V4ALLPlugin.isLoadingModel;
		try {
			V4ALLPlugin.isLoadingModel = false;
			BEAN_Model beanModel = (BEAN_Model) child.getModel();
			Editor_Model editorModel = beanModel.getEditor_Model();
			V4ALLEditor editor = (V4ALLEditor) editorModel.properties.get("v4all_editor");
			IFile projectFile = (IFile) editorModel.properties.get("v4all_file");

			V4ALLEditor.getJavaFile(projectFile);

			IProject v4allProject = (IProject) editorModel.properties.get("v4all_project");
			// getNature returns null for a project without the Java nature, and the next call then
			// throws into the outer catch.
			IProjectNature nature = v4allProject.getNature("org.eclipse.jdt.core.javanature");
			IJavaProject javaProject = (IJavaProject) nature;
			javaProject.getJavaModel();

			// The bean display's edit part factory replaces this control's controlFactory and
			// stays after the method returns, so controls for the bean's main component come from
			// that display's factory.
			BEANDisplay beanDisplay = new BEANDisplay();
			beanDisplay.configureGraphicalViewer();
			Control_Factory factory = (Control_Factory) beanDisplay.viewer.getEditPartFactory();
			controlFactory = factory;

			IType type = null;

			String beanPath = "";
			String beanProject = "";
			String fullName = "";
			String typeName = "";

			IFile ifile = null;
			// The interactive branch runs when a component is dropped rather than read from a
			// saved design.
			if (!isLoading) {
				IPackageFragmentRoot packageRoot = this.getPackageFragmentRoot();
				// With no source root, the method returns without adding the child at all.
				if (packageRoot == null) {
					V4ALLPlugin.isLoadingModel = isLoading;
					return;
				}
				IJavaElement[] elements = { javaProject };
				IJavaSearchScope scope = SearchEngine.createJavaSearchScope(elements);
				Shell shell = null;
				try {
					// If the editor property is missing or has no site, the child is added as a
					// plain bean and no dialog opens.
					shell = editor.getSite().getShell();
				} catch (Exception ex) {
					super.addChild(child, index);
					V4ALLPlugin.isLoadingModel = isLoading;
					return;
				}
				// The dialog lists only classes in the editor's Java project, and the first
				// selection is taken as the bean's type.
				TypeSelectionDialog dialog = new TypeSelectionDialog(shell, null, IJavaSearchConstants.CLASS, scope);
				dialog.setTitle("Class");
				dialog.setMessage("Class");
				boolean open = dialog.open() == Window.OK;

				// A cancelled dialog still adds the child, as for a variable: the design holds the
				// bean, which shows without a class.
				if (!open) {
					super.addChild(child, index);
					V4ALLPlugin.isLoadingModel = isLoading;
					return;
				} else {
					type = (IType) dialog.getFirstResult();
					fullName = type.getFullyQualifiedName().toString();
					typeName = type.getElementName();
					javaProject = type.getJavaProject();
					beanProject = javaProject.getElementName();
					// The type's workspace path holds the project name first and the file name
					// last, so both the folder and beanPath use the segments between them. For
					// /proj/src/com/x/Foo.java, the folder is src/com/x, beanPath is "src/com/x/"
					// and the design file looked for is src/com/x/Foo.v4all.
					IPath path = type.getPath();
					IProject project = javaProject.getProject();
					IFolder folder = project.getFolder(path.segment(1));
					for (int i = 2; i < path.segmentCount() - 1; i++) {
						folder = folder.getFolder(path.segment(i));
					}
					int j = 1;
					while (j < path.segments().length - 1) {
						beanPath = beanPath + new String(path.segments()[j++]) + "/";
					}
					ifile = folder.getFile(type.getElementName() + ".v4all");

					boolean existsRoot = ifile != null && ifile.exists();

					// With no design file, the bean stays plain but records its class's project,
					// folder and name, so loading can look for the design again later.
					if (!existsRoot) {
						beanModel.properties.put("beanVisual", new Integer(0));
						beanModel.properties.put("bean_path", beanPath);
						beanModel.properties.put("bean_project", beanProject);
						beanModel.properties.put("beanClassName", fullName);
						super.addChild(child, index);
						V4ALLPlugin.isLoadingModel = isLoading;
						return;
					}
				}
			} else {
				// Rebuilds the folder from the stored "/"-separated path and the simple type name
				// from the last dot: "com.x.Foo" gives "Foo". An empty path leaves the folder
				// null; that exception, or any other here, is swallowed and leaves ifile null,
				// which leads to the plain-bean branch below.
				try {
					beanProject = (String) beanModel.properties.get("bean_project");
					beanPath = (String) beanModel.properties.get("bean_path");
					fullName = (String) beanModel.properties.get("beanClassName");
					int pos = fullName.lastIndexOf(".");
					if (pos != -1) {
						typeName = fullName.substring(pos + 1, fullName.length());
					} else {
						typeName = fullName;
					}
					IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(beanProject);
					StringTokenizer tok = new StringTokenizer(beanPath, "/");
					IFolder folder = null;
					int f = 0;
					while (tok.hasMoreTokens()) {
						if (f == 0) {
							folder = project.getFolder(tok.nextToken());
						} else {
							folder = folder.getFolder(tok.nextToken());
						}
						f++;
					}
					ifile = folder.getFile(typeName + ".v4all");
					if (!ifile.exists()) {
						beanModel.properties.put("beanVisual", new Integer(0));
						beanModel.properties.put("bean_path", beanPath);
						beanModel.properties.put("bean_project", beanProject);
						beanModel.properties.put("beanClassName", fullName);
						super.addChild(child, index);
						V4ALLPlugin.isLoadingModel = isLoading;
						return;
					}
				} catch (Exception ex) {
				}
			}

			// Here ifile is set and the design file exists, or the interactive branch found it.
			if (ifile != null) {
				try {
					beanDisplay.setInput(ifile);
				} catch (Exception ex) {
					beanModel.properties.put("beanVisual", new Integer(0));
					super.addChild(child, index);
					V4ALLPlugin.isLoadingModel = isLoading;
					return;
				}
				Editor_Model beanEditorModel = beanDisplay.getEditorModel();
				// Marks the nested design's editor model as a bean design.
				beanEditorModel.properties.put("isBEAN", new Integer(1));

				// An empty design is flagged as non-visual; with no children there is no main
				// component, and the child is added plainly below.
				if (beanEditorModel.getChildren().size() == 0) {
					beanModel.properties.put("beanVisual", new Integer(0));
				}

				// The location is saved so that the bean keeps its place after the main
				// component's properties are copied in and the child is added.
				Point loc = beanModel.getLocation();

				List beanChildren = beanEditorModel.getChildren();
				if (beanChildren.size() > 0) {
					Component_Model mainModel = null;
					// The first design child whose mainComponent is 1 becomes the main component;
					// if none qualifies, nothing is built for the bean.
					for (int i = 0; i < beanChildren.size(); i++) {
						if(((Component_Model) beanChildren.get(i)).getMainComponent().intValue() == 1) {
							mainModel = (Component_Model) beanChildren.get(i);
							break;
						}
					}
					if (mainModel != null) {
						// The main component is placed at the origin, inside the bean.
						mainModel.setLocation(new Point(0, 0));
						Dimension mainSize = mainModel.getSize();
						// The control for the main component is built with the bean display's
						// factory, and it is parented to the bean control.
						this.rootControl = (Component_Control) controlFactory.createEditPart(null, mainModel);
						child.setFigure(rootControl.getFigure());
						rootControl.setParent(child);

						Hashtable beanModelRepository = beanModel.properties;

						// Only on first insertion are the main component's properties, except
						// beanName, copied into the bean's own table; a loaded bean keeps its
						// saved properties.
						if (!isLoading) {
							// copy the main component's properties except its bean name
							Hashtable props = mainModel.properties;
							for (Enumeration e = props.keys(); e.hasMoreElements();) {
								Object key = (String) e.nextElement();
								if (key instanceof String)
									if (((String) key).equals("beanName"))
										continue;
								Object value = props.get(key);
								if (value != null)
									beanModelRepository.put(key, value);
							}
							// The name is the type name plus the editor's default bean number for
							// this model class, or plus 1 when there is none: type Foo with no
							// entry gives "Foo1".
							int n = 1;
							String className = beanModel.getClass().getName();
							Object result = beanModel.getEditor_Model().getDefaultBeanNumberRepository().get(className);
							if (result != null)
								n = ((Integer) result).intValue();
							beanModel.setName(typeName + n);
							beanModel.setSize(mainSize);
						}

						// Only a container main component gets its nested controls built. The
						// loading flag is saved around the recursive build because each nested
						// addChild sets and restores it.
						if (rootControl.getModel() instanceof Container_Model) {
							boolean isLoading2 = V4ALLPlugin.isLoadingModel;
							buildControls((Container_Control) rootControl, mainModel);
							V4ALLPlugin.isLoadingModel = isLoading2;
						}

						// The content pane and figure are assigned again after the nested controls
						// exist and before super.addChild, so the figure placed into this
						// container is the main component's figure.
						child.setContentPane(rootControl.getContentPane());
						child.setFigure(rootControl.getFigure());
						child.setComponentControl(rootControl);
						beanModel.setComponentModel(mainModel);
					}
				}
				super.addChild(child, index);

				// The class coordinates and the saved location are written after super.addChild,
				// and then this container, now the child's parent, is refreshed so that the bean's
				// new size takes part in layout.
				beanModel.properties.put("bean_path", beanPath);
				beanModel.properties.put("bean_project", beanProject);
				beanModel.properties.put("beanClassName", fullName);
				beanModel.setLocation(loc);
				((Container_Control) child.getParent()).refreshVisuals_Container();
				V4ALLPlugin.isLoadingModel = isLoading;
				return;
			} else {
				super.addChild(child, index);
				beanModel.properties.put("beanVisual", new Integer(0));
				V4ALLPlugin.isLoadingModel = isLoading;
				return;
			}
		} catch (Exception ex) {
			// e.g. a project without the Java nature: the bean is still shown, as a plain bean
			V4ALLPlugin.log(ex);
			// A failure after super.addChild has already made this the child's parent, so the test
			// keeps the child from being added twice.
			if (child.getParent() != this)
				super.addChild(child, index);
			V4ALLPlugin.isLoadingModel = isLoading;
		}
	}

	/**
	 * Adds a variable edit part. The class is chosen the same way as for a bean, but no design
	 * file is ever loaded: the child is always added with beanVisual 0 and with its class's
	 * project, folder and name.
	 */
	private void addVariableChild(EditPart child, int index) {

		boolean isLoading = V4ALLPlugin.isLoadingModel;
		try {
			V4ALLPlugin.isLoadingModel = false;
			VARIABLE_Control beanControl = (VARIABLE_Control) child;
			VARIABLE_Model beanModel = (VARIABLE_Model) beanControl.getModel();
			Editor_Model editorModel = beanModel.getEditor_Model();
			V4ALLEditor editor = (V4ALLEditor) editorModel.properties.get("v4all_editor");
			IFile projectFile = (IFile) editorModel.properties.get("v4all_file");
			V4ALLEditor.getJavaFile(projectFile);
			IProject v4allProject = (IProject) editorModel.properties.get("v4all_project");
			IProjectNature nature = v4allProject.getNature("org.eclipse.jdt.core.javanature");
			IJavaProject javaProject = (IJavaProject) nature;

			javaProject.getJavaModel();

			IType type = null;

			String beanPath = "";
			String beanProject = "";
			String fullName = "";
			String typeName = "";

			// Outside loading, the user picks the class; during loading, the stored properties are
			// read back and put again unchanged.
			if (!isLoading) {
				IPackageFragmentRoot root = this.getPackageFragmentRoot();
				if (root == null) {
					V4ALLPlugin.isLoadingModel = isLoading;
					return;
				}
				IJavaElement[] elements = { javaProject };
				IJavaSearchScope scope = SearchEngine.createJavaSearchScope(elements);
				Shell shell = null;
				try {
					shell = editor.getSite().getShell();
				} catch (Exception ex) {
					super.addChild(child, index);
					V4ALLPlugin.isLoadingModel = isLoading;
					return;
				}

				TypeSelectionDialog dialog = new TypeSelectionDialog(shell, null, IJavaSearchConstants.CLASS, scope);
				dialog.setTitle("Class");
				dialog.setMessage("Class");

				boolean open = dialog.open() == Window.OK;

				if (!open) {
					super.addChild(child, index);
					V4ALLPlugin.isLoadingModel = isLoading;
					return;
				} else {

					type = (IType) dialog.getFirstResult();
					fullName = type.getFullyQualifiedName().toString();
					typeName = type.getElementName();
					javaProject = type.getJavaProject();
					beanProject = javaProject.getElementName();
					IPath path = type.getPath();
					IProject project = javaProject.getProject();
					IFolder folder = project.getFolder(path.segment(1));
					for (int i = 2; i < path.segmentCount() - 1; i++) {
						folder = folder.getFolder(path.segment(i));
					}
					int j = 1;
					while (j < path.segments().length - 1) {
						beanPath = beanPath + new String(path.segments()[j++]) + "/";
					}
					// The same path decomposition as for beans gives beanPath, for example
					// "src/com/x/" for /proj/src/com/x/Foo.java.
					beanModel.properties.put("beanVisual", new Integer(0));
					beanModel.properties.put("bean_path", beanPath);
					beanModel.properties.put("bean_project", beanProject);
					beanModel.properties.put("beanClassName", fullName);

					super.addChild(child, index);
					V4ALLPlugin.isLoadingModel = isLoading;
					return;
				}
			} else {
				try {
					beanProject = (String) beanModel.properties.get("bean_project");
					beanPath = (String) beanModel.properties.get("bean_path");
					fullName = (String) beanModel.properties.get("beanClassName");
					int pos = fullName.lastIndexOf(".");
					if (pos != -1) {
						typeName = fullName.substring(pos + 1, fullName.length());
					} else {
						typeName = fullName;
					}
					IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(beanProject);
					StringTokenizer tok = new StringTokenizer(beanPath, "/");
					IFolder folder = null;
					int f = 0;
					while (tok.hasMoreTokens()) {
						if (f == 0) {
							folder = project.getFolder(tok.nextToken());
						} else {
							folder = folder.getFolder(tok.nextToken());
						}
						f++;
					}

					beanModel.properties.put("beanVisual", new Integer(0));
					beanModel.properties.put("bean_path", beanPath);
					beanModel.properties.put("bean_project", beanProject);
					beanModel.properties.put("beanClassName", fullName);
					super.addChild(child, index);
					V4ALLPlugin.isLoadingModel = isLoading;
					return;
				} catch (Exception ex) {
					// The exception is logged, the child is added unless it is already here, and
					// the flag is restored; control then leaves through the end of the method.
					V4ALLPlugin.log(ex);
					if (child.getParent() != this)
						super.addChild(child, index);
					V4ALLPlugin.isLoadingModel = isLoading;
				}
			}
		} catch (Exception ex) {
			V4ALLPlugin.log(ex);
			// A missing Java nature or a missing editor property ends up here, and the child is
			// still added once.
			if (child.getParent() != this)
				super.addChild(child, index);
			V4ALLPlugin.isLoadingModel = isLoading;
		}
	}

	/**
	 * Adds visual and Model child
	 */
	protected void addChild(EditPart child, int index) {
		try {
			if (child instanceof Component_Control) {
				Component_Model childModel = (Component_Model) ((Component_Control) child).getModel();
				// This container's model must be an Editor_Model; otherwise the cast throws, the
				// outer catch swallows it and the child is never added.
				childModel.setParent((Editor_Model) getModel());				
			}
			
			// Beans and variables are added by their own methods. Other children are added
			// directly and then refreshed: containers with a full layout pass, and other
			// components with refreshVisuals(true).
			if (child instanceof BEAN_Control) {
				addBeanChild((BEAN_Control) child, index);
			} else if (child instanceof VARIABLE_Control) {
				addVariableChild(child, index);
			} else {
				super.addChild(child, index);
				if (child instanceof Container_Control) {
					Container_Control contr = (Container_Control) child;
					contr.refreshVisuals();
				} else if (child instanceof Component_Control) {
					Component_Control contr = (Component_Control) child;
					contr.refreshVisuals(true);
				}
			}
			// Keeps a spare row and column after the last used ones. In a 3x2 grid, a child at
			// gridX 2, gridY 0 grows the grid to 4x2, and a child at gridX 2, gridY 1 grows it to
			// 4x3.
			if (child.getModel() instanceof Component_Model) {
				Component_Model componentModel = (Component_Model) child.getModel();
				int gridXNumber = ((Container_Model) getModel()).getGridXNumber();
				int gridYNumber = ((Container_Model) getModel()).getGridYNumber();
				int newGridXNumber = gridXNumber;
				int newGridYNumber = gridYNumber;
				int gridX = componentModel.getGridX();
				int gridY = componentModel.getGridY();

				if (gridX == newGridXNumber - 1) {
					newGridXNumber++;
				}
				if (gridY == newGridYNumber - 1) {
					newGridYNumber++;
				}
				if (newGridXNumber != gridXNumber || newGridYNumber != gridYNumber) {
					((Container_Model) getModel()).setGridXYNumber(new Integer(newGridXNumber), new Integer(newGridYNumber));
				}
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * The factory starts as a fresh instance and is replaced by a bean display's factory whenever
	 * addBeanChild runs.
	 */
	private Control_Factory controlFactory = new Control_Factory();
	/**
	 * The control built for the main component of the most recently embedded bean.
	 */
	private Component_Control rootControl = null;

	/**
	 * Creates a control for the model with controlFactory and adds it through control.addChild, so
	 * the bean, variable and grid handling above applies at every level. It then recurses into a
	 * container's child models. It returns the new control only for a container with no children,
	 * and null otherwise.
	 */
	Component_Control buildControls(Container_Control control, Component_Model model) {
		Component_Control result = (Component_Control) controlFactory.createEditPart(null, model);
		control.addChild(result, -1);
		if (result instanceof Container_Control) {
			Container_Control containerControl = (Container_Control) result;
			List list = ((Component_Model) containerControl.getModel()).getChildren();
			if (list.isEmpty()) {
				return result;
			}
			for (int i = 0; i < list.size(); i++) {
				buildControls(containerControl, (Component_Model) list.get(i));
			}
		}
		return null;
	}
	

    /**
     * Appends a child without addChild's model linking, routing or refresh: it updates the child
     * list, the parent link and the content pane at the same index, activates the child if this
     * part is active, and notifies listeners.
     */
    public void addChild_2(EditPart child) {
        int index = getChildren().size();
        if (children == null)
	        children = new ArrayList<>(2);
        children.add(index, child);
        child.setParent(this);

        IFigure figure = ((GraphicalEditPart)child).getFigure();
        getContentPane().add(figure, index);

        if (this.isActive())
	        child.activate();
        fireChildAdded(child, index);
    }

	/**
	 * Marks each row covered by a child control's model, from gridY through gridY+gridHeight-1.
	 * With 4 rows, a child at gridY 2 with height 3 marks rows 2 and 3, and the out-of-range row 4
	 * is ignored through the caught exception.
	 */
	private boolean[] calculateYGridsNumber() {
		int yCount = ((Container_Model) getModel()).getGridYNumber();

		boolean[] result = new boolean[yCount];
		if (children == null)
			return result;
		for (int i = 0; i < children.size(); i++) {
			if(children.get(i) instanceof Component_Control) {
				Component_Model comp = (Component_Model) ((Component_Control) children.get(i)).getModel();
				int j = comp.getGridY();
				for (int n = 0; n < comp.getGridHeight().intValue(); n++) {
					try {
						result[j + n] = true;
					} catch (Exception ex) {
					}
				}
			}
		}
		return result;
	}

	/**
	 * The column counterpart of calculateYGridsNumber, except that it reads the model's children
	 * instead of the child controls, which lets it be called without an edit part.
	 */
	public static boolean[] calculateXGridsNumber(Container_Model containerModel) {
		
		int xCount = containerModel.getGridXNumber();
		// A column count of -1 yields an empty array, so no column counts as occupied.
		if (xCount == -1)
			return new boolean[0];
			
		boolean[] result = new boolean[xCount];
		if (containerModel.getChildren() == null)
			return result;
		for (int i = 0; i < containerModel.getChildren().size(); i++) {
			if (containerModel.getChildren().get(i) instanceof Component_Model) {
				Component_Model comp = (Component_Model) containerModel.getChildren().get(i);
				int j = comp.getGridX();
				for (int n = 0; n < comp.getGridWidth().intValue(); n++) {
					try {
						result[j + n] = true;
					} catch (Exception ex) {
					}
				}
			}
		}
		return result;
	}

	/**
	 * The vertical offset of the first grid line. It is written only when the model is a
	 * Frame_Model and stays 0 for other containers.
	 */
	private int toolBarAndMenuBarSize = 0;
	/**
	 * The even row size of the last gridbag pass that had occupied rows; a pass with none reuses
	 * the previous value.
	 */
	private int gridYSizeOriginal = 0;

	/*
	 * Computes the grid lines of the container's layout; frames reserve
	 * space for the caption, menu bar and tool bar.
	 */
	private void calculateGrids() {
		if (getModel() instanceof Container_Model) {
			int xStart = 0;
			// Frames reserve a base of 23 plus the menu bar and tool bar heights when present, and
			// start columns at x 3.
			if (getModel() instanceof Frame_Model) {
				toolBarAndMenuBarSize = 23;
				if (((Frame_Model) getModel()).hasMenuBar()) {
					toolBarAndMenuBarSize += P_ID.V_MENUBAR_HEIGHT;
				}
				if (((Frame_Model) getModel()).hasToolBar()) {
					toolBarAndMenuBarSize += P_ID.V_TOOLBAR_HEIGHT;
				}
				xStart = 3;
			}
			Container_Model model = (Container_Model) getModel();
			model.getBeanName();
			
			if (getFigure() instanceof Container_View) {
				Container_View view = (Container_View) getFigure();
				// The usable area is the model size less the top offset, and for frames less 6
				// pixels of width as well; grid lines are then offset back into container
				// coordinates.
				Dimension d = new Dimension(model.getSize());
				d.height -= toolBarAndMenuBarSize;
				if (getModel() instanceof Frame_Model) {
					d.width -= 6;
				}
				Integer layout = model.getLayout();

				int gridCountY = 0;
				int gridCountX = 0;
				int[] gridY = null;
				int[] gridX = null;

				if (layout.intValue() == P_ID.V_LAYOUT_BORDER) //Border layout
					{
					// Reads each child control's border constraint and preferred size. A later
					// child with the same constraint overwrites an earlier one, and a centre child
					// affects nothing.
					List childList = getChildren();
					boolean isNorth = false;
					boolean isSouth = false;
					boolean isWest = false;
					boolean isEast = false;
					Dimension northSize = new Dimension(0, 0);
					Dimension southSize = new Dimension(0, 0);
					Dimension westSize = new Dimension(0, 0);
					Dimension eastSize = new Dimension(0, 0);
					for (int i = 0; i < childList.size(); i++) {
						Component_Control cont = (Component_Control) childList.get(i);
						Component_Model compModel = (Component_Model) cont.getModel();
						int constr = compModel.getIntegerProperty("layoutBorderContraints");
						Dimension pref = compModel.getPreferredSize();
						switch (constr) {
							case P_ID.V_LAYOUT_BORDER_NORTH : //north
								{
								isNorth = true;
								northSize = pref;
								break;
							}
							case P_ID.V_LAYOUT_BORDER_EAST : //east
								{
								isEast = true;
								eastSize = pref;
								break;
							}
							case P_ID.V_LAYOUT_BORDER_SOUTH : //south
								{
								isSouth = true;
								southSize = pref;
								break;
							}
							case P_ID.V_LAYOUT_BORDER_WEST : //west
								{
								isWest = true;
								westSize = pref;
								break;
							}
							case P_ID.V_LAYOUT_BORDER_CENTER : //center
								{
								break;
							}
						}
					}

					int corr = 0;

					gridCountY = 3;
					gridCountX = 3;
					gridY = new int[gridCountY + 1];
					gridX = new int[gridCountX + 1];
					gridX[0] = xStart;
					// A missing region gets a 6 pixel band, and a present region with no preferred
					// size gets a sixth of the space. The west width sets gridX[1] and the east
					// width sets gridX[2]. For example, width 300, no east, west preferring 50
					// gives {0, 50, 294, 300}.
					if (isWest) {
						if (westSize.width > 0)
							corr = westSize.width;
						else
							corr = d.width / 6;
					} else {
						corr = 6;
					}
					gridX[1] = xStart + corr;
					if (isEast) {
						if (eastSize.width > 0)
							corr = eastSize.width;
						else
							corr = d.width / 6;
					} else {
						corr = 6;
					}
					gridX[2] = xStart + d.width - corr;
					gridX[3] = xStart + d.width;
					// Rows mirror columns: with the top offset 0, a usable height of 200, north
					// preferring 30 and no south, the lines are {0, 30, 194, 200}.
					gridY[0] = toolBarAndMenuBarSize;
					if (isNorth) {
						if (northSize.height > 0)
							corr = northSize.height;
						else
							corr = d.height / 6;
					} else {
						corr = 6;
					}
					gridY[1] = toolBarAndMenuBarSize + corr;
					if (isSouth) {
						if (southSize.height > 0)
							corr = southSize.height;
						else
							corr = d.height / 6;
					} else {
						corr = 6;
					}
					gridY[2] = toolBarAndMenuBarSize + d.height - corr;
					gridY[3] = toolBarAndMenuBarSize + d.height;
				} else if (layout.intValue() == P_ID.V_LAYOUT_GRIDBAG) //grid bag layout
					{
					// In a gridbag layout, each empty row or column takes V_EMPTY_GRID_SIZE, and
					// the rest of the space is shared evenly among the occupied ones. With 4
					// columns of which 3 are occupied, each occupied column gets (width minus one
					// empty size) / 3 before weights are applied.
					gridCountY = model.getGridYNumber();
					gridCountX = model.getGridXNumber();
					boolean[] xExists = calculateXGridsNumber(model);
					boolean[] yExists = calculateYGridsNumber();
					int xGridExistCount = AArray.countTruesInBooleanArray(xExists);
					int yGridExistCount = AArray.countTruesInBooleanArray(yExists);
					int gridYSize = 0;
					int gridXSize = 0;
					int gridXSizeOriginal = 0;
					d.height = d.height - ((gridCountY - yGridExistCount) * P_ID.V_EMPTY_GRID_SIZE);
					d.width = d.width - ((gridCountX - xGridExistCount) * P_ID.V_EMPTY_GRID_SIZE);

					if (xGridExistCount > 0) {
						gridXSize = d.width / xGridExistCount;
						gridXSizeOriginal = gridXSize;
					}
					if (yGridExistCount > 0) {
						gridYSize = d.height / yGridExistCount;
						gridYSizeOriginal = gridYSize;
					}

					gridY = new int[gridCountY + 1];
					gridX = new int[gridCountX + 1];

					// Rows are computed first, using the field gridYSizeOriginal; columns use the
					// local original size of this pass.
					calculateGridBag(true, gridCountY, gridCountX, yExists, gridY, gridYSize, gridYSizeOriginal);
					calculateGridBag(false, gridCountX, gridCountY, xExists, gridX, gridXSize, gridXSizeOriginal);					
				} 
				
				else if (layout.intValue() == P_ID.V_LAYOUT_GRID) //grid layout
					{
					// A grid layout splits the area evenly with integer division, leaving the
					// remainder past the last line. Width 100 with 3 columns and xStart 0 gives
					// {0, 33, 66, 99}. A count of 0 throws ArithmeticException, which ends the
					// refresh in refreshVisuals_Container's catch.
					gridCountY = model.getGridYNumber();
					gridCountX = model.getGridXNumber();
					int gridYSize = 0;
					int gridXSize = 0;
					gridXSize = d.width / gridCountX;
					gridYSize = d.height / gridCountY;
					gridY = new int[gridCountY + 1];
					gridX = new int[gridCountX + 1];
					int yX = 0;
					for (int i = 0; i < gridCountY + 1; i++) {
						if (i == 0) {
							yX = toolBarAndMenuBarSize;
						} else {
							yX += gridYSize;
						}
						gridY[i] = yX;
					}
					int xX = 0;
					for (int i = 0; i < gridCountX + 1; i++) {
						if (i == 0) {
							xX = xStart;
						} else {
							xX += gridXSize;
						}
						gridX[i] = xX;
					}
				} else {
					// Any other layout clears both line arrays, so the model and the view get null
					// and no grid is drawn.
					gridY = null;
				}

				model.setGridXArray(gridX);
				model.setGridYArray(gridY);

				// Lines are pushed to the figure only when the owning editor model is not a bean
				// design, so nested designs loaded into a BEANDisplay paint no grid.
				if (model.getEditor_Model() != null && !model.getEditor_Model().isBEAN) {
					view.setGridY(gridY);
					view.setGridX(gridX);
					view.repaint();
				}
			}
		}
	}

	/**
	 * Fills grid with gridCount1+1 line positions along one axis; gridCount2 is the other axis's
	 * count, exists marks occupied lines, and gridSize is the even share. A line whose last-seen
	 * component has zero weight takes the largest preferred size, and the space this frees from
	 * originalSize goes to the weighted lines.
	 */
	private void calculateGridBag(boolean isY, int gridCount1, int gridCount2, boolean[] exists, int[] grid, int gridSize, int originalSize) {

		int weightNotNullCount = 0;
		int compHeight = 0;
		int diff = 0;
		int diffSum = 0;
		int pref = 0;
		int pref0 = 0;
		String weightKey;
		Component_Model compModel;

		if (isY) {
			weightKey = "weightY";
		} else {
			weightKey = "weightX";
		}
		// count the rows that contain a component with a non-zero weight
		for (int row = 0; row < gridCount1; row++) {
			for (int col = 0; col < gridCount2; col++) {
				if (isY) {
					compModel = getModelAt(row, col);
				} else {
					compModel = getModelAt(col, row);
				}
				double weight = 0.0;
				if (compModel != null)
					weight = compModel.getDoubleProperty(weightKey);

				if (weight != 0.0) {
					weightNotNullCount++;
					break;
				}

			}
		}
		// Sums, for each occupied line with a preferred size, the room it frees: originalSize
		// minus that size. A weighted component resets the line's size to 0, though a later
		// zero-weight component in the same line can raise it again.
		compHeight = 0;
		for (int row = 0; row < gridCount1; row++) {
			pref = 0;
			for (int col = 0; col < gridCount2; col++) {
				if (isY) {
					compModel = getModelAt(row, col);
				} else {
					compModel = getModelAt(col, row);
				}
				double wY = 0.0;
				if (compModel != null) {
					wY = compModel.getDoubleProperty(weightKey);

					if (wY == 0.0) {
						if (isY) {
							pref0 = compModel.getPreferredSize().height;
						} else {
							pref0 = compModel.getPreferredSize().width;
						}
						if (pref == 0)
							pref = pref0;
						else {
							if (pref0 > pref)
								pref = pref0;
						}
					} else
						pref = 0;
				}
			}
			if (exists[row] && pref > 0) {
				compHeight += pref;
				diff += originalSize - pref;
			}
		}
		// The freed room is split evenly among the lines that hold a weighted component. If
		// preferred sizes exceed the share, the sum is negative and no extra room is handed out
		// later.
		diffSum = diff;
		diff = weightNotNullCount > 0 ? diff / weightNotNullCount : diff;
		// Rows start below the top offset and columns start at 0; frame columns here do not use
		// xStart.
		if (isY)
			compHeight = toolBarAndMenuBarSize;
		else
			compHeight = 0;
		// With gridSize and originalSize 100, row 0 preferring 40 and rows 1 and 2 weighted, diff
		// is 60 and each weighted row gets 30 more, giving the lines {0, 40, 170, 300}.
		grid[0] = compHeight;
		for (int row = 0; row < gridCount1; row++) {
			pref = 0;
			for (int col = 0; col < gridCount2; col++) {
				if (isY) {
					compModel = getModelAt(row, col);
				} else {
					compModel = getModelAt(col, row);
				}
				double wY = 0.0;
				if (compModel != null) {
					wY = compModel.getDoubleProperty(weightKey);

					if (wY == 0.0) {
						if (isY) {
							pref0 = compModel.getPreferredSize().height;
						} else {
							pref0 = compModel.getPreferredSize().width;
						}
						if (pref == 0)
							pref = pref0;
						else {
							if (pref0 > pref)
								pref = pref0;
						}
					} else
						pref = 0;
				}
			}
			if (exists[row])
				if (pref > 0)
					compHeight += pref;
				else {
					compHeight += gridSize;
					// diffSum tracks the room not yet handed out, so weighted lines stop receiving
					// extra once it reaches zero.
					if (diffSum > 0) {
						compHeight += diff;
						diffSum -= diff;
					}
				}
			else
				compHeight += P_ID.V_EMPTY_GRID_SIZE;
			grid[row + 1] = compHeight;
		}
	}

	/**
	 * Finds the first child control whose model's gridX and gridY properties equal the cell; a
	 * cell covered only by a span returns null, and children that fail the casts or property reads
	 * are skipped.
	 */
	private Component_Model getModelAt(int row, int col) {
		List childList = getChildren();
		for (int i = 0; i < childList.size(); i++) {
			try {
				Component_Model compModel = (Component_Model) ((Component_Control) childList.get(i)).getModel();
				int gridXProp = compModel.getIntegerProperty("gridX");
				int gridYProp = compModel.getIntegerProperty("gridY");
				if (gridYProp == row) {
					if (gridXProp == col) {
						return compModel;
					}
				}
			} catch (Exception ex) {
			}
		}
		return null;
	}
	
}
