package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;

/**
 * @component com.ibm.commerce.wallet 
 * The command used to process the action for creating a Wallet.
 * 
 */
public class ProcessWalletCreateActionCmdImpl extends AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl implements ProcessWalletActionCmd {
   
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
    
    /**
     *  Returns whether the ProcessWalletCreateActionCmdImpl is generic for result BOD.
     *  ProcessWalletCreateActionCmdImpl will be not be generic for result BOD by default.
     *  Sub-classes should override this method to make the command generic for result BOD if needed.
     *  @return whether the ProcessWalletCreateActionCmdImpl is generic for result BOD.
     */
    public boolean isGeneric() {
        // Always false here; a subclass may return true to make the result BOD generic.
        return false;
    }

}
