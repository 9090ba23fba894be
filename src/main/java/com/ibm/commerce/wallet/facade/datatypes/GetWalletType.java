/*
 * Declares the get wallet message, a business object document carrying a GetWalletDataAreaType
 * data area.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * <br>Model Element: <b>GetWallet</b>
 */
public interface GetWalletType
extends BusinessObjectDocumentType {

    GetWalletDataAreaType getDataArea();

    void setDataArea(GetWalletDataAreaType newDataArea);

}
