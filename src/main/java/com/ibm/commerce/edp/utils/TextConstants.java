package com.ibm.commerce.edp.utils;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * This class contains a list of constants used by EDP.
 */
public class TextConstants {
    /**
     * Private, so it is kept out of the public constants that other classes read from this class.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Software Co. 1996,2008";

    /** The common string "request" */
    public static final String REQUEST = "request";
    /** The common string "payment instruction" */
    public static final String PAYMENT_INSTRUCTION = "payment instruction";
    /** The common string "payment instruction amount" */
    public static final String PAYMENT_INSTRUCTION_AMOUNT = "payment instruction amount";
    /** The common string "payment instructions" */
    public static final String PAYMENT_INSTRUCTIONS = "payment instructions";
    /** The common string "financial transaction" */
    public static final String FINANCIAL_TRANSACTION = "financial transaction";
    /** The common string "missing parameter name" */
    public static final String MISSING_PARAMETER_NAME = "missing parameter name";
    /** The common string "invalid parameter name" */
    public static final String INVALID_PARAMETER_NAME = "invalid parameter name";
    /** The common string "parameter length" */
    public static final String PARAMETER_LENGTH = "parameter length";
    /** The common string "max parameter length allowed" */
    public static final String MAX_PARAMETER_LENGTH = "max parameter length allowed";
    /** The common string "min parameter length allowed" */
    public static final String MIN_PARAMETER_LENGTH = "min parameter length allowed";
    /** The common string "plugin context" */
    public static final String PLUGIN_CONTEXT = "plugin context";
    /** The common string "payment method" */
    public static final String PAYMENT_METHOD = "payment method";
    /** The common string "payment group" */
    public static final String PAYMENT_GROUP = "payment group";
    /** The common string "payment rule" */
    public static final String PAYMENT_RULE = "payment rule";
    /** The common string "payment method configuration" */
    public static final String PAYMENT_METHOD_CONFIGURATION = "payment method configuration";
	/** The common string "refund method" */
	public static final String REFUND_METHOD = "refund method";
	/** The common string "refund instruction" */
	public static final String REFUND_INSTRUCTION = "refund instruction";
	/** The common string "refund instruction id" */
	public static final String REFUND_INSTRUCTION_ID = "refund instruction id";
    /** The common string "store id" */
    public static final String STORE_ID = "store id";
    /** The common string "order id" */
    public static final String ORDER_ID = "order id";
    /** The common string "RMA id" */
    public static final String RMA_ID = "RMA id";
    /** The common string "EDPOrder id" */
    public static final String EDP_ORDER_ID = "EDPOrder id";
    /** The common string "atomic payment" */
    public static final String ATOMIC_PAYMENT = "atomic payment";
    /** The common string "atomic payment id" */
    public static final String ATOMIC_PAYMENT_ID = "atomic payment id";
    /** The common string "atomic payments" */
    public static final String ATOMIC_PAYMENTS = "atomic payments";
    /** The common string "error/message key" */
    public static final String MESSAGE_KEY = "error/message key";
    /** The common string "locale" */
    public static final String LOCALE = "locale";
    /** The common string "backend credit" */
    public static final String BACKEND_CREDIT = "backend credit";
    /** The common string "backend payment" */
    public static final String BACKEND_PAYMENT = "backend payment";
    /** The common string "backend payment amount" */
    public static final String BACKEND_PAYMENT_AMOUNT = "backend payment amount";
    /** The common string "backend payment id" */
    public static final String BACKEND_PAYMENT_ID = "backend payment id";
    /** The common string "backend payment instruction id" */
    public static final String BACKEND_PAYMENT_INSTRUCTION_ID = "backend payment instruction id";
	/** The common string "backend refund instruction id" */
	public static final String BACKEND_REFUND_INSTRUCTION_ID = "backend refund instruction id";
	/** The common string "credit id" */
    public static final String BACKEND_CREDIT_ID = "credit id";
    /** The common string "release id" */
    public static final String RELEASE_ID = "release id";
    /** The common string "release key" */
    public static final String RELEASE_KEY = "release key";
    /** The common string "payment instruction id" */
    public static final String PAYMENT_INSTRUCTION_ID = "payment instruction id";
    /** The common string "Plugin Configuration Data" */
    public static final String PLUGIN_CONFIGURATION_DATA = "Plugin Configuration Data";
    /** The common string "n/a" */
    public static final String NA = "n/a";
    /** The common string "new" */
    public static final String NEW = "new";
    /** The common string "null" */
    public static final String NULL = "null";

    /**
     * The constants from here on are literal strings, so the compiler copies their values into
     * every class that uses them. After changing a value, recompile all dependent classes, or they
     * keep the old text.
     */
    public static final String EDP_SERVICES = "EDP services";
    public static final String CONTEXT = "context";
    public static final String ORDER_CHANNEL = "order channel";
    /**
     * The label text is part of the value as written. Messages built from this constant show
     * exactly this wording.
     */
    public static final String ISO_4712_NUMERIC_CURRENCY_CODE = "ISO 4712 numeric currency code";
    public static final String ISO_4712_ALPHA_CURRENCY_CODE = "ISO 4712 alpha currency code";
    /**
     * Same value as EDP_ORDER_CLASS ("EDPOrder"), so a label and a class-name string built from
     * these two read the same.
     */
    public static final String EDP_ORDER = "EDPOrder";
    public static final String EDP_ORDER_DATA = "EDPOrderData";
    /**
     * Holds the same text as EDP_ORDER_DATA, so labels built from either constant come out
     * identical.
     */
    public static final String PAYMENT_INSTRUCTION_DATA = "EDPOrderData";
    public static final String ATOMIC_PAYMENT_DATA = "AtomicPaymentData";
    public static final String RELEASE_DATA = "ReleaseData";
    public static final String REFUND_DATA = "RefundData";
    /**
     * EDP_REFUND ("EDP Refund") and EDP_REFUND_CLASS ("EDPRefund") differ by a space. They are not
     * interchangeable in string comparisons.
     */
    public static final String EDP_REFUND = "EDP Refund";
    public static final String EDP_REFUND_DATA = "EDP Refund data";
    public static final String REFUND_INSTRUCTION_DATA = "RefundInstructionData";
    public static final String REFUND_INSTRUCTIONS = "refund instructions";
    public static final String REFUND_ATOMIC_DATA = "RefundAtomicData";
    /**
     * Same value as REFUND_ATOMIC_CLASS ("Refund Atomic"). The spaced form here differs from the
     * "RefundAtomicData" style used for data labels.
     */
    public static final String REFUND_ATOMIC = "Refund Atomic";
    public static final String REFUND_ATOMIC_ID = "refund atomic id";
    public static final String RELEASE = "release";
    public static final String AMOUNT = "amount";
    public static final String INITIAL_AMOUNT = "initial amount";
    public static final String AMOUNT_TO_PROCESS = "amount to process";
    public static final String REQUESTED_AMOUNT = "requested amount";
    /**
     * The value is plural ("current amounts") even though the name is singular. Text matched
     * against it must use the plural form.
     */
    public static final String CURRENT_AMOUNT = "current amounts";
    public static final String AVAILABLE_AMOUNT = "available amount";
    public static final String RESERVATION_AMOUNT = "reservation amount";
    public static final String FINALIZATION_AMOUNT = "finalization amount";
    public static final String RELEASE_IDS = "release ids";
    public static final String PHASE = "phase";
    /**
     * "<unknown>" is also the value of PHASE_UNKNOWN, STATUS_UNKNOWN and every STATE_*_UNKNOWN
     * constant. A string equal to it therefore does not show which kind of unknown it came from.
     */
    public static final String UNKNOWN = "<unknown>";
    /**
     * 45 hyphens. A separator line in text output is exactly this width.
     */
    public static final String DASHED_LINE = "---------------------------------------------";
    /**
     * Matches Boolean.toString(true), and Boolean.valueOf parses it back to true. Changing the
     * case or wording would break that round trip.
     */
    public static final String TRUE = "true";
    /**
     * Matches Boolean.toString(false). Boolean.valueOf returns false for this value and also for
     * any other text, including null.
     */
    public static final String FALSE = "false";
    public static final String ACTION = "action";
    public static final String ACTION_DATA = "action data";
    public static final String ACTION_LISTS = "action lists";
    public static final String ACTION_RESULTS = "action results";
    public static final String ACTIONS = "actions";
    public static final String EDP_RESULTS = "EDPResults";
    public static final String AVS_CODE = "AVS Code";
    public static final String CURRENCY = "currency";
    public static final String TOTAL_ORDER_AMOUNT = "total order amount";
    public static final String TOTAL_REFUND_AMOUNT = "total refund amount";
    /**
     * Label text only. It carries no exception type or cause.
     */
    public static final String UNCHAINED_EXCEPTION = "unchained exception";
    /**
     * This is the word "empty", not an empty string. A check such as isEmpty() or length() == 0
     * does not match it.
     */
    public static final String EMPTY = "empty";
    public static final String STATE = "state";
    public static final String TARGET_STATE = "target state";
    public static final String PAYMENT_STATE = "payment state";
    public static final String CREDIT_STATE = "credit state";
    public static final String STATUS = "status";
    public static final String PAYMENT_SYSTEM = "payment system";
    /**
     * ALR and ALR_ID spell out the full phrase. Messages built from these constants carry the long
     * form, not the abbreviation.
     */
    public static final String ALR = "activity log record";
    public static final String ALR_ID = "activity log record id";
    public static final String PAYMENT_HELPER = "payment helper";
    public static final String PAYMENT_HELPERS = "payment helpers";
    public static final String PAYMENT_ANALYZER = "payment analyzer";
    public static final String RULE = "rule";
    public static final String EXTENDED_DATA = "extended data";
    /**
     * Labels in this block have no Javadoc. Their value is the text shown, and callers compare or
     * print it as is.
     */
    public static final String ATTRIBUTE_TYPE = "attribute type";

    /** The string versions of various useful classes */
    public static final String BIG_DECIMAL_CLASS = BigDecimal.class.getName();
    /** The string versions of various useful classes */
    public static final String LONG_CLASS = Long.class.getName();
    /** The string versions of various useful classes */
    public static final String INTEGER_CLASS = Integer.class.getName();
    /** The string versions of various useful classes */
    public static final String COLLECTION_CLASS = Collection.class.getName();
    /** The string versions of various useful classes */
    public static final String ATOMIC_PAYMENT_CLASS = "AtomicPayment";
    /** The string versions of various useful classes */
    public static final String PAYMENT_INSTRUCTION_CLASS = "PaymentInstruction";
    /** The string versions of various useful classes */
    public static final String EDP_ORDER_CLASS = "EDPOrder";
    /** The string versions of various useful classes */
    public static final String RELEASE_CLASS = "Release";
    /** The string versions of various useful classes */
    public static final String STRING_CLASS = String.class.getName();
	/** The string versions of various useful classes */
	public static final String EDP_REFUND_CLASS = "EDPRefund";
	/** The string versions of various useful classes */
	public static final String REFUND_INSTRUCTION_CLASS = "Refund Instruction";
	/** The string versions of various useful classes */
	public static final String REFUND_ATOMIC_CLASS = "Refund Atomic";
    /** AVS response code of -1 */
    public static final String AVS_UNKNOWN = "AVS_UNKNOWN (-1)";
    /** AVS response code of 0 */
    public static final String AVS_COMPLETE_MATCH = "AVS_COMPLETE_MATCH (0)";
    /** AVS response code of 1 */
    public static final String AVS_STREET_ADDRESS_MATCH = "AVS_STREET_ADDRESS_MATCH (1)";
    /** AVS response code of 2 */
    public static final String AVS_POSTALCODE_MATCH = "AVS_POSTALCODE_MATCH (2)";
    /** AVS response code of 3 */
    public static final String AVS_NO_MATCH = "AVS_NO_MATCH (3)";
    /** All other AVS responses not in the above list */
    public static final String AVS_OTHER_RESPONSE = "AVS_OTHER_RESPONSE (4)";
    /** For phases - validate */
    public static final String PHASE_VALIDATION = "prime/validation";
    /** For phases - reserve */
    public static final String PHASE_RESERVATION = "reserve/reservation";
    /** For phases - finalize */
    public static final String PHASE_FINALIZATION = "finalize/finalization";
    /** When we don't yet know the phase */
    public static final String PHASE_UNKNOWN = "<unknown>";
    /** For when we don't know the status */
    public static final String STATUS_UNKNOWN = "<unknown>";
    /** For successes */
    public static final String STATUS_SUCCESS = "Success";
    /** For pending */
    public static final String STATUS_PENDING = "Pending";
    /** For failures */
    public static final String STATUS_FAILURE = "Failure";
    /** For timeouts */
    public static final String STATUS_TIMEOUT = "Timeout";
    /** For try again */
    public static final String STATUS_TRYAGAIN = "Try again";
    /** For working */
    public static final String STATUS_WORKING = "Working";
    /** 
     * For credit states - unknown
     */
    public static final String STATE_CREDIT_UNKNOWN = "<unknown>";
    /** 
     * For credit states - new
     */
    public static final String STATE_CREDIT_NEW = "new";
    /** 
     * For credit states - crediting
     */
    public static final String STATE_CREDIT_CREDITING = "crediting";
    /**
     * For credit states - credited
     */
    public static final String STATE_CREDIT_CREDITED = "credited";
    /**
     * For credit states - failed
     */
    public static final String STATE_CREDIT_FAILED = "failed";
    /**
     * For credit states - canceled
     */
    public static final String STATE_CREDIT_CANCELED = "canceled";
    /**
     * For credit states - reversing credit 
     */
    public static final String STATE_CREDIT_REVERSING_CREDIT = "reversing";    
    /** 
     * For payment states - unknown
     */
    public static final String STATE_PAYMENT_UNKNOWN = "<unknown>";
    /** 
     * For payment states - new
     */
    public static final String STATE_PAYMENT_NEW = "new";
    /** 
     * For payment states - approving
     */
    public static final String STATE_PAYMENT_APPROVING = "approving";
    /**
     * For payment states - approved
     */
    public static final String STATE_PAYMENT_APPROVED = "approved";
    /**
     * For payment states - expired
     */
    public static final String STATE_PAYMENT_EXPIRED = "expired";
    /**
     * For payment states - canceled 
     */
    public static final String STATE_PAYMENT_CANCELED = "canceled";
    /**
     * For payment states - failed
     */
    public static final String STATE_PAYMENT_FAILED = "failed";    
    /**
     * For payment states - reversing approval 
     */
    public static final String STATE_PAYMENT_REVERSING_APPROVAL = "reversing approval";
    /**
     * For payment states - reversing deposit 
     */
    public static final String STATE_PAYMENT_REVERSING_DEPOSIT = "reversing deposit";
    /** 
     * For payment instruction states - unknown
     */
    public static final String STATE_PI_UNKNOWN = "<unknown>";
    /** 
     * For payment instruction  states - new
     */
    public static final String STATE_PI_NEW = "new";
    /** 
     * For payment instruction states - valid
     */
    public static final String STATE_PI_VALID = "valid";
    /**
     * For payment instruction states - invalid
     */
    public static final String STATE_PI_INVALID = "invalid";
    /**
     * For payment instruction states - closed
     */         
    public static final String STATE_PI_CLOSED = "closed";
    /** 
     * For transaction states - unknown
     */
    public static final String STATE_TRANSACTION_UNKNOWN = "<unknown>";
    /** 
     * For transaction  states - new
     */
    public static final String STATE_TRANSACTION_NEW = "new";
    /** 
     * For transaction states - success
     */
    public static final String STATE_TRANSACTION_SUCCESS = "success";
    /**
     * For transaction states - pending
     */
    public static final String STATE_TRANSACTION_PENDING = "pending";
    /**
     * For transaction states - failed
     */         
    public static final String STATE_TRANSACTION_FAILED = "failed";
    /**
     * For transaction states - canceled
     */         
    public static final String STATE_TRANSACTION_CANCELED = "canceled";
    /**
     * Phrase for the activity log, to be followed by the AVS code.
     */
    public static final String AVS_CODE_ACTIVITY_LOG = ", avs code == ";
}
