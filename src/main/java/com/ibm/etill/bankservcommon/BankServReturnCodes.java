/*
 * Defines the numeric secondary return codes for BankServ failures, grouped by area into
 * thousand-wide bands. Parameter errors start at 10001 and generic errors at 20000, followed by
 * account, batch, order, payment, pending-operation, query, cassette-admin and payment-system
 * blocks. Unrecoverable communication and document errors start at 30000. Each value is a short,
 * so it matches the secondaryRC parameter type of BankServException and
 * BankServUnexpectedConditionException.
 */
package com.ibm.etill.bankservcommon;

public interface BankServReturnCodes {
	/*
	 * Parm Errors
	 */
	short SRC_CASSETTE_MERCHANTPIN                      = 10001;
	short SRC_CASSETTE_ATTEMPTINTERVAL                  = 10002;
	short SRC_CASSETTE_MAXATTEMPTS                      = 10003;
	short SRC_CASSETTE_BANKSERVURL                      = 10004;
	short SRC_CASSETTE_CONNECTTIMEOUT                   = 10005;
	short SRC_CASSETTE_SOCKSHOSTNAME                    = 10006;
	short SRC_CASSETTE_SOCKSPORTNUMBER                  = 10007;
	short SRC_CASSETTE_READTIMEOUT                      = 10008;
	short SRC_CASSETTE_MAXRETRIES                       = 10009;
	short SRC_DEPOSIT_AMOUNT                            = 10010;
	/**
	 * Nothing in the language stops two constants from sharing a value, so a new parameter code
	 * must take an unused number, with 10012 being the next one.
	 */
	short SRC_CASSETTE_CONNECTRETRIES                    = 10011;
	
	
	
	
	/*
	 * start at 20000 for Generic Errors
	 */
	short SRC_METHOD_NOT_IMPLEMENTED                    = 20000;
	short SRC_CASSETTE_BUNDLE_ID_MISMATCH               = 20001;
	/*
	 * start at 21000 for Account Errors
	 */
	short SRC_ACCOUNT_SELECT_SQL_FAILURE                = 21000;
	short SRC_ACCOUNT_CREATE_SQL_FAILURE                = 21001;
	short SRC_ACCOUNT_UPDATE_SQL_FAILURE                = 21002;
	short SRC_ACCOUNT_DELETE_SQL_FAILURE                = 21003;
	short SRC_ACCOUNT_MORE_THAN_ONE_BATCH               = 21004;
	short SRC_ACCOUNT_NULL_BATCH_NUMBER                 = 21005;
	
	/*
	 * start at 22000 for Batch Errors
	 */
	short SRC_BATCH_SELECT_BATCH_MISSING                = 22001;
	short SRC_BATCH_SELECT_SQL_FAILURE                  = 22002;
	short SRC_BATCH_CREATE_SQL_FAILURE                  = 22003;
	short SRC_BATCH_UPDATE_SQL_FAILURE                  = 22004;
	short SRC_BATCH_DELETE_SQL_FAILURE                  = 22005;
	short SRC_BATCH_NULL_ORDER_FOR_PAYMENT          = 22006;
	short SRC_BATCH_NULL_PAYMENT                 = 22007;
	short SRC_BATCH_BAD_BATCH_IN_PAYMENT                = 22008;
	short SRC_BATCH_TIMER_WORK_ITEM_FAILURE             = 22009;
	short SRC_BATCH_CLOSE_WORK_ITEM_FAILURE             = 22010;
	
	/*
	 * start at 23000 for Order Errors
	 */
	short SRC_ORDER_SELECT_ORDER_MISSING                = 23000;
	short SRC_ORDER_SELECT_SQL_FAILURE                  = 23001;
	short SRC_ORDER_CREATE_SQL_FAILURE                  = 23002;
	short SRC_ORDER_UPDATE_SQL_FAILURE                  = 23003;
	short SRC_ORDER_DELETE_SQL_FAILURE                  = 23004;
	short SRC_ORDER_SELECT_CLOSE_FAILURE                = 23005;
	/**
	 * The order band also covers failing to obtain a crypto key, which is not an SQL failure like
	 * its neighbours.
	 */
	short SRC_ORDER_UNABLE_TO_OBTAIN_CRYPTO_KEY         = 23006;
	
	/*
	 * start at 24000 for Payment Errors
	 */
	short SRC_PAYMENT_SELECT_PAYMENT_MISSING            = 24000;
	short SRC_PAYMENT_SELECT_SQL_FAILURE                = 24001;
	short SRC_PAYMENT_CREATE_SQL_FAILURE                = 24002;
	short SRC_PAYMENT_UPDATE_SQL_FAILURE                = 24003;
	short SRC_PAYMENT_DELETE_SQL_FAILURE                = 24004;
	short SRC_PAYMENT_SELECT_CLOSE_FAILURE              = 24005;
	
	/*
	 * start at 25000 for PendingOperation Errors
	 */
	short SRC_PENDINGOP_CREATE_SQL_FAILURE              = 25000;
	short SRC_PENDINGOP_UPDATE_SQL_FAILURE              = 25001;
	short SRC_PENDINGOP_DELETE_SQL_FAILURE              = 25002;
	
	/*
	 * start at 26000 for Query Errors
	 */
	short SRC_QUERY_ORD_SELECT_SQL_FAILURE              = 26000;
	short SRC_QUERY_PAY_SELECT_SQL_FAILURE              = 26001;
	short SRC_QUERY_BAT_SELECT_SQL_FAILURE              = 26002;
	short SRC_QUERY_ACC_SELECT_SQL_FAILURE              = 26003;
	short SRC_QUERY_CASSETTE_SELECT_SQL_FAILURE         = 26004;
	short SRC_QUERY_PAYSYS_SELECT_SQL_FAILURE           = 26005;
	
	/*
	 * start at 27000 for CassetteAdmin Errors
	 */
	short SRC_CASSETTE_ADMIN_SELECT_SQL_FAILURE         = 27000;
	short SRC_CASSETTE_ADMIN_UPDATE_SQL_FAILURE         = 27001;
	/*
	 * start at 28000 for PaymentSystem Errors
	 */
	short SRC_PAYSYS_NOT_VALID                          = 28000;
	short SRC_PAYSYS_CREATE_SQL_FAILURE                 = 28001;
	short SRC_PAYSYS_UPDATE_SQL_FAILURE                 = 28002;
	short SRC_PAYSYS_DELETE_SQL_FAILURE                 = 28003;
	
	
	/*
	 * start at 30000 for unrecoverable Errors
	 */
	short SRC_NO_RESPONSE_TO_REQUEST_RETRIES_EXHAUSTED = 30000;
	short SRC_CONNECT_FAILED_TO_HOST            = 30001;
	short SRC_HTTP_IO_ERROR                     = 30002;
	short SRC_HTTP_RESPONSE_FAILURE             = 30003;
	short SRC_UNSUPPORTED_CONTENT_TYPE          = 30004;
	short SRC_UNSUPPORTED_ENCODING              = 30005;
	short SRC_UNSUPPORTED_DOCUMENT_TYPE         = 30006;
	short SRC_EMPTY_DOCUMENT                    = 30007;
	short SRC_INVALID_DOCUMENT                  = 30008;
	short SRC_INVALID_DOCUMENT_CONTENT          = 30009;
	short SRC_MALFORMED_URL                     = 30010;
	short SRC_MISSING_RESPONSE_BODY             = 30011;
	short SRC_TRUNCATED_RESPONSE_BODY           = 30012;
	short SRC_INTERNAL_FAILURE                  = 30013;
	short SRC_FORMAT_ERROR                      = 30014;
	
}
