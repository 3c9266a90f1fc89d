package org.eclipse.v4all.model.properties;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;
import org.eclipse.v4all.Messages;

/**
 * Property sheet wrapper of a size ("maximumSize", "minimumSize", "preferredSize"). It expands
 * into "width" and "height", edited as text. Its editable value is the wrapper itself, so the
 * sheet hands it back to Component_Model.setPropertyValue, which unwraps it with getValue().
 */
public class Dimension_Property implements IPropertySource {

	public static final String ID_WIDTH = "width"; //$NON-NLS-1$
	public static final String ID_HEIGHT = "height"; //$NON-NLS-1$

	protected static IPropertyDescriptor[] descriptors = new IPropertyDescriptor[] {
		new TextPropertyDescriptor(ID_WIDTH, Messages.DimensionPropertySource_Property_Width_Label),
		new TextPropertyDescriptor(ID_HEIGHT, Messages.DimensionPropertySource_Property_Height_Label)
	};

	protected Dimension dimension;

	/**
	 * Works on a copy, so editing a child does not change the model's Dimension before the model
	 * stores the new value.
	 */
	public Dimension_Property(Dimension dimension) {
		this.dimension = new Dimension(dimension);
	}

	public Dimension getValue() {
		return new Dimension(dimension);
	}

	public Object getEditableValue() {
		return this;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors;
	}

	public Object getPropertyValue(Object id) {
		if (ID_WIDTH.equals(id)) {
			return Integer.toString(dimension.width);
		}
		if (ID_HEIGHT.equals(id)) {
			return Integer.toString(dimension.height);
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
			if (ID_WIDTH.equals(id)) {
				dimension.width = Integer.parseInt(((String) value).trim());
			} else if (ID_HEIGHT.equals(id)) {
				dimension.height = Integer.parseInt(((String) value).trim());
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * The cell text, e.g. "(100, 20)".
	 */
	public String toString() {
		return "(" + dimension.width + ", " + dimension.height + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
