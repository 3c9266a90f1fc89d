package org.eclipse.v4all.view;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.SWT;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Container_View;

/**
 * Diese Klasse zeigt ein stylische Panelview. Sie ist mit einer Etchedborder umrandet.
 *  
 */

public class Group_View extends Container_View {
    /**
     * Konstruktor, in dem wichtige Punkte initialisiert werden
     */
    public Group_View() {
        super();
        this.setEtchedBorder();
        // Wir definieren die Group-Pane, die das erste Kind dieser View ist.
        pane = new FreeformLayer() {
            // The grid is drawn before super.paint so children paint over it. When gridY is set,
            // gridX must be set too, and gridY must hold at least one value, since vertical lines
            // start at gridY[0].
            public void paint(Graphics graphics) {
                // Die Gitterlinien
                if (gridY != null) {
                    Dimension d = getSize();
                    graphics.setForegroundColor(ColorConstants.red);
                    graphics.setLineWidth(1);
                    graphics.setLineStyle(SWT.LINE_DOT);
                    for (int i = 0; i < gridY.length; i++) {
                        graphics.drawLine(0, gridY[i], d.width, gridY[i]);
                    }
                    for (int i = 0; i < gridX.length; i++) {
                        graphics.drawLine(gridX[i], gridY[0], gridX[i], d.height);
                    }
                }
                super.paint(graphics);
            }
        };
        pane.setLayoutManager(new FreeformLayout());
        // StackLayout makes the pane fill the view's client area; FreeformLayout places the
        // children inside it by their constraints.
        setLayoutManager(new StackLayout());
        // Einrueckung auf Null setzen
        pane.getInsets().left = 0;
        pane.getInsets().right = 0;
        pane.getInsets().top = 0;
        pane.getInsets().bottom = 0;
        this.add(pane);
        this.setOpaque(true);
        // Hintergrundfarbe einstellen.
        setBackgroundColor(Colors.panelBackGround);
        // Wir setzen die Anker
        createConnectionAnchors();
        // Wir setzen die Tooltip
        Label toolTip = new Label();
        toolTip.setText("Panel");
        setToolTip(toolTip);
    }

    /**
     * Liefert diejenige Figur, in welche alle Kindskomponenten eingetragen werden sollen
     */
    public IFigure getContentsPane() {
        // Children go into the pane, not into the view.
        return pane;
    }

    public String toString() {
        return "Group";
    }
}
