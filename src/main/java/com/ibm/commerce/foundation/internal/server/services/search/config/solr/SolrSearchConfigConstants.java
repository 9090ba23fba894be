/*
 * Gathers the string names and coded values shared by the search configuration code. These are
 * parameter and property names, numeric-string codes for preview and price modes, a comma
 * separator, prefixes for price-related names, and integer option codes for subquery expansion by
 * minimum match. The interface declares only constants, so code uses them by qualified name or by
 * implementing it.
 */
package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

public interface SolrSearchConfigConstants
{
	public static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 1996,2008";

	// solr query configurations
	public static final String PARAM_NAME_LIMIT = "limit";
	public static final String PARAM_NAME_MIN_COUNT = "minCount";
	public static final String PARAM_NAME_SEARCH_TYPE = "searchType";
	public static final String PARAM_JOIN_FROM_FIELD ="joinFromField";
	public static final String PARAM_JOIN_TO_FIELD = "joinToField";
	public static final String PARAM_JOIN_FROM_INDEX_NAME ="joinFromIndexName";
	public static final String JOIN_FILTER_FLAG = "joinFilterQuery";
	public static final String CHECK_JOIN_QUERY_COUNT = "checkJoinQueryCount";
	public static final String CATLOG_GROUP_SEARCH_FIELDS = "CatalogGroupSearchFields";
	public static final String PARAM_NAME_FACET_METHOD = "facetMethod";
	public static final String PARAM_VALUE_ENUM_FACET_METHOD = "enum";
	public static final String PARAM_VALUE_FC_FACET_METHOD = "fc";
	public static final String PARAM_NAME_SORT = "sort";
	public static final String PARAM_NAME_MAX_ROWS = "maxRows";
	public static final String PARAM_NAME_MAX_SLOP = "MaximumSlop";
	public static final String PARAM_NAME_MIN_MATCH = "MinimumMatch";
	public static final String PARAM_NAME_RELEVANCY_MODE = "relevancyType";
	
	public static final String PARAM_NAME_MAX_TIME_ALLOWED = "maxTimeAllowed";
	public static final String PARAM_NAME_DEBUG = "debug";
	public static final String PARAM_NAME_PREVIEW = "preview";
	public static final String PARAM_NAME_PRICE = "price";
	public static final String PARAM_NAME_STATISTICS = "statistics";

	public static final String PROPERTY_NAME_MASTER_CATALOG_ID = "masterCatalogId";
	public static final String PROPERTY_NAME_DEFAULT_LANGUAGE_ID = "defaultLanguageId";

	/**
	 * Preview levels are strings, not ints, so they are compared with equals against parameter
	 * text rather than numerically.
	 */
	public static final String PARAM_VALUE_PREVIEW_MINIMAL = "0";
	public static final String PARAM_VALUE_PREVIEW_SUMMARY = "1";
	public static final String PARAM_VALUE_PREVIEW_DETAILED = "2";

	/**
	 * Price modes reuse the same strings "0", "1" and "2" as the preview levels. A value has
	 * meaning only together with the parameter name it was read under.
	 */
	public static final String PARAM_VALUE_PRICE_COMPUTED = "0";
	public static final String PARAM_VALUE_PRICE_INDEXED = "1";
	public static final String PARAM_VALUE_PRICE_MIXED = "2";

	public static final String PARAM_VALUE_SEPARATOR = ",";

	public static final String PRICE_FACET_PREFIX = "price_";
	public static final String OFFERPRICE_PREFIX = "_cat.Offer";

	public final static String SUBQUERY_WITH_MIN_MATCH_BOOST_FACTOR = "boostFactorForSubqueryWithMinMatch";
	public final static String PARAM_NAME_MIN_MATCH_OPTION = "minMatchOption";
	public final static String PARAM_NAME_CATEGORY_BASED_SEARCH_RELEVANCY_BOOST_FACTOR = "categoryBasedSearchRelevancyBoostFactor";
	/**
	 * These option codes are ints, unlike the string codes above. Only 2, 3 and 4 are declared, so
	 * 0 and 1 carry no named meaning in this interface.
	 */
	public static final int USE_SUBQUERY_EXPANSION_LIMIT_PRODUCT_BY_MINMATCH = 2;
	public static final int USE_SUBQUERY_EXPANSION_BOOST_PRODUCT_BY_MINMATCH = 3;

    public static final String STR_EMPTY = "";
    /**
     * Code 4 belongs to the same series as 2 and 3 above, even though it is declared after
     * STR_EMPTY.
     */
    public static final int USE_SUBQUERY_EXPANSION_TO_BOOST_SHOPPER_QUERY_WITH_MINMATCH = 4;

    public static final String URI_PREFIX = "uriPrefix";
}
