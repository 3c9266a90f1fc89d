/*
 * Models a top-level window for a GUI designer, keeping its settings in the inherited `properties`
 * map together with the class name to emit for each target toolkit. The Eclipse property sheet
 * reads and writes those settings through `getPropertyDescriptors`, `getPropertyValue` and
 * `setPropertyValue`, and each setter fires a change event only when the value really changes.
 * `reOrder` pins any menu bar and tool bar child to fixed offsets, and `addChild` refuses nested
 * top-level windows. The descriptor list, the icon and the ID counter are static, so all frames
 * share them.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;
import org.eclipse.v4all.common.atools.AString;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;
import org.eclipse.v4all.model.properties.P_ID;

public class Frame_Model extends Container_Model{
	/**
	 * Built once in the static block and shared by every frame. It is appended after the inherited
	 * descriptors. A subclass that declares its own `additionalDescriptors` hides this one rather
	 * than replacing it.
	 */
	protected static Vector additionalDescriptors=new Vector();
	/**
	 * Class-wide counter behind `getNewID`. It is shared by every `Frame_Model`, but subclasses
	 * that declare their own `count` keep separate numbering.
	 */
	private static int frameCount=0;
	private static Image ICON;
	static {
		IPropertyDescriptor idesc;

		//Prop 1
		idesc = new TextPropertyDescriptor("title", "Title");
		((PropertyDescriptor) idesc).setCategory("Component");
		additionalDescriptors.add(idesc);
		//Prop 2
		idesc = new TextPropertyDescriptor("iconName", "Icon Name");
		((PropertyDescriptor) idesc).setCategory("Component");
		additionalDescriptors.add(idesc);
		//Prop 3
		idesc = new ComboBoxPropertyDescriptor("windowStyleUI","Frame Style (UI)",P_ID.D_WINDOW_STYLE_UI);
		((ComboBoxPropertyDescriptor) idesc).setLabelProvider(new Component_Model.Property_Integer(P_ID.D_WINDOW_STYLE_UI));
		((ComboBoxPropertyDescriptor) idesc).setCategory("Generation");
		// A `ComboBoxPropertyDescriptor` stores the chosen entry as an `Integer` index into its
		// label array, which is why `windowStyleUI` and `mdiApplication` hold `Integer`s rather
		// than label text.
		additionalDescriptors.add(idesc);
		
		// Prop 4
		idesc = new ComboBoxPropertyDescriptor("mdiApplication","ContentPane=DesktopPane",P_ID.D_BOOLEAN);
		((ComboBoxPropertyDescriptor) idesc).setLabelProvider(new Component_Model.Property_Integer(P_ID.D_BOOLEAN));
		((ComboBoxPropertyDescriptor) idesc).setCategory("Component");
		additionalDescriptors.add(idesc);

		// icons are loaded relative to Component_Model
		// One Image per class, shared by all instances. A null device lets SWT pick the current
		// display.
		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/frame.gif"));
	}
	
	/**
	 * Seeds every property that the getters and setters later read. The setters compare against
	 * the stored value, so these entries must exist before any setter runs.
	 */
	public Frame_Model() {
		super();
		defaultBeanName="Frame";
		setSize(new Dimension(400,250));
		properties.put("title", "Frame");
		properties.put("iconName", "");
		properties.put("className_Swing","javax.swing.JFrame");
		properties.put("className_SWT","Shell");
		properties.put("className_Eclipse","undefined");
		properties.put("className_HTML","undefined");
		// The default is fixed from the OS the designer runs on at construction time. For example,
		// a frame created on Linux stores index 0.
		properties.put("windowStyleUI",new Integer(getDefaultWindowsStyle()));
		// Index 0 into `P_ID.D_BOOLEAN`, so a new frame starts with the MDI option off.
		properties.put("mdiApplication", new Integer(0));
	}
	/** Returns the default frame style: 1 on Windows, 0 on Unix or Linux, 2 otherwise. */
	private int getDefaultWindowsStyle(){
        // retrieve the current operating system
        String os_underlying=System.getProperty("os.name");
        // Lowercasing makes the checks case-insensitive. For example, "Windows 10" contains
        // "windows" and returns 1, while "Mac OS X" matches none of the tests and falls through to
        // 2.
        String os_name=os_underlying.toLowerCase();

        // test for Microsoft Windows
        if (os_name.indexOf("windows")!=-1)
            return 1;
        
        // test for UNIX
        if (os_name.indexOf("unix")!=-1)
            return 0;
        
        // test for LINUX
        if (os_name.indexOf("linux")!=-1)
            return 0;

        return 2;
	}
	/**
	 * Values are cast without checking, so a value of the wrong type throws a
	 * `ClassCastException`. Ids not handled here go to the container's handler.
	 */
	public void setPropertyValue(Object id, Object value) {
		if ("title".equals(id)) setTitle((String)value);
		else if ("iconName".equals(id)) setIconName((String)value);
		else if ("windowStyleUI".equals(id)) setWindowStyle((Integer)value);
		else if ("mdiApplication".equals(id)) setMDIApplication((Integer)value);
		else super.setPropertyValue(id,value);
	}

	public void setTitle(String newValue) {
		// An equal value returns early so no redundant event fires. `newValue` must be non-null.
		// Listeners receive null as the old value, not the previous title.
		if (newValue.equals(properties.get("title"))) return;
		properties.put("title",newValue);
		this.firePropertyChange("title",null,newValue);
	}
	public void setIconName(String newValue) {
		if (newValue.equals(properties.get("iconName"))) return;
		properties.put("iconName",newValue);
		this.firePropertyChange("iconName",null,newValue);
	}
	private void setWindowStyle(Integer newValue) {
		if (newValue.equals(properties.get("windowStyleUI"))) return;
		properties.put("windowStyleUI",newValue);
		this.firePropertyChange("windowStyleUI",null,newValue);
	}
	
	public void setMDIApplication(Integer mdiValue){
	    // Unlike the other setters, a null value is ignored instead of failing. The stored value
	    // is assumed non-null because the constructor sets it.
	    if(mdiValue == null) return;
		Object mdi = properties.get("mdiApplication");
		if(mdi.equals(mdiValue)) return;
		properties.put("mdiApplication",mdiValue);
		this.firePropertyChange("mdiApplication",null,mdiValue);
	}
	
	public String getIconName() {
		return getStringProperty("iconName");
	}
	public String getTitle() {
		return getStringProperty("title");
	}
	/** Returns the configured frame style, falling back to the default style. */
	private Integer getWindowsStyle() {
		return getIntegerProperty("windowStyleUI", getDefaultWindowsStyle());
	}
	public Integer getMDIApplication() {
	    return getIntegerProperty("mdiApplication");
	}
	

	/**
	 * Properties handled here are answered from this class's getters; every other id goes to the
	 * superclass.
	 */
	public Object getPropertyValue(Object propName) {
		if ("title".equals(propName)) {
			if (properties.get("title").equals("")) {
				// An empty title is replaced lazily with a name from the runtime class. For
				// example, a leaf name of `Frame_Model` with `defaultBeanNumber` 3 gives
				// "Frame_Model 3", which becomes "Frame 3".
				String nameString=AString.getLeafName(this.getClass().getName());
				nameString=nameString+" "+defaultBeanNumber.intValue();
				// The map is written directly rather than through `setTitle`, so the generated
				// title persists but no change event is fired.
				properties.put("title",AString.replace(nameString,"_Model",""));
			}
			return getTitle();
		}
		if ("iconName".equals(propName)) return getIconName();
		if ("windowStyleUI".equals(propName)) return getWindowsStyle();
		if ("mdiApplication".equals(propName)) return getMDIApplication();
		return super.getPropertyValue(propName);
	}

	/**
	 * Scans children in order and reports only whether any menu bar is present; `getMenuBar`
	 * returns the first one found.
	 */
	public boolean hasMenuBar() {
		for (int i=0;i<children.size();i++)
			if (children.get(i) instanceof MenuBar_Model) return true;
		return false;
	}	
	public MenuBar_Model getMenuBar() {
		for (int i=0;i<children.size();i++)
			if (children.get(i) instanceof MenuBar_Model) 
				return (MenuBar_Model)children.get(i);
		return null;
	}

	private ToolBar_Model getToolBar() {
		for (int i=0;i<children.size();i++)
			if (children.get(i) instanceof ToolBar_Model) 
				return (ToolBar_Model)children.get(i);
		return null;
	}
	public boolean hasToolBar() {
		for (int i=0;i<children.size();i++)
			if (children.get(i) instanceof ToolBar_Model) return true;
		return false;
	}	
	
	
	public void addChild(Editor_Model child, int location) {
		// `InternalFrame_Model` is itself a `Frame_Model`, so it is explicitly let through. Other
		// frames and dialogs are silently dropped instead of being added.
		if (child instanceof Frame_Model && !(child instanceof InternalFrame_Model)) return;
		if (child instanceof Dialog_Model) return;
		super.addChild(child, location);
	}
	
	/**
	 * Only the first menu bar and the first tool bar among the children are positioned. Other
	 * children are left where they are.
	 */
	public void reOrder() {
		MenuBar_Model mb = getMenuBar();
		int tmpX = 0;
		int tmpY = 0;
		int w = 0;
		if (mb != null) {
			tmpX = 0;
			tmpY = 0;
			w = (getSize()).width;

			// `tmpX` and `tmpY` are 0 here, so the menu bar sits at (2, 23). Its width is the
			// frame width minus 3; for example, a 400-wide frame gives 397.
			mb.setLocation(new Point(2 + tmpX, 23 + tmpY));
			mb.setSize(new Dimension(w-3, P_ID.V_MENUBAR_HEIGHT));
		}
		ToolBar_Model tb = getToolBar();
		if (tb != null) {
			tmpX = 2;
			// The tool bar gets a fixed y of 45 whether or not a menu bar exists.
			tmpY = 45;
			w = getSize().width;

			tb.setLocation(new Point(tmpX, tmpY));
			tb.setSize(new Dimension(w-3, P_ID.V_TOOLBAR_HEIGHT));
		}
	}
	
	public String getNewID(){
		// Post-increment, so the first call returns "0" and the next "1".
		return Integer.toString(frameCount++);
	}
	public Image getIconImage(){
		return ICON;
	}

		/**
		 * Passing an empty vector makes the result the inherited descriptors plus this class's
		 * four.
		 */
		public IPropertyDescriptor[] getPropertyDescriptors() {
			return getPropertyDescriptors(new Vector());
		}
		public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {
			// The superclass gets an empty vector, and the caller's extra descriptors are appended
			// last here. The order is therefore inherited, then class-specific, then
			// caller-supplied.
			IPropertyDescriptor[] propertyDescriptors=super.getPropertyDescriptors(new Vector());
			// The array is sized to hold all three groups exactly. For example, 10 inherited
			// descriptors, 4 frame descriptors and 2 new ones give 16 slots, filled at offsets 0,
			// 10 and 14.
			IPropertyDescriptor[] propDescriptors = new IPropertyDescriptor[propertyDescriptors.length+additionalDescriptors.size()+newDescriptors.size()];
			int offset=0;
			for (int i=0;i<propertyDescriptors.length;i++)
				propDescriptors[i]=propertyDescriptors[i];
			offset+=propertyDescriptors.length;
			for (int i=0;i<additionalDescriptors.size();i++)
				propDescriptors[i+offset]=(IPropertyDescriptor)additionalDescriptors.get(i);
			offset+=additionalDescriptors.size();
			for (int i=0;i<newDescriptors.size();i++)
				propDescriptors[i+offset]=(IPropertyDescriptor)newDescriptors.get(i);
			return propDescriptors;
		}
}
