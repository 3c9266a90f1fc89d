package org.eclipse.v4all.view.base;

/**
 * Views of selectable models (check boxes, radio buttons) that show the selection state.
 */
public interface Interface_Selectable_View {
	public void setSelected(boolean selected);
}
