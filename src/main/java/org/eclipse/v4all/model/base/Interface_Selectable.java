/*
 * Contract for models whose selection state is read and set as an Integer.
 */
package org.eclipse.v4all.model.base;

public interface Interface_Selectable {
	public void setSelected(Integer value);
	public Integer getSelected();
}
