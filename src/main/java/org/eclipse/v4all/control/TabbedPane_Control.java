/*
 * Runs a tabbed pane in which each component child gets a toggle header button in the view. Header
 * i is paired with child i by addChild, removeChild and the refresh. Clicking a header deselects
 * the others and refreshes. The refresh colours and titles the headers from each child model's
 * properties, then shows only the content figure of the selected header, or selects the first
 * header if none is selected.
 */
package org.eclipse.v4all.control;

import java.util.List;
import java.util.Vector;

import org.eclipse.draw2d.ActionEvent;
import org.eclipse.draw2d.ActionListener;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.ToggleButton;
import org.eclipse.gef.EditPart;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.v4all.V4ALLPlugin;
import org.eclipse.v4all.control.base.Component_Control;
import org.eclipse.v4all.control.base.Container_Control;
import org.eclipse.v4all.model.TabbedPane_Model;
import org.eclipse.v4all.model.base.Component_Model;
import org.eclipse.v4all.view.TabbedPane_View;

public class TabbedPane_Control extends Container_Control implements
		ActionListener {

	protected IFigure createFigure() {
		return new TabbedPane_View();
	}

	/**
	 * Editable labels get no part here. Other component parts are added and given a header titled
	 * "Tabb", whose clicks come back to actionPerformed. Any other child type is not added at all.
	 */
	protected void addChild(EditPart child, int index) {
		if (child instanceof EditableLabel_Control) {
			return;
		}
		if (child instanceof Component_Control) {
			super.addChild(child, index);
			ToggleButton header = ((TabbedPane_View) getFigure())
					.addTabButton("Tabb");
			header.addActionListener(this);
			refreshVisuals();
		}
	}

	protected void removeChild(EditPart child) {
		if (child instanceof Component_Control) {
			TabbedPane_View view = (TabbedPane_View) getFigure();
			List children = getChildren();
			// Finds the child's position among the current children and drops the header at that
			// same position. The listener is detached first, so the removed button no longer calls
			// back.
			for (int i = 0; i < children.size(); i++) {
				if (children.get(i) == child) {
					ToggleButton header = (ToggleButton) view.getHeaderButtons()
							.get(i);
					header.removeActionListener(this);
					view.getButtonPane().remove(header);
					view.getHeaderButtons().remove(i);
					break;
				}
			}
		}
		super.removeChild(child);
	}

	public void actionPerformed(ActionEvent e) {
		IFigure figure = getFigure();
		if (figure == null) {
			return;
		}
		ToggleButton actualHeader = (ToggleButton) e.getSource();
		// Only a header that is selected after the click acts: it deselects every other header so
		// one tab stays selected, clears the plugin's loading flag and refreshes. A click that
		// leaves the header unselected does nothing here.
		if (actualHeader.isSelected()) {
			V4ALLPlugin.isLoadingModel = false;
			TabbedPane_View tabbedPaneView = (TabbedPane_View) getFigure();
			if (tabbedPaneView != null) {
				Vector headerButtons = tabbedPaneView.getHeaderButtons();
				for (int i = 0; i < headerButtons.size(); i++) {
					ToggleButton header = (ToggleButton) headerButtons.get(i);
					if (header != actualHeader) {
						header.setSelected(false);
					}
				}
			}
			refreshVisuals();
		}

	}

	@Override
	public void refreshVisuals() {

		IFigure figure = getFigure();

		if (figure == null) {
			return;
		}
		TabbedPane_View tabbedPaneView = (TabbedPane_View) getFigure();
		TabbedPane_Model model = (TabbedPane_Model) getModel();
		// Children are reordered in the model before headers and content are matched by index
		// below.
		model.reOrder();
		// The button pane is first given the view's width and its height less 20, then resized to
		// the model's width and a height of 20.
		tabbedPaneView.getButtonPane().setSize(
				tabbedPaneView.getSize().width,
				tabbedPaneView.getSize().height - 20);
		if (tabbedPaneView != null) {
			tabbedPaneView.getButtonPane().setSize(model.getSize().width, 20);
			Vector headerButtons = tabbedPaneView.getHeaderButtons();
			// 1. Show the HeaderButtons
			List childControls = getChildren();
			// Child controls and headers share an index. A failure for one child, such as a bad
			// cast, is printed and the loop moves on to the next child.
			for (int i = 0; i < childControls.size(); i++) {
				try {
					Component_Control cont = (Component_Control) childControls
							.get(i);
					if (cont instanceof EditableLabel_Control) {
						continue;
					}
					if (cont instanceof Container_Control) {
						((Container_Control) cont).refreshVisuals_Container();
					}

					Component_Model childModel = (Component_Model) cont.getModel();
					ToggleButton button = (ToggleButton) headerButtons.get(i);

					RGB tabbForeground = (RGB) childModel.properties
							.get("tabbForeground");
					// A header colour is made only when the model's changed. The one it replaces is
					// disposed, unless it is the header's default, draw2d's shared button colour.
					Color old = button.getLocalForegroundColor();
					if (old == null || !old.getRGB().equals(tabbForeground)) {
						button.setForegroundColor(new Color(null, tabbForeground));
						if (old != null && old != ColorConstants.button)
							old.dispose();
					}
					RGB tabbBackground = (RGB) childModel.properties
							.get("tabbBackground");
					old = button.getLocalBackgroundColor();
					if (old == null || !old.getRGB().equals(tabbBackground)) {
						button.setBackgroundColor(new Color(null, tabbBackground));
						if (old != null && old != ColorConstants.button)
							old.dispose();
					}
					String title = (String) childModel.properties
							.get("tabbTitle");
					((Label) button.getChildren().get(0)).setText(title);

				} catch (Exception ex) {
					System.out
							.println("@@@ TabbedPane_Control.refreshVisuals() # 1");
				}
			}
			List list = ((TabbedPane_View) getFigure()).getContentsPane()
					.getChildren();
			// 2. Show the FrontPanelContent and select the Headerbutton
			boolean oneIsSelected = false;
			int i = 0;
			int tabElement = 0;
			// Headers walk index i while content figures walk tabElement, which moves one extra
			// place when the figure at i is a FreeformLayer. With figures [FreeformLayer, A, B]
			// and two headers: at i=0 tabElement becomes 1, so header 0 controls A; then at i=1
			// tabElement is 2, so header 1 controls B.
			while (true) {
				if (i >= headerButtons.size())
					break;
				try {
					Component_Control cont = (Component_Control) childControls
							.get(i);
					if (!(cont instanceof EditableLabel_Control)) {
						ToggleButton header = (ToggleButton) headerButtons.get(i);
						IFigure child = (IFigure) list.get(i);
						if (child instanceof FreeformLayer) {
							tabElement++;
						}
						if (header.isSelected()) {
							((IFigure) list.get(tabElement)).setVisible(true);
							oneIsSelected = true;
						} else {
							((IFigure) list.get(tabElement)).setVisible(false);
						}
					}
				} catch (Exception ex) {
					System.out
							.println("@@@ TabbedPane_Control.refreshVisuals() # 2");
				}
				i++;
				tabElement++;
			}
			// 3. If not one is selected
			if (!oneIsSelected) {
				try {
					int i2 = 0;
					int tabElement2 = 0;
					// The loop body runs once: the first header is selected and its figure is made
					// visible, shifted past a leading FreeformLayer as above.
					while (true) {
						if (i2 >= headerButtons.size())
							break;
						ToggleButton header = (ToggleButton) headerButtons
								.get(i2);
						IFigure child = (IFigure) list.get(i2);
						if (child instanceof FreeformLayer) {
							tabElement2++;
						}
						((IFigure) list.get(tabElement2)).setVisible(true);
						header.setSelected(true);
						break;
					}
				} catch (Exception ex) {
					System.out
							.println("@@@ TabbedPane_Control.refreshVisuals() # 3");
				}
			}
		}
		super.refreshVisuals();
	}

	@Override
	public IFigure getContentPane() {
		return ((TabbedPane_View) getFigure()).getContentsPane();
	}

}
