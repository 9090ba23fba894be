package com.ibm.commerce.marketing.facade.server;

import javax.ejb.EJBLocalObject;

/**
 * Local interface for EJB, which is used by EJB clients that are running in the
 * same server.
 */
public interface MarketingLocalFacade extends MarketingFacade, EJBLocalObject {

	/**
	 * Combines the facade operations with EJBLocalObject so callers in the same server can use
	 * them without remote calls.
	 */
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; 

}
