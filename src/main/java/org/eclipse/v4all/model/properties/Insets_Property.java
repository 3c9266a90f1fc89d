package org.eclipse.v4all.model.properties;

import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

/**
 * Property sheet wrapper of the "margin". It expands into "top", "left", "bottom" and "right",
 * edited as text. Like Dimension_Property, its editable value is the wrapper itself, which
 * Component_Model.setPropertyValue unwraps with getValue().
 */
public class Insets_Property implements IPropertySource {

	public static final String ID_TOP = "top"; //$NON-NLS-1$
	public static final String ID_LEFT = "left"; //$NON-NLS-1$
	public static final String ID_BOTTOM = "bottom"; //$NON-NLS-1$
	public static final String ID_RIGHT = "right"; //$NON-NLS-1$

	protected static IPropertyDescriptor[] descriptors = new IPropertyDescriptor[] {
		new TextPropertyDescriptor(ID_TOP, "Top"), //$NON-NLS-1$
		new TextPropertyDescriptor(ID_LEFT, "Left"), //$NON-NLS-1$
		new TextPropertyDescriptor(ID_BOTTOM, "Bottom"), //$NON-NLS-1$
		new TextPropertyDescriptor(ID_RIGHT, "Right") //$NON-NLS-1$
	};

	protected Insets insets;

	/**
	 * Works on a copy, so editing a child does not change the model's Insets before the model
	 * stores the new value.
	 */
	public Insets_Property(Insets insets) {
		this.insets = new Insets(insets);
	}

	public Insets getValue() {
		return new Insets(insets);
	}

	public Object getEditableValue() {
		return this;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors;
	}

	public Object getPropertyValue(Object id) {
		if (ID_TOP.equals(id)) {
			return Integer.toString(insets.top);
		}
		if (ID_LEFT.equals(id)) {
			return Integer.toString(insets.left);
		}
		if (ID_BOTTOM.equals(id)) {
			return Integer.toString(insets.bottom);
		}
		if (ID_RIGHT.equals(id)) {
			return Integer.toString(insets.right);
		}
		return null;
	}

	public boolean isPropertySet(Object id) {
		return false;
	}

	public void resetPropertyValue(Object id) {
	}

	/**
	 * Text that is not an integer is ignored.
	 */
	public void setPropertyValue(Object id, Object value) {
		try {
			if (ID_TOP.equals(id)) {
				insets.top = Integer.parseInt(((String) value).trim());
			} else if (ID_LEFT.equals(id)) {
				insets.left = Integer.parseInt(((String) value).trim());
			} else if (ID_BOTTOM.equals(id)) {
				insets.bottom = Integer.parseInt(((String) value).trim());
			} else if (ID_RIGHT.equals(id)) {
				insets.right = Integer.parseInt(((String) value).trim());
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * The cell text, e.g. "(0, 0, 0, 0)" in the order top, left, bottom, right.
	 */
	public String toString() {
		return "(" + insets.top + ", " + insets.left + ", " + insets.bottom + ", " + insets.right + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}
}
