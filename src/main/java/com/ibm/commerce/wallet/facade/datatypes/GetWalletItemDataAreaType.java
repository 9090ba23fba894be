/*
 * Declares the get wallet item data area: a get verb plus wallet items.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

/**
 * <br>Model Element: <b>GetWalletItem.DataArea</b>
 */
public interface GetWalletItemDataAreaType {

    GetType getGet();

    void setGet(GetType newGet);

    /**
     * Raw List, no setter.
     */
    List getWalletItem();

}
