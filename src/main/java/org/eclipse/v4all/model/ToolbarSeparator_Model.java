/*
 * Models a toolbar separator component that maps to javax.swing.JToolBar.Separator for Swing and
 * "undefined" for the other targets. It adds no properties of its own: reads and writes go to the
 * superclass, and descriptors are the superclass list followed by the static list and the caller's
 * vector.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;

public class ToolbarSeparator_Model extends Component_Model {
	static final long serialVersionUID = 1;
	protected static java.util.Vector additionalDescriptors = new java.util.Vector();
	private static Image ICON;
	private static int count;
	

static {
	// The icon is loaded once, when the class initializes, and shared by all separators.
	ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/toolbarseparator.gif"));
}

public ToolbarSeparator_Model() {
	super();

	defaultBeanName = "ToolbarSeparator";

	properties.put ("className_Swing", "javax.swing.JToolBar.Separator");
	properties.put ("className_SWT", "undefined");
	properties.put ("className_Eclipse", "undefined");
	properties.put ("className_HTML", "undefined");
}


public Image getIconImage() {
	return ICON;
}
/**
 * Return a new ID string
 * @return String
 */
public String getNewID() {
	// Post-increment of the static counter yields "0" on the first call and "1" on the next.
	return Integer.toString(count++);
}
public Object getPropertyValue(Object id) {
	return super.getPropertyValue(id);
}
public void setPropertyValue(Object id, Object value) {
	super.setPropertyValue(id,value);
}
public IPropertyDescriptor[] getPropertyDescriptors(){
	return getPropertyDescriptors(new Vector());
}
public IPropertyDescriptor[] getPropertyDescriptors(Vector v) {
	// The superclass gets an empty vector, and v is appended after additionalDescriptors so that
	// its entries come last.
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
