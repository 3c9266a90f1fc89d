package org.eclipse.v4all.view;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.view.base.Container_View;

/**
 * Die Figure für ein internes Frame. Sie besteht aus einem dreidimensionalen Rahmen mit Titel und einem Bereich für das Aufnehmen von Kindkomponenten.
 *
 */

public class InternalFrame_View extends Container_View {

    // Loaded once and shared by every internal frame. The relative path resolves against the
    // package of Component_Model, not of this class; a null device makes SWT use the current display.
    static Image title_internal_frame = new Image(null, Component_Model.class.getResourceAsStream("icons/title_internal_frame.gif"));

    public InternalFrame_View() {
        super();

        // The border is defined
        setBorder(new InternalFrame_Border());
        // The Sizes and Backround
        defaultSizeX = 300;
        defaultSizeY = 100;
        setBackgroundColor(Colors.panelBackGround);

        // the title label is defined
        titleBar = new Label("Title");
        titleBar.setBackgroundColor(Colors.panelBackGround);
        titleBar.setLocation(new Point(3, 3));
        // The title sits 3 px inside the pane on each side and is 20 px high: a pane 300 wide
        // gives a bar 294 wide.
        titleBar.setSize(new Dimension(this.pane.getSize().width - 6, 20));
        titleBar.setForegroundColor(ColorConstants.white);
        titleBar.setTextAlignment(PositionConstants.LEFT);
        titleBar.setLabelAlignment(PositionConstants.LEFT);
        titleBar.setIcon(title_internal_frame);
        titleBar.setIconTextGap(5);
        titleBar.setOpaque(true);
        this.pane.add(titleBar);
        // The anchor that connect the figure
        createConnectionAnchors();
        // The TooltipText
        Label toolTip = new Label();
        toolTip.setText("Internal Frame");
        setToolTip(toolTip);
    }

    /**
     * The label ,that represent the title of the internal frame
     */
    Label titleBar;

    public Label getTitleBar() {
        return titleBar;
    }

    /**
     * This is actually where the figure is painted
     */
    public void paint(Graphics graphics) {
        // First all, we paint the figure using his default paint method
        super.paint(graphics);
        // After painting the figure, we position the title bar according to its specified
        // location and beginning from the figure position
        titleBar.setLocation(new Point(3, 3));
        // Recomputed on each paint so the title follows the pane width after a resize.
        titleBar.setSize(new Dimension(this.pane.getSize().width - 6, 20));
    }

    /**
     * Setzt die Rahmenfarbe auf c
     */
    public void setBorderColor(Color c) {
        borderColor = c;
        // Each call sets a new border instance and repaints so the frame is redrawn.
        setBorder(new InternalFrame_Border());
        repaint();
    }

    public String toString() {
        // Returns the same name as Frame_View, so the two cannot be told apart by this string.
        return "Frame";
    }
}
