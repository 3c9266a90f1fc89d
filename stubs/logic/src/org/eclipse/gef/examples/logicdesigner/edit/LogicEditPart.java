// Stands in for the GEF logic example class LogicEditPart: the edit part of a LogicSubpart,
// listening to its model and mapping connection anchors to terminal names.
package org.eclipse.gef.examples.logicdesigner.edit;

import java.beans.PropertyChangeListener;
import java.util.List;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.examples.logicdesigner.figures.NodeFigure;
import org.eclipse.gef.examples.logicdesigner.model.LogicSubpart;
import org.eclipse.gef.examples.logicdesigner.model.Wire;
import org.eclipse.gef.requests.DropRequest;
import org.eclipse.ui.views.properties.IPropertySource;

public abstract class LogicEditPart extends AbstractGraphicalEditPart
	implements NodeEditPart, PropertyChangeListener {

	private AccessibleEditPart accessible;

	public void activate() {
		super.activate();
		getLogicSubpart().addPropertyChangeListener(this);
	}

	public void deactivate() {
		getLogicSubpart().removePropertyChangeListener(this);
		super.deactivate();
	}

	protected AccessibleEditPart createAccessible() {
		return null;
	}

	protected AccessibleEditPart getAccessibleEditPart() {
		if (accessible == null)
			accessible = createAccessible();
		return accessible;
	}

	public Object getAdapter(Class key) {
		if (key == IPropertySource.class)
			return getModel();
		return super.getAdapter(key);
	}

	protected LogicSubpart getLogicSubpart() {
		return (LogicSubpart) getModel();
	}

	protected NodeFigure getNodeFigure() {
		return (NodeFigure) getFigure();
	}

	protected List getModelSourceConnections() {
		return getLogicSubpart().getSourceConnections();
	}

	protected List getModelTargetConnections() {
		return getLogicSubpart().getTargetConnections();
	}

	protected String mapConnectionAnchorToTerminal(ConnectionAnchor c) {
		return getFigure() instanceof NodeFigure ? getNodeFigure().getConnectionAnchorName(c) : null;
	}

	/**
	 * A figure without named anchors is connected at its border.
	 */
	private ConnectionAnchor orChopbox(ConnectionAnchor a) {
		// Falling back to a chopbox anchor when the figure is not a NodeFigure or has no anchor
		// for the terminal goes beyond the GEF logic example, whose LogicEditPart casts to
		// NodeFigure and returns its anchor as is, null included.
		return a != null ? a : new ChopboxAnchor(getFigure());
	}

	private ConnectionAnchor anchorOf(String terminal) {
		return orChopbox(getFigure() instanceof NodeFigure ? getNodeFigure().getConnectionAnchor(terminal) : null);
	}

	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
		return anchorOf(((Wire) connection.getModel()).getSourceTerminal());
	}

	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
		return anchorOf(((Wire) connection.getModel()).getTargetTerminal());
	}

	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		Point p = ((DropRequest) request).getLocation();
		return getSourceConnectionAnchor(p.x, p.y);
	}

	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		Point p = ((DropRequest) request).getLocation();
		return getTargetConnectionAnchor(p.x, p.y);
	}

	/**
	 * Nearest output anchor to (x, y) in absolute coordinates.
	 */
	public ConnectionAnchor getSourceConnectionAnchor(int x, int y) {
		return orChopbox(getFigure() instanceof NodeFigure ? getNodeFigure().getSourceConnectionAnchorAt(new Point(x, y)) : null);
	}

	/**
	 * Nearest input anchor to (x, y) in absolute coordinates.
	 */
	public ConnectionAnchor getTargetConnectionAnchor(int x, int y) {
		return orChopbox(getFigure() instanceof NodeFigure ? getNodeFigure().getTargetConnectionAnchorAt(new Point(x, y)) : null);
	}

	/**
	 * Places the figure at the model's bounds.
	 */
	protected void refreshVisuals() {
		Rectangle r = new Rectangle(getLogicSubpart().getLocation(), getLogicSubpart().getSize());
		((GraphicalEditPart) getParent()).setLayoutConstraint(this, getFigure(), r);
	}

}
