/*
 * Saves a visual-editor model tree to XML and rebuilds it from XML, using JDOM. Saving first runs
 * the code generator for the model's chosen API. It then takes the editor, project and file
 * entries out of the property table and writes one nested COMPONENT element per model, holding its
 * typed properties and outgoing event-to-method connections. A REPOSITORY element of integer
 * counters follows, and the removed entries are put back. Loading reverses this in three ordered
 * passes over one document: build the tree by reflection, wire connections by resolving
 * "class,beanName" paths against that tree, then refill the repository. Both directions depend on
 * the same four-character value prefixes (INT_, DBL_, DIM_, LOC_, RGB_, INS_).
 */
package org.eclipse.v4all;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.examples.logicdesigner.model.LogicSubpart;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.IEditorPart;
import org.eclipse.v4all.actions.GenerateSWTCode_Action;
import org.eclipse.v4all.common.atools.AString;
import org.eclipse.v4all.generator.GenerateSwingCode_Action;
import org.eclipse.v4all.model.EditableLabel_Model;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.METHOD_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.connections.Connection_EventToMethod_Model;
import org.eclipse.v4all.model.properties.P_ID;
import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class EditorHelper {

	/**
	 * Writes the whole model as XML to os, after regenerating source code for the API stored in
	 * the model.
	 */
	public static void createOutputStream(IEditorPart v4Editor, 
										  Editor_Model editorModel,
										  OutputStream os)
		throws IOException	{
		
		//Generate the code for the selected API before writing the file
		int apiType = ((Integer) editorModel.properties.get("apiType")).intValue();
		// apiType must be present as an Integer, or unboxing fails before anything is written;
		// only the Swing and SWT values trigger generation, and any other value saves without
		// generating code.
		if (apiType == P_ID.V_API_SWING)	{
			(new GenerateSwingCode_Action(v4Editor)).run();
		}
		else
		if (apiType == P_ID.V_API_SWT) {
			(new GenerateSWTCode_Action(v4Editor)).run();
		}	


		//Editor, project and file are not written to the XML file
		V4ALLEditor editor = (V4ALLEditor) editorModel.properties.get("v4all_editor");
		IProject project = (IProject) editorModel.properties.get("v4all_project");
		IFile file = (IFile) editorModel.properties.get("v4all_file");
		
		// These entries hold live workbench objects, not savable values; without removing them
		// buildFacadeFromModel would write their toString forms as properties.
		editorModel.properties.remove("v4all_editor");
		editorModel.properties.remove("v4all_project");
		editorModel.properties.remove("v4all_file");

		try {
			Document document = createFacade(editorModel);
			//Ausgeben des Dokuments
			XMLOutputter outputter = new XMLOutputter();
			outputter.output(document, os);
		} finally {
			editorModel.properties.put("v4all_editor", editor);
			editorModel.properties.put("v4all_project", project);
			editorModel.properties.put("v4all_file", file);
		}
	


	}

	/**
	 * The component tree is added before REPOSITORY, so it is the root's first child, which is
	 * where buildModelFromFacade and buildConnectionsFromFacade look for it.
	 */
	private static Document createFacade(Editor_Model model) {
		//Bauen des JDOM-Baumes	
		Element root = new Element("V4ALL");
		Document result=new Document();
		result.setRootElement(root);
		
		buildFacadeFromModel(result,model,result.getRootElement());

		buildRepositoryFromModel(result,model,result.getRootElement());
		
		return result;
	
	}
	
	/**
	 * Returns null when the file cannot be read or parsed; isBEAN can only set the flag to true,
	 * and when it is set the connection and repository passes return at once.
	 */
	public static Editor_Model createModel(Editor_Model editorModel, String fileName, boolean isBEAN) {
		try {
			SAXBuilder builder = null;
			Editor_Model model;
			builder = new SAXBuilder();
			builder.setExpandEntities(true);
			//External entities are never loaded
			builder.setEntityResolver(new EntityResolver() {
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});
			Document document = builder.build(fileName);
		
			// A null parent makes the returned model the top of the new tree; the connection pass
			// must follow this one because it looks up targets in the finished tree.
			model = buildModelFromFacade(document, null, document.getRootElement());
			if (isBEAN) model.isBEAN = isBEAN;
			buildConnectionsFromFacade(model, document, model, document.getRootElement());
			buildRepositoryFromFacade(document, model, document.getRootElement());
			return model;
		}
		catch (JDOMException | IOException e)	{
		}	
		return null;
	}


    
	private static void buildRepositoryFromFacade(Document document,Editor_Model editorModel, Element element) {
		
		// Only the root element carries REPOSITORY, beside the top COMPONENT; any other element
		// does nothing.
		if(editorModel.isBEAN) return;
		if(element.isRootElement()) {
			editorModel.getDefaultBeanNumberRepository();
				Element repositoryElement=element.getChild("REPOSITORY");
				if(repositoryElement!=null) {
					List a=repositoryElement.getAttributes();
					Object o;
					for(int i=0; i<a.size();i++) {
						Attribute attr=(Attribute)a.get(i);
						String key=attr.getName();
						String value=attr.getValue();
						if(value.startsWith("INT_")) {
							// "INT_12" gives substring "12" and Integer 12; a non-numeric
							// remainder throws NumberFormatException, which the catch in
							// createModel does not cover.
							o=new Integer(value.substring(4,value.length()));
							editorModel.getDefaultBeanNumberRepository().put(key,o);				
						}
					}
			return;
					}
		}
		
	}


    /**
     * Latest node whose class is exactly Editor_Model seen while loading; it is static, shared by
     * every call and not reset between loads, and each new node is given it through
     * setEditorModel.
     */
    static Editor_Model editorModel = null;
/**
 * Creates one model per COMPONENT element, attaches it to model and returns it, recursing into
 * nested components. If the class cannot be loaded or instantiated, model is returned unchanged,
 * so that component and its whole subtree are skipped.
 */
private static Editor_Model buildModelFromFacade (Document document,Editor_Model model,Element element) {
	if(element.isRootElement()) element = (Element)element.getChildren().get(0);
	String className = element.getAttributeValue("CLASS");
	Class c=null;
    Editor_Model newModel=null;
    try {
    	c=Class.forName(className, false, EditorHelper.class.getClassLoader());
    	if(c!=null) {
			// A class that is not an Editor_Model subclass makes asSubclass throw
			// ClassCastException, which is not among the caught exceptions.
			Class cls = c.asSubclass(Editor_Model.class);
			newModel =(Editor_Model) cls.newInstance();
    	}
    	else {
    		System.out.println("@@@ buildModelFromFacade(): "+className+" not found");
    		return model;
    	}
    }
    catch (IllegalAccessException | ClassNotFoundException | InstantiationException exc) {
    	// The component is left out, as for a class that is not found, and the cause is shown.
    	V4ALLPlugin.logException(exc);
    	return model;
    }
    
	// Every COMPONENT needs a PROPERTIES child; each of its attributes becomes one property, typed
	// by its value prefix.
	Element child = element.getChild("PROPERTIES");
	List attribute=child.getAttributes();
	Object o;
	for(int i=0; i<attribute.size();i++) {
	Attribute attr=(Attribute)attribute.get(i);
	String key=attr.getName();
	String value=attr.getValue();
	if(value.startsWith("INT_")) {
		o=new Integer(value.substring(4,value.length()));
	}
	else if(value.startsWith("DBL_")) {
		o=new Double(value.substring(4,value.length()));
	}
	else if(value.startsWith("DIM_")) {
		// "DIM_120,40" gives [120,40] and Dimension(120,40); the size key is also applied through
		// setSize_0, as location is through setLocation_0.
		int[] v = valueToIntArray(value);
		o=new Dimension(v[0],v[1]);
		if(key.equals("size"))  newModel.setSize_0((Dimension)o); 
	}
	else if(value.startsWith("LOC_")) {
		int[] v = valueToIntArray(value);
		o=new Point(v[0],v[1]);
		if(key.equals("location"))  newModel.setLocation_0((Point)o);
	}
	else if(value.startsWith("RGB_")) {
		// RGB reads three numbers and Insets four, in the top, left, bottom, right order that
		// buildFacadeFromModel writes.
		int[] v = valueToIntArray(value);
		o=new RGB(v[0],v[1],v[2]);
	}
	else if(value.startsWith("INS_")) {
		int[] v = valueToIntArray(value);
		o=new Insets(v[0],v[1],v[2],v[3]);
	}
	else {
		// Unprefixed values load as strings with "<br>" turned back into CRLF, so a literal "<br>"
		// in a saved text also comes back as a line break.
		o=AString.replace(value,"<br>","\r\n");
	}
	newModel.properties.put(key, o);
	}
	
	//An EditableLabel is not added to a METHOD parent
	Editor_Model parent = model;
	// The label is still filled, given the editor model and returned, and its own COMPONENT
	// children are still built under it.
	if(parent!=null && newModel instanceof EditableLabel_Model && model instanceof METHOD_Model) {
	}
	else {
		if(parent!=null) parent.addChild(newModel);
	}
	parent=newModel;

	// An exact class test, so subclasses of Editor_Model never replace the shared editor model;
	// the top model thus receives itself just below.
	if (parent.getClass() == Editor_Model.class)
		editorModel = parent;
	if (editorModel != null) 
		newModel.setEditorModel(editorModel);
		
	// Only COMPONENT children recurse; PROPERTIES and CONNECTIONS are read elsewhere.
	List list = element.getChildren();
	for(int i = 0; i < list.size(); i++) {
		Element e = (Element)list.get(i);
		if(e.getName().equals("COMPONENT")) {
			buildModelFromFacade(document,parent,e);
		}
	}

	return parent;
}



/**
 * Second loading pass: walks the XML and the built tree in step and connects parent to each model
 * named by a CONNECTIONS entry. Targets are resolved from the editorModel root, so they may sit
 * anywhere in the tree.
 */
private static void buildConnectionsFromFacade(Editor_Model editorModel, Document document, Editor_Model parent, Element element) {

	if(editorModel.isBEAN) return;

	if(element.isRootElement()) element = (Element)element.getChildren().get(0);

	List list;
	//Descend into the Editor_Model below the root
	if(parent.getChildren()!=null&&parent.getChildren().size()>0) {
	    // Skipping the top Editor_Model level matches getModelPath and searchModel, which also
	    // leave that level out.
	    if (parent.getChildren().get(0).getClass() == Editor_Model.class)
	    	parent = (Editor_Model)parent.getChildren().get(0);
	}

	Element connectionsElement = element.getChild("CONNECTIONS");
	if(connectionsElement!=null) {
		List connections = connectionsElement.getChildren();
		for(int i = 0; i < connections.size(); i++) {
			Element e=(Element)connections.get(i);
			String sourceTerminal = e.getAttributeValue("SOURCETERMINAL");
			String targetTerminal = e.getAttributeValue("TARGETTERMINAL");
			String modelPath = e.getAttributeValue("TARGETMODEL");
			String event = e.getAttributeValue("EVENT");
			// A missing EVENT attribute counts as event 0.
			if (event == null) event="0";
			// When no model matches, searchModel returns null and that null is passed to connect
			// as the target.
			LogicSubpart target = searchModel(editorModel, modelPath); 
			Connection_EventToMethod_Model connection =  new Connection_EventToMethod_Model();
			connection.properties.put("v4all_events",new Integer(event));			
			parent.connect(connection, parent, sourceTerminal, target, targetTerminal);
		}
	}
	
	if(isLeaf(element)) return;

	list = element.getChildren();
	for(int i = 0; i < list.size(); i++) {
		Element e = (Element)list.get(i);
		if(e.getName().equals("COMPONENT")) {
			String type = e.getAttribute("CLASS").getValue();
			Element properties = e.getChild("PROPERTIES");
			// Spaces in the saved name become underscores before comparing with getBeanName; every
			// child of parent is cast to Component_Model, and an element with no matching child is
			// skipped with its subtree.
			String name = AString.replace(properties.getAttributeValue("name"), " ", "_");
			List list1 = parent.getChildren();
			Editor_Model child = null;
			for(int j = 0; j < list1.size(); j++) {
				Component_Model m = (Component_Model)list1.get(j);
				String componentType = m.getClass().getName();
				String componentName = m.getBeanName();
				if((componentType.equals(type)) && (componentName.equals(name))) {
					child = m;
					break;
				}
			}
			if (child != null) buildConnectionsFromFacade(editorModel, document, child, e);
		}
	}


}


//Returns true if the element has no COMPONENT children
private static boolean isLeaf(Element element) {
	List list = element.getChildren();
	for(int i = 0; i < list.size(); i++) {
		Element e = (Element)list.get(i);
		if(e.getName().equals("COMPONENT")) {
			return false;
		}
	}
	return true;
}

    //Finds the component given by a path of "class,beanName" segments separated by "/"
	public static LogicSubpart searchModel(Editor_Model model, String uri) {

		// Drops the top Editor_Model level so paths from getModelPath, which stop below it, line
		// up.
		if (model.getChildren()!=null&&model.getChildren().size()>0) {
			if (model.getChildren().get(0).getClass() == Editor_Model.class)
	    		model = (Editor_Model)model.getChildren().get(0);
		}
		
		Component_Model m = null;
		// For "a.B,b1/a.C,c2" the root's child of class a.B named b1 is found, then its child a.C
		// named c2 is returned; any miss returns null, an empty uri returns null, and a segment
		// without a comma throws NoSuchElementException.
		StringTokenizer st1 = new StringTokenizer(uri, "/");
		Editor_Model parent = model;
		while(st1.hasMoreTokens()) {
			String segment = st1.nextToken();
			StringTokenizer st2 = new StringTokenizer(segment, ",");
			String segmentClassName = st2.nextToken();
			String segmentBeanName = st2.nextToken();
			m = null;
			List list = parent.getChildren();
			for(int i = 0; i < list.size(); i++) {
				Component_Model child = (Component_Model)list.get(i);
				String className = child.getClass().getName();
				String beanName = child.getBeanName();
				if((segmentClassName.equals(className)) && (segmentBeanName.equals(beanName))) {
					m = child;
					break;
				}
			}
			if (m == null) return null;
			parent = (Editor_Model)m;
		}
		return m;
	}

    //Divides String by delimeter and returns elements in an array 
	private static int[] valueToIntArray(String value) {
		// Drops the four-character prefix; "RGB_255,0,10" gives [255,0,10], and the array is only
		// as long as the token count, so callers reading fixed indexes need enough parts.
		value = value.substring(4,value.length());
		StringTokenizer st = new StringTokenizer(value,",");
		int[] ret = new int[st.countTokens()];
		int i=0;
		while(st.hasMoreTokens()) { 
			ret[i] = (new Integer(st.nextToken())).intValue();
			i++;
		}
		return ret;
	}
		

	/**
	 * Only Integer counters are written, as INT_ attributes; the REPOSITORY element is added even
	 * when empty, and any exception stops the loop silently, keeping the attributes written so
	 * far.
	 */
	private static void buildRepositoryFromModel(Document result, Editor_Model model, Element element) {
		try {
			Element modElement = new Element("REPOSITORY");
			element.addContent(modElement);
			String key = "";
			for(Enumeration keys = model.defaultBeanNumberRepository.keys();keys.hasMoreElements();) {
				key=(String)keys.nextElement();
				Object o = model.defaultBeanNumberRepository.get(key);
				String value="";
				if(o instanceof Integer) {
					value="INT_"+((Integer)o).toString();
					modElement.setAttribute(key, value);
				}
			}
		}
		catch (Exception exc) {}
	}

	

	private static void buildFacadeFromModel (Document result,Editor_Model model,Element element) {
		Element modElement =new Element("COMPONENT");
		modElement.setAttribute("CLASS",model.getClass().getName());
		Element properties=new Element("PROPERTIES");
		modElement.addContent(properties);
		Object o;
		String key = "";
		// Each key becomes an attribute name; values of types not listed are written with toString
		// and come back only as strings.
		for(Enumeration keys = model.properties.keys();keys.hasMoreElements();) {
			key=(String)keys.nextElement();
			o = model.properties.get(key);
			String value="";
			if(o instanceof Integer) value="INT_"+o.toString();
			else if(o instanceof Double) value="DBL_"+o.toString();
			else if(o instanceof Dimension) value="DIM_"+((Dimension)o).width+","+((Dimension)o).height;
			else if(o instanceof Point) value="LOC_"+((Point)o).x+","+((Point)o).y;
			else if(o instanceof RGB) value="RGB_"+((RGB)o).red+","+((RGB)o).green+","+((RGB)o).blue;
			else if(o instanceof Insets) value="INS_"+((Insets)o).top+","+((Insets)o).left+","+((Insets)o).bottom+","+((Insets)o).right;
			else value=o.toString();
			// Line breaks become "<br>" so multi-line text fits in one attribute; loading reverses
			// this.
			value = AString.replace(value,"\r\n","<br>");
			properties.setAttribute(key,value);
		}
		
		// Only Connection_EventToMethod_Model entries with Component_Model at both ends are
		// written, each target stored as a path from getModelPath.
		Vector v = model.getSourceConnections();
		if(v!=null&&!v.isEmpty()) {
			Element connectionsElement = new Element("CONNECTIONS");
			modElement.addContent(connectionsElement);
			for(int i = 0; i < v.size(); i++) {
				if(v.get(i) instanceof Connection_EventToMethod_Model) {
					Connection_EventToMethod_Model connection = (Connection_EventToMethod_Model)v.get(i);
					Object ob = connection.getTarget();
					Object op = connection.getSource();
					int e = connection.getIntegerProperty("v4all_events");
					if(!(ob instanceof Component_Model) || !(op instanceof Component_Model)) continue;
					Component_Model target = (Component_Model)ob;
					String sTerminal = connection.getSourceTerminal();
					String tTerminal = connection.getTargetTerminal();
					Element connectionElement = new Element("CONNECTION");
					connectionsElement.addContent(connectionElement);
					connectionElement.setAttribute("SOURCETERMINAL",sTerminal);
					connectionElement.setAttribute("TARGETTERMINAL",tTerminal);
					connectionElement.setAttribute("TARGETMODEL",EditorHelper.getModelPath(target));
					connectionElement.setAttribute("EVENT",""+e);
				}
			}
		}
		// Written after the loop, these replace any size or location properties with the model's
		// current geometry.
		properties.setAttribute("size","DIM_"+model.getSize().width+","+model.getSize().height);
		properties.setAttribute("location","LOC_"+model.getLocation().x+","+model.getLocation().y);
		// Children are then added inside this element in list order; entries that are not
		// Editor_Model are skipped.
		element.addContent(modElement);
		element=modElement;
		List children = model.getChildren();		
		for (int i=0;i<children.size();i++) {
			if (children.get(i) instanceof Editor_Model) {
			Editor_Model child = (Editor_Model)children.get(i);
			buildFacadeFromModel(result,child,element);
			}
		}

	}
	/**
	 * Builds "class,beanName" segments from the top down, for example "pkg.Panel,p1/pkg.Label,l1"
	 * for a label inside a panel. Climbing stops at a node without a parent or at an exact
	 * Editor_Model, which is left out. With no segments the buffer is empty and substring(0,-1)
	 * throws StringIndexOutOfBoundsException.
	 */
	public static String getModelPath(Editor_Model model) {// FIXME keine Kommas und "/" in Beannamen
		Vector v = new Vector();
		while(model.getParent()!=null) {
			if (model.getClass() == Editor_Model.class) {
		        break;
			}
			String[] name = new String[2];
			name[0]=model.getClass().getName();
			name[1]=((Component_Model)model).getBeanName();
			v.add(name);
			model=model.getParent();
		}
		StringBuffer def = new StringBuffer();
		for(int i = v.size()-1;i>=0;i--) {
			String[] name = (String[])v.get(i);
			def.append(name[0]+","+name[1]+"/");
		}
		String ret = def.toString().substring(0,def.toString().length()-1);
		return ret;
	}
	/**
	 * Pretty-prints with two-space indent and new lines, normalised text and empty elements
	 * written as start and end tags; returns null on IOException, and decodes the bytes with the
	 * platform default charset.
	 */
	synchronized public String storeToString(Document document) {
		ByteArrayOutputStream writer = new ByteArrayOutputStream();
		XMLOutputter outputter = new XMLOutputter("  ", true);
		outputter.setTextNormalize(true);
		outputter.setExpandEmptyElements(true);
		try {
		    outputter.output(document, writer);
		    writer.flush();
		    writer.close();
		} catch (IOException ex) {
		    return null;
		}
		return writer.toString();
	}
}
