package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

/**
 * These are parameter names and values read from the search configuration. The preview and price
 * values are string codes 0, 1 and 2, and are not parsed as numbers here.
 */
public interface SolrSearchConfigConstants
{
	/**
	 * Copyright declarator.
	 */
	static final public String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	/** #
	 * String name for the parameter limit which is used to limit the amount of values grabbed by solr 
	 */
	public final static String PARAM_NAME_LIMIT = "limit";
	
	/** #
	 * The minimum number of times a value must show up
	 */
	public final static String PARAM_NAME_MIN_COUNT = "minCount";
	
	/**
	 * String name for the searchType parameter.
	 */
	public final static String PARAM_NAME_SEARCH_TYPE = "searchType";
	
	/**
	 * String name for the facet method parameter.
	 */
	public final static String PARAM_NAME_FACET_METHOD = "facetMethod";
	
	/** #
	 * String value for the enum facet method
	 */
	public final static String PARAM_VALUE_ENUM_FACET_METHOD = "enum";
	
	/** #
	 * String value for the fc facet method
	 */
	public final static String PARAM_VALUE_FC_FACET_METHOD = "fc";
	
	/** #
	 * String name for the parameter sort which is used to sort the list of values by alphabetical order or occurrences 
	 */
	public final static String PARAM_NAME_SORT = "sort";
	
	/** #
	 * String name for the parameter maxRows which is used to restrict the number of documents returned
	 */
	public final static String PARAM_NAME_MAX_ROWS = "maxRows";
	
	/** #
	 * String name for the parameter maxTimeAllowed
	 */
	public final static String PARAM_NAME_MAX_TIME_ALLOWED = "maxTimeAllowed";
	
	/** #
	 * String name for the parameter debug which is used to start Solr debugging
	 */
	public final static String PARAM_NAME_DEBUG = "debug";
	
	/** #
	 * String name for the parameter preview which is used to indicate if this search is for getting the full search details, a bit less or for catalog info
	 */
	public final static String PARAM_NAME_PREVIEW = "preview";
	
	/** #
	 * String name for the parameter price which tells whether prices are computed, indexed or mixed
	 */
	public final static String PARAM_NAME_PRICE = "price";

	/** #
	 * String name for the parameter statistics
	 */
	public final static String PARAM_NAME_STATISTICS = "statistics";
	
	/**
	 * Name of the property on a core for its
	 * master catalog ID.
	 */
	public final static String PROPERTY_NAME_MASTER_CATALOG_ID = "masterCatalogId";
	
	/**
	 * Name of the property on a core for its
	 * default language ID.
	 */
	public final static String PROPERTY_NAME_DEFAULT_LANGUAGE_ID = "defaultLanguageId";

	/** #
	 * String value for the number 0 when referencing the preview parameter (minimal).
	 */
	public final static String PARAM_VALUE_PREVIEW_MINIMAL = "0";

	/** #
	 * String value for the number 1 when referencing the preview parameter (summary)
	 */
	public final static String PARAM_VALUE_PREVIEW_SUMMARY = "1";

	/** #
	 * String value for the number 2 when referencing the preview parameter (detailed)
	 */
	public final static String PARAM_VALUE_PREVIEW_DETAILED = "2";

	/** #
	 * String value for the number 0 when referencing the price parameter (computed).
	 */
	public final static String PARAM_VALUE_PRICE_COMPUTED = "0";
	
	/** #
	 * String value for the number 1 when referencing the price parameter (indexed)
	 */
	public final static String PARAM_VALUE_PRICE_INDEXED = "1";
	
	/** #
	 * String value for the number 2 when referencing the price parameter (mixed)
	 */
	public final static String PARAM_VALUE_PRICE_MIXED = "2";

	/**
	 * String value for a comma.
	 */
	public final static String PARAM_VALUE_SEPARATOR = ",";
	
	/**
	 * The prefix identifying a price range faceted output.
	 */
	public final static String PRICE_FACET_PREFIX = "price_";
	
	/**
	 * The prefix of the offerprice fields in the index
	 */
	public final static String OFFERPRICE_PREFIX = "_cat.Offer";
}
