/*
 * Generates the source for a non-main label bean from the inherited steps. It inserts a setText
 * call with the label text between creation and the standard properties, then adds events and the
 * getter tail.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class Label_Generator extends SWTGenerator {

	public Label_Generator(CodeBuffers codeBuffers, String className) {
		super(codeBuffers, className);
	}
	
	public Label_Generator(CodeBuffers codeBuffers, String className, String parms) {
		super(codeBuffers, className, parms);
	}

	public boolean isMainComponent() {
		return false;
	}
	
	public void getSpecificProperties(Editor_Model model) {
	}
	
	public void generate(Editor_Model model) {
		// super.generate runs before the properties are read. Each later step appends to
		// codeBuffers in the order called, so moving a call moves its output within the generated
		// getter.
		super.generate(model);
		getStandardProperties(model);
		generateMain();
		getSpecificProperties(model);
		generateStandardField();
		generateStandardConstructor();
		generateStandardInstanceBasicHead();
		generateStandardInstanceCreate();
		// The text is set right after creation, before the standard properties, and is written
		// between quotes escaped.
		codeBuffers.instances.append("           ivj" + beanName + ".setText(\"" + javaString(text) + "\");\n"); //$NON-NLS-1$ //$NON-NLS-2$
		generateStandardInstanceProperties();
		generateEventToMethods();
		generateStandardInstanceTail();
	}	
}
