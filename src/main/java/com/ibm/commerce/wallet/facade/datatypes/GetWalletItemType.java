/*
 * Declares the get wallet item message, a business object document whose data area is a
 * GetWalletItemDataAreaType.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * <br>Model Element: <b>GetWalletItem</b>
 */
public interface GetWalletItemType
extends BusinessObjectDocumentType {

    GetWalletItemDataAreaType getDataArea();

    void setDataArea(GetWalletItemDataAreaType newDataArea);

}
