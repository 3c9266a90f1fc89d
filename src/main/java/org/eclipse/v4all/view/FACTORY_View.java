/*
 * System view for a factory. It shows a factory icon and a "FACTORY" tooltip and exposes the
 * inherited pane as its contents pane for children. The icon is loaded once for the class and
 * passed to the inherited init in the constructor.
 */
package org.eclipse.v4all.view;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.swt.graphics.Image;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.view.base.System_View;

public class FACTORY_View extends System_View {
	///////////////////////////////////////////////////////////////////////////
	// Variables
	private static Image icon;
	
	///////////////////////////////////////////////////////////////////////////
	// Statics
	static {
		// The path is resolved against Component_Model's package, and the one image is shared by
		// every factory view.
		icon = new Image(null,Component_Model.class.getResourceAsStream("icons/c16/factory.gif"));
	}
	
	public FACTORY_View() {
		init(icon);	
		Label toolTip = new Label();
		toolTip.setText("FACTORY");
		setToolTip(toolTip);
	}
	
	public IFigure getContentsPane() {
		return pane;
	}	
	
	public String toString() {
		return "FACTORY";
	}
}
