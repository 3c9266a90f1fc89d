package org.eclipse.v4all.model.properties;

import java.util.StringTokenizer;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FontDialog;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Descriptor for the "font" property. The cell opens an SWT FontDialog and gives the chosen font
 * as "name,style,height", where style is one of P_ID.D_FONT_TYPES, the form
 * Component_Model.getFontData parses.
 */
public class Font_PropertyDescriptor extends PropertyDescriptor {

	public Font_PropertyDescriptor(Object id, String displayName) {
		super(id, displayName);
	}

	public CellEditor createPropertyEditor(Composite parent) {
		CellEditor editor = new FontCellEditor(parent);
		if (getValidator() != null) {
			editor.setValidator(getValidator());
		}
		return editor;
	}

	private static class FontCellEditor extends DialogCellEditor {

		FontCellEditor(Composite parent) {
			super(parent);
		}

		/**
		 * The dialog starts from the current font when it names one. Cancel keeps the value.
		 */
		protected Object openDialogBox(Control cellEditorWindow) {
			FontDialog dialog = new FontDialog(cellEditorWindow.getShell());
			FontData current = toFontData((String) getValue());
			if (current != null) {
				dialog.setFontList(new FontData[] {current});
			}
			FontData fontData = dialog.open();
			if (fontData == null) {
				return null;
			}
			// SWT.BOLD is 1 and SWT.ITALIC is 2, the indexes of "Bold", "Italic" and "Bold & Italic".
			int style = fontData.getStyle() & (SWT.BOLD | SWT.ITALIC);
			return fontData.getName() + "," + P_ID.D_FONT_TYPES[style] + "," + fontData.getHeight(); //$NON-NLS-1$ //$NON-NLS-2$
		}

		/**
		 * Reads "name,style,height" like Component_Model.getFontData; null when there is no name.
		 */
		private FontData toFontData(String font) {
			if (font == null) {
				return null;
			}
			StringTokenizer tok = new StringTokenizer(font, ","); //$NON-NLS-1$
			if (!tok.hasMoreTokens()) {
				return null;
			}
			String name = tok.nextToken();
			int style = SWT.NORMAL;
			int height = 10;
			if (tok.hasMoreTokens()) {
				String type = tok.nextToken();
				for (int i = 1; i < P_ID.D_FONT_TYPES.length; i++) {
					if (type.equals(P_ID.D_FONT_TYPES[i])) {
						style = i;
					}
				}
			}
			if (tok.hasMoreTokens()) {
				try {
					height = Integer.parseInt(tok.nextToken());
				} catch (Exception e) {
				}
			}
			return new FontData(name, height, style);
		}
	}
}
