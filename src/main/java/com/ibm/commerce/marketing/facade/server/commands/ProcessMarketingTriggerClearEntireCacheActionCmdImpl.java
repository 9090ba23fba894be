/*
 * Handles a marketing trigger action by calling clearAll on the MarketingEngineCache instance
 * returned by singleton(), between entry and exit trace records. Nothing is read from the trigger
 * noun or its parameters, so every message routed to this action has the same effect. Noun and
 * action setup are inherited from ProcessMarketingTriggerActionCmdImpl.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;

import java.util.logging.Logger;

public class ProcessMarketingTriggerClearEntireCacheActionCmdImpl extends ProcessMarketingTriggerActionCmdImpl implements ProcessMarketingTriggerActionCmd {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	private static final String CLASSNAME = ProcessMarketingTriggerClearEntireCacheActionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessMarketingTriggerClearEntireCacheActionCmdImpl.class);



	/**
	 * Performs a clear entire cache actor action.
	 * 
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
				

		//invoke Marketing Engine Cache
		MarketingEngineCache.singleton().clearAll();
		
		// Reached only when clearAll returns normally; an exception from the cache skips the exit
		// trace and propagates to the caller.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
