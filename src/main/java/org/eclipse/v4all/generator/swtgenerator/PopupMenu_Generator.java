/*
 * Generates a pop-up menu bean whose owner depends on the model's connections. With exactly one
 * outgoing connection to a component, the menu is created on that component's getter; otherwise it
 * is created on the parent instance. This single creation line takes the place of the standard
 * creation step, and events and the getter tail follow.
 */
package org.eclipse.v4all.generator.swtgenerator;

import java.util.List;

import org.eclipse.gef.examples.logicdesigner.model.LogicSubpart;
import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.PopupMenu_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Connection_Model;

public class PopupMenu_Generator extends SWTGenerator {

	public PopupMenu_Generator(CodeBuffers codeBuffers, String className) {
		super(codeBuffers, className);
	}
	public PopupMenu_Generator(CodeBuffers codeBuffers, String className, String parms) {
		super(codeBuffers, className, parms);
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
		// This cast requires the model to be a PopupMenu_Model; any other type throws a
		// ClassCastException out of generate.
		PopupMenu_Model popUp = (PopupMenu_Model)model;

		List source = popUp.getSourceConnections();
		List target = popUp.getTargetConnections();
		String beanNameX = ""; //$NON-NLS-1$
		// Example: one source connection whose target is a component named okButton sets beanNameX
		// to okButton, and the generated line becomes new Menu(getokButton(), SWT.POP_UP). The
		// target branch below is tried only when the source list does not hold exactly one entry.
		if(source != null && source.size() == 1) {
			if(source.get(0) instanceof Connection_Model) {
				LogicSubpart targetPart = ((Connection_Model)source.get(0)).getTarget();
				if(targetPart instanceof Component_Model) {
					beanNameX = ((Component_Model)targetPart).getBeanName();
				}
			}
		}
		else
		if(target != null && target.size() == 1) {
			if(target.get(0) instanceof Connection_Model) {
				((Connection_Model)target.get(0)).getSource();
				((Connection_Model)target.get(0)).getTarget();
			}
		}
		// With no matching connection, beanNameX stays empty, and the menu gets the parent of
		// its model instead.
		codeBuffers.instances.append("         ivj" + beanName + " = new Menu(" + (beanNameX.length() > 0 ? "get" + beanNameX + "()" : getParentInstance()) + ", SWT.POP_UP);\n"); //$NON-NLS-1$ //$NON-NLS-2$
		
		generateEventToMethods();
		generateStandardInstanceTail();
	}	
}
