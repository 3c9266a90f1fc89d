/*
 * Cool bar figure: a 300 by 100 component with the panel background, connection anchors and a
 * "Cool Bar" tooltip, outlined by the inherited etched border. Child figures go into the inherited
 * pane.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Component_View;

public class CoolBar_View extends Component_View {
	///////////////////////////////////////////////////////////////////////////
	// Constructor
	public CoolBar_View() {
		defaultSizeX = 300;
		defaultSizeY = 100;
		setBackgroundColor(Colors.panelBackGround);
		createConnectionAnchors();
		// The inherited etched border becomes both the default and the current border, assigned
		// straight to the fields.
		defaultBorder = etchedBorder;		
		border = etchedBorder;
		Label toolTip = new Label();
		toolTip.setText("Cool Bar");
		setToolTip(toolTip);
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Overrides
	public IFigure getContentsPane() {
		return pane;
	}
	
	public String toString() {
		return "CoolBar";
	}
}
