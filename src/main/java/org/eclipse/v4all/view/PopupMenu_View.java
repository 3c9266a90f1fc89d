/*
 * Draws a popup menu as a 120 by 60 figure with a gray border and a left-aligned "Menu" title
 * label added to the pane field, plus a matching tooltip. The constructor builds everything once,
 * and paint only stretches the title before normal painting.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Component_View;

public class PopupMenu_View extends Component_View {

	Label title;

	public PopupMenu_View() {
		setBorder(new LineBorder(ColorConstants.gray, 2));

		defaultSizeX = 120;
		defaultSizeY = 60;
		setSize(120, 60);

		setBackgroundColor(Colors.panelBackGround);

		createConnectionAnchors();

		title = new Label("Menu");
		title.setLabelAlignment(PositionConstants.LEFT);
		title.setBorder(new LineBorder());
		this.pane.add(title);

		Label toolTip = new Label();
		toolTip.setText("Menu");
		setToolTip(toolTip);
	}

	@Override
	public void paint(Graphics graphics) {
		// Keeps the title as wide as the figure after a resize, with its height fixed at 20.
		title.setSize(getSize().width, 20);
		super.paint(graphics);
	}

	public Label getTitle() {
		return title;
	}

	public IFigure getContentsPane() {
		return pane;
	}

	public String toString() {
		return "Menue";
	}

}
