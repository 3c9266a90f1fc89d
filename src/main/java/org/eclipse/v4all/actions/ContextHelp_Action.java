package org.eclipse.v4all.actions;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.v4all.V4ALLEditor;
import org.eclipse.v4all.V4ALLPlugin;
import org.eclipse.v4all.model.Editor_Model;

/**
 * This action will produce the context sensitive help
 */
public final class ContextHelp_Action extends SelectionAction
{
	public static final String ID = "Context Help"; //$NON-NLS-1$
	   
	private Editor_Model editorModel;
	private V4ALLEditor v4allEditor;

	protected boolean calculateEnabled()
	{
		return true;
	}
	
	public ContextHelp_Action(V4ALLEditor editor)
	{
		super(editor);
	 	// The editor model is captured once here and not refreshed afterwards.
	 	editorModel = editor.getEditorModel();
	 	v4allEditor = editor;

	  	// The text to show for this action
	   	setText("Context Help");
	   	// The unique ID for this action
	   	setId("Context Help");
	   	// The tooltip for this action
	   	setToolTipText("Context Help");
	   	setImageDescriptor(ImageDescriptor.createFromFile(V4ALLPlugin.class,
	   		    			"icons/context_help.gif")); //$NON-NLS-1$
	}
	public ImageDescriptor getHoverImageDescriptor()
	{
	  	return super.getHoverImageDescriptor();
	}
	
	/**
	 * Perform this action.
	 */
	public void run()
	{
		// A null or empty selection shows the usage hint. A non-structured selection shows nothing.
		// Help is looked up by the runtime class of the first selected element only.
		ISelection selection = v4allEditor.selection;
		if (selection != null && !selection.isEmpty())
		{
			if(selection instanceof StructuredSelection)
			{
				StructuredSelection sSelection = (StructuredSelection)selection;
				Object object = sSelection.getFirstElement();
				V4ALLPlugin.displayInformation("Context Help",V4ALLPlugin.contextHelp.getHelp(object.getClass() ));
			}
		}
		else
			V4ALLPlugin.displayInformation("Context Help","If you want to get context help,\nplease select one component first.");
	}
}
