package org.eclipse.v4all;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.parts.GraphicalViewerImpl;
import org.eclipse.v4all.control.Editor_RootPart;
import org.eclipse.v4all.control.base.Control_Factory;
import org.eclipse.v4all.model.properties.P_ID;

/**
 * Off-screen editor of a bean's own .v4all design. Container_Control loads the design with it
 * and builds the bean's figure with the factory of its viewer. It has no site and no control, and
 * its viewer gets no contents.
 */
public class BEANDisplay extends V4ALLEditor {

	public GraphicalViewer viewer = null;

	public BEANDisplay() {
		isBEAN = true;
	}

	public void configureGraphicalViewer() {
		viewer = new GraphicalViewerImpl();
		Editor_RootPart root = new Editor_RootPart(P_ID.defaultEditorGridSize);
		root.isBEAN = true;
		viewer.setRootEditPart(root);
		viewer.setEditPartFactory(new Control_Factory());
	}
}
