/*
 * Generates a menu bar bean and attaches it to its parent by appending a setMenuBar call on the
 * parent instance's expression after creation. Unlike the sibling generators, it does not call
 * generateMain.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class MenuBar_Generator extends SWTGenerator {

	public MenuBar_Generator(CodeBuffers codeBuffers, String className) {
		super(codeBuffers, className);
	}
	public MenuBar_Generator(CodeBuffers codeBuffers, String className, String parameters) {
		super(codeBuffers, className, parameters);
	}
	public boolean isMainComponent() {
		return false;
	}
	
	public void getSpecificProperties(Editor_Model model) {
	}
	public void generate(Editor_Model model) {
		super.generate(model);
		getStandardProperties(model);
		getSpecificProperties(model);
		generateStandardField();
		generateStandardConstructor();
		generateStandardInstanceBasicHead();
		generateStandardInstanceCreate();
		// getParentInstance supplies the receiver expression. The call must follow creation so
		// that ivj<beanName> already holds the menu bar when it is set.
		codeBuffers.instances.append("           " + getParentInstance() + ".setMenuBar(ivj" + beanName + ");\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		generateEventToMethods();
		generateStandardInstanceTail();
	}	
}
