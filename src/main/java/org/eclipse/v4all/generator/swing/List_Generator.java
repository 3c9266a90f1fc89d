/*
 * Produces the Swing source for a list component through the usual sequence of SwingGenerator
 * steps. It declares itself not the main component, and its specific-properties hook is empty.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class List_Generator extends SwingGenerator {
	public List_Generator(CodeBuffers codeBuffers,String className) {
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
		// The list's own setters are appended before its children, and the tail comes last.
		this.generateStandardInstanceProperties();
		this.generateChildComponentsInstances(model);
		this.generateStandardInstanceTail();
	}
}
