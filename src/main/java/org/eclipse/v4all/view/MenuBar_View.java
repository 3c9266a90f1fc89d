package org.eclipse.v4all.view;

import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Component_View;

/**
 * Diese Figur zeigt die Leiste, die jedes Menu halten kann. Sie hat voll Recht auf ihre Menuitems.
 *  
 */

public class MenuBar_View extends Component_View {

    /**
     * Konstruktor
     */
    public MenuBar_View() {
        super();
        defaultSizeX = 300;
        defaultSizeY = 100;
        setBackgroundColor(Colors.panelBackGround);
        createConnectionAnchors();
        // FlowLayout places the menus one after another in a row and wraps them when the width
        // runs out, ignoring any stored positions.
        pane.setLayoutManager(new FlowLayout());
        // Both the default and the current border are the etched one.
        defaultBorder = etchedBorder;
        border = etchedBorder;
        // Tooltip wird gesetzt
        Label toolTip = new Label();
        toolTip.setText("MenuBar");
        setToolTip(toolTip);
    }

    /**
     * Liefert diejenige Figur, in welche alle Kindskomponenten eingetragen
     * werden sollen.
     */
    public IFigure getContentsPane() {
        return pane;
    }

    public String toString() {
        return "MenuBar";
    }
}
