package org.eclipse.v4all.view;

import org.eclipse.draw2d.Label;

/**
 * Toggle button: drawn like the push button, with its own tooltip and name.
 */
public class ToggelButton_View extends Button_View {
	///////////////////////////////////////////////////////////////////////////
	// Constructor
	public ToggelButton_View() {
		Label toolTip = new Label();
		toolTip.setText("Toggle Button");
		setToolTip(toolTip);
	}

	///////////////////////////////////////////////////////////////////////////
	// toString
	public String toString() {
		return "ToggleButton";
	}
}
