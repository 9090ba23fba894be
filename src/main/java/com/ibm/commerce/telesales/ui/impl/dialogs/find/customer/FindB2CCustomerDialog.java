/*
 * Sets up the business-to-consumer customer search dialog: its window caption, banner title and
 * image, help context and configuration ID. The search fields and buttons come from the managed
 * composites that FindCustomerDialog names. JFace calls configureShell while it creates the window
 * and createDialogArea while it builds the contents, and both read the same resource key, so
 * caption and banner match.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find.customer;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class FindB2CCustomerDialog extends FindCustomerDialog {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 2000,2006"; //$NON-NLS-1$
	
	/**
	 * Sets the title of the shell.
	 * 
	 * @param newShell The new shell.
	 */	
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Resources.getString("FindB2CCustomerDialog.dialog.findcustomer.title.shell")); //$NON-NLS-1$
	}

	protected String getHelpContextId() {
	    return "com.ibm.commerce.telesales.ui.dialog_find_customer";
	}

	/**
	 * @see org.eclipse.jface.dialogs.TitleAreaDialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		// The title and image are set before delegating, so they are in place when the superclass
		// builds the area.
		setTitle(Resources.getString("FindB2CCustomerDialog.dialog.findcustomer.title.shell"));		 //$NON-NLS-1$
		setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_CUSTOMER_SEARCH"));		 //$NON-NLS-1$
		return super.createDialogArea(parent);
	}	

	/**
	 * Returns the ID of the dialog configuration.
	 */	
	protected String getDialogId() {
		// This ID is what separates the dialog from the B2B variant, which shares its help context
		// and banner image.
		return "com.ibm.commerce.telesales.findB2CCustomerDialog"; //$NON-NLS-1$
	}

}
