package org.eclipse.v4all.view.base;

import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

/**
 * View of a non-visual part (bean, factory, variable): a 16x16 icon without a border.
 */
public class System_View extends Component_View {
	///////////////////////////////////////////////////////////////////////////
	// Constructor
	public System_View() {
		defaultSizeX = 16;
		defaultSizeY = 16;
		createConnectionAnchors();
	}

	///////////////////////////////////////////////////////////////////////////
	// Protected methods
	/**
	 * Shows the icon at the top left of the pane and drops the border.
	 */
	protected void init(Image icon) {
		defaultBorder = null;
		setBorder(null);
		ImageFigure iconFigure = new ImageFigure(icon);
		iconFigure.setBounds(new Rectangle(0, 0, 16, 16));
		pane.add(iconFigure);
	}
}
