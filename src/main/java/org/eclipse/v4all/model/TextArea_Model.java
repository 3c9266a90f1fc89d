/*
 * Models a multi-line text area as a Label_Model variant with a white, opaque background, a 160 by
 * 120 default size and its Swing class name recorded. Reading and writing properties is left
 * entirely to the superclass. It registers no descriptors of its own, so its property sheet is the
 * label's plus any extras a caller passes in.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Interface_Label;

public class TextArea_Model
	extends Label_Model
	implements Interface_Label
{
	static final long serialVersionUID = 1;
	/**
	 * Stays empty, because the static block only loads the icon.
	 */
	protected static java.util.Vector additionalDescriptors = new java.util.Vector();
	private static Image ICON;
	/**
	 * Static counter for getNewID; the first call returns "0" and each later call returns the next
	 * integer.
	 */
	private static int count;


	static
	{
		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/textarea.gif")); //$NON-NLS-1$
	}

	/**
	 * Constructor for TextArea_Model
	 */
	public TextArea_Model() {
		super();
		defaultBeanName = "TextArea";
		setBackgroundColor(new RGB(255, 255, 255));
		this.setSize(new Dimension(160,120));
		properties.put("className_Swing", "javax.swing.JTextArea"); //$NON-NLS-1$
		properties.put("className_SWT", "undefined"); //$NON-NLS-1$
		properties.put("className_Eclipse", "undefined"); //$NON-NLS-1$
		properties.put("className_HTML", "undefined"); //$NON-NLS-1$
		properties.put("opaque", new Integer(1));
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

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector());
	}

	/**
	 * With additionalDescriptors empty, the result is the superclass list followed by
	 * newDescriptors.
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
