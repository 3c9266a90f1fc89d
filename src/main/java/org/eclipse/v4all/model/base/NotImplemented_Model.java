/*
 * Holds a template string; the constructor overwrites the field's empty initial value.
 */
package org.eclipse.v4all.model.base;

public class NotImplemented_Model {

	public NotImplemented_Model(String template) {
		super();
		this.template = template;
	}
	public String template = "";
}
