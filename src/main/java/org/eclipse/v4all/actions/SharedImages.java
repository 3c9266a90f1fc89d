package org.eclipse.v4all.actions;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Image descriptors of the editor actions. The class is also the anchor of the icons in
 * org/eclipse/v4all/actions/icons, which other classes load relative to it.
 */
public class SharedImages {

	public static final ImageDescriptor V4ALL_GENERATE_SWING = create("v4all_generate_swing.gif"); //$NON-NLS-1$
	public static final ImageDescriptor V4ALL_GENERATE_SWING_AND_RUN = create("generate_and_run_swing.gif"); //$NON-NLS-1$
	public static final ImageDescriptor V4ALL_GENERATE_SWT = create("v4all_generate_swt.gif"); //$NON-NLS-1$
	public static final ImageDescriptor V4ALL_GENERATE_SWT_AND_RUN = create("generate_and_run_swt.gif"); //$NON-NLS-1$
	public static final ImageDescriptor V4ALL_RUN = create("run_exec.gif"); //$NON-NLS-1$
	public static final ImageDescriptor V4ALL_CONTEXT_HELP = create("context_help.gif"); //$NON-NLS-1$
	public static final ImageDescriptor V4ALL_GRID_ON = create("button_show_grid.gif"); //$NON-NLS-1$

	public static final ImageDescriptor RESIZE_WIDTH = create("resize_width.gif"); //$NON-NLS-1$
	public static final ImageDescriptor RESIZE_HEIGHT = create("resize_height.gif"); //$NON-NLS-1$
	public static final ImageDescriptor RESIZE_WIDTH_AND_HEIGHT = create("resize_width_and_height.gif"); //$NON-NLS-1$

	public static final ImageDescriptor DISTRIBUTE_HORIZONTAL_IN_BOUNDING_BOX = create("distribute_horizontal_in_bounding_box.gif"); //$NON-NLS-1$
	public static final ImageDescriptor DISTRIBUTE_HORIZONTAL_IN_SURFACE = create("distribute_horizontal_in_surface.gif"); //$NON-NLS-1$
	public static final ImageDescriptor DISTRIBUTE_VERTICAL_IN_BOUNDING_BOX = create("distribute_vertical_in_bounding_box.gif"); //$NON-NLS-1$
	public static final ImageDescriptor DISTRIBUTE_VERTICAL_IN_SURFACE = create("distribute_vertical_in_surface.gif"); //$NON-NLS-1$

	public static final ImageDescriptor DESC_HORZ_ALIGN_LEFT = create("horz_align_left.gif"); //$NON-NLS-1$

	private static ImageDescriptor create(String name) {
		return ImageDescriptor.createFromFile(SharedImages.class, "icons/" + name); //$NON-NLS-1$
	}
}
