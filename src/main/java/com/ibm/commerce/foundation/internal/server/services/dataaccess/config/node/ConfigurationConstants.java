package com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node;

public class ConfigurationConstants {

    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    // Dataservice element
    public static final String DATA_SERVICE_TAG = "dataservice";

    public static final String MEDIATOR_TYPE_ATTR = "dataMediatorType";
    
    public static final String METADATA_CLASS_ATTR = "metadataClass";
    
    public static final String MAX_PAGING_RESULT_LIMIT_ATTR = "maximumPagingResultLimit"; 

	public static final String RETURN_PAGING_COUNT_IF_MAX_RESULT_LIMIT_EXCEEDED_ATTR = 
		"returnPagingCountIfMaximumResultLimitExceeded";

    /**
     * Maximum result limit default value is 1000.
     */
	public static final String MAX_PAGING_RESULT_LIMIT_DEFAULT_VALUE = "1000";
	/**
	 * Integer form of the string default, 1000.
	 */
	public static final int MAX_PAGEING_RESULT_LIMIT_DEFAULT_VALUE_INT = 
		new Integer(MAX_PAGING_RESULT_LIMIT_DEFAULT_VALUE).intValue();
	
	/**
	 * Maximum result limit value representing no limit as per "maximumPagingResultLimit" attribute value.
	 */
    public static final int MAX_PAGING_RESULT_LIMIT_UNLIMITED = -1;

    /**
     * Maximum result limit value representing no limit in result limit configuration file.
     */
    public static final int MAX_PAGING_RESULT_LIMIT_UNDEFINED = -2;
	
    /**
     * Maximum page size attribute name.
     */
    public static final String MAX_PAGE_SIZE_ATTR = "maximumPageSize";
    
    /**
     * Indicates that there is no "maximumPageSize" attribute implying default behavior.
     */
    public static final int MAX_PAGE_SIZE_UNDEFINED = -2; 
    
    /**
     * Indicates that "maximumPageSize" attribute is set to -1 implying no page size limit.
     */
    public static final int MAX_PAGE_SIZE_DISABLED = -1; 

    /**
     * Boolean: Should we cache query templates?
     */
    public static final String CACHE_ENABLED_ATTR = "queryTemplateCacheEnabled";
    
	/**
	 * Return paging count if data service is configured to do so and max result limit is exceeded.
	 */
	public static final boolean RETURN_PAGING_COUNT_IF_MAX_RESULT_LIMIT_EXCEEDED_DEFAULT_VALUE = false;
    
    // Context subelement
    public static final String CONTEXT_TAG = "context";
    /**
     * Attribute names read from each context element when the context configuration is parsed.
     */
    public static final String CTX_KEY_ATTR = "key";
    public static final String CTX_NAME_ATTR = "name";
    public static final String CTX_PROPERTY_ATTR = "propertyName";
    public static final String CTX_DEFAULT_ATTR = "defaultValue";
    public static final String CTX_TABLE_ATTR = "table";
    public static final String CTX_COLUMN_ATTR = "column";

    // Mapping subelement
    public static final String MAPPING_TAG = "mapping";

    /**
     * Element names looked up with getElementsByTagNameNS. These match descendants at any depth,
     * not only direct children.
     */
    public static final String BASE_TABLE_TAG = "basetable";
    public static final String ASSOCIATED_TABLE_TAG = "associatedtable";
    public static final String SUBTYPE_TABLE_TAG = "subtypetable";
	public static final String PROPERTY_TABLE_TAG = "propertytable";
    public static final String TABLE_NAME_ATTR = "name";
    public static final String TABLE_USE_ALL_COLUMNS_ATTR = "useAllColumns";
    public static final String BASE_TABLE_SUBTYPE_COLUMN_ATTR = "subTypeColumn";
    public static final String SUBTYPE_TABLE_TYPE_ATTR = "type";

    public static final String COLUMNS_TAG = "columns";
    public static final String COLUMNS_NAME_ATTR = "name";
    public static final String COLUMNS_PROPERTY_NAME_ATTR = "propertyName";
    public static final String COLUMNS_CONTEXT_KEY_ATTR = "contextKey";

    public static final String COLUMNS_SEARCHABLE_ATTR = "searchable";
    public static final String COLUMNS_SELECTABLE_ATTR = "selectable";    
    public static final String COLUMNS_CASE_SENSITIVE = "caseSensitive";
    public static final String COLUMNS_GEN_MODE_ATTR = "genMode";

    //Text Search Related
    public static final String TEXT_SEARCH_TAG = "textsearch";
    public static final String PARAM_TAG = "param";
    public static final String KEY_TAG = "key";
    public static final String KEY_NAME_ATTR = "name";

	// Store-relationship related
	public static final String STORE_RELATIONSHIP_TAG = "store-relationship";

	public static final String KEY_VALUE_ATTR = "value";
}
