/*
 * Defines an editor action that finds the one selected component that is not a container and reads
 * the layout of the container holding it. run clears operationSet, getSelectedComponent reads the
 * selection through getOperationSet, and run then casts the component's parent to Container_Model
 * and branches on its layout. calculateEnabled returns true, so the action is offered whatever is
 * selected.
 */
package org.eclipse.v4all.actions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.tools.ToolUtilities;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;

/**
 * Action that works on the layout of the container holding the selected component.<br>
 */
public final class ComponentLayout_Action extends SelectionAction
{
   public static String  ID_DUMMY_ACTION = "dummy action"; //$NON-NLS-1$
   
	/**
	 * Null means the selection is read afresh; dispose sets an empty list, which getOperationSet
	 * then returns until run nulls it again.
	 */
	private List        operationSet;
   /**
    * Creates a new ComponentLayout_Action.
    * 
    * @param editor the workbench part for this action
    */
    public ComponentLayout_Action(IEditorPart editor)
    {
        super(editor);
        init();
    }

    protected boolean calculateEnabled()
    {
        return true;
    }
    public void dispose()
    {
        // free resources
        operationSet = Collections.EMPTY_LIST;
        super.dispose();
    }
    public ImageDescriptor getHoverImageDescriptor()
    {
        return super.getHoverImageDescriptor();
    }
    protected List getOperationSet()
    {
        if (operationSet != null)
        {
            return operationSet;
        }
        List editparts = new ArrayList(getSelectedObjects());
        if (editparts.isEmpty())
        {
            return Collections.EMPTY_LIST;
        }
        if (editparts.get(0) instanceof GraphicalEditPart)
        {
            // Drops each selected part whose ancestor is also selected, so a container and its
            // child count as one part.
            editparts = ToolUtilities.getSelectionWithoutDependants(editparts);
            return editparts;
        }
        return Collections.EMPTY_LIST;
    }
    protected Component_Model getSelectedComponent()
	{
		List editParts = getOperationSet();
		// Yields a model only for exactly one selected part: two selected parts, or one container
		// part, give null.
		if (editParts != null && editParts.size() == 1 && editParts.get(0) instanceof Component_Control)
		{
			if (editParts.get(0) instanceof Container_Control)
				return null;
			Component_Control componentPart = (Component_Control)editParts.get(0);
			return (Component_Model)componentPart.getModel();
		}
		return null;
	}
    
    protected void init()
    {
        super.init();
        setId(ID_DUMMY_ACTION);
        setText("Dummy");
        setToolTipText("Dummy");
        setImageDescriptor(SharedImages.DESC_HORZ_ALIGN_LEFT);
    }
    public void run()
    {
    	operationSet = null;
    	Component_Model component = getSelectedComponent();
    	// A null component ends here, before the parent is cast and its layout read.
    	if (component == null)
    		return;
    	Container_Model container = (Container_Model)component.getParent();
    	
    	switch (container.getLayout())
    	{
    		default:
    			break;
    	}
    }
}
