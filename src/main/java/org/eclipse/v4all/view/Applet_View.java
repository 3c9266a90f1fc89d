/*
 * Draw2D figure for an applet container. The constructor sets a 300 by 100 default size, the panel
 * background, connection anchors and an "Applet" tooltip, and child figures go into the inherited
 * pane.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Container_View;

public class Applet_View extends Container_View {
	///////////////////////////////////////////////////////////////////////////
	// Constructor
	public Applet_View() {
		defaultSizeX = 300;
		defaultSizeY = 100;
		setBackgroundColor(Colors.panelBackGround);
		createConnectionAnchors();
		Label toolTip = new Label();
		toolTip.setText("Applet");
		setToolTip(toolTip);
	}
	///////////////////////////////////////////////////////////////////////////
	// Overrides
	public IFigure getContentsPane() {
		return pane;
	}
	
	public String toString() {
		return "Applet_View";
	}
	
	/**
	 * Returning true places child bounds relative to this figure, so moving the applet moves its
	 * children with it.
	 */
	protected boolean useLocalCoordinates() {
		return true;
	}
}
