package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletType;

/**
 * Command that takes a get wallet document and produces a show wallet document in return.
 */
public interface GetWalletCmd extends BusinessObjectDocumentCmd {
    /**
     * This is the copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

    /**
     * Sets the get wallet request.
     * 
     * @param getWallet
     *            the get wallet request
     */
    void setGetWallet(GetWalletType getWallet);

    /**
     * Gets the show wallet.
     * 
     * @return the show wallet
     */
    ShowWalletType getShowWallet();
}
