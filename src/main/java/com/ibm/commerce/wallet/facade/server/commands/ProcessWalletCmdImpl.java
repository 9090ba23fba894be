/*
 * Builds the acknowledge document for the Process verb on Wallet nouns.
 * buildAcknowledgeBusinessObjectDocument takes the keys of the nouns-and-actions map as the Wallet
 * nouns. It places them in an AcknowledgeWalletType together with a new Acknowledge verb.
 * getWalletFactory supplies the Wallet datatypes used to build it.
 */
package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;

import java.util.Map;
import java.util.logging.Logger;

/**
 * @component com.ibm.commerce.wallet 
 * The process handler to process the verb Process for Wallet Noun.
 * 
 */
public class ProcessWalletCmdImpl extends AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements ProcessWalletCmd {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = ProcessWalletCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ProcessWalletCmdImpl.class);
    
    /**
     * @return the Wallet factory
     */
    protected WalletFactory getWalletFactory()
    {
        // Overriding this changes which factory creates the acknowledge document and its data
        // area.
        return WalletFactory.eINSTANCE;
    }
    
    /**
     * Builds the Acknowledge Wallet BOD holding the processed nouns.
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
        AcknowledgeWalletType response = getWalletFactory().createAcknowledgeWalletType();
        // The data area is set before the next two lines, because both of them reach through
        // getDataArea().
        response.setDataArea(getWalletFactory().createAcknowledgeWalletDataAreaType());
        response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
        // Only the map's keys are used. The actions and persistentObjects appear only in the
        // trace. Key iteration order sets the noun order in the response, and an empty map yields
        // an acknowledge with no Wallet nouns.
        response.getDataArea().getWallet().addAll(nounsAndActions.keySet());
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        
        return response;
    }
    
}
