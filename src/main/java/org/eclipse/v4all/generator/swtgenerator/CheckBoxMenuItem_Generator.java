/*
 * Emits generated code for a check box menu item through the inherited SWTGenerator steps, using
 * the text variant of the property step and adding a setEnabled(true) call before event wiring.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class CheckBoxMenuItem_Generator extends SWTGenerator{

	public CheckBoxMenuItem_Generator( CodeBuffers codeBuffers, String className ) {
		super( codeBuffers, className );
	}
	public CheckBoxMenuItem_Generator( CodeBuffers codeBuffers, String className, String parameters ) {
		super( codeBuffers, className, parameters );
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
		// The _Text variant is used here in place of generateStandardInstanceProperties.
		generateStandardInstanceProperties_Text();

		// Every generated item is enabled, with no model property consulted.
		codeBuffers.instances.append( "          ivj" +  beanName + ".setEnabled(true);\n" );

		generateEventToMethods();

		generateStandardInstanceTail();
	}//>>>ENDOF: generate>>>

}//>>>ENDOF: CheckBoxMenuItem_Generator>>>
