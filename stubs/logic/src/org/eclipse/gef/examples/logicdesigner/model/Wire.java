// Stands in for the GEF logic example class Wire: the connection model between two parts.
package org.eclipse.gef.examples.logicdesigner.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

public class Wire implements IPropertySource {

	private PropertyChangeSupport listeners = new PropertyChangeSupport(this);
	private LogicSubpart source, target;
	private String sourceTerminal, targetTerminal;
	/** Signal carried from the source's output to the target's input. */
	boolean value;

	public void addPropertyChangeListener(PropertyChangeListener l) {
		listeners.addPropertyChangeListener(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		listeners.removePropertyChangeListener(l);
	}

	protected void firePropertyChange(String prop, Object old, Object newValue) {
		listeners.firePropertyChange(prop, old, newValue);
	}

	/**
	 * Adds this wire to the source's outputs; the source fires "outputs".
	 */
	public void attachSource() {
		if (source != null)
			source.connectOutput(this);
	}

	/**
	 * Adds this wire to the target's inputs; the target fires "inputs".
	 */
	public void attachTarget() {
		if (target != null)
			target.connectInput(this);
	}

	public void detachSource() {
		if (source != null)
			source.disconnectOutput(this);
	}

	public void detachTarget() {
		if (target != null)
			target.disconnectInput(this);
	}

	public LogicSubpart getSource() {
		return source;
	}

	public void setSource(LogicSubpart part) {
		source = part;
	}

	public LogicSubpart getTarget() {
		return target;
	}

	public void setTarget(LogicSubpart part) {
		target = part;
	}

	public String getSourceTerminal() {
		return sourceTerminal;
	}

	public void setSourceTerminal(String s) {
		sourceTerminal = s;
	}

	public String getTargetTerminal() {
		return targetTerminal;
	}

	public void setTargetTerminal(String s) {
		targetTerminal = s;
	}

	public Object getEditableValue() {
		return this;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return new IPropertyDescriptor[0];
	}

	public Object getPropertyValue(Object id) {
		return null;
	}

	public boolean isPropertySet(Object id) {
		return false;
	}

	public void resetPropertyValue(Object id) {
	}

	public void setPropertyValue(Object id, Object value) {
	}

}
