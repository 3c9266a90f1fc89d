/*
 * Models a factory component drawn as a 16x16 icon, with the default bean name "Factory" and one
 * class-name property per target that starts as "undefined". Property reads and writes go straight
 * to Component_Model. Descriptors are the superclass's list, then this class's static list, then
 * any caller-supplied extras.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;

public class FACTORY_Model extends Component_Model {

	static final long serialVersionUID = 1L;

	/**
	 * Static and initially empty; whatever it holds is shared by every factory instance.
	 */
	protected static Vector additionalDescriptors = new Vector();

	private static Image ICON =
		new Image(null,Component_Model.class.getResourceAsStream("icons/c16/factory.gif")); //$NON-NLS-1$
	
	/**
	 * Separate from the counters in other model classes, so factory IDs number from "0" on their
	 * own.
	 */
	private static int count = 0;

	public FACTORY_Model() {
		super();
		defaultBeanName="Factory";
		// Unlike the diagram's field writes, this goes through setSize.
		setSize(new Dimension(16,16));
		
		
		properties.put("opaque", new Integer(0));
		properties.put("className_Swing", "undefined");
		properties.put("className_SWT", "undefined");
		properties.put("className_Eclipse", "undefined");
		properties.put("className_HTML", "undefined");
	}
	
	/**
	 * Get the icon for the object.
	 * @return The icon Image Icon.
	 */
	public Image getIconImage() {
		return ICON;
	}

	public String getNewID() {
		return Integer.toString(count++);
	}

	/*
	 * Property Support
	 */



	public Object getPropertyValue(Object propName) {
		return super.getPropertyValue(propName);
	}

	public void setPropertyValue(Object id, Object value) {
		super.setPropertyValue(id, value);
	}

	
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector());
	}
	
	public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {

		// Asks the superclass for its list with no extras, then appends this class's own.
		IPropertyDescriptor[] superDescriptors = super.getPropertyDescriptors(new Vector());
		IPropertyDescriptor[] result =
			new IPropertyDescriptor[superDescriptors.length
				+ additionalDescriptors.size()
				+ newDescriptors.size()];

		int i = 0;
		int j = 0;
		for (i = 0; i < superDescriptors.length; i++) {
			result[i] = superDescriptors[i];
		}
		for (j = 0; j < additionalDescriptors.size(); j++) {
			result[i++] = (IPropertyDescriptor) additionalDescriptors.get(j);
		}
		for (j = 0; j < newDescriptors.size(); j++) {
			result[i++] = (IPropertyDescriptor) newDescriptors.get(j);
		}
		return result;
	}

}
