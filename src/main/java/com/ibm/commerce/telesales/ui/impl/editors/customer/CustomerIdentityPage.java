/*
 * A customer editor page that only supplies its identifiers: help context, help link and title,
 * and the managed composite id that fills its body; the button bar and the required-input check
 * come from TelesalesCustomerPage.
 */
package com.ibm.commerce.telesales.ui.impl.editors.customer;

import com.ibm.commerce.telesales.resources.Resources;

/**
 * Customer identity editor page (names, logon id and organization of the customer).
 */
public class CustomerIdentityPage extends TelesalesCustomerPage {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Id of the managed composite that fills the page body.
	 */
	public static final String CUSTOMER_IDENTITY_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.customerIdentityManagedComposite"; //$NON-NLS-1$

	public String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.editor_page_customer_identity"; //$NON-NLS-1$
	}

	public String getHelpResource() {
		// Title and help link are looked up through Resources on every call.
		return Resources.getString("CustomerIdentityPage.href"); //$NON-NLS-1$
	}

	public String getTitle() {
		return Resources.getString("CustomerIdentityPage.title"); //$NON-NLS-1$
	}

	protected String getPageContentManagedCompositeId() {
		return CUSTOMER_IDENTITY_MANAGED_COMPOSITE_ID;
	}
}
