/*
 * System view that shows a bean icon with a "BEAN" tooltip. The icon is loaded once for the class
 * and passed to the inherited init by each new instance.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.Label;
import org.eclipse.swt.graphics.Image;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.view.base.System_View;

public class BEAN_View extends System_View {
	///////////////////////////////////////////////////////////////////////////
	// Variables
	private static Image image;
	
	///////////////////////////////////////////////////////////////////////////
	// Statics
	static {
		// The path is resolved against Component_Model's package, not this class's. The null
		// device lets SWT use the current device, and the one image is shared by every instance.
		image = new Image(null,Component_Model.class.getResourceAsStream("icons/c16/bean.gif"));
	}
	
	public BEAN_View() {
		init(image);		
		Label toolTip = new Label();
		toolTip.setText("BEAN");
		setToolTip(toolTip);
	}
	
	public String toString() {
		return "BEAN";
	}
}
