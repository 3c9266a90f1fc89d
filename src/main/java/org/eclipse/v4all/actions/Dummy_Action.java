/*
 * Defines a placeholder editor action that, when run, walks the current selection of edit parts
 * and tests each for being a container edit part. run nulls operationSet so getOperationSet copies
 * the viewer's selection instead of returning a cached list; dispose sets the field to an empty
 * list. Its id, label, tooltip and icon are set in init, which the constructor calls after the
 * superclass constructor.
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
 * Placeholder action that walks the selected containers.<br>
 */
public final class Dummy_Action extends SelectionAction
{
   public static String  ID_DUMMY_ACTION = "dummy action"; //$NON-NLS-1$
   
	private List        operationSet;
   /**
    * Creates a new Dummy_Action.
    * 
    * @param editor the workbench part for this action
    */
    public Dummy_Action(IEditorPart editor)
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
        // The filter runs only when the first selected object is a GraphicalEditPart; otherwise
        // the result is empty, so a selection of other objects leaves run with nothing to visit.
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
