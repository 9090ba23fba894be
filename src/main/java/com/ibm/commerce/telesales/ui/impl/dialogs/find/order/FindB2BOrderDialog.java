/*
 * Sets up the business-to-business order search dialog: its window caption, banner title, order
 * search image, help context and configuration ID. The search and button composites come from
 * FindOrderDialog. The caption and the banner read the same resource key, so they show the same
 * text.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find.order;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class FindB2BOrderDialog extends FindOrderDialog {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 2000,2006"; //$NON-NLS-1$
					
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Resources.getString("FindB2BOrderDialog.dialog.findorder.title.shell")); //$NON-NLS-1$
	}

	protected String getHelpContextId() {
	    return "com.ibm.commerce.telesales.ui.dialog_find_order"; //$NON-NLS-1$
	}

	/**
	 * @see org.eclipse.jface.dialogs.TitleAreaDialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		setTitle(Resources.getString("FindB2BOrderDialog.dialog.findorder.title.shell"));		 //$NON-NLS-1$
		setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_ORDER_SEARCH"));		 //$NON-NLS-1$
	    return super.createDialogArea(parent);
	}		

	protected String getDialogId() {
		// Apart from the title key, this ID is all that separates the dialog from the B2C order
		// dialog, which shares its help context and image.
		return "com.ibm.commerce.telesales.findB2BOrderDialog"; //$NON-NLS-1$
	}

}
