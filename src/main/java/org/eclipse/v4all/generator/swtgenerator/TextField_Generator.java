/*
 * Generates SWT source for a text field purely through the inherited steps, called in a fixed
 * order over the shared CodeBuffers: properties are read first, then main, field, constructor,
 * instance head, create call, standard properties, event wiring and the instance tail, and that
 * order of calls is the order in which their output is produced.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class TextField_Generator extends SWTGenerator {
	public TextField_Generator(CodeBuffers codeBuffers, String className) {
		super(codeBuffers, className);
	}
	public TextField_Generator(CodeBuffers codeBuffers, String className, String parms) {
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
		generateStandardInstanceProperties();
		generateEventToMethods();
		generateStandardInstanceTail();
	}
}
