/*
 * Generates code for an arbitrary bean, reusing the SWTGenerator flow but overriding how standard
 * instance properties are written. generate takes the class name from the model's beanClassName
 * property, then hands off to SWTGenerator.generate. The property step reads the inherited model
 * and size, colour, layout and text fields, chooses a target buffer and a receiver prefix, and
 * appends one setter line per property that applies to the model's type.
 */
package org.eclipse.v4all.generator.swtgenerator;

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

public class BEAN_Generator extends SWTGenerator{

	public BEAN_Generator( CodeBuffers codeBuffers, String className ) {
		super( codeBuffers, className );
	}
	public boolean isMainComponent() {
		return false;
	}
   public void getSpecificProperties(Editor_Model model) {
   }//>>>ENDOF: getSpecificProperties>>>
	protected void generateStandardInstanceProperties() {

		// InternalFrame_Model is excluded, so internal frames still get bounds and a name.
		boolean isFrame = model instanceof Frame_Model  && !( model instanceof InternalFrame_Model );
		boolean isBean = model instanceof BEAN_Model;

		StringBuffer propertiesBuffer = codeBuffers.instances;

		if ( isBean ) {
			Object value = model.properties.get( "beanVisual" );
			// Only an Integer 0 stops here, and then no property line at all is written; a missing
			// beanVisual or any other number goes on.
			if ( value != null && ( (Integer) value).intValue() == 0 ) return;
		}

		String localInstanceName = instanceName;
		
		// Main components other than frames write into initialize; since isMainComponent returns
		// false here, lines stay in instances.
		if (  isMainComponent() && !( model instanceof Frame_Model ) ) {
				propertiesBuffer = codeBuffers.initialize;
		}

		// Internal frames are tested first so they get their own prefix, e.g. beanName Inner gives
		// ivjInnerContentPane., while other frames share ivjFrameContentPane..
		if ( model instanceof InternalFrame_Model ) {
			  localInstanceName = "ivj" + beanName + "ContentPane.";
		}else if (  model instanceof Frame_Model ) {
				localInstanceName = "ivjFrameContentPane.";
		}

		// Frames, menu bars and menus get no size lines. Minimum size is always written; preferred
		// and maximum only when a dimension is nonzero, so preferredWidth 120 with height 0 still
		// yields Dimension(120, 0).
		if( !isFrame && !(  model instanceof MenuBar_Model ) && !(  model instanceof Menu_Model ) ) {
			propertiesBuffer.append(  "           " +  localInstanceName + "setBounds(" + locationX + ", " + locationY + ", " + width + ", " + height + ");\n" );
			if ( preferredHeight != 0 || preferredWidth != 0 ) propertiesBuffer.append(  "           " +  localInstanceName + "setPreferredSize(new java.awt.Dimension(" + preferredWidth + ", " + preferredHeight + "));\n" );
			propertiesBuffer.append(  "           " +  localInstanceName + "setMinimumSize(new java.awt.Dimension(" + minimumWidth + ", " + minimumHeight + "));\n" );
			if ( maximumHeight != 0 || maximumWidth != 0 ) propertiesBuffer.append(  "           " +  localInstanceName + "setMaximumSize(new java.awt.Dimension(" + maximumWidth + ", " + maximumHeight + "));\n" );
		}
		if ( !isFrame ) propertiesBuffer.append(  "           " +  localInstanceName + "setName(\"" + beanName + "\");\n" );
		propertiesBuffer.append(  "           " +  localInstanceName + "setBackground(new java.awt.Color(" + backgroundColor.red + ", " + backgroundColor.green + ", " + backgroundColor.blue + "));\n" );
		propertiesBuffer.append(  "           " +  localInstanceName + "setForeground(new java.awt.Color(" + foregroundColor.red + ", " + foregroundColor.green + ", " + foregroundColor.blue + "));\n" );

		if ( toolTipText != null && toolTipText.length() > 0 ) propertiesBuffer.append(  "           " +  localInstanceName + "setToolTipText(\"" + javaString(toolTipText) + "\");\n" );

		if (  model instanceof Container_Model ) {
			String l = "null";
			// Codes 1 to 8 and 10 pick a layout; any other value, including 0 and 9, leaves the
			// literal null, giving setLayout(null).
			switch ( layout ) {
				case 1:
					l = "new java.awt.BorderLayout()";
					break;
				case 2:
					l = "new javax.swing.BoxLayout(get" + beanName + "() , javax.swing.BoxLayout.X_AXIS)";
					break;
				case 3:
					l = "new java.awt.CardLayout()";
					break;
				case 4:
					l = "new java.awt.FlowLayout()";
					break;
				case 5:
					l = "new java.awt.GridBagLayout()";
					break;
				case 6:
					l = "new java.awt.GridLayout()";
					break;
				case 7:
					l = "new sun.awt.HorizBagLayout()";
					break;
				case 8:
					l = "new sun.awt.OrientableFlowLayout()";
					break;
				case 10:
					l = "new sun.awt.VerticalBagLayout()";
					break;
			}
			// Menu bars, menus and menu items get no layout line even as containers.
			if( !(  model instanceof MenuBar_Model ) && !(  model instanceof Menu_Model ) && !(  model instanceof MenuItem_Model ) )
				propertiesBuffer.append(  "           " +  localInstanceName + "setLayout(" + l + ");\n" );
		}

		if(  model instanceof Interface_Label ){

			String text = ( (Interface_Label)  model ).getText();
			// A single space counts as no text, so no setText is emitted.
			if( text.equals( " " ) ) text = "";
			if( text.length() > 0 ) propertiesBuffer.append(  "           " +  localInstanceName + "setText(\"" + javaString(text) + "\");\n" );

			String icon = ( (Interface_Label)  model ).getIconName();
			if( icon.length() > 0 ) propertiesBuffer.append(  "           " +  localInstanceName + "setIcon(new javax.swing.ImageIcon(getClass().getResource(\"" + icon + "\")));\n" );
		}
	}//>>>ENDOF: generateStandardInstanceProperties>>>
	public void generate(Editor_Model model) {
		// Set before super.generate so anything there reading className sees the bean's class
		// name, not the constructor argument.
		className = (String) ( (BEAN_Model) model ).properties.get( "beanClassName" );
		super.generate(model);
	}//>>>ENDOF: generate>>>

}//>>>ENDOF: BEAN_Generator>>>
