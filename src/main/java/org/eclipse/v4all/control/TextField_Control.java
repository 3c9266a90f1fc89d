/*
 * Label_Control variant whose figure is a TextField_View; children go into that view's contents
 * pane.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.view.TextField_View;

public class TextField_Control extends Label_Control {

	protected IFigure createFigure() {
		return new TextField_View();
	}
	@Override
	public IFigure getContentPane() {
		return ((TextField_View) getFigure()).getContentsPane();
	} 


}
