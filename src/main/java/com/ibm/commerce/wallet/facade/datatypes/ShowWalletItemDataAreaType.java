/*
 * Declares the show wallet item data area: a show verb plus wallet items.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

/**
 * <br>Model Element: <b>ShowWalletItem.DataArea</b>
 */
public interface ShowWalletItemDataAreaType {

    ShowType getShow();

    void setShow(ShowType newShow);

    /**
     * Raw List, no setter.
     */
    List getWalletItem();

}
