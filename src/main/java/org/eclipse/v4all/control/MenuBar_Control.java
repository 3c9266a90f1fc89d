/*
 * Edit part that draws a MenuBar_View and places child figures in that view's contents pane rather
 * than in the figure itself.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.view.MenuBar_View;

public class MenuBar_Control extends Component_Control
{

  protected IFigure createFigure()
  {
    IFigure figure = new MenuBar_View();
    return figure;
  }
  
  public IFigure getContentPane()
  {
    MenuBar_View view=(MenuBar_View)getFigure();
    return view.getContentsPane();
  }
}
