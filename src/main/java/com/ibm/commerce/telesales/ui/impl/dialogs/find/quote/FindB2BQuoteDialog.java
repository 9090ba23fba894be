/*
 * Sets up the B2B quote search dialog. The shell caption and the title area both use the B2B
 * resource string, and the title area also gets the quote-search banner image. The help context id
 * and dialog id are fixed strings, and the managed composites for the dialog area and button bar
 * come from FindQuoteDialog.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find.quote;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class FindB2BQuoteDialog extends FindQuoteDialog {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Resources.getString("FindB2BQuoteDialog.dialog.findquote.title.shell"));
	}
	protected String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.dialog_find_quote";
	}
	protected Control createDialogArea(Composite parent) {
		setTitle(Resources.getString("FindB2BQuoteDialog.dialog.findquote.title.shell"));
		setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_QUOTE_SEARCH"));
		// The title and image are set first, and super.createDialogArea then builds the managed
		// composite below them.
		return super.createDialogArea(parent);
	}
	protected String getDialogId() {
		return "com.ibm.commerce.telesales.findB2BQuoteDialog";
	}
}
