/*
 * Holds string constants for message keys tied to data extraction: reader properties, user
 * authentication, catalog and store services, output files, tokens, data mappings, CSV writing and
 * XPath checks. Every value is identical to its field name, with no class prefix.
 */
package com.ibm.commerce.foundation.dataload.exception;

/**
 * Like the other key classes, this one has only static compile-time constants, so readers of these
 * fields must be rebuilt after a value changes.
 */
public class DataExtractMessageKeys {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String _ERR_MISSING_DATA_READER_PROPERTIES = "_ERR_MISSING_DATA_READER_PROPERTIES";
	public static final String _ERR_USER_AUTHENTICATION = "_ERR_USER_AUTHENTICATION";
	public static final String _ERR_CATALOG_SERVICE = "_ERR_CATALOG_SERVICE";
	public static final String _ERR_ONLINE_STORE_SERVICE = "_ERR_ONLINE_STORE_SERVICE";
	public static final String _ERR_ASSET_STORE_PROVIDED = "_ERR_ASSET_STORE_PROVIDED";
	public static final String _ERR_MISSING_DATA_OUTPUT = "_ERR_MISSING_DATA_OUTPUT";
	public static final String _ERR_CREATING_FILE = "_ERR_CREATING_FILE";
	public static final String _ERR_MISSING_TOKENS = "_ERR_MISSING_TOKENS";
	public static final String _ERR_BUSINESS_OBJECT_BUILDER_INPUTDATA_NOT_DATA_OBJECT = "_ERR_BUSINESS_OBJECT_BUILDER_INPUTDATA_NOT_DATA_OBJECT";
	public static final String _ERR_DATA_MAPPINGS_MISSING = "_ERR_DATA_MAPPINGS_MISSING";
	/**
	 * The three CSV writer keys cover a null input, input that is not a list, and a missing client
	 * ID.
	 */
	public static final String _ERR_CSV_DATA_WRITER_INPUT_DATA_OBJECT_NULL = "_ERR_CSV_DATA_WRITER_INPUT_DATA_OBJECT_NULL";
	public static final String _ERR_CSV_DATA_WRITER_DATA_OBJECT_NOT_LIST = "_ERR_CSV_DATA_WRITER_DATA_OBJECT_NOT_LIST";
	public static final String _ERR_CSV_DATA_WRITER_CLIENTID_NOT_PROVIDED = "_ERR_CSV_DATA_WRITER_CLIENTID_NOT_PROVIDED";
	/**
	 * The XPath keys are separate from the data-mapping keys below, so an invalid XPath found in
	 * the mappings has its own key, _ERR_INVALID_XPATH_IN_DATA_MAPPINGS.
	 */
	public static final String _ERR_VALIDATING_XPATH_EXPRESSION = "_ERR_VALIDATING_XPATH_EXPRESSION";
	public static final String _ERR_INCORRECT_INDEX_XPATH = "_ERR_INCORRECT_INDEX_XPATH";
	public static final String _ERR_PROCESSING_SUBPATH = "_ERR_PROCESSING_SUBPATH";
	public static final String _ERR_INVALID_XPATH_IN_DATA_MAPPINGS = "_ERR_INVALID_XPATH_IN_DATA_MAPPINGS";
	public static final String _ERR_INVALID_VALUE_IN_DATA_MAPPINGS = "_ERR_INVALID_VALUE_IN_DATA_MAPPINGS";
	public static final String _ERR_INVALID_DATA_MAPPINGS = "_ERR_INVALID_DATA_MAPPINGS";
}
