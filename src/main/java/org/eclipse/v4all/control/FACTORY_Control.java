/*
 * Edit part that draws its model as a FACTORY_View and places child figures in that view's
 * contents pane rather than in the figure itself.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.view.FACTORY_View;

public class FACTORY_Control extends Component_Control
{

  protected IFigure createFigure()
  {
     IFigure figure = new FACTORY_View();
     return figure;
  }
  
  public IFigure getContentPane()
  {
    FACTORY_View view=(FACTORY_View)getFigure();
    return view.getContentsPane();
  }
}
