/*
 * Runs data preprocessing and Solr indexing for one shard, and can run on its own thread through
 * run(). Settings resolve in three layers: the constructor reads global properties into fields,
 * run() overrides them from the shard's "common" map, and each locale map overrides them again
 * when per-core descriptor maps are built. Preprocessing hands the preprocessing directory and the
 * supplied JDBC connection to the data import preprocessor; a non-zero exit code stops indexing
 * when both stages are requested. Indexing drives the unstructured cores and then the structured
 * cores through the same sequence of Solr calls, each step reading and updating a shared per-core
 * map that carries the Solr client, a STATUS value and start times. A failure in the unstructured
 * phase is logged and rethrown, so the structured phase does not start.
 */
package com.ibm.commerce.foundation.dataimport.process;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.DataImportPreProcessConstants;
import com.ibm.commerce.foundation.dataimport.preprocess.DataImportPreProcessorMain;
import com.ibm.commerce.foundation.dataimport.process.util.SolrUtil;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.HttpClientUtil;
import org.apache.solr.client.solrj.impl.HttpSolrServer;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.util.NamedList;

/**
 * Index Data Process class
 * <p>
 * This file contains one public class:
 * <ul>
 * <li><b>IndexDataProcess</b>
 * </ul>
 * <p>
 * This class is responsible for taking properties and configs as input to run solr server APIs.
 */
public class IndexDataProcess implements Runnable {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " //$NON-NLS-1$
           + "1996,2008"; //$NON-NLS-1$

    /**
     * Standard class logger.
     */
    private static final Logger LOGGER =
        LoggingHelper.getLogger(IndexDataProcess.class);
 
    /**
     * The name of this class.
     */
    private static final String CLASSNAME = IndexDataProcess.class.getName();
    /**
     * Shard label used only in log messages and in the end-of-run summaries.
     */
    private String iShardName = null;	    	    	    
    /**
     * Keyed by locale name plus the reserved key "common"; each value is cast to
     * Map<String,String> in run(), so any other value type fails there with ClassCastException.
     */
    private HashMap<String, Object> iShardProperties =null;
    private String istrInstanceName = null;
    /**
     * JDBC connection handed to the preprocessor; it is checked only when preprocessing runs, and
     * this class does not close it.
     */
    private Connection iDBConnection = null;
    /**
     * Locale argument passed to the preprocessor; it stays "All" unless the global or shard-common
     * preprocessing-locale property replaces it.
     */
    private String istrLocaleName = "All"; //$NON-NLS-1$
    /**
     * Default auto-index and auto-preprocess switches; a locale may override auto-index for its
     * own cores, while auto-preprocess is decided once per shard from the global and shard-common
     * values.
     */
    private boolean ibAutoIndex = true;
    private boolean ibAutoPreprocess = true;
    /**
     * Default create-core and unload-core switches, copied into every core map so createShardCore
     * and unloadShardCore can read them per core.
     */
    private boolean iCreateCore = true;
    private boolean iUnloadCore = true;
    /**
     * Default Solr connection settings; a locale value, when present, replaces each one in that
     * locale's core maps.
     */
    private String iServerName = null;
    private String iServerPort = null;
    private String istrSearchUser = null;
    private String istrSearchUserPwd = null;
    /**
     * Status polling interval in milliseconds, kept as text and parsed with Long.valueOf in
     * monitorShardIndexing, so a non-numeric value fails there rather than at construction.
     */
    private String iTimeInterval = null;
    private boolean ibJ2SE = true;
    
    /**
     * Values written to the STATUS key of a core map as it moves through the steps: initialized
     * when built in run(), Server Created after createShardServer, Core created after
     * createShardCore or an answering queryShardCore, start after buildShardIndex, then whatever
     * status Solr reports while polling, and Core unloaded at the end.
     */
    private static final String DIH_STATUS_INITIALIZED = "initialized";
    private static final String DIH_SERVER_CREATRED = "Server Created";
    private static final String DIH_CORE_CREATED = "Core created" ;
    private static final String DIH_CORE_UNLOADED = "Core unloaded" ;
    private static final String DIH_STATUS_STARTED = "start";
    /**
     * Key under which queryShardCore stores the document count of its latest query.
     */
    private static final String DIH_TOTAL_NUM_FOUND = "Total NumFound" ;
    private static final String DIH_ROLLBACK = "Rolled back";
    private static final String FULL_IMPORT = "full-import";
    /**
     * Used both as the key of the status field in a Solr data import response and as the key of
     * the per-core status entry.
     */
    private static final String STATUS = "status";
    private static final String STATUS_MESSAGES = "statusMessages";
    /**
     * Per-core map keys for the start time in milliseconds and the start Date, read by the finally
     * blocks in run() to log elapsed time.
     */
    private static final String INDEXING_START_TIME = "indexStartTime";
    private static final String INDEXING_START_DATE = "indexingStartDate";
    /**
     * A core counts as finished only when its status messages contain this text and its status
     * equals idle, ignoring case.
     */
    private static final String INDEXING_COMPLETED = "Indexing completed";
    private static final String IDLE_STATUS = "idle";
    private int inNumOfGetStatus = -1;
    
    /**
     * Selects the stages run() performs, compared against the three operation codes below; any
     * other value makes run() only read and log properties.
     */
    private int iOperation = -1;
    /**
     * Keys of the shard-common map that configure preprocessing; the start and end range values
     * are applied only when both are present.
     */
    private static final String INDEX_PREPROCESSING_LOCALE_PROPERTY = "preprocessing-locale"; //$NON-NLS-1$
    private static final String INDEX_PREPROCESSING_DIR_PROPERTY = "preprocessing-dir"; //$NON-NLS-1$
    private static final String INDEX_PREPROCESSING_START_RANGE_PROPERTY = "preprocessing-start-range-value"; // $NON-NLS-1$
    private static final String INDEX_PREPROCESSING_END_RANGE_PROPERTY = "preprocessing-end-range-value"; // $NON-NLS-1$
    
    /**
     * Per-core map key holding the SolrServer client created by createShardServer.
     */
    private static final String INDEX_SERVER_PROPERTY = "solrServer";
    /**
     * Keys read from the global, shard-common and locale maps, and reused unchanged as keys in
     * each per-core map.
     */
    private static final String INDEX_SERVER_NAME_PROPERTY="index-server-name";
    private static final String INDEX_SERVER_PORT_PROPERTY="index-server-port";
    private static final String INDEX_SERVER_USER_PROPERTY="index-server-user";
    private static final String INDEX_SERVER_PASSWORD_PROPERTY="index-server-password";
    private static final String INDEX_SERVER_STRUCTURED_CORE_NAME_PROPERTY="structured-index-core-name";
    private static final String INDEX_SERVER_UNSTRUCTURED_CORE_NAME_PROPERTY="unstructured-index-core-name";
    /**
     * Per-core map key for the core directory, filled from whichever of the structured or
     * unstructured directory properties matches the core.
     */
    private static final String INDEX_CORE_DIR_PROPERTY="index-core-dir";
    private static final String INDEX_SERVER_STRUCTURED_CORE_DIR_PROPERTY="structured-index-core-dir";
    private static final String INDEX_SERVER_UNSTRUCTURED_CORE_DIR_PROPERTY="unstructured-index-core-dir";
    
    private static final String COLON = ":"; //$NON-NLS-1$
    private static final String TAB = "\t"; //$NON-NLS-1$
    private static final String NL = System.getProperty("line.separator"); //$NON-NLS-1$
    private static final String FORWARD_SLASH = "/"; //$NON-NLS-1$
    /**
     * Replaces the password value in logged property listings; the real value stays in the maps.
     */
    private static final String PASSWORD_MASK = "******"; //$NON-NLS-1$
    
    /**
     * Reserved key of the shard properties that holds shard-wide settings rather than a locale.
     */
    private static final String COMMON_LOCALE_PROPERTY = "common"; //$NON-NLS-1$
    private static final String AUTO_PREPROCESS_PROPERTY = "auto-preprocess"; //$NON-NLS-1$
    private static final String AUTO_INDEX_PROPERTY = "auto-index"; //$NON-NLS-1$
    private static final String INSTANCE_NAME_PROPERTY = "instanceName"; //$NON-NLS-1$
    private static final String INTERVAL_NAME_PROPERTY = "index-status-Interval"; //$NON-NLS-1$	
    private static final String CREAT_CORE_NAME_PROPERTY = "create-core"; //$NON-NLS-1$
    private static final String UNLOAD_CORE_NAME_PROPERTY = "unload-core"; //$NON-NLS-1$
    
    /**
     * Operation codes: -1 runs preprocessing and then indexing, 0 runs only preprocessing, 1 runs
     * only indexing.
     */
    private static final int PREPROCESSING_AND_INDEXING = -1;
    private static final int PREPROCESSING = 0;
    private static final int INDEXING = 1;
	/**
	 * Retry count passed to each status request in monitorShardIndexing; nothing in this class
	 * changes it from 0.
	 */
	private int inNumOfRetry = 0;


    /**
     * The constructor for IndexDataProcess class.
     * <p>
     *
     * @param shardName name of the shard
     * @param shardProperties properties for each shard
     * @param globalProperties properties at common level
     * @param dbConnection database connection used for preprocessing
     * @param operation operation to run: preprocessing, indexing, or both
     */
    public IndexDataProcess(String shardName, HashMap<String, Object> shardProperties, HashMap<String, String> globalProperties, Connection dbConnection, int operation) {       	  	
        // Only stores settings; no connection to Solr or to the database is made until run().
        iShardName = shardName;
        iShardProperties = shardProperties;
        
        // Each global property replaces its field default only when the key is present, so a
        // global map without auto-index leaves auto-index on.
        if (globalProperties.containsKey(INDEX_PREPROCESSING_LOCALE_PROPERTY)) {
            istrLocaleName = globalProperties.get(INDEX_PREPROCESSING_LOCALE_PROPERTY);
        }
        if (globalProperties.containsKey(AUTO_PREPROCESS_PROPERTY)) {
            // Boolean.valueOf yields true only for "true" in any letter case, so a value such as
            // "yes" or "1" turns the switch off.
            ibAutoPreprocess = Boolean.valueOf(globalProperties.get(AUTO_PREPROCESS_PROPERTY));
        }   
        if (globalProperties.containsKey(AUTO_INDEX_PROPERTY)) {
           ibAutoIndex = Boolean.valueOf(globalProperties.get(AUTO_INDEX_PROPERTY));
		}
		if (globalProperties.containsKey(INSTANCE_NAME_PROPERTY)) {
           istrInstanceName = globalProperties.get(INSTANCE_NAME_PROPERTY);
        }
        // Unlike the other settings, the interval is non-null after construction because the else
        // branch supplies a default.
        if (globalProperties.containsKey(INTERVAL_NAME_PROPERTY)) {
            iTimeInterval = globalProperties.get(INTERVAL_NAME_PROPERTY);
        }
		else{
            iTimeInterval = "10000";  //default to be 10 sec
        }
        if (globalProperties.containsKey(CREAT_CORE_NAME_PROPERTY)) {
            iCreateCore = Boolean.valueOf(globalProperties.get(CREAT_CORE_NAME_PROPERTY));
        }
		if (globalProperties.containsKey(UNLOAD_CORE_NAME_PROPERTY)) {
            iUnloadCore = Boolean.valueOf(globalProperties.get(UNLOAD_CORE_NAME_PROPERTY));
        }
        // Server name, port, user and password have no defaults, so they stay null unless a
        // global, shard-common or locale value supplies them; createShardServer rejects a missing
        // name or port.
        if (globalProperties.containsKey(INDEX_SERVER_NAME_PROPERTY)) {
            iServerName = globalProperties.get(INDEX_SERVER_NAME_PROPERTY);
        }
		if (globalProperties.containsKey(INDEX_SERVER_PORT_PROPERTY)) {
            iServerPort = globalProperties.get(INDEX_SERVER_PORT_PROPERTY);
        }
        if (globalProperties.containsKey(INDEX_SERVER_USER_PROPERTY)) {
            istrSearchUser = globalProperties.get(INDEX_SERVER_USER_PROPERTY);
        }
		if (globalProperties.containsKey(INDEX_SERVER_PASSWORD_PROPERTY)) {
            istrSearchUserPwd = globalProperties.get(INDEX_SERVER_PASSWORD_PROPERTY);
        }
        // The connection is stored without checks; run() throws only when preprocessing actually
        // needs it and it is null.
        iOperation = operation;
        iDBConnection = dbConnection;
    }

    
    /**
     * Run the shard
     */
    public void run() {              	
        final String METHODNAME = "run()";
        
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    	    LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	
        // Raw values read from the shard-common map; each stays null when its key is absent, and
        // the matching field then keeps its constructor value.
        String dPConfigs = null;
        String startRange = null;
        String endRange = null;
        String shardCommonHostName = null;
        String shardCommonPortNumber = null;
        String shardCommonUserName = null;
        String shardCommonPassword = null;
        String shardCommonAutoIndex = null;
        String shardCommonAutoPreprocess = null;
        String shardCommonpreProcessLocale = null;
        String shardCommonInstanceNameProp = null;
        String shardCommonTimeIntervalProp = null;
        String shardCommonCreateCore = null;
        String shardCommonUnloadCore = null;
    	
        // get common properties
        if (iShardProperties != null) {
            // The common map is optional; when it is missing or empty, the constructor's settings
            // stand unchanged and no preprocessing directory is known.
            Map<String, String> common = (Map<String, String>)iShardProperties.get(COMMON_LOCALE_PROPERTY);
            if(common != null && !common.isEmpty()) {
                // Builds a key, colon, tab, value listing of the common properties for a single
                // INFO log line.
                StringBuffer sb = new StringBuffer();
                for (Map.Entry<String,String> property : common.entrySet()) {
                    String key = property.getKey();
                    Object value = property.getValue();
                    // Masks the password only in this listing; the real value is still read into
                    // istrSearchUserPwd further down.
                    if (property.getKey().equals(INDEX_SERVER_PASSWORD_PROPERTY) ) {
                        value = PASSWORD_MASK;
                    }
                    sb.append(key);
                    sb.append(COLON);
                    sb.append(TAB);
                    sb.append(value);
                    sb.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR); 
                }
                LOGGER.log(Level.INFO, DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTIES", new Object[] { iShardName, sb })); //$NON-NLS-1$
                // Shard-common values override the global ones field by field; for example, global
                // auto-index "true" with common auto-index "false" sets ibAutoIndex to false for
                // this shard, and a locale can still turn it back on.
                dPConfigs = common.get(INDEX_PREPROCESSING_DIR_PROPERTY);
                startRange = common.get(INDEX_PREPROCESSING_START_RANGE_PROPERTY);
                endRange = common.get(INDEX_PREPROCESSING_END_RANGE_PROPERTY);  
                shardCommonAutoPreprocess = common.get(AUTO_PREPROCESS_PROPERTY);
                if(shardCommonAutoPreprocess != null){
                    ibAutoPreprocess = Boolean.valueOf(shardCommonAutoPreprocess);
                }
				shardCommonAutoIndex = common.get(AUTO_INDEX_PROPERTY);
				if(shardCommonAutoIndex != null){
                    ibAutoIndex = Boolean.valueOf(shardCommonAutoIndex);
                }
                shardCommonpreProcessLocale = common.get(INDEX_PREPROCESSING_LOCALE_PROPERTY);
				if (shardCommonpreProcessLocale != null) {
				    istrLocaleName = shardCommonpreProcessLocale;
				}
				shardCommonInstanceNameProp = common.get(INSTANCE_NAME_PROPERTY);
				if (shardCommonInstanceNameProp != null) {
				    istrInstanceName = shardCommonInstanceNameProp;
				}
				shardCommonTimeIntervalProp = common.get(INTERVAL_NAME_PROPERTY);
				if(shardCommonTimeIntervalProp != null){
                    iTimeInterval = shardCommonTimeIntervalProp;
                }
				shardCommonCreateCore = common.get(CREAT_CORE_NAME_PROPERTY);
				if(shardCommonCreateCore != null){
                    iCreateCore = Boolean.valueOf(shardCommonCreateCore);
                }
				shardCommonUnloadCore = common.get(UNLOAD_CORE_NAME_PROPERTY);
				if(shardCommonUnloadCore != null){
                    iUnloadCore = Boolean.valueOf(shardCommonUnloadCore);
                }
				shardCommonHostName = common.get(INDEX_SERVER_NAME_PROPERTY);
				if(shardCommonHostName != null){
                    iServerName = shardCommonHostName;
                }
				shardCommonPortNumber = common.get(INDEX_SERVER_PORT_PROPERTY);
				if(shardCommonPortNumber != null){
                    iServerPort = shardCommonPortNumber;
                }
				shardCommonUserName = common.get(INDEX_SERVER_USER_PROPERTY);
				if(shardCommonUserName != null){
                    istrSearchUser = shardCommonUserName;
                }
                // These shard-common server settings become the defaults that every locale of this
                // shard inherits in the indexing loop.
                shardCommonPassword = common.get(INDEX_SERVER_PASSWORD_PROPERTY);
				if(shardCommonPassword != null){
                    istrSearchUserPwd = shardCommonPassword;
                }
            }
        }
        
    	// Starts at 0 so that, when preprocessing is skipped, the indexing condition is not
    	// blocked.
    	int exitCode = 0;
      		
        // Preprocessing runs for operation 0 or -1, and only if auto-preprocess is on after the
        // global and shard-common overrides.
        if (iOperation == PREPROCESSING || iOperation == PREPROCESSING_AND_INDEXING){
    		if(ibAutoPreprocess){
    			
    			// The wall-clock start is captured before the checks, so the logged duration
    			// includes directory validation and preprocessor setup.
    			Date preProcessStartDate = new Date();
    	        long startTime = System.currentTimeMillis();
    	        
    	        // A missing connection or preprocessing directory ends run() with
    	        // DataImportSystemException before any start time is logged.
    	        if (iDBConnection == null) {
    	        	throw new DataImportSystemException("_INFO_DI_PARALLAL_PROCESS_DATABASE_CONNECTION_ERROR", new Object[] { }, CLASSNAME, METHODNAME);
    	        }
                if (dPConfigs == null) {             	
                	LOGGER.log(Level.INFO, DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTY", new Object[] { iShardName, INDEX_PREPROCESSING_DIR_PROPERTY, dPConfigs })); //$NON-NLS-1$
                	throw new DataImportSystemException("_ERR_MISSING_D_PARAMETER", new Object[] { INDEX_PREPROCESSING_DIR_PROPERTY }, CLASSNAME, METHODNAME);
                }
    			
                // Verify that the specified directory exists.
                File path = new File(dPConfigs);
                // The directory must exist and be a directory; a path naming a regular file is
                // rejected the same way as a missing one.
                if (path == null || !path.exists() || !path.isDirectory()) {
                	LOGGER.log(Level.INFO, DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTY", new Object[] { iShardName, INDEX_PREPROCESSING_DIR_PROPERTY, dPConfigs })); //$NON-NLS-1$
                	throw new DataImportSystemException("_ERR_DIR_NOT_FOUND", new Object[] { dPConfigs }, CLASSNAME, METHODNAME);
                }
                
    	        // A fresh preprocessor is created on each run() call, and options are passed to it
    	        // as name and value pairs, starting with multithread set to false.
    	        String[] multithreadOption = { "-multithread", String.valueOf(false) };
    			DataImportPreProcessorMain diPreProcessor = new DataImportPreProcessorMain();
    			diPreProcessor.setOptions(multithreadOption);  
    			
    	        // The range is applied only when both bounds are set; a start value without an end
    	        // value, or the reverse, is ignored here.
    	        if (startRange != null && endRange != null){
    	        	diPreProcessor.setOptions(new String[] {"startValue", startRange });
    	        	diPreProcessor.setOptions(new String[] {"endValue", endRange });
    	        	
    	        }
    	        
    	        logStartDate(preProcessStartDate, PREPROCESSING, dPConfigs);
                   			                
    	        // Preprocessing runs synchronously on this thread; the returned exit code, 0
    	        // meaning success, decides whether indexing may follow.
    	        exitCode = diPreProcessor.executeFromJ2SE(dPConfigs, istrLocaleName, true, istrInstanceName, iDBConnection);
    			String message = null;
    	    	// Success and failure are both only logged; a non-zero code does not throw but
    	    	// blocks indexing through the condition below.
    	    	if (exitCode == 0) {
    	    		message = DataImportHelper.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_SUCCESS", new Object[] { });
    	    		LOGGER.log(Level.INFO, message);
    	    		logEndDateAndTime(preProcessStartDate, startTime, PREPROCESSING, dPConfigs , exitCode, message);
    	    	} else {
    	    		message = DataImportHelper.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_FAILURE_UNRECOVERABLE_ERROR", new Object[] { });
    	    		LOGGER.log(Level.INFO, message);
    		        logEndDateAndTime(preProcessStartDate, startTime, PREPROCESSING, dPConfigs, exitCode, message);
    	    	}                    
    		}else{
    			    			    			    			
    			// With auto-preprocess off, nothing is preprocessed and exitCode stays 0.
    			LOGGER.log(Level.INFO, DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTY", new Object[] { iShardName, AUTO_PREPROCESS_PROPERTY, ibAutoPreprocess }));
    			    			
    		}
    	}
    	
    	// Indexing runs for operation 1, or for -1 when preprocessing was off or returned 0; for
    	// example, operation -1 with auto-preprocess on and exit code 2 skips indexing entirely,
    	// and run() returns normally.
    	if ((iOperation == INDEXING) || (iOperation == PREPROCESSING_AND_INDEXING && (( ibAutoPreprocess && exitCode == 0) || (!ibAutoPreprocess)))){
            
            // Core descriptor maps keyed by core name, one for unstructured cores and one for
            // structured; a core name repeated in a later locale overwrites the earlier locale's
            // entry.
            Map<String, Map<String, Object>> unstructuredCores = new HashMap<String, Map<String, Object>>();            
            Map<String, Map<String, Object>> structuredCores = new HashMap<String, Map<String, Object>>();
    		
            // get locale level properties
            for (Map.Entry<String, Object> locale : iShardProperties.entrySet()) {
                // Each entry other than common is one locale's settings map; the common entry is
                // skipped because it was already applied.
                Map <String,String> proprties = (Map<String, String>)locale.getValue();
                String localeName = locale.getKey();
                
                if (localeName.equals(COMMON_LOCALE_PROPERTY)){
                    continue;
                }

                // A locale with a null or empty map stops the whole run with
                // DataImportSystemException, before any core is contacted.
                if (proprties == null || proprties.isEmpty()) {
                    throw new DataImportSystemException("_INFO_DI_BUILDINDEX_EXIT_FAILURE_WRONG_INPUT", new Object[] { localeName }, CLASSNAME, METHODNAME);
                }
                
                // Same masked listing as for the common map, but without the colon, logged once
                // per locale.
                StringBuffer sb = new StringBuffer();
                for (Map.Entry<String,String> property : proprties.entrySet()) {
                    String key = property.getKey();
                    Object value = property.getValue();
                    if (property.getKey().equals(INDEX_SERVER_PASSWORD_PROPERTY)) {
                        value = PASSWORD_MASK;
                    }
                    sb.append(key);
                    sb.append(TAB);
                    sb.append(value);
                    sb.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR); 
                }
                LOGGER.log(Level.INFO, DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_SPECIFIC_PROPERTIES", new Object[] { iShardName, localeName, sb })); //$NON-NLS-1$
                
                // Each setting starts from the shard-level value and is replaced when the locale
                // map has its own key.
                Boolean autoIndex = this.ibAutoIndex;
                String autoIndexProp = proprties.get(AUTO_INDEX_PROPERTY);
                if(autoIndexProp != null){
                    autoIndex = Boolean.valueOf(autoIndexProp);
                }

                // A locale with auto-index off contributes no cores and is skipped without any
                // check of its core names or directories.
                if(!autoIndex){
                	LOGGER.log(Level.INFO, DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTY", new Object[] { iShardName, AUTO_INDEX_PROPERTY, ibAutoIndex }));
                	continue;
                }

                // Host, port, user, password and interval are resolved per locale, so different
                // locales of one shard may target different Solr servers.
                String hostName = iServerName;
                String hostNameProp = proprties.get(INDEX_SERVER_NAME_PROPERTY);
                if(hostNameProp != null){
                	hostName = hostNameProp;
                }
                
                String portNumber = iServerPort;
                String portNumberProp = proprties.get(INDEX_SERVER_PORT_PROPERTY);
                if(portNumberProp != null){
                    portNumber = portNumberProp;
                }
                                
                String userName = istrSearchUser;
                String userNameProp = proprties.get(INDEX_SERVER_USER_PROPERTY);
                if(userNameProp != null){
                    userName = userNameProp;
                }
                
                String userPwd = istrSearchUserPwd;
                String userPwdProp = proprties.get(INDEX_SERVER_PASSWORD_PROPERTY);
                if(userPwdProp != null){
                    userPwd = userPwdProp;
                }
                
                String timeInterval = iTimeInterval;
                String timeIntervalProp = proprties.get(INTERVAL_NAME_PROPERTY);
                if(timeIntervalProp != null){
                    timeInterval = timeIntervalProp;
                }
                
                // Boolean.valueOf on the locale string follows the same rule as elsewhere: only
                // "true", ignoring case, enables the switch.
                Boolean createCore = iCreateCore;
                String createCoreProp = proprties.get(CREAT_CORE_NAME_PROPERTY);
                if(createCoreProp != null){
                    createCore = Boolean.valueOf(createCoreProp);
                }

                Boolean unloadCore = iUnloadCore;
                String unloadCoreProp = proprties.get(UNLOAD_CORE_NAME_PROPERTY);
                if(unloadCoreProp != null){
                    unloadCore = Boolean.valueOf(unloadCoreProp);
                }
                
                // Each auto-indexed locale must name both an unstructured and a structured core
                // with a directory each; any of the four missing throws DataImportSystemException
                // after the missing key is logged.
                String unstructuredCoreName = proprties.get(INDEX_SERVER_UNSTRUCTURED_CORE_NAME_PROPERTY);     
                if(unstructuredCoreName!=null){
                	String unstructuredCoreDir = proprties.get(INDEX_SERVER_UNSTRUCTURED_CORE_DIR_PROPERTY);
                	if (unstructuredCoreDir != null){
                		// Forward slashes become the platform file separator; for example "a/b"
                		// becomes "a\b" on Windows and stays "a/b" elsewhere.
                		unstructuredCoreDir = unstructuredCoreDir.replace(FORWARD_SLASH,System.getProperty("file.separator"));
                        // Per-core map shared by all indexing steps; it starts with the connection
                        // settings, switches, directory, STATUS and start times, and later gains
                        // the Solr client, status messages and document count.
                        Map<String, Object> unstructuredCore = new HashMap<String, Object>();
                         
                        unstructuredCore.put(INDEX_SERVER_NAME_PROPERTY, hostName);
                        unstructuredCore.put(INDEX_SERVER_PORT_PROPERTY, portNumber);
                        unstructuredCore.put(INDEX_SERVER_USER_PROPERTY, userName);
                        unstructuredCore.put(INDEX_SERVER_PASSWORD_PROPERTY, userPwd);  
                        unstructuredCore.put(INTERVAL_NAME_PROPERTY, timeInterval);
                        unstructuredCore.put(CREAT_CORE_NAME_PROPERTY, createCore);
                        unstructuredCore.put(UNLOAD_CORE_NAME_PROPERTY, unloadCore);
                        unstructuredCore.put(INDEX_CORE_DIR_PROPERTY, unstructuredCoreDir);
                        unstructuredCore.put(STATUS, DIH_STATUS_INITIALIZED);
                        // Initial start time and date let the finally block log a duration even
                        // when a failure happens before buildShardIndex replaces them.
                        unstructuredCore.put(INDEXING_START_TIME, System.currentTimeMillis());
                        unstructuredCore.put(INDEXING_START_DATE,new Date());
                        unstructuredCores.put(unstructuredCoreName, unstructuredCore);                        
                        
                        // The structured core is checked only after the unstructured core was
                        // recorded, yet a missing structured name or directory still aborts the
                        // whole run.
                        String structuredCoreName = proprties.get(INDEX_SERVER_STRUCTURED_CORE_NAME_PROPERTY);   
                        if(structuredCoreName!=null){
                        	String structuredCoreDir = proprties.get(INDEX_SERVER_STRUCTURED_CORE_DIR_PROPERTY);
                        	if (structuredCoreDir != null){
                        		
                        		structuredCoreDir = structuredCoreDir.replace(FORWARD_SLASH,System.getProperty("file.separator"));
                                Map<String, Object> structuredCore = new HashMap<String, Object>();
                                 
                                structuredCore.put(INDEX_SERVER_NAME_PROPERTY, hostName);
                                structuredCore.put(INDEX_SERVER_PORT_PROPERTY, portNumber);
                                structuredCore.put(INDEX_SERVER_USER_PROPERTY, userName);
                                structuredCore.put(INDEX_SERVER_PASSWORD_PROPERTY, userPwd);  
                                structuredCore.put(INTERVAL_NAME_PROPERTY, timeInterval);
                                structuredCore.put(CREAT_CORE_NAME_PROPERTY, createCore);
                                structuredCore.put(UNLOAD_CORE_NAME_PROPERTY, unloadCore);
                                structuredCore.put(INDEX_CORE_DIR_PROPERTY, structuredCoreDir);                                                      
                                structuredCore.put(STATUS, DIH_STATUS_INITIALIZED);     
                                structuredCore.put(INDEXING_START_TIME, System.currentTimeMillis());
                                structuredCore.put(INDEXING_START_DATE,new Date());
                                structuredCores.put(structuredCoreName, structuredCore);
                        		
                        	}else {
                        		LOGGER.log(Level.INFO, DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTY", new Object[] { iShardName, INDEX_SERVER_STRUCTURED_CORE_DIR_PROPERTY, structuredCoreDir }));
                        		throw new DataImportSystemException("_ERR_MISSING_D_PARAMETER", new Object[] { INDEX_SERVER_STRUCTURED_CORE_DIR_PROPERTY }, CLASSNAME, METHODNAME);
                        	}
                        	
                        }else {
                       	 	LOGGER.log(Level.INFO, DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTY", new Object[] { iShardName, INDEX_SERVER_STRUCTURED_CORE_NAME_PROPERTY, structuredCoreName }));
                   		 	throw new DataImportSystemException("_ERR_MISSING_D_PARAMETER", new Object[] { INDEX_SERVER_STRUCTURED_CORE_NAME_PROPERTY }, CLASSNAME, METHODNAME);
                        }

                	}else {
                		LOGGER.log(Level.WARNING, DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTY", new Object[] { iShardName, INDEX_SERVER_UNSTRUCTURED_CORE_DIR_PROPERTY, unstructuredCoreDir }));
                		throw new DataImportSystemException("_ERR_MISSING_D_PARAMETER", new Object[] { INDEX_SERVER_UNSTRUCTURED_CORE_DIR_PROPERTY }, CLASSNAME, METHODNAME);
                	}
                	
                }else {
               	 	LOGGER.log(Level.INFO, DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTY", new Object[] { iShardName, INDEX_SERVER_UNSTRUCTURED_CORE_NAME_PROPERTY, unstructuredCoreName }));
           		 	throw new DataImportSystemException("_ERR_MISSING_D_PARAMETER", new Object[] { INDEX_SERVER_UNSTRUCTURED_CORE_NAME_PROPERTY }, CLASSNAME, METHODNAME);
                }
            }
 
            // Unstructured cores are indexed first; this block is skipped when every locale had
            // auto-index off.
            if(!unstructuredCores.isEmpty()){	
            	int indexExitCode = 0;
                String message = null;
	            try{
	                //prepare and execute indexing operations
	            	createShardServer(unstructuredCores);
	            	// createShardCore acts only on cores whose STATUS was set to Server Created by
	            	// the previous step.
	            	createShardCore(unstructuredCores);
	            	// Querying before the build records the current document count and, when the
	            	// query answers, marks the core Core created, which lets buildShardIndex
	            	// proceed even when create-core is off.
	            	queryShardCore(unstructuredCores);
	            	// Starts a full import on each ready core without waiting;
	            	// monitorShardIndexing then blocks until every core is idle with indexing
	            	// completed.
	            	buildShardIndex(unstructuredCores);
	            	monitorShardIndexing(unstructuredCores);
	            	// The second query logs the document count after the import and again sets
	            	// STATUS to Core created.
	            	queryShardCore(unstructuredCores);
	            	// Unloading is reached only when all earlier steps succeeded, and acts only on
	            	// cores whose unload-core switch is on.
	            	unloadShardCore(unstructuredCores);
                }catch (SolrServerException e) {
                    // Each catch records exit code 1 and the exception's message; the failure is
                    // reported and rethrown by the finally block rather than here.
                    DataImportHelper.printException(LOGGER, e);
                    e.printStackTrace();
                    indexExitCode = 1;
                    message = e.getLocalizedMessage();
                }catch (IOException e) {
                    DataImportHelper.printException(LOGGER, e);
                    e.printStackTrace();
                    indexExitCode = 1;
                    message = e.getLocalizedMessage();
                }catch (InterruptedException e) {
                    DataImportHelper.printException(LOGGER, e);
                    e.printStackTrace();
                    indexExitCode = 1;
                    message = e.getLocalizedMessage();
				}catch (Exception e) {
                    DataImportHelper.printException(LOGGER, e);
                    e.printStackTrace();
                    indexExitCode = 1;
                    message = e.getLocalizedMessage();
                } finally {
            		// Logs an end summary per core from its map; HashMap iteration order decides
            		// which core is logged first.
            		for (Map.Entry<String, Map<String, Object>> core :  unstructuredCores.entrySet()) {
            			String coreName = core.getKey();
                		
                        // Prefers the last status messages stored by monitorShardIndexing and
                        // falls back to STATUS when polling never stored any; for example, a core
                        // that failed before its server was created logs initialized.
                        String statusMessages = (String) core.getValue().get(STATUS_MESSAGES); 
                        if(statusMessages == null){
                        	statusMessages = (String) core.getValue().get(STATUS); 
                        }
                        
                        Long indexStartTime = (Long) core.getValue().get(INDEXING_START_TIME);
                        Date indexingStartDate = (Date) core.getValue().get(INDEXING_START_DATE);
                        // On failure, the exception message replaces the per-core status text in
                        // the summary.
                        logEndDateAndTime(indexingStartDate, indexStartTime , INDEXING, coreName , indexExitCode, message != null ? message : statusMessages);
                        // on failure, stop after the first logged core
                        if (indexExitCode != 0){ 
                            // The RuntimeException propagates out of run(), so the structured
                            // phase never starts.
                            throw new RuntimeException(message);
                        }
            		}
                }
            }        
            
                                       
            // Structured cores follow with the same seven steps, reached only when the
            // unstructured phase completed without failure or had no cores.
            if(!structuredCores.isEmpty()){
                int indexExitCode = 0;
                String message = null;
	            try{
	            	//prepare and execute indexing operations
	            	createShardServer(structuredCores);
	            	createShardCore(structuredCores);
	            	queryShardCore(structuredCores);
	            	buildShardIndex(structuredCores);
	            	monitorShardIndexing(structuredCores);
	            	queryShardCore(structuredCores);
	            	unloadShardCore(structuredCores);
                }catch (SolrServerException e) {
                    DataImportHelper.printException(LOGGER, e);
                    e.printStackTrace();
                    indexExitCode = 1;
                    message = e.getLocalizedMessage();
                }catch (IOException e) {
                    DataImportHelper.printException(LOGGER, e);
                    e.printStackTrace();
                    indexExitCode = 1;
                    message = e.getLocalizedMessage();
                }catch (InterruptedException e) {
                    DataImportHelper.printException(LOGGER, e);
                    e.printStackTrace();
                    indexExitCode = 1;
                    message = e.getLocalizedMessage();
                }catch (Exception e) {
                    DataImportHelper.printException(LOGGER, e);
                    e.printStackTrace();
                    indexExitCode = 1;
                    message = e.getLocalizedMessage();
                } finally {
                	// Same per-core summary and rethrow as in the unstructured phase.
                	for (Map.Entry<String, Map<String, Object>> core :  structuredCores.entrySet()) {
            			String coreName = core.getKey();

                        String statusMessages = (String) core.getValue().get(STATUS_MESSAGES); 
                        if(statusMessages == null){
                        	statusMessages = (String) core.getValue().get(STATUS); 
                        }
                        
                        Long indexStartTime = (Long) core.getValue().get(INDEXING_START_TIME);
                        Date indexingStartDate = (Date) core.getValue().get(INDEXING_START_DATE);
                        logEndDateAndTime(indexingStartDate, indexStartTime , INDEXING, coreName , indexExitCode, message != null ? message : statusMessages);
                        // on failure, stop after the first logged core
                        if (indexExitCode != 0){ 
                            throw new RuntimeException(message);
                        }
                    }
                }  
            }        
   					   
    	} 
    	    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * log start date.
     * 
     */
    private void logStartDate(Date startDate, Integer operation, String object) {
    	final String METHODNAME = "logStartDate(Date)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, startDate);
        }

        // The message is built only when INFO is loggable, so the localized lookup is skipped
        // otherwise.
        if ((LOGGER).isLoggable(Level.INFO)) {
            Object[] params = new Object[0];
            String message = null;
	    	// The Integer operation is unboxed for the comparison; only PREPROCESSING and INDEXING
	    	// select a localized prefix, to which the start date and the object (a directory or a
	    	// core name) are appended.
	    	if (operation == PREPROCESSING) {
	    		message = DataImportHelper.getLocalizedMessage("_INFO_DI_PREPROCESSING_START_TIME",params);
		    } else if (operation == INDEXING) {
		    	message = DataImportHelper.getLocalizedMessage("_INFO_DI_BUILDINDEX_START_TIME",params);
			} 
    		message += startDate + ", " + object;
            LOGGER.logp(Level.INFO, CLASSNAME,  METHODNAME, message);
            }
                
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * log end summary.
     * 
     */
    private void logEndDateAndTime(Date startDate, long startTime, Integer operation, String object, int exitCode, String message) {
    	final String METHODNAME = "logEndDateAndTime(String,Long,Integer,String,int,String";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, startTime);
        }
        
        // Elapsed time is measured from the caller's startTime; for example, a start of 1,000 ms
        // and an end of 4,500 ms gives 3,500 ms, which is converted to seconds for the summary.
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        
        if ((LOGGER).isLoggable(Level.INFO)) {
        	// Both summaries take the same seven parameters (shard, object, start date, current
        	// date, seconds, exit code and message); only the message key differs by operation.
        	if (operation == PREPROCESSING) {
	        	Object[] params = new Object[] {iShardName, object, startDate, new Date(), DataImportHelper.convertMillisecondsToSeconds(totalTime), exitCode, message};
	        	LOGGER.logp(Level.INFO, CLASSNAME,  METHODNAME, "_INFO_DI_PARALLAL_PREPROCESS_END_SUMMARY", params);
	    	} else if (operation == INDEXING) {
	        	Object[] params = new Object[] {iShardName, object, startDate, new Date(), DataImportHelper.convertMillisecondsToSeconds(totalTime), exitCode, message};
	        	LOGGER.logp(Level.INFO, CLASSNAME,  METHODNAME, "_INFO_DI_PARALLAL_INDEX_END_SUMMARY", params);
    		}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, totalTime);
        }
    }
    
    /**
     * Remove boilerplate text from a Solr response string.
     * 
     */
    private String formatResponseString(String source) {
    	// Removes two fixed fragments from a Solr response's string form so the status log line is
    	// shorter; a null source is returned as null, and text without the fragments is returned
    	// unchanged.
    	String message = source;
    	if (message != null) {
	        message = message.replace(",WARNING=This response format is experimental.  " +
	        		"It is likely to change in the future.", ""); //$NON-NLS-1$
	        message = message.replace(",initArgs={defaults={config=wc-data-config.xml}},command=status", ""); //$NON-NLS-1$
    	}
    	return message;
    }

    /**
     * build index for Solr server
     * 
     * @param cores
     * @throws SolrServerException
     * @throws IOException
     */
    private void buildShardIndex(Map<String, Map<String, Object>> cores)
            throws SolrServerException, IOException {
        final String METHODNAME = "buildIndex(Map<String,Map<String,Object>>)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME); //$NON-NLS-1$
        }
        // One start time and date are taken before the loop and shared by all cores, replacing the
        // values set in run(), so each core's logged duration counts from the start of this call.
        long indexStartTime = System.currentTimeMillis();
        Date indexingStartDate = new Date();
        for (Map.Entry<String, Map<String, Object>> core : cores.entrySet()) {
        	String coreName = core.getKey();	      
            logStartDate(indexingStartDate, INDEXING, coreName);
            core.getValue().put(INDEXING_START_TIME, indexStartTime);
            core.getValue().put(INDEXING_START_DATE, indexingStartDate);
            // Only a core with a server and STATUS Core created gets the full-import command; any
            // other core is logged as missing its server and keeps its STATUS.
            String status = (String) core.getValue().get(STATUS);           
            SolrServer server = (SolrServer) core.getValue().get(INDEX_SERVER_PROPERTY);
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        new StringBuilder(NL)
                                .append("core {0} : ")
                                .append(NL) //$NON-NLS-1$
                                .append("{1} Object =")
                                .append(TAB) //$NON-NLS-1$
                                .append(" {2} ") .toString(), //$NON-NLS-1$
                        new Object[] {
                                coreName, INDEX_SERVER_PROPERTY,server
                        });
            }

            if (server != null && status.equals(DIH_CORE_CREATED)){
                // The import is started, not awaited; its progress is read later through status
                // requests.
                SolrUtil.makeDataImportCommand(coreName,FULL_IMPORT, server, false); 
                core.getValue().put(INDEX_SERVER_PROPERTY, server);  
                core.getValue().put(STATUS, DIH_STATUS_STARTED);
            }else{
                LOGGER.log(Level.INFO, "_ERR_MISSING_D_PARAMETER", INDEX_SERVER_PROPERTY);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME); //$NON-NLS-1$
        }
    }
    
    /**
     * monitor the shard indexing
     * 
     * @param cores
     * @throws SolrServerException
     * @throws IOException
     * @throws InterruptedException 
     */
    private void monitorShardIndexing(Map<String, Map<String, Object>> cores)
            throws SolrServerException, IOException, InterruptedException {
        final String METHODNAME = "monitorShardIndexing(Map<String,Map<String,Object>>)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME); //$NON-NLS-1$
        }
        
        // publishingCores holds the name and last status of every core not yet finished; the loop
        // exits only once it is empty after a full pass.
        String statusMessages = null;
        String coreName = null;
        Long interval = null;
        Map<String, String> publishingCores = new HashMap<String,String>();
    	// Polls every core on each pass until none is still publishing, with no upper bound, so a
    	// core that never reaches "Indexing completed" or "Rolled back" plus idle keeps this loop running.
    	do {
    		for (Map.Entry<String, Map<String, Object>> core : cores.entrySet()) {
    		coreName = core.getKey();
    		Map<String, Object> coreProperties = core.getValue();
	    		SolrServer server = (SolrServer) coreProperties.get(INDEX_SERVER_PROPERTY);
                // Each core's interval is parsed on every pass; the sleep after a pass uses the
                // interval of the last core visited.
                interval = Long.valueOf((String)coreProperties.get(INTERVAL_NAME_PROPERTY));
    			if (LoggingHelper.isTraceEnabled(LOGGER)) {
		            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
	                        new StringBuilder(NL)
	                                .append("core {0} : ").append(NL) //$NON-NLS-1$
	                                .append("{1} Object =").append(TAB) //$NON-NLS-1$
	                                .append(" {2} ") .toString(), //$NON-NLS-1$
	                        new Object[] {
	                                coreName, INDEX_SERVER_PROPERTY, server
	                        });
	            }	           
    			// Sends a status command to the core through the retry helper, passing the retry
    			// count and the interval.
    			NamedList<Object> resp = SolrUtil.makeDataImportCommandWithRetry(coreName, "status", server, false, (int)this.inNumOfRetry, interval);
    			// Both fields are converted with toString, so the response must contain status and
    			// statusMessages entries for polling to go on.
    			String status = resp.get(STATUS).toString();	
 				statusMessages = resp.get(STATUS_MESSAGES).toString(); 

    			// A core leaves the pending set only when it is idle and its messages include
    			// Indexing completed; for example, a pass reading busy keeps it pending, and a
    			// later pass reading idle with Indexing completed removes it.
    			if(statusMessages !=null && statusMessages.contains(INDEXING_COMPLETED)){
    				if(IDLE_STATUS.equalsIgnoreCase(status)){
    		 		  publishingCores.remove(coreName);
    		 		}else{
    		 		  publishingCores.put(coreName, status);
    		 	    }
    			}else{
    		 		publishingCores.put(coreName, status);
    		    }
    			
    			// The latest status and messages are stored per core so the finally block in run()
    			// can log them.
    			cores.get(coreName).put(STATUS,status);
    			cores.get(coreName).put(STATUS_MESSAGES,statusMessages);
    			// Logs every poll at INFO with the fixed fragments stripped from the response
    			// text.
    			LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new Object[] { coreName, formatResponseString(resp.toString())});
    			// A rolled-back import ends the wait but fails the run.
    			if(statusMessages !=null && statusMessages.contains(DIH_ROLLBACK) && IDLE_STATUS.equalsIgnoreCase(status)){
    				throw new SolrServerException(statusMessages);
    			}
    		}
    		// Sleeps only while at least one core is pending, so a pass that finds all cores
    		// finished returns at once.
    		if(!publishingCores.isEmpty()){
    			Thread.sleep(interval);
    		}                
        }while(!publishingCores.isEmpty());
    	
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME); //$NON-NLS-1$
        }

    }    

    /**
     * create Solr server
     * 
     * @param cores
     * @throws SolrServerException
     * @throws IOException
     */
    private void createShardServer(Map<String, Map<String, Object>> cores)
            throws SolrServerException, IOException {
        final String METHODNAME = "createShardServer(Map<String,Map<String,Object>>)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME); //$NON-NLS-1$
        }

        // Creates one Solr client per core from its trimmed host and port; both must be present,
        // and when both are absent the missing host is reported.
        for (Map.Entry<String, Map<String,Object>> core : cores.entrySet()) {
        	String coreName = core.getKey();
        	String hostName = (String) core.getValue().get(INDEX_SERVER_NAME_PROPERTY);
        	String portNumber = (String) core.getValue().get(INDEX_SERVER_PORT_PROPERTY);
            String userName = (String) core.getValue().get(INDEX_SERVER_USER_PROPERTY);  
            String userPwd = (String) core.getValue().get(INDEX_SERVER_PASSWORD_PROPERTY);
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        new StringBuilder(NL)
                                .append("core {0} : ")
                                .append(NL) //$NON-NLS-1$
                                .append("{1} property =")
                                .append(TAB) //$NON-NLS-1$
                                .append(" {2} ") //$NON-NLS-1$
                                .append(NL) //$NON-NLS-1$
                                .append("{3} property =")
                                .append(TAB) //$NON-NLS-1$
                                .append(" {4} ") //$NON-NLS-1$
                                .append(NL) //$NON-NLS-1$
                                .append("{5} property =")
                                .append(TAB) //$NON-NLS-1$
                                .append(" {6}").toString(), //$NON-NLS-1$
                        new Object[] {
                                coreName, INDEX_SERVER_NAME_PROPERTY, hostName, INDEX_SERVER_PORT_PROPERTY, portNumber, INDEX_SERVER_USER_PROPERTY, userName
                        });
            }
            if (hostName != null && portNumber != null) {
            	SolrServer server = SolrUtil.createSolrServer(hostName.trim(), portNumber.trim(), new HashMap<String,String>(1));
                core.getValue().put(INDEX_SERVER_PROPERTY, server);
                // Server Created is the status createShardCore checks before creating the core.
                core.getValue().put(STATUS, DIH_SERVER_CREATRED);
                //set up the user name/password for Solr server
                if (userName != null){
                    // Basic authentication is attached only when a user name is set; the casts
                    // require SolrUtil.createSolrServer to return an HttpSolrServer backed by a
                    // DefaultHttpClient, or a ClassCastException follows.
                    DefaultHttpClient hc = (DefaultHttpClient) ((HttpSolrServer)server).getHttpClient();
                    HttpClientUtil.setBasicAuth(hc, userName, userPwd);
                }
            }else if (hostName == null){
            	throw new DataImportSystemException("_ERR_MISSING_D_PARAMETER", new Object[] { INDEX_SERVER_NAME_PROPERTY }, CLASSNAME, METHODNAME); //$NON-NLS-1$
            }else if (portNumber == null){
            	throw new DataImportSystemException("_ERR_MISSING_D_PARAMETER", new Object[] { INDEX_SERVER_PORT_PROPERTY }, CLASSNAME, METHODNAME); //$NON-NLS-1$
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME); //$NON-NLS-1$
        }
    }

    /**
     * create Solr core
     * 
     * @param cores
     * @throws SolrServerException
     * @throws IOException
     */
    private void createShardCore(Map<String, Map<String, Object>> cores)
            throws SolrServerException, IOException {
        final String METHODNAME = "createShardCore(Map<String,Map<String,Object>>)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME); //$NON-NLS-1$
        }
        
        for (Map.Entry<String, Map<String,Object>> core : cores.entrySet()) {
            String coreName = core.getKey();
            String coreDir = (String) core.getValue().get(INDEX_CORE_DIR_PROPERTY);
            SolrServer server = (SolrServer) core.getValue().get(INDEX_SERVER_PROPERTY);
            // create-core was stored as a Boolean in run(), so it arrives here as a Boolean rather
            // than a string.
            Boolean createCore = (Boolean) core.getValue().get(CREAT_CORE_NAME_PROPERTY);
            String status = (String) core.getValue().get(STATUS);

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        new StringBuilder(NL)
                                .append("core {0} : ") //$NON-NLS-1$
                                .append(NL) //$NON-NLS-1$
                                .append("{1} property =")
                                .append(TAB) //$NON-NLS-1$
                                .append(" {2} ") //$NON-NLS-1$
                                .append(NL) //$NON-NLS-1$
                                .append("{3} Object =")
                                .append(TAB) //$NON-NLS-1$
                                .append(" {4} ") //$NON-NLS-1$
                                .append(NL) //$NON-NLS-1$
                                .append("{5} property =")
                                .append(TAB) //$NON-NLS-1$
                                .append(" {6}").toString(), //$NON-NLS-1$
                        new Object[] {
                        		coreName, INDEX_CORE_DIR_PROPERTY, coreDir, INDEX_SERVER_PROPERTY,server, CREAT_CORE_NAME_PROPERTY, createCore                      
                        }); 
            }

            // With create-core off, no core is created and STATUS stays Server Created until
            // queryShardCore gets an answer.
            if(createCore){
                // Creation also needs a server and the Server Created status; otherwise the
                // problem is only logged and the run continues.
                if ( server!=null && status.equals(DIH_SERVER_CREATRED)){
                    if (coreDir != null){
                    	// run() rejects a missing core directory, so for the cores it builds the
                    	// directory is non-null and the else branch is not reached.
                    	SolrUtil.createCore(coreName, coreDir,server);
                    	core.getValue().put(STATUS, DIH_CORE_CREATED);    
                	}else{			
                		LOGGER.log(Level.INFO, "_ERR_MISSING_D_PARAMETER", new String[] { INDEX_CORE_DIR_PROPERTY });
                	}                                              
                }else{
                	LOGGER.log(Level.INFO, "_ERR_MISSING_D_PARAMETER", new String[] { INDEX_SERVER_PROPERTY });
                }
            }               	
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME); //$NON-NLS-1$
        }

    }
    
    /**
     * unload Solr core
     * 
     * @param cores
     * @throws SolrServerException
     * @throws IOException
     */
    private void unloadShardCore(Map<String, Map<String, Object>> cores)
            throws SolrServerException, IOException {
        final String METHODNAME = "unloadShardCore(Map<String,Map<String,Object>>)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME); //$NON-NLS-1$
        }
        
        for (Map.Entry<String, Map<String,Object>> core : cores.entrySet()) {
            String coreName = core.getKey();
            SolrServer server = (SolrServer) core.getValue().get(INDEX_SERVER_PROPERTY);
            Boolean unloadCore = (Boolean) core.getValue().get(UNLOAD_CORE_NAME_PROPERTY);            

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        new StringBuilder(NL)
                                .append("core {0} : ") //$NON-NLS-1$
                                .append(NL) //$NON-NLS-1$
                                .append("{1} Object =")
                                .append(TAB) //$NON-NLS-1$
                                .append(" {2} ") //$NON-NLS-1$
                                .append(NL) //$NON-NLS-1$
                                .append("{3} property =")
                                .append(TAB) //$NON-NLS-1$
                                .append(" {4} ").toString(), //$NON-NLS-1$
                        new Object[] {
                        		coreName, INDEX_SERVER_PROPERTY,server, UNLOAD_CORE_NAME_PROPERTY, unloadCore                      
                        }); 
            }

            // With unload-core off, no unload request is sent for the core.
            if(unloadCore){
               	if ( server != null ){                   
                   	SolrUtil.unloadCore(coreName, server);
                   	// Core unloaded is the final STATUS, but the end summary in run() prefers the
                   	// stored status messages whenever polling stored them.
                   	core.getValue().put(STATUS, DIH_CORE_UNLOADED);                                          
               	}else{
               		LOGGER.log(Level.INFO, "_ERR_MISSING_D_PARAMETER", new String[] { INDEX_SERVER_PROPERTY });
               	}
            }               	
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME); //$NON-NLS-1$
        }

    }

    /**
     * test query on Solr core
     * 
     * @param cores
     * @throws SolrServerException
     * @throws IOException
     */
    private void queryShardCore(Map<String, Map<String, Object>> cores)
            throws SolrServerException, IOException {
        final String METHODNAME = "queryShardCore(Map<String,Map<String,Object>>)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME); //$NON-NLS-1$
        }
        
        // Builds a separate client bound to the core name for each query instead of using the
        // server client stored in the map; host and port are passed untrimmed.
        for (Map.Entry<String, Map<String,Object>> core : cores.entrySet()) {
        	String coreName = core.getKey();
        	String hostName = (String) core.getValue().get(INDEX_SERVER_NAME_PROPERTY);
        	String portNumber = (String) core.getValue().get(INDEX_SERVER_PORT_PROPERTY);
            String userName = (String) core.getValue().get(INDEX_SERVER_USER_PROPERTY);  
            String userPwd = (String) core.getValue().get(INDEX_SERVER_PASSWORD_PROPERTY);
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        new StringBuilder(NL)
                                .append("core {0} : ")
                                .append(NL) //$NON-NLS-1$
                                .append("{1} property =")
                                .append(TAB) //$NON-NLS-1$
                                .append(" {2} ") //$NON-NLS-1$
                                .append(NL) //$NON-NLS-1$
                                .append("{3} property =")
                                .append(TAB) //$NON-NLS-1$
                                .append(" {4} ") //$NON-NLS-1$
                                .append(NL) //$NON-NLS-1$
                                .append("{5} property =")
                                .append(TAB) //$NON-NLS-1$
                                .append(" {6}").toString(), //$NON-NLS-1$
                        new Object[] {
                                coreName, INDEX_SERVER_NAME_PROPERTY, hostName, INDEX_SERVER_PORT_PROPERTY, portNumber, INDEX_SERVER_USER_PROPERTY, userName
                        });
            }
            if (hostName != null && portNumber != null) {
            	SolrServer server = SolrUtil.createSolrServerForQuery(hostName, portNumber, coreName, null);
                //set up the user name/password for Solr server
                if (userName != null){
                    DefaultHttpClient hc = (DefaultHttpClient) ((HttpSolrServer)server).getHttpClient();
                    HttpClientUtil.setBasicAuth(hc, userName, userPwd);
                } 
                if ( server != null ){
                    // Queries with a null second argument and records numFound from the results; a
                    // null response leaves STATUS and the stored count unchanged.
                    QueryResponse response = SolrUtil.querySolrIndex(server, null);
                    if (response != null) {
                        long count = response.getResults().getNumFound();
                        // Any answering query marks the core Core created, which is the status
                        // buildShardIndex requires even when the core already existed.
                        core.getValue().put(STATUS, DIH_CORE_CREATED);  
                        // For example, a core holding 250 documents stores 250 under Total
                        // NumFound and logs that count with the core name.
                        core.getValue().put(DIH_TOTAL_NUM_FOUND, count);
                        LOGGER.log(Level.INFO, "_INFO_DI_PARALLAL_PROCESS_NUMBER_OF_SEARCH_RESULTS", new Object[] { coreName, count });
                    }
                }           
            }else if (hostName == null){
            	throw new DataImportSystemException("_ERR_MISSING_D_PARAMETER", new Object[] { INDEX_SERVER_NAME_PROPERTY }, CLASSNAME, METHODNAME); //$NON-NLS-1$
            }else if (portNumber == null){
            	throw new DataImportSystemException("_ERR_MISSING_D_PARAMETER", new Object[] { INDEX_SERVER_PORT_PROPERTY }, CLASSNAME, METHODNAME); //$NON-NLS-1$
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME); //$NON-NLS-1$
        }
    }

     
}
