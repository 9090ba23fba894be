/*
 * Constants for the SEO URL component: element and attribute names for the URL pattern XML files,
 * the paths and file names used to find those files, separator characters, device types and status
 * values. RedirectEngine splits URLs with the "[/_]" expression below, then checks the character
 * after each piece against CHAR_SLASH and CHAR_UNDER_SCORE to put the separators back as tokens.
 * Several constants are built from others, so changing a base value changes every constant derived
 * from it.
 */
package com.ibm.commerce.component.seo.util;

public interface SEOConstants
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
    /**
     * Namespace URI of W3C XML Schema, kept apart from XSD_FILE_NAME and XSD_FOLDER_NAME, which
     * name a schema file and its folder.
     */
    public static final String SCHEMA_LANGUAGE = "http://www.w3.org/2001/XMLSchema";
    public static final String XSD_FILE_NAME="wc-seo-url-pattern.xsd";
    public static final String XSD_FOLDER_NAME="xsd";    
    public static final String PATTERN_FILES_PATH="/WEB-INF/xml/seo/stores/";
    public static final String XML_FILE_EXTENSION=".xml";
    /**
     * Since "-ext.xml" also ends in ".xml", a file check on XML_FILE_EXTENSION alone matches
     * custom files too; for example, "a-ext.xml" passes both tests.
     */
    public static final String CUSTOM_XML_FILE_EXTENSION="-ext.xml";
    
    public static final String PATTERN_ELEMENT_TOKENDEF="tokenDef";
    public static final String PATTERN_ELEMENT_TOKEN="token";
    public static final String PATTERN_ELEMENT_LANGUAGE_KEYWORD_DEFINITION="languageKeywordDef";
    public static final String PATTERN_ELEMENT_LANGUAGE_KEYWORD="LanguageKeyword";
    public static final String ATTRIBUTE_NAME_LANGUAGE_ID="languageId";
    public static final String ATTRIBUTE_NAME_URLKEYWORD="urlKeyword";
    public static final String ATTRIBUTE_NAME_MOBILE_URL_KEYWORD="mobileUrlKeyword";
    public static final String PATTERN_ELEMENT_SEOURLPATTERNDEF="seoUrlPatternDef";
    public static final String PATTERN_ELEMENT_SEOURLPATTERN="seoUrlPattern";
    
    public static final String PATTERN_ELEMENT_URL_TO_PARAM_MAPPING_DEF = "urlToParamMapping";
	public static final String PATTERN_ELEMENT_PARAM_TO_URL_MAPPING_DEF = "paramToUrlMapping";
    public static final String PATTERN_ELEMENT_MAPPING = "mapping";        

    public static final String PATTERN_ELEMENT_USAGE_DEF="usageDef";
    public static final String PATTERN_ELEMENT_USAGE="usage";
    public static final String PATTERN_ELEMENT_TARGET="target";
    public static final String PATTERN_ELEMENT_TOKEN_VALUE="tokenValue";
    public static final String GENERIC_NAMESPACE="*";
    public static final String ATTRIBUTE_NAME_ALIAS="alias";
    public static final String ATTRIBUTE_NAME_VALUE="value";
    public static final String ATTRIBUTE_NAME_NAME="name";
    public static final String ATTRIBUTE_NAME_VIEWNAME= "viewName";
    public static final String ATTRIBUTE_NAME_DEVICE= "device";
    public static final String ATTRIBUTE_NAME_DEFAULT_VALUE="defaultValue";
    public static final String TOKEN_PARAM_DELIMITER = "?";
    
    /**
     * These two brackets open and close a regular expression character class; wrapping "/_" in
     * them gives "[/_]", the same text as PATTERN_TOKENS_SEPARATOR_REGULAR_EXPRESSION.
     */
    public static final String REGULAR_EXPRESSION_BEGIN="[";
    public static final String REGULAR_EXPRESSION_END="]";

    /**
     * Read from the JVM system property once, when the interface is first initialised, so it
     * differs by platform, for example "\n" or "\r\n".
     */
    public static final String LINE_SEPARATOR=System.getProperty("line.separator");
    
    /**
     * Boxed Character; RedirectEngine compares a primitive char with it using ==, which unboxes
     * it, so the test is by value.
     */
    public static final Character CHAR_SLASH = '/';
    /**
     * FORWARD_SLASH and STANDARD_TOKEN_SEPARATOR are both derived from CHAR_SLASH, but the "[/_]"
     * split expression is written out literally and would not follow a change here.
     */
    public static final String FORWARD_SLASH = String.valueOf(CHAR_SLASH);
    public static final String STANDARD_TOKEN_SEPARATOR = String.valueOf(CHAR_SLASH);    
    
    public static final String COMPOSITE_TOKEN_SEPARATOR = ":";    
    /**
     * Same text as UNDERSCORE below, though declared separately.
     */
    public static final String SUB_TOKEN_SEPARATOR = "_";
    public static final String TOKEN_INDEX_SEPARATOR = ".";
    /**
     * Both names begin with a dot.
     */
    public static final String DISABLE_CONFIG_FILE_NAME = ".disable";
    public static final String RELOAD_CONFIG_FILE_NAME = ".reload";

    
    public static final String STORE_TOKEN_USAGE_TYPE = "Store";
    public static final String LANGUAGE_TOKEN_USAGE_TYPE = "Language";

    public static final String RELOAD_INTERVAL = "reloadinterval";
    
    //this is the regular expression to identify the various tokens in the URL
    public static final String PATTERN_TOKENS_SEPARATOR_REGULAR_EXPRESSION = "[/_]";
    
    //this is the place holder in a static token value that needs to replaced by
    //the primary token (e.g. category) when the URL is parsed 
    public static final String PRIMARY_TOKEN_PLACE_HOLDER_IN_URL_PREFIX = "$SEO:PRIMARYTOKEN$";
    
    //this is the place holder in a static token value that needs to replaced by
    //the store token  when the URL is parsed 
    public static final String STORE_TOKEN_PLACE_HOLDER_IN_URL_PREFIX = "$SEO:STORETOKEN$";
    
    public final static String SEO_CONFIGURATION = "SEOConfiguration";
	public final static String NODE_NAME_CONTEXT_ROOT_REWRITE = "context-root-rewrite";
	public static final String NODE_NAME_URL_MAPPING_CLASSNAME="mapper-class-name";
	public static final String NODE_NAME_WORKSPACE_URL_MAPPING_CLASSNAME = "workspace-mapper-class-name";
    
    /**
     * Same values as DEVICE_BROWSER and DEVICE_MOBILE in RedirectEngine, which declares its own
     * copies.
     */
    public static final String DEVICE_TYPE_MOBILE = "mobile";
    public static final String DEVICE_TYPE_BROWSER = "browser";    
    
    public static final String ATTRIBUTE_NAME_ENABLED = "enable";
    public static final String ATTRIBUTE_CONSTRUCT_URL_WITHOUT_HOST = "constructUrlWithoutHost";
    public static final String ATTRIBUTE_NAME_USE_RELATIVE_PATH = "useRelativePath";
    
    public static final Character CHAR_UNDER_SCORE = '_';
    /**
     * remapURL in RedirectEngine appends "/" and "_" tokens unchanged and URL-encodes every other
     * token.
     */
    public static final String UNDERSCORE = String.valueOf(CHAR_UNDER_SCORE);  
    
    /**
     * In a regular expression, "$" anchors the end of input.
     */
    public static final String END_OF_INPUT_CHAR = "$";
    
    public static final String URL_PATTERN_NAME = "URLPatternName";
    /**
     * Alias of TOKEN_PARAM_DELIMITER, so both always hold "?".
     */
    public static final String URL_QUERY_PARAM_SEPARATOR = TOKEN_PARAM_DELIMITER;    
    
    public static final String STORE_TOKEN = "StoreToken";
    /**
     * Written out literally rather than built from STORE_TOKEN and COMPOSITE_TOKEN_SEPARATOR, so
     * it keeps ":" even if that separator changes.
     */
    public static final String STORE_CATALOG_TOKEN = "StoreToken:CatalogToken";    
    
    /**
     * Short flags: 1 for static token usage and 0 for non-static.
     */
    public static final short STATIC_TOKEN_USAGE_TYPE = 1;
    public static final short NONSTATIC_TOKEN_USAGE_TYPE = 0;

    public static final String CONTENT_PAGE_TOKEN_NAME = "StaticPagesToken";
    public static final String CONTENT_PAGE_ID = "pageId";
    public static final String CONTENT_PAGE_XPATH_TOKEN_VALUE_PARAM = "TokenValue";
    
    public static final String LANGUAGE_TOKEN = "LanguageToken";
	/**
	 * Joined with EQUALS_SYMBOL, these give query text such as "urlLangId=-1".
	 */
	public static final String URL_LANG_ID = "urlLangId";
	public static final String EQUALS_SYMBOL = "=";
	
    public static final String NODE_NAME_SEO_URL_PARSER = "SEOURLParser";
    public static final String STORE_DEFAULT_LANG_ID = "storeDefaultLanguageId";
    
    /**
     * Keyword status values of SEOURLKEYWORD.STATUS: 0 inactive, 1 active.
     */
    public static final Integer SEOKEYWORD_STATUS_INACTIVE = 0;
	public static final Integer SEOKEYWORD_STATUS_ACTIVE = 1;
	
	public static final String FOR_CATALOG_TREE_SITEMAP="forCatalogTreeSiteMap";
	public static final String LANGUAGE_IDS_FOR_SITEMAP="langIdsForSiteMap";
	
	
    public static final String REQUEST_URL_TYPE_PARAMETER = "urlRequestType";
    
    public static final String DEFAULT_REQUEST_URL_TYPE = "Base";
    
    public static final String IS_ADMIN_FLAG = "isAdmin";
    
    public static final String DEFAULT_URL_LANGUAGE_ID = "wc.seo.defaultURLLangId";
    
    public static final String CONTEXT_PREVIEW_URL = "forPreview";
}
