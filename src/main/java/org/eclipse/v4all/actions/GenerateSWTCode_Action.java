/*
 * Gives the code action its SWT-specific parts by overriding GenerateCode_Action: the fixed pieces
 * of the class (imports, header, runtime support, implementor methods) and one getter per
 * component kind. Every generator is built on the single v4allCodeBuffers object the action holds,
 * so all of them write into the same output for one run. Each getter stores its generator in a
 * field that is not declared here and so comes from GenerateCode_Action. A kind met many times in
 * a design therefore reuses one instance. The widget class and style each kind gets are fixed in
 * these getters and nowhere else in the class.
 */
package org.eclipse.v4all.actions;

import org.eclipse.ui.IEditorPart;
import org.eclipse.v4all.generator.GeneratorInterface;
import org.eclipse.v4all.generator.swtgenerator.Applet_Generator;
import org.eclipse.v4all.generator.swtgenerator.BEAN_Generator;
import org.eclipse.v4all.generator.swtgenerator.Button_Generator;
import org.eclipse.v4all.generator.swtgenerator.CheckBoxMenuItem_Generator;
import org.eclipse.v4all.generator.swtgenerator.CheckBox_Generator;
import org.eclipse.v4all.generator.swtgenerator.ComboBox_Generator;
import org.eclipse.v4all.generator.swtgenerator.CoolBar_Generator;
import org.eclipse.v4all.generator.swtgenerator.DesktopPane_Generator;
import org.eclipse.v4all.generator.swtgenerator.Dialog_Generator;
import org.eclipse.v4all.generator.swtgenerator.EditorPane_Generator;
import org.eclipse.v4all.generator.swtgenerator.Frame_Generator;
import org.eclipse.v4all.generator.swtgenerator.Group_Generator;
import org.eclipse.v4all.generator.swtgenerator.InternalFrame_Generator;
import org.eclipse.v4all.generator.swtgenerator.Label_Generator;
import org.eclipse.v4all.generator.swtgenerator.List_Generator;
import org.eclipse.v4all.generator.swtgenerator.MenuBar_Generator;
import org.eclipse.v4all.generator.swtgenerator.MenuItem_Generator;
import org.eclipse.v4all.generator.swtgenerator.Menu_Generator;
import org.eclipse.v4all.generator.swtgenerator.OptionPane_Generator;
import org.eclipse.v4all.generator.swtgenerator.Panel_Generator;
import org.eclipse.v4all.generator.swtgenerator.PasswordField_Generator;
import org.eclipse.v4all.generator.swtgenerator.PopupMenu_Generator;
import org.eclipse.v4all.generator.swtgenerator.ProgressBar_Generator;
import org.eclipse.v4all.generator.swtgenerator.RadioButtonMenuItem_Generator;
import org.eclipse.v4all.generator.swtgenerator.RadioButton_Generator;
import org.eclipse.v4all.generator.swtgenerator.SWTGenerator;
import org.eclipse.v4all.generator.swtgenerator.ScrollBar_Generator;
import org.eclipse.v4all.generator.swtgenerator.ScrollPane_Generator;
import org.eclipse.v4all.generator.swtgenerator.Separator_Generator;
import org.eclipse.v4all.generator.swtgenerator.Slider_Generator;
import org.eclipse.v4all.generator.swtgenerator.SplitPane_Generator;
import org.eclipse.v4all.generator.swtgenerator.TabbedPane_Generator;
import org.eclipse.v4all.generator.swtgenerator.TableColumn_Generator;
import org.eclipse.v4all.generator.swtgenerator.Table_Generator;
import org.eclipse.v4all.generator.swtgenerator.TextArea_Generator;
import org.eclipse.v4all.generator.swtgenerator.TextField_Generator;
import org.eclipse.v4all.generator.swtgenerator.TextPane_Generator;
import org.eclipse.v4all.generator.swtgenerator.ToggelButton_Generator;
import org.eclipse.v4all.generator.swtgenerator.ToolBar_Generator;
import org.eclipse.v4all.generator.swtgenerator.ToolbarButton_Generator;
import org.eclipse.v4all.generator.swtgenerator.ToolbarSeparator_Generator;
import org.eclipse.v4all.generator.swtgenerator.Tree_Generator;
import org.eclipse.v4all.generator.swtgenerator.Window_Generator;

/**
 * SWT variant of the code action, the twin of GenerateSwingCode_Action. It supplies the SWT
 * generator for each component kind with the widget class and style it creates. The generated
 * code uses simple SWT names, so the standard imports bring in their packages. The SWT generators
 * write their listener methods themselves, and there is no SWT runtime support.
 */
public class GenerateSWTCode_Action extends GenerateCode_Action {

	/**
	 * The editor goes to GenerateCode_Action unchanged; nothing SWT-specific is set up here, since
	 * every generator is built on demand by its getter.
	 */
	public GenerateSWTCode_Action(IEditorPart pEditor) {
		super(pEditor);
	}

	/**
	 * Between them these imports cover every widget class named in the getters: SWT for the style
	 * constants, widgets for Shell, Button, Text and the like, and custom for CTabFolder,
	 * ScrolledComposite, SashForm and StyledText. Layout and graphics are added whatever the
	 * design contains.
	 */
	protected void generateStandardImports() {
		SWTGenerator.addImport(v4allCodeBuffers, "org.eclipse.swt.SWT");
		SWTGenerator.addImport(v4allCodeBuffers, "org.eclipse.swt.widgets.*");
		SWTGenerator.addImport(v4allCodeBuffers, "org.eclipse.swt.layout.*");
		SWTGenerator.addImport(v4allCodeBuffers, "org.eclipse.swt.graphics.*");
		SWTGenerator.addImport(v4allCodeBuffers, "org.eclipse.swt.custom.*");
	}

	// SWT widgets cannot be subclassed: the generated class holds its widgets in fields
	protected void generateClassDeclaration() {
		// Only the header line is written, with no extends or implements clause; a v4allName of
		// Main gives "public class Main" and a newline.
		v4allCodeBuffers.classDeclaration.append("public class " + v4allName + "\n");
	}

	// intentionally empty: there is no SWT runtime support
	public void generateRuntimeSupport() { }

	// the SWT generators already wrote their listener methods into the methods buffer
	public String generateImplementorMethods() {
		// A second copy of the methods already in the methods buffer would declare them twice, and
		// the generated class would not compile.
		return "";
	}

	//  --------------------- COMPONENT GETTERS -----------------------------
	// Each getter creates its generator on the first call and returns the same instance
	// afterwards. The second argument is the widget class and the third its SWT style; the
	// generators without a style create the widget themselves or compute the style.
	public GeneratorInterface getFrame_Generator() {
		// The first call builds the generator and later calls return the same one; Frame_Generator
		// gets only the widget class, with no style string.
		if (v4allFrame_Generator == null)
			v4allFrame_Generator = new Frame_Generator(v4allCodeBuffers, "Shell");
		return v4allFrame_Generator;
	}

	public GeneratorInterface getPanel_Generator() {
		// SWT.NONE gives a plain composite with no border; option pane, desktop pane and applet
		// use the same widget and style, and only their generators differ.
		if (v4allPanel_Generator == null)
			v4allPanel_Generator = new Panel_Generator(v4allCodeBuffers, "Composite", "SWT.NONE");
		return v4allPanel_Generator;
	}

	public GeneratorInterface getGroup_Generator() {
		// With SWT.NONE, the Group's own titled frame is its only border.
		if (v4allGroup_Generator == null)
			v4allGroup_Generator = new Group_Generator(v4allCodeBuffers, "Group", "SWT.NONE");
		return v4allGroup_Generator;
	}

	public GeneratorInterface getButton_Generator() {
		// Push, radio, check and toggle buttons are all the one SWT Button class, and only the
		// style constant tells them apart.
		if (v4allButton_Generator == null)
			v4allButton_Generator = new Button_Generator(v4allCodeBuffers, "Button", "SWT.PUSH");
		return v4allButton_Generator;
	}

	public GeneratorInterface getScrollPane_Generator() {
		// Both scroll bars are requested in a single style, joined with a bitwise or.
		if (v4allScrollPane_Generator == null)
			v4allScrollPane_Generator = new ScrollPane_Generator(v4allCodeBuffers, "ScrolledComposite", "SWT.H_SCROLL | SWT.V_SCROLL");
		return v4allScrollPane_Generator;
	}

	public GeneratorInterface getTable_Generator() {
		// SWT.SINGLE allows one selected row at a time, and SWT.FULL_SELECTION highlights the
		// whole row instead of just its first cell.
		if (v4allTable_Generator == null)
			v4allTable_Generator = new Table_Generator(v4allCodeBuffers, "Table", "SWT.SINGLE | SWT.FULL_SELECTION");
		return v4allTable_Generator;
	}

	public GeneratorInterface getTableColumn_Generator() {
		// SWT.LEFT aligns the column's text to the left.
		if (v4allTableColumn_Generator == null)
			v4allTableColumn_Generator = new TableColumn_Generator(v4allCodeBuffers, "TableColumn", "SWT.LEFT");
		return v4allTableColumn_Generator;
	}

	public GeneratorInterface getTabbedPane_Generator() {
		// Panels and groups inside it add CTabItems, so the pane must be a CTabFolder.
		if (v4allTabbedPane_Generator == null)
			v4allTabbedPane_Generator = new TabbedPane_Generator(v4allCodeBuffers, "CTabFolder", "SWT.TOP");
		return v4allTabbedPane_Generator;
	}

	/**
	 * SWT radio buttons that share a parent composite are mutually exclusive by default, so only
	 * one in each parent can be selected.
	 */
	public GeneratorInterface getRadioButton_Generator() {
		if (v4allRadioButton_Generator == null)
			v4allRadioButton_Generator = new RadioButton_Generator(v4allCodeBuffers, "Button", "SWT.RADIO");
		return v4allRadioButton_Generator;
	}

	public GeneratorInterface getCheckBox_Generator() {
		if (v4allCheckBox_Generator == null)
			v4allCheckBox_Generator = new CheckBox_Generator(v4allCodeBuffers, "Button", "SWT.CHECK");
		return v4allCheckBox_Generator;
	}

	/**
	 * SWT.SINGLE gives a one-line field; without SWT.BORDER it has no frame.
	 */
	public GeneratorInterface getTextField_Generator() {
		if (v4allTextField_Generator == null)
			v4allTextField_Generator = new TextField_Generator(v4allCodeBuffers, "Text", "SWT.SINGLE");
		return v4allTextField_Generator;
	}

	/**
	 * SWT.NO_TRIM gives a shell with no title bar or border, unlike the plain Shell of a frame or
	 * the DIALOG_TRIM shell of a dialog.
	 */
	public GeneratorInterface getWindow_Generator() {
		if (v4allWindow_Generator == null)
			v4allWindow_Generator = new Window_Generator(v4allCodeBuffers, "Shell", "SWT.NO_TRIM");
		return v4allWindow_Generator;
	}

	public GeneratorInterface getLabel_Generator() {
		if (v4allLabel_Generator == null)
			v4allLabel_Generator = new Label_Generator(v4allCodeBuffers, "Label", "SWT.NONE");
		return v4allLabel_Generator;
	}

	public GeneratorInterface getSplitPane_Generator() {
		if (v4allSplitPane_Generator == null)
			v4allSplitPane_Generator = new SplitPane_Generator(v4allCodeBuffers, "SashForm");
		return v4allSplitPane_Generator;
	}

	public GeneratorInterface getTextPane_Generator() {
		if (v4allTextPane_Generator == null)
			v4allTextPane_Generator = new TextPane_Generator(v4allCodeBuffers, "Text");
		return v4allTextPane_Generator;
	}

	/**
	 * StyledText comes from the custom package, and SWT.MULTI allows more than one line.
	 */
	public GeneratorInterface getEditorPane_Generator() {
		if (v4allEditorPane_Generator == null)
			v4allEditorPane_Generator = new EditorPane_Generator(v4allCodeBuffers, "StyledText", "SWT.MULTI");
		return v4allEditorPane_Generator;
	}

	public GeneratorInterface getOptionPane_Generator() {
		if (v4allOptionPane_Generator == null)
			v4allOptionPane_Generator = new OptionPane_Generator(v4allCodeBuffers, "Composite", "SWT.NONE");
		return v4allOptionPane_Generator;
	}

	/**
	 * The desktop pane is a plain composite, and the bordered composites made for internal frames
	 * sit inside it.
	 */
	public GeneratorInterface getDesktopPane_Generator() {
		if (v4allDesktopPane_Generator == null)
			v4allDesktopPane_Generator = new DesktopPane_Generator(v4allCodeBuffers, "Composite", "SWT.NONE");
		return v4allDesktopPane_Generator;
	}

	public GeneratorInterface getInternalFrame_Generator() {
		// SWT has no internal frames; a bordered composite stands in inside the desktop pane.
		if (v4allInternalFrame_Generator == null)
			v4allInternalFrame_Generator = new InternalFrame_Generator(v4allCodeBuffers, "Composite", "SWT.BORDER");
		return v4allInternalFrame_Generator;
	}

	/**
	 * SWT.DIALOG_TRIM gives the shell a title bar, a close box and a border.
	 */
	public GeneratorInterface getDialog_Generator() {
		if (v4allDialog_Generator == null)
			v4allDialog_Generator = new Dialog_Generator(v4allCodeBuffers, "Shell", "SWT.DIALOG_TRIM");
		return v4allDialog_Generator;
	}

	public GeneratorInterface getApplet_Generator() {
		if (v4allApplet_Generator == null)
			v4allApplet_Generator = new Applet_Generator(v4allCodeBuffers, "Composite", "SWT.NONE");
		return v4allApplet_Generator;
	}

	/**
	 * SWT.BAR makes the menu a shell's menu bar; pop-up menus and submenus are built with no style
	 * string here.
	 */
	public GeneratorInterface getMenuBar_Generator() {
		if (v4allMenuBar_Generator == null)
			v4allMenuBar_Generator = new MenuBar_Generator(v4allCodeBuffers, "Menu", "SWT.BAR");
		return v4allMenuBar_Generator;
	}

	public GeneratorInterface getPopupMenu_Generator() {
		if (v4allPopupMenu_Generator == null)
			v4allPopupMenu_Generator = new PopupMenu_Generator(v4allCodeBuffers, "Menu");
		return v4allPopupMenu_Generator;
	}

	/**
	 * Plain, check, radio and separator menu entries all use MenuItem, and only the style differs:
	 * PUSH, CHECK, RADIO or SEPARATOR.
	 */
	public GeneratorInterface getMenuItem_Generator() {
		if (v4allMenuItem_Generator == null)
			v4allMenuItem_Generator = new MenuItem_Generator(v4allCodeBuffers, "MenuItem", "SWT.PUSH");
		return v4allMenuItem_Generator;
	}

	public GeneratorInterface getMenu_Generator() {
		if (v4allMenu_Generator == null)
			v4allMenu_Generator = new Menu_Generator(v4allCodeBuffers, "Menu");
		return v4allMenu_Generator;
	}

	public GeneratorInterface getCheckBoxMenuItem_Generator() {
		if (v4allCheckBoxMenuItem_Generator == null)
			v4allCheckBoxMenuItem_Generator = new CheckBoxMenuItem_Generator(v4allCodeBuffers, "MenuItem", "SWT.CHECK");
		return v4allCheckBoxMenuItem_Generator;
	}

	public GeneratorInterface getRadioButtonMenuItem_Generator() {
		if (v4allRadioButtonMenuItem_Generator == null)
			v4allRadioButtonMenuItem_Generator = new RadioButtonMenuItem_Generator(v4allCodeBuffers, "MenuItem", "SWT.RADIO");
		return v4allRadioButtonMenuItem_Generator;
	}

	public GeneratorInterface getSeparator_Generator() {
		// The separator is a menu entry.
		if (v4allSeparator_Generator == null)
			v4allSeparator_Generator = new Separator_Generator(v4allCodeBuffers, "MenuItem", "SWT.SEPARATOR");
		return v4allSeparator_Generator;
	}

	/**
	 * One item can be selected at a time, and a vertical scroll bar is requested for long lists.
	 */
	public GeneratorInterface getList_Generator() {
		if (v4allList_Generator == null)
			v4allList_Generator = new List_Generator(v4allCodeBuffers, "List", "SWT.SINGLE | SWT.V_SCROLL");
		return v4allList_Generator;
	}

	/**
	 * SWT.DROP_DOWN without SWT.READ_ONLY gives an editable text field with a list that drops
	 * down.
	 */
	public GeneratorInterface getComboBox_Generator() {
		if (v4allComboBox_Generator == null)
			v4allComboBox_Generator = new ComboBox_Generator(v4allCodeBuffers, "Combo", "SWT.DROP_DOWN");
		return v4allComboBox_Generator;
	}

	/**
	 * SWT.SINGLE limits the tree to one selected item.
	 */
	public GeneratorInterface getTree_Generator() {
		if (v4allTree_Generator == null)
			v4allTree_Generator = new Tree_Generator(v4allCodeBuffers, "Tree", "SWT.SINGLE");
		return v4allTree_Generator;
	}

	public GeneratorInterface getCoolBar_Generator() {
		if (v4allCoolBar_Generator == null)
			v4allCoolBar_Generator = new CoolBar_Generator(v4allCodeBuffers, "CoolBar", "SWT.NONE");
		return v4allCoolBar_Generator;
	}

	/**
	 * SWT.FLAT draws tool items without a raised look.
	 */
	public GeneratorInterface getToolBar_Generator() {
		if (v4allToolBar_Generator == null)
			v4allToolBar_Generator = new ToolBar_Generator(v4allCodeBuffers, "ToolBar", "SWT.FLAT");
		return v4allToolBar_Generator;
	}

	/**
	 * Tool bar separators and buttons are both ToolItem, distinguished only by SWT.SEPARATOR or
	 * SWT.PUSH.
	 */
	public GeneratorInterface getToolbarSeparator_Generator() {
		if (v4allToolbarSeparator_Generator == null)
			v4allToolbarSeparator_Generator = new ToolbarSeparator_Generator(v4allCodeBuffers, "ToolItem", "SWT.SEPARATOR");
		return v4allToolbarSeparator_Generator;
	}

	public GeneratorInterface getToolbarButton_Generator() {
		if (v4allToolbarButton_Generator == null)
			v4allToolbarButton_Generator = new ToolbarButton_Generator(v4allCodeBuffers, "ToolItem", "SWT.PUSH");
		return v4allToolbarButton_Generator;
	}

	/**
	 * SWT.HORIZONTAL gives a bar that fills from left to right.
	 */
	public GeneratorInterface getProgressBar_Generator() {
		if (v4allProgressBar_Generator == null)
			v4allProgressBar_Generator = new ProgressBar_Generator(v4allCodeBuffers, "ProgressBar", "SWT.HORIZONTAL");
		return v4allProgressBar_Generator;
	}

	/**
	 * SWT.TOGGLE gives a button that stays pressed until it is clicked again.
	 */
	public GeneratorInterface getToggelButton_Generator() {
		if (v4allToggelButton_Generator == null)
			v4allToggelButton_Generator = new ToggelButton_Generator(v4allCodeBuffers, "Button", "SWT.TOGGLE");
		return v4allToggelButton_Generator;
	}

	/**
	 * SWT.PASSWORD hides the typed characters, and SWT.SINGLE keeps the field to one line.
	 */
	public GeneratorInterface getPasswordField_Generator() {
		if (v4allPasswordField_Generator == null)
			v4allPasswordField_Generator = new PasswordField_Generator(v4allCodeBuffers, "Text", "SWT.SINGLE | SWT.PASSWORD");
		return v4allPasswordField_Generator;
	}

	/**
	 * SWT.WRAP breaks long lines at the widget's width; no scroll style is given, so the area
	 * shows no scroll bars.
	 */
	public GeneratorInterface getTextArea_Generator() {
		if (v4allTextArea_Generator == null)
			v4allTextArea_Generator = new TextArea_Generator(v4allCodeBuffers, "Text", "SWT.MULTI | SWT.WRAP");
		return v4allTextArea_Generator;
	}

	/**
	 * Slider gets no style string; the ScrollBar kind below uses the same widget.
	 */
	public GeneratorInterface getSlider_Generator() {
		if (v4allSlider_Generator == null)
			v4allSlider_Generator = new Slider_Generator(v4allCodeBuffers, "Slider");
		return v4allSlider_Generator;
	}

	public GeneratorInterface getScrollBar_Generator() {
		// An SWT ScrollBar cannot be created on its own, so a Slider stands in.
		if (v4allScrollBar_Generator == null)
			v4allScrollBar_Generator = new ScrollBar_Generator(v4allCodeBuffers, "Slider");
		return v4allScrollBar_Generator;
	}

	public GeneratorInterface getBEAN_Generator() {
		// Beans are typed as java.lang.Object; the generator takes the class from the model.
		if (v4allBEAN_Generator == null)
			v4allBEAN_Generator = new BEAN_Generator(v4allCodeBuffers, "java.lang.Object");
		return v4allBEAN_Generator;
	}

}
