/*
 * Gathers shared constants: logger and component names, the message bundle name, a zero amount, a
 * default decimal scale, keys for timeouts, batch and retry settings, payment ids and punchout
 * data, query-string symbols and result words. Because this is an interface, every field is
 * implicitly public, static and final, so any class can read them by name or by implementing it.
 * Only the values live here; which map or property each key is looked up in is decided by the code
 * that uses it.
 */
package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.utils.Constants;

import java.math.BigDecimal;

public interface PPCConstants
{
	public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	
	/**
	 * Both names hold the same value; PPCInitializer passes them together when it creates this
	 * logger.
	 */
	public final static String LOGGER = "WC_PPC";
	public final static String COMPONENT_NAME = "WC_PPC";

	/**
	 * Points at the utilities Constants zero, so both names refer to one immutable BigDecimal.
	 */
	public final static BigDecimal ZERO_AMOUNT = Constants.ZERO_AMOUNT;

	public final static String EMPTY_STRING = "";
	
	public final static String PPC_RESOURCEBUNDLE_NAME = "com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages";
	
	/**
	 * A scale of 5 keeps five digits after the decimal point; for example, 1.5 set to this scale
	 * becomes 1.50000.
	 */
	public static final int DEFAULT_BIGDECIMAL_SCALE = 5;
	
	/**
	 * Timeout keys, one for each kind of financial operation and its reversal.
	 */
	public static final String PPC_APPROVE_TIMEOUT = "approve_timeout";

	public static final String PPC_APPROVE_AND_DEPOSIT_TIMEOUT = "approve&deposit_timeout";

	public static final String PPC_DEPOSIT_TIMEOUT = "deposit_timeout";
	
	public static final String PPC_REVERSE_APPROVAL_TIMEOUT = "reverse_approval_timeout";
	
	public static final String PPC_REVERSE_DEPOSIT_TIMEOUT = "reverse_deposit_timeout";

	public static final String PPC_CREDIT_TIMEOUT = "credit_timeout";
	
	public static final String PPC_REVERSE_CREDIT_TIMEOUT = "reverse_credit_timeout";
	
	
	public static final String PPC_PLUGIN_DEPLOYMENT_ATTRNAME_KEEP = "keep";
	
	

	/**
	 * Keys for batch handling and retry settings, each a plain string.
	 */
	public static final String BATCH_ID = "batchId";
	
	public static final String MERCH_CONF_ID = "merchConfId";
	
	public static final String IS_RE_GETBATCH = "isReGetBatch";
	
	public static final String FORCE_CLOSE = "forceClose";

	public static final String DELAY_TIME_BETWEEN_BATCH_AND_RFR = "RFRDelayTime";
	
	public static final String MAX_ATTEMPTS = "maxAttempts";
	
	public static final String ATTEMPT_TIMES_BATCH = "attmptTimesBatch";
	
	public static final String ATTEMPT_TIMES_RFR = "attmptTimesRFR";
	
	public static final String ATTEMPT_INTERVAL = "attemptInterval";
	
	public static final String PPC_PAYMENT_ID = "paymentId";
	
	public static final String PPC_PAYMENTINSTRUCTION_ID = "piId";
	
	public static final String PPC_CREDIT_AMOUNT = "creditAmount";
	
	public static final String STORE_ID = "storeId";

	
	public static final String PUNCHOUT_POPUP_URL = "punchoutPopupURL";
	
	public static final String PUNCHOUT_TRAN_RESULT = "punchoutTranResult";
	
	public static final String PUNCHOUT_CALLBACK_RESPONSE = "punchoutCallbackResponse";
	
	public static final String PUNCHOUT_PAYMENT_METHOD = "punchoutPaymentMethod";


	/**
	 * These three are the delimiters of a URL query string, as in page?a=1&b=2.
	 */
	public static final String SYMBOL_EQUATE = "=";
	
	public static final String SYMBOL_CONNECTION = "&";
	
	public static final String SYMBOL_INTERROGATION  = "?";
	
	/**
	 * Result words for a payment, compared as plain strings, so case must match.
	 */
	public static final String PAYMENT_SUCCESSFUL = "successful";
	public static final String PAYMENT_FAILED = "failed";
	public static final String PAYMENT_INVALID = "invalid";
	public static final String UNIQUE_KEY = "uniqueKey";

	public static final String PAYMENT_POLICY_TYPE = "Payment";
	
	


}
