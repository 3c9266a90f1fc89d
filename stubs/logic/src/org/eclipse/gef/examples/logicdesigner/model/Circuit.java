// Stands in for the GEF logic example class Circuit: only used to locate the icons next to it.
package org.eclipse.gef.examples.logicdesigner.model;

public class Circuit {
}
