package com.ibm.commerce.component.seo.util;

/**
 * Defines available message keys.
 **/
public class SEOMessageKeys {

    /**
     * Every key below is used as its own value, so the constant name and the looked-up message key
     * must stay identical; renaming one side alone breaks message lookup.
     */
    public static final String COPYRIGHT = "(c) Copyright Acme Software Works 1996,2008";

    /**
     * Initializing SEO patterns has failed due to an unexpected error.
     */
    public static final String _ERR_INIT_SEO_PATTERN_CONFIGURATION = "_ERR_INIT_SEO_PATTERN_CONFIGURATION";

    /**
     * Cannot determine Commerce instance directory location using WcsApp object: {0}.
     */
    public static final String _ERR_CONFIG_CANNOT_DETERMINE_COMMERCE_DIRECTORY = "_ERR_CONFIG_CANNOT_DETERMINE_COMMERCE_DIRECTORY";

    /**
     * Encountered MalformedURLException creating XSD validation URL from xsd.url with value: {0}.
     */
    public static final String _ERR_CONFIG_XSD_URI_SYNTAX_INVALID = "_ERR_CONFIG_XSD_URI_SYNTAX_INVALID";

    /**
     * Found SAXException while creating Schema object from XML Schema file with path: {0}.
     */
    public static final String _ERR_CONFIG_XSD_SCHEMA_CREATION_SAX = "_ERR_CONFIG_XSD_SCHEMA_CREATION_SAX";

    /**
     * Schema object returned from XML Schema file with path: {0} is null.
     */
    public static final String _ERR_CONFIG_XSD_SCHEMA_NULL = "_ERR_CONFIG_XSD_SCHEMA_NULL";

    /**
     * Caught SAXException while parsing properties file: {0}.
     */
    public static final String _ERR_CONFIG_XML_VALIDATION_PARSE_SAXEXCEPTION = "_ERR_CONFIG_XML_VALIDATION_PARSE_SAXEXCEPTION";

    /**
     * The file could not be located at the following path: {0}.
     */
    public static final String _ERR_FILE_NOT_FOUND = "_ERR_FILE_NOT_FOUND";

    /**
     * Caught IOException while parsing properties file: {0}.
     */
    public static final String _ERR_CONFIG_XML_VALIDATION_PARSE_IOEXCEPTION = "_ERR_CONFIG_XML_VALIDATION_PARSE_IOEXCEPTION";

    /**
     * Caught ConfigurationException while parsing configuration XML documents.
     */
    public static final String _ERR_CONFIG_XML_PARSING = "_ERR_CONFIG_XML_PARSING";

    /**
     * Encountered the following Validation errors in properties file: {0}
     */
    public static final String _ERR_CONFIG_XML_VALIDATION_EXCEPTION = "_ERR_CONFIG_XML_VALIDATION_EXCEPTION";

    /**
     * The SEO patterns configuration store web module was not found in WCS configuration.
     */
    public static final String _ERR_STORE_WEB_MODULE_CONFIG_NOT_FOUND = "_ERR_STORE_WEB_MODULE_CONFIG_NOT_FOUND";

    /**
     * Could not retrieve store domain object for store ID: {0}.
     */
    public static final String _ERR_INVALID_STORE_ID = "_ERR_INVALID_STORE_ID";

    /**
     * A required parameter is missing from request: {0}.
     */
    public static final String _ERR_PARAMETER_NOT_FOUND = "_ERR_PARAMETER_NOT_FOUND";

    /**
     * The object that attempted to find the connectors did not have its arguments set.
     */
    public static final String _APP_FINDER_ARGS_LOGGING_MESSAGE_KEY = "_APP_FINDER_ARGS_LOGGING_MESSAGE_KEY";

    /**
     * Found token "{0}" in pattern "{1}" but could not find the token usage with name "{2}" in pattern collection "{3}".
     */
    public static final String _ERR_FOUND_TOKEN_WITHOUT_USAGE = "_ERR_FOUND_TOKEN_WITHOUT_USAGE";

    /**
     * Value for URLKeyword attribute for store {0} is not a valid numeric value: {1}.
     */
    public static final String _APP_URL_KEYWORD_FOR_STORE_HAS_NON_NUMERIC_VALUE = "_APP_URL_KEYWORD_FOR_STORE_HAS_NON_NUMERIC_VALUE";

    /**
     * Missing URLKeyword for Token with name {0} in token collection with ID {1}.
     */
    public static final String _ERR_MISSING_URLKEYWORD_FOR_TOKEN = "_ERR_MISSING_URLKEYWORD_FOR_TOKEN";

    /**
     * Could not cache SEO URL Keyword with value {0}.
     */
    public static final String _ERR_COULD_NOT_CACHE_URL_KEYWORD = "_ERR_COULD_NOT_CACHE_URL_KEYWORD";

    /**
     * Token with name {0} in collection with ID {1} is missing the associated parameter {2}.
     */
    public static final String _ERR_MISSING_PARAMETER_FOR_TOKEN = "_ERR_MISSING_PARAMETER_FOR_TOKEN";

    /**
     * Missing {0} token values as part of token definition {0}.
     */
    public static final String _ERR_MISSING_TOKEN_VALUES_IN_TOKEN_DEFINITION = "_ERR_MISSING_TOKEN_VALUES_IN_TOKEN_DEFINITION";

    /**
     * A grammar may not allow repeating non-terminals.
     */
    public static final String _ERR_PARSER_REPEATING_NON_TERMINAL_IN_GRAMMAR = "_ERR_PARSER_REPEATING_NON_TERMINAL_IN_GRAMMAR";

    /**
     * Error compiling regular expression (Details: {0}).
     */
    public static final String _ERR_COMPILING_REGULAR_EXPRESSION = "_ERR_COMPILING_REGULAR_EXPRESSION";

    /**
     * Token named {0} is defined as local for collection {1} but has no token definition for it.
     */
    public static final String _ERR_PARSER_MISSING_TOKEN_DEFINITION_FOR_LOCAL_TOKEN = "_ERR_PARSER_MISSING_TOKEN_DEFINITION_FOR_LOCAL_TOKEN";

    /**
     * Invalid pattern encountered at start: {0}.
     */
    public static final String _ERR_PARSING_INVALID_PATTERN = "_ERR_PARSING_INVALID_PATTERN";

    /**
     * The LR(1) parsing grammar contains a shift-reduce conflict for pattern collection [{0}] [{1}].
     */
    public static final String _ERR_PARSER_SHIFT_REDUCE_CONFLICT_IN_GRAMMAR = "_ERR_PARSER_SHIFT_REDUCE_CONFLICT_IN_GRAMMAR";

    /**
     * The LR(1) parsing grammar contains a reduce-reduce conflict for pattern collection [{0}] [{1}].
     */
    public static final String _ERR_PARSER_REDUCE_REDUCE_CONFLICT_IN_GRAMMAR = "_ERR_PARSER_REDUCE_REDUCE_CONFLICT_IN_GRAMMAR";

    /**
     * Duplicate pattern name "{0}" found in results: location 1: {1}; location 2: {2}.
     */
    public static final String _ERR_PARSER_DUPLICATE_PATTERN_NAME = "_ERR_PARSER_DUPLICATE_PATTERN_NAME";

    /**
     * Invalid token encountered during parsing: [{0}].
     */
    public static final String _ERR_PARSER_INVALID_TOKEN_ENCOUNTERED_DURING_PARSING = "_ERR_PARSER_INVALID_TOKEN_ENCOUNTERED_DURING_PARSING";

    /**
     * Parser error, could not find a production for reduce: {0}.
     */
    public static final String _ERR_COULD_NOT_FIND_REDUCING_PRODUCTION = "_ERR_COULD_NOT_FIND_REDUCING_PRODUCTION";

    /**
     * Invalid action encountered during parsing.
     */
    public static final String _ERR_PARSER_INVALID_ACTION_ENCOUNTERED_DURING_PARSING = "_ERR_PARSER_INVALID_ACTION_ENCOUNTERED_DURING_PARSING";

    /**
     * Missing Parameter {0} for pattern {2} requested by SEO for token {1}.
     */
    public static final String _ERR_CONSTRUCTING_SEO_URL_MISSING_PARAMETER = "_ERR_CONSTRUCTING_SEO_URL_MISSING_PARAMETER";

    /**
     * Value for Parameter {0} was invalid: {1}.
     */
    public static final String _ERR_INVALID_PARAMETER_VALUE = "_ERR_INVALID_PARAMETER_VALUE";

    /**
     * Could not cache token with name {0} and value {1} for URLKeyword with id {2} in category {3}.
     */
    public static final String _ERR_COULD_NOT_CACHE_TOKEN_NAME_VALUE_FOR_URL_KEYWORD = "_ERR_COULD_NOT_CACHE_TOKEN_NAME_VALUE_FOR_URL_KEYWORD";

    /**
     * Parser failed for URL keyword "{3}" in store with ID "{1}", in language with ID "{2}" and result object was null or invalid.
     */
    public static final String _ERR_PARSER_RESULT_NULL_OR_INVALID = "_ERR_PARSER_RESULT_NULL_OR_INVALID";

    /**
     * Failed to start transaction for parsing seo url.
     */
    public static final String _ERR_STARTING_TRANSACTION = "_ERR_STARTING_TRANSACTION";

    /**
     * Error retrieving parser table for store with ID "{1}".
     */
    public static final String _ERR_RETRIEVING_PARSER_TABLE_FOR_STORE = "_ERR_RETRIEVING_PARSER_TABLE_FOR_STORE";

    /**
     * Could not instantiate parser implementation class with name "{0}".
     */
    public static final String _ERR_COULD_NOT_INSTANTIATE_PARSER_CLASS = "_ERR_COULD_NOT_INSTANTIATE_PARSER_CLASS";

    /**
     * Could not cache URL with value "{0}" that has no associated brand.
     */
    public static final String _ERR_COULD_NOT_CACHE_URL = "_ERR_COULD_NOT_CACHE_URL";

    /**
     * Encountered exception during caching of redirect rule: {0}.
     */
    public static final String _ERR_EXCEPTION_CACHING_REDIRECT_RULE = "_ERR_EXCEPTION_CACHING_REDIRECT_RULE";

    /**
     * Missing {0} request property required to generate site map.
     */
    public static final String _ERR_MISSING_REQUEST_PROPERTIES_FOR_SITE_MAP = "_ERR_MISSING_REQUEST_PROPERTIES_FOR_SITE_MAP";

    /**
     * Missing catalog ID request property required to generate site map.
     */
    public static final String _ERR_MISSING_CATALOG_ID = "_ERR_MISSING_CATALOG_ID";

    /**
     * Could not cache URL keyword with ID {0} for site map generation.
     */
    public static final String _ERR_COULD_NOT_PRELOAD_URL_KEYWORD_FOR_SITEMAP_CACHE = "_ERR_COULD_NOT_PRELOAD_URL_KEYWORD_FOR_SITEMAP_CACHE";

    /**
     * Failed to retrieve catalog id for store {0}.
     */
    public static final String _ERR_RETRIEVING_CATALOG_ID_FOR_STORE = "_ERR_RETRIEVING_CATALOG_ID_FOR_STORE";

    /**
     * Unable to retrieve default language id for store {0}.
     */
    public static final String _ERR_RETRIEVING_LANGUAGE_ID_FOR_STORE = "_ERR_RETRIEVING_LANGUAGE_ID_FOR_STORE";
    /**
     * Operation is not supported.
     */
    public static final String _ERR_UNSUPPORTED_OPERATION = "_ERR_UNSUPPORTED_OPERATION";

}
