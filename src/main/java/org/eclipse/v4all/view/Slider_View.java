/*
 * Draws a slider placeholder. A freeform layer replaces the pane field and fills the figure
 * through a stack layout. Its paint override draws a thin black track with a gray inner line, and
 * places a thumb image on it. The thumb image is loaded once per class in the static block, and
 * every instance shares it.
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
import org.eclipse.swt.graphics.Image;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.view.base.Component_View;

public class Slider_View extends Component_View {

	static Image SLIDER_1;

	static {
		SLIDER_1 = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/slider_1.gif"));
	}

	public Slider_View() {
		setBorder(new Component_Border());

		pane = new FreeformLayer() {
			public void paint(Graphics graphics) {
				super.paint(graphics);

				Rectangle r = new Rectangle(getBounds());

				// The track starts at the layer's own origin offset by 2. It is 4 pixels high and
				// 4 pixels narrower than the layer.
				r.x = 2;
				r.y = 2;
				r.width -= 4;
				r.height = 4;
				graphics.setLineWidth(1);
				graphics.setForegroundColor(ColorConstants.black);
				graphics.drawRectangle(r);
				graphics.setForegroundColor(ColorConstants.gray);
				graphics.drawLine(r.x + 3, r.y + 3, r.width - 3, r.y + 3);
				graphics.drawLine(r.x + 3, r.y + 3, r.x + 3, r.y + 5);
				// Places the thumb near the middle of the track. For a 100-wide layer, r.width is
				// 96, so the image goes at x 50, y 4.
				graphics.drawImage(SLIDER_1, r.width / 2 + 2, r.height / 2 + 2);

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
		toolTip.setText("Slider");
		setToolTip(toolTip);
	}

	public IFigure getContentsPane() {
		return pane;
	}

	public String toString() {
		return "Slider";
	}

}
