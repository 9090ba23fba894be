/*
 * Copies search indexes to replication targets listed in a Solr home, and can first run a query
 * check against the master search server and afterwards insert a cache-invalidation restart row
 * into a production database. main calls validateParameters, which uses processOption to fill the
 * static fields. It then reads the replication entries from the Solr home, optionally builds
 * master-server entries with getMasterServerCoreOperations and checks them with doQueryCheckOp,
 * and finally calls propagate. propagate calls initDatabase to open the staging and destination
 * connections, marks each index type as in progress in the staging database, replicates, and
 * clears those marks in its finally block. Almost all state is held in static fields shared by
 * these methods, so processOption must run before initDatabase, propagate and the shutdown hook
 * read them. The process ends through System.exit with one of the numeric exit codes defined
 * below.
 */
package com.ibm.commerce.foundation.dataimport;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.DataImportPreProcessConstants;
import com.ibm.commerce.foundation.dataimport.preprocess.config.WcServerXML;
import com.ibm.commerce.foundation.dataimport.process.util.ReplicationUtil;
import com.ibm.commerce.foundation.dataimport.process.util.ReplicationUtil.Replication;
import com.ibm.commerce.foundation.dataimport.process.util.SolrUtil;
import com.ibm.commerce.foundation.dataimport.util.DataImportDatabaseHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.dataimport.util.DatabaseConnectionManager;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.util.PropertyFileHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.logging.SearchServiceSystemMessageKeys;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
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
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.common.util.NamedList;
import org.xml.sax.SAXException;

/** This is the entry point to propagate Index via replication. It will get the replication info from solr home and
 * perform replication. */

public class IndexProp {
	
	/** Represents this class. */
	private static final String CLASSNAME = IndexProp.class.getName();
	
	/** The logger category. */
	private static final Logger LOGGER = LoggingHelper.getLogger(IndexProp.class);
	
	/**
	 * Platform line separator, used to join the usage text, validation errors and the per-core
	 * version-difference lines into one logged message.
	 */
	public static final String DI_LINE_SEPARATOR = System.getProperty("line.separator");
	/**
	 * Pattern for -restartTime once processOption has replaced the underscore in the argument with
	 * a space, since the value arrives as a single command-line token.
	 */
	private static final String DATE_PATTERN = "MM/dd/yyyy HH:mm:ss";
	/**
	 * Command names passed to ReplicationUtil.replicationCommand to stop and then resume
	 * replication on a repeater core when -disableReplicationOnRepeaterUntilIndexPropSuccessful is
	 * true.
	 */
	private static final String ENABLE_REPLICATION = "enablereplication";
	private static final String DISABLE_REPLICATION = "disablereplication";
	
	/** The usage hint for this class. */
	private static final String INDEX_PROP_USAGE = 
		new StringBuilder(
				"Usage: indexprop.sh/bat -masterCatalogId xxxxx -instance xxxxx -dbuser xxxxx -dbuserpwd xxxxx[-option value]*"
		)
		.append(DI_LINE_SEPARATOR)
		.append("Parameter -masterCatalogId, -instance, -dbuser, -dbuserpwd are mandatory, parameters [-option value]* are optional.")
		.append(DI_LINE_SEPARATOR)
		.append("-force <true|false> default value is false. true: the indexprop will do replication even another instance is running.")		
		.append(DI_LINE_SEPARATOR)
		.append("-solrHome <solr home directory>")
		.append(DI_LINE_SEPARATOR)
		.append("-indexType <index type> default value is CatalogEntry,CatalogGroup")
		.append(DI_LINE_SEPARATOR)
		.append("-connectTimeout <connect time out> to fetch index from master server, default value is 10000")
		.append(DI_LINE_SEPARATOR)
		.append("-sleepTimeout <sleep timeout> to waiting check the replication status, default value is 10000")
		.append(DI_LINE_SEPARATOR)
		.append("-dbUrl <staging db url> to connect db.")
		.append(DI_LINE_SEPARATOR)
		.append("-dbtype <db type> to connect production db. This is required for IBM i if perform cache invalidation on production server, the value is DB2/OS400 or DB2/OS400ToolBox.")
		.append(DI_LINE_SEPARATOR)
		.append("-destdb <production db name> to connect db. This parameter is required if need to perform cache invalidation. If db type is DB2/OS400, specify the db name of production server. For example, db_name.")
		.append(DI_LINE_SEPARATOR)
		.append("If db type is DB2/OS400ToolBox, specify the db host of production server. For example, db_host.") 
		.append(DI_LINE_SEPARATOR)
		.append("If db type is DB2 or Oracle, specify the db host, db server port and db name of production server. For example, db_host:db_port/db_name.")
		.append(DI_LINE_SEPARATOR)
		.append("-destdb_user <production db user> to connect db. This parameter is required if need to perform cache invalidation.")
		.append(DI_LINE_SEPARATOR)
		.append("-destdb_passwd <production db password> to connect db. This parameter is required if need to perform cache invalidation.")
		.append(DI_LINE_SEPARATOR)
		.append("-destdb_schema <production db schema> to connect db. This parameter is optional if need to perform cache invalidation.")
		.append(DI_LINE_SEPARATOR)
		.append("-destdb_url <production db url> to connect db. This parameter is optional if need to perform cache invalidation.")
		.append(DI_LINE_SEPARATOR)
		.append("-restartTime <restart time> the restart time that begin to invalidate cache, this is required if perform cache invalidation on production server, input pattern is MM/dd/yyyy_HH:mm:ss")
		.append(DI_LINE_SEPARATOR)
		.append("-disableReplicationOnRepeaterUntilIndexPropSuccessful <true|false>. Disables replication on repeater so no slaves can poll until index prop is successful.")
		.append(DI_LINE_SEPARATOR)
		.append("-queryCheckPropFile <fully qualified path to a test query properties file> to be used to validate the index before propagating the index.")
		.toString();

	/** The Resource bundle used to manage messages that can be output. */
	private static ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.commerce.foundation.dataimport.logging.properties.WcDataimportMessages");
	
	/** local variable for command line parameters */
	private static String istrSolrHome;
	private static String istrDBUser;
	private static String istrDBUserPwd;
	/**
	 * Holds the -masterCatalogId value as text. It is parsed with Long.parseLong wherever the
	 * staging tables are touched, and in propagate it is also matched as a substring of core
	 * names.
	 */
	private static String istrIndexScope;
	private static String istrInstance;
	private static String istrDBURL;
	/**
	 * -destdb value. initDatabase reads it as a host, a database name, or host:port/name,
	 * depending on the database type.
	 */
	private static String istrDestDB;
	private static String istrDestDBUser;
	private static String istrDestDBUserPwd;
	private static String istrDestDBSchema;
	private static String istrDestDBUrl;
	/**
	 * Only initDatabase reads this, where it replaces the configured database type when choosing
	 * how to parse -destdb.
	 */
	private static String istrDBType;
	/**
	 * Boxed flag that defaults to false. processOption sets it with Boolean.valueOf, so only a
	 * case-insensitive "true" turns it on.
	 */
	private static Boolean istrDisableReplication = false;
	private static String istrQueryCheckFile;
	/**
	 * Filled in main from the Solr home. Both the query-check core names and every replication
	 * step in propagate come from this list.
	 */
	private static List<Replication> iReplicationList;
	/**
	 * Master-server entries built from the query-check property file. Only main and doQueryCheckOp
	 * use them.
	 */
	private static List<Replication> iCoreOperationList;
	/** The file path of Foundation configuration file. wc-server.xml */
	private static String istrWcConfigFile;
	/** The switch to determine if force to do the replication even another instance is still working. default value is false. */
	private static boolean ibForce;
	/** The properties of db connection */
	private static Map<String, String> iDBProperties;
	/** The db connection. */
	private static java.sql.Connection iDBConnection;
	/** The properties of production db connection */
	private static Map<String, String> iDestDBProperties;
	/** The db connection. */
	private static java.sql.Connection iDestDBConnection;
	/** The index types */
	private static String istrIndexTypes;
	/** The connected timeout time for replication */
	private static int istrConnectTimeout;
	/** The sleep time for each replication check step */
	private static int istrSleepTimeout;
	/** The restart time for invalidate cache */
	private static long istrRestartTime;
	/**
	 * Applied by validateParameters when the timeout field is still 0, so an explicit
	 * "-connectTimeout 0" also ends up as 10000.
	 */
	private static final int DEFAULT_CONNECT_TIMEOUT = 10000;
	private static final int DEFAULT_SLEEP_TIMEOUT = 10000;
	/**
	 * Process exit codes handed to System.exit. main maps each of them, except the validation
	 * failure, to a logged message before exiting.
	 */
	private static final int EXIT_CODE_SUCCESS = 0;
	private static final int REPLICATION_CODE_FAIL = 3;
	private static final int REGISTER_CACHE_CODE_FAIL = 4;
	private static final int VALIDATE_CODE_FAIL = 5;
	private static final int DBINIT_CODE_FAIL = 6;
	private static final int MASTER_VERSION_DIFF = 7;
	private static final int MASTER_INDEX_QUERY_CHECK_FAIL = 8;
	private static final int MASTER_INDEX_QUERY_CHECK_MISSING = 9;
	private static final int MASTER_INDEX_QUERY_CHECK_INVALID = 10;
	/**
	 * Comma-separated list that propagate splits into one replication pass per index type.
	 */
	private static final String DEFAULT_INDEX_TYPES = "CatalogEntry,CatalogGroup";
	
	/**
	 * Used to list the names of parameters that can be passed to the application.
	 */
	private static final String WC_CONFIG_FILE = "-wcConfigFile";
	/**
	 * Option names that processOption compares case-insensitively. Names not matched there are
	 * stored through DataImportHelper.setParameter.
	 */
	private static final String DB_URL = "-dbUrl";
	private static final String CONNECT_TIMEOUT = "-connectTimeout";
	private static final String SLEEP_TIMEOUT = "-sleepTimeout";
	private static final String SOLR_HOME = "-solrHome";
	private static final String RESTART_TIME = "-restartTime";
	private static final String DEST_DB = "-destdb";
	private static final String DEST_DB_USER = "-destdb_user";
	private static final String DEST_DB_USERPWD = "-destdb_passwd";
	private static final String DEST_DB_SCHEMA = "-destdb_schema";
	private static final String DEST_DB_URL = "-destdb_url";
	private static final String DB_TYPE = "-dbtype";
	/*
	 * When users set to "true", by invoking this utility, then it will disable replication on the repeater so that the slave cannot poll.
	 * When the index prop process is successful, it will re-enable replication on the repeater. 
	 */
	private static final String OP_DISABLE_REPLICATION_ON_REPEATER_ON_REPEATER = "-disableReplicationOnRepeaterUntilIndexPropSuccessful";
	/*
	 * Query check operation 
	 */
	private static final String OP_QUERY_CHECK_FILE              = "-queryCheckPropFile";            // Command line parameter
	/**
	 * Keys read from the query-check property file. The password key is read from the
	 * -passwordFile file instead.
	 */
	private static final String OP_MASTER_SERVER_NAME_PROP       = "Master.index-server-name";       // Query check property file property
	private static final String OP_MASTER_SERVER_PORT_PROP       = "Master.index-server-port";       // Query check property file property
	private static final String OP_MASTER_SERVER_USER_PROP       = "Master.index-server-user";       // Query check property file property
	private static final String OP_MASTER_SERVER_PAWD_PROP       = "Master.index-server-password";   // Password file property
	/**
	 * Resource bundle keys. Some are resolved with bundle.getString, others through
	 * DataImportHelper.getLocalizedMessage or passed to logp together with parameters.
	 */
	private static final String BUNKEY_START_MESSAGE                       = "_INFO_DI_INDEXPROP_START";
	private static final String BUNKEY_END_MESSAGE                         = "_INFO_DI_INDEXPROP_END";
	private static final String BUNKEY_DB_INIT_BEGIN_MESSAGE               = "_INFO_DI_INDEXPROP_DB_INIT_START";
	private static final String BUNKEY_DB_INIT_END_MESSAGE                 = "_INFO_DI_INDEXPROP_DB_INIT_END";
	private static final String BUNKEY_CACHE_REGISTER_BEGIN_MESSAGE        = "_INFO_DI_INDEXPROP_CACHE_REG_START";
	private static final String BUNKEY_CACHE_REGISTER_END_MESSAGE          = "_INFO_DI_INDEXPROP_CACHE_REG_END";
	private static final String BUNKEY_PARAM_MISSING                       = "_ERR_INDEXPROP_PARAM_MISSING";
	private static final String BUNKEY_PARAM_INSTANCE_MISSING              = "_ERR_INDEXPROP_PARAM_MISSING_INSTANCE";
	private static final String BUNKEY_PARAM_MASTER_CATALOG_ID_MISSING     = "_ERR_INDEXPROP_PARAM_MISSING_MC_ID";
	private static final String BUNKEY_PARAM_DB_USER_MISSING               = "_ERR_INDEXPROP_PARAM_MISSING_DB_USER";
	private static final String BUNKEY_PARAM_DB_USER_PASSWORD_MISSING      = "_ERR_INDEXPROP_PARAM_MISSING_DB_USER_PWD";
	private static final String BUNKEY_PARAM_DEST_DB_MISSING               = "_ERR_INDEXPROP_PARAM_MISSING_DEST_DB";
	private static final String BUNKEY_PARAM_DEST_DB_USER_MISSING          = "_ERR_INDEXPROP_PARAM_MISSING_DEST_DB_USER";
	private static final String BUNKEY_PARAM_DEST_DB_USER_PASSWORD_MISSING = "_ERR_INDEXPROP_PARAM_MISSING_DEST_DB_USER_PASSWORD";
	private static final String BUNKEY_PARAM_RESTART_TIME_MISSING          = "_ERR_INDEXPROP_PARAM_MISSING_RESTART_TIME";
	private static final String BUNKEY_PARAM_PREPROCESS_DIR_MISSING        = "_ERR_INDEXPROP_PARAM_MISSING_PREPROCESS_DIR";
	private static final String BUNKEY_REPLICATION_FAILED                  = "_ERR_INDEXPROP_REPLICATION_FAIL";
	private static final String BUNKEY_CACHE_REGISTER_FAILED               = "_ERR_INDEXPROP_CACHE_REG_FAIL";
	private static final String BUNKEY_DB_INIT_FAILED                      = "_ERR_INDEXPROP_DB_INIT_FAIL";
	private static final String BUNKEY_PARAM_INVALIDATE_FAILED             = "_ERR_INDEXPROP_PARAM_VALIDATION_FAIL";
	private static final String BUNKEY_REPLICATION_VERSION_DIFF            = "_INFO_DI_INDEXPROP_MASTER_VERSION_DIFF";
	private static final String OP_QUERY_CHECK_PASSED        				= "_INFO_OP_QUERY_CHECK_PASSED";
	private static final String OP_QUERY_CHECK_FAILED        				= "_ERR_OP_QUERY_CHECK_FAILED";
	private static final String OP_QUERY_CHECK_FILE_NOT_FOUND               = "_ERR_OP_QUERY_CHECK_FILE_NOT_FOUND";
	private static final String OP_QUERY_CHECK_FILE_MISSING_PROPERTIES      = "_ERR_OP_QUERY_CHECK_FILE_MISSING_PROPERTIES";
	private static final String _OP_QUERY_CHECK_NOT_MATCHED                 = "_INFO_OP_QUERY_CHECK_NOT_MATCHED";
	private static final String _OP_QUERY_CHECK_STATUS                      = "_INFO_OP_QUERY_CHECK_STATUS";
	private static final String _INFO_INDEXPROP_REPLICATION_FOR_CORE_BEGIN  = "_INFO_INDEXPROP_REPLICATION_FOR_CORE_BEGIN";
	private static final String _INFO_INDEXPROP_REPLICATION_FOR_CORE_END    = "_INFO_INDEXPROP_REPLICATION_FOR_CORE_END";
	private static final String _INFO_INDEXPROP_DISABLE_CORE_FOR_REPLICATION_ON_REPEATER = "_INFO_INDEXPROP_DISABLE_CORE_FOR_REPLICATION_ON_REPEATER";
	private static final String _INFO_INDEXPROP_ENABLE_CORE_FOR_REPLICATION_ON_REPEATER = "_INFO_INDEXPROP_ENABLE_CORE_FOR_REPLICATION_ON_REPEATER";
	private static final String _ERR_INDEXPROP_MISSING_CORE_NAMES_IN_FILE   = "_ERR_INDEXPROP_MISSING_CORE_NAMES_IN_FILE";
	private static final String _ERR_INDEXPROP_MISSING_MASTER_SERVER_PASSWORD_IN_FILE = "_ERR_INDEXPROP_MISSING_MASTER_SERVER_PASSWORD_IN_FILE";
	// Internationalized message when CSV file is not properly supplied.
	private static final String _ERR_INDEXPROP_CSV_MALFORM                  = "_ERR_INDEXPROP_CSV_MALFORM";
	/**
	 * A core passes the query check only when the response's status entry equals "OK".
	 */
	private static final String C_STATUS = "status";
	private static final String STATUS_OK = "OK";

	/**
	 * Starts at -1 so that the shutdown hook treats any termination before main stores the final
	 * code as non-successful.
	 */
	private static int inExitCode = -1;
	/**
	 * Action value that propagate writes for each index type it is replicating, right after
	 * writing "P".
	 */
	private static final String ACTION_NAME_INDEX_REPLICATING = "Z";
    
    /**
     * Index types marked in progress during this run. It is static so that the shutdown hook can
     * remove their marks if the process stops abnormally. The HashSet also collapses a type listed
     * twice in -indexType.
     */
    private static Set<String> isetReplicateIndexType = new HashSet<String>();
    /**
     * Text of the validation errors. It stays null unless validateParameters fails, and main
     * prints it before the usage text.
     */
    private String istrWrongInputParameter = null;
    
    /** List used to store the cores that are in a different version in Master and Repeater */
    List<Replication> replicationDiffList = new ArrayList<Replication>();
    
	/** 
	 * The main program executed by the dataimport utility.
	 * 
	 * @param args the command line parameters
	 */
	public static void main(String args[]) throws NumberFormatException, SQLException, SolrServerException, IOException, InterruptedException, ParserConfigurationException, SAXException {
		String METHODNAME = "main(String[])";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// One instance carries the validation error text and the version-difference list.
		// Everything else is static.
		IndexProp indexProp = new IndexProp();

		// Registered before any work begins, so that a process stopped during propagate still
		// clears its in-progress marks. propagate closes the staging connection in its finally
		// block, so the hook usually acts only when the JVM stops while propagate is still running
		// and inExitCode is still -1.
		Runtime.getRuntime().addShutdownHook(new Thread(){

			@Override
			public void run(){
				try{
					if ((inExitCode != EXIT_CODE_SUCCESS) && (iDBConnection != null && !iDBConnection.isClosed())){
						LOGGER.logp(Level.SEVERE, CLASSNAME, "main(String[])", "utility terminated unexpectly");
						if (!isetReplicateIndexType.isEmpty()){
							// Removes the rows for every index type marked so far, using the
							// master catalog id as the scope and IDENTIFIER_NULL as the
							// identifier.
							DataImportDatabaseHelper.deleteFromDeltaTable(isetReplicateIndexType, Long.parseLong(istrIndexScope), DataImportPreProcessConstants.IDENTIFIER_NULL, iDBConnection);
						}
					}
				}
				catch (SQLException e) {
					// Logged only at FINE because the JVM is already shutting down and no exit
					// code can change.
					LOGGER.logp(Level.FINE, CLASSNAME, "main(String[])", e.getLocalizedMessage());
				}
			}

		});
		
		// Starts as a failure so that an exception reaching the outer catch, including one thrown
		// out of propagate, ends the process with 3.
		int exitCode = REPLICATION_CODE_FAIL;

		try {
						
			// Must come first: it fills the static fields that every later step reads.
			boolean validationSuccess = indexProp.validateParameters(args);
			
			if (validationSuccess) { 				
				// Loads one replication entry per core configured under the Solr home.
				iReplicationList = ReplicationUtil.getReplicationInfos(istrSolrHome);
				
				// The query check runs only for a non-blank -queryCheckPropFile. Without it, main
				// goes straight to propagate.
				if (istrQueryCheckFile != null && istrQueryCheckFile.trim().length() > 0) {					
					// Perform a query check on all cores
					/*
					 * Gather all core names so we can point the query check diff to each core
					 */
					List<String> cores = new ArrayList<String>(iReplicationList.size());
					// Every core from the Solr home is checked, whatever its index type.
					for (Replication replicaiton : iReplicationList) {
						cores.add(replicaiton.getCoreName());
					}					

					try {
						// An empty result means every core was skipped because a user was set
						// without a password, and the run then exits with 10.
						iCoreOperationList = getMasterServerCoreOperations(cores, istrQueryCheckFile);
						if (!iCoreOperationList.isEmpty()) {
							// Replication happens only after every core has passed. Any failure
							// exits with 8 and nothing is propagated.
							if (doQueryCheckOp(iCoreOperationList, istrQueryCheckFile)) {
								LOGGER.logp(Level.INFO, CLASSNAME, "main(String[])", OP_QUERY_CHECK_PASSED, istrQueryCheckFile);			
								// Return the exit code from propagate since it does the replicating operations.
								exitCode = indexProp.propagate(args);	
							} else {
								exitCode = MASTER_INDEX_QUERY_CHECK_FAIL;
								LOGGER.logp(Level.INFO, CLASSNAME, "main(String[])", OP_QUERY_CHECK_FAILED, istrQueryCheckFile);			
							}
						} else {
							exitCode = MASTER_INDEX_QUERY_CHECK_INVALID;
							String message = DataImportHelper.getLocalizedMessage(_ERR_INDEXPROP_MISSING_CORE_NAMES_IN_FILE, new Object[] {istrQueryCheckFile});
							LOGGER.logp(Level.WARNING, CLASSNAME, "main(String[])", message);
						}
					} catch (FoundationApplicationException e) {
						// A password-file error is logged with its stack trace, and exitCode stays
						// at REPLICATION_CODE_FAIL.
						indexProp.handleExecutionException(e);
					} catch (FileNotFoundException e) {
						// This catch must precede the IOException catch because
						// FileNotFoundException is its subclass. A missing file gives 9, while
						// other read errors and missing properties give 10.
						exitCode = MASTER_INDEX_QUERY_CHECK_MISSING;
						LOGGER.logp(Level.INFO, CLASSNAME, "main(String[])", OP_QUERY_CHECK_FILE_NOT_FOUND, istrQueryCheckFile);			
					} catch (DataImportApplicationException e) {
						exitCode = MASTER_INDEX_QUERY_CHECK_INVALID;
						LOGGER.logp(Level.INFO, CLASSNAME, "main(String[])", OP_QUERY_CHECK_FILE_MISSING_PROPERTIES, istrQueryCheckFile);		
					} catch (IOException e) {
						exitCode = MASTER_INDEX_QUERY_CHECK_INVALID;
						LOGGER.logp(Level.INFO, CLASSNAME, "main(String[])", OP_QUERY_CHECK_FILE_MISSING_PROPERTIES, istrQueryCheckFile);		
					}
				} else {				
					// Return the exit code from propagate since it does the replicating operations.
					exitCode = indexProp.propagate(args);
				}
			} else {
				// Validation failed: the error text and the usage are logged, and the process
				// exits with 5 without touching any database.
				if (LOGGER.isLoggable(Level.INFO)) {
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, bundle.getString(BUNKEY_PARAM_INVALIDATE_FAILED));
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, new StringBuilder(indexProp.getIstrWrongInputParameter()).append(DI_LINE_SEPARATOR).append(INDEX_PROP_USAGE).toString());		
				}
				exitCode = VALIDATE_CODE_FAIL;
			}
		} catch (Exception e) {
			// Logs the exception with its stack trace. exitCode keeps the value it already had,
			// which is 3 when propagate threw.
			indexProp.handleExecutionException(e);
		}
		// Chooses the message logged with the exit code. Codes without a branch here, such as 5,
		// leave message null.
		String message = null;
		if (exitCode == EXIT_CODE_SUCCESS) {
			message = bundle.getString(BUNKEY_END_MESSAGE);
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}
		} else if (exitCode == REPLICATION_CODE_FAIL) {
			message = bundle.getString(BUNKEY_REPLICATION_FAILED);
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}
		} else if (exitCode == REGISTER_CACHE_CODE_FAIL) {
			message = bundle.getString(BUNKEY_CACHE_REGISTER_FAILED);
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}
		} else if (exitCode == DBINIT_CODE_FAIL) {
			message = bundle.getString(BUNKEY_DB_INIT_FAILED);
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}
		} else if (exitCode == MASTER_VERSION_DIFF) {
			// For exit code 7, builds one localized line per core that
			// ReplicationUtil.doReplication placed in replicationDiffList, naming the core and its
			// search server. These lines appear only in the final exit-code message.
			StringBuffer msgBuf = new StringBuffer(200);
			if (indexProp.replicationDiffList.size() > 0) {
				Iterator<Replication> diffIter = indexProp.replicationDiffList.iterator();
				while (diffIter.hasNext()) {
					Replication replicatedDiffCore = diffIter.next();
					
					Object[] msgParams = {replicatedDiffCore.getCoreName(), replicatedDiffCore.getSearchServerName()};
					String msg = DataImportHelper.getLocalizedMessage(BUNKEY_REPLICATION_VERSION_DIFF, msgParams) + DI_LINE_SEPARATOR;
					msgBuf.append(msg);
				}
			}
			
			// Additionally log message
			message = msgBuf.toString();
			
		} else if (exitCode == MASTER_INDEX_QUERY_CHECK_FAIL) {
			message = DataImportHelper.getLocalizedMessage(OP_QUERY_CHECK_FAILED, new Object[] {istrQueryCheckFile});
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}			
		} else if (exitCode == MASTER_INDEX_QUERY_CHECK_MISSING) {
			message = DataImportHelper.getLocalizedMessage(OP_QUERY_CHECK_FILE_NOT_FOUND, new Object[] {istrQueryCheckFile});
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}			
		} else if (exitCode == MASTER_INDEX_QUERY_CHECK_INVALID) {
			message = DataImportHelper.getLocalizedMessage(OP_QUERY_CHECK_FILE_MISSING_PROPERTIES, new Object[] {istrQueryCheckFile});
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}			
		} 
		// Final summary line giving the exit code, a line break and the chosen message.
		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "_INFO_DI_PREPROCESSING_EXIT_CODE", new Object[]{exitCode, DI_LINE_SEPARATOR, message});
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// Stored before System.exit because the shutdown hook runs during exit and reads it. With
		// 0 the hook does nothing.
		inExitCode = exitCode;
		System.exit(exitCode);
	}
	
	/**
	 *  Handle the replication for indexType
	 */
	public int propagate(String[] args) {
		String METHODNAME = "propagate(String[])";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { args });
		}
		
		if (LOGGER.isLoggable(Level.INFO)){
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, bundle.getString(BUNKEY_START_MESSAGE));
		}
		
		// Starts at success. Each index type blocked by another run sets it to 3, and the loop
		// then continues with the next type.
		int exitCode = 0;
		// Local record of the index types this call marked. The finally block deletes their rows,
		// while the static set serves the shutdown hook.
		Set<String> indexTypeSet = new HashSet<String>();
		try {	

			if (LOGGER.isLoggable(Level.INFO)){
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, bundle.getString(BUNKEY_DB_INIT_BEGIN_MESSAGE));
			}   	
			// Opens both connections. A missing configuration file throws
			// DataImportApplicationException, which is caught below.
			initDatabase();
			if (LOGGER.isLoggable(Level.INFO)){
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, bundle.getString(BUNKEY_DB_INIT_END_MESSAGE));
			}
				
			// A null or empty replication list gives exit 3 and a DataImportSystemException. That
			// exception is not caught here, so main's outer catch logs it after this method's
			// finally has run.
			if (iReplicationList != null && iReplicationList.size() != 0){
				boolean replicationSuccess;
				// Split without trimming. For example, "CatalogEntry,CatalogGroup" gives two
				// passes, but "CatalogEntry, CatalogGroup" gives a second type with a leading
				// space.
				String[] indexTypeList = istrIndexTypes.split(",");
				
				for (String indexType : indexTypeList) {
					// The master catalog id is parsed as a decimal number to form the index scope.
					// A value that is not a valid decimal number throws NumberFormatException.
					Set<String> actions = DataImportDatabaseHelper.getActionList(indexType, Long.parseLong(istrIndexScope), iDBConnection);
					// Uses the action set read for this type and scope to decide whether another
					// run currently holds the index type.
					boolean isPerforming = DataImportHelper.isPerformingSearchIndex(actions);
					// When another run is active and -force is not true, a warning is logged, the
					// exit code is set to 3, and this type is skipped. Only CatalogEntry and
					// CatalogGroup get a message text; any other type logs a null message.
					if (isPerforming && !ibForce){
						Logger msgLogger = LoggingHelper.getLogger(SearchServiceSystemMessageKeys.class);
						String defaultMessage = null;
						String message = null;
						
						if (indexType.equals("CatalogEntry")){
							defaultMessage = "CWXFS3201W: Another CatalogEntry replciation process is still in progress for master catalog {0}.";
							message = DataImportHelper.getLocalizedMessage("CWXFS3201W", new Object[]{istrIndexScope}, msgLogger, defaultMessage);
						}
						else if (indexType.equals("CatalogGroup")){
							defaultMessage = "CWXFS3202W: Another CatalogGroup replciation process is still in progress for master catalog {0}.";
							message = DataImportHelper.getLocalizedMessage("CWXFS3202W", new Object[]{istrIndexScope}, msgLogger, defaultMessage);
						}
						
						LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
						exitCode = REPLICATION_CODE_FAIL;
					}
					else{
						// With -force true and another run active, the action rows are left as
						// they are. The type is still recorded below, so the finally block's
						// cleanup covers it.
						if (!isPerforming){
							// Writes action "P" and then the replicating action for this type and
							// catalog scope.
							DataImportDatabaseHelper.setIndexingActionJ2SE(indexType, Long.parseLong(istrIndexScope), "P", iDBConnection);
							DataImportDatabaseHelper.setIndexingActionJ2SE(indexType, Long.parseLong(istrIndexScope), ACTION_NAME_INDEX_REPLICATING, iDBConnection);
						}
						
						// Recorded in both sets: the local one for the finally block here, and the
						// static one for the shutdown hook.
						indexTypeSet.add(indexType);
						isetReplicateIndexType.add(indexType);
						if (LOGGER.isLoggable(Level.INFO)){
							LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, DataImportHelper.getLocalizedMessage(_INFO_INDEXPROP_REPLICATION_FOR_CORE_BEGIN, new Object[] {istrIndexScope, indexType}));
						}
						
						List<Replication> indexTypeRepList = new ArrayList<Replication>();
						// Replication is turned off only on cores whose names contain both the
						// scope text and the type text, for example a core name holding "10001"
						// and "CatalogEntry" for scope 10001. Those cores are kept so that exactly
						// they are turned back on later.
						if (istrDisableReplication) {
							for (Replication replication : iReplicationList) {
								String coreName = replication.getCoreName();
								if (coreName.contains(istrIndexScope) && coreName.contains(indexType)) {
									indexTypeRepList.add(replication);
									ReplicationUtil.replicationCommand(replication, DISABLE_REPLICATION, istrConnectTimeout);
									LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, 
													DataImportHelper.getLocalizedMessage(_INFO_INDEXPROP_DISABLE_CORE_FOR_REPLICATION_ON_REPEATER, new Object[] { replication.getCoreName()}));
								}
							}
						}
						
						// Receives the full replication list together with the scope, the type and
						// both timeouts, and may add entries to replicationDiffList, which is read
						// after the loop.
						replicationSuccess = ReplicationUtil.doReplication(iReplicationList, istrIndexScope, indexType, istrConnectTimeout, istrSleepTimeout, replicationDiffList);
						
						// A failed replication returns 3 at once and skips the remaining index
						// types. The finally block still clears the marks and closes the
						// connections.
						if (!replicationSuccess) {
							exitCode = REPLICATION_CODE_FAIL;
							return exitCode;
						}
						
						// When ReplicationUtil reports external files, every CatalogEntry core
						// whose name does not contain Unstructured, Inventory or Price is
						// reloaded. This runs once per index type, so two types reload those cores
						// twice.
						if(ReplicationUtil.hasExternalFile()){							
							for (Replication replication : iReplicationList) {
								String coreName = replication.getCoreName();
								if (coreName.contains("CatalogEntry")
										&& !coreName.contains("Unstructured")
										&& !coreName.contains("Inventory")
										&& !coreName.contains("Price")) {
									ReplicationUtil.reloadCore(replication, istrConnectTimeout);
								}
							}							
						}
						
						// Turns replication back on for exactly the cores disabled above, and only
						// once replication for this type has succeeded.
						if (istrDisableReplication) {
							for (Replication replication : indexTypeRepList) {	
								ReplicationUtil.replicationCommand(replication, ENABLE_REPLICATION, istrConnectTimeout);
								LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, 
										DataImportHelper.getLocalizedMessage(_INFO_INDEXPROP_ENABLE_CORE_FOR_REPLICATION_ON_REPEATER, new Object[] { replication.getCoreName()}));
							}
							indexTypeRepList = null;
						}					
						
						if (LOGGER.isLoggable(Level.INFO)){
							LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, DataImportHelper.getLocalizedMessage(_INFO_INDEXPROP_REPLICATION_FOR_CORE_END, new Object[] {istrIndexScope, indexType}));
						}
					}
				}

				// The exitCode could be replication failed because another instance is in progress
				if (exitCode == EXIT_CODE_SUCCESS) {
					// A version difference changes the code to 7 even though replication
					// succeeded, and the cache record below is still written.
					if (replicationDiffList.size() > 0) {
						exitCode = MASTER_VERSION_DIFF;
					}
					// Register the cache invalidation.
					if (istrDestDB != null && istrDestDB.length() != 0){
						if (LOGGER.isLoggable(Level.INFO)){
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, bundle.getString(BUNKEY_CACHE_REGISTER_BEGIN_MESSAGE));
						}
						updateCacheRecord(istrRestartTime);
						if (LOGGER.isLoggable(Level.INFO)){
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, bundle.getString(BUNKEY_CACHE_REGISTER_END_MESSAGE));
						}				
					}
				}
			}
			else {
				exitCode = REPLICATION_CODE_FAIL;
				String message = DataImportHelper.getLocalizedMessage(_ERR_INDEXPROP_CSV_MALFORM);
				throw new DataImportSystemException("CWFDIH0001", new Object[]{ message }, CLASSNAME, METHODNAME);
			}
		} catch (DataImportApplicationException e) {
			// The method leaves by throwing, so main's outer catch handles the error and main's
			// exit code stays at REPLICATION_CODE_FAIL.
			exitCode = DBINIT_CODE_FAIL;
			throw new DataImportSystemException("CWFDIH0001", new Object[]{ e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
		} catch (SQLException e) {
			// An SQLException from the action tables or from the cache insert makes this method
			// return 4.
			exitCode = REGISTER_CACHE_CODE_FAIL;
			e.printStackTrace();
		} finally {
			// Runs on every exit path, including the early return after a failed replication, so
			// that marks written by this call do not stay behind.
			if (!indexTypeSet.isEmpty()){
				DataImportDatabaseHelper.deleteFromDeltaTable(indexTypeSet,
                															Long.parseLong(istrIndexScope), 
                															DataImportPreProcessConstants.IDENTIFIER_NULL,
                															iDBConnection);
			}
			// The staging connection is always closed. The destination connection is closed only
			// when -destdb was given, the same condition under which its properties were built.
			DatabaseConnectionManager.closeConnection(iDBConnection, null, iDBProperties, true);
			if (istrDestDB != null && istrDestDB.length() != 0){
				DatabaseConnectionManager.closeConnection(iDestDBConnection, null, iDestDBProperties, true);
			}
		}

		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ){
			LOGGER.exiting(CLASSNAME, METHODNAME, exitCode);
		}	
		return exitCode;
	}
	
	/**
	 * Validate the parameters.
	 * 
	 * @param args the command line parameters for DataImport.
	 * 
	 * @return a boolean value.
	 */
	public boolean validateParameters(String[] args) {
		String METHODNAME = "validateParameters(String[])";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Collects every problem into errorMessage instead of stopping at the first, so that a
		// single run reports all missing options.
		boolean validationSuccess = true;
		int len = args.length;
		StringBuffer errorMessage = new StringBuffer();
		
		
		// Requires at least two arguments and an even count, so that processOption can always read
		// args[i+1]. Four arguments pass and five fail; with fewer than three arguments no message
		// is appended, so the reported error text is empty.
		if (len < 2 || ((len - 2) % 2) != 0){
			validationSuccess = false;
			
			if (len > 2){
				errorMessage.append(DI_LINE_SEPARATOR).append(bundle.getString(BUNKEY_PARAM_MISSING));
			}
			
		}
		else{
			// Fills the static fields. The default checks below depend on it having run.
			processOption(args);
			
			// Defaults are applied only when the option is absent or empty, or when a timeout is
			// 0.
			if (istrIndexTypes == null || istrIndexTypes.length() == 0){
				istrIndexTypes = DEFAULT_INDEX_TYPES;
			}
			
			if (istrConnectTimeout == 0){
				istrConnectTimeout = DEFAULT_CONNECT_TIMEOUT;
			}
			
			if (istrSleepTimeout == 0){
				istrSleepTimeout = DEFAULT_SLEEP_TIMEOUT;
			}
			
			// -instance and -dbuser are required here. -masterCatalogId is not checked, and it is
			// parsed later in propagate.
			if (istrInstance == null || istrInstance.length() == 0){
				validationSuccess = false;
				errorMessage.append(DI_LINE_SEPARATOR).append(bundle.getString(BUNKEY_PARAM_INSTANCE_MISSING));
			}	
			
			if (istrDBUser == null || istrDBUser.length() == 0){
				validationSuccess = false;
				errorMessage.append(DI_LINE_SEPARATOR).append(bundle.getString(BUNKEY_PARAM_DB_USER_MISSING));
			}
			
			// processOption does not know -passwordFile, so the value went through
			// DataImportHelper.setParameter and is read back here.
			String passwordFileName = (String)DataImportHelper.getParameterValue("-passwordFile");
			String strDBUserPwdFromFile = null;
			String strDestDBUserPwdFromFile = null;
			
			if (passwordFileName != null) {
				try {
					// Reads the decrypted staging and production passwords. A failure here marks
					// validation as failed, but the remaining checks still run.
					PropertyFileHelper pwdFileHelper = new PropertyFileHelper(passwordFileName);
					// Get dbUserPassword and prod.dbUserPassword from the password file
					strDBUserPwdFromFile = pwdFileHelper.getDecryptedValue("dbUserPassword");
					strDestDBUserPwdFromFile = pwdFileHelper.getDecryptedValue("prod.dbUserPassword");
				} catch (FoundationApplicationException e) {
					validationSuccess = false;
					errorMessage.append(DI_LINE_SEPARATOR).append(e.getLocalizedMessage());
				}
			}
			
			// A password given on the command line wins. The file value only fills an empty one.
			if (istrDBUserPwd == null || istrDBUserPwd.length() == 0) {
				if (strDBUserPwdFromFile != null && strDBUserPwdFromFile.length() > 0) {
					istrDBUserPwd = strDBUserPwdFromFile;
				} else {
					validationSuccess = false;
					errorMessage.append(DI_LINE_SEPARATOR).append(bundle.getString(BUNKEY_PARAM_DB_USER_PASSWORD_MISSING));
				}
			}
						
			// Destination settings are checked only when -destdb is given. A restart time of 0
			// means -restartTime was absent or failed to parse, because processOption leaves the
			// field unchanged on a ParseException.
			if (istrDestDB != null && istrDestDB.length() != 0){
				if (istrDestDBUser == null || istrDestDBUser.length() == 0){
					validationSuccess = false;
					errorMessage.append(DI_LINE_SEPARATOR).append(bundle.getString(BUNKEY_PARAM_DEST_DB_USER_MISSING));
				}
				if (istrDestDBUserPwd == null || istrDestDBUserPwd.length() == 0) {
					if (strDestDBUserPwdFromFile != null && strDestDBUserPwdFromFile.length() > 0) {
						istrDestDBUserPwd = strDestDBUserPwdFromFile;
					} else {
						validationSuccess = false;
						errorMessage.append(DI_LINE_SEPARATOR).append(bundle.getString(BUNKEY_PARAM_DEST_DB_USER_PASSWORD_MISSING));
					}
				}
				if (istrRestartTime == 0){
					validationSuccess = false;
					errorMessage.append(DI_LINE_SEPARATOR).append(bundle.getString(BUNKEY_PARAM_RESTART_TIME_MISSING));
				}
			}
			else{
				if (LOGGER.isLoggable(Level.INFO)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, bundle.getString(BUNKEY_PARAM_DEST_DB_MISSING));
				}
			}	
		}

		// The error text is kept only on failure, for main to print ahead of the usage text.
		if(!validationSuccess) {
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
	 * Process the options to store the parameter.
	 * 
	 * @param args the command line parameters for DataImport.
	 */
	private void processOption(String[] args){
		String METHODNAME = "processOption(String[])";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if (args != null && args.length > 0){
			// Steps through name/value pairs. validateParameters calls this only after confirming
			// an even count, so args[i+1] always exists.
			for (int i = 0; i < args.length; i+=2){
				
				// Password values are masked in the trace log. Every other value is logged as
				// given.
				if (args[i].equalsIgnoreCase("-dbuserpwd") || args[i].equalsIgnoreCase(DEST_DB_USERPWD)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("argument name: ").append(args[i]).append(" argument value: ").append("******").toString());
				}
				else{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("argument name: ").append(args[i]).append(" argument value: ").append(args[i + 1]).toString());
				}
									
				// Names match case-insensitively. An option given twice keeps its last value.
				if (args[i].equalsIgnoreCase(SOLR_HOME)){
					istrSolrHome = args[i+1];
				}				
				else if (args[i].equalsIgnoreCase(CONNECT_TIMEOUT)){
					// Integer.parseInt throws NumberFormatException for a non-numeric value, and
					// main's outer catch receives it.
					istrConnectTimeout = Integer.parseInt(args[i+1]);
				}
				else if (args[i].equalsIgnoreCase(SLEEP_TIMEOUT)){
					istrSleepTimeout = Integer.parseInt(args[i+1]);
				}				
				else if (args[i].equalsIgnoreCase(RESTART_TIME)){
					try {
						// Replaces the underscore with a space to match DATE_PATTERN, and parses
						// in the JVM's default time zone. On a ParseException the field keeps its
						// earlier value, which is 0 unless the option appeared before.
						String time = args[i+1].replace("_", " ");
						SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
						istrRestartTime = sdf.parse(time).getTime();
					} catch (ParseException e) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "-restartTime pattern: " + DATE_PATTERN);
						e.printStackTrace();
					}
					
				}				
				else if (args[i].equalsIgnoreCase("-dbuser")){
					istrDBUser = args[i+1];
				}	
				else if (args[i].equalsIgnoreCase("-dbuserpwd")){
					istrDBUserPwd = args[i+1];
				}	
				else if (args[i].equalsIgnoreCase("-masterCatalogId")){
					istrIndexScope = args[i+1];
				}
				else if (args[i].equalsIgnoreCase("-indexType")){
					istrIndexTypes = args[i+1];
				}
				else if (args[i].equalsIgnoreCase("-instance")){
					istrInstance = args[i+1];
				}	
				else if (args[i].equalsIgnoreCase("-force")){
					// Boolean.valueOf gives true only for "true" in any case, so "yes" means
					// false.
					ibForce = Boolean.valueOf(args[i+1]);
				}		
				else if (args[i].equalsIgnoreCase(DB_URL)){
					istrDBURL = args[i+1];
				}					
				else if (args[i].equalsIgnoreCase(WC_CONFIG_FILE)){
					istrWcConfigFile = args[i+1];
				}
				else if (args[i].equalsIgnoreCase(DEST_DB)){
					istrDestDB = args[i+1];
				}
				else if (args[i].equalsIgnoreCase(DEST_DB_USER)){
					istrDestDBUser = args[i+1];
				}				
				else if (args[i].equalsIgnoreCase(DEST_DB_USERPWD)){
					istrDestDBUserPwd = args[i+1];
				}
				else if (args[i].equalsIgnoreCase(DEST_DB_SCHEMA)){
					istrDestDBSchema = args[i+1];
				}
				else if (args[i].equalsIgnoreCase(DEST_DB_URL)){
					istrDestDBUrl = args[i+1];
				}
				else if (args[i].equalsIgnoreCase(DB_TYPE)){
					istrDBType = args[i+1];
				}					
				else if (args[i].equalsIgnoreCase(OP_QUERY_CHECK_FILE)) {
					istrQueryCheckFile = args[i+1];
				}
				else if (args[i].equalsIgnoreCase(OP_DISABLE_REPLICATION_ON_REPEATER_ON_REPEATER)){
					istrDisableReplication = Boolean.valueOf(args[i+1]);
				}				
				else{
					// Unknown options, such as -passwordFile, are kept in DataImportHelper so that
					// later code can look them up by name.
					DataImportHelper.setParameter(args[i], args[i+1]);
				}
			}
		}
	
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Init the dbConnection based on the WC_config.xml file and the command line parameters.
	 * 
	 * @throws DataImportApplicationException to indicate there may be application exception.
	 */
	public static void initDatabase() throws DataImportApplicationException{
		String METHODNAME = "initDatabase()";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The path comes from -wcConfigFile.
		File file = new File(istrWcConfigFile);
		
		if (LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
				new StringBuilder().append("wcConfigFile: ").append(istrWcConfigFile).toString());
		}
		
		// A missing configuration file ends with DataImportApplicationException, which propagate
		// rethrows as a system exception.
		if (file.exists()){
			
			// Staging connection settings: credentials come from the command line and connection
			// details from the configuration file. Only non-null values are entered.
			iDBProperties = new HashMap<String, String>();
			
			try {
				
				WcServerXML wcConfig = new WcServerXML(file, false);
				
				if(istrDBUser != null){
					iDBProperties.put("dbUser", istrDBUser);
				}
				
				if(istrDBUserPwd != null){
					iDBProperties.put("dbPassword", istrDBUserPwd);
				}
				
				String dbType = wcConfig.getDBType();
				if (dbType != null){
					iDBProperties.put(DB_TYPE, dbType);
					// The configured database type is also published under -dbtype, so that other
					// code reading DataImportHelper parameters sees it.
					DataImportHelper.setParameter(DB_TYPE, dbType);
				}
				
				String jdbcDriverType = wcConfig.getJDBCDriverType();
				if (jdbcDriverType != null){
					iDBProperties.put("jdbcDriverType", jdbcDriverType);
				}
				
				String value = wcConfig.getDBHost();
				if (value != null){
					iDBProperties.put("dbHost", value);
				}
				
				String DBName = wcConfig.getDBName();
				if (DBName != null){
					iDBProperties.put("dbName", DBName);
				}
				
				String dbSchemaName = wcConfig.getDBSchemaName();
				if (dbSchemaName != null){
					iDBProperties.put("dbSchemaName", dbSchemaName);
				}
				
				String dbServerPort = wcConfig.getDBServerPort();
				if (dbServerPort != null){
					iDBProperties.put("dbServerPort", dbServerPort);
				}
				
				String jdbcDriverLocation = wcConfig.getJDBCDriverLocation();
				if (jdbcDriverLocation != null){
					iDBProperties.put("jdbcDriverLocation", jdbcDriverLocation);
				}	
				
				// A -dbUrl value is stored under the same key as its option name.
				if(istrDBURL != null){
					iDBProperties.put(DB_URL, istrDBURL);
				}	
				
				if (LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						new StringBuilder()
							.append("db host: ").append(value)
							.append(" db name: ").append(DBName)
							.append(" db schema name: ").append(dbSchemaName)
							.append(" db type: ").append(dbType)
							.append(" db server port: ").append(dbServerPort)
							.append(" jdbc driver location: ").append(jdbcDriverLocation)
							.append(" jdbc driver type: ").append(jdbcDriverType)
							.append(" dbURL : ").append(istrDBURL).toString());
				}
				
				// Destination settings start as a copy of the staging ones, so the driver location
				// and any values not overridden below are inherited.
				if (istrDestDB != null && istrDestDB.length() != 0){
					iDestDBProperties = new HashMap<String, String>(iDBProperties);
					// -dbtype replaces the configured type only in the local variable used to
					// parse -destdb. The staging properties keep the configured type.
					if (istrDBType != null) {
						dbType = istrDBType;
					}
					if (istrDestDBUser != null){
						iDestDBProperties.put("dbUser", istrDestDBUser);
					}
					if (istrDestDBUserPwd != null){
						iDestDBProperties.put("dbPassword", istrDestDBUserPwd);
					}
					if (istrDestDBUrl != null){
						iDestDBProperties.put(DB_URL, istrDestDBUrl);
					}
					// With no -destdb_schema, the destination schema defaults to the destination
					// user name.
					if (istrDestDBSchema == null || istrDestDBSchema.length() == 0){
						istrDestDBSchema = istrDestDBUser;
					}
					iDestDBProperties.put("dbSchemaName", istrDestDBSchema);

					String dbHost = null;
					boolean isToolbox = false;
					// Case-insensitive substring test, so "DB2/OS400ToolBox" counts as toolbox.
					if (dbType != null) {
						isToolbox = dbType.toLowerCase().contains("toolbox");
					}
					if (istrDestDB != null) {
						// In toolbox mode, -destdb is the host and the driver type is set to
						// toolbox. On OS400 without toolbox, -destdb is the database name. In both
						// cases the port keeps the configured value.
						if (isToolbox || DataImportHelper.isOS400()) {					
							if (LoggingHelper.isTraceEnabled(LOGGER)){
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("is OS400? ").append(DataImportHelper.isOS400()).toString());					
							}
							if (isToolbox) {					
								iDestDBProperties.put("jdbcDriverType", "toolbox");	
								dbHost = istrDestDB;
							} else {
								DBName = istrDestDB;				
							}
						} else {
							// Expected form: db_host:db_port/db_name
							int idxColon = istrDestDB.indexOf(":");
							// For example, "dbhost:50000/mall" gives host "dbhost", port "50000"
							// and name "mall". If the colon or the slash is missing, nothing is
							// parsed: the host stays null and the name and port keep their
							// configured values.
							int idxSlash = istrDestDB.indexOf("/");
							if (idxColon != -1 && idxSlash != -1) {
								dbHost = istrDestDB.substring(0, idxColon);
								dbServerPort = istrDestDB.substring(idxColon + 1, idxSlash);
								DBName = istrDestDB.substring(idxSlash + 1, istrDestDB.length());				
							}
						}			
						// These keys are always written, and dbHost may be null here.
						iDestDBProperties.put("dbHost", dbHost);
						iDestDBProperties.put("dbName", DBName);				
						iDestDBProperties.put("dbServerPort", dbServerPort);					

						if (LoggingHelper.isTraceEnabled(LOGGER)){
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
									new StringBuilder()
									.append(" dest db host: ").append(iDestDBProperties.get("dbHost"))
									.append(" dest db name: ").append(DBName)
									.append(" dest db schema name: ").append(iDestDBProperties.get("dbSchemaName"))
									.append(" dest db type: ").append(dbType)
									.append(" dest db server port: ").append(dbServerPort)
									.append(" jdbc driver location: ").append(jdbcDriverLocation)
									.append(" jdbc driver type: ").append(jdbcDriverType)
									.append(" dest dbURL : ").append(istrDestDBUrl).toString());
						}
					}
				}			
			}
			catch (SAXException e) {
				// Each parser failure is wrapped in DataImportSystemException with its own message
				// code: 0009 for SAX, 0004 for I/O and 0005 for parser configuration.
				throw new DataImportSystemException("CWFDIH0009", e.getLocalizedMessage(), CLASSNAME, METHODNAME, e);
			} catch (IOException e) {
				throw new DataImportSystemException("CWFDIH0004", e.getLocalizedMessage(), CLASSNAME, METHODNAME, e);
			} catch (ParserConfigurationException e) {
				throw new DataImportSystemException("CWFDIH0005", e.getLocalizedMessage(), CLASSNAME, METHODNAME, e);
			}
			
			// The staging connection opens first. iDestDBProperties is built only when -destdb is
			// set.
			iDBConnection = DatabaseConnectionManager.getNewDatabaseConnection(true, iDBProperties);
			
			iDestDBConnection = DatabaseConnectionManager.getNewDatabaseConnection(true, iDestDBProperties);
		}	
		else {
			throw new DataImportApplicationException("_ERR_FILE_NOT_FOUND", CLASSNAME, METHODNAME);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	public String getIstrWrongInputParameter() {
		return istrWrongInputParameter;
	}
	
	/**
	 * Writes one restart record into the production cacheivl table through the destination
	 * connection, so initDatabase must have opened it with -destdb set.
	 */
	public static void updateCacheRecord(long restartTime) throws SQLException{
		String METHODNAME = "updateCacheRecord(long)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] params = {restartTime};
			LOGGER.entering(CLASSNAME, METHODNAME, params);
		}
		
		ResultSet queryRS = null;
		PreparedStatement queryStmt = null;
		try {
			
			// The restart time in milliseconds is written into the dataid text. For example,
			// restartTime 1000 inserts template 'restart:' with dataid 'restartTime=1000'.
			queryStmt = iDestDBConnection.prepareStatement("insert into cacheivl(template, dataid) values ('restart:','restartTime=" + restartTime + "')");         
			
			queryStmt.executeUpdate();
		} finally {
			// The statement is closed even when the insert throws, and the SQLException still
			// reaches propagate, which maps it to 4.
			if (queryStmt != null) {
				queryStmt.close();
			}
			if (queryRS != null){
				queryRS.close();
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Only logs at SEVERE, with the message and full stack trace. It does not change any exit
	 * code, so callers set that themselves.
	 */
	private void handleExecutionException(Exception ex){
		String METHODNAME = "handleExecutionException";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if ( LOGGER.isLoggable(Level.SEVERE) ) {
			String stackTrace = ExceptionHelper.convertStackTraceToString(ex);
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Exception message: " + ex.getLocalizedMessage() + ", stack trace: " + stackTrace);
		}
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ){
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		}
		
	}
	
	/**
	 * Asks the master server's request handler at path "operation" to run command queryCheck with
	 * the check file's path, once for each core in order. A null client, a null response or a
	 * status other than OK stops the loop. For example, with three cores where the second fails,
	 * the third is never queried and the result is false. An empty list returns false.
	 */
	private static Boolean doQueryCheckOp(List<Replication> operationList, String strQueryCheckFile) throws SolrServerException, IOException {
		final String METHODNAME = "doQueryCheckOp(List<Replication> operationList, String strQueryCheckFile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{operationList, strQueryCheckFile});
		}
		Boolean status = false;
		final Map<String, String> reqParams = new HashMap<String, String>();
		reqParams.put("command", "queryCheck");
		// The path from the command line is sent exactly as given.
		reqParams.put("fileName", strQueryCheckFile);
		for (Replication core : operationList) {
			SolrServer server = SolrUtil.createSolrServerForQuery(core.getSearchServerName(), core.getSearchServerPort(), core.getCoreName(), null);
			if (server != null) {
				NamedList<Object> result = SolrUtil.makeRequestHandlerCommand(server, "operation", reqParams);
				// Only a non-null response whose status entry equals "OK" counts as a pass for
				// this core.
				status = result != null && result.get(C_STATUS).equals(STATUS_OK);
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, _OP_QUERY_CHECK_STATUS, new Object[] { core.getCoreName(), status});
			} else {
				status = false;
			}
			if (status == false) {
				break;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, status);
		}
		
		return status;
	}		
	
	/**
	 * Gather all the core names to perform the diff on
	 * @param coreList - List of core names 
	 * @param propertyFile - Property file used for operation parameters
	 * <Ul>
	 * <LI>Master.index-server-name - the host of the master search server
	 * <LI>Master.index-server-port - the port of the master search server
	 * <LI>Master.index-server-user - optional user ID for basic authentication; its password is read from the password file
	 * </UL>
	 * 
	 * @return List of server and core properties used to invoke the query check diff
	 * @throws FileNotFoundException - When property file is not found
	 * @throws IOException - When the property file cannot be loaded
	 * @throws DataImportApplicationException - When mandatory parameters are missing from the property file
	 * @throws FoundationApplicationException - When the password file cannot be read
	 */
	private static List<Replication> getMasterServerCoreOperations(final List<String> coreList, final String propertyFile) throws FileNotFoundException, IOException, DataImportApplicationException, FoundationApplicationException {
		final String METHODNAME = "getMasterServerCoreOperations(List<String> coreList, String propertyFile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]  {coreList, propertyFile});			
		}
		
		// Each core name yields one entry. All entries share the server name, port and credentials
		// read from the single property file.
		final List<Replication> list = new ArrayList<Replication>();
		
		final Properties properties = new Properties();
		// A missing file throws FileNotFoundException here, which main turns into exit 9.
		properties.load(new FileInputStream(propertyFile));
		
		// Replication is an inner class of ReplicationUtil, so an outer instance is needed to
		// create entries with opUtil.new.
		final ReplicationUtil opUtil = new ReplicationUtil();
		boolean addCore = true;
		
		for (String core : coreList) {
			final Replication replication = opUtil.new Replication();
			addCore = true;
			
			replication.setCoreName(core);
			
			// Master server name
			String solrServerName = properties.getProperty(OP_MASTER_SERVER_NAME_PROP);
			// The server name and port are mandatory. A missing one throws on the first core, so
			// no list is returned and main exits with 10.
			if (solrServerName != null && solrServerName.trim().length() > 0) {
				replication.setSearchServerName(solrServerName);
			} else {
				// Server and port parameters are mandatory
				addCore = false;
				final Object[] params = {OP_MASTER_SERVER_NAME_PROP, propertyFile};
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, DataImportHelper.getLocalizedMessage("_ERR_INDEXPROP_MISSING_SERVER_NAME_IN_FILE", params));
				throw new DataImportApplicationException("_ERR_INDEXPROP_MISSING_SERVER_NAME_IN_FILE", params, CLASSNAME,METHODNAME, null);
			}		
			
			// Master server port
			String solrServerPort = properties.getProperty(OP_MASTER_SERVER_PORT_PROP);
			if (solrServerPort != null && solrServerPort.trim().length() > 0) {
				replication.setSearchServerPort(solrServerPort);
			} else {
				// Server and port parameters are mandatory
				addCore = false;
				final Object[] params = {OP_MASTER_SERVER_PORT_PROP, propertyFile};
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, DataImportHelper.getLocalizedMessage("_ERR_INDEXPROP_MISSING_SERVER_PORT_IN_FILE", params));
				throw new DataImportApplicationException("_ERR_INDEXPROP_MISSING_SERVER_PORT_IN_FILE", params, CLASSNAME ,METHODNAME);
			}			
			
			// Master user ID
			String userName = properties.getProperty(OP_MASTER_SERVER_USER_PROP);
			// The user is optional. When it is set, the password comes from the -passwordFile
			// file, and without one the core is left out with a warning. Every core reads the same
			// values, so either all cores are left out, giving an empty list and exit 10 in main,
			// or none are.
			if (userName != null && userName.trim().length() > 0) {
				replication.setUserName(userName);
				
				// Master Password
				String passwordFileName = (String)DataImportHelper.getParameterValue("-passwordFile");
				
				// If a password file is available then attempt to get value
		    	String masterSeverPwdFromFile = null;
		    	if (passwordFileName != null) {
		    		PropertyFileHelper pwdFileHelper = new PropertyFileHelper(passwordFileName);
		    		masterSeverPwdFromFile = pwdFileHelper.getDecryptedValue(OP_MASTER_SERVER_PAWD_PROP);
		    	}			
		    	
		    	// Set the password
		    	if (masterSeverPwdFromFile != null && masterSeverPwdFromFile.trim().length() > 0) {
		    		replication.setPassword(masterSeverPwdFromFile);
		    	} else if (userName != null && userName.trim().length() > 0) {
		    		// If the user is defined and no password is specified then log a warning and skip the core
		    		addCore = false;
		    		LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, 
		    				DataImportHelper.getLocalizedMessage(_ERR_INDEXPROP_MISSING_MASTER_SERVER_PASSWORD_IN_FILE, 
		    						new Object[] {OP_MASTER_SERVER_PAWD_PROP, "-passwordFile", OP_MASTER_SERVER_USER_PROP, propertyFile}));
		    	}
			}
			
			// A core is added only when its server name, port and any required password were all
			// found.
			if (addCore) {
				list.add(replication);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, list);			
		}
		
		return list;
	}
	private static final String COPYRIGHT = "(c) Copyright Example Software Company "
			+ "1996,2008";
	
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
	
	// /////////////////////////////////////////////////////////////////////////
	// Static Constants and Data //
	// /////////////////////////////////////////////////////////////////////////

	static {
		// Runs after the field initializer, because static initializers run in textual order, and
		// loads the same message bundle again into the same field.
		bundle = ResourceBundle.getBundle("com.ibm.commerce.foundation.dataimport.logging.properties.WcDataimportMessages");
	}
	
	
}
