/*
 * Component edit part drawn as a ComboBox_View; child figures are placed in the contents pane that
 * the view provides.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.view.ComboBox_View;

public class ComboBox_Control extends Component_Control
{
	protected IFigure createFigure()
	{
		ComboBox_View figure = new ComboBox_View();
		return(figure);
	}

	public IFigure getContentPane()
	{
		return(((ComboBox_View) getFigure()).getContentsPane());
	}
}
