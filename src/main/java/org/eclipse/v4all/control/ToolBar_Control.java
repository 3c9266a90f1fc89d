/*
 * Toolbar container over a ToolBar_View whose children go into the view's contents pane.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.model.ToolBar_Model;
import org.eclipse.v4all.view.ToolBar_View;

public class ToolBar_Control extends Container_Control {

	/**
	 * Each refresh reorders the model's children before the inherited refresh runs.
	 */
	@Override
	protected void refreshVisuals() {
		((ToolBar_Model) getModel()).reOrder();
		super.refreshVisuals();
	}

	@Override
	protected IFigure createFigure() {
		return new ToolBar_View();
	}

	@Override
	public IFigure getContentPane() {
		return ((ToolBar_View) getFigure()).getContentsPane();
	}

}
