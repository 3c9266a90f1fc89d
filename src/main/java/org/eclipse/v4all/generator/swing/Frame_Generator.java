/*
 * Writes the Java source for a Swing frame or dialog class, as text, into the separate sections of
 * a shared CodeBuffers object: fields, constructors, instances, initialize and runtime. A single
 * generate call drives everything. It picks the window class and content pane class from the model
 * type and the MDI flag, then emits the fields, the constructors when the component is the main
 * one, and a lazy content pane getter. Next come the initialize statements for size, content pane
 * and look and feel. When the editor's runtimeSupport property is 1, it also writes the GuiFacade
 * wiring methods, registering the model's visual children with the facade.
 */
package org.eclipse.v4all.generator.swing;

import java.util.List;

import org.eclipse.v4all.generator.CodeBuffers;
import org.eclipse.v4all.generator.Generator;
import org.eclipse.v4all.model.BEAN_Model;
import org.eclipse.v4all.model.Dialog_Model;
import org.eclipse.v4all.model.EditableLabel_Model;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.FACTORY_Model;
import org.eclipse.v4all.model.Frame_Model;
import org.eclipse.v4all.model.METHOD_Model;
import org.eclipse.v4all.model.Menu_Model;
import org.eclipse.v4all.model.VARIABLE_Model;
import org.eclipse.v4all.model.base.Component_Model;

/**
 * Per-component state such as beanName, width, height and codeBuffers is not declared here;
 * generate reads it from the inherited generator.
 */
public class Frame_Generator extends SwingGenerator {
    private String title = "";

    /**
     * Every section this generator emits is appended to the passed-in buffers, which the caller
     * owns and assembles.
     */
    public Frame_Generator (CodeBuffers codeBuffers, String className) {
	super(codeBuffers, className);
    }
	
    /**
     * Empty hook, so frames and dialogs contribute no extra properties through it.
     */
    public void getSpecificProperties(Editor_Model model){
    }


    /**
     * Append order inside each buffer is the order of statements in the generated class, so
     * reordering the appends below reorders the emitted source.
     */
    public void generate(Editor_Model model){
	// Stays false for a Dialog_Model and for any other model that is not a Frame_Model; only a
	// Frame_Model whose MDIApplication value is exactly 1 sets it.
	boolean    isMDIApplication 	= false;
	super.generate(model);
	// JFrame is the default window class and only a Dialog_Model switches it to JDialog; because
	// of the else, a Dialog_Model never reaches the MDI check.
	String     	 frameClass	= "JFrame";
	if(model instanceof Dialog_Model){
	    frameClass 					= "JDialog";
	}
	else	   
	if(model instanceof Frame_Model){
	    // This runs before the try, so a null MDIApplication value makes generate itself throw
	    // rather than reach the catch at the end.
	    isMDIApplication = ((Frame_Model)model).getMDIApplication().intValue()==1;
	}

	// The model returned here supplies both the runtimeSupport settings and the child list that
	// the runtime section walks.
	Editor_Model editorModel = model.getEditor_Model();	   	
	// The property must hold an Integer; a missing value or another type throws here, outside the
	// try, and only the value 1 turns runtime support on.
	boolean runtimeSupport = ((Integer)editorModel.properties.get("runtimeSupport")).intValue()==1;
	// For example, a Frame_Model with MDIApplication 1 gets a javax.swing.JDesktopPane content
	// pane, while every other case gets a javax.swing.JPanel.
	String      contentPaneClass 	= "javax.swing.JPanel";
	if(isMDIApplication){
	    contentPaneClass = "javax.swing.JDesktopPane";
	}

	// Any exception from here on stops generation at that point, leaving the buffers partly
	// written.
	try{
	   	
	    // Called before any text is emitted, so every later use of beanName, width and height
	    // happens after it.
	    getStandardProperties(model);
	    title = "";

	    generateMain();	 
	    codeBuffers.fields.append("\n");
	    codeBuffers.fields.append("\n");

            // For the main component the generated class is the window itself, which is why the
            // constructors call super and initialize passes this. Other components get a holder
            // field instead; for example, beanName Editor on a dialog yields "private
            // javax.swing.JDialog ivjEditor = null;".
            if(!isMainComponent()){
		codeBuffers.fields.append("private javax.swing."		 	+ frameClass 		+ " " 						 	+ "ivj"+beanName +" = null;\n");
	    }
	    // Always emitted. With beanName Editor and no MDI it reads "private javax.swing.JPanel
	    // ivjEditorContentPane = null;", and that field is what the lazy getter below tests and
	    // fills.
	    codeBuffers.fields.append("private " 					+ contentPaneClass    			+ " ivj"+beanName 		+ "ContentPane = null;\n");
	    codeBuffers.fields.append("\n");
	    codeBuffers.fields.append("\n");

	    // Constructors are produced only for the main component, because only then is the
	    // generated class the window whose constructors they are.
	    if(isMainComponent()){
	    
		// ++++++++++++++++ generate default constructor ++++++++++++
	    
		codeBuffers.constructors.append("/**\n");
		codeBuffers.constructors.append("* "                                         	+ codeBuffers.getV4EName()	+ " constructor comment.\n");
		codeBuffers.constructors.append("*/\n");
		// The constructor is named after codeBuffers.getV4EName(), which must therefore match the
		// generated class name. It calls initialize() right after super() so that the frame is
		// fully built before the constructor returns.
		codeBuffers.constructors.append("public " 					+ codeBuffers.getV4EName()     			+ "() {" 		+ "\n");
		codeBuffers.constructors.append("    super();" 				+ "\n");
		codeBuffers.constructors.append("    initialize();" 				+ "\n");
		codeBuffers.constructors.append("\n");
		codeBuffers.constructors.append("    // ---------- examples how to define a language locale ---------------" + "\n");
		codeBuffers.constructors.append("\n");
		codeBuffers.constructors.append("    //getGuiFacade().lang_init(java.util.Locale.US);" 				+ "\n");
		codeBuffers.constructors.append("    //getGuiFacade().lang_init(new java.util.Locale(\"de\", \"CH\"));"    		+ "\n");
		codeBuffers.constructors.append("\n");
		codeBuffers.constructors.append("}" 							+ "\n");
		codeBuffers.constructors.append("\n");

	    
		// ++++++++++++++++ generate overloaded constructor ++++++++++++
	    	
		if(!(model instanceof Dialog_Model)){
		    // Skipped for a Dialog_Model, so a generated dialog has only the no-argument
		    // constructor.
		    codeBuffers.constructors.append("/**" 								+ "\n");
		    codeBuffers.constructors.append(" * "                                                     			+ codeBuffers.getV4EName()	+ " constructor comment." 	+ "\n");
		    codeBuffers.constructors.append(" * @param title java.lang.String" 	  				+ "\n");
		    codeBuffers.constructors.append(" */"								+ "\n");
		    // super(title) hands the text to the window superclass constructor, and initialize()
		    // then runs exactly as it does in the default constructor.
		    codeBuffers.constructors.append(" public "							+ codeBuffers.getV4EName()     	+ "(String title) {" 	+ "\n");
		    codeBuffers.constructors.append("    super(title);" 				+ "\n");
		    codeBuffers.constructors.append("    initialize();" 				+ "\n");
		    codeBuffers.constructors.append("\n");
		    codeBuffers.constructors.append("    // ---------- examples how to define a language locale ---------------" + "\n");
		    codeBuffers.constructors.append("\n");
		    codeBuffers.constructors.append("    //getGuiFacade().lang_init(java.util.Locale.US);" 				+ "\n");
		    codeBuffers.constructors.append("    //getGuiFacade().lang_init(new java.util.Locale(\"de\", \"CH\"));"    		+ "\n");
		    codeBuffers.constructors.append("\n");
		    codeBuffers.constructors.append("}" 							+ "\n");
		    codeBuffers.constructors.append("\n");
		    codeBuffers.constructors.append("\n");
		}
	    }
	    	
	    // ++++++++++++++++ getter method +++++++++++++++++++++++
	
	    codeBuffers.instances.append("/**"														+ "\n");
	    // The getter is opened here but deliberately left unfinished: its null check and try block
	    // stay open for the three calls below.
	    codeBuffers.instances.append("* Return the " 			+ beanName 		+ "ContentPane property value."					 	+ "\n");
	    codeBuffers.instances.append("* @return " 			        + contentPaneClass     					 				+ "\n");
	    codeBuffers.instances.append("*/" 														+ "\n");
	    codeBuffers.instances.append("/* WARNING: THIS METHOD WILL BE REGENERATED. */" 			+ "\n");
	    codeBuffers.instances.append("private " 				+ contentPaneClass     					+ " get" 					+ beanName 			+ "ContentPane() {" 				+ "\n");
	    codeBuffers.instances.append("    if (ivj" 					+ beanName 		+ "ContentPane == null) {" 						+ "\n");
	    codeBuffers.instances.append("        try {" 														+ "\n");
	    // On the first call the generated getter creates the pane and names it; later calls return
	    // the cached field unchanged.
	    codeBuffers.instances.append("           ivj" 				+ beanName 		+ "ContentPane = new " 				+ contentPaneClass 			+ "();" 					+ "\n");
	    codeBuffers.instances.append("           ivj" 				+ beanName 		+ "ContentPane.setName(\"" 		+ beanName 			+ "ContentPane\");" 	+ "\n");

	    // Property statements have to land inside the getter's open try block, after the pane
	    // exists and before any child is added.
	    generateStandardInstanceProperties();
		
	    // Child component code is appended while the getter is still open, so the children are
	    // attached to this content pane.
	    generateChildComponentsInstances(model);
	    // Closes the try, the null check and the method that were opened above; if it were left
	    // out, the emitted getter would not compile.
	    generateStandardInstanceTail("ContentPane");

			
	    // ++++++++++++++ default frame initializations +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
			
	    codeBuffers.initialize.append("        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);" + "\n");
	    // The values are the width and height read through the standard properties; for example
	    // 640 and 480 produce "setSize(640, 480);".
	    codeBuffers.initialize.append("        setSize(" 				+ width 			+ ", " 			+ height 			+ ");" 	+ "\n");
	    // The call goes through the getter rather than the field, so the pane and its children are
	    // built lazily right at this point.
	    codeBuffers.initialize.append("        setContentPane(get" 		+ beanName 		+ "ContentPane());" 							+ "\n");

	
	    // +++++++++++++++++++ intialize selected Windows-Style +++++++++++++++++++++++++++++++++++++

			
	    int windowsStyle = ((Frame_Model)model).getIntegerProperty("windowStyleUI");
	    // The mapping for windowStyleUI is 0 for Motif, 1 for Windows and 2 for Metal. Any other
	    // value, for example 7, falls through the switch and keeps the Metal default.
	    String    plaf = "javax.swing.plaf.metal.MetalLookAndFeel";
	    switch(windowsStyle){
	      case 0: {
		plaf = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
		break;
	      }
	      case 1: {
		plaf = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
			
		break;
	      }
	      case 2: {
		plaf = "javax.swing.plaf.metal.MetalLookAndFeel";
			
		break;
	      }
	    }
	
	    // The class name is written into the generated code as a literal.
	    // updateComponentTreeUI(this) then restyles the components that already exist.
	    codeBuffers.initialize.append("        String plaf = \"" 			+ plaf 		+ "\";" 			+ "\n");
	    codeBuffers.initialize.append("\n");
	    // UIManager.setLookAndFeel(String) declares exactly these four checked exceptions. The
	    // emitted catches ignore them, so a look and feel that cannot be loaded leaves the window
	    // on whichever one was current.
	    codeBuffers.initialize.append("        try{" 										+ "\n");
	    codeBuffers.initialize.append("        	javax.swing.UIManager.setLookAndFeel(plaf);" 	  	+ "\n");
	    codeBuffers.initialize.append("        	javax.swing.SwingUtilities.updateComponentTreeUI(this);"  	+ "\n");
	    codeBuffers.initialize.append("        }" 									+ "\n");
	    codeBuffers.initialize.append("        catch(javax.swing.UnsupportedLookAndFeelException ex1){" 	  	+ "\n");
	    codeBuffers.initialize.append("        	// System.out.println(ex1);"  				+ "\n");
	    codeBuffers.initialize.append("        }" 									+ "\n");
	    codeBuffers.initialize.append("        catch(ClassNotFoundException ex2){" 			  	+ "\n");
	    codeBuffers.initialize.append("        	// System.out.println(ex2);"  				+ "\n");
	    codeBuffers.initialize.append("        }" 									+ "\n");
	    codeBuffers.initialize.append("        catch(InstantiationException ex3){" 			  	+ "\n");
	    codeBuffers.initialize.append("        	// System.out.println(ex3);"  				+ "\n");
	    codeBuffers.initialize.append("        }" 									+ "\n");
	    codeBuffers.initialize.append("        catch(IllegalAccessException ex4){" 			  	+ "\n");
	    codeBuffers.initialize.append("        	// System.out.println(ex4);"  				+ "\n");
	    codeBuffers.initialize.append("        }" 									+ "\n");

			
	    // +++++++++++++++++++ if there is a running runtime support, initialize the runtime support part +++++++++++++++++++++	
			
	    if(runtimeSupport){
			
		// The five runtimeSupport properties are cast to String. If dbRoot or the tree container
		// name is absent, the endsWith or length call below throws, and the runtime section stops
		// part-way.
		String  businessServicesClassName = (String)editorModel.properties.get("runtimeSupportBusinessServicesClassName");
		String  dbName 			  = (String)editorModel.properties.get("runtimeSupportDBName");
		String  treeScrollPane 		  = (String)editorModel.properties.get("runtimeSupportTreeContainer");
		String  dbRoot 			  = (String)editorModel.properties.get("runtimeSupportDBRoot");
		String  dotDir 			  = (String)editorModel.properties.get("runtimeSupportTemplateDir");
			
		// A trailing slash is enforced so that paths can be joined by simple concatenation; for
		// example "data" becomes "data/" and configDataDir becomes "data/conf/".
		if(!dbRoot.endsWith("/")){
		    dbRoot += "/";
		}
			
		// The runtime buffer receives its own field declarations alongside the methods that use
		// them. guiFacadeFileExisted starts false and is set true only once a saved facade has
		// loaded.
		codeBuffers.runtime.append("  private GuiFacade 	ivjGuiFacade = null;" + "\n");
		codeBuffers.runtime.append("  private String \t    configDataDir = \"" + dbRoot + "conf/\";" + "\n");
		codeBuffers.runtime.append("private boolean      guiFacadeFileExisted \t\t\t= false;" 		+ "\n");
		codeBuffers.runtime.append("\n");
		codeBuffers.runtime.append("private " + businessServicesClassName + " businessServices = null;" + "\n");
		codeBuffers.runtime.append("\n");			     
		codeBuffers.runtime.append("\n");
		// The emitted lazy getter builds the business services object with new and no arguments,
		// so the named class needs a public no-argument constructor.
		codeBuffers.runtime.append("private " + businessServicesClassName + " getBusinessServices(){" + "\n");
		codeBuffers.runtime.append("\t if(businessServices==null){" + "\n");
		codeBuffers.runtime.append("\t\t businessServices = new " + businessServicesClassName + "();" + "\n");
		codeBuffers.runtime.append("\t }" + "\n");
		codeBuffers.runtime.append("\n");
		codeBuffers.runtime.append("\t return businessServices;" + "\n");
		codeBuffers.runtime.append("}" + "\n");
		codeBuffers.runtime.append("\n");
		codeBuffers.runtime.append("\n");
		codeBuffers.runtime.append("/**" 										+ "\n");
		codeBuffers.runtime.append(" * Method to handle events for the ActionListener interface." 			+ "\n");
		codeBuffers.runtime.append(" * @param e java.awt.event.ActionEvent" 					+ "\n");
		codeBuffers.runtime.append(" */" 									+ "\n");
		codeBuffers.runtime.append("/* WARNING: THIS METHOD WILL BE REGENERATED. */" 			+ "\n");
		// The emitted handler forwards every action event to the facade. The user code markers {1}
		// and {2} are placed before and after that forwarding call.
		codeBuffers.runtime.append("public void actionPerformed(java.awt.event.ActionEvent e) {" 		+ "\n");
		Generator.generateAllUserCode(codeBuffers, codeBuffers.runtime, "// user code begin {1}", "actionPerformed", 1 ,2);
		codeBuffers.runtime.append("	" 								+ "getGuiFacade().actionPerformed(e);" 	+ "\n");
		Generator.generateAllUserCode(codeBuffers, codeBuffers.runtime, "// user code begin {2}", "actionPerformed", 2 ,2);
		codeBuffers.runtime.append("}" 											+ "\n");
		codeBuffers.runtime.append("\n");
		codeBuffers.runtime.append("\n");
		codeBuffers.runtime.append("	/**" 											+ "\n");
		codeBuffers.runtime.append("	 * Set the GuiFacade to a new value." 							+ "\n");
		codeBuffers.runtime.append("	 * @param newValue com.migsys.uo.common.GuiFacade" 				+ "\n");
		codeBuffers.runtime.append("	 */" 											+ "\n");
		codeBuffers.runtime.append("	/* WARNING: THIS METHOD WILL BE REGENERATED. */" 				+ "\n");
		// The emitted setter does nothing when the same facade is passed again. Otherwise it
		// removes the frame as a property change listener from the old facade before registering
		// on the new one, so the frame never listens to two facades at once.
		codeBuffers.runtime.append("private void setGuiFacade(GuiFacade newValue) {" 					+ "\n");
		codeBuffers.runtime.append("		if (ivjGuiFacade != newValue) {" 				+ "\n");
		codeBuffers.runtime.append("		try {" 										+ "\n");
		codeBuffers.runtime.append("				/* Stop listening for events from the current object */" + "\n");
		codeBuffers.runtime.append("				if (ivjGuiFacade != null) {" 			+ "\n");
		codeBuffers.runtime.append("					ivjGuiFacade.removePropertyChangeListener(this);" 	+ "\n");
		codeBuffers.runtime.append("				}" 								+ "\n");
		codeBuffers.runtime.append("				ivjGuiFacade = newValue;" 				+ "\n");
		codeBuffers.runtime.append("\n");
		codeBuffers.runtime.append("				/* Listen for events from the new object */" 	+ "\n");
		codeBuffers.runtime.append("				if (ivjGuiFacade != null) {" 					+ "\n");
		codeBuffers.runtime.append("					ivjGuiFacade.addPropertyChangeListener(this);" + "\n");
		codeBuffers.runtime.append("              }" + "\n");
		Generator.generateAllUserCode(codeBuffers, codeBuffers.runtime, "// user code begin {1}", "setGuiFacade", 1 ,14);
		codeBuffers.runtime.append("			} catch (java.lang.Throwable ivjExc) {" 		+ "\n");
		Generator.generateAllUserCode(codeBuffers, codeBuffers.runtime, "// user code begin {2}", "setGuiFacade", 2 ,14);
		codeBuffers.runtime.append("				handleException(ivjExc);" 			+ "\n");
		codeBuffers.runtime.append("			}" 									+ "\n");
		codeBuffers.runtime.append("		};" 										+ "\n");
		Generator.generateAllUserCode(codeBuffers, codeBuffers.runtime, "// user code begin {3}", "setGuiFacade", 3 ,6);
		codeBuffers.runtime.append("	}" 											+ "\n");
		codeBuffers.runtime.append("" 											+ "\n");
		codeBuffers.runtime.append("" 											+ "\n");
		codeBuffers.runtime.append("	 /**" 										+ "\n");
		codeBuffers.runtime.append("	  * Return the GetGuiFacade property value." 				+ "\n");
		codeBuffers.runtime.append("	  * @return com.migsys.uo.common.GuiFacade" 				+ "\n");
		codeBuffers.runtime.append("	  */" 									+ "\n");
		codeBuffers.runtime.append("	 /* WARNING: THIS METHOD WILL BE REGENERATED. */" 				+ "\n");
		// The emitted getter creates a facade with a null argument on first use. That means any
		// code calling getGuiFacade() before a facade has been loaded receives this fresh one.
		codeBuffers.runtime.append("  private GuiFacade getGuiFacade() {" 					+ "\n");
		Generator.generateAllUserCode(codeBuffers, codeBuffers.runtime, "// user code begin {1}", "getGuiFacade", 1 ,5);
		codeBuffers.runtime.append("	   if(ivjGuiFacade==null){"     				+ "\n");
		codeBuffers.runtime.append("	     ivjGuiFacade = new GuiFacade(null);"                + "\n");
		codeBuffers.runtime.append("	   }"                                                       + "\n");
		Generator.generateAllUserCode(codeBuffers, codeBuffers.runtime, "// user code begin {2}", "getGuiFacade", 2 ,5);
		codeBuffers.runtime.append("	   return ivjGuiFacade;" 					+ "\n");
		codeBuffers.runtime.append("	}" 										+ "\n");
		codeBuffers.runtime.append("" 								       	+ "\n");
		codeBuffers.runtime.append("" 								       	+ "\n");
		codeBuffers.runtime.append("  public void processInitFtp() {" 			+ "\n");
		codeBuffers.runtime.append("	   String pass = new Integer(66).toString();" 	+ "\n");
		codeBuffers.runtime.append("	   getGuiFacade().ftp_setServerUrlName	(\"http://...\");" 	+ "\n");
		codeBuffers.runtime.append("    getGuiFacade().ftp_setUser			(\"user\");" 		+ "\n");
		codeBuffers.runtime.append("    getGuiFacade().ftp_setWorkingDir	(\"/opt/data/...\");"	+ "\n");
		codeBuffers.runtime.append("    getGuiFacade().ftp_setPassword		(\"pasword\");" 		+ "\n");
		codeBuffers.runtime.append("	   return;" 							+ "\n");
		codeBuffers.runtime.append(" }"						           		+ "\n");
		codeBuffers.runtime.append("" 								       	+ "\n");
		codeBuffers.runtime.append("" 								       	+ "\n");
		codeBuffers.runtime.append(" /**"						           		+ "\n");
		codeBuffers.runtime.append("  * Comment" 								+ "\n");
		codeBuffers.runtime.append("  */" 									+ "\n");
		// The emitted method passes one facade to the tree cell renderer and to the business
		// services, then sets the business services as the facade's process manager. It is called
		// again whenever the facade is replaced, so each part keeps pointing at the current one.
		codeBuffers.runtime.append("  public void processInitGuiFacades() {" 				+ "\n");
		codeBuffers.runtime.append("	   getGuiFacade().getGuiTreeFrame().getGuiTreeCellRenderer().setGuiFacade(getGuiFacade());" + "\n");
		codeBuffers.runtime.append("    getBusinessServices().setGuiFacade(getGuiFacade());"	+ "\n");
		codeBuffers.runtime.append("    getGuiFacade().setProcessManager(getBusinessServices());" 		+ "\n");
		codeBuffers.runtime.append("    // if there is a process manager" 					+ "\n");
		codeBuffers.runtime.append("	   //getProcessManager().setGuiFacade(getGuiFacade());"		+ "\n");
		codeBuffers.runtime.append("	   // if there is a main panel" 						+ "\n");
		codeBuffers.runtime.append("	   //getMainPanel().setGuiFacade(getGuiFacade());"		+ "\n");
		codeBuffers.runtime.append("	   return;" 								+ "\n");
		codeBuffers.runtime.append("  }" 									+ "\n");
		codeBuffers.runtime.append("" 								       	+ "\n");
		codeBuffers.runtime.append("" 								       	+ "\n");
		codeBuffers.runtime.append("  /**" 									+ "\n");
		codeBuffers.runtime.append("   * Comment" 								+ "\n");
		codeBuffers.runtime.append("   */" 									+ "\n");
		// The emitted startup order is: load or build the facade, set targets, wire the parts, and
		// save a freshly built GUI only if no file was loaded. After that come the FTP settings,
		// the language strings, the layout, the unchanged flag and the title.
		codeBuffers.runtime.append("  private void processInitializeApplication(boolean started) {"	+ "\n");
		codeBuffers.runtime.append("    processInitializeGuiFacade();" + "\n");
		codeBuffers.runtime.append("    processInitTargets();" + "\n");		
		codeBuffers.runtime.append("	   processInitGuiFacades();" + "\n");		
		codeBuffers.runtime.append("	   if(!guiFacadeFileExisted){"+ "\n");
		codeBuffers.runtime.append("	     getGuiFacade().getGui();"+ "\n");
		codeBuffers.runtime.append("	     getGuiFacade().save();"+ "\n");
		codeBuffers.runtime.append("	   }"+ "\n");
		codeBuffers.runtime.append("    processInitFtp();" + "\n");
		codeBuffers.runtime.append("	   getGuiFacade().init_distributorsLanguageStrings();"	+ "\n");
		// With an empty tree container name, the frame and the tree frame are placed side by side
		// using 900 as the argument. Otherwise, for example with the name TreePane, the tree is
		// shown through getTreePane().setViewportView(...) and the frame is centred.
		if(treeScrollPane.length()==0){
		    codeBuffers.runtime.append("	   getGuiFacade().setComponentLocationLeft(this, 900);"	+ "\n");
		    codeBuffers.runtime.append("	   getGuiFacade().setComponentLocationRight(getGuiFacade().getGuiTreeFrame(),900);" + "\n");
		    codeBuffers.runtime.append("	   getGuiFacade().showGuiTreeFrame();" 	+ "\n");
		}
		else{
		    codeBuffers.runtime.append("	   getGuiFacade().setComponentLocationCentered(this);"	+ "\n");
		    codeBuffers.runtime.append("	   get"+treeScrollPane+"().setViewportView(getGuiFacade().getTree());"	+ "\n");
		}
		codeBuffers.runtime.append("	   getGuiFacade().setChanged(false);" + "\n");
		codeBuffers.runtime.append("	   getGuiFacade().init_Title(getGuiFacade().lang_getLocalName(\"Testapplikation\"));" + "\n");
		codeBuffers.runtime.append("	   return;" + "\n");
		codeBuffers.runtime.append("  }" + "\n");
		codeBuffers.runtime.append("  /**" + "\n");
		codeBuffers.runtime.append("   * Comment" + "\n");
		codeBuffers.runtime.append("   */" + "\n");	
		// If the zip file is absent, the emitted method builds the GUI from the registered
		// components, saves it as XML and exits. If it is present, the method loads the XML file
		// and continues with the loaded facade.
		codeBuffers.runtime.append("  private void processInitializeGuiFacade() {" + "\n");
		// dbRoot already ends with a slash at this point, so the emitted slash check leaves
		// dataDir unchanged.
		codeBuffers.runtime.append("    String dataDir		= \""+dbRoot+"\";" + "\n");
		codeBuffers.runtime.append("    String dotDir			= \""+dotDir+"\";" + "\n");		
		codeBuffers.runtime.append("	  if(!dataDir.endsWith(\"/\"))	dataDir += \"/\";" + "\n");
		// For example, a dbRoot of "data/" and a dbName of "app" give the emitted paths
		// data/app.xml and data/app.zip.
		codeBuffers.runtime.append("	  java.io.File dbFile 	= new java.io.File(dataDir + \""+dbName+".xml\");" + "\n");
		codeBuffers.runtime.append("    java.io.File dbFileZip 	= new java.io.File(dataDir + \""+dbName+".zip\");" + "\n");
		codeBuffers.runtime.append("    if(!dbFileZip.exists()){"                                + "\n");				

		// Children are registered in list order. The main component registers itself as this;
		// factories, menus, variables, methods, editable labels and beans whose beanVisual is not
		// 1 are skipped; every other child registers through get followed by its bean name. A
		// BEAN_Model without an Integer beanVisual value throws here.
		List list = editorModel.getChildren();
		for(int i=0;i<list.size();i++){
		    Component_Model compModel = (Component_Model)list.get(i);
		    if(compModel.getMainComponent().intValue()==1){
			codeBuffers.runtime.append("	    getGuiFacade().addComponent(this);"+ "\n");
		    }
		    else
		    if(compModel instanceof FACTORY_Model){
		    }
		    else
		    if(compModel instanceof Menu_Model){
		    }
		    else
		    if(compModel instanceof VARIABLE_Model){
		    }
		    else
		    if(compModel instanceof METHOD_Model){
		    }
		    else
		    if(compModel instanceof EditableLabel_Model){
		    }
		    else
		    if((compModel instanceof BEAN_Model) && ((Integer)((BEAN_Model)compModel).properties.get("beanVisual")).intValue()!=1){
		    }
		    else{
			codeBuffers.runtime.append("	    getGuiFacade().addComponent(get"+compModel.getBeanName()+"());"+ "\n");
		    }
		}
		// In the generated build path, the facade's GUI is initialised, the parts are wired, the
		// result is saved to the XML file, and the program ends with exit status 1.
		codeBuffers.runtime.append("        getGuiFacade().init_gui(true);" + "\n");
		codeBuffers.runtime.append("        processInitGuiFacades();" + "\n");
		codeBuffers.runtime.append("        getGuiFacade().getGui();" + "\n");
		codeBuffers.runtime.append("        getGuiFacade().saveAs(dbFile);" + "\n");
		codeBuffers.runtime.append("        System.exit(1);" + "\n");
		codeBuffers.runtime.append("    }"                                                       + "\n");
		codeBuffers.runtime.append("" + "\n");
		// The login request code that follows is emitted inside a block comment, so in the
		// generated method it does not run.
		codeBuffers.runtime.append("    java.io.File tempFile 	= new java.io.File(dataDir + \"loginrequest\");" + "\n");
		codeBuffers.runtime.append("" + "\n");
		codeBuffers.runtime.append("    // ---------- login request for the XMS Server ----------------------------------------------" + "\n");
		codeBuffers.runtime.append("" + "\n");
		codeBuffers.runtime.append("	   /*"+ "\n");
		codeBuffers.runtime.append("	   AFile.saveFile(dataDir + \"loginrequest\", \"-\");" + "\n");
		codeBuffers.runtime.append("	   for(;tempFile.exists();){" + "\n");
		codeBuffers.runtime.append("	     try{" + "\n");
		codeBuffers.runtime.append("		   Thread.sleep(100);" + "\n");
		codeBuffers.runtime.append("		 }"+ "\n");
		codeBuffers.runtime.append("		 catch(Exception ex){" + "\n");
		codeBuffers.runtime.append("		 }"                                             + "\n");
		codeBuffers.runtime.append("	   }"+ "\n");
		codeBuffers.runtime.append("	   */"                                                   + "\n");
		// A null result from loading ends the generated program with status 1. On success the flag
		// is set, which makes processInitializeApplication skip its own getGui and save calls.
		codeBuffers.runtime.append("	   GuiFacade  dbFacade 		= (GuiFacade)GuiFacade.load(dbFile);" + "\n");
		codeBuffers.runtime.append("	   if(dbFacade==null){"                                     + "\n");
		codeBuffers.runtime.append("	     System.exit(1);"                                       + "\n");
		codeBuffers.runtime.append("	   }"                                                       + "\n");
		codeBuffers.runtime.append("	   guiFacadeFileExisted = true;"                            + "\n");
		// setGuiFacade also moves the property change listener registration onto the loaded
		// facade.
		codeBuffers.runtime.append("	   setGuiFacade(dbFacade);"	+ "\n");
		codeBuffers.runtime.append("	   getGuiFacade().setWordProcessingTemplatesDir (dotDir);"                                + "\n");
		codeBuffers.runtime.append("	   getGuiFacade().xms_init();"	+ "\n");
		codeBuffers.runtime.append("	   getGuiFacade().setMainFrame(this);"	+ "\n");
		// This loop applies the same filter as the earlier one, this time registering the visual
		// children with the loaded facade rather than the freshly built one.
		list = editorModel.getChildren();
		for(int i=0;i<list.size();i++){
		    Component_Model compModel = (Component_Model)list.get(i);
		    if(compModel.getMainComponent().intValue()==1){
			codeBuffers.runtime.append("	    getGuiFacade().addComponent(this);"+ "\n");
		    }
		    else
		    if(compModel instanceof FACTORY_Model){
		    }
		    else
		    if(compModel instanceof Menu_Model){
		    }
		    else
		    if(compModel instanceof VARIABLE_Model){
		    }
		    else
		    if((compModel instanceof BEAN_Model) && ((Integer)((BEAN_Model)compModel).properties.get("beanVisual")).intValue()!=1){
		    }
		    else
		    if(compModel instanceof FACTORY_Model){
		    }
		    else
		    if(compModel instanceof Menu_Model){
		    }
		    else
		    if(compModel instanceof VARIABLE_Model){
		    }
		    else
		    if(compModel instanceof METHOD_Model){
		    }
		    else
		    if(compModel instanceof EditableLabel_Model){
		    }
		    else
		    if((compModel instanceof BEAN_Model) && ((Integer)((BEAN_Model)compModel).properties.get("beanVisual")).intValue()!=1){
		    }
		    else{
			codeBuffers.runtime.append("	    getGuiFacade().addComponent(get"+compModel.getBeanName()+"());"+ "\n");
		    }
			}
		// These are the same closing steps as in the build path, except that nothing is saved and
		// the program does not exit.
		codeBuffers.runtime.append("	   getGuiFacade().init_gui(true);"                   	+ "\n");
		codeBuffers.runtime.append("	   processInitGuiFacades();"                          	+ "\n");
		codeBuffers.runtime.append("	   getGuiFacade().getGui();"                          	+ "\n");
		codeBuffers.runtime.append("	   return;"                                             + "\n");
		codeBuffers.runtime.append("  }"                                                       + "\n");
		codeBuffers.runtime.append("" + 							 "\n");
		codeBuffers.runtime.append("" + 							 "\n");
		codeBuffers.runtime.append("  /**" 							 + "\n");
		codeBuffers.runtime.append("   * Comment" 						+ "\n");
		codeBuffers.runtime.append("   */" 							+ "\n");
		// In the emitted method, target 0 is the business services object itself and target 1 is
		// this frame. The business services are also set again as the process manager.
		codeBuffers.runtime.append("  public void processInitTargets() {" 				+ "\n");
		codeBuffers.runtime.append("	   // " 							+ "\n");
		codeBuffers.runtime.append("	   getBusinessServices().setTarget(0,getBusinessServices());"   	+ "\n");
		codeBuffers.runtime.append("	   getBusinessServices().setTarget(1,this);"                    	+ "\n");
		codeBuffers.runtime.append("	   getGuiFacade().setOperation(\"\");"                 	+ "\n");
		codeBuffers.runtime.append("	   //getProcessManager().setMainPanel(getMainPanel());"        	+ "\n");
		codeBuffers.runtime.append("	   getGuiFacade().setProcessManager(getBusinessServices());"  	+ "\n");
		codeBuffers.runtime.append("	   return;"                                             + "\n");
		codeBuffers.runtime.append("  }"                                                    	+ "\n");
		codeBuffers.runtime.append("" 							+ "\n");
		codeBuffers.runtime.append("" 							+ "\n");
	    }
	}    
	catch(Exception ex){
	    // This marker is the only output when an exception occurs inside the try; anything already
	    // appended stays in the buffers.
	    System.out.println("@@@");
	}
    }
}
