/*
 * Models an editor pane component, mapped to javax.swing.JEditorPane for Swing and "undefined" for
 * the other targets. Property reads and writes pass straight to the superclass. Descriptors
 * combine the superclass's with this class's static list and any supplied by the caller. IDs come
 * from a counter shared by all instances.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;

/**
 * Model for EditorPane
 */
public class EditorPane_Model extends Component_Model {
	static final long serialVersionUID = 1;
	/**
	 * Nothing in this class adds to this list, so it contributes no entries to the descriptor
	 * array.
	 */
	protected static Vector additionalDescriptors = new Vector();
	private static Image ICON;
	private static int count;

	static {
		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/editorpane.gif"));

	}

	public EditorPane_Model() {
	    defaultBeanName = "EditorPane";
		properties.put("className_Swing", "javax.swing.JEditorPane");
		properties.put("className_SWT", "undefined");
		properties.put("className_Eclipse", "undefined");
		properties.put("className_HTML", "undefined");
	}

	public Image getIconImage() {
		return ICON;
	}

	/**
	 * Returns the static counter before incrementing it, so the first pane gets "0".
	 */
	public String getNewID() {
		return Integer.toString(count++);
	}
	
	public Object getPropertyValue(Object propName) {
		return super.getPropertyValue(propName);
	}
	
	public void setPropertyValue(Object id, Object value) {
		super.setPropertyValue(id, value);
	}
	
    public IPropertyDescriptor [] getPropertyDescriptors(){
        return getPropertyDescriptors(new Vector());
    }

    public IPropertyDescriptor [] getPropertyDescriptors(Vector pds){
        IPropertyDescriptor [] superSublass = super.getPropertyDescriptors(new Vector());
        // The size is the inherited count plus this class's list plus the caller's. The index i
        // carries over between the three copy loops, so the segments sit back to back with no
        // gaps.
        IPropertyDescriptor[] composit = new IPropertyDescriptor[superSublass.length + additionalDescriptors.size()+pds.size()];
        int i = 0;
        for(i=0; i<superSublass.length; i++)
            composit[i] = superSublass[i];
        //copy proDescriptors into the IPropertyDescriptor array
        for(int j=0;j<additionalDescriptors.size();j++){
            composit[i] = (IPropertyDescriptor)additionalDescriptors.get(j);
            i++;
        }
        //copy proDescriptors into the IPropertyDescriptor array
        for(int j=0;j<pds.size();j++, i++)
            composit[i] = (IPropertyDescriptor)pds.get(j);
        return composit;
    }
}
