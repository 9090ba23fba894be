/*
 * Collects the constants for the REST search services: logical field paths over catalog views,
 * response format and template codes, resource and view names, keys for result maps, request
 * parameter names, and relation and inventory type ids. The class has no methods or state. Every
 * field is public static final, so the String fields are compile-time constants that readers keep
 * until they are rebuilt, while the Integer fields are boxed objects.
 */
package com.ibm.commerce.search.rest;

/**
 * Constants Used for REST search services
 * 
 */
public class SearchServiceConstants {

    public static final String        COPYRIGHT                                  = "(c) Copyright Sample Vendor Ltd. 1996,2016";

    /**
     * Each logical name is a slash path that starts with a view name, except
     * LOGICAL_NAME_PUBLISHED, which has no view prefix.
     */
    public static final String        LOGICAL_NAME_CATALOGENTRY_UNIQUE_ID        = "CatalogEntryView/UniqueID";
    public static final String        LOGICAL_NAME_STORE_PATH                    = "CatalogEntryView/StoreID";
    public static final String        LOGICAL_NAME_ENTRY_NAME                    = "CatalogEntryView/Name";
    public static final String        LOGICAL_NAME_CATEGORY                      = "CatalogEntryView/ParentCatalogGroupID";
    public static final String        LOGICAL_NAME_PARENT_CATENTRY               = "CatalogEntryView/ParentCatalogEntryID";
    public static final String        LOGICAL_NAME_DEEP_CATEGORIES               = "CatalogEntryView/CatalogGroupID";
    public static final String        LOGICAL_NAME_CATALOG                       = "CatalogEntryView/CatalogID";
    public static final String        LOGICAL_NAME_MANUFACTURER                  = "CatalogEntryView/Manufacturer";
    public static final String        LOGICAL_NAME_CATALOG_ENTRY_TYPE_CODE       = "CatalogEntryView/CatalogEntryTypeCode";
    public static final String        LOGICAL_NAME_PUBLISHED                     = "Published";
    public static final String        LOGICAL_NAME_CAT_PUBLISHED                 = "CatalogEntryView/Published";
    public static final String        LOGICAL_NAME_CAT_DEEP_PUBLISHED            = "CatalogEntryView/DeepPublished";
    /**
     * The bracketed part is an XPath-style predicate that keeps only the Price/Value nodes whose
     * Currency equals USD.
     */
    public static final String        LOGICAL_NAME_PRICE_USD                     = "CatalogEntryView/Price/Value[(Currency='USD')]";
    public static final String        LOGICAL_NAME_GROUP_NAME                    = "CatalogGroupView/Name";
    /**
     * Same path as the USD form, but it holds '*' in the Currency test.
     */
    public static final String        LOGICAL_NAME_PRICE_TAG                     = "CatalogEntryView/Price/Value[(Currency='*')]";
    /**
     * Adds a second condition through ../, which tests the PriceUsage child of Value's parent
     * element, so a value matches only when that usage is Offer.
     */
    public static final String        LOGICAL_NAME_OFFERPRICE_TAG                = "CatalogEntryView/Price/Value[(Currency='*') AND (../PriceUsage='Offer')]";
    /**
     * Has the same shape as the offer form, with the usage Display.
     */
    public static final String        LOGICAL_NAME_LISTPRICE_TAG                 = "CatalogEntryView/Price/Value[(Currency='*') AND (../PriceUsage='Display')]";

    public static final String        MAPPING_NAME_SEARCH_REQUEST_PARAMETER      = "SearchControlParameterMapping";

    public static final String        RESULT_DATA                                = "resultData";
    public static final String        RESOURCE_HANDLER                           = "resourceHandler";
    /**
     * Holds the same string as KEY_NAME_RESOURCE_NAME further down.
     */
    public static final String        RESOURCE_NAME                              = "resourceName";

    /**
     * Format names are lowercase strings, so a case-sensitive equals matches only these exact
     * spellings.
     */
    public static final String     RESPONSE_FORMAT_JSON         = "json";
    public static final String     RESPONSE_FORMAT_ATOM         = "atom";
    public static final String     RESPONSE_FORMAT_XML          = "xml";

    /**
     * The template codes are numeric strings, not ints, so compare them with equals rather than as
     * numbers.
     */
    public static final String     RESPONSE_TEMPLATE_RAW        = "-1";
    public static final String     RESPONSE_TEMPLATE_NOUN       = "0";
    public static final String     RESPONSE_TEMPLATE_REST        = "1";
    /**
     * The separator is a single slash, and the name prefix is a separate constant.
     */
    public static final String     RESPONSE_TEMPLATE_VALUE_SEPARATOR    = "/";
    public static final String     RESPONSE_TEMPLATE_NAME_PREFIX        = "ResponseTemplate";

    public static final String     RESOURCE_NAME_CATEGORYVIEW    = "categoryview";
    public static final String     RESOURCE_NAME_PRODUCTVIEW     = "productview";
    public static final String     RESOURCE_NAME_SITECONTENT     = "sitecontent";

    public static final String     THREAD_COMPONENT_SEARCH      = "wm/commerce/scheduler/search";

    /**
     * The separator is a seven-character token rather than one character, and none of its
     * characters is a regex metacharacter, so String.split can take it as it is.
     */
    public static final String     SYNONYM_SEPERATOR               = "<SY@SP>";

    public static final String     SUGGESTION_VIEW              = "suggestionView";
    public static final String     SUGGEST_CATEGORY             = "Category";
    public static final String     SUGGEST_BRAND                = "Brand";
    public static final String     SUGGEST_ARTICLES             = "Articles";
    public static final String     SUGGEST_KEYWORD              = "Keyword";
    public static final String     SUGGEST_PRODUCT              = "Product";
    /**
     * Holds the same string as RESPONSE_TEMPLATE_RAW, yet the two are separate constants, so
     * changing one leaves the other as it is.
     */
    public static final String     TOP_CATEGORY_ID              = "-1";

    public static final String     VIEW_NAME_SEARCH_DISPLAY     = "SearchDisplayView";

    public static final String     WEB_CONTENT_VIEW             = "WebContentView";
    public static final String     WEB_CONTENT_BY_SEARCH_TERM   = "webContentsBySearchTerm";

    public static final String     KEY_NAME_ACTION              = "ACTION";
    public static final String     KEY_NAME_ID                  = "ID";

    /**
     * The parent key ends in _facet, but the child key below does not.
     */
    public static final String     KEY_NAME_PARENT_CATGROUP_ID_FACET      = "parentCatgroup_id_facet";
    public static final String     KEY_NAME_CHILD_CATGROUP_ID_FACET       = "childCatgroup_id";
    public static final String     KEY_NAME_PRICE_DESC                    = "description";
    public static final String     KEY_NAME_PRICE_USAGE                   = "usage";
    public static final String     KEY_NAME_BUYABLE                       = "buyable";
    public static final String     KEY_NAME_FULL_IMAGE                    = "fullImage";
    public static final String     KEY_NAME_CATENTRY_ID                   = "catentry_id";
    public static final String     KEY_NAME_CATGROUP_ID                   = "catgroup_id";
    public static final String     KEY_NAME_NAME_NTK_CS                   = "name_ntk_cs";
    public static final String     KEY_NAME_THUMBNAIL                     = "thumbnail";
    /**
     * KEY_NAME_SEQUENCE_SCORE further down holds the same string.
     */
    public static final String     KEY_NAME_SCORE                         = "score";

    public static final String     KEY_NAME_METADATA                      = "metaData";
    public static final String     KEY_NAME_RECORD_SET_COMPLETE           = "recordSetComplete";
    /**
     * The recordSet keys are camel-case map keys, unlike the snake-case index field keys above.
     */
    public static final String     KEY_NAME_RECORD_SET_COUNT              = "recordSetCount";
    public static final String     KEY_NAME_RECORD_SET_START_NUM          = "recordSetStartNumber";
    public static final String     KEY_NAME_RECORD_SET_TOTAL              = "recordSetTotal";
    public static final String     KEY_NAME_RECORD_SET_TOTAL_MATCHES      = "recordSetTotalMatches";
    public static final String     KEY_NAME_RESOURCE_ID                   = "resourceId";
    public static final String     KEY_NAME_PRODUCT_URL                   = "productsURL";
    public static final String     KEY_NAME_RESOURCE_NAME                 = "resourceName";
    /**
     * Written in upper case, unlike the camel-case keys around it.
     */
    public static final String     KEY_NAME_MASTERCATALOG_ID              = "MASTERCATALOG_ID";

    public static final String     KEY_NAME_TYPE                = "type";

    public static final String     KEY_NAME_LABEL               = "label";
    public static final String     KEY_NAME_VALUE               = "value";
    public static final String     KEY_NAME_TERM_SUGGEST        = "term_suggest";
    public static final String     KEY_NAME_SEQUENCE_INFO       = "sequenceInfo";
    /**
     * Same string as KEY_NAME_SCORE, so both names refer to one key.
     */
    public static final String     KEY_NAME_SEQUENCE_SCORE      = "score";

    public static final String     USER_EXIT_OBJECT_CONTEXT_DATA_NAME         = "contextData";
    public static final String     USER_EXIT_OBJECT_CONTENT_NAME              = "content";
    public static final String     USER_EXIT_PROPERTY_NAME_FIELD              = "field";
    /**
     * A single comma separates multiple values.
     */
    public static final String     USER_EXIT_VALUE_SEPARATOR                  = ",";

    public static final String     PARAM_NAME_STORE_ID            = "storeId";
    /**
     * The value is the short form streltypId, not the field's full wording.
     */
    public static final String     PARAM_NAME_STORE_RELATION_TYPE_ID = "streltypId";
    public static final String     PARAM_NAME_CATALOG_ID          = "catalogId";
    public static final String     PARAM_NAME_LANGUAGE_ID         = "langId";
    public static final String     PARAM_NAME_CURRENCY            = "currency";

    /**
     * These four are boxed Integer objects, so compare them with equals or unbox them. Their
     * values lie in the Integer cache range of -128 to 127, so autoboxing returns shared
     * instances.
     */
    public static final Integer    NON_ATP_INVENTORY_SYSTEM  = -2;
    public static final Integer    DOM_INVENTORY_SYSTEM      = -5;
    /**
     * The relation type ids are negative like the inventory system ids, but they form a separate
     * set, and no value is shared between the two sets.
     */
    public static final Integer    CATALOG_RELATION_TYPE     = -4;
    public static final Integer    INVENTORY_RELATION_TYPE   = -14;
}
