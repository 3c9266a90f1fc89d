package org.eclipse.v4all.model.connections;

import java.util.Vector;

import org.eclipse.v4all.model.base.Connection_Model;

/**
 * Connection_Model subclass that adds no state or behaviour of its own.
 */
public class Connection_PropertyToProperty_Model extends Connection_Model {

	protected static Vector additionalDescriptors;

}
