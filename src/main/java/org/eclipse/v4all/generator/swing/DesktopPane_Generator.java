/*
 * Produces the Swing source for a desktop pane. Nothing here is specific to it: isMainComponent
 * answers false, getSpecificProperties is empty, and generate runs the standard read, field,
 * constructor, instance, children and tail steps in that order.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class DesktopPane_Generator extends SwingGenerator {
	/**
	 * 
	 * @param codeBuffers org.eclipse.v4all.generator.CodeBuffers
	 * @param className java.lang.String
	 */
	public DesktopPane_Generator(CodeBuffers codeBuffers,String className) {
		super(codeBuffers,className);
	}
	/**
	 * 
	 * @return boolean
	 */
	public boolean isMainComponent() {
		return (false);
	}
	public void getSpecificProperties(Editor_Model model) {
	}
	/**
	 * 
	 * @param model The model class to edit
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
		// Children are written after this pane's own setters and before its tail.
		this.generateChildComponentsInstances(model);
		this.generateStandardInstanceTail();
	}
}
