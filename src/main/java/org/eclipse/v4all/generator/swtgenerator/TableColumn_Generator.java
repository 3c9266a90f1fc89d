/*
 * Generates SWT source for a table column: after the base field, constructor, head and create
 * steps it appends setText with the header, setWidth from the TableColumn_Model, and
 * setResizable(false) when the inherited resizable flag is off, then the event wiring and the
 * tail.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.TableColumn_Model;

public class TableColumn_Generator extends SWTGenerator {
	public TableColumn_Generator(CodeBuffers codeBuffers, String className) {
		super(codeBuffers, className);
	}
	public TableColumn_Generator(CodeBuffers codeBuffers, String className, String parms) {
		super(codeBuffers, className, parms);
	}
		String headerValue = null;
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
			// The header is whatever beanName holds when this runs; generate calls it after
			// getStandardProperties, so a bean named Price gets setText("Price").
			headerValue = beanName;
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
			codeBuffers.instances.append("           ivj" + beanName + ".setText(\"" + headerValue + "\");\n");

			int width = ((TableColumn_Model)m).getColumnWidth();
			codeBuffers.instances.append("           ivj" + beanName + ".setWidth(" + width + ");\n");
			// A resizable column emits no resizable line at all.
			if(!tableColumnResizable){
					codeBuffers.instances.append("           ivj" + beanName + ".setResizable(false);\n");
			}
			generateEventToMethods();
			generateStandardInstanceTail();
		}
}
