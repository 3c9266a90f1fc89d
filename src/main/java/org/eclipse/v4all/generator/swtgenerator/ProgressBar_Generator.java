/*
 * Generates the source for a non-main progress bar bean from the inherited steps only. It creates
 * the bean and wires its events without applying standard properties or layout.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class ProgressBar_Generator extends SWTGenerator {

	public ProgressBar_Generator(CodeBuffers codeBuffers, String className) {
		super(codeBuffers, className);
	}
	public ProgressBar_Generator(CodeBuffers codeBuffers, String className, String parms) {
		super(codeBuffers, className, parms);
	}
	/**
	 * Fixed at false for every progress bar bean, whatever the model holds.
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
