/*
 * Generates SWT source for a window using only the inherited steps in a fixed order: standard
 * properties, main, specific properties, field, constructor, instance head, create call, event
 * wiring and instance tail. It emits no instance properties between the create call and the event
 * wiring.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class Window_Generator extends SWTGenerator {
	public Window_Generator(CodeBuffers codeBuffers, String className) {
		super(codeBuffers, className);
	}
	public Window_Generator(CodeBuffers codeBuffers, String className, String parms) {
		super(codeBuffers, className, parms);
	}
	/* (non-Javadoc)
	 * @see org.eclipse.v4all.generator.swtgenerator.SWTGenerator#isMainComponent()
	 */
	public boolean isMainComponent() {
		return false;
	}
	/* (non-Javadoc)
	 * @see org.eclipse.v4all.generator.swtgenerator.SWTGenerator#getSpecificProperties()
	 */
	public void getSpecificProperties(Editor_Model m) {	
	}
	public void generate(Editor_Model m) {
		super.generate(m);
		getStandardProperties(m);

		generateMain();
		getSpecificProperties(m);
	
		generateStandardField();
		generateStandardConstructor();
		generateStandardInstanceBasicHead();
		generateStandardInstanceCreate();
		generateEventToMethods();
		generateStandardInstanceTail();
	}
}
