/*
 * Handles a marketing trigger action by calling the static
 * MarketingEngineCache.checkBehaviorRulesLoaded with false, between entry and exit trace records.
 * The trigger noun and its parameters are not read, so the message content has no effect on the
 * work done.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;

import java.util.logging.Logger;

public class ProcessMarketingTriggerLoadTriggerFiltersActionCmdImpl extends ProcessMarketingTriggerActionCmdImpl implements ProcessMarketingTriggerActionCmd {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	private static final String CLASSNAME = ProcessMarketingTriggerLoadTriggerFiltersActionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessMarketingTriggerLoadTriggerFiltersActionCmdImpl.class);



	/**
	 * Performs a Load Trigger Filters actor action.
	 * 
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
				
		
		// The returned instance is not kept; the call only obtains the cache singleton before the
		// static check that follows.
		MarketingEngineCache.singleton();
		
		MarketingEngineCache.checkBehaviorRulesLoaded(false);
		
		// Reached only when the check returns normally; an exception skips the exit trace and
		// propagates.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
