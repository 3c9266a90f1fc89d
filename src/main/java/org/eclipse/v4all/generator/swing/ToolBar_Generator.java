/*
 * Emits the generated Java for a tool bar bean by running the inherited SwingGenerator steps,
 * including generation of its child component instances, with no tool-bar-specific output.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class ToolBar_Generator extends SwingGenerator{

	public ToolBar_Generator( CodeBuffers codeBuffers, String className ) {
		super( codeBuffers, className );
	}
	public boolean isMainComponent() {
		return false;
	}
   public void getSpecificProperties(Editor_Model model) {
   }//>>>ENDOF: getSpecificProperties>>>
	/**
	 * super.generate runs first and generateStandardInstanceTail runs last; child instances are
	 * generated just before the tail.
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

}//>>>ENDOF: ToolBar_Generator>>>
