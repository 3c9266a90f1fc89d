/*
 * Spreads the selected parts left to right over the client area of the first part's parent.
 * Layout_Action computes the positions from the two flags returned here.
 */
package org.eclipse.v4all.actions;

import org.eclipse.ui.IEditorPart;

/**
 * Distributes the selected parts evenly horizontally, over the parent's client area.
 */
public final class LayoutHorizontalInSurface_Action extends Layout_Action
{
	public static final String ID_LAYOUT_HORIZONTAL_IN_SURFACE = "Layout Horizontal in Surface"; //$NON-NLS-1$

	public LayoutHorizontalInSurface_Action(IEditorPart editor)
	{
		super(editor);
	}

	protected boolean isHorizontal()
	{
		return true;
	}

	/**
	 * True makes gap = (area width - sum of widths) / (n + 1). For example, area width 300 and
	 * widths 50 and 70 give a gap of 60 and lefts at +60 and +170.
	 */
	protected boolean isInSurface()
	{
		return true;
	}

	protected void init()
	{
		super.init();
		setId(ID_LAYOUT_HORIZONTAL_IN_SURFACE);
		setText("Layout Horizontal in Surface");
		setToolTipText("Distribute Horizontal In Surface");
		setImageDescriptor(SharedImages.DISTRIBUTE_HORIZONTAL_IN_SURFACE);
	}
}
