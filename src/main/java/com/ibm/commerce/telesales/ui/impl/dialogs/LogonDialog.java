/*
 * Drives the telesales logon dialog. The user's entries are read from the widget manager input
 * properties, the communication preferences are checked, and the logon workgroup is run as a
 * blocking job; the result depends on the returned operator's acknowledge code. If the server
 * reports the password-expired error code, this dialog is cancelled and a fresh logon dialog is
 * opened in password-expired mode, carrying over the username, password and server message. In
 * that mode the "passwordExpired" data flag changes the title and the request sent, which adds
 * old, new and verify passwords. The flag is read in configureShell, so it must be set before the
 * dialog is opened.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.exceptions.TelesalesServicesException;
import com.ibm.commerce.telesales.model.Operator;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.actions.SessionStartedAction;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredMessageLineDialog;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.preference.IPreferenceNode;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

public class LogonDialog extends ConfiguredMessageLineDialog {


	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
	/**
	 * Sent as "store.id" in both the logon and the change-password parameters.
	 */
	private final static String STORE = "0"; //$NON-NLS-1$
	/**
	 * okPressed compares this with the TelesalesServicesException error code to switch into the
	 * password-expired flow.
	 */
	public final static long PASSWORD_EXPIRED_CODE = 1027L;
	
	protected String getButtonBarManagedCompositeId() { return "com.ibm.commerce.telesales.ui.impl.logonDialogButtonBarManagedComposite"; } //$NON-NLS-1$
	protected String getDialogAreaManagedCompositeId() { return "com.ibm.commerce.telesales.ui.impl.logonDialogManagedComposite"; } //$NON-NLS-1$

	public LogonDialog() {
		super();
		// Publishes this dialog under "logonDialog" in the same input property set that the
		// parameter builders later read "username", "password" and the other entries from.
		getWidgetManagerInputProperties().setData("logonDialog", this); //$NON-NLS-1$
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(getDialogTitle());
		newShell.setBackground(getBackgroundColor()); 
		// With blocking on, open() returns only once the dialog has closed, so callers receive its
		// final return code.
		setBlockOnOpen(true);
		// A system property named by the help id can redirect it to another context id; if the
		// property is unset, the id itself is used.
		WorkbenchHelp.setHelp(newShell, System.getProperty(getHelpContextId(), getHelpContextId()));
	}

	
	protected String getDialogTitle() {
		// The flag is read when the shell is configured, so setting "passwordExpired" after open
		// does not change an existing title.
		return  isPasswordExpired() ? Resources.getString("LogonDialog.passwordExpired.dialogTitle") //$NON-NLS-1$
								    : Resources.getString("LogonDialog.applicationTitle"); //$NON-NLS-1$
	}
	
	protected String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.dialog_logon"; //$NON-NLS-1$
	}


	/**
	 * Always null; the outcome is signalled through the dialog's return code and the session
	 * action run after OK.
	 */
	public Object getResult() {
		return null;
	}
	
	/*
	 * Returns the system color that will be used for the dialogs background color.
	 * This color is dependent on whether or not the system is using "High Contrast"
	 * Accessibility in Windows.
	 */
	protected Color getBackgroundColor() {
		// High contrast picks the system widget background so the dialog follows the contrast
		// theme; otherwise the background is plain white.
		boolean highContrast = Display.getDefault().getHighContrast();
		if(highContrast) {
			return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
		} else {
			return Display.getCurrent().getSystemColor(SWT.COLOR_WHITE);
		}
	}

	public void cancelPressed() {
		super.cancelPressed();
	}
	
	
	public void connectivityPressed() {
		// Only the communication page is wrapped in a private one-node manager, so the preference
		// dialog shows that page alone rather than the whole workbench tree.
		IPreferenceNode node = findNode("com.ibm.commerce.telesales.preferences.CommunicationPreferencePage"); //$NON-NLS-1$
		PreferenceManager miniPrefMan = new PreferenceManager();
		miniPrefMan.addToRoot(node);
		PreferenceDialog prefDialog = new PreferenceDialog(getShell(),miniPrefMan);
		prefDialog.open();
	}


	public  void okPressed() {
		if (UIImplPlugin.DEBUG_LOGGING) {
			UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK,
				UIImplPlugin.getString("LogonDialog.log.debug.logon"), null)); //$NON-NLS-1$
		}
		
		// Connectivity is checked before any request, so a missing server name or port gives an
		// error message and no job runs.
		if(isConnectivityConfigured()) {
			try {
				// The mode decides the request: password-expired mode sends old, new and verify
				// passwords, otherwise a plain logon.
				TelesalesRequestStatus status = isPasswordExpired() ? changeExpiredPassword() : logon();
				if(status != null) {
					Operator operator = (Operator)status.getData();
					// "Accepted" closes the dialog with OK through the superclass.
					if(operator != null && operator.getAcknowledgeCode().equals("Accepted")) { //$NON-NLS-1$
						super.okPressed();
					} 
					else if(operator != null && operator.getAcknowledgeCode().equals("Rejected")) { //$NON-NLS-1$
						setMessage(status.getMessage(), IMessageProvider.ERROR);
					} 
					else if(status.getException() instanceof TelesalesServicesException && ((TelesalesServicesException)status.getException()).getErrorCode() == PASSWORD_EXPIRED_CODE) {
						TelesalesServicesException exception = (TelesalesServicesException)status.getException();
						// close (cancel) original dialog
						super.cancelPressed();
						// create a new LogonDialog with passwordExpired support enabled
						openPasswordExpiredDialog(exception.getLocalizedMessage());
					} else {
						// show any other error as status message
						setMessage(status.getMessage(), IMessageProvider.ERROR);
					}
				} else {
					// A null status comes from logon or changeExpiredPassword catching an
					// InvocationTargetException, which they have already logged.
					setMessage(Resources.getString("LogonDialog.errorMessage.logonNotAllowed"), IMessageProvider.ERROR); //$NON-NLS-1$
				}
			} catch (InterruptedException e){
				// Clears the in-progress message set before the job so it does not stay on screen
				// after an interrupt.
				setMessage(""); //$NON-NLS-1$
				UIImplPlugin.log(e);
			}
		} else {
			setMessage(Resources.getString("LogonDialog.errorMessage.connectivityNotConfigured"), IMessageProvider.ERROR); //$NON-NLS-1$
		}		
	}
	
	
	/*
	 * Performs logon using the com.ibm.commerce.telesales.logon workroup.
	 */
	protected TelesalesRequestStatus logon() throws InterruptedException {
		TelesalesRequestStatus status = null;
		// Shown before the blocking call so the message line reports progress while the job runs.
		setMessage(Resources.getString("LogonDialog.authenticatingMessage"), 10);  //$NON-NLS-1$
		// Get Input
		try {
			TelesalesProperties parms = getLogonParameters();
			// The job's InvocationTargetException is caught below and logged, leaving status null
			// for okPressed to report.
			status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.logon", parms, true); //$NON-NLS-1$
			Operator operator = (Operator)status.getData();
			if(operator != null) {
				if(TelesalesUIPlugin.DEBUG_LOGGING) {
					String logText = UIImplPlugin.format("LogonDialog.LogDebug.logonResponse", operator.getAcknowledgeCode()); //$NON-NLS-1$
					TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), 0, logText, null));
					TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), 0, operator.dump(), null));
				}
			} else {
				if(TelesalesUIPlugin.DEBUG_LOGGING) {
					String logText = UIImplPlugin.format("LogonDialog.LogDebug.logonResponse", status.getMessage()); //$NON-NLS-1$
					TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), 0, logText, null));
				}
			}
		} catch (InvocationTargetException e){
			UIImplPlugin.log(e);
		}

		return status;
	}


	/*
	 * Performs change expired password using the com.ibm.commerce.telesales.logon workroup.
	 * 
	 */
	protected TelesalesRequestStatus changeExpiredPassword() throws InterruptedException {
		TelesalesRequestStatus status = null;
		setMessage(Resources.getString("LogonDialog.passwordExpired.changingPasswordMessage"), 10); //$NON-NLS-1$
		// Get Input
		try {
			TelesalesProperties parms = getChangeExpiredPasswordParameters();
			// Uses the same workgroup id as logon; only the parameter set built by
			// getChangeExpiredPasswordParameters differs.
			status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.logon", parms, true); //$NON-NLS-1$
			Operator operator = (Operator)status.getData();
			if(operator != null) {
				if(TelesalesUIPlugin.DEBUG_LOGGING) {
					String logText = UIImplPlugin.format("LogonDialog.LogDebug.changeExpiredPasswordResponse", operator.getAcknowledgeCode()); //$NON-NLS-1$
					TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), 0, logText, null));
					TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), 0, operator.dump(), null));
				}
			} else {
				if(TelesalesUIPlugin.DEBUG_LOGGING) {
					String logText = UIImplPlugin.format("LogonDialog.LogDebug.changeExpiredPasswordResponse", status.getMessage()); //$NON-NLS-1$
					TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), 0, logText, null));
				}
			}
		} catch (InvocationTargetException e){
			UIImplPlugin.log(e);
		}

		return status;
	}
	
	
	/*
	 * Builds the logon parameters
	 */
	protected TelesalesProperties getLogonParameters() {
		TelesalesProperties parms = new TelesalesProperties();	
		String username = (String)getWidgetManagerInputProperties().getData("username");  //$NON-NLS-1$
		// The "username" and "password" entries must be present, since trim is called on them
		// directly; surrounding spaces are removed before sending.
		username = username.trim();
		String password = (String)getWidgetManagerInputProperties().getData("password");  //$NON-NLS-1$
		password = password.trim();		
		parms.put("username", username); //$NON-NLS-1$
		parms.put("password", password); //$NON-NLS-1$
		parms.put("store.id", STORE); //$NON-NLS-1$		
		return parms;
	}

	
	/*
	 * Builds the change expired password parameters
	 */
	protected TelesalesProperties getChangeExpiredPasswordParameters() {
		TelesalesProperties parms = new TelesalesProperties();	

		// username
		String username = (String)getWidgetManagerInputProperties().getData("username");  //$NON-NLS-1$
		username = username.trim();
		// old password
		String oldPassword = (String)getWidgetManagerInputProperties().getData("oldPassword");  //$NON-NLS-1$
		oldPassword = oldPassword.trim();		
		// new password
		String newPassword = (String)getWidgetManagerInputProperties().getData("newPassword");  //$NON-NLS-1$
		newPassword = newPassword.trim();		
		// reenter new password
		String newPasswordVerify = (String)getWidgetManagerInputProperties().getData("reenterNewPassword");  //$NON-NLS-1$
		newPasswordVerify = newPasswordVerify.trim();		

		parms.put("username", username); //$NON-NLS-1$
		// The old password goes under the same "password" key that a plain logon uses.
		parms.put("password", oldPassword); //$NON-NLS-1$
		parms.put("new.password", newPassword); //$NON-NLS-1$
		// The two new passwords are sent as entered, after trimming; no comparison is made here.
		parms.put("new.password.verify", newPasswordVerify); //$NON-NLS-1$
		parms.put("store.id", STORE); //$NON-NLS-1$		
		return parms;
	}

	
	/*
	 * Checks that a server name and a port number are configured.
	 */
	public boolean isConnectivityConfigured() {
		if(TelesalesUIPlugin.DEBUG_LOGGING) {
			String logText = UIImplPlugin.getString("LogonDialog.LogDebug.isConnectivityConfigured");   //$NON-NLS-1$
			TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), 0, logText, null));			
		}
		IPreferenceStore store = ConfigPlugin.getPlugin().getPreferenceStore();
		// Both values are trimmed, so a server name of only spaces counts as not configured.
		String serverName = store.getString(IConfigConstants.PREF_SERVER_NAME).trim();
		String portNumber = store.getString(IConfigConstants.PREF_PORT_NUMBER).trim();
		if (serverName == null || serverName.length() == 0) {
			if(TelesalesUIPlugin.DEBUG_LOGGING) {
				String logText = UIImplPlugin.getString("LogonDialog.LogDebug.isConnectivityConfigured.failedServerName");   //$NON-NLS-1$
				TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), 0, logText, null));			
			}
			return false;
		}		
		// Checked only after the server name, so a missing server name is the one logged when both
		// are absent.
		if (portNumber == null || portNumber.length() == 0) {
			if(TelesalesUIPlugin.DEBUG_LOGGING) {
				String logText = UIImplPlugin.getString("LogonDialog.LogDebug.isConnectivityConfigured.failedPortNumber");    //$NON-NLS-1$
				TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), 0, logText, null));			
			}
			return false;
		}
		return true;	
	}
	

	/*
	 * Find a node associated with the id.
	 */
	private IPreferenceNode findNode(String id) {
		// A null id yields no node, and connectivityPressed then hands that null to the preference
		// manager.
		if (id == null)
			return null;
		PreferenceManager prefMgr = TelesalesUIPlugin.getPlugin().getWorkbench().getPreferenceManager();
		// Post-order walk covers nested pages as well as top-level ones; the first node whose id
		// matches is returned.
		List nodes = prefMgr.getElements(PreferenceManager.POST_ORDER);
		for (Iterator i = nodes.iterator(); i.hasNext();) {
			IPreferenceNode node = (IPreferenceNode) i.next();
			if (id.equals(node.getId()))
				return node;
		}
		return null;
	}
	

	/*
	 * Opens a new logon dialog in password expired mode
	 */
	protected void openPasswordExpiredDialog(String statusMessage) {
		// This dialog has already been cancelled by okPressed, so the new dialog carries on the
		// logon by itself.
		IDialog dialog = DialogFactory.getLogonDialog();
		dialog.setData("statusMessage", statusMessage); //$NON-NLS-1$
		// Turns on password-expired mode, which drives the title and the change-password request
		// in the new dialog.
		dialog.setData("passwordExpired", new Boolean(true)); //$NON-NLS-1$
		
		// pass current username and password to the new dialog
        dialog.setData("username", getWidgetManagerInputProperties().getData("username")); //$NON-NLS-1$  //$NON-NLS-2$
        // Forwards the entries typed here to the new dialog's data under the same keys.
        dialog.setData("password", getWidgetManagerInputProperties().getData("password"));  //$NON-NLS-1$  //$NON-NLS-2$
		
		// dialog sets up the connections and waits for user to respond with okPressed or cancelPressed
		// open() returns the status of IDialogConstants.OK_ID (0) or IDialogConstants.CANCEL_ID (1)
		int code = dialog.open();
		// A new session is started here because the original dialog closed through cancel and will
		// not report OK.
		if (code == Dialog.OK) {
			new SessionStartedAction().run();
		}
	}
	
	public boolean isPasswordExpired() {
		boolean expired = false;
		// A missing or non-Boolean value leaves the flag false, i.e. normal logon mode.
		if(getData("passwordExpired") != null && getData("passwordExpired") instanceof Boolean) { //$NON-NLS-1$ //$NON-NLS-2$
			expired = ((Boolean)getData("passwordExpired")).booleanValue(); //$NON-NLS-1$
		}
		
		return expired;
	}

}
