// Stands in for the GEF logic example class LogicDiagram: a model part holding child parts.
package org.eclipse.gef.examples.logicdesigner.model;

import java.util.ArrayList;
import java.util.List;

public abstract class LogicDiagram extends LogicSubpart {

	protected List children = new ArrayList();

	public void addChild(LogicSubpart child) {
		addChild(child, -1);
	}

	/**
	 * A negative index appends.
	 */
	public void addChild(LogicSubpart child, int index) {
		if (index >= 0)
			children.add(index, child);
		else
			children.add(child);
		fireStructureChange("Children", child);
	}

	public List getChildren() {
		return children;
	}

	public void removeChild(LogicSubpart child) {
		children.remove(child);
		fireStructureChange("Children", child);
	}

}
