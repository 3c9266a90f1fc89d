/*
 * Paste action that turns each template, which must be a String or the cast fails, into a
 * Models_Factory, and always pastes at (10,10).
 */
package org.eclipse.v4all;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.examples.logicdesigner.actions.PasteTemplateAction;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.ui.IEditorPart;

public class LogicPasteTemplateAction extends PasteTemplateAction {
	
	public LogicPasteTemplateAction(IEditorPart editor) {
		super(editor);
	}
	
	protected CreationFactory getFactory(Object template) {
		return new Models_Factory((String)template);
	}
	
	protected Point getPasteLocation() {
		return new Point(10,10);
	}

}
