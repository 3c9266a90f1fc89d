/*
 * Models an option pane as a 162x90 container. Its Swing target is the option pane class, and the
 * other toolkit names stay "undefined". It adds no behaviour of its own: property access passes to
 * Container_Model. The descriptor list is the parent's entries followed by whatever the caller
 * provides.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;

/**
 *  JOptionPane
 */
public class OptionPane_Model extends Container_Model {
	static final long serialVersionUID = 1L;
	protected static java.util.Vector additionalDescriptors = new java.util.Vector();
	private static Image ICON;
	/**
	 * Shared by all instances; each getNewID call returns the current value as text and then
	 * increments it.
	 */
	private static int count = 0;

	static {
    	// Loaded once for the class; every instance hands out the same Image from getIconImage.
    	ICON = new Image(null,Component_Model.class.getResourceAsStream("icons/c16/optionpane.gif"));
	}
public OptionPane_Model() {
    defaultBeanName = "OptionPane";
	setSize(new Dimension(162,90));
	properties.put("className_Swing","javax.swing.JOptionPane");
	properties.put("className_SWT","undefined");
	properties.put("className_Eclipse","undefined");
	properties.put("className_HTML","undefined");
}
public Image getIconImage() {
	return ICON;
}
public String getNewID() {
	return Integer.toString(count++);
}
public Object getPropertyValue(Object propName) {
    return super.getPropertyValue(propName);
}
public void setPropertyValue(Object id,Object value) {
    super.setPropertyValue(id,value);
}
public IPropertyDescriptor[] getPropertyDescriptors() {
    return getPropertyDescriptors(new Vector());
}
public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {
    IPropertyDescriptor[] superDescriptors = super.getPropertyDescriptors(new Vector());
    // No static descriptors are registered here, so only the parent's and the caller's entries
    // fill the array.
    IPropertyDescriptor[] result = new IPropertyDescriptor[superDescriptors.length + additionalDescriptors.size() + newDescriptors.size()];
    int i = 0;
    for(i = 0; i < superDescriptors.length; i++) {
	result[i] = superDescriptors[i];
    }
    for(int j = 0; j < additionalDescriptors.size(); j++, i++) {
	result[i] = (IPropertyDescriptor)additionalDescriptors.get(j);
    }
    for(int j1 = 0; j1 < newDescriptors.size(); j1++, i++) {
	result[i] = (IPropertyDescriptor)newDescriptors.get(j1);
    }
    return result;
}
}
