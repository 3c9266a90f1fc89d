/*
 * Defines an editor action that collects the selected edit parts and, when run, visits each one
 * and tests whether it is a container edit part. run sets operationSet to null so getOperationSet
 * rebuilds the list from the current selection, with parts nested inside other selected parts
 * removed. calculateEnabled returns true, so the action is offered whatever is selected.
 */
package org.eclipse.v4all.actions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.tools.ToolUtilities;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.v4all.control.base.Container_Control;

/**
 * Action that works on the layout of the selected containers.<br>
 */
public final class ContainerLayout_Action extends SelectionAction
{
   public static String  ID_DUMMY_ACTION = "dummy action"; //$NON-NLS-1$
   
	private List        operationSet;
   /**
    * Creates a new ContainerLayout_Action.
    * 
    * @param editor the workbench part for this action
    */
    public ContainerLayout_Action(IEditorPart editor)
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
        // An empty selection yields an empty list, so run's loop makes no passes.
        if (editparts.isEmpty())
        {
            return Collections.EMPTY_LIST;
        }
        // Only the first element's type is checked; if it is a GraphicalEditPart the whole list
        // goes through the filter, otherwise nothing is returned.
        if (editparts.get(0) instanceof GraphicalEditPart)
        {
            editparts = ToolUtilities.getSelectionWithoutDependants(editparts);
            return editparts;
        }
        return Collections.EMPTY_LIST;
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
        // Clearing the field here forces the fresh read below.
        operationSet = null;
        List editparts = getOperationSet();
        for (int i = 0; i < editparts.size(); i++)
        {
           EditPart editpart = (EditPart)editparts.get(i);
           if (editpart instanceof Container_Control)
           {
           }
        }
   }
}
