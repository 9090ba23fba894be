/*
 * Defines the string keys that name messages in the search index setup application's message
 * catalog, one public static final String per message. Every key's value is spelled exactly like
 * its own field name. Code can therefore refer to a message through a constant while the catalog
 * is keyed by the same text. The class has no methods and no mutable state, only these constants.
 * Keys are grouped by prefix: INFO_ for informational text, WARNING_ for warnings and _ERR_ for
 * errors.
 */
package com.ibm.commerce.search.indexsetup.exception;

/**
 * Message Key Name Dictionary for search application message catalog file.
 */
public class SearchIndexSetupApplicationMessageKeys 
{
    
    //Message Key
    /* ============================Common===========================*/
    public static final String COPYRIGHT = "(c) Copyright Example Software Ltd. 1996,2008";
    
    //Info
    public static final String INFO_MAIN_HEADER_MESSAGE = "INFO_MAIN_HEADER_MESSAGE";
    /**
     * Each key here is a compile-time constant. The Java compiler copies its string into every
     * class that reads the field, so a changed value reaches those callers only after they are
     * recompiled. The constant holds only the key text and carries no time value of its own.
     */
    public static final String INFO_MAIN_START_TIME = "INFO_MAIN_START_TIME";
    public static final String INFO_MAIN_END_TIME = "INFO_MAIN_END_TIME";
    /**
     * INIT_TOTAL_TIME and TOTAL_TIME are separate keys with separate values, so the initialization
     * span and the overall span each name their own catalog entry rather than sharing one.
     */
    public static final String INFO_MAIN_INIT_TOTAL_TIME = "INFO_MAIN_INIT_TOTAL_TIME";
    public static final String INFO_MAIN_TOTAL_TIME = "INFO_MAIN_TOTAL_TIME";
    /**
     * The four EXIT keys cover plain success, success with warnings, success with errors and
     * unrecoverable failure. A new outcome needs both a key here and a catalog entry with the
     * identical text, because lookups match the whole string exactly.
     */
    public static final String INFO_MAIN_EXIT_SUCCESS = "INFO_MAIN_EXIT_SUCCESS";
    public static final String INFO_MAIN_EXIT_SUCCESS_WITH_WARNINGS = "INFO_MAIN_EXIT_SUCCESS_WITH_WARNINGS";
    public static final String INFO_MAIN_EXIT_SUCCESS_WITH_ERRORS = "INFO_MAIN_EXIT_SUCCESS_WITH_ERRORS";
    public static final String INFO_MAIN_EXIT_FAILURE_UNRECOVERABLE_ERROR = "INFO_MAIN_EXIT_FAILURE_UNRECOVERABLE_ERROR";
    /**
     * The exit code key is separate from the outcome keys above, so the code and the outcome each
     * have their own message.
     */
    public static final String INFO_MAIN_EXIT_CODE = "INFO_MAIN_EXIT_CODE";
    /**
     * The usage instruction and the missing-argument notice are two separate keys, so each maps to
     * its own catalog entry.
     */
    public static final String INFO_MAIN_USAGE_INSTRUCTION = "INFO_MAIN_USAGE_INSTRUCTION";
    public static final String INFO_MAIN_USAGE_MISSING_ARGUMENT = "INFO_MAIN_USAGE_MISSING_ARGUMENT";

    /**
     * Each phase here, namely configuration, database connection, combined build and execute,
     * build, and execute, has one START_TIME and one END_TIME key. The pairing exists only in the
     * names, and nothing in this class ties the two together.
     */
    public static final String INFO_MAIN_INIT_CONFIGURATION_START_TIME = "INFO_MAIN_INIT_CONFIGURATION_START_TIME";
    public static final String INFO_MAIN_INIT_CONFIGURATION_END_TIME = "INFO_MAIN_INIT_CONFIGURATION_END_TIME";
    public static final String INFO_MAIN_INIT_DB_CONNECTION_START_TIME = "INFO_MAIN_INIT_DB_CONNECTION_START_TIME";
    public static final String INFO_MAIN_INIT_DB_CONNECTION_END_TIME = "INFO_MAIN_INIT_DB_CONNECTION_END_TIME";
    public static final String INFO_MAIN_BUILD_EXECUTE_JOBS_START_TIME = "INFO_MAIN_BUILD_EXECUTE_JOBS_START_TIME";
    public static final String INFO_MAIN_BUILD_EXECUTE_JOBS_END_TIME = "INFO_MAIN_BUILD_EXECUTE_JOBS_END_TIME";
    public static final String INFO_MAIN_BUILD_JOBS_START_TIME = "INFO_MAIN_BUILD_JOBS_START_TIME";
    public static final String INFO_MAIN_BUILD_JOBS_END_TIME = "INFO_MAIN_BUILD_JOBS_END_TIME";
    public static final String INFO_MAIN_EXECUTE_JOBS_START_TIME = "INFO_MAIN_EXECUTE_JOBS_START_TIME";
    public static final String INFO_MAIN_EXECUTE_JOBS_END_TIME = "INFO_MAIN_EXECUTE_JOBS_END_TIME";
    
    /**
     * A general warning key, separate from the severity-specific job keys further down.
     */
    public static final String INFO_WARNING = "INFO_WARNING";

    /**
     * The cause and the stack trace of an exception have distinct keys, so each can be looked up
     * on its own.
     */
    public static final String INFO_EXCEPTION_PRINT_CAUSE = "INFO_EXCEPTION_PRINT_CAUSE";
    public static final String INFO_EXCEPTION_PRINT_STACK_TRACE = "INFO_EXCEPTION_PRINT_STACK_TRACE";

    /**
     * WARNING, ERROR and FATAL_ERROR form three severity tiers for the WC_FOR_SOLR catalog entry
     * job configuration. The same three tiers appear again in the job status code keys just below.
     */
    public static final String INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_WARNING = "INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_WARNING";
    public static final String INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_ERROR = "INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_ERROR";
    public static final String INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_FATAL_ERROR = "INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_FATAL_ERROR";
    
    /**
     * The three status code severities match the three tiers above. A new tier needs a key in each
     * group if the two groups are to stay matched.
     */
    public static final String INFO_JOB_STATUS_CODE_WARNING = "INFO_JOB_STATUS_CODE_WARNING";
    public static final String INFO_JOB_STATUS_CODE_ERROR = "INFO_JOB_STATUS_CODE_ERROR";
    public static final String INFO_JOB_STATUS_CODE_FATAL_ERROR = "INFO_JOB_STATUS_CODE_FATAL_ERROR";
    /**
     * HEADER and FOOTER keys come in pairs, one pair for the Solr cores catalog entry job and one
     * for the WC_FOR_SOLR catalog entry job.
     */
    public static final String INFO_JOB_CONFIG_SOLR_CORES_CATALOG_ENTRY_HEADER = "INFO_JOB_CONFIG_SOLR_CORES_CATALOG_ENTRY_HEADER";
    public static final String INFO_JOB_CONFIG_SOLR_CORES_CATALOG_ENTRY_FOOTER = "INFO_JOB_CONFIG_SOLR_CORES_CATALOG_ENTRY_FOOTER";
    
    public static final String INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_HEADER = "INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_HEADER";
    public static final String INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_FOOTER = "INFO_JOB_CONFIG_WC_FOR_SOLR_CATALOG_ENTRY_FOOTER";
    
    
    /**
     * Lookups compare the whole value, so a catalog entry has to carry exactly this text. Renaming
     * only the field keeps lookups working. Changing the value means the catalog entry must change
     * with it.
     */
    public static final String INFO_TASK_MESSAGE_IF_INIT_SOLR_CONGIGURATION_XML = "INFO_TASK_MESSAGE_IF_INIT_SOLR_CONGIGURATION_XML";

    /**
     * Core directory validation has START and END keys plus a separate RESULT key, so the outcome
     * has its own message apart from the boundary messages.
     */
    public static final String INFO_TASK_SOLR_CORE_DIRECTORY_VALIDATE_START = "INFO_TASK_SOLR_CORE_DIRECTORY_VALIDATE_START";
    public static final String INFO_TASK_SOLR_CORE_DIRECTORY_VALIDATE_END = "INFO_TASK_SOLR_CORE_DIRECTORY_VALIDATE_END";
    
    public static final String INFO_TASK_SOLR_CORE_DIRECTORY_VALIDATE_RESULT = "INFO_TASK_SOLR_CORE_DIRECTORY_VALIDATE_RESULT";
    /**
     * The Solr home, template Solr home, Solr core and template Solr core directory checks each
     * follow the same three keys: START, END and FAILED. FAILED is the only one of the three that
     * reports a problem.
     */
    public static final String INFO_TASK_SOLR_HOME_DIRECTORY_CHECK_START = "INFO_TASK_SOLR_HOME_DIRECTORY_CHECK_START";
    public static final String INFO_TASK_SOLR_HOME_DIRECTORY_CHECK_END = "INFO_TASK_SOLR_HOME_DIRECTORY_CHECK_END";
    public static final String INFO_TASK_SOLR_HOME_DIRECTORY_CHECK_FAILED = "INFO_TASK_SOLR_HOME_DIRECTORY_CHECK_FAILED";

    public static final String INFO_TASK_TEMPLATE_SOLR_HOME_DIRECTORY_CHECK_START = "INFO_TASK_TEMPLATE_SOLR_HOME_DIRECTORY_CHECK_START";
    public static final String INFO_TASK_TEMPLATE_SOLR_HOME_DIRECTORY_CHECK_END = "INFO_TASK_TEMPLATE_SOLR_HOME_DIRECTORY_CHECK_END";
    public static final String INFO_TASK_TEMPLATE_SOLR_HOME_DIRECTORY_CHECK_FAILED = "INFO_TASK_TEMPLATE_SOLR_HOME_DIRECTORY_CHECK_FAILED";
    
    public static final String INFO_TASK_SOLR_CORE_DIRECTORY_CHECK_START = "INFO_TASK_SOLR_CORE_DIRECTORY_CHECK_START";
    public static final String INFO_TASK_SOLR_CORE_DIRECTORY_CHECK_END = "INFO_TASK_SOLR_CORE_DIRECTORY_CHECK_END";
    public static final String INFO_TASK_SOLR_CORE_DIRECTORY_CHECK_FAILED = "INFO_TASK_SOLR_CORE_DIRECTORY_CHECK_FAILED";
    
    public static final String INFO_TASK_TEMPLATE_SOLR_CORE_DIRECTORY_CHECK_START = "INFO_TASK_TEMPLATE_SOLR_CORE_DIRECTORY_CHECK_START";
    public static final String INFO_TASK_TEMPLATE_SOLR_CORE_DIRECTORY_CHECK_END = "INFO_TASK_TEMPLATE_SOLR_CORE_DIRECTORY_CHECK_END";
    public static final String INFO_TASK_TEMPLATE_SOLR_CORE_DIRECTORY_CHECK_FAILED = "INFO_TASK_TEMPLATE_SOLR_CORE_DIRECTORY_CHECK_FAILED";
    
    /**
     * The validation success key has no START or END partner. It stands alone, unlike the
     * surrounding task keys.
     */
    public static final String INFO_TASK_SOLR_CORE_VALIDATION_SUCCESS = "INFO_TASK_SOLR_CORE_VALIDATION_SUCCESS";
    
    /**
     * File copy, core registration and DIH setup each have a START and END pair following the same
     * naming pattern as the directory checks.
     */
    public static final String INFO_TASK_SOLR_CORE_FILE_COPY_START = "INFO_TASK_SOLR_CORE_FILE_COPY_START";
    public static final String INFO_TASK_SOLR_CORE_FILE_COPY_END = "INFO_TASK_SOLR_CORE_FILE_COPY_END";
    
    public static final String INFO_TASK_SOLR_CORE_REGISTER_START = "INFO_TASK_SOLR_CORE_REGISTER_START";
    public static final String INFO_TASK_SOLR_CORE_REGISTER_END = "INFO_TASK_SOLR_CORE_REGISTER_END";

    public static final String INFO_TASK_SOLR_CORE_SETUP_DIH_START = "INFO_TASK_SOLR_CORE_SETUP_DIH_START";
    public static final String INFO_TASK_SOLR_CORE_SETUP_DIH_END = "INFO_TASK_SOLR_CORE_SETUP_DIH_END";

    /**
     * Pre-process configuration has START and END keys. The two NO_UPDATE keys that follow name
     * separate messages for pre-processing and for Solr cores.
     */
    public static final String INFO_TASK_WC_PRE_PROCESS_CONFIG_START = "INFO_TASK_WC_PRE_PROCESS_CONFIG_START";
    public static final String INFO_TASK_WC_PRE_PROCESS_CONFIG_END = "INFO_TASK_WC_PRE_PROCESS_CONFIG_END";
    /**
     * NO_UPDATE is a single key with no START or END partner, separate from the START/END pair
     * just above.
     */
    public static final String INFO_TASK_WC_PRE_PROCESS_NO_UPDATE = "INFO_TASK_WC_PRE_PROCESS_NO_UPDATE";
    public static final String INFO_TASK_SOLR_CORES_NO_UPDATE = "INFO_TASK_SOLR_CORES_NO_UPDATE";

    /**
     * Search XML configuration, delta catalog entry table creation, classic attribute and
     * attribute dictionary tasks each have one START and one END key.
     */
    public static final String INFO_TASK_WC_SEARCH_XML_CONFIG_START = "INFO_TASK_WC_SEARCH_XML_CONFIG_START";
    public static final String INFO_TASK_WC_SEARCH_XML_CONFIG_END = "INFO_TASK_WC_SEARCH_XML_CONFIG_END";

    public static final String INFO_TASK_CREATE_TABLE_DELTA_CATENTRY_START = "INFO_TASK_CREATE_TABLE_DELTA_CATENTRY_START";
    public static final String INFO_TASK_CREATE_TABLE_DELTA_CATENTRY_END = "INFO_TASK_CREATE_TABLE_DELTA_CATENTRY_END";
    
    public static final String INFO_TASK_WC_CLASSIC_ATTRIBUTE_START = "INFO_TASK_WC_CLASSIC_ATTRIBUTE_START";
    public static final String INFO_TASK_WC_CLASSIC_ATTRIBUTE_END = "INFO_TASK_WC_CLASSIC_ATTRIBUTE_END";

    public static final String INFO_TASK_WC_ATTRIBUTE_DICTIONARY_START = "INFO_TASK_WC_ATTRIBUTE_DICTIONARY_START";
    public static final String INFO_TASK_WC_ATTRIBUTE_DICTIONARY_END = "INFO_TASK_WC_ATTRIBUTE_DICTIONARY_END";

    /**
     * Export, import and update of the search XML configuration have separate START and END pairs.
     * Each of the three operations names its own boundary messages.
     */
    public static final String INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_START = "INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_START";
    public static final String INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_END = "INFO_TASK_WC_SEARCH_XML_CONFIG_EXPORT_END";
    
    public static final String INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_START = "INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_START";
    public static final String INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_END = "INFO_TASK_WC_SEARCH_XML_CONFIG_IMPORT_END";

    public static final String INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_START = "INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_START";
    public static final String INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_END = "INFO_TASK_WC_SEARCH_XML_CONFIG_UPDATE_END";
    
    /**
     * Like every key here, the value repeats the field name character for character, and a catalog
     * entry must match it exactly.
     */
    public static final String INFO_TASK_WC_CATALOG_FITLERS_EXPRESSION_START = "INFO_TASK_WC_CATALOG_FITLERS_EXPRESSION_START";
    public static final String INFO_TASK_WC_CATALOG_FITLERS_EXPRESSION_END = "INFO_TASK_WC_CATALOG_FITLERS_EXPRESSION_END";
    
    //Warning
    public static final String WARNING_TASK_MISSING_DBAUSER_FOR_WORKSPACE = "WARNING_TASK_MISSING_DBAUSER_FOR_WORKSPACE";
    

    //Error
    public static final String _ERR_MAIN_INITIALIZE = "_ERR_MAIN_INITIALIZE";
    /**
     * Error keys begin with an underscore, unlike INFO_ keys. Because values equal names, the
     * catalog entries for errors carry that leading underscore too.
     */
    public static final String _ERR_MAIN_EXECUTE = "_ERR_MAIN_EXECUTE";
    public static final String _ERR_MAIN_COMPLETE = "_ERR_MAIN_COMPLETE";
    
    /**
     * Missing system configuration file and missing relevancy properties file are separate
     * argument errors. Validation of the system configuration file has a third, separate key.
     */
    public static final String _ERR_ARGUMENT_MISSING_STSTEM_CONFIG_FILE = "_ERR_ARGUMENT_MISSING_STSTEM_CONFIG_FILE";
    public static final String _ERR_ARGUMENT_MISSING_RELEVANCY_PROPERTIES_FILE = "_ERR_ARGUMENT_MISSING_RELEVANCY_PROPERTIES_FILE";
    public static final String _ERR_VALIDATE_STSTEM_CONFIG_FILE = "_ERR_VALIDATE_STSTEM_CONFIG_FILE";
    
    /**
     * Database errors are split into a missing property, an uninitialized connection, unset
     * properties, password decryption failure, and too little space in the SRCHCONF and
     * SRCHCONFEXT tables. Each case has its own catalog text.
     */
    public static final String _ERR_DATABASE_MISS_PROPERTY = "_ERR_DATABASE_MISS_PROPERTY";
    public static final String _ERR_DBCONNECTION_NOT_INIT = "_ERR_DBCONNECTION_NOT_INIT";
    public static final String _ERR_DATABASE_PROPERTIES_NOT_SET = "_ERR_DATABASE_PROPERTIES_NOT_SET";
    public static final String _ERR_DATABASE_PASSWORD_DECRYPTION_FAILURE = "_ERR_DATABASE_PASSWORD_DECRYPTION_FAILURE";
    public static final String _ERR_DATABASE_SRCHCONF_TABLE_TAG_SPACE_NOT_ENOUGH = "_ERR_DATABASE_SRCHCONF_TABLE_TAG_SPACE_NOT_ENOUGH";
    public static final String _ERR_DATABASE_SRCHCONFEXT_TABLE_CONFIG_SPACE_NOT_ENOUGH = "_ERR_DATABASE_SRCHCONFEXT_TABLE_CONFIG_SPACE_NOT_ENOUGH";
    
    /**
     * Parsing failures and a missing server configuration XML have separate keys from the
     * invalid-DBMS case. The four keys after them each name one absent element of that XML.
     */
    public static final String _ERR_PARSE_CONFIG_XML = "_ERR_PARSE_CONFIG_XML";
    public static final String _ERR_WC_SERVER_CONFIGURATION_XML_NOT_FOUND = "_ERR_WC_SERVER_CONFIGURATION_XML_NOT_FOUND";
    public static final String _ERR_WC_SERVER_CONFIGURATION_XML_DBMS_INVALID = "_ERR_WC_SERVER_CONFIGURATION_XML_DBMS_INVALID";

    public static final String _ERR_WC_SERVER_CONFIGURATION_XML_WITHOUT_DB_ELEMENT = "_ERR_WC_SERVER_CONFIGURATION_XML_WITHOUT_DB_ELEMENT";
    public static final String _ERR_WC_SERVER_CONFIGURATION_XML_WITHOUT_WEBSERVER_ELEMENT = "_ERR_WC_SERVER_CONFIGURATION_XML_WITHOUT_WEBSERVER_ELEMENT";
    public static final String _ERR_WC_SERVER_CONFIGURATION_XML_WITHOUT_SECURITY_ELEMENT = "_ERR_WC_SERVER_CONFIGURATION_XML_WITHOUT_SECURITY_ELEMENT";
    public static final String _ERR_WC_SERVER_CONFIGURATION_XML_WITHOUT_WEBSPHERE_ELEMENT = "_ERR_WC_SERVER_CONFIGURATION_XML_WITHOUT_WEBSPHERE_ELEMENT";
        
    /**
     * File operation keys are general: they cover existence, type, readability, writability and
     * closing for any path. The template and Solr home keys below name specific directories
     * instead.
     */
    public static final String _ERR_FILE_OP_DIRECTORY_NOT_EXIST = "_ERR_FILE_OP_DIRECTORY_NOT_EXIST";
    public static final String _ERR_FILE_OP_FILE_NOT_EXIST = "_ERR_FILE_OP_FILE_NOT_EXIST";
    public static final String _ERR_FILE_OP_DIRECTORY_IS_NOT_DIRECTORY = "_ERR_FILE_OP_DIRECTORY_IS_NOT_DIRECTORY";
    public static final String _ERR_FILE_OP_FILE_IS_NOT_FILE = "_ERR_FILE_OP_FILE_IS_NOT_FILE";
    public static final String _ERR_FILE_OP_DIRECTORY_ALREADY_EXIST = "_ERR_FILE_OP_DIRECTORY_ALREADY_EXIST";
    public static final String _ERR_FILE_OP_DIRECTORY_CAN_NOT_READ = "_ERR_FILE_OP_DIRECTORY_CAN_NOT_READ";
    public static final String _ERR_FILE_OP_DIRECTORY_CAN_NOT_WRITE = "_ERR_FILE_OP_DIRECTORY_CAN_NOT_WRITE";
    public static final String _ERR_FILE_OP_FILE_CAN_NOT_READ = "_ERR_FILE_OP_FILE_CAN_NOT_READ";
    public static final String _ERR_FILE_OP_FILE_CAN_NOT_WRITE = "_ERR_FILE_OP_FILE_CAN_NOT_WRITE";
    public static final String _ERR_FILE_OP_FILE_CAN_NOT_CLOSE = "_ERR_FILE_OP_FILE_CAN_NOT_CLOSE";
    
    /**
     * EAR export and import failures have separate keys, so each direction reports its own
     * message.
     */
    public static final String _ERR_EAR_FILE_EXPORT_FAILED = "_ERR_EAR_FILE_EXPORT_FAILED";
    public static final String _ERR_EAR_FILE_IMPORT_FAILED = "_ERR_EAR_FILE_IMPORT_FAILED";
    
    /**
     * Job build failures are split into an undefined class, an invalid class type, a class not
     * found and a failed build. Job execution failure has its own key.
     */
    public static final String _ERR_JOB_BUILD_CLASS_NOT_DEFINED = "_ERR_JOB_BUILD_CLASS_NOT_DEFINED";
    public static final String _ERR_JOB_BUILD_CLASS_TYPE_INVALID = "_ERR_JOB_BUILD_CLASS_TYPE_INVALID";
    public static final String _ERR_JOB_BUILD_CLASS_NOT_FOUND = "_ERR_JOB_BUILD_CLASS_NOT_FOUND";
    public static final String _ERR_JOB_BUILD_CLASS_BUILD_JOB_FAILED = "_ERR_JOB_BUILD_CLASS_BUILD_JOB_FAILED";
    public static final String _ERR_JOB_EXECUTE_FAILED = "_ERR_JOB_EXECUTE_FAILED";

    /**
     * Build parameter errors cover a missing parameter, a wrongly formatted number and too few
     * shard tags, each as a distinct key.
     */
    public static final String _ERR_JOB_BUILD_MISSING_PARAMETER = "_ERR_JOB_BUILD_MISSING_PARAMETER";
    public static final String _ERR_JOB_BUILD_WRONG_NUMBER_FORMAT_PARAMETER = "_ERR_JOB_BUILD_WRONG_NUMBER_FORMAT_PARAMETER";
    public static final String _ERR_JOB_BUILD_NO_ENOUGH_SHARD_TAGS = "_ERR_JOB_BUILD_NO_ENOUGH_SHARD_TAGS";
    
    /**
     * Task errors mirror the job build keys: validation, running, invalid class type and class not
     * found are separate messages.
     */
    public static final String _ERR_TASK_CLASS_VALIDATE_FAILED = "_ERR_TASK_CLASS_VALIDATE_FAILED";
    public static final String _ERR_TASK_RUN_FAILED = "_ERR_TASK_RUN_FAILED";
    public static final String _ERR_TASK_CLASS_TYPE_INVALID = "_ERR_TASK_CLASS_TYPE_INVALID";
    public static final String _ERR_TASK_CLASS_NOT_FOUND = "_ERR_TASK_CLASS_NOT_FOUND";
    
    /**
     * Copying catalog entry files and cleaning the temporary copy afterwards have separate failure
     * keys. For pre-process configuration, the config failure and the directory restore failure
     * are likewise kept apart.
     */
    public static final String _ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED = "_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_FAILED";
    public static final String _ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_CLEAN_TEMPORARY_FAILED = "_ERR_TASK_SOLR_CORE_CATALOG_ENTRY_COPY_FILES_CLEAN_TEMPORARY_FAILED";
    public static final String _ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED = "_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_FAILED";
    public static final String _ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_DIRECTORY_RESTORE_FAILED = "_ERR_TASK_CONFIG_WC_FOR_SOLR_PRE_PROCESS_CONFIG_DIRECTORY_RESTORE_FAILED";

    public static final String _ERR_SOLR_CONFIGURATION_XML_NOT_EXIST = "_ERR_SOLR_CONFIGURATION_XML_NOT_EXIST";
    
    /**
     * The template Solr home keys cover four conditions: it does not exist, it is not a directory,
     * it cannot be read, it cannot be written. The live Solr home set below uses the same four.
     */
    public static final String _ERR_TEMPLATE_SOLR_HOME_DIRECTORY_NOT_EXIST = "_ERR_TEMPLATE_SOLR_HOME_DIRECTORY_NOT_EXIST";
    public static final String _ERR_TEMPLATE_SOLR_HOME_IS_NOT_DIRECTORY = "_ERR_TEMPLATE_SOLR_HOME_IS_NOT_DIRECTORY";
    public static final String _ERR_TEMPLATE_SOLR_HOME_DIRECTORY_CAN_NOT_READ = "_ERR_TEMPLATE_SOLR_HOME_DIRECTORY_CAN_NOT_READ";
    public static final String _ERR_TEMPLATE_SOLR_HOME_DIRECTORY_CAN_NOT_WRITE = "_ERR_TEMPLATE_SOLR_HOME_DIRECTORY_CAN_NOT_WRITE";
    
    public static final String _ERR_SOLR_HOME_DIRECTORY_NOT_EXIST = "_ERR_SOLR_HOME_DIRECTORY_NOT_EXIST";
    public static final String _ERR_SOLR_HOME_IS_NOT_DIRECTORY = "_ERR_SOLR_HOME_IS_NOT_DIRECTORY";
    public static final String _ERR_SOLR_HOME_DIRECTORY_CAN_NOT_READ = "_ERR_SOLR_HOME_DIRECTORY_CAN_NOT_READ";
    public static final String _ERR_SOLR_HOME_DIRECTORY_CAN_NOT_WRITE = "_ERR_SOLR_HOME_DIRECTORY_CAN_NOT_WRITE";
    
    /**
     * The template core configuration XML keys cover existence, file type and readability. The
     * live core XML keys add writability.
     */
    public static final String _ERR_TEMPLATE_SOLR_CORE_CONFIGURATION_XML_NOT_EXIST = "_ERR_TEMPLATE_SOLR_CORE_CONFIGURATION_XML_NOT_EXIST";
    public static final String _ERR_TEMPLATE_SOLR_CORE_CONFIGURATION_XML_IS_NOT_FILE = "_ERR_TEMPLATE_SOLR_CORE_CONFIGURATION_XML_IS_NOT_FILE";
    public static final String _ERR_TEMPLATE_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_READ = "_ERR_TEMPLATE_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_READ";
    public static final String _ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_READ = "_ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_READ";
    public static final String _ERR_SOLR_CORE_CONFIGURATION_XML_IS_NOT_FILE = "_ERR_SOLR_CORE_CONFIGURATION_XML_IS_NOT_FILE";
    public static final String _ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_WRITE = "_ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_WRITE";
    /**
     * Backup, restore and deletion of the backup each have their own key, as does the DIH
     * configuration failure.
     */
    public static final String _ERR_BACKUP_DIRECTORY_FAILED = "_ERR_BACKUP_DIRECTORY_FAILED";
    public static final String _ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_BACKUP = "_ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_BACKUP";
    public static final String _ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_RESTORE = "_ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_RESTORE";
    public static final String _ERR_SOLR_CORE_CONFIGURATION_XML_BACKUP_CAN_NOT_DELETE = "_ERR_SOLR_CORE_CONFIGURATION_XML_BACKUP_CAN_NOT_DELETE";
    public static final String _ERR_SOLR_CORE_CONFIG_DIH_FAILED = "_ERR_SOLR_CORE_CONFIG_DIH_FAILED";

    /**
     * The template core directory and its language directory have parallel keys for not existing,
     * not being a directory and not being readable.
     */
    public static final String _ERR_TEMPLATE_SOLR_CORE_DIRECTORY_NOT_EXIST = "_ERR_TEMPLATE_SOLR_CORE_DIRECTORY_NOT_EXIST";
    public static final String _ERR_TEMPLATE_SOLR_CORE_LANGUAGE_DIRECTORY_NOT_EXIST = "_ERR_TEMPLATE_SOLR_CORE_LANGUAGE_DIRECTORY_NOT_EXIST";
    public static final String _ERR_TEMPLATE_SOLR_CORE_IS_NOT_DIRECTORY = "_ERR_TEMPLATE_SOLR_CORE_IS_NOT_DIRECTORY";
    public static final String _ERR_TEMPLATE_SOLR_CORE_LANGUAGE_IS_NOT_DIRECTORY = "_ERR_TEMPLATE_SOLR_CORE_LANGUAGE_IS_NOT_DIRECTORY";
    public static final String _ERR_TEMPLATE_SOLR_CORE_CAN_NOT_READ = "_ERR_TEMPLATE_SOLR_CORE_CAN_NOT_READ";
    public static final String _ERR_TEMPLATE_SOLR_CORE_LANGUAGE_CAN_NOT_READ = "_ERR_TEMPLATE_SOLR_CORE_LANGUAGE_CAN_NOT_READ";
    /**
     * An already existing core directory, a failed restore and a failed registration in the
     * configuration XML are three distinct core errors.
     */
    public static final String _ERR_SOLR_CORE_DIRECTORY_ALREADY_EXIST = "_ERR_SOLR_CORE_DIRECTORY_ALREADY_EXIST";
    public static final String _ERR_SOLR_CORE_DIRECTORY_RESTORE_FAILED = "_ERR_SOLR_CORE_DIRECTORY_RESTORE_FAILED";
    public static final String _ERR_SOLR_CORE_REGISTER_IN_CONFIGURATION_XML_FAILED = "_ERR_SOLR_CORE_REGISTER_IN_CONFIGURATION_XML_FAILED";
    
    /**
     * A missing core element in the core configuration XML and a missing cores element in the
     * search XML are separate keys, one for each file.
     */
    public static final String _ERR_SOLR_CORE_CONFIGURATION_XML_WITHOUT_CORE_ELEMENT = "_ERR_SOLR_CORE_CONFIGURATION_XML_WITHOUT_CORE_ELEMENT";
    public static final String _ERR_WC_SEARCH_XML_WITHOUT_CORES_ELEMENT = "_ERR_WC_SEARCH_XML_WITHOUT_CORES_ELEMENT";
    
    public static final String _ERR_MASTER_CATALOG_ID_INVALID = "_ERR_MASTER_CATALOG_ID_INVALID";
    
    /**
     * The replication exit keys repeat the four main exit outcomes with their own values. Each
     * therefore resolves to a separate catalog entry from its main counterpart.
     */
    public static final String INFO_REPLICATION_MAIN_EXIT_SUCCESS = "INFO_REPLICATION_MAIN_EXIT_SUCCESS";
    public static final String INFO_REPLICATION_MAIN_EXIT_SUCCESS_WITH_WARNINGS = "INFO_REPLICATION_MAIN_EXIT_SUCCESS_WITH_WARNINGS";
    public static final String INFO_REPLICATION_MAIN_EXIT_SUCCESS_WITH_ERRORS = "INFO_REPLICATION_MAIN_EXIT_SUCCESS_WITH_ERRORS";
    public static final String INFO_REPLICATION_MAIN_EXIT_FAILURE_UNRECOVERABLE_ERROR = "INFO_REPLICATION_MAIN_EXIT_FAILURE_UNRECOVERABLE_ERROR";

    public static final String _ERR_SEARCH_SERVER_NAME_NOT_CONFIGURED = "_ERR_SEARCH_SERVER_NAME_NOT_CONFIGURED";

    public static final String INFO_REPLICATION_CONFIG_UTILITY_WARNING = "INFO_REPLICATION_CONFIG_UTILITY_WARNING";

    /**
     * Shard setup keys separate missing pre-processing configuration from missing Solr cores
     * configuration, with separate keys for a missing shards file and for a master catalog without
     * search configuration.
     */
    public static final String _ERR_SEARCH_PREPROCESSING_CONFIG_NOT_SETUP_BEFORE_SHARD = "_ERR_SEARCH_PREPROCESSING_CONFIG_NOT_SETUP_BEFORE_SHARD";
    public static final String _ERR_SEARCH_SOLR_CORES_CONFIG_NOT_SETUP_BEFORE_SHARD = "_ERR_SEARCH_SOLR_CORES_CONFIG_NOT_SETUP_BEFORE_SHARD";
    public static final String _ERR_SHARDS_FILE_MISSING_FOR_SETUP = "_ERR_SHARDS_FILE_MISSING_FOR_SETUP";
    public static final String _ERR_NO_SEARCH_CONFIG_FOR_MASTER_CATALOG = "_ERR_NO_SEARCH_CONFIG_FOR_MASTER_CATALOG";
    /**
     * Property file errors distinguish a missing property from a property whose value is wrong, so
     * each has its own message.
     */
    public static final String _ERR_MISSING_PROPERTY_IN_PROPERTY_FILE = "_ERR_MISSING_PROPERTY_IN_PROPERTY_FILE";
    public static final String _ERR_WRONG_PROPERTY_VALUE_IN_PROPERTY_FILE = "_ERR_WRONG_PROPERTY_VALUE_IN_PROPERTY_FILE";
    /**
     * Values are unique because each equals its distinct field name. A key added here should keep
     * that rule, or two fields would resolve to the same catalog entry.
     */
    public static final String _ERR_FILE_CAN_NOT_DELETE = "_ERR_FILE_CAN_NOT_DELETE";
}
