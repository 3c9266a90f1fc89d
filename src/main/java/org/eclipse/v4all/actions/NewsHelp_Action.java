/*
 * Menu action that shows an information dialog naming the V4ALL version taken from P_ID.version.
 */
package org.eclipse.v4all.actions;

import org.eclipse.v4all.V4ALLEditor;
import org.eclipse.v4all.V4ALLPlugin;
import org.eclipse.v4all.model.properties.P_ID;

/**
 * Always enabled; shows what is new in this version.
 */
public final class NewsHelp_Action extends org.eclipse.gef.ui.actions.SelectionAction {

	/**
	 * Always true, so the action stays enabled whatever the selection is.
	 */
	protected boolean calculateEnabled() {
		return true;
	}

	public NewsHelp_Action(V4ALLEditor editor) {
		super(editor);
		setText("News");
		setId("News Help");
		setToolTipText("What is new in this version?");
		setImageDescriptor(SharedImages.V4ALL_CONTEXT_HELP);
	}

	public void run() {
		V4ALLPlugin.displayInformation("What is new in this version?", "V4ALL Version " + P_ID.version);
	}
}
