/*
 * Draws a scroll bar placeholder by painting two small black arrowheads on top of the normal
 * figure, one at each end. setOrientation picks the axis: 0 puts the arrows at the left and right
 * edges, centered vertically. Any other value puts them at the top and bottom, centered
 * horizontally.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Component_View;

public class ScrollBar_View extends Component_View {

	public ScrollBar_View() {

		defaultSizeX = 300;
		defaultSizeY = 100;

		setBackgroundColor(Colors.panelBackGround);

		createConnectionAnchors();

		Label toolTip = new Label();
		toolTip.setText("Scroll Bar");
		setToolTip(toolTip);
	}

	private int orientation = 0;

	public void setOrientation(int value) {
		orientation = value;
	}

	public void paint(Graphics graphics) {
		super.paint(graphics);

		Rectangle r = this.getBounds();
		int x = r.x + 1;
		int y = r.y + 1;
		int width = r.width - 2;
		int height = r.height - 2;

		int i, start, end;

		graphics.setLineWidth(1);
		graphics.setForegroundColor(ColorConstants.black);
		if (orientation == 0) {
			// Centers a 10-pixel arrow span. For example, a height of 100 gives an inner height of
			// 98, so start is 44 and end is 54. An inner height under 10 clamps start to 0.
			start = height / 2 - 5;
			if (start < 0)
				start = 0;
			end = start + 10;
			// Left arrow: the column at x+4 is a single point, and each column to the right grows
			// by one pixel at each end, up to the full span at x+9.
			for (i = 5; i >= 0; i--) {
				graphics.drawLine(x + 4 + i, y + start + (5 - i), x + 4 + i, y + end - (5 - i));
			}

			// Right arrow, mirrored: the full span is at width-10 and it narrows to a point at
			// width-5.
			for (i = 0; i < 6; i++) {
				graphics.drawLine(x - 10 + i + width, y + start + i, x - 10 + i + width, y + end - i);
			}
		} else {
			start = width / 2 - 5;
			if (start < 0)
				start = 0;
			end = start + 10;
			for (i = 5; i >= 0; i--) {
				graphics.drawLine(x + start + i, y + 4 + (5 - i), x + end - i, y + 4 + (5 - i));
			}

			for (i = 0; i < 6; i++) {
				graphics.drawLine(x + start + i, y - 10 + i + height, x + end - i, y - 10 + i + height);
			}
		}
	}

	public IFigure getContentsPane() {
		return pane;
	}

	public String toString() {
		return "ScrollBar";
	}

	protected boolean useLocalCoordinates() {
		return true;
	}

}
