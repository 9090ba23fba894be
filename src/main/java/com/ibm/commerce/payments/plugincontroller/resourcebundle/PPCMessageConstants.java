/*
 * Defines only public string constants, each holding its own name as its value, so code can refer
 * to a message or state key by a checked identifier instead of a quoted literal. The constants
 * fall into groups: general controller errors, payment states, batch states, credit states, and
 * error keys for four merchant-related EJB types. Because each is a static final String set from a
 * literal, the compiler copies the value into every class that reads it, so editing a value here
 * takes effect there only after those classes are recompiled.
 */
package com.ibm.commerce.payments.plugincontroller.resourcebundle;

/**
 * Message key constants for the payment plugin controller.
 * Each constant's value equals its name.
 */
public class PPCMessageConstants
{
	/**
	 * Private, so no other class can read it; it is not one of the keys, and nothing in this class
	 * reads it.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";

	/**
	 * Keeps the naming rule used throughout: the value repeats the identifier exactly, so a key
	 * written to a log or looked up elsewhere can be traced straight back to this declaration;
	 * renaming one side without the other breaks that match.
	 */
	public static final String PPC_RESOURCEBUNDLE_NOT_FOUND="PPC_RESOURCEBUNDLE_NOT_FOUND";
	public static final String PPC_FUNCTION_NOT_SUPPORTED="PPC_FUNCTION_NOT_SUPPORTED";
	public static final String PPC_PLUGIN_UNSUPPORT_INDEPENDENTCREDIT_ERR="PPC_PLUGIN_UNSUPPORT_INDEPENDENTCREDIT_ERR";
	public static final String PPC_PLUGIN_MAPPING_NOT_FOUND="PPC_PLUGIN_MAPPING_NOT_FOUND";
	public static final String PPC_BAD_PLUGINCLASS_ERR="PPC_BAD_PLUGINCLASS_ERR";
	public static final String PPC_PLUGINADAPTER_INI_ERR="PPC_PLUGINADAPTER_INI_ERR";
	public static final String PPC_FAILED_GET_PLUGIN="PPC_FAILED_GET_PLUGIN";
	/**
	 * Sits among the error keys but reports success, so a prefix or position in this block does
	 * not by itself mark a key as an error.
	 */
	public static final String PPC_PLUGINADAPTER_INI_SUCCESS = "PPC_PLUGINADAPTER_INI_SUCCESS";
	/**
	 * One key covers several kinds of bad input (null, zero, empty or malformed) for a parameter,
	 * so callers cannot tell those cases apart from this key alone.
	 */
	public static final String PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT="PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT";
	public static final String PPC_PARAMETER_AMOUNT_NOTALLOWED = "PPC_PARAMETER_AMOUNT_NOTALLOWED";
	public static final String PPC_PI_EXTENDEDDATA_CHANGE_ERR="PPC_PI_EXTENDEDDATA_CHANGE_ERR";
	public static final String PPC_PI_CURRENCY_CHANGE_ERR="PPC_PI_CURRENCY_CHANGE_ERR";
	public static final String PPC_PI_NOT_FOUND_ERR="PPC_PI_NOT_FOUND_ERR";
	public static final String PPC_PI_STATE_NOT_EXPECTED_ERR="PPC_PI_STATE_NOT_EXPECTED_ERR";
	public static final String PPC_PI_NOT_FOR_PAYMEN_AND_INDEPCREDIT_ERR="PPC_PI_NOT_FOR_PAYMEN_AND_INDEPCREDIT_ERR";
	public static final String PPC_PI_HAS_PENDING_TRAN_ERR="PPC_PI_HAS_PENDING_TRAN_ERR";
	public static final String PPC_PAYMENT_NOT_FOUND_ERR="PPC_PAYMENT_NOT_FOUND_ERR";
	public static final String PPC_PAYMENT_EXPIRED_ERR="PPC_PAYMENT_EXPIRED_ERR";
	/**
	 * Parallel to the credit and batch "state not expected" keys below; each object type has its
	 * own key, so the caller picks the one that fits the object whose state was checked.
	 */
	public static final String PPC_PAYMENT_STATE_NOT_EXPECTED_ERR = "PPC_PAYMENT_STATE_NOT_EXPECTED_ERR";
	public static final String PPC_REVERSEAPPROVAL_NOT_ALLOWED_ERR="PPC_REVERSEAPPROVAL_NOT_ALLOWED_ERR";
	public static final String PPC_CREDIT_NOT_FOUND_ERR="PPC_CREDIT_NOT_FOUND_ERR";
	public static final String PPC_CREDIT_STATE_NOT_EXPECTED_ERR="PPC_CREDIT_STATE_NOT_EXPECTED_ERR";
	public static final String PPC_FINANCIAL_TRANS_NOT_FOUND_ERR="PPC_FINANCIAL_TRANS_NOT_FOUND_ERR";
	public static final String PPC_EXTENDEDDATA_WRITE_ARRAY_ERR = "PPC_EXTENDEDDATA_WRITE_ARRAY_ERR";
	public static final String PPC_EXTENDEDDATA_CLASS_NOT_FOUND_ERR = "PPC_EXTENDEDDATA_CLASS_NOT_FOUND_ERR";
	/**
	 * The extra space after the type does not change the declaration; the value still matches the
	 * name.
	 */
	public static final String  PPC_EXTENDEDDATA_READ_ARRAY_ERR = "PPC_EXTENDEDDATA_READ_ARRAY_ERR";
	public static final String PPC_EJB_NAMING_EXCEPTION_ERR="PPC_EJB_NAMING_EXCEPTION_ERR";
	public static final String PPC_EJB_CREATE_ERR="PPC_EJB_CREATE_ERR";
	public static final String PPC_EJB_FIELDCHANGEEXCEPTION_ERR = "PPC_EJB_FIELDCHANGEEXCEPTION_ERR";
	public static final String PPC_EJB_REMOVE_ERR="PPC_EJB_REMOVE_ERR";
	public static final String PPC_EJB_SQL_ERR="PPC_EJB_SQL_ERR";
	public static final String PPC_PI_EXTENDEDDATA_GET_ERR = "PPC_PI_EXTENDEDDATA_GET_ERR";
	public static final String PPC_EXTENDEDDATA_CREATE_ERR = "PPC_EXTENDEDDATA_CREATE_ERR";
	public static final String PPC_PAYTRAN_EXTENDEDDATA_GET_ERR = "PPC_PAYTRAN_EXTENDEDDATA_GET_ERR";
	public static final String PPC_IOEXCEPTION = "PPC_IOEXCEPTION";

	/**
	 * Ten payment state keys follow; the "-ING" entries name states while an operation is under
	 * way, and the past-tense ones name states after it completes.
	 */
	public static final String PPC_PAYMENT_STATE_NEW = "PPC_PAYMENT_STATE_NEW";
	public static final String PPC_PAYMENT_STATE_FAILED = "PPC_PAYMENT_STATE_FAILED";
	public static final String PPC_PAYMENT_STATE_EXPIRED = "PPC_PAYMENT_STATE_EXPIRED";
	public static final String PPC_PAYMENT_STATE_CANCELED = "PPC_PAYMENT_STATE_CANCELED";
	public static final String PPC_PAYMENT_STATE_APPROVING = "PPC_PAYMENT_STATE_APPROVING";
	public static final String PPC_PAYMENT_STATE_DEPOSITING = "PPC_PAYMENT_STATE_DEPOSITING";
	public static final String PPC_PAYMENT_STATE_REVERSING_APPROVAL = "PPC_PAYMENT_STATE_REVERSING_APPROVAL";
	public static final String PPC_PAYMENT_STATE_REVERSING_DEPOSIT = "PPC_PAYMENT_STATE_REVERSING_DEPOSIT";
	public static final String PPC_PAYMENT_STATE_APPROVED = "PPC_PAYMENT_STATE_APPROVED";
	public static final String PPC_PAYMENT_STATE_DEPOSITED = "PPC_PAYMENT_STATE_DEPOSITED";


	/**
	 * Four batch state keys, followed by a single error key for the batch group, so the group
	 * holds five constants in all.
	 */
	public static final String PPC_BATCH_STATE_OPEN ="PPC_BATCH_STATE_OPEN";
	public static final String PPC_BATCH_STATE_SENT = "PPC_BATCH_STATE_SENT";
	public static final String PPC_BATCH_STATE_CLOSING = "PPC_BATCH_STATE_CLOSING";
	public static final String PPC_BATCH_STATE_CLOSED = "PPC_BATCH_STATE_CLOSED";
	public static final String PPC_BATCH_STATE_NOT_EXPECTED_ERR = "PPC_BATCH_STATE_NOT_EXPECTED_ERR";

	/**
	 * Six credit state keys, with the same name-equals-value rule as the payment states.
	 */
	public static final String PPC_CREDIT_STATE_NEW="PPC_CREDIT_STATE_NEW";
	public static final String PPC_CREDIT_STATE_CREDITING="PPC_CREDIT_STATE_CREDITING";
	public static final String PPC_CREDIT_STATE_CREDITED="PPC_CREDIT_STATE_CREDITED";
	public static final String PPC_CREDIT_STATE_CANCELED="PPC_CREDIT_STATE_CANCELED";
	public static final String PPC_CREDIT_STATE_FAILED="PPC_CREDIT_STATE_FAILED";
	public static final String PPC_CREDIT_STATE_REVERSING_CREDIT="PPC_CREDIT_STATE_REVERSING_CREDIT";


	/**
	 * Twenty merchant keys follow: four prefixes (MERCHANT, MERCHANTCONF, STOREMERCHANT,
	 * MERCHANTCONFINFO) each paired with the same five suffixes (NAMING, REMOTE, CREATE, FIND,
	 * REMOVE), so a new prefix needs all five to stay uniform.
	 */
	public static final String MERCHANT_EJB_NAMING_ERR =  "MERCHANT_EJB_NAMING_ERR";
	public static final String MERCHANT_EJB_REMOTE_ERR =  "MERCHANT_EJB_REMOTE_ERR";
	public static final String MERCHANT_EJB_CREATE_ERR =  "MERCHANT_EJB_CREATE_ERR";
	public static final String MERCHANT_EJB_FIND_ERR =  "MERCHANT_EJB_FIND_ERR";
	public static final String MERCHANT_EJB_REMOVE_ERR =  "MERCHANT_EJB_REMOVE_ERR";
	public static final String MERCHANTCONF_EJB_NAMING_ERR =  "MERCHANTCONF_EJB_NAMING_ERR";
	public static final String MERCHANTCONF_EJB_REMOTE_ERR =  "MERCHANTCONF_EJB_REMOTE_ERR";
	public static final String MERCHANTCONF_EJB_CREATE_ERR =  "MERCHANTCONF_EJB_CREATE_ERR";
	public static final String MERCHANTCONF_EJB_FIND_ERR =  "MERCHANTCONF_EJB_FIND_ERR";
	public static final String MERCHANTCONF_EJB_REMOVE_ERR =  "MERCHANTCONF_EJB_REMOVE_ERR";
	public static final String STOREMERCHANT_EJB_NAMING_ERR =  "STOREMERCHANT_EJB_NAMING_ERR";
	public static final String STOREMERCHANT_EJB_REMOTE_ERR =  "STOREMERCHANT_EJB_REMOTE_ERR";
	public static final String STOREMERCHANT_EJB_CREATE_ERR =  "STOREMERCHANT_EJB_CREATE_ERR";
	public static final String STOREMERCHANT_EJB_FIND_ERR =  "STOREMERCHANT_EJB_FIND_ERR";
	public static final String STOREMERCHANT_EJB_REMOVE_ERR =  "STOREMERCHANT_EJB_REMOVE_ERR";
	/**
	 * Last of the four prefixes; its five keys complete the grid in the same suffix order as the
	 * three prefixes before it.
	 */
	public static final String MERCHANTCONFINFO_EJB_NAMING_ERR =  "MERCHANTCONFINFO_EJB_NAMING_ERR";
	public static final String MERCHANTCONFINFO_EJB_REMOTE_ERR =  "MERCHANTCONFINFO_EJB_REMOTE_ERR";
	public static final String MERCHANTCONFINFO_EJB_CREATE_ERR =  "MERCHANTCONFINFO_EJB_CREATE_ERR";
	public static final String MERCHANTCONFINFO_EJB_FIND_ERR =  "MERCHANTCONFINFO_EJB_FIND_ERR";
	public static final String MERCHANTCONFINFO_EJB_REMOVE_ERR =  "MERCHANTCONFINFO_EJB_REMOVE_ERR";
}
