/*
 * Builds a table of help texts for the editor's control classes and hands them out by class. init
 * fills the inherited Hashtable, and only for the English code. Each key is a control class's
 * fully qualified name. Each value is that name after AString.replace(name, "_Control", ""), a
 * blank line, then the control's own text. getHelp looks a class up by the same name key and
 * otherwise returns a standard hint about the Property View. init must run before getHelp, or
 * every lookup returns that hint.
 */
package org.eclipse.v4all.model.properties;

import java.util.Hashtable;

import org.eclipse.v4all.common.atools.AString;
import org.eclipse.v4all.control.Applet_Control;
import org.eclipse.v4all.control.BEAN_Control;
import org.eclipse.v4all.control.Button_Control;
import org.eclipse.v4all.control.CheckBoxMenuItem_Control;
import org.eclipse.v4all.control.CheckBox_Control;
import org.eclipse.v4all.control.ComboBox_Control;
import org.eclipse.v4all.control.Connection_EventToMethod_Control;
import org.eclipse.v4all.control.CoolBar_Control;
import org.eclipse.v4all.control.DesktopPane_Control;
import org.eclipse.v4all.control.Dialog_Control;
import org.eclipse.v4all.control.EditableLabel_Control;
import org.eclipse.v4all.control.EditorPane_Control;
import org.eclipse.v4all.control.Editor_Control;
import org.eclipse.v4all.control.FACTORY_Control;
import org.eclipse.v4all.control.Frame_Control;
import org.eclipse.v4all.control.Group_Control;
import org.eclipse.v4all.control.InternalFrame_Control;
import org.eclipse.v4all.control.Label_Control;
import org.eclipse.v4all.control.List_Control;
import org.eclipse.v4all.control.METHOD_Control;
import org.eclipse.v4all.control.MenuBar_Control;
import org.eclipse.v4all.control.MenuItem_Control;
import org.eclipse.v4all.control.Menu_Control;
import org.eclipse.v4all.control.OptionPane_Control;
import org.eclipse.v4all.control.Panel_Control;
import org.eclipse.v4all.control.PasswordField_Control;
import org.eclipse.v4all.control.PopupMenu_Control;
import org.eclipse.v4all.control.ProgressBar_Control;
import org.eclipse.v4all.control.RadioButtonMenuItem_Control;
import org.eclipse.v4all.control.RadioButton_Control;
import org.eclipse.v4all.control.ScrollBar_Control;
import org.eclipse.v4all.control.ScrollPane_Control;
import org.eclipse.v4all.control.Separator_Control;
import org.eclipse.v4all.control.Slider_Control;
import org.eclipse.v4all.control.SplitPane_Control;
import org.eclipse.v4all.control.TabbedPane_Control;
import org.eclipse.v4all.control.TableColumn_Control;
import org.eclipse.v4all.control.Table_Control;
import org.eclipse.v4all.control.TextArea_Control;
import org.eclipse.v4all.control.TextField_Control;
import org.eclipse.v4all.control.TextPane_Control;
import org.eclipse.v4all.control.ToggleButton_Control;
import org.eclipse.v4all.control.ToolBar_Control;
import org.eclipse.v4all.control.ToolbarButton_Control;
import org.eclipse.v4all.control.ToolbarSeparator_Control;
import org.eclipse.v4all.control.Tree_Control;
import org.eclipse.v4all.control.VARIABLE_Control;
import org.eclipse.v4all.control.Window_Control;

/**
 * Keys and values are both Strings in a raw Hashtable, so access is synchronized and null keys or
 * values are rejected by put.
 */
public class CONTEXT_HELP_TEXTS extends Hashtable {
	/**
	 * The only language code init acts on; equals is case-sensitive, so "en" loads nothing.
	 */
	public static final String ENGLISH = "EN";

	/**
	 * What getHelp returns when a class has no usable entry; it is never stored in the table
	 * itself.
	 */
	private static final String help_Standard =
			"You can change the properties in the Property View.";
	/**
	 * An empty text still gives a non-empty entry, because insert puts the shortened class name
	 * and two newlines in front of it. For example, the Applet entry is that heading followed by
	 * "\n\n" and nothing more.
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
	/**
	 * The only control text with real content; its own newlines are kept and appear below the
	 * heading insert adds.
	 */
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

	/**
	 * Fills the table for one language; any other code, such as "DE", leaves it unchanged.
	 * language must be non-null because equals is called on it. Calling init again puts the same
	 * keys and overwrites the earlier values.
	 */
	public void init(String language) {
		if (language.equals(ENGLISH)) {
			// A new control needs its own line here and its own help_ constant.
			// The key becomes the class's getName(), for example
			// "org.eclipse.v4all.control.Applet_Control", and getHelp must look up the same form.
			insert(Applet_Control.class,
					help_Applet);

			insert(BEAN_Control.class,
					help_BEAN);

			insert(Button_Control.class,
					help_Button);

			insert(CheckBox_Control.class,
					help_CheckBox);

			insert(CheckBoxMenuItem_Control.class,
					help_CheckBoxMenuItem);

			insert(ComboBox_Control.class,
					help_ComboBox);

			// The key and heading come from Connection_EventToMethod_Control, not from the name of
			// the help_EventToMethod constant.
			insert(Connection_EventToMethod_Control.class,
					help_EventToMethod);


			insert(CoolBar_Control.class,
					help_CoolBar);

			insert(DesktopPane_Control.class,
					help_DesktopPane);

			insert(Dialog_Control.class,
					help_Dialog);

			insert(EditableLabel_Control.class,
					help_EditableLabel);

			insert(Editor_Control.class,
					help_Editor);

			insert(EditorPane_Control.class,
					help_EditorPane);

			insert(FACTORY_Control.class,
					help_FACTORY);

			insert(Frame_Control.class,
					help_Frame);

			insert(Group_Control.class,
					help_Group);

			insert(InternalFrame_Control.class,
					help_InternalFrame);

			insert(Label_Control.class,
					help_Label);

			insert(List_Control.class,
					help_List);

			insert(Menu_Control.class,
					help_Menu);

			insert(MenuBar_Control.class,
					help_MenuBar);

			insert(MenuItem_Control.class,
					help_MenuItem);

			insert(METHOD_Control.class,
					help_METHOD);

			insert(OptionPane_Control.class,
					help_OptionPane);

			insert(Panel_Control.class,
					help_Panel);

			insert(PasswordField_Control.class,
					help_PasswordField);

			insert(PopupMenu_Control.class,
					help_PopupMenu);

			insert(ProgressBar_Control.class,
					help_ProgressBar);

			insert(RadioButton_Control.class,
					help_RadioButton);

			insert(RadioButtonMenuItem_Control.class,
					help_RadioButtonMenuItem);

			insert(ScrollBar_Control.class,
					help_ScrollBar);

			insert(ScrollPane_Control.class,
					help_ScrollPane);

			insert(Separator_Control.class,
					help_Separator);

			insert(Slider_Control.class,
					help_Slider);

			insert(SplitPane_Control.class,
					help_SplitPane);

			insert(TabbedPane_Control.class,
					help_TabbedPane);

			insert(Table_Control.class,
					help_Table);

			insert(TableColumn_Control.class,
					help_TableColumn);

			insert(TextArea_Control.class,
					help_TextArea);

			insert(TextField_Control.class,
					help_TextField);

			insert(TextPane_Control.class,
					help_TextPane);

			insert(ToggleButton_Control.class,
					help_ToggleButton);

			insert(ToolBar_Control.class,
					help_ToolBar);

			insert(ToolbarButton_Control.class,
					help_ToolbarButton);

			insert(ToolbarSeparator_Control.class,
					help_ToolbarSeparator);

			insert(Tree_Control.class,
					help_Tree);

			insert(VARIABLE_Control.class,
					help_VARIABLE);

			insert(Window_Control.class,
					help_Window);

		}
	}
	
	/**
	 * Looks up by getName(), the same form insert uses as a key, and aClass must be non-null. A
	 * subclass of a registered control has a different name, so it gets the standard text.
	 */
	public String getHelp(java.lang.Class aClass) {
		Object o = get(aClass.getName());
		// Also handles a missing key, because get then returns null and instanceof is false.
		if (o instanceof String) {
			// Every value insert writes is at least two characters long, so this test fails only
			// for values stored through the inherited put by other code.
			if (((String)o).length()>0)
				return (String)o;
		}

		return help_Standard;
	}

	/**
	 * Stores one entry under the full class name. Any exception is caught and printed to standard
	 * output, so init carries on with the remaining classes, and the class that failed falls back
	 * to the standard text.
	 */
	private void insert(java.lang.Class aClass, String text) {
		// Set in advance so the message in the catch block still has a value to print if replace
		// throws.
		String name = "";
		try {
			name = AString.replace(aClass.getName(),"_Control","");
			// Key and heading come from the same getName(); Button_Control gives the key
			// "org.eclipse.v4all.control.Button_Control", and the heading is that string with
			// "_Control" passed to replace.
			put(aClass.getName(), name + "\n" + "\n" + text);
		}
		catch (Exception ex) {
			System.out.println("@@@ CONTEXT_HELP_TEXTS.insert();" +
					name + ", " + text + ")");
		}
	}
}
