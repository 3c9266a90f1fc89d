package org.eclipse.v4all.view;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Image;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.view.base.Component_View;

/**
 * Tree figure: a white box with the tree icon near its top left corner.
 */
public class Tree_View extends Component_View {

	// The icon, shared by all instances. The path resolves against Component_Model's package.
	private static Image ICON = new Image(null, Component_Model.class.getResourceAsStream(
			"icons/c16/tree.gif"));

	public Tree_View() {
		defaultSizeX = 78;
		defaultSizeY = 72;
		setBackgroundColor(ColorConstants.white);
		createConnectionAnchors();
		pane.add(getTreeLabel());
		Label toolTip = new Label();
		toolTip.setText("Tree");
		setToolTip(toolTip);
	}

	/**
	 * The label showing the icon. It is created once.
	 */
	Label treeLabel = null;

	public Label getTreeLabel() {
		if (treeLabel == null) {
			treeLabel = new Label();
			treeLabel.setIcon(ICON);
			// A 17 x 16 px icon label at (10,10) in local coordinates, as in List_View.
			treeLabel.setSize(new Dimension(17, 16));
			treeLabel.setLocation(new Point(10, 10));
		}
		return treeLabel;
	}

	public IFigure getContentsPane() {
		return pane;
	}

	public String toString() {
		return "Tree";
	}
}
