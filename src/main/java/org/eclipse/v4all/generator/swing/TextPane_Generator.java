/*
 * Emits the generated Java for a text pane bean by running the inherited SwingGenerator steps in a
 * fixed order, with no output of its own beyond those steps.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class TextPane_Generator extends SwingGenerator{

	public TextPane_Generator( CodeBuffers codeBuffers, String className ) {
		super( codeBuffers, className );
	}
	/**
	 * Returning false marks the pane as non-main; in BEAN_Generator's property code that keeps
	 * property lines in the instances buffer rather than initialize.
	 */
	public boolean isMainComponent() {
		return false;
	}
   /**
    * Left empty, so the pane contributes nothing beyond the standard properties.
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
		generateChildComponentsInstances(model);
		generateStandardInstanceTail();
	}//>>>ENDOF: generate>>>

}//>>>ENDOF: TextPane_Generator>>>
