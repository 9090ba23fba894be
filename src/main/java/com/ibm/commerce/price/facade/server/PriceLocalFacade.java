package com.ibm.commerce.price.facade.server;

import javax.ejb.EJBLocalObject;

/**
 * This is the local interface for the EJB facade interface for Price entities.
 */
public interface PriceLocalFacade
	extends PriceFacade, EJBLocalObject {

	/**
	 * Local clients get every price operation from PriceFacade, along with the EJBLocalObject
	 * methods.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
