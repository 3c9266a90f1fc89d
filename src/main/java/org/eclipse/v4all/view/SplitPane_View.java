/*
 * Draws a split pane placeholder. A freeform layer replaces the pane field and fills the figure
 * through a stack layout. Its paint override draws a divider bar from the location, size and
 * orientation fields. The setters only store values, so a change takes effect on the next paint of
 * the layer. The bar is outlined by a white line on one side and a gray line on the other, and
 * filled with dotted lines of alternating color.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Component_View;

public class SplitPane_View extends Component_View {

	protected IFigure pane2;

	/**
	 * Center of the divider in pixels along the split axis; paint centers the bar on it.
	 */
	int dividerLocation = 20;
	private int lastDividerLocation = dividerLocation;
	/**
	 * Thickness of the divider bar in pixels.
	 */
	int dividerSize = 20;
	/**
	 * 0 places a vertical divider; any other value places a horizontal one.
	 */
	int orientation = 0;

	public void setDividerLocation(int value) {
		dividerLocation = value;
	}

	public void setLastDividerLocation(int value) {
		lastDividerLocation = value;
	}

	public void setDividerSize(int value) {
		dividerSize = value;
	}

	public void setOrientation(int value) {
		orientation = value;
	}

	public SplitPane_View() {
		setBorder(defaultBorder);

		pane = new FreeformLayer() {
			public void paint(org.eclipse.draw2d.Graphics graphics) {
				super.paint(graphics);

				if (orientation == 0) {
					Rectangle r = new Rectangle(getBounds());

					// Keeps the bar inside the layer. For example, location 20 and size 20 give
					// start 10. On a 300-wide layer, location 300 gives 290, which is clamped to
					// 280. The lower clamp runs last, so it wins when the layer is narrower than
					// 1.5 times the size.
					int startDivider = dividerLocation - dividerSize / 2;
					if (startDivider > (r.width - dividerSize))
						startDivider = r.width - dividerSize;
					if (startDivider < dividerSize / 2)
						startDivider = dividerSize / 2;

					graphics.setLineWidth(1);
					graphics.setLineStyle(Graphics.LINE_SOLID);
					graphics.setForegroundColor(ColorConstants.white);
					graphics.drawLine(startDivider, 0, startDivider, r.height);
					graphics.setForegroundColor(ColorConstants.gray);
					graphics.drawLine(startDivider + dividerSize, 0, startDivider + dividerSize, r.height);

					boolean colorToggel = false;
					int y = 1;
					// Fills the space between the outlines. With size 20, that is 17 dotted lines
					// from start+2 to start+18, alternating white and gray.
					for (int i = startDivider + 2; i < (startDivider + dividerSize - 1); i++, y++) {
						// The top of each line cycles through 1, 2, 3, which staggers the dots.
						if (y == 4)
							y = 1;
						graphics.setLineStyle(Graphics.LINE_DOT);
						if (colorToggel) {
							graphics.setForegroundColor(ColorConstants.gray);
							colorToggel = false;
						} else {
							graphics.setForegroundColor(ColorConstants.white);
							colorToggel = true;
						}

						graphics.drawLine(i, y, i, r.height);
					}
				} else {
					// Same drawing rotated: the bar runs horizontally and is clamped against the
					// height instead of the width.
					Rectangle r = new Rectangle(getBounds());

					int startDivider = dividerLocation - dividerSize / 2;
					if (startDivider > (r.height - dividerSize))
						startDivider = r.height - dividerSize;
					if (startDivider < dividerSize / 2)
						startDivider = dividerSize / 2;

					graphics.setLineWidth(1);
					graphics.setLineStyle(Graphics.LINE_SOLID);
					graphics.setForegroundColor(ColorConstants.white);
					graphics.drawLine(0, startDivider, r.width, startDivider);
					graphics.setForegroundColor(ColorConstants.gray);
					graphics.drawLine(0, startDivider + dividerSize, r.width, startDivider + dividerSize);

					boolean colorToggel = false;
					int x = 1;
					for (int i = startDivider + 2; i < (startDivider + dividerSize - 1); i++, x++) {
						if (x == 4)
							x = 1;
						graphics.setLineStyle(Graphics.LINE_DOT);
						if (colorToggel) {
							graphics.setForegroundColor(ColorConstants.gray);
							colorToggel = false;
						} else {
							graphics.setForegroundColor(ColorConstants.white);
							colorToggel = true;
						}

						graphics.drawLine(x, i, r.width, i);
					}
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
		defaultSizeX = 300;
		defaultSizeY = 100;

		setBackgroundColor(Colors.panelBackGround);

		createConnectionAnchors();

		Label toolTip = new Label();
		toolTip.setText("SplitPane");
		setToolTip(toolTip);
	}

	/**
	 * Only calls the superclass; the divider is drawn in the layer's own paint.
	 */
	public void paint(Graphics graphics) {
		super.paint(graphics);
	}

	public IFigure getContentsPane() {
		return pane;
	}

	public String toString() {
		return "SplitPane";
	}

}
