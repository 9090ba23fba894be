package com.ibm.commerce.foundation.internal.server.services.search.metadata.solr;

import com.ibm.commerce.foundation.server.services.search.SearchServiceConstants;

/**
 * Search Service constant definitions.
 * 
 */
public class SolrSearchServiceConstants extends SearchServiceConstants
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The SOLR home parameter name.
	 */
	public static final String ENVIRONMENT_SOLR_HOME = "solr.solr.home";

	/**
	 * Default string encoding.
	 */
	public static final String ENCODING_UTF_8 = "UTF-8";

	/**
	 * The logging resource bundle in the registry
	 */
	public static final String FOUNDATION_RESOURCE_BUNDLE = "com.ibm.commerce.foundation.logging.properties.WcFoundationMessages";

	/**
	 * Search thread name for command factory.
	 */
	public static final String THREAD_COMPONENT_SEARCH = "wm/commerce/scheduler/search";
	
	/**
	 * Service Views
	 */
	public static final String VIEW_NAME_SEARCH_DISPLAY = "SearchDisplayView";
	
	/**
	 * Extended Configuration
	 */
	public static final String EXTENDED_CONFIGURATION_SEARCH = "SearchConfiguration";

	
	/*
	 * search profiles
	 */
	
	/**
	 * Name of the default list of search parameter names and values for CatEntry Description
	 */
	public static final String ACCESS_PROFILE_NAME_STOREFRONT_SEARCH = "IBM_Store_CatalogEntrySearch";

	/**
	 * Name of the default list of search parameter names and values for AutoComplete Search
	 */
	public static final String PROFILE_NAME_AUTO_COMPLETE = "AutoComplete";

	/**
	 * Name of the default list of search parameter names and values for Search Term Association Search
	 */
	public static final String PROFILE_NAME_SEARCH_TERM_ASSOCIATION = "SearchTermAssociation";

	
	
	/*
	 * these are the match type value for "matchType" parameter that indicates the match type for each search term.
	 * each search term consists of two parts. The first part is the search term which can be "all", "category",
	 * "manufacturer", "catalog", "partnumber", "longDescription", "shortDescription", "unspsc", "published",
	 * and "currency". the second part is the value of the key, i.e, that actual keyword entered by the user.
	 * e.g., "partnumber:LMAT7802". 
	 * 
	 *    the format for value of keyword match type is as follows:
	 *        (number) (keyword_search_term_match_type)
	 *    
	 *        number   The integer for the matchType parameter. In Search configuration file, this 
	 *                 "number" is the key to the other two parameters such as "FilterCode" and "ExpressionCode".
	 *        
	 *         keyword_search_term_match_type 
	 *                     indicate the match type for the search terms within one keyword.
	 *                     If the search term is "all", "category", or "manufacturer", this value is
	 *                     ignored. Foe the rest of search terms, there are four valid value:
	 *                       0 the search terms are OR'ed together
	 *                       1 the search terms are treated as whole phrase.
	 *                       2 all of the search terms must be found in the document to be returns.
	 *                       3 non of the search terms are found in the document to be returned.
	 */
	public static final String MATCH_TYPE_ANY_NO_SKU = 		"0";		// all searchable columns except partNumber and published.
	/**
	 * The last digit picks the term match type: 0 any, 1 exact phrase, 2 all, 3 none.
	 */
	public static final String MATCH_TYPE_EXACT_NO_SKU = 		"1";		// all searchable columns except partNumber and published.
	public static final String MATCH_TYPE_ALL_NO_SKU = 		"2";		// all searchable columns except partNumber and published.
	public static final String MATCH_TYPE_NONE_NO_SKU = 		"3";		// all searchable columns except partNumber and published.

	/**
	 * Same last-digit match types as above, over all searchable columns including the part number.
	 */
	public static final String MATCH_TYPE_ANY_WITH_SKU = 		"10";		// all searchable columns.
	public static final String MATCH_TYPE_EXACT_WITH_SKU = 		"11";		// all searchable columns.
	public static final String MATCH_TYPE_ALL_WITH_SKU = 		"12";		// all searchable columns.
	public static final String MATCH_TYPE_NONE_WITH_SKU = 		"13";		// all searchable columns.

	/**
	 * Same last-digit match types, restricted to part number columns.
	 */
	public static final String MATCH_TYPE_ANY_ONLY_SKU = 		"100";		// partnumber columns only.
	public static final String MATCH_TYPE_EXACT_ONLY_SKU = 		"101";		// partnumber columns only.
	public static final String MATCH_TYPE_ALL_ONLY_SKU = 		"102";		// partnumber columns only.
	public static final String MATCH_TYPE_NONE_ONLY_SKU = 		"103";		// partnumber columns only.

	/**
	 * Same last-digit match types for catalog groups, excluding part number and published.
	 */
	public static final String MATCH_TYPE_ANY_WITH_CATEGORY_SKU_NO_PRODUCT_SKU = 		"1000";		// all searchable columns EXCEPT partNumber and published for CatalogGroups.
	public static final String MATCH_TYPE_EXACT_WITH_CATEGORY_SKU_NO_PRODUCT_SKU = 		"1001";		// all searchable columns EXCEPT partNumber and published for CatalogGroups.
	public static final String MATCH_TYPE_ALL_WITH_CATEGORY_SKU_NO_PRODUCT_SKU = 		"1002";		// all searchable columns EXCEPT partNumber and published for CatalogGroups.
	public static final String MATCH_TYPE_NONE_WITH_CATEGORY_SKU_NO_PRODUCT_SKU = 	"1003";		// all searchable columns EXCEPT partNumber and published for CatalogGroups.

	/**
	 * Same last-digit match types for catalog groups, part number columns only.
	 */
	public static final String MATCH_TYPE_ANY_CATEGORY_SKU_ONLY = 		"10000";		// partnumber columns only for CatalogGroups.
	public static final String MATCH_TYPE_EXACT_CATEGORY_SKU_ONLY = 	"10001";		// partnumber columns only for CatalogGroups.
	public static final String MATCH_TYPE_ALL_CATEGORY_SKU_ONLY = 		"10002";		// partnumber columns only for CatalogGroups.
	public static final String MATCH_TYPE_NONE_CATEGORY_SKU_ONLY = 		"10003";		// partnumber columns only for CatalogGroups.

	/**
	 * Search Configuration keys. 
	 * 
	 * THESE MAPPINGS REPRESENT A CONTRACT BETWEEN THE DATA MODEL RETURNED BY SOLR AND THE TOOLING
	 * THAT CONSUMES THAT DATA MODEL.  DO NOT CHANGE THE VALUES OF THESE CONSTANTS.
	 */
	/**
	 * Expression operators - unary
	 */
	public static final String EXPRESSION_OPERATOR_BOOST 			= "^";
	
	/**
	 * Prefix operators: + requires the following clause and - excludes it.
	 */
	public static final String EXPRESSION_OPERATOR_INCLUSIVE 			= "+";
	public static final String EXPRESSION_OPERATOR_EXCLUSIVE 			= "-";
	
	/**
	 * Expression operators - binary
	 */
	public static final String EXPRESSION_OPERATOR_AND 			= " AND ";
	/**
	 * Binary operators carry surrounding spaces so they can be concatenated directly between
	 * clauses.
	 */
	public static final String EXPRESSION_OPERATOR_NOT 			= " NOT ";
	public static final String EXPRESSION_OPERATOR_OR 			= " OR ";
	/**
	 * Joins a field name to its value, for example field:value.
	 */
	public static final String EXPRESSION_OPERATOR_ASSIGN 			= ":";
	/**
	 * Expression parenthesis
	 */
	public static final String EXPRESSION_BRACKET_LEFT 				= "(";
	public static final String EXPRESSION_BRACKET_RIGHT 			= ")";
	public static final String EXPRESSION_QUOTE_LEFT 				= "\"";
	public static final String EXPRESSION_QUOTE_RIGHT 				= "\"";
	/**
	 * Square brackets give inclusive range bounds, for example [10 TO 20].
	 */
	public static final String EXPRESSION_RANGE_LEFT 				= "[";
	public static final String EXPRESSION_RANGE_RIGHT 				= "]";
	/**
	 * Curly braces give exclusive range bounds, for example {10 TO 20}.
	 */
	public static final String EXPRESSION_RANGE_LEFT_EXCLUSIVE 		= "{";
	public static final String EXPRESSION_RANGE_RIGHT_EXCLUSIVE 	= "}";
	
	public static final String EXPRESSION_RANGE_TO 					= " TO ";
	/**
	 * Used as an open bound, for example [10 TO *] for no upper limit.
	 */
	public static final String EXPRESSION_RANGE_OPEN 				= "*";
	
	
	public static final String EXPRESSION_SEPARATOR 				= " ";
	public static final String EXPRESSION_WILD_CARD 				= "*";
	public static final String EXPRESSION_VALUE_SEPARATOR 			= ",";
	/**
	 * Matches every document; usable as a query that applies no restriction.
	 */
	public static final String EXPRESSION_TERM_ALL_INCLUSIVE 		= "*:*";
	
	/**
	 * Facet values are split on semicolons, not commas, so a facet value may contain commas.
	 */
	public static final String FACET_VALUE_SEPARATOR 				= ";";
	public static final String CACHE_INVALIDATION_VALUE_SEPARATOR 	= ",";
	
	public static final String SORT_VALUE_SEPARATOR 			= ",";
	/**
	 * Sort direction keywords; a sort clause takes the form field asc, and clauses are separated
	 * by commas.
	 */
	public static final String SORT_DIRECTION_ASCENDING 		= "asc";
	public static final String SORT_DIRECTION_DESCENDING 		= "desc";
	
	
	/*
	 * Meta data values/tokens
	 */

	
	/**
	 * search behavior parameters
	 */
	public static final String META_VALUE_SEARCH_META = "metastring";		// Value for meta data parameter, used in to indicate parameters are passed in through meta string.
	/**
	 * Value for the meta data parameter naming the spell-check behavior.
	 */
	public static final String META_VALUE_SPELL_CHECK = "spellcheck";		// Value for meta data parameter, used in preview query.
	public static final String META_VALUE_SEARCH_HIGHLIGHT = "highlight";		// Value for meta data parameter, used in preview query.

	public static final String META_VALUE_PREVIEW_QUERY = "querystring";	// Value for meta data parameter, used in preview query.
	public static final String META_VALUE_PREVIEW_STATUS = "statusstring";	// Value for meta data parameter, used to indicate parameters to flush cache.
		
	/**
	 * these values are used by preview query in controlling the behavior.
	 */
	
	public static final String META_VALUE_PRICE_MODE = "price";		// Value for meta data parameter, used to indicate parameters for price mode for storefront.
	public static final String META_VALUE_TEST_MARKETING_SPOT = "espot";		// Value for meta data parameter, used to indicate the espot Id that is to be tested.
	public static final String META_VALUE_TEST_ACTIVITY = "activity";		// Value for meta data parameter, used to indicate the activity that is to be tested.
	public static final String META_VALUE_TEST_EXPERIMENT = "experiment";		// Value for meta data parameter, used to indicate the experiment that is to be tested.
	public static final String META_VALUE_TEST_ELEMENT = "testelement";		// Value for meta data parameter, converted from espot. helper path for jsp pages and architecture.

	
	
	/*
	 * Logical name for Search Index fields
	 */
	/**
	 * logical names for search columns as shown above.
	 */
	public static final String LOGICAL_NAME_STORE_PATH = "CatalogEntryView/StoreID";
	/**
	 * The shared CatalogEntryView prefix places all of these logical names in one view.
	 */
	public static final String LOGICAL_NAME_CATEGORY = "CatalogEntryView/ParentCatalogGroupID";
	public static final String LOGICAL_NAME_PARENT_CATENTRY = "CatalogEntryView/ParentCatalogEntryID";
	public static final String LOGICAL_NAME_DEEP_CATEGORIES = "CatalogEntryView/CatalogGroupID";
	public static final String LOGICAL_NAME_CATALOG = "CatalogEntryView/CatalogID";
	public static final String LOGICAL_NAME_MANUFACTURER = "CatalogEntryView/Manufacturer";
	public static final String LOGICAL_NAME_CATALOG_ENTRY_TYPE_CODE = "CatalogEntryView/CatalogEntryTypeCode";
	public static final String LOGICAL_NAME_PUBLISHED = "CatalogEntryView/Published";
	
	
	/**
	 * Currency
	 */
	// for LOGICAL_NAME_PRICE_USD the value USD is an example. To use for all currency, use CURRENCY_CODE_WILD_CARD
	public static final String LOGICAL_NAME_PRICE_USD = "CatalogEntryView/Price/Value[(Currency='USD')]"; 
	/**
	 * Put this in place of the currency code to match prices in every currency.
	 */
	public static final String CURRENCY_CODE_WILD_CARD = "*";
	public static final String CURRENCY_USAGE = "com.ibm.commerce.text";
	
	
	/**
	 * for price value search, there are three symbols should be prepended or placed within the values of price search.
	 * "< " etc.
	 */
	public static final String LESS_THAN_SYMBOL_FOR_PRICE = "< ";
	/**
	 * Price range text takes the form "< 10", "> 100" or "10 - 20"; the spaces belong to the
	 * tokens.
	 */
	public static final String GREATER_THAN_SYMBOL_FOR_PRICE = "> ";
	public static final String INTERNAL_SYMBOL_FOR_PRICE = " - ";
	
	
	/**
	 * tag values used in logicalname configuration for price. in SolrTags database table. like "CatalogEntryView/Price/Value[(Currency='USD')]"
	 */
	public static final String LOGICAL_NAME_PRICE_TAG = "CatalogEntryView/Price/Value[(Currency='*')]";
	
	/**
	 * Wildcard standing for any attribute in the attribute dictionary.
	 */
	public static final String FACET_ATTRIBUTE_DICTIONARY_ATTRIBUTE = "*";
	
	
	/**
	 * this these aren't configurable in Search configuration
	 */

	/**
	 * Bread crumb trail
	 */
	public final static String BREAD_CRUMB_TRAIL_TYPE_KEYWORD = "0";
	/**
	 * The breadcrumb trail type codes are 0 keyword, 1 category and 2 facet.
	 */
	public final static String BREAD_CRUMB_TRAIL_TYPE_CATEGORY = "1";
	public final static String BREAD_CRUMB_TRAIL_TYPE_FACET = "2";
	
	/**
	 * Identifies the different places where the catalog entrie's price can be stored. this is for CatalogEntryManager class.
	 */
	public final static String PRICE_USAGE_LIST = "L";
	public final static String PRICE_USAGE_INDEXED = "I";
	public final static String PRICE_USAGE_CALCULATED = "O";

	/**
	 * these source values are to indicate where to query is from. All of the source fields in all of the command view and catentry classes
	 * have to be set according to the query source field.
	 */
	public final static String SOURCE_QUICK_SEARCH = "Q";
	/**
	 * These single-letter codes must match the source field on every view and catalog entry class.
	 */
	public final static String SOURCE_ADVANCED_SEARCH = "A";
	public final static String SOURCE_SPELL_CORRECTION = "S";
	public final static String SOURCE_NAVIGATION = "N";
	/**
	 * "O" is used here as well as for PRICE_USAGE_CALCULATED, so the two code sets must not be
	 * compared with each other.
	 */
	public final static String SOURCE_OTHERS = "O";
	
	/**
	 * this is used to separator meta string in different content so that we can treat meta string as if they are whole phrase.
	 * when backcompatiblekeywordsearch is set to true, the search engine (solr or lucene) will break any word that are
	 * connected with symbols so that we have to use this string before.
	 * e.g. in meta string store1_cat1<MT@SP>from, because lucene will break those word with quote marks, therefore in order to
	 * treat the whole meta string of vehicle_from as a phrase, we need to separate them.
	 */
	public static final String META_SEPERATOR = "<MT@SP>";		// this should not be changed.
	
	/**
	 * The marker tokens use symbols so they are unlikely to appear in indexed text, and each kind
	 * needs its own distinct token.
	 */
	public static final String SYNONYM_SEPERATOR = "<SY@SP>";
	public static final String FACET_SEPERATOR = "<FCT@SP>";
	public static final String FACET_PROPERTIES_SEPERATOR = "<FS@SP>";

	/***
	 * Fields names in the document returned by solr, defined in solr config
	 */
	public static final String FIELD_SCORE = "score";

	/***
	 * Solr query operator
	 */
	public static final String OPERATOR_BOOST = "_val_:";
	
	/**
	 * Names of the actions that set the top search results and replace the search term.
	 */
	public static final String SPECIFY_TOP_SEARCH_RESULTS_ACTION = "ActionSpecifyTopSearchResults";
	
	public static final String REPLACE_SEARCH_TERM_ACTION = "ReplaceSearchTermAction";

	/*
	 * Configuration (search) values
	 */

	/**
	 * Index keys
	 */
	public static final String INDEX_NAME_CATALOG_ENTRY = "CatalogEntry";
	/**
	 * The exact value "UnstructuredContent" is compared in SolrSearchWorkSpaceValidator to decide
	 * whether the workspace filter applies.
	 */
	public static final String INDEX_NAME_CATALOG_GROUP = "CatalogGroup";
	public static final String INDEX_NAME_UNSTRUCTURED_CONTENT = "UnstructuredContent";
	
	
	/**
	 * facet keys
	 */
	public static final String OVERRIDE_PUBLISHED_FLAG = "publishedOverride";

	/**
	 * facet keys
	 */
	public static final String COUNT = "count";
	/**
	 * Facet sort keys: "count" sorts by frequency and "index" sorts by term order.
	 */
	public static final String INDEX = "index";

	/**
	 * facets
	 * 
	 * This value is defined internally and not visible at the tooling (xml) level. The tooling level
	 * constant FACET_SORT_TYPE_COUNT is converted to this value before populating the solr specific configuration.
	 */
	public static final String SORT_BY_COUNT = "0";
	
	/**
	 * This value is defined internally and not visible at the tooling (xml) level. The tooling level
	 * constant FACET_SORT_TYPE_ALPHA_NUMERIC is converted to this value before populating the solr specific configuration.
	 */
	public static final String SORT_ALPHANUMERICALLY = "1";
	
	/**
	 * This value is defined internally and not visible at the tooling (xml) level. The tooling level
	 * constant FACET_SORT_TYPE_SEQUENCE is converted to this value before populating the solr specific configuration.
	 */
	public static final String SORT_BY_SEQUENCE = "2";

	/**
	 * Role related values
	 */
	public static final String KEY_NAME_ACTION = "ACTION";
	/**
	 * Key names used for role-related entries.
	 */
	public static final String KEY_NAME_ID = "ID";
	public static final String KEY_NAME_MASTERCATALOG_ID = "MASTERCATALOG_ID";
	
	
	/**
	 * property names
	 */
	
	/**
	 *=java.sql.Timestamp
	 * 
	 */
	public static final String PROPERTY_NAME_WARM_START_SEARCH_SERVER = "WarmStartSearchServer";
	/**
	 *=java.sql.Timestamp
	 * 
	 */
	public static final String PROPERTY_NAME_WARM_START_RESET_INDEXING_LOCK = "WarmStartResetIndexingLock";
	
	/**
	 *=int
	 * Relate to Search, wether to use multi-threading in the process
	 */
	public static final String PROPERTY_NAME_MULTI_THREADED_INDEX_PREPROCESSING = "MultiThreadedIndexPreprocessing";

	/**
	 * Property name for keyword search delta update indexing threshold.
	 * 
	 */
	public static final String PROPERTY_NAME_DELTA_INDEXING_THRESHOLD = "DeltaIndexingThreshold";

	/**
	 *=Integer
	 * 
	 */
	public static final String PROPERTY_NAME_SYNONYM_EXPANSION_THRESHOLD = "SynonymExpansionThreshold";
	
	/**
	 *=Integer
	 * 
	 */
	public static final String PROPERTY_NAME_INDEXING_WARNING_THRESHOLD = "IndexingWarningThreshold";
	
	/**
	 *=Integer
	 * 
	 */
	public static final String PROPERTY_NAME_INDEXING_MAXIMUM_LOCK_TIME = "IndexingMaximumLockTime";
	
	/*
	 *=Integer
	 * 
	 */
	public static final String PROPERTY_NAME_MAXIMUM_THREAD_TIME_FOR_INDEXING = "MaximumThreadTimeForIndexing";
	
	/**
	 *=boolean
	 */
	public static final String PROPERTY_NAME_BACKWARD_COMPATIBILITY_KEYWORD_SEARCH = "BackCompatibleKeywordSearch";

	/**
	 *=boolean
	 */
	public static final String PROPERTY_NAME_ENABLE_PUBLISH_OVERRIDE = "EnablePublishOverride";
	
	/**
	 * Search Admin properties
	 */
	public static final String PROPERTY_NAME_REPLICATION_POLLING_TIME_INTERVAL = "ReplicationPollingInterval";

	/**
	 * Configuration property names used for search administration.
	 */
	public static final String PROPERTY_NAME_REPLICATION_POLLING_CONNECTION_TIMEOUT = "ReplicationPollingConnectionTimeout";

	
	/**
	 * Search Profile Properties (For logging)
	 */
	public static final String PROPERTY_NAME_PROFILES_DEBUG = "SearchProfilesDebug";

	/**
	 * Property names for the search profile lists used in logging.
	 */
	public static final String PROPERTY_NAME_PROFILES_PREVIEW = "SearchProfilesPreview";
	
	public static final String PROPERTY_NAME_PROFILES_PRICE = "SearchProfilesPrice";

	public static final String PROPERTY_NAME_PROFILES_STATISTICS = "SearchProfilesStatistics";


	/**
	 * Constructs the SolrSearchServiceConstants.
	 */
	public SolrSearchServiceConstants()
	{
	}
}
