/*
 * Edit part that draws a PasswordField_View. Its refresh calls the superclass refresh with false,
 * the same flag Label_Control passes for label parts.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.view.PasswordField_View;

public class PasswordField_Control extends Component_Control
{

  protected IFigure createFigure()
  {
    IFigure figure=new PasswordField_View();
    return figure;
  }
  
  protected void refreshVisuals()
  {
    super.refreshVisuals(false);
  }

  public IFigure getContentPane()
  {
    PasswordField_View view=(PasswordField_View)getFigure();
    return view.getContentsPane();
  }
}
