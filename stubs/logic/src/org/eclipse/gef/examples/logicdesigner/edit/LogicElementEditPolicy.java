// Stands in for the GEF logic example class LogicElementEditPolicy: deletes a part from its
// parent diagram together with its wires.
package org.eclipse.gef.examples.logicdesigner.edit;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.examples.logicdesigner.model.LogicDiagram;
import org.eclipse.gef.examples.logicdesigner.model.LogicSubpart;
import org.eclipse.gef.examples.logicdesigner.model.Wire;
import org.eclipse.gef.requests.GroupRequest;

public class LogicElementEditPolicy extends ComponentEditPolicy {

	/**
	 * Null unless the parent's model is a LogicDiagram.
	 */
	protected Command createDeleteCommand(GroupRequest request) {
		Object parent = getHost().getParent().getModel();
		if (!(parent instanceof LogicDiagram))
			return null;
		return new DeleteCommand((LogicDiagram) parent, (LogicSubpart) getHost().getModel());
	}

	/**
	 * Removes the child and disconnects its wires; undo puts the child back at its old index and
	 * connects the wires again.
	 */
	static class DeleteCommand extends Command {
		private LogicDiagram parent;
		private LogicSubpart child;
		private int index;
		private List wires;

		DeleteCommand(LogicDiagram parent, LogicSubpart child) {
			this.parent = parent;
			this.child = child;
		}

		public void execute() {
			index = parent.getChildren().indexOf(child);
			wires = new ArrayList(child.getSourceConnections());
			wires.addAll(child.getTargetConnections());
			for (int i = 0; i < wires.size(); i++) {
				((Wire) wires.get(i)).detachSource();
				((Wire) wires.get(i)).detachTarget();
			}
			parent.removeChild(child);
		}

		public void undo() {
			parent.addChild(child, index);
			for (int i = 0; i < wires.size(); i++) {
				((Wire) wires.get(i)).attachSource();
				((Wire) wires.get(i)).attachTarget();
			}
		}
	}

}
