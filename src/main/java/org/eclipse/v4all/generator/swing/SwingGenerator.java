/*
 * Turns editor models into Swing source text by appending code fragments to the buffers held in
 * CodeBuffers, such as fields, instances, initialize, connections, imports, main and miscCode.
 * generate stores the model that the other methods read, and isMainComponent then decides where
 * the output goes. The main component is treated as the generated class itself: its statements go
 * to the initialize buffer with no receiver or with this, and it gets no ivj field. Every other
 * component gets an ivj field and a getter that creates it. The static repository deduplicates
 * imports across all instances, so reset must run before the first addImport.
 */
package org.eclipse.v4all.generator.swing;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.v4all.common.atools.AString;
import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.generator.Generator;
import org.eclipse.v4all.generator.GeneratorInterface;
import org.eclipse.v4all.model.Applet_Model;
import org.eclipse.v4all.model.BEAN_Model;
import org.eclipse.v4all.model.Dialog_Model;
import org.eclipse.v4all.model.EditableLabel_Model;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.Frame_Model;
import org.eclipse.v4all.model.Group_Model;
import org.eclipse.v4all.model.InternalFrame_Model;
import org.eclipse.v4all.model.Label_Model;
import org.eclipse.v4all.model.METHOD_Model;
import org.eclipse.v4all.model.MenuBar_Model;
import org.eclipse.v4all.model.MenuItem_Model;
import org.eclipse.v4all.model.Menu_Model;
import org.eclipse.v4all.model.Panel_Model;
import org.eclipse.v4all.model.ScrollPane_Model;
import org.eclipse.v4all.model.SplitPane_Model;
import org.eclipse.v4all.model.TabbedPane_Model;
import org.eclipse.v4all.model.Table_Model;
import org.eclipse.v4all.model.TextField_Model;
import org.eclipse.v4all.model.ToolBar_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;
import org.eclipse.v4all.model.base.Interface_Label;
import org.eclipse.v4all.model.connections.Connection_EventToMethod_Model;
import org.eclipse.v4all.model.properties.P_ID;

/**
 * SWING generator
 */
public abstract class SwingGenerator extends
		Generator implements
		GeneratorInterface {
	/**
	 * Keys are "import " plus the class name, mapped to "1"; it starts as null until reset assigns
	 * it, and being static it is shared by every generator.
	 */
	protected static Hashtable repository;

	/**
	 * Marks every generator built from this class as producing Swing code, through the inherited
	 * actualApiType field.
	 */
	public SwingGenerator(CodeBuffers codeBuffers, String beanName) {
		super(codeBuffers, beanName);
		actualApiType = P_ID.V_API_SWING;
	}

	/**
	 * Writes the statements that add each child of editorModel to its container. BorderLayout
	 * containers, menu bars and split panes return early, so they never reach the general loop at
	 * the end.
	 */
	public void generateChildComponentsInstances(Editor_Model editorModel) {
		// Only containers carry a layout code, so only they can take the BorderLayout branch
		// below.
		boolean isContainer = (editorModel instanceof Container_Model);

		List childrenX = editorModel.getChildren();
		StringBuffer childInstancesBuffer = codeBuffers.instances;
		String leadingSpaces = "           ";
		String leadingSpaces2 = "         ";
		// A main component that is not a window writes into the initialize buffer with the shorter
		// indent, while windows and every other component write into the instances buffer.
		if (isMainComponent() && !(editorModel instanceof Frame_Model) && !(editorModel instanceof Applet_Model)
				&& !(editorModel instanceof Dialog_Model)) {
			childInstancesBuffer = codeBuffers.initialize;
			leadingSpaces = leadingSpaces2;
		}

		String containerName = ((Component_Model) editorModel).getName();

		// Builds the receiver prefix for the add calls, e.g. a container named "Main Panel" gives
		// "getMain_Panel().".
		containerName = "get" + AString.replace(containerName, " ", "_") + "().";

		// Window-like models add their children to the content pane getter instead, e.g. beanName
		// "Win" gives "getWinContentPane().".
		if ((editorModel instanceof InternalFrame_Model) || (editorModel instanceof Dialog_Model) || (editorModel instanceof Frame_Model)
				|| (editorModel instanceof Applet_Model)) {
			containerName = "get";
			containerName += beanName;
			containerName += "ContentPane().";
		}

		else if (isMainComponent()) {
			// A main component that is not a window is the generated class itself, so its add
			// calls have no receiver.
			containerName = "";
		}

		if (isContainer) {
			int layout = ((Container_Model) editorModel).getLayout();
			// Layout code 1 is the one written as java.awt.BorderLayout further down, and the
			// return keeps the general loop from adding the same children a second time.
			if (layout == 1) {

				for (int i = 0; i < childrenX.size(); i++) {
					if (childrenX.get(i) instanceof EditableLabel_Model)
						continue;

					if (childrenX.get(i) instanceof Component_Model) {
						// Each child must hold an Integer under "layoutBorderContraints"; 0 maps
						// to North, 1 to East, 2 to South, 3 to West and 4 to Center, and any
						// other value leaves the region empty.
						int constraints = ((Integer) ((Component_Model) childrenX.get(i)).properties.get(
								"layoutBorderContraints")).intValue();
						String region = "";
						switch (constraints) {
						case 0:
							region = "North";
							break;
						case 1:
							region = "East";
							break;
						case 3:
							region = "West";
							break;
						case 2:
							region = "South";
							break;
						case 4:
							region = "Center";
							break;
						}
						// E.g. a child "Ok" placed at 4 inside the panel "P" gives:
						// getP().add(getOk(), "Center"); child names are used here without the
						// space replacement.
						childInstancesBuffer.append(leadingSpaces + containerName + "add(get"
								+ ((Component_Model) childrenX.get(i)).getName() + "(), \"" + region + "\");" + "\n");
					}

				}
				return;
			}
		}

		if (editorModel instanceof MenuBar_Model) {
			// The setJMenuBar line always goes to the initialize buffer, whatever
			// childInstancesBuffer was chosen above.
			codeBuffers.initialize.append(leadingSpaces2 + "setJMenuBar(get" + ((Component_Model) editorModel).getName()
					+ "());\n");

			// The menus are read from the children of editorModel.getEditor_Model(), not from
			// editorModel's own children.
			List menues = editorModel.getEditor_Model().getChildren();
			for (int i = 0; i < menues.size(); i++) {
				if (menues.get(i) instanceof Menu_Model)
					childInstancesBuffer.append(leadingSpaces + containerName + "add(get"
							+ ((Menu_Model) menues.get(i)).getName() + "());\n");
			}
			return;

		}

		if (editorModel instanceof SplitPane_Model) {
			int orientation = ((SplitPane_Model) editorModel).getSplitOrientation();
			// Only the first two children are looked at, and an EditableLabel_Model at index 0 or
			// 1 still uses up one of those two slots.
			for (int i = 0; i < childrenX.size() && i < 2; i++) {
				if (childrenX.get(i) instanceof EditableLabel_Model)
					continue;

				String os = "";
				// Orientation 0 gives the "left"/"right" constraints and 1 gives "top"/"bottom";
				// any other orientation leaves os empty.
				if (i == 0 && orientation == 0)
					os = "\"left\"";
				else if (i == 1 && orientation == 0)
					os = "\"right\"";
				else if (i == 0 && orientation == 1)
					os = "\"top\"";
				else if (i == 1 && orientation == 1)
					os = "\"bottom\"";
				if (childrenX.get(i) instanceof Component_Model) {

					childInstancesBuffer.append(leadingSpaces + containerName + "add(get"
							+ ((Component_Model) childrenX.get(i)).getName() + "(), " + os + ");\n");

				}
			}
			return;
		}

		// General case, reached only by models that are not BorderLayout containers, menu bars or
		// split panes.
		for (int i = 0; i < childrenX.size(); i++) {
			if (childrenX.get(i) instanceof EditableLabel_Model)
				continue;
			if (childrenX.get(i) instanceof Component_Model) {
				Component_Model component = ((Component_Model) childrenX.get(i));
				// Menu bars are attached through setJMenuBar, never through add.
				if (component instanceof MenuBar_Model)
					continue;
				String name = ((Component_Model) childrenX.get(i)).getName();

				// Spaces become underscores so that the name matches the generated getter, e.g.
				// "My Button" becomes getMy_Button().
				name = AString.replace(name, " ", "_");

				if (editorModel instanceof ScrollPane_Model) {
					// Each call replaces the current viewport view, so when there are several
					// children the last one is what the generated scroll pane shows.
					childInstancesBuffer.append(leadingSpaces + containerName + "setViewportView(get" + name
							+ "());\n");
				} else if (editorModel instanceof Table_Model) {
					childInstancesBuffer.append(leadingSpaces + containerName + "addColumn(get" + name
							+ "());\n");
				} else if (editorModel instanceof Menu_Model) {
					childInstancesBuffer.append(leadingSpaces + containerName + "add(get" + name + "());\n");
					// An opaque value of 0 makes the menu's child take the menu's background; only
					// the exact class Label_Model is left out, because the check compares classes
					// and not instanceof.
					if (component.getOpaque().intValue() == 0) {

						Class c = component.getClass();

						if (!c.equals(Label_Model.class)) {
							childInstancesBuffer.append(leadingSpaces + "get" + component.getBeanName()
									+ "().setBackground(" + containerName + "getBackground());\n");
						}
					}
				} else if (editorModel instanceof MenuBar_Model) {

				}

				else if (editorModel instanceof ToolBar_Model) {

				}

				else if (editorModel instanceof METHOD_Model) {

				} else if (editorModel instanceof EditableLabel_Model) {

				}

				else {
					// Menu bars and tool bars under a plain container fall through to the else
					// branch, which adds them with their name as the constraint.
					if (editorModel instanceof Container_Model && !(component instanceof MenuBar_Model)
							&& !(component instanceof ToolBar_Model)) {
						Container_Model containerModel = ((Container_Model) editorModel);
						int parentLayout = containerModel.getLayout();

						if (parentLayout == 1) {
							// BorderLayout children were added above
						} else {

							// Layout code 5 is the one written as GridBagLayout; every other
							// layout passes the child's name as the add constraint.
							if (parentLayout != 5) {
								childInstancesBuffer.append(leadingSpaces + containerName + "add(get" + name
										+ "(), get" + name + "().getName());\n");
							} else {
								// LAYOUT CONSTRAINTS;
								int x, y, gridheight, gridwidth, ipadX, ipadY, fill;
								double weightX, weightY;
								// The grid values are copied one for one into a GridBagConstraints
								// named after the child, e.g. constraintsMy_Button.
								x = component.getGridX();
								y = component.getGridY();

								gridwidth = component.getGridWidth();
								gridheight = component.getGridHeight();

								ipadX = component.getIPadX();
								ipadY = component.getIPadY();

								weightX = component.getWeightX();
								weightY = component.getWeightY();

								fill = component.getFill();
								String fillX = "";
								// Fill 1 is BOTH, 2 is HORIZONTAL and 3 is VERTICAL; 0 and any
								// other value leave fillX empty.
								switch (fill) {
								case 0:
									fillX = "";
									break;
								case 1:
									fillX = "java.awt.GridBagConstraints.BOTH";
									break;
								case 2:
									fillX = "java.awt.GridBagConstraints.HORIZONTAL";
									break;
								case 3:
									fillX = "java.awt.GridBagConstraints.VERTICAL";
									break;
								}

								Insets margins = component.getMargin();

								// E.g. child "Ok" at grid 1,2 with weights 0.5 and 0.0 gives
								// constraintsOk.gridx = 1; constraintsOk.gridy = 2; and then
								// constraintsOk.weightx = 0.5; constraintsOk.weighty = 0.0;
								childInstancesBuffer.append(leadingSpaces + "java.awt.GridBagConstraints constraints" + name
										+ "= new java.awt.GridBagConstraints();\n");
								childInstancesBuffer.append(leadingSpaces + "constraints" + name + ".gridx = " + x + "; constraints"
										+ name + ".gridy = " + y + ";\n");

								childInstancesBuffer.append(leadingSpaces + "constraints" + name + ".weightx = " + weightX
										+ "; constraints" + name + ".weighty = " + weightY + ";\n");

								childInstancesBuffer
										.append(leadingSpaces + "constraints" + name + ".ipadx = " + ipadX + "; constraints" + name
												+ ".ipady = " + ipadY + ";\n");

								childInstancesBuffer.append(leadingSpaces + "constraints" + name + ".gridwidth = " + gridwidth
										+ "; constraints" + name + ".gridheight = " + gridheight + ";\n");

								childInstancesBuffer
										.append(leadingSpaces + "constraints" + name + ".insets = new java.awt.Insets("
												+ margins.top + "," + margins.left + "," + margins.bottom + ","
												+ margins.right + ");\n");

								// With no fill chosen, no fill line is written, so the generated
								// constraints keep their default fill.
								if (fillX.length() > 0)
									childInstancesBuffer.append(leadingSpaces + "constraints" + name + ".fill = " + fillX + ";\n");

								childInstancesBuffer.append(leadingSpaces + containerName + "add(get" + name
										+ "(), constraints" + name + ");\n");
							}
						}

					} else {
						// Reached when the parent is not a container, or when the child is a menu
						// bar or tool bar inside a container.
						childInstancesBuffer.append(leadingSpaces + containerName + "add(get" + name + "(), get"
								+ name + "().getName());\n");
					}

					// Non-opaque children other than frames copy the background of their
					// container, using the same receiver prefix as the add call.
					if (component.getOpaque().intValue() == 0 && !(component instanceof Frame_Model)) {
						String child = component.getBeanName();

						childInstancesBuffer
								.append(leadingSpaces + "get" + child + "().setBackground(" + containerName + "getBackground());\n");
					}
				}
			}

		}
	}

	protected void generateStandardInstanceTail() {
		// Both overloads default the api argument to "Swing"; the one-argument form only passes
		// the addition through.
		generateStandardInstanceTail("Swing", "");
	}

	protected void generateStandardInstanceTail(String addition) {
		generateStandardInstanceTail("Swing", addition);
	}

	/**
	 * Writes a static main method only for the main component, and it also writes the helpers
	 * showComponentCentered and positionComponentCentered that this main calls.
	 */
	protected void generateMain() {

		if (!isMainComponent())
			return;

		codeBuffers.main.append("/** " + entryLevelString + "\n");
		codeBuffers.main.append(" * main entrypoint - starts the part when it is run as an application\n");
		codeBuffers.main.append(" * @param args java.lang.String[]\n");
		codeBuffers.main.append(" */\n");
		codeBuffers.main.append(" public static void main(java.lang.String[] args) {\n");
		codeBuffers.main.append("    try {\n");

		String mainFrame = "frame";
		String frameClass = "JFrame";
		// frameClass matters for the wrapper line below and for the error text in the generated
		// catch block.
		if (model instanceof Dialog_Model) {
			mainFrame = "dialog";
			frameClass = "JDialog";
		}

		codeBuffers.main.append("        " + codeBuffers.getV4EName() + " a" + codeBuffers.getV4EName() + ";\n");
		// Frames and dialogs are windows themselves; any other main component is wrapped in a new
		// JFrame, since inside this branch the model cannot be a Dialog_Model.
		if (!((model instanceof Frame_Model) || (model instanceof Dialog_Model))) {
			codeBuffers.main.append("        " + "javax.swing." + frameClass + " " + mainFrame + " = " + "new javax.swing."
					+ frameClass + "();\n");

			int windowsStyle = 0;
			// The look and feel is chosen from the os.name of the machine that runs the generator,
			// not of the one that runs the generated program.
			String os_name = System.getProperty("os.name").toLowerCase();

			// 0 = Motif, 1 = Windows, 2 = Metal look and feel
			if (os_name.indexOf("windows") != -1)
				windowsStyle = 1;
			else if (os_name.indexOf("unix") != -1)
				windowsStyle = 0;
			else if (os_name.indexOf("linux") != -1)
				windowsStyle = 0;
			else
				windowsStyle = 2;

			String plaf = "javax.swing.plaf.metal.MetalLookAndFeel";
			switch (windowsStyle) {
			case 1:
				plaf = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
				break;
			case 0:
				plaf = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
				break;
			case 2:
				plaf = "javax.swing.plaf.metal.MetalLookAndFeel";
				break;
			}

			// The class name is stored in a local variable called plaf, so that the generated
			// setLookAndFeel call can load it by name at run time.
			codeBuffers.main.append("        " + "String plaf = \"" + plaf + "\";" + "\n\n");
			codeBuffers.main.append("        try{" + "\n");
			codeBuffers.main.append("        \t" + "javax.swing.UIManager.setLookAndFeel(plaf);" + "\n");
			codeBuffers.main.append("        \t" + "javax.swing.SwingUtilities.updateComponentTreeUI(" + mainFrame + ");"
					+ "\n");
			codeBuffers.main.append("        }" + "\n");

			// Each failure to set the look and feel is caught and ignored, so the program carries
			// on with the default look and feel.
			codeBuffers.main.append("        catch(javax.swing.UnsupportedLookAndFeelException ex1){" + "\n");
			codeBuffers.main.append("        \t// System.out.println(ex1);" + "\n");
			codeBuffers.main.append("        }" + "\n");
			codeBuffers.main.append("        catch(ClassNotFoundException ex2){" + "\n");
			codeBuffers.main.append("        \t// System.out.println(ex2);" + "\n");
			codeBuffers.main.append("        }" + "\n");
			codeBuffers.main.append("        catch(InstantiationException ex3){" + "\n");
			codeBuffers.main.append("        \t// System.out.println(ex3);" + "\n");
			codeBuffers.main.append("        }" + "\n");
			codeBuffers.main.append("        catch(IllegalAccessException ex4){" + "\n");
			codeBuffers.main.append("        \t// System.out.println(ex4);" + "\n");
			codeBuffers.main.append("        }" + "\n");
		} else {
			// For a frame or dialog the instance created below is itself the window that gets
			// shown.
			mainFrame = "a" + codeBuffers.getV4EName();
		}
		codeBuffers.main.append("        " + "a" + codeBuffers.getV4EName() + " = new " + codeBuffers.getV4EName() + "();" + "\n");

		// Only a panel is put into the wrapping frame as its content pane; the frame starts at the
		// panel's size and is resized below once its insets are known.
		if (model instanceof Panel_Model) {
			codeBuffers.main.append("        " + mainFrame + ".setContentPane(a" + codeBuffers.getV4EName() + ");" + "\n");
			codeBuffers.main.append("        " + mainFrame + ".setSize(a" + codeBuffers.getV4EName() + ".getSize());" + "\n");
		}
		codeBuffers.main.append("        " + mainFrame + ".addWindowListener(new java.awt.event.WindowAdapter() {" + "\n");
		codeBuffers.main.append("            public void windowClosing(java.awt.event.WindowEvent e) {" + "\n");
		codeBuffers.main.append("                System.exit(0);" + "\n");
		codeBuffers.main.append("            };" + "\n");
		codeBuffers.main.append("        });" + "\n");
		codeBuffers.main.append("        " + mainFrame + ".show();" + "\n");
		// The insets are read after show(), once the window is displayable, so that the
		// decorations are counted; e.g. a 300x200 part with insets of 4 on the left and right, 23
		// on top and 4 at the bottom gives a 308x227 window.
		codeBuffers.main.append("        " + "java.awt.Insets insets = " + mainFrame + ".getInsets();" + "\n");

		codeBuffers.main.append("        " + mainFrame + ".setSize(a" + codeBuffers.getV4EName()
				+ ".getWidth() + insets.left + insets.right, a" + codeBuffers.getV4EName()
				+ ".getHeight() + insets.top + insets.bottom);" + "\n");
		// Centers the window on the screen with the helper written to miscCode below.
		codeBuffers.main.append("        " + "showComponentCentered(" + mainFrame + ");" + "\n");
		codeBuffers.main.append("        " + mainFrame + ".setVisible(true);" + "\n");

		codeBuffers.main.append("    }" + "\n");
		codeBuffers.main.append("    catch (Throwable exception) {" + "\n");

		codeBuffers.main
				.append("        System.err.println(\"Exception occurred in main() of javax.swing." + frameClass + "\");" + "\n");
		codeBuffers.main.append("        exception.printStackTrace(System.out);" + "\n");
		codeBuffers.main.append("    }" + "\n");
		codeBuffers.main.append(" }" + "\n");

		codeBuffers.main.append("\n");

		codeBuffers.main.append("\n");

		codeBuffers.miscCode.append("\n");

		codeBuffers.miscCode.append("\n");
		// The helper centers the component and then shows it if it is a JFrame, JDialog or
		// JWindow; any other component is only positioned.
		codeBuffers.miscCode.append("public static void showComponentCentered(java.awt.Component component) {" + "\n");
		codeBuffers.miscCode.append("\tpositionComponentCentered(component);" + "\n");
		codeBuffers.miscCode.append("\tif(component instanceof javax.swing.JFrame){" + "\n");
		codeBuffers.miscCode.append("\t\t//((javax.swing.JFrame)component).toFront();" + "\n");
		codeBuffers.miscCode.append("\t\t((javax.swing.JFrame)component).show();" + "\n");
		codeBuffers.miscCode.append("\t}" + "\n");
		codeBuffers.miscCode.append("\telse if(component instanceof javax.swing.JDialog){" + "\n");
		codeBuffers.miscCode.append("\t\t//((javax.swing.JDialog)component).toFront();" + "\n");
		codeBuffers.miscCode.append("\t\t((javax.swing.JDialog)component).show();" + "\n");
		codeBuffers.miscCode.append("\t}" + "\n");
		codeBuffers.miscCode.append("\telse if(component instanceof javax.swing.JWindow){" + "\n");
		codeBuffers.miscCode.append("\t\t//((javax.swing.JWindow)component).toFront();" + "\n");
		codeBuffers.miscCode.append("\t\t((javax.swing.JWindow)component).show();" + "\n");
		codeBuffers.miscCode.append("\t}" + "\n");
		codeBuffers.miscCode.append("}" + "\n");

		codeBuffers.miscCode.append("\n");

		codeBuffers.miscCode.append("\n");
		codeBuffers.miscCode.append("public static void positionComponentCentered(java.awt.Component component) {" + "\n");
		codeBuffers.miscCode.append("\tint height = java.awt.Toolkit.getDefaultToolkit().getScreenSize().height;" + "\n");
		codeBuffers.miscCode.append("\tint width  = java.awt.Toolkit.getDefaultToolkit().getScreenSize().width;" + "\n");
		codeBuffers.miscCode.append("\tint dialogHeight = component.getSize().height;" + "\n");
		codeBuffers.miscCode.append("\tint dialogWidth  = component.getSize().width;" + "\n");
		// E.g. a 1280x1024 screen and a 400x300 window give the location 640-200=440, 512-150=362.
		codeBuffers.miscCode.append("\tcomponent.setLocation(width/2 - dialogWidth/2, height/2 - dialogHeight/2);" + "\n");
		codeBuffers.miscCode.append("}" + "\n");

		codeBuffers.miscCode.append("\n");

		codeBuffers.miscCode.append("\n");
	}

	/**
	 * Gives an expression such as "getParentName()" for a Component_Model parent, and "" for any
	 * other parent.
	 */
	protected String getParentInstance() {
		String parentInstance = "";
		Editor_Model parent = model.getParent();

		if (parent instanceof Component_Model) {
			parentInstance = "get";
			parentInstance += ((Component_Model) parent).getName();
			parentInstance += "()";
		}

		return parentInstance;
	}

	/**
	 * The main component is the generated class itself, so it never gets a new expression of its
	 * own.
	 */
	protected void generateStandardInstanceCreate(String parameters) {
		if (!isMainComponent()) {
			codeBuffers.instances.append("           ivj" + beanName + " = new " + className + "(" + parameters + ");\n");
		}
	}

	protected void generateStandardInstanceCreate() {
		if (!isMainComponent()) {
			codeBuffers.instances.append("           ivj" + beanName + " = new " + className + "();\n");
		}
	}

	protected void generateStandardInstanceProperties() {
		// Internal frames are not counted as frames, so they still get bounds, a name and a layout
		// like ordinary components.
		boolean isFrame = (model instanceof Dialog_Model)
				|| ((model instanceof Frame_Model) && (!(model instanceof InternalFrame_Model)));
		boolean isApplet = (model instanceof Applet_Model);
		boolean isBean = (model instanceof BEAN_Model);
		boolean isTabbedPane = (model instanceof TabbedPane_Model);

		StringBuffer propertiesBuffer = codeBuffers.instances;

		if (isBean) {

			// A beanVisual value of 0 ends the method before event wiring too, so non-visual beans
			// get no listener registrations; a missing value counts as visual.
			Object value = model.properties.get("beanVisual");
			// non-visual beans get no properties
			if (value != null && ((Integer) value).intValue() == 0) {
				return;
			}
		}

		String localInstanceName = instanceName;
		// Same routing as in generateChildComponentsInstances: a main component that is not a
		// window writes into the initialize buffer.
		if (isMainComponent() && !(model instanceof Frame_Model) && !(model instanceof Applet_Model)
				&& !(model instanceof Dialog_Model)) {
			propertiesBuffer = codeBuffers.initialize;
		}

		if ((model instanceof InternalFrame_Model) || (model instanceof Dialog_Model) || (model instanceof Frame_Model)
				|| (model instanceof Applet_Model)) {
			// Windows get their properties set on the content pane field, e.g.
			// "ivjWinContentPane.".
			localInstanceName = "ivj" + beanName + "ContentPane.";
		}

		Vector sourceConnections = model.getSourceConnections();

		// event handling

		if (!(model instanceof MenuBar_Model)) {
			// Only event-to-method connections leaving this component are wired up; menu bars
			// never are.
			if (sourceConnections != null && !sourceConnections.isEmpty()) {
				for (int i = 0; i < sourceConnections.size(); i++) {
					if (sourceConnections.get(i) instanceof Connection_EventToMethod_Model) {
						Connection_EventToMethod_Model ev = (Connection_EventToMethod_Model) sourceConnections.get(i);
						// Event codes: 0 property change, 1 action, 3-5 key, 7 item, 8 and 12
						// mouse motion, 9, 10 and 13-15 mouse. Other codes register nothing and
						// pass an empty import, which addImport ignores.
						int event = ev.getIntegerProperty("v4all_events").intValue();
						// An event code outside the switch leaves all three strings empty, so only
						// an empty registration is checked for and an empty implementor is passed
						// on.
						String implementor = "";
						String imports = "";
						String registration = "";
						switch (event) {
						case P_ID.V_EVENT_PROPERTY_CHANGE:
							implementor = "java.beans.PropertyChangeListener";
							imports = "java.beans.PropertyChangeEvent";
							registration = "    get" + beanName + "().addPropertyChangeListener(this);\n";
							break;

						case P_ID.V_EVENT_KEY_PRESSED:
						case P_ID.V_EVENT_KEY_RELEASED:
						case P_ID.V_EVENT_KEY_TYPED:
							implementor = "java.awt.event.KeyListener";
							imports = "java.awt.event.KeyEvent";
							registration = "    get" + beanName + "().addKeyListener(this);\n";
							break;

						case P_ID.V_EVENT_ACTION_PERFORMED:
							implementor = "java.awt.event.ActionListener";
							imports = "java.awt.event.ActionEvent";
							registration = "    get" + beanName + "().addActionListener(this);\n";
							break;

						case P_ID.V_EVENT_ITEM_STATE_CHANGED:
							implementor = "java.awt.event.ItemListener";
							imports = "java.awt.event.ItemEvent";
							registration = "    get" + beanName + "().addItemListener(this);\n";
							break;

						case P_ID.V_EVENT_MOUSE_DRAGGED:
						case P_ID.V_EVENT_MOUSE_MOVED:
							implementor = "java.awt.event.MouseMotionListener";
							imports = "java.awt.event.MouseEvent";
							registration = "    get" + beanName + "().addMouseMotionListener(this);\n";
							break;

						case P_ID.V_EVENT_MOUSE_ENTERED:
						case P_ID.V_EVENT_MOUSE_EXITED:
						case P_ID.V_EVENT_MOUSE_PRESSED:
						case P_ID.V_EVENT_MOUSE_RELEASED:
						case P_ID.V_EVENT_MOUSE_CLICKED:
							implementor = "java.awt.event.MouseListener";
							imports = "java.awt.event.MouseEvent";
							registration = "    get" + beanName + "().addMouseListener(this);\n";
							break;
						}
						// Imports are deduplicated through the repository, and the registration
						// line is written once per component and listener, so the class is not
						// registered again for a second connection of the same listener.
						if (codeBuffers.connections.indexOf(registration) == -1)
							codeBuffers.connections.append(registration);
						addImport(codeBuffers, imports);
						// Records the listener interface that the generated class must implement,
						// because every registration line passes this.
						addImplementor(implementor);
					}

				}
			}
		}

		// Bounds and size hints are written only for components that are not frames, applets, menu
		// bars or menus; a preferred size of 0x0 is left out.
		if (!isFrame && !isApplet && !(model instanceof MenuBar_Model) && !(model instanceof Menu_Model)) {
			propertiesBuffer.append("           " + localInstanceName + "setBounds(" + locationX + ", " + locationY + ", "
					+ width + ", " + height + ");\n");
			// if preferred size different 0
			if (preferredHeight != 0 || preferredWidth != 0)
				propertiesBuffer.append("           " + localInstanceName + "setPreferredSize(new java.awt.Dimension("
						+ preferredWidth + ", " + preferredHeight + "));\n");

			Class c = model.getParent().getClass();

			// The exact class is compared, so a parent of any Editor_Model subclass still gets the
			// minimum size and the maximum size when it is nonzero.
			if (c != Editor_Model.class) {
				propertiesBuffer.append("           " + localInstanceName + "setMinimumSize(new java.awt.Dimension(" + minimumWidth
						+ ", " + minimumHeight + "));\n");

				if (maximumHeight != 0 || maximumWidth != 0)
					propertiesBuffer.append("           " + localInstanceName + "setMaximumSize(new java.awt.Dimension(" + maximumWidth
							+ ", " + maximumHeight + "));\n");
			}
		}

		if (!isFrame && !isApplet) {
			// Frames and applets are not given a setName call; every other component is named
			// after its bean name.
			propertiesBuffer.append("           " + localInstanceName + "setName(\"" + beanName + "\");\n");
		}

		// Colors are always written as literal RGB values, for every model that gets this far.
		propertiesBuffer.append("           " + localInstanceName + "setBackground(new java.awt.Color(" + backgroundColor.red
				+ ", " + backgroundColor.green + ", " + backgroundColor.blue + "));\n");
		propertiesBuffer.append("           " + localInstanceName + "setForeground(new java.awt.Color(" + foregroundColor.red
				+ ", " + foregroundColor.green + ", " + foregroundColor.blue + "));\n");

		if (model instanceof Component_Model) {
			Integer fontNameI = ((Component_Model) model).getIntegerProperty("fontName");
			Integer fontType = ((Component_Model) model).getIntegerProperty("fontType");

			Integer fontSize = ((Component_Model) model).getIntegerProperty("fontSize");

			// Font codes 0 and 1 both give Arial, 2 gives Times New Roman, and 3 and 4 give
			// Courier New; any other code writes no setFont, and the style and size are copied as
			// numbers.
			switch (fontNameI.intValue()) {

			case 0:
				propertiesBuffer.append("           " + localInstanceName + "setFont(new java.awt.Font(\"Arial\", "
						+ fontType.toString() + ", " + fontSize.toString() + "));\n");
				break;
			case 1:
				propertiesBuffer.append("           " + localInstanceName + "setFont(new java.awt.Font(\"Arial\", "
						+ fontType.toString() + ", " + fontSize.toString() + "));\n");
				break;
			case 2:
				propertiesBuffer.append("           " + localInstanceName + "setFont(new java.awt.Font(\"Times New Roman\", "
						+ fontType.toString() + ", " + fontSize.toString() + "));\n");
				break;
			case 3:
				propertiesBuffer.append("           " + localInstanceName + "setFont(new java.awt.Font(\"Courier New\", "
						+ fontType.toString() + ", " + fontSize.toString() + "));\n");
				break;
			case 4:
				propertiesBuffer.append("           " + localInstanceName + "setFont(new java.awt.Font(\"Courier New\", "
						+ fontType.toString() + ", " + fontSize.toString() + "));\n");
				break;
			}
		}

		if (model instanceof Frame_Model || model instanceof Dialog_Model) {
		} else {
			// Frames and dialogs skip setOpaque; everything else writes the isOpaque flag
			// explicitly, either way.
			if (isOpaque == false) {
				propertiesBuffer.append("           " + localInstanceName + "setOpaque(false);\n");
			} else {
				propertiesBuffer.append("           " + localInstanceName + "setOpaque(true);\n");
			}
		}
		if (toolTipText != null && toolTipText.length() > 0) {
			propertiesBuffer.append("           " + localInstanceName + "setToolTipText(\"" + javaString(toolTipText) + "\");\n");
		}
		// Tabbed panes never get a layout call, while other containers turn their layout code into
		// a setLayout statement.
		if (model instanceof Container_Model && !isTabbedPane) {

			String l = "null";
			boolean done = false;

			String containerComponentName = "get" + beanName + "()";
			if (isMainComponent()) {
				containerComponentName = "this";
			}

			// Any code not listed, 0 among them, keeps l as "null", so the container gets
			// setLayout(null) and its children keep the bounds set above.
			switch (layout) {
			case 1:
				l = "new java.awt.BorderLayout()";
				break;
			case 7:
				l = "new sun.awt.HorizBagLayout()";
				break;

			case 2:
				l = "new javax.swing.BoxLayout(" + containerComponentName + ", javax.swing.BoxLayout.X_AXIS)";
				break;

			case 10:
				l = "new sun.awt.VerticalBagLayout()";

				break;

			case 4:
				l = "new java.awt.FlowLayout()";
				break;

			case 3:
				l = "new java.awt.CardLayout()";
				break;

			case 8:
				l = "new sun.awt.OrientableFlowLayout()";

				break;

			case 6:

				int gridXCount = ((Component_Model) model).getIntegerProperty("gridXNumber").intValue();

				int gridYCount = ((Component_Model) model).getIntegerProperty("gridYNumber").intValue();

				int vGap = ((Component_Model) model).getIntegerProperty("gridVGap").intValue();

				int hGap = ((Component_Model) model).getIntegerProperty("gridHGap").intValue();

				// Grid layout is built in a local variable named layoutGrid with rows, columns and
				// gaps, and done then stops the generic setLayout below; menus and menu items get
				// no layout at all.
				if (model instanceof MenuBar_Model || model instanceof Menu_Model || model instanceof MenuItem_Model) {
				} else {

					propertiesBuffer.append("           " + "java.awt.GridLayout layoutGrid = new java.awt.GridLayout(" + gridXCount
							+ ", " + gridYCount + ");\n");

					propertiesBuffer.append("           " + "layoutGrid.setVgap(" + vGap + ");\n");

					propertiesBuffer.append("           " + "layoutGrid.setHgap(" + hGap + ");\n");

					propertiesBuffer.append("           " + localInstanceName + "setLayout(" + "layoutGrid" + ");\n");
				}
				done = true;
				break;

			case 5:
				l = "new java.awt.GridBagLayout()";
				break;
			}
			// Menu bars, menus and menu items are never given a layout, whatever their code.
			if (!done && !(model instanceof MenuBar_Model) && !(model instanceof Menu_Model)
					&& !(model instanceof MenuItem_Model)) {
				propertiesBuffer.append("           " + localInstanceName + "setLayout(" + l + ");\n");
			}

		}

		/* Text */

		if (model instanceof Group_Model) {
			// groups get no text or icon

		} else if (model instanceof Interface_Label) {

			String text = "";

			text = ((Interface_Label) model).getText();

			// A single space counts as no text, so no setText is written for it.
			if (text.equals(" ")) {
				text = "";
			}

			if (text.length() > 0) {

				// Escaped for the string literal; line breaks become \n escapes, so the generated
				// string stays on one line.
				text = javaString(text);

				propertiesBuffer.append("           " + localInstanceName + "setText(\"" + text + "\");\n");
			}

			// Text fields get text but never an icon.
			if (model instanceof TextField_Model) {

			} else {
				String icon = "";

				icon = ((Interface_Label) model).getIconName();

				if (icon.length() > 0) {

					// The icon name is used as a class resource path, resolved when the generated
					// program runs.
					propertiesBuffer.append("           " + localInstanceName + "setIcon(new javax.swing.ImageIcon(getClass().getResource(\""
							+ icon + "\")));\n");

				}
			}

		}

	}

	/**
	 * Generates the handleException method.
	 */
	public static void generateHandleException(CodeBuffers codeBuffers) {
		// Static, so it can be written once per generated class without a generator instance; the
		// generated handler only holds commented-out printing.
		codeBuffers.mainBuffer.append("\n");

		codeBuffers.mainBuffer.append("/** " + entryLevelString + "\n");
		codeBuffers.mainBuffer.append("* Called whenever the part throws an exception.\n");
		codeBuffers.mainBuffer.append("* @param exception java.lang.Throwable\n");
		codeBuffers.mainBuffer.append("*/\n");
		codeBuffers.mainBuffer.append("private void handleException(java.lang.Throwable exception) {\n");
		codeBuffers.mainBuffer.append("\t/* Uncomment the following lines to print uncaught exceptions to stdout */\n");
		codeBuffers.mainBuffer.append("    // System.out.println(\"--------- UNCAUGHT EXCEPTION ---------\");\n");
		codeBuffers.mainBuffer.append("    // exception.printStackTrace(System.out);\n");
		codeBuffers.mainBuffer.append("}\n");

		codeBuffers.mainBuffer.append("\n");

	}

	protected void generateStandardConstructor() {
		// Only the main component gets a constructor, and that constructor calls initialize(),
		// which the main component's statements are written into.
		if (isMainComponent()) {
			codeBuffers.constructors.append("/** " + entryLevelString + "\n");
			codeBuffers.constructors.append("* " + codeBuffers.getV4EName() + " constructor comment.\n");
			codeBuffers.constructors.append("*/\n");
			codeBuffers.constructors.append("public " + codeBuffers.getV4EName() + "() {\n");
			codeBuffers.constructors.append("    super();\n");
			codeBuffers.constructors.append("    initialize();\n");
			codeBuffers.constructors.append("}\n");

		}
	}

	/**
	 * Must run before any addImport, and again before each new class, or imports seen before are
	 * left out.
	 */
	public static void reset() {
		repository = new Hashtable();
	}

	public static void addImport(CodeBuffers codeBuffers, String imp) {
		if (imp == null || imp.length() <= 0)
			return;
		// A second request for the same import is ignored, so each import line appears only once.
		if (repository.get("import " + imp) == null) {
			repository.put("import " + imp, "1");
			codeBuffers.imports.append("import " + imp + ";\n");
		}
	}

	protected void generateStandardField() {
		if (!isMainComponent()) {
			// Non-main components get a private ivj field that starts as null, which the getter
			// code fills in.
			codeBuffers.fields.append("private " + className + " ivj" + beanName + " = null;\n");
		}

	}

	protected void generateStandardInstanceBasicHead() {
		if (!isMainComponent()) {
			generateStandardInstanceBasicHead_0();
		}
	}

	protected void generateStandardInstanceTail(String api, String addition) {
		// A main component still gets a tail when the addition is "ContentPane", so that its
		// content pane getter is completed.
		if (!isMainComponent() || addition.equals("ContentPane")) {
			generateStandardInstanceTail_0(api, addition);
		}

	}

	/**
	 * True only for a Component_Model whose mainComponent value is 1; every other model is treated
	 * as a child.
	 */
	public boolean isMainComponent() {
		if (model instanceof Component_Model) {
			if (((Component_Model) model).getMainComponent().intValue() == 1) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * Left to each concrete generator to write its component-specific properties.
	 */
	abstract public void getSpecificProperties(Editor_Model model);

	/**
	 * Only stores the model that every other method here reads; it writes no code itself.
	 */
	public void generate(Editor_Model model) {
		this.model = model;
	}

}
