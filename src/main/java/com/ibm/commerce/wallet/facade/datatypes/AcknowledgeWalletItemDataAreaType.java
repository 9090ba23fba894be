/*
 * Declares the acknowledge wallet item data area, pairing an acknowledge verb with a list of
 * wallet items.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * <br>Model Element: <b>AcknowledgeWalletItem.DataArea</b>
 */
public interface AcknowledgeWalletItemDataAreaType {

    AcknowledgeType getAcknowledge();

    void setAcknowledge(AcknowledgeType newAcknowledge);

    List getWalletItem();

}
