/*
 * Container edit part that draws a menu as a PopupMenu_View titled with the model's text. Menu
 * items, check-box and radio items and separators go into the contents pane. Each refresh reorders
 * the model before setting the title.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.model.Menu_Model;
import org.eclipse.v4all.view.CheckBoxMenuItem_View;
import org.eclipse.v4all.view.MenuItem_View;
import org.eclipse.v4all.view.PopupMenu_View;
import org.eclipse.v4all.view.RadioButtonMenuItem_View;
import org.eclipse.v4all.view.Separator_View;

public class Menu_Control extends Container_Control
{

  protected IFigure createFigure()
  {
    PopupMenu_View view=new PopupMenu_View();
    return view;
  }
  
  protected void addChildVisual(EditPart childEditPart, int index)
  {
    IFigure child = ((GraphicalEditPart)childEditPart).getFigure();
    if(child instanceof MenuItem_View)
    {
       getContentPane().add(child, index);
    }
    else if(child instanceof CheckBoxMenuItem_View)
    {
       getContentPane().add(child, index);
    }
    else if(child instanceof RadioButtonMenuItem_View)
    {
       getContentPane().add(child, index);
    }
    else if(child instanceof Separator_View)
    {
        getContentPane().add(child, index);
    }
    
    // The superclass call runs for every child, whether or not it matched a type above.
    super.addChildVisual(childEditPart,index);
  }
  
  protected void refreshVisuals()
  {
    // A failed cast, reorder or title step also skips the superclass refresh, without any error.
    try
    {
      Menu_Model control_model=(Menu_Model)getModel();
      control_model.reOrder();
      
      PopupMenu_View view=(PopupMenu_View)getFigure();
      view.getTitle().setText(((Menu_Model)getModel()).getText());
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
