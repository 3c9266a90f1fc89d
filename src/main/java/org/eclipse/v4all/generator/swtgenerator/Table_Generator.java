/*
 * Generates SWT source for a table through the base steps in order over the shared CodeBuffers,
 * adding setHeaderVisible(true) and setLinesVisible(true) after the standard properties when the
 * matching inherited flags are set.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class Table_Generator extends SWTGenerator {
	public Table_Generator(CodeBuffers codeBuffers, String className) {
		super(codeBuffers, className);
	}
	public Table_Generator(CodeBuffers codeBuffers, String className, String parms) {
		super(codeBuffers, className, parms);
	}
	/**
	 * Holds a string and stays null until getSpecificProperties sets it to "false".
	 */
	String autoCreateColumnsFromModel = null;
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
		autoCreateColumnsFromModel = "false";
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

		generateStandardInstanceProperties();
			// Each flag adds its line independently; with both false only the standard properties
			// are emitted, and only true values are ever written out.
			if(tableHeadersVisible) {
		
			codeBuffers.instances.append("           ivj" + beanName + ".setHeaderVisible(true);\n");
		}
		if(tableLinesVisible) {
			codeBuffers.instances.append("           ivj" + beanName + ".setLinesVisible(true);\n");
				
		}
		generateEventToMethods();
		generateStandardInstanceTail();
	}
}
