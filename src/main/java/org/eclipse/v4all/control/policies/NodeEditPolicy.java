package org.eclipse.v4all.control.policies;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.examples.logicdesigner.edit.LogicNodeEditPolicy;
import org.eclipse.gef.examples.logicdesigner.model.commands.ConnectionCommand;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.v4all.model.connections.Connection_EventToMethod_Model;

/**
 * This edit policy enables the connection commands for the LogicDiagram.
 */
public class NodeEditPolicy 
	extends LogicNodeEditPolicy 
{
	/**
	 * Returns a command suitable for starting the creation of a connection.
	 */
	protected Command getConnectionCreateCommand(CreateConnectionRequest request) {
		ConnectionCommand cmd = new ConnectionCommand();
		// Every connection started through this policy is an event-to-method wire.
		cmd.setWire(new Connection_EventToMethod_Model());
		cmd.setSource(getLogicSubpart());
		ConnectionAnchor sourceAnchor = getLogicEditPart().getSourceConnectionAnchor(request);
		cmd.setSourceTerminal(getNodeFigure().getConnectionAnchorName(sourceAnchor));
		// The command is kept as the request's start command so the completion step of the same
		// request can add the target to it.
		request.setStartCommand(cmd);
		return cmd;
	}

}
