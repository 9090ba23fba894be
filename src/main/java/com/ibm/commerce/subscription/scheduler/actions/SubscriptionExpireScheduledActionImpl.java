package com.ibm.commerce.subscription.scheduler.actions;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrschjobs;
import com.ibm.commerce.subscription.facade.server.exception.SubscriptionSystemException;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionServerConstants;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Scheduled action that deletes the jobs of the subscription and then changes the state of the
 * subscription to 'Expired'.
 * 
 */
public class SubscriptionExpireScheduledActionImpl extends AbstractSubscriptionScheduledActionCmdImpl {
  public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

  private static final String CLASSNAME = SubscriptionExpireScheduledActionImpl.class.getName();

  private final static Logger LOGGER = LoggingHelper.getLogger(SubscriptionExpireScheduledActionImpl.class);

  private static final String FORMAT_DATETIME_STANDARD = "yyyy-MM-dd HH:mm:ss";

  /**
   * Gets the physical data container for the subscription. It uses the subscription identifier and the action date of the
   * scheduled job to select the appropriate subscription object from the database.
   * 
   * @return The physical data container object for this particular subscription, or null if no scheduled job is found.
   */
  protected PhysicalDataContainer getPhysicalDataContainer() {
    final String METHODNAME = "getPhysicalDataContainer";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "getPhysicalDataContainer");
    }

    // getSubscriptionId() is dereferenced before any null check, so the later subscriptionId !=
    // null test can never be what stops a null id.
    String subscriptionId = getSubscriptionId().toString();
    PhysicalDataContainer subscriptionPdc = null;
    try {
      // Initialize Subscriptions Sched Jobs PDC
      Subscrschjobs scheduledJob = getScheduledJob();

      // Get the subscription PDC
      if (scheduledJob != null && subscriptionId != null) {
        Date actionDate;
        // The action date is rendered as "yyyy-MM-dd HH:mm:ss", so fractional seconds are dropped;
        // for example 2008-03-01 10:15:30.250 becomes "2008-03-01 10:15:30", and the query matches
        // on that string.
        actionDate = new Timestamp(scheduledJob.getActiondate().getTime());
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATETIME_STANDARD);
        String actionDateStr = sdf.format(actionDate);
        // Construct selection criteria for subscription
        SelectionCriteria selectionCriteria = new SelectionCriteria();
        selectionCriteria.setComponentId("com.ibm.commerce.subscription");
        // The subscription is selected by both its id and the job's action date, so the container
        // holds the subscription only as seen through this particular scheduled job.
        selectionCriteria.setXPathKey("/Subscription[SubscriptionIdentifier[UniqueID=] and ActionDate=]");
        selectionCriteria.setAccessProfile("IBM_Scheduler_Jobs");
        selectionCriteria.setXPathParameter(new RelationalExpression("UniqueID", subscriptionId));
        selectionCriteria.setXPathParameter(new RelationalExpression("ActionDate", actionDateStr));

        // Get a reference to the PDC for this subscription
        subscriptionPdc = DataServiceFacade.getInstance("com.ibm.commerce.subscription").getPhysicalDataContainer(selectionCriteria);
      }
    }
    catch (DataMediatorException e) {
      // This message key is checked in isExceptionRetriable, so renaming it changes how retries
      // treat the failure.
      throw new SubscriptionSystemException("_ERR_INITIALIZE_PDC_FOR_SUBSCRIPTION", null, CLASSNAME, "getPhysicalDataContainer", null);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "getPhysicalDataContainer");
    }

    return subscriptionPdc;
  }

  /**
   * Gets the Subscription Scheduled Job
   * 
   * @return the Subscription Scheduled Job for this action, or null if none is found
   */
  protected Subscrschjobs getScheduledJob() {
    final String METHODNAME = "getScheduledJob";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "getScheduledJob");
    }

    PhysicalDataContainer jobPdc;
    // getScheduledAction() is dereferenced with toString() when the criteria are built, so a
    // scheduled action id must be set before this runs.
    Long scheduledJobId = getScheduledAction();

    Subscrschjobs phySubscrschjob = null;

    SelectionCriteria selectionCriteria = new SelectionCriteria();
    selectionCriteria.setComponentId("com.ibm.commerce.subscription");
    selectionCriteria.setXPathKey("/Subscription[ScheduledAction[ActionID=]]");
    selectionCriteria.setAccessProfile("IBM_IdResolve");
    selectionCriteria.setXPathParameter(new RelationalExpression("ActionID", scheduledJobId.toString()));

    try {
      jobPdc = DataServiceFacade.getInstance("com.ibm.commerce.subscription").getPhysicalDataContainer(selectionCriteria);

      if (jobPdc != null) {
        @SuppressWarnings("rawtypes")
        List subscrschjobsPhysicalDOList = jobPdc.getPhysicalObjects();
        // Only the first physical object is used; if the query returns none, null is returned and
        // getPhysicalDataContainer skips the lookup.
        if (subscrschjobsPhysicalDOList.size() > 0) {
          phySubscrschjob = (Subscrschjobs) subscrschjobsPhysicalDOList.get(0);
        }
      }
    }
    catch (DataMediatorException e) {
      throw new SubscriptionSystemException("_ERR_INITIALIZE_PDC_FOR_SUBSCRIPTION", null, CLASSNAME, "getScheduledJob", null);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "getScheduledJob", phySubscrschjob);
    }

    return phySubscrschjob;
  }

  /**
   * Gets the final state for the subscription.
   * 
   * @return Integer representing the final state for the subscription.
   */
  @Override
  protected Integer getFinalStateForSubscription() {
    final String METHODNAME = "getFinalStateForSubscription";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "getFinalStateForSubscription");
    }

    // This is a non-transitional scheduler action
    // Returns null as there is no final state.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "getFinalStateForSubscription");
    }
    // Returning null signals that this action has no final subscription state of its own.
    return null;
  }

  /**
   * returns the number of times the action must be retried for a given state.
   * 
   * @return int depicting number of retries.
   */
  @Override
  protected int getMaximumNumberOfRetriesForState(Integer state) {
    final String METHODNAME = "getMaximumNumberOfRetriesForState";
    final int retriesCount;
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "getMaximumNumberOfRetriesForState", state);
    }

    // States are compared with equals on Integer, so an unknown or null state falls through to the
    // default of one attempt.
    if (SubscriptionServerConstants.TRANSIENT_STATE_EXPIRE_SUBSCRIPTION.equals(state)) {
      // Expiring a subscription is an idempotent method.
      retriesCount = 1;
    }
    else if (SubscriptionServerConstants.TRANSIENT_STATE_DELETE_SUBSCRIPTION_JOBS.equals(state)) {
      // We are attempting to delete the subscription jobs related to the subscription that is being expired. If they do not exist, then the delete is considered to be a
      // no-op. So, we can attempt this twice.
      retriesCount = 2;
    }
    else {
      // Default for any other state
      retriesCount = 1;
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "getMaximumNumberOfRetriesForState", retriesCount);
    }
    return retriesCount;
  }

  /**
   * Performs specific action for the retry of a state.
   * 
   */
  @Override
  protected void handleStateRetry(StackEntry stateToRetry) {
    final String METHODNAME = "handleStateRetry";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "handleStateRetry", stateToRetry);
    }

    // Unlike processSubscriptionState, the two checks here are independent ifs, so a state equal
    // to both the initial state and the expire state would run both steps on retry.
    if (stateToRetry.getNewState().equals(getInitialState())) {

      // Delete All Jobs
      deleteSubscriptionJobs();
    }
    if (SubscriptionServerConstants.TRANSIENT_STATE_EXPIRE_SUBSCRIPTION.equals(stateToRetry.getNewState())) {
      // Expire the subscription
      expireSubscription();
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "handleStateRetry");
    }

  }

  /**
   * The method that determines whether an exception supports retry
   */
  @Override
  protected boolean isExceptionRetriable(Exception exceptionToCheck) {
    final String METHODNAME = "isExceptionRetriable";

    boolean exceptionRetriable = false;

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "isExceptionRetriable", exceptionToCheck);
    }

    // Here we will identify the exceptions that do not support retry
    if (exceptionToCheck instanceof SubscriptionSystemException) {
      SubscriptionSystemException subscriptionException = (SubscriptionSystemException) exceptionToCheck;
      if (subscriptionException.getMessageKey().equals("_ERR_INITIALIZE_PDC_FOR_SUBSCRIPTION")) {
        exceptionRetriable = false;
      }
    }

    // Identify the exceptions that do support retry
    if (exceptionToCheck instanceof FoundationSystemException) {
      exceptionRetriable = true;
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "isExceptionRetriable", exceptionToCheck);
    }

    return exceptionRetriable;
  }

  @Override
  protected void processSubscriptionState(StackEntry entry) {

    final String METHODNAME = "processSubscriptionState";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "processSubscriptionState", entry);
    }
    // The initial state deletes the jobs and then moves on to the expire state; the expire state
    // marks the subscription expired. Any other state does nothing.
    if (entry.getNewState().equals(getInitialState())) {
      // Delete All Jobs
      deleteSubscriptionJobs();
    }
    else if (SubscriptionServerConstants.TRANSIENT_STATE_EXPIRE_SUBSCRIPTION.equals(entry.getNewState())) {
      // Expire the subscription
      expireSubscription();
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "processSubscriptionState");
    }
  }

  /**
   * Determines whether the state of the subscription is valid based on its current state.
   * 
   */
  protected boolean isStateValid(Subscription phySubscription) {
    // Trace output for this method is logged under the name "validateState", not isStateValid.
    final String METHODNAME = "validateState";
    boolean validState = false;

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "validateState", phySubscription);
    }

    if (phySubscription != null) {
      // Subscriptions that are already cancelled or expired are treated as invalid, so both steps
      // leave them unchanged.
      Integer subscriptionState = new Integer(phySubscription.getStatus());

      // Check if the current subscription is cancelled or expired already.
      if (!SubscriptionServerConstants.SUBSCRIPTION_STATE_CANCELLED.equals(subscriptionState) && !SubscriptionServerConstants.SUBSCRIPTION_STATE_EXPIRED.equals(subscriptionState)) {
        validState = true;
      }

      // The exit trace is written only when a subscription was passed in, so a null argument
      // returns false with no exit entry.
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, "validateState", Boolean.valueOf(validState));
      }
    }
    return validState;
  }

  /**
   * Delete all the subscription jobs related to this subscription
   */
  @SuppressWarnings({ "rawtypes", "unchecked" })
  protected void deleteSubscriptionJobs() {
    final String METHODNAME = "deleteSubscriptionJobs";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "deleteSubscriptionJobs");
    }

    PhysicalDataContainer pdc = getPhysicalDataContainer();

    if (pdc != null) {
      // Check if the current state of the subscription is valid
      List subscriptionPhysicalDOList = pdc.getPhysicalObjects();
      if (subscriptionPhysicalDOList.size() > 0) {
        Subscription phySubscription = (Subscription) subscriptionPhysicalDOList.get(0);
        if (isStateValid(phySubscription)) {
          // Delete All Jobs
          List subscrschjobsList = phySubscription.getSubscrschjobsForSubscription();
          // The loop reads index 0 until the list is empty, so it only ends if
          // removePhysicalObject also drops the job from this list. If it does not, the loop never
          // ends.
          while (!subscrschjobsList.isEmpty()) {
            Object subscrschjobToDelete = subscrschjobsList.get(0);
            pdc.removePhysicalObject(subscrschjobToDelete);
          }
          // A single save persists all the removals together.
          pdc.save();
        }
        else {
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Cannot expire subscription as the current state of the subscription is invalid");
          }
        }
      }

      // Go to the next state
      updateState(SubscriptionServerConstants.TRANSIENT_STATE_EXPIRE_SUBSCRIPTION);

    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "deleteSubscriptionJobs");
    }
  }

  /**
   * Expire the subscription
   */
  @SuppressWarnings({ "rawtypes", "unchecked" })
  protected void expireSubscription() {
    final String METHODNAME = "expireSubscription";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "expireSubscription");
    }

    PhysicalDataContainer pdc = getPhysicalDataContainer();

    if (pdc != null) {
      // Check if the current state of the subscription is valid
      List subscriptionPhysicalDOList = pdc.getPhysicalObjects();
      if (subscriptionPhysicalDOList.size() > 0) {
        Subscription phySubscription = (Subscription) subscriptionPhysicalDOList.get(0);
        if (isStateValid(phySubscription)) {
          // The last-update timestamp is set together with the expired status so both are written
          // by the same save.
          phySubscription.setStatus(SubscriptionServerConstants.SUBSCRIPTION_STATE_EXPIRED);
          Timestamp now = new Timestamp(System.currentTimeMillis());
          phySubscription.setLastupdate(now);
          pdc.save();
        }
        else {
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Cannot expire subscription as the current state of the subscription is invalid");
          }
        }
      }
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "expireSubscription");
    }
  }

  @Override
  protected void recoverState(StackEntry completedState) {
    final String METHODNAME = "recoverState";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, "recoverState");
    }
    // Proven that the previous command has executed. No need to execute
    // again.

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "recoverState", completedState);
    }
  }

  @Override
  protected Integer getInitialState() {
    final String METHODNAME = "getInitialState";

    // Job deletion is the first state; expiry follows only after deleteSubscriptionJobs advances
    // the state.
    Integer initialState = SubscriptionServerConstants.TRANSIENT_STATE_DELETE_SUBSCRIPTION_JOBS;

    boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    if (traceEnabled) {
      LOGGER.entering(CLASSNAME, METHODNAME);
      LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The initial state of the job is " + initialState);
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    return initialState;
  }

  @Override
  public int getDelayBetweenRetries() {
    final String METHODNAME = "getDelayBetweenRetries";

    // Just return the number of seconds between 2 retries for an action.
    // The value is dependent on the command implementation and would be
    // different for each command.
    boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    if (traceEnabled) {
      LOGGER.entering(CLASSNAME, METHODNAME);
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    // A delay of zero means retries run with no wait between them.
    return 0;
  }

}
