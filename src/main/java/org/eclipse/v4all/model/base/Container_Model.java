/*
 * Extends the component model with a child list and layout settings: a layout choice, a layout
 * axis, and grid column and row counts kept in the inherited property store. Changing the layout
 * rewrites the grid counts, and any layout other than gridbag also clears each child's grid cell.
 * Under border layout the getters report a fixed three-by-three grid, whatever is stored. The
 * property sheet lists the superclass descriptors followed by this class's own static list, and it
 * exchanges the grid counts as text that is parsed back into Integers.
 */
package org.eclipse.v4all.model.base;

import java.util.List;
import java.util.Vector;

import org.eclipse.gef.examples.logicdesigner.model.LogicSubpart;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.properties.P_ID;

public class Container_Model extends Component_Model {

	
	protected static Vector additionalDescriptors = new Vector();	
	/**
	 * Runs after the superclass constructor has created the store; the grid counts stay at -1
	 * until a layout change or an edit sets them.
	 */
	public Container_Model() {
		defaultBeanName = "Container";
		properties.put("layout", new Integer(0));
		properties.put("layoutAxis", new Integer(0));
		properties.put("gridXNumber", new Integer(-1));
		properties.put("gridYNumber", new Integer(-1));		
	}
	/**
	 * Adds a new subpart for this container.
	 * @param child subpart to be added
	 * 
	 */
	public void addChild(LogicSubpart child, int index) {
		((Editor_Model)child).setParent(this);
		// The cast to Editor_Model runs before the list is touched, so a child of another type
		// throws without being added; a negative index appends.
		if (index >= 0)
			children.add(index, child);
		else
			children.add(child);
		fireStructureChange("Children", child);
	}
	/**
	 * Every child must be a Component_Model, or the cast throws partway through and leaves earlier
	 * children already reset.
	 */
	private void deleteGrid() {

		List children = getChildren();
		Component_Model bm;
		if (children.size() > 0) {
			for (int i = 0; i < children.size(); i++) {
				bm = (Component_Model)children.get(i);
				bm.setGridXY(new Integer(-1), new Integer(-1));
			}
		}
	}
	public void setLayout(Integer value) {
		if (value.equals(properties.get("layout")))
			return;
		// Grid counts are rewritten before the layout is stored, so grid listeners still find the
		// old layout in the store. Gridbag gets a 2 by 2 grid; any other layout gets 0 by 0 and
		// clears the children's cells.
		switch (value.intValue()) {
			case P_ID.V_LAYOUT_GRIDBAG :
				setGridXYNumber(new Integer(2), new Integer(2));
				break;
			default :
				setGridXYNumber(new Integer(0), new Integer(0));
				deleteGrid();
		}
		properties.put("layout", value);
		firePropertyChange("layout", null, value);
	}
	public Integer getLayout() {
		return getIntegerProperty("layout");
	}
	private void setLayoutAxis(Integer value) {
		if (value.equals(properties.get("layoutAxis")))
			return;
		properties.put("layoutAxis", value);
		firePropertyChange("layoutAxis", null, value);
	}
	/**
	 * A stored non-Integer makes the cast throw and yields 0, while a missing key yields null.
	 */
	private Integer getLayoutAxis() {
		try {
			return (Integer) properties.get("layoutAxis");
		} catch (Exception ex) {
		}
		return new Integer(0);
	}

	public void setGridXNumber(Integer value) {
		if (value.equals(properties.get("gridXNumber")))
			return;
		properties.put("gridXNumber", value);
		firePropertyChange("gridXNumber", null, value);
	}
	public Integer getGridXNumber() {

		// Under border layout the stored count is ignored: after switching to border the store
		// holds 0, but this getter answers 3.
		if (getLayout().intValue() == P_ID.V_LAYOUT_BORDER)
			return new Integer(3);

		return (Integer) properties.get("gridXNumber");

	}

	public void setGridYNumber(Integer value) {
		if (value.equals(properties.get("gridYNumber")))
			return;
		properties.put("gridYNumber", value);
		firePropertyChange("gridYNumber", null, value);
	}
	/**
	 * Both values are stored before any event fires, so a row listener already sees the new column
	 * count. Events fire only for values that changed, rows first; going from -1,-1 to 2,2 fires
	 * both.
	 */
	public void setGridXYNumber(Integer valueX, Integer valueY) {
		boolean xChanged = false, yChanged = false;
		if (!valueY.equals(properties.get("gridYNumber"))) {
			properties.put("gridYNumber", valueY);
			yChanged = true;
		}
		if (!valueX.equals(properties.get("gridXNumber"))) {
			properties.put("gridXNumber", valueX);
			xChanged = true;
		}
		
		
		if (yChanged)
			firePropertyChange("gridYNumber", null, valueY);
		if (xChanged)
			firePropertyChange("gridXNumber", null, valueX);
	}
	
	public Integer getGridYNumber() {

		if (getLayout().intValue() == P_ID.V_LAYOUT_BORDER)
			return new Integer(3);

		return (Integer) properties.get("gridYNumber");

	}
	/**
	 * Held by reference, not copied, and null until the matching setter runs.
	 */
	private int[] gridArrayX = null;
	private int[] gridArrayY = null;
	public int[] getGridXArray() {
		return gridArrayX;
	}
	public void setGridXArray(int[] gridArrayX) {
		this.gridArrayX = gridArrayX;
	}

	public int[] getGridYArray() {
		return gridArrayY;
	}
	public void setGridYArray(int[] gridArrayY) {
		this.gridArrayY = gridArrayY;
	}
	/**
	 * Layout and axis arrive as Integer indexes from the combo boxes. Grid counts arrive as text
	 * and are parsed, and input such as "abc" throws an exception that is dropped, so the count
	 * stays unchanged.
	 */
	public void setPropertyValue(Object id, Object value) {
		if ("layout".equals(id)) {
			setLayout((Integer) value);
		} else if ("layoutAxis".equals(id)) {
			setLayoutAxis((Integer) value);
		} else if ("gridXNumber".equals(id)) {
			try {
				setGridXNumber(Integer.valueOf((String) value));
			} catch (Exception ex) {
			}
		} else if (
			"gridYNumber".equals(id)) {
			try {
				setGridYNumber(Integer.valueOf((String) value));
			} catch (Exception ex) {
			} 
		}
		else
			super.setPropertyValue(id, value);
	}
	
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector());

	}
	public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {

		// After the first loop, i equals super_pd.length and the later loops continue from there;
		// five inherited, four own and no extra descriptors give an array of nine, with the own
		// entries at indexes 5 to 8.
		IPropertyDescriptor[] super_pd = super.getPropertyDescriptors(new Vector());
		
		IPropertyDescriptor[] result =
			new IPropertyDescriptor[super_pd.length + additionalDescriptors.size() + newDescriptors.size()];
		IPropertyDescriptor propertyDescriptor;
		int i = 0;
		for(i=0;i < super_pd.length; i++)
			  result[i] =  super_pd[i];
		for (int j = 0; j < additionalDescriptors.size(); j++) {
			propertyDescriptor = (IPropertyDescriptor)additionalDescriptors.get(j);
			result[i++] = propertyDescriptor;
		}

		for (int j = 0; j < newDescriptors.size(); j++) {
			propertyDescriptor = (IPropertyDescriptor)newDescriptors.get(j);
			result[i++] = propertyDescriptor;
		}
		return result;
	}

	/**
	 * Grid counts are returned as strings to match the text editors whose input setPropertyValue
	 * parses.
	 */
	public Object getPropertyValue(Object propName) {
		if ("layout".equals(propName)) {
			return getLayout();
		} else if ("layoutAxis".equals(propName)) {
			return getLayoutAxis();
		} else if ("gridXNumber".equals(propName)) {
			return getGridXNumber().toString();
		} else if ("gridYNumber".equals(propName)) {
			return getGridYNumber().toString();
		}
		return super.getPropertyValue(propName);
	}
	
	private static Image ICON;
		static {
			// Built once per class load and shared by all containers; each combo descriptor gets a
			// label provider built on the same name array as its choices.
			ComboBoxPropertyDescriptor comboBoxPropertyDescriptor;
			PropertyDescriptor propertyDescriptor;

		
		comboBoxPropertyDescriptor =
		new ComboBoxPropertyDescriptor(
			"layout",
			"Layout",
			P_ID.D_LAYOUTS);
			comboBoxPropertyDescriptor.setLabelProvider(new Component_Model.Property_Integer(P_ID.D_LAYOUTS));
			comboBoxPropertyDescriptor.setCategory("Container");
		additionalDescriptors.add(comboBoxPropertyDescriptor);

		comboBoxPropertyDescriptor =
		new ComboBoxPropertyDescriptor(
			"layoutAxis",
			"Layout Axis",
			P_ID.D_LAYOUTS_AXIS);
		comboBoxPropertyDescriptor.setLabelProvider(
			new Component_Model.Property_Integer(P_ID.D_LAYOUTS_AXIS));
			comboBoxPropertyDescriptor.setCategory("Container");
		additionalDescriptors.add(comboBoxPropertyDescriptor);

		propertyDescriptor = new TextPropertyDescriptor("gridXNumber", "Grid X Number");
		propertyDescriptor.setCategory("Container");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new TextPropertyDescriptor("gridYNumber", "Grid Y Number");
		propertyDescriptor.setCategory("Container");
		additionalDescriptors.add(propertyDescriptor);
		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/window.gif"));


	}
	
	public Image getIconImage() {
		return ICON;
	}
	
}
