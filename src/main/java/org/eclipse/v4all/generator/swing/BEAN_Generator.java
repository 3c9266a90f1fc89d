/*
 * Writes the Swing source for a bean component into the shared code buffers. generate takes the
 * class to instantiate from the model's beanClassName, then runs the standard steps in order:
 * properties, main, field, constructor, instance head and creation, property setters, children and
 * tail. The property step writes bounds, size hints, name, colours, tooltip, layout, text and icon
 * calls. It picks a target prefix and a buffer by model type, and it skips non-visual beans.
 */
package org.eclipse.v4all.generator.swing;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.BEAN_Model;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.Frame_Model;
import org.eclipse.v4all.model.InternalFrame_Model;
import org.eclipse.v4all.model.MenuBar_Model;
import org.eclipse.v4all.model.MenuItem_Model;
import org.eclipse.v4all.model.Menu_Model;
import org.eclipse.v4all.model.base.Container_Model;
import org.eclipse.v4all.model.base.Interface_Label;

public class BEAN_Generator extends SwingGenerator {
/**
 * @param codeBuffers org.eclipse.v4all.generator.CodeBuffers
 * @param className java.lang.String
 */
public BEAN_Generator(CodeBuffers codeBuffers,String className) {
	super(codeBuffers,className);
}
	public boolean isMainComponent() {
		return (false);
	}
	public void getSpecificProperties(Editor_Model model) {
	}
	/**
	 * Writes the property setters of the instance; non-visual beans get none.
	 */
	protected void generateStandardInstanceProperties() 
	{
		
		// A Frame_Model that is also an InternalFrame_Model does not count as a frame here, so it
		// still gets bounds and a name setter.
		boolean bIsFrame = (model instanceof Frame_Model && !(model instanceof InternalFrame_Model));
		boolean bIsBean  = (model instanceof BEAN_Model);
		StringBuffer sb  = codeBuffers.instances;
		
		
		if (bIsBean) {
		    Integer objVisual = (Integer)model.properties.get("beanVisual");
		    
		    if (objVisual != null) {
		        // A beanVisual of 0 writes no setters at all; a missing value is treated as
		        // visual.
		        if (objVisual.intValue() == 0) return;
		    }
		}
		
		
		String codeName	 = this.instanceName;
		
		// isMainComponent returns false in this class, so only a subclass that returns true sends
		// these lines to the initialize buffer instead of instances.
		if (this.isMainComponent() && !(this.model instanceof Frame_Model) ) {
			sb	 = codeBuffers.initialize;
		}
		
		// Internal frames are tested first, so their setters target their own content pane, e.g.
		// ivjToolsContentPane. for beanName Tools.
		if (model instanceof InternalFrame_Model)
			codeName = "ivj" + beanName + "ContentPane.";
		else if (model instanceof Frame_Model)
			codeName = "ivjFrameContentPane.";
		
        if (!bIsFrame && !(this.model instanceof MenuBar_Model) && !(this.model instanceof Menu_Model) ) {
                
		sb.append("           " + codeName + "setBounds(" + this.locationX + ", " + this.locationY + ", " + this.width + ", " + this.height + ");\n");

		{
                  Class parentClass = model.getParent().getClass();
                // Size hints are skipped when the parent's runtime class is exactly Editor_Model;
                // subclasses of it still get them. Preferred and maximum sizes are written only if
                // a dimension is nonzero, e.g. 120 by 0 gives setPreferredSize(new
                // java.awt.Dimension(120, 0)), while the minimum size is written regardless of its
                // values.
                if (parentClass != Editor_Model.class) {
                    if (this.preferredHeight !=0 || this.preferredWidth!=0)
                        sb.append("           " + codeName + "setPreferredSize(new java.awt.Dimension(" + this.preferredWidth + ", " + this.preferredHeight + "));\n");
                    
                    sb.append("           " + codeName + "setMinimumSize(new java.awt.Dimension(" + this.minimumWidth + ", " + this.minimumHeight + "));\n");
                    
                    if (this.maximumHeight !=0 || this.maximumWidth!=0)
                        sb.append("           " + codeName + "setMaximumSize(new java.awt.Dimension(" + this.maximumWidth + ", " + this.maximumHeight + "));\n");
                }		
            }
        }
		
		if (!bIsFrame) {
			sb.append("           " + codeName + "setName(\"" + this.beanName + "\");\n");
		}
		
		sb.append("           " + codeName + "setBackground(new java.awt.Color(" + this.backgroundColor.red + ", " + this.backgroundColor.green + ", " + this.backgroundColor.blue + "));\n");
		sb.append("           " + codeName + "setForeground(new java.awt.Color(" + this.foregroundColor.red + ", " + this.foregroundColor.green + ", " + this.foregroundColor.blue + "));\n");
		// Tooltip text goes between the quotes escaped. Null or empty text writes no call.
		if (this.toolTipText!=null && this.toolTipText.length()>0) {
			sb.append("           " + codeName + "setToolTipText(\"" + javaString(this.toolTipText) + "\");\n");
		}

		if (this.model instanceof Container_Model) {
			String lay="null";
			// Codes without a case, such as 0 or 9, keep "null" and so give setLayout(null); code
			// 2 lays children along the X axis of the bean's own getter.
			switch (this.layout) {
				case 2:
					lay="new javax.swing.BoxLayout(get" + this.beanName + "() , javax.swing.BoxLayout.X_AXIS)";
					break;
				case 1:
					lay="new java.awt.BorderLayout()";
					break;
				case 3:
					lay="new java.awt.CardLayout()";
					break;
				case 4:
					lay="new java.awt.FlowLayout()";
					break;
				case 5:
					lay="new java.awt.GridBagLayout()";
					break;
				case 6:
					lay="new java.awt.GridLayout()";
					break;
				case 7:
					lay="new sun.awt.HorizBagLayout()";
					break;
				case 8:
					lay="new sun.awt.OrientableFlowLayout()";
					break;
				case 10:
					lay="new sun.awt.VerticalBagLayout()";
					break;
			}
			
			// Menu bars, menus and menu items get no setLayout call even when they are containers.
			if (!(this.model instanceof MenuBar_Model) && !(this.model instanceof Menu_Model) && !(this.model instanceof MenuItem_Model ) )
				sb.append("           " + codeName + "setLayout(" + lay + ");\n");
		}

		if (this.model instanceof Interface_Label) {
			String text=((Interface_Label)this.model).getText();
			// A single space counts as no text, so such a label writes no setText.
			if (text.equals(" ")) text="";
			if (text.length()>0) { 
				sb.append("           " + codeName + "setText(\"" + javaString(text) + "\");\n");
			}
			
			String icon=((Interface_Label)this.model).getIconName();
			// The icon name is loaded as a class-path resource of the generated class.
			if (icon.length()>0) {
				sb.append("           " + codeName + "setIcon(new javax.swing.ImageIcon(getClass().getResource(\"" + icon + "\")));\n");
			}
		}
	}
/**
 * Generates the code of the bean component.
 * 
 * @param model The model class to edit
 */
public void generate(Editor_Model model) {
	// The model must be a BEAN_Model. Its beanClassName is set before super.generate so that every
	// later step sees the bean's class.
	className=(String)((BEAN_Model)model).properties.get("beanClassName");
	
	super.generate(model);
	this.getStandardProperties(model);
	this.generateMain();
	this.getSpecificProperties(model);
	this.generateStandardField();
	this.generateStandardConstructor();
	this.generateStandardInstanceBasicHead();
	this.generateStandardInstanceCreate();
	this.generateStandardInstanceProperties();
	this.generateChildComponentsInstances(model);
	this.generateStandardInstanceTail();
}
}
