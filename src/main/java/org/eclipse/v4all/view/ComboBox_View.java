package org.eclipse.v4all.view;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Component_View;

/**
 * Combo box drawn as a black-bordered box with a drop-down arrow near its right edge.
 */
public class ComboBox_View extends Component_View {
	///////////////////////////////////////////////////////////////////////////
	// Constructor
	public ComboBox_View() {
		defaultSizeX = 130;
		defaultSizeY = 23;
		setBackgroundColor(Colors.panelBackGround);
		createConnectionAnchors();
		Component_Border border = new Component_Border();
		border.setBorderColor(ColorConstants.black);		
		setBorder(border);
		Label toolTip = new Label();
		toolTip.setText("Combobox");
		setToolTip(toolTip);
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Overrides
	public void paint(Graphics graphics) {
		super.paint(graphics);		
		int w = 1;
		Rectangle r = getBounds();
		// Drawing starts one pixel inside the bounds on each side, clear of the border line.
		int x = r.x + 1;		
		int y = r.y + 1;	
		int width = r.width - 2;	
		graphics.setLineWidth(w);
		graphics.setForegroundColor(ColorConstants.black);
		graphics.setLineStyle(SWT.LINE_SOLID);
		// drop-down arrow: a triangle built from shrinking horizontal lines
		// Each row is 2 px shorter than the one above. Row 0 spans width-20 to width-10 (11 px) at
		// y+8, and row 5 is the single-pixel tip at width-15, y+13.
		for(int i=0;i<6;i++) {
			graphics.drawLine(x + width - 20 + i,y + 8 + i,(x + width - 10) - i,y + 8 + i);
		}		
	}
	
	public IFigure getContentsPane() {
		return pane;
	}
	
	public String toString() {
		return "Component";
	}
	
	protected boolean useLocalCoordinates() {
		return true;
	}
	
}
