/*
 * Declares the respond wallet item data area: a respond verb plus wallet items.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

/**
 * <br>Model Element: <b>RespondWalletItem.DataArea</b>
 */
public interface RespondWalletItemDataAreaType {

    RespondType getRespond();

    void setRespond(RespondType newRespond);

    /**
     * Raw List without a setter.
     */
    List getWalletItem();

}
