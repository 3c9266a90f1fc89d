/*
 * Models a text label for the designer, holding text and icon-name properties in the inherited
 * map. The property sheet edits them through `setPropertyValue`, and setters fire change events
 * only on a real change. Reading an empty text fills in a generated default name. It has its own
 * icon, ID counter and descriptor list.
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

public class Label_Model extends Component_Model implements Interface_Label{
	static final long serialVersionUID = 1;
	public static final int MULTI_STYLE = 2818;
	/**
	 * Holds the `text` and `iconName` descriptors, built once and shared by every label.
	 */
	protected static Vector additionalDescriptors=new Vector();
	private static Image ICON;
	/**
	 * Per-class counter behind `getNewID`; the first call returns "0".
	 */
	private static int count=0;

	
	static {
		PropertyDescriptor idesc;

		//Prop 1
		idesc = new Text_PropertyDescriptor("text", "Text",MULTI_STYLE);
		idesc.setCategory("Component");
		additionalDescriptors.add(idesc);

		//Prop 2
		idesc = new Text_PropertyDescriptor("iconName", "Icon Name");
		idesc.setCategory("Component");
		additionalDescriptors.add(idesc);
		
		// icons are loaded relative to Container_Model
		ICON = new Image(null, Container_Model.class.getResourceAsStream("icons/c16/label.gif"));
	}

	public Label_Model() {
		super();
		defaultBeanName="Label";
		// An empty text is the marker that `getPropertyValue` later replaces with a generated
		// name.
		properties.put("text","");
		properties.put("iconName", "");
		properties.put("opaque", new Integer(0));
		setSize(new Dimension(45,14));
		properties.put("className_Swing","javax.swing.JLabel");
		properties.put("className_SWT","undefined");
		properties.put("className_Eclipse","undefined");
		properties.put("className_HTML","undefined");
	}
	public void setPropertyValue(Object id, Object value) {
		// Both values are cast to `String` unchecked. Other ids, such as `opaque`, go to the
		// component superclass.
		if ("text".equals(id)) setText((String)value);
		else if ("iconName".equals(id)) setIconName((String)value);
		else super.setPropertyValue(id,value);
	}

	
	public void setText(String newValue) {
		// An equal value returns early so no event fires. `newValue` must be non-null.
		if (newValue.equals(properties.get("text"))) return;
		properties.put("text",newValue);
		this.firePropertyChange("text",null,newValue);
	}
	public void setIconName(String newValue) {
		if (newValue.equals(properties.get("iconName"))) return;
		properties.put("iconName",newValue);
		this.firePropertyChange("iconName",null,newValue);
	}

	public String getIconName() {
		// Reads the map directly with a cast, so a non-`String` entry would fail here.
		return (String)(properties.get("iconName"));
	}
	public String getText() {
		return (String)(properties.get("text"));
	}
	
	public Object getPropertyValue(Object propName) {
		if ("text".equals(propName)){
			String nameString=this.getClass().getName();
			// Any "Toggel" in the runtime class name is rewritten as "Toggle" before the default
			// text is built from it.
			nameString=AString.replace(nameString,"Toggel","Toggle");
			// When the text is empty, it becomes the leaf name plus `defaultBeanNumber` with
			// `_Model` removed. For example, bean number 5 could give "Label 5". It is stored
			// directly, so no change event fires.
			if (properties.get("text").equals("")) {
				nameString = AString.getLeafName(nameString);
				nameString=nameString+" "+defaultBeanNumber.intValue();
				properties.put("text",AString.replace(nameString,"_Model",""));
			}

			return getText();
		}

		if ("iconName".equals(propName)) 
			return getIconName();

	    return super.getPropertyValue(propName);
	}
	public Image getIconImage(){
		return ICON;
	}
	public String getNewID(){
		return Integer.toString(count++);
	}
		public IPropertyDescriptor[] getPropertyDescriptors() {
			return getPropertyDescriptors(new Vector());
		}
		public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {
			// The result holds the inherited component descriptors, then `text` and `iconName`,
			// then any descriptors the caller passes in.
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
