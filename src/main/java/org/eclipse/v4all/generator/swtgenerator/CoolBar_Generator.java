package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

/**
 * CoolBar generator that adds one CoolItem holding a toolbar.
 */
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
		// The emitted code names ivjCoolBar100 and getToolBar101() literally rather than from
		// beanName, so the generated class must have exactly those members.
		codeBuffers.instances.append( "           CoolItem pushItem = new CoolItem (ivjCoolBar100, SWT.PUSH);\n" );
		codeBuffers.instances.append( "           pushItem.setControl (getToolBar101());\n" );
		// The item size is the toolbar's preferred size, passed through CoolItem.computeSize to
		// add the item's trim.
		codeBuffers.instances.append( "           Point pushSize = getToolBar101().computeSize(SWT.DEFAULT, SWT.DEFAULT);\n" );
		codeBuffers.instances.append( "           pushSize = pushItem.computeSize(pushSize.x, pushSize.y);\n" );
		codeBuffers.instances.append( "           pushItem.setSize(pushSize);\n" );
		generateStandardInstanceProperties();
		generateEventToMethods();
		generateStandardInstanceTail();
	}//>>>ENDOF: generate>>>

}//>>>ENDOF: CoolBar_Generator>>>
