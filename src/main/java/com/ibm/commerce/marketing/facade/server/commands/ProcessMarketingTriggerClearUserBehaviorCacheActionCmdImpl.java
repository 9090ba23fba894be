/*
 * Handles a marketing trigger action by calling clearUserBehaviorCache on the MarketingEngineCache
 * instance returned by singleton(), between entry and exit trace records. The trigger noun and its
 * parameters are not read, so every message sent to this action has the same effect.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;

import java.util.logging.Logger;

public class ProcessMarketingTriggerClearUserBehaviorCacheActionCmdImpl extends ProcessMarketingTriggerActionCmdImpl implements ProcessMarketingTriggerActionCmd {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	private static final String CLASSNAME = ProcessMarketingTriggerClearUserBehaviorCacheActionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessMarketingTriggerClearUserBehaviorCacheActionCmdImpl.class);



	/**
	 * Performs a clear user behavior cache actor action.
	 * 
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
				

		
		// The cache is fetched through singleton() on each run rather than held in a field of this
		// command.
		MarketingEngineCache.singleton().clearUserBehaviorCache();
		
		// Reached only when the clear returns normally; an exception skips the exit trace and
		// propagates.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
