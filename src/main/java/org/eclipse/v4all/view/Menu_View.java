/*
 * Draws a menu: a gray two-pixel line border around a panel-colored body, with a bordered "Menu"
 * title label added to the content pane. Before each paint, the title is stretched to the figure's
 * current width at 20 pixels high, so it follows resizing. getTitle hands out the same label for
 * callers to change.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Component_View;

/**
 * Diese Figur stellt ein Menu mit Titelzeile dar.
 *  
 */

public class Menu_View extends Component_View {

    Label title;
    public Menu_View() {
        super();
        setBorder(new LineBorder(ColorConstants.gray, 2));
        defaultSizeX = 120;
        defaultSizeY = 60;
        // Sets the real size as well as the defaults, so a new menu starts at 120x60.
        setSize(120, 60);
        setBackgroundColor(Colors.panelBackGround);
        createConnectionAnchors();
        title = new Label("Menu");
        title.setLabelAlignment(PositionConstants.LEFT);
        title.setBorder(new LineBorder());
        pane.add(title);
        // Tooltip wird gesetzt
        Label toolTip = new Label();
        toolTip.setText("Menu");
        setToolTip(toolTip);
    }
    public void paint(Graphics graphics) {
        // Resized before the inherited painting; for example, a 120-wide menu gets a 120x20 title.
        title.setSize(this.getSize().width, 20);
        super.paint(graphics);
    }

    public Label getTitle() {
        return title;
    }
    /**
     * Liefert diejenige Figur, in welche alle Kindskomponenten eingetragen
     * werden sollen.
     */
    public IFigure getContentsPane() {
        return pane;
    }
    public String toString() {
        return "Menue";
    }
}
