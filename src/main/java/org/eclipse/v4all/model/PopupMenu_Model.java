/*
 * Models a popup menu as a container that accepts only menu-item children and carries an extra
 * "actionCommand" text property under the Component category. addChild adds children and fires a
 * "Children" structure change. reOrder then stacks the children vertically, sizes each to the menu
 * width and recomputes the menu height, giving separators a thin 4-pixel slot. actionCommand reads
 * and writes are handled here, and all other properties go to the container base class.
 */
package org.eclipse.v4all.model;

import java.util.List;
import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;

public class PopupMenu_Model extends Container_Model {
	static final long serialVersionUID = 1;

	/**
	 * Holds the Action Command text descriptor added in the static block below, which is listed
	 * after the base descriptors.
	 */
	protected static Vector additionalDescriptors = new Vector();

	static {
		PropertyDescriptor propertyDescriptor;

		propertyDescriptor = new TextPropertyDescriptor("actionCommand", "Action Command");

		propertyDescriptor.setCategory("Component");
		additionalDescriptors.add(propertyDescriptor);

	}

	private static Image ICON;
	private static int count;

	static {
		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/popupmenu.gif"));
	}

	public PopupMenu_Model() {
		defaultBeanName = "PopupMenu";
		// Written straight into the property map instead of going through setSize.
		properties.put("size", new Dimension(30, 18));
		properties.put("className_Swing", "javax.swing.JPopupMenu");
		properties.put("className_SWT", "undefined");
		properties.put("className_Eclipse", "undefined");
		properties.put("className_HTML", "undefined");
		properties.put("text", "");
		properties.put("iconName", "");
	}

	// Accept only MenuItem

	public void addChild(Editor_Model child, int index) {
		// Any other child type is ignored and fires no event. A negative index appends the child
		// at the end.
		if (child instanceof MenuItem_Model) {
			if (index >= 0)
				children.add(index, child);
			else
				children.add(child);

			fireStructureChange("Children", child);
		}
	}

	// Property actionCommand

	private void setActionCommand(String value) {
		// Calls equals on value, so null throws. An unchanged value returns early without an
		// event. The change event carries null as its old value.
		if (value.equals(properties.get("actionCommand"))) {
			return;
		}
		properties.put("actionCommand", value);
		firePropertyChange("actionCommand", null, value);
	}

	private String getActionCommand() {
		Object result = properties.get("actionCommand");
		// A missing or non-String entry reads back as an empty string.
		if (result instanceof String)
			return (String) result;
		else
			return "";
	}

	public void setPropertyValue(Object id, Object value) {
		// The value is cast to String, so any other type throws ClassCastException.
		if ("actionCommand".equals(id))
			setActionCommand((String) value);
		else
			super.setPropertyValue(id, value);
	}

	public Object getPropertyValue(Object propName) {
		if ("actionCommand".equals(propName))
			return getActionCommand();
		else
			return super.getPropertyValue(propName);
	}

	public void reOrder() {
		// Rows are 26 pixels and separators 4, starting at y = 26 below a header slot. The height
		// starts as one row per child, plus one row, plus 1, and each separator takes back 22. For
		// example, two items and one separator give 3*26+27 = 105, minus 22 = 83, which matches
		// 26+26+4+26+1.
		int step = 26;
		final int SEP_SIZE = 4;
		int correction = step - SEP_SIZE;
		int x = 1;
		int y = step;
		int w = getSize().width;
		int h = (this.children.size() * step) + step + 1;
		List children = getChildren();

		if (children.size() > 0) {
			for (int i = 0; i < children.size(); i++) {
				// A child that fails here, for example one that is not a Component_Model, is
				// skipped and y is not advanced for it.
				try {
					if (children.get(i) instanceof Separator_Model) {
						Component_Model element = (Component_Model) children.get(i);
						// Separators sit at x 0 and items at x 1, and both are 4 pixels narrower
						// than the menu.
						element.setSize(new Dimension(w - 4, SEP_SIZE));
						element.setLocation(new Point(0, y));
						y = y + SEP_SIZE;
						h = h - correction;
					} else {
						Component_Model element = (Component_Model) children.get(i);
						element.setSize(new Dimension(w - 4, step));
						element.setLocation(new Point(x, y));
						y = y + step;
					}
				} catch (Exception ex) {
				}
			}
			// Only reached when there are children; an empty menu keeps its current size.
			setSize_0(new Dimension(w, h));
		}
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
	 * The result is the base descriptors, then the Action Command descriptor, then the caller's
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
