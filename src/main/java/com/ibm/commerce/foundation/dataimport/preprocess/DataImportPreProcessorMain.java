/*
 * Runs search-index pre-processing. It parses command-line options into fields, builds database
 * settings from a server XML file, loads pre-process configurations for one or more directories,
 * and runs each configured DataPreProcessor against the database. main also keeps per-index-type
 * markers in the delta tables: action "P" before processing and "B" after. A shutdown hook deletes
 * those rows when the JVM exits before a zero exit code is recorded. The private execute(String,
 * List, boolean) is the shared core for main and the J2EE and J2SE entry points. It clears delta
 * rows, runs leading files first, then runs the other configs on one thread or on worker threads,
 * with the two final-build files always last. State is split between instance fields set by
 * processOption and static fields (credentials, schema, master catalog id, index scope tag, exit
 * code) that the hook and several entry points also read.
 */
package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig.DataProcessingConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.WcServerXML;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.DataImportPreProcessConfigHelper;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.DataImportPreProcessLeadingFileProvider;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.LanguageHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportDatabaseHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportEnvironmentProperty;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.dataimport.util.DatabaseConnectionManager;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.util.PropertyFileHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.logging.SearchServiceSystemMessageKeys;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;
import com.ibm.commerce.threadmanagement.internal.BaseThread;
import com.ibm.commerce.threadmanagement.internal.J2SEExceptionHandler;
import com.ibm.commerce.threadmanagement.internal.ThreadManager;
import com.ibm.commerce.threadmanagement.internal.ThreadManagerFactory;

import commonj.work.WorkItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * The main class for pre-processing utility.
 */
public class DataImportPreProcessorMain 
{    
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**Class name*/
	private static final String CLASSNAME = DataImportPreProcessorMain.class.getName();
	/**The logger*/
	private static final Logger LOGGER = LoggingHelper.getLogger(DataImportPreProcessorMain.class);	
	/**Connection*/
	private Connection iDBConnection = null;
	/**
	 * Static copy of the current J2SE connection, refreshed in init each time a connection is
	 * opened, so the shutdown hook can still reach the database after main has lost its local
	 * references.
	 */
	private static Connection iDBConnectionForCleanUp = null;
	/**Full build flag*/
	private boolean ibFullBuild = true;
	/**Locale name*/
	private String istrLocaleName = "All"; 
	/**The database user id*/	
	private static String istrDBUser = null;
	/**database user password*/
	private static String istrDBUserPwd = null;
	/**Database schema*/
	private static String istrDBSchema = null;	
	/**Workspace ID*/
	private static String istrWorkspaceId = null;
	/**Database schema inner*/
	private String istrDBSchemaInner = null;	
	/**Instance name*/
	private String istrInstanceName = null;
	/**Flag indicates it's in j2se mode*/
	private boolean ibJ2SE = true;
	/**Flag indicates it needs to go one level down*/
	private boolean ibOneLevelDown = true;
	/**Flag indicates it's a mult-thread application or single thread*/
	private boolean ibMultithread = false;
	/**Extra config properties file name*/
	private String istrExtraConfigPropFile = null;
	/**Database properties*/
	private Map<String,String> iDatabaseProperties = new HashMap<String, String>();
	/**Base schema name*/
	private String iBaseSchemaName = null;
	/**The Line Separator*/
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");;	
	/**Force run index or not*/
	private boolean ibForce = false;
	/**Database URL*/
	private String istrDbURL = null;
	/**Database if use CGTT*/
	private boolean ibCGTT = false;
	/**Database if is indexing SubTypes*/	
	private boolean isPreProcessingIndexSubType = false;
	/**Exclusive file listing the pre-process files to skip*/	
	private String istrExclusiveFile = null;	
	/**Process Inventory*/	
	private boolean ibInventory = false;
	/**flag to run languages table only*/
	private boolean ibLangSpecificTablesOnly = false;
	/**flag to run non languages table only*/
	private boolean ibLangIndependentTableOnly = false;	
	/**None-Delta-Entry Index Types*/
	private String istrNoneDeltaEntryIndexTypes = null;
	/**
	 * Publishing and sequencing flags set from command-line options; processDataConfig and the
	 * multithreaded dispatch copy each of them into every DataProcessingConfig property map before
	 * processing.
	 */
	private boolean ibPublishedOnly = false;
	private boolean ibDeepUnpublish = false;
	private boolean ibDeepSequence = false;
	private boolean ibResultGrouping = false;
	private boolean ibListPrice = true;
	/**
	 * Defaults to true, so delta rows are removed unless -deleteFromDeltaTable false is given; the
	 * checks in execute also skip deletion for index subtypes unless the run is for Inventory.
	 */
	private boolean ibDeleteFromDeltaTable = true;
	/**None-Entry-Data-for-Delta-Index Set*/
	private Set isetNoneEntryForDeltaIndexNameSet = new HashSet<String>();
	/**Environment properties*/
	private DataImportEnvironmentProperty ienvProperties = null;
	private static final String DB_TYPE_ORACLE = "oracle";
	private static final String DB_TYPE_DB2 = "DB2";
	/**Properties for extra properties*/
	private Properties ipropExtraProperties = null;
	/**drop temp table in each execution**/
	private boolean ibDropTempTable = true;
	/**master catalog id**/
	private static Long masterCatalogId = null;
	/**index scope tag**/
	private static Long indexScopeTag = null;
        /**cached index scope per index type**/
        private static Map <String, Long> indexScopeByIndexType = new HashMap <String, Long> (2);
	private static final String MASTER_CATALOG_ID = "masterCatalogId";
	/**
	 * Key under which processDataConfig stores the parsed index scope in each config's property
	 * map when a master catalog id is known.
	 */
	public static final String INDEX_SCOPE_PROPERTY = "IndexScope";
        /**
         * Sentinel default kept until an "operation" option is parsed; executeFromJ2SE passes it,
         * configurationType and shardName through to the config helper, while the other entry
         * points do not.
         */
        private int operation = -5;
        private String configurationType = null;
        private String shardName = null;
	/**
	 * Starts at -1 and is assigned only just before the final System.exit in main, so the shutdown
	 * hook treats every earlier exit, and any nonzero final code, as a case needing delta-table
	 * cleanup.
	 */
	private static int  inExitCode = -1;
	/**
	 * Job summary message list
	 */
	private List<String> ilistJobSummary = new ArrayList<String>();	
	/**
	 * Index types that main has marked with action "P"; the shutdown hook deletes their delta rows
	 * for the master catalog when the run does not end with exit code 0.
	 */
	private static Set<String> isetPreprocessIndexType = new HashSet<String>();
	
	/**
	 * Usage text appended by validateArguments to any error message, and returned on its own when
	 * fewer than two arguments are given.
	 */
	private String iDataImportPreProcessUsage = 
		(new StringBuilder("Usage: ")
			.append(DataImportPreProcessorMain.class.getName())
			.append("  full_path_pre-preocessing_config_dir  [-option value]*")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append("Parameter full_path_pre-preocesing_config_dir is mandatory, parameters [-option value]* are optional.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append("-instance xxxxx, where xxxxx is the instance name,  are mandatory for feature pack.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append("For database other than derby(cloudscape), -dbuser xxx -dbuserpwd yyy  are also mandatory.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append("Example: di-preprocess.sh /WC_INSTALL/instance/demo/search/pre-processConfig/MC_10001/DB2 -instance wcInstanceName -dbuser myid -dbuserpwd mypwd")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append("Parameter options:")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(" -instance <instance name>")
			.append(" -localename <All|en_US|fr_FR|de_DE|it_IT|es_ES|pt_BR|zh_CN|zh_TW|ko_KR|ja_JP|ru_RU|ro_RO|pl_PL>. default value is All")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(" -fullbuild <true|false> default value is true.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(" -onelevel <true|false> default value is true. false: only process the configuration files located in the directory specified for the full-path parameter." +
					"  true: also process the configuration files located in a subdirectory (typically, the CatalogGroup subdirectory) for another index type.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(" -multithread <true|false> default value is false.  true: use multithreading to process the data.  false: use a single thread to process the data. This option only for DB2 or Oracle.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(" -workspace <workspace identifier>")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(" -force <true|false> default value is false. true: run the preprocess utility no matter if there is other program doing it. false: the program will be exited there is another program doing the indexing.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(" -CGTT <true|false> default value is false. true: setup Global Temporary Table only when db type is DB2, and DB2 version is 9.7 or higher. false: setup Normal Temporary Table for all the db types.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(" -dbURL The JDBC URL to connect to database.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(" -exclusiveFile The exclusive file to exclude the unexecuted pre-process files.")
			).toString();
	 /**indexScopeTag character size**/
	 private static final Integer INDEX_SCOPE_TAG_CHAR_SIZE = 36;

	/**
	 * Entry point of the pre-processing utility.
	 * @param args - arguments
	 */
	public static void main(String[] args){			 
		final String METHODNAME = "main";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		
		/*
		 * create a DataImportPreProcessor instance
		 */
		DataImportPreProcessorMain preDIProcessorMain =  new DataImportPreProcessorMain();

               
		// The hook runs on every JVM shutdown, including each System.exit below. Cleanup runs only
		// when a connection is still open, a master catalog id is known and at least one index
		// type was marked "P"; otherwise the hook just logs the severe message.
		Runtime.getRuntime().addShutdownHook(new Thread() {
                    public void run() {
						if (inExitCode != 0) {
							LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "utility terminated unexpectly");
							try {
								// All four conditions must hold because deleteFromDeltaTable needs
								// a live connection, a catalog id and a non-empty type set; an
								// exit during argument checking, before any marking, skips the
								// delete.
								if (iDBConnectionForCleanUp != null && !iDBConnectionForCleanUp.isClosed() 
										&& masterCatalogId != null && !isetPreprocessIndexType.isEmpty()) {
									DataImportDatabaseHelper.deleteFromDeltaTable(isetPreprocessIndexType, masterCatalogId, 
											DataImportPreProcessConstants.IDENTIFIER_NULL, iDBConnectionForCleanUp);
								}
							} catch (SQLException e) {
								// A cleanup failure is logged only at FINE, so it does not change
								// the exit code already passed to System.exit.
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, e.getLocalizedMessage());
			    			}
						}
                    }
                });

		//log start date and time 
		Date entireLoadStartDate = new Date();
    	//start time, use for present the performance info
    	long startTime = System.currentTimeMillis();
    	// Logged before argument validation so that even a usage error produces start and end
    	// times in the log.
    	preDIProcessorMain.logStartDate(entireLoadStartDate);
    	
		
    	// Besides building the error text, validateArguments parses the options through
    	// processOption, filling the static credential fields and the instance flags used below;
    	// an empty string means the arguments are acceptable.
    	String errorMessage = preDIProcessorMain.validateArguments(args);
    	
    	// Any validation problem ends the run with exit code 2, which logExitCode reports as wrong
    	// input followed by the collected message and the usage text.
    	if (errorMessage.length() > 0){
    		int exitCode = 2;
    		preDIProcessorMain.logExitCode(exitCode, errorMessage);
    		preDIProcessorMain.logEndDateAndTime(startTime);
	    	System.exit(exitCode);
    	}
    	
    	/*
    	 * Get the configuration file and the pre-processing config directories from args
    	 */		
		String configFile = args[0];
		// Second positional argument: one or more pre-process config directories in the form
		// accepted by getConfigDirectories; validateArguments has already rejected a value
		// starting with "-".
		String preprocessConfigDirListStr = args[1];

		// A plain substring test, so any directory path containing "Inventory" switches the whole
		// run to the Inventory subtype, which changes lock handling and the delta table used.
		if (preprocessConfigDirListStr != null && preprocessConfigDirListStr.contains("Inventory")) {
			preDIProcessorMain.ibInventory = true;
		}		
	
		if (LoggingHelper.isTraceEnabled(LOGGER)) 
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					(new StringBuilder("configFile: ")
					.append(configFile)
					.append(" preprocessConfigDir: ")
					.append(preprocessConfigDirListStr)).toString());
		}		
	
		// Stays null when no -exclusiveFile option was given; when the option is given but the
		// file cannot be read, initExclusiveFile returns an empty list and nothing is excluded.
		List<String> exclusiveFileList = null;
		if (preDIProcessorMain.isExclusiveFileExists()) {
			exclusiveFileList = preDIProcessorMain.initExclusiveFile();
		}
		
        String[] preprocessConfigDirs = null;
		Connection dbConn = null;
		try 
		{						
			// Expands the directory argument; with -onelevel true (the default) a subdirectory
			// such as CatalogGroup can be added as a further directory.
			preprocessConfigDirs = DataImportPreProcessConfigHelper.getConfigDirectories(preprocessConfigDirListStr, 
																	preDIProcessorMain.needsOneLevelDown());			
			
			// Must run before getDBConnection, because init creates iDBConnection and may replace
			// it with a workspace-schema connection when -workspace is given.
			preDIProcessorMain.init(configFile, istrDBUser, istrDBUserPwd, istrDBSchema);
			dbConn = preDIProcessorMain.getDBConnection();
			
			long timeSpent = DataImportHelper.calculateExecutionTime(startTime);

			Object[]  params ={
					DataImportHelper.convertMillisecondsToSeconds(timeSpent) 
					};
			
			// The timing message is logged when tracing is on, or in J2SE mode at INFO level, the
			// same rule used for the other progress messages.
			if(LoggingHelper.isTraceEnabled(LOGGER) || (preDIProcessorMain.ibJ2SE && LOGGER.isLoggable(Level.INFO)))
			{
				LOGGER.log(Level.INFO, "_INFO_DI_INIT_PREPROCESSING_TOTAL_TIME", params);						
			}
		} catch (DataImportApplicationException e) 
			{
				// Maps known application errors to distinct exit codes: directory not found gives
				// 20 with its own message, a bad locale gives 2 and an invalid workspace gives 21;
				// every other application error keeps 1.
				String errorMsg = null;
				int exitCode = 1;
				if (e.getMessageKey().equals("_ERR_DIR_NOT_FOUND"))
				{
					exitCode = 20;
					errorMsg = e.getLocalizedMessage();
				}
				if (e.getMessageKey().equals("_ERR_WRONG_LANAGAGE_LOCALE_NAME"))
				{ 
					exitCode = 2;
				}
				
				if (e.getMessageKey().equals("_ERR_WORKSPACE_INVALID"))
				{ 
					exitCode = 21;
					errorMsg = e.getLocalizedMessage();
				}
				
	    		// For codes 20 and 21, logExitCode prints errorMsg as the whole message, which is
	    		// why those branches capture the localized text.
	    		preDIProcessorMain.logExitCode(exitCode, errorMsg);
	    		preDIProcessorMain.logEndDateAndTime(startTime);
	    		preDIProcessorMain.handleExecutionException(e);
	    		System.exit(exitCode);
			} catch (DataImportSystemException e) 
			{
				int exitCode = 1;				
				
				// The system exception with key CWFDIH0007 maps to exit code 10, which logExitCode
				// reports as a failure to connect to the database.
				if (e.getMessageKey().equalsIgnoreCase("CWFDIH0007"))
				{
					exitCode = 10;
				}
	    		preDIProcessorMain.logExitCode(exitCode, null);
	    		preDIProcessorMain.logEndDateAndTime(startTime);
	    		preDIProcessorMain.handleExecutionException(e);
	    		System.exit(exitCode);				
			} catch (FoundationApplicationException e) {
				int exitCode = 1;
	    		preDIProcessorMain.logExitCode(exitCode, null);
	    		preDIProcessorMain.logEndDateAndTime(startTime);
	    		preDIProcessorMain.handleExecutionException(e);
	    		System.exit(exitCode);				
			}
		/*
		 * Get the Locale Name
		 */
		String localeName = preDIProcessorMain.getLocaleName();
		
		// When no directory list was produced, processing and System.exit are both skipped; main
		// simply returns, and the shutdown hook then logs a severe message because inExitCode is
		// still -1.
		if (preprocessConfigDirs != null)
		{
			int numOfConfDirs = preprocessConfigDirs.length;
			// One list of DataImportPreProcessConfig per directory, in the same order as
			// preprocessConfigDirs, so later loops can index both arrays with the same counter.
			List [] dataImportPreProcessingConfigArray = new List[numOfConfDirs];	
			for (int i=0; i<numOfConfDirs; i++)
			{
				try{
					// Runs only when a master catalog id is already set when the loop starts, for
					// example through setMasterCatalogId; main itself assigns the id only after
					// this loop.
					if(masterCatalogId != null){
					     try{
					     	 //catch the catalogetnry or catalogGroup index scopetag
					     	 String indexType;
						 // The index type comes from the directory path alone: a path containing
						 // "CatalogGroup" uses that type, anything else uses CatalogEntry.
						 if(preprocessConfigDirs[i].contains("CatalogGroup")){
						    indexType = "CatalogGroup";
						 }else{
						    indexType = "CatalogEntry";
						 }
						 String indexScopeTagValue = fetchIndexScopeTagFromSearchConfigTable(indexType,masterCatalogId,dbConn);
					 	 // The stored tag is a base-36 string, since INDEX_SCOPE_TAG_CHAR_SIZE is
					 	 // passed as the radix; for example "10" parses to 36 and "ZZ" to 35*36+35
					 	 // = 1295.
					 	 indexScopeTag = (indexScopeTagValue == null) ? null : Long.valueOf(Long.parseLong(indexScopeTagValue,INDEX_SCOPE_TAG_CHAR_SIZE));
					     // A missing IndexScopeTag in the search configuration is treated as wrong
					     // input and ends the run with exit code 2 before any config is loaded.
					     if(indexScopeTag == null){
 		   				 int exitCode = 2;
						 preDIProcessorMain.logExitCode(exitCode, "'IndexScopeTag' not found in the database");
						 preDIProcessorMain.logEndDateAndTime(startTime);
						 System.exit(exitCode);
					     }
					     }catch(QueryServiceApplicationException e){
				             e.printStackTrace();
					     }catch(SQLException e){
				             e.printStackTrace();
				             }
				         }

					// A fresh provider per directory, set to the run's build mode; setWorkspace is
					// true only when a schema was set, either by option or from the workspace
					// lookup in init.
					DataImportPreProcessLeadingFileProvider provider = new DataImportPreProcessLeadingFileProvider();
					
				    // The trimmed directory, locale, instance name, index scope tag and master
				    // catalog id decide which config files are loaded and how their placeholders
				    // are filled.
				    dataImportPreProcessingConfigArray[i] = DataImportPreProcessConfigHelper.getDataImportPreprocessConfigs(preprocessConfigDirs[i].trim(), 
 						    localeName, preDIProcessorMain.getInstanceName(),
 							provider.setFullBuild(preDIProcessorMain.isFullBuild())
 								.setWorkspace(istrDBSchema != null),
 								indexScopeTag,  masterCatalogId);
				    }catch(DataImportApplicationException e){
					    // The connection is closed before exiting, because System.exit does not
					    // return and nothing else in main would close it on this path.
					    DatabaseConnectionManager.closeConnection(preDIProcessorMain.iDBConnection, preDIProcessorMain.iBaseSchemaName, 
							    preDIProcessorMain.iDatabaseProperties, true);
		   				 int exitCode = 1;
						 preDIProcessorMain.logExitCode(exitCode, null);
						 preDIProcessorMain.logEndDateAndTime(startTime);
						 preDIProcessorMain.handleExecutionException(e);
						 System.exit(exitCode);
				    }
			}
			
			// exitCode stays 0 unless a lock conflict or an error is found; cleanLocking records
			// that execute has started, so the catch blocks know whether the "P" markers must be
			// removed.
			int exitCode = 0;
			boolean cleanLocking = false;		
			// Index types marked "P" in this run; the catch blocks use it to delete just those
			// types' delta rows for the master catalog.
			Set<String> indexTypeSet = new HashSet<String>();
			boolean isInventorySubType = preDIProcessorMain.ibInventory;
			try
			{        							
				String indexType = "CatalogEntry";
				// The DB type DB2J is treated as Cloudscape: there is no lock check, no "P" or "B"
				// marking, and every directory is processed.
				boolean isCloudscape = ((DataImportHelper.getDBType()).equalsIgnoreCase("DB2J"));
				// Local copies of the -langTables and -nonLangTables settings, read from the
				// environment properties that processOption filled from options given with a
				// leading dash.
				boolean ibLangSpecificTablesOnly = DataImportHelper.getBooleanParameterValue(
						"langTables",
						preDIProcessorMain.ienvProperties, false);
				boolean ibLangIndependentTableOnly = DataImportHelper.getBooleanParameterValue(
						"nonLangTables",
						preDIProcessorMain.ienvProperties, false);

				// Takes the master catalog id from the first data config of the first directory
				// when none was set earlier; this expects that directory to have produced at least
				// one config.
				if (numOfConfDirs > 0) {
					List<DataProcessingConfig> dpConfigs = ((DataImportPreProcessConfig) dataImportPreProcessingConfigArray[0]
							.get(0))
							.getDataProcessiongConfigs();
					if (dpConfigs.size() > 0 && masterCatalogId == null) {
						masterCatalogId = dpConfigs.get(0).getMasterCatalogId();
					}
				}
				// Maps each index type to whether it should be processed; types absent from the
				// map are processed only with -force or on Cloudscape.
				Map<String, Boolean> runPreprocessMap = new HashMap<String, Boolean>();

				// The in-progress check is skipped on Cloudscape and when -force true is given, so
				// a forced run can overlap another indexing process.
				if (!isCloudscape && !preDIProcessorMain.isForce()) {
					for (int j = 0; j < numOfConfDirs; j++) {
						List<DataProcessingConfig> dpConfigs = ((DataImportPreProcessConfig) dataImportPreProcessingConfigArray[j]
								.get(0))
								.getDataProcessiongConfigs();
						Set actions = null;						

						if (dpConfigs.size() > 0) {
							// indexType is not reset for each directory, so once a CatalogGroup
							// directory has been seen, later directories in the same run keep that
							// type.
							if (isInventorySubType) {
								indexType = "Inventory";
							} else {
								if (preprocessConfigDirs[j]
										.contains("CatalogGroup"))
								{
									indexType = "CatalogGroup";
								}
							}

							boolean runPreprocess = true;
							// Only incremental runs can skip work: with -skipDeltaNoEntry true, an
							// index type whose delta table has no rows for the catalog is marked
							// false and recorded for exit codes 50 to 52.
							if (!preDIProcessorMain.isFullBuild()) {
								String skipDelta = (String) DataImportHelper
										.getParameterValue("-skipDeltaNoEntry");
								if (skipDelta != null
										&& Boolean.valueOf(skipDelta)) {
									runPreprocess = preDIProcessorMain.hasDeltaEntriesToIndex(
													indexType, masterCatalogId,
													dbConn);
								}
							}

							// Written even when runPreprocess is false, so the later loops find an
							// explicit false and skip the type rather than treating it as unknown.
							runPreprocessMap.put(indexType, runPreprocess);

							// The lock check runs unless the run is limited to language-specific
							// tables without also asking for language-independent ones, and only
							// for types that still need processing.
							if ((!ibLangSpecificTablesOnly || ibLangIndependentTableOnly)
									&& runPreprocess)
							{
								if (!isCloudscape)
								{
									actions = DataImportDatabaseHelper.getActionList(indexType,
													masterCatalogId, dbConn);
								}

								// check if another indexing process is in progress
								if (DataImportHelper.isPerformingSearchIndex(actions)) {
									Logger msgLogger = LoggingHelper.getLogger(SearchServiceSystemMessageKeys.class);
									String defaultMessage = null;
									String message = null;
									// The warning names the Inventory subtype, CatalogEntry or
									// CatalogGroup; for any other index type message stays null.
									if (isInventorySubType) {
										defaultMessage = "CWXFS3206W: Another indexing process for the {0} subtype is currently in progress for master catalog {1}.";
										message = DataImportHelper.getLocalizedMessage("CWXFS3206W", 
												new Object[] { "Inventory",masterCatalogId },msgLogger,defaultMessage);
									}
									else if (indexType.equals("CatalogEntry")){
										defaultMessage = "CWXFS3201W: Another CatalogEntry indexing process is still in progress for master catalog {0}.";
										message = DataImportHelper.getLocalizedMessage("CWXFS3201W",
												new Object[] { masterCatalogId }, msgLogger,defaultMessage);
									}
									else if (indexType.equals("CatalogGroup")){
										defaultMessage = "CWXFS3202W: Another CatalogGroup indexing process is still in progress for master catalog {0}.";
										message = DataImportHelper.getLocalizedMessage("CWXFS3202W",
												new Object[] { masterCatalogId }, msgLogger,defaultMessage);
									}
									LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
									// Exit code 3 skips all marking and processing below;
									// logExitCode reports it as a warning pointing to the
									// pre-process log file.
									exitCode = 3;
								}
							}
						}
					}
				}

				// Phase one marks every type that will run with action "P"; phase two runs the
				// configs and sets "B" after each directory finishes.
				if (exitCode == 0) {
					for (int j = 0; j < numOfConfDirs; j++) {
						List<DataProcessingConfig> dpConfigs = ((DataImportPreProcessConfig) dataImportPreProcessingConfigArray[j]
								.get(0))
								.getDataProcessiongConfigs();
						// Here the type comes from the first data config's table name and SQL, not
						// the directory path, unless the run is for Inventory.
						indexType = isInventorySubType ? "Inventory"
								: preDIProcessorMain.getIndexType(dpConfigs.get(0),
										preDIProcessorMain.isFullBuild());	
						// A type is marked when its map entry is true or -force is set, and never
						// on DB2J; recording it in the static set as well lets the shutdown hook
						// clean it up.
						if (((runPreprocessMap.get(indexType) != null && runPreprocessMap
								.get(indexType).booleanValue()) || preDIProcessorMain
								.isForce())
								&& !(DataImportHelper.getDBType()).equalsIgnoreCase("DB2J")) {
							indexTypeSet.add(indexType);
							isetPreprocessIndexType.add(indexType);
							DataImportDatabaseHelper.setIndexingActionJ2SE(
									indexType, masterCatalogId,
									"P",
									dbConn);
						}
					}

					// Each directory's configs are filtered by the exclusive list and then passed
					// to execute, in the same order as the directories.
					for (int i = 0; i < numOfConfDirs; i++) {
						if (dataImportPreProcessingConfigArray[i].size() > 0) {
							if (preDIProcessorMain.isExclusiveFileExists() && exclusiveFileList != null) {
								// Exclusion is a substring test on each config's file name, so an
								// entry such as "finalbuild" would remove both final-build files;
								// removal goes through the iterator to avoid a concurrent
								// modification error.
								for (String exclusiveFile : exclusiveFileList) {
									Iterator<DataImportPreProcessConfig> iter = dataImportPreProcessingConfigArray[i].iterator();
									while (iter.hasNext()) {
										DataImportPreProcessConfig config = iter.next();
										
										if (config.getFileName().contains(exclusiveFile)) {
											iter.remove();
										}
									}
								}
							}
							// After exclusion a directory may have no configs left; an empty list
							// gives empty dpConfigs, so that directory is skipped.
							List<DataProcessingConfig> dpConfigs = dataImportPreProcessingConfigArray[i].isEmpty() ? new ArrayList<DataProcessingConfig>() : ((DataImportPreProcessConfig) dataImportPreProcessingConfigArray[i]
									.get(0))
									.getDataProcessiongConfigs();

							if (dpConfigs.size() > 0) {
								// Inventory runs still key the map and the "B" marker on
								// "Inventory", matching the key used in the lock phase.
								indexType = preDIProcessorMain.getIndexType(dpConfigs.get(0),
												preDIProcessorMain.isFullBuild());
								String currentIndexType = indexType;
								if (isInventorySubType) {
									currentIndexType = "Inventory";
								}
								// Cloudscape runs every directory; otherwise the same map-or-force
								// rule as in the marking loop decides.
								if (((runPreprocessMap.get(currentIndexType) != null && runPreprocessMap
										.get(currentIndexType).booleanValue()) || preDIProcessorMain
										.isForce()) || isCloudscape) {
									cleanLocking = true;
									// Passing true makes execute clear delta rows and run leading
									// files first; any failure propagates to the catch blocks
									// below.
									preDIProcessorMain.execute(localeName,
											dataImportPreProcessingConfigArray[i], true);
									// Action "B" replaces the "P" marker once the directory is
									// done, except on DB2J where no markers are kept.
									if (!(DataImportHelper.getDBType()).equalsIgnoreCase("DB2J")) {
										DataImportDatabaseHelper.setIndexingActionJ2SE(
												currentIndexType,
												masterCatalogId,
												"B",
												dbConn);
									}
								}
							}
						}
					}
				}
			} catch (DataImportApplicationException e) 			
			{
				// Markers are removed only if execute has started and some type was marked, so a
				// failure before processing leaves the delta tables untouched.
				if (cleanLocking && !indexTypeSet.isEmpty())
					DataImportDatabaseHelper.deleteFromDeltaTable(indexTypeSet, masterCatalogId, 
							DataImportPreProcessConstants.IDENTIFIER_NULL, dbConn);	
				exitCode = 1;
	    		preDIProcessorMain.logExitCode(exitCode, null);
	    		preDIProcessorMain.logEndDateAndTime(startTime);
	    		preDIProcessorMain.handleExecutionException(e);
	    		System.exit(exitCode);																											
			} catch (DataImportSystemException e) 			
			{
				if (cleanLocking && !indexTypeSet.isEmpty())
					DataImportDatabaseHelper.deleteFromDeltaTable(indexTypeSet, masterCatalogId, 
							DataImportPreProcessConstants.IDENTIFIER_NULL, dbConn);
				exitCode = 1;
	    		preDIProcessorMain.logExitCode(exitCode, null);
	    		preDIProcessorMain.logEndDateAndTime(startTime);
	    		preDIProcessorMain.handleExecutionException(e);
	    		System.exit(exitCode);																											
			}finally 
			{
				// The catch blocks call System.exit, which does not return, so this close runs
				// only after normal completion or an exception the catches do not handle.
				DatabaseConnectionManager.closeConnection(preDIProcessorMain.iDBConnection, preDIProcessorMain.iBaseSchemaName, 
	                    preDIProcessorMain.iDatabaseProperties, true);			
			}
			// A successful run can still turn into exit code 50, 51 or 52 when some index type had
			// no delta entries to process.
			exitCode = preDIProcessorMain.checkNoneEntryForDeltaIndex(exitCode);
			preDIProcessorMain.logExitCode(exitCode, null);
			preDIProcessorMain.logEndDateAndTime(startTime);   
			// Recording the final code before exiting lets the shutdown hook skip cleanup for exit
			// code 0.
			inExitCode = exitCode;
			System.exit(exitCode);			   
		}
		
		// Reached only when no config directories were found, since every other path above ends in
		// System.exit.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}	

	public static String fetchIndexScopeTagFromSearchConfigTable(String indexType, Long indexScope, Connection dbConn)
			throws QueryServiceApplicationException, SQLException {
		// Reads the CONFIG column of srchconf for the given index type and scope, parses it as
		// properties and returns its IndexScopeTag value, or null when the key is absent.
		String returnProperty = null;
		String config = null;
		final String METHODNAME = "fetchPropertyFromSRCHCONF(String indexType, Long indexScope, Connection dbConn)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		PreparedStatement queryStmt = null;
		ResultSet queryRS = null;
		try {
			// Bind order matters: index type first, then the scope, here the master catalog id.
			queryStmt = dbConn.prepareStatement("select CONFIG from srchconf where INDEXTYPE=? and INDEXSCOPE=?");
			queryStmt.setString(1, indexType);
			queryStmt.setLong(2, indexScope);
			queryRS = queryStmt.executeQuery();
			// Only the first matching row is read; with no match, config stays null and is still
			// passed to string2Properties.
			if (queryRS.next()) {
				config = queryRS.getString("CONFIG");
			}
		} catch (SQLException e) {
			// A query failure is printed rather than thrown, so the method goes on to parse
			// whatever config holds, possibly null.
			e.printStackTrace();
		} finally {
			if (queryStmt != null) {
				queryStmt.close();
			}
			if (queryRS != null) {
				queryRS.close();
			}
		}
		Properties configProps = SearchIndexSetupStringHelper.string2Properties(config);
		returnProperty = configProps.getProperty("IndexScopeTag");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		return returnProperty;
	}
		
	/**
	 * Validate the arguments passed in 
	 * @param args
	 * @return the error message 
	 */
	private String  validateArguments(String[] args)
	{
		final String METHODNAME = "validateArguments";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		
		StringBuffer errorMessage = new StringBuffer();
		
		// At least two arguments are needed: the server config file and the pre-process directory
		// list; anything shorter returns the bare usage text.
		int len = args.length;
    	if (len >= 2)
    	{
    		int startIndex = 2;  //first option index    
    		// Counts every argument except -D entries, which stand alone without a value, so the
    		// parity test below sees only name/value pairs plus the two positional arguments.
    		int excludedDashD = len;    	
    			
    		//count the -D parameters, which do not come in pairs
    		for (int i=2; i<len; i++)
    		{
    			if (args[i].startsWith("-D"))
    			{
    				excludedDashD--;
    			}
    		}
    		
    		// When the second argument is already an option, the directory is missing and options
    		// are parsed from index 1 instead of 2.
    		if (args[1].startsWith("-")) //the config directory is missing 
    		{
    			errorMessage.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR).append("The full_path_pre-preocessing_config_dir is missing.");     			
    			startIndex = 1;
    		}else  //config directory is available make sure other argument is in pair
    		{
	    		// With both positional arguments present, the remaining name/value pairs keep the
	    		// count even. For example [cfg, dir, -dbuser, u, -Dtrace=1] gives 4, which is even
	    		// and accepted.
	    		if (excludedDashD % 2 != 0)
	    		{
	    			errorMessage.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR).append("Some parameters provided does not come as pair.");    			
	    		}
    		}
    		// Options are parsed only when they pair up from startIndex. For example [cfg,
    		// -dbuser, u] gives (3 - 1) = 2, which is even, so parsing starts at index 1 even
    		// though an error is already recorded.
    		if ((excludedDashD - startIndex) % 2 == 0)
    		{
    			processOption(args, startIndex);
    		}
    		
    		
    		// In toolkit mode credentials come from the server XML file, so the user and password
    		// options are not required.
    		if (!isToolkit())
    		{
	    		if (istrDBUser == null)
				{
					errorMessage.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR).append("The -dbuser parameter is missing.");
				}

				// A missing or empty password is accepted when -passwordFile is given; init later
				// reads the encrypted value from that file.
				if (istrDBUserPwd == null || istrDBUserPwd.length() == 0) {
					// check if password file is present
					if (DataImportHelper.getParameterValue("-passwordFile") == null) {
						errorMessage.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR).append("The -dbuserpwd parameter is missing.");
					}
				}
    		}
    		
    		// The usage text is appended only once some error was found, so a clean argument list
    		// returns an empty string.
    		if (errorMessage.length() > 0)
    		{
    			errorMessage.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR).append(DataImportPreProcessConstants.DI_LINE_SEPARATOR).append(iDataImportPreProcessUsage);
    		}    		
    	}else
    	{
    		errorMessage.append(iDataImportPreProcessUsage);
    	}
    	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, errorMessage);
		
		return errorMessage.toString();
	}
	
	/**
	 *  Initializes the database properties and connection from the server config file
	 */
	private void init(String configFile, String dbUser, String password, String dbSchema)
				throws DataImportApplicationException, FoundationApplicationException
	{		
		final String METHODNAME = "init(String, String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {configFile, dbUser});
		
		// A missing server config file is reported as _ERR_FILE_NOT_FOUND at the end of the
		// method, which main maps to exit code 1.
		File file = new File(configFile);
		ibJ2SE = DataImportPreProcessConfigHelper.isJ2SE();	
		boolean bToolkit = isToolkit();
		
		if (file.exists()){
			try
			{
				// In toolkit mode the database user and password are taken from the XML file and
				// replace any values passed in.
				WcServerXML wcConfig = new WcServerXML(file, bToolkit);
				if (bToolkit)
				{
					dbUser = wcConfig.getDBUser();
					password = wcConfig.getDBUserPassword();
				}

				String value = null;				
				if (dbUser != null){
					iDatabaseProperties.put("dbUser", dbUser);
				}
				
				// An explicit non-empty password wins; otherwise the value is decrypted from the
				// dbUserPassword entry of the password file, and an empty or missing value there
				// fails with _ERR_PASSWORD_IN_FILE.
				if (password != null && password.length() > 0){
					iDatabaseProperties.put("dbPassword", password);
				}else {
					// check if password file is present
					String passwordFileName = (String) DataImportHelper.getParameterValue("-passwordFile");
					if (passwordFileName != null) {
						PropertyFileHelper pwdFileHelper = null;
						try {
							pwdFileHelper = new PropertyFileHelper(passwordFileName);
							password = pwdFileHelper.getDecryptedValue("dbUserPassword");
							if (password != null) {
								iDatabaseProperties.put("dbPassword", password);
							}
						} catch (FoundationApplicationException e) {
							throw e;
						}
						if (password==null || password.length()==0) {
							throw new DataImportApplicationException("_ERR_PASSWORD_IN_FILE",
									new Object[]{"dbUserPassword", passwordFileName}, CLASSNAME, METHODNAME);
						}
					}
				}
										
				value = wcConfig.getDBHost();
				if (value != null){
					iDatabaseProperties.put("dbHost", value);
				}
				
				String dbName = wcConfig.getDBName();
				if (dbName != null){
					iDatabaseProperties.put("dbName", dbName);
				}
				
				// A schema passed in, such as a workspace schema, overrides the one in the XML
				// file.
				String dbSchemaName = wcConfig.getDBSchemaName();
				
				if (dbSchema != null){
					dbSchemaName = dbSchema;
				}
												
				if (dbSchemaName != null){
					iDatabaseProperties.put("dbSchemaName", dbSchemaName);
				}
				
				String dbType = wcConfig.getDBType();
				if (dbType != null){
					// The type is also stored as a global parameter so other helpers can read it;
					// DataImportHelper.getDBType is later used to spot DB2J and DB2.
					iDatabaseProperties.put("dbType", dbType);
					
					//make the db type available as a parameter as well
					DataImportHelper.setParameter("dbType", dbType);
				}
				
				String dbServerPort = wcConfig.getDBServerPort();
				if (dbServerPort != null){
					iDatabaseProperties.put("dbServerPort", dbServerPort);
				}
				
				String jdbcDriverLocation = wcConfig.getJDBCDriverLocation();
				if (jdbcDriverLocation != null){
					iDatabaseProperties.put("jdbcDriverLocation", jdbcDriverLocation);
				}
				
				String jdbcDriverType = wcConfig.getJDBCDriverType();
				if (jdbcDriverType != null){
					iDatabaseProperties.put("jdbcDriverType", jdbcDriverType);
				}
				
				// An explicit -dbURL is passed to the connection manager alongside the host, port
				// and name values.
				if(null != istrDbURL) {
					iDatabaseProperties.put("dbURL", istrDbURL);
				}
				
				if(LoggingHelper.isTraceEnabled(LOGGER))
				  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							(new StringBuilder("db host: ").append(value)
							 .append(" db name: ").append(dbName)
							 .append(" db schema name: ").append(dbSchemaName)
							 .append(" db type: ").append(dbType)
							 .append(" db server port: ").append(dbServerPort)
							 .append(" jdbc driver location: ").append(jdbcDriverLocation)
							 .append(" jdbc driver type: ").append(jdbcDriverType)
							 .append(" dbURL : ").append(istrDbURL)).toString());

				// When temp tables are kept between runs (-dropTempTable false), a truncate
				// statement is looked up: first truncateTableSQL in the -propfile properties, then
				// the default for the DB type; an empty result sets nothing.
				if(!ibDropTempTable && dbType != null) {
				  String truncateTableSQL = null;
				  if(istrExtraConfigPropFile != null){
				    ipropExtraProperties = DataImportHelper.getPropertiesFromFile(istrExtraConfigPropFile);
				    truncateTableSQL = ipropExtraProperties.getProperty("truncateTableSQL");
				  }
				  
				  if(truncateTableSQL == null){
				    truncateTableSQL = DataImportDatabaseHelper.getDefaultTruncateTableSQL(dbType);
				  }
				  
				  if(truncateTableSQL != null && truncateTableSQL.length() > 0){
					  DataImportHelper.setParameter("truncateTableSQL", truncateTableSQL);
				  }
				}
				
			} catch (SAXException e) 
			{
				// Each parsing failure becomes a system exception with its own key and the file
				// name, which main turns into exit code 1.
				throw new DataImportSystemException("CWFDIH0009",
						new Object[]{configFile, e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
			} catch (IOException e) 
			{
				throw new DataImportSystemException("CWFDIH0004",
					new Object[]{configFile, e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
			} catch (ParserConfigurationException e) 
			{
				throw new DataImportSystemException("CWFDIH0005",
						new Object[]{configFile, e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
			}			
						
			// The first argument true selects the J2SE connection mode; the static cleanup
			// reference must follow every new connection so the shutdown hook never holds a stale
			// one.
			iDBConnection = DatabaseConnectionManager.getNewDatabaseConnection(true, iDatabaseProperties);
			iDBConnectionForCleanUp = iDBConnection;
			// Must run after the connection exists, since it reads cmwsschema through
			// iDBConnection.
			determineBaseSchema();	
			
			// A workspace id given without an explicit schema is resolved to its read schema, and
			// the connection is reopened under that schema so later SQL targets the workspace
			// tables.
			if (istrWorkspaceId != null && istrDBSchema == null && ibJ2SE ) {
				try{
					String readSchema = DataImportHelper.getReadSchemaInJ2SE(iDBConnection, istrWorkspaceId);
					if (readSchema != null && readSchema.length()>0){
						istrDBSchema = readSchema;
						istrDBSchemaInner = readSchema;
						
						//we need close our current connection and create new connection using new schema for workspace						
						DatabaseConnectionManager.closeConnection(iDBConnection, iBaseSchemaName, 
				                iDatabaseProperties, true);
						
						iDatabaseProperties.put("dbSchemaName", istrDBSchemaInner);
						
						iDBConnection = DatabaseConnectionManager.getNewDatabaseConnection(true, iDatabaseProperties);
						iDBConnectionForCleanUp = iDBConnection;
					}else if (istrWorkspaceId != null){
						// A workspace id that yields no read schema fails with
						// _ERR_WORKSPACE_INVALID, which main reports with exit code 21.
						throw new DataImportApplicationException("_ERR_WORKSPACE_INVALID",new Object[]{istrWorkspaceId}, CLASSNAME, METHODNAME);
					}
				}catch (SQLException e){
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
								" get read schema exception: ", e);
					}
				}
			}
		}else {
			throw new DataImportApplicationException("_ERR_FILE_NOT_FOUND",
					new Object[]{configFile}, CLASSNAME, METHODNAME); 
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Initializes a non-J2SE database connection
	 */
	public void init()
	{
		// Used by the J2EE entry points: the inner schema, when set through setDBSchema, overrides
		// the schema in the database properties before the connection is made.
		if (istrDBSchemaInner != null){
			iDatabaseProperties.put("dbSchemaName", istrDBSchemaInner);
		}
		
		// false selects the non-J2SE connection mode, and ibJ2SE is cleared to match, which
		// changes commit handling in deleteFromDeltaTable and schema selection in
		// processDataConfig.
		iDBConnection = DatabaseConnectionManager.getNewDatabaseConnection(false, iDatabaseProperties);
		ibJ2SE = false;
		determineBaseSchema();
	}
	
	/**
	 * Determine base schema by checking cmwsschema table
	 */
	private void determineBaseSchema()
	{
		final String METHODNAME = "determineBaseSchema";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
				
		// Only the first row of cmwsschema is read; the value is trimmed and upper-cased with an
		// English locale. iBaseSchemaName stays as it was when the table is empty, the value is
		// blank or the query fails.
		if(iDBConnection != null){
			PreparedStatement ps = null;
			ResultSet rs = null;
			
			// The base schema found here is passed to every closeConnection call for the main
			// connection.
			String sql = "select baseschema from cmwsschema";
			
			try{
				ps = iDBConnection.prepareStatement(sql);
				rs = ps.executeQuery();
				
				if(rs.next()){
					String baseSchema = rs.getString("BASESCHEMA");
					if(baseSchema != null && baseSchema.length()>0){
						baseSchema = baseSchema.trim();
						baseSchema = baseSchema.toUpperCase(Locale.ENGLISH);
						iBaseSchemaName = baseSchema;
					}
				}
			}catch (SQLException e){
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
							" check base schema exception: ", e);
				}							
			}finally{
				try{
						if(rs != null){
							rs.close();
						}
						if(ps != null){
							ps.close();
						}
				}catch (SQLException e){
					DataImportHelper.printSQLException(e);
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Called in J2EE
	 * 
	 * @param dataImportPreProcessConfigs
	 * @param localeName			
	 * @param bfullBuild full build or not
	 * @param specificPreprocess
	 * @param bDeleteFromDeltaTable delete from delta table or not
	 * @throws DataImportApplicationException
	 */
	public void executeJ2EE(List<DataImportPreProcessConfig> dataImportPreProcessConfigs, 
								String localeName, boolean bfullBuild,
								String specificPreprocess, boolean bDeleteFromDeltaTable) throws DataImportApplicationException 
	{
        final String METHODNAME = "executeJ2EE(List, String, boolean, String, boolean)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, 
					new Object[]{dataImportPreProcessConfigs, localeName, String.valueOf(bfullBuild), specificPreprocess});
		// Uses the connection already opened by getDataImportPreProcessConfigJ2EE or init; the
		// finally block closes it even when execute fails.
		ibFullBuild = bfullBuild;
		if (localeName != null){
			istrLocaleName = localeName;
		}

		try {
			execute(istrLocaleName, dataImportPreProcessConfigs, bDeleteFromDeltaTable);
		}
		finally {
			DatabaseConnectionManager.closeConnection(iDBConnection, iBaseSchemaName,
                    iDatabaseProperties, false);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * 
	 * @param dataPreProcessConfigDir
	 * @param localeName
	 * @param bfullBuild full build or not
	 * @param specificPreprocess
	 * @throws DataImportApplicationException
	 */
	public void execute(String dataPreProcessConfigDir, String localeName, boolean bfullBuild,
							String specificPreprocess)  throws DataImportApplicationException 
	{
        final String METHODNAME = "execute(String, String, boolean, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[]{dataPreProcessConfigDir, localeName, String.valueOf(bfullBuild), specificPreprocess});
		// Opens a new non-J2SE connection, so this method must not be called while another
		// connection on the same instance is still needed.
		init();
		ibFullBuild = bfullBuild;

		// Unlike main, this uses endsWith, so only a directory path ending in "Inventory" selects
		// the Inventory subtype.
		if (dataPreProcessConfigDir != null && dataPreProcessConfigDir.endsWith("Inventory")) {
			ibInventory = true;
		}

		if (localeName != null) {
			istrLocaleName = localeName;
		}

		try {
			DataImportPreProcessLeadingFileProvider provider = new DataImportPreProcessLeadingFileProvider();

			// setCustomizeLeading lets the caller name a specific leading pre-process file; the
			// loaded configs go straight to execute with delta deletion enabled.
			execute(istrLocaleName, DataImportPreProcessConfigHelper
					.getDataImportPreprocessConfigs(dataPreProcessConfigDir, istrLocaleName, null, provider
							.setFullBuild(bfullBuild)
							.setWorkspace(istrDBSchemaInner != null) .setCustomizeLeading(specificPreprocess), indexScopeTag,  masterCatalogId), true);
		}
		finally {
			DatabaseConnectionManager.closeConnection(iDBConnection, iBaseSchemaName,
					iDatabaseProperties, false);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
    /**
     * get DataImportPreProcessConfig from J2EE
	 * @param dataPreProcessConfigDir
	 * @param localeName
     * @param bfullBuild
     * @param specificPreprocess
	 * @throws DataImportApplicationException
	 */
	public List <DataImportPreProcessConfig> getDataImportPreProcessConfigJ2EE(String dataPreProcessConfigDir, 
			String localeName, boolean bfullBuild, String specificPreprocess)  
			throws DataImportApplicationException {
		
		final String METHODNAME = "getDataImportPreProcessConfigJ2EE(String, String, boolean, String)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, 
					new Object[]{dataPreProcessConfigDir, localeName, String.valueOf(bfullBuild), specificPreprocess});
		
		// The connection opened here is left open in iDBConnection; executeJ2EE closes it in its
		// finally block.
		init();
		
		this.ibFullBuild = bfullBuild;

		if (dataPreProcessConfigDir != null && dataPreProcessConfigDir.endsWith("Inventory")) {
			this.ibInventory = true;
		}

		if (localeName != null) {
			this.istrLocaleName = localeName;
		}

		DataImportPreProcessLeadingFileProvider provider = new DataImportPreProcessLeadingFileProvider();

		// Loads the configs without an instance name, using the shared static index scope tag and
		// master catalog id.
		List <DataImportPreProcessConfig> dataImportPreProcessingConfigs = DataImportPreProcessConfigHelper
				.getDataImportPreprocessConfigs(dataPreProcessConfigDir, istrLocaleName, 
						null, provider.setFullBuild(bfullBuild).setWorkspace(istrDBSchemaInner != null)
							.setCustomizeLeading(specificPreprocess), indexScopeTag, masterCatalogId);		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		
		return dataImportPreProcessingConfigs;
		
	}
	
	/**
	 * 
	 * @param dataPreProcessConfigDir
	 * @param localeName
	 * @param bfullBuild full build or not
	 */
	public int executeFromJ2SE(String dataPreProcessConfigDir, String localeName, boolean bfullBuild,
			String instanceName, Connection dbConnection)  
	{
        final String METHODNAME = "executeFromJ2SE(String, String, boolean, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, 
					new Object[]{dataPreProcessConfigDir, localeName, String.valueOf(bfullBuild), instanceName});
		// The caller's connection replaces iDBConnection, so SQL here sees the same transaction
		// view as the caller, and the caller remains responsible for closing it.
		ibFullBuild = bfullBuild;
		istrLocaleName = localeName;
		
		/*
		 * the database connection is passed in by the caller,
		 * so that SQL can get the same table view  
		 */
		iDBConnection = dbConnection;
		
		/*
		 * The connection is not closed here; the caller closes it
		 */	
		
		int exitCode = 0;
		try
		{
	        DataImportPreProcessLeadingFileProvider provider = new DataImportPreProcessLeadingFileProvider();
	        
			// Each directory returned here is loaded and executed in turn, with workspace handling
			// always off.
			String[] preprocessConfigDirs = DataImportPreProcessConfigHelper.getConfigDirectories(dataPreProcessConfigDir, 
																	needsOneLevelDown());
			if (preprocessConfigDirs != null)
			{
				// Unlike main, no lock markers are set and no exclusive file is applied; each
				// directory is loaded with the operation, configurationType and shardName options
				// and executed with delta deletion enabled.
				for (int i=0; i<preprocessConfigDirs.length; i++)
				{
					execute(istrLocaleName, DataImportPreProcessConfigHelper.getDataImportPreprocessConfigs(
							preprocessConfigDirs[i], istrLocaleName, 
	                        instanceName, 
	                        provider.setFullBuild(bfullBuild).setWorkspace(false),  indexScopeTag, masterCatalogId, operation, configurationType, shardName), true);
				}
			}
		} catch(DataImportApplicationException e){
			// Every normal path returns 0; an application error is rethrown as
			// DataImportSystemException with key CWFDIH0001 instead of a code.
			exitCode = 1;
			throw new DataImportSystemException("CWFDIH0001",
		    		new Object[]{e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, exitCode);
		
		return exitCode;
	}

	
	/**
	 * Process files within the specified directory.
	 * @param localeName	which locale's data to be processed
	 * @param dataImportProcessingConfigs pre-processing configurations
	 * @throws DataImportApplicationException
	 */
	private void execute(String localeName, List<DataImportPreProcessConfig> dataImportProcessingConfigs, 
			boolean isDeleteDelta)
			throws DataImportApplicationException
	{
		final String METHODNAME = "execute(String localeName, List<DataImportPreProcessConfig> dataImportProcessingConfigs, boolean isDeleteDelta)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, 
					new Object[]{localeName, dataImportProcessingConfigs, String.valueOf(isDeleteDelta)});
		
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		// Re-read on each call from the environment properties so processDataConfig filters tables
		// with the current -langTables and -nonLangTables settings.
		ibLangSpecificTablesOnly = DataImportHelper.getBooleanParameterValue(
				"langTables",
				this.ienvProperties, false);
		ibLangIndependentTableOnly = DataImportHelper.getBooleanParameterValue(
				"nonLangTables",
				this.ienvProperties, false);
		
		// Delta handling and the first config run only when delta deletion is requested and the
		// run is not limited to language-specific tables; the first config is always the leading
		// file.
		if (dataImportProcessingConfigs.size() > 0 && !ibLangSpecificTablesOnly && isDeleteDelta){
			DataImportPreProcessConfig dataImportProcessingConfig = dataImportProcessingConfigs.get(0);
			List<DataProcessingConfig> dpConfigs = dataImportProcessingConfig.getDataProcessiongConfigs();
			Iterator<DataProcessingConfig> iter = dpConfigs.iterator();
			
			// In a full build the rows are deleted before anything runs, using the first data
			// config to find the master catalog and index type.
			if (ibFullBuild && dpConfigs.size() > 0){
				//do it the first time before process the rests of files, but only needed for full build
				try{
					// Subtype runs do not delete delta rows unless the subtype is Inventory, and
					// -deleteFromDeltaTable false turns deletion off entirely.
					if (ibDeleteFromDeltaTable && (!isPreProcessingIndexSubType || ibInventory))
						deleteFromDeltaTable(dpConfigs.get(0), ibFullBuild);
				}catch (Exception e){				
					if (traceEnabled)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
								" met problem when delete delta table content ", e);
					}								
				}
			}
		
			if (traceEnabled || (ibJ2SE && LOGGER.isLoggable(Level.INFO)))
			{
				LOGGER.log(Level.INFO, "_INFO_DI_FILE_NAME", 
																								new Object[]{dataImportProcessingConfig.getFileName()});
			}
	
			while(iter.hasNext()){
				DataProcessingConfig dataProcessingConfig = iter.next();
				dataProcessingConfig.setEnvironmentProperties(ienvProperties);
				processDataConfig(dataProcessingConfig, localeName);
			}
			
			//incremental deletion
			if (!ibFullBuild){				
				iter = dpConfigs.iterator();
				while(iter.hasNext()){
					DataProcessingConfig dataProcessingConfig = iter.next();					
					if (ibDeleteFromDeltaTable && (!isPreProcessingIndexSubType || ibInventory))
						deleteFromDeltaTable(dataProcessingConfig, ibFullBuild);					
				}
			}else if (istrDBSchemaInner != null)
			{
				iter = dpConfigs.iterator();
				if (iter.hasNext()){
					DataProcessingConfig dataProcessingConfig = iter.next();		
					if (ibDeleteFromDeltaTable && (!isPreProcessingIndexSubType || ibInventory))
						deleteFromDeltaTable(dataProcessingConfig, ibFullBuild);	
				}
			}
		}
		
		/*
		 * Find the first config after the additional leading files
		 * that follow the first config.
		 */		
		int startIndex = 1; 
		DataImportPreProcessLeadingFileProvider provider = new DataImportPreProcessLeadingFileProvider();
		String[] leadingFiles = provider.getAdditionalLeadingFilesList();
		
		if (leadingFiles != null && leadingFiles.length > 0){
			for (int i=1; i<dataImportProcessingConfigs.size(); i++) {
				startIndex = i;
				File file = new File(dataImportProcessingConfigs.get(i).getFileName());
				
				boolean found = false;
				for (String leadingFile:leadingFiles){
					if (leadingFile.equals(file.getName())) {
						found = true;
						break;
					}
				}
				if (!found) {
					break;
				}			
			}		
		}
		
		// Additional leading files run serially before the rest; without delta deletion the first
		// config was skipped above, so startIndex 0 makes the main loop include it.
		if (isDeleteDelta){
			for (int i=1; i<startIndex; i++) {
				DataImportPreProcessConfig preconfig = dataImportProcessingConfigs.get(i);
				List<DataProcessingConfig> dpConfigs = preconfig.getDataProcessiongConfigs();
				Iterator<DataProcessingConfig> iter = dpConfigs.iterator();			
				while(iter.hasNext()){
					DataProcessingConfig dataProcessingConfig = iter.next();
					dataProcessingConfig.setEnvironmentProperties(ienvProperties);
					processDataConfig(dataProcessingConfig, localeName);
				}
			}
		}else {
			startIndex = 0;
		}		
		
		/*
		 * Process the configs in parallel threads when multithreading is on;
		 * the final build files are processed last 
		 */
	        if (ibMultithread && dataImportProcessingConfigs.size() > 1)
			{
	        	ThreadManager threadMgr = ThreadManagerFactory.getThreadManager();
	        	//ensure that 2 final build files will be processed in the end of the list
	        	int size = dataImportProcessingConfigs.size() - startIndex;
	        	int lastXMLs = 0;
	        	for (DataImportPreProcessConfig preconfig : dataImportProcessingConfigs) {
	        		if (preconfig.getFileName().endsWith("wc-dataimport-preprocess-finalbuild.xml") || 
	        				preconfig.getFileName().endsWith("wc-dataimport-preprocess-x-finalbuild.xml")) {
	        			lastXMLs++;
	        		}
	        	}
	        	                
                BaseThread[] baseThreads =  new BaseThread[size - lastXMLs];
                Connection[] connections = new Connection[size - lastXMLs];
                
                // final list for two xml files - must be the last files to process
                List<DataProcessingConfig> dpConfigsLastXML = null;
                List<DataProcessingConfig> dpConfigsLastXXML = null;
                
                boolean didWaitForAllBaseThreads = false;
                try 
				{
                	if (traceEnabled)
    				{
    					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "using multithread.");
    				}

                	int configCount = 0;
                	for (int i=startIndex; i<dataImportProcessingConfigs.size(); i++) {
                		DataImportPreProcessConfig preconfig = dataImportProcessingConfigs.get(i);
                		List<DataProcessingConfig> dpConfigs = preconfig.getDataProcessiongConfigs();
                		Iterator<DataProcessingConfig> iter = dpConfigs.iterator();
                		// The two final-build files are kept aside rather than dispatched, so they
                		// can run serially on the main connection after every thread has finished.
                		if (preconfig.getFileName().endsWith("wc-dataimport-preprocess-finalbuild.xml")) {
                			dpConfigsLastXML = dpConfigs;
                		} else 
                			if (preconfig.getFileName().endsWith("wc-dataimport-preprocess-x-finalbuild.xml")) {
                			dpConfigsLastXXML = dpConfigs;
                		}
                		else {
                			while(iter.hasNext()){
                				DataProcessingConfig dataProcessingConfig = iter.next();
                				// The dispatched configs get the same six flags that
                				// processDataConfig sets on the serial path.
                				Map propertyMap = dataProcessingConfig.getPropertyMap();
                				if(propertyMap == null){
                					propertyMap = new HashMap();
                					dataProcessingConfig.setPropertyMap(propertyMap);
                				}
                				propertyMap.put("publishedOnly", isPublishedOnly());
                				propertyMap.put("enableDeepUnpublish", isDeepUnpublish());
                				propertyMap.put("enableDeepSequence", isDeepSequence());
                				propertyMap.put("enableResultGrouping", isResultGrouping());
                				propertyMap.put("enableListPrice", isListPrice());
                				propertyMap.put("deleteFromDeltaTable", isDeleteFromDeltaTable());
                			}
                			
                	        // Each thread gets its own connection, opened in the current J2SE or
                	        // J2EE mode and closed in the finally block below.
                	        connections[configCount] = DatabaseConnectionManager.getNewDatabaseConnection(ibJ2SE, iDatabaseProperties); 
                	        ProcessData pData = new ProcessData(dpConfigs, localeName, connections[configCount], ibFullBuild, ibJ2SE);
                			// Each thread gets its own ProcessData job on the work manager name
                			// shared by dispatch and the wait below; configCount tracks the next
                			// free slot.
                			baseThreads[configCount] = threadMgr.dispatch(pData,"wm/commerce/scheduler/search",false);
                			configCount++;
                		}
                	}
                }catch (Exception e)
                {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage());
					
					if (traceEnabled)
					{
						e.printStackTrace();
					}
					throw new DataImportApplicationException("CWFDIH0001", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
                }
                finally{
                	StringBuffer errorMessages = new StringBuffer();
                	
                    try
                    {
                        //wait up to 10 hours for all threads
                    	threadMgr.waitForAllBaseThreads("wm/commerce/scheduler/search", baseThreads, 600000L * 60);
                        didWaitForAllBaseThreads = true;
                        
        				// Thread failures are collected rather than thrown: in J2SE from the
        				// uncaught exception recorded by the thread's handler, otherwise from the
        				// cause of the exception thrown by WorkItem.getResult.
        				for (int i=0; i<baseThreads.length; i++){
        					Throwable t = null;
        					if (ibJ2SE) {
        						Thread thread = baseThreads[i].getNativeThread();
        						if (thread != null) {
        							J2SEExceptionHandler exceptionHandler = (J2SEExceptionHandler)thread.getUncaughtExceptionHandler();
        							if (exceptionHandler != null) {
        								if(exceptionHandler.getUncaughtException() != null) {
        									t = exceptionHandler.getUncaughtException();
        								}
        							}
        						}
        					}
        					else {
        						WorkItem wi = baseThreads[i].getWorkItem();
                                if (wi != null) {
                                	try {
                                		wi.getResult();
                                	} catch (Exception e) {
                                		t = e.getCause();
                                	}
                                }
        					}
                            if (t != null) {
                            	errorMessages.append(t.getMessage()).append(LINE_SEPARATOR);
                            }
        				}
        				// run last two xml files if no errors
        				if (errorMessages.length() == 0){
        					if (dpConfigsLastXXML != null) {
                        		Iterator<DataProcessingConfig> iter = dpConfigsLastXXML.iterator();
                        		while(iter.hasNext()){
                        			DataProcessingConfig dataProcessingConfig = iter.next();
                        			dataProcessingConfig.setEnvironmentProperties(ienvProperties);
                        			processDataConfig(dataProcessingConfig, localeName);
                        		}
                        	}
        					if (dpConfigsLastXML != null) {
                        		Iterator<DataProcessingConfig> iter = dpConfigsLastXML.iterator();
                        		while(iter.hasNext()){
                        			DataProcessingConfig dataProcessingConfig = iter.next();
                        			dataProcessingConfig.setEnvironmentProperties(ienvProperties);
                        			processDataConfig(dataProcessingConfig, localeName);
                        		}
                        	}
        				}
                    }catch (Exception e)
                    {
						if (traceEnabled)
						{
							e.printStackTrace();
						}
						
						// The job is aborted at once if the wait itself failed. Errors in the
						// final-build files after a completed wait are reported once the
						// connections are closed.
						if (!didWaitForAllBaseThreads)
							throw new DataImportSystemException("CWFDIH0019", new Object[]{e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
						else
						{
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage());
							errorMessages.append(e.getMessage()).append(LINE_SEPARATOR);
						}
                    }
                    
                    //close connections
					for (int i=0; i<connections.length; i++) {
						DatabaseConnectionManager.closeConnection(connections[i], null, iDatabaseProperties, ibJ2SE);
        			}
					
                    // All messages collected from threads and final-build files are reported
                    // together in one CWFDIH0001 exception.
                    if (errorMessages.length() > 0)
                    {
                    	throw new DataImportApplicationException("CWFDIH0001", new Object[]{errorMessages.toString()}, CLASSNAME, METHODNAME);
                    }
                }
			}else {
				if (traceEnabled)
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "single thread.");
				}

				List<DataProcessingConfig> dpConfigsLastXML = null;
				List<DataProcessingConfig> dpConfigsLastXXML = null;
				
				// Each file name goes to the job summary, and final-build files are deferred,
				// leaving them last even when they appear earlier in the list.
				for (int i=startIndex; i<dataImportProcessingConfigs.size(); i++) {
					List<DataProcessingConfig> dpConfigs = dataImportProcessingConfigs.get(i).getDataProcessiongConfigs();
					ilistJobSummary.add(dataImportProcessingConfigs.get(i).getFileName());
					if (traceEnabled || (ibJ2SE && LOGGER.isLoggable(Level.INFO)))
					{
						LOGGER.log(Level.INFO, dataImportProcessingConfigs.get(i).getFileName());
					}
					if (dataImportProcessingConfigs.get(i).getFileName().endsWith("wc-dataimport-preprocess-finalbuild.xml")) {
						dpConfigsLastXML = dpConfigs;
					} else 
						if (dataImportProcessingConfigs.get(i).getFileName().endsWith("wc-dataimport-preprocess-x-finalbuild.xml")) {
						dpConfigsLastXXML = dpConfigs;
					} else {
						Iterator<DataProcessingConfig> iter = dpConfigs.iterator();
						while(iter.hasNext()){
							DataProcessingConfig dataProcessingConfig = iter.next();
							
							dataProcessingConfig.setEnvironmentProperties(ienvProperties);
							processDataConfig(dataProcessingConfig, localeName);
						}
					}
				}
								
				// x-finalbuild always runs before finalbuild, whatever their positions in the
				// config list.
				if (dpConfigsLastXXML != null) {
					Iterator<DataProcessingConfig> iterXFinal = dpConfigsLastXXML.iterator();
					while(iterXFinal.hasNext()){
						DataProcessingConfig dataProcessingConfig = iterXFinal.next();						 
						dataProcessingConfig.setEnvironmentProperties(ienvProperties);
						processDataConfig(dataProcessingConfig, localeName);
					}
				}
				if (dpConfigsLastXML != null) {
					Iterator<DataProcessingConfig> iterFinal = dpConfigsLastXML.iterator();
					while(iterFinal.hasNext()){
						DataProcessingConfig dataProcessingConfig = iterFinal.next();						 
						dataProcessingConfig.setEnvironmentProperties(ienvProperties);
						processDataConfig(dataProcessingConfig, localeName);
					}
				}
			}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * process one file
	 * @param dataProcessingConfig
	 * @param localeName
	 */
	private void processDataConfig(DataProcessingConfig dataProcessingConfig, String localeName)
	{
		final String METHODNAME = "processDataConfig(DataProcessingConfig, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, localeName);
		//start time, use for present the performance info
    	long startTime = System.currentTimeMillis();
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		final String processorClassName = dataProcessingConfig.getProcessorClassName();
	     
	     try
		{
	    	// With neither -langTables nor -nonLangTables every table is processed; otherwise the
	    	// #lang_tag# placeholder in the table name decides which group a table belongs to.
	    	boolean bAllTables = !ibLangSpecificTablesOnly && !ibLangIndependentTableOnly;
	        DataPreProcessor processorClass;
	        // The processor is created by reflection from the class name in the config; a missing
	        // class or constructor is rethrown as CWFDIH0001.
	        processorClass = (DataPreProcessor)Class.forName(processorClassName).newInstance();
	        
	        // check if indexConfig contains language sensitive tables
	        final String tableName = dataProcessingConfig.getTableName();
	        
	        if ((bAllTables) || (ibLangIndependentTableOnly && !tableName.contains("#lang_tag#")) || 
	        		(ibLangSpecificTablesOnly && tableName.contains("#lang_tag#"))) {

			  // The schema prefix is used only in log and job summary messages; the explicit
			  // schema wins over the inner schema.
			  String namePrefix = "";
			  if (istrDBSchema!=null)
			  {
				  namePrefix = istrDBSchema+".";
			  }
			  else
			  if (istrDBSchemaInner!=null)
			  {
				  namePrefix = istrDBSchemaInner+".";
			
			  }
			  Map propertyMap = dataProcessingConfig.getPropertyMap();
		      if(propertyMap == null){
		        propertyMap = new HashMap();
		        dataProcessingConfig.setPropertyMap(propertyMap);
		      }
		      propertyMap.put("publishedOnly", isPublishedOnly());
		      propertyMap.put("enableDeepUnpublish", isDeepUnpublish());
  			  propertyMap.put("enableDeepSequence", isDeepSequence());
  			  propertyMap.put("enableResultGrouping", isResultGrouping());
  			  propertyMap.put("enableListPrice", isListPrice());
  			  propertyMap.put("deleteFromDeltaTable", isDeleteFromDeltaTable());
		     
		     // The index scope comes from getIndexType with the incremental rule, so only SQL
		     // containing TI_DELTA_CATGROUP selects CatalogGroup; a scope that cannot be fetched
		     // or parsed is stored as null.
		     if(masterCatalogId != null){
			     propertyMap.put(INDEX_SCOPE_PROPERTY, getIndexScopeByIndexType(getIndexType(dataProcessingConfig,false)));
		     }			 
			  
		      // For DB2 with -CGTT true the table becomes a global temporary table. For example
		      // "CREATE TABLE T (A INT, B INT, PRIMARY KEY (A))" splits into three segments; the
		      // first two are rejoined and the key segment becomes ")", giving "CREATE GLOBAL
		      // TEMPORARY TABLE T (A INT, B INT)".
		      if(ibCGTT && (DataImportHelper.getDBType()).equalsIgnoreCase("DB2")) 
		      {
		        String oriTableDefinition = dataProcessingConfig.getTableDefinition();
		        String[] segements = oriTableDefinition.split(",");
		        StringBuffer sbTableDefinition = new StringBuffer();      
		        for(int i=0;i<segements.length;i++){
		        
                  if(!segements[i].contains("PRIMARY KEY")){ 	
		            sbTableDefinition.append(segements[i]);
		            if(i != segements.length-2){
		              sbTableDefinition.append(",");
		            }
                  }else{
                    sbTableDefinition.append(")");
	              }
		          
		        }
		        String tableDefinition = sbTableDefinition.toString().replace("CREATE TABLE", 
		        		"CREATE GLOBAL TEMPORARY TABLE");
		        dataProcessingConfig.setTableDefinition(tableDefinition);
		        
		        // The dropped primary key is replaced by a unique index on the table key column,
		        // named after the table with a "_UI" suffix, such as "CREATE UNIQUE INDEX T_UI ON
		        // T (KEY)".
		        String uniqueKey = dataProcessingConfig.getMapping().getTableKeyColumnName();
		        StringBuffer indexDefinition = new StringBuffer();
		        
		        String indexName = tableName+"_UI";
		        indexDefinition.append("CREATE UNIQUE INDEX");
		        indexDefinition.append(" ");
		        indexDefinition.append(indexName);
		        indexDefinition.append(" ");
		        indexDefinition.append("ON");
		        indexDefinition.append(" ");
		        indexDefinition.append(tableName);
		        indexDefinition.append(" ");
		        indexDefinition.append("(");
		        indexDefinition.append(uniqueKey);
		        indexDefinition.append(")");
		        dataProcessingConfig.setIndexName(indexName);
		        dataProcessingConfig.setIndexDefinition(indexDefinition.toString());

                if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){ 
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, (new StringBuilder()).append("tableDefinition: ").append(tableDefinition).append(" unique index: ").append(uniqueKey).toString());
		      	}
		      }
			  
			  // Workspace full-build processors need the schema to read from: the explicit schema
			  // in J2SE mode, the inner schema otherwise.
			  if(processorClass instanceof WorkSpaceFullBuildDataPreProcessor){
				  if(this.ibJ2SE){
				      ((WorkSpaceFullBuildDataPreProcessor)processorClass).setDBSchema(istrDBSchema);
				  }else{
				      ((WorkSpaceFullBuildDataPreProcessor)processorClass).setDBSchema(istrDBSchemaInner);
				  }
			  }
			  
			  if (traceEnabled)
			  {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						(new StringBuilder("Starting execute table config : ")
						.append(namePrefix).append(tableName)).toString());
						
			  }
			  
			  // The serial path and the final-build files always run on the shared iDBConnection,
			  // unlike the per-thread connections of the parallel path.
			  processorClass.process(dataProcessingConfig, iDBConnection, ibFullBuild, localeName, ibJ2SE);
			  
			  // The processor's summary lines are added first, then a timing line for this table.
			  ilistJobSummary.addAll(processorClass.getJobSummary());
			  
        	  long timeSpent = DataImportHelper.calculateExecutionTime(startTime);
				
			  Object[]  params ={
					DataImportHelper.convertMillisecondsToSeconds(timeSpent), 
					(new StringBuilder(namePrefix)).append(tableName).toString() 
					};
					
			  String msg = DataImportHelper.getLocalizedMessage("_INFO_DI_TABLE_PREPROCESSING_TOTAL_TIME", params);
			  ilistJobSummary.add(msg);
			  
			  if(traceEnabled || (ibJ2SE && LOGGER.isLoggable(Level.INFO)))
			  {
		   	      LOGGER.log(Level.INFO, "_INFO_DI_TABLE_PREPROCESSING_TOTAL_TIME", params);						
			  }
		   }
	        
		} catch (ClassNotFoundException e)
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage());
			throw new DataImportSystemException("CWFDIH0001",
		    		new Object[]{e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
		} catch (InstantiationException e)
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage());
			throw new DataImportSystemException("CWFDIH0001",
		    		new Object[]{e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
		} catch (IllegalAccessException e)
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage());
			throw new DataImportSystemException("CWFDIH0001",
		    		new Object[]{e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
		} catch (SQLException e)
		{			
			// The chained exception's message, when present, replaces the top-level one because it
			// usually carries the database detail.
			String message = e.getMessage();
			SQLException nextExp = e.getNextException();	
			if(nextExp != null)
				message = nextExp.getMessage();
			
			if(LOGGER.isLoggable(Level.INFO)){
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);	
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, (new StringBuilder()).append("SQL: ").append(dataProcessingConfig.getSQL()).toString());
			}
			
			// Error code -104 on a CREATE GLOBAL TEMPORARY TABLE statement is reported as
			// CWFDIH0018, apart from other SQL failures, which use CWFDIH0002.
			if(e.getErrorCode() == -104 && message.contains("CREATE GLOBAL TEMPORARY TABLE")){
			  throw new DataImportSystemException("CWFDIH0018",
	            		new Object[]{e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
			}
			throw new DataImportSystemException("CWFDIH0002",
        		new Object[]{e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
		} catch (DataImportApplicationException e) {
			throw new DataImportSystemException("CWFDIH0001",
		    		new Object[]{e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
		} catch (Throwable t) {
			throw new DataImportSystemException("CWFDIH0001",
		    		new Object[]{t.getLocalizedMessage()}, CLASSNAME, METHODNAME, t);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	private void logStartDate(Date startDate)
	{
		final String METHODNAME = "logStartDate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, startDate);
		                
		if(LOGGER.isLoggable(Level.INFO))
		{
			Object[] params = {};
		        String message = DataImportHelper.getLocalizedMessage("_INFO_DI_PREPROCESSING_START_TIME", params);
		        // The date is appended as Date.toString output after the localized prefix.
		        message += startDate;
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	private void logEndDateAndTime(long startTime)
	{
		final String METHODNAME = "logEndDateAndTime";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, startTime);
		 long endTime = System.currentTimeMillis();
	     
	     // Elapsed wall-clock time since main recorded startTime; it is converted to seconds for
	     // the total-time message.
	     long totalTime = endTime - startTime;
	     
	     Date endDate = new Date();
	     
	     if(LOGGER.isLoggable(Level.INFO))
	     {
		String message = DataImportHelper.getLocalizedMessage(
				"_INFO_DI_PREPROCESSING_END_TIME");
                	
		message += endDate;
        	                	
		LOGGER.log(Level.INFO, message);
		        
		Object[] params = {
				DataImportHelper.convertMillisecondsToSeconds(totalTime)
				};
		        
                LOGGER.log(Level.INFO, "_INFO_DI_PREPROCESSING_TOTAL_TIME", params);
	     }
	     
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, totalTime);
	}
	
	/**
	 * Deployment detector
	 * @return Return true if service toolkit is running
	 * otherwise run J2EE
	 */
	private boolean isToolkit()
	{
		final String METHODNAME = "isToolkit";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		
		boolean bToolkit = false;
		
		// The toolkit system property is parsed as a Boolean, so only "true" in any letter case
		// enables toolkit mode; an absent property means false.
		String toolkit = System.getProperty("toolkit");
		
		if (toolkit != null)
		{
			bToolkit = (new Boolean(toolkit)).booleanValue();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, toolkit);
		
		return bToolkit;
	}
	
	
	/**
	 * FullBuild/Incremental
	 * @return Return true if this is full build
	 */
	private boolean isFullBuild()
	{
		final String METHODNAME = "isFullBuild";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, ibFullBuild);
		return ibFullBuild;
	}	
	
    /**
     * needs one level down
     * @return Return true if one level down might be needed 
     */
    private boolean needsOneLevelDown()
    {
	final String METHODNAME = "needsOneLevelDown";
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
			
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, ibOneLevelDown);
	return ibOneLevelDown;
    }	
	
    /**
     * isExclusiveFileExists
     * @return Return true if an exclusive file was given
     */
    private boolean isExclusiveFileExists()
    {
	final String METHODNAME = "isExclusiveFileExists";
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
			
	// True whenever -exclusiveFile was given, whether or not the named file exists on disk.
	boolean isExclusiveFileExists = true; 
	if (istrExclusiveFile == null) {
		isExclusiveFileExists = false;
	}
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, ibFullBuild);
	return isExclusiveFileExists;
    }	    
    
    /**
     * Check for none entry data for delta indexing
     * @return exit code
     */
	private int checkNoneEntryForDeltaIndex(int exitCode)
	{
		final String METHODNAME = "checkNoneEntryForDeltaIndex(int exitCode)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, exitCode);
		
		String message = null;
		
		// The set is filled by hasDeltaEntriesToIndex when an index type has no delta rows for the
		// master catalog.
		if (isetNoneEntryForDeltaIndexNameSet != null && isetNoneEntryForDeltaIndexNameSet.size() > 0) {
			StringBuffer indexTypes = new StringBuffer();
			String defaultMessage = "There are no delta entries to process for the specified index type or subtype {0}.";
			for (Iterator<String> iter=isetNoneEntryForDeltaIndexNameSet.iterator(); iter.hasNext();) {
				
				String indexType = iter.next();
				Object []params =  {indexType};
				// Types are joined with commas and the trailing comma removed. For example
				// {CatalogEntry, CatalogGroup} gives "CatalogEntry,CatalogGroup" in HashSet
				// iteration order, which matches neither single name and yields exit code 50.
				indexTypes.append(indexType).append(",");				
				message = DataImportHelper.getLocalizedMessage(null, params, defaultMessage);
				// The per-type message is logged only in J2SE mode; the joined list is still kept
				// for logExitCode.
				if (this.ibJ2SE) {
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
				}
			}

			int len;
			if ((len=indexTypes.length()) > 0) {
				istrNoneDeltaEntryIndexTypes = indexTypes.substring(0, len-1);
			}
			
			// Only a success code is replaced: 51 for CatalogEntry alone, 52 for CatalogGroup
			// alone, 50 for any other type or a mix; a lock warning (3) or failure is kept.
			if (exitCode == 0) {
				if (istrNoneDeltaEntryIndexTypes!=null && istrNoneDeltaEntryIndexTypes.equalsIgnoreCase("CatalogEntry")) {
					exitCode = 51;
				} else if (istrNoneDeltaEntryIndexTypes!=null && istrNoneDeltaEntryIndexTypes.equalsIgnoreCase("CatalogGroup")){
					exitCode = 52;
				} else { //other or several index types
					exitCode = 50;
				}
			}
		}		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, exitCode);
		
		return exitCode;
	}	
	
	/**
	 * Log calculated exit code
	 * @param exitCode exit code
	 * @param errorMessage error message
	 */
	public void logExitCode(int exitCode, String errorMessage)
	{
		final String METHODNAME = "logExitCode";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{exitCode, errorMessage});
		
		String message = null;
		
		// Codes 20 and 21 use the caller's message as is, 2 and 3 append it after a localized
		// prefix, 50 to 52 name the recorded index types, and unknown codes get an empty message.
		switch(exitCode)
		{
			case 0:
			{
				message = DataImportHelper.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_SUCCESS");
				break;
			}
			
			case 1:
			{
				message = DataImportHelper.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_FAILURE_UNRECOVERABLE_ERROR");
				break;
			}
						
			case 20:
			{
				message = errorMessage;
				break;
			}
			
			case 2:
			{
				message = DataImportHelper.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_FAILURE_WRONG_INPUT") +
					DataImportPreProcessConstants.DI_LINE_SEPARATOR + errorMessage;				
				break;
			}
						
			case 3:
			{
				String logFileName = "wc-dataimport-preprocess.log";				
				
				Object[]  params ={
						logFileName 
				};
				message = DataImportHelper.getLocalizedMessage("_INFO_DI_PROGRAM_EXIT_WITH_WARNING", params) + DataImportPreProcessConstants.DI_LINE_SEPARATOR + errorMessage;
				break;
			}
			
			case 10:
			{
				message = DataImportHelper.getLocalizedMessage("_INFO_DI_EXIT_FAILURE_CONNECT_TO_DB");				
				break;
			}	
			
			case 21:
			{
				message = errorMessage;
				break;
			}
			
			case 50:
			case 51:
			case 52:
			{
				message = DataImportHelper.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_NO_DELTA_ENTRY", new Object[]{istrNoneDeltaEntryIndexTypes});
				break;
			}		

			
			default:
				message = "";
				break;
		}
		
		// The exit code message is written at INFO when tracing is on or in J2SE mode, the same
		// rule as the other progress messages.
		if(LoggingHelper.isTraceEnabled(LOGGER) || (ibJ2SE && LOGGER.isLoggable(Level.INFO)))
		{
			Object[]  params ={
					exitCode, DataImportPreProcessConstants.DI_LINE_SEPARATOR, message  
					};
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "_INFO_DI_PREPROCESSING_EXIT_CODE", params);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Return locale name
	 * @return Return locale name
	 */
	private String getLocaleName()
	{
		final String METHODNAME = "getLocaleName";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, istrLocaleName);
		return istrLocaleName;		
	}		
	
	/**
	 * Return instance name if passed in; otherwise return null
	 * @return instance name
	 */
	private String getInstanceName()
	{
		final String METHODNAME = "getInstanceName";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, istrInstanceName);
		return istrInstanceName;		
	}	
	
	/**
	 * Handle Execution exception
	 * @param ex exception occurred during execution
	 */
	private  void handleExecutionException(Exception ex)
	{
		final String METHODNAME = "handleExecutionException";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		
	    if (LOGGER.isLoggable(Level.SEVERE))
	    {
	     	String stackTrace = ExceptionHelper.convertStackTraceToString(ex);		  	   	
	   	LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, (new StringBuilder("Exception message: ").append(ex.getLocalizedMessage()).append(", stack trace: ").append(stackTrace)).toString()); 
	    }
	    
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Parse the Options
	 */
	private void processOption(String[] args, int startIndex)
	{
		final String METHODNAME = "processOption(String[])";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		
		// Created lazily so that setOptions and validateArguments share one environment property
		// object if both are called.
		if (ienvProperties == null){
			ienvProperties = new DataImportEnvironmentProperty();
		}
		for (int i=startIndex; i<args.length; i+=2)
		{
	    	// A -D entry has no value argument: i - 1 followed by the loop's i += 2 moves on by
	    	// one. For example [-Dx=1, -force, true] reads -Dx=1 at 0 and -force at 1.
	    	if(args[i].startsWith("-D")) { //-D parameters have no value argument
	    		DataImportHelper.addParameter(args[i], ienvProperties);
	    		i=i-1;
	    		continue;}
	    				
		    // Argument values are traced except the password, which is masked.
		    if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) 
		    {
		       if(args[i].equals("-dbuserpwd"))
			    {
		            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
			            (new StringBuilder()).append("argument name: ")
			            .append(args[i]).append(" argument value: ")
			            .append("******").toString());
			    }
			    else
			    {
			        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
			            (new StringBuilder()).append("argument name: ")
			            .append(args[i]).append(" argument value: ").append(args[i+1]).toString());	    			
			    }
		    }
		    
			// Option names are matched without regard to case; a repeated option keeps its last
			// value.
			if(args[i].equalsIgnoreCase("-dbuser")) 
			{
				istrDBUser = args[i+1];			
			}else if(args[i].equalsIgnoreCase("-dbuserpwd")) 
			{
				istrDBUserPwd = args[i+1];
			}else if(args[i].equalsIgnoreCase("-fullbuild")) 
			{
				ibFullBuild = Boolean.valueOf(args[i+1]).booleanValue();
			}else if(args[i].equalsIgnoreCase("-localename")) 
			{
				istrLocaleName = args[i+1];
			}else if(args[i].equalsIgnoreCase("-instance")) 
			{
				istrInstanceName = args[i+1];				
			}else if(args[i].equalsIgnoreCase("-onelevel")) 
			{
				ibOneLevelDown = Boolean.valueOf(args[i+1]).booleanValue();				
			}else if(args[i].equalsIgnoreCase("-multithread")) 
			{
				ibMultithread = Boolean.valueOf(args[i+1]).booleanValue();				
			}else if(args[i].equalsIgnoreCase("-propfile")) 
			{
				istrExtraConfigPropFile = args[i+1];	
				DataImportHelper.setParameter(args[i], args[i+1]);
			}else if (args[i].equalsIgnoreCase("-workspace")) 
			{
				istrWorkspaceId = args[i+1];					
			}else if(args[i].equalsIgnoreCase("-force")) 
			{
				ibForce = Boolean.valueOf(args[i+1]).booleanValue();				
			}else if(args[i].equalsIgnoreCase("-dbURL")) 
			{
				istrDbURL = args[i+1];				
			}else if(args[i].equalsIgnoreCase("-CGTT")) 
			{
				ibCGTT = Boolean.valueOf(args[i+1]).booleanValue();				
			}else if(args[i].equalsIgnoreCase("SubTypes")) 
			{
				isPreProcessingIndexSubType = Boolean.valueOf(args[i+1]).booleanValue();				
			}else if(args[i].equalsIgnoreCase("-publishedOnly")) 
			{
				ibPublishedOnly = Boolean.valueOf(args[i+1]).booleanValue();				
			}
			else if(args[i].equalsIgnoreCase("-deepUnpublish")) 
			{
				ibDeepUnpublish = Boolean.valueOf(args[i+1]).booleanValue();				
			}
			else if(args[i].equalsIgnoreCase("-deepSequence")) 
			{
				ibDeepSequence = Boolean.valueOf(args[i+1]).booleanValue();
			}
			else if(args[i].equalsIgnoreCase("-exclusiveFile")) 
			{
				istrExclusiveFile = args[i+1];				
			}
		        else if(args[i].equalsIgnoreCase("-dropTempTable")) 
			{
				ibDropTempTable = Boolean.valueOf(args[i+1]).booleanValue();				
			}
		        else if(args[i].equalsIgnoreCase("-grouping")) 
			{
				ibResultGrouping = Boolean.valueOf(args[i+1]).booleanValue();				
			}
		        else if(args[i].equalsIgnoreCase("-listPrice")) 
			{
				ibListPrice = Boolean.valueOf(args[i+1]).booleanValue();				
			}else if(args[i].equalsIgnoreCase("-deleteFromDeltaTable")) 
			{
				ibDeleteFromDeltaTable = Boolean.valueOf(args[i+1]).booleanValue();				
			}
			else if (args[i].equalsIgnoreCase("configurationType"))
			{
			    configurationType = args[i+1];
			}
			else if (args[i].equalsIgnoreCase("operation"))
			{
			    // A non-numeric operation value throws NumberFormatException from Integer.parseInt
			    // out of this method.
			    operation = Integer.parseInt(args[i+1]);
			}
			else if (args[i].equalsIgnoreCase("shardName"))
			{
			    shardName = args[i+1];
			}
			else
			{
				// Unrecognised options are stored twice: as a global parameter under the original
				// name and as an environment property without the dash. For example
				// "-skipDeltaNoEntry true" is read in main as "-skipDeltaNoEntry", while
				// "-langTables true" is read from the environment as "langTables".
				String paramName = args[i];
				
				if (args[i].startsWith("-"))
				{
					paramName = args[i].substring(1);					
				}
				
				DataImportHelper.setParameter(args[i], args[i+1]);
				DataImportHelper.addParameter(paramName, args[i+1], ienvProperties);				
			}
		}
		
		// The logger level is updated only after every option is parsed, so options for logging
		// take effect together.
		DataImportHelper.updateLoggerLevel(ienvProperties);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * public method which can be called by applicaiton to set optional parameters
	 * @param args
	 */
	public void setOptions(String[] args)
	{
		final String METHODNAME = "setOptions(String[])";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, args);
		// Starting at 0 means args holds only options, without the two positional arguments main
		// expects.
		processOption(args, 0);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Delete index data from delta table for the master catalog of the given configuration.
	 * @param dataProcessingConfig pre-processing configuration
	 * @param bFullBuild fullbuild or incremental  
	 * @throws DataImportApplicationException 
	 */
	private void deleteFromDeltaTable(DataProcessingConfig dataProcessingConfig, boolean bFullBuild) throws DataImportApplicationException
	{
		final String METHODNAME = "deleteFromDeltaTable(DataProcessingConfig, boolean)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		
		// This local id comes from the config itself, not the static field, and a config without
		// one fails with _ERR_MISSING_MASTER_CATALOG_ID.
		Long masterCatalogId = dataProcessingConfig.getMasterCatalogId();
		
		if (masterCatalogId == null)
		{
			throw new DataImportApplicationException("_ERR_MISSING_MASTER_CATALOG_ID",
					new Object[]{dataProcessingConfig.getTableName(), dataProcessingConfig.getFileName()}, CLASSNAME, METHODNAME);
		}
		
		/*
		 * Apply lang_tag if necessary
		 */
		List<String> tableNames = new ArrayList<String>();
		
		String name = dataProcessingConfig.getTableName();
		
		// A language-specific table name is expanded into one name per language supported by the
		// master catalog; when the language list is null, nothing is deleted for this config.
		if (name.contains("#lang_tag#"))
		{
			try{
				List<Integer> langIds = LanguageHelper.getSupportedLanguageIds(masterCatalogId, iDBConnection);
			
				if (langIds != null)
				{						
					for (Iterator<Integer> iter=langIds.iterator(); iter.hasNext();)
					{
						Integer languageId = iter.next();						
						String lang_tag_value = LanguageHelper.getLanguageTag(languageId);
						
						tableNames.add(name.replaceAll("#lang_tag#", lang_tag_value));
					}
				}
			}catch (SQLException e)
			{
				String message = e.getMessage();
				SQLException nextExp = e.getNextException();	
				if(nextExp != null)
					message = nextExp.getMessage();
				
				if(LOGGER.isLoggable(Level.INFO)){
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);	
				}
				throw new DataImportSystemException("CWFDIH0002",
			    		new Object[]{e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
			}			
		} else {
			tableNames.add(name);
		}	

		for (String tableName:tableNames)
		{
			// The #MASTER_CATALOG_ID# placeholder is filled before the name is used in the
			// incremental DELETE statements.
			tableName = tableName.replaceAll("#MASTER_CATALOG_ID#", String.valueOf(masterCatalogId));
			
			if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
			{ 
                (LOGGER).logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                		(new StringBuilder("tableName: ")).append(tableName).toString());
			}			
			
			String selectSQL = dataProcessingConfig.getSQL();
			
			if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
			{ 
                (LOGGER).logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                		(new StringBuilder("select sql from config: ")).append(selectSQL).toString());
			}	
									
			// Same type rules as getIndexType, with Inventory runs overriding both; the result
			// picks TI_DELTA_CATENTRY, TI_DELTA_CATGROUP or TI_DELTA_INVENTORY.
			boolean bCatalogEntry = true;
	
			if (bFullBuild)
			{
				if (tableName.contains("TI_CGCATALOG") || 
						tableName.startsWith("TI_CGPUB_") ||
								selectSQL.contains("TI_CATGROUP_WS"))
				{
					bCatalogEntry = false;
				}
			}else
			{
				if (selectSQL.contains("TI_DELTA_CATGROUP"))
				{
					bCatalogEntry = false;
				}
			}
			if (ibInventory) {
				bCatalogEntry = false;
			}
         			
			if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
			{ 
                (LOGGER).logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                		(new StringBuilder("is catalog entry: ")).append(Boolean.toString(bCatalogEntry)).toString());
			}				
			
			// A full build deletes every row for the catalog except the "P" marker. An incremental
			// run deletes only rows whose id appears in the processed temp table and whose
			// LASTUPDATE is earlier than the marker's, so changes made during the run stay for the
			// next one.
			String sql = null;
			if (bFullBuild)
			{
				if (bCatalogEntry)
				{		
					sql = "DELETE FROM TI_DELTA_CATENTRY CE WHERE CE.MASTERCATALOG_ID=? AND CE.ACTION!='P'";
				}else if (ibInventory){
					sql = "DELETE FROM TI_DELTA_INVENTORY INVT WHERE INVT.MASTERCATALOG_ID=? AND INVT.ACTION!='P'";
				}				
				else
				{
					sql = "DELETE FROM TI_DELTA_CATGROUP CG WHERE CG.MASTERCATALOG_ID=? AND CG.ACTION!='P'";
				}
			}else
			{
				if (bCatalogEntry)
				{		
					sql = "DELETE FROM TI_DELTA_CATENTRY CE WHERE CE.MASTERCATALOG_ID=? AND CE.CATENTRY_ID in (SELECT CATENTRY_ID FROM #TABLE_NAME#) AND LASTUPDATE<(SELECT LASTUPDATE FROM TI_DELTA_CATENTRY WHERE ACTION='P' AND MASTERCATALOG_ID=?)";
				}else if (ibInventory){
					sql = "DELETE FROM TI_DELTA_INVENTORY INVT WHERE INVT.MASTERCATALOG_ID=? AND INVT.CATENTRY_ID in (SELECT CATENTRY_ID FROM #TABLE_NAME#) AND LASTUPDATE<(SELECT LASTUPDATE FROM TI_DELTA_INVENTORY WHERE ACTION='P' AND MASTERCATALOG_ID=?)";
				}				
				else
				{
					sql = "DELETE FROM TI_DELTA_CATGROUP CG WHERE CG.MASTERCATALOG_ID=? AND CG.CATGROUP_ID in (SELECT CATGROUP_ID FROM #TABLE_NAME#) AND LASTUPDATE<(SELECT LASTUPDATE FROM TI_DELTA_CATGROUP WHERE ACTION='P' AND MASTERCATALOG_ID=?) ";
				}
				sql = sql.replaceAll("#TABLE_NAME#", tableName);
			}
			
			PreparedStatement stat = null;
			try
			{
				if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
				{ 
	                (LOGGER).logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
	                		(new StringBuilder("sql: ")).append(sql).toString());
				}							
				
				stat = iDBConnection.prepareStatement(sql);
				// The incremental statements have a second placeholder, the catalog id in the
				// marker subquery, so they bind the same id twice.
				stat.setObject(1, masterCatalogId);
				if (!bFullBuild)
				{
					stat.setObject(2, masterCatalogId);			
				}				

				stat.executeUpdate();
				
				// Only J2SE mode commits here; in J2EE mode committing is left to the surrounding
				// transaction.
				if (ibJ2SE) {
					iDBConnection.commit();
				}
			}catch(SQLException e)
			{
				String message = e.getMessage();
				SQLException nextExp = e.getNextException();	
				if(nextExp != null)
					message = nextExp.getMessage();
				
				if(LOGGER.isLoggable(Level.INFO)){
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);	
				}
				// Any SQL failure aborts the method as CWFDIH0002, after the chained message is
				// logged at INFO.
				throw new DataImportSystemException("CWFDIH0002",
			    		new Object[]{e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
			}finally 
			{
				if (stat != null)
				{
					try
					{
						stat.close();
					}catch(SQLException e)
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						"ignore this exception since it is occurred during closing the statement");
					}
				}
			}			
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		

	}	
	
	public void setDBSchema(String dbSchema)
	{
		final String METHODNAME = "setDBSchema(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, dbSchema);
		// Sets only the inner schema, which init() and processDataConfig use in J2EE mode; it must
		// be called before init() to affect the connection.
		istrDBSchemaInner = dbSchema;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	public void setIndexScopeTag(Long indexScopeTag)
	{
		final String METHODNAME = "setIndexScopeTag(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, indexScopeTag);
		// The tag is static, so setting it through any instance changes the value used by every
		// later config load in the JVM.
		DataImportPreProcessorMain.indexScopeTag = indexScopeTag;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
        
	public void setMasterCatalogId(Long mcId)
	{
		final String METHODNAME = "setMasterCatalogId(L)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, indexScopeTag);
		// Static as well; main uses a value set here to fetch the index scope tag before loading
		// configs.
		masterCatalogId = mcId;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
        /**
         * Check whether there are any entries for delta indexing
         * @param indexType
         * @param masterCatalogId
         * @param dbConn 
         * @return true if the delta table has entries for the master catalog
         */	
        private boolean hasDeltaEntriesToIndex(String indexType, Long masterCatalogId, Connection dbConn)
        {
	    final String METHODNAME = "hasDeltaEntriesToIndex(String, Long, Connection)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{indexType, masterCatalogId});
		
		// Defaults to true. Only a zero count for the type's delta table turns it false and
		// records the type for exit codes 50 to 52.
		boolean needsIndexing = true;
		String deltaTableName = null;
		
		if (indexType.equals("CatalogEntry")) {
			deltaTableName = "TI_DELTA_CATENTRY";
		} else if (indexType.equals("CatalogGroup")) {
			deltaTableName = "TI_DELTA_CATGROUP";
		} else if (indexType.equals("Inventory")) {
			deltaTableName = "TI_DELTA_INVENTORY";
		}
		
		int count = DataImportDatabaseHelper.getCountFromDeltaTable(deltaTableName, masterCatalogId, dbConn);
		if (count == 0) {
			needsIndexing = false;
			this.isetNoneEntryForDeltaIndexNameSet.add(indexType);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, needsIndexing);
        
        	return needsIndexing;
        }
        
        private String getIndexType(DataProcessingConfig dataProcessingConfig, boolean bFullBuild){
    		final String METHODNAME = "getIndexType(DataProcessingConfig, boolean)";
    		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, bFullBuild);
    		
    		String tableName = dataProcessingConfig.getTableName();    		
    		if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
    		{ 
                    (LOGGER).logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    		(new StringBuilder("tableName: ")).append(tableName).toString());
    		}			
    		
    		String selectSQL = dataProcessingConfig.getSQL();    		
    		if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
    		{ 
                    (LOGGER).logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    		(new StringBuilder("select sql from config: ")).append(selectSQL).toString());
    		}    		
    		
    		// Defaults to CatalogEntry. A full build picks CatalogGroup from a table name
    		// containing TI_CGCATALOG or starting with TI_CGPUB_, or SQL reading TI_CATGROUP_WS;
    		// an incremental run picks it from SQL reading TI_DELTA_CATGROUP.
    		String indexType = "CatalogEntry";
    		
    		if (bFullBuild)
    		{
    			if (tableName.contains("TI_CGCATALOG") || 
    					tableName.startsWith("TI_CGPUB_") ||
    							selectSQL.contains("TI_CATGROUP_WS"))
    			{
    				indexType = "CatalogGroup";
    			}
    		}else
    		{
    			if (selectSQL.contains("TI_DELTA_CATGROUP"))
    			{
    				indexType = "CatalogGroup";
    			}
    		}
            				
    		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, indexType);
    		
    		return indexType;
        }
        
        private Connection getDBConnection(){
        	return iDBConnection;
        }
        
        private boolean isForce(){
        	return ibForce;
        }        
        
        private boolean isPublishedOnly(){
      	  return ibPublishedOnly;
        }
        private boolean isDeepUnpublish(){
            	  return ibDeepUnpublish;
        }
        
        private boolean isDeepSequence(){
            return ibDeepSequence;
        }
        
        private boolean isResultGrouping(){
      	  return ibResultGrouping;
        }
        
        private boolean isListPrice(){
        	  return ibListPrice;
        }
        
        private boolean isDeleteFromDeltaTable(){
        	  return ibDeleteFromDeltaTable;
        }
              
        /**
         * Read the exclusive file, skipping lines that start with "--"
         * @return List<String> exclusiveFileList
         */
        private List<String> initExclusiveFile() {
    		final String METHODNAME = "initExclusiveFile()";
    		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, istrExclusiveFile);
    		
    		List <String> exclusiveFileList = new ArrayList<String>();
    		// main calls this only when isExclusiveFileExists is true, so istrExclusiveFile is
    		// non-null here.
    		File exclusiveFile = new File(istrExclusiveFile);
    		InputStreamReader isReader = null;
			BufferedReader br = null;
			try {
				isReader = new InputStreamReader(new FileInputStream(exclusiveFile));
				br = new BufferedReader(isReader);
			
				String line = null;			
			
				line = br.readLine();				
				while (line != null) {
					// Lines starting with "--" are comments, and blank lines are skipped. Each
					// other line is matched as a substring of config file paths. A missing file
					// gives an empty list.
					if (line.trim().length() > 0 && !line.trim().startsWith("--")) {
						exclusiveFileList.add(line.trim());
					}					
					line = br.readLine();
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// The buffered reader is closed first; closing the underlying reader again is
				// harmless, and close errors are only printed.
				try {
					if (br != null) {
						br.close();
					}
					if (isReader != null) {
						isReader.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
    		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, exclusiveFileList);
    		
    		return exclusiveFileList;
        }
        
        public void setDatabaseProperties(Map<String,String> databaseProperties){
        	// The map passed in is used directly, so later puts, such as dbSchemaName in init(),
        	// also change the caller's map.
        	iDatabaseProperties = databaseProperties;
        }

        /*
        *
        * get index scope by indexType
        *
        */
	private Long getIndexScopeByIndexType(String indexType) {
		 final String METHODNAME = "getIndexScopeByIndexType(String indexType)";
		 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, indexType);
		
		 // Scopes are cached in a static map per index type for the life of the JVM, using the
		 // static master catalog id and this instance's connection.
		 Long indexScope = indexScopeByIndexType.get(indexType);
		 if (indexScope == null){
                     try{
                            // A missing tag reaches Long.parseLong as null and throws
                            // NumberFormatException; on any failure null is returned and nothing
                            // is cached, so the next call queries again.
                            indexScope = Long.parseLong( fetchIndexScopeTagFromSearchConfigTable(indexType,masterCatalogId,iDBConnection),INDEX_SCOPE_TAG_CHAR_SIZE); 					
				indexScopeByIndexType.put(indexType, indexScope);
                    }catch(NumberFormatException e){
		            e.printStackTrace();
		    }catch(QueryServiceApplicationException e){
		            e.printStackTrace();
		    }catch(SQLException e){
		            e.printStackTrace();
		    }
                }
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, indexScope);
			
		return indexScope;
	}
	
	/**
	 * Return job summary message list. 
	 * @return  List<String>
	 */
	public List<String> getJobSummary()
	{
		// Returns the live list, so entries added by later runs on this instance also appear in
		// it.
		return ilistJobSummary;
	}
}
