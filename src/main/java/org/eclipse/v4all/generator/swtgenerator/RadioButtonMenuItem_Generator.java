/*
 * Generates a radio-button menu item bean. After the standard creation steps it applies only the
 * text property, then emits a setEnabled call, followed by events and the getter tail, all
 * appended in call order.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class RadioButtonMenuItem_Generator extends SWTGenerator {

	public RadioButtonMenuItem_Generator(CodeBuffers codeBuffers, String className) {
		super(codeBuffers, className);
	}
	
	public RadioButtonMenuItem_Generator(CodeBuffers codeBuffers, String className, String parameters) {
		super(codeBuffers, className, parameters);
	}

	public boolean isMainComponent() {
		return false;
	}
	
	public void getSpecificProperties(Editor_Model model) {
	}
	
	public void generate(Editor_Model model) {
		super.generate(model);
		getStandardProperties(model);
		generateMain();
		getSpecificProperties(model);
		generateStandardField();
		generateStandardConstructor();
		generateStandardInstanceBasicHead();
		generateStandardInstanceCreate();
		generateStandardInstanceProperties_Text();
		// Enabled is written as a literal true, so no model property controls it and every
		// generated item starts enabled.
		codeBuffers.instances.append("          ivj" + beanName + ".setEnabled(true);\n"); //$NON-NLS-1$ //$NON-NLS-2$
		generateEventToMethods();
		generateStandardInstanceTail();
	}	
}
