/*
 * Dotted one-pixel outline for components, with zero insets. paint chooses the colour from the
 * parent's background, shifting each channel 20 steps towards contrast, and it keeps that SWT
 * Color between paints, replacing and disposing it only when the needed RGB changes. A figure with
 * no parent gets a light gray outline. The borderColor field is stored and returned by its
 * accessors, but paint does not draw with it.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.AbstractBorder;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.v4all.view.base.Label_Interface;

public class Component_Border extends AbstractBorder {
	///////////////////////////////////////////////////////////////////////////
	// Variables
	protected Color borderColor= ColorConstants.gray;
	private static Image downTab;
	private static Insets insets;
	private boolean opaque = true;
	// The outline colour last made; kept until the parent's background asks for another.
	private Color outlineColor;
	private static Image upTab;	

	///////////////////////////////////////////////////////////////////////////
	// Statics
	static {
		downTab = new Image(null,Component_Border.class.getResourceAsStream("icons/downtab.bmp"));
	}

	static {
		insets = new Insets(0,0,0,0);
	}	

	static {
		upTab = new Image(null,Component_Border.class.getResourceAsStream("icons/uptab.bmp"));
	}

	///////////////////////////////////////////////////////////////////////////
	// Overrides
	public Insets getInsets(IFigure figure) {
		return insets;
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Constructor
	public Component_Border() {
		opaque = true;
	}

	public Component_Border(boolean opaque) {
		this.opaque = opaque;
	}

	///////////////////////////////////////////////////////////////////////////
	// Accessorial methods
	Color getBorderColor() {
		return borderColor;
	}
	
	public void setBorderColor(Color c) {
		borderColor = c;
	}

	public boolean isOpaque() {
		return opaque;
	}

	public void paint(IFigure view, Graphics g, Insets in) {
		int lineWidth = 1;
		if(view instanceof Label_Interface) {
			lineWidth = 1;
			((Label_Interface)view).getLabel().setSize(view.getSize());
			((Label_Interface)view).getLabel().revalidate();	
		}
		if (opaque) {
			Rectangle r = view.getBounds();			
			Rectangle rX = new Rectangle();
			rX.x = r.x;
			rX.y = r.y;
			// drawRectangle covers width plus one pixels, so one is subtracted to keep the outline
			// inside the bounds. A 130 by 23 figure gets a 129 by 22 rectangle.
			rX.width = r.width - 1;			
			rX.height = r.height - 1;			
			g.setLineWidth(lineWidth);
			Color c = g.getForegroundColor();
			IFigure parentView = view.getParent();
			if(parentView != null) {
				// shift the parent's background towards contrast: darker on light, lighter on dark
				Color color = parentView.getBackgroundColor();
				int red = color.getRed();
				int green = color.getGreen();
				int blue = color.getBlue();
				// Integer mean of the three channels. Above 128 counts as light and gets darker;
				// 128 and below gets lighter.
				int everage = (red+green+blue)/3;
				// Example: a background of (200,200,200) averages 200, giving (180,180,180). A
				// background of (10,30,250) averages 96, giving (30,50,255), with blue clamped at
				// 255.
				if(everage > 128) {
					red-=20;
					if(red<0)
						red=0;
					green-=20;
					if(green<0)
						green=0;
					blue-=20;
					if(blue<0)
						blue=0;
				} else {
					red+=20;
					if(red>255)
						red=255;
					green+=20;
					if(green>255)
						green=255;
					blue+=20;
					if(blue>255)
						blue=255;
				}
				// A new Color is created only when the RGB differs from the cached one, so
				// repeated paints on the same parent reuse one native colour. The one it replaces
				// is disposed first to free its resource.
				if(outlineColor == null || !outlineColor.getRGB().equals(new RGB(red,green,blue))) {
					if(outlineColor != null)
						outlineColor.dispose();
					outlineColor = new Color(null,red,green,blue);
				}
				g.setForegroundColor(outlineColor);
			} else {
				g.setForegroundColor(ColorConstants.lightGray);
			}
			// Only the foreground colour is restored below; the dotted line style stays set on the
			// Graphics.
			g.setLineStyle(SWT.LINE_DOT);
			g.drawRectangle(rX);

			g.setForegroundColor(c);
		}
	}	
}
