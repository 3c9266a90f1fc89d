/*
 * Container edit part that draws an InternalFrame_View and places child figures in that view's
 * contents pane rather than in the figure itself.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.view.InternalFrame_View;

public class InternalFrame_Control extends Container_Control
{

  protected IFigure createFigure()
  {
    IFigure figure = new InternalFrame_View();
    return figure;
  }
  
  public IFigure getContentPane()
  {
    InternalFrame_View view=(InternalFrame_View)getFigure();
    return view.getContentsPane();
  }
  
 }
