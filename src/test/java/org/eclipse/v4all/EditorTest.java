package org.eclipse.v4all;

import static org.junit.Assert.*;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.v4all.control.Editor_RootPart;
import org.eclipse.v4all.model.Button_Model;
import org.eclipse.v4all.model.Frame_Model;
import org.junit.After;
import org.junit.Test;

/** Job 3: a design opens in the editor with its palette; components dropped on it appear. */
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
		assertEquals(6, V4ALLPlugin.createPalette().getChildren().size());
		Object frame = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(30, 30));
		assertTrue(frame instanceof Frame_Model);
		Object button = Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_BUTTON, new Point(120, 150));
		assertTrue(button instanceof Button_Model);
		assertTrue(editor.isDirty());
	}
}
