package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.marketing.MarketingEngineDecision;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.marketing.facade.client.MarketingTriggerException;
import com.ibm.websphere.command.CommandException;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * A command class that responds to a data service event on a client location
 * by sending a location event trigger to the marketing engine.
 */
public class DispatchClientLocationEventCmdImpl
	implements DispatchClientLocationEventCmd {

	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Logging related constants
	 */
	private static final String CLASSNAME =
		ResolveClientLocationCmdImpl.class.getName();

	private static final Logger LOGGER =
		LoggingHelper.getLogger(DispatchClientLocationEventCmdImpl.class);

	/* (non-Javadoc)
	 * The client location object being affected
	 */
	private ClientLocationType iClientLocation = null;

	/* (non-Javadoc)
	 * The client location operation being done on the object
	 */
	private String iClientLocationOperation = "";

	/**
	 * Set the client location to dispatch, treated as an "assign" operation
	 * 
	 * @param clientLocation The client location
	 */
	public void setClientLocation(ClientLocationType clientLocation) {
		iClientLocation = clientLocation;
		// A directly set location is always handled as "assign", which is one of the operations
		// that triggers the marketing engine.
		iClientLocationOperation = "assign";
	}

	/**
	 * Take the client location and the operation from the data service event
	 */
	public void setEvent(DataServiceEventType event) {
		iClientLocation = (ClientLocationType) event.getTarget();
		// A null operation here makes execute throw NullPointerException on the equalsIgnoreCase
		// calls.
		iClientLocationOperation = event.getOperation();
	}

	/**
	 * The command is ready once a client location is set
	 */
	public boolean isReadyToCallExecute() {
		if (iClientLocation != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Send the event off to the Marketing Engine for processing
	 * Make a check to see if the trigger should be processed by the Marketing Engine
	 */
	public void execute() throws CommandException {

		// With no client location there is nothing to dispatch, so execute returns quietly instead
		// of failing.
		if (iClientLocation == null) {
			return;
		}

		// Only create, update and assign operations trigger the marketing engine
		boolean shouldInvoke = true;

		// The comparison ignores case, so "CREATE" and "Update" also qualify; any other operation,
		// including the empty default, skips the trigger.
		shouldInvoke &=
			iClientLocationOperation.equalsIgnoreCase("create")
				|| iClientLocationOperation.equalsIgnoreCase("update")
				|| iClientLocationOperation.equalsIgnoreCase("assign");

		// Check whether the marketing engine should be invoked for this client location
		if (shouldInvoke) {
			// The shared decision object is asked only once the operation qualifies, so it never
			// sees delete or other operations.
			shouldInvoke &=
				MarketingEngineDecision.shared_instance
					.shouldInvokeMarketingEngineForClientLocation(
					iClientLocation);
		}

		if (shouldInvoke) {
			// Build the trigger to pass to the Marketing Engine
			Map<String, String[]> trigger =
				createMarketingTrigger(iClientLocation);
			// Invoke the marketing engine
			invokeMarketingEngine(trigger);
		}

	}

	/** 
	 * Reset the command instance parameters so it can be pooled for re-use
	 */
	public void reset() {
		// Only the location is cleared; the operation keeps its old value until the next setEvent
		// or setClientLocation call replaces it.
		iClientLocation = null;

	}

	/**
	 * Create a "Check-in" location event trigger for the marketing engine from the client location.
	 * 
	 * @param location
	 * @return The map to configure the parameters that the marketing engine will use
	 */
	protected Map<String, String[]> createMarketingTrigger(ClientLocationType location) {
        final String METHODNAME = "createMarketingTrigger";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, location);
        }
        
		// Each value is a one-element array, in the request parameter map shape the marketing
		// client expects.
		Map<String, String[]> parameterMap = new HashMap<String, String[]>();
		parameterMap.put("DM_ReqCmd", new String[] { "LocationEvent" });
		// getStoreID() must not be null, or toString throws NullPointerException; the other fields
		// are passed as they are, null included.
		parameterMap.put("storeId", new String[] { location.getStoreID().toString() });
		parameterMap.put("userId", new String[] { location.getClientID() });
		parameterMap.put("personalizationId", new String[] { location.getPersonalizationID() } );
		parameterMap.put("action", new String[] { "Check-in" });
		parameterMap.put("pointOfInterestId", new String[] { location.getPointOfInterestID() } );
		parameterMap.put("regionId", new String[] { location.getRegionID() } );
		parameterMap.put("zoneId", new String[] { location.getZoneID() } );
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		return parameterMap;
	}

	/**
	 * Call the Marketing Facade Client to invoke the marketing applications so they can take actions based on 
	 * the trigger data.
	 * 
	 * @param trigger
	 */
	protected void invokeMarketingEngine(Map<String, String[]> trigger) {
        final String METHODNAME = "invokeMarketingEngine";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, trigger);
        }
		MarketingFacadeClient mfc = new MarketingFacadeClient();
		try {
			mfc.evaluateMarketingTrigger(trigger);
		} catch (MarketingTriggerException e) {
			// A trigger failure is only printed, not rethrown, so execute still completes normally
			// and the caller is not told of the failure.
			e.printStackTrace();
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
}
