/*
 * GEF creation factory that gives the creation tool a new Connection_EventToMethod_Model on each
 * call and reports that model class as its object type.
 */
package org.eclipse.v4all.control;

import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.v4all.model.connections.Connection_EventToMethod_Model;

public class Connection_EventToMethod_Factory implements CreationFactory {

	/**
	 * @see org.eclipse.gef.requests.CreationFactory#getNewObject()
	 */
	public Object getNewObject() {
		Connection_EventToMethod_Model model = new Connection_EventToMethod_Model();
		return model;
	}

	/**
	 * @see org.eclipse.gef.requests.CreationFactory#getObjectType()
	 */
	public Object getObjectType() {
		return Connection_EventToMethod_Model.class;
	}

	/**
	 * Only delegates; there is nothing to release.
	 */
	protected void finalize() throws Throwable {
		super.finalize();
	}
}
