/*
 * Local home for WalletLocalFacade. Its create returns a reference or throws CreateException.
 */
package com.ibm.commerce.wallet.facade.server;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WalletLocalFacadeHome
		extends EJBLocalHome {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public WalletLocalFacade create()
			throws CreateException;

}
