/*
 * Declares the show wallet item message, a business object document whose data area is a
 * ShowWalletItemDataAreaType.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * <br>Model Element: <b>ShowWalletItem</b>
 */
public interface ShowWalletItemType
extends BusinessObjectDocumentType {

    ShowWalletItemDataAreaType getDataArea();

    void setDataArea(ShowWalletItemDataAreaType newDataArea);

}
