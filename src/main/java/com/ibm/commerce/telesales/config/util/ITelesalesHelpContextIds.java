package com.ibm.commerce.telesales.config.util;

/**
 * Help context IDs used for context sensitive help.
 */
public interface ITelesalesHelpContextIds {

	/**
	 * Each ID is PREFIX plus a page suffix used to attach context help to preference pages.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Corp 2000,2006"; //$NON-NLS-1$

	// Prefix for Telesales help contexts
	public static final String PREFIX = "com.ibm.commerce.telesales.config."; //$NON-NLS-1$

	// Preference pages
	public static final String OPERATOR_PREFERENCE_PAGE = PREFIX + "preference_page_auto_login"; //$NON-NLS-1$
	/**
	 * Example: COMMUNICATION_PREFERENCE_PAGE is
	 * "com.ibm.commerce.telesales.config.preference_page_communication"; the operator page uses
	 * the "auto_login" suffix.
	 */
	public static final String COMMUNICATION_PREFERENCE_PAGE = PREFIX + "preference_page_communication"; //$NON-NLS-1$
	public static final String CUSTOMER_PREFERENCE_PAGE = PREFIX + "preference_page_customer"; //$NON-NLS-1$
	public static final String ORDERS_PREFERENCE_PAGE = PREFIX + "preference_page_orders"; //$NON-NLS-1$
	public static final String QUOTES_PREFERENCE_PAGE = PREFIX + "preference_page_quotes"; //$NON-NLS-1$
	public static final String PRODUCT_IMAGES_PREFERENCE_PAGE = PREFIX + "preference_page_product_images"; //$NON-NLS-1$
	public static final String STORES_PREFERENCE_PAGE = PREFIX + "preference_page_stores"; //$NON-NLS-1$
	public static final String TELESALES_PREFERENCE_PAGE = PREFIX + "preference_page_telesales"; //$NON-NLS-1$
	public static final String SEARCH_PREFERENCE_PAGE = PREFIX + "preference_page_search"; //$NON-NLS-1$
}
