/*
 * Generates the Java source of a Swing applet from an editor model by appending text to the shared
 * CodeBuffers: a standalone main method, a content pane built on first use, look-and-feel setup,
 * getAppletInfo and init. generate runs the base SwingGenerator pass first, then reads the
 * standard properties, then fills the main, fields, instances, initialize and miscCode buffers in
 * that order. The content-pane getter text opened here is continued by the inherited generate*
 * helpers, so those calls must keep their place in the sequence. When the parent editor model's
 * runtimeSupport property is 1, it also writes a runtime section. That section creates or loads a
 * GuiFacade, registers the visual components with it and wires it to a business-services class
 * named in the editor properties. Any Exception thrown after the runtime flag is read is logged
 * through V4ALLPlugin and not rethrown, so the buffers can be left partly written.
 */
package org.eclipse.v4all.generator.swing;

import java.util.List;

import org.eclipse.v4all.V4ALLPlugin;
import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.model.Applet_Model;
import org.eclipse.v4all.model.BEAN_Model;
import org.eclipse.v4all.model.EditableLabel_Model;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.FACTORY_Model;
import org.eclipse.v4all.model.METHOD_Model;
import org.eclipse.v4all.model.Menu_Model;
import org.eclipse.v4all.model.VARIABLE_Model;
import org.eclipse.v4all.model.base.Component_Model;

public class Applet_Generator extends SwingGenerator {
	
	private String title = "";

	  /**
	   * Generated text goes into the buffers that the superclass holds as codeBuffers; className
	   * is passed on unchanged.
	   */
	  public Applet_Generator(CodeBuffers buffers,String className) {
	    super(buffers,className);
	  }
	    
	/**
	 * Adds no applet-specific properties here; the one applet setting this class uses,
	 * windowStyleUI, is read directly inside generate.
	 */
	public void getSpecificProperties(Editor_Model parent){
	}
		  
	/**
	 * Builds the whole applet in one pass. It depends on the inherited beanName, width and height
	 * fields and on the generate* helpers that continue the instances text it starts.
	 */
	public void generate(Editor_Model model) {
		
		// The base pass runs before any applet-specific text, so whatever it appends comes ahead
		// of the text below in each buffer.
		super.generate(model);
		
		// The editor model holds both the runtime-support settings and the list of child
		// components walked in the runtime section.
		Editor_Model parent = model.getEditor_Model();
		
		// Read before the try block, so a missing or non-Integer runtimeSupport property throws
		// out of generate instead of being logged. Only the value 1 turns runtime support on; 0 or
		// any other number leaves it off.
		boolean runtime = (((Integer)parent.properties.get("runtimeSupport")).intValue() == 1);
		
		try{
				
			// Called before any buffer is written, so the standard properties it reads are in
			// place for every append that follows.
			getStandardProperties(model);
		
		title = "TestApplet";
		
		// The emitted main lets the applet run as a desktop program. It loads the class named
		// packageName plus V4EName through Class.forName, creates it with
		// java.beans.Beans.instantiate, puts it in the centre of a JFrame and exits the JVM when
		// the window closes.
		codeBuffers.main.append("public static void main(java.lang.String[] args) {\n");
		codeBuffers.main.append("\ttry {\n");
		codeBuffers.main.append("\t\tjavax.swing.JFrame frame = new javax.swing.JFrame();\n");
		// With V4EName "MyApplet" this emits the local declaration "MyApplet aMyApplet;", and the
		// later lines refer to that same aMyApplet variable.
		codeBuffers.main.append("\t\t"+codeBuffers.getV4EName()+" a"+codeBuffers.getV4EName()+";\n");
		codeBuffers.main.append("\t\tClass iiCls = Class.forName(\""+codeBuffers.packageName+"."+codeBuffers.getV4EName()+"\");\n");
		codeBuffers.main.append("\t\tClassLoader iiClsLoader = iiCls.getClassLoader();\n");
		codeBuffers.main.append("\t\ta"+codeBuffers.getV4EName()+" = ("+codeBuffers.getV4EName()+")java.beans.Beans.instantiate(iiClsLoader,\""+codeBuffers.packageName+"."+ codeBuffers.getV4EName()+"\");\n");
		codeBuffers.main.append("\t\tframe.getContentPane().add(\"Center\", a"+codeBuffers.getV4EName() + ");\n");
		codeBuffers.main.append("\t\tframe.setSize(a"+codeBuffers.getV4EName()+".getSize());\n");
		codeBuffers.main.append("\t\tframe.addWindowListener(new java.awt.event.WindowAdapter() {\n");
		codeBuffers.main.append("\t\t\tpublic void windowClosing(java.awt.event.WindowEvent e) {\n");
		codeBuffers.main.append("\t\t\t\tSystem.exit(0);\n");
		codeBuffers.main.append("\t\t\t};\n");
		codeBuffers.main.append("\t\t});\n");
		codeBuffers.main.append("\t\tframe.show();\n");
		// The frame is first sized to the applet and then grown by its insets, so the content area
		// keeps the applet's size. For a 426x240 applet with insets of 30 top and 8 on the other
		// sides, the frame becomes 442x278.
		codeBuffers.main.append("\t\tjava.awt.Insets insets = frame.getInsets();\n");
		codeBuffers.main.append("\t\tframe.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);\n");
		codeBuffers.main.append("\t\tframe.setVisible(true);\n");
		codeBuffers.main.append("\t} catch (Throwable exception) {\n");
		codeBuffers.main.append("\t\tSystem.err.println(\"Exception occurred in main() of javax.swing.JApplet\");\n");
		codeBuffers.main.append("\t\texception.printStackTrace(System.out);\n");
		codeBuffers.main.append("\t}\n");
		codeBuffers.main.append("}\n");
		
		
		codeBuffers.fields.append("\n"); 
		codeBuffers.fields.append("\n"); 
		// Declares the content-pane field. With beanName "Main" it becomes ivjMainContentPane, and
		// it starts null so that the getter below can build the panel on first use.
		codeBuffers.fields.append( "private javax.swing.JPanel ivj"+beanName+"ContentPane = null;\n");
		codeBuffers.fields.append("\n"); 
		codeBuffers.fields.append("\n"); 
		
		codeBuffers.instances.append( "/**\n");
		codeBuffers.instances.append( "* Return the "+beanName+"ContentPane property value.\n");
		codeBuffers.instances.append( "* @return javax.swing.JPanel\n");
		codeBuffers.instances.append( "*/\n");
		codeBuffers.instances.append( "/* WARNING: THIS METHOD WILL BE REGENERATED. */\n");
		// Opens the getter for the content pane, then its if and try blocks. None of these braces
		// is closed in this method; the helper calls that follow append the rest of the body, so
		// nothing may be written to instances in between.
		codeBuffers.instances.append( "private javax.swing.JPanel get"+beanName+"ContentPane() {\n");
		codeBuffers.instances.append( "    if (ivj"+beanName+"ContentPane == null) {\n");
		codeBuffers.instances.append(  "        try {\n");
		codeBuffers.instances.append(  "           ivj"+beanName+"ContentPane = new javax.swing.JPanel();\n");
		codeBuffers.instances.append(  "           ivj"+beanName+"ContentPane.setName(\""+beanName+"ContentPane\");\n");
		
		// Continues the open getter body with the standard property setters, then with the child
		// components' instance code, in that order.
		generateStandardInstanceProperties();
		generateChildComponentsInstances(model);
		
		// standard tail for Instances and adding Listeners
		generateStandardInstanceTail("ContentPane");
		
		// Written to the initialize buffer, so the generated initialize code sizes the applet from
		// the model's width and height. It then installs the content pane through its getter,
		// which creates the panel on the first call.
		codeBuffers.initialize.append("        setSize("+width+", "+height+");\n");
		codeBuffers.initialize.append("        setContentPane(get"+beanName+"ContentPane());\n");
		
			   // WindowsStyle
	   int windowsStyle = ((Applet_Model)model).getIntegerProperty("windowStyleUI");
	   // Maps windowStyleUI to a look-and-feel class: 0 selects Motif, 1 Windows and 2 Metal. Any
	   // other value keeps the Metal default set here.
	   String plaf = "javax.swing.plaf.metal.MetalLookAndFeel";
	   switch(windowsStyle){
		 case 0:plaf = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";break;
		 case 1:plaf = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";break;
		 case 2:plaf = "javax.swing.plaf.metal.MetalLookAndFeel";break;
	   }
	   // The chosen class name is emitted as a string literal. The generated code then calls
	   // UIManager.setLookAndFeel with it, followed by SwingUtilities.updateComponentTreeUI on the
	   // applet, so components that already exist are repainted with the new look.
	   codeBuffers.initialize.append("        String plaf = \""+plaf+"\";\n\n");
	   
	   codeBuffers.initialize.append("        try{\n");
	   codeBuffers.initialize.append("        	javax.swing.UIManager.setLookAndFeel(plaf);\n");
	   codeBuffers.initialize.append("        	javax.swing.SwingUtilities.updateComponentTreeUI(this);\n");
	   codeBuffers.initialize.append("        }\n");
	   // The four checked exceptions that UIManager.setLookAndFeel(String) can throw are caught
	   // with empty handlers. A look and feel that is not available therefore leaves the current
	   // one in place without any message.
	   codeBuffers.initialize.append("        catch(javax.swing.UnsupportedLookAndFeelException ex1){\n");
	   codeBuffers.initialize.append("        	// System.out.println(ex1);\n");
	   codeBuffers.initialize.append("        }\n");
	   codeBuffers.initialize.append("        catch(ClassNotFoundException ex2){\n");
	   codeBuffers.initialize.append("        	// System.out.println(ex2);\n");
	   codeBuffers.initialize.append("        }\n");
	   codeBuffers.initialize.append("        catch(InstantiationException ex3){\n");
	   codeBuffers.initialize.append("        	// System.out.println(ex3);\n");
	   codeBuffers.initialize.append("        }\n");
	   codeBuffers.initialize.append("        catch(IllegalAccessException ex4){\n");
	   codeBuffers.initialize.append("        	// System.out.println(ex4);\n");
	   codeBuffers.initialize.append("        }\n");
		
		
		// The generated getAppletInfo returns the V4EName followed by fixed template text; no
		// model property feeds it.
		codeBuffers.miscCode.append(" /**\n");
		codeBuffers.miscCode.append(" * Returns information about this applet.\n");
		codeBuffers.miscCode.append(" * @return a string of information about this applet\n");
		codeBuffers.miscCode.append(" */\n");
		codeBuffers.miscCode.append("public String getAppletInfo() {\n");
		codeBuffers.miscCode.append("    return \""+codeBuffers.getV4EName()+"\" + \n");
		codeBuffers.miscCode.append("        \"\\n\" +\n");
		codeBuffers.miscCode.append("        \"Insert the type's description here.\\n\" +\n");
		codeBuffers.miscCode.append("        \"Creation date: \\n\" +\n");
		codeBuffers.miscCode.append("        \"@author: \\n\" +\n");
		codeBuffers.miscCode.append("\t\t \"\\n\";\n");
		codeBuffers.miscCode.append("}\n");
		
		
		codeBuffers.miscCode.append("/**\n");
		codeBuffers.miscCode.append(" * Initializes the applet.\n");
		codeBuffers.miscCode.append(" * \n");
		codeBuffers.miscCode.append(" * @see #start\n");
		codeBuffers.miscCode.append(" * @see #stop\n");
		codeBuffers.miscCode.append(" * @see #destroy\n");
		codeBuffers.miscCode.append(" */\n");
		// The generated init sets the component name to V4EName and a fixed size of 426x240, then
		// calls initialize. Any Throwable goes to handleException, and the paired "user code"
		// markers leave room for hand-written code inside the try and in the catch.
		codeBuffers.miscCode.append("public void init() {\n");
		codeBuffers.miscCode.append("\ttry {\n");
		codeBuffers.miscCode.append("\t\tsetName(\""+codeBuffers.getV4EName()+"\");\n");
		codeBuffers.miscCode.append("\t\tsetSize(426, 240);\n");
		codeBuffers.miscCode.append("       initialize();\n");
		codeBuffers.miscCode.append("\t\t// user code begin {1}\n");
		codeBuffers.miscCode.append("\t\t// user code end\n");
		codeBuffers.miscCode.append("\t} catch (java.lang.Throwable ivjExc) {\n");
		codeBuffers.miscCode.append("\t\t// user code begin {2}\n");
		codeBuffers.miscCode.append("\t\t// user code end\n");
		codeBuffers.miscCode.append("\t\thandleException(ivjExc);\n");
		codeBuffers.miscCode.append("\t}\n");
		codeBuffers.miscCode.append("}\n");
		
		// Everything below goes into the runtime buffer and is written only when runtime support
		// is on.
		if (runtime){
			
			// These editor properties are cast to String without checks. If one is missing, a
			// NullPointerException is raised where it is first used, caught by the outer handler
			// and logged, which can leave the runtime buffer partly filled.
			String runtimeSupportBusinessServicesClassName = (String)parent.properties.get("runtimeSupportBusinessServicesClassName");
		
			String runtimeSupportDBName	 = (String)parent.properties.get("runtimeSupportDBName");
			
			String containerForTreePanelContainer = (String)parent.properties.get("runtimeSupportTreeContainer");
			String runtimeSupportDBRoot	= (String)parent.properties.get("runtimeSupportDBRoot");
			
			String runtimeSupportTemplateDir = (String)parent.properties.get("runtimeSupportTemplateDir");
			
			// Forces a trailing slash so the paths built by plain concatenation stay valid. A root
			// of "/data" becomes "/data/", which gives a configDataDir of "/data/conf/".
			if(!runtimeSupportDBRoot.endsWith("/")){
				runtimeSupportDBRoot += "/";
				}
			
			// Generate runtime support
			codeBuffers.runtime.append("  private GuiFacade 	ivjGuiFacade = null;\n");
			// Emits the runtime fields. guiFacadeFileExisted starts false and is set true only
			// after a stored facade has been loaded, and processInitializeApplication reads it to
			// decide whether to build and save the GUI description.
			codeBuffers.runtime.append("  private String 	    configDataDir = \""+runtimeSupportDBRoot+"conf/\";\n");
			codeBuffers.runtime.append("private boolean      guiFacadeFileExisted 			= false;\n");
			codeBuffers.runtime.append("\n");
			// The configured class name is inserted as a type. That class must have a no-argument
			// constructor, and it must provide setGuiFacade and setTarget, which the generated
			// code calls on it.
			codeBuffers.runtime.append("private "+runtimeSupportBusinessServicesClassName+" businessServices = null;\n");
			codeBuffers.runtime.append("\n");
			
			codeBuffers.runtime.append("\n");		
			// The generated getter creates the business-services object the first time it is asked
			// for and returns that same instance afterwards.
			codeBuffers.runtime.append("private "+runtimeSupportBusinessServicesClassName+" getBusinessServices(){\n");
			codeBuffers.runtime.append("\t if(businessServices==null){\n");
			codeBuffers.runtime.append("\t\t businessServices = new "+runtimeSupportBusinessServicesClassName+"();\n");
			codeBuffers.runtime.append("\t }\n");
			codeBuffers.runtime.append("\n");
			codeBuffers.runtime.append("\t return businessServices;\n");
			codeBuffers.runtime.append("}\n");
			codeBuffers.runtime.append("\n");
			codeBuffers.runtime.append("\n");
			codeBuffers.runtime.append("/**\n");
			codeBuffers.runtime.append(" * Method to handle events for the ActionListener interface.\n");
			codeBuffers.runtime.append(" * @param e java.awt.event.ActionEvent\n");
			codeBuffers.runtime.append(" */\n");
			codeBuffers.runtime.append("/* WARNING: THIS METHOD WILL BE REGENERATED. */\n");
			// The generated actionPerformed forwards every action event to the GuiFacade, so the
			// facade handles the applet's actions.
			codeBuffers.runtime.append("public void actionPerformed(java.awt.event.ActionEvent e) {\n");
			codeBuffers.runtime.append("\t// user code begin {1}\n");
            codeBuffers.runtime.append("\tgetGuiFacade().actionPerformed(e);\n");
            codeBuffers.runtime.append("\t// user code end\n");
			codeBuffers.runtime.append("\t// user code begin {2}\n");
			codeBuffers.runtime.append("\t// user code end\n");
			codeBuffers.runtime.append("}\n");
			codeBuffers.runtime.append("\n");
           codeBuffers.runtime.append("\n");
            codeBuffers.runtime.append("	/**\n");
            codeBuffers.runtime.append("	 * Set the GuiFacade to a new value.\n");
            codeBuffers.runtime.append("	 * @param newValue com.migsys.uo.common.GuiFacade\n");
            codeBuffers.runtime.append("	 */\n");
            codeBuffers.runtime.append("	/* WARNING: THIS METHOD WILL BE REGENERATED. */\n");
            // The generated setter moves the property-change registration: it removes the applet
            // as listener from the old facade before adding it to the new one, so only the current
            // facade notifies the applet. Passing the facade that is already set does nothing.
            codeBuffers.runtime.append("private void setGuiFacade(GuiFacade newValue) {\n");
            codeBuffers.runtime.append("		if (ivjGuiFacade != newValue) {\n");
            codeBuffers.runtime.append("		try {\n");
            codeBuffers.runtime.append("				/* Stop listening for events from the current object */\n");
            codeBuffers.runtime.append("				if (ivjGuiFacade != null) {\n");
            codeBuffers.runtime.append("					ivjGuiFacade.removePropertyChangeListener(this);\n");
            codeBuffers.runtime.append("				}\n");
            codeBuffers.runtime.append("				ivjGuiFacade = newValue;\n");
            codeBuffers.runtime.append("\n");
            codeBuffers.runtime.append("				/* Listen for events from the new object */\n");
            codeBuffers.runtime.append("				if (ivjGuiFacade != null) {\n");
           codeBuffers.runtime.append("					ivjGuiFacade.addPropertyChangeListener(this);\n");
            codeBuffers.runtime.append("				}\n");
           codeBuffers.runtime.append("			// user code begin {1}\n");
           codeBuffers.runtime.append("				// user code end\n");
            codeBuffers.runtime.append("			} catch (java.lang.Throwable ivjExc) {\n");
            codeBuffers.runtime.append("				// user code begin {2}\n");
            codeBuffers.runtime.append("				// user code end\n");
           codeBuffers.runtime.append("				handleException(ivjExc);\n");
           codeBuffers.runtime.append("			}\n");
            codeBuffers.runtime.append("		};\n");
           codeBuffers.runtime.append("		// user code begin {3}\n");
           codeBuffers.runtime.append("		// user code end\n");
            codeBuffers.runtime.append("	}\n");
            codeBuffers.runtime.append("\n");
            codeBuffers.runtime.append("\n");
            codeBuffers.runtime.append("	 /**\n");
           codeBuffers.runtime.append("	  * Return the GetGuiFacade property value.\n");
           codeBuffers.runtime.append("	  * @return com.migsys.uo.common.GuiFacade\n");
           codeBuffers.runtime.append("	  */\n");
           codeBuffers.runtime.append("	 /* WARNING: THIS METHOD WILL BE REGENERATED. */\n");
            // Creates a GuiFacade with a null argument the first time it is needed.
            // processInitializeGuiFacade later replaces it with the loaded one through
            // setGuiFacade.
            codeBuffers.runtime.append("  private GuiFacade getGuiFacade() {\n");
            codeBuffers.runtime.append("	   // user code begin {1}\n");
            codeBuffers.runtime.append("	   if(ivjGuiFacade==null){\n");
           codeBuffers.runtime.append("	     ivjGuiFacade = new GuiFacade(null);\n");
            codeBuffers.runtime.append("	   }\n");
            codeBuffers.runtime.append("	   // user code end\n");
            codeBuffers.runtime.append("	   return ivjGuiFacade;\n");
            codeBuffers.runtime.append("	}\n");
           codeBuffers.runtime.append("\n");
           codeBuffers.runtime.append("\n");
            // Emits fixed FTP settings for the facade. These literals are written unchanged into
            // every generated applet with runtime support; no editor property is read for them.
            codeBuffers.runtime.append("  public void processInitFtp() {\n");
           codeBuffers.runtime.append("	   String pass = new Integer(66).toString();\n");
           codeBuffers.runtime.append("	   getGuiFacade().ftp_setServerUrlName	(\"http://...\");\n");
            codeBuffers.runtime.append("    getGuiFacade().ftp_setUser			(\"user\");\n");
            codeBuffers.runtime.append("    getGuiFacade().ftp_setWorkingDir	(\"/opt/data/...\");\n");
            codeBuffers.runtime.append("    getGuiFacade().ftp_setPassword		(\"pasword\");\n");
            codeBuffers.runtime.append("	   return;\n");
            codeBuffers.runtime.append(" }\n");
            codeBuffers.runtime.append("\n");
           codeBuffers.runtime.append("\n");
            codeBuffers.runtime.append(" /**\n");
            codeBuffers.runtime.append("  * Comment\n");
            codeBuffers.runtime.append("  */\n");
            // Links the facade to its tree cell renderer and to the business services, in both
            // directions. It is emitted to run again each time a facade is installed, so a
            // replaced facade is linked as well.
            codeBuffers.runtime.append("  public void processInitGuiFacades() {\n");
            codeBuffers.runtime.append("	   getGuiFacade().getGuiTreeFrame().getGuiTreeCellRenderer().setGuiFacade(getGuiFacade());\n");
            codeBuffers.runtime.append("    getBusinessServices().setGuiFacade(getGuiFacade());\n");
            codeBuffers.runtime.append("    getGuiFacade().setProcessManager(getBusinessServices());\n");
            codeBuffers.runtime.append("    // if there is a process manager\n");
            codeBuffers.runtime.append("	   //getProcessManager().setGuiFacade(getGuiFacade());\n");
            codeBuffers.runtime.append("	   // if there is a main panel\n");
            codeBuffers.runtime.append("	   //getMainPanel().setGuiFacade(getGuiFacade());\n");
            codeBuffers.runtime.append("	   return;\n");
            codeBuffers.runtime.append("  }\n");
           codeBuffers.runtime.append("\n");
           codeBuffers.runtime.append("\n");
            codeBuffers.runtime.append("  /**\n");
            codeBuffers.runtime.append("   * Comment\n");
            codeBuffers.runtime.append("   */\n");
            // Sets the required start-up order: create or load the facade, set the targets, link
            // the objects, and build and save the GUI only when no stored facade was loaded. After
            // that come the FTP settings, the language strings, window placement, clearing the
            // changed flag and setting the title.
            codeBuffers.runtime.append("  private void processInitializeApplication(boolean started) {\n");
            codeBuffers.runtime.append("    processInitializeGuiFacade();\n");
            codeBuffers.runtime.append("    processInitTargets();\n");
            codeBuffers.runtime.append("	   processInitGuiFacades();\n");
            codeBuffers.runtime.append("	   if(!guiFacadeFileExisted){\n");
            codeBuffers.runtime.append("	     getGuiFacade().getGui();\n");
            codeBuffers.runtime.append("	     getGuiFacade().save();\n");
            codeBuffers.runtime.append("	   }\n");
            codeBuffers.runtime.append("    processInitFtp();\n");
            codeBuffers.runtime.append("	   getGuiFacade().init_distributorsLanguageStrings();\n");
            // An empty runtimeSupportTreeContainer places the applet on the left and shows the
            // tree in a separate frame on the right. Otherwise the value must be the bean name of
            // a container whose generated getter supports setViewportView, such as a JScrollPane:
            // "TreeScroll" emits getTreeScroll().setViewportView(...).
            if(containerForTreePanelContainer.length()==0){
				codeBuffers.runtime.append("	   getGuiFacade().setComponentLocationLeft(this, 900);\n");
				codeBuffers.runtime.append("	   getGuiFacade().setComponentLocationRight(getGuiFacade().getGuiTreeFrame(),900);\n");
				codeBuffers.runtime.append("	   getGuiFacade().showGuiTreeFrame();\n");
            }
            else{
				codeBuffers.runtime.append("	   getGuiFacade().setComponentLocationCentered(this);\n");
				codeBuffers.runtime.append("	   get"+containerForTreePanelContainer+"().setViewportView(getGuiFacade().getTree());\n");
			}
            codeBuffers.runtime.append("	   getGuiFacade().setChanged(false);\n");
            codeBuffers.runtime.append("	   getGuiFacade().init_Title(getGuiFacade().lang_getLocalName(\"Testapplikation\"));\n");
            codeBuffers.runtime.append("	   return;\n");
            codeBuffers.runtime.append("  }\n");
                    codeBuffers.runtime.append("  /**\n");
                    codeBuffers.runtime.append("   * Comment\n");
                    codeBuffers.runtime.append("   */\n");
                    // The data directory and template directory are emitted as literals taken from
                    // the editor properties. The root already ends with a slash at this point, so
                    // the generated slash check leaves it unchanged.
                    codeBuffers.runtime.append("  private void processInitializeGuiFacade() {\n");
                    codeBuffers.runtime.append("    String dataDir		= \""+runtimeSupportDBRoot+"\";\n");
                    codeBuffers.runtime.append("    String dotDir			= \""+runtimeSupportTemplateDir+"\";\n");
                    codeBuffers.runtime.append("	  if(!dataDir.endsWith(\"/\"))	dataDir += \"/\";\n");
                    // With a DB name of "app" and a root of "/data/", the generated code checks
                    // for "/data/app.zip" and loads or writes "/data/app.xml".
                    codeBuffers.runtime.append("	  java.io.File dbFile 	= new java.io.File(dataDir + \""+runtimeSupportDBName+".xml\");\n");
                    codeBuffers.runtime.append("    java.io.File dbFileZip 	= new java.io.File(dataDir + \""+runtimeSupportDBName+".zip\");\n");
                    // When the .zip file is absent, the generated code registers the components,
                    // builds the GUI description, saves it to the .xml file and exits with status
                    // 1. That run produces the data files instead of starting the applet.
                    codeBuffers.runtime.append("    if(!dbFileZip.exists()){\n");
                    

                    // non-visual beans are not registered with the GuiFacade
                    List cmps = parent.getChildren();					
					// For each child, the main component registers the applet itself. Any other
					// child is registered through its getter unless it is a factory, menu,
					// variable, method or editable label, or a bean whose beanVisual is not 1.
					// Children [main, button "Ok", method "calc"] therefore emit
					// addComponent(this) and addComponent(getOk()).
					for(int i=0; i<cmps.size(); i++){
						Component_Model cmp = (Component_Model)cmps.get(i);
						// getMainComponent and a bean's beanVisual property must both be non-null
						// Integers. Any other value throws, and the outer handler logs it.
						if (cmp.getMainComponent().intValue() == 1)
                    		codeBuffers.runtime.append("	    getGuiFacade().addComponent(this);\n");
                    	else if (	!(cmp instanceof FACTORY_Model) &&
                    				!(cmp instanceof Menu_Model) &&
                    				!(cmp instanceof VARIABLE_Model) &&
                    				!(cmp instanceof METHOD_Model) &&
                    				!(cmp instanceof EditableLabel_Model) &&
                    				(!(cmp instanceof BEAN_Model) || 
                    				((Integer)((BEAN_Model)cmp).properties.get("beanVisual")).intValue()==1))
							codeBuffers.runtime.append("	    getGuiFacade().addComponent(get"+cmp.getBeanName()+"());\n");
					}
                    // Emitted inside the missing-file branch: this is the facade setup that runs
                    // just before the description is saved and the program exits.
                    codeBuffers.runtime.append("        getGuiFacade().init_gui(true);\n");
                    codeBuffers.runtime.append("        processInitGuiFacades();\n");
                    codeBuffers.runtime.append("        getGuiFacade().getGui();\n");
                    codeBuffers.runtime.append("        getGuiFacade().saveAs(dbFile);\n");
                    codeBuffers.runtime.append("        System.exit(1);\n");
                    codeBuffers.runtime.append("    }\n");
                    codeBuffers.runtime.append("\n");
                    codeBuffers.runtime.append("    java.io.File tempFile 	= new java.io.File(dataDir + \"loginrequest\");\n");
                    codeBuffers.runtime.append("\n");
                    codeBuffers.runtime.append("    // ---------- login request for the XMS Server ----------------------------------------------\n");
                    codeBuffers.runtime.append("\n");
                    codeBuffers.runtime.append("\t   /*\n");
                    codeBuffers.runtime.append("\t   AFile.saveFile(dataDir + \"loginrequest\", \"-\");\n");
                    codeBuffers.runtime.append("\t   for(;tempFile.exists();){\n");
                    codeBuffers.runtime.append("	     try{\n");
                    codeBuffers.runtime.append("		   Thread.sleep(100);\n");
                    codeBuffers.runtime.append("		 }\n");
                    codeBuffers.runtime.append("		 catch(Exception ex){\n");
                    codeBuffers.runtime.append("		 }\n");
                    codeBuffers.runtime.append("	   }\n");
                    codeBuffers.runtime.append("	   */\n");
                    // Loads the stored facade from the .xml file and exits with status 1 when load
                    // returns null. Setting guiFacadeFileExisted afterwards makes
                    // processInitializeApplication skip rebuilding and saving the GUI.
                    codeBuffers.runtime.append("	   GuiFacade  dbFacade 		= (GuiFacade)GuiFacade.load(dbFile);\n");
                    codeBuffers.runtime.append("	   if(dbFacade==null){\n");
                    codeBuffers.runtime.append("	     System.exit(1);\n");
                    codeBuffers.runtime.append("	   }\n");
                    codeBuffers.runtime.append("	   guiFacadeFileExisted = true;\n");
                    // Swaps in the loaded facade through the setter, so the property-change
                    // listener moves over to it. It also receives the template directory, its own
                    // initialisation and the main frame.
                    codeBuffers.runtime.append("	   setGuiFacade(dbFacade);\n");
                    codeBuffers.runtime.append("	   getGuiFacade().setWordProcessingTemplatesDir (dotDir);\n");
                    codeBuffers.runtime.append("	   getGuiFacade().xms_init();\n");
                    codeBuffers.runtime.append("	   getGuiFacade().setMainFrame(this);\n");
                    
                    // Registers the components again, this time on the loaded facade. The combined
                    // condition accepts the same kinds of children as the first loop, so both
                    // registrations emit the same addComponent calls.
                    cmps = parent.getChildren();					
					for(int i=0; i<cmps.size(); i++){
						Component_Model cmp = (Component_Model)cmps.get(i);
						if (cmp.getMainComponent().intValue() == 1)
                    		codeBuffers.runtime.append("	    getGuiFacade().addComponent(this);\n");
                    	else if (	!(cmp instanceof FACTORY_Model) &&
                    				!(cmp instanceof Menu_Model) &&
                    				!(cmp instanceof VARIABLE_Model) &&
                    				(!(cmp instanceof BEAN_Model) || 
                    				((Integer)((BEAN_Model)cmp).properties.get("beanVisual")).intValue()==1) &&

									!(cmp instanceof FACTORY_Model) &&
                    				!(cmp instanceof Menu_Model) &&
                    				!(cmp instanceof VARIABLE_Model) &&
                    				!(cmp instanceof METHOD_Model) &&
                    				!(cmp instanceof EditableLabel_Model) &&
                    				(!(cmp instanceof BEAN_Model) || 
                    				((Integer)((BEAN_Model)cmp).properties.get("beanVisual")).intValue()==1))
							codeBuffers.runtime.append("	    getGuiFacade().addComponent(get"+cmp.getBeanName()+"());\n");
					}
					
                    // The loaded facade is initialised, linked and asked for its GUI in the same
                    // order as in the missing-file branch, but here the method returns normally.
                    codeBuffers.runtime.append("	   getGuiFacade().init_gui(true);\n");
                    codeBuffers.runtime.append("	   processInitGuiFacades();\n");
                    codeBuffers.runtime.append("	   getGuiFacade().getGui();\n");
                    codeBuffers.runtime.append("	   return;\n");
                    codeBuffers.runtime.append("  }\n");
                   codeBuffers.runtime.append("\n");
                   codeBuffers.runtime.append("\n");
                    codeBuffers.runtime.append("  /**\n");
                    codeBuffers.runtime.append("   * Comment\n");
                    codeBuffers.runtime.append("   */\n");
                    // The generated method makes the business services target 0 and the applet
                    // target 1, clears the facade's operation, and sets the business services as
                    // the facade's process manager.
                    codeBuffers.runtime.append("  public void processInitTargets() {\n");
                    codeBuffers.runtime.append("	   // \n");
                    codeBuffers.runtime.append("	   getBusinessServices().setTarget(0,getBusinessServices());\n");
                    codeBuffers.runtime.append("	   getBusinessServices().setTarget(1,this);\n");
                   codeBuffers.runtime.append("	   getGuiFacade().setOperation(\"\");\n");
                    codeBuffers.runtime.append("	   //getProcessManager().setMainPanel(getMainPanel());\n");
                    codeBuffers.runtime.append("	   getGuiFacade().setProcessManager(getBusinessServices());\n");
                   codeBuffers.runtime.append("	   return;\n");
                    codeBuffers.runtime.append("  }\n");
                   codeBuffers.runtime.append("\n");
                    codeBuffers.runtime.append("\n");
		
		}

		}
		catch(Exception ex){ V4ALLPlugin.logException(ex);}
		
	}

}
