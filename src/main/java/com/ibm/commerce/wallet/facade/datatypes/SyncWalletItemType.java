/*
 * Declares the sync wallet item message, a business object document whose data area is a
 * SyncWalletItemDataAreaType.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * <br>Model Element: <b>SyncWalletItem</b>
 */
public interface SyncWalletItemType
extends BusinessObjectDocumentType {

    SyncWalletItemDataAreaType getDataArea();

    void setDataArea(SyncWalletItemDataAreaType newDataArea);

}
