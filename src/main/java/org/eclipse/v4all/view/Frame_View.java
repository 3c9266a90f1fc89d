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
import org.eclipse.v4all.view.base.Container_View;

/**
 * Die Figure für ein Frame. Sie besteht aus einem dreidimensionalen Rahmen mit Titel und einem Bereich für das Aufnehmen von Kindkomponenten.
 *
 */

public class Frame_View extends Container_View {

    // The frame border's images, loaded once and shared by every frame.
    static Image minimizeWindow = Frame_Border.minimizeWindow;
    static Image maximizeWindow = Frame_Border.maximizeWindow;
    static Image closeWindow = Frame_Border.closeWindow;
    static Image v4all = Frame_Border.v4all;
    static Color titleBackground = new Color(null, 70, 100, 160);

    public Frame_View() {
        super();

        // Die Titelzeile wird definiert.
        titleBar = null;
        // Wir definieren die Umrandung
        frameBorder = null;
        // One border instance is kept, so getFrameBorder and setBorderColor work on the same
        // object.
        frameBorder = new Frame_Border();
        setBorder(frameBorder);
        // Wir definieren die Groessen und der Hintergrund
        defaultSizeX = 300;
        defaultSizeY = 100;
        setBackgroundColor(Colors.panelBackGround);

        // Wir setzen den Label für die Titelzeile.
        titleBar = new Label("Title");
        // Blue background under white text; the label is made opaque below so the background is
        // filled.
        titleBar.setBackgroundColor(titleBackground);
        // The title sits 3 px inside the pane on each side and is 20 px high: a pane 300 wide
        // gives a bar 294 wide.
        titleBar.setLocation(new Point(3, 3));
        titleBar.setSize(new Dimension(this.pane.getSize().width - 6, 20));
        titleBar.setForegroundColor(ColorConstants.white);
        titleBar.setTextAlignment(PositionConstants.LEFT);
        titleBar.setLabelAlignment(PositionConstants.LEFT);
        titleBar.setIcon(v4all);
        titleBar.setIconTextGap(5);
        titleBar.setOpaque(true);
        this.pane.add(titleBar);
        // Wir setzen die Koppler
        createConnectionAnchors();
        // Wir setzen die Tooltip
        Label toolTip = new Label();
        toolTip.setText("Frame");
        setToolTip(toolTip);
    }

    /**
     * Das Label, in welches der Titel geschrieben wird.
     */
    private Label titleBar;

    public Label getTitleBar() {
        return titleBar;
    }

    private Frame_Border frameBorder;

    public Frame_Border getFrameBorder() {
        return frameBorder;
    }

    /**
     * This is actually were the figure is painted
     */
    public void paint(Graphics graphics) {
        // First all, we paint the figure using his default paint method
        super.paint(graphics);
        // After painting the figure, we position the title bar according to his
        // location and beginning from the figure position
        titleBar.setLocation(new Point(3, 3));
        // Recomputed on each paint so the title follows the pane width after a resize. This runs
        // after super.paint, so a new width shows from the next paint on.
        titleBar.setSize(new Dimension(this.pane.getSize().width - 6, 20));
    }

    /**
     * Setzt die Rahmenfarbe auf c
     */
    public void setBorderColor(Color c) {
        borderColor = c;
        // The same border is set again and the figure repainted so the frame is drawn anew.
        setBorder(frameBorder);
        repaint();
    }

    public String toString() {
        return "Frame";
    }
}
