package org.eclipse.v4all.dialogs;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Asks for one text. Unlike JFace's InputDialog the style of the Text is given by the caller, so
 * it can also be a multi-line text. The value is kept when OK is pressed, before the widgets are
 * disposed; after Cancel getValue() returns the initial value.
 */
public class SimpleTextInput_Dialog extends Dialog {

	private String title;
	private String message;
	private String value;
	private int textStyle;
	private Text text;

	/**
	 * @param parentShell the parent shell
	 * @param dialogTitle the title, or null
	 * @param dialogMessage the message above the text, or null
	 * @param initialValue the initial text, or null
	 * @param validator not used (the callers pass null); kept from the InputDialog signature
	 * @param textStyle the SWT style of the Text, e.g. SWT.BORDER | SWT.SINGLE
	 */
	public SimpleTextInput_Dialog(Shell parentShell, String dialogTitle, String dialogMessage,
			String initialValue, IInputValidator validator, int textStyle) {
		super(parentShell);
		this.title = dialogTitle;
		this.message = dialogMessage;
		this.value = initialValue == null ? "" : initialValue; //$NON-NLS-1$
		this.textStyle = textStyle;
	}

	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		if (title != null) {
			shell.setText(title);
		}
	}

	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		if (message != null) {
			Label label = new Label(composite, SWT.WRAP);
			label.setText(message);
			GridData data = new GridData(GridData.FILL_HORIZONTAL);
			data.widthHint = convertHorizontalDLUsToPixels(IDialogConstants.MINIMUM_MESSAGE_AREA_WIDTH);
			label.setLayoutData(data);
		}
		text = new Text(composite, textStyle);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.widthHint = convertHorizontalDLUsToPixels(IDialogConstants.ENTRY_FIELD_WIDTH);
		if ((textStyle & SWT.MULTI) != 0) {
			data.heightHint = convertHeightInCharsToPixels(8);
		}
		text.setLayoutData(data);
		text.setText(value);
		text.setFocus();
		text.selectAll();
		return composite;
	}

	protected void okPressed() {
		value = text.getText();
		super.okPressed();
	}

	public String getValue() {
		return value;
	}
}
