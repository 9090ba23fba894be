package com.ibm.commerce.store.facade.server;

import javax.ejb.EJBLocalObject;

/**
 * 
 * This interface is used by the session facade local to define business methods.<br/><br/>
 *
 */
public interface StoreLocalFacade extends StoreFacade, EJBLocalObject 
{
	/**
	 * Copyright statement string.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

}
