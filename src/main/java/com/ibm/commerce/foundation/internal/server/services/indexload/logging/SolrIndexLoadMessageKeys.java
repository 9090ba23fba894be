package com.ibm.commerce.foundation.internal.server.services.indexload.logging;

public class SolrIndexLoadMessageKeys {
    
	private static final String COPYRIGHT = "(c) Copyright Example " +
	"Vendor 1996,2008";
	
	/**
	 * Read once through System.getProperty when the class is initialized, so later changes to the
	 * line.separator property do not reach this field.
	 */
	public final static String LINE_SEPARATOR = System.getProperty("line.separator");
	
	/********************************************************************************
	 * ******************************************************************************
	 *    Info messages keys
	 * ******************************************************************************
	 * ******************************************************************************
	 */
	
	 public static final String _INFO_INDEXLOAD_START_TIME = "_INFO_INDEXLOAD_START_TIME";                        
	 /**
	  * Every key in this class is a string literal and so a compile-time constant, which the Java
	  * compiler copies into each class that references it; changing a value requires recompiling
	  * those callers or they keep the old text, and only LINE_SEPARATOR, set by a method call, is
	  * exempt.
	  */
	 public static final String _INFO_INDEXLOAD_END_TIME = "_INFO_INDEXLOAD_END_TIME";  
	 public static final String _INFO_INDEXLOAD_INIT_END_TIME = "_INFO_INDEXLOAD_INIT_END_TIME";  

	 /**
	  * Keys from here to the error messages key share suffixes with the _STATUS_RUNNING_ keys
	  * further down but are distinct strings, for example _INFO_INDEXLOAD_READ_RATE versus
	  * _INFO_INDEXLOAD_STATUS_RUNNING_READ_RATE, so choosing the wrong one selects a different
	  * message.
	  */
	 public static final String _INFO_INDEXLOAD_TOTAL_TIME = "_INFO_INDEXLOAD_TOTAL_TIME"; 
	 public static final String _INFO_INDEXLOAD_READ_RATE = "_INFO_INDEXLOAD_READ_RATE"; 
	 public static final String _INFO_INDEXLOAD_WRITE_RATE = "_INFO_INDEXLOAD_WRITE_RATE"; 
	 public static final String _INFO_INDEXLOAD_READ_WRITE_RATIO= "_INFO_INDEXLOAD_READ_WRITE_RATIO"; 
	 public static final String _INFO_INDEXLOAD_WIDTH = "_INFO_INDEXLOAD_WIDTH"; 
	 public static final String _INFO_INDEXLOAD_TOTAL_INIT_TIME = "_INFO_INDEXLOAD_TOTAL_INIT_TIME"; 
	 public static final String _INFO_INDEXLOAD_TOTAL_FLUSH_TIME = "_INFO_INDEXLOAD_TOTAL_FLUSH_TIME"; 
	 public static final String _INFO_INDEXLOAD_TOTAL_COMMIT_TIME = "_INFO_INDEXLOAD_TOTAL_COMMIT_TIME"; 
	 public static final String _INFO_INDEXLOAD_THREADS = "_INFO_INDEXLOAD_THREADS";       
	 public static final String _INFO_INDEXLOAD_ERROR_COUNT = "_INFO_INDEXLOAD_ERROR_COUNT";
	 public static final String _INFO_INDEXLOAD_ERROR_MESSAGES = "_INFO_INDEXLOAD_ERROR_MESSAGES";

	 /**
	  * The five _EXIT_ keys are plain strings with no ordering or numeric value attached, so
	  * nothing in this class ranks one against another or ties them to an exit code.
	  */
	 public static final String _INFO_INDEXLOAD_EXIT_SUCCESS = "_INFO_INDEXLOAD_EXIT_SUCCESS";
	 public static final String _INFO_INDEXLOAD_EXIT_SUCCESS_WITH_ERRORS = "_INFO_INDEXLOAD_EXIT_SUCCESS_WITH_ERRORS";
	 public static final String _INFO_INDEXLOAD_EXIT_FAILURE_MAX_ERROR_REACHED = "_INFO_INDEXLOAD_EXIT_FAILURE_MAX_ERROR_REACHED";
	 public static final String _INFO_INDEXLOAD_EXIT_FAILURE_UNRECOVERABLE_ERROR = "_INFO_INDEXLOAD_EXIT_FAILURE_UNRECOVERABLE_ERROR";
	 public static final String _INFO_INDEXLOAD_EXIT_PROGRAM_TERMINATION = "_INFO_INDEXLOAD_EXIT_PROGRAM_TERMINATION";
	 
	 /**
	  * Each value in this block repeats its constant name character for character, so renaming a
	  * constant without its text, or the other way round, makes the two diverge.
	  */
	 public static final String _INFO_INDEXLOAD_INDEX_NAME = "_INFO_INDEXLOAD_INDEX_NAME";
	 public static final String _INFO_INDEXLOAD_TOTAL_DOCUMENT = "_INFO_INDEXLOAD_TOTAL_DOCUMENT";
	 public static final String _INFO_INDEXLOAD_MAX_DOCID = "_INFO_INDEXLOAD_MAX_DOCID";
	 public static final String _INFO_INDEXLOAD_DELETED_DOCUMENT = "_INFO_INDEXLOAD_DELETED_DOCUMENT";
	 public static final String _INFO_INDEXLOAD_INDEX_VERSION = "_INFO_INDEXLOAD_INDEX_VERSION";
	 public static final String _INFO_INDEXLOAD_INDEX_SEGMENT = "_INFO_INDEXLOAD_INDEX_SEGMENT";
	 public static final String _INFO_INDEXLOAD_INDEX_DIRECTORY_SIZE = "_INFO_INDEXLOAD_INDEX_DIRECTORY_SIZE";
	 public static final String _INFO_INDEXLOAD_INDEX_STATIC_FIELDS = "_INFO_INDEXLOAD_INDEX_STATIC_FIELDS";
	 public static final String _INFO_INDEXLOAD_INDEX_DYNAMIC_FIELDS = "_INFO_INDEXLOAD_INDEX_DYNAMIC_FIELDS";

	 // message only key
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING = "_INFO_INDEXLOAD_STATUS_RUNNING";
	 /**
	  * These _STATUS_RUNNING_ keys mirror earlier names with an added infix, such as
	  * TOTAL_INIT_TIME, TOTAL_FLUSH_TIME and TOTAL_COMMIT_TIME, yet every string in the class is
	  * unique, so no two constants compare equal even by equals.
	  */
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_READ_RATE = "_INFO_INDEXLOAD_STATUS_RUNNING_READ_RATE";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_WRITE_RATE = "_INFO_INDEXLOAD_STATUS_RUNNING_WRITE_RATE";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_READ_WRITE_RATIO = "_INFO_INDEXLOAD_STATUS_RUNNING_READ_WRITE_RATIO";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_WIDTH = "_INFO_INDEXLOAD_STATUS_RUNNING_WIDTH";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREADS = "_INFO_INDEXLOAD_STATUS_RUNNING_THREADS";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_SYSTEM_LOAD = "_INFO_INDEXLOAD_STATUS_RUNNING_SYSTEM_LOAD";       
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_PROCESSORS = "_INFO_INDEXLOAD_STATUS_RUNNING_PROCESSORS";       
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_MEMORY = "_INFO_INDEXLOAD_STATUS_RUNNING_MEMORY";       
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_INIT_TIME = "_INFO_INDEXLOAD_STATUS_RUNNING_INIT_TIME";       
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_FLUSH_TIME = "_INFO_INDEXLOAD_STATUS_RUNNING_FLUSH_TIME";       
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_COMMIT_TIME = "_INFO_INDEXLOAD_STATUS_RUNNING_COMMIT_TIME";       
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_INIT_TIME = "_INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_INIT_TIME";       
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_FLUSH_TIME = "_INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_FLUSH_TIME";       
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_COMMIT_TIME = "_INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_COMMIT_TIME";       

	 /**
	  * This single key sits between the running group and the thread-table group, and its value
	  * shares no prefix with the _STATUS_RUNNING_ keys beyond _INFO_INDEXLOAD_STATUS_.
	  */
	 public static final String _INFO_INDEXLOAD_STATUS_IDLING = "_INFO_INDEXLOAD_STATUS_IDLING";
	 
	 /**
	  * The sixteen keys from here to the end of the info block all begin with
	  * _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_, so a prefix test on that text matches exactly
	  * these constants and no other key in the class.
	  */
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_THROUGHPUT = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_THROUGHPUT";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_EXECUTION = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_EXECUTION";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_NAME = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_NAME";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_USAGE = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_USAGE";
	 /**
	  * Seven keys from here share the _THREAD_TABLE_STATUS_ infix, one for each suffix: STARTING,
	  * READING, PROCESSING, WAITING, FAILED, INTERRUPTED and COMPLETED. The unsuffixed
	  * _THREAD_TABLE_STATUS key above is a different string from all of them.
	  */
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_STARTING = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_STARTING";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_READING = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_READING";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_PROCESSING= "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_PROCESSING";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_WAITING= "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_WAITING";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_FAILED= "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_FAILED";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_INTERRUPTED= "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_INTERRUPTED";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_COMPLETED = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_COMPLETED";
	 /**
	  * These differ from both _INFO_INDEXLOAD_READ_RATE and
	  * _INFO_INDEXLOAD_STATUS_RUNNING_READ_RATE, and likewise for the WRITE_RATE pair, giving
	  * three separate strings for each rate.
	  */
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READ_RATE = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READ_RATE";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_WRITE_RATE= "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_WRITE_RATE";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READER = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READER";
	 public static final String _INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_LOADER = "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_LOADER";

	 
	 /********************************************************************************
	  * ******************************************************************************
	  *    Warning messages keys
	  * ******************************************************************************
	  * ******************************************************************************
	  */
	 
	 public static final String _WARN_EMPTY_RANGE = "_WARN_EMPTY_RANGE";                        
	   
	 
	/********************************************************************************
	 * ******************************************************************************
	 *    Error messages keys
	 * ******************************************************************************
	 * ******************************************************************************
	 */
	
	 /**
	  * Starting value for error codes
	  */
	 public static final String _ERR_GENERIC_SYSTEM_EXCEPTION = "CWFSIL0001";
	 /**
	  * The numbered codes run 0001 to 0004, then 0010 and 0011, then 0014 to 0020, so the last
	  * value is not a count of codes and the next number cannot be taken as one past the count.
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
	  * From here the error keys switch from CWFSIL codes back to text equal to the constant name.
	  * A value starting with CWFSIL therefore marks a numbered code, and one starting with _ERR_
	  * marks a name-equal key.
	  */
	 public static final String _ERR_GENERIC = "_ERR_GENERIC";                   
	 public static final String _ERR_INITIALIZE_INDEXLOAD = "_ERR_INITIALIZE_INDEXLOAD";                   
	 public static final String _ERR_EXECUTE_INDEXLOAD = "_ERR_EXECUTE_INDEXLOAD";                 
	 public static final String _ERR_STOP_INDEXLOAD = "_ERR_STOP_INDEXLOAD";                    
	 public static final String _ERR_COMPLETE_INDEXLOAD = "_ERR_COMPLETE_INDEXLOAD";                 
	 public static final String _ERR_TIMEOUT_INDEXLOAD = "_ERR_TIMEOUT_INDEXLOAD";   
	 public static final String _ERR_MISSING_CORE_NAME = "_ERR_MISSING_CORE_NAME";                 
	 public static final String _ERR_MISSING_BATCH_SERVICE = "_ERR_MISSING_BATCH_SERVICE";
	 public static final String _ERR_DATA_OBJECT_INVALID = "_ERR_DATA_OBJECT_INVALID";
	 public static final String _ERR_MANDATORY_PARAMETER_MISSING = "_ERR_MANDATORY_PARAMETER_MISSING";
	 /**
	  * Three range keys are separate strings that must not be confused: this one,
	  * _ERR_MISSING_START_END_KEY_RANGE further down and _ERR_MISSING_LOWER_UPPER_RANGE at the
	  * end.
	  */
	 public static final String _ERR_MISSING_SQL_PARALLEL_RANGE = "_ERR_MISSING_SQL_PARALLEL_RANGE";
	 /**
	  * This is not the same key as _ERR_MISSING_QUERY_READER below: the two words are swapped, and
	  * because each value equals its name the strings differ too.
	  */
	 public static final String _ERR_MISSING_READER_QUERY = "_ERR_MISSING_READER_QUERY";
	 public static final String _ERR_CANNOT_CLONE_TYPE = "_ERR_CANNOT_CLONE_TYPE";
	 public static final String _ERR_CANNOT_COMPLETE_CUSTOM_MEDIATOR = "_ERR_CANNOT_COMPLETE_CUSTOM_MEDIATOR";
	 public static final String _ERR_CANNOT_LOAD_DATASOURCE = "_ERR_CANNOT_LOAD_DATASOURCE";
	 public static final String _ERR_UNSUPPORTED_DATATYPE = "_ERR_UNSUPPORTED_DATATYPE";
    public static final String _ERR_UNSUPPORTED_DATALOADER = "_ERR_UNSUPPORTED_DATALOADER";
    
	 public static final String _ERR_CANNOT_FIND_DATALOADER_CONFIGURATION = "_ERR_CANNOT_FIND_DATALOADER_CONFIGURATION";
	 public static final String _ERR_CANNOT_INITIALIZE_REPORT = "_ERR_CANNOT_INITIALIZE_REPORT";
	 
	 public static final String _ERR_MISSING_START_END_KEY_RANGE = "_ERR_MISSING_START_END_KEY_RANGE";
	 public static final String _ERR_MISSING_QUERY_READER = "_ERR_MISSING_QUERY_READER";
	 public static final String _ERR_MISSING_LOAD_ITEM_OBJECT = "_ERR_MISSING_LOAD_ITEM_OBJECT";
	 public static final String _ERR_MISSING_LOWER_UPPER_RANGE = "_ERR_MISSING_LOWER_UPPER_RANGE";
}
