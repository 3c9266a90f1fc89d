/*
 * Edit part for a method box. refreshVisuals shows the signature name(parameters) in the first
 * child's label and sizes the model to fit that text. When an event-to-method connection targets
 * this part and the model asks for the event parameter, the parameter list is replaced with one
 * matching the event type and stored back into the model. Any failure, such as having no children,
 * leaves things as the superclass refresh set them.
 */
package org.eclipse.v4all.control;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.model.METHOD_Model;
import org.eclipse.v4all.model.connections.Connection_EventToMethod_Model;
import org.eclipse.v4all.model.properties.P_ID;
import org.eclipse.v4all.view.METHOD_View;

public class METHOD_Control extends Component_Control
{

  protected IFigure createFigure()
  {
      IFigure figure = new METHOD_View();
      return figure;
  }
  
  public IFigure getContentPane()
  {
  	METHOD_View view=(METHOD_View)this.getFigure();
  	return view.getContentsPane();
  }

  protected void refreshVisuals()
  {
  	super.refreshVisuals();
  	
  	try
  	{    
	  	List list=this.getChildren();
	  	// The signature label is taken from child 0, so that child must be an
	  	// EditableLabel_Control whose figure is a Label.
	  	EditableLabel_Control contr=(EditableLabel_Control)list.get(0);
	  	Label label=(Label)contr.getFigure();
	  	
	  	Object object=null;

	  	METHOD_Model methodModel=(METHOD_Model)this.getModel();
	  	
	  	String methodName=methodModel.getStringProperty("methodName");
	  	String methodParameters=methodModel.getStringProperty("methodParameters");
	  	// A value of 1 asks for the event parameter; any other value keeps the stored
	  	// methodParameters.
	  	boolean methodTransferEvent=(methodModel.getIntegerProperty("methodTransferEventParameter").intValue()==1)?true:false;
	  	// Stays -1 when no target connection is event-to-method, and the parameter rewrite is then
	  	// skipped.
	  	int interfaceX=-1;	// to get from connection
	  	
	  	// if connected METHOD to Event then
	  	//    - interfaceX is taken from the connection's event type
	  	//    - methodTransferEvent should be true
	  	{
	  		List targetList=this.getTargetConnections();
	  		Connection_EventToMethod_Control ccontr=null;
	  		// Only the first event-to-method connection in the target list is used.
	  		for (int i=0;i<targetList.size();i++)
	  		{
	  			object=targetList.get(i);
	  			if (object instanceof Connection_EventToMethod_Control)
	  			{
	  				// method connection found
	  				ccontr=(Connection_EventToMethod_Control)object;
	  				interfaceX=((Connection_EventToMethod_Model)ccontr.getModel()).getIntegerProperty("v4all_events").intValue();
	  				break;
	  			}
	  		}
	  		
	  		if (interfaceX!=-1 && methodTransferEvent)
	  		{
	  			// For example, key pressed, released and typed all give KeyEvent event. An
	  			// unlisted event id keeps the current parameters, which are still written back.
	  			switch(interfaceX)
	  			{
	  			case P_ID.V_EVENT_PROPERTY_CHANGE:
	  				methodParameters="PropertyChangeEvent event";
	  				break;
	  			case P_ID.V_EVENT_ACTION_PERFORMED:
	  				methodParameters="ActionEvent event";
	  				break;
	  			case P_ID.V_EVENT_KEY_PRESSED:
	  			case P_ID.V_EVENT_KEY_RELEASED:
	  			case P_ID.V_EVENT_KEY_TYPED:
	  				methodParameters="KeyEvent event";
	  				break;
	  			case P_ID.V_EVENT_ITEM_STATE_CHANGED:
	  				methodParameters="ItemEvent event";
	  				break;
	  			case P_ID.V_EVENT_MOUSE_DRAGGED:
	  			case P_ID.V_EVENT_MOUSE_ENTERED:
	  			case P_ID.V_EVENT_MOUSE_EXITED:
	  			case P_ID.V_EVENT_MOUSE_MOVED:
	  			case P_ID.V_EVENT_MOUSE_PRESSED:
	  			case P_ID.V_EVENT_MOUSE_RELEASED:
	  				methodParameters="MouseEvent event";
	  				break;
	  			default:
	  				break;
	  			}
	  			methodModel.properties.put("methodParameters",methodParameters);
	  		}
  		
	  	}

	    label.setText(methodName+"("+methodParameters+")");
	  	IFigure figure=this.getContentPane();
	  	figure.setLocation(new Point(0,0));
	  	label.setLocation(new Point(2,2));
	  	//Massage the sizing of the LABEL element in order to precisely pack the content
	  	String text=label.getText();
	  	Font font=label.getFont();
	  	FontData [] fontData=font.getFontData();
	  	for (int i=0;i<fontData.length;i++)
	  	{
	  		
	  	}
	  	// Zero insets let the label's box hold only the text.
	  	label.getInsets().bottom=0;
	  	label.getInsets().left=0;
	  	label.getInsets().right=0;
	  	label.getInsets().top=0;
	  	label.setLabelAlignment(PositionConstants.LEFT);
	  	Dimension sx=label.getSize();
	  	// Width = (chars + 2) * 6
	  	label.setSize((text.length()+2)*6,sx.height);
	  	sx=label.getSize();
	  	sx.height+=4;	// top +2 + bottom +2
	  	sx.width+=4;	// left +2 + right +2
	  	Dimension size=new Dimension(sx);
	  	((METHOD_Model)this.getModel()).setSize(size);
  	}
  	catch(Exception ex)
  	{}
  }

}
