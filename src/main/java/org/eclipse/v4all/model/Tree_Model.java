/*
 * Models a tree component that maps to javax.swing.JTree for Swing and "undefined" elsewhere. A
 * new instance gets a white background and a 78 by 72 size. Property reads and writes pass
 * straight to the superclass, and descriptors are the superclass list followed by the static list
 * and then the caller's vector.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;

public class Tree_Model extends Component_Model {
	static final long serialVersionUID = 1;
	protected static java.util.Vector additionalDescriptors = new java.util.Vector();
	private static Image ICON;
	private static int count;

static {
	// The icon is created once at class initialization and shared by every tree.
	ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/tree.gif"));
}

public Tree_Model() {
	super();

	defaultBeanName = "Tree";

	// The white fill and the 78 by 72 size are set before the class-name entries.
	setBackgroundColor(new RGB(255, 255, 255));
	setSize(new Dimension(78, 72));
	properties.put ("className_Swing", "javax.swing.JTree");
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
	// The counter is static and shared by all trees, so IDs run "0", "1", "2".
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
	// An empty vector goes to the superclass, and the final array is sized to hold all three
	// sources.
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
