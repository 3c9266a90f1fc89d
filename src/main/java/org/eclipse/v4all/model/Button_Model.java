package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Interface_Label;

/**
 * A Button-Model. A button is a simple 'label-alike' component with an action command.
 * 
 */
public class Button_Model extends Label_Model implements Interface_Label {

  static final long serialVersionUID = 1L;
  /**
   * Holds the "actionCommand" descriptor. It hides the superclass field, so Label_Model's
   * descriptors arrive through the super call instead.
   */
  protected static Vector additionalDescriptors = new Vector();

  static {
    PropertyDescriptor propertyDescriptor = new TextPropertyDescriptor("actionCommand", "Action Command"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyDescriptor.setCategory("Component"); //$NON-NLS-1$
    additionalDescriptors.add(propertyDescriptor);
  }

  private static Image ICON;

  static {
    ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/button.gif")); //$NON-NLS-1$
  }

  /**
   * Static and private to this class, so button IDs run "0", "1", ... independently of other model
   * types.
   */
  private static int buttonCount = 0;

  /**
   * Sets the default properties.
   */
  public Button_Model() {
    // Buttons start with opaque set to 1.
    properties.put("opaque", new Integer(1)); //$NON-NLS-1$
    defaultBeanName = "Button"; //$NON-NLS-1$
    setSize(new Dimension(85, 25));

    properties.put("className_Swing", "javax.swing.JButton"); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("className_SWT", "Button"); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("className_Eclipse", "undefined"); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("className_HTML", "undefined"); //$NON-NLS-1$ //$NON-NLS-2$

    properties.put("actionCommand", ""); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Returns the iconImage.
   * 
   * @return Image
   */
  public Image getIconImage() {
    return ICON;
  }

  /**
   * Returns a new ID for that Model. The Object just has to return NumberOfBesideModels.toString(), for example: A Button-Object just has to return a String
   * representation of the number of other (and already created) Button-Objects.
   * 
   * @return String
   */
  public String getNewID() {
    return Integer.toString(buttonCount++);
  }

  private void setActionCommand(java.lang.String value) {
    // An equal value returns early without an event. A null value throws NullPointerException, and
    // setPropertyValue does not catch it.
    if (value.equals(properties.get("actionCommand"))) //$NON-NLS-1$
      return;

    properties.put("actionCommand", value); //$NON-NLS-1$
    // The old value is always passed as null.
    firePropertyChange("actionCommand", null, value); //$NON-NLS-1$
  }

  private String getActionCommand() {
    return getStringProperty("actionCommand"); //$NON-NLS-1$
  }

  public Object getPropertyValue(Object propName) {
    if ("actionCommand".equals(propName)) //$NON-NLS-1$
      return getActionCommand();
    else
      return super.getPropertyValue(propName);
  }

  public void setPropertyValue(Object id, Object value) {
    if ("actionCommand".equals(id)) { //$NON-NLS-1$
      // A non-String value throws ClassCastException to the caller.
      setActionCommand((java.lang.String) value);
    } else
      super.setPropertyValue(id, value);
  }

  /**
   * Diese Methode sollte nicht ueberschrieben werden.
   * 
   * @return IPropertyDescriptor[]
   */
  public IPropertyDescriptor[] getPropertyDescriptors() {
    return getPropertyDescriptors(new Vector());
  }

  /**
   * Diese Methode kann ueber newDescriptors zusaetzliche Vorgaben einziehen. Diese Methode kann in geerbten Klassen ueberschrieben werden muss aber den
   * ModelDescription-Vector uebergeben.
   * 
   * @return IPropertyDescriptor[]
   */
  public IPropertyDescriptor[] getPropertyDescriptors(Vector newDescriptors) {
    // The superclass gets an empty Vector, so the caller's descriptors are appended only once,
    // after this class's own.
    IPropertyDescriptor[] superDescriptors = super.getPropertyDescriptors(new Vector());

    // Example: 12 inherited, 1 additional and 2 new descriptors give 15 slots. actionCommand lands
    // at index 12 and the new ones at 13 and 14.
    IPropertyDescriptor[] result = new IPropertyDescriptor[superDescriptors.length + additionalDescriptors.size() + newDescriptors.size()];

    int i = 0;
    for (i = 0; i < superDescriptors.length; i++)
      result[i] = superDescriptors[i];

    for (int j = 0; j < additionalDescriptors.size(); j++, i++)
      result[i] = (IPropertyDescriptor) additionalDescriptors.get(j);

    for (int j = 0; j < newDescriptors.size(); j++, i++)
      result[i] = (IPropertyDescriptor) newDescriptors.get(j);

    return result;
  }
}
