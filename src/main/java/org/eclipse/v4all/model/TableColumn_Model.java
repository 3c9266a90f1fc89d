/*
 * Models a single table column in the visual editor. Its index, width and resizable flag live in
 * the inherited properties map, and three descriptors show them in the property sheet. Each setter
 * fires a property change when a value changes. Columns dropped onto a column are handed up to the
 * parent Table_Model, which lays out all of its columns. Reads return index and width as strings
 * for text editors and the resizable flag as an Integer combo index.
 */
package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.properties.P_ID;

public class TableColumn_Model
	extends Component_Model
{
	static final long serialVersionUID = 1;
	/**
	 * Descriptors this class appends after the superclass's. The static block fills it once, and
	 * every instance shares it.
	 */
	protected static java.util.Vector additionalDescriptors = new java.util.Vector();
	private static Image ICON;
	/**
	 * Per-class counter behind getNewID. All column instances share it, and it is separate from
	 * the counters in the other model classes.
	 */
	private static int count;


	static
	{
		// Combo values are Integer indexes into P_ID.D_BOOLEAN. That is why the constructor seeds
		// tableColumnResizable with an Integer and setPropertyValue casts to Integer.
		ComboBoxPropertyDescriptor descriptor =
			new ComboBoxPropertyDescriptor
						("tableColumnResizable", "Resizable", P_ID.D_BOOLEAN);
		descriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		descriptor.setCategory("Component");
		additionalDescriptors.add(descriptor);

		TextPropertyDescriptor desc = new TextPropertyDescriptor("tableColumnIndex", "Index");
		desc.setLabelProvider(new Property_Integer());
		desc.setCategory("Component");
		additionalDescriptors.add(desc);
		
		desc = new TextPropertyDescriptor("tableColumnWidth", "Width");
		desc.setLabelProvider(new Property_Integer());
		desc.setCategory("Component");
		additionalDescriptors.add(desc);

		// Loaded once per class. The relative path resolves against Component_Model's package, not
		// this class's.
		ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/tablecolumn.gif")); //$NON-NLS-1$
	}

	/**
	 * Constructor for TableColumn_Model
	 */
	public TableColumn_Model() {
		super();
		defaultBeanName = "TableColumn";
		setBackgroundColor(new RGB(255, 255, 255));
		properties.put("className_Swing", "javax.swing.table.TableColumn");
		properties.put("className_SWT", "undefined");
		properties.put("className_Eclipse", "undefined");
		properties.put("className_HTML", "undefined");
		// A width of 0 means no explicit width has been set, so getColumnWidth reports the size
		// the parent table gave this column instead.
		properties.put("tableColumnIndex", new Integer(0));
		properties.put("tableColumnWidth", new Integer(0));
		properties.put("tableColumnResizable", new Integer(1));
	}

	/**
	 * Same forwarding as the indexed variant below, but it calls the table's addChild without a
	 * position.
	 */
	public void addChild(Editor_Model child) {
		if (child instanceof TableColumn_Model
			&& getParent() != null
			&& getParent() instanceof Table_Model) {
			Table_Model table = (Table_Model) getParent();
			table.addChild(child);
		}
	}

	/**
	 * Forwards a column to the Table_Model that parents this column; any other child, or a column
	 * dropped here with no table parent, is ignored.
	 */
	public void addChild(Editor_Model child, int index) {
		if (child instanceof TableColumn_Model
			&& getParent() != null
			&& getParent() instanceof Table_Model) {
			Table_Model table = (Table_Model) getParent();
			table.addChild(child, index);
		}
	}

	public Image getIconImage() {
		return ICON;
	}
	
	public String getNewID() {
		return Integer.toString(count++);
	}

	/**
	 * Index and width are returned as String to match their text descriptors, while resizable
	 * stays an Integer for its combo box.
	 */
	public Object getPropertyValue(Object propName) {
		if (propName.equals("tableColumnIndex"))
			return getIntegerProperty("tableColumnIndex").toString();
		else if (propName.equals("tableColumnResizable"))
			return getIntegerProperty("tableColumnResizable");
		else if (propName.equals("tableColumnWidth"))
			return getColumnWidth().toString();
		else
			return super.getPropertyValue(propName);
	}

	/**
	 * Falls back to the laid-out size when no width is stored. For example, a stored 0 with a
	 * 155-pixel-wide size returns 155, while a stored 120 is returned as is.
	 */
	public Integer getColumnWidth() {
		Integer result = getIntegerProperty("tableColumnWidth");
		if (result.intValue() == 0)
			result = new Integer(getSize().width);
		return result;
	}

	/**
	 * Index and width arrive from their text editors as String and are parsed; non-numeric text,
	 * like a non-Integer or null value, throws inside the setter and is swallowed, so the property
	 * keeps its old value.
	 */
	public void setPropertyValue(Object id, Object value) {
		if ("tableColumnIndex".equals(id)) {
			try {
				setColumnIndex(Integer.valueOf((String) value));
			} catch (Exception ex) {
			}
		} else if ("tableColumnResizable".equals(id)) {
			try {
				setResizable((Integer) value);
			} catch (Exception ex) {
			}
		} else if ("tableColumnWidth".equals(id)) {
			try {
				setColumnWidth(Integer.valueOf((String) value));
			} catch (Exception ex) {
			}
		} else {
			super.setPropertyValue(id, value);
		}
	}

	/**
	 * Returns early when the value is unchanged, so no event fires; the event carries null as its
	 * old value. A null newValue throws NullPointerException, which setPropertyValue swallows.
	 */
	public void setColumnIndex(Integer newValue) {
		if (newValue.equals(properties.get("tableColumnIndex")))
			return;
		
		properties.put("tableColumnIndex", newValue);
		firePropertyChange("tableColumnIndex", null, newValue);
	}

	public void setResizable(Integer newValue) {
		if (newValue.equals(properties.get("tableColumnResizable")))
			return;

		properties.put("tableColumnResizable", newValue);
		firePropertyChange("tableColumnResizable", null, newValue);
	}

	public void setColumnWidth(Integer newValue) {
		if (newValue.equals(properties.get("tableColumnWidth")))
			return;

		properties.put("tableColumnWidth", newValue);
		firePropertyChange("tableColumnWidth", null, newValue);
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector());
	}

	/**
	 * Builds one array from the superclass descriptors, then this class's, then the caller's
	 * extras; i keeps counting across the three loops. With 10 from the superclass, 3 here and 0
	 * passed in, the array has 13 entries and this class's descriptors sit at 10 to 12. The
	 * superclass gets an empty Vector, so the caller's extras appear only once, at the end.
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
