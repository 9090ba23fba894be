package com.ibm.commerce.component.foundation.internal.server.services.search.metadata.solr;

import com.ibm.commerce.component.foundation.server.services.search.SearchServiceConstants;

/**
 * Internal constants for Solr Search Service
 */
public class SolrSearchServiceConstants extends SearchServiceConstants {

    public static final String COPYRIGHT =
            "(c) Copyright Example Vendor 1996,2008";

    /**
     * Solr related properties
     */
    public static final String ENVIRONMENT_SOLR_HOME = "solr.solr.home";
    /**
     * A charset name as accepted by Java's charset lookup.
     */
    public static final String ENCODING_UTF_8 = "UTF-8";

    /**
     * Separates segments when URL context paths are joined.
     */
    public static final String URL_CONTEXT_PATH_SEPARATOR = "/";

    public static final String FOUNDATION_RESOURCE_BUNDLE =
            "com.ibm.commerce.foundation.logging.properties.WcFoundationMessages";

    public static final String THREAD_COMPONENT_SEARCH = "wm/commerce/scheduler/search";

    // -----------------------------------------------------------------
    // View names
    // -----------------------------------------------------------------
    /**
     * The name of the search display view
     */
    public static final String VIEW_NAME_SEARCH_DISPLAY = "SearchDisplayView";

    // Extended configuration
    /**
     * The load on startup property for extended configuration. The value should be loaded when
     * starting the Commerce server.
     */
    public static final String EXTENDED_CONFIGURATION_LOAD_ON_STARTUP = "LoadOnStartup";

    /**
     * The search engine configuration property for extended configuration.
     */
    public static final String EXTENDED_CONFIGURATION_SEARCH = "SearchConfiguration";

    /**
     * The cross-transaction cache property for extended configuration.
     */
    public static final String EXTENDED_CONFIGURATION_CROSS_TRANSACTION_CACHE =
            "CrossTransactionCache";

    /**
     * The local-transaction cache property for extended configuration.
     */
    public static final String EXTENDED_CONFIGURATION_LOCAL_TRANSACTION_CACHE =
            "LocalTransactionCache";

    /**
     * The search server setting property for extended configuration.
     */
    public static final String EXTENDED_CONFIGURATION_SEARCH_SERVER_SETTING =
            "SearchServerSetting";

    /**
     * The Commerce server setting property for extended configuration.
     */
    public static final String EXTENDED_CONFIGURATION_COMMERCE_SERVER_SETTING =
            "CommerceServerSetting";

    // -----------------------------------------------------------------
    // Access Profile Names
    // -----------------------------------------------------------------
    /**
     * The list of access profiles that have been defined for this application.
     */
    public static final String ACCESS_PROFILE_NAME_STOREFRONT_SEARCH = "IBM_Store_CatalogEntrySearch";
    public static final String PROFILE_NAME_AUTO_COMPLETE = "AutoComplete";
    public static final String PROFILE_NAME_SEARCH_TERM_ASSOCIATION = "SearchTermAssociation";
    public static final String SEARCH_PROFILE_NAME_COMPOSE_SHALLOW_SUBCATEGORIES =
            "IBM_ComposeShallowSubCategoriesByCategoryId";

    // -----------------------------------------------------------------
    // Keyword match types
    // -----------------------------------------------------------------
    public static final String MATCH_TYPE_ANY_NO_SKU = "0";

    /**
     * Across all match-type codes the last digit selects the keyword match: 0 any, 1 exact, 2 all,
     * 3 none. The leading digits select the SKU scope, so each group of four must keep the same
     * final digits.
     */
    public static final String MATCH_TYPE_EXACT_NO_SKU = "1";

    public static final String MATCH_TYPE_ALL_NO_SKU = "2";

    public static final String MATCH_TYPE_NONE_NO_SKU = "3";

    /**
     * The "with SKU" group is the base code plus 10. For example, exact is 1 + 10 = 11.
     */
    public static final String MATCH_TYPE_ANY_WITH_SKU = "10";

    public static final String MATCH_TYPE_EXACT_WITH_SKU = "11";

    public static final String MATCH_TYPE_ALL_WITH_SKU = "12";

    public static final String MATCH_TYPE_NONE_WITH_SKU = "13";

    /**
     * The "only SKU" group is the base code plus 100.
     */
    public static final String MATCH_TYPE_ANY_ONLY_SKU = "100";

    public static final String MATCH_TYPE_EXACT_ONLY_SKU = "101";

    public static final String MATCH_TYPE_ALL_ONLY_SKU = "102";

    public static final String MATCH_TYPE_NONE_ONLY_SKU = "103";

    /**
     * This group is the base code plus 1000.
     */
    public static final String MATCH_TYPE_ANY_WITH_CATEGORY_SKU_NO_PRODUCT_SKU = "1000";

    public static final String MATCH_TYPE_EXACT_WITH_CATEGORY_SKU_NO_PRODUCT_SKU = "1001";

    public static final String MATCH_TYPE_ALL_WITH_CATEGORY_SKU_NO_PRODUCT_SKU = "1002";

    public static final String MATCH_TYPE_NONE_WITH_CATEGORY_SKU_NO_PRODUCT_SKU = "1003";

    /**
     * This group is the base code plus 10000.
     */
    public static final String MATCH_TYPE_ANY_CATEGORY_SKU_ONLY = "10000";

    public static final String MATCH_TYPE_EXACT_CATEGORY_SKU_ONLY = "10001";

    public static final String MATCH_TYPE_ALL_CATEGORY_SKU_ONLY = "10002";

    public static final String MATCH_TYPE_NONE_CATEGORY_SKU_ONLY = "10003";

    // -----------------------------------------------------------------
    // Expression Constants
    // -----------------------------------------------------------------
    /**
     * The empty string
     */
    public static final String STR_EMPTY = "";

    /**
     * The characters for expression operators.
     */
    public static final String EXPRESSION_OPERATOR_BOOST = "^";
    /**
     * In Lucene query syntax a leading "+" makes a term required and a leading "-" excludes it, as
     * in "+shirt -red".
     */
    public static final String EXPRESSION_OPERATOR_INCLUSIVE = "+";
    public static final String EXPRESSION_OPERATOR_EXCLUSIVE = "-";
    /**
     * The spaces on both sides are needed when concatenating. Without them "a" + "AND" + "b" would
     * merge into the single term "aANDb".
     */
    public static final String EXPRESSION_OPERATOR_AND = " AND ";
    public static final String EXPRESSION_OPERATOR_NOT = " NOT ";
    public static final String EXPRESSION_OPERATOR_OR = " OR ";
    /**
     * Joins a field name to its value, as in "name:shirt".
     */
    public static final String EXPRESSION_OPERATOR_ASSIGN = ":";

    /**
     * The characters for expression bracket
     */
    public static final String EXPRESSION_BRACKET_LEFT = "(";
    public static final String EXPRESSION_BRACKET_RIGHT = ")";

    /**
     * The characters for expression quote
     */
    public static final String EXPRESSION_QUOTE_SINGLE = "'";
    /**
     * Left and right quotes are the same character, so a phrase reads "\"red shirt\"".
     */
    public static final String EXPRESSION_QUOTE_LEFT = "\"";
    public static final String EXPRESSION_QUOTE_RIGHT = "\"";

    /**
     * The characters for expression range
     */
    public static final String EXPRESSION_RANGE_LEFT = "[";
    public static final String EXPRESSION_RANGE_RIGHT = "]";
    /**
     * Braces exclude the bound, so "{10 TO 20}" leaves out 10 and 20. Brackets and braces may be
     * mixed, as in "[10 TO 20}".
     */
    public static final String EXPRESSION_RANGE_LEFT_EXCLUSIVE = "{";
    public static final String EXPRESSION_RANGE_RIGHT_EXCLUSIVE = "}";
    /**
     * Range syntax: left bracket, low value, this separator, high value, right bracket. For
     * example, "[10 TO 20]" includes both ends.
     */
    public static final String EXPRESSION_RANGE_TO = " TO ";
    /**
     * An open bound. For example, "[10 TO *]" has no upper limit.
     */
    public static final String EXPRESSION_RANGE_OPEN = "*";

    /**
     * The characters for expression separator
     */
    public static final String EXPRESSION_SEPARATOR = " ";

    /**
     * The characters for expression wild card
     */
    public static final String EXPRESSION_WILD_CARD = "*";
    /**
     * "?" matches exactly one character, while "*" matches any run of characters.
     */
    public static final String EXPRESSION_WILD_CARD_Question_MARK = "?";

    /**
     * The characters for expression value separator
     */
    public static final String EXPRESSION_VALUE_SEPARATOR = ",";

    /**
     * The characters for expression term 'all inclusive'
     */
    public static final String EXPRESSION_TERM_ALL_INCLUSIVE = "*:*";

    /**
     * The characters for string separator
     */
    public static final String FIELD_VALUE_SEPARATOR = ",";
    /**
     * Kept distinct from the "," used for field values.
     */
    public static final String FACET_VALUE_SEPARATOR = ";";
    /**
     * Joins the parts of an encoded value.
     */
    public static final String ENCODED_VALUE_SEPARATOR = "_";

    /**
     * The characters for cache invalidation separator
     */
    public static final String CACHE_INVALIDATION_VALUE_SEPARATOR = ",";

    /**
     * The characters for sort value separator
     */
    public static final String SORT_VALUE_SEPARATOR = ",";

    /**
     * The value that will represent the ascending order for sorting.
     */
    public static final String SORT_DIRECTION_ASCENDING = "asc";

    /**
     * The value that will represent the descending order for sorting.
     */
    public static final String SORT_DIRECTION_DESCENDING = "desc";

    /**
     * The value of meta 'metastring'. This is used to indicate Search request parameters that
     * require Meta search.
     */
    public static final String META_VALUE_SEARCH_META = "metastring";

    /**
     * The value of meta 'spellcheck'. This is used to indicate a Meta search request that requires
     * Spell Check Execution.
     */
    public static final String META_VALUE_SPELL_CHECK = "spellcheck";

    /**
     * The value of meta 'highlight'. This is used to indicate a Search request that requires
     * Highlighting.
     */
    public static final String META_VALUE_SEARCH_HIGHLIGHT = "highlight";

    /**
     * The value of meta 'querystring'. This is used to indicate a Search Request that requires
     * Preview functionality
     */
    public static final String META_VALUE_PREVIEW_QUERY = "querystring";

    /**
     * The value of meta 'statusstring'. This is used to indicate whether a preview request has
     * succeeded.
     */
    public static final String META_VALUE_PREVIEW_STATUS = "statusstring";

    /**
     * The value for meta 'price' parameter. This is used for price filter.
     */
    public static final String META_VALUE_PRICE_MODE = "price";

    /**
     * spellcheck Meta Parameter identifies a request that should perform a spell check
     */
    public static final String META_VALUE_SPELLCHECK = "spellcheck";

    /**
     * Search Meta Parameter identifies a request that should perform a Test Marketing Spot
     * extract.result
     */
    public static final String META_VALUE_TEST_MARKETING_SPOT = "espot";

    /**
     * Search Meta Parameter identifies a request that should perform a Test Marketing activity
     * extract.result
     */
    public static final String META_VALUE_TEST_ACTIVITY = "activity";

    /**
     * Search Meta Parameter identifies a request that should perform a Test experiment activity
     * extract.result
     */
    public static final String META_VALUE_TEST_EXPERIMENT = "experiment";

    /**
     * Search Meta Parameter identifies a request that should perform a Test Element resource
     * extract, result
     */
    public static final String META_VALUE_TEST_ELEMENT = "testelement";

    // -----------------------------------------------------------------
    // Solr Index Definition Logical Name
    // -----------------------------------------------------------------
    // Index Fields(For catalog Entry)
    /**
     * The index logical name of StoreID
     */
    public static final String LOGICAL_NAME_STORE_PATH = "CatalogEntryView/StoreID";

    /**
     * The index logical name of name
     */
    public static final String LOGICAL_NAME_ENTRY_NAME = "CatalogEntryView/Name";

    /**
     * The index logical name of Category field This is used in search part
     */
    public static final String LOGICAL_NAME_CATEGORY = "CatalogEntryView/ParentCatalogGroupID";

    /**
     * The index logical name of Parent catalog entry field This is used in search part
     */
    public static final String LOGICAL_NAME_PARENT_CATENTRY =
            "CatalogEntryView/ParentCatalogEntryID";

    /**
     * The index logical name of Deep Category field This is used in facet part
     */
    public static final String LOGICAL_NAME_DEEP_CATEGORIES = "CatalogEntryView/CatalogGroupID";

    /**
     * The index logical name of Catalog field
     */
    public static final String LOGICAL_NAME_CATALOG = "CatalogEntryView/CatalogID";

    /**
     * The index logical name of Manufacturer field
     */
    public static final String LOGICAL_NAME_MANUFACTURER = "CatalogEntryView/Manufacturer";

    /**
     * The index logical name of Catalog Entry Type Code field
     */
    public static final String LOGICAL_NAME_CATALOG_ENTRY_TYPE_CODE =
            "CatalogEntryView/CatalogEntryTypeCode";

    /**
     * The index logical name of Published flag
     */
    public static final String LOGICAL_NAME_PUBLISHED = "Published";

    /**
     * The index logical name of Published flag for catalog entries
     */
    public static final String LOGICAL_NAME_CAT_PUBLISHED = "CatalogEntryView/Published";

    /**
     * The index logical name of Deep Published flag for catalog entries
     */
    public static final String LOGICAL_NAME_CAT_DEEP_PUBLISHED = "CatalogEntryView/DeepPublished";

    /**
     * The index logical name of the USD price
     */
    public static final String LOGICAL_NAME_PRICE_USD =
            "CatalogEntryView/Price/Value[(Currency='USD')]";

    /**
     * This is the same "*" that appears as the currency in the price logical names below. It
     * stands for any currency, where LOGICAL_NAME_PRICE_USD names one.
     */
    public static final String CURRENCY_CODE_WILD_CARD = "*";

    // Index Fields(For catalog Group)
    /**
     * The index logical name of Parent Category field
     */
    public static final String CATEGORY_LOGICAL_NAME_PARENT_SUBCATEGORY =
            "CatalogGroupView/ParentCatalogGroupID";

    /**
     * The index logical name of Child Category field
     */
    public static final String CATEGORY_LOGICAL_NAME_CHILD_SUBCATEGORY =
            "CatalogGroupView/ChildCatalogGroupID";

    /**
     * The index logical name of Category identifier field
     */
    public static final String CATEGORY_LOGICAL_NAME_IDENTIFIER = "CatalogGroupView/CatalogGroupUniqueID";

    /**
     * The index logical name of Catalog field
     */
    public static final String CATEGORY_LOGICAL_NAME_CATALOG = "CatalogGroupView/CatalogID";

    /**
     * The index logical name of Name field
     */
    public static final String LOGICAL_NAME_GROUP_NAME = "CatalogGroupView/Name";

    // currency
    /**
     * The commerce service name for currency
     */
    public static final String CURRENCY_USAGE = "com.ibm.commerce.text";

    /**
     * The trailing space separates the symbol from the amount, as in "< 10".
     */
    public static final String LESS_THAN_SYMBOL_FOR_PRICE = "< ";
    public static final String GREATER_THAN_SYMBOL_FOR_PRICE = "> ";
    /**
     * Placed between two bounds, as in "10 - 20".
     */
    public static final String INTERNAL_SYMBOL_FOR_PRICE = " - ";

    // PRICE_TAG
    public static final String LOGICAL_NAME_PRICE_TAG =
            "CatalogEntryView/Price/Value[(Currency='*')]";
    /**
     * Same path as LOGICAL_NAME_PRICE_TAG, narrowed to the Offer price usage. The value must match
     * PROPERTY_VALUE_PRICE_OFFER.
     */
    public static final String LOGICAL_NAME_OFFERPRICE_TAG =
            "CatalogEntryView/Price/Value[(Currency='*') AND (../PriceUsage='Offer')]";
    /**
     * Narrowed to the Display price usage. The value must match PROPERTY_VALUE_PRICE_DISPLAY.
     */
    public static final String LOGICAL_NAME_LISTPRICE_TAG =
            "CatalogEntryView/Price/Value[(Currency='*') AND (../PriceUsage='Display')]";

    // Attribute
    public static final String FACET_ATTRIBUTE_DICTIONARY_ATTRIBUTE = "*";

    // bread crumb trail
    public static final String BREAD_CRUMB_TRAIL_TYPE_KEYWORD = "0";
    /**
     * The codes 0, 1 and 2 distinguish keyword, category and facet breadcrumb entries.
     */
    public static final String BREAD_CRUMB_TRAIL_TYPE_CATEGORY = "1";
    public static final String BREAD_CRUMB_TRAIL_TYPE_FACET = "2";

    // Price Usage type
    public static final String PRICE_USAGE_LIST = "L";
    public static final String PRICE_USAGE_INDEXED = "I";
    /**
     * The letter "O" here is a price usage code. It is a separate domain from SOURCE_OTHERS, which
     * uses the same letter.
     */
    public static final String PRICE_USAGE_CALCULATED = "O";

    // Request source tracking
    public static final String SOURCE_QUICK_SEARCH = "Q";
    /**
     * Single-letter codes recording where a request came from.
     */
    public static final String SOURCE_ADVANCED_SEARCH = "A";
    public static final String SOURCE_SPELL_CORRECTION = "S";
    public static final String SOURCE_NAVIGATION = "N";
    public static final String SOURCE_OTHERS = "O";

    // Meta data related property: uniqueID<MT@SP>rank<MT@SP>facetPercentage (apply to queryControl)
    public static final String META_SEPERATOR = "<MT@SP>";

    // Synonym related property
    public static final String SYNONYM_SEPERATOR = "<SY@SP>";

    // Facet info related property
    public static final String FACET_SEPERATOR = "<FCT@SP>";
    public static final String FACET_PROPERTIES_SEPERATOR = "<FS@SP>";

    // Sorting related property
    public static final String SORT_FIELD_INNER_SEPERATOR = "<SRT@SP>";

    // Sorting related property
    public static final String FIELD_SCORE = "score";
    /**
     * As a Solr field list, this returns all stored fields plus the relevance score.
     */
    public static final String FIELD_WILDCARD_AND_SCORE = "*,score";

    // Boost operators
    public static final String OPERATOR_BOOST = "_val_:";

    // Response Format type
    public static final String RESPONSE_FORMAT_JSON = "json";
    public static final String RESPONSE_FORMAT_ATOM = "atom";
    public static final String RESPONSE_FORMAT_XML = "xml";

    // -----------------------------------------------------------------
    // Response Template IDs
    // "prefix+responseFormatType+templateId"
    // The valid response template id's are
    // -1 --- [for raw 'response']
    // 0 --- [for noun response]
    // 1 --- [for rest response]
    // -----------------------------------------------------------------
    /**
     * Some fixed property ID for return templates
     */
    public static final String RESPONSE_TEMPLATE_RAW = "-1";
    /**
     * Per the section header, a template key is the prefix, then the response format, then one of
     * these ids.
     */
    public static final String RESPONSE_TEMPLATE_NOUN = "0";
    public static final String RESPONSE_TEMPLATE_REST = "1";
    /**
     * Separates parts of a response template value.
     */
    public static final String RESPONSE_TEMPLATE_VALUE_SEPARATOR = "/";
    public static final String RESPONSE_TEMPLATE_NAME_PREFIX = "ResponseTemplate";

    // -----------------------------------------------------------------
    // Search Term Actions' class name
    // -----------------------------------------------------------------
    public static final String SPECIFY_TOP_SEARCH_RESULTS_ACTION = "ActionSpecifyTopSearchResults";
    public static final String REPLACE_SEARCH_TERM_ACTION = "ReplaceSearchTermAction";

    // internal index name prefix
    public static final String INDEX_NAME_CATALOG_ENTRY = "CatalogEntry";
    public static final String INDEX_SUBTYPE_NAME_INVENTORY = "Inventory";
    public static final String INDEX_NAME_CATALOG_GROUP = "CatalogGroup";
    /**
     * Appended to an index name to form a core name, as in "CatalogEntry_generic".
     */
    public static final String EXTENSION_CORE_NAME_SUFFIX = "_generic";

    public static final String INDEX_NAME_UNSTRUCTURED_CONTENT = "UnstructuredContent";

    // Override Published flag
    public static final String OVERRIDE_PUBLISHED_FLAG = "publishedOverride";

    // Minimum Popularity Threshold count
    public static final String COUNT = "count";

    // lucece query index file
    public static final String INDEX = "index";

    // Facet Configuration
    public static final String SORT_BY_COUNT = "0";
    /**
     * Facet sort codes: 0 by count, 1 alphanumerically, 2 by sequence.
     */
    public static final String SORT_ALPHANUMERICALLY = "1";
    public static final String SORT_BY_SEQUENCE = "2";

    // -----------------------------------------------------------------
    // Solr Field Name
    // -----------------------------------------------------------------
    /**
     * The Internal name of ACTION
     */
    public static final String KEY_NAME_ACTION = "ACTION";
    public static final String KEY_NAME_ID = "ID";
    /**
     * Same value as PARENT_CATALOG_GROUP_ID_FACET_FIELD, so keep the two in step.
     */
    public static final String KEY_NAME_PARENT_CATGROUP_ID_FACET = "parentCatgroup_id_facet";
    public static final String KEY_NAME_CHILD_CATGROUP_ID_FACET = "childCatgroup_id";
    public static final String KEY_NAME_PRICE_DESC = "description";
    public static final String KEY_NAME_PRICE_USAGE = "usage";
    public static final String KEY_NAME_BUYABLE = "buyable";
    public static final String KEY_NAME_FULL_IMAGE = "fullImage";

    /** catalog entry related search fields */
    public static final String CATALOG_ENTRY_SHORT_DESC_SOLR_FIELD_NAME = "shortDescription";
    public static final String CATALOG_ENTRY_LONG_DESC_SOLR_FIELD_NAME = "longDescription";
    public static final String CATALOG_ENTRY_KEYWORD_SOLR_FIELD_NAME = "keyword";
    public static final String CATALOG_ENTRY_NAME_SOLR_FIELD_NAME = "name";

    public static final String CATALOG_ENTRY_CHILD_ID_SOLR_FIELD_NAME = "childCatentry_id";

    public static final String CATALOG_ENTRY_EXTERNAL_FIELD_IMAGE_DISPLAY_ITEM_ID =
            "imageDisplayItemID";

    /** catalog group related search fields */
    public static final String CATALOG_GROUP_NAME_SORT_FIELD_NAME = "name";

    /**
     * The Pre Internal name of catalog entry id
     */
    public static final String KEY_NAME_CATENTRY_ID = "catentry_id";

    /**
     * The Pre Internal name of catalog group id
     */
    public static final String KEY_NAME_CATGROUP_ID = "catgroup_id";

    /**
     * The Pre Internal name of name
     */
    public static final String KEY_NAME_NAME_NTK_CS = "name_ntk_cs";
    public static final String KEY_NAME_THUMBNAIL = "thumbnail";
    public static final String KEY_NAME_SCORE = "score";

    /**
     * The Internal name of metaData
     */
    public static final String KEY_NAME_METADATA = "metaData";

    /** Record Set Info Fields */
    public static final String KEY_NAME_RECORD_SET_COMPLETE = "recordSetComplete";
    public static final String KEY_NAME_RECORD_SET_COUNT = "recordSetCount";
    public static final String KEY_NAME_RECORD_SET_START_NUM = "recordSetStartNumber";
    public static final String KEY_NAME_RECORD_SET_TOTAL = "recordSetTotal";
    public static final String KEY_NAME_RECORD_SET_TOTAL_MATCHES = "recordSetTotalMatches";
    public static final String KEY_NAME_RESOURCE_ID = "resourceId";
    public static final String KEY_NAME_PRODUCT_URL = "productsURL";
    public static final String KEY_NAME_RESOURCE_NAME = "resourceName";

    /** ResourceName Fields */
    public static final String RESOURCE_NAME_CATEGORYVIEW = "categoryview";
    public static final String RESOURCE_NAME_PRODUCTVIEW = "productview";

    /** Master Catalog related field **/
    public static final String KEY_NAME_MASTERCATALOG_ID = "MASTERCATALOG_ID";
    public static final String CATALOG_ID = "CATALOG_ID";

    /**
     * The Internal name of type
     */
    public static final String KEY_NAME_TYPE = "type";

    /**
     * The Internal name of label
     */
    public static final String KEY_NAME_LABEL = "label";

    /**
     * The Internal name of value
     */
    public static final String KEY_NAME_VALUE = "value";

    // -----------------------------------------------------------------
    // Search Property names
    // -----------------------------------------------------------------
    /**
     * The property value for the facet entry category
     */
    public static final String PROPERTY_VALUE_FACET_ENTRY_CATEGORY = "FACET_ENTRY_CATEGORY";

    /**
     * The property value for standard offer price
     */
    public static final String PROPERTY_VALUE_PRICE_OFFER = "Offer";

    /**
     * The property value for standard list price
     */
    public static final String PROPERTY_VALUE_PRICE_DISPLAY = "Display";

    /**
     * The property value 1 that represents true
     */
    public static final String PROPERTY_VALUE_ONE = "1";

    /**
     * The property value true
     */
    public static final String PROPERTY_VALUE_TRUE = "true";

    /**
     * The property value false
     */
    public static final String PROPERTY_VALUE_FALSE = "false";

    /**
     * The WarmStartSearchServer property
     */
    public static final String PROPERTY_NAME_WARM_START_SEARCH_SERVER = "WarmStartSearchServer";

    /**
     * The WarmStartResetIndexingLock property
     */
    public static final String PROPERTY_NAME_WARM_START_RESET_INDEXING_LOCK =
            "WarmStartResetIndexingLock";

    /**
     * The MultiThreadedIndexPreprocessing property
     */
    public static final String PROPERTY_NAME_MULTI_THREADED_INDEX_PREPROCESSING =
            "MultiThreadedIndexPreprocessing";

    /**
     * The IndexingStatusCheckInterval property
     */
    public static final String PROPERTY_NAME_INDEXING_STATUS_CHECK_INTERVAL =
            "IndexingStatusCheckInterval";

    /**
     * The DeltaIndexingThreshold property
     */
    public static final String PROPERTY_NAME_DELTA_INDEXING_THRESHOLD = "DeltaIndexingThreshold";

    /**
     * The SynonymExpansionThreshold property
     */
    public static final String PROPERTY_NAME_SYNONYM_EXPANSION_THRESHOLD =
            "SynonymExpansionThreshold";

    /**
     * The IndexingWarningThreshold property
     */
    public static final String PROPERTY_NAME_INDEXING_WARNING_THRESHOLD =
            "IndexingWarningThreshold";

    /**
     * The IndexingMaximumLockTime property
     */
    public static final String PROPERTY_NAME_INDEXING_MAXIMUM_LOCK_TIME =
            "IndexingMaximumLockTime";

    /**
     * The maximum thread time for indexing property
     */
    public static final String PROPERTY_NAME_MAXIMUM_THREAD_TIME_FOR_INDEXING =
            "MaximumThreadTimeForIndexing";

    /**
     * The ValidateIndexAfterBuild property
     */
    public static final String PROPERTY_NAME_VALIDATE_INDEX_AFTER_BUILD = "ValidateIndexAfterBuild";

    /**
     * The indicator of whether to index unstructured content related property
     */
    public static final String PROPERTY_NAME_INDEX_UNSTRUCTURED = "IndexUnstructured";

    /**
     * property to disable CMC preview indexing
     */
    public static final String PROPERTY_NAME_DISABLE_INDEX_BUILD_FROM_CMC =
            "DisableIndexBuildFromCMC";

    /**
     * property to disable Workspace preview indexing queuing
     */
    public static final String PROPERTY_NAME_DISABLE_WS_PREVIEW_INDEX_QUEUING =
            "DisableWorkspacePreviewIndexQueuing";

    /**
     * property to invoke index replication
     */
    public static final String PROPERTY_NAME_INVOKE_INDEX_REPLICATION = "InvokeIndexReplication";

    /**
     * property to specify if product sequencing should be combined with filter rule
     */
    public static final String PROPERTY_NAME_COMBINE_FILTER_RULE_WITH_SEQUENCING =
            "CombineFilterRuleWithProductSequencing";

    /**
     * the property to indicate whether to enable backward compatibility for keyword search.
     */
    public static final String PROPERTY_NAME_BACKWARD_COMPATIBILITY_KEYWORD_SEARCH =
            "BackCompatibleKeywordSearch";

    /**
     * the property to indicate whether to enable backward compatibility to retrieve Offer price.
     */
    public static final String PROPERTY_NAME_BACKWARD_COMPATIBILITY_OFFER_PRICE =
            "BackCompatibleStandardOfferPrice";

    /**
     * The property of words that can be used as query parameters
     */
    public static final String PROPERTY_NAME_QUERY_PARAMETER_RESERVED_WORDS =
            "QueryParameterReservedWords";

    /**
     * The default Response Template property
     */
    public static final String PROPERTY_NAME_RESPONSE_TEMPLATE_DEFAULT = "ResponseTemplateDefault";

    /**
     * The EnablePublishOverride property
     */
    public static final String PROPERTY_NAME_ENABLE_PUBLISH_OVERRIDE = "EnablePublishOverride";

    /**
     * The property to specify number of languages to be processed in parallel
     */
    public static final String PROPERTY_NAME_NUMBER_OF_LANGUAGES_PARALLEL =
            "NumberOfLangsParallel";

    /*
     * Configuration parameter indicating if only published entries will be indexed
     */
    public static final String PROPERTY_NAME_INDEX_PUBLISHED_ONLY = "IndexPublishedOnly";

    /*
     * Configuration parameter indicating if deep category is going to unpublished when its ancestor
     * category is unpublished.
     */
    public static final String PROPERTY_NAME_ENABLE_DEEP_UNPUBLISH = "EnableDeepCategoryUnpublish";

    /*
     * Configuration parameter indicating if deep product sequencing is going to apply.
     */
    public static final String PROPERTY_NAME_ENABLE_DEEP_SEQUENCE = "EnableDeepProductSequence";

    /*
     * Configuration parameter indicating if only published entries will be displayed at storefront
     */
    public static final String PROPERTY_NAME_DISPLAY_PUBLISHED_ONLY = "DisplayPublishedOnly";

    /**
     * The IndexListPrice property
     */
    public static final String PROPERTY_NAME_INDEX_LIST_PRICE = "IndexListPrice";

    /*
     * Configuration parameter indicating if the result will be grounped
     */
    public static final String PROPERTY_NAME_INDEX_RESULT_GROUPING = "IndexResultGrouping";

    /*
     * Configuration parameter indicating the use of Materialized Query Tables
     */
    public static final String PROPERTY_NAME_USE_MQT = "UseMQT";

    /*
     * Configuration parameter indicating if the result will contain entries with no name field
     * populated
     */
    public static final String PROPERTY_NAME_DISPLAY_ENTRY_WITH_NO_NAME =
            "DisplayEntryWithNoName";

    /**
     * Configuration parameter indicating if the result will contain catalog groups with no name
     * field populated
     */
    public static final String PROPERTY_NAME_DISPLAY_GROUP_WITH_NO_NAME =
            "DisplayGroupWithNoName";

    /**
     * Configuration parameter indicating if the temporary table used in IndexPublishedOnly
     * optimisation to be deleted.
     */
    public static final String PROPERTY_NAME_DROP_TEMP_TABLE = "DropTempTable";

    /**
     * For fast truncate table, the script for database to fulfill that
     */
    public static final String PROPERTY_NAME_TRUNCATE_TABLE_SQL = "TruncateTableSQL";

    /**
     * The index replication polling time interval
     */
    public static final String PROPERTY_NAME_REPLICATION_POLLING_TIME_INTERVAL =
            "ReplicationPollingInterval";

    /**
     * The index replication polling connect timeout
     */
    public static final String PROPERTY_NAME_REPLICATION_POLLING_CONNECTION_TIMEOUT =
            "ReplicationPollingConnectionTimeout";

    /**
     * The PROPERTY_NAME_PROFILES_DEBUG property
     */
    public static final String PROPERTY_NAME_PROFILES_DEBUG = "SearchProfilesDebug";

    /**
     * The property that indicating whether Search profiles will be applied when user accesses
     * Search through storefront in preview mode
     */
    public static final String PROPERTY_NAME_PROFILES_PREVIEW = "SearchProfilesPreview";

    /**
     * The property that indicating whether Price Profile will be applied to extended site catalog
     * filtering
     */
    public static final String PROPERTY_NAME_PROFILES_PRICE = "SearchProfilesPrice";

    /**
     * The property that indicating whether Search Statistics Profile will be applied to search
     * related processes
     */
    public static final String PROPERTY_NAME_PROFILES_STATISTICS = "SearchProfilesStatistics";

    /**
     * The spell correction accuracy
     */
    public static final String PROPERTY_NAME_SPELL_CORRECTION_ACCURACY = "SpellCheckAccuracy";

    /**
     * The spell correction maximum suggestion
     */
    public static final String PROPERTY_NAME_SPELL_CORRECTION_MAXIMUM_SUGGESTION =
            "SpellCheckMaxResultsForSuggestion";

    /**
     * The property that indicating the count of care alternative terms should be returned by spell
     * checker.
     */
    public static final String PROPERTY_NAME_SPELL_CORRECTION_ALTERNATIVE_TERM_COUNT =
            "SpellCheckAlternativeTermCount";

    /**
     * The property that indicating whether alternative spelling suggestions be restricted to terms
     * that appear more frequently in the index than the original term.
     */
    public static final String PROPERTY_NAME_SPELL_CORRECTION_ONLY_MORE_POPULAR =
            "SpellCheckOnlyMorePopular";

    /**
     * The property that indicating maximum number of collations to be returned by the spell
     * checker.
     */
    public static final String PROPERTY_NAME_SPELL_CORRECTION_MAXIMUM_COLLATION =
            "SpellCheckMaxCollations";

    /**
     * The property that indicating maximum number of collations to try before returning collations
     * by the spell checker.
     */
    public static final String PROPERTY_NAME_SPELL_CORRECTION_MAXIMUM_COLLATION_TRIES =
            "SpellCheckMaxCollationTries";

    /**
     * The property for Solr facet limit default value
     */
    public static final String PROPERTY_NAME_FACET_CONFIGURATION_DEFAULT_FOR_LIMIT =
            "facetConfigurationDefaultForLimit";

    /**
     * The property for Solr facet sort default value
     */
    public static final String PROPERTY_NAME_FACET_CONFIGURATION_DEFAULT_FOR_SORT =
            "facetConfigurationDefaultForSort";

    /**
     * The property for Solr facet minimum count default value
     */
    public static final String PROPERTY_NAME_FACET_CONFIGURATION_DEFAULT_FOR_MINIMUM_COUNT =
            "facetConfigurationDefaultForMinimumCount";

    /**
     * Search Configuration related property name
     */
    public static final String PROPERTY_NAME_SEARCH_HOSTNAME_REFERENCE =
            "SearchServerSetting/hostnameReference";

    /**
     * The secured port used to retrieve the preview store content for search server.
     */
    public static final String PROPERTY_NAME_SEARCH_PREVIEW_SECURED_PORT_REFERENCE =
            "SearchServerSetting/securedPreviewPortReference";

    /**
     * The nonsecured preview port used to retrieve the preview store content for search server
     */
    public static final String PROPERTY_NAME_SEARCH_PREVIEW_NONSECURED_PORT_REFERENCE =
            "SearchServerSetting/nonSecuredPreviewPortReference";

    public static final String PROPERTY_NAME_SEARCH_REST_PORT_REFERENCE =
            "SearchServerSetting/RESTPortReference";

    public static final String PROPERTY_NAME_SEARCH_REST_CONTEXT_PATH =
            "SearchServerSetting/RESTConextPath";

    public static final String PROPERTY_NAME_SEARCH_REST_PREVIEW_CONTEXT_PATH =
            "SearchServerSetting/RESTPreviewConextPath";

    public static final String PROPERTY_NAME_COMMERCE_HOSTNAME_REFERENCE =
            "CommerceServerSetting/hostnameReference";

    /**
     * username used to protect the access to Commerce/ Search resources
     */
    public static final String PROPERTY_NAME_COMMERCE_INTEGRATION_USERNAME_REFERENCE =
            "CommerceServerSetting/integrationUsernameReference";

    /**
     * password used to protect the access to Commerce/ Search resources
     */
    public static final String PROPERTY_NAME_COMMERCE_INTEGRATION_PASSWORD_REFERENCE =
            "CommerceServerSetting/integrationUserPasswordReference";

    public static final String PROPERTY_NAME_COMMERCE_PREVIEW_PORT_SECURED =
            "CommerceServerSetting/securedPreviewPort";

    public static final String PROPERTY_NAME_COMMERCE_PREVIEW_PORT_NONSECURED =
            "CommerceServerSetting/nonSecuredPreviewPort";


    /**
     * flag to control if product display configuration should be enabled
     */
    public static final String PROPERTY_NAME_ENABLE_PRODUCT_DISPLAY_CONFIGURATION = "EnableProductDisplayConfiguration";


    /**
     * constants for index definition
     */
    public static final String CATALOG_ENTRY_VIEW = "CatalogEntryView";
    public static final String CATALOG_GROUP_VIEW = "CatalogGroupView";
    public static final String WEB_CONTENT_VIEW = "WebContentView";

    /** constants for catalog entry view */
    public static final String CATALOG_ENTRY_VIEW_SKUS = "SKUs";
    /**
     * Each public view name here pairs with a lower-case internal name further down. For example,
     * "Attributes" pairs with "attributes".
     */
    public static final String CATALOG_ENTRY_VIEW_ATTACHMENTS = "Attachments";
    public static final String CATALOG_ENTRY_VIEW_COMPONENTS = "Components";
    public static final String CATALOG_ENTRY_VIEW_ATTRIBUTES = "Attributes";
    public static final String CATALOG_ENTRY_VIEW_ATTRIBUTES_VALUES = "Values";
    public static final String CATALOG_ENTRY_VIEW_PRICE_VALUES = "Price";
    public static final String CATALOG_ENTRY_VIEW_USER_DATA_VALUES = "UserData";
    /**
     * Same value as the catalog entry user data name, so one string serves both views.
     */
    public static final String CATALOG_GROUP_VIEW_USER_DATA_VALUES = "UserData";
    public static final String CATALOG_ENTRY_VIEW_MERCHANDISING_ASSOCIATIONS =
            "MerchandisingAssociations";

    /**
     * Lower-camel-case counterparts of the view names above.
     */
    public static final String INTERNAL_CATALOG_ENTRY_VIEW_NAME = "catalogEntryView";
    public static final String INTERNAL_CATALOG_GROUP_VIEW_NAME = "catalogGroupView";
    public static final String INTERNAL_WEB_CONTENT_VIEW_NAME = "webContentView";

    public static final String INTERNAL_CATALOG_ENTRY_VIEW_ATTRIBUTES_NAME = "attributes";
    public static final String INTERNAL_CATALOG_ENTRY_VIEW_ATTRIBUTES_VALUES_NAME = "values";
    public static final String INTERNAL_CATALOG_ENTRY_VIEW_SKUS_NAME = "skus";
    public static final String INTERNAL_CATALOG_ENTRY_VIEW_ATTACHMENTS_NAME = "attachments";
    public static final String INTERNAL_CATALOG_ENTRY_VIEW_COMPONENTS_NAME = "components";
    public static final String INTERNAL_CATALOG_ENTRY_VIEW_PDKS_NAME = "pdks";
    public static final String INTERNAL_CATALOG_ENTRY_VIEW_PRICE_NAME = "price";
    public static final String INTERNAL_CATALOG_ENTRY_VIEW_MERCHANDISING_ASSOC_NAME =
            "merchandisingAssociations";

    /** Bread Crumb Trail */
    public static final String BREAD_CRUMB_TRAIL = "BreadCrumbTrailEntryView";

    public static final String FACET_VIEW = "FacetView";

    /** Query Constants */
    public static final String PRODUCT_ = "/productview/";
    /**
     * Combined with the fragments below. For example, PRODUCT_ + BY_ID gives "/productview/byId/",
     * and CATEGORY_ + BY_CATEGORY gives "/categoryview/byCategory/".
     */
    public static final String CATEGORY_ = "/categoryview/";
    /**
     * Ends with "/" so an identifier can be appended directly.
     */
    public static final String BY_ID = "byId/";
    public static final String BY_CATEGORY = "byCategory/";

    // -----------------------------------------------------------------
    // Internal Constants
    // -----------------------------------------------------------------
    /**
     * The attribute dictionary attribute internal field name
     */
    public static final String AD_ATTRIBUTE_SOLR_FIELD_NAME = "ad_attribute";

    /**
     * The catalog entry parent catentry id internal field name
     */
    public static final String CATALOG_ENTRY_PARENT_CATENTRY_ID_SOLR_FIELD_NAME =
            "parentCatentry_id";

    /**
     * The catalog entry catalog id internal field name
     */
    public static final String CATALOG_ENTRY_CATALOG_ID_SOLR_FIELD_NAME = "catalog_id";

    /**
     * The catalog entry published internal field name
     */
    public static final String CATALOG_ENTRY_PUBLISHED_SOLR_FIELD_NAME = "published";

    public static final String CATALOG_ENTRY_STOREENT_ID_SOLR_FIELD_NAME = "storeent_id";

    /**
     * Search result grouping related Constants
     */
    public static final String CATALOG_ENTRY_GROUPING_PARENT_CATENTRY_ID_SOLR_FIELD_NAME =
            "grouping_parentCatentry_id";

    /**
     * Search result grouping related Constants
     */
    public static final String CONFIG_GROUPING_MULTIPLE_CONTRACTS = "MultipleContracts";

    /**
     * Search result grouping related Constants
     */
    public static final String CONFIG_PROPERTY_OPERATION_BETWEEN_MULTIPLE_CONTRACTS = "operation";

    public static final String PROPERTY_NAME_SEARCH_RESULT_ESITE_OVERWRITE =
            "SearchResultESiteOverwrite";

    // Contract Constant
    /**
     * The Contract component name
     */
    public static final String CONTRACT_COMPONENT_NAME = "com.ibm.commerce.contract";

    /**
     * Prefix placed before a contract identifier, as in "contract_" + id.
     */
    public static final String PREFIX_CONTRACT = "contract_";

    public static final String PROPERTY_NAME_PERFORM_ENTITLEMENT_CHECK =
            "performEntitlementCheck";

    /**
     * Uses the same "1" as the yes value of the entitlement store configuration.
     */
    public static final String ENTITLED_YES = "1";

    /**
     * A negative value used where a contract identifier is expected, meaning none.
     */
    public static final String NO_HOSTING_CONTRACT = "-1";
    /**
     * Solr syntax operators constant
     */
    public static final String SOLR_EXPRESSION_OPERATOR_AND = " +";
    /**
     * These Solr clause prefixes carry a leading space so they can be appended straight after the
     * previous clause. For example, "a" + " +" + "b" gives "a +b" (b required), and "a" + " -" +
     * "b" gives "a -b" (b excluded).
     */
    public static final String SOLR_EXPRESSION_OPERATOR_OR = " ";
    /**
     * A bare space means an optional clause, so " " acts as OR under the default operator.
     */
    public static final String SOLR_EXPRESSION_OPERATOR_NOT = " -";

    /**
     * Solr query result grouping related constants
     */

    public static final String SOLR_QUERY_GROUPING_GROUP_PARAMETER = "group";
    /**
     * Standard Solr grouping parameters. "group.field" names the field to group on.
     */
    public static final String SOLR_QUERY_GROUPING_FIELD_PARAMETER = "group.field";
    /**
     * When enabled, Solr also returns the number of groups rather than only the number of
     * documents.
     */
    public static final String SOLR_QUERY_GROUPING_NGROUPS_PARAMETER = "group.ngroups";
    /**
     * Sets how many documents Solr returns inside each group.
     */
    public static final String SOLR_QUERY_GROUPING_LIMIT_PARAMETER = "group.limit";

    /**
     * The indexed value of the published field that counts as published.
     */
    public static final String SOLR_FIELD_PUBLISHED_VALUE = "1";

    /**
     * product type related constants
     */
    public static final String PRODUCT_TYPE_SOLR_FIELD_NAME = "catenttype_id_ntk_cs";
    public static final String BRAND_SOLR_FIELD_NAME = "mfName_ntk_cs";
    /**
     * Same value as KEY_NAME_CATENTRY_ID, so keep the two in step.
     */
    public static final String CATENTRY_ID_SOLR_FIELD_NAME = "catentry_id";
    public static final String CATALOG_ENTRY_TYPE_PRODUCT = "ProductBean";
    public static final String CATALOG_ENTRY_TYPE_BUNDLE = "BundleBean";
    public static final String CATALOG_ENTRY_TYPE_PACKAGE = "PackageBean";
    public static final String CATALOG_ENTRY_TYPE_PRODUCT_ITEM = "ItemBean";
    public static final String CATALOG_ENTRY_TYPE_DYNAMIC_KIT = "DynamicKitBean";
    public static final String CATALOG_ENTRY_TYPE_PREDEFINED_DYNAMIC_KIT = "PredDynaKitBean";

    /**
     * The Components internal name
     */
    public static final String COMPONENTS_SOLR_FIELD_NAME = "components";

    /**
     * The PDKS internal name
     */
    public static final String PDKS_SOLR_FIELD_NAME = "pdks";

    /**
     * Seperater to separate properties of search term with rules
     */
    public static final String SEARCH_TERM_WITH_RULES_PROPERTIES_SEPERATOR = "<STWR@SP>";

    /**
     * Property key of search term with rules
     */
    public static final String SEARCH_TERM_WITH_RULES = "searchTerms";

    public static final String ALL_SEARCH_TERMS_QUERY = "allSearchTerms";

    /**
     * The Solr main query parameter.
     */
    public static final String QUERY_PARAMETER_NAME = "q";

    // -----------------------------------------------------------------
    // Store relationship constants
    // -----------------------------------------------------------------
    /**
     * The store relationship type for entitlement
     */
    public static final String STORERELTYPE_ENTITLEMENT = "com.ibm.commerce.search.entitlement";

    /**
     * The store relationship type for price mode
     */
    public static final String STORERELTYPE_PRICE = "com.ibm.commerce.search.price";

    // -----------------------------------------------------------------
    // Store configuration constants
    // -----------------------------------------------------------------
    /**
     * The entitlement check store configuration for storefront.
     */
    public static final String STORECONFIG_ENTITLEMENT = "wc.search.entitlement";

    public static final String PARAM_NAME_CHECK_ENTITLEMENT = "checkEntitlement";


    /**
     * The price mode store configuration for storefront
     */
    public static final String STORECONFIG_PRICE = "wc.search.priceMode";

    /**
     * Enable the different caches for entitlement check result using store configuration
     */
    public static final String CHECK_ENTTTLEMENT_TRUE = "true";
    public static final String CHECK_ENTTTLEMENT_FALSE = "false";

    /**
     * The default value of STORECONF_ENTITLEMENT (the entitlement flag is used as a storeconfig
     * property)
     */
    public static final String STORECONF_VALUE_CHECK_ENTITLEMENT_YES = "1";
    /**
     * The storeconfig value is a digit, while CHECK_ENTTTLEMENT_* use the words true and false.
     * Compare against the constant of the matching kind.
     */
    public static final String STORECONF_VALUE_CHECK_ENTITLEMENT_NO = "0";

    /**
     * The generic user ID.
     */
    public static final String GENERIC_USER = "-1002";

    // -----------------------------------------------------------------
    // Control parameters for price
    // -----------------------------------------------------------------
    /**
     * The indexed price mode for storefront.
     */
    public static final String CONTROL_PARAMETER_PRICE_MODE_INDEXED = "indexed";

    /**
     * The calculated price mode for storefront.
     */
    public static final String CONTROL_PARAMETER_PRICE_MODE_CALCULATED = "calculated";
    
    /**
     * The mixed price mode for storefront.
     */
    public static final String CONTROL_PARAMETER_PRICE_MODE_MIXED = "mixed";
    
    // -----------------------------------------------------------------
    // Cache constants
    // -----------------------------------------------------------------
    public static final String PREVIEW_COOKIE_PREFIX = "WCP";

    /**
     * Key for PriceMode Cache
     */
    public static final String PRICE_MODE_CACHE_INSTANCE = "0";

    /**
     * Key for Entitlement Check Cache
     */
    public static final String CHECK_ENTITLEMENT_CACHE_INSTANCE = "1";

    /**
     * Key for Is Preview Mode cache
     */
    public static final String IS_PREVIEW_MODE_CACHE_INSTANCE = "2";

    /**
     * Key for Store cache
     */
    public static final String STORE_CACHE_INSTANCE = "3";

    /**
     * constants for suggestion template
     */
    public static final String SUGGESTION_VIEW = "suggestionView";
    public static final String IDENTIFIER = "identifier";
    public static final String ENTRY = "entry";
    // -----------------------------------------------------------------
    // Constants for auto suggestion in Search Based
    // -----------------------------------------------------------------
    public static final String SUGGEST_CATEGORY = "Category";
    public static final String SUGGEST_BRAND = "Brand";
    public static final String SUGGEST_ARTICLES = "Articles";
    public static final String SUGGEST_KEYWORD = "Keyword";
    public static final String SUGGEST_PRODUCT = "Product";


    // -----------------------------------------------------------------
    // Search Context related Constants
    // -----------------------------------------------------------------
    public static final String TOP_CATEGORY_ID = "-1";


    // -----------------------------------------------------------------
    // Store page processing
    // -----------------------------------------------------------------
    public static final String PARENT_CATALOG_GROUP_ID_SEARCH_FIELD = "parentCatgroup_id_search";
    /**
     * Matches KEY_NAME_PARENT_CATGROUP_ID_FACET.
     */
    public static final String PARENT_CATALOG_GROUP_ID_FACET_FIELD = "parentCatgroup_id_facet";
    /**
     * Prefix plus "facet" or "search" gives the two field names above. Changing it means changing
     * both of them.
     */
    public static final String PARENT_CATALOG_GROUP_ID_PREFIX = "parentCatgroup_id_";

    // -----------------------------------------------------------------
    // VIEW Context Processing
    // -----------------------------------------------------------------
    public static final String NAVIGATION_PATH = "navPath";

    /**
     * Constants for control parameter
     */
    public static final String MAPPING_NAME_SEARCH_REQUEST_PARAMETER =
            "SearchControlParameterMapping";

    /** Sterling Dynamic Kit Constants * */
    public static final String CATALOG_ENTRY_DYNAMIC_KIT_IS_PRECONFIGURED_SOLR_FIELD_NAME =
            "isDKPreConfigured";

    public static final String CATALOG_ENTRY_DYNAMIC_KIT_URL_SOLR_FIELD_NAME = "dkURL";

    public static final String STERLING_CONFIGURATOR_CODE_MAPPING_INTERNAL_FIELD_NAME =
            "codeMapping";
    public static final String STERLING_CONFIGURATION_DATE_INTERNAL_FIELD_NAME =
            "configurationDate";

    public static final String CATALOG_ENTRY_DYNAMIC_KIT_MODEL_REFERENCE_SOLR_FIELD_NAME =
            "dkModelReference";
    public static final String PARENT_CATALOG_ENTRY_DYNAMIC_KIT_MODEL_REFERENCE_SOLR_FIELD_NAME =
            "parentDKModelRef";
    public static final String CATALOG_ENTRY_DYNAMIC_KIT_DEFAULT_CONFIGURATION_SOLR_FIELD_NAME =
            "dkDefaultConfiguration";

    /**
     * constants for Promotion support
     */
    public static final String CATALOG_ENTRY_UNSTRUCTURED_RULENAME_SOLR_FIELD_NAME = "rulename";

    /**
     * EntitledCatalogData cache key constants
     */
    public static final String DEFAULT_STORE_ID = "0";

    /**
     * Commerce configurator related constant
     */
    public static final String CONFIGURATOR_TRANSPORT_ACTIVE = "active";

    public static final String FILTER_QUERY_TYPE_EXCLUSION = "exclusion";
    
    /**
     * Configuration parameter indicating whether fast flow will be used for entitlement check.
     */
    public static final String PROPERTY_NAME_FAST_FLOW_FOR_ENTITLEMENT = "FastFlowForEntitlement";
    
    /**
     * Configuration parameter indicating whether the Generic user id will be used if session information not available.
     */
    public static final String PROPERTY_NAME_USE_GENERIC_USER_IF_SESSION_NOT_AVAILABLE = "UseGenericUserIfSessionNotAvailable";
    
    /**
    * Internal control parameter for solr request cookie
    */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_COOKIE =
          "_wcf.search.internal.cookie";

    //Solr Faceted Navigation
    //Grouping constants
    public static final String GROUP_CONFIG_GROUP_PARAMETER = "group";
    public static final String CATALOG_ENTRY_VIEW_GROUP_MIN_PRICE_VALUE = "groupMinPriceValue";
    public static final String CATALOG_ENTRY_VIEW_GROUP_MAX_PRICE_VALUE = "groupMaxPriceValue";
    public static final String HERO_CONFIG_OVERRIDE_FIELD_NAME_PARAMETER = "overrideFieldName";
    public static final String HERO_CONFIG_SHOW_PRICE_RANGE_PARAMETER = "showGroupPriceRange";
    public static final String GROUPING_VIEW_PROPERTIES_PARAMETER = "groupingProperties";
    public static final String GROUP_OWNER_PROPERTIES_PARAMETER = "groupOwner";
    public static final String GROUP_HERO_PROPERTIES_PARAMETER = "groupHero";
    public static final String CATALOG_ENTRY_VIEW_GROUP_COUNT_VALUE = "groupCount";
    public static final String SOLR_DOCUMENT_LIST = "DocumentList";
    public static final String GROUPING_QUERY_MISSING_GROUP_OWNER_PARAMETER = "QueryMissingGroupOwner";
    public static final String CATALOG_GROUP_ID_SEARCH_FIELD = "catalogGroup_id";
    /**
     * Positional placeholders for Solr join syntax: {0} is the field read in the joined index, {1}
     * the field matched in this index, {2} the index joined from, {3} the query run there. For
     * example, catentry_id, parentCatentry_id, CatalogEntry and name:shirt give "{!join
     * from=catentry_id to=parentCatentry_id fromIndex=CatalogEntry}name:shirt".
     */
    public static final String SOLR_JOIN_QUERY_TEMPLATE = "{!join from={0} to={1} fromIndex={2}}{3}";
    
		/**
		* The catalog component name
		*/
		public static final String COMPONENT_NAME =
		   "com.ibm.commerce.catalog";

		/**
		* Configuration parameter indicating maximum number of pricing threads.
		*/
		public static final String PROPERTY_NAME_MAXIMUM_THREAD_FOR_PRICE_CALCULATION =
		   "MaximumThreadForPriceCalculation";

		/**
		 * The store configuration parameter <tt>priceMode</tt> indicates that a compatible price index is to be used.
		 */
		public static final String STORECONFIG_COMPATIBLE_PRICEMODE =
		   "wc.search.priceMode.compatiblePriceIndex";
		
		/**
		 * Key for compatiblePriceIndexMode.
		 */
		public static final String COMPATIBLE_PRICE_INDEX_MODE =
		   "compatiblePriceIndexMode";
		
		/**
		 * The compatiblePriceIndexMode <tt>1.1</tt> for the standard store.
		 */
		public static final String COMPATIBLE_PRICE_INDEX_MODE_STANDARD =
		   "1.1";
		
		/**
		 * The compatiblePriceIndexMode <tt>1.0</tt> for the contracted store.
		 */
		public static final String COMPATIBLE_PRICE_INDEX_MODE_CONTRACTED =
		   "1.0";
		
		/**
		 * Prefix string for price field.
		 */
		public static final String FIELD_PRICE_PREFIX =
		   "price_";
		
		/**
		 * Property to limit Keyword suggestions within store and catalog
		 */
		public static final String LIMIT_KEYWORD_SUGGESTIONS_TO_STORE_AND_CATALOG_CONFIG_PARAMETER =
		   "LimitKeywordSuggestionsToStoreAndCatalog";
		
		/**
		 * Property to specify that keyword suggestions should come from Search Based suggestions
		 */
		public static final String SEARCH_BASED_KEYWORD_SUGGESTIONS_CONFIG_PARAMETER =
		   "SearchBasedKeywordSuggestions";   
		
		  /**
		   * Property to get No of SKU's in catalog entry
		   */
		  public static final String CATALOG_ENTRY_VIEW_FIELD_NUMBER_OF_SKUS = "numberOfSKUs";
		  
	    /**
	     * The name of solr internal catalog entry group view
	     */
	    public static final String INTERNAL_CATALOG_ENTRY_GROUP_VIEW_NAME = "catalogEntryGroupView";
	    
	    public static final String CATALOG_ENTRY_VIEW_GROUPING_MAPPER =  "XPathToGroupingBODResponseFieldNameMapping";

	    
	    //deep category facet property
	    public static final String LIMIT_DEEP_CATEGORY_FACET_VALUES_TO_IMMEDIATE_CHILDREN_ONLY_CONFIG_PARAMETER =
      		"LimitDeepCategoryFacetValuesToImmediateChildrenOnly";
	
	    //Search based keyword suggestion constants
		public static final String SEARCH_BASED_KEYWORD_SUGGESTIONS_SKIP_PATTERNS_PROPERTY = "skipPatterns";
		public static final String SEARCH_BASED_KEYWORD_SUGGESTIONS_MAX_SHINGLE_SIZE_PROPERTY = "SearchBasedKeywordSuggestionsMaxShingleSize";
		public static final String SEARCH_BASED_KEYWORD_SUGGESTIONS_SORT_BY_FREQUENCY_PROPERTY = "SearchBasedKeywordSuggestionsSortByFrequencyOption";
		public static final String KEY_NAME_TERM_SUGGEST = "term_suggest";
		/**
		 * This prefix leaves a parenthesis, a double quote and the local-params brace open.
		 * Whatever follows must close all of them, so it must be used together with the closing
		 * bracket below.
		 */
		public static final String MIN_MATCH_QUERY_START_SYNTAX = "(_query_:\"{!edismax ";
		/**
		 * Ends a single-quoted local-param value and the local-params brace. The trailing space
		 * separates it from the query text that follows.
		 */
		public static final String MIN_MATCH_QUERY_CLOSING_BRACKET = "'} ";
	    
}
