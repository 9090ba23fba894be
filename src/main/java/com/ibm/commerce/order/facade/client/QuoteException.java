package com.ibm.commerce.order.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;
import java.util.logging.Logger;

/**
 * 
 * Exception returned by the order facade.
 * 
 */
public class QuoteException extends AbstractBusinessObjectDocumentException {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The single argument constructor.
     * 
     * @param clientErrors a list of client errors.
     */
    public QuoteException(List clientErrors) {
        super(clientErrors);
    }

    /**
     * A constructor that takes care of parameter value errors.
     */
    public QuoteException(String paramName, String paramValue) {
        // Starts with no client errors; exactly one is added below depending on which argument is
        // null.
        super((List) null);
        // A null name or a null value is reported as a missing parameter with severity 1 and no
        // replacement strings.
        if (paramValue == null || paramName == null) {
            ClientError ce = new ClientError((short) 1, // message severity
                "MISSING_PARAMETER", // code
                new Object[0], // replacementStrings
                logger.getResourceBundleName());
            addClientError(ce);
        } else {
            // Severity 2 and the fixed message key; name and value fill the message.
            ClientError ce = new ClientError(
                (short) 2, // message severity
                "INVALID_PARAMETER_VALUE", // code
                new Object[] { paramName, paramValue }, // replacementStrings
                logger.getResourceBundleName());
            addClientError(ce);
        }
    }

    /**
     * The logger object that should be used for this class.
     */
    private Logger logger = LoggingHelper.getLogger(QuoteException.class);


    /**
     * A constructor that takes in new api parameters.
     */
    public QuoteException(ChangeStatusType status, VerbType verb, List quotes) {
        // Carries the status, verb and quote nouns of a failed request instead of client errors.
        super(status, verb, quotes);
    }

    /**
     * Returns the Quote that is included in this exception object
     * 
     * @return Returns List of Quote
     */
    public List getQuote() {
        // Quotes are held as the generic nouns of the business object document.
        return getNouns();
    }

}
