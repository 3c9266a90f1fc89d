/*
 * Editor action that sets the editor model's apiType property to the Swing value and then saves
 * the editor. It is enabled regardless of selection and, unlike the run variant, does nothing
 * after the save.
 */
package org.eclipse.v4all.actions;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.v4all.V4ALLEditor;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.properties.P_ID;

public final class Swing_Action extends org.eclipse.gef.ui.actions.SelectionAction {

	private Editor_Model editorModel = null;
	private V4ALLEditor v4allEditor = null;

	protected boolean calculateEnabled() {
		return true;
	}

	public Swing_Action(V4ALLEditor editor) {
		super(editor);
		editorModel = editor.getEditorModel();
		v4allEditor = editor;
		setText("Generate Code for Swing");
		setId("Code Generation for Swing");
		setToolTipText("Generate Code for Swing");
		setImageDescriptor(
			ImageDescriptor.createFromFile(
				org.eclipse.v4all.actions.SharedImages.class,
				"icons/v4all_generate_swing.gif"));
	}

	public ImageDescriptor getHoverImageDescriptor() {
		return super.getHoverImageDescriptor();
	}

	public void run() {
		v4allEditor.getEditorModel().setPropertyValue(
			"apiType",
			new Integer(P_ID.V_API_SWING));
		try {
			// Save errors are logged and not rethrown, so run returns normally either way.
			v4allEditor.doSave(null);
		} catch (Exception e1) {
			org.eclipse.v4all.V4ALLPlugin.logException(e1);
		}
	}
}
