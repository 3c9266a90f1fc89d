/*
 * Connection edit part drawn as a green polyline of width 2, with an inverted triangle at the
 * source and a triangle at the target. createDummyConnection builds the same styling, so the
 * feedback shown while a connection is being created matches the final figure.
 */
package org.eclipse.v4all.control;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.gef.Request;
import org.eclipse.v4all.control.base.Connection_Control;

public class Connection_EventToMethod_Control extends Connection_Control {

	protected IFigure createFigure() {
		// dont draw connection if no wire was associated
		if (getWire() == null)
			return null;

		// Reached only when a wire is present; without one the part has no figure.
		PolylineConnection conn = new PolylineConnection();

		PolygonDecoration arrow = new PolygonDecoration();

		arrow.setTemplate(PolygonDecoration.INVERTED_TRIANGLE_TIP);
		// The template is scaled 5 along the line and 2.5 across it.
		arrow.setScale(5.0, 2.5);
		conn.setSourceDecoration(arrow);

		// A fresh decoration is needed because a draw2d figure can have only one parent, so
		// reusing the source arrow would move it.
		arrow = new PolygonDecoration();
		arrow.setTemplate(PolygonDecoration.TRIANGLE_TIP);
		arrow.setScale(5.0, 2.5);
		conn.setTargetDecoration(arrow);
		conn.setBackgroundColor(ColorConstants.green);
		conn.setForegroundColor(ColorConstants.green);
		conn.setLineWidth(2);

		return conn;
	}


	/**
	 * Duplicates the styling of createFigure but skips the wire check, so the feedback always
	 * draws.
	 */
	protected Connection createDummyConnection(Request req) {
		PolylineConnection conn = new PolylineConnection();

		PolygonDecoration arrow = new PolygonDecoration();

		arrow.setTemplate(PolygonDecoration.INVERTED_TRIANGLE_TIP);
		arrow.setScale(5.0, 2.5);
		conn.setSourceDecoration(arrow);

		arrow = new PolygonDecoration();
		arrow.setTemplate(PolygonDecoration.TRIANGLE_TIP);
		arrow.setScale(5.0, 2.5);
		conn.setTargetDecoration(arrow);
		conn.setBackgroundColor(ColorConstants.green);
		conn.setForegroundColor(ColorConstants.green);
		conn.setLineWidth(2);
		return conn;
	}

	public Connection_EventToMethod_Control() {
		super(ColorConstants.green, null, null);
	}

}
