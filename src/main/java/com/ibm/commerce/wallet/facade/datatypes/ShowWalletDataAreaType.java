/*
 * Declares the show wallet data area: a show verb plus wallets.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

/**
 * <br>Model Element: <b>ShowWallet.DataArea</b>
 */
public interface ShowWalletDataAreaType {

    ShowType getShow();

    void setShow(ShowType newShow);

    /**
     * Raw List, no setter.
     */
    List getWallet();

}
