/*
 * Acts as an edit part that draws nothing and takes part in nothing. It creates no figure, reports
 * no connections or anchors, installs no edit policies, ignores children added to it, and returns
 * null as target for every request, so requests do not land on it.
 */
package org.eclipse.v4all.control.base;

import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.swt.accessibility.AccessibleEvent;

public class Dummy_Control extends AbstractGraphicalEditPart implements
		NodeEditPart {

	public ConnectionAnchor getSourceConnectionAnchor(
			ConnectionEditPart connection) {
		return null;
	}

	protected IFigure createFigure() {
		return null;
	}

	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		return null;
	}

	/**
	 * Collections.EMPTY_LIST is the shared immutable empty list, so no connections can be added
	 * through this result.
	 */
	public List getSourceConnections() {
		return Collections.EMPTY_LIST;
	}

	public ConnectionAnchor getTargetConnectionAnchor(
			ConnectionEditPart connection) {
		return null;
	}

	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		return null;
	}

	public List getTargetConnections() {
		return Collections.EMPTY_LIST;
	}

	protected void createEditPolicies() {
	}

	public EditPart getTargetEditPart(Request request) {
		return null;
	}

	/**
	 * Accessibility tools still get a fixed name string, the only value this part supplies to
	 * them.
	 */
	protected AccessibleEditPart createAccessible() {
		return new AccessibleGraphicalEditPart() {
			public void getName(AccessibleEvent e) {
				e.result = "Connation";
			}
		};

	}

	protected void refreshVisuals() {

	}

	/**
	 * The empty override means children created during GEF's refresh are not attached to this part
	 * or to any figure.
	 */
	protected void addChild(EditPart child, int index) {

	}

}
