/*
 * Draws a table column placeholder. A freeform layer replaces the pane field and fills the figure
 * through a stack layout. A button at the layer's top-left serves as the column header, and light
 * gray row lines are drawn every 16 pixels below it. paint keeps the header as wide as the figure.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.Button;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Component_View;

public class TableColumn_View extends Component_View {

	Button header;

	public TableColumn_View() {
		setBorder(new Component_Border());

		pane = new FreeformLayer() {
			public void paint(Graphics graphics) {
				super.paint(graphics);

				// Rows are 16 pixels high. For example, a height of 100 gives n = 6 and lines at y
				// 32, 48, 64, 80 and 96; no line is drawn at y 16.
				int n = (getSize().height) / 16;
				graphics.setLineWidth(1);
				int width = this.getSize().width;
				graphics.setForegroundColor(ColorConstants.lightGray);
				graphics.setBackgroundColor(ColorConstants.blue);
				for (int i = 1; i < n; i++) {
					graphics.drawLine(0, (i + 1) * 16, width, (i + 1) * 16);
				}
			}
		};
		pane.setLayoutManager(new FreeformLayout());
		setLayoutManager(new StackLayout());

		pane.getInsets().left = 0;
		pane.getInsets().right = 0;
		pane.getInsets().top = 0;
		pane.getInsets().bottom = 0;
		this.add(pane);

		setOpaque(true);
		defaultSizeX = 50;
		defaultSizeY = 100;

		setBackgroundColor(Colors.panelBackGround);

		createConnectionAnchors();

		Point p = new Point();
		header = new Button("TableColumn");
		header.setLocation(p);
		// Uses the figure's size at construction; paint resets this width on every paint.
		header.setSize(getSize().width, 16);
		pane.add(header);

		Label toolTip = new Label();
		toolTip.setText("Table Column");
		setToolTip(toolTip);
	}

	public void paint(Graphics graphics) {
		super.paint(graphics);
		header.setSize(getSize().width, 16);
	}

	public IFigure getContentsPane() {
		return pane;
	}

	public String toString() {
		return "TableColumn";
	}

	protected boolean useLocalCoordinates() {
		return true;
	}

}
