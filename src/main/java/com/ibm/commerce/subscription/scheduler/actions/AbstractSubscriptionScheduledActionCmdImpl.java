package com.ibm.commerce.subscription.scheduler.actions;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.databaseconnection.TransactionHandle;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.subscription.facade.server.exception.SubscriptionSystemException;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionComponentHelper;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionServerConstants;

import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.transaction.RollbackException;

/**
 * This abstract class is responsible for supporting a recoverable transactional state driven
 * design of scheduled task.
 * <p>
 * It is expected that the subclasses of this class will be the <b>Scheduled actions</b>.
 * <p>
 * A <b>state diagram</b> can be specified for the execution of the scheduled task.
 * <p>
 * A valid state diagram must contain the following :
 * <ol>
 * <li>
 * An initial state, which should be specified by the subclass by implementing the getInitialState() method.
 * If the subclass return value for the method is null, then the state will default to
 * {@link SubscriptionServerConstants#TRANSIENT_STATE_PROCESSING}
 * <li>
 * A final state, which should be specified by an implementing subclass by implementing the getFinalStateForSubscription()
 * method. If the subclass return value for the method is null, then the state will not be updated on the subscription.
 * 
 * <li>
 * There must be a <i>starting state</i>, which will be the next state after the initial state for the execution
 * of the task to go to. The decision to go from the initial state (wherein the subscription was locked) to the next state
 * is left to the implementing subclass, and needs to be handled in the method that handles the processing
 * 
 * </ol>
 * 
 * @see TaskCommandImpl
 * 
 * 
 */

public abstract class AbstractSubscriptionScheduledActionCmdImpl extends TaskCommandImpl implements SubscriptionScheduledActionCmd
{
    /**
    * Holds a reference to the Copyright.
    */
    final private static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     *  This holds the classname. It is used for logging.  
     */
    private static final String CLASSNAME = AbstractSubscriptionScheduledActionCmdImpl.class.getName();

    /**
     * Logger to log messages.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractSubscriptionScheduledActionCmdImpl.class);
    
    /**
     * The maximum number of retries for a update of subscription state. This is used in case of 
     * concurrent modification of the subscription
     */
    public static final int MAX_RETRIES_FOR_SUBSCRIPTION_STATE_UPDATE = 5;

    private Throwable iCauseForFailure;

    /**
     * 
     * Default constructor
     * 
     *
     */
    public AbstractSubscriptionScheduledActionCmdImpl()
    {

    }

    @Override
    public void initialize() throws Exception
    {        
        final String METHODNAME = "initialize()"; //$NON-NLS-1$ 

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }
    
    /**
     * Initial state should be returned by the implementing class. It is the the state in which
     * the scheduled action expects the subscription to be in when it has been locked 
     * and begun processing.
     * 
     * @return the Initial state for the implementing scheduled action
     */
    protected abstract Integer getInitialState();
    
      
    /**
     * {@inheritDoc}
     */
    public void setActionParameters(TypedProperty actionParameters)
    {
        iActionParameters = actionParameters;
    }

    /**
     * {@inheritDoc}
     */
    public void setScheduledAction(Long scheduledActionID)
    {
        iScheduledAction = scheduledActionID;
    }

    /**
     * {@inheritDoc}
     */
    public void setSubscriptionId(Long subscriptionId)
    {
        iSubscriptionId = subscriptionId;
    }

    /**
     * Since this class will be extended only by classes that deal with Subscription 
     * Scheduled actions. This is to be defined for each scheduled task. It specifies 
     * the subscription on which the task is to be run.
     * 
     * @return the subscriptionId of the subscription which is to be processed
     */
    public Long getSubscriptionId()
    {
        return iSubscriptionId;
    }

    /**
     * {@inheritDoc}
     */
    public TypedProperty getActionParameters()
    {
        return iActionParameters;

    }

    /**
     * This is the heart of the whole execution and it attempts to follow a 
     * state driven design which allows for the obtained execution to be 
     * recovered in case of failures. It traverses the diagram defined for the 
     * task through the various states and effects transitions into them.
     * If the execution cannot be carried forward then it clears up the previous
     * state by calling the recover methods on each of the states which
     * have been completed.
     * 
     * Aspects of the subscription task which are common across scheduled
     * actions (such as locking a subcription and updating the
     * state of the subscription) have been added into this class and the
     * behavior of the class can be extended using the following methods on
     * its subclasses
     * 
     * processSubscriptionState(StackEntry) - This is the heart of the
     * implementation and it processes and transitions from the state specified
     * in the StackEntry based on any logic defined in it.
     * 
     * getFinalStateForSubscription() - Used to set a new state on the
     * subscription once the execution is finished successfully. The final state
     * on the subscription can be determined by the output values in the action
     * parameters.
     * 
     * isExceptionRetriable() - Specifies if the exception is to be retried
     * during transition or not. This is important as it determines whether the
     * execution for the task is to go into recovery mode or not. The default
     * implementation returns true only for a SubscriptionSystemException.
     * 
     * getMaximumNumberOfRetriesForState(Integer) - Should return the number of
     * retries to be attempted for that specific state. The implementation is
     * responsible for the algorithm using which it specifies the number the
     * retries (eg, according to the retry count for the state, the retry count
     * of the task etc)
     * 
     * 
     * 
     * {@inheritDoc}
     * 
     * @see TaskCommandImpl#performExecute()
     */
    public final void performExecute() throws ECException
    {
        final String METHODNAME = "performExecute"; //$NON-NLS-1$ 

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME); //$NON-NLS-1$ 
        }
        boolean isCommandInUserSpace = false;
        
        try
        {
            // A null initial state from the subclass falls back to TRANSIENT_STATE_PROCESSING.
            // iStartState therefore always holds a value before the lock is taken.
            iStartState = getInitialState();
            if(iStartState==null)
            {
                iStartState = SubscriptionServerConstants.TRANSIENT_STATE_PROCESSING;
            }
            
            // Step 1 : Lock the subscription
            iInitialState = updateSubscriptionState(iStartState, true);
            // From here on, any exception triggers recovery of the completed stack entries. This
            // flag is cleared again before the unlock in step 4.
            isCommandInUserSpace = true;

            // Step 2 : Process the states of the task
            processState(iInitialState, null, iStartState);

            // Step 3 : Update the final state on the subscription
            Integer finalState = getFinalStateForSubscription();
            if(finalState!=null)
            {
                // The update is non-transient, so the final state is written as the lasting state
                // of the subscription.
                updateSubscriptionState(finalState, false);
            }
            
            // Step 4 : Finish the execution 
            isCommandInUserSpace = false;
            // A null state with isTransient true releases the subscription. The return value is
            // ignored. isCommandInUserSpace is already false, so a failure here takes the
            // non-recovering branch unless it carries the recovery message key.
            updateSubscriptionState(null, true);
            
        }
        catch(Exception exceptionCaught)
        {
            // Exceptions raised before the lock is taken skip recovery, since no state was pushed
            // yet. The exception is still recovered when it is the recovery signal from
            // throwExceptionForStartRecovery, which can come from the first
            // updateSubscriptionState itself. When recovery is skipped, the failure is reported
            // under a different message key than the recovered case.
            if(isCommandInUserSpace
                    || ((exceptionCaught instanceof SubscriptionSystemException) && "_ERR_GENERIC_RECOVER_SCHEDULED_ACTION"
                            .equals(((SubscriptionSystemException) exceptionCaught).getMessageKey())))
            {
                recoverCommandExecution();
                throw new SubscriptionSystemException("_ERR_EXECUTION_OF_SCHEDULED_ACTION_FAILED", null, CLASSNAME, "performExecute", //$NON-NLS-1$ //$NON-NLS-2$ 
                        exceptionCaught);
            }
            else
            {
                throw new SubscriptionSystemException("_ERR_EXECUTION_OF_SCHEDULED_ACTION_FAILED_SUCCESSFULLY", null, CLASSNAME, "performExecute", //$NON-NLS-1$ //$NON-NLS-2$ 
                        exceptionCaught);
            }
        }
        finally
        {
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public void setExeceptionForFailure(Throwable cause)
    {
        iCauseForFailure = cause; 
    }
    
    /**
     * @return Throwable that is used to determine 
     * whether a logical failure has occurred on the subscription
     */
    protected Throwable getExceptionForFailure()
    {
        return iCauseForFailure;
    }
    
    /**
     * @return the scheduled action entry associated with the task
     */
    protected Long getScheduledAction()
    {
        return iScheduledAction;
    }
  
   
    /**
     * Returns the final state to be given to the subscription once its
     * execution is completed successfully. If it returns null, the state
     * of the subscription is not updated.
     * 
     * @return the final state to be given to the subscription, null if the
     *         state is not to be updated
     */
    protected abstract Integer getFinalStateForSubscription();

    /**
     * Process the various states of the subscription
     * 
     * @param currentState
     *            the entry representing the current state
     */
    protected abstract void processSubscriptionState(StackEntry currentState);
  

    /**
     * Update the state of the task to be the <tt>newState</tt> passed into the
     * method. The processing for the new state will also be started up. Note
     * that this method will commit any previous state transactions before
     * writing the new state to the database.
     * 
     * @param newState
     *            the state to process into
     */
    protected void updateState(Integer newState)
    {

        final String METHODNAME = "updateState"; //$NON-NLS-1$ 

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, newState);
        }
        // Step 1 : Commit the previous state
        Integer oldState = commitState();

        // Step 2 : Update the state of the subscription to the new state
        Integer dbState = updateSubscriptionState(newState, true);

        // Step 3 : Expand the state into the state diagram
        processState(dbState, oldState, newState);

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME); //$NON-NLS-1$ 
        }

    }
    
   
    /**
     * Rolls back the previous state and then updates to the new state and then processes the state
     * 
     * @param newState
     *            the state that the task is to be updated to
     */
    protected void rollBackAndUpdateState(Integer newState)
    {
        // The traced method name is "updateState", so trace output for this method cannot be told
        // apart from updateState.
        final String METHODNAME = "updateState"; //$NON-NLS-1$ 

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, newState);
        }

        // Step 1: Rollback the previous state
        Integer oldState = rollBackState();

        // Step 2: Update the state of the subscription to the new state
        Integer dbState = updateSubscriptionState(newState, true);

        // Step 3 : Expand the state into the state diagram
        processState(dbState, oldState, newState);

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME); 
        }
    }

    /**
     * Returns the maximum number of retries to be made for updating the state
     * (Concurrent modification conditions). By default it returns
     * {@value AbstractSubscriptionScheduledActionCmdImpl#MAX_RETRIES_FOR_SUBSCRIPTION_STATE_UPDATE}.
     * Override this method to alter the behavior of the retries
     * 
     * @return the int representing the maximum retries of the update subscription.
     */
    protected int getMaximumRetriesForStateUpdate()
    {
        // Subclasses can override this limit. The value also caps how many attempts
        // updateSubscriptionState makes in total.
        return MAX_RETRIES_FOR_SUBSCRIPTION_STATE_UPDATE;
    }

    /**
     * Process the state of the task. The method is responsible for processing
     * the state and starting the required state specific transitions.
     * 
     * @param stateInDataBase
     *            the <b>original</b> state of the subscription that was locked
     * @param oldState
     *            the previous state
     * @param newState
     *            the state that the task is to be processed into
     */
    private void processState(Integer stateInDataBase, Integer oldState, Integer newState)
    {
        final String METHODNAME = "processState"; //$NON-NLS-1$ 

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        TransactionHandle transaction = null;
        StackEntry entry = null;
        // This local flag is separate from the field-like flag in performExecute. It tells
        // failures in subclass processing apart from failures in begin or commit.
        boolean isCommandInUserSpace = false;

        // begin the user transaction and attemp to process the first state
        try
        {
            transaction = TransactionManager.begin();

            entry = new StackEntry(oldState, newState, stateInDataBase, transaction);
            
            // The entry is pushed before processing. This lets retryState and
            // recoverCommandExecution find it at the top of the stack even when processing fails.
            iStackOfStates.push(entry);
            
            isCommandInUserSpace = true;
            processSubscriptionState(entry);
            isCommandInUserSpace = false;
            // commitState commits the top entry, which is normally this entry. If the subclass
            // nested an updateState call, the top entry is the nested one and is likely already
            // completed, so this call does nothing.
            commitState();
        }
        catch(Exception e)
        {
            // A retriable exception only leads to a retry when it came from subclass processing.
            // If processSubscriptionState throws, the entry is still on the stack, and retryState
            // pops and rolls back that entry.
            if(isCommandInUserSpace && isExceptionRetriable(e))
            {
            	retryState();
            }
            else
            {
                if(transaction != null)
                {
                    // Outside subclass code, a rollback or a system exception from commit is also
                    // retried, but only when a transaction was begun. Any other exception, or a
                    // failure in TransactionManager.begin, starts recovery instead.
                    if( e instanceof RollbackException || e instanceof ECSystemException ) 
                    {
                    	retryState();
                    }
                    else
                    {
                        if(entry != null && !entry.isCompleted())
                        {
                            TransactionManager.rollback(transaction);
                        }
                        throwExceptionForStartRecovery(e);
                    }
                }
                else
                {
                    throwExceptionForStartRecovery(e);
                }
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME); 
        }
    }

    /**
     * Method to notify about the detection of a state which cannot be
     * transitioned into
     * 
     * @param e
     *            the exception that was encountered
     */
    private void throwExceptionForStartRecovery(Throwable e)
    {
        final String METHODNAME = "throwExceptionForStateRecovery"; //$NON-NLS-1$ 

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // This message key is the signal checked in performExecute. Any exception carrying it
        // forces recovery, even before the subscription is marked as locked. A null cause means
        // that retries ran out.
        throw new SubscriptionSystemException("_ERR_GENERIC_RECOVER_SCHEDULED_ACTION", null, CLASSNAME, "throwExceptionForStateRecovery",
                e);
    }

    /**
     * Commits the Current State being processed
     * 
     * @return the new state to which the task has finished processing
     */
    private Integer commitState()
    {
        final String METHODNAME = "commitState"; //$NON-NLS-1$ 

        Integer committedState = null;

        if(!iStackOfStates.isEmpty())
        {
            StackEntry current = iStackOfStates.peek();

            try
            {
                // Entries already committed or rolled back are skipped. In that case the method
                // returns null instead of a state.
                if(!current.isCompleted())
                {
                    TransactionManager.commit(current.getTransactionHandle());
                    current.setCompleted(true);
                    committedState = current.getNewState();
           
                }
            }
            catch(Exception e)
            {
                // A failed commit of an ECException or RollbackException is retried through
                // retryState, which rolls back the same handle and pops the top entry. Any other
                // failure is wrapped and rethrown without a retry.
                if( (e instanceof ECException ) || (e instanceof RollbackException) )
                {
                	retryState();
                }
                else
                {
                    throw new SubscriptionSystemException("_GENERIC_ERR_COMMITTING_USER_TRANSACTION", null, CLASSNAME, "commitState", e);
                }
            }
            
        }
        return committedState;
    }

    /**
     * Rolls back the transaction of the current state if it has not been completed yet
     * 
     * @return the new state of the entry which has been rolled back, null if nothing was rolled back
     */
    private Integer rollBackState()
    {
        final String METHODNAME = "rollBackState"; //$NON-NLS-1$ 

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        Integer rolledBackState = null;
        if(!iStackOfStates.isEmpty())
        {
            StackEntry current = iStackOfStates.peek();

            // Completed entries are left alone. Marking an entry completed after a rollback also
            // means recoverCommandExecution will pass it to recoverState.
            if(!current.isCompleted())
            {
                TransactionManager.rollback(current.getTransactionHandle());
                current.setCompleted(true);
                rolledBackState = current.getNewState();
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, rolledBackState); 
        }
        return rolledBackState;
    }

    /**
     * Recovers the execution for the task by emptying the stack of states in a
     * LIFO order and calling the recover method for each state which has
     * been completed.
     */
    private void recoverCommandExecution()
    {
        final String METHODNAME = "recoverCommandExecution"; //$NON-NLS-1$ 

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Entries are popped newest first, so later states are undone before earlier ones. Entries
        // that are not completed are discarded without a call to recoverState.
        while(!iStackOfStates.empty())
        {
            StackEntry completedState = iStackOfStates.pop();
            if(LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Recovering state : {0}", completedState); //$NON-NLS-1$ 
            }
            try
            {
                // if the state has completed then pass the entry to the
                // state recover methods
                if(completedState.isCompleted())
                {
                    recoverState(completedState);
                }
            }
            catch(Exception e)
            {
                if(LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while recovering from state {0} : {1}", //$NON-NLS-1$ 
                            new Object[] { completedState, ExceptionHandler.convertStackTraceToString(e) });
                }
            }
            if(LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Completed recovering state : {0}", completedState); //$NON-NLS-1$ 
            }
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Updates the state of the subscription to the new state specified. The update is
     * retried in case of concurrent modification of the subscription.
     * 
     * @param newState
     *            the new state of the subscription
     * @param isTransient
     *            true if the new state is a transient state
     *            
     * @return the old state of the subscription which was there in the database
     */
    protected final Integer updateSubscriptionState(Integer newState, boolean isTransient)
    {
        final String METHODNAME = "updateSubscriptionState"; //$NON-NLS-1$ 

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { newState, isTransient });
        }
        // i counts only the failures with the key _ERR_UPDATING_SUBSCRIPTION_STATE, which is
        // treated as concurrent modification. With the default limit of 5, at most 5 attempts are
        // made. A limit of 0 or less makes no attempt and goes straight to recovery.
        int i = 0;
        int maximumRetriesForStateUpdate = getMaximumRetriesForStateUpdate();

        if(LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The maximum retries for state update is {0}", maximumRetriesForStateUpdate);
        }
        Integer oldState = null;
        while(i < maximumRetriesForStateUpdate)
        {
            try
            {
                // This returns the state that was in the database before the update. The caller
                // stores it as the database state of the new stack entry.
                oldState = SubscriptionComponentHelper.updateSubscriptionState(getSubscriptionId(), newState, isTransient);
                if(LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The old state of the subscription : {0}", oldState); //$NON-NLS-1$ 
                }
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME, oldState);
                }
                return oldState;
            }
            catch(Throwable aThrowable)
            {
                if(aThrowable instanceof SubscriptionSystemException)
                {
                    SubscriptionSystemException subscriptionException = (SubscriptionSystemException) aThrowable;
                    if("_ERR_UPDATING_SUBSCRIPTION_STATE".equals(subscriptionException.getMessageKey()))
                    {
                        i++;
                        if(LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Could not update subscription state, retrying {0}", i); //$NON-NLS-1$ 
                        }
                    }
                    else
                    {
                        if(LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Unexpected exception caught, triggering recovery", aThrowable);
                        }
                        // Any other subscription error ends the retries at once and starts
                        // recovery.
                        throwExceptionForStartRecovery(subscriptionException);
                    }
                }
                else
                {
                    if(LoggingHelper.isTraceEnabled(LOGGER))
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Unexpected exception caught, triggering recovery", aThrowable);
                    }
                    throwExceptionForStartRecovery(aThrowable);
                }
            }
        }
        // reached if we have run out of state retries
        if(LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Ran out of retries, triggering recovery");
        }

        // This call always throws, so the exit trace and the null return below are never reached.
        throwExceptionForStartRecovery(null);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, null); //$NON-NLS-1$ 
        }

        // This return is never reached, because the call above always throws.
        return null;
    }

    /**
     * Retries a failed state. It creates a new user transaction and handles the
     * current state (the state at the top of the stack). If an exception is
     * caught while handling the retry, it rolls back the transaction and tries
     * again. If the number of retries for the state are over, then it triggers
     * the recovery of the task.
     */
    private void retryState()
    {
        final String METHODNAME = "retryState"; //$NON-NLS-1$ 

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // This assumes the failing entry is at the top of the stack. An empty stack here would
        // throw EmptyStackException.
        StackEntry poppedEntry = iStackOfStates.pop();
        if(LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The current state is {0}", poppedEntry); //$NON-NLS-1$ 
        }
        // The handle of the failed attempt is rolled back before a new transaction is begun,
        // whether the attempt failed in processing or in commit.
        TransactionManager.rollback(poppedEntry.getTransactionHandle());
        
        int retries = getMaximumNumberOfRetriesForState(poppedEntry.getNewState());
        // The retry count starts at -1, so the first bump gives 0. With a limit of 3, retries run
        // with counts 0, 1 and 2, which is three attempts. A limit of 0 gives no attempts and goes
        // straight to recovery.
        int i = poppedEntry.bumpRetryCount();
        if(LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The current retry count : {0}; maximum retries for the state : {1}", //$NON-NLS-1$ 
                    new Object[] { i, retries });
        }
        while(i < retries)
        {
            // retry logic goes here
            TransactionHandle handle = null;
            boolean isProcessingRetry = false;
            try
            {
                handle = TransactionManager.begin();
                poppedEntry.setTransactionHandle(handle);
                // The entry is pushed again on each attempt. A failed attempt removes it from the
                // stack again before the next attempt.
                iStackOfStates.push(poppedEntry);
                if(LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Beginning retry of state : {0}", poppedEntry); //$NON-NLS-1$ 
                }
                isProcessingRetry = true;
                // The retry is done by handleStateRetry, not by processSubscriptionState, so
                // subclasses must implement both paths for every state.
                handleStateRetry(iStackOfStates.peek());
                isProcessingRetry = false;
                commitState();
                if(LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Finished processing retry"); //$NON-NLS-1$ 
                }
                
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME); 
                }
                return;
            }
            catch(Exception e)
            {
                // The handle is only rolled back here when the subclass retry threw. A commit
                // failure inside commitState is handled by a nested retryState call, which rolls
                // back the handle itself.
                if(isProcessingRetry)
                {
                    if(LoggingHelper.isTraceEnabled(LOGGER))
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Rolling back transaction"); //$NON-NLS-1$ 
                    }
                    TransactionManager.rollback(handle);
                }
                iStackOfStates.remove(poppedEntry);
                i = poppedEntry.bumpRetryCount();
            }
        }
        if(LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Ran out of retries for the state {0}. Triggering recovery", poppedEntry); //$NON-NLS-1$ 
        }

        // This call always throws once the retries for the state are used up, so the code after it
        // never runs.
        throwExceptionForStartRecovery(null);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    
    /**
     * Recovers the task from the state specified in the StackEntry passed as
     * parameter. It will be called for each completed state whenever the
     * execution has failed.
     * 
     * @param state
     *            the Stack Entry for which the recover method should be called
     */
    protected abstract void recoverState(StackEntry state);

    /**
     * It is responsible for actually starting the rety for the state specified by the 
     * StackEntry
     * 
     * @param currentState
     *            the StackEntry to retry
     */
    protected abstract void handleStateRetry(final StackEntry currentState);

    /**
     * Retrieves the number of retries to be done for the specific state. 
     * 
     * @param newState
     *            the Current state of the subscription
     * 
     * @return the int representing the number of retries for the State
     */
    protected abstract int getMaximumNumberOfRetriesForState(Integer newState);
    
    /**
     * @param exceptionToCheck
     *            the exception to be checked if the execution of the command
     *            can be retried or not
     * @return <code>true</code> if it can be retried, <code>false</code>
     *         otherwise
     */
    protected boolean isExceptionRetriable(Exception exceptionToCheck)
    {
        final String METHODNAME = "isExceptionRetriable(Exception)"; //$NON-NLS-1$ 

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, exceptionToCheck);
        }
        // By default only a SubscriptionSystemException is retried. The recovery signal raised by
        // throwExceptionForStartRecovery is also a SubscriptionSystemException, so a nested
        // failure that has already started recovery is retried when it reaches processState from
        // subclass code.
        boolean isRetriable = exceptionToCheck instanceof SubscriptionSystemException;
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isRetriable)); 
        }
        return isRetriable;
    }

    /**
     * Holds the action parameters for the task
     */
    private TypedProperty iActionParameters = null;

    /**
     * Holds the subscription Id of the subscription processed by the task
     */
    private Long iSubscriptionId = null;

    /**
     * Holds the scheduled action of the task
     */
    private Long iScheduledAction = null;

    /**
     * The stack used for implementing the state state machine
     */
    private Stack<StackEntry> iStackOfStates = new Stack<StackEntry>();
    
    /**
     * The state which the subscription was in when it was locked
     */
    private Integer iInitialState;
    
    /**
     * A constant that is used to keep a record of the state at which the execution entered the 
     * User Transaction Space
     */
    private Integer iStartState;
    /**
     * An entry on the stack of states which is used for the implementation of the state 
     * machine in the task
     * 
     * 
     */
    public static class StackEntry
    {
        
        /**
        * Holds a reference to the Copyright.
        */
        final private static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
        /**
         * Creates a new <code>StackEntry</code> with the old state, new state
         * and transaction handle.
         * 
         * @param previousState
         *            The previous state of the stack entry
         * @param newState
         *            The new state of the stack entry
         * @param dataBaseState
         *            the state found in the database
         * @param handle
         *            The transaction handle that contains the old state and
         *            transaction handle
         */
        public StackEntry(Integer previousState, Integer newState, Integer dataBaseState, TransactionHandle handle)
        {
            iIntPreviousState = previousState;
            iIntNewState = newState;
            iIntPreviousDBState = dataBaseState;
            iTransactionHandle = handle;
        }
        
        

        /**
         * @return the iIntNewState
         */
        public Integer getNewState()
        {
            return iIntNewState;
        }


        /**
         * @return the iIntPreviousState
         */
        public Integer getPreviousState()
        {
            return iIntPreviousState;
        }

        /**
         * @return the state of the subscription in the database at the point in execution
         * that this state was entered into
         */
        public Integer getPreviousDBState()
        {
            return iIntPreviousDBState;
        }
        /**
         * @return the iTransactionHandle
         */
        public TransactionHandle getTransactionHandle()
        {
            return iTransactionHandle;
        }

        /**
         * Increments the number of retries and returns the updated retry count
         * 
         * @return int
         */
        public int bumpRetryCount()
        {
            retryCount++;
            return retryCount;
        }

        /**
         * This set the transaction handle for the stack entry. It should be used in case of a retry only
         * 
         * @param handle
         *            TransactionHandle
         */
        private void setTransactionHandle(TransactionHandle handle)
        {
            // This is private, so only the enclosing class can replace the handle, which it does
            // when it begins a new transaction for a retry.
            iTransactionHandle = handle;
        }

        /**
         * 
         * Return the retry counter
         * 
         * @return int
         */
        public int getRetryCount()
        {
            return retryCount;
        }

        /**
         * This is a public method since it is used by the subclasses.
         * 
         * @return boolean
         */
        public boolean isCompleted()
        {
            return isCompleted;
        }

        /**
         * @param completed
         *            Flag representing the status of the stack entry
         */
        private void setCompleted(boolean completed)
        {
            // This is private, so subclasses can read the completion flag but never change it.
            // Only a commit or a rollback by the enclosing class sets it.
            isCompleted = completed;
        }

        /**
         * The previous state
         */
        private Integer iIntPreviousState;

        
        /**
         * The new state which it is supposed to transition to
         */
        private Integer iIntNewState;

        /**
         * The transaction handle
         */
        private TransactionHandle iTransactionHandle;

        /**
         * Represents the retry count of the entry
         */
        private int retryCount = -1;

        /**
         * The state that the subscription was found to be in the database when it was locked by this task
         */
        private Integer iIntPreviousDBState;

        /**
         * A boolean which represents the status of the stack entry (If it has been processed)
         */
        private boolean isCompleted = false;

        /**
         * {@inheritDoc}
         * 
         */
        public String toString()
        {
            // The database state and the transaction handle are left out of this text.
            StringBuffer buffer = new StringBuffer();
            buffer.append("{ Previous state : "); //$NON-NLS-1$ 
            buffer.append(iIntPreviousState);
            buffer.append(" ;New State : "); //$NON-NLS-1$ 
            buffer.append(iIntNewState);
            buffer.append(" ;Retry count : "); //$NON-NLS-1$ 
            buffer.append(retryCount);
            buffer.append(" ;Completed : "); //$NON-NLS-1$ 
            buffer.append(isCompleted);
            buffer.append("}"); //$NON-NLS-1$ 
            return buffer.toString();

        }

    }
}
