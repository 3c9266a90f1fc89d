// Stands in for the GEF logic example class ContainerHighlightEditPolicy: tints the container
// while something is dragged or created over it.
package org.eclipse.gef.examples.logicdesigner.edit;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editpolicies.GraphicalEditPolicy;
import org.eclipse.swt.graphics.Color;

public class ContainerHighlightEditPolicy extends GraphicalEditPolicy {

	private Color revertColor;

	public void eraseTargetFeedback(Request request) {
		if (revertColor != null) {
			getHostFigure().setBackgroundColor(revertColor);
			revertColor = null;
		}
	}

	public void showTargetFeedback(Request request) {
		Object type = request.getType();
		if (revertColor == null && (RequestConstants.REQ_CREATE.equals(type) || RequestConstants.REQ_ADD.equals(type)
				|| RequestConstants.REQ_MOVE.equals(type) || RequestConstants.REQ_CLONE.equals(type))) {
			revertColor = getHostFigure().getBackgroundColor();
			getHostFigure().setBackgroundColor(ColorConstants.lightBlue);
		}
	}

}
