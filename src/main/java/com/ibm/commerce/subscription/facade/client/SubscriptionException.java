package com.ibm.commerce.subscription.facade.client;

import static com.ibm.commerce.subscription.logging.SubscriptionClientApplicationMessageKeys._ERR_INVALID_PARAMETER_VALUE;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;
import java.util.logging.Logger;

/**
 * The SubscriptionException class is a wrapper for exceptions thrown by the business components used to implement the Subscription Facade.
 */
public class SubscriptionException extends AbstractBusinessObjectDocumentException {

    /**
     * This is the copyright statement.
     */

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SubscriptionException.class);

    /**
     * SubscriptionException constructor with change status, verb and list.
     * 
     * @param status The change status
     * @param verb The action verb
     * @param subscription The subscription
     */
    public SubscriptionException(final ChangeStatusType status, final VerbType verb, List subscription) {
        // Passes the status, verb and noun list up unchanged, so getSubscription returns this same
        // list.
        super(status, verb, subscription);
    }

    /**
     * SubscriptionException constructor with client errors.
     * 
     * @param clientErrors The list of client errors
     */
    public SubscriptionException(List clientErrors) {
        // Use this when the failure is already expressed as client errors rather than as a noun
        // list.
        super(clientErrors);
    }

    /**
     * getSubscription method.
     * 
     * @return The subscription list
     */
    public List getSubscription() {
        // Returns the nouns held by the superclass, the list given to the three-argument
        // constructor.
        return getNouns();
    }

    /**
     * SubscriptionException constructor with parameter name and value.
     * 
     * @param paramName The parameter name
     * @param paramValue The invalid value for the parameter name
     */
    public SubscriptionException(String paramName, String paramValue) {
        // The cast selects the list-of-errors constructor, so the exception starts with no errors
        // before one is added below.
        super((List) null);
        // Insert order matters: paramName goes at index 0 and paramValue at index 1, and the
        // message text places each insert by its index. The bundle name comes from this class's
        // logger, so the key is resolved in the same bundle used for its logging.
        ClientError clientError = new ClientError(
            (short) 2, _ERR_INVALID_PARAMETER_VALUE, new Object[] { paramName,
                                                                   paramValue }, LOGGER.getResourceBundleName());
        // This single error is the only one the exception carries.
        addClientError(clientError);
    }

}
