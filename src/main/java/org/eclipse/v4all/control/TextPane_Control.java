/*
 * Label_Control variant whose figure is a TextPane_View; children go into that view's contents
 * pane.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.view.TextPane_View;

public class TextPane_Control extends Label_Control {

	protected IFigure createFigure() {
		return new TextPane_View();
	}
	@Override
	public IFigure getContentPane() {
		return ((TextPane_View) getFigure()).getContentsPane();
	} 




}
