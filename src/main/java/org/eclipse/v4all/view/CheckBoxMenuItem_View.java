/*
 * Menu-item variant of the checkbox. It keeps the inherited checkbox icon and left-aligned label,
 * then changes the default size to 300 by 100, uses the panel background and shows a "Checkbox
 * Menu Item" tooltip.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.v4all.Colors;

public class CheckBoxMenuItem_View extends CheckBox_View {
	///////////////////////////////////////////////////////////////////////////
	// Constructor
	public CheckBoxMenuItem_View() {
		defaultSizeX = 300;
		defaultSizeY = 100;
		setBackgroundColor(Colors.panelBackGround);
		createConnectionAnchors();
		Label toolTip = new Label();
		toolTip.setText("Checkbox Menu Item");
		setToolTip(toolTip);
	}
	///////////////////////////////////////////////////////////////////////////
	// Overrides
	public IFigure getContentsPane() {
		return pane;
	}
	
	public String toString() {
		return "CheckBoxMenuItem";
	}
	
	/**
	 * Children of this figure are positioned relative to its own origin.
	 */
	protected boolean useLocalCoordinates() {
		return true;
	}
	
}
