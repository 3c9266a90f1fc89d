/*
 * GEF creation factory that returns a new Wire from the logic designer example model on each
 * request, and reports Wire as its object type.
 */
package org.eclipse.v4all.control;

import org.eclipse.gef.examples.logicdesigner.model.Wire;
import org.eclipse.gef.requests.CreationFactory;

public class Connection_Simple_Factory implements CreationFactory {

	/**
	 * Only delegates to the inherited finalize.
	 */
	protected void finalize() throws Throwable {
		super.finalize();
	}
	/**
	 * @see org.eclipse.gef.requests.CreationFactory#getNewObject()
	 */
	public Object getNewObject() {
		Wire wire = new Wire();
		return wire;
	}

	/**
	 * @see org.eclipse.gef.requests.CreationFactory#getObjectType()
	 */
	public Object getObjectType() {
		return Wire.class;
	}
}
