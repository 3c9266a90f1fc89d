/*
 * Tool bar separator figure drawn on the panel background, with connection anchors and a hover
 * tooltip naming it.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Component_View;

public class ToolbarSeparator_View extends Component_View {

	public ToolbarSeparator_View() {

		setBackgroundColor(Colors.panelBackGround);

		createConnectionAnchors();

		// Etched border as default. Size stays at the Component_View defaults.
		defaultBorder = etchedBorder;

		Label toolTip = new Label();
		toolTip.setText("Toolbar Separator");
		setToolTip(toolTip);
	}

	/**
	 * Child figures go into the inherited pane, as in the other tool bar views.
	 */
	public IFigure getContentsPane() {
		return pane;
	}

	/**
	 * Returns a fixed name, the same for every instance.
	 */
	public String toString() {
		return "ToolbarSeparator";
	}

}
