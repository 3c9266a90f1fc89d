/*
 * Table edit part over a Table_View. Editable labels are never added as children, only column
 * figures go onto the content pane, and each refresh reorders the model first.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.model.Table_Model;
import org.eclipse.v4all.view.TableColumn_View;
import org.eclipse.v4all.view.Table_View;

public class Table_Control extends Container_Control {

	@Override
	protected IFigure createFigure() {
		return new Table_View();
	}

	@Override
	protected void addChild(EditPart child, int index) {
		if (child instanceof EditableLabel_Control) {
			return;
		} else {
			super.addChild(child, index);
		}
	}

	@Override
	protected void addChildVisual(EditPart childEditPart, int index) {
		IFigure child = ((GraphicalEditPart) childEditPart).getFigure();
		if (child instanceof TableColumn_View) {
			getContentPane().add(child, index);
		}
	}

	@Override
	public void refreshVisuals() {
		((Table_Model) getModel()).reOrder();
		super.refreshVisuals();
	}

	@Override
	public IFigure getContentPane() {
		return ((Table_View) getFigure()).getContentsPane();
	}
}
