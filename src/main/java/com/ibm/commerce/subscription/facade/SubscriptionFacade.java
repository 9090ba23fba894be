package com.ibm.commerce.subscription.facade;

import com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ChangeSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ProcessSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType;

/**
 * This is the Subscription Service. It provide APIs to get subscription information, 
 * create subscription information, update subscription information.
 * As a foundation interface, it is different from the business object document concept. 
 * In subscription facade interface, APIs with the parameter of business object document 
 * are the essential APIs. 
 */
public interface SubscriptionFacade {
    /**
     * This field declares the copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008"; //$NON-NLS-1$

    /**
     * This interface returns a ShowSubscription with the input of GetSubscription. 
     * The GetSubscription BODs define the input/output parameters.
     * @param aGetSubscription This is the bod used as input to retrieve the subscription(s)
     * @return Returns the bod that contains the subscription(s) that satisfies the input criteria if any
     */
    public ShowSubscriptionType getSubscription(GetSubscriptionType aGetSubscription);

    /**
     * This interface processes the input subscription.
     * Sample usage: process a create subscription with subscription items information.
     * @param aProcessSubscription This is the bod thats used as input to create the appropriate subscription
     * @return Returns acknowledgment for the process subscription call
     */
    public AcknowledgeSubscriptionType processSubscription(ProcessSubscriptionType aProcessSubscription);

    /**
     * This interface updates the subscription with input of change request.
     * Sample usage: change the state of an active subscription from active to cancelled.
     * @param aChangeSubscription This is the bod thats used to cancel the subscription
     * @return Returns the response to the change request.  Contains the updated subscription.
     */
    public RespondSubscriptionType changeSubscription(ChangeSubscriptionType aChangeSubscription);
}
