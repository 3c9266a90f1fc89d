/*
 * Raised 3D bevel border for buttons, two pixels deep, with zero insets. If the figure implements
 * Label_Interface, paint first stretches the figure's label to the figure's size. When the border
 * is opaque, paint then draws four bevel layers: outer top and left in the settable border colour,
 * inner top and left in white, inner bottom and right in dark gray, and outer bottom and right in
 * black. Afterwards it puts the caller's foreground colour back.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.AbstractBorder;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.v4all.view.base.Label_Interface;

public class Button_Border extends AbstractBorder {
	///////////////////////////////////////////////////////////////////////////
	// Variables
	// Draws the outer top and left edges; light gray unless a colour is set.
	protected Color borderColor= ColorConstants.lightGray;
	private static Image downTab;
	private static Insets insets;
	private boolean opaque = true;
	private static Image upTab;

	///////////////////////////////////////////////////////////////////////////
	// Statics
	static {
		downTab = new Image(null,Button_Border.class.getResourceAsStream("icons/downtab.bmp"));
	}

	static {
		// Zero on every side, so the border takes no room from the figure's client area. One
		// Insets object is shared by all instances.
		insets = new Insets(0,0,0,0);
	}

	static {
		upTab = new Image(null,Button_Border.class.getResourceAsStream("icons/uptab.bmp"));
	}

	///////////////////////////////////////////////////////////////////////////
	// Overrides
	public Insets getInsets(IFigure figure) {
		return insets;
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Constructor
	public Button_Border() {
		opaque = true;
	}

	/**
	 * Passing false turns off all bevel drawing in paint; the label is still resized.
	 */
	public Button_Border(boolean opaque) {
		this.opaque = opaque;
	}

	///////////////////////////////////////////////////////////////////////////
	// Accessorial methods
	public void setBorderColor(Color c) {
		borderColor = c;
	}

	public Color getBorderColor() {
		return borderColor;
	}

	public boolean isOpaque() {
		return opaque;
	}

	public void paint(IFigure view, Graphics g, Insets in) {
		int lineWidth = 1;		
		// The label is resized on every border paint, so it keeps up with the figure's current
		// size even when no layout has run.
		if(view instanceof Label_Interface) {
			lineWidth = 1;
			((Label_Interface)view).getLabel().setSize(view.getSize());
			((Label_Interface)view).getLabel().revalidate();			
		}
		if (opaque) {
			Rectangle r = view.getBounds();			
			g.setLineWidth(lineWidth);
			Color c = g.getForegroundColor();
			g.setForegroundColor(borderColor);
			int w = 1;
			int x = r.x;		
			int y = r.y;	
			// One is subtracted so the far edges fall inside the bounds. For bounds (0,0,85,23),
			// width is 84 and height is 22, so the last column drawn is x=84 and the last row is
			// y=22.
			int width = r.width-1;	
			int height = r.height-1;	
			
			// outer top and left edges, in the border colour
			g.setForegroundColor(borderColor);
			// For the 85 by 23 example, the outer top runs from (0,0) to (83,0) and the outer left
			// from (0,0) to (0,21). The inner lines are inset by one pixel.
			g.drawLine(x,y,x+width-w,y);
			g.drawLine(x,y,x,y+height-w);
		
			// inner top and left edges
			g.setForegroundColor(ColorConstants.white);
			g.drawLine(x+w,y+w,x+width-w,y+w);
			g.drawLine(x+w,y+w,x+w,y+height-w);
		
			// inner bottom and right edges
			g.setForegroundColor(ColorConstants.darkGray);	
			g.drawLine(x+w,y+height-w,x+width-w,y+height-w);
			g.drawLine(x+width-w,y+w,x+width-w,y+height-w);
			
			// outer bottom and right edges
			g.setForegroundColor(ColorConstants.black);	
			// The black outer edges run the full length, (0,22) to (84,22) and (84,0) to (84,22)
			// in the example, so they close the bottom-right corner over the shorter inner lines.
			g.drawLine(x,y+height,x+width,y+height);
			g.drawLine(x+width,y,x+width,y+height);
					
			// restore the previous foreground color
			g.setForegroundColor(c);
		}
	}
	
	protected boolean useLocalCoordinates() {
		return true;
	}

}
