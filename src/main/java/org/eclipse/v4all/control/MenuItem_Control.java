/*
 * Label edit part that draws a MenuItem_View. It keeps the text, font and alignment refresh of
 * Label_Control.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.view.MenuItem_View;

public class MenuItem_Control extends Label_Control
{

  protected IFigure createFigure()
  {
    IFigure figure=new MenuItem_View();
    return figure;
  }
  
  public IFigure getContentPane()
  {
    MenuItem_View view=(MenuItem_View)getFigure();
    return view.getContentsPane();
  }
  
}
