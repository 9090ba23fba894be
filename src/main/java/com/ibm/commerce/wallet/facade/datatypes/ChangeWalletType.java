/*
 * Declares the change wallet message, a business object document holding one
 * ChangeWalletDataAreaType as its data area.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * <br>Model Element: <b>ChangeWallet</b>
 */
public interface ChangeWalletType
extends BusinessObjectDocumentType {

    ChangeWalletDataAreaType getDataArea();

    void setDataArea(ChangeWalletDataAreaType newDataArea);

}
