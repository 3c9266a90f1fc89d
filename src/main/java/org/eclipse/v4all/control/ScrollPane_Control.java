/*
 * Container edit part that draws a ScrollPane_View and places child figures in its contents pane.
 * The model is reordered on each refresh before the superclass refresh runs.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.model.ScrollPane_Model;
import org.eclipse.v4all.view.ScrollPane_View;

public class ScrollPane_Control extends  Container_Control
{

  	protected IFigure createFigure()
  	{
	    IFigure figure=new ScrollPane_View();
	    return figure;
  	}
  	
	public void refreshVisuals()
	{
	  	ScrollPane_Model control_model=(ScrollPane_Model)getModel();
        control_model.reOrder();
	  	super.refreshVisuals();
	}
    public IFigure getContentPane()
    {
	  	ScrollPane_View view=(ScrollPane_View)getFigure();
	    return view.getContentsPane();
    }
}
