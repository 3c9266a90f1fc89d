/*
 * Describes a panel element of the visual model: a container that starts at 160 by 120 and records
 * the class it maps to for each target toolkit. It also shows a shared icon and hands out
 * sequential IDs from a per-class counter. Property reads and writes go straight to the container
 * base class. The property sheet gets the base descriptors, then this class's extra list, then any
 * the caller passes in.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;

public class Panel_Model extends Container_Model {
	static final long serialVersionUID = 1;

	/**
	 * Extra property-sheet descriptors shared by every panel. Nothing in this class adds to it, so
	 * here it adds no entries.
	 */
	protected static Vector additionalDescriptors = new Vector();

	/**
	 * Loaded once from the class path when the class initialises, and returned to every instance
	 * by getIconImage.
	 */
	private static Image ICON;
	/**
	 * Shared by all panels. getNewID returns the current value and then increments it, so IDs run
	 * "0", "1", "2" across all instances.
	 */
	private static int count;

	static {
		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/panel.gif"));
	}

	public Panel_Model() {
		defaultBeanName = "Panel";
		setSize(new Dimension(160, 120));
		properties.put("className_Swing", "javax.swing.JPanel");
		properties.put("className_SWT", "Group");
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

	// Property-Sheet

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector());
	}

	/**
	 * Builds a fresh array: the base class's descriptors (asked for with an empty vector), then
	 * additionalDescriptors, then newDescriptors. For example, 8 base, 0 extra and 2 new give a
	 * 10-slot array with the new ones at indexes 8 and 9.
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
		// i carries on from where the previous loop stopped, so each block lands directly after
		// the one before.
		for (int j = 0; j < additionalDescriptors.size(); j++, i++) {
			result[i] = (IPropertyDescriptor) additionalDescriptors.get(j);
		}
		for (int k = 0; k < newDescriptors.size(); k++, i++) {
			result[i] = (IPropertyDescriptor) newDescriptors.get(k);
		}
		return result;
	}
}
