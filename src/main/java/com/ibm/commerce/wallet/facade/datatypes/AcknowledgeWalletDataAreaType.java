/*
 * Declares the data area of an acknowledge wallet message: an acknowledge verb plus a wallet list.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

/**
 * <br>Model Element: <b>AcknowledgeWallet.DataArea</b>
 */
public interface AcknowledgeWalletDataAreaType {

    AcknowledgeType getAcknowledge();

    void setAcknowledge(AcknowledgeType newAcknowledge);

    /**
     * Raw List, with no setter declared.
     */
    List getWallet();

}
