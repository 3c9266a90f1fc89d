package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Interface_Label;

/**
 * A CheckBoxMenuItem-Model.
 *  
 */
public class CheckBoxMenuItem_Model extends Label_Model implements Interface_Label {

  static final long serialVersionUID = 1L;
  /**
   * Hides the superclass field and stays empty, so this class adds no descriptors beyond
   * Label_Model's and the caller's.
   */
  protected static Vector additionalDescriptors = new Vector();
  private static Image ICON;

  static {
    ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/checkboxmenuitem.gif")); //$NON-NLS-1$
  }

  private static int count = 0;

  /**
   * Sets the default properties.
   */
  public CheckBoxMenuItem_Model() {
    defaultBeanName = "CheckBoxMenuItem"; //$NON-NLS-1$
    properties.put("className_Swing", "javax.swing.JCheckBoxMenuItem"); //$NON-NLS-1$ //$NON-NLS-2$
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
    // class.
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
    // The superclass gets an empty Vector, so the caller's entries are appended only once. The
    // order is inherited, then this class's, then the caller's.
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
