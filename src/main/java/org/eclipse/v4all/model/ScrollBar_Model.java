/*
 * Models a scroll bar as a component with an "orientation" property chosen from a combo box in the
 * Scrollbar category. It starts at 17 by 70 with a stored border value. Orientation reads and
 * writes are handled here and fire a change event only when the value differs. All other
 * properties go to the component base class. The icon and ID counter are per class, and the
 * property sheet appends the orientation descriptor after the base ones.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.properties.P_ID;

public class ScrollBar_Model extends Component_Model {
	static final long serialVersionUID = 1;

	protected static Vector additionalDescriptors = new Vector();

	static {
		PropertyDescriptor propertyDescriptor;
		// The combo-box descriptor works with Integer indexes into the label array
		// P_ID.D_SCROLLBAR_ORIENTATION, which is why orientation is stored as an Integer.
		propertyDescriptor =
			new ComboBoxPropertyDescriptor("orientation", "Orientation", P_ID.D_SCROLLBAR_ORIENTATION);

		propertyDescriptor.setLabelProvider(
			new Component_Model.Property_Integer(P_ID.D_SCROLLBAR_ORIENTATION));

		propertyDescriptor.setCategory("Scrollbar");
		additionalDescriptors.add(propertyDescriptor);

	}

	private static Image ICON;
	private static int count;

	static {
		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/scrollbar.gif"));
	}

	public ScrollBar_Model() {

		defaultBeanName = "ScrollBar";

		// Orientation starts at index 1 of those labels.
		properties.put("orientation", new Integer(1));

		properties.put("border", new Integer(3));
		setSize(new Dimension(17, 70));
	}

	public void setPropertyValue(Object id, Object value) {
		if ("orientation".equals(id)) {
			// A value that is not an Integer, or is null, throws inside the call and is caught,
			// which leaves orientation unchanged.
			try {
				setScrollOrientation((Integer) value);
			} catch (Exception ex) {
			}
		} else {
			super.setPropertyValue(id, value);
		}
	}

	public Object getPropertyValue(Object propName) {
		// propName.equals means a null name throws here instead of reaching the base class.
		if (propName.equals("orientation"))
			return properties.get("orientation");
		else
			return super.getPropertyValue(propName);
	}

	public Integer getScrollOrientation() {
		// Returns null if the entry is absent; a non-Integer entry throws ClassCastException.
		return (Integer) properties.get("orientation");

	}

	public void setScrollOrientation(Integer newValue) {
		// An equal value returns without an event, and a null newValue throws. The event passes
		// null as the old value.
		if (newValue.equals(properties.get("orientation")))
			return;
		properties.put("orientation", newValue);
		firePropertyChange("orientation", null, newValue);
	}

	public Image getIconImage() {
		return ICON;
	}

	public String getNewID() {
		return Integer.toString(count++);
	}

	// Dynamic Descriptors

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector());
	}

	/**
	 * The result is the base descriptors, then the orientation descriptor, then the caller's
	 * newDescriptors, all copied by a single running index.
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
