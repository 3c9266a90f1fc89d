/*
 * Connection edit part drawn in black, with all other behaviour inherited.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.v4all.control.base.Connection_Control;

public class Connection_Simple_Control extends Connection_Control {

	public Connection_Simple_Control() {
		super(ColorConstants.black,null,null);
	}
}
