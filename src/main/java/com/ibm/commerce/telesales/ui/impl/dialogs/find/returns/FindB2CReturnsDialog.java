/*
 * Returns search dialog for the B2C case. It reuses the composites fixed in FindReturnsDialog and
 * sets only its caption, banner title and image, help context and dialog id. The caption and the
 * banner title come from one resource key.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find.returns;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class FindB2CReturnsDialog extends FindReturnsDialog {
	
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 2000,2006"; 
        
    protected void configureShell(Shell newShell) { 
        super.configureShell(newShell);
        newShell.setText(Resources.getString("FindB2CReturnsDialog.dialog.findreturns.title.shell")); 
    }            

    protected String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.dialog_find_return";
    }
    
    // Overridden to add a title
    protected Control createDialogArea(Composite parent) {
        // The banner image is the same as in the B2B dialog; the title differs only through its
        // resource key.
        setTitle(Resources.getString("FindB2CReturnsDialog.dialog.findreturns.title.shell")); //$NON-NLS-1$
        setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_RMA_SEARCH"));
        
        return super.createDialogArea(parent);
    }
    
	protected String getDialogId()
	{
		// Distinct id for the B2C variant; the B2B and store dialogs each return their own.
		return "com.ibm.commerce.telesales.findB2CReturnsDialog";
	}
}
