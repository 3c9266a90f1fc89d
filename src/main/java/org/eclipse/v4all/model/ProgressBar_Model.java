/*
 * Describes a progress bar element as a plain component that starts at 148 by 14 and maps to a
 * Swing progress bar, with no mapping for the other toolkits. Property reads and writes pass
 * straight to the component base class. The icon and the ID counter are shared per class. The
 * property sheet list is the base descriptors followed by this class's extra list and the
 * caller's.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;

public class ProgressBar_Model extends Component_Model {
	static final long serialVersionUID = 1;

	/**
	 * Extra descriptors shared by all progress bars. Nothing in this class fills it, so it adds no
	 * entries here.
	 */
	protected static Vector additionalDescriptors = new Vector();

	private static Image ICON;
	/**
	 * Per-class counter; getNewID returns it and then increments, so the first ID is "0".
	 */
	private static int count;

	static {
		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/progressbar.gif"));
	}

	public ProgressBar_Model() {
		defaultBeanName = "ProgressBar";
		setSize(new Dimension(148, 14));
		properties.put("className_Swing", "javax.swing.JProgressBar");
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

	// Property-Sheet

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector());
	}

	/**
	 * Concatenates base, class-level and caller descriptors into a new array sized to their total.
	 * With an empty caller vector and no extras, the result holds just the base entries.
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
