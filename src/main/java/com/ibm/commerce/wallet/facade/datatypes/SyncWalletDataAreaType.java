/*
 * Declares the sync wallet data area: a sync verb plus wallets.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.SyncType;

import java.util.List;

/**
 * <br>Model Element: <b>SyncWallet.DataArea</b>
 */
public interface SyncWalletDataAreaType {

    SyncType getSync();

    void setSync(SyncType newSync);

    /**
     * Raw List, no setter.
     */
    List getWallet();

}
