/*
 * Declares the respond wallet item message, a business object document whose data area is a
 * RespondWalletItemDataAreaType.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * <br>Model Element: <b>RespondWalletItem</b>
 */
public interface RespondWalletItemType
extends BusinessObjectDocumentType {

    RespondWalletItemDataAreaType getDataArea();

    void setDataArea(RespondWalletItemDataAreaType newDataArea);

}
