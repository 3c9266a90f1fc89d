/*
 * Models a toolbar container that accepts only toolbar buttons as children and maps to
 * javax.swing.JToolBar for Swing and "undefined" for the other targets. addChild parents and
 * inserts a button, then reOrder lays out every child in one row before a structure change is
 * fired.
 */
package org.eclipse.v4all.model;

import java.util.List;
import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;

public class ToolBar_Model extends Container_Model {
	static final long serialVersionUID = 1;
	protected static Vector additionalDescriptors = new java.util.Vector();
	private static Image ICON;
	private static int count;

static {
	// The icon is loaded once, at class initialization, from a path resolved against
	// Component_Model's package, and every instance shares it.
	ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/toolbar.gif"));
}

public ToolBar_Model() {
	super();

	defaultBeanName = "ToolBar";

	properties.put ("className_Swing", "javax.swing.JToolBar");
	properties.put ("className_SWT", "undefined");
	properties.put ("className_Eclipse", "undefined");
	properties.put ("className_HTML", "undefined");
}


public void addChild(Editor_Model child,int index){
	// A child of any other type is dropped with no change event.
	if(child instanceof ToolbarButton_Model){
		child.setParent(this);
		// A negative index appends the child at the end.
		if(index >= 0)
			children.add(index, child);
		else
			children.add(child);
		reOrder();
		fireStructureChange("Children", child);
	}
}
public void reOrder(){
	List children = getChildren();
	int x=0;
	int y=0;
	if(children.size()>0){
		// Each button is forced to 23 by 23 and placed on row y=0, 27 pixels (23 plus a 4 pixel
		// gap) right of the previous one, so the third button lands at x=54.
		int toolButtonWidth=23;
		int toolButtonHeight=23;
		for(int i=0;i<children.size();i++){
			// The cast relies on every child being a ToolbarButton_Model, which addChild enforces.
			ToolbarButton_Model button=(ToolbarButton_Model)children.get(i);
			button.setSize(new Dimension(toolButtonWidth,toolButtonHeight));
			button.setLocation(new Point(x,y));
			x=x+toolButtonWidth+4;
		}
	}
}
public Image getIconImage() {
	return ICON;
}
/**
 * Return a new ID string
 * @return String
 */
public String getNewID() {
	// The counter is static and post-incremented, so calls across all toolbars return "0", "1",
	// "2" and so on.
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
	// The superclass gets a fresh empty vector, so v is appended here instead; the order is
	// superclass descriptors, then additionalDescriptors, then v.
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
