/*
 * Models a menu item as a Label_Model variant with one extra "Component" property, the action
 * command. The static block creates that descriptor once. getPropertyDescriptors lists the
 * parent's entries first, then the action command, then the caller's. getPropertyValue and
 * setPropertyValue intercept "actionCommand" and hand every other id to the parent, with values
 * held in the inherited properties map.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Interface_Label;

/**
 *  JMenuItem
 */
public class MenuItem_Model extends Label_Model implements Interface_Label {
	static final long serialVersionUID = 1L;
	protected static java.util.Vector additionalDescriptors = new java.util.Vector();
	private static Image ICON;
	private static int count = 0;

	static {
	PropertyDescriptor p;
	p = new TextPropertyDescriptor("actionCommand","Action Command");
	p.setCategory("Component");
	additionalDescriptors.add(p);
	ICON = new Image(null,Component_Model.class.getResourceAsStream("icons/c16/menuitem.gif"));
	}
public MenuItem_Model() {
    defaultBeanName = "MenuItem";
	properties.put("className_Swing","javax.swing.JMenuItem");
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
private void setActionCommand (String value) {
    // An unchanged value returns without an event. A null value throws NullPointerException, which
    // is not caught anywhere on this path.
    if(value.equals(properties.get("actionCommand"))) return ;
	properties.put("actionCommand",value);
	// The old value is passed as null, so listeners receive only the new command.
	firePropertyChange("actionCommand",null,value);
}
private String getActionCommand () {
	Object result = properties.get("actionCommand");
	// A missing or non-String entry reads as an empty string, so a fresh item reports "" until a
	// command is set.
	return (result instanceof String) ? (String) result : "";
}
public Object getPropertyValue(Object propName) {
    if("actionCommand".equals(propName)) return getActionCommand();
    return super.getPropertyValue(propName);
}
public void setPropertyValue(Object id,Object value) {
 // The cast is unchecked, so a non-String value throws ClassCastException back to the caller.
 if("actionCommand".equals(id)) setActionCommand((String)value);
    else super.setPropertyValue(id,value);
}
public IPropertyDescriptor[] getPropertyDescriptors() {
    return getPropertyDescriptors(new Vector());
}
public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {
    IPropertyDescriptor[] superDescriptors = super.getPropertyDescriptors(new Vector());
    // With one static descriptor, 8 parent entries and no extras give an array of 9, with the
    // action command last.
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
