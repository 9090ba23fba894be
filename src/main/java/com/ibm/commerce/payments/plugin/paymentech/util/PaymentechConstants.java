/*
 * Holds the Paymentech plugin's shared constants: the logger name, keys for payment, card and
 * billing data, configuration keys, fixed values, readable setting names for error text,
 * address-verification codes and error messages. It has no methods or state. Every field is a
 * compile-time constant of an interface, so a class that uses a value gets it inlined when it
 * compiles and must be recompiled after a change here.
 */
package com.ibm.commerce.payments.plugin.paymentech.util;

/**
 * Fields of an interface are implicitly public, static and final, so the explicit modifiers change
 * nothing. The protocol classes use these names by statically importing single members rather than
 * by implementing the interface.
 */
public interface PaymentechConstants {

    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    // Plugin Name
    /**
     * Name of the plugin.
     */
    public static final String PLUGIN_NAME = "Paymentech";

    /**
     * PaymentechGroup, PaymentechNumericField and PaymentechRecord statically import this and pass
     * it as the first argument to EDPTrace.debug and EDPTrace.exception, so changing this text
     * moves all their trace output to another logger name.
     */
    public static final String PAYMENTECH_LOGGER = "WC_PPC_Paymentech";

    // Payment related
    public static final String MERCHANT_ORDER_NUMBER = "MERCHANT_ORDER_NUMBER";
    /**
     * TRANSACTION_TYPE is a key name, while the constants after it are single-digit string values,
     * not keys; because they are strings, any comparison with them must be done on text, not on
     * numbers.
     */
    public static final String TRANSACTION_TYPE = "TRANSACTION_TYPE";
    public static final String TRANSACTION_TYPE_WEB = "7";
    public static final String TRANSACTION_TYPE_PHONE = "1";

    public static final String TRANSACTION_TYPE_VBV_AUTHORIZED = "5";
    public static final String TRANSACTION_TYPE_VBV_NONEAUTH = "6";  

    public static final String AUTH_RESPONSE_DATE = "authResponseDate";
    public static final String AVS_RESULT_CODE = "AVSResultCode";
    public static final String AUTH_CODE = "AuthorizationCode";

    // Credit card related
    public static final String BRAND_NAME = "cc_brand";
    public static final String FIRST_NAME = "billto_firstname";
    public static final String MIDDLE_NAME = "billto_middlename";
    public static final String LAST_NAME = "billto_lastname";
    public static final String ADDRESS1 = "billto_address1";
    public static final String ADDRESS2 = "billto_address2";
    public static final String CITY = "billto_city";
    public static final String STATE = "billto_stateprovince";
    public static final String ZIPCODE = "billto_zipcode";
    public static final String COUNTRY = "billto_country";
    public static final String XID = "cc_xid"; // vbv
    public static final String CAVV = "cc_cavv"; // vbv
    public static final String CARD_SECURITY = "cc_cardsecuritypresence";
    public static final String CARD_VERIFICATION_VALUE2 = "cc_cvc";
    public static final String CARD_VERIFICATION_VALUE_RESPONSE = "cc_cvc_response";
    public static final String TELEPHONE_NUMBER = "billto_phone_number";
    public static final String TELEPHONE_TYPE = "billto_telephone_type";
    
    /**
     * Month and year are separate keys; EXPIRY_DATE_INVALID_STRING further down is message text,
     * not a key.
     */
    public static final String EXPIRE_MONTH = "expire_month";
    public static final String EXPIRE_YEAR = "expire_year";

    // Request Format Profile Config Variables
    public static final String DIVISION_NUMBER = "DIVISION_";
    public static final String PRESENTERS_ID = "PRESENTERS_ID";
    public static final String PID_PASSWORD = "PID_PASSWORD";
    public static final String SUBMITTERS_ID = "SUBMITTERS_ID";
    public static final String SID_PASSWORD = "SID_PASSWORD";

    // Circuit Config Variables
    public static final String SUBMISSION_NUMBER = "SUBMISSION_NUMBER";
    public static final String ONLINE_HOST = "onlineHost";
    public static final String ONLINE_PORT = "onlinePort";
    public static final String BATCH_HOST = "batchHost";
    public static final String BATCH_PORT = "batchPort";
    public static final String SOCK_HOST = "sockHost";
    public static final String SOCK_PORT = "sockPort";
    public static final String DO_DNS_LOOKUP = "doDNSLookup";
    public static final String READ_RETRIES = "readRetries";
    public static final String READ_TIME_OUT = "readTimeout";
    public static final String CONNECT_INVERVAL = "connectInterval";
    public static final String CONNECT_RETRIES = "connectRetries";

    // VBV Related
    public static final String VBV_RESULT = "vbvResult";
    public static final String VBV_RESULT_SUCCESS = "success";
    public static final String VBV_RESULT_FAIL = "fail";
    public static final String VBV_RESULT_ATTEMPT = "attempt";

    // Card brand related
    public static final String CARD_BRAND_UTIL_CLASS = "CardBrandUtilClass";
    /**
     * Holds the same text as BRAND_NAME, so a lookup by either constant uses the identical
     * "cc_brand" key.
     */
    public static final String CARD_BRAND = "cc_brand";

    // Acceptable Reason Codes 
    public static final String ACCEPT_REASON_CODE = "acceptableReasonCode";

    // Reverse Approval Mode
    public static final String REVERSE_APPROVAL_MODE = "reverseApprovalMode";
    public static final String REVERSE_APPROVAL_MODE_ONLINE = "online";
    public static final String REVERSE_APPROVAL_MODE_OFFLINE = "offline";

    // Common strings
    public static final String COMMA = ", ";
    /**
     * COMMA carries a trailing space, while BLANK_SPACE is that single space alone; joining items
     * with COMMA therefore yields, for example, "a, b".
     */
    public static final String EMPTY_STRING = "";
    public static final String ASTERISK = "*";
    public static final String ZERO_STRING = "0"; 
    /**
     * Kept as a string, so a result must be compared as the text "100", not as the number 100.
     */
    public static final String SUCCESS_RESULT_CODE = "100";
    public static final String TRUE_STRING = "true";
    public static final String FALSE_STRING = "false";
    public static final String BLANK_SPACE = " ";
    public static final String EXPIRY_DATE_INVALID_STRING = "Expiry date is invalid";

    // Error Messages
    public static final String TRANSACTION_TYPE_STRING = "transaction type";
    /**
     * These are readable names for settings, separate from the key constants above; for example
     * PRESENTERS_ID is the key "PRESENTERS_ID", while PRESENTERS_ID_STRING is the text
     * "presenter's id".
     */
    public static final String DIVISION_NUMBER_STRING = "division number";
    public static final String PRESENTERS_ID_STRING = "presenter's id";
    public static final String PID_PASSWORD_STRING = "presenter's password";
    public static final String SUBMITTERS_ID_STRING = "submitter's id";
    public static final String SID_PASSWORD_STRING = "submitter's password";
    public static final String RFR_DELAY_TIME_STRING = "RFR delay time";
    public static final String ONLINE_HOST_STRING = "Paymentech online host";
    public static final String ONLINE_PORT_STRING = "Paymentech online port";
    public static final String BATCH_HOST_STRING = "Paymentech batch host";
    public static final String BATCH_PORT_STRING = "Paymentech batch port";
    public static final String READ_RETRIES_STRING = "Paymentech read retries";
    public static final String READ_TIME_OUT_STRING = "Paymentech read time out";
    public static final String DNS_LOOK_UP_STRING = "do DNS look up";
    public static final String SOCKS_SERVER_PORT_STRING = "SOCKS server port";

    // AVS Codes
    public static final short AVS_CODE_BOTH_MATCH = 0;
    /**
     * The values are distinct and cover 0 through 4 even though they are declared out of order,
     * with POSTAL_MATCH as 2 after NEITHER_MATCH as 3, so a switch over them has no clashing
     * cases.
     */
    public static final short AVS_CODE_STREET_MATCH = 1;
    public static final short AVS_CODE_NEITHER_MATCH = 3;
    public static final short AVS_CODE_POSTAL_MATCH = 2;
    public static final short AVS_CODE_OTHERS = 4;

    // Error Messages
    public static final String CONNECT_FAILED_TO_PAYMENTECH_HOST = "Failed to connect with paymentech host";
    /**
     * One shared string per failure keeps the wording identical at every place that refers to the
     * same constant.
     */
    public static final String WRITE_FAILED_TO_PAYMENTECH_HOST = "Failed to write to the paymentech host";
    public static final String PAYMENTECH_PACKET_FORMAT_ERROR = "Paymentech packet format error";
    public static final String PAYMENTECHLLP_NETWORKING_IS_STOPPED = "PaymentechLLP networking is stopped";
    public static final String OPERATION_INTERRUPTED_BY_PLUGIN_SHUTDOWN = "Operation interrupted by plugin shutdown";    
    public static final String NO_RESPONSE_RECEIVED_RETRIES_EXHAUSTED = "No response received and retries exhausted";
    
}
