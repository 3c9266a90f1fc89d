/*
 * Checkbox figure built on the label view. The label carries an icon on its left, and the figure
 * is left unfilled. The checked and unchecked icons are loaded once for the class. setSelected
 * switches the label between them, and a new checkbox starts with the checked one.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.view.base.Interface_Selectable_View;

public class CheckBox_View extends Label_View implements Interface_Selectable_View {
	///////////////////////////////////////////////////////////////////////////
	// Variables
	static Image image;
	/**
	 * Both images are resolved against Component_Model's package and shared by every checkbox and
	 * its subclasses.
	 */
	static Image image_unselected;
	
	///////////////////////////////////////////////////////////////////////////
	// Statics
	static {
		image = new Image(null,Component_Model.class.getResourceAsStream("icons/c16/checkbox.gif"));
		image_unselected = new Image(null,Component_Model.class.getResourceAsStream("icons/c16/checkbox_unselected.gif"));
	}
	
	/**
	 * The checked icon is set first, so a new checkbox looks selected until setSelected(false) is
	 * called.
	 */
	public CheckBox_View() {
		getLabel().setIcon(image);
		getLabel().setIconAlignment(PositionConstants.LEFT);
		getLabel().setLabelAlignment(PositionConstants.LEFT);
		createConnectionAnchors();
		setBackgroundColor(ColorConstants.buttonLightest);
		// The buttonLightest background is stored, but with opaque off the figure does not fill
		// it.
		setOpaque(false);
		Label toolTip = new Label();
		toolTip.setText("Checkbox");
		setToolTip(toolTip);
	}
	
	/**
	 * Ignores the colour entirely, so a checkbox never takes on a border colour through
	 * Component_Border_Interface.
	 */
	public void setBorderColor(Color c) {
		return;
	}
	
	public void setSelected(boolean selected) {
		// setSelected(true) shows checkbox.gif and setSelected(false) shows
		// checkbox_unselected.gif. Nothing else about the label changes.
		if(selected) {
			getLabel().setIcon(image);
		} else {
			getLabel().setIcon(image_unselected);			
		}
	}
	
	public String toString() {
		return "CheckBox";
	}
}
