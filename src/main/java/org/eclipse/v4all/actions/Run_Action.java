package org.eclipse.v4all.actions;

import org.eclipse.v4all.V4ALLEditor;

/**
 * Always enabled; runs the GUI class generated last, without generating or saving.
 */
public final class Run_Action extends org.eclipse.gef.ui.actions.SelectionAction {

	private V4ALLEditor v4allEditor = null;

	protected boolean calculateEnabled() {
		return true;
	}

	public Run_Action(V4ALLEditor editor) {
		super(editor);
		v4allEditor = editor;
		setText("Run");
		setId("Run");
		setToolTipText("Run");
		setImageDescriptor(SharedImages.V4ALL_RUN);
	}

	public void run() {
		v4allEditor.runGuiClass();
	}
}
