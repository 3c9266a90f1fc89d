package org.eclipse.v4all.view;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;

/**
 * Ein MenuItem, das sich darstellen laesst.
 *  
 */
public class MenuItem_View extends Label_View {
    /**
     *Konstruktor
     */
    public MenuItem_View() {
        super();
        this.getLabel().getInsets().left = 0;
        // The text view for this figure  The Tooltip is equal to the text view.
        Label toolTip = new Label();
        // This tooltip replaces the one set by Label_View.
        toolTip.setText("Menu Item");
        setToolTip(toolTip);
    }
    /**
     * Liefert diejenige Figur, in welche alle Kindskomponenten eingetragen
     * werden sollen.
     */
    public IFigure getContentsPane() {
        // Unlike Label_View, which returns its label, this view puts children into pane.
        return pane;
    }
    /**
     * Liefert den Namen dieser Figur.
     */
    public String toString() {
        return "MenuItem";
    }
}
