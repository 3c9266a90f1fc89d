/*
 * Container edit part that draws a Group_View and places child figures in that view's contents
 * pane rather than in the figure itself.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.view.Group_View;

public class Group_Control extends Container_Control
{
	
  protected IFigure createFigure()
  {
    IFigure figure = new Group_View();
    return figure;
  }
  
  public IFigure getContentPane()
  {
    Group_View view=(Group_View)getFigure();
    return view.getContentsPane();
  }
}
