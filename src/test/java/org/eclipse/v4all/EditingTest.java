/*
 * Drives move, resize, delete, undo and redo in the design editor the way the selection tool and
 * the editor's actions do. drag builds the ChangeBoundsRequest the tool would send and returns the
 * part's command without running it, run checks an action is enabled before running it, and
 * refreshed refreshes parts and collects the SWT resources their figures hold. Tests execute the
 * commands on the editor's command stack and read both the model and the figures.
 */
package org.eclipse.v4all;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ResizableEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Resource;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.view.Dialog_View;
import org.eclipse.v4all.view.Frame_View;
import org.eclipse.v4all.view.Label_View;
import org.eclipse.v4all.view.TabbedPane_View;
import org.junit.After;
import org.junit.Test;

/** Job 5: move, resize, delete, undo and redo with the selection tool's requests and the editor's actions. */
public class EditingTest {

	@After
	public void close() {
		Designs.closeAll();
	}

	static V4ALLEditor open(String name) throws Exception {
		// Each test writes its own design under src/demo in the "edit" project.
		return Designs.open(Designs.design(Designs.javaProject("edit"), "src/demo/" + name + ".v4all", Designs.EMPTY));
	}

	/** The command the selection tool gets when it drags the part (REQ_MOVE) or one of its handles (REQ_RESIZE). */
	static Command drag(GraphicalEditPart part, String type, Point move, Dimension resize) {
		ChangeBoundsRequest request = new ChangeBoundsRequest(type);
		request.setEditParts(part);
		request.setMoveDelta(move);
		request.setSizeDelta(resize);
		// A null command means the part refuses the request; callers decide whether to execute it.
		return part.getCommand(request);
	}

	static void run(V4ALLEditor editor, String id) {
		// Checking enablement first makes a disabled action fail with its id as the message
		// instead of doing nothing.
		assertTrue(id, editor.getAction(id).isEnabled());
		editor.getAction(id).run();
		Designs.flush();
	}

	@Test
	public void movesResizesDeletesAndUndoes() throws Exception {
		V4ALLEditor editor = open("Edit");
		Editor_Model root = editor.getEditorModel();
		Editor_Model button = (Editor_Model) Designs.drop(editor, root, V4ALLPlugin.TEMPLATE_BUTTON, new Point(100, 100));
		GraphicalEditPart part = (GraphicalEditPart) Designs.part(editor, button);
		// The unsnapped target, 100,100 moved by 47,33, is 147,133, and the model ends up at
		// 140,120.
		editor.getGraphicalViewer().getEditDomain().getCommandStack().execute(drag(part, RequestConstants.REQ_MOVE, new Point(47, 33), new Dimension()));
		Designs.flush();
		// top-level parts snap to the grid of 20; the figure shows where the model is
		assertEquals(new Rectangle(140, 120, 80, 20), new Rectangle(button.getLocation(), button.getSize()));
		assertEquals(new Rectangle(140, 120, 80, 20), part.getFigure().getBounds());
		// A size delta of 40,20 on the 80 by 20 button gives 120 by 40.
		editor.getGraphicalViewer().getEditDomain().getCommandStack().execute(drag(part, RequestConstants.REQ_RESIZE, new Point(), new Dimension(40, 20)));
		Designs.flush();
		assertEquals(new Dimension(120, 40), button.getSize());

		editor.getGraphicalViewer().setSelection(new StructuredSelection(part));
		run(editor, ActionFactory.DELETE.getId());
		assertFalse(root.getChildren().contains(button));
		assertNull(Designs.part(editor, button));
		// The first undo brings back the deleted button; the next two undo the resize and then the
		// move.
		run(editor, ActionFactory.UNDO.getId());
		assertTrue(root.getChildren().contains(button));
		run(editor, ActionFactory.UNDO.getId());
		run(editor, ActionFactory.UNDO.getId());
		// The part is looked up again because delete removed the old edit part from the registry.
		part = (GraphicalEditPart) Designs.part(editor, button);
		assertEquals(new Rectangle(100, 100, 80, 20), part.getFigure().getBounds());
		// Three redos replay the move, the resize and the delete, leaving the button removed
		// again.
		run(editor, ActionFactory.REDO.getId());
		run(editor, ActionFactory.REDO.getId());
		run(editor, ActionFactory.REDO.getId());
		assertFalse(root.getChildren().contains(button));
	}

	/** Layout_Policies: non-visual FACTORY and VARIABLE parts keep 16x16 unless a visual container holds them. */
	@Test
	public void factoryResizesOnlyInsideVisualContainer() throws Exception {
		V4ALLEditor editor = open("Resize");
		Editor_Model root = editor.getEditorModel();
		Object factory = Designs.drop(editor, root, V4ALLPlugin.TEMPLATE_FACTORY, new Point(300, 40));
		Object panel = Designs.drop(editor, root, V4ALLPlugin.TEMPLATE_PANEL, new Point(40, 40));
		Object inPanel = Designs.drop(editor, panel, V4ALLPlugin.TEMPLATE_FACTORY, new Point(60, 60));
		Object button = Designs.drop(editor, root, V4ALLPlugin.TEMPLATE_BUTTON, new Point(300, 200));
		// On the root, the FACTORY's resize command is null and its size stays 16 by 16, yet the
		// move check after this shows it can still be dragged.
		assertNull(drag((GraphicalEditPart) Designs.part(editor, factory), RequestConstants.REQ_RESIZE, new Point(), new Dimension(20, 20)));
		assertEquals(new Dimension(16, 16), ((Editor_Model) factory).getSize());
		assertFalse(Designs.part(editor, factory).getEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE) instanceof ResizableEditPolicy);
		assertNotNull(drag((GraphicalEditPart) Designs.part(editor, factory), RequestConstants.REQ_MOVE, new Point(20, 20), new Dimension()));
		// The same template inside a panel, and a plain button, both accept a resize.
		assertNotNull(drag((GraphicalEditPart) Designs.part(editor, inPanel), RequestConstants.REQ_RESIZE, new Point(), new Dimension(20, 20)));
		assertNotNull(drag((GraphicalEditPart) Designs.part(editor, button), RequestConstants.REQ_RESIZE, new Point(), new Dimension(20, 20)));
	}
	/**
	 * Refreshes each part, then returns six resources in a fixed order: the label's icon, font and
	 * background, the frame's and dialog's title-bar icons, and the first tab header's background,
	 * so models must be label, frame, dialog and tabs.
	 */
	static Object[] refreshed(V4ALLEditor editor, Object[] models) {
		for (Object m : models)
			Designs.part(editor, m).refresh();
		Designs.flush();
		Label_View label = (Label_View) ((GraphicalEditPart) Designs.part(editor, models[0])).getFigure();
		return new Object[] { label.getLabel().getIcon(), label.getLabel().getFont(), label.getLocalBackgroundColor(),
			((Frame_View) ((GraphicalEditPart) Designs.part(editor, models[1])).getFigure()).getTitleBar().getIcon(),
			((Dialog_View) ((GraphicalEditPart) Designs.part(editor, models[2])).getFigure()).getTitleBar().getIcon(),
			((Figure) ((TabbedPane_View) ((GraphicalEditPart) Designs.part(editor, models[3])).getFigure()).getHeaderButtons().get(0)).getLocalBackgroundColor() };
	}

	/** Label, frame, dialog and tab header refreshes dispose the icon, font or colour they replace. */
	@Test
	public void refreshDisposesWhatItReplaces() throws Exception {
		V4ALLEditor editor = open("Resources");
		Editor_Model root = editor.getEditorModel();
		// The icon is copied into the project directory, so the label can name it by the relative
		// path /t.gif while the frame and dialog use the absolute path.
		File icon = new File((String) root.properties.get("projectPath"), "t.gif");
		icon.getParentFile().mkdirs();
		Files.copy(V4ALLPlugin.class.getResourceAsStream("icons/v4all.gif"), icon.toPath(), StandardCopyOption.REPLACE_EXISTING);
		Editor_Model label = (Editor_Model) Designs.drop(editor, root, V4ALLPlugin.TEMPLATE_LABEL, new Point(300, 40));
		Editor_Model frame = (Editor_Model) Designs.drop(editor, root, V4ALLPlugin.TEMPLATE_FRAME, new Point(40, 200));
		Editor_Model dialog = (Editor_Model) Designs.drop(editor, root, V4ALLPlugin.TEMPLATE_DIALOG, new Point(400, 200));
		Editor_Model tabs = (Editor_Model) Designs.drop(editor, root, V4ALLPlugin.TEMPLATE_TABBEDPANE, new Point(40, 500));
		// A panel dropped into the tabbed pane gives it the header button whose background is
		// read.
		Editor_Model tab = (Editor_Model) Designs.drop(editor, tabs, V4ALLPlugin.TEMPLATE_PANEL, new Point(60, 540));
		Object[] models = { label, frame, dialog, tabs };
		label.properties.put("iconName", "/t.gif");
		frame.properties.put("iconName", icon.getPath());
		dialog.properties.put("iconName", icon.getPath());
		label.properties.put("backgroundColor", new RGB(1, 2, 3));
		tab.properties.put("tabbBackground", new RGB(1, 2, 3));
		Object[] before = refreshed(editor, models);
		// Only the two colours change between the refreshes, yet every earlier resource, icons and
		// font included, must end up disposed, so each refresh replaces all six.
		label.properties.put("backgroundColor", new RGB(4, 5, 6));
		tab.properties.put("tabbBackground", new RGB(4, 5, 6));
		Object[] after = refreshed(editor, models);
		for (int i = 0; i < before.length; i++) {
			// Images, fonts and colours are all SWT Resources, so one isDisposed check covers each
			// kind.
			assertTrue("disposed " + i, ((Resource) before[i]).isDisposed());
			assertFalse("shown " + i, ((Resource) after[i]).isDisposed());
		}
	}
}
