package com.ibm.commerce.telesales.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * Constants used by the plug-in.
 */

public interface ITelesalesUIConstants {
	// Copyright notice
	static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
		
	/**
	 * Assigned when the interface is first loaded, so the plug-in must already be able to report
	 * its identifier.
	 */
	public static final String PLUGIN_ID = TelesalesUIPlugin.getUniqueIdentifier();

	// Common application colors
	public static final Color COLOR_CUSTOM_GRAY = 
		new Color(TelesalesUIPlugin.getShell().getDisplay(), 240, 240, 240);
	
	// Common application fonts, all Tahoma
	public static final Font FONT_TAHOMA_8PT_NORMAL = 
		new Font(TelesalesUIPlugin.getShell().getDisplay(), "Tahoma", 8, SWT.NORMAL); //$NON-NLS-1$
	/**
	 * A shared instance, so code using it must not dispose it.
	 */
	public static final Font FONT_TAHOMA_8PT_BOLD = 
		new Font(TelesalesUIPlugin.getShell().getDisplay(), "Tahoma", 8, SWT.BOLD); //$NON-NLS-1$
	public static final Font FONT_TAHOMA_11PT_BOLD = 
		new Font(TelesalesUIPlugin.getShell().getDisplay(), "Tahoma", 11, SWT.BOLD); //$NON-NLS-1$

	// Constants for extendible views
	public static final String VIEWS_EXTENSION_POINT_ID = "org.eclipse.ui.views";  //$NON-NLS-1$
	// Notebook Folder view IDs
	public static final String ID_NOTEBOOK_FOLDER_VIEW = "com.ibm.commerce.telesales.ui.NotebookFolderView"; //$NON-NLS-1$

	/**
	 * Field length keys below are lookup names; the key string, not the constant name, is what
	 * gets looked up.
	 */
	public static final String ID_WEB_BROWSER_FOLDER_VIEW = "com.ibm.commerce.telesales.ui.WebBrowserView"; //$NON-NLS-1$

    // Form field length keys
    public static final String FIELD_LENGTH_DEFAULT =
            "Default.field.length"; //$NON-NLS-1$
    
    // PageName:  CustomerIdentityPage
    // Fields:  FirstName.  MiddleName, LastName
    public static final String FIELD_LENGTH_CUSTOMERIDENTITYPAGE_CUSTOMERFIRSTNAME =
        "CustomerIdentityPage.customerFirstNameText.length"; //$NON-NLS-1$
    /**
     * The key must keep this exact "Page.control.length" form to be found.
     */
    public static final String FIELD_LENGTH_CUSTOMERIDENTITYPAGE_CUSTOMERMIDDLENAME =
        "CustomerIdentityPage.customerMiddleNameText.length"; //$NON-NLS-1$
    public static final String FIELD_LENGTH_CUSTOMERIDENTITYPAGE_CUSTOMERLASTNAME =
        "CustomerIdentityPage.customerLastNameText.length"; //$NON-NLS-1$
    
    // Dialog Name:  CarrierAccountDialog
    // Fields:  AccountNumber
    public static final String FIELD_LENGTH_CARRIERACCOUNTDIALOG_ACCOUNTNUMBER =
        "CarrierAccountDialog.carrierAccountText.length"; //$NON-NLS-1$
}
