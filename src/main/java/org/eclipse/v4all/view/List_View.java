package org.eclipse.v4all.view;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Image;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.view.base.Component_View;

/**
 * Diese Figur steht fuer eine Liste.
 *  
 */

public class List_View extends Component_View {

	// das Icon
	private static Image ICON = new Image(null, Component_Model.class.getResourceAsStream(
			"icons/c16/list.gif"));

	/**
	 * Konstruktor
	 */
	public List_View() {
		defaultSizeX = 300;
		defaultSizeY = 100;
		setBackgroundColor(ColorConstants.white);
		createConnectionAnchors();
		// getListLabel creates the icon label once; later calls return the same instance.
		pane.add(getListLabel());
		// Tooltip wird gesetzt
		Label toolTip = new Label();
		toolTip.setText("List");
		setToolTip(toolTip);
	}

	/**
	 * My painting method
	 */
	public void paint(Graphics graphics) {
		super.paint(graphics);
		// Rows are 16 px high: height 100 gives n=12 and lines at y=32, 48 … 192 below the
		// list's top, starting 12 px from its left; the graphics is in the parent's coordinates.
		int n = getSize().height / 8;
		graphics.setLineWidth(1);
		int width = getSize().width;
		Point loc = getLocation();
		graphics.setForegroundColor(ColorConstants.lightGray);
		for (int i = 1; i < n; i++){
			graphics.drawLine(loc.x + 12, loc.y + (i+1) * 16, loc.x + width + 16, loc.y + (i+1) * 16);
		}
	}

	/**
	 * Liefer das Label, in dem das Icon dargestellt wird. Das Label wird nur
	 * einmal erstellt.
	 *  
	 */
	Label listLabel = null;

	public Label getListLabel() {
		if (listLabel == null) {
			listLabel = new Label();
			listLabel.getInsets().left = 0;
			listLabel.getInsets().right = 0;
			listLabel.getInsets().top = 0;
			listLabel.getInsets().bottom = 0;
			listLabel.setIcon(ICON);
			// A 17 x 16 px icon label is placed at (10,10) in local coordinates.
			listLabel.setSize(new Dimension(17, 16));
			listLabel.setLocation(new Point(10, 10));
		}
		return listLabel;
	}

	/**
	 * Liefert diejenige Figur, in welche alle Kindskomponenten eingetragen
	 * werden sollen.
	 */
	public IFigure getContentsPane() {
		return pane;
	}

	public String toString() {
		return "List";
	}

    /**
     * Children's bounds are relative to this figure, so the icon label moves with the list.
     */
    protected boolean useLocalCoordinates() {
        return true;
    }
}
