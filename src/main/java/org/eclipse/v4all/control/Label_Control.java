/*
 * Edit part for label-like components. refreshVisuals_Label copies text, font, icon, horizontal
 * alignment and opacity from a Label_Model onto the figure's label, then passes its flag to the
 * superclass refresh. The menu-item and radio-button parts reuse it and only swap the figure. Each
 * refresh creates a new font and icon and disposes the ones made by the previous refresh.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.model.Label_Model;
import org.eclipse.v4all.model.PasswordField_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.properties.P_ID;
import org.eclipse.v4all.view.Label_View;
import org.eclipse.v4all.view.base.Label_Interface;

public class Label_Control extends Component_Control
{
  // The font and icon this part made for its label; each is disposed once replaced
  private Font labelFont;
  private Image labelIcon;

  public Label_Control()
  {
     super();
  }

  protected IFigure createFigure()
  {
    
    IFigure figure = new Label_View();
    return figure;
  }
  
  /**
   * Always refreshes with the flag false; the flag is only handed on to the superclass.
   */
  protected void  refreshVisuals()
  {
    refreshVisuals_Label(false);
  }

  protected void  refreshVisuals_Label(boolean up)
  {
	 Label label=((Label_Interface)figure).getLabel();
     if(this.getModel() instanceof Label_Model)
     {
       // A failure anywhere in this block, such as a missing project path or an unreadable icon
       // file, silently skips the rest of it. Alignment and opacity below still run.
       try
       {
         Component_Model componentModel=((Component_Model)this.getModel());
         String text=((Label_Model)this.getModel()).getText();
         text=(String)((Label_Model)this.getModel()).getPropertyValue("text");
         String projectPath=(String)((Label_Model)this.getModel()).getEditor_Model().properties.get("projectPath");
         // The trailing slash is dropped so a leading separator on the icon is not doubled. For
         // example, projectPath /proj/ with icon /img/a.png gives /proj/img/a.png. An icon name
         // without a leading separator is appended to projectLocation unchanged.
         if(projectPath.endsWith("/")) { projectPath=projectPath.substring(0,projectPath.length()-1); }
         String projectLocation=(String)((Label_Model)this.getModel()).getEditor_Model().properties.get("projectLocation");
         String iconName=((Label_Model)this.getModel()).getIconName();
         if(iconName.startsWith("/") || iconName.startsWith("\\")){iconName=projectPath+iconName;}else { iconName=projectLocation+iconName;}
         
         // Password fields always show ten asterisks and write that mask back into the model's
         // text.
         if(this.getModel() instanceof PasswordField_Model)
         {
           text="**********";
           ((PasswordField_Model)this.getModel()).setText(text);
         }
         String font=((Component_Model)this.getModel()).getStringProperty("font");
         FontData fontData=componentModel.getFontData(font);
         Font f=new Font(null,fontData);
         label.setFont(f);
         if(labelFont!=null) { labelFont.dispose(); }
         labelFont=f;
         // A text of exactly one space is displayed as an empty label.
         if(text.equals(" "))
         { text=""; }
         label.setText(text);
         if(iconName.length()>0)
         {
            Image image=new Image(null,iconName);
            label.setIcon(image);
            if(labelIcon!=null) { labelIcon.dispose(); }
            labelIcon=image;
         }
       }
       catch(Exception ex){}
     }
     if(this.getFigure() instanceof Label_View)
     {
       //Horizontal Alignments
       Label_Model model=(Label_Model)this.getModel();
       Label_View view=(Label_View)this.getFigure();
       // horizontalAlignment must be an Integer in properties. Any value other than the three
       // known constants falls back to left.
       int horizontalAlign=((Integer)model.properties.get("horizontalAlignment")).intValue();
       switch(horizontalAlign)
       {
         case P_ID.V_HORIZONTAL_LEFT_ALIGNEMENT:
         {
           view.getLabel().setTextAlignment(PositionConstants.LEFT);
           break;  
         }
         case P_ID.V_HORIZONTAL_CENTER_ALIGNEMENT:
         {
           view.getLabel().setTextAlignment(PositionConstants.CENTER);
           break;  
         }
         case P_ID.V_HORIZONTAL_RIGHT_ALIGNEMENT:
         {
           view.getLabel().setTextAlignment(PositionConstants.RIGHT);
           view.getLabel().setTextAlignment(PositionConstants.RIGHT);
           break;
         }
         default:
         {
           view.getLabel().setTextAlignment(PositionConstants.LEFT);
           break;
         }
       }
       // An opacity of 0 makes the label transparent; any other value makes it opaque.
       if(model.getOpaque().intValue()==0) { view.getLabel().setOpaque(false); }else { view.getLabel().setOpaque(true); }
       view.repaint();
     }
     super.refreshVisuals(up);
  }
  
  public IFigure getContentPane()
  {
    Label_View view=(Label_View)getFigure();
    return view.getContentsPane();
  }
}
