/*
 * Drives the editor's arrange actions on designs opened in a workspace Java project and checks the
 * resulting figure bounds and model values. Each editor test builds its parts by dropping palette
 * templates or by loading generated XML. It then selects their edit parts, runs an action only
 * after asserting that the action is enabled, and reads back figure bounds or model grid data. One
 * test needs no editor: it checks how a Size_Request maps a rectangle against a reference
 * rectangle in each mode. After each test all editors are closed.
 */
package org.eclipse.v4all;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.v4all.actions.LayoutHorizontalInBoundingBox_Action;
import org.eclipse.v4all.actions.LayoutHorizontalInSurface_Action;
import org.eclipse.v4all.actions.LayoutVerticalInBoundingBox_Action;
import org.eclipse.v4all.actions.ReSizeWidth_Action;
import org.eclipse.v4all.actions.Size_Request;
import org.eclipse.v4all.model.Editor_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.model.base.Container_Model;
import org.junit.After;
import org.junit.Test;

/** Job 6: align, match size and distribute the selected parts with the editor's actions. */
public class ArrangeTest {

	/**
	 * Runs after each test so that editors left open do not carry over into the next one.
	 */
	@After
	public void close() {
		Designs.closeAll();
	}

	/**
	 * Each name gets its own design file under src/demo of the shared arrange project, created
	 * with the Designs.EMPTY content and then opened.
	 */
	static V4ALLEditor open(String name) throws Exception {
		return Designs.open(Designs.design(Designs.javaProject("arrange"), "src/demo/" + name + ".v4all", Designs.EMPTY));
	}

	/** Selects the parts of the models; the last one is the primary selection. */
	static void select(V4ALLEditor editor, Object[] models) {
		// Parts keep the models' order, and that order decides which part GEF treats as the
		// primary selection.
		Object[] parts = new Object[models.length];
		for (int i = 0; i < models.length; i++)
			parts[i] = Designs.part(editor, models[i]);
		editor.getGraphicalViewer().setSelection(new StructuredSelection(parts));
	}

	/**
	 * The action id is the failure message when the action is disabled for the current selection,
	 * so a run can never silently do nothing; the flush is done before any caller reads bounds.
	 */
	static void run(V4ALLEditor editor, String id) {
		assertTrue(id, editor.getAction(id).isEnabled());
		editor.getAction(id).run();
		Designs.flush();
	}

	/**
	 * This is the figure's live bounds rectangle, not a copy, so a caller that translates or
	 * changes it must copy it first, as the surface test does.
	 */
	static Rectangle bounds(V4ALLEditor editor, Object model) {
		return ((GraphicalEditPart) Designs.part(editor, model)).getFigure().getBounds();
	}

	@Test
	public void alignsMatchesAndDistributes() throws Exception {
		V4ALLEditor editor = open("Arrange");
		Editor_Model root = editor.getEditorModel();
		Editor_Model a = (Editor_Model) Designs.drop(editor, root, V4ALLPlugin.TEMPLATE_BUTTON, new Point(100, 100));
		Object b = Designs.drop(editor, root, V4ALLPlugin.TEMPLATE_BUTTON, new Point(240, 220));
		Object c = Designs.drop(editor, root, V4ALLPlugin.TEMPLATE_BUTTON, new Point(180, 240));
		// Resizing a before selecting gives it a width and height that differ from the other
		// buttons, so the effect of matching width shows in the result.
		a.setSize(new Dimension(120, 40));
		Designs.flush();
		// a is listed last and so becomes the primary selection; left alignment and width matching
		// take its x of 100 and its width of 120.
		select(editor, new Object[] { b, c, a });
		run(editor, GEFActionConstants.ALIGN_LEFT);
		run(editor, ReSizeWidth_Action.ID_SIZE_WIDTH);
		run(editor, LayoutVerticalInBoundingBox_Action.ID_LAYOUT_VERTICAL_IN_BOUNDING_BOX);
		// After alignment and width matching, all three parts are at x 100 and 120 wide. Vertical
		// distribution keeps a at the top (y 100) and c at the bottom (240 to 260) and spreads the
		// 160-pixel box: 160 minus the heights 40+20+20 leaves 80, which splits into two gaps of
		// 40, so b lands at 140+40 = 180.
		assertEquals(new Rectangle(100, 100, 120, 40), bounds(editor, a));
		assertEquals(new Rectangle(100, 180, 120, 20), bounds(editor, b));
		assertEquals(new Rectangle(100, 240, 120, 20), bounds(editor, c));
	}

	@Test
	public void sizeRequestMatchesReferenceRectangle() {
		Rectangle rect = new Rectangle(10, 20, 30, 40);
		int[] modes = { Size_Request.SIZE_WIDTH_REQUEST, Size_Request.SIZE_HEIGHT_REQUEST, Size_Request.SIZE_HEIGHT_AND_WIDTH,
			Size_Request.ALIGN_LEFT_REQUEST, Size_Request.ALIGN_RIGHT_REQUEST, Size_Request.ALIGN_CENTER_REQUEST,
			Size_Request.ALIGN_TOP_REQUEST, Size_Request.ALIGN_BOTTOM_REQUEST, Size_Request.ALIGN_MIDDLE_REQUEST,
			Size_Request.LAYOUT_HORIZONTAL_IN_SURFACE };
		// Each mode maps 10,20 30x40 against the reference 100,200 60x80. The size modes take
		// width 60, height 80 or both. Left gives x 100, right gives 100+60-30 = 130 and centre
		// gives 100+30-15 = 115. Top gives y 200, bottom gives 200+80-40 = 240 and middle gives
		// 200+40-20 = 220. The surface layout mode leaves the rectangle as it is.
		Rectangle[] expected = { new Rectangle(10, 20, 60, 40), new Rectangle(10, 20, 30, 80), new Rectangle(10, 20, 60, 80),
			new Rectangle(100, 20, 30, 40), new Rectangle(130, 20, 30, 40), new Rectangle(115, 20, 30, 40),
			new Rectangle(10, 200, 30, 40), new Rectangle(10, 240, 30, 40), new Rectangle(10, 220, 30, 40), rect };
		for (int i = 0; i < modes.length; i++) {
			// A new request per mode, so no mode can see state left by another.
			Size_Request request = new Size_Request(RequestConstants.REQ_ALIGN_CHILDREN, modes[i]);
			request.setSizeRectangle(new Rectangle(100, 200, 60, 80));
			assertEquals("mode " + modes[i], expected[i], request.getTransformedRectangle(rect));
		}
		// The transformed rectangles are separate objects, and all ten calls leave the input
		// rectangle unchanged.
		assertEquals(new Rectangle(10, 20, 30, 40), rect);
		// With no reference rectangle set, the request returns the very same rectangle instance.
		assertSame(rect, new Size_Request(RequestConstants.REQ_ALIGN_CHILDREN, Size_Request.SIZE_WIDTH_REQUEST).getTransformedRectangle(rect));
	}

	@Test
	public void distributesOverContainerSurface() throws Exception {
		V4ALLEditor editor = open("Surface");
		Object panel = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_PANEL, new Point(40, 40));
		Object first = Designs.drop(editor, panel, V4ALLPlugin.TEMPLATE_LABEL, new Point(50, 50));
		Object second = Designs.drop(editor, panel, V4ALLPlugin.TEMPLATE_LABEL, new Point(70, 100));
		// The panel is at 40,40 and the labels inside it were dropped at 50,50 and 70,100; second
		// is listed first, so first is the primary selection.
		select(editor, new Object[] { second, first });
		run(editor, LayoutHorizontalInSurface_Action.ID_LAYOUT_HORIZONTAL_IN_SURFACE);
		// Copies are taken because translateToAbsolute changes its argument in place, and the
		// figures' own bounds must stay untouched.
		Rectangle left = bounds(editor, first).getCopy(), right = bounds(editor, second).getCopy();
		Rectangle area = bounds(editor, panel).getCopy();
		((GraphicalEditPart) Designs.part(editor, first)).getFigure().translateToAbsolute(left);
		((GraphicalEditPart) Designs.part(editor, second)).getFigure().translateToAbsolute(right);
		((GraphicalEditPart) Designs.part(editor, panel)).getFigure().translateToAbsolute(area);
		// The space left of the first label is the measure: the space between the labels and the
		// space after the second label must equal it, the last one within 2 pixels.
		int gap = left.x - area.x;
		assertTrue(gap > 0);
		assertEquals(gap, right.x - left.right());
		assertEquals(gap, area.right() - right.right(), 2);
		// Only x is distributed; the second label keeps its vertical offset of 60 from the panel,
		// which is the drop y of 100 minus the panel y of 40.
		assertEquals(100 - 40, right.y - area.y);
	}

	/**
	 * Counter shared by every component call and never reset, so each generated component gets a
	 * distinct name: c0, c1 and so on.
	 */
	static int named;

	/**
	 * Builds one COMPONENT element for a class in org.eclipse.v4all.model, with the generated
	 * name, the given property attributes and the children XML nested inside it.
	 */
	static String component(String type, String props, String children) {
		return "<COMPONENT CLASS=\"org.eclipse.v4all.model." + type + "\"><PROPERTIES name=\"c" + named++ + "\" " + props + "/>" + children + "</COMPONENT>";
	}

	/** Border and grid bag lines from the children's preferred sizes; the cells a grid layout deals out. */
	@Test
	public void layoutsComputeLinesAndCells() throws Exception {
		// Shared attribute tail for the grid bag buttons: no vertical weight and column 0, with
		// each caller appending its own gridY value.
		String fixed = " weightY=\"DBL_0.0\" gridX=\"INT_0\" gridY=";
		// The first two panels give the border and grid bag line cases, each from the preferred
		// sizes of its buttons; the third button of the grid bag panel has no fixed attributes.
		// The third panel is empty and is filled by drops later.
		String xml = "<V4ALL><COMPONENT CLASS=\"org.eclipse.v4all.model.Editor_Model\"><PROPERTIES apiType=\"INT_1\"/>"
			+ component("Panel_Model", "layout=\"INT_1\" size=\"DIM_300,200\" location=\"LOC_60,40\"",
				component("Button_Model", "layoutBorderContraints=\"INT_3\" gridX=\"INT_0\" gridY=\"INT_1\" preferredSize=\"DIM_50,20\"", ""))
			+ component("Panel_Model", "layout=\"INT_5\" gridXNumber=\"INT_2\" gridYNumber=\"INT_4\" size=\"DIM_200,300\" location=\"LOC_400,40\"",
				component("Button_Model", "preferredSize=\"DIM_20,60\"" + fixed + "\"INT_0\"", "")
				+ component("Button_Model", "preferredSize=\"DIM_20,20\"" + fixed + "\"INT_1\"", "")
				+ component("Button_Model", "gridX=\"INT_0\" gridY=\"INT_2\"", ""))
			+ component("Panel_Model", "layout=\"INT_6\" gridXNumber=\"INT_3\" gridYNumber=\"INT_2\" size=\"DIM_300,200\" location=\"LOC_60,400\"", "")
			+ "</COMPONENT><REPOSITORY/></V4ALL>";
		V4ALLEditor editor = Designs.open(Designs.design(Designs.javaProject("arrange"), "src/demo/Layouts.v4all", xml));
		java.util.List panels = editor.getEditorModel().getChildren();
		Designs.part(editor, panels.get(0)).refresh();
		Designs.part(editor, panels.get(1)).refresh();
		// west band 50 wide on the left, the missing east band 6 wide on the right
		assertArrayEquals(new int[] { 0, 50, 294, 300 }, ((Container_Model) panels.get(0)).getGridXArray());
		// fixed rows 60 and 20, the weighted row takes the rest of 290 (the empty last row is 10)
		assertArrayEquals(new int[] { 0, 60, 80, 288, 298 }, ((Container_Model) panels.get(1)).getGridYArray());
		// The four buttons are dropped 20 pixels apart along y 420 inside the grid panel at
		// 60,400, and they are dealt cells in drop order.
		Container_Model grid = (Container_Model) panels.get(2);
		for (int i = 0; i < 4; i++)
			Designs.drop(editor, grid, V4ALLPlugin.TEMPLATE_BUTTON, new Point(80 + 20 * i, 420));
		Component_Model third = (Component_Model) grid.getChildren().get(2), fourth = (Component_Model) grid.getChildren().get(3);
		// three columns and two rows: the third button ends row 0, the fourth starts row 1
		assertEquals(Arrays.asList(2, 0, 0, 1), Arrays.asList(third.getGridX(), third.getGridY(), fourth.getGridX(), fourth.getGridY()));
	}

	@Test
	public void arrangingNeedsTwoParts() throws Exception {
		V4ALLEditor editor = open("Two");
		Object a = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_BUTTON, new Point(100, 100));
		Object b = Designs.drop(editor, editor.getEditorModel(), V4ALLPlugin.TEMPLATE_BUTTON, new Point(200, 200));
		// With one part selected there is nothing to match or distribute against, and both actions
		// report disabled.
		select(editor, new Object[] { a });
		assertFalse(editor.getAction(ReSizeWidth_Action.ID_SIZE_WIDTH).isEnabled());
		assertFalse(editor.getAction(LayoutHorizontalInBoundingBox_Action.ID_LAYOUT_HORIZONTAL_IN_BOUNDING_BOX).isEnabled());
		select(editor, new Object[] { a, b });
		assertTrue(editor.getAction(ReSizeWidth_Action.ID_SIZE_WIDTH).isEnabled());
		assertTrue(editor.getAction(LayoutHorizontalInBoundingBox_Action.ID_LAYOUT_HORIZONTAL_IN_BOUNDING_BOX).isEnabled());
	}
}
