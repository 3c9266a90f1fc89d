package org.eclipse.v4all.view;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Container_View;

/**
 * Diese Klasse zeigt ein ganz einfaches Panel.
 *  
 */

public class Panel_View extends Container_View {

	/**
	 * Konstruktor
	 *  
	 */
	public Panel_View() {
		super();
		defaultSizeX = 300;
		defaultSizeY = 100;
		setBackgroundColor(Colors.panelBackGround);
		createConnectionAnchors();
    	// Tooltip wird gesetzt
    	Label toolTip = new Label();
    	// The tooltip text is Panel, the same as Group_View's.
    	toolTip.setText("Panel");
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
		return "Panel";
	}
    
    /**
     * Es wird nicht in Weltkoordinaten gezeichnet
     */
    protected boolean useLocalCoordinates() {
        // Child bounds are relative to this figure, so children move with it when it is moved.
        return true;
    }
}
