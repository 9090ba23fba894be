package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl;

/**
 * @component com.ibm.commerce.wallet 
 * The command used to process the action for deleting a Wallet.
 * 
 */
public class ProcessWalletDeleteActionCmdImpl extends AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl implements ProcessWalletActionCmd {
    /**
     * Delete of a Wallet relies wholly on the parent mediator-based delete behaviour.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
    
}
