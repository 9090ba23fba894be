/*
 * Defines the customer comments page of the customer editor, with its help context id, a localized
 * help link and title, and two managed composite ids. One id names a button bar above the page and
 * the other names the page content; unlike the addresses and details pages, this page also
 * overrides getTopButtonBarManagedCompositeId.
 */
package com.ibm.commerce.telesales.ui.impl.editors.customer;

import com.ibm.commerce.telesales.resources.Resources;

/**
 * Customer comments editor page.
 */
public class CustomerCommentsPage extends TelesalesCustomerPage {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * Returned by getTopButtonBarManagedCompositeId; names the button bar composite shown above
	 * the comments content.
	 */
	public static final String CUSTOMER_COMMENTS_TOP_BUTTON_BAR_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.customerCommentsButtonBarManagedComposite";
	
	/**
	 * Returned by getPageContentManagedCompositeId as the id of the comments content composite.
	 */
	public static final String CUSTOMER_COMMENTS_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.customerCommentsManagedComposite";

	
	public String getHelpContextId() {		
		return "com.ibm.commerce.telesales.ui.editor_page_customer_comments";
	}
	
	public String getHelpResource() {
		return Resources.getString("CustomerCommentsPage.href");		
	}	
	
	/**
	 * @see com.ibm.commerce.telesales.ui.impl.editors.TelesalesEditorPage#getTitle()
	 */
	public String getTitle() {
		return Resources.getString("CustomerCommentsPage.title");
	}


	/**
	 * @see com.ibm.commerce.telesales.ui.impl.editors.TelesalesEditorPage#getTopButtonBarManagedCompositeId()
	 */
	protected String getTopButtonBarManagedCompositeId() {
		return CUSTOMER_COMMENTS_TOP_BUTTON_BAR_MANAGED_COMPOSITE_ID;
	}

	

	/**
	 * @see com.ibm.commerce.telesales.ui.impl.editors.TelesalesEditorPage#getPageContentManagedCompositeId()
	 */
	protected String getPageContentManagedCompositeId() {
		return CUSTOMER_COMMENTS_MANAGED_COMPOSITE_ID;
	}

}
