/*
 * Emits the generated Java for a tree bean by running the inherited SwingGenerator steps in a
 * fixed order, with no tree-specific output of its own.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class Tree_Generator extends SwingGenerator{

	public Tree_Generator( CodeBuffers codeBuffers, String className ) {
		super( codeBuffers, className );
	}
	public boolean isMainComponent() {
		return false;
	}
   /**
    * Empty, so no properties beyond the standard set are produced for a tree.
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

}//>>>ENDOF: Tree_Generator>>>
