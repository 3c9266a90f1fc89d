/*
 * Generates SWT source for a tree through the base steps in order, and after the standard
 * properties appends code that adds two fixed top-level items, Node_1 and Node_2, before the event
 * wiring and the instance tail.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class Tree_Generator extends SWTGenerator {
	public Tree_Generator(CodeBuffers codeBuffers, String name) {
		super(codeBuffers, name);
	}
	public Tree_Generator(CodeBuffers codeBuffers, String name, String parms) {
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
	
		// The items are attached through the generated getter, so a bean named Tree1 emits new
		// TreeItem (getTree1(), SWT.NONE); the node labels never come from the model.
		codeBuffers.instances.append("          TreeItem node1 = new TreeItem (get" + beanName + "(), SWT.NONE);\n");

		codeBuffers.instances.append("          node1.setText (\"Node_1\");\n");

		codeBuffers.instances.append("          TreeItem node2 = new TreeItem (get" + beanName + "(), SWT.NONE);\n");

		codeBuffers.instances.append("          node2.setText (\"Node_2\");\n");

		generateEventToMethods();
		generateStandardInstanceTail();
		
	}
}
