/*
 * Container edit part that draws a popup menu as a PopupMenu_View titled with the model's name.
 * The model is reordered before each refresh.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.model.PopupMenu_Model;
import org.eclipse.v4all.view.CheckBoxMenuItem_View;
import org.eclipse.v4all.view.MenuItem_View;
import org.eclipse.v4all.view.PopupMenu_View;
import org.eclipse.v4all.view.RadioButtonMenuItem_View;
import org.eclipse.v4all.view.Separator_View;

public class PopupMenu_Control extends Container_Control
{

  protected IFigure createFigure()
  {
    PopupMenu_View view=new PopupMenu_View();
    return view;
  }
  
  /**
   * Only menu items, radio and check-box items and separators are added to the contents pane. Any
   * other child's figure is left out, and the superclass is never called here.
   */
  protected void addChildVisual(EditPart childEditPart, int index)
  {
    IFigure child = ((GraphicalEditPart)childEditPart).getFigure();
    if(child instanceof MenuItem_View)
    {
       getContentPane().add(child, index);
    }
    else if(child instanceof RadioButtonMenuItem_View)
    {
       getContentPane().add(child, index);
    }
    else if(child instanceof CheckBoxMenuItem_View)
    {
       getContentPane().add(child, index);
    }
    else if(child instanceof Separator_View)
    {
       getContentPane().add(child, index);
    }
  }
  
  protected void refreshVisuals()
  {
    // A failure in the reorder, cast or title step also skips the superclass refresh, silently.
    try
    {
      PopupMenu_Model control_model=(PopupMenu_Model)getModel();
      control_model.reOrder();
      
      PopupMenu_View view=(PopupMenu_View)getFigure();
      view.getTitle().setText(((PopupMenu_Model)getModel()).getName());
      super.refreshVisuals();
    }
    catch(Exception ex)
    {}
  }
  
  public IFigure getContentPane()
  {
    PopupMenu_View view=(PopupMenu_View)getFigure();
    return view.getContentsPane();
  }
}
