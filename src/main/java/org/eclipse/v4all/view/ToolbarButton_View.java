/*
 * Sets up a designer figure: the constructor gives it the raised border as both current and
 * default border, a 23 x 23 default size, the panel background colour, connection anchors and a
 * tooltip, and getContentsPane hands out the inherited pane.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Component_View;

/**
 * Tool bar button: a 23x23 box drawn with the raised button border by default.
 */
public class ToolbarButton_View extends Component_View {
	///////////////////////////////////////////////////////////////////////////
	// Constructor
	public ToolbarButton_View() {
		setRaisedBorder();
		defaultBorder = raisedBorder;
		defaultSizeX = 23;
		defaultSizeY = 23;
		setBackgroundColor(Colors.panelBackGround);
		createConnectionAnchors();
		Label toolTip = new Label();
		toolTip.setText("Toolbar Button");
		setToolTip(toolTip);
	}

	///////////////////////////////////////////////////////////////////////////
	// Overrides
	public IFigure getContentsPane() {
		// The inherited pane serves as the contents pane, so nothing is added on top of the base
		// view.
		return pane;
	}

	public String toString() {
		return "ToolbarButton";
	}
}
