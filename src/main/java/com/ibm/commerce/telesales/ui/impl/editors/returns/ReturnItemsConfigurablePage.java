/*
 * Return editor page whose content comes from the managed composite with the id below. Its help
 * context, help resource and title are fixed strings or resource lookups.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import com.ibm.commerce.telesales.resources.Resources;

/**
 * Return editor page showing the items of the return.
 */
public class ReturnItemsConfigurablePage extends TelesalesReturnConfigurablePage {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * The managed composite with this id supplies the page content.
	 */
	public static final String RETURN_ITEMS_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.returnItemsManagedComposite"; //$NON-NLS-1$

	public String getHelpContextId() {
		// The help context id is a fixed string rather than a resource lookup.
		return "com.ibm.commerce.telesales.ui.editor_page_return_items"; //$NON-NLS-1$
	}

	public String getHelpResource() {
		return Resources.getString("ReturnItemsPage.href"); //$NON-NLS-1$
	}

	public String getTitle() {
		return Resources.getString("ReturnItemsPage.title"); //$NON-NLS-1$
	}

	protected String getPageContentManagedCompositeId() {
		// The base page uses this id to find the managed composite that builds the page content.
		return RETURN_ITEMS_MANAGED_COMPOSITE_ID;
	}
}
