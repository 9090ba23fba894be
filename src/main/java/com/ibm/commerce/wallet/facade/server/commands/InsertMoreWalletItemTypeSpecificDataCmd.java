package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

/**
 * Abstract interface for more Processing of Wallet Item nouns.
 * 
 */
public interface InsertMoreWalletItemTypeSpecificDataCmd extends AbstractInsertMoreNounDataCmd {

	/**
	 * Marker interface for the per-type more command looked up by access profile and wallet item
	 * type.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

}
