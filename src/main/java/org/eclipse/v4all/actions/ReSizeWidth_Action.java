/*
 * Match Size Width action. ReSize_Action builds the command, and this class only supplies the
 * mode, id, label and icon.
 */
package org.eclipse.v4all.actions;

import org.eclipse.ui.IEditorPart;

/**
 * Gives every selected part the width of the primary selection.
 */
public final class ReSizeWidth_Action extends ReSize_Action
{
	public static final String ID_SIZE_WIDTH = "Resize Width"; //$NON-NLS-1$

	public ReSizeWidth_Action(IEditorPart editor)
	{
		super(editor);
	}

	protected int getMode()
	{
		// Goes into every Size_Request together with the primary part's absolute bounds and the
		// size delta.
		return Size_Request.SIZE_WIDTH_REQUEST;
	}

	protected void init()
	{
		super.init();
		setId(ID_SIZE_WIDTH);
		setText("Resize Width");
		setToolTipText("Match Size Width");
		setImageDescriptor(SharedImages.RESIZE_WIDTH);
	}
}
