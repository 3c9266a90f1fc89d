package org.eclipse.v4all;

import org.eclipse.swt.graphics.Color;

/**
 * Colours shared by the views.
 */
public class Colors {
	/**
	 * The grey of a Swing panel, the same as the models' default background RGB(204,204,204).
	 */
	public static final Color panelBackGround = new Color(null, 204, 204, 204);
}
