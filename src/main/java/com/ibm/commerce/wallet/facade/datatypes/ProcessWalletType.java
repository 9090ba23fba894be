/*
 * Declares the process wallet message, a business object document whose data area is a
 * ProcessWalletDataAreaType.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * <br>Model Element: <b>ProcessWallet</b>
 */
public interface ProcessWalletType
extends BusinessObjectDocumentType {

    ProcessWalletDataAreaType getDataArea();

    void setDataArea(ProcessWalletDataAreaType newDataArea);

}
