/*
 * Lets the user pick a contract for a line item being priced, in a resizable modal dialog. Its
 * dialog area and button bar are configured composites, named by the two id methods. The widgets
 * inside share data through the widget manager input properties. When OK is pressed, the value
 * stored there under "selectedContractPrice" becomes the dialog result, which getResult returns.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog;
import com.ibm.commerce.telesales.ui.util.UIUtility;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Dialog used to choose a contract to apply to the line item being priced
 */
public class ContractSelectDialog extends ConfiguredTitleAreaDialog {
	static public final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

	/**
	 * Object that represents the resulting selection from the displayed options
	 */
	private Object data_;

	/**
	 * Adds SWT.RESIZE to the close, title, border and application-modal styles, so the user can
	 * resize the dialog.
	 */
	public ContractSelectDialog() {
		// Set the styles - default plus resize
		setShellStyle(SWT.CLOSE | SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL | SWT.RESIZE);
	}

	protected String getButtonBarManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.contractSelectDialogButtonBarManagedComposite";
	}

	protected String getDialogAreaManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.contractSelectDialogAreaManagedComposite";
	}

	public Object getResult() {
		return data_;
	}

	public void setResult(Object data) {
		data_ = data;
	}

	/**
	 * @see org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Resources.getString("ContractSelectDialog.dialog.title.shell"));

		// If a system property is named by the help id, its value becomes the help context;
		// otherwise the id itself is used.
		WorkbenchHelp.setHelp(newShell, System.getProperty(getHelpContextId(), getHelpContextId()));
	}

	/**
	 * Get the default message to display
	 * 
	 * @return The default message to display
	 */
	protected String getDefaultMessage() {
		// Joins three message resources, separated by the platform line separator, so each part
		// shows on its own line.
		String defaultMessage = new StringBuffer().append(Resources.getString("LineItem.contract.warning.message1"))
				.append(System.getProperty("line.separator")).append(Resources.getString("LineItem.contract.warning.message2"))
				.append(System.getProperty("line.separator")).append(Resources.getString("LineItem.contract.warning.message3"))
				.toString();

		return (Resources.getString(defaultMessage));
	}

	/**
	 * Stores the selected contract price as the result before closing.
	 */
	protected void okPressed() {
		// Read before super.okPressed closes the dialog; the result is whatever is stored under
		// that key, possibly null if nothing was set.
		setResult(getWidgetManagerInputProperties().getData("selectedContractPrice"));
		super.okPressed();
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		// Centers this dialog over the main Telesales shell before its title and image are set.
		UIUtility.center(TelesalesUIPlugin.getShell(), getShell());
		setTitle(Resources.getString("ContractSelectDialog.dialog.title.titlearea"));
		setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_SELECT_CONTRACT"));

		return (super.createDialogArea(parent));
	}

	public String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.dialog_select_contract";
	}
}
