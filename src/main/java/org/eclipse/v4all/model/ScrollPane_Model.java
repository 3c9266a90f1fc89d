/*
 * Models a scroll pane in the visual editor: a container with a 160x120 default size and the Swing
 * class name it maps to. The indexed addChild inserts the child, calls reOrder so the first child
 * covers the pane, then fires a structure change. Icon and ID counter are static and shared by all
 * scroll panes. The descriptor list is the parent's, then this class's static list, then any
 * caller extras.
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

public class ScrollPane_Model extends Container_Model{
	
	static final long serialVersionUID = 1;
	
	protected static Vector additionalDescriptors = new Vector ();

	private static Image ICON = new Image(
		null,
		Component_Model.class.getResourceAsStream("icons/c16/scrollpane.gif")
	);
	
	private static int count = 0;
	
	public ScrollPane_Model (){
		defaultBeanName = "ScrollPane";
		setSize (new Dimension(160,120));
		properties.put ("className_Swing","javax.swing.JScrollPane");
		properties.put ("className_SWT","undefined");
		properties.put ("className_Eclipse","undefined");
		properties.put ("className_HTML","undefined");
	}

	public void addChild(Editor_Model child,int index){
		// A negative index appends to the end instead of inserting.
		if (index >= 0) children.add(index,child);
		else children.add(child);
		reOrder ();
		fireStructureChange("Children",child);
	}
	public void reOrder (){
		List children = getChildren ();
		if( children.size()>0 ){
			// Only the first child is laid out here; later children keep whatever bounds they
			// already had.
			Editor_Model child = (Editor_Model)children.get(0);
			if( child instanceof Component_Model )
			{
				// the viewed component fills the whole pane
				(( Component_Model ) child).setLocation( new Point (0,0));
				// The child ends up one pixel larger than the pane each way, so a 160x120 pane
				// gives a 161x121 child.
				Dimension newSize = new Dimension(getSize().width+1,getSize().height+1);
				(( Component_Model ) child).setSize( newSize );
			}
		}
	}

	public Image getIconImage (){
		return ICON;
	}
	
	public String getNewID (){
		// The counter is static, so each scroll pane gets the next ID, "0", "1" and so on,
		// incremented after being read.
		return (Integer.toString(count++));
	}
	
	public Object getPropertyValue(Object propName) {
		return super.getPropertyValue(propName);
	}
	
	public void setPropertyValue(Object id, Object value) {
		super.setPropertyValue(id,value);
	}
	
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector ());
	}

	public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {
		IPropertyDescriptor[] superDescriptors = super.getPropertyDescriptors ( new Vector ());
		IPropertyDescriptor[] result = new IPropertyDescriptor[superDescriptors.length+additionalDescriptors.size()+newDescriptors.size ()];
		int i;
		for (i=0;i<superDescriptors.length;i++){
			result[i] = superDescriptors[i];
		}
		for (int j=0; j<additionalDescriptors.size();j++){
			result[i] = (IPropertyDescriptor) additionalDescriptors.get(j);
			i++;
		}		
		for (int j=0; j<newDescriptors.size ();j++,i++){
			result[i] = (IPropertyDescriptor)newDescriptors.get(j);
		}
		return result;
	}
}
