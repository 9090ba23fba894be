/*
 * Deactivates one marketing activity noun, taken through getNoun from the action base class.
 * validate throws a FoundationApplicationException when a change-control mediator exists and
 * reports that the activity cannot be modified. performExecute raises an ActivityAction trigger
 * for the activity to the runtime engine, locks the activity through the same mediator, and sets
 * its state from a mapped value. Outside the content context it also invalidates the cached
 * activity through a static method on the activate command.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.logging.FoundationUserMessageKeys;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.runtime.engine.TriggerHandler;
import com.ibm.commerce.marketing.runtime.util.ActivityTrigger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * Marketing activity deactivate process command.
 * 
 */
public class ProcessActivityDeactivateActionCmdImpl extends
    AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl
	implements ProcessActivityActionCmd {
	
    private static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = ProcessActivityDeactivateActionCmdImpl.class.getName();
	
	private static final Logger LOGGER = LoggingHelper
				.getLogger(ProcessActivityDeactivateActionCmdImpl.class);


    /**
     * Default constructor.
     */
    public ProcessActivityDeactivateActionCmdImpl() {
        super();
    }

	/**
	 * Validates that the activity can be modified.
     * 
     * @throws AbstractApplicationException
	 */
	public void validate() throws AbstractApplicationException {

	    final String METHODNAME = "validate";
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	        LOGGER.entering(CLASSNAME, METHODNAME);
	    }

	    // Check if an editor has locked the activity.
		List exceptionList = new ArrayList(0);
        // With no change-control mediator the check is skipped, the error list stays empty and
        // validation passes.
        ChangeControlBusinessObjectMediator changeControlBusinessObjectMediator =
        		getChangeControlBusinessObjectMediator();
        
        if (changeControlBusinessObjectMediator != null) {

    		// The same noun is passed as both arguments; a false result queues one error.
    		if (!changeControlBusinessObjectMediator.canModify(getNoun(), getNoun())) {
    			
    			// The error carries only a message key and the resource bundle name of the
    			// foundation user message logger, with no substitution parameters.
    			ApplicationError error = new ApplicationError(
                        (short) 0,
                        "APP.CWXFR0110I",
                        null,
                        LoggingHelper.getLogger(FoundationUserMessageKeys.class).
                            getResourceBundleName());
    			exceptionList.add(error);
    		}
        }

        // Errors are gathered in a list so the exception can carry several, though this method
        // adds one at most.
        if (exceptionList.size() > 0) {

            FoundationApplicationException exception =
                new FoundationApplicationException(
                		exceptionList,
                        CLASSNAME,
                        METHODNAME,
                        null);

            // The throwing trace is logged even when entry and exit tracing is off, and the
            // exiting trace below is not reached on this path.
            LOGGER.throwing(CLASSNAME, METHODNAME, exception);
            throw exception;
        }

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	        LOGGER.exiting(CLASSNAME, METHODNAME);
	    }

	}
	
	/**
     * Deactivates the activity.
     */
    public void performExecute() throws Exception {
        
        final String METHODNAME = "performExecute";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Get the activity being deactivated.
        ActivityType activity = (ActivityType)getNoun();
    	// The unique ID keys both the engine trigger and the cache invalidation at the end, so an
    	// activity without an identifier fails here before anything is changed.
    	String activityId =
            activity.getActivityIdentifier().getUniqueID();
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                "activityId: " + activityId);
        }
        
        // Tell the engine we now deactivate an activity.
        Map nameValuePairs = new HashMap(3);
        // The engine receives the activity ID and the action name Deactivate in one map.
        nameValuePairs.put("activityId", activityId);
        nameValuePairs.put("action", "Deactivate");
        // The trigger is built from this command's action expression under the name ActivityAction
        // and raised through the shared TriggerHandler singleton, before the lock and state update
        // below.
        ActivityTrigger activityEvent =
            new ActivityTrigger(getActionExpression(),
                "ActivityAction", nameValuePairs);
        TriggerHandler.singleton().raiseTrigger(activityEvent);            
        
        // Update the change control lock on the activity.
        ChangeControlBusinessObjectMediator changeControlBusinessObjectMediator =
        		getChangeControlBusinessObjectMediator();
        
        if (changeControlBusinessObjectMediator != null) {
        	
    		// The lock is only applied when a mediator exists, with the noun again passed as both
    		// arguments.
    		changeControlBusinessObjectMediator.lock(
    				getNoun(), 
    				getNoun(), 
    				(short) 1);
        }

        // Update activity state 
        activity.setState(ValueMappingService
                            .getInstance("com.ibm.commerce.marketing")
                            .getExternalValue(
                                "MarketingStateFormat", 
                                String.valueOf(0)));
        
        // Outside of the content context, invalidate the cached activity.
        if (!MarketingMetadata.isContentContext()) {
        	// Invalidation is keyed by the activity ID and goes through the activate command's
        	// static helper; inside the content context it is skipped.
        	ProcessActivityActivateActionCmdImpl.invalidate(activityId);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
    }

}
