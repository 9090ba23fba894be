/*
 * Declares the sync wallet item data area: a sync verb plus wallet items.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.SyncType;

import java.util.List;

/**
 * <br>Model Element: <b>SyncWalletItem.DataArea</b>
 */
public interface SyncWalletItemDataAreaType {

    SyncType getSync();

    void setSync(SyncType newSync);

    /**
     * Raw List, no setter.
     */
    List getWalletItem();

}
