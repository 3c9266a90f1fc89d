/*
 * Generates the source text for a top-level SWT Shell bean: a field, a titled constructor when
 * this is the main component, and a getter that lazily builds a Display and Shell. The getter
 * applies bounds, colours, layout and event wiring, centres the shell on the screen, and leaves
 * two numbered slots for user code around its catch block. All output goes into the shared
 * CodeBuffers (fields, constructors and instances), so the order within each buffer follows the
 * order of the calls here. Any exception during generation is caught and printed, and whatever was
 * appended before it stays in the buffers.
 */
package org.eclipse.v4all.generator.swtgenerator;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.generator.Generator;
import org.eclipse.v4all.model.Editor_Model;

public class Frame_Generator extends SWTGenerator {
	private String title= ""; //$NON-NLS-1$

	public Frame_Generator(CodeBuffers codeBuffers, String className) {
		super(codeBuffers, className);
	}
	public Frame_Generator(CodeBuffers codeBuffers, String className, String parms) {
		super(codeBuffers, className, parms);
	}
	public void getSpecificProperties(Editor_Model model) {
	}
	public void generate(Editor_Model model) {
		super.generate(model);
		try {
			getStandardProperties(model);
			this.title = "TestFrame"; //$NON-NLS-1$
			generateMain();
			
			codeBuffers.fields.append("\n"); //$NON-NLS-1$
			codeBuffers.fields.append("\n"); //$NON-NLS-1$
			codeBuffers.fields.append("private Shell ivj" + beanName + " = null;\n"); //$NON-NLS-1$ //$NON-NLS-2$

			// The constructor taking a title is emitted only for the main component. It sets the
			// shell text through the generated getter, so calling that constructor is what first
			// creates the shell.
			if( isMainComponent() ) {
				codeBuffers.constructors.append("/**\n"); //$NON-NLS-1$
				codeBuffers.constructors.append(" * " + codeBuffers.getV4EName() + " constructor comment.\n"); //$NON-NLS-1$ //$NON-NLS-2$
				codeBuffers.constructors.append(" * @param title java.lang.String\n"); //$NON-NLS-1$
				codeBuffers.constructors.append(" */\n"); //$NON-NLS-1$
				codeBuffers.constructors.append("public " + codeBuffers.getV4EName() + "(String title){\n"); //$NON-NLS-1$ //$NON-NLS-2$
				codeBuffers.constructors.append("\tget" + beanName +"().setText(title);\n"); //$NON-NLS-1$ //$NON-NLS-2$
				codeBuffers.constructors.append("}\n"); //$NON-NLS-1$
			}

			codeBuffers.instances.append("/**\n"); //$NON-NLS-1$
			codeBuffers.instances.append("* Return the " + beanName + " property value.\n"); //$NON-NLS-1$ //$NON-NLS-2$
			codeBuffers.instances.append("* @return Shell\n"); //$NON-NLS-1$
			codeBuffers.instances.append("*/\n"); //$NON-NLS-1$
			codeBuffers.instances.append("/* WARNING: THIS METHOD WILL BE REGENERATED. */\n"); //$NON-NLS-1$
			codeBuffers.instances.append("public Shell get" + beanName + "(){\n"); //$NON-NLS-1$ //$NON-NLS-2$
			// The generated getter builds the shell only while its field is null, so later calls
			// return the same Shell and create no further Display.
			codeBuffers.instances.append("\tif(ivj" + beanName + "==null){\n"); //$NON-NLS-1$ //$NON-NLS-2$
			codeBuffers.instances.append("        try {\n");  //  catch block //$NON-NLS-1$
			codeBuffers.instances.append("\t\t\tDisplay display = new Display();\n");
			codeBuffers.instances.append("\t\t\tivj" + beanName + " = new Shell(display);\n"); //$NON-NLS-1$ //$NON-NLS-2$
			// The bounds come from the inherited locationX, locationY, width and height fields and
			// are printed as integer literals into the generated call.
			codeBuffers.instances.append("           ivj" + beanName + ".setBounds(" + this.locationX + ", " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ this.locationY + ", " + this.width + ", " + this.height + ");\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			
			generateStandardInstanceProperties_Colors();
			generateStandardInstanceProperties_Layout();
			generateEventToMethods();
			// set Location to mid of display
			int width = model.getSize().width;
			int height = model.getSize().height;

			codeBuffers.instances.append("\t         int height = java.awt.Toolkit.getDefaultToolkit().getScreenSize().height;\n"); //$NON-NLS-1$
			codeBuffers.instances.append("\t         int width  = java.awt.Toolkit.getDefaultToolkit().getScreenSize().width;\n"); //$NON-NLS-1$
			codeBuffers.instances.append("           ivj" + beanName + ".setLocation(width/2 - " + width + "/2, height/2 - " + height + "/2);\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			
			// user code begin {1}
			Generator.generateAllUserCode(codeBuffers, codeBuffers.instances, "// user code begin {1}", "get" + beanName, 1, 10); //$NON-NLS-1$ //$NON-NLS-2$
			// user code end
			
			codeBuffers.instances.append("        } catch (java.lang.Throwable ivjExc) {\n"); //$NON-NLS-1$
			
			// user code begin {2}
			Generator.generateAllUserCode(codeBuffers, codeBuffers.instances, "// user code begin {2}", "get" + beanName, 2, 10); //$NON-NLS-1$ //$NON-NLS-2$
			// user code end
			codeBuffers.instances.append("        handleException(ivjExc);\n"); //$NON-NLS-1$
			// These appends close the generated catch block, then the null check, then return the
			// field and end the getter.
			codeBuffers.instances.append("        }\n"); //$NON-NLS-1$
			codeBuffers.instances.append("\t}\n"); //$NON-NLS-1$
			codeBuffers.instances.append("\treturn ivj" + beanName + ";\n"); //$NON-NLS-1$ //$NON-NLS-2$
			codeBuffers.instances.append("}\n"); //$NON-NLS-1$
		} catch (Exception ex) {
			// A failure is reported only by this marker on standard output. Nothing is rethrown,
			// so the caller sees generate return normally.
			System.out.println("@@@"); //$NON-NLS-1$
		}
	}	
}
