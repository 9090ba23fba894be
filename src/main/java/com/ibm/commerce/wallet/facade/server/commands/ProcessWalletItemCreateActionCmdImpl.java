package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Walletitem;

import java.util.logging.Logger;

/**
 * @component com.ibm.commerce.wallet 
 * The command used to process the action for creating a Wallet item.
 * 
 */
public class ProcessWalletItemCreateActionCmdImpl extends AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl implements ProcessWalletItemActionCmd {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
    
    private static final String CLASSNAME = ProcessWalletItemCreateActionCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ProcessWalletItemCreateActionCmdImpl.class);

    /**
     * Component id used to pick this component's value mapping.
     */
    private static final String COMPONENT_ID = "com.ibm.commerce.wallet";
    private static final ValueMappingService VALUE_MAPPING_SERVICE = ValueMappingService.getInstance(COMPONENT_ID);
    /**
     * Mapping name used to turn the stored item type into its external type string.
     */
    private static final String WALLET_ITEM_TYPE = "WalletItemType";
    private static final String DOT = ".";

    /**
     * Constructor.
     */
    public ProcessWalletItemCreateActionCmdImpl() {
        super();
    }
    
    /**
     * Dispatches the noun to the type-specific action command, then runs the parent implementation.
     */
    public void performExecute() throws Exception {

        // performExecute to continue the implementation of the parent command.
        
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // With no mediator, dispatch is skipped and only the parent create runs.
        ChangeBusinessObjectMediator changeBusinessObjectMediator = getChangeBusinessObjectMediator();
        if (changeBusinessObjectMediator != null) {
            
            // The noun is cast to WalletItemType; a noun of another type fails here with
            // ClassCastException.
            WalletItemType walletItemNoun = (WalletItemType) getNoun();

            // Gets the physical entity corresponding to the noun.
            Walletitem walletitem = (Walletitem) changeBusinessObjectMediator.findPhysicalEntity(walletItemNoun);
            
            // delegates it when the action code has to be dispatch to another command
            String strActionCode = getActionExpression().getActionCode();
            // The type from the noun is used first; the stored entity's type is mapped only when
            // the noun has none or an empty one.
            String strType = walletItemNoun.getType_();
            if (strType == null || strType.length() == 0) {
                // Transforms the internal wallet item type in its external value.
                strType = VALUE_MAPPING_SERVICE.getExternalValue(WALLET_ITEM_TYPE, String.valueOf(walletitem.getType_())).toString();
            }
            // The key joins the action code and the external type, e.g. action "Create" and type
            // "CC" give "Create.CC".
            ProcessWalletItemTypeSpecificActionCmd cmd = (ProcessWalletItemTypeSpecificActionCmd) CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(ProcessWalletItemTypeSpecificActionCmd.class.getName(), strActionCode + DOT + strType, false));
            // When no command is registered for this action and type, the noun goes straight to
            // the parent create.
            if (cmd != null) {
                cmd.setActionCode(strActionCode);
                cmd.setNoun(walletItemNoun);
                cmd.setPhysicalEntity(walletitem);
                // The type command runs before super.performExecute(), so it can act on the noun
                // and entity before the parent create uses them.
                cmd.execute();
            }

        }
        
        // Always runs, whether or not a type command was found, so the standard create is never
        // skipped.
        super.performExecute();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     *  Returns whether the ProcessWalletItemCreateActionCmdImpl is generic for result BOD.
     *  ProcessWalletItemCreateActionCmdImpl will be not be generic for result BOD by default.
     *  Sub-classes should override this method to make the command generic for result BOD if needed.
     *  @return whether the ProcessWalletItemCreateActionCmdImpl is generic for result BOD.
     */
    public boolean isGeneric() {
        // Always false here; a subclass may return true to make the result BOD generic.
        return false;
    }

}
