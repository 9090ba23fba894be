/*
 * Defines the customer addresses page of the customer editor. It supplies the page's help context
 * id, a help link and a title read from the Resources bundle, and the id of the managed composite
 * that fills the page body.
 */
package com.ibm.commerce.telesales.ui.impl.editors.customer;

import com.ibm.commerce.telesales.resources.Resources;

/**
 * Customer addresses editor page.
 */
public class CustomerAddressesPage extends TelesalesCustomerPage {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * Returned by getPageContentManagedCompositeId as the id of the composite that holds the page
	 * content.
	 */
	public static final String CUSTOMER_ADDRESSES_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.customerAddressesManagedComposite";

	public String getHelpContextId() {
		
		return "com.ibm.commerce.telesales.ui.editor_page_customer_addresses";
	}


	public String getHelpResource() {
		return Resources.getString("CustomerAddressesPage.href");
		
	}
	
	/**
	 * @see com.ibm.commerce.telesales.ui.impl.editors.TelesalesEditorPage#getTitle()
	 */
	public String getTitle() {
		return Resources.getString("CustomerAddressesPage.title");
	}


	/**
	 * @see com.ibm.commerce.telesales.ui.impl.editors.TelesalesEditorPage#getPageContentManagedCompositeId()
	 */
	protected String getPageContentManagedCompositeId() {
		return CUSTOMER_ADDRESSES_MANAGED_COMPOSITE_ID;
	}

}
