/*
 * Holds the target API type, the package name, the editor id and separate StringBuffers that
 * generators such as FACTORY_Generator append sections of Java source to (fields, instances,
 * connections, initialize and more). The constructor stores the API and id, then calls
 * initCodeBuffers. That method gives every buffer a fresh instance and seeds two of them with
 * method headers.
 */
package org.eclipse.v4all.generator;

import org.eclipse.v4all.model.properties.P_ID;

/**
 * Contains all buffers for the java code to generate.
 */
public class CodeBuffers {
	public int apiType = P_ID.V_API_SWING;
	public String oldCode = ""; //$NON-NLS-1$
	public String packageName = ""; //$NON-NLS-1$
	/**
	 * Null only until initCodeBuffers runs, which the constructor always calls.
	 */
	public StringBuffer mainBuffer = null;
	public StringBuffer fields = null; //field declarations
	public StringBuffer constructors = null; //constructors
	public StringBuffer instances = null;
	public StringBuffer main = null;
	public StringBuffer connections = null;
	public StringBuffer initialize = null;
	public StringBuffer runtime_1 = null;
	public StringBuffer runtime = null;
	public StringBuffer imports = null;
	//additional code
	public StringBuffer classDeclaration = null;
	public StringBuffer packageDeclaration = null;
	public StringBuffer implementors = null;
	public StringBuffer methods = null;
	public StringBuffer miscCode = null; //comments etc
	//private
	private String v4allName = ""; //$NON-NLS-1$
	/**
	 * Constructor
	 */
	public CodeBuffers(Integer api,String idEditor) {
		this.v4allName = idEditor;
		// Unboxing throws NullPointerException if api is null, and this always overrides the Swing
		// default.
		apiType = api.intValue();
		initCodeBuffers();
	}
	
	public String getV4EName(){
		return v4allName;
	}	
	
	/**
	 * Initializes the buffers, creating new ones.
	 *
	 */
	public void initCodeBuffers(){
		// A second call discards all appended text and oldCode. It keeps packageName, apiType and
		// the editor id.
		oldCode = ""; //$NON-NLS-1$
		mainBuffer = new StringBuffer();
		fields = new StringBuffer();
		constructors = new StringBuffer();
		instances = new StringBuffer();
		main = new StringBuffer();
		runtime_1 = new StringBuffer();
		runtime = new StringBuffer();
		imports = new StringBuffer();
		classDeclaration = new StringBuffer();
		packageDeclaration = new StringBuffer();		
		implementors = new StringBuffer();
		methods = new StringBuffer();
		// The seeded connections and initialize text ends inside an open method body; initialize
		// also ends inside an open try block.
		miscCode = new StringBuffer();
		//connections
		connections = new StringBuffer(
			"/**\n"
			+"* Initializes connections\n"
			+"* @exception java.lang.Exception The exception description.\n"
			+"*/\n"
			+"/* WARNING: THIS METHOD WILL BE REGENERATED. */\n"
			+"private void initConnections() throws java.lang.Exception {\n"
			);
		//initialize
		initialize = new StringBuffer(
			"\n\n/**\n" //$NON-NLS-1$
			+" * Initialize the class.\n" //$NON-NLS-1$
			+" */\n" //$NON-NLS-1$
			+"/* WARNING: THIS METHOD WILL BE REGENERATED. */\n" //$NON-NLS-1$
			+"private void initialize() {\n" //$NON-NLS-1$
			+"    try {\n" //$NON-NLS-1$
			);
	} // initCodeBuffers

} // CodeBuffers
