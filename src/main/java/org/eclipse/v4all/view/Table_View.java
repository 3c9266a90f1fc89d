/*
 * Table figure that sets a default size of 300 by 100, the panel background, connection anchors
 * and a tooltip. It draws nothing of its own.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Component_View;

public class Table_View extends Component_View {

	public Table_View() {

		defaultSizeX = 300;
		defaultSizeY = 100;

		setBackgroundColor(Colors.panelBackGround);

		createConnectionAnchors();

		Label toolTip = new Label();
		toolTip.setText("Table");
		setToolTip(toolTip);
	}

	public IFigure getContentsPane() {
		return pane;
	}

	public String toString() {
		return "TableView";
	}

}
