/*
 * Generates the source for an internal frame bean that is never the main component. It runs only
 * the inherited steps for field, constructor, getter head, creation, events and tail, and applies
 * no standard properties or layout.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class InternalFrame_Generator extends SWTGenerator {

	public InternalFrame_Generator(CodeBuffers codeBuffers, String className) {
		super(codeBuffers, className);
	}
	public InternalFrame_Generator(CodeBuffers codeBuffers, String className, String parms) {
		super(codeBuffers, className, parms);
	}
	/**
	 * Fixed at false for this bean type, whatever the model holds, so the bean is handled as a
	 * child rather than as the main component.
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
		generateEventToMethods();
		generateStandardInstanceTail();
	}	
}
