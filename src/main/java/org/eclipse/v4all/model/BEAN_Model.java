package org.eclipse.v4all.model;

import java.util.Vector;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;
import org.eclipse.v4all.model.base.Component_Model;

/**
 * A Bean-Model.
 *  
 */
public class BEAN_Model extends Component_Model {

  static final long serialVersionUID = 1L;
  /**
   * Hides the superclass field of the same name. The static block below fills this class's own
   * list, which getPropertyDescriptors appends after the inherited descriptors.
   */
  protected static Vector additionalDescriptors = new Vector();
  private Component_Model componentModel = null;

  static {
    PropertyDescriptor propertyDescriptor = new TextPropertyDescriptor("bean_project", "Bean Project"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyDescriptor.setCategory("Component"); //$NON-NLS-1$
    additionalDescriptors.add(propertyDescriptor);

    propertyDescriptor = new TextPropertyDescriptor("bean_path", "Bean Path"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyDescriptor.setCategory("Component"); //$NON-NLS-1$
    additionalDescriptors.add(propertyDescriptor);

    propertyDescriptor = new TextPropertyDescriptor("beanClassName", "Bean Class"); //$NON-NLS-1$ //$NON-NLS-2$
    propertyDescriptor.setCategory("Component"); //$NON-NLS-1$
    additionalDescriptors.add(propertyDescriptor);
  }

  private static Image ICON;

  static {
    ICON = new Image(null, Component_Model.class.getResourceAsStream("icons/c16/bean.gif")); //$NON-NLS-1$
  }

  /**
   * Static and private to this class, so bean IDs run "0", "1", ... independently of other model
   * types.
   */
  private static int count = 0;

  /**
   * Sets the default properties.
   */
  public BEAN_Model() {
    defaultBeanName = "Bean"; //$NON-NLS-1$
    // Runs while componentModel is still null, so the default size is not forwarded.
    setSize(new Dimension(16, 16));
    // Beans start with opaque set to 0, where Button_Model uses 1.
    properties.put("opaque", new Integer(0)); //$NON-NLS-1$
    properties.put("className_Swing", "undefined"); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("className_SWT", "undefined"); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("className_Eclipse", "undefined"); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("className_HTML", "undefined"); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("bean_project", ""); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("bean_path", ""); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("beanClassName", "java.Object"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Sets the component-model which uses this bean.
   * 
   * @param model :
   *          the used component-model
   */
  public void setComponentModel(Component_Model model) {
    this.componentModel = model;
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
    return Integer.toString(count++);
  }

  /**
   * Sets the size and passes it on to the component-model which uses this bean.
   */
  public void setSize(Dimension d) {
    super.setSize(d);
    // The size is forwarded only after a component model has been attached through
    // setComponentModel.
    if (this.componentModel != null)
      this.componentModel.setSizeForce(d);
  }

  private void setProjectName(java.lang.String newValue) {
    // An unchanged value returns early, so no change event fires. A null value throws
    // NullPointerException, which setPropertyValue swallows.
    if (newValue.equals(properties.get("bean_project")))
      return;

    properties.put("bean_project", newValue);
    // The old value is always passed as null.
    firePropertyChange("bean_project", null, newValue);
  }

  private void setPath(java.lang.String newValue) {
    if (newValue.equals(properties.get("bean_path")))
      return;

    properties.put("bean_path", newValue);
    firePropertyChange("bean_path", null, newValue);
  }

  private void setBeanClassName(java.lang.String newValue) {
    if (newValue.equals(properties.get("beanClassName")))
      return;

    properties.put("beanClassName", newValue);
    firePropertyChange("beanClassName", null, newValue);
  }

  public Object getPropertyValue(Object propName) {
    // A null propName throws NullPointerException here.
    if (propName.equals("bean_project"))
      return properties.get("bean_project");
    else if (propName.equals("bean_path"))
      return properties.get("bean_path");
    else if (propName.equals("beanClassName"))
      return properties.get("beanClassName");
    else
      return super.getPropertyValue(propName);
  }

  public void setPropertyValue(Object id, Object value) {
    // Every branch swallows any exception, so a null or non-String value leaves the property
    // unchanged without notice.
    if ("bean_project".equals(id)) { //$NON-NLS-1$
      try {
        this.setProjectName((java.lang.String) value);
      } catch (Exception ex) {//ignore that
      }

    } else if ("bean_path".equals(id)) { //$NON-NLS-1$
      try {
        this.setPath((java.lang.String) value);
      } catch (Exception ex) {//ignore that
      }

    } else if ("beanClassName".equals(id)) { //$NON-NLS-1$
      try {
        this.setBeanClassName((java.lang.String) value);
      } catch (Exception ex) {//ignore that
      }

    } else if ("size".equals(id)) { //$NON-NLS-1$
      // "size" is handled here so that a non-Dimension value is ignored instead of reaching the
      // superclass.
      try {
        this.setSize((Dimension) value);
      } catch (Exception ex) {//ignore that
      }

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
    // The superclass gets an empty Vector, so the caller's descriptors are appended only once, at
    // the end. Example: 10 inherited, 3 bean and 1 new descriptors give 14 slots, with the bean
    // entries at indexes 10 to 12.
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
