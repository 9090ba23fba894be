/*
 * Holds only public String constants, named for conditions in SEO configuration, URL keywords, the
 * pattern parser, URL construction, caching and sitemaps. Each value repeats its field name
 * exactly. The key text is therefore the string literal, and renaming a field alone leaves the
 * logged key unchanged.
 */
package com.ibm.commerce.seo.logging;

/**
 * A class that defines the message keys used for messages logged by the SEO component.
 */
public class SEOMessageKeys {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Covers the initial loading of the SEO pattern configuration. The keys down to
     * _ERR_CONFIG_XML_VALIDATION_EXCEPTION cover locating the Commerce directory, building the XSD
     * schema, and parsing or validating the XML against it.
     */
    public static final String _ERR_INIT_SEO_PATTERN_CONFIGURATION = "_ERR_INIT_SEO_PATTERN_CONFIGURATION";
    
    public static final String _ERR_CONFIG_CANNOT_DETERMINE_COMMERCE_DIRECTORY="_ERR_CONFIG_CANNOT_DETERMINE_COMMERCE_DIRECTORY";
    
    public static final String _ERR_CONFIG_XSD_URI_SYNTAX_INVALID = "_ERR_CONFIG_XSD_URI_SYNTAX_INVALID";
    
    public static final String _ERR_CONFIG_XSD_SCHEMA_CREATION_SAX = "_ERR_CONFIG_XSD_SCHEMA_CREATION_SAX";
    
    public static final String _ERR_CONFIG_XSD_SCHEMA_NULL="_ERR_CONFIG_XSD_SCHEMA_NULL";
    
    public static final String _ERR_CONFIG_XML_VALIDATION_PARSE_SAXEXCEPTION="_ERR_CONFIG_XML_VALIDATION_PARSE_SAXEXCEPTION";
    
    public static final String _ERR_FILE_NOT_FOUND="_ERR_FILE_NOT_FOUND";
    
    public static final String _ERR_CONFIG_XML_VALIDATION_PARSE_IOEXCEPTION="_ERR_CONFIG_XML_VALIDATION_PARSE_IOEXCEPTION";
    
    public static final String _ERR_CONFIG_XML_PARSING="_ERR_CONFIG_XML_PARSING";
    
    public static final String _ERR_CONFIG_XML_VALIDATION_EXCEPTION="_ERR_CONFIG_XML_VALIDATION_EXCEPTION";

    /**
     * Store and request-parameter lookups: a missing web module configuration, an invalid store
     * id, and a parameter that cannot be found.
     */
    public static final String _ERR_STORE_WEB_MODULE_CONFIG_NOT_FOUND="_ERR_STORE_WEB_MODULE_CONFIG_NOT_FOUND";
    
    public static final String _ERR_INVALID_STORE_ID = "_ERR_INVALID_STORE_ID";
     
    public static final String _ERR_PARAMETER_NOT_FOUND="_ERR_PARAMETER_NOT_FOUND";
    
    /**
     * One of two keys here with the _APP_ prefix instead of _ERR_; the other is
     * _APP_URL_KEYWORD_FOR_STORE_HAS_NON_NUMERIC_VALUE.
     */
    public static final String _APP_FINDER_ARGS_LOGGING_MESSAGE_KEY = "_APP_FINDER_ARGS_LOGGING_MESSAGE_KEY";
    
    /**
     * Token and URL keyword keys, through _ERR_MISSING_TOKEN_VALUES_IN_TOKEN_DEFINITION, name
     * tokens without usage, missing keywords or parameters for a token, and failures to cache a
     * keyword.
     */
    public static final String _ERR_FOUND_TOKEN_WITHOUT_USAGE = "_ERR_FOUND_TOKEN_WITHOUT_USAGE";
    
    public static final String _APP_URL_KEYWORD_FOR_STORE_HAS_NON_NUMERIC_VALUE = "_APP_URL_KEYWORD_FOR_STORE_HAS_NON_NUMERIC_VALUE"; 
    
    public static final String _ERR_MISSING_URLKEYWORD_FOR_TOKEN = "_ERR_MISSING_URLKEYWORD_FOR_TOKEN"; 
    
    public static final String _ERR_COULD_NOT_CACHE_URL_KEYWORD = "_ERR_COULD_NOT_CACHE_URL_KEYWORD";
    
    public static final String _ERR_MISSING_PARAMETER_FOR_TOKEN = "_ERR_MISSING_PARAMETER_FOR_TOKEN";
    
    public static final String _ERR_MISSING_TOKEN_VALUES_IN_TOKEN_DEFINITION = "_ERR_MISSING_TOKEN_VALUES_IN_TOKEN_DEFINITION";
    
    /**
     * Grammar and parser keys: repeating non-terminals, shift-reduce and reduce-reduce conflicts,
     * duplicate pattern names, missing local token definitions, invalid tokens or actions met
     * while parsing, and no reducing production.
     */
    public static final String _ERR_PARSER_REPEATING_NON_TERMINAL_IN_GRAMMAR = "_ERR_PARSER_REPEATING_NON_TERMINAL_IN_GRAMMAR";
    
    public static final String _ERR_COMPILING_REGULAR_EXPRESSION = "_ERR_COMPILING_REGULAR_EXPRESSION";
    
    public static final String _ERR_PARSER_MISSING_TOKEN_DEFINITION_FOR_LOCAL_TOKEN = "_ERR_PARSER_MISSING_TOKEN_DEFINITION_FOR_LOCAL_TOKEN";
    
    public static final String _ERR_PARSING_INVALID_PATTERN = "_ERR_PARSING_INVALID_PATTERN";
    
    public static final String _ERR_PARSER_SHIFT_REDUCE_CONFLICT_IN_GRAMMAR = "_ERR_PARSER_SHIFT_REDUCE_CONFLICT_IN_GRAMMAR";
    
    public static final String _ERR_PARSER_REDUCE_REDUCE_CONFLICT_IN_GRAMMAR = "_ERR_PARSER_REDUCE_REDUCE_CONFLICT_IN_GRAMMAR";
    
    public static final String _ERR_PARSER_DUPLICATE_PATTERN_NAME = "_ERR_PARSER_DUPLICATE_PATTERN_NAME";
    
    public static final String _ERR_PARSER_INVALID_TOKEN_ENCOUNTERED_DURING_PARSING = "_ERR_PARSER_INVALID_TOKEN_ENCOUNTERED_DURING_PARSING";
    
    public static final String _ERR_COULD_NOT_FIND_REDUCING_PRODUCTION = "_ERR_COULD_NOT_FIND_REDUCING_PRODUCTION";
    
    public static final String _ERR_PARSER_INVALID_ACTION_ENCOUNTERED_DURING_PARSING = "_ERR_PARSER_INVALID_ACTION_ENCOUNTERED_DURING_PARSING";
    
    /**
     * Keys from here to _ERR_EXCEPTION_CACHING_REDIRECT_RULE cover building an SEO URL, parameter
     * values, caching URLs and redirect rules, starting a transaction, and loading or
     * instantiating a store's parser.
     */
    public static final String _ERR_CONSTRUCTING_SEO_URL_MISSING_PARAMETER = "_ERR_CONSTRUCTING_SEO_URL_MISSING_PARAMETER";
    
    public static final String _ERR_INVALID_PARAMETER_VALUE = "_ERR_INVALID_PARAMETER_VALUE";

    public static final String _ERR_COULD_NOT_CACHE_TOKEN_NAME_VALUE_FOR_URL_KEYWORD = "_ERR_COULD_NOT_CACHE_TOKEN_NAME_VALUE_FOR_URL_KEYWORD";
    
    public static final String _ERR_PARSER_RESULT_NULL_OR_INVALID = "_ERR_PARSER_RESULT_NULL_OR_INVALID";

    public static final String _ERR_STARTING_TRANSACTION = "_ERR_STARTING_TRANSACTION";
    
    public static final String _ERR_RETRIEVING_PARSER_TABLE_FOR_STORE = "_ERR_RETRIEVING_PARSER_TABLE_FOR_STORE";

    public static final String _ERR_COULD_NOT_INSTANTIATE_PARSER_CLASS = "_ERR_COULD_NOT_INSTANTIATE_PARSER_CLASS";
    
    public static final String _ERR_COULD_NOT_CACHE_URL = "_ERR_COULD_NOT_CACHE_URL";
    
    public static final String _ERR_EXCEPTION_CACHING_REDIRECT_RULE = "_ERR_EXCEPTION_CACHING_REDIRECT_RULE";
    
    /**
     * Sitemap keys: missing request properties, a missing catalog id, and failure to preload
     * keywords into the sitemap cache.
     */
    public static final String _ERR_MISSING_REQUEST_PROPERTIES_FOR_SITE_MAP = "_ERR_MISSING_REQUEST_PROPERTIES_FOR_SITE_MAP";

    public static final String _ERR_MISSING_CATALOG_ID = "_ERR_MISSING_CATALOG_ID";
    
    public static final String _ERR_COULD_NOT_PRELOAD_URL_KEYWORD_FOR_SITEMAP_CACHE = "_ERR_COULD_NOT_PRELOAD_URL_KEYWORD_FOR_SITEMAP_CACHE";

    /**
     * Per-store catalog and language id retrieval failures, followed by a generic
     * unsupported-operation key.
     */
    public static final String _ERR_RETRIEVING_CATALOG_ID_FOR_STORE = "_ERR_RETRIEVING_CATALOG_ID_FOR_STORE";
    
    public static final String _ERR_RETRIEVING_LANGUAGE_ID_FOR_STORE = "_ERR_RETRIEVING_LANGUAGE_ID_FOR_STORE";
    
    public static final String _ERR_UNSUPPORTED_OPERATION = "_ERR_UNSUPPORTED_OPERATION";
}
