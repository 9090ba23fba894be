package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * @component com.ibm.commerce.wallet 
 * The interface to process the process Wallet verb.
 * 
 */
public interface ProcessWalletCmd extends BusinessObjectDocumentCmd {
    /**
     * Marker interface for the Process Wallet verb handler.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
}
