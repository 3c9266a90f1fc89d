/*
 * Container edit part that draws a Panel_View and places child figures in that view's contents
 * pane rather than in the figure itself.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.view.Panel_View;

public class Panel_Control extends Container_Control
{
	
	  protected IFigure createFigure()
	  {
	    IFigure figure = new Panel_View();
	    return figure;
	  }
	  
	  public IFigure getContentPane()
	  {
	    Panel_View view=(Panel_View)getFigure();
	    return view.getContentsPane();
	  }
}
