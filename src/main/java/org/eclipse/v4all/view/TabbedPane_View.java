/*
 * Shows a tabbed pane header as a row of toggle buttons. addTabButton creates a button, appends it
 * to headerButtons and adds it to the button row. getButtonPane creates that row lazily inside the
 * pane field, so tabs appear in call order. getTabButton and getHeaderButtons read the list back.
 */
package org.eclipse.v4all.view;

import java.util.Vector;

import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.ToggleButton;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.v4all.Colors;
import org.eclipse.v4all.view.base.Component_View;

public class TabbedPane_View extends Component_View {

	private Vector headerButtons = new Vector<ToggleButton>();
	private IFigure buttonPane;

	public TabbedPane_View() {
		defaultSizeX = 200;
		defaultSizeY = 100;

		setBackgroundColor(Colors.panelBackGround);

		createConnectionAnchors();

		Label toolTip = new Label();
		toolTip.setText("Tabbed Pane");
		setToolTip(toolTip);
	}

	public IFigure getButtonPane() {
		// Built on the first call only. Its width is copied from the figure's size at that moment,
		// and its height is fixed at 20.
		if (buttonPane == null) {
			buttonPane = new FreeformLayer();
			FlowLayout layout = new FlowLayout();
			layout.setMajorSpacing(0);
			layout.setMinorSpacing(0);
			buttonPane.setLayoutManager(layout);

			buttonPane.getInsets().left = 0;
			buttonPane.getInsets().right = 0;
			buttonPane.getInsets().top = 0;
			buttonPane.getInsets().bottom = 0;
			buttonPane.setLocation(new Point(0, 0));
			Dimension s = this.getSize();
			buttonPane.setSize(new Dimension(s.width, 20));
			buttonPane.setOpaque(false);
			pane.add(buttonPane);
		}
		return buttonPane;
	}

	public ToggleButton getTabButton(int index) {
		if (headerButtons == null) {
			headerButtons = new Vector<ToggleButton>();
			return null;
		} else {
			// An index outside the list makes Vector.get throw ArrayIndexOutOfBoundsException
			// rather than return null. The else branch only covers a stored null entry.
			if (headerButtons.get(index) != null) {
				return (ToggleButton) headerButtons.get(index);
			} else
				return null;
		}
	}

	public Vector getHeaderButtons() {
		if (headerButtons == null) {
			headerButtons = new Vector<ToggleButton>();
		}
		return headerButtons;
	}

	public ToggleButton addTabButton(String name) {
		if (headerButtons == null)
			headerButtons = new Vector<ToggleButton>();
		ToggleButton tab = new ToggleButton(name);
		// The button from the Nth call to this method sits at index N-1 in headerButtons, which is
		// the index getTabButton expects.
		headerButtons.add(tab);
		getButtonPane().add(tab);
		return tab;
	}

	public IFigure getContentsPane() {
		return pane;
	}

	public String toString() {
		return "TabbedPane";
	}

}
