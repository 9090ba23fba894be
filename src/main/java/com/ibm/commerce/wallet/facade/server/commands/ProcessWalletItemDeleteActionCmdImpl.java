package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Walletitem;

import java.util.logging.Logger;

/**
 * @component com.ibm.commerce.wallet 
 * The command used to process the action for deleting a Wallet item.
 * 
 */
public class ProcessWalletItemDeleteActionCmdImpl extends AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl implements ProcessWalletItemActionCmd {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = ProcessWalletItemDeleteActionCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ProcessWalletItemDeleteActionCmdImpl.class);

    /**
     * Component id used to pick this component's value mapping.
     */
    private static final String COMPONENT_ID = "com.ibm.commerce.wallet";
    private static final ValueMappingService VALUE_MAPPING_SERVICE = ValueMappingService.getInstance(COMPONENT_ID);
    private static final String WALLET_ITEM_TYPE = "WalletItemType";
    private static final String DOT = ".";

    /**
     * Constructor.
     */
    public ProcessWalletItemDeleteActionCmdImpl() {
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

        // With no mediator, dispatch is skipped and only the parent delete runs.
        ChangeBusinessObjectMediator changeBusinessObjectMediator = getChangeBusinessObjectMediator();
        if (changeBusinessObjectMediator != null) {
            
            WalletItemType walletItemNoun = (WalletItemType) getNoun();

            // Gets the physical entity corresponding to the noun.
            Walletitem walletitem = (Walletitem) changeBusinessObjectMediator.findPhysicalEntity(walletItemNoun);
            
            // delegates it when the action code has to be dispatch to another command
            String strActionCode = getActionExpression().getActionCode();
            // The type from the noun wins; the stored entity's type is mapped only when the noun's
            // type is null or empty.
            String strType = walletItemNoun.getType_();
            if (strType == null || strType.length() == 0) {
                // Transforms the internal wallet item type in its external value.
                strType = VALUE_MAPPING_SERVICE.getExternalValue(WALLET_ITEM_TYPE, String.valueOf(walletitem.getType_())).toString();
            }
            // The key joins the action code and the external type, e.g. "Delete.CC"; a null result
            // means no type command for that pair.
            ProcessWalletItemTypeSpecificActionCmd cmd = (ProcessWalletItemTypeSpecificActionCmd) CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(ProcessWalletItemTypeSpecificActionCmd.class.getName(), strActionCode + DOT + strType, false));
            if (cmd != null) {
                cmd.setActionCode(strActionCode);
                cmd.setNoun(walletItemNoun);
                cmd.setPhysicalEntity(walletitem);
                // The type command runs before super.performExecute(), while the entity found
                // above is still there to be handed to it.
                cmd.execute();
            }
        }
        
        // Always runs, so the standard delete happens whether or not a type command was found.
        super.performExecute();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
