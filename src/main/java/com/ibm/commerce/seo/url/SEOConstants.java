/*
 * Collects shared constant values for SEO URL handling: XML pattern element and attribute names,
 * pattern file names and paths, token separators and placeholders, configuration node names, and
 * request parameter names. Because this is an interface, every field is implicitly public, static
 * and final, and a class can use the names either by qualifying them or by implementing the
 * interface. It declares no methods, so nothing here depends on call order.
 */
package com.ibm.commerce.seo.url;

/**
 * This class defines constants that are needed for the SEO URL Generation.
 */
public interface SEOConstants
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    
    /**
     * The standard XML Schema language identifier, equal in value to
     * javax.xml.XMLConstants.W3C_XML_SCHEMA_NS_URI.
     */
    public static final String SCHEMA_LANGUAGE = "http://www.w3.org/2001/XMLSchema"; //$NON-NLS-1$
    
    public static final String XSD_FILE_NAME = "wc-seo-url-pattern.xsd"; //$NON-NLS-1$
    
    public static final String XSD_FOLDER_NAME = "xsd"; //$NON-NLS-1$
    
    /**
     * The path both begins and ends with a slash, so a store folder and file name can be appended
     * to it without adding separators.
     */
    public static final String PATTERN_FILES_PATH = "/WEB-INF/xml/seo/stores/"; //$NON-NLS-1$
    
    public static final String XML_FILE_EXTENSION = ".xml"; //$NON-NLS-1$
    
    /**
     * This suffix itself ends with XML_FILE_EXTENSION, so a name such as "a-ext.xml" also passes a
     * plain ".xml" suffix check; to tell the two kinds apart, test this longer suffix first.
     */
    public static final String CUSTOM_XML_FILE_EXTENSION = "-ext.xml"; //$NON-NLS-1$
    
    public static final String PATTERN_ELEMENT_TOKENDEF = "tokenDef"; //$NON-NLS-1$   

    public static final String PATTERN_ELEMENT_TOKEN = "token"; //$NON-NLS-1$
    
    public static final String PATTERN_ELEMENT_LANGUAGE_KEYWORD_DEFINITION = "languageKeywordDef"; //$NON-NLS-1$
    
    public static final String PATTERN_ELEMENT_LANGUAGE_KEYWORD = "LanguageKeyword";  //$NON-NLS-1$
    
    public static final String ATTRIBUTE_NAME_LANGUAGE_ID = "languageId"; //$NON-NLS-1$

    public static final String ATTRIBUTE_NAME_URLKEYWORD = "urlKeyword"; //$NON-NLS-1$
    
    public static final String ATTRIBUTE_NAME_MOBILE_URL_KEYWORD = "mobileUrlKeyword"; //$NON-NLS-1$

    public static final String  PATTERN_ELEMENT_SEOURLPATTERNDEF = "seoUrlPatternDef"; //$NON-NLS-1$

    public static final String  PATTERN_ELEMENT_SEOURLPATTERN = "seoUrlPattern"; //$NON-NLS-1$

    public static final String  PATTERN_ELEMENT_URL_TO_PARAM_MAPPING_DEF = "urlToParamMapping"; //$NON-NLS-1$

    public static final String  PATTERN_ELEMENT_PARAM_TO_URL_MAPPING_DEF = "paramToUrlMapping"; //$NON-NLS-1$

    public static final String  PATTERN_ELEMENT_MAPPING = "mapping"; //$NON-NLS-1$

    public static final String  PATTERN_ELEMENT_USAGE_DEF = "usageDef"; //$NON-NLS-1$

    public static final String  PATTERN_ELEMENT_USAGE = "usage"; //$NON-NLS-1$

    public static final String  PATTERN_ELEMENT_TARGET = "target"; //$NON-NLS-1$

    public static final String  PATTERN_ELEMENT_TOKEN_VALUE = "tokenValue"; //$NON-NLS-1$

    public static final String  GENERIC_NAMESPACE = "*"; //$NON-NLS-1$

    public static final String  ATTRIBUTE_NAME_ALIAS = "alias"; //$NON-NLS-1$

    public static final String  ATTRIBUTE_NAME_VALUE = "value"; //$NON-NLS-1$

    public static final String  ATTRIBUTE_NAME_NAME = "name"; //$NON-NLS-1$

    public static final String  ATTRIBUTE_NAME_VIEWNAME = "viewName"; //$NON-NLS-1$
    
    public static final String  ATTRIBUTE_NAME_DEVICE = "device"; //$NON-NLS-1$
    
    public static final String  ATTRIBUTE_NAME_DEFAULT_VALUE = "defaultValue"; //$NON-NLS-1$

    /**
     * Has the same value as URL_QUERY_PARAM_SEPARATOR.
     */
    public static final String  TOKEN_PARAM_DELIMITER = "?"; //$NON-NLS-1$

    /**
     * Both brackets are metacharacters in regular expressions and need quoting when matched
     * literally.
     */
    public static final String  REGULAR_EXPRESSION_BEGIN = "["; //$NON-NLS-1$

    public static final String  REGULAR_EXPRESSION_END = "]"; //$NON-NLS-1$

    /**
     * Read from the system property once, at interface initialization, so its value depends on the
     * running platform.
     */
    public static final String  LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$    

    /**
     * A boxed Character, produced by autoboxing the char literal; FORWARD_SLASH and
     * STANDARD_TOKEN_SEPARATOR below are both its single-character string form.
     */
    public static final Character CHAR_SLASH = '/';

    public static final String  FORWARD_SLASH = String.valueOf(CHAR_SLASH);

    public static final String  STANDARD_TOKEN_SEPARATOR = String.valueOf(CHAR_SLASH);

    public static final String  COMPOSITE_TOKEN_SEPARATOR = ":"; //$NON-NLS-1$

    public static final String  SUB_TOKEN_SEPARATOR = "_"; //$NON-NLS-1$

    /**
     * In a regular expression a bare dot matches any character, so this separator has to be quoted
     * when used in a pattern.
     */
    public static final String  TOKEN_INDEX_SEPARATOR = "."; //$NON-NLS-1$

    public static final String  DISABLE_CONFIG_FILE_NAME = ".disable"; //$NON-NLS-1$

    public static final String  RELOAD_CONFIG_FILE_NAME = ".reload"; //$NON-NLS-1$

    public static final String  STORE_TOKEN_USAGE_TYPE = "Store"; //$NON-NLS-1$

    public static final String  LANGUAGE_TOKEN_USAGE_TYPE = "Language"; //$NON-NLS-1$
    
    public static final String  RELOAD_INTERVAL = "reloadinterval"; //$NON-NLS-1$
    
    /**
     * A character class matching one '/' or one '_', the standard and sub-token separators. For
     * example, splitting "a/b_c" on it gives a, b and c, while the composite separator ':' is not
     * matched.
     */
    public static final String  PATTERN_TOKENS_SEPARATOR_REGULAR_EXPRESSION = "[/_]"; //$NON-NLS-1$
    
    /**
     * Both placeholders start and end with '$', the same character as END_OF_INPUT_CHAR, and '$'
     * is special in regular expressions and in Matcher replacement strings.
     */
    public static final String  PRIMARY_TOKEN_PLACE_HOLDER_IN_URL_PREFIX = "$SEO:PRIMARYTOKEN$"; //$NON-NLS-1$
    
    public static final String  STORE_TOKEN_PLACE_HOLDER_IN_URL_PREFIX = "$SEO:STORETOKEN$"; //$NON-NLS-1$
    
    public static final String  SEO_CONFIGURATION = "SEOConfiguration"; //$NON-NLS-1$
    
    public static final String  NODE_NAME_CONTEXT_ROOT_REWRITE = "context-root-rewrite"; //$NON-NLS-1$
    
    public static final String  NODE_NAME_URL_MAPPING_CLASSNAME = "mapper-class-name"; //$NON-NLS-1$
    
    public static final String  NODE_NAME_WORKSPACE_URL_MAPPING_CLASSNAME = "workspace-mapper-class-name"; //$NON-NLS-1$
    
    public static final String  DEVICE_TYPE_MOBILE = "mobile"; //$NON-NLS-1$
    
    public static final String  DEVICE_TYPE_BROWSER = "browser"; //$NON-NLS-1$
    
    public static final String  ATTRIBUTE_NAME_ENABLED = "enable"; //$NON-NLS-1$
    
    public static final String  ATTRIBUTE_CONSTRUCT_URL_WITHOUT_HOST = "constructUrlWithoutHost"; //$NON-NLS-1$
    
    public static final String  ATTRIBUTE_NAME_USE_RELATIVE_PATH = "useRelativePath"; //$NON-NLS-1$
    
    public static final Character CHAR_UNDER_SCORE = '_';
    
    public static final String  UNDERSCORE = String.valueOf(CHAR_UNDER_SCORE);
    
    public static final String  END_OF_INPUT_CHAR = "$"; //$NON-NLS-1$
    
    public static final String  URL_PATTERN_NAME = "URLPatternName"; //$NON-NLS-1$
    
    public static final String  URL_QUERY_PARAM_SEPARATOR = "?"; //$NON-NLS-1$
    
    public static final String  STORE_TOKEN = "StoreToken"; //$NON-NLS-1$
    
    /**
     * This value is STORE_TOKEN joined to a second token name by COMPOSITE_TOKEN_SEPARATOR.
     */
    public static final String  STORE_CATALOG_TOKEN = "StoreToken:CatalogToken"; //$NON-NLS-1$
    
    /**
     * Usage types are short flags, where 1 marks static tokens and 0 marks non-static ones.
     */
    public static final short STATIC_TOKEN_USAGE_TYPE = 1;
    
    public static final short NONSTATIC_TOKEN_USAGE_TYPE = 0;
    
    public static final String  CONTENT_PAGE_TOKEN_NAME  = "StaticPagesToken"; //$NON-NLS-1$
    
    public static final String  CONTENT_PAGE_ID  = "pageId"; //$NON-NLS-1$
    
    public static final String  CONTENT_PAGE_XPATH_TOKEN_VALUE_PARAM  = "TokenValue"; //$NON-NLS-1$

    public static final String  LANGUAGE_TOKEN = "LanguageToken"; //$NON-NLS-1$
    
    public static final String  URL_LANG_ID = "urlLangId"; //$NON-NLS-1$
    
    public static final String  EQUALS_SYMBOL = "="; //$NON-NLS-1$
    
    public static final String  NODE_NAME_SEO_URL_PARSER = "SEOURLParser"; //$NON-NLS-1$
    
    public static final String STORE_DEFAULT_LANG_ID = "storeDefaultLanguageId"; //$NON-NLS-1$
    
    /**
     * Keyword status values of SEOURLKEYWORD.STATUS: 0 inactive, 1 active.
     */
    public static final Integer SEOKEYWORD_STATUS_INACTIVE = 0;
    
    /**
     * These boxed values come from autoboxing; comparing Integer objects with == tests identity,
     * so equals is the comparison that holds for values from any source.
     */
    public static final Integer SEOKEYWORD_STATUS_ACTIVE = 1;
    
    public static final String FOR_CATALOG_TREE_SITEMAP = "forCatalogTreeSiteMap"; //$NON-NLS-1$
    
    public static final String LANGUAGE_IDS_FOR_SITEMAP = "langIdsForSiteMap"; //$NON-NLS-1$

    public static final String  REQUEST_URL_TYPE_PARAMETER    = "urlRequestType"; //$NON-NLS-1$

    /**
     * Default value for the parameter named by REQUEST_URL_TYPE_PARAMETER.
     */
    public static final String  DEFAULT_REQUEST_URL_TYPE      = "Base"; //$NON-NLS-1$
    
    public static final String  IS_ADMIN_FLAG                 = "isAdmin"; //$NON-NLS-1$
    
    public static final String DEFAULT_URL_LANGUAGE_ID = "wc.seo.defaultURLLangId"; //$NON-NLS-1$
    
    public static final String CONTEXT_PREVIEW_URL = "forPreview"; //$NON-NLS-1$

}
