package org.eclipse.v4all.view.base;

import org.eclipse.draw2d.Label;

/**
 * Views that show their text in a draw2d Label. The borders stretch this label to the view size.
 */
public interface Label_Interface {
	public Label getLabel();
}
