/*
 * Presents a model label as a bordered draw2d text label that can be edited in place, and keeps
 * either its own text or its parent method's model in step with the label contents. A double click
 * gives the part focus, a direct edit request opens a text cell editor over the figure, and
 * changes to "labelContents" arrive through propertyChange. When the parent is a METHOD_Control
 * the label never redraws its own text; the parsed name and parameters go into the parent's model
 * and the parent refreshes instead.
 */
package org.eclipse.v4all.control;

import java.beans.PropertyChangeEvent;

import org.eclipse.draw2d.Border;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.CompoundBorder;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.examples.logicdesigner.LogicMessages;
import org.eclipse.gef.examples.logicdesigner.edit.LabelCellEditorLocator;
import org.eclipse.gef.examples.logicdesigner.edit.LogicLabelEditManager;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.model.EditableLabel_Model;
import org.eclipse.v4all.model.METHOD_Model;

public class EditableLabel_Control extends Component_Control implements MouseListener {

/**
 * Screen readers get the current label contents as the value and a fixed tool name from
 * LogicMessages as the name.
 */
protected AccessibleEditPart createAccessible() {
	return new AbstractGraphicalEditPart.AccessibleGraphicalEditPart() {
		public void getValue(AccessibleControlEvent e) {
			e.result = getLogicLabel().getLabelContents();
		}
		public void getName(AccessibleEvent e) {
			e.result = LogicMessages.LogicPlugin_Tool_CreationTool_LogicLabel;
		}
	};
}

/**
 * Only a double click does anything among the mouse callbacks; it gives this part focus.
 */
public void mouseDoubleClicked(MouseEvent me) {
	setFocus(true);
}

public void mousePressed(MouseEvent me) {
}

public void mouseReleased(MouseEvent me) {
}


private Label label = null;
private DirectEditManager manager;
/**
 * Shared by every instance: a light green line drawn around a 2 pixel margin.
 */
private static Border BORDER = new CompoundBorder(
	new LineBorder(ColorConstants.lightGreen),
	new MarginBorder(2));
/**
 * Creates the EditPolicies
 * @see #createEditPolicies()
 */
protected void createEditPolicies() {
	// The superclass runs first so the lines below can replace or clear the roles it installed;
	// installing null under a role leaves no policy in that role.
	super.createEditPolicies();
	installEditPolicy("GraphicalNodeEditPolciy", null);
	installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new EditableLabelDirect_EditPolicy());
	installEditPolicy(EditPolicy.COMPONENT_ROLE, new EditableLabel_EditPolicy());
}
/**
 * Creates the Figure
 * @see org.eclipse.gef.GraphicalEditPart#createFigure()
 */
protected IFigure createFigure() {
	// Opacity is forced off on every paint, so the label never fills its background, whatever was
	// set on it elsewhere.
	Label label = new Label() {
		public void paint(Graphics graphics) {
			setOpaque(false);
			super.paint(graphics);
		}
	};
	label.setBorder(BORDER);
	label.setTextAlignment(PositionConstants.LEFT);
	// The label starts at 160 by 20 pixels, and this part registers itself for the figure's mouse
	// events, which is how mouseDoubleClicked is reached.
	label.setSize(160,20);
	label.addMouseListener(this);
	return label;
}

public DirectEditManager getManager() {
	return manager;
}

/**
 * Unchecked cast: the model must be an EditableLabel_Model.
 */
private EditableLabel_Model getLogicLabel(){
	Object model = getModel();
	return (EditableLabel_Model)model;
}

private void performDirectEdit(){
	// The manager is built on first use and reused afterwards; its locator holds the figure, so
	// getFigure must already return the Label made by createFigure.
	if (manager == null) {
		manager = new LogicLabelEditManager( this, TextCellEditor.class, new LabelCellEditorLocator((Label)getFigure()));
	}
	manager.show();
}

/*
 * (non-Javadoc)
 * 
 * @see org.eclipse.gef.EditPart#performRequest(org.eclipse.gef.Request)
 */
public void performRequest(Request request) {
	// Request types other than direct edit are ignored.
	if (request.getType() == RequestConstants.REQ_DIRECT_EDIT) {
		performDirectEdit();
	}
}

public void propertyChange(PropertyChangeEvent evt) {
	// Property names match regardless of case; every other property goes to the superclass.
	if(evt.getPropertyName().equalsIgnoreCase("labelContents")){
		// Inside a METHOD_Control the text is split into method parts. For example, "run(a, b)"
		// gives methodName "run" and methodParameters "a, b". Text without "(" becomes the whole
		// name with empty parameters, and without a later ")" the parameters run to the end. The
		// transfer event is always stored as 0.
		if(getParent() instanceof METHOD_Control){
			String text = getLogicLabel().getLabelContents();
			String methodName = text;
			String methodParameters = "";
			int methodTransferEvent = 0;
			int pos1 = text.indexOf("(");
			if(pos1 != -1){
				// The closing parenthesis is searched from pos1 on, so one before "(" is ignored:
				// "a)b(c" gives name "a)b" and parameters "c".
				int pos2 = text.indexOf(")", pos1);
				methodName = text.substring(0,pos1);
				methodParameters = text.substring(pos1+1,pos2 != -1 ? pos2 : text.length());
			}
			if(getParent() instanceof METHOD_Control){
				METHOD_Control methodControl = (METHOD_Control)getParent();
				METHOD_Model methodModel = (METHOD_Model)methodControl.getModel();
				methodModel.properties.put("methodName", methodName);
				methodModel.properties.put("methodParameters", methodParameters);
				methodModel.properties.put("methodTransferEventParameter", new Integer(methodTransferEvent));
				methodControl.refreshVisuals();
			}		
		} else refreshVisuals();
	}else 
		super.propertyChange(evt);
}


/* (non-Javadoc)
 * @see org.eclipse.v4all.control.base.Component_Control#refreshVisuals()
 */
protected void refreshVisuals() {
	// Under a METHOD_Control the parent draws the method text, so this label skips both its own
	// text update and the superclass refresh.
	if(getParent() instanceof METHOD_Control) return;
	Label figure = (Label)getFigure();
	figure.setText(getLogicLabel().getLabelContents());
	super.refreshVisuals();
}

}
