package com.ibm.commerce.store.facade.server;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * 
 * This interface is used by the session facade local to define creation methods.<br/><br/>
 *
 */
public interface StoreLocalFacadeHome extends EJBLocalHome
{
	/**
	 * Copyright statement string.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Create a StoreLocalFacade instance.
	 * @return The newly created StoreLocalFacade instance.
	 * @throws javax.ejb.CreateException In exception thrown during instance creation.
	 */
	public StoreLocalFacade create()
		throws CreateException;
}
