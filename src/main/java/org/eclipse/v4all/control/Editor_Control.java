/*
 * Acts as the top edit part of the editor diagram: a freeform layer that holds the child
 * components, draws a header bar along the top and a tool strip down the left, and mirrors
 * editor-wide model settings. The first refreshVisuals builds both panels once, and every refresh
 * writes the current zoom into the model, installs a connection router chosen by the model and
 * swaps the API type icon. activate hands the model to the viewer's Editor_RootPart, and addChild
 * links each child's model to the editor model before GEF adds it, with extra handling when a menu
 * is added. Property changes for "router" and "apiType" rerun that refresh.
 */
package org.eclipse.v4all.control;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ActionEvent;
import org.eclipse.draw2d.ActionListener;
import org.eclipse.draw2d.AutomaticRouter;
import org.eclipse.draw2d.BendpointConnectionRouter;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.FanRouter;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.ManhattanConnectionRouter;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.ToggleButton;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.gef.editpolicies.RootComponentEditPolicy;
import org.eclipse.gef.examples.logicdesigner.model.LogicSubpart;
import org.eclipse.gef.requests.SelectionRequest;
import org.eclipse.gef.tools.DeselectAllTracker;
import org.eclipse.gef.tools.MarqueeDragTracker;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.v4all.V4ALLEditor;
import org.eclipse.v4all.V4ALLPlugin;
import org.eclipse.v4all.actions.SharedImages;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.control.base.Connection_Control;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.connections.Connection_PropertyToProperty_Model;
import org.eclipse.v4all.model.properties.P_ID;
import org.eclipse.v4all.view.MenuBar_View;
import org.eclipse.v4all.view.Panel_View;

public class Editor_Control extends Container_Control implements LayerConstants,ActionListener{

private final List fEmptyHandles = new ArrayList();

/**
 * Screen readers announce this part by the fixed name "Editor".
 */
protected AccessibleEditPart createAccessible() {
	return new AbstractGraphicalEditPart.AccessibleGraphicalEditPart() {
		public void getName(AccessibleEvent e) {
			e.result = "Editor";
		}
	};
}


/* (non-Javadoc)
 * @see org.eclipse.gef.GraphicalEditPart#activate()
 */
public void activate() {
	super.activate();
	// The editor instance is read from the model's "v4all_editor" entry; when present, its viewer
	// root must be an Editor_RootPart, which then receives this part's model. Any exception here,
	// such as a failed cast, is caught and dropped, so activation still completes.
	try{
		Editor_Model editorModel = (Editor_Model)getModel();
		V4ALLEditor editor = (V4ALLEditor)(editorModel.properties.get("v4all_editor"));
		if(editor != null){
			Editor_RootPart editorRootPart = (Editor_RootPart)editor.getGraphicalViewer().getRootEditPart();
			editorRootPart.editorModel = (Editor_Model)getModel();
		}
	}catch(Exception ex){
	}
	
	
	
}
/**
 * The connection is neither kept nor returned; the two attach calls, made after both ends and
 * terminals are set, are the only place it is handed on.
 */
protected void connect(LogicSubpart sourcePart, String sourceTerminal,LogicSubpart targetPart, String targetTerminal) {
	Connection_PropertyToProperty_Model connection = new Connection_PropertyToProperty_Model();
	connection.setSource(sourcePart);
	connection.setSourceTerminal(sourceTerminal);
	connection.setTarget(targetPart);
	connection.setTargetTerminal(targetTerminal);
	connection.attachSource();
	connection.attachTarget();
}

protected void createEditPolicies() {
	super.createEditPolicies();
	// Installing null clears these roles, including any the superclass set, so the editor itself
	// takes no node edits and shows no selection feedback; the root component policy is then
	// installed.
	installEditPolicy(EditPolicy.NODE_ROLE, null);
	installEditPolicy("GraphicalNodeEditPolciy", null);
	installEditPolicy("Selection Feedback", null);
	installEditPolicy(EditPolicy.COMPONENT_ROLE, new RootComponentEditPolicy());
	// The plugin's perspective setup runs every time policies are created for an editor part.
	V4ALLPlugin.getDefault().initPerspective();
}

protected IFigure createFigure() {
	Figure f = new FreeformLayer(){
		// Painted after the children, so the 32 by 19 patch in button colour at (26,1) and the
		// white line along the top edge from x 0 to 32 cover whatever the tool strip and header
		// drew there.
		public void paint(Graphics graphics) {
			super.paint(graphics);
			graphics.setBackgroundColor(ColorConstants.button);
			graphics.fillRectangle(new Rectangle(26,1,32,19));
			graphics.setForegroundColor(ColorConstants.white);
			graphics.drawLine(0, 0, 32, 0);
		}
	};
	f.setLayoutManager(new FreeformLayout());
	f.setBorder(new MarginBorder(5));
	f.setBackgroundColor(ColorConstants.listBackground);
	f.setOpaque(true);
	f.getInsets().bottom = 0;
	f.getInsets().top = 0;
	f.getInsets().right = 0;
	f.getInsets().left = 0;
	return f;
}
protected void addChild(EditPart child, int index) {
	// The child's model is pointed at the editor model before GEF registers the child.
	if(child instanceof Component_Control){
		Component_Model componentModel = (Component_Model)((Component_Control)child).getModel();
		componentModel.setParent((Editor_Model)getModel());
	}
	super.addChild(child, index);
	
	//Add a menu to exsiting Frame_Controls
	if(child instanceof Menu_Control){
		List children = getChildren();
		for(int i = 0; i < children.size(); i++){
			if(children.get(i) instanceof Frame_Control){
				Frame_Control frame = (Frame_Control)children.get(i);
				List frameChildren = frame.getChildren();
				for(int j = 0; j < frameChildren.size(); j++){
					if(frameChildren.get(j) instanceof MenuBar_Control){
						MenuBar_Control menuBar = (MenuBar_Control)frameChildren.get(j);
						List menuBarChildren = menuBar.getChildren();
					 	Label menuLabel = new Label("Menu");
					 	menuLabel.setSize(new Dimension(100,20));
					 	menuLabel.setLocation(new Point(menuBarChildren.size()*70,0));
					 	((MenuBar_View)menuBar.getFigure()).getContentsPane().add(menuLabel);
					 	return;
					}
				}
			}
		}
	}
	// METHOD_Control is tested first so it takes its own refreshVisuals; other containers and
	// plain components then refresh through their own variants.
	if(child instanceof METHOD_Control){
		((METHOD_Control)child).refreshVisuals();
	}else if(child instanceof Container_Control){
		((Container_Control)child).refreshVisuals_Container();
	}else if(child instanceof Component_Control){
		((Component_Control)child).refreshVisuals(false);
	}
	
	
}
	protected void addChildVisual(EditPart childEditPart, int index) {
		// Connection parts are children here but get no figure in this layer, which keeps the
		// content pane to component figures.
		if(childEditPart instanceof Connection_Control ) return;	
		super.addChildVisual(childEditPart, index);
	}

	public DragTracker getDragTracker(Request req){
		// A drag with button 3 (the right button) deselects everything; any other drag on the
		// empty canvas draws a selection marquee.
		if (req instanceof SelectionRequest && 
				((SelectionRequest)req).getLastButtonPressed() == 3) {
			return new DeselectAllTracker(this);
		}
		return new MarqueeDragTracker();
	}

/**
 * With null from all four anchor lookups, the editor background offers no end for a connection.
 */
@Override
public ConnectionAnchor getSourceConnectionAnchor(
		ConnectionEditPart editPart) {
	return null;
}


@Override
public ConnectionAnchor getSourceConnectionAnchor(int x, int y) {
	return null;
}


@Override
public ConnectionAnchor getTargetConnectionAnchor(
		ConnectionEditPart editPart) {
	return null;
}


@Override
public ConnectionAnchor getTargetConnectionAnchor(int x, int y) {
	return null;
}


public void propertyChange(PropertyChangeEvent evt) {
	// A change of router or API type reruns refreshVisuals, which rebuilds the router and the icon
	// from the model; other property names go to the superclass.
	if("router".equals(evt.getPropertyName()))
        refreshVisuals();
    else if ("router".equals(evt.getPropertyName()))
        refreshVisuals();
	else if ("apiType".equals(evt.getPropertyName()))
        refreshVisuals();
	else        
        super.propertyChange(evt);
}

private ToggleButton buttonShowGrid = null;
public ToggleButton getButtonShowGrid() {
	// The field is assigned before the chained getButtonShowGrid calls, so those calls return the
	// new button instead of recursing; it ends up 17 by 16 at (4,150) with zero insets and a "Show
	// Grid" tooltip.
	if (buttonShowGrid == null) {
		buttonShowGrid = new ToggleButton("",ICON_BUTTON_SHOW_GRID);
		getButtonShowGrid().setSize(new Dimension(17, 16));
		getButtonShowGrid().setOpaque(true);
		getButtonShowGrid().setBackgroundColor(ColorConstants.button);
		getButtonShowGrid().getInsets().left = 0;
		getButtonShowGrid().getInsets().right = 0;
		getButtonShowGrid().getInsets().top = 0;
		getButtonShowGrid().getInsets().bottom = 0;
		getButtonShowGrid().setLocation(new Point(4,150));
		getButtonShowGrid().addActionListener(this);
		Label label = new Label("Show Grid");
		getButtonShowGrid().setToolTip(label);
	}
	return buttonShowGrid;
}

public void actionPerformed(ActionEvent event) {
}

private Label v4allLabel = null;
public Label getV4AllLabel() {
	// Follows the same lazy pattern as getButtonShowGrid; the text is cleared so only the icon
	// shows, centred with no gap.
	if (v4allLabel == null) {
		v4allLabel = new Label("",ICON_V4ALL);
		getV4AllLabel().setLocation(new Point(10, 10));
		getV4AllLabel().setSize(new Dimension(17, 16));
		getV4AllLabel().setOpaque(false);
		getV4AllLabel().setBackgroundColor(ColorConstants.button);
		getV4AllLabel().getInsets().left = 0;
		getV4AllLabel().getInsets().right = 0;
		getV4AllLabel().getInsets().top = 0;
		getV4AllLabel().getInsets().bottom = 0;
		getV4AllLabel().setIconTextGap(0);
		getV4AllLabel().setIconAlignment(PositionConstants.CENTER);
		getV4AllLabel().setText("");
	}
	return v4allLabel;
}

private Label swingLabel = null;
public Label getSwingLabel() {
	// The label starts with the Swing icon; refreshVisuals later swaps it to match the model's API
	// type.
	if (swingLabel == null) {
		swingLabel = new Label(ICON_API_TYPE_SWING);
		getSwingLabel().setLocation(new Point(10, 30));
		getSwingLabel().setSize(new Dimension(17, 100));
		getSwingLabel().setOpaque(false);
		getSwingLabel().getInsets().left = 0;
		getSwingLabel().getInsets().right = 0;
		getSwingLabel().getInsets().top = 0;
		getSwingLabel().getInsets().bottom = 0;
	}
	return swingLabel;
}

private Label licenceLabel = null;
private Label getLicenceLabel() {
	// The label is built with the icon from V4ALLPlugin, and the extra text is set only when that
	// icon is the very same Image object as the entry level icon. The location (35,1) set here is
	// overwritten with (2,2) when refreshVisuals adds the label to the header.
	if (licenceLabel == null) {
		licenceLabel = new Label(V4ALLPlugin.ICON_LICENCE);
		licenceLabel.setIcon(V4ALLPlugin.ICON_LICENCE);
		licenceLabel.setIconTextGap(10);
		licenceLabel.setIconAlignment(PositionConstants.LEFT);
		licenceLabel.setTextAlignment(PositionConstants.LEFT);
		getLicenceLabel().setLocation(new Point(35, 1));
		getLicenceLabel().setSize(new Dimension(1000, 18));
		getLicenceLabel().setIconAlignment(PositionConstants.LEFT);
		getLicenceLabel().setOpaque(false);
		getLicenceLabel().getInsets().left = 0;
		getLicenceLabel().getInsets().right = 0;
		getLicenceLabel().getInsets().top = 0;
		getLicenceLabel().getInsets().bottom = 0;
		if(V4ALLPlugin.ICON_LICENCE == V4ALLPlugin.ICON_ENTRY_LEVEL)
			getLicenceLabel().setText("Version 2.1.1.4");
	}
	return licenceLabel;
}

/**
 * Both panels are created with the part but are filled and added to the figure only on the first
 * refreshVisuals.
 */
private Panel_View toolPanel = new Panel_View();
private Panel_View headerPanel = new Panel_View();
/**
 * Loaded once at class initialization from resources beside the named classes; SWT takes the null
 * device to mean the current one.
 */
private static  Image ICON_API_TYPE_SWING  = new Image(null, V4ALLPlugin.class.getResourceAsStream("icons/swing_vertical_16.gif"));
private static  Image ICON_API_TYPE_SWT  = new Image(null, V4ALLPlugin.class.getResourceAsStream("icons/swt_vertical_16.gif"));
private static  Image ICON_API_TYPE_HTML  = new Image(null, Component_Model.class.getResourceAsStream("icons/html16.gif"));
private static  Image ICON_BUTTON_SHOW_GRID  = new Image(null, SharedImages.class.getResourceAsStream("icons/button_show_grid.gif"));
private static  Image ICON_CONTEXT_HELP  = new Image(null, V4ALLPlugin.class.getResourceAsStream("icons/context_help.gif"));
private static  Image ICON_RUN  = new Image(null, V4ALLPlugin.class.getResourceAsStream("icons/run_exec.gif"));
private static  Image ICON_V4ALL  = new Image(null, V4ALLPlugin.class.getResourceAsStream("icons/v4all.gif"));
private Label lastApiTypeLabel = null;	
/* (non-Javadoc)
 * @see org.eclipse.gef.editparts.AbstractEditPart#refreshVisuals()
 */
protected void refreshVisuals() {
	try{
	Editor_Model editorModel = (Editor_Model)getModel();
	// A null buttonShowGrid marks the first refresh; creating the button right away makes the
	// panel setup below run once per part.
	if(buttonShowGrid == null) {
		getButtonShowGrid();
		headerPanel.setRaisedBorder();
		headerPanel.setBackgroundColor(ColorConstants.button);
		headerPanel.setSize(new Dimension(1600, 22));
		headerPanel.setLocation(new Point(0,0));
		headerPanel.getInsets().left = 0;
		headerPanel.getInsets().right = 0;
		headerPanel.getInsets().top = 0;
		headerPanel.getInsets().bottom = 0;
		headerPanel.setLayoutManager(new FreeformLayout());
		headerPanel.setOpaque(true);
		getLicenceLabel().setLocation(new Point(2, 2));
		headerPanel.add(getLicenceLabel());

		// The header is added before the tool panel, so the tool panel draws over the header where
		// the two overlap at the top left.
		getFigure().add(headerPanel);
		getLicenceLabel().setLocation(new Point(2, 2));
		
		toolPanel.setRaisedBorder();
		toolPanel.setBackgroundColor(ColorConstants.button);
		// The tool strip is 28 pixels wide and 1600 tall at the origin, down the left edge beside
		// the 22 pixel header.
		toolPanel.setSize(new Dimension(28,1600));
		toolPanel.setLocation(new Point(0,0));
		toolPanel.getInsets().left = 0;
		toolPanel.getInsets().right = 0;
		toolPanel.getInsets().top = 0;
		toolPanel.getInsets().bottom = 0;
		toolPanel.setLayoutManager(new FreeformLayout());
		toolPanel.setOpaque(true);
		getV4AllLabel().setLocation(new Point(4,10));
		getSwingLabel().setLocation(new Point(4,30));
		toolPanel.add(getV4AllLabel());
		toolPanel.add(getSwingLabel());
		getFigure().add(toolPanel);
	}
	// When the model holds the editor under "v4all_editor", whose root is a
	// ScalableFreeformRootEditPart, the current zoom is stored in the model under "zoomFactor".
	V4ALLEditor editor = (V4ALLEditor)(editorModel.properties.get("v4all_editor"));
	if(editor != null){
		ScalableFreeformRootEditPart editorRootPart = (ScalableFreeformRootEditPart)editor.getGraphicalViewer().getRootEditPart();
		double zoom = editorRootPart.getZoomManager().getZoom();
		editorModel.properties.put("zoomFactor", new Double(zoom));
	}
	// Each refresh installs a fresh router. Manual mode uses a FanRouter, which spreads
	// connections sharing the same end points and passes routing on to a bendpoint router; any
	// other value routes connections at right angles.
	ConnectionLayer cLayer = (ConnectionLayer)getLayer(LayerConstants.CONNECTION_LAYER);	
	if(((Editor_Model)getModel()).getConnectionRouter().intValue() == P_ID.V_CONNECTION_ROUTER_MANUAL){
		AutomaticRouter newAutomaticRouter = new FanRouter();
		newAutomaticRouter.setNextRouter(new BendpointConnectionRouter());
		cLayer.setConnectionRouter(newAutomaticRouter);
	}else{
		cLayer.setConnectionRouter(new ManhattanConnectionRouter());
	}
	
	// API types: 1 = Swing, 2 = SWT, 4 = HTML
	if(((Editor_Model)getModel()).getEditorApiType().intValue() == P_ID.V_API_SWING){
		lastApiTypeLabel = getSwingLabel();
		getSwingLabel().setIcon(ICON_API_TYPE_SWING);
	}else{
		if(((Editor_Model)getModel()).getEditorApiType().intValue() == P_ID.V_API_SWT){
			getSwingLabel().setIcon(ICON_API_TYPE_SWT);
		}
		else{
	if(((Editor_Model)getModel()).getEditorApiType().intValue() == P_ID.V_API_HTML){
		getSwingLabel().setIcon(ICON_API_TYPE_HTML);
	}
	}
	}
	// The container refresh runs last, after the header and router are in place; any exception in
	// this method is caught and dropped, which skips the remaining steps.
	super.refreshVisuals_Container();
	}catch(Exception ex){
	}
	
}	
}
