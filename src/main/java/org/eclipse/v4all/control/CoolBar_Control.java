package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.view.CoolBar_View;

/**
 * Container edit part drawn as a CoolBar_View, with children placed in that view's contents pane.
 */
public class CoolBar_Control extends Container_Control
{
	protected void refreshVisuals()
	{
		// Only delegates; it adds no visuals of its own.
		super.refreshVisuals();
	}

	protected IFigure createFigure()
	{
		CoolBar_View figure = new CoolBar_View();
		return(figure);
	}

	public IFigure getContentPane()
	{
		return(((CoolBar_View) getFigure()).getContentsPane());
	}
}
