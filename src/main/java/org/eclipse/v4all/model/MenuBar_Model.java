/*
 * Models a menu bar container that sets its border to 3 and names the Swing menu bar as its target
 * class. Both addChild overloads are overridden with empty bodies, so children passed through them
 * are dropped. Property reads and writes defer to the parent. Descriptors are the parent's entries
 * followed by any the caller supplies.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;

/**
 *  JMenuBar
 */
public class MenuBar_Model extends Container_Model {
	static final long serialVersionUID = 1L;
	protected static java.util.Vector additionalDescriptors = new java.util.Vector();
	private static Image ICON;
	/**
	 * Static, so the ID sequence is shared across every menu bar model; each call returns the
	 * current value and then increments it.
	 */
	private static int count = 0;

	static {
    	ICON = new Image(null,Component_Model.class.getResourceAsStream("icons/c16/menubar.gif"));
	}
public MenuBar_Model() {
    defaultBeanName = "MenuBar";
	setBorder(new Integer(3));
	properties.put("className_Swing","javax.swing.JMenuBar");
	properties.put("className_SWT","undefined");
	properties.put("className_Eclipse","undefined");
	properties.put("className_HTML","undefined");
}
/**
 * Empty body: the child is not stored and no structure change is fired; the indexed overload below
 * behaves the same.
 */
public void addChild(Editor_Model child) {
}
public void addChild(Editor_Model child, int index) {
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
    // additionalDescriptors is never filled in this class, so the length is the parent count plus
    // the caller count.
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
