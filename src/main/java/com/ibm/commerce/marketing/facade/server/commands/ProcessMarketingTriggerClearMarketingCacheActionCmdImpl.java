/*
 * Handles a marketing trigger action by calling clearMarketingCache on the MarketingEngineCache
 * instance returned by singleton(), between entry and exit trace records. The trigger noun and its
 * parameters are never read, so the message content does not change what is cleared.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;

import java.util.logging.Logger;

public class ProcessMarketingTriggerClearMarketingCacheActionCmdImpl extends ProcessMarketingTriggerActionCmdImpl implements ProcessMarketingTriggerActionCmd {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	private static final String CLASSNAME = ProcessMarketingTriggerClearMarketingCacheActionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessMarketingTriggerClearMarketingCacheActionCmdImpl.class);



	/**
	 * Performs a clear marketing cache actor action.
	 * 
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
				

		//invoke Marketing Engine Cache
		MarketingEngineCache.singleton().clearMarketingCache();
		
		// Reached only when clearMarketingCache returns normally; an exception skips the exit
		// trace and propagates out of performExecute.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
