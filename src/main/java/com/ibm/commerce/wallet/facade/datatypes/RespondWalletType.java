/*
 * Declares the respond wallet message, a business object document whose data area is a
 * RespondWalletDataAreaType.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * <br>Model Element: <b>RespondWallet</b>
 */
public interface RespondWalletType
extends BusinessObjectDocumentType {

    RespondWalletDataAreaType getDataArea();

    void setDataArea(RespondWalletDataAreaType newDataArea);

}
