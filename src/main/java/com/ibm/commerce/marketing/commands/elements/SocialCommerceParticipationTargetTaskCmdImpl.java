package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * A target command based on the user behavior.
 */
public class SocialCommerceParticipationTargetTaskCmdImpl extends
		CustomerFilterUserBehaviorTargetTaskCmdImpl implements
		SocialCommerceParticipationTargetTaskCmd {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// this class name
	public static final String CLASSNAME = SocialCommerceParticipationTargetTaskCmdImpl.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(SocialCommerceParticipationTargetTaskCmdImpl.class);

	/**
	 * The validateParameters method is called for you by the client processor
	 * to provide you with a way to validate parameters. It provides you the map
	 * that you'll pass to <code>setElementParameters</code> as the first
	 * argument. Immediately before a task command is saved via a create or
	 * update operation, it's validateParameters method is called. You should
	 * look at the parameters presented and return error messages if you find
	 * any parameters objectionable.
	 * 
	 * @param elementParameters
	 *            Map of key/value pairs describing the parameters of the task
	 *            listener. This identical map is passed to setElementParameters
	 *            each time your listener is instantiated and run. You can put
	 *            default values into this map in order to influence this list
	 *            of parameters.
	 * @return List indicating what is wrong with the parameters. Empty list
	 *         implies no problems were found. Never return null.
	 */
	@Override
	public List validateParameters(Map elementParameters) {
		final String METHOD_NAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);

		List validationErrors = super.validateParameters(elementParameters);
		// Guards against a superclass that returns null, since this method must never return null.
		if (validationErrors == null) {
			validationErrors = new ArrayList(0);
		}

		// Time and date checks add to the same list after the inherited checks, so all errors are
		// reported together.
		this.validateTimes(elementParameters, validationErrors);

		this.validateDates(elementParameters, validationErrors);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);

		return validationErrors;
	}
}
