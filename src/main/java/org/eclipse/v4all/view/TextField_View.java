/*
 * Label-based text field that assigns the lowered border to both defaultBorder and border, and
 * adds connection anchors and a tooltip.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.Label;

public class TextField_View extends Label_View {

	public TextField_View() {

		createConnectionAnchors();

		defaultBorder = loweredBorder;

		border = loweredBorder;

		Label toolTip = new Label();
		toolTip.setText("Text Field");
		setToolTip(toolTip);
	}

	public String toString() {
		return "TextField";
	}

}
