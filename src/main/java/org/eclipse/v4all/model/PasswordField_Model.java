/*
 * Models a password field as a label variant with a white, opaque background that maps to a Swing
 * password field and to nothing in the other toolkits. Reads of the "text" property always return
 * a fixed run of asterisks, and writes to it do not store the given value. Every other property
 * goes to the label base class. The icon and the ID counter are per class, and the property sheet
 * joins base, class and caller descriptors.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Interface_Label;

public class PasswordField_Model extends Label_Model implements Interface_Label {
	static final long serialVersionUID = 1;

	protected static Vector additionalDescriptors = new Vector();

	private static Image ICON;
	/**
	 * Shared by all password fields; the first getNewID call returns "0".
	 */
	private static int count;

	static {
		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/passwordfield.gif"));
	}

	public PasswordField_Model() {
		// White background; "opaque" is stored further down as the Integer 1.
		properties.put("backgroundColor", new RGB(255, 255, 255));
		defaultBeanName = "PasswordField";
		properties.put("className_Swing", "javax.swing.JPasswordField");
		properties.put("className_SWT", "undefined");
		properties.put("className_Eclipse", "undefined");
		properties.put("className_HTML", "undefined");
		properties.put("opaque", new Integer(1));
	}

	public Image getIconImage() {
		return ICON;
	}

	public String getNewID() {
		return Integer.toString(count++);
	}

	/**
	 * Only the local parameter is reassigned, so nothing outside this call changes.
	 */
	public void setText(String text) {
		text = "**********";
	}

	public String getText() {
		return "**********";
	}

	/**
	 * Uses propName.equals, so a null name throws a NullPointerException here instead of reaching
	 * the base class.
	 */
	public Object getPropertyValue(Object propName) {
		if (propName.equals("text"))
			return getText();
		else
			return super.getPropertyValue(propName);
	}

	/**
	 * For "text" the supplied value is dropped and setText is called with an empty string.
	 */
	public void setPropertyValue(Object id, Object value) {
		if (id.equals("text"))
			setText("");
		else
			super.setPropertyValue(id, value);
	}

	// Dynamic Descriptors

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector());
	}

	/**
	 * The result order is base descriptors, then this class's shared list, then the caller's
	 * newDescriptors, each copied by a running index.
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
