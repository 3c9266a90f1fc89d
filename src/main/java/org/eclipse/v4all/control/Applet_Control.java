/*
 * Container edit part drawn as an Applet_View; its child figures go into that view's contents
 * pane.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.view.Applet_View;

public class Applet_Control extends Container_Control {

	protected IFigure createFigure() {
		return new Applet_View();
	}

	public IFigure getContentPane() {
		return((Applet_View)getFigure()).getContentsPane();
	}
}
