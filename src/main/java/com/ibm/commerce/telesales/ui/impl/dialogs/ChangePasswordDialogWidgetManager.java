package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The <code>ChangePasswordDialogWidgetManager</code> class implements a
 * manager for a <code>ChangePasswordDialog</code>.
 */

public class ChangePasswordDialogWidgetManager extends StandardWidgetManager {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// ========================
	// CONSTANTS
	// ========================

	/**
	 * The manager type that identifies objects managed by this object.
	 */

	public static final String MANAGER_TYPE_OPERATOR_CHANGE_PASSWORD = "operatorChangePassword"; //$NON-NLS-1$

	/**
	 * The property name constant to use for the button type configuration
	 * property value.
	 */

	public static final String PROP_BUTTON_TYPE = "buttonType"; //$NON-NLS-1$

	/**
	 * The property name constant to use for the field type configuration
	 * property value.
	 */

	public static final String PROP_FIELD_TYPE = "fieldType"; //$NON-NLS-1$

	/**
	 * The property name constant used to get the
	 * <code>ChangePasswordDialog</code> object associated with this manager.
	 */

	public static final String PROP_CHANGE_PASSWORD_DIALOG = "changePasswordDialog"; //$NON-NLS-1$

	/**
	 * The property name constant used to get the <code>Shell</code> object
	 * associated with this manager.
	 */

	public static final String PROP_SHELL = "shell"; //$NON-NLS-1$

	/**
	 * The property name constant used to get the old password input value.
	 */

	public static final String PROP_OLD_PASSWORD = "oldPassword"; //$NON-NLS-1$

	/**
	 * The property name constant used to get the new password input value.
	 */

	public static final String PROP_NEW_PASSWORD = "newPassword"; //$NON-NLS-1$

	/**
	 * The property name constant used to get the reenter new password input
	 * value.
	 */

	public static final String PROP_REENTER_NEW_PASSWORD = "reenterNewPassword"; //$NON-NLS-1$

	/**
	 * The button type property value to use to identify the OK button.
	 */

	public final static String BUTTON_TYPE_OK = "ok"; //$NON-NLS-1$

	/**
	 * The button type property value to use to identify the Cancel button.
	 */

	public final static String BUTTON_TYPE_CANCEL = "cancel"; //$NON-NLS-1$

	// ========================
	// MEMBERS
	// ========================

	private ConfiguredControl okControl_ = null;

	private ConfiguredControl cancelControl_ = null;

	private ConfiguredControl oldPasswordControl_ = null;

	private ConfiguredControl newPasswordControl_ = null;

	private ConfiguredControl reenterNewPasswordControl_ = null;

	private ChangePasswordDialog changePasswordDialog_ = null;

	/**
	 * The <code>SelectionListener</code> used for OK button pressed events.
	 */

	private final SelectionListener okSelectionListener_ =
		new SelectionAdapter() {

			public static final String COPYRIGHT =
				"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

			public void widgetSelected(SelectionEvent event) {
				okPressed();
			}
		};

	/**
	 * The <code>SelectionListener</code> used for Cancel button pressed
	 * events.
	 */

	private final SelectionListener cancelSelectionListener_ =
		new SelectionAdapter() {

			public static final String COPYRIGHT =
				"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

			public void widgetSelected(SelectionEvent event) {
				cancelPressed();
			}
		};

	/**
	 * The <code>ModifyListener</code> used for modify events on the old
	 * password input field.
	 */

	private ModifyListener oldPasswordModifyListener_ = new ModifyListener() {

		public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		public void modifyText(ModifyEvent event) {
			// Each listener stores the trimmed text, so leading and trailing spaces never reach
			// validation or the request; the dialog trims again when building the parameters.
			Text text = (Text) event.widget;
			getInputProperties().setData(PROP_OLD_PASSWORD, text.getText().trim());
		}
	};

	/**
	 * The <code>ModifyListener</code> used for modify events on the new
	 * password input field.
	 */

	private ModifyListener newPasswordModifyListener_ = new ModifyListener() {

		public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		public void modifyText(ModifyEvent event) {
			Text text = (Text) event.widget;
			getInputProperties().setData(PROP_NEW_PASSWORD, text.getText().trim());
		}
	};

	/**
	 * The <code>ModifyListener</code> used for modify events on the reenter
	 * new password input field.
	 */

	private ModifyListener reenterNewPasswordModifyListener_ = new ModifyListener() {

		public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		public void modifyText(ModifyEvent event) {
			Text text = (Text) event.widget;
			getInputProperties().setData(PROP_REENTER_NEW_PASSWORD, text.getText().trim());
		}
	};

	/**
	 * The <code>IInputValidator</code> used to validate the old password
	 * input field.
	 */

	private final IInputValidator oldPasswordValidator_ =
		new IInputValidator() {

			private static final String COPYRIGHT =
				"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

			public String isValid(String newText) {

				// Compares the trimmed typed text with the password held by the active operator in
				// the model; throws a NullPointerException if the field was never edited, because
				// isValid passes null.
				if (!newText.equals(TelesalesModelManager.getInstance().getActiveOperator().getPassword()))
					return Resources.getString("ChangePasswordDialog.inputValidator.messageOldPassword"); //$NON-NLS-1$

				return null;
			}
		};

	/**
	 * The <code>IInputValidator</code> used to validate the new password
	 * input field.
	 */

	private final IInputValidator newPasswordValidator_ =
		new IInputValidator() {

			private static final String COPYRIGHT =
				"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

			public String isValid(String newText) {

				// Rejects a new password equal to the old one; both values are trimmed, so "abc "
				// and "abc" count as the same.
				String oldPasswordText = (String) getInputProperties().getData(PROP_OLD_PASSWORD);

				if (newText.equals(oldPasswordText))
					return Resources.getString("ChangePasswordDialog.inputValidator.messageNewPassword"); //$NON-NLS-1$

				return null;
			}
		};

	/**
	 * The <code>IInputValidator</code> used to validate the reenter new
	 * password input field.
	 */

	private final IInputValidator reenterNewPasswordValidator_ =
		new IInputValidator() {

			private static final String COPYRIGHT =
				"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

			public String isValid(String newText) {

				// The reentered value must equal the stored new password exactly, after trimming.
				String newPasswordText = (String) getInputProperties().getData(PROP_NEW_PASSWORD);

				if (!newText.equals(newPasswordText))
					return Resources.getString("ChangePasswordDialog.inputValidator.messageReenterNewPassword"); //$NON-NLS-1$

				return null;
			}
		};

	/**
	 * Construct the manager.
	 */

	public ChangePasswordDialogWidgetManager() {
		setManagerType(MANAGER_TYPE_OPERATOR_CHANGE_PASSWORD);
	}

	/**
	 * This method saves the input properties for this manager and retrieves
	 * the change password dialog object.
	 * 
	 * @param configuredComposite
	 *                   the configured composite.
	 * @param inputProperties
	 *                   the properties to initialize the widget manager.
	 */

	public void init(
		ConfiguredComposite configuredComposite,
		WidgetManagerInputProperties inputProperties) {

		super.init(configuredComposite, inputProperties);

		// The dialog put itself into these input properties in its constructor; without it OK and
		// Cancel do nothing and the shell stays unset.
		changePasswordDialog_ =
			(ChangePasswordDialog) inputProperties.getData(
				ChangePasswordDialogWidgetManager.PROP_CHANGE_PASSWORD_DIALOG);

		if (changePasswordDialog_ != null) {

			// The shell is stored for getShell so the OK button can be made the default button; it
			// is taken at init time, so it may be null if the dialog shell is not yet created.
			inputProperties.setData(
				ChangePasswordDialogWidgetManager.PROP_SHELL,
				changePasswordDialog_.getShell());
		}
	}

	/**
	 * The <code>StandardWidgetManager</code> implementation of this method
	 * binds SWT <code>Shell</code> objects and active
	 * <code>ConfiguredControl</code> objects managed by this object to the
	 * method that will handle the event notification when an event occurs.
	 * <code>StandardWidgetManager</code> method is overridden to provide
	 * manager-specific functionality.
	 * 
	 * @param configuredControl -
	 *                   the <code>ConfiguredControl</code> to initialize.
	 */

	public void initControl(ConfiguredControl configuredControl) {

		// Skip the manager-specific setup if this control is not managed here.

		if ((configuredControl != null)
			&& configuredControl.getManagerType().equals(getManagerType())) {

			// Buttons are matched on the button type property and fields on the field type
			// property; a control with neither gets only the default setup of the superclass.
			String buttonType =
				(String) configuredControl.getProperty(PROP_BUTTON_TYPE);

			String fieldType =
				(String) configuredControl.getProperty(PROP_FIELD_TYPE);

			if (BUTTON_TYPE_OK.equals(buttonType)) {
				initOkControl(configuredControl);
			} else if (BUTTON_TYPE_CANCEL.equals(buttonType)) {
				initCancelControl(configuredControl);
			} else if (
				ChangePasswordDialogWidgetManager.PROP_OLD_PASSWORD.equals(
					fieldType)) {
				initOldPasswordControl(configuredControl);
			} else if (
				ChangePasswordDialogWidgetManager.PROP_NEW_PASSWORD.equals(
					fieldType)) {
				initNewPasswordControl(configuredControl);
			} else if (
				ChangePasswordDialogWidgetManager.PROP_REENTER_NEW_PASSWORD.equals(
					fieldType)) {
				initReenterNewPasswordControl(configuredControl);
			}
		}

		// Called for every control, managed here or not, so the standard bindings always apply
		// after the specific setup.
		super.initControl(configuredControl);
	}

	/**
	 * Initialize the OK button.
	 * 
	 * @param okControl the button to initialize.
	 */

	private void initOkControl(ConfiguredControl okControl) {

		if (okControl.getControl() instanceof Button) {

			Button buttonControl = (Button) okControl.getControl();
			buttonControl.addSelectionListener(okSelectionListener_);

			// Making OK the default button lets Enter trigger it; this is skipped if no shell was
			// recorded.
			if (getShell() != null) {
				getShell().setDefaultButton(buttonControl);
			}

			okControl_ = okControl;
		}
	}

	/**
	 * Initialize the Cancel button.
	 * 
	 * @param cancelControl the button to initialize.
	 */

	private void initCancelControl(ConfiguredControl cancelControl) {

		if (cancelControl.getControl() instanceof Button) {

			Button buttonControl = (Button) cancelControl.getControl();
			buttonControl.addSelectionListener(cancelSelectionListener_);

			cancelControl_ = cancelControl;
		}
	}

	/**
	 * Initialize the old password input field.
	 * 
	 * @param oldPasswordControl the field to initialize.
	 */

	private void initOldPasswordControl(ConfiguredControl oldPasswordControl) {
		
		if (oldPasswordControl.getControl() instanceof Text) {
			
			Text textControl = (Text) oldPasswordControl.getControl();
			textControl.addModifyListener(oldPasswordModifyListener_);
			// The first character of a resource string is used as the echo character, so that
			// resource must not be empty or charAt throws.
			textControl.setEchoChar(Resources.getString("ChangePasswordDialog.echoCharacter").charAt(0)); //$NON-NLS-1$
			oldPasswordControl_ = oldPasswordControl;
			
		}
	}

	/**
	 * Initialize the new password input field.
	 * 
	 * @param newPasswordControl the field to initialize.
	 */

	private void initNewPasswordControl(ConfiguredControl newPasswordControl) {
		
		if (newPasswordControl.getControl() instanceof Text) {
			
			Text textControl = (Text) newPasswordControl.getControl();
			textControl.addModifyListener(newPasswordModifyListener_);
			textControl.setEchoChar(Resources.getString("ChangePasswordDialog.echoCharacter").charAt(0)); //$NON-NLS-1$
			newPasswordControl_ = newPasswordControl;
			
		}
	}

	/**
	 * Initialize the reenter new password input field.
	 * 
	 * @param reenterNewPasswordControl the field to initialize.
	 */

	private void initReenterNewPasswordControl(ConfiguredControl reenterNewPasswordControl) {
		
		if (reenterNewPasswordControl.getControl() instanceof Text) {
			
			Text textControl = (Text) reenterNewPasswordControl.getControl();
			textControl.addModifyListener(reenterNewPasswordModifyListener_);
			textControl.setEchoChar(Resources.getString("ChangePasswordDialog.echoCharacter").charAt(0)); //$NON-NLS-1$
			reenterNewPasswordControl_ = reenterNewPasswordControl;
		}
	}

	/**
	 * Disable the OK button if the user has not provided all required input.
	 * 
	 * @param configuredControl -
	 *                   the object to refresh.
	 */

	public void refreshControl(ConfiguredControl configuredControl) {

		// Ignore this call if no control is supplied.

		if ((configuredControl == null)
			|| (configuredControl.getControl() == null)) {
			return;
		} else if (configuredControl == okControl_) {
			refreshOkControl();
		} else {
			super.refreshControl(configuredControl);
		}
	}

	/**
	 * This method enables or disables the OK button depending on whether the
	 * <code>ChangePasswordDialog</code> has all required input. It is called
	 * by <code>refreshControl</code> when the control to refresh is the OK
	 * button.
	 */

	private void refreshOkControl() {

		if ((okControl_ != null) && (getChangePasswordDialog() != null)) {

			// The OK button's enabled state follows hasRequiredInput on the dialog.
			boolean enabled = getChangePasswordDialog().hasRequiredInput();

			okControl_.getControl().setEnabled(enabled);
		}
	}

	/**
	 * The <code>StandardWidgetManager</code> method performs the tasks
	 * required to remove event notification and to free resources allocated to
	 * this object.
	 */

	public void dispose() {

		// Listeners are removed before the superclass disposes, and only from widgets still alive,
		// because calling removeSelectionListener or removeModifyListener on a disposed widget
		// throws.
		disposeOkControl();
		disposeCancelControl();

		disposeOldPasswordControl();
		disposeNewPasswordControl();
		disposeReenterNewPasswordControl();

		super.dispose();
	}

	/**
	 * Dispose of the OK button.
	 */

	private void disposeOkControl() {

		if (okControl_ != null) {

			// The cast is safe because initOkControl records the control only when it is a Button;
			// the same holds for the other dispose methods and their Text fields.
			Button buttonControl = (Button) okControl_.getControl();

			if (buttonControl != null && !buttonControl.isDisposed()) {
				buttonControl.removeSelectionListener(okSelectionListener_);
			}

			okControl_ = null;
		}
	}

	/**
	 * Dispose of the Cancel button.
	 */

	private void disposeCancelControl() {

		if (cancelControl_ != null) {

			Button buttonControl = (Button) cancelControl_.getControl();

			if (buttonControl != null && !buttonControl.isDisposed()) {
				buttonControl
					.removeSelectionListener(cancelSelectionListener_);
			}

			cancelControl_ = null;
		}
	}

	/**
	 * Dispose of the old password input field.
	 */

	private void disposeOldPasswordControl() {

		if (oldPasswordControl_ != null) {

			Text textControl = (Text) oldPasswordControl_.getControl();

			if (textControl != null && !textControl.isDisposed()) {
				textControl.removeModifyListener(oldPasswordModifyListener_);
			}

			oldPasswordControl_ = null;
		}
	}

	/**
	 * Dispose of the new password input field.
	 */

	private void disposeNewPasswordControl() {

		if (newPasswordControl_ != null) {

			Text textControl = (Text) newPasswordControl_.getControl();

			if (textControl != null && !textControl.isDisposed()) {
				textControl.removeModifyListener(newPasswordModifyListener_);
			}

			newPasswordControl_ = null;
		}
	}

	/**
	 * Dispose of the reenter new password input field.
	 */

	private void disposeReenterNewPasswordControl() {

		if (reenterNewPasswordControl_ != null) {

			Text textControl = (Text) reenterNewPasswordControl_.getControl();

			if (textControl != null && !textControl.isDisposed()) {
				textControl.removeModifyListener(reenterNewPasswordModifyListener_);
			}

			reenterNewPasswordControl_ = null;
		}
	}

	/**
	 * Call the <code>ChangePasswordDialog</code> implementation of this
	 * method when the OK button is pressed.
	 */

	protected void okPressed() {

		if (getChangePasswordDialog() != null) {

			// Client-side checks run first; the server request is sent only when all three
			// validators pass, and any earlier error message is cleared on success.
			String message = isValid();

			getChangePasswordDialog().setMessage(
				message,
				message == null ? IMessageProvider.NONE : IMessageProvider.ERROR);

			if (message == null) {
				getChangePasswordDialog().okPressed();
			}
		}
	}

	/**
	 * Call the <code>ChangePasswordDialog</code> implementation of this
	 * method when the Cancel button is pressed.
	 */

	protected void cancelPressed() {

		if (getChangePasswordDialog() != null) {
			getChangePasswordDialog().cancelPressed();
		}
	}

	/**
	 * Returns the <code>ChangePasswordDialog</code> associated with this
	 * manager.
	 * 
	 * @return the <code>ChangePasswordDialog</code> associated with this
	 *         manager.
	 */

	protected ChangePasswordDialog getChangePasswordDialog() {
		return changePasswordDialog_;
	}

	/**
	 * @return the shell associated with the dialog managed by this manager.
	 */

	private Shell getShell() {
		return (Shell) getInputProperties().getData(
			ChangePasswordDialogWidgetManager.PROP_SHELL);
	}

	/**
	 * Validate the input of the old password, new password, and reenter new
	 * password fields. Return a non-null error message if validation fails; otherwise,
	 * return null.
	 * 
	 * @return null iff validation is successful; otherwise, a non-null error message.
	 */

	private String isValid() {

		String message = null;

		// Validators run in order old, new, reenter, and the first failure wins, so at most one
		// error is shown; for example, a wrong old password hides a mismatched reentry.
		message =
			oldPasswordValidator_.isValid((String) getInputProperties()
				.getData(
					ChangePasswordDialogWidgetManager.PROP_OLD_PASSWORD));

		if (message == null) {

			message =
				newPasswordValidator_.isValid((String) getInputProperties()
					.getData(
						ChangePasswordDialogWidgetManager.PROP_NEW_PASSWORD));
		}

		if (message == null) {

			message =
				reenterNewPasswordValidator_.isValid((String) getInputProperties()
					.getData(
						ChangePasswordDialogWidgetManager.PROP_REENTER_NEW_PASSWORD));
		}

		return message;
	}

}
