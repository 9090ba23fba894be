/*
 * Implements the three subscription operations by passing each request document to the shared
 * BusinessObjectDocumentProcessor instance along with the component name
 * "com.ibm.commerce.subscription". Each method then casts whatever the processor returns to the
 * matching response type.
 */
package com.ibm.commerce.subscription.facade.server;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;
import com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType;

/**
 * Passes subscription business object documents to the business object document processor.
 */
public class SubscriptionFacadeImpl
    implements SubscriptionFacade
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    public ShowSubscriptionType getSubscription(GetSubscriptionType aGetSubscription)
    {
        // The cast assumes the processor answers a get request with a ShowSubscriptionType; any
        // other returned type raises a ClassCastException.
        return (ShowSubscriptionType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
            aGetSubscription, "com.ibm.commerce.subscription");
    }

    public RespondSubscriptionType changeSubscription(ChangeSubscriptionType aChangeSubscription)
    {
        // Change requests are expected to yield a RespondSubscriptionType, under the same
        // component name as the other two methods.
        return (RespondSubscriptionType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
            aChangeSubscription, "com.ibm.commerce.subscription");
    }

    public AcknowledgeSubscriptionType processSubscription(ProcessSubscriptionType aProcessSubscription)
    {
        // Process requests are expected to yield an AcknowledgeSubscriptionType, and the cast
        // fails the same way on any other result.
        return (AcknowledgeSubscriptionType) BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(
            aProcessSubscription, "com.ibm.commerce.subscription");
    }

}
