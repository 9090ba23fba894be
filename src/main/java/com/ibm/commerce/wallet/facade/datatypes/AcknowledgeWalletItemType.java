/*
 * Declares the acknowledge wallet item message, a business object document whose data area is
 * typed as AcknowledgeWalletItemDataAreaType.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * <br>Model Element: <b>AcknowledgeWalletItem</b>
 */
public interface AcknowledgeWalletItemType
extends BusinessObjectDocumentType {

    AcknowledgeWalletItemDataAreaType getDataArea();

    void setDataArea(AcknowledgeWalletItemDataAreaType newDataArea);

}
