// Stands in for the GEF logic example class LabelCellEditorLocator: puts the cell editor over
// the label's text.
package org.eclipse.gef.examples.logicdesigner.edit;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Text;

public class LabelCellEditorLocator implements CellEditorLocator {

	private Label label;

	public LabelCellEditorLocator(Label label) {
		this.label = label;
	}

	/**
	 * Covers the text bounds in absolute coordinates, at least as large as the text field needs.
	 */
	public void relocate(CellEditor celleditor) {
		Text text = (Text) celleditor.getControl();
		Rectangle r = label.getTextBounds().getCopy();
		label.translateToAbsolute(r);
		Point pref = text.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		text.setBounds(r.x, r.y, Math.max(r.width, pref.x), Math.max(r.height, pref.y));
	}

}
