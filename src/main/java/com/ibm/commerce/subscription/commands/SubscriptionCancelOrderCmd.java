package com.ibm.commerce.subscription.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.order.facade.client.OrderException;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;

/**
 * Cancels the order behind a subscription: the parent order of a recurring
 * order, or the order item of a time-based subscription.
 */
public interface SubscriptionCancelOrderCmd extends TaskCommand
{

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    String NAME = "com.ibm.commerce.subscription.commands.SubscriptionCancelOrderCmd";
    
    /**
     * Implementation class name used when no other implementation is configured for NAME.
     */
    String defaultCommandClassName = "com.ibm.commerce.subscription.commands.SubscriptionCancelOrderCmdImpl";
    
    /**
     * The identifier is a string holding a numeric subscription id.
     */
    public void setSubscriptionIdentifier(String subIdString);
   
    /**
     * This method cancels the order item of a subscription, refunding the unpaid amount.
     * @param orderId
     * @param orderItemId
     * @param subId
     * @param phySub
     * @throws com.ibm.commerce.order.facade.client.OrderException
     */
     public void processSubscriptionParentOrderItemCancel(String orderId, String orderItemId, String subId, Subscription phySub)throws com.ibm.commerce.order.facade.client.OrderException;
     

     /**
      * This method cancels the recurring parent order as long as no child orders
      * have been created for it.
     * @throws com.ibm.commerce.order.facade.client.OrderException 
      */
     public void processRecurringOrderParentOrderCancel(String orderId, String subId, Subscription phySub) throws com.ibm.commerce.order.facade.client.OrderException;
}
