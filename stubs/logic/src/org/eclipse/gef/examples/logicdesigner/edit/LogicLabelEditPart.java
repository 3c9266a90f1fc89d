// Stands in for the GEF logic example class LogicLabelEditPart: the edit part of a LogicLabel.
package org.eclipse.gef.examples.logicdesigner.edit;

import java.beans.PropertyChangeEvent;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.examples.logicdesigner.LogicMessages;

public class LogicLabelEditPart extends LogicEditPart {

	protected IFigure createFigure() {
		return new Label(LogicMessages.LogicPlugin_Tool_CreationTool_LogicLabel);
	}

	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new LogicElementEditPolicy());
	}

	public void propertyChange(PropertyChangeEvent evt) {
		refreshVisuals();
	}

}
