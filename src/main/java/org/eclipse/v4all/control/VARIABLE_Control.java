/*
 * Builds a VARIABLE_View as the figure and returns that view's contents pane, where child figures
 * are placed.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.view.VARIABLE_View;

public class VARIABLE_Control extends Component_Control {
	protected IFigure createFigure() {
		return new VARIABLE_View();
	}

	public IFigure getContentPane() {
		return ((VARIABLE_View) getFigure()).getContentsPane();
	}
}
