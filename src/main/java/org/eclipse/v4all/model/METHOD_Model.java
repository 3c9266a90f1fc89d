/*
 * Models a small method node: a 16x16 yellow box holding an editable label, with three editable
 * properties for method name, parameters and whether the event is passed on as a parameter. The
 * static block builds their descriptors once under the "Method" category. getPropertyDescriptors
 * returns only those three plus caller extras, not the parent's entries. Writes go through
 * setPropertyValue to setters that store into the inherited properties map and fire a change
 * event; reads are served by getPropertyValue. Once a component model is attached, its size
 * follows this node's.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.properties.P_ID;

public class METHOD_Model extends Component_Model {
	static final long serialVersionUID = 1L;
	protected static java.util.Vector additionalDescriptors = new java.util.Vector();
	/**
	 * Null until setComponentModel is called; while null, setSize changes only this node.
	 */
	private Component_Model componentModel = null;
	private static Image ICON;
	private static int count = 0;
	static {
		PropertyDescriptor p;
		p = new TextPropertyDescriptor("methodName","Method Name");
		p.setCategory("Method");
		additionalDescriptors.add(p);
		p = new TextPropertyDescriptor("methodParameters","Method Parameters");
		p.setCategory("Method");
		additionalDescriptors.add(p);
	// Offered as a combo whose choices and labels both come from P_ID.D_BOOLEAN, so the stored
	// value is an Integer index rather than a Boolean.
	p = new ComboBoxPropertyDescriptor("methodTransferEventParameter","Transfer Event To Parameter",P_ID.D_BOOLEAN) ;
	p.setLabelProvider(new Component_Model.Property_Integer(P_ID.D_BOOLEAN));
	p.setCategory("Method");
	additionalDescriptors.add(p);
	ICON = new Image(null,Component_Model.class.getResourceAsStream("icons/c16/method.gif"));
	}
public METHOD_Model() {
	// The label child is added before colour and size are set, and it is the only child this
	// constructor creates.
	addChild(new EditableLabel_Model());
    setBackgroundColor(new RGB(255,255,100));	
    defaultBeanName = "Method";
	// Runs while componentModel is still null, so this first size is not forwarded anywhere.
	setSize(new Dimension(16,16));
	properties.put("opaque",new Integer(1));
	properties.put("className_Swing","undefined");
	properties.put("className_SWT","undefined");
	properties.put("className_Eclipse","undefined");
	properties.put("className_HTML","undefined");
	properties.put("bean_project","");
	properties.put("bean_path","");
	properties.put("beanClassName","java.Object");
}
public void setComponentModel(Component_Model ControlModel) {
	componentModel = ControlModel;
}
public Image getIconImage() {
	return ICON;
}
public String getNewID() {
	return Integer.toString(count++);
}
public void setSize(Dimension d) {
	super.setSize(d);
	// Forwards the same Dimension, so resizes reach the attached model only after
	// setComponentModel has been called.
	if(componentModel!= null) componentModel.setSize(d);
}
private void setMethodName (String newValue) {
    // An equal stored value returns early with no event. A null newValue throws here, and
    // setPropertyValue swallows that exception.
    if(newValue.equals(properties.get("methodName"))) return ;
	properties.put("methodName",newValue);
	// The old value is sent as null, so listeners learn only the new value.
	firePropertyChange("methodName",null,newValue);
}
private void setMethodParameters (String newValue) {
    if(newValue.equals(properties.get("methodParameters"))) return ;
	properties.put("methodParameters",newValue);
	firePropertyChange("methodParameters",null,newValue);
}
public void setMethodTransferEventParameter (Integer newValue) {
    if(newValue.equals(properties.get("methodTransferEventParameter"))) return ;
	properties.put("methodTransferEventParameter",newValue);
	firePropertyChange("methodTransferEventParameter",null,newValue);
}
public Object getPropertyValue(Object propName) {
	// Because propName.equals is called, a null id throws NullPointerException instead of reaching
	// the parent.
	if(propName.equals("methodName")) return getStringProperty("methodName");
	if(propName.equals("methodParameters")) return getStringProperty("methodParameters");
	if(propName.equals("methodTransferEventParameter")) return getIntegerProperty("methodTransferEventParameter");
	return super.getPropertyValue(propName);
}
public void setPropertyValue(Object id,Object value) {
	if("methodName".equals(id)) {
		// Each cast and setter sits in an empty catch. A null or wrongly typed value leaves the
		// property unchanged and reports nothing.
		try { setMethodName((String)value); } catch (Exception ex) {}
	} else if("methodParameters".equals(id)) {
		try { setMethodParameters((String)value); } catch (Exception ex) {}
	} else if("methodTransferEventParameter".equals(id)) {
		try { setMethodTransferEventParameter((Integer)value); } catch (Exception ex) {}
	} else super.setPropertyValue(id,value);
}
public IPropertyDescriptor[] getPropertyDescriptors() {
    return getPropertyDescriptors(new Vector());
}
public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {
	// The parent's descriptors are not included, so the sheet lists just the three Method entries
	// plus any the caller passes.
	IPropertyDescriptor[] result = new IPropertyDescriptor[additionalDescriptors.size() + newDescriptors.size()];
	int i = 0;
	for(int j = 0; j < additionalDescriptors.size(); j++, i++) {
	    result[i] = (IPropertyDescriptor)additionalDescriptors.get(j);
	}
	for(int j1 = 0; j1 < newDescriptors.size(); j1++, i++) {
	    result[i] = (IPropertyDescriptor)newDescriptors.get(j1);
	}
	return result;
}
}
