/*
 * Button_Control variant whose figure is a ToggelButton_View, with a getter that returns the
 * figure already cast to that type.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.view.ToggelButton_View;

public class ToggleButton_Control extends Button_Control {

	protected IFigure createFigure() {
		ToggelButton_View figure = new ToggelButton_View();
		return figure;

	}

	protected ToggelButton_View getJPanelBoardFigure() {
		return (ToggelButton_View) getFigure();
	}
}
