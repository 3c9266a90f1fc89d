/*
 * Generates SWT source for a slider from its editor model, appending to the shared CodeBuffers
 * through the base generator steps in order. The create call receives an orientation style built
 * from the inherited orientation value, followed by the standard properties, event wiring and
 * instance tail.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class Slider_Generator extends SWTGenerator {
	public Slider_Generator(CodeBuffers codeBuffers, String name) {
		super(codeBuffers, name);
	}
	public Slider_Generator(CodeBuffers codeBuffers, String name, String parms) {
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
		
		// 0 means horizontal
		String orientationString;
		// Only an orientation of 0 yields SWT.HORIZONTAL; every other value yields SWT.VERTICAL.
		if (orientation == 0) 
			orientationString = "SWT.HORIZONTAL";
		else orientationString = "SWT.VERTICAL";
		generateStandardInstanceCreate(orientationString);
		generateStandardInstanceProperties();
		generateEventToMethods();
		generateStandardInstanceTail();
	}
}
