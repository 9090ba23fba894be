package com.ibm.commerce.subscription.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.logging.LoggingHelper;
import com.ibm.commerce.order.facade.client.OrderException;
import com.ibm.commerce.order.facade.client.ServiceProviderOrderFacadeClient;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionComponentHelper;

import java.math.BigDecimal;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Cancels the order behind a subscription.
 * <p>
 * <strong>InputParameters:</strong>
 * <ul> 
 * <li>subscriptionIdentifier - The identifier of the subscription whose order is to be cancelled.</li>
 * </ul>
 * </p>
 *
 */

public class SubscriptionCancelOrderCmdImpl extends TaskCommandImpl implements SubscriptionCancelOrderCmd
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * CLASSNAME is used for logging purposes and therefore is a String value of
     * the fully qualified name of this class.
     * @see java.lang.Class#getName()
     */
    private static final String CLASSNAME = SubscriptionCancelOrderCmdImpl.class.getName();

    /**
     * This field points to the default logger for this application.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SubscriptionCancelOrderCmdImpl.class);
    
    /**
     * subscriptionIdentifier parameters for SubscriptionCancelOrder Command
     */
    private String subscriptionIdentifier = null;
    
    
    /**
     * This method cancels the order item of a subscription, refunding the unpaid amount.
     * @param orderId
     * @param orderItemId
     * @param subId
     * @param phySub
     * @throws com.ibm.commerce.order.facade.client.OrderException 
     */
    public void  processSubscriptionParentOrderItemCancel(String orderId, String orderItemId, String subId, Subscription phySub)throws com.ibm.commerce.order.facade.client.OrderException
    {
    	final String  METHODNAME = "processSubscriptionParentOrderItemCancel";
    	boolean traceEnabed = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if(traceEnabed){
			
			LOGGER.entering(CLASSNAME, "processSubscriptionParentOrderItemCancel", new Object[]{orderId, orderItemId, subId, phySub});			
		}

		// Stays true only when there is no paid amount to subtract; a known paid amount switches
		// it to false.
		boolean cancelParentOrderItem=true;
        // With no total cost the refund passed on stays zero.
        BigDecimal refundAmount = new BigDecimal(0);
		
		// A new facade client is created per call and never reused.
		ServiceProviderOrderFacadeClient orderClient=new ServiceProviderOrderFacadeClient();
		
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(Level.FINE, CLASSNAME, "processSubscriptionParentOrderItemCancel", "Processing cancellation for order item with the ID {0}",
					orderItemId);			
		}
		
		// With a null subscription nothing is cancelled and the method returns quietly.
		if(phySub != null)
		{			
				// the refund is the part of the total cost that has not been paid
				BigDecimal totalCost=phySub.getTotalcost();
				BigDecimal amountPaid = phySub.getAmountpaid();
				LOGGER.logp(Level.FINE, CLASSNAME,
						"processSubscriptionParentOrderItemCancel", "Total cost of the subscription {0}",
						new Object[] { totalCost });
				// If the total cost is null the refund stays zero and cancelParentOrderItem stays
				// true, yet cancelSubscription is still called.
				if(totalCost != null)
				{
					if(amountPaid != null)
					{
						// Example: total cost 120.00 and paid 30.00 give a refund of 90.00; if
						// more was paid than the total, the refund is negative.
						refundAmount=totalCost.subtract(amountPaid);
						cancelParentOrderItem=false;
					}else
					{
						// Nothing recorded as paid, so the whole cost is refunded and the parent
						// order item is cancelled too.
						refundAmount=totalCost;
						cancelParentOrderItem=true;					
					}
					LOGGER.logp(Level.FINE, CLASSNAME,
							"processSubscriptionParentOrderItemCancel", "Refund amount of the subscription {0} ",
							new Object[] { refundAmount });
				}
				// Reached whenever the subscription is non-null, whether or not a total cost was
				// known.
				orderClient.cancelSubscription(orderId, orderItemId, refundAmount, cancelParentOrderItem);
			
		}

		
		if(traceEnabed){
			LOGGER.exiting(CLASSNAME, "processSubscriptionParentOrderItemCancel");
		}
				
    }
    
    /**
     * This method cancels the recurring parent order as long as no child orders
     * have been created for it.
     * @throws com.ibm.commerce.order.facade.client.OrderException 
     */
    public void processRecurringOrderParentOrderCancel(String orderId, String subId, Subscription phySub) throws com.ibm.commerce.order.facade.client.OrderException
    {
    	final String  METHODNAME = "processRecurringOrderParentOrderCancel";
    	boolean traceEnabed = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if(traceEnabed){			
			LOGGER.entering(CLASSNAME, "processRecurringOrderParentOrderCancel", new Object[]{orderId, subId, phySub});			
		}
		
		ServiceProviderOrderFacadeClient orderClient=new ServiceProviderOrderFacadeClient();
		
		// With a null subscription no cancellation is attempted, though the trace below still logs
		// it.
		if(phySub != null)
		{
			BigDecimal amountPaid = phySub.getAmountpaid();
			
			// Any non-zero paid amount, including a negative one, is taken to mean child orders
			// exist, and the parent order is left in place. compareTo is used so that 0 and 0.00
			// both count as zero.
			if(amountPaid != null && amountPaid.compareTo(new BigDecimal(0)) != 0)
			{
				if(LoggingHelper.isTraceEnabled(LOGGER)){		
					LOGGER.logp(Level.FINE, CLASSNAME, "processRecurringOrderParentOrderCancel", "Cannot cancel parent order as child orders have been created for order {0}", 
							orderId);			
				}
			}else
			{		
				if(LoggingHelper.isTraceEnabled(LOGGER)){		
					LOGGER.logp(Level.FINE, CLASSNAME, "processRecurringOrderParentOrderCancel", "Canceling parent order as no child orders have been created for order {0}", 
							orderId);			
				}
				// Reached when the paid amount is null or zero.
				orderClient.cancelRecurringOrder(orderId);
			}
		}
		
		if(LoggingHelper.isTraceEnabled(LOGGER)){		
			LOGGER.logp(Level.FINE, CLASSNAME, "processRecurringOrderParentOrderCancel", "Processing cancellation for order with the ID {0}", 
					orderId);			
		}
		
		if(traceEnabed){
			LOGGER.exiting(CLASSNAME, "processRecurringOrderParentOrderCancel");
		}
				
    }

    /**
     * Check command parameters.
     *
     * @see com.ibm.commerce.command.TaskCommandImpl#validateParameters()
     * @throws ECException Thrown if the subscription identifier is missing.
     */
    public void validateParameters() throws ECException
    {
    	final String METHODNAME = "validateParameters";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.entering(CLASSNAME,METHODNAME);
        }
        
        // A blank or whitespace-only id is rejected as well as a null one.
        if(getSubscriptionIdentifier() == null || getSubscriptionIdentifier().trim().length() == 0)
        {
            throw new ECApplicationException(new ApplicationError((short) 2, "_ERR_EXCEPTION_MISSING_SUBSCRIPTION_ID", new Object[0], LOGGER.getResourceBundleName()));        		        	
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    		
    }
    
    /**
     * Cancel
     *  - the parent order of a recurring order or
     *  - the order item of a time-based subscription.
     *
     * @see com.ibm.commerce.command.TaskCommandImpl#performExecute()
     * @throws ECException One of the called methods throws this exception.
     */
    public void performExecute() throws ECException
    {
		
		final String METHODNAME = "performExecute";
	
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	    	LOGGER.entering(CLASSNAME,METHODNAME);
	    }
	    
	    
	    // Only a null id skips the work; a non-numeric id makes Long.valueOf throw
	    // NumberFormatException.
	    if (getSubscriptionIdentifier() != null)
	    {	    	
	    	String subscrId = getSubscriptionIdentifier();

	    	Subscription phySubscription = SubscriptionComponentHelper.getSubscriptionById(Long.valueOf(subscrId));			


			if(phySubscription != null)
			{
				// String.valueOf turns a null order id into the text "null" rather than failing.
				String orderId = String.valueOf(phySubscription.getOrders_id());
				
				// Recurring orders are stored with subscription type NONE and recurring flag 1.
				// getSubscptype_id must not be null here, because trim is called on it. Type NONE
				// with any other recurring value is ignored.
				if (phySubscription.getSubscptype_id().trim().equalsIgnoreCase("NONE") && phySubscription.getRecurring() == 1)
				{
					//this order contains recurring order(s)
					try{
						this.processRecurringOrderParentOrderCancel(orderId, subscrId, phySubscription);
					}catch (OrderException e)
					{
						// Order-side failures are wrapped so callers of the command see only
						// ECException.
						throw new ECApplicationException(e);
					}
				}else
				{
					// Subscription types other than NONE-recurring and TIME-BASED fall through
					// with no action.
					if (phySubscription.getSubscptype_id().trim().equalsIgnoreCase("TIME-BASED"))
					{
						
						String orderItemId = String.valueOf(phySubscription.getOrderitems_id());
						//this order item contains a subscription
						try{
							this.processSubscriptionParentOrderItemCancel(orderId, orderItemId, subscrId, phySubscription);
						}catch(OrderException e){
							throw new ECApplicationException(e);
						}			
					}
				}
			}else
			{
				if(LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Physical subscription is null");
				}
			}
	    }
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}

	/**
	 * @return Returns the subscriptionIdentifier.
	 */
	public String getSubscriptionIdentifier() {
		return subscriptionIdentifier;
	}
	/**
	 * @param subIdString The subscriptionIdentifier to set.
	 */
	public void setSubscriptionIdentifier(String subIdString) {
		subscriptionIdentifier = subIdString;
	}

	

}
