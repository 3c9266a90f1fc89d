package org.eclipse.v4all.model.properties;

import java.util.Hashtable;

import org.eclipse.v4all.common.atools.AString;

/**
 * Maps a control class's fully qualified name (String key) to its context help text (String
 * value). It stays empty until init is called with ENGLISH.
 */
public class CONTEXT_HELP_TEXTS extends Hashtable {
	/**
	 * init compares against this code with equals, so the match is case-sensitive; "en" fills
	 * nothing.
	 */
	public static final String ENGLISH = "EN";

	/**
	 * Fallback that getHelp returns for any class with no entry in the table.
	 */
	private static final String help_Standard =
			"You can change the properties in the Property View.";
	/**
	 * Empty texts are still inserted. Because insert prefixes every text with a header built from
	 * the class name, an empty text here produces an entry holding only that header, not the
	 * fallback.
	 */
	private static final String help_Applet = "";
	private static final String help_BEAN = "";
	private static final String help_Button = "";
	private static final String help_CheckBox = "";
	private static final String help_CheckBoxMenuItem = "";
	private static final String help_ComboBox = "";
	private static final String help_EventToMethod = "";
	private static final String help_CoolBar = "";
	private static final String help_DesktopPane = "";
	private static final String help_Dialog = "";
	private static final String help_EditableLabel = "";
	private static final String help_Editor = "";
	private static final String help_EditorPane = "";
	private static final String help_FACTORY = "";
	private static final String help_Frame = "";
	private static final String help_Group = "";
	private static final String help_InternalFrame = "";
	private static final String help_Label = "";
	private static final String help_List = "";
	private static final String help_Menu = "";
	private static final String help_MenuBar = "";
	private static final String help_MenuItem = "";
	private static final String help_METHOD = 
			"To implement a Event to Method Connection please follow\n" +
			"these steps:\n" +
			"\n" +
			"1. Drag a Method from the Palette to the Editors White Board.\n" +
			"2. Double Click into the Method-Component and edit the Method\u00b4s name\n" +
			"3. Select Event to Method in the Palette\n" +
			"4. Connect the desired component (source) with the method (target)\n" +
			"5. Select the Connection\n" +
			"6. Choose in the property view Connections/Events the Event Type\n" +
			"7. If you want to get a Event parameter for your method (recommended)\n" +
			"   select the method again (clicking on the border of it) and\n" +
			"   choose 'Transfer Event' in the property view.\n";

	private static final String help_OptionPane = "";
	private static final String help_Panel = "";
	private static final String help_PasswordField = "";
	private static final String help_PopupMenu = "";
	private static final String help_ProgressBar = "";
	private static final String help_RadioButton = "";
	private static final String help_RadioButtonMenuItem = "";
	private static final String help_ScrollBar = "";
	private static final String help_ScrollPane = "";
	private static final String help_Separator = "";
	private static final String help_Slider = "";
	private static final String help_SplitPane = "";
	private static final String help_TabbedPane = "";
	private static final String help_Table = "";
	private static final String help_TableColumn = "";
	private static final String help_TextArea = "";
	private static final String help_TextField = "";
	private static final String help_TextPane = "";
	private static final String help_ToggleButton = "";
	private static final String help_ToolBar = "";
	private static final String help_ToolbarButton = "";
	private static final String help_ToolbarSeparator = "";
	private static final String help_Tree = "";
	private static final String help_VARIABLE = "";
	private static final String help_Window = "";

	// Lazily resolved control classes, cached after the first lookup
	static java.lang.Class appletControlClass;
	static java.lang.Class beanControlClass;
	static java.lang.Class buttonControlClass;
	static java.lang.Class checkBoxControlClass;
	static java.lang.Class checkBoxMenuItemControlClass;
	static java.lang.Class comboBoxControlClass;
	static java.lang.Class connectionEventToMethodControlClass;
	static java.lang.Class coolBarControlClass;
	static java.lang.Class desktopPaneControlClass;
	static java.lang.Class dialogControlClass;
	static java.lang.Class editableLabelControlClass;
	static java.lang.Class editorControlClass;
	static java.lang.Class editorPaneControlClass;
	static java.lang.Class factoryControlClass;
	static java.lang.Class frameControlClass;
	static java.lang.Class groupControlClass;
	static java.lang.Class internalFrameControlClass;
	static java.lang.Class labelControlClass;
	static java.lang.Class listControlClass;
	static java.lang.Class menuControlClass;
	static java.lang.Class menuBarControlClass;
	static java.lang.Class menuItemControlClass;
	static java.lang.Class methodControlClass;
	static java.lang.Class optionPaneControlClass;
	static java.lang.Class panelControlClass;
	static java.lang.Class passwordFieldControlClass;
	static java.lang.Class popupMenuControlClass;
	static java.lang.Class progressBarControlClass;
	static java.lang.Class radioButtonControlClass;
	static java.lang.Class radioButtonMenuItemControlClass;
	static java.lang.Class scrollBarControlClass;
	static java.lang.Class scrollPaneControlClass;
	static java.lang.Class separatorControlClass;
	static java.lang.Class sliderControlClass;
	static java.lang.Class splitPaneControlClass;
	static java.lang.Class tabbedPaneControlClass;
	static java.lang.Class tableControlClass;
	static java.lang.Class tableColumnControlClass;
	static java.lang.Class textAreaControlClass;
	static java.lang.Class textFieldControlClass;
	static java.lang.Class textPaneControlClass;
	static java.lang.Class toggleButtonControlClass;
	static java.lang.Class toolBarControlClass;
	static java.lang.Class toolbarButtonControlClass;
	static java.lang.Class toolbarSeparatorControlClass;
	static java.lang.Class treeControlClass;
	static java.lang.Class variableControlClass;
	static java.lang.Class windowControlClass;

	/**
	 * Fills the table with one entry per control class. A null language throws
	 * NullPointerException. Any code other than ENGLISH leaves the table unchanged. Calling init
	 * again replaces existing entries under the same keys rather than duplicating them.
	 */
	public void init(String language) {
		if (language.equals(ENGLISH)) {
			java.lang.Class cls ;
			
			// Every block below follows the same steps: take the cached Class, resolve and cache
			// it if it is still null, then insert its help text. A new control needs its own
			// static field, its own block and its own help_ constant.
			cls = appletControlClass;
			if (cls == null) {
				try {
					// Naming the array type "[L...;" and taking its component type yields the
					// control class itself. Loading an array class does not run the element
					// class's static initializer.
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.Applet_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					// This is an unchecked Error, so init declares no checked exception. A missing
					// control class aborts init at that point, and only the entries inserted
					// before it remain.
					throw new NoClassDefFoundError(e.getMessage());
				}
				// The cache is a static field shared by all instances and is not synchronized. Two
				// threads racing here only repeat the lookup, and both store the same Class.
				appletControlClass = cls;
			}
			// The key becomes cls.getName(), for example
			// "org.eclipse.v4all.control.Applet_Control", and getHelp must look up the same form.
			insert((cls),
					help_Applet);

			cls = beanControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.BEAN_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				beanControlClass = cls;
			}
			insert((cls),
					help_BEAN);

			cls = buttonControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.Button_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				buttonControlClass = cls;
			}
			insert((cls),
					help_Button);

			cls = checkBoxControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.CheckBox_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				checkBoxControlClass = cls;
			}
			insert((cls),
					help_CheckBox);

			cls = checkBoxMenuItemControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.CheckBoxMenuItem_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				checkBoxMenuItemControlClass = cls;
			}
			insert((cls),
					help_CheckBoxMenuItem);

			cls = comboBoxControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.ComboBox_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				comboBoxControlClass = cls;
			}
			insert((cls),
					help_ComboBox);

			// The class here is Connection_EventToMethod_Control, so its key contains
			// "Connection_". This help text is separate from help_METHOD, which belongs to
			// METHOD_Control.
			cls = connectionEventToMethodControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.Connection_EventToMethod_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				connectionEventToMethodControlClass = cls;
			}
			insert((cls),
					help_EventToMethod);


			cls = coolBarControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.CoolBar_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				coolBarControlClass = cls;
			}
			insert((cls),
					help_CoolBar);

			cls = desktopPaneControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.DesktopPane_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				desktopPaneControlClass = cls;
			}
			insert((cls),
					help_DesktopPane);

			cls = dialogControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.Dialog_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				dialogControlClass = cls;
			}
			insert((cls),
					help_Dialog);

			cls = editableLabelControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.EditableLabel_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				editableLabelControlClass = cls;
			}
			insert((cls),
					help_EditableLabel);

			cls = editorControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.Editor_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				editorControlClass = cls;
			}
			insert((cls),
					help_Editor);

			cls = editorPaneControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.EditorPane_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				editorPaneControlClass = cls;
			}
			insert((cls),
					help_EditorPane);

			cls = factoryControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.FACTORY_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				factoryControlClass = cls;
			}
			insert((cls),
					help_FACTORY);

			cls = frameControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.Frame_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				frameControlClass = cls;
			}
			insert((cls),
					help_Frame);

			cls = groupControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.Group_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				groupControlClass = cls;
			}
			insert((cls),
					help_Group);

			cls = internalFrameControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.InternalFrame_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				internalFrameControlClass = cls;
			}
			insert((cls),
					help_InternalFrame);

			cls = labelControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.Label_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				labelControlClass = cls;
			}
			insert((cls),
					help_Label);

			cls = listControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.List_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				listControlClass = cls;
			}
			insert((cls),
					help_List);

			cls = menuControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.Menu_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				menuControlClass = cls;
			}
			insert((cls),
					help_Menu);

			cls = menuBarControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.MenuBar_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				menuBarControlClass = cls;
			}
			insert((cls),
					help_MenuBar);

			cls = menuItemControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.MenuItem_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				menuItemControlClass = cls;
			}
			insert((cls),
					help_MenuItem);

			// METHOD_Control is the only class whose entry carries step-by-step text beyond the
			// name header.
			cls = methodControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.METHOD_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				methodControlClass = cls;
			}
			insert((cls),
					help_METHOD);

			cls = optionPaneControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.OptionPane_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				optionPaneControlClass = cls;
			}
			insert((cls),
					help_OptionPane);

			cls = panelControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.Panel_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				panelControlClass = cls;
			}
			insert((cls),
					help_Panel);

			cls = passwordFieldControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.PasswordField_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				passwordFieldControlClass = cls;
			}
			insert((cls),
					help_PasswordField);

			cls = popupMenuControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.PopupMenu_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				popupMenuControlClass = cls;
			}
			insert((cls),
					help_PopupMenu);

			cls = progressBarControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.ProgressBar_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				progressBarControlClass = cls;
			}
			insert((cls),
					help_ProgressBar);

			cls = radioButtonControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.RadioButton_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				radioButtonControlClass = cls;
			}
			insert((cls),
					help_RadioButton);

			cls = radioButtonMenuItemControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.RadioButtonMenuItem_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				radioButtonMenuItemControlClass = cls;
			}
			insert((cls),
					help_RadioButtonMenuItem);

			cls = scrollBarControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.ScrollBar_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				scrollBarControlClass = cls;
			}
			insert((cls),
					help_ScrollBar);

			cls = scrollPaneControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.ScrollPane_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				scrollPaneControlClass = cls;
			}
			insert((cls),
					help_ScrollPane);

			cls = separatorControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.Separator_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				separatorControlClass = cls;
			}
			insert((cls),
					help_Separator);

			cls = sliderControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.Slider_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				sliderControlClass = cls;
			}
			insert((cls),
					help_Slider);

			cls = splitPaneControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.SplitPane_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				splitPaneControlClass = cls;
			}
			insert((cls),
					help_SplitPane);

			cls = tabbedPaneControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.TabbedPane_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				tabbedPaneControlClass = cls;
			}
			insert((cls),
					help_TabbedPane);

			cls = tableControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.Table_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				tableControlClass = cls;
			}
			insert((cls),
					help_Table);

			cls = tableColumnControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.TableColumn_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				tableColumnControlClass = cls;
			}
			insert((cls),
					help_TableColumn);

			cls = textAreaControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.TextArea_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				textAreaControlClass = cls;
			}
			insert((cls),
					help_TextArea);

			cls = textFieldControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.TextField_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				textFieldControlClass = cls;
			}
			insert((cls),
					help_TextField);

			cls = textPaneControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.TextPane_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				textPaneControlClass = cls;
			}
			insert((cls),
					help_TextPane);

			cls = toggleButtonControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.ToggleButton_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				toggleButtonControlClass = cls;
			}
			insert((cls),
					help_ToggleButton);

			cls = toolBarControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.ToolBar_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				toolBarControlClass = cls;
			}
			insert((cls),
					help_ToolBar);

			cls = toolbarButtonControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.ToolbarButton_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				toolbarButtonControlClass = cls;
			}
			insert((cls),
					help_ToolbarButton);

			cls = toolbarSeparatorControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.ToolbarSeparator_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				toolbarSeparatorControlClass = cls;
			}
			insert((cls),
					help_ToolbarSeparator);

			cls = treeControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.Tree_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				treeControlClass = cls;
			}
			insert((cls),
					help_Tree);

			cls = variableControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.VARIABLE_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				variableControlClass = cls;
			}
			insert((cls),
					help_VARIABLE);

			cls = windowControlClass;
			if (cls == null) {
				try {
					cls = java.lang.Class.forName("[Lorg.eclipse.v4all.control.Window_Control;").getComponentType();
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				windowControlClass = cls;
			}
			insert((cls),
					help_Window);

		}
	}
	
	/**
	 * Looks up by the exact class name, so a subclass of a control class finds no entry and gets
	 * help_Standard. A null aClass throws NullPointerException.
	 */
	public String getHelp(java.lang.Class aClass) {
		// The raw Hashtable returns Object. A missing key gives null, which fails the instanceof
		// test below.
		Object o = get(aClass.getName());
		// Only a non-empty String is returned. Entries written by insert always begin with a
		// header and so are never empty, which means help_Standard comes back only for classes
		// that were never inserted.
		if (o instanceof String) {
			if (((String)o).length()>0)
				return (String)o;
		}

		// Reached when init was not run, the language was not ENGLISH, or insert failed for this
		// class.
		return help_Standard;
	}

	/**
	 * Stores text under aClass.getName(), preceded by a header and a blank line. For
	 * Button_Control with an empty help_Button, the stored value is the header followed by "\n\n".
	 */
	private void insert(java.lang.Class aClass, String text) {
		// Starts as "" so that the diagnostic line below still prints when the failure happens
		// before name is assigned.
		String name = "";
		try {
			// The header is the result of AString.replace applied to the full class name with
			// "_Control", so it still includes the package part of the name.
			name = AString.replace(aClass.getName(),"_Control","");
			// Hashtable.put rejects null keys and values. The value here can never be null because
			// it is built by concatenation, and a second put for the same key replaces the earlier
			// text.
			put(aClass.getName(), name + "\n" + "\n" + text);
		}
		catch (Exception ex) {
			// A failure is only printed to standard output and not rethrown, so init goes on with
			// the next class. The class that failed has no entry, and getHelp falls back to
			// help_Standard for it.
			System.out.println("@@@ CONTEXT_HELP_TEXTS.insert();" +
					name + ", " + text + ")");
		}
	}
}
