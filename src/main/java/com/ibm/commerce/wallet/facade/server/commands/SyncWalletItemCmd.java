package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemType;

/**
 * The interface from which all custom actions that implement the sync business
 * objects for the WalletItem noun.
 * <p>
 * This command manages the invocation of the corresponding step commands. Their
 * execution can be bypassed if the {@link ChangeWalletItemPartActionCmd} and/or
 * {@link ChangeWalletItemPartPostActionCmd} commands added to their own task groups
 * or if they have been extended using the logic extension framework.
 * </p>
 * 
 *
 */
public interface SyncWalletItemCmd  extends BusinessObjectDocumentCmd {

	
    /**
     * The copyright notice for this class.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Stores the Sync request for the WalletItem noun. It must be called before the command
     * executes.
     */
    void setSyncWalletItem(SyncWalletItemType syncWalletItem);

    /**
     * Returns the response document, which is only available after the command has run.
     */
    ConfirmBODType getConfirmBOD();
}
