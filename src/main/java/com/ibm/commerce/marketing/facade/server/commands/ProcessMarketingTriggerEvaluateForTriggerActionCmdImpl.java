/*
 * Turns a MarketingTrigger noun into an EvaluateForTrigger activity trigger and raises it through
 * TriggerHandler. performExecute copies the noun's trigger parameters, builds the ActivityTrigger
 * from the inherited action expression, the type name and that copy, and then calls raiseTrigger.
 * Exceptions from the engine propagate out without an exit trace.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerType;
import com.ibm.commerce.marketing.runtime.engine.TriggerHandler;
import com.ibm.commerce.marketing.runtime.util.ActivityTrigger;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProcessMarketingTriggerEvaluateForTriggerActionCmdImpl extends ProcessMarketingTriggerActionCmdImpl implements ProcessMarketingTriggerActionCmd {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	private static final String CLASSNAME = ProcessMarketingTriggerEvaluateForTriggerActionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessMarketingTriggerEvaluateForTriggerActionCmdImpl.class);


	/**
	 * Performs a Evaluate For Trigger actor action.
	 * 
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		// Checked once, so the FINE dump of the parameters is built only when trace is on.
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		

		
		//collect values
		MarketingTriggerType marketingTrigger = (MarketingTriggerType) getNoun();
		// The engine receives its own shallow copy of the parameters, so changes it makes do not
		// reach the noun's map. A null parameter map fails here with NullPointerException.
		Map nvps = new HashMap(marketingTrigger.getTriggerParameter());
		if (traceEnabled){
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "nvps: " + nvps);
		}
		// The type string "EvaluateForTrigger" is what sets this action apart from the other
		// trigger-raising actions.
		ActivityTrigger activityTrigger = new ActivityTrigger(getActionExpression(), "EvaluateForTrigger", nvps);//$NON-NLS-1$
		//invoke Marketing Engine
		TriggerHandler.singleton().raiseTrigger(activityTrigger);

		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return;
	}

}
