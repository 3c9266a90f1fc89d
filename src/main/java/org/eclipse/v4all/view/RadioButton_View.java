/*
 * Shows a radio button as a label with a left-aligned icon that switches between a selected and an
 * unselected image. Both images are loaded once per class from resources looked up through
 * Component_Model, and every instance shares them. setSelected is the only method that swaps them.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.view.base.Interface_Selectable_View;

public class RadioButton_View extends Label_View implements Interface_Selectable_View {

	/**
	 * Loaded at class load with a null device; a new button starts out showing this selected
	 * image.
	 */
	static Image image = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/radiobutton.gif"));

	static Image image_unselected = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/radiobutton_unselected.gif"));

	public RadioButton_View() {
		getLabel().setIcon(image);
		getLabel().setIconAlignment(PositionConstants.LEFT);
		getLabel().setLabelAlignment(PositionConstants.LEFT);

		createConnectionAnchors();

		setBackgroundColor(ColorConstants.buttonLightest);

		setOpaque(false);

		Label toolTip = new Label();
		toolTip.setText("Radio Button");
		setToolTip(toolTip);
	}

	/**
	 * Does nothing with the given color, so calls through the selectable interface leave the look
	 * unchanged.
	 */
	public void setBorderColor(Color c) {
	}

	public void setSelected(boolean selected) {
		if (selected) {
			getLabel().setIcon(image);
		} else {
			getLabel().setIcon(image_unselected);
		}
	}

	public String toString() {
		return "RadioButton";
	}

}
