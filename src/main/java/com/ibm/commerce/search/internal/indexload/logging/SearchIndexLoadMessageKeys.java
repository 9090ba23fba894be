package com.ibm.commerce.search.internal.indexload.logging;

/**
 *<p><b>Search Index Load Server Component Message Keys</b></p>
 *<p>This class lists the message keys used for both logging and exception handling for messages
 *used by the Search Index Load component.
 *</p>
 */

public class SearchIndexLoadMessageKeys 
{
	
	 /**Line Seperator of the host*/
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
      * <p>A copyright statement.</p>
      */
     private static final String COPYRIGHT =
    	    "(c) Copyright International Business Machines Corporation 1996,2008";
     
     /** Generic Path separator */
     public static final String PATH_SEPARATOR = "/";

	/*
	* Info Messages
	*/
	
	//<<Begin>> -------------------------------------------------------------------------------------------------
	//General messages
	public static final String _INFO_INDEXLOAD_START_TIME = "_INFO_INDEXLOAD_START_TIME";
	public static final String _INFO_INDEXLOAD_END_TIME = "_INFO_INDEXLOAD_END_TIME";
	public static final String _INFO_INDEXLOAD_INIT_END_TIME = "_INFO_INDEXLOAD_INIT_END_TIME";
	/**
	 * The _RAW variants below are separate keys from the plain total time keys. Choosing one or
	 * the other selects a different message.
	 */
	public static final String _INFO_INDEXLOAD_TOTAL_TIME_FULL = "_INFO_INDEXLOAD_TOTAL_TIME_FULL";
	public static final String _INFO_INDEXLOAD_TOTAL_TIME_DELTA = "_INFO_INDEXLOAD_TOTAL_TIME_DELTA";
	public static final String _INFO_INDEXLOAD_TOTAL_TIME_FULL_RAW = "_INFO_INDEXLOAD_TOTAL_TIME_FULL_RAW";
	public static final String _INFO_INDEXLOAD_TOTAL_TIME_DELTA_RAW = "_INFO_INDEXLOAD_TOTAL_TIME_DELTA_RAW";
	public static final String _INFO_INDEXLOAD_TOTAL_WRITE = "_INFO_INDEXLOAD_TOTAL_WRITE";
	public static final String _INFO_INDEXLOAD_READ_RATE = "_INFO_INDEXLOAD_READ_RATE";
	public static final String _INFO_INDEXLOAD_WRITE_RATE = "_INFO_INDEXLOAD_WRITE_RATE";
	public static final String _INFO_INDEXLOAD_READ_WRITE_RATIO = "_INFO_INDEXLOAD_READ_WRITE_RATIO";
	public static final String _INFO_INDEXLOAD_WIDTH = "_INFO_INDEXLOAD_WIDTH";
	public static final String _INFO_INDEXLOAD_SIZE = "_INFO_INDEXLOAD_SIZE";
	public static final String _INFO_INDEXLOAD_MAX_QUEUE_SIZE = "_INFO_INDEXLOAD_MAX_QUEUE_SIZE";
	public static final String _INFO_INDEXLOAD_TOTAL_INIT_TIME = "_INFO_INDEXLOAD_TOTAL_INIT_TIME";
	public static final String _INFO_INDEXLOAD_TOTAL_LOADER_TIME = "_INFO_INDEXLOAD_TOTAL_LOADER_TIME";
	public static final String _INFO_INDEXLOAD_TOTAL_FLUSH_TIME = "_INFO_INDEXLOAD_TOTAL_FLUSH_TIME";
	public static final String _INFO_INDEXLOAD_TOTAL_FLUSH_TIME_DISABLED = "_INFO_INDEXLOAD_TOTAL_FLUSH_TIME_DISABLED";
	public static final String _INFO_INDEXLOAD_TOTAL_COMMIT_TIME = "_INFO_INDEXLOAD_TOTAL_COMMIT_TIME";
	public static final String _INFO_INDEXLOAD_TOTAL_COMMIT_TIME_DISABLED = "_INFO_INDEXLOAD_TOTAL_COMMIT_TIME_DISABLED";
	public static final String _INFO_INDEXLOAD_THREADS = "_INFO_INDEXLOAD_THREADS";
	public static final String _INFO_INDEXLOAD_ERROR_COUNT = "_INFO_INDEXLOAD_ERROR_COUNT";
	public static final String _INFO_INDEXLOAD_ERROR_MESSAGES = "_INFO_INDEXLOAD_ERROR_MESSAGES";
	//general messages
	
	//Index load exit messages
	public static final String _INFO_INDEXLOAD_EXIT_SUCCESS = "_INFO_INDEXLOAD_EXIT_SUCCESS";
	public static final String _INFO_INDEXLOAD_EXIT_SUBMITTED_INDEXING = "_INFO_INDEXLOAD_EXIT_SUBMITTED_INDEXING";
	public static final String _INFO_INDEXLOAD_EXIT_SUBMITTED_MERGE = "_INFO_INDEXLOAD_EXIT_SUBMITTED_MERGE";
	public static final String _INFO_INDEXLOAD_EXIT_SUCCESS_WITH_ERRORS = "_INFO_INDEXLOAD_EXIT_SUCCESS_WITH_ERRORS";
	public static final String _INFO_INDEXLOAD_EXIT_FAILURE_MAX_ERROR_REACHED = "_INFO_INDEXLOAD_EXIT_FAILURE_MAX_ERROR_REACHED";
	public static final String _INFO_INDEXLOAD_EXIT_FAILURE_UNRECOVERABLE_ERROR = "_INFO_INDEXLOAD_EXIT_FAILURE_UNRECOVERABLE_ERROR";
	public static final String _INFO_INDEXLOAD_EXIT_PROGRAM_TERMINATION = "_INFO_INDEXLOAD_EXIT_PROGRAM_TERMINATION";
	//<<End>> -------------------------------------------------------------------------------------------------
	
	
	//<<Begin>> -------------------------------------------------------------------------------------------------
	//Index information
	public static final String _INFO_INDEXLOAD_INDEX_NAME = "_INFO_INDEXLOAD_INDEX_NAME";
	public static final String _INFO_INDEXLOAD_RAM_BUFFER_SIZE = "_INFO_INDEXLOAD_RAM_BUFFER_SIZE";
	public static final String _INFO_INDEXLOAD_MAX_BUFFER_DOCS = "_INFO_INDEXLOAD_MAX_BUFFER_DOCS";
	public static final String _INFO_INDEXLOAD_MERGE_FACTOR = "_INFO_INDEXLOAD_MERGE_FACTOR";
	public static final String _INFO_INDEXLOAD_VALUE_PENDING = "_INFO_INDEXLOAD_VALUE_PENDING";
	public static final String _INFO_INDEXLOAD_VALUE_UNAVAILABLE = "_INFO_INDEXLOAD_VALUE_UNAVAILABLE";
	public static final String _INFO_INDEXLOAD_TOTAL_DOCUMENT = "_INFO_INDEXLOAD_TOTAL_DOCUMENT";
	public static final String _INFO_INDEXLOAD_MAX_DOCID = "_INFO_INDEXLOAD_MAX_DOCID";
	public static final String _INFO_INDEXLOAD_DELETED_DOCUMENT = "_INFO_INDEXLOAD_DELETED_DOCUMENT";
	public static final String _INFO_INDEXLOAD_INDEX_VERSION = "_INFO_INDEXLOAD_INDEX_VERSION";
	public static final String _INFO_INDEXLOAD_INDEX_SEGMENT = "_INFO_INDEXLOAD_INDEX_SEGMENT";
	public static final String _INFO_INDEXLOAD_INDEX_DIRECTORY_SIZE = "_INFO_INDEXLOAD_INDEX_DIRECTORY_SIZE";
	public static final String _INFO_INDEXLOAD_INDEX_STATIC_FIELDS = "_INFO_INDEXLOAD_INDEX_STATIC_FIELDS";
	public static final String _INFO_INDEXLOAD_INDEX_DYNAMIC_FIELDS = "_INFO_INDEXLOAD_INDEX_DYNAMIC_FIELDS";
	//<<End>> -------------------------------------------------------------------------------------------------
	
	
	//<<Begin>> -------------------------------------------------------------------------------------------------
	//Load monitor
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_FULL = "_INFO_INDEXLOAD_STATUS_RUNNING_FULL";
	/**
	 * The running-status keys mirror the end-of-load keys above, such as the read rate and write
	 * rate keys, but they are different strings. A status report and a final summary therefore
	 * never share a key.
	 */
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_DELTA = "_INFO_INDEXLOAD_STATUS_RUNNING_DELTA";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_FULL_RAW = "_INFO_INDEXLOAD_STATUS_RUNNING_FULL_RAW";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_DELTA_RAW = "_INFO_INDEXLOAD_STATUS_RUNNING_DELTA_RAW";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_READ_RATE = "_INFO_INDEXLOAD_STATUS_RUNNING_READ_RATE";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_WRITE_RATE = "_INFO_INDEXLOAD_STATUS_RUNNING_WRITE_RATE";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_READ_WRITE_RATIO = "_INFO_INDEXLOAD_STATUS_RUNNING_READ_WRITE_RATIO";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_WIDTH = "_INFO_INDEXLOAD_STATUS_RUNNING_WIDTH";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_SIZE = "_INFO_INDEXLOAD_STATUS_RUNNING_SIZE";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_MAX_QUEUE_SIZE = "_INFO_INDEXLOAD_STATUS_RUNNING_MAX_QUEUE_SIZE";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_AND_CONFIGURED_THREADS = "_INFO_INDEXLOAD_STATUS_RUNNING_AND_CONFIGURED_THREADS";	
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREADS = "_INFO_INDEXLOAD_STATUS_RUNNING_THREADS";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_SYSTEM_LOAD = "_INFO_INDEXLOAD_STATUS_RUNNING_SYSTEM_LOAD";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_PROCESSORS = "_INFO_INDEXLOAD_STATUS_RUNNING_PROCESSORS";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_MEMORY = "_INFO_INDEXLOAD_STATUS_RUNNING_MEMORY";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_INIT_TIME = "_INFO_INDEXLOAD_STATUS_RUNNING_INIT_TIME";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_FLUSH_TIME = "_INFO_INDEXLOAD_STATUS_RUNNING_FLUSH_TIME";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_COMMIT_TIME = "_INFO_INDEXLOAD_STATUS_RUNNING_COMMIT_TIME";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_INIT_TIME = "_INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_INIT_TIME";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_LOADER_TIME = "_INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_LOADER_TIME";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_FLUSH_TIME = "_INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_FLUSH_TIME";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_FLUSH_TIME_DISABLED = "_INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_FLUSH_TIME_DISABLED";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_COMMIT_TIME = "_INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_COMMIT_TIME";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_COMMIT_TIME_DISABLED = "_INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_COMMIT_TIME_DISABLED";
	
	/**
	 * The idle status has its own key outside the running set.
	 */
	public static final String _INFO_INDEXLOAD_STATUS_IDLING = "_INFO_INDEXLOAD_STATUS_IDLING";
	
	/**
	 * The next six thread table column keys are also exposed through the _LABEL_STATUS_EXECUTION_*
	 * constants, which hold the same literal strings rather than referring to these fields. If one
	 * of these values changes, the matching label must change too, or the two will resolve to
	 * different messages.
	 */
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_THROUGHPUT = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_THROUGHPUT";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_EXECUTION = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_EXECUTION";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_NAME = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_NAME";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_TIME = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_TIME";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_USAGE = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_USAGE";
	
	/**
	 * Per-thread status values for the thread table. The sequence covers starting, reading,
	 * processing and waiting, then ends in one of failed, interrupted or completed.
	 */
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_STARTING = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_STARTING";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_READING = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_READING";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_PROCESSING = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_PROCESSING";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_WAITING = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_WAITING";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_FAILED = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_FAILED";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_INTERRUPTED = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_INTERRUPTED";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_COMPLETED = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_COMPLETED";

	

	//<<End>> -------------------------------------------------------------------------------------------------

	
	// Merge status
	public static final String _INFO_INDEXLOAD_STATUS_MERGE_MERGING = "_INFO_INDEXLOAD_STATUS_MERGE_MERGING";
	/**
	 * Merge status keys are kept apart from the per-thread status keys, even where the words
	 * match, such as FAILED, WAITING and COMPLETED.
	 */
	public static final String _INFO_INDEXLOAD_STATUS_MERGE_OPTIMIZING = "_INFO_INDEXLOAD_STATUS_MERGE_OPTIMIZING";
	public static final String _INFO_INDEXLOAD_STATUS_MERGE_COMPLETED = "_INFO_INDEXLOAD_STATUS_MERGE_COMPLETED";
	public static final String _INFO_INDEXLOAD_STATUS_MERGE_FAILED = "_INFO_INDEXLOAD_STATUS_MERGE_FAILED";
	public static final String _INFO_INDEXLOAD_STATUS_MERGE_STOPPED = "_INFO_INDEXLOAD_STATUS_MERGE_STOPPED";
	public static final String _INFO_INDEXLOAD_STATUS_MERGE_WAITING = "_INFO_INDEXLOAD_STATUS_MERGE_WAITING";
	public static final String _INFO_INDEXLOAD_STATUS_MERGE_INDEX_SIZE = "_INFO_INDEXLOAD_STATUS_MERGE_INDEX_SIZE";
	
	/**
	 * These four keys are duplicated as literals by _LABEL_STATUS_EXECUTION_THROUGHPUT_READ,
	 * _WRITE, _PROCESSING_READER and _PROCESSING_MEDIATOR. Edit both places together.
	 */
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READ_RATE = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READ_RATE";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_WRITE_RATE = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_WRITE_RATE";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READER = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READER";
	public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_MEDIATOR = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_MEDIATOR";
		
	//<<Start DataLoaderSummary Related messages
	public static final String _INFO_DATA_LOADER_BATCH_SIZE = "_INFO_DATA_LOADER_BATCH_SIZE";
	public static final String _INFO_DATA_LOADER_COMMIT_COUNT = "_INFO_DATA_LOADER_COMMIT_COUNT";
	public static final String _INFO_DATA_LOADER_FLUSH_TIME = "_INFO_DATA_LOADER_FLUSH_TIME";
	
	public static final String _INFO_DATA_LOADER_COMMIT_TIME = "_INFO_DATA_LOADER_COMMIT_TIME";
	
	public static final String _INFO_DATA_LOADER_MAX_ERROR = "_INFO_DATA_LOADER_MAX_ERROR";
	public static final String _INFO_DATA_LOADER_ERROR_COUNT = "_INFO_DATA_LOADER_ERROR_COUNT";

	public static final String _INFO_PROCESSED_DATA_AMOUNT = "_INFO_PROCESSED_DATA_AMOUNT";
	public static final String _INFO_PROCESSED_DATA_OBJECTS_AMOUNT = "_INFO_PROCESSED_DATA_OBJECTS_AMOUNT";
	public static final String _INFO_COMMITTED_DATA_OBJECTS_AMOUNT = "_INFO_COMMITTED_DATA_OBJECTS_AMOUNT";
	public static final String _INFO_ROLLED_BACK_DATA_OBJECTS_AMOUNT = "_INFO_ROLLED_BACK_DATA_OBJECTS_AMOUNT";
	
	public static final String _INFO_DATA_LOADER_LOAD_SUMMARY = "_INFO_DATA_LOADER_LOAD_SUMMARY";
	public static final String _INFO_DATA_LOADER_LOAD_ERROR_SUMMARY = "_INFO_DATA_LOADER_LOAD_ERROR_SUMMARY";
	
	public static final String _INFO_DATA_LOADER_BO_CONFIG_FILE = "_INFO_DATA_LOADER_BO_CONFIG_FILE";
	public static final String _INFO_DATA_LOADER_TOTAL_TIME = "_INFO_DATA_LOADER_TOTAL_TIME";
	//>>End DataLoaderSummary Related messages
	
	
	public static final String _INFO_DATA_LOADER_START_TIME = "_INFO_DATA_LOADER_START_TIME";
	public static final String _INFO_DATA_LOADER_END_TIME = "_INFO_DATA_LOADER_END_TIME";
	public static final String _INFO_DATA_LOADER_INIT_TIME = "_INFO_DATA_LOADER_INIT_TIME";
	public static final String _INFO_ERROR_MESSAGE = "_INFO_ERROR_MESSAGE";
	public static final String _INFO_DATA_LOADER_MAX_ERRORS_IN_SUMMARY = "_INFO_DATA_LOADER_MAX_ERRORS_IN_SUMMARY";
	
	public static final String _INFO_MAIN_LOAD_START_TIME = "_INFO_MAIN_LOAD_START_TIME";
	public static final String _INFO_MAIN_LOAD_END_TIME = "_INFO_MAIN_LOAD_END_TIME";
	public static final String _INFO_MAIN_INIT_END_TIME = "_INFO_MAIN_INIT_END_TIME";
	public static final String _INFO_MAIN_TOTAL_TIME = "_INFO_MAIN_TOTAL_TIME";
	public static final String _INFO_MAIN_DATALOAD_EXIT_SUCCESS = "_INFO_MAIN_DATALOAD_EXIT_SUCCESS";
	public static final String _INFO_MAIN_DATALOAD_EXIT_SUCCESS_WITH_ERRORS = "_INFO_MAIN_DATALOAD_EXIT_SUCCESS_WITH_ERRORS";
	public static final String _INFO_MAIN_DATALOAD_EXIT_FAILURE_MAX_ERROR_REACHED = "_INFO_MAIN_DATALOAD_EXIT_FAILURE_MAX_ERROR_REACHED";
	public static final String _INFO_MAIN_DATALOAD_EXIT_FAILURE_UNRECOVERABLE_ERROR = "_INFO_MAIN_DATALOAD_EXIT_FAILURE_UNRECOVERABLE_ERROR";
	public static final String _INFO_MAIN_DATALOAD_EXIT_PROGRAM_TERMINATION = "_INFO_MAIN_DATALOAD_EXIT_PROGRAM_TERMINATION";
	
	
	public static final String _INFO_MAIN_EXIT_CODE = "_INFO_MAIN_EXIT_CODE";
	/**
	 * This key is separate from _INFO_DATA_LOADER_MAX_ERROR, so the "infinite" case reports a
	 * different message from a numeric limit.
	 */
	public static final String _INFO_DATA_LOADER_MAX_ERROR_INFINITE = "_INFO_DATA_LOADER_MAX_ERROR_INFINITE";
	public static final String _INFO_LOAD_ITEM_ERROR_LOG_LOCATION = "_INFO_LOAD_ITEM_ERROR_LOG_LOCATION";
	public static final String _INFO_RESET_COMMIT_COUNT_TO_SINGLE_TRANSACTION = "_INFO_RESET_COMMIT_COUNT_TO_SINGLE_TRANSACTION";
	public static final String _INFO_CSV_READER_DATA_FILE_LOCATION = "_INFO_CSV_READER_DATA_FILE_LOCATION";
	public static final String _INFO_DATA_LOADER_DATA_PROGRESS = "_INFO_DATA_LOADER_DATA_PROGRESS";

	
	/*
	* Warning Messages
	*/

	public static final String _WARN_EMPTY_RANGE = "_WARN_EMPTY_RANGE";
	
	
	/*
	* Error Messages
	*/
	public static final String _ERR_GENERIC_SYSTEM_EXCEPTION = "CWFSIL0001";
	/**
	 * Error codes from here to the end of this group are fixed identifiers, not copies of the
	 * field name. Code that looks up or reports the message sees only the string, so renaming a
	 * field is harmless but changing a string changes which message is found. The numbering has
	 * gaps (0004 jumps to 0010, and 0011 to 0014), so pick new codes from the unused range rather
	 * than renumbering existing ones.
	 */
	public static final String _ERR_SQL_EXCEPTION = "CWFSIL0002";
	public static final String _ERR_NAMING_EXCEPTION = "CWFSIL0003";
	public static final String _ERR_IO_EXCEPTION = "CWFSIL0004";
	public static final String _ERR_NULL_POINTER_EXCEPTION = "CWFSIL0010";
	public static final String _ERR_INTERRUPTED_EXCEPTION = "CWFSIL0011";
	public static final String _ERR_SOLR_SERVER_EXCEPTION = "CWFSIL0014";
	public static final String _ERR_ILLEGAL_ARGUMENT = "CWFSIL0015";
	public static final String _ERR_CLASS_INSTANTIATION = "CWFSIL0016";
	public static final String _ERR_SECURITY_EXCEPTION = "CWFSIL0017";
	public static final String _ERR_LOADING_CLASS = "CWFSIL0018";
	public static final String _ERR_PARSE_CONFIG_EXCEPTION = "CWFSIL0019";
	public static final String _ERR_SAX_EXCEPTION = "CWFSIL0020";
	
	
	/**
	 * From here on each error key's value equals its field name. Keep each value the same as the
	 * name so keys found in logs can be traced back to their field.
	 */
	public static final String _ERR_GENERIC = "_ERR_GENERIC";
	public static final String _ERR_INITIALIZE_INDEXLOAD = "_ERR_INITIALIZE_INDEXLOAD";
	public static final String _ERR_EXECUTE_INDEXLOAD = "_ERR_EXECUTE_INDEXLOAD";
	public static final String _ERR_STOP_INDEXLOAD = "_ERR_STOP_INDEXLOAD";
	public static final String _ERR_COMPLETE_INDEXLOAD = "_ERR_COMPLETE_INDEXLOAD";
	/**
	 * This key and _ERR_TIMEOUT_INDEXLOAD further down are separate keys with separate values. Do
	 * not merge them, because each can map to its own message.
	 */
	public static final String _ERR_TIMED_OUT_INDEXLOAD = "_ERR_TIMED_OUT_INDEXLOAD";
	public static final String _ERR_COMPLETE_MERGE = "_ERR_COMPLETE_MERGE";
	/**
	 * This key is distinct from _ERR_TIMED_OUT_INDEXLOAD, even though the two names read almost
	 * the same.
	 */
	public static final String _ERR_TIMEOUT_INDEXLOAD = "_ERR_TIMEOUT_INDEXLOAD";
	public static final String _ERR_MISSING_CORE_NAME = "_ERR_MISSING_CORE_NAME";
	public static final String _ERR_MISSING_INDEX_DATA_DIRECTORY = "_ERR_MISSING_INDEX_DATA_DIRECTORY";
	public static final String _ERR_CORE_BUSY = "_ERR_CORE_BUSY";
	/**
	 * This key and _ERR_INCORRECT_CORE_NAME are two separate keys.
	 */
	public static final String _ERR_INVALID_CORE_NAME = "_ERR_INVALID_CORE_NAME";
	public static final String _ERR_MISSING_BATCH_SERVICE = "_ERR_MISSING_BATCH_SERVICE";
	public static final String _ERR_DATA_OBJECT_INVALID = "_ERR_DATA_OBJECT_INVALID";
	public static final String _ERR_MANDATORY_PARAMETER_MISSING = "_ERR_MANDATORY_PARAMETER_MISSING";
	public static final String _ERR_MISSING_SQL_PARALLEL_RANGE = "_ERR_MISSING_SQL_PARALLEL_RANGE";
	/**
	 * This key is not the same as _ERR_MISSING_QUERY_READER below. The two names differ only in
	 * word order and have different values.
	 */
	public static final String _ERR_MISSING_READER_QUERY = "_ERR_MISSING_READER_QUERY";
	public static final String _ERR_CANNOT_CLONE_TYPE = "_ERR_CANNOT_CLONE_TYPE";
	public static final String _ERR_CANNOT_COMPLETE_CUSTOM_MEDIATOR = "_ERR_CANNOT_COMPLETE_CUSTOM_MEDIATOR";
	public static final String _ERR_CANNOT_LOAD_DATASOURCE = "_ERR_CANNOT_LOAD_DATASOURCE";
	public static final String _ERR_CANNOT_LOAD_DATAEXTENSION = "_ERR_CANNOT_LOAD_DATAEXTENSION";
	public static final String _ERR_CANNOT_LOAD_PROCESSOR = "_ERR_CANNOT_LOAD_PROCESSOR";
	public static final String _ERR_CANNOT_EXECUTE_DATAEXTENSION = "_ERR_CANNOT_EXECUTE_DATAEXTENSION";
	public static final String _ERR_CANNOT_EXECUTE_PROCESSOR = "_ERR_CANNOT_EXECUTE_PROCESSOR";
	public static final String _ERR_NULL_PRIMARY_KEY = "_ERR_NULL_PRIMARY_KEY";	
	public static final String _ERR_UNSUPPORTED_DATATYPE = "_ERR_UNSUPPORTED_DATATYPE";
	public static final String _ERR_CANNOT_CONVERT_DATA = "_ERR_CANNOT_CONVERT_DATA";
	public static final String _ERR_UNSUPPORTED_DATALOADER = "_ERR_UNSUPPORTED_DATALOADER";
	public static final String _ERR_UNSUPPORTED_EXTENSION = "_ERR_UNSUPPORTED_EXTENSION";	
	public static final String _ERR_UNSUPPORTED_PROCESSOR = "_ERR_UNSUPPORTED_PROCESSOR";
	public static final String _ERR_CANNOT_FIND_DATALOADER_CONFIGURATION = "_ERR_CANNOT_FIND_DATALOADER_CONFIGURATION";
	public static final String _ERR_CANNOT_INITIALIZE_REPORT = "_ERR_CANNOT_INITIALIZE_REPORT";
	public static final String _ERR_MISSING_START_END_KEY_RANGE = "_ERR_MISSING_START_END_KEY_RANGE";
	/**
	 * This key is distinct from _ERR_MISSING_READER_QUERY.
	 */
	public static final String _ERR_MISSING_QUERY_READER = "_ERR_MISSING_QUERY_READER";
	public static final String _ERR_MISSING_LOAD_ITEM_OBJECT = "_ERR_MISSING_LOAD_ITEM_OBJECT";
	public static final String _ERR_MISSING_LOWER_UPPER_RANGE = "_ERR_MISSING_LOWER_UPPER_RANGE";
	public static final String _ERR_DATA_READER_READ_DATA = "_ERR_DATA_READER_READ_DATA";
	public static final String _ERR_PROCESS_READ_DATA = "_ERR_PROCESS_READ_DATA";
	/**
	 * This key is distinct from _ERR_INVALID_CORE_NAME.
	 */
	public static final String _ERR_INCORRECT_CORE_NAME = "_ERR_INCORRECT_CORE_NAME";
	public static final String _ERR_CANNOT_MERGE_CORE = "_ERR_CANNOT_MERGE_CORE";
	public static final String _ERR_DATA_DIRECTORY_NOT_EMPTY = "_ERR_DATA_DIRECTORY_NOT_EMPTY";
	public static final String _ERR_CONFIG_ERROR_LOG_PATH_WRITE_NOT_ALLOWED = "_ERR_CONFIG_ERROR_LOG_PATH_WRITE_NOT_ALLOWED";
	public static final String _ERR_CONFIG_ERROR_LOG_PATH_NOT_SET = "_ERR_CONFIG_ERROR_LOG_PATH_NOT_SET";
	public static final String _ERR_CONFIG_ERROR_MISSING_VARIABLE = "_ERR_CONFIG_ERROR_MISSING_VARIABLE";
	public static final String _ERR_CONFIG_FILE_NOT_PROVIDED = "_ERR_CONFIG_FILE_NOT_PROVIDED";
	public static final String _ERR_PARSE_CONFIG_XML = "_ERR_PARSE_CONFIG_XML";
	public static final String _ERR_FILE_NOT_FOUND = "_ERR_FILE_NOT_FOUND";
	public static final String _ERR_UNEXPECTED_MESSAGE = "_ERR_UNEXPECTED_MESSAGE";
	public static final String _ERR_CONFIG_XSD_URI_SYNTAX_INVALID = "_ERR_CONFIG_XSD_URI_SYNTAX_INVALID";
	public static final String _ERR_CONFIG_XSD_SCHEMA_CREATION_SAX = "_ERR_CONFIG_XSD_SCHEMA_CREATION_SAX";
	public static final String _ERR_CONFIG_XSD_SCHEMA_NULL = "_ERR_CONFIG_XSD_SCHEMA_NULL";
	public static final String _ERR_CONFIG_XML_VALIDATION_PARSE_EXCEPTION = "_ERR_CONFIG_XML_VALIDATION_PARSE_EXCEPTION";
	public static final String _ERR_CONFIG_XML_VALIDATION_PARSE_SAXEXCEPTION = "_ERR_CONFIG_XML_VALIDATION_PARSE_SAXEXCEPTION";
	public static final String _ERR_CONFIG_XML_VALIDATION_PARSE_IOEXCEPTION = "_ERR_CONFIG_XML_VALIDATION_PARSE_IOEXCEPTION";
	public static final String _ERR_CONFIG_XML_VALIDATION_EXCEPTION = "_ERR_CONFIG_XML_VALIDATION_EXCEPTION";
	/**
	 * The next four keys together cover each bad start and end key combination: start greater than
	 * end, start equal to end, and only one of the two given.
	 */
	public static final String _ERR_CONFIG_START_KEY_GREATER_THAN_END_KEY = "_ERR_CONFIG_START_KEY_GREATER_THAN_END_KEY";
	public static final String _ERR_CONFIG_START_KEY_EQUALS_END_KEY = "_ERR_CONFIG_START_KEY_EQUALS_END_KEY"; 
	public static final String _ERR_CONFIG_START_KEY_GIVEN_END_KEY_NOT = "_ERR_CONFIG_START_KEY_GIVEN_END_KEY_NOT"; 
	public static final String _ERR_CONFIG_END_KEY_GIVEN_START_KEY_NOT = "_ERR_CONFIG_END_KEY_GIVEN_START_KEY_NOT";
	public static final String _ERR_CANNOT_DETERMINE_CONFIG_XML_FILE = "_ERR_CANNOT_DETERMINE_CONFIG_XML_FILE";
	public static final String _ERR_CANNOT_DETERMINE_ENVIRONMENT_CONFIG = "_ERR_CANNOT_DETERMINE_ENVIRONMENT_CONFIG";
	public static final String _ERR_DATA_WRITER_MISSING = "_ERR_DATA_WRITER_MISSING";
	public static final String _ERR_ATTRIBUTE_MISSING = "_ERR_ATTRIBUTE_MISSING";
	public static final String _ERR_CONFIG_DATABASE_PROPERTY_MISSING = "_ERR_CONFIG_DATABASE_PROPERTY_MISSING";
	public static final String _ERR_CONFIG_CANNOT_DETERMINE_SEARCH_DIRECTORY = "_ERR_CONFIG_CANNOT_DETERMINE_SEARCH_DIRECTORY";
	public static final String _ERR_WRONG_DATALOAD_CONFIG_FILE = "_ERR_WRONG_DATALOAD_CONFIG_FILE";
	public static final String _ERR_CONFIG_LOAD_ORDER_OVERRIDE_UNKNOWN_LOAD_ITEM = "_ERR_CONFIG_LOAD_ORDER_OVERRIDE_UNKNOWN_LOAD_ITEM";
	public static final String _ERR_LOADITEM_NOT_UNIQUE = "_ERR_LOADITEM_NOT_UNIQUE";
	public static final String _ERR_CSV_READER_DATA_SOURCE_LOCATION_NOT_PROVIDED = "_ERR_CSV_READER_DATA_SOURCE_LOCATION_NOT_PROVIDED";
	public static final String _ERR_DUPLICATE_TOKEN_NAME = "_ERR_DUPLICATE_TOKEN_NAME";
	public static final String _ERR_NO_MATCHING_TOKEN_VALUE_DELIMITER = "_ERR_NO_MATCHING_TOKEN_VALUE_DELIMITER";
	public static final String _ERR_TOKEN_VALUE_NOT_DELIMITED = "_ERR_TOKEN_VALUE_NOT_DELIMITED";
	public static final String _ERR_TOKEN_NAMES_NOT_DEFINED = "_ERR_TOKEN_NAMES_NOT_DEFINED";
	public static final String _ERR_MALFORMED_INPUT = "_ERR_MALFORMED_INPUT";
	public static final String _ERR_GENERIC_NOT_PROVIDED = "_ERR_GENERIC_NOT_PROVIDED";
	public static final String _ERR_UNEXPECTED_NULL = "_ERR_UNEXPECTED_NULL";
	/**
	 * This key is distinct from the max-error info keys. It names the case where the configured
	 * limit is below zero.
	 */
	public static final String _ERR_CONFIG_NEGATIVE_MAX_ERROR_VALUE = "_ERR_CONFIG_NEGATIVE_MAX_ERROR_VALUE";
	public static final String _ERR_NUMBER_FORMAT = "_ERR_NUMBER_FORMAT";
	public static final String _ERR_DATA_LOADER_EXECUTION = "_ERR_DATA_LOADER_EXECUTION";
	public static final String _ERR_BUSINESS_OBJECT_BUILDER_CANNOT_PROCESS_DATA_OBJECT = "_ERR_BUSINESS_OBJECT_BUILDER_CANNOT_PROCESS_DATA_OBJECT";
	
	/*
	* Trace Messages
	*/	
	
	public static final String _ADMIN_INDEXING_STARTED = "_ADMIN_INDEXING_STARTED";
	public static final String _ADMIN_INDEXING_RUNNING = "_ADMIN_INDEXING_RUNNING";
	public static final String _ADMIN_INDEXING_INTERRUPTED = "_ADMIN_INDEXING_INTERRUPTED";
	public static final String _ADMIN_INDEXING_STOPPED = "_ADMIN_INDEXING_STOPPED";
	
	public static final String _ADMIN_INDEXING_FAILED = "_ADMIN_INDEXING_FAILED";
	public static final String _ADMIN_INDEXING_FAILED_EXCEPTION = "_ADMIN_INDEXING_FAILED_EXCEPTION";
	
	public static final String _ADMIN_INDEXING_TIMED_OUT = "_ADMIN_INDEXING_TIMED_OUT";
	
	public static final String _ADMIN_INDEXING_THREAD_FINISHED = "_ADMIN_INDEXING_THREAD_FINISHED";
	public static final String _ADMIN_INDEXING_THREAD_FAILED = "_ADMIN_INDEXING_THREAD_FAILED";
	
	public static final String _ADMIN_EXTENSION_FINISHED = "_ADMIN_EXTENSION_FINISHED";
	public static final String _ADMIN_PROCESSOR_FINISHED = "_ADMIN_PROCESSOR_FINISHED";
	
	public static final String _ADMIN_OPTIMIZE_FINISHED = "_ADMIN_OPTIMIZE_FINISHED";
	public static final String _ADMIN_OPTIMIZE_FAILED = "_ADMIN_OPTIMIZE_FAILED";
	
	public static final String _ADMIN_RELOAD_FINISHED = "_ADMIN_RELOAD_FINISHED";
	public static final String _ADMIN_CLEAR_FINISHED = "_ADMIN_CLEAR_FINISHED";	
	public static final String _ADMIN_CLEAR_FAILED = "_ADMIN_CLEAR_FAILED";	
	
	public static final String _ADMIN_MERGE_WAIT = "_ADMIN_MERGE_WAIT";
	public static final String _ADMIN_MERGE_WAIT_LOCKED = "_ADMIN_MERGE_WAIT_LOCKED";
	public static final String _ADMIN_MERGE_WAIT_MISSING = "_ADMIN_MERGE_WAIT_MISSING";
	public static final String _ADMIN_MERGE_STARTED = "_ADMIN_MERGE_STARTED";
	public static final String _ADMIN_MERGE_STOPPED = "_ADMIN_MERGE_STOPPED";
	
	public static final String _ADMIN_MERGE_ACTIVATED = "_ADMIN_MERGE_ACTIVATED";
	public static final String _ADMIN_MERGE_INTERRUPTED = "_ADMIN_MERGE_INTERRUPTED";
	public static final String _ADMIN_MERGE_FAILED = "_ADMIN_MERGE_FAILED";
	public static final String _ADMIN_MERGE_FAILED_RETRY = "_ADMIN_MERGE_FAILED_RETRY";
	
	
	/* Error Summary Report messages start here */
	/** Label used for status summary section */
	public static final String _LABEL_STATUS_SUMMARY = "_LABEL_STATUS_SUMMARY";
	
	/** Label used for status summary section - execution subsection */
	public static final String _LABEL_STATUS_SUMMARY_EXECUTION = "_LABEL_STATUS_SUMMARY_EXECUTION";
	
	/** Label used for start time in the status summary section */
	public static final String _LABEL_STATUS_SUMMARY_EXECUTION_START = _LABEL_STATUS_SUMMARY + PATH_SEPARATOR + _LABEL_STATUS_SUMMARY_EXECUTION + PATH_SEPARATOR + "_LABEL_STATUS_SUMMARY_EXECUTION_START";
	
	/** Label used for end time in the status summary section */
	public static final String _LABEL_STATUS_SUMMARY_EXECUTION_END = _LABEL_STATUS_SUMMARY + PATH_SEPARATOR + _LABEL_STATUS_SUMMARY_EXECUTION + PATH_SEPARATOR + "_LABEL_STATUS_SUMMARY_EXECUTION_END";
	
	/** Label used for run time in the status summary section */
	public static final String _LABEL_STATUS_SUMMARY_EXECUTION_ELAPSED = _LABEL_STATUS_SUMMARY + PATH_SEPARATOR + _LABEL_STATUS_SUMMARY_EXECUTION + PATH_SEPARATOR + "_LABEL_STATUS_SUMMARY_EXECUTION_ELAPSED";
	
	/** Label used for message in the status summary section */
	public static final String _LABEL_STATUS_SUMMARY_EXECUTION_MESSAGE = _LABEL_STATUS_SUMMARY + PATH_SEPARATOR + _LABEL_STATUS_SUMMARY_EXECUTION + PATH_SEPARATOR + "_LABEL_STATUS_SUMMARY_EXECUTION_MESSAGE";
	
	/** Label used for error status summary section */
	public static final String _LABEL_STATUS_SUMMARY_ERROR = "_LABEL_STATUS_SUMMARY_ERROR";
	
	/** Label used for error count line in the status summary section */
	public static final String _LABEL_STATUS_SUMMARY_ERROR_COUNT = _LABEL_STATUS_SUMMARY + PATH_SEPARATOR + _LABEL_STATUS_SUMMARY_ERROR + PATH_SEPARATOR + "_LABEL_STATUS_SUMMARY_ERROR_COUNT";
	
	/** Label used for error message line in the status summary section */
	public static final String _LABEL_STATUS_SUMMARY_ERROR_MESSAGE = _LABEL_STATUS_SUMMARY + PATH_SEPARATOR + _LABEL_STATUS_SUMMARY_ERROR + PATH_SEPARATOR + "_LABEL_STATUS_SUMMARY_ERROR_MESSAGE";
	
	
	/** Label used for configuration summary section */
	public static final String _LABEL_CONFIGURATION_SUMMARY = "_LABEL_CONFIGURATION_SUMMARY";
	
	/**
	 * Label used for Index statistics section */
	public static final String _LABEL_INDEX_STATISTICS = "_LABEL_INDEX_STATISTICS";
	
	/** Label used for index statistics section - rate subsection */
	public static final String _LABEL_INDEX_STATISTICS_RATE = "_LABEL_INDEX_STATISTICS_RATE";
	
	/** Label used for index statistics section - index buffer subsection */
	public static final String _LABEL_INDEX_STATISTICS_BUFFER = "_LABEL_INDEX_STATISTICS_BUFFER";
	
	/** Label used for Index summary section */
	public static final String _LABEL_INDEX_SUMMARY = "_LABEL_INDEX_SUMMARY";
	
	/** Label used for index summary section - statistics subsection */
	public static final String _LABEL_INDEX_SUMMARY_STATISTICS = "_LABEL_INDEX_SUMMARY_STATISTICS";
	
	/** Label used for index summary section - properties subsection */
	public static final String _LABEL_INDEX_SUMMARY_PROPERTIES = "_LABEL_INDEX_SUMMARY_PROPERTIES";
	
	/** Label used for index summary section - configuration subsection */
	public static final String _LABEL_INDEX_SUMMARY_CONFIGURATION = "_LABEL_INDEX_SUMMARY_CONFIGURATION";
	
	
	/** Label used for core name */
	public static final String _LABEL_CORE_NAME = "_LABEL_CORE_NAME";
	
	/** Label used for batch service class name */
	public static final String _LABEL_CLASS_NAME = "_LABEL_CLASS_NAME";
	
	/** Label used for load items in the configuration summary section */
	public static final String _LABEL_LOAD_ITEMS = "_LABEL_LOAD_ITEMS";
	
	/** Label used for Datasource in the configuration summary section */
	public static final String _LABEL_DATASOURCE = "_LABEL_DATASOURCE";
	
	/** Label used for Batch Size line in the index statistics buffer subsection */
	public static final String _LABEL_BATCH_SIZE = _LABEL_INDEX_STATISTICS + PATH_SEPARATOR + _LABEL_INDEX_STATISTICS_BUFFER + PATH_SEPARATOR +"_LABEL_BATCH_SIZE";
	
	/** Label used for Commit Count line in the index statistics buffer subsection */
	public static final String _LABEL_COMMIT_COUNT = _LABEL_INDEX_STATISTICS + PATH_SEPARATOR + _LABEL_INDEX_STATISTICS_BUFFER + PATH_SEPARATOR +"_LABEL_COMMIT_COUNT";
	
	/** Label used for Prefetch Size line in the index statistics buffer subsection */
	public static final String _LABEL_PREFETCH_SIZE = _LABEL_INDEX_STATISTICS + PATH_SEPARATOR + _LABEL_INDEX_STATISTICS_BUFFER + PATH_SEPARATOR +"_LABEL_PREFETCH_SIZE";
	
	/** Label used for Reader Class name in the configuration summary section */
	public static final String _LABEL_READER = "_LABEL_READER";
	
	/** Label used for MEDIATOR Class name in the configuration summary section */
	public static final String _LABEL_MEDIATORS = "_LABEL_MEDIATORS";
	
	/** Label used for PRE-PROCESSOR Class name in the configuration summary section */
	public static final String _LABEL_PREPROCESSORS = "_LABEL_PREPROCESSORS";

	/** Label used for POST-PROCESSOR Class name in the configuration summary section */
	public static final String _LABEL_POSTPROCESSORS = "_LABEL_POSTPROCESSORS";
	
	
	/** Label used for Column Mapping section */
	public static final String _LABEL_MAPPING = "_LABEL_MAPPING";
	/** Label used for Column Name in the mapping column mapping section */
	public static final String _LABEL_MAPPING_COLUMN_COLUMN_NAME = "_LABEL_MAPPING_COLUMN_COLUMN_NAME";
	
	/** Label used for Index Field Name in the mapping column mapping section */
	public static final String _LABEL_MAPPING_COLUMN_INDEX_FIELD_NAME = "_LABEL_MAPPING_COLUMN_INDEX_FIELD_NAME";
	
	/** Label used for Index Field Value in the mapping column mapping section */
	public static final String _LABEL_MAPPING_COLUMN_INDEX_FIELD_VALUE = "_LABEL_MAPPING_COLUMN_INDEX_FIELD_VALUE";
	
	/** Label used for Token Separator in the mapping column mapping section */
	public static final String _LABEL_MAPPING_COLUMN_TOKEN_SEPARATOR = "_LABEL_MAPPING_COLUMN_TOKEN_SEPARATOR";
	
	/** Label used for multiple value separator in the mapping column mapping section */
	public static final String _LABEL_MAPPING_COLUMN_VALUE_SEPARATOR = "_LABEL_MAPPING_COLUMN_VALUE_SEPARATOR";
	
	/** Label used for mapping key section */
	public static final String _LABEL_MAPPING_KEY = "_LABEL_MAPPING_KEY";
	
	/** Label used for column section */
	public static final String _LABEL_MAPPING_COLUMN = "_LABEL_MAPPING_COLUMN";
	
	/** Label used for generator section */
	public static final String _LABEL_MAPPING_GENERATOR = "_LABEL_MAPPING_GENERATOR";
	
	/** Label used for value section */
	public static final String _LABEL_MAPPING_VALUE = "_LABEL_MAPPING_VALUE";
	
	/** Label used for default value in the mapping column mapping section */
	public static final String _LABEL_MAPPING_DEFAULT = "_LABEL_MAPPING_DEFAULT";
	
	/**
	 * Unlike the two- and three-level summary labels, this key nests only one level deep. The
	 * result is "_LABEL_CONFIGURATION_SUMMARY/_LABEL_BATCH_SERVICE", so lookups must use that full
	 * slash-joined string, not the bare suffix.
	 */
	public static final String _LABEL_BATCH_SERVICE = _LABEL_CONFIGURATION_SUMMARY + PATH_SEPARATOR + "_LABEL_BATCH_SERVICE";
	
	
	/** Label used for query column mapping section */
	public static final String _LABEL_QUERY = "_LABEL_QUERY";
	
	/** Label used for Column Name in the query column mapping section */
	public static final String _LABEL_QUERY_COLUMN_COLUMN_NAME = "_LABEL_QUERY_COLUMN_COLUMN_NAME";
	
	/** Label used for Index Field Name in the query column mapping section */
	public static final String _LABEL_QUERY_COLUMN_INDEX_FIELD_NAME = "_LABEL_QUERY_COLUMN_INDEX_FIELD_NAME";
	
	/** Label used for Index Field Value in the query column mapping section */
	public static final String _LABEL_QUERY_COLUMN_INDEX_FIELD_VALUE = "_LABEL_QUERY_COLUMN_INDEX_FIELD_VALUE";
	
	/** Label used for Token Separator in the query column mapping section */
	public static final String _LABEL_QUERY_COLUMN_TOKEN_SEPARATOR = "_LABEL_QUERY_COLUMN_TOKEN_SEPARATOR";
	
	/** Label used for multiple value separator in the query column mapping section */
	public static final String _LABEL_QUERY_COLUMN_VALUE_SEPARATOR = "_LABEL_QUERY_COLUMN_VALUE_SEPARATOR";
	
	/** Label used for query key section */
	public static final String _LABEL_QUERY_KEY = "_LABEL_QUERY_KEY";
	
	/** Label used for query sql section */
	public static final String _LABEL_QUERY_SQL = "_LABEL_QUERY_SQL";
	
	/** Label used for column section */
	public static final String _LABEL_QUERY_COLUMN = "_LABEL_QUERY_COLUMN";
	
	/** Label used for generator section */
	public static final String _LABEL_QUERY_GENERATOR = "_LABEL_QUERY_GENERATOR";
	
	/** Label used for value section */
	public static final String _LABEL_QUERY_VALUE = "_LABEL_QUERY_VALUE";
	
	/** Label used for default value in the query section */
	public static final String _LABEL_QUERY_DEFAULT = "_LABEL_QUERY_DEFAULT";
	
	/** Label used for dynamic field value in the query section */
	public static final String _LABEL_QUERY_DYNAMIC = "_LABEL_QUERY_DYNAMIC";
	
	/** Label used for excluded field value in the query section */
	public static final String _LABEL_QUERY_EXCLUDED = "_LABEL_QUERY_EXCLUDED";

	
	
	/* Label used for attribute section in column section */
	public static final String _LABEL_ATTRIBUTES = "_LABEL_ATTRIBUTES";
	
	/* Label used for properties section */
	public static final String _LABEL_PROPERTIES = "_LABEL_PROPERTIES";
	
	/* Label used for extension section in column section */
	public static final String _LABEL_EXTENSIONS = "_LABEL_EXTENSIONS";
	
	/* Label used for thread information section */
	public static final String _LABEL_THREAD = "_LABEL_THREAD";
	
	/* Label used for configuration file name section */
	public static final String _LABEL_CONFIGURATION_FILE_NAME = "_LABEL_CONFIGURATION_FILE_NAME";
	
	/* Label used for data location file name section */
	public static final String _LABEL_DATA_FILE_LOCATION = "_LABEL_DATA_FILE_LOCATION";
	
	 //index summary
	/** Label used for Index Name line in the index summary section */
	public static final String _LABEL_INDEX_NAME = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + "_LABEL_INDEX_NAME";
	
	/** Label used for Total Document line in the index summary statistics subsection */
	public static final String _LABEL_INDEX_TOTAL_DOCUMENT = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_STATISTICS + PATH_SEPARATOR +"_LABEL_INDEX_TOTAL_DOCUMENT";
	
	/** Label used for maximum doc ID line in the index summary statistics subsection */
	public static final String _LABEL_INDEX_MAX_DOCID = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_STATISTICS + PATH_SEPARATOR +"_LABEL_INDEX_MAX_DOCID";
	
	/** Label used for Deleted Documents line in the index summary statistics subsection */
	public static final String _LABEL_INDEX_DELETED_DOCUMENT = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_STATISTICS + PATH_SEPARATOR +"_LABEL_INDEX_DELETED_DOCUMENT";
	
	/** Label used for Version line in the index summary properties subsection */
	public static final String _LABEL_INDEX_VERSION = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_PROPERTIES + PATH_SEPARATOR +"_LABEL_INDEX_VERSION";
	
	/** Label used for generation line in the index summary properties subsection */
	public static final String _LABEL_INDEX_GENERATION = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_PROPERTIES + PATH_SEPARATOR +"_LABEL_INDEX_GENERATION";
	
	/** Label used for Index Segments line in the index summary statistics subsection */
	public static final String _LABEL_INDEX_SEGMENT = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_STATISTICS + PATH_SEPARATOR +"_LABEL_INDEX_SEGMENT"; 
	
	/** Label used for Index Static Fields line in the index summary statistics subsection */
	public static final String _LABEL_INDEX_STATIC_FIELDS = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_STATISTICS + PATH_SEPARATOR +"_LABEL_INDEX_STATIC_FIELDS";  
	
	/** Label used for Index Dynamic Fields line in the index summary statistics subsection */
	public static final String _LABEL_INDEX_DYNAMIC_FIELDS = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_STATISTICS + PATH_SEPARATOR +"_LABEL_INDEX_DYNAMIC_FIELDS";  
	
	/** Label used for Size Line in the index summary properties subsection */
	public static final String _LABEL_INDEX_DIRECTORY_SIZE = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_PROPERTIES + PATH_SEPARATOR +"_LABEL_INDEX_DIRECTORY_SIZE";
	
	/** Label used for Path Line in the index summary properties subsection */
	public static final String _LABEL_INDEX_DIRECTORY_PATH = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_PROPERTIES + PATH_SEPARATOR +"_LABEL_INDEX_DIRECTORY_PATH";
	
	/** Label used for Ram Buffer Size line in the index summary configuration subsection */
	public static final String _LABEL_INDEX_RAM_BUFFER_SIZE = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_CONFIGURATION + PATH_SEPARATOR +"_LABEL_INDEX_RAM_BUFFER_SIZE";
	
	/** Label used for Max Ram Buffer Docs line in the index summary configuration subsection */
	public static final String _LABEL_INDEX_MAX_BUFFER_DOCS = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_CONFIGURATION + PATH_SEPARATOR +"_LABEL_INDEX_MAX_BUFFER_DOCS";
	
	/** Label used for Merge Factor line in the index summary configuration subsection */
	public static final String _LABEL_INDEX_MERGE_FACTOR = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_CONFIGURATION + PATH_SEPARATOR +"_LABEL_INDEX_MERGE_FACTOR";
	
	/** Label used for the Lock Type line in the index summary configuration subsection */
	public static final String _LABEL_INDEX_LOCK_TYPE = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_CONFIGURATION + PATH_SEPARATOR +"_LABEL_INDEX_LOCK_TYPE";
	
	/** Label used for the Lucene version line in the index summary configuration subsection */
	public static final String _LABEL_INDEX_LUCENE_VERSION = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_CONFIGURATION + PATH_SEPARATOR +"_LABEL_INDEX_LUCENE_VERSION";
	
	/** Label used for the Index Document Cache line in the index summary configuration subsection */
	public static final String _LABEL_INDEX_CACHE_DOCUMENT = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_CONFIGURATION + PATH_SEPARATOR +"_LABEL_INDEX_CACHE_DOCUMENT";
	
	/** Label used for the Index Filter Cache line in the index summary configuration subsection */
	public static final String _LABEL_INDEX_CACHE_FILTER = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_CONFIGURATION + PATH_SEPARATOR +"_LABEL_INDEX_CACHE_FILTER";
	
	/** Label used for the Index Query Result Cache line in the index summary configuration subsection */
	public static final String _LABEL_INDEX_CACHE_QUERY_RESULT = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_CONFIGURATION + PATH_SEPARATOR +"_LABEL_INDEX_CACHE_QUERY_RESULT";
	
	//status
	public static final String _LABEL_STATUS_READ = _LABEL_INDEX_STATISTICS + PATH_SEPARATOR + _LABEL_INDEX_STATISTICS_RATE + PATH_SEPARATOR +"_LABEL_STATUS_READ";
	
	/** Label used for Read Rate line Read Rate Subsection under the Index Statistics section */
	public static final String _LABEL_STATUS_READ_RATE = _LABEL_INDEX_STATISTICS + PATH_SEPARATOR + _LABEL_INDEX_STATISTICS_RATE + PATH_SEPARATOR +"_LABEL_STATUS_READ_RATE";
	
	/** Label used for Write status line in the index statistics section */
	public static final String _LABEL_STATUS_WRITE = _LABEL_INDEX_STATISTICS + PATH_SEPARATOR + _LABEL_INDEX_STATISTICS_RATE + PATH_SEPARATOR +"_LABEL_STATUS_WRITE";
	
	/** Label used for Write Rate line in the index statistics section */
	public static final String _LABEL_STATUS_WRITE_RATE = _LABEL_INDEX_STATISTICS + PATH_SEPARATOR + _LABEL_INDEX_STATISTICS_RATE + PATH_SEPARATOR +"_LABEL_STATUS_WRITE_RATE";
	
	/** Label used for running Write Rate line in the index statistics section */
	public static final String _LABEL_STATUS_WRITE_RATE_RUNNING = _LABEL_INDEX_STATISTICS + PATH_SEPARATOR + _LABEL_INDEX_STATISTICS_RATE + PATH_SEPARATOR +"_LABEL_STATUS_WRITE_RATE_RUNNING";
	
	/** Label used for Read/Write ratio line in the index statistics section */
	public static final String _LABEL_STATUS_READ_WRITE_RATIO = _LABEL_INDEX_STATISTICS + PATH_SEPARATOR + _LABEL_INDEX_STATISTICS_RATE + PATH_SEPARATOR +"_LABEL_STATUS_READ_WRITE_RATIO";
	
	/** Label used for index width */
	public static final String _LABEL_STATUS_WIDTH = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_STATISTICS + PATH_SEPARATOR +"_LABEL_STATUS_WIDTH";
	
	/** Label used for Size line in the index summary statistics subsection */
	public static final String _LABEL_STATUS_SIZE = _LABEL_INDEX_SUMMARY + PATH_SEPARATOR + _LABEL_INDEX_SUMMARY_STATISTICS + PATH_SEPARATOR +"_LABEL_STATUS_SIZE";
	
	/** Label used for Current Queue size line in the Index statistics section buffer subsection  */
	public static final String _LABEL_STATUS_CURRENT_QUEUE_SIZE = _LABEL_INDEX_STATISTICS + PATH_SEPARATOR + _LABEL_INDEX_STATISTICS_BUFFER + PATH_SEPARATOR +"_LABEL_STATUS_CURRENT_QUEUE_SIZE";
	
	/** Label used for Max Queue size line in the Index statistics section buffer subsection  */
	public static final String _LABEL_STATUS_MAX_QUEUE_SIZE = _LABEL_INDEX_STATISTICS + PATH_SEPARATOR + _LABEL_INDEX_STATISTICS_BUFFER + PATH_SEPARATOR +"_LABEL_STATUS_MAX_QUEUE_SIZE";
				
	/** Label used for system section */
	public static final String _LABEL_STATUS_SYSTEM = "_LABEL_STATUS_SYSTEM";
	
	/** Label used for system memory subsection */
	public static final String _LABEL_STATUS_SYSTEM_MEMORY = "_LABEL_STATUS_SYSTEM_MEMORY";
	
	/** Label used for system CPU subsection */
	public static final String _LABEL_STATUS_SYSTEM_CPU = "_LABEL_STATUS_SYSTEM_CPU";
	
	/** Label used for system load line in the CPU subsection */
	public static final String _LABEL_STATUS_SYSTEM_LOAD = _LABEL_STATUS_SYSTEM + PATH_SEPARATOR + _LABEL_STATUS_SYSTEM_CPU + PATH_SEPARATOR +"_LABEL_STATUS_SYSTEM_LOAD";
	
	/** Label used for Processors line in the CPU subsection */
	public static final String _LABEL_STATUS_PROCESSORS = _LABEL_STATUS_SYSTEM + PATH_SEPARATOR + _LABEL_STATUS_SYSTEM_CPU + PATH_SEPARATOR +"_LABEL_STATUS_PROCESSORS";
	
	/** Label used for used memory line in the memory subsection */
	public static final String _LABEL_STATUS_USED_MEMORY = _LABEL_STATUS_SYSTEM + PATH_SEPARATOR + _LABEL_STATUS_SYSTEM_MEMORY + PATH_SEPARATOR +"_LABEL_STATUS_USED_MEMORY";
	
	/** Label used for Maximum memory line in the memory subsection */
	public static final String _LABEL_STATUS_MAX_MEMORY = _LABEL_STATUS_SYSTEM + PATH_SEPARATOR + _LABEL_STATUS_SYSTEM_MEMORY + PATH_SEPARATOR +"_LABEL_STATUS_MAX_MEMORY";
	
	/** Label used for Free memory line in the memory subsection */
	public static final String _LABEL_STATUS_FREE_MEMORY = _LABEL_STATUS_SYSTEM + PATH_SEPARATOR + _LABEL_STATUS_SYSTEM_MEMORY + PATH_SEPARATOR +"_LABEL_STATUS_FREE_MEMORY";
	
	/** Label used for Unallocated memory line in the memory subsection */
	public static final String _LABEL_STATUS_UNALLOCATED_MEMORY = _LABEL_STATUS_SYSTEM + PATH_SEPARATOR + _LABEL_STATUS_SYSTEM_MEMORY + PATH_SEPARATOR +"_LABEL_STATUS_UNALLOCATED_MEMORY";
	
	/** Label used for Running thread line in the CPU subsection */
	public static final String _LABEL_STATUS_RUNNING_THREADS = _LABEL_STATUS_SYSTEM + PATH_SEPARATOR + _LABEL_STATUS_SYSTEM_CPU + PATH_SEPARATOR +"_LABEL_STATUS_RUNNING_THREADS";
	
	/** Label used for Configured thread line in the CPU subsection */
	public static final String _LABEL_STATUS_CONFIGURED_THREADS = _LABEL_STATUS_SYSTEM + PATH_SEPARATOR + _LABEL_STATUS_SYSTEM_CPU + PATH_SEPARATOR +"_LABEL_STATUS_CONFIGURED_THREADS";
	
	/** Label used for total time for different time options */
	public static final String _LABEL_STATUS_TOTAL_TIME = "_LABEL_STATUS_TOTAL_TIME";

	/** Label used for total initailzation time line in the Total Time section */
	public static final String _LABEL_STATUS_TOTAL_INIT_TIME = _LABEL_INDEX_STATISTICS + PATH_SEPARATOR + _LABEL_STATUS_TOTAL_TIME + PATH_SEPARATOR +"_LABEL_STATUS_TOTAL_INIT_TIME";
	
	/** Label used for total flush time line in the Total Time section */
	public static final String _LABEL_STATUS_TOTAL_FLUSH_TIME = _LABEL_INDEX_STATISTICS + PATH_SEPARATOR + _LABEL_STATUS_TOTAL_TIME + PATH_SEPARATOR +"_LABEL_STATUS_TOTAL_FLUSH_TIME";
	
	/** Label used for total commit time line in the Total Time section */
	public static final String _LABEL_STATUS_TOTAL_COMMIT_TIME = _LABEL_INDEX_STATISTICS + PATH_SEPARATOR + _LABEL_STATUS_TOTAL_TIME + PATH_SEPARATOR +"_LABEL_STATUS_TOTAL_COMMIT_TIME";
	
	/** Label used for total index loader time line in the Total Time section */
	public static final String _LABEL_STATUS_TOTAL_LOADER_TIME = _LABEL_INDEX_STATISTICS + PATH_SEPARATOR + _LABEL_STATUS_TOTAL_TIME + PATH_SEPARATOR +"_LABEL_STATUS_TOTAL_LOADER_TIME";
	
	/** Label used for running execution status section */
	public static final String _LABEL_STATUS_EXECUTION = "_LABEL_STATUS_EXECUTION";
	
	/** Label used for execution throughput column */
	public static final String _LABEL_STATUS_EXECUTION_THROUGHPUT = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_THROUGHPUT";
	
	/** Label used for execution processing column */
	public static final String _LABEL_STATUS_EXECUTION_PROCESSING = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_EXECUTION";
	
	/** Label used for execution name column */
	public static final String _LABEL_STATUS_EXECUTION_NAME = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_NAME";
	
	/**Label used for execution status column */
	public static final String _LABEL_STATUS_EXECUTION_STATUS = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS";
	
	/** Label used for execution time column */
	public static final String _LABEL_STATUS_EXECUTION_TIME = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_TIME";
	
	/** Label used for execution processing usage column */
	public static final String _LABEL_STATUS_EXECUTION_PROCESSING_USAGE = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_USAGE";
	
	/** Label used for execution throughput read column */
	public static final String _LABEL_STATUS_EXECUTION_THROUGHPUT_READ = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READ_RATE";
	
	/** Label used for execution throughput write column */
	public static final String _LABEL_STATUS_EXECUTION_THROUGHPUT_WRITE = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_WRITE_RATE";
	
	/** Label used for execution processing reader column */
	public static final String _LABEL_STATUS_EXECUTION_PROCESSING_READER = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READER";
	
	/** Label used for execution processing mediator column */
	public static final String _LABEL_STATUS_EXECUTION_PROCESSING_MEDIATOR = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_MEDIATOR";
	
	
}
