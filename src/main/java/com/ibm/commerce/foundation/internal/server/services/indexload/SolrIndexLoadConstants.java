package com.ibm.commerce.foundation.internal.server.services.indexload;

/**
 * This interface defines some constant definition fields for index load by Solr.
 */
public interface SolrIndexLoadConstants {

    /** Holds copyright statement */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Holds the site ID */
    public static final String SITE_ID = "0";

    /** Name of the servlet init parameter for index load config template */
    public static final String INIT_PARAM_NAME_CONFIG_TEMPLATE = "indexload.config.template";

    /** Name of the servlet init parameter for index load config environment map type */
    public static final String INIT_PARAM_NAME_CONFIG_ENVIRONMENT = "indexload.config.environment";

    /** Name of the servlet init parameter for index load log path */
    public static final String INIT_PARAM_NAME_LOG_PATH = "indexload.log.path";

    /** Separator of the query parameter parts */
    public static final String QUERY_PARAMETER_SEPARATOR = "%";

    /** Separator of the unique sub load item */
    public static final String UNIQUE_NAME_SEPARATOR = "#SubLoadItem-";

    /** Query parameter name of the search profile */
    public static final String QUERY_PARAMETER_NAME_PROFILE = "profile";

    /** Query parameter name of the search detail */
    public static final String QUERY_PARAMETER_NAME_DETAIL = "detail";

    /** Name of the indexing config servlet path */
    public static final String SERVLET_PATH_INDEXING_CONFIG = "/config";

    /** Name of the indexing status servlet path */
    public static final String SERVLET_PATH_INDEXING_STATUS = "/status";

    /** Name of the indexing clear servlet path */
    public static final String SERVLET_PATH_INDEXING_CLEAR = "/clear";

    /** Name of the indexing optimize servlet path */
    public static final String SERVLET_PATH_INDEXING_OPTIMIZE = "/optimize";

    /** Name of the indexing start servlet path */
    public static final String SERVLET_PATH_INDEXING_START = "/start";

    /** Name of the indexing stop servlet path */
    public static final String SERVLET_PATH_INDEXING_STOP = "/stop";

    /** Name of the index config core name element */
    public static final String CONFIGURATION_PROPERTY_NAME_CORE_NAME = "coreName";

    /** Name of the index config group name element */
    public static final String CONFIGURATION_PROPERTY_NAME_GROUP_NAME = "groupName";

    /** Name of the index config throttle threshold element */
    public static final String CONFIGURATION_PROPERTY_NAME_THROTTLE_THRESHOLD = "ThrottleThreshold";

    /** Name of the index config throttle wait time out element */
    public static final String CONFIGURATION_PROPERTY_NAME_THROTTLE_WAIT_TIMEOUT = "ThrottleWaitTimeout";

    /** Name of the index config thread launch time delay element */
    public static final String CONFIGURATION_PROPERTY_NAME_THREAD_LAUNCH_TIME_DELAY = "ThreadLaunchTimeDelay";

    /** Name of the index config multi-threaded element */
    public static final String CONFIGURATION_PROPERTY_NAME_MULTI_THREADED = "MultiThreaded";

    /** Name of the index config maximum thread time for indexing element */
    public static final String CONFIGURATION_PROPERTY_NAME_MAXIMUM_THREAD_TIME = "MaximumThreadTimeForIndexing";

    /** Name of the index config optimize after commit element */
    public static final String CONFIGURATION_PROPERTY_NAME_OPTIMIZE_AFTER_COMMIT = "OptimizeAfterCommit";

    /** Name of the index config simulate column multiple element */
    public static final String CONFIGURATION_PROPERTY_NAME_SIMULATE_COLUMN_MULTIPLE = "SimulateColumnMultiple";

    /** Name of the index config simulate row multiple element */
    public static final String CONFIGURATION_PROPERTY_NAME_SIMULATE_ROW_MULTIPLE = "SimulateRowMultiple";

    /** Name of the index config multiplex key field name element */
    public static final String CONFIGURATION_PROPERTY_NAME_MULTIPLEX_KEY_FIELD_NAME = "KeyFieldName";

    /** Name of the index config multiplex dynamic field name element */
    public static final String CONFIGURATION_PROPERTY_NAME_MULTIPLEX_DYNAMIC_FIELD_NAME = "DynamicFieldName";

    /** Name of the index config multiplex dynamic field value element */
    public static final String CONFIGURATION_PROPERTY_NAME_MULTIPLEX_DYNAMIC_FIELD_VALUE = "DynamicFieldValue";

    /** Name of the index config exclude field names element */
    public static final String CONFIGURATION_PROPERTY_NAME_MULTIPLEX_EXCLUDE_FIELD_NAMES = "ExcludeFieldNames";

    /** Name of the index config parallel thread number element */
    public static final String CONFIGURATION_PROPERTY_NAME_PARALLEL_THREADS = "ParallelThreads";

    /** Name of the index config parallel lower range SQL element */
    public static final String CONFIGURATION_PROPERTY_NAME_PARALLEL_LOWER_RANGE_SQL = "ParallelLowerRangeSQL";

    /** Name of the index config parallel upper range SQL element */
    public static final String CONFIGURATION_PROPERTY_NAME_PARALLEL_UPPER_RANGE_SQL = "ParallelUpperRangeSQL";

    /** Name of the index config parallel next range SQL element */
    public static final String CONFIGURATION_PROPERTY_NAME_PARALLEL_NEXT_RANGE_SQL = "ParallelNextRangeSQL";

    /** Name of the index config parallel lower range element */
    public static final String CONFIGURATION_PROPERTY_NAME_PARALLEL_LOWER_RANGE = "ParallelLowerRange";

    /** Name of the index config parallel upper range element */
    public static final String CONFIGURATION_PROPERTY_NAME_PARALLEL_UPPER_RANGE = "ParallelUpperRange";

    /** Name of the index config parallel prefetch size element */
    public static final String CONFIGURATION_PROPERTY_NAME_PARALLEL_PREFETCH_SIZE = "ParallelPrefetchSize";

    /** Name of the index query parallel last source location */
    public static final String QUERY_PROPERTY_NAME_PARALLEL_LAST_SOURCE_LOCATION = "ParallelLastSourceLocation";

    /** Name of the index report status summary code prefix */
    public static final String REPORT_PROPERTY_NAME_STATUS_SUMMARY_PREFIX = "StatusSummary-";

    /** Name of the index status report documents element */
    public static final String META_NAME_TOTAL_DOCUMENTS = "numDocs";

    /** Name of the index status report max document element */
    public static final String META_NAME_MAXIMUM_DOCUMENT = "maxDoc";

    /** Name of the index status report deleted documents element */
    public static final String META_NAME_DELETED_DOCUMENTS = "deletedDocs";

    /** Name of the index status report version number element */
    public static final String META_NAME_VERSION_NUMBER = "version";

    /** Name of the index status report segment count element */
    public static final String META_NAME_SEGMENT_COUNT = "segmentCount";

    /** Name of the index status report directory size element */
    public static final String META_NAME_DIRECTORY_SIZE = "directorySize";

    /** Name of the index status report total static fields element */
    public static final String META_NAME_TOTAL_STATIC_FIELDS = "staticFields";

    /** Name of the index status report total dynamic fields element */
    public static final String META_NAME_TOTAL_DYNAMIC_FIELDS = "dynamicFields";

}
