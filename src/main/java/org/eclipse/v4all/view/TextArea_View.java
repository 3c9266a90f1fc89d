/*
 * Text area figure with the lowered border as its default border, the panel background, connection
 * anchors and a tooltip, and no painting of its own.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.Label;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Component_View;

public class TextArea_View extends Component_View {

	public TextArea_View() {

		defaultBorder = loweredBorder;

		setBackgroundColor(Colors.panelBackGround);

		createConnectionAnchors();

		Label toolTip = new Label();
		toolTip.setText("Text Area");
		setToolTip(toolTip);
	}

	public String toString() {
		return "TextArea";
	}

}
