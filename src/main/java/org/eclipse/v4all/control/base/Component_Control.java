/*
 * Abstract base edit part for visual components: it installs the component and connection-node
 * edit policies, and it redraws the figure from its model whenever the model reports a change.
 * propertyChange refreshes children or connections for the matching property and then always calls
 * refreshVisuals. refreshVisuals places the figure, applies the model's border, and snaps the
 * location to the editor grid (scaled by zoom) when the parent uses a null layout. It then keeps
 * top-level components clear of the editor's top-left corner and applies the model's colours,
 * opacity and selection. The two colour fields carry the colours made for the figure from one
 * refresh to the next.
 */
package org.eclipse.v4all.control.base;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.examples.logicdesigner.edit.LogicEditPart;
import org.eclipse.gef.examples.logicdesigner.edit.LogicElementEditPolicy;
import org.eclipse.gef.examples.logicdesigner.model.LogicSubpart;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.v4all.V4ALLPlugin;
import org.eclipse.v4all.control.Editor_Control;
import org.eclipse.v4all.control.policies.NodeEditPolicy;
import org.eclipse.v4all.gefpatch.ViewportAutoexposeHelper;
import org.eclipse.v4all.model.BEAN_Model;
import org.eclipse.v4all.model.EditableLabel_Model;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.FACTORY_Model;
import org.eclipse.v4all.model.Frame_Model;
import org.eclipse.v4all.model.METHOD_Model;
import org.eclipse.v4all.model.MenuItem_Model;
import org.eclipse.v4all.model.Menu_Model;
import org.eclipse.v4all.model.PopupMenu_Model;
import org.eclipse.v4all.model.SplitPane_Model;
import org.eclipse.v4all.model.TabbedPane_Model;
import org.eclipse.v4all.model.Table_Model;
import org.eclipse.v4all.model.VARIABLE_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;
import org.eclipse.v4all.model.base.Interface_Selectable;
import org.eclipse.v4all.model.properties.P_ID;
import org.eclipse.v4all.view.base.Component_View;
import org.eclipse.v4all.view.base.Interface_Selectable_View;

/**
 * This class defines part of the abstract class, namely all the code common to all the
 * other subclasses. 
 * 
 */
public abstract class Component_Control extends LogicEditPart implements NodeEditPart, PropertyChangeListener  {
      protected void createEditPolicies() {
    // The node policy lets this part act as a source or target when connections are drawn.
    installEditPolicy("ComponentEditPolicy",
              new LogicElementEditPolicy());
    installEditPolicy("GraphicalNodeEditPolciy",
          new NodeEditPolicy());

  }

	
    /**
     * Public final wrapper, so code outside the subclass hierarchy can reach the inherited
     * anchor-to-terminal mapping.
     */
    public final String mapConnectionAnchorToTerminal2(ConnectionAnchor c) {
	return mapConnectionAnchorToTerminal(c);
    }
    
   /** Return an AutoexposeHelper if requested.
      */
     
     public Object getAdapter(Class adapter) { 
         // Each request builds a new ViewportAutoexposeHelper around this part; any other adapter
         // type falls through to the superclass.
         if(adapter == org.eclipse.gef.AutoexposeHelper.class) {
             return new ViewportAutoexposeHelper(this);
         }
         return super.getAdapter(adapter);
     }
	
    
  
  // The colours this part made for its figure from the model
  private Color figureBackground, figureForeground;

  /**
   * Replaces the inherited figure field directly, bypassing the usual lazy createFigure path.
   */
  public void setFigure(IFigure fig){
    this.figure = fig;
  }

  /**
   * Returns the inherited children list itself, so changes to it change this part's children.
   */
  public List getChildren_2(){
    return this.children;
  }

  protected void refreshVisuals(){
    // The no-argument form always passes false, so only refreshVisuals(true) hands true to the
    // model's layout.
    refreshVisuals(false);
  }

  protected AccessibleEditPart createAccessible(){
    return new AccessibleGraphicalEditPart(){
      public void getName(AccessibleEvent e){
        // The screen-reader name is the model's toString, so the model must be an Editor_Model or
        // the cast fails.
        e.result = ((Editor_Model)getModel()).toString();
      }
    };
  }

  
  
  /**
   * Gives subclasses a way to reach LogicEditPart's refreshVisuals without passing through the
   * override below.
   */
  protected void super_refreshVisuals(){
	  super.refreshVisuals();
  }
  public void refreshVisuals(boolean programControl){
  	String beanName = "";
  	Point loc = null;
  	Dimension size = null;
  	Rectangle r = null;
  	EditPart parent = null;
  	try{
      
	    // The constraint is set first, so the early-returning model types are still placed from
	    // their location and size.
	    loc = getLogicSubpart().getLocation();
	    size = getLogicSubpart().getSize();
	    r = new Rectangle(loc, size);  	
  		((GraphicalEditPart)getParent()).setLayoutConstraint(this,
  									getFigure(),
  									r);
	    boolean isGrid = false;
  		Object value;
  		// Bean and editable-label models get only the inherited refresh; a model of any other type
  		// gets the constraint and nothing more.
  		if (getModel() instanceof BEAN_Model){
	    	super.refreshVisuals();
  			return;
  		}else if (getModel() instanceof EditableLabel_Model){
	    	super.refreshVisuals();
	    	return;
  		}else if (getModel() instanceof Component_Model) {
  			Component_Model componentModel = (Component_Model) getModel();
  			
  			Editor_Model parentModel = componentModel.getParent();
  			// Collect the info to see if default bean only
  			boolean isVariable = (componentModel instanceof VARIABLE_Model)? true: false;
  			boolean isFactory = (componentModel instanceof FACTORY_Model)? true: false;
  			boolean isMethod = (componentModel instanceof METHOD_Model)? true: false;
  			beanName = componentModel.getBeanName();
  			boolean isNonVisualBean = (componentModel instanceof BEAN_Model
  						&& componentModel.getIntegerProperty("beanVisual").intValue() == 0)?
  							true: false;

  			Editor_Model editor = componentModel.getEditor_Model();
	  		// Snapping starts off and is switched on only when editorIsGrid is the Integer 1; the
	  		// grid size is then read from the parent model and stays 0 if absent.
	  		value = editor.properties.get("editorIsGrid");
	  		int editorGridSize = 0;
	  		if (value instanceof Integer){
	  			isGrid = ((Integer)value).intValue() == 1;
	  			value = componentModel.getParent().properties.get("editorGridSize");
	  			if (value instanceof Integer)
	  				editorGridSize  = ((Integer)value).intValue();
	  		}
	  		value = parentModel.properties.get("layout");
	  		// A missing or non-Integer layout property counts as a null layout.
	  		boolean isNullLayout = true;

	  		if (value instanceof Integer){
	  			isNullLayout = ((Integer)value).intValue() == P_ID.V_LAYOUT_NULL;
	  		}
	  		// Under a real layout manager, or inside a tabbed pane, table or split pane, the
	  		// parent decides positions, so snapping is switched off.
	  		if (!isNullLayout
	  				|| parentModel instanceof TabbedPane_Model
	  				|| parentModel instanceof Table_Model
	  				|| parentModel instanceof SplitPane_Model)
	  			isGrid = false;
	  			
	  		// Frames skip border handling, and a border code matching no case leaves the figure's
	  		// border as it was.
	  		if (!(componentModel instanceof Frame_Model)){
	  			int border = componentModel.getBorder();
	  			Component_View view = (Component_View)getFigure();
  				switch(border){
  					case P_ID.V_NULL_BORDER : 
  						if(componentModel instanceof Menu_Model
  							|| componentModel instanceof PopupMenu_Model
  							|| componentModel instanceof MenuItem_Model){
  							// Menu has it's own border
	  					}else{
	  						view.setBorder(null);
  						}
  						break;
  					case P_ID.V_LINE_BORDER : 
  						view.setLineBorder(); 
  						break;
  					case P_ID.V_ETCHED_BORDER : 
  						view.setEtchedBorder(); 
  						break;
  					case P_ID.V_RAISED_BORDER : 
  						view.setRaisedBorder(); 
  						break;
  					case P_ID.V_LOWERED_BORDER : 
  						view.setLoweredBorder(); 
  						break;
  				}
	  		}
		  	if (isGrid && editorGridSize > 0){
  				value = componentModel.getEditor_Model().properties.get("zoomFactor");
  				if (value instanceof Double){
  					double zoom = ((Double)value).doubleValue();
		  			// A zoom of 0 is treated as 1.0, which keeps the scaled grid size above 0 and
		  			// avoids a zero divisor below.
		  			if (zoom == 0)
		  				zoom = 1.0;
		  			editorGridSize = (int)(editorGridSize * zoom);
  				}
	  			loc = componentModel.getLocation();
	  			// Rounds down to the grid: with grid 10 and zoom 1.5 the step is 15, so x 37
	  			// becomes 37 - 7 = 30 and y 50 becomes 45.
	  			loc.x -= (loc.x % editorGridSize);
	  			loc.y -= (loc.y % editorGridSize);
	  			componentModel.setLocation(loc);
		  		
		  		if (!isFactory && !isVariable && !isNonVisualBean && !isMethod){
		  			size = componentModel.getSize();
		  			size.width -= (size.width % editorGridSize);
		  			size.height -= (size.height % editorGridSize);
		  		}
		  	}
		  	// Only a parent whose class is exactly Editor_Model counts as top level; subclasses
		  	// and a null parent go to the model's own layout.
		  	if (parentModel != null 
		  			&& parentModel.getClass() == Editor_Model.class){
		  		boolean isBean = false;
		  		value = parentModel.properties.get("isBEAN");
		  		if (value instanceof Integer){
		  			isBean = ((Integer)value).intValue() == 1;
		  		}
		  		if (!isBean){
		  			// In a non-bean editor an x below 32 is moved to 42 and a y below 30 to 30,
		  			// changing the model's point in place: x 20, y 10 becomes 42, 30.
		  			if (componentModel.getLocation().x < 32)
			  			componentModel.getLocation().x = 42;
		  			if (componentModel.getLocation().y < 30)
			  			componentModel.getLocation().y = 30;
		  		}
		  	}else{
		  		componentModel.layout(programControl);
		  		
			}
		     
  			
  			try{
  				loc = ((LogicSubpart)getModel()).getLocation();
  				size = ((LogicSubpart)getModel()).getSize();
  				// The snap and the clamp above move the location in place, so setLocation fires no
  				// event; the figure takes the new location here and keeps the size it was given.
  				((GraphicalEditPart)getParent()).setLayoutConstraint(this, getFigure(), new Rectangle(loc, r.getSize()));
  				r = new Rectangle(loc, size);
  				parent = getParent();
  				// A component sitting directly under the editor part has its grid coordinates set
  				// to -1, -1.
  				if (getModel() instanceof Component_Model && parent instanceof Editor_Control){
					((Component_Model) getModel()).setGridXY(new Integer(-1), new Integer(-1));			
  				}
				// Apply the model colors to the figure
				if (getFigure() != null){
					RGB backgroundColor = componentModel.getBackgroundColor();
		  			RGB foreground = componentModel.getForeground();
					// A colour is made only when the model's differs from the one this part made before;
					// the replaced one is disposed once the figure no longer holds it.
					Color oldBackground = figureBackground, oldForeground = figureForeground;
					// A new colour is made only on a change: if the model still returns the RGB of
					// the colour made last time, that colour is reused.
					if (oldBackground == null || !oldBackground.getRGB().equals(backgroundColor))
						figureBackground = new Color(
							null, 
							backgroundColor.red,
							backgroundColor.green,
							backgroundColor.blue);
					getFigure().setBackgroundColor(figureBackground);
					if (oldForeground == null || !oldForeground.getRGB().equals(foreground))
						figureForeground = new Color(
							null, 
							foreground.red, 
							foreground.green, 
							foreground.blue);
					getFigure().setForegroundColor(figureForeground);
					if (oldBackground != null && oldBackground != figureBackground)
						oldBackground.dispose();
					if (oldForeground != null && oldForeground != figureForeground)
						oldForeground.dispose();
	  			}

				// An opaque value of 0 makes the figure transparent, and any other value makes it
				// opaque.
				if (componentModel.getOpaque().intValue() == 0){
		  			getFigure().setOpaque(false);
	  			}else{
		  			getFigure().setOpaque(true);
	  			}
	  			
				if (getModel() instanceof Interface_Selectable){
					// The figure shows as selected only when the model's value equals P_ID.V_TRUE;
					// the figure must implement Interface_Selectable_View.
					boolean selected = ((Interface_Selectable)getModel()).getSelected().equals(P_ID.V_TRUE);
        			((Interface_Selectable_View)figure).setSelected(selected);			
  				}
    		}catch(Exception ex){
    			// A failure here skips the remaining colour, opacity and selection steps but keeps
    			// the border and location changes already made.
    			System.out.println("Control.refreshVisuals() "+ex);
    		}
		}
    }catch(Exception ex){
		// Any other failure is printed with the bean name and swallowed, so a refresh never throws
		// to its caller.
		System.out.println("@@@ Component_Control.refreshVisuals("+programControl+"), "+beanName+" : "+ex.getMessage());
    }
  }

  protected Editor_Model getLogicDiagram(){
    // Both helpers assume the model is an Editor_Model and throw ClassCastException otherwise.
    return (Editor_Model)getModel();
  }

  protected List getModelChildren(){
    return ((Editor_Model)getModel()).getChildren();
  }
	/**
	 * Walks up the edit part hierarchy to the enclosing editor.
	 * @return the editor's model, or null if there is no enclosing editor
	 */
	public Editor_Model getEditorModel(){
	    // The search starts at the parent, so a part that is itself an Editor_Control does not
	    // return its own model.
	    Object parent = this;
	    while( parent != null ) {
        	parent = ((EditPart) parent).getParent();
        	if ( parent instanceof Editor_Control ) {
        		Editor_Model editorModel =  (Editor_Model)((Editor_Control) parent).getModel();
	            return editorModel;
        	}
    	}
	    return null;
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
	    // The first change event after a model load clears the loading flag.
	    if (V4ALLPlugin.isLoadingModel){
	    	V4ALLPlugin.isLoadingModel = false;
	    	for (int i = 0; i < V4ALLPlugin.models.size(); i++){
	    		if (V4ALLPlugin.models.get(i) instanceof Container_Model){
	    		}
	    	}
	    	
	    }
		String prop = evt.getPropertyName();
	    if("Children".equals(prop)) {
	        refreshChildren();
		} else if ("inputs".equals(prop)) {
	        refreshTargetConnections();
		} else if ("outputs".equals(prop)) {
			refreshSourceConnections();
		}
		// Visuals are refreshed for every property, including the three handled above.
		refreshVisuals();
	}
}
