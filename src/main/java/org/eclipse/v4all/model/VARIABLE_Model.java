/*
 * Models a 16 by 16, non-opaque component with no class name for any target. It carries three
 * string properties, bean project, bean path and bean class name, shown as text descriptors in the
 * "Component" category. Any size set here is copied to a Component_Model linked through
 * setComponentModel. Reads and writes of the three keys are handled locally, and all other keys go
 * to the superclass.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;

public class VARIABLE_Model extends Component_Model{
	static final long serialVersionUID = 1;
	/**
	 * The static block below fills this with three descriptors, which getPropertyDescriptors
	 * places after the superclass's.
	 */
	protected static java.util.Vector additionalDescriptors = new java.util.Vector();

	/**
	 * This optional linked model receives every size applied to this one. It stays null until
	 * setComponentModel is called.
	 */
	private Component_Model componentModel = null;
	private static Image ICON;
	private static int count;

static {
	PropertyDescriptor pd = null;
	// Each descriptor id matches a key that the constructor puts in properties and that
	// getPropertyValue reads.
	pd = new TextPropertyDescriptor("bean_project", "Bean Project");
	pd.setCategory("Component");
	additionalDescriptors.add(pd);
	pd = new TextPropertyDescriptor("bean_path", "Bean Path");
	pd.setCategory("Component");
	additionalDescriptors.add(pd);
	pd = new TextPropertyDescriptor("beanClassName", "Bean Class");
	pd.setCategory("Component");
	additionalDescriptors.add(pd);

	ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/variable.gif"));
}

public VARIABLE_Model() {
	super();

	defaultBeanName = "Field";

	setSize(new Dimension(16, 16));
	properties.put ("opaque", new Integer(0));
	properties.put ("className_Swing", "undefined");
	properties.put ("className_SWT", "undefined");
	properties.put ("className_Eclipse", "undefined");
	properties.put ("className_HTML", "undefined");
	properties.put ("bean_project", "");
	properties.put ("bean_path", "");
	// The default class name is the literal "java.Object", and both path fields start empty.
	properties.put ("beanClassName", "java.Object");
}
public void setComponentModel(Component_Model componentModel){
	this.componentModel = componentModel;
}

public Image getIconImage() {
	return ICON;
}
/**
 * Return a new ID string
 * @return String
 */
public String getNewID() {
	return Integer.toString(count++);
}
/**
 * This model is sized first. During construction componentModel is still null, so the 16 by 16
 * default is not copied anywhere.
 */
public void setSize(Dimension d){
	super.setSize(d);
	if(componentModel != null){
		componentModel.setSize(d);
	}
}
private void setProjectName(String newValue){
	// An equal value returns early with no event. The change event reports null as the old value.
	// A null newValue throws here, and setPropertyValue swallows that.
	if (newValue.equals(properties.get ("bean_project")))
		return;
	properties.put ("bean_project", newValue);
	firePropertyChange ("bean_project", null, newValue);
}
private void setPath(String newValue){
	// This follows the same early return and null-old-value event as setProjectName, for the
	// bean_path key.
	if (newValue.equals(properties.get ("bean_path")))
		return;
	properties.put ("bean_path", newValue);
	firePropertyChange ("bean_path", null, newValue);
}
private void setBeanClassName(String newValue){
	// This follows the same rules as the other two setters, for beanClassName.
	if (newValue.equals(properties.get ("beanClassName")))
		return;
	properties.put ("beanClassName", newValue);
	firePropertyChange ("beanClassName", null, newValue);
}
public Object getPropertyValue(Object id) {
	// Only these three keys are read straight from the map, and every other id goes to the
	// superclass.
	if(id.equals("bean_project"))return properties.get ("bean_project");
	else if(id.equals("bean_path"))return properties.get ("bean_path");
	else if(id.equals("beanClassName"))return properties.get ("beanClassName");
	return super.getPropertyValue(id);
}
public void setPropertyValue(Object id, Object value) {
	if ("bean_project".equals (id)) {
		try {
			// A value that is not a String throws ClassCastException. It is swallowed, so the
			// property stays unchanged and no event is fired.
			setProjectName((String) value);
		} catch (Exception ex) {}
	} else if("bean_path".equals (id)){
		try {
			setPath((String) value);
		} catch (Exception ex) {}
	} else if("beanClassName".equals (id)){
		try {
			setBeanClassName((String) value);
		} catch (Exception ex) {}
	} else {
		super.setPropertyValue(id,value);
	}
}
public IPropertyDescriptor[] getPropertyDescriptors(){
	return getPropertyDescriptors(new Vector());
}
public IPropertyDescriptor[] getPropertyDescriptors(Vector v) {
	// The superclass gets an empty vector, and the result holds the superclass descriptors, then
	// the three bean descriptors, then v.
	IPropertyDescriptor res[] = super.getPropertyDescriptors(new Vector());
	IPropertyDescriptor result[] = new IPropertyDescriptor[res.length + additionalDescriptors.size() + v.size()];
	int counter = 0;
	for (counter = 0; counter < res.length; counter++) {
		result[counter] = res[counter];
	}
	for (int i = 0; i < additionalDescriptors.size(); i++) {
		result[counter++] = (IPropertyDescriptor) additionalDescriptors.elementAt(i);
	}
	for (int i = 0; i < v.size(); i++) {
		result[counter++] = (IPropertyDescriptor) v.elementAt(i);
	}
	return result;
}
}
