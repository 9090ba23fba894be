package com.ibm.commerce.subscription.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ScheduleEndInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleFrequencyInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionInfoType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionPaymentInfoType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrschjobs;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionComponentHelper;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionDetailsValidator;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionServerConstants;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Mediator component responsible for storing the subscription information to the persistence.
 * It maintains the Subscription and Subscrschjobs entities.
 */
public class ChangeSubscriptionMediator extends
	AbstractChangeBusinessObjectMediatorImpl {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/* Class Name for Logging purposes */
	private static final String CLASSNAME = ChangeSubscriptionMediator.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeSubscriptionMediator.class);
	
	private static final String FORMAT_DATETIME_STANDARD = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Called by the Data Mediator service to create a new instance of the
	 * business object in the persistence. This creates an instance of the
	 * corresponding data object in the memory.
	 * 
	 * 
	 * @param aNoun
	 *            The business object that needs to be created
	 * @exception AbstractApplicationException
	 *                If there is any issues in the creation process.
	 */
	public void create(final Object aNoun)
			throws AbstractApplicationException {
		final String METHODNAME = "create";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		SubscriptionType logicalSubscription = (SubscriptionType) aNoun;


		PhysicalDataContainer pdc = getPhysicalDataContainer();
		Subscription phySubscription = (Subscription)
                pdc.createPhysicalObject(null, Subscription.class);
        
		
		// The new primary key is also written back to the noun as its unique ID, so that
		// createSchedulerJob, which reads the ID from the noun, can link the jobs to this
		// subscription.
		long subscriptionId = pdc.getNextPrimaryKey(Subscription.class);
		phySubscription.setSubscription_id(subscriptionId);
		
		// The identifier object may be absent on a new noun and must exist before the unique ID
		// can be set on it.
		if (logicalSubscription.getSubscriptionIdentifier() == null) {
            logicalSubscription
                    .setSubscriptionIdentifier(getCommerceFoundationFactory()
                            .createSubscriptionIdentifierType());
        }
        logicalSubscription.getSubscriptionIdentifier().setUniqueID(String.valueOf(subscriptionId));

        // The buyer and store identifiers must be present and numeric; a missing or non-numeric ID
        // throws NumberFormatException here.
        Long memberId = Long.parseLong(logicalSubscription
                .getBuyerIdentifier().getUniqueID());
        phySubscription.setMember_id(memberId);
       
        Integer storeId = Integer
                .parseInt(logicalSubscription.getStoreIdentifier()
                        .getUniqueID());
        phySubscription.setStoreent_id(storeId);
		
        phySubscription.setDescription(logicalSubscription.getDescription());
        
		// A recurring order is stored with the subscription type "NONE" and the recurring flag 1;
		// any other type code is stored as given with the flag 0. The cancel path reads this pair
		// back to rebuild the type code. A null type code throws here.
		if (logicalSubscription.getSubscriptionTypeCode().equals("RecurringOrder")) {
            phySubscription.setRecurring(1);
            phySubscription.setSubscptype_id("NONE"); 
        }
		else {
			phySubscription.setSubscptype_id(logicalSubscription.getSubscriptionTypeCode());
			phySubscription.setRecurring(0); 
		}
		
		String state = logicalSubscription.getState();
		// The external state name is mapped to its stored integer through the SubscriptionStates
		// value mapping; an unmapped state leaves a null value, which then throws.
		Object objInternalValue = ValueMappingService.getInstance("com.ibm.commerce.subscription")
				.getInternalValue("SubscriptionStates", state);
		
		Integer internalStateValue = Integer.parseInt(objInternalValue.toString());
		
		phySubscription.setStatus(internalStateValue);
		
		phySubscription.setTimeplaced(new java.sql.Timestamp(System.currentTimeMillis()));
		phySubscription.setLastupdate(new java.sql.Timestamp(System.currentTimeMillis()));
		
		if (logicalSubscription.getPurchaseDetails() != null) {
            setPurchaseDetails(phySubscription, logicalSubscription);
        }
		
		if (logicalSubscription.getSubscriptionInfo() != null) {
            setSubscriptionInfo(phySubscription, logicalSubscription);
        }
		
		if (logicalSubscription.getRenewalInfo() != null) {
			this.createNounPart(logicalSubscription, logicalSubscription.getRenewalInfo(), phySubscription);
        }
		
		/* Create the CreateChildOrder job */
		createSchedulerJob(aNoun, 
				"CreateChildOrder", 
				SDODataTypeHelper.getXMLDateTime(
				logicalSubscription.getSubscriptionInfo().getFulfillmentSchedule().getFrequencyInfo().getNextOccurence()), 
				Integer.valueOf(0),
				getJobParametersForCreateChildOrder(aNoun));
		
		// The end info of the fulfillment schedule must be present; an end date that is not set
		// leaves endDate null and no Expire job is made.
		Date endDate = SDODataTypeHelper.getXMLDateTime(logicalSubscription.getSubscriptionInfo().getFulfillmentSchedule().getEndInfo().getEndDate());
		if (endDate != null) {
			//Check if the end date is before the maximum date
			if(isEnddateLessThanMaximumDate(endDate)){
			/* Create the Expire Job */
			createSchedulerJob(aNoun, 
					"Expire", 
					endDate, 
					Integer.valueOf(0),
					getJobParametersForExpire(aNoun));
			}else{
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Need not schedule an expire job as the end date is not specified");
				}
			}
		}
		// User data is stored only after the jobs are created, and it reads the fulfillment and
		// payment schedules without checking them for null.
		updateNameValuePairType(aNoun, phySubscription);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	 /**
     * This method verifies if the end date of subscription is before the maximum date 9999-12-31.
     * If it is, then the expire job is scheduled.
     * 
     * @param endDate The end date of the subscription.
     * 
     * @return Whether the Expire job should be scheduled.
     */
	private boolean isEnddateLessThanMaximumDate(Date endDate) {
		String METHODNAME = "isEnddateBeforeMaximumDate(Object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, endDate);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        boolean isEndDateLesser = false;
        try{
		// The limit is parsed in the default time zone, at midnight at the start of 9999-12-31. If
		// parsing fails, the result stays false and no Expire job is made.
		Date maximumDate = sdf.parse("9999-12-31");
        // The comparison is strict, so an end date exactly equal to the limit is not scheduled.
        if(endDate.before(maximumDate)){
        	isEndDateLesser = true;
        }else {
        isEndDateLesser = false;
        }
        }catch(ParseException e) {
        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occured while parsing the maximum date", e );
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isEndDateLesser));
        }
        return isEndDateLesser;
	}

	/**
	 * Returns the TypedProperty instance that contains the parameters of the CreateChildOrder job.
	 * The current implementation is returning null, as CreateChildOrder job does not require any parameters.  
	 * @param noun Subscription business object.
	 * @return The typed properties for the job.
	 */
	protected TypedProperty getJobParametersForCreateChildOrder(Object noun) {
		final String METHODNAME = "getJobParametersForCreateChildOrder(Object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, noun);
			LOGGER.exiting(CLASSNAME, METHODNAME, null);
		}
		return null;
	}

    /**
     * Returns the TypedProperty instance that contains the parameters of the Expire job.
     * The current implementation is returning null, as Expire job does not require any parameters.  
     * @param noun Subscription business object.
     * @return The typed properties for the job.
     */
	protected TypedProperty getJobParametersForExpire(Object noun) {
		final String METHODNAME = "getJobParametersForExpire(Object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, noun);
			LOGGER.exiting(CLASSNAME, METHODNAME, null);
		}
		
		return null;
	}

	/**
	 * Creates an entry in Subscrschjobs entity for the given subscription.
	 * 
	 * @param noun
	 * 		New/updated subscription noun for which the job is to be created.
	 * @param scheduledActionName
	 * 		Name of the job scheduler action which should be performed at the specified time, for the order.
	 * @param actionDate
	 * 		The date on which the scheduled action is to be performed.
	 * @param jobStatus
	 * 		The status of the job. Defaults to 0 when null.
	 * @param parameters
     *      Job parameters stored as a query string, if any.
	 * @return
	 * 		A unique ID for the created job object. This returns a null if the subscription has no unique ID.
	 * @throws AbstractApplicationException
	 */
	public Long createSchedulerJob(Object noun, String scheduledActionName, Date actionDate, Integer jobStatus, TypedProperty parameters) throws AbstractApplicationException{
		final String METHODNAME = "createSchedulerJob(Object, String, Date, Integer)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{noun, scheduledActionName, actionDate, jobStatus});
		}
		
		Long scheduledActionId = null;
		SubscriptionType subscription = (SubscriptionType)noun;
		// A job is made only when the noun has a non-empty unique ID, which must parse as a long;
		// otherwise the method returns null and nothing is stored.
		if (subscription != null && 
				subscription.getSubscriptionIdentifier() != null && 
				subscription.getSubscriptionIdentifier().getUniqueID() != null && 
				!subscription.getSubscriptionIdentifier().getUniqueID().isEmpty()) {
			String subscriptionId = subscription.getSubscriptionIdentifier().getUniqueID();
			PhysicalDataContainer pdc = getPhysicalDataContainer();
			Subscrschjobs job = (Subscrschjobs)pdc.createPhysicalObject(null, Subscrschjobs.class);
			scheduledActionId = pdc.getNextPrimaryKey(Subscrschjobs.class);
	        job.setScheduled_id(scheduledActionId);
			job.setSubscription_id(Long.valueOf(subscriptionId));
			job.setAction(scheduledActionName);
			job.setActiondate(actionDate);
	        job.setLastupdate(new java.sql.Timestamp(System.currentTimeMillis()));
	        job.setTimeplaced(new java.sql.Timestamp(System.currentTimeMillis()));
	        // A null status is stored as 0, meaning a newly scheduled job.
	        job.setStatus(jobStatus == null ? 0 : jobStatus.intValue());
	        
	        if(parameters!=null && !parameters.isEmpty()) {
	        	// Parameters are stored as a single query string built from the typed property.
	        	job.setParameter(ServletHelper.composeQueryString(parameters));
	        	
	        }
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
	            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
	                    "The subscription for which the job is being created is not found. No job is created");
	        }
			
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, scheduledActionId);
		}
		return scheduledActionId;
	}
	
	/**
	 * Validates the subscription object created which is passed to this method.
	 * This method will be called by the framework to validate the data before making it persistent.
	 * 
	 * @param aNoun
	 *            The business object that needs to be validated
	 * @return List of the validation errors. If no error is found, then the
	 *      list is empty.
	 * @exception AbstractApplicationException
	 *           If there is any issues in the validation process.
	 */
	public List validateCreate(final Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "validateCreate";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		
		SubscriptionDetailsValidator validator = SubscriptionComponentHelper.getSubscriptionDetailsValidator();
		List validationErrors = validator.validateCreate(aNoun);
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}
	
	/**
	 * Called by the Data Mediator service to update an existing instance of the
	 * business object in the persistence. 
	 * This creates an modified instance of the corresponding data object in the memory.
	 * 
	 * @param aNoun
	 *            The business object that needs to be updated
	 * @exception AbstractApplicationException
	 *           If there is any issues in the updation process.
	 */
	public void change(final Object aNoun)
			throws AbstractApplicationException {

		final String METHODNAME = "change";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun});
		}
		
		/* Save the input logical subscription */
		SubscriptionType subscription = (SubscriptionType)aNoun;

		/* find the physical subscription for the given unique ID */
		Subscription phySubscription = (Subscription)findPhysicalEntity(aNoun);
		
		// Only the Active, Cancelled and PendingCancel states cause an action; any other state
		// changes nothing in the stored subscription.
		if ("Active".equals(subscription.getState())) {
			activate(subscription, phySubscription);
			
		} else if ("Cancelled".equals(subscription.getState())
                || "PendingCancel".equals(subscription.getState())) {
			cancel(subscription, phySubscription);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}
	
	
	/**
	 * Activates the given subscription and creates a create child order job.
	 * If the next fulfillment date is in the past, the job is scheduled for the
	 * current date; otherwise for the next fulfillment date. 
	 * 
	 * @param aNoun
	 *            The logical business object which has be to be activated.
	 * @param aPhysicalEntity
	 * 			  Physical entity which presisted in the datastore.	
	 * @exception AbstractApplicationException
	 *           If there is any issues in the updation process.
	 */
	protected void activate(final Object aNoun, final Object aPhysicalEntity)
		throws AbstractApplicationException {
		
		final String METHODNAME = "activate(Object, Object)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aPhysicalEntity});
		}
		
		Subscription phySubscription = (Subscription) aPhysicalEntity;
		SubscriptionType subscription = (SubscriptionType)aNoun;
		// A subscription that is not found is skipped without any error; validateChange is
		// expected to report it.
		if (phySubscription != null) {
			/* Save and set the current date */
			Date currentDate = new java.sql.Date(System.currentTimeMillis());
			
			/* Mark the subscription as active */			
			phySubscription.setStatus(SubscriptionServerConstants.SUBSCRIPTION_STATE_ACTIVE);
			phySubscription.setLastupdate(currentDate);
			
			/* Set the action date for the job which creates child order */
			Date actionDate = currentDate;
			/* Check if next fulfillment date is in the past or in future */
			Date prevFulfillmentDate = phySubscription.getNextffmdate();
			// The stored next fulfillment date must not be null. When that date is already past,
			// the next fulfillment date and the job both move to today; otherwise the job keeps
			// the stored future date.
			if (prevFulfillmentDate.before(currentDate)) {
				phySubscription.setNextffmdate(currentDate);
				/* Build the fulfillment schedule with the current date as next occurrence */

				SubscriptionInfoType subscriptionInfo = getCommerceFoundationFactory().createSubscriptionInfoType();
				ScheduleInfoType scheduleInfo = getCommerceFoundationFactory().createScheduleInfoType();
				subscriptionInfo.setFulfillmentSchedule(scheduleInfo);		
				ScheduleFrequencyInfoType frequencyInfo = getCommerceFoundationFactory().createScheduleFrequencyInfoType();
				frequencyInfo.setNextOccurence(SDODataTypeHelper.formatXMLDateTime(currentDate));
				scheduleInfo.setFrequencyInfo(frequencyInfo);
			} else {
				actionDate = prevFulfillmentDate;
			}
			/* Create the subscription identifier if missing */
			 if (subscription.getSubscriptionIdentifier() == null) {
		            subscription.setSubscriptionIdentifier(getCommerceFoundationFactory()
		                    .createSubscriptionIdentifierType());
		        }
			subscription.getSubscriptionIdentifier().setUniqueID(Long.toString(phySubscription.getSubscription_id()));
			subscription.setLastUpdate(SDODataTypeHelper.formatXMLDateTime(currentDate));
			/* Create scheduler job to fulfill the subscription order */
			createSchedulerJob(aNoun, 
					"CreateChildOrder" , 
					actionDate, 
					Integer.valueOf(0),
					getJobParametersForCreateChildOrder(aNoun));
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Cancels the given subscription. When the state is Cancelled the subscription
     * is cancelled immediately at the cancel date; when the state is PendingCancel
     * a cancel job is scheduled for the cancel date. 
     *  
	 * @param aNoun
	 *            The logical business object which has to be cancelled.
	 * 
     * @param aPhysicalEntity
     *            Physical entity which presisted in the datastore.   
	 * 
	 * @exception AbstractApplicationException
	 *           If there is any issues in the updation process.
	 */
	protected void cancel(final Object aNoun, final Object aPhysicalEntity)
		throws AbstractApplicationException {
		
		final String METHODNAME = "cancel";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aPhysicalEntity});
		}
		
		SubscriptionType subscription = (SubscriptionType)aNoun;
		Subscription phySubscription = (Subscription) aPhysicalEntity;
		/* Get the cancel date sent  in the XML*/
		String uniqueId = "";

		Date cancelDate = null;
		Date nextFFMDate = null;
		// Nothing happens unless the noun has a unique ID, a cancelled date, and a stored
		// subscription.
		if (subscription != null 
				&& subscription.getSubscriptionIdentifier() != null 
				&& subscription.getSubscriptionIdentifier().getUniqueID() != null){
			
			uniqueId = subscription.getSubscriptionIdentifier().getUniqueID();
			
			if (subscription.getCancelledDate() != null) {
				cancelDate = SDODataTypeHelper.getXMLDateTime(subscription.getCancelledDate());
				
				if (phySubscription != null) {
					nextFFMDate = phySubscription.getNextffmdate();
					
					/* update subscription type of the logical subscription so that it can be validated */
					if(phySubscription.getSubscptype_id().trim().equalsIgnoreCase("NONE") && phySubscription.getRecurring() == 1){
						subscription.setSubscriptionTypeCode("RecurringOrder");
					}
					else if(phySubscription.getSubscptype_id().trim().equalsIgnoreCase("TIME-BASED") && phySubscription.getRecurring() == 0){
						subscription.setSubscriptionTypeCode("TIME-BASED");
					}
					
					// A null state throws here; change only calls this method for PendingCancel or
					// Cancelled.
					if (subscription.getState().equals("PendingCancel")){
						scheduleCancelJob(subscription, uniqueId, cancelDate, nextFFMDate);
					}else if (subscription.getState().equals("Cancelled")){
						immediateCancel(subscription, uniqueId, cancelDate);
					}
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}
	
	
	/**
	 * Schedules a cancel job for the subscription at the given cancel date and marks it as pending cancel.
	 * 
     * @param subscriptionNoun The logical subscription business object.
     * @param uniqueId The unique ID of the subscription.
     * @param cancelDate The date at which the subscription is cancelled.
     * @param nextFFMDate The next fulfillment date of the subscription.
	 * 
	 * @exception AbstractApplicationException
	 *           If there is any issues in the updation process.
	 */
	
	protected void scheduleCancelJob(Object subscriptionNoun, 
			String uniqueId, 
			Date cancelDate, 
			Date nextFFMDate) throws AbstractApplicationException{
		
		final String METHODNAME = "scheduleCancelJob";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{subscriptionNoun, uniqueId, cancelDate, nextFFMDate});
		}

		SubscriptionType logicalSubscription = (SubscriptionType) subscriptionNoun;
		/* create job object */																			
		createSchedulerJob(subscriptionNoun, 
				"Cancel", 
				cancelDate, 
				Integer.valueOf(0) ,
				getJobParameterForCancelJob(subscriptionNoun) );
		
		// This second lookup must find the subscription, or the status update throws.
		Subscription phySubscription = (Subscription) findPhysicalEntity(logicalSubscription);
		/* Mark the subscription as pending cancel */
		phySubscription.setStatus(SubscriptionServerConstants.SUBSCRIPTION_STATE_PENDING_CANCEL);
		phySubscription.setLastupdate(new java.sql.Timestamp(System.currentTimeMillis()));

		logicalSubscription.setState("PendingCancel");

		// This schedule object is built but is never attached to the noun or to the subscription.
		SubscriptionInfoType subscriptionInfo = getCommerceFoundationFactory().createSubscriptionInfoType();
		ScheduleInfoType scheduleInfo = getCommerceFoundationFactory().createScheduleInfoType();
		subscriptionInfo.setFulfillmentSchedule(scheduleInfo);		
		ScheduleFrequencyInfoType frequencyInfo = getCommerceFoundationFactory().createScheduleFrequencyInfoType();
		frequencyInfo.setNextOccurence(SDODataTypeHelper.formatXMLDateTime(nextFFMDate));
		scheduleInfo.setFrequencyInfo(frequencyInfo);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}
	
	/** Returns TypedProperty for the job object.
	 * @param noun Logical subscription object.
	 * @return The typed properties for the job; currently null.
	 */
	protected TypedProperty getJobParameterForCancelJob(Object noun) {
		final String METHODNAME = "getJobParameterForCancelJob(Object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, noun);
			LOGGER.exiting(CLASSNAME, METHODNAME, null);
		}
		return null;
	}

	/**
	 * Performs immediate cancel at the given date provided in the subscrion object.
     *  
	 * @param aNoun 
	 * 			  The logical business object which has to be cancelled.
     * @param uniqueId
     *            The unique ID of the subscription.
     * @param cancelDate
     *            The date at which the subscription is cancelled.
	 * @exception AbstractApplicationException
	 *           If there is any issues in the immediate cancel process.
	 * @throws DataMediatorException 
	 */
	
	protected void immediateCancel(Object aNoun,
			String uniqueId, 
			Date cancelDate) throws DataMediatorException, AbstractApplicationException{
		
		final String METHODNAME = "immediateCancel";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, uniqueId, cancelDate});
		}


		/* find the physical subscription for the given unique ID */
		SubscriptionType logicalSubscription = (SubscriptionType) aNoun;
		
		/* Do actual cancel at this time- Delete past scheduler jobs if  
		*  any and mark the subscription as cancelled
		*/
		Date actionDate = new Timestamp (cancelDate.getTime());

		// The action date is formatted as "yyyy-MM-dd HH:mm:ss" so it compares as text with the
		// ActionDate parameter of the scheduler-job query; a cancel date of 2010-05-01 14:30:00
		// becomes "2010-05-01 14:30:00", and milliseconds are dropped.
		SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATETIME_STANDARD);
		String actionDateStr = sdf.format(actionDate);
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                    "The action date is {0}", actionDateStr);
        }

		// Only the subscription with this unique ID and the given action date is loaded, through
		// the IBM_Scheduler_Jobs access profile; each matching subscription has all of its jobs
		// removed.
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria
	    .setXPathKey(
	    		"/Subscription[SubscriptionIdentifier[UniqueID=] and ActionDate=]");
		selectionCriteria.setAccessProfile("IBM_Scheduler_Jobs");
	    selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID",uniqueId));
	    selectionCriteria.setXPathParameter(new RelationalExpression("ActionDate",actionDateStr));

		/* Get the physical data container*/
		DataServiceFacade facade = DataServiceFacade.getInstance("com.ibm.commerce.subscription");
		PhysicalDataContainer pdc = facade.getPhysicalDataContainer(selectionCriteria);
		/* If we found the objects based on selection criteria*/

	    if (pdc != null)
	    {
	    	List subscriptionPhysicalDOList = pdc.getPhysicalObjects();

	    	if (subscriptionPhysicalDOList.size() > 0)
	        {
	            Iterator physicalDOListIterator = subscriptionPhysicalDOList.iterator();
	            while (physicalDOListIterator.hasNext())
	            {
	                Subscription phySubscription = (Subscription)physicalDOListIterator.next();
	                List subscrschjobsToDelete = phySubscription.getSubscrschjobsForSubscription();
	                // Each removal takes the job out of this list, so reading index 0 until the
	                // list is empty walks every job; an index-based loop would skip entries as the
	                // list shrinks.
	                while (!subscrschjobsToDelete.isEmpty())
	                {
	                	Object subscrschjobToDelete = subscrschjobsToDelete.get(0);
	                	pdc.removePhysicalObject(subscrschjobToDelete);
	                }
	            }
	        }
	    	/* save the results to DB  */
	        pdc.save();
	    }
	    
		/* Find the corresponding subscription entity */
	    Subscription phySubscription = (Subscription) findPhysicalEntity(logicalSubscription);
	    
		/* Mark the subscription as cancelled */
		phySubscription.setStatus(SubscriptionServerConstants.SUBSCRIPTION_STATE_CANCELLED); 
		phySubscription.setCanceldate(cancelDate);
		phySubscription.setLastupdate(new java.sql.Timestamp(System.currentTimeMillis()));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
		
	
	/**
	 * Validates If a subscription can be updated
	 *
	 * @param aNoun
	 *            The business object that needs to be validated
	 * @return  List of the validation errors. If no error is found, then the
	 *           list is empty.
	 * @exception AbstractApplicationException
	 *                If there is any issues in the validation process.
	 */
	public List validateChange(final Object aNoun)
			throws AbstractApplicationException {
		final String METHODNAME = "validateChange";

		/* Log the entry and exit for the method */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}
		List validationErrors = new ArrayList();
		SubscriptionType logicalSubscription = (SubscriptionType) aNoun;


		/* if we do have a unique identifier and we have a valid unique identifier*/
		String uniqueId = "";
		// An identifier that is present but empty is reported as missing; an identifier that is
		// absent entirely adds no error here and is left to the details validator.
		if (logicalSubscription.getSubscriptionIdentifier() != null && logicalSubscription.getSubscriptionIdentifier().getUniqueID() != null)
		{
			uniqueId = logicalSubscription.getSubscriptionIdentifier().getUniqueID();
			
			/* if we do not have the unique id in the xml */
			if (uniqueId.equals(""))
			{
	            ApplicationError error = new ApplicationError(
	            		(short) 0,
						"_ERR_EXCEPTION_MISSING_SUBSCRIPTION_ID",
						new Object[0],
						(LOGGER.getResourceBundleName()));
	            /* Add this error to the list of errors */
	            validationErrors.add(error);				             
	        }
			else				/* if we do have the unique id in the xml */
            {
				// A unique ID that is not numeric also counts as not found, because
				// findPhysicalEntity returns null for it.
				Subscription physicalSubscriptionSDO = (Subscription) findPhysicalEntity(aNoun);
				
				/* Raise an error as the subscription does not exist */
				if(physicalSubscriptionSDO == null)
				{
		            ApplicationError error = new ApplicationError(
		            		(short) 0,
							"_ERR_DELETE_OR_UPDATE_NON_EXIST_SUBSCRIPTION",
							new Object[]{uniqueId},
							(LOGGER.getResourceBundleName()));
		            /* Add this error to the list of errors */
		            validationErrors.add(error);				
				}
            }
		}
		
		SubscriptionDetailsValidator validator = SubscriptionComponentHelper.getSubscriptionDetailsValidator();
		// The details validator's errors are always added, even after a missing-ID or not-found
		// error.
		validationErrors.addAll(validator.validateChange(aNoun));
		

		/* Log the entry and exit for the method */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		
		return validationErrors;
	}

	/**
	 * Delete is a no-op for this mediator; only the entry and exit are traced.
	 * 
	 * @param aNoun
	 *            The business object which needs to be deleted.
	 * @exception AbstractApplicationException
	 *                If there is any issues in the deletion process.
	 */
	public void delete(final Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "delete";

		/* Log the entry and exit for the method */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		/* Log the entry and exit for the method */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return ;
	}

	/**
	 * Validates If a subscription can be deleted
	 * @param aNoun
	 *            The business object that needs to be validated
	 * @return  List of the validation errors. If no error is found, then the
	 *           list is empty.
	 * @exception AbstractApplicationException
	 *                If there is any issues in the validation process.
	 */
	public List validateDelete(Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "validateDelete";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		List validationErrors = new ArrayList();
		SubscriptionDetailsValidator validator = SubscriptionComponentHelper.getSubscriptionDetailsValidator();
		validationErrors.addAll(validator.validateDelete(aNoun));	

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#findPhysicalEntity(java.lang.Object)
	 */
	public Object findPhysicalEntity(final Object aNoun)
			throws AbstractApplicationException {

		final String METHODNAME = "findPhysicalEntity";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}
		// Default the return value
		Subscription phySubscriptionSDO = null;

		SubscriptionType aSubscription = (SubscriptionType) aNoun;
		Long logicalSubscriptionId = null;

		// Only a noun with a non-empty unique identifier can be matched
		// against an existing physical subscription

		if (aSubscription.getSubscriptionIdentifier() != null
				&& aSubscription.getSubscriptionIdentifier().getUniqueID() != null
				&& aSubscription.getSubscriptionIdentifier().getUniqueID()
						.length() > 0) {
			try {

				logicalSubscriptionId = Long.parseLong(aSubscription
						.getSubscriptionIdentifier().getUniqueID());
			} catch (NumberFormatException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"An exception was caught while retrieving the physical subscription object. Returning null", 
							e);
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, phySubscriptionSDO);
				}
				return phySubscriptionSDO;
			}
		}
		if (logicalSubscriptionId != null) {
			// Only subscriptions already loaded in this mediator's container are searched; the
			// data store is not queried here.
			List aListPhysicalSubscription = getPhysicalDataContainer()
					.getPhysicalObjects();
			
			long subscriptionId = logicalSubscriptionId.longValue();
			if (aListPhysicalSubscription != null) {
				for (Iterator objIter = aListPhysicalSubscription.iterator(); objIter
						.hasNext();) {
					Subscription subscription = (Subscription) objIter.next();
					if (subscription.getSubscription_id() == subscriptionId) {
						phySubscriptionSDO = subscription;
						break;
					}
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			// Log the exit with the return value.
			LOGGER.exiting(CLASSNAME, METHODNAME, phySubscriptionSDO);
		}

		return phySubscriptionSDO;
	}
	
	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity)
		throws AbstractApplicationException {
	
		final String METHODNAME = "updateNameValuePairType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aPhysicalEntity});
		}
		
		//Logic to store pass through data.
		SubscriptionType subcriptionNoun = (SubscriptionType)aNoun;
		ScheduleInfoType fulfillmentSchedule = subcriptionNoun.getSubscriptionInfo().getFulfillmentSchedule();
		ScheduleInfoType paymentSchedule = subcriptionNoun.getSubscriptionInfo().getPaymentSchedule();
		SubscriptionPaymentInfoType paymentInfo = subcriptionNoun.getSubscriptionInfo().getPaymentInfo();
		SubscriptionPurchaseDetailsType purchaseDetails = subcriptionNoun.getPurchaseDetails();
		
		// The payment schedule is read without a null check, but the payment info and purchase
		// details are checked.
		if (fulfillmentSchedule.getUserData() != null) {
			this.updateNameValuePairType(
					fulfillmentSchedule.getUserData().getUserDataField(),
					aNoun, 
					aPhysicalEntity);
		}
		if (paymentSchedule.getUserData() != null) {
			this.updateNameValuePairType(
					paymentSchedule.getUserData().getUserDataField(),
					aNoun, 
					aPhysicalEntity);
		}
		if (paymentInfo != null && paymentInfo.getUserData() != null) {
			this.updateNameValuePairType(
					paymentInfo.getUserData().getUserDataField(),
					aNoun, 
					aPhysicalEntity);
		}
		if (purchaseDetails != null && purchaseDetails.getUserData() != null) {
			this.updateNameValuePairType(
					purchaseDetails.getUserData().getUserDataField(),
					aNoun, 
					aPhysicalEntity);
		}
		if (subcriptionNoun.getUserData() != null) {
			this.updateNameValuePairType(
					subcriptionNoun.getUserData().getUserDataField(),
					aNoun, 
					aPhysicalEntity);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Initializes a new PhysicalDataContainer from the given list of logical object.
	 * @param aListNoun List containing the logical business objects, for which
	 * a PhysicalDataContainer needs to be initialized.
	 * @return The new PhysicalDataContainer containing the associated list of physical entity.
	 * @exception DataMediatorException Thrown if any error occurs during the 
	 * initialization of the PhysicalDataContainer. 
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(final List aListNoun)
	throws DataMediatorException {

		final String METHODNAME = "initializePhysicalDataContainer";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aListNoun });
		}

		PhysicalDataContainer pdc = null;

		List identifiers = new ArrayList();
		
		// Nouns without a non-empty unique ID are skipped; if none have one, an empty container is
		// returned, as is the case for creates.
		for (Iterator aListNounIter = aListNoun.iterator();
				 aListNounIter.hasNext();
				 /* No Operation */) {
			
				SubscriptionType aSubscription = (SubscriptionType) aListNounIter.next();
				if (aSubscription.getSubscriptionIdentifier() != null
		                 && aSubscription.getSubscriptionIdentifier().getUniqueID() != null
		                 && aSubscription.getSubscriptionIdentifier().getUniqueID().length() > 0) {
					String uniqueId = aSubscription.getSubscriptionIdentifier()
					.getUniqueID();
					identifiers.add(uniqueId);
			}
		}
			
		if (!identifiers.isEmpty()) {
	        SelectionCriteria anExpression = new SelectionCriteria();
	        // All identifiers are fetched with one query that uses a list parameter, through the
	        // update access profile.
	        anExpression.setXPathKey("/Subscription[SubscriptionIdentifier[(UniqueID=)]]");
	        anExpression.setAccessProfile(getUpdateAccessProfile());
	        anExpression.setXPathParameter(new RelationalExpression("UniqueID",
	                identifiers));
	        pdc = DataServiceFacade.getInstance(
	                "com.ibm.commerce.subscription")
	                .getPhysicalDataContainer(anExpression);
		}
			
		else {
			pdc = DataServiceFacade
					.getInstance(
							"com.ibm.commerce.subscription")
					.getEmptyPhysicalDataContainer();
		}			

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return pdc;
	}	
	
	

	 /**
     * <p>Resolves the internal identifier by using external identifier information specified in the noun.<p>
     * <p>Based on the information specified in the noud, this method 
     * sets internal identifier of the resolved noun.<p>
     * <p>Returns true, if the data noun was successully resolved. 
     * False in any other case.</p>
     * <p>Resolution is done using the unique identifier of the parent order of the noun
     * and, when present, the unique identifier of the parent order item of the noun.
     * The resolved unique id is set in the noun.</p>
     * <p> <dl>This method will never throw an exception in following scenarios:
     * <dt>null values are set for any attributes in the noun </dt>
     * <dt>no id elements are set in the noun</dt>
     * </p>
     * @throws DataMediatorException If an exception occurs during method
     *         execution.
     * @param aNoun   The business object that needs to be resolved. The
     *               business object is modified/updated during this method to
     *               reflect the resolved object values
     * @return    True if the uniqueId is set. False otherwise. */
	protected boolean resolveByExternalIdentifier(Object aNoun) throws DataMediatorException {
        final String METHODNAME = "resolveByExternalIdentifier";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ aNoun });
        }
        
        boolean resolved = false;
        
       SubscriptionType subscription = (SubscriptionType) aNoun;
        
       /* Check if the subscription unique ID is present */ 
       if(subscription.getSubscriptionIdentifier() != null && 
        		   subscription.getSubscriptionIdentifier().getUniqueID() != null &&
        		   subscription.getSubscriptionIdentifier().getUniqueID().length() > 0){
   			if (LoggingHelper.isTraceEnabled(LOGGER)) {
   	            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
   	                    "The subscription is already resolved. The unique ID is {0}",
   	                    subscription.getSubscriptionIdentifier().getUniqueID());
   	        }
   			resolved = true;
       }else if(subscription.getPurchaseDetails() != null && 
          		 subscription.getPurchaseDetails().getParentOrderIdentifier() != null &&
            		   subscription.getPurchaseDetails().getParentOrderIdentifier().getUniqueID() != null &&
            		   subscription.getPurchaseDetails().getParentOrderIdentifier()
            		   .getUniqueID().length() > 0) {
       	
    	   String orderId =  subscription.getPurchaseDetails()
       		   .getParentOrderIdentifier().getUniqueID();
    	   
       		SelectionCriteria criteria = null;
       		/* Also match on the order item when its identifier is given */
       		if(subscription.getPurchaseDetails().getParentOrderItemIdentifier() != null &&
         		   subscription.getPurchaseDetails().getParentOrderItemIdentifier().getUniqueID() != null &&
         		   subscription.getPurchaseDetails().getParentOrderItemIdentifier()
         		   .getUniqueID().length() > 0){
         	
	            String orderItemId =  subscription.getPurchaseDetails()
	        	.getParentOrderItemIdentifier().getUniqueID();
	            
	            criteria = new SelectionCriteria();
				criteria.setXPathKey("/Subscription[PurchaseDetails[OrderIdentifier[UniqueID=] and OrderItemIdentifier[UniqueID=]]]");
				criteria.setXPathParameter(new RelationalExpression(
						"UniqueID" + ".1", orderId));
				criteria.setXPathParameter(new RelationalExpression(
						"UniqueID" + ".2", orderItemId));
         	}else{
         		criteria = new SelectionCriteria();
				criteria.setXPathKey("/Subscription[PurchaseDetails[OrderIdentifier[UniqueID=]]]");
				criteria.setXPathParameter(new RelationalExpression(
						"UniqueID", orderId));
         	
         	}
    		if(criteria != null){
    			criteria.setAccessProfile("IBM_IdResolve");
	    		// Get the list of physical objects.
				PhysicalDataContainer pdc = DataServiceFacade.getInstance(
						"com.ibm.commerce.subscription")
						.getPhysicalDataContainer(criteria);
				if (pdc != null && pdc.getPhysicalObjects() != null
						&& !pdc.getPhysicalObjects().isEmpty()) {
					// When several subscriptions match, the first one returned is used.
					Subscription phySubscription = (Subscription)pdc.getPhysicalObjects().get(0);
					if (subscription.getSubscriptionIdentifier() == null) {
			            subscription.setSubscriptionIdentifier(getCommerceFoundationFactory()
			                    .createSubscriptionIdentifierType());
			        }
					subscription.getSubscriptionIdentifier().setUniqueID(String.valueOf(phySubscription.getSubscription_id()));
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
			            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
			                    "The resolved subscription unique ID is {0}", Long.valueOf(phySubscription.getSubscription_id()));
			        }
					resolved = true;
	    		}
    		}    	   
    	   
       	}else if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
            "The order item Id is mandatory for Subscriptions which are not recurring orders. Cannot resolve the subscription");
       }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return resolved;
    }
	
	/*
     * Helper Methods
     */
    
    /** Returns an instance of the Commerce Foundation Factory.
     * @return CommerceFoundationFactory 
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
    }
    
    /** Returns an instance of the Subscription Factory.
     * @return SubscriptionFactory 
     */
    protected SubscriptionFactory getSubscriptionFactory() {
        return SubscriptionFactory.eINSTANCE;
    }
    
	/**
	 * Sets the purchase details of this subscription.
	 * @param phySubscription The Data bean that needs to be updated with the purchase details.
	 * @param logicalSubscription The input logical Subscription business object.
	 * @exception AbstractApplicationException
	 *           If there is any issues in setting the purchase details.
	 * 
	 */
	protected void setPurchaseDetails(Subscription phySubscription, 
	        SubscriptionType logicalSubscription) throws AbstractApplicationException {
	    /* Log the entry and exit */
        final String METHODNAME = "setPurchaseDetails";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        /* Set the purchase details */
        SubscriptionPurchaseDetailsType purchaseDetails = logicalSubscription.getPurchaseDetails();
        // A parent order ID is required, and it must be numeric.
        Long orderId = Long.parseLong(purchaseDetails.getParentOrderIdentifier().getUniqueID());
	    phySubscription.setOrders_id(orderId);

        // A recurring order has no order item, quantity or item of its own. Every other type needs
        // all of these, and they must be numeric or parseable.
        if (!"RecurringOrder".equals(logicalSubscription.getSubscriptionTypeCode())) {
                Long orderItemId = Long.parseLong(purchaseDetails.getParentOrderItemIdentifier().getUniqueID());
                phySubscription.setOrderitems_id(orderItemId);
                // The quantity is cut down to an int, so 2.9 is stored as 2.
                Integer quantity = Double.valueOf((purchaseDetails.getQuantity().getValue())).intValue();
                phySubscription.setQuantity(quantity);
                Long catEntryId = Long.parseLong(purchaseDetails.getSubscribedItem().getUniqueID());
                phySubscription.setCatentry_id(catEntryId);
                Long templateId = SubscriptionComponentHelper.getTemplateIDForSubscription(catEntryId);
                phySubscription.setSubscrtemplate_id(templateId);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	
	/**
	 * Sets the subscription info of this subscription.
	 * @param phySubscription The Data bean that needs to be updated with the subscription info.
	 * @param logicalSubscription The input logical Subscription business object.
	 * @exception AbstractApplicationException
	 */
	protected void setSubscriptionInfo(Subscription phySubscription, 
	        SubscriptionType logicalSubscription) throws AbstractApplicationException {
	    /* log the entry and exit */
        final String METHODNAME = "setSubscriptionInfo";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        SubscriptionInfoType subscriptionInfo = logicalSubscription.getSubscriptionInfo();
        
        if (subscriptionInfo.getPaymentInfo() != null) {
            setPaymentInfo(phySubscription, logicalSubscription);
        }
        
        if (subscriptionInfo.getFulfillmentSchedule() != null) {
            setFulfillmentSchedule(phySubscription, logicalSubscription);
        }
        
        if (subscriptionInfo.getPaymentSchedule() != null) {
            setPaymentSchedule(phySubscription, logicalSubscription);
        }
        
        
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
	 * Sets the payment info of this subscription.
	 * @param phySubscription The Data bean that needs to be updated with the payment info.
	 * @param logicalSubscription The input logical Subscription business object.
	 * @exception AbstractApplicationException
	 */

	protected void setPaymentInfo(Subscription phySubscription, 
            SubscriptionType logicalSubscription) throws AbstractApplicationException {
	    /* Log the entry and exit */
        final String METHODNAME = "setPaymentInfo";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        SubscriptionPaymentInfoType paymentDetails = logicalSubscription.getSubscriptionInfo().getPaymentInfo();
        String currency = null;
        // The currency comes from the first of amount paid, amount to charge and total cost that
        // has a non-empty currency; it is null when none of them has one.
        if (paymentDetails.getAmountPaid() != null) {
            phySubscription.setAmountpaid(paymentDetails.getAmountPaid().getValue());
            if (paymentDetails.getAmountPaid().getCurrency() != null
                    && paymentDetails.getAmountPaid().getCurrency().length() > 0) {
                currency = paymentDetails.getAmountPaid().getCurrency();
            }
        }
        
        if (paymentDetails.getAmountToCharge() != null) {
            phySubscription.setAmount_tocharge(paymentDetails.getAmountToCharge().getValue());
            if (currency == null
                    && paymentDetails.getAmountToCharge().getCurrency() != null
                    && paymentDetails.getAmountToCharge().getCurrency().length() > 0) {
                currency = paymentDetails.getAmountToCharge().getCurrency();
            }
        }
        
        
        if (paymentDetails.getTotalCost() != null) {
            phySubscription.setTotalcost(paymentDetails.getTotalCost().getValue());
            if (currency == null
                    && paymentDetails.getTotalCost().getCurrency() != null
                    && paymentDetails.getTotalCost().getCurrency().length() > 0) {
                currency = paymentDetails.getTotalCost().getCurrency();
            }
        }
            phySubscription.setCurrency(currency);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
	}
	
	/**
	 * Sets the fulfillment schedule of this subscription.
	 * @param phySubscription The Data bean that needs to be updated with the fulfillmentschedule.
	 * @param logicalSubscription The input logical Subscription business object.
	 * @exception AbstractApplicationException
	 */
	protected void setFulfillmentSchedule(Subscription phySubscription, 
            SubscriptionType logicalSubscription) throws AbstractApplicationException {
	    /* Log the entry and exit */
        final String METHODNAME = "setFulfillmentSchedule";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        ScheduleInfoType fulfillmentSchedule = logicalSubscription.getSubscriptionInfo().getFulfillmentSchedule();
        
        /* Set the start date */
        Date startDate = SDODataTypeHelper.getXMLDateTime(fulfillmentSchedule.getStartInfo().getStartDate());
        phySubscription.setStartdate(startDate);
        
        /* Set the next fulfillment date */
        Date nextFulfillmentDate = SDODataTypeHelper.getXMLDateTime(fulfillmentSchedule.getFrequencyInfo().getNextOccurence());
        phySubscription.setNextffmdate(nextFulfillmentDate);
        
        /* Set the fulfillment frequency */
        BigDecimal frequency = new BigDecimal(fulfillmentSchedule.getFrequencyInfo().getFrequency().getValue());
        
        // A fractional frequency is cut down to an int, so 1.5 is stored as 1.
        phySubscription.setFulfillment_freq(frequency.intValue());
        phySubscription.setFfmfreq_uom(fulfillmentSchedule.getFrequencyInfo().getFrequency().getUom());
        
        //Set the remaining count
        if (fulfillmentSchedule.getFrequencyInfo().getRemainingOccurrences() != null) {
            phySubscription.setRemainingcount(fulfillmentSchedule.getFrequencyInfo().getRemainingOccurrences().intValue());
        }
        /* Set the end date for the schedule */
        ScheduleEndInfoType endInfo = fulfillmentSchedule.getEndInfo();
        Date endDate = SDODataTypeHelper.getXMLDateTime(endInfo.getEndDate());
        phySubscription.setEnddate(endDate);
        
        /* Set the time period */
        if (endInfo.getDuration() != null) {
            phySubscription.setTimeperiod(endInfo.getDuration().getValue());
            phySubscription.setTimeperiod_uom(endInfo.getDuration().getUom());
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
	 * Sets the payment schedule of this subscription.
	 * @param phySubscription The Data bean that needs to be updated with the paymentschedule.
	 * @param logicalSubscription The input logical Subscription business object.
	 * @exception AbstractApplicationException
	 */

	protected void setPaymentSchedule(Subscription phySubscription, 
            SubscriptionType logicalSubscription) throws AbstractApplicationException {
	    /* Log the entry and exit */
        final String METHODNAME = "setPaymentSchedule";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        ScheduleInfoType paymentSchedule = logicalSubscription.getSubscriptionInfo().getPaymentSchedule();
        if(paymentSchedule.getFrequencyInfo() != null){
        	/* Set the next payment date */
            if (paymentSchedule.getFrequencyInfo().getNextOccurence() != null) {
            	Date nextPaymentDate = SDODataTypeHelper.getXMLDateTime(paymentSchedule.getFrequencyInfo().getNextOccurence());
                phySubscription.setNextpaymentdate(nextPaymentDate);
            }
            
            // When frequency info is present, its frequency must also be present; a fractional
            // value is cut down to an int.
            BigDecimal value = new BigDecimal(paymentSchedule.getFrequencyInfo().getFrequency().getValue());
            
            phySubscription.setPayment_freq(value.intValue());
            phySubscription.setPaymentfreq_uom(paymentSchedule.getFrequencyInfo().getFrequency().getUom());
            
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
}
