/*
 * Emits generated code for a check box through the inherited SWTGenerator steps, writing its
 * setText call before the standard property lines and then wiring events.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class CheckBox_Generator extends SWTGenerator{

	public CheckBox_Generator( CodeBuffers codeBuffers, String className ) {
		super( codeBuffers, className );
	}
	public CheckBox_Generator( CodeBuffers codeBuffers, String className, String parameters ) {
		super( codeBuffers, className, parameters );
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

		// Appended before generateStandardInstanceProperties, whereas the toggle and tool bar
		// buttons append theirs after it; beanName Check1 gives a line starting
		// ivjCheck1.setText(.
		codeBuffers.instances.append( "           ivj" +  beanName + ".setText(\"" + javaString(text) + "\");\n" );

		generateStandardInstanceProperties();

		generateEventToMethods();

		generateStandardInstanceTail();
	}//>>>ENDOF: generate>>>

}//>>>ENDOF: CheckBox_Generator>>>
