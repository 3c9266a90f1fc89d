package org.eclipse.v4all.model.properties;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.v4all.common.atools.AString;
import org.eclipse.v4all.dialogs.SimpleTextInput_Dialog;

/**
 * Descriptor for a String property edited as text. Without a style, or with a single-line style,
 * the text is edited in the cell. With SWT.MULTI in the style (Label_Model.MULTI_STYLE) the cell
 * gets a "..." button that opens a dialog with a Text of that style.
 */
public class Text_PropertyDescriptor extends PropertyDescriptor {

	private int style = SWT.SINGLE;

	public Text_PropertyDescriptor(Object id, String displayName) {
		super(id, displayName);
	}

	public Text_PropertyDescriptor(Object id, String displayName, int style) {
		super(id, displayName);
		this.style = style;
	}

	public CellEditor createPropertyEditor(Composite parent) {
		CellEditor editor;
		if ((style & SWT.MULTI) != 0) {
			editor = new MultiLineCellEditor(parent, style, getDisplayName());
		} else {
			editor = new TextCellEditor(parent, style);
		}
		if (getValidator() != null) {
			editor.setValidator(getValidator());
		}
		return editor;
	}

	/**
	 * Edits multi-line text in a dialog. Line breaks are kept as "\r\n" in the model, whatever the
	 * platform's Text uses, since EditorHelper and the generators look for "\r\n".
	 */
	private static class MultiLineCellEditor extends DialogCellEditor {

		private int textStyle;
		private String title;

		MultiLineCellEditor(Composite parent, int textStyle, String title) {
			super(parent);
			this.textStyle = textStyle;
			this.title = title;
		}

		protected Object openDialogBox(Control cellEditorWindow) {
			String value = (String) getValue();
			if (value == null) {
				value = ""; //$NON-NLS-1$
			}
			SimpleTextInput_Dialog dialog = new SimpleTextInput_Dialog(cellEditorWindow.getShell(),
				title, null, AString.replace(value, "\r\n", Text.DELIMITER), null, textStyle); //$NON-NLS-1$
			if (dialog.open() != SimpleTextInput_Dialog.OK) {
				return null;
			}
			String text = AString.replace(dialog.getValue(), "\r\n", "\n"); //$NON-NLS-1$ //$NON-NLS-2$
			return AString.replace(text, "\n", "\r\n"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
