package org.eclipse.v4all.view;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Container_View;

/**
 * Diese Klasse zeigt ein Optionpane, also ein in Grauton dargestelltes Feld.
 *  
 */

public class OptionPane_View extends Container_View {

	/**
	 * Konstruktor
	 *  
	 */
	public OptionPane_View() {
		super();
		// Default size is 300 x 100, the same as Panel_View.
		defaultSizeX = 300;
		defaultSizeY = 100;
		setBackgroundColor(Colors.panelBackGround);
		createConnectionAnchors();
		// Tooltip wird gesetzt
		Label toolTip = new Label();
		toolTip.setText("Option Pane");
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
		return "OptionPane";
	}

	/**
	 * Es wird nicht in Weltkoordinaten gezeichnet
	 */
    protected boolean useLocalCoordinates() {
        // Child bounds are relative to this figure, so children move with it when it is moved.
        return true;
    }
}
