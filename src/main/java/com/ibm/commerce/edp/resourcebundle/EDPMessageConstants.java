/*
 * Holds the message keys of the EDP code as public String constants, and each constant's value is
 * exactly its own field name. A key becomes text when it is passed to one of the
 * EDPMessages.getMessage overloads that take a key without a bundle name. Those look it up in the
 * bundle "com.ibm.commerce.edp.Messages" for the given or default locale. If the bundle or the key
 * is missing, they return the default message, or the key itself when no default was given. The
 * class has no instance state and cannot be created.
 */
package com.ibm.commerce.edp.resourcebundle;

/**
 * Contains the message key flags used to uniquely identify error messages.
 */
public class EDPMessageConstants {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * The sole constructor is private, so no other class can create or subclass this holder of
	 * static constants.
	 */
	private EDPMessageConstants() {
		super();
	}
	
	//EDP bootstrap message
	public static final String EDP_BOOTSTRAP_EDP = "EDP_BOOTSTRAP_EDP";
	/**
	 * Each of these is a compile-time constant, so Java copies its value into every class that
	 * reads it; changing a value here means recompiling those callers, and the bundle entry must
	 * use the new text as its key.
	 */
	public static final String EDP_BOOTSTRAP_OMF = "EDP_BOOTSTRAP_OMF";
	public static final String EDP_BOOTSTRAP_REFUND_FACADE = "EDP_BOOTSTRAP_REFUND_FACADE";
	public static final String EDP_BOOTSTRAP_ACTIVITY_LOGGER = "EDP_BOOTSTRAP_ACTIVITY_LOGGER";
	public static final String EDP_BOOTSTRAP_QUERY_HANDLER = "EDP_BOOTSTRAP_QUERY_HANDLER";
	public static final String EDP_BOOTSTRAP_PAYMENTS_ACCESSOR = "EDP_BOOTSTRAP_PAYMENTS_ACCESSOR";
	public static final String EDP_BOOTSTRAP_TOOLKIT_MODE = "EDP_BOOTSTRAP_TOOLKIT_MODE";
	/**
	 * Because lookups fall back to the key when nothing is found, a key missing from the bundle
	 * shows up as its raw text, here EDP_GLOBAL_CONFIGURATION_LOAD_FAILED, rather than causing an
	 * exception.
	 */
	public static final String EDP_GLOBAL_CONFIGURATION_LOAD_FAILED = "EDP_GLOBAL_CONFIGURATION_LOAD_FAILED";
	public static final String EDP_PAYMENT_METHOD_CONFIG_NOT_FOUND = "EDP_PAYMENT_METHOD_CONFIG_NOT_FOUND";
	public static final String EDP_PAYMENT_METHOD_CONFIG_NOT_FOUND_BY_PAYMENT_METHOD = "EDP_PAYMENT_METHOD_CONFIG_NOT_FOUND_BY_PAYMENT_METHOD";
	public static final String EDP_NULL_PAYMENT_GROUP_NAME_DEFAULT_INSTEAD = "EDP_NULL_PAYMENT_GROUP_NAME_DEFAULT_INSTEAD";
	public static final String EDP_REQUESTED_PAYMENT_GROUP_NOT_FOUND_DEFAULT_INSTEAD = "EDP_REQUESTED_PAYMENT_GROUP_NOT_FOUND_DEFAULT_INSTEAD";
	public static final String EDP_CONFIG_FILES_NOT_FOUND_AT_SPECIFIED_FOLDER = "EDP_CONFIG_FILES_NOT_FOUND_AT_SPECIFIED_FOLDER";
	public static final String EDP_PLUGIN_CONFIG_FILES_NOT_FOUND_AT_SPECIFIED_FOLDER = "EDP_PLUGIN_CONFIG_FILES_NOT_FOUND_AT_SPECIFIED_FOLDER";
	public static final String EDP_DUPLICATE_PAYMENT_METHOD_IN_ONE_PAYMENT_MAPPING_FILE = "EDP_DUPLICATE_PAYMENT_METHOD_IN_ONE_PAYMENT_MAPPING_FILE";
	public static final String EDP_DUPLICATE_REFUND_METHOD_IN_ONE_REFUND_MAPPING_FILE = "EDP_DUPLICATE_REFUND_METHOD_IN_ONE_REFUND_MAPPING_FILE";
	public static final String EDP_DUPLICATE_PAYMENT_RULE_IN_ONE_PAYMENT_RULE_FILE = "EDP_DUPLICATE_PAYMENT_RULE_IN_ONE_PAYMENT_RULE_FILE";
	public static final String EDP_FILE_MISSING = "EDP_FILE_MISSING";
	public static final String EDP_INVALID_TARGET_STATUS_IN_PAYMENT_RULES_FILE = "EDP_INVALID_TARGET_STATUS_IN_PAYMENT_RULES_FILE";

	public static final String EDP_PAYMENT_RULE_STATUS_NOT_REASONABLE = "EDP_PAYMENT_RULE_STATUS_NOT_REASONABLE";

	/**
	 * EDPMessages.getMessage(String) with a key alone still wraps a single null String into a
	 * one-element array, so the bundle text for a key such as this one always passes through
	 * MessageFormat, and a {0} placeholder in it prints as "null".
	 */
	public static final String EDP_NULL_PARAMETER_NOT_ALLOWED = "EDP_NULL_PARAMETER_NOT_ALLOWED";

	public static final String EDP_BG_THREAD_EXCEPTION = "EDP_BG_THREAD_EXCEPTION";

	public static final String EDP_RESOURCEBUNDLE_NOT_FOUND = "EDP_RESOURCEBUNDLE_NOT_FOUND";

	public static final String EDP_INVALID_PARAMETER = "EDP_INVALID_PARAMETER";

	public static final String EDP_SEND_TICKLER_FAILED = "EDP_SEND_TICKLER_FAILED";

	public static final String EDP_TICKLER_CONTENT = "EDP_TICKLER_CONTENT";

	public static final String EDP_QH_COULD_NOT_DRILL_DOWN_ERROR_CODE = "EDP_QH_COULD_NOT_DRILL_DOWN_ERROR_CODE";

	public static final String EDP_QH_COULD_NOT_FIND_ORDER_BY_BACKEND_PI_ID = "EDP_QH_COULD_NOT_FIND_ORDER_BY_BACKEND_PI_ID";

	public static final String EDP_QH_COULD_NOT_FIND_RI_BY_BACKEND_REFUND_ID = "EDP_QH_COULD_NOT_FIND_RI_BY_BACKEND_REFUND_ID";

	public static final String EDP_OBJECT_MODEL_FACADE_CREATE_FAILED = "EDP_OBJECT_MODEL_FACADE_CREATE_FAILED";

	public static final String EDP_COULD_NOT_FIND_OBJECT = "EDP_COULD_NOT_FIND_OBJECT";

	public static final String EDP_FAIL_TO_GET_KEY_FROM_ECKEYMANAGER = "EDP_FAIL_TO_GET_KEY_FROM_ECKEYMANAGER";

	public static final String EDP_OMF_EDPORDER_DELETION_ERROR = "EDP_OMF_EDPORDER_DELETION_ERROR";

	/**
	 * Keys are matched by exact string, case included, so a bundle entry must spell this key
	 * exactly as its value does.
	 */
	public static final String EDP_NEGATIVE_AMOUNT = "EDP_NEGATIVE_AMOUNT";
	public static final String EDP_AMOUNT_TOO_BIG = "EDP_AMOUNT_TOO_BIG";

	public static final String EDP_EJB_CANNOT_BE_FOUND = "EDP_EJB_CANNOT_BE_FOUND";
	public static final String EDP_EJB_CANNOT_BE_DELETED = "EDP_EJB_CANNOT_BE_DELETED";
	public static final String EDP_EJB_CANNOT_BE_UPDATED = "EDP_EJB_CANNOT_BE_UPDATED";
	public static final String EDP_EJB_CANNOT_BE_CREATED = "EDP_EJB_CANNOT_BE_CREATED";
	public static final String EDP_JNDI_INITIAL_CONTEXT_FAILURE = "EDP_JNDI_INITIAL_CONTEXT_FAILURE";
	public static final String EDP_JNDI_LOOKUP_FAILURE = "EDP_JNDI_LOOKUP_FAILURE";
	public static final String EDP_CANNOT_INSTANCIATE_EJB = "EDP_CANNOT_INSTANCIATE_EJB";
	public static final String EDP_EDPBEAN_CREATE_FAILED = "EDP_EDPBEAN_CREATE_FAILED";
	public static final String EDP_PROCESS_DEPOSITABLE_AMOUNT_EXCEPTION_ORDER_ID = "EDP_PROCESS_DEPOSITABLE_AMOUNT_EXCEPTION_ORDER_ID";
	public static final String EDP_RETRIEVE_FROM_DATABASE_ERROR = "EDP_RETRIEVE_FROM_DATABASE_ERROR";
	public static final String EDP_MAIN_THREAD_END_WITH_STATUS_TIMEOUT = "EDP_MAIN_THREAD_END_WITH_STATUS_TIMEOUT";
	public static final String EDP_MAIN_THREAD_END_WITH_STATUS_TRYAGAIN = "EDP_MAIN_THREAD_END_WITH_STATUS_TRYAGAIN";
	public static final String EDP_MAIN_THREAD_END_WITH_STATUS_UNINITIALIZED = "EDP_MAIN_THREAD_END_WITH_STATUS_UNINITIALIZED";
	public static final String EDP_MAIN_THREAD_END_WITH_STATUS_FAILURE = "EDP_MAIN_THREAD_END_WITH_STATUS_FAILURE";
	public static final String EDP_FAILURE_IN_FG_BG_FRAMEWORK = "EDP_FAILURE_IN_FG_BG_FRAMEWORK";
	public static final String EDP_INVALID_STATE_FROM_BACKEND = "EDP_INVALID_STATE_FROM_BACKEND";
	public static final String EDP_UNSUFFICIENT_PI_AMOUNTS = "EDP_UNSUFFICIENT_PI_AMOUNTS";
	/**
	 * The list-of-bundles getMessage tries each bundle in turn and stops at the first result that
	 * differs from the key. A bundle whose text for this key is the key string itself therefore
	 * counts as not found, and the search moves on to the next bundle.
	 */
	public static final String EDP_IDEMPOTENCY_VIOLATION_VALUES = "EDP_IDEMPOTENCY_VIOLATION_VALUES";
	public static final String EDP_IDEMPOTENCY_VIOLATION_OBJECTS = "EDP_IDEMPOTENCY_VIOLATION_OBJECTS";
	public static final String EDP_AVS_CONFIG_COULD_NOT_BE_LOADED = "EDP_AVS_CONFIG_COULD_NOT_BE_LOADED";
	
	public static final String EDP_COULD_NOT_REVERSE_APPROVAL = "EDP_COULD_NOT_REVERSE_APPROVAL";
	
	public static final String EDP_BACKEND_OBJECT_IN_INVALID_STATE = "EDP_BACKEND_OBJECT_IN_INVALID_STATE";
	
	// Payment instructions
	public static final String EDP_PI_CANNOT_BE_USED_BELOW_MIN_AMOUNT = "EDP_PI_CANNOT_BE_USED_BELOW_MIN_AMOUNT";
	/**
	 * When parameters are given, the bundle text goes through MessageFormat, so single quotes in
	 * the text for these keys act as quote marks and must be doubled to print.
	 */
	public static final String EDP_PI_CANNOT_BE_USED_ABOVE_MAX_AMOUNT = "EDP_PI_CANNOT_BE_USED_ABOVE_MAX_AMOUNT";
	public static final String EDP_PI_CANNOT_BE_EDITED_ATOMIC_PAYMENTS_EXIST = "EDP_PI_CANNOT_BE_EDITED_ATOMIC_PAYMENTS_EXIST";
	public static final String EDP_LAST_CHANCE_EDITS_NOT_SUPPORTED = "EDP_LAST_CHANCE_EDITS_NOT_SUPPORTED";
	public static final String EDP_INITIAL_AMOUNT_GRATER_THAN_ORDER_AMOUNT = "EDP_INITIAL_AMOUNT_GRATER_THAN_ORDER_AMOUNT";
	public static final String EDP_ORDER_AMOUNT_GREATER_THAN_PI_AMTS= "EDP_ORDER_AMOUNT_GREATER_THAN_PI_AMTS";
	public static final String EDP_REFUND_AMOUNT_GREATER_THAN_RI_AMTS= "EDP_REFUND_AMOUNT_GREATER_THAN_RI_AMTS";
	
	// EDP Refund
	public static final String EDP_REFUND_METHOD_NOT_SUPPORTED = "EDP_REFUND_METHOD_NOT_SUPPORTED";
	/**
	 * Lookup does not check which group a key belongs to; any of these constants can be passed to
	 * any getMessage overload.
	 */
	public static final String EDP_REFUND_METHOD_NOT_ALLOWED = "EDP_REFUND_METHOD_NOT_ALLOWED";

	// EDPEdit
	public static final String EDP_EDIT_ADD_PI_FAILED = "EDP_EDIT_ADD_PI_FAILED";
	public static final String EDP_EDIT_CANCEL_PI_FAILED = "EDP_EDIT_CANCEL_PI_FAILED";
	public static final String EDP_EDIT_REDUCE_PI_AMOUNT_FAILED = "EDP_EDIT_REDUCE_PI_AMOUNT_FAILED";
	public static final String EDP_EDIT_INCREASE_PI_AMOUNT_FAILED = "EDP_EDIT_INCREASE_PI_AMOUNT_FAILED";
	public static final String EDP_EDIT_UPDATE_PI_EXTENDED_DATA_FAILED = "EDP_EDIT_UPDATE_PI_EXTENDED_DATA_FAILED";
	public static final String EDP_EDIT_SOME_AUTHORIZATIONS_ARE_ALLOWED_TO_EXPIRE = "EDP_EDIT_SOME_AUTHORIZATIONS_ARE_ALLOWED_TO_EXPIRE";
	public static final String EDP_UNABLE_TO_EDIT_BACKEND_PI = "EDP_UNABLE_TO_EDIT_BACKEND_PI";
	public static final String EDP_PI_IS_NOT_HUMAN_EDITABLE = "EDP_PI_IS_NOT_HUMAN_EDITABLE";
	public static final String EDP_PI_IS_NOT_SYSTEM_EDITABLE = "EDP_PI_IS_NOT_SYSTEM_EDITABLE";
	public static final String EDP_PI_HAS_NOT_ENOUGH_AVAILABLE_AMOUNT = "EDP_PI_HAS_NOT_ENOUGH_AVAILABLE_AMOUNT";
	public static final String EDP_CANNOT_CANCEL_ORDER_RELEASE_EXIST = "EDP_CANNOT_CANCEL_ORDER_RELEASE_EXIST";
	public static final String EDP_PI_HAS_DEPOSITED_AMOUNT = "EDP_PI_HAS_DEPOSITED_AMOUNT";
	public static final String EDP_PI_HAS_DEPOSITING_AMOUNT = "EDP_PI_HAS_DEPOSITING_AMOUNT";
	public static final String EDP_FORCED_CANCEL_ORDER_DEPOSITED_AMOUNT = "EDP_FORCED_CANCEL_ORDER_DEPOSITED_AMOUNT";
	
	public static final String EDP_REFLECTION_ERROR_WHILE_CREATING_ACTIONS = "EDP_REFLECTION_ERROR_WHILE_CREATING_ACTIONS";
	
	// Rules
	public static final String EDP_RULE_TRIGGERS_ERROR = "EDP_RULE_TRIGGERS_ERROR";
	/**
	 * Example: EDPMessages.getMessage(EDP_RULE_NOT_FOUND, params, locale, null) with no entry for
	 * this key in the bundle returns "EDP_RULE_NOT_FOUND". With a default message of "Rule
	 * missing" it returns "Rule missing" instead.
	 */
	public static final String EDP_AMOUNTS_DO_NOT_MATCH = "EDP_AMOUNTS_DO_NOT_MATCH";
	public static final String EDP_RULE_NOT_FOUND = "EDP_RULE_NOT_FOUND";
	public static final String EDP_UNSUPPORTED_TARGET_STATE = "EDP_UNSUPPORTED_TARGET_STATE";
	public static final String EDP_MALFORMED_RULE = "EDP_MALFORMED_RULE";
	public static final String EDP_RULE_ACTION_NOT_FOUND = "EDP_RULE_ACTION_NOT_FOUND";
	
	// EDP Operation Results
	public static final String EDP_OPERATION_RESULTS_SUCCESS = "EDP_OPERATION_RESULTS_SUCCESS";
	/**
	 * The default message replaces the text only when the lookup fails; a key found in the bundle
	 * is always returned from the bundle, even if a default was supplied.
	 */
	public static final String EDP_OPERATION_RESULTS_PENDING = "EDP_OPERATION_RESULTS_PENDING";
	public static final String EDP_OPERATION_RESULTS_FAILURE = "EDP_OPERATION_RESULTS_FAILURE";
	
	// Ticklers
	public static final String TICKLER_DEFAULT_PAYMENT_ERROR_COMMENT = "TICKLER_DEFAULT_PAYMENT_ERROR_COMMENT";
	/**
	 * These keys have no EDP_ prefix, but their values still equal their names, so the bundle must
	 * define them under exactly these names for the same lookup to find them.
	 */
	public static final String TICKLER_AVS_ATTENTION_REQUIRED = "TICKLER_AVS_ATTENTION_REQUIRED";
	public static final String TICKLER_AVS_CAUSED_REVERSE_APPROVE_FAILED = "TICKLER_AVS_CAUSED_REVERSE_APPROVE_FAILED";
	public static final String TICKLER_AVS_DEPOSITED_UNREVERSEABLE = "TICKLER_AVS_DEPOSITED_UNREVERSEABLE";
	public static final String TICKLER_EDP_ACTION_IN_BACKGROUND_FAILED = "TICKLER_EDP_ACTION_IN_BACKGROUND_FAILED";
	public static final String TICKLER_EDP_FORCED_CANCEL_PI_DEPOSITED = "TICKLER_EDP_FORCED_CANCEL_PI_DEPOSITED";
	public static final String TICKLER_EDP_FORCED_REDUCE_PI_AMOUNT = "TICKLER_EDP_FORCED_REDUCE_PI_AMOUNT";
	public static final String TICKLER_EDP_FINALIZE_PAYMENT_FAILED_RELEASE_NOT_FOUND = "TICKLER_EDP_FINALIZE_PAYMENT_FAILED_RELEASE_NOT_FOUND";
	public static final String TICKLER_EDP_FINALIZE_PAYMENT_FAILED_LAST_CHANCE_EDIT_NOT_SUPPORTED = "TICKLER_EDP_FINALIZE_PAYMENT_FAILED_LAST_CHANCE_EDIT_NOT_SUPPORTED";
	public static final String TICKLER_EDP_FINALIZE_PAYMENT_FAILED_INVALID_DATA = "TICKLER_EDP_FINALIZE_PAYMENT_FAILED_INVALID_DATA";
	public static final String TICKLER_EDP_LAST_RELEASE_REQUIRED_AMOUNT_LESS_THAN_DEPOSITED_AMOUNT = "TICKLER_EDP_LAST_RELEASE_REQUIRED_AMOUNT_LESS_THAN_DEPOSITED_AMOUNT";
	/**
	 * The whole class is a flat list of constants with no lookup of its own; adding a key means
	 * adding a constant here and an entry with the same name to each locale's bundle. Otherwise
	 * callers see the key text, or their default message.
	 */
	public static final String TICKLER_FINANCIAL_TRANSACTION_FAILED = "TICKLER_FINANCIAL_TRANSACTION_FAILED";
		
}
