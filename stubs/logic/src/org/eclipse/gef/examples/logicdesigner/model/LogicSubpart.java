// Stands in for the GEF logic example class LogicSubpart: the model base class with bounds,
// connections and property change support.
package org.eclipse.gef.examples.logicdesigner.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public abstract class LogicSubpart implements IPropertySource {

	private PropertyChangeSupport listeners = new PropertyChangeSupport(this);
	private String id;
	/** Live bounds: getSize/getLocation hand out these objects themselves. */
	protected Dimension size = new Dimension(-1, -1);
	protected Point location = new Point(0, 0);
	/** Wires ending here ("inputs") and wires starting here ("outputs"). */
	private Vector inputs = new Vector();
	private Vector outputs = new Vector();

	public abstract String getNewID();

	public String getID() {
		if (id == null)
			id = getNewID();
		return id;
	}

	public void addPropertyChangeListener(PropertyChangeListener l) {
		listeners.addPropertyChangeListener(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		listeners.removePropertyChangeListener(l);
	}

	protected void firePropertyChange(String prop, Object old, Object newValue) {
		listeners.firePropertyChange(prop, old, newValue);
	}

	protected void fireStructureChange(String prop, Object child) {
		listeners.firePropertyChange(prop, null, child);
	}

	public Dimension getSize() {
		return size;
	}

	/**
	 * An equal size fires nothing; the listeners set the size again while refreshing.
	 */
	public void setSize(Dimension d) {
		if (size.equals(d))
			return;
		size = d;
		firePropertyChange("size", null, size);
	}

	public Point getLocation() {
		return location;
	}

	public void setLocation(Point p) {
		if (location.equals(p))
			return;
		location = p;
		firePropertyChange("location", null, location);
	}

	public Vector getSourceConnections() {
		return outputs;
	}

	public Vector getTargetConnections() {
		return inputs;
	}

	void connectInput(Wire w) {
		if (inputs.contains(w))
			return;
		inputs.add(w);
		fireStructureChange("inputs", w);
	}

	void connectOutput(Wire w) {
		if (outputs.contains(w))
			return;
		outputs.add(w);
		fireStructureChange("outputs", w);
	}

	void disconnectInput(Wire w) {
		if (inputs.remove(w))
			fireStructureChange("inputs", w);
	}

	void disconnectOutput(Wire w) {
		if (outputs.remove(w))
			fireStructureChange("outputs", w);
	}

	/**
	 * Value of the wire ending on the given input terminal, false if there is none.
	 */
	protected boolean getInput(String terminal) {
		for (int i = 0; i < inputs.size(); i++) {
			Wire w = (Wire) inputs.get(i);
			if (terminal.equals(w.getTargetTerminal()))
				return w.value;
		}
		return false;
	}

	/**
	 * Passes the value to every wire starting at the given output terminal.
	 */
	protected void setOutput(String terminal, boolean value) {
		for (int i = 0; i < outputs.size(); i++) {
			Wire w = (Wire) outputs.get(i);
			if (terminal.equals(w.getSourceTerminal()))
				w.value = value;
		}
	}

	public Object getEditableValue() {
		return this;
	}

	/**
	 * "Size" in the Properties view; its editable value is a Dimension (BEAN_Model:180).
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return new IPropertyDescriptor[] { new PropertyDescriptor("size", "Size") };
	}

	public Object getPropertyValue(Object key) {
		if ("size".equals(key))
			return new SizeSource(size);
		if ("location".equals(key))
			return location;
		return null;
	}

	public boolean isPropertySet(Object key) {
		return false;
	}

	public void resetPropertyValue(Object key) {
	}

	public void setPropertyValue(Object key, Object value) {
		if ("size".equals(key))
			setSize((Dimension) value);
		else if ("location".equals(key))
			setLocation((Point) value);
	}

	/**
	 * Width and height of a size as child properties; the editable value is a new Dimension.
	 */
	static class SizeSource implements IPropertySource {

		private static final IPropertyDescriptor[] DESCRIPTORS = {
			new TextPropertyDescriptor("width", "Width"), new TextPropertyDescriptor("height", "Height") };

		private Dimension d;

		SizeSource(Dimension d) {
			this.d = new Dimension(d);
		}

		public Object getEditableValue() {
			return new Dimension(d);
		}

		public IPropertyDescriptor[] getPropertyDescriptors() {
			return DESCRIPTORS;
		}

		public Object getPropertyValue(Object id) {
			return Integer.toString("width".equals(id) ? d.width : d.height);
		}

		public boolean isPropertySet(Object id) {
			return false;
		}

		public void resetPropertyValue(Object id) {
		}

		public void setPropertyValue(Object id, Object value) {
			try {
				if ("width".equals(id))
					d.width = Integer.parseInt((String) value);
				else
					d.height = Integer.parseInt((String) value);
			} catch (NumberFormatException e) {
			}
		}

		public String toString() {
			return "(" + d.width + ", " + d.height + ")";
		}
	}

}
