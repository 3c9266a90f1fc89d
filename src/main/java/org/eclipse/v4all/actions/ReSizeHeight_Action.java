/*
 * Match Size Height action. ReSize_Action builds the command, and this class only supplies the
 * mode, id, label and icon.
 */
package org.eclipse.v4all.actions;

import org.eclipse.ui.IEditorPart;

/**
 * Gives every selected part the height of the primary selection.
 */
public final class ReSizeHeight_Action extends ReSize_Action
{
	public static final String ID_SIZE_HEIGHT = "Resize Height"; //$NON-NLS-1$

	public ReSizeHeight_Action(IEditorPart editor)
	{
		super(editor);
	}

	protected int getMode()
	{
		// Goes into every Size_Request together with the primary part's absolute bounds and the
		// size delta.
		return Size_Request.SIZE_HEIGHT_REQUEST;
	}

	protected void init()
	{
		super.init();
		setId(ID_SIZE_HEIGHT);
		setText("Resize Height");
		setToolTipText("Match Size Height");
		setImageDescriptor(SharedImages.RESIZE_HEIGHT);
	}
}
