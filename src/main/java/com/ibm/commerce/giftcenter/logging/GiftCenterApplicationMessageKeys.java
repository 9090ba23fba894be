/*
 * Holds the string constants that gift center code uses as keys for log and error messages, on top
 * of the keys it inherits from GiftCenterClientApplicationMessageKeys. Each field's string value
 * is the key text itself, so the value, not the field name, is what a message entry must match.
 */
package com.ibm.commerce.giftcenter.logging;

/**
 * Static fields are inherited, so callers can reach both the client keys and these keys through
 * this one type.
 */
public class GiftCenterApplicationMessageKeys extends GiftCenterClientApplicationMessageKeys {

	/**
	 * The //$NON-NLS-1$ marker tells externalization tooling not to treat this string as
	 * translatable text.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008"; //$NON-NLS-1$

	// log message keys

	public static final String _ERR_GETTING_STORE_ID = "_ERR_GETTING_STORE_ID";

	public static final String _ERR_GETTING_RUNAS_ID = "_ERR_GETTING_RUNAS_ID";
	public static final String _ERR_GETTING_LANGUAGE_ID = "_ERR_GETTING_LANGUAGE_ID";
	public static final String _ERR_GIFTCENTER_ENABLEMENT_CHECK_FAILED = "_ERR_GIFTCENTER_ENABLEMENT_CHECK_FAILED";
	public static final String _ERR_POPULATING_ACCESS_KEYS = "_ERR_POPULATING_ACCESS_KEYS";
	public static final String _ERR_POPULATING_EXTERNAL_ID = "_ERR_POPULATING_EXTERNAL_ID";
	public static final String _ERR_GENERATING_SOUNDEX_VALUE = "_ERR_GENERATING_SOUNDEX_VALUE";
	public static final String _ERR_GETTING_EVENT_NAME = "_ERR_GETTING_EVENT_NAME";
	public static final String _ERR_GETTING_ORDERITEMGIFTS = "_ERR_GETTING_ORDERITEMGIFTS";
	public static final String _ERR_GIFTLIST_ITEM_CATALOGENTRY_NOT_FOUND = "_ERR_GIFTLIST_ITEM_CATALOGENTRY_NOT_FOUND";
	public static final String _ERR_RULE_INVALID_DATA = "_ERR_RULE_INVALID_DATA";
	public static final String _ERR_RULE_REGISTRY_NOT_FOUND = "_ERR_RULE_REGISTRY_NOT_FOUND";
	/**
	 * Create, update and delete each get two keys: the plural one here and a FOR_A_RULE variant
	 * below.
	 */
	public static final String _ERR_NO_CREATE_RULE_VALIDATORS_FOUND = "_ERR_NO_CREATE_RULE_VALIDATORS_FOUND";
	public static final String _ERR_NO_UPDATE_RULE_VALIDATORS_FOUND = "_ERR_NO_UPDATE_RULE_VALIDATORS_FOUND";
	public static final String _ERR_NO_DELETE_RULE_VALIDATORS_FOUND = "_ERR_NO_DELETE_RULE_VALIDATORS_FOUND";
	public static final String _ERR_NO_CREATE_RULE_VALIDATOR_FOUND_FOR_A_RULE = "_ERR_NO_CREATE_RULE_VALIDATOR_FOUND_FOR_A_RULE";
	public static final String _ERR_NO_UPDATE_RULE_VALIDATOR_FOUND_FOR_A_RULE = "_ERR_NO_UPDATE_RULE_VALIDATOR_FOUND_FOR_A_RULE";
	public static final String _ERR_NO_DELETE_RULE_VALIDATOR_FOUND_FOR_A_RULE = "_ERR_NO_DELETE_RULE_VALIDATOR_FOUND_FOR_A_RULE";
	public static final String _ERR_WHILE_GETTING_SOUNDEX_VALUE = "_ERR_WHILE_GETTING_SOUNDEX_VALUE";
	public static final String _ERR_INVALID_GIFTLIST_IDENTIFIER = "_ERR_INVALID_GIFTLIST_IDENTIFIER";
	public static final String _ERR_SAVING_ADDRESS = "_ERR_SAVING_ADDRESS";
	
	public static final String _ERR_ENCRYPTING_PASSWORD = "_ERR_ENCRYPTING_PASSWORD";
	
	/**
	 * Unlike the keys above, this value reorders the field name's words and puts MISSING at the
	 * end.
	 */
	public static final String _ERR_MISSING_GIFTLIST_ITEM_CATENTRYDETAIL = "_ERR_GIFTLIST_ITEM_CATENTRYDETAIL_MISSING";

}
