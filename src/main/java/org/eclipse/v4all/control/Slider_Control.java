/*
 * Builds a Slider_View as the figure and returns that view's contents pane, where child figures
 * are placed.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.view.Slider_View;

public class Slider_Control extends Component_Control {

	protected IFigure createFigure() {
		return new Slider_View();
	}
	@Override
	public IFigure getContentPane() {
		return ((Slider_View) getFigure()).getContentsPane();
	} 

}
