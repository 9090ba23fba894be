package com.ibm.commerce.foundation.dataimport;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.DataImportPreProcessConstants;
import com.ibm.commerce.foundation.dataimport.preprocess.config.WcServerXML;
import com.ibm.commerce.foundation.dataimport.process.util.ReplicationUtil;
import com.ibm.commerce.foundation.dataimport.process.util.ReplicationUtil.Replication;
import com.ibm.commerce.foundation.dataimport.util.DataImportDatabaseHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.dataimport.util.DatabaseConnectionManager;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.util.PropertyFileHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.logging.SearchServiceSystemMessageKeys;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.solr.client.solrj.SolrServerException;
import org.xml.sax.SAXException;

/**
 * This class represents the implementation of the Data Propagation phase of the
 * Data Import Utility. It is responsible for replicating the Solr index(es)
 * from the staging server to the production server and then registering cache
 * changes to cause necessary cache invalidation.
 */
public class IndexProp {
	private static final String COPYRIGHT = "(c) Copyright Example Software Company "
			+ "1996,2008";

	// /////////////////////////////////////////////////////////////////////////
	// Class Constants //
	// /////////////////////////////////////////////////////////////////////////

	/**
	 * The name of the class.
	 */
	private static final String CLASSNAME = IndexProp.class.getName();

	/**
	 * Logging helper object. This is used for handling logging and translation.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(IndexProp.class);

	/**
	 * Constant for the system line separator.
	 */
	public static final String DI_LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * The restart time must match this pattern after an underscore has been replaced by a space.
	 */
	private static final String DATE_PATTERN = "MM/dd/yyyy HH:mm:ss";
	
	/**
	 * The index propagation usage information.
	 */
	private String iIndexPropUsage = new StringBuilder()
			.append("Usage: indexprop.sh/bat -masterCatalogId xxxxx -instance xxxxx -dbuser xxxxx -dbuserpwd xxxxx")
			.append("[-option value]*").append(DI_LINE_SEPARATOR)
			.append("Parameter -masterCatalogId, -instance, -dbuser, -dbuserpwd are mandatory, parameters [-option value]* are optional.").append(DI_LINE_SEPARATOR)
			.append("-force <true|false> default value is false. ").append("true: the indexprop will do replication even another instance is running.").append(DI_LINE_SEPARATOR)
			.append("-solrHome <solr home directory>").append(DI_LINE_SEPARATOR)
			.append("-indexType <index type> default value is CatalogEntry,CatalogGroup").append(DI_LINE_SEPARATOR)
			.append("-connectTimeout <connect time out> to fetch index from master server, default value is ").append(DEFAULT_CONNECT_TIMEOUT).append(DI_LINE_SEPARATOR)
			.append("-sleepTimeout <sleep timeout> to waiting check the replication status, default value is ").append(DEFAULT_SLEEP_TIMEOUT).append(DI_LINE_SEPARATOR)
			.append("-dbUrl <staging db url> to connect db.").append(DI_LINE_SEPARATOR)
			.append("-dbtype <db type> to connect production db. This is required for IBM i if perform cache invalidation on production server, the value is DB2/OS400 or DB2/OS400ToolBox.").append(DI_LINE_SEPARATOR)
			.append("-destdb <production db name> to connect db. This parameter is required if need to perform cache invalidation. If db type is DB2/OS400, specify the db name of production server. For example, db_name.").append(DI_LINE_SEPARATOR)
			.append("If db type is DB2/OS400ToolBox, specify the db host of production server. For example, db_host.").append(DI_LINE_SEPARATOR)
			.append("If db type is DB2 or Oracle, specify the db host, db server port and db name of production server. For example, db_host:db_port/db_name.").append(DI_LINE_SEPARATOR)
			.append("-destdb_user <production db user> to connect db. This parameter is required if need to perform cache invalidation.").append(DI_LINE_SEPARATOR)
			.append("-destdb_passwd <production db password> to connect db. This parameter is required if need to perform cache invalidation.").append(DI_LINE_SEPARATOR)
			.append("-destdb_schema <production db schema> to connect db. This parameter is optional if need to perform cache invalidation.").append(DI_LINE_SEPARATOR)
			.append("-destdb_url <production db url> to connect db. This parameter is optional if need to perform cache invalidation.").append(DI_LINE_SEPARATOR)
			.append("-restartTime <restart time> the restart time that begin to invalidate cache, this is required if perform cache invalidation on production server, input pattern is MM/dd/yyyy_HH:mm:ss")
			.toString();

	/*
	 * Error code which represents data propagation running succesffully.
	 */
	private static final int EXIT_CODE_SUCCESS = 0;
	
	/*
	 * Error code which represents replication failure.
	 */
	private static final int REPLICATION_CODE_FAIL = 3;
	
	/*
	 * Error code which represents cache register failure.
	 */
	private static final int REGISTER_CACHE_CODE_FAIL = 4;
	
	/*
	 * Error code which represents parameter validation failure.
	 */
	private static final int VALIDATE_CODE_FAIL = 5;
	
	/*
	 * Error code which represents database initializaton failure.
	 */
	private static final int DBINIT_CODE_FAIL = 6;
	
	/*
	 * Error code which represents the master version is newer.
	 */
	private static final int MASTER_VERSION_DIFF = 7;
	
	private static final String DEFAULT_INDEX_TYPES = "CatalogEntry,CatalogGroup";				// The default index type
	private static final String WC_CONFIG_FILE = "-wcConfigFile";		// The input parameter for wcConfigFile.
	private static final String DB_URL = "-dbUrl";	// The input parameter for db URL.
	private static final String CONNECT_TIMEOUT = "-connectTimeout"; // The input parameter for connect timeout.
	private static final String SLEEP_TIMEOUT = "-sleepTimeout"; // The input parameter for sleep timeout.
	private static final String SOLR_HOME = "-solrHome"; // The input parameter for solr home.
	private static final String RESTART_TIME = "-restartTime"; // The input parameter for restart time.
	private static final String DEST_DB = "-destdb"; // The parameter for production db.
	private static final String DEST_DB_USER = "-destdb_user"; // The parameter for production db user.
	private static final String DEST_DB_USERPWD = "-destdb_passwd"; // The parameter for production db passowrd.
	private static final String DEST_DB_SCHEMA = "-destdb_schema"; // The parameter for production db schema.
	private static final String DEST_DB_URL = "-destdb_url"; // The parameter for production db URL.
	private static final String DB_TYPE = "-dbtype";	// The input parameter for db type.
	
	/**
	 * Begin message key name.
	 */
	private static final String BUNKEY_START_MESSAGE = "_INFO_DI_INDEXPROP_START";

	/**
	 * End message key name.
	 */
	private static final String BUNKEY_END_MESSAGE = "_INFO_DI_INDEXPROP_END";

	/**
	 * Begin message key name.
	 */
	private static final String BUNKEY_DB_INIT_BEGIN_MESSAGE = "_INFO_DI_INDEXPROP_DB_INIT_START";

	/**
	 * End message key name.
	 */
	private static final String BUNKEY_DB_INIT_END_MESSAGE = "_INFO_DI_INDEXPROP_DB_INIT_END";
	
	/**
	 * Begin message key name.
	 */
	private static final String BUNKEY_CACHE_REGISTER_BEGIN_MESSAGE = "_INFO_DI_INDEXPROP_CACHE_REG_START";

	/**
	 * End message key name.
	 */
	private static final String BUNKEY_CACHE_REGISTER_END_MESSAGE = "_INFO_DI_INDEXPROP_CACHE_REG_END";
	
	/**
	 * Parameter missing message key name.
	 */
	private static final String BUNKEY_PARAM_MISSING = "_ERR_INDEXPROP_PARAM_MISSING";

	/**
	 * instance missing message key name.
	 */
	private static final String BUNKEY_PARAM_INSTANCE_MISSING = "_ERR_INDEXPROP_PARAM_MISSING_INSTANCE";
	
	/**
	 * Master catalog Id missing message key name.
	 */
	private static final String BUNKEY_PARAM_MASTER_CATALOG_ID_MISSING = "_ERR_INDEXPROP_PARAM_MISSING_MC_ID";
	
	/**
	 * DB user missing message key name.
	 */
	private static final String BUNKEY_PARAM_DB_USER_MISSING = "_ERR_INDEXPROP_PARAM_MISSING_DB_USER";

	/**
	 * DB user missing password message key name.
	 */
	private static final String BUNKEY_PARAM_DB_USER_PASSWORD_MISSING = "_ERR_INDEXPROP_PARAM_MISSING_DB_USER_PWD";

	/**
	 * Production DB missing message key name.
	 */
	private static final String BUNKEY_PARAM_DEST_DB_MISSING = "_ERR_INDEXPROP_PARAM_MISSING_DEST_DB";

	/**
	 * Production DB user missing message key name.
	 */
	private static final String BUNKEY_PARAM_DEST_DB_USER_MISSING = "_ERR_INDEXPROP_PARAM_MISSING_DEST_DB_USER";

	/**
	 * Production DB user missing password message key name.
	 */
	private static final String BUNKEY_PARAM_DEST_DB_USER_PASSWORD_MISSING = "_ERR_INDEXPROP_PARAM_MISSING_DEST_DB_USER_PASSWORD";

	/**
	 * Production DB restart time missing message key name.
	 */
	private static final String BUNKEY_PARAM_RESTART_TIME_MISSING = "_ERR_INDEXPROP_PARAM_MISSING_RESTART_TIME";

	/**
	 * Pre-process directory missing message key name.
	 */
	private static final String BUNKEY_PARAM_PREPROCESS_DIR_MISSING = "_ERR_INDEXPROP_PARAM_MISSING_PREPROCESS_DIR";
	
	/**
	 * Replication failed message key name
	 */
	private static final String BUNKEY_REPLICATION_FAILED = "_ERR_INDEXPROP_REPLICATION_FAIL";
	
	/**
	 * Cache register failed message key name
	 */
	private static final String BUNKEY_CACHE_REGISTER_FAILED = "_ERR_INDEXPROP_CACHE_REG_FAIL";
	
	/**
	 * Database initailize failed message key name
	 */
	private static final String BUNKEY_DB_INIT_FAILED = "_ERR_INDEXPROP_DB_INIT_FAIL";
	
	/**
	 * Wrong input parameters message key name
	 */
	private static final String BUNKEY_PARAM_INVALIDATE_FAILED = "_ERR_INDEXPROP_PARAM_VALIDATION_FAIL";
	
	/**
	 * Master version is newer message key
	 */
	private static final String BUNKEY_REPLICATION_VERSION_DIFF = "_INFO_DI_INDEXPROP_MASTER_VERSION_DIFF";
	
	// /////////////////////////////////////////////////////////////////////////
	// Class Fields //
	// /////////////////////////////////////////////////////////////////////////

	/**
	 * The resource bundle to use for retrieving externalised messages with the
	 * correct locale.
	 */
	private static ResourceBundle bundle;
	
	private String istrWrongInputParameter = null;				// The wrong input parameter
	/**
	 * These option fields are static, so every IndexProp instance in the JVM shares the values set
	 * by processOption.
	 */
	private static String istrSolrHome = null;				// The solr home path
	private static String istrDBUser = null;				// The db user
	private static String istrDBUserPwd = null;				// The db user password
	private static String istrIndexScope = null;			// The master catalog id
	private static String istrInstance = null;  			// The instance name.
	private static String istrDBURL = null; 				// The database URL.
	private static String istrDestDB = null;				// The production db name.
	private static String istrDestDBUser = null;			// The production db user.
	private static String istrDestDBUserPwd = null;			// The production db user password.
	private static String istrDestDBSchema = null;			// The production db schema.
	private static String istrDestDBUrl = null;				// The production db URL.
	private static String istrDBType = null;				// The staging database type
	private static String istrWcConfigFile = null;		// The Wc configuration XML file for the configuration parameters.
	private static boolean ibForce = false;				// The flag to force in indexing the data.
	private static Map<String,String> iDBProperties = null;	// The database properties map.
	private static Connection iDBConnection = null;        // The database connection.
	private static Map<String,String> iDestDBProperties = null;	// The production database properties map.
	private static Connection iDestDBConnection = null;				// The production database connection.
	private static String istrIndexTypes = null;			// The indexTypes to do the replication
	private static int istrConnectTimeout = 0;				// The connect time out to do the replication
	private static int istrSleepTimeout = 0;				// The sleep time out to do the replication
	private static long istrRestartTime = 0;				// The restart time to invalidate cache 
	private static final int DEFAULT_CONNECT_TIMEOUT = 10000; 	// The default connect timeout
	private static final int DEFAULT_SLEEP_TIMEOUT = 10000;  	// The default sleep timeout
	/**
	 * This list is filled by ReplicationUtil.doReplication and read by main to build the
	 * version-difference message for exit code 7.
	 */
	List<Replication> replicationDiffList = new ArrayList<Replication>();	// The replication list for newer version on master
	
	// /////////////////////////////////////////////////////////////////////////
	// Static Constants and Data //
	// /////////////////////////////////////////////////////////////////////////

	static {
		// The bundle is loaded once per class and holds the message keys used for start, end and
		// error messages.
		bundle = ResourceBundle.getBundle("com.ibm.commerce.foundation.dataimport.logging.properties.WcDataimportMessages");
	}

	// /////////////////////////////////////////////////////////////////////////
	// Public Methods //
	// /////////////////////////////////////////////////////////////////////////

	/**
	 * Perform the data propagation and exit with a code denoting the outcome.
	 * 
	 * @param args
	 *        the command line argumenets for the execution of the data
	 *        propagation.
	 * @throws SQLException
	 *         the SQL exception.
	 */
	public static void main(String[] args) throws NumberFormatException, SQLException, SolrServerException, IOException, InterruptedException, ParserConfigurationException, SAXException {
		final String METHODNAME = "main(String[])";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		IndexProp indexProp = new IndexProp();
		// This stays the exit code when propagate throws, because the exception is only logged by
		// handleExecutionException.
		int exitCode = REPLICATION_CODE_FAIL;

		try {
			exitCode = indexProp.propagate(args);
		} catch (Exception e) {
			indexProp.handleExecutionException(e);
		} 

		String message = null;
		if (exitCode == EXIT_CODE_SUCCESS) {
			message = bundle.getString(BUNKEY_END_MESSAGE);
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}
		}  else if( exitCode == REPLICATION_CODE_FAIL) {
			message = bundle.getString(BUNKEY_REPLICATION_FAILED);
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}
		}  else if( exitCode == REGISTER_CACHE_CODE_FAIL ) {
			message = bundle.getString(BUNKEY_CACHE_REGISTER_FAILED);
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}
		}  else if( exitCode == DBINIT_CODE_FAIL ) {
			message = bundle.getString(BUNKEY_DB_INIT_FAILED);
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}
		} else if( exitCode == MASTER_VERSION_DIFF ) {
			// Builds one localized line for each core whose master index version differed, naming
			// the core and its search server.
			StringBuffer msgBuf = new StringBuffer(200);
			if(indexProp.replicationDiffList.size() > 0) {
				  Iterator<Replication> diffIter = indexProp.replicationDiffList.iterator();
				  while(diffIter.hasNext()) {
					  Replication replicatedDiffCore = diffIter.next();
					  Object[] msgParams = {replicatedDiffCore.getCoreName(), replicatedDiffCore.getSearchServerName()};
					  String msg = DataImportHelper.getLocalizedMessage(BUNKEY_REPLICATION_VERSION_DIFF, msgParams) + DataImportPreProcessConstants.DI_LINE_SEPARATOR;
					  msgBuf.append(msg);
				  }
			}
			message = msgBuf.toString();
		}
		
		// For codes with no matching branch, such as 5 for validation failure, message stays null
		// and is logged as such.
		Object[] params = { exitCode, DataImportPreProcessConstants.DI_LINE_SEPARATOR, message };
		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "_INFO_DI_PREPROCESSING_EXIT_CODE", params);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// The process always ends here with the computed code, so callers of main never regain
		// control.
		System.exit(exitCode);
	}

	/**
	 * Begin the data propagation to the production server. The input
	 * parameters are validated, the database connections are initialized and
	 * the configured indexes are replicated for each requested index type.
	 * If a production database is given, a cache restart record is then
	 * registered on the production server.
	 * 
	 * Exceptions are handled with appropriate error messages and exit codes.
	 * 
	 * @param args
	 *        the command line arguments.
	 * @return the exit code.
	 */
	@SuppressWarnings("nls")
	public int propagate(String[] args) {
		final String METHODNAME = "propagate(String[])";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { args });
		}

		if (LOGGER.isLoggable(Level.INFO)) {
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, bundle.getString(BUNKEY_START_MESSAGE));
		}

		int exitCode = EXIT_CODE_SUCCESS;

		// Validation runs on a separate instance. The parsed options are static fields, so they
		// are visible here, but the error text is an instance field and must be read from that
		// same instance.
		IndexProp indexProp = new IndexProp();
		// validate the parameter
		boolean validationSuccess = indexProp.validateParameters(args);
		if (!validationSuccess) {
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, bundle.getString(BUNKEY_PARAM_INVALIDATE_FAILED));
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, indexProp.getIstrWrongInputParameter() + DI_LINE_SEPARATOR + iIndexPropUsage);
			}
			return VALIDATE_CODE_FAIL;
		}

		Set<String> indexTypeSet = new HashSet<String>();
		try {
			// initialize database
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, bundle.getString(BUNKEY_DB_INIT_BEGIN_MESSAGE));
			}
			initDatabase();
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, bundle.getString(BUNKEY_DB_INIT_END_MESSAGE));
			}

			// get all the replication info from Solr
			List<Replication> replicationList = ReplicationUtil.getReplicationInfos(istrSolrHome);
			if(replicationList == null || replicationList.size() == 0) {
				exitCode = REPLICATION_CODE_FAIL;
				String message = "replication.csv is not well configured.";
				throw new DataImportSystemException("CWFDIH0001", new Object[] { message }, CLASSNAME, METHODNAME);
			}
			
			// The split does not trim, so "CatalogEntry, CatalogGroup" passes " CatalogGroup" with
			// its leading space to the helpers.
			String[] indexTypeList = istrIndexTypes.split(",");
			for(String indexType : indexTypeList ) {
				// Do Replication. If indexProp initiated, force the replication
				Set actions = DataImportDatabaseHelper.getActionList(indexType, Long.parseLong(istrIndexScope), iDBConnection);
				boolean isPerforming = DataImportHelper.isPerformingSearchIndex(actions);
				// When another process holds this index type and force is off, the type is marked
				// as failed but the loop continues with the remaining types. No cache record is
				// then registered, because exitCode is no longer success.
				if (isPerforming && ibForce == false) {
					Logger msgLogger = LoggingHelper.getLogger(SearchServiceSystemMessageKeys.class);
					String defaultMessage = null;
					String message = null;
					if (indexType.equals("CatalogEntry")) {
						defaultMessage = "CWXFS3201W: Another CatalogEntry replciation process is still in progress for master catalog {0}."; // default message
						message = DataImportHelper.getLocalizedMessage("CWXFS3201W", new Object[] { istrIndexScope },msgLogger, defaultMessage);
					} else if (indexType.equals("CatalogGroup")) {
						defaultMessage = "CWXFS3202W: Another CatalogGroup replciation process is still in progress for master catalog {0}."; // default message
						message = DataImportHelper.getLocalizedMessage("CWXFS3202W", new Object[] { istrIndexScope },msgLogger, defaultMessage);
					}
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
					exitCode = REPLICATION_CODE_FAIL;
				} else {
					// The "P" action is written only when no process is already running. A forced
					// run over an active one leaves the existing action rows as they are.
					if (!isPerforming) {
						DataImportDatabaseHelper.setIndexingActionJ2SE(indexType, Long.parseLong(istrIndexScope), "P", iDBConnection);	
					}
					// Only types added here have their delta rows deleted in the finally block.
					// Types skipped because another process was running are left untouched.
					indexTypeSet.add(indexType);
					if (LOGGER.isLoggable(Level.INFO)) {
						LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Replicaiton for " + istrIndexScope + " on " + indexType + " begins.");
					}
					
					// Do replication
					boolean replicationSuccess = ReplicationUtil.doReplication(replicationList, istrIndexScope, indexType, istrConnectTimeout, istrSleepTimeout, replicationDiffList);
					if(!replicationSuccess) {
						exitCode = REPLICATION_CODE_FAIL;
						// Returning from inside the try still runs the finally block, so delta
						// cleanup and connection closing happen on this path too.
						return exitCode;
					} else {
						if (LOGGER.isLoggable(Level.INFO)) {
							LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Replicaiton " + istrIndexScope + " on " + indexType + " ends successfully.");
						}
					}
				}
			}
			// A newer version on the master yields exit code 7, yet cache registration still runs,
			// because the replication itself succeeded.
			if(exitCode == EXIT_CODE_SUCCESS) {
				if(replicationDiffList.size() > 0) {
					exitCode = MASTER_VERSION_DIFF;
				}
				if(istrDestDB != null && istrDestDB.length() != 0){
					// Cache invalidation
					if (LOGGER.isLoggable(Level.INFO)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, bundle.getString(BUNKEY_CACHE_REGISTER_BEGIN_MESSAGE));
					}
			
					updateCacheRecord(istrRestartTime);
			
					if (LOGGER.isLoggable(Level.INFO)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, bundle.getString(BUNKEY_CACHE_REGISTER_END_MESSAGE));
					}
				}
			}
		} catch (DataImportApplicationException e) {
			// The code is set and the exception is rethrown as a system exception, so this method
			// does not return. main's catch then leaves its own exit code at the replication
			// failure value. A missing wcConfigFile ends up here.
			exitCode = DBINIT_CODE_FAIL;
			throw new DataImportSystemException("CWFDIH0001", new Object[] { e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
		} catch (SQLException e) {
			// A failure to insert the cache record is reported through the return value, with exit
			// code 4, rather than by throwing.
			exitCode = REGISTER_CACHE_CODE_FAIL;
			e.printStackTrace();
		} finally {
			if (!indexTypeSet.isEmpty()) {
				DataImportDatabaseHelper.deleteFromDeltaTable(indexTypeSet, Long.parseLong(istrIndexScope), DataImportPreProcessConstants.IDENTIFIER_NULL, iDBConnection);		
			}
			DatabaseConnectionManager.closeConnection(iDBConnection, null, iDBProperties, true);
			// The production connection is closed only when a production database was named,
			// matching the condition under which its properties were built.
			if(istrDestDB != null && istrDestDB.length() != 0) {
				DatabaseConnectionManager.closeConnection(iDestDBConnection, null, iDestDBProperties, true);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, exitCode);
		}
		return exitCode;
	}

	/**
	 * Validate the input parameters.
	 * 
	 * @param args
	 *        the command line arguments.
	 * @return true if the input parameters are valid otherwise false is return
	 *         and the formatted error string is built on the indexProp object.
	 */
	@SuppressWarnings("nls")
	public boolean validateParameters(String[] args) {
		final String METHODNAME = "validateParameters(String[])";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		boolean validationSuccess = true;
		int len = args.length;
		StringBuffer errorMessage = new StringBuffer();
		
		// process the options
		if ( ((len >= 2) && (len - 2) % 2 != 0) || len < 2) {
			validationSuccess = false;
			if ( len > 2) {
				errorMessage.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR).append(bundle.getString(BUNKEY_PARAM_MISSING));				
			}
			
		} else {
			processOption(args);
			if (istrIndexTypes == null || istrIndexTypes.length() ==  0) {
				istrIndexTypes = DEFAULT_INDEX_TYPES;
			}
			
			// A value of 0 means the option was absent, so an explicit 0 is also replaced by the
			// default of 10000.
			if (istrConnectTimeout == 0) {
				istrConnectTimeout = DEFAULT_CONNECT_TIMEOUT;
			}
			
			if (istrSleepTimeout == 0) {
				istrSleepTimeout = DEFAULT_SLEEP_TIMEOUT;
			}
			
			// check master catalog id. This should never be null. 
			if (istrIndexScope == null || istrIndexScope.length() == 0) {
				validationSuccess = false;
				errorMessage.append(DI_LINE_SEPARATOR).append(bundle.getString(BUNKEY_PARAM_MASTER_CATALOG_ID_MISSING));
			}	
			
			// check instance. This should never be null. 
			if (istrInstance == null || istrInstance.length() == 0) {
				validationSuccess = false;
				errorMessage.append(DI_LINE_SEPARATOR).append(bundle.getString(BUNKEY_PARAM_INSTANCE_MISSING));
			}	
			
			// check database user. This should never be null. 
			if (istrDBUser == null || istrDBUser.length() == 0) {
				validationSuccess = false;
				errorMessage.append(DI_LINE_SEPARATOR).append(bundle.getString(BUNKEY_PARAM_DB_USER_MISSING));
			}
			
			// If there's an encrypted file with password, get password first
			String passwordFileName = (String) DataImportHelper.getParameterValue("-passwordFile");
			String strDBUserPwdFromFile = null;
			String strDestDBUserPwdFromFile = null;
			if (passwordFileName != null) {
				try {
					PropertyFileHelper pwdFileHelper = new PropertyFileHelper(
							passwordFileName);

					strDBUserPwdFromFile = pwdFileHelper
							.getDecryptedValue("dbUserPassword");
					strDestDBUserPwdFromFile = pwdFileHelper
					.getDecryptedValue("prod.dbUserPassword");
				} catch (FoundationApplicationException e) {
					validationSuccess = false;
					errorMessage.append(DI_LINE_SEPARATOR).append(
							e.getLocalizedMessage());
				}
			}
			
			// check database user password. This should never be null. 
			if (istrDBUserPwd == null || istrDBUserPwd.length() == 0) {
				if (strDBUserPwdFromFile != null
						&& strDBUserPwdFromFile.length() > 0) {
					istrDBUserPwd = strDBUserPwdFromFile;
				} else {
					validationSuccess = false;
					errorMessage.append(DI_LINE_SEPARATOR).append(
							bundle.getString(BUNKEY_PARAM_DB_USER_PASSWORD_MISSING));
				}
			}
			// check destination db, db user, db user password
			if(istrDestDB == null || istrDestDB.length() == 0 ) {
				if(LOGGER.isLoggable(Level.INFO)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, bundle.getString(BUNKEY_PARAM_DEST_DB_MISSING));
				}
			} else {
				if(istrDestDBUser == null || istrDestDBUser.length() == 0 ) {
					validationSuccess = false;
					errorMessage.append(DI_LINE_SEPARATOR).append(bundle.getString(BUNKEY_PARAM_DEST_DB_USER_MISSING));
				}
				
				// check database user password. This should never be null. 
				if (istrDestDBUserPwd == null || istrDestDBUserPwd.length() == 0) {
					if (strDestDBUserPwdFromFile != null
							&& strDestDBUserPwdFromFile.length() > 0) {
						istrDestDBUserPwd = strDestDBUserPwdFromFile;
					} else {
						validationSuccess = false;
						errorMessage.append(DI_LINE_SEPARATOR).append(
								bundle.getString(BUNKEY_PARAM_DEST_DB_USER_PASSWORD_MISSING));
					}
				}
				// The restart time is mandatory only when a production database is given, because
				// it becomes the data of the cache restart record.
				if(istrRestartTime == 0 ) {
					validationSuccess = false;
					errorMessage.append(DI_LINE_SEPARATOR).append(bundle.getString(BUNKEY_PARAM_RESTART_TIME_MISSING));
				} 
			}
		}

		if (!validationSuccess) {
			// some parameters are absent
			istrWrongInputParameter = errorMessage.toString();
		} else {
			errorMessage = null;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationSuccess);
		}
		return validationSuccess;
	}

	/**
	 * Process the command line options.
	 * 
	 * @param args
	 *        the command line parameters.
	 */
	@SuppressWarnings("nls")
	private void processOption(String[] args) {
		final String METHODNAME = "processOption(String[])";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (args != null && args.length > 0) {
			// Steps two at a time, reading each name at i and its value at i + 1. This relies on
			// validateParameters having already rejected an odd argument count.
			for (int i = 0; i < args.length; i += 2) {
				// Password values are masked in the trace, and every other value is logged as
				// given.
				if(args[i].equalsIgnoreCase("-dbuserpwd") || args[i].equalsIgnoreCase(DEST_DB_USERPWD) ) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "argument name: " + args[i] + " argument value: " + "******");
				} else {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "argument name: " + args[i] + " argument value: " + args[i + 1]);
				}
				if (args[i].equalsIgnoreCase(SOLR_HOME)) {
					istrSolrHome = args[i + 1];
				} else if (args[i].equalsIgnoreCase(CONNECT_TIMEOUT)) {
					// A value that is not an integer throws NumberFormatException out of
					// validation, uncaught here.
					istrConnectTimeout = Integer.parseInt(args[i+1]);
				} else if (args[i].equalsIgnoreCase(SLEEP_TIMEOUT)) {
					istrSleepTimeout = Integer.parseInt(args[i+1]);
				} else if (args[i].equalsIgnoreCase(RESTART_TIME)) {
					try {
						// The command line uses an underscore between date and time, because a
						// space would split the argument. Replacing it lets the value match
						// DATE_PATTERN, and the result is epoch milliseconds in the JVM's default
						// time zone. If parsing fails, istrRestartTime stays 0, which validation
						// reports as a missing restart time when -destdb is given.
						String time = args[i+1].replace("_", " ");
					
						istrRestartTime = (long) new SimpleDateFormat(DATE_PATTERN).parse(time).getTime();
					} catch (ParseException e) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, RESTART_TIME + " pattern: " + DATE_PATTERN);
						e.printStackTrace();
					}
				} else if (args[i].equalsIgnoreCase("-dbuser")) {
					istrDBUser = args[i + 1];
				} else if (args[i].equalsIgnoreCase("-dbuserpwd")) {
					istrDBUserPwd = args[i + 1];
				} else if (args[i].equalsIgnoreCase("-masterCatalogId")) {	
					istrIndexScope = args[i + 1];
				} else if (args[i].equalsIgnoreCase("-indexType")) {
					istrIndexTypes = args[i + 1];
				} else if (args[i].equalsIgnoreCase("-instance")) {	// instance name for message
					istrInstance = args[i + 1];
				} else if (args[i].equalsIgnoreCase("-force")) {	
					// Boolean.valueOf yields true only for "true" in any letter case; any other
					// value turns force off.
					ibForce = Boolean.valueOf(args[i + 1]);  
				} else if (args[i].equalsIgnoreCase(DB_URL)) {
					istrDBURL = args[i + 1];
				} else if (args[i].equalsIgnoreCase(WC_CONFIG_FILE)) {
					istrWcConfigFile = args[i + 1];
				} else if (args[i].equalsIgnoreCase(DEST_DB)) {	
					istrDestDB = args[i + 1];
				} else if (args[i].equalsIgnoreCase(DEST_DB_USER)) {	
					istrDestDBUser = args[i + 1];
				} else if (args[i].equalsIgnoreCase(DEST_DB_USERPWD)) {	
					istrDestDBUserPwd = args[i + 1];
				} else if (args[i].equalsIgnoreCase(DEST_DB_SCHEMA)) {	
					istrDestDBSchema = args[i + 1];
				} else if (args[i].equalsIgnoreCase(DEST_DB_URL)) {	
					istrDestDBUrl = args[i + 1];
				} else if (args[i].equalsIgnoreCase(DB_TYPE)) {	
					istrDBType = args[i + 1];
				} else {
					// Unrecognised options are stored as generic parameters. This is how
					// -passwordFile reaches DataImportHelper.getParameterValue during validation.
					DataImportHelper.setParameter(args[i], args[i + 1]);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	@SuppressWarnings("nls")
	public static void initDatabase() throws DataImportApplicationException {
		final String METHODNAME = "initDatabase()";
		

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// initialize the database information and its connections
		
		File file = new File(istrWcConfigFile);
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "wcConfigFile: " + istrWcConfigFile);
		}
				
		// The config file is required; without it an application exception is thrown, which
		// propagate turns into the DB init failure code.
		if (file.exists()) {
			iDBProperties = new HashMap<String,String>();	
			try {
				
				WcServerXML wcConfig = new WcServerXML(file, false);

				// Credentials come from the command line, and everything else comes from the
				// server XML.
				if(istrDBUser != null){
					iDBProperties.put("dbUser", istrDBUser);
				}
				if(istrDBUserPwd != null){
					iDBProperties.put("dbPassword", istrDBUserPwd);
				}
				String dbType = wcConfig.getDBType();
				if (dbType != null) {
					iDBProperties.put("dbType", dbType);
					DataImportHelper.setParameter("dbType",dbType);
				}
		
				String jdbcDriverType = wcConfig.getJDBCDriverType();
				if (jdbcDriverType != null) {
					iDBProperties.put("jdbcDriverType", jdbcDriverType);
				}
		
				String value = wcConfig.getDBHost();
				if (value != null) {
					iDBProperties.put("dbHost", value);
				}
		
				String dbName = wcConfig.getDBName();
				if (dbName != null) {
					iDBProperties.put("dbName", dbName);
				}
		
				String dbSchemaName = wcConfig.getDBSchemaName();
				if (dbSchemaName != null) {
					iDBProperties.put("dbSchemaName", dbSchemaName);
				}
		
				String dbServerPort = wcConfig.getDBServerPort();
				if (dbServerPort != null) {
					iDBProperties.put("dbServerPort", dbServerPort);
				}
		
				String jdbcDriverLocation = wcConfig.getJDBCDriverLocation();
				if (jdbcDriverLocation != null) {
					iDBProperties.put("jdbcDriverLocation", jdbcDriverLocation);
				}
				// An explicit -dbUrl is stored alongside the host, port and name read from the
				// XML.
				if ( istrDBURL != null ){
					iDBProperties.put("dbURL", istrDBURL);
				}
						
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
			
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "db host: "
							+ value + " db name: " + dbName + " db schema name: " + dbSchemaName + " db type: " + dbType + " db server port: " + dbServerPort + " jdbc driver location: " + jdbcDriverLocation + " jdbc driver type: "
							+ jdbcDriverType + " dbURL : " + istrDBURL);
				}

				if(istrDestDB != null && istrDestDB.length() != 0) {
					// initialize the production database information and its connections
					iDestDBProperties = new HashMap<String,String>(iDBProperties);	
					// -dbtype overrides the XML database type only for choosing how -destdb is
					// interpreted below; the staging properties keep the XML type.
					if(istrDBType != null) {
						dbType = istrDBType;
					}
					if(istrDestDBUser != null){
						iDestDBProperties.put("dbUser", istrDestDBUser);
					}
					if(istrDestDBUserPwd != null){
						iDestDBProperties.put("dbPassword", istrDestDBUserPwd);
					}
					if(istrDestDBUrl != null){
						iDestDBProperties.put("dbURL", istrDestDBUrl);
					}
					// With no schema given, the production schema defaults to the production user
					// name.
					if(istrDestDBSchema == null || istrDestDBSchema.length() == 0) {
						istrDestDBSchema = istrDestDBUser;
					}
					iDestDBProperties.put("dbSchemaName", istrDestDBSchema);
					
					String dbHost = null;
					boolean isToolbox = false;
					// for db2 on OS/400, db server name should same as db name
					// for other platform, format is <db host>:<db server port>/<db name>
					if(dbType != null ) {
						isToolbox = dbType.toLowerCase().contains("toolbox"); 
					}
					if(istrDestDB != null) {
						// For a toolbox driver, -destdb is the production host. On OS/400 without
						// toolbox, it is the database name, and the host becomes null.
						if(isToolbox || DataImportHelper.isOS400()) {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "is OS400? " + DataImportHelper.isOS400());
							}
							if(isToolbox) {
								iDestDBProperties.put("jdbcDriverType", "toolbox");
								dbHost = istrDestDB;
							} else {
								dbName = istrDestDB;
							}
						} else {
							// Otherwise -destdb must look like host:port/name. For example,
							// "dbhost:50000/proddb" gives host "dbhost", port "50000" and name
							// "proddb". If either separator is missing, dbHost stays null, while
							// the port and name keep the staging values read from the XML.
							int idxColon = istrDestDB.indexOf(":");
							int idxSlash = istrDestDB.indexOf("/");
							if (idxColon != -1 && idxSlash != -1 ) {
								dbHost = istrDestDB.substring(0, idxColon);
								dbServerPort = istrDestDB.substring(idxColon + 1, idxSlash);
								dbName = istrDestDB.substring(idxSlash + 1, istrDestDB.length());		
							}						
						}
						iDestDBProperties.put("dbHost", dbHost);
						iDestDBProperties.put("dbName", dbName);
						iDestDBProperties.put("dbServerPort", dbServerPort);
						if (LoggingHelper.isTraceEnabled(LOGGER)) {					
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, " dest db host: "
									+ iDestDBProperties.get("dbHost") 
									+ " dest db name: " + dbName 
									+ " dest db schema name: " + iDestDBProperties.get("dbSchemaName")
									+ " dest db type: " + dbType 
									+ " dest db server port: " + dbServerPort
									+ " jdbc driver location: " + jdbcDriverLocation
									+ " jdbc driver type: " + jdbcDriverType
									+ " dest dbURL : " + istrDestDBUrl);
						}
					}
				}	
				
			} catch (SAXException e) {
				throw new DataImportSystemException("CWFDIH0009", e.getLocalizedMessage(), CLASSNAME, METHODNAME, e);
			} catch (IOException e) {
				throw new DataImportSystemException("CWFDIH0004", e.getLocalizedMessage(), CLASSNAME, METHODNAME, e);
			} catch (ParserConfigurationException e) {
				throw new DataImportSystemException("CWFDIH0005", e.getLocalizedMessage(), CLASSNAME, METHODNAME, e);
			}

			// Both connections are opened with the same first flag, using the properties built
			// above.
			iDBConnection = DatabaseConnectionManager.getNewDatabaseConnection(true, iDBProperties);
			iDestDBConnection = DatabaseConnectionManager.getNewDatabaseConnection(true, iDestDBProperties);
		
		} else {
			throw new DataImportApplicationException("_ERR_FILE_NOT_FOUND", CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Retrieves the error message built for wrong input parameters.
	 * 
	 * @return The wrong input parameter error message.
	 */
	public String getIstrWrongInputParameter() {
		return istrWrongInputParameter;
	}
	
	/** 
	 * Registers a cache restart record in the production database.
	 *  
	 * @param restartTime
	 *        the restart time that cache invalidation begins at.
	 * @throws SQLException
	 *         the SQL exception.
	 */
	@SuppressWarnings("nls")
	public static void updateCacheRecord(long restartTime) throws SQLException  {
		final String METHODNAME = "updateCacheRecord(long)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {restartTime});
		}
		
		ResultSet queryRS = null;
		PreparedStatement queryStmt = null;

		// Insert the restart record into the CACHEIVL table
		try{
			// Inserts one row into CACHEIVL with template "restart:" and data
			// "restartTime=<millis>". For example, restartTime 1000 is written as
			// "restartTime=1000".
			queryStmt = iDestDBConnection.prepareStatement("insert into cacheivl"
					+ "(template, dataid) values ('restart:','restartTime=" + restartTime +"')");
			queryStmt.executeUpdate();	
		}finally {
			// The statement is closed even if the insert throws, and the SQLException still
			// propagates to propagate().
			if (queryStmt != null) {
				queryStmt.close();
			}
			if (queryRS != null) {
				queryRS.close();
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Handle exceptions that occur during the data propagation.
	 * 
	 * @param ex
	 *        the exception to handle.
	 */
	@SuppressWarnings("nls")
	private void handleExecutionException(final Exception ex) {
		final String METHODNAME = "handleExecutionException";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LOGGER.isLoggable(Level.SEVERE)) {
			// The full stack trace is logged only when SEVERE is loggable; the exception is not
			// rethrown.
			String stackTrace = ExceptionHelper.convertStackTraceToString(ex);
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Exception message: " + ex.getLocalizedMessage() + ", stack trace: " + stackTrace);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
