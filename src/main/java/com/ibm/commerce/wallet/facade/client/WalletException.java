package com.ibm.commerce.wallet.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * A BusinessObjectDocumentException that is populated with Wallet BusinessObjects (nouns).
 */
public class WalletException extends
        AbstractBusinessObjectDocumentException {

    /**
     * Defines the copyright String.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Creates a WalletException.
     * 
     * @param changeStatus
     *            ChangeStatusType
     * @param verb
     *            VerbType
     * @param wallets
     *            List of Wallets
     */
    public WalletException(final ChangeStatusType changeStatus, final VerbType verb,
            final List wallets) {
        // The nouns list is handed to the superclass, which holds it and later returns it from
        // getNouns, so getWallet sees exactly this list.
        super(changeStatus, verb, wallets);
    }
    
    /**
     * Creates a WalletException.
     * 
     * @param clientErrors
     *            List of ClientError objects.
     */
    public WalletException(final List clientErrors) {
        // This form carries only client errors and no nouns, so getWallet reflects whatever the
        // superclass keeps for that case.
        super(clientErrors);
    }
    
    /**
     * Gets the wallet that caused the exception (if any).
     * 
     * @return List of Wallets.
     */
    public List getWallet() {
        // The list comes from the superclass, so it holds whatever nouns were given to the first
        // constructor.
        return getNouns();
    }

}
