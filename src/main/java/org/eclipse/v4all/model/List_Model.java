/*
 * Describes a list component for the visual editor. The constructor gives it a white 160x120
 * default and names the Swing list as its only target class, leaving the other toolkits
 * "undefined". Property reads and writes go straight to the parent, and no descriptors of its own
 * are registered. The property sheet therefore shows the parent's entries plus any the caller
 * passes.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;

/**
 *  JList
 */
public class List_Model extends Component_Model {
	static final long serialVersionUID = 1L;
	protected static java.util.Vector additionalDescriptors = new java.util.Vector();
	private static Image ICON;
	/**
	 * Static, so one sequence is shared by every list model rather than kept per instance.
	 */
	private static int count = 0;

	static {
    	// Loaded once when the class initialises; every instance hands out this same Image from
    	// getIconImage.
    	ICON = new Image(null,Component_Model.class.getResourceAsStream("icons/c16/list.gif"));
	}
public List_Model() {
    defaultBeanName = "List";
	setBackgroundColor(new RGB(255,255,255));
	setSize(new Dimension(160,120));
	properties.put("className_Swing","javax.swing.JList");
	properties.put("className_SWT","undefined");
	properties.put("className_Eclipse","undefined");
	properties.put("className_HTML","undefined");
}
public Image getIconImage() {
	return ICON;
}
public String getNewID() {
	// Post-increment returns the current count and then advances it: the first call yields "0",
	// the next "1", and so on.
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
    // Passing an empty Vector means the caller's descriptors are appended only below, after the
    // parent's and this class's entries.
    IPropertyDescriptor[] superDescriptors = super.getPropertyDescriptors(new Vector());
    // Sized exactly for all three sources, and additionalDescriptors is never filled here. For
    // example, 10 parent entries and 2 caller entries give an array of 12.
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
