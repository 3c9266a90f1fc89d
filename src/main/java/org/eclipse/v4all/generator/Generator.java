/*
 * Base for generators that write Java source for one GUI component model into shared CodeBuffers
 * while keeping hand-written code from the previous output. generate stores the model and
 * getStandardProperties copies its size, colors, texts and layout settings into fields. Subclasses
 * fill the abstract steps that append a field, a constructor and a lazy getter (head, then
 * creation and properties, then tail) to the buffers. Regions between user code markers are
 * recovered from codeBuffers.oldCode by searchUserCode and rewritten by generateAllUserCode once
 * per API, with code for APIs other than the current one commented out behind a '// V4ALL' prefix.
 */
package org.eclipse.v4all.generator;

import java.util.StringTokenizer;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.v4all.V4ALLPlugin;
import org.eclipse.v4all.common.atools.AArray;
import org.eclipse.v4all.common.atools.AString;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;
import org.eclipse.v4all.model.properties.P_ID;

public abstract class Generator implements GeneratorInterface{

    /**
     * Markers bounding a preserved region; each written begin marker is followed by a space and an
     * API name such as Swing, and searchUserCode finds regions by these strings in the old file
     * text.
     */
    public static final String userCodeBegin = "// user code begin";
    public static final String userCodeEnd = "// user code end";
    /**
     * These three tags are matched whole, including the literal {1}, by the direct lookup in
     * searchUserCode, which needs no enclosing method declaration.
     */
    public static final String userCodeBeginFields = "// user code begin FIELDS {1}";
    public static final String userCodeBeginMethods = "// user code begin METHODS {1}";
    public static final String userCodeBeginImports = "// user code begin IMPORTS {1}";

    
    /**
     * Target of every append here, and holder of oldCode, the previously generated text from which
     * user code is recovered.
     */
    protected CodeBuffers codeBuffers;
    
    protected int height;
    protected int width;
    protected int preferredHeight;
    protected int preferredWidth;
    protected int minimumHeight;
    protected int minimumWidth;
    protected int maximumHeight;
    protected int maximumWidth;
    protected Insets margin;
    protected int locationX;
    protected int locationY;
    protected String beanName;
    protected RGB backgroundColor;
    protected double weightX;
    protected double weightY;
    /**
     * Channel values copied from backgroundColor by getStandardProperties.
     */
    protected int backgroundColor_red;
    protected int backgroundColor_green;
    protected int backgroundColor_blue;
    /**
     * Stays null when the model's parent is not a Component_Model; its three channel fields then
     * keep whatever values they held before.
     */
    protected RGB parentBackgroundColor;
    protected int parentBackgroundColor_red;
    protected int parentBackgroundColor_green;
    protected int parentBackgroundColor_blue;
    protected RGB  foregroundColor;
    protected int foregroundColor_red;
    protected int foregroundColor_green;
    protected int foregroundColor_blue;
    protected String text;
    protected String toolTipText;
    protected String className;
    protected String parameters;
    protected String beanClassName;
    protected String superClass;
    protected String instanceName;
    /**
     * Layout and grid counts keep 0 unless the model is a Container_Model.
     */
    protected int layout = 0;
    protected int numberOfColumns = 0;
    protected int numberOfRows = 0;
    protected String userCode;
    protected Editor_Model model;
    protected boolean isRuntimeSupport = false;
    protected boolean isOpaque = true;
    protected static int actualApiType = 0;
    /**
     * Static, so one value is shared by every generator; it is appended to each generated doc
     * header, and this class sets it to a non-empty text when the licence type is 0 but never
     * clears it.
     */
    protected static String entryLevelString = "";
    protected int border;
    protected int orderNumber;
    protected int fill;
    protected int horizontalAlignement;
    protected int verticalAlignement;
    protected int horizontalTextPosition;
    protected int verticalTextPosition;
    protected boolean tableLinesVisible;
    protected boolean tableHeadersVisible;
    protected int tableWidth;
    protected boolean tableColumnResizable;
    protected int orientation;
    
    /**
     * Leaves parameters empty; the three-argument form stores them as given.
     */
    public Generator(CodeBuffers codeBuffers,String className) {
        super();
        this.codeBuffers = codeBuffers;
        this.className = className;
        parameters = "";
        // Assigning the static field here means constructing any generator changes the header text
        // for all generators at once.
        if (V4ALLPlugin.licenceType == 0){
            entryLevelString = "V4ALL Entry Level";
        }
    }
    
    public Generator(CodeBuffers codeBuffers,String className, String parameters) {
        super();
        this.codeBuffers = codeBuffers;
        this.className = className;
        this.parameters = parameters;
        if (V4ALLPlugin.licenceType == 0){
            entryLevelString = "V4ALL Entry Level";
        }
    }

    /**
     * Returns the old user code for one region: empty text when a region is found but blank, or
     * when one of the three area tags has no region, and null when no matching method declaration
     * or marker is found. Any other methodName is taken as a method name whose declaration must be
     * located first.
     */
    protected static String searchUserCode(CodeBuffers codeBuffers,String methodName, int index,String api){
        try{
            if (methodName.equals(userCodeBeginFields)
                ||methodName.equals(userCodeBeginMethods)
                ||methodName.equals(userCodeBeginImports)
            ){
                // Example: the FIELDS tag with api Swing finds the line ending in FIELDS {1}
                // Swing; text from the next line up to the character before the end marker is
                // returned, so the last line break is dropped here and put back when the lines are
                // re-split.
                int pos = codeBuffers.oldCode.indexOf(methodName+" "+api);
                if (pos!=-1){
                    pos = codeBuffers.oldCode.indexOf("\n",pos);
                    if (pos!=-1){
                        int pos2 = codeBuffers.oldCode.indexOf(userCodeEnd,pos);
                        // An end marker directly on the line after the begin marker fails this
                        // test and ends in the empty return.
                        if (pos2!=-1 && pos2-1>pos){
                            String result = codeBuffers.oldCode.substring(pos+1,pos2-1);
                            return result;
                        }
                    }
                }
                return "";
            }
        }catch(Exception ex){
        }
        // An exception in the area lookup is swallowed and control falls through to the method
        // search below.
        String modifier;
        int pos2;
        int pos;
        int lastPos;
        
        // Look for methodName
        pos = codeBuffers.oldCode.indexOf(methodName+"(");
        // Both spellings, with and without a space before the parenthesis, are accepted; only the
        // spelling found first is used for this first hit.
        if (pos == -1){
            pos = codeBuffers.oldCode.indexOf(methodName+" (");
        }
        lastPos = pos;
        // Each pass tests one occurrence; calls and other uses of the name are rejected unless
        // their line starts with an access modifier.
        while (pos != -1){
            // Avoid "if (getDefault().... "
            pos2 = codeBuffers.oldCode.lastIndexOf("\n",pos);
            modifier = "";
            if (pos2 !=-1){
                // The text from the start of the line to ten characters past the name is trimmed,
                // so indentation does not hide the modifier.
                modifier = codeBuffers.oldCode.substring(pos2+1,pos+methodName.length()+10).trim();
            }
            if (    modifier.startsWith("private") ||
                    modifier.startsWith("public") ||
                    modifier.startsWith("protected")
            ){
                // this is a method declaration
                pos2 = codeBuffers.oldCode.indexOf("(",pos);
                if (pos2 !=-1){
                    // Spaces are removed from both sides so 'getX (' and 'getX(' compare equal.
                    String name = AString.replace(codeBuffers.oldCode.substring(pos,pos2)," ","");
                    String methodName2 = AString.replace(methodName," ","");
                    if (name.equals(methodName2)){
                        // this is the correct method;


                        // start looking for beginning user code
                        pos = pos2;
                        // lastNumber holds the last accepted region number; markers must appear in
                        // rising order inside one method.
                        int lastNumber = 0;
                        // At most 99 markers are examined after the declaration before this
                        // occurrence is given up.
                        for (int i=1;i<100;i++){
                            // The search runs forward through the rest of the old text; a number
                            // not above the last accepted one is taken as another method's markers
                            // and ends the search with null.
                            pos = codeBuffers.oldCode.indexOf("// user code begin {",pos);
                            if (pos==-1){
                                return null;
                            }
                            // Skips '// user code begin' plus ' {' so pos lands on the first
                            // digit.
                            pos=pos+userCodeBegin.length()+2;
                            pos2 = codeBuffers.oldCode.indexOf("}",pos);
                            if (pos2 != -1){
                                String number = codeBuffers.oldCode.substring(pos,pos2);
                                int posNl = codeBuffers.oldCode.indexOf("\n",pos2+1);
                                // compareApi is the rest of the marker line, such as Swing;
                                // markers tagged with another API are skipped, while an untagged
                                // marker is accepted.
                                String compareApi = codeBuffers.oldCode.substring(pos2+1,posNl).trim();
                                if (compareApi.length() > 0 && !compareApi.equals(api)){
                                    continue;
                                }
                                int n = 0;
                                // A number that does not parse leaves n at 0, and the marker is
                                // ignored.
                                try{n = Integer.valueOf(number);}catch (Exception ex){}
                                // A number above index, such as the {3} of an SWT listener
                                // written before {1}, is passed over.
                                if (n>0 && n<=index){
                                    // Example: index 2 with markers {1} then {2} accepts 1 and
                                    // returns at 2; a second {1} right after {1} returns null.
                                    if (n<=lastNumber){
                                        return null;
                                    }
                                    lastNumber = n;
                                    if (n==index){
                                        try{
                                            // start user code found
                                            int diff = 2; // "}" and the line break
                                            if (api.length() > 0){
                                                diff = diff+1;  // length of " "
                                            }
                                            // Moves past '}', the space, the API name and the line
                                            // break to the first user code character; with api
                                            // Swing diff is 3, so pos = pos2 + 5 + 3.
                                            pos = pos2+api.length()+diff;
                                            pos2 = codeBuffers.oldCode.indexOf(userCodeEnd,pos);
                                            // Backs up to the start of the end marker's line, so
                                            // its indentation is excluded and the returned code
                                            // ends with the line break before it.
                                            pos2 = codeBuffers.oldCode.lastIndexOf("\n",pos2)+1;
                                            String userCode = codeBuffers.oldCode.substring(pos,pos2);
                                            // Whitespace-only code counts as empty, so the caller
                                            // writes only the end marker.
                                            if (userCode.trim().equals("")){
                                                userCode = "";
                                            }
                                            return userCode;
                                        } catch (Exception ex){
                                            System.out.println();
                                        }
                                        
                                    } // n == index
                                } // n > 0
                            } // pos2 != -1
                        } // for (i ...
                        
                        
                    }
                }
            }
            
            // Resumes after lastPos, the latest hit, so each occurrence is visited once; when
            // neither spelling occurs again pos is -1 and the loop ends.
            pos = codeBuffers.oldCode.indexOf(methodName+"(",lastPos+1);
            if (pos == -1){
                pos = codeBuffers.oldCode.indexOf(methodName+" (",lastPos+1);
            }
            if (pos != -1){
                lastPos = pos;
            }
        } // while (pos != -1) 
            
        // Callers shown here treat null like an empty region.
        return null;
    }
    
    public abstract void generateChildComponentsInstances(Editor_Model editorModel);
    
    /**
     * Maps an API constant to the name used in marker lines and for comparison; any unknown value
     * yields Swing, so its regions share the Swing markers.
     */
    public static String apiTypeToString(int apiType){
        switch (apiType){
        case P_ID.V_API_SWING:
            return "Swing";
        case P_ID.V_API_SWT:
            return "SWT";
        case P_ID.V_API_Eclipse:
            return "Eclipse";
        case P_ID.V_API_HTML:
            return "HTML";
        case P_ID.V_API_C_SHARP:
            return "C#";
        default:
            return "Swing";
        }
    }

    /**
     * Writes one region: the begin marker tagged with the API, the preserved code, then the end
     * marker, each indented by offset spaces. Code for the API of this run (codeBuffers.apiType;
     * actualApiType is set only once its generators are made) is restored; code for any other API
     * is kept but commented out. If an exception occurs, the buffer may hold a begin marker with no
     * end marker.
     */
    public static void generateUserCode(CodeBuffers codeBuffers, StringBuffer buffer, String beginTag,int apiType,String searchTag,int index, int offset){
        try{
            String indent = "";
            // offset is 0 for the areas, 11 in getters and 8 in initialize, giving that many
            // leading spaces for both markers.
            for (int i=0;i<offset;i++){
                indent = indent+" ";
            }
            String startComment = indent+beginTag+" "+apiTypeToString(apiType)+"\n";
            buffer.append(startComment);
            // The API name used as search key is the same one just written in the begin marker, so
            // a later run finds this region again.
            String code = searchUserCode(codeBuffers,searchTag,index,apiTypeToString(apiType));
            if (code != null && code.length() > 0){
                if (codeBuffers.apiType == apiType){
                    code = unCommentUserCode(code);
                } else {
                    code = commentUserCode(code);
                }
                // The restored code already ends in a line break, added per line by the comment
                // helpers, so the end marker starts its own line.
                buffer.append(code+indent+userCodeEnd+"\n");
            } else {
                buffer.append(indent+userCodeEnd+"\n");
            }
        }catch(Exception ex){
        }
    }

    
    /**
     * Writes five regions in the fixed order Swing, SWT, HTML, Eclipse, C#; each is looked up on
     * its own, so every API's code survives a run for any one API.
     */
    public static void generateAllUserCode(CodeBuffers codeBuffers, StringBuffer buffer, String beginTag,String tag,int index, int offset){
        try{
            generateUserCode(codeBuffers,buffer,beginTag,P_ID.V_API_SWING,tag,index,offset);
            generateUserCode(codeBuffers,buffer,beginTag,P_ID.V_API_SWT,tag,index,offset);
            generateUserCode(codeBuffers,buffer,beginTag,P_ID.V_API_HTML,tag,index,offset);
            generateUserCode(codeBuffers,buffer,beginTag,P_ID.V_API_Eclipse,tag,index,offset);
            generateUserCode(codeBuffers,buffer,beginTag,P_ID.V_API_C_SHARP,tag,index,offset);
        }catch(Exception ex){
        }
    }
    
    
    public static void generateUserCodeArea(CodeBuffers codeBuffers){
        // write user code
        codeBuffers.imports.append("\n");
        codeBuffers.imports.append("/**\n");
        codeBuffers.imports.append(" * user code imports "+entryLevelString+"\n");
        codeBuffers.imports.append(" */\n");
        // beginTag and search tag are the same area tag, which sends searchUserCode down its
        // direct lookup with no method to find.
        generateAllUserCode(codeBuffers,codeBuffers.imports,"// user code begin IMPORTS {1}","// user code begin IMPORTS {1}",1,0);
        codeBuffers.imports.append("\n");
        codeBuffers.imports.append("\n");

        codeBuffers.mainBuffer.append("\n");
        codeBuffers.mainBuffer.append("/**\n");
        codeBuffers.mainBuffer.append(" * user code fields "+entryLevelString+"\n");
        codeBuffers.mainBuffer.append(" */\n");
        generateAllUserCode(codeBuffers,codeBuffers.mainBuffer,"// user code begin FIELDS {1}","// user code begin FIELDS {1}",1,0);
        codeBuffers.mainBuffer.append("\n");
        codeBuffers.mainBuffer.append("/**\n");
        codeBuffers.mainBuffer.append(" * user code methods "+entryLevelString+"\n");
        codeBuffers.mainBuffer.append(" */\n");
        generateAllUserCode(codeBuffers,codeBuffers.mainBuffer,"// user code begin METHODS {1}","// user code begin METHODS {1}",1,0);
        codeBuffers.mainBuffer.append("\n");
        codeBuffers.mainBuffer.append("\n");
    }
    
    protected abstract void generateMain();
    
    /**
     * Builds a getter call for the parent, e.g. a parent named Panel1 gives getPanel1(); a parent
     * that is not a Component_Model gives an empty string. The name is used as stored, without the
     * underscore replacement applied to beanName.
     */
    protected String getParentInstance(){
        String parentInstance = "";
        Editor_Model parent = model.getParent();
        if (parent instanceof Component_Model){
            parentInstance = "get"+((Component_Model)parent).getName()+"()";
        }
        return parentInstance;
        
    }
    
    protected abstract void generateStandardInstanceBasicHead();
    
    protected void generateStandardInstanceBasicHead_0(){
        generateStandardInstanceBasicHead_1("");
    }
    
    /**
     * Opens a lazy getter: doc header, signature, a null test on the ivj field and a try block,
     * all left open; generateStandardInstanceTail_0 writes the catch and closing braces, so
     * creation code must be appended between the two.
     */
    protected void generateStandardInstanceBasicHead_1(String parm){
        codeBuffers.instances.append("/** "+entryLevelString+"\n");
        codeBuffers.instances.append("* Return the "+beanName+" property value.\n");
        codeBuffers.instances.append("* @return "+className+"l\n");
        codeBuffers.instances.append("*/\n");
        codeBuffers.instances.append("/* WARNING: THIS METHOD WILL BE REGENERATED. */\n");
        // beanName must already be set by getStandardProperties, or string concatenation writes
        // the name as getnull.
        codeBuffers.instances.append("private "+className+" get"+beanName+"("+parm+") {\n");
        codeBuffers.instances.append("    if (ivj"+beanName+" == null) {\n");
        codeBuffers.instances.append("        try {\n");
    }
    
    /**
     * Emits a getter that only returns the field, with no null test or creation.
     */
    protected void generateSimpleGet(){
        codeBuffers.instances.append("/** "+entryLevelString+"\n");
        codeBuffers.instances.append("* Return the "+beanName+" property value.\n");
        codeBuffers.instances.append("* @return "+className+"l\n");
        codeBuffers.instances.append("*/\n");
        codeBuffers.instances.append("/* WARNING: THIS METHOD WILL BE REGENERATED. */\n");
        codeBuffers.instances.append("private "+className+" get"+beanName+"() {\n");
        codeBuffers.instances.append("    return ivj"+beanName+";\n");
        codeBuffers.instances.append("}\n\n");
    }
    
    protected abstract void generateStandardInstanceCreate();
    
    protected abstract void generateStandardInstanceCreate(String api);
    
    protected abstract void generateStandardInstanceTail(String api,String addition);
    
    protected void generateStandardInstanceTail_0(String api,String addition){
        // Region {1} ends the try body and region {2} sits in the catch; their search tag is the
        // getter's own name, so searchUserCode finds them inside this method's declaration.
        generateAllUserCode(codeBuffers,codeBuffers.instances,"// user code begin {1}","get"+beanName+addition,1,11);
        codeBuffers.instances.append("        } catch (java.lang.Throwable ivjExc) {\n");
        generateAllUserCode(codeBuffers,codeBuffers.instances,"// user code begin {2}","get"+beanName+addition,2,11);
        codeBuffers.instances.append("        handleException(ivjExc);\n");
        codeBuffers.instances.append("        }\n");
        codeBuffers.instances.append("    }\n");
        codeBuffers.instances.append("    return ivj"+beanName+addition+";\n");
        codeBuffers.instances.append("}\n");
    }

    protected abstract void generateStandardInstanceProperties();

    /**
     * Prefixes each line with '// V4ALL ' after its leading spaces and tabs, e.g. '    foo();'
     * becomes '    // V4ALL foo();'. Lines already holding the marker are kept as they are, so
     * commenting twice adds nothing. StringTokenizer skips empty lines, so blank lines are dropped
     * and every output line ends with a line break.
     */
    private static String commentUserCode(String userCode){
        if (userCode == null)return "";
        StringBuffer result = new StringBuffer();
        StringTokenizer tok = new StringTokenizer(userCode,"\n");
        while (tok.hasMoreTokens()){
            String line = tok.nextToken();
            // if it doesn't already contains '// V4ALL'
            if (line.indexOf("// V4ALL")==-1){
                int pos = 0;
                for (pos=0;pos<line.length();pos++){
                    String ch = line.substring(pos,pos+1);
                    if (ch.equals("\t") || ch.equals(" ")){
                        continue;
                    } else {
                        break;
                    }
                }
                // pos is the index of the first non-blank character, or the line length when the
                // line is all blank.
                String line1 = line.substring(0,pos);
                String line2 = line.substring(pos,line.length())+"\n";
                result.append(line1);
                result.append("// V4ALL ");
                result.append(line2);
            } else {
                result.append(line+"\n");
            }
        }
        return result.toString();
    }
    
    /**
     * Removes every '// V4ALL' from each line; the space that followed it stays, so '    // V4ALL
     * foo();' returns as '     foo();'. As in commentUserCode, blank lines are dropped.
     */
    private static String unCommentUserCode(String userCode){
        StringBuffer result = new StringBuffer();
        StringTokenizer tok = new StringTokenizer(userCode,"\n");
        while (tok.hasMoreTokens()){
            String line = tok.nextToken();
            line = AString.replace(line,"// V4ALL","");
            result.append(line+"\n");
        }
        return result.toString();
    }
    
    /**
     * Same restore-or-comment choice as generateUserCode, but keyed on API name strings and
     * written with no markers; null or empty code writes nothing.
     */
    private void processUserCode(String api,String compareApi,StringBuffer buffer,String userCode){
        if (userCode!= null && userCode.length()>0){
            if (api.equals(compareApi)){
                userCode = unCommentUserCode(userCode);
            } else {
                userCode = commentUserCode(userCode);
            }
            buffer.append(userCode);
        }
    }
    
    /**
     * Passes an empty addition, so the getter name is get plus beanName.
     */
    protected void generateStandardInstanceTail(String api){
        generateStandardInstanceTail(api,"");
    }

    /**
     * Appends the end of initialize(): it closes a try block and the method, so
     * codeBuffers.initialize must already hold their opening. runtimeSupport must be an Integer
     * property; 1 adds the runtime startup calls.
     */
    public static void generateInitializeTail(Editor_Model editorModel,CodeBuffers codeBuffers){
        // initializes the runtime support if runtimeSupport is true
        boolean isRuntimeSupport = ((Integer)editorModel.properties.get("runtimeSupport")).intValue() == 1;

        // initConnections() is written before any runtime calls and before user region {2}.
        codeBuffers.initialize.append("        initConnections();\n");
        if (isRuntimeSupport){
            codeBuffers.initialize.append("        processInitializeApplication(false);\n");
            codeBuffers.initialize.append("        getGuiFacade().addPropertyChangeListener(this);\n");
            codeBuffers.initialize.append("        getGuiFacade().getGuiFacadeTimer().getGuiProgressDialog().dispose();\n");
        }

        generateAllUserCode(codeBuffers,codeBuffers.initialize,"// user code begin {2}","initialize",2,8);
        codeBuffers.initialize.append("     }\n");
        codeBuffers.initialize.append("     catch (java.lang.Throwable ivjExc) {\n");
        codeBuffers.initialize.append("         handleException(ivjExc);\n");
        codeBuffers.initialize.append("     }\n");
        codeBuffers.initialize.append("}\n");
        codeBuffers.initialize.append("\n");
        codeBuffers.initialize.append("\n");
    }
    
    /**
     * Writes the handleException method that the catch blocks of generated getters and
     * initialize() call; its body holds only commented-out printing.
     */
    public static void generateHandleException(CodeBuffers v4allCodeBuffers){
        v4allCodeBuffers.mainBuffer.append("\n");
        v4allCodeBuffers.mainBuffer.append("/** "+entryLevelString+"\n");
        v4allCodeBuffers.mainBuffer.append("* Called whenever the part throws an exception.\n");
        v4allCodeBuffers.mainBuffer.append("* @param exception java.lang.Throwable\n");
        v4allCodeBuffers.mainBuffer.append("*/\n");
        v4allCodeBuffers.mainBuffer.append("private void handleException(java.lang.Throwable exception) {\n");
        v4allCodeBuffers.mainBuffer.append("\t/* Uncomment the following lines to print uncaught exceptions to stdout */\n");
        v4allCodeBuffers.mainBuffer.append("    // System.out.println(\"--------- UNCAUGHT EXCEPTION ---------\");\n");
        v4allCodeBuffers.mainBuffer.append("    // exception.printStackTrace(System.out);\n");
        v4allCodeBuffers.mainBuffer.append("}\n");
        v4allCodeBuffers.mainBuffer.append("\n");
    }
    
    /**
     * Only the main component gets a no-argument constructor, named after
     * codeBuffers.getV4EName(), that calls initialize().
     */
    protected void generateStandardConstructor(){
        if (isMainComponent()){
            // constructor (only for main component)
            codeBuffers.constructors.append("/** "+entryLevelString+"\n");
            codeBuffers.constructors.append("* "+codeBuffers.getV4EName()+" constructor comment.\n");
            codeBuffers.constructors.append("*/\n");
            codeBuffers.constructors.append("public "+codeBuffers.getV4EName()+"() {\n");
            codeBuffers.constructors.append("    super();\n");
            codeBuffers.constructors.append("    initialize();\n");
            codeBuffers.constructors.append("}\n");
        }
    }

    /**
     * Each non-main component gets a null-initialized ivj field, the one the lazy getter tests and
     * fills.
     */
    protected void generateStandardField(){
        if (!isMainComponent()){
            // field declaration
            codeBuffers.fields.append("private "+className+" ivj"+beanName+" = null;\n");
        }
    }
    /**
     * Copies the model's properties into the fields used by subclasses. isMainComponent reads
     * this.model, not the parameter, so generate must have stored the same model first.
     * runtimeSupport and the integer properties are unboxed directly, so each must be present.
     */
    protected void getStandardProperties(Editor_Model model){
    	Dimension d;
        Editor_Model editorModel = model.getEditor_Model();

        // runtime support properties
        isRuntimeSupport = ((Integer)editorModel.properties.get("runtimeSupport")).intValue() == 1;
        if (model instanceof Component_Model){
            Component_Model componentModel = (Component_Model)model;
            
            d = componentModel.getSize();
            height = d.height;
            width = d.width;
            d = componentModel.getPreferredSize();
            preferredHeight = d.height;
            preferredWidth = d.width;
            // Minimum and maximum sizes are both read from getSize, so they equal width and
            // height.
            d = componentModel.getSize();
            minimumHeight = d.height;
            minimumWidth = d.width;
            d = componentModel.getSize();
            maximumHeight = d.height;
            maximumWidth = d.width;
            Point l = componentModel.getLocation();
            locationX = l.x;
            locationY = l.y;
            beanName = componentModel.getName();
            // Spaces become underscores, e.g. 'OK Button' becomes OK_Button, giving the field
            // ivjOK_Button.
            beanName = AString.replace(beanName," ","_");
            margin = componentModel.getMargin();
            // instanceName prefixes generated member calls: empty for the main component,
            // 'ivjOK_Button.' for others.
            if (isMainComponent()){
                instanceName = ""; 
            } else {
                instanceName = "ivj"+beanName+".";
            }
                
            parentBackgroundColor=null;
            Object parent = model.getParent();
            if (parent != null && parent instanceof Component_Model){
                parentBackgroundColor = ((Component_Model)parent).getBackgroundColor();
                parentBackgroundColor_red = parentBackgroundColor.red;
                parentBackgroundColor_green = parentBackgroundColor.green;
                parentBackgroundColor_blue = parentBackgroundColor.blue;
            }
            
            
            // Background and foreground colors are read without a null test, so both must be set
            // on every Component_Model.
            backgroundColor = componentModel.getBackgroundColor();
            backgroundColor_red = backgroundColor.red;
            backgroundColor_green = backgroundColor.green;
            backgroundColor_blue = backgroundColor.blue;
    
            foregroundColor = componentModel.getForeground();
            foregroundColor_red = foregroundColor.red;
            foregroundColor_green = foregroundColor.green;
            foregroundColor_blue = foregroundColor.blue;
    
            text = componentModel.getStringProperty("text");
            toolTipText = componentModel.getStringProperty("toolTipText");
            
            // getOpaque, like the table flags below, is an integer where 1 means true.
            isOpaque = componentModel.getOpaque().intValue() == 1;

            border = componentModel.getIntegerProperty("border").intValue();
            orderNumber = componentModel.getIntegerProperty("orderNumber").intValue();
            weightX = componentModel.getDoubleProperty("weightX");
            weightY = componentModel.getDoubleProperty("weightY");
            fill = componentModel.getIntegerProperty("fill").intValue();
            horizontalAlignement = componentModel.getIntegerProperty("horizontalAlignment").intValue();
            verticalAlignement = componentModel.getIntegerProperty("verticalAlignment").intValue();
            horizontalTextPosition = componentModel.getIntegerProperty("horizontalTextPosition").intValue();
            verticalTextPosition = componentModel.getIntegerProperty("verticalTextPosition").intValue();
            tableHeadersVisible = componentModel.getIntegerProperty("tableHeaderVisible").intValue() == 1;
            tableLinesVisible = componentModel.getIntegerProperty("tableLinesVisible").intValue() == 1;
            tableColumnResizable = componentModel.getIntegerProperty("tableColumnResizable").intValue() == 1;
            tableWidth = componentModel.getIntegerProperty("tableColumnWidth").intValue();
            orientation = componentModel.getIntegerProperty("orientation").intValue();
        }
        if (model instanceof Container_Model){
            Container_Model containerModel = (Container_Model)model;
            layout = containerModel.getLayout();
            numberOfColumns = containerModel.getIntegerProperty("gridXNumber").intValue();
            // count only the grid columns that actually exist
            if (numberOfColumns > 0 ){
                // Example: gridXNumber 4 with xExists {true, false, true, true} gives 3 columns;
                // rows are not adjusted this way.
                final boolean[] xExists = Container_Control.calculateXGridsNumber(containerModel);
                numberOfColumns = AArray.countTruesInBooleanArray(xExists);
            }
            numberOfRows = containerModel.getIntegerProperty("gridYNumber").intValue();
        }
    }
    
    /**
     * True only for a Component_Model whose mainComponent property is 1; a null model or any other
     * model type gives false.
     */
    public boolean isMainComponent(){
        if (model instanceof Component_Model){
            if(((Component_Model)model).getMainComponent().intValue() == 1){
                return true;
            }
            return false;
        }
        return false;
        
    }

    public abstract void getSpecificProperties(Editor_Model model);

    /**
     * The base step only stores the model, which isMainComponent, getParentInstance and
     * getStandardProperties read, so it must run before them.
     */
    public void generate(Editor_Model model) {
        this.model = model;
    }


    /**
     * Adds a name to the implements list: the first entry follows ten spaces, each later one
     * follows ',\n'. A name is skipped when its text already occurs anywhere in the buffer.
     */
    protected void addImplementor(final String imp) {
        if (this.codeBuffers.implementors.indexOf(imp) == -1) {
            if (this.codeBuffers.implementors.length()>0){
                this.codeBuffers.implementors.append(",\n");
            }
            this.codeBuffers.implementors.append ("          " + imp);
        }
    }

    /**
     * Returns text as it must stand between the quotes of a generated string literal: backslash
     * and double quote escaped, a CR LF pair or a lone LF written as \n, a lone CR as \r.
     */
    protected static String javaString(String text) {
        // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
        // not doubled again; a"b becomes a\"b and a\b becomes a\\b.
        text = AString.replace(AString.replace(text, "\\", "\\\\"), "\"", "\\\"");
        // CR LF is replaced first so the pair becomes one \n; replaced after the single
        // characters, it would come out as \r\n.
        return AString.replace(AString.replace(AString.replace(text, "\r\n", "\\n"), "\n", "\\n"), "\r", "\\r");
    }
}
