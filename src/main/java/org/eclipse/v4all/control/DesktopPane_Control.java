/*
 * Container edit part drawn as a DesktopPane_View, with children in its contents pane.
 * getJPanelBoardFigure returns the same figure typed as Panel_View.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.view.DesktopPane_View;
import org.eclipse.v4all.view.Panel_View;

public class DesktopPane_Control extends Container_Control
{
	protected IFigure createFigure()
	{
		return(new DesktopPane_View());
	}

	protected Panel_View getJPanelBoardFigure()
	{
		return((Panel_View) getFigure());
	}

	public IFigure getContentPane()
	{
		return(((DesktopPane_View) getFigure()).getContentsPane());
	}
}
