/*
 * Models a separator in the visual editor, recording the Swing class it maps to and leaving the
 * other targets undefined. Its icon and ID counter are static and shared by every instance. Its
 * property descriptors are the parent's list, followed by this class's static list and any extra
 * ones a caller passes in.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;

public class Separator_Model extends Component_Model{
	
	static final long serialVersionUID = 1;
	
	protected static Vector additionalDescriptors = new Vector ();

	private static Image ICON = new Image(
		null,
		Component_Model.class.getResourceAsStream("icons/c16/separator.gif")
	);
	
	private static int count = 0;
	
	public Separator_Model (){
		defaultBeanName = "Separator";
		properties.put ("className_Swing","javax.swing.JSeparator");
		properties.put ("className_SWT","undefined");
		properties.put ("className_Eclipse","undefined");
		properties.put ("className_HTML","undefined");
	}

	public Image getIconImage (){
		return ICON;
	}
	
	public String getNewID (){
		// Post-increment returns the current count, so the first ID is "0"; the counter is shared
		// by all separators.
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
		// The array is sized to hold all three sources exactly, and the running index i carries
		// over between loops so each block follows the previous one.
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
