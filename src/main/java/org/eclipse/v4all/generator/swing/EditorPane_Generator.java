/*
 * Builds the Swing source for an editor pane using the standard generator steps. It is not the
 * main component and reads no properties of its own. The order runs from reading properties,
 * through field, constructor and instance code, to children and tail.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class EditorPane_Generator extends SwingGenerator {
	public EditorPane_Generator(CodeBuffers codeBuffers,String className) {
		super(codeBuffers,className);
	}
	public boolean isMainComponent() {
		return (false);
	}
	/**
	 * @param model org.eclipse.v4all.model.Editor_Model
	 */
	public void getSpecificProperties(Editor_Model model) {
	}
	/**
	 * 
	 * @param model org.eclipse.v4all.model.Editor_Model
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
		this.generateStandardInstanceProperties();
		this.generateChildComponentsInstances(model);
		this.generateStandardInstanceTail();
	}
}
