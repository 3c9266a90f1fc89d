/*
 * Emits the SWT source for a group bean by running the inherited steps in a fixed order:
 * properties, field, constructor, getter head, creation, standard properties and layout. When the
 * model sits inside a tabbed pane, it also adds a CTabItem on the pane's getter that shows this
 * group. Text, events and the getter tail follow.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.Group_Model;
import org.eclipse.v4all.model.TabbedPane_Model;

public class Group_Generator extends SWTGenerator {

	public Group_Generator(CodeBuffers codeBuffers, String className) {
		super(codeBuffers, className);
	}
	public Group_Generator(CodeBuffers codeBuffers, String className, String parameters) {
		super(codeBuffers, className, parameters);
	}
	public void getSpecificProperties(Editor_Model model) {
	}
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
		generateStandardInstanceProperties_Layout();
		
		// The tab item is titled from the tabbTitle property. The cast requires the model to be a
		// Group_Model.
		if(model.getParent() instanceof TabbedPane_Model) {
			TabbedPane_Model tab = (TabbedPane_Model)model.getParent();
			// The tab item is appended after the group's creation and layout lines, because
			// setControl needs ivj<beanName> to be built already inside the generated getter.
			codeBuffers.instances.append("           CTabItem item = new CTabItem(get" + tab.getBeanName() + "(), SWT.NONE);\n"); //$NON-NLS-1$ //$NON-NLS-2$
			String tabbTitle = ((Group_Model)model).getStringProperty("tabbTitle"); //$NON-NLS-1$
			codeBuffers.instances.append("           item.setText(\"" + javaString(tabbTitle) + "\");\n"); //$NON-NLS-1$ //$NON-NLS-2$
			codeBuffers.instances.append("           item.setControl(ivj" + beanName + ");\n"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		generateStandardInstanceProperties_Text();
		generateEventToMethods();
		generateStandardInstanceTail();
	}

}
