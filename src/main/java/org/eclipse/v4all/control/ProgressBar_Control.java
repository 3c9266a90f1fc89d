/*
 * Edit part that draws a ProgressBar_View and places child figures in that view's contents pane
 * rather than in the figure itself.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.view.ProgressBar_View;

public class ProgressBar_Control extends Component_Control
{

  protected IFigure createFigure()
  {
    IFigure figure=new ProgressBar_View();
    return figure;
  }

  public IFigure getContentPane()
  {
    ProgressBar_View view=(ProgressBar_View)getFigure();
    return view.getContentsPane();
  }
}
