/*
 * Fixed string names held as public static final literals; Java inlines such compile-time
 * constants into the classes that use them, so changing a value means rebuilding those classes.
 */
package com.ibm.commerce.portal.wpsportlets;

/**
 * Constants shared by the servlet invoker portlets and their listeners.
 * @see com.ibm.commerce.portal.wpsportlets.WCSServletInvokerPortlet
 * @see com.ibm.commerce.portal.wpsportlets.DynamicWCSServletInvokerPortlet
 */
public class CommercePortalConstants {

	public static final String S_REQUEST_PARAMS_OBJ_KEY = "RequestParams";
    public static final String PORTLET_CACHE_ATTR = "port_cache";
    public static final String PORTLET_CACHE_INVAL_VALUE = "invalidate";
	
	public static final String PORTAL_BROWSE_ACTION = "PortletNAVAction";
    
	public static final String MULTIPART_REQUEST_STREAM = "BODY_CONT";

	/**
	 * The trailing underscore is part of the value, so any string built from this constant keeps
	 * it.
	 */
	public final static String DYNAMIC_CONTEXT = "DynamicContext_";	

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2002";	
   
}
