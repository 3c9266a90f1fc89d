/*
 * Maps each model object GEF hands in to a new edit part (controller), chosen by the model's
 * runtime type, as the EditPartFactory of the graphical editor. Each call first skips
 * NotImplemented_Model, then records the model in the plugin-wide V4ALLPlugin.models list. It
 * looks up the parent's Editor_Model so event-to-method connections can be registered with it,
 * picks the edit part through a chain of instanceof tests and binds it to the model. It also
 * remembers the part in rootControl when the model is flagged as the main component; rootControl
 * is shared state that later calls overwrite.
 */
package org.eclipse.v4all.control.base;

import java.util.Vector;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.examples.logicdesigner.edit.LogicLabelEditPart;
import org.eclipse.gef.examples.logicdesigner.edit.WireEditPart;
import org.eclipse.gef.examples.logicdesigner.model.LogicLabel;
import org.eclipse.gef.examples.logicdesigner.model.Wire;
import org.eclipse.v4all.V4ALLPlugin;
import org.eclipse.v4all.control.Applet_Control;
import org.eclipse.v4all.control.BEAN_Control;
import org.eclipse.v4all.control.Button_Control;
import org.eclipse.v4all.control.CheckBoxMenuItem_Control;
import org.eclipse.v4all.control.CheckBox_Control;
import org.eclipse.v4all.control.ComboBox_Control;
import org.eclipse.v4all.control.Connection_EventToMethod_Control;
import org.eclipse.v4all.control.CoolBar_Control;
import org.eclipse.v4all.control.DesktopPane_Control;
import org.eclipse.v4all.control.Dialog_Control;
import org.eclipse.v4all.control.EditableLabel_Control;
import org.eclipse.v4all.control.EditorPane_Control;
import org.eclipse.v4all.control.Editor_Control;
import org.eclipse.v4all.control.FACTORY_Control;
import org.eclipse.v4all.control.Frame_Control;
import org.eclipse.v4all.control.Group_Control;
import org.eclipse.v4all.control.InternalFrame_Control;
import org.eclipse.v4all.control.Label_Control;
import org.eclipse.v4all.control.List_Control;
import org.eclipse.v4all.control.METHOD_Control;
import org.eclipse.v4all.control.MenuBar_Control;
import org.eclipse.v4all.control.MenuItem_Control;
import org.eclipse.v4all.control.Menu_Control;
import org.eclipse.v4all.control.OptionPane_Control;
import org.eclipse.v4all.control.Panel_Control;
import org.eclipse.v4all.control.PasswordField_Control;
import org.eclipse.v4all.control.PopupMenu_Control;
import org.eclipse.v4all.control.ProgressBar_Control;
import org.eclipse.v4all.control.RadioButtonMenuItem_Control;
import org.eclipse.v4all.control.RadioButton_Control;
import org.eclipse.v4all.control.ScrollBar_Control;
import org.eclipse.v4all.control.ScrollPane_Control;
import org.eclipse.v4all.control.Separator_Control;
import org.eclipse.v4all.control.Slider_Control;
import org.eclipse.v4all.control.SplitPane_Control;
import org.eclipse.v4all.control.TabbedPane_Control;
import org.eclipse.v4all.control.TableColumn_Control;
import org.eclipse.v4all.control.Table_Control;
import org.eclipse.v4all.control.TextArea_Control;
import org.eclipse.v4all.control.TextField_Control;
import org.eclipse.v4all.control.TextPane_Control;
import org.eclipse.v4all.control.ToggleButton_Control;
import org.eclipse.v4all.control.ToolBar_Control;
import org.eclipse.v4all.control.ToolbarButton_Control;
import org.eclipse.v4all.control.ToolbarSeparator_Control;
import org.eclipse.v4all.control.Tree_Control;
import org.eclipse.v4all.control.VARIABLE_Control;
import org.eclipse.v4all.control.Window_Control;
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
import org.eclipse.v4all.model.Editor_Model;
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
import org.eclipse.v4all.model.OptionPane_Model;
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
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Connection_Model;
import org.eclipse.v4all.model.base.NotImplemented_Model;
import org.eclipse.v4all.model.connections.Connection_EventToMethod_Model;

public class Control_Factory implements EditPartFactory {

	/**
	 * Holds the edit part of the most recently created model whose getMainComponent() returned 1.
	 * It stays null until such a model is seen, and each later main model replaces it.
	 */
	public Component_Control rootControl = null;
	
	
	
	/**
	 * GEF passes the requesting edit part as context, normally the parent of the part being built;
	 * the result is null only for NotImplemented_Model.
	 */
	public EditPart createEditPart(EditPart context, Object model) {

		// Models of this type get no edit part at all, and returning this early also keeps them
		// out of V4ALLPlugin.models.
		if (model instanceof NotImplemented_Model)
			return null;

		EditPart child = null;

		// A model counts as main only when getMainComponent() returns exactly 1;
		// non-Component_Model objects are never main.
		boolean isMain=false;
		if (model instanceof Component_Model) {
			// Any exception thrown by getMainComponent() is swallowed, so isMain stays false and
			// building the part goes on.
			try {
				isMain=(((Component_Model) model).getMainComponent()==1);
			} catch (Exception e) {

			}
		}

		if (model != null) {
			// The plugin-wide list is created lazily on first use; from then on every non-null
			// model passed in here is appended in the order GEF asks for parts.
			if (V4ALLPlugin.models == null) {
				V4ALLPlugin.models = new Vector<Object>();
			}
			V4ALLPlugin.models.add(model);

		}

		// Used only to register event-to-method connections below.
		Editor_Model editorModel=null;
		
        
		// The Editor_Model comes from the parent's model, not from the new one, and only when the
		// context is a Component_Control holding a Component_Model. For a null context or any
		// other parent, editorModel stays null and the connection below is not registered.
		if ( (context instanceof Component_Control) && context.getModel() instanceof Component_Model)
			editorModel=((Component_Model)context.getModel()).getEditor_Model();
		
		
		// The chain is tested top to bottom and the first matching instanceof wins. If one listed
		// model type extends another, the more specific type must be tested first or it would get
		// the more general control. As laid out, InternalFrame_Model is tested before Frame_Model,
		// ToggelButton_Model before Button_Model, and PasswordField_Model before TextField_Model.
		if (model instanceof Connection_EventToMethod_Model) {
			child = new Connection_EventToMethod_Control();
			// Registration makes the editor model aware of the connection at the moment its part
			// is created; it happens only when a parent editor model was found above.
			if (editorModel!=null)
				editorModel.registerConnection((Connection_Model) model);
		} else if (model instanceof Wire) {
			// Wire and LogicLabel are model types from the GEF logic designer example and get that
			// example's own edit parts, not V4ALL controls.
			child = new WireEditPart();
		} else if (model instanceof InternalFrame_Model) {
			child = new InternalFrame_Control();
		} else if (model instanceof Frame_Model) {
			child = new Frame_Control();
		} else if (model instanceof BEAN_Model) {
			child = new BEAN_Control();
		} else if (model instanceof CheckBox_Model) {
			child = new CheckBox_Control();
		} else if (model instanceof Panel_Model) {
			child = new Panel_Control();
		} else if (model instanceof Group_Model) {
			child = new Group_Control();
		} else if (model instanceof Window_Model) {
			child = new Window_Control();
		} else if (model instanceof ScrollPane_Model) {
			child = new ScrollPane_Control();
		} else if (model instanceof Connection_EventToMethod_Model) {
			child = new Connection_EventToMethod_Control();
		} else if (model instanceof EditableLabel_Model) {
			child = new EditableLabel_Control();
		} else if (model instanceof LogicLabel) {
			child = new LogicLabelEditPart();
		} else if (model instanceof CheckBoxMenuItem_Model) {
			child = new CheckBoxMenuItem_Control();
		} else if (model instanceof RadioButton_Model) {
			child = new RadioButton_Control();
		} else if (model instanceof ToggelButton_Model) {
			child = new ToggleButton_Control();
		} else if (model instanceof Button_Model) {
			child = new Button_Control();
		} else if (model instanceof FACTORY_Model) {
			child = new FACTORY_Control();
		} else if (model instanceof VARIABLE_Model) {
			child = new VARIABLE_Control();
		} else if (model instanceof METHOD_Model) {
			child = new METHOD_Control();
		} else if (model instanceof TextArea_Model) {
			child = new TextArea_Control();
		} else if (model instanceof PasswordField_Model) {
			child = new PasswordField_Control();
		} else if (model instanceof TextField_Model) {
			child = new TextField_Control();
		} else if (model instanceof MenuItem_Model) {
			child = new MenuItem_Control();
		} else if (model instanceof RadioButtonMenuItem_Model) {
			// The text-component and container branches below follow the same
			// one-model-type-to-one-control pattern; a new model type needs its own branch here,
			// placed before any type it extends.
			child = new RadioButtonMenuItem_Control();
		}

		else if (model instanceof TextPane_Model) {
			child = new TextPane_Control();
		} else if (model instanceof EditorPane_Model) {
			child = new EditorPane_Control();
		} else if (model instanceof Label_Model) {
			child = new Label_Control();
		} else if (model instanceof Slider_Model) {
			child = new Slider_Control();
		} else if (model instanceof ScrollBar_Model) {
			child = new ScrollBar_Control();
		} else if (model instanceof List_Model) {
			child = new List_Control();
		} else if (model instanceof ComboBox_Model) {
			child = new ComboBox_Control();
		} else if (model instanceof Tree_Model) {
			child = new Tree_Control();
		} else if (model instanceof Table_Model) {
			child = new Table_Control();
		} else if (model instanceof TableColumn_Model) {
			child = new TableColumn_Control();
		} else if (model instanceof CoolBar_Model) {
			child = new CoolBar_Control();
		} else if (model instanceof ToolBar_Model) {
			child = new ToolBar_Control();
		} else if (model instanceof ToolbarSeparator_Model) {
			child = new ToolbarSeparator_Control();
		} else if (model instanceof ToolbarButton_Model) {
			child = new ToolbarButton_Control();
		} else if (model instanceof ProgressBar_Model) {
			child = new ProgressBar_Control();
		} else if (model instanceof SplitPane_Model) {
			child = new SplitPane_Control();
		} else if (model instanceof TabbedPane_Model) {
			child = new TabbedPane_Control();
		} else if (model instanceof OptionPane_Model) {
			child = new OptionPane_Control();
		} else if (model instanceof DesktopPane_Model) {
			child = new DesktopPane_Control();
		} else if (model instanceof Dialog_Model) {
			child = new Dialog_Control();
		} else if (model instanceof Applet_Model) {
			child = new Applet_Control();
		} else if (model instanceof MenuBar_Model) {
			child = new MenuBar_Control();
		} else if (model instanceof PopupMenu_Model) {
			child = new PopupMenu_Control();
		} else if (model instanceof Menu_Model) {
			child = new Menu_Control();
		} else if (model instanceof Separator_Model) {
			child = new Separator_Control();
		} else if (model instanceof Editor_Model) {
			// Editor_Model is tested last, so any model that also matches an earlier type gets
			// that earlier control instead.
			child = new Editor_Control();
		} 
		
			
		// The part is bound to its model before it is returned, so GEF receives a part whose
		// getModel() already answers for the figure and children it builds next.
		child.setModel(model);
		   
		   
		  // The cast assumes a main model always maps to a Component_Control subclass; a main
		  // model mapped to any other part type would throw ClassCastException here.
		  if(isMain)
		   rootControl=(Component_Control)child;
		
		return child;

	}

}
