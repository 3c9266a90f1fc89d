/*
 * Root edit part of the graphical editor that paints a dotted grid over the scaled layers and
 * supplies a viewport-based autoexpose helper. The pane built in createScaledLayers reads the
 * editorModel and isBEAN fields on every paint. The grid therefore appears only once editorModel
 * is set and its editorIsGrid property is 1.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.ScalableFreeformLayeredPane;
import org.eclipse.gef.AutoexposeHelper;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.v4all.V4ALLEditor;
import org.eclipse.v4all.gefpatch.ViewportAutoexposeHelper;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.view.base.Component_View;

public class Editor_RootPart extends ScalableFreeformRootEditPart
{
   	
	//BEANHandling
	public boolean isBEAN=false;
	
	int grid=20;
	
	// One colour for the grid dots, shared by every paint
	private static final Color gridColor=new Color(null,200,200,235);
	
	//Grid Changes
	public Editor_Model  editorModel=null;
	
	public Editor_RootPart(int grid)
	   {
		 this.grid=grid;
	   }
	
    protected ScalableFreeformLayeredPane createScaledLayers() 
    {
       ScalableFreeformLayeredPane layers = new ScalableFreeformLayeredPane()
         {
            public void paint(Graphics graphics) 
            {
            	super.paint(graphics);
            	graphics.setForegroundColor(ColorConstants.button);
            	
            	if(editorModel!=null)
                {
                  try
                  {
                	boolean isGrid=false;
                	grid=25;//REdraw
                	isGrid=(((Integer)editorModel.properties.get("editorIsGrid")).intValue()==1)?true:false;
                	//no grid for beans
                    if(isGrid==true && grid>0 && isBEAN==false)
                    {
                       V4ALLEditor editor=(V4ALLEditor)editorModel.properties.get("v4all_editor");
            	       double zoom=((ScalableFreeformRootEditPart)editor.getGraphicalViewer().getRootEditPart()).getZoomManager().getZoom();
            	       // A zoom of 0 is treated as 1, so the spacing cannot drop to 0 and make the
            	       // loops below run forever.
            	       if(zoom==0) { zoom=1; }
            	       // At zoom 1.5 the spacing of 25 truncates to 37 and the first dot sits at
            	       // (60,45). Dots then follow at x 97, 134 and on below 1600, and at y below
            	       // 1200.
            	       grid=(int)(grid*zoom);
            	       int xstart=(int)(40*zoom);
            	       int ystart=(int)(30*zoom);
            	       
            		   graphics.setLineStyle(SWT.LINE_SOLID);
            	       graphics.setForegroundColor(gridColor);
            		      
            		   for(int y=ystart;y<1200;y+=grid)
            	       {
            		     for(int x=xstart;x<1600;x+=grid)
            		     {
            		    	 // A dot is drawn only where the hit figure's class name contains
            		    	 // Editor_Control, the figure is not a Label, and neither it nor its
            		    	 // parent is a Component_View.
            		    	 IFigure fig=this.findFigureAt(x, y); 
            		    	 //0nly Children of Editor_Control && ! Label
            		    	 if(!(fig instanceof Component_View) && fig!=null)
                        	 {
            		    		 String className=fig.getClass().getName();
            		    		 if(className.indexOf("Editor_Control")!=-1 && !(fig instanceof Label))
            		    		 {
            		    		   IFigure parent=fig.getParent();
            		    		   if((parent!=null) && !(parent instanceof Component_View))
            		    		   {   
            		    			  graphics.drawOval(x,y,2,2);
            		    		   }
            		    		 }
                        	 }
            		     }
            	       }
                    }
                  }catch(Exception ex){}
                }
         }
     };
     layers.add(getPrintableLayers(), PRINTABLE_LAYERS);
     return layers;
    }
    
	/**
	 * Autoexpose requests get a ViewportAutoexposeHelper built on this part; every other key goes
	 * to the superclass.
	 */
	public Object getAdapter(Class key)
	{
		if(key == AutoexposeHelper.class)
		  return new ViewportAutoexposeHelper(this);
		return super.getAdapter(key);
	}
}
