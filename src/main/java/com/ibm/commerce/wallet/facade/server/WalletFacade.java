/*
 * Merges the wallet and wallet-item facade contracts into one Serializable type, shared by the
 * local view and WalletFacadeImpl.
 */
package com.ibm.commerce.wallet.facade.server;

import com.ibm.commerce.wallet.facade.WalletItemFacade;

import java.io.Serializable;

public interface WalletFacade
		extends com.ibm.commerce.wallet.facade.WalletFacade, WalletItemFacade, Serializable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
}
