package org.eclipse.v4all.view;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;

/**
 * Ein Passwortfeld, das sich per Maus lokalisieren und in seiner Groesse veraendern laesst.
 *  
 */
public class PasswordField_View extends TextField_View {

	/**
	 * Konstruktor
	 *  
	 */
	public PasswordField_View() {
		super();
		// Both the default and the current border are the lowered one.
		defaultBorder = loweredBorder;
		border = loweredBorder;
        // Tooltip wird gesetzt
		Label toolTip = new Label("**********");
		toolTip.setText("Password Field");
		setToolTip(toolTip);
		getLabel().setText("**********");
	}

	/**
	 * Vor dem Zeichnen wird der Text des Labels maskiert.
	 */
	public void paint(Graphics graphics) {
		// Reset before every paint, so any text set on the label is shown as ten asterisks.
		getLabel().setText("**********");
		super.paint(graphics);
	}

	/**
	 * Liefert den Namen dieser Figur.
	 */
	public String toString() {
		return "PasswordField_View";
	}
}
