package org.eclipse.v4all.gefpatch;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.AutoexposeHelper;
import org.eclipse.gef.GraphicalEditPart;

/**
 * A helper for autoscrolling during auto exposing. It delegates to
 *  org.eclipse.gef.editparts.ViewportAutoexposeHelper
 * and returns true if the delegate throws an exception.
 */
public class ViewportAutoexposeHelper 
	extends org.eclipse.gef.editparts.ViewportAutoexposeHelper 
	implements AutoexposeHelper
{

	/**
	 * Constructor 
	 */
	public ViewportAutoexposeHelper(GraphicalEditPart owner) {
		super(owner);
	}

	/**
	 * @see org.eclipse.gef.AutoexposeHelper#detect(Point)
	 */
	public boolean detect(Point where) {
		try{
			return super.detect(where);
		}catch(Exception ex){
		}
		// Any exception from the delegate is reported as true, meaning the point is treated as
		// needing auto-expose.
		return true;
	}
	
	/**
	 * @see org.eclipse.gef.AutoexposeHelper#step(Point)
	 */
	public boolean step(Point location) {
		try{
			return super.step(location);
		}catch(Exception ex){
		}
		// On an exception, true tells the caller to keep stepping.
		return true;
	}	

}
