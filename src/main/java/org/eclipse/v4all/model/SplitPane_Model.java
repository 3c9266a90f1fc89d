/*
 * Models a split pane in the visual editor: a container of at most two children whose bounds are
 * derived from the divider location, divider size and orientation held in the properties map. A
 * static block registers six extra property descriptors, the constructor seeds matching defaults,
 * and the property view reads and writes them through getPropertyValue and setPropertyValue.
 * Combo-box properties travel as Integer indexes, while text properties are converted between
 * String and Integer at that boundary. Each setter stores the value and fires a property change;
 * reOrder then turns the stored numbers into child sizes and locations.
 */
package org.eclipse.v4all.model;

import java.util.List;
import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;
import org.eclipse.v4all.model.properties.P_ID;

public class SplitPane_Model extends Container_Model{
	
	static final long serialVersionUID = 1;
	
	protected static Vector additionalDescriptors = new Vector ();

	
	static{
		// Every descriptor is put in the "SplitPane" category and given a Property_Integer label
		// provider; the combo ones also pass their choice list to it.
		PropertyDescriptor propertyDescriptor; 
		propertyDescriptor = new ComboBoxPropertyDescriptor("splitOrientation","Split Orientation", P_ID.D_SPLIT_ORIENTATION);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_SPLIT_ORIENTATION));
		propertyDescriptor.setCategory("SplitPane");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor = new TextPropertyDescriptor("dividerLocation","Divider Location");
		propertyDescriptor.setLabelProvider(new Property_Integer());
		propertyDescriptor.setCategory("SplitPane");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor = new TextPropertyDescriptor("dividerSize","Divider Size");
		propertyDescriptor.setLabelProvider(new Property_Integer());
		propertyDescriptor.setCategory("SplitPane");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor = new TextPropertyDescriptor("lastDividerLocation","Last Divider Location");
		propertyDescriptor.setLabelProvider(new Property_Integer());
		propertyDescriptor.setCategory("SplitPane");
		additionalDescriptors.add(propertyDescriptor);
		
		// The id "continousLayout" must match the key used by the constructor, getter, setter and
		// property dispatch exactly, so its spelling cannot change in one place alone.
		propertyDescriptor = new ComboBoxPropertyDescriptor("continousLayout","Continiuous Layout", P_ID.D_BOOLEAN);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		propertyDescriptor.setCategory("SplitPane");
		additionalDescriptors.add(propertyDescriptor);
		
		propertyDescriptor = new ComboBoxPropertyDescriptor("oneTouchExpandable","One Touch Expandable", P_ID.D_BOOLEAN);
		propertyDescriptor.setLabelProvider(new Property_Integer(P_ID.D_BOOLEAN));
		propertyDescriptor.setCategory("SplitPane");
		additionalDescriptors.add(propertyDescriptor);
		
	}
		

	private static Image ICON = new Image(
		null,
		Component_Model.class.getResourceAsStream("icons/c16/splitpane.gif")
	);
	
	private static int count = 0;
	
	public SplitPane_Model (){
		defaultBeanName = "SplitPane";
		setSize (new Dimension(160,120));
		// These defaults put the divider at 80, half of the 160-pixel default width, with an
		// 8-pixel divider.
		properties.put ("continousLayout",new Integer(0));
		properties.put ("dividerLocation",new Integer(80));
		properties.put ("dividerSize",new Integer(8));
		properties.put ("lastDividerLocation",new Integer(160));
		properties.put ("oneTouchExpandable",new Integer(0));
		properties.put ("splitOrientation",new Integer(0));
		properties.put ("className_Swing","javax.swing.JSplitPane");
		properties.put ("className_SWT","undefined");
		properties.put ("className_Eclipse","undefined");
		properties.put ("className_HTML","undefined");
	}


	// a split pane holds at most two children
	public void addChild(Editor_Model child){
		// Both overloads refuse a child once two are already present, returning without adding
		// anything or firing an event.
		if (children != null && children.size() > 1) return;
		super.addChild(child);
	}
	
	public void addChild(Editor_Model child,int index){
		if (children != null && children.size() > 1) return;
		super.addChild(child,index);
	}
	
		

	public Image getIconImage (){
		return ICON;
	}
	
	public String getNewID (){
		return (Integer.toString(count++));
	}
	
	public void reOrder (){
		Dimension d = getSize ();
		// Fallback values used when a property is missing or not an Integer, since each getter
		// call below is wrapped in a catch-all.
		int dividerSize=8 ,dividerLocation=10, orientation = 0;
		List childrenX = getChildren ();
		try {
			dividerSize = getDividerSize().intValue(); 
		}
		catch (Exception e) {}
		try {					
			dividerLocation = getDividerLocation().intValue();
		}catch (Exception e) {}
		try {					
			orientation = getSplitOrientation().intValue();
		}catch (Exception e) {}
		// Orientation 0 places the children side by side; any other value stacks them top and
		// bottom.
		if (orientation == 0) {
			// Half the divider is taken off each side: with the defaults (width 160, location 80,
			// size 8) the first child is 76 wide at x 0, and the second is 160-(80+4)=76 wide at x
			// 84.
			int newWidth = dividerLocation - dividerSize/2;
			// Clamping keeps a divider near the edge from producing a negative width.
			if (newWidth<0) newWidth = 0;
			if( childrenX.size()>0 ){
				(( Component_Model ) childrenX.get(0)).setSize( new Dimension(newWidth,d.height) );
				(( Component_Model ) childrenX.get(0)).setLocation( new Point (0,0));
			}
		
			newWidth = d.width-(dividerLocation+dividerSize/2);
			if (newWidth<0) newWidth = 0;
			if( childrenX.size()>1 ){
				(( Component_Model ) childrenX.get(1)).setSize_0( new Dimension(newWidth,d.height) );
				(( Component_Model ) childrenX.get(1)).setLocation( new Point (dividerLocation+dividerSize/2,0));
			}
		} else {
			// Same arithmetic along the height: on a 120-high pane with location 80 and size 8,
			// the top child is 76 high and the bottom one is 120-84=36 high at y 84.
			int newHeight = dividerLocation - dividerSize/2;
			if (newHeight<0) newHeight = 0;
			if( childrenX.size()>0 ){
				(( Component_Model ) childrenX.get(0)).setSize( new Dimension(d.width,newHeight) );
				(( Component_Model ) childrenX.get(0)).setLocation( new Point (0,0));
			}
		
			newHeight = d.height-(dividerLocation+dividerSize/2);
			if (newHeight<0) newHeight = 0;
			if( children.size()>1 ){
				(( Component_Model ) childrenX.get(1)).setSize( new Dimension( d.width, newHeight ));
				(( Component_Model ) childrenX.get(1)).setLocation( new Point (0, dividerLocation+dividerSize/2));
			}
		}

	}
	
	public void setPropertyValue(Object id, Object value) {
		// Combo values arrive as Integer and are stored directly. The divider values arrive as
		// text and are parsed, so input like "abc" throws inside the try and leaves the property
		// unchanged without notice.
		if ("continousLayout".equals(id)) {
			try { setContiniousLayout ((Integer) value); }
			catch (Exception ex) { }
			return;
		} else if ("oneTouchExpandable".equals(id)) {
			try { setOneTouchExpandable ((Integer) value); }
			catch (Exception ex) { }
			return;
	    } else if ("splitOrientation".equals(id)) {
			try { setSplitOrientation ((Integer) value); }
			catch (Exception ex) { }
			return;
	    } else if ("dividerLocation".equals(id)) {
			try { setDividerLocation (Integer.valueOf((String) value)); }
			catch (Exception ex) { }
			return;
	    } else if ("dividerSize".equals(id)) {
			try { setDividerSize (Integer.valueOf((String) value)); }
			catch (Exception ex) { }
			return;
	    } else if ("lastDividerLocation".equals(id)) {
			try { setLastDividerLocation (Integer.valueOf((String) value)); }
			catch (Exception ex) { }
			return;
	    } else super.setPropertyValue(id,value);
	}
	
	public Object getPropertyValue(Object propName) {
		if (propName.equals("continousLayout" ) ) return properties.get("continousLayout");
		else if (propName.equals("splitOrientation" ) ) return properties.get("splitOrientation");
		else if (propName.equals("oneTouchExpandable" ) ) return properties.get("oneTouchExpandable");
		else if (propName.equals("dividerLocation" ) ) return properties.get("dividerLocation").toString();
		else if (propName.equals("dividerSize" ) ) return properties.get("dividerSize").toString();
		else if (propName.equals("lastDividerLocation" ) ) return properties.get("lastDividerLocation").toString();
		else return super.getPropertyValue(propName);
	}
	
	public void setContiniousLayout (Integer newValue){
		// Equal values return early so no change event fires; otherwise the event is sent with
		// null as the old value, so listeners cannot rely on it.
		if (newValue.equals(properties.get("continousLayout"))) return;
		properties.put("continousLayout",newValue);
		firePropertyChange("continousLayout",null,newValue);
	}

	public void setOneTouchExpandable (Integer newValue){
		if (newValue.equals(properties.get("oneTouchExpandable"))) return;
		properties.put("oneTouchExpandable",newValue);
		firePropertyChange("oneTouchExpandable",null,newValue);
	}
	
	public void setDividerLocation (Integer newValue){
		if (newValue.equals(properties.get("dividerLocation"))) return;
		properties.put("dividerLocation",newValue);
		firePropertyChange("dividerLocation",null,newValue);
	}

	public void setDividerSize (Integer newValue){
		if (newValue.equals(properties.get("dividerSize"))) return;
		properties.put("dividerSize",newValue);
		firePropertyChange("dividerSize",null,newValue);
	}

	public void setLastDividerLocation (Integer newValue){
		if (newValue.equals(properties.get("lastDividerLocation"))) return;
		properties.put("lastDividerLocation",newValue);
		firePropertyChange("lastDividerLocation",null,newValue);
	}
	public void setSplitOrientation (Integer newValue){
		if (newValue.equals(properties.get("splitOrientation"))) return;
		properties.put("splitOrientation",newValue);
		firePropertyChange("splitOrientation",null,newValue);
	}
	
	public Integer getContiniousLayout (){
		// The getters cast without checks, so a non-Integer value in the map throws
		// ClassCastException; reOrder catches that and falls back to its defaults.
		return (Integer) properties.get("continousLayout");
	}

	public Integer getOneTouchExpandable (){
		return (Integer) properties.get("oneTouchExpandable");
	}
	
	public Integer getDividerLocation (){
		return (Integer) properties.get("dividerLocation");
	}

	public Integer getDividerSize (){
		return (Integer) properties.get("dividerSize");
	}

	public Integer getLastDividerLocation (){
		return (Integer) properties.get("lastDividerLocation");
	}
	
	public Integer getSplitOrientation (){
		return (Integer) properties.get("splitOrientation");
	}

	
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return getPropertyDescriptors(new Vector ());
	}

	public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {
		// The result holds the parent descriptors first, then this class's six, then any passed
		// in, in that order.
		IPropertyDescriptor[] superDescriptors = super.getPropertyDescriptors ( new Vector ());
		IPropertyDescriptor[] result = new IPropertyDescriptor[superDescriptors.length+additionalDescriptors.size()+newDescriptors.size ()];
		int i;
		for (i=0;i<superDescriptors.length;i++){
			result[i] = superDescriptors[i];
		}
		for (int j=0; j<additionalDescriptors.size();j++){
			result[i] = (IPropertyDescriptor) additionalDescriptors.get(j);
			i++;
		}		
		for (int j=0; j<newDescriptors.size ();j++,i++){
			result[i] = (IPropertyDescriptor)newDescriptors.get(j);
		}
		return result;
	}
}
