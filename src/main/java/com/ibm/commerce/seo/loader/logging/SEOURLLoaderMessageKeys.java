package com.ibm.commerce.seo.loader.logging;

/** 
* Keys of Seo Url loader messages.
* 
*/ 
public class SEOURLLoaderMessageKeys
{     
    public static final String COPYRIGHT = "(c) Copyright Northwind Labs 1996,2008"; 
    
    /**
     * Constant representing the message key SEOURLLoader start.
     */
    public static final String MAIN_START = "MAIN_START";
    
    
    /**
     * Constant representing the message key SEOURLLoader exit with unrecoverable error.
     */
    public static final String MAIN_EXIT_FAILURE_UNRECOVERABLE_ERROR = "MAIN_EXIT_FAILURE_UNRECOVERABLE_ERROR";
    
    /**
     * Constant representing the message key SEOURLLoader exit with successful code.
     */
    public static final String MAIN_EXIT_SUCCESS = "MAIN_EXIT_SUCCESS";   
    
    /**
     * Constant representing the message key SEOURLLoader exit code.
     */
    public static final String MAIN_EXIT_CODE = "MAIN_EXIT_CODE";
    
    /**
     * Constant representing the message key for the time the loader started.
     */
    public static final String MAIN_STARTED_TIME = "MAIN_STARTED_TIME";
    
    /**
     * Constant representing the message key for the time the loader ended.
     */
    public static final String MAIN_ENDED_TIME = "MAIN_ENDED_TIME";
    
    /**
     * Constant representing the message key for the database connection.
     */
    public static final String MAIN_DB_CONNECTION = "MAIN_DB_CONNECTION";
    
    public static final String MAIN_ARGUMENTS = "MAIN_ARGUMENTS";
    
    /**
     * Kept separate from MAIN_ARGUMENTS, so the two keys can carry different argument sets.
     */
    public static final String MAIN_LOADER_ARGUMENTS = "MAIN_LOADER_ARGUMENTS";
    
    /**
     * Constant representing a failure of the data loader connection. Like every key here, the
     * value equals the constant name, so renaming a value means renaming the matching message
     * entry.
     */
    public static final String ERR_DATA_LOADER_CONNECTION_EXCEPTION = "ERR_DATA_LOADER_CONNECTION_EXCEPTION";
    
    /**
     * Constant representing the failure to parse the xml config file.
     */
    public static final String ERR_SERVER_CONFIG_XML_PARSE_EXCEPTION = "ERR_CONFIG_XML_VALIDATION_PARSE_EXCEPTION";
    
    /**
     * Constant representing the failure to determine the WC Server XML configuration file.
     */
    public static final String ERR_CANNOT_DETERMINE_WC_SERVER_CONFIG_XML_FILE = "ERR_CANNOT_DETERMINE_WC_SERVER_CONFIG_XML_FILE";
    
    /**
     * Constant representing the failure to determine the WC component XML configuration file.
     */
    public static final String ERR_CANNOT_DETERMINE_WC_COMPONENT_CONFIG_XML_FILE = "ERR_CANNOT_DETERMINE_WC_COMPONENT_CONFIG_XML_FILE";
    
    /**
     * Constant representing a failure while processing.
     */
    public static final String ERR_PROCESS_EXCEPTION = "ERR_PROCESS_EXCEPTION";
    
    /**
     * Constant representing <b>STORE_ID</b> does not exist on database.
     */
    public static final String ERR_INVALID_STOREID = "ERR_INVALID_STOREID";
    
    /**
     * Constant representing a catalog id that does not exist on database, the catalog counterpart
     * of ERR_INVALID_STOREID.
     */
    public static final String ERR_INVALID_CATALOGID = "ERR_INVALID_CATALOGID";
    
    
}
