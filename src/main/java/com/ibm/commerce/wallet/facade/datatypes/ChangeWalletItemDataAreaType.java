package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

/**
 * <br>Model Element: <b>ChangeWalletItem.DataArea</b>
 */
public interface ChangeWalletItemDataAreaType {

    /**
     * Returns the change verb that says how the listed wallet items are changed.
     */
    ChangeType getChange();

    /**
     * Sets the value of the change property.
     */
    void setChange(ChangeType newChange);

    /**
     * The wallet items to change, as a raw list whose elements are cast to WalletItemType.
     */
    List getWalletItem();

}
