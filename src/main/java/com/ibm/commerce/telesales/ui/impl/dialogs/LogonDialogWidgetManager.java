package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.platform.roles.RoleActivator;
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
 * The LogonDialogWidgetManager is responsible for handling the configuration
 * and management of all user interface controls on the LogonDialog. This
 * includes hooking up the event listeners of the ok, cancel and connectivity
 * buttons and of the username and password fields, and refreshing these
 * widgets as well.
 */
public class LogonDialogWidgetManager extends StandardWidgetManager {

	/* ID of the copyright */
	public static final String COPYRIGHT =
		"(c) Copyright Sample Vendor 2000,2006";

	/* Manager type of the LogonDialogWidgetManager */
	public static final String MANAGER_TYPE_OPERATOR_LOGON = "operatorLogon";

	/* property constants for the configured controls */
	public static final String PROP_BUTTON_TYPE = "buttonType";
	public static final String PROP_FIELD_TYPE = "fieldType";

	/* addition property for the logon dialog */
	public static final String PROP_LOGON_DIALOG = "logonDialog";

	/* addition property for the logon dialog */
	public static final String PROP_SHELL = "shell";

	/* input properties for the logon dialog */
	public static final String PROP_USER_NAME = "username";
	public static final String PROP_PASSWORD = "password";
	public static final String PROP_OLD_PASSWORD = "oldPassword";
	public static final String PROP_NEW_PASSWORD = "newPassword";
	public static final String PROP_REENTER_NEW_PASSWORD = "reenterNewPassword";

	/* constants for the types of buttons on the LogonDialog */
	public static final String BUTTON_TYPE_OK = "ok";
	public static final String BUTTON_TYPE_CANCEL = "cancel";
	public static final String BUTTON_TYPE_CONNECTIVITY = "connectivity";

	private ConfiguredControl okControl_ = null;
	private ConfiguredControl cancelControl_ = null;
	private ConfiguredControl connectivityControl_ = null;
	private ConfiguredControl usernameControl_ = null;
	private ConfiguredControl passwordControl_ = null;
	private ConfiguredControl oldPasswordControl_ = null;
	private ConfiguredControl newPasswordControl_ = null;
	private ConfiguredControl reenterNewPasswordControl_ = null;
	private LogonDialog logonDialog_ = null;

	/*
	 * Listeners for handling OK, Cancel, and connectivity button selection.
	 */
	private final SelectionListener okSelectionListener_ =
		new SelectionAdapter() {
			/* ID of the copyright */
			public static final String COPYRIGHT =
				"(c) Copyright Sample Vendor 2000,2006";

			public void widgetSelected(SelectionEvent e) {
				okPressed();
			}
		};

	private final SelectionListener cancelSelectionListener_ =
		new SelectionAdapter() {
			/* ID of the copyright */
			public static final String COPYRIGHT =
				"(c) Copyright Sample Vendor 2000,2006";

			public void widgetSelected(SelectionEvent e) {
				cancelPressed();
			}
		};

	private final SelectionListener connectivitySelectionListener_ =
		new SelectionAdapter() {
			/* ID of the copyright */
			public static final String COPYRIGHT =
				"(c) Copyright Sample Vendor 2000,2006";

			public void widgetSelected(SelectionEvent e) {
				connectivityPressed();
			}
		};

	/*
	 * Listeners for handling logon and password modifications.
	 */
	private ModifyListener logonUsernameModifyListener_ = new ModifyListener() {
		/* ID of the copyright */
		public static final String COPYRIGHT =
			"(c) Copyright Sample Vendor 2000,2006";

		public void modifyText(ModifyEvent e) {
			// The cast holds because this listener is only added to controls already checked to be
			// Text.
			Text text = (Text) e.widget;
			// The username and logon password are stored exactly as typed, with no trimming. The
			// password-change fields further down are stored trimmed.
			getInputProperties().setData(PROP_USER_NAME, text.getText());
		}
	};

	private ModifyListener logonPasswordModifyListener_ = new ModifyListener() {
		/* ID of the copyright */
		public static final String COPYRIGHT =
			"(c) Copyright Sample Vendor 2000,2006";

		public void modifyText(ModifyEvent e) {
			Text text = (Text) e.widget;
			getInputProperties().setData(PROP_PASSWORD, text.getText());
		}
	};

	private ModifyListener oldPasswordModifyListener_ = new ModifyListener() {
		/* ID of the copyright */
		public static final String COPYRIGHT =
			"(c) Copyright Sample Vendor 2000,2006";

		public void modifyText(ModifyEvent e) {
			Text text = (Text) e.widget;
			// Trimmed before storing. The validators and isValid read this trimmed value, not the
			// raw widget text.
			getInputProperties().setData(PROP_OLD_PASSWORD, text.getText().trim());
		}
	};

	private ModifyListener newPasswordModifyListener_ = new ModifyListener() {
		/* ID of the copyright */
		public static final String COPYRIGHT =
			"(c) Copyright Sample Vendor 2000,2006";

		public void modifyText(ModifyEvent e) {
			Text text = (Text) e.widget;
			getInputProperties().setData(PROP_NEW_PASSWORD, text.getText().trim());
		}
	};

	private ModifyListener reenterNewPasswordModifyListener_ = new ModifyListener() {
		/* ID of the copyright */
		public static final String COPYRIGHT =
			"(c) Copyright Sample Vendor 2000,2006";

		public void modifyText(ModifyEvent e) {
			Text text = (Text) e.widget;
			getInputProperties().setData(PROP_REENTER_NEW_PASSWORD, text.getText().trim());
		}
	};

	/* input validators */
	private final IInputValidator oldPasswordValidator_ = new IInputValidator() {
		
		private static final String COPYRIGHT =
			"(c) Copyright Sample Vendor 2000,2006";

		public String isValid(String newText) {
			// The old password is stored trimmed, but the logon password it is compared with is
			// stored exactly as typed. Any difference, including surrounding spaces, returns the
			// error message.
			if (!newText.equals(getInputProperties().getData(PROP_PASSWORD)))
				return Resources.getString("LogonDialog.passwordExpired.inputValidator.messageOldPassword");
			else
				return null;
		}
	};
	
	private final IInputValidator newPasswordValidator_ = new IInputValidator() {
		
		private static final String COPYRIGHT =
			"(c) Copyright Sample Vendor 2000,2006";

		public String isValid(String newText) {
			String oldPasswordText = (String) getInputProperties().getData(PROP_OLD_PASSWORD);
			// The new password is rejected when it equals the stored, trimmed old password.
			if (newText.equals(oldPasswordText))
				return Resources.getString("LogonDialog.passwordExpired.inputValidator.messageNewPassword");
			else
				return null;
		}
	};
	
	private final IInputValidator reenterNewPasswordValidator_ = new IInputValidator() {
		
		private static final String COPYRIGHT =
			"(c) Copyright Sample Vendor 2000,2006";

		public String isValid(String newText) {
			String newPasswordText = (String) getInputProperties().getData(PROP_NEW_PASSWORD);
			// Any difference from the stored, trimmed new password is rejected.
			if (!newText.equals(newPasswordText))
				return Resources.getString("LogonDialog.passwordExpired.inputValidator.messageReenterNewPassword");
			else
				return null;
		}
	};
			
	/**
	 * Contructs a new LogonDialogWidgetManager.
	 */
	public LogonDialogWidgetManager() {
		super();

		// initControl compares each control's manager type with this value.
		setManagerType(MANAGER_TYPE_OPERATOR_LOGON);
	}

	/**
	 * Initializes the WidgetManager with the specified ConfiguredComposite and
	 * WidgetManagerInputPropertes.
	 */
	public void init(
		ConfiguredComposite topLevelComposite,
		WidgetManagerInputProperties inputProperties) {
		super.init(topLevelComposite, inputProperties);

		/* capture a reference to the LogonDialog */
		logonDialog_ = (LogonDialog) inputProperties.getData(PROP_LOGON_DIALOG);
		// The shell is published under PROP_SHELL only when a dialog was supplied. Without one,
		// getShell returns null and no default button is set.
		if (logonDialog_ != null) {
			/* capture a reference to the LogonDialog Shell */
			inputProperties.setData(PROP_SHELL, logonDialog_.getShell());
		}
	}

	/**
	 * Initializes the specified ConfiguredControl.
	 */
	public void initControl(ConfiguredControl configuredControl) {
		// Only controls tagged with this manager's type ("operatorLogon") are wired here. Every
		// control, matching or not, is still passed on to the superclass below.
		if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType())) {
			String buttonType = (String) configuredControl.getProperty(PROP_BUTTON_TYPE);
			String fieldType = (String) configuredControl.getProperty(PROP_FIELD_TYPE);

			// The button type is tested before the field type, and the first match wins. A control
			// that carries both properties is therefore treated only as a button.
			if (BUTTON_TYPE_OK.equals(buttonType)) {
				initOkControl(configuredControl);
			} else if (BUTTON_TYPE_CANCEL.equals(buttonType)) {
				initCancelControl(configuredControl);
			} else if (BUTTON_TYPE_CONNECTIVITY.equals(buttonType)) {
				initConnectivityControl(configuredControl);
			} else if (PROP_USER_NAME.equals(fieldType)) {
				initUsernameControl(configuredControl);
			} else if (PROP_PASSWORD.equals(fieldType)) {
				initPasswordControl(configuredControl);
			} else if (PROP_OLD_PASSWORD.equals(fieldType)) {
				initOldPasswordControl(configuredControl);
			} else if (PROP_NEW_PASSWORD.equals(fieldType)) {
				initNewPasswordControl(configuredControl);
			} else if (PROP_REENTER_NEW_PASSWORD.equals(fieldType)) {
				initReenterNewPasswordControl(configuredControl);
			}
		}
		super.initControl(configuredControl);
	}

	/**
	 * Initializes the ok button.
	 */
	private void initOkControl(ConfiguredControl okControl) {
		// A control that is not a Button is ignored and okControl_ stays null. In that case
		// dispose and refresh skip it as well.
		if (okControl.getControl() instanceof Button) {
			Button button = (Button) okControl.getControl();
			button.addSelectionListener(okSelectionListener_);
			// The shell is present only if init found a LogonDialog. When set as the default
			// button, pressing Enter fires the same selection listener, which goes through
			// okPressed and its password-expiry checks.
			if (getShell() != null) {
				getShell().setDefaultButton(button);
			}

			okControl_ = okControl;
		}
	}

	/**
	 * Disposes the ok button.
	 */
	private void disposeOkControl() {
		if (okControl_ != null) {
			Button button = (Button) okControl_.getControl();
			// The listener is removed only while the widget is still alive. The stored reference
			// is cleared either way, so calling dispose a second time does nothing.
			if (button != null && !button.isDisposed())
				button.removeSelectionListener(okSelectionListener_);
			okControl_ = null;
		}
	}

	/**
	 * Initializes the cancel button.
	 */
	private void initCancelControl(ConfiguredControl cancelControl) {
		if (cancelControl.getControl() instanceof Button) {
			Button button = (Button) cancelControl.getControl();
			button.addSelectionListener(cancelSelectionListener_);

			cancelControl_ = cancelControl;
		}
	}

	/**
	 * Disposes the cancel button.
	 */
	private void disposeCancelControl() {
		if (cancelControl_ != null) {
			Button button = (Button) cancelControl_.getControl();
			if (button != null && !button.isDisposed())
				button.removeSelectionListener(cancelSelectionListener_);
			cancelControl_ = null;
		}
	}
	
	/**
	 * Initializes the connectivity button.
	 */
	private void initConnectivityControl(ConfiguredControl connectivityControl) {
		if (connectivityControl.getControl() instanceof Button) {
			Button button = (Button) connectivityControl.getControl();
			button.addSelectionListener(connectivitySelectionListener_);
			// The button is visible when connectivity is not yet configured, or when the
			// communication preference activity is enabled for the role.
			// refreshConnectivityControl repeats this expression, so the two must be kept in sync.
			boolean visible = !(getLogonDialog().isConnectivityConfigured()) || RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.communicationPreferencePageActivity");
			button.setVisible(visible);

			connectivityControl_ = connectivityControl;
		}
	}


	/**
	 * Disposes the connectivity button.
	 */
	private void disposeConnectivityControl() {
		if (connectivityControl_ != null) {
			Button button = (Button) connectivityControl_.getControl();
			if (button != null && !button.isDisposed())
				button.removeSelectionListener(connectivitySelectionListener_);
			connectivityControl_ = null;
		}
	}
	
	/**
	 * Initializes the username control.
	 */
	private void initUsernameControl(ConfiguredControl usernameControl) {
		if (usernameControl.getControl() instanceof Text) {
			Text text = (Text) usernameControl.getControl();
			text.addModifyListener(logonUsernameModifyListener_);

			usernameControl_ = usernameControl;
		}
	}

	/**
	 * Initializes the old password control.
	 */
	private void initOldPasswordControl(ConfiguredControl oldPasswordControl) {
		if (oldPasswordControl.getControl() instanceof Text) {
			Text text = (Text) oldPasswordControl.getControl();
			text.addModifyListener(oldPasswordModifyListener_);
			// The echo character is the first character of the resource string, so that string
			// must not be empty.
			text.setEchoChar(Resources.getString("LogonDialog.echoCharacter").charAt(0));

			oldPasswordControl_ = oldPasswordControl;
		}
	}

	/**
	 * Initializes the new password control.
	 */
	private void initNewPasswordControl(ConfiguredControl newPasswordControl) {
		if (newPasswordControl.getControl() instanceof Text) {
			Text text = (Text) newPasswordControl.getControl();
			text.addModifyListener(newPasswordModifyListener_);
			text.setEchoChar(Resources.getString("LogonDialog.echoCharacter").charAt(0));

			newPasswordControl_ = newPasswordControl;
		}
	}

	/**
	 * Initializes the reenter new password control.
	 */
	private void initReenterNewPasswordControl(ConfiguredControl reenterNewPasswordControl) {
		if (reenterNewPasswordControl.getControl() instanceof Text) {
			Text text = (Text) reenterNewPasswordControl.getControl();
			text.addModifyListener(reenterNewPasswordModifyListener_);
			text.setEchoChar(Resources.getString("LogonDialog.echoCharacter").charAt(0));

			reenterNewPasswordControl_ = reenterNewPasswordControl;
		}
	}

	/**
	 * Initializes the password control.
	 */
	private void initPasswordControl(ConfiguredControl passwordControl) {
		if (passwordControl.getControl() instanceof Text) {

			Text text = (Text) passwordControl.getControl();
			text.setEchoChar(Resources.getString("LogonDialog.echoCharacter").charAt(0));
			text.addModifyListener(logonPasswordModifyListener_);

			passwordControl_ = passwordControl;
		}
	}

	/**
	 * Disposes the password control.
	 */
	private void disposePasswordControl() {
		if (passwordControl_ != null) {
			Text text = (Text) passwordControl_.getControl();
			if (text != null && !text.isDisposed())
				text.removeModifyListener(logonPasswordModifyListener_);
			passwordControl_ = null;
		}
	}

	/**
	 * Disposes the username control.
	 */
	private void disposeUsernameControl() {
		if (usernameControl_ != null) {
			Text text = (Text) usernameControl_.getControl();
			if (text != null && !text.isDisposed())
				text.removeModifyListener(logonUsernameModifyListener_);
			usernameControl_ = null;
		}
	}

	/**
	 * Disposes the old password control.
	 */
	private void disposeOldPasswordControl() {
		if (oldPasswordControl_ != null) {
			Text text = (Text) oldPasswordControl_.getControl();
			if (text != null && !text.isDisposed())
				text.removeModifyListener(oldPasswordModifyListener_);
			oldPasswordControl_ = null;
		}
	}

	/**
	 * Disposes the new password control.
	 */
	private void disposeNewPasswordControl() {
		if (newPasswordControl_ != null) {
			Text text = (Text) newPasswordControl_.getControl();
			if (text != null && !text.isDisposed())
				text.removeModifyListener(newPasswordModifyListener_);
			newPasswordControl_ = null;
		}
	}

	/**
	 * Disposes the renter new password control.
	 */
	private void disposeReenterNewPasswordControl() {
		if (reenterNewPasswordControl_ != null) {
			Text text = (Text) reenterNewPasswordControl_.getControl();
			if (text != null && !text.isDisposed())
				text.removeModifyListener(reenterNewPasswordModifyListener_);
			reenterNewPasswordControl_ = null;
		}
	}

	/**
	 * Refreshes the specified ConfiguredControl to ensure it displays the
	 * correct state on the ui.
	 */
	public void refreshControl(ConfiguredControl configuredControl) {
		if (configuredControl != null && configuredControl.getControl() != null) {
			// Controls are matched by identity against those captured during initControl. The
			// cancel button, the text fields and unknown controls are all refreshed by the
			// superclass.
			if (configuredControl == okControl_) {
				refreshOkControl();
			} else if (configuredControl == connectivityControl_) {
				refreshConnectivityControl();
			} else {
				super.refreshControl(configuredControl);
			}
		}
	}

	/**
	 * Ensures that the ok button's enabled state matches the ok buttons desired
	 * state.
	 */
	private void refreshOkControl() {
		if (okControl_ != null && getLogonDialog() != null) {
			// The OK button is enabled exactly when the dialog reports that all required input is
			// present.
			boolean enabled = getLogonDialog().hasRequiredInput();
			okControl_.getControl().setEnabled(enabled);
		}
	}

	/**
	 * Ensures that the connectivity button's visible state matches the
	 * connectivity button's desired state.
	 */
	private void refreshConnectivityControl() {
		if (connectivityControl_ != null && getLogonDialog() != null) {
			// This must stay identical to the visibility rule in initConnectivityControl.
			boolean visible = !(getLogonDialog().isConnectivityConfigured()) || RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.communicationPreferencePageActivity");
			connectivityControl_.getControl().setVisible(visible);
		}
	}

	/**
	 * Disposes of the user interface controls managed for LogonDialog.
	 */
	public void dispose() {
		// All listeners are detached from still-live widgets before the superclass dispose runs.
		disposeOkControl();
		disposeCancelControl();
		disposeConnectivityControl();
		disposeUsernameControl();
		disposePasswordControl();
		disposeOldPasswordControl();
		disposeNewPasswordControl();
		disposeReenterNewPasswordControl();
		super.dispose();
	}

	/**
	 * Handles the processing for the pressing the okButton.
	 */
	protected void okPressed() {
		if (getLogonDialog() != null) {
			// Only an expired-password logon is validated here. In that case the dialog closes
			// only when every check passes.
			if (getLogonDialog().isPasswordExpired()) {
				String message = isValid();
				// A valid result clears any earlier error by setting a null message with NONE. An
				// invalid result shows the first failing message as an ERROR.
				getLogonDialog().setMessage(message, message == null ? IMessageProvider.NONE : IMessageProvider.ERROR);
				if (message == null)
					getLogonDialog().okPressed();
			} else {
				getLogonDialog().okPressed();
			}
		}
	}

	/**
	 * Handles the cancel button being pressed.
	 */
	protected void cancelPressed() {
		if (getLogonDialog() != null) {
			getLogonDialog().cancelPressed();
		}
	}
	

	/**
	 * Handles the connectivity button being pressed.
	 */
	final void connectivityPressed() {
		if (getLogonDialog() != null) {
			getLogonDialog().connectivityPressed();
		}
	}

	/**
	 * Returns the LogonDialog associated with this LogonDialogWidgetManager.
	 */
	protected LogonDialog getLogonDialog() {
		return logonDialog_;
	}

	/**
	 * Gets the shell associated with the LogonDialog.
	 */
	private Shell getShell() {
		// This returns whatever init stored, which is null when no LogonDialog was provided.
		return (Shell) getInputProperties().getData(PROP_SHELL);
	}
	
	/**
	 * Determines if the input to the password expired input dialogs is valid.
	 */
	private String isValid() {
		String message = null;

		// The validators run in a fixed order and the first error message is returned. Later
		// checks read values that earlier checks have already accepted. The new password is
		// compared with the old one, and the re-entered password with the new one. A result of
		// null means all three passed.
		message = oldPasswordValidator_.isValid((String) getInputProperties().getData(PROP_OLD_PASSWORD));
		if (message == null)
			message = newPasswordValidator_.isValid((String) getInputProperties().getData(PROP_NEW_PASSWORD));
		if (message == null)
			message = reenterNewPasswordValidator_.isValid((String) getInputProperties().getData(PROP_REENTER_NEW_PASSWORD));

		return message;
	}

}
