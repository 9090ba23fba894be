/*
 * Shared constants for the subscription server code, held as implicitly public static final fields
 * of an interface that classes can implement or reference directly. The groups are: XPath query
 * keys, access-profile and named-query names, column and query-parameter names, Y/N flag values,
 * and numeric codes for subscription, scheduled-job and transient processing states and cancel
 * reasons. The numeric codes are mostly boxed Integers built with new Integer, so each is a
 * distinct object and must be compared with equals or after unboxing, never with ==.
 */
package com.ibm.commerce.subscription.facade.server.helpers;

public interface SubscriptionServerConstants {

	public final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Every predicate ends at "=" with no value after it, so these keys carry only the query
	 * shape; the identifier values are not part of the strings.
	 */
	public static final String _STR_GET_SUBSCRIPTION_BY_ORDER_AND_ORDER_ITEM_ID_XPATH_KEY = "/Subscription[PurchaseDetails[OrderIdentifier[UniqueID=] and OrderItemIdentifier[UniqueID=]]]";
	public static final String _STR_GET_SUBSCRIPTION_BY_ORDER_ID_XPATH_KEY = "/Subscription[PurchaseDetails[OrderIdentifier[UniqueID=]]]";
	public static final String _STR_GET_SUBSCRIPTION_BY_UNIQUEIDS_XPATH_KEY = "/Subscription[SubscriptionIdentifier[(UniqueID=)]]";
	
	/**
	 * Holds the same string as _STR_GET_SUBSCRIPTION_BY_UNIQUE_ID_XPATH_KEY further down, so
	 * either name yields an identical key.
	 */
	public static final String FIND_SUBSCRIPTION_BY_ID_XPATH = "/Subscription[SubscriptionIdentifier[UniqueID=]]";
	public static final String FIND_SCHEDULEDJOBS_BY_UNIQUEID_AND_ACTIONDATE_XPATH_KEY = "/Subscription[SubscriptionIdentifier[UniqueID=] and ActionDate=]";
	/**
	 * Access-profile names: plain strings that travel alongside the XPath keys above; they hold no
	 * query logic themselves.
	 */
	public static final String FIND_CANCELSCHEDULE_BY_ID_ACCESS_PROFILE = "IBM_Scheduler_Cancel";
	public static final String FIND_SCHEDULEDJOBS_BY_ID_ACCESS_PROFILE = "IBM_Scheduler_Jobs";

	public static final String UNIQUE_ID = "UniqueID";
	public static final String ACCESS_PROFILE_IBM_ID_RESOLVE = "IBM_IdResolve";
	public static final String QUERY_PARAM_SUBSCRIPTION_TYPE_CODE = "SubscriptionTypeCode";
	public static final String COLUMN_NAME_SUBSCRIPTION_TYPE_ID = "SUBSCPTYPE_ID";

	/**
	 * Primitive int type codes: recurring order is 1 and TYPE_SUBSCRIPTION further down is 0, so
	 * the two can be told apart by value.
	 */
	public static final int TYPE_RECURRING_ORDER = 1;
	public static final String SCHEDULED_JOB_CREATE_CHILD_ORDER = "CreateChildOrder";

	public static final String SCHEDULED_JOB_CANCEL_RECURRINGORDER = "Cancel";
	public static final int CANCEL_RECURRINGORDER_NOTICEPERIOD = 12;
	
	/**
	 * A primitive int, unlike the later boxed SCHEDULED_JOB_STATE_* values (failed 2, completed 3,
	 * failed with retry 4, processing 5); an Integer state can be checked against it only after
	 * unboxing, for example state.intValue() == SCHEDULED_JOB_STATE_ACTIVE.
	 */
	public static final int SCHEDULED_JOB_STATE_ACTIVE = 0;
	public static final String SUBSCRIPTION_STATES_VALUE_MAPPING = "SubscriptionStates";
	public static final String SUBSCRIPTION_TYPE_NONE = "NONE";
	public static final int TYPE_SUBSCRIPTION = 0;
	public final static String SUBSCRIPTION_TYPE_RECURRING_ORDER = "NONE";
	
	/**
	 * Boxed subscription state codes: inactive 0, active 1, expired 2, cancelled 3, completed 4,
	 * pending cancel 6. A new state needs a value not already in this set.
	 */
	public static final Integer SUBSCRIPTION_STATE_CANCELLED = new Integer(3);
	public static final Integer SUBSCRIPTION_STATE_PENDING_CANCEL = new Integer(6); 
	public static final Integer SUBSCRIPTION_STATE_COMPLETED = new Integer(4); 
	public static final Integer SUBSCRIPTION_STATE_INACTIVE = new Integer(0); 
	public static final Integer SUBSCRIPTION_STATE_ACTIVE = new Integer(1); 
	public static final Integer SUBSCRIPTION_STATE_EXPIRED = new Integer(2);
	
	public static final String _STR_GET_SUBSCRIPTION_BY_UNIQUE_ID_XPATH_KEY = "/Subscription[SubscriptionIdentifier[UniqueID=]]";
	/**
	 * Names of flag entries whose values are the single-letter strings "Y" or "N" defined just
	 * below.
	 */
	public static final String EC_NEED_PAYMENT = "needPayment";
	public static final String EC_NEED_RECALCULATE = "needRecalculate";
	
	public static final String EC_NEED_PAYMENT_VALUE_TRUE = "Y";
	public static final String EC_NEED_PAYMENT_VALUE_FALSE = "N";

	public static final String EC_NEED_RECALCULATE_VALUE_TRUE = "Y";
	public static final String EC_NEED_RECALCULATE_VALUE_FALSE = "N";
	public static final String SCHEDULER_CREATE_CHILD_ORDER_ACTION = "CreateChildOrder";
	/**
	 * These hold the digits of SUBSCRIPTION_STATE_COMPLETED (4) and SUBSCRIPTION_STATE_ACTIVE (1)
	 * as strings, so changing one of those Integer codes means changing the matching string here
	 * as well.
	 */
	public static final String SUBSCRIPTION_COMPLETE_STATUS = "4";
	public static final String SUBSCRIPTION_ACTIVE_STATUS = "1";
	public static final String SCHEDULED_ACTION_PROCESS_INTERVAL = "scheduledActionProcessInterval";
	/**
	 * Transient state codes are spread over this file: -1 find template, 0 initialize or create
	 * child order, 1 processing, 2 update subscription, 3 create job, 4 final, 5 cancel for
	 * child-order exception, 6 failure email, 11 to 16 for the cancel, expire, delete and notify
	 * steps.
	 */
	public static final Integer TRANSIENT_STATE_PROCESSING = new Integer(1);
	
	public static final String ACCESS_PROFILE_IBM_SUBSCRIPTION_STATE_UPDATE = "IBM_SubscriptionState_Update";
	public static final String CATALOG_ENTRY_ATTR_SUSCRIPTION_TYPE_ID = "subscriptionTypeId";
	public static final String COLUMN_NAME_CATENTRY_ID_PARENT = "CATENTRY_ID_PARENT";
	public static final String COLUMN_NAME_SUBSCRIPTION_ID = "SUBSCRIPTION_ID";
	public static final String COLUMN_NAME_ENDDATE = "ENDDATE";
	public static final String QUERY_PARAM_MEMBER_ID = "MemberID";
	public static final String SUBSCRIPTION_TYPE_TIMEBASED_SUBSCRIPTION = "TIME-BASED";
	/**
	 * Named query whose parameters are supplied under the QUERY_PARAM_* names in this file, such
	 * as MemberID, EndDate and ParentID.
	 */
	public static final String FIND_SUBSCRIPTIONS_BY_MEMBERID_AND_ENDDATE_AND_PARENTID = "IBM_Select_Subscription_By_Member_EndDate_ParentID";
	public static final String QUERY_PARAM_ENDDATE = "EndDate";
	public static final String QUERY_PARAM_PARENT_CATALOG_ENTRY_ID = "ParentID";
	public static final String QUERY_PARAM_CATENTRYID = "CatentryID";

	public static final String FIND_PARENT_CATENTRYID_BY_CHILD_CATENTRYID = "IBM_Select_Parent_CatentryID_By_Child_CatentryID";
	public static final String NOTICEPERIOD_UOM_HOURS = "Hours";
	public static final String NOTICEPERIOD_UOM_DAYS = "Days";
	public static final Integer TRANSIENT_STATE_CANCEL_ORDER = new Integer(11);
	public static final Integer TRANSIENT_STATE_CANCEL_SUBSCRIPTION = new Integer(12);
	public static final String ACCESS_PROFILE_SUMMARY_INFORMATION = "IBM_Summary";
	public static final String _STR_GET_SCHEULEDJOBS_BY_ACTIONDATE_XPATH_KEY = "/Subscription[ActionDate=]";
	public static final String SCHEDULED_JOB_ACTIONDATE = "ActionDate";
	/**
	 * Failed (2) and completed (3) are boxed, while active (0) above is a primitive int, so the
	 * kind of comparison depends on which constant is used.
	 */
	public static final Integer SCHEDULED_JOB_STATE_FAILED = new Integer(2);
	public static final Integer SCHEDULED_JOB_STATE_COMPLETED = new Integer(3);
	
	public static final Integer TRANSIENT_STATE_INITIALIZE_CHILD_ORDER = new Integer(0);
	public static final Integer TRANSIENT_STATE_UPDATE_SUBSCRIPTION = new Integer(2);
	
	public static final Integer TRANSIENT_STATE_CREATE_SUBSCRIPTION_JOB = new Integer(3);
	public static final Integer TRANSIENT_STATE_FINAL_SUBSCRIPTION = new Integer(4);
	public static final String EC_CATALOG_ENTRY_ID = "catEntryId";
	public static final String EC_AMOUNT_TO_CHARGE = "amountToCharge";
	public static final String EC_QUANTITY = "quantity";
	public static final String _STR_GET_SUBSCRIPTION_TEMPLATE_BY_TEMPLATE_ID_QUERY = "IBM_Select_Subscription_Template_By_ID";
	public static final String QUERY_PARAM_SUBSCRIPTION_TEMPLATE_ID = "SubscriptionTemplate_ID";
	public static final String COLUMN_NAME_CATENTRY_ID = "CATENTRY_ID";
	public static final String EC_ORDERITEM_ID = "orderItemId"; 
	public static final String SCHEDULED_JOB_EXPIRE_SUBSCRIPTION = "Expire";
	public static final Integer TRANSIENT_STATE_EXPIRE_SUBSCRIPTION = new Integer(13);
	public static final Integer TRANSIENT_STATE_DELETE_SUBSCRIPTION_JOBS = new Integer(14);
	public static final Integer TRANSIENT_STATE_DELETE_JOBS_AFTER_ORDER_CANCEL = new Integer(15);
	public static final Integer SCHEDULED_JOB_STATE_FAILED_WITH_RETRY = new Integer(4);
	public static final Integer SCHEDULED_JOB_STATE_PROCESSING = new Integer(5);
	public static final String SCHEDULED_ACTION_BATCH_SIZE_PARAMETER_NAME = "BatchSize";
	public static final String COLUMN_NAME_SCHEDULED_ACTION_RETRY_COUNT = "RETRYCOUNT";
	public static final String COLUMN_NAME_SCHEDULED_ACTION_NAME = "ACTION";
	public static final String COLUMN_NAME_SCHEDULED_ACTION_PARAMETER = "PARAMETER";
	public static final String DEFAULT_SCHEDULE_TYPE = "SimpleSchedule";
	public static final Integer TRANSIENT_STATE_CREATE_CHILD_ORDER = new Integer(0);
	/**
	 * The value comes from a static method call, so this is not a compile-time constant
	 * expression: it cannot serve as a switch case label, and it is typed as Object, so callers
	 * must cast it or call toString to use it as a String.
	 */
	public static final Object COLUMN_NAME_SCHEDULED_ACTION_ID = initColumnNameScheduledActionId();
	public static final String _STR_GET_SCHEDULED_SUBSCRIPTION_ACTION_BY_ACTION_ID_XPATH_KEY = "/Subscription[ScheduledAction[ActionID=]]";
	public static final String SCHEDULED_ACTION_ID = "ActionID";
	/**
	 * A static method in an interface with no access modifier is implicitly public, and it runs
	 * while the interface's fields are initialized, which happens the first time
	 * COLUMN_NAME_SCHEDULED_ACTION_ID is read.
	 */
	static Object initColumnNameScheduledActionId()
	{
		return "SCHEDULED_ID";
	}
	public static final Integer TRANSIENT_STATE_CANCEL_SUBSCRIPTION_FOR_CHILD_ORDER_EXCEPTION = new Integer(5);
	public static final String _STR_SUBSCRIPTION_TYPE_SUBSCRIPTION = "NONE";
	/**
	 * Cancel-reason status codes: the whole set across this file is 0 user requested, 1 backorder,
	 * 2 bad inventory, 3 not buyable, 4 marked for delete, 5 payment failed, 6 missing template, 7
	 * error, 8 unchecked exception, 9 product failed. Every value is distinct, so a new reason
	 * would take 10.
	 */
	public static final Integer CANCEL_SUBSCRIPTION_STATUS_CODE_BACKORDER = new Integer(1);
	public static final Integer CANCEL_SUBSCRIPTION_STATUS_CODE_BAD_INVENTORY = new Integer(2);
	public static final Integer CANCEL_SUBSCRIPTION_STATUS_CODE_CATALOG_ENTRY_NOT_BUYABLE = new Integer(3);
	public static final Integer CANCEL_SUBSCRIPTION_STATUS_CODE_CATALOG_ENTRY_MARK_FOR_DELETE = new Integer(4); 
	public static final Integer CANCEL_SUBSCRIPTION_STATUS_CODE_PAYMENT_FAILED_FOR_CHILD_ORDER = new Integer(5);
	public static final String SUBSCRIPTION_CREATE_CHILD_ORDER_FAILED_STATE = "failedActionState";
	public static final String COLUMN_NAME_CATENTQUANTITY = "CATENTQUANTITY";
	public static final String _STR_STATUS_REASON_CODE = "StatusReasonCode";
	/**
	 * Each key string is identical to its constant's name, so a key can be located in other code
	 * by searching for that same text.
	 */
	public static final String CANCEL_SUBSCRIPTION_STATUS_KEY_BACKORDER = "CANCEL_SUBSCRIPTION_STATUS_KEY_BACKORDER";
	public static final String CANCEL_SUBSCRIPTION_STATUS_KEY_CATALOG_ENTRY_NOT_BUYABLE = "CANCEL_SUBSCRIPTION_STATUS_KEY_CATALOG_ENTRY_NOT_BUYABLE";
	public static final String CANCEL_SUBSCRIPTION_STATUS_KEY_CATALOG_ENTRY_MARK_FOR_DELETE = "CANCEL_SUBSCRIPTION_STATUS_KEY_CATALOG_ENTRY_MARK_FOR_DELETE";
	public static final String CANCEL_SUBSCRIPTION_STATUS_KEY_PAYMENT_FAILED_FOR_CHILD_ORDER = "CANCEL_SUBSCRIPTION_STATUS_KEY_PAYMENT_FAILED_FOR_CHILD_ORDER";
	public static final String CANCEL_SUBSCRIPTION_STATUS_KEY = "CANCEL_SUBSCRIPTION_STATUS_KEY";
	public static final String CANCEL_SUBSCRIPTION_NOTIFY_MERCHANT_MSG = "subscriptionMessage";
	/**
	 * Extends the cancel-reason numbering with 6, and its key constant follows the same
	 * name-equals-value pattern as the cancel keys above.
	 */
	public static final Integer MISSING_SUBSCRIPTION_TEMPLATE_STATUS_CODE = new Integer(6);
	public static final String MISSING_SUBSCRIPTION_TEMPLATE_STATUS_CODE_KEY = "MISSING_SUBSCRIPTION_TEMPLATE_STATUS_CODE_KEY";
	public static final Integer _ERR_CANCEL_SUBSCRIPTION_STATUS_CODE = new Integer(7); 
	public static final String FIND_SUBSCRIPTION_TEMPLATEID_BY_CATENTRYID = "/Subscription[ParentCatalogEntryIdentifier[UniqueID=]]";
	public static final String QUERY_PARAM_QTYUNITID = "QtyUnitID";
	public static final String FIND_QTYUNITID = "IBM_Select_QtyUnitID"; 
	public static final String FAILED_STATE_JOB_PARAMETER = "FailedState";
	/**
	 * Zero is kept for the user-requested case, separate from the failure reasons numbered 1 to 9.
	 */
	public static final Integer USER_REQUESTED_CANCEL_SUBSCRIPTION_STATUS_CODE = new Integer(0);
	public static final String ERR_CANCEL_SUBSCRIPTION_REFUND_USER = "ERR_CANCEL_SUBSCRIPTION_REFUND_USER";
	public static final String ERR_CANCEL_SUBSCRIPTION_REFUND_MERCHANT = "ERR_CANCEL_SUBSCRIPTION_REFUND_MERCHANT";
	public static final String ERR_CANCEL_RECORDER_PARENTORDER_MERCHANT = "ERR_CANCEL_RECORDER_PARENTORDER_MERCHANT";
	public static final Integer SUBSCRIPTION_STATUS_CODE_FOR_UNCHECKED_EXCEPTION = new Integer(8);
	public static final String SUBSCRIPTION_UNCHECKED_EXCEPTION_STATUS_CODE_KEY = "SUBSCRIPTION_UNCHECKED_EXCEPTION_STATUS_CODE_KEY";
	/**
	 * The only negative transient state value, so it sorts before every other transient state code
	 * in this file.
	 */
	public static final Integer TRANSIENT_STATE_FIND_SUBSCRIPTION_TEMPLATE_IDENTIFIER  = new Integer(-1);
	public static final Integer SUBSCRIPTION_STATUS_CODE_PRODUCT_FAILED_FOR_CHILD_ORDER = new Integer(9); 
	public static final String SUBSCRIPTION_STATUS_KEY_PRODUCT_FAILED_FOR_CHILD_ORDER = "SUBSCRIPTION_STATUS_KEY_PRODUCT_FAILED_FOR_CHILD_ORDER";
	/**
	 * Name of a configuration grouping together with the property name inside it (just below) that
	 * holds the validator setting; the two strings are used as a pair.
	 */
	public static final String EXTENDED_CONFIGURATION_GROUPING_NAME_SUBSCRIPTION_DETAILS_VALIDATION_OPTIONS = "SubscriptionDetailsValidatorOptions";
	
	public static final String EXTENDED_CONFIGURATION_SUBSCRIPTION_DETAILS_VALIDATOR_PROPERTY_NAME = "SubscriptionDetailsValidatorImpl";
	public static final Integer TRANSIENT_STATE_SEND_EMAIL_NOTIFICATION_FOR_FAILURE = new Integer(6);
	public static final Integer TRANSIENT_STATE_SEND_NOTIFICATION_FOR_FAILED_ORDER_CANCEL = new Integer(16);

}
