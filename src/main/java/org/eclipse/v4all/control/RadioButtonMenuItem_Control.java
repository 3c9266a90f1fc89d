/*
 * Menu-item edit part whose figure is a RadioButtonMenuItem_View. The label refresh is inherited
 * through MenuItem_Control from Label_Control.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.view.RadioButtonMenuItem_View;

public class RadioButtonMenuItem_Control extends MenuItem_Control
{

  protected IFigure createFigure()
  {
    IFigure figure=new RadioButtonMenuItem_View();
    return figure;
  }
  
  public IFigure getContentPane()
  {
    RadioButtonMenuItem_View view=(RadioButtonMenuItem_View)getFigure();
    return view.getContentsPane();
  }
}
