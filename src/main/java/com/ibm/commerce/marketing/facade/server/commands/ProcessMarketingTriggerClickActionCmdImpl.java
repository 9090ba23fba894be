/*
 * Turns a MarketingTrigger noun into a Click activity trigger for the marketing engine.
 * performExecute copies the noun's trigger parameters and builds an ActivityTrigger from the
 * inherited action expression, the type name "Click" and that copy. It then hands the trigger to
 * TriggerHandler; the engine's work happens inside raiseTrigger, and any exception from it
 * propagates out of performExecute.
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

public class ProcessMarketingTriggerClickActionCmdImpl extends ProcessMarketingTriggerActionCmdImpl implements ProcessMarketingTriggerActionCmd {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	private static final String CLASSNAME = ProcessMarketingTriggerClickActionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessMarketingTriggerClickActionCmdImpl.class);

	/**
	 * Performs a Click actor action.
	 * 
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		// Read once, so the FINE parameter dump below is skipped entirely when trace is off.
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		//collect values
		MarketingTriggerType marketingTrigger = (MarketingTriggerType) getNoun();
		// The copy gives the engine its own map, so changes it makes do not reach the noun's
		// parameter map. The copy is shallow, and a null parameter map would throw
		// NullPointerException here.
		Map nvps = new HashMap(marketingTrigger.getTriggerParameter()); 
		if (traceEnabled){
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "nvps: " + nvps);
		}

		ActivityTrigger activityTrigger = new ActivityTrigger(getActionExpression(), "Click", nvps);//$NON-NLS-1$
		//invoke Marketing Engine
		TriggerHandler.singleton().raiseTrigger(activityTrigger);
		
		// Exit is traced only after raiseTrigger returns normally.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return;
	}

}
