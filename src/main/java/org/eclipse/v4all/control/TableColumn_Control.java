/*
 * Column edit part showing a TableColumn_View. Nested column parts are handed to the parent table
 * to be drawn rather than added under this column.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPart;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.view.TableColumn_View;

public class TableColumn_Control extends Component_Control {

	@Override
	protected IFigure createFigure() {
		return new TableColumn_View();
	}

	protected void addChild(EditPart child) {
		// An index of -1 reaches the table's content pane, where draw2d treats it as an append.
		addChild(child, -1);
	}

	protected void addChild(EditPart child, int index) {
		if (child instanceof TableColumn_Control) {
			EditPart parent = getParent();
			if (parent != null && parent instanceof Table_Control) {
				((Table_Control) parent).addChildVisual(child, index);
			}
		}
	}

	protected void addChildVisual(EditPart childEditPart, int index) {

	}

	@Override
	public IFigure getContentPane() {
		return ((TableColumn_View) getFigure()).getContentsPane();
	}
}
