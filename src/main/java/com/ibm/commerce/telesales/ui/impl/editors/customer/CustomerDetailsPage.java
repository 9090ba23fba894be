/*
 * Defines the customer details page of the customer editor. It supplies the page's help context
 * id, a help link and title looked up in the Resources bundle, and the id of the managed composite
 * that builds the page body.
 */
package com.ibm.commerce.telesales.ui.impl.editors.customer;

import com.ibm.commerce.telesales.resources.Resources;

/**
 * Customer details editor page.
 */
public class CustomerDetailsPage extends TelesalesCustomerPage {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * Returned by getPageContentManagedCompositeId to name the details content composite.
	 */
	public static final String CUSTOMER_DETAILS_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.customerDetailsManagedComposite";
	
	
	public String getHelpContextId() {		
		return "com.ibm.commerce.telesales.ui.editor_page_customer_details";
	}

	public String getHelpResource() {
		return Resources.getString("CustomerDetailsPage.href");
		
	}
	
	/**
	 * @see com.ibm.commerce.telesales.ui.impl.editors.TelesalesEditorPage#getTitle()
	 */
	public String getTitle() {
		return Resources.getString("CustomerDetailsPage.title");
	}

	

	/**
	 * @see com.ibm.commerce.telesales.ui.impl.editors.TelesalesEditorPage#getPageContentManagedCompositeId()
	 */
	protected String getPageContentManagedCompositeId() {
		return CUSTOMER_DETAILS_MANAGED_COMPOSITE_ID;
	}

}
