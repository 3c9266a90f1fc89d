/*
 * Models an editable text label whose text is stored under the "editableLabelText" property.
 * getLabelContents reads it back, returning "Label" when it is empty, and setLabelContents stores
 * it and fires a "labelContents" change. The model reports a fixed size and lists only the
 * inherited additionalDescriptors plus any descriptors it is given.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.examples.logicdesigner.LogicMessages;
import org.eclipse.gef.examples.logicdesigner.model.LED;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;

public class EditableLabel_Model extends Component_Model {

	private String text = LogicMessages.LogicPlugin_Tool_CreationTool_LogicLabel;
	private static Image LOGIC_LABEL_ICON;
	private static int count;

	static {
		LOGIC_LABEL_ICON = new Image(null, LED.class.getResourceAsStream("icons/label16.gif"));
	}

	public String getLabelContents() {
		// The text field is overwritten from properties on every read, so its initial
		// LogicMessages value only matters before the first call.
		text = getStringProperty("editableLabelText");
		if (text.equals(""))
			text = "Label";
		return (text);
	}

	public Image getIconImage() {
		return LOGIC_LABEL_ICON;
	}

	public String getNewID() {
		return Integer.toString(count++);
	}
	
	/**
	 * Any size set on the model is ignored; this always returns (-1, -1).
	 */
	public Dimension getSize() {
		return new Dimension(-1, -1);
	}
	
	/**
	 * Leaves out the superclass's own descriptor list: only additionalDescriptors, then the given
	 * vector, in that order.
	 */
	public IPropertyDescriptor[] getPropertyDescriptors(Vector vector) {
		IPropertyDescriptor[] result = new IPropertyDescriptor[
			additionalDescriptors.size() + 
			vector.size()
			];
		int i = 0;
		for (int j = 0; j < additionalDescriptors.size(); j++, i++) {
			result[i] = (IPropertyDescriptor) additionalDescriptors.get(j);
			}
		
		for (int j = 0; j < vector.size(); j++, i++)
			result[i] = (IPropertyDescriptor) vector.get(j);
		return result;
	}
	/**
	 * Sets the label text.
	 * 
	 * @param s the new label text
	 */
	public void setLabelContents(String s) {
		this.text = s;
		properties.put("editableLabelText", text);
		// The stored key is "editableLabelText" but the event is named "labelContents", with "" as
		// the old value.
		firePropertyChange("labelContents", "", text);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return (
			LogicMessages.LogicPlugin_Tool_CreationTool_LogicLabel
				+ " #" + getID()
				+ " " + LogicMessages.PropertyDescriptor_Label_Text + "=" + getLabelContents());
	}
}
