/*
 * Toolbar separator part whose figure is a ToolbarSeparator_View; child figures go into that
 * view's contents pane.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.view.ToolbarSeparator_View;

public class ToolbarSeparator_Control extends Component_Control {
	protected IFigure createFigure() {
		ToolbarSeparator_View figure = new ToolbarSeparator_View();
		return figure;
	}

	public IFigure getContentPane() {
		return ((ToolbarSeparator_View) getFigure()).getContentsPane();
	}
}
