/*
 * A quote search dialog that reuses the B2C caption, title, banner image and help context. It
 * swaps in a store-specific composite for the dialog area and keeps the button bar inherited from
 * FindQuoteDialog.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find.quote;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class FindQuoteWithStoreDialog extends FindQuoteDialog {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Resources.getString("FindB2CQuoteDialog.dialog.findquote.title.shell"));
	}
	protected String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.dialog_find_quote";
	}
	protected Control createDialogArea(Composite parent) {
		setTitle(Resources.getString("FindB2CQuoteDialog.dialog.findquote.title.shell"));
		setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_QUOTE_SEARCH"));
		return super.createDialogArea(parent);
	}
	/**
	 * Returns the same dialog id as FindQuoteForCustomerDialog, so the dialog-area composite id
	 * below is what tells the two dialogs apart.
	 */
	protected String getDialogId() {
		return "com.ibm.commerce.telesales.findQuoteDialog";
	}
	protected String getDialogAreaManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.findQuoteWithStoreManagedComposite";
	}
}
