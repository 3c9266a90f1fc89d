/*
 * Generates SWT source for a toggle-style button using only the inherited steps, called in a fixed
 * order: standard properties are read, then main, field, constructor, instance head, create call
 * without a style argument, standard instance properties, event wiring and the instance tail. No
 * component-specific properties are read or emitted.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class ToggelButton_Generator extends SWTGenerator {
	public ToggelButton_Generator(CodeBuffers codeBuffers, String name) {
		super(codeBuffers, name);
	}
	public ToggelButton_Generator(CodeBuffers codeBuffers, String name, String parms) {
		super(codeBuffers, name, parms);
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

		generateStandardInstanceProperties();
		generateEventToMethods();
		generateStandardInstanceTail();
	}
}
