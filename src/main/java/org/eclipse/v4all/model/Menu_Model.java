/*
 * Models a pull-down menu container that accepts only menu items as children and stacks them
 * vertically under its header. Text, icon name and action command are its own properties. Each is
 * set through a setter that skips equal values and fires a change event with a null old value.
 * Reading text while it is empty generates and stores a default. reOrder sizes and places each
 * child and resizes the menu to fit; addChild itself does not call it.
 */
package org.eclipse.v4all.model;

import java.util.List;
import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.common.atools.AString;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;
import org.eclipse.v4all.model.base.Interface_Label;

/**
 * containerModel Class
 */
public class Menu_Model extends Container_Model implements Interface_Label {
	static final long serialVersionUID = 1L;
	protected static java.util.Vector additionalDescriptors = new java.util.Vector();
	private static Image ICON;
	private static int count = 0;

	static {
	PropertyDescriptor p;
	p = new TextPropertyDescriptor("text","Text");
	p.setCategory("Component");
	additionalDescriptors.add(p);
	p = new TextPropertyDescriptor("iconName","Icon Name");
	p.setCategory("Component");
	additionalDescriptors.add(p);
	p = new TextPropertyDescriptor("actionCommand","Action Command");
	p.setCategory("Component");
	additionalDescriptors.add(p);
	ICON = new Image(null,Component_Model.class.getResourceAsStream("icons/c16/menu.gif"));
	}
public Menu_Model() {
    defaultBeanName = "Menu";
	// The size is written straight into the map rather than through setSize.
	properties.put("size",new Dimension(30,18));
	properties.put("className_Swing","javax.swing.JMenu");
	properties.put("className_SWT","undefined");
	properties.put("className_Eclipse","undefined");
	properties.put("className_HTML","undefined");
	// An empty text is the cue for getPropertyValue to generate a default label on the next read.
	properties.put("text",new String(""));
	properties.put("iconName",new String(""));
	setBackgroundColor(Colors.panelBackGround.getRGB());
}
public void addChild(Editor_Model child, int index) {
	// Any other child type is dropped silently, with no event fired.
	if(child instanceof MenuItem_Model) {
		// A negative index appends the child at the end.
		if (index >= 0) children.add(index,child);
		else children.add(child);
		// Fired after insertion, so listeners already see the new child in the list.
		fireStructureChange("Children",child);
	}
}
private void setActionCommand (String value) {
    // An equal value returns with no event. A null value throws, since setPropertyValue does not
    // catch it; the same holds for setText and setIconName.
    if(value.equals(properties.get("actionCommand"))) return ;
	properties.put("actionCommand",value);
	firePropertyChange("actionCommand",null,value);
}
private String getActionCommand () {
	Object result = properties.get("actionCommand");
	return (result instanceof String) ? (String) result : "";
}
public void setPropertyValue(Object id,Object value) {
 if("actionCommand".equals(id)) setActionCommand((String)value);
    else if("text".equals(id)) setText((String)value);
    else if("iconName".equals(id)) setIconName((String)value);
    else super.setPropertyValue(id,value);
}
public void setText(String value) {
    if(value.equals(properties.get("text"))) return ;
	properties.put("text",value);
	firePropertyChange("text",null,value);
}
public void setIconName(String value) {
    if(value.equals(properties.get("iconName"))) return ;
	properties.put("iconName",value);
	firePropertyChange("iconName",null,value);
}
public String getIconName() {
	 // Plain cast of the stored value; both text and icon name start as empty strings from the
	 // constructor.
	 return (String)properties.get("iconName");
}
public String getText() {
	 return (String)properties.get("text");
}
public Object getPropertyValue(Object propName) {
    if("actionCommand".equals(propName)) return getActionCommand();
    if("text".equals(propName)) {
        // Text set back to "" later is also regenerated on the next read.
        if(properties.get("text").equals("")) {
            defaultBeanNumber.intValue();
        // The class name's leaf plus the bean number, passed through AString.replace to drop
        // "_Model", becomes the stored text, so later reads return it unchanged.
        properties.put("text", AString.replace(AString.getLeafName(this.getClass().getName())+" "+defaultBeanNumber,"_Model",""));
        }
        return getText();
    }
    if("iconName".equals(propName)) return getIconName();
    return super.getPropertyValue(propName);
}
public void reOrder() {
	int defaultHeight=26;
	int separatorHeigt=4;
	int delta = defaultHeight - separatorHeigt;
	int X, Y;
	int W=getSize().width;
	// Starts as if every child were a full 26-pixel row below a 26-pixel header, plus 1. Each
	// separator then subtracts delta, which is 22.
	int H=(defaultHeight+this.children.size() * defaultHeight)+1;
	X=1;
	Y=defaultHeight;
	List children = this.getChildren();
	// stack the children below the menu header; separators take less height
	if(children.size()>0)
	{
		for(int i=0;i < children.size();i++)
		{
			try
			{
				// Separators sit at x 0 and take only 4 pixels of height; items sit at x 1 and
				// take full rows. Both span W-4.
				if(children.get(i) instanceof Separator_Model)
				{
					Component_Model element = (Component_Model)children.get(i);
					element.setSize(new Dimension(W-4,4));
					element.setLocation(new Point(0,Y));
					Y+=4;
					H-=delta;
				} else
				{
					Component_Model element = (Component_Model)children.get(i);
					element.setSize(new Dimension(W-4,defaultHeight));
					element.setLocation(new Point(X,Y));
					Y+=defaultHeight;
				}
			}
			catch(Exception ex){}
		}
		// Example with item, separator, item: H = 26+78+1-22 = 83. The rows land at y 26, 52 (the
		// separator) and 56, with the last row ending at 82. With no children, the menu's size is
		// left as it is.
		this.setSize(new Dimension(W,H));
	}
}
public Image getIconImage() {
	return ICON;
}
public String getNewID() {
	return Integer.toString(count++);
}
public IPropertyDescriptor[] getPropertyDescriptors() {
    return getPropertyDescriptors(new Vector());
}
public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {
    IPropertyDescriptor[] superDescriptors = super.getPropertyDescriptors(new Vector());
    // Order is the parent's entries, then text, icon name and action command, then the caller's
    // extras.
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
