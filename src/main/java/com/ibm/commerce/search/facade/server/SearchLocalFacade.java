package com.ibm.commerce.search.facade.server;

import javax.ejb.EJBLocalObject;

/**
 * <p> This is the main facade interface for the Search component to
 * enable EJBLocal access to the bean.
 * </p>
 */
public interface SearchLocalFacade extends SearchFacade, EJBLocalObject {

	/**
	 * Adds EJBLocalObject so the facade can serve as the local component interface.
	 */
	public final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

}
