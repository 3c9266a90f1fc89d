/*
 * Specialises the frame model for a window that lives inside another frame. It inherits all frame
 * properties and adds four on/off window options stored as combo indices. It also has its own
 * icon, ID counter and descriptor list. Getter and setter calls not about these four options fall
 * through to `Frame_Model`, so the title, style and layout behaviour is unchanged.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;
import org.eclipse.v4all.model.properties.P_ID;

public class InternalFrame_Model extends Frame_Model {
	static final long serialVersionUID = 1;
	/**
	 * Hides `Frame_Model.additionalDescriptors`. The frame's own four descriptors still appear
	 * because `Frame_Model.getPropertyDescriptors` appends its own static list.
	 */
	protected static Vector additionalDescriptors=new Vector();
	private static Image ICON;
	/**
	 * Separate from `Frame_Model.frameCount`, so internal frames are numbered independently from
	 * 0.
	 */
	private static int count=0;

	static {
		IPropertyDescriptor idesc;

		//Prop 1
		idesc = new ComboBoxPropertyDescriptor("closable", "Closable",P_ID.D_BOOLEAN);
		((ComboBoxPropertyDescriptor) idesc).setLabelProvider(new Component_Model.Property_Integer(P_ID.D_BOOLEAN));
		((ComboBoxPropertyDescriptor) idesc).setCategory("Component");
		additionalDescriptors.add(idesc);

		//Prop 2
		idesc = new ComboBoxPropertyDescriptor("iconifiable", "Iconifiable",P_ID.D_BOOLEAN);
		((ComboBoxPropertyDescriptor) idesc).setLabelProvider(new Component_Model.Property_Integer(P_ID.D_BOOLEAN));
		((ComboBoxPropertyDescriptor) idesc).setCategory("Component");
		additionalDescriptors.add(idesc);
		
		//Prop 3
		idesc = new ComboBoxPropertyDescriptor("maximizeable", "Maximizeable",P_ID.D_BOOLEAN);
		((ComboBoxPropertyDescriptor) idesc).setLabelProvider(new Component_Model.Property_Integer(P_ID.D_BOOLEAN));
		((ComboBoxPropertyDescriptor) idesc).setCategory("Component");
		additionalDescriptors.add(idesc);
		
		//Prop 4
		idesc = new ComboBoxPropertyDescriptor("resizeable", "Resizeable", P_ID.D_BOOLEAN);
		((ComboBoxPropertyDescriptor) idesc).setLabelProvider(new Component_Model.Property_Integer(P_ID.D_BOOLEAN));
		((ComboBoxPropertyDescriptor) idesc).setCategory("Component");
		additionalDescriptors.add(idesc);

		// icons are loaded relative to Container_Model
		ICON = new Image(null, Container_Model.class.getResourceAsStream("icons/c16/internalframe.gif"));
	}
	
	public InternalFrame_Model() {
		// The frame constructor runs first, so title, size, style and MDI defaults are inherited.
		// Only the bean name and class names are overwritten here.
		super();
		defaultBeanName="InternalFrame";
		properties.put("className_Swing","javax.swing.JInternalFrame");
		properties.put("className_SWT","undefined");
		properties.put("className_Eclipse","undefined");
		properties.put("className_HTML","undefined");
		// 1 is an index into `P_ID.D_BOOLEAN`, and all four window options start at that index.
		properties.put("closable",new Integer(1));
		properties.put("iconifiable",new Integer(1));
		properties.put("maximizeable",new Integer(1));
		properties.put("resizeable",new Integer(1));
	}

	/**
	 * Any exception from a setter is discarded, such as a `ClassCastException` from a
	 * non-`Integer` value or an NPE from null. In that case the stored value simply stays
	 * unchanged.
	 */
	public void setPropertyValue(Object id, Object value) {
		if ("closable".equals(id)) {
			try{setClosable((Integer)value);}catch(Exception e){}
		} else if ("iconifiable".equals(id)) {
			try{setIconifiable((Integer)value);}catch(Exception e){}
		} else if ("maximizeable".equals(id)){
			try{setMaximizeable((Integer)value);}catch(Exception e){}
		} else if ("resizeable".equals(id)) {
			try{setResizeable((Integer)value);}catch(Exception e){}
		} else super.setPropertyValue(id,value);
	}
	public Object getPropertyValue(Object propName) {
		// `equals` is called on `propName`, so it must be non-null here. The raw stored `Integer`
		// is returned without a fallback.
		if (propName.equals("closable")) 
			return properties.get("closable");
		if (propName.equals("iconifiable")) 
			return properties.get("iconifiable");
		if (propName.equals("maximizeable")) 
			return properties.get("maximizeable");
		if (propName.equals("resizeable")) 
			return properties.get("resizeable");
		return super.getPropertyValue(propName);
	}

	private void setClosable(Integer newValue) {
		// An equal value returns early so no event fires. Listeners receive null as the old value.
		if (newValue.equals(properties.get("closable"))) return;
		properties.put("closable",newValue);
		this.firePropertyChange("closable",null,newValue);
	}
	private void setIconifiable(Integer newValue) {
		if (newValue.equals(properties.get("iconifiable"))) return;
		properties.put("iconifiable",newValue);
		this.firePropertyChange("iconifiable",null,newValue);
	}
	private void setMaximizeable(Integer newValue) {
		if (newValue.equals(properties.get("maximizeable"))) return;
		properties.put("maximizeable",newValue);
		this.firePropertyChange("maximizeable",null,newValue);
	}
	private void setResizeable(Integer newValue) {
		if (newValue.equals(properties.get("resizeable"))) return;
		properties.put("resizeable",newValue);
		this.firePropertyChange("resizeable",null,newValue);
	}
	
	/**
	 * Overrides the frame icon with this class's own static image.
	 */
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
		// The superclass call reaches `Frame_Model`, which already adds the container and frame
		// descriptors. The result is therefore container, frame four, internal-frame four, then
		// the caller's extras.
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
