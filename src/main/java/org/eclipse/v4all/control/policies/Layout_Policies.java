package org.eclipse.v4all.control.policies;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.editpolicies.ResizableEditPolicy;
import org.eclipse.gef.examples.logicdesigner.edit.LogicXYLayoutEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.v4all.Messages;
import org.eclipse.v4all.V4ALLPlugin;
import org.eclipse.v4all.commands.Create_Command;
import org.eclipse.v4all.control.BEAN_Control;
import org.eclipse.v4all.control.Editor_Control;
import org.eclipse.v4all.control.FACTORY_Control;
import org.eclipse.v4all.control.VARIABLE_Control;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.ToolBar_Model;
import org.eclipse.v4all.model.ToolbarButton_Model;
import org.eclipse.v4all.model.ToolbarSeparator_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.NotImplemented_Model;
import org.eclipse.v4all.view.BEAN_View;

/**
  * This is the XY layout policy which will be used 
  * to create, move and resize the nodes within the Container_Control.
  * It decides for each child whether it is resizable or not.
  */
public class Layout_Policies 
	extends LogicXYLayoutEditPolicy {
		
	/**
	 * Constructor for Layout_Policies.
	 */
	public Layout_Policies() {
		super();
	}

	/**
	 * The activate() method is called when the edit part is activated.
	 */
	public void activate() {
		super.activate();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.editpolicies.LayoutEditPolicy#createChildEditPolicy(org.eclipse.gef.EditPart)
	 */
	protected EditPolicy createChildEditPolicy(EditPart child) {
		// Non-visual VARIABLE and FACTORY parts get a fixed, non-resizable policy unless their
		// parent is a visual container. An Editor_Control parent counts as non-visual even though
		// it may also be a Container_Control.
		if ((child instanceof VARIABLE_Control || child instanceof FACTORY_Control) && 
			(!(child.getParent() instanceof Container_Control) || 
			(child.getParent() instanceof Editor_Control)))
		{
			// for non-visual objects which are not children of a visual container
			Component_Model m = (Component_Model) child.getModel();
			// This overwrites the model size with 16x16 every time a child policy is created,
			// replacing any size stored before.
			m.setSize(new Dimension(16, 16));
			return new NonResizableEditPolicy();
		}
		if (child instanceof BEAN_Control)
		{
			BEAN_Control c = (BEAN_Control) child;
			// Only beans drawn with a BEAN_View are fixed in size; a BEAN_Control with any other
			// figure falls through to the resizable policy.
			if (c.getFigure() instanceof BEAN_View)
			{
				// for non-resizable beans (v4all gui bean which cannot be resized)
				return new NonResizableEditPolicy();
			}
		}
		return new ResizableEditPolicy();
	}
	
	/**
	 * Returns a command which creates (and parents) a new node,
	 * or null if the template is not implemented or the creation fails.
	 */
	protected Command getCreateCommand(CreateRequest request) {
		try{
		if(request.getNewObject() instanceof NotImplemented_Model){
			NotImplemented_Model notImpl = (NotImplemented_Model)request.getNewObject();
			V4ALLPlugin.displayInformation("Function not implemented yet (Version 2.1.1.4)", "\nThe template "+notImpl.template+" is not implemented yet.\n"); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
            }
		if (request.getNewObject() instanceof ToolBar_Model || request.getNewObject() instanceof ToolbarButton_Model || request.getNewObject() instanceof ToolbarSeparator_Model){
			// toolbar components are only partially supported; warn but continue
			V4ALLPlugin.displayWarning("Function not fully implemented (Version 2.1.1.4)", "\nThe template is not fully implemented.\n", 0); //$NON-NLS-1$ //$NON-NLS-2$
		}

			
		Create_Command create = new Create_Command();
		//get Editor_Model
		Editor_Model editorModel = null;
		EditPart temp = getHost(); 
		// Walk up from the host to the nearest Editor_Control, whose model supplies the default
		// bean numbers. If no ancestor is an Editor_Control, editorModel stays null and the
		// numbering below throws; the catch then returns null.
		while(temp != null){
			if(temp instanceof Editor_Control){
				editorModel = (Editor_Model)temp.getModel();
				break;
				}
			temp = temp.getParent();
			}

		// Both casts assume Editor_Model instances; a ClassCastException is caught below and
		// yields a null command.
		Editor_Model modelParent = (Editor_Model) getHost().getModel();
		Editor_Model modelChild = (Editor_Model) request.getNewObject();
		
		create.setParent(modelParent);
		create.setChild(modelChild);
		// Only Component_Model children take a number, and the counter advances when the command
		// is built, before it is executed.
		if(modelChild instanceof Component_Model){
			((Component_Model)modelChild).defaultBeanNumber = editorModel.getDefaultBeanNumberAndIncrement(modelChild);
			}			
		// In this XY layout the constraint is a Rectangle holding both location and size.
		Rectangle constraint = (Rectangle) getConstraintFor(request);
		create.setLocation(constraint);
		create.setLabel(Messages.XYLayoutEditPolicy_CreateCommandLabelText);
		return create;
		}catch (Exception e){
			
		}
		return null;
	}
}
