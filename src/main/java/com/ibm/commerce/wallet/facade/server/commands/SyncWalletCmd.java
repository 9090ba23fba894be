package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletType;

/**
 * The interface from which all custom actions that implement the sync business
 * objects for the Wallet noun.
 * <p>
 * This command manages the invocation of the corresponding step commands. Their
 * execution can be bypassed if the {@link ChangeWalletPartActionCmd} and/or
 * {@link ChangeWalletPartPostActionCmd} commands added to their own task groups
 * or if they have been extended using the logic extension framework.
 * </p>
 * 
 *
 */
public interface SyncWalletCmd extends BusinessObjectDocumentCmd
{
    /**
     * The copyright notice for this class.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Stores the Sync request as the command's business object document. It must be called before
     * execution.
     */
    void setSyncWallet(SyncWalletType syncWallet);

    /**
     * Returns the response document once the command has run.
     */
    ConfirmBODType getConfirmBOD();
}
