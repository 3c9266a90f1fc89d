/*
 * Edit part that draws a Separator_View and places child figures in that view's contents pane
 * rather than in the figure itself.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.view.Separator_View;

public class Separator_Control extends Component_Control
{

  protected IFigure createFigure()
  {
    IFigure figure=new Separator_View();
    return figure;
  }

  public IFigure getContentPane()
  {
    Separator_View view=(Separator_View)getFigure();
    return view.getContentsPane();
  }
}
