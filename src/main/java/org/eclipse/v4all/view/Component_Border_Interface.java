/*
 * Lets callers read and set a figure's border colour without knowing which border class it uses.
 */
package org.eclipse.v4all.view;

import org.eclipse.swt.graphics.Color;

public interface Component_Border_Interface {
	public Color getBorderColor();
	public void setBorderColor(Color c);
}
