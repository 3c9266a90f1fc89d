/*
 * Models the editor's root diagram: it holds the child parts, wires connections between them and
 * exposes editor-wide settings to the property sheet. Settings live in the properties hashtable
 * under string ids. getPropertyValue and setPropertyValue route each id to a typed getter or
 * setter, which supplies a default when an entry is missing and fires a property change only when
 * the value differs. addChild links the child back to this parent. A new Menu_Model that is not a
 * PopupMenu_Model is connected to the first menu bar found inside a Frame_Model or Dialog_Model
 * child. Connections are recorded in the repository of the root that getEditor_Model finds by
 * walking parent links.
 */
package org.eclipse.v4all.model;

import java.util.List;
import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.examples.logicdesigner.model.LogicDiagram;
import org.eclipse.gef.examples.logicdesigner.model.LogicSubpart;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;
import org.eclipse.v4all.common.atools.AString;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Connection_Model;
import org.eclipse.v4all.model.connections.Connection_PropertyToProperty_Model;
import org.eclipse.v4all.model.properties.P_ID;

public class Editor_Model extends LogicDiagram {
	
	/**
	 * Set by addChild on every child it receives; getEditor_Model climbs these links to reach the
	 * root.
	 */
	private Editor_Model parent = null;
	public Editor_Model getParent() {
		return parent;
	}
	public void setParent(Editor_Model parent) {
		this.parent = parent;
	}
	
	/**
	 * Holds connections added by registerConnection, with at most one entry per equal connection.
	 * Only the root's repository receives entries.
	 */
	public Vector connectionRepository = new Vector();

	/**
	 * Keyed by the same ids the property sheet uses. initProperties seeds every key, and most
	 * getters write a default back when an entry is missing or has the wrong type.
	 */
	public java.util.Hashtable properties = new java.util.Hashtable();

	/**
	 * Static, so one list serves every instance. It is filled once by the static block and
	 * appended after the superclass's descriptors.
	 */
	protected static Vector additionalDescriptors;

	/**
	 * Static counter shared by every instance that uses this getNewID: the first call returns "0",
	 * the next "1", and so on.
	 */
	private static int count = 0;

	/**
	 * Created on first use by getDefaultBeanNumberRepository. It maps a class name to the next
	 * number to hand out.
	 */
	public java.util.Hashtable defaultBeanNumberRepository = null;

	
	static final long serialVersionUID = 1L;



	/**
	 * Loaded once when the class initializes, with the path resolved relative to Component_Model's
	 * package.
	 */
	private static Image ICON =
		new Image(null, Component_Model.class.getResourceAsStream("icons/c16/window.gif")); //$NON-NLS-1$


	/**
	 * When the root has this flag set, registerConnection records nothing.
	 */
	public boolean isBEAN = false;

	/**
	 * An explicit root; when set, getEditor_Model returns it without walking parents.
	 */
	protected Editor_Model editorModel = null;
	
	/**
	 * Creates a new Editor_Model.
	 */
	public Editor_Model() {
		super();
		initProperties();
		// The inherited size and location fields are written directly, so no change notification
		// is involved.
		size.width = 100;
		size.height = 100;
        location.x = 20;
        location.y = 20;
	}	
	
	
	/**
	 * Combo-box settings are stored as Integer indexes into their label arrays. apiType starts at
	 * 1 even though getEditorApiType falls back to 0 when the entry is absent.
	 */
	public void initProperties() {

		/*
		 * Appearance
		 */
		properties.put("router", new Integer(0));

		/*
		 * API Type
		 */
		properties.put("apiType", new Integer(1));

		/*
		 * Generate Main
		 */
		properties.put("mainComponentExists", new Integer(0));

		/*
		 * XML Runtime Support
		 */
		properties.put("runtimeSupport", new Integer(0));
		// Text settings start as empty strings, so the setters' equals checks always find a stored
		// value.
		properties.put("runtimeSupportBusinessServicesClassName", "");
		properties.put("runtimeSupportDBName", "");
		properties.put("runtimeSupportDBRoot", "");
		properties.put("runtimeSupportTemplateDir", "");
		properties.put("runtimeSupportTreeContainer", "");

		/*
		 * Grid Size
		 */
		properties.put("editorGridSize", new Integer(20));	
		
	}

	
	
	
	/**
	 * Delegates with -1, which appends the child and still applies the main-component and menu
	 * handling.
	 */
	public void addChild(LogicSubpart child) {
		addChild(child, -1);
	}

	/**
	 * The child must be an Editor_Model, or the cast throws ClassCastException. Index -999 appends
	 * and notifies but skips all special handling. Any other negative index appends, and an index
	 * of 0 or more inserts at that position.
	 */
	public void addChild(LogicSubpart child, int index) {
		((Editor_Model) child).setParent(this);
		if (index == -999) {
			children.add(child);
			fireStructureChange("Children", child);
			return;
		}

		if (index >= 0)
			children.add(index, child);
		else
			children.add(child);

		// A size of 1 means the list was empty before this call, so the first Component_Model
		// added becomes the main component.
		if (children.size() == 1 && child instanceof Component_Model) {
			((Component_Model) child).setMainComponent(P_ID.V_TRUE);
		}

		// Scans children in list order. The first Frame_Model or Dialog_Model holding a
		// MenuBar_Model wins: the bar's terminal "1" is connected to the menu's terminal "E" and
		// the menu is resized to 100x42. A container without a bar is passed over and the scan
		// continues.
		if (!(child instanceof PopupMenu_Model) && child instanceof Menu_Model) {
			for (int i = 0; i < children.size(); i++) {
				Object o = children.get(i);
				if (o instanceof Frame_Model) {
					Frame_Model frame = (Frame_Model) o;
					List frameChildren = frame.getChildren();
					for (int j = 0; j < frameChildren.size(); j++) {
						// Reusing o is harmless because the outer loop reloads it from children on
						// each pass.
						o = frameChildren.get(j);
						if (o instanceof MenuBar_Model) {
							MenuBar_Model menuBar = (MenuBar_Model) o;
							connect(menuBar, "1", child,
								"E");
							((Menu_Model) child).setSize(new Dimension(100, 42));
							fireStructureChange("Children", child);
							return;
						}
					}
				} else if (o instanceof Dialog_Model) {
					Dialog_Model frame = (Dialog_Model) o;
					List frameChildren = frame.getChildren();
					for (int j = 0; j < frameChildren.size(); j++) {
						o = frameChildren.get(j);
						if (o instanceof MenuBar_Model) {
							connect((MenuBar_Model) o, "1", child, "E");
							((Menu_Model) child).setSize(new Dimension(100, 42));
							fireStructureChange("Children", child);
							return;
						}
					}
				}

			}
		}
		// Reached for every child that is not a menu, or when no menu bar was found.
		fireStructureChange("Children", child);
	}
	
	/**
	 * Sets both endpoints and their terminals, attaches the connection at each end, then records
	 * it in the root's repository.
	 */
	public void connect(Connection_Model connection,
			LogicSubpart part1, String terminal_1, LogicSubpart part2,
			String terminal_2) {
		
		connection.setSource(part1);
		connection.setSourceTerminal(terminal_1);
		connection.setTarget(part2);
		connection.setTargetTerminal(terminal_2);
		connection.attachSource();
		connection.attachTarget();
		registerConnection(connection);
	}
	
	/**
	 * Requires getEditor_Model to return a root; a null result throws NullPointerException. The
	 * contains check relies on equals, so adding the same connection twice stores it once.
	 */
	public void registerConnection(Connection_Model connection) {
		if(!getEditor_Model().isBEAN) {
	    	if( !getEditor_Model().connectionRepository.contains(connection) ) {
	    		getEditor_Model().connectionRepository.add(connection);
	    	}
		}
	}


	/**
	 * Convenience form that always creates a Connection_PropertyToProperty_Model.
	 */
	public void connect(LogicSubpart part1, String terminal_1,
			LogicSubpart part2, String terminal_2) {
		Connection_PropertyToProperty_Model connection =
			new Connection_PropertyToProperty_Model();
		connect(connection, part1, terminal_1, part2, terminal_2);
	}



	/**
	 * Returns the live list. Changes made through it skip the structure-change notifications that
	 * addChild and removeChild fire.
	 */
	public List getChildren() {
		return children;
	}

	public java.util.Hashtable getDefaultBeanNumberRepository() {
		if (defaultBeanNumberRepository == null) {
			defaultBeanNumberRepository = new java.util.Hashtable();
		}
		return defaultBeanNumberRepository;
	}
	
	/**
	 * Counters are kept per class name, after AString.replace normalizes "Toggel" and "Toggle".
	 * For a class seen for the first time the call returns 100 and stores 101. The next call
	 * returns 101 and stores 102.
	 */
	public Integer getDefaultBeanNumberAndIncrement(Object model) {
		
		String className = model.getClass().getName();
		className = AString.replace(className,"Toggel","Toggle");
		
		Object result = getDefaultBeanNumberRepository().get(className);
		if (result == null) {
			result = new Integer(100);
			getDefaultBeanNumberRepository().put(
					className,
					new Integer(101));
		}
		else {
			getDefaultBeanNumberRepository().put(
					className,
					new Integer(((Integer) result).intValue() + 1));
		}
		return (Integer) result;
	}
	
	/**
	 * A missing or non-Integer entry is replaced by 0 and stored. That keeps the equals check in
	 * setRuntimeSupport from failing.
	 */
	private Integer getRuntimeSupport()
	{
		Object result = properties.get("runtimeSupport");
		if (!(result instanceof Integer)) {
			result = new Integer(0);
			properties.put("runtimeSupport", result);
		}
		return (Integer) result;
	}
	
	/**
	 * Same repair pattern as getRuntimeSupport, with "" as the default; the next four getters
	 * follow it too.
	 */
	private String getRuntimeSupportBsClassName()
	{
		Object result = properties.get("runtimeSupportBusinessServicesClassName");
		if (!(result instanceof String)) {
			result = "";
			properties.put("runtimeSupportBusinessServicesClassName", result);
		}
		return (String) result;
	}
	
	private String getRuntimeSupportDBName()
	{
		Object result = properties.get("runtimeSupportDBName");
		if (!(result instanceof String)) {
			result = "";
			properties.put("runtimeSupportDBName", result);
		}
		return (String) result;
	}
	
	private String getRuntimeSupportDBRoot()
	{
		Object result = properties.get("runtimeSupportDBRoot");
		if (!(result instanceof String)) {
			result = "";
			properties.put("runtimeSupportDBRoot", result);
		}
		return (String) result;
	}
	
	private String getRuntimeSupportTemplateDir()
	{
		Object result = properties.get("runtimeSupportTemplateDir");
		if (!(result instanceof String)) {
			result = "";
			properties.put("runtimeSupportTemplateDir", result);
		}
		return (String) result;
	}
	
	private String getRuntimeSupportTreeContainer()
	{
		Object result = properties.get("runtimeSupportTreeContainer");
		if (!(result instanceof String)) {
			result = "";
			properties.put("runtimeSupportTreeContainer", result);
		}
		return (String) result;
	}

	/**
	 * Get the connection router type for the editor.
	 * @return The connection router, 0 if none is set
	 */
	public Integer getConnectionRouter() {
		// Unlike the runtime-support getters, the fallback of 0 is returned but not written back.
		Object result = properties.get("router");
		if (result instanceof Integer)
			return (Integer) result;
		return new Integer(0);
	}

	/**
	 * Set the target API type for the editor.
	 */
	public void setApiType(Integer value) {
		// An equal value returns early, so no event fires for a no-op edit.
		if (getEditorApiType().equals(value))
			return;
		properties.put("apiType", value);
		// The old value is passed as null, so listeners learn only the new value.
		firePropertyChange("apiType", null, value);
	}

	/**
	 * Get the target API type for the editor.
	 * @return The API type, 0 if none is set
	 */
	public Integer getEditorApiType() {
		Object result = properties.get("apiType");
		if (result instanceof Integer)
			return (Integer) result;
		return new Integer(0);
	}

	/**
	 * Set the connection router for the editor.
	 */
	public void setConnectionRouter(Integer value) {
		if (getConnectionRouter().equals(value))
			return;
		properties.put("router", value);
		firePropertyChange("router", null, value);
	}



	
	public Image getIconImage() {
		return ICON;
	}


	/**
	 * Shares the static counter, so IDs are unique across all instances rather than per diagram.
	 */
	public String getNewID() {
		return Integer.toString(count++);
	}



	public void setEditorModel(Editor_Model pModel) {
		editorModel = pModel;		
	}

	/**
	 * Returns the nearest ancestor, starting with this object, whose exact class is Editor_Model;
	 * subclass instances are skipped. For a component inside a frame inside the root, the walk
	 * goes component, frame, root, and returns the root. A part that is its own parent ends the
	 * walk before its class is checked, and the result is null when no match is found.
	 */
	public Editor_Model getEditor_Model () {
		if (editorModel != null) {
			return editorModel;
		}
		
		Editor_Model result = this;
		while (result != null && !result.equals(result.getParent()) )
		{
			Editor_Model parent = result.getParent();
			if ( parent == result ) {
				break;
			}
			if (result.getClass().equals(Editor_Model.class)) {
				return result;
			}
			result = parent;
		}
		
		return null;
	}
	/**
	 * Turns a stored Integer index into a display label. With labels {"a","b"}, 1 gives "b", while
	 * 5 or -1 raise an out-of-bounds exception that becomes "undefined". Elements that are not
	 * Integers, or a provider without labels, fall back to LabelProvider's text.
	 */
	public static class Property_Integer extends LabelProvider {
		PropertyDescriptor propertyDescriptor = null;
		String [] displayNames = null;

		public Property_Integer() {
		}

		public Property_Integer(PropertyDescriptor propertyDescriptor) {
			super();
			this.propertyDescriptor = propertyDescriptor;
		}

		public Property_Integer(String [] displayNames) {
			super();
			this.displayNames = displayNames;
		}

		public String getText(Object element) {
			if (displayNames != null && element instanceof Integer) {
				Integer integer = (Integer) element;
				try {				
					return displayNames[integer.intValue()];
				} catch (Exception ex) {	
					return "undefined";
				}
			}
			else
				return super.getText(element);
		}

	}


	/**
	 * editorGridSize is returned as a String because its descriptor is a text editor;
	 * setPropertyValue parses it back.
	 */
	public Object getPropertyValue(Object propName) {
		if (propName.equals("router")) {
			return getConnectionRouter();
		} else if (propName.equals("apiType")) {
			return getEditorApiType();
		} else if (propName.equals("mainComponentExists")) {
			return getMainComponentExists();
		} else if ("runtimeSupport".equals(propName)) {
			return getRuntimeSupport();
		} else if ("runtimeSupportBusinessServicesClassName".equals(propName)) {
			return getRuntimeSupportBsClassName();
		} else if ("runtimeSupportDBName".equals(propName)) {
			return getRuntimeSupportDBName();
		} else if ("runtimeSupportDBRoot".equals(propName)) {
			return getRuntimeSupportDBRoot();
		} else if ("runtimeSupportTemplateDir".equals(propName)) {
			return getRuntimeSupportTemplateDir();
		} else if ("runtimeSupportTreeContainer".equals(propName)) {
			return getRuntimeSupportTreeContainer();
		} else if ("editorGridSize".equals(propName)) {
			return getEditorGridSize();
		}
		else
			return super.getPropertyValue(propName);
	}

	/**
	 * A missing or non-Integer entry is reset to 20 and "20" is returned.
	 */
	public String getEditorGridSize() {
		Object o = properties.get("editorGridSize");
		if (o instanceof Integer)
			return ((Integer) o).toString();
		else {
			properties.put("editorGridSize", new Integer(20));
			return "20";
		}
	}

	/**
	 * Assumes the entry exists, as initProperties and getEditorGridSize both ensure; a null value
	 * is ignored.
	 */
	public void setEditorGridSize(Integer value) {
		if (value == null)
			return;
		if (properties.get("editorGridSize").equals(value))
			return;
		properties.put("editorGridSize", value);
		firePropertyChange("editorGridSize", null, value);
	}

	/**
	 * Only a missing entry is defaulted to 0; any other stored value is cast to Integer.
	 */
	private Integer getMainComponentExists() {
		Object value = properties.get("mainComponentExists");
		if (value == null) {
			Integer result = new Integer(0);
			properties.put("mainComponentExists", result);
			return result;
		}
		return (Integer) value;
	}


	/**
	 * Removes the given child from this parent.
	 * 
	 * @param child the child part to remove.
	 */
	public void removeChild(LogicSubpart child) {
		// Removes the child and fires the event; the child's parent link and main-component flag
		// stay as they were.
		children.remove(child);
		fireStructureChange("Children", child);
	}

	/**
	 * Values are cast to the type each setter expects. The grid size arrives as text and is parsed
	 * with Integer.valueOf: "25" stores 25, while "abc" or a non-String is dropped silently and
	 * the old size is kept.
	 */
	public void setPropertyValue(Object id, Object value) {
		if ("router".equals(id))
			setConnectionRouter((Integer) value);
		else if ("apiType".equals(id))
			setApiType((Integer) value);
		else if ("mainComponentExists".equals(id))
			setMainComponentExists((Integer) value);
		else if ("runtimeSupport".equals(id))
			setRuntimeSupport((Integer) value);
		else if ("runtimeSupportBusinessServicesClassName".equals(id))
			setRuntimeSupportBSClassName((String) value);
		else if ("runtimeSupportDBName".equals(id))
			setRuntimeSupportDBName((String) value);
		else if ("runtimeSupportDBRoot".equals(id))
			setRuntimeSupportDBRoot((String) value);
		else if ("runtimeSupportTemplateDir".equals(id))
			setRuntimeSupportTemplateDir((String) value);
		else if ("runtimeSupportTreeContainer".equals(id))
			setRuntimeSupportTreeContainer((String) value);
		else if ("editorGridSize".equals(id)) {
			try {setEditorGridSize(Integer.valueOf((String)value));}
			catch (Exception ex) {}
		}
		else
			super.setPropertyValue(id, value);
	}


	public String toString() {
		return "Editor_Model";
		}

	/**
	 * Changes the size without firing any event; an equal size returns early.
	 */
	public void setSize_0(Dimension d) {
		if (size.equals(d))
			return;
		size = d;
	}

	/**
	 * Replaces the location object without any event.
	 */
	public void setLocation_0(Point p) {
		location = p;
	}

	
	/**
	 * Needs an existing entry for the equals check; initProperties seeds one.
	 */
	public void setMainComponentExists(Integer value) {
		if (value == null)
			return;
		if (properties.get("mainComponentExists").equals(value))
			return;
		properties.put("mainComponentExists", value);
		firePropertyChange("mainComponentExists", null, value);
	}

	/**
	 * The runtime setters are private and reached only through setPropertyValue. They ignore null,
	 * skip equal values, and otherwise store the value and fire.
	 */
	private void setRuntimeSupport(Integer value)
	{
		if (value == null) return;
		if (properties.get("runtimeSupport").equals(value)) return;
		properties.put("runtimeSupport", value);
		firePropertyChange("runtimeSupport", null, value);
	}
	
	private void setRuntimeSupportBSClassName(String value)
	{
		if (value == null) return;
		if (properties.get("runtimeSupportBusinessServicesClassName").equals(value)) return;
		properties.put("runtimeSupportBusinessServicesClassName", value);
		firePropertyChange("runtimeSupportBusinessServicesClassName", null, value);
	}
	
	private void setRuntimeSupportDBName(String value)
	{
		if (value == null) return;
		if (properties.get("runtimeSupportDBName").equals(value)) return;
		properties.put("runtimeSupportDBName", value);
		firePropertyChange("runtimeSupportDBName", null, value);
	}
	
	private void setRuntimeSupportDBRoot(String value)
	{
		if (value == null) return;
		if (properties.get("runtimeSupportDBRoot").equals(value)) return;
		properties.put("runtimeSupportDBRoot", value);
		firePropertyChange("runtimeSupportDBRoot", null, value);
	}
	
	private void setRuntimeSupportTemplateDir(String value)
	{
		if (value == null) return;
		if (properties.get("runtimeSupportTemplateDir").equals(value)) return;
		properties.put("runtimeSupportTemplateDir", value);
		firePropertyChange("runtimeSupportTemplateDir", null, value);
	}
	
	private void setRuntimeSupportTreeContainer(String value)
	{
		if (value == null) return;
		if (properties.get("runtimeSupportTreeContainer").equals(value)) return;
		properties.put("runtimeSupportTreeContainer", value);
		firePropertyChange("runtimeSupportTreeContainer", null, value);
	}
	
	
	/**
	 * Supplies an empty extra list, so the result is the superclass's descriptors plus the static
	 * ones.
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector());
	}
	
	/**
	 * The array is sized to the exact total, and i keeps counting across the loops, so each group
	 * follows the previous one. The static list holds 10 descriptors: with 3 from the superclass
	 * and 2 extras, the length is 15 and the extras sit at indexes 13 and 14.
	 */
	public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {

		IPropertyDescriptor[] superDescriptors = super.getPropertyDescriptors();
		IPropertyDescriptor[] result =
			new IPropertyDescriptor[superDescriptors.length
				+ additionalDescriptors.size()
				+ newDescriptors.size()];

		int i = 0;
		int j = 0;
		for (i = 0; i < superDescriptors.length; i++) {
			result[i] = superDescriptors[i];
		}
		for (j = 0; j < additionalDescriptors.size(); j++) {
			result[i++] = (IPropertyDescriptor) additionalDescriptors.get(j);
		}
		for (j = 0; j < newDescriptors.size(); j++) {
			result[i++] = (IPropertyDescriptor) newDescriptors.get(j);
		}
		return result;
	}
	

	

	
    static {

		// Runs once at class load. Each descriptor id matches a key routed by getPropertyValue and
		// setPropertyValue.
		additionalDescriptors = new Vector();

		PropertyDescriptor propertyDescriptor = null;

	    /*
		 * Appearance
		 */
        propertyDescriptor = new ComboBoxPropertyDescriptor("router", "Connection Router", //$NON-NLS-1$ //$NON-NLS-2$
                		P_ID.D_CONNECTION_ROUTER);
		// Built from the same label array as the combo box, so the sheet shows a name rather than
		// the stored index.
		propertyDescriptor.setLabelProvider(
				new Property_Integer(P_ID.D_CONNECTION_ROUTER));
		propertyDescriptor.setCategory("Appearance"); //$NON-NLS-1$
		additionalDescriptors.add(propertyDescriptor);
	
		
		/*
		 * Grid Size
		 */
        propertyDescriptor = new TextPropertyDescriptor("editorGridSize", "Editor Grid Size"); //$NON-NLS-1$ //$NON-NLS-2$
		// A text descriptor, which is why the grid size travels as a String.
		propertyDescriptor.setCategory("Geometry"); //$NON-NLS-1$
		additionalDescriptors.add(propertyDescriptor);
		
		
		/*
		 * API Type
		 */
        propertyDescriptor = new ComboBoxPropertyDescriptor("apiType", "API Type", //$NON-NLS-1$ //$NON-NLS-2$
                		P_ID.D_TARGET_API);
		propertyDescriptor.setLabelProvider(
				new Property_Integer(P_ID.D_TARGET_API));
		// Shown in the same category as Generate Main below.
		propertyDescriptor.setCategory("Generation"); //$NON-NLS-1$
		additionalDescriptors.add(propertyDescriptor);
		
		
		/*
		 * Generate Main
		 */
        propertyDescriptor = new ComboBoxPropertyDescriptor("mainComponentExists", "Generate Main", //$NON-NLS-1$ //$NON-NLS-2$
                P_ID.D_BOOLEAN);
		propertyDescriptor.setLabelProvider(
				new Property_Integer(P_ID.D_BOOLEAN));
		propertyDescriptor.setCategory("Generation"); //$NON-NLS-1$
		additionalDescriptors.add(propertyDescriptor);
		
		
		/*
		 * XML Runtime Support
		 */
        propertyDescriptor = new ComboBoxPropertyDescriptor("runtimeSupport", "Runtime Support", P_ID.D_BOOLEAN);
		// Stored as an Integer index into the boolean labels, like Generate Main.
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		propertyDescriptor.setCategory("XML Runtime Support"); //$NON-NLS-1$
		additionalDescriptors.add(propertyDescriptor);
		
 		// Each remaining entry is a free-text field in the XML Runtime Support category, backed by
 		// a String entry in properties.
 		propertyDescriptor = new TextPropertyDescriptor("runtimeSupportBusinessServicesClassName", "Business Services Class");
		propertyDescriptor.setCategory("XML Runtime Support"); //$NON-NLS-1$
		additionalDescriptors.add(propertyDescriptor);
	
		propertyDescriptor = new TextPropertyDescriptor("runtimeSupportDBName", "DB Name");
		propertyDescriptor.setCategory("XML Runtime Support"); //$NON-NLS-1$
		additionalDescriptors.add(propertyDescriptor);
		
 		propertyDescriptor = new TextPropertyDescriptor("runtimeSupportDBRoot", "DB Root");
		propertyDescriptor.setCategory("XML Runtime Support"); //$NON-NLS-1$
		additionalDescriptors.add(propertyDescriptor);
		
 		propertyDescriptor = new TextPropertyDescriptor("runtimeSupportTemplateDir", "Template Directory");
		propertyDescriptor.setCategory("XML Runtime Support"); //$NON-NLS-1$
		additionalDescriptors.add(propertyDescriptor);
		
 		propertyDescriptor = new TextPropertyDescriptor("runtimeSupportTreeContainer", "Tree Container Class");
		propertyDescriptor.setCategory("XML Runtime Support"); //$NON-NLS-1$
		additionalDescriptors.add(propertyDescriptor);
		
		
	}

}
