/*
 * Checks in-place editing of an editable label and of a METHOD's label in the design editor. The
 * type helper starts a direct edit on a part, finds the visible Text cell editor among the viewer
 * control's children, sets its text and sends the Enter event to commit it. The test then reads
 * both the model and the figure, and undoes through the command stack.
 */
package org.eclipse.v4all;

import static org.junit.Assert.*;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.eclipse.v4all.model.EditableLabel_Model;
import org.eclipse.v4all.model.METHOD_Model;
import org.junit.After;
import org.junit.Test;

/** Job 8: editing an editable label and a METHOD's "name(params)" in place. */
public class DirectEditTest {

	@After
	public void close() {
		Designs.closeAll();
	}

	/** Starts the direct edit as a click on the selected label does, types text and presses Enter. */
	static void type(V4ALLEditor editor, Object labelModel, String text) {
		GraphicalEditPart part = (GraphicalEditPart) Designs.part(editor, labelModel);
		// flush runs after the request so the cell editor is created and shown before the search
		// for it.
		part.performRequest(new DirectEditRequest(RequestConstants.REQ_DIRECT_EDIT));
		Designs.flush();
		Text field = null;
		// If more than one visible Text is found, the last one is used.
		for (Control c : ((Composite) editor.getGraphicalViewer().getControl()).getChildren())
			if (c instanceof Text && c.isVisible())
				field = (Text) c;
		assertNotNull("no cell editor", field);
		field.setText(text);
		// DefaultSelection is the event that Enter raises in a single-line Text, and it commits
		// the edit.
		field.notifyListeners(SWT.DefaultSelection, new Event());
		Designs.flush();
	}

	@Test
	public void editsLabelAndMethodInPlace() throws Exception {
		IFile f = Designs.design(Designs.javaProject("direct"), "src/d/Direct.v4all", Designs.EMPTY);
		V4ALLEditor editor = Designs.open(f);
		EditableLabel_Model label = (EditableLabel_Model) Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_EDITABLE_LABEL, new Point(300, 300));
		METHOD_Model method = (METHOD_Model) Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_METHOD, new Point(300, 100));
		Label labelFigure = (Label) ((GraphicalEditPart) Designs.part(editor, label)).getFigure();
		assertEquals("Label", labelFigure.getText());

		type(editor, label, "Greeting");
		assertEquals("Greeting", label.getLabelContents());
		assertEquals("Greeting", labelFigure.getText());
		// Undoing one command puts the figure back to its default text "Label".
		editor.getGraphicalViewer().getEditDomain().getCommandStack().undo();
		assertEquals("Label", labelFigure.getText());

		// The METHOD's first child is the label that shows and edits "name(params)".
		Object methodLabel = method.getChildren().get(0);
		type(editor, methodLabel, "onClick(int a, String b)");
		// The typed text is split at the parenthesis: the name goes to methodName and what lies
		// between the parentheses goes to methodParameters.
		assertEquals("onClick", method.getStringProperty("methodName"));
		assertEquals("int a, String b", method.getStringProperty("methodParameters"));
		Label shown = (Label) ((GraphicalEditPart) Designs.part(editor, methodLabel)).getFigure();
		assertEquals("onClick(int a, String b)", shown.getText());
		type(editor, methodLabel, "run");
		assertEquals("run", method.getStringProperty("methodName"));
		// With no parentheses, the parameters become the empty string and the label shows "run()".
		assertEquals("", method.getStringProperty("methodParameters"));
		assertEquals("run()", shown.getText());
		// Without a closing parenthesis the text still splits: "go(int a" gives the name go and
		// the parameters "int a".
		type(editor, methodLabel, "go(int a");
		assertEquals("go", method.getStringProperty("methodName"));
		assertEquals("int a", method.getStringProperty("methodParameters"));
		// Two undos take back the "go" edit and then the "run" edit, which leaves the first edit,
		// onClick, in place.
		editor.getGraphicalViewer().getEditDomain().getCommandStack().undo();
		editor.getGraphicalViewer().getEditDomain().getCommandStack().undo();
		assertEquals("onClick", method.getStringProperty("methodName"));
		assertEquals("onClick(int a, String b)", shown.getText());
	}
}
