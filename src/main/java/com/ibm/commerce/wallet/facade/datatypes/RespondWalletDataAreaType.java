/*
 * Declares the respond wallet data area: a respond verb plus wallets.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

/**
 * <br>Model Element: <b>RespondWallet.DataArea</b>
 */
public interface RespondWalletDataAreaType {

    RespondType getRespond();

    void setRespond(RespondType newRespond);

    /**
     * Raw List; no setter is declared.
     */
    List getWallet();

}
