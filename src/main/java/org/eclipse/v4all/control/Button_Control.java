/*
 * Label-derived edit part drawn as a Button_View, with children placed in that view's contents
 * pane.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.view.Button_View;

public class Button_Control extends Label_Control {
	@Override
	public void activate() {
	    // Adds nothing beyond the inherited activation.
	    super.activate();
        }
protected IFigure createFigure() {
		Button_View figure = new Button_View();
		return figure;
}


public IFigure getContentPane() {
		return ((Button_View)getFigure()).getContentsPane();
}
}
