/*
 * Models a tabbed pane in the visual editor: a container that accepts only Component_Model
 * children and sizes each of them to the area below a fixed tab row. Adding a child inserts it,
 * runs reOrder over all children, then fires a structure change. Icon and ID counter are static
 * and shared by all instances. The descriptor list is the parent's, then this class's static list,
 * then caller extras.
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

public class TabbedPane_Model extends Container_Model{
	
	static final long serialVersionUID = 1;
	
	protected static Vector additionalDescriptors = new Vector ();

	private static Image ICON = new Image(
		null,
		Component_Model.class.getResourceAsStream("icons/c16/tabbedpane.gif")
	);
	
	private static int count = 0;
	
	public TabbedPane_Model (){
		defaultBeanName = "TabbedPane";
		setSize (new Dimension(160,120));
		properties.put ("className_Swing","javax.swing.JTabbedPane");
		properties.put ("className_SWT","undefined");
		properties.put ("className_Eclipse","undefined");
		properties.put ("className_HTML","undefined");
	}
	

	public void addChild(Editor_Model child,int index){
		// Anything that is not a Component_Model is dropped silently: nothing is added and no
		// event fires.
		if( child instanceof Component_Model ){
			// A negative index appends instead of inserting.
			if (index >= 0) children.add(index,child);
			else children.add(child);
			reOrder ();
			fireStructureChange("Children",child);
		}
	}
	public void reOrder (){
		List childrenX = getChildren ();
		int childrenSize = childrenX.size();
		for( int i = 0; i < childrenSize; i ++ )
		{
			// EditableLabel_Model children are skipped and keep their current bounds.
			if (childrenX.get(i) instanceof EditableLabel_Model) continue;		
			// every tab page fills the pane below the 18 pixel tab row
			if( childrenX.get(i) instanceof Component_Model ){
				// Every page gets the same bounds, so a 160x120 pane gives 160x102 at (0,18) and
				// all pages overlap in one place.
				Dimension d = new Dimension(getSize().width,getSize().height-18);
				Point location = new Point (0,18);
				((Component_Model)children.get(i)).setSize(d);
				((Component_Model)children.get(i)).setLocation(location);
			}
		}
	}
	public Image getIconImage (){
		return ICON;
	}
	
	public String getNewID (){
		// Post-incremented static counter: IDs run "0", "1" and on across all tabbed panes.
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
