/*
 * Button figure: an 85 by 23 component with a raised bevel border as its default and a centred
 * "Button1" label in its contents pane. Each paint stretches the label to the figure's full size.
 * Border colour changes are stored on the view and also passed to the raised border, and the
 * getter reads them back from whichever border is current.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Color;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Component_View;
import org.eclipse.v4all.view.base.Label_Interface;

public class Button_View extends Component_View implements Component_Border_Interface,Label_Interface {
	///////////////////////////////////////////////////////////////////////////
	// Variables
	private Label label;
	private static Insets insets = new Insets(4,4,4,4);
	
	///////////////////////////////////////////////////////////////////////////
	// Constructor
	public Button_View() {
		setRaisedBorder();
		defaultBorder = raisedBorder;
		defaultSizeX = 85;
		defaultSizeY = 23;
		setBackgroundColor(Colors.panelBackGround);
		createConnectionAnchors();
		label = new Label("Button1");
		Point point = new Point();
		point.x = 0;
		point.y = 0;
		// At this point the label only takes the contents pane's size. The later paint and border
		// calls resize it to the whole figure.
		label.setSize(getContentsPane().getSize());
		label.setLocation(point);
		getContentsPane().setLayoutManager(new BorderLayout());
		label.setTextAlignment(PositionConstants.CENTER);
		getContentsPane().add(label);
		Label toolTip = new Label();
		toolTip.setText("Button");
		setToolTip(toolTip);
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Overrides
	public void paint(Graphics graphics) {
		super.paint(graphics);		
		// The resize comes after painting, so a size change made since the last paint reaches the
		// label on the next paint.
		label.setSize(getSize());		
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Public methods	
	public Label getLabel() {
		return label;
	}
	
	public void setBorderColor(Color c) {
		borderColor= c;
		// The raised border draws the colour and getBorderColor reads it back.
		((Button_Border) raisedBorder).setBorderColor(c);
		repaint();
	}
	
	public Color getBorderColor() {
		// The current border must be a Button_Border, or the cast fails. With the raised border in
		// place, this returns the colour set through setBorderColor.
		return ((Button_Border) getBorder()).getBorderColor();
	}
	
	///////////////////////////////////////////////////////////////////////////
	// toString
	public String toString() {
		return "Button";
	}
}
