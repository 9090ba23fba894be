/*
 * Builds the acknowledge document for the Process verb on Wallet item nouns.
 * buildAcknowledgeBusinessObjectDocument copies the keys of the nouns-and-actions map into an
 * AcknowledgeWalletItemType's data area, beside a new Acknowledge verb. The document and data area
 * come from the Wallet factory returned by getWalletFactory.
 */
package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;

import java.util.Map;
import java.util.logging.Logger;

/**
 * @component com.ibm.commerce.wallet 
 * The process handler to process the verb Process for Wallet item noun.
 * 
 */
public class ProcessWalletItemCmdImpl extends AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements ProcessWalletItemCmd {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = ProcessWalletItemCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ProcessWalletItemCmdImpl.class);
    
    /**
     * @return the Wallet factory
     */
    protected WalletFactory getWalletFactory()
    {
        // Overriding this swaps the factory that creates the acknowledge document and data area.
        return WalletFactory.eINSTANCE;
    }
    
    /**
     * Builds the Acknowledge Wallet item BOD holding the processed nouns.
     */
    protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects)
    {    
        final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            Object [] param = new Object [] { nounsAndActions, persistentObjects };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        
        // create acknowledge bod
        AcknowledgeWalletItemType response = getWalletFactory().createAcknowledgeWalletItemType();
        // The data area must exist before the verb and nouns are added through getDataArea() in
        // the next two lines.
        response.setDataArea(getWalletFactory().createAcknowledgeWalletItemDataAreaType());
        response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
        // Only the keys, the processed wallet item nouns, go into the response. Actions and
        // persistentObjects reach only the trace. An empty map gives an acknowledge with no items,
        // and the map's key order decides the item order.
        response.getDataArea().getWalletItem().addAll(nounsAndActions.keySet());
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }
}
