/*
 * Turns a MarketingTrigger noun into a Record activity trigger for the marketing engine.
 * performExecute copies the noun's trigger parameters and builds an ActivityTrigger from the
 * inherited action expression, the type name "Record" and that copy. It then passes the trigger to
 * TriggerHandler.raiseTrigger, whose exceptions propagate out of performExecute.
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

public class ProcessMarketingTriggerRecordActionCmdImpl extends ProcessMarketingTriggerActionCmdImpl implements ProcessMarketingTriggerActionCmd {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	private static final String CLASSNAME = ProcessMarketingTriggerRecordActionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessMarketingTriggerRecordActionCmdImpl.class);


	/**
	 * Performs a Record actor action.
	 * 
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		// Read once, so the parameter dump below costs nothing when trace is off.
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		//collect values
		MarketingTriggerType marketingTrigger = (MarketingTriggerType) getNoun();
		// A shallow copy, so the engine's changes do not reach the noun's map. A null parameter
		// map throws NullPointerException here.
		Map nvps = new HashMap(marketingTrigger.getTriggerParameter());
		if (traceEnabled){
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "nvps: " + nvps);
		}
		ActivityTrigger activityTrigger = new ActivityTrigger(getActionExpression(), "Record", nvps);//$NON-NLS-1$
		//invoke Marketing Engine
		TriggerHandler.singleton().raiseTrigger(activityTrigger);

		// Exit is traced only when raiseTrigger returns normally.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return;
	}

}
