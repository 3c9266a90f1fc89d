/*
 * Produces Swing-specific Java source text from the visual editor's model. The no-argument
 * generateImplementorMethods walks thirteen event ids in a fixed order, and for each one the int
 * overload turns the editor's event-to-method connections into one listener method whose body
 * tests event.getSource() against component getters. The same pass adds each target method's body
 * to the shared methods buffer. As it runs, that overload sets the is_decl_* flags, which
 * generateImplementorEmptyMethods then reads to fill in the listener methods nobody connected, so
 * the stubs must be generated last. generateRuntimeSupport adds fixed helper text when
 * runtimeSupport is on, and the getters lazily build one component generator per kind over the
 * shared v4allCodeBuffers.
 */
package org.eclipse.v4all.generator;

import java.util.StringTokenizer;
import java.util.Vector;

import org.eclipse.gef.examples.logicdesigner.model.LogicSubpart;
import org.eclipse.ui.IEditorPart;
import org.eclipse.v4all.V4ALLEditor;
import org.eclipse.v4all.actions.GenerateCode_Action;
import org.eclipse.v4all.generator.swing.Applet_Generator;
import org.eclipse.v4all.generator.swing.BEAN_Generator;
import org.eclipse.v4all.generator.swing.Button_Generator;
import org.eclipse.v4all.generator.swing.CheckBoxMenuItem_Generator;
import org.eclipse.v4all.generator.swing.CheckBox_Generator;
import org.eclipse.v4all.generator.swing.ComboBox_Generator;
import org.eclipse.v4all.generator.swing.DesktopPane_Generator;
import org.eclipse.v4all.generator.swing.Dialog_Generator;
import org.eclipse.v4all.generator.swing.EditorPane_Generator;
import org.eclipse.v4all.generator.swing.Frame_Generator;
import org.eclipse.v4all.generator.swing.Group_Generator;
import org.eclipse.v4all.generator.swing.InternalFrame_Generator;
import org.eclipse.v4all.generator.swing.Label_Generator;
import org.eclipse.v4all.generator.swing.List_Generator;
import org.eclipse.v4all.generator.swing.MenuBar_Generator;
import org.eclipse.v4all.generator.swing.MenuItem_Generator;
import org.eclipse.v4all.generator.swing.Menu_Generator;
import org.eclipse.v4all.generator.swing.OptionPane_Generator;
import org.eclipse.v4all.generator.swing.Panel_Generator;
import org.eclipse.v4all.generator.swing.PasswordField_Generator;
import org.eclipse.v4all.generator.swing.PopupMenu_Generator;
import org.eclipse.v4all.generator.swing.ProgressBar_Generator;
import org.eclipse.v4all.generator.swing.RadioButtonMenuItem_Generator;
import org.eclipse.v4all.generator.swing.RadioButton_Generator;
import org.eclipse.v4all.generator.swing.ScrollBar_Generator;
import org.eclipse.v4all.generator.swing.ScrollPane_Generator;
import org.eclipse.v4all.generator.swing.Separator_Generator;
import org.eclipse.v4all.generator.swing.Slider_Generator;
import org.eclipse.v4all.generator.swing.SplitPane_Generator;
import org.eclipse.v4all.generator.swing.TabbedPane_Generator;
import org.eclipse.v4all.generator.swing.TableColumn_Generator;
import org.eclipse.v4all.generator.swing.Table_Generator;
import org.eclipse.v4all.generator.swing.TextArea_Generator;
import org.eclipse.v4all.generator.swing.TextField_Generator;
import org.eclipse.v4all.generator.swing.TextPane_Generator;
import org.eclipse.v4all.generator.swing.ToggleButton_Generator;
import org.eclipse.v4all.generator.swing.ToolBar_Generator;
import org.eclipse.v4all.generator.swing.ToolbarButton_Generator;
import org.eclipse.v4all.generator.swing.ToolbarSeparator_Generator;
import org.eclipse.v4all.generator.swing.Tree_Generator;
import org.eclipse.v4all.generator.swing.Window_Generator;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.METHOD_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.connections.Connection_EventToMethod_Model;
import org.eclipse.v4all.model.properties.P_ID;

/**
 * Swing variant of GenerateCode_Action: builds listener text from the editor's event connections
 * and pairs each component kind with a generator given the Swing class name it should emit.
 */
public class GenerateSwingCode_Action extends GenerateCode_Action {
	//  ---------------- any GuiFramework specific variables go here ------------
	private final String decl_propertyChange = "public void propertyChange(PropertyChangeEvent event)";
	/**
	 * Listener method signatures; each equals the header text that generateImplementorMethods(int)
	 * appends for its event, minus the trailing " {".
	 */
	private final String decl_ActionPerformed = "public void actionPerformed(ActionEvent event)";
	private final String decl_keyPressed = "public void keyPressed(KeyEvent event)";
	private final String decl_keyReleased = "public void keyReleased(KeyEvent event)";
	private final String decl_keyTyped = "public void keyTyped(KeyEvent event)";
	private final String decl_mouseDragged = "public void mouseDragged(MouseEvent event)";
	private final String decl_mouseEntered = "public void mouseEntered(MouseEvent event)";
	private final String decl_mouseExited = "public void mouseExited(MouseEvent event)";
	private final String decl_mouseMoved = "public void mouseMoved(MouseEvent event)";
	private final String decl_mousePressed = "public void mousePressed(MouseEvent event)";
	private final String decl_mouseReleased = "public void mouseReleased(MouseEvent event)";
	private final String decl_mouseClicked = "public void mouseClicked(MouseEvent event)";
	private final String decl_itemStateChanged = "public void itemStateChanged(ItemEvent event)";
	/**
	 * Set only by generateImplementorMethods(int) once any key event gets a generated method,
	 * which tells generateImplementorEmptyMethods to complete the KeyListener method set.
	 */
	private boolean is_decl_keyListener = false;
	/**
	 * Per-method record of which KeyListener methods already have a generated body, so no stub is
	 * written beside them, which would declare the same method twice.
	 */
	private boolean is_decl_keyPressed = false;
	private boolean is_decl_keyReleased = false;
	private boolean is_decl_keyTyped = false;
	/**
	 * Same role as is_decl_keyListener, for the seven mouse methods that follow.
	 */
	private boolean is_decl_mouseListener = false;
	private boolean is_decl_mouseDragged = false;
	private boolean is_decl_mouseEntered = false;
	private boolean is_decl_mouseExited = false;
	private boolean is_decl_mouseMoved = false;
	private boolean is_decl_mousePressed = false;
	private boolean is_decl_mouseReleased = false;
	private boolean is_decl_mouseClicked = false;


	/**
	 * Only hands the editor to the superclass; generateImplementorMethods(int) later reads the
	 * inherited v4allEditor and works only when it is a V4ALLEditor.
	 */
	public GenerateSwingCode_Action(IEditorPart pEditor) {
		super(pEditor);
	}
	
	/**
	 * Generates the listener methods for all connected event types, followed by
	 * empty stubs for the remaining methods of the implemented listeners.
	 */
	public String generateImplementorMethods() {
		StringBuffer code = new StringBuffer();
		// Each call returns an empty string when no connection carries that event, so only
		// connected events produce a listener method, in this fixed order.
		code.append(generateImplementorMethods(P_ID.V_EVENT_ACTION_PERFORMED));
		code.append(generateImplementorMethods(P_ID.V_EVENT_ITEM_STATE_CHANGED));
		code.append(generateImplementorMethods(P_ID.V_EVENT_KEY_PRESSED));
		code.append(generateImplementorMethods(P_ID.V_EVENT_KEY_RELEASED));
		code.append(generateImplementorMethods(P_ID.V_EVENT_KEY_TYPED));
		code.append(generateImplementorMethods(P_ID.V_EVENT_MOUSE_DRAGGED));
		code.append(generateImplementorMethods(P_ID.V_EVENT_MOUSE_ENTERED));
		code.append(generateImplementorMethods(P_ID.V_EVENT_MOUSE_EXITED));
		code.append(generateImplementorMethods(P_ID.V_EVENT_MOUSE_MOVED));
		code.append(generateImplementorMethods(P_ID.V_EVENT_MOUSE_PRESSED));
		code.append(generateImplementorMethods(P_ID.V_EVENT_MOUSE_RELEASED));
		code.append(generateImplementorMethods(P_ID.V_EVENT_MOUSE_CLICKED));
		code.append(generateImplementorMethods(P_ID.V_EVENT_PROPERTY_CHANGE));
		// Must come after all thirteen calls above, because they set the flags read here; called
		// earlier, it would find every flag false and emit no stubs at all.
		code.append(generateImplementorEmptyMethods());
		return code.toString();
	}

	// intentionally empty
	protected void generateStandardImports() { }
	
	/**
	 * Emits empty bodies for the listener methods that have no connection, but only for a listener
	 * group that got at least one real method. Example: with only keyPressed connected, this
	 * writes keyReleased and keyTyped stubs and nothing for the mouse group.
	 */
	public String generateImplementorEmptyMethods() {
		StringBuffer code = new StringBuffer();
		// Key group: all three KeyListener methods end up present once any one of them was
		// generated.
		if (is_decl_keyListener) {
			if (is_decl_keyPressed == false)
				code.append("public void keyPressed(KeyEvent event) {\n}\n\n");
			if (is_decl_keyReleased == false)
				code.append("public void keyReleased(KeyEvent event) {\n}\n\n");
			if (is_decl_keyTyped == false)
				code.append("public void keyTyped(KeyEvent event) {\n}\n\n");
		}
		// Mouse group mixes the five MouseListener methods with the two MouseMotionListener ones
		// (mouseDragged, mouseMoved), so one connected mouse event yields all seven.
		if (is_decl_mouseListener) {
			if (is_decl_mouseDragged == false)
				code.append("public void mouseDragged(MouseEvent event) {\n}\n\n");
			if (is_decl_mouseEntered == false)
				code.append("public void mouseEntered(MouseEvent event) {\n}\n\n");
			if (is_decl_mouseExited == false)
				code.append("public void mouseExited(MouseEvent event) {\n}\n\n");
			if (is_decl_mouseMoved == false)
				code.append("public void mouseMoved(MouseEvent event) {\n}\n\n");
			if (is_decl_mousePressed == false)
				code.append("public void mousePressed(MouseEvent event) {\n}\n\n");
			if (is_decl_mouseReleased == false)
				code.append("public void mouseReleased(MouseEvent event) {\n}\n\n");
			if (is_decl_mouseClicked == false)
				code.append("public void mouseClicked(MouseEvent event) {\n}\n\n");
		}
		return code.toString();
	}
	
	/**
	 * Builds the whole listener method for one event id in two passes over connectionRepository.
	 * Pass one writes the header from the first matching connection and sets the flags. Pass two
	 * runs only if a header exists, adds each matching target method to v4allCodeBuffers.methods
	 * once and appends one dispatch block per connection. Returns an empty string if the editor is
	 * not a V4ALLEditor, no connection matches, or pEvent is not one of the switch cases.
	 */
	public String generateImplementorMethods(int pEvent) {
		StringBuffer code = new StringBuffer();

		if (v4allEditor instanceof V4ALLEditor) {
			V4ALLEditor ed = (V4ALLEditor) v4allEditor;

			Editor_Model editorModel = ed.getEditorModel();
			// Connections of any kind are stored together, hence the instanceof filter in both
			// loops.
			Vector connections = editorModel.connectionRepository;
			for (int i = 0; i < connections.size(); i++) {
				if (connections.get(i) instanceof Connection_EventToMethod_Model) {
					Connection_EventToMethod_Model connection = (Connection_EventToMethod_Model) connections.get(i);
					// The Integer result is unboxed into an int here, so every event-to-method
					// connection must have this property set.
					int event = connection.getIntegerProperty("v4all_events");
					if (event == pEvent) {
						// Key and mouse cases also set flags for the later stub pass; action, item
						// and property change set none because their listeners each declare a
						// single method.
						switch (event) {
							case P_ID.V_EVENT_ACTION_PERFORMED :
								code.append("public void actionPerformed(ActionEvent event) {\n");
								break;
							case P_ID.V_EVENT_ITEM_STATE_CHANGED :
								code.append("public void itemStateChanged(ItemEvent event) {\n");
								break;
							case P_ID.V_EVENT_KEY_PRESSED :
								code.append("public void keyPressed(KeyEvent event) {\n");
								is_decl_keyListener = true;
								is_decl_keyPressed = true;
								break;
							case P_ID.V_EVENT_KEY_RELEASED :
								code.append("public void keyReleased(KeyEvent event) {\n");
								is_decl_keyListener = true;
								is_decl_keyReleased = true;
								break;
							case P_ID.V_EVENT_KEY_TYPED :
								code.append("public void keyTyped(KeyEvent event) {\n");
								is_decl_keyListener = true;
								is_decl_keyTyped = true;
								break;
							case P_ID.V_EVENT_MOUSE_DRAGGED :
								code.append("public void mouseDragged(MouseEvent event) {\n");
								is_decl_mouseListener = true;
								is_decl_mouseDragged = true;
								break;
							case P_ID.V_EVENT_MOUSE_ENTERED :
								code.append("public void mouseEntered(MouseEvent event) {\n");
								is_decl_mouseListener = true;
								is_decl_mouseEntered = true;
								break;
							case P_ID.V_EVENT_MOUSE_EXITED :
								code.append("public void mouseExited(MouseEvent event) {\n");
								is_decl_mouseListener = true;
								is_decl_mouseExited = true;
								break;
							case P_ID.V_EVENT_MOUSE_MOVED :
								code.append("public void mouseMoved(MouseEvent event) {\n");
								is_decl_mouseListener = true;
								is_decl_mouseMoved = true;
								break;
							case P_ID.V_EVENT_MOUSE_PRESSED :
								code.append("public void mousePressed(MouseEvent event) {\n");
								is_decl_mouseListener = true;
								is_decl_mousePressed = true;
								break;
							case P_ID.V_EVENT_MOUSE_RELEASED :
								code.append("public void mouseReleased(MouseEvent event) {\n");
								is_decl_mouseListener = true;
								is_decl_mouseReleased = true;
								break;
							case P_ID.V_EVENT_MOUSE_CLICKED :
								code.append("public void mouseClicked(MouseEvent event) {\n");
								is_decl_mouseListener = true;
								is_decl_mouseClicked = true;
								break;
							case P_ID.V_EVENT_PROPERTY_CHANGE :
								code.append("public void propertyChange(PropertyChangeEvent event) {\n");
								break;
						}
						// Leaves the for loop, not just the switch, so one header is written
						// however many connections share this event.
						break;
					}
				}
			}

			// A non-empty buffer here means pass one found a matching connection and opened the
			// listener method.
			if (code.length() > 0) {
				// Second pass revisits every matching connection, not only the first, so each one
				// adds its own dispatch block.
				for (int i = 0; i < connections.size(); i++) {
					if (connections.get(i) instanceof Connection_EventToMethod_Model) {
						Connection_EventToMethod_Model connection = (Connection_EventToMethod_Model) connections.get(i);
						int event = connection.getIntegerProperty("v4all_events");
						if (event == pEvent) {
							LogicSubpart source = connection.getSource();
							LogicSubpart target = connection.getTarget();
							METHOD_Model method = null;
							Component_Model comp = null;
							String methodParameters = "";
							String methodName = "";
							boolean isTransfer = false;
							// Only METHOD_Model targets are handled; any other target leaves
							// method null, so that connection adds neither a method nor a dispatch
							// block.
							if (target instanceof METHOD_Model) {
								method = (METHOD_Model) target;
								methodParameters = method.getStringProperty("methodParameters");
								// A stored value of 1 means the event object is passed on; any
								// other value calls the method with no arguments.
								isTransfer = method.getIntegerProperty("methodTransferEventParameter").intValue() == 1;
								methodName = method.getStringProperty("methodName");
								// With transfer on, the stored parameter list is replaced by the
								// event's own type. Example: a KEY_RELEASED connection gives
								// "KeyEvent event", whatever methodParameters held.
								if (isTransfer) {
									switch (event) {
										case P_ID.V_EVENT_ACTION_PERFORMED :
											methodParameters = "ActionEvent event";
											break;
										case P_ID.V_EVENT_ITEM_STATE_CHANGED :
											methodParameters = "ItemEvent event";
											break;
										case P_ID.V_EVENT_KEY_PRESSED :
										case P_ID.V_EVENT_KEY_RELEASED :
										case P_ID.V_EVENT_KEY_TYPED :
											methodParameters = "KeyEvent event";
											break;
										case P_ID.V_EVENT_MOUSE_DRAGGED :
										case P_ID.V_EVENT_MOUSE_ENTERED :
										case P_ID.V_EVENT_MOUSE_EXITED :
										case P_ID.V_EVENT_MOUSE_MOVED :
										case P_ID.V_EVENT_MOUSE_PRESSED :
										case P_ID.V_EVENT_MOUSE_RELEASED :
										case P_ID.V_EVENT_MOUSE_CLICKED :
											methodParameters = "MouseEvent event";
											break;
										case P_ID.V_EVENT_PROPERTY_CHANGE :
											methodParameters = "PropertyChangeEvent event";
											break;
									}
								}

								// look up the method's existing code, first in the old code, then in the generated methods
								String searchCode = v4allCodeBuffers.oldCode;
								// Tries "name(" and then "name (" in the old code, then "name(" in
								// the methods built so far; searchCode is switched only in that
								// last fallback so that pos always indexes the string it was found
								// in.
								int pos =
									v4allCodeBuffers
										.oldCode
										.indexOf("public void " + methodName + "(");
								if (pos == -1) {
									pos =
										v4allCodeBuffers
											.oldCode
											.indexOf("public void " + methodName + " (");
									if (pos == -1) {
										pos =
											v4allCodeBuffers
												.methods
												.indexOf("public void " + methodName + "(");
										searchCode = v4allCodeBuffers.methods.toString();
									}
								}
								// Stays empty when the method is not found anywhere or its
								// declaration is the last line of the text.
								StringBuffer userCode = new StringBuffer();
								if (pos != -1) // method found
									{
									// Moves pos to the newline that ends the declaration line,
									// then just past it, so reading starts at the first body line.
									pos = searchCode.indexOf("\n", pos);
									if (pos != -1) {
										pos++; // todo: unterscheiden ob {} in gleicher oder nächster
										// Zeile

										StringTokenizer tok =
											new StringTokenizer(
												searchCode.substring(
													pos,
													searchCode.length()),
												"\n");
										// Copies body lines until one that is exactly "}". An
										// indented closing brace counts as a body line, and
										// StringTokenizer returns no empty tokens, so blank lines
										// are dropped. Example: "public void save(){\n  run();\n}"
										// yields "  run();\n".
										while (tok.hasMoreTokens()) {
											String line = tok.nextToken();
											if (line.equals("}"))
												break;
											userCode.append(line + "\n");
										}
									}
								}

								// The declaration uses the parameters chosen above. With transfer
								// on, it therefore takes the event that the dispatch below passes
								// to it.
								// A method several connections lead to is written once.
								if (v4allCodeBuffers.methods.indexOf("public void " + methodName + "(" + methodParameters + "){") == -1) {
									// The header has no space before "{" to match the duplicate
									// check above exactly; a method reached with transfer both on
									// and off gets two overloads, since its parameter text
									// differs.
									v4allCodeBuffers
										.methods
										.append(
											"public void "
												+ methodName
												+ "("
												+ methodParameters
												+ "){\n");
									// Called between the header and the closing brace appended
									// below, so any text it adds to the methods buffer lands
									// inside this method's body.
									Generator.generateAllUserCode(
										v4allCodeBuffers,
										v4allCodeBuffers.methods,
										"// user code begin {1}",
										"public void "+methodName,
										1,
										4);
									v4allCodeBuffers.methods.append("}\n");
								}
							}
							// Only a Component_Model source supplies the bean name needed for the
							// getter test; any other source skips the dispatch block.
							if (source instanceof Component_Model) {
								comp = (Component_Model) source;
								
							}
							// Writes one independent if-block per connection, none chained with
							// else, so one event can call several methods. Example: bean
							// "OkButton", method "save", transfer off gives
							// "if(event.getSource()==getOkButton()){ save(); }".
							if (comp != null && method != null) {
								code.append("   if(event.getSource()==get" + comp.getBeanName() + "()){\n");
								if (isTransfer) {
									code.append("       " + methodName + "(event);\n");
								} else {
									code.append("       " + methodName + "();\n");
								}
								code.append("    }\n");
							}
						}
					}
				}
				// Closes the listener method that pass one opened; it runs only when that header
				// was written.
				code.append("}\n\n");
			} // if
		}
		return code.toString();
	}
	
	/**
	 * Does nothing unless runtimeSupport is set; otherwise appends imports and three fixed methods
	 * plus a field to runtime_1, with entryLevelString inserted into their comments.
	 */
	public void generateRuntimeSupport() {
		if (runtimeSupport) {
			// Imports the emitted text below relies on, such as PropertyChangeEvent, FacadeElement
			// and java.awt.Component.
			v4allCodeBuffers.imports.append("import java.beans.PropertyChangeEvent;\n");
			v4allCodeBuffers.imports.append("import com.assisi.v4all.common.FacadeElement;\n");
			v4allCodeBuffers.imports.append("import com.assisi.v4all.common.atools.AFile;\n");
			v4allCodeBuffers.imports.append("import com.assisi.v4all.common.atools.AString;\n");
			v4allCodeBuffers.imports.append("import com.assisi.v4all.uo.common.GuiFacade;\n");
			v4allCodeBuffers.imports.append("import java.awt.Component;\n");
			v4allCodeBuffers.runtime_1.append("\n");
			v4allCodeBuffers.runtime_1.append("\n");
			v4allCodeBuffers.runtime_1.append("  /** "+Generator.entryLevelString+"\n");
			v4allCodeBuffers.runtime_1.append("   * Method to handle events for the PropertyChangeListener interface\n");
			v4allCodeBuffers.runtime_1.append("   * @param evt java.beans.PropertyChangeEvent\n");
			v4allCodeBuffers.runtime_1.append("   */\n");			
			v4allCodeBuffers.runtime_1.append("  /* WARNING: THIS METHOD WILL BE REGENERATED. */\n");
			v4allCodeBuffers.runtime_1.append("  public void propertyChange(java.beans.PropertyChangeEvent evt) {\n");
			// The begin/end marker pairs mark where user-written code may stand in the generated
			// propertyChange method.
			v4allCodeBuffers.runtime_1.append("  \t// user code begin {1}\n");
			v4allCodeBuffers.runtime_1.append("  \t// user code end\n");			
			// The emitted propertyChange checks that the event came from getGuiFacade(), then
			// dispatches on the property name: "leftMouseDoubleClick" to the double-click handler,
			// "rightMouse" to the right-click handler.
			v4allCodeBuffers.runtime_1.append("  \tif (evt.getSource() == getGuiFacade() && (evt.getPropertyName().equals(\"leftMouseDoubleClick\")))\n");
			v4allCodeBuffers.runtime_1.append("  \t\tprocessLeftMouseInTreeDoubleClick();\n");
			v4allCodeBuffers.runtime_1.append("  \tif (evt.getSource() == getGuiFacade() && (evt.getPropertyName().equals(\"rightMouse\"))) \n");
			v4allCodeBuffers.runtime_1.append("  \t\tprocessRightMouseInTree();\n");			
			v4allCodeBuffers.runtime_1.append("  \t// user code begin {2}\n");
			v4allCodeBuffers.runtime_1.append("  \t// user code end\n");		
			v4allCodeBuffers.runtime_1.append("  }\n");
			v4allCodeBuffers.runtime_1.append("\n");
			v4allCodeBuffers.runtime_1.append("\n");		
			// Emitted field read by processRightMouseInTree: while it is true, the next call is
			// swallowed and the field is reset to false.
			v4allCodeBuffers.runtime_1.append("private boolean inhibitTreeMouseClick = false;\n");
			v4allCodeBuffers.runtime_1.append("\n");
			v4allCodeBuffers.runtime_1.append("\n");
			v4allCodeBuffers.runtime_1.append("  /**\n");
			v4allCodeBuffers.runtime_1.append("   * Comment "+Generator.entryLevelString+"\n");
			v4allCodeBuffers.runtime_1.append("   */\n");			
			// Emitted double-click handler returns early when the facade has no selected element;
			// otherwise it clears the selected group element.
			v4allCodeBuffers.runtime_1.append("  public void processLeftMouseInTreeDoubleClick() {\n");
			v4allCodeBuffers.runtime_1.append("  \tFacadeElement selectedElement = null;\n");
			v4allCodeBuffers.runtime_1.append("  \tselectedElement \t\t= getGuiFacade().getSelectedElement();\n");
			v4allCodeBuffers.runtime_1.append("  \tif(selectedElement==null){\n");
			v4allCodeBuffers.runtime_1.append("  \t\treturn;\n");
			v4allCodeBuffers.runtime_1.append("  \t}\n");
			v4allCodeBuffers.runtime_1.append("  \tgetGuiFacade().setSelectedGroupElement(null);\n");
			v4allCodeBuffers.runtime_1.append("  \treturn;\n");
			v4allCodeBuffers.runtime_1.append("  }\n");
			v4allCodeBuffers.runtime_1.append("\n");
			v4allCodeBuffers.runtime_1.append("\n");
			v4allCodeBuffers.runtime_1.append("  /**\n");
			v4allCodeBuffers.runtime_1.append("   * Comment "+Generator.entryLevelString+"\n");
			v4allCodeBuffers.runtime_1.append("   */\n");			
			v4allCodeBuffers.runtime_1.append("  public void processRightMouseInTree() {\n");
			// The inhibit check comes first, so a swallowed click never reaches the context menu.
			v4allCodeBuffers.runtime_1.append("  \tif(inhibitTreeMouseClick){\n");
			v4allCodeBuffers.runtime_1.append("  \t\tinhibitTreeMouseClick = false;\n");
			v4allCodeBuffers.runtime_1.append("  \t\treturn;\n");
			v4allCodeBuffers.runtime_1.append("  \t}\n");
			// Reads the facade's last mouse event; its x and y place the context menu relative to
			// that event's source component.
			v4allCodeBuffers.runtime_1.append("  \tint modifiers = getGuiFacade().getLastMouseEvent().getModifiers();\n");
			v4allCodeBuffers.runtime_1.append("  \tFacadeElement selectedElement = getGuiFacade().getSelectedElement();\n");
			v4allCodeBuffers.runtime_1.append("  \tint x = getGuiFacade().getLastMouseEvent().getX();\n");
			v4allCodeBuffers.runtime_1.append("  \tint y = getGuiFacade().getLastMouseEvent().getY();\n");
			v4allCodeBuffers.runtime_1.append("  \tComponent source = (java.awt.Component)getGuiFacade().getLastMouseEvent().getSource();\n");
			v4allCodeBuffers.runtime_1.append("  \tString name = getGuiFacade().getContext();\n");
			// Shows the context menu at the click point, casting the event source to Component,
			// which show requires.
			v4allCodeBuffers.runtime_1.append("  \tgetContextMenu().show((Component)getGuiFacade().getLastMouseEvent().getSource(), x, y);\n");
			v4allCodeBuffers.runtime_1.append("  \treturn;\n");
			v4allCodeBuffers.runtime_1.append("  }\n");
		}
	}

	//  --------------------- COMPONENT GETTERS -----------------------------
	public GeneratorInterface getFrame_Generator() {
		// Each getter creates its generator on first call, passing the shared code buffers and the
		// fully qualified class name to emit, then returns that same instance, so every component
		// of a kind goes through one generator.
		if (v4allFrame_Generator == null)
			v4allFrame_Generator = new Frame_Generator(v4allCodeBuffers, "javax.swing.JFrame");
		return v4allFrame_Generator;
	}

	public GeneratorInterface getPanel_Generator() {
		if (v4allPanel_Generator == null)
			v4allPanel_Generator = new Panel_Generator(v4allCodeBuffers, "javax.swing.JPanel");
		return v4allPanel_Generator;
	}

	public GeneratorInterface getGroup_Generator() {
		if (v4allGroup_Generator == null)
			v4allGroup_Generator = new Group_Generator(v4allCodeBuffers, "javax.swing.JPanel");
		return v4allGroup_Generator;
	}

	public GeneratorInterface getButton_Generator() {
		if (v4allButton_Generator == null)
			v4allButton_Generator = new Button_Generator(v4allCodeBuffers, "javax.swing.JButton");
		return v4allButton_Generator;
	}

	public GeneratorInterface getScrollPane_Generator() {
		if (v4allScrollPane_Generator == null)
			v4allScrollPane_Generator = new ScrollPane_Generator(v4allCodeBuffers, "javax.swing.JScrollPane");
		return v4allScrollPane_Generator;
	}

	public GeneratorInterface getTable_Generator() {
		if (v4allTable_Generator == null)
			v4allTable_Generator = new Table_Generator(v4allCodeBuffers, "javax.swing.JTable");
		return v4allTable_Generator;
	}

	public GeneratorInterface getTableColumn_Generator() {
		// Table columns use the class from javax.swing.table, not javax.swing.
		if (v4allTableColumn_Generator == null)
			v4allTableColumn_Generator = new TableColumn_Generator(v4allCodeBuffers, "javax.swing.table.TableColumn");
		return v4allTableColumn_Generator;
	}

	public GeneratorInterface getTabbedPane_Generator() {
		if (v4allTabbedPane_Generator == null)
			v4allTabbedPane_Generator = new TabbedPane_Generator(v4allCodeBuffers, "javax.swing.JTabbedPane");
		return v4allTabbedPane_Generator;
	}

	public GeneratorInterface getRadioButton_Generator() {
		if (v4allRadioButton_Generator == null)
			v4allRadioButton_Generator = new RadioButton_Generator(v4allCodeBuffers, "javax.swing.JRadioButton");
		return v4allRadioButton_Generator;
	}

	public GeneratorInterface getCheckBox_Generator() {
		if (v4allCheckBox_Generator == null)
			v4allCheckBox_Generator = new CheckBox_Generator(v4allCodeBuffers, "javax.swing.JCheckBox");
		return v4allCheckBox_Generator;
	}

	public GeneratorInterface getTextField_Generator() {
		if (v4allTextField_Generator == null)
			v4allTextField_Generator = new TextField_Generator(v4allCodeBuffers, "javax.swing.JTextField");
		return v4allTextField_Generator;
	}

	public GeneratorInterface getWindow_Generator() {
		if (v4allWindow_Generator == null)
			v4allWindow_Generator = new Window_Generator(v4allCodeBuffers, "javax.swing.JWindow");
		return v4allWindow_Generator;
	}

	public GeneratorInterface getLabel_Generator() {
		if (v4allLabel_Generator == null)
			v4allLabel_Generator = new Label_Generator(v4allCodeBuffers, "javax.swing.JLabel");
		return v4allLabel_Generator;
	}

	public GeneratorInterface getSplitPane_Generator() {
		if (v4allSplitPane_Generator == null)
			v4allSplitPane_Generator = new SplitPane_Generator(v4allCodeBuffers, "javax.swing.JSplitPane");
		return v4allSplitPane_Generator;
	}

	public GeneratorInterface getTextPane_Generator() {
		if (v4allTextPane_Generator == null)
			v4allTextPane_Generator = new TextPane_Generator(v4allCodeBuffers, "javax.swing.JTextPane");
		return v4allTextPane_Generator;
	}

	public GeneratorInterface getEditorPane_Generator() {
		if (v4allEditorPane_Generator == null)
			v4allEditorPane_Generator = new EditorPane_Generator(v4allCodeBuffers, "javax.swing.JEditorPane");
		return v4allEditorPane_Generator;
	}

	public GeneratorInterface getOptionPane_Generator() {
		if (v4allOptionPane_Generator == null)
			v4allOptionPane_Generator = new OptionPane_Generator(v4allCodeBuffers, "javax.swing.JOptionPane");
		return v4allOptionPane_Generator;
	}

	public GeneratorInterface getDesktopPane_Generator() {
		if (v4allDesktopPane_Generator == null)
			v4allDesktopPane_Generator = new DesktopPane_Generator(v4allCodeBuffers, "javax.swing.JDesktopPane");
		return v4allDesktopPane_Generator;
	}

	public GeneratorInterface getInternalFrame_Generator() {
		if (v4allInternalFrame_Generator == null)
			v4allInternalFrame_Generator = new InternalFrame_Generator(v4allCodeBuffers, "javax.swing.JInternalFrame");
		return v4allInternalFrame_Generator;
	}

	public GeneratorInterface getDialog_Generator() {
		if (v4allDialog_Generator == null)
			v4allDialog_Generator = new Dialog_Generator(v4allCodeBuffers, "javax.swing.JDialog");
		return v4allDialog_Generator;
	}

	public GeneratorInterface getApplet_Generator() {
		if (v4allApplet_Generator == null)
			v4allApplet_Generator = new Applet_Generator(v4allCodeBuffers, "javax.swing.JApplet");
		return v4allApplet_Generator;
	}

	public GeneratorInterface getMenuBar_Generator() {
		if (v4allMenuBar_Generator == null)
			v4allMenuBar_Generator = new MenuBar_Generator(v4allCodeBuffers, "javax.swing.JMenuBar");
		return v4allMenuBar_Generator;
	}

	public GeneratorInterface getPopupMenu_Generator() {
		if (v4allPopupMenu_Generator == null)
			v4allPopupMenu_Generator = new PopupMenu_Generator(v4allCodeBuffers, "javax.swing.JPopupMenu");
		return v4allPopupMenu_Generator;
	}

	public GeneratorInterface getMenuItem_Generator() {
		if (v4allMenuItem_Generator == null)
			v4allMenuItem_Generator = new MenuItem_Generator(v4allCodeBuffers, "javax.swing.JMenuItem");
		return v4allMenuItem_Generator;
	}

	public GeneratorInterface getMenu_Generator() {
		if (v4allMenu_Generator == null)
			v4allMenu_Generator = new Menu_Generator(v4allCodeBuffers, "javax.swing.JMenu");
		return v4allMenu_Generator;
	}

	public GeneratorInterface getCheckBoxMenuItem_Generator() {
		if (v4allCheckBoxMenuItem_Generator == null)
			v4allCheckBoxMenuItem_Generator = new CheckBoxMenuItem_Generator(v4allCodeBuffers, "javax.swing.JCheckBoxMenuItem");
		return v4allCheckBoxMenuItem_Generator;
	}

	public GeneratorInterface getRadioButtonMenuItem_Generator() {
		if (v4allRadioButtonMenuItem_Generator == null)
			v4allRadioButtonMenuItem_Generator = new RadioButtonMenuItem_Generator(v4allCodeBuffers, "javax.swing.JRadioButtonMenuItem");
		return v4allRadioButtonMenuItem_Generator;
	}

	public GeneratorInterface getSeparator_Generator() {
		if (v4allSeparator_Generator == null)
			v4allSeparator_Generator = new Separator_Generator(v4allCodeBuffers, "javax.swing.JSeparator");
		return v4allSeparator_Generator;
	}

	public GeneratorInterface getList_Generator() {
		if (v4allList_Generator == null)
			v4allList_Generator = new List_Generator(v4allCodeBuffers, "javax.swing.JList");
		return v4allList_Generator;
	}

	public GeneratorInterface getComboBox_Generator() {
		if (v4allComboBox_Generator == null)
			v4allComboBox_Generator = new ComboBox_Generator(v4allCodeBuffers, "javax.swing.JComboBox");
		return v4allComboBox_Generator;
	}

	public GeneratorInterface getTree_Generator() {
		if (v4allTree_Generator == null)
			v4allTree_Generator = new Tree_Generator(v4allCodeBuffers, "javax.swing.JTree");
		return v4allTree_Generator;
	}

	public GeneratorInterface getToolBar_Generator() {
		if (v4allToolBar_Generator == null)
			v4allToolBar_Generator = new ToolBar_Generator(v4allCodeBuffers, "javax.swing.JToolBar");
		return v4allToolBar_Generator;
	}

	public GeneratorInterface getCoolBar_Generator() {
		// Uses the same field as getToolBar_Generator, so a cool bar and a tool bar share one
		// ToolBar_Generator emitting JToolBar.
		if (v4allToolBar_Generator == null)
			v4allToolBar_Generator = new ToolBar_Generator(v4allCodeBuffers, "javax.swing.JToolBar");
		return v4allToolBar_Generator;
	}

	public GeneratorInterface getToolbarSeparator_Generator() {
		// The nested class is written in its dotted source form, as emitted Java source refers to
		// it.
		if (v4allToolbarSeparator_Generator == null)
			v4allToolbarSeparator_Generator = new ToolbarSeparator_Generator(v4allCodeBuffers, "javax.swing.JToolBar.Separator");
		return v4allToolbarSeparator_Generator;
	}

	public GeneratorInterface getToolbarButton_Generator() {
		// Toolbar buttons emit JButton like ordinary buttons but through their own generator class
		// and instance.
		if (v4allToolbarButton_Generator == null)
			v4allToolbarButton_Generator = new ToolbarButton_Generator(v4allCodeBuffers, "javax.swing.JButton");
		return v4allToolbarButton_Generator;
	}

	public GeneratorInterface getProgressBar_Generator() {
		if (v4allProgressBar_Generator == null)
			v4allProgressBar_Generator = new ProgressBar_Generator(v4allCodeBuffers, "javax.swing.JProgressBar");
		return v4allProgressBar_Generator;
	}

	public GeneratorInterface getToggelButton_Generator() {
		// The getter and field keep the spelling "Toggel", while the class created is
		// ToggleButton_Generator.
		if (v4allToggelButton_Generator == null)
			v4allToggelButton_Generator = new ToggleButton_Generator(v4allCodeBuffers, "javax.swing.JToggleButton");
		return v4allToggelButton_Generator;
	}

	public GeneratorInterface getPasswordField_Generator() {
		if (v4allPasswordField_Generator == null)
			v4allPasswordField_Generator = new PasswordField_Generator(v4allCodeBuffers, "javax.swing.JPasswordField");
		return v4allPasswordField_Generator;
	}

	public GeneratorInterface getTextArea_Generator() {
		if (v4allTextArea_Generator == null)
			v4allTextArea_Generator = new TextArea_Generator(v4allCodeBuffers, "javax.swing.JTextArea");
		return v4allTextArea_Generator;
	}

	public GeneratorInterface getSlider_Generator() {
		if (v4allSlider_Generator == null)
			v4allSlider_Generator = new Slider_Generator(v4allCodeBuffers, "javax.swing.JSlider");
		return v4allSlider_Generator;
	}

	public GeneratorInterface getScrollBar_Generator() {
		if (v4allScrollBar_Generator == null)
			v4allScrollBar_Generator = new ScrollBar_Generator(v4allCodeBuffers, "javax.swing.JScrollBar");
		return v4allScrollBar_Generator;
	}

	public GeneratorInterface getBEAN_Generator() {
		// Beans are emitted with java.lang.Object as their class name.
		if (v4allBEAN_Generator == null)
			v4allBEAN_Generator = new BEAN_Generator(v4allCodeBuffers, "java.lang.Object");
		return v4allBEAN_Generator;
	}

}
