/*
 * Declares the change wallet item message: a business object document whose data area is a
 * ChangeWalletItemDataAreaType.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * <br>Model Element: <b>ChangeWalletItem</b>
 */
public interface ChangeWalletItemType
extends BusinessObjectDocumentType {

    ChangeWalletItemDataAreaType getDataArea();

    void setDataArea(ChangeWalletItemDataAreaType newDataArea);

}
