package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;

/**
 * An Applet-Model.
 * 
 */
public class Applet_Model extends Container_Model {

  /**
   * Each model class declares its own serialVersionUID; changing it makes previously serialized
   * instances of this class unreadable.
   */
  static final long serialVersionUID = 1L;
  /**
   * Hides the superclass field of the same name. Nothing here adds to it, so it stays empty and
   * contributes no descriptors.
   */
  protected static Vector additionalDescriptors = new Vector();
  private static Image ICON;

  static {
    // One image is created per class and shared by every instance.
    ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/applet.gif")); //$NON-NLS-1$
  }

  private static int count = 0;

  /**
   * Sets the default properties.
   */
  public Applet_Model() {
    defaultBeanName = "Applet"; //$NON-NLS-1$
    properties.put("className_Swing", "javax.swing.JApplet"); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("className_SWT", "undefined"); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("className_Eclipse", "undefined"); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("className_HTML", "undefined"); //$NON-NLS-1$ //$NON-NLS-2$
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
    // Post-increment makes the first call return "0". The counter is static and private to this
    // class, so all Applet_Model instances draw from one sequence.
    return Integer.toString(count++);
  }

  public Object getPropertyValue(Object propName) {
    return super.getPropertyValue(propName);
  }

  public void setPropertyValue(Object id, Object value) {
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
    IPropertyDescriptor[] superDescriptors = super.getPropertyDescriptors(new Vector());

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
