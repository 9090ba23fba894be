package com.ibm.commerce.subscription.scheduler.actions;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleEndInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleFrequencyInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleStartInfoType;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.order.facade.client.OrderException;
import com.ibm.commerce.order.facade.client.ServiceProviderOrderFacadeClient;
import com.ibm.commerce.subscription.commands.ScheduleEvaluateCmd;
import com.ibm.commerce.subscription.commands.SubscriptionCancelOrderCmd;
import com.ibm.commerce.subscription.commands.SubscriptionNotificationCmd;
import com.ibm.commerce.subscription.facade.server.config.SubscriptionComponentConfigurationType;
import com.ibm.commerce.subscription.facade.server.config.SubscriptionConfigurationRegistry;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrschjobs;
import com.ibm.commerce.subscription.facade.server.exception.SubscriptionSystemException;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionComponentHelper;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionServerConstants;
import com.ibm.icu.util.Calendar;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class that is responsible for the processing of the Create Child Order schedule action for a subscription. This action is responsible for creating a child
 * order from the parent order for a subscribed order item.
 * 
 */
public class SubscriptionCreateChildOrderSchedulerCmdImpl extends AbstractSubscriptionScheduledActionCmdImpl {
	/**
	 * The class name constant.
	 */
	private static final String CLASSNAME = SubscriptionCreateChildOrderSchedulerCmdImpl.class.getName();
	
	/**
	 * The Logger instance associated with this class.
	 */
	private final static Logger LOGGER = LoggingHelper.getLogger(AbstractSubscriptionScheduledActionCmdImpl.class);
	
	/**
	 * The child order identifier
	 */
	private String childOrderId = "";
	
	/**
	 * The store identifier
	 */
	private Integer storeEntId = null;
	
	/**
	 * The reason code that a subscription failed to complete an action successfully.
	 */
	private Integer statusReasonCode = null;
	
	/**
	 * the subscription template identifier
	 */
	private Long subscriptionTemplateID = null; 

	/**
	 * Represents the constant delay between each retry for this schedule action.
	 */
	private static final int DELAY_BETWEEN_RETRY = 120;
	
	/**
	 * @see com.ibm.commerce.subscription.scheduler.actions.AbstractSubscriptionScheduledActionCmdImpl#processSubscriptionState(com.ibm.commerce.subscription.scheduler.actions.AbstractSubscriptionScheduledActionCmdImpl.StackEntry)
	 */
	protected void processSubscriptionState(StackEntry entry) {
		final String METHODNAME = "processSubscriptionState";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, entry);
       }

		// Dispatches on the transient state pushed onto the action stack. A state that matches
		// none of these branches does nothing, and no next state is recorded for it.
		if (entry.getNewState().equals(SubscriptionServerConstants.TRANSIENT_STATE_FIND_SUBSCRIPTION_TEMPLATE_IDENTIFIER)) {
			findSubscriptionTemplateIdentifier();	
		} else if (entry.getNewState().equals(SubscriptionServerConstants.TRANSIENT_STATE_CREATE_CHILD_ORDER)) {
			createChildOrder();
		} else if (entry.getNewState().equals(SubscriptionServerConstants.TRANSIENT_STATE_UPDATE_SUBSCRIPTION)) {
			updateSubscription();
		} else if (entry.getNewState().equals(SubscriptionServerConstants.TRANSIENT_STATE_CREATE_SUBSCRIPTION_JOB)) {
			createSubscriptionJob();
		} else if (entry.getNewState().equals(SubscriptionServerConstants.TRANSIENT_STATE_CANCEL_SUBSCRIPTION_FOR_CHILD_ORDER_EXCEPTION)) {
			cancelSubscription();
		} else if (entry.getNewState().equals(SubscriptionServerConstants.TRANSIENT_STATE_SEND_EMAIL_NOTIFICATION_FOR_FAILURE)) {
			sendEmailNotification();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	
	
	/**
	 * This method notifies the user if appropriate and updates the state of the subscription
	 */
	private void sendEmailNotification() {
		final String METHODNAME = "sendEmailNotification";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
	    }
		
		// Only an SKU failure or an unchecked exception deactivates the subscription and ends the
		// action here. Every other reason code notifies the merchant first and then moves on to
		// cancelling the subscription and its parent order item.
		if(SubscriptionServerConstants.SUBSCRIPTION_STATUS_CODE_PRODUCT_FAILED_FOR_CHILD_ORDER.equals(statusReasonCode)||
	           SubscriptionServerConstants.SUBSCRIPTION_STATUS_CODE_FOR_UNCHECKED_EXCEPTION.equals(statusReasonCode)){
			// The subscription is deactivated before the merchant is notified, so the notification
			// goes out after the status has already been saved as inactive.
			deactivateSubscription();
			notifyMerchant();
			updateState(SubscriptionServerConstants.TRANSIENT_STATE_FINAL_SUBSCRIPTION);	
		}
		else{
			notifyMerchant();
			updateState(SubscriptionServerConstants.TRANSIENT_STATE_CANCEL_SUBSCRIPTION_FOR_CHILD_ORDER_EXCEPTION);	
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Looks up the subscription template identifier for a non-recurring subscription that has none yet,
	 * stores it on the subscription and proceeds to the child order creation.
	 */
	protected void findSubscriptionTemplateIdentifier() {
		final String METHODNAME = "findSubscriptionTemplateIdentifier";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
    	// The template lookup only applies to a non-recurring subscription that has a catalog
    	// entry and an order item but no template yet. In every other case the step just passes
    	// through to child order creation.
    	PhysicalDataContainer pdc = getSubscriptionPhysicalDataContainer();
    	if ( pdc != null ) {
        	List subList = pdc.getPhysicalObjects();
        	
        	if (!subList.isEmpty()) {
        		//start of subscription template id finding logic
        		Subscription aPhysicalEntity = (Subscription) subList.get(0);
        		if(aPhysicalEntity.getRecurring() == 0 
        				&& aPhysicalEntity.getCatentry_id() != null
        				&& aPhysicalEntity.getOrderitems_id() != null){
        			
        			//If the subscription template id attribute is null, find the template id for the given product,
        			//add the template id found to the local ID attribute and set it as the template id for the subscription.
        			if (aPhysicalEntity.getSubscrtemplate_id() == null) {
        				try {
        					// A null template identifier is not an error. The subscription is left
        					// without a template, and createChildSubscriptionOrder then falls back
        					// to the catalog entry and quantity stored on the subscription.
        					Long templateId = SubscriptionComponentHelper.getTemplateIDForSubscription(aPhysicalEntity.getCatentry_id());

        					if (templateId != null) {
        						// The identifier is kept in this command as well as on the entity.
        						// That lets later states still see it if the reloaded container
        						// does not carry the saved value.
        						setSubscriptionTemplateIdentifier(templateId);
        						aPhysicalEntity.setSubscrtemplate_id(templateId);
        						pdc.save();
        					}
        				} catch (DataMediatorException e) {
        					// Lookup failures are only traced and then swallowed, so a missing
        					// template never stops the child order from being created.
        					if (LoggingHelper.isTraceEnabled(LOGGER)) {
        						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Unable to find the TPL for Xpath /Subscription[ParentCatalogEntryIdentifier[UniqueID=]]");
        					}
        				}catch (Exception e) {
        					if (LoggingHelper.isTraceEnabled(LOGGER)) {
        						LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"There was a problem finding the template ID. Please contact the administrator.");
        					}
                         }
        			}
        		}       
        	}
        }
		
    	// proceed to child order creation
       	updateState(SubscriptionServerConstants.TRANSIENT_STATE_CREATE_CHILD_ORDER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}	
	}
	
	/**
	 * A child order corresponding to the subscription is created for an active or pending cancel subscription.
	 * 
	 * If the child order creation is successful, the state is moved on to updating the subscription.
	 * Otherwise the exception handlers take care of the next state.
	 */
	private void createChildOrder() {
		final String METHODNAME = "createChildOrder";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
	    }
		PhysicalDataContainer pdc = getSubscriptionPhysicalDataContainer();
		if ( pdc != null ) {
			List subList = pdc.getPhysicalObjects();
			if (!subList.isEmpty()) {
				Subscription aPhysicalEntity = (Subscription) subList.get(0);
				// Only status 1 or pending cancel gets a child order. For any other status
				// childOrderId stays empty, so no next state is set by this method.
				if (aPhysicalEntity.getStatus() == Integer.parseInt("1") || aPhysicalEntity.getStatus() == SubscriptionServerConstants.SUBSCRIPTION_STATE_PENDING_CANCEL) {
					//set the store identifier for the subscription, this is being used for the notification of merchant
					setStoreIdentifier(aPhysicalEntity.getStoreent_id());
					
					//When the subscription is for a recurring orders (ie the subscription entity)
					if ( aPhysicalEntity.getRecurring() == 1 && aPhysicalEntity.getOrders_id() != 0 && aPhysicalEntity.getOrderitems_id() == null ) {
						// A recurring subscription has to point at a parent order and must not
						// carry an order item. A non-recurring one needs both a catalog entry and
						// an order item. A row that fits neither shape creates no order.
						childOrderId = createChildRecurringOrder(aPhysicalEntity);
					}
					//When the subscription is for a non-recurring order (ie the subscription entity)
					else if( aPhysicalEntity.getRecurring() == 0 && aPhysicalEntity.getCatentry_id() != null && aPhysicalEntity.getOrderitems_id() != null ){
						childOrderId = createChildSubscriptionOrder(aPhysicalEntity);
					}
				}
			}    	
		}
		
		// The id is null or empty either when no order was attempted or when the create call
		// failed. In the failure case the exception handlers have already called
		// rollBackAndUpdateState, so setting a state here would overwrite theirs.
		if (childOrderId == null || childOrderId.isEmpty()) {
			// do not update the state here as an exception handler would be
			// taking care of the next step.
		}else{
			updateState(SubscriptionServerConstants.TRANSIENT_STATE_UPDATE_SUBSCRIPTION);	
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * call createChildForRecur API to create child order for subscription when
	 * the subscription is for a recurring orders
	 * 
	 * @param subscription
	 * @return the identifier of the created child order, or null if none was created
	 */
	protected String createChildRecurringOrder(Subscription subscription) {
		final String METHODNAME = "createChildRecurringOrder";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, subscription);
		}
		String recChildOrderId = null;
		Map parameters = new HashMap();
		Map result = new HashMap();
		// A payment frequency of 0 means no payment, so "needPayment" is sent as "N". A null
		// frequency is treated as requiring payment.
		Integer pymtFrequency = subscription.getPayment_freq();

		// Get the order id
		Long orderId = subscription.getOrders_id();
		if (orderId != null) {
			parameters.put("orderId", new String[] { orderId.toString() });
		}

		// Below parameter specifies whether or not to trigger pricing and
		// eligibility
		parameters.put("needRecalculate", new String[] { recalculateChildOrder(subscription) });

		// Prepare the payment
		if (pymtFrequency != null && pymtFrequency == 0) {
			parameters.put("needPayment", new String[] { "N" });
		} else {
			parameters.put("needPayment", new String[] { "Y" });
		}
		//catch all exceptions which may be caused by back order status notification etc. 
		try {
			ServiceProviderOrderFacadeClient iClient = new ServiceProviderOrderFacadeClient(getBusinessContext(subscription), null);
			result = iClient.createChildForRecur(parameters);
		} catch (Exception exception) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "caught exception : " , exception);
			}
			if ( exception instanceof OrderException )
				handleCreateChildOrderException(exception);
			else
				handleException(exception);
		}

		if (result != null && !result.isEmpty()) {
			// The facade returns the id as a String array, and only its first element is used. If
			// the map is non-empty but has no "orderId" entry, this line would throw a
			// NullPointerException.
			recChildOrderId = ((String[]) result.get("orderId"))[0];
		} 
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, recChildOrderId);
		}
		
		return recChildOrderId;
	}

	/**
	 * use createChildForSubs to create a sub order for subscription when the subscription is for a non-recurring order
	 * 
	 * @param subscription
	 * @return the identifier of the created child order, or null if none was created
	 */
	protected String createChildSubscriptionOrder(Subscription subscription) {
		final String METHODNAME = "createChildSubscriptionOrder";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, subscription);
		}
		String subChildOrderId = null;

		Map parameters = new HashMap();
		
		//Get the result. Normally, we shouldn't expect more than one order id here 
		Map result = new HashMap();

		// Get the order ID
		Long orderId = subscription.getOrders_id();
		Integer pymtFrequency = subscription.getPayment_freq();
		if (orderId != null) {
			parameters.put("orderId", new String[] { orderId.toString() });
		}
		
		// Prepare the payment
		if (pymtFrequency != null && pymtFrequency == 0) {
			parameters.put("needPayment", new String[] { "N" });
		} else {
			parameters.put("needPayment", new String[] { "Y" });
		}
		
		// Below parameter specifies whether or not to trigger pricing and eligibility
		parameters.put("needRecalculate", new String[] { "N" });
		
		//Set the order item ID.
		parameters.put("orderItemId", new String[] {subscription.getOrderitems_id().toString()});
		
		//Set the amount to charge to parent order item.
		parameters.put("amountToCharge", new String[] {subscription.getAmount_tocharge().toString()});
		
		// Set product Sku id and quantity, if the subscription template id is null, use the catEntryId and quantity value from the subscription entity.
		if (subscription.getSubscrtemplate_id() == null && getSubscriptionTemplateIdentifier() == null) {
			parameters.put("catEntryId", new String[] { subscription.getCatentry_id().toString() });			
			parameters.put("quantity", new String[] { subscription.getQuantity().toString() });
		} else {
			/* Get the catentry_id from JDBC query template which is using the subscription template id
			 * First check if the subscription template ID has been set or not.
			 * Otherwise check if the subscription template ID has been found. 
			 */
			try {
				Long subscrTemplateId = subscription.getSubscrtemplate_id();
				// A template id stored on the entity takes precedence over the one found earlier
				// in this run.
				if (subscrTemplateId == null) {
					subscrTemplateId = getSubscriptionTemplateIdentifier();
				}	
				JDBCQueryService jdbcQueryService = new JDBCQueryService("com.ibm.commerce.subscription");

				Map queryParams = new HashMap();
				queryParams.put("SubscriptionTemplate_ID", Arrays.asList(new Long[] { subscrTemplateId }));

				List queryResults = jdbcQueryService.executeQuery("IBM_Select_Subscription_Template_By_ID", queryParams);

				if (queryResults != null && !queryResults.isEmpty()) {
					//Set the catentry_id
					Object catentObj = ((HashMap) queryResults.get(0)).get("CATENTRY_ID");
					if (catentObj != null) {
						parameters.put("catEntryId", new String[] { catentObj.toString() });
					}

					//Calculate quantity in the subscription template is multiplied by the quantity for the parent subscription order
					Object catentQtyObj = ((HashMap) queryResults.get(0)).get("CATENTQUANTITY");
					// If either quantity is null, no "quantity" parameter is sent at all, and the
					// same is true for "catEntryId" when the template row has no catalog entry.
					if (catentQtyObj != null && subscription.getQuantity() != null) {
						BigInteger quantity = new BigInteger(catentQtyObj.toString());
						BigInteger totalQuantity = quantity.multiply(new BigInteger(subscription.getQuantity().toString()));
						parameters.put("quantity", new String[] { totalQuantity.toString() });
					}
				}
			} catch (Exception e) {
				// SQL and query-template problems are only traced, and the order is still
				// attempted without the template values. Any other failure is rethrown under a key
				// that isExceptionRetriable treats as not retriable.
				if (e instanceof SQLException) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Problem encountered while connecting to the data source or executing the SQL statement.", e);
					}
				} else if (e instanceof QueryServiceApplicationException) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Problem encountered while getting query template information.", e);
					}
				} else {
					throw new SubscriptionSystemException(
							"_ERR_JDBC_SERVICE_EXECUTION_FAILED", null, CLASSNAME,
							METHODNAME, e);
				}
			}
		}
		//catch all exceptions which may be caused by back order status notification etc. 
		try {
			ServiceProviderOrderFacadeClient iClient = new ServiceProviderOrderFacadeClient(getBusinessContext(subscription), null);
			result = iClient.createChildForSubs(parameters);
		} catch (Exception exception) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "caught exception : " , exception);
			}
			if ( exception instanceof OrderException )
				handleCreateChildOrderException(exception);
			else
				handleException(exception);
		}

		if (result != null && !result.isEmpty()) {
			subChildOrderId = ((String[]) result.get("orderId"))[0];
		} 
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, subChildOrderId);
		}
		return subChildOrderId;
	}

	/**
	 * Gets the business context based on stored subscription data.
	 * 
	 * @param subscription
	 *            the subscription entity.
	 * @return The BusinessContextType to be used for command calls.
	 */
	private BusinessContextType getBusinessContext(Subscription subscription) {
		// The child order is created on behalf of the subscribing member in the subscription's
		// store, and not in the caller's context.
		BusinessContextType iBusinessContext = getCommerceFoundationFactory().createBusinessContextType();
		ContextDataType storeId = getCommerceFoundationFactory().createContextDataType();
		storeId.setName("storeId");
		storeId.setValue(String.valueOf(subscription.getStoreent_id()));
		iBusinessContext.getContextData().add(storeId);
		
		ContextDataType forUserId = getCommerceFoundationFactory().createContextDataType();
		forUserId.setName("forUserId");
		forUserId.setValue(String.valueOf(subscription.getMember_id()));
		iBusinessContext.getContextData().add(forUserId);
		
		return iBusinessContext;
	}
	
	/**
	 * After the child order is created successfully, update the subscription entity
	 * 1. the remaining count if it is not-null;
	 * 2. the payment date if the payment frequency is not "NONE"
	 * 3. the next ffm date
	 * 4. the status if there's no more ffm date, the status should be completed (4)
	 */
	protected void updateSubscription() {
		final String METHODNAME = "updateSubscription";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
	    }
		PhysicalDataContainer pdc = getSubscriptionPhysicalDataContainer();
		if ( pdc != null ) {
			List subList = pdc.getPhysicalObjects();
			if (!subList.isEmpty()) {
				Subscription aPhysicalEntity = (Subscription) subList.get(0);
				
				// Update the number of remaining terms.
				if ( aPhysicalEntity.getRemainingcount() != null && aPhysicalEntity.getRemainingcount().intValue() > 0 ) {
					aPhysicalEntity.setRemainingcount(aPhysicalEntity.getRemainingcount()-1);
				}
			 	
				//Update the Next payment date if the Payment is not None
				Integer pymtFrequency = aPhysicalEntity.getPayment_freq();
			 	Date endDate = aPhysicalEntity.getEnddate();
			 	
			 	Date nextffmDate = getNextffmtOccurrence(aPhysicalEntity);
				// If no next fulfilment date can be computed, nothing is saved and no next state
				// is set.
				if (nextffmDate != null) {
					//if the next fulfillment date is before the enddate, update it
					if (nextffmDate.before(aPhysicalEntity.getEnddate())) {
						aPhysicalEntity.setNextffmdate(nextffmDate);
						// A null payment frequency would throw when it is unboxed here.
						if ( pymtFrequency != 0 ) {
							aPhysicalEntity.setNextpaymentdate(nextffmDate);
						}
					}
					
					//Add the amount to charge to the amount paid for a non-recurring subscription with an order item
					if ( aPhysicalEntity.getRecurring() == 0 && aPhysicalEntity.getOrderitems_id() != null ) {
						// The amount paid accumulates the charge for each term; for example, 10.00
						// already paid plus 2.50 to charge gives 12.50.
						if (aPhysicalEntity.getAmountpaid() == null ) {
							aPhysicalEntity.setAmountpaid(new BigDecimal(0));
						}
						if (aPhysicalEntity.getAmount_tocharge() != null ) {
							aPhysicalEntity.setAmountpaid(aPhysicalEntity.getAmountpaid().add(aPhysicalEntity.getAmount_tocharge()));
						}
					}
					
					// Need to set the newly created template ID to the
					// subscription as we are proceeding to job creation
					if (aPhysicalEntity.getSubscrtemplate_id() == null && getSubscriptionTemplateIdentifier() != null) {
						aPhysicalEntity.setSubscrtemplate_id(getSubscriptionTemplateIdentifier());
					}
					
					//update the status to 'complete' when no more fulfillment date available or the no more number of remaining count
					if ( !nextffmDate.before(endDate) ||
						(aPhysicalEntity.getRemainingcount() != null && aPhysicalEntity.getRemainingcount() == 0)) {
						aPhysicalEntity.setStatus(Integer.parseInt("4"));
					} 
					
					// The save has to come before the state change, so that a retry of the job
					// step reads the updated next fulfilment date and status.
					pdc.save();
					updateState(SubscriptionServerConstants.TRANSIENT_STATE_CREATE_SUBSCRIPTION_JOB);	
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	
	
	/**
	 * After subscription has been updated, create a job for the next fulfillment date unless it is not before the enddate or the status is complete
	 */
	protected void createSubscriptionJob() {
		final String METHODNAME = "createSubscriptionJob";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
	    	}
		PhysicalDataContainer pdc = getSubscriptionPhysicalDataContainer();
		if ( pdc != null ) {
			List subList = pdc.getPhysicalObjects();
			if (!subList.isEmpty()) {
				Subscription aPhysicalEntity = (Subscription) subList.get(0);
				Date endDate = aPhysicalEntity.getEnddate();
				Calendar cal = Calendar.getInstance();
				Date currentDate = cal.getTime();
				Date actionDate = aPhysicalEntity.getNextffmdate();
			 	
			 	//create an empty PDC for subscription job
				PhysicalDataContainer subJobPDC = DataServiceFacade.getInstance("com.ibm.commerce.subscription").getEmptyPhysicalDataContainer();
			 	//if the action date is not before the enddate or the status is complete, do not create a new job for the subscription
			 	if (actionDate.before(endDate) && aPhysicalEntity.getStatus() != Integer.parseInt("4")) {
			 		//create a subscription job for next fulfillment date
			 		Subscrschjobs subSchedulerJobs = (Subscrschjobs) subJobPDC.createPhysicalObject(null, Subscrschjobs.class);
			 		// The job gets a new primary key, and its action name "CreateChildOrder"
			 		// selects this command type the next time the scheduler runs.
			 		subSchedulerJobs.setScheduled_id(subJobPDC.getNextPrimaryKey(Subscrschjobs.class));
			 		subSchedulerJobs.setAction("CreateChildOrder");
			 		subSchedulerJobs.setActiondate(actionDate);
			 		subSchedulerJobs.setSubscription_id(aPhysicalEntity.getSubscription_id());
			 		subSchedulerJobs.setLastupdate(currentDate);
			 		subSchedulerJobs.setTimeplaced(currentDate);
			 		subJobPDC.save();
			 		updateState(SubscriptionServerConstants.TRANSIENT_STATE_FINAL_SUBSCRIPTION);
			 	}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	

	/**
	 * handle exceptions thrown by Create Child Order APIs
	 * @param exception
	 */
	protected void handleCreateChildOrderException(Exception exception) {
		final String METHODNAME = "handleCreateChildOrderException";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, exception);
		}
		//Judge if the order exception is caused by back order status
		OrderException orderException = (OrderException) exception;
		// Only the first client error decides the outcome. An OrderException with an empty error
		// list would throw here.
		List clientErrors = orderException.getClientErrors();
		ClientError clientError = (ClientError)clientErrors.get(0);
		
		//handle a case of back order exception
		// Error ID                                   Description 
		// _ERR_PROCESS_BACKORDER                         Back order status             
		// _ERR_PROCESSING_ORDER_NO_INVENTORY             Trying to add an SKU with no inventory to a related order.
		if("_ERR_PROCESS_BACKORDER".equals(clientError.getErrorKey()) || "_ERR_PROCESSING_ORDER_NO_INVENTORY".equals(clientError.getErrorKey())){
			 if (LoggingHelper.isTraceEnabled(LOGGER)) {
	           	LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Child order can not be fulfilled at this time");
	         }
			handleBackOrderException(orderException);
		}
		// handle a case where inventory is not sufficient to fulfill the order item
		// Error ID                                   Description 
		// _API_BAD_INV                                   Not enough inventory available.                       
		// _API_CANT_RESOLVE_FFMCENTER                    Inventory does not exist.                         
		else if("_API_BAD_INV".equals(clientError.getErrorKey()) ||"_API_CANT_RESOLVE_FFMCENTER".equals(clientError.getErrorKey())){
			 if (LoggingHelper.isTraceEnabled(LOGGER)) {
	           	LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Child order can not be fulfilled at this time");
	         }
			handleBadInventoryException(orderException);
		}
		//handle a case where catalog entry is not buyable at this time, this will cover catalog entry
		//end date expiry, validity dates
		//Error ID                                   Description 
		// _ERR_CATALOG_ENTRY_NOT_BUYABLE                 Not available for purchase at this time.                      
		// _ERR_PROD_NOT_ORDERABLE                        Not available for purchase at this time.                     
		else if("_ERR_CATALOG_ENTRY_NOT_BUYABLE".equals(clientError.getErrorKey()) ||"_ERR_PROD_NOT_ORDERABLE".equals(clientError.getErrorKey())){
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
	           	LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Child order can not be created as the ordered item is not buyable at this time.");
	         }
			handleCatEntryNotBuyableException(orderException);
		}
		//handle a case where cat entry marked for delete
		// Error ID                                   Description 
		// _ERR_CATALOG_ENTRY_MARK_FOR_DELETE
		// _ERR_PS_ENTRY_INVALID
		else if("_ERR_CATALOG_ENTRY_MARK_FOR_DELETE".equals(clientError.getErrorKey()) ||"_ERR_PS_ENTRY_INVALID".equals(clientError.getErrorKey())){
			 if (LoggingHelper.isTraceEnabled(LOGGER)) {
	           	LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Child order can not be created as the ordered item is marked for delete.");
	         }
			handleCatEntryMarkForDeleteException(orderException);
		}
		//Invalid payment information
		// Error ID                                   Description 
		// _ERR_PAYMENT_FAILED_FOR_CHILD_ORDER            Payment information of subscription has failed to verify
		// _ERR_PAY_CARD_NUMBER_INVALID                   Wrong credit card number provided
		else if("_ERR_PAYMENT_FAILED_FOR_CHILD_ORDER".equals(clientError.getErrorKey()) || "_ERR_PAY_CARD_NUMBER_INVALID".equals(clientError.getErrorKey())){
			 if (LoggingHelper.isTraceEnabled(LOGGER)) {
	           	LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Child order can not be created as the payment is not approved for this order.");
			 }
			 handlePaymentFailureException(orderException);
		}	
		//Error occured when trying to get the SKU
		else if("_ERR_GETTING_SKU".equals(clientError.getErrorKey())){
			 if (LoggingHelper.isTraceEnabled(LOGGER)) {
	           	LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Child order can not be created as product can not be added to the cart.");
	         }
			handleSKUException(orderException);
		}
		// For all other exceptions do
		else{
			// Unrecognised order error keys are handled the same way as non-order exceptions.
			handleException(exception);
		}
	}
	
	protected Integer getFinalStateForSubscription() {
		//In this implementation of the scheduled action command the states that mark a subscription as having completed it's schedule action is 
		//defined by the abstract super class that processes the schedule action based on the stack it creates of the actions that are taken
		return null;
	}
	
	protected int getMaximumNumberOfRetriesForState(Integer state) {
		final String METHODNAME = "getMaximumNumberOfRetriesForState";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    	   LOGGER.entering(CLASSNAME, METHODNAME, state);
		}
	       
	   // The find-template, update-subscription and create-job states allow 5 retries, and every
	   // other state allows 2. The comparisons here are on Integer references, so they only match
	   // when the same boxed instances are used.
	   int retriesCount = 2;
		if (state == SubscriptionServerConstants.TRANSIENT_STATE_FIND_SUBSCRIPTION_TEMPLATE_IDENTIFIER) {
			retriesCount = 5;
		}
		if (state == SubscriptionServerConstants.TRANSIENT_STATE_UPDATE_SUBSCRIPTION) {
			retriesCount = 5;
		}
		if (state == SubscriptionServerConstants.TRANSIENT_STATE_CREATE_SUBSCRIPTION_JOB) {
			retriesCount = 5;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    	   LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(retriesCount));
		}
		
		return retriesCount;

	}

	/**
	 * @see com.ibm.commerce.subscription.scheduler.actions.AbstractSubscriptionScheduledActionCmdImpl#handleStateRetry(com.ibm.commerce.subscription.scheduler.actions.AbstractSubscriptionScheduledActionCmdImpl.StackEntry)
	 */
	protected void handleStateRetry(StackEntry stateToRetry) {
		final String METHODNAME = "handleStateRetry";
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	      LOGGER.entering(CLASSNAME, METHODNAME, stateToRetry);
	    }
	    
		// Only these three states are re-run on retry. Child order creation is not among them, so
		// a retry can never create a second child order.
		if (stateToRetry.getNewState() == SubscriptionServerConstants.TRANSIENT_STATE_FIND_SUBSCRIPTION_TEMPLATE_IDENTIFIER) {
			findSubscriptionTemplateIdentifier();
		}
		
		if (stateToRetry.getNewState() == SubscriptionServerConstants.TRANSIENT_STATE_UPDATE_SUBSCRIPTION) {
			updateSubscription();
		}
		
		if (stateToRetry.getNewState() == SubscriptionServerConstants.TRANSIENT_STATE_CREATE_SUBSCRIPTION_JOB) {
			createSubscriptionJob();
		}
		
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	      LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
		
	}
	
	protected boolean isExceptionRetriable(Exception exceptionToCheck) {
		final String METHODNAME = "isExceptionRetriable";
		
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	      LOGGER.entering(CLASSNAME, METHODNAME, exceptionToCheck);
	    }
	    
	    boolean exceptionRetriable = false;
		//Handle initialization of PDC
	    if (exceptionToCheck instanceof SubscriptionSystemException) {
	    	SubscriptionSystemException subscriptionException = (SubscriptionSystemException)exceptionToCheck;
	    	
	    	// These two keys are already false by default, and these checks do not change the
	    	// result.
	    	if (subscriptionException.getMessageKey().equals("_ERR_INITIALIZE_PDC_FOR_SUBSCRIPTION")) {
	    		exceptionRetriable = false;
	    	}
	    	//Handle JDBC execution failed exception
	    	if (subscriptionException.getMessageKey().equals("_ERR_JDBC_SERVICE_EXECUTION_FAILED")) {
	    		exceptionRetriable = false;
	    	}
	    }
	    
	    // the PDC could not be reloaded, retry in case 
	    // of temporary transport or deadlock failure.
	    if (exceptionToCheck instanceof FoundationSystemException) {
	      exceptionRetriable = true;
	    } 
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	      LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(exceptionRetriable));
	    }
	    
		return exceptionRetriable;
	}

	/**
	 * @see com.ibm.commerce.subscription.scheduler.actions.AbstractSubscriptionScheduledActionCmdImpl#recoverState(com.ibm.commerce.subscription.scheduler.actions.AbstractSubscriptionScheduledActionCmdImpl.StackEntry)
	 */
	protected void recoverState(StackEntry completedState) {
		final String METHODNAME = "recoverState";
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	      LOGGER.entering(CLASSNAME, METHODNAME, completedState);
	    }
	    
		// The child order already exists at this point, so recovery only reschedules the job step
		// and never repeats order creation.
		if (completedState.getNewState() == SubscriptionServerConstants.TRANSIENT_STATE_CREATE_SUBSCRIPTION_JOB) {
			//as the child order has been created, a failure occurred when creating a
			//job
			createSubscriptionJob();
		}

		if (completedState.getNewState() == SubscriptionServerConstants.TRANSIENT_STATE_UPDATE_SUBSCRIPTION) {
			//as the child order has been created but updates to the subscription 
			//could not be completed
	        TypedProperty properties = getActionParameters();
	          
	        // The failed state is stored in the action parameters so that getInitialState resumes
	        // at the subscription update on the next run rather than creating another order.
	        properties.put("failedActionState", SubscriptionServerConstants.TRANSIENT_STATE_UPDATE_SUBSCRIPTION);
	        
	        setActionParameters(properties);
		}		
		
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	      LOGGER.exiting(CLASSNAME, METHODNAME, completedState);
	    }
	}

	/**
	 * Gets a PhysicalDataContainer containing all the data relative to this
	 * subscription identifier in the internal collection of data.
	 * 
	 * @return The PhysicalDataContainer containing the available data associated
	 *         with this subscription.
	 */
	private PhysicalDataContainer getSubscriptionPhysicalDataContainer() {
		final String METHODNAME = "getSubscriptionPhysicalDataContainer";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
        }

		PhysicalDataContainer iPhysicalDataContainer = null;
		
		// Without a subscription id, an empty container is returned, and every step that uses it
		// then skips its work because the list is empty.
		if (getSubscriptionId() != null) {
			SelectionCriteria anExpression = new SelectionCriteria();
			anExpression.setComponentId("com.ibm.commerce.subscription");
			anExpression.setXPathKey("/Subscription[SubscriptionIdentifier[UniqueID=]]");
			anExpression.setAccessProfile("IBM_IdResolve");
			anExpression.setXPathParameter(new RelationalExpression("UniqueID", getSubscriptionId().toString()));
			
			try {
				iPhysicalDataContainer = DataServiceFacade.getInstance("com.ibm.commerce.subscription").getPhysicalDataContainer(anExpression);
	         } catch (DataMediatorException e) {
	          	 if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                 LOGGER.logp(Level.FINE,
	                 			CLASSNAME,
	                 			METHODNAME,
	                 			"Unable to find the TPL for Xpath /Subscription[SubscriptionIdentifier[UniqueID=]]");
	             }
	
	          	 // A failure to load the container is rethrown under a key that
	          	 // isExceptionRetriable does not retry.
	          	 throw new SubscriptionSystemException(
	            				"_ERR_INITIALIZE_PDC_FOR_SUBSCRIPTION",
	            				null,
	            				CLASSNAME,
	            				METHODNAME,
	            				e);
	         }
		} else {
			iPhysicalDataContainer = DataServiceFacade.getInstance("com.ibm.commerce.subscription").getEmptyPhysicalDataContainer();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iPhysicalDataContainer);
        }

      
		return iPhysicalDataContainer;
	}
	
	/**
	 * Retrieve the value indicating the initial state 
	 * for the execution of the schedule operation based on the action
	 * parameter.
	 * 
	 * @return The value representing the state that will trigger the initial 
	 * execution of the command, either by storing a transient state or
	 * by overriding it during the execution.
	 */
	@Override
	protected Integer getInitialState() {
		final String METHODNAME = "getInitialState";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		Integer initialState = null;

		if ( getActionParameters() != null ) {
			// A "failedActionState" left by recoverState overrides the normal start at the
			// template lookup. This method returns null when there are no action parameters.
			initialState = getActionParameters().getInteger("failedActionState", 
					SubscriptionServerConstants.TRANSIENT_STATE_FIND_SUBSCRIPTION_TEMPLATE_IDENTIFIER);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, initialState);
		}
		return initialState;
	}
	
	/*
	 * If recalculateChildOrder setting is true, then "Y" will be passed to the API, otherwise "N" is passed. 
	 */
	protected String recalculateChildOrder( Subscription subscription) {
		final String METHODNAME = "recalculateChildOrder(Subscription)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, subscription);
        }
		
		String needRecalculateValue = "N";
		SubscriptionComponentConfigurationType componentConfiguration = SubscriptionConfigurationRegistry.getInstance().getSubscriptionComponentConfiguration();
		if(componentConfiguration.recalculateChildOrderForRecurringOrder()){
			needRecalculateValue = "Y";
		}
			
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, needRecalculateValue);
		}
			
		return needRecalculateValue;
	}	
	
	/**
	 * @see com.ibm.commerce.subscription.scheduler.actions.AbstractSubscriptionScheduledActionCmdImpl#getDelayBetweenRetries()
	 */
	public int getDelayBetweenRetries() {
		return DELAY_BETWEEN_RETRY;
	}
	
	// Helper methods related to exception handling
	
	/**
	 * Cancels the subscription history and corresponding order item when this method is called
	 * 
	 */
	private void cancelSubscription() {
		final String METHODNAME = "cancelSubscription";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
        }
		// cancel the subscription history
		PhysicalDataContainer pdc = getSubscriptionPhysicalDataContainer();
    	if ( pdc != null ) {
        	List subList = pdc.getPhysicalObjects();
        	
        	if (!subList.isEmpty()) {
        		Subscription aPhysicalEntity = (Subscription) subList.get(0);
        		// Only a status-1 subscription is cancelled and given the reason code. The parent
        		// order item is cancelled whatever the status.
        		if(aPhysicalEntity.getStatus() == Integer.parseInt("1")){
        			aPhysicalEntity.setStatus(SubscriptionServerConstants.SUBSCRIPTION_STATE_CANCELLED);
        			aPhysicalEntity.setStatusreason(statusReasonCode);
        			pdc.save();	
        		}    
        	}
        }
		
		// cancel the order item history
		SubscriptionCancelOrderCmd subscriptionCancelCmd = (SubscriptionCancelOrderCmd) CommandFactory
				.getInstance()
				.createCommand(
						SubscriptionCancelOrderCmd.class.getName());

		subscriptionCancelCmd.setSubscriptionIdentifier(getSubscriptionId().toString());
		
		//Set the command context
        CommandContext cmdContext = (CommandContext)getCommandContext().clone();
        subscriptionCancelCmd.setCommandContext(cmdContext);

        try {
        	subscriptionCancelCmd.execute();
        	// The final state is reached only when the cancel command succeeds. If an ECException
        	// is thrown, the state is left unchanged.
        	updateState(SubscriptionServerConstants.TRANSIENT_STATE_FINAL_SUBSCRIPTION);
        }catch (ECException e){
        	  if (LoggingHelper.isTraceEnabled(LOGGER)) {
            	LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,
                        "An exception occurred cancelling the parent order item of the subscription with the ID {0}"
                        ,getSubscriptionId().toString());
        	  }
        	  
        	  //Notify the merchant of a failure to cancel the parent order item
   			   if(e.getThrowable() instanceof OrderException){
   				statusReasonCode = SubscriptionServerConstants._ERR_CANCEL_SUBSCRIPTION_STATUS_CODE;
   				notifyMerchant();
   			   }        	  
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
	 * Handles a case of back order status
	 * @param exception
	 */
	protected void handleBackOrderException(OrderException exception) {
		final String METHODNAME = "handleBackOrderException";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
        }
	   
		// notify the merchant about back order exception and update the state
		statusReasonCode = SubscriptionServerConstants.CANCEL_SUBSCRIPTION_STATUS_CODE_BACKORDER;
		rollBackAndUpdateState(SubscriptionServerConstants.TRANSIENT_STATE_SEND_EMAIL_NOTIFICATION_FOR_FAILURE);
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, exception.getMessage());
        }
	}
	
	/**
	 * Handles a bad inventory exception where an
	 * Purchase / scheduled action is not fulfilled due to inventory issues
	 * @param exception
	 */
	protected void handleBadInventoryException(OrderException exception) {
		final String METHODNAME = "handleBadInventoryException";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
        }
	   
		// notify the merchant about the bad inventory exception and update the state
		statusReasonCode = SubscriptionServerConstants.CANCEL_SUBSCRIPTION_STATUS_CODE_BAD_INVENTORY;
		rollBackAndUpdateState(SubscriptionServerConstants.TRANSIENT_STATE_SEND_EMAIL_NOTIFICATION_FOR_FAILURE);
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, exception.getMessage());
        }
	}
	
	/**
	 * Handles an invalid catalog entry exception.
	 * @param exception
	 */
	protected void handleCatEntryNotBuyableException(OrderException exception) {
		final String METHODNAME = "handleCatEntryNotBuyableException";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
        }
	   
		// notify the merchant about the cat entry not buyable exception and update the state
		statusReasonCode = SubscriptionServerConstants.CANCEL_SUBSCRIPTION_STATUS_CODE_CATALOG_ENTRY_NOT_BUYABLE;
		rollBackAndUpdateState(SubscriptionServerConstants.TRANSIENT_STATE_SEND_EMAIL_NOTIFICATION_FOR_FAILURE);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, exception.getMessage());
          }
		}
	
	/**
	 * * Handles a cat entry marked for delete exception.<br>
	 * This method rolls back and moves the subscription to the failure notification state.
	 * 
	 * @param exception
	 */
	protected void handleCatEntryMarkForDeleteException(OrderException exception) {
		final String METHODNAME = "handleCatEntryMarkForDeleteException";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
        }

		statusReasonCode = SubscriptionServerConstants.CANCEL_SUBSCRIPTION_STATUS_CODE_CATALOG_ENTRY_MARK_FOR_DELETE;
		rollBackAndUpdateState(SubscriptionServerConstants.TRANSIENT_STATE_SEND_EMAIL_NOTIFICATION_FOR_FAILURE);
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, exception.getMessage());
          }
	}
	
	/**
	 * * Handles a payment failure exception .<br>
	 * This method rolls back and moves the subscription to the failure notification state.
	 * 
	 * @param exception
	 */
	protected void handlePaymentFailureException(OrderException exception) {
		final String METHODNAME = "handlePaymentFailureException";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
        }

		statusReasonCode = SubscriptionServerConstants.CANCEL_SUBSCRIPTION_STATUS_CODE_PAYMENT_FAILED_FOR_CHILD_ORDER;
		rollBackAndUpdateState(SubscriptionServerConstants.TRANSIENT_STATE_SEND_EMAIL_NOTIFICATION_FOR_FAILURE);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, exception.getMessage());
              }
      }
	}
	
	/**
	 * * Handles a SKU exception .<br>
	 * This method rolls back and moves the subscription to the failure notification state.
	 * 
	 * @param exception
	 */
	protected void handleSKUException(OrderException exception) {
		final String METHODNAME = "handleSKUException";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
        }
		statusReasonCode = SubscriptionServerConstants.SUBSCRIPTION_STATUS_CODE_PRODUCT_FAILED_FOR_CHILD_ORDER;
		rollBackAndUpdateState(SubscriptionServerConstants.TRANSIENT_STATE_SEND_EMAIL_NOTIFICATION_FOR_FAILURE);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, exception.getMessage());
              }
      }
	}
		
	/**
	 * Handles other than defined exceptions in Create Child Order API.<br>
	 * This method rolls back and moves the subscription to the failure notification state.
	 * 
	 * @param exception
	 */
	protected void handleException(Exception exception) {
		final String METHODNAME = "handleException";
			
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
	      }
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,"Unknown exception : " + exception.getMessage());
		}
		statusReasonCode = SubscriptionServerConstants.SUBSCRIPTION_STATUS_CODE_FOR_UNCHECKED_EXCEPTION;
		rollBackAndUpdateState(SubscriptionServerConstants.TRANSIENT_STATE_SEND_EMAIL_NOTIFICATION_FOR_FAILURE);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, exception.getMessage());
              }
      }
	}
	
	/**
	 * Prepares and sends a notification to the merchant, and to the user where appropriate,
	 * about the failure of a particular subscription.
	 */
	protected void notifyMerchant() {
		final String METHODNAME = "notifyMerchant";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
	      }
		
		boolean userNotify = false;
		
		try {
			 // Get the command to use for notifying the merchant
			 SubscriptionNotificationCmd command = (SubscriptionNotificationCmd) com.ibm.commerce.command.CommandFactory.
	          createCommand("com.ibm.commerce.subscription.commands.SubscriptionNotificationCmd", getStoreIdentifier());
			 
			 // Set some properties to notify the merchant.
			 command.setSubscriptionId(getSubscriptionId());
			 command.setNotifyMerchantByEmail(true);
			 
			 // Set up the properties that will be sent to the merchant.
			 TypedProperty msgPropeties = new TypedProperty();
			 TypedProperty userMsgPropeties = new TypedProperty();
			 msgPropeties.put("subscriptionId", getSubscriptionId().toString());
			 // Before createChildOrder has run, the store id here is 0.
			 msgPropeties.put("storeId", getStoreIdentifier().toString());
			 
			 // Backorder, bad inventory, deleted or unbuyable entries and payment failures notify
			 // the user as well as the merchant. SKU and unchecked failures notify only the
			 // merchant.
			 if (statusReasonCode != null) {
				 msgPropeties.put("StatusReasonCode", statusReasonCode.toString());
				 
				 //backorder exception or insufficient inventory - bad inventory exception
				 if (statusReasonCode.equals(SubscriptionServerConstants.CANCEL_SUBSCRIPTION_STATUS_CODE_BACKORDER)||
						 statusReasonCode.equals(SubscriptionServerConstants.CANCEL_SUBSCRIPTION_STATUS_CODE_BAD_INVENTORY)) {
					msgPropeties.put("subscriptionMessage","CANCEL_SUBSCRIPTION_STATUS_KEY_BACKORDER");
					userNotify = true;
					userMsgPropeties.put("subscriptionMessage","CANCEL_SUBSCRIPTION_STATUS_KEY_BACKORDER");
					userMsgPropeties.put("subscriptionId", getSubscriptionId().toString());
					userMsgPropeties.put("storeId", getStoreIdentifier().toString());
					userMsgPropeties.put("StatusReasonCode", statusReasonCode.toString());
				 }else if (statusReasonCode.equals(SubscriptionServerConstants.CANCEL_SUBSCRIPTION_STATUS_CODE_CATALOG_ENTRY_MARK_FOR_DELETE)) { 
					//catalog entry marked for delete
					msgPropeties.put("subscriptionMessage","CANCEL_SUBSCRIPTION_STATUS_KEY_CATALOG_ENTRY_MARK_FOR_DELETE");
					userNotify = true;
					userMsgPropeties.put("subscriptionMessage","CANCEL_SUBSCRIPTION_STATUS_KEY_CATALOG_ENTRY_MARK_FOR_DELETE");
					userMsgPropeties.put("subscriptionId", getSubscriptionId().toString());
					userMsgPropeties.put("storeId", getStoreIdentifier().toString());
					userMsgPropeties.put("StatusReasonCode", statusReasonCode.toString());
				  } else if (statusReasonCode.equals(SubscriptionServerConstants.CANCEL_SUBSCRIPTION_STATUS_CODE_CATALOG_ENTRY_NOT_BUYABLE)) {
					//Not available for purchase at this time
					  	msgPropeties.put("subscriptionMessage","CANCEL_SUBSCRIPTION_STATUS_KEY_CATALOG_ENTRY_NOT_BUYABLE");
					  	userNotify = true;
					  	userMsgPropeties.put("subscriptionMessage","CANCEL_SUBSCRIPTION_STATUS_KEY_CATALOG_ENTRY_NOT_BUYABLE");
					  	userMsgPropeties.put("subscriptionId", getSubscriptionId().toString());
					  	userMsgPropeties.put("storeId", getStoreIdentifier().toString());
						userMsgPropeties.put("StatusReasonCode", statusReasonCode.toString());
					 }else if (statusReasonCode.equals(SubscriptionServerConstants.CANCEL_SUBSCRIPTION_STATUS_CODE_PAYMENT_FAILED_FOR_CHILD_ORDER)) {
					//payment failure exception  
					  	msgPropeties.put("subscriptionMessage","CANCEL_SUBSCRIPTION_STATUS_KEY_PAYMENT_FAILED_FOR_CHILD_ORDER");
					  	userNotify = true;
					  	userMsgPropeties.put("subscriptionMessage","CANCEL_SUBSCRIPTION_STATUS_KEY_PAYMENT_FAILED_FOR_CHILD_ORDER");
					  	userMsgPropeties.put("subscriptionId", getSubscriptionId().toString());
					  	userMsgPropeties.put("storeId", getStoreIdentifier().toString());
						userMsgPropeties.put("StatusReasonCode", statusReasonCode.toString());
				 }else if (statusReasonCode.equals(SubscriptionServerConstants.SUBSCRIPTION_STATUS_CODE_FOR_UNCHECKED_EXCEPTION)) {
					//other than expected exceptions from Create Child Order
					msgPropeties.put("subscriptionMessage","SUBSCRIPTION_UNCHECKED_EXCEPTION_STATUS_CODE_KEY");
				 }else if (statusReasonCode.equals(SubscriptionServerConstants.SUBSCRIPTION_STATUS_CODE_PRODUCT_FAILED_FOR_CHILD_ORDER)) {
					//SKU Exception from Create Child Order API
					msgPropeties.put("subscriptionMessage","SUBSCRIPTION_STATUS_KEY_PRODUCT_FAILED_FOR_CHILD_ORDER");
				 }else{
					msgPropeties.put("subscriptionMessage","CANCEL_SUBSCRIPTION_STATUS_KEY");
				 }		    
			 }
			 
			 //Whether an email is sent to the user
			 command.setNotifyUser(userNotify);
			 
			 //Properties for the email to the user
			 if (userNotify) {
				 command.setUserNotificationProperties(userMsgPropeties);
			 }
			
			 // Set the Merchant notification properties
			 command.setMerchantNotificationProperties(msgPropeties);
			 
			 //Set the command context
	         CommandContext cmdContext = (CommandContext)getCommandContext().clone();
	         command.setCommandContext(cmdContext);
	         
	         //Execute the command for Notifying the merchant
	         command.execute();
		 }catch (ECException exception) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,
				        "Failed to send e-mail for the cancellation of the subscription with the ID {0}",getSubscriptionId().toString());
	        }
	    }
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
	      }
	}
	
	// Helper methods for Next ffm date calculation
	
    /**
     * Gets the {@link CommerceFoundationFactory commerceFoundationFactory}.
     * 
     * @return the {@link CommerceFoundationFactory commerceFoundationFactory}.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
    	final String METHODNAME = "getCommerceFoundationFactory";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
           LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
              LOGGER.exiting(CLASSNAME, METHODNAME);
        }

		return CommerceFoundationFactory.eINSTANCE;
    }
    
    /**
	 * Next fulfillment date is calculated using Schedule Evaluate command. A SDO is created first and then passed as an argument to
	 * the Schedule Evaluate Command for Next fulfillment date calculation.
	 * 
	 * @param Subscription
	 *            subscription
	 * @return Date - nextFFMtDate
	 */
	private Date getNextffmtOccurrence(Subscription subscription) {
		
		final String METHODNAME = "getNextffmtOccurence";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, subscription);
		}

		// Initialize the nextffmt Date.
		Date nextffmtDate = null;

		// Generate a SDO schedule for getting the next fulfillment date
		ScheduleInfoType fulfillmentSchedule = buildScheduleInfo(subscription);
		// Compute the next fulfillment date.
		if (fulfillmentSchedule != null)
			nextffmtDate = computeNextOccurrence(subscription, fulfillmentSchedule);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, nextffmtDate);
		}

		return nextffmtDate;
	}
	
    /**
	 * A SDO is created from the entries in the database(table subscription)
	 * incorporating the variables that are required to calculate the next fulfillment date: fulfillment frequency, frequency uom, start date and end date.
	 * 
	 * @param Subscription
	 *            subscription
	 * @return ScheduleInfoType fulfillmentSchedule
	 */
	protected ScheduleInfoType buildScheduleInfo(Subscription subscription) {
		final String METHODNAME = "buildScheduleInfo";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, subscription);
		}

		//Init the SDO schedule
		ScheduleInfoType fulfillmentSchedule = getCommerceFoundationFactory().createScheduleInfoType();
		ScheduleFrequencyInfoType scheduleFrequencyInfo = getCommerceFoundationFactory().createScheduleFrequencyInfoType();
		QuantityType quantityType = getCommerceFoundationFactory().createQuantityType();
		
		//set SDO value base of the subscription value
		quantityType.setValue(new Integer(subscription.getFulfillment_freq()).doubleValue());
		quantityType.setValue(new Integer(subscription.getFulfillment_freq()).doubleValue());
		quantityType.setUom(subscription.getFfmfreq_uom().trim());
		scheduleFrequencyInfo.setFrequency(quantityType);
		fulfillmentSchedule.setFrequencyInfo(scheduleFrequencyInfo);
		ScheduleEndInfoType scheduleEndInfo = getCommerceFoundationFactory().createScheduleEndInfoType();
		scheduleEndInfo.setEndDate(SDODataTypeHelper.formatXMLDateTime(subscription.getEnddate()));
		fulfillmentSchedule.setEndInfo(scheduleEndInfo);
		ScheduleStartInfoType scheduleStartInfo = getCommerceFoundationFactory().createScheduleStartInfoType();
		scheduleStartInfo.setStartDate(SDODataTypeHelper.formatXMLDateTime(subscription.getStartdate()));
		fulfillmentSchedule.setStartInfo(scheduleStartInfo);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, fulfillmentSchedule);
		}

		return fulfillmentSchedule;
	}

	/**
	 * This method handles the calculation of the next fulfillment date using schedule evaluate command.
	 * 
	 * @param ScheduleInfoType
	 * @return the next fulfillment date
	 */
	protected Date computeNextOccurrence(Subscription subscription,
			ScheduleInfoType fulfillmentSchedule) {
		final String METHODNAME = "computeNextOccurrence";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { subscription,fulfillmentSchedule });
		}

		Date nextffmtDate = null;

		try {
			ScheduleEvaluateCmd fulfillmentEvaluation = SubscriptionComponentHelper.getScheduleEvaluateCmd(getSchedulerType(fulfillmentSchedule));
			// The next date is computed from the current next fulfilment date. For that reason,
			// updateSubscription calls this before it overwrites that date.
			fulfillmentEvaluation.setPreviousOccurrence(subscription.getNextffmdate());
			fulfillmentEvaluation.setComputeNextOccurenceFromSchedule();
			fulfillmentEvaluation.setScheduleToEvaluate(fulfillmentSchedule);
			
			//Invoke the schedule evaluate command to get next ffmt date
			fulfillmentEvaluation.execute();	
			nextffmtDate = fulfillmentEvaluation.nextOccurrence();

		} catch (ECException exception) {
			// Evaluation failures are rethrown as unchecked exceptions and are not retried by
			// isExceptionRetriable.
			throw new SubscriptionSystemException("_ERR_GENERIC", null,
					CLASSNAME, METHODNAME, exception);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, nextffmtDate);
		}

		return nextffmtDate;
	}

	/**
	 * Strategy method for obtaining the appropriate scheduling schedulerType to be used to evaluate the schedule. The results from this method will
	 * determine which scheduling evaluation class to choose.
	 * 
	 * @param ScheduleInfoType
	 * @return String schedulerType - The schedulerType that is to be used to evaluate the schedule.
	 */
	protected String getSchedulerType(ScheduleInfoType fulfillmentSchedule) {
		final String METHODNAME = "getSchedulerType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, fulfillmentSchedule);
		}
		 
		String scheduleType = "SimpleSchedule";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, scheduleType);
		}

		return scheduleType;
	}

	// Helper methods for the notification of the merchant	
	/**
	 * Get the store identifier
	 * @return the store identifier, or 0 if none was set
	 */
	private Integer getStoreIdentifier() {
		// This falls back to 0 when createChildOrder has not yet recorded a store for this run.
		Integer storeId = new Integer(0);
		if (storeEntId != null) {
			storeId = storeEntId;
		}
		return storeId;
	}

	/**
	 * Set the store identifier
	 * @param storeId
	 */
	private void setStoreIdentifier(int storeId) {
		storeEntId = new Integer(storeId);
	}
	
	//Helper methods for the subscription template identifier of a subscription
	/**
	 * Marks the state of a subscription as inactive.
	 */
	private void deactivateSubscription() {
		final String METHODNAME = "deactivateSubscription";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
      	}

		PhysicalDataContainer pdc = getSubscriptionPhysicalDataContainer();    	
    	if ( pdc != null ) {
    		List subList = pdc.getPhysicalObjects();
        	if (!subList.isEmpty()) {
        		Subscription aPhysicalEntity = (Subscription) subList.get(0);
        		aPhysicalEntity.setStatus(SubscriptionServerConstants.SUBSCRIPTION_STATE_INACTIVE);
        		pdc.save();	
        	}
    	}

 		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, METHODNAME);
 		}
	}

	/**
	 * Returns the template identifier associated with the scheduled action.
	 * @return The template identifier
	 */
	private Long getSubscriptionTemplateIdentifier()
	{
		return subscriptionTemplateID;
	}

	/**
	 * The setter method
	 * @param Long - The template identifier associated with the scheduled action.
	 */
	private void setSubscriptionTemplateIdentifier(Long templateId) {
		subscriptionTemplateID = templateId;
	}
}
