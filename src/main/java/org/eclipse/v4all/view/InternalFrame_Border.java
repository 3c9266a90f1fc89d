package org.eclipse.v4all.view;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

/**
 * Eine Border-Klasse für ein Frame.
 * Setzt um das Frame eine Border mit der
 * Andeutung eines 3D-Rahmens.
 */
public class InternalFrame_Border extends Component_Border {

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
        // Same geometry as Frame_Border: bounds (0,0,300,100) give x=1, y=1, width=298, height=98.
        int y = r.y + 1;
        int width = r.width - 2;
        int height = r.height - 2;
        // Der Rahmen, um das Frame wird gezeichnet.
        g.setLineWidth(w);
        g.setForegroundColor(ColorConstants.lightGray);
        g.drawLine(x, y, x + width - w, y);
        g.drawLine(x, y, x, y + height - w);
        // Die gepunkteten Linien der Titelzeile werden gezeichnet.
        int yy = 4;
        int xx = 0;
        for (int i = 0; i < 7; i++) {
        	g.setLineStyle(SWT.LINE_DOT);
            g.setForegroundColor(ColorConstants.white);
            g.drawLine(x + 20 + xx, y + w + yy, x + width - w, y
                    + w + yy);
            g.setForegroundColor(ColorConstants.darkGray);
            g.drawLine(x + 20 + xx, y + w + yy + 1, x + width - w, y
                    + w + yy + 1);
            if (xx == 3) xx = 0;
            yy += 2;
            xx++;
        }
        // The line style stays set in Graphics, so it is reset here before the solid bevel lines.
        g.setLineStyle(SWT.LINE_SOLID);
        g.setForegroundColor(ColorConstants.white);
        g.drawLine(x + w, y + w, x + width - w, y + w);
        g.drawLine(x + w, y + w, x + w, y + height - w);

        g.setForegroundColor(ColorConstants.darkGray);
        g.drawLine(x + w, y + height - w, x + width - w, y + height
                - w);
        g.drawLine(x + width - w, y + w, x + width - w, y + height
                - w);

        g.setForegroundColor(ColorConstants.black);
        g.drawLine(x, y + height, x + width, y + height);
        g.drawLine(x + width, y, x + width, y + height);
    }

}
