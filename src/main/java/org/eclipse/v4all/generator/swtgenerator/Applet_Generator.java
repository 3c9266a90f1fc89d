/*
 * Emits generated code for an applet through the inherited SWTGenerator steps, wiring events to
 * methods before closing the instance block; unlike the Swing generators it has no child-instance
 * step.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class Applet_Generator extends SWTGenerator{

	public Applet_Generator( CodeBuffers codeBuffers, String className ) {
		super( codeBuffers, className );
	}
	/**
	 * Hands the extra parms string to SWTGenerator unchanged.
	 */
	public Applet_Generator( CodeBuffers codeBuffers, String className, String parms ) {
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

		// Runs after the standard property step and before generateStandardInstanceTail.
		generateEventToMethods();

		generateStandardInstanceTail();
	}//>>>ENDOF: generate>>>

}//>>>ENDOF: Applet_Generator>>>
