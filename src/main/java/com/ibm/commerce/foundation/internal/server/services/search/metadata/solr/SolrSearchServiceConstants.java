package com.ibm.commerce.foundation.internal.server.services.search.metadata.solr;

import com.ibm.commerce.foundation.server.services.search.SearchServiceConstants;

/**
 * Shared string constants for the Solr-based search service, on top of those inherited from
 * SearchServiceConstants. Code elsewhere matches these values literally, so changing a value
 * changes behaviour, not just a name.
 */
public class SolrSearchServiceConstants extends SearchServiceConstants {

    /**
     * Copyright string.
     */
    public static final String COPYRIGHT = "(c) Copyright Acme Software Group 1996,2008";

    /**
     * Environment variable Solr home.
     */
    public static final String ENVIRONMENT_SOLR_HOME = "solr.solr.home";

    /**
     * Encode - UTF-8
     */
    public static final String ENCODING_UTF_8 = "UTF-8";

    /**
     * String separator in the property which indicates the URL context path
     */
    public static final String URL_CONTEXT_PATH_SEPARATOR = "/";

    /**
     * String of the foundation resource bundle name.
     */
    public static final String FOUNDATION_RESOURCE_BUNDLE = "com.ibm.commerce.foundation.logging.properties.WcFoundationMessages";

    /**
     * The work manager name used for search scheduler jobs.
     */
    public static final String THREAD_COMPONENT_SEARCH = "wm/commerce/scheduler/search";

    /**
     * The default view name for the search display service
     */
    public static final String VIEW_NAME_SEARCH_DISPLAY = "SearchDisplayView";

    /**
     * SFTP Server Setting name for extended configuration.
     */
    public static final String EXTENDED_CONFIGURATION_BAC_SFTP_SERVER_SETTING = "BACSFTPServerSetting";

    /**
     * LoadOnStartup name for extended configuration.
     */
    public static final String EXTENDED_CONFIGURATION_LOAD_ON_STARTUP = "LoadOnStartup";

    /**
     * Search Configuration name for extended configuration.
     */
    public static final String EXTENDED_CONFIGURATION_SEARCH = "SearchConfiguration";

    /**
     * Cross Transactional Cache name for extended configuration.
     */
    public static final String EXTENDED_CONFIGURATION_CROSS_TRANSACTION_CACHE = "CrossTransactionCache";

    /**
     * Local Transactional Cache name for extended configuration.
     */
    public static final String EXTENDED_CONFIGURATION_LOCAL_TRANSACTION_CACHE = "LocalTransactionCache";

    /**
     * Also used as the leading segment of the "SearchServerSetting/..." property names below.
     * Renaming it means renaming those too.
     */
    public static final String EXTENDED_CONFIGURATION_SEARCH_SERVER_SETTING = "SearchServerSetting";

    /**
     * Leading segment of the "CommerceServerSetting/..." property names below. They must stay in
     * step.
     */
    public static final String EXTENDED_CONFIGURATION_COMMERCE_SERVER_SETTING = "CommerceServerSetting";

    /**
     * The access profile name for the Solr search service.
     */
    public static final String ACCESS_PROFILE_NAME_STOREFRONT_SEARCH = "IBM_Store_CatalogEntrySearch";

    /**
     * The access profile name for the Solr auto complete service.
     */
    public static final String PROFILE_NAME_AUTO_COMPLETE = "AutoComplete";

    /**
     * The search term association profile is reserved for internal Commerce usage.
     */
    public static final String PROFILE_NAME_SEARCH_TERM_ASSOCIATION = "SearchTermAssociation";

    /**
     * The access profile name for the Solr search service for compose with shallow sub-categories.
     */
    public static final String SEARCH_PROFILE_NAME_COMPOSE_SHALLOW_SUBCATEGORIES = "IBM_ComposeShallowSubCategoriesByCategoryId";

    /**
     * The matching type any matches the query with assigned category and product but no merchant sku.
     */
    public static final String MATCH_TYPE_ANY_NO_SKU = "0";

    /**
     * The matching type exact matches the query with assigned category and product but no merchant sku.
     */
    public static final String MATCH_TYPE_EXACT_NO_SKU = "1";

    /**
     * The matching type all type matches the query with assigned category and product but no merchant sku.
     */
    public static final String MATCH_TYPE_ALL_NO_SKU = "2";

    /**
     * The matching type none type matches the query with assigned category and product but no merchant sku.
     */
    public static final String MATCH_TYPE_NONE_NO_SKU = "3";

    /**
     * The matching type any matches the query with assigned category, product and sku.
     */
    public static final String MATCH_TYPE_ANY_WITH_SKU = "10";

    /**
     * The matching type exact matches the query with assigned category, product and sku.
     */
    public static final String MATCH_TYPE_EXACT_WITH_SKU = "11";

    /**
     * The matching type all type matches the query with assigned category, product and sku.
     */
    public static final String MATCH_TYPE_ALL_WITH_SKU = "12";

    /**
     * The matching type none type matches the query with assigned category, product and sku.
     */
    public static final String MATCH_TYPE_NONE_WITH_SKU = "13";

    /**
     * The matching type any matches the query with sku only.
     */
    public static final String MATCH_TYPE_ANY_ONLY_SKU = "100";

    /**
     * The matching type exact matches the query with sku only.
     */
    public static final String MATCH_TYPE_EXACT_ONLY_SKU = "101";

    /**
     * The matching type all type matches the query with sku only.
     */
    public static final String MATCH_TYPE_ALL_ONLY_SKU = "102";

    /**
     * The matching type none type matches the query with sku only.
     */
    public static final String MATCH_TYPE_NONE_ONLY_SKU = "103";

    /**
     * The matching type any matches the query with assigned category and sku but no product sku.
     */
    public static final String MATCH_TYPE_ANY_WITH_CATEGORY_SKU_NO_PRODUCT_SKU = "1000";

    /**
     * The matching type exact matches the query with assigned category and sku but no product sku.
     */
    public static final String MATCH_TYPE_EXACT_WITH_CATEGORY_SKU_NO_PRODUCT_SKU = "1001";

    /**
     * The matching type all type matches the query with assigned category and sku but no product sku.
     */
    public static final String MATCH_TYPE_ALL_WITH_CATEGORY_SKU_NO_PRODUCT_SKU = "1002";

    /**
     * The matching type none type matches the query with assigned category and sku but no product sku.
     */
    public static final String MATCH_TYPE_NONE_WITH_CATEGORY_SKU_NO_PRODUCT_SKU = "1003";

    /**
     * The matching type any matches the query with assigned category and sku only.
     */
    public static final String MATCH_TYPE_ANY_CATEGORY_SKU_ONLY = "10000";

    /**
     * The matching type exact matches the query with assigned category and sku only.
     */
    public static final String MATCH_TYPE_EXACT_CATEGORY_SKU_ONLY = "10001";

    /**
     * The matching type all type matches the query with assigned category and sku.
     */
    public static final String MATCH_TYPE_ALL_CATEGORY_SKU_ONLY = "10002";

    /**
     * The matching type none type matches the query with category and sku.
     */
    public static final String MATCH_TYPE_NONE_CATEGORY_SKU_ONLY = "10003";

    /**
     * The empty string.
     */
    public static final String STR_EMPTY = "";

    /**
     * The expression operator for boost.
     */
    public static final String EXPRESSION_OPERATOR_BOOST = "^";

    /**
     * The expression operator to require a result.
     */
    public static final String EXPRESSION_OPERATOR_INCLUSIVE = "+";

    /**
     * The expression operator to exclude a result.
     */
    public static final String EXPRESSION_OPERATOR_EXCLUSIVE = "-";

    /**
     * The AND expression operator.
     */
    public static final String EXPRESSION_OPERATOR_AND = " AND ";

    /**
     * The NOT expression operator.
     */
    public static final String EXPRESSION_OPERATOR_NOT = " NOT ";

    /**
     * The OR expression operator.
     */
    public static final String EXPRESSION_OPERATOR_OR = " OR ";

    /**
     * The expression operator assigning a value to a field.
     */
    public static final String EXPRESSION_OPERATOR_ASSIGN = ":";

    /**
     * The left bracket for expression.
     */
    public static final String EXPRESSION_BRACKET_LEFT = "(";

    /**
     * The right bracket for expression.
     */
    public static final String EXPRESSION_BRACKET_RIGHT = ")";

    /**
     * The single quote for expression.
     */
    public static final String EXPRESSION_QUOTE_SINGLE = "'";

    /**
     * The left quote for expression.
     */
    public static final String EXPRESSION_QUOTE_LEFT = "\"";

    /**
     * The right quote for expression.
     */
    public static final String EXPRESSION_QUOTE_RIGHT = "\"";

    /**
     * The left square bracket for range expression.
     */
    public static final String EXPRESSION_RANGE_LEFT = "[";

    /**
     * The right square bracket for range expression.
     */
    public static final String EXPRESSION_RANGE_RIGHT = "]";

    /**
     * The left brace bracket for range expression.
     */
    public static final String EXPRESSION_RANGE_LEFT_EXCLUSIVE = "{";

    /**
     * The right brace bracket for range expression.
     */
    public static final String EXPRESSION_RANGE_RIGHT_EXCLUSIVE = "}";

    /**
     * The separator between the bounds of a range expression.
     */
    public static final String EXPRESSION_RANGE_TO = " TO ";

    /**
     * The open end for range expression.
     */
    public static final String EXPRESSION_RANGE_OPEN = "*";

    /**
     * The separator for expression.
     */
    public static final String EXPRESSION_SEPARATOR = " ";

    /**
     * The wild card for expression. Match zero or multiple characters.
     */
    public static final String EXPRESSION_WILD_CARD = "*";

    /**
     * The wild card for expression. Match any single character.
     */
    public static final String EXPRESSION_WILD_CARD_Question_MARK = "?";

    /**
     * The separator for the expression values
     */
    public static final String EXPRESSION_VALUE_SEPARATOR = ",";

    /**
     * Pattern for term all.
     */
    public static final String EXPRESSION_TERM_ALL_INCLUSIVE = "*:*";

    /**
     * The separator for the multiple fields in one input field
     */
    public static final String FIELD_VALUE_SEPARATOR = ",";

    /**
     * The separator for the multiple faceted values
     */
    public static final String FACET_VALUE_SEPARATOR = ";";

    /**
     * The separator for components in encoded values
     */
    public static final String ENCODED_VALUE_SEPARATOR = "_";

    /**
     * The separator for components in cache invalidation request
     */
    public static final String CACHE_INVALIDATION_VALUE_SEPARATOR = ",";

    /**
     * The separator for components in sort value
     */
    public static final String SORT_VALUE_SEPARATOR = ",";

    /**
     * The sort direction specifies the ascending order.
     */
    public static final String SORT_DIRECTION_ASCENDING = "asc";

    /**
     * The sort direction specifies the descending order.
     */
    public static final String SORT_DIRECTION_DESCENDING = "desc";

    /**
     * The Search-based navigation specifies that a client wants the search meta.
     */
    public static final String META_VALUE_SEARCH_META = "metastring";

    /**
     * The spell check specifies that a client wants the spell check statistics.
     */
    public static final String META_VALUE_SPELL_CHECK = "spellcheck";

    /**
     * The Search-based navigation specifies that a client wants the search highlighting.
     */
    public static final String META_VALUE_SEARCH_HIGHLIGHT = "highlight";

    /**
     * The query and status strings for rest api that supports preview.
     */
    public static final String META_VALUE_PREVIEW_QUERY = "querystring";
    /**
     * Paired with META_VALUE_PREVIEW_QUERY. Both are meta values for preview-capable REST calls.
     */
    public static final String META_VALUE_PREVIEW_STATUS = "statusstring";

    /**
     * The meta parameter specifies the Search-based navigation's price mode.
     */
    public static final String META_VALUE_PRICE_MODE = "price";

    /**
     * The meta parameter specifies the spell check.
     */
    public static final String META_VALUE_SPELLCHECK = "spellcheck";

    /**
     * The meta parameter specifies all the impacted marketing spot.
     */
    public static final String META_VALUE_TEST_MARKETING_SPOT = "espot";

    /**
     * The meta parameter specifies all the impacted activity.
     */
    public static final String META_VALUE_TEST_ACTIVITY = "activity";

    /**
     * The meta parameter specifies all the impacted experiment.
     */
    public static final String META_VALUE_TEST_EXPERIMENT = "experiment";

    /**
     * The meta parameter specifies all the impacted test element.
     */
    public static final String META_VALUE_TEST_ELEMENT = "testelement";

    /**
     * CatalogEntry associations.
     */
    public static final String LOGICAL_NAME_CATALOGENTRY_UNIQUE_ID = "CatalogEntryView/UniqueID";

    /**
     * The store path.
     */
    public static final String LOGICAL_NAME_STORE_PATH = "CatalogEntryView" + URL_CONTEXT_PATH_SEPARATOR
            + "StoreID";

    /**
     * The Product name field.
     */
    public static final String LOGICAL_NAME_ENTRY_NAME = "CatalogEntryView/Name";

    /**
     * The category identifier.
     */
    public static final String LOGICAL_NAME_CATEGORY = "CatalogEntryView/ParentCatalogGroupID";

    /**
     * The parent Catalog entry ID.
     */
    public static final String LOGICAL_NAME_PARENT_CATENTRY = "CatalogEntryView/ParentCatalogEntryID";

    /**
     * The deep category identifier.
     */
    public static final String LOGICAL_NAME_DEEP_CATEGORIES = "CatalogEntryView/CatalogGroupID";

    /**
     * The catalog identifier.
     */
    public static final String LOGICAL_NAME_CATALOG = "CatalogEntryView/CatalogID";

    /**
     * The manufacturer column name.
     */
    public static final String LOGICAL_NAME_MANUFACTURER = "CatalogEntryView/Manufacturer";

    /**
     * The product type code.
     */
    public static final String LOGICAL_NAME_CATALOG_ENTRY_TYPE_CODE = "CatalogEntryView/CatalogEntryTypeCode";

    /**
     * The publish flag for indexing service.
     */
    public static final String LOGICAL_NAME_PUBLISHED = "Published";

    /**
     * The product publish flag.
     */
    public static final String LOGICAL_NAME_CAT_PUBLISHED = "CatalogEntryView/Published";

    /**
     * The deep product publish.
     */
    public static final String LOGICAL_NAME_CAT_DEEP_PUBLISHED = "CatalogEntryView/DeepPublished";

    /**
     * The price for USD.
     */
    public static final String LOGICAL_NAME_PRICE_USD = "CatalogEntryView/Price/Value[(Currency='USD')]";

    /**
     * A wild card to match any currency.
     */
    public static final String CURRENCY_CODE_WILD_CARD = "*";

    /**
     * Categories association.
     */
    public static final String CATEGORY_LOGICAL_NAME_PARENT_SUBCATEGORY = "CatalogGroupView/ParentCatalogGroupID";

    /**
     * For the index build, it is used in category hierarchy. In URL as filter query, it is used for get browsing sub-
     * category for a specified category.
     */
    public static final String CATEGORY_LOGICAL_NAME_CHILD_SUBCATEGORY = "CatalogGroupView/ChildCatalogGroupID";

    /**
     * The category identifier.
     */
    public static final String CATEGORY_LOGICAL_NAME_IDENTIFIER = "CatalogGroupView/CatalogGroupUniqueID";

    /**
     * The catalog identifier string.
     */
    public static final String CATEGORY_LOGICAL_NAME_CATALOG = "CatalogGroupView/CatalogID";

    /**
     * Name path in the catalog group view, in the same "View/Field" form as the catalog entry
     * paths.
     */
    public static final String LOGICAL_NAME_GROUP_NAME = "CatalogGroupView/Name";

    /**
     * Strings for price field. Resource bundle for catalog entry search usage.
     */
    public static final String CURRENCY_USAGE = "com.ibm.commerce.text";

    /**
     * Symbol for price less than.
     */
    public static final String LESS_THAN_SYMBOL_FOR_PRICE = "< ";

    /**
     * Symbol for price greater than.
     */
    public static final String GREATER_THAN_SYMBOL_FOR_PRICE = "> ";

    /**
     * Symbol for price between.
     */
    public static final String INTERNAL_SYMBOL_FOR_PRICE = " - ";

    /**
     * Using product price including the wild card currency to group the product price by currency code.
     */
    public static final String LOGICAL_NAME_PRICE_TAG = "CatalogEntryView/Price/Value[(Currency='*')]";

    /**
     * Offer type price.
     */
    public static final String LOGICAL_NAME_OFFERPRICE_TAG = "CatalogEntryView/Price/Value[(Currency='*') AND (../PriceUsage='Offer')]";

    /**
     * List price type.
     */
    public static final String LOGICAL_NAME_LISTPRICE_TAG = "CatalogEntryView/Price/Value[(Currency='*') AND (../PriceUsage='Display')]";

    /**
     * Facet Properties.
     */
    /**
     * The reserved field for dictionary attributes column name.
     */
    public static final String FACET_ATTRIBUTE_DICTIONARY_ATTRIBUTE = "*";

    /**
     * Bread crumb trail type as keyword.
     */
    public static final String BREAD_CRUMB_TRAIL_TYPE_KEYWORD = "0";

    /**
     * Bread crumb trail type as category.
     */
    public static final String BREAD_CRUMB_TRAIL_TYPE_CATEGORY = "1";

    /**
     * Bread crumb trail type as facet.
     */
    public static final String BREAD_CRUMB_TRAIL_TYPE_FACET = "2";

    /**
     * Price usage as List price.
     */
    public static final String PRICE_USAGE_LIST = "L";

    /**
     * Price usage as Indexed price.
     */
    public static final String PRICE_USAGE_INDEXED = "I";

    /**
     * Price usage as Calculated price.
     */
    public static final String PRICE_USAGE_CALCULATED = "O";

    /**
     * Source of search request as Quick search.
     */
    public static final String SOURCE_QUICK_SEARCH = "Q";

    /**
     * Source of search request as Advanced search.
     */
    public static final String SOURCE_ADVANCED_SEARCH = "A";

    /**
     * Source of search request as Spell correction.
     */
    public static final String SOURCE_SPELL_CORRECTION = "S";

    /**
     * Source of search request as Navigation.
     */
    public static final String SOURCE_NAVIGATION = "N";

    /**
     * Source of search request as Other search sources.
     */
    public static final String SOURCE_OTHERS = "O";

    /**
     * Marker that joins several values into one string. It must never occur inside the joined
     * values, or splitting would cut a value apart.
     */
    public static final String META_SEPERATOR = "<MT@SP>";

    /**
     * Synonym marker. It must stay different from the other <..@SP> markers so that nested joins
     * split back unambiguously.
     */
    public static final String SYNONYM_SEPERATOR = "<SY@SP>";

    /**
     * Facet marker. It must stay distinct from FACET_PROPERTIES_SEPERATOR, which joins the parts
     * inside one facet.
     */
    public static final String FACET_SEPERATOR = "<FCT@SP>";

    /**
     * Joins the properties inside a single facet. It must differ from FACET_SEPERATOR, or facets
     * and their properties could not be told apart when split.
     */
    public static final String FACET_PROPERTIES_SEPERATOR = "<FS@SP>";

    /**
     * Joins the parts inside one sort field. The same uniqueness rule applies as for the other
     * <..@SP> markers.
     */
    public static final String SORT_FIELD_INNER_SEPERATOR = "<SRT@SP>";

    /**
     * The field name for score.
     */
    public static final String FIELD_SCORE = "score";
    /**
     * The field list for all fields and the score.
     */
    public static final String FIELD_WILDCARD_AND_SCORE = "*,score";

    /**
     * Boost operator.
     */
    public static final String OPERATOR_BOOST = "_val_:";

    /**
     * Possible Values for response formats.
     */
    public static final String RESPONSE_FORMAT_JSON = "json";
    /**
     * Response format value compared as lower-case text.
     */
    public static final String RESPONSE_FORMAT_ATOM = "atom";
    /**
     * Response format value compared as lower-case text.
     */
    public static final String RESPONSE_FORMAT_XML = "xml";

    /**
     * Response template codes are strings. "-1" here has the same literal as NUMBER_NEGATIVE_ONE,
     * TOP_CATEGORY_ID and NO_HOSTING_CONTRACT, but the meanings are unrelated.
     */
    public static final String RESPONSE_TEMPLATE_RAW = "-1";
    /**
     * Template code compared as a string.
     */
    public static final String RESPONSE_TEMPLATE_NOUN = "0";
    /**
     * Template code compared as a string.
     */
    public static final String RESPONSE_TEMPLATE_REST = "1";
    /**
     * Separates parts of a response template value. It has the same literal as
     * URL_CONTEXT_PATH_SEPARATOR.
     */
    public static final String RESPONSE_TEMPLATE_VALUE_SEPARATOR = "/";
    /**
     * Prefix placed before a template code to form a template name.
     */
    public static final String RESPONSE_TEMPLATE_NAME_PREFIX = "ResponseTemplate";

    /**
     * Action name, compared literally.
     */
    public static final String SPECIFY_TOP_SEARCH_RESULTS_ACTION = "ActionSpecifyTopSearchResults";

    /**
     * Action name, compared literally.
     */
    public static final String REPLACE_SEARCH_TERM_ACTION = "ReplaceSearchTermAction";

    /**
     * Name of structured index
     */
    public static final String INDEX_NAME_CATALOG_ENTRY = "CatalogEntry";

    /**
     * Index subtype name compared literally.
     */
    public static final String INDEX_SUBTYPE_NAME_INVENTORY = "Inventory";

    /**
     * Index subtype name compared literally.
     */
    public static final String INDEX_SUB_TYPE_STRUCTURED = "Structured";

    /**
     * Index subtype name compared literally.
     */
    public static final String INDEX_SUB_TYPE_UNSTRUCTURED = "Unstructured";

    /**
     * Index subtype name compared literally.
     */
    public static final String INDEX_SUB_TYPE_WEBCONTENT = "WebContent";

    /**
     * Name of catalog group index
     */
    public static final String INDEX_NAME_CATALOG_GROUP = "CatalogGroup";

    /**
     * The core name suffix of the extension core of a SOLR index. An extension core is also a SOLR index that is used to
     * improve the performance of search when using the SOLR join query syntax.
     */
    public static final String EXTENSION_CORE_NAME_SUFFIX = "_generic";

    /**
     * Name of unstructured index
     */
    public static final String INDEX_NAME_UNSTRUCTURED_CONTENT = "UnstructuredContent";

    /**
     * The property that overrides publish flag for preview.
     */
    public static final String OVERRIDE_PUBLISHED_FLAG = "publishedOverride";

    /**
     * SOLR faceting attribute.
     */
    public static final String COUNT = "count";
    /**
     * Facet sort attribute value. It sits alongside COUNT.
     */
    public static final String INDEX = "index";

    /**
     * Sort option values for facets.
     */
    public static final String SORT_BY_COUNT = "0";
    /**
     * Facet sort option codes are the strings "0" to "2". SORT_BY_COUNT is "0".
     */
    public static final String SORT_ALPHANUMERICALLY = "1";
    /**
     * Must stay distinct from the other facet sort option codes.
     */
    public static final String SORT_BY_SEQUENCE = "2";  
    /**
     * Keys used for JSON response
     */
    // Action
    public static final String KEY_NAME_ACTION = "ACTION";

    /**
     * JSON key in upper case.
     */
    public static final String KEY_NAME_ID = "ID";
    
    // Parent Category ID facet
    public static final String KEY_NAME_PARENT_CATGROUP_ID_FACET = "parentCatgroup_id_facet";
    
    // Child Category ID
    public static final String KEY_NAME_CHILD_CATGROUP_ID_FACET = "childCatgroup_id";
    
    // Price Description
    public static final String KEY_NAME_PRICE_DESC = "description";
    
    /**
     * JSON key for the price usage.
     */
    public static final String KEY_NAME_PRICE_USAGE = "usage";
    
    /**
     * JSON key for the buyable flag.
     */
    public static final String KEY_NAME_BUYABLE = "buyable";
    
    /**
     * JSON key for the full image.
     */
    public static final String KEY_NAME_FULL_IMAGE = "fullImage";
    /**
     * The short description field in solr.
     */
    public static final String CATALOG_ENTRY_SHORT_DESC_SOLR_FIELD_NAME = "shortDescription";

    /**
     * Solr field name for the long description, paired with the short description field.
     */
    public static final String CATALOG_ENTRY_LONG_DESC_SOLR_FIELD_NAME = "longDescription";

    /**
     * The keyword field in solr.
     */
    public static final String CATALOG_ENTRY_KEYWORD_SOLR_FIELD_NAME = "keyword";

    /**
     * The name field in solr.
     */
    public static final String CATALOG_ENTRY_NAME_SOLR_FIELD_NAME = "name";

    /**
     * Match the child ID in solr.
     */
    public static final String CATALOG_ENTRY_CHILD_ID_SOLR_FIELD_NAME = "childCatentry_id";

    /**
     * The special external field.
     */
    public static final String CATALOG_ENTRY_EXTERNAL_FIELD_IMAGE_DISPLAY_ITEM_ID = "imageDisplayItemID";

    /**
     * For sorting in categories.
     */
    public static final String CATALOG_GROUP_NAME_SORT_FIELD_NAME = "name";

    /**
     * JSON Key - The product ID.
     */
    public static final String KEY_NAME_CATENTRY_ID = "catentry_id";

    /**
     * JSON Key - The category ID.
     */
    public static final String KEY_NAME_CATGROUP_ID = "catgroup_id";

    /**
     * JSON Key - The product name.
     */
    public static final String KEY_NAME_NAME_NTK_CS = "name_ntk_cs";

    /**
     * JSON Key - The image URL.
     */
    public static final String KEY_NAME_THUMBNAIL = "thumbnail";

    /**
     * JSON Key - The product score.
     */
    public static final String KEY_NAME_SCORE = "score";

    /**
     * JSON Key - The Meta type of information for a query.
     */
    public static final String KEY_NAME_METADATA = "metaData";

    /**
     * JSON Key - The Record set attributes for set.
     */
    public static final String KEY_NAME_RECORD_SET_COMPLETE = "recordSetComplete";
    /**
     * Number of records in the returned set.
     */
    public static final String KEY_NAME_RECORD_SET_COUNT = "recordSetCount";
    /**
     * Starting record number of the returned set.
     */
    public static final String KEY_NAME_RECORD_SET_START_NUM = "recordSetStartNumber";
    /**
     * Total number of records.
     */
    public static final String KEY_NAME_RECORD_SET_TOTAL = "recordSetTotal";
    /**
     * Total number of matches.
     */
    public static final String KEY_NAME_RECORD_SET_TOTAL_MATCHES = "recordSetTotalMatches";

    /**
     * JSON Key - The Record resource information containing category or product URL and name.
     */
    public static final String KEY_NAME_RESOURCE_ID = "resourceId";
    /**
     * Key holding the products URL.
     */
    public static final String KEY_NAME_PRODUCT_URL = "productsURL";
    /**
     * Key whose values include RESOURCE_NAME_CATEGORYVIEW and RESOURCE_NAME_PRODUCTVIEW.
     */
    public static final String KEY_NAME_RESOURCE_NAME = "resourceName";

    /**
     * Possible values for "resourceName" property
     */
    public static final String RESOURCE_NAME_CATEGORYVIEW = "categoryview";
    /**
     * A possible value of the "resourceName" key.
     */
    public static final String RESOURCE_NAME_PRODUCTVIEW = "productview";

    /**
     * Upper-case key, unlike most lower camel-case keys in this file.
     */
    public static final String KEY_NAME_MASTERCATALOG_ID = "MASTERCATALOG_ID";
    /**
     * Upper-case key. Note that the name has no KEY_NAME_ prefix.
     */
    public static final String CATALOG_ID = "CATALOG_ID";

    /**
     * JSON Key - The element type.
     */
    public static final String KEY_NAME_TYPE = "type";

    /**
     * JSON Key - facet display name.
     */
    public static final String KEY_NAME_LABEL = "label";

    /**
     * JSON Key - facet display value.
     */
    public static final String KEY_NAME_VALUE = "value";

    /**
     * Property values used in the search response.
     */
    public static final String PROPERTY_VALUE_FACET_ENTRY_CATEGORY = "FACET_ENTRY_CATEGORY";
    /**
     * Matches the PriceUsage value 'Offer' inside LOGICAL_NAME_OFFERPRICE_TAG. Changing one
     * without the other breaks the match.
     */
    public static final String PROPERTY_VALUE_PRICE_OFFER = "Offer";
    /**
     * Matches the PriceUsage value 'Display' inside LOGICAL_NAME_LISTPRICE_TAG.
     */
    public static final String PROPERTY_VALUE_PRICE_DISPLAY = "Display";
    /**
     * Same literal "1" as SOLR_FIELD_PUBLISHED_VALUE, ENTITLED_YES and
     * STORECONF_VALUE_CHECK_ENTITLEMENT_YES, but each is used for its own purpose.
     */
    public static final String PROPERTY_VALUE_ONE = "1";
    /**
     * Lower-case literal. It has the same value as CHECK_ENTTTLEMENT_TRUE.
     */
    public static final String PROPERTY_VALUE_TRUE = "true";
    /**
     * Lower-case literal. It has the same value as CHECK_ENTTTLEMENT_FALSE.
     */
    public static final String PROPERTY_VALUE_FALSE = "false";

    /**
     * Property names used by the Search service.
     */
    public static final String PROPERTY_NAME_BAC_SFTP_SERVER_HOSTNAME = "BACSFTPServerSetting/hostname";
    /**
     * Property paths start with the BAC SFTP extended configuration name and a "/". The prefix
     * must match EXTENDED_CONFIGURATION_BAC_SFTP_SERVER_SETTING.
     */
    public static final String PROPERTY_NAME_BAC_SFTP_SERVER_PORT = "BACSFTPServerSetting/port";

    public static final String PROPERTY_NAME_BAC_SFTP_SERVER_USER_NAME = "BACSFTPServerSetting/username";

    public static final String PROPERTY_NAME_BAC_SFTP_SERVER_USER_PASSWORD = "BACSFTPServerSetting/userPassword";

    public static final String PROPERTY_NAME_BAC_SFTP_SERVER_REMOTE_DIRECTORY = "BACSFTPServerSetting/remoteDirectory";

    public static final String PROPERTY_NAME_BAC_SFTP_SERVER_LOCAL_DRECTORY = "BACSFTPServerSetting/localDirectory";

    public static final String PROPERTY_NAME_WARM_START_SEARCH_SERVER = "WarmStartSearchServer";

    public static final String PROPERTY_NAME_WARM_START_RESET_INDEXING_LOCK = "WarmStartResetIndexingLock";

    public static final String PROPERTY_NAME_WARM_START_ONLY_OPEN_STORE_INDEX = "WarmStartOnlyOpenStoreIndex";

    public static final String PROPERTY_NAME_MULTI_THREADED_INDEX_PREPROCESSING = "MultiThreadedIndexPreprocessing";

    public static final String PROPERTY_NAME_INDEXING_STATUS_CHECK_INTERVAL = "IndexingStatusCheckInterval";

    public static final String PROPERTY_NAME_DELTA_INDEXING_THRESHOLD = "DeltaIndexingThreshold";

    public static final String PROPERTY_NAME_SYNONYM_EXPANSION_THRESHOLD = "SynonymExpansionThreshold";

    public static final String PROPERTY_NAME_INDEXING_WARNING_THRESHOLD = "IndexingWarningThreshold";

    public static final String PROPERTY_NAME_INDEXING_MAXIMUM_LOCK_TIME = "IndexingMaximumLockTime";

    public static final String PROPERTY_NAME_MAXIMUM_THREAD_TIME_FOR_INDEXING = "MaximumThreadTimeForIndexing";

    public static final String PROPERTY_NAME_VALIDATE_INDEX_AFTER_BUILD = "ValidateIndexAfterBuild";

    public static final String PROPERTY_NAME_INDEX_UNSTRUCTURED = "IndexUnstructured";

    public static final String PROPERTY_NAME_DISABLE_INDEX_BUILD_FROM_CMC = "DisableIndexBuildFromCMC";

    public static final String PROPERTY_NAME_DISABLE_WS_PREVIEW_INDEX_QUEUING = "DisableWorkspacePreviewIndexQueuing";

    public static final String PROPERTY_NAME_INVOKE_INDEX_REPLICATION = "InvokeIndexReplication";

    public static final String PROPERTY_NAME_COMBINE_FILTER_RULE_WITH_SEQUENCING = "CombineFilterRuleWithProductSequencing";

    public static final String PROPERTY_NAME_USE_VALUE_SOURCE_FUNCTION_FOR_SORTING = "UseValueSourceFunctionForSorting";

    public static final String PROPERTY_NAME_BACKWARD_COMPATIBILITY_KEYWORD_SEARCH = "BackCompatibleKeywordSearch";

    public static final String PROPERTY_NAME_BACKWARD_COMPATIBILITY_OFFER_PRICE = "BackCompatibleStandardOfferPrice";

    public static final String PROPERTY_NAME_QUERY_PARAMETER_RESERVED_WORDS = "QueryParameterReservedWords";

    public static final String PROPERTY_NAME_RESPONSE_TEMPLATE_DEFAULT = "ResponseTemplateDefault";

    public static final String PROPERTY_NAME_ENABLE_PUBLISH_OVERRIDE = "EnablePublishOverride";

    public static final String PROPERTY_NAME_NUMBER_OF_LANGUAGES_PARALLEL = "NumberOfLangsParallel";

    public static final String PROPERTY_NAME_INDEX_PUBLISHED_ONLY = "IndexPublishedOnly";

    public static final String PROPERTY_NAME_ENABLE_DEEP_UNPUBLISH = "EnableDeepCategoryUnpublish";

    public static final String PROPERTY_NAME_ENABLE_DEEP_SEQUENCE = "EnableDeepProductSequence";

    public static final String PROPERTY_NAME_DISPLAY_PUBLISHED_ONLY = "DisplayPublishedOnly";

    /**
     * Special indexing flag for special indexing.
     */
    public static final String PROPERTY_NAME_INDEX_LIST_PRICE = "IndexListPrice";

    public static final String PROPERTY_NAME_INDEX_RESULT_GROUPING = "IndexResultGrouping";

    public static final String PROPERTY_NAME_DELETE_FROM_DELTA_TABLE = "DeleteFromDeltaTable";

    public static final String PROPERTY_NAME_DISPLAY_ENTRY_WITH_NO_NAME = "DisplayEntryWithNoName";

    public static final String PROPERTY_NAME_DISPLAY_GROUP_WITH_NO_NAME = "DisplayGroupWithNoName";

    public static final String PROPERTY_NAME_DROP_TEMP_TABLE = "DropTempTable";

    public static final String PROPERTY_NAME_TRUNCATE_TABLE_SQL = "TruncateTableSQL";

    public static final String PROPERTY_NAME_REPLICATION_POLLING_TIME_INTERVAL = "ReplicationPollingInterval";

    public static final String PROPERTY_NAME_REPLICATION_POLLING_CONNECTION_TIMEOUT = "ReplicationPollingConnectionTimeout";

    public static final String PROPERTY_NAME_PROFILES_DEBUG = "SearchProfilesDebug";

    public static final String PROPERTY_NAME_PROFILES_PREVIEW = "SearchProfilesPreview";

    public static final String PROPERTY_NAME_PROFILES_PRICE = "SearchProfilesPrice";

    public static final String PROPERTY_NAME_MAXIMUM_NUMBER_SEARCH_TERM = "MaximumNumberOfSearchTerms";

    public static final String PROPERTY_NAME_MAXIMUM_LENGTH_SEARCH_PHRASE = "MaximumLengthOfSearchPhrase";

    public static final String PROPERTY_NAME_PROFILES_STATISTICS = "SearchProfilesStatistics";

    public static final String PROPERTY_NAME_SPELL_CORRECTION_ACCURACY = "SpellCheckAccuracy";

    public static final String PROPERTY_NAME_SPELL_CORRECTION_MAXIMUM_SUGGESTION = "SpellCheckMaxResultsForSuggestion";

    public static final String PROPERTY_NAME_SPELL_CORRECTION_ALTERNATIVE_TERM_COUNT = "SpellCheckAlternativeTermCount";

    public static final String PROPERTY_NAME_SPELL_CORRECTION_ONLY_MORE_POPULAR = "SpellCheckOnlyMorePopular";

    public static final String PROPERTY_NAME_SPELL_CORRECTION_MAXIMUM_COLLATION = "SpellCheckMaxCollations";

    public static final String PROPERTY_NAME_SPELL_CORRECTION_MAXIMUM_COLLATION_TRIES = "SpellCheckMaxCollationTries";

    public static final String PROPERTY_NAME_FACET_CONFIGURATION_DEFAULT_FOR_LIMIT = "facetConfigurationDefaultForLimit";

    public static final String PROPERTY_NAME_FACET_CONFIGURATION_DEFAULT_FOR_SORT = "facetConfigurationDefaultForSort";

    public static final String PROPERTY_NAME_FACET_CONFIGURATION_DEFAULT_FOR_MINIMUM_COUNT = "facetConfigurationDefaultForMinimumCount";

    public static final String PROPERTY_NAME_SEARCH_HOSTNAME_REFERENCE = "SearchServerSetting/hostnameReference";

    public static final String PROPERTY_NAME_SEARCH_PREVIEW_SECURED_PORT_REFERENCE = "SearchServerSetting/securedPreviewPortReference";

    public static final String PROPERTY_NAME_SEARCH_PREVIEW_NONSECURED_PORT_REFERENCE = "SearchServerSetting/nonSecuredPreviewPortReference";

    public static final String PROPERTY_NAME_SEARCH_REST_PORT_REFERENCE = "SearchServerSetting/RESTPortReference";

    /**
     * The key is looked up exactly as written, so its spelling must match the configuration entry
     * character for character.
     */
    public static final String PROPERTY_NAME_SEARCH_REST_CONTEXT_PATH = "SearchServerSetting/RESTConextPath";

    /**
     * Looked up exactly as written, like PROPERTY_NAME_SEARCH_REST_CONTEXT_PATH.
     */
    public static final String PROPERTY_NAME_SEARCH_REST_PREVIEW_CONTEXT_PATH = "SearchServerSetting/RESTPreviewConextPath";

    public static final String PROPERTY_NAME_COMMERCE_HOSTNAME_REFERENCE = "CommerceServerSetting/hostnameReference";

    public static final String PROPERTY_NAME_COMMERCE_INTEGRATION_USERNAME_REFERENCE = "CommerceServerSetting/integrationUsernameReference";

    public static final String PROPERTY_NAME_COMMERCE_INTEGRATION_PASSWORD_REFERENCE = "CommerceServerSetting/integrationUserPasswordReference";

    public static final String PROPERTY_NAME_COMMERCE_PREVIEW_PORT_SECURED = "CommerceServerSetting/securedPreviewPort";

    public static final String PROPERTY_NAME_COMMERCE_PREVIEW_PORT_NONSECURED = "CommerceServerSetting/nonSecuredPreviewPort";

    public static final String PROPERTY_NAME_ENABLE_PRODUCT_DISPLAY_CONFIGURATION = "EnableProductDisplayConfiguration";

    public static final String CATALOG_ENTRY_VIEW = "CatalogEntryView";

    public static final String CATALOG_GROUP_VIEW = "CatalogGroupView";

    public static final String WEB_CONTENT_VIEW = "WebContentView";

    public static final String CATALOG_ENTRY_VIEW_SKUS = "SKUs";

    public static final String CATALOG_ENTRY_VIEW_ATTACHMENTS = "Attachments";

    public static final String CATALOG_ENTRY_VIEW_COMPONENTS = "Components";

    public static final String CATALOG_ENTRY_VIEW_ATTRIBUTES = "Attributes";

    public static final String CATALOG_ENTRY_VIEW_ATTRIBUTES_VALUES = "Values";

    public static final String CATALOG_ENTRY_VIEW_PRICE_VALUES = "Price";

    public static final String CATALOG_ENTRY_VIEW_USER_DATA_VALUES = "UserData";

    public static final String CATALOG_GROUP_VIEW_USER_DATA_VALUES = "UserData";

    public static final String CATALOG_ENTRY_VIEW_MERCHANDISING_ASSOCIATIONS = "MerchandisingAssociations";

    /**
     * Constants used for the TypeMapping for Service provider.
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

    public static final String INTERNAL_CATALOG_ENTRY_VIEW_MERCHANDISING_ASSOC_NAME = "merchandisingAssociations";

    public static final String BREAD_CRUMB_TRAIL = "BreadCrumbTrailEntryView";

    public static final String FACET_VIEW = "FacetView";

    /**
     * Slashes on both sides, so a lookup segment is appended with no extra separator. For example,
     * CATEGORY_ + BY_ID + "10001" gives "/categoryview/byId/10001".
     */
    public static final String PRODUCT_ = "/productview/";

    /**
     * Same shape as PRODUCT_, with slashes on both ends for direct concatenation.
     */
    public static final String CATEGORY_ = "/categoryview/";

    /**
     * The trailing slash lets an identifier be appended directly after it.
     */
    public static final String BY_ID = "byId/";

    /**
     * The trailing slash lets a category identifier be appended directly after it.
     */
    public static final String BY_CATEGORY = "byCategory/";

    /**
     * SOLR related constants.
     */
    /**
     * The generic attribute field name.
     */
    public static final String AD_ATTRIBUTE_SOLR_FIELD_NAME = "ad_attribute";

    /**
     * The parent catalog Entry ID in solr.
     */
    public static final String CATALOG_ENTRY_PARENT_CATENTRY_ID_SOLR_FIELD_NAME = "parentCatentry_id";

    /**
     * The catalog identifier in solr.
     */
    public static final String CATALOG_ENTRY_CATALOG_ID_SOLR_FIELD_NAME = "catalog_id";

    /**
     * The publish flag for indexing service in solr.
     */
    public static final String CATALOG_ENTRY_PUBLISHED_SOLR_FIELD_NAME = "published";

    /**
     * The store ID in solr.
     */
    public static final String CATALOG_ENTRY_STOREENT_ID_SOLR_FIELD_NAME = "storeent_id";

    /**
     * The Grouping parent catalog Entry ID in solr.
     */
    public static final String CATALOG_ENTRY_GROUPING_PARENT_CATENTRY_ID_SOLR_FIELD_NAME = "grouping_parentCatentry_id";

    /**
     * Grouping configuration name for multiple contracts.
     */
    public static final String CONFIG_GROUPING_MULTIPLE_CONTRACTS = "MultipleContracts";

    /**
     * Property naming the operation applied between multiple contracts.
     */
    public static final String CONFIG_PROPERTY_OPERATION_BETWEEN_MULTIPLE_CONTRACTS = "operation";

    /**
     * Search result esite overwrite property name.
     */
    public static final String PROPERTY_NAME_SEARCH_RESULT_ESITE_OVERWRITE = "SearchResultESiteOverwrite";

    /**
     * Component name used for contract settings.
     */
    public static final String CONTRACT_COMPONENT_NAME = "com.ibm.commerce.contract";

    /**
     * Prefix placed before a contract value to build a contract-specific name.
     */
    public static final String PREFIX_CONTRACT = "contract_";

    public static final String PROPERTY_NAME_PERFORM_ENTITLEMENT_CHECK = "performEntitlementCheck";

    /**
     * For indicating that the current shopper can access the catalog entry.
     */
    public static final String ENTITLED_YES = "1";

    /**
     * For indicating that the catalog entry does not belong to any Hosting contract.
     */
    public static final String NO_HOSTING_CONTRACT = "-1";

    /**
     * SOLR Expression operator to define that a token must be present in the results.
     */
    public static final String SOLR_EXPRESSION_OPERATOR_AND = " +";

    /**
     * SOLR Expression operator to define that a token may be matched, but need not be present.
     */
    public static final String SOLR_EXPRESSION_OPERATOR_OR = " ";

    /**
     * SOLR Expression operator to define that a token must NOT be present in the results.
     */
    public static final String SOLR_EXPRESSION_OPERATOR_NOT = " -";

    /**
     * Solr result grouping parameter. It has the same literal as GROUP_CONFIG_GROUP_PARAMETER.
     */
    public static final String SOLR_QUERY_GROUPING_GROUP_PARAMETER = "group";

    /**
     * Solr parameter naming the field to group on.
     */
    public static final String SOLR_QUERY_GROUPING_FIELD_PARAMETER = "group.field";

    /**
     * Solr parameter asking for the number of groups.
     */
    public static final String SOLR_QUERY_GROUPING_NGROUPS_PARAMETER = "group.ngroups";

    /**
     * Solr parameter limiting the documents returned per group.
     */
    public static final String SOLR_QUERY_GROUPING_LIMIT_PARAMETER = "group.limit";

    /**
     * Value a published document holds in the published field.
     */
    public static final String SOLR_FIELD_PUBLISHED_VALUE = "1";

    public static final String PRODUCT_TYPE_SOLR_FIELD_NAME = "catenttype_id_ntk_cs";

    public static final String BRAND_SOLR_FIELD_NAME = "mfName_ntk_cs";

    public static final String CATENTRY_ID_SOLR_FIELD_NAME = "catentry_id";

    /**
     * Catalog entry type values end in "Bean" and are compared literally.
     */
    public static final String CATALOG_ENTRY_TYPE_PRODUCT = "ProductBean";

    public static final String CATALOG_ENTRY_TYPE_BUNDLE = "BundleBean";

    public static final String CATALOG_ENTRY_TYPE_PACKAGE = "PackageBean";

    public static final String CATALOG_ENTRY_TYPE_PRODUCT_ITEM = "ItemBean";

    /**
     * Dynamic kit type value, compared literally.
     */
    public static final String CATALOG_ENTRY_TYPE_DYNAMIC_KIT = "DynamicKitBean";

    /**
     * Predefined dynamic kit type value, compared literally. Note the spelling is
     * "PredDynaKitBean".
     */
    public static final String CATALOG_ENTRY_TYPE_PREDEFINED_DYNAMIC_KIT = "PredDynaKitBean";

    public static final String COMPONENTS_SOLR_FIELD_NAME = "components";

    public static final String PDKS_SOLR_FIELD_NAME = "pdks";

    /**
     * Another joining marker. It follows the same <..@SP> pattern and must not equal any of the
     * other markers.
     */
    public static final String SEARCH_TERM_WITH_RULES_PROPERTIES_SEPERATOR = "<STWR@SP>";

    public static final String SEARCH_TERM_WITH_RULES = "searchTerms";

    /**
     * Name for the query that covers all search terms.
     */
    public static final String ALL_SEARCH_TERMS_QUERY = "allSearchTerms";

    /**
     * Solr main query parameter name.
     */
    public static final String QUERY_PARAMETER_NAME = "q";

    /**
     * The store relationship types for search entitlement and price.
     */
    public static final String STORERELTYPE_ENTITLEMENT = "com.ibm.commerce.search.entitlement";

    public static final String STORERELTYPE_PRICE = "com.ibm.commerce.search.price";

    /**
     * The store config name for enabling entitlement ("wc.search.entitlement").
     */
    public static final String STORECONFIG_ENTITLEMENT = "wc.search.entitlement";

    /**
     * The search search control parameter for checking the entitlement.
     */
    public static final String PARAM_NAME_CHECK_ENTITLEMENT = "checkEntitlement";

    /**
     * The store config name for price mode.
     */
    public static final String STORECONFIG_PRICE = "wc.search.priceMode";

    /**
     * The search search control parameter values for the REST.
     */
    public static final String CHECK_ENTTTLEMENT_TRUE = "true";

    /**
     * Lower-case literal. The name is used as spelled.
     */
    public static final String CHECK_ENTTTLEMENT_FALSE = "false";

    /**
     * The search search control parameter values.
     */
    public static final String STORECONF_VALUE_CHECK_ENTITLEMENT_YES = "1";

    /**
     * Store configuration value "0". It is paired with the "1" value above.
     */
    public static final String STORECONF_VALUE_CHECK_ENTITLEMENT_NO = "0";

    /**
     * String identifier of the generic user, kept as text like the other identifiers here.
     */
    public static final String GENERIC_USER = "-1002";

    /**
     * The search search control parameter for price mode.
     */
    public static final String CONTROL_PARAMETER_PRICE_MODE_INDEXED = "indexed";

    public static final String CONTROL_PARAMETER_PRICE_MODE_CALCULATED = "calculated";

    public static final String CONTROL_PARAMETER_PRICE_MODE_MIXED = "mixed";

    /**
     * Cache manager related objects.
     */
    public static final String PREVIEW_COOKIE_PREFIX = "WCP";

    /**
     * Cache instance identifiers. The four values "0" to "3" must stay distinct, or two kinds of
     * cached data would share one slot.
     */
    public static final String PRICE_MODE_CACHE_INSTANCE = "0";

    /**
     * Must differ from the other cache instance identifiers.
     */
    public static final String CHECK_ENTITLEMENT_CACHE_INSTANCE = "1";

    /**
     * Must differ from the other cache instance identifiers.
     */
    public static final String IS_PREVIEW_MODE_CACHE_INSTANCE = "2";

    /**
     * Must differ from the other cache instance identifiers.
     */
    public static final String STORE_CACHE_INSTANCE = "3";

    /**
     * Suggestion Related atrributes
     */
    public static final String SUGGESTION_VIEW = "suggestionView";

    public static final String IDENTIFIER = "identifier";

    public static final String ENTRY = "entry";

    public static final String SUGGEST_CATEGORY = "Category";

    public static final String SUGGEST_BRAND = "Brand";

    public static final String SUGGEST_ARTICLES = "Articles";

    public static final String SUGGEST_KEYWORD = "Keyword";

    public static final String SUGGEST_PRODUCT = "Product";

    public static final String TOP_CATEGORY_ID = "-1";

    /**
     * Must equal PARENT_CATALOG_GROUP_ID_PREFIX + "search".
     */
    public static final String PARENT_CATALOG_GROUP_ID_SEARCH_FIELD = "parentCatgroup_id_search";

    /**
     * Must equal PARENT_CATALOG_GROUP_ID_PREFIX + "facet". It also has the same value as
     * KEY_NAME_PARENT_CATGROUP_ID_FACET.
     */
    public static final String PARENT_CATALOG_GROUP_ID_FACET_FIELD = "parentCatgroup_id_facet";

    /**
     * Common prefix of the fields on the next lines. "parentCatgroup_id_" + "search" equals
     * PARENT_CATALOG_GROUP_ID_SEARCH_FIELD, and + "facet" equals
     * PARENT_CATALOG_GROUP_ID_FACET_FIELD. All three must change together.
     */
    public static final String PARENT_CATALOG_GROUP_ID_PREFIX = "parentCatgroup_id_";

    public static final String NAVIGATION_PATH = "navPath";

    public static final String MAPPING_NAME_SEARCH_REQUEST_PARAMETER = "SearchControlParameterMapping";

    /**
     * The dynamic kit preconfigured flag field name in Solr.
     */
    public static final String CATALOG_ENTRY_DYNAMIC_KIT_IS_PRECONFIGURED_SOLR_FIELD_NAME = "isDKPreConfigured";

    public static final String CATALOG_ENTRY_DYNAMIC_KIT_URL_SOLR_FIELD_NAME = "dkURL";

    /**
     * Internal field name for the code mapping.
     */
    public static final String STERLING_CONFIGURATOR_CODE_MAPPING_INTERNAL_FIELD_NAME = "codeMapping";

    /**
     * Internal field name for the configuration date.
     */
    public static final String STERLING_CONFIGURATION_DATE_INTERNAL_FIELD_NAME = "configurationDate";

    public static final String CATALOG_ENTRY_DYNAMIC_KIT_MODEL_REFERENCE_SOLR_FIELD_NAME = "dkModelReference";

    public static final String PARENT_CATALOG_ENTRY_DYNAMIC_KIT_MODEL_REFERENCE_SOLR_FIELD_NAME = "parentDKModelRef";

    public static final String CATALOG_ENTRY_DYNAMIC_KIT_DEFAULT_CONFIGURATION_SOLR_FIELD_NAME = "dkDefaultConfiguration";

    public static final String CATALOG_ENTRY_UNSTRUCTURED_RULENAME_SOLR_FIELD_NAME = "rulename";

    public static final String CATALOG_ENTRY_UNSTRUCTURED_PATH_SOLR_FIELD_NAME = "path";

    /**
     * Store identifier used as the default, held as a string.
     */
    public static final String DEFAULT_STORE_ID = "0";

    public static final String CONFIGURATOR_TRANSPORT_ACTIVE = "active";

    /**
     * Just leveraging the one which has exclusion as value.
     */
    public static final String FILTER_QUERY_TYPE_EXCLUSION = "exclusion";
    
    public static final String PROPERTY_NAME_FAST_FLOW_FOR_ENTITLEMENT = "FastFlowForEntitlement";
    
    public static final String PROPERTY_NAME_USE_GENERIC_USER_IF_SESSION_NOT_AVAILABLE = "UseGenericUserIfSessionNotAvailable";

    /**
     * Internal control parameter name. It starts with "_wcf.search.".
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_COOKIE = "_wcf.search.internal.cookie";
    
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
    
    // Solr join query template across cores
    public static final String SOLR_JOIN_QUERY_TEMPLATE = "{!join from={0} to={1} fromIndex={2}}{3}";
    
    /**
     * Component name for catalog settings.
     */
    public static final String COMPONENT_NAME = "com.ibm.commerce.catalog";
    
    public static final String PROPERTY_NAME_MAXIMUM_THREAD_FOR_PRICE_CALCULATION = "MaximumThreadForPriceCalculation";
    
    /**
     * The store config name for Compatible Price Mode ("wc.search.priceMode.compatiblePriceIndex").
     */
    public static final String STORECONFIG_COMPATIBLE_PRICEMODE = "wc.search.priceMode.compatiblePriceIndex";
    /**
     * Name under which the compatible price index mode value is carried.
     */
    public static final String COMPATIBLE_PRICE_INDEX_MODE = "compatiblePriceIndexMode";
    /**
     * Compatible price index modes are version-like strings and are compared as text, not as
     * numbers.
     */
    public static final String COMPATIBLE_PRICE_INDEX_MODE_STANDARD = "1.1";
    /**
     * Paired with COMPATIBLE_PRICE_INDEX_MODE_STANDARD and compared as text.
     */
    public static final String COMPATIBLE_PRICE_INDEX_MODE_CONTRACTED = "1.0";
    /**
     * A per-currency price field name is formed by appending a currency code, as in "price_USD".
     */
    public static final String FIELD_PRICE_PREFIX = "price_";
    
    public static final String LIMIT_KEYWORD_SUGGESTIONS_TO_STORE_AND_CATALOG_CONFIG_PARAMETER = "LimitKeywordSuggestionsToStoreAndCatalog";
    
    public static final String SEARCH_BASED_KEYWORD_SUGGESTIONS_CONFIG_PARAMETER = "SearchBasedKeywordSuggestions";
    
    public static final String CATALOG_ENTRY_VIEW_FIELD_NUMBER_OF_SKUS = "numberOfSKUs";
    
    public static final String INTERNAL_CATALOG_ENTRY_GROUP_VIEW_NAME = "catalogEntryGroupView";
    
    public static final String CATALOG_ENTRY_VIEW_GROUPING_MAPPER = "XPathToGroupingBODResponseFieldNameMapping";
    
    public static final String LIMIT_DEEP_CATEGORY_FACET_VALUES_TO_IMMEDIATE_CHILDREN_ONLY_CONFIG_PARAMETER = "LimitDeepCategoryFacetValuesToImmediateChildrenOnly";
    
    public static final String SEARCH_BASED_KEYWORD_SUGGESTIONS_SKIP_PATTERNS_PROPERTY = "skipPatterns";
    
    public static final String SEARCH_BASED_KEYWORD_SUGGESTIONS_MAX_SHINGLE_SIZE_PROPERTY = "SearchBasedKeywordSuggestionsMaxShingleSize";
    
    public static final String SEARCH_BASED_KEYWORD_SUGGESTIONS_SORT_BY_FREQUENCY_PROPERTY = "SearchBasedKeywordSuggestionsSortByFrequencyOption";
    
    public static final String KEY_NAME_TERM_SUGGEST = "term_suggest";
    
    /**
     * Opens a nested edismax sub-query with "(" and a double quote. Whatever is appended after it
     * must close both, or the query string is malformed.
     */
    public static final String MIN_MATCH_QUERY_START_SYNTAX = "(_query_:\"{!edismax ";
    
    /**
     * Closes a quoted local-parameter value. It is used together with
     * MIN_MATCH_QUERY_START_SYNTAX, and the trailing space separates it from the text that
     * follows.
     */
    public static final String MIN_MATCH_QUERY_CLOSING_BRACKET = "'} ";
    
    /**
     * Joins function parameters internally. It is distinct from SOLR_FUNC_PARAM_SEPERATOR (","),
     * so a comma inside a parameter is not taken as a split point.
     */
    public static final String SOLR_FUNC_PARAM_INTERNAL_SEPERATOR = "<SFP@SP>";
    
    /**
     * Suffix appended to a base field name to form its key performance indicator field.
     */
    public static final String CATALOG_ENTRY_KPI_FIELD_NAME_SUFFIX = "_kpi";
    
    public static final String SOLR_FUNC_PARAM_SEPERATOR = ",";
    
    public static final String FIELD_SEQUENCE_SCORE = "sequenceScore";
    /**
     * A prefix that is followed by a further name part to form a sequence expression field.
     */
    public static final String FIELD_SEQUENCE_EXP_PREFIX = "sequenceExp_";    
    
    public static final String KEY_NAME_SEQUENCE_INFO = "sequenceInfo";
    /**
     * Same literal as FIELD_SCORE and KEY_NAME_SCORE, but used as the key inside the sequence
     * information.
     */
    public static final String KEY_NAME_SEQUENCE_SCORE = "score";  
    
    public static final String TOP_CATEGORY_SORT_ORDER = "TopCategorySortOrder";  
    
    /**
     * One-letter action code for a full reindex.
     */
    public static final String ACTION_NAME_FULL_REINDEX = "F";
    
    /**
     * String form of minus one. It shares its literal with several unrelated constants.
     */
    public static final String NUMBER_NEGATIVE_ONE = "-1";


	/**
	 * Constructs the SolrSearchServiceConstants.
	 */
	public SolrSearchServiceConstants()
	{
	}

    
}
