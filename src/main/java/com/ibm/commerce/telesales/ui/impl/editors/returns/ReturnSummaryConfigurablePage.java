/*
 * Defines the return summary editor page: a fixed help context id, a localized help link and
 * title, and the id of the managed composite holding its content.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import com.ibm.commerce.telesales.resources.Resources;

/**
 * Return editor page showing the return summary.
 */
public class ReturnSummaryConfigurablePage extends TelesalesReturnConfigurablePage {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	public final static String RETURN_SUMMARY_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.returnSummaryManagedComposite"; //$NON-NLS-1$

	public String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.editor_page_return_summary";
	}

	public String getHelpResource() {
		// The help link and title are read from resource keys, so translations change them without
		// code changes.
		return Resources.getString("ReturnSummaryPage.href");
	}

	public String getTitle() {
		return Resources.getString("ReturnSummaryPage.title");
	}

	protected String getPageContentManagedCompositeId() {
		return RETURN_SUMMARY_MANAGED_COMPOSITE_ID;
	}

}
