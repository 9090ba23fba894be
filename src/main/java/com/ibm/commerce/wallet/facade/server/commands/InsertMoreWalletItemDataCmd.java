package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

/**
 * @component com.ibm.commerce.wallet
 * The interface for processing the more command for Wallet item.
 *
 */
public interface InsertMoreWalletItemDataCmd extends AbstractInsertMoreNounDataCmd {
    /**
     * Marker interface for the Wallet item more command, resolved separately from the Wallet one.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
}
