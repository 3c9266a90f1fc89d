package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.V4ALLPlugin;
import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.InternalFrame_Model;

/**
 * Generates an internal frame together with a separate JPanel content pane, which has its own
 * field and getter.
 */
public class InternalFrame_Generator extends SwingGenerator {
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
	// This calls the content-pane getter that is generated further down in this method.
	codeBuffers.instances.append(new StringBuffer("           ivj").append(beanName).append(".setContentPane(get").append(beanName).append("ContentPane());\n").toString());
	// Only the value 1 enables each option. Any other value writes no call.
	boolean closable	=((InternalFrame_Model)model).getIntegerProperty("closable").intValue()==1;
	boolean iconifiable	=((InternalFrame_Model)model).getIntegerProperty("iconifiable").intValue()==1;
	boolean maximizeable=((InternalFrame_Model)model).getIntegerProperty("maximizeable").intValue()==1;
	boolean resizeable	=((InternalFrame_Model)model).getIntegerProperty("resizeable").intValue()==1;
	this.title=((InternalFrame_Model)model).getStringProperty("title");
	if (closable)    codeBuffers.instances.append(new StringBuffer("           ivj").append(beanName).append(".setClosable(true);\n").toString());
	if (iconifiable) codeBuffers.instances.append(new StringBuffer("           ivj").append(beanName).append(".setIconifiable(true);\n").toString());
	if (maximizeable)codeBuffers.instances.append(new StringBuffer("           ivj").append(beanName).append(".setMaximizable(true);\n").toString());
	if (resizeable)  codeBuffers.instances.append(new StringBuffer("           ivj").append(beanName).append(".setResizable(true);\n").toString());
	// Bounds and title are written explicitly for the frame. The standard property setters are
	// emitted later, inside the content-pane getter.
	codeBuffers.instances.append(new StringBuffer("           ivj").append(beanName).append(".setBounds(").append(this.locationX).append(", ").append(this.locationY).append(", ").append(this.width).append(", ").append(this.height).append(");\n").toString());
	codeBuffers.instances.append(new StringBuffer("           ivj").append(beanName).append(".setTitle(\"").append(javaString(this.title)).append("\");\n").toString());
	// show() is written after bounds and title, so the frame appears already configured.
	codeBuffers.instances.append(new StringBuffer("           ivj").append(beanName).append(".show();\n").toString());
	// The children are added once, inside the content-pane getter below.
	this.generateStandardInstanceTail();
	codeBuffers.fields.append("\n");
	codeBuffers.fields.append("\n");
	// The field starts as null so that the generated getter creates the panel on first call.
	codeBuffers.fields.append(new StringBuffer("private javax.swing.JPanel ivj").append(beanName).append("ContentPane = null;\n").toString());
	codeBuffers.fields.append("\n");
	codeBuffers.fields.append("\n");
	codeBuffers.instances.append("/**\n");
	codeBuffers.instances.append(new StringBuffer("* Return the ").append(beanName).append("ContentPane property value.\n").toString());
	codeBuffers.instances.append("* @return javax.swing.JPanel\n");
	codeBuffers.instances.append("*/\n");
	codeBuffers.instances.append("/* WARNING: THIS METHOD WILL BE REGENERATED. */\n");
	codeBuffers.instances.append(new StringBuffer("private javax.swing.JPanel get").append(beanName).append("ContentPane() {\n").toString());
	// The generated getter builds the panel only once and returns the same instance afterwards.
	codeBuffers.instances.append(new StringBuffer("    if (ivj").append(beanName).append("ContentPane == null) {\n").toString());
	codeBuffers.instances.append("        try {\n");
	codeBuffers.instances.append(new StringBuffer("           ivj").append(beanName).append("ContentPane = new javax.swing.JPanel();\n").toString());
	codeBuffers.instances.append(new StringBuffer("           ivj").append(beanName).append("ContentPane.setName(\"").append(beanName).append("ContentPane\");\n").toString());
	this.generateStandardInstanceProperties();
	this.generateChildComponentsInstances(model);
	// The "ContentPane" suffix closes the content-pane getter rather than the frame's own method.
	this.generateStandardInstanceTail("ContentPane");
	}
	catch(Exception e) {
		// The remaining generation steps are skipped; the error is logged and shown.
		V4ALLPlugin.logException(e);
	}
}
}
