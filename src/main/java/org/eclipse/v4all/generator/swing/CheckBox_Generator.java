package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

/**
 * Generates a check box that, besides the standard steps, sets its text.
 */
public class CheckBox_Generator extends SwingGenerator {
	public CheckBox_Generator(CodeBuffers codeBuffers,String className) {
		super(codeBuffers,className);
	}
	public boolean isMainComponent() {
		return (false);
	}
	/**
	 *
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
		// this.text is written between quotes escaped, after the standard properties and before
		// the children, inside the instance method.
		codeBuffers.instances.append("           ivj" + beanName + ".setText(\"" + javaString(this.text) + "\");\n");
		this.generateChildComponentsInstances(model);
		this.generateStandardInstanceTail();
	}
}
