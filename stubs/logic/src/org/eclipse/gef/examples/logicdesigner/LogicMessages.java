// Stands in for the GEF logic example class LogicMessages: only the texts this plug-in reads.
package org.eclipse.gef.examples.logicdesigner;

public class LogicMessages {

	public static String LogicPlugin_Tool_CreationTool_LogicLabel = "Label";
	public static String PropertyDescriptor_Label_Text = "Text";
	public static String LogicPlugin_Tool_CreationTool_Label_Label = "Label";
	public static String LogicPlugin_Tool_CreationTool_Label_Description = "Creates an editable label";

}
