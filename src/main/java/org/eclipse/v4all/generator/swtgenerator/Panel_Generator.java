/*
 * Generates the source for a panel bean through the inherited steps, applying standard properties
 * and layout after creation. When the panel sits inside a tabbed pane, it also emits a CTabItem
 * titled from the model's tabbTitle, makes the panel that item's control, and selects the pane's
 * first tab. Events and the getter tail follow.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.Panel_Model;
import org.eclipse.v4all.model.TabbedPane_Model;

public class Panel_Generator extends SWTGenerator {

	public Panel_Generator(CodeBuffers codeBuffers, String className) {
		super(codeBuffers, className);
	}
	public Panel_Generator(CodeBuffers codeBuffers, String className, String parameters) {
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
		if(model.getParent() instanceof TabbedPane_Model) {
			TabbedPane_Model tab = (TabbedPane_Model)model.getParent();
			codeBuffers.instances.append("           CTabItem item = new CTabItem(get" + tab.getBeanName() + "(), SWT.NONE);\n"); //$NON-NLS-1$ //$NON-NLS-2$
			// This cast requires the model to be a Panel_Model whenever its parent is a tabbed
			// pane. javaString escapes the title before it is placed between quotes.
			String tabbTitle = ((Panel_Model)model).getStringProperty("tabbTitle"); //$NON-NLS-1$
			codeBuffers.instances.append("           item.setText(\"" + javaString(tabbTitle) + "\");\n"); //$NON-NLS-1$ //$NON-NLS-2$
			codeBuffers.instances.append("           item.setControl(ivj" + beanName + ");\n"); //$NON-NLS-1$ //$NON-NLS-2$
			// Index 0 is emitted for each panel that is added, so the pane ends with its first tab
			// selected however many panels follow.
			codeBuffers.instances.append("           get" + tab.getBeanName() + "().setSelection(0);\n"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		generateStandardInstanceProperties();
		generateEventToMethods();
		generateStandardInstanceTail();
	}	
}
