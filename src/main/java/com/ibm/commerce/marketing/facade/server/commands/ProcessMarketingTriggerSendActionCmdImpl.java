/*
 * Turns the marketing trigger noun into a Send activity trigger and raises it through
 * TriggerHandler. performExecute copies the noun's trigger parameters into a new HashMap and pairs
 * them with the command's action expression and the fixed action name Send. It then passes the
 * resulting ActivityTrigger to raiseTrigger. The noun must be a MarketingTriggerType or the cast
 * throws ClassCastException.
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

public class ProcessMarketingTriggerSendActionCmdImpl extends
		ProcessMarketingTriggerActionCmdImpl implements
		ProcessMarketingTriggerActionCmd {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	private static final String CLASSNAME = ProcessMarketingTriggerSendActionCmdImpl.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ProcessMarketingTriggerSendActionCmdImpl.class);

	@Override
	public void performExecute() throws Exception {

		final String METHODNAME = "performExecute";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "performExecute");

		MarketingTriggerType marketingTrigger = (MarketingTriggerType) this
				.getNoun();
		// The HashMap copy means entries later added to or removed from either map do not show up
		// in the other.
		Map nvps = new HashMap(marketingTrigger
				.getTriggerParameter());
		if (traceEnabled)
			LOGGER.logp(Level.FINE, CLASSNAME, "performExecute", "nvps: "
					+ nvps);

		// build the trigger
		ActivityTrigger activityTrigger = new ActivityTrigger(
				this.getActionExpression(), "Send", nvps);

		// add the trigger
		TriggerHandler.singleton().raiseTrigger(activityTrigger);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "performExecute");

	}

}
