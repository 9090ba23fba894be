/*
 * Base for the customer search dialogs. It names the managed composites that fill the dialog area
 * and the button bar, and leaves titles and configuration IDs to subclasses. newPressed lets
 * callers tell a request for a new customer apart from a plain cancel.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find.customer;

import com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog;

public abstract class FindCustomerDialog extends ConfiguredFindDialog {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 2000,2006"; //$NON-NLS-1$
	
	protected FindCustomerDialog() {
		super();
	}

	/**
	 * Marks that a new customer was requested and closes the dialog.
	 */	
	public void newPressed() {
		// The flag is stored before the dialog closes, so it can be read once the dialog returns
		// with the cancel code.
		setData("newPressed", new Boolean(true)); //$NON-NLS-1$
		cancelPressed();
	}
	

	/**
	 * @see com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog#getDialogAreaManagedCompositeId()
	 */
	protected String getDialogAreaManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.findCustomerManagedComposite";     //$NON-NLS-1$
	}
	
	/**
	 * @see com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog#getButtonBarManagedCompositeId()
	 */
	protected String getButtonBarManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.findCustomerButtonsManagedComposite";     //$NON-NLS-1$
	}
}
