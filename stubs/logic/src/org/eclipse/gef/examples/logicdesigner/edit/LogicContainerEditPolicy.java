// Stands in for the GEF logic example class LogicContainerEditPolicy.
package org.eclipse.gef.examples.logicdesigner.edit;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ContainerEditPolicy;
import org.eclipse.gef.requests.CreateRequest;

public class LogicContainerEditPolicy extends ContainerEditPolicy {

	/**
	 * Null: the layout policy creates the child.
	 */
	protected Command getCreateCommand(CreateRequest request) {
		return null;
	}

}
