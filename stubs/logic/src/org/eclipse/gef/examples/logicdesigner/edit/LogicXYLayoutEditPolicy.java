// Stands in for the GEF logic example class LogicXYLayoutEditPolicy: moves and resizes children.
package org.eclipse.gef.examples.logicdesigner.edit;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gef.examples.logicdesigner.model.LogicSubpart;

public abstract class LogicXYLayoutEditPolicy extends XYLayoutEditPolicy {

	/**
	 * Gives the child's model the bounds of the constraint; undo restores the old bounds.
	 */
	protected Command createChangeConstraintCommand(EditPart child, Object constraint) {
		final LogicSubpart part = (LogicSubpart) child.getModel();
		final Rectangle bounds = (Rectangle) constraint;
		return new Command() {
			private Point oldLocation;
			private Dimension oldSize;

			public void execute() {
				oldLocation = part.getLocation().getCopy();
				oldSize = part.getSize().getCopy();
				part.setLocation(bounds.getLocation());
				part.setSize(bounds.getSize());
			}

			public void undo() {
				part.setLocation(oldLocation);
				part.setSize(oldSize);
			}
		};
	}

}
