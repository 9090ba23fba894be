/*
 * Signals a failed price list request, built either from a response's change status, sent verb and
 * returned price lists, or from a list of client-side errors.
 */
package com.ibm.commerce.price.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

public class PriceListException extends AbstractBusinessObjectDocumentException {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    
    public PriceListException(final ChangeStatusType changeStatus, final VerbType verb, final List pricelists) {
        super(changeStatus, verb, pricelists);
    }

    public PriceListException(final List clientErrors) {
        super(clientErrors);
    }

    /**
     * Returns the nouns held by the superclass, which here are the price lists.
     */
    public List getPriceList() {
        return getNouns();
    }

    
}
