package com.ibm.commerce.installment.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * CatalogEntryInstallmentPriceException is based on the
 * AbstractBusinessObjectDocumentException class. It contains the list of CatalogEntryInstallmentPrice objects
 * that causes the exceptions.
 */

public class CatalogEntryInstallmentPriceException extends AbstractBusinessObjectDocumentException {
    /**
     * Class constructor
     *
     * @param messageObject
     *            Message Object
     */
    public CatalogEntryInstallmentPriceException(ChangeStatusType messageObject,
            VerbType operationVerb,
            List CatalogEntryInstallmentPrices) {
        // The given list is kept by the superclass and is returned later by
        // getCatalogEntryInstallmentPrice().
        super(messageObject, operationVerb, CatalogEntryInstallmentPrices);
    }

    /**
     * Class constructor
     *
     * @param clientExceptions
     *            list of client exceptions
     */
    public CatalogEntryInstallmentPriceException(List clientExceptions) {
        // This form carries a list of client exceptions instead of a message object, verb and noun
        // list.
        super(clientExceptions);
    }

    /**
     * @return a list of CatalogEntryInstallmentPrice objects
     */
    public List getCatalogEntryInstallmentPrice() {
        // Returns the noun list passed to the three-argument constructor.
        return super.getNouns();
    }
}
