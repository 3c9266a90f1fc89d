/*
 * Menu item edit part drawn as a CheckBoxMenuItem_View; child figures are placed in that view's
 * contents pane.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.view.CheckBoxMenuItem_View;

public class CheckBoxMenuItem_Control extends MenuItem_Control
{
	protected IFigure createFigure()
	{
		CheckBoxMenuItem_View figure = new CheckBoxMenuItem_View();
		return(figure);
	}

	public IFigure getContentPane()
	{
		return(((CheckBoxMenuItem_View) getFigure()).getContentsPane());
	}
}
