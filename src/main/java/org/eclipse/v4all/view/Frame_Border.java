package org.eclipse.v4all.view;

import org.eclipse.draw2d.AbstractBorder;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;
import org.eclipse.v4all.V4ALLPlugin;

/**
 * Eine Border-Klasse für ein Frame.
 * Setzt um das Frame eine Border mit der
 * Andeutung eines 3D-Rahmens.
 */
public class Frame_Border extends AbstractBorder {

    // Loaded once and shared by every border, frame and dialog view. A null device
    // makes SWT use the current display, so this must run on the UI thread.
    static Image v4all = new Image(null, V4ALLPlugin.class.getResourceAsStream("icons/v4all.gif"));
    static Image minimizeWindow = new Image(null, V4ALLPlugin.class.getResourceAsStream("icons/minimize_window.gif"));
    static Image maximizeWindow = new Image(null, V4ALLPlugin.class.getResourceAsStream("icons/maximize_window.gif"));
    static Image closeWindow = new Image(null, V4ALLPlugin.class.getResourceAsStream("icons/close_window.gif"));

    public Frame_Border() {
        super();
    }

    /**
     * Diese Methode erzwingt, dass der Border nicht sichtbar
     * ist, also null Pixel um den Rahmen entstehen.
     *
     * @param aFigure Die Figure, für die der Border gelten soll.
     * @return liefert die NULL-Insets
     */
    public Insets getInsets(IFigure aFigure) {
        // The insets are zero, so the border takes no space; the shared static instance must not
        // be changed.
        return insets;
    }

    // Die leeren Insets des Borders.
    private static Insets insets = new Insets(0, 0, 0, 0);

    /* (non-Javadoc)
	 * @see org.eclipse.draw2d.Border#paint(org.eclipse.draw2d.IFigure, org.eclipse.draw2d.Graphics, org.eclipse.draw2d.geometry.Insets)
	 */
    public void paint(IFigure figure, Graphics g, Insets in) {
        // Der Strich soll eine Linienbereite von einem Pixel haben
        int w = 1;
        // Wir bestimmen die Groesse der Figur
        Rectangle r = figure.getBounds();
        // Wir zeichnen den Rahmen, um das Bild, nun setzen wir
        // Koordinaten, Breite und Höhe der Figurinnenfläche.
        int x = r.x + 1;
        // Bounds (0,0,300,100) give x=1, y=1, width=298, height=98, so the black lines fall on
        // column 299 and row 99, the last inside the bounds.
        int y = r.y + 1;
        int width = r.width - 2;
        int height = r.height - 2;
        // Der Rahmen, um das Frame wird gezeichnet.
        g.setLineWidth(w);
        g.setForegroundColor(ColorConstants.lightGray);
        g.drawLine(x, y, x + width - w, y);
        g.drawLine(x, y, x, y + height - w);

        g.setForegroundColor(ColorConstants.white);
        g.drawLine(x + w, y + w, x + width - w, y + w);
        g.drawLine(x + w, y + w, x + w, y + height - w);

        g.setForegroundColor(ColorConstants.darkGray);
        g.drawLine(x + w, y + height - w, x + width - w, y + height - w);
        g.drawLine(x + width - w, y + w, x + width - w, y + height - w);

        g.setForegroundColor(ColorConstants.black);
        g.drawLine(x, y + height, x + width, y + height);
        g.drawLine(x + width, y, x + width, y + height);

        // Offsets count from the right: with width 298 the icons start at 245, 261 and 279. The
        // border paints after the children, so the icons lie over the title bar.
        g.drawImage(minimizeWindow, x + width - 54, y + 5);
        g.drawImage(maximizeWindow, x + width - 38, y + 5);
        g.drawImage(closeWindow, x + width - 20, y + 5);

    }

}
