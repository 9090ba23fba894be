package com.ibm.commerce.search.logging;

/**
 * Holds message keys for search logging and exceptions. Each value is the key looked up in a
 * message resource, not the text shown to the user, so changing a value orphans its existing
 * translations.
 */
public class SearchApplicationMessageKeys {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2016";  //$NON-NLS-1$

    public static final String FAILED_TO_LOAD_CLASS = "CWXFS0032E";

    public static final String FAILED_TO_INSTANTIATE_CLASS = "CWXFS0033E";

    public static final String SQL_EXCEPTION = "CWXFS0030E";

    public static final String NAMING_EXCEPTION = "CWXFS0031E";    
    
    public static final String DATASERVICE_NOT_CONFIGURED = "CWXFS0034E";
    
    public static final String INVALID_SUBSTITUTION_PARAMETER = "CWXFS0035E";
    
    public static final String FAILED_TO_READ_FILE = "CWXFS0036E";
    
    public static final String CONFIG_MISSING_SQL_NAME = "CWXFS0040E";
    
    public static final String CONFIG_MISSING_ENTITY_TABLE_NAME = "CWXFS0041E";
    
    public static final String CONFIG_MISSING_SQL_DEFINITION = "CWXFS0042E";
    
    public static final String CONFIG_MISSING_SQL_END_STATEMENT = "CWXFS0043E";
    
    public static final String CONFIG_DEFINITION_INVALID = "CWXFS0044E";
    
    public static final String MISSING_THREAD_POOL_CONFIGURATION = "CWXFS0050E";
    
    /**
     * Takes catalog and locale, whereas CANNOT_FIND_CORE_NAME_WITH_CATALOG below takes only the
     * catalog id as {0}.
     */
    public static final String CANNOT_FIND_CORE_NAME_WITH_CATALOG_AND_LOCALE = "CWXFS0060E";

    /**
     * Could not determine core name. field with catalog id {0},
     * is not populated for this catalog
     */
    public static final String CANNOT_FIND_CORE_NAME_WITH_CATALOG = "CWXFS0061E";
    
    public static final String CANNOT_REPLICATE_INDEX = "CWXFS0070E";
        
    public static final String CANNOT_PERFORM_HEALTH_CHECK = "CWXFS0071E";
        
    /**
     * Numbered below the other CWXFS003x keys although it sits among them, so the order in this
     * file does not follow key order.
     */
    public static final String INVALID_COOKIE = "CWXFS0028E";
    
    /**
     * Informational, ending in I, while its counterpart CANNOT_WARM_START_CORE ends in E.
     */
    public static final String WARM_START_CORE = "CWXFS3010I";
    
    public static final String CANNOT_WARM_START_CORE = "CWXFS3011E";
    
    /**
     * A warning rather than an error, because the key ends in W although the name mentions a
     * failure.
     */
    public static final String SEARCH_SERVER_INITIALIZED_FAIL_NO_CORE = "CWXFS0005W";
         
    public static final String CANNOT_READ_WARM_START_CONFIG = "CWXFS3012E";
 
    /**
     * Failed to connect to the core container {0}
     */
    public static final String CANNOT_CONNECT_CORE_CONTAINER = "CWXFS3207E";
    
    /**
     * Invalid parameter {0} value {1}.
     */
    public static final String INVALID_PARAMETER_VALUE = "CWXFS3210E";
    
    /**
     * Service is only availabe on the repeater SearchServer running in slave mode.
     */
    public static final String SERVICE_FOR_REPEATER_ONLY = "CWXFS3220E";
    
   /**
     * Master searchserver does not support the operation {0}
     */
    public static final String SERVICE_NOT_FOR_MASTER = "CWXFS3221E";
    
    /**
     * Slave searchserver does not support the operation {0}
     */
    public static final String SERVICE_NOT_FOR_SLAVE = "CWXFS3222E";
    
    /**
     * Service is only availabe on the SearchServer running in slave mode.
     */
    
    public static final String SERVICE_FOR_SLAVE_ONLY = "CWXFS3223E";
    
    /**
     * Service is only availabe on the SearchServer running in master mode.
     */
    
    public static final String SERVICE_FOR_MASTER_ONLY = "CWXFS3224E";
    
    /**
     * Repeater does not support the operation {0}
     */
    
    public static final String SERVICE_NOT_FOR_REPEATER = "CWXFS3225E";
    
    /**
     * The name suggests it parallels CANNOT_FIND_CORE_NAME_WITH_CATALOG, but it lives in the 1xxx
     * range and has its own separate text.
     */
    public static final String CANNOT_DETERMINE_CORE_NAME = "CWXFS1003E";
    
    /**
     * A warning like SEARCH_SERVER_INITIALIZED_FAIL_NO_CORE, and kept in the same CWXFS000x range.
     */
    public static final String NO_CORE_DEFINED_IN_FILE = "CWXFS0004W";

    // Search Algorithms related Messages
    public static final String CONFIG_FAILED_TO_LOAD_SEARCH_EXPRESSION_PROVIDER_CLASS = "CWXFS0001E";

    public static final String CONFIG_FAILED_TO_LOAD_COMPONENT_EXPRESSION_PROVIDER_CLASS = "CWXFS0003E";

    public static final String SEARCH_INVALID_PROFILE_NAME = "CWXFS3001E";

    // SearchProvider related messages
    public static final String NO_PROFILE_NAME_PASSED_TO_PROVIDER = "CWXFS1002E";

    // SearchProcessor related messages
    public static final String CONFIG_FAILED_TO_LOAD_SEARCH_EXPRESSION_PROCESSOR_CLASS = "CWXFS0002E";

    /**
     * Not in the same numeric range as NO_PROFILE_NAME_PASSED_TO_PROVIDER (CWXFS1002E). Matching
     * names do not imply neighbouring keys.
     */
    public static final String NO_PROFILE_NAME_PASSED_TO_PROCESSOR = "CWXFS2011E";

    public static final String NO_CORE_NAME_PASSED_TO_PROCESSOR = "CWXFS2012E";

    public static final String CONFIG_FAILED_TO_LOAD_COMPONENT_QUERY_PREPROCESSOR_CLASS = "CWXFS0007E";

    /**
     * Processor cannot process the search request.
     */
    public static final String PROCESSOR_CANNOT_PROCESS_SEARCH_REQUEST = "CWXFS2003E";

    /**
     * Processor cannot process the search request. See associated
     * exception.
     */
    public static final String PROCESSOR_CANNOT_PROCESS_SEARCH_REQUEST_DETAILS = "CWXFS2004E";

    /**
     * Processor cannot connect to the search server {0}. Please ensure
     * the URL or maximum mumber of connections are configured
     * correctly.
     */
    public static final String PROCESSOR_CANNOT_CONNECT_TO_SEARCH_SERVER = "CWXFS2002E";

    /**
     * Processor cannot connect to the search server to execute the
     * expression.
     */
    public static final String PROCESSOR_CANNOT_CONNECT_TO_SEARCH_SERVER_DETAILS = "CWXFS2005E";

    public static final String CONFIG_FAILED_TO_LOAD_COMPONENT_QUERY_POSTPROCESSOR_CLASS = "CWXFS0008E";

    /**
     * Uses the CWXFD prefix rather than CWXFS, so its text is found under a different key range
     * than INVALID_SUBSTITUTION_PARAMETER (CWXFS0035E), even though the names are alike.
     */
    public static final String QS_INVALID_SUBSTITUTION_PARAMETER = "CWXFD2004E";

    public static final String MISSING_MAPPING_FROM_XPATH_TO_SEARCH_QUERY = "CWXFS0006E";

    public static final String UNSUPPORTED_SEARCH_RESPONSE_TYPE = "CWXFS3002E";
    
    public static final String INCOMPLETE_SEARCH_CONFIGURATION = "CWXFS0010E";

    public static final String FAILED_TO_LOOKUP_DATASOURCE = "CWXFS0020E";

    public static final String FAILED_TO_LOOKUP_DATABASE_TYPE = "CWXFS0021E";
    
    public static final String MISSING_COMPONENT_DATASOURCE_NAME = "CWXFS0022E";

    public static final String MISSING_COMPONENT_DATABASE_TYPE = "CWXFS0023E";

    /**
     * Cannot call search activities recursively. Attempted previous query:{0}
     */
    public static final String SEARCH_ACTIVITES_CALLED_RECURSIVELY = "CWXFS1001E";

    /**
     * Processor cannot read business context. See associated exception.
     */
    public static final String PROCESSOR_CANNOT_READ_BUSINESS_CONTEXT = "CWXFS2001E";

    /**
     * Repeated attempt at connecting to search server
     * {0}.Subsequent failure will not be logged. Please check the input
     * parameters if there is repeated attempts at connecting to the search
     * server.
     */
    public static final String PROCESSOR_CONNECT_ALREADY_FAILED_ATTEMPT = "CWXFS2006W";

    public static final String PROCESSOR_CANNOT_EXECUTE_EXPRESSION = "CWXFS2010E";

    // IndexingService messages

    public static final String GENERIC_DELTA_INDEXING_ERROR = "CWXFS3101E";

    public static final String CANNOT_GENERATE_CACHE_INVALIDATION = "CWXFS3102E";

    /**
     * The indexing-in-progress keys are warnings, so a build that is already running is reported
     * as W, not as a failure.
     */
    public static final String CATALOG_ENTRY_INDEXING_RUNNING = "CWXFS3201W";

    public static final String CATALOG_GROUP_INDEXING_RUNNING = "CWXFS3202W";

    public static final String FULL_BUILD_DISALLOWED = "CWXFS3203W";

    public static final String INCOMPLETE_CONFIGURATION = "CWXFS3204E";

    public static final String CANNOT_LOCATE_INDEX_DIRECTORY = "CWXFS3205E";

    /**
     * Shares the value CWXFS0020E with FAILED_TO_LOOKUP_DATASOURCE, so both constants resolve to
     * the same message text. Giving one a new value splits them into separate messages.
     */
    public static final String NO_DATASOURCE_FOR_JNDI = "CWXFS0020E";

    public static final String NAMESPACE_BINDING_NOT_FOUND = "CWXFS0024E";

    public static final String CANNOT_CONNECT_DATASOURCE = "CWXFS0025E";

    public static final String CATALOG_ENTRY_SUBTYPE_INDEXING_RUNNING = "CWXFS3206W";

    /**
     * The INDEXING_STATUS keys are informational and numbered consecutively from 3300 for idle,
     * pending and long wait.
     */
    public static final String INDEXING_STATUS_IDLE = "CWXFS3300I";

    public static final String INDEXING_STATUS_PENDING = "CWXFS3301I";

    public static final String INDEXING_STATUS_LONG_WAIT = "CWXFS3302I";
    
    /** The language ID specified in the request is not supported by your store. */
    public static final String LANG_ID_IS_NOT_SUPPORTED_BY_STORE = "CWXFS3208E";
    
    /** The locale specified in the request is not supported by your store.*/
    public static final String LOCALE_IS_NOT_SUPPORTED_BY_STORE = "CWXFS3209E";
    
    /** The specified language ID {0} is not supported by Search. */
    public static final String LANG_ID_IS_NOT_SUPPORTED = "CWXFS3211E";
    
    /** The specified locale is not supported by Search.  */
    public static final String LOCALE_IS_NOT_SUPPORTED = "CWXFS3212E";

    /** The currency specified in the request is not supported by your store. */
    public static final String CURRENCY_IS_NOT_SUPPORTED_BY_STORE = "CWXFS3213E";

    /** The currency specified in the request is not supported by Search.  */
    public static final String CURRENCY_IS_NOT_SUPPORTED = "CWXFS3214E";
    
    /** Could not read the offline cache file {0}. */
    public static final String CANNOT_FETCH_DATA_FROM_SOURCE = "CWXFS0074E";
    
    /** Cannot connect to customize server. */
    public static final String CUSTOMIZATION_SERVER_CONNECTION_ERROR = "CWXFS4001E";
    
    /**
     * The _ADMIN_ keys are plain names rather than coded IDs. Their text must be stored under
     * exactly these strings, and renaming one breaks that lookup.
     */
    public static final String _ADMIN_INDEXING_STARTED = "_ADMIN_INDEXING_STARTED";

    public static final String _ADMIN_INDEXING_FAILED = "_ADMIN_INDEXING_FAILED";
    
    public static final String _ADMIN_REPLICATION_STARTED = "_ADMIN_REPLICATION_STARTED";

    public static final String _ADMIN_REPLICATION_FAILED = "_ADMIN_REPLICATION_FAILED";

    public static final String _ADMIN_INVALIDATION_STARTED = "_ADMIN_INVALIDATION_STARTED";

    public static final String _ADMIN_INVALIDATION_FAILED = "_ADMIN_INVALIDATION_FAILED";

    public static final String _ADMIN_ENVIRONMENT_HEALTH_STATUS = "_ADMIN_ENVIRONMENT_HEALTH_STATUS";

    public static final String _ADMIN_CONTAINER_HEALTH_STATUS = "_ADMIN_CONTAINER_HEALTH_STATUS";
    
    // lang id to locale mapping error message (read only for admin console)
    public static final String       LANG_ID_CAN_NOT_BE_MAPPED_TO_LOCALE                           = "CWXFS3208E";

    
}
