package com.ibm.commerce.subscription.scheduler;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.foundation.server.databaseconnection.TransactionHandle;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.subscription.facade.server.config.SubscriptionComponentConfigurationType;
import com.ibm.commerce.subscription.facade.server.config.SubscriptionConfigurationRegistry;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrschjobs;
import com.ibm.commerce.subscription.facade.server.exception.SubscriptionSystemException;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionComponentHelper;
import com.ibm.commerce.subscription.facade.server.helpers.SubscriptionServerConstants;
import com.ibm.commerce.subscription.scheduler.actions.SubscriptionScheduledActionCmd;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Scheduler command that claims due scheduled actions one at a time, runs each action's command
 * under the subscription owner's identity and records success or failure on the action row. Each
 * claim and status update uses its own short transaction, so a failed action does not undo the
 * work of the others.
 */
public class SubscriptionSchedulerCmdImpl extends ControllerCommandImpl implements SubscriptionSchedulerCmd {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = SubscriptionSchedulerCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(SubscriptionSchedulerCmdImpl.class);

    private static Long jobProcessInterval = 0L;
    
	private static final String FORMAT_DATETIME_STANDARD = "yyyy-MM-dd HH:mm:ss";
	
	public static final String SCHEDULED_ACTIONS_QUERY = "IBM_Select_Subscription_Scheduled_Jobs";
	
	private int iBatchSize = DEFAULT_BATCH_SIZE;
		
	private List<Long> iProcessedActions = new ArrayList<Long>();
	
	private SubscriptionComponentConfigurationType iSubscriptionConfiguration;

	@Override
    public void performExecute() throws ECException {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Long scheduledActionBeingProcessed = null;
        
        // The caller's transaction is committed first. From here on, each read, lock and status
        // update runs in its own transaction, and a final begin() restores an open transaction for
        // the caller.
        try {
        	// Commit the existing outer transaction in order to retrieve data in a single independent transaction.
        	TransactionManager.commit();
        	
        	// Retrieving the subscription configuration from the XML configuration registry.
        	iSubscriptionConfiguration = (SubscriptionConfigurationRegistry.getInstance()).getSubscriptionComponentConfiguration();
        	
            // Retrieving the jobLookUpInterval from the XML configuration registry.
            Long scheduledActionLookupInterval = iSubscriptionConfiguration.getSchedulerLookUpInterval();
            if (scheduledActionLookupInterval != null) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The scheduler look up interval : {0} ", scheduledActionLookupInterval);
                }
                // jobProcessInterval is static, so setting it here changes the lookahead for every
                // instance of this command.
                this.setJobProcessInterval(scheduledActionLookupInterval);
            }

			TypedProperty prop = getRequestProperties();
			
			// A missing BatchSize request property falls back to DEFAULT_BATCH_SIZE. A value of 0
			// or less means no action is processed.
			Integer batchSize = prop.getInteger("BatchSize", DEFAULT_BATCH_SIZE);
			
			setBatchSize(batchSize);
			
	    	// The set of all jobs retrieved from the scheduler table.
	    	LinkedList<Object[]> scheduledActions = new LinkedList<Object[]>();
	    	
        	// The loop stops after iBatchSize actions have been processed, or when a lookup
        	// returns nothing. Actions whose lock fails are not counted. If a pass locks no
        	// action, the loop also stops.
        	while ((iProcessedActions.size() < iBatchSize)) {
        		// Retrieving the list of scheduled actions only if the list is empty.
            	if (scheduledActions.isEmpty()) {
            		scheduledActions = retrieveScheduledActions();
            	    if (scheduledActions.isEmpty()) {
                        // We got no Scheduled Actions so we can now quit the loop
                        break;
                    }
            	}
            	
				int processedBeforePass = iProcessedActions.size();
				for (int i=0; i < scheduledActions.size() && (iProcessedActions.size() < iBatchSize); i++) {
					
					Object[] scheduledAction = scheduledActions.get(i);
					
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
	                          	  "Found scheduled action ID {0} , retry count: {1}, action name {2}, parameters {3}, subscription Id {4}", scheduledAction);
					}
					
					// Locking the scheduled action before processing it.
					boolean isActionLocked = lockScheduledActionForProcessing(scheduledAction);
					
					if (isActionLocked) {
						
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
	                        		"The scheduled action {0} is locked by {1} for processing",
	                        		new Object[]{scheduledAction[0], Thread.currentThread().getId()});
						}
						
						// This is remembered before processing, so the catch block below knows
						// which action to mark as failed if an error escapes
						// processScheduledAction.
						scheduledActionBeingProcessed = (Long) scheduledAction[0];

						// Executing the action.
						processScheduledAction(scheduledAction);
						
						iProcessedActions.add(scheduledActionBeingProcessed);
						
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
	                                "The scheduled action is processed : {0}", scheduledAction[0]);
						}
				       
					}
					
					else {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
	                                "A lock could not be obtained on the scheduled action {0}. Skipping it",
	                                scheduledAction[0]);
	                    }
					}
				}
				// The list is cleared after each pass so the next pass queries again. Rows claimed
				// or finished in the meantime then drop out of the results.
				scheduledActions.clear();
				if (iProcessedActions.size() == processedBeforePass) {
					break;
				}
        	}
        } 
        catch (Throwable e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Unknown exception : ", e);
            }
            // The action being processed is marked as failed so that its next execution is delayed.
            if (scheduledActionBeingProcessed != null) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The scheduled action being processed at this time {0}",
                            scheduledActionBeingProcessed);
                }
                // If the error came after an action finished, this is the last action processed,
                // and it is marked failed again.
                updateJobOnFailure(scheduledActionBeingProcessed, null);
            }

        } finally {
            // A transaction is started again so that one is active when the command returns.
            TransactionManager.begin();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * This method is used to check if a particular scheduled action can be processed by the current thread.<BR/>
     * A lock is set immediately in order to ensure that other threads do not process the same job concurrently.
     * 
     * This method locks the retrieved scheduled jobs in a single independent transaction.
     * 
     * @param actionToLock [INPUT] The scheduled action that needs to be processed.
     * 
     * @return a boolean value stating whether the scheduled action passed in was locked for performing
     * the action or not.
     */
    private boolean lockScheduledActionForProcessing(Object[] actionToLock) {
        final String METHODNAME = "lockScheduledActionForProcessing";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, actionToLock);
        }

        boolean locked = false;
        TransactionHandle handle = null;

        try {
            handle = TransactionManager.begin();

            PhysicalDataContainer pdc = initializeScheduledActionContainer((Long) actionToLock[0]);

            if (pdc != null && pdc.getPhysicalObjects() != null && !pdc.getPhysicalObjects().isEmpty()) {
                Subscrschjobs scheduledJob = (Subscrschjobs) pdc.getPhysicalObjects().get(0);
                
                // A job can be claimed only when its status is 0, or when it is failed-with-retry
                // and still has retries left. Any other status, such as processing, completed or
                // failed for good, means another thread owns it or it is finished, so it is
                // skipped.
                if ((scheduledJob.getStatus() == 0) 
                		|| ((scheduledJob.getStatus() == SubscriptionServerConstants.SCHEDULED_JOB_STATE_FAILED_WITH_RETRY.intValue()) && (isActionExecutionAllowed(scheduledJob)))) {
                	
                	// Setting the status of the job to be 'Processing' so that other threads do not pick it up.
                	scheduledJob.setStatus(SubscriptionServerConstants.SCHEDULED_JOB_STATE_PROCESSING);


                    // The locking is done here.
                    pdc.save();
                    TransactionManager.commit(handle);

                    locked = true;
                }
            }
            if (!locked) {
                TransactionManager.rollback(handle);
            }
        } catch (Throwable e) {
            if (handle != null) {
                TransactionManager.rollback(handle);
            }
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while locking the scheduled action", e);
            }

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, locked);
        }

        return locked;
    }

    /**
     * Checks if the action is allowed to be executed taking into consideration the retry count.
     * It does NOT take into consideration the Next retry time.
     * 
     * @param scheduledJob [INPUT] The DataType for the Scheduled Job.
     * 
     * @return <b>true</b> if the action is eligible to be executed and <b>false</b> otherwise.
     */
    private boolean isActionExecutionAllowed(Subscrschjobs scheduledJob) {
        final String METHODNAME = "isActionExecutionAllowed(Subscrschjobs)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, scheduledJob);
        }

        boolean isAllowed = false;

        // A configured maximum on the action overrides this default. It is used only when the job
        // already has a retry count.
        Integer configuredRetryCount = DEFAULT_RETRY_COUNT_FOR_ANY_ACTION;
        Integer retryCount = scheduledJob.getRetrycount();

        if (retryCount != null) {
            // the scheduled action has a countOfAttempts field set, therefore we need to process it again if and
            // only if the action is eligible to be retried
        	SubscriptionComponentConfigurationType.ScheduledActionConfigurationType actionConfig =
        			iSubscriptionConfiguration.getScheduledActionConfigurationForScheduledAction(scheduledJob.getAction());

            if (actionConfig != null && (actionConfig.getMaximumRetries() != null)) {
                configuredRetryCount = actionConfig.getMaximumRetries();
            }

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "The configured retry count is {0}", configuredRetryCount);
            }

            // The comparison is strict. A job whose retry count equals the maximum is not allowed
            // to run again.
            if (retryCount.intValue() < configuredRetryCount.intValue()) {
                isAllowed = true;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, isAllowed);
        }

        return isAllowed;
    }
		
    private void setBatchSize(Integer batchSize) {
		 iBatchSize = batchSize;
	}
    
    /** 
     * This method retrieves the list of scheduled actions that are due up to the present time plus
     * the job process interval.
     * 
     * @return The list of scheduled action tuples: action ID, retry count, action name, parameters and
     * subscription ID.
     */
    protected LinkedList<Object[]> retrieveScheduledActions() throws ECApplicationException {
        final String METHODNAME = "retrieveScheduledActions";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        String queryName = SCHEDULED_ACTIONS_QUERY;

        LinkedList<Object[]> scheduledActionIdList = new LinkedList<Object[]>();

        // The Execution parameters
        Map parameters = new HashMap();

        try {
            TransactionManager.begin();

            Date currentDate = new Timestamp(System.currentTimeMillis());
            long toAdd = 0;
            
            if (this.getJobProcessInterval() != null) {
            	// The interval is given in seconds.
            	toAdd = this.getJobProcessInterval() * 1000;
            }

            Date endDate = new Timestamp(currentDate.getTime() + toAdd);
	      		        
	        // The end date is formatted to whole seconds in the JVM default time zone, because the
	        // query parameter is passed as a string.
	        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATETIME_STANDARD);
	        String endDateStr = sdf.format(endDate);        
	
		    // Date to be passed
	        parameters.put("ActionDate", Arrays.asList(new String[] {endDateStr}));
	        
	        if (LoggingHelper.isTraceEnabled(LOGGER)) {
	            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Retrieving jobs which are not processed or " +
	                    "failed for a retry upto date : {0}", endDateStr);
	        }
	
	        List queryResults = SubscriptionComponentHelper.getJDBCQueryService().executeQuery(queryName,
	                parameters);
	        
	        if (queryResults != null && !queryResults.isEmpty()) {
	            for (int i= 0; i < queryResults.size(); i++) {
	                HashMap queryResult = (HashMap) queryResults.get(i);
	
	                Object objScheduledActionID = queryResult.get(SubscriptionServerConstants.COLUMN_NAME_SCHEDULED_ACTION_ID);
	                Object objRetryCount = queryResult.get("RETRYCOUNT");
	                Object actionName = queryResult.get("ACTION");
	                Object parameter = queryResult.get("PARAMETER");
	                Object objSubscriptionID = queryResult.get("SUBSCRIPTION_ID");
	                
	                // The action ID and subscription ID columns must be non-null. A null value
	                // throws, which the catch below turns into an empty or partial list.
	                Long scheduledActionID = Long.valueOf(objScheduledActionID.toString());
	                Integer retryCount = null;
	                if(objRetryCount != null) {
	                	retryCount = Integer.valueOf(objRetryCount.toString());
	                }
	                Long subscriptionID = Long.valueOf(objSubscriptionID.toString());
	
	                // The tuple order (ID, retry count, action name, parameters, subscription ID)
	                // is relied on by index in performExecute and initializeCommand.
	                Object[] obj = {scheduledActionID, retryCount, actionName, parameter, subscriptionID};
	                
	                if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The scheduled action tuple :  "
	                        + "ActionID : {0}, Retry Count : {1}, Action Name : {2}", obj);
	                }
	                scheduledActionIdList.add(obj);
	            }
	        }
            TransactionManager.commit();

        } catch (Exception ex) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An Exception occured while retrieving " +
                        "the list of scheduled actions", ExceptionHandler.convertStackTraceToString(ex));
            }
            
            TransactionManager.rollback();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, scheduledActionIdList);
        }

            
        return scheduledActionIdList;
    }


    /**
     * Converts the parameter retrieve from the database to a TypedProperty that is then passed to the
     * command.
     * 
     * @param parameterAsString [INPUT] The parameter stored in the database.
     * 
     * @return The TypedProperty that is generated.
     * 
     * @exception ECApplicationException This exception is thrown if there was a problem during the
     * conversion operation.
     */
    private TypedProperty retrieveParameters(String parameterAsString) throws ECApplicationException {

        final String METHODNAME = "retrieveParameters(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, parameterAsString);
        }

        // Using ServletHelper to extract the list of request parameters stored in the column Parameter in
        // DB.
        TypedProperty parameterMap = ServletHelper.extractRequestParameters(parameterAsString);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, parameterMap);
        }

        return parameterMap;

    }


    /**
     * Process implementation for the SubscriptionSchedulerCmd. <BR/>
     * Executes the action command of the scheduled action and updates the job accordingly.
     * @param scheduledAction [INPUT] The scheduled action tuple to be processed.
     * 
     * @return a boolean value for whether this atomic action was successful or not.
     * 
	 * @exception Exception If any exception occurred while executing the action.
	 */
    private boolean processScheduledAction(Object[] scheduledAction) throws Exception {

        final String METHODNAME = "processScheduledAction(Long, String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, scheduledAction);
        }

        boolean isSuccessful = false;
        SubscriptionScheduledActionCmd actionCmd = null;
        
        // These caches are used to remember the original values put in the BaseContext before changing them
        // with the ones associated with the subscription.
        // These values need to be restored back in the context in case an exception occurs that might not
        // have remembered them back.
        BaseContext baseCtx = null;
        Long origCallerId = null;
        Long origRunAsId = null;
        Integer origStoreId = null;
        boolean contextRestored = false;
        try {
			// Getting the baseContext and remembering the original values to restore in case of failure.
			baseCtx = (BaseContext) this.getCommandContext().getContext("com.ibm.commerce.context.base.BaseContext");
			origCallerId = baseCtx.getCallerId();
			origRunAsId = baseCtx.getRunAsId();
			origStoreId = baseCtx.getStoreId();
			
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Pre-execution of the scheduled action. " +
                  		"Original callerID = {0}, Original runAsId = {1}, original storeId = {2}",
                  		new Object[]{origCallerId, origRunAsId, origStoreId});
            }
        	
            actionCmd = initializeCommand(scheduledAction);
            
            actionCmd.initialize();

            actionCmd.execute();
            
            // This is set right after execute() returns. A later exception, for example from the
            // context restore, is then still recorded as success.
            isSuccessful = true;
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Post-execution of the scheduled action. " +
                  		"Restoring original values to the context.");
            }

            // The original values are restored to the context.
            baseCtx.setCallerId(origCallerId);
            baseCtx.setRunAsId(origRunAsId);
            baseCtx.setStoreId(origStoreId);
            contextRestored = true;
            
        	updateJobForSuccess((Long) scheduledAction[0]);
        } catch (Exception e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while processing the " +
                        "scheduled action {0}", scheduledAction[0]);
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Original Exception ", e); 
            }
            // A flag is set right after a successful restore. That makes this check and the one
            // in the finally block skip a second restore.
            if (baseCtx != null && !contextRestored) {

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Post-execution of the scheduled action. " +
	                  		"Restoring original values to the context.");
                }
            	
                // The original values are restored to the context.
                baseCtx.setCallerId(origCallerId);
                baseCtx.setRunAsId(origRunAsId);
                baseCtx.setStoreId(origStoreId);
                contextRestored = true;
            }
            
            
            // An exception with the message key
            // _ERR_EXECUTION_OF_SCHEDULED_ACTION_FAILED_SUCCESSFULLY is treated as a completion.
            // The job is marked completed, and its retry count and action date are left unchanged.
            // The same happens when the exception was thrown after execute() had already returned,
            // for example from the context restore.
            if ((e instanceof SubscriptionSystemException && "_ERR_EXECUTION_OF_SCHEDULED_ACTION_FAILED_SUCCESSFULLY".equals(((SubscriptionSystemException) e).getMessageKey()))
            		|| isSuccessful) {
            	updateJobForSuccess((Long)scheduledAction[0]);
            } else {
                if (actionCmd != null) {
                    actionCmd.setExeceptionForFailure(e);
                }
				updateJobOnFailure((Long) scheduledAction[0], actionCmd);
            }
        } finally {
            if (baseCtx != null && !contextRestored) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Inside finally!! Post-execution of the scheduled action. " +
	                  		"Restoring original values to the context.");
                }
            	
                // The original values are restored to the context.
                baseCtx.setCallerId(origCallerId);
                baseCtx.setRunAsId(origRunAsId);
                baseCtx.setStoreId(origStoreId);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, isSuccessful);
        }

        return isSuccessful;
    }


    /**
     * This method is used to update the job's status to completed after a job has executed successfully.
     * 
     * @param scheduledActionId the ID of the scheduled action to update
     */
    private void updateJobForSuccess(Long scheduledActionId) {
        final String METHODNAME = "updateJobForSuccess(Long)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, scheduledActionId);
        }

        // Updating the job status in an independent transaction.
        TransactionHandle handle = null;
        try {
            handle = TransactionManager.begin();

            PhysicalDataContainer pdc = initializeScheduledActionContainer(scheduledActionId);

            // The action is assumed to exist. An empty container throws here, and the exception is
            // only logged after rolling back.
            Subscrschjobs scheduledJob = (Subscrschjobs) pdc.getPhysicalObjects().get(0);
            scheduledJob.setStatus(SubscriptionServerConstants.SCHEDULED_JOB_STATE_COMPLETED);
            scheduledJob.setLastupdate(new Timestamp(System.currentTimeMillis()));
            pdc.save();
            TransactionManager.commit(handle);
        } catch (Exception e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while updating the " +
                        "scheduled action", e);
            }
            if (handle != null) {
                TransactionManager.rollback(handle);
            }
            
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }


    /**
     * Initializes a SubscriptionScheduledActionCmd command.
     * 
     * @param scheduledAction [INPUT] The scheduled action details from the schedule queue.
     * 
     * @return The initialized command.
     * @exception Exception If any exception occurs during initialization.
     */
    private SubscriptionScheduledActionCmd initializeCommand(Object[] scheduledAction) throws Exception {
        final String METHODNAME = "initializeCommand";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "initializeCommand", scheduledAction);
        }
                
        SubscriptionScheduledActionCmd command = null;
        Long scheduledActionId = (Long) scheduledAction[0];
        String actionCode = (String) scheduledAction[2];
        String parameters = (String) scheduledAction[3];
        Long subscriptionId = (Long) scheduledAction[4];

        try {
            TypedProperty actionProperties = new TypedProperty();
            
            // Null or empty stored parameters give the command an empty TypedProperty rather than
            // null.
            if (parameters != null && parameters.length() > 0) {
                actionProperties = retrieveParameters(parameters);
            }
        	
        	// The action name from the row selects the command implementation through the command
        	// factory key.
        	GenericCommandKeyImpl cmdKey = new GenericCommandKeyImpl(SubscriptionScheduledActionCmd.class.getName(), actionCode);
        	
            command = (SubscriptionScheduledActionCmd) CommandFactory.getInstance().createCommand(cmdKey);
            command.setSubscriptionId(subscriptionId);
            command.setScheduledAction(scheduledActionId);
            command.setActionParameters(actionProperties);
            
            // We need to get the subscription to get the runAsId and the storeId.
            Subscription subscription = SubscriptionComponentHelper.getSubscriptionById(subscriptionId);
            Long newRunAsId = subscription.getMember_id();
            Integer newStoreId = subscription.getStoreent_id();
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The context is being changed to : runAsId = {0}, storeId = {1}",
                        new Object[] {newRunAsId, newStoreId});
            }

            BaseContext baseCtx = (BaseContext) this.getCommandContext().getContext(
            		"com.ibm.commerce.context.base.BaseContext");
            // The shared context is changed before it is cloned. The command runs as the
            // subscription owner, and performExecute's context must be restored by the caller.
            baseCtx.setRunAsId(newRunAsId);
            baseCtx.setStoreId(newStoreId);
            
            CommandContext clone = (CommandContext) getCommandContext().clone();    	
            command.setCommandContext(clone);
        } catch (Exception e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while initializing the command.", e);
            }
            throw e;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, command);
        }
        return command;
    }


    /**
     * This method is used to update the job's status and next retry time after a job has failed to execute
     * successfully.
     * 
     * @param scheduledActionId The ID of the scheduled action that needs to be updated.
     * @param actionCmd         The command used for the scheduled action, or null if none is available.
     *            Used for the delay between retries and the parameters to store.
     */
    private void updateJobOnFailure(Long scheduledActionId, SubscriptionScheduledActionCmd actionCmd) {
        final String METHODNAME = "updateJobOnFailure(Long)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {scheduledActionId, actionCmd});
        }

        // Updating the job status in an independent transaction.
        TransactionHandle handle = null;

        try {
            handle = TransactionManager.begin();

            PhysicalDataContainer pdc = initializeScheduledActionContainer(scheduledActionId);
            Subscrschjobs scheduledJob = (Subscrschjobs) pdc.getPhysicalObjects().get(0);

            Integer status = SubscriptionServerConstants.SCHEDULED_JOB_STATE_FAILED_WITH_RETRY;

            // Modifying the retry count.
            if (scheduledJob.getRetrycount() == null) {
                scheduledJob.setRetrycount(new Integer(0));
            } else {
                Integer retryCount = scheduledJob.getRetrycount().intValue() + 1;
                scheduledJob.setRetrycount(retryCount);
            }

            // This check uses the count just updated above. For example, with a maximum of 3
            // retries, counts 0, 1 and 2 keep the job retryable, and reaching 3 marks it failed
            // for good.
            if (!isActionExecutionAllowed(scheduledJob)) {
                status = SubscriptionServerConstants.SCHEDULED_JOB_STATE_FAILED;
            } else {
                int delayBetweenRetries = DEFAULT_DELAY_FOR_FAILURE;
                if (actionCmd != null) {
                    delayBetweenRetries = getDelayBetweenRetries(scheduledActionId, actionCmd);
                    // The command's parameters, which it may have changed during the failed run,
                    // are stored back on the row so that the next retry starts from them.
                    String encodedParameter = ServletHelper.composeQueryString(actionCmd.getActionParameters());
                    scheduledJob.setParameter(encodedParameter);
                }
                // Setting the action date to the current action date + the delay between retries.
                Calendar calendar = Calendar.getInstance();
                // The delay is added to the job's own scheduled action date, or to the current
                // time when that date has already passed. For example, an action dated 10:00:00,
                // failing before that time, with a delay of 300 seconds moves to 10:05:00.
                Date now = new Date();
                calendar.setTime(scheduledJob.getActiondate().after(now) ? scheduledJob.getActiondate() : now);
                calendar.add(Calendar.SECOND, delayBetweenRetries);
                scheduledJob.setActiondate(new Timestamp(calendar.getTime().getTime()));
            }

            scheduledJob.setLastupdate(new Timestamp(System.currentTimeMillis()));
            scheduledJob.setStatus(status);
            
            pdc.save();
            TransactionManager.commit(handle);
        } catch (Exception e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while updating " +
                        "the scheduled action", e);
            }
            if (handle != null) {
                TransactionManager.rollback(handle);            
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }


    /**
     * Returns the delay between retries of a failed scheduled action, as given by its action command.
     * 
     * @param scheduledActionId [INPUT] The ID of the scheduled action.
     * @param actionCmd [INPUT] The SubscriptionScheduledActionCmd associated with this scheduled action.
     * 
     * @return The delay between retries <strong>in seconds</strong>.
     */
    protected int getDelayBetweenRetries(Long scheduledActionId, SubscriptionScheduledActionCmd actionCmd) {
        final String METHODNAME = "getDelayBetweenRetries(Long, SubscriptoinScheduledActionCmd)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {scheduledActionId, actionCmd});
        }

        int delay = SubscriptionSchedulerCmdImpl.DEFAULT_DELAY_FOR_FAILURE;

        // The command's own delay always replaces the default assigned above.
        delay = actionCmd.getDelayBetweenRetries();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, delay);
        }

        return delay;
    }

    private PhysicalDataContainer initializeScheduledActionContainer(Long scheduledActionId) throws DataMediatorException {
        final String METHODNAME = "initializeScheduledActionContainer";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, scheduledActionId);
        }

        PhysicalDataContainer pdc = null;
        
        SelectionCriteria criteria = new SelectionCriteria();
        criteria.setComponentId("com.ibm.commerce.subscription");
        criteria.setAccessProfile("IBM_IdResolve");
        // The data service looks up the single scheduled action row by ID. Callers read element 0
        // of the result.
        criteria.setXPathKey("/Subscription[ScheduledAction[ActionID=]]");

        criteria.setXPathParameter(new RelationalExpression("ActionID", String.valueOf(scheduledActionId)));
        pdc = DataServiceFacade.getInstance("com.ibm.commerce.subscription").getPhysicalDataContainer(criteria);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return pdc;
    }
    
	public Long getJobProcessInterval() {
		return this.jobProcessInterval;
	}
	
	public void setJobProcessInterval(Long interval)
	{
		this.jobProcessInterval  = interval;
	}
}
