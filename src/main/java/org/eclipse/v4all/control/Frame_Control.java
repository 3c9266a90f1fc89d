/*
 * Container edit part for frame models. Its refresh reorders the model, then copies the title text
 * and icon onto the Frame_View's title bar before running the superclass refresh. Child figures go
 * into the view's contents pane.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.swt.graphics.Image;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.model.Frame_Model;
import org.eclipse.v4all.view.Frame_View;

public class Frame_Control extends Container_Control
{
  // The icon this part made for its title bar; disposed once replaced
  private Image titleIcon;

  protected IFigure createFigure()
  {
    IFigure figure = new Frame_View();
    return figure;
  }
  
  // Adds the child figure to the frame's content pane
  protected void addChildVisual(EditPart childEditPart, int index)
  {
    IFigure child = ((GraphicalEditPart)childEditPart).getFigure();
    getContentPane().add(child, index);
  }
  
  protected void refreshVisuals()
  {
    Frame_Model control_model=(Frame_Model)this.getModel();
    control_model.reOrder();
    Label label=((Frame_View)figure).getTitleBar();
    if(this.getModel() instanceof Frame_Model)
    {
       String title=(String)((Frame_Model)this.getModel()).getPropertyValue("title");
       String iconName=((Frame_Model)this.getModel()).getIconName();
       label.setText(title);
       try
       {
          // An empty icon name keeps the current icon. The previous image is disposed only after
          // the label holds the new one, so the label never shows a disposed image. If loading
          // fails, the catch leaves the old icon in place while the title text is already set.
          if(iconName.length()>0)
          {
             Image image=new Image(null,iconName);
             label.setIcon(image);
             if(titleIcon!=null) { titleIcon.dispose(); }
             titleIcon=image;
          }
       }
       catch(Exception ex){}
    }

    super.refreshVisuals();
  }
  
  public IFigure getContentPane()
  {
    Frame_View view=(Frame_View)getFigure();
    return view.getContentsPane();
  }
}
