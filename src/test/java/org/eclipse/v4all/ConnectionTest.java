/*
 * Builds connections through the same requests a palette connection tool sends, and checks that
 * their kind, terminals and edited properties survive saving and reopening the design. connect
 * sends a start request to the source part, then executes the target part's command for the end
 * request on the command stack. The change therefore goes through undoable commands, as a real
 * tool gesture would. A small test checks the object-property lookup and its default. NO_CODE is
 * the empty design with apiType INT_0 in place of INT_1, and BeanTest uses it too.
 */
package org.eclipse.v4all;

import static org.junit.Assert.*;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.v4all.control.Connection_EventToMethod_Factory;
import org.eclipse.v4all.control.Connection_Simple_Factory;
import org.eclipse.v4all.model.Button_Model;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.Label_Model;
import org.eclipse.v4all.model.METHOD_Model;
import org.eclipse.v4all.model.MenuBar_Model;
import org.eclipse.v4all.model.Menu_Model;
import org.eclipse.v4all.model.base.Connection_Model;
import org.eclipse.v4all.model.connections.Connection_EventToMethod_Model;
import org.eclipse.v4all.model.connections.Connection_PropertyToProperty_Model;
import org.junit.After;
import org.junit.Test;

/** Job 9: event-to-method, simple and property-to-property connections, kept through save and reload. */
public class ConnectionTest {

	static final String NO_CODE = Designs.EMPTY.replace("apiType=\"INT_1\"", "apiType=\"INT_0\"");

	@After
	public void close() {
		Designs.closeAll();
	}

	/** Clicks the source and then the target with a connection tool of the palette. */
	static void connect(V4ALLEditor editor, Object source, Object target, CreationFactory factory) {
		GraphicalEditPart s = (GraphicalEditPart) Designs.part(editor, source);
		GraphicalEditPart t = (GraphicalEditPart) Designs.part(editor, target);
		CreateConnectionRequest r = new CreateConnectionRequest();
		r.setFactory(factory);
		r.setType(RequestConstants.REQ_CONNECTION_START);
		r.setTargetEditPart(s);
		r.setLocation(s.getFigure().getBounds().getCenter());
		// The start request only has to yield a command; the source part is then set on the
		// request before it is turned into the end request aimed at the target.
		assertNotNull(s.getCommand(r));
		r.setSourceEditPart(s);
		r.setType(RequestConstants.REQ_CONNECTION_END);
		r.setTargetEditPart(t);
		r.setLocation(t.getFigure().getBounds().getCenter());
		// The command the target part gives for the end request is executed on the editor's
		// command stack.
		editor.getGraphicalViewer().getEditDomain().getCommandStack().execute(t.getCommand(r));
		Designs.flush();
	}

	/**
	 * Returns the first direct child of the given type, or null. Deeper children are not searched,
	 * so callers pass the frame to reach the frame's own children.
	 */
	static Object child(Editor_Model parent, Class type) {
		for (Object c : parent.getChildren())
			if (type.isInstance(c))
				return c;
		return null;
	}

	/** An object property is the stored value, of any type, or else the given default. */
	@Test
	public void objectPropertyIsStoredValueOrDefault() {
		// A stored object of any type is returned as it is, and a missing key gives the caller's
		// default.
		Connection_Model c = new Connection_EventToMethod_Model();
		c.properties.put("key", "value");
		assertEquals("value", c.getObjectProperty("key", null));
		assertEquals("default", c.getObjectProperty("missing", "default"));
	}

	@Test
	public void connectionsSurviveSaveAndReload() throws Exception {
		IFile f = Designs.design(Designs.javaProject("connect"), "src/c/Conn.v4all", NO_CODE);
		V4ALLEditor editor = Designs.open(f);
		Editor_Model design = editor.getEditorModel();
		// The frame holds the button, the label and the menu bar; the method and the menu sit
		// directly on the design.
		Object frame = Designs.drop(editor, design, V4ALLPlugin.TEMPLATE_FRAME, new Point(30, 30));
		Object button = Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_BUTTON, new Point(120, 150));
		Object label = Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_LABEL, new Point(120, 220));
		Designs.drop(editor, frame, V4ALLPlugin.TEMPLATE_MENUBAR, new Point(60, 60));
		METHOD_Model method = (METHOD_Model) Designs.drop(editor, design, V4ALLPlugin.TEMPLATE_METHOD, new Point(500, 100));
		Menu_Model menu = (Menu_Model) Designs.drop(editor, design, V4ALLPlugin.TEMPLATE_MENU, new Point(500, 300));
		connect(editor, button, method, new Connection_EventToMethod_Factory());
		connect(editor, button, label, new Connection_Simple_Factory());
		// The event-to-method connection is the method's first target connection.
		Connection_EventToMethod_Model toMethod = (Connection_EventToMethod_Model) method.getTargetConnections().get(0);
		// Choosing event 1 on the connection and turning on event transfer on the method gives the
		// method an ActionEvent parameter.
		PropertiesViewTest.edit(editor, toMethod, "Events", Integer.valueOf(1));
		PropertiesViewTest.edit(editor, method, "Transfer Event To Parameter", Integer.valueOf(1));
		assertEquals("ActionEvent event", method.getStringProperty("methodParameters"));
		assertEquals(1, ((Label_Model) label).getTargetConnections().size());
		// a menu dropped next to a frame with a menu bar is joined to it
		assertTrue(menu.getTargetConnections().get(0) instanceof Connection_PropertyToProperty_Model);
		// Saving must leave the editor clean before it is closed and reopened.
		editor.doSave(null);
		assertFalse(editor.isDirty());

		Designs.closeAll();
		editor = Designs.open(f);
		design = editor.getEditorModel();
		frame = child(design, org.eclipse.v4all.model.Frame_Model.class);
		Button_Model b = (Button_Model) child((Editor_Model) frame, Button_Model.class);
		// The button's two outgoing connections come back in creation order: the method connection
		// first, then the label connection.
		List out = b.getSourceConnections();
		assertEquals(2, out.size());
		Connection_Model c = (Connection_Model) out.get(0);
		assertTrue(c.getTarget() instanceof METHOD_Model);
		assertEquals(toMethod.getSourceTerminal(), c.getSourceTerminal());
		assertEquals(toMethod.getTargetTerminal(), c.getTargetTerminal());
		// The Events value edited earlier is stored under the key v4all_events.
		assertEquals(Integer.valueOf(1), c.getIntegerProperty("v4all_events"));
		assertTrue(((Connection_Model) out.get(1)).getTarget() instanceof Label_Model);
		// The menu bar, not the menu, is the source of the property-to-property join.
		MenuBar_Model bar = (MenuBar_Model) child((Editor_Model) frame, MenuBar_Model.class);
		Object p2p = bar.getSourceConnections().get(0);
		assertTrue(p2p instanceof Connection_PropertyToProperty_Model);
		assertTrue(((Connection_Model) p2p).getTarget() instanceof Menu_Model);
	}
}
