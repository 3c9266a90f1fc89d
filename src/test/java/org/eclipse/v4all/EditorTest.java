package org.eclipse.v4all;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.SubContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.v4all.control.Editor_RootPart;
import org.eclipse.v4all.control.base.Dummy_Control;
import org.eclipse.v4all.model.Button_Model;
import org.eclipse.v4all.model.Frame_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.junit.After;
import org.junit.Test;

/**
 * Job 3: a design opens in the editor with its palette; the grid is switched from the toolbar and
 * the context menu, and the zoom from the View menu and the toolbar's zoom combo.
 */
public class EditorTest {

	@After
	public void close() {
		Designs.closeAll();
	}

	@Test
	public void opensDesignWithPaletteAndDrop() throws Exception {
		IFile f = Designs.design(Designs.javaProject("editor"), "src/demo/Main.v4all", Designs.EMPTY);
		V4ALLEditor editor = Designs.open(f);
		assertTrue(editor.getGraphicalViewer().getRootEditPart() instanceof Editor_RootPart);
		assertSame(editor.getEditorModel(), editor.getGraphicalViewer().getContents().getModel());
		PaletteContainer palette = editor.getGraphicalViewer().getEditDomain().getPaletteViewer().getPaletteRoot();
		assertEquals(6, palette.getChildren().size());
		assertEquals(11, ((PaletteContainer) palette.getChildren().get(1)).getChildren().size());
		assertEquals(21, ((PaletteContainer) palette.getChildren().get(2)).getChildren().size());
		Object frame = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(30, 30));
		assertTrue(frame instanceof Frame_Model);
		Object button = Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_BUTTON, new Point(120, 150));
		assertTrue(button instanceof Button_Model);
		assertTrue(editor.isDirty());
	}

	/**
	 * The toolbar button starts checked and follows the active editor; switching the grid changes
	 * "editorIsGrid", the painted dots and the snapping of components dropped afterwards.
	 */
	@Test
	public void gridOnOffFromToolbarAndContextMenu() throws Exception {
		V4ALLEditor editor = Designs.open(Designs.design(Designs.javaProject("editor"), "src/demo/Grid.v4all", Designs.EMPTY));
		IAction toolbar = contributor(editor).getAction("Grid On");
		assertTrue(toolbar.isChecked());
		assertTrue(gridPainted(editor));
		Component_Model snapped = (Component_Model) Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_BUTTON, new Point(123, 157));
		assertEquals(new Point(120, 140), snapped.getLocation());

		click(toolbar);
		assertEquals(new Integer(0), editor.getEditorModel().properties.get("editorIsGrid"));
		assertFalse(editor.getAction("Grid On").isChecked());
		assertFalse(gridPainted(editor));
		Component_Model free = (Component_Model) Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_BUTTON, new Point(123, 157));
		assertEquals(new Point(123, 157), free.getLocation());

		MenuManager menu = new MenuManager();
		((ContextMenuProvider) editor.getGraphicalViewer().getContextMenu()).buildContextMenu(menu);
		click(item(menu.getItems(), "align", "Grid On"));
		assertEquals(new Integer(1), editor.getEditorModel().properties.get("editorIsGrid"));
		assertTrue(toolbar.isChecked());

		String off = Designs.EMPTY.replace("runtimeSupport=", "editorIsGrid=\"INT_0\" runtimeSupport=");
		V4ALLEditor second = Designs.open(Designs.design(Designs.javaProject("editor"), "src/demo/NoGrid.v4all", off));
		assertFalse(toolbar.isChecked());
		assertFalse(gridPainted(second));
		Designs.page().activate(editor);
		assertTrue(toolbar.isChecked());
	}

	/** Zoom In of the View menu, the zoom combo, and "zoomFactor" taken at the next refresh. */
	@Test
	public void zoomFromViewMenuAndCombo() throws Exception {
		V4ALLEditor editor = Designs.open(Designs.design(Designs.javaProject("editor"), "src/demo/Zoom.v4all", Designs.EMPTY));
		ZoomManager zoom = (ZoomManager) editor.getAdapter(ZoomManager.class);
		click(viewMenu(editor, GEFActionConstants.ZOOM_IN));
		assertEquals(1.5, zoom.getZoom(), 0);
		Combo combo = zoomCombo(Designs.page().getWorkbenchWindow().getShell());
		assertEquals("150%", combo.getText());
		combo.select(Arrays.asList(combo.getItems()).indexOf("200%"));
		combo.notifyListeners(SWT.Selection, new Event());
		assertEquals(2.0, zoom.getZoom(), 0);
		Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(120, 120));
		assertEquals(new Double(2.0), editor.getEditorModel().properties.get("zoomFactor"));
		click(viewMenu(editor, GEFActionConstants.ZOOM_OUT));
		assertEquals(1.5, zoom.getZoom(), 0);
	}

	static MultiPageContributor contributor(V4ALLEditor editor) {
		return (MultiPageContributor) editor.getEditorSite().getActionBarContributor();
	}

	/** Presses the action as its toolbar or menu item does: a check box flips first, then it runs. */
	static void click(IAction action) {
		if (action.getStyle() == IAction.AS_CHECK_BOX)
			action.setChecked(!action.isChecked());
		action.runWithEvent(new Event());
		Designs.flush();
	}

	/** The action of the item id in the editor's "&View" menu. */
	static IAction viewMenu(V4ALLEditor editor, String id) {
		IContributionItem[] items = editor.getEditorSite().getActionBars().getMenuManager().getItems();
		for (int i = 0; i < items.length; i++)
			if (items[i] instanceof SubContributionItem)
				items[i] = ((SubContributionItem) items[i]).getInnerItem();
		return item(items, "&View", id);
	}

	/** The action of the item id in the submenu of that text among items. */
	static IAction item(IContributionItem[] items, String submenu, String id) {
		for (int i = 0; i < items.length; i++)
			if (items[i] instanceof MenuManager && submenu.equals(((MenuManager) items[i]).getMenuText()))
				return ((ActionContributionItem) ((MenuManager) items[i]).find(id)).getAction();
		return null;
	}

	static Combo zoomCombo(Composite composite) {
		Control[] children = composite.getChildren();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof Combo && Arrays.asList(((Combo) children[i]).getItems()).contains("100%"))
				return (Combo) children[i];
			if (children[i] instanceof Composite && zoomCombo((Composite) children[i]) != null)
				return zoomCombo((Composite) children[i]);
		}
		return null;
	}

	/**
	 * Paints the editor's scaled layers on white and looks for the bluish grid dot that
	 * Editor_RootPart draws at (240, 330) at zoom 100%.
	 */
	static boolean gridPainted(V4ALLEditor editor) {
		IFigure layers = ((Editor_RootPart) editor.getGraphicalViewer().getRootEditPart()).getLayer(LayerConstants.SCALABLE_LAYERS);
		Image image = new Image(null, 400, 400);
		GC gc = new GC(image);
		gc.setBackground(gc.getDevice().getSystemColor(SWT.COLOR_WHITE));
		gc.fillRectangle(0, 0, 400, 400);
		SWTGraphics graphics = new SWTGraphics(gc);
		layers.paint(graphics);
		graphics.dispose();
		gc.dispose();
		ImageData data = image.getImageData();
		image.dispose();
		for (int x = 240; x < 243; x++)
			for (int y = 330; y < 333; y++) {
				RGB rgb = data.palette.getRGB(data.getPixel(x, y));
				if (rgb.blue > rgb.red + 10)
					return true;
			}
		return false;
	}
	/** The placeholder part, which has no connections, goes through its life like any part. */
	@Test
	public void dummyPartActivatesAndRefreshes() {
		Dummy_Control dummy = new Dummy_Control();
		dummy.activate();
		dummy.refresh();
		dummy.deactivate();
	}
}
