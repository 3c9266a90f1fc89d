// Stands in for the GEF logic example class LogicLabel: a plain model part.
package org.eclipse.gef.examples.logicdesigner.model;

public class LogicLabel extends LogicSubpart {

	private static int count;

	public String getNewID() {
		return Integer.toString(count++);
	}

}
