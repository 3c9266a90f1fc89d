/*
 * Models an event-to-method connection whose one extra property, "v4all_events", holds an Integer
 * index chosen from a combo box. The combo descriptor is built once and shared by every instance,
 * and getPropertyDescriptors appends it after the parent's descriptors. Reads and writes of that
 * key are handled here and every other key goes to Connection_Model, with a change event fired
 * only when the stored index actually changes.
 */
package org.eclipse.v4all.model.connections;

import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Connection_Model;
import org.eclipse.v4all.model.properties.P_ID;

/**
 * Connection model that adds a single "Events" combo-box property to the descriptors inherited
 * from Connection_Model.
 */
public class Connection_EventToMethod_Model extends Connection_Model {

	static final long serialVersionUID = 1;

	protected static Vector additionalDescriptors = new Vector();

	static {
		// ComboBoxPropertyDescriptor takes the key, the display name and the array of choice
		// labels, so P_ID.D_EVENTS supplies the combo's entries.
		PropertyDescriptor descriptor = new ComboBoxPropertyDescriptor("v4all_events", "Events", P_ID.D_EVENTS);
		descriptor.setLabelProvider(new Property_Integer(P_ID.D_EVENTS));
		descriptor.setCategory("Connections");
		additionalDescriptors.add(descriptor);
	}
	
	
	private static Image ICON;
	static {
		// the icon is loaded relative to the Component_Model class
		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/splitpane.gif"));		
	}
	
	/**
	 * Static, so every instance draws from one counter starting at zero.
	 */
	private static int count;

	public Connection_EventToMethod_Model() {

		defaultBeanName = "EtoM";
		defaultBeanNumber = new Integer(1);

		// Index 0 is the starting selection, so a fresh model shows the first combo entry.
		properties.put("v4all_events", new Integer(0));

		properties.put("className_Swing", "javax.swing.JSplitPane");

		properties.put("className_SWT", "undefined");
		properties.put("className_Eclipse", "undefined");
		properties.put("className_HTML", "undefined");

	}

	public Image getIconImage() {
		return ICON;
	}

	public String getNewID() {
		// Post-increment hands out the current value: the first call returns "0", the next "1".
		return Integer.toString(count++);
	}

	/**
	 * Handles the events property here, everything else is passed to the parent.
	 */
	public void setPropertyValue(Object id, Object value) {

		if ("v4all_events".equals(id)) {
			try {
				// A value that is not an Integer, or a null, throws inside this call; the
				// exception is swallowed and the stored index stays as it was.
				setEvents((Integer) value);
			} catch (Exception e) {
			}

			return;
		} else {
			super.setPropertyValue(id, value);
		}
	}

	private void setEvents(Integer newValue) {
		// Returning early on an equal index means listeners hear only real changes.
		if (newValue.equals(properties.get("v4all_events")))
			return;
		properties.put("v4all_events", newValue);		
		firePropertyChange("v4all_events", null, newValue);
	}

	public Object getPropertyValue(Object propName) {
		if (propName.equals("v4all_events"))
			return properties.get("v4all_events");
		else
			return super.getPropertyValue(propName);
	}

	/**
	 * @see org.eclipse.ui.views.properties.IPropertySource#getPropertyDescriptors()
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector());
	}

	/**
	 * Overridden to return our plus parent's specialized descriptors.
	 */
	public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {
		// The parent receives an empty vector, so caller-supplied descriptors are added only once,
		// at the end below.
		IPropertyDescriptor[] inherited = super.getPropertyDescriptors(new Vector());

		// The array is sized exactly: for example, 5 inherited, 1 additional and 2 new descriptors
		// give 8 slots, filled in that order.
		IPropertyDescriptor[] result = new IPropertyDescriptor[inherited.length + additionalDescriptors.size() + newDescriptors.size()];

		int index = 0;

		for (int i = 0; i < inherited.length; i++) {
			result[index++] = inherited[i];
		}

		for (int i = 0; i < additionalDescriptors.size(); i++) {
			result[index++] = (IPropertyDescriptor) additionalDescriptors.get(i);
		}

		for (int i = 0; i < newDescriptors.size(); i++) {
			result[index++] = (IPropertyDescriptor) newDescriptors.get(i);
		}

		return result;
	}
	

}
