/*
 * Contract for models with label text and an icon name, each readable and settable.
 */
package org.eclipse.v4all.model.base;

public interface Interface_Label {
	public String getText();
	public void setText(String text);
	public String getIconName();
	public void setIconName(String iconName);
}
