/*
 * Container edit part drawn as a Dialog_View. On each visual refresh it reorders the model, copies
 * the model's title into the title bar, and loads the icon file named by the model. The icon this
 * part created before is then disposed.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.swt.graphics.Image;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.model.Dialog_Model;
import org.eclipse.v4all.view.Dialog_View;

public class Dialog_Control extends Container_Control {
// The icon this part made for its title bar; disposed once replaced
private Image titleIcon;

protected IFigure createFigure() {
	return new Dialog_View();
}

protected void refreshVisuals() {
	((Dialog_Model) getModel()).reOrder();
	
	Label label = ((Dialog_View)figure).getTitleBar();
	if(getModel() instanceof Dialog_Model) {		
		String title = (String)((Dialog_Model)getModel()).getPropertyValue("title");
		String iconName = ((Dialog_Model)getModel()).getIconName();
		label.setText(title);
		try{
			// An empty name keeps the current icon. A null name or an unloadable file throws, the
			// exception is swallowed, and the previous icon stays.
			if(iconName.length() > 0) {
				Image image = new Image(null,iconName);
				label.setIcon(image);
				// The old image is disposed only after the label holds the new one, so the label
				// never shows a disposed image.
				if(titleIcon != null)
					titleIcon.dispose();
				titleIcon = image;
			}
		}
		catch(Exception ex){}
	}
	super.refreshVisuals();
}
public IFigure getContentPane() {
	return ((Dialog_View)getFigure()).getContentsPane();
}
}
