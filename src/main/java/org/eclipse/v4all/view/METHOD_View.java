package org.eclipse.v4all.view;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.swt.graphics.Image;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.view.base.Component_View;

/**
 * Figure that represent the METHOD block in modeling.
 * Parent classes :
 *  . Component_View
 */
public class METHOD_View extends Component_View {
    // The icon used for this view
    private static Image icon = new Image(null, Component_Model.class.getResourceAsStream(
    "icons/c16/method.gif"));
    /**
     * Standard constructor
     */
    public METHOD_View() {
        super();
        // The common anchor that connect this figure with other figures
		createConnectionAnchors();
        // The text view for this figure. The Tooltip is equal to the text view.
        Label toolTip = new Label();
        // The tooltip text is the same as the toString result, METHOD.
        toolTip.setText("METHOD");
        setToolTip(toolTip);
    }
    /**
     * Figure that represent the contents pane of this figure.
     */
    public IFigure getContentsPane() {
        // Child components belong in pane, the contents pane of this figure.
        return pane;
    }
    /**
     * The string replacement
     */
    public String toString() {
        return "METHOD";
    }
}
