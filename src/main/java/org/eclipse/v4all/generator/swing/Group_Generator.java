/*
 * Generates a group component through the standard SwingGenerator steps, with no properties of its
 * own.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class Group_Generator extends SwingGenerator {
	public Group_Generator(CodeBuffers codeBuffers,String className) {
		super(codeBuffers,className);
	}
	/**
	 * The parameters argument is not read; this constructor sets up the same generator as the
	 * two-argument one.
	 */
	public Group_Generator(CodeBuffers codeBuffers,String className,String parameters) {
		super(codeBuffers,className);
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
		// Children come after the group's own setters and before the tail.
		this.generateChildComponentsInstances(model);
		this.generateStandardInstanceTail();
	}
}
