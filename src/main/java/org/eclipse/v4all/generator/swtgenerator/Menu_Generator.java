/*
 * Generates a drop-down menu bean attached to a menu bar, without calling the standard creation
 * step. When the model has exactly one incoming connection, it follows that connection to the
 * source menu bar and the bar's parent frame. It then emits a cascade MenuItem, a DROP_DOWN Menu
 * on the frame, the link between the two, and the menu text. Events and the getter tail follow in
 * every case.
 */
package org.eclipse.v4all.generator.swtgenerator;

import java.util.List;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.Frame_Model;
import org.eclipse.v4all.model.MenuBar_Model;
import org.eclipse.v4all.model.connections.Connection_PropertyToProperty_Model;

public class Menu_Generator extends SWTGenerator {

	public Menu_Generator(CodeBuffers codeBuffers, String className) {
		super(codeBuffers, className);
	}
	
	public Menu_Generator(CodeBuffers codeBuffers, String className, String parameters) {
		super(codeBuffers, className, parameters);
	}

	public boolean isMainComponent() {
		return false;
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
		try {
			List target = model.getTargetConnections();
			// With zero or several incoming connections, creation is skipped. If the connection,
			// its source or the parent has another type, the failing cast lands in the empty catch
			// below, and only the steps after the catch add output.
			if(target != null && target.size() == 1) {
					Connection_PropertyToProperty_Model connection = (Connection_PropertyToProperty_Model)target.get(0);
					MenuBar_Model menuBar = (MenuBar_Model)connection.getSource();
					Frame_Model frame = (Frame_Model)menuBar.getParent();
					if(frame != null) {
						codeBuffers.instances.append("          MenuItem menuItem = new MenuItem(get" + menuBar + "(), SWT.CASCADE);\n"); //$NON-NLS-1$ //$NON-NLS-2$
						codeBuffers.instances.append("          ivj" + beanName + " = new Menu(get" + frame.getBeanName() + "(), SWT.DROP_DOWN);\n"); //$NON-NLS-1$ //$NON-NLS-2$
						codeBuffers.instances.append("          menuItem.setMenu(ivj" + beanName + ");\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						codeBuffers.instances.append("          menuItem.setText(\"" + javaString(text) + "\");\n");
						codeBuffers.instances.append("          menuItem.setEnabled(true);\n"); //$NON-NLS-1$
					}
			}
		}
		catch(Exception e) {}
		
		generateEventToMethods();
		generateStandardInstanceTail();
	}	
}
