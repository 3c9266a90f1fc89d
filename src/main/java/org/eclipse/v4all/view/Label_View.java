package org.eclipse.v4all.view;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.v4all.view.base.Component_View;
import org.eclipse.v4all.view.base.Label_Interface;

/**
 * The view for a label component. This label demostrates the way that others label view can initialized. It's
 * an example for labels.
 * Parent classes : 
 *  . Component_View
 * Implemented interfaces :
 *  . Label_Interface
 */
public class Label_View extends Component_View implements Label_Interface {
    /**
     * Creates a new Label object.
     */
    public Label_View() {
        super();
        // With no border the view has zero insets, so the label can fill it.
        this.setBorder(null);
        // The common anchor that connect this figure with other figures
        createConnectionAnchors();

        label = new Label("Label1") {
            // Runs after super.paint, so the size set here applies from the next paint on. The
            // size is the label's own size minus its insets.
            public void paint(Graphics graphics) {
                super.paint(graphics);
                int left = getInsets().left;
                int right = getInsets().right;
                int top = getInsets().top;
                int bottom = getInsets().bottom;
                label.setSize(getSize().width - left - right, getSize().height - top - bottom);
            }
        };
        label.getInsets().left = 0;
        label.getInsets().right = 0;
        label.getInsets().top = 0;
        label.getInsets().bottom = 0;
        label.setIconAlignment(PositionConstants.LEFT);
        label.setTextAlignment((PositionConstants.NORTH_WEST));
        label.setTextPlacement(PositionConstants.MIDDLE);
        label.setLabelAlignment(PositionConstants.NORTH_WEST);
        // This later call replaces the NORTH_WEST alignment set above.
        label.setLabelAlignment(PositionConstants.LEFT);
        Point point = new Point();
        point.x = 0;
        point.y = 0;
        label.setSize(getContentsPane().getSize());
        label.setLocation(point);
        // The label and the view are transparent, so the parent's background shows through.
        label.setOpaque(false);
        label.setBorder(null);
        // The label is added to the view itself, not to pane, and getContentsPane returns it.
        this.add(label);
        this.setOpaque(false);
        // The text that represent the tooltip of the label
        Label toolTip = new Label();
        toolTip.setText("Label");
        setToolTip(toolTip);
    }

    /**
     * Liefert diejenige Figur, in welche alle Kindskomponenten
     * eingetragen werden sollen.
     */
    public IFigure getContentsPane() {
        return label;
    }

    // The text view of this label.
    Label label;

    public Label getLabel() {
        return label;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return "Label";
    }

}
