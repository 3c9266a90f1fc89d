/*
 * Checks that the editor's context menu and its contributor's toolbar and View menu are wired to
 * the active design editor. Each test opens a design in project "menus" through the Designs
 * fixture, and the @After hook closes every editor so the next test starts with none open. The
 * submenus helper builds the context menu into a throwaway MenuManager and maps each submenu's
 * text to the ids of its actions; the first test compares that map before and after selecting two
 * buttons. The other tests compare registered and global action handlers with the editor's own
 * actions by identity.
 */
package org.eclipse.v4all;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.RetargetAction;
import org.eclipse.v4all.actions.LayoutHorizontalInBoundingBox_Action;
import org.eclipse.v4all.actions.ReSizeWidth_Action;
import org.junit.After;
import org.junit.Test;

/**
 * Job 15: the context menu's submenus (actions.ContextMenu) and the toolbar and View menu of
 * MultiPageContributor, whose every action acts on the active editor.
 */
public class ContributorTest {

	@After
	public void close() {
		// closeAll closes without saving, so one test's dirty designs never prompt or leak into
		// the next.
		Designs.closeAll();
	}

	/** Submenus hold only the enabled actions, and empty ones are left out. */
	@Test
	public void contextMenuSubmenusFollowTheSelection() throws Exception {
		V4ALLEditor editor = Designs.open(Designs.design(Designs.javaProject("menus"), "src/Menu.v4all", Designs.EMPTY));
		// The frame goes on the root model and both buttons go into the frame, at points in viewer
		// coordinates, so a two-part selection exists to align and match.
		Object frame = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(60, 60));
		Object a = Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_BUTTON, new Point(123, 157));
		Object b = Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_BUTTON, new Point(303, 217));
		// No selection has been set yet, so only actions that do not need selected parts can
		// appear.
		Map menus = submenus(editor);
		assertEquals(Arrays.asList(new String[] { "Grid On" }), menus.get("align"));
		assertEquals(Arrays.asList(new String[] { "Code Generation for Swing", "Code Generation for SWT" }), menus.get("Code Generation"));
		assertEquals(Arrays.asList(new String[] { "Run", "Code Generation for Swing And Run", "Code Generation for SWT And Run" }),
				menus.get("Code Generation And Run"));
		assertEquals(Arrays.asList(new String[] { "Context Help", "News Help" }), menus.get("Help"));
		// A null entry means the submenu is absent from the menu, not present and empty, which is
		// how an empty submenu is left out.
		assertNull(menus.get("Match Size"));
		assertNull(menus.get("Layout"));

		// The viewer's selection holds edit parts, not models, so each model is mapped to its part
		// first; flush then runs the UI work the selection change queued before the menu is
		// rebuilt.
		editor.getGraphicalViewer().setSelection(new StructuredSelection(new Object[] { Designs.part(editor, a), Designs.part(editor, b) }));
		Designs.flush();
		menus = submenus(editor);
		// The six alignment ids follow "Grid On" in this fixed order: left, center, right, top,
		// middle, bottom.
		assertEquals(Arrays.asList(new String[] { "Grid On", GEFActionConstants.ALIGN_LEFT, GEFActionConstants.ALIGN_CENTER,
				GEFActionConstants.ALIGN_RIGHT, GEFActionConstants.ALIGN_TOP, GEFActionConstants.ALIGN_MIDDLE,
				GEFActionConstants.ALIGN_BOTTOM }), menus.get("align"));
		// Only the first id and the count of Match Size and Layout are pinned, so their other
		// entries may be reordered without breaking the test.
		assertEquals(ReSizeWidth_Action.ID_SIZE_WIDTH, ((List) menus.get("Match Size")).get(0));
		assertEquals(3, ((List) menus.get("Match Size")).size());
		assertEquals(LayoutHorizontalInBoundingBox_Action.ID_LAYOUT_HORIZONTAL_IN_BOUNDING_BOX, ((List) menus.get("Layout")).get(0));
		assertEquals(4, ((List) menus.get("Layout")).size());
	}

	/**
	 * Each retarget action of the toolbar and View menu, and Print, Copy and Paste, is handled by the active
	 * editor's own action; undo and redo of the toolbar act on its command stack.
	 */
	@Test
	public void toolbarAndViewMenuActOnTheActiveEditor() throws Exception {
		V4ALLEditor editor = Designs.open(Designs.design(Designs.javaProject("menus"), "src/Bars.v4all", Designs.EMPTY));
		MultiPageContributor contributor = EditorTest.contributor(editor);
		// Every registered action is cast to RetargetAction, so any other kind of action in the
		// registry makes the test fail with a ClassCastException.
		for (Iterator i = contributor.getActionRegistry().getActions(); i.hasNext();) {
			RetargetAction action = (RetargetAction) i.next();
			assertNotNull(action.getId(), action.getActionHandler());
			// The id is the failure message, and assertSame demands the very action object the
			// editor holds, not an equal copy.
			assertSame(action.getId(), editor.getAction(action.getId()), action.getActionHandler());
		}
		// Print, Copy and Paste are checked as global handlers on the editor site's action bars
		// rather than through the contributor's registry.
		String[] keys = { ActionFactory.PRINT.getId(), ActionFactory.COPY.getId(), ActionFactory.PASTE.getId() };
		for (int i = 0; i < keys.length; i++)
			assertSame(keys[i], editor.getAction(keys[i]), editor.getEditorSite().getActionBars().getGlobalActionHandler(keys[i]));

		Object frame = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(60, 60));
		// Undo is clicked through the contributor's toolbar action, so the removal proves that
		// action reaches the editor's command stack.
		EditorTest.click(contributor.getAction(ActionFactory.UNDO.getId()));
		assertFalse(editor.getEditorModel().getChildren().contains(frame));
		EditorTest.click(contributor.getAction(ActionFactory.REDO.getId()));
		assertTrue(editor.getEditorModel().getChildren().contains(frame));
	}

	/** Showing the diagram as the active page keeps its own edit actions bound; before init it sets nothing. */
	@Test
	public void activePageKeepsTheDiagramsEditActions() throws Exception {
		V4ALLEditor editor = Designs.open(Designs.design(Designs.javaProject("menus"), "src/Page.v4all", Designs.EMPTY));
		// A contributor that was never initialised is given the page first; the call must not fail
		// and must leave the editor's bindings alone.
		new MultiPageContributor().setActivePage(editor);
		EditorTest.contributor(editor).setActivePage(editor);
		String[] keys = { ActionFactory.UNDO.getId(), ActionFactory.REDO.getId(), ActionFactory.DELETE.getId(),
				ActionFactory.COPY.getId(), ActionFactory.PASTE.getId() };
		for (int i = 0; i < keys.length; i++)
			assertSame(keys[i], editor.getAction(keys[i]), editor.getEditorSite().getActionBars().getGlobalActionHandler(keys[i]));
	}

	/** Submenu text to the ids of its actions, as the context menu is built now. */
	static Map submenus(V4ALLEditor editor) {
		// A fresh MenuManager on each call keeps items from an earlier build from piling up in the
		// result.
		MenuManager menu = new MenuManager();
		((ContextMenuProvider) editor.getGraphicalViewer().getContextMenu()).buildContextMenu(menu);
		Map result = new HashMap();
		IContributionItem[] items = menu.getItems();
		for (int i = 0; i < items.length; i++)
			if (items[i] instanceof MenuManager) {
				List ids = new ArrayList();
				IContributionItem[] entries = ((MenuManager) items[i]).getItems();
				for (int j = 0; j < entries.length; j++)
					ids.add(((ActionContributionItem) entries[j]).getAction().getId());
				// Keyed by menu text, so two submenus with the same text would keep only the later
				// one.
				result.put(((MenuManager) items[i]).getMenuText(), ids);
			}
		return result;
	}
}
