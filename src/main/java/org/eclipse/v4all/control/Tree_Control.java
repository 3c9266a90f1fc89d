/*
 * Tree part whose figure is a Tree_View; child figures go into that view's contents pane.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.view.Tree_View;

public class Tree_Control extends Component_Control {
	protected IFigure createFigure() {
		return new Tree_View();
	}

	public IFigure getContentPane() {
		return ((Tree_View) getFigure()).getContentsPane();
	}
}
