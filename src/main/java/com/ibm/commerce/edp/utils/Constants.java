/*
 * Holds the shared constants of the EDP payment code: amount limits and scale, state and status
 * names, XML configuration file names and the packages of their parsers, attribute keys for
 * request, response and event data, and backend action names. A static initializer runs once, when
 * the class is first loaded, and fills the mutable directory fields and the masking flag. Each
 * directory comes from a system property when that property is set, and otherwise from a classpath
 * resource found through the loading thread's context class loader. The payment groups directory
 * is resolved first, because the available configurations, configurations and rules directories
 * are cut from its path.
 */
package com.ibm.commerce.edp.utils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLDecoder;

/**
 * Constants used by EDP
 */
public class Constants
{
	private static final String COPYRIGHT =
		"(c) Copyright Example Vendor 1996,2008";
	private static final String CLASS_NAME = "Constants";
	
	/**
	 * Five fraction digits, the same scale that ZERO_AMOUNT, MAX_AMOUNT and UNBOUNDED_AMOUNT are
	 * written with.
	 */
	public static final int AMOUNT_SCALE = 5;

	/**
	 * Property names
	 */
	private static final String PROPERTY_LINE_SEPARATOR = "line.separator";
	private static final String PROPERTY_FILE_SEPARATOR_PROPERTYNAME = "file.separator";
  /**
   * Each of these keys is read with System.getProperty in the static block, and a set value there
   * takes priority over the classpath lookup.
   */
  private static final String PROPERTY_PAYMENT_GROUPS_DIR = "PAYMENT_GROUPS_DIR";
  private static final String PROPERTY_PLUGINS_DIR = "PLUGINS_DIR";
  /**
   * Only the exact lowercase value "false" turns masking off; "FALSE", "no" or an empty value
   * leave MASK_PRINTED_SENSITIVE_DATA true.
   */
  private static final String PROPERTY_MASK_PRINTED_SENSITIVE_DATA = "MASK_PRINTED_SENSITIVE_DATA";

  public static final int MAX_LENGTH_READABLESTATUS = 64;
	
	public static final String EMPTY_STRING = "";
	public static final String XML_FILE_EXTENSION = ".xml";
  public static final String PAYMENT_METHOD_STR = "payment_method";

	/** Line separator of the platform */
	public static final String NEW_LINE = System.getProperty (PROPERTY_LINE_SEPARATOR);

	/** file "/" for Unix, "\" for windows */
	public static final String FILE_SEPARATOR = System.getProperty(PROPERTY_FILE_SEPARATOR_PROPERTYNAME);

	/**
	 * Logger component name.
	 */
	public static final String LOGGER = "WC_EDP";
	public static final String EDP_RESOURCEBUNDLE_NAME = "com.ibm.commerce.edp.Messages";
	/**
	 * Holds the same text as LOGGER, and every log and trace call in the static block passes this
	 * one.
	 */
	public static final String LOGGER_COMPONENT_NAME = "WC_EDP";
  
	/**
	 * new Integer always makes a separate object, so compare these with equals rather than ==,
	 * even against Integer.valueOf(0).
	 */
	public static final Integer INT_ZERO = new Integer(0);

	public static final Long      LONG_ZERO = new Long(0L);
	/**
	 * BigDecimal.equals also compares scale, so new BigDecimal("0") is not equal to this value,
	 * although compareTo returns 0 for the pair.
	 */
	public static final BigDecimal ZERO_AMOUNT = new BigDecimal("0.00000");
	/**
	 * Fifteen integer digits and five fraction digits give a precision of 20.
	 */
	public static final BigDecimal MAX_AMOUNT = new BigDecimal("999999999999999.99999");
	/**
	 * Minus one at scale 5, which falls outside the range from ZERO_AMOUNT to MAX_AMOUNT.
	 */
	public static final BigDecimal UNBOUNDED_AMOUNT = new BigDecimal("-1.00000");


  /**
   * EDP States
   */
  public static final String EDP_PAYMENTRULE_STATE_DNE = "DNE";
  /**
   * These state strings match RULE_PLUGIN_ADAPTER_DNE, _APPROVED and _DEPOSITED character for
   * character, so a string comparison between the two sets succeeds.
   */
  public static final String EDP_PAYMENTRULE_STATE_APPROVE = "APPROVED"; 
  public static final String EDP_PAYMENTRULE_STATE_DEPOSIT = "DEPOSITED"; 


	/**
	 * Fully qualified class name of the package that houses the "actions" classes
	 */
	public static final String EDP_ACTIONS_PACKAGE =
		"com.ibm.commerce.edp.actions.";


  /**
   * This is neither final nor constant. Its initializer comes before the static block, and Java
   * runs static initializers in textual order, so the block can still set it to false. A default
   * placed after the block would overwrite the property's effect.
   */
  public static boolean MASK_PRINTED_SENSITIVE_DATA = true;

  /**
	 * Paths to EDP XML Configuration files
	 */
	public static final String PAYMENT_EDP_GLOBAL_CONFIG_FILE_NAME =   "EDPGlobalConfigs.xml";
	/**
	 * Bare file names with no directory part; each one ends with XML_FILE_EXTENSION.
	 */
	public static final String PAYMENT_METHOD_MAPPINGS = "PaymentMappings.xml";
	public static final String PAYMENT_METHOD_CONFIGURATIONS = "PaymentMethodConfigurations.xml";
	public static final String PAYMENT_RULES = "PaymentRules.xml";
	public static final String AVS_RULES = "AVSRules.xml";
	public static final String PAYMENT_ACTION_CORE_RULES = "CorePaymentActions.xml";
  public static final String PAYMENT_INSTRUCTION_PRIORITY_LOW     = "LOW";
  public static final String PAYMENT_INSTRUCTION_PRIORITY_MEDIUM  = "MEDIUM";
  public static final String PAYMENT_INSTRUCTION_PRIORITY_HIGH    = "HIGH";
  /**
   * The numbers run the opposite way to the names: HIGH is 0, MEDIUM is 5 and LOW is 10, so a
   * smaller number pairs with a higher priority.
   */
  public static final Integer PAYMENT_INSTRUCTION_PRIORITY_LOW_INT    = new Integer(10);
  public static final Integer PAYMENT_INSTRUCTION_PRIORITY_MEDIUM_INT = new Integer(5);
  public static final Integer PAYMENT_INSTRUCTION_PRIORITY_HIGH_INT   = new Integer(0);

  public static final String REFUND_INSTRUCTION_PRIORITY_LOW     = "LOW";
  public static final String REFUND_INSTRUCTION_PRIORITY_MEDIUM  = "MEDIUM";
  public static final String REFUND_INSTRUCTION_PRIORITY_HIGH    = "HIGH";
  /**
   * The names match the payment priorities, but HIGH is 1 here rather than 0, so equal names don't
   * always give equal numbers across the two sets.
   */
  public static final Integer REFUND_INSTRUCTION_PRIORITY_LOW_INT    = new Integer(10);
  public static final Integer REFUND_INSTRUCTION_PRIORITY_MEDIUM_INT = new Integer(5);
  public static final Integer REFUND_INSTRUCTION_PRIORITY_HIGH_INT   = new Integer(1);

	public static final String CANCEL_CORE_ACTIONS = "CoreCancelOrderPaymentActions.xml";
	public static final String EDIT_REVERSAL_CORE_ACTIONS =
		"CoreEditReversePaymentActions.xml";

	/**
	 * Fully qualified Java package names used to locate Java classes that
	 * parse the above XML files.
	 */
	public static final String EDP_GLOBAL_CONFIGS_PKG =
		"com.ibm.commerce.edp.parsers.edpGlobalConfig";
	/**
	 * Unlike EDP_ACTIONS_PACKAGE, these parser package names have no trailing dot, so a caller
	 * that appends a class name must add the separator itself.
	 */
	public static final String AVAILABLE_PAYMENT_METHODS_PKG =
		"com.ibm.commerce.edp.parsers.availablePaymentMethods";
  public static final String PAYMENT_METHOD_MAPPINGS_PKG =
		"com.ibm.commerce.edp.parsers.paymentMappings";
  public static final String PAYMENT_METHOD_CONFIGURATIONS_PKG =
		"com.ibm.commerce.edp.parsers.paymentMethodConfigurations";
	public static final String PAYMENT_RULES_PKG =
		"com.ibm.commerce.edp.parsers.paymentRules";
  public static final String PAYMENT_ACTION_CORE_ACTIONS_PKG =
		"com.ibm.commerce.edp.parsers.paymentActions";
	public static final String SCORE_RULES_PKG =
		"com.ibm.commerce.edp.parsers.scoreAndResponseRules";

	/**
	 * Refund files and parser packages follow the same pairing of file name and package as the
	 * payment ones above.
	 */
	public static final String REFUND_MAPPINGS = "RefundMappings.xml";
	public static final String REFUND_METHOD_CONFIGURATIONS = "RefundMethodConfigurations.xml";
	public static final String REFUND_MAPPINGS_PKG = "com.ibm.commerce.edp.parsers.refundMappings";
	public static final String REFUND_METHOD_CONFIGURATIONS_PKG = "com.ibm.commerce.edp.parsers.refundMethodConfigurations";
  public static final String REFUND_ACTION_RULES_PKG = "com.ibm.commerce.edp.parsers.refundActionRules";
  public static final String REFUND_ACTIONS_PKG = "com.ibm.commerce.edp.parsers.refundActions";

	/**
	 * Fully qualified Java package name for the edits action ruleset
	 * parsing classes.
	 */
	public static final String EDIT_RULES_PKG = "com.ibm.commerce.edp.parsers.edits";
	public static final String EDIT_RULE = "CoreEditActions.xml";

	/**
	 * Default values for attributes in EDP XML configuration files
	 */
	public static final String DEFAULT_CURRENCY = "-";
	public static final Boolean DEFAULT_CANCELED = Boolean.FALSE;
	public static final Boolean DEFAULT_DEPRECATED = Boolean.FALSE;
	public static final Boolean DEFAULT_DIRTY = Boolean.FALSE;
	public static final Boolean DEFAULT_BLOCKED = Boolean.FALSE;
	public static final Boolean DEFAULT_PENDING  = Boolean.FALSE;
	/**
	 * Refers to the same ZERO_AMOUNT object, so the default amount also has scale 5.
	 */
	public static final BigDecimal DEFAULT_AMOUNT = ZERO_AMOUNT;
	public static final Integer DEFAULT_SEQUENCENUMBER = new Integer(0);
	public static final Integer DEFAULT_PRIORITY = new Integer(0);
	/**
	 * These defaults share the placeholder "-" with DEFAULT_CURRENCY, which is not the same as
	 * EMPTY_STRING.
	 */
	public static final String DEFAULT_RULEID = "-";
	public static final String DEFAULT_PAYMENTSYSTEM = "-";
  public static final String DEFAULT_PAYMENTMETHODID = "-";
  /**
   * "default" is also the value of DEFAULT_ORDER_CHANNEL_ID and of PAYMENT_GROUP_DEFAULT.
   */
  public static final String DEFAULT_PAYMENT_CONFIG_GROUP_ID = "default";
  public static final String DEFAULT_PAYMENT_CONFIGURATION = "CreditCardOffline";
  public static final String DEFAULT_PAYMENT_ACTION_RULE = "Early Approval";
  public static final String DEFAULT_ORDER_CHANNEL_ID = "default";
	/**
	 * These three default to TRUE, while the status flags above default to FALSE.
	 */
	public static final Boolean DEFAULT_SYSTEMMUTABLE =Boolean.TRUE;
	public static final Boolean DEFAULT_CUSTOMERMUTABLE = Boolean.TRUE;
	public static final Boolean DEFAULT_REFUNDALLOWED = Boolean.TRUE;

	/**
	 * Action rules ("Type" attribute) within an action ruleset
	 */
	public static final String RULE_APPROVE = "Approve";
	public static final String RULE_APPROVE_AND_DEPOSIT = "ApproveAndDeposit";
	public static final String RULE_REVERSE = "Reverse";
	public static final String RULE_REVERSEAPPROVAL = "ReverseApproval";
	public static final String RULE_CANCEL = "Cancel";
	public static final String RULE_DEPOSIT = "Deposit";
	public static final String RULE_REVERSEDEPOSIT = "ReverseDeposit";
	public static final String RULE_ERROR = "Error";
	/**
	 * Same text as EDP_BACKEND_ACTION_CONSUME_AMOUNT, which, unlike most backend action names, has
	 * no "Action" suffix.
	 */
	public static final String RULE_CONSUMEAMOUNT = "ConsumeAmount";
	
  /**
  * edit Rules to edit Action:  reconcile using following sechnic
  */
  public static final String RULE_EXISTING = "existing";
  /**
   * Edit reconciliation keywords are all lowercase, while the action rule types above are
   * capitalized, so exact comparisons must keep the case.
   */
  public static final String RULE_SMALLER = "smaller";
  public static final String RULE_ADDITIONAL = "additional";
  public static final String RULE_NEW = "new";
  public static final String RULE_REQUESTED = "requested";
  public static final String RULE_ZERO = "zero";
  public static final String RULE_DELTA ="delta";
  public static final String RULE_EDIT = "edit";


	/**
	 * Action rules ("Type" attribute) within an action ruleset
	 */
	public static final String RULE_PLUGIN_ADAPTER_DNE = "DNE";
	public static final String RULE_PLUGIN_ADAPTER_APPROVED = "APPROVED";
	public static final String RULE_PLUGIN_ADAPTER_DEPOSITED = "DEPOSITED";

	/**
	 * Refund States
	 */
  public static final String REFUND_STATE_NOREFUND = "NOREFUND";
  public static final String REFUND_STATE_REJECTED = "REJECTED";
  public static final String REFUND_STATE_CANCELED = "CANCELED";
  public static final String REFUND_STATE_REFUNDED = "REFUNDED";
  public static final String REFUND_STATE_IDEMPOTENT = "IDEMPOTENT";
  public static final String REFUND_STATE_INITIALIZED = "INITIALIZED";


	/**
	 * Phase names
	 */
	public final static int PHASE_VALIDATION = 1;
	/**
	 * Phases are numbered 1 to 3 in the order validation, reservation, finalization.
	 */
	public final static int PHASE_RESERVATION = 2;
	public final static int PHASE_FINALIZATION = 3; 
	
	// Refund phases
	public final static int REFUND_PRIME = 1;
	/**
	 * Refund phases reuse the values 1 and 2, so an int alone cannot tell a refund phase from
	 * PHASE_VALIDATION or PHASE_RESERVATION.
	 */
	public final static int REFUND_FINALIZE = 2;
	
	/** Root directory for payment group configurations. */
	public static String PAYMENT_GROUPS_DIR = null;

  /** Root directory for EDP global configurations. */
  public static String PAYMENT_EDP_GLOBAL_DIR = null;

	/** Root resource for payment group configurations. */
	private static final String PAYMENT_GROUPS_PACKAGE =
		"config/payments/edp/groups/";
	/** Name of default payment group. */
	public static String PAYMENT_GROUP_DEFAULT = "default";

	/**
	 * Background task states.
	 */
	public static final Integer BG_INIT = new Integer(0);
	/**
	 * Background task states go up from 0 for init to 3 for failed.
	 */
	public static final Integer BG_WORKING = new Integer(1);
	public static final Integer BG_SUCCESS = new Integer(2);
	public static final Integer BG_FAILED = new Integer(3);
	
	/**
	 * Action:  Return StatusCode
	 */
	public static final int STATUS_UNKNOWN_INT                 =  -1;
	/**
	 * Success is 0 and unknown is -1; the other codes run from 1 to 5.
	 */
	public static final int STATUS_SUCCESS_INT                 =  0;
	public static final int STATUS_PENDING_INT                 =  1;
	public static final int STATUS_FAILURE_INT                 =  2;
	public static final int STATUS_TIMEOUT_INT                 =  3;
	public static final int STATUS_WORKING_INT                 =  4;
	public static final int STATUS_TRYAGAIN_INT                =  5;

	public static final String STATUS_UNKNOWN                 =  "Unknown";
	public static final String STATUS_SUCCESS                 =  "Success";
	public static final String STATUS_PENDING                 =  "Pending";
	public static final String STATUS_FAILURE                 =  "Failure";
	public static final String STATUS_TIMEOUT                 =  "Timeout";
	/**
	 * Only "Try again" contains a space, and the strings list try again before working, while the
	 * ints give TRYAGAIN 5 and WORKING 4.
	 */
	public static final String STATUS_TRYAGAIN                =  "Try again";
	public static final String STATUS_WORKING                 =  "Working";

	/**
	 * Classpath resource path with no trailing slash, unlike PAYMENT_GROUPS_PACKAGE; it is used
	 * only when the PLUGINS_DIR property is absent.
	 */
	private static final String PLUGINS_CFG_PACKAGE = "config/payments/ppc/plugins";

  /**
   * Starts as null and is assigned in the static block, which runs after this initializer.
   */
  public static String PLUGINS_DIR = null;

	/**
	 * AVS Response codes.
	 */
	public final static int AVS_UNKNOWN = -1;
	/**
	 * Match results are -1 for unknown and 0 to 4 otherwise; the three strings below are decision
	 * names and not codes.
	 */
	public final static int AVS_COMPLETE_MATCH = 0;
	public final static int AVS_STREET_ADDRESS_MATCH = 1;
	public final static int AVS_POSTALCODE_MATCH = 2;
	public final static int AVS_NO_MATCH = 3;
	public final static int AVS_OTHER_RESPONSE = 4;
	public final static String AVS_PASS = "Pass";
	public final static String AVS_REJECT = "Reject";
	public final static String AVS_ATTENTION_REQUIRED = "AttentionRequired";

	/**
	 * The following strings map to the CORE Payment Actions
	 */
	public static final String EDP_BACKEND_ACTION_APPROVE = "ApproveAction";
  /**
   * Most backend action names end in "Action"; ConsumeAmount, Refund, QueryOrderEditable and
   * QueryErrorKey do not.
   */
  public static final String EDP_BACKEND_ACTION_CANCEL_PAYMENT_INSTRUCTION = "CancelPaymentInstructionAction";
  public static final String EDP_BACKEND_ACTION_DEPRECATE_PAYMENT_INSTRUCTION = "DeprecatePaymentInstructionAction";
  public static final String EDP_BACKEND_ACTION_CREATE_PAYMENT_INSTRUCTION = "CreatePaymentInstructionAction";
	public static final String EDP_BACKEND_ACTION_CREATE_REFUND_INSTRUCTION = "CreateRefundInstructionAction";
	public static final String EDP_BACKEND_ACTION_EDIT_PAYMENT_INSTRUCTION = "EditPaymentInstructionAction";
  public static final String EDP_BACKEND_ACTION_EDIT_UNBOUND_PAYMENT_INSTRUCTION = "EditUnboundPaymentInstructionAction";
  public static final String EDP_BACKEND_ACTION_DEPOSIT = "DepositAction";
	public static final String EDP_BACKEND_ACTION_APPROVE_AND_DEPOSIT = "ApproveAndDepositAction";
	public static final String EDP_BACKEND_ACTION_ERROR = "ErrorAction";
	public static final String EDP_BACKEND_ACTION_CONSUME_AMOUNT = "ConsumeAmount";
	public static final String EDP_BACKEND_ACTION_REFUND_DEPOSIT = "Refund";
  public static final String EDP_BACKEND_ACTION_REFUND_QUERY = "RefundQueryAction";
  public static final String EDP_BACKEND_ACTION_REFUND_REVERSE = "RefundReverseAction";
	public static final String EDP_BACKEND_ACTION_REVERSE_APPROVAL = "ReverseApprovalAction";
	public static final String EDP_BACKEND_ACTION_REVERSE_DEPOSIT = "ReverseDepositAction";
  public static final String EDP_BACKEND_ACTION_VALIDATE = "ValidateAction";
	public static final String EDP_BACKEND_ACTION_QUERY_PAYINST = "QueryPaymentInstructionAction";
	
	public static final String EDP_BACKEND_ACTION_QUERY_ORDER_EDITABLE = "QueryOrderEditable";
  public static final String EDP_BACKEND_ACTION_QUERY_PAYMENT = "QueryPaymentAction";
  public static final String EDP_BACKEND_ACTION_QUERY_CREDIT = "QueryCreditAction";
	public static final String EDP_BACKEND_ACTION_QUERY_ERROR_KEY = "QueryErrorKey";


	/** Possible TICKLER names  */
	
	public static final String EDP_TICKLER_WASLOG = "WasLog";
	/**
	 * Names of the tickler targets.
	 */
	public static final String EDP_TICKLER_WEBSPHERE_COMMERCE= "WebSphereCommerce";
	public static final String EDP_TICKLER_EDPSELF= "EDPSelf";
	
	/**
	 * For the attributes of EDPResponseMessage from PPC
	 */
	public static final String ERROR_MESSAGE = "ErrorMessage";
  /** For the individual failed payment request from the "BatchEDPRequestMessage" */
  public static final String FAILED_PAYMENT_MESSAGE = "FailedPaymentMessage";

	/** For the attributes of EDPTicklerRequestMessage */
  public static final String BASE_EVENT_DATA = "BaseEventData";
  /**
   * Base event data keys start with an underscore, except LOCALE.
   */
  public static final String PAYMENT_GROUP_ID = "_paymentGroupId";
  public static final String STORE_ID = "_storeId";
	public static final String LOCALE = "locale";
	public static final String ORDER_CHANNEL = "_orderChannel";

	/**
	 * For the attributes of EDPRequestMessage/PaymentEventData
	 */
	public static final String PAYMENT_EVENT_DATA = "PaymentEventData";
	/**
	 * Attribute keys for the maps of action detail lists that are carried in the payment event
	 * data.
	 */
	public static final String HASH_OF_ACTION_DETAIL_LISTS = "hashOfActionDetailLists";
	public static final String HASH_OF_REVERSAL_ACTION_DETAIL_LISTS =
		"hashOfReversalActionDetailLists";
	public static final String HASH_OF_EDIT_ACTION_DETAILLISTS =
		"hashOfEditActionDetailLists";
	
	/**
	 * For the attributes of EDPResponseMessage/PaymentEventData
	 */
	public static final String STATUS = "status";
	/**
	 * Keys for response attributes; they are lower camel case except EDP_PAYMENT_INSTRUCTION_ID.
	 */
	public static final String IDEMPOTENT = "idempotent";
  public static final String ORDER_ID = "orderId";
	public static final String EDP_ORDER_ID = "edpOrderId";
  public static final String OPERATION_RESULT = "operationResult";
  public static final String READABLE_STATUS = "readableStatus";
  public static final String ACTION_NAME = "actionName";
  public static final String ACTION_INDEX = "actionIndex";
  public static final String CURRENCY = "currency";
  public static final String AMOUNT = "amount";
  public static final String PAYMENT_SYSTEM = "paymentSystem";
	public static final String EDP_PAYMENT_INSTRUCTION_ID = "EDPPaymentInstructionId";
	/**
	 * This is an attribute key, separate from the MASK_PRINTED_SENSITIVE_DATA flag, which is read
	 * from a system property.
	 */
	public static final String MASK_SENSITIVE_DATA = "maskSensitiveData";
	public static final String  HAS_EXECUTED = "hasExecuted";
	public static final String  ATOMIC_PAYMENT_ID = "atomicPaymentId";
	public static final String  BACKEND_PAYMENT_ID = "backendPaymentId";
	public static final String  BACKEND_PI_ID = "backendPiId";
	public static final String  ATOMIC_PAYMENT_TO_DISTRIBUTED_ID = "atomicPaymentToDistributeId";
	public static final String  ATOMIC_PAYMENT_TO_BE_CANCELED = "atomicPaymentToBeCanceled";
	public static final String ERROR_KEY = "errorKey";
	public static final String NEW_ATOMIC_PAYMENT_REQUIRED = "newAtomicPaymentRequired";
	public static final String UPDATE_REQUIRED = "updateRequired";
	/**
	 * For reverse action output data
	 */
	public static final String RELEASE_IDS = "releaseIds";

	/**
	 * The following constants attribute represent the
	 * event data that is sent by the calling program:
	 *     (CheckAmount(), Consume(), Reverse() etc..)
	 */

	/** PrimePaymentEventData  */
	public static final String PRIME_PAYMENT_EVENT_DATA = "PrimePaymentEventData";
	/**
	 * Key for the amount given in prime payment event data.
	 */
	public static final String INITIAL_AMOUNT = "initialAmount";

	/** ReservePaymentEventData for edit action */
	public static final String RESERVE_PAYMENT_EVENT_DATA = "ReservePaymentEventData";
	/**
	 * Keys for reserve payment event data, including the releases and their id.
	 */
	public static final String RESERVATION_AMOUNT = "reservationAmount";
	public static final String STILL_TO_RESERVE = "stillToReserve";
	public static final String RELEASES_TO_PROCESS = "releasesToProcess";
	public static final String ID = "id";

	/** FinalizePaymentEventData */
	public static final String FINALIZATION_AMOUNT = "finalizationAmount";
  public static final String FINALIZING_AMOUNT = "finalizingAmount";
  public static final String RESERVING_AMOUNT = "reservingAmount";
	public static final String TOTAL_AMOUNT = "totalAmount";
	public static final String REQUEST_FINAL_AMOUNT = "requestFinalAmount";
	public static final String CANCELED = "canceled";
	public static final String FINALIZE_PAYMENT_EVENT_DATA = "FinalizePaymentEventData";
	public static final String RELEASE_ID = "releaseId";

	/** TriggerPaymentEventData  */
	public static final String TRIGGER_PAYMENT_EVENT_DATA = "TriggerPaymentEventData";
	/**
	 * Keys for trigger payment event data; the key releasesToFinalize is singular in its constant
	 * name.
	 */
	public static final String AMOUNT_TO_PROCESS_FOR_PRIME = "amountToProcessForPrime";
	public static final String RELEASE_TO_FINALIZE = "releasesToFinalize";
	public static final String AMT_TO_FINALIZE = "amtToFinalize";


	public static final String REFUND_EVENT_DATA = "RefundEventData";
	public static final String RMA_ID = "rmaId";
	/**
	 * Short keys for the refund instruction and refund atomic ids.
	 */
	public static final String REFUND_INSTRUCTION_ID = "riId";
	public static final String REFUND_ATOMIC_ID = "raId";
	public static final String FINALIZE_REFUND_EVENT_DATA = "FinalizeRefundEventData";

	/** PaymentRule Policy checking */
	public static final String PAYMENT_RULE = "PaymentRule";


	/** Constants for CreditCheck **/
	public static final String CREDIT_LINE_NUMBER = "account";
	public static final String WC_ACCOUNT_ID = "WCAccountId";  // Member ID
	public static final String BUYER_ORG_NAME = "BuyerOrgName";  // Organiztion Name
	public static final String BUYER_ORG_DN = "BuyerOrgDN";  // Organiztion DN
	public static final String CREDIT_POLICY_TYPE = "Payment";
	/**
	 * Both are "key=value" strings for compatibleMode and differ only in the boolean.
	 */
	public static final String PPC_MODE = "compatibleMode=false";
  public static final String COMPATIBLE_MODE = "compatibleMode=true";
	public static final String CLASSICAL_CREDIT_POLICY_NAME  = "Credit";
	public static final String CREDIT_POLICY_NAME  = "LineOfCredit";

  /**
   * English message texts kept as plain strings, not resource bundle keys.
   */
  public static final String REFUND_IS_NOT_ALLOWABLE = "The payment method is not allowable to do refund";
	public static final String PAYMENT_TC = "PaymentTC"; // Task Bean Name
	public static final String PAYMENT_METHOD_DOES_NOT_EXIST =
		"The payment method does not exist in the order";

	/**
	 * the constant of release id to amount map
	 *
	 */
	public static final String RELEASE_WITH_AMOUNT = "releasesWithAmount";
	/**
	 * the constant of releaseId to paymentId map
	 *
	 */
	public static final String RELATION_WITH_RELEASE_AND_PAYMENT = "relationBwtRlsAndPay";

	/**
	 * The directory for payment configurations to be loaded dynamically at runtime
	 * and default payment processor id, order channel info
	 */
  public static String PAYMENT_AVAILABLECFGS_DIR = null;

	/**
	 * Null until the static block sets it to a sibling "cfgs" directory of the payment group path.
	 */
	public static String PAYMENT_CFGS_DIR =  null;

  public static String PAYMENT_RULES_DIR = null;
  public static final String POLICY_ID="policyId";

	private final static String CHARSET_UTF8 = "UTF-8";

	/**
	 * Key for the minimum amount of a currency.
	 */ 
	public static final String MINIMUM_AMOUNT_OF_CURRENCY = "currency_min";

	/**
	 * The request constant for paymentInstructionId
	 */
	public static final String PAYMENT_INSTRUCTION_ID = "paymentInstructionId";
  /**
   * Prefix for payment data keys.
   */
  public static final String PREFIX_PAY_DATA = "pay_data_";
  public static final String SENSITIVE_PAYMENT_INFORMATION = "sensitivePaymentInformation";

	static {
		
		// Used only as the method name in trace calls.
		final String methodName = "static {}";
		
		// The system property wins; the classpath is searched only when it is absent.
		String tmp = System.getProperty (PROPERTY_PAYMENT_GROUPS_DIR);
		if (tmp != null) {
			File file = new File (tmp);
			// A relative property value is resolved against the working directory. The parent
			// directory becomes PAYMENT_EDP_GLOBAL_DIR; for example ".../edp/groups" gives
			// ".../edp".
			PAYMENT_GROUPS_DIR = file.getAbsolutePath();
      PAYMENT_EDP_GLOBAL_DIR = file.getParent();
		}
		else {
			// The context class loader of whichever thread first loads this class decides which
			// resource is found.
			URL payGrpUrl = Thread.currentThread().getContextClassLoader().
				getResource(PAYMENT_GROUPS_PACKAGE);
			if (payGrpUrl == null) {
				// Reports the missing resource under this message key.
				EDPLog.error (LOGGER_COMPONENT_NAME,
					"EDP_CONFIG_FILES_NOT_FOUND_AT_SPECIFIED_FOLDER",
					CLASS_NAME, CLASS_NAME, tmp);
			}
      File payGrpDir = null;
			try {
        // URL.getFile keeps percent-encoding, for example "%20" for a space, so it is decoded
        // before use. URLDecoder also turns "+" into a space.
        payGrpDir = new File (URLDecoder.decode(
                                                payGrpUrl.getFile(), "UTF-8"));
			}

			catch (UnsupportedEncodingException e) { // shouldn't come here
        EDPTrace.debug(LOGGER_COMPONENT_NAME, CLASS_NAME, methodName,
                       "UnsupportedEncodingException");
			}
			// Same results as in the property branch: the absolute group path, and its parent as
			// the global directory.
			PAYMENT_GROUPS_DIR = payGrpDir.getAbsolutePath();
      PAYMENT_EDP_GLOBAL_DIR = payGrpDir.getParent();
      EDPTrace.debug(LOGGER_COMPONENT_NAME,
                     CLASS_NAME,
                     methodName,
                     "PAYMENT_EDP_GLOBAL_DIR = " + PAYMENT_EDP_GLOBAL_DIR);
		}

    // Cuts at the first "group" anywhere in the path. For example
    // "/opt/c/config/payments/edp/groups" gives the prefix "/opt/c/config/payments/edp/" and then
    // ".../edp/availableCfgs". An earlier path segment that contains "group" would move the cut
    // there.
    PAYMENT_AVAILABLECFGS_DIR  = PAYMENT_GROUPS_DIR.substring (0, PAYMENT_GROUPS_DIR.indexOf("group")) + "availableCfgs";
    PAYMENT_CFGS_DIR  = PAYMENT_GROUPS_DIR.substring (0, PAYMENT_GROUPS_DIR.indexOf("group")) + "cfgs";
    PAYMENT_RULES_DIR = PAYMENT_GROUPS_DIR.substring (0, PAYMENT_GROUPS_DIR.indexOf("group")) + "rules";

		// The plugins directory is resolved the same way: the property first, then the classpath
		// resource, with the URL decoded as UTF-8.
		tmp = System.getProperty (PROPERTY_PLUGINS_DIR);
		if (tmp != null) {
			File file = new File (tmp);
      PLUGINS_DIR = file.getAbsolutePath();
		}
		else {
			URL instancesUrl = Thread.currentThread().getContextClassLoader().
                                                    getResource(PLUGINS_CFG_PACKAGE);
			if (instancesUrl == null) {
				EDPLog.error (LOGGER_COMPONENT_NAME,
					"EDP_PLUGIN_CONFIG_FILES_NOT_FOUND_AT_SPECIFIED_FOLDER",
					CLASS_NAME, CLASS_NAME, tmp);
			}
      File instancesDir = null;
			try {
        instancesDir = new File (URLDecoder.decode(
                                                   instancesUrl.getFile(), "UTF-8"));
			}

			catch (UnsupportedEncodingException e) { // shouldn't come here
        EDPTrace.debug(LOGGER_COMPONENT_NAME, CLASS_NAME, methodName, "UnsupportedEncodingException");
			}
      PLUGINS_DIR = instancesDir.getAbsolutePath();
		}

		tmp = System.getProperty (PROPERTY_MASK_PRINTED_SENSITIVE_DATA);
    // compareTo returning 0 means an exact, case-sensitive match with "false".
    if ((tmp != null) && (tmp.compareTo("false") == 0)) {
      MASK_PRINTED_SENSITIVE_DATA = false;
    }

		// Checks whether tracing is on before building the debug strings, so no concatenation
		// happens when it is off.
		if (EDPTrace.isTracing (LOGGER_COMPONENT_NAME)) {
			EDPTrace.debug (LOGGER_COMPONENT_NAME, CLASS_NAME, methodName,
				                                 "PAYMENT_GROUPS_DIR = " + PAYMENT_GROUPS_DIR);
			EDPTrace.debug (LOGGER_COMPONENT_NAME, CLASS_NAME, methodName,
				                                 "PLUGINS_DIR = " + PLUGINS_DIR);
			EDPTrace.debug (LOGGER_COMPONENT_NAME, CLASS_NAME, methodName,
				                                 "PAYMENT_CFGS_DIR = " + PAYMENT_CFGS_DIR);
			EDPTrace.debug (LOGGER_COMPONENT_NAME, CLASS_NAME, methodName,
				                                 "MASK_PRINTED_SENSITIVE_DATA = " + MASK_PRINTED_SENSITIVE_DATA);
		}
	}
}
