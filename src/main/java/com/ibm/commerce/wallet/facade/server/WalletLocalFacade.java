/*
 * Local EJB view carrying every wallet and wallet-item operation of WalletFacade.
 */
package com.ibm.commerce.wallet.facade.server;

import javax.ejb.EJBLocalObject;

public interface WalletLocalFacade
		extends WalletFacade, EJBLocalObject {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
