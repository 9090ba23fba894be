package com.ibm.commerce.search.indexload;

/**
 * This interface contains all the constants that the data load framework uses.
 */
public interface SearchIndexLoadConstants
{
	/**
	 * The copyright string for this file.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2016";

	/**
	 * This parameter defines the site of the data load framework.
	 */
	public static final String SITE_ID = "0";

	/**
	 * This parameter defines the default data loader name when not provided.
	 */
	public static final String DATA_LOADER_NAME_DEFAULT_WHEN_NOT_PROVIDED = "DataLoaderNameNotSpecified";
	
	/**
	 * This parameter considers the line separator in a string.
	 */
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");
	
	/**
	 * This parameter defines the path separator in a string.
	 */
	public static final String PATH_SEPARATOR = "/";

	/**
	 * This parameter defines the default number of bars printed out for an header 
	 * line when printing out the status summary.
	 * example: 
	 *     -------------------------------------------------------------------------
	 *     xxxx Summary Report
	 *     -------------------------------------------------------------------------
	 */
	public static final String HEADER_BAR_LOAD_ITEM_SUMMARY = 
			"----------------------------------------------------------------------------------";
	
	/**
	 * Default character set string
	 */
	public static final String DEFAULT_CHARSET = "UTF-8";

	/**
	 * The default record delimiter is new line.
	 */
	public static final String DEFAULT_LINE_DELIMITER = "\n";

	/**
	 * The new line delimiter as written in XML.
	 */
	public static final String N_LINE_DELIMITER_XML = "\\n";

	/**
	 * Tab line delimiter
	 */
	public static final String TAB_LINE_DELIMITER = "\t";

	/**
	 * The tab line delimiter as written in XML.
	 */
	public static final String TAB_LINE_DELIMITER_XML = "\\t";

	/**
	 * This represents the name of the thread pool for data load framework
	 */	
	public static final String THREAD_POOL_NAME = "indexload";
	
	/**
	 * The default token delimiter
	 */
	public static final String DEFAULT_TOKEN_DELIMITER = ",";	

	/**
	 * The default token value delimiter
	 */
	public static final String DEFAULT_TOKEN_VALUE_DELIMITER = "\"";

	/**
	 * the default flag of whether first line of file is header or not.
	 */
	public static final String DEFAULT_FIRST_LINE_IS_HEADER = "false";
		
	/**
	 * The value for replace action for dynamic field.
	 */
	public static final String DYNAMIC_FIELD_ACTION_VALUE_REPLACE = "replace";
		
	/**
	 * The value for append action for dynamic field.
	 */
	public static final String DYNAMIC_FIELD_ACTION_VALUE_APPEND = "append";
	
	/**
	 * The value for sum action for dynamic field.
	 */
	public static final String DYNAMIC_FIELD_ACTION_VALUE_SUM = "sum";
	
	/**
	 * The code for replace action for dynamic field.
	 */
	public static final Integer DYNAMIC_FIELD_ACTION_CODE_REPLACE = 0;
	
	/**
	 * The code for append action for dynamic field.
	 */
	public static final Integer DYNAMIC_FIELD_ACTION_CODE_APPEND = 1;
		
	/**
	 * The code for sum action for dynamic field.
	 */
	public static final Integer DYNAMIC_FIELD_ACTION_CODE_SUM = 2;
		
	/**
	 * This parameter defines the name of a 'name' attribute, such as the name of 
	 * a data source.
	 */
	public static final String ATTRIBUTE_NAME_NAME = "name";

	/**
	 * This parameter defines the name of a 'value' attribute, such as the value 
	 * of a environment property.
	 */
	public static final String ATTRIBUTE_NAME_VALUE = "value";

	/**
	 * A Variable attribute
	 */
	public static final String ATTRIBUTE_NAME_VARIABLE = "Variable";

	/**
	 * This parameter defines the name of a 'className' attribute, such as a 
	 * JAVA class name for data loader. 
	 */
	public static final String ATTRIBUTE_NAME_CLASS_NAME = "className";
	
	/**
	 * This parameter defines the name of a 'className' attribute, such as a 
	 * JAVA class name for extension class loader. 
	 */
	public static final String ATTRIBUTE_NAME_EXTENSION_CLASSNAME = "className";

	/**
	 * This parameter defines the name of a 'at' attribute, such as when to 
	 * call/use this extension class loader. 
	 */
	public static final String ATTRIBUTE_NAME_EXTENSION_AT = "at";
	
	/**
	 * This value defines the value of a 'startup' for 'at' attribute
	 */
	public static final String ATTRIBUTE_NAME_EXTENSION_AT_STARTUP = "startup";
	
	/**
	 * This value defines the value of a 'shutdown' for 'at' attribute
	 */
	public static final String ATTRIBUTE_NAME_EXTENSION_AT_SHUTDOWN = "shutdown";
	
	/**
	 * This parameter defines the name of 'columnName' attribute of a column 
	 * mapping. 
	 */
	public static final String ATTRIBUTE_NAME_COLUMN_MAPPING_COLUMN_NAME = "columnName";
	
	/**
	 * This parameter defines the name of 'indexFieldName' attribute of a column
	 * mapping. 
	 */
	public static final String ATTRIBUTE_NAME_COLUMN_MAPPING_INDEX_FIELD_NAME = "indexFieldName";

	/**
	 * This parameter defines the name of 'indexFieldValue' attribute of a column
	 * mapping. 
	 */
	public static final String ATTRIBUTE_NAME_COLUMN_MAPPING_INDEX_FIELD_VALUE = "indexFieldValue";
	
	/**
	 * This parameter defines the name of 'valueSeparator' attribute of a column
	 * mapping. 
	 */
	public static final String ATTRIBUTE_NAME_COLUMN_MAPPING_VALUE_SEPARATOR = "valueSeparator";
	
	/**
	 * This parameter defines the name of 'tokenSeparator' attribute of a column
	 * mapping. 
	 */
	public static final String ATTRIBUTE_NAME_COLUMN_MAPPING_TOKEN_SEPARATOR = "tokenSeparator";

	/**
	 * This parameter defines the name of 'columnName' attribute of key generator. 
	 */
	public static final String ATTRIBUTE_NAME_GENERATOR_COLUMN_NAME = "columnName";

	/**
	 * This parameter defines the name of 'indexFieldName' attribute of key generator. 
	 */
	public static final String ATTRIBUTE_NAME_GENERATOR_INDEX_FIELD_NAME = "indexFieldName";
	
	/**
	 * This parameter defines the name of 'columnName' attribute of a value mapping. 
	 */
	public static final String ATTRIBUTE_NAME_VALUE_MAPPING_COLUMN_NAME = "columnName";
	
	/**
	 * This parameter defines the name of 'indexFieldName' attribute of a value
	 * mapping. 
	 */
	public static final String ATTRIBUTE_NAME_VALUE_MAPPING_INDEX_FIELD_NAME = "indexFieldName";
	
	/**
	 * This parameter defines the name of 'fileName' attribute of a value mapping. 
	 */
	public static final String ATTRIBUTE_NAME_VALUE_MAPPING_FILE_NAME = "fileName";

	/**
	 * This parameter defines the name of 'indexFieldName' attribute of a default
	 * value. 
	 */
	public static final String ATTRIBUTE_NAME_DEFAULT_VALUE_INDEX_FIELD_NAME = "indexFieldName";
	
	/**
	 * This parameter defines the name of 'value' attribute of a default value. 
	 */
	public static final String ATTRIBUTE_NAME_DEFAULT_VALUE_VALUE = "value";

	/**
	 * This parameter defines the name of a 'location' attribute for data source
	 * to get data from.
	 */
	public static final String ATTRIBUTE_NAME_DATA_SOURCE_LOCATION_LOCATION = "location";

	/**
	 * This parameter defines the name of a 'fileName' attribute for multiplexing
	 * data from a single source to multiple cores.
	 */
	public static final String ATTRIBUTE_NAME_FILE_NAME = "fileName";

	/**
	 * This parameter defines the name of a 'dynamicFieldName' attribute for 
	 * multiplexing data from a single source to multiple cores.
	 */
	public static final String ATTRIBUTE_NAME_MULTIPLEX_DYNAMIC_FIELD_NAME = "dynamicFieldName";

	/**
	 * This parameter defines the name of a 'dynamicFieldValue' attribute for
	 * multiplexing data from a single source to multiple cores.
	 */
	public static final String ATTRIBUTE_NAME_MULTIPLEX_DYNAMIC_FIELD_VALUE = "dynamicFieldValue";
	
	/**
	 * This parameter defines the name of a 'indexingMode' attribute for
	 * multiplexing data from a single source to multiple cores.
	 */
	public static final String ATTRIBUTE_NAME_MULTIPLEX_INDEXING_MODE = "indexingMode";
	
	/**
	 * This parameter defines the name of the initialization parameter 
	 * that provides the template solr config xml file to be used for 
	 * dynamic core creation
	 */
	public static final String INIT_PARAM_NAME_CONFIG_TEMPLATE = "indexload.config.template";

	/**
	 * This parameter defines the name of the initialization parameter to be 
	 * used to store log files for dynamic core creation
	 */
	public static final String INIT_PARAM_NAME_LOG_PATH = "indexload.log.path";

	/**
	 * This parameter defines the value of the initialization parameter for all
	 * services
	 */
	public static final String INIT_PARAM_VALUE_ALL_SERVICES = "*";
	
	/**
	 * Parameter key value delimiter
	 */
	public static final String QUERY_PARAMETER_SEPARATOR = "%";
	
	/**
	 * SubLoadItem unique name delimiter
	 */
	public static final String UNIQUE_NAME_SEPARATOR = "#SubLoadItem-";	
	
	/**
	 * Parameter name for profile name
	 */
	public static final String QUERY_PARAMETER_NAME_PROFILE = "profile";

	/**
	 * This parameter defines the name of the configuration property BatchSize.
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_BATCH_SIZE = "BatchSize";
	
	/**
	 * This parameter defines the name of the configuration property CommitCount.
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_COMMIT_COUNT = "CommitCount";

	/**
	 * This parameter defines the name of the configuration property ThreadLaunchTimeDelay.
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_THREAD_LAUNCH_TIME_DELAY = "ThreadLaunchTimeDelay";

	/**
	 * This parameter defines the name of the configuration property ProcessLoadItemSequentially.
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_PROCESS_LOAD_ITEM_SEQUENTIALLY = "ProcessLoadItemSequentially";
	
	/**
	 * This parameter defines the name of the configuration property MultiThreaded
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_MULTI_THREADED = "MultiThreaded";
	
	/**
	 * This parameter defines the name of the configuration property 
	 * MaximumThreadTimeForIndexing
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_MAXIMUM_THREAD_TIME = "MaximumThreadTimeForIndexing";
	
	/**
	 * This parameter defines the name of the configuration property DataTargetLocation.
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_DATA_TARGET_DIRECTORY = "DataTargetLocation";

	/**
	 * This parameter defines the name of the configuration property OptimizeAfterIndexing
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_OPTIMIZE_AFTER_INDEXING = "OptimizeAfterIndexing";
	
	/**
	 * This parameter defines the name of the configuration property OptimizeAfterMerge
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_OPTIMIZE_AFTER_MERGE = "OptimizeAfterMerge";
	
	/**
	 * This parameter defines the name of the configuration property ActivateAfterMerge
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_ACTIVATE_AFTER_MERGE = "ActivateAfterMerge";

	/**
	 * This parameter defines the name of the configuration property StatusRefreshInterval
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_STATUS_REFRESH_INTERVAL = "StatusRefreshInterval";

	/**
	 * This parameter defines the name of the configuration property DocumentSizeSamplingInterval
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_DOCUMENT_SIZE_SAMPLING_INTERVAL = "DocumentSizeSamplingInterval";
	
	/**
	 * This parameter defines the name of the configuration property IndexHeightCacheHint
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_INDEX_HEIGHT_CACHE_HINT = "IndexHeightCacheHint";
	
	/**
	 * This parameter defines the name of the configuration property IndexWidthCacheHint
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_INDEX_WIDTH_CACHE_HINT = "IndexWidthCacheHint";
	
	/**
	 * This parameter defines the name of the configuration property DataSourceFetchSizeHint
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_DATASOURCE_FETCH_SIZE_HINT = "DataSourceFetchSizeHint";
	
	/**
	 * This parameter defines the name of the configuration property RawMode
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_RAW_MODE = "RawMode";
	
	/**
	 * This parameter defines the value of the configuration property StatusRefreshInterval 
	 * when the status refresh is disabled.
	 */
	public static final int CONFIGURATION_PROPERTY_VALUE_STATUS_REFRESH_INTERVAL_DISABLED = -1;

	/**
	 * This parameter defines the name of the configuration property DataDirectoryScanInterval.
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_DIRECTORY_SCAN_INTERVAL = "DataDirectoryScanInterval";
	
	/**
	 * This parameter defines the name of the configuration property DataDirectoryScanRetries.
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_DIRECTORY_SCAN_RETRIES = "DataDirectoryScanRetries";
	
	/**
	 * This parameter defines the name of the configuration property DataDirectoryScanIgnoreLock.
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_DIRECTORY_SCAN_IGNORE_LOCK = "DataDirectoryScanIgnoreLock";
	
	/**
	 * This parameter defines the name of the configuration property KeyFieldName
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_MULTIPLEX_KEY_FIELD_NAME = "KeyFieldName";
	
	/**
	 * This parameter defines the name of the configuration property ExcludeFieldNames
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_MULTIPLEX_EXCLUDE_FIELD_NAMES = "ExcludeFieldNames";
	
	/**
	 * This parameter defines the name of the configuration property ParallelThreads
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_PARALLEL_THREADS = "ParallelThreads";
	
	/**
	 * This parameter defines the name of the configuration property ParallelLowerRangeSQL
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_PARALLEL_LOWER_RANGE_SQL = "ParallelLowerRangeSQL";
	
	/**
	 * This parameter defines the name of the configuration property ParallelUpperRangeSQL
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_PARALLEL_UPPER_RANGE_SQL = "ParallelUpperRangeSQL";
	
	/**
	 * This parameter defines the name of the configuration property ParallelNextRangeSQL
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_PARALLEL_NEXT_RANGE_SQL = "ParallelNextRangeSQL";
	
	/**
	 * This parameter defines the name of the configuration property ParallelLowerRange
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_PARALLEL_LOWER_RANGE = "ParallelLowerRange";
	
	/**
	 * This parameter defines the name of the configuration property ParallelUpperRange
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_PARALLEL_UPPER_RANGE = "ParallelUpperRange";
	
	/**
	 * This parameter defines the name of the configuration property ParallelPrefetchSize
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_PARALLEL_PREFETCH_SIZE = "ParallelPrefetchSize";
	
	/**
	 * This parameter defines the name of the configuration property MaximumErrors
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_MAXIMUM_ERROR = "MaximumErrors";

	/**
	 * This parameter defines the name of the configuration property 
	 * SimulateColumnMultiple
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_SIMULATE_COLUMN_MULTIPLE = "SimulateColumnMultiple";

	/**
	 * This parameter defines the name of the configuration property 
	 * SimulateRowMultiple
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_SIMULATE_ROW_MULTIPLE = "SimulateRowMultiple";

	/**
	 * This parameter defines the name of the configuration property 
	 * SimulateIndexing
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_SIMULATE_INDEXING = "SimulateIndexing";
	
	/**
	 * This parameter defines the name of the configuration property 
	 * FirstLineIsHeader
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_FIRST_LINE_IS_HEADER = "FirstLineIsHeader";
	
	/**
	 * This parameter defines the name of the configuration property 
	 * LineDelimiter
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_LINE_DELIMITER = "LineDelimiter";
	
	/**
	 * This parameter defines the name of the configuration property 
	 * Charset
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_CHAR_SET = "Charset";
	
	/**
	 * This parameter defines the name of the configuration property 
	 * TokenDelimiter
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_TOKEN_DELIMITER = "TokenDelimiter";
	
	/**
	 * This parameter defines the name of the configuration property 
	 * TokenValueDelimiter
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_TOKEN_VALUE_DELIMITER = "TokenValueDelimiter";

	/**
	 * This parameter defines the name of the query property
	 * ParallelLastSourceLocation which is intended to indicate where in
	 * original sorted file the given parallel load item will start or 
	 * stop loading
	 */
	public static final String QUERY_PROPERTY_NAME_PARALLEL_LAST_SOURCE_LOCATION = "ParallelLastSourceLocation";

	/**
	 * This parameter defines the prefix of the report property name of a status summary.
	 * for example: 'StatusSummary-news'.
	 */
	public static final String REPORT_PROPERTY_NAME_STATUS_SUMMARY_PREFIX = "StatusSummary-";
	
	/**
	 * This parameter defines the prefix of the report property name of a usage report.
	 * for example: 'Usage-news'.
	 */
	public static final String REPORT_PROPERTY_NAME_USAGE_PREFIX = "Usage-";

	/**
	 * This parameter defines the name of a meta data of total number of documents 
	 * in Solr core.
	 */
	public static final String META_NAME_TOTAL_DOCUMENTS = "numDocs";
	
	/**
	 * This parameter defines the name of a meta data of maximum documents 
	 * in Solr core.
	 */
	public static final String META_NAME_MAXIMUM_DOCUMENT = "maxDoc";

	/**
	 * This parameter defines the name of a meta data of deleted documents 
	 * in Solr core.
	 */
	public static final String META_NAME_DELETED_DOCUMENTS = "deletedDocs";
	
	/**
	 * This parameter defines the name of a meta data of index version number 
	 * in Solr core.
	 */
	public static final String META_NAME_VERSION_NUMBER = "version";

	/**
	 * This parameter defines the name of a meta data of index generation number 
	 * in Solr core.
	 */
	public static final String META_NAME_GENERATION_NUMBER = "generation";

	/**
	 * This parameter defines the name of a meta data of segment count
	 * Solr core's index.
	 */
	public static final String META_NAME_SEGMENT_COUNT = "segmentCount";

	/**
	 * This parameter defines the name of a meta data of data directory size
	 * occupied by Solr's core index (includes all generation's index size).
	 */
	public static final String META_NAME_DIRECTORY_SIZE = "directorySize";

	/**
	 * This parameter defines the name of a meta data of data directory path
	 * for the Solr core's index.
	 */
	public static final String META_NAME_DIRECTORY_PATH = "directoryPath";

	/**
	 * This parameter defines the name of a meta data of total number of static fields 
	 * defined in schema for a Solr core.
	 */
	public static final String META_NAME_TOTAL_STATIC_FIELDS = "staticFields";

	/**
	 * This parameter defines the name of a meta data of total number of dynamic fields 
	 * defined in schema for a Solr core.
	 */
	public static final String META_NAME_TOTAL_DYNAMIC_FIELDS = "dynamicFields";
	
	/**
	 * This parameter defines the name of a meta data of RAM buffer size used for 
	 * a Solr core.
	 */
	public static final String META_NAME_RAM_BUFFER_SIZE = "ramBufferSizeMB";

	/**
	 * This parameter defines the name of a meta data of maximum buffer documents 
	 * used for a Solr core.
	 */
	public static final String META_NAME_MAX_BUFFER_DOCS = "maxBufferedDocs";

	/**
	 * This parameter defines the name of a meta data of merge factor
	 * used for a Solr core.
	 */
	public static final String META_NAME_MERGE_FACTOR = "mergeFactor";
	
	/**
	 * This parameter defines the name of a meta data of merge factory class
	 * used for a Solr core.
	 */
	public static final String META_NAME_MERGE_FACTORY_CLASS = "mergeFactoryClass";

	/**
	 * This parameter defines the name of a meta data of lock type
	 * used for a Solr core.
	 */
	public static final String META_NAME_LOCK_TYPE = "lockType";
	
	/**
	 * This parameter defines the name of a meta data of lucene version
	 * implemented by a Solr core.
	 */
	public static final String META_NAME_LUCENE_VERSION = "luceneVersion";

	/**
	 * This parameter defines the name of a meta data of document cache from the 
	 * SolrConfig.
	 */
	public static final String META_NAME_CACHE_DOCUMENT = "documentCache";
	
	/**
	 * This parameter defines the name of a meta data of filter cache from the 
	 * SolrConfig.
	 */
	public static final String META_NAME_CACHE_FILTER = "filterCache";

	/**
	 * This parameter defines the name of a meta data of query result cache from 
	 * the SolrConfig.
	 */
	public static final String META_NAME_CACHE_QUERY_RESULT = "queryResultCache";
	
	/**
	 * This parameter defines the name of the status property to get load 
	 * status.
	 */
	public static final String STATUS_PROPERTY_NAME_STATUS = "Status";
	
	/**
	 * This parameter defines the name of the status property to get index 
	 * size.
	 */
	public static final String STATUS_PROPERTY_NAME_INDEX_SIZE = "Size";

	/**
	 * This parameter defines the name of the root element for configuration
	 */
	public static final String NODE_CONFIGURATION = "DataLoadConfiguration";

	/**
	 * This parameter defines the name of the root element for environment configuration
	 */
	public static final String NODE_ENV_CONFIGURATION = "DataLoadEnvConfiguration";
	/**
	 * This parameter defines the name of the root element for bo configuration
	 */
	public static final String NODE_BO_CONFIGURATION = "DataLoadBusinessObjectConfiguration";
	
	/**
	 * This parameter defines the name of the element for the load order
	 * within load config xml.
	 */
	public static final String NODE_LOAD_ORDER = "LoadOrder";

	/**
	 * This parameter defines the name of the element for the load item
	 * within load config xml.
	 */
	public static final String NODE_LOAD_ITEM = "LoadItem";
	
	/**
	 * This parameter defines the name of the attribute of the load item
	 * name within load config xml.
	 */
	public static final String NODE_LOAD_ITEM_NAME = "loadItemName";
	
	/**
	 * This parameter defines the name of the element of the properties
	 * within configuration.
	 */
	public static final String NODE_PROPERTIES = "Properties";

	/**
	 * This parameter defines the name of the element of the property
	 * within configuration.
	 */
	public static final String NODE_PROPERTY = "Property";

	/**
	 * This parameter defines the name of the database element.
	 */
	public static final String NODE_TARGET_DATABASE = "Database";
	
	/**
	 * This parameter defines the name of the data source within 
	 * configuration.
	 */
	public static final String NODE_TARGET_DATASOURCE = "DataSource";

	/**
	 * This parameter defines the name of the data extension within 
	 * configuration.
	 */
	public static final String NODE_TARGET_DATAEXTENSION = "DataExtension";

	/**
	 * This parameter defines the name of the extension loader within 
	 * configuration.
	 */
	public static final String NODE_EXTENSION_LOADER = "ExtensionLoader";

	/**
	 * This parameter defines the name of the data loader within 
	 * configuration.
	 */
	public static final String NODE_DATA_LOADER = "DataLoader";
	
	/**
	 * This parameter defines the name of the data reader within 
	 * configuration.
	 */
	public static final String NODE_DATA_READER = "DataReader";
	
	/**
	 * This parameter defines the name of the data writer within 
	 * configuration.
	 */
	public static final String NODE_DATA_WRITER = "DataWriter";
	
	/**
	 * This parameter defines the name of the business object builder within 
	 * configuration.
	 */
	public static final String NODE_BUSINESS_OBJECT_BUILDER = "BusinessObjectBuilder";
	
	/**
	 * This parameter defines the name of the data mapping within 
	 * configuration.
	 */
	public static final String NODE_DATA_MAPPING = "DataMapping";

	/**
	 * This parameter defines the name of the business object mediator within 
	 * configuration.
	 */
	public static final String NODE_BUSINESS_OBJECT_MEDIATOR = "BusinessObjectMediator";
	
	/**
	 * This parameter defines the name of the business Processor within 
	 * configuration.
	 */
	public static final String NODE_BUSINESS_PROCESSOR = "BusinessProcessor";
	
	/**
	 * This parameter defines the name of the business preprocessor within 
	 * configuration.
	 */
	public static final String NODE_BUSINESS_PREPROCESSOR = "BusinessPreprocessor";

	/**
	 * This parameter defines the name of the business postprocessor within 
	 * configuration.
	 */
	public static final String NODE_BUSINESS_POSTPROCESSOR = "BusinessPostprocessor";

	/**
	 * This parameter defines the name of the data load batch service within 
	 * configuration.
	 */
	public static final String NODE_DATA_LOAD_BATCH_SERVICE = "DataLoadBatchService";

	/**
	 * This parameter defines the name of the data source location within 
	 * configuration.
	 */
	public static final String NODE_DATA_SOURCE_LOCATION = "DataSourceLocation";
	
	/**
	 * This parameter defines the name of the dynamic fields within 
	 * configuration.
	 */
	public static final String NODE_DYNAMIC_FIELDS = "DynamicFields";
	
	/**
	 * This parameter defines the name of the dynamic field within 
	 * configuration.
	 */
	public static final String NODE_DYNAMIC_FIELD = "DynamicField";

	/**
	 * This parameter defines the name of the query within the configuration.
	 */
	public static final String NODE_QUERY = "Query";

	/**
	 * This parameter defines the name of the Structured Query Language (SQL) 
	 * statement within the configuration.
	 */
	public static final String NODE_SQL = "SQL";

	/**
	 * This parameter defines the name of a column mapping.
	 */
	public static final String NODE_COLUMN_MAPPING = "ColumnMapping";

	/**
	 * This parameter defines the name of a key generator.
	 */
	public static final String NODE_KEY_GENERATOR = "KeyGenerator";
	
	/**
	 * This parameter defines the name of a value mapping.
	 */
	public static final String NODE_VALUE_MAPPING = "ValueMapping";

	/**
	 * This parameter defines the name of a default value.
	 */
	public static final String NODE_DEFAULT_VALUE = "DefaultValue";

	/**
	 * This parameter defines the name of the environment file property 
	 * defined in the configuration file.
	 */
	public static final String PROPERTY_NAME_ENV_FILE = "configFile";

	/**
	 * This parameter defines the name of the data loader property defined
	 * in the configuration file.
	 */
	public static final String PROPERTY_NAME_DATA_LOADER = "DataLoader";
	
	/**
	 * This parameter defines the name of the data reader property defined
	 * in the configuration file.
	 */
	public static final String PROPERTY_NAME_DATA_READER = "DataReader";
	
	/**
	 * This parameter defines the name of the data writer property defined
	 * in the configuration file.
	 */
	public static final String PROPERTY_NAME_DATA_WRITER = "DataWriter";
	
	/**
	 * This parameter defines the name of the business object builder defined
	 * in the configuration file.
	 */
	public static final String PROPERTY_NAME_BUSINESS_OBJECT_BUILDER = "BusinessObjectBuilder";
	
	/**
	 * This parameter defines the name of the business object mediator defined
	 * in the configuration file.
	 */
	public static final String PROPERTY_NAME_BUSINESS_OBJECT_MEDIATOR = "BusinessObjectMediator";

	/**
	 * This parameter defines the name of the business preprocessor defined
	 * in the configuration file.
	 */
	public static final String PROPERTY_NAME_BUSINESS_PREPROCESSOR = "BusinessPreprocessor";

	/**
	 * This parameter defines the name of the business postprocessor defined
	 * in the configuration file.
	 */
	public static final String PROPERTY_NAME_BUSINESS_POSTPROCESSOR = "BusinessPostprocessor";

	/**
	 * This parameter defines the name of the batch service property defined
	 * in the configuration file.
	 */
	public static final String PROPERTY_NAME_DATA_LOAD_BATCH_SERVICE = "DataLoadBatchService";
	
	/**
	 * This parameter defines the name of the extension property defined
	 * in the configuration file.
	 */
	public static final String PROPERTY_NAME_EXTENSION = "extension";

	/**
	 * This parameter defines the name of the extension loader property defined
	 * in the configuration file.
	 */
	public static final String PROPERTY_NAME_EXTENSION_LOADER = "ExtensionLoader";
	
	/**
	 * This parameter defines the name of the unique name 
	 * in the configuration file.
	 */
	public static final String PROPERTY_NAME_UNIQUE_NAME = "uniqueName";

	/**
	 * This parameter defines the name of the unique id 
	 * in the configuration file.
	 */
	public static final String PROPERTY_NAME_UNIQUE_ID = "UniqueId";

	/**
	 * This parameter defines the name of the root configuration 
	 * in the environment map.
	 */
	public static final String PROPERTY_NAME_ROOT_CONFIG = "ROOT_CONFIG";

	/**
	 * This parameter defines the name of the ERROR_COUNT for
	 * in the environment map.
	 */
	public static final String PROPERTY_NAME_ERROR_COUNT = "ERROR_COUNT";

	/**
	 * This parameter defines the name of the property value within
	 * the target DataSource configuration node, which holds the JNDI reference
	 */
	public static final String PROPERTY_NAME_DATA_SOURCE_JNDI_REFERENCE = "reference";
	
	/**
	 * This parameter defines the name of the coreName of the core property
	 * within the target DataSource configuration node, which determines 
	 * the target core of index generation
	 */
	public static final String PROPERTY_NAME_CORE_NAME = "coreName";

	/**
	 * This parameter defines the name of the indexDataDirectory of the core property
	 * within the target DataSource configuration node, which determines
	 * the index target data directory location.
	 */
	public static final String CONFIGURATION_PROPERTY_NAME_INDEX_DATA_DIRECTORY = "indexDataDirectory";
	
	/**
	 * This parameter defines the name of the query property defined
	 * in the configuration file.
	 */
	public static final String PROPERTY_NAME_QUERY = "Query";

	/**
	 * This parameter defines the name of the DataReaderDataNode property defined
	 * in the configuration file.
	 */
	public static final String PROPERTY_NAME_DATA_READER_DATA_NODE = "DataReaderDataNode";

	/**
	 * This parameter defines the name of the DataReaderDataSource property defined
	 * in the configuration file.
	 */
	public static final String PROPERTY_NAME_DATA_READER_DATA_SOURCE = "DataSource";

	/**
	 * This parameter defines the name of the DataSourceLocation property defined
	 * in the configuration file.
	 */
	public static final String PROPERTY_NAME_DATA_SOURCE_LOCATION = "DataSourceLocation";

	/**
	 * This parameter defines the name of the location property under the 
	 * DataSourceLocation property defined in the configuration file.
	 */
	public static final String PROPERTY_NAME_DATA_SOURCE_LOCATION_LOCATION = "location";

	/**
	 * This parameter defines the name of the Data tag in the DataSource property
	 * in the configuration file.
	 */
	public static final String PROPERTY_NAME_DATA_READER_DATA_SOURCE_DATA = "Data";
	
	/**
	 * This parameter defines the name of the sourceLocation attribute of the 
	 * Data tag in the DataSource property in the configuration file.
	 */
	public static final String PROPERTY_NAME_SOURCE_LOCATION = "sourceLocation";

	/**
	 * This parameter defines the name of the startingSourceLocation attribute of the 
	 * Data tag in the DataSource property in the configuration file.
	 */
	public static final String PROPERTY_NAME_STARTING_AT_SOURCE_LOCATION = "startingSourceLocation";

	/**
	 * This parameter defines the name of the loadItemName attribute of the 
	 * Data tag in the DataSource property in the configuration file.
	 */
	public static final String PROPERTY_NAME_LOAD_ITEM_NAME = "loadItemName";
	
	/**
	 * This parameter defines the name of the target database within 
	 * configuration.
	 */
	public static final String PROPERTY_NAME_TARGET_DATABASE   = "Database";
	
	/**
	 * This parameter defines the name of the target data source within 
	 * configuration.
	 */
	public static final String PROPERTY_NAME_TARGET_DATASOURCE = "DataSource";

	/**
	 * This parameter defines the name of the data extension within 
	 * configuration.
	 */
	public static final String PROPERTY_NAME_TARGET_DATAEXTENSION = "DataExtension";

	/**
	 * This parameter defines the name the name of the list of classes to run
	 * extensions at startup of the data load process 
	 */
	public static final String PROPERTY_NAME_EXTENSION_LIST_STARTUP = "StartupList"; 

	/**
	 * This parameter defines the name the name of the list of classes to run
	 * extensions at shutdown of the data load process 
	 */
	public static final String PROPERTY_NAME_EXTENSION_LIST_SHUTDOWN = "ShutdownList"; 

	/**
	 * This parameter defines the name of the extension class associated with the
	 * extension loader
	 */
	public static final String PROPERTY_NAME_EXTENSION_CLASSNAME = "className";
	
	/**
	 * This parameter defines the name of the class associated with the
	 * data loader
	 */
	public static final String PROPERTY_NAME_CLASS_NAME = "className";
	
	/**
	 * This parameter defines the maximum number of error to be logged as summary errors
	 */
	public static final String PROPERTY_NAME_MAX_SUMMARY_REPORT_ERRORS = "maximumSummaryReportErrors";

	/**
	 * This parameter defines the level of the summary report
	 */
	public static final String PROPERTY_NAME_SUMMARY_REPORT_LEVEL = "summaryReportLevel";

	/**
	 * This parameter defines if the error summary should be shown
	 */
	public static final String PROPERTY_NAME_SHOW_ERROR_SUMMARY = "showErrorSummary";

	/**
	 * This parameter defines if transaction should be rolled back for any kind of exception 
	 * (even when index process batch/commit failure)
	 */
	public static final String PROPERTY_NAME_ROLLBACK_FOR_ANY_EXCEPTION = "rollbackForAnyException";

	/**
	 * Exit return code to indicate the job is successful
	 */
	public static final int EXIT_SUCCESS = 0;

	/**
	 * Exit return code to indicate the job is successful with errors
	 */
	public static final int EXIT_SUCCESS_WITH_ERRORS = 1;
	
	/**
	 * Exit return code to indicate the job failed due to max error count reached
	 */
	public static final int EXIT_FAILURE_MAX_ERROR_REACHED = 2;

	/**
	 * Exit return code to indicate the job failed due to unrecoverable application error
	 */
	public static final int EXIT_FAILURE_UNRECOVERABLE_ERROR = 3;

	/**
	 * This parameter defines the name of the DeltaIndexingThreshold
	 */
	public static final String PROPERTY_NAME_DELTA_INDEXING_THRESHOLD = "DeltaIndexingThreshold";
	
	/**
	 * DI CLI connection time out
	 */
	public static final String DI_CLI_CONNECTION_TIME_OUT = "-solrConnTimeout";
	
	/**
	 * DI CLI Socket time out
	 */
	public static final String DI_CLI_SOCK_TIME_OUT = "-soTimeout";
	
	/************************************************
	 * Indexload Environment Related Constants
	 ************************************************/

	/**
	 * This parameter defines the sourceLocation of index load 
	 */
	public static final String DL_SOURCE_LOCATION = "sourceLocation";
	/**
	 * This parameter defines the startingSourceLocation of index load 
	 */
	public static final String DL_STARTING_AT_SOURCE_LOCATION = "startingSourceLocation";
	/**
	 * This parameter defines the LoadItemName column line in CSV file
	 */
	public static final String DL_LOAD_ITEM_NAME_LINE_IN_CSV = "loadItemNameLineInCSV";
	/**
	 * This parameter defines the columnHeaderLineInCSV column line in CSV file
	 */
	public static final String DL_COLUMN_HEADER_LINE_IN_CSV = "columnHeaderLineInCSV";
	/**
	 * This parameter defines the inputDataLineInCSV column line in CSV file
	 */
	public static final String DL_INPUT_DATA_LINE_IN_CSV = "inputDataLineInCSV";
	/**
	 * This parameter defines the columnNameListInCSV comma separated list in the configuration
	 */
	public static final String DL_COLUMN_NAME_LIST_IN_CSV = "columnNameListInCSV";
	

}
