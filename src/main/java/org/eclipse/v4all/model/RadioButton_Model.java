/*
 * Models a radio button as a selectable label variant that starts at 95 by 14 and maps to a Swing
 * radio button, with no mapping for the other toolkits. Property reads and writes pass through to
 * the label base class unchanged. A class-wide icon and counter supply getIconImage and getNewID.
 * The property sheet array is built from the base descriptors, the class list and the caller's
 * vector, in that order.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Interface_Selectable;

public class RadioButton_Model extends Label_Model implements Interface_Selectable {
	static final long serialVersionUID = 1;

	protected static Vector additionalDescriptors = new Vector();

	static {

		additionalDescriptors = new Vector();
		PropertyDescriptor propertyDescriptor = new TextPropertyDescriptor("dummy", "Text");

		propertyDescriptor.setCategory("Component");
	}

	private static Image ICON;
	/**
	 * Shared by all radio buttons; each getNewID call returns the current value and then raises it
	 * by one.
	 */
	private static int count;

	static {
		// Loaded relative to Component_Model, so the icon path resolves from that class's package.
		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/radiobutton.gif"));
	}

	public RadioButton_Model() {

		defaultBeanName = "RadioButton";
		setSize(new Dimension(95, 14));
		properties.put("className_Swing", "javax.swing.JRadioButton");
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
	 * Copies the base descriptors, then additionalDescriptors, then newDescriptors into a new
	 * array. For example, 6 base and 1 new give 7 slots when the class list is empty.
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
