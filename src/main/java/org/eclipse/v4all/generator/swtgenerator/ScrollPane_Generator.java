/*
 * Generates SWT source for a scroll pane component by running the base generator steps in a fixed
 * order against the shared CodeBuffers. Its instance properties come only from
 * generateStandardInstanceProperties_Bounds, not the full standard set.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class ScrollPane_Generator extends SWTGenerator {
	public ScrollPane_Generator(CodeBuffers codeBuffers, String className) {
		super(codeBuffers, className);
	}
	public ScrollPane_Generator(CodeBuffers codeBuffers, String className, String parms) {
		super(codeBuffers, className, parms);
	}
	/**
	 * Both policy fields stay null until getSpecificProperties assigns the SWT style names
	 * SWT.H_SCROLL and SWT.V_SCROLL.
	 */
	String horizontalScrollBarPolicy = null;
	String verticalScrollBarPolicy = null;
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
		horizontalScrollBarPolicy = "SWT.H_SCROLL";
		verticalScrollBarPolicy = "SWT.V_SCROLL";
	}
	public void generate(Editor_Model m) {
		super.generate(m);
	
		getStandardProperties(m);
		generateMain();
		generateStandardField();
		generateStandardConstructor();
		generateStandardInstanceBasicHead();
		generateStandardInstanceCreate();
		// Only the bounds are emitted here, not the other standard properties that most sibling
		// generators write.
		generateStandardInstanceProperties_Bounds();
		generateEventToMethods();
		generateStandardInstanceTail();
	}
}
