package com.ibm.commerce.seo.url;

/**
 * SEO related constants.
 */
public interface SEOConstants {

	/**
	 * Copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Schema language.
	 */
	static final String SCHEMA_LANGUAGE = "http://www.w3.org/2001/XMLSchema";
	/**
	 * XML schema file name.
	 */
	static final String XSD_FILE_NAME = "wc-seo-url-pattern.xsd";
	/**
	 * XML schema folder name.
	 */
	static final String XSD_FOLDER_NAME = "xsd";

	/**
	 * Folder for storing the XML configuration files.
	 */
	static final String PATTERN_FILES_PATH = "/WEB-INF/xml/seo/stores/";

	/**
	 * XML file extension.
	 */
	static final String XML_FILE_EXTENSION = ".xml";

	/**
	 * Custom XML file extension.
	 */
	static final String CUSTOM_XML_FILE_EXTENSION = "-ext.xml";
	
	/**
	 * XML pattern element - tokenDef.
	 */
	static final String PATTERN_ELEMENT_TOKENDEF = "tokenDef";
	/**
	 * XML pattern element - token.
	 */
	static final String PATTERN_ELEMENT_TOKEN = "token";
	/**
	 * XML pattern element - languageKeywordDef.
	 */
	static final String PATTERN_ELEMENT_LANGUAGE_KEYWORD_DEFINITION = "languageKeywordDef";
	/**
	 * XML pattern element - LanguageKeyword.
	 */
	static final String PATTERN_ELEMENT_LANGUAGE_KEYWORD = "LanguageKeyword";

	/**
	 * Attribute name languageId
	 */
	static final String ATTRIBUTE_NAME_LANGUAGE_ID = "languageId";

	/**
	 * Attribute name URL keyword.
	 */
	static final String ATTRIBUTE_NAME_URLKEYWORD = "urlKeyword";
	/**
	 * Attribute name mobile URL keyword.
	 */
	static final String ATTRIBUTE_NAME_MOBILE_URL_KEYWORD = "mobileUrlKeyword";

	/**
	 * XML pattern element - seoUrlPatternDef.
	 */
	static final String PATTERN_ELEMENT_SEOURLPATTERNDEF = "seoUrlPatternDef";
	/**
	 * XML pattern element - seoUrlPattern.
	 */
	static final String PATTERN_ELEMENT_SEOURLPATTERN = "seoUrlPattern";

	/**
	 * XML pattern element - url to param mapping
	 */
	static final String PATTERN_ELEMENT_URL_TO_PARAM_MAPPING_DEF = "urlToParamMapping";
	/**
     * XML pattern element - param to url mapping
     */
	static final String PATTERN_ELEMENT_PARAM_TO_URL_MAPPING_DEF = "paramToUrlMapping";
	/**
	 * XML pattern element - mapping
	 */
	static final String PATTERN_ELEMENT_MAPPING = "mapping";

	/**
	 * XML pattern element - usageDef.
	 */
	static final String PATTERN_ELEMENT_USAGE_DEF = "usageDef";
	/**
	 * XML pattern element - usage.
	 */
	static final String PATTERN_ELEMENT_USAGE = "usage";

	/**
	 * XML pattern element - target.
	 */
	static final String PATTERN_ELEMENT_TARGET = "target";

	/**
	 * XML pattern element that holds a token value.
	 */
	static final String PATTERN_ELEMENT_TOKEN_VALUE = "tokenValue";

	/**
	 * Generic namespace.
	 */
	static final String GENERIC_NAMESPACE = "*";

	/**
	 * Attribute names read from the pattern XML; each value is the exact attribute name in the
	 * file.
	 */
	static final String ATTRIBUTE_NAME_ALIAS = "alias";
	static final String ATTRIBUTE_NAME_VALUE = "value";
	static final String ATTRIBUTE_NAME_NAME = "name";

	/**
	 * Attribute naming the view that a pattern maps to.
	 */
	static final String ATTRIBUTE_NAME_VIEWNAME = "viewName";

	/**
	 * Attribute naming the device type a pattern applies to, compared with DEVICE_TYPE_MOBILE or
	 * DEVICE_TYPE_BROWSER.
	 */
	static final String ATTRIBUTE_NAME_DEVICE = "device";

	/**
	 * Attribute name default value.
	 */
	static final String ATTRIBUTE_NAME_DEFAULT_VALUE = "defaultValue";

	/**
	 * Token parameter delimiter.
	 */
	static final String TOKEN_PARAM_DELIMITER = "?";

	/**
	 * Regular expression begin.
	 */
	static final String REGULAR_EXPRESSION_BEGIN = "[";

	/**
	 * Regular expression end.
	 */
	static final String REGULAR_EXPRESSION_END = "]";

	/**
	 * Line separator.
	 */
	static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * FORWARD_SLASH and STANDARD_TOKEN_SEPARATOR are both built from this character, so they
	 * always hold the same one-character string.
	 */
	static final Character CHAR_SLASH = '/';
	static final String FORWARD_SLASH = String.valueOf(CHAR_SLASH);

	static final String STANDARD_TOKEN_SEPARATOR = String.valueOf(CHAR_SLASH);
	
    /**
     * Composite token seperator. 
     */	
    public static final String COMPOSITE_TOKEN_SEPARATOR = ":";
    
    /**
     * Sub token seperator. 
     */	
	public static final String SUB_TOKEN_SEPARATOR = "_";

	/**
	 * Token index separator.
	 */
	public static final String TOKEN_INDEX_SEPARATOR = ".";

	/**
	 * Disable configuration filename.
	 */
	static final String DISABLE_CONFIG_FILE_NAME = ".disable";

	/**
	 * Reload configuration filename.
	 */
	static final String RELOAD_CONFIG_FILE_NAME = ".reload";

	/**
	 * Store token usage type.
	 */
	static final String STORE_TOKEN_USAGE_TYPE = "Store";

	/**
	 * Language token usage type.
	 */
	static final String LANGUAGE_TOKEN_USAGE_TYPE = "Language";

	/**
	 * Reload interval.
	 */
	static final String RELOAD_INTERVAL = "reloadinterval";

	/**
	 * Character class matching either a slash or an underscore, so one split breaks a pattern on
	 * both the standard token separator and the sub token separator.
	 */
	static final String PATTERN_TOKENS_SEPARATOR_REGULAR_EXPRESSION = "[/_]";

	/**
	 * Placeholders are wrapped in dollar signs and carry an "SEO:" prefix, which keeps them apart
	 * from ordinary URL text.
	 */
	static final String PRIMARY_TOKEN_PLACE_HOLDER_IN_URL_PREFIX = "$SEO:PRIMARYTOKEN$";
	static final String STORE_TOKEN_PLACE_HOLDER_IN_URL_PREFIX = "$SEO:STORETOKEN$";

	/**
	 * Name of the configuration node holding the SEO settings.
	 */
	static final String SEO_CONFIGURATION = "SEOConfiguration";

	/**
	 * Configuration node name for context root rewriting.
	 */
	static final String NODE_NAME_CONTEXT_ROOT_REWRITE = "context-root-rewrite";
	
	/**
	 * Node name url mapping classname
	 */
	static final String NODE_NAME_URL_MAPPING_CLASSNAME = "mapper-class-name";

	/**
	 * Node name for workspace URL mapping classname
	 */
	static final String NODE_NAME_WORKSPACE_URL_MAPPING_CLASSNAME = "workspace-mapper-class-name";

	/**
	 * Device type values; a pattern's device attribute is compared against these.
	 */
	public static final String DEVICE_TYPE_MOBILE = "mobile";

	public static final String DEVICE_TYPE_BROWSER = "browser";

	/**
	 * Attribute name enabled
	 */
	static final String ATTRIBUTE_NAME_ENABLED = "enable";

	/**
	 * Attribute name useRelativePath
	 */
	static final String ATTRIBUTE_NAME_USE_RELATIVE_PATH = "useRelativePath";
	

	/**
	 * UNDERSCORE is built from this character and matches SUB_TOKEN_SEPARATOR.
	 */
	static final Character CHAR_UNDER_SCORE = '_';
	static final String UNDERSCORE = String.valueOf(CHAR_UNDER_SCORE);
	
	/**
	 * In regular expressions this character anchors the end of input.
	 */
	public static final String END_OF_INPUT_CHAR = "$";

	/**
	 * URL Pattern name.
	 */
	public static final String URL_PATTERN_NAME = "URLPatternName";

	/**
	 * URL query parameter separator.
	 */
	public static final String URL_QUERY_PARAM_SEPARATOR = "?";

	/**
	 * StoreToken
	 */
	public static final String STORE_TOKEN = "StoreToken";
	
	/**
	 * Constant for Static Token Usage Type
	 */
	public static final short STATIC_TOKEN_USAGE_TYPE = 1;
	
	/**
	 * Constant for Non-Static Token Usage Type
	 */
	public static final short NONSTATIC_TOKEN_USAGE_TYPE = 0;
	
	/**
	 * LanguageToken
	 */
	public static final String LANGUAGE_TOKEN = "LanguageToken";

	/**
	 * URL Pattern parameter name for the langId used in the URL.
	 */
	public static final String URL_LANG_ID = "urlLangId";

	/**
	 * equals sign
	 */
	public static final String EQUALS_SYMBOL = "=";

	/**
	 * Node name of the SEO URL parser.
	 */
	public static final String NODE_NAME_SEO_URL_PARSER = "SEOURLParser";	
	

	/**
	 * Property key for the default language
	 */
	public static final String STORE_DEFAULT_LANG_ID = "storeDefaultLanguageId";
	
	/**
	 * Constant Integer value for inactive keywords
	 */
	public static final Integer SEOKEYWORD_STATUS_INACTIVE = 0;

	/**
	 * Constant Integer value for active keywords
	 */
	public static final Integer SEOKEYWORD_STATUS_ACTIVE = 1;

	/**
	 * Attribute name for the catalog tree site map flag.
	 */
	public static final String FOR_CATALOG_TREE_SITEMAP = "forCatalogTreeSiteMap";
	
	/**
	 * Attribute name for the langIds for site map generation
	 */
	public static final String LANGUAGE_IDS_FOR_SITEMAP = "langIdsForSiteMap";
	
	/**
	 * Request parameter name for the URL type.
	 */
	public static final String REQUEST_URL_TYPE_PARAMETER = "urlRequestType";
	
	/**
	 * Default request URL type.
	 */
	public static final String DEFAULT_REQUEST_URL_TYPE = "Base";
	
	/**
	 * Parameter name for the adminFlag
	 */
	public static final String IS_ADMIN_FLAG = "isAdmin";
}
