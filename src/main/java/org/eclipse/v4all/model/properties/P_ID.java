/*
 * Declares constants shared across the model: string keys that name editor, bean, event and
 * component properties, int codes for enumerated choices, and arrays of display labels whose
 * positions line up with those codes. Each int code family runs from 0 in steps of 1, so a code
 * used as an index into its D_ array gives that choice's label. All members are implicitly public,
 * static and final, and a class that implements the interface can use them without the P_ID
 * prefix. A few plain numbers and text blocks sit beside the keys and are not tied to any array.
 */
package org.eclipse.v4all.model.properties;

public interface P_ID {
  /**
   * A single dotted version string; nothing in this interface parses or compares it.
   */
  public static final String version="2.1.1.4";
  /**
   * Every line of the block starts with "// " and ends with "\n", so text built with this at the
   * front opens with Java line comments. The first and last rules are runs of asterisks.
   */
  public static final String
      entryLevelString="// *******************************************************************************\n"+
                       "// \n"+
                       "// V4ALL for Swing)\n"+
                       "// \n"+
                       "// (c) Alex Sample, Computer Scientist, Switzerland 2003\n"+
                       "// \n"+
                       "// \n"+
                       "// *******************************************************************************\n"+
                       "// \n";
  /**
   * Pub1 and Pub2 hold equal two-line texts: an asterisk rule, then an empty comment line. Both
   * are compile-time constant strings with the same value, so Java interns them and even ==
   * between them is true.
   */
  public static final String
      entryLevelStringPub1="// *******************************************************************************\n"+
                           "// \n";
  public static final String
      entryLevelStringPub2="// *******************************************************************************\n"+
                           "// \n";
  // ***************************************** Common Properties ************************************************
  public static final String ZOOM_FACTOR="zoomFactor";
  /**
   * Key strings such as this one are plain values: code that refers to a constant gets its value
   * ("editableLabelText"), not text spelled like the constant's name.
   */
  public static final String EDITABLE_LABEL_TEXT="editableLabelText";
  public static final String ROUTER="router";
  /**
   * These two codes index D_CONNECTION_ROUTER, declared further down: 0 gives "Manhatten" and 1
   * gives "Manual".
   */
  public static final int V_CONNECTION_ROUTER_MANHATTEN=0;
  public static final int V_CONNECTION_ROUTER_MANUAL=1;
  // ***************************************** Editor Properties ************************************************
  public static final int editorLeftToolbarWidth=32;
  public static final int defaultEditorGridSize=20;
  /**
   * Keys for the editor grid switch, grid size and the two scroll bar flags.
   */
  public static final String EDITOR_IS_GRID="editorIsGrid";
  public static final String EDITOR_GRID_SIZE="editorGridSize";
  public static final String HAS_V_SCROLL="hasVerticalScrollBar";
  public static final String HAS_H_SCROLL="hasHorizontalScrollBar";
  // ***************************************** RUNTIME Properties ************************************************
  public static final String RUNTIME_SUPPORT="runtimeSupport";
  public static final String RUNTIME_SUPPORT_BS_CLASS_NAME="runtimeSupportBusinessServicesClassName";
  public static final String RUNTIME_SUPPORT_DB_NAME="runtimeSupportDBName";
  public static final String RUNTIME_SUPPORT_DB_ROOT="runtimeSupportDBRoot";
  public static final String RUNTIME_SUPPORT_TEMPLATE_DIR="runtimeSupportTemplateDir";
  public static final String RUNTIME_SUPPORT_TREE_CONTAINER="runtimeSupportTreeContainer";
  // ***************************************** NON VISUAL BEANS ************************************************
  public static final String MAIN_COMPONENT_EXISTS="mainComponentExists";
  public static final String DEFAULT_BEAN_NUMBER="defaultBeanNumber";
  public static final String BEAN_CLASS_NAME="beanClassName";
  public static final String BEAN_PROJECT="bean_project";
  public static final String BEAN_PATH="bean_path";
  public static final String BEAN_NAME="beanName";
  public static final String BEAN_VISUAL="beanVisual";
  public static final String IS_BEAN="isBEAN";
  public static final String METHOD_NAME="methodName";
  public static final String METHOD_TRANSFER_EVENT_PARAMETER="methodTransferEventParameter";
  public static final String METHOD_PARAMETERS="methodParameters";
  /**
   * These three keys also use lower case with underscores, each prefixed "v4all_".
   */
  public static final String V4ALL_EDITOR="v4all_editor";
  public static final String V4ALL_FILE="v4all_file";
  public static final String V4ALL_PROJECT="v4all_project";
  // **************************************************** EVENTS *************************************************************
  public static final String EVENTS="v4all_events";
  /**
   * The event codes run from 0 to 35 with no gaps, and each one indexes D_EVENTS. Example:
   * V_EVENT_KEY_TYPED is 5, and D_EVENTS[5] is "Key Typed".
   */
  public static final int V_EVENT_PROPERTY_CHANGE=0; // propertyChange
  public static final int V_EVENT_ACTION_PERFORMED=1; // actionPerformed
  public static final int V_EVENT_DEFAULT_ACTION_PERFORMED=2; // defaultAction Performed
  public static final int V_EVENT_KEY_PRESSED=3; // keyPressed
  public static final int V_EVENT_KEY_RELEASED=4; // keyReleased
  public static final int V_EVENT_KEY_TYPED=5; // keyTyped
  public static final int V_EVENT_KEY_TRAVERSED=6; // keyTraversed
  public static final int V_EVENT_ITEM_STATE_CHANGED=7; // itemStateChanged
  public static final int V_EVENT_MOUSE_DRAGGED=8; // mouseDragged
  public static final int V_EVENT_MOUSE_ENTERED=9; // mouseEntered
  public static final int V_EVENT_MOUSE_EXITED=10; // mouseExited
  public static final int V_EVENT_MOUSE_HOVER=11; // mouseHover
  public static final int V_EVENT_MOUSE_MOVED=12; // mouseMoved
  public static final int V_EVENT_MOUSE_PRESSED=13; // mousePressed
  public static final int V_EVENT_MOUSE_RELEASED=14; // mouseReleased
  public static final int V_EVENT_MOUSE_CLICKED=15; // mouseClicked
  public static final int V_EVENT_MOUSE_DOUBLE_CLICKED=16; // mouseDoubleClicked
  public static final int V_EVENT_ARMED=17; // armed
  /**
   * A label need not repeat its constant's wording: code 18 gives D_EVENTS[18] "Component Moved".
   * Match codes to labels by index, not by text.
   */
  public static final int V_EVENT_CONTROL_MOVED=18; // componentMoved
  public static final int V_EVENT_CONTROL_RESIZED=19; // componentResized
  public static final int V_EVENT_DISPOSE=20; // dispose
  public static final int V_EVENT_FOCUS_GAINED=21; // focusGained
  public static final int V_EVENT_FOCUS_LOST=22; // focusLost
  public static final int V_EVENT_HELP=23; // help
  public static final int V_EVENT_MENU_HIDDEN=24; // menuHidden
  public static final int V_EVENT_MENU_SHOWN=25; // menuShown
  public static final int V_EVENT_MODIFY_TEXT=26; // modifyText
  public static final int V_EVENT_PAINT=27; // paint
  public static final int V_EVENT_WINDOWS_ACTIVATED=28; // windowActivated
  public static final int V_EVENT_WINDOWS_CLOSED=29; // windowClosed
  public static final int V_EVENT_WINDOWS_DEACTIVATED=30; // windowDeactivated
  public static final int V_EVENT_WINDOWS_DEICONIFIED=31; // windowsDeiconified
  public static final int V_EVENT_WINDOWS_ICONIFIED=32; // windowIconified
  public static final int V_EVENT_TREE_COLLAPSED=33; // treeCollapsed
  public static final int V_EVENT_TREE_EXPANDED=34; // treeExpanded
  public static final int V_EVENT_VERIFY_TEXT=35; // verifyText
  /**
   * 36 labels in code order, so the last index, 35, is V_EVENT_VERIFY_TEXT and gives "Text
   * Verified". A new event needs its code and its label both added at the end. A label inserted in
   * the middle would move every later label off its code.
   */
  public static final String[] D_EVENTS={"Property Change",
                                        "Action Performed",
                                        "Default Action Performed",
                                        "Key Pressed",
                                        "Key Released",
                                        "Key Typed",
                                        "Key Traversed",
                                        "Item State Changed",
                                        "Mouse Dragged",
                                        "Mouse Entered",
                                        "Mouse Exited",
                                        "Mouse Hover",
                                        "Mouse Moved",
                                        "Mouse Pressed",
                                        "Mouse Released",
                                        "Mouse Clicked",
                                        "Mouse Double Clicked",
                                        "Component Armed",
                                        "Component Moved",
                                        "Component Resized",
                                        "Dispose",
                                        "Focus Gained",
                                        "Focus Lost",
                                        "Help Requested",
                                        "Menu Hidden",
                                        "Menu Shown",
                                        "Text Modified",
                                        "Paint",
                                        "Window Activated",
                                        "Window Closed",
                                        "Window Deactivated",
                                        "Window Deiconified",
                                        "Window Iconified",
                                        "Tree Collapsed",
                                        "Tree Expanded",
                                        "Text Verified"
  };
  // *****************************************VISIBLE API********************************************
  public static final String WORKBENCH_ROOT="workbenchRoot";
  /**
   * Keys for the workbench root and for the project's path, location and name.
   */
  public static final String PROJECT_PATH="projectPath";
  public static final String PROJECT_LOCATION="projectLocation";
  public static final String PROJECT_NAME="projectName";
  public static final String ACTION_COMMAND="actionCommand";
  /**
   * Seven keys whose values all begin with "tabb".
   */
  public static final String TABB_BACKGROUND="tabbBackground";
  public static final String TABB_DISABLED_ICON="tabbDisabledIcon";
  public static final String TABB_ENABLED="tabbEnabled";
  public static final String TABB_FOREGROUND="tabbForeground";
  public static final String TABB_ICON="tabbIcon";
  public static final String TABB_TIP="tabbTip";
  public static final String TABB_TITLE="tabbTitle";
  // *****************************************TARGET API********************************************
  public static final String API_TYPE="apiType";
  public static final int V_API_DEFAULT=0;
  public static final int V_API_SWING=1;
  public static final int V_API_SWT=2;
  public static final int V_API_Eclipse=3;
  public static final int V_API_HTML=4;
  public static final int V_API_C_SHARP=5;
  /**
   * Six labels for codes 0 to 5. Example: V_API_SWT is 2 and D_TARGET_API[2] is "SWT", and
   * V_API_C_SHARP is 5 and gives "C#".
   */
  public static final String[] D_TARGET_API={"Default","Swing","SWT","Eclipse","HTML","C#"};
  /**
   * The five suffixed class-name keys use the same name parts as the non-default V_API_ codes, and
   * CLASS_NAME has no suffix.
   */
  public static final String CLASS_NAME="className";
  public static final String CLASS_NAME_SWING="className_Swing";
  public static final String CLASS_NAME_SWT="className_SWT";
  public static final String CLASS_NAME_ECLIPSE="className_Eclipse";
  public static final String CLASS_NAME_HTML="className_HTML";
  public static final String CLASS_NAME_C_SHARP="className_C_SHARP";
  /**
   * Labels for the two V_CONNECTION_ROUTER_ codes declared beside ROUTER near the top of the
   * interface.
   */
  public static final String[] D_CONNECTION_ROUTER={"Manhatten","Manual"};
  /**
   * Codes 0 to 2 index D_WINDOW_STYLE_UI. Example: V_WINDOW_STYLE_UI_JAVA is 2 and gives "Java".
   */
  public static final String WINDOW_STYLE_UI="windowStyleUI";
  public static final int V_WINDOW_STYLE_UI_MOTIF=0;
  public static final int V_WINDOW_STYLE_UI_WINDOWS=1;
  public static final int V_WINDOW_STYLE_UI_JAVA=2;
  public static final String[] D_WINDOW_STYLE_UI={"Motif","Windows","Java"};
  /**
   * The X, Y, vertical and text-position families all use the values 0 to 2. A bare int does not
   * tell which family it belongs to, so choose the matching D_ array by the property it came from.
   */
  public static final int V_X_LEFT_ALIGNEMENT=0;
  public static final int V_X_CENTER_ALIGNEMENT=1;
  public static final int V_X_RIGHT_ALIGNEMENT=2;
  public static final String[] D_X_ALIGNMENT={"Left Alignment","Center Alignment","Right Alignment"};
  public static final int V_Y_TOP_ALIGNEMENT=0;
  public static final int V_Y_CENTER_ALIGNEMENT=1;
  public static final int V_Y_BOTTOM_ALIGNEMENT=2;
  public static final String[] D_Y_ALIGNMENT={"Top Alignment","Center Alignment","Bottom Alignment"};
  /**
   * This family has five codes. The first three have the same values as the X codes, and 3 and 4
   * add "Leading Alignment" and "Trailing Alignment" in D_HORIZONTAL_ALIGNMENT.
   */
  public static final int V_HORIZONTAL_LEFT_ALIGNEMENT=0;
  public static final int V_HORIZONTAL_CENTER_ALIGNEMENT=1;
  public static final int V_HORIZONTAL_RIGHT_ALIGNEMENT=2;
  public static final int V_HORIZONTAL_LEADING_ALIGNEMENT=3;
  public static final int V_HORIZONTAL_TRAILING_ALIGNEMENT=4;
  public static final String[] D_HORIZONTAL_ALIGNMENT={"Left Alignment","Center Alignment","Right Alignment","Leading Alignment","Trailing Alignment"};
  /**
   * Index 1 gives "Center Alignment" in this array, as it does in D_Y_ALIGNMENT.
   */
  public static final int V_VERTICAL_TOP_ALIGNEMENT=0;
  public static final int V_VERTICAL_CENTER_ALIGNEMENT=1;
  public static final int V_VERTICAL_BOTTOM_ALIGNEMENT=2;
  public static final String[] D_VERTICAL_ALIGNMENT={"Top Alignment","Center Alignment","Bottom Alignment"};
  /**
   * Codes 0 to 2 index D_HORIZONTAL_TEXT_POSITION, whose labels are the same as the first three of
   * D_HORIZONTAL_ALIGNMENT.
   */
  public static final int V_HORIZONTAL_LEFT_TEXT_POSITION=0;
  public static final int V_HORIZONTAL_CENTER_TEXT_POSITION=1;
  public static final int V_HORIZONTAL_RIGHT_TEXT_POSITION=2;
  public static final String[] D_HORIZONTAL_TEXT_POSITION={"Left Alignment","Center Alignment","Right Alignment"};
  /**
   * Codes 0 to 2 index D_VERTICAL_TEXT_POSITION.
   */
  public static final int V_VERTICAL_TOP_TEXT_POSITION=0;
  public static final int V_VERTICAL_CENTER_TEXT_POSITION=1;
  public static final int V_VERTICAL_BOTTOM_TEXT_POSITION=2;
  public static final String[] D_VERTICAL_TEXT_POSITION={"Top Alignment","Center Alignment","Bottom Alignment"};
  /**
   * The intValue of these boxed codes indexes D_BOOLEAN: V_TRUE.intValue() is 1, which gives
   * "True". Each is made with the Integer constructor, so it is a separate object from
   * Integer.valueOf(1). Compare with equals, not ==.
   */
  public static final Integer V_FALSE=new Integer(0);
  public static final Integer V_TRUE=new Integer(1);
  /**
   * Boolean objects made with the constructor are likewise separate from Boolean.TRUE and
   * Boolean.FALSE, so equals, not identity, finds a match.
   */
  public static final Boolean V_FALSE_BOOLEAN=new Boolean(false);
  public static final Boolean V_TRUE_BOOLEAN=new Boolean(true);
  public static final String[] D_BOOLEAN={"False","True"};
  /**
   * Fixed int values with no label array.
   */
  public static final int V_MENUBAR_HEIGHT=22;
  public static final int V_TOOLBAR_HEIGHT=27;
  public static final int V_TEXTFIELD_HEIGHT=20;
  public static final int V_TITLEBAR_HEIGHT=20;
  public static final int V_FRAME_INSET_1=3;
  /**
   * A separate value from defaultEditorGridSize. The two constants are not linked.
   */
  public static final int V_EMPTY_GRID_SIZE=10;
  /**
   * Keys for the modal flag and split-pane settings. CONTINOIUS_LAYOUT has the value
   * "continousLayout", and that value is the one code gets.
   */
  public static final String MODAL="modal";
  public static final String CONTINOIUS_LAYOUT="continousLayout";
  public static final String DIVIDER_LOCATION="dividerLocation";
  public static final String DIVIDER_SIZE="dividerSize";
  public static final String LAST_DIVIDER_LOCATION="lastDividerLocation";
  public static final String ONE_TOUCH_EXPANDABLE="oneTouchExpandable";
  public static final String SPLIT_ORIENTATION="splitOrientation";
  /**
   * Two label arrays share these two codes, and the array chosen decides the text. Index 1 gives
   * "Vertical Scrollbar" from D_SCROLLBAR_ORIENTATION and "Vertical Split" from
   * D_SPLIT_ORIENTATION.
   */
  public static final int V_HORIZONTAL=0;
  public static final int V_VERTICAL=1;
  public static final String ORIENTATION="orientation";
  public static final String[] D_SCROLLBAR_ORIENTATION={"Horizontal Scrollbar","Vertical Scrollbar"};
  public static final String[] D_SPLIT_ORIENTATION={"Horizontal Split","Vertical Split"};
  /**
   * Table keys. TABLE_COLUMN_INDEX is a key string, not an index value.
   */
  public static final String TABLE_HEADER_VISIBLE="tableHeaderVisible";
  public static final String TABLE_LINES_VISIBLE="tableLinesVisible";
  public static final String TABLE_COLUMN_WIDTH="tableColumnWidth";
  public static final String TABLE_COLUMN_RESIZABLE="tableColumnResizable";
  public static final String TABLE_COLUMN_INDEX="tableColumnIndex";
  /**
   * Frame option keys. RESIZABLE has the value "resizeable", which is spelled differently from the
   * constant.
   */
  public static final String CLOSABLE="closable";
  public static final String ICONIFIABLE="iconifiable";
  public static final String MAXIMIZEABLE="maximizeable";
  public static final String RESIZABLE="resizeable";
  public static final String MDI_APPLICATION="mdiApplication";
  /**
   * Code 0 gives "Unknown" in D_COMPONENT_ORIENTATION, and 2 gives "Right to Left".
   */
  public static final int V_COMPONENT_ORIENTATION_UNKNOWN=0;
  public static final int V_COMPONENT_ORIENTATION_LEFT_TO_RIGHT=1;
  public static final int V_COMPONENT_ORIENTATION_RIGHT_TO_LEFT=2;
  public static final String[] D_COMPONENT_ORIENTATION={"Unknown","Left to Right","Right to Left"};
  /**
   * Cursor codes 0 to 14 index D_CURSORS. V_CURSOR_CODE_STRING is the last one, so any cursor
   * inserted before it would change its number.
   */
  public static final int V_CURSOR_DEFAULT=0;
  public static final int V_CURSOR_CROSSHAIR=1;
  public static final int V_CURSOR_HAND=2;
  public static final int V_CURSOR_MOVE=3;
  public static final int V_CURSOR_TEXT=4;
  public static final int V_CURSOR_WAIT=5;
  public static final int V_CURSOR_E_RESIZE=6;
  public static final int V_CURSOR_N_RESIZE=7;
  public static final int V_CURSOR_NE_RESIZE=8;
  public static final int V_CURSOR_NW_RESIZE=9;
  public static final int V_CURSOR_S_RESIZE=10;
  public static final int V_CURSOR_SE_RESIZE=11;
  public static final int V_CURSOR_SW_RESIZE=12;
  public static final int V_CURSOR_W_RESIZE=13;
  public static final int V_CURSOR_CODE_STRING=14;
  /**
   * 15 labels in code order. Example: V_CURSOR_NE_RESIZE is 8 and gives "Resize North/East", and
   * index 14 gives "Code String".
   */
  public static final String[] D_CURSORS={"Default",
                                          "Crosshair",
                                          "Hand",
                                          "Move",
                                          "Text",
                                          "Wait",
                                          "Resize East",
                                          "Resize North",
                                          "Resize North/East",
                                          "Resize North/West",
                                          "Resize South",
                                          "Resize South/East",
                                          "Resize South/West",
                                          "Resize West",
                                          "Code String"};
  /**
   * Example: V_FONT_SANS_SERIF is 1 and D_FONT_NAMES[1] is "Sans Serif", written with a space.
   */
  public static final int V_FONT_DIALOG=0;
  public static final int V_FONT_SANS_SERIF=1;
  public static final int V_FONT_SERIF=2;
  public static final int V_FONT_MONOSPACED=3;
  public static final int V_FONT_DIALOG_INPUT=4;
  public static final String[] D_FONT_NAMES={"Dialog","Sans Serif","Serif","Monospaced","Dialog Input"};
  /**
   * The font style codes reuse 0 to 3. V_FONT_DEFAULT and V_FONT_DIALOG are both 0 but index
   * different arrays. V_FONT_BOLD_ITALIAN is 3 and gives "Bold & Italic".
   */
  public static final int V_FONT_DEFAULT=0;
  public static final int V_FONT_BOLD=1;
  public static final int V_FONT_ITALIAN=2;
  public static final int V_FONT_BOLD_ITALIAN=3;
  public static final String[] D_FONT_TYPES={"Default","Bold","Italic","Bold & Italic"};
  /**
   * Anchor codes 0 to 8 index D_ANCHORS. Center is 0, and the compass points follow in the array's
   * order, so V_ANCHOR_SOUTH_WEST is 7 and gives "South/West".
   */
  public static final int V_ANCHOR_CENTER=0;
  public static final int V_ANCHOR_EAST=1;
  public static final int V_ANCHOR_NORTH=2;
  public static final int V_ANCHOR_NORTH_EAST=3;
  public static final int V_ANCHOR_NORTH_WEST=4;
  public static final int V_ANCHOR_SOUTH=5;
  public static final int V_ANCHOR_SOUTH_EAST=6;
  public static final int V_ANCHOR_SOUTH_WEST=7;
  public static final int V_ANCHOR_WEST=8;
  public static final String[] D_ANCHORS={"Center",
                                          "East",
                                          "North",
                                          "North/East",
                                          "North/West",
                                          "South",
                                          "South/East",
                                          "South/West",
                                          "West"};
  /**
   * Fill codes 0 to 3 index D_FILLS. V_FILL_BOTH is 1 and comes before the single-direction fills.
   */
  public static final int V_FILL_NONE=0;
  public static final int V_FILL_BOTH=1;
  public static final int V_FILL_HORIZONTAL=2;
  public static final int V_FILL_VERTICAL=3;
  public static final String[] D_FILLS={"None",
                                        "Both",
                                        "Horizontal",
                                        "Vertical"};
  /**
   * Keys for the layout choice and the grid settings.
   */
  public static final String LAYOUT="layout";
  public static final String GRID_X_NUMBER="gridXNumber";
  public static final String GRID_Y_NUMBER="gridYNumber";
  public static final String GRID_H_GAP="gridHGap";
  public static final String GRID_V_GAP="gridVGap";
  public static final String GRID_X_ARRAY="gridXArray";
  public static final String GRID_Y_ARRAY="gridYArray";
  /**
   * INHIBIT_LAYOUT is a key string like the grid keys above it.
   */
  public static final String INHIBIT_LAYOUT="inhibitLayout";
  /**
   * Layout codes 0 to 12 index D_LAYOUTS. V_LAYOUT_NULL is 0, and its label is the four-letter
   * text "null", not a null reference.
   */
  public static final int V_LAYOUT_NULL=0;
  public static final int V_LAYOUT_BORDER=1;
  public static final int V_LAYOUT_BOX=2;
  public static final int V_LAYOUT_CARD=3;
  public static final int V_LAYOUT_FLOW=4;
  public static final int V_LAYOUT_GRIDBAG=5;
  public static final int V_LAYOUT_GRID=6;
  public static final int V_LAYOUT_HORIZONTAL_BAG=7;
  public static final int V_LAYOUT_ORIENTABLE_FLOW=8;
  public static final int V_LAYOUT_SCROLL=9;
  public static final int V_LAYOUT_VERTICAL_BAG=10;
  public static final int V_LAYOUT_VIEWPORT=11;
  public static final int V_LAYOUT_CODE_STRING=12;
  /**
   * 13 labels in code order. Example: V_LAYOUT_SCROLL is 9 and gives "Scroll Pane Layout", and the
   * last index, 12, gives "Code String".
   */
  public static final String[] D_LAYOUTS={"null",
                                          "Border Layout",
                                          "Box Layout",
                                          "Card Layout",
                                          "Flow Layout",
                                          "Gridbag Layout",
                                          "Grid Layout",
                                          "Horizontal Bag Layout",
                                          "Orientable Flow Layout",
                                          "Scroll Pane Layout",
                                          "Vertical Bag Layout",
                                          "Viewport Layout",
                                          "Code String"};
  /**
   * Codes 0 to 4 index D_LAYOUTS_BORDER_CONSTRAINTS in the order North, East, South, West, Center.
   * The key LAYOUT_BORDER_CONSTRAINTS has the value "layoutBorderContraints", and that value is
   * what code gets.
   */
  public static final int V_LAYOUT_BORDER_NORTH=0;
  public static final int V_LAYOUT_BORDER_EAST=1;
  public static final int V_LAYOUT_BORDER_SOUTH=2;
  public static final int V_LAYOUT_BORDER_WEST=3;
  public static final int V_LAYOUT_BORDER_CENTER=4;
  public static final String LAYOUT_BORDER_CONSTRAINTS="layoutBorderContraints";
  public static final String[] D_LAYOUTS_BORDER_CONSTRAINTS={"North","East","South","West","Center"};
  /**
   * V_LAYOUT_AXIS_Y is 1 and gives "Y_AXIS".
   */
  public static final String LAYOUT_AXIS="layoutAxis";
  public static final int V_LAYOUT_AXIS_X=0;
  public static final int V_LAYOUT_AXIS_Y=1;
  public static final String[] D_LAYOUTS_AXIS={"X_AXIS","Y_AXIS"};
  /**
   * Border codes 0 to 7 index D_BORDERS. Code 0 gives the text "null", and code 7, the last, gives
   * "Code String".
   */
  public static final int V_NULL_BORDER=0;
  public static final int V_COMPOUND_BORDER=1;
  public static final int V_LINE_BORDER=2;
  public static final int V_ETCHED_BORDER=3;
  public static final int V_BEVEL_BOREDER=4;
  public static final int V_RAISED_BORDER=5;
  public static final int V_LOWERED_BORDER=6;
  public static final int V_CODE_STRING_BORDER=7;
  /**
   * The first two labels share a source line, but the array still holds eight entries, one for
   * each border code.
   */
  public static final String[] D_BORDERS={"null","Compound Border",
                                            "Line Border",
                                            "Etched Border",
                                            "Bevel Border",
                                            "Raised Border",
                                            "Lowered Border",
                                            "Code String"};
  // START ID's for Properties
  public static final String SIZE="size";
  /**
   * Keys for component properties.
   */
  public static final String LOCATION="location";
  public static final String TEXT="text";
  /**
   * The value of ICON is "iconName", not "icon".
   */
  public static final String ICON="iconName";
  public static final String MAIN_COMPONENT="mainComponent";
  public static final String NAME="name";
  public static final String BACKGROUND_COLOR="backgroundColor";
  /**
   * The constant names use ALIGNEMENT, but the values are "alignmentX" and "alignmentY".
   */
  public static final String ALIGNEMENTX="alignmentX";
  public static final String ALIGNEMENTY="alignmentY";
  public static final String AUTOSCROLLS="autoscrolls";
  public static final String BORDER="border";
  public static final String BORDERPAINTED="borderPainted";
  public static final String COMPONENTORIENTATION="componentOrientation";
  /**
   * CONSTRAINTS is one key. The keys from ANCHOR to WEIGHT_Y further down are separate keys.
   */
  public static final String CONSTRAINTS="constraints";
  public static final String CONTENTAREAFILLED="contentAreaFilled";
  public static final String CURSOR="cursor";
  public static final String DISABLEDICON="disabledIcon";
  public static final String DISABLEDSELECTIONICON="disabledSelectionIcon";
  public static final String DOUBLEBUFFERED="doubleBuffered";
  public static final String DROPTARGET="dropTarget";
  public static final String ENABLED="enabled";
  public static final String FOCUSPAINTED="focusPainted";
  public static final String FONT="font";
  /**
   * Three keys beside FONT for the name, style and size. The V_FONT_ codes and the two font label
   * arrays share the FONT name prefix.
   */
  public static final String FONTNAME="fontName";
  public static final String FONTTYPE="fontType";
  public static final String FONTSIZE="fontSize";
  public static final String FOREGROUND="foreground";
  public static final String HORIZONTALALIGNMENT="horizontalAlignment";
  public static final String HORIZONTALTEXTPOSITION="horizontalTextPosition";
  public static final String LOCALE="locale";
  public static final String MARGIN="margin";
  /**
   * ORDER_NUMBER sits among the size keys but has its own value, "orderNumber".
   */
  public static final String ORDER_NUMBER="orderNumber";
  public static final String MAXIMUMSIZE="maximumSize";
  public static final String MINIMUMSIZE="minimumSize";
  public static final String MNEMONIC="mnemonic";
  public static final String NEXTFOCUSABLECOMPONENT="nextFocusableComponent";
  public static final String OPAQUE="opaque";
  public static final String PREFERREDSIZE="preferredSize";
  public static final String PRESSEDICON="pressedIcon";
  public static final String REQUESTFOCUSENABLED="requestFocusEnabled";
  public static final String ROLLOVERICON="rolloverIcon";
  public static final String ROLLOVERSELECTEDICON="rolloverSelectedIcon";
  public static final String SELECTED="selected";
  public static final String TOOLTIPTEXT="toolTipText";
  public static final String VERTICALALIGNMENT="verticalAlignment";
  public static final String VERTICALTEXTPOSITION="verticalTextPosition";
  public static final String VISIBLE="visible";
  /**
   * ANCHOR and FILL share names with the V_ANCHOR_ and V_FILL_ code families, and the grid, pad
   * and weight keys follow them.
   */
  public static final String ANCHOR="anchor";
  public static final String FILL="fill";
  public static final String GRID_X="gridX";
  public static final String GRID_Y="gridY";
  public static final String GRID_WIDTH="gridWidth";
  public static final String GRID_HEIGHT="gridHeight";
  public static final String IPAD_X="iPadX";
  public static final String IPAD_Y="iPadY";
  public static final String WEIGHT_X="weightX";
  public static final String WEIGHT_Y="weightY";
  /**
   * TITLE is the last property key.
   */
  public static final String TITLE="title";
  // ********************************* Constants, Integer or String ********************************
  public static final String D_LEFT_ALIGNEMENT="LEFT_ALIGNEMENT";
  public static final String D_CENTER_ALIGNEMENT="CENTER_ALIGNEMENT";
  public static final String D_RIGHT_ALIGNEMENT="RIGHT_ALIGNEMENT";
  /**
   * Digits "0" to "7" kept as strings. Example: Integer.parseInt(D_INTEGER_3) returns 3.
   */
  public static final String D_INTEGER_0="0";
  public static final String D_INTEGER_1="1";
  public static final String D_INTEGER_2="2";
  public static final String D_INTEGER_3="3";
  public static final String D_INTEGER_4="4";
  public static final String D_INTEGER_5="5";
  public static final String D_INTEGER_6="6";
  /**
   * D_INTEGER_7, "7", is the last constant and the highest digit held here.
   */
  public static final String D_INTEGER_7="7";
}
