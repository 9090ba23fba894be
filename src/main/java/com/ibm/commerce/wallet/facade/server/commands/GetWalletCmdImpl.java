/*
 * Turns a get-wallet request into a show-wallet response document. A caller passes the request in
 * through setGetWallet, which stores it as the generic request document. The
 * buildShowBusinessObjectDocument override wraps the given show verb and wallet nouns in a new
 * ShowWalletType. getShowWallet reads that document back as the result, and every wallet type is
 * created through getWalletFactory.
 */
package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletType;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;

import java.util.List;
import java.util.logging.Logger;

public class GetWalletCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements
        GetWalletCmd {
    /**
     * This is the copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

    /**
     * This field holds the fully-qualified name of this class.
     */
    private static final String CLASSNAME = GetWalletCmdImpl.class.getName();

    /**
     * This field holds a reference to the logger to be used in this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(GetWalletCmdImpl.class);

    /**
     * @see com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl#buildShowBusinessObjectDocument(com.ibm.commerce.oagis9.datatypes.ShowType,
     *      java.util.List)
     */
    protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show,
            List nouns) {
        final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                    METHODNAME,
                    new Object[] { show, nouns });
        }

        // The steps run in a fixed order: create the document, then give it a data area, and only
        // then fill it, because the two calls that follow reach the show verb and wallet list
        // through getDataArea.
        ShowWalletType bod = getWalletFactory()
                .createShowWalletType();
        bod.setDataArea(getWalletFactory()
                .createShowWalletDataAreaType());
        bod.getDataArea().setShow(show);
        // The nouns go in as given, so their order becomes the response order, and an empty list
        // yields a show document with no wallets.
        bod.getDataArea().getWallet().addAll(nouns);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME,
                    METHODNAME,
                    bod);
        }

        return bod;
    }

    /**
     * @see com.ibm.commerce.wallet.facade.server.commands.GetWalletCmd#setGetWallet(com.ibm.commerce.wallet.facade.datatypes.GetWalletType)
     */
    public void setGetWallet(GetWalletType incomingGetWallet) {
        // The request is stored only as the generic request document, and no check is made on it
        // here.
        setRequestBusinessObjectDocument(incomingGetWallet);
    }

    public ShowWalletType getShowWallet() {
        // If the stored result is not null and is not a ShowWalletType, this cast throws
        // ClassCastException.
        return (ShowWalletType) getResultBusinessObjectDocument();
    }

    /**
     * This returns the shared factory instance, and because the method is protected, a subclass
     * can override it to supply other wallet types.
     */
    protected WalletFactory getWalletFactory() {
        return WalletFactory.eINSTANCE;
    }
}
