/*
 * Declares the show wallet message, a business object document carrying a ShowWalletDataAreaType
 * data area.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * <br>Model Element: <b>ShowWallet</b>
 */
public interface ShowWalletType
extends BusinessObjectDocumentType {

    ShowWalletDataAreaType getDataArea();

    void setDataArea(ShowWalletDataAreaType newDataArea);

}
