/*
 * Stand-in for the SWT class of this name, which SWT 3.132.0 no longer holds. JFace 3.3 links
 * against it (OpenStrategy, TableTreeViewer), but nothing in this host creates one.
 */
package org.eclipse.swt.custom;

import org.eclipse.swt.widgets.*;

public class TableTreeEditor extends ControlEditor {
	private TableTreeEditor() {
		super(null);
	}
}
