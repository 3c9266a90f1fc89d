// Stands in for the GEF logic example class LED: only loaded by name to locate the icons next to it.
package org.eclipse.gef.examples.logicdesigner.model;

public class LED {
}
