package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

/**
 * Generates a button. Its only extra output is an action command, and no child components are
 * generated.
 */
public class Button_Generator extends SwingGenerator {
	/**
	 * 
	 * @param codeBuffers org.eclipse.v4all.generator.CodeBuffers
	 * @param className java.lang.String
	 */
	public Button_Generator(CodeBuffers codeBuffers,String className) {
		super(codeBuffers,className);
	}
	public boolean isMainComponent() {
		return (false);
	}
	public void getSpecificProperties(Editor_Model model) {
	}
	/**
	 * 
	 * @param model The model class
	 */
	public void generate(Editor_Model model) {
		super.generate(model);
		this.getStandardProperties(model);
		this.generateMain();
		this.getSpecificProperties(model);
		this.generateStandardField();
		this.generateStandardConstructor();
		this.generateStandardInstanceBasicHead();
		this.generateStandardInstanceCreate();
		this.generateStandardInstanceProperties();
		// The raw property value is written between quotes. A missing or empty property writes
		// no setter, so the button keeps its text as its action command.
		String actionCommand=(String)model.properties.get("actionCommand");
		// This is written before the tail so that it lands inside the instance method.
		if (actionCommand!=null && actionCommand.length()>0)
			codeBuffers.instances.append("           ivj" + beanName + ".setActionCommand(\"" + actionCommand + "\");\n");
		this.generateStandardInstanceTail();
	}
}
