// Stands in for the GEF logic example class NodeFigure: a figure whose connection anchors are
// registered under terminal names.
package org.eclipse.gef.examples.logicdesigner.figures;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.geometry.Point;

public class NodeFigure extends Figure {

	/** Terminal name to anchor; outputs are "1".."8", inputs "A".."H". */
	protected Hashtable connectionAnchors = new Hashtable();
	protected Vector inputConnectionAnchors = new Vector();
	protected Vector outputConnectionAnchors = new Vector();

	public ConnectionAnchor getConnectionAnchor(String terminal) {
		return (ConnectionAnchor) connectionAnchors.get(terminal);
	}

	public String getConnectionAnchorName(ConnectionAnchor c) {
		for (Enumeration e = connectionAnchors.keys(); e.hasMoreElements();) {
			String key = (String) e.nextElement();
			if (connectionAnchors.get(key) == c)
				return key;
		}
		return null;
	}

	/**
	 * Nearest anchor to p, both in absolute coordinates; null if there is none.
	 */
	private ConnectionAnchor nearest(Vector anchors, Point p) {
		ConnectionAnchor closest = null;
		double min = Double.MAX_VALUE;
		for (int i = 0; i < anchors.size(); i++) {
			ConnectionAnchor c = (ConnectionAnchor) anchors.get(i);
			double d = p.getDistance(c.getReferencePoint());
			if (d < min) {
				min = d;
				closest = c;
			}
		}
		return closest;
	}

	public ConnectionAnchor getSourceConnectionAnchorAt(Point p) {
		return nearest(outputConnectionAnchors, p);
	}

	public ConnectionAnchor getTargetConnectionAnchorAt(Point p) {
		return nearest(inputConnectionAnchors, p);
	}

	public Vector getSourceConnectionAnchors() {
		return outputConnectionAnchors;
	}

	public Vector getTargetConnectionAnchors() {
		return inputConnectionAnchors;
	}

}
