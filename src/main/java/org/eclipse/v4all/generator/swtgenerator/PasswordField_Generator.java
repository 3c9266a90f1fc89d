/*
 * Generates the source for a non-main password field bean from the inherited steps alone:
 * properties, field, constructor, getter head, creation, standard properties, events and tail,
 * each appended to the shared buffers in call order.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class PasswordField_Generator extends SWTGenerator {

	public PasswordField_Generator(CodeBuffers codeBuffers, String className) {
		super(codeBuffers, className);
	}
	
	public PasswordField_Generator(CodeBuffers codeBuffers, String className, String parameters) {
		super(codeBuffers, className, parameters);
	}

	/**
	 * Fixed at false for every password field bean, whatever the model holds.
	 */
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
		generateStandardInstanceProperties();
		generateEventToMethods();
		generateStandardInstanceTail();
	}	
}
