package com.ibm.commerce.search.facade.server;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This interface contains the method create that is used to create a search local facade bean.
 */


public interface SearchLocalFacadeHome extends EJBLocalHome {

	/**
	 * The home interface is what a local client looks up to obtain a SearchLocalFacade through
	 * create.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Creates the search local facade bean.
     * @return the bean created
     * @throws CreateException
	 */

	public SearchLocalFacade create() throws CreateException;

}
