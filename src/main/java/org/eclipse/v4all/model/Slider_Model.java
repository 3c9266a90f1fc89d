/*
 * Models a slider in the visual editor with a 200x21 default size, an opaque flag stored as the
 * integer 0, and the Swing class it maps to. Property reads and writes go straight to the parent.
 * The descriptor list is the parent's, followed by this class's static list and any caller extras.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;

public class Slider_Model extends Component_Model{
	
	static final long serialVersionUID = 1;
	
	protected static Vector additionalDescriptors = new Vector ();

	private static Image ICON = new Image(
		null,
		Component_Model.class.getResourceAsStream("icons/c16/slider.gif")
	);
	
	private static int count = 0;
	
	public Slider_Model (){
		defaultBeanName = "Slider";
		setSize (new Dimension(200,21));
		properties.put ("opaque",new Integer(0));
		properties.put ("className_Swing","javax.swing.JSlider");
		properties.put ("className_SWT","undefined");
		properties.put ("className_Eclipse","undefined");
		properties.put ("className_HTML","undefined");
	}

	public Image getIconImage (){
		return ICON;
	}
	
	public String getNewID (){
		// Shared static counter: successive sliders get "0", "1", "2", independent of the counters
		// the other component models keep for themselves.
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
		// With, say, 5 parent descriptors and 2 extras the array has 7 slots; the index i
		// continues from one loop into the next so the blocks stay in order.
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
