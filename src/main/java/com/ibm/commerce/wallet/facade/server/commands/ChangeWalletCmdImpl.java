package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletType;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Processes a change wallet document through the mediator and answers with a respond document that
 * echoes the request.
 */
public class ChangeWalletCmdImpl extends AbstractChangeNounUsingBusinessObjectMediatorCmdImpl
        implements ChangeWalletCmd {

    /**
     * This is the copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

    /**
     * This field holds the fully-qualified name of this class.
     */
    private static final String CLASSNAME = ChangeWalletCmdImpl.class.getName();

    /**
     * This field holds a reference to the logger to be used in this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeWalletCmdImpl.class);

    /**
     * Returns the factory used to create wallet data types.
     */
    protected WalletFactory getWalletFactory() {
        return WalletFactory.eINSTANCE;
    }

    /**
     * Builds the respond document, echoing the wallets of the request.
     */
    protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(
            Map nounsAndActions,
            Map persistentObjects) {
        final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { nounsAndActions, persistentObjects };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // The data area and its respond element are created before any wallet is added, because
        // the wallet list is reached through the data area.
        RespondWalletType response = getWalletFactory().createRespondWalletType();
        response.setDataArea(getWalletFactory().createRespondWalletDataAreaType());
        response.getDataArea().setRespond(getOagis9Factory().createRespondType());

        // The cast holds only when the request document set on this command is a change wallet
        // document; any other document type fails here with a ClassCastException.
        ChangeWalletType request = (ChangeWalletType) getRequestBusinessObjectDocument();
        // Every wallet in the request is added to the response as it is, so the response carries
        // the submitted wallets, not ones read back after the change. An empty request list gives
        // an empty response list.
        response.getDataArea().getWallet().addAll(request.getDataArea().getWallet());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }
}
