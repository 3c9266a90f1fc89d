package org.eclipse.v4all.actions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.tools.ToolUtilities;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IEditorPart;

/**
 * Base of the Layout actions, which distribute the selected parts evenly along one axis, keeping
 * their order and size. "In bounding box" keeps the outer parts where they are and makes the gaps
 * between the parts equal. "In surface" spreads the parts with equal gaps over the client area of
 * the first part's parent, margins included. Each part is moved by a Size_Request sent to its
 * parent's layout policy.
 */
public abstract class Layout_Action extends SelectionAction
{
	public Layout_Action(IEditorPart editor)
	{
		super(editor);
	}

	protected abstract boolean isHorizontal();

	protected abstract boolean isInSurface();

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
		final boolean horizontal = isHorizontal();
		List parts = new ArrayList(getOperationSet());
		if (parts.size() < 2)
			return null;
		Collections.sort(parts, new Comparator() {
			public int compare(Object o1, Object o2)
			{
				Rectangle r1 = ((GraphicalEditPart)o1).getFigure().getBounds();
				Rectangle r2 = ((GraphicalEditPart)o2).getFigure().getBounds();
				return horizontal ? r1.x - r2.x : r1.y - r2.y;
			}
		});
		int n = parts.size();
		Rectangle[] bounds = new Rectangle[n];
		int sum = 0;
		int end = Integer.MIN_VALUE;
		for (int i = 0; i < n; i++)
		{
			IFigure figure = ((GraphicalEditPart)parts.get(i)).getFigure();
			bounds[i] = figure.getBounds().getCopy();
			figure.translateToAbsolute(bounds[i]);
			sum += horizontal ? bounds[i].width : bounds[i].height;
			end = Math.max(end, horizontal ? bounds[i].right() : bounds[i].bottom());
		}
		int pos, gap;
		if (isInSurface())
		{
			IFigure pane = ((GraphicalEditPart)((GraphicalEditPart)parts.get(0)).getParent()).getContentPane();
			Rectangle area = pane.getClientArea().getCopy();
			pane.translateToParent(area);
			pane.translateToAbsolute(area);
			gap = ((horizontal ? area.width : area.height) - sum) / (n + 1);
			pos = (horizontal ? area.x : area.y) + gap;
		}
		else
		{
			pos = horizontal ? bounds[0].x : bounds[0].y;
			gap = (end - pos - sum) / (n - 1);
		}
		CompoundCommand command = new CompoundCommand(getText());
		for (int i = 0; i < n; i++)
		{
			GraphicalEditPart part = (GraphicalEditPart)parts.get(i);
			Rectangle target = bounds[i].getCopy();
			Size_Request request;
			if (horizontal)
			{
				target.x = pos;
				pos += target.width + gap;
				request = new Size_Request(RequestConstants.REQ_ALIGN_CHILDREN, Size_Request.ALIGN_LEFT_REQUEST);
			}
			else
			{
				target.y = pos;
				pos += target.height + gap;
				request = new Size_Request(RequestConstants.REQ_ALIGN_CHILDREN, Size_Request.ALIGN_TOP_REQUEST);
			}
			request.setSizeRectangle(target);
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
