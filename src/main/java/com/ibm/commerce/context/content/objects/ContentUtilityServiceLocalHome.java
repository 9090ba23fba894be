package com.ibm.commerce.context.content.objects;

import javax.ejb.CreateException;

/**
 * The Local Home interface for an ContentUtilityService enterprise bean.
 */

public interface ContentUtilityServiceLocalHome extends javax.ejb.EJBLocalHome {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	/**
	 * create
	 * 
	 * @return ContentUtilityService service implementation
	 * @throws CreateException
	 */
	public ContentUtilityServiceLocal create() throws CreateException;
}
