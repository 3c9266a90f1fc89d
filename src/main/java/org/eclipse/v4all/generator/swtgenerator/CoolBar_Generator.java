/*
 * Emits generated code for a cool bar through the inherited SWTGenerator steps. Between instance
 * creation and the standard property lines it emits code that wraps the bar's first child in a
 * push cool item sized to that child, then wires events and closes the instance block.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.base.Component_Model;

public class CoolBar_Generator extends SWTGenerator{

	public CoolBar_Generator( CodeBuffers codeBuffers, String className ) {
		super( codeBuffers, className );
	}
	public CoolBar_Generator( CodeBuffers codeBuffers, String className, String parms ) {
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
		// The item holds the first child, the toolbar dropped into the cool bar.
		if (!model.getChildren().isEmpty()) {
			// The first child must be a Component_Model; its name forms the getter call, so a
			// child named Tools1 gives getTools1(), and any later children are ignored.
			String toolBar = "get" + ((Component_Model) model.getChildren().get(0)).getName() + "()";
			// The generated lines use CoolItem, SWT and Point unqualified, so the generated source
			// needs their imports.
			codeBuffers.instances.append( "           CoolItem pushItem = new CoolItem (ivj" + beanName + ", SWT.PUSH);\n" );
			codeBuffers.instances.append( "           pushItem.setControl (" + toolBar + ");\n" );
			// The child's size at default hints is then turned by CoolItem.computeSize into the
			// item's size around that control, which sizes the item.
			codeBuffers.instances.append( "           Point pushSize = " + toolBar + ".computeSize(SWT.DEFAULT, SWT.DEFAULT);\n" );
			codeBuffers.instances.append( "           pushSize = pushItem.computeSize(pushSize.x, pushSize.y);\n" );
			codeBuffers.instances.append( "           pushItem.setSize(pushSize);\n" );
		}
		generateStandardInstanceProperties();
		generateEventToMethods();
		generateStandardInstanceTail();
	}//>>>ENDOF: generate>>>

}//>>>ENDOF: CoolBar_Generator>>>
