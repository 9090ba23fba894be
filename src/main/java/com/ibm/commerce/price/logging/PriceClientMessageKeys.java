package com.ibm.commerce.price.logging;

/**
 * This interface maintains a list of keys which correspond to message IDs in the
 * price message catalog.  It is used primarily for '_ERR' messages.
 */
public interface PriceClientMessageKeys {

	static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Only the string value reaches the catalog lookup. Renaming a Java constant is therefore
	 * harmless, but editing its quoted value requires a matching catalog entry. This is the only
	 * key with the _SYS_ prefix; all the others use _ERR_.
	 */
	static final String _SYS_GENERIC = "_SYS_GENERIC";
	static final String _ERR_PRICE_VALUE_FORMAT = "_ERR_PRICE_VALUE_FORMAT";
	static final String _ERR_DUPLICATE_MINIMUM_QUANTITY = "_ERR_DUPLICATE_MINIMUM_QUANTITY";
	static final String _ERR_UNIQUE_ID_PARAMETER = "_ERR_UNIQUE_ID_PARAMETER";
	static final String _ERR_QUALIFIER_PARAMETER = "_ERR_QUALIFIER_PARAMETER";
	static final String _ERR_CATALOG_ENTRY_UNIQUE_ID_FORMAT= "_ERR_CATALOG_ENTRY_UNIQUE_ID_FORMAT";
	static final String _ERR_PRICELIST_UNIQUE_ID_FORMAT= "_ERR_PRICELIST_UNIQUE_ID_FORMAT";
	static final String _ERR_QUALIFIER_FORMAT= "_ERR_QUALIFIER_FORMAT";
	static final String _ERR_CATALOG_ENTRY_ID_INVALID= "_ERR_CATALOG_ENTRY_ID_INVALID";
	static final String _ERR_PRICELIST_ID_INVALID= "_ERR_PRICELIST_ID_INVALID";
	static final String _ERR_NO_PRICEENTRY_FOUND= "_ERR_NO_PRICEENTRY_FOUND";
	static final String _ERR_NO_PRICELIST_FOUND= "_ERR_NO_PRICELIST_FOUND";

	static final String _ERR_NO_PRICELIST_PASSED_IN= "_ERR_NO_PRICELIST_PASSED_IN";


	static final String _ERR_PRICE_INVALIDATE_PARAMETERS_COMMON = "_ERR_PRICE_INVALIDATE_PARAMETERS_COMMON";
	
	static final String _ERR_PRICE_PRICELISTID_NUMBER = "_ERR_PRICE_PRICELISTID_NUMBER";
	
	static final String _ERR_PRICE_EMPTY_XPATH = "_ERR_PRICE_EMPTY_XPATH";
	
	static final String _ERR_PRICE_XPATH_EXPECTED_ACTIONCODE_CHANGE = "_ERR_PRICE_XPATH_EXPECTED_ACTIONCODE_CHANGE";
	
	static final String _ERR_PRICE_NOT_SUPPORTED_CURRENCY = "_ERR_PRICE_NOT_SUPPORTED_CURRENCY";
	
	static final String _ERR_PRICE_GET_DEFAULT_CURRENCY_FAILED = "_ERR_PRICE_GET_DEFAULT_CURRENCY_FAILED";
	
	static final String _ERR_PRICE_ALTERNATIVEPRICE_INCORRECT_FORMAT = "_ERR_PRICE_ALTERNATIVEPRICE_INCORRECT_FORMAT";
	
	static final String _ERR_PRICE_INVALIDATE_PARAMETERS_UNIT = "_ERR_PRICE_INVALIDATE_PARAMETERS_UNIT";
	static final String _ERR_PRICE_INVALIDATE_PARAMETERS_CATENTRYID_EMPTY = "_ERR_PRICE_INVALIDATE_PARAMETERS_CATENTRYID_EMPTY";
	static final String _ERR_PRICE_INVALIDATE_PARAMETERS_CATENTRY_IDENTIFIER_EMPTY = "_ERR_PRICE_INVALIDATE_PARAMETERS_CATENTRY_IDENTIFIER_EMPTY";
	static final String _ERR_PRICE_INVALIDATE_PARAMETERS_QUALIFIER_EMPTY = "_ERR_PRICE_INVALIDATE_PARAMETERS_QUALIFIER_EMPTY";
	static final String _ERR_PRICE_INVALIDATE_PARAMETERS_STARTDATE_FORMAT = "_ERR_PRICE_INVALIDATE_PARAMETERS_STARTDATE_FORMAT";
	static final String _ERR_PRICE_INVALIDATE_PARAMETERS_ENDDATE_FORMAT = "_ERR_PRICE_INVALIDATE_PARAMETERS_ENDDATE_FORMAT";
	static final String _ERR_PRICE_INVALIDATE_PARAMETERS_STARTDATE_VALUE = "_ERR_PRICE_INVALIDATE_PARAMETERS_STARTDATE_VALUE";
	static final String _ERR_PRICE_INVALIDATE_PARAMETERS_QUANTITY_VALUE = "_ERR_PRICE_INVALIDATE_PARAMETERS_QUANTITY_VALUE";
	/**
	 * Differs from the key above it only in its last word, VALID rather than VALUE, so the two are
	 * separate catalog entries and are easy to swap by mistake.
	 */
	static final String _ERR_PRICE_INVALIDATE_PARAMETERS_QUANTITY_VALID = "_ERR_PRICE_INVALIDATE_PARAMETERS_QUANTITY_VALID";
	static final String _ERR_PRICE_INVALIDATE_PARAMETERS_LANGUAGE = "_ERR_PRICE_INVALIDATE_PARAMETERS_LANGUAGE";

	static final String _ERR_NO_PRICEENTRY_OR_PRICELIST_FOUND = "_ERR_NO_PRICEENTRY_OR_PRICELIST_FOUND";
	static final String _ERR_NO_PRICEENTRY_FOUND_USING_PARAMETERS = "_ERR_NO_PRICEENTRY_FOUND_USING_PARAMETERS";

	static final String _ERR_PRICE_XPATH_EXPECTED_ACTIONCODE_CHANGE_DELETE = "_ERR_PRICE_XPATH_EXPECTED_ACTIONCODE_CHANGE_DELETE";

	static final String _ERR_NO_STORE_FOUND= "_ERR_NO_STORE_FOUND";
	static final String _ERR_INVALID_STORE_ID= "_ERR_INVALID_STORE_ID";
	static final String _ERR_NO_AUTHORITY_ON_STORE = "_ERR_NO_AUTHORITY_ON_STORE";
	/**
	 * The value keeps the CATGENTRY spelling, so the catalog entry must use that exact spelling
	 * for the lookup to match.
	 */
	static final String _ERR_NO_AUTHORITY_EDIT_CATGENTRY = "_ERR_NO_AUTHORITY_EDIT_CATGENTRY";
	static final String _ERR_USER_NO_AUTHORITY = "_ERR_USER_NO_AUTHORITY";

	static final String _ERR_PRICERULE_ELEMENT_DUPLICATE_ROUNDING_CURRENCY = "_ERR_PRICERULE_ELEMENT_DUPLICATE_ROUNDING_CURRENCY";
	static final String _ERR_PRICERULE_CIRCULAR_REFERENCE = "_ERR_PRICERULE_CIRCULAR_REFERENCE";
	static final String _ERR_TOP_PRICERULE_AND_NESTED_PRICERULE_INCLUDING_DYNAMIC_KIT_BRANCH = "_ERR_TOP_PRICERULE_AND_NESTED_PRICERULE_INCLUDING_DYNAMIC_KIT_BRANCH";
	static final String _ERR_PRICERULE_INVALID_PRICERULE = "_ERR_PRICERULE_INVALID_PRICERULE";
}
