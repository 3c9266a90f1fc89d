/*
 * Ties a split pane model to its SplitPane_View: each visual refresh copies the divider location,
 * divider size, last divider location and orientation from model to view, then reorders the model
 * before the inherited refresh.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPart;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.model.SplitPane_Model;
import org.eclipse.v4all.view.SplitPane_View;

public class SplitPane_Control extends Container_Control {

	

	protected void addChild(EditPart child, int index) {
		// With two or more children already present the new part is dropped, so at most two are
		// ever added here.
		if (children!= null && children.size()>1)
			return;
		super.addChild(child, index);
	}
	public void refreshVisuals() {
		SplitPane_View view =(SplitPane_View) getFigure();
		SplitPane_Model model=(SplitPane_Model) getModel();
		view.setDividerLocation(model.getDividerLocation());
		view.setDividerSize(model.getDividerSize());
		view.setLastDividerLocation(model.getLastDividerLocation());

		view.setOrientation(model.getSplitOrientation());
		model.reOrder();
		super.refreshVisuals();
	}

	protected void createEditPolicies() {
		super.createEditPolicies();

	}

	protected IFigure createFigure() {
		return new SplitPane_View();
	}

	public IFigure getContentPane() {
		return ((SplitPane_View) getFigure()).getContentsPane();
	}
}
