package org.eclipse.v4all.actions;

import org.eclipse.v4all.V4ALLEditor;
import org.eclipse.v4all.model.properties.P_ID;

/**
 * Always enabled; sets apiType to 2, saves the editor, then runs the GUI class.
 */
public final class SWTAndRun_Action extends org.eclipse.gef.ui.actions.SelectionAction {

	private V4ALLEditor v4allEditor = null;

	protected boolean calculateEnabled() {
		return true;
	}

	public SWTAndRun_Action(V4ALLEditor editor) {
		super(editor);
		v4allEditor = editor;
		setText("Generate Code for SWT & Run");
		setId("Code Generation for SWT And Run");
		setToolTipText("Generate Code for SWT & Run");
		setImageDescriptor(SharedImages.V4ALL_GENERATE_SWT_AND_RUN);
	}

	public void run() {
		v4allEditor.getEditorModel().setPropertyValue(
			"apiType",
			new Integer(P_ID.V_API_SWT));
		try {
			v4allEditor.doSave(null);
		} catch (Exception e1) {
			// A failed save is shown, and the class is not run on stale or missing code.
			org.eclipse.v4all.V4ALLPlugin.logException(e1);
			return;
		}

		v4allEditor.runGuiClass();
	}
}
