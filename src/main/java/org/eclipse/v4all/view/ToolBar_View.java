package org.eclipse.v4all.view;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Component_View;

/**
 * Tool bar with the etched border. The pane keeps its freeform layout, because the model places
 * the buttons itself.
 */
public class ToolBar_View extends Component_View {
	///////////////////////////////////////////////////////////////////////////
	// Constructor
	public ToolBar_View() {
		defaultSizeX = 300;
		defaultSizeY = 27;
		setBackgroundColor(Colors.panelBackGround);
		createConnectionAnchors();
		defaultBorder = etchedBorder;
		border = etchedBorder;
		Label toolTip = new Label();
		toolTip.setText("Tool Bar");
		setToolTip(toolTip);
	}

	///////////////////////////////////////////////////////////////////////////
	// Overrides
	public IFigure getContentsPane() {
		// Children go into the inherited pane.
		return pane;
	}

	public String toString() {
		return "ToolBar";
	}
}
