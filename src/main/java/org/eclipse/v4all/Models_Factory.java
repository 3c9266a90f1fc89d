/*
 * Turns a template name into a fresh model object for the GEF creation tools through the
 * CreationFactory contract. The constructor stores the name once. Each getNewObject call then
 * walks a chain of exact, case-sensitive string comparisons and builds a new instance of the
 * matching model class, returning null for any name it does not know. getObjectType hands back the
 * same name, so the request's object type is the template string rather than a class. The
 * protected connect helper wires two subparts with a property-to-property connection model.
 */
package org.eclipse.v4all;

import org.eclipse.gef.examples.logicdesigner.model.LogicLabel;
import org.eclipse.gef.examples.logicdesigner.model.LogicSubpart;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.v4all.model.Applet_Model;
import org.eclipse.v4all.model.BEAN_Model;
import org.eclipse.v4all.model.Button_Model;
import org.eclipse.v4all.model.CheckBoxMenuItem_Model;
import org.eclipse.v4all.model.CheckBox_Model;
import org.eclipse.v4all.model.ComboBox_Model;
import org.eclipse.v4all.model.CoolBar_Model;
import org.eclipse.v4all.model.DesktopPane_Model;
import org.eclipse.v4all.model.Dialog_Model;
import org.eclipse.v4all.model.EditableLabel_Model;
import org.eclipse.v4all.model.EditorPane_Model;
import org.eclipse.v4all.model.FACTORY_Model;
import org.eclipse.v4all.model.Frame_Model;
import org.eclipse.v4all.model.Group_Model;
import org.eclipse.v4all.model.InternalFrame_Model;
import org.eclipse.v4all.model.Label_Model;
import org.eclipse.v4all.model.List_Model;
import org.eclipse.v4all.model.METHOD_Model;
import org.eclipse.v4all.model.MenuBar_Model;
import org.eclipse.v4all.model.MenuItem_Model;
import org.eclipse.v4all.model.Menu_Model;
import org.eclipse.v4all.model.Panel_Model;
import org.eclipse.v4all.model.PasswordField_Model;
import org.eclipse.v4all.model.PopupMenu_Model;
import org.eclipse.v4all.model.ProgressBar_Model;
import org.eclipse.v4all.model.RadioButtonMenuItem_Model;
import org.eclipse.v4all.model.RadioButton_Model;
import org.eclipse.v4all.model.ScrollBar_Model;
import org.eclipse.v4all.model.ScrollPane_Model;
import org.eclipse.v4all.model.Separator_Model;
import org.eclipse.v4all.model.Slider_Model;
import org.eclipse.v4all.model.SplitPane_Model;
import org.eclipse.v4all.model.TabbedPane_Model;
import org.eclipse.v4all.model.TableColumn_Model;
import org.eclipse.v4all.model.Table_Model;
import org.eclipse.v4all.model.TextArea_Model;
import org.eclipse.v4all.model.TextField_Model;
import org.eclipse.v4all.model.TextPane_Model;
import org.eclipse.v4all.model.ToggelButton_Model;
import org.eclipse.v4all.model.ToolBar_Model;
import org.eclipse.v4all.model.ToolbarButton_Model;
import org.eclipse.v4all.model.ToolbarSeparator_Model;
import org.eclipse.v4all.model.Tree_Model;
import org.eclipse.v4all.model.VARIABLE_Model;
import org.eclipse.v4all.model.Window_Model;
import org.eclipse.v4all.model.base.Connection_Model;
import org.eclipse.v4all.model.base.NotImplemented_Model;
import org.eclipse.v4all.model.connections.Connection_PropertyToProperty_Model;

/**
 * Implementation of the {@link CreationFactory} for providing new model instances.
 */
class Models_Factory
	implements CreationFactory
{
	/**
	 * The template name identifying the required model object
	 */
	private String template;	
	
	/**
	 * Builds a property-to-property connection from part1's terminal conn1 to part2's terminal
	 * conn2. Both endpoints and both terminal names are set before attachSource and attachTarget
	 * run, so the attach calls see a fully described connection; the connection object is neither
	 * returned nor stored by this method.
	 */
	protected void connect (
		LogicSubpart part1, String conn1,
		LogicSubpart part2, String conn2) {
		
		Connection_Model connection =  new Connection_PropertyToProperty_Model() ;
		connection.setSource(part1);
		connection.setSourceTerminal (conn1);
		connection.setTarget(part2);
		connection.setTargetTerminal (conn2);
		connection.attachSource();
		connection.attachTarget();
	}
	

	/**
	 * Constructor
	 * @param templateName - the template name identifying the required model
	 */
	public Models_Factory(String templateName) {
		// No check is made on the name; a null or unknown name is accepted here and only yields
		// null later from getNewObject.
		this.template = templateName;
	}
	
	public TextArea_Model createTextArea () {
		return null;				
	}

	
	
	public V4ALLEditor v4allEditor = null ;
	
	/**
	 * Create a new instance of the model
	 */
	public Object getNewObject() {
		// Starts as null so that a template name matching none of the branches below falls through
		// and is returned as null.
		Object result = null;
				
		// Putting the literal on the left of equals makes a null template compare false instead of
		// throwing. Every comparison is exact and case-sensitive, and only the first match in this
		// chain is used; each call builds a new instance, so repeated creations never share a
		// model object.
		if ("InternalFrame template".equals(this.template)) { //$NON-NLS-1$
			result = new InternalFrame_Model();
		} else 
		if ("Frame template".equals(this.template)) { //$NON-NLS-1$
				result = new Frame_Model ();
		} else 
		if ("RadioButton template".equals(this.template)) { //$NON-NLS-1$
				result = new RadioButton_Model ();
		} else 
		if ("CeckBox template".equals(this.template)) { //$NON-NLS-1$
				result = new CheckBox_Model ();
		} else 
		if ("TextField template".equals(this.template)) { //$NON-NLS-1$
				result = new TextField_Model ();
		} else 
		if ("PasswordField template".equals(this.template)) { //$NON-NLS-1$
				result = new PasswordField_Model ();
		} else 
		if ("Window template".equals(this.template)) { //$NON-NLS-1$
				result = new Window_Model ();
		} else 
		if ("Panel template".equals(this.template)) { //$NON-NLS-1$
				result = new Panel_Model ();
		} else 
		if ("Group template".equals(this.template)) { //$NON-NLS-1$
				result = new Group_Model ();
		} else 
		if ("Button template".equals(this.template)) { //$NON-NLS-1$
				result = new Button_Model ();
		} else 
		if ("ScrollPane template".equals(this.template)) { //$NON-NLS-1$
				result = new ScrollPane_Model ();
		} else 
		if ("Label template".equals(this.template)) { //$NON-NLS-1$
				result = new Label_Model ();
		} else 
		if ("SplitPane template".equals(this.template)) { //$NON-NLS-1$
				result = new SplitPane_Model ();
		} else 
		if ("TabbedPane template".equals(this.template)) { //$NON-NLS-1$
				result = new TabbedPane_Model ();
		} else 
		if ("TextPane template".equals(this.template)) { //$NON-NLS-1$
				result = new TextPane_Model ();
		} else 
		if ("EditorPane template".equals(this.template)) { //$NON-NLS-1$
				result = new EditorPane_Model ();
		} else 
		if ("DesktopPane template".equals(this.template)) { //$NON-NLS-1$
				result = new DesktopPane_Model ();
		} else 
		if ("Dialog template".equals(this.template)) { //$NON-NLS-1$
				result = new Dialog_Model ();
		} else 
		if ("Applet template".equals(this.template)) { //$NON-NLS-1$
				result = new Applet_Model ();
		} else 
		if ("MenuBar template".equals(this.template)) { //$NON-NLS-1$
				result = new MenuBar_Model ();
		} else 
		if ("PopupMenu template".equals(this.template)) { //$NON-NLS-1$
				result = new PopupMenu_Model ();
		} else 
		if ("MenuItem template".equals(this.template)) { //$NON-NLS-1$
				result = new MenuItem_Model ();
		} else 
		if ("Menu template".equals(this.template)) { //$NON-NLS-1$
				result = new Menu_Model ();
		} else 
		if ("CheckBoxMenuItem template".equals(this.template)) { //$NON-NLS-1$
				result = new CheckBoxMenuItem_Model ();
		} else 
		if ("RadioButtonMenuItem template".equals(this.template)) { //$NON-NLS-1$
				result = new RadioButtonMenuItem_Model ();
		} else 
		if ("Separator template".equals(this.template)) { //$NON-NLS-1$
				result = new Separator_Model ();
		} else 
		if ("List template".equals(this.template)) { //$NON-NLS-1$
				result = new List_Model ();
		} else 
		if ("ComboBox template".equals(this.template)) { //$NON-NLS-1$
				result = new ComboBox_Model ();
		} else 
		if ("Tree template".equals(this.template)) { //$NON-NLS-1$
				result = new Tree_Model ();
		} else 
		if ("Table template".equals(this.template)) { //$NON-NLS-1$
				result = new Table_Model ();
		} else 
		if ("TableColumn template".equals(this.template)) { //$NON-NLS-1$
				result = new TableColumn_Model ();
		} else 
		if ("ToolBar template".equals(this.template)) { //$NON-NLS-1$
				result = new ToolBar_Model ();
		} else 
		if ("CoolBar template".equals(this.template)) { //$NON-NLS-1$
				result = new CoolBar_Model ();
		} else 
		if ("ToolBarSeparator template".equals(this.template)) { //$NON-NLS-1$
				// The template text spells ToolBar with a capital B while the model class is
				// ToolbarSeparator_Model; the string, not the class name, is what callers must
				// match.
				result = new ToolbarSeparator_Model ();
		} else 
		if ("ToolBarButton template".equals(this.template)) { //$NON-NLS-1$
				result = new ToolbarButton_Model ();
		} else 
		if ("ProgressBar template".equals(this.template)) { //$NON-NLS-1$
				result = new ProgressBar_Model ();
		} else 
		if ("ToggleButton template".equals(this.template)) { //$NON-NLS-1$
				// The template text is ToggleButton while the class is ToggelButton_Model; callers
				// must use the template text.
				result = new ToggelButton_Model ();
		} else 
		if ("Slider template".equals(this.template)) { //$NON-NLS-1$
				result = new Slider_Model ();
		} else 
		if ("ScrollBar template".equals(this.template)) { //$NON-NLS-1$
				result = new ScrollBar_Model ();
		} else 
		if ("FACTORY template".equals(this.template)) { //$NON-NLS-1$
				result = new FACTORY_Model ();
		} else 
		if ("BEAN template".equals(this.template)) { //$NON-NLS-1$
				result = new BEAN_Model ();
		} else 
		if ("VARIABLE template".equals(this.template)) { //$NON-NLS-1$
				result = new VARIABLE_Model ();
		} else 
		if ("METHOD template".equals(this.template)) { //$NON-NLS-1$
				result = new METHOD_Model ();
		} else 
		if ("Editable Label".equals(this.template)) { //$NON-NLS-1$
				result = new EditableLabel_Model ();
		} else 
		if ("logic label template".equals(this.template)) { //$NON-NLS-1$
				result = new LogicLabel ();
		} else
		if ("Java Application".equals(this.template)) { 
				result = new NotImplemented_Model("Java Application");
		}
		return result;
	}

	/**
	 * Returns the template name as the object type
	 */
	public Object getObjectType() {
		// Returns the raw template name, possibly null, rather than a Class, so code reading the
		// request's type must compare against these same strings.
		return this.template;
	}
}
