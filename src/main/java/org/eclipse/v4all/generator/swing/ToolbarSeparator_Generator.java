/*
 * Emits the generated Java for a tool bar separator by running the inherited SwingGenerator steps
 * in order, adding nothing specific to separators.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class ToolbarSeparator_Generator extends SwingGenerator{

	public ToolbarSeparator_Generator( CodeBuffers codeBuffers, String className ) {
		super( codeBuffers, className );
	}
	public boolean isMainComponent() {
		return false;
	}
   public void getSpecificProperties(Editor_Model model) {
   }//>>>ENDOF: getSpecificProperties>>>
	/**
	 * super.generate runs first, then the standard steps; generateStandardInstanceTail is always
	 * the final step.
	 */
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

}//>>>ENDOF: ToolbarSeparator_Generator>>>
