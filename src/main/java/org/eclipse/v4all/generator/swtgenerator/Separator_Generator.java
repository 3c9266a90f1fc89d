/*
 * Generates SWT source for a separator component, running the base steps in a fixed order over the
 * shared CodeBuffers. After the create call it emits the instances of the model's child
 * components, then the event wiring and the instance tail.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class Separator_Generator extends SWTGenerator {
	public Separator_Generator(CodeBuffers codeBuffers, String name) {
		super(codeBuffers, name);
	}
	public Separator_Generator(CodeBuffers codeBuffers, String name, String parms) {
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
		// Child instances are produced after this component's create call and before its event
		// methods, so the separator's creation comes first in the output.
		generateChildComponentsInstances(m);
		generateEventToMethods();
		generateStandardInstanceTail();

	}
}
