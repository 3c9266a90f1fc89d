/*
 * Generates SWT source for a tabbed pane by running the base steps in order over the shared
 * CodeBuffers: field, constructor, instance head, create call, standard properties, event wiring
 * and tail.
 */
package org.eclipse.v4all.generator.swtgenerator;

import java.util.List;

import org.eclipse.v4all.common.atools.AString;
import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.base.Component_Model;

public class TabbedPane_Generator extends SWTGenerator {
	public TabbedPane_Generator(CodeBuffers codeBuffers, String className) {
		super(codeBuffers, className);
	}
	public TabbedPane_Generator(CodeBuffers codeBuffers, String className, String parms) {
		super(codeBuffers, className, parms);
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
	
	/**
	 * Replaces the inherited child-instance step: it takes the component name with every space
	 * replaced by an underscore, so My Tabs becomes My_Tabs, and reads the name of each child that
	 * is a Component_Model, skipping children of other types.
	 */
	public void generateChildComponentsInstances(Editor_Model m) {
		// The cast requires m to be a Component_Model, otherwise a ClassCastException is thrown.
		String holdComponentName = ((Component_Model)m).getName();
		
		holdComponentName = AString.replace(holdComponentName, " ", "_");
	

		List v = m.getChildren();
		for(int i = 0; i < v.size(); i++) {
			if(v.get(i) instanceof Component_Model) {

				Component_Model cc = (Component_Model)v.get(i);
				String holdText = cc.getName();
		}
		}				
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

		generateEventToMethods();

		generateStandardInstanceTail();


	}
}
