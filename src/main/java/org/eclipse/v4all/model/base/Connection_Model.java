/*
 * Models a connection in the designer that keeps its editable settings in a string-keyed Hashtable
 * and shows three of them (name, locale and className) on a property sheet. Descriptors come from
 * a static list built once per class load, and callers may append more. getPropertyValue and
 * setPropertyValue route those three ids to local getters and setters and pass every other id to
 * the superclass. Setters skip equal values; otherwise they store the value and fire a change
 * event. Typed getters fall back to defaults when a key is missing or holds the wrong type.
 */
package org.eclipse.v4all.model.base;

import java.util.Hashtable;
import java.util.Vector;

import org.eclipse.gef.examples.logicdesigner.model.Wire;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;
import org.eclipse.v4all.common.atools.AString;
import org.eclipse.v4all.model.properties.P_ID;

public class Connection_Model extends Wire  {

	/**
	 * Per-instance store for all property values, keyed by property id; initProperties replaces it
	 * entirely.
	 */
	public Hashtable properties;

	static final long serialVersionUID = 1L;

	private static Hashtable repository = new Hashtable();
	public Integer defaultBeanNumber = new Integer(1);
	protected String defaultBeanName = "Component";
	public static String TERMINALS_OUT[] = new String[]{
			"1",
			"2",
			"3",
			"4",
			"5",
			"6",
			"7",
			"8"};
	public static String TERMINALS_IN[] = new String[]{
			"A",
			"B",
			"C",
			"D",
			"E",
			"F",
			"G",
			"H"};
	protected static Vector additionalDescriptors = new Vector();

	/**
	 * Called from the constructor, so each instance starts with these three keys holding empty
	 * strings and with "Connection" as the base for generated names.
	 */
	public void initProperties() {
		properties = new Hashtable();
		properties.put("name", "");
		defaultBeanName = "Connection";
		properties.put("className", "");
		properties.put("locale", "");
	}

	public Connection_Model() {
		initProperties();
	}
	static {
		// Runs once per class load, so every instance shares these descriptors; their ids must
		// match the keys in getPropertyValue and setPropertyValue for the sheet to read and write
		// them.
		PropertyDescriptor propertyDescriptor;
		propertyDescriptor = new TextPropertyDescriptor("name", "Bean Name");
		propertyDescriptor.setCategory("Basic");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new TextPropertyDescriptor("locale", "Locale");
		propertyDescriptor.setCategory("Basic");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new TextPropertyDescriptor("className", "className");
		propertyDescriptor.setCategory("Basic");
		additionalDescriptors.add(propertyDescriptor);
	}
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector());
	}
	/**
	 * Static descriptors come first and the caller's extras follow; with three static entries and
	 * two extras, the extras land at indexes 3 and 4 of the new array.
	 */
	public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {

		IPropertyDescriptor[] result = new IPropertyDescriptor[additionalDescriptors.size() + newDescriptors.size()];
		int i = 0;
		IPropertyDescriptor propertyDescriptor;
		for (int j = 0; j < additionalDescriptors.size(); j++) {
			propertyDescriptor = (IPropertyDescriptor)additionalDescriptors.get(j);
			result[i++] = propertyDescriptor;
		}

		for (int j = 0; j < newDescriptors.size(); j++) {
			propertyDescriptor = (IPropertyDescriptor)newDescriptors.get(j);
			result[i++] = propertyDescriptor;
		}

		return result;
	}
	public Object getEditableValue() {
		return toString();
	}

	/**
	 * Any exception is swallowed and yields null; a null propName, for example, fails the first
	 * test and then throws on propName.equals.
	 */
	public Object getPropertyValue(Object propName) {
		try {
			if ("name".equals(propName))
				return getBeanName();
			if (propName.equals("className"))
				return getClassName();
			if (propName.equals("locale"))
				return properties.get("locale");
			return super.getPropertyValue(propName);
		} catch (Exception ex) {

		}
		return null;
	}

	/**
	 * A stored value always wins and is returned uncast. Only a missing key makes clazz choose the
	 * default: defaultString for String, boxed defaultInt for Integer, boxed defaultDouble for
	 * Double, and defaultValue for any other class.
	 */
	public Object getProperty(
		Class clazz, 
		String id, 
		String defaultString, 
		int defaultInt, 
		double defaultDouble, 
		Object defaultValue)
		{
		Object res = properties.get(id);
		if (res != null)
			return res;

		if (clazz == String.class) {
			return defaultString;
		} else {
			if (clazz == Integer.class) {
				return new Integer(defaultInt);
			} else {
				if (clazz == Double.class) {
					return new Double(defaultDouble);
				} else
					return defaultValue;
			}
		}
	}
	public String getStringProperty(String id) {
		return getStringProperty(id, "");
	}
	public String getStringProperty(String id, String defaultValue) {
		try {
			return(String)getProperty(String.class, id, defaultValue, 0, 0.0, null);
		} catch (Exception ex) {
		}
		return defaultValue;
	}

	public Integer getIntegerProperty(String id) {
		return getIntegerProperty(id, 0);
	}
	/**
	 * If the stored value is not an Integer, the cast throws and the catch returns the default;
	 * getIntegerProperty("name") on a fresh instance gives 0 because name holds a String.
	 */
	public Integer getIntegerProperty(String id, int defaultValue) {
		try {
			return(Integer)getProperty(Integer.class, id, null, defaultValue, 0.0, null);
		} catch (Exception ex) {
		}
		return new Integer(defaultValue);
	}

	public Double getDoubleProperty(String id) {
		return getDoubleProperty(id, 0.0);
	}
	public Double getDoubleProperty(String id, double defaultValue) {
		try {
			return(Double)getProperty(Double.class, id, null, 0, defaultValue, null);
		} catch (Exception ex) {

		}
		return new Double(defaultValue);
	}
	public Object getObjectProperty(String id) {
		return getObjectProperty(id, null);
	}
	public Object getObjectProperty(String id, Object defaultValue) {
		try {
			return getProperty(Object.class, id, null, 0, 0.0, defaultValue);
		} catch (Exception ex) {
		}
		return defaultValue;
	}

	/**
	 * A non-String or null value makes the cast or the setter's equals call throw; the exception
	 * is dropped, so the property stays unchanged.
	 */
	public void setPropertyValue(Object id, Object value) {

		if ("name".equals(id)) {
			try {
				setName((String)value);
			} catch (Exception ex) {

			}
		} else if ("className".equals(id)) {
			try {
				setClassName((String)value);
			} catch (Exception ex) {

			}
		}
		else if ("locale".equals(id)) {
			try {
				setLocale((String)value);
			} catch (Exception ex) {

			}
		}
		else
			super.setPropertyValue(id, value);
	}

	public boolean isPropertySet() {
		return true;
	}
	private Integer booleanToInteger(Boolean value) {
		if (value.equals(P_ID.V_TRUE_BOOLEAN))
			return P_ID.V_TRUE;
		else
			return P_ID.V_FALSE;
	}

	/**
	 * An equal value returns early, so an edit that changes nothing fires no event; listeners get
	 * null, not the replaced value, as the old value.
	 */
	public void setName(String value) {
		if (value.equals(properties.get("name")))
			return;
		this.properties.put("name", value);
		firePropertyChange("name", null, value);
	}

	public void setClassName(String value) {
		if (value.equals(properties.get("className")))
			return;
		this.properties.put("className", value);
		firePropertyChange("className", null, value);
	}

	public void setLocale(String value) {
		if (value.equals(properties.get("locale")))
			return;
		this.properties.put("locale", value);
		firePropertyChange("locale", null, value);

	}

	public String getName() {
		return AString.replace((String)properties.get("name"), " ", "_");
	}
	/**
	 * A missing or empty name is replaced in the store by defaultBeanName followed by
	 * defaultBeanNumber ("Connection1" on a fresh instance), so later calls report the same
	 * generated name. Any exception yields an empty string.
	 */
	public String getBeanName() {
        try {
            if (properties.get("name") == null)
                properties.put("name", "");
            if (((String)properties.get("name")).equals("")) {
                defaultBeanNumber.intValue();
                properties.put("name", defaultBeanName + defaultBeanNumber);
            }
            return getName();
        }
        catch (Exception ex) {
        }
		return "";
	}
	/**
	 * A missing per-toolkit key gives null. Because getApiType here returns 0, this class itself
	 * reaches the default branch and answers "java.Object".
	 */
	public String getClassName() {
		int apiType = getApiType().intValue();
		switch (apiType) {
			case 1 :
				return (String)properties.get("className_Swing");
			case 2 :
				return (String)properties.get("className_SWT");
			case 3 :
				return (String)properties.get("className_Eclipse");
			case 4 :
				return (String)properties.get("className_HTML");
			default :
				return "java.Object";
		}
	}
	public Integer getApiType() {
	return new Integer(0);
	}

	private static int counter = 0;
	/**
	 * The counter is static and shared by all instances; post-increment makes the first call
	 * return "0" and the next "1".
	 */
	public String getNewID() {
		return Integer.toString(counter++);
	}
	public static class Property_Integer extends LabelProvider {

		PropertyDescriptor propertyDescriptor = null;
		String[] displayNames = null;

		public Property_Integer() {
		}
		public Property_Integer(PropertyDescriptor propertyDescriptor) {
			this.propertyDescriptor = propertyDescriptor;

		}
		public Property_Integer(String[] displayNames) {
			this.displayNames = displayNames;
		}
		/**
		 * An Integer is mapped only when displayNames is set; an index outside the array, such as
		 * 8 for eight names or any negative value, throws and is shown as "undefined".
		 */
		public String getText(Object element) {
			if (displayNames != null && (element instanceof Integer)) {
				Integer integer = (Integer)element;
				try {
					return displayNames[integer.intValue()];
				} catch (Exception ex) {
				}
				return "undefined";
			} else {
				return super.getText(element);
			}
		}
	}

	public void update() {
	}
	/**
	 * Loaded once at class initialization from a resource resolved against Component_Model, and
	 * shared by every instance.
	 */
	private static Image ICON;
        
	
		static {
		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/window.gif"));
		}
	

	public Image getIconImage() {
		return  ICON;
	}
	public String toString() {
		return getName();
	}

}
