/*
 * Generates SWT source for a multi-line text pane whose create style is built from two integer
 * properties of the TextPane_Model, then runs the remaining base steps in order over the shared
 * CodeBuffers.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.TextPane_Model;

public class TextPane_Generator extends SWTGenerator {
	public TextPane_Generator(CodeBuffers codeBuffers, String name) {
		super(codeBuffers, name);
	}
	public TextPane_Generator(CodeBuffers codeBuffers, String name, String parms) {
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
		
		// Every pane starts with the multi-line and border styles; scroll styles are appended with
		// | separators.
		String style = "SWT.MULTI | SWT.BORDER";
	
		boolean verticalScroll = false;
		boolean horizontalScroll = false;
		int temp =  ((TextPane_Model)m).getIntegerProperty("hasVerticalScrollBar").intValue();
		// Only the value 1 turns a scroll bar on; 0 or any other value leaves it off.
		if(temp == 1) {
			verticalScroll = true;
		}
		temp =  ((TextPane_Model)m).getIntegerProperty("hasHorizontalScrollBar").intValue();
		if(temp == 1) {
			horizontalScroll = true;
		}
		
		// With vertical 1 and horizontal 0 the style becomes SWT.MULTI | SWT.BORDER |
		// SWT.V_SCROLL; with both 1 it ends in | SWT.V_SCROLL | SWT.H_SCROLL.
		if(verticalScroll) {
			style += " | SWT.V_SCROLL";
	
		}
		if(horizontalScroll) {
			style += " | SWT.H_SCROLL";
		}

		generateStandardConstructor();
		generateStandardInstanceBasicHead();
		generateStandardInstanceCreate(style);
		generateStandardInstanceProperties();
		generateEventToMethods();
		generateStandardInstanceTail();
	}
}
