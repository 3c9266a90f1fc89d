package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

/**
 * Generates the SWT source for a text area with its initial text.
 */
public class TextArea_Generator extends SWTGenerator {
	public TextArea_Generator(CodeBuffers codeBuffers, String name) {
		super(codeBuffers, name);
	}
	public TextArea_Generator(CodeBuffers codeBuffers, String name, String parms) {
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
		// The text is placed between double quotes escaped, so Hello yields setText("Hello").
		// No standard instance properties are emitted for this component.
		codeBuffers.instances.append("           ivj" + beanName + ".setText(\"" + javaString(text) + "\");\n");
		generateEventToMethods();
		generateStandardInstanceTail();
		
	}
}
