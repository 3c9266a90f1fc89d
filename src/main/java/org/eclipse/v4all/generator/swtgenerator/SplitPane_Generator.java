/*
 * Generates SWT source for a split pane by running the base steps in order over the shared
 * CodeBuffers, with an orientation style taken from the SplitPane_Model, bounds-only properties,
 * and a fixed setWeights line appended before the event wiring and the tail.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.SplitPane_Model;

public class SplitPane_Generator extends SWTGenerator {
	public SplitPane_Generator(CodeBuffers codeBuffers, String name) {
		super(codeBuffers, name);
	}
	public SplitPane_Generator(CodeBuffers codeBuffers, String name, String parms) {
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
		
		// The cast requires m to be a SplitPane_Model; any other model type throws
		// ClassCastException here.
		int splitOrientation = ((SplitPane_Model)m).getSplitOrientation();
		String orientationString = "";
		// 0 maps to SWT.HORIZONTAL and 1 to SWT.VERTICAL; any other value leaves the empty string,
		// which is still passed to the create call.
		switch (splitOrientation) {
			case 0 :
				orientationString = "SWT.HORIZONTAL";break;
			case 1 :
				orientationString = "SWT.VERTICAL";break;
		}

		generateStandardInstanceCreate(orientationString);
		generateStandardInstanceProperties_Bounds();
		
		// The weights never vary: a bean named Split1 always gets ivjSplit1.setWeights(new
		// int[]{10,20});.
		codeBuffers.instances.append("           ivj" + beanName + ".setWeights(new int[]{10,20});\n");
		
		((SplitPane_Model)m).getDividerSize().intValue();
		((SplitPane_Model)m).getDividerLocation().intValue();
		((SplitPane_Model)m).getLastDividerLocation().intValue();

		generateEventToMethods();
		generateStandardInstanceTail();
		
	}
}
