package org.eclipse.v4all.generator;

import org.eclipse.v4all.model.Editor_Model;

/**
 * This generator is used to generate factory code.
 */
public class FACTORY_Generator extends Generator{
	
	/**
	 * Constructor
	 */
	public FACTORY_Generator(CodeBuffers codeBuffers,String className){
		super(codeBuffers,className);
	}
		
	/**
	 * A factory is never the main component.
	 */
	public boolean isMainComponent(){
		return false;
	}//isMainComponent

	/**
	 * Factories have no specific properties.
	 */
	public void getSpecificProperties(Editor_Model model){
	}
	
	/**
	 * Factories have no child component instances to generate.
	 */
	public void generateChildComponentsInstances(Editor_Model model){
	}
		
	/**
	 * No standard instance head is generated for factories.
	 */
	protected void generateStandardInstanceHead(){
	}//generateStandardInstanceHead
	
	/**
	* No standard instance creation is generated for factories.
	* @param parameters java.lang.String The arguments of the generated constructor call
	*/
	protected void generateStandardInstanceCreate(String parameters){
	}//generateStandardInstanceCreate
	
	/**
	 * The no-argument overload is also empty, so neither form emits instance creation for a
	 * factory.
	 */
	protected void generateStandardInstanceCreate(){
	}//generateStandardInstanceCreate
	
	/**
	* No standard instance properties are generated for factories.
	*/
	protected void generateStandardInstanceProperties(){
	}//generateStandardInstanceProperties
	
	/**
	 * No main code is generated for factories.
	 */
	protected void generateMain(){
	}//generateMain
	
	/**
	 * Generates this component: a field with its getter and setter.
	 * @see org.eclipse.v4all.generator.Generator#generate
	 **/
	public void generate( Editor_Model model ) {
	  // The text appended below builds field and method names from beanName, so beanName must hold
	  // the bean name by this point.
	  super.generate( model );
	  
	  getStandardProperties(model);
	  
	  // The field is typed Object and starts as null. The generated getter returns it unchanged
	  // and never creates an instance. For example, beanName "Factory1" gives field ivjFactory1,
	  // getFactory1() and setFactory1(Object).
	  codeBuffers.fields.append("private Object ivj"+beanName+" = null;\n");
	 
	  codeBuffers.instances.append("/**\n");
	  codeBuffers.instances.append(" * Return the "+beanName+" property value.\n");
	  codeBuffers.instances.append(" * @return java.lang.Object\n");
	  codeBuffers.instances.append(" */\n");
	  codeBuffers.instances.append("/* WARNING: THIS METHOD WILL BE REGENERATED. */\n");
	  codeBuffers.instances.append("\n");
	  codeBuffers.instances.append("private java.lang.Object get"+beanName+"() {\n");
	  // Each "user code begin {n}" marker is paired with the "user code end" that follows it.
	  codeBuffers.instances.append("\t// user code begin {1}\n");
	  codeBuffers.instances.append("\t// user code end\n");
	  codeBuffers.instances.append( "\treturn "+"ivj"+beanName+";\n");
	  codeBuffers.instances.append("}\n");
	  codeBuffers.instances.append("\n");
	  codeBuffers.instances.append("\n");
	  codeBuffers.instances.append("/**\n");
	  codeBuffers.instances.append(" * Set the "+beanName+" to a new value.\n");
	  codeBuffers.instances.append(" * @param newValue java.lang.Object\n");
	  codeBuffers.instances.append(" */\n");
	  codeBuffers.instances.append("/* WARNING: THIS METHOD WILL BE REGENERATED. */\n");
	  codeBuffers.instances.append("\n");
	  codeBuffers.instances.append("private void set"+beanName+"(java.lang.Object newValue) {\n");
	  // The generated setter compares by reference, not equals, and does nothing when the same
	  // object is passed. Throwables raised in its try block go to handleException, which must
	  // exist in the generated class or its superclass for the code to compile.
	  codeBuffers.instances.append( "\tif ("+"ivj"+beanName+" != newValue) {\n");
	  codeBuffers.instances.append( "\t\ttry {\n");
	  codeBuffers.instances.append("\t\t\t"+"ivj"+beanName+" = newValue;\n");
	  codeBuffers.instances.append("\t\t\t// user code begin {1}\n");
	  codeBuffers.instances.append("\t\t\t// user code end\n");
	  codeBuffers.instances.append("\t\t} catch (java.lang.Throwable ivjExc) {\n");
	  codeBuffers.instances.append("\t\t\t// user code begin {2}\n");
	  codeBuffers.instances.append("\t\t\t// user code end\n");
	  codeBuffers.instances.append("\t\t\thandleException(ivjExc);\n");
	  codeBuffers.instances.append("\t\t}\n");
	  codeBuffers.instances.append("\t};\n");
	  codeBuffers.instances.append("\t// user code begin {3}\n");
	  codeBuffers.instances.append("\t// user code end\n");
	  codeBuffers.instances.append("}\n");
	  
	}//generate
	
	/**
	 * Generate a basic instance creation.
	 */
	protected void generateStandardInstanceBasicHead(){
		generateStandardInstanceBasicHead_0();
	}//generateStandardInstanceBasicHead
	
	/**
	 * Generate the standard instance tail. 
	*/
	protected void generateStandardInstanceTail(String api,String addition){
		generateStandardInstanceTail_0(api,addition);
	}//generateStandardInstanceTail

}
