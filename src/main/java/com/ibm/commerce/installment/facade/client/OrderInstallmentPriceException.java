package com.ibm.commerce.installment.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * OrderInstallmentPriceException is based on the AbstractBusinessObjectDocumentException class. It contains the
 * list of OrderInstallmentPrice objects that causes the exceptions.
 */

public class OrderInstallmentPriceException extends AbstractBusinessObjectDocumentException {
    /**
     * Class constructor
     * 
     * @param messageObject
     *            Message Object
     * @param operationVerb
     *            the operation verb
     * @param OrderInstallmentPrice
     *            the list of <code>OrderInstallmentPriceType</code> object
     */
    public OrderInstallmentPriceException(ChangeStatusType messageObject, 
                                    VerbType operationVerb,
                                    List OrderInstallmentPrice) {
        // The OrderInstallmentPrice list is kept as the nouns and is returned later by
        // getOrderInstallmentPrice().
        super(messageObject, operationVerb, OrderInstallmentPrice);
    }

    /**
     * Class constructor
     * 
     * @param clientExceptions
     *            list of client exceptions
     */
    public OrderInstallmentPriceException(List clientExceptions) {
        // This form wraps a list of client exceptions and has no verb or message object.
        super(clientExceptions);
    }

    /**
     * @return a list of OrderInstallmentPriceType objects
     */
    public List getOrderInstallmentPrice() {
        // Returns the noun list stored by the three-argument constructor, which is untyped.
        return super.getNouns();
    }
}
