/*
 * Models a toolbar button as a Label_Model that maps to javax.swing.JButton for Swing and
 * "undefined" elsewhere. Its defaults are opaque 1, a single-space text and border 3. Property
 * access goes to the superclass, and the descriptor list is built as superclass entries, then this
 * class's static list, then the caller's.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Interface_Label;

public class ToolbarButton_Model extends Label_Model implements Interface_Label{
	static final long serialVersionUID = 1;
	protected static java.util.Vector additionalDescriptors = new java.util.Vector();

	private static Image ICON;
	private static int count;

static {
	// The icon is created once per class load and shared by every button.
	ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/toolbarbutton.gif"));
}

public ToolbarButton_Model() {
	super();

	defaultBeanName = "ToolbarButton";
	properties.put ("className_Swing", "javax.swing.JButton");
	properties.put ("className_SWT", "undefined");
	properties.put ("className_Eclipse", "undefined");
	properties.put ("className_HTML", "undefined");
	properties.put ("opaque", new Integer(1));
	// The text default is one space, not an empty string.
	properties.put ("text", " ");
	properties.put ("border", new Integer(3));

}
public Image getIconImage() {
	return ICON;
}
/**
 * Return a new ID string
 * @return String
 */

public String getNewID() {
	// This static counter is separate from the other model classes' counters, so button IDs start
	// at "0" on their own.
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
	// The superclass gets an empty vector. The result length is the sum of the three sources, and
	// v's entries come last.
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
