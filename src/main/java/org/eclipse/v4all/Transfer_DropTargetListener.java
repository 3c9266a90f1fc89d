/*
 * Supplies GEF template drops with creation factories: a String template becomes a Models_Factory
 * built from it, and any other template yields none.
 */
package org.eclipse.v4all;

public class Transfer_DropTargetListener
		extends
			org.eclipse.gef.dnd.TemplateTransferDropTargetListener {

	public Transfer_DropTargetListener(
			org.eclipse.gef.EditPartViewer viewer) {
		super(viewer);
	}

	protected org.eclipse.gef.requests.CreationFactory getFactory(
			java.lang.Object template) {
		if (template instanceof java.lang.String) {
			return new org.eclipse.v4all.Models_Factory(
					(java.lang.String) template);
		}
		return null;
	}

}
