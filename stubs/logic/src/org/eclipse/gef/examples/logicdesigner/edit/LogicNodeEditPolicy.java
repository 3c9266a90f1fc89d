// Stands in for the GEF logic example class LogicNodeEditPolicy: completes the connection
// command that the creation step started.
package org.eclipse.gef.examples.logicdesigner.edit;

import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.examples.logicdesigner.figures.NodeFigure;
import org.eclipse.gef.examples.logicdesigner.model.LogicSubpart;
import org.eclipse.gef.examples.logicdesigner.model.commands.ConnectionCommand;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

public abstract class LogicNodeEditPolicy extends GraphicalNodeEditPolicy {

	/**
	 * Sets this part and the input terminal nearest to the mouse as target of the start command.
	 */
	protected Command getConnectionCompleteCommand(CreateConnectionRequest request) {
		ConnectionCommand command = (ConnectionCommand) request.getStartCommand();
		command.setTarget(getLogicSubpart());
		command.setTargetTerminal(getNodeFigure().getConnectionAnchorName(getLogicEditPart().getTargetConnectionAnchor(request)));
		return command;
	}

	/** Reconnecting is not supported. */
	protected Command getReconnectSourceCommand(ReconnectRequest request) {
		return null;
	}

	protected Command getReconnectTargetCommand(ReconnectRequest request) {
		return null;
	}

	protected LogicSubpart getLogicSubpart() {
		return (LogicSubpart) getHost().getModel();
	}

	protected LogicEditPart getLogicEditPart() {
		return (LogicEditPart) getHost();
	}

	protected NodeFigure getNodeFigure() {
		return (NodeFigure) ((GraphicalEditPart) getHost()).getFigure();
	}

}
