package com.ibm.commerce.telesales.ui.dialogs;

import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Describes a dialog extension for later creation.
 */
final class DialogDescriptor {

	/**
	 * Holds a configuration element and its id, so the dialog class is loaded only when it is
	 * requested.
	 */
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	private String id_;

	private IConfigurationElement configuration_;

	DialogDescriptor(IConfigurationElement configuration) {
		configuration_ = configuration;
	}

	/**
	 * Creates the dialog
	 * 
	 * @return the dialog, or null if it could not be created
	 */
	public IDialog createDialog() {
		IDialog dialog = null;
		try {
			// Each call makes a new instance of the "class" attribute. A class that is not an
			// IDialog throws ClassCastException here, which the catch below does not handle.
			dialog = (IDialog)configuration_.createExecutableExtension("class");
		} catch (CoreException e) {
			// Creation failures are logged rather than thrown, so callers must be ready for null.
			TelesalesUIPlugin.log(new Status(IStatus.ERROR,
					TelesalesUIPlugin.getUniqueIdentifier(), IStatus.ERROR,
					e.getMessage(), e));
		}
		return dialog;
	}

	/**
	 * Returns the ID of the dialog as defined by the extension definition.
	 * 
	 * @return String
	 */
	public String getDialogId() {
		return id_;
	}

	/**
	 * Sets the ID of the dialog as defined by the extension definition.
	 * 
	 * @param id the ID
	 * 
	 * @see IDialog
	 */
	public void setDialogId(String id) {
		id_ = id;
	}

}
