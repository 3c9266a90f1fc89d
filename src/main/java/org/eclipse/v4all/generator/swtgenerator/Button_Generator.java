/*
 * Emits generated code for a button through the inherited SWTGenerator steps, ending with
 * event-to-method wiring and the instance tail.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.V4ALLPlugin;
import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class Button_Generator extends SWTGenerator{

	public Button_Generator( CodeBuffers codeBuffers, String className ) {
		super( codeBuffers, className );
	}
	public Button_Generator( CodeBuffers codeBuffers, String className, String parms ) {
		super( codeBuffers, className, parms );
	}
	public boolean isMainComponent() {
		return false;
	}
   public void getSpecificProperties(Editor_Model model) {
   }//>>>ENDOF: getSpecificProperties>>>
	public void generate(Editor_Model model) {
	  super.generate(model);
	// super.generate runs outside the try, so its exceptions propagate; a failure in any later
	// step is logged and skips the remaining steps, while lines already appended stay in the
	// buffers.
	try {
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
	} catch(Exception ex) {
	    // generation errors are reported to the user and logged
	    V4ALLPlugin.logException(ex);
	}
	}//>>>ENDOF: generate>>>

}//>>>ENDOF: Button_Generator>>>
