package com.ibm.commerce.foundation.dataimport.process;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.DataImportPreProcessConstants;
import com.ibm.commerce.foundation.dataimport.process.util.SolrUtil;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.dataimport.util.DatabaseConnectionManager;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.util.PropertyFileHelper;
import com.ibm.commerce.threadmanagement.internal.BaseThread;
import com.ibm.commerce.threadmanagement.internal.J2SEExceptionHandler;
import com.ibm.commerce.threadmanagement.internal.ThreadManager;
import com.ibm.commerce.threadmanagement.internal.ThreadManagerFactory;

import java.io.Console;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.HttpClientUtil;
import org.apache.solr.client.solrj.impl.HttpSolrServer;

/**
 * This command line tool can be used to handle parallel 
 * or vertical processing to load all shard data to shard indexes and then 
 * consolidate all the shard indexes to the master index.
 * 
 * The database is configured through the database properties in the property file so that each thread
 * from this tool has its own database connection. 
 * This tool takes the following input parameters:
 * <ul>
 * <li><strong>property_file</strong>: This parameter contains the full path property file name.</li>
 * <li><strong>-instance</strong>: This parameter contains the instance name.</li>
 * <li><strong>-dbuser</strong>: This parameter contains the user ID used to connect to the database.</li>
 * <li><strong>-dbuserpwd</strong>: This parameter contains the password used to connect to the database.</li>
 * <li><strong>-searchuser</strong>: This parameter contains the user ID used to connect to the search server.</li>
 * <li><strong>-searchuserpwd</strong>: This parameter contains the password used to connect to the search server.</li>
 * </ul>
 * <br>
 * The supported input properties for index parallel and vertical processing:
 * <ul>
 *  <li>These properties must be prefixed with <strong>Database.</strong>, <strong>Global.</strong>, 
 * <strong>Shard.[shardname].[locale].</strong> or <strong>Master.[locale].</strong>
 *      <ul>
 *          <li><strong>Database.dbUser</strong>: Database user name, overridden by the -dbuser argument</li>
 *          <li><strong>Database.dbPassword</strong>: Ignored; the password is supplied by the -dbuserpwd argument, the password file or the console</li>
 *      </ul>
 *  </li>
 *  <li><strong>Global.</strong> prefixed properties are defined once in the property file for the whole instance:
 *      <ul>
 *          <li><strong>Global.auto-merge-index</strong>: Set to true (default) to merge all the shard index data into the 
 *          master index cores when the index processing is complete.</li>
 *          <li><strong>Global.index-server-name</strong>, <strong>Global.index-server-port</strong>, 
 *          <strong>Global.index-server-user</strong>: Default master index server settings.</li>
 *      </ul>
 *  </li>
 *  <li><strong>Shard.</strong> prefixed properties are set for each shard name. The <i>configuration-type</i> 
 *  property of the common locale set to Vertical selects the Parallel mode, otherwise the Horizontal mode is used.
 *      <ul>
 *          <li><strong>Shard.[shardname].[locale].index-server-password:</strong> The administrator password for the search server.</li>
 *          <li><strong>Shard.[shardname].[locale].structured-index-core-dir:</strong> Base directory of the structured shard index core
 *          whose data/index directory is merged into the master core.</li>
 *          <li><strong>Shard.[shardname].[locale].unstructured-index-core-dir:</strong> Base directory of the unstructured shard index core
 *          whose data/index directory is merged into the master core.</li>
 *          <li><strong>Shard.[shardname].common.configuration-type:</strong> Setting whether the process starts in parallel or horizontal mode </li>
 *      </ul>
 *  </li>
 *  <li><strong>Master.[locale].</strong> prefixed properties are set for each locale.  
 *  If the setup makes use of a single index core for both the structured and unstructured data
 * on the master node, the <strong>Master.[locale].unstructured-index-core-name</strong> can be left out and
 * only the <strong>Master.[locale].structured-index-core-name</strong> property specified.
 *      <ul>
 *          <li><strong>Master.[locale].index-server-user</strong>: The administrator user ID for the search server.</li>
 *          <li><strong>Master.[locale].index-server-password</strong>: The administrator password for the search server.</li>
 *          <li><strong>Master.[locale].index-server-name</strong>: The host name of the search server holding the master cores.</li>
 *          <li><strong>Master.[locale].index-server-port</strong>: The HTTP port for connecting to the search server.</li>
 *          <li><strong>Master.[locale].structured-index-core-name</strong>: identifies the core that receives the aggregate 
 *          of the merged structured index data created on the shards.</li>
 *          <li><strong>Master.[locale].unstructured-index-core-name</strong>: identifies the core that receives the aggregate 
 *          of the merged unstructured index data created on the shards.</li>
 *      </ul>
 *  </li>  
 * </ul>
 */
public class DataImportParallelProcessorMain {
    private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";    
	private static final String CLASSNAME = DataImportParallelProcessorMain.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(DataImportParallelProcessorMain.class);
	private Connection iDBConnection = null;
	private boolean iAutoPreprocess = true;
    /**
     * These are static, so a value set by execute persists for the rest of the JVM.
     */
    private static Boolean iAutoMerge = true;
    private static Boolean iAutoIndex = true;
    private String iLocaleName = null;
    private String istrDBUser = null;
    private String iMasterServerName = null;
    private String iMasterServerPort = null;
    private String istrSearchUser = null;
    private String istrSearchUserPwd = null;
	private String istrDBUserPwd = null;
	private String istrInstanceName = null;
	/**
	 * J2SE mode affects how connections are opened and closed and how thread errors are collected.
	 */
	private boolean ibJ2SE= true; // default 
	private String iConfigurationType = null;
	private String iPasswordFileDir = null;

	// Keep track of the database Properties
	private HashMap<String, String> iDatabaseProperties = new HashMap<String, String>();

	// Keep track of the global Properties
	private HashMap<String, String> iGlobalProperties= new HashMap<String, String>();
	
	// Keep track of the shard Properties
	private HashMap<String, HashMap<String,Object>> iShardProperties= new HashMap<String, HashMap<String,Object>>();

	//Keep track of the master Properties
	private HashMap<String, HashMap<String,String>> iMasterProperties= new HashMap< String, HashMap<String,String>>();

	private final static String LINE_SEPARATOR = System.getProperty("line.separator");
	private static final String DATABASE_PROPERTY 		  			= "Database"; // Prefix to database properties
	private static final String MASTER_PROPERTY          			= "Master";    // Prefix to master properties
	private static final String SHARD_PROPERTY          			= "Shard";    // Prefix to shard properties
	private static final String GLOBAL_PROPERTY		 				= "Global";		// Prefix for global properties
	private static final String COMMON_LOCALE_PROPERTY              = "common"; // common property
    /**
     * Property file key that names the directory read by PropertyFileHelper for the stored
     * passwords.
     */
    private static final String PASSWORD_FILE_DIR_PROPERTY          = "PasswordFileDir";    // Password File Directory property
	private static final String DOT 							    =".";
	private static final String COLON 							    =":";
	private static final String TAB                                 ="\t";
	/**
	 * split() takes a regular expression, so the dot must be escaped to match a literal dot.
	 */
	private static final String SPLITTER                            ="\\."; // Escape the "." by using double backward slashes.
	private static final String FORWARD_SLASH 	                    = "/";
	/**
	 * Shown in logs in place of every password.
	 */
	private static final String PASSWORD_MASK                       = "******";
    /**
     * This is appended directly to each shard core directory, which must end with a slash.
     */
    private static final String INDEXDATADIR                        = "data/index";
    //The rest configuration parameters and its values
    //Global Properties
    private static final String INDEX_SERVER_NAME_PROPERTY          ="index-server-name";
    private static final String INDEX_SERVER_PORT_PROPERTY          ="index-server-port";
    private static final String INDEX_SERVER_USER_PROPERTY          ="index-server-user";
    private static final String INDEX_SERVER_PASSWORD_PROPERTY      ="index-server-password";
    
    //Shards Properties 
    private static final String INDEX_SERVER_CORE_NAME_PROPERTY     ="index-server-core-name";
    private static final String INDEX_SERVER_STRUCTURED_CORE_NAME_PROPERTY     ="structured-index-core-name";
    private static final String INDEX_SERVER_UNSTRUCTURED_CORE_NAME_PROPERTY   ="unstructured-index-core-name";
    private static final String INDEX_SERVER_STRUCTURED_CORE_DIR_PROPERTY      ="structured-index-core-dir";
    private static final String INDEX_SERVER_UNSTRUCTURED_CORE_DIR_PROPERTY    ="unstructured-index-core-dir";
    private static final String INDEX_CONFIGURATION_TYPE_PROPERTY   ="configuration-type";
    
    //configuration types
    private static final String INDEX_CONFIGURATION_HORIZONTAL_TYPE_VALUE   ="Horizontal";
    private static final String INDEX_CONFIGURATION_PARALLEL_TYPE_VALUE     ="Parallel";
    private static final String INDEX_CONFIGURATION_VERTICAL_TYPE_VALUE     ="Vertical";
    
    //Global Properties Names
    private static final String GLOBAL_AUTO_MERGE_INDEX_PROPERTY = "auto-merge-index";
    private static final String GLOBAL_AUTO_INDEX_PROPERTY = "auto-index";
	
	//It is used for operation type
	private static final int OVER_ALL_PROCESSING = -100; // it is used for the overall processing of shards and master
	private static final int PREPROCESSING_AND_INDEXING = -1; // it is used to process preprocessing and indexing for shards
	private static final int PREPROCESSING =0; // it is used to process preprocessing for shards
	private static final int INDEXING =1; // it is used to process indexing for shards
	private static final int MERGING =100; // it is used to merge shard indexes into the master index
	
	private final static String DATA_IMPORT_PARALLEL_PROCESSOR_USAGE= "Usage: com.ibm.commerce.foundation.dataimport.preprocess.DataImportParallelProcessorMain "+
			" full_path_property_file_name -instance wcInstanceName -dbuser myid -dbuserpwd mypwd";

    public static void main(String args[]) {

		final String METHODNAME = "main(String[])";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		DataImportParallelProcessorMain processor = new DataImportParallelProcessorMain();
		Date startDate = new Date();
		long startTime = System.currentTimeMillis();
		int exitCode = 0;
		// Log the start date
		processor.logStartDate(startDate,OVER_ALL_PROCESSING);
		
		// check input arguments
		String errorMessage = processor.validateArguments(args);
        // Only a missing property file argument is treated as an error here; it gives exit code 2,
        // and the run stops before anything else.
        if (errorMessage.length() > 0) {
            exitCode = 2;
            processor.logExitCode(exitCode);

            // Exit with code 2
            processor.logEndDateAndTime(null, startTime,OVER_ALL_PROCESSING, null, null, exitCode, errorMessage);
            
            System.exit(exitCode);	                
        }

        try {
        	
        	// Process command line options
        	processor.processCLOption(args, 1);

        	// Parse the input property file
			processor.processInputProperties(args[0]);

			//Process password file to get the stored passwords
			processor.processPasswordFile();

    		// Prompt for missing required database connection properties
    	    exitCode = processor.promptMissingProperties();
    	    
    	    // execute runs only if every required database credential is present; otherwise the
    	    // non-zero prompt result becomes the exit code.
    	    if (exitCode == 0) {
    	    	processor.execute();
    	    }
        	processor.logEndDateAndTime(null, startTime,OVER_ALL_PROCESSING, null, null, exitCode, errorMessage);
        	processor.logExitCode(exitCode);
        	if (exitCode != 0) {
        		System.exit(exitCode);
        	}
        	
        } catch (DataImportApplicationException e) {
			// Log error message
			DataImportHelper.printException(LOGGER, e);
            e.printStackTrace();
			processor.logEndDateAndTime(null, startTime,OVER_ALL_PROCESSING, null, null, 1, errorMessage);
			processor.logExitCode(1);
			
			// Exit with code 1
			System.exit(1);
        } 
        catch (Exception e) {
			// Log error message
			DataImportHelper.printException(LOGGER, e);
            e.printStackTrace();
			processor.logEndDateAndTime(null, startTime,OVER_ALL_PROCESSING, null, null, 1, errorMessage);
			processor.logExitCode(1);
			
			// Exit with code 1
			System.exit(1);
        }
      
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    }
    
    
    /**
     * Execute processing of all parallel or shard index files  .
     * 
     * 
     * @throws DataImportApplicationException
     */
	private void execute()
	throws DataImportApplicationException {

		final String METHODNAME = "execute()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		StringBuffer sb = new StringBuffer();
		Iterator<Entry<String, String>>iter = iGlobalProperties.entrySet().iterator();
		
		while(iter.hasNext()){
			Entry<String, String> property = iter.next();
			String key = (String)property.getKey();	
			String value = (String)property.getValue();
			
			// Mask the stored password
	        if (property.getKey().equals(INDEX_SERVER_PASSWORD_PROPERTY)) {
	            value = PASSWORD_MASK;
	        }
	        sb.append(key);
	        sb.append(COLON);
	        sb.append(TAB); 
	        sb.append(value);
	        sb.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR);
		}
		LOGGER.log(Level.INFO, DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_GLOBAL_PROPERTIES", new Object[]{sb}));

		 //Iterate through shard parallel indexes to find if there is configuration-type is Vertical and break the loop
		Iterator<Entry<String, HashMap<String, Object>>>shardIter = iShardProperties.entrySet().iterator();
		while(shardIter.hasNext()){
			Entry<String, HashMap<String, Object>> shard = shardIter.next();
			Map<String,Object> common = (Map<String,Object>) shard.getValue().get(COMMON_LOCALE_PROPERTY);
			if( common == null || common.isEmpty())
				continue;
			String configType = (String)common.get(INDEX_CONFIGURATION_TYPE_PROPERTY);
			if(configType != null && INDEX_CONFIGURATION_VERTICAL_TYPE_VALUE.equalsIgnoreCase(configType.trim()))
			{
				// A single shard with a Vertical common configuration-type switches the whole run
				// to Parallel mode; shards without a common locale are skipped.
				iConfigurationType= INDEX_CONFIGURATION_PARALLEL_TYPE_VALUE;
				break;
			}
		}
		// With no Vertical shard found, the run falls back to Horizontal, which preprocesses and
		// indexes each shard in a single pass.
		if(iConfigurationType == null)
		{
			// Automatically, use Horizontal processing
			iConfigurationType= INDEX_CONFIGURATION_HORIZONTAL_TYPE_VALUE;
		}
		if(INDEX_CONFIGURATION_HORIZONTAL_TYPE_VALUE.equalsIgnoreCase(iConfigurationType))
		{
			forkProcess(PREPROCESSING_AND_INDEXING);
		}
		else if(INDEX_CONFIGURATION_PARALLEL_TYPE_VALUE.equalsIgnoreCase(iConfigurationType))
		{
			// vertical hybrid processing
			// start pre-processing shard parallel indexes by forking the pre-processing in its thread
			forkProcess(PREPROCESSING);
		
			//Checking for multiple configuration types,
			//once preprocessing for all vertical cores had been completed then delete all vertical cores which finished pre-processing indexes 
			
			//Iterate through input file list and check for configuration-type with Vertical if yes then remove from shard properties list
			Iterator<Entry<String, HashMap<String, Object>>> shardCollection = iShardProperties.entrySet().iterator();
			
			while(shardCollection.hasNext()) {
				Entry<String, HashMap<String, Object>> shard = shardCollection.next();
				Map<String,Object> common = (Map<String,Object>) shard.getValue().get(COMMON_LOCALE_PROPERTY);
				if( common == null || common.isEmpty())
					continue;
				String configType= (String)common.get(INDEX_CONFIGURATION_TYPE_PROPERTY);
				if(configType != null && INDEX_CONFIGURATION_VERTICAL_TYPE_VALUE.equalsIgnoreCase(configType.trim()))
				{
					// Vertical shards have finished their work in the preprocessing pass and are
					// dropped here, so the indexing pass runs only on the remaining shards. The
					// merge step later reads this same map, so it collects core directories only
					// from the shards left in it.
					shardCollection.remove();
				}
			}		
			// shard parallel indexes
			forkProcess(INDEXING);
		}
		else
		{
			// Reached only if the configuration type holds a value other than the Horizontal or
			// Parallel constants.
			throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER", 
					new Object[] {INDEX_CONFIGURATION_TYPE_PROPERTY}, CLASSNAME, METHODNAME);
		}
		
		//Check configuration setting to auto merge, default value is true
		String autoMergeProp = iGlobalProperties.get(GLOBAL_AUTO_MERGE_INDEX_PROPERTY);
		if(autoMergeProp != null) {
			// Boolean.valueOf gives true only for "true" in any letter case, so any other value,
			// such as "yes" or "1", turns merging off.
			iAutoMerge = Boolean.valueOf(autoMergeProp);
		}
		//If need to merge indexes for shards, auto-merge=true
		if(iAutoMerge) {	
				// With no auto-merge-index setting, merging runs by default.
				handlesShardsMerging();
		}
		
 		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    }
	
	
	/**
	 *  
	 * Create and dispatch an IndexDataProcess thread for each shard and wait for them to complete.
	 * 
	 * 
	 */
	private void forkProcess(Integer operation)throws DataImportApplicationException
	{
	  	// This method reuses the "execute()" name in its trace entries.
	  	final String METHODNAME = "execute()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		ThreadManager threadMgr = ThreadManagerFactory.getThreadManager();	
		// One slot per shard entry; a shard whose property map is null gets no thread or
		// connection, and its slot stays null.
		BaseThread[] baseThreads = new BaseThread[(iShardProperties.size())];
		Connection[] connections = new Connection[iShardProperties.size()];
    	try {
    		// create threads for each index process
    		int i=0;
    		Iterator<Entry<String, HashMap<String,Object>>>iter = iShardProperties.entrySet().iterator();
    		while(iter.hasNext()){
    			
        		// each thread gets its own database connection
        		
    			Entry<String, HashMap<String,Object>> shardProperties = iter.next();
    			if(shardProperties.getValue() != null)
    			{
    				// Each thread gets its own connection, opened from the same database
    				// properties, so shards never share one.
    				connections[i] = DatabaseConnectionManager.getNewDatabaseConnection(ibJ2SE, iDatabaseProperties);
    			    IndexDataProcess pData = new IndexDataProcess(shardProperties.getKey(), shardProperties.getValue(), iGlobalProperties, connections[i], operation);
    			    baseThreads[i] = threadMgr.dispatch(pData,  "wm/commerce/scheduler/search", false);
    				i++;
    			}
    			else
    			{
    				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Shard properties are missing from the property file. Abort processing Shard: ", shardProperties.getKey());
    			}
    		}
    	}
    	catch (Exception e) {
			LOGGER.logp(Level.INFO, CLASSNAME,METHODNAME, e.getMessage());
	        throw new DataImportApplicationException("CWFDIH0001", new Object[]{e.getMessage()},CLASSNAME, METHODNAME);
    	}
    	finally {
    		StringBuffer errorMessages = new StringBuffer();
    		try {
    			// wait for threads to complete
        		threadMgr.waitForAllBaseThreads( "wm/commerce/scheduler/search", baseThreads, 10 * 60 * 60 * 1000);

    			// Check for exceptions in the threads executing the parallel index process
    			for (int i=0; i<baseThreads.length; i++) {
    				Throwable t = null;
    				// Uncaught exceptions are read back from the native thread's
    				// J2SEExceptionHandler only in J2SE mode; otherwise nothing is collected for
    				// that thread.
    				if (ibJ2SE) {
    		        	Thread thread = baseThreads[i].getNativeThread();
    		        	if (thread != null) {
        			        J2SEExceptionHandler handler = (J2SEExceptionHandler) thread.getUncaughtExceptionHandler();
        			        if (handler != null && handler.getUncaughtException() != null) {
        			        	t = handler.getUncaughtException();
        			        }
    		        	}
    				} 
    				if (t != null) {
    					errorMessages.append(t.getMessage()).append(LINE_SEPARATOR);
    				}
    			}
    		}
    		catch (Exception e) {
    			LOGGER.logp(Level.INFO, CLASSNAME,METHODNAME, e.getMessage());
    	        throw new DataImportApplicationException("CWFDIH0001", new Object[]{e.getMessage()},CLASSNAME, METHODNAME);
    		}
    		// Close database connections
    		for(int j=0; j<connections.length; j++)
    		{
    			DatabaseConnectionManager.closeConnection(connections[j], null, iDatabaseProperties, ibJ2SE);
    		}
    		// Throw an exception if there are any errors.
    		if (errorMessages.length() > 0) {
    		    throw new DataImportApplicationException("CWFDIH0001", new Object[]{errorMessages.toString()},CLASSNAME, METHODNAME);
    		}
    	}

 		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
}
	private String validateArguments(String args[]) {    
		final String METHODNAME = "validateArguments";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

        StringBuffer errorMessage = new StringBuffer();
        int len = args.length;
        // At least the input property file is required.
        // The "-instance", "-dbuser", "-dbuserpwd", "-searchuser" and "-searchuserpwd" parameters are optional on the CLI.
        if (len >= 1) {
        	// Only the presence of the property file argument decides whether the arguments pass
        	// this check.
        	Boolean isInstanceParameter = false;
        	for(String arg: args){
        		if(arg.equalsIgnoreCase("-instance"))
        			isInstanceParameter = true;
        	}
        } else {
        	errorMessage.append(DATA_IMPORT_PARALLEL_PROCESSOR_USAGE);
        }
        
      

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, errorMessage);
		}

        
        return errorMessage.toString();
    }
	/**
	 * Logs the start date of the tool execution.
	 * 
	 * @param startDate
	 *            - The start date
	 * @param operation
	 *            - The operation type
	 */
	private void logStartDate(Date startDate, Integer operation) {
		final String METHODNAME = "logStartDate(Date)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, startDate);
		}

		if (LOGGER.isLoggable(Level.INFO)) {

		 Object[] params = new Object[] { startDate };
		 String message = null;
		 // Only the overall and merging operations have start messages; any other value logs a
		 // null message.
		 if(operation.intValue() == OVER_ALL_PROCESSING) {
			 message = DataImportHelper.getLocalizedMessage(
	                "_INFO_DI_PARALLAL_PROCESS_START_TIME", params );
		 }
		 else if(operation.intValue() == MERGING){
			 message = DataImportHelper.getLocalizedMessage(
		                "_INFO_DI_PARALLAL_PROCESS_MERGING_START_TIME", params );
		 }
		 LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Logs the end date/time of the tool execution.
	 * 
	 * @param startDate
	        - The start date 
	 * @param startTime
	 *            - The start time
	 * @param operation
	 *            - The operation type
	 * @param masterCore
	 *            - The master core name
	 * @param subCores
	 *            - The shard subCores name
	 * @param exitCode
	 *            - The tool exit code
	 * @param message
	 *            - Text describing the exit condition
	 */	
	private void logEndDateAndTime(Date startDate, long startTime, Integer operation, String masterCore, String subCores, int exitCode, String message) {
		final String METHODNAME = "logEndDateAndTime(Date,long,Integer,String,String,int,String)";
 		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, startTime);
		}
 		long endTime =  System.currentTimeMillis();
 		long totalTime = endTime - startTime;
 		Date endDate = new Date();		 
		if (LOGGER.isLoggable(Level.INFO)) {
			Object [] params = (Object[])null;
			// Overall runs log the end time and total seconds, and merging logs a single summary
			// with the cores, the times, the exit code and the message.
			if(operation.intValue() == OVER_ALL_PROCESSING) {
				params = new Object[] { endDate };
				LOGGER.log(Level.INFO, DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_END_TIME", params));

				params = new Object[] {DataImportHelper.convertMillisecondsToSeconds(totalTime)};
				LOGGER.log(Level.INFO, "_INFO_DI_PARALLAL_PROCESS_TOTAL_TIME", params);
			}
			else if(operation.intValue() == MERGING){
				params= new Object[] { masterCore,subCores, startDate, endDate, DataImportHelper.convertMillisecondsToSeconds(totalTime), exitCode, message };
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "_INFO_DI_PARALLAL_MERGE_END_SUMMARY",params);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, totalTime);
		}
}
	/**
	 * Logs the exit code of the tool execution.
	 * 
	 * @param exitCode
	 *            - The exit code.
	 */	
private void logExitCode(int exitCode) {
	final String METHODNAME = "logExitCode(int)";

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.entering(CLASSNAME, METHODNAME, exitCode);
	}

	String message = null;
	switch (exitCode) {
	
	case 0:
		message = DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCES_EXIT_SUCCESS");
		break;

	case 1:
		message = DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCES_EXIT_FAILURE_UNRECOVERABLE_ERROR");
		break;
	case 2:
		message = DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCES_EXIT_FAILURE_WRONG_INPUT");
		break;

	// Unknown exit codes are reported with the success message.
	default:
		message = DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCES_EXIT_SUCCESS");
		break;
	}

	// The exit code is logged when tracing is on, or in J2SE mode when INFO is enabled.
	if (LoggingHelper.isTraceEnabled(LOGGER) || ( ibJ2SE && LOGGER.isLoggable(Level.INFO))) {
		Object[] params = { exitCode,DataImportPreProcessConstants.DI_LINE_SEPARATOR,
				message };
		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "_INFO_DI_PREPROCESSING_EXIT_CODE",
				params);
	}

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
}
/**
 * Read input properties file.
 * 
 *  @param propertyFile
 * 
 */
private void processInputProperties(String propertyFile )
throws DataImportApplicationException {
	
	final String METHODNAME = "processInputProperties(String)";

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {propertyFile});
	}		
	Properties properties = new Properties();
	
	try {
		// A missing or unreadable file is logged and stops processing with an error.
		properties.load(new FileInputStream(propertyFile));
		// The password file directory can come only from the property file, which is why
		// processPasswordFile must run after this method.
		iPasswordFileDir = properties.getProperty(PASSWORD_FILE_DIR_PROPERTY);
		
	} catch(FileNotFoundException e){
		DataImportHelper.printException(LOGGER, e);
        e.printStackTrace();
        throw new DataImportApplicationException("CWFDIH0001", new Object[]{e.getMessage()},CLASSNAME, METHODNAME);
	} 
	catch (IOException e) {
		DataImportHelper.printException(LOGGER, e);
        e.printStackTrace();
        throw new DataImportApplicationException("CWFDIH0001", new Object[]{e.getMessage()},CLASSNAME, METHODNAME);
	}	
	
	if( properties != null ) {
		String locale = null;
		String shard = null;
		String property = null;
		final Enumeration eProps = properties.propertyNames(); // Get all the properties
		
		while (eProps.hasMoreElements()) {
			final String key = (String) eProps.nextElement();
			final String value = properties.getProperty(key);
			// If the property does not have a prefix, it is an invalid property.
			// Only collect those properties that have the correct prefixes.
			if( key.startsWith(SHARD_PROPERTY) ) {
				// The key is split on literal dots because SPLITTER escapes them. For example,
				// "Shard.s1.en_US.structured-index-core-dir" gives 4 parts: shard s1, locale en_US
				// and the property name. Keys with any other number of parts are ignored.
				final String[] keySplit = key.split(SPLITTER);
				
				// Shard and locale maps are created on first use, and later keys add to the
				// existing maps. For a duplicate key, Properties has already kept a single value.
				if ( keySplit.length == 4 ) {
					shard = keySplit[1];
					locale = keySplit[2];
					property = keySplit[3];
				
					if(!iShardProperties.containsKey(shard)) {
						HashMap<String,Object> newShard = new HashMap<String, Object>();
						HashMap<String,String> newLocale = new HashMap<String, String>();
						newLocale.put(property, value);
						newShard.put(locale, newLocale);
						iShardProperties.put(shard, newShard);
					}
					else if(!iShardProperties.get(shard).containsKey(locale)){
						HashMap<String,String> newLocale = new HashMap<String, String>();
						newLocale.put(property, value);
						iShardProperties.get(shard).put(locale, newLocale);
					}
					else {
						((HashMap<String,String>) iShardProperties.get(shard).get(locale)).put(property, value);
					}
				}
			} else if( key.startsWith(DATABASE_PROPERTY) ) {
				final String[] keySplit = key.split(SPLITTER);
				
				// Database and Global keys must have exactly two parts; for example,
				// "Database.dbUser" is stored as "dbUser".
				if ( keySplit.length == 2 ) {
					iDatabaseProperties.put(keySplit[1], value);
				}
			} else if (key.startsWith(MASTER_PROPERTY)){
				final String[] keySplit = key.split(SPLITTER);
				
				// Master keys must have three parts, such as "Master.en_US.index-server-name" or
				// "Master.common.index-server-port".
				if ( keySplit.length == 3 ) {
					locale = keySplit[1];
					property = keySplit[2];
					
					if(!iMasterProperties.containsKey(locale)) {
						HashMap<String,String> newLocale = new HashMap<String, String>();
						newLocale.put(property, value);
						iMasterProperties.put(locale, newLocale);
					}
					else {
						iMasterProperties.get(locale).put(property, value);
					}
				}	
			} else if( key.startsWith(GLOBAL_PROPERTY) ) {
				final String[] keySplit = key.split(SPLITTER);
				if ( keySplit.length == 2 ) {
					iGlobalProperties.put(keySplit[1], value);
				}
			}
		}
		
		//Verify database properties
		iDatabaseProperties.remove("dbPassword"); // Remove passwords before displayed them to the screen
		iGlobalProperties.remove(INDEX_SERVER_PASSWORD_PROPERTY);

		// Command-line values win because processCLOption runs before this method. File values
		// only fill in what the command line left empty.
		if (istrDBUser !=null) {
			iDatabaseProperties.put("dbUser", istrDBUser);	// to make sure CLI inputs take a higher precedence than the input properties.
		} else {
			String temp = (String) iDatabaseProperties.get("dbUser");
			if(temp != null && temp.trim().length() > 0) 
				istrDBUser = temp;
		}

		// if provided the password via command line arguments, add it to the database properties.
		if (istrDBUserPwd !=null) {
			iDatabaseProperties.put("dbPassword", istrDBUserPwd);    // to make sure CLI inputs take a higher precedence than the input properties.
		}
		if(istrInstanceName != null) {
			// The instance name is kept under the "-instance" key so that the shard processes can
			// read it from the global properties.
			iGlobalProperties.put("-instance", istrInstanceName);
		}
		else {
			istrInstanceName = (String)iGlobalProperties.get("-instance");
		}
		//store master server host name
		String masterHostName =(String)iGlobalProperties.get(INDEX_SERVER_NAME_PROPERTY);
		if(masterHostName != null) {
			iMasterServerName = masterHostName;
		}
		
		//store master server port
		String masterPort =(String)iGlobalProperties.get(INDEX_SERVER_PORT_PROPERTY);
		if(masterPort != null) {
			iMasterServerPort= masterPort;
		}
		
		if (istrSearchUser !=null) {
			iGlobalProperties.put(INDEX_SERVER_USER_PROPERTY, istrSearchUser);	// to make sure CLI inputs take a higher precedence than the input properties.
		} else {
			String temp = (String) iGlobalProperties.get(INDEX_SERVER_USER_PROPERTY);
			if(temp != null && temp.trim().length() > 0) 
				istrSearchUser = temp;
		}

		// if provided the password via command line arguments, add it to the search properties.
		if (istrSearchUserPwd !=null) {
			iGlobalProperties.put(INDEX_SERVER_PASSWORD_PROPERTY, istrSearchUserPwd);    // to make sure CLI inputs take a higher precedence than the input properties.
		}
	}
	
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}		

}

/**
 * Process command line options.  
 * 
 *  @param args(String)
 *  @param startIndex(int)
 */

private void processCLOption(final String[] args, int startIndex) {
    final String METHODNAME = "processCLOption(String[],int)";

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {args,startIndex});
	}		

    // Options are read as name and value pairs starting at startIndex, so each option name must be
    // followed by its value. Unknown names are skipped together with their value.
    for (int i=startIndex; i<args.length; i=i+2) {
    	if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
    		// Password values are masked in the trace output, and every other argument is traced
    		// as given.
    		if (args[i].equalsIgnoreCase("-dbuserpwd")||args[i].equalsIgnoreCase("-searchuserpwd")) { // Do not print password in trace
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, (new StringBuilder()).append("argument name: ").append(args[i]).append(" argument value: ").append(PASSWORD_MASK).toString());
    		} else {
    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, (new StringBuilder()).append("argument name: ").append(args[i]).append(" argument value: ").append(args[i+1]).toString());    		
    		}
    	}

        if (args[i].equalsIgnoreCase("-dbuser")) { 
            istrDBUser = args[i+1];
        } else if (args[i].equalsIgnoreCase("-dbuserpwd")) {
            istrDBUserPwd = args[i+1];
        } else if (args[i].equalsIgnoreCase("-instance")) {
            istrInstanceName = args[i+1];
        } else if (args[i].equalsIgnoreCase("-searchuser")) {
            istrSearchUser = args[i+1];
        } else if (args[i].equalsIgnoreCase("-searchuserpwd")) {
            istrSearchUserPwd = args[i+1];
        }
    }

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}		
}
/**
 * 
 * Merging preprocessed  shards .
 * 
 *
 */	
private void handlesShardsMerging()
throws DataImportApplicationException
{
	 final String METHODNAME = "handlesShardsMerging()";
	 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		 LOGGER.entering(CLASSNAME, METHODNAME);
	 }	
	
	//Check master and sub core configuration
	if (iMasterProperties == null ) {
		throw new DataImportApplicationException("CWFDIH0001", new Object[]{"Master index server properties are missing from the property file. Abort merging Shards."},CLASSNAME, METHODNAME);
	}

	
	//Begin merging Shards 

	//Remove Common parameters
	Map<String, String> common = iMasterProperties.remove(COMMON_LOCALE_PROPERTY);
	
	if(common != null && !common.isEmpty()){
		//If it has common elements of hosts, port, user and password use as default host name 
		//and host name and port value can be overridden by locale specific value 
					
		//store host name
		String commonHostName = (String) common.get(INDEX_SERVER_NAME_PROPERTY);
		if(commonHostName != null) {
    		iMasterServerName = commonHostName;
			}
		
	    //store port number
		String commonPortNumber = (String) common.get(INDEX_SERVER_PORT_PROPERTY);
		if(commonPortNumber != null) {
			iMasterServerPort = commonPortNumber;
			}
		
    	//store user name
		String commonUserName = (String) common.get(INDEX_SERVER_USER_PROPERTY);
		if(commonUserName != null) {
			istrSearchUser = commonUserName;
			}
		//store user password	
		String commonUserPwd = (String) common.get(INDEX_SERVER_PASSWORD_PROPERTY);
		if(commonUserPwd != null) {
			istrSearchUserPwd= commonUserPwd;
			}
	}
				
	Iterator<Entry<String, HashMap<String, String>>>masterLocaleIter = iMasterProperties.entrySet().iterator();
	while(masterLocaleIter.hasNext()){
		List<String>unstructuredSourceCoresDir = new ArrayList<String>();
		List<String>structuredSourceCoresDir = new ArrayList<String>();	
		Entry<String, HashMap<String,String>>locale = masterLocaleIter.next();			
								
		//Get current locale name								
		String currentLocaleName = locale.getKey();
	   		
			//Get locale properties
			Map<String, String> proprties = locale.getValue();
			if(proprties!= null && !proprties.isEmpty())
			{			
				// Precedence for each setting, lowest first: Global property, then Master.common,
				// then the Master locale value.
				String hostName = iMasterServerName;
				String hostNameProp = (String)proprties.get(INDEX_SERVER_NAME_PROPERTY);
				if(hostNameProp != null) {
					hostName= hostNameProp;
				}
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, (new StringBuilder()).append(INDEX_SERVER_NAME_PROPERTY).append(COLON).append(" ").append(hostName).toString());
				
				String portNumber = iMasterServerPort;
				String portNumberProp = (String)proprties.get(INDEX_SERVER_PORT_PROPERTY);
				if(portNumberProp != null) {
					portNumber= portNumberProp;
				}
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, (new StringBuilder()).append(INDEX_SERVER_PORT_PROPERTY).append(COLON).append(" ").append(portNumber).toString());
			
				String userName = istrSearchUser;
				String userNameProp = (String)proprties.get(INDEX_SERVER_USER_PROPERTY);
				if(userNameProp != null) {
					userName= userNameProp;
				}
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, (new StringBuilder()).append(INDEX_SERVER_USER_PROPERTY).append(COLON).append(" ").append(userName).toString());
			
				String userPwd = istrSearchUserPwd;
				String userPwdProp = (String)proprties.get(INDEX_SERVER_PASSWORD_PROPERTY);
				if(userPwdProp != null) {
					userPwd= userPwdProp;
				}
				
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, (new StringBuilder()).append(INDEX_SERVER_PASSWORD_PROPERTY).append(COLON).append(" ").append(PASSWORD_MASK).toString());
					
				//Get shard's sub core data Dirs 

				Iterator<Entry<String, HashMap<String, Object>>>iterShardsLocales = iShardProperties.entrySet().iterator();
				while(iterShardsLocales.hasNext()){
					Entry<String, HashMap<String,Object>> shard = iterShardsLocales.next();
						
					//Get unstructured shard sub sore data dir 
					Map<String,Object> shardLocale = (Map<String,Object>) shard.getValue().get(currentLocaleName);
					// A shard with no properties for this locale adds nothing to this locale's
					// merge.
					if(shardLocale == null) {
						continue;
					}
					String unstructuredSubCoreDirs = (String)shardLocale.get(INDEX_SERVER_UNSTRUCTURED_CORE_DIR_PROPERTY );
					if(unstructuredSubCoreDirs != null ) {
							// INDEXDATADIR is appended without a separator, so the configured
							// directory must end with a slash. For example, "/opt/shard1/core/"
							// becomes "/opt/shard1/core/data/index", and forward slashes are then
							// replaced by the platform file separator.
							unstructuredSubCoreDirs = unstructuredSubCoreDirs.concat(INDEXDATADIR).replace(FORWARD_SLASH, System.getProperty("file.separator"));
							unstructuredSourceCoresDir.add(unstructuredSubCoreDirs);
						}
										
					//Get structured shard sub sore data dir 
					String structuredSubCoreDirs = (String)shardLocale.get(INDEX_SERVER_STRUCTURED_CORE_DIR_PROPERTY );
					if(structuredSubCoreDirs != null) {
							structuredSubCoreDirs = structuredSubCoreDirs.concat(INDEXDATADIR).replace(FORWARD_SLASH, System.getProperty("file.separator"));
							structuredSourceCoresDir.add(structuredSubCoreDirs);			
				}
			}
				
					
				// merge un-structured index
				String unstructuredCoreName = proprties.get(INDEX_SERVER_UNSTRUCTURED_CORE_NAME_PROPERTY);
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, (new StringBuilder()).append(INDEX_SERVER_UNSTRUCTURED_CORE_NAME_PROPERTY).append(COLON).append(" ").append(unstructuredCoreName).toString());
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, (new StringBuilder()).append("Unstructured Sub Cores Data Dir :").append(unstructuredSourceCoresDir.toString()).toString());				
				// A locale without an unstructured core name is skipped, which lets one core hold
				// both the structured and the unstructured data.
				if(unstructuredCoreName!=null && hostName!=null && portNumber!=null && !unstructuredSourceCoresDir.isEmpty()){
					mergeShards(unstructuredCoreName, hostName, portNumber, unstructuredSourceCoresDir, userName, userPwd);			
				}	
				
				// merge structured index
				String structuredCoreName = proprties.get(INDEX_SERVER_STRUCTURED_CORE_NAME_PROPERTY);
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, (new StringBuilder()).append(INDEX_SERVER_STRUCTURED_CORE_NAME_PROPERTY).append(COLON).append(" ").append(structuredCoreName).toString());
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, (new StringBuilder()).append("Structured Sub Cores Data Dir:").append(structuredSourceCoresDir.toString()).toString());
				if(structuredCoreName!=null && hostName!=null && portNumber!=null && !structuredSourceCoresDir.isEmpty()){				
					mergeShards(structuredCoreName, hostName, portNumber, structuredSourceCoresDir, userName, userPwd);			
				   }
							
				}
			}

 	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
		}	

	}
/**
 * 
 * Merging preprocessed  shards .
 * 
 *  Called using Solr Java API to merge the shard index data files to a single index core.
@param targetCore
@param hostName
@param portNumber
@param sourceIndexDirs
@param userName
@param userPwd

 * 
 * @throws DataImportApplicationException
 */
private void mergeShards(String targetCore, String hostName, String portNumber, List<String> sourceIndexDirs ,String userName, String userPwd)
throws DataImportApplicationException {
	
	final String METHODNAME = "mergeShards(String, String, String, List,String,String)";
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {targetCore, hostName, portNumber, sourceIndexDirs.toString(), userName, PASSWORD_MASK});
	}			
	
	// All of these are needed to reach and address the target core; if any is missing, the else
	// branch fails the whole merge instead of skipping it.
	if(sourceIndexDirs != null && !sourceIndexDirs.isEmpty() && hostName != null && portNumber != null && targetCore != null){
		Date startDate = new Date();
		long startTime = System.currentTimeMillis();
		logStartDate(startDate,MERGING);
		int exitCode = 0;
		String message = null;
		try {				
			//Prepare solr server for updating 
			SolrServer server = SolrUtil.createSolrServer(hostName.trim(), portNumber.trim(), null);
			if(userName != null){	
				// The cast requires the server from SolrUtil to be an HttpSolrServer backed by a
				// DefaultHttpClient. Basic auth is set only when a user name is present, and the
				// password may be null.
				DefaultHttpClient hc = (DefaultHttpClient) ((HttpSolrServer)server).getHttpClient();
				HttpClientUtil.setBasicAuth(hc, userName, userPwd);
			}			
			String[] indexDirArray = sourceIndexDirs.toArray(new String[0]);
		    //Prepare target core index 
		    SolrUtil.makeUpdateCommand(targetCore,"stream.body","<delete><query>*:*</query></delete>",server,false);
		    SolrUtil.makeUpdateCommand(targetCore,"commit","true",server,false);
		    
		    // Merge the data/index directories of the shard cores into the target core
		    SolrUtil.mergeCores(server, targetCore, null, indexDirArray);
	        // A second commit makes the merged segments visible to searches.
	        SolrUtil.makeUpdateCommand(targetCore,"commit","true",server,false);
		    message =DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_MERGING_EXIT_SUCCESS");
		   
		}
		catch (SolrServerException e) {
			DataImportHelper.printException(LOGGER, e);
            e.printStackTrace();
			exitCode = 1;
			message = e.getLocalizedMessage();
			throw new DataImportApplicationException("CWFDIH0001", new Object[]{e.getMessage()},CLASSNAME, METHODNAME);
		} catch (IOException e) {
			DataImportHelper.printException(LOGGER, e);
            e.printStackTrace();
			exitCode = 1;
			message = e.getLocalizedMessage();
			throw new DataImportApplicationException("CWFDIH0001", new Object[]{e.getMessage()},CLASSNAME, METHODNAME);
		} catch (Exception e) {
			DataImportHelper.printException(LOGGER, e);
            e.printStackTrace();
			exitCode = 1;
			message = e.getLocalizedMessage();
			throw new DataImportApplicationException("CWFDIH0001", new Object[]{e.getMessage()},CLASSNAME, METHODNAME);
		}
		finally {
			// The summary is logged on both success and failure, and on failure it carries exit
			// code 1 and the exception text.
			logEndDateAndTime(startDate,startTime,MERGING, targetCore, sourceIndexDirs.toString(), exitCode,message);
		}
	}
	else
		throw new DataImportApplicationException("CWFDIH0001", new Object[]{"Some of the Master index server properties are missing from the property file. Abort merging Shards."},CLASSNAME, METHODNAME);
	

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}			

}
	
	/**
	 * Prompt if any missing parameters  at command line.
	 * 
	 * 
	 * @return exitCode
	 */
	private int promptMissingProperties() {
		
		final String METHODNAME = "promptMissingProperties()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}			
		Console c = System.console();
		int exitCode = 0;
		// The console is used only for values still empty after the command line, the property
		// file and the password file. With no console, for example when input is redirected, the
		// result is 1.
		if (istrDBUser ==null || istrDBUser.trim().length() == 0) {
	        if (c != null) {
	        	String user = c.readLine("dbUser: ");
				if(user != null && user.trim().length() > 0) { 	// Use the provided user id

			        istrDBUser = user;
			        iDatabaseProperties.put("dbUser", user);
				} else {
					// An empty answer gives exit code 2, and a later failure can overwrite an
					// earlier code, so the last failing check decides the result.
					exitCode = 2;   // Provided invalid input
				}
	        } else {
	        	exitCode = 1;	// No console available
	        }
		}
		
		// if the password is empty, prompt for password.
		if (istrDBUserPwd ==null || istrDBUserPwd.trim().length() == 0) {
	        if (c != null) {
	            char[] pwd = c.readPassword("dbPassword: ");

	            if(pwd != null && pwd.length > 0) { 	// Use the provided password

	                // The char array from readPassword is turned into a String so it can be stored
	                // in the database properties.
	                istrDBUserPwd =  String.valueOf(pwd);
	                iDatabaseProperties.put("dbPassword", istrDBUserPwd);
	            } else {
	            	exitCode = 2;   // Provided invalid input
	            }
	        } else {
	        	exitCode = 1;	// No console available
	        }
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, exitCode);
		}			
        return exitCode;
    }

	private void processPasswordFile() { 
		final String METHODNAME = "processPasswordFile()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}			

		try {
			if (iPasswordFileDir != null) {
				PropertyFileHelper propertyFileHelper = new PropertyFileHelper(iPasswordFileDir);
	
				// A stored password is used only when neither the command line nor an earlier step
				// supplied one, so the command line takes precedence over the password file.
				if (istrDBUserPwd ==null || istrDBUserPwd.trim().length() == 0) {
					String dbpwd = propertyFileHelper.getDecryptedValue("dbUserPassword");
					if(dbpwd != null && dbpwd.trim().length() > 0) {
						istrDBUserPwd = dbpwd;
						iDatabaseProperties.put("dbPassword", istrDBUserPwd);
					}
				}
				if (istrSearchUserPwd ==null || istrSearchUserPwd.trim().length() == 0) {
					String searchpwd = propertyFileHelper.getDecryptedValue("searchAdminPassword");
					if(searchpwd != null && searchpwd.trim().length() > 0) {
						istrSearchUserPwd = searchpwd;
						iGlobalProperties.put(INDEX_SERVER_PASSWORD_PROPERTY, istrSearchUserPwd);
					}
				}
				// Per-locale Master passwords from the password file overwrite any value for that
				// locale, since the property file's passwords were never kept.
				for ( Entry<String, HashMap<String,String>> localeProperties : iMasterProperties.entrySet()){
					String key = localeProperties.getKey();
					String masterLocaleSearchUserPwd = propertyFileHelper.getDecryptedValue(MASTER_PROPERTY + DOT + key + DOT + INDEX_SERVER_PASSWORD_PROPERTY);
					if(masterLocaleSearchUserPwd != null && masterLocaleSearchUserPwd.trim().length() > 0) {
						localeProperties.getValue().put(INDEX_SERVER_PASSWORD_PROPERTY, masterLocaleSearchUserPwd);
					}
				}
				// A common password entry is created only when the property file had no
				// Master.common keys; an existing common entry was already filled by the loop
				// above.
				if(!iMasterProperties.containsKey(COMMON_LOCALE_PROPERTY)){
					String masterCommonSearchUserPwd = propertyFileHelper.getDecryptedValue(MASTER_PROPERTY + DOT + COMMON_LOCALE_PROPERTY + DOT + INDEX_SERVER_PASSWORD_PROPERTY);
					if(masterCommonSearchUserPwd != null && masterCommonSearchUserPwd.trim().length() > 0) {
						HashMap<String, String> masterCommon = new HashMap<String,String>(1);
						masterCommon.put(INDEX_SERVER_PASSWORD_PROPERTY, masterCommonSearchUserPwd);
						iMasterProperties.put(COMMON_LOCALE_PROPERTY, masterCommon);
					}
				}
				for ( Entry<String, HashMap<String,Object>> ShardProperties : iShardProperties.entrySet()) {
					String shard= ShardProperties.getKey();
					HashMap<String,Object> shardValues = ShardProperties.getValue();
					for ( Entry<String, Object> localeProperties : shardValues.entrySet()){
						String locale = localeProperties.getKey();
						String shardLocaleSearchUserPwd = propertyFileHelper.getDecryptedValue(SHARD_PROPERTY + DOT + shard + DOT + locale + DOT + INDEX_SERVER_PASSWORD_PROPERTY);
						if(shardLocaleSearchUserPwd != null && shardLocaleSearchUserPwd.trim().length() > 0) {
							((HashMap<String,String>)localeProperties.getValue()).put(INDEX_SERVER_PASSWORD_PROPERTY, shardLocaleSearchUserPwd);
						}
					}
					// Like the Master common entry, a shard's common password map is added only if
					// the shard had no common keys of its own.
					if(!shardValues.containsKey(COMMON_LOCALE_PROPERTY)){
						String shardCommonSearchUserPwd = propertyFileHelper.getDecryptedValue(SHARD_PROPERTY + DOT + shard + DOT + COMMON_LOCALE_PROPERTY + DOT + INDEX_SERVER_PASSWORD_PROPERTY);
						if(shardCommonSearchUserPwd != null && shardCommonSearchUserPwd.trim().length() > 0) {
							HashMap<String, String> shardCommon = new HashMap<String,String>(1);
							shardCommon.put(INDEX_SERVER_PASSWORD_PROPERTY, shardCommonSearchUserPwd);
							shardValues.put(COMMON_LOCALE_PROPERTY, shardCommon);
						}
					}
					
				}
			}
		} catch (FoundationApplicationException e) {
			e.printStackTrace();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}			
		
	}
}
