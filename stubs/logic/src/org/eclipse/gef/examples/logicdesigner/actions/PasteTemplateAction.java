// Stands in for the GEF logic example class PasteTemplateAction: creates the palette template
// on the GEF clipboard inside the selected part.
package org.eclipse.gef.examples.logicdesigner.actions;

import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.ui.actions.Clipboard;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.actions.ActionFactory;

public abstract class PasteTemplateAction extends SelectionAction {

	public PasteTemplateAction(IEditorPart editor) {
		super(editor);
		setId(ActionFactory.PASTE.getId());
	}

	protected abstract CreationFactory getFactory(Object template);

	protected abstract Point getPasteLocation();

	/**
	 * Enabled when the clipboard holds a template and exactly one graphical part is selected.
	 */
	protected boolean calculateEnabled() {
		List selection = getSelectedObjects();
		return Clipboard.getDefault().getContents() != null && selection.size() == 1
			&& selection.get(0) instanceof GraphicalEditPart;
	}

	public void run() {
		CreateRequest request = new CreateRequest();
		request.setFactory(getFactory(Clipboard.getDefault().getContents()));
		request.setLocation(getPasteLocation());
		execute(((EditPart) getSelectedObjects().get(0)).getCommand(request));
	}

}
