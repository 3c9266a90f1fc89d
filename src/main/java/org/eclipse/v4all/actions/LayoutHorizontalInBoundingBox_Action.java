/*
 * Fixes the two choices Layout_Action asks of its subclasses, horizontal and inside the
 * selection's bounding box, and sets the action's id, text, tooltip and icon.
 */
package org.eclipse.v4all.actions;

import org.eclipse.ui.IEditorPart;

/**
 * Distributes the selected parts evenly horizontally, within the bounding box of the selection.
 */
public final class LayoutHorizontalInBoundingBox_Action extends Layout_Action
{
	public static final String ID_LAYOUT_HORIZONTAL_IN_BOUNDING_BOX = "Layout Horizontal in Bounding Box"; //$NON-NLS-1$

	public LayoutHorizontalInBoundingBox_Action(IEditorPart editor)
	{
		super(editor);
	}

	protected boolean isHorizontal()
	{
		return true;
	}

	protected boolean isInSurface()
	{
		return false;
	}

	protected void init()
	{
		super.init();
		// The id is the key the action is registered under, so it must stay equal to the constant.
		setId(ID_LAYOUT_HORIZONTAL_IN_BOUNDING_BOX);
		setText("Layout Horizontal in Bounding Box");
		setToolTipText("Distribute Horizontal In Bounding Box");
		setImageDescriptor(SharedImages.DISTRIBUTE_HORIZONTAL_IN_BOUNDING_BOX);
	}
}
