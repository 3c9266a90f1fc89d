/*
 * Models a toggle button as a Button_Model variant that changes only its default bean name, Swing
 * class name, icon and opaque flag. Property reads, writes and descriptors all come from the
 * superclass.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;

public class ToggelButton_Model
	extends Button_Model
{
	static final long serialVersionUID = 1;
	/**
	 * Never filled, so getPropertyDescriptors adds nothing between the superclass list and the
	 * caller's extras.
	 */
	protected static java.util.Vector additionalDescriptors = new java.util.Vector();
	private static Image ICON;
	/**
	 * Static, so IDs run 0, 1, 2 and onward across all toggle button instances.
	 */
	private static int count;


	static
	{
		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/togglebutton.gif")); //$NON-NLS-1$
	}

	/**
	 * Constructor for ToggelButton_Model
	 */
	public ToggelButton_Model() {
		super();
		defaultBeanName = "ToggleButton";
		properties.put("className_Swing", "javax.swing.JToggleButton"); //$NON-NLS-1$
		properties.put("className_SWT", "undefined"); //$NON-NLS-1$
		properties.put("className_Eclipse", "undefined"); //$NON-NLS-1$
		properties.put("className_HTML", "undefined"); //$NON-NLS-1$
		// Put after super(), so it overwrites any opaque value Button_Model stored.
		properties.put("opaque", new Integer(1));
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

	public void setPropertyValue(Object id, Object value) {
		super.setPropertyValue(id, value);
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector());
	}

	public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {
		IPropertyDescriptor[] superDescriptors = super.getPropertyDescriptors(new Vector());
		IPropertyDescriptor[] result = new IPropertyDescriptor[superDescriptors.length+additionalDescriptors.size()+newDescriptors.size()];
		int i;
		for (i = 0; i < superDescriptors.length; i++)
			result[i] = superDescriptors[i];
		for (int x=0; x < additionalDescriptors.size(); i++,x++)		
			result[i] = (IPropertyDescriptor) additionalDescriptors.get(x);
		for (int x=0; x < newDescriptors.size(); i++,x++)
			result[i] = (IPropertyDescriptor) newDescriptors.get(x);
		return result;
	}
}
