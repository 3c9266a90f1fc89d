package org.eclipse.v4all.model.connections;

import java.util.Vector;

import org.eclipse.v4all.model.base.Connection_Model_2;

/**
 * Connection_Model_2 subclass that adds no state or behaviour of its own.
 */
public class Connection_PropertyToProperty_Model extends Connection_Model_2 {

	protected static Vector additionalDescriptors;

}
