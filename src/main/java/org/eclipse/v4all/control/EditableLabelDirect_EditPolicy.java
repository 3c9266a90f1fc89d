package org.eclipse.v4all.control;

import org.eclipse.draw2d.Label;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.v4all.model.EditableLabel_Model;

/**
 * Direct edit of an editable label: the text typed in place becomes the label's contents.
 */
public class EditableLabelDirect_EditPolicy extends DirectEditPolicy {

	protected Command getDirectEditCommand(DirectEditRequest request) {
		LabelContents_Command command = new LabelContents_Command();
		command.label = (EditableLabel_Model) getHost().getModel();
		command.newText = (String) request.getCellEditor().getValue();
		return command;
	}

	/**
	 * Shows the text being typed on the label figure.
	 */
	protected void showCurrentEditValue(DirectEditRequest request) {
		String value = (String) request.getCellEditor().getValue();
		((Label) ((GraphicalEditPart) getHost()).getFigure()).setText(value);
	}

	/**
	 * Sets the label contents; undo puts back the contents it had before.
	 */
	static class LabelContents_Command extends Command {
		EditableLabel_Model label;
		String newText;
		String oldText;

		public void execute() {
			oldText = label.getLabelContents();
			label.setLabelContents(newText);
		}

		public void undo() {
			label.setLabelContents(oldText);
		}
	}
}
