/*
 * Label-derived edit part drawn as a CheckBox_View, with children in its contents pane.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.view.CheckBox_View;

public class CheckBox_Control extends Label_Control {
protected IFigure createFigure()
			{
			return new CheckBox_View();
			}


public IFigure getContentPane()
			{
			return((CheckBox_View)getFigure()).getContentsPane();
			}
}
