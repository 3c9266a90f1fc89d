/*
 * Generates SWT source for a tool bar through the inherited steps in a fixed order: properties,
 * main, field, constructor, instance head, create call, event wiring and tail. Unlike most sibling
 * generators it emits no standard instance properties between the create call and the event
 * wiring.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class ToolBar_Generator extends SWTGenerator {
	public ToolBar_Generator(CodeBuffers codeBuffers, String name) {
		super(codeBuffers, name);
	}
	public ToolBar_Generator(CodeBuffers codeBuffers, String name, String parms) {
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
		generateEventToMethods();
		generateStandardInstanceTail();
		
	}
}
