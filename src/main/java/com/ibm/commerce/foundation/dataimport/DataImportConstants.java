package com.ibm.commerce.foundation.dataimport;

/* 
 * <strong>Description:</strong><br>This class hosts the constants for data import.
 */
public interface DataImportConstants
{
    /**
     * Copyright declaration.
     */
    static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Empty string.
     */
    static final String EMPTY_STRING = "";

    /**
     * Line separator.
     */
    static final String DI_LINE_SEPARATOR = System.getProperty("line.separator");
    
    /**
     * index value marking job-level processing.
     */
    static final short INDEX_JOB_PROCESSING = -1;

    /**
     * success status.
     */
    static final short SHORT_EXIT_SUCCESS = 0;

    /**
     * unrecoverable error status.
     */
    static final short SHORT_EXIT_FAILURE_UNRECOVERABLE_ERROR = 1;

    /**
     * error status due to wrong input data.
     */
    static final short SHORT_EXIT_FAILURE_WRONG_INPUT = 2;

    /**
     * data import succeeded, but with warnings.
     */
    static final short SHORT_EXIT_WITH_WARNING = 3;

    /**
     * data import got unexpected result or terminated unexpectedly, either due to input issue or internal issue.
     */
    static final short SHORT_EXIT_WITH_UNEXPECTED_STATUS = 4;

    /**
     * job not started/ran as no entry/record is detected during delta import.
     */
    static final short SHORT_EXIT_DELTA_NO_ENTRY = 50;

    /**
     * job not started as no catentry is detected during delta import.
     */
    static final short SHORT_EXIT_DELTA_NO_CATENTRY = 51;

    /**
     * job not started as no catgroup is detected during delta import.
     */
    static final short SHORT_EXIT_DELTA_NO_CATGROUP = 52;

    /**
     * job stopped when trying to register event for category rule item changes. 
     */
    static final short SHORT_EXIT_FAILURE_REGISTER_EVENT_FOR_CATEGORY_RULE = 9;

    /**
     * job stopped when processing config files from UE/DI purposed preprocess model, but the config dir is not found
     * from the location specified by preprocess model config dir element. 
     */
    static final short SHORT_EXIT_PREPROCESS_CONFIG_DIR_NOT_FOUND = 20;

    /**
     * job stopped as inventory is tracked at channel in store scope.  
     */
    static final short SHORT_EXIT_FAILURE_WRONG_INPUT_VALUE = 21;

    /**
     * job stopped when trying to fetch inventory channel ID when publishing and inventory is not set up yet based on
     * storeent.     
     */
    static final short SHORT_EXIT_FAILURE_INVENTORY_NOT_SETUP = 22;

    /**
     * job stopped when the source file contains single price mode catentries but tries to publish to multiple stores.  
     */
    static final short SHORT_EXIT_FAILURE_NOT_SINGLE_PRICE_MODE_ACROSS_STORES = 53;

    /**
     * success status but not intend to publish data to any store but master catalog, when all the following conditions are met:<br>
     * 1.The $storeScopingEnabled$ is enabled<br>
     * 2.Stores sharing master catalog is setup<br>
     * 3.$Import intend to publish catalog/catentry to master catalog only$ param is set to true<br>
     */
    static final short SHORT_EXIT_SUCCESS_NO_STORE_SHARE_MASTER_CATALOG = 54;
    
    /**
     * success status, and all calculated prices are well written out to the file system.  
     */
    static final short SHORT_EXIT_SUCCESS_PRICE_CALCULATION = 55;
    
    /**
     * job stopped when the parser could not read master catalog id from search configuration.
     */
    static final short SHORT_EXIT_FAIL_TO_READ_MASTER_CATALOG_FROM_SRCHCONF = 56;
    
    /**
     * success status.
     */
    static final int EXIT_SUCCESS = 0;

    /**
     * unrecoverable error status.
     */
    static final int EXIT_FAILURE_UNRECOVERABLE_ERROR = 1;

    /**
     * error status due to wrong input data.
     */
    static final int EXIT_FAILURE_WRONG_INPUT = 2;

    /**
     * data import succeeded, but with warnings.
     */
    static final int EXIT_WITH_WARNING = 3;

    /**
     * data import got unexpected result or terminated unexpectedly, either due to input issue or internal issue.
     */
    static final int EXIT_WITH_UNEXPECTED_STATUS = 4;

    /**
     * job not started/ran as no entry/record is detected during delta import.
     */
    static final int EXIT_DELTA_NO_ENTRY = 50;

    /**
     * job not started as no catentry is detected during delta import.
     */
    static final int EXIT_DELTA_NO_CATENTRY = 51;

    /**
     * job not started as no catgroup is detected during delta import.
     */
    static final int EXIT_DELTA_NO_CATGROUP = 52;

    /**
     * logon failure status.
     */
    static final int EXIT_LOGON_FAILED = 6;

    /**
     * job stopped when trying to register event for category rule item changes. 
     */
    static final int EXIT_FAILURE_REGISTER_EVENT_FOR_CATEGORY_RULE = 9;
    
    /**
     * job stopped when trying to create database connection from within wc-server.xml 
     */
    static final int EXIT_CANNOT_CREATE_DB_CONNECTION = 10;

    /**
     * job stopped when processing config files from UE/DI purposed preprocess model, but the config dir is not found
     * from the location specified by preprocess model config dir element. 
     */
    static final int EXIT_PREPROCESS_CONFIG_DIR_NOT_FOUND = 20;

    /**
     * job stopped as inventory is tracked at channel in store scope.  
     */
    static final int EXIT_FAILURE_WRONG_INPUT_VALUE = 21;

    /**
     * job stopped when trying to fetch inventory channel ID when publishing and inventory is not set up yet based on
     * storeent.     
     */
    static final int EXIT_FAILURE_INVENTORY_NOT_SETUP = 22;
    
    /**
     * job stopped when the source file contains single price mode catentries but tries to publish to multiple stores.  
     */
    static final int EXIT_FAILURE_NOT_SINGLE_PRICE_MODE_ACROSS_STORES = 53;
}
