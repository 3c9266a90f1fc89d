/*
 * Models one component of a visual GUI editor for a property sheet, keeping every setting as a
 * String-keyed entry in the inherited properties table that initProperties seeds with defaults.
 * getPropertyValue and setPropertyValue route each id to a typed getter or setter. Along the way
 * they turn numbers edited as text into Strings and back, and wrap sizes and insets in property
 * objects. Most setters skip an unchanged value, store the new one and fire a change event; the
 * grid, margin, padding and weight setters then call layout, which snaps the component onto the
 * parent Container_Model's grid lines. The descriptors shown in the sheet are built once in the
 * static initializer into a vector shared by every instance, and merged with the superclass's list
 * on request. The composite font string and the separate font name, type and size entries are kept
 * in step by setters that call each other.
 */
package org.eclipse.v4all.model.base;

import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.views.properties.ColorPropertyDescriptor;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;
import org.eclipse.v4all.V4ALLPlugin;
import org.eclipse.v4all.common.atools.AString;
import org.eclipse.v4all.model.BEAN_Model;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.MenuBar_Model;
import org.eclipse.v4all.model.ToolBar_Model;
import org.eclipse.v4all.model.properties.Dimension_Property;
import org.eclipse.v4all.model.properties.Font_PropertyDescriptor;
import org.eclipse.v4all.model.properties.Insets_Property;
import org.eclipse.v4all.model.properties.P_ID;

public class Component_Model extends Editor_Model  {

	static final long serialVersionUID = 1;
	
	private static Hashtable repository = new Hashtable();
	
	/**
	 * Numeric suffix that getBeanName appends to defaultBeanName when the stored name is empty, so
	 * an unnamed component of this class reads as "Component1".
	 */
	public Integer defaultBeanNumber = new Integer(1);
	protected String defaultBeanName = "Component";
	/**
	 * update pairs these two arrays by index: input TERMINALS_IN[i] feeds output TERMINALS_OUT[i],
	 * so "A" goes to "1" and "H" to "8". Both need at least eight entries because update loops
	 * exactly eight times.
	 */
	public static String TERMINALS_OUT[] = {"1","2","3","4","5","6","7","8"};
	public static String TERMINALS_IN[] = {"A","B","C","D","E","F","G","H"};


	/**
	 * The <code>IPropertyDescriptor</code>s added by this
	 * <code>Component_Model</code>.
	 */	
	protected static Vector additionalDescriptors = new Vector();


	/**
	 * Assigns a brand new table, so any value stored earlier is lost. Boolean-like settings are
	 * Integer flags of 0 or 1. Numbers that the sheet edits as text are stored as Integer or
	 * Double and converted in getPropertyValue and setPropertyValue. Many setters call equals on
	 * the stored entry, so every key they touch must be seeded here or they throw
	 * NullPointerException.
	 */
	public void initProperties() {
		properties = new Hashtable();
		properties.put("mainComponent",new Integer(0));

		properties.put("backgroundColor",new RGB(204,204,204));
		properties.put("name",(""));
		properties.put("alignmentX",new Integer(0));
		properties.put("alignmentY",new Integer(0));
		properties.put("autoscrolls",new Integer(0));
		properties.put("border",new Integer(0));
		properties.put("borderPainted",new Integer(0));
		properties.put("componentOrientation",new Integer(0));
		properties.put("contentAreaFilled",new Integer(1));
		properties.put("cursor",new Integer(0));
		properties.put("disabledIcon","");
		properties.put("disabledSelectionIcon","");
		properties.put("doubleBuffered",new Integer(0));
		properties.put("dropTarget","");
		properties.put("enabled",new Integer(1));
		properties.put("focusPainted",new Integer(1));
		properties.put("font","");

		properties.put("fontName",new Integer(0));
		properties.put("fontType",new Integer(0));
		properties.put("fontSize",new Integer(12));
		
		properties.put("foreground",new RGB(0,0,0));
		properties.put("horizontalAlignment",new Integer(0));
		properties.put("horizontalTextPosition",new Integer(0));
		properties.put("locale","");

		// Both layout routines subtract these insets from the grid cell, so a nonzero margin
		// shrinks the component inside its cell.
		properties.put("margin",new Insets(0,0,0,0));
		// Integer.MAX_VALUE in both directions leaves the maximum size unbounded by default.
		properties.put("maximumSize",new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));		
		properties.put("minimumSize",new Dimension(10,10));		
		properties.put("mnemonic","");
		properties.put("nextFocusableComponent","");
		properties.put("opaque",new Integer(1));
		properties.put("preferredSize",new Dimension(0,0));
		properties.put("pressedIcon","");
		properties.put("requestFocusEnabled",new Integer(1));
		properties.put("rolloverIcon","");
		properties.put("rolloverSelectedIcon","");
		properties.put("selected",new Integer(0));
		properties.put("toolTipText","");
		properties.put("verticalAlignment",new Integer(1));
		properties.put("verticalTextPosition",new Integer(1));
		properties.put("visible",new Integer(1));
		
		properties.put("anchor",new Integer(0));
		// A second put of "fill" further down replaces this one, so a new component starts with
		// fill 1.
		properties.put("fill",new Integer(0));
		// -1 in gridX or gridY marks a component with no cell yet. layoutGridBag then derives the
		// cell from the drop position, and layoutBorder picks a region from it.
		properties.put("gridX",new Integer(-1));
		properties.put("gridY",new Integer(-1));
		// Spans are counted in cells; the layout routines find the end grid line at index gridX +
		// gridWidth and gridY + gridHeight.
		properties.put("gridWidth",new Integer(1));
		properties.put("gridHeight",new Integer(1));
		properties.put("gridHGap",new Integer(0));
		properties.put("gridVGap",new Integer(0));
		properties.put("iPadX",new Integer(0));
		properties.put("iPadY",new Integer(0));
		// Weights are Doubles, parsed from the sheet's text with Double.valueOf in
		// setPropertyValue.
		properties.put("weightX",new Double(1));
		properties.put("weightY",new Double(1));
		// getClass_Name returns this entry only for a non-visual BEAN_Model; other components read
		// an API-specific className_ entry, which this method does not seed.
		properties.put("className","java.Object");
		// 0 leaves the API type undefined, and getApiType then falls back to the editor model's
		// API type.
		properties.put("apiType",new Integer(0));
		properties.put("fill",new Integer(1));
		properties.put("beanVisual",new Integer(1));
		
		// Region used by layoutBorder, which maps each value to a fixed cell of a three by three
		// grid.
		properties.put("layoutBorderContraints",new Integer(0));

		// Settings for the tab that shows this component in a tabbed pane. The matching getters
		// return these same defaults when an entry is missing or has the wrong type.
		properties.put("tabbBackground",new RGB(204,204,204));
		properties.put("tabbDisabledIcon","");
		properties.put("tabbEnabled",new Integer(1));
		properties.put("tabbForeground",new RGB(0,0,0));
		properties.put("tabbIcon","");
		properties.put("tabbTip","");
		properties.put("tabbTitle","Page");
		
		// Edited as text in the sheet; setting it triggers a relayout.
		properties.put("orderNumber",new Integer(0));
	}

	
	/**
	 * Constructor
	 */
	public Component_Model() {
		super();
		// Must run after super(), since it assigns a fresh table; anything put into properties
		// before this point is discarded.
		initProperties();
	}

	/**
	 *
	 * @return IPropertyDescriptor[]
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {
		// Passes an empty vector, so the result holds only the superclass descriptors outside the
		// "Appearance" category, followed by the shared ones from the static initializer.
		return getPropertyDescriptors(new Vector());
	}
	
	/**
	 * Called to merge a new set of additional properties to this instance of
	 * <code>Component_Model</code>.
	 * @param newDescriptors
	 * @return IPropertyDescriptor[]
	 */
	public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {
				
		// The size subtracts one because the loop below drops the superclass descriptor in the
		// "Appearance" category; the count only matches when exactly one such descriptor exists.
		// Example: 6 superclass descriptors, one of them "Appearance", 60 shared and 2 new give 5
		// + 60 + 2 = 67 slots.
		IPropertyDescriptor superDescriptors[] = super.getPropertyDescriptors(new Vector());
		IPropertyDescriptor descriptors[] = new IPropertyDescriptor[
			(superDescriptors.length-1)
				+ additionalDescriptors.size()
				+ newDescriptors.size()];
		
		int i = 0;
		for (int ii=0 ; ii<superDescriptors.length ; ii++) {
			// The null check comes first so that descriptors without a category are kept instead
			// of calling equals on null.
			if (superDescriptors[ii].getCategory() != null
				&& superDescriptors[ii].getCategory().equals("Appearance")) {
					continue;
			}
			descriptors[i++] = superDescriptors[ii];
		}
		// Order in the result: kept superclass descriptors, then the shared ones, then the
		// caller's additions.
		for (int j=0 ; j<additionalDescriptors.size() ; j++){
			descriptors[i++] = (IPropertyDescriptor)additionalDescriptors.get(j);
		}
		
		for (int j=0 ; j<newDescriptors.size() ; j++){
			descriptors[i++] = (IPropertyDescriptor)newDescriptors.get(j);
		}
		return descriptors;
	}
	
	/**
	 * Returns a Vector containing <code>IPropertyDescriptor</code>s for this
	 * <code>Component_Model</code>.
	 * @return Vector
	 */	
	static Vector getDescriptors() {
		// Returns the shared vector itself, not a copy, so anything added through it appears in
		// the descriptor list of every instance.
		return additionalDescriptors;
	}
	
	public Object getEditableValue() {
		// The editable value is the toString text, which is getName's result.
		return this.toString();
	}
	
	/**
	 *
	 * @param propName Object
	 * @return Object
	 */
	public Object getPropertyValue(Object propName) {
		
		// Any exception during the lookup makes the method return null. Examples are a
		// ClassCastException from a stored value of an unexpected type, or a NullPointerException
		// from a missing entry. Numbers edited as text come back as Strings, for example gridX -1
		// as "-1", so they round-trip through the valueOf parsing in setPropertyValue.
		try {
		// Comparing with the literal first tolerates a null id here, but the later propName.equals
		// calls throw on null, and the catch turns that into null. Reading "name" goes through
		// getBeanName and may store a default name as a side effect.
		if ("name".equals(propName))
			return getBeanName();

		if (propName.equals("backgroundColor")) {
			return getBackgroundColor();
		}
		if (propName.equals("className")) {
			return getClass_Name();
		}
		
		
		if (propName.equals("alignmentX")) {
			return getAlignmentX();
		}
		if (propName.equals("alignmentY")) {
			return getAlignmentY();
		}
		if (propName.equals("autoscrolls")) {
			return getAutoScrolls();
		}
		if (propName.equals("mainComponent")) {
			return getMainComponent();
		}

		if (propName.equals("border")){
			return getBorder();
		}
		if (propName.equals("borderPainted")){
			return getBorderPainted();
		}
		if (propName.equals("componentOrientation")){
			return getComponentOrientation();
		}
		if (propName.equals("contentAreaFilled")){
			return getContentAreaFilled();
		}
		if (propName.equals("cursor")){
			return getCursor();
		}
		if (propName.equals("disabledIcon")){
			return getDisabledIcon();
		}
		if (propName.equals("disabledSelectionIcon")){
			return getDisabledSelectionIcon();
		}
		if (propName.equals("doubleBuffered")){
			return getDoubleBuffered();
		}
		if (propName.equals("dropTarget")){
			return getDropTarget();
		}
		if (propName.equals("enabled")){
			return getEnabled();
		}
		if (propName.equals("focusPainted")){
			return getFocusPainted();
		}
		if (propName.equals("foreground")){
			return getForeground();
		}
		if (propName.equals("horizontalAlignment")){
			return getHorizontalAlignment();
		}
		if (propName.equals("horizontalTextPosition")){
			return getHorizontalTextPosition();
		}
		if (propName.equals("locale")){
			return getLocale();
		}
		if (propName.equals("margin")){
			// Insets and the three size Dimensions are wrapped in property objects for the sheet;
			// setPropertyValue unwraps them and stores a new Insets or Dimension.
			return(new Insets_Property(getMargin()));
		}
		if (propName.equals("font")){
			return getFont();
		}
		if (propName.equals("fontName")){
			return getFontName();
		}
		if (propName.equals("fontSize")){
			return(getFontSize().toString());
		}
		if (propName.equals("fontType")){
			return getFontType();
		}
		if (propName.equals("maximumSize")){
			return(new Dimension_Property(getMaximumSize()));
		}
		if (propName.equals("minimumSize")){
			return(new Dimension_Property(getMinimumSize()));
		}
		if (propName.equals("mnemonic")){
			return getMnemonic();
		}
		if (propName.equals("nextFocusableComponent")){
			return getNextFocusableComponent();
		}
		if (propName.equals("opaque")){
			return getOpaque();
		}
		if (propName.equals("preferredSize")){
			return(new Dimension_Property(getPreferredSize()));
		}
		if (propName.equals("pressedIcon")){
			return getPressedIcon();
		}
		if (propName.equals("requestFocusEnabled")){
			return getRequestFocusEnabled();
		}
		if (propName.equals("rolloverIcon")){
			return getRolloverIcon();
		}
		if (propName.equals("rolloverSelectedIcon")){
			return getRolloverSelectedIcon();
		}
		if (propName.equals("selected")){
			return getSelected();
		}
		if (propName.equals("toolTipText")){
			return getToolTipText();
		}
		if (propName.equals("verticalAlignment")){
			return getVerticalAlignment();
		}
		if (propName.equals("verticalTextPosition")){
			return getVerticalTextPosition();
		}
		if (propName.equals("visible")){
			return getVisible();
		}

		if (propName.equals("anchor")){
			return getAnchor();
		}
		if (propName.equals("fill")){
			return getFill();
		}
		if (propName.equals("gridX")){
			return(getGridX().toString());
		}
		if (propName.equals("gridY")){
			return(getGridY().toString());
		}
		if (propName.equals("gridWidth")){
			return(getGridWidth().toString());
		}
		if (propName.equals("gridHeight")){
			return(getGridHeight().toString());
		}
		if (propName.equals("orderNumber")){
			return(getOrderNumber().toString());
		}

		if (propName.equals("gridHGap")){
			return(getGridHGap().toString());
		}
		if (propName.equals("gridVGap")){
			return(getGridVGap().toString());
		}

		if (propName.equals("iPadX")){
			return(getIPadX().toString());
		}
		if (propName.equals("iPadY")){
			return(getIPadY().toString());
		}
		if (propName.equals("weightX")){
			return(getWeightX().toString());
		}
		if (propName.equals("weightY")){
			return(getWeightY().toString());
		}
		// Goes through the private getter, which stores 1 when the entry is missing.
		if  (propName.equals("beanVisual"))
			return getBeanVisual();
		if  (propName.equals("layoutBorderContraints"))
			return getBorderConstraints();
			
		if (propName.equals("tabbBackground"))
			return getTabbBackground();
		if (propName.equals("tabbForeground"))
			return getTabbForeground();
		if (propName.equals("tabbDisabledIcon"))
			return getTabbDisabledIcon();
		if (propName.equals("tabbEnabled"))
			return getTabbEnabled();
		if (propName.equals("tabbIcon"))
			return getTabbIcon();
		if (propName.equals("tabbTip"))
			return getTabbTooltip();
		if (propName.equals("tabbTitle"))
			return getTabbTitle();

		// Ids not handled above are passed to the superclass.
		return super.getPropertyValue(propName);
		} catch (Exception ex) {
			return null;
		}
	}


	/**
	 * @return String
	 */
	public String getFont() {
		// getStringProperty gives "" when "font" is missing or not a String, so getFontData never
		// receives null from here.
		String font = getStringProperty("font");
		return(font);
	}
	
	/**
	 * @return Integer
	 */
	private Integer getBeanVisual() {
		// Stores the default 1 when the entry is missing, so the key is present afterwards for
		// setBeanVisual, which calls equals on the stored value.
		Object value = properties.get("beanVisual");
		if (value == null) {
			Integer result = new Integer(1);
			properties.put("beanVisual",result);
			return result;
		} else
			return (Integer)value;
	}

	/**
	 * A stored value is returned whatever its type. Only when the id is absent does clazz choose a
	 * default, and any class other than String, Integer or Double gets defaultValue. A stored
	 * value of the wrong type surfaces as a ClassCastException in the typed wrappers below, which
	 * catch it and return their default.
	 */
	public Object getProperty(	Class clazz,
								String id,
								String defaultString,
								int defaultInt,
								double defaultDouble,
								Object defaultValue) {

		Object res = properties.get(id);
		if (res != null)
			return(res);
		
		if (clazz == String.class)
			return(defaultString);
		if (clazz == Integer.class)
			return(new Integer(defaultInt));
		if (clazz == Double.class)
			return(new Double(defaultDouble));
		return(defaultValue);
	}
	
	/**
	 * @param id
	 * @return String
	 */
	public String getStringProperty(String id) {
		return(getStringProperty(id,""));
	}
	/**
	 * @param id
	 * @param defaultValue
	 * @return String
	 */
	public String getStringProperty(String id,String defaultValue) {
		try {
			// Example: with "locale" holding "en" this returns "en"; with no entry it returns
			// defaultValue; with an Integer stored the cast fails and defaultValue is returned.
			return((String)getProperty(String.class,id,defaultValue,0,0.0,null));
		} catch (Exception ex) {
			return(defaultValue);
		}
	}

	/**
	 * @param id
	 * @return Integer
	 */
	public Integer getIntegerProperty(String id) {
		return(getIntegerProperty(id, 0));
	}
	/**
	 * @param id
	 * @param defaultValue
	 * @return Integer
	 */
	public Integer getIntegerProperty(String id,int defaultValue) {
		try {
			// Example: getIntegerProperty("gridX", 5) returns 5 when the entry is missing, and the
			// stored Integer otherwise.
			return((Integer)getProperty(Integer.class,id,null,defaultValue,0.0,null));
		} catch (Exception ex) {
			return(new Integer(defaultValue));
		}
	}

	/**
	 * @param id
	 * @return Double
	 */
	public Double getDoubleProperty(String id) {
		return(getDoubleProperty(id, 0.0));
	}
	/**
	 * @param id
	 * @param defaultValue
	 * @return Double
	 */
	public Double getDoubleProperty(String id,double defaultValue) {
		try {
			return((Double)getProperty(Double.class,id,null,0, defaultValue,null));
		} catch (Exception ex) {
			return(new Double(defaultValue));
		}
	}

	/**
	 * @param id
	 * @return Object
	 */
	public Object getObjectProperty(String id) {
		return(getObjectProperty(id,null));
	}
	public Object getObjectProperty(String id,Object defaultValue) {
		try {
			// Object.class matches none of the typed branches in getProperty, so a missing id
			// yields defaultValue.
			return(getProperty(Object.class,id,null,0, 0.0,defaultValue));
		} catch (Exception ex) {
			return(defaultValue);
		}
	}

	/**
	 *
	 * @param id Object
	 * @param value Object
	 */

	public void setPropertyValue(Object id,Object value) {

		// One else-if chain selects the setter for the id. Each branch casts or parses inside its
		// own try and swallows every exception, so a value of the wrong type or unparsable text
		// leaves the model unchanged with no signal. Ids that match no branch go to the
		// superclass.
		if ("name".equals(id)) {
			try {setName( ((String)value));}
			catch (Exception ex) {}
		} else				
		if ("backgroundColor".equals(id)) {
			try	{setBackgroundColor(((RGB)value));}
			catch (Exception ex) {}				
		} else				


		if ("alignmentX".equals(id)) {
			try {setAlignmentX((Integer)value);}
			catch (Exception ex) {}
		} else
		if ("alignmentY".equals(id)) {
			try {setAlignmentY((Integer)value);}
			catch (Exception ex) {}
		} else
		if ("autoscrolls".equals(id)) {
			try {setAutoScrolls((Integer)value);}
			catch (Exception ex) {}
		} else				
		if ("mainComponent".equals(id)) {
			try {setMainComponent((Integer)value);}
			catch (Exception ex) {}
		} else				

		
		if ("border".equals(id)) {
			try {setBorder((Integer)value);}
			catch (Exception ex) {}
		} else				
		if ("borderPainted".equals(id)) {
			try {setBorderPainted((Integer)value);}
			catch (Exception ex) {}
		} else
		if ("componentOrientation".equals(id)) {
			try {setComponentOrientation((Integer)value);}
			catch (Exception ex) {}
		} else				
		if ("contentAreaFilled".equals(id)) {
			try {setContentAreaFilled((Integer)value);}
			catch (Exception ex) {}
		} else				
		if ("cursor".equals(id)) {
			try {setCursor((Integer)value);}
			catch (Exception ex) {}
		} else				
		if ("disabledIcon".equals(id)) {
			try {setDisabledIcon((String)value);}
			catch (Exception ex) {}
		} else				
		if ("disabledSelectionIcon".equals(id)) {
			try {setDisabledSelectionIcon((String)value);}
			catch (Exception ex) {}
		} else
		if ("doubleBuffered".equals(id)) {
			try {setDoubleBuffered((Integer)value);}
			catch (Exception ex) {}
		} else
		if ("font".equals(id)) {
			try {setFont((String)value);}
			catch (Exception ex) {}
		} else				
		if ("fontName".equals(id)) {
			try {setFontName((Integer)value);}
			catch (Exception ex) {}
		} else
		if ("fontSize".equals(id)) {
			// Font size arrives as text. "14" becomes 14, while "abc" throws NumberFormatException
			// and is ignored.
			try {setFontSize(Integer.valueOf((String)value));}
			catch (Exception ex) {}
		} else				
		if ("fontType".equals(id)) {
			try {setFontType((Integer)value);}
			catch (Exception ex) {}
		} else
		if ("dropTarget".equals(id)) {
			try {setDropTarget((String)value);}
			catch (Exception ex) {}
		} else				
		if ("enabled".equals(id)) {
			try {setEnabled((Integer)value);}
			catch (Exception ex) {}
		} else				
		if ("focusPainted".equals(id)) {
			try {setFocusPainted((Integer)value);}
			catch (Exception ex) {}
		} else				

		if ("foreground".equals(id)) {
			try {setForeground((RGB)value);}
			catch (Exception ex) {}
		} else				

		if ("horizontalAlignment".equals(id)) {
			try {setHorizontalAlignment((Integer)value);}
			catch (Exception ex) {}
		} else				

		if ("horizontalTextPosition".equals(id)) {
			try {setHorizontalTextPosition((Integer)value);}
			catch (Exception ex) {}
		} else				

		if ("locale".equals(id)) {
			try {setLocale((String)value);}
			catch (Exception ex) {}
		} else				

		if ("mnemonic".equals(id)) {
			try {setMnemonic((String)value);}
			catch (Exception ex) {}
		} else				

		if ("nextFocusableComponent".equals(id)) {
			try {setNextFocusableComponent((String)value);}
			catch (Exception ex) {}
		} else				

		if ("opaque".equals(id)) {
			try {setOpaque((Integer)value);}
			catch (Exception ex) {}
		} else				

		if ("pressedIcon".equals(id)) {
			try {setPressedIcon((String)value);}
			catch (Exception ex) {}
		} else				

		if ("requestFocusEnabled".equals(id)) {
			try {setRequestFocusEnabled((Integer)value);}
			catch (Exception ex) {}
		} else				

		if ("rolloverIcon".equals(id)) {
			try {setRolloverIcon((String)value);}
			catch (Exception ex) {}
		} else				

		if ("rolloverSelectedIcon".equals(id)) {
			try {setRolloverSelectedIcon((String)value);}
			catch (Exception ex) {}
		} else				

		if ("selected".equals(id)) {
			try {setSelected((Integer)value);}
			catch (Exception ex) {}
		} else				

		if ("toolTipText".equals(id)) {
			try {setToolTipText((String)value);}
			catch (Exception ex) {}
		} else				

		if ("verticalAlignment".equals(id)) {
			try {setVerticalAlignment((Integer)value);}
			catch (Exception ex) {}
		} else				

		if ("verticalTextPosition".equals(id)) {
			try {setVerticalTextPosition((Integer)value);}
			catch (Exception ex) {}
		} else				

		if ("visible".equals(id)) {
			try {setVisible((Integer)value);}
			catch (Exception ex) {}
		} else				
			
		if ("className".equals(id)) {
			try {setClass_Name((String)value);}
			catch (Exception ex) {}
		} else

		if ("anchor".equals(id)) {
			try {setAnchor((Integer)value);}
			catch (Exception ex) {}
		} else
		if ("fill".equals(id)) {
			try {setFill((Integer)value);}
			catch (Exception ex) {}
		} else
		if ("gridX".equals(id)) {
			// Grid fields are text in the sheet: "2" becomes 2 and the setter relays out. "-1" is
			// accepted and marks the component as unplaced for that layout run.
			try {setGridX(Integer.valueOf((String)value));}
			catch (Exception ex) {}
		} else
		if ("gridY".equals(id)) {
			try {setGridY(Integer.valueOf((String)value));}
			catch (Exception ex) {}
		} else
		if ("gridWidth".equals(id)) {
			try {setGridWidth(Integer.valueOf((String)value));}
			catch (Exception ex) {}
		} else
		if ("gridHeight".equals(id)) {
			try {setGridHeight(Integer.valueOf((String)value));}
			catch (Exception ex) {}
		} else
		if ("orderNumber".equals(id)) {
			try {setOrderNumber(Integer.valueOf((String)value));}
			catch (Exception ex) {}
		} else

		if ("gridHGap".equals(id)) {
			try {setGridHGap(Integer.valueOf((String)value));}
			catch (Exception ex) {}
		} else
		if ("gridVGap".equals(id)) {
			try {setGridVGap(Integer.valueOf((String)value));}
			catch (Exception ex) {}
		} else

		if ("iPadX".equals(id)) {
			try {setIPadX(Integer.valueOf((String)value));}
			catch (Exception ex) {}
		} else
		if ("iPadY".equals(id)) {
			try {setIPadY(Integer.valueOf((String)value));}
			catch (Exception ex) {}
		} else
		if ("weightX".equals(id)) {
			// Weights parse as doubles, so "0.5" gives 0.5 and "1" gives 1.0.
			try {setWeightX(Double.valueOf((String)value));}
			catch (Exception ex) {}
		} else
		if ("weightY".equals(id)){
			try {setWeightY(Double.valueOf((String)value));}
			catch (Exception ex) {}
		} else
		if ("beanVisual".equals(id)){
			try {setBeanVisual((Integer)value);}
			catch (Exception ex) {}
		} else
		if ("layoutBorderContraints".equals(id)){
			try {setBorderConstraints((Integer)value);}
			catch (Exception ex) {}
		} else
			
		if ("tabbBackground".equals(id))
			try {setTabbBackground((RGB)value);}
			catch (Exception ex) {}
		else
		if ("tabbForeground".equals(id))
			try {setTabbForeground((RGB)value);}
			catch (Exception ex) {}
		else
		if ("tabbDisabledIcon".equals(id))
			try {setTabbDisabledIcon((String)value);}
			catch (Exception ex) {}
		else
		if ("tabbEnabled".equals(id))
			try {setTabbEnabled((Integer)value);}
			catch (Exception ex) {}
		else
		if ("tabbIcon".equals(id))
			try {setTabbIcon((String)value);}
			catch (Exception ex) {}
		else
		if ("tabbTip".equals(id))
			try {setTabbToolTip((String)value);}
			catch (Exception ex) {}
		else
		if ("tabbTitle".equals(id))
			try {setTabbTitle((String)value);}
			catch (Exception ex) {}
		else
		
		if ("margin".equals(id)) {
			// The margin arrives wrapped in an Insets_Property; a new Insets is built from its
			// value before setMargin compares and stores it.
			try {
				Insets_Property ins = (Insets_Property)value;
				setMargin(new Insets(ins.getValue()));
			}
			catch (Exception ex) {}
		} else				
		
		if ("maximumSize".equals(id)) {
			// The same unwrapping applies to all three sizes: a new Dimension is built from the
			// Dimension_Property value.
			try {
				Dimension_Property dimPS = (Dimension_Property)value;
				setMaximumSize(new Dimension(dimPS.getValue()));
			}
			catch (Exception ex) {}
		} else				
		if ("minimumSize".equals(id)) {
			try {
				Dimension_Property dimPS = (Dimension_Property)value;
				setMinimumSize(new Dimension(dimPS.getValue()));
			}
			catch (Exception ex) {}
		} else				
		
		if ("preferredSize".equals(id)) {
			try {
				Dimension_Property dimPS = (Dimension_Property)value;
				setPreferredSize(new Dimension(dimPS.getValue()));
			}
			catch (Exception ex) {}
		} else
			super.setPropertyValue(id,value);
	}


	/**
	 * Reports every property as set, whatever its current value.
	 */
	public boolean isPropertySet() {
		return(true);
	}

	/**
	 * Converts a Boolean into the matching integer flag.
	 * @param value a Boolean
	 * @return Integer
	 */
	public Integer booleanToInteger(Boolean value) {
		// Anything other than P_ID.V_TRUE_BOOLEAN maps to P_ID.V_FALSE; a null argument throws
		// NullPointerException from equals.
		if (value.equals(P_ID.V_TRUE_BOOLEAN))
			return(P_ID.V_TRUE);
		return(P_ID.V_FALSE);
	}



	/**
	 * @param newValue
	 */
	public void setTabbEnabled(Integer newValue) {
		// Like most setters here, it returns when the new value equals the stored one, so no
		// duplicate events fire; otherwise it stores the value and fires with a null old value. A
		// null argument throws NullPointerException, which setPropertyValue swallows.
		if (newValue.equals(properties.get("tabbEnabled")))
			return;
		
		properties.put("tabbEnabled",newValue);
		firePropertyChange("tabbEnabled",null,newValue);
	}
	
	public void setTabbForeground(RGB value) {
		if (value == null)
			return;
		
		// The null guard above keeps equals from being called on null; the entry seeded by
		// initProperties must exist, or this line throws.
		if (properties.get("tabbForeground").equals(value))
			return;
		
		properties.put("tabbForeground",value);

		firePropertyChange("tabbForeground",null,value);
	}
	public void setTabbBackground(RGB value) {
		if (value == null)
			return;
		
		if (properties.get("tabbBackground").equals(value))
			return;
		
		properties.put("tabbBackground",value);

		firePropertyChange("tabbBackground",null,value);
	}
	
	public void setTabbDisabledIcon(String value) {
		if (value.equals(properties.get("tabbDisabledIcon")))
			return;
		
		properties.put("tabbDisabledIcon",value);

		firePropertyChange("tabbDisabledIcon",null,value);
	}

	public void setTabbIcon(String value) {
		if (value.equals(properties.get("tabbIcon")))
			return;
		
		properties.put("tabbIcon",value);

		firePropertyChange("tabbIcon",null,value);
	}
	public void setTabbToolTip(String value) {
		if (value.equals(properties.get("tabbTip")))
			return;
		
		properties.put("tabbTip",value);

		firePropertyChange("tabbTip",null,value);
	}
	public void setTabbTitle(String value) {
		if (value.equals(properties.get("tabbTitle")))
			return;
		
		properties.put("tabbTitle",value);

		firePropertyChange("tabbTitle",null,value);
	}

	
		
	
	
	/**
	 * @param newValue
	 */
	public void setAutoScrolls(Integer newValue) {
		if (newValue.equals(properties.get("autoscrolls")))
			return;
		
		properties.put("autoscrolls",newValue);
		firePropertyChange("autoscrolls",null,newValue);
	}
	
	/**
	 * @param newValue
	 */
	public void setMainComponent(Integer newValue) {
		if (newValue.equals(properties.get("mainComponent")))
			return;
		
		properties.put("mainComponent",newValue);
		firePropertyChange("mainComponent",null,newValue);
	}
	
	/**
	 * @param alignment
	 */
	public void setAlignmentX(Integer alignment) {
		// Unlike most setters this has no equality check, so an event fires even when the value is
		// unchanged; a null value makes Hashtable.put throw NullPointerException.
		properties.put("alignmentX",alignment);
		firePropertyChange("alignmentX",null,alignment);
	}
	/**
	 * @param alignment
	 */
	public void setAlignmentY(Integer alignment) {
		properties.put("alignmentY",alignment);
		firePropertyChange("alignmentY",null,alignment);
	}


	/**
	 *
	 * @param value java.lang.String
	 */
	public void setName(String value) {
		// The name is compared and stored as given; getName passes it through AString.replace only
		// on the way out, leaving the stored text as it is.
		if (value.equals(properties.get("name")))
			return;
		
		properties.put("name",value);
		firePropertyChange("name",null,value);
	}
	/**
	 *
	 * @param value java.lang.String
	 */
	public void setClass_Name(String value) {
		// For a component other than a non-visual BEAN_Model, this value is saved but
		// getClass_Name reads an API-specific entry instead.
		if (value.equals(properties.get("className")))
			return;
		
		properties.put("className",value);
		firePropertyChange("className",null,value);
	}
	
	/**
	 *
	 * @param value org.eclipse.swt.graphics.RGB
	 */
	public void setBackgroundColor(RGB value) {
		if (value.equals(properties.get("backgroundColor")))
			return;
		
		properties.put("backgroundColor",value);
		// The event carries ColorConstants.green as its new value rather than the RGB, so
		// listeners that need the colour must read it from the model.
		firePropertyChange("backgroundColor",null,ColorConstants.green);

	}

	/**
	 * @param d
	 */
	public void setMaximumSize(Dimension d) {
		// Dimension equality compares width and height, so setting an equal size fires nothing.
		if (properties.get("maximumSize").equals(d))
			return;
		
		properties.put("maximumSize",d);
		firePropertyChange("maximumSize",null,d);
	}

	/**
	 * @param d
	 */
	public void setMinimumSize(Dimension d) {
		if (properties.get("minimumSize").equals(d))
			return;
		
		properties.put("minimumSize",d);
		firePropertyChange("minimumSize",null,d);
	}

	/**
	 * @param d
	 */
	public void setPreferredSize(Dimension d) {
		if (properties.get("preferredSize").equals(d))
			return;
		
		properties.put("preferredSize",d);
		firePropertyChange("preferredSize",null,d);
	}
	/**
	 * @param ins
	 */
	public void setMargin(Insets ins) {
		// Null is ignored rather than stored, because both layout routines read the margin's
		// fields directly.
		if (ins == null) {
			return;
		}

		if (properties.get("margin").equals(ins))
			return;
			
		properties.put("margin",ins);

		firePropertyChange("margin",null,ins);
		// Refits the component to its cell with the new margin. With false, an unplaced component
		// has its spans measured from its current size; a placed component keeps its stored cell
		// either way.
		layout(getLocation(),false);
	}
	
	/**
	 * @param value
	 */
	public void setBorder(Integer value) {
		if (value == null) {
			return;
		}
		
		// Same guarded pattern as the setters that follow: null is ignored, an equal value returns
		// early, and otherwise the value is stored and the event fires with a null old value.
		if (properties.get("border").equals(value))
			return;
			
		properties.put("border",value);
		firePropertyChange("border",null,value);
	}
	/**
	 * @param value
	 */
	public void setBorderConstraints(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("layoutBorderContraints").equals(value))
			return;
			
		properties.put("layoutBorderContraints",value);
		firePropertyChange("layoutBorderContraints",null,value);
	}
	
	/**
	 * @param value
	 */
	public void setBorderPainted(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("borderPainted").equals(value))
			return;
			
		properties.put("borderPainted",value);
		firePropertyChange("borderPainted",null,value);
	}

	/**
	 * @param value
	 */
	public void setFont(String value) {
		// Stores the composite font string, then parses it and pushes its style, height and name
		// into fontType, fontSize and fontName. Those setters rebuild a font string and call
		// setFont again. The recursion stops because each setter returns once its stored value
		// equals the new one.
		if (value == null) {
			return;
		}
		
		if (properties.get("font").equals(value))
			return;
			
		properties.put("font",value);
		firePropertyChange("font",null,value);
		FontData fontData = getFontData(value);

		int fontStyle = fontData.getStyle();
		// SWT.NORMAL, BOLD and ITALIC are 0, 1 and 2, so the fontType numbers chosen here (0
		// plain, 1 bold, 2 italic, 3 both) equal the SWT style bits. That is why getStyleName can
		// take either a fontType or a FontData style.
		switch (fontStyle) {
			case SWT.BOLD:
				setFontType(new Integer(1));			
				break;
			case SWT.BOLD | SWT.ITALIC:
				setFontType(new Integer(3));			
				break;
			case SWT.ITALIC:
				setFontType(new Integer(2));			
				break;
			case SWT.NORMAL:
				setFontType(new Integer(0));
				break;
		}

		// When the parsed height already equals fontSize, setFontSize returns without rebuilding
		// the string.
		setFontSize(new Integer(fontData.getHeight()));
		
		String fontName = fontData.getName();
		
		// Matching is on uppercase substrings, checked in this order. "Courier New" gives 3, any
		// name containing "SYSTEM" gives 4 and any name containing "TIMES" gives 2. Every other
		// name, including ones with "ARIAL", gives 0.
		if (fontName.toUpperCase().indexOf("COURIER") != -1) {
			setFontName(new Integer(3));
		} else if (fontName.toUpperCase().indexOf("ARIAL") != -1) {
			setFontName(new Integer(0));
		} else if (fontName.toUpperCase().indexOf("SYSTEM") != -1) {
			setFontName(new Integer(4));
		} else if (fontName.toUpperCase().indexOf("TIMES") != -1) {
			setFontName(new Integer(2));
		} else {
			setFontName(new Integer(0));
		}
	}

	/**
	 * Splits "name,style,height" on commas and reads at most three tokens. Missing parts keep the
	 * defaults: an empty name, height 10 and SWT.NORMAL; an unparsable height also keeps 10.
	 * StringTokenizer skips empty tokens, so ",,14" yields one token and gives name "14" with
	 * height 10. "Courier New" alone gives that name, height 10 and normal style.
	 */
	public FontData getFontData(String font) {
		String fontName = "";
		int fontHeight = 10;
		int fontStyleI = SWT.NORMAL;
		
		StringTokenizer tok = new StringTokenizer(font,",");
		
		for (int i=0 ; tok.hasMoreTokens() && i<3 ; i++) {
			String item = tok.nextToken();
			switch (i) {
				case 0:
					fontName = item;
					break;
				case 1:
					// Only the labels at D_FONT_TYPES indices 1 to 3 change the style; any other
					// second token leaves SWT.NORMAL.
					if (item.equals(P_ID.D_FONT_TYPES[1]))
						fontStyleI = SWT.BOLD;
					if (item.equals(P_ID.D_FONT_TYPES[2]))
						fontStyleI = SWT.ITALIC;
					if (item.equals(P_ID.D_FONT_TYPES[3]))
						fontStyleI = SWT.ITALIC | SWT.BOLD;
					break;
				case 2:
					try {
						fontHeight = Integer.valueOf(item);
					} catch (Exception e) {
						// keep the default height
					}
					break;
			}
		}
		FontData fontData = new FontData(fontName,fontHeight,fontStyleI);
		return(fontData);
	}
	
	/**
	 * @param value
	 */
	public void setFontName(Integer value) {
		// Stores the chosen font-name index, then rebuilds the font string from the face for that
		// index plus the current style and height, and hands it to setFont, which reparses it.
		if (value == null) {
			return;
		}
		
		if (properties.get("fontName").equals(value))
			return;
			
		properties.put("fontName",value);
		firePropertyChange("fontName",null,value);

		FontData fontData = getFontData(getStringProperty("font"));

		// setFont maps the face back to an index, so the stored value can change. Example: index 1
		// gives "Arial", which setFont maps to 0, leaving fontName at 0.
		setFont(getFontName(value.intValue()) + "," + getStyleName(fontData.getStyle()) + "," + fontData.getHeight());
	}
	/**
	 * Maps a font-name index back to a face: 2, 3 and 4 give Times New Roman, Courier New and
	 * System, while 0, 1 and any other index give Arial.
	 */
	public String getFontName(int style) {
		switch (style) {
			case 0:
				return("Arial");
			case 1:
				return("Arial");
			case 2:
				return("Times New Roman");
			case 3:
				return("Courier New");
			case 4:
				return("System");
		}
		return "Arial";
	}
	/**
	 * Maps an index to its label in P_ID.D_FONT_TYPES; values outside 0 to 3 fall back to index 0.
	 */
	public String getStyleName(int style) {
		switch (style) {
			case 0:
				return(P_ID.D_FONT_TYPES[0]);
			case 1:
				return(P_ID.D_FONT_TYPES[1]);
			case 2:
				return(P_ID.D_FONT_TYPES[2]);
			case 3:
				return(P_ID.D_FONT_TYPES[3]);
		}
		return P_ID.D_FONT_TYPES[0];
	}
	
	/**
	 * @param value
	 */
	public void setFontType(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("fontType").equals(value))
			return;
			
		properties.put("fontType",value);
		firePropertyChange("fontType",null,value);

		FontData fontData = getFontData(getStringProperty("font"));

		// Keeps the parsed name and height, swaps only the style label, and lets setFont reparse
		// the result.
		setFont(fontData.getName() + "," + getStyleName(value.intValue()) + "," + fontData.getHeight());
	}
	
	/**
	 * @param value
	 */
	public void setFontSize(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("fontSize").equals(value))
			return;
			
		properties.put("fontSize",value);
		firePropertyChange("fontSize",null,value);

		FontData fontData = getFontData(getStringProperty("font"));
		// Only the height is replaced on the parsed copy. A font stored with height 12 and a value
		// of 14 gives a rebuilt string whose third part is 14.
		fontData.setHeight(value.intValue());
		setFont(fontData.getName() + "," + getStyleName(fontData.getStyle()) + "," + fontData.getHeight());
	}
	
	/**
	 * @param value
	 */
	public void setComponentOrientation(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("componentOrientation").equals(value))
			return;
			
		properties.put("componentOrientation",value);
		firePropertyChange("componentOrientation",null,value);
	}
	/**
	 * @param value
	 */
	public void setContentAreaFilled(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("contentAreaFilled").equals(value))
			return;
			
		properties.put("contentAreaFilled",value);
		firePropertyChange("contentAreaFilled",null,value);
	}
	/**
	 * @param value
	 */
	public void setCursor(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("cursor").equals(value))
			return;
			
		properties.put("cursor",value);
		firePropertyChange("cursor",null,value);
	}
	/**
	 * @param value
	 */
	public void setDisabledIcon(String value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("disabledIcon").equals(value))
			return;
			
		properties.put("disabledIcon",value);
		firePropertyChange("disabledIcon",null,value);
	}
	/**
	 * @param value
	 */
	public void setDisabledSelectionIcon(String value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("disabledSelectionIcon").equals(value))
			return;
			
		properties.put("disabledSelectionIcon",value);
		firePropertyChange("disabledSelectionIcon",null,value);
	}
	/**
	 * @param value
	 */
	public void setDoubleBuffered(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("doubleBuffered").equals(value))
			return;
			
		properties.put("doubleBuffered",value);
		firePropertyChange("doubleBuffered",null,value);
	}
	/**
	 * @param value
	 */
	public void setDropTarget(String value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("dropTarget").equals(value))
			return;
			
		properties.put("dropTarget",value);
		firePropertyChange("dropTarget",null,value);
	}
	/**
	 * @param value
	 */
	public void setEnabled(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("enabled").equals(value))
			return;
			
		properties.put("enabled",value);
		firePropertyChange("enabled",null,value);
	}
	/**
	 * @param value
	 */
	public void setFocusPainted(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("focusPainted").equals(value))
			return;
			
		properties.put("focusPainted",value);
		firePropertyChange("focusPainted",null,value);
	}
	/**
	 * @param value
	 */
	public void setForeground(RGB value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("foreground").equals(value))
			return;
			
		properties.put("foreground",value);
		firePropertyChange("foreground",null,value);
	}
	/**
	 * @param value
	 */
	public void setHorizontalAlignment(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("horizontalAlignment").equals(value))
			return;
			
		properties.put("horizontalAlignment",value);
		firePropertyChange("horizontalAlignment",null,value);
	}
	/**
	 * @param value
	 */
	public void setHorizontalTextPosition(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("horizontalTextPosition").equals(value))
			return;
			
		properties.put("horizontalTextPosition",value);
		firePropertyChange("horizontalTextPosition",null,value);
	}
	/**
	 * @param value
	 */
	public void setLocale(String value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("locale").equals(value))
			return;
			
		properties.put("locale",value);
		firePropertyChange("locale",null,value);
	}
	/**
	 * @param value
	 */
	public void setMnemonic(String value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("mnemonic").equals(value))
			return;
			
		properties.put("mnemonic",value);
		firePropertyChange("mnemonic",null,value);
	}
	/**
	 * @param value
	 */
	public void setNextFocusableComponent(String value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("nextFocusableComponent").equals(value))
			return;
			
		properties.put("nextFocusableComponent",value);
		firePropertyChange("nextFocusableComponent",null,value);
	}
	/**
	 * @param value
	 */
	public void setOpaque(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("opaque").equals(value))
			return;
			
		properties.put("opaque",value);
		firePropertyChange("opaque",null,value);
	}
	/**
	 * @param value
	 */
	public void setPressedIcon(String value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("pressedIcon").equals(value))
			return;
			
		properties.put("pressedIcon",value);
		firePropertyChange("pressedIcon",null,value);
	}
	/**
	 * @param value
	 */
	public void setRequestFocusEnabled(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("requestFocusEnabled").equals(value))
			return;
			
		properties.put("requestFocusEnabled",value);
		firePropertyChange("requestFocusEnabled",null,value);
	}
	/**
	 * @param value
	 */
	public void setRolloverIcon(String value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("rolloverIcon").equals(value))
			return;
			
		properties.put("rolloverIcon",value);
		firePropertyChange("rolloverIcon",null,value);
	}
	/**
	 * @param value
	 */
	public void setRolloverSelectedIcon(String value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("rolloverSelectedIcon").equals(value))
			return;
			
		properties.put("rolloverSelectedIcon",value);
		firePropertyChange("rolloverSelectedIcon",null,value);
	}
	/**
	 * @param value
	 */
	public void setSelected(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("selected").equals(value))
			return;
			
		properties.put("selected",value);
		firePropertyChange("selected",null,value);
	}
	/**
	 * @param value
	 */
	public void setToolTipText(String value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("toolTipText").equals(value))
			return;
			
		properties.put("toolTipText",value);
		firePropertyChange("toolTipText",null,value);
	}
	/**
	 * @param value
	 */
	public void setVerticalAlignment(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("verticalAlignment").equals(value))
			return;
			
		properties.put("verticalAlignment",value);
		firePropertyChange("verticalAlignment",null,value);
	}
	/**
	 * @param value
	 */
	public void setVerticalTextPosition(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("verticalTextPosition").equals(value))
			return;
			
		properties.put("verticalTextPosition",value);
		firePropertyChange("verticalTextPosition",null,value);
	}
	/**
	 * @param value
	 */
	public void setVisible(Integer value) {
		if (value == null) {
			return;
		}
	
		if (properties.get("visible").equals(value))
			return;
	
		properties.put("visible",value);
		firePropertyChange("visible",null,value);
	}
	
	/**
	 * @param value
	 */
	public void setBeanVisual(Integer value) {
		// The equals call needs an existing entry, which initProperties or getBeanVisual puts in
		// place.
		if (value == null) {
			return;
		}
	
		if (properties.get("beanVisual").equals(value))
			return;
	
		properties.put("beanVisual",value);
		firePropertyChange("beanVisual",null,value);
	}
	
	public void setAnchor(Integer value) {
		if (value == null) {
			return;
		}
	
		if (properties.get("anchor").equals(value))
			return;
	
		properties.put("anchor",value);
		firePropertyChange("anchor",null,value);
	}
	public void setFill(Integer value) {
		if (value == null) {
			return;
		}
	
		if (properties.get("fill").equals(value))
			return;
	
		properties.put("fill",value);
		firePropertyChange("fill",null,value);
	}
	public void setGridX(Integer value) {
		if (value == null) {
			return;
		}
	
		if (properties.get("gridX").equals(value))
			return;
	
		properties.put("gridX",value);
		firePropertyChange("gridX",null,value);
		// With both indices set, layoutGridBag moves and resizes the component into the new cell.
		// true keeps the stored spans when the component has to be placed from its position
		// instead.
		layout(getLocation(), true);
	}
	public void setGridY(Integer value) {
		if (value == null) {
			return;
		}
	
		if (properties.get("gridY").equals(value))
			return;
	
		properties.put("gridY",value);
		firePropertyChange("gridY",null,value);
		layout(getLocation(),true);
	}

	/**
	 * Writes both indices straight into the table with no event and no layout; a null argument
	 * throws from equals.
	 */
	public void setGridXY(Integer valueX,Integer valueY) {
		
		if (!valueY.equals(properties.get("gridY"))) {
			properties.put("gridY",valueY);
		}
		if (!valueX.equals(properties.get("gridX"))) {
			properties.put("gridX",valueX);
		}
	}

	/**
	 * @param value
	 */
	public void setGridWidth(Integer value) {
		if (value == null) {
			return;
		}
		
		// Only this setter passes the previous value as the event's old value; the others pass
		// null.
		Object oldValue = properties.get("gridWidth");
	
		if (oldValue.equals(value))
			return;
	
		properties.put("gridWidth",value);
		firePropertyChange("gridWidth",oldValue,value);
		layout(getLocation(),true);
	}
	
	/**
	 * @param value
	 */
	public void setGridHeight(Integer value) {
		if (value == null) {
			return;
		}
	
		if (properties.get("gridHeight").equals(value))
			return;
	
		properties.put("gridHeight",value);
		firePropertyChange("gridHeight",null,value);
		layout(getLocation(),true);
	}
	/**
	 * @param value
	 */
	public void setOrderNumber(Integer value) {
		if (value == null) {
			return;
		}
	
		if (properties.get("orderNumber").equals(value))
			return;
	
		properties.put("orderNumber",value);
		firePropertyChange("orderNumber",null,value);
		layout(getLocation(),true);
	}
	
	public void setGridHGap(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("gridHGap").equals(value))
			return;
		
		properties.put("gridHGap",value);
		// Gaps are stored and announced but trigger no relayout, unlike the cell, span, order,
		// padding and weight setters.
		firePropertyChange("gridHGap",null,value);
	}
	public void setGridVGap(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("gridVGap").equals(value))
			return;
		
		properties.put("gridVGap",value);
		firePropertyChange("gridVGap",null,value);
	}

	public void setIPadX(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("iPadX").equals(value))
			return;
		
		properties.put("iPadX",value);
		firePropertyChange("iPadX",null,value);
		// Padding changes relayout with false, like margin and weight changes.
		layout(getLocation(),false);
	}
	public void setIPadY(Integer value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("iPadY").equals(value))
			return;
		
		properties.put("iPadY",value);
		firePropertyChange("iPadY",null,value);
		layout(getLocation(),false);
	}
	public void setWeightX(Double value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("weightX").equals(value))
			return;
		
		properties.put("weightX",value);
		firePropertyChange("weightX",null,value);
		layout(getLocation(),false);
	}
	public void setWeightY(Double value) {
		if (value == null) {
			return;
		}
		
		if (properties.get("weightY").equals(value))
			return;
		
		properties.put("weightY",value);
		firePropertyChange("weightY",null,value);
		layout(getLocation(),false);
	}

	/**
	 * @return String
	 */
	public String getName() {
		// Returns a transformed copy for display and naming; the stored name itself is not
		// changed.
		return (AString.replace((String)properties.get("name")," ","_"));
	}
	/**
	 *
	 * @return color
	 */
	public RGB getBackgroundColor() {
		return ((RGB)properties.get("backgroundColor"));
	}

	/**
	 * @return Dimension
	 */
	public Dimension getMinimumSize() {
		return((Dimension)properties.get("minimumSize"));
	}

	/**
	 * @return Dimension
	 */
	public Dimension getMaximumSize() {
		return((Dimension)properties.get("maximumSize"));
	}

	/**
	 * @return Dimension
	 */
	public Dimension getPreferredSize() {
		// Returns the stored Dimension itself, so changing it in place alters the model without
		// firing an event; the same holds for the other object getters.
		Dimension d =  ((Dimension)properties.get("preferredSize"));
		return(d);
	}
	/**
	 * @return Insets
	 */
	public Insets getMargin() {
		return(((Insets)properties.get("margin")));
	}
	

	
	

	/**
	 * @return Integer
	 */
	public Integer getAutoScrolls() {
		return(((Integer)properties.get("autoscrolls")));
	}
	/**
	 * @return Integer
	 */
	public Integer getMainComponent() {
		return(((Integer)properties.get("mainComponent")));
	}

	/**
	 * @return Integer
	 */
	public Integer getAlignmentX() {
		return(((Integer)properties.get("alignmentX")));
	}
	/**
	 * @return Integer
	 */
	public Integer getAlignmentY() {
		return(((Integer)properties.get("alignmentY")));
	}




	/**
	 * @return Integer
	 */
	public Integer getBorder() {
		Object o = properties.get("border");
		return((Integer)o);
	}
	/**
	 * @return Integer
	 */
	public Integer getBorderPainted() {
		return(((Integer)properties.get("borderPainted")));
	}
	


	public Integer getFontName() {
		return((Integer)properties.get("fontName"));
	}
	public Integer getFontType() {
		return((Integer)properties.get("fontType"));
	}
	public Integer getFontSize() {
		return((Integer)properties.get("fontSize"));
	}
	
	public Integer getComponentOrientation() {
		return((Integer)properties.get("componentOrientation"));
	}
	public Integer getContentAreaFilled() {
		return((Integer)properties.get("contentAreaFilled"));
	}
	public Integer getCursor() {
		return((Integer)properties.get("cursor"));
	}
	public String getDisabledIcon() {
		return((String)properties.get("disabledIcon"));
	}
	public String getDisabledSelectionIcon() {
		return((String)properties.get("disabledSelectionIcon"));
	}
	public Integer getDoubleBuffered() {
		return((Integer)properties.get("doubleBuffered"));
	}
	public String getDropTarget() {
		return((String)properties.get("dropTarget"));
	}
	public Integer getEnabled() {
		return((Integer)properties.get("enabled"));
	}
	public Integer getFocusPainted() {
		return((Integer)properties.get("focusPainted"));
	}
	public RGB getForeground() {
		return((RGB)properties.get("foreground"));
	}
	public Integer getHorizontalAlignment() {
		return((Integer)properties.get("horizontalAlignment"));
	}
	public Integer getHorizontalTextPosition() {
		return((Integer)properties.get("horizontalTextPosition"));
	}
	public String getLocale() {
		return((String)properties.get("locale"));
	}
	public String getMnemonic() {
		return((String)properties.get("mnemonic"));
	}
	public String getNextFocusableComponent() {
		return((String)properties.get("nextFocusableComponent"));
	}
	public Integer getOpaque() {
		return((Integer)properties.get("opaque"));
	}
	public String getPressedIcon() {
		return((String)properties.get("pressedIcon"));
	}
	public Integer getRequestFocusEnabled() {
		return((Integer)properties.get("requestFocusEnabled"));
	}
	public String getRolloverIcon() {
		return((String)properties.get("rolloverIcon"));
	}
	public String getRolloverSelectedIcon() {
		return((String)properties.get("rolloverSelectedIcon"));
	}
	public Integer getSelected() {
		return((Integer)properties.get("selected"));
	}
	public String getToolTipText() {
		return((String)properties.get("toolTipText"));
	}
	public Integer getVerticalAlignment() {
		return((Integer)properties.get("verticalAlignment"));
	}
	public Integer getVerticalTextPosition() {
		return((Integer)properties.get("verticalTextPosition"));
	}
	public Integer getVisible() {
		return((Integer)properties.get("visible"));
	}
	public Integer getAnchor() {
		return((Integer)properties.get("anchor"));
	}
	public Integer getFill() {
		return((Integer)properties.get("fill"));
	}
	public Integer getGridX() {
		return((Integer)properties.get("gridX"));
	}
	public Integer getGridY() {
		return((Integer)properties.get("gridY"));
	}
	public Integer getGridHGap() {
		return((Integer)properties.get("gridHGap"));
	}
	public Integer getGridVGap() {
		return((Integer)properties.get("gridVGap"));
	}
	public Integer getGridWidth() {
		return((Integer)properties.get("gridWidth"));
	}
	public Integer getGridHeight() {
		return((Integer)properties.get("gridHeight"));
	}
	public Integer getOrderNumber() {
		return((Integer)properties.get("orderNumber"));
	}
	public Integer getIPadX() {
		return((Integer)properties.get("iPadX"));
	}
	public Integer getIPadY() {
		return((Integer)properties.get("iPadY"));
	}
	public Double getWeightX() {
		return((Double)properties.get("weightX"));
	}
	public Double getWeightY() {
		return((Double)properties.get("weightY"));
	}
	
	/**
	 * Falls back to the same grey as initProperties when the entry is missing or not an RGB; the
	 * other tab getters fall back to their seeded defaults the same way.
	 */
	public RGB getTabbBackground() {
		Object result = properties.get("tabbBackground");
		if (result instanceof RGB)
			return((RGB)result);
		else
			return(new RGB(204,204,204));
	}
	public RGB getTabbForeground() {
		Object result = properties.get("tabbForeground");
		if (result instanceof RGB)
			return((RGB)result); 
		else
			return(new RGB(0,0,0));
	}
	public String getTabbDisabledIcon() {
		Object result = properties.get("tabbDisabledIcon");
		if (result instanceof String)
			return((String)result);
		else
			return("");
	}
	
	/**
	 * 1 is the default when the entry is missing or not an Integer, matching initProperties.
	 */
	public Integer getTabbEnabled() {
		Object result = properties.get("tabbEnabled");
		
		if (result instanceof Integer)
			return((Integer)result);
		else
			return(new Integer(1));
	}
	public String getTabbIcon() {
		Object result = properties.get("tabbIcon");
		
		if (result instanceof String)
			return((String)result);
		else
			return("");
	}
	public String getTabbTooltip() {
		Object result = properties.get("tabbTip");
		
		if (result instanceof String)
			return((String)result);
		else
			return("");
	}
	public String getTabbTitle() {
		Object result = properties.get("tabbTitle");
		
		if (result instanceof String)
			return((String)result);
		else
			return("Page");
	}
	/**
	 * Falls back to 0 when the entry is missing or not an Integer; layoutBorder calls this on
	 * every child of the container.
	 */
	public Integer getBorderConstraints() {
		Object result = properties.get("layoutBorderContraints");
		
		if (result instanceof Integer)
			return((Integer)result);
		else
			return(new Integer(0));
	}
	/**
	 * Returns the bean name, assigning a default one when it is still empty.
	 * @return String
	 */
	public String getBeanName() {
		// A component with an empty name gets defaultBeanName plus defaultBeanNumber stored as its
		// name, "Component1" with the defaults here, so the first read persists it. A name made
		// only of spaces is not empty and is kept.
		if ( ((String)properties.get("name")).equals("") ) {
			defaultBeanNumber.intValue();
			properties.put("name",defaultBeanName + defaultBeanNumber);
		}
		return(getName());
	}
		
	/**
	 * A stored Integer other than 1 means non-visual; a missing or non-Integer entry counts as
	 * visual.
	 */
	public boolean isVisual() {
		Object value = properties.get("beanVisual");
		if (value instanceof Integer) {
			if (((Integer)value).intValue() == 1)
				return(true);
			else
				return(false);
		} else 
			return(true);
	}
	
	/**
	 * Returns the class name for the current API type.
	 * @return String
	 */
	public String getClass_Name() {
		
		// A non-visual BEAN_Model keeps its class name in the plain className entry. Every other
		// component takes it from className_Swing, className_SWT, className_Eclipse or
		// className_HTML by API type, and an unknown type gives "java.Object". initProperties
		// seeds none of the API-specific keys, so they yield null until something stores them.
		if (this instanceof BEAN_Model && !isVisual()) {
			return((String)properties.get("className"));
		}
		
		int apiType = getApiType().intValue();
		String className = "";
		
		switch (apiType) {
			case P_ID.V_API_SWING:
				className = (String)properties.get("className_Swing");
				break;
			case P_ID.V_API_SWT:
				className = (String)properties.get("className_SWT");
				break;
			case P_ID.V_API_Eclipse:
				className = (String)properties.get("className_Eclipse");
				break;
			case P_ID.V_API_HTML:
				className = (String)properties.get("className_HTML");
				break;
			default:
				className = "java.Object";
				break;
		}
		return(className);
	}
	
	/**
	 *
	 * @return Integer API type of the component, or of the editor if undefined
	 */
	public Integer getApiType() {
		Integer componentApiType = (Integer)properties.get("apiType");
		
		// A stored 0 means undefined and defers to the editor model's API type; a missing entry
		// throws NullPointerException here.
		if (componentApiType.intValue() != 0) {
			return(componentApiType);
		} else {
			return(getEditor_Model().getEditorApiType());
		}
	}

	public void refresh() {}

	/**
	 * Returns false without changing anything for menu bars, tool bars, while a model is loading,
	 * when the parent is not a Container_Model, or when its layout is none of gridbag, grid or
	 * border. Grid layout reuses the gridbag routine, since both place the component on the
	 * container's grid lines.
	 */
	public boolean layout(Point p,boolean programModelLayout) {

		if (this instanceof MenuBar_Model)
			return(false);
		if (this instanceof ToolBar_Model)
			return(false);
		// While this static flag is set, stored grid values and geometry are left exactly as read.
		if (V4ALLPlugin.isLoadingModel)
			return(false);
		
		if (getParent() instanceof Container_Model) {
			Container_Model model = (Container_Model)getParent();
			Integer layout = model.getLayout();
			switch (layout.intValue()) {
				case P_ID.V_LAYOUT_GRIDBAG:
					layoutGridBag(p,programModelLayout);
					return(true);
				case P_ID.V_LAYOUT_GRID:
					layoutGridBag(p,programModelLayout);
					return(true);
				case P_ID.V_LAYOUT_BORDER:
					layoutBorder(p,programModelLayout);
					return(true);
			}
		}
		
		return(false);
	}
	/**
	 * Starts from the current location; the layout routines change that Point in place.
	 */
	public boolean layout(boolean programModelLayout) {
		return(layout(getLocation(),programModelLayout));
	}
	/**
	 * Snaps the component into the parent's grid. The arrays hold the coordinates of the grid
	 * lines, so cell i spans from entry i to entry i+1. Any exception, such as an index past the
	 * end of an array, is caught and only logged to standard output.
	 */
	private void layoutGridBag(Point p,boolean programModelLayout) {
try {
		if (V4ALLPlugin.isLoadingModel)
			return;
		
		Container_Model containerModel = (Container_Model)getParent();
		Dimension d = new Dimension();

		// The container's declared column and row counts cap the indices found by the coordinate
		// search below.
		int gridCountY = containerModel.getGridYNumber().intValue();
		int gridCountX = containerModel.getGridXNumber().intValue();

		int gridXArray[] = containerModel.getGridXArray();
		int gridYArray[] = containerModel.getGridYArray();
		
		int gridX = getGridX().intValue();
		int gridY = getGridY().intValue();

		int gridWidth = getGridWidth().intValue();
		int gridHeight = getGridHeight().intValue();
		
		int gridCellHeight = 0;
		int gridCellWidth = 0;
		
		Insets ins = getMargin();

		// A placed component takes its cell directly: x comes from the line at gridX, the width
		// runs from that line to the one gridWidth columns later, and the margin is taken off each
		// side. Example: lines {0,50,120,200}, gridX 1, gridWidth 2, margin left 2 and right 3
		// give x 52 and width 145.
		if (gridX != -1 && gridY != -1) {
			p.x = gridXArray[gridX];
			d.width = gridXArray[gridX+gridWidth] - gridXArray[gridX];
			p.y = gridYArray[gridY];
			d.height = gridYArray[gridY+gridHeight] - gridYArray[gridY];
			
			p.x += ins.left;
			p.y += ins.top;
			d.width = d.width - ins.left - ins.right;
			d.height = d.height - ins.top - ins.bottom;
			// This path uses setLocation and setSize, whereas the unplaced path below assigns the
			// fields directly.
			setLocation(p);
			
			setSize(d);

			return;
		}

		// Without row lines the whole search is skipped, and only the margin is applied to p with
		// a zero cell size.
		if (gridYArray != null) {
			boolean matched = false;
			// Scans y downward from the drop point toward 0 until a row [gridYArray[i],
			// gridYArray[i+1]) contains it, then snaps p.y to that row's top.
			for (int y=p.y ; !matched && y>=0 ; y--) {
				for (int i=0 ; i<gridYArray.length-1 ; i++) {
					if (y>=gridYArray[i] && y<gridYArray[i+1]) {
						int diff = gridYArray[i+1] - gridYArray[i];
						y = gridYArray[i];
						matched = true;
						
						// Row indices at or beyond the container's declared row count are clamped
						// to the last row, and the span is measured from that row.
						if (i>=gridCountY) 
							i = gridCountY-1;
						
						gridY = i;
						gridCellHeight = 0;
						
						// A row exactly 10 units tall forces a span of 1.
						if (diff == 10) {
							gridHeight = 1;
						} else {
							// With programModelLayout and a span of at least 1, the span is kept
							// and the cell height is that one row's height times the span; a
							// 40-tall row with span 2 gives 80. Otherwise rows are added from i
							// until their total reaches the component's current height: rows of
							// 30, 30, 30 with height 50 give 60 and span 2.
							if (gridHeight >= 1 && programModelLayout) {
								for (int gh=0 ; gh < gridHeight ; gh++) {
									gridCellHeight += gridYArray[i+1] - gridYArray[i];
								}
							} else {
								gridHeight = 0;
								while (i<gridYArray.length-1 && gridCellHeight < getSize().height) {
									gridCellHeight += gridYArray[i+1] - gridYArray[i];
									gridHeight++;
									i++;
								}
							}
						}
						break;
					}
				}
				// A match ends the outer scan, because matched is now true. If nothing matches
				// down to 0, p.y stays as it was and the cell height stays 0.
				if (matched)
					p.y = y;
			}
			// Columns are matched the same way along x, using gridWidth, the declared column count
			// and the current width.
			matched = false;
			for (int x=p.x ; !matched && x>=0 ; x--) {
				for (int i=0 ; i<gridXArray.length-1 ; i++) {
					if (x>=gridXArray[i] && x<gridXArray[i+1]) {
						int diff = gridXArray[i+1] - gridXArray[i];
						x = gridXArray[i];
						matched = true;
						
						if (i>=gridCountX) 
							i = gridCountX-1;
						
						gridX = i;
						gridCellWidth = 0;
						
						if (diff == 10) {
							gridWidth = 1;
						} else {
							if (gridWidth >= 1 && programModelLayout) {
								for (int gw=0 ; gw < gridWidth ; gw++) {
									gridCellWidth += gridXArray[i+1] - gridXArray[i];
								}
							} else {
								gridWidth = 0;
								while (i<gridXArray.length-1 && gridCellWidth < getSize().width) {
									gridCellWidth += gridXArray[i+1] - gridXArray[i];
									gridWidth++;
									i++;
								}
							}
						}
						break;
					}
				}
				if (matched)
					p.x = x;
			}
		}
		
		p.x += ins.left;
		p.y += ins.top;

		// With no matching row or column the cell size is 0, so the size ends up as just minus the
		// margins.
		d.width = gridCellWidth - ins.left - ins.right;
		d.height = gridCellHeight - ins.top - ins.bottom;
		
		properties.put("gridWidth",new Integer(gridWidth));
		properties.put("gridHeight",new Integer(gridHeight));

		// Direct field assignment fires no property change event, unlike setLocation and setSize
		// in the placed branch; the new indices and spans also go into the table without events.
		location = p;
		size = d;

		properties.put("gridX",new Integer(gridX));
		properties.put("gridY",new Integer(gridY));

	} catch (Exception ex) {
		System.out.println("@@@ Component_Model.layoutGridBag(Point p, " + programModelLayout + ")");
		
	}
	}

	/**
	 * Places the component in one of five regions of a three by three grid taken from the parent's
	 * grid lines, so the arrays need at least four entries in each direction. An index beyond them
	 * throws, and nothing here catches it.
	 */
	private void layoutBorder(Point p,boolean programModelLayout) {
		if (V4ALLPlugin.isLoadingModel)
			return;
		
		Container_Model containerModel = (Container_Model)getParent();
		Dimension d = new Dimension();

		int gridCountY = containerModel.getGridYNumber().intValue();
		int gridCountX = containerModel.getGridXNumber().intValue();

		int gridXArray[] = containerModel.getGridXArray();
		int gridYArray[] = containerModel.getGridYArray();
		
		int gridX = getGridX().intValue();
		int gridY = getGridY().intValue();

		// 0 North, 1 East, 2 South, 3 West, 4 Center
		int borderConstraints = (Integer)properties.get("layoutBorderContraints");
		
		int gridWidth = getGridWidth().intValue();
		int gridHeight = getGridHeight().intValue();
		
		Insets ins = getMargin();

		// An unplaced component picks its region from where p falls in the container: the bottom
		// tenth gives South, the top tenth North, the right tenth East, the left tenth West and
		// the rest Center. Example: container 200 by 100 and p (190, 50) give x >= 180 and 10 <= y
		// < 90, so East (1).
		if (gridX == -1 || gridY == -1) {
			d = new Dimension(containerModel.getSize());
			
			boolean northExists = false;
			boolean southExists = false;
			boolean westExists = false;
			boolean eastExists = false;

			List list = containerModel.getChildren();

			for (int i=0 ; i<list.size() ; i++) {
				// Every child of the container must be a Component_Model, or this cast throws.
				Component_Model component = (Component_Model)list.get(i);
				int bX = component.getBorderConstraints().intValue();
				
				if (bX == 1) eastExists = true; 
				if (bX == 3) westExists = true; 
				if (bX == 2) southExists = true; 
				if (bX == 0) northExists = true; 
			}

			// The vertical bands are tested inside each horizontal band, so corners resolve to
			// North or South: (190, 5) in a 200 by 100 container gives North (0).
			if (p.x >= d.width-d.width / 10) {
				if (p.y >= d.height-d.height / 10) {
					borderConstraints = 2;
				} else {
					if (p.y >= d.height / 10) {
						borderConstraints = 1;
					} else
						borderConstraints = 0;
				}
			} else if (p.x >= d.width / 10) {
				if (p.y >= d.height-d.height / 10) {
					borderConstraints = 2;
				} else {
					if (p.y >= d.height / 10) {
						borderConstraints = 4;
					} else
						borderConstraints = 0;
				}
			} else {
				if (p.y >= d.height-d.height / 10) {
					borderConstraints = 2;
				} else {
					if (p.y >= d.height / 10) {
						borderConstraints = 3;
					} else
						borderConstraints = 0;
				}
			}
		}
		
		// Each region maps to a fixed cell. North spans the top row across three columns and South
		// the bottom row, while West, Center and East take columns 0, 1 and 2 of the middle row.
		// Any other constraint value keeps the stored indices and spans.
		switch (borderConstraints) {
			case 0:
				gridX = 0;
				gridY = 0;
				gridWidth = 3;
				gridHeight = 1;
				break;
			case 1:
				gridX = 2;
				gridY = 1;
				
				gridWidth = 1;
				gridHeight = 1;
				break;
			case 2:
				gridX = 0;
				gridY = 2;
				
				gridWidth = 3;
				gridHeight = 1;
				break;
			case 3:
				gridX = 0;
				gridY = 1;
				
				gridWidth = 1;
				gridHeight = 1;
				break;
			case 4:
				gridX = 1;
				gridY = 1;
				gridWidth = 1;
				gridHeight = 1;
				break;
		}
		
		properties.put("gridWidth",new Integer(gridWidth));
		properties.put("gridHeight",new Integer(gridHeight));

		properties.put("gridX",new Integer(gridX));
		properties.put("gridY",new Integer(gridY));
		// The chosen region is written back, so a later layout of the now placed component reuses
		// it without testing the position again.
		properties.put("layoutBorderContraints",new Integer(borderConstraints));

		// Position and size come from the chosen cell minus the margin, as in layoutGridBag; only
		// the size is applied through setSize, and the computed position is left in p.
		p.x = gridXArray[gridX];
		d.width = gridXArray[gridX+gridWidth] - gridXArray[gridX];
		p.y = gridYArray[gridY];
		d.height = gridYArray[gridY+gridHeight] - gridYArray[gridY];
		
		p.x += ins.left;
		p.y += ins.top;
		d.width = d.width - ins.left - ins.right;
		d.height = d.height - ins.top - ins.bottom;
		
		setSize(d);
	}

	/**
	 * Label provider for Integer-valued properties that shows the name at the value's index in its
	 * array. Example: names {"No","Yes"} show 1 as "Yes".
	 */
	public static class Property_Integer extends LabelProvider{
		
		PropertyDescriptor propertyDescriptor = null;
		String displayNames[] = null;
		
		public Property_Integer() {}
		
		public Property_Integer(PropertyDescriptor propertyDescriptor) {
			this.propertyDescriptor = propertyDescriptor;
		}
		public Property_Integer(String[] displayNames) {
			this.displayNames = displayNames; 
		}
		
		/**
		 * Without a name array, or for a non-Integer element, LabelProvider's default text is
		 * used. A negative or too-large index throws inside the try and shows "undefined", so with
		 * names {"No","Yes"} the value 5 shows as "undefined".
		 */
		public String getText(Object element) {
			if (displayNames != null && element instanceof Integer) {
				Integer integer = (Integer)element;
				try {
					return(displayNames[integer.intValue()]);
				} catch (Exception ex) {
					return("undefined");
				}
			} else
			return super.getText(element);
		}
	}

	
	/**
	 * Copies the value of each input terminal to its paired output, A to 1 through H to 8, using
	 * the inherited getInput and setOutput.
	 */
	public void update() {
		for (int i=0 ; i<8 ; i++) {
			setOutput(TERMINALS_OUT[i],getInput(TERMINALS_IN[i]));
		}
	}
	/**
	 *
	 * @return org.eclipse.swt.graphics.Image
	 */
	private static Image ICON;
	/**
	 * Returns the image created once by the static initializer and shared by all instances.
	 */
	public Image getIconImage() {
		return(ICON);
	}
	
	public String toString() {
		return(getName());
	}
	
	static {
		// Builds the descriptors once, when the class is loaded, into the shared vector.
		// Integer-flag properties use a ComboBoxPropertyDescriptor with a Property_Integer over
		// the same label array, so the index chosen in the combo is the Integer stored. Numbers
		// edited as text use TextPropertyDescriptor, which is why getPropertyValue returns them as
		// Strings.
		PropertyDescriptor propertyDescriptor = null;

		propertyDescriptor =
			new ComboBoxPropertyDescriptor("mainComponent","Main Component",P_ID.D_BOOLEAN);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		propertyDescriptor.setCategory("Generation");
		additionalDescriptors.add(propertyDescriptor);
		
		// "API Type" comes with Editor_Model's descriptors; a second descriptor of the same id
		// breaks the property sheet.

		propertyDescriptor = new TextPropertyDescriptor("name","Bean Name");
		propertyDescriptor.setCategory("Basic");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new TextPropertyDescriptor("locale","Locale");
		propertyDescriptor.setCategory("Basic");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor =
			new TextPropertyDescriptor("className","Super Class");
		propertyDescriptor.setCategory("Basic");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"beanVisual",
			"Visual Component",
			P_ID.D_BOOLEAN);
			propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		propertyDescriptor.setCategory("Basic");
		additionalDescriptors.add(propertyDescriptor);


		
		propertyDescriptor = new ColorPropertyDescriptor("tabbBackground","Background Color");
			propertyDescriptor.setCategory("Tabbed Pane");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new ColorPropertyDescriptor("tabbForeground","Foreground Color");
			propertyDescriptor.setCategory("Tabbed Pane");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor = new TextPropertyDescriptor("tabbDisabledIcon","Disabled Icon");
		propertyDescriptor.setCategory("Tabbed Pane");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new TextPropertyDescriptor("tabbIcon","Icon");
		propertyDescriptor.setCategory("Tabbed Pane");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor = new TextPropertyDescriptor("tabbTip","Tooltip");
		propertyDescriptor.setCategory("Tabbed Pane");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new TextPropertyDescriptor("tabbTitle","Title");
		propertyDescriptor.setCategory("Tabbed Pane");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"tabbEnabled",
			"Enabled",
			P_ID.D_BOOLEAN);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		propertyDescriptor.setCategory("Tabbed Pane");
		additionalDescriptors.add(propertyDescriptor);


		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"horizontalAlignment",
			"Horizontal Alignment",
			P_ID.D_HORIZONTAL_ALIGNMENT);
			propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_HORIZONTAL_ALIGNMENT));
		propertyDescriptor.setCategory("Alignment");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"verticalAlignment",
			"Vertical Alignment",
			P_ID.D_VERTICAL_ALIGNMENT);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_VERTICAL_ALIGNMENT));
		propertyDescriptor.setCategory("Alignment");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"horizontalTextPosition",
			"Horizontal Text Position",
			P_ID.D_HORIZONTAL_TEXT_POSITION);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_HORIZONTAL_TEXT_POSITION));
		propertyDescriptor.setCategory("Alignment");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"verticalTextPosition",
			"Vertical Text Position", 
			P_ID.D_VERTICAL_TEXT_POSITION);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_VERTICAL_TEXT_POSITION));
		propertyDescriptor.setCategory("Alignment");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"alignmentX",
			"AlignmentX",
			P_ID.D_X_ALIGNMENT);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_X_ALIGNMENT));
		propertyDescriptor.setCategory("Alignment");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"alignmentY",
			"AlignmentY",
			P_ID.D_Y_ALIGNMENT);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_Y_ALIGNMENT));
		propertyDescriptor.setCategory("Alignment");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new TextPropertyDescriptor(
			"orderNumber",
			"Order Number (SWT)");
		// The no-argument Property_Integer has no name array, so the value is shown with
		// LabelProvider's default text.
		propertyDescriptor.setLabelProvider(new Property_Integer());
		propertyDescriptor.setCategory("Geometry");
		additionalDescriptors.add(propertyDescriptor);

		// A plain PropertyDescriptor has no cell editor of its own; the value shown is the
		// Dimension_Property wrapper from getPropertyValue.
		propertyDescriptor = new PropertyDescriptor(
			"maximumSize",
			"Maximum Size");
		propertyDescriptor.setCategory("Geometry");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new PropertyDescriptor(
			"minimumSize",
			"Minimum Size");
		propertyDescriptor.setCategory("Geometry");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new PropertyDescriptor(
			"preferredSize",
			"Preferred Size");
		propertyDescriptor.setCategory("Geometry");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new PropertyDescriptor(
			"margin",
			"Margin");
		propertyDescriptor.setCategory("Geometry");
		additionalDescriptors.add(propertyDescriptor);

		
		

		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"componentOrientation",
			"Component Orientation",
			P_ID.D_COMPONENT_ORIENTATION);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_COMPONENT_ORIENTATION));
		propertyDescriptor.setCategory("Geometry");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"anchor",
			"Anchor",
			P_ID.D_ANCHORS);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_ANCHORS));
		propertyDescriptor.setCategory("Layout");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"fill",
			"Fill",
			P_ID.D_FILLS);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_FILLS));
		propertyDescriptor.setCategory("Layout");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new TextPropertyDescriptor("gridX","Grid X");
		propertyDescriptor.setLabelProvider(new Property_Integer());
			propertyDescriptor.setCategory("Layout");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = new TextPropertyDescriptor("gridY","Grid Y");
		propertyDescriptor.setLabelProvider(new Property_Integer());
			propertyDescriptor.setCategory("Layout");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = new TextPropertyDescriptor("gridWidth","Grid Width");
		propertyDescriptor.setLabelProvider(new Property_Integer());
			propertyDescriptor.setCategory("Layout");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = new TextPropertyDescriptor("gridHeight","Grid Height");
		propertyDescriptor.setLabelProvider(new Property_Integer());
			propertyDescriptor.setCategory("Layout");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = new TextPropertyDescriptor("gridVGap","Vertical Gap");
		propertyDescriptor.setLabelProvider(new Property_Integer());
			propertyDescriptor.setCategory("Layout");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = new TextPropertyDescriptor("gridHGap","Horizontal Gap");
		propertyDescriptor.setLabelProvider(new Property_Integer());
			propertyDescriptor.setCategory("Layout");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = new TextPropertyDescriptor("iPadX","IPad X");
			propertyDescriptor.setCategory("Layout");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = new TextPropertyDescriptor("iPadY","IPad Y");
			propertyDescriptor.setCategory("Layout");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = new TextPropertyDescriptor("weightX","Weight X");
			propertyDescriptor.setCategory("Layout");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = new TextPropertyDescriptor("weightY","Weight Y");
			propertyDescriptor.setCategory("Layout");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"layoutBorderContraints",
			"Border Constraints",
			P_ID.D_LAYOUTS_BORDER_CONSTRAINTS);
			propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_LAYOUTS_BORDER_CONSTRAINTS));
			propertyDescriptor.setCategory("Layout");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"autoscrolls",
			"Autoscrolls",
			P_ID.D_BOOLEAN);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		propertyDescriptor.setCategory("Control");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"doubleBuffered",
			"Double Buffered",
			P_ID.D_BOOLEAN);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		propertyDescriptor.setCategory("Control");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new TextPropertyDescriptor(
			"dropTarget",
			"Drop Target (Swing)");
		propertyDescriptor.setCategory("Control");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"enabled",
			"Enabled",
			P_ID.D_BOOLEAN);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));			
		propertyDescriptor.setCategory("Control");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"selected",
			"Is Selected",
			P_ID.D_BOOLEAN);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		propertyDescriptor.setCategory("Control");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"visible",
			"Is Visible",
			P_ID.D_BOOLEAN);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		propertyDescriptor.setCategory("Control");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = new TextPropertyDescriptor(
			"nextFocusableComponent",
			"Next Focusable Component");
		propertyDescriptor.setCategory("Control");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor = new ComboBoxPropertyDescriptor(
			"requestFocusEnabled",
			"Is Request Focus Enabled",
			P_ID.D_BOOLEAN);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		propertyDescriptor.setCategory("Control");
		additionalDescriptors.add(propertyDescriptor);
		
	
		propertyDescriptor = new ColorPropertyDescriptor("backgroundColor","Background Color");
		propertyDescriptor.setCategory("Colors");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor = new ColorPropertyDescriptor("foreground","Foreground Color");
		propertyDescriptor.setCategory("Colors");
		additionalDescriptors.add(propertyDescriptor);

		
		propertyDescriptor = 
			new TextPropertyDescriptor("disabledIcon","Disabled Icon");
			propertyDescriptor.setCategory("Icons");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = 
			new TextPropertyDescriptor("disabledSelectionIcon","Disabled Selected Icon");
			propertyDescriptor.setCategory("Icons");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = 
			new TextPropertyDescriptor("pressedIcon","Pressed Icon");
			propertyDescriptor.setCategory("Icons");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = 
			new TextPropertyDescriptor("rolloverIcon","Roll Over Icon");
			propertyDescriptor.setCategory("Icons");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = 
			new TextPropertyDescriptor("rolloverSelectedIcon","Roll Over Selected Icon");
			propertyDescriptor.setCategory("Icons");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor = 
			new ComboBoxPropertyDescriptor("border","Border",P_ID.D_BORDERS);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_BORDERS));
		propertyDescriptor.setCategory("Border");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor = 
			new ComboBoxPropertyDescriptor("borderPainted","Border Painted",P_ID.D_BOOLEAN);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		propertyDescriptor.setCategory("Border");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = 
			new ComboBoxPropertyDescriptor("contentAreaFilled","Content Area Filled",P_ID.D_BOOLEAN);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		propertyDescriptor.setCategory("Display");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = 
			new ComboBoxPropertyDescriptor("cursor","Cursor", P_ID.D_CURSORS);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_CURSORS));
		propertyDescriptor.setCategory("Display");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = 
			new ComboBoxPropertyDescriptor("focusPainted","Is Focus Painted",P_ID.D_BOOLEAN);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		propertyDescriptor.setCategory("Display");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = 
			new TextPropertyDescriptor("mnemonic","Mnemonic");
			propertyDescriptor.setCategory("Display");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor = 
			new ComboBoxPropertyDescriptor("opaque","Is Opaque",P_ID.D_BOOLEAN);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		propertyDescriptor.setCategory("Display");
		additionalDescriptors.add(propertyDescriptor);


		// Edits the composite font string; storing it through setFont also updates the separate
		// name, type and size entries below.
		propertyDescriptor = new Font_PropertyDescriptor("font","Font");
		propertyDescriptor.setCategory("Font");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = 
			new ComboBoxPropertyDescriptor("fontName","Font Name",P_ID.D_FONT_NAMES);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_FONT_NAMES));			
			propertyDescriptor.setCategory("Font");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = 
			new ComboBoxPropertyDescriptor("fontType","Font Type",P_ID.D_FONT_TYPES);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_FONT_TYPES));			
			propertyDescriptor.setCategory("Font");
		additionalDescriptors.add(propertyDescriptor);
		propertyDescriptor = 
			new TextPropertyDescriptor("fontSize","Font Size");
			propertyDescriptor.setCategory("Font");
		additionalDescriptors.add(propertyDescriptor);

		propertyDescriptor = 
			new TextPropertyDescriptor("toolTipText","Tooltip Text");
			propertyDescriptor.setCategory("Help");
		additionalDescriptors.add(propertyDescriptor);

		// Loads the icon from a resource path relative to this class's package with a null device;
		// an exception here aborts class initialization, since it runs in the static initializer.
		ICON= new Image(null, Component_Model.class.getResourceAsStream("icons/c16/window.gif"));
	}
	
	/**
	 * Assigns the size field directly and fires a "size" event with the new size, bypassing
	 * setSize.
	 */
	public void setSizeForce(Dimension d) {
		size = d;
		firePropertyChange("size",null,size);
	}
	/**
	 * Public pass-through to the superclass's firePropertyChange, so other classes can fire events
	 * on this model.
	 */
	public void firePropertyChangeX(String prop, Object old, Object newValue) {
		super.firePropertyChange(prop,old,newValue);
	}
	

}
