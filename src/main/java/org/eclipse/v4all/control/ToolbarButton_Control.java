/*
 * Toolbar button part whose figure is a ToolbarButton_View; children go into its contents pane.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.view.Panel_View;
import org.eclipse.v4all.view.ToolbarButton_View;

public class ToolbarButton_Control extends Component_Control {
	protected IFigure createFigure() {
		ToolbarButton_View figure = new ToolbarButton_View();

		return figure;

	}

	/**
	 * The cast throws ClassCastException unless the figure is a Panel_View.
	 */
	protected Panel_View getJPanelBoardFigure() {
		return (Panel_View) getFigure();
	}

	public IFigure getContentPane() {
		return ((ToolbarButton_View) getFigure()).getContentsPane();
	}

}
