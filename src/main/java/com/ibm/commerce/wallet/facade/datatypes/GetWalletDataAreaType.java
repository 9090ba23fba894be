/*
 * Declares the get wallet data area, joining a get verb with a wallet list.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

/**
 * <br>Model Element: <b>GetWallet.DataArea</b>
 */
public interface GetWalletDataAreaType {

    GetType getGet();

    void setGet(GetType newGet);

    /**
     * Raw List, no setter.
     */
    List getWallet();

}
