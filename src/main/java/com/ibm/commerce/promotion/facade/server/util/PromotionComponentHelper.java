/*
 * Builds a command context for the current activity. getCommandContext asks the business context
 * service for its activity token and has the context helper build a command context from it, with
 * entry and exit tracing around the call.
 */
package com.ibm.commerce.promotion.facade.server.util;

import java.util.logging.Logger;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

/**
 * Helpers of the promotion component.
 */
public class PromotionComponentHelper {

	private static final String CLASSNAME = PromotionComponentHelper.class.getName();

	/**
	 * Used together with CLASSNAME for the entry and exit trace records.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(PromotionComponentHelper.class);

	/**
	 * The command context of the current activity, made from the business context service's
	 * activity token.
	 *
	 * @return the command context
	 */
	public static CommandContext getCommandContext() {
		final String METHODNAME = "getCommandContext()";
		// Tracing is checked on each call, so the entry and exit records are skipped entirely when
		// trace is off.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The cast assumes the service returned by the factory is the internal implementation,
		// which is the type that exposes the activity token.
		ActivityToken token = ((BusinessContextInternalService) BusinessContextServiceFactory
				.getBusinessContextService()).getActivityToken();
		CommandContext commandContext = ContextHelper.createCommandContext(token);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, commandContext);
		}
		return commandContext;
	}
}
