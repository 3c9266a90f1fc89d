/*
 * Emits Java source for a variable: a private field of the model's bean class plus a private
 * getter and setter for it, all appended to the shared code buffers. generate reads the class name
 * from the model, lets the base class and the standard property and field steps run, then writes
 * the accessor pair. The instance-building hooks are either empty or passed on to their _0 forms,
 * and generateMain writes nothing.
 */
package org.eclipse.v4all.generator;

import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.VARIABLE_Model;

public class VARIABLE_Generator extends Generator {
	public VARIABLE_Generator(CodeBuffers codeBuffers,String className) {
		super(codeBuffers,className);
	}
	public boolean isMainComponent() {
		return (false);
	}
	protected void generateMain() {
	}
	public void getSpecificProperties(Editor_Model model) {
	}
	/**
	 * Escriure les propietats de l'instancia el component
	 * que és fill de l'actual
	 */
	public void generateChildComponentsInstances(Editor_Model model) {
	}
	/**
	 * Generates the field of the variable together with its getter and setter.
	 * @param model The model class which the editor edits
	 */
	public void generate(Editor_Model model) {
		// The model must be a VARIABLE_Model. Its beanClassName replaces the constructor's
		// className before super.generate, so the field, the getter's return type and the setter's
		// parameter all use the bean's class.
		className=(String)((VARIABLE_Model)model).properties.get("beanClassName");
		super.generate(model);
		getStandardProperties(model);
		generateStandardField();
		// Example: beanName Count and className java.lang.Integer give a private getCount() that
		// returns ivjCount and a private setCount(java.lang.Integer value) that assigns it.
		codeBuffers.instances.append("/**\n");
		codeBuffers.instances.append("* Return the " + beanName + " property value.\n");
		codeBuffers.instances.append("* @return " + className + "\n");
		codeBuffers.instances.append("*/\n");
		codeBuffers.instances.append("/* WARNING: THIS METHOD WILL BE REGENERATED. */\n");
		codeBuffers.instances.append("private " + className + " get" + beanName + "() {\n");
		codeBuffers.instances.append("	return ivj" + beanName + ";\n");
		codeBuffers.instances.append("}\n");
		codeBuffers.instances.append("\n");
		codeBuffers.instances.append("/**\n");
		codeBuffers.instances.append("* Set the " + beanName + " property value.\n");
		codeBuffers.instances.append("*/\n");
		codeBuffers.instances.append("/* WARNING: THIS METHOD WILL BE REGENERATED. */\n");
		codeBuffers.instances.append("private void set" + beanName + "(" + className + " value) {\n");
		codeBuffers.instances.append("	ivj" + beanName + " = value;\n");
		codeBuffers.instances.append("}\n");
		codeBuffers.instances.append("\n");
	}
	protected void generateStandardInstanceBasicHead() {
		generateStandardInstanceBasicHead_0();
	}
	protected void generateStandardInstanceTail(String api,String addition) {
		generateStandardInstanceTail_0(api,addition);
	}
	/**
	 * Empty overrides, so these instance steps write nothing for a variable.
	 */
	protected void generateStandardInstanceHead() {
	}
	protected void generateStandardInstanceCreate() {
	}
	protected void generateStandardInstanceCreate(String addition)  {
	}
	protected void generateStandardInstanceProperties() {
	}
}
