/*
 * Editor action that sets the editor model's apiType property to the Swing value, saves the
 * editor, and then calls runGuiClass only if the save threw nothing. It stays enabled whatever the
 * selection.
 */
package org.eclipse.v4all.actions;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.properties.P_ID;

public final class SwingAndRun_Action extends org.eclipse.gef.ui.actions.SelectionAction {

	private Editor_Model editorModel = null;
	private org.eclipse.v4all.V4ALLEditor v4allEditor = null;

	/**
	 * Always enabled, whatever is selected.
	 */
	protected boolean calculateEnabled() {
		return true;
	}

	public SwingAndRun_Action(org.eclipse.v4all.V4ALLEditor editor) {
		super(editor);
		editorModel = editor.getEditorModel();
		v4allEditor = editor;
		setText("Generate Code for Swing & Run");
		setId("Code Generation for Swing And Run");
		setToolTipText("Generate Code for Swing & Run");
		setImageDescriptor(
			ImageDescriptor.createFromFile(
				org.eclipse.v4all.actions.SharedImages.class,
				"icons/generate_and_run_swing.gif"));
	}

	public ImageDescriptor getHoverImageDescriptor() {
		return super.getHoverImageDescriptor();
	}

	public void run() {
		// Set before doSave so the save already sees the Swing value.
		v4allEditor.getEditorModel().setPropertyValue(
			"apiType",
			new Integer(P_ID.V_API_SWING));
		try {
			v4allEditor.doSave(null);
		} catch (Exception e1) {
			// A failed save is shown, and the class is not run on stale or missing code.
			org.eclipse.v4all.V4ALLPlugin.logException(e1);
			return;
		}

		// Reached only after a save that threw nothing.
		v4allEditor.runGuiClass();
	}
}
