/*
 * Cancels a subscription either at once or after a configured notice period, and cancels its
 * orders when the cancellation is immediate. validate finds the stored entity through the change
 * mediator and applies validateCancel's state rules, which depend on subscription type and the
 * recurring flag. It also checks change-control permission and throws all collected errors
 * together. performExecute first calls processCancelNoticePeriod, which compares the distance to
 * the next fulfilment date, from getDifferenceBasedOnUOM, with the notice period and sets the
 * noun's state and cancelled date. It then persists the noun through the change mediator and, only
 * for state "Cancelled", runs SubscriptionCancelOrderCmd for the subscription ID.
 */
package com.ibm.commerce.subscription.facade.server.commands;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.common.logging.FoundationUserMessageKeys;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;
import com.ibm.commerce.subscription.commands.ScheduleEvaluateCmd;
import com.ibm.commerce.subscription.commands.SubscriptionCancelOrderCmd;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;
import com.ibm.commerce.subscription.facade.server.config.SubscriptionComponentConfigurationType;
import com.ibm.commerce.subscription.facade.server.config.SubscriptionConfigurationRegistry;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.exception.SubscriptionApplicationException;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionComponentHelper;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionServerConstants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class handling subscription cancel.
 *
 */
public class ProcessSubscriptionCancelActionCmdImpl extends
		AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl implements
		ProcessSubscriptionActionCmd {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Specifies the name of this class.
     */
    private static final String CLASSNAME = ProcessSubscriptionCancelActionCmdImpl.class.getName();

    /**
     * This field holds the class that handles the logging for this class.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ProcessSubscriptionCancelActionCmdImpl.class);
    
    /**
     * This field holds the total milliseconds in a day.
     */
    private static final long MILLISECONDS_IN_A_DAY = new BigDecimal(1000 * 60 * 60 * 24).longValue();


    @Override
    public void performExecute() throws Exception {
        final String METHODNAME = "performExecute";
        boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (traceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // processCancelNoticePeriod must run before change() so that the state and cancelled date
        // it sets on the noun are part of what the mediator persists.
        SubscriptionType subscription = (SubscriptionType) getNoun();

        // process the cancel notice period.
        processCancelNoticePeriod(subscription);

        // Use the Change Mediator to actually persist the changes
        ChangeBusinessObjectMediator changeMediator = this.getChangeBusinessObjectMediator();
        // change() is called without a null check on the mediator; validate reports a missing
        // mediator as CWXFD3127E.
        changeMediator.change(subscription);

        // cancel order
        if ("Cancelled".equals(subscription.getState())) {
            // The order cancel runs only for immediate cancellation, so a PendingCancel result
            // leaves orders alone here. The state tested is the one processCancelNoticePeriod set,
            // or the incoming one if that method changed nothing, for example when no stored
            // entity or next fulfilment date was found.
            SubscriptionCancelOrderCmd subscriptionCancelCmd = (SubscriptionCancelOrderCmd) CommandFactory
                    .getInstance().createCommand(
                            "com.ibm.commerce.subscription.commands.SubscriptionCancelOrderCmd");

            // The ID passed to the order cancel comes from the logical noun's identifier, not from
            // the stored entity.
            String subscrId = subscription.getSubscriptionIdentifier().getUniqueID();

            subscriptionCancelCmd.setSubscriptionIdentifier(subscrId);            
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "Need to process order cancel for the subscription with the ID {0}",
                        subscrId);
            }
            // An ECException from the order cancel is logged with its stack trace at FINE. It is
            // rethrown as SubscriptionApplicationException _ERR_CANNOT_CANCEL_SUBSCRIPTION,
            // carrying the subscription ID and the original exception as cause. This happens after
            // change() has already been called for the noun.
            try {
            	subscriptionCancelCmd.execute();
            } catch (ECException e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "An exception occurred while cancelling the order of the subscription with the ID {0}",
                            subscrId + " " + ExceptionHandler.convertStackTraceToString(e));
                }
        		// If an exception occurred here, the command was not executed correctly.
        		throw new SubscriptionApplicationException(
        				"_ERR_CANNOT_CANCEL_SUBSCRIPTION",
        				new Object[] {subscrId}, LOGGER.getResourceBundleName(), CLASSNAME, METHODNAME, e);        		
            }
        }

        if (traceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
	 * Processes the cancel notice period for the current subscription. If the next fulfillment date is at
	 * least the notice period away, the subscription is cancelled right away; otherwise it is set to pending
	 * cancel and the cancel date is moved forward by the notice period.
	 * 
	 * @param logicalSubscription
	 *            the logical subscription to process.
	 *            
	 * @throws AbstractApplicationException
     *             in case an error happens performing this method.
	 */
    protected void processCancelNoticePeriod(SubscriptionType logicalSubscription)
            throws AbstractApplicationException {

        final String METHODNAME = "processCancelNoticePeriod";
        boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (traceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Without a mediator or a stored entity the method changes nothing, leaving the noun's
        // state and cancelled date as they were sent.
        ChangeBusinessObjectMediator changeMediator = this.getChangeBusinessObjectMediator();

        if (changeMediator != null) {
            Subscription phySubscription = (Subscription) changeMediator
                    .findPhysicalEntity(logicalSubscription);

            if (phySubscription != null) {

                // get the next fulfillment date and the cancel date
                Date nextFFMDate = phySubscription.getNextffmdate();
                long difference = 0;
                // The cancel date starts as the current time. The same calendar is later advanced
                // by the notice period, so a pending cancel date is counted from now, not from the
                // next fulfilment date.
                Calendar calendar = Calendar.getInstance();
                Date cancelDate = calendar.getTime();                

        		// The notice period is the configuration entry for the "Cancel" action. Its
        		// duration and unit name are read here, and the unit name is turned into a
        		// UnitOfMeasure by valueOf.
        		SubscriptionComponentConfigurationType configuration = SubscriptionConfigurationRegistry
        			.getInstance().getSubscriptionComponentConfiguration();
        		
                SubscriptionComponentConfigurationType.NoticePeriodType noticePeriod =
                	configuration.getNoticePeriodForAction("Cancel");
                
                String durationUOM = noticePeriod.getUOMForDuration();
        		Integer noticePeriodDuration = noticePeriod.getDuration();       		
                ScheduleEvaluateCmd.UnitOfMeasure noticePeriodUOM = ScheduleEvaluateCmd.UnitOfMeasure.valueOf(durationUOM); 
                
                // If the unit or the stored next fulfilment date is null, neither the state nor
                // the cancelled date is set.
                if (noticePeriodUOM != null && cancelDate != null && nextFFMDate != null) {
                
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
                			"The cancel date is {0}", new Object[] {cancelDate});
                }
                
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
                			"The nextffmdate date is {0}", new Object[] {nextFFMDate});
                }
                
               // calculate the difference based on the UOM
               difference = getDifferenceBasedOnUOM(nextFFMDate, cancelDate, noticePeriodUOM);
               if (LoggingHelper.isTraceEnabled(LOGGER)) {
            	   LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
            			   "The difference between the 2 dates is {0} ", difference);
               }
                
                // Both sides are in the configured unit. With unit Days and duration 7, a next
                // fulfilment 10 days away gives 10 >= 7, so the state becomes Cancelled with
                // cancel date now. One 3 days away gives 3 < 7, so the state becomes PendingCancel
                // with cancel date now plus 7 days. A difference equal to the duration counts as
                // enough notice.
                if (difference >= noticePeriodDuration) { 

                    // set the subscription to be cancelled as the state
                    logicalSubscription
                    	.setState("Cancelled"); 
                                       
                } else {
                    // need to calculate the cancel date
                    calendar.add(noticePeriodUOM.getCalendarField(), noticePeriodDuration);
                    // The unit's calendar field makes the same duration add days or hours,
                    // depending on configuration.
                    cancelDate = calendar.getTime();
                    logicalSubscription
                    	.setState("PendingCancel");
                }
                
                // Both branches record a cancelled date as an XML date-time string: the current
                // time when cancelled at once, or the advanced time when pending.
                logicalSubscription.setCancelledDate(SDODataTypeHelper.formatXMLDateTime(cancelDate));       
                }
            }
        }
        if (traceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Calculate the difference between the nextFFMDate and cancelDate. This difference is computed based
     * on the actual passed UOM.
     * 
     * @param nextFFMDate
     *            the nextFFMDate date
     * @param cancelDate
     *            the cancel date of the subscription
     * @param noticePeriodUOM
     *            the UOM used to determine the difference. Supported values are: Hours or Days
     * @return the difference between the 2 dates
     * @throws FoundationSystemException            if this method was called with an invalid UOM (not Hours or Days).
     */
    protected long getDifferenceBasedOnUOM(Date nextFFMDate, Date cancelDate,
            ScheduleEvaluateCmd.UnitOfMeasure noticePeriodUOM) {
        final String METHODNAME = "getDifferenceBasedOnUOM";
        boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (traceEnabled) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {nextFFMDate, cancelDate, noticePeriodUOM});
        }

        // Every branch below either overwrites this value or throws, so -1 is never returned.
        long difference = -1;

        // The unit is chosen by its name string, so only names exactly "Days" or "Hours" are
        // handled. For "Hours" the count is computed entirely by
        // SubscriptionComponentHelper.getDateDifferenceInHours.
        if (noticePeriodUOM.getName().equals("Days")) { 
        	long nextFFMDateInMS = nextFFMDate.getTime();
        	long cancelDateInMS = cancelDate.getTime();
        	// Math.abs makes the order of the two dates irrelevant: a next fulfilment date 10 days
        	// in the past also yields 10.
        	long differenceInMS = Math.abs(nextFFMDateInMS - cancelDateInMS);
        	// Integer division by 86,400,000 ms, one day, drops partial days: dates 36 hours apart
        	// give 1, and 23 hours apart give 0.
        	difference = differenceInMS / MILLISECONDS_IN_A_DAY ;
        } else if (noticePeriodUOM.getName().equals("Hours")) {
            // get the difference in hours
            difference = SubscriptionComponentHelper.getDateDifferenceInHours(nextFFMDate, cancelDate);
        } else {
            // The method declares no throws clause, so this exception is unchecked. It passes out
            // through processCancelNoticePeriod and performExecute unchanged.
            throw new FoundationSystemException(
                    "CWXFR9000E", new Object[] { CLASSNAME,
                            METHODNAME }, CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
        	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
        			"The difference between the nextFFMDate and cancelDate is {0}", difference);
        }
        if (traceEnabled) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, difference);
        }
        return difference;
    }	

    @Override
    public void validate() throws AbstractApplicationException {
    	final String METHODNAME = "validate";
        boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    	if (traceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Errors from every check are gathered and thrown together as one
        // FoundationApplicationException.
        List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();
        SubscriptionType logicalSubscription = (SubscriptionType) getNoun();

        ChangeBusinessObjectMediator changeMediator = this.getChangeBusinessObjectMediator();

        if (changeMediator != null) {
            Subscription phySubscription = (Subscription) changeMediator
                    .findPhysicalEntity(logicalSubscription);

            // A stored entity that cannot be found adds no error here; processCancelNoticePeriod
            // then leaves the noun unchanged, and only change() and a possible order cancel
            // follow.
            if (phySubscription != null) {
                validationErrors.addAll(validateCancel(logicalSubscription, phySubscription));
            }
        } else {
            // Without a change mediator the error carries the command's persistent objects, since
            // no subscription could be looked up.
            ApplicationError error = new ApplicationError((short) 0,
                    "CWXFD3127E",
                    new Object[] { this.getPersistentObjects() }, LoggingHelper.getLogger(
                            FoundationUserMessageKeys.class).getResourceBundleName());
            validationErrors.add(error);
        }

        ChangeControlBusinessObjectMediator changeControlBusinessObjectMediator = this
                .getChangeControlBusinessObjectMediator();

        // The permission check runs whatever the lookup found; a null change-control mediator
        // skips it.
        if (changeControlBusinessObjectMediator != null
                && !changeControlBusinessObjectMediator.canModify(this.getNoun(), this.getNoun())) {
            ApplicationError error = new ApplicationError((short) 0,
                    "APP.CWXFR0110I", null, LoggingHelper
                            .getLogger(FoundationUserMessageKeys.class).getResourceBundleName());
            validationErrors.add(error);
        }

        if (!validationErrors.isEmpty()) {
            throw new FoundationApplicationException(validationErrors, CLASSNAME, "validate", null);
        }

        if (traceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
     * Validates the cancel action.
     * 
     * @param logicalSubscription
     *            the logical subscription.
     * @param phySubscription
     * 			the physical subscription.
     * 
     * @return list of application originated errors.
     * 
     * @throws AbstractApplicationException
     *             in case an error happens performing this method.
     */
    protected Collection<? extends ApplicationError> validateCancel(
            SubscriptionType logicalSubscription,
            Subscription phySubscription)
            throws AbstractApplicationException {

        final String METHODNAME = "validateCancel";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {logicalSubscription, phySubscription});
        }
        List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();

        // Validate the Subscription Id
        String subscriptionId = null;

        // State rules apply only when the noun carries a non-empty unique ID. With no identifier,
        // a null ID or an empty ID, the method returns an empty list.
        if( logicalSubscription.getSubscriptionIdentifier() != null &&
        		logicalSubscription.getSubscriptionIdentifier().getUniqueID() != null &&
        		logicalSubscription.getSubscriptionIdentifier().getUniqueID().length() > 0) {
        	subscriptionId = logicalSubscription.getSubscriptionIdentifier().getUniqueID() ;

        	if (subscriptionId == null || subscriptionId.equals("")) {
        		ApplicationError error = new ApplicationError((short) 1,
                    "_ERR_EXCEPTION_MISSING_SUBSCRIPTION_ID",
                    new Object[0], LOGGER.getResourceBundleName());
        		validationErrors.add(error);
        	} else {
                if (phySubscription != null) {

                    // get the status of the subscription
                    Integer subscriptionState = new Integer(phySubscription.getStatus());

                	// verify if state of subscription allows cancellation
                    if (phySubscription.getSubscptype_id().trim().equalsIgnoreCase("NONE") &&
                    		phySubscription.getRecurring() == 1) {// it is a recurring order.
                    	// recurring order; cannot cancel one that is already cancelled, completed, pending cancel or expired
                    	if (SubscriptionServerConstants.SUBSCRIPTION_STATE_CANCELLED
                                .equals(subscriptionState)) {
                            // The statuses are tested in an else-if chain, so each call adds at
                            // most one state error, with the subscription ID as its argument.
                            ApplicationError error = new ApplicationError((short) 2,
                                    "_ERR_CANNOT_CANCEL_CANCELLED_RECURRING_ORDER",
                                    new Object[] { subscriptionId }, LOGGER
                                            .getResourceBundleName());
                            validationErrors.add(error);
                            
                        } else if (SubscriptionServerConstants.SUBSCRIPTION_STATE_COMPLETED
                                .equals(subscriptionState)) {
                            ApplicationError error = new ApplicationError((short) 2,
                                    "_ERR_CANNOT_CANCEL_COMPLETED_RECURRING_ORDER",
                                    new Object[] { subscriptionId }, LOGGER
                                            .getResourceBundleName());
                            validationErrors.add(error);
                        } else if (SubscriptionServerConstants.SUBSCRIPTION_STATE_PENDING_CANCEL
                                .equals(subscriptionState)) {
                            ApplicationError error = new ApplicationError((short) 2,
                                    "_ERR_CANNOT_CANCEL_RECURRING_ORDER_SCHEDULED_FOR_CANCEL",
                                    new Object[] { subscriptionId }, LOGGER
                                            .getResourceBundleName());
                            validationErrors.add(error);
                        } else if (SubscriptionServerConstants.SUBSCRIPTION_STATE_EXPIRED
                                .equals(subscriptionState)) {
                            ApplicationError error = new ApplicationError((short) 2,
                                    "_ERR_CANNOT_CANCEL_EXPIRED_RECURRING_ORDER",
                                    new Object[] { subscriptionId }, LOGGER
                                            .getResourceBundleName());
                            validationErrors.add(error);
                        } 
                    } else if (phySubscription.getSubscptype_id().trim().equalsIgnoreCase("TIME-BASED") &&
                    		phySubscription.getRecurring() == 0) {
                    	// non-recurring time-based subscription
                    	if (SubscriptionServerConstants.SUBSCRIPTION_STATE_CANCELLED
                    			.equals(subscriptionState)) {
                            // For a time-based subscription, "TIME-BASED" with flag 0, only
                            // cancelled, expired and pending-cancel statuses are refused. Unlike a
                            // recurring order, a completed one passes.
                            ApplicationError error = new ApplicationError((short) 2,
                                    "_ERR_CANNOT_CANCEL_CANCELLED_SUBSCRIPTION",
                                    new Object[] { subscriptionId }, LOGGER
                                            .getResourceBundleName());
                            validationErrors.add(error);

                    	} else if (SubscriptionServerConstants.SUBSCRIPTION_STATE_EXPIRED
                    			.equals(subscriptionState)) {
                            ApplicationError error = new ApplicationError((short) 2,
                                    "_ERR_CANNOT_CANCEL_EXPIRED_SUBSCRIPTION",
                                    new Object[] { subscriptionId }, LOGGER
                                            .getResourceBundleName());
                            validationErrors.add(error);
                        } else if (SubscriptionServerConstants.SUBSCRIPTION_STATE_PENDING_CANCEL
                                .equals(subscriptionState)) {
                            ApplicationError error = new ApplicationError((short) 2,
                                    "_ERR_CANNOT_CANCEL_SUBSCRIPTION_SCHEDULED_FOR_CANCEL",
                                    new Object[] { subscriptionId }, LOGGER
                                            .getResourceBundleName());
                            validationErrors.add(error);
                        }
                   }
              }
          }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }
        // An empty list means these state rules allow the cancel; validate still adds the mediator
        // and permission checks.
        return validationErrors;
    }
}
