// Stands in for the GEF logic example class WireEditPart: the edit part of a Wire.
package org.eclipse.gef.examples.logicdesigner.edit;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;
import org.eclipse.gef.editpolicies.ConnectionEditPolicy;
import org.eclipse.gef.editpolicies.ConnectionEndpointEditPolicy;
import org.eclipse.gef.examples.logicdesigner.model.Wire;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.ui.views.properties.IPropertySource;

public class WireEditPart extends AbstractConnectionEditPart implements PropertyChangeListener {

	public void activate() {
		super.activate();
		getWire().addPropertyChangeListener(this);
	}

	public void deactivate() {
		getWire().removePropertyChangeListener(this);
		super.deactivate();
	}

	/**
	 * Delete disconnects the wire from both ends; undo connects it again.
	 */
	protected void createEditPolicies() {
		// Only endpoint and delete policies are installed; the logic example's WireEditPart also
		// installs a bendpoint policy, so wires here cannot be bent.
		installEditPolicy(EditPolicy.CONNECTION_ENDPOINTS_ROLE, new ConnectionEndpointEditPolicy());
		installEditPolicy(EditPolicy.CONNECTION_ROLE, new ConnectionEditPolicy() {
			protected Command getDeleteCommand(GroupRequest request) {
				final Wire wire = getWire();
				return new Command() {
					public void execute() {
						wire.detachSource();
						wire.detachTarget();
					}
					public void undo() {
						wire.attachSource();
						wire.attachTarget();
					}
				};
			}
		});
	}

	public Object getAdapter(Class key) {
		if (key == IPropertySource.class)
			return getModel();
		return super.getAdapter(key);
	}

	protected Wire getWire() {
		return (Wire) getModel();
	}

	public void propertyChange(PropertyChangeEvent evt) {
		refreshVisuals();
	}

}
