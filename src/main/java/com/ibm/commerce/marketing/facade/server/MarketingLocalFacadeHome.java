package com.ibm.commerce.marketing.facade.server;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for EJB, which is used by EJB clients that are running in
 * the same server.
 */
public interface MarketingLocalFacadeHome extends EJBLocalHome {

	/**
	 * Clients in the same server use this home to get MarketingLocalFacade instances.
	 */
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; 

	/**
	 * Create an MarketingLocalFacade instance.
	 * 
	 */
	MarketingLocalFacade create() throws CreateException;

}
