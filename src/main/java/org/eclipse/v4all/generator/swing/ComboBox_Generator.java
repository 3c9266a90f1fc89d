/*
 * Writes the Swing source for a combo box through the common generator sequence. Standard
 * properties are read first, then main, field, constructor, instance creation, setters, children
 * and tail are appended in turn. It reports itself as not the main component and has no properties
 * of its own to read.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class ComboBox_Generator extends SwingGenerator {
	/**
	 * 
	 * @param codeBuffers org.eclipse.v4all.generator.CodeBuffers
	 * @param className java.lang.String
	 */
	public ComboBox_Generator(CodeBuffers codeBuffers,String className) {
		super(codeBuffers,className);
	}
	public boolean isMainComponent() {
		return (false);
	}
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
		this.generateStandardInstanceProperties();
		this.generateChildComponentsInstances(model);
		this.generateStandardInstanceTail();
	}
}
