/*
 * Edit part that draws a List_View and places child figures in that view's contents pane rather
 * than in the figure itself.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.view.List_View;

public class List_Control extends Component_Control
{

  protected IFigure createFigure()
  {
    IFigure figure = new List_View();
    return figure;
  }
  
  public IFigure getContentPane()
  {
    List_View view=(List_View)getFigure();
    return view.getContentsPane();
  }
  
 }
