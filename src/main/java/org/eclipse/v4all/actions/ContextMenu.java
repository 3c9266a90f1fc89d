/*
 * Builds the editor's right-click menu from actions looked up by id in an ActionRegistry.
 * buildContextMenu first creates the standard GEF action groups, then appends undo, redo and save
 * unconditionally and delete only when enabled. Alignment, size matching, layout, code generation,
 * run and help actions are gathered into submenus, each built fresh and attached only if at least
 * one of its actions is enabled; the alignment submenu goes to the rest group and the others to
 * the edit group.
 */
package org.eclipse.v4all.actions;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Context menu of the editor, built from the actions in the action registry.
 * Submenus are only added when at least one of their actions is enabled.
 */
 
public class ContextMenu extends ContextMenuProvider
{
	/** The action registry */
	private ActionRegistry actionRegistry;

	/**
	 * The registry is stored before any menu is built, since buildContextMenu reads every action
	 * from it.
	 */
	public ContextMenu(EditPartViewer viewer, ActionRegistry registry)
	{
		super(viewer);
		setActionRegistry(registry);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.ContextMenuProvider#buildContextMenu(org.eclipse.jface.action.IMenuManager)
	 */
	public void buildContextMenu(IMenuManager menu)
	{
		// The groups must exist before appendToGroup names them, so this call comes first.
		GEFActionConstants.addStandardActionGroups(menu);
		IAction action;
		
		// undo
		action = getActionRegistry().getAction(ActionFactory.UNDO.getId());
		// Undo and redo are added even when disabled; within a group, items appear in the order
		// they are appended, so undo precedes redo.
		menu.appendToGroup(GEFActionConstants.GROUP_UNDO, action);
			
		// redo
		action = getActionRegistry().getAction(ActionFactory.REDO.getId());
		menu.appendToGroup(GEFActionConstants.GROUP_UNDO, action);
		
		// delete
		action = getActionRegistry().getAction(ActionFactory.DELETE.getId());
		// isEnabled is called directly on the lookup result, so each id used in this method must
		// be registered in the registry or building the menu fails with a NullPointerException.
		if (action.isEnabled())
			menu.appendToGroup(GEFActionConstants.GROUP_EDIT, action);

		// align
		MenuManager subMenu = new MenuManager("align");

		// The alignment submenu takes the action registered as Grid On alongside the six GEF
		// alignment actions.
		action = getActionRegistry().getAction("Grid On");
		if (action.isEnabled())
			subMenu.add(action);

		action = getActionRegistry().getAction(GEFActionConstants.ALIGN_LEFT);
		if (action.isEnabled())
			subMenu.add(action);

		action = getActionRegistry().getAction(GEFActionConstants.ALIGN_CENTER);
		if (action.isEnabled())
			subMenu.add(action);

		action = getActionRegistry().getAction(GEFActionConstants.ALIGN_RIGHT);
		if (action.isEnabled())
			subMenu.add(action);

		action = getActionRegistry().getAction(GEFActionConstants.ALIGN_TOP);
		if (action.isEnabled())
			subMenu.add(action);

		action = getActionRegistry().getAction(GEFActionConstants.ALIGN_MIDDLE);
		if (action.isEnabled())
			subMenu.add(action);

		action = getActionRegistry().getAction(GEFActionConstants.ALIGN_BOTTOM);
		if (action.isEnabled())
			subMenu.add(action);

		// An empty submenu is left out, so when no alignment action is enabled the entry does not
		// appear.
		if (!subMenu.isEmpty())
			menu.appendToGroup(GEFActionConstants.GROUP_REST, subMenu);

		// save
		action = getActionRegistry().getAction(ActionFactory.SAVE.getId());
		// Save is appended without an enabled check.
		menu.appendToGroup(GEFActionConstants.GROUP_SAVE, action);
		
		// match size
		subMenu = new MenuManager("Match Size");	

		action = getActionRegistry().getAction(ReSizeWidth_Action.ID_SIZE_WIDTH);
		if (action.isEnabled())
			subMenu.add(action);

		action = getActionRegistry().getAction(ReSizeHeight_Action.ID_SIZE_HEIGHT);
		if (action.isEnabled())
			subMenu.add(action);
	
		action = getActionRegistry().getAction(ReSizeHeightAndWidth_Action.ID_SIZE_HEIGHT_AND_WIDTH);
		if (action.isEnabled())
			subMenu.add(action);
	
		if (!subMenu.isEmpty())
			menu.appendToGroup(GEFActionConstants.GROUP_EDIT, subMenu);

		// The four layout actions are looked up through the id constants of their own classes.
		subMenu = new MenuManager("Layout");

		action = getActionRegistry().getAction(LayoutHorizontalInBoundingBox_Action.ID_LAYOUT_HORIZONTAL_IN_BOUNDING_BOX);
		if (action.isEnabled())
			subMenu.add(action);

		action = getActionRegistry().getAction(LayoutHorizontalInSurface_Action.ID_LAYOUT_HORIZONTAL_IN_SURFACE);
		if (action.isEnabled())
			subMenu.add(action);

		action = getActionRegistry().getAction(LayoutVerticalInBoundingBox_Action.ID_LAYOUT_VERTICAL_IN_BOUNDING_BOX);
		if (action.isEnabled())
			subMenu.add(action);
	
		action = getActionRegistry().getAction(LayoutVerticalInSurface_Action.ID_LAYOUT_VERTICAL_IN_SURFACE_BOX);
		if (action.isEnabled())
			subMenu.add(action);
	
		if (!subMenu.isEmpty())
			menu.appendToGroup(GEFActionConstants.GROUP_EDIT, subMenu);

		subMenu = new MenuManager("Code Generation");
		action = getActionRegistry().getAction("Code Generation for Swing");
		if (action.isEnabled())
			subMenu.add(action);
		
		action = getActionRegistry().getAction("Code Generation for SWT");
		if (action.isEnabled())
			subMenu.add(action);

		if (!subMenu.isEmpty())
			menu.appendToGroup(GEFActionConstants.GROUP_EDIT, subMenu);	
			
		// Run shares this submenu with the two generate-and-run actions; each of the five submenus
		// after alignment is appended to the edit group in the order built here, after delete.
		subMenu = new MenuManager("Code Generation And Run");

		action = getActionRegistry().getAction("Run");
		if (action.isEnabled())
			subMenu.add(action);

		action = getActionRegistry().getAction("Code Generation for Swing And Run");
		if (action.isEnabled())
			subMenu.add(action);

		action = getActionRegistry().getAction("Code Generation for SWT And Run");
		if (action.isEnabled())
			subMenu.add(action);

		if (!subMenu.isEmpty())
			menu.appendToGroup(GEFActionConstants.GROUP_EDIT, subMenu);	
		
		subMenu = new MenuManager("Help");

		action = getActionRegistry().getAction("Context Help");
		if (action.isEnabled())
			subMenu.add(action);

		action = getActionRegistry().getAction("News Help");
		if (action.isEnabled())
			subMenu.add(action);

		if (!subMenu.isEmpty())
			menu.appendToGroup(GEFActionConstants.GROUP_EDIT, subMenu);	
	}

	private ActionRegistry getActionRegistry()
	{
		return actionRegistry;
	}

	private void setActionRegistry(ActionRegistry registry)
	{
		actionRegistry = registry;
	}
}
