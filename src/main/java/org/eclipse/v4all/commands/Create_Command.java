package org.eclipse.v4all.commands;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.commands.Command;
import org.eclipse.v4all.model.Editor_Model;

/**
 * Adds a new child model to its parent at the given bounds, with undo and redo.
 */
public class Create_Command extends Command {

	private Editor_Model parent;
	private Editor_Model child;
	private Rectangle rect;

	public boolean canExecute() {
		return parent != null && child != null;
	}

	/**
	 * An empty rectangle (no size dragged out) keeps the child's default size.
	 */
	public void execute() {
		if (rect != null) {
			child.setLocation(rect.getLocation());
			if (!rect.isEmpty()) {
				child.setSize(rect.getSize());
			}
		}
		redo();
	}

	public void redo() {
		parent.addChild(child);
	}

	public void undo() {
		parent.removeChild(child);
	}

	public void setParent(Editor_Model parent) {
		this.parent = parent;
	}

	public void setChild(Editor_Model child) {
		this.child = child;
	}

	public void setLocation(Rectangle rect) {
		this.rect = rect;
	}
}
