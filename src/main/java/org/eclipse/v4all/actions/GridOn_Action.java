package org.eclipse.v4all.actions;

import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.jface.action.IAction;
import org.eclipse.v4all.V4ALLEditor;

/**
 * Check box that switches the editor grid: it stores 1 or 0 under "editorIsGrid", which
 * Editor_RootPart paints and Component_Control snaps to, and repaints the diagram.
 */
public final class GridOn_Action extends org.eclipse.gef.ui.actions.SelectionAction {

	private V4ALLEditor v4allEditor = null;

	protected boolean calculateEnabled() {
		return true;
	}

	public GridOn_Action(V4ALLEditor editor) {
		super(editor, IAction.AS_CHECK_BOX);
		v4allEditor = editor;
		setText("Grid On");
		setId("Grid On");
		setToolTipText("Grid On");
		setImageDescriptor(SharedImages.V4ALL_GRID_ON);
		setChecked(new Integer(1).equals(editor.getEditorModel().properties.get("editorIsGrid")));
	}

	/**
	 * Toggles the stored value rather than reading isChecked(): run through the toolbar's retarget
	 * action, this handler's own check state has not changed yet.
	 */
	public void run() {
		boolean isGrid = !new Integer(1).equals(v4allEditor.getEditorModel().properties.get("editorIsGrid"));
		v4allEditor.getEditorModel().properties.put("editorIsGrid", new Integer(isGrid ? 1 : 0));
		setChecked(isGrid);
		((GraphicalEditPart)v4allEditor.getGraphicalViewer().getRootEditPart()).getFigure().repaint();
	}
}
