/*
 * Models a bordered group container for the designer that carries one text property. Its value is
 * read and written through the generic property methods and shown in the property sheet via the
 * static descriptor list. Setting the text fires a change event only when the value differs.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.v4all.common.atools.AString;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;
import org.eclipse.v4all.model.base.Interface_Label;
import org.eclipse.v4all.model.properties.Text_PropertyDescriptor;

public class Group_Model extends Container_Model implements Interface_Label{
	static final long serialVersionUID = 1;
	/**
	 * Passed as the style argument of the `text` descriptor; `Label_Model` uses the same value.
	 */
	public static final int MULTI_STYLE = 2818;
	protected static Vector additionalDescriptors=new Vector();
	private static Image ICON;
	/**
	 * Per-class counter for `getNewID`, separate from the counters in the other model classes.
	 */
	private static int count=0;

	static {
		PropertyDescriptor idesc;

		//Prop 1
		idesc = new Text_PropertyDescriptor("text", "Text",MULTI_STYLE);
		idesc.setCategory("Component");
		additionalDescriptors.add(idesc);
		
		// icons are loaded relative to Component_Model
		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/group.gif"));
	}

	public Group_Model() {
		super();
		defaultBeanName="Group";
		setSize(new Dimension(160,120));
		properties.put("className_Swing","javax.swing.JPanel");
		properties.put("className_SWT","Group");
		properties.put("className_Eclipse","undefined");
		properties.put("className_HTML","undefined");
		// The empty string is the marker that makes `getPropertyValue` generate a default text on
		// first read.
		properties.put("text","");
	}


	public Image getIconImage(){
		return ICON;
	}
	public String getNewID(){
		return Integer.toString(count++);
	}
	public void setText(String newValue) {
		// An equal value returns early so no event fires. `newValue` must be non-null because
		// `equals` is called on it.
		if (newValue.equals(properties.get("text"))) return;
		properties.put("text",newValue);
		this.firePropertyChange("text",null,newValue);
	}
	public String getText() {
		return getStringProperty("text");
	}
	
	public void setIconName(String newValue) {
		if (newValue.equals(properties.get("iconName"))) return;
		properties.put("iconName",newValue);
		this.firePropertyChange("iconName",null,newValue);
	}
	public String getIconName() {
		return getStringProperty("iconName");
	}

	public Object getPropertyValue(Object propName) {
		// Only `text` is handled here; every other id goes to the container's getter.
		if ("text".equals(propName)){
			String nameString=this.getClass().getName();
			// An empty text is replaced with the class leaf name plus `defaultBeanNumber`, with
			// `_Model` removed. For example, bean number 2 could yield "Group 2". The result is
			// written straight to the map, so no change event fires.
			if (properties.get("text").equals("")) {
				nameString = AString.getLeafName(nameString);
				nameString=nameString+" "+defaultBeanNumber.intValue();
				properties.put("text",AString.replace(nameString,"_Model",""));
			}
			return getText();
		}

	    return super.getPropertyValue(propName);
	}
	public void setPropertyValue(Object id, Object value) {
		if ("text".equals(id)) setText((String)value);
		else super.setPropertyValue(id,value);
	}
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector());
	}
	public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {
		// The result holds the inherited descriptors, then the single `text` descriptor, then any
		// caller-supplied ones, in that order.
		IPropertyDescriptor[] propertyDescriptors=super.getPropertyDescriptors(new Vector());
		IPropertyDescriptor[] propDescriptors = new IPropertyDescriptor[propertyDescriptors.length+additionalDescriptors.size()+newDescriptors.size()];
		int offset=0;
		for (int i=0;i<propertyDescriptors.length;i++)
			propDescriptors[i]=propertyDescriptors[i];
		offset+=propertyDescriptors.length;
		for (int i=0;i<additionalDescriptors.size();i++)
			propDescriptors[i+offset]=(IPropertyDescriptor)additionalDescriptors.get(i);
		offset+=additionalDescriptors.size();
		for (int i=0;i<newDescriptors.size();i++)
			propDescriptors[i+offset]=(IPropertyDescriptor)newDescriptors.get(i);
		return propDescriptors;
	}
}
