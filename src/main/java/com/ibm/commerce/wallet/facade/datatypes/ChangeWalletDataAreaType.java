package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

/**
 * <br>Model Element: <b>ChangeWallet.DataArea</b>
 */
public interface ChangeWalletDataAreaType {

    /**
     * Returns the change verb that says how the listed wallets are changed.
     */
    ChangeType getChange();

    /**
     * Sets the value of the change property.
     */
    void setChange(ChangeType newChange);

    /**
     * The wallets to change. The list is raw, so elements are cast to WalletType.
     */
    List getWallet();

}
