/*
 * Defines the string keys used to look up subscription error messages, adding scheduler, state,
 * transaction and JDBC failure keys to the client keys inherited from
 * SubscriptionClientApplicationMessageKeys. Code can therefore reach both sets through this one
 * class. Each value equals its constant's name, except for the retry key.
 */
package com.ibm.commerce.subscription.logging;

public class SubscriptionApplicationMessageKeys extends SubscriptionClientApplicationMessageKeys {

	public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String _ERR_MISSING_SCHEDULED_ACTION_ID = "_ERR_MISSING_SCHEDULED_ACTION_ID";

	public static final String _ERR_INVALID_OR_NON_EXIST_ACTION_ID =
			"_ERR_INVALID_OR_NON_EXIST_ACTION_ID";

	public static final String _ERR_INVALID_PARAMETER = "_ERR_INVALID_PARAMETER";

	public static final String _ERR_GENERIC = "_ERR_GENERIC";

	/**
	 * The value is "_ERR_RETRY_ACTION", not the constant's name, so message lookups must use that
	 * text.
	 */
	public static final String _ERR_RETRY_SCHEDULED_ACTION = "_ERR_RETRY_ACTION";

	public static final String _ERR_COULD_NOT_FIND_SCHEDULE_EVALUATE_CMD =
			"_ERR_COULD_NOT_FIND_SCHEDULE_EVALUATE_CMD";

	public static final String _ERR_UPDATING_SUBSCRIPTION_STATE = "_ERR_UPDATING_SUBSCRIPTION_STATE";

	public static final String _ERR_EXCEPTION_INVALID_SUBSCRIPTION_STATE =
			"_ERR_EXCEPTION_INVALID_SUBSCRIPTION_STATE";

	public static final String _ERR_EXECUTION_OF_SCHEDULED_ACTION_FAILED =
			"_ERR_EXECUTION_OF_SCHEDULED_ACTION_FAILED";

	/**
	 * This is the only message key here that starts with _GENERIC_ rather than _ERR_.
	 */
	public static final String _GENERIC_ERR_COMMITTING_USER_TRANSACTION =
			"_GENERIC_ERR_COMMITTING_USER_TRANSACTION";

	/**
	 * Error message for a generic failure while recovering a scheduled action.
	 */
	public static final String _ERR_GENERIC_RECOVER_SCHEDULED_ACTION =
			"_ERR_GENERIC_RECOVER_SCHEDULED_ACTION";

	public static final String _ERR_EXECUTION_OF_SCHEDULED_ACTION_FAILED_SUCCESSFULLY =
			"_ERR_EXECUTION_OF_SCHEDULED_ACTION_FAILED_SUCCESSFULLY";

	public static final String _ERR_INITIALIZE_PDC_FOR_SUBSCRIPTION =
			"_ERR_INITIALIZE_PDC_FOR_SUBSCRIPTION";

	public static final String _ERR_JDBC_SERVICE_EXECUTION_FAILED =
			"_ERR_JDBC_SERVICE_EXECUTION_FAILED";

	public static final String _ERR_EXCEPTION_MISSING_EVALUATE_MODE_FOR_COMMAND =
			"_ERR_EXCEPTION_MISSING_EVALUATE_MODE_FOR_COMMAND";

}
