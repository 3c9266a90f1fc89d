package org.eclipse.v4all.view;

import org.eclipse.draw2d.Label;

/**
 * Text pane: a label view with the lowered border, like TextField_View.
 */
public class TextPane_View extends Label_View {

	public TextPane_View() {

		createConnectionAnchors();

		// Both the default and the current border are the lowered one.
		defaultBorder = loweredBorder;
		border = loweredBorder;

		Label toolTip = new Label();
		toolTip.setText("Text Pane");
		setToolTip(toolTip);
	}

	public String toString() {
		return "TextPane";
	}

}
