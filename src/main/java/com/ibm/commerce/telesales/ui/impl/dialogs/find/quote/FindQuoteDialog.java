/*
 * Abstract base for the quote search dialogs. It gives ConfiguredFindDialog the ids of the managed
 * composites to build: the quote search area and the shared find-dialog button bar. The customer
 * and store variants replace only the dialog-area id.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find.quote;

import com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog;

public abstract class FindQuoteDialog extends ConfiguredFindDialog {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public static final String TRUE = "true";
	public static final String FALSE = "false";
	public static final String GET_DETAILS = "GetDetails";
	
	protected String getDialogAreaManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.findQuoteManagedComposite";
	}
	protected String getButtonBarManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.findDialogButtonsManagedComposite";
	}
}
