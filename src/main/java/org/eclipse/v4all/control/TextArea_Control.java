/*
 * Builds a TextArea_View as the figure and returns that view's contents pane, where child figures
 * are placed.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.view.TextArea_View;

public class TextArea_Control extends Component_Control {

	protected IFigure createFigure() {
		return new TextArea_View();
	}

	public IFigure getContentPane() {
		return ((TextArea_View) getFigure()).getContentsPane();
	}
}
