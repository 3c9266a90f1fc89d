/*
 * Reuses the radio button's icon and label handling, changing only the default size (300 by 100),
 * background, tooltip and toString. Its contents pane is the pane field.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.v4all.Colors;

public class RadioButtonMenuItem_View extends RadioButton_View {

	public RadioButtonMenuItem_View() {

		defaultSizeX = 300;
		defaultSizeY = 100;

		setBackgroundColor(Colors.panelBackGround);

		createConnectionAnchors();

		Label toolTip = new Label();
		toolTip.setText("Radio Button Menu Item");
		setToolTip(toolTip);
	}

	public IFigure getContentsPane() {
		return pane;
	}

	public String toString() {
		return "RadioButtonMenuItem";
	}

	protected boolean useLocalCoordinates() {
		return true;
	}

}
