package org.eclipse.v4all.actions;

import org.eclipse.ui.IEditorPart;

/**
 * Gives every selected part the width and height of the primary selection.
 */
public final class ReSizeHeightAndWidth_Action extends ReSize_Action
{
	public static final String ID_SIZE_HEIGHT_AND_WIDTH = "Resize Height And Width"; //$NON-NLS-1$

	public ReSizeHeightAndWidth_Action(IEditorPart editor)
	{
		super(editor);
	}

	protected int getMode()
	{
		return Size_Request.SIZE_HEIGHT_AND_WIDTH;
	}

	protected void init()
	{
		super.init();
		setId(ID_SIZE_HEIGHT_AND_WIDTH);
		setText("Resize Height And Width");
		setToolTipText("Match Size Width & Height");
		setImageDescriptor(SharedImages.RESIZE_WIDTH_AND_HEIGHT);
	}
}
