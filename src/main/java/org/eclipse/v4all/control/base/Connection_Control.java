/*
 * Abstract base edit part for connections, holding the colour and the end decorations given by its
 * subclass. When its figure is activated, it listens for changes to the connection router. If the
 * source is a component other than a menu bar, it also takes a number from the editor's
 * default-bean counter and stores it in the connection model. Two shared colours, alive and dead,
 * are created once for all instances.
 */
package org.eclipse.v4all.control.base;

import java.beans.PropertyChangeListener;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.RotatableDecoration;
import org.eclipse.gef.examples.logicdesigner.edit.WireEditPart;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.MenuBar_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Connection_Model;

/**
 * The Control (in MVC sense) for connections.
 * 
 */
public abstract class Connection_Control extends WireEditPart implements PropertyChangeListener{

	/**
	 * Default black, which the constructor always replaces with the colour it is given.
	 */
	protected Color color = ColorConstants.black;
	
	public Connection_Control(Color color, RotatableDecoration source, RotatableDecoration target) {
		super();
		this.color = color;
		this.sourceDecoration = source;
		this.targetDecoration = target;
	}
	
	
	private RotatableDecoration sourceDecoration;

	private RotatableDecoration targetDecoration;

	
	/**
	 * These are created on the default display when the class loads and are shared by every
	 * connection.
	 */
	public static final Color alive = new Color(Display.getDefault(), 0, 74, 168);

	public static final Color dead = new Color(Display.getDefault(), 0, 0, 0);
	
	/**
	 * Activates the Figure and add a property change listener
	 */
	public void activateFigure() {
		super.activateFigure();
	    // This part hears router changes through its own propertyChange.
	    getFigure().addPropertyChangeListener(Connection.PROPERTY_CONNECTION_ROUTER, this);
		if (getSource() instanceof Component_Control){
			Component_Model sourceModel = (Component_Model)((Component_Control)getSource()).getModel();
			if (!(sourceModel instanceof MenuBar_Model)){
	            Editor_Model editorModel = sourceModel.getEditor_Model();
			    Connection_Model connectionModel;
			    connectionModel = (Connection_Model)getModel();
			    // Each activation takes a number from the editor and advances its counter, so
			    // activating again assigns a new number.
			    connectionModel.defaultBeanNumber = editorModel.getDefaultBeanNumberAndIncrement(getModel());
		    }
		}
	}

	
}
