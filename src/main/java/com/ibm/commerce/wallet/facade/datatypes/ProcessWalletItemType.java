/*
 * Declares the process wallet item message, a business object document whose data area is a
 * ProcessWalletItemDataAreaType.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * <br>Model Element: <b>ProcessWalletItem</b>
 */
public interface ProcessWalletItemType
extends BusinessObjectDocumentType {

    ProcessWalletItemDataAreaType getDataArea();

    void setDataArea(ProcessWalletItemDataAreaType newDataArea);

}
