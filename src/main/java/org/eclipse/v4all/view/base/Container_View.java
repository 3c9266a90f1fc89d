package org.eclipse.v4all.view.base;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.SWT;

/**
 * View of a container. Its pane paints the layout grid that the control computes (red dotted
 * lines) under the children.
 */
public class Container_View extends Component_View {
	///////////////////////////////////////////////////////////////////////////
	// Variables
	/** Grid line positions in pane coordinates. A null gridY means no grid. */
	protected int[] gridX;
	protected int[] gridY;

	///////////////////////////////////////////////////////////////////////////
	// Constructor
	public Container_View() {
		// The plain pane of Component_View is replaced by one that paints the grid.
		remove(pane);
		pane = new FreeformLayer() {
			// Horizontal lines at each gridY across the width, vertical lines at each gridX from
			// gridY[0] down; children paint over them. The state is restored so the red dotted
			// pen does not reach the children.
			public void paint(Graphics graphics) {
				if (gridY != null) {
					graphics.pushState();
					Dimension d = getSize();
					graphics.setForegroundColor(ColorConstants.red);
					graphics.setLineWidth(1);
					graphics.setLineStyle(SWT.LINE_DOT);
					for (int i = 0; i < gridY.length; i++) {
						graphics.drawLine(0, gridY[i], d.width, gridY[i]);
					}
					for (int i = 0; i < gridX.length; i++) {
						graphics.drawLine(gridX[i], gridY[0], gridX[i], d.height);
					}
					graphics.popState();
				}
				super.paint(graphics);
			}
		};
		pane.setLayoutManager(new FreeformLayout());
		add(pane);
	}

	///////////////////////////////////////////////////////////////////////////
	// Public methods
	public void setGridX(int[] gridX) {
		this.gridX = gridX;
	}

	public void setGridY(int[] gridY) {
		this.gridY = gridY;
	}
}
