// Stands in for the GEF logic example class ConnectionCommand: connects a wire between two
// terminals; undo disconnects it.
package org.eclipse.gef.examples.logicdesigner.model.commands;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.examples.logicdesigner.model.LogicSubpart;
import org.eclipse.gef.examples.logicdesigner.model.Wire;

public class ConnectionCommand extends Command {

	private Wire wire;
	private LogicSubpart source, target;
	private String sourceTerminal, targetTerminal;

	public boolean canExecute() {
		// Only checks that both ends are set, unlike the GEF example, which also refuses an
		// already wired target terminal.
		return source != null && target != null;
	}

	public void execute() {
		wire.setSource(source);
		wire.setSourceTerminal(sourceTerminal);
		wire.setTarget(target);
		wire.setTargetTerminal(targetTerminal);
		wire.attachSource();
		wire.attachTarget();
	}

	public void undo() {
		wire.detachSource();
		wire.detachTarget();
	}

	public void setWire(Wire w) {
		wire = w;
	}

	public void setSource(LogicSubpart part) {
		source = part;
	}

	public void setSourceTerminal(String s) {
		sourceTerminal = s;
	}

	public void setTarget(LogicSubpart part) {
		target = part;
	}

	public void setTargetTerminal(String s) {
		targetTerminal = s;
	}

}
