/*
 * An order search dialog that reuses the B2C order title key and image but fills its dialog area
 * from a store-specific managed composite. The button bar is still the one inherited from
 * FindOrderDialog. It returns the same configuration ID as FindOrderForCustomerDialog, so the two
 * differ only in their dialog-area composite.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find.order;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class FindOrderWithStoreDialog extends FindOrderDialog {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 2000,2006"; //$NON-NLS-1$
	
	/**
	 * Sets the title of the shell.
	 * @param newShell The new shell.
	 */	
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// The caption reads the B2C order dialog's resource key rather than a key of its own, so
		// changing that entry renames both dialogs.
		newShell.setText(Resources.getString("FindB2COrderDialog.dialog.findorder.title.shell")); //$NON-NLS-1$
	}

	protected String getHelpContextId() {
	    return "com.ibm.commerce.telesales.ui.dialog_find_order"; //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.jface.dialogs.TitleAreaDialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		setTitle(Resources.getString("FindB2COrderDialog.dialog.findorder.title.shell"));		 //$NON-NLS-1$
		setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_ORDER_SEARCH"));		 //$NON-NLS-1$
	    return super.createDialogArea(parent);
	}		

	/**
	 * Returns the ID of the dialog configuration.
	 */	
	protected String getDialogId() {
		// This ID is shared with FindOrderForCustomerDialog, so both dialogs load the same
		// configuration.
		return "com.ibm.commerce.telesales.findOrderDialog"; //$NON-NLS-1$
	}

	/**
	 * @see com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog#getDialogAreaManagedCompositeId()
	 */
	protected String getDialogAreaManagedCompositeId() {
		// This overrides the composite inherited from FindOrderDialog; the button bar composite is
		// left as inherited.
		return "com.ibm.commerce.telesales.ui.impl.findOrderWithStoreManagedComposite";     //$NON-NLS-1$
	}
}
