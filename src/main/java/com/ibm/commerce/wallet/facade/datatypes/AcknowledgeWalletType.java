/*
 * Declares the acknowledge wallet message, a business object document narrowed to carry an
 * AcknowledgeWalletDataAreaType data area.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * <br>Model Element: <b>AcknowledgeWallet</b>
 */
public interface AcknowledgeWalletType
extends BusinessObjectDocumentType {

    AcknowledgeWalletDataAreaType getDataArea();

    void setDataArea(AcknowledgeWalletDataAreaType newDataArea);

}
