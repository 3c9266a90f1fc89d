/*
 * Acts as the plugin's main class. The constructor records the first instance as the shared
 * default, creates the context help texts and picks the licence icon. createPalette builds a GEF
 * palette root by calling createCategories, which calls one builder per drawer; each builder turns
 * a template string and a short name into an entry through createEntry. The static helpers reach
 * the active workbench window to show message, error, progress and input dialogs, hash strings to
 * uppercase MD5 hex, append text to a log file under the workspace location, and write statuses to
 * the resources plugin's log. Many of these helpers go through getDefault, so the constructor must
 * have run before they are called.
 */
package org.eclipse.v4all;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.internal.ui.DebugUIPlugin;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.examples.logicdesigner.LogicMessages;
import org.eclipse.gef.examples.logicdesigner.model.Circuit;
import org.eclipse.gef.ui.properties.UndoablePropertySheetEntry;
import org.eclipse.gef.palette.CombinedTemplateCreationEntry;
import org.eclipse.gef.palette.ConnectionCreationToolEntry;
import org.eclipse.gef.palette.MarqueeToolEntry;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.PaletteSeparator;
import org.eclipse.gef.palette.PaletteTemplateEntry;
import org.eclipse.gef.palette.SelectionToolEntry;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.requests.SimpleFactory;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.v4all.actions.GenerateCode_Action;
import org.eclipse.v4all.common.atools.AFile;
import org.eclipse.v4all.control.Connection_EventToMethod_Factory;
import org.eclipse.v4all.control.Connection_Simple_Factory;
import org.eclipse.v4all.dialogs.SimpleTextInput_Dialog;
import org.eclipse.v4all.model.EditableLabel_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.properties.CONTEXT_HELP_TEXTS;
import org.eclipse.v4all.ui.OpenV4ALLPerspectiveAction;

/**
 * The main plugin class to be used in the desktop.
 */
public class V4ALLPlugin extends AbstractUIPlugin {
	
	/** the licence icons **/
	public static Image ICON_ENTRY_LEVEL = new Image(null, V4ALLPlugin.class.getResourceAsStream("icons/entry_level.gif"));
	/**
	 * The three licence icons are loaded from the icons folder beside this class when the class
	 * initialises; the constructor points ICON_LICENCE at one of them according to licenceType.
	 */
	public static Image ICON_ENTERPRISE_SWING = new Image(null, V4ALLPlugin.class.getResourceAsStream("icons/enterprise_swing.gif"));
	public static Image ICON_ENTERPRISE_SWT = new Image(null, V4ALLPlugin.class.getResourceAsStream("icons/enterprise_swing_swt.gif"));
	
	/** contains all the instantiated frame-models */
	public static Vector models = new Vector();
	
	/**
	 * Holds the descriptor passed to the constructor, kept alongside the one the superclass
	 * stores.
	 */
	public IPluginDescriptor v4allDescriptor = null;

	
	/**
	 * These values are defaults only, used for a key the store has no value for: two checks on,
	 * the third off, radio choice 2 and a default text.
	 */
	protected void initializeDefaultPreferences( IPreferenceStore store ){
		store.setDefault("org.eclipse.v4all.ui.check1", true);
		store.setDefault("org.eclipse.v4all.ui.check2", true);
		store.setDefault("org.eclipse.v4all.ui.check3", false);
		store.setDefault("org.eclipse.v4all.ui.radio_choice", 2);
		store.setDefault("org.eclipse.v4all.ui.text", "Default_text");
	}
	
	/**
	 * Spins until GenerateCode_Action.currentPm is null before the superclass shutdown runs, so
	 * shutdown does not proceed while that field is set.
	 */
	public void shutdown() throws CoreException {
		while( GenerateCode_Action.currentPm != null ){}
		super.shutdown();
	}
	/**
	 * Applies the same wait on GenerateCode_Action.currentPm before superclass finalisation.
	 */
	protected void finalize() throws Throwable {
		while( GenerateCode_Action.currentPm != null ){}
		super.finalize();
	}
	
	/**
	 * Returns null until the first plugin instance has been constructed; getPluginId,
	 * getActivePage and getActiveWorkbenchWindow all depend on it.
	 */
	public static V4ALLPlugin getDefault(){
		return singleton;
	}
	private static V4ALLPlugin singleton = null;
	 
	/**
	 * The first instance constructed fills both inst and singleton; any later instance leaves them
	 * pointing at the first one.
	 */
	public V4ALLPlugin(IPluginDescriptor descriptor) {
		
		super(descriptor);
		v4allDescriptor = descriptor;
		
		if( inst == null ){
			inst = this;
		}
		
		if( singleton == null ){
			singleton = this;
		}
				
		//======= initialize help-texts
		if( this.contextHelp == null ){
			// contextHelp is static, so the help texts are created and initialised with "EN" only
			// once, by whichever constructor finds the field null.
			this.contextHelp = new CONTEXT_HELP_TEXTS();
			this.contextHelp.init("EN");
		}
		//=======
		
		URL url = descriptor.getInstallURL();
		String base = getOsLocation();
		if( !base.endsWith("/") ){
			base += "/";
		}
		base += "org.eclipse.v4all/";
		// licenceType is set to 0 here, so the switch below always selects ICON_ENTRY_LEVEL; cases
		// 1 and 2 pick the two enterprise icons.
		licenceType = 0;
			

		switch( licenceType ){
			case 0: ICON_LICENCE = ICON_ENTRY_LEVEL;
				break;
			case 1: ICON_LICENCE = ICON_ENTERPRISE_SWING;
				break;
			case 2: ICON_LICENCE = ICON_ENTERPRISE_SWT;
				break;
		}
		
		
	}
	
	StringBuffer log = new StringBuffer();
	public void log( String s){
	}
	
	
	/**
	 * A 32 hex string is returned representing the digest.
	 * @return a 32 hex string is returned representing the digest.
	 */
	public static String toMD5(String pass){
		// Hashes the string with MD5 and appends two hex digits per digest byte, so the 16-byte
		// digest gives 32 uppercase characters.
		StringBuffer output = new StringBuffer();
		byte[] res;
		
		try{
			//get an MD5 instance of the MD5 MessageDigest factory
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			
			// getBytes without an argument encodes with the platform default charset, so non-ASCII
			// input can hash differently on different platforms.
			byte[] data = pass.getBytes();
			
			//update md5 with data of byteArray
			md5.update(data, 0, data.length);
		
			//perform a digest on the MessageDigest
			res = md5.digest();
			
			//iterate through array as format the elements as hexadecimal representation
			for(int i = 0; i < res.length; i++){
				// Each call yields exactly two characters, which keeps every byte in a fixed
				// position of the result.
				output.append(toHexString(res[i]));
			}
		}catch(Exception e){
			// Any failure, such as the MD5 algorithm being unavailable, is printed and an empty
			// string is returned instead of a digest.
			System.err.println(e.toString());
			return "";
		}
		
		return output.toString();
	}
	/**
	 * Converts one byte to exactly two uppercase hex digits, treating the byte as unsigned.
	 */
	public static String toHexString(byte b) {
		String ret;
		// Maps the signed byte to 0..255: for b = -1, (b & 127) is 127 and 128 is added, giving
		// 255, "FF"; for b = 10 the value stays 10.
		int value = (b & 127) + (b < 0 ? 128 : 0);
		// Values below 16 get a leading zero, so 10 becomes "0A" rather than "A".
		ret = (value < 16 ? "0" : "");
		ret += Integer.toHexString(value).toUpperCase();
		return ret;
	}
	
	
	/**
	 * Needs getDefault to be non-null; it reads the unique identifier from the shared instance's
	 * descriptor.
	 */
	public static String getPluginId(){
		return V4ALLPlugin.getDefault().getDescriptor().getUniqueIdentifier();
	}
	
	
	//===== GEF Stuff
	
	public static IWorkspace getWorkspace(){
		return ResourcesPlugin.getWorkspace();
	}
	//=======================
	//    Palette Factory
	//=======================
	
	public static final String TEMPLATE_SPLITPANE = "SplitPane template";
	/**
	 * These strings are the template objects handed to the palette entries; createEntry pairs each
	 * one with a separate short name that supplies the tooltip and the icon file names.
	 */
	public static final String TEMPLATE_TABBEDPANE = "TabbedPane template";
	public static final String TEMPLATE_TEXTPANE = "TextPane template";
	public static final String TEMPLATE_EDITORPANE = "EditorPane template";
	public static final String TEMPLATE_DESKTOPPANE = "DesktopPane template";
	public static final String TEMPLATE_INTERNALFRAME = "InternalFrame template";
	public static final String TEMPLATE_DIALOG = "Dialog template";
	public static final String TEMPLATE_APPLET = "Applet template";
	public static final String TEMPLATE_MENUBAR = "MenuBar template";
	public static final String TEMPLATE_POPUPMENU = "PopupMenu template";
	public static final String TEMPLATE_MENU = "Menu template";
	public static final String TEMPLATE_MENUITEM = "MenuItem template";
	public static final String TEMPLATE_CHECKBOXMENUITEM = "CheckBoxMenuItem template";
	public static final String TEMPLATE_RADIOBUTTONMENUITEM = "RadioButtonMenuItem template";
	public static final String TEMPLATE_SEPARATOR = "Separator template";
	public static final String TEMPLATE_LIST = "List template";
	public static final String TEMPLATE_COMBOBOX = "ComboBox template";
	public static final String TEMPLATE_TREE = "Tree template";
	public static final String TEMPLATE_TABLE = "Table template";
	public static final String TEMPLATE_TABLECOLUMN = "TableColumn template";
	public static final String TEMPLATE_TOOLBAR = "ToolBar template";
	public static final String TEMPLATE_COOLBAR = "CoolBar template";
	public static final String TEMPLATE_TOOLBARSEPARATOR = "ToolBarSeparator template";
	public static final String TEMPLATE_TOOLBARBUTTON = "ToolBarButton template";
	public static final String TEMPLATE_PROGRESSBAR = "ProgressBar template";


	public static final String TEMPLATE_FRAME = "Frame template";
	public static final String TEMPLATE_BUTTON = "Button template";
	public static final String TEMPLATE_CHECKBOX = "CeckBox template";
	public static final String TEMPLATE_RADIOBUTTON = "RadioButton template";
	public static final String TEMPLATE_TOGGELBUTTON = "ToggleButton template";
	public static final String TEMPLATE_LABEL = "Label template";
	public static final String TEMPLATE_TEXTFIELD = "TextField template";
	public static final String TEMPLATE_PASSWORDFIELD = "PasswordField template";
	public static final String TEMPLATE_SLIDER = "Slider template";
	public static final String TEMPLATE_SCROLLBAR = "ScrollBar template";
	public static final String TEMPLATE_SCROLLPANE = "ScrollPane template";
	public static final String TEMPLATE_WINDOW = "Window template";
	public static final String TEMPLATE_GROUP = "Group template";
	public static final String TEMPLATE_PANEL = "Panel template";
	public static final String TEMPLATE_FACTORY = "FACTORY template";
	public static final String TEMPLATE_BEAN = "BEAN template";
	public static final String TEMPLATE_VARIABLE = "VARIABLE template";
	public static final String TEMPLATE_METHOD = "METHOD template";
	public static final String TEMPLATE_JAVA_APPLICATION = "Java Application";
	/**
	 * Used only by the editable label entry, which createOtherCategory builds with its own factory
	 * instead of through createEntry.
	 */
	public static final String TEMPLATE_EDITABLE_LABEL = "Editable Label";
	
	/**
	 * Creates the categories to be used in the palette.
	 * @return a List containing PaletteContainers
	 */
	private static List createCategories(PaletteRoot root) {
		// The order of additions is the order of drawers in the palette: controls, containers,
		// components, menus, beans and factories, then templates.
		List categories = new ArrayList();
		// Only the control group receives the root, because it sets the root's default tool.
		categories.add(createControlGroup(root));
		categories.add(createContainerPalette());
		categories.add(createComponentPalette());
		categories.add(createMiscellaniousPalette());
		categories.add( createOtherCategory() );
		categories.add(createTemplates());
		
		return categories;
	}
	
	
	/**
	 * Builds an unlabelled drawer for factory, bean, variable and method entries plus the editable
	 * label tool.
	 */
	private static PaletteContainer createOtherCategory() {
		PaletteDrawer componentsDrawer = new PaletteDrawer(
				"",
				ImageDescriptor.createFromFile(Component_Model.class, "icons/v4all_beans_and_factories.gif"));
		// Full modification permission lets the user rearrange or hide this drawer's entries
		// through the palette customisation.
		componentsDrawer.setUserModificationPermission(PaletteEntry.PERMISSION_FULL_MODIFICATION);
		
		List entries = new ArrayList();
		
		createEntry(TEMPLATE_FACTORY, "factory", entries);
		createEntry(TEMPLATE_BEAN, "bean", entries);
		createEntry(TEMPLATE_VARIABLE, "variable", entries);
		createEntry(TEMPLATE_METHOD, "method", entries);
		
		//=========

		CombinedTemplateCreationEntry CME_Label = new CombinedTemplateCreationEntry(
				LogicMessages.LogicPlugin_Tool_CreationTool_Label_Label,
				LogicMessages.LogicPlugin_Tool_CreationTool_Label_Description,
				TEMPLATE_EDITABLE_LABEL,
				new SimpleFactory(EditableLabel_Model.class),
				ImageDescriptor.createFromFile(Circuit.class,
				                              	"icons/label16.gif"),
				                              ImageDescriptor.createFromFile(Circuit.class,
				                              	"icons/label24.gif") );
		// Unlike the other entries, this one creates EditableLabel_Model instances through a
		// SimpleFactory and takes its texts from LogicMessages and its 16 and 24 pixel icons from
		// the Circuit class.
		entries.add(	CME_Label );
				
		componentsDrawer.addAll(entries);
		return componentsDrawer;
	}
	
	/**
	 * Holds a single entry, the Java application template, whose icon names derive from
	 * "frame_application".
	 */
	private static PaletteContainer createTemplates() {
		PaletteDrawer componentsDrawer = new PaletteDrawer(
				"",
				ImageDescriptor.createFromFile(Component_Model.class, "icons/v4all_templates.gif"));
		componentsDrawer.setUserModificationPermission(PaletteEntry.PERMISSION_FULL_MODIFICATION);
		
		List entries = new ArrayList();
		createEntry(TEMPLATE_JAVA_APPLICATION, "frame_application", entries);
		//===========
		componentsDrawer.addAll(entries);
		return componentsDrawer;
	}
	
	/**
	 * Builds the unlabelled drawer of containers, from panels and panes to frames, dialogs,
	 * applets and windows.
	 */
	private static PaletteContainer createContainerPalette() {
		PaletteDrawer componentsDrawer = new PaletteDrawer(
				"",
				ImageDescriptor.createFromFile(Component_Model.class, "icons/v4all_containers.gif"));
		componentsDrawer.setUserModificationPermission(PaletteEntry.PERMISSION_FULL_MODIFICATION);
		
		List entries = new ArrayList();
		createEntry(TEMPLATE_PANEL, "Panel", entries);
		createEntry(TEMPLATE_GROUP, "Group", entries);
		createEntry(TEMPLATE_SCROLLPANE, "ScrollPane", entries);
		createEntry(TEMPLATE_SPLITPANE, "SplitPane", entries);
		createEntry(TEMPLATE_TABBEDPANE, "TabbedPane", entries);

		createEntry(TEMPLATE_DESKTOPPANE, "DesktopPane", entries);
		
		createEntry(TEMPLATE_FRAME, "Frame", entries);
		createEntry(TEMPLATE_INTERNALFRAME, "InternalFrame", entries);
		createEntry(TEMPLATE_DIALOG, "Dialog", entries);
		
		createEntry(TEMPLATE_APPLET, "Applet", entries);
		createEntry(TEMPLATE_WINDOW, "Window", entries);
		//===========
		componentsDrawer.addAll(entries);
		return componentsDrawer;
	}
	
	/**
	 * Builds the unlabelled drawer of basic components, from buttons and fields to lists, tables,
	 * tool bars and text panes.
	 */
	private static PaletteContainer createComponentPalette() {
		PaletteDrawer componentsDrawer = new PaletteDrawer(
				"",
				ImageDescriptor.createFromFile(Component_Model.class, "icons/v4all_components.gif"));
		componentsDrawer.setUserModificationPermission(PaletteEntry.PERMISSION_FULL_MODIFICATION);
		
		List entries = new ArrayList();
		createEntry(TEMPLATE_BUTTON, "Button", entries);
		createEntry(TEMPLATE_CHECKBOX, "CheckBox", entries);
		createEntry(TEMPLATE_RADIOBUTTON, "RadioButton", entries);
		createEntry(TEMPLATE_TOGGELBUTTON, "ToggleButton", entries);
		createEntry(TEMPLATE_LABEL, "Label", entries);
		createEntry(TEMPLATE_TEXTFIELD, "TextField", entries);
		createEntry(TEMPLATE_PASSWORDFIELD, "PasswordField", entries);
		createEntry(TEMPLATE_SLIDER, "Slider", entries);
		createEntry(TEMPLATE_SCROLLBAR, "ScrollBar", entries);
		createEntry(TEMPLATE_LIST, "List", entries);
		createEntry(TEMPLATE_COMBOBOX, "ComboBox", entries);
		createEntry(TEMPLATE_TREE, "Tree", entries);
		createEntry(TEMPLATE_TABLE, "Table", entries);
		createEntry(TEMPLATE_TABLECOLUMN, "TableColumn", entries);
		createEntry(TEMPLATE_COOLBAR, "CoolBar", entries);
		createEntry(TEMPLATE_TOOLBAR, "ToolBar", entries);
		createEntry(TEMPLATE_TOOLBARSEPARATOR, "ToolBarSeparator", entries);
		createEntry(TEMPLATE_TOOLBARBUTTON, "ToolBar Item", entries);
		createEntry(TEMPLATE_PROGRESSBAR, "ProgressBar", entries);

		createEntry(TEMPLATE_TEXTPANE, "TextPane", entries);
		createEntry(TEMPLATE_EDITORPANE, "EditorPane", entries);

		
		//===========
		componentsDrawer.addAll(entries);
		return componentsDrawer;
	}


	/**
	 * Only this drawer has a label, "Menus"; it reuses the components drawer icon.
	 */
	private static PaletteContainer createMiscellaniousPalette() {
		PaletteDrawer componentsDrawer = new PaletteDrawer(
				"Menus",
				ImageDescriptor.createFromFile(Component_Model.class, "icons/v4all_components.gif"));
		componentsDrawer.setUserModificationPermission(PaletteEntry.PERMISSION_FULL_MODIFICATION);
		
		List entries = new ArrayList();
		
		createEntry(TEMPLATE_MENUBAR, "MenuBar", entries);
		createEntry(TEMPLATE_POPUPMENU, "PopupMenu", entries);
		createEntry(TEMPLATE_MENU, "Menu", entries);
		createEntry(TEMPLATE_MENUITEM, "MenuItem", entries);
		createEntry(TEMPLATE_CHECKBOXMENUITEM, "CheckBoxMenuItem", entries);
		createEntry(TEMPLATE_RADIOBUTTONMENUITEM, "RadioButtonMenuItem", entries);
		createEntry(TEMPLATE_SEPARATOR, "Separator", entries);
		//===========
		componentsDrawer.addAll(entries);
		return componentsDrawer;
	}
	

		
	/**
	 * Adds the new entry to the caller's list and also returns it; every caller shown uses the
	 * list and ignores the return value.
	 */
	private static PaletteTemplateEntry createEntry(String templateName, String shortName, List entries) {
		// The short name is lowercased to build the file name, so "ToolBar Item" looks for
		// "icons/c16/toolbar item.gif", space included.
		ImageDescriptor small16 = ImageDescriptor.createFromFile(Component_Model.class, "icons/c16/"+shortName.toLowerCase()+".gif");
		// The entry gets an empty label and the short name as its short description, with the 16
		// and 32 pixel icons taken from the c16 and c32 folders.
		PaletteTemplateEntry p = new PaletteTemplateEntry("", shortName, templateName, 
			small16, 
			ImageDescriptor.createFromFile(Component_Model.class, "icons/c32/"+shortName.toLowerCase()+".gif"));
		entries.add(p);
		return p;
	}
	


  
/**
 * Creates a PaletteContainer to hold control entries, i.e. SelectionTool, 
 * ConnectionTool...
 * @return the control group 
 */
private static PaletteContainer createControlGroup(PaletteRoot root) {
	// Collects the selection, marquee and two connection tools into an unlabelled group, separated
	// by a fixed separator.
	PaletteGroup controlGroup = new PaletteGroup(Messages.Category_ControlGroup_Label);

	List entries = new ArrayList();

	// Selection Tool
	ToolEntry tool = new SelectionToolEntry();
	entries.add(tool);
	// Making the selection tool the root's default means the palette returns to it when no other
	// tool is active.
	root.setDefaultEntry(tool);

	// Marquee selection tool
	tool = new MarqueeToolEntry();
	entries.add(tool);

	// Separator
	PaletteSeparator sep = new PaletteSeparator("org.eclipse.v4all.v4allplugin.sep2");
	// The separator cannot be hidden or moved by the user, so the tool layout stays intact.
	sep.setUserModificationPermission(PaletteEntry.PERMISSION_NO_MODIFICATION);
	entries.add(sep);

	// Event to method connection tool
	Connection_EventToMethod_Factory ef = new Connection_EventToMethod_Factory();
	ImageDescriptor id = ImageDescriptor.createFromFile(Component_Model.class, "icons/c16/event_to_method_connection.gif");
	// Each connection tool uses its factory to create the connection model and the same 16 pixel
	// image as both its small and its large icon.
	tool = new ConnectionCreationToolEntry("Event to Method", "Event to Method", ef,
			                                              id, 
			                                              ImageDescriptor.createFromFile(Component_Model.class, "icons/c16/event_to_method_connection.gif"));
	entries.add(tool);

	
	// Simple connection tool
	Connection_Simple_Factory ef2 = new Connection_Simple_Factory();
	id = ImageDescriptor.createFromFile(Component_Model.class, "icons/c16/simple_connection.gif");
	tool = new ConnectionCreationToolEntry("Simple Connection", "Simple Connection", ef2,
			                                              id, 
			                                              ImageDescriptor.createFromFile(Component_Model.class, "icons/c16/simple_connection.gif"));
	entries.add(tool);
	
	controlGroup.addAll(entries);

	return controlGroup;
}

	
	/**
	 * Passing the new root into createCategories lets the control group register its selection
	 * tool as the root's default entry.
	 */
	static PaletteRoot createPalette() {
		PaletteRoot logicPalette = new PaletteRoot();
		logicPalette.addAll(createCategories(logicPalette));
		return logicPalette;
	}

	//=============================================
	// Icons
	//=============================================
	
	
	private static V4ALLPlugin inst;

	/**
	 * Resolves the name against the plugin install URL; a name that yields a malformed URL gives
	 * the missing image descriptor instead of an exception.
	 */
	public ImageDescriptor getImageDescriptor(String name) {
		try {
			URL installURL = getDescriptor().getInstallURL();
			URL url = new URL(installURL, name);
			return ImageDescriptor.createFromURL(url);
		} catch (MalformedURLException e) {
			return ImageDescriptor.getMissingImageDescriptor();
		}
	}
		
	
	//======================
	// Writing stream to File
	//======================
	
	
	static public void logToFile( String file, String logStr){
		// The whole file is read and rewritten with the new text, so each call costs time in
		// proportion to the file size.
		String s = AFile.loadFileAsString( new File(file) );
		if( s == null ){
			s = "";
		}
		// A newline goes in only between existing content and the new text: an empty file with "a"
		// becomes "a", then logging "b" gives "a\nb".
		if( s.length() > 0 ){
			s += "\n";
		}
		AFile.saveFile( new File(file), s + logStr );
	}
	
	static public void logToFile( String logStr){
		String file = Platform.getLocation().toOSString();
		if( !file.endsWith("/") ){
			file += "/";
		}
		// For a workspace at "/ws" the log path becomes "/ws/org.eclipse.v4all/v4all.log"; a "/"
		// is added only when the location lacks one.
		file += "org.eclipse.v4all/v4all.log";
		
		logToFile(file, logStr);
	}
	
	
	
	/**
	 * Returns the workspace location as an operating-system path string; the constructor and
	 * logToFile build on the same location.
	 */
	public String getOsLocation(){
		IPath path = Platform.getLocation();
		String osPath = path.toOSString();
		return osPath;
	}

	/**
	 * Delegates to OpenV4ALLPerspectiveAction.exec.
	 */
	public void initPerspective() {
		OpenV4ALLPerspectiveAction.exec();
	}
	
	//====================================
	//    GENERAL UTILITIES
	//====================================
	 
	public static IWorkbenchPage getActivePage() {
		return getDefault().internalGetActivePage();
	}
	private IWorkbenchPage internalGetActivePage() {
		IWorkbenchWindow window = getWorkbench().getActiveWorkbenchWindow();
		// With no active workbench window there is no page, so null is returned and callers must
		// handle it.
		if (window == null){
			return null;
		}
		return getWorkbench().getActiveWorkbenchWindow().getActivePage();
	}
	
	public static void displayInformation(String title, String msg){
		// The dialog is parented to the shell of the active page's window, so an active page must
		// exist when this is called.
		Shell shell = V4ALLPlugin.getActivePage().getWorkbenchWindow().getShell ();
		MessageDialog.openInformation(shell, title, msg);
	}
	
	public static void displayError(String title, String msg, int errCode){
		Shell shell = V4ALLPlugin.getActivePage().getWorkbenchWindow().getShell ();
		
		// The status message is the fixed text "error" and carries errCode as its code; msg is
		// shown as the dialog's own message.
		Status status = new Status(Status.ERROR, V4ALLPlugin.getPluginId(), errCode, "error", null);
		ErrorDialog.openError(shell, title, msg, status);
	}
	
	public static void displayWarning(String title, String msg, int warnCode){
		Shell shell = V4ALLPlugin.getActivePage().getWorkbenchWindow().getShell ();
		// Same as displayError, but the status has WARNING severity, an empty message and warnCode
		// as its code.
		Status status = new Status(Status.WARNING, V4ALLPlugin.getPluginId(), warnCode, "", null);
		ErrorDialog.openError(shell, title, msg, status);
	}

	
	public static void displayOK(String title, String msg){
		Shell shell = V4ALLPlugin.getActivePage().getWorkbenchWindow().getShell ();
		// Shows an informational message through ErrorDialog by passing an OK status.
		Status status = new Status(Status.OK, V4ALLPlugin.getPluginId(), 0, "Ok", null);
		ErrorDialog.openError(shell, title, msg, status);
	}
	
	
	public void displayDialogWithProgress( String title, String msg, IRunnableWithProgress w){
		try {
			Shell shell = V4ALLPlugin.getActivePage().getWorkbenchWindow ().getShell ();
			// Runs the operation in the UI thread (fork false) and lets the user cancel it; an error
			// is logged and shown, a cancellation is discarded.
			new ProgressMonitorDialog(shell).run(false, true, w);
		}catch ( InvocationTargetException ite) {
			// logException unwraps the InvocationTargetException, so the log and the dialog show
			// the operation's own exception under the given title.
			logException(ite, title, null);
		} catch ( java.lang.InterruptedException ie) {}
	}
	
	//===============================================
	//     INPUT INT
	//===============================================
	public static int inputInt(String title, String msg, int defaultValue){
		// The default is passed in as text, so cancelling returns it unchanged and it parses back
		// to the same number.
		String ret = inputText(title, msg, ""+defaultValue);
		int value = 0;
		try{
			// Text that does not parse, such as "abc", or a null value ends in the catch, and the
			// method returns 0 rather than defaultValue.
			value = Integer.valueOf(ret);
		}catch( Exception e ){}
		return value;
	}
	//===============================================
	//     INPUT TEXT
	//===============================================
	public static String inputText( String title, String msg, String defaultVal){
		// Opens a modal single-line text input dialog on the active window's shell and waits for
		// it to close.
		Shell shell = V4ALLPlugin.getActivePage().getWorkbenchWindow ().getShell ();
		SimpleTextInput_Dialog d = new SimpleTextInput_Dialog(shell, title, msg, defaultVal, null, SWT.BORDER | SWT.SINGLE);
		d.open();
		String ret = d.getValue();
		// On cancel the default is returned, whatever the user typed.
		if( d.getReturnCode() == Window.CANCEL ){
			return defaultVal;
		}
		return ret;
	}
	//===============================================
	
	
	public static IPropertySheetEntry createUndoablePropertySheetEntry(CommandStack commandStack) {
		// Wraps the command stack so property edits made in the property sheet go through it and
		// can be undone.
		return new UndoablePropertySheetEntry(commandStack);
	}
	
	/**
	 * Unlike the display methods, this returns null instead of failing when no workbench window is
	 * active.
	 */
	public static Shell getActiveWorkbenchShell() {
		IWorkbenchWindow w = getActiveWorkbenchWindow();
		if (w != null) {
			return w.getShell();
		}
		return null;
	}
	public static IWorkbenchWindow getActiveWorkbenchWindow() {
		return getDefault().getWorkbench().getActiveWorkbenchWindow();
	}
	
	
    /**
     * Writes the throwable to the log and then shows it in an error dialog titled by title.
     */
    public static void logException(Throwable t, String title, String message) {
        // An InvocationTargetException is replaced by its target, so the status describes the
        // exception the operation actually threw.
        if (t instanceof InvocationTargetException) {
            t = ((InvocationTargetException)t).getTargetException();
        }
        final IStatus status;
        if (t instanceof CoreException) {
            status = ((CoreException) t).getStatus();
        } else {
            // A message chosen by the caller wins; otherwise the throwable's message is used, and
            // when that is null its toString, so the status text is never null.
            if (message == null)
                message = t.getMessage();	
            if (message == null)
                message = t.toString();	
            status =
                new Status(
                    IStatus.ERROR,
                    getPluginId(),
                    IStatus.OK,
                    message,
                    t);
        }

        
        
 
        // The status goes to the log of the resources plugin, not to this plugin's own log.
        Plugin instance = ResourcesPlugin.getPlugin();
 
        instance.getLog().log(status);
        // The dialog is queued with asyncExec on the standard display, so this method does not
        // block and may be called from a non-UI thread; the dialog has no parent shell.
        Display display = DebugUIPlugin.getStandardDisplay();
        display.asyncExec(new Runnable() {
            
            public void run() {
                ErrorDialog.openError(null, title, null, status);
            }
        });
    }

    /**
     * Logs and shows the error with no title and a message derived from the throwable.
     */
    public static void logException(Throwable t) {
    	logException(t, null, null);
    }
    
    /**
     * Logs like logException but opens no dialog; for a non-core exception the status message is
     * the throwable's message, which may be null.
     */
    public static void log(Throwable t) {
        if (t instanceof InvocationTargetException) {
            t = ((InvocationTargetException)t).getTargetException();
        }
        final IStatus status;
        if (t instanceof CoreException) {
            status = ((CoreException) t).getStatus();
        } else {
            status =
                new Status(
                    IStatus.ERROR,
                    getPluginId(),
                    IStatus.OK,
                    t.getMessage(),
                    t);
        }

        // Hands off to log(IStatus) so both overloads end in the same log.
        log(status);
    }
    public static void log(IStatus status) {
        Plugin instance = ResourcesPlugin.getPlugin();
        instance.getLog().log(status);
    }
    
    /**
     * The message becomes an ERROR status whose code is also IStatus.ERROR, with no exception
     * attached.
     */
    public static void logErrorMessage(String message) {
        log(new Status(
           IStatus.ERROR, getPluginId(), IStatus.ERROR, message, null));
    }
    
    /**
     * Set by the constructor to one of the three licence icons according to licenceType.
     */
    static public Image ICON_LICENCE = null;
	static public boolean isLoadingModel = false;
	
	/**
	 * The constructor sets this to 0 and uses it to select the licence icon.
	 */
	static public int licenceType = 0;
	static public String user = "";
    static public String licenceOrderNumber = "";
    static public String licenceNumber = "";
    static public StringBuffer licenceDisplayString = new StringBuffer();
    
    static public int pubCounter = 0;
    /**
     * Static, so all instances share it; the first constructor that finds it null creates and
     * initialises it.
     */
    static public CONTEXT_HELP_TEXTS contextHelp = null;
}
