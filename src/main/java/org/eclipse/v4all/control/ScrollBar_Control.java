/*
 * Edit part that draws a ScrollBar_View. After the superclass refresh, it copies the model's
 * scroll orientation onto the view.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.model.ScrollBar_Model;
import org.eclipse.v4all.view.ScrollBar_View;

public class ScrollBar_Control extends Component_Control
{

   protected IFigure createFigure()
   {
     IFigure figure=new ScrollBar_View();
     return figure;
   }
   
   protected void refreshVisuals()
   {
     // Orientation is set after the superclass refresh, so it is the last value applied on each
     // refresh.
     super.refreshVisuals();
     
     ScrollBar_View view=(ScrollBar_View)this.getFigure();
     ScrollBar_Model scrollBar=(ScrollBar_Model)this.getModel();
     view.setOrientation(scrollBar.getScrollOrientation());
   }

  public IFigure getContentPane()
  {
    ScrollBar_View view=(ScrollBar_View)getFigure();
    return view.getContentsPane();
  }
}
