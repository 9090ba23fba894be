/*
 * Declares the sync wallet message, a business object document carrying a SyncWalletDataAreaType
 * data area.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * <br>Model Element: <b>SyncWallet</b>
 */
public interface SyncWalletType
extends BusinessObjectDocumentType {

    SyncWalletDataAreaType getDataArea();

    void setDataArea(SyncWalletDataAreaType newDataArea);

}
