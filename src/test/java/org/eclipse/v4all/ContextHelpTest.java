/*
 * Checks the context help and news texts shown from the editor toolbar, and the rules of the help
 * table. Each click is answered with OK while the shown message is collected in seen, which is
 * then matched against the expected text.
 */
package org.eclipse.v4all;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.v4all.control.METHOD_Control;
import org.eclipse.v4all.model.properties.CONTEXT_HELP_TEXTS;
import org.junit.After;
import org.junit.Test;

/** Job 15: context help for the selected element and "News Help", from the editor's toolbar. */
public class ContextHelpTest {

	@After
	public void close() {
		Designs.closeAll();
	}

	@Test
	public void helpForSelectedElementAndNews() throws Exception {
		V4ALLEditor editor = Designs.open(Designs.design(Designs.javaProject("help"), "src/Help.v4all", Designs.EMPTY));
		Object frame = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_FRAME, new Point(60, 60));
		editor.getGraphicalViewer().select(Designs.part(editor, frame));
		Designs.flush();
		List seen = new ArrayList();
		Designs.answer(null, "OK", seen);
		EditorTest.click(EditorTest.contributor(editor).getAction("Context Help"));
		assertTrue(seen.toString(), seen.contains("org.eclipse.v4all.control.Frame\n\n"));
		seen.clear();
		Designs.answer(null, "OK", seen);
		EditorTest.click(EditorTest.contributor(editor).getAction("News Help"));
		assertTrue(seen.toString(), seen.contains("V4ALL Version 2.1.1.4"));
		seen.clear();
		// Clearing the selection makes Context Help ask for a component instead of naming one.
		editor.selectionChanged(editor, StructuredSelection.EMPTY);
		Designs.answer(null, "OK", seen);
		EditorTest.click(EditorTest.contributor(editor).getAction("Context Help"));
		assertTrue(seen.toString(), seen.contains("If you want to get context help,\nplease select one component first."));
	}

	/** Classes never inserted get the standard text, and only the code "EN" fills the table. */
	@Test
	public void helpTextRules() {
		// String was never given help, so it gets the standard text; the METHOD_Control entry
		// starts with its class name and a blank line, just like the frame's.
		assertEquals("You can change the properties in the Property View.", V4ALLPlugin.contextHelp.getHelp(String.class));
		assertTrue(V4ALLPlugin.contextHelp.getHelp(METHOD_Control.class).startsWith(
				"org.eclipse.v4all.control.METHOD\n\nTo implement a Event to Method Connection"));
		// A fresh table filled with the lowercase code stays empty.
		CONTEXT_HELP_TEXTS texts = new CONTEXT_HELP_TEXTS();
		texts.init("en");
		assertTrue(texts.isEmpty());
	}
}
