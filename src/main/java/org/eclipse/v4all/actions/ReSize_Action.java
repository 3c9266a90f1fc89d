package org.eclipse.v4all.actions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.tools.ToolUtilities;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IEditorPart;

/**
 * Base of the Match Size actions. Every selected part takes the size of the primary selection,
 * the part selected last, in the dimension getMode() names. Each part gets a Size_Request that
 * its parent's layout policy turns into a resize command.
 */
public abstract class ReSize_Action extends SelectionAction
{
	public ReSize_Action(IEditorPart editor)
	{
		super(editor);
	}

	/**
	 * One of the Size_Request SIZE_* modes.
	 */
	protected abstract int getMode();

	protected boolean calculateEnabled()
	{
		Command command = createCommand();
		return command != null && command.canExecute();
	}

	/**
	 * The selected GraphicalEditParts without those whose ancestor is also selected.
	 */
	protected List getOperationSet()
	{
		List editparts = new ArrayList(getSelectedObjects());
		if (editparts.isEmpty() || !(editparts.get(0) instanceof GraphicalEditPart))
			return Collections.EMPTY_LIST;
		return ToolUtilities.getSelectionWithoutDependants(editparts);
	}

	/**
	 * Null when fewer than two parts are selected.
	 */
	protected Command createCommand()
	{
		List parts = getOperationSet();
		if (parts.size() < 2)
			return null;
		GraphicalEditPart primary = (GraphicalEditPart)parts.get(parts.size() - 1);
		// The layout policy compares absolute bounds, so the reference is absolute too.
		Rectangle reference = primary.getFigure().getBounds().getCopy();
		primary.getFigure().translateToAbsolute(reference);
		CompoundCommand command = new CompoundCommand(getText());
		for (int i = 0; i < parts.size() - 1; i++)
		{
			GraphicalEditPart part = (GraphicalEditPart)parts.get(i);
			Size_Request request = new Size_Request(RequestConstants.REQ_ALIGN_CHILDREN, getMode());
			request.setSizeRectangle(reference);
			// GEF keeps the old size when a request has no size delta, as for a move.
			Rectangle bounds = part.getFigure().getBounds().getCopy();
			part.getFigure().translateToAbsolute(bounds);
			request.setSizeDelta(new Dimension(reference.width - bounds.width, reference.height - bounds.height));
			request.setEditParts(part);
			command.add(part.getParent().getCommand(request));
		}
		return command;
	}

	public void run()
	{
		execute(createCommand());
	}
}
