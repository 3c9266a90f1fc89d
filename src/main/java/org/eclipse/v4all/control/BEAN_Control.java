/*
 * Component edit part drawn as a BEAN_View that can wrap another Component_Control. On each visual
 * refresh it copies this model's size into the wrapped control's model and refreshes it if it is a
 * container. setContentPane overrides where children are placed.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.view.BEAN_View;

public class BEAN_Control extends Component_Control {
	
	private Component_Control componentControl = null;

	/**
	 * @param componentControl The componentControl to set.
	 */
	public void setComponentControl(Component_Control componentControl) {
		this.componentControl = componentControl;
	}
	/**
	 * @return Returns the componentControl.
	 */
	public Component_Control getComponentControl() {
		return componentControl;
	}

	private IFigure contentsPane = null;

protected IFigure createFigure() {
	return new BEAN_View();
}

public IFigure getContentPane() {
	// A pane set through setContentPane wins; otherwise the view's own contents pane is used.
	if (contentsPane != null)
		return contentsPane;
	return ((BEAN_View)getFigure()).getContentsPane();
}

protected void refreshVisuals() {
	if(componentControl != null){
		((Component_Model)componentControl.getModel()).setSize_0(((Component_Model)getModel()).getSize());
		if(componentControl instanceof Container_Control){
			Container_Control containerControl = (Container_Control)componentControl;
			containerControl.refreshVisuals_Container();
		}
	}
	// This part's own visuals are refreshed last.
	super_refreshVisuals();
}
public void setContentPane(IFigure contentPane) {
	contentsPane = contentPane;
}
}
