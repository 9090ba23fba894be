package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * @component com.ibm.commerce.wallet 
 * The interface to process the action of Wallet.
 * 
 */
public interface ProcessWalletActionCmd extends AbstractProcessNounActionCmd {
    /**
     * Common interface for the Wallet create and delete action commands.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
}
