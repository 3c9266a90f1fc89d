/*
 * Writes the Swing source for an internal frame in two parts. The first is a getter for the frame
 * that sets its content pane, window flags, bounds and title, then shows it. The second is a
 * content pane JPanel, created on demand, with its own field and getter. The frame's property
 * setters and child components are written into the content pane's getter, not the frame's.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.V4ALLPlugin;
import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.InternalFrame_Model;

public class InternalFrame_Generator extends SwingGenerator {
/**
 * Starts empty and is replaced by the model's title property during generate.
 */
private String title="";
public InternalFrame_Generator(CodeBuffers codeBuffers,String className) {
	super(codeBuffers,className);
}
public void getSpecificProperties(Editor_Model model) {
}
public void generate(Editor_Model model) {
	// Exceptions after this point are caught below and reported. Whatever was appended to the
	// buffers before the failure stays there.
	super.generate(model); 
	try { 
	this.getStandardProperties(model);
	this.generateMain();
	this.getSpecificProperties(model);
	this.generateStandardField();
	this.generateStandardConstructor();
	this.generateStandardInstanceBasicHead();
	this.generateStandardInstanceCreate();
	// The emitted setContentPane calls the pane getter that is appended later in this method.
	codeBuffers.instances.append("           ivj" + beanName + ".setContentPane(get" + beanName + "ContentPane());\n");
	// Each flag is on only when its property equals 1; any other value writes no setter for it.
	boolean closable	=((InternalFrame_Model)model).getIntegerProperty("closable").intValue()==1;
	boolean iconifiable	=((InternalFrame_Model)model).getIntegerProperty("iconifiable").intValue()==1;
	boolean maximizeable=((InternalFrame_Model)model).getIntegerProperty("maximizeable").intValue()==1;
	boolean resizeable	=((InternalFrame_Model)model).getIntegerProperty("resizeable").intValue()==1;
	this.title=((InternalFrame_Model)model).getStringProperty("title");
	if (closable)    codeBuffers.instances.append("           ivj" + beanName + ".setClosable(true);\n");
	if (iconifiable) codeBuffers.instances.append("           ivj" + beanName + ".setIconifiable(true);\n");
	if (maximizeable)codeBuffers.instances.append("           ivj" + beanName + ".setMaximizable(true);\n");
	if (resizeable)  codeBuffers.instances.append("           ivj" + beanName + ".setResizable(true);\n");
	codeBuffers.instances.append("           ivj" + beanName + ".setBounds(" + this.locationX + ", " + this.locationY + ", " + this.width + ", " + this.height + ");\n");
	codeBuffers.instances.append("           ivj" + beanName + ".setTitle(\"" + javaString(this.title) + "\");\n");
	codeBuffers.instances.append("           ivj" + beanName + ".show();\n");
	// The children are added once, inside the content-pane getter below.
	this.generateStandardInstanceTail();
	codeBuffers.fields.append("\n");
	codeBuffers.fields.append("\n");
	// Declared null so the generated getter below builds the panel on its first call and returns
	// the same one afterwards.
	codeBuffers.fields.append("private javax.swing.JPanel ivj" + beanName + "ContentPane = null;\n");
	codeBuffers.fields.append("\n");
	codeBuffers.fields.append("\n");
	codeBuffers.instances.append("/**\n");
	codeBuffers.instances.append("* Return the " + beanName + "ContentPane property value.\n");
	codeBuffers.instances.append("* @return javax.swing.JPanel\n");
	codeBuffers.instances.append("*/\n");
	codeBuffers.instances.append("/* WARNING: THIS METHOD WILL BE REGENERATED. */\n");
	codeBuffers.instances.append("private javax.swing.JPanel get" + beanName + "ContentPane() {\n");
	codeBuffers.instances.append("    if (ivj" + beanName + "ContentPane == null) {\n");
	codeBuffers.instances.append("        try {\n");
	codeBuffers.instances.append("           ivj" + beanName + "ContentPane = new javax.swing.JPanel();\n");
	codeBuffers.instances.append("           ivj" + beanName + "ContentPane.setName(\"" + beanName + "ContentPane\");\n");
	// These setters and children go into the pane getter's body, after the panel has been created
	// and named.
	this.generateStandardInstanceProperties();
	this.generateChildComponentsInstances(model);
	// The tail gets the ContentPane suffix to match the pane getter opened above.
	this.generateStandardInstanceTail("ContentPane");
	}
	catch(Exception e) {
		// The remaining generation steps are skipped; the error is logged and shown.
		V4ALLPlugin.logException(e);
	}
}
}
