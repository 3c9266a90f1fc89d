// Stands in for the GEF logic example class LogicLabelEditManager: in-place editing of a Label
// figure's text.
package org.eclipse.gef.examples.logicdesigner.edit;

import org.eclipse.draw2d.Label;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.swt.widgets.Text;

public class LogicLabelEditManager extends DirectEditManager {

	public LogicLabelEditManager(GraphicalEditPart source, Class editorType, CellEditorLocator locator) {
		super(source, editorType, locator);
	}

	/**
	 * Starts from the label's text, in the label's font.
	 */
	protected void initCellEditor() {
		Label label = (Label) getEditPart().getFigure();
		getCellEditor().setValue(label.getText());
		Text text = (Text) getCellEditor().getControl();
		text.setFont(label.getFont());
		text.selectAll();
	}

}
