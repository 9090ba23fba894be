/*
 * Defines the message keys that search code passes to the search application log, so callers use a
 * named constant instead of a literal code. Most values are fixed codes with a CWXFS prefix, a
 * four-digit number and a trailing letter, while the _ADMIN_ keys at the end hold their own field
 * names. Comment headings group the keys, but numbers inside a group are not in numeric order, and
 * two names share one code. The class has no methods or state, and every field is a public static
 * final String compile-time constant, so classes that read a key keep the value they were built
 * with until they are rebuilt.
 */
package com.ibm.commerce.search.logging;

/**
 * Messages keys that are defined at the application level, i.e., messages that need to be logged in the search application log
 *
 */
public class SearchApplicationMessageKeys {

    public static final String       COPYRIGHT                                                     = "(c) Copyright Sample Vendor Ltd. 1996,2016";
    
    //General Errors
    public static final String       FAILED_TO_LOAD_CLASS                                          = "CWXFS0032E";
    /**
     * SearchSystemMessageKeys declares fields with this name and FAILED_TO_LOAD_CLASS but gives
     * them different codes, so the class named in the reference decides which message is logged.
     */
    public static final String       FAILED_TO_INSTANTIATE_CLASS                                   = "CWXFS0033E";
    /**
     * SQL_EXCEPTION and NAMING_EXCEPTION take 0030E and 0031E, below the two class keys above, so
     * the order of declaration does not follow the order of the codes.
     */
    public static final String       SQL_EXCEPTION                                                 = "CWXFS0030E";
    public static final String       NAMING_EXCEPTION                                              = "CWXFS0031E";
    public static final String       DATASERVICE_NOT_CONFIGURED                                    = "CWXFS0034E";
    /**
     * Differs from QS_INVALID_SUBSTITUTION_PARAMETER further down, which has another prefix and
     * number, so the two names log different codes.
     */
    public static final String       INVALID_SUBSTITUTION_PARAMETER                                = "CWXFS0035E";
    public static final String       FAILED_TO_READ_FILE                                           = "CWXFS0036E";

    //Configuration Errors
    public static final String       CONFIG_MISSING_SQL_NAME                                       = "CWXFS0040E";
    public static final String       CONFIG_MISSING_ENTITY_TABLE_NAME                              = "CWXFS0041E";
    public static final String       CONFIG_MISSING_SQL_DEFINITION                                 = "CWXFS0042E";
    public static final String       CONFIG_MISSING_SQL_END_STATEMENT                              = "CWXFS0043E";
    /**
     * Closes the unbroken 0040E to 0044E run that serves the configuration-definition keys.
     */
    public static final String       CONFIG_DEFINITION_INVALID                                     = "CWXFS0044E";

    //Thread Pool Errors
    public static final String       MISSING_THREAD_POOL_CONFIGURATION                             = "CWXFS0050E";

    //Search Client Errors
    public static final String       CANNOT_FIND_CORE_NAME_WITH_CATALOG_AND_LOCALE                 = "CWXFS0060E";
    /**
     * Shares the 006x series with the key above and differs only in the final digit.
     */
    public static final String       CANNOT_FIND_CORE_NAME_WITH_CATALOG                            = "CWXFS0061E";

    //Replication Errors
    public static final String       CANNOT_REPLICATE_INDEX                                        = "CWXFS0070E";
    /**
     * Follows the replication key in the 007x series.
     */
    public static final String       CANNOT_PERFORM_HEALTH_CHECK                                   = "CWXFS0071E";

    /**
     * Sits under no heading, between the replication and warm-start groups, although its number is
     * lower than every general error above.
     */
    public static final String       INVALID_COOKIE                                                = "CWXFS0028E";

    // Warm Start error
    public static final String       WARM_START_CORE                                               = "CWXFS3010I";
    /**
     * The key above ends in I, not E, even though the heading calls this group errors.
     */
    public static final String       CANNOT_WARM_START_CORE                                        = "CWXFS3011E";
    /**
     * Falls under the warm-start heading but is numbered in the 0000 range and ends in W, unlike
     * its neighbours.
     */
    public static final String       SEARCH_SERVER_INITIALIZED_FAIL_NO_CORE                        = "CWXFS0005W";
    public static final String       CANNOT_READ_WARM_START_CONFIG                                 = "CWXFS3012E";
    
    
    public static final String       CANNOT_CONNECT_CORE_CONTAINER                                 = "CWXFS3207E";
    public static final String       INVALID_PARAMETER_VALUE                                       = "CWXFS3210E";
    /**
     * SERVICE_FOR_REPEATER_ONLY and the five keys after it use 3220E to 3225E, giving each of
     * three role names an "only" form and a "not for" form.
     */
    public static final String       SERVICE_FOR_REPEATER_ONLY                                     = "CWXFS3220E";
    public static final String       SERVICE_NOT_FOR_MASTER                                        = "CWXFS3221E";
    public static final String       SERVICE_NOT_FOR_SLAVE                                         = "CWXFS3222E";
    public static final String       SERVICE_FOR_SLAVE_ONLY                                        = "CWXFS3223E";
    public static final String       SERVICE_FOR_MASTER_ONLY                                       = "CWXFS3224E";
    public static final String       SERVICE_NOT_FOR_REPEATER                                      = "CWXFS3225E";

    /**
     * From here on the keys mix the 0xxx, 1xxx, 2xxx and 3xxx series in no numeric order, so check
     * the whole class before reusing a number.
     */
    public static final String       CANNOT_DETERMINE_CORE_NAME                                    = "CWXFS1003E";
    public static final String       NO_CORE_DEFINED_IN_FILE                                       = "CWXFS0004W";
    public static final String       CONFIG_FAILED_TO_LOAD_SEARCH_EXPRESSION_PROVIDER_CLASS        = "CWXFS0001E";
    public static final String       CONFIG_FAILED_TO_LOAD_COMPONENT_EXPRESSION_PROVIDER_CLASS     = "CWXFS0003E";
    public static final String       SEARCH_INVALID_PROFILE_NAME                                   = "CWXFS3001E";
    public static final String       NO_PROFILE_NAME_PASSED_TO_PROVIDER                            = "CWXFS1002E";

    public static final String       CONFIG_FAILED_TO_LOAD_SEARCH_EXPRESSION_PROCESSOR_CLASS       = "CWXFS0002E";
    public static final String       NO_PROFILE_NAME_PASSED_TO_PROCESSOR                           = "CWXFS2011E";
    public static final String       NO_CORE_NAME_PASSED_TO_PROCESSOR                              = "CWXFS2012E";
    public static final String       CONFIG_FAILED_TO_LOAD_COMPONENT_QUERY_PREPROCESSOR_CLASS      = "CWXFS0007E";
    public static final String       PROCESSOR_CANNOT_PROCESS_SEARCH_REQUEST                       = "CWXFS2003E";
    public static final String       PROCESSOR_CANNOT_PROCESS_SEARCH_REQUEST_DETAILS               = "CWXFS2004E";
    public static final String       PROCESSOR_CANNOT_CONNECT_TO_SEARCH_SERVER_DETAILS             = "CWXFS2005E";
    public static final String       PROCESSOR_CANNOT_CONNECT_TO_SEARCH_SERVER                     = "CWXFS2002E";
    public static final String       CONFIG_FAILED_TO_LOAD_COMPONENT_QUERY_POSTPROCESSOR_CLASS     = "CWXFS0008E";
    /**
     * The only key in this class with the CWXFD prefix instead of CWXFS.
     */
    public static final String       QS_INVALID_SUBSTITUTION_PARAMETER                             = "CWXFD2004E";

    public static final String       MISSING_MAPPING_FROM_XPATH_TO_SEARCH_QUERY                    = "CWXFS0006E";
    public static final String       UNSUPPORTED_SEARCH_RESPONSE_TYPE                              = "CWXFS3002E";
    public static final String       INCOMPLETE_SEARCH_CONFIGURATION                               = "CWXFS0010E";
    public static final String       FAILED_TO_LOOKUP_DATASOURCE                                   = "CWXFS0020E";
    public static final String       FAILED_TO_LOOKUP_DATABASE_TYPE                                = "CWXFS0021E";
    public static final String       MISSING_COMPONENT_DATASOURCE_NAME                             = "CWXFS0022E";
    public static final String       MISSING_COMPONENT_DATABASE_TYPE                               = "CWXFS0023E";

    public static final String       SEARCH_ACTIVITES_CALLED_RECURSIVELY                           = "CWXFS1001E";
    public static final String       PROCESSOR_CANNOT_READ_BUSINESS_CONTEXT                        = "CWXFS2001E";
    public static final String       PROCESSOR_CONNECT_ALREADY_FAILED_ATTEMPT                      = "CWXFS2006W";
    public static final String       PROCESSOR_CANNOT_EXECUTE_EXPRESSION                           = "CWXFS2010E";

    public static final String       GENERIC_DELTA_INDEXING_ERROR                                  = "CWXFS3101E";

    public static final String       CANNOT_GENERATE_CACHE_INVALIDATION                            = "CWXFS3102E";

    public static final String       CATALOG_ENTRY_INDEXING_RUNNING                                = "CWXFS3201W";
    public static final String       CATALOG_GROUP_INDEXING_RUNNING                                = "CWXFS3202W";
    public static final String       FULL_BUILD_DISALLOWED                                         = "CWXFS3203W";
    public static final String       INCOMPLETE_CONFIGURATION                                      = "CWXFS3204E";
    public static final String       CANNOT_LOCATE_INDEX_DIRECTORY                                 = "CWXFS3205E";
    /**
     * Holds the same code as FAILED_TO_LOOKUP_DATASOURCE, so a logged code alone cannot tell which
     * of the two names was used.
     */
    public static final String       NO_DATASOURCE_FOR_JNDI                                        = "CWXFS0020E";
    public static final String       NAMESPACE_BINDING_NOT_FOUND                                   = "CWXFS0024E";
    public static final String       CANNOT_CONNECT_DATASOURCE                                     = "CWXFS0025E";
    
    /**
     * Declared apart from the 3201W to 3205E run above, yet it carries the next number after that
     * run.
     */
    public static final String       CATALOG_ENTRY_SUBTYPE_INDEXING_RUNNING                        = "CWXFS3206W";

    
    // info message to be displayed on the admin page for search index status
    public static final String       INDEXING_STATUS_IDLE                                          = "CWXFS3300I";
    public static final String       INDEXING_STATUS_PENDING                                       = "CWXFS3301I";
    public static final String       INDEXING_STATUS_LONG_WAIT                                     = "CWXFS3302I";
    
    // lang id to locale mapping error message (read only for admin console)
    public static final String       LANG_ID_CAN_NOT_BE_MAPPED_TO_LOCALE                           = "CWXFS3208E";
    
    // customization server connection error
    public static final String       CUSTOMIZATION_SERVER_CONNECTION_ERROR                         = "CWXFS4001E";
    
    
    //_Admin page error keys

    public static final String       _ADMIN_INDEXING_STARTED                                       = "_ADMIN_INDEXING_STARTED";
    /**
     * Like _ADMIN_INDEXING_STARTED above, each _ADMIN_ value is the field name itself, not a CWXFS
     * code, so renaming the field without changing its string leaves the logged key unchanged.
     */
    public static final String       _ADMIN_INDEXING_FAILED                                        = "_ADMIN_INDEXING_FAILED";
    public static final String       _ADMIN_REPLICATION_STARTED                                    = "_ADMIN_REPLICATION_STARTED";
    public static final String       _ADMIN_REPLICATION_FAILED                                     = "_ADMIN_REPLICATION_FAILED";
    public static final String       _ADMIN_INVALIDATION_STARTED                                   = "_ADMIN_INVALIDATION_STARTED";
    public static final String       _ADMIN_INVALIDATION_FAILED                                    = "_ADMIN_INVALIDATION_FAILED";

    /**
     * The two health-status keys follow the same rule as the keys above: each value equals its
     * field name.
     */
    public static final String       _ADMIN_ENVIRONMENT_HEALTH_STATUS                              = "_ADMIN_ENVIRONMENT_HEALTH_STATUS";
    public static final String       _ADMIN_CONTAINER_HEALTH_STATUS                                = "_ADMIN_CONTAINER_HEALTH_STATUS";

}
