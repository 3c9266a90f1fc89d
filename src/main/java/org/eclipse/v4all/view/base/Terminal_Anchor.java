package org.eclipse.v4all.view.base;

import org.eclipse.draw2d.AbstractConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Connection anchor at a fixed point on the owner's edge: inputs on the left edge, outputs on the
 * right edge, the eight terminals of a side spread evenly from top to bottom.
 */
public class Terminal_Anchor extends AbstractConnectionAnchor {
	///////////////////////////////////////////////////////////////////////////
	// Variables
	private int index;
	private boolean output;

	///////////////////////////////////////////////////////////////////////////
	// Constructor
	public Terminal_Anchor(IFigure owner, int index, boolean output) {
		super(owner);
		this.index = index;
		this.output = output;
	}

	///////////////////////////////////////////////////////////////////////////
	// Overrides
	/**
	 * The anchor point does not depend on the reference point. Index 0..7 gives y at 1/9..8/9 of
	 * the height.
	 */
	public Point getLocation(Point reference) {
		Rectangle r = getOwner().getBounds();
		Point p = new Point(output ? r.right() - 1 : r.x, r.y + r.height * (index + 1) / 9);
		getOwner().translateToAbsolute(p);
		return p;
	}

	public Point getReferencePoint() {
		return getLocation(null);
	}
}
