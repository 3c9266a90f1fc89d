/*
 * Emits generated code for a tool bar button through the inherited SwingGenerator steps, adding a
 * setText call on the generated ivj-prefixed field before child instances are produced.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class ToolbarButton_Generator extends SwingGenerator{

	public ToolbarButton_Generator( CodeBuffers codeBuffers, String className ) {
		super( codeBuffers, className );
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

		// Placed after the standard property step and before generateChildComponentsInstances;
		// with beanName Save the emitted line begins ivjSave.setText( followed by the javaString
		// form of text in quotes.
		codeBuffers.instances.append( "           ivj" +  beanName + ".setText(\"" + javaString(text) + "\");\n" );

		generateChildComponentsInstances(model);
		generateStandardInstanceTail();
	}//>>>ENDOF: generate>>>

}//>>>ENDOF: ToolbarButton_Generator>>>
