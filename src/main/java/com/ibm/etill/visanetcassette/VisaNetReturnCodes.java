/*
 * Declares short source and reason code constants, grouped into blocks by their thousands digit:
 * 10001 to 10041 identify cassette fields, then 20000 generic, 21000 account, 22000 batch, 23000
 * order, 24000 payment, 25000 credit, 26000 query, 27000 administration tool, 28000 pay system,
 * 29000 test and 30000 protocol codes. Every value is distinct across all blocks, so one number
 * names one condition. Because these fields are compile-time constants, Java copies their values
 * into the classes that use them, so changing a value means recompiling those classes too.
 */
package com.ibm.etill.visanetcassette;

/**
 * VisaNetReturnCodes
 *
 * This interface defines the source and reason codes from the VisaNet Cassette
 *
 *
 */
public interface VisaNetReturnCodes
{
	//Tag names

	public static final short SRC_CASSETTE_PURCHASEORDERNUMBER = 10001;
	/**
	 * The field codes rise by one from 10001, so a new field takes the next free value after the
	 * highest in this block, 10041.
	 */
	public static final short SRC_CASSETTE_NUMBEROFPAYMENTS = 10002;
	public static final short SRC_CASSETTE_SECURECONNECTION = 10003;
    /**
     * 10004 is not assigned in this block, so the sequence jumps from 10003 to 10005.
     */
    public static final short SRC_CASSETTE_ATTEMPTINTERVAL = 10005;
    public static final short SRC_CASSETTE_MAXATTEMPTS = 10006;
    public static final short SRC_CASSETTE_INDUSTRYCODE = 10007;
    public static final short SRC_CASSETTE_CITYCODE = 10008;
    public static final short SRC_CASSETTE_VISANETMERCHANTNUMBER = 10009;
    public static final short SRC_CASSETTE_VISANETMERCHANTNAME = 10010;
    public static final short SRC_CASSETTE_MERCHANTLOCATION = 10011;
    public static final short SRC_CASSETTE_MERCHANTSTATE = 10012;
    public static final short SRC_CASSETTE_TIMEZONEDIFFERENTIAL = 10013;
    public static final short SRC_CASSETTE_MERCHANTCATEGORYCODE = 10014;
    public static final short SRC_CASSETTE_COUNTRYCODE = 10015;
    public static final short SRC_CASSETTE_ACQUIRERBIN = 10016;
    public static final short SRC_CASSETTE_AGENTBANKNUMBER = 10017;
    public static final short SRC_CASSETTE_AGENTCHAINNUMBER = 10018;
    public static final short SRC_CASSETTE_STORENUMBER = 10019;
    public static final short SRC_CASSETTE_TERMINALNUMBER = 10020;
    public static final short SRC_CASSETTE_CARDVERIFYCODE = 10021;
    public static final short SRC_CASSETTE_ACCOUNTNUMBER = 10022;
    public static final short SRC_CASSETTE_VNUMBER = 10023;
    public static final short SRC_CASSETTE_HOSTNAME = 10024;
    public static final short SRC_CASSETTE_PORTNUMBER = 10025;
    public static final short SRC_CASSETTE_SOCKSHOSTNAME = 10026;
    public static final short SRC_CASSETTE_SOCKSPORTNUMBER = 10027;
    /**
     * This name has no CASSETTE prefix, but it still continues the same field sequence at 10028.
     */
    public static final short SRC_DEPOSIT_AMOUNT = 10028;
    public static final short SRC_CASSETTE_VITALURL = 10029;
    public static final short SRC_CASSETTE_FHMSURL = 10030;
    public static final short SRC_CASSETTE_FHMSHOSTNAME = 10031;
    public static final short SRC_CASSETTE_FHMSAUTHPORTNUMBER = 10032;
    public static final short SRC_CASSETTE_FHMSBATCHPORTNUMBER = 10033;
    public static final short SRC_CASSETTE_COMMHOSTNAME = 10034;
    public static final short SRC_CASSETTE_FHMSMERCHANTID = 10035;
    public static final short SRC_CASSETTE_READTIMEOUT = 10036;
    public static final short SRC_CASSETTE_MAXRETRIES = 10037;
    /**
     * These three codes and 10041 also sit in the field block without the CASSETTE prefix, keeping
     * the numbering contiguous from 10038 to 10041.
     */
    public static final short SRC_CAVV = 10038;
    public static final short SRC_XID = 10039;
    public static final short SRC_UCAF = 10040;
    public static final short SRC_TRANSACTIONTYPE = 10041;
    

	//Generic Reason Codes

	public static final short SRC_METHOD_NOT_IMPLEMENTED = 20000;
	/**
	 * The generic block holds only 20000 and 20001.
	 */
	public static final short SRC_CASSETTE_BUNDLE_ID_MISMATCH = 20001;

	//Account Reason Codes

	public static final short SRC_ACCOUNT_SELECT_SQL_FAILURE = 21000;
	/**
	 * Account codes run from 21000 to 21005: four SQL operation failures, then two rule
	 * violations.
	 */
	public static final short SRC_ACCOUNT_CREATE_SQL_FAILURE = 21001;
	public static final short SRC_ACCOUNT_UPDATE_SQL_FAILURE = 21002;
	public static final short SRC_ACCOUNT_DELETE_SQL_FAILURE = 21003;
	/**
	 * Unlike the SQL failures above, this code and the next one report a data condition rather
	 * than a database error.
	 */
	public static final short SRC_ACCOUNT_MORE_THAN_ONE_BATCH = 21004;
	public static final short SRC_ACCOUNT_DUPE_STORENUM_AND_TERMNUM = 21005;

	//Batch Reason Codes

	public static final short SRC_BATCH_SELECT_BATCH_MISSING = 22001;
	/**
	 * The batch block starts at 22001 rather than 22000, so 22000 is not assigned here.
	 */
	public static final short SRC_BATCH_SELECT_SQL_FAILURE = 22002;
	public static final short SRC_BATCH_CREATE_SQL_FAILURE = 22003;
	public static final short SRC_BATCH_UPDATE_SQL_FAILURE = 22004;
	public static final short SRC_BATCH_DELETE_SQL_FAILURE = 22005;

	/**
	 * 22006 to 22008 cover payments within a batch, and 22009 to 22011 mirror them for credits.
	 */
	public static final short SRC_BATCH_NULL_ORDER_FOR_PAYMENT = 22006;
	public static final short SRC_BATCH_NULL_PAYMENT = 22007;
	public static final short SRC_BATCH_BAD_BATCH_IN_PAYMENT = 22008;

	public static final short SRC_BATCH_NULL_ORDER_FOR_CREDIT = 22009;
	public static final short SRC_BATCH_NULL_CREDIT = 22010;
	public static final short SRC_BATCH_BAD_BATCH_IN_CREDIT = 22011;
	/**
	 * Purge and duplicate conditions continue the batch sequence at 22012 and 22013.
	 */
	public static final short SRC_BATCH_PURGE_INCOMPLETE = 22012;
	public static final short SRC_BATCH_DUPLICATE = 22013;

	/**
	 * 22014 is the highest batch code.
	 */
	public static final short SRC_BATCH_MUST_BE_OUT_OF_BALANCE = 22014;


	//Order Reason Codes

	public static final short SRC_ORDER_SELECT_ORDER_MISSING = 23000;
	/**
	 * Order codes follow the same pattern as the account codes, with the SQL operation failures at
	 * 23001 to 23004.
	 */
	public static final short SRC_ORDER_SELECT_SQL_FAILURE = 23001;
	public static final short SRC_ORDER_CREATE_SQL_FAILURE = 23002;
	public static final short SRC_ORDER_UPDATE_SQL_FAILURE = 23003;
	public static final short SRC_ORDER_DELETE_SQL_FAILURE = 23004;
	public static final short SRC_ORDER_SELECT_CLOSE_FAILURE = 23005;
	/**
	 * Both this code and the next extend the order block past its SQL failures, up to 23007.
	 */
	public static final short SRC_ORDER_UNABLE_TO_OBTAIN_CRYPTO_KEY = 23006;
	public static final short SRC_ORDER_MULTIPLE_PCARD_TAXAMOUNTS_SPECIFIED = 23007;

	//Payment Reason Codes

	public static final short SRC_PAYMENT_SELECT_PAYMENT_MISSING = 24000;
	/**
	 * Payment codes mirror the order block offset by one thousand; for example, order 23007 and
	 * payment 24007 both name multiple tax amounts.
	 */
	public static final short SRC_PAYMENT_SELECT_SQL_FAILURE = 24001;
	public static final short SRC_PAYMENT_CREATE_SQL_FAILURE = 24002;
	public static final short SRC_PAYMENT_UPDATE_SQL_FAILURE = 24003;
	public static final short SRC_PAYMENT_DELETE_SQL_FAILURE = 24004;
	public static final short SRC_PAYMENT_SELECT_CLOSE_FAILURE = 24005;
	/**
	 * 24006 is the only payment code with no order counterpart.
	 */
	public static final short SRC_PAYMENT_NUMPAYMENTS_EXCEEDED = 24006;
	public static final short SRC_PAYMENT_MULTIPLE_PCARD_TAXAMOUNTS_SPECIFIED = 24007;

	//Credit Reason Codes

	public static final short SRC_CREDIT_SELECT_CREDIT_MISSING = 25000;
	/**
	 * The credit block stops at 25004 and has no close failure code.
	 */
	public static final short SRC_CREDIT_SELECT_SQL_FAILURE = 25001;
	public static final short SRC_CREDIT_CREATE_SQL_FAILURE = 25002;
	public static final short SRC_CREDIT_UPDATE_SQL_FAILURE = 25003;
	public static final short SRC_CREDIT_DELETE_SQL_FAILURE = 25004;

	//Query Subsystem Reason Codes

	public static final short SRC_QUERY_ORD_SELECT_SQL_FAILURE = 26000;
	/**
	 * Query codes 26000 to 26006 each name one kind of record whose select failed.
	 */
	public static final short SRC_QUERY_PAY_SELECT_SQL_FAILURE = 26001;
	public static final short SRC_QUERY_CRE_SELECT_SQL_FAILURE = 26002;
	public static final short SRC_QUERY_BAT_SELECT_SQL_FAILURE = 26003;
	public static final short SRC_QUERY_ACC_SELECT_SQL_FAILURE = 26004;
	public static final short SRC_QUERY_CASSETTE_SELECT_SQL_FAILURE = 26005;
	public static final short SRC_QUERY_PAYSYS_SELECT_SQL_FAILURE = 26006;

	//Cassette Administration Tool Reason Codes

	public static final short SRC_CASSETTE_ADMIN_SELECT_SQL_FAILURE = 27000;
	/**
	 * The administration tool block holds only 27000 and 27001.
	 */
	public static final short SRC_CASSETTE_ADMIN_UPDATE_SQL_FAILURE = 27001;

	//Pay System Reason Codes

	public static final short SRC_PAYSYS_NOT_VALID = 28000;

	//Test Reason Codes

	public static final short SRC_INVALID_TEST_PROTOCOL_DATA = 29000;

	//Protocol Reason Codes

	public static final short SRC_NO_RESPONSE_TO_REQUEST_RETRIES_EXHAUSTED = 30000;
	/**
	 * Protocol codes rise from 30000 to 30010 without gaps.
	 */
	public static final short SRC_CONNECT_FAILED_TO_VISANET_HOST = 30001;
	public static final short SRC_WRITE_FAILED_TO_VISANET_HOST = 30002;
	public static final short SRC_SOCKET_READ_FAILED = 30003;
	public static final short SRC_TOO_MANY_OUTSTANDING_AUTHS = 30004;
	public static final short SRC_OPERATION_INTERRUPTED_BY_CASSETTE_SHUTDOWN = 30005;
	public static final short SRC_VISANETLLP_NETWORKING_IS_STOPPED = 30006;
	public static final short SRC_VISANETLLP_PROTOCOL_UNEXPECTED_BYTE_VALUE_RECEIVED = 30007;
	public static final short SRC_VISANETLLP_PROTOCOL_READ_TIMEOUT_EXPIRED = 30008;
	public static final short SRC_VISANETLLP_READ_PACKET_TOO_LARGE = 30009;
	public static final short SRC_VISANET_PACKET_FORMAT_ERROR = 30010;
	/**
	 * 30011 and 30012 are not assigned, so the sequence resumes at 30013.
	 */
	public static final short SRC_BATCH_RECORD_RETRIES_EXHAUSTED				= 30013;
	public static final short SRC_BATCH_RESPONSE_RETRIES_EXHAUSTED			    = 30014;
	/**
	 * 30015 is not assigned, so the sequence jumps from 30014 to 30016.
	 */
	public static final short SRC_MALFORMED_URL = 30016;
	public static final short SRC_CONNECT_FAILED_TO_HOST = 30017;
	public static final short SRC_VIRTUALNET_NOT_INITIALIZED = 30018;
	public static final short SRC_BAD_BIN_OR_HOST_DISCONNECT = 30019;
	public static final short SRC_UNEXPECTED_GATEWAY_ERROR = 30020;
	public static final short SRC_UNEXPECTED_MIME_TYPE = 30021;
	public static final short SRC_INVALID_COMMUNICATIONS_PARAMETER = 30022;
	/**
	 * 30023 is the largest value in the interface, well under the short limit of 32767; a new
	 * protocol code would take 30024.
	 */
	public static final short SRC_UNSUPPORTED_CONTENT_TYPE = 30023;
}
