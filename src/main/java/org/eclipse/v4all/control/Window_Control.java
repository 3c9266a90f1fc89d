/*
 * Window container over a Window_View; child figures go into that view's contents pane, and its
 * property-change handling is inherited from the superclass.
 */
package org.eclipse.v4all.control;

import java.beans.PropertyChangeListener;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.view.Window_View;

public class Window_Control extends Container_Control implements
		PropertyChangeListener {

	protected IFigure createFigure() {
		return new Window_View();
	}

	@Override
	public IFigure getContentPane() {
		return ((Window_View) getFigure()).getContentsPane();
	}

}
