/*
 * Emits generated code for a toggle button through the inherited SwingGenerator steps, adding one
 * setText call on the generated ivj-prefixed field between the standard property step and the
 * child-instance step.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class ToggleButton_Generator extends SwingGenerator{

	public ToggleButton_Generator( CodeBuffers codeBuffers, String className ) {
		super( codeBuffers, className );
	}
	public boolean isMainComponent() {
		return false;
	}
   public void getSpecificProperties(Editor_Model model) {
   }//>>>ENDOF: getSpecificProperties>>>
	public void generate(Editor_Model model) {

		super.generate(model);
		getStandardProperties(model);
		generateMain();

		getSpecificProperties(model);
		generateStandardField();
		generateStandardConstructor();
		generateStandardInstanceBasicHead();
		generateStandardInstanceCreate();
		generateStandardInstanceProperties();

		// Appended to codeBuffers.instances after generateStandardInstanceProperties and before
		// generateChildComponentsInstances; for beanName Toggle1 the line starts with
		// ivjToggle1.setText( and the text goes through javaString before it is put inside the
		// quotes.
		codeBuffers.instances.append( "           ivj" +  beanName + ".setText(\"" + javaString(text) + "\");\n" );

		generateChildComponentsInstances(model);
		generateStandardInstanceTail();
	}//>>>ENDOF: generate>>>

}//>>>ENDOF: ToggleButton_Generator>>>
