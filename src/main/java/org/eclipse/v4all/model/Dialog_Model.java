/*
 * Models a dialog component for the visual editor. The constructor seeds default property values,
 * and the title, icon name and window style ids go through typed setters that write to the
 * inherited properties map and fire a change only when the value differs. Descriptors are the
 * superclass's with a static class-wide list appended. Frames other than internal frames and
 * nested dialogs are kept out of the children, and reOrder lays any menu bar and tool bar across
 * the top.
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

/**
 * Model Class for Dialog.
 */
public class Dialog_Model extends Container_Model {

	/**
	 * Shared by every Dialog_Model instance; filled once by the static block and appended after
	 * the superclass descriptors in getPropertyDescriptors(Vector).
	 */
	protected static Vector additionalDescriptors = new Vector();
	private static int frameCount;
	private static Image ICON;

	static {
		// Loaded once per class from a resource resolved relative to Component_Model rather than
		// this class, and handed out by getIconImage for every instance.
		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/dialog.gif"));
		PropertyDescriptor propertyDescriptor;

		propertyDescriptor = new TextPropertyDescriptor("title", "Title");
		propertyDescriptor.setCategory("Component");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new TextPropertyDescriptor("iconName", "Icon Name");
		propertyDescriptor.setCategory("Component");
		additionalDescriptors.add(propertyDescriptor);

		// ComboBoxPropertyDescriptor edits an Integer index into the P_ID.D_WINDOW_STYLE_UI
		// choices, which is why the constructor stores the style as an Integer.
		propertyDescriptor =
			new ComboBoxPropertyDescriptor(
				"windowStyleUI",
				"Frame Style (UI)",
				P_ID.D_WINDOW_STYLE_UI);
		propertyDescriptor.setLabelProvider(new Component_Model.Property_Integer(P_ID.D_WINDOW_STYLE_UI));
		propertyDescriptor.setCategory("Generation");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor =
		new ComboBoxPropertyDescriptor(
				"modal",
				"Modal",
				P_ID.D_BOOLEAN);
		propertyDescriptor.setLabelProvider(new Component_Model.Property_Integer(P_ID.D_BOOLEAN));
		propertyDescriptor.setCategory("Component");
		additionalDescriptors.add(propertyDescriptor);
	}

	/**
	 * Default constructor for Dialog_Model.
	 */
	public Dialog_Model() {
		defaultBeanName = "Dialog";
		setSize(new Dimension(400, 250));
		properties.put("title", "Dialog");
		properties.put("iconName", "");
		properties.put("className_Swing", "javax.swing.JDialog");
		properties.put("className_SWT", "Shell");
		properties.put("className_Eclipse", "undefined");
		properties.put("className_HTML", "undefined");
		properties.put(
			"windowStyleUI",
			new Integer(getDefaultWindowsStyle()));
	}

	/**
	 * Chooses the default style by substring match on the lower-cased os.name: "windows" gives 1,
	 * "unix" or "linux" gives 0, anything else 2; for example "Linux" becomes "linux" and yields
	 * 0. Checks run in that order, so "windows" wins over the others.
	 */
	private int getDefaultWindowsStyle() {
		String os_name = System.getProperty("os.name").toLowerCase();
		if (os_name.indexOf("windows") != -1) {
			return 1;
		} else if (os_name.indexOf("unix") != -1) {
			return 0;
		} else if (os_name.indexOf("linux") != -1) {
			return 0;
		} else {
			return 2;
		}
	}

	/**
	 * Routes title, iconName and windowStyleUI to typed setters that cast the value, so a value of
	 * the wrong type throws ClassCastException; every other id goes to the superclass.
	 */
	public void setPropertyValue(Object id, Object value) {
		if ("title".equals(id))
			this.setTitle((String) value);
		else if ("iconName".equals(id))
			this.setIconName((String) value);
		else if ("windowStyleUI".equals(id))
			this.setWindowStyle((Integer) value);
		else
			super.setPropertyValue(id, value);
	}

	/**
	 * Sets the title.
	 * 
	 * @param title The title to set
	 */
	public void setTitle(String title) {
		// An equal title returns early so no change event fires; calling equals on the argument
		// means a null title throws NullPointerException.
		if (title.equals(properties.get("title")))
			return;
		properties.put("title", title);
		firePropertyChange("title", null, title);
	}

	/**
	 * Sets the iconName.
	 * 
	 * @param iconName The iconName to set
	 */
	public void setIconName(String iconName) {
		if (iconName.equals(properties.get("iconName")))
			return;
		properties.put("iconName", iconName);
		firePropertyChange("iconName", null, iconName);
	}

	/**
	 * Sets the windowStyle.
	 * 
	 * @param windowStyle The windowStyle to set
	 */
	private void setWindowStyle(Integer windowStyle) {
		if (windowStyle.equals(properties.get("windowStyleUI")))
			return;
		properties.put("windowStyleUI", windowStyle);
		firePropertyChange("windowStyleUI", null, windowStyle);
	}

	private void setModal(Integer newValue) {
		if (newValue.equals(properties.get("modal")))
			return;
		properties.put("modal", newValue);
		firePropertyChange("modal", null, newValue);
	}
	
	
	
	/**
	 * Returns the iconName.
	 * 
	 * @return String
	 */
	public String getIconName() {
		return getStringProperty("iconName");
	}

	/**
	 * Returns the title.
	 * 
	 * @return String
	 */
	public String getTitle() {
		return getStringProperty("title");
	}

	
	/**
	 * Returns the windowStyle.
	 * 
	 * @return Integer
	 */
	private Integer getWindowsStyle() {
		return getIntegerProperty("windowStyleUI", getDefaultWindowsStyle());
	}

	/**
	 * Returns the stored modal value when it is an Integer; an unset or non-Integer value reads as
	 * 1.
	 */
	public Integer getModel() {
		Object result = properties.get("modal");
		if (result instanceof Integer) {
			return (Integer) result;
		}
		return new Integer(1);
	}
	

	/**
	 * Returns the value of the given property.
	 * 
	 * @param propName ID of the property
	 * @return Property value
	 */
	public Object getPropertyValue(Object propName) {
		if ("title".equals(propName)) {
			// An empty title is replaced and stored before being returned: the leaf name of the
			// runtime class name, a space and defaultBeanNumber, with "_Model" removed. Reading
			// the property thus changes model state without firing a change event.
			if (properties.get("title").equals("")) {
				properties.put("title", AString.replace(AString.getLeafName(getClass().getName()) + " " + defaultBeanNumber, "_Model", ""));
			}
			return this.getTitle();
		} else if ("iconName".equals(propName))
			return this.getIconName();
		else if ("windowStyleUI".equals(propName))
			return this.getWindowsStyle();
		return super.getPropertyValue(propName);
	}

    public boolean hasMenuBar() {
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i) instanceof MenuBar_Model) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns the first MenuBar_Model in child order, or null; reOrder uses the null to skip menu
     * bar layout.
     */
    public MenuBar_Model getMenuBar() {
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i) instanceof MenuBar_Model) {
                return (MenuBar_Model)children.get(i);
            }
        }
        return null;
    }
    
    private ToolBar_Model getToolBar() {
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i) instanceof ToolBar_Model) {
                return (ToolBar_Model)children.get(i);
            }
        }
        return null;
    }
    
    public boolean hasToolBar() {
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i) instanceof ToolBar_Model) {
                return true;
            }
        }
        return false;
    }

	/**
	 * Places the menu bar at (2, 23) and the tool bar at (2, 45), each as wide as the dialog minus
	 * 3; a 400-wide dialog gives both a width of 397. The tool bar position does not depend on
	 * whether a menu bar exists.
	 */
	public void reOrder() {
        MenuBar_Model menuBar = getMenuBar();
        if (menuBar != null) {
        	Dimension d1 = getSize();
			int width = d1.width;
            menuBar.setLocation(new Point(2, 23));
            menuBar.setSize(new Dimension(width - 3, P_ID.V_MENUBAR_HEIGHT));    
        }
        ToolBar_Model toolBar = getToolBar();
        if (toolBar != null) {
        	int x = 2, y = 45;
        	Dimension d1 = getSize();
			int width = d1.width;
            toolBar.setLocation(new Point(x, y));
            toolBar.setSize(new Dimension(width - 3, P_ID.V_TOOLBAR_HEIGHT));    
        }
	}


	/**
	 * Silently drops top-level frames and any Dialog_Model, subclasses included; internal frames
	 * and all other children go to the superclass.
	 */
	public void addChild(Editor_Model child, int index) {
		if (child instanceof Frame_Model && !(child instanceof InternalFrame_Model)) {
			return;
		}
		if (child instanceof Dialog_Model) {
			return;
		}
		super.addChild(child, index);
	}
	
	public Image getIconImage() {
		return ICON;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector());
	}

	/**
	 * Builds the array in three segments: superclass descriptors (requested with an empty vector),
	 * this class's static ones, then the caller's. For example 10 inherited, 4 static and 2 passed
	 * in give 16 entries, with the caller's at indices 14 and 15.
	 */
	public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {
		IPropertyDescriptor[] superDescriptors = super.getPropertyDescriptors(new Vector());
		IPropertyDescriptor[] result = new IPropertyDescriptor[
			superDescriptors.length + 
			additionalDescriptors.size() +
			newDescriptors.size()
			];
		int i = 0;
		for (i = 0; i < superDescriptors.length; i++) {
			result[i] = superDescriptors[i];
		}
		// Copy property descriptors into the IPropertyDescriptor array
		for (int j = 0; j < additionalDescriptors.size(); j++, i++) {
			result[i] = (IPropertyDescriptor) additionalDescriptors.get(j);
		}
		
		for (int j = 0; j < newDescriptors.size(); j++, i++)
			result[i] = (IPropertyDescriptor) newDescriptors.get(j);
		return result;
	}

	/**
	 * The counter is static, so IDs are unique across all dialogs; post-increment makes the first
	 * ID "0".
	 */
	public String getNewID() {
		return Integer.toString(frameCount++);
	}



}
