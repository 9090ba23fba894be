package com.ibm.commerce.wallet.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * Indicates that there was an error on a WalletItem.
 */
public class WalletItemException extends
        AbstractBusinessObjectDocumentException { 

    /**
     * Defines the copyright String.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Creates a WalletItemException.
     * 
     * @param changeStatus
     *            ChangeStatusType
     * @param verb
     *            VerbType
     * @param walletitems
     *            List of WalletItemType
     */
    public WalletItemException(final ChangeStatusType changeStatus, final VerbType verb,
            final List walletitems) {
        // The superclass keeps the change status, verb and nouns. The walletitems list given here
        // is what getWalletItem later returns.
        super(changeStatus, verb, walletitems);
    }

    /**
     * Creates a WalletItemException.
     * 
     * @param clientErrors
     *            List of ClientError objects.
     */
    public WalletItemException(final List clientErrors) {
        // This form carries only client errors, so the noun list depends on what the superclass
        // keeps when no nouns are given.
        super(clientErrors);
    }

    /**
     * Gets the WalletItem(s) that caused the exception (if any).
     * 
     * @return List of WalletItem types.
     */
    public List getWalletItem() {
        // This simply returns the superclass nouns, so its result depends on which constructor was
        // used.
        return getNouns();
    }
}
