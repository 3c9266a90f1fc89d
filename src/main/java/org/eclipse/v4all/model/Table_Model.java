/*
 * Models a table container that accepts only column models as children and sizes them to share its
 * width equally. Adding a column sets its parent, inserts it, reruns reOrder over every column and
 * then fires a structure change; columns forward drops they receive back here. Header and line
 * visibility are Integer properties kept in the properties map. Combo descriptors show them, and
 * setters change them, firing a property change only when the value actually differs.
 */
package org.eclipse.v4all.model;

import java.util.List;
import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;
import org.eclipse.v4all.model.properties.P_ID;

public class Table_Model 
	extends Container_Model
{
	static final long serialVersionUID = 1;
	protected static java.util.Vector additionalDescriptors = new java.util.Vector();
	private static Image ICON;
	/**
	 * Static counter for getNewID, shared by every table instance.
	 */
	private static int count;


	static
	{
		ComboBoxPropertyDescriptor descriptor =
			new ComboBoxPropertyDescriptor
						("tableHeaderVisible", "Header Visible", P_ID.D_BOOLEAN);
		descriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		descriptor.setCategory("Component");
		additionalDescriptors.add(descriptor);

		descriptor =
			new ComboBoxPropertyDescriptor
						("tableLinesVisible", "Lines Visible", P_ID.D_BOOLEAN);
		descriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		descriptor.setCategory("Component");
		additionalDescriptors.add(descriptor);

		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/table.gif")); //$NON-NLS-1$
	}

	/**
	 * Constructor for Table_Model
	 */
	public Table_Model()
	{
		defaultBeanName = "Table";
		this.setSize(new Dimension(468, 418));
		properties.put("className_Swing", "javax.swing.JTable"); //$NON-NLS-1$
		properties.put("className_SWT", "Table"); //$NON-NLS-1$
		properties.put("className_Eclipse", "undefined"); //$NON-NLS-1$
		properties.put("className_HTML", "undefined"); //$NON-NLS-1$
		// Both flags default to combo index 1 of P_ID.D_BOOLEAN.
		properties.put("tableHeaderVisible", new Integer(1));
		properties.put("tableLinesVisible", new Integer(1));
	}

	public Image getIconImage() {
		return ICON;
	}

	/**
	 * Children that are not columns are dropped silently. A negative index appends; otherwise the
	 * column is inserted at that position.
	 */
	public void addChild(Editor_Model child, int index) {
		if (child instanceof TableColumn_Model) {
			child.setParent(this);
			if (index >= 0){
				children.add(index, child);
			}else{
				children.add(child);
            }
			// Layout runs before the event, so listeners see every column already sized and
			// placed.
			reOrder();
			fireStructureChange("Children", child);
		}
	}

	/**
	 * Splits the table width across the columns at full table height, leaving a one-pixel gap
	 * after each. For a width of 468 and 3 columns, each gets (468-3)/3 = 155 and they sit at x 0,
	 * 156 and 312; with 4 columns each gets 116, at x 0, 117, 234 and 351. With no children
	 * nothing is changed.
	 */
	public void reOrder() {
		List children = getChildren();
		int x = 0;
		int y = 0;
		int height = getSize().height;
		int width = getSize().width;
		if (children.size() > 0) {
			width =
				(getSize().width - children.size()) / children.size();
			for (int i = 0; i < children.size(); i++) {
				// The cast holds because addChild in this class stores nothing but columns.
				TableColumn_Model column = (TableColumn_Model) children.get(i);
				column.setSize(new Dimension(width, height));
				column.setLocation(new Point(x, y));
				x += width + 1;
			}
		}
	}
	
	public String getNewID() {
		return Integer.toString(count++);
	}

	/**
	 * Returns the stored Integer unchanged, as the combo descriptors expect.
	 */
	public Object getPropertyValue(Object propName) {
		if (propName.equals("tableHeaderVisible"))
			return (properties.get("tableHeaderVisible"));
		else if (propName.equals("tableLinesVisible"))
			return (properties.get("tableLinesVisible"));
		else
			return super.getPropertyValue(propName);
	}

	/**
	 * A non-Integer value makes the cast throw; the exception is swallowed, so the flag keeps its
	 * old value.
	 */
	public void setPropertyValue(Object id, Object value) {
		if ("tableHeaderVisible".equals(id)) {
			try {
				setHeaderVisible((Integer) value);
			} catch (Exception ex) {
			}
		} else if ("tableLinesVisible".equals(id)) {
			try {
				setLinesVisible((Integer) value);
			} catch (Exception ex) {
			}
		} else {
			super.setPropertyValue(id, value);
		}
	}

	/**
	 * Returns before any event when the value is unchanged; the event's old value is null.
	 */
	public void setHeaderVisible(Integer newValue) {
		if (newValue.equals(properties.get("tableHeaderVisible")))
			return;

		properties.put("tableHeaderVisible", newValue);
		firePropertyChange("tableHeaderVisible", null, newValue);
	}

	public void setLinesVisible(Integer newValue) {
		if (newValue.equals(properties.get("tableLinesVisible")))
			return;

		properties.put("tableLinesVisible", newValue);
		firePropertyChange("tableLinesVisible", null, newValue);
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector());
	}

	/**
	 * Concatenates the superclass descriptors, then the two visibility combos, then the caller's
	 * extras, in that order.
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
