/*
 * Generates the Swing source for a check box menu item by running the shared generator steps in a
 * fixed order. It is never the main component, and its specific-properties step adds nothing.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class CheckBoxMenuItem_Generator extends SwingGenerator {
	public CheckBoxMenuItem_Generator(CodeBuffers codeBuffers,String className) {
		super(codeBuffers,className);
	}
	public boolean isMainComponent() {
		return (false);
	}
	/** 
	 *  @param model The model class
	 */
	public void getSpecificProperties(Editor_Model model) {
	}
	/**
	 * 
	 * @param model The model class
	 */
	public void generate(Editor_Model model) {
		super.generate(model);
		this.getStandardProperties(model);
		this.generateMain();
		this.getSpecificProperties(model);
		this.generateStandardField();
		this.generateStandardConstructor();
		this.generateStandardInstanceBasicHead();
		this.generateStandardInstanceCreate();
		// Property setters are appended before the children, and both come before the tail in the
		// instances buffer.
		this.generateStandardInstanceProperties();
		this.generateChildComponentsInstances(model);
		this.generateStandardInstanceTail();
	}
}
