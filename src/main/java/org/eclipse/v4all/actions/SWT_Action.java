/*
 * Sets the editor model's apiType to P_ID.V_API_SWT and then saves the editor. The property is set
 * before the save, so the saved model carries the SWT value.
 */
package org.eclipse.v4all.actions;

import org.eclipse.v4all.V4ALLEditor;
import org.eclipse.v4all.model.properties.P_ID;

/**
 * Always enabled; sets apiType to 2 and saves the editor, which generates the SWT code.
 */
public final class SWT_Action extends org.eclipse.gef.ui.actions.SelectionAction {

	/**
	 * Typed reference to the editor, so run can call getEditorModel and doSave.
	 */
	private V4ALLEditor v4allEditor = null;

	protected boolean calculateEnabled() {
		return true;
	}

	public SWT_Action(V4ALLEditor editor) {
		super(editor);
		v4allEditor = editor;
		setText("Generate Code for SWT");
		setId("Code Generation for SWT");
		setToolTipText("Generate Code for SWT");
		setImageDescriptor(SharedImages.V4ALL_GENERATE_SWT);
	}

	public void run() {
		v4allEditor.getEditorModel().setPropertyValue(
			"apiType",
			new Integer(P_ID.V_API_SWT));
		try {
			v4allEditor.doSave(null);
		} catch (Exception e1) {
			// A failed save is only logged. Nothing follows it, so unlike SWTAndRun_Action no
			// early return is needed.
			org.eclipse.v4all.V4ALLPlugin.logException(e1);
		}
	}
}
