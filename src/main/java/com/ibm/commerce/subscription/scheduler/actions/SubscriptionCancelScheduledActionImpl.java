/*
 * Runs a scheduled subscription cancellation as a chain of transient states driven by the
 * inherited scheduler base class. processSubscriptionState dispatches the current stack entry, and
 * each step names the next one through updateState or rollBackAndUpdateState. The usual path
 * cancels the parent order, deletes the subscription's scheduler job rows, then marks the
 * subscription cancelled; when the order cancel throws, a notification step is inserted before the
 * job deletion. The isRecurring, statusReasonCode and storeEntId fields carry results from
 * cancelParentOrder to the notification step, so that step depends on cancelParentOrder having run
 * earlier on the same instance. recoverState and getInitialState store and read back a FailedState
 * action parameter, so a later run can start past the steps already done.
 */
package com.ibm.commerce.subscription.scheduler.actions;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.InvalidParameterValueException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.subscription.commands.SubscriptionCancelOrderCmd;
import com.ibm.commerce.subscription.commands.SubscriptionNotificationCmd;
import com.ibm.commerce.subscription.facade.server.commands.ProcessSubscriptionCancelActionCmdImpl;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrschjobs;
import com.ibm.commerce.subscription.facade.server.exception.SubscriptionSystemException;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionComponentHelper;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionServerConstants;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This command handles cancellation of a subscription based by the contents of
 * the <code>SubscriptionCancelAction</code> instance and subscription
 * configuration type.
 * 
 */
public class SubscriptionCancelScheduledActionImpl extends
        AbstractSubscriptionScheduledActionCmdImpl {

    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation" + " 1996,2008";

    // The name of this Class. This is required by the logger.
    private static final String CLASSNAME = SubscriptionCancelScheduledActionImpl.class
            .getName();

    // the logger
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ProcessSubscriptionCancelActionCmdImpl.class);

    /**
     * Pattern for the ActionDate lookup parameter. HH is the 24-hour field and milliseconds are
     * dropped, so an action time of 2:05:09.750 PM is written with the time part 14:05:09.
     */
    private static final String FORMAT_DATETIME_STANDARD = "yyyy-MM-dd HH:mm:ss";

    /**
     * Store entity of the subscription, set only by cancelParentOrder through setStoreIdentifier.
     * While it is still null, getStoreIdentifier reports 0, and notifyMerchant then uses 0 for the
     * command's store and for both storeId message properties.
     */
    private Integer storeEntId = null;

    /**
     * Reason code sent in both notification property sets. It is assigned only when the parent
     * order cancel throws, and notifyMerchant calls toString on it, so the notification needs that
     * failure branch to have run first on this instance.
     */
    private Integer statusReasonCode;

    /**
     * Selects the notification variant in notifyMerchant. True sends only a merchant message about
     * the parent order; false also notifies the user about a refund. cancelParentOrder resets it
     * to false at the start of every call.
     */
    private boolean isRecurring;

    /**
     * This method returns the property container corresponding to the
     * Subscription entity. Such a property container will be modified by the
     * command implementation to execute the command single.
     * 
     * @return The single instance of the property container corresponding to the
     *         subscription entity.
     */
    protected PhysicalDataContainer getPhysicalDataContainer() {

        final String METHODNAME = "getPhysicalDataContainer";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "getPhysicalDataContainer");
        }

        // The subscription is matched by this ID together with the action date of the current
        // scheduled job, so the job container is resolved first.
        final String subscriptionId = getSubscriptionId().toString();
        PhysicalDataContainer subscriptionPdc = null;

        try {
            PhysicalDataContainer subscrschjobPdc = getScheduledJobPdc();
            Subscrschjobs scheduledJob = null;

            if(subscrschjobPdc != null){
                final List subscrschjobsPhysicalDOList = subscrschjobPdc
                .getPhysicalObjects();
                // Only the first job row is used. A null or empty job result leaves scheduledJob
                // null, and the method then returns null without querying subscriptions.
                if (subscrschjobsPhysicalDOList.size() > 0) {
                    scheduledJob = (Subscrschjobs) subscrschjobsPhysicalDOList
                    .get(0);
                }
            }

            if ((scheduledJob != null) && (subscriptionId != null)) {

                // Copies the job's action date into a Timestamp and formats it with
                // FORMAT_DATETIME_STANDARD, so the ActionDate parameter is text at whole-second
                // precision.
                Date actionDate = new Timestamp(scheduledJob.getActiondate().getTime());
                SimpleDateFormat sdf = new SimpleDateFormat(SubscriptionCancelScheduledActionImpl.FORMAT_DATETIME_STANDARD);
                String actionDateStr = sdf.format(actionDate);

                SelectionCriteria selectionCriteria =
                        new SelectionCriteria();
                selectionCriteria
                        .setComponentId("com.ibm.commerce.subscription");
                // The key names two parameters, UniqueID and ActionDate. Their values come from
                // the two setXPathParameter calls below, so both must be set before the query
                // runs.
                selectionCriteria
                        .setXPathKey("/Subscription[SubscriptionIdentifier[UniqueID="
                                + "] and ActionDate="
                                + "]");
                selectionCriteria
                        .setAccessProfile("IBM_Scheduler_Jobs");

                selectionCriteria
                        .setXPathParameter(new RelationalExpression(
                                "UniqueID", subscriptionId));

                selectionCriteria
                        .setXPathParameter(new RelationalExpression(
                                "ActionDate", actionDateStr));

                // Callers treat a null container, or one with no physical objects, as no matching
                // subscription and skip their update.
                subscriptionPdc = DataServiceFacade.getInstance(
                        "com.ibm.commerce.subscription")
                        .getPhysicalDataContainer(selectionCriteria);
            }
        } catch (DataMediatorException e) {
            // Data access failures become a SubscriptionSystemException with this message key;
            // isExceptionRetriable leaves that key non-retriable.
            throw new SubscriptionSystemException(
                    "_ERR_INITIALIZE_PDC_FOR_SUBSCRIPTION",
                    null, CLASSNAME, METHODNAME, null);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "getPhysicalDataContainer");
        }

        return subscriptionPdc;
    }

    /**
     * This method returns the property container corresponding to the
     * Subscrschjobs entity. Such a property container will be modified by the
     * command implementation to execute the command single.
     * 
     * @return The single instance of the property container corresponding to the
     *         subscrschjobs entity.
     */
    protected PhysicalDataContainer getScheduledJobPdc() {

        final String METHODNAME = "getScheduledJobPdc";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "getScheduledJobPdc");
        }

        // The scheduled action ID of this run is the only lookup key here. toString is called on
        // it below, so it must not be null.
        Long scheduledJobId = getScheduledAction();
        PhysicalDataContainer jobPdc = null;

        SelectionCriteria selectionCriteria =
            new SelectionCriteria();
        selectionCriteria
                .setComponentId("com.ibm.commerce.subscription");
        selectionCriteria
                .setXPathKey("/Subscription[ScheduledAction[ActionID="
                        + "]]");
        // The row found here supplies only the action date that getPhysicalDataContainer adds to
        // its subscription query.
        selectionCriteria.setAccessProfile("IBM_IdResolve");

        selectionCriteria.setXPathParameter(new RelationalExpression(
                "ActionID", scheduledJobId.toString()));

        try {
            jobPdc = DataServiceFacade.getInstance(
                    "com.ibm.commerce.subscription").getPhysicalDataContainer(
                    selectionCriteria);
        } catch (DataMediatorException e) {
            // Uses the same message key as the subscription lookup, so the key alone does not tell
            // which of the two queries failed.
            throw new SubscriptionSystemException(
                    "_ERR_INITIALIZE_PDC_FOR_SUBSCRIPTION",
                    null, CLASSNAME, METHODNAME, null);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "getScheduledJobPdc");
        }

        return jobPdc;
    }

    /**
     * This method cancels the subscription by updating its status to
     * <i>cancelled</i>.
     * 
     */
    protected void cancelSubscription() {

        final String METHODNAME = "cancelSubscription";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "cancelSubscription");
        }

        // Reloads the subscription matched by ID and the current job's action date. A null
        // container or an empty list leaves everything unchanged, and this step sets no next
        // state.
        PhysicalDataContainer pdc = getPhysicalDataContainer();

        // perform validation and update if there is a proper physical entity
        // found
        if (pdc != null) {

            final List subscriptionPhysicalDOList = pdc.getPhysicalObjects();
            if (subscriptionPhysicalDOList.size() > 0) {
                final Subscription phySubscription = (Subscription) subscriptionPhysicalDOList
                        .get(0);

                // Cancelled or expired subscriptions are left untouched, so running this step a
                // second time does not overwrite the first cancel date or status.
                if (isStateValid(phySubscription)) {
                    // mark the subscription as cancelled
                    phySubscription.setCanceldate(new Timestamp(System
                            .currentTimeMillis()));
                    phySubscription
                            .setStatus(SubscriptionServerConstants.SUBSCRIPTION_STATE_CANCELLED);
                    phySubscription.setLastupdate(new Timestamp(System
                            .currentTimeMillis()));
                    // Writes the cancel date, status and last update in one save. Unlike the other
                    // steps, this step sets no next state.
                    pdc.save();
                } else if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER
                            .logp(
                                    Level.FINE,
                                    CLASSNAME,
                                    "cancelSubscription",
                                    "Cannot cancel subscription as the state is invalid");
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "cancelSubscription");
        }
    }

    /**
     * cancels the parent order for a subscription
     * 
     * @param subscriptionId -
     *            ID of the subscription
     */
    protected void cancelParentOrder(final String subscriptionId) {

        final String METHODNAME = "cancelParentOrder";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "cancelParentOrder", subscriptionId);
        }

        // Looks the subscription up by numeric ID. A null result skips the whole step and leaves
        // the state unchanged.
        final Subscription phySubscription = SubscriptionComponentHelper
                .getSubscriptionById(Long.valueOf(subscriptionId));

        // Reset before any check, so a value left by an earlier call cannot decide the
        // notification variant for this one.
        isRecurring = false;
        // cancel the parent order of the subscription
        if (phySubscription != null) {
            if (isStateValid(phySubscription)) {
                // Stored so that notifyMerchant can later create its command for the same store as
                // the subscription.
                setStoreIdentifier(phySubscription.getStoreent_id());

                final SubscriptionCancelOrderCmd subscriptionCancelCmd = (SubscriptionCancelOrderCmd) CommandFactory
                        .getInstance()
                        .createCommand(
                                "com.ibm.commerce.subscription.commands.SubscriptionCancelOrderCmd");
                subscriptionCancelCmd
                        .setSubscriptionIdentifier(subscriptionId);
                // The child command gets a clone of this command's context rather than the same
                // instance.
                subscriptionCancelCmd.setCommandContext((CommandContext) this
                        .getCommandContext().clone());

                // Compares the type after trimming and ignoring case. Type NONE with recurring
                // flag 1 gives true. TIME-BASED and every other type leave false, so NONE with
                // flag 0, for example, counts as not recurring.
                if (phySubscription.getSubscptype_id().trim()
                        .equalsIgnoreCase("NONE")
                        && phySubscription.getRecurring() == 1) {
                    isRecurring = true;
                } else if (phySubscription.getSubscptype_id().trim()
                        .equalsIgnoreCase("TIME-BASED")) {
                    isRecurring = false;
                }

                try {
                    // On success, the next cycle runs the job deletion step. On an ECException,
                    // control moves to the catch block and that transition is skipped.
                    subscriptionCancelCmd.execute();

                    // set the state for the next execution cycle
                    updateState(SubscriptionServerConstants.TRANSIENT_STATE_DELETE_JOBS_AFTER_ORDER_CANCEL);
                } catch (ECException exception) {

                    // log the fact that the order could not be cancelled
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {

                        LOGGER
                                .logp(
                                        Level.FINE,
                                        CLASSNAME,
                                        "cancelParentOrder",
                                        "An exception occurred while cancelling the order of the subscription"
                                                + " with the ID {0}",
                                        new StringBuilder(subscriptionId)
                                                .append(" ")
                                                .append(
                                                        ExceptionHandler
                                                                .convertStackTraceToString(exception))
                                                .toString());
                    }
                    // When Cancel Order command fails then send a notification
                    // in the next execution cycle
                    statusReasonCode = Integer
                            .valueOf(SubscriptionServerConstants.USER_REQUESTED_CANCEL_SUBSCRIPTION_STATUS_CODE);

                    // Rolls back and routes the next cycle to the failed-order notification. That
                    // step reads statusReasonCode, set just above, and isRecurring, set before
                    // execute.
                    rollBackAndUpdateState(SubscriptionServerConstants.TRANSIENT_STATE_SEND_NOTIFICATION_FOR_FAILED_ORDER_CANCEL);
                }
            } else if (LoggingHelper.isTraceEnabled(LOGGER)) {

                // A cancelled or expired subscription is only traced, and no next state is set.
                LOGGER
                        .logp(
                                Level.FINE,
                                CLASSNAME,
                                "cancelParentOrder",
                                "Cannot cancel parent order as the state of the subscription {0} is invalid",
                                subscriptionId);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "cancelParentOrder");
        }
    }

    /**
     * Gets the final state for the subscription - not applicable in
     * cancellation case as it takes only one action.
     * 
     * @return Always returns null
     */
    protected Integer getFinalStateForSubscription() {

        final String METHODNAME = "getFinalStateForSubscription";

        final boolean traceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (traceEnabled) {
            LOGGER.entering(CLASSNAME, "getFinalStateForSubscription");
            LOGGER.exiting(CLASSNAME, "getFinalStateForSubscription");
        }

        // for this subscription action instance, this returns null always
        return null;
    }

    /**
     * Gets the maximum number of retries for a particular transient state.
     * 
     * @return - Maximum number of retries: <i> 4 </i> for the cancel order
     *         state, <i> 2 </i> otherwise
     */
    protected int getMaximumNumberOfRetriesForState(
            final Integer state) {

        final String METHODNAME = "getMaximumNumberOfRetriesForState";

        final boolean traceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (traceEnabled) {
            LOGGER.entering(CLASSNAME, "getMaximumNumberOfRetriesForState",
                    state);
        }

        // Starts at 2 retries; only the cancel order state raises it to 4. For example, the job
        // deletion state gets 2 and the cancel order state gets 4.
        int retriesCount = 2;
        if (state == SubscriptionServerConstants.TRANSIENT_STATE_CANCEL_ORDER) {
            retriesCount = 4;
        }

        if (traceEnabled) {
            LOGGER.exiting(CLASSNAME, "getMaximumNumberOfRetriesForState",
                    Integer.valueOf(retriesCount));
        }

        return retriesCount;
    }

    /**
     * Performs the required actions to retry the specified state.
     * 
     * @param stateToRetry
     *            the state that needs to be re-tried.
     * 
     */
    protected void handleStateRetry(final StackEntry stateToRetry) {

        final String METHODNAME = "handleStateRetry";

        final boolean traceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);

        // Read before the dispatch because cancelParentOrder takes the ID as text.
        final String subscriptionId = getSubscriptionId().toString();

        if (traceEnabled) {
            LOGGER.entering(CLASSNAME, "handleStateRetry", stateToRetry);
        }

        // Only the three data-changing steps are re-run. For any other state, such as the
        // failed-order notification, a retry does nothing here.
        if (SubscriptionServerConstants.TRANSIENT_STATE_CANCEL_SUBSCRIPTION.equals(stateToRetry
                .getNewState())) {
            cancelSubscription();
        } else if (SubscriptionServerConstants.TRANSIENT_STATE_CANCEL_ORDER.equals(stateToRetry
                .getNewState())) {
            cancelParentOrder(subscriptionId);
        } else if (SubscriptionServerConstants.TRANSIENT_STATE_DELETE_JOBS_AFTER_ORDER_CANCEL.equals(stateToRetry
                .getNewState())) {
            deleteSubscriptionJobs();
        }

        if (traceEnabled) {
            LOGGER.exiting(CLASSNAME, "handleStateRetry");
        }
    }

    /**
     * Returns true if the exception is a FoundationSystemException (e.g. an
     * invalid connection), false otherwise.
     */
    protected boolean isExceptionRetriable(
            final Exception exceptionToCheck) {

        final String METHODNAME = "isExceptionRetriable";

        final boolean traceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        boolean exceptionRetriable = false;

        if (traceEnabled) {
            LOGGER.entering(CLASSNAME, "isExceptionRetriable", exceptionToCheck);
        }

        // A SubscriptionSystemException with the data-access key stays non-retriable. That
        // assignment equals the default, so in this method only the FoundationSystemException test
        // below can produce true.
        if (exceptionToCheck instanceof SubscriptionSystemException) {
            final SubscriptionSystemException subscriptionException = (SubscriptionSystemException) exceptionToCheck;
            if (subscriptionException
                    .getMessageKey()
                    .equals(
                            "_ERR_INITIALIZE_PDC_FOR_SUBSCRIPTION")) {
                exceptionRetriable = false;
            }
        }

        // Invalid connection - FoundationSystemException
        if (exceptionToCheck instanceof FoundationSystemException) {
            // This check runs after the previous branch, so any FoundationSystemException is
            // reported retriable whatever the earlier test found.
            exceptionRetriable = true;
        }

        if (traceEnabled) {
            LOGGER.exiting(CLASSNAME, "isExceptionRetriable", Boolean
                    .valueOf(exceptionRetriable));
        }
        return exceptionRetriable;
    }

    /**
     * Processes the state specified in the input stack entry.
     * 
     * @param stateToProcess
     *            the stack item containing the state to be processed.
     * 
     */
    protected void processSubscriptionState(final StackEntry stateToProcess) {

        final String METHODNAME = "processSubscriptionState";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "processSubscriptionState",
                    stateToProcess);
        }

        final String subscriptionId = getSubscriptionId().toString();

        // Handle different states
        if (stateToProcess.getNewState() == getInitialState()) {
            // The initial-state test runs before the others. Whenever the entry's state matches
            // getInitialState, the parent order cancel runs, including when that value was read
            // back from FailedState.
            cancelParentOrder(subscriptionId);
        } else if (SubscriptionServerConstants.TRANSIENT_STATE_DELETE_JOBS_AFTER_ORDER_CANCEL.equals(stateToProcess
                .getNewState())) {
            deleteSubscriptionJobs();
        } else if (SubscriptionServerConstants.TRANSIENT_STATE_CANCEL_SUBSCRIPTION.equals(stateToProcess
                .getNewState())) {
            cancelSubscription();
        } else if (SubscriptionServerConstants.TRANSIENT_STATE_SEND_NOTIFICATION_FOR_FAILED_ORDER_CANCEL.equals(stateToProcess
                .getNewState())) {
            // Reached only after a failed order cancel. The notification step then joins the
            // success path by moving to job deletion.
            sendOrderCancelFailureNotification();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "processSubscriptionState");
        }
    }

    /**
     * Method executes if ordercancel fails. It is responsible for sending the
     * notification.
     * 
     */
    protected void sendOrderCancelFailureNotification() {

        final String METHODNAME = "sendOrderCancelFailureNotification";

        // Passes the isRecurring value left by cancelParentOrder. It then always moves to job
        // deletion, because notifyMerchant only traces an ECException and does not rethrow it.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "sendOrderCancelFailureNotification");
        }

        // send email to merchant
        notifyMerchant(isRecurring);

        // set the state for the next execution cycle
        updateState(SubscriptionServerConstants.TRANSIENT_STATE_DELETE_JOBS_AFTER_ORDER_CANCEL);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "sendOrderCancelFailureNotification");
        }
    }

    /**
     * This method deletes the subscription jobs which may be pending.
     * 
     */
    protected void deleteSubscriptionJobs() {

        final String METHODNAME = "deleteSubscriptionJobs";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "deleteSubscriptionJobs");
        }

        // now delete the subscription jobs in the Scheduler, if any.
        PhysicalDataContainer pdc = null;

        // The jobs are reached through the subscription entity, so this step uses the same ID and
        // action-date lookup as cancelSubscription.
        pdc = getPhysicalDataContainer();

        // With no container, no next state is set here, so the cancel subscription step is not
        // scheduled from this call.
        if (pdc != null) {
            final List subscriptionPhysicalDOList = pdc.getPhysicalObjects();
            if (subscriptionPhysicalDOList.size() > 0) {
                final Subscription phySubscription = (Subscription) subscriptionPhysicalDOList
                        .get(0);

                // For a cancelled or expired subscription the job rows are kept, but the next
                // state below is still set.
                if (isStateValid(phySubscription)) {
                    // delete the subscrschjobs corresponding to the
                    // currently cancelled subscription
                    final List subscrschjobsList = phySubscription
                            .getSubscrschjobsForSubscription();

                    // delete all the subscrschjobs from the pdc
                    while (!subscrschjobsList.isEmpty()) {
                        // Always takes index 0. The loop ends only when removePhysicalObject takes
                        // that entry out of this same list; an empty list goes straight to save.
                        final Object subscrschjobToDelete = subscrschjobsList
                                .get(0);
                        pdc.removePhysicalObject(subscrschjobToDelete);
                    }

                    // A single save writes all the removals together.
                    pdc.save();
                } else if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER
                            .logp(
                                    Level.FINE,
                                    CLASSNAME,
                                    "deleteSubscriptionJobs",
                                    "Cannot delete subscription jobs as the current state of the subscription is invalid");
                }
            }
            // set the state for the next execution cycle
            updateState(SubscriptionServerConstants.TRANSIENT_STATE_CANCEL_SUBSCRIPTION);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "deleteSubscriptionJobs");
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ibm.commerce.subscription.scheduler.actions.AbstractSubscriptionScheduledActionCmdImpl#recoverState(com.ibm.commerce.subscription.scheduler.actions.AbstractSubscriptionScheduledActionCmdImpl.StackEntry)
     */
    protected void recoverState(StackEntry completedState) {
        final String METHODNAME = "recoverState";

        final boolean traceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (traceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, completedState);
        }
        // Maps the last completed step to the step to start at next time. After job deletion,
        // start at cancelling the subscription; after the order cancel, start at job deletion. Any
        // other completed state saves nothing.
        if (completedState.getNewState() == SubscriptionServerConstants.TRANSIENT_STATE_DELETE_JOBS_AFTER_ORDER_CANCEL) {
            saveFailedStateInActionParameters(SubscriptionServerConstants.TRANSIENT_STATE_CANCEL_SUBSCRIPTION);
        } else if (completedState.getNewState() == SubscriptionServerConstants.TRANSIENT_STATE_CANCEL_ORDER) {
            saveFailedStateInActionParameters(SubscriptionServerConstants.TRANSIENT_STATE_DELETE_JOBS_AFTER_ORDER_CANCEL);
        }
        if (traceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * Save the state in the parameters
     */
    protected void saveFailedStateInActionParameters(Integer failedState) {
        final String METHODNAME = "saveFailedStateInActionParameters";
        final boolean traceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (traceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, failedState);
        }
        // A new TypedProperty holding only FailedState is handed to setActionParameters, so
        // getInitialState can later read it back as the start state.
        TypedProperty properties = new TypedProperty();
        properties.put(
                "FailedState",
                failedState);
        setActionParameters(properties);
        if (traceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * notifies merchant if the order cancel fails because of the subscription
     * cancel
     * 
     */
    protected void notifyMerchant(boolean isRecurring) {
        final String METHODNAME = "notifyMerchant";

        final boolean traceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (traceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, Boolean.valueOf(isRecurring));
        }
        try {

            // Created for the store recorded by cancelParentOrder, or for store 0 when none was
            // set.
            SubscriptionNotificationCmd command = (SubscriptionNotificationCmd) com.ibm.commerce.command.CommandFactory
                    .createCommand(
                            "com.ibm.commerce.subscription.commands.SubscriptionNotificationCmd",
                            getStoreIdentifier());

            command.setSubscriptionId(getSubscriptionId());
            command.setNotifyMerchantByEmail(true);

            TypedProperty msgPropeties = new TypedProperty();
            msgPropeties.put(
                    "subscriptionId",
                    String.valueOf(getSubscriptionId()));
            msgPropeties.put(
                    "storeId",
                    String.valueOf(getStoreIdentifier().intValue()));

            // statusReasonCode is dereferenced here, so it must already be set by the failure
            // branch of cancelParentOrder. A null value throws NullPointerException, which the
            // ECException handler below does not catch.
            msgPropeties.put(
                    "StatusReasonCode",
                    statusReasonCode.toString());
            // When recurring, only the merchant gets a message, about the parent order. Otherwise
            // the merchant gets the refund message, and the user gets a parallel property set with
            // the same reason code, subscription ID and store but the user refund message.
            if (isRecurring) {
                // notification for recorder subscription parent order cancel
                // failure
                command.setNotifyUser(false);
                msgPropeties
                        .put(
                                "subscriptionMessage",
                                "ERR_CANCEL_RECORDER_PARENTORDER_MERCHANT");

            } else {

                msgPropeties
                        .put(
                                "subscriptionMessage",
                                "ERR_CANCEL_SUBSCRIPTION_REFUND_MERCHANT");

                command.setNotifyUser(true);
                TypedProperty userNotificationPropeties = new TypedProperty();

                userNotificationPropeties
                        .put(
                                "StatusReasonCode",
                                statusReasonCode.toString());
                userNotificationPropeties
                        .put(
                                "subscriptionId",
                                String.valueOf(getSubscriptionId()));
                userNotificationPropeties
                        .put(
                                "subscriptionMessage",
                                "ERR_CANCEL_SUBSCRIPTION_REFUND_USER");

                userNotificationPropeties.put(
                        "storeId", String
                                .valueOf(getStoreIdentifier().intValue()));
                command.setUserNotificationProperties(userNotificationPropeties);
            }
            command.setMerchantNotificationProperties(msgPropeties);
            command
                    .setCommandContext((CommandContext) this.getCommandContext()
                            .clone());
            // Any ECException from creating or running the command is only traced, so a failed
            // notification never stops the state chain.
            command.execute();

        } catch (ECException exception) {
            // log the message to indicate that error could not be sent out.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {

                LOGGER.logp(Level.FINE, CLASSNAME, "notifyMerchant",
                        "Failed to send e-mail for the cancellation of "
                                + "the subscription with the ID {0}",
                        getSubscriptionId().toString());
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "notifyMerchant");
        }
    }

    protected Integer getInitialState() {

        final String METHODNAME = "getInitialState";

        final boolean traceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (traceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The default start is the order cancel step. The containsKey guard means a job with no
        // stored FailedState always starts there.
        Integer initialState = SubscriptionServerConstants.TRANSIENT_STATE_CANCEL_ORDER;
        // get value of state that failed from action parameters
        if (getActionParameters() != null
                && getActionParameters()
                        .containsKey(
                                "FailedState")) {
            try {
                // A stored FailedState replaces the default starting state. It is an Integer when
                // set in this run and its text when read back from the job's parameter string. If
                // the lookup throws, the default start stays and the problem is only traced.
                initialState = Integer.valueOf(getActionParameters()
                        .getInteger(
                                "FailedState"));

            } catch (ParameterNotFoundException | InvalidParameterValueException e) {
                // A failed lookup keeps the default start; the problem is only traced.
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER
                            .logp(
                                    Level.FINE,
                                    CLASSNAME,
                                    "getInitialState",
                                    "Unable to retrive the state information from action parameters."
                                            + "The specified state {0} can not be found.",
                                    "FailedState");
                }
            }
        }
        if (traceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, initialState);
        }
        return initialState;
    }

    /*
     * Retry always after the sheduled retry time
     */
    public int getDelayBetweenRetries() {
        final String METHODNAME = "getDelayBetweenRetries";

        final boolean traceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (traceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // Returns 0 on every call, adding no delay of its own between retries.
        return 0;
    }

    /**
     * This method checks whether the state is valid for the processing of the
     * command
     * 
     * @param phySubscription
     *            the subscription instance of the subscription for which action
     *            needs to performed
     * 
     * @return true if the subscription is neither cancelled nor expired
     */
    protected boolean isStateValid(final Subscription phySubscription) {
        final String METHODNAME = "validateState";

        boolean validState = false;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "validateState", phySubscription);
        }

        // A null subscription gives false, so callers skip their update.
        if (phySubscription != null) {
            // get the current state of the Subscription and applying
            // appropriate logic to handle the command.
            final Integer subscriptionState = new Integer(phySubscription
                    .getStatus());

            // any subscription action is valid for subscription except in the
            // cancel and expired state
            if (!(SubscriptionServerConstants.SUBSCRIPTION_STATE_CANCELLED
                    .equals(subscriptionState) || SubscriptionServerConstants.SUBSCRIPTION_STATE_EXPIRED
                    .equals(subscriptionState))) {
                // Any status other than cancelled or expired counts as valid. A subscription
                // already marked cancelled by cancelSubscription fails this test on later runs.
                validState = true;
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, "validateState", Boolean
                        .valueOf(validState));
            }
        }
        return validState;
    }

    /**
     * This method will get the store identifier.
     * 
     * @return the store identifier, 0 if none has been set
     */
    private Integer getStoreIdentifier() {

        final String METHODNAME = "getStoreIdentifier";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "getStoreIdentifier");
        }

        // Set default store identifier to 0
        Integer storeId = Integer.valueOf("0");

        // Falls back to 0 until setStoreIdentifier has run. For example, a notification sent
        // before any successful subscription load reports store 0.
        if (storeEntId != null) {
            storeId = storeEntId;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "getStoreIdentifier", storeId);
        }
        return storeId;
    }

    /**
     * This method will set the store identifier.
     * 
     * @param storeId
     */
    private void setStoreIdentifier(int storeId) {

        final String METHODNAME = "setStoreIdentifier";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "setStoreIdentifier", Integer
                    .valueOf(storeId));
        }

        // Only cancelParentOrder calls this, once per valid subscription it loads.
        storeEntId = Integer.valueOf(storeId);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "setStoreIdentifier", Integer
                    .valueOf(storeId));
        }
    }
}
