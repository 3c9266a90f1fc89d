/*
 * Edit part whose figure is an EditorPane_View, with child figures placed in that view's contents
 * pane instead of the view itself.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.view.EditorPane_View;

public class EditorPane_Control extends Component_Control {
protected IFigure createFigure() {
	return new EditorPane_View();
}
public IFigure getContentPane() {
	return ((EditorPane_View)getFigure()).getContentsPane();
}

	
}
