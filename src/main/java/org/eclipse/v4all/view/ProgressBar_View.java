/*
 * Draws a progress bar placeholder. A freeform layer replaces the pane field and fills the figure
 * through a stack layout. Its paint override draws a row of blue 10-pixel squares, then a short
 * gray line after them. The constructor sets the border, layouts, zero insets, a default size of
 * 300 by 100, the background and a tooltip, and getContentsPane returns that layer.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Component_View;

public class ProgressBar_View extends Component_View {

	public ProgressBar_View() {

		setBorder(new Component_Border());

		pane = new FreeformLayer() {
			public void paint(org.eclipse.draw2d.Graphics graphics) {
				super.paint(graphics);

				Rectangle r = new Rectangle(getBounds());

				// Drawing starts at the layer's own origin offset by 2; only the width comes from
				// the bounds, minus 4 for both sides.
				r.x = 2;
				r.y = 2;
				r.width -= 4;
				r.height = 4;
				graphics.setLineWidth(1);
				this.setForegroundColor(ColorConstants.blue);
				for (int y = r.y;;) {
					Rectangle rx = new Rectangle(r.x, y, 10, 10);
					// Squares are 12 pixels apart and the loop stops once x passes width minus 15.
					// For example, a 100-wide layer gives r.width 96 and squares at x 2, 14, 26,
					// 38, 50, 62 and 74, since 86 > 81.
					if (r.x > (r.width - 15))
						break;
					graphics.drawRectangle(rx);
					graphics.setBackgroundColor(ColorConstants.blue);
					graphics.fillRectangle(rx);
					r.x += 12;
				}
				this.setForegroundColor(ColorConstants.gray);
				// Starts just past the last square, because r.x was advanced by the loop.
				graphics.drawLine(r.x + 3, r.y + 3, r.width - 3, r.y + 3);
				graphics.drawLine(r.x + 3, r.y + 3, r.x + 3, r.y + 5);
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
		defaultSizeX = 300;
		defaultSizeY = 100;

		setBackgroundColor(Colors.panelBackGround);

		createConnectionAnchors();

		Label toolTip = new Label();
		toolTip.setText("Progress Bar");
		setToolTip(toolTip);
	}

	public IFigure getContentsPane() {
		return pane;
	}

	public String toString() {
		return "ProgressBar";
	}

	protected boolean useLocalCoordinates() {
		return true;
	}

}
