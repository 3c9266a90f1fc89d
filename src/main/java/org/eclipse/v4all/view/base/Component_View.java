package org.eclipse.v4all.view.base;

import org.eclipse.draw2d.Border;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.SchemeBorder;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.gef.examples.logicdesigner.figures.NodeFigure;
import org.eclipse.swt.graphics.Color;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.view.Button_Border;
import org.eclipse.v4all.view.Component_Border;

/**
 * Root of all views. The view fills itself (StackLayout) with the freeform layer pane, which takes
 * the child figures at their model bounds. Children are placed in local coordinates.
 */
public class Component_View extends NodeFigure {
	///////////////////////////////////////////////////////////////////////////
	// Variables
	/** The contents layer; getContentsPane returns it unless a subclass overrides it. */
	protected IFigure pane;
	protected int defaultSizeX = 100;
	protected int defaultSizeY = 25;
	protected Color borderColor = ColorConstants.gray;
	/** The dotted design-time outline, set as the view's first border. */
	protected Border defaultBorder = new Component_Border();
	protected Border lineBorder = new LineBorder();
	protected Border etchedBorder = new SchemeBorder(SchemeBorder.SCHEMES.ETCHED);
	protected Border raisedBorder = new Button_Border();
	protected Border loweredBorder = new SchemeBorder(SchemeBorder.SCHEMES.LOWERED);

	///////////////////////////////////////////////////////////////////////////
	// Constructor
	public Component_View() {
		pane = new FreeformLayer();
		pane.setLayoutManager(new FreeformLayout());
		setLayoutManager(new StackLayout());
		add(pane);
		setOpaque(true);
		setBorder(defaultBorder);
	}

	///////////////////////////////////////////////////////////////////////////
	// Public methods
	/**
	 * Registers one anchor per terminal: outputs "1".."8" and inputs "A".."H". May be called more
	 * than once; each call replaces the anchors.
	 */
	public void createConnectionAnchors() {
		connectionAnchors.clear();
		inputConnectionAnchors.clear();
		outputConnectionAnchors.clear();
		for (int i = 0; i < Component_Model.TERMINALS_OUT.length; i++) {
			ConnectionAnchor out = new Terminal_Anchor(this, i, true);
			connectionAnchors.put(Component_Model.TERMINALS_OUT[i], out);
			outputConnectionAnchors.add(out);
		}
		for (int i = 0; i < Component_Model.TERMINALS_IN.length; i++) {
			ConnectionAnchor in = new Terminal_Anchor(this, i, false);
			connectionAnchors.put(Component_Model.TERMINALS_IN[i], in);
			inputConnectionAnchors.add(in);
		}
	}

	public IFigure getContentsPane() {
		return pane;
	}

	/**
	 * With no border set (border code 0, "null") the view shows its default border: raised for
	 * buttons, lowered for text fields, the dotted outline unless the view chose another.
	 */
	public Border getBorder() {
		Border border = super.getBorder();
		return border == null ? defaultBorder : border;
	}

	public void setLineBorder() {
		setBorder(lineBorder);
	}

	public void setEtchedBorder() {
		setBorder(etchedBorder);
	}

	public void setRaisedBorder() {
		setBorder(raisedBorder);
	}

	public void setLoweredBorder() {
		setBorder(loweredBorder);
	}

	///////////////////////////////////////////////////////////////////////////
	// Overrides
	/**
	 * Child bounds are relative to this figure, so children move with it.
	 */
	protected boolean useLocalCoordinates() {
		return true;
	}
}
