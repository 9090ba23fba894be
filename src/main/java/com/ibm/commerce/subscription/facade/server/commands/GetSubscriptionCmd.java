package com.ibm.commerce.subscription.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.subscription.facade.datatypes.GetSubscriptionType;
import com.ibm.commerce.subscription.facade.datatypes.ShowSubscriptionType;

/**
 * This is the command interface for the fetch of Subscription business object documents from 
 * the WebSphere Commerce environment given an get selection criteria.
 */
public interface GetSubscriptionCmd extends 
    BusinessObjectDocumentCmd {
	
	  /**
     * COPYRIGHT statement.
     */
    public String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
    
    /**
     * Sets the input Get.
     * 
     * @param getSubscription - the get Subscription request
     */
    public void setGetSubscription(GetSubscriptionType getSubscription);
    
    /**
     * Gets the output show Subscription.
     * 
     * @return - the fetched Subscription business object document
     */
    public ShowSubscriptionType getShowSubscription();
}
