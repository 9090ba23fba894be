package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Operator;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredMessageLineDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * The implementation of the <code>ChangePassword</code> dialog.
 */

public class ChangePasswordDialog extends ConfiguredMessageLineDialog {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// ========================
	// CONSTANTS
	// ========================

	private static final String STORE = "0"; //$NON-NLS-1$

	/**
	 * Constructor
	 */

	public ChangePasswordDialog() {
		// Registers this dialog under the key the widget manager reads in its init method, so the
		// manager can route OK and Cancel presses back here and find the shell; it must run before
		// the managed composites are created.
		getWidgetManagerInputProperties().setData(
			ChangePasswordDialogWidgetManager.PROP_CHANGE_PASSWORD_DIALOG,
			this);
	}

	/**
	 * Returns the id of the managed composite to use for the button bar.
	 * 
	 * @return the id of the managed composite to use for the button bar.
	 */

	protected String getButtonBarManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.changePasswordDialogButtonBarManagedComposite"; //$NON-NLS-1$
	}

	/**
	 * Returns the id of the managed composite to use for the dialog area.
	 * 
	 * @return the id of the managed composite to use for the dialog area.
	 */

	protected String getDialogAreaManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.changePasswordDialogManagedComposite"; //$NON-NLS-1$
	}

	/**
	 * This implementation of the <code>Window</code> method configures its
	 * shell.
	 * 
	 * @param newShell
	 *                   the shell
	 */

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(getDialogTitle());
		newShell.setBackground(getBackgroundColor());
		setBlockOnOpen(true);
		// The help context id is looked up as a system property, with the built-in id as the
		// default, so a property with that name overrides the help topic.
		WorkbenchHelp.setHelp(newShell, System.getProperty(
			getHelpContextId(),
			getHelpContextId()));
	}

	/**
	 * Gets the dialog title string.
	 * 
	 * @return the dialog title string.
	 */

	protected String getDialogTitle() {
		return Resources
			.getString("ChangePasswordDialog.dialogTitle"); //$NON-NLS-1$
	}

	/**
	 * Get the help context id.
	 * 
	 * @return a help context id.
	 */

	protected String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.dialog_change_password"; //$NON-NLS-1$
	}

	/**
	 * Always returns <code>null</code>.
	 */

	public Object getResult() {
		return null;
	}

	/**
	 * Attempts to perform the change the user password processing. If
	 * successful, closes the dialog. If not successful, displays a message in
	 * the message line.
	 */

	public void okPressed() {

		if (TelesalesUIPlugin.DEBUG_LOGGING) {
			TelesalesUIPlugin
				.log(
					new Status(
						Status.OK,
						TelesalesUIPlugin.getUniqueIdentifier(),
						Status.OK,
						UIImplPlugin
							.getString("ChangePasswordDialog.log.debug.logon"), //$NON-NLS-1$
						null));
		}

		try {

			TelesalesRequestStatus status = changePassword();

			if (status != null) {

				// The request status carries the Operator as its data; a null operator or an
				// acknowledge code other than "Accept" keeps the dialog open and shows the status
				// message as an error.
				Operator operator = (Operator) status.getData();

				if (operator != null
					&& operator
						.getChangePasswordAcknowledgeCode()
						.equals(
							"Accept")) { //$NON-NLS-1$

					// Only an "Accept" acknowledge code closes the dialog;
					// getChangePasswordAcknowledgeCode must not return null here, because equals
					// is called on it directly.
					super.okPressed();

				} else if (
					operator != null
						&& operator
							.getChangePasswordAcknowledgeCode()
							.equals(
								"Rejected")) { //$NON-NLS-1$

					setMessage(status.getMessage(), IMessageProvider.ERROR);

				} else {
					setMessage(status.getMessage(), IMessageProvider.ERROR);
				}

			} else {

				// A null status means changePassword caught an InvocationTargetException, so the
				// request never produced a response.
				setMessage(
					Resources
						.getString(
							"ChangePasswordDialog.error.message.changePassword.not.allowed"), //$NON-NLS-1$
					IMessageProvider.ERROR);
			}

		} catch (InterruptedException e) {
			// An interrupted request clears the "changing password" message rather than showing an
			// error, leaving the dialog open for another try.
			setMessage(null);
			UIImplPlugin.log(e);
		}

	}

	/**
	 * Submit the change password request.
	 * 
	 * @throws InterruptedException
	 *                   if the request is interrupted.
	 */

	protected TelesalesRequestStatus changePassword()
		throws InterruptedException {

		TelesalesRequestStatus status = null;

		// Shown while the request runs; the message type value 10 is passed as it stands, not one
		// of the IMessageProvider constants.
		setMessage(
			Resources
				.getString("ChangePasswordDialog.changingPasswordMessage"), //$NON-NLS-1$
			10);

		try {

			TelesalesProperties parms = getChangePasswordParameters();

			status =
				TelesalesJobScheduler
					.getInstance()
					.run(
						"com.ibm.commerce.telesales.changePassword", //$NON-NLS-1$
						parms,
						true);

			// If the job returns a null status this dereference throws a NullPointerException,
			// which is not caught here.
			Operator operator = (Operator) status.getData();

			if (operator != null) {

				if (TelesalesUIPlugin.DEBUG_LOGGING) {

					String logText =
						UIImplPlugin
							.format(
								"ChangePasswordDialog.LogDebug.changePasswordResponse", //$NON-NLS-1$
								operator.getAcknowledgeCode());

					TelesalesUIPlugin
						.log(
							new Status(
								Status.OK,
								TelesalesUIPlugin.getUniqueIdentifier(),
								Status.OK,
								logText,
								null));

					TelesalesUIPlugin
						.log(
							new Status(
								Status.OK,
								TelesalesUIPlugin.getUniqueIdentifier(),
								Status.OK,
								operator.dump(),
								null));
				}

			} else {

				if (TelesalesUIPlugin.DEBUG_LOGGING) {

					String logText =
						UIImplPlugin
							.format(
								"ChangePasswordDialog.LogDebug.changePasswordResponse", //$NON-NLS-1$
								status.getMessage());

					TelesalesUIPlugin
						.log(
							new Status(
								Status.OK,
								TelesalesUIPlugin.getUniqueIdentifier(),
								Status.OK,
								logText,
								null));
				}
			}

		} catch (InvocationTargetException e) {
			// The failure is only logged and the method returns null, which okPressed reports as
			// the not-allowed error.
			UIImplPlugin.log(e);
		}

		return status;
	}

	/**
	 * Performs the default cancel processing, which closes the dialog.
	 */

	public void cancelPressed() {
		super.cancelPressed();
	}

	/**
	 * Get the background color to use for this dialog.
	 */

	protected Color getBackgroundColor() {
		// High contrast mode uses the standard widget background so the system colour scheme is
		// respected; otherwise the dialog is white.
		boolean highContrast = Display.getDefault().getHighContrast();
		if (highContrast) {
			return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
		} else {
			return Display.getCurrent().getSystemColor(SWT.COLOR_WHITE);
		}
	}

	/**
	 * @return the list of parameters to use with the change password request.
	 */

	protected TelesalesProperties getChangePasswordParameters() {

		TelesalesProperties parms = new TelesalesProperties();

		String username =
			TelesalesModelManager
				.getInstance()
				.getActiveOperator()
				.getUID();

		// These casts and trim calls throw a NullPointerException if a field was never edited,
		// because the values are stored in the input properties only by the modify listeners of
		// the widget manager.
		String oldPassword =
			((String) getWidgetManagerInputProperties().getData(
				ChangePasswordDialogWidgetManager.PROP_OLD_PASSWORD))
				.trim();

		String newPassword =
			((String) getWidgetManagerInputProperties().getData(
				ChangePasswordDialogWidgetManager.PROP_NEW_PASSWORD))
				.trim();

		String reenterNewPassword =
			((String) getWidgetManagerInputProperties().getData(
				ChangePasswordDialogWidgetManager.PROP_REENTER_NEW_PASSWORD))
				.trim();

		parms.put(
			"username", //$NON-NLS-1$
			username);

		parms.put(
			"old.password", //$NON-NLS-1$
			oldPassword);

		parms.put(
			"new.password.1", //$NON-NLS-1$
			newPassword);

		parms.put(
			"new.password.2", //$NON-NLS-1$
			reenterNewPassword);

		// The store id is always the constant "0" for this request.
		parms.put("store.id", STORE); //$NON-NLS-1$

		Operator loggedOnOperator =
			TelesalesModelManager
				.getInstance()
				.getActiveOperator();

		parms.put(
			"operator", //$NON-NLS-1$
			loggedOnOperator);

		// A new, empty Customer is placed in the parameters, apparently because the request
		// expects a customer entry even though a password change has no customer.
		Customer dummyCustomer =
			(Customer) TelesalesModelObjectFactory
				.createModelObject("com.ibm.commerce.telesales.model.Customer"); //$NON-NLS-1$

		parms.put(
			"customer", //$NON-NLS-1$
			dummyCustomer);

		return parms;
	}

}
