/*
 * Emits the generated Java for a combo box by running the inherited SWTGenerator steps in order,
 * with event-to-method wiring just before the instance tail and no combo-specific output.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class ComboBox_Generator extends SWTGenerator{

	public ComboBox_Generator( CodeBuffers codeBuffers, String className ) {
		super( codeBuffers, className );
	}
	/**
	 * Passes the extra parms string straight to SWTGenerator.
	 */
	public ComboBox_Generator( CodeBuffers codeBuffers, String className, String parms ) {
		super( codeBuffers, className, parms );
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
		generateEventToMethods();
		generateStandardInstanceTail();
	}//>>>ENDOF: generate>>>

}//>>>ENDOF: ComboBox_Generator>>>
