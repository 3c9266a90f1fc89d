package org.eclipse.v4all.control;

import org.eclipse.gef.examples.logicdesigner.edit.LogicElementEditPolicy;

/**
 * Component role of an editable label: deleting removes the label from its parent, with undo.
 */
public class EditableLabel_EditPolicy extends LogicElementEditPolicy {
}
