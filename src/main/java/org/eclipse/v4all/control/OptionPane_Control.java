/*
 * Container edit part that draws an OptionPane_View and places child figures in that view's
 * contents pane rather than in the figure itself.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.view.OptionPane_View;

public class OptionPane_Control extends Container_Control
{
	
	  protected IFigure createFigure()
	  {
	    IFigure figure = new OptionPane_View();
	    return figure;
	  }
	  
	  public IFigure getContentPane()
	  {
		OptionPane_View view=(OptionPane_View)getFigure();
	    return view.getContentsPane();
	  }
}
