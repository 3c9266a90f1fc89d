/*
 * Generates SWT source for a tool bar button: after the base field, constructor, head and create
 * steps it appends setText with the text passed through javaString and, when the model names an
 * icon, a setImage line, then the event wiring and the tail.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.ToolbarButton_Model;

public class ToolbarButton_Generator extends SWTGenerator {
	public ToolbarButton_Generator(CodeBuffers codeBuffers, String name) {
		super(codeBuffers, name);
	}
	public ToolbarButton_Generator(CodeBuffers codeBuffers, String name, String parms) {
		super(codeBuffers, name, parms);
	}
	/* (non-Javadoc)
	 * @see org.eclipse.v4all.generator.swtgenerator.SWTGenerator#isMainComponent()
	 */
	public boolean isMainComponent() {
		return false;
	}
	/* (non-Javadoc)
	 * @see org.eclipse.v4all.generator.swtgenerator.SWTGenerator#getSpecificProperties()
	 */
	public void getSpecificProperties(Editor_Model m) {	
	}
	public void generate(Editor_Model m) {
		super.generate(m);

		getStandardProperties(m);
		generateMain();
		getSpecificProperties(m);

		generateStandardField();
		generateStandardConstructor();

		generateStandardInstanceBasicHead();
		generateStandardInstanceCreate();
		
		codeBuffers.instances.append("           ivj" + beanName + ".setText(\"" + javaString(text) + "\");\n");
		
		String iconName =   ((ToolbarButton_Model)m).getIconName();
		
		// An empty icon name emits no image; a name such as /icons/run.gif emits code that loads
		// it as a class-path resource, and a null name would throw NullPointerException at
		// length().
		if(iconName.length() > 0) {
				codeBuffers.instances.append("           ivj" + beanName + ".setImage(new Image(null, getClass().getResourceAsStream(\"" + iconName + "\")));\n");
		}
	
		
		generateEventToMethods();
		generateStandardInstanceTail();
		
	}
}
