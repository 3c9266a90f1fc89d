package org.eclipse.v4all.view;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Container_View;

/**
 * Scroll pane container. Its single child is laid out by the model to fill it.
 */
public class ScrollPane_View extends Container_View {
	///////////////////////////////////////////////////////////////////////////
	// Constructor
	public ScrollPane_View() {
		defaultSizeX = 160;
		defaultSizeY = 120;
		setBackgroundColor(Colors.panelBackGround);
		createConnectionAnchors();
		Label toolTip = new Label();
		toolTip.setText("Scroll Pane");
		setToolTip(toolTip);
	}

	///////////////////////////////////////////////////////////////////////////
	// Overrides
	public IFigure getContentsPane() {
		// Child figures go into the inherited pane.
		return pane;
	}

	public String toString() {
		return "ScrollPane";
	}
}
