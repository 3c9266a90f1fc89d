/*
 * Emits the generated Java for an editor pane by running the inherited SWTGenerator steps in
 * order, wiring events before the instance tail, with nothing specific to editor panes.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class EditorPane_Generator extends SWTGenerator{

	public EditorPane_Generator( CodeBuffers codeBuffers, String className ) {
		super( codeBuffers, className );
	}
	public EditorPane_Generator( CodeBuffers codeBuffers, String className, String parms ) {
		super( codeBuffers, className, parms );
	}
	public boolean isMainComponent() {
		return false;
	}
   /**
    * Empty, so only the standard properties are produced for this pane.
    */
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

}//>>>ENDOF: EditorPane_Generator>>>
