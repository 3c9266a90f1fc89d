/*
 * Describes a radio-button menu item as a label variant that maps to a Swing radio-button menu
 * item and is marked undefined for the other toolkits. Property reads and writes go straight to
 * the label base class. The icon is loaded once per class, and IDs come from a per-class counter.
 * The property sheet list joins the base descriptors, this class's shared list and any the caller
 * supplies, in that order.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Interface_Label;

public class RadioButtonMenuItem_Model extends Label_Model implements Interface_Label {
	static final long serialVersionUID = 1;

	/**
	 * Shared extra descriptors. Nothing in this class fills it, so it adds no entries here.
	 */
	protected static Vector additionalDescriptors = new Vector();

	private static Image ICON;
	/**
	 * Counts IDs for this class only, independent of the other model classes' counters.
	 */
	private static int count;

	static {
		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/radiobuttonmenuitem.gif"));
	}

	public RadioButtonMenuItem_Model() {
		defaultBeanName = "RadioButtonMenuItem";
		properties.put("className_Swing", "javax.swing.JRadioButtonMenuItem");
		properties.put("className_SWT", "undefined");
		properties.put("className_Eclipse", "undefined");
		properties.put("className_HTML", "undefined");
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

	// Dynamic Descriptors

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector());
	}

	/**
	 * The superclass is asked with an empty vector, so the caller's newDescriptors appear only
	 * once, at the end of this array.
	 */
	public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {

		// build descriptor vector
		IPropertyDescriptor[] descriptors = super.getPropertyDescriptors(new Vector());
		IPropertyDescriptor[] result;
		// Add on extended property descriptors

		int i = 0;
		result = new IPropertyDescriptor[descriptors.length + additionalDescriptors.size() + newDescriptors.size()];
		for (; i < descriptors.length; i++)
			result[i] = descriptors[i];
		for (int j = 0; j < additionalDescriptors.size(); j++, i++) {
			result[i] = (IPropertyDescriptor) additionalDescriptors.get(j);
		}
		for (int k = 0; k < newDescriptors.size(); k++, i++) {
			result[i] = (IPropertyDescriptor) newDescriptors.get(k);
		}
		return result;
	}

}
