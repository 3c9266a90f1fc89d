/*
 * Spreads the selected parts top to bottom over the parent's client area, with equal gaps that
 * include the top and bottom margins. Layout_Action does the work.
 */
package org.eclipse.v4all.actions;

import org.eclipse.ui.IEditorPart;

/**
 * Distributes the selected parts evenly vertically, over the parent's client area.
 */
public final class LayoutVerticalInSurface_Action extends Layout_Action
{
	public static final String ID_LAYOUT_VERTICAL_IN_SURFACE_BOX = "Layout Vertical in Surface"; //$NON-NLS-1$

	public LayoutVerticalInSurface_Action(IEditorPart editor)
	{
		super(editor);
	}

	/**
	 * False makes Layout_Action sort by y and set each target's y, sent as an ALIGN_TOP_REQUEST.
	 */
	protected boolean isHorizontal()
	{
		return false;
	}

	protected boolean isInSurface()
	{
		return true;
	}

	protected void init()
	{
		super.init();
		setId(ID_LAYOUT_VERTICAL_IN_SURFACE_BOX);
		setText("Layout Vertical in Surface");
		setToolTipText("Distribute Vertical In Surface");
		setImageDescriptor(SharedImages.DISTRIBUTE_VERTICAL_IN_SURFACE);
	}
}
