package org.eclipse.v4all.view;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Container_View;

/**
 * Window container: a plain panel-like area without a title bar.
 */
public class Window_View extends Container_View {
	///////////////////////////////////////////////////////////////////////////
	// Constructor
	public Window_View() {
		defaultSizeX = 300;
		defaultSizeY = 100;
		setBackgroundColor(Colors.panelBackGround);
		createConnectionAnchors();
		Label toolTip = new Label();
		toolTip.setText("Window");
		setToolTip(toolTip);
	}

	///////////////////////////////////////////////////////////////////////////
	// Overrides
	public IFigure getContentsPane() {
		// Child figures go into the inherited pane.
		return pane;
	}

	public String toString() {
		return "Window";
	}
}
