/*
 * Turns one editor model element into the text of an SWT Java class by appending pieces to the
 * shared CodeBuffers: fields, constructor, getter bodies in the instances buffer, event methods,
 * the main method and imports. A caller first stores the element with generate, and the superclass
 * and subclass property readers fill fields such as beanName, layout, bounds, colors and
 * parameters. The generate* helpers then read those fields and the model to write code. Every line
 * they write refers to the widget as "ivj" plus beanName. Imports are deduplicated through a
 * static repository that all generators share and that reset clears.
 */
package org.eclipse.v4all.generator.swtgenerator;

import java.util.Hashtable;
import java.util.List;

import org.eclipse.gef.examples.logicdesigner.model.LogicSubpart;
import org.eclipse.v4all.actions.GenerateCode_Action;
import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.generator.Generator;
import org.eclipse.v4all.generator.GeneratorInterface;
import org.eclipse.v4all.model.BEAN_Model;
import org.eclipse.v4all.model.EditableLabel_Model;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.Frame_Model;
import org.eclipse.v4all.model.METHOD_Model;
import org.eclipse.v4all.model.MenuBar_Model;
import org.eclipse.v4all.model.Menu_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;
import org.eclipse.v4all.model.base.Interface_Label;
import org.eclipse.v4all.model.connections.Connection_EventToMethod_Model;
import org.eclipse.v4all.model.properties.P_ID;

/** This is the general SWT Generator. The specialized SWT Generators are inheriting from here.
 * The main purpose of this class is to construct the instance part properties (text, name, font, bounds, etc.)
 * to reflect the urrent setting of the model.
 *
 */
public abstract class SWTGenerator extends Generator implements GeneratorInterface {
	/**
	 * Keys are "import " plus the package text; static, so one import is written only once across
	 * all generators and buffers until reset is called.
	 */
	protected static Hashtable repository;
	
	/**
	 * Always marks the API as SWT so the superclass helpers pick SWT output.
	 */
	public SWTGenerator( CodeBuffers codeBuffers, String className ) {
		super(codeBuffers, className);
		actualApiType = P_ID.V_API_SWT;
	}

	/**
	 * The parameters text is the SWT style expression that generateStandardInstanceCreate uses
	 * when it is given no explicit style.
	 */
	public SWTGenerator( CodeBuffers codeBuffers, String className, String parameters ) {
		super(codeBuffers, className, parameters);
		this.parameters = parameters;
		actualApiType = P_ID.V_API_SWT;
	}	
	//
	// instances part
	//
	/** In this method can be added all the children of model to the instances part of the model.
	 */
	public void generateChildComponentsInstances( Editor_Model model ) {
	}
	
	//    
	// helper methods needed for instances
	//
	protected void generateStandardInstanceTail() {
		// Delegates with the default API name "SWT" and no extra text.
		generateStandardInstanceTail("SWT", "");
	}

	protected void generateStandardInstanceTail(String addition) {
		generateStandardInstanceTail("SWT", addition);
	}

	protected void generateStandardInstanceTail(String api, String addition) {
		generateStandardInstanceTail_0(api, addition);
	}

	//
	// STANDARD FUNCTIONS used for generation
	// 
	
	// generates the main method to start the component as an application
	protected void generateMain( ) {

		// in the case we are not the main component do nothing.
		if (! isMainComponent()) return;
		// Default window title, replaced by the frame's own title when the model is a frame.
		String title = codeBuffers.getV4EName() + " Testframe";
		if (model instanceof Frame_Model) {
			title = ((Frame_Model) model).getTitle();
				
		}
		codeBuffers.main.append("/**" + "\n");
		codeBuffers.main.append(" * " + "main entrypoint - starts the part when it is run as an application" + "\n");
		codeBuffers.main.append(" * " + "@param args" + " " + "java.lang.String[]" + "\n");
		codeBuffers.main.append(" */" + "\n");
		codeBuffers.main.append(" " + "public static void main(java.lang.String[] args) {" + "\n");
		codeBuffers.main.append("    try {" + "\n");
		codeBuffers.main.append("        " + codeBuffers.getV4EName() + " a" + codeBuffers.getV4EName() + ";" + "\n");
		if (model instanceof Frame_Model) {
			// A frame is built through its title constructor, so the generated class needs no
			// Display or Shell here.
			codeBuffers.main.append("\t\ta" + codeBuffers.getV4EName() + " = new " + codeBuffers.getV4EName() + "(\"" +  title + "\");" + "\n");
		}
		else {
			// Any other main component gets its own Display and a FillLayout Shell sized from this
			// component's bounds, so it fills the test window.
			codeBuffers.main.append("\t\ta" + codeBuffers.getV4EName() + " = new " + codeBuffers.getV4EName() + "();" + "\n");
			codeBuffers.main.append("        Display display = new Display();" + "\n");
			codeBuffers.main.append("        Shell shell = new Shell(display);" + "\n");
			codeBuffers.main.append("        shell.setLayout(new FillLayout());" + "\n");
			codeBuffers.main.append("        shell.setBounds(" + locationX + ", " + locationY + ", " + width + ", " + height + ");" + "\n");			
		}
		// add the main code for the component.
		// Every component except methods, editable labels and beans is created through its getter.
		for( int i = 0; i < GenerateCode_Action.components.size(); i++ ) {
			// Walks the static component list of the whole generation run, not just this model's
			// children.
			if( GenerateCode_Action.components.get(i) instanceof Component_Model ) {
				Component_Model comp = (Component_Model) GenerateCode_Action.components.get(i);
				// These model types have no widget getter, so no call is emitted for them.
				if ( (GenerateCode_Action.components.get(i) instanceof METHOD_Model) ||
					 (GenerateCode_Action.components.get(i) instanceof EditableLabel_Model) ||
					 (GenerateCode_Action.components.get(i) instanceof BEAN_Model)
				   )
					continue;
				// A main component that is not a frame has a getter taking the shell as parent
				// (see generateStandardInstanceBasicHead), so it is called with the shell built
				// above.
				if ((comp.getIntegerProperty("mainComponent").intValue() == 1) && ! (comp instanceof Frame_Model)){
					codeBuffers.main.append("\t\ta" + codeBuffers.getV4EName() + ".get" + comp.getName() + "(shell);" + "\n");
				}
				else {
					codeBuffers.main.append("\t\ta" + codeBuffers.getV4EName() + ".get" + comp.getName() + "();" + "\n");
				}
			}
		}
		if (model instanceof Frame_Model) {
			// For a frame the shell is the frame bean itself: open it, pump events until it is
			// disposed, then dispose it.
			codeBuffers.main.append("\t\ta" + codeBuffers.getV4EName() + ".get" + beanName + "().open();"   + "\n");
			codeBuffers.main.append("\t\twhile (! a" + codeBuffers.getV4EName() + ".get" + beanName + "().isDisposed()) {"   + "\n");
			codeBuffers.main.append("\t\t\tif (! a" + codeBuffers.getV4EName() + ".get" + beanName + "().getDisplay().readAndDispatch())" + "\n");
			codeBuffers.main.append("\t\t\t\ta" + codeBuffers.getV4EName() + ".get" + beanName + "().getDisplay().sleep();" + "\n");
			codeBuffers.main.append("\t\t}" + "\n");
			codeBuffers.main.append("\t\ta" + codeBuffers.getV4EName() + ".get" + beanName + "().dispose();" + "\n");
		}
		else {
			// Centers the shell on screen, e.g. a 1024x768 screen and a 400x300 shell give
			// location (312, 234).
			codeBuffers.main.append("\t\tint height = java.awt.Toolkit.getDefaultToolkit().getScreenSize().height;"   + "\n");
			codeBuffers.main.append("\t\tint width  = java.awt.Toolkit.getDefaultToolkit().getScreenSize().width;"   + "\n");
			codeBuffers.main.append("\t\tshell.setLocation(width/2 - shell.getSize().x/2, height/2 - shell.getSize().y/2);"   + "\n");
			codeBuffers.main.append("\t\tshell.open();"   + "\n");
			codeBuffers.main.append("\t\twhile (! shell.isDisposed()) {"   + "\n");
			codeBuffers.main.append("\t\t\tif (! display.readAndDispatch())"   + "\n");
			codeBuffers.main.append("\t\t\t\tdisplay.sleep();" + "\n");
			codeBuffers.main.append("\t\t}" + "\n");
			codeBuffers.main.append("\t\tshell.dispose();" + "\n");
		}
		codeBuffers.main.append("    }" + "\n");
		codeBuffers.main.append("    catch (Throwable exception) {" + "\n");
		codeBuffers.main.append("        " + "System.err.println(\"Exception occurred in main() of javax.swing.JFrame\");" + "\n");
		codeBuffers.main.append("        " + "exception.printStackTrace(System.out);" + "\n");
		codeBuffers.main.append("    }" + "\n");
		codeBuffers.main.append(" }" + "\n");
		codeBuffers.main.append("" + "\n");
		codeBuffers.main.append("" + "\n");
	}      
	
	/**
	 * Returns the constructor argument that names the widget's parent; the parent must be either
	 * exactly Editor_Model or a Component_Model, since any other type fails the cast below.
	 */
	protected String getParentInstance() {
		String parentInstance = "";
		Editor_Model parent = model.getParent();
		((Component_Model) model).getBeanName();
		Class parentClass = parent.getClass();
		// a plain Editor_Model parent has no getter; the cast picks Shell(Shell, int) over
		// Shell(Display, int)
		if (parentClass == Editor_Model.class) return "(Shell) null";
		String name = ((Component_Model) parent).getName();
		// A blank parent name yields a plain null parent; otherwise the parent's generated getter
		// is called, e.g. name "Panel1" gives "getPanel1()".
		if (name.trim().equals(""))
			parentInstance = "null";
		else
			parentInstance = "get" + name + "()";
		return parentInstance;
	}
	
	protected void generateStandardInstanceCreate() {
		generateStandardInstanceCreate(null);
	}

	/**
	 * Emits the constructor call; a null secondParm means the generator's own parameters are used,
	 * and a null result means no constructor line is written at all.
	 */
	protected void generateStandardInstanceCreate(String secondParm) {
		String parm;
		
		if (secondParm == null) 
			parm = parameters;
		else
			parm = secondParm;
		
		if (parm != null) {
			if (model instanceof Component_Model) {
				Component_Model component = (Component_Model) model;
				// Border value 3 forces SWT.BORDER into the style: "" becomes "SWT.BORDER",
				// "SWT.MULTI" becomes "SWT.MULTI | SWT.BORDER", and text already containing
				// SWT.BORDER is left alone.
				boolean etchedBorder = (component.getIntegerProperty("border").intValue() == 3);
				if (etchedBorder) {
					if (parm.trim().length() == 0) 
						parm = "SWT.BORDER";
					else if (parm.indexOf("SWT.BORDER") == -1)
						parm = parm + " | SWT.BORDER";
				}
			}
			String parentInstance = getParentInstance();
			// A main non-frame component is created inside the getter that receives "Shell shell",
			// so its parent is that parameter.
			if (isMainComponent() && !(model instanceof Frame_Model)) {
				parentInstance = "shell";
			}
			// An empty style becomes SWT.NULL because SWT widget constructors always need a style
			// argument.
			if (parm.length() > 0)
				codeBuffers.instances.append("           " + "ivj" + beanName + " = new " + className + "(" + parentInstance + ", " + parm + ");" + "\n" );
			else
				codeBuffers.instances.append("           " + "ivj" + beanName + " = new " + className + "(" + parentInstance + ", SWT.NULL);" + "\n" );
		} 
	}  

	/**
	 * Writes the visual properties in a fixed order: text and icon, font, bounds with layout data,
	 * then colors.
	 */
	protected void generateStandardInstanceProperties() {
		boolean isBean = model instanceof BEAN_Model;
		if (isBean) {
			// A bean whose beanVisual is 0 is not visual, so none of the widget setters below
			// apply; a missing value counts as visual.
			Object value = model.properties.get("beanVisual");
			if (value != null && ((Integer) value).intValue() == 0)
				return;
		}
		// set the text and icon
		generateStandardInstanceProperties_Text();
		// set the font
		generateStandardInstanceProperties_Font();
		// set the bounds
		generateStandardInstanceProperties_Bounds();
		// set the colors 
		generateStandardInstanceProperties_Colors();
	}
	
	/**
	 * Bounds are skipped for menus and for layout values 4, 5 and 6, where the layout places the
	 * widget; layout data is written in every case.
	 */
	protected void generateStandardInstanceProperties_Bounds() {
		StringBuffer propertiesBuffer = codeBuffers.instances;
		// set the location and dimension
		if (!(model instanceof MenuBar_Model || model instanceof Menu_Model) && layout != 4 && layout != 6 && layout != 5)
			propertiesBuffer.append("           " + instanceName + "setBounds(" + locationX + ", " + locationY + ", " + width + ", " + height + ");" + "\n");
		// sets the layout data
		generateLayoutData();
	}
	
	protected void generateStandardInstanceProperties_Font() {
		StringBuffer propertiesBuffer = codeBuffers.instances;
		// set the font
		if (model instanceof Interface_Label) {
			// Only the family name is kept, e.g. "Arial, 12" gives "Arial".
			String fontName = ((Component_Model) model).getStringProperty("font");
			int pos = fontName.indexOf(",");
			if (pos != -1)
				fontName = fontName.substring(0, pos).trim();
			int height = ((Component_Model) model).getFontSize();
			int fontType = ((Component_Model) model).getFontType();
			String style = "SWT.NONE";
			// Font type 1 is bold, 2 italic, 3 both; any other value keeps SWT.NONE.
			switch (fontType) {
  			case 1:
  				style = "SWT.BOLD";
  				break;
  			case 2:
  				style = "SWT.ITALIC";
  				break;
  			case 3:
  				style = "SWT.BOLD | SWT.ITALIC";
  				break;
			}
 			// An empty font name means no font code is written, so the widget keeps the platform
 			// default.
 			if (fontName.length() > 0) {
 				propertiesBuffer.append("           " + "FontData fontData = new FontData();" + "\n");
 				propertiesBuffer.append("           " + "fontData.setName(\"" + fontName + "\");" + "\n");
 				propertiesBuffer.append("           " + "fontData.setStyle(" + style + ");" + "\n");
 				propertiesBuffer.append("           " + "fontData.setHeight(" + height + ");" + "\n");
 				propertiesBuffer.append("           " + instanceName + "setFont(new Font(null, fontData));" + "\n");
 			}
		}
	}

	protected void generateStandardInstanceProperties_Text() {
		StringBuffer propertiesBuffer = codeBuffers.instances;
		if( model instanceof Interface_Label ) {
			// set the text
			String text = ((Interface_Label) model).getText();
			// A single space is treated as no text, so no setText call is emitted for it.
			if (text.equals(" ")) text = "";
			if( text.length() > 0 ) {
				// Escaped for the string literal; line breaks become \n escapes, so the generated
				// string literal stays on one line.
				text = javaString(text);
				propertiesBuffer.append("           " + instanceName + "setText(\"" + text + "\");" + "\n");
			}
			// set the icon
			String icon = ((Interface_Label) model).getIconName();
			// The icon is loaded as a resource relative to the generated class, so the name must
			// resolve on that class's classpath.
			if( icon.length() > 0 ) {
				propertiesBuffer.append("           " + instanceName + "setImage(new Image(null, getClass().getResourceAsStream(\"" + icon + "\")));" + "\n");
			}
		}
	}
	
	protected void generateStandardInstanceProperties_Colors() {
		// RGB 204,204,204 counts as the default gray, and no setBackground is written for it.
		boolean standardBackgroundColor_parent = (parentBackgroundColor_red == 204 && parentBackgroundColor_green == 204 && parentBackgroundColor_blue == 204);
		boolean standardBackgroundColor        = (backgroundColor_red        == 204 && backgroundColor_green        == 204 && backgroundColor_blue        == 204);
		// A non-opaque widget takes the parent's background to look transparent; an opaque one
		// uses its own color.
		if (! isOpaque) {
			if (! standardBackgroundColor_parent) 
				codeBuffers.instances.append("           " + "ivj" + beanName + ".setBackground(new Color(null, " + parentBackgroundColor.red + ", " + parentBackgroundColor.green + ", " + parentBackgroundColor.blue + "));" + "\n");
		} 
		else {
			if (! standardBackgroundColor) 
				codeBuffers.instances.append("           " + "ivj" + beanName + ".setBackground(new Color(null, " + backgroundColor.red + ", " + backgroundColor.green + ", " + backgroundColor.blue + "));" + "\n");
		}
		// set the foreground color		
		codeBuffers.instances.append("           " + "ivj" + beanName + ".setForeground(new Color(null, " + foregroundColor.red + ", " + foregroundColor.green + ", " + foregroundColor.blue + "));" + "\n");
	}
	
	/** This method will generate the layout for all container objects. It only
	 * generates a layout for the layout types 2, 4, 5 and 6. For the other types
	 * the children are placed by their x,y coordinates.
	 * 
	 */
	protected void generateStandardInstanceProperties_Layout() {
		// Only containers get a layout; margins come from the left and top margin values and
		// spacing is fixed at 4 pixels.
		if( model instanceof Container_Model ) {
			Container_Model container = (Container_Model) model;			
			// generate the layout
			if ((layout == 5 || layout == 6)) { 
				codeBuffers.instances.append("           " + "GridLayout l = new GridLayout();" + "\n");
				codeBuffers.instances.append("           " + "l.marginWidth = " + margin.left + ";" + "\n");
				codeBuffers.instances.append("           " + "l.marginHeight = " + margin.top + ";" + "\n");
				codeBuffers.instances.append("           " + "l.horizontalSpacing = " + 4 + ";" + "\n");
				codeBuffers.instances.append("           " + "l.verticalSpacing = " + 4 + ";" + "\n");
				codeBuffers.instances.append("           " + "l.numColumns = " + numberOfColumns + ";" + "\n");
				codeBuffers.instances.append("           " + "ivj" + beanName + ".setLayout(l);" + "\n");
			}
			else if(layout == 2 || layout == 4) {
				// one column per child
				numberOfColumns = container.getChildren().size();
				codeBuffers.instances.append("           " + "GridLayout l = new GridLayout();" + "\n");
				codeBuffers.instances.append("           " + "l.marginWidth = " + margin.left + ";" + "\n");
				codeBuffers.instances.append("           " + "l.marginHeight = " + margin.top + ";" + "\n");
				codeBuffers.instances.append("           " + "l.horizontalSpacing = " + 4 + ";" + "\n");
				codeBuffers.instances.append("           " + "l.verticalSpacing = " + 4 + ";" + "\n");
				codeBuffers.instances.append("           " + "l.numColumns = " + numberOfColumns + ";" + "\n");
				codeBuffers.instances.append("           " + "ivj" + beanName + ".setLayout(l);" + "\n");
			}
		} 
	}

	/**
	 * Writes GridData only when the parent container uses layout 5 or 6, matching the GridLayout
	 * emitted for those values.
	 */
	protected void generateLayoutData() {
		// get the layout data from the parent
		Editor_Model parent = model.getParent();
		if( parent instanceof Container_Model ) {
			Container_Model container = (Container_Model) parent;
			String parms = "SWT.NONE";
			if( container.getIntegerProperty("layout").intValue() == 5 ||
                container.getIntegerProperty("layout").intValue() == 6) { 
                // A child whose own layout is 4 gets no fill flags and is centered both ways; this
                // changes the generator's fill and alignment fields, not just this call.
                if (layout == 4) {
                	fill = -1;
                	horizontalAlignement = 1;
                	verticalAlignement = 1;
                }
				// Flags accumulate from SWT.NONE, e.g. fill 2, horizontal 0, vertical 1 and
				// weightX 1 give "SWT.NONE | GridData.HORIZONTAL_ALIGN_FILL |
				// GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER |
				// GridData.GRAB_HORIZONTAL".
				if (fill == 1) parms += " | GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL";
				if (fill == 2) parms += " | GridData.HORIZONTAL_ALIGN_FILL";
				if (fill == 3) parms += " | GridData.VERTICAL_ALIGN_FILL";
				if (horizontalAlignement == 1) parms += " | GridData.HORIZONTAL_ALIGN_CENTER";
				if (horizontalAlignement == 0) parms += " | GridData.HORIZONTAL_ALIGN_BEGINNING";
				if (horizontalAlignement == 2) parms += " | GridData.HORIZONTAL_ALIGN_END";
				if (verticalAlignement   == 1) parms += " | GridData.VERTICAL_ALIGN_CENTER";
				if (verticalAlignement   == 0) parms += " | GridData.VERTICAL_ALIGN_BEGINNING";
				if (verticalAlignement   == 2) parms += " | GridData.VERTICAL_ALIGN_END";
				// Any nonzero weight makes the cell take extra space in that direction.
				if (weightX != 0) parms += " | GridData.GRAB_HORIZONTAL";
				if (weightY != 0) parms += " | GridData.GRAB_VERTICAL";
				codeBuffers.instances.append("           " + "ivj" + beanName + ".setLayoutData(new GridData(" + parms + "));" + "\n");
			}
		}
	}

	/**
	 * Static because it writes one shared handler into the main buffer, not per component.
	 */
	public static void generateHandleException(CodeBuffers v4allCodeBuffers) {
		v4allCodeBuffers.mainBuffer.append("\n");
		v4allCodeBuffers.mainBuffer.append("/**" + "\n");
		v4allCodeBuffers.mainBuffer.append("* Called whenever the part throws an exception." + "\n");
		v4allCodeBuffers.mainBuffer.append("* @param exception java.lang.Throwable" + "\n");
		v4allCodeBuffers.mainBuffer.append("*/" + "\n");
		v4allCodeBuffers.mainBuffer.append("private void handleException(java.lang.Throwable exception) {" + "\n");
		v4allCodeBuffers.mainBuffer.append("\t/* Uncomment the following lines to print uncaught exceptions to stdout */" + "\n");
		v4allCodeBuffers.mainBuffer.append("    // System.out.println(\"--------- UNCAUGHT EXCEPTION ---------\")" + ";" + "\n");
		v4allCodeBuffers.mainBuffer.append("    // exception.printStackTrace(System.out)" + ";" + "\n");
		v4allCodeBuffers.mainBuffer.append("}" + "\n");
		v4allCodeBuffers.mainBuffer.append("\n");
	}

	protected void generateStandardInstanceBasicHead() {
		// A main non-frame component gets a plain getter and also a getter taking the shell, which
		// generateMain and generateStandardInstanceCreate rely on.
		if (isMainComponent() && ! (model instanceof Frame_Model)) {
			generateSimpleGet();
			generateStandardInstanceBasicHead_1("Shell shell");
		}  
		else {
			generateStandardInstanceBasicHead_0();
		}
	}
	
	/** This method generates a constructor for the instance.
	 */
	protected void generateStandardConstructor() {
		// Only the main component gets a no-argument constructor, which calls initialize().
		if (isMainComponent()) {
			codeBuffers.constructors.append("/**" + "\n");
			codeBuffers.constructors.append("* " + codeBuffers.getV4EName() + " constructor comment." + "\n");
			codeBuffers.constructors.append("*/" + "\n");
			codeBuffers.constructors.append("" + "public " + codeBuffers.getV4EName() + "() {" + "\n");
			codeBuffers.constructors.append("    super()"  + ";" + "\n");
			codeBuffers.constructors.append("    initialize()"  + ";" + "\n");
			codeBuffers.constructors.append("}" + "\n");
		}
	}

	/** This method generates a field for the instance.
	 */
	protected void generateStandardField() {
		// The "ivj" prefix must match instanceName and the names used in every generated setter
		// call.
		codeBuffers.fields.append("private " + className + " " + "ivj" + beanName + " = null" + ";" + "\n");
	}
	
	/** This method will get the general properties of the component.
	 */
	protected void getStandardProperties( Editor_Model model ) {
		// always call super !
		super.getStandardProperties(model);
		
		// Built after the superclass call so it uses the beanName left by that call; the trailing
		// dot lets helpers append method names directly.
		instanceName = "ivj" + beanName + ".";			
	}
	
	public boolean isMainComponent() {
		if( model instanceof Component_Model ) {
			// The mainComponent property value 1 marks the main component; all other values and
			// non-component models count as not main.
			if( ((Component_Model) model).getMainComponent().intValue() == 1)
				return true;
			else
				return false;
		} 
		return false;
	}
	
	public abstract void getSpecificProperties( Editor_Model model );

	/**
	 * Only stores the model; every generate* helper reads this field, so it must be called before
	 * them.
	 */
	public void generate(Editor_Model model) {
		this.model = model;    
	}

	protected void generateEventToMethods() {
		// Each call maps the event ids to one SWT listener; the handler names line up index by
		// index with the event ids, and an empty adapter name means the generated class implements
		// the listener itself.
		generateEventMethod(model,
				new int[] { P_ID.V_EVENT_ACTION_PERFORMED, P_ID.V_EVENT_DEFAULT_ACTION_PERFORMED },
				"SelectionEvent",
				"SelectionListener",
				"SelectionAdapter",
				new String[] {"widgetSelected", "widgetDefaultSelected"});

		generateEventMethod(model,
				new int[] { P_ID.V_EVENT_MOUSE_ENTERED, P_ID.V_EVENT_MOUSE_EXITED, P_ID.V_EVENT_MOUSE_HOVER },
				"MouseEvent",
				"MouseTrackListener",
				"MouseTrackAdapter",
				new String[] {"mouseEnter", "mouseExit", "mouseHover"});

		generateEventMethod(model,
				new int[] { P_ID.V_EVENT_KEY_PRESSED, P_ID.V_EVENT_KEY_RELEASED, P_ID.V_EVENT_KEY_TYPED },
				"KeyEvent",
				"KeyListener",
				"KeyAdapter",
				new String[] {"keyPressed", "keyReleased", "keyPressed"});

		generateEventMethod(model,
				new int[] { P_ID.V_EVENT_KEY_TRAVERSED },
				"TraverseEvent",
				"TraverseListener",
				"",
				new String[] {"keyTraversed"});

		generateEventMethod(model,
				new int[] { P_ID.V_EVENT_CONTROL_MOVED, P_ID.V_EVENT_CONTROL_RESIZED },
				"ControlEvent",
				"ControlListener",
				"ControlAdapter",
				new String[] {"controlMoved", "controlResized"});

		generateEventMethod(model,
				new int[] { P_ID.V_EVENT_ARMED },
				"ArmEvent",
				"ArmListener",
				"",
				new String[] {"widgetArmed"});

		generateEventMethod(model,
				new int[] { P_ID.V_EVENT_DISPOSE },
				"DisposeEvent",
				"DisposeListener",
				"",
				new String[] {"widgetDisposed"});

		generateEventMethod(model,
				new int[] { P_ID.V_EVENT_FOCUS_GAINED, P_ID.V_EVENT_FOCUS_LOST },
				"FocusEvent",
				"FocusListener",
				"FocusAdapter",
				new String[] {"focusGained", "focusLost"});

		generateEventMethod(model,
				new int[] { P_ID.V_EVENT_HELP },
				"HelpEvent",
				"HelpListener",
				"",
				new String[] {"helpRequested"});

		generateEventMethod(model,
				new int[] { P_ID.V_EVENT_MENU_HIDDEN, P_ID.V_EVENT_MENU_SHOWN },
				"MenuEvent",
				"MenuListener",
				"MenuAdapter",
				new String[] {"menuHidden", "menuShown"});

		generateEventMethod(model,
				new int[] { P_ID.V_EVENT_MODIFY_TEXT },
				"ModifyEvent",
				"ModifyListener",
				"",
				new String[] {"modifyText"});

		generateEventMethod(model,
				new int[] { P_ID.V_EVENT_MOUSE_MOVED },
				"MouseEvent",
				"MouseMoveListener",
				"",
				new String[] {"mouseMove"});

		generateEventMethod(model,
				new int[] { P_ID.V_EVENT_WINDOWS_ACTIVATED, P_ID.V_EVENT_WINDOWS_CLOSED, P_ID.V_EVENT_WINDOWS_DEACTIVATED, P_ID.V_EVENT_WINDOWS_DEICONIFIED, P_ID.V_EVENT_WINDOWS_ICONIFIED },
				"ShellEvent",
				"ShellListener",
				"ShellAdapter",
				new String[] {"shellActivated", "shellClosed", "shellDeactivated", "shellDeiconified", "shellIconified"});

		generateEventMethod(model,
				new int[] { P_ID.V_EVENT_TREE_COLLAPSED, P_ID.V_EVENT_TREE_EXPANDED },
				"TreeEvent",
				"TreeListener",
				"TreeAdapter",
				new String[] {"treeCollapsed", "treeExpanded"});

		generateEventMethod(model,
				new int[] { P_ID.V_EVENT_VERIFY_TEXT },
				"VerifyEvent",
				"VerifyListener",
				"",
				new String[] {"verifyText"});
	}
	
	/**
	 * Scans the model's outgoing event-to-method connections and, for each whose event id is in
	 * events, registers a listener that calls the target method.
	 */
	private void generateEventMethod( Editor_Model model, int events[], String eventName, String listener, String adapter, String imps[] ) {
		List source = model.getSourceConnections();
		if (source != null) {
			for( int i = 0; i < source.size(); i++ ) {
				if( source.get(i) instanceof Connection_EventToMethod_Model ) {
					Connection_EventToMethod_Model eventConnection = (Connection_EventToMethod_Model) source.get(i);
					LogicSubpart target = eventConnection.getTarget();
					if( target != null && target instanceof METHOD_Model ) {
						METHOD_Model method    = (METHOD_Model) target;
						// The connection's "v4all_events" value is compared with each id in events
						// to select the handler name at the same index.
						int event      = eventConnection.getIntegerProperty("v4all_events");
						String methodName = method.getStringProperty("methodName");
						boolean eventFound = false;
						for( int j = 0; j < events.length; j++ ) {
							if( event == events[j]) {
								addImport(codeBuffers, "org.eclipse.swt.events.*");
								
								// Only the first matching id per connection writes a registration,
								// so one connection yields one listener.
								if (! eventFound) {
									// Without an adapter the generated class is registered with
									// "this", the handler goes into the methods buffer and the
									// listener interface is added to the class's implemented
									// types.
									if (adapter.equals("")) {
										codeBuffers.instances.append("           " + "ivj" + beanName + ".add" + listener + " (this);" + "\n");
										codeBuffers.methods.append("    " + "public void " + imps[j] + " (" + eventName + " e) {" + "\n");
										codeBuffers.methods.append("        " + methodName + "();" + "\n");
										generateUserCode(codeBuffers, codeBuffers.methods, "// user code begin {3}", P_ID.V_API_SWT, "ivj" + beanName + ".addSelectionListener", 1, 8); 
										codeBuffers.methods.append("    " + "};" + "\n");
										addImplementor(listener);
									}
									else {
										// With an adapter an anonymous subclass is opened here and
										// closed with "});" after the loop.
										codeBuffers.instances.append("           " + "ivj" + beanName + ".add" + listener + " (new " + adapter + " () {" + "\n");
										codeBuffers.instances.append("           \t" + "public void " + imps[j] + " (" + eventName + " e) {" + "\n");
										codeBuffers.instances.append("                " + methodName + "();" + "\n");
										generateUserCode(codeBuffers, codeBuffers.instances, "// user code begin {3}", P_ID.V_API_SWT, "get" + beanName, 3, 16); 
										codeBuffers.instances.append("              " + "};" + "\n");
									}
									eventFound = true;
								}
								
								// write the method code, once for a method several connections lead to
								if (codeBuffers.methods.indexOf("    " + "public void " + methodName + "(){") == -1) {
									codeBuffers.methods.append("    " + "public void " + methodName + "(){" + "\n");
									generateAllUserCode(codeBuffers, codeBuffers.methods, "// user code begin {1}", "public void " + methodName, 1, 4);
									codeBuffers.methods.append("    " + "}" + "\n");
								}
							}
						}
						
						if (eventFound && ! adapter.equals(""))
							codeBuffers.instances.append("           " + "});" + "\n");	
					}
				}
			}
		}
	}

	public static void reset() {
		// Must run before addImport, which reads repository; also clears the imports remembered
		// from earlier runs.
		repository = new Hashtable<String,String>();
	}
	
	public static void addImport(CodeBuffers codeBuffers, String imp) {
		// Null or empty import text is ignored; otherwise the import is written the first time it
		// is seen since the last reset.
		if (imp != null && imp.length() > 0) {
			if (repository.get("import " + imp) == null) {
				repository.put("import " + imp, "1");
				codeBuffers.imports.append("import " + imp + ";\n");
			}
		}
	}
}
