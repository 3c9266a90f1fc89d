/*
 * Label edit part that draws a RadioButton_View and takes its text, font and alignment refresh
 * from Label_Control.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.view.RadioButton_View;

public class RadioButton_Control extends Label_Control
{

  protected IFigure createFigure()
  {
    IFigure figure=new RadioButton_View();
    return figure;
  }
  
  public IFigure getContentPane()
  {
    RadioButton_View view=(RadioButton_View)getFigure();
    return view.getContentsPane();
  }
}
