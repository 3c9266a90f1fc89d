/*
 * Generates a dialog through Frame_Generator. Both overrides only pass the call up, so frame
 * generation applies here unchanged.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;

public class Dialog_Generator extends Frame_Generator {
	/**
	 * Constructor
	 * @param codeBuffers org.eclipse.v4all.generator.CodeBuffers
	 * @param className java.lang.String
	 */
	public Dialog_Generator(CodeBuffers codeBuffers,String className) {
		super(codeBuffers,className);
	}
	/**
	 * 
	 * @param model org.eclipse.v4all.model.Editor_Model
	 */
	public void getSpecificProperties(Editor_Model model) {
		// Adds nothing to the frame's property reading.
		super.getSpecificProperties(model);
	}
	/**
	 * 
	 * @param model org.eclipse.v4all.model.Editor_Model
	 */
	public void generate(Editor_Model model) {
		super.generate(model);
	}
}
