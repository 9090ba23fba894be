package com.ibm.commerce.portal.wpsapiextensions;

/**
 * Some constants for Commerce.
 */
public class CommercePortalConstants
{
	// key to get list of portlets in order of invocation. This is session stored.
	public static final String S_INVOCATION_ORDER_LIST_KEY = "InvocationOrderListKey";

	// key prefixes for a portlet's cached response and actions
	public static final String S_PORTLET_RESPONSE_KEY = "ApplicationPortletResponse";
	/**
	 * Suffixed with the portlet name in Util, giving one entry per portlet in the shared session.
	 */
	public static final String S_PORTLET_ACTIONS_KEY = "ApplicationPortletActionsHashtable";
	
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2002";
}
