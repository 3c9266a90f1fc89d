/*
 * Offers the two creation-factory methods but does not implement CreationFactory; each call
 * returns a new model.
 */
package org.eclipse.v4all.control;

import org.eclipse.v4all.model.connections.Connection_PropertyToProperty_Model;

public class Connection_PropertyToProperty_Factory {
public Object getNewObject() {
	return new Connection_PropertyToProperty_Model();
}
public Object getObjectType() {
	return Connection_PropertyToProperty_Model.class;
}
}
