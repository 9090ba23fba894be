/*
 * Runs the data pre-processing that prepares tables for search indexing, either as a command-line
 * program or for callers that bring their own options, schema or connection. From main, arguments
 * are parsed into instance and static fields, connection settings are read from a server XML file,
 * one JDBC connection is opened, and each configuration directory is loaded and then run. Per
 * directory the index type may be marked in a delta table, each configured DataPreProcessor runs,
 * the delta table is trimmed, and the outcome becomes a process exit code. An init method must run
 * before execute, since both share the connection, build mode and schema fields.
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
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * The list of System.exit codes for the WC Data Import Preprocess utility
 * 
 *  0 - THIS_PROGRAM_COMPLETED_WITHOUT_ERROR
 * 
 *  1 - THIS_PROGRAM_COMPLETED_WITH_UNRECOVERABLE_ERROR
 * 
 *  2 - THIS_PROGRAM_COMPLETED_WITH_WRONG_INPUT
 * 
 *  3 - THIS_PROGRAM_COMPLETED_WITH_WARNING
 * 
 *  10 - THIS_PROGRAM_COMPLETED_WITH_CONNECT_TO_DB_FAILED
 *  
 * 20 - THIS_PROGRAM_COMPLETED_WITH_CONFIG_DIR_NOT_EXIST_FAILED
 * 
 * 21 - THIS_PROGRAM_COMPLETED_WITH_WORKSPACE_INVALID_FAILED
 * 
 * 50 - THIS_PROGRAM_HAS_NO_DELTA_ENTRIES_TO_DO_ANYTHING
 * 
 * 51 - THIS_PROGRAM_HAS_NO_DELTA_ENTRIES_TO_DO_ANYTHING_FOR_CatalogEntry_INDEX
 * 
 * 52 - THIS_PROGRAM_HAS_NO_DELTA_ENTRIES_TO_DO_ANYTHING_FOR_CatalogGroup_INDEX
 * 
 */
public class DataImportPreProcessorMain 
{

    /** The class instance for persistent logging. **/
    private static final Logger LOGGER = LoggingHelper.getLogger(DataImportPreProcessorMain.class);
    /**
     * The JDBC connection used for the leading configuration, the delta-table deletes and the
     * schema lookups. Either init method opens it, or executeFromJ2SE supplies it; main or the
     * four-argument execute closes it. Worker threads in multithread mode get connections of their
     * own instead.
     */
    private Connection iDBConnection = null;
	/**
	 * True for a full rebuild, false for an incremental run driven by the delta tables. It is set
	 * by -fullbuild or by the execute entry points, and it selects both the delta-table cleanup
	 * SQL and how getIndexType classifies a table.
	 */
	private boolean ibFullBuild = true;
	private String istrLocaleName = "All";
	/**
	 * These four are static so that the static main can pass values parsed by processOption, an
	 * instance method, into init. No option sets istrDBSchema; it gets a value only when init
	 * resolves a workspace's read schema, and a non-null value then marks the run as a workspace
	 * run.
	 */
	private static String istrDBUser = null;
	private static String istrDBUserPwd = null;
	private static String istrDBSchema = null;
	private static String istrWorkspaceId = null;
	/**
	 * Schema used for the connection in the no-argument init and handed to workspace processors
	 * outside stand-alone mode; set by setDBSchema or by the workspace lookup in init.
	 */
	private String istrDBSchemaInner = null;
	private String istrInstanceName = null; // The WC instance name. Only needed when running feature pack configuration files.
	/**
	 * Whether the program runs stand-alone. init with arguments takes it from the config helper,
	 * while the no-argument init forces false. It decides whether deletes commit at once, whether
	 * INFO messages are logged, how worker errors are read and which schema a workspace processor
	 * gets.
	 */
	private boolean ibJ2SE = true;    
	private boolean ibOneLevelDown = true;
	private boolean ibMultithread = false;
	private String istrExtraConfigPropFile = null; 
	/**
	 * Connection settings gathered by init (user, password, host, name, schema, type, port, driver
	 * location and type, URL), reused for every extra worker connection and passed to every
	 * closeConnection call.
	 */
	private Map<String, String> iDatabaseProperties = new HashMap<String, String>();
	/**
	 * Upper-cased base schema read from the cmwsschema table, or null when that query fails or
	 * returns no usable row; passed to each closeConnection on the main connection.
	 */
	private String iBaseSchemaName = null;
	  
	private static final String LINE_SEPARATOR = 
		System.getProperty("line.separator");

	private boolean ibForce = false;
	private String istrDbURL = null; // db URL passed in from option -dbURL
	private boolean ibCGTT = false;  // flag to indicate we use Global Temp Table or Normal Temp Table when DB type is DB2
	/**
	 * Set by the SubTypes option, which is matched without a leading dash. When true, the
	 * delta-table deletes in execute are skipped unless the run is for the Inventory subtype.
	 */
	private boolean isPreProcessingIndexSubType = false;
	private String istrExclusiveFile = null;  // file listing the pre-process files that are to be excluded
	private boolean ibInventory = false; // this flag is to indicate it is processing the Inventory index subtype
	private boolean ibLangSpecificTablesOnly = false;
	private boolean ibLangIndependentTableOnly = false;
	
	private String istrNoneDeltaEntryIndexTypes = null; // To track the index types which do not have any delta entries to index.
	
	private boolean ibPublishedOnly = false; // flag to indicate if indexed catalog entries have to be published. Default is false.
	private boolean ibDeepUnpublish = false; // flag passed to the pre-processors as enableDeepUnpublish. Default is false.
	private boolean ibDeepSequence = false; // flag passed to the pre-processors as enableDeepSequence. Default is false.
	/**
	 * Filled by hasDeltaEntriesToIndex with each index type whose delta table had no rows;
	 * checkNoneEntryForDeltaIndex later turns it into exit code 50, 51 or 52.
	 */
	private Set isetNoneEntryForDeltaIndexNameSet = new HashSet(); // this set is to collect the index type or subtype according to the list of config files, but it has no delta entries there.
	
	/**
	 * Holds the -D settings and the unrecognised options collected by processOption. It is created
	 * lazily there and handed to every data config of a leading configuration.
	 */
	private DataImportEnvironmentProperty ienvProperties = null;

	/** The logging class name. */
	private static final String CLASSNAME = DataImportPreProcessorMain.class.getName();
	  
	/**
	 * Usage text appended after every argument error, and returned alone when fewer than two
	 * arguments are given.
	 */
	private String iDataImportPreProcessUsage = new StringBuilder("Usage: com.ibm.commerce.foundation.dataimport.preprocess.DataImportPreProcessorMain ")
			.append(" full_path_pre-preocessing_config_dir").append(" ")
			.append(" [-option value]*")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append("Parameter full_path_pre-preocesing_config_dir is mandatory, parameters [-option value]* are optional.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append("-instance xxxxx, where xxxxx is the instance name,  are mandatory for feature pack.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append("For database other than derby(cloudscape), -dbuser xxx -dbuserpwd yyy  are also mandatory.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append("Example: di-preprocess.sh /WC_INSTALL/instance/demo/search/pre-processConfig/MC_10001/DB2")
			.append(" -instance wcInstanceName -dbuser myid -dbuserpwd mypwd")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR).append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append("Parameter options:")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(" -instance <instance name>")
			.append(" -localename <All|en_US|fr_FR|de_DE|it_IT|es_ES|pt_BR|zh_CN|zh_TW|ko_KR|ja_JP|ru_RU|ro_RO|pl_PL>. default value is All")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(" -fullbuild <true|false> default value is true.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append( " -onelevel <true|false> default value is true.")
			.append(" false: only process the configuration files located in the directory specified for the full-path parameter. ")
			.append(" true: also process the configuration files located in a subdirectory (typically, the CatalogGroup subdirectory) for another index type.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(" -multithread <true|false> default value is false. ")
			.append( " true: use multithreading to process the data. ").append(" false: use a single thread to process the data. This option only for DB2 or Oracle.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(" -workspace <workspace identifier>")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(" -force <true|false> default value is false. ")
			.append("true: run the preprocess utility no matter if there is other program doing it. ")
			.append("false: the program will be exited there is another program doing the indexing.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(" -CGTT <true|false> default value is false. ")
			.append("true: setup Global Temporary Table only when db type is DB2, and DB2 version is 9.7 or higher. ")
			.append("false: setup Normal Temporary Table for all the db types.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(" -dbURL The JDBC URL to connect to database.")
			.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR)
			.append(" -exclusiveFile The exclusive file to exclude the unexecuted pre-process files.")
			.toString();
	/**
	 * The invoking method for this class.
	 * 
	 * @param args
	 *            from command line.
	 */
	public static void main(String[] args)
	{
		final String METHODNAME = "main";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		} 

		// One instance carries all parsed options and the connection through the run. Each failure
		// path below logs the exit code and the elapsed time before calling System.exit, so
		// nothing after such a block runs.
		DataImportPreProcessorMain preDIProcessorMain = new DataImportPreProcessorMain();
		Date entireLoadStartDate = new Date();
		long startTime = System.currentTimeMillis();
		preDIProcessorMain.logStartDate(entireLoadStartDate);

		String errorMessage = preDIProcessorMain.validateArguments(args);
		if (errorMessage.length() > 0) 
		{
			// Exit code 2 marks wrong input; validateArguments returns an empty string only when
			// the arguments pass every check.
			int exitCode = 2;
			preDIProcessorMain.logExitCode(exitCode, errorMessage);
			preDIProcessorMain.logEndDateAndTime(startTime);
			System.exit(exitCode);
		}
		// The first argument is the server configuration XML file that init parses, and the second
		// is the directory list handed to getConfigDirectories.
		String configFile = args[0];
		String preprocessConfigDirListStr = args[1];
		// Any directory list that contains the text Inventory switches the whole run to the
		// Inventory subtype. That changes the lock type used below and the delta table that
		// deleteFromDeltaTable trims.
		if(preprocessConfigDirListStr != null && preprocessConfigDirListStr.contains("Inventory")) {
			preDIProcessorMain.ibInventory = true;
		}
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) 
		{
			StringBuilder sb = new StringBuilder();
			sb.append("configFile: ").append(configFile);
			sb.append(" preprocessConfigDir: ").append(preprocessConfigDirListStr);
			LOGGER
			.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					sb.toString());
		}
		// The exclusive file is read once, before any directory is processed. The list stays null
		// when -exclusiveFile was not given, and the filter below tests the same condition before
		// it uses the list.
		List<String> exclusiveFileList = null;
		if(preDIProcessorMain.isExclusiveFileExists()) {
			exclusiveFileList = preDIProcessorMain.initExclusiveFile();
		}
		
		String[] preprocessConfigDirs = null;
		try
		{
			// With -onelevel true, the default, the list may also take in a subdirectory for
			// another index type, so one run can cover more than one index type.
			preprocessConfigDirs = DataImportPreProcessConfigHelper.getConfigDirectories(preprocessConfigDirListStr, preDIProcessorMain
					.needsOneLevelDown());
			
			// database properties are overwritten in DataImportPreProcessorMain if passing in from command line parameters
			preDIProcessorMain.init(configFile, istrDBUser, 
				istrDBUserPwd, istrDBSchema);
			
			// The time reported here covers only the directory lookup and init, converted to
			// seconds.
			long timeSpent = DataImportHelper.calculateExecutionTime(startTime);
			Object[] params = new Object[] { DataImportHelper
				.convertMillisecondsToSeconds(timeSpent) };
			
			// The && binds tighter than ||, so this logs when tracing is on, or when running
			// stand-alone with INFO enabled; the same test recurs throughout the class.
			if (LoggingHelper.isTraceEnabled(LOGGER) ||
				(preDIProcessorMain.ibJ2SE) && (LOGGER.isLoggable(Level.INFO)))
			{
			    LOGGER.log(Level.INFO, "_INFO_DI_INIT_PREPROCESSING_TOTAL_TIME", params);
			}
		}
		catch (DataImportApplicationException e)
		{
			// Setup failures map to exit codes: a missing directory gives 20, a wrong locale name
			// 2, an invalid workspace 21, and every other application error 1. Only codes 20 and
			// 21 pass a message, because logExitCode prints the caller's text as the whole message
			// for those two.
			String errorMsg = null;
			int exitCode = 1;
			if(e.getMessageKey().equals("_ERR_DIR_NOT_FOUND")) {
			    exitCode = 20;
			    errorMsg = e.getLocalizedMessage();
			}
			if(e.getMessageKey().equals("_ERR_WRONG_LANAGAGE_LOCALE_NAME")) {
                            exitCode = 2;
                        }
			if(e.getMessageKey().equals("_ERR_WORKSPACE_INVALID")) {
                            exitCode = 21;
                            errorMsg = e.getLocalizedMessage();
                        }
			
			preDIProcessorMain.logExitCode(exitCode, errorMsg);
			preDIProcessorMain.logEndDateAndTime(startTime);
			preDIProcessorMain.handleExecutionException(e);
			System.exit(exitCode);
		}
                catch (DataImportSystemException e) 
                {
                    int exitCode = 1;
                 // If this exception is about connection, stop the utility with a return code of 10
                    if(e.getMessageKey().equalsIgnoreCase("CWFDIH0007")) {
                        exitCode = 10;
                    }
                    preDIProcessorMain.logExitCode(exitCode, null);
                    preDIProcessorMain.logEndDateAndTime(startTime);
                    preDIProcessorMain.handleExecutionException(e);
                    System.exit(exitCode);
                }
		catch (FoundationApplicationException e) 
		{
		    // Set the exit code to 1 for any other Foundation exception.
	            int exitCode = 1;
		    preDIProcessorMain.logExitCode(exitCode, null);
		    preDIProcessorMain.logEndDateAndTime(startTime);
		    preDIProcessorMain.handleExecutionException(e);
		    System.exit(exitCode);
		}
		
		
		// The locale comes from -localename and defaults to All. It is used both for loading
		// configurations and for every processor call.
		String localeName = preDIProcessorMain.getLocaleName();
		if (preprocessConfigDirs != null)
		{
			// Every directory is loaded before any is processed, so a configuration error in any
			// directory ends the run before any table is touched.
			List[] dataImportPreProcessingConfigArray = new List[preprocessConfigDirs.length];
			for (int i = 0; i < preprocessConfigDirs.length; i++)
			{
				try {
				DataImportPreProcessLeadingFileProvider provider = new DataImportPreProcessLeadingFileProvider();
				// The leading-file provider is told the build mode and whether a workspace schema
				// was resolved, which affects which configuration file leads each list.
				dataImportPreProcessingConfigArray[i] = DataImportPreProcessConfigHelper
						.getDataImportPreprocessConfigs(preprocessConfigDirs[i]
								.trim(), localeName, preDIProcessorMain
								.getInstanceName(),  
								provider.setFullBuild(preDIProcessorMain.isFullBuild())
								.setWorkspace(istrDBSchema != null));
				}
				catch (DataImportApplicationException e) 
				{
	                // init has already opened the main connection at this point, so it is closed
	                // before the exit with code 1.
	                DatabaseConnectionManager.closeConnection(preDIProcessorMain.iDBConnection, preDIProcessorMain.iBaseSchemaName, preDIProcessorMain.iDatabaseProperties, true);
	                int exitCode = 1;
	                preDIProcessorMain.logExitCode(exitCode, null);
	                preDIProcessorMain.logEndDateAndTime(startTime);
	                preDIProcessorMain.handleExecutionException(e);
	                System.exit(exitCode);
				}
				
			}
			
			// exitCode stays 0 unless some directory is skipped because another indexing process
			// holds its lock, which sets 3. cleanLocking and indexTypeSet record which index types
			// this run marked, so the catch blocks can undo exactly those marks.
			int exitCode = 0;
			boolean cleanLocking = false;
			
			Set<String> indexTypeSet = new HashSet<String>();
			Long masterCatalogId = null;
			
            // The same connection serves the lock checks, the action flags and all processing of
            // the leading configurations; it is closed in the finally block below.
            Connection dbConn = preDIProcessorMain.getDBConnection();
            boolean isInventorySubType = preDIProcessorMain.ibInventory;
			
			try {
				String indexType = null;
				// On the DB2J database type the action-list lookup and the P and B action marking
				// are skipped entirely.
				boolean isCloudscape = DataImportHelper.getDBType().equalsIgnoreCase("DB2J");
				for (int i = 0; i < preprocessConfigDirs.length; i++)
                { 
		            if (dataImportPreProcessingConfigArray[i].size() > 0) 
		            {
		                // Drops every config whose file name contains an entry from the exclusive
		                // file as a substring. An entry like "Attr" therefore removes every file
		                // whose name contains it. If all configs are removed, the directory is
		                // skipped.
		                if(preDIProcessorMain.isExclusiveFileExists()) {
		                    for(String exclusiveFile:exclusiveFileList) {
		                        Iterator<DataImportPreProcessConfig> iter = dataImportPreProcessingConfigArray[i].iterator();
		                        while (iter.hasNext())
		                        {
		                            DataImportPreProcessConfig config = iter.next();	
		                            if(config.getFileName().contains(exclusiveFile)) {
		                                iter.remove();
		                            }
		                        }
		                    }
		                    
		                }
		                
		            	// Only the first configuration left after filtering decides the index type
		            	// and master catalog used for locking. A list emptied by the filter yields
		            	// no data configs, and the directory is skipped.
		            	List<DataProcessingConfig> dpConfigs = dataImportPreProcessingConfigArray[i].isEmpty() ? new ArrayList<DataProcessingConfig>() : ((DataImportPreProcessConfig) dataImportPreProcessingConfigArray[i].get(0)).getDataProcessiongConfigs();
		                
		                if(dpConfigs.size() > 0) {
		                	// getIndexType classifies by table name and SQL; for example, a full
		                	// build of a table whose name starts with TI_CGPUB_ gives
		                	// CatalogGroup, and anything unmatched gives CatalogEntry.
		                	indexType = preDIProcessorMain.getIndexType(dpConfigs.get(0), preDIProcessorMain.isFullBuild()); 
		                	masterCatalogId = dpConfigs.get(0).getMasterCatalogId();
		                	String currentIndexType = indexType;
		                	if (isInventorySubType) {
		                	    currentIndexType = "Inventory";
		                	}
		                	boolean runPreprocess = true;
		                	// The skipDeltaNoEntry check applies only to incremental runs, and its
		                	// value comes from an unrecognised -skipDeltaNoEntry option stored by
		                	// processOption. When the delta table has zero rows, the directory is
		                	// not processed and its type is recorded for exit codes 50 to 52.
		                	if(!preDIProcessorMain.isFullBuild()) {
		                        String skipDelta = (String)DataImportHelper.getParameterValue("-skipDeltaNoEntry");
		                               
		                        if(skipDelta != null && Boolean.valueOf(skipDelta)) {
		                            runPreprocess = preDIProcessorMain.hasDeltaEntriesToIndex(currentIndexType, masterCatalogId, dbConn);
		                        }
		                	}
		                	
		                	if(runPreprocess) {
		            			
		                		// actions stays null on DB2J; isPerformingSearchIndex then decides
		                		// from the action list whether another indexing run holds this
		                		// type and catalog.
		                		Set actions = null;
		                		if (!isCloudscape) {
		                			actions  = DataImportDatabaseHelper.getActionList(currentIndexType, masterCatalogId, dbConn);
		            			}
		            			boolean isPerforming =  DataImportHelper.isPerformingSearchIndex(actions);
		            			// This local shadows the field of the same name. With langTables
		            			// set, processing goes ahead even while another process is
		            			// indexing.
		            			boolean ibLangSpecificTablesOnly = DataImportHelper.getBooleanParameterValue("langTables", preDIProcessorMain.ienvProperties, false);
		            			// Processing runs on DB2J, when -force is true, when only
		            			// language-specific tables are requested, or when no other process
		            			// is indexing. Only in that last case, and not on DB2J, does this
		            			// run mark the type with action P and add it to indexTypeSet, so a
		            			// forced run never marks the lock and never clears it on failure.
		            			if(isCloudscape || preDIProcessorMain.isForce() || ibLangSpecificTablesOnly || !isPerforming) {
	    	            			if (!isPerforming && !DataImportHelper.getDBType().equalsIgnoreCase("DB2J")) {
	    	            				indexTypeSet.add(currentIndexType);
	    	            				DataImportDatabaseHelper.setIndexingActionJ2SE(currentIndexType, masterCatalogId, "P", dbConn);
	    	            			}
	    	            			// From here on a failure must clear this run's P marks. After
	    	            			// the processors finish, action B is written for the same type
	    	            			// and catalog whenever the database is not DB2J.
	    	            			cleanLocking = true;
	    							preDIProcessorMain.execute(localeName, dataImportPreProcessingConfigArray[i], true);
	    							if (!DataImportHelper.getDBType().equalsIgnoreCase("DB2J")) {
	    								DataImportDatabaseHelper.setIndexingActionJ2SE(currentIndexType, masterCatalogId, "B", dbConn);
	                                }
	    						} else {
	    		    			    
	    		    			    // The warning text depends on the subtype or index type.
	    		    			    // indexType is always CatalogEntry or CatalogGroup from
	    		    			    // getIndexType, so one of the three branches assigns the
	    		    			    // message.
	    		    			    Logger msgLogger = LoggingHelper.getLogger(SearchServiceSystemMessageKeys.class);
	    		    			    String defaultMessage = null;
	    		                	String message = null;
	    		                	if (isInventorySubType) {
	    		                		defaultMessage = "CWXFS3206W: Another indexing process for the {0} subtype is currently in progress for master catalog {1}.";
	    		                		message = DataImportHelper.getLocalizedMessage("CWXFS3206W", 
	    		                				new Object[] {"Inventory", masterCatalogId}, msgLogger,	defaultMessage);
	    		                	} else if (indexType.equals("CatalogEntry")) {
	    		                		defaultMessage = "CWXFS3201W: Another CatalogEntry indexing process is still in progress for master catalog {0}.";
	    		                		message = DataImportHelper.getLocalizedMessage("CWXFS3201W", 
	    		                				new Object[] {masterCatalogId}, msgLogger,	defaultMessage);
	    		                		
	    		                    } else if (indexType.equals("CatalogGroup")) {
	    		                    	defaultMessage = "CWXFS3202W: Another CatalogGroup indexing process is still in progress for master catalog {0}.";
	    		                    	message = DataImportHelper.getLocalizedMessage("CWXFS3202W", 
	    		                				new Object[] {masterCatalogId}, msgLogger,	defaultMessage);
		    		                }
	    	            			LOGGER.logp(Level.WARNING, CLASSNAME, "main", message);
	        						// Exit code 3 is kept for the run, but the later directories
	        						// are still processed.
	        						exitCode = 3;
	                     		}
		                	}
		                }
		            }
				}
			}
			catch (DataImportApplicationException e)
			{
				// Only the types this run marked are cleared, so a lock held by another process
				// stays in place. masterCatalogId holds the value from the last directory reached.
				if (cleanLocking) 
				{
					// remove action 'P' from TI_DELTA_ index type tables
					if(!indexTypeSet.isEmpty()) 
					{
						DataImportDatabaseHelper.deleteFromDeltaTable(indexTypeSet, masterCatalogId, 
								DataImportPreProcessConstants.IDENTIFIER_NULL, dbConn);
					} 
				}
				exitCode = 1;
				preDIProcessorMain.logExitCode(exitCode, null);
				preDIProcessorMain.logEndDateAndTime(startTime);
				preDIProcessorMain.handleExecutionException(e);
				System.exit(exitCode);
			} catch (DataImportSystemException e) 
			{
				if (cleanLocking) 
				{
					// remove action 'P' from TI_DELTA_ index type tables
					if(!indexTypeSet.isEmpty()) 
					{
						DataImportDatabaseHelper.deleteFromDeltaTable(indexTypeSet, masterCatalogId, 
								DataImportPreProcessConstants.IDENTIFIER_NULL, dbConn);
					} 
				}
				exitCode = 1;
                    preDIProcessorMain.logExitCode(exitCode, null);
                    preDIProcessorMain.logEndDateAndTime(startTime);
                    preDIProcessorMain.handleExecutionException(e);
                    System.exit(exitCode);
            }
			finally {
                // Closes the main connection when the directory loop completes, or when it throws
                // an exception that the catch blocks above do not handle.
                DatabaseConnectionManager.closeConnection(preDIProcessorMain.iDBConnection, preDIProcessorMain.iBaseSchemaName, preDIProcessorMain.iDatabaseProperties, true);
            }
			 // To check if there are any index types which do not have delta entries to index.
			exitCode = preDIProcessorMain.checkNoneEntryForDeltaIndex(exitCode);
			preDIProcessorMain.logExitCode(exitCode, null);
			preDIProcessorMain.logEndDateAndTime(startTime);
			System.exit(exitCode);
			
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * This method validates the argument list.  If an empty-string is returned, then the args
	 * were valid.  Otherwise the return value will contain a message indicating what was wrong
	 * with the arguments which were passed in.
	 * 
	 * @param args array of arguments (as Strings)
	 * @return String indicating error if arguments were bad.
	 */
	private String validateArguments(String args[]) 
	{
		final String METHODNAME = "validateArguments"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		} 
		// Errors are collected rather than returned at the first one, so a single run reports
		// every problem, followed by the usage text.
		StringBuffer errorMessage = new StringBuffer();
		int len = args.length;
		if (len >= 2) 
		{
			// excludedDashD counts every argument that is not a -D setting, the two positional
			// ones included, because each -D setting stands alone while every other option needs a
			// value. For example, cfg dir -dbuser u -Dlevel=FINE -dbuserpwd p has 7 arguments and
			// one -D setting, leaving 6; 6 is even, so the options pair up.
			int startIndex = 2;
			int excludedDashD = len;
			for (int i = 2; i < len; i++)
			{
				if (args[i].startsWith("-D"))
				    excludedDashD--;
			}
			//If the extra options are not the paired ones.
			if (args[1].startsWith("-")) 
			{
				// When the second argument already looks like an option, the directory was left
				// out, and option parsing then starts at index 1.
				errorMessage.append(
					DataImportPreProcessConstants.DI_LINE_SEPARATOR).append(
						"The full_path_pre-preocessing_config_dir is missing.");
				startIndex =1;
			}
			else if (excludedDashD % 2 != 0) 
			{
				errorMessage.append(
					DataImportPreProcessConstants.DI_LINE_SEPARATOR).append(
						"Some parameters provided does not come as pair.");
			}
			// Options are parsed even when errors were found, so that the -D logger settings and
			// -passwordFile are already applied before the checks below, unless an option lacks its value.
			if ((excludedDashD - startIndex) % 2 == 0)
				processOption(args, startIndex);
			
			//If the user name or password is not provided.
			if (!isToolkit()) {
			  // Outside toolkit mode the user must come from -dbuser, and the password from
			  // -dbuserpwd or from a -passwordFile option. In toolkit mode init reads both from
			  // the XML file instead.
			  if (istrDBUser == null) 
			  {
				errorMessage.append(
					DataImportPreProcessConstants.DI_LINE_SEPARATOR).append(
						"The -dbuser parameter is missing.");
			  }
			  if ((istrDBUserPwd == null || istrDBUserPwd.length() == 0) &&
				   DataImportHelper.getParameterValue("-passwordFile") == null) 
			  {
				errorMessage.append(
						DataImportPreProcessConstants.DI_LINE_SEPARATOR).append(
							"The -dbuserpwd parameter is missing.");
			  }
			}
			
			// The usage should be printed if there is wrong parameter value.
			if (errorMessage.length() > 0) 
			{
				errorMessage.append(
						DataImportPreProcessConstants.DI_LINE_SEPARATOR).append(
						DataImportPreProcessConstants.DI_LINE_SEPARATOR).append(iDataImportPreProcessUsage);
			}
		}
		else
		{
			// There is no option in the command. The usage should be printed.
			errorMessage.append(iDataImportPreProcessUsage);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, errorMessage);
		} 
		return errorMessage.toString();
	}
  
	/**
	 * Reads the connection settings from the XML file, opens the main connection and, when a
	 * workspace is requested, reopens it bound to that workspace's read schema. A missing file
	 * raises _ERR_FILE_NOT_FOUND, which main turns into exit code 1, and XML or I/O failures
	 * become DataImportSystemException.
	 */
	private void init(String configFile, String dbUser, String password, String dbSchema)
		throws DataImportApplicationException, FoundationApplicationException 
	{
		final String METHODNAME = "init(String, String, String)"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
				configFile, dbUser });
		}
		File file = new File(configFile);
		ibJ2SE = DataImportPreProcessConfigHelper.isJ2SE();
		boolean bToolkit = isToolkit();
		
		if (file.exists())
		{
			try
			{
				WcServerXML wcConfig = new WcServerXML(file, bToolkit);
				// In toolkit mode the user and password in the XML file replace whatever came from
				// the command line.
				if (bToolkit) {
					dbUser = wcConfig.getDBUser();
					password = wcConfig.getDBUserPassword();
				}
				String value = null;
				
				if (dbUser != null)
				{
					iDatabaseProperties.put("dbUser",
							dbUser);
				}
				// An empty password counts as absent. The fallback decrypts the dbUserPassword
				// entry of the -passwordFile properties file, and a null or empty result there
				// raises _ERR_PASSWORD_IN_FILE. When neither source applies, dbPassword is simply
				// left unset.
				if (password != null && password.length() > 0)
				{
					iDatabaseProperties.put("dbPassword",
							password);
				}
				else {
	                String passwordFileName = (String)DataImportHelper.getParameterValue("-passwordFile");
	                if(passwordFileName != null) {
	                	try {
		                    PropertyFileHelper pwdFileHelper = new PropertyFileHelper(passwordFileName);
		                    password = pwdFileHelper
		                        .getDecryptedValue("dbUserPassword");
		                    if (password != null) {
		                        iDatabaseProperties.put("dbPassword", password);
		                    }
	                    } catch (FoundationApplicationException e) {
	                    	throw e;
	                    }
	                    if (password == null || password.length() == 0) {
	                        throw new DataImportApplicationException("_ERR_PASSWORD_IN_FILE", 
	                                   new Object[] {"dbUserPassword", passwordFileName}, 
	                                       CLASSNAME, METHODNAME);
						}
	                }
	            }
				value = wcConfig.getDBHost();
				if (value != null)
				{
					iDatabaseProperties
							.put("dbHost", value);
				}
				String dbName = wcConfig.getDBName();
				if (dbName != null)
				{
					iDatabaseProperties.put("dbName", dbName);
				}
				String dbSchemaName = wcConfig.getDBSchemaName();
				// A schema passed by the caller overrides the one in the XML file. main passes
				// istrDBSchema, which is still null at this point because only the workspace
				// lookup below assigns it.
				if(dbSchema != null) {
					dbSchemaName = dbSchema;
				}
				if (dbSchemaName != null)
				{
					iDatabaseProperties.put(
							"dbSchemaName",
							dbSchemaName);
				} 
				String dbType = wcConfig.getDBType();
				if (dbType != null)
				{
					iDatabaseProperties.put("dbType",
							dbType);
					// Pass the database type to helper so that helper can set
					// the same to the delimiter parameter map
					DataImportHelper.setParameter("dbType", dbType);
				}
				String dbServerPort = wcConfig.getDBServerPort();
				if (dbServerPort != null)
				{
					iDatabaseProperties.put("dbServerPort",
							dbServerPort);
				}
				String jdbcDriverLocation = wcConfig.getJDBCDriverLocation();
				if (jdbcDriverLocation != null)
				{
					iDatabaseProperties.put(
							"jdbcDriverLocation",
							jdbcDriverLocation);
				}
				String jdbcDriverType = wcConfig.getJDBCDriverType();
				if (jdbcDriverType != null)
				{
					iDatabaseProperties.put(
							"jdbcDriverType",
							jdbcDriverType);
				}

				// get the database URL from command line parameter if provided
				if(istrDbURL != null) {
					iDatabaseProperties.put("dbURL", istrDbURL);
				}
				
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					StringBuilder sb = new StringBuilder();
					sb.append("db host: ").append(value);
					sb.append(" db name: ").append(dbName);
					sb.append(" db schema name: ").append(dbSchemaName);
					sb.append(" db type: ").append(dbType);
					sb.append(" db server port: ").append(dbServerPort);
					sb.append(" jdbc driver location: ").append(
							jdbcDriverLocation);
					sb
							.append(" jdbc driver type: ").append(jdbcDriverType);
					sb
                    .append(" dbURL : ").append(istrDbURL);
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME, sb.toString());
				}
			}
			catch (SAXException e)
			{
				throw new DataImportSystemException("CWFDIH0009", 
						new Object[] {configFile, e.getLocalizedMessage()}, 
						CLASSNAME, METHODNAME, e);
			}
			catch (IOException e)
			{
				throw new DataImportSystemException("CWFDIH0004", 
						new Object[] {configFile, e.getLocalizedMessage()}, 
						CLASSNAME, METHODNAME, e);
			}
			catch (ParserConfigurationException e)
			{
				throw new DataImportSystemException("CWFDIH0005", 
						new Object[] {configFile, e.getLocalizedMessage()}, 
						CLASSNAME, METHODNAME, e);
			}

			// The base schema is read on this first connection, before any workspace reconnect.
			iDBConnection = DatabaseConnectionManager.getNewDatabaseConnection(true, iDatabaseProperties);
			// Finish creating database connection.
			determineBaseSchema();
			// This runs only stand-alone, with -workspace given and no schema yet. A non-empty
			// read schema fills both schema fields, and the connection is closed and reopened with
			// dbSchemaName set to it. A null or empty result raises _ERR_WORKSPACE_INVALID, which
			// is exit code 21 in main. An SQLException leaves the first connection and both
			// schemas unchanged.
			if (istrWorkspaceId != null  && istrDBSchema == null && ibJ2SE)
			{
				 try {
				    String readSchema = DataImportHelper.getReadSchemaInJ2SE(iDBConnection, istrWorkspaceId);
				       
				    if(readSchema != null && readSchema.length() > 0) {
				        istrDBSchema = readSchema;
				        istrDBSchemaInner = istrDBSchema;
		                // bind the connection to the workspace schema
		                DatabaseConnectionManager.closeConnection(iDBConnection, iBaseSchemaName, iDatabaseProperties, true);
				        iDatabaseProperties.put(
				            "dbSchemaName",
				            istrDBSchemaInner);
				        // Create database connection with schema binding
				        iDBConnection = DatabaseConnectionManager.getNewDatabaseConnection(true, iDatabaseProperties);
				    } 
				    else if(istrWorkspaceId != null) {
				        // throw exception if the invalid workspace input parameter
				        throw new DataImportApplicationException("_ERR_WORKSPACE_INVALID", new Object[] {istrWorkspaceId}, CLASSNAME, METHODNAME);
				    }
                
                  }
                  catch (SQLException e) 
                  {
                      // Do the trace only since if exception, will revert the old way to work. 
                      if (LoggingHelper.isTraceEnabled(LOGGER))
                      {
                          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME, METHODNAME, " get read schema exception: ",e);
                      }
                  }
            }
		}
		else
		{
			throw new DataImportApplicationException(
					"_ERR_FILE_NOT_FOUND",
					new Object[] {configFile}, CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Opens the connection for callers that run inside the server rather than from main, binding
	 * it to istrDBSchemaInner when that is set, and switches off stand-alone behaviour. It relies
	 * on iDatabaseProperties already holding the connection settings, since nothing in this method
	 * fills them.
	 */
	public void init() 
	{
		if (istrDBSchemaInner != null)
		{
			iDatabaseProperties.put(
				"dbSchemaName", istrDBSchemaInner);
		}
		iDBConnection = DatabaseConnectionManager
				.getNewDatabaseConnection(false, iDatabaseProperties);
		// Finish creating database connection.
		ibJ2SE = false;
		determineBaseSchema();
	}
	
	private void determineBaseSchema()
	{
	    final String METHODNAME = "determineBaseSchema";
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	    {
	        LOGGER.entering(CLASSNAME, METHODNAME);
	    }
    
	    if(iDBConnection != null) {
	        PreparedStatement ps = null;
	        ResultSet rs = null;

	        // Only the first row of cmwsschema is read. The value is trimmed and upper-cased in
	        // the English locale, so " wcs " becomes WCS. A query failure or an empty result
	        // leaves iBaseSchemaName as it was.
	        String sql = "select baseschema from cmwsschema";
	 
	        try {
	            ps = iDBConnection.prepareStatement(sql);
	            rs = ps.executeQuery();
	            // There should be only one base schema
	            if (rs.next() ) {
	                String baseSchema = rs.getString("BASESCHEMA");
	
	                if(baseSchema != null && baseSchema.length() > 0) {
	                    baseSchema = baseSchema.trim();
	                    baseSchema = baseSchema.toUpperCase(Locale.ENGLISH);
	                    iBaseSchemaName = baseSchema;
	                }
	            }
	        } catch (SQLException e) {
	            // there is something wrong. Just leave the base schema name unset.
	            if (LoggingHelper.isTraceEnabled(LOGGER))
	            {
	                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, " check base schema exception: ", e);
	            }
	        }
	        finally 
	        {
	            try 
	            {
	                if (rs != null) 
	                    rs.close();
	                if (ps != null) 
	                    ps.close();
	            } 
	            catch (SQLException e) 
	            {
	                DataImportHelper.printSQLException(e);
	            }
	        }
	    }
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
	} 
	/**
	 * Entry point for in-server callers. init opens the connection, the directory's configurations
	 * are loaded with specificPreprocess as a customised leading file, and the private execute
	 * runs them. The finally block closes the connection even when processing throws. A directory
	 * name ending in Inventory switches on the Inventory subtype for the delta cleanup.
	 */
	public void execute(String dataPreProcessConfigDir, String localeName, boolean bfullBuild, String specificPreprocess)
			throws DataImportApplicationException
	{
		final String METHODNAME = "execute(String, String, boolean, String)"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					dataPreProcessConfigDir, localeName, String.valueOf(bfullBuild), specificPreprocess});
		}
		init();
		ibFullBuild = bfullBuild;
		if(dataPreProcessConfigDir != null && dataPreProcessConfigDir.endsWith("Inventory")) {
		    ibInventory = true;
		}
		if (localeName != null)
			istrLocaleName = localeName;
		try {
			DataImportPreProcessLeadingFileProvider provider = new DataImportPreProcessLeadingFileProvider();
			execute(istrLocaleName,	DataImportPreProcessConfigHelper
				.getDataImportPreprocessConfigs(dataPreProcessConfigDir, 	istrLocaleName		
						, null, provider.setFullBuild(bfullBuild).setWorkspace(istrDBSchemaInner != null)
						.setCustomizeLeading(specificPreprocess)),
				true);
		} 
        finally 
        {
            DatabaseConnectionManager.closeConnection(iDBConnection, iBaseSchemaName, iDatabaseProperties, false);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Runs the same processing on a connection the caller owns. This method neither opens nor
	 * closes that connection and does not call init, so iDatabaseProperties and ibJ2SE keep
	 * whatever values they already have. Each expanded directory runs in turn, and an application
	 * error is rethrown as DataImportSystemException CWFDIH0001, so any normal return gives 0.
	 */
	public int executeFromJ2SE(String dataPreProcessConfigDir,
		String localeName, boolean bfullBuild, String instanceName, java.sql.Connection dbConnection)
	{
		final String METHODNAME = "executeFromJ2SE(String, String, boolean, String)"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					dataPreProcessConfigDir, localeName, String.valueOf(bfullBuild), instanceName});
		}
		ibFullBuild = bfullBuild;
		istrLocaleName = localeName;
		iDBConnection = dbConnection;

		int exitCode = 0;
		try 
		{
			// The provider is built with the build mode and a workspace flag of false.
			DataImportPreProcessLeadingFileProvider provider = new 
				DataImportPreProcessLeadingFileProvider(Boolean.valueOf(bfullBuild), Boolean.valueOf(false));
			String[] preprocessConfigDirs = DataImportPreProcessConfigHelper.getConfigDirectories(dataPreProcessConfigDir,
					needsOneLevelDown());
			if (preprocessConfigDirs != null)
			{
				for (int i = 0; i < preprocessConfigDirs.length; i++)
				{
					execute(istrLocaleName, DataImportPreProcessConfigHelper
							.getDataImportPreprocessConfigs(
								preprocessConfigDirs[i], istrLocaleName,
								instanceName, provider ), true);
				}
			}
		}
		catch (DataImportApplicationException e)
		{
			exitCode = 1;
			throw new DataImportSystemException("CWFDIH0001", 
					new Object[] {e.getLocalizedMessage()}, 
					CLASSNAME, 
					METHODNAME, e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, exitCode);
		}
		return exitCode;
	}
	
	/**
	 * Executes the pre-processing for the given configuration list.
	 * 
	 * @param localeName the locale name
	 * @param dataImportProcessingConfigs the pre-processing configurations
	 * @param isDeleteDelta whether to delete processed entries from the delta table
	 */
	private void execute(String localeName,
		List<DataImportPreProcessConfig> dataImportProcessingConfigs,
		boolean isDeleteDelta)
			throws DataImportApplicationException
	{
		final String METHODNAME = "execute(String, List<DataImportPreProcessConfig>, boolean)"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					localeName, dataImportProcessingConfigs, String.valueOf(isDeleteDelta)});
		}
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		// Both flags are re-read from ienvProperties on every call, using the langTables and
		// nonLangTables keys. processDataConfig reads these fields to decide which tables to
		// process.
		ibLangSpecificTablesOnly = DataImportHelper.getBooleanParameterValue("langTables", ienvProperties, false);
		ibLangIndependentTableOnly = DataImportHelper.getBooleanParameterValue("nonLangTables", ienvProperties, false);
		// The first configuration in the list is the leading one: it runs on this instance's
		// connection, and only it triggers the delta-table cleanup. When langTables is set, the
		// leading configuration is skipped altogether and only the remaining configurations run.
		if (dataImportProcessingConfigs.size() > 0 && !ibLangSpecificTablesOnly)
		{
			DataImportPreProcessConfig dataImportProcessingConfig = dataImportProcessingConfigs
				.get(0);
			List<DataProcessingConfig> dpConfigs = dataImportProcessingConfig
				.getDataProcessiongConfigs();

			Iterator<DataProcessingConfig> iter = dpConfigs.iterator();
			// For full pre-process, delete from the delta table
			if (ibFullBuild && dpConfigs.size() > 0)
			{
				// For a full build the delta rows are cleared before processing, using only the
				// first data config. Any failure here is only traced, so the build goes on.
				// Subtype runs other than Inventory leave the delta tables alone, here and below.
				try {
					if ((isPreProcessingIndexSubType == false) || ibInventory) {
				           deleteFromDeltaTable(dpConfigs.get(0), ibFullBuild);
					}
				} catch (Exception e) {
					if (traceEnabled) 
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, " met problem when delete delta table content ", e);
					}
				}
			}
			
			if (traceEnabled ||
				(ibJ2SE) && (LOGGER.isLoggable(Level.INFO)))
			{
				LOGGER.log(Level.INFO, "_INFO_DI_FILE_NAME", 
						new Object[] {dataImportProcessingConfig.getFileName()});
			}
			// Each data config of the leading configuration gets the environment properties and is
			// processed in file order. A failure propagates as DataImportSystemException and stops
			// the remaining work.
			while (iter.hasNext())
			{
				DataProcessingConfig dataProcessingConfig = iter.next();
				dataProcessingConfig.setEnvironmentProperties(ienvProperties);
				processDataConfig(dataProcessingConfig, localeName);
			}
			// The following as the post-process.
			if (!ibFullBuild)
			{
				// These deletes run only after every data config has been processed, because each
				// incremental delete takes its ids from that config's table.
				iter = dpConfigs.iterator();
				while (iter.hasNext())
				{
					DataProcessingConfig dataProcessingConfig = iter.next();
	        		// For incremental pre-process, delete the entries from the delta table
	        		if (isDeleteDelta) {
						if (isPreProcessingIndexSubType == false || ibInventory) {
			        		    deleteFromDeltaTable(dataProcessingConfig, ibFullBuild);
						}
	        		}
				}
	        }
			else 
			{
				// delete the logging record from delta table
			    if(istrDBSchemaInner != null) {
					// Only a workspace run, with istrDBSchemaInner set, deletes again after a full
					// build, using the first data config.
					iter = dpConfigs.iterator();
					if(iter.hasNext()) {
						DataProcessingConfig dataProcessingConfig = iter.next();
						if (isPreProcessingIndexSubType == false || ibInventory) {
			                 deleteFromDeltaTable(dataProcessingConfig, ibFullBuild);
						}
					}
			    }
        	}
		}
		
		// With -multithread true and more than one configuration, each configuration after the
		// leading one runs on its own thread with its own new connection. Otherwise they run one
		// after another on the main connection. Both paths start only after the leading
		// configuration has finished.
		if (ibMultithread && dataImportProcessingConfigs.size() > 1)
		{
			ThreadManager threadMgr = ThreadManagerFactory.getThreadManager();
			BaseThread baseThreads[] = new BaseThread[dataImportProcessingConfigs.size()-1];
			Connection connections[] = new Connection[dataImportProcessingConfigs.size()-1];
			try 
			{
				if (traceEnabled)
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "using multithread.");
				}
				for (int i = 1; i < dataImportProcessingConfigs.size(); i++)
				{
					List<DataProcessingConfig> dpConfigs = dataImportProcessingConfigs
							.get(i).getDataProcessiongConfigs();
					// Each worker connection is opened with the same properties and stand-alone
					// flag; slot i-1 belongs to configuration i.
					connections[i-1] = DatabaseConnectionManager.getNewDatabaseConnection(ibJ2SE, iDatabaseProperties);
					ProcessData pData = new ProcessData(dpConfigs, localeName, connections[i-1], ibFullBuild, ibJ2SE);
					baseThreads[i-1] = threadMgr.dispatch(
							pData, 
							"wm/commerce/scheduler/search", false);
				}
			}
			catch (Exception e)
			{
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage());
				if (traceEnabled)
				{
					e.printStackTrace();
				}
				throw new DataImportApplicationException(
						"CWFDIH0001", 
						new Object[] { e.getMessage() }, 
						CLASSNAME, 
						METHODNAME);
			}
			finally {
				StringBuffer errorMessages = new StringBuffer();
				try
				{
					// Waits up to 36000000 ms, that is 10 hours, for all threads dispatched under
					// the same work manager name.
					threadMgr.waitForAllBaseThreads(
							"wm/commerce/scheduler/search", 
							baseThreads, 
							36000000L);

					for (int i = 0; i < baseThreads.length; i++)
					{
						// A worker failure is read from the thread's J2SEExceptionHandler when
						// stand-alone. Otherwise it is read from the exception thrown by
						// WorkItem.getResult, whose cause holds the worker's error.
						Throwable t = null;
						if (ibJ2SE) {
		                    Thread thread = baseThreads[i].getNativeThread();
		                    if (thread != null) {
		                    	J2SEExceptionHandler handler = 
			                    	(J2SEExceptionHandler) thread.getUncaughtExceptionHandler();
			                    if (handler != null &&
			                    	handler.getUncaughtException() != null) {
			                        t = handler.getUncaughtException();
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
				}
				catch (Exception e)
				{
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage());
					if (traceEnabled)
					{
						e.printStackTrace();
					}
				}
				// Worker connections are closed after the wait with a null base schema, whether or
				// not the workers failed.
				for (int i = 0; i < connections.length; i++)
				{
					DatabaseConnectionManager.closeConnection(connections[i], null, iDatabaseProperties, ibJ2SE);
				}
				
				// All worker messages, one per line, are raised together as a single CWFDIH0001
				// error. Because it is thrown from a finally block, it replaces any exception
				// already propagating from the catch above.
				if (errorMessages.length() > 0) {
					throw new DataImportApplicationException(
							"CWFDIH0001", 
							new Object[] { errorMessages.toString() }, 
							CLASSNAME, 
							METHODNAME);		
				}
			}
		}
		else
		{
			if (traceEnabled)
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "single thread.");
			}
			// Same order the threads would use, but every data config runs on the main connection,
			// and the first failure stops the rest.
			for (int i = 1; i < dataImportProcessingConfigs.size(); i++)
			{
				List<DataProcessingConfig> dpConfigs = dataImportProcessingConfigs
						.get(i).getDataProcessiongConfigs();
				if (traceEnabled || 
					(ibJ2SE) && (LOGGER.isLoggable(Level.INFO)))
				{
					LOGGER.log(Level.INFO, dataImportProcessingConfigs.get(i).getFileName());
				}
				Iterator<DataProcessingConfig> iter = dpConfigs.iterator();
				while (iter.hasNext())
				{
					DataProcessingConfig dataProcessingConfig = iter.next();
					processDataConfig(dataProcessingConfig, localeName);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	
	/**
	 * Runs one data config. It creates the DataPreProcessor named in the config by reflection,
	 * checks from the table name whether this run covers the table, puts the publishing flags into
	 * the config's property map, may rewrite the table for a DB2 global temporary table, and calls
	 * process on the main connection. Every failure, Errors included, comes back as an unchecked
	 * DataImportSystemException with code CWFDIH0001, CWFDIH0002 or CWFDIH0018.
	 */
	private void processDataConfig(DataProcessingConfig dataProcessingConfig,
		String localeName)
	{
		final String METHODNAME = "processDataConfig(DataProcessingConfig, String)"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, localeName);
		}
		long startTime = System.currentTimeMillis();
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		String processorClassName = dataProcessingConfig.getProcessorClassName();
		try
		{
		    // With neither langTables nor nonLangTables set, every table runs; nonLangTables keeps
		    // names without #lang_tag#, and langTables keeps names with it. The processor class is
		    // created before this check, so an unknown class name fails even for a table that
		    // would be skipped.
		    boolean bAllTables = !ibLangSpecificTablesOnly && !ibLangIndependentTableOnly; 
			DataPreProcessor processorClass = (DataPreProcessor) Class
				.forName(processorClassName).newInstance();
			String tableName = dataProcessingConfig.getTableName();
			if (bAllTables
					|| (ibLangIndependentTableOnly 
							&& !tableName.contains("#lang_tag#"))
				    || (ibLangSpecificTablesOnly
				    		&& tableName.contains("#lang_tag#")))
			{
				// The schema prefix appears only in log messages, and istrDBSchema takes
				// precedence over istrDBSchemaInner.
				String namePrefix = "";
				if(istrDBSchema != null) {
					namePrefix = istrDBSchema + ".";
				}
				else if (istrDBSchemaInner != null) {
					namePrefix = istrDBSchemaInner + ".";
				}
				// The property map is created on demand and stored back in the config, so the
				// processor sees the three flags below as Boolean values.
				Map propertyMap = dataProcessingConfig.getPropertyMap();
				if (propertyMap == null) 
				{
					propertyMap = new HashMap();
					dataProcessingConfig.setPropertyMap(propertyMap);
				}
				// set the environment flag to indicate if unpublished entries
				// will be excluded from index or not    
				propertyMap.put("publishedOnly", isPublishedOnly());  
				
				// additional properties passed into DataPreProcessor  
				propertyMap.put("enableDeepUnpublish", isDeepUnpublish());
				propertyMap.put("enableDeepSequence", isDeepSequence());
				
				// below change is to support either Global Temp Table or Normal Temp Table for DB2 when the table definition is Global Temporary Table
				if ((ibCGTT == true) && DataImportHelper.getDBType().equalsIgnoreCase("DB2")) 
				{
				    // handle different table definition and index definition for GTT 
					// remove primary key from the table definition, and change table name
					String oriTableDefinition = dataProcessingConfig.getTableDefinition();
					// The definition is split on commas and the PRIMARY KEY segment is dropped.
					// CREATE TABLE T (A INT, B INT, PRIMARY KEY (A)) splits into three segments:
					// the first gets its comma back, the second (index length-2) does not, and the
					// third is replaced by ), giving CREATE TABLE T (A INT, B INT). This expects
					// the PRIMARY KEY clause as the last comma-separated segment.
					String[] segements = oriTableDefinition.split(",");
					StringBuffer sbTableDefinition = new StringBuffer();
					for (int i=0;i<segements.length; i++) {
						if(!(segements[i].contains("PRIMARY KEY"))) {
							sbTableDefinition.append(segements[i]);
							if(i != segements.length-2){
								sbTableDefinition.append(",");
							}
						}else{
							sbTableDefinition.append(")");
						}
					}
					
					// Every occurrence of CREATE TABLE is replaced, so CREATE TABLE T (...)
					// becomes CREATE GLOBAL TEMPORARY TABLE T (...).
					String tableDefinition = sbTableDefinition.toString().replace("CREATE TABLE", "CREATE GLOBAL TEMPORARY TABLE");
					dataProcessingConfig.setTableDefinition(tableDefinition);
					
					// get the unique key column from the mapping
					String uniqueKey = dataProcessingConfig.getMapping().getTableKeyColumnName();
					
					// create unique key index
			        StringBuffer indexDefinition = new StringBuffer();
			        // The dropped primary key becomes a unique index named after the table. For
			        // example, table TI_A with key column ID gives CREATE UNIQUE INDEX TI_A_UI ON
			        // TI_A (ID).
			        String indexName = tableName + "_UI"; 
			        indexDefinition.append("CREATE UNIQUE INDEX").append(" ").append(indexName)
			            .append(" ").append("ON").append(" ").append(tableName)
			            .append(" ").append("(").append(uniqueKey)
			            .append(")");
			        // setup unique key index
			        dataProcessingConfig.setIndexName(indexName);
			        dataProcessingConfig.setIndexDefinition(indexDefinition.toString());
			        
	                if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
	                {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
								CLASSNAME, 
								METHODNAME,
								new StringBuilder("tableDefinition: ").append(tableDefinition).append(
										" unique index: ").append(uniqueKey).toString());
	                }
				}
				// A workspace processor gets istrDBSchema when stand-alone and istrDBSchemaInner
				// otherwise, matching the field that each init path fills.
				if (processorClass instanceof WorkSpaceFullBuildDataPreProcessor) {
				      if (ibJ2SE) {
				          ((WorkSpaceFullBuildDataPreProcessor)processorClass).setDBSchema(istrDBSchema);
				      }
				      else {
				          ((WorkSpaceFullBuildDataPreProcessor)processorClass).setDBSchema(istrDBSchemaInner);
				      }
					}
				if (traceEnabled)
				{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
								CLASSNAME, 
								METHODNAME,
								new StringBuilder("Starting execute table config : ").append(namePrefix).
										append(tableName).toString());
				}
				
				// The processor receives the main connection, the build mode, the locale and the
				// stand-alone flag. The time reported afterwards covers the whole method,
				// including class loading and any table rewriting.
				processorClass.process(dataProcessingConfig, iDBConnection,	ibFullBuild, localeName, ibJ2SE);
				long timeSpent = DataImportHelper.calculateExecutionTime(startTime);

				Object[] params = new Object[] {DataImportHelper.convertMillisecondsToSeconds(timeSpent), 
						new StringBuilder(namePrefix).append(tableName).toString() };
				if (traceEnabled || 
						(ibJ2SE) && (LOGGER.isLoggable(Level.INFO)))
				{
					LOGGER.log(Level.INFO, "_INFO_DI_TABLE_PREPROCESSING_TOTAL_TIME", params);
				}  
			}
		}
		catch (ClassNotFoundException e)
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
				CLASSNAME, METHODNAME, e.getMessage());
			throw new DataImportSystemException("CWFDIH0001",
				new Object[]{e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
		}
		catch (InstantiationException e)
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
				CLASSNAME, METHODNAME, e.getMessage());
			throw new DataImportSystemException("CWFDIH0001",
				new Object[]{e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
		}
		catch (IllegalAccessException e)
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
				CLASSNAME, METHODNAME, e.getMessage());
			throw new DataImportSystemException("CWFDIH0001",
				new Object[]{e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
		}
		catch (SQLException e)
		{
			// When a chained SQLException is present, its message is the one logged, and the
			// failing SQL is logged with it.
			String message = e.getMessage();
			SQLException nextExp = e.getNextException();
			if (nextExp != null) {
				message = nextExp.getMessage();
			}
		 	
			if (LOGGER.isLoggable(Level.INFO))
			{
			    LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			    LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "SQL: " + dataProcessingConfig.getSQL());
			}
			
			// If the error code is -104 and the message refers to the
			// "GLOBAL TEMPORARY" table creation, report it with its own message.
			if ((e.getErrorCode() == -104) && 
					message.contains("CREATE GLOBAL TEMPORARY TABLE"))
			{
					throw new DataImportSystemException(
							"CWFDIH0018", new Object[] { e.getLocalizedMessage()},
							CLASSNAME, METHODNAME, e);
			}
			else {
			    throw new DataImportSystemException(
						"CWFDIH0002", new Object[] { e.getLocalizedMessage()},
						CLASSNAME, METHODNAME, e);
			}
		}
		catch (DataImportApplicationException e)
		{
			// An application error raised inside a processor is also turned into an unchecked
			// CWFDIH0001, so callers only ever see DataImportSystemException from this method.
			throw new DataImportSystemException(
				"CWFDIH0001", new Object[] { e.getLocalizedMessage()},
				CLASSNAME, METHODNAME, e); 
		}
		catch (Throwable t)
		{
			// A catch all since sometimes extremely bad things happen which we
			// are not usually supposed to catch such as ThreadDeath,
			// OutOfMemory, StackOverflow etc. We still catch it since we want
			// to log the errors which are more meaningful to the end users.
			throw new DataImportSystemException(
					"CWFDIH0001", new Object[] { t.getLocalizedMessage()},
				CLASSNAME, METHODNAME, t); 
		} 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Print the start date time for this utility program to the log file.
	 */
	private void logStartDate(Date startDate)
	{
		final String METHODNAME = "logStartDate"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, startDate);
		}
		String message = null;
		if (LOGGER.isLoggable(Level.INFO))
		{
			Object[] params = new Object[] {  };
			message = 
				DataImportHelper.getLocalizedMessage(
					"_INFO_DI_PREPROCESSING_START_TIME", params);
			// The localized prefix is followed directly by the Date's default text form.
			message = new StringBuilder(message).append(startDate).toString();
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Print the end date time for this utility program to the log file.
	 */
	private void logEndDateAndTime(long startTime)
	{
		final String METHODNAME = "logEndDateAndTime"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, startTime);
		}
		long endTime = System.currentTimeMillis();
		// Total time is measured from the caller's startTime and reported in seconds.
		long totalTime = endTime - startTime;
		Date endDate = new Date();
		if (LOGGER.isLoggable(Level.INFO))
		{
			String message = 
				DataImportHelper.getLocalizedMessage("_INFO_DI_PREPROCESSING_END_TIME");
			message = new StringBuilder(message).append(endDate).toString();
			LOGGER.log(Level.INFO, message);
			Object[] params = { DataImportHelper
					.convertMillisecondsToSeconds(totalTime)};
			LOGGER
					.log(Level.INFO, "_INFO_DI_PREPROCESSING_TOTAL_TIME",
						params);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, totalTime);
		}
	}

	/** Check if this is running for toolkit.
	 * @return if this is running for toolkit.
	 */
	private boolean isToolkit()
	{
		final String METHODNAME = "isToolkit"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		boolean bToolkit = false;
		// Toolkit mode comes only from the JVM system property toolkit. The Boolean constructor
		// treats true in any letter case as true and any other text as false.
		String toolkit = System.getProperty("toolkit");
		if (toolkit != null)
			bToolkit = new Boolean(toolkit).booleanValue();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, toolkit);
		}
		
		return bToolkit;
	}

	private boolean isFullBuild()
	{
		final String METHODNAME = "isFullBuild"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, ibFullBuild);
		}
		return ibFullBuild;
	}

	private boolean needsOneLevelDown()
	{
		final String METHODNAME = "needsOneLevelDown"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, ibOneLevelDown);
		}
		return ibOneLevelDown;
	}
	
	private boolean isExclusiveFileExists() {
	    final String METHODNAME = "isExclusiveFileExists"; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Only checks whether -exclusiveFile was given; initExclusiveFile opens the file itself
        // later.
        boolean isExclusiveFileExists = true; 
        if(istrExclusiveFile == null) {
            isExclusiveFileExists = false; 
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, ibFullBuild);
        }
        return isExclusiveFileExists;
	}
	/**
	 * Method to check if any index types were found without delta entries to index.
	 * For each such index type an info message is logged when running in J2SE mode.
	 * If the given exit code is 0, it is replaced by 51 (CatalogEntry only),
	 * 52 (CatalogGroup only) or 50 (otherwise).
	 *   
	 * @param exitCode int
	 * @return the resulting exit code
	 */
	private int checkNoneEntryForDeltaIndex(int exitCode) {
	    final String METHODNAME = "checkNoneEntryForDeltaIndex(int exitCode)"; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME, exitCode);
        }
        
        String message = null;

        if((isetNoneEntryForDeltaIndexNameSet != null) && (isetNoneEntryForDeltaIndexNameSet.size() > 0)) {
            StringBuffer indexTypes = new StringBuffer();
            String defaultMessage = "There are no delta entries to process for the specified index type or subtype {0}.";
            // Types are joined with commas in the set's iteration order. Each type gets its own
            // info message, which is logged only when stand-alone.
            Iterator<String> iter = isetNoneEntryForDeltaIndexNameSet.iterator();
            while(iter.hasNext()) {
                String indexType = iter.next();
                Object[] params = {indexType};
                indexTypes.append(indexType);
                indexTypes.append(",");
                message = DataImportHelper.getLocalizedMessage(null, params,defaultMessage);
                if (ibJ2SE) {
                    LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                }
            }
            
            int len = indexTypes.length();
            // The trailing comma is cut off, so a set holding CatalogEntry and Inventory becomes
            // CatalogEntry,Inventory in either order. logExitCode reports this same text for codes
            // 50 to 52.
            if(len > 0) {
                istrNoneDeltaEntryIndexTypes = indexTypes.substring(0, len-1);
            }
            
            // Only a clean run is relabelled. A single type CatalogEntry gives 51, a single type
            // CatalogGroup gives 52, and anything else, such as Inventory alone or two or more
            // types, gives 50. A warning code 3 is kept.
            if(exitCode == 0) {
                if((istrNoneDeltaEntryIndexTypes != null) && (istrNoneDeltaEntryIndexTypes.equalsIgnoreCase(
                        "CatalogEntry"))) {
                    exitCode = 51;
                }
                else if((istrNoneDeltaEntryIndexTypes != null) && (istrNoneDeltaEntryIndexTypes.equalsIgnoreCase(
                        "CatalogGroup"))) {
                    exitCode = 52;
                }
                else {
                    exitCode = 50;
                }
            }
        }
            
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, exitCode);
        }
        
        return exitCode;
	}

	/**
	 * Print the exit code and its messages for this utility program to the log file.
	 * @param exitCode int
	 * @param errorMessage String
	 */
	public void logExitCode(int exitCode, String errorMessage)
	{
		final String METHODNAME = "logExitCode"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, 
				new Object[]{exitCode, errorMessage});
		}
		String message = null;
		// Codes 2 and 3 append the caller's message to a localized text, while 20 and 21 use the
		// caller's message alone. Codes 50 to 52 name the types without delta entries, and any
		// other code gets an empty message.
		switch (exitCode)
		{
			case 0:
				message = DataImportHelper
					.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_SUCCESS");
				break;
			case 1:
				message = DataImportHelper
					.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_FAILURE_UNRECOVERABLE_ERROR");
				break;
			case 2:
				message = new StringBuilder(DataImportHelper
						.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_FAILURE_WRONG_INPUT"))
						.append(
								DataImportPreProcessConstants.DI_LINE_SEPARATOR)
						.append(errorMessage).toString();
				break;
			case 3:
				// The warning text points to the log file by this fixed name.
				String logFileName = "wc-dataimport-preprocess.log";
				
				message = new StringBuilder(DataImportHelper
						.getLocalizedMessage("_INFO_DI_PROGRAM_EXIT_WITH_WARNING",
								new Object[] { logFileName }))
						.append(
								DataImportPreProcessConstants.DI_LINE_SEPARATOR)
						.append(errorMessage).toString();
				break;
			case 10:
			        message = DataImportHelper.getLocalizedMessage("_INFO_DI_EXIT_FAILURE_CONNECT_TO_DB");
			        break;
			case 20:
			        message = errorMessage;
			        break;
			case 21:
                                message = errorMessage;
                                break;
			case 50:
			case 51:
			case 52:
			        message = DataImportHelper.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_NO_DELTA_ENTRY", 
			            new Object[] {istrNoneDeltaEntryIndexTypes});
			        break;
			default :
				message = "";
				break;
		}
		// The line is written only when tracing is on, or when stand-alone with INFO enabled, so
		// an in-server run logs exit codes only under trace.
		if (LoggingHelper.isTraceEnabled(LOGGER) || 
				(ibJ2SE && LOGGER.isLoggable(Level.INFO)))
			{
				Object[] params = { exitCode, DataImportPreProcessConstants.DI_LINE_SEPARATOR, message };
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "_INFO_DI_PREPROCESSING_EXIT_CODE",
					params);
			}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}

	private String getLocaleName()
	{
		final String METHODNAME = "getLocaleName"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, istrLocaleName);
		}
		return istrLocaleName;
	}
	
	private String getInstanceName()
	{
		final String METHODNAME = "getInstanceName"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, istrInstanceName);
		}
		return istrInstanceName;
	}

	private void handleExecutionException(Exception ex)
	{
		final String METHODNAME = "handleExecutionException"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (LOGGER.isLoggable(Level.SEVERE))
		{
			// Print the stack trace in the log file instead
			// of standard error output.
			String stackTrace = ExceptionHelper.convertStackTraceToString(ex);
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, 
					new StringBuilder("Exception message: ").append(
							ex.getLocalizedMessage()).append(", stack trace: ").append(stackTrace).toString() );
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	
	private void processOption(String[] args, int startIndex)
	{
		final String METHODNAME = "processOption(String[])"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (ienvProperties == null)
		{
			ienvProperties = new DataImportEnvironmentProperty();
		}
		// Options are read as name-value pairs from startIndex, except -D settings, which take a
		// single slot: i is stepped back by one, so the loop's +2 advances by one. For example,
		// with -Dx=1 at index 2, -force at 3 and true at 4, index 2 is read alone, then -force
		// takes true.
		for (int i = startIndex; i < args.length; i = i+2)
		{
			if (args[i].startsWith("-D"))
			{
				DataImportHelper.addParameter(args[i], ienvProperties);
				i=i -1;//The parameter is not in pair.
			}
			else
			{
				if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
				{
					// The password value is masked in the trace; every other value is logged as
					// given.
					if (args[i].equalsIgnoreCase("-dbuserpwd")) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						    CLASSNAME, METHODNAME, "argument name: " + 
							args[i] + " argument value: " + "******");	    
					}
					else {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						    CLASSNAME, METHODNAME, "argument name: " + 
							args[i] + " argument value: " + args[i+1]);
					}
				}
				// Option names match case-insensitively. The user and the password go into the
				// static fields that main passes to init.
				if (args[i].equalsIgnoreCase("-dbuser"))
				{
					istrDBUser  = args[i+1];
				}
				else if (args[i].equalsIgnoreCase("-dbuserpwd"))
				{
					istrDBUserPwd = args[i+1];
				}
				else if (args[i].equalsIgnoreCase("-fullbuild"))
				{
					ibFullBuild = Boolean.valueOf(args[i+1]).booleanValue();
				}
				else if (args[i].equalsIgnoreCase("-localename"))
				{
					istrLocaleName = args[i+1];
				}
				else if (args[i].equalsIgnoreCase("-instance"))
				{
					istrInstanceName = args[i+1];
				}
				else if (args[i].equalsIgnoreCase("-onelevel"))
				{
					ibOneLevelDown = Boolean.valueOf(args[i+1]).booleanValue();
				}
				else if (args[i].equalsIgnoreCase("-multithread"))
				{
					ibMultithread = Boolean.valueOf(args[i+1]).booleanValue();
				}
				else if (args[i].equalsIgnoreCase("-propfile"))
				{
					// The property file name is both kept in a field and passed on as a global
					// parameter under -propfile.
					istrExtraConfigPropFile = args[i+1];
					DataImportHelper.setParameter(args[i], args[i+1]);
				}
				else if (args[i].equalsIgnoreCase("-workspace"))
                {
                    istrWorkspaceId = args[i+1];
                }
				else if (args[i].equalsIgnoreCase("-force"))
				{
					ibForce = Boolean.valueOf(args[i+1]).booleanValue();
				}
				else if (args[i].equalsIgnoreCase("-dbURL"))
				{
					istrDbURL = args[i+1];
				}
				else if (args[i].equalsIgnoreCase("-CGTT"))
				{
					ibCGTT = Boolean.valueOf(args[i+1]).booleanValue();
				}
				else if (args[i].equalsIgnoreCase("SubTypes"))
				{
				    // Unlike the other options, this name is matched without a leading dash.
				    isPreProcessingIndexSubType = Boolean.valueOf(args[i+1]).booleanValue();
				}
				else if (args[i].equalsIgnoreCase("-publishedOnly"))
				{
				    ibPublishedOnly = Boolean.valueOf(args[i+1]).booleanValue();
				}
				else if (args[i].equalsIgnoreCase("-deepUnpublish"))
				{
				    ibDeepUnpublish = Boolean.valueOf(args[i+1]).booleanValue();
				}
				else if (args[i].equalsIgnoreCase("-deepSequence"))
				{
				    ibDeepSequence = Boolean.valueOf(args[i+1]).booleanValue();
				}
				else if(args[i].equalsIgnoreCase("-exclusiveFile"))
				{
                    istrExclusiveFile = args[i+1];
                }
                else
				{
                	// Any other option becomes a global parameter under its full name, which is
                	// how -skipDeltaNoEntry and -passwordFile are later read with their dash. It
                	// also becomes an environment property with one leading dash removed.
                	String paramName = args[i];
                	if (args[i].startsWith("-")) {
                		paramName = args[i].substring(1);
                	}
					DataImportHelper.setParameter(args[i], args[i+1]);
					DataImportHelper.addParameter(paramName, args[i+1], ienvProperties);
				}
			}
		}
		// Logger levels are updated once, after every option has been read.
		DataImportHelper.updateLoggerLevel(ienvProperties);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	public void setOptions(String[] args)
	{
		final String METHODNAME = "setOptions(String[])"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, args);
		}
		// Callers pass only options, so parsing starts at index 0. No pairing check is made here,
		// so the array must hold option-value pairs plus standalone -D settings.
		processOption(args, 0);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Delete the processed entries from the delta table.
	 * 
	 * @param dataProcessingConfig the data processing configuration
	 * @param bFullBuild whether this is a full build
	 * @throws DataImportApplicationException
	 */
	private void deleteFromDeltaTable(DataProcessingConfig dataProcessingConfig, boolean bFullBuild) 
	throws DataImportApplicationException
	{
		final String METHODNAME = "deleteFromDeltaTable(DataProcessingConfig, boolean)"; 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		} 
		
		// First, get the master catalog identifier defined in the configuration
		Long masterCatalogId = dataProcessingConfig.getMasterCatalogId();
		// A missing master catalog id raises _ERR_MISSING_MASTER_CATALOG_ID naming the table and
		// the file. Every delete below is scoped to that catalog.
		if (masterCatalogId == null)
		{
		    throw new DataImportApplicationException(
		        "_ERR_MISSING_MASTER_CATALOG_ID", 
		        new Object[] { dataProcessingConfig.getTableName(), 
		                       dataProcessingConfig.getFileName() }, CLASSNAME, METHODNAME);
		}
		List<String> tableNames = new ArrayList<String>();
		String name = dataProcessingConfig.getTableName();
		// A language-tagged table name expands to one name per language the catalog supports, with
		// #lang_tag# replaced by that language's tag. When the helper returns null, no names are
		// collected and no delete runs.
		if (name.contains("#lang_tag#")) 
		{
			try 
			{
		        // Get the supported language id's
			    List<Integer> langIds = LanguageHelper.getInstance(iDBConnection).getSupportedLanguageIds(
			    		masterCatalogId);
			    if (langIds != null) 
			    {
			    	Iterator<Integer> iter = langIds.iterator();
			    	while (iter.hasNext())
			    	{
			    		Integer languageId = (Integer) iter.next();
			    		String lang_tag_value = LanguageHelper.getLanguageTag(languageId);
			        	tableNames.add(name.replaceAll(
			        	    "#lang_tag#", lang_tag_value));       
			        }
			    }
			} 
			catch (SQLException e) 
			{
				String message = e.getMessage();
				SQLException nextExp = e.getNextException();
				if (nextExp != null) 
				{
				    message = nextExp.getMessage();
				}
	    	
				if (LOGGER.isLoggable(Level.INFO)) 
				{
				    LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);  
				}
				throw new DataImportSystemException(
						"CWFDIH0002", new Object[] { e.getLocalizedMessage()},
						CLASSNAME, METHODNAME, e);
			}
		}
		else 
		{
			tableNames.add(name);
		}
		
		for (String tableName : tableNames) {
	        
	        if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, METHODNAME, 
                    new StringBuilder("tableName: ").append(tableName).toString());
            }
		    String selectSQL = dataProcessingConfig.getSQL();
		    if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, METHODNAME, 
                    new StringBuilder("select sql from config: ").append(selectSQL).toString());
            }
            
		    // The classification follows the same rules as getIndexType, except that the Inventory
		    // subtype always takes the inventory delta table.
		    boolean bCatalogEntry = true;
		    if(bFullBuild) {
        			if(tableName.contains("TI_CGCATALOG") ||
        			        tableName.startsWith("TI_CGPUB_") || 
        			        selectSQL.contains("TI_CATGROUP_WS")) {
        				bCatalogEntry = false;
        			}
		    }
		    else {
        			if(selectSQL.contains("TI_DELTA_CATGROUP")) {
        			    bCatalogEntry = false;
        			}
		    }
		    
		    if(ibInventory) {
		    	bCatalogEntry = false;
			}
		    if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, METHODNAME, 
                    new StringBuilder("is catalog entry: ").append(Boolean.toString(bCatalogEntry)).toString());
            }
        
            String sql = null;
                // A full build deletes every row of the catalog except the P row that marks an
                // indexing run in progress. An incremental build deletes only rows whose id
                // appears in the processed table and whose LASTUPDATE is earlier than that P
                // row's, so changes made after the run started stay for the next run.
                if (bFullBuild)
                {
            	    if(bCatalogEntry) {
            		    sql = "DELETE FROM TI_DELTA_CATENTRY CE WHERE CE.MASTERCATALOG_ID=? AND CE.ACTION!='P'";
            		}
            		            			
            		else if (ibInventory) {
            			sql = "DELETE FROM TI_DELTA_INVENTORY INVT WHERE INVT.MASTERCATALOG_ID=? AND INVT.ACTION!='P'";
            		}
            		
            		else {
            			sql = "DELETE FROM TI_DELTA_CATGROUP CG WHERE CG.MASTERCATALOG_ID=? AND CG.ACTION!='P'";
            		}
                }
                else
                {
                	if(bCatalogEntry) {
                		sql = "DELETE FROM TI_DELTA_CATENTRY CE WHERE CE.MASTERCATALOG_ID=? AND CE.CATENTRY_ID in (SELECT CATENTRY_ID FROM #TABLE_NAME#) AND LASTUPDATE<(SELECT LASTUPDATE FROM TI_DELTA_CATENTRY WHERE ACTION='P' AND MASTERCATALOG_ID=?)";
                	}
                	
                	else if (ibInventory) {
            			sql = "DELETE FROM TI_DELTA_INVENTORY INVT WHERE INVT.MASTERCATALOG_ID=? AND INVT.CATENTRY_ID in (SELECT CATENTRY_ID FROM #TABLE_NAME#) AND LASTUPDATE<(SELECT LASTUPDATE FROM TI_DELTA_INVENTORY WHERE ACTION='P' AND MASTERCATALOG_ID=?)";
            		}
            		
                	else {
                	    sql = "DELETE FROM TI_DELTA_CATGROUP CG WHERE CG.MASTERCATALOG_ID=? AND CG.CATGROUP_ID in (SELECT CATGROUP_ID FROM #TABLE_NAME#) AND LASTUPDATE<(SELECT LASTUPDATE FROM TI_DELTA_CATGROUP WHERE ACTION='P' AND MASTERCATALOG_ID=?) ";
                	}
                    // The placeholder becomes the concrete, language-expanded table name, and both
                    // ? markers take the master catalog id.
                    sql = sql.replaceAll("#TABLE_NAME#", tableName);
                }
        		
        		PreparedStatement stat = null;
        
        		try
        		{
        			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
                    {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, METHODNAME, 
                            new StringBuilder("sql: ").append(sql).toString());
                    }
        			stat = iDBConnection.prepareStatement(sql);
        			stat.setObject(1, masterCatalogId);
        			if (!bFullBuild)
        			{
        				stat.setObject(2, masterCatalogId);
        			}
                
        			stat.executeUpdate();
        			// Commit right away when running in J2SE mode.
        			if(ibJ2SE) {
        				iDBConnection.commit();
        			}
        		}
        		catch (SQLException e)
        		{
					String message = e.getMessage();
					SQLException nextExp = e.getNextException();
					if (nextExp != null) 
					{
					    message = nextExp.getMessage();
					}
		    	
					if (LOGGER.isLoggable(Level.INFO)) 
					{
					    LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
					}
					throw new DataImportSystemException(
							"CWFDIH0002", new Object[] { e.getLocalizedMessage()},
							CLASSNAME, METHODNAME, e);
        		}
        		finally
        		{ 
        			if (stat != null)
        			{
        				try
        				{
        					stat.close();
        				}
        				catch (SQLException e)
        				{
        					// Ignore this exception
        					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
        						CLASSNAME, METHODNAME, "ignore this exception "
        							+ "since it is occurred during closing the statement");
        				}
        			}
        		}
        		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        		{
        			LOGGER.exiting(CLASSNAME, METHODNAME);
        		}
        }
	}
	 
    /**
     * Set the DB schema value. This method gives a hook to set schema value if needed.
     * 
     * @param dbSchema
     *            database schema to be set
     */
    public void setDBSchema(String dbSchema)
    {
        final String METHODNAME = "setDBSchema(String)"; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME, dbSchema);
        }
        // The value takes effect at the next no-argument init, which binds the connection to it,
        // and in processDataConfig when not stand-alone.
        istrDBSchemaInner = dbSchema;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))  
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    private boolean hasDeltaEntriesToIndex(String indexType, Long masterCatalogId, Connection dbConn) {
        final String METHODNAME = "hasDeltaEntriesToIndex(String, Long, Connection)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { indexType, masterCatalogId });
        }
        
        // Maps the type to its delta table. A count of zero records the type and tells main to
        // skip the directory; any other count lets processing go ahead.
        boolean needsIndexing = true;
        String deltaTableName = null;
        if(indexType.equals("CatalogEntry")) {
            deltaTableName = "TI_DELTA_CATENTRY";
        }
        else if(indexType.equals("CatalogGroup")) {
            deltaTableName = "TI_DELTA_CATGROUP";
        }
        else if (indexType.equals("Inventory")) 
        {
        	deltaTableName = "TI_DELTA_INVENTORY";
        }
        
        int count = DataImportDatabaseHelper.getCountFromDeltaTable(deltaTableName, masterCatalogId, dbConn);
        if(count == 0) {
            needsIndexing = false;
            isetNoneEntryForDeltaIndexNameSet.add(indexType);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, needsIndexing);
        }
        
        return needsIndexing;
    }
    
    /**
     * Method to get index type for an entry depending on if it is full pre-process or incremental pre-process, 
     * CatalogEntry and CatalogGroup index processes will get different entries. This is to add
     * check for this case.
     *   
     * @param dataProcessingConfig DataProcessingConfig
     * @param bFullBuild boolean
     * @return indexType String
     */
    private String getIndexType(DataProcessingConfig dataProcessingConfig, boolean bFullBuild) {
        final String METHODNAME = "getIndexType(DataProcessingConfig, boolean)"; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, bFullBuild);
        }
        
        String tableName = dataProcessingConfig.getTableName();
       
        
        if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                CLASSNAME, METHODNAME, 
                new StringBuilder("tableName: ").append(tableName).toString());
        }
        String selectSQL = dataProcessingConfig.getSQL();
        if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                CLASSNAME, METHODNAME, 
                new StringBuilder("select sql from config: ").append(selectSQL).toString());
        }
        
        // Full builds recognise catalog-group tables by name (containing TI_CGCATALOG or starting
        // with TI_CGPUB_) or by a select that reads TI_CATGROUP_WS. Incremental builds recognise
        // them by a select that reads TI_DELTA_CATGROUP. Everything else is CatalogEntry.
        String indexType = "CatalogEntry";
        if(bFullBuild) {
                if(tableName.contains("TI_CGCATALOG") ||
                        tableName.startsWith("TI_CGPUB_") || 
                        selectSQL.contains("TI_CATGROUP_WS")) {
                    indexType = "CatalogGroup";
                }
        }
        else {
                if(selectSQL.contains("TI_DELTA_CATGROUP")) {
                    indexType = "CatalogGroup";
                }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, indexType);
        }
        
        return indexType;
    }
    
    /**
     * Returns the connection currently held, which after init may be the reopened, workspace-bound
     * one.
     */
    private Connection getDBConnection() {
        return iDBConnection;
    }
    
    private boolean isForce() 
	{
		return ibForce;
	}
    
    private boolean isPublishedOnly() {
        return ibPublishedOnly;
    }
    
    private boolean isDeepUnpublish() {
        return ibDeepUnpublish;
    }
    
    private boolean isDeepSequence() {
        return ibDeepSequence;
    }
    private List<String> initExclusiveFile() {
        final String METHODNAME = "initExclusiveFile()"; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, istrExclusiveFile);
        }
        
        List<String> exclusiveFileList = new ArrayList<String>();
        File exclusiveFile = new File(istrExclusiveFile);
        InputStreamReader isReader = null;
        BufferedReader br = null;
        try {
            // The file is read with the platform default charset, since the reader is built
            // without one.
            isReader = new InputStreamReader(new FileInputStream(exclusiveFile));
            br = new BufferedReader(isReader);
            String line = null;
            line = br.readLine() ;
            while(line != null){
                // Lines starting with "--" after trimming are comments, and blank lines are
                // skipped. Each other line, trimmed, is a file-name fragment. If the file cannot be
                // read, only a stack trace is printed and whatever was read before the error is
                // returned.
                if (line.trim().length() > 0 && !line.trim().startsWith("--")) {
                    exclusiveFileList.add(line.trim());
                    
                }
                line = br.readLine() ;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                if (br != null) 
                    br.close();
                if (isReader != null) 
                    isReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, exclusiveFileList);
        }
        
        return exclusiveFileList;
    }
}
