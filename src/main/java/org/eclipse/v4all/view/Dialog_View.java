/*
 * Dialog figure drawn as a small window. It gets its own Frame_Border, and a 20-pixel title label
 * with the shared icon and frame title colour is added to the inherited pane. The title bar's size
 * follows the pane width at construction, and each paint repositions and resizes it again.
 * setBorderColor stores the colour and sets the same frame border again before repainting. The
 * tooltip reads "Frame", not "Dialog".
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Container_View;

public class Dialog_View extends Container_View {
	///////////////////////////////////////////////////////////////////////////
	// Variables
	// The frame border's images and the frame's title colour, shared by every dialog.
	static Image minimizeWindow = Frame_Border.minimizeWindow;
	static Image maximizeWindow = Frame_Border.maximizeWindow;
	static Image closeWindow = Frame_Border.closeWindow;
	static Image v4all = Frame_Border.v4all;
	static Color titleBackground = Frame_View.titleBackground;
	private Label titleBar = null;
	private Frame_Border frameBorder = null;
	
	///////////////////////////////////////////////////////////////////////////
	// Constructor
	public Dialog_View() {
		frameBorder = new Frame_Border ();
		setBorder(frameBorder);
		defaultSizeX = 300;
		defaultSizeY = 100;
		setBackgroundColor(Colors.panelBackGround);
		titleBar = new Label("Title");
		titleBar.setBackgroundColor(titleBackground);
		titleBar.setLocation(new Point(3,3));
		// The title bar leaves 3 pixels on each side. For example, a pane 300 pixels wide gives a
		// title bar 294 by 20 at (3,3).
		titleBar.setSize(new Dimension(pane.getSize().width-6,20));
		titleBar.setForegroundColor(ColorConstants.white);		
		titleBar.setTextAlignment(PositionConstants.LEFT);
		titleBar.setLabelAlignment(PositionConstants.LEFT);
		titleBar.setIcon(v4all);		
		titleBar.setIconTextGap(5);
		// Opaque, so the title background colour is filled behind the white text and icon.
		titleBar.setOpaque(true);		
		pane.add(titleBar);
		createConnectionAnchors();
		Label toolTip = new Label();
		toolTip.setText("Frame");
		setToolTip(toolTip);		
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Accessorial methods	
	public Label getTitleBar() {
		return titleBar;
	}

	public Frame_Border getFrameBorder() {
		return frameBorder;
	}	
	
	///////////////////////////////////////////////////////////////////////////
	// Overrides	
	public void paint(Graphics graphics) {
		super.paint(graphics);				
		// Set again after painting, so a change in pane width since the last paint reaches the
		// title bar on the next paint.
		titleBar.setLocation(new Point(3,3));
		titleBar.setSize(new Dimension(pane.getSize().width-6,20));		
	}	
	
	///////////////////////////////////////////////////////////////////////////
	// Public methods
	public void setBorderColor(org.eclipse.swt.graphics.Color c) {
		borderColor = c;
		// The same Frame_Border instance is set again. The new colour itself is only stored in the
		// inherited field here.
		setBorder(frameBorder);
		repaint();
	}
	
	public String toString() {
		return "Dialog";
	}
}
