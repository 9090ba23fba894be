/*
 * Defines the gift center's error message keys as public string constants, one per error case.
 * Each key's value is the same as its field name, so a logged or looked-up key can be matched back
 * to its constant by text. Extending the client key class lets callers reach both sets of keys
 * through this one class name.
 */
package com.ibm.commerce.giftcenter.logging;

public class GiftCenterApplicationMessageKeys extends GiftCenterClientApplicationMessageKeys {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";

	//Error getting storeId.
	public static final String _ERR_GETTING_STORE_ID = "_ERR_GETTING_STORE_ID";

	//Error getting runAs Id.
	public static final String _ERR_GETTING_RUNAS_ID = "_ERR_GETTING_RUNAS_ID";

	//Error getting language Id.
	public static final String _ERR_GETTING_LANGUAGE_ID = "_ERR_GETTING_LANGUAGE_ID"; 
	
	/**
	 * The value is the field's own name, spelled exactly the same way as every other key here, so
	 * renaming a field without changing its string would break that match.
	 */
	public static final String _ERR_GIFTCENTER_ENABLEMENT_CHECK_FAILED = "_ERR_GIFTCENTER_ENABLEMENT_CHECK_FAILED";
	

	//Error populating access keys.
	public static final String _ERR_POPULATING_ACCESS_KEYS = "_ERR_POPULATING_ACCESS_KEYS";

	//Error populating external Id for giftlist data bean.
	public static final String _ERR_POPULATING_EXTERNAL_ID = "_ERR_POPULATING_EXTERNAL_ID";

	//Error generating soundex value.
	public static final String _ERR_GENERATING_SOUNDEX_VALUE = "_ERR_GENERATING_SOUNDEX_VALUE";

	//Error getting event name.
	public static final String _ERR_GETTING_EVENT_NAME = "_ERR_GETTING_EVENT_NAME";
	
	//Error getting order item gifts.
	public static final String _ERR_GETTING_ORDERITEMGIFTS = "_ERR_GETTING_ORDERITEMGIFTS";

	public static final String _ERR_GIFTLIST_ITEM_CATALOGENTRY_NOT_FOUND = "_ERR_GIFTLIST_ITEM_CATALOGENTRY_NOT_FOUND";

	/**
	 * The rule keys that follow are separate constants, so each error case can be reported on its
	 * own.
	 */
	public static final String _ERR_RULE_INVALID_DATA = "_ERR_RULE_INVALID_DATA";

	public static final String _ERR_RULE_REGISTRY_NOT_FOUND = "_ERR_RULE_REGISTRY_NOT_FOUND";

	/**
	 * Matching create, update and delete keys come in two sets: these three name a whole event
	 * with no validators, and the next three name a single rule.
	 */
	public static final String _ERR_NO_CREATE_RULE_VALIDATORS_FOUND = "_ERR_NO_CREATE_RULE_VALIDATORS_FOUND";

	public static final String _ERR_NO_UPDATE_RULE_VALIDATORS_FOUND = "_ERR_NO_UPDATE_RULE_VALIDATORS_FOUND";

	public static final String _ERR_NO_DELETE_RULE_VALIDATORS_FOUND = "_ERR_NO_DELETE_RULE_VALIDATORS_FOUND";

	public static final String _ERR_NO_CREATE_RULE_VALIDATOR_FOUND_FOR_A_RULE = "_ERR_NO_CREATE_RULE_VALIDATOR_FOUND_FOR_A_RULE";

	public static final String _ERR_NO_UPDATE_RULE_VALIDATOR_FOUND_FOR_A_RULE = "_ERR_NO_UPDATE_RULE_VALIDATOR_FOUND_FOR_A_RULE";

	public static final String _ERR_NO_DELETE_RULE_VALIDATOR_FOUND_FOR_A_RULE = "_ERR_NO_DELETE_RULE_VALIDATOR_FOUND_FOR_A_RULE";
	
	/**
	 * Has a different value from _ERR_GENERATING_SOUNDEX_VALUE, so the two keys cannot be swapped
	 * for each other.
	 */
	public static final String _ERR_WHILE_GETTING_SOUNDEX_VALUE = "_ERR_WHILE_GETTING_SOUNDEX_VALUE";
	
	public static final String _ERR_INVALID_GIFTLIST_IDENTIFIER = "_ERR_INVALID_GIFTLIST_IDENTIFIER";
	
	public static final String _ERR_SAVING_ADDRESS = "_ERR_SAVING_ADDRESS";
	
	//Error encrypting password.
    public static final String _ERR_ENCRYPTING_PASSWORD = "_ERR_ENCRYPTING_PASSWORD";

}
