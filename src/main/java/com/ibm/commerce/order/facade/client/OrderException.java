package com.ibm.commerce.order.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Exception returned by the order facade.
 */
public class OrderException extends AbstractBusinessObjectDocumentException {
    
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * The single argument constructor.
     * @param clientErrors a list of client errors.
     */
    public OrderException(List clientErrors) {
        // The given list becomes the client errors of the exception.
        super(clientErrors);
    }
    /**
     * A constructor that takes care of missing or invalid parameter values.
     */
    public OrderException(String paramName, String paramValue) {
        // Starts with no client errors; exactly one is added below depending on which argument is
        // null.
        super((List) null);
        // A null name or a null value is reported as a missing parameter, with no replacement
        // strings.
        if (paramValue == null || paramName == null) {
            ClientError ce = new ClientError((short) 1, // message severity	

                "MISSING_PARAMETER", // code	
                new Object[0], // replacementStrings	
                logger.getResourceBundleName());
            addClientError(ce);
        } else {
            // The code is the fixed message key; the parameter name and value are passed as
            // replacement strings.
            ClientError ce = new ClientError((short) 2, // message severity

            "INVALID_PARAMETER_VALUE", // code	
                new Object[] { paramName,
                               paramValue }, // replacementStrings	
                logger.getResourceBundleName());
            addClientError(ce);
        }
    }

    /**
     * Instance field initializers run after super() and before the constructor body, so this
     * logger is already set when the constructor above reads its resource bundle name.
     */
    private Logger logger = LoggingHelper.getLogger(
                            OrderException.class);
    
    /**
     * A constructor that takes in new api parameters.
     */
    public OrderException(ChangeStatusType status, VerbType verb, List orders) {
        // Carries the status, verb and order nouns of a failed request instead of client errors.
        super(status, verb, orders);
    }
    public List getOrder() {
        // Orders are held as the generic nouns of the business object document.
        return getNouns();
    }
    
}
