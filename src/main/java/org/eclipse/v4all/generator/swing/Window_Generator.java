/*
 * Emits the generated Java for a window bean by running the inherited SwingGenerator steps in
 * order, with no window-specific output.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class Window_Generator extends SwingGenerator{

	public Window_Generator( CodeBuffers codeBuffers, String className ) {
		super( codeBuffers, className );
	}
	/**
	 * Returns false even for a window; in BEAN_Generator's property code false keeps property
	 * lines in the instances buffer.
	 */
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
		generateChildComponentsInstances(model);
		generateStandardInstanceTail();
	}//>>>ENDOF: generate>>>

}//>>>ENDOF: Window_Generator>>>
