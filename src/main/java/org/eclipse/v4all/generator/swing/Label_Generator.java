/*
 * Generates the Swing source for a label by running the standard generator steps in order, from
 * reading properties to writing the tail. It is not the main component and reads nothing specific.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class Label_Generator extends SwingGenerator {
	public Label_Generator(CodeBuffers codeBuffers,String className) {
		super(codeBuffers,className);
	}
	public boolean isMainComponent() {
		return (false);
	}
	public void getSpecificProperties(Editor_Model model) {
	}
	public void generate(Editor_Model model) {
		super.generate(model);
		this.getStandardProperties(model);
		this.generateMain();
		this.getSpecificProperties(model);
		this.generateStandardField();
		this.generateStandardConstructor();
		this.generateStandardInstanceBasicHead();
		this.generateStandardInstanceCreate();
		this.generateStandardInstanceProperties();
		this.generateChildComponentsInstances(model);
		this.generateStandardInstanceTail();
	}
}
