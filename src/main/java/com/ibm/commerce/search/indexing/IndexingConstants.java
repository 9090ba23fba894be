package com.ibm.commerce.search.indexing;

/**
 * This class stores indexing controller constants used across different
 * indexing classes.
 */
public interface IndexingConstants {

    /**
     * The index name, index ID and language ID parameter names match the property names in
     * IndexingProfileProperties. Query arguments join key=value pairs with "&", as in
     * "indexName=catalog&langId=<id>". An indexName of "all" selects every enabled index, not an
     * index called "all".
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2016";

    /**
     * Default name of the wc-dih-import indexing profile.
     */
    public static final String INDEXING_PROFILE_NAME_WC_DIH_IMPORT = "wc-dih-import";

    /**
     * Default name of indexing XML data from comma separated values file.
     */
    public static final String INDEXING_PROFILE_NAME_INDEXLOAD_CSV = "indexload-csv";

    /**
     * Default name of indexing XML data from a relational database.
     */
    public static final String INDEXING_PROFILE_NAME_INDEXLOAD_SQL = "indexload-sql";

    /**
     * Catalog index name.
     */
    public static final String INDEX_NAME_CATALOG = "catalog";

    /**
     * Inventory index name.
     */
    public static final String INDEX_NAME_INVENTORY = "inventory";

    /**
     * Price index name.
     */
    public static final String INDEX_NAME_PRICE = "price";

    /**
     * indexId query string parameter
     */
    public static final String INDEX_ID_QUERY_PARAM = "indexId";

    /**
     * indexName query string parameter
     */
    public static final String INDEX_NAME_QUERY_PARAM = "indexName";

    /**
     * langId parameter key
     */
    public static final String LANG_ID_QUERY_PARAM = "langId";

    /**
     * Special value of indexName specifying to select the list of all enabled
     * indexes.
     */
    public static final String ALL_INDEXES_VALUE = "all";

    /**
     * Character used to separate indexing parameters in query argument.
     */
    public static final String QUERY_PARAM_SEPARATOR = "&";

    /**
     * Character used to separate indexing parameter key and values in query
     * argument.
     */
    public static final String QUERY_PARAM_ASSIGN = "=";
}
