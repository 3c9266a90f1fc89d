/*
 * Models a styled text pane as a Label_Model variant that adds two scroll-bar flags. Each flag is
 * an Integer index into P_ID.D_BOOLEAN, seeded to 1 and stored in the properties map. A combo
 * descriptor from the static block lists each flag in the property sheet. A setter changes each
 * flag and fires a property change only when the value differs. All other properties are handled
 * by the superclass.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Interface_Label;
import org.eclipse.v4all.model.properties.P_ID;

public class TextPane_Model
	extends Label_Model
	implements Interface_Label
{
	static final long serialVersionUID = 1;
	protected static java.util.Vector additionalDescriptors = new java.util.Vector();
	private static Image ICON;
	private static int count;


	static
	{
		// The descriptor ids match the map keys that the constructor seeds and that
		// getPropertyValue and setPropertyValue test.
		ComboBoxPropertyDescriptor descriptor =
			new ComboBoxPropertyDescriptor
						("hasHorizontalScrollBar", "Has Horizontal Scroll Bar", P_ID.D_BOOLEAN);
		descriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		descriptor.setCategory("Component");
		additionalDescriptors.add(descriptor);

		descriptor =
			new ComboBoxPropertyDescriptor
						("hasVerticalScrollBar", "Has Vertical Scroll Bar", P_ID.D_BOOLEAN);
		descriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		descriptor.setCategory("Component");
		additionalDescriptors.add(descriptor);

		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/textpane.gif")); //$NON-NLS-1$
	}

	/**
	 * Constructor for TextPane_Model
	 */
	public TextPane_Model() {
		super();
		defaultBeanName = "TextPane";
		setBackgroundColor(new RGB(255, 255, 255));
		properties.put("className_Swing", "javax.swing.JTextPane"); //$NON-NLS-1$
		properties.put("className_SWT", "undefined"); //$NON-NLS-1$
		properties.put("className_Eclipse", "undefined"); //$NON-NLS-1$
		properties.put("className_HTML", "undefined"); //$NON-NLS-1$
		properties.put("opaque", new Integer(1));
		properties.put("hasHorizontalScrollBar", new Integer(1));
		properties.put("hasVerticalScrollBar", new Integer(1));
	}

	/**
	 * Unchanged values return before any event, and the event's old value is null. A null newValue
	 * throws NullPointerException out of this setter.
	 */
	public void setHasVScroll(Integer newValue) {
		if (newValue.equals(properties.get("hasVerticalScrollBar")))
			return;

		properties.put("hasVerticalScrollBar", newValue);
		firePropertyChange("hasVerticalScrollBar", null, newValue);
	}

	public void setHasHScroll(Integer newValue) {
		if (newValue.equals(properties.get("hasHorizontalScrollBar")))
			return;

		properties.put("hasHorizontalScrollBar", newValue);
		firePropertyChange("hasHorizontalScrollBar", null, newValue);
	}

	public Image getIconImage() {
		return ICON;
	}
	
	public String getNewID() {
		return Integer.toString(count++);
	}

	/**
	 * Reads both flags through getIntegerProperty so the combo box gets an Integer.
	 */
	public Object getPropertyValue(Object propName) {
		if (propName.equals("hasHorizontalScrollBar"))
			return getIntegerProperty("hasHorizontalScrollBar");
		else if (propName.equals("hasVerticalScrollBar"))
			return getIntegerProperty("hasVerticalScrollBar");
		else
			return super.getPropertyValue(propName);
	}

	/**
	 * There is no try block here, unlike in the table models, so a non-Integer value throws
	 * ClassCastException to the caller instead of being ignored.
	 */
	public void setPropertyValue(Object id, Object value) {
		if ("hasHorizontalScrollBar".equals(id)) {
			setHasHScroll((Integer) value);
		} else if ("hasVerticalScrollBar".equals(id)) {
			setHasVScroll((Integer) value);
		} else {
			super.setPropertyValue(id, value);
		}
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector());
	}

	/**
	 * Superclass descriptors come first, then the two scroll-bar combos, then the caller's extras;
	 * i keeps counting across the loops.
	 */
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
