/*
 * Stacks the selected parts top to bottom between the topmost top and the lowest bottom, with
 * equal gaps between them. Layout_Action reads the two flags below.
 */
package org.eclipse.v4all.actions;

import org.eclipse.ui.IEditorPart;

/**
 * Distributes the selected parts evenly vertically, within the bounding box of the selection.
 */
public final class LayoutVerticalInBoundingBox_Action extends Layout_Action
{
	public static final String ID_LAYOUT_VERTICAL_IN_BOUNDING_BOX = "Layout Vertical in Bounding Box"; //$NON-NLS-1$

	public LayoutVerticalInBoundingBox_Action(IEditorPart editor)
	{
		super(editor);
	}

	protected boolean isHorizontal()
	{
		return false;
	}

	/**
	 * False keeps the outer edges in place. For example, top 0, lowest bottom 200 and three parts
	 * 40 high give gap (200 - 120) / 2 = 40, so the tops land at 0, 80 and 160.
	 */
	protected boolean isInSurface()
	{
		return false;
	}

	protected void init()
	{
		super.init();
		setId(ID_LAYOUT_VERTICAL_IN_BOUNDING_BOX);
		setText("Layout Vertical in Bounding Box");
		setToolTipText("Distribute Vertical In Bounding Box");
		setImageDescriptor(SharedImages.DISTRIBUTE_VERTICAL_IN_BOUNDING_BOX);
	}
}
