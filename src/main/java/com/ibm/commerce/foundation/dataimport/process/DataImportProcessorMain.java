/*
 * Builds or refreshes Solr search index cores for one master catalog, either from the command line
 * through main or inside a server through buildIndex. Arguments are parsed into fields, and init
 * opens the database connections. Search configurations come from the srchconfext table, the
 * srchconf table or an XML file and go to executeDIH, which turns them into String[][] rows of
 * core name, status, host and port. The import methods send data import commands and poll each
 * core until it is idle. Afterwards main writes CACHEIVL rows, may register a catalog rules event,
 * removes lock rows and exits with a code that logExitCode explains.
 */
package com.ibm.commerce.foundation.dataimport.process;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.DataImportPreProcessConstants;
import com.ibm.commerce.foundation.dataimport.preprocess.config.WcServerXML;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.DataImportPreProcessConfigHelper;
import com.ibm.commerce.foundation.dataimport.process.util.DBConnectionUtil;
import com.ibm.commerce.foundation.dataimport.process.util.SolrUtil;
import com.ibm.commerce.foundation.dataimport.util.CommonBaseEventXMLHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportDatabaseHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportEnvironmentProperty;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.dataimport.util.DatabaseConnectionManager;
import com.ibm.commerce.foundation.dataimport.util.Key;
import com.ibm.commerce.foundation.internal.common.config.util.XMLValidationErrorHandler;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.common.util.PropertyFileHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.logging.SearchServiceSystemMessageKeys;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SearchSecurityHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.HttpClientUtil;
import org.apache.solr.client.solrj.impl.HttpSolrServer;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.util.NamedList;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Builds search indexes by running Solr data import handler commands, either
 * from the command line (J2SE) or through buildIndex (J2EE).
 */
public class DataImportProcessorMain {
	
	/**
	 * Copyright string.
	 */
	private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * Class name constant.
	 */
	private final static String CLASSNAME = DataImportProcessorMain.class
			.getName();

	/**
	 * Common logger.
	 */
	private final static Logger LOGGER = LoggingHelper
			.getLogger(DataImportProcessorMain.class);

	/**
	 * Configuration constants.
	 */
	private static final String CONFIG_NAMESPACE_URI = "http://www.ibm.com/xmlns/prod/commerce/foundation/config"; //$NON-NLS-1$
	/**
	 * Keys of SearchConfiguration.config that hold the search server host and port. The map-based
	 * executeDIH writes the resolved values back under these same keys, so a later read of that
	 * configuration sees the host and port that were actually used.
	 */
	private static final String CONFIG_SEARCH_SERVER_NAME = "SearchServerName";
	private static final String CONFIG_SEARCH_SERVER_PORT = "SearchServerPort";
	/**
	 * Command-line fallbacks, used when neither -searchservername/-searchserverport nor the
	 * configuration gives a value. They are also the fixed host and port that
	 * getSearchConfigByFile assigns to a BasicConfiguration server.
	 */
	private static final String LOCALHOST = "localhost";
	private static final String DEFAULT_PORT = "80";
	/**
	 * Element and attribute names that getSearchConfigByFile reads from the namespaced search
	 * configuration XML. Core elements carry catalog, language, indexName and serverName
	 * attributes. Server elements are matched by their name attribute, and their common-http child
	 * carries the URL that the host and port come from.
	 */
	private static final String CONFIG_CORE = "core"; //$NON-NLS-1$
	private static final String CONFIG_SERVER = "server"; //$NON-NLS-1$
	private static final String CONFIG_SERVER_COMMON_HTTP = "common-http";
	private static final String CONFIG_ATTRIBUTE_URL = "URL"; //$NON-NLS-1$
	private static final String CONFIG_ATTRIBUTE_CATALOG = "catalog"; //$NON-NLS-1$
	private static final String CONFIG_ATTRIBUTE_LANGUAGE = "language"; //$NON-NLS-1$
	private static final String CONFIG_ATTRIBUTE_INDEXTYPE = "indexName"; //$NON-NLS-1$
	private static final String CONFIG_ATTRIBUTE_SERVER = "serverName"; //$NON-NLS-1$
	private static final String CONFIG_ATTRIBUTE_NAME = "name"; //$NON-NLS-1$
	/**
	 * A core whose serverName equals CONFIG_SEARCH_SERVER_BASIC is sent to localhost on port 80
	 * without a server element lookup; any other name is searched for among the server elements.
	 */
	private static final String CONFIG_SEARCH_SERVER_BASIC = "BasicConfiguration"; //$NON-NLS-1$
	private static final String CONFIG_SEARCH_SERVER_ADVANCED = "AdvancedConfiguration"; //$NON-NLS-1$
	
	/**
	 * Values written into column 1 of a core row: initialized when the row is built, start once a
	 * command has been sent, and afterwards whatever status text the handler returns. logExitCode
	 * searches report text for DIH_ROLLBACK and turns any rolled-back core into a logged code of
	 * 1.
	 */
	private static final String DIH_STATUS_INITIALIZED = "initialized"; //$NON-NLS-1$
	private static final String DIH_STATUS_STARTED = "start"; //$NON-NLS-1$
	private static final String DIH_ROLLBACK = "Rolled back"; //$NON-NLS-1$

	/**
	 * Command names sent to the handler; istrAction and importType are compared with them without
	 * regard to case.
	 */
	private static final String FULL_IMPORT = "full-import"; //$NON-NLS-1$
	private static final String DELTA_IMPORT = "delta-import"; //$NON-NLS-1$

	/**
	 * Keys read from the handler's status response. A core counts as finished when its status
	 * equals idle in any case. INDEXING_COMPLETED inside statusMessages while the status is not
	 * yet idle starts the extra waiting that inNumOfGetStatus bounds.
	 */
	private static final String STATUS = "status"; //$NON-NLS-1$
	private static final String STATUS_MESSAGES = "statusMessages"; //$NON-NLS-1$
	private static final String INDEXING_COMPLETED = "Indexing completed";
	private static final String IDLE_STATUS = "idle";
	
	/**
	 * Name of a system property. When it is the text true in any case, the import methods treat
	 * every core as non-embedded and main skips cache invalidation on DB2J; together with the
	 * toolkit and DB2J, main also reads the search configuration from the XML file.
	 */
	private static final String J2SE = "j2se"; //$NON-NLS-1$
	private static final String BOOLEAN_TRUE = "true"; //$NON-NLS-1$
	private static final String BOOLEAN_FALSE = "false"; //$NON-NLS-1$
		
	/**
	 * Static, so one call to buildIndex or setJ2EE switches every instance. When true, missing
	 * hosts and ports come from JNDI, and getSolrServer may return the registry's embedded server
	 * instead of creating one.
	 */
	private static boolean isJ2EE = false;
	
	/**
	 * Starting capacity for the error message builders; longer messages still grow the builder.
	 */
	private static int message_len = 150;
	
	/**
	 * Cleared by buildIndex and set by init from the configuration helper. Together with
	 * infoEnabled it decides whether per-core progress is logged at INFO while trace is off.
	 */
	private static boolean ibJ2SE = true;

	/**
	 * Cached logger levels, refreshed in init and buildIndex. Until one of those runs, both stay
	 * false and the guarded progress messages are not written.
	 */
	private static boolean traceEnabled = false;

	private static boolean infoEnabled = false;
	
	//insert the record into cacheivl table
	private static final String INSERT_CACHEIVL_SQL = "INSERT INTO CACHEIVL (DATAID, INSERTTIME) VALUES (?, ?)";
	//insert the refresh and restart records into cacheivl table.
	private static final String INSERT_RESTART_CACHEIVL_SQL = "INSERT INTO CACHEIVL (TEMPLATE, DATAID, INSERTTIME) VALUES (?, ?, ?)";
	//select the last record from restart table
	private static final String SELECT_CACHEIVL_SQL = "SELECT INSERTTIME FROM CACHEIVL WHERE TEMPLATE = 'restart:' ORDER BY INSERTTIME DESC";

	/**
	 * Set by -force. When true, main skips the canRunBuildIndex check, so an index type is built
	 * even while its lock rows would have refused it.
	 */
	private boolean ibForce = false;
	
	/**
	 * Set by -dbURL; init adds it to the connection properties under dbURL when present.
	 */
	private String istrDbURL = null;
	
	/**
	 * Set by -propfile. The file is loaded into ipropExtraProperties only when -validateindex is
	 * true, and then supplies the per-core queries that getSelectQuery looks up.
	 */
	private String istrExtraConfigPropFileName = null;
	
	/**
	 * Maps a core name to its last status, for cores whose status messages reported completion but
	 * whose status was still not idle after inNumOfGetStatus extra polls. main and buildIndex
	 * create it before any import, and the polling loops call containsKey on it, so it must not be
	 * null then. A non-empty map turns main's exit code 0 into 4.
	 */
	private Map imapIndexingCompletedCoreNamesWithNoIdleStatus = null;
	
	/**
	 * Number of extra status polls allowed after completion is reported. At -1 every comparison
	 * with triedTimes fails, so no core is added to the map above and a core finishes only when
	 * its status becomes idle. No method in this class assigns another value.
	 */
	private int inNumOfGetStatus = -1;
	
	/**
	 * Pattern for -restartTime. main replaces underscores with spaces before parsing, so the date
	 * and the time can be passed as one argument token.
	 */
	private static final String DATE_PATTERN = "MM/dd/yyyy HH:mm:ss";
	/**
	 * JNDI constants.
	 */
	private final static String JNDI_HOST = "com.ibm.commerce.foundation.server.services.search.hostname"; //$NON-NLS-1$
	/**
	 * JNDI names tried in J2EE mode, the indexing host and port first and then the general ones.
	 * getJNDIBinding throws when a general name cannot be looked up but returns null for a missing
	 * indexing name.
	 */
	private final static String JNDI_PORT = "com.ibm.commerce.foundation.server.services.search.port"; //$NON-NLS-1$
	private final static String JNDI_INDEXING_HOST = "com.ibm.commerce.foundation.server.services.search.indexing.hostname"; //$NON-NLS-1$
	private final static String JNDI_INDEXING_PORT = "com.ibm.commerce.foundation.server.services.search.indexing.port"; //$NON-NLS-1$

	/**
	 * environment properties.
	 */
	private DataImportEnvironmentProperty ienvProperties = null;

	/**
	 * database user.
	 */
	private static String istrDBUser = null;

	/**
	 * database user password.
	 */
	private static String istrDBUserPwd = null;
	
	/**
	 * search server user.
	 */
	private String istrSearchUser = null;

	/**
	 * search server user password.
	 */
	private String istrSearchUserPwd = null;

	/**
	 * search server name
	 */
	private String istrSearchServerName = null;

	/**
	 * search sever port
	 */
	private String istrSearchServerPort = null;

	/**
	 * time interval.
	 */
	private String istrTimeInterval = null;

	/**
	 * input properties with key-value pair.
	 */
	private Map imapInputProps = new HashMap();

	/**
	 * index scope
	 */
	private String istrIndexScope = null;

	/**
	 * index types.
	 */
	private String istrIndexTypes = null;

	/**
	 * index subtypes.
	 */
	private String istrIndexSubTypes = null;

	/**
	 * instance specified by -instance parameter.
	 */
	private String istrInstance = null;

	/**
	 * action to perform, can be full build or delta update.
	 */
	private String istrAction = null;

	/**
	 * store indexing status.
	 */
	private ArrayList dataImportReport = null;

	/**
	 * locale name.
	 */
	private String istrLocaleName = null;

	/**
	 * database connection.
	 */
	private Connection iDBConnection = null;
	
	/**
	 * database connection to workspace schema. 
	 */
	private Connection iWorkspaceDBConn = null;
	
	/**
	 * A separate connection that init opens only when ibRunCategoryRules is true.
	 * registerCatalogRulesEvent draws the next busevent key from it and then closes it.
	 */
	private Connection iKeyDBConnection = null;

	/**
	 * database type.
	 */
	private static String istrDBType = null;

	/**
	 * web content base path.
	 */
	private String istrBasePath = null;

	/**
	 * web content store id.
	 */
	private String istrStoreIds = null;
	
	/**
	 * Set by -webcontentDelete; passed unchanged to every web content import and status command.
	 */
	private boolean isWebcontentDelete = false;

	/**
	 * incorrect input parameter.
	 */
	private static String istrWrongInputParameter = null;
	
	/**
	 * database schema name.
	 */
	private String innerDBSchema = null;
	/**
	 * workspace id
	 */
	private String istrWorkspaceId = null;
	
	/**
	 * Set by -validateindex, or in buildIndex from the parameter map. When true, each executeDIH
	 * queries the built cores and returns the query failures by core name.
	 */
	private boolean ibValidateIndex = false;
	
	/**
	 * Set by -skipInvalidation. When true, main writes no per-data-id CACHEIVL rows but still
	 * writes the restart record.
	 */
	private boolean ibSkipInvalidation = false;
	
	/**
	 * Loaded from the -propfile file; maps a core name, or a core name without its locale suffix,
	 * to the query that validateIndex runs.
	 */
	private Properties ipropExtraProperties = null;
	/**
	 * force waiting flag.
	 */
	private boolean forceWaiting = false;
	
	/**
	 * number of retries when indexing fails,
	 * default is zero (no retries)
	 */
	private int inNumOfRetry = 0;
	
	/**
	 * Set by main when any index subtype mentions Inventory; selects the Inventory wording of the
	 * in-progress warning.
	 */
	private boolean ibInventory = false;
	
	/**
	 * Defaults to true and can be turned off with -runCategoryRules. When it is true, init opens
	 * iKeyDBConnection, and validateArguments requires -task and -taskgroup whenever -workspace is
	 * given. main then registers a catalog rules event after a CatalogEntry build on a database
	 * other than DB2J.
	 */
	private boolean ibRunCategoryRules = true;
	
	/**
	 * Workspace task group and task, read from the generic parameter store in validateArguments.
	 * validateArgumentValue checks them against the database, and registerCatalogRulesEvent puts
	 * them into the event.
	 */
	private String istrWSTaskGroup = null;
	
	private String istrWSTask = null;
	
	/**
	 * Set by -restartTime. When it is set, main writes a restart record with this time instead of
	 * deriving one from earlier CACHEIVL rows.
	 */
	private String istrRestartTime = null;

	/**
	 * Main processing for the DataImportProcessorMain Tool.
	 * 
	 * @param args
	 *            - command line arguments
	 */
	public static void main(String[] args) {
		final String METHODNAME = "main(args)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, args);

		// startTime serves two purposes: logEndDateAndTime measures the elapsed time from it, and
		// restartCacheInvalidation caps the replay start at it.
		Date startDate = new Date();
		long startTime = System.currentTimeMillis();
		int exitCode = 0;

		DataImportProcessorMain processor = new DataImportProcessorMain();
		
		//log output start date and time
		processor.logStartDate(startDate);

		// validateArguments runs processOption, which fills the option fields that everything
		// below reads, so it must come first. On failure istrWrongInputParameter holds the
		// reasons, and logExitCode prints them with code 2.
		boolean validationSuccess = processor.validateArguments(args);
		/**
		 * If command lind argument is not correct
		 * */
		if (validationSuccess == false) {
			exitCode = 2;
			
			//log output exit code.
			processor.logExitCode(exitCode);
			
			//log output end date and time
			processor.logEndDateAndTime(startTime);
			
			// Code 2 marks wrong input. System.exit does not return, so the JVM stops here.
			System.exit(exitCode);
		}

		// validateArguments accepts only calls with at least two arguments, so both positional
		// values exist. The first is the search configuration XML path and the second is the
		// server configuration file that init reads.
		String searchConfigFile = args[0];// the file path for search
		// configuration file.
		String wcConfigFile = args[1];
		Long masterCatalogId = null;
		try {
			// The scope must parse as a long. For example, 10001 becomes 10001L and is used for
			// the lock-row queries, while abc ends the run with code 21 before any connection is
			// opened.
			masterCatalogId = new Long(processor.istrIndexScope);
		} catch (NumberFormatException e) {
			istrWrongInputParameter = DataImportHelper
					.getLocalizedMessage(
							"_ERR_MASTER_CATALOG_ID_INVALID",	
							new Object[] { processor.istrIndexScope });
			exitCode = 21;
			processor.logExitCode(exitCode);
			//log output end date and time
			processor.logEndDateAndTime(startTime);
			System.exit(exitCode);
		}
		
		Connection dbConn = null;
		Set<String> indexTypesForReset = new HashSet<String>();
		try {
			//set default value for build index
			if (StringUtils.isBlank(processor.istrIndexTypes)) {
				processor.istrIndexTypes = "CatalogEntry,CatalogGroup";
			}
			if (StringUtils.isBlank(processor.istrTimeInterval)) {
				processor.istrTimeInterval = "10000";
			}
			if (StringUtils.isBlank(processor.istrAction)) {
				processor.istrAction = "full-import";
			}
			
			// create db connection
			processor.init(wcConfigFile, istrDBUser, istrDBUserPwd);
			
			//validate input argument value in command line
			boolean validationValueSuccess = processor.validateArgumentValue();
			
			if (validationValueSuccess == false) {
				
				//If command lind argument value is invaild
				exitCode = 21;
				
				//log output exit code.
				processor.logExitCode(exitCode);
				
				//log output end date and time
				processor.logEndDateAndTime(startTime);
				
				// System.exit halts the JVM without returning, so the finally block below does not
				// run for this exit or for the other exits inside this try.
				System.exit(exitCode);
			}
			// Only an exact Inventory subtype triggers the setup check; code 22 reports that the
			// inventory index is not set up for this catalog.
			if ("Inventory".equals(processor.istrIndexSubTypes)
					&& !processor.checkInventorySetup()) {
				exitCode = 22;
				processor.logExitCode(exitCode);
				
				//log output end date and time
				processor.logEndDateAndTime(startTime);
				System.exit(exitCode);
				
			}
			List<SearchConfiguration> scList = null;
			boolean isConfFromSearchConfExtTable = true;
			String[] indexTypes = processor.istrIndexTypes.trim().split(",");
			// The DB2J database type skips the lock check, the lock cleanup and the catalog rules
			// event. istrDBType must already be non-null here.
			boolean isCloudscape = istrDBType.equalsIgnoreCase("DB2J");
			// The workspace connection exists only when init found a read schema for -workspace.
			// It is then used for the lock checks, the cleanup and the final close instead of the
			// main connection.
			if (processor.iWorkspaceDBConn == null) {
				dbConn = processor.iDBConnection;
			} else {
				dbConn = processor.iWorkspaceDBConn;
			}
			scList = new ArrayList<SearchConfiguration>();
			for (int i = 0; i < indexTypes.length; i++) {
				String indexType = indexTypes[i].trim();
				String indexTypeToCheck = indexType;
				// If any subtype contains Inventory, the lock check for every index type is made
				// under the name Inventory, and that is also the name cleanup later removes.
				if (processor.istrIndexSubTypes != null && processor.istrIndexSubTypes.indexOf("Inventory") != -1) {
					indexTypeToCheck = "Inventory";
					processor.ibInventory = true;
				}
				// The action list for this type and catalog decides whether a build may start.
				// Unless the database is DB2J or -force was given, a refused type gets no
				// configurations. With exactly one entry in the list, a warning is logged and the
				// exit code becomes 3; with any other count, the type is skipped without a
				// message. The loop then goes on to the next type.
				Set<String> actions = DataImportDatabaseHelper.getActionList(indexTypeToCheck, masterCatalogId, dbConn);
				if (!isCloudscape && !processor.ibForce && !DataImportHelper.canRunBuildIndex(actions)) {
					if (actions != null && actions.size() == 1) {
						Logger msgLogger = LoggingHelper.getLogger(SearchServiceSystemMessageKeys.class);
						String defaultMessage = null;
						String message = null;
						if (processor.ibInventory) {
							defaultMessage = "CWXFS3206W: Another indexing process for the {0} subtype is currently in progress for master catalog {1}.";
							message = DataImportHelper.getLocalizedMessage("CWXFS3206W",
									new Object[] { "Inventory", masterCatalogId}, msgLogger, defaultMessage);	
						} else if (indexType.equals("CatalogEntry")) {
							defaultMessage = "CWXFS3201W: Another CatalogEntry indexing process is still in progress for master catalog {0}.";
							message = DataImportHelper.getLocalizedMessage("CWXFS3201W",
									new Object[] { masterCatalogId }, msgLogger, defaultMessage);	
						} else if (indexType.equals("CatalogGroup")) {
							defaultMessage = "CWXFS3202W: Another CatalogGroup indexing process is still in progress for master catalog {0}.";
							message = DataImportHelper.getLocalizedMessage("CWXFS3202W",
									new Object[] { masterCatalogId }, msgLogger, defaultMessage);
						}
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
						exitCode = 3;
					}
				} else {
					
					if (!isCloudscape) {
						// Only types that passed the check are recorded, so cleanupLockingAction
						// removes lock rows only for types that this run went on to build.
						indexTypesForReset.add(indexTypeToCheck);
					}
					
					// A toolkit run on DB2J with the j2se property set to true reads the
					// configuration from the XML file in args[0]. A WebContent subtype then needs
					// -basePath, and the run exits with code 2 without it.
					if (DBConnectionUtil.isToolkit() == true
							&& "true".equalsIgnoreCase(System.getProperty(J2SE))
							&& isCloudscape) {

						if (processor.istrIndexSubTypes != null
								&& processor.istrIndexSubTypes.indexOf("WebContent") != -1
								&& StringUtils.isBlank(processor.istrBasePath)) {

							exitCode = 2;
							StringBuilder errorMessage = new StringBuilder(
									message_len);
							if (indexType
									.equals("CatalogEntry")) {
								errorMessage
										.append(
												DataImportPreProcessConstants.DI_LINE_SEPARATOR)
										.append("The -basePath parameter is missing.");
								istrWrongInputParameter = errorMessage
										.toString();
							}
							processor.logExitCode(exitCode);
							//log ouput end date and time
							processor.logEndDateAndTime(startTime);
							System.exit(exitCode);
						}
	
						// Once any type uses the file or the srchconf source, the flag stays false
						// for the whole run, and main then uses the list form of executeDIH.
						isConfFromSearchConfExtTable = false;
						List<SearchConfiguration> sc = processor
								.buildSearchConfigsInJ2SE(searchConfigFile,
										indexType, false);
						scList.addAll(sc);
					} else {
						// Otherwise the srchconfext rows are tried first. The emptiness check
						// looks at the combined list, so the srchconf fallback is taken only when
						// no earlier type added rows either.
						scList
								.addAll(processor.buildSearchConfigsInJ2SE(
										null, indexType, true));
						if (scList.size() == 0) {
							if (LoggingHelper
									.isTraceEnabled(LOGGER))
								LOGGER
										.logp(
												LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
												CLASSNAME,
												METHODNAME,
												"no record in srchconfext table.");
							isConfFromSearchConfExtTable = false;
							List<SearchConfiguration> sc = processor
									.buildSearchConfigsInJ2SE(null, indexType,
											false);
							scList.addAll(sc);
						}
					}
				}
			}
			Map validIndexErrors = null;
			
			// Validation queries come from the -propfile file. Without it, getSelectQuery returns
			// null for every core.
			if (processor.ibValidateIndex && processor.istrExtraConfigPropFileName != null) {
				processor.ipropExtraProperties = DataImportHelper.getPropertiesFromFile(processor.istrExtraConfigPropFileName);
			}
			// Created before any import, because the polling loops read it.
			processor.imapIndexingCompletedCoreNamesWithNoIdleStatus = new HashMap();
			if (scList.size() != 0) {
				
				int sizeOfSmallMap = 0;
				// -numOfLangsParallel reaches the generic parameter store through processOption,
				// and validateArguments has already rejected non-numeric text. Zero or a negative
				// value leaves all locale keys in one batch.
				String strSizeOfLangsParallel = (String) DataImportHelper.getParameterValue("-numOfLangsParallel");
				if (StringUtils.isNotBlank(strSizeOfLangsParallel)) {
					try {
						sizeOfSmallMap = Integer.valueOf(strSizeOfLangsParallel);
					} catch (NumberFormatException e) {
						throw new DataImportApplicationException(
								"_ERR_WRONG_PARAMETER_NUMBER_FORMAT",
								new Object[] { "-numOfLangsParallel" },
								CLASSNAME,
								METHODNAME);
					}
				}
				
				if (FULL_IMPORT.equalsIgnoreCase(processor.istrAction)) {
					if (isConfFromSearchConfExtTable) {
						Map<String, List<SearchConfiguration>> scMap = processor
								.filterSearchConfiguration(scList,
										processor.istrIndexSubTypes);
						// Batches of locale keys run one after another. For example, five keys
						// with -numOfLangsParallel 2 give batches of 2, 2 and 1 keys, and each
						// batch is imported and polled before the next starts. The batches'
						// validation errors are combined into one map.
						if (sizeOfSmallMap > 0) {
							validIndexErrors	 = new HashMap();
							List smallSCMaps = processor.splitMap(scMap, sizeOfSmallMap);
							for (int i = 0; i < smallSCMaps.size(); i++) {
								Map errors = processor.executeDIH((Map)smallSCMaps.get(i), FULL_IMPORT, 
										new Long(processor.istrTimeInterval));
								validIndexErrors.putAll(errors);
							}
						} else {
							validIndexErrors = processor.executeDIH(scMap, FULL_IMPORT, 
									new Long(processor.istrTimeInterval));
						}
						
					} else {
						// The list form builds cores per configuration using istrLocaleName, where
						// null means every language of each configuration.
						validIndexErrors = processor.executeDIH(scList, FULL_IMPORT,
								processor.istrLocaleName, new Long(processor.istrTimeInterval));
					}
				} else if (DELTA_IMPORT
						.equalsIgnoreCase(processor.istrAction)) {
					if (isConfFromSearchConfExtTable) {
						Map<String, List<SearchConfiguration>> scMap = processor
								.filterSearchConfiguration(scList,
										processor.istrIndexSubTypes);
						if (sizeOfSmallMap > 0) {
							validIndexErrors = new HashMap();
							List smallSCMaps = processor.splitMap(scMap, sizeOfSmallMap);
							for (int i = 0; i < smallSCMaps.size(); i++) {
								Map errors = processor.executeDIH((Map)smallSCMaps.get(i), DELTA_IMPORT, 
										new Long(processor.istrTimeInterval));
								validIndexErrors.putAll(errors);
							}
						} else {
							validIndexErrors = processor.executeDIH(scMap, DELTA_IMPORT, 
									new Long(processor.istrTimeInterval));
						}
					} else {
						validIndexErrors = processor.executeDIH(scList,
								DELTA_IMPORT, processor.istrLocaleName,
								new Long(processor.istrTimeInterval));
					}
				} else {
					exitCode = 1;
					System.exit(exitCode);
				}
				// The first error is not printed here. With one error, it is rethrown at once and
				// printed by the catch below. With three, the second and third are printed here
				// and the third is rethrown, which gives exit code 1.
				if (validIndexErrors != null && validIndexErrors.size() > 0) {
					exitCode = 1;
					Iterator<SolrServerException> errors = validIndexErrors.values().iterator();
					if (errors.hasNext()) {	
						SolrServerException e = errors.next();
						while (errors.hasNext()) {
							e = errors.next();
							DataImportHelper.printException(LOGGER, e);		
							e.printStackTrace();
						}
						//rethrow the last error
						throw e;
					}	
				}
				// A j2se run on DB2J writes no CACHEIVL rows.
				if ("true".equalsIgnoreCase(System.getProperty(J2SE))
						&& istrDBType.equalsIgnoreCase("DB2J")) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER
								.logp(
										LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME,
										METHODNAME,
										"skip invalidate caches for derby in J2SE.");
					}
				}
				else {
					//restart the cache
					if (!processor.ibSkipInvalidation) {
						// Each data id gets its own CACHEIVL row, stamped with the current time.
						String[] dataId = {"WCT+SRCHATTR+?", "WCT+CATGROUP+?",
								"WCT+CATGRPDESC+?", "WCT+CATGRPREL+?"};	
						//invalidation for cache
						for (int i = 0; i < dataId.length; i++) {
							processor.registerCacheInvalidation(dataId[i]);
						}
					}
					
					//restart cacheivl
					if (processor.istrRestartTime != null) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								 CLASSNAME, METHODNAME,  processor.istrRestartTime);
						String time = processor.istrRestartTime.replace("_", " ");
						long restartTime = new SimpleDateFormat(DATE_PATTERN).parse(time).getTime();
						processor.restartCacheInvalidationWithoutCheck(restartTime);
					} else {
						processor.restartCacheInvalidation(startTime);
					}
				}
				// The event is registered only when the index types text contains CatalogEntry. A
				// failure returns 9, which replaces the current exit code.
				if (processor.ibRunCategoryRules && !isCloudscape 
				    && processor.istrIndexTypes.indexOf("CatalogEntry") != -1)   {
					String message = null;
					// message is passed as null, and the method only logs its own local text, so
					// nothing comes back through it.
					int registerExitCode = processor.registerCatalogRulesEvent(message);
					if (registerExitCode != 0) {
						exitCode = registerExitCode;
					}
				}
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME);
		} catch (DataImportSystemException e) {
			
			DataImportHelper.printException(LOGGER, e);		
			e.printStackTrace();
			exitCode = 1;
			//If there is an error when connect to the database.
			if (e.getMessageKey().equalsIgnoreCase("CWFDIH0007")) {
				
				exitCode = 10;
			}
		} catch (Exception e) {
			DataImportHelper.printException(LOGGER, e);		
			e.printStackTrace();
			exitCode = 1;
		} finally {
			// Types are added to indexTypesForReset only after dbConn is assigned, so a non-empty
			// set always comes with the connection that made the check. This block runs after
			// normal ends and after exceptions, but not after a System.exit inside the try.
			processor.cleanupLockingAction(indexTypesForReset, masterCatalogId, dbConn);
			//set error code if any core didn't finish indexing with 'idle' status.
			if (exitCode == 0 
					&& processor.imapIndexingCompletedCoreNamesWithNoIdleStatus != null
					&& processor.imapIndexingCompletedCoreNamesWithNoIdleStatus.size() > 0) {
				// Code 4 reports cores that finished with a status other than idle. It replaces
				// only 0, so any earlier failure code wins. logExitCode lists those cores and logs
				// 0, while the process still exits with 4.
				exitCode = 4;
			}
			//output exit code.
			processor.logExitCode(exitCode);

			//output end time and total time.
			processor.logEndDateAndTime(startTime);

			//close db connection
			try {

				// dbConn is the workspace connection when one was opened, and the main connection
				// otherwise. The manager's closeConnection is called afterwards in either case.
				if (dbConn != null) {

					if (!dbConn.isClosed()) {

						dbConn.close();
					}
				}
			} catch (SQLException e) {

				if (LoggingHelper.isTraceEnabled(LOGGER)) {

					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"exception when closing the database connection.");
				}
			}
			DatabaseConnectionManager.getInstance().closeConnection();
			System.exit(exitCode);
		}
	}

	/**
	 * Builds the index for the given search configurations and returns the
	 * validation errors by core name.
	 */
	private Map<String, SolrServerException> executeDIH(
			List<SearchConfiguration> searchConfigList, String importType,
			String localeName, Long timeInterval)
			throws SolrServerException, IOException, InterruptedException,
			ParserConfigurationException, SAXException {
		final String METHODNAME = "executeDIH (searchConfigList, importType, localeName, timeInterval)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					searchConfigList, importType, localeName, timeInterval });

		// Row layouts: columns 0 to 3 hold the core name, status, host and port. Web content rows
		// add base paths in column 4 and store ids in column 5. Sharded extension rows add the
		// configured CoreName in column 4 and the shard's own core name in column 5.
		String[][] unstructuredCore = null;
		String[][] structuredCore = null;
		String[][] webContentCore = null;
		String[][] extensionCore = null;

		String solrServer = null;

		String solrServerPort = null;

		for (SearchConfiguration searchConfig : searchConfigList) {

			List<String> languages = searchConfig.languages;

			// In J2EE the host is taken, in order, from the configuration value, the JNDI indexing
			// host and then the JNDI host, whose failed lookup throws. On the command line,
			// -searchservername overrides the configuration, and localhost is used when both are
			// missing.
			solrServer = searchConfig.config.get(CONFIG_SEARCH_SERVER_NAME);

			if (isJ2EE) {

				if (solrServer == null || solrServer.isEmpty()) {
					solrServer = getJNDIBinding(JNDI_INDEXING_HOST);
					if (solrServer == null || solrServer.isEmpty()) {
						solrServer = getJNDIBinding(JNDI_HOST);
					}
				}
			} else {

				if (istrSearchServerName != null) {

					solrServer = istrSearchServerName;
				} else if (solrServer == null || solrServer.isEmpty()) {

					solrServer = LOCALHOST;
				}
			}

			// The port follows the same order, with 80 as the command-line fallback. For example,
			// no -searchserverport together with an empty configured port gives 80.
			solrServerPort = searchConfig.config
					.get(CONFIG_SEARCH_SERVER_PORT);

			if (isJ2EE) {

				if (solrServerPort == null || solrServerPort.isEmpty()) {
					solrServerPort = getJNDIBinding(JNDI_INDEXING_PORT);
					if (solrServerPort == null || solrServerPort.isEmpty()) {
						solrServerPort = getJNDIBinding(JNDI_PORT);
					}
				}
			} else {

				if (istrSearchServerPort != null) {

					solrServerPort = istrSearchServerPort;
				} else if (solrServerPort == null || solrServerPort.isEmpty()) {

					solrServerPort = DEFAULT_PORT;
				}
			}

			if (traceEnabled
					|| (ibJ2SE && infoEnabled)) {

				LOGGER.log(Level.INFO, "_INFO_DI_SOLR_SERVER", new String[] {
						solrServer, solrServerPort });
			}

			String indexType = searchConfig.indexType;
			String IndexSubTypeCorePre = null;
			
			boolean needsBuildUnstructured = false;
			boolean needsBuildWebContent = false;
			boolean needsBuildStructured = false;
			boolean needsBuildExtension = false;
			// For CatalogEntry only the first matching branch applies. null builds the Structured,
			// Unstructured and WebContent cores, while "Structured,WebContent" builds only
			// Structured. Any other non-empty text builds an extension core, and an empty string
			// builds nothing. Matching is case-sensitive, so Unstructured does not contain
			// Structured.
			if (indexType.equals("CatalogEntry")) {
				if (istrIndexSubTypes == null) {
					needsBuildStructured = true;
					needsBuildUnstructured = true;
					needsBuildWebContent = true;
					// Unstructured and WebContent rows share the Unstructured core name.
					IndexSubTypeCorePre = "Unstructured";
				} else if (istrIndexSubTypes.indexOf("Structured") != -1) {
					needsBuildStructured = true;
				} else if (istrIndexSubTypes.indexOf("Unstructured") != -1) {
					needsBuildUnstructured = true;
					IndexSubTypeCorePre = "Unstructured";
				} else if (istrIndexSubTypes.indexOf("WebContent") != -1) {
					needsBuildWebContent = true;
					IndexSubTypeCorePre = "Unstructured";
				} else if (istrIndexSubTypes.length() > 0){
					needsBuildExtension = true;
				} 
			} else {
				// Other index types have only a Structured core, which is built when no subtypes
				// were given or when they include Structured.
				if (istrIndexSubTypes == null || istrIndexSubTypes.indexOf("Structured") != -1) {
					needsBuildStructured = true;
				}
			}

			if (LoggingHelper.isTraceEnabled(LOGGER)) {

				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, new StringBuilder("indexType: ").append(
								indexType).append(" indexSubTypes: ").append(istrIndexSubTypes).append(" Locale:").append(localeName).toString());
				
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, new StringBuilder("needs to build Structured: ").append(needsBuildStructured).toString());
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, new StringBuilder("needs to build WebContent: ").append(needsBuildWebContent).toString());
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, new StringBuilder("needs to build Unstructured: ").append(needsBuildUnstructured).toString());
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, new StringBuilder("needs to build Extension: ").append(needsBuildExtension).toString());
			}

			String[][] structuredCoreTemp = null;
			String[][] extensionCoreTemp = null;
			//when building index for 'All' languages
			if (localeName == null) {

				if (needsBuildUnstructured) {

					// Structured rows are accumulated across configurations by mergeCores, but
					// these arrays are replaced for each configuration that needs them. The rows
					// of the last such configuration are therefore the ones imported.
					unstructuredCore = new String[languages.size()][4];
				}
				if (needsBuildWebContent) {

					webContentCore = new String[languages.size()][6];
				}
				if (needsBuildStructured) {

					structuredCoreTemp = new String[languages.size()][4];
				}
				String[] languageArray = new String[languages.size()];
				languages.toArray(languageArray);
				for (int i = 0; i < languageArray.length; i++) {

					if (needsBuildUnstructured && unstructuredCore != null) {
						// With language en_US, type CatalogEntry, prefix Unstructured and scope
						// 10001, the name is MC_10001_CatalogEntry_Unstructured_en_US.
						unstructuredCore[i][0] = createCoreNameWithSubtype(
								languageArray[i], indexType, IndexSubTypeCorePre,
								searchConfig.indexScope);
						unstructuredCore[i][1] = DIH_STATUS_INITIALIZED;
						unstructuredCore[i][2] = solrServer;
						unstructuredCore[i][3] = solrServerPort;
					}

					if (needsBuildWebContent && webContentCore != null) {

						webContentCore[i][0] = createCoreNameWithSubtype(
								languageArray[i], indexType, IndexSubTypeCorePre,
								searchConfig.indexScope);
						webContentCore[i][1] = DIH_STATUS_INITIALIZED;
						webContentCore[i][2] = solrServer;
						webContentCore[i][3] = solrServerPort;
						webContentCore[i][4] = istrBasePath;
						webContentCore[i][5] = istrStoreIds;
					}

					if (needsBuildStructured && structuredCoreTemp != null) {

						structuredCoreTemp[i][0] = createCoreName(
								languageArray[i], indexType, searchConfig
										.indexScope);
						structuredCoreTemp[i][1] = DIH_STATUS_INITIALIZED;
						structuredCoreTemp[i][2] = solrServer;
						structuredCoreTemp[i][3] = solrServerPort;
					}

					
				}
				// In all-languages mode, extension cores use the fixed language generic instead of
				// a real locale.
				if (needsBuildExtension) {
					extensionCoreTemp = createCoreNameWithSubtypes("generic", indexType,
							istrIndexSubTypes, searchConfig.indexScope, searchConfig, solrServer, solrServerPort);
					
					extensionCore = mergeCores(extensionCoreTemp, extensionCore);
				}
			} else {

				if (needsBuildUnstructured || needsBuildWebContent) {

					String coreName = createCoreNameWithSubtype(localeName,
							indexType, IndexSubTypeCorePre, searchConfig
									.indexScope);

					if (needsBuildUnstructured) {

						unstructuredCore = new String[1][4];
						unstructuredCore[0][0] = coreName;
						unstructuredCore[0][1] = DIH_STATUS_INITIALIZED;
						unstructuredCore[0][2] = solrServer;
						unstructuredCore[0][3] = solrServerPort;
					}

					if (needsBuildWebContent) {

						webContentCore = new String[1][6];
						webContentCore[0][0] = coreName;
						webContentCore[0][1] = DIH_STATUS_INITIALIZED;
						webContentCore[0][2] = solrServer;
						webContentCore[0][3] = solrServerPort;
						webContentCore[0][4] = istrBasePath;
						webContentCore[0][5] = istrStoreIds;
					}

				}
				
				if (needsBuildStructured) {

					structuredCoreTemp = new String[1][4];
					structuredCoreTemp[0][0] = createCoreName(localeName,
							indexType, searchConfig.indexScope);
					structuredCoreTemp[0][1] = DIH_STATUS_INITIALIZED;
					structuredCoreTemp[0][2] = solrServer;
					structuredCoreTemp[0][3] = solrServerPort;
				}
				if (needsBuildExtension) {
					extensionCoreTemp = createCoreNameWithSubtypes("generic", indexType, istrIndexSubTypes,
							searchConfig.indexScope, searchConfig, solrServer, solrServerPort);
					extensionCore = mergeCores(extensionCoreTemp, extensionCore);
				}
			}
			
			// mergeCores puts this configuration's rows in front of the rows gathered so far.
			structuredCore = mergeCores(structuredCoreTemp, structuredCore);
		}

		if (traceEnabled
				|| (ibJ2SE && infoEnabled)) {

			if (unstructuredCore != null) {

				for (int i = 0; i < unstructuredCore.length; i++) {

					LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS",
							new String[] { unstructuredCore[i][0],
									unstructuredCore[i][1] });
				}
			}
			if (structuredCore != null) {

				for (int i = 0; i < structuredCore.length; i++) {

					LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS",
							new String[] { structuredCore[i][0],
									structuredCore[i][1] });
				}
			}
			if (webContentCore != null) {

				for (int i = 0; i < webContentCore.length; i++) {

					LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS",
							new String[] { webContentCore[i][0],
									webContentCore[i][1] });
				}
			}
			if (extensionCore != null) {

				for (int i = 0; i < extensionCore.length; i++) {
					// For a sharded row, the shard core name in column 5 is logged, because that
					// is the core the extension import targets.
					if (extensionCore[i].length > 4 && extensionCore[i][5] != null) {
						LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS",
								new String[] { extensionCore[i][5],
										extensionCore[i][1] });
					} else {
						LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS",
								new String[] { extensionCore[i][0],
										extensionCore[i][1] });
					}
				}
			}
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {

			LOGGER
					.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							new StringBuilder("validate index after build: ")
									.append(Boolean.toString(ibValidateIndex))
									.toString());
		}
		Map<String, SolrServerException> errors = new HashMap<String, SolrServerException>();
		// Delta imports on this path run only the structured and extension rows; the unstructured
		// and web content rows built above are not imported.
		if (DELTA_IMPORT.equalsIgnoreCase(importType)) {

			if (structuredCore != null) {

				deltaDataImport(structuredCore, timeInterval, false);
			}
			if (extensionCore != null) {
				deltaDataImport(extensionCore, timeInterval, false);
			}
			if (ibValidateIndex) {
				
				// Errors are keyed by core name, and a core that appears in two lists keeps the
				// later entry.
				errors = validateIndex(structuredCore);
				errors.putAll(validateIndex(extensionCore));
			}
			
			
		} else if (FULL_IMPORT.equalsIgnoreCase(importType)) {

			// The full import runs the unstructured cores one at a time, then starts the
			// structured and web content cores and waits for them. Extension cores run separately
			// afterwards.
			fullDataImport(unstructuredCore, structuredCore, webContentCore,
					timeInterval);
			if (extensionCore != null) {
				fullDataImport(extensionCore, timeInterval);
			}
			if (ibValidateIndex) {
				
				Map<String, SolrServerException> unstructuredErrors = validateIndex(unstructuredCore);
				errors = validateIndex(structuredCore);
				errors.putAll(unstructuredErrors);
				errors.putAll(validateIndex(extensionCore));
				
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, errors);
		return errors;
	}

	/**
	 * Builds the same kind of core rows as the list form, but from configurations grouped by
	 * locale key, each with its own subtype, and then runs the import and, when ibValidateIndex is
	 * set, the validation. Unlike the list form, delta imports here also run the unstructured
	 * cores, one at a time. A null scMap gives an empty error map.
	 */
	private Map<String, SolrServerException> executeDIH(Map<String, List<SearchConfiguration>> scMap, String importType,
			Long timeInterval) throws SolrServerException, IOException, InterruptedException,
			ParserConfigurationException, SAXException {
		final String METHODNAME = "executeDIH (MscMap, importType, timeInterval)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {scMap, importType, timeInterval});
		}
		Map<String, SolrServerException> errors = new HashMap<String, SolrServerException>();
		if (scMap != null) {
			Set<String> languages = scMap.keySet();
			LOGGER.logp(Level.FINE, CLASSNAME,
					METHODNAME, new StringBuilder("locale names: ").append(languages).toString());
			Iterator<String> iter = languages.iterator();
			// The unstructured and web content arrays have one row per non-generic locale key,
			// because the generic key is not counted and i does not advance for it. For the keys
			// en_US, fr_FR and generic, numOfLangs is 2, and rows are filled in key iteration
			// order.
			int numOfLangs = languages.size();
			if (languages.contains("generic")) {
				numOfLangs--;
			}
			int i = 0;
			String[][] unstructuredCore = null;
			String[][] structuredCore = null;
			String[][] webContentCore = null;
			String[][] extensionCore = null;
			while (iter.hasNext()) {
				String localeName = iter.next();
				List<SearchConfiguration> scList = scMap.get(localeName);
				String[][] structuredCoreTemp = null;
				String[][] extensionCoreTemp = null;
				if (scList.size() > 0) {
					for (SearchConfiguration searchConfig : scList) {
						String indexType = searchConfig.getIndexType();
						String indexSubType = searchConfig.getIndexSubType();
						String solrServer = searchConfig.getConfig().get(CONFIG_SEARCH_SERVER_NAME);
						if (isJ2EE) {
							if (StringUtils.isBlank(solrServer)) {
								solrServer = getJNDIBinding(JNDI_INDEXING_HOST);
							}
							if (StringUtils.isBlank(solrServer)) {
								solrServer = getJNDIBinding(JNDI_HOST);
							}

						} else {
							if (istrSearchServerName != null) {
								solrServer = istrSearchServerName;
							} else if (StringUtils.isBlank(solrServer)) {
								solrServer = LOCALHOST;
							}
						}

						String solrServerPort = searchConfig.getConfig().get(CONFIG_SEARCH_SERVER_PORT);
						if (isJ2EE) {
							if (StringUtils.isBlank(solrServerPort)) {
								solrServerPort = getJNDIBinding(JNDI_INDEXING_PORT);
							}
							if (StringUtils.isBlank(solrServerPort)) {
								solrServerPort = getJNDIBinding(JNDI_PORT);
							}
						} else {

							if (istrSearchServerPort != null) {
								solrServerPort = istrSearchServerPort;
							} else if (StringUtils.isBlank(solrServerPort)) {

								solrServerPort = DEFAULT_PORT;
							}
						}
						// The resolved host and port are written back into the configuration map,
						// so later readers of this configuration see the values that were used.
						searchConfig.getConfig().put(CONFIG_SEARCH_SERVER_NAME, solrServer);
						searchConfig.getConfig().put(CONFIG_SEARCH_SERVER_PORT, solrServerPort);
						// Subtypes are matched exactly here, unlike the substring checks in the
						// list form. Any subtype other than Unstructured, WebContent and
						// Structured becomes an extension core.
						if (indexSubType.equals("Unstructured")) {
							if (unstructuredCore == null) {
								unstructuredCore = new String[numOfLangs][4];
							}
							unstructuredCore[i][0] = createCoreNameWithSubtype(
									localeName, indexType, "Unstructured",
									searchConfig.indexScope);
							unstructuredCore[i][1] = DIH_STATUS_INITIALIZED;
							unstructuredCore[i][2] = solrServer;
							unstructuredCore[i][3] = solrServerPort;
							
						} else if (indexSubType.equals("WebContent")) {

							if (webContentCore == null) {

								webContentCore = new String[numOfLangs][6];
							}

							webContentCore[i][0] = createCoreNameWithSubtype(
									localeName, indexType, "Unstructured",
									searchConfig.indexScope);
							webContentCore[i][1] = DIH_STATUS_INITIALIZED;
							webContentCore[i][2] = solrServer;
							webContentCore[i][3] = solrServerPort;							
							// Base paths and store ids here come from this configuration's
							// BasePath and StoreId values, not from -basePath and -storeId.
							webContentCore[i][4] = searchConfig.getConfig().get(
									"BasePath");
							webContentCore[i][5] = searchConfig.getConfig().get(
									"StoreId");
						} else if (indexSubType.equals("Structured")) {
							
							// Each Structured configuration adds one row, so the structured cores
							// of all locales are started together and polled as a group.
							structuredCoreTemp = new String[1][4];
							structuredCoreTemp[0][0] = createCoreName(localeName,
									indexType, searchConfig.indexScope);
							structuredCoreTemp[0][1] = DIH_STATUS_INITIALIZED;
							structuredCoreTemp[0][2] = solrServer;
							structuredCoreTemp[0][3] = solrServerPort;
							structuredCore = mergeCores(structuredCoreTemp, structuredCore);
							
						} else {
							extensionCoreTemp = createCoreNameWithSubtypes(localeName, indexType,
									indexSubType, searchConfig.indexScope, searchConfig, solrServer, solrServerPort);
							extensionCore = mergeCores(extensionCoreTemp, extensionCore);
						}
					}
					// i advances once per non-generic locale key that has configurations, which
					// matches the row count above.
					if (!localeName.equals("generic")) {
						i++;
					}
				}
			}

			if (traceEnabled
					|| (ibJ2SE && infoEnabled)) {

				if (unstructuredCore != null) {

					for (int j = 0; j < unstructuredCore.length; j++) {

						LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS",
								new String[] { unstructuredCore[j][0],
										unstructuredCore[j][1] });
					}
				}
				if (structuredCore != null) {

					for (int j = 0; j < structuredCore.length; j++) {

						LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS",
								new String[] { structuredCore[j][0],
										structuredCore[j][1] });
					}
				}
				if (webContentCore != null) {

					for (int j = 0; j < webContentCore.length; j++) {

						LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS",
								new String[] { webContentCore[j][0],
										webContentCore[j][1] });
					}
				}
				if (extensionCore != null) {

					for (int j = 0; j < extensionCore.length; j++) {
						if (extensionCore[j].length > 4 && extensionCore[j][5] != null) {
							LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS",
									new String[] { extensionCore[j][5],
											extensionCore[j][1] });
						} else {
							LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS",
									new String[] { extensionCore[j][0],
											extensionCore[j][1] });
						}
					}
				}
			}

			if (DELTA_IMPORT.equalsIgnoreCase(importType)) {
				if (unstructuredCore != null) {
					// true selects the mode of deltaDataImport that starts and polls one core at a
					// time.
					deltaDataImport(unstructuredCore, timeInterval, true);
				}
				if (structuredCore != null) {

					deltaDataImport(structuredCore, timeInterval, false);
				}
				if (extensionCore != null) {
					deltaDataImport(extensionCore, timeInterval, false);
				}
			} else if (FULL_IMPORT.equalsIgnoreCase(importType)) {

				fullDataImport(unstructuredCore, structuredCore, webContentCore,
						timeInterval);
				if (extensionCore != null) {
					fullDataImport(extensionCore, timeInterval);
				}
				
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {

				LOGGER
						.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder("validate index after build: ")
										.append(ibValidateIndex)
										.toString());
			}
			if (ibValidateIndex) {
				
				Map<String, SolrServerException> unstructuredErrors = validateIndex(unstructuredCore);
				errors = validateIndex(structuredCore);
				errors.putAll(unstructuredErrors);
				errors.putAll(validateIndex(extensionCore));
				
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, errors);
		return errors;
	}
	
	/**
	 * Get JNDI binding for full java environment.
	 * 
	 * @param property
	 *            JNDI binding property to get
	 * @return Value of JNDI binding property
	 */
	private static String getJNDIBinding(final String property) {

		final String METHODNAME = "getJNDIBinding(property)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))

			LOGGER.entering(CLASSNAME, METHODNAME, property);

		String propertyValue = null;

		try {

			// A new InitialContext is created for every lookup, and the bound value must be a
			// String.
			Context context = new InitialContext();

			propertyValue = (String) context.lookup(property);
		} catch (NamingException e) {

			// Only the general host and port are required. A missing indexing binding returns null
			// so that the caller can fall back to them.
			if (property.equals(JNDI_HOST) || property.equals(JNDI_PORT)) {

				throw new FoundationSystemException(
						"CWXFS0024E", new Object[] { e.toString() }, CLASSNAME, METHODNAME); //$NON-NLS-1$
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))

			LOGGER.exiting(CLASSNAME, METHODNAME, propertyValue);

		return propertyValue;
	}

	/**
	 * Returns the search configurations for one index type and the catalog in istrIndexScope. With
	 * isFromSrchConfExt, the srchconfext rows for istrLocaleName are loaded, possibly several of
	 * them. Otherwise one configuration comes from the srchconf table when searchConfigFile is
	 * null, or from that XML file otherwise. The two helpers read only -indextype from the
	 * argument map, and all reads use iDBConnection rather than the workspace connection.
	 */
	private List<SearchConfiguration> buildSearchConfigsInJ2SE(String searchConfigFile, String indexType,
			boolean isFromSrchConfExt) throws DataImportApplicationException, SQLException, ParserConfigurationException,
			SAXException, IOException {
		
		final String METHODNAME = "buildSearchConfigsInJ2SE(searchConfigFile, indexType, isFromSrchConfExt)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {searchConfigFile, indexType, isFromSrchConfExt});
		
		HashMap<String, String> arguments = new HashMap<String, String>();
		
		arguments.put("-indextype", indexType);
		arguments.put("-masterCatalogId", istrIndexScope);
		
		if (istrInstance != null) {
			
			arguments.put("-instance", istrInstance);
		}
		
		if (istrDBUser != null) {
			
			arguments.put("-dbuser", istrDBUser);
		}

		if (istrDBUserPwd != null) {
			
			arguments.put("-dbuserpwd", istrDBUserPwd);
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					new StringBuilder("indexType: ").append(indexType)
							.append(" indexScope: ").append(istrIndexScope)
							.append(" localeName: ").append(istrLocaleName)
							.toString());		
		}
		List<SearchConfiguration> scList = new ArrayList<SearchConfiguration>();
		
		if (isFromSrchConfExt) {
			// The LanguagesMap is loaded first, because the srchconfext loader takes it along with
			// the connection.
			LanguagesMap lm = new LanguagesMap();
			lm.loadLanguageConfigurations(iDBConnection);
			
			//get existing search configuration for the specified indexType and 
			//indexScope from the database.
			scList = SearchConfiguration.loadSearchConfigurationsFromSrchconfext(iDBConnection, lm,
					indexType, istrIndexScope, istrLocaleName);
					
		} else {
			SearchConfiguration searchConf = null;
			if (searchConfigFile == null) {
				searchConf = getSearchConfigByDB(arguments);
			} else {
				searchConf = getSearchConfigByFile(
						searchConfigFile, arguments);
			}	
			if (searchConf != null) {
				scList.add(searchConf);
			}
			
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, scList);
		return scList;
	}
	
	/**
	 * 
	 * This method will read srchconfig table directtly.
	 * 
	 * @param arguments
	 * 
	 * @return SearchConfiguration
	 *             - search configuration object
	 * @throws SQLException 
	 * 
	 * */
	private SearchConfiguration getSearchConfigByDB(HashMap<String, String> arguments) throws DataImportApplicationException, SQLException{
		final String METHODNAME = "getSearchConfigByDB(arguments)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))

			LOGGER.entering(CLASSNAME, METHODNAME, arguments);
	
		SearchConfiguration sc = null;
		LanguagesMap lm = new LanguagesMap();
		lm.loadLanguageConfigurations(iDBConnection);
		//get existing search configuration from the database.
		SearchConfiguration.loadSearchConfigurations(iDBConnection, lm);
		String indexType = arguments.get("-indextype");
		if (LoggingHelper.isTraceEnabled(LOGGER)) {

			LOGGER
					.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							new StringBuilder("indexType: ")
									.append(indexType)
									.append("indexScope: ")
									.append(istrIndexScope)
									.toString());
		}
		//find the search configuration for the index type and scope.
		sc = SearchConfiguration.findByIndexTypeScope(
				indexType, istrIndexScope);
		// When no configuration exists for this type and scope, the call ends with an exception
		// that propagates to main's handlers. The message is written at trace level without first
		// checking whether trace is on.
		if (sc == null) {

			LOGGER
					.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							new StringBuilder(
									"There is no configuration information in the srchconf table for indexType: ")
									.append(indexType)
									.append("indexScope: ")
									.append(istrIndexScope)
									.toString());
			throw new DataImportApplicationException("_INFO_DI_BUILDINDEX_UNABLE_TO_GET_SERACHCONFIGURATION");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))

			LOGGER.exiting(CLASSNAME, METHODNAME, sc);
		return sc;
	}
		
	/**
	 * Builds one SearchConfiguration from the XML file. Each core element whose catalog equals
	 * istrIndexScope and whose indexName contains the index type adds its language, and the
	 * serverName of the last such element picks the server. A BasicConfiguration server gives
	 * localhost:80; any other server name is resolved through that server element's common-http
	 * URL. A file with no matching core throws, because the language list stays empty.
	 */
	private SearchConfiguration getSearchConfigByFile(String searchConfigFile,
			HashMap<String, String> arguments) 
	throws ParserConfigurationException, SAXException, IOException, DataImportApplicationException {
		final String METHODNAME = "getSearchConfigByFile(searchConfigFile, arguments)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {searchConfigFile, arguments});
		SearchConfiguration sc = new SearchConfiguration();
		sc.config = new HashMap<String, String>();
		sc.languages = new ArrayList<String>();
		String indexType = arguments.get("-indextype");
		sc.indexType = indexType;
		sc.indexScope = istrIndexScope;
		
		if (traceEnabled
				|| (ibJ2SE && infoEnabled)) {

			LOGGER.log(Level.INFO,
					"_INFO_DI_BUILD_SERACH_CONFIGURATION_FROM_CONFIGURATION_FILE",
					new Object[] { searchConfigFile });
		}
		
		DocumentBuilderFactory bldrFactory = DocumentBuilderFactory.newInstance();
		bldrFactory.setNamespaceAware(true);
		// do not resolve external entities or external DTDs
		bldrFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		bldrFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		bldrFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder docBldr = bldrFactory.newDocumentBuilder();
	
		XMLValidationErrorHandler errorHandler = new XMLValidationErrorHandler();
		docBldr.setErrorHandler(errorHandler);

		Document doc = docBldr.parse(searchConfigFile);
		Element rootElement = doc.getDocumentElement();

		NodeList coreNodes = rootElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI,
				CONFIG_CORE);
		String serverName = null;
		for (int i = 0; i < coreNodes.getLength(); i++) {
			Element aCore = ((Element) coreNodes.item(i));
			// indexName is matched as a substring, so an attribute value such as
			// CatalogEntry,CatalogGroup matches either type.
			if (aCore.getAttribute(CONFIG_ATTRIBUTE_CATALOG).equals(istrIndexScope) 
					&& aCore.getAttribute(CONFIG_ATTRIBUTE_INDEXTYPE).indexOf(indexType) != -1) {
				sc.languages.add(aCore.getAttribute(CONFIG_ATTRIBUTE_LANGUAGE));
				serverName = aCore.getAttribute(CONFIG_ATTRIBUTE_SERVER);
			}
		}
		// getAttribute returns an empty string, not null, for a missing attribute, so serverName
		// is null only when no core matched. A matched core without a serverName leads to a search
		// for a server whose name is the empty string.
		if (serverName == null) {
			serverName = CONFIG_SEARCH_SERVER_BASIC;
		}
		// Host and port are set only when the file has core elements. With none, the language list
		// stays empty and the call throws below.
		if (coreNodes.getLength() > 0) {
			if (serverName != null && serverName.equals(CONFIG_SEARCH_SERVER_BASIC)) {
				sc.config.put(CONFIG_SEARCH_SERVER_NAME, LOCALHOST);
				sc.config.put(CONFIG_SEARCH_SERVER_PORT, DEFAULT_PORT);
			} else {
				NodeList serverNodes = rootElement.getElementsByTagNameNS(
						CONFIG_NAMESPACE_URI, CONFIG_SERVER);
				for (int i = 0; i < serverNodes.getLength(); i++) {
					Element aServer = ((Element) serverNodes.item(i));
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME, new StringBuilder("serverName: ").append(serverName).toString());
					if (aServer.getAttribute(CONFIG_ATTRIBUTE_NAME).equals(serverName)) {
						NodeList serverList = aServer.getChildNodes();
						for (int j = 0; j < serverList.getLength(); j++) {
							Node serverConfig = serverList.item(j);
							if (serverConfig.getNodeName().indexOf(CONFIG_SERVER_COMMON_HTTP) != -1) {
								URL url = new URL(((Element) serverConfig).getAttribute(CONFIG_ATTRIBUTE_URL));
								sc.config.put(CONFIG_SEARCH_SERVER_NAME, url.getHost());
								if (url.getPort() == -1) {
									sc.config.put(CONFIG_SEARCH_SERVER_PORT, DEFAULT_PORT);
								} else {
									sc.config.put(CONFIG_SEARCH_SERVER_PORT, Integer.toString(url.getPort()));
								}
							}
						}
					}
				}
			}
		}
		if (sc.languages.isEmpty()) {
			throw new DataImportApplicationException("_INFO_DI_BUILDINDEX_UNABLE_TO_GET_SERACHCONFIGURATION",
					CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		return sc;
	}
	
	/**
	 * Builds MC_<scope>_<type>_<language>; for example, en_US, CatalogGroup and 10001 give
	 * MC_10001_CatalogGroup_en_US. When a schema W1 was set through setSchema or found by init for
	 * a workspace, every occurrence of the type becomes type_W1, which gives
	 * MC_10001_CatalogGroup_W1_en_US.
	 */
	private String createCoreName(String language, String type, String scope) {
		final String METHODNAME = "createCoreName(language, type, scope)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {language, type, scope});
		StringBuilder coreNameBuff = new StringBuilder(new StringBuilder("MC_").append(scope).toString());
		String indexType = "_#INDEX_TYPE_TAG#_".replaceAll("#INDEX_TYPE_TAG#", type);
		coreNameBuff.append(new StringBuilder(String.valueOf(indexType)).append(language).toString());
		String coreName =  coreNameBuff.toString();
		if (innerDBSchema != null) {
			coreName = coreName.replace(type, new StringBuilder(String.valueOf(type)).append("_").append(innerDBSchema).toString());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, coreName);
		return coreName;
	}

	/**
	 * Same layout, with the subtype between type and language. en_US, CatalogEntry, Unstructured
	 * and 10001 give MC_10001_CatalogEntry_Unstructured_en_US, and with schema W1 the name becomes
	 * MC_10001_CatalogEntry_W1_Unstructured_en_US.
	 */
	private String createCoreNameWithSubtype(String language, String type,
			String subType, String scope) {
		final String METHODNAME = "createCoreNameWithSubtype(String, String, String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					language, type, subType, scope});
		StringBuilder coreNameBuff = new StringBuilder(new StringBuilder("MC_").append(scope).toString());
		String indexTypeSubType = "_#INDEX_TYPE_TAG#_#SUBTYPE_TAG#_".replaceAll("#INDEX_TYPE_TAG#", 
				type);		
		indexTypeSubType = indexTypeSubType.replace("#SUBTYPE_TAG#", subType);
		coreNameBuff.append(new StringBuilder(String.valueOf(indexTypeSubType)).append(language).toString());
		String coreName =  coreNameBuff.toString();
		if (innerDBSchema != null) {
			coreName = coreName.replace(type, new StringBuilder(String.valueOf(type)).append("_").append(innerDBSchema).toString());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, coreName);

		return coreName;

	}
	/**
	 * Returns the extension rows for one configuration, or null when its config map is null or
	 * empty. Without a ShardName value, the result is one four-column row for the local core. With
	 * two shard URLs separated by a semicolon, it is three six-column rows: one per shard, taking
	 * host, port and column-5 core name from the URL, plus a last row for the local core with null
	 * columns 4 and 5, which fullDataImport uses as the merge target.
	 */
	private String[][] createCoreNameWithSubtypes(String language, String type, 
			String subType, String scope, SearchConfiguration searchConfig,
			String solrServer, String solrServerPort) {
		final String METHODNAME = "createCoreNameWithSubtypes(language, type, subType, scope, searchConfig, solrServer, solrServerPort)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					language, type, subType, scope, searchConfig, solrServer, solrServerPort});
		String[][] extensionCore = null;
		Map<String, String> config = searchConfig.getConfig();
		if (config != null && config.size() > 0) {
			String coreName = searchConfig.getConfig().get("CoreName");
			String shardConfig = searchConfig.getConfig().get("ShardName");
			if (StringUtils.isNotBlank(shardConfig)) {
				String[] shards = shardConfig.split(";");
				extensionCore = new String[shards.length + 1][6];
				int i = 0;
				for (String shard: shards) {
					extensionCore[i][0] = createCoreNameWithSubtype(
							language, type, subType, scope);
					extensionCore[i][1] = DIH_STATUS_INITIALIZED;
					extensionCore[i][4] = coreName;
					//process shard configuration
					try {
						URL url = new URL(shard);
						extensionCore[i][2] = url.getHost();
						// A shard URL without a port stores -1 as text, because getPort returns
						// -1.
						extensionCore[i][3] = Integer.valueOf(url.getPort()).toString();
						String[] paths = url.getPath().split("/");
						// The core name is the fourth path segment, because split("/") on a
						// leading slash yields an empty first element. For example,
						// "/solr/x/MC_10001_ext" gives ["", "solr", "x", "MC_10001_ext"] and index
						// 3 is "MC_10001_ext". A shorter path yields its last segment.
						extensionCore[i][5] = paths[paths.length > 3 ? 3 : paths.length - 1];
					} catch (MalformedURLException e) {
						// A shard that is not a URL is taken as a core name on this
						// configuration's own server.
						extensionCore[i][2] = solrServer;
						extensionCore[i][3] = solrServerPort;
						extensionCore[i][5] = shard;
					}
					i++;
					
				}
				extensionCore[i][0] = createCoreNameWithSubtype(
						language, type, subType, scope);
				extensionCore[i][1] = DIH_STATUS_INITIALIZED;
				extensionCore[i][2] = solrServer;
				extensionCore[i][3] = solrServerPort;
				extensionCore[i][4] = null;
				extensionCore[i][5] = null;
			} else {
				extensionCore = new String[1][4];
				extensionCore[0][0] = createCoreNameWithSubtype(language,
						type, subType, scope);
				extensionCore[0][1] = DIH_STATUS_INITIALIZED;
				extensionCore[0][2] = solrServer;
				extensionCore[0][3] = solrServerPort; 
			}
			
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, extensionCore);
		
		return extensionCore;
		
	}
	/**
	 * Reads name/value pairs that follow the two positional arguments. Its only caller,
	 * validateArguments, has already checked that the count is even, so args[i + 1] exists. Names
	 * match without regard to case, a recognised name sets its field, and some values are also
	 * copied into imapInputProps. Any other pair goes to DataImportHelper's parameter store under
	 * its dashed name and to the environment properties without the dash: -numOfLangsParallel 2 is
	 * stored both as -numOfLangsParallel and as numOfLangsParallel.
	 */
	private void processOption(String[] args) {

		final String METHODNAME = "processOption(args)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))

			LOGGER.entering(CLASSNAME, METHODNAME, args);

		if (ienvProperties == null) {

			ienvProperties = new DataImportEnvironmentProperty();
		}

		if (args != null && args.length > 0) {

			for (int i = 2; i < args.length; i = i + 2) {
				
				// Password values are masked in the trace log; every other value is written as
				// given.
				if (
						!args[i]
								.equalsIgnoreCase("-dbuserpwd")
								&& !args[i]
										.equalsIgnoreCase("-searchuserpwd")) {

					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME, new StringBuilder(
									"argument name: ").append(args[i]).append(
									" argument value: ").append(args[i + 1])
									.toString());
				} else {

					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME, new StringBuilder(
									"argument name: ").append(args[i]).append(
									" argument value: ").append("******")
									.toString());
				}

				if (args[i].equalsIgnoreCase("-dbuser")) { // database user

					istrDBUser = args[i + 1];
				} else if (args[i]
						.equalsIgnoreCase("-dbuserpwd")) { // database user password

					istrDBUserPwd = args[i + 1];
				} else if (args[i]
						.equalsIgnoreCase("-statusInterval")) { // status check interval

					istrTimeInterval = args[i + 1];
				} else if (args[i]
						.equalsIgnoreCase("-masterCatalogId")) { // index scope

					istrIndexScope = args[i + 1];
				} else if (args[i]
						.equalsIgnoreCase("-indextype")) { // index types

					istrIndexTypes = args[i + 1];
				} else if (args[i]
						.equalsIgnoreCase("-indexSubType")) { // index subtypes
					istrIndexSubTypes = args[i + 1];
				} else if (args[i]
						.equalsIgnoreCase("-instance")) { // instance

					istrInstance = args[i + 1];
				} else if (args[i]
						.equalsIgnoreCase("-fullbuild")) { // full-build or delta-update

					// Boolean.valueOf gives true only for the text true in any case, so any other
					// value, yes included, selects delta-import.
					istrAction = Boolean.valueOf(args[i + 1]).booleanValue() ? FULL_IMPORT
							: DELTA_IMPORT;
				} else if (args[i]
						.equalsIgnoreCase("-localename")) { // local name

					// Only the exact text All means every language, stored as null. all in lower
					// case is kept as a locale name.
					istrLocaleName = "All"
							.equals(args[i + 1]) ? null : args[i + 1];
				} else if (args[i]
						.equalsIgnoreCase("-searchuser")) { // Solr server user

					istrSearchUser = args[i + 1];
				} else if (args[i]
						.equalsIgnoreCase("-searchservername")) { // Solr server name

					istrSearchServerName = args[i + 1];
				} else if (args[i]
						.equalsIgnoreCase("-searchserverport")) { // Solr server port

					istrSearchServerPort = args[i + 1];
				} else if (args[i]
						.equalsIgnoreCase("-searchuserpwd")) { // Solr server user password

					istrSearchUserPwd = args[i + 1];
				} else if (args[i]
						.equalsIgnoreCase("-basePath")) { // base path for web content

					istrBasePath = args[i + 1];
				} else if (args[i]
						.equalsIgnoreCase("-storeId")) { // store ID

					istrStoreIds = args[i + 1];
				} else if (args[i]
						.equalsIgnoreCase("-webcontentDelete")) { // web content delete

					isWebcontentDelete = Boolean.valueOf(args[i + 1]);
				} else if (args[i]
						.equalsIgnoreCase("-workspace")) { // workspace

					istrWorkspaceId = args[i + 1];
				} else if (args[i]
						.equalsIgnoreCase("-solrConnTimeout")) { // Solr connection timeout

					imapInputProps.put("-solrConnTimeout", args[i + 1]);
				} else if (args[i]
						.equalsIgnoreCase("-soTimeout")) { // socket timeout

					imapInputProps.put("-soTimeout", args[i + 1]);
				} else if (args[i]
						.equalsIgnoreCase("-force")) { // force

					ibForce = Boolean.valueOf(args[i + 1]);
				} else if (args[i]
						.equalsIgnoreCase("-dbURL")) { // db URL

					istrDbURL = args[i + 1];
				} else if (args[i]
						.equalsIgnoreCase("-skipInvalidation")) { // skip cache invalidation

					ibSkipInvalidation = Boolean.valueOf(args[i + 1]);
				} else if (args[i]
						.equalsIgnoreCase("-validateindex")) { // validate index
					
					ibValidateIndex = Boolean.valueOf(args[i + 1]);
					imapInputProps.put("-validateindex", ibValidateIndex);
				} else if (args[i]
						.equalsIgnoreCase("-propfile")) { // extra property file
					
					istrExtraConfigPropFileName = args[i + 1];
					imapInputProps.put("-propfile", istrExtraConfigPropFileName);
				}  else if (args[i]
						.equalsIgnoreCase("-retries")) { 
					
					imapInputProps.put("-retries", args[i + 1]);
					// A non-numeric -retries value throws NumberFormatException. main calls
					// validateArguments outside its try, so the exception ends main without an
					// exit code message.
					inNumOfRetry = Integer.valueOf(args[i + 1]);
				} else if (args[i]
						.equalsIgnoreCase("-restartTime")) { 
					
					istrRestartTime = args[i + 1];
					imapInputProps.put("-restartTime", istrRestartTime);
				} else {

					// setParameter keeps the dashed name for later getParameterValue calls, such
					// as those for -passwordFile, -task, -taskgroup, -runCategoryRules and
					// -numOfLangsParallel.
					DataImportHelper.setParameter(args[i], args[i + 1]);
					
					String paramName = args[i];
					if (args[i].startsWith("-")) {
						paramName = args[i].substring(1);
					}
					DataImportHelper.addParameter(paramName,
							args[i + 1], ienvProperties);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))

			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Checks the argument count, runs processOption and then checks the required options,
	 * appending one line per problem. On failure the text goes to istrWrongInputParameter for the
	 * code 2 message. Checks that need the database are left to validateArgumentValue.
	 */
	private boolean validateArguments(String[] args) {

		final String METHODNAME = "validateArguments(args)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))

			LOGGER.entering(CLASSNAME, METHODNAME, args);

		boolean validationSuccess = true;
		StringBuilder errorMessage = null;

		int len = args.length;

		errorMessage = new StringBuilder(message_len);

		// At least two arguments are needed, with an even count after them. Five arguments leave
		// three option words and fail with a missing-value message, and a single argument fails
		// with no detail. Exactly two pass this check and then fail on the missing
		// -masterCatalogId.
		if (len >= 2 && (len - 2) % 2 == 0) {

			processOption(args);

			if (StringUtils.isBlank(istrIndexScope)) {

				validationSuccess = false;
				errorMessage.append(
						DataImportPreProcessConstants.DI_LINE_SEPARATOR).append(
						"The -masterCatalogId parameter is missing.");
			}
			
			// These two CatalogGroup checks only write trace messages and never fail validation.
			if (istrIndexTypes != null && istrIndexTypes.trim()
					.equals("CatalogGroup")
					&& (istrIndexSubTypes == null
							|| istrIndexSubTypes.contains("WebContent"))) {
				String message = "The WebContent index subtype does not apply to the CatalogGroup index type.";
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
							CLASSNAME, METHODNAME, message);
				}
			}
			
			if (istrIndexTypes != null && istrIndexTypes.trim()
					.equals("CatalogGroup")
					&& (istrIndexSubTypes == null
							|| istrIndexSubTypes.contains("Unstructured"))) {
				String message = "The Unstructured index subtype does not apply to the CatalogGroup index type.";
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
							CLASSNAME, METHODNAME, message);
				}
			}
			// Outside the toolkit, the database user must be given, and its password must be given
			// either directly or through -passwordFile. In the toolkit, init takes both from the
			// configuration file.
			if (!DBConnectionUtil.isToolkit()) {

				if (StringUtils.isBlank(istrDBUser)) {

					validationSuccess = false;
					errorMessage.append(
							DataImportPreProcessConstants.DI_LINE_SEPARATOR)
							.append(
									DataImportHelper
											.getLocalizedMessage(
													"_ERR_MISSING_D_PARAMETER",
													new Object[] { "-dbuser" }));
				}
				if (StringUtils.isBlank(istrDBUserPwd)
						&& DataImportHelper.getParameterValue("-passwordFile") == null) {

					validationSuccess = false;
					errorMessage.append(
							DataImportPreProcessConstants.DI_LINE_SEPARATOR)
							.append(
									DataImportHelper
											.getLocalizedMessage(
													"_ERR_MISSING_D_PARAMETER",
													new Object[] { "-dbuserpwd" }));
				}
			}
			// A search user needs a password, either given directly or held in the -passwordFile
			// file, where init looks for searchAdminPassword.
			if (istrSearchUser != null
					&& StringUtils.isBlank(istrSearchUserPwd)
						&& DataImportHelper.getParameterValue("-passwordFile") == null) {

				validationSuccess = false;
				errorMessage.append(
						DataImportPreProcessConstants.DI_LINE_SEPARATOR)
						.append(
								DataImportHelper
										.getLocalizedMessage(
												"_ERR_MISSING_D_PARAMETER",
												new Object[] { "-searchuserpwd" }));
			}
			
			// A non-blank value other than true turns the event off, and a blank value keeps the
			// default of true.
			String strRunCatRules = (String) DataImportHelper.getParameterValue("-runCategoryRules");
			if (StringUtils.isNotBlank(strRunCatRules)) {
				ibRunCategoryRules = Boolean.valueOf(strRunCatRules);
			}
			if (ibRunCategoryRules) {
				if (istrWorkspaceId != null) {
					istrWSTask = (String) DataImportHelper.getParameterValue("-task");
					istrWSTaskGroup = (String) DataImportHelper.getParameterValue("-taskgroup");
					if (StringUtils.isBlank(istrWSTask)) {
						validationSuccess = false;
						errorMessage.append(
								DataImportPreProcessConstants.DI_LINE_SEPARATOR)
								.append(
										"The -task parameter is missing.");
					}
					if (StringUtils.isBlank(istrWSTaskGroup)) {
						validationSuccess = false;
						errorMessage.append(
								DataImportPreProcessConstants.DI_LINE_SEPARATOR)
								.append(
										"The -taskgroup parameter is missing.");
					}
				}
			}
			
			// Only the number format is checked here; main parses the value again.
			String strSizeOfLangsParallel = (String) DataImportHelper.getParameterValue("-numOfLangsParallel");
			if (strSizeOfLangsParallel != null) {
				try {
					Integer size = Integer.valueOf(strSizeOfLangsParallel);
					LOGGER.logp(Level.FINEST,
							CLASSNAME, METHODNAME, new StringBuilder("number of language parallel: ").append(size).toString());
					
				} catch (NumberFormatException e) {
					validationSuccess = false;
					errorMessage.append(
							DataImportPreProcessConstants.DI_LINE_SEPARATOR)
							.append(
									DataImportHelper
											.getLocalizedMessage(
													"_ERR_WRONG_PARAMETER_NUMBER_FORMAT",
													new Object[] { "-numOfLangsParallel" }));
				}
			}
		} else {

			validationSuccess = false;
			if (len > 2) {

				errorMessage.append(
						DataImportPreProcessConstants.DI_LINE_SEPARATOR)
						.append("A parameter is missing value.");
			}
		}

		if (validationSuccess == false) {

			istrWrongInputParameter = errorMessage.toString();
		} else {

			errorMessage = null;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))

			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean
					.valueOf(validationSuccess));

		return validationSuccess;
	}

	/**
	 * Validate input argument values.
	 * 
	 * @return
	 * 					- boolean indicate if the input argument is valid or not
	 * @throws SQLException
	 * */
	private boolean validateArgumentValue() throws SQLException {

		final String METHODNAME = "validateInputArgumentValue()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))

			LOGGER.entering(CLASSNAME, METHODNAME);

		boolean validationSuccess = true;
		StringBuilder errorMessage = null;

		
		errorMessage = new StringBuilder(message_len);

		//Check if the database is cloudscape or not.
		boolean isCloudscape = istrDBType.equalsIgnoreCase("DB2J");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, new StringBuilder("cloudscape: ").append(
							isCloudscape).toString());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, new StringBuilder("dbtype: ").append(
							istrDBType).toString());
		}

		// istrDBType is set by init, so this method must run after it. On DB2J the catalog,
		// workspace and task group checks are skipped, but the task check below runs for every
		// database type.
		if (istrIndexScope != null
				&& !isCloudscape
				&& !DataImportDatabaseHelper.isMasterCatalogId(istrIndexScope,
						iDBConnection)) {

			validationSuccess = false;
			errorMessage.append(
					DataImportPreProcessConstants.DI_LINE_SEPARATOR).append(
					DataImportHelper.getLocalizedMessage(
							"_ERR_MASTER_CATALOG_ID_INVALID",
							new Object[] { istrIndexScope }));
		}
		if (istrWorkspaceId != null
				&& !isCloudscape
				&& !DataImportDatabaseHelper.isWorkspaceId(istrWorkspaceId,
						iDBConnection)) {

			validationSuccess = false;
			errorMessage.append(
					DataImportPreProcessConstants.DI_LINE_SEPARATOR).append(
					DataImportHelper.getLocalizedMessage(
							"_ERR_WORKSPACE_INVALID",
							new Object[] { istrWorkspaceId }));
		}
		if (istrWSTaskGroup != null
				&& !isCloudscape
				&& !DataImportDatabaseHelper.isTaskGroup(istrWSTaskGroup,
						iDBConnection)) {

			validationSuccess = false;
			errorMessage.append(
					DataImportPreProcessConstants.DI_LINE_SEPARATOR).append(
					DataImportHelper.getLocalizedMessage(
							"_ERR_TASKGROUP_ID_INVALID",
							new Object[] { istrWSTaskGroup }));
		}
		if (istrWSTask != null
				&& !DataImportDatabaseHelper.isTask(istrWSTask, iDBConnection)) {

			validationSuccess = false;
			errorMessage.append(
					DataImportPreProcessConstants.DI_LINE_SEPARATOR).append(
					DataImportHelper.getLocalizedMessage(
							"_ERR_TASK_ID_INVALID",
							new Object[] { istrWSTask }));
		}
		
		if (validationSuccess == false) {

			istrWrongInputParameter = errorMessage.toString();
		} else {

			errorMessage = null;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))

			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean
					.valueOf(validationSuccess));

		return validationSuccess;
	}

	/**
	 * On DB2J the setup is assumed to be present. Otherwise the database is asked whether the
	 * Inventory subtype of the CatalogEntry index is set up for istrIndexScope.
	 */
	private boolean checkInventorySetup() throws SQLException {
		final String METHODNAME = "checkInventorySetup()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		boolean validationSuccess = true;

		boolean isCloudscape = istrDBType.equalsIgnoreCase("DB2J");
		if (!isCloudscape) {
			validationSuccess = DataImportDatabaseHelper.isIndexSetup(
					istrIndexScope, "CatalogEntry",
					"Inventory",
					iDBConnection);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.exiting(CLASSNAME, METHODNAME, Boolean
							.valueOf(validationSuccess));
		}
		return validationSuccess;
	}
	/**
	 * Log start date and time.
	 * 
	 * @param startDate
	 *            - date when the tool start to run
	 */
	private void logStartDate(Date startDate) {

		final String METHODNAME = "logStartDate(Date)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))

			LOGGER.entering(CLASSNAME, METHODNAME, startDate);

		if (LOGGER.isLoggable(Level.INFO)) {

			String message = DataImportHelper
					.getLocalizedMessage("_INFO_DI_BUILDINDEX_START_TIME");

			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
					new StringBuilder(String.valueOf(message)).append(startDate).toString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))

			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Log end data and time.
	 * 
	 * @param startTime
	 */
	private void logEndDateAndTime(long startTime) {

		final String METHODNAME = "logEndDateAndTime(startTime)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))

			LOGGER.entering(CLASSNAME, METHODNAME, Long.valueOf(startTime));

		long endTime = System.currentTimeMillis();
		// Elapsed milliseconds since main's start; the helper converts them to seconds for the
		// total-time message.
		long totalTime = endTime - startTime;
		Date endDate = new Date();

		if (LOGGER.isLoggable(Level.INFO)) {

			String message = DataImportHelper
					.getLocalizedMessage("_INFO_DI_BUILDINDEX_END_TIME");

			LOGGER.log(Level.INFO, new StringBuilder(String.valueOf(message))
					.append(endDate).toString());

			LOGGER.log(Level.INFO, "_INFO_DI_BUILDINDEX_TOTAL_TIME",
					new Object[] { DataImportHelper
							.convertMillisecondsToSeconds(totalTime) });
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))

			LOGGER.exiting(CLASSNAME, METHODNAME, Long.valueOf(totalTime));
	}

	/**
	 * Log exit code.
	 * 
	 * @param exitCode
	 */
	private void logExitCode(int exitCode) {

		final String METHODNAME = "logExitCode(exitCode)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))

			LOGGER.entering(CLASSNAME, METHODNAME, Integer.valueOf(exitCode));

		String message = null;
		
		ArrayList<String[]> reportArray = new ArrayList<String[]>();
		// dataImportReport holds rows of core name and formatted status. Each import method starts
		// a new list, so only the rows of the last call remain here. Any rolled-back row raises
		// the logged code to 1, while main's own exit code is unchanged.
		if (dataImportReport != null && (!dataImportReport.isEmpty())) {
			
			Iterator reportIterator = dataImportReport.iterator();
			while (reportIterator.hasNext()) {
				
				String[] aReport = (String[]) reportIterator.next();
				reportArray.add(aReport);
				if (aReport[1].indexOf(DIH_ROLLBACK) != -1) {
					// if any core's indexing action is rolled back
					// set exit code to failure
					exitCode = 1;
				}
			}
		}

		// Codes: 0 success, 1 unrecoverable error, 2 wrong input, 3 warning pointing to the build
		// index log, 4 cores ended with an unexpected status, 9 catalog rules event failed, 10
		// database connection failed, 21 wrong input value and 22 inventory index not set up. Any
		// other code gets an empty message.
		switch (exitCode) {

		case 0:
			message = DataImportHelper
					.getLocalizedMessage("_INFO_DI_BUILDINDEX_EXIT_SUCCESS");
			break;

		case 1:
			message = DataImportHelper
					.getLocalizedMessage("_INFO_DI_BUILDINDEX_EXIT_FAILURE_UNRECOVERABLE_ERROR");
			break;

		case 2:
			message = DataImportHelper
					.getLocalizedMessage("_INFO_DI_BUILDINDEX_EXIT_FAILURE_WRONG_INPUT");

			if (istrWrongInputParameter != null) {

				message = new StringBuilder(String.valueOf(message)).append(
						istrWrongInputParameter).toString();
			}
			break;

		case 3: {
			String logFileName = "wc-dataimport-buildindex.log";
			message = DataImportHelper.getLocalizedMessage("_INFO_DI_PROGRAM_EXIT_WITH_WARNING", new Object[] {logFileName});
			break;
		}
		// Code 4 lists each flagged core with its last status and is then logged as 0.
		case 4: {
			exitCode = 0;
			StringBuilder msgs = new StringBuilder();
			if (imapIndexingCompletedCoreNamesWithNoIdleStatus != null 
					&& imapIndexingCompletedCoreNamesWithNoIdleStatus.size() > 0) {
				
				Iterator coreNames = imapIndexingCompletedCoreNamesWithNoIdleStatus.keySet().iterator();
				while (coreNames.hasNext()) {
					Object coreName = coreNames.next();
					Object status = imapIndexingCompletedCoreNamesWithNoIdleStatus.get(coreName);
					msgs.append(DataImportHelper
							.getLocalizedMessage("_INFO_DI_BUILDINDEX_EXIT_WITH_UNEXPECTED_STATUS", new Object[] {coreName, status}))
							.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR);
				}
				
			}
			message = msgs.toString();
			break;
		}
		case 9:
			message = DataImportHelper
				.getLocalizedMessage("_INFO_DI_BUILDINDEX_EXIT_FAILURE_REGISTR_CATEGORY_ROLE_EVENT");
			break;
		case 10:
			message = DataImportHelper
					.getLocalizedMessage("_INFO_DI_EXIT_FAILURE_CONNECT_TO_DB");
			break;

		case 21:
			message = DataImportHelper
					.getLocalizedMessage("_INFO_DI_EXIT_FAILURE_WRONG_INPUT_VALUE");

			if (istrWrongInputParameter != null) {

				message = new StringBuilder(String.valueOf(message)).append(
						istrWrongInputParameter).toString();
			}
			break;
		case 22:
			message = DataImportHelper
					.getLocalizedMessage("_ERR_INVENTORY_INDEX_NOT_SETUP", new Object[] {istrIndexScope});
			break;
		default:

			message = "";
			break;
		}

		if (LOGGER.isLoggable(Level.INFO)) {
			LOGGER.log(Level.INFO, new StringBuilder(String.valueOf(
					DataImportPreProcessConstants.DI_LINE_SEPARATOR)).append(
							DataImportPreProcessConstants.DI_LINE_SEPARATOR).append(
					"-----------------------------------------------").append(
					DataImportPreProcessConstants.DI_LINE_SEPARATOR)
					.toString());
		}

		// Only rolled-back cores are listed.
		Iterator<String[]> reports = reportArray.iterator();
		while (reports.hasNext()) {
			
			String[] aReport = reports.next();
			if (aReport[1].indexOf(DIH_ROLLBACK) != -1) {
				//output failure indexing cores. 
				
					LOGGER.log(
							Level.INFO,
							DataImportHelper
									.getLocalizedMessage(
											"_INFO_DI_SOLR_CORE_STATUS",
											new Object[] { aReport[0],
													aReport[1] }));
			}
		}
		
		if (LOGGER.isLoggable(Level.INFO)) {
			
			Object[] params = {Integer.valueOf(exitCode),
					DataImportPreProcessConstants.DI_LINE_SEPARATOR, message};
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
					"_INFO_DI_PREPROCESSING_EXIT_CODE", params);
			

			LOGGER.log(Level.INFO, new StringBuilder(String.valueOf(
					DataImportPreProcessConstants.DI_LINE_SEPARATOR)).append(
					"-----------------------------------------------").append(
					DataImportPreProcessConstants.DI_LINE_SEPARATOR).append(
					DataImportPreProcessConstants.DI_LINE_SEPARATOR)
					.toString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))

			LOGGER.exiting(CLASSNAME, METHODNAME);
	}


	/**
	 * Runs a full import in phases. Unstructured cores are started with
	 * makeDataImportNoCleanCommand and polled one at a time until idle or flagged. Structured
	 * cores are then started back to back by nonWebcontentDataImport, and each web content core
	 * imports its base paths in turn. A final loop polls the structured and web content cores
	 * every interval until each is idle or flagged, and only that loop adds report rows, so
	 * unstructured cores are never reported.
	 */
	private void fullDataImport(String[][] unstructuredCore,
			String[][] structuredCore, String[][] webContentCore, Long interval)
			throws SolrServerException, IOException, InterruptedException,
			ParserConfigurationException, SAXException {
		final String METHODNAME = "fullDataImport(unstructuredCore, structuredCore, webContentCore, interval)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER
					.entering(CLASSNAME, METHODNAME, 
							new Object[] {unstructuredCore, structuredCore, webContentCore, interval});
		
		boolean isEmbeddedServer = false;
		SolrServer server = null;

		dataImportReport = new ArrayList();
		String publishingCores[][] = null;
		String publishingWebCores[][] = null;
		boolean notFinished = true;

		// full index for unstructured index files

		if (unstructuredCore != null) {

			publishingCores = unstructuredCore;
		}

		if (publishingCores != null) {

			for (int i = 0; i < publishingCores.length; i++) {

				// With the j2se property set, every core is treated as remote; otherwise the
				// registry decides for each core name.
				if ("true".equalsIgnoreCase(System.getProperty(J2SE))) {

					isEmbeddedServer = false;
				} else {

					isEmbeddedServer = SolrSearchConfigurationRegistry
							.getInstance().isEmbeddedServer(
									publishingCores[i][0]);
				}
				server = getSolrServer(publishingCores[i][2],
						publishingCores[i][3], publishingCores[i][0]);
				SolrUtil.makeDataImportNoCleanCommand(publishingCores[i][0],
						FULL_IMPORT, server, isEmbeddedServer);
				publishingCores[i][1] = DIH_STATUS_STARTED;

				if (traceEnabled
						|| (ibJ2SE && infoEnabled)) {

					LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS",
							new Object[] { publishingCores[i][0],
									"action: full-import started" });
				}

				notFinished = true;
				int triedTimes = 0;
				// A negative interval skips every polling loop, so the method returns as soon as
				// all commands have been sent.
				while (notFinished && interval >= 0L) {
					NamedList<Object> resp = SolrUtil
							.makeDataImportCommandWithRetry(
									publishingCores[i][0], STATUS, server,
									isEmbeddedServer, inNumOfRetry, interval);
					String status = resp.get(STATUS).toString();

					String statusMessages = resp.get(STATUS_MESSAGES)
							.toString();
					if (statusMessages != null
							&& statusMessages.contains(INDEXING_COMPLETED)) {
						// triedTimes counts polls since completion was first reported. When it
						// reaches inNumOfGetStatus while the status is still not idle, the core is
						// flagged and the loop ends.
						triedTimes++;
						if (!IDLE_STATUS.equalsIgnoreCase(status)
								&& inNumOfGetStatus != -1
								&& triedTimes == inNumOfGetStatus) {

							imapIndexingCompletedCoreNamesWithNoIdleStatus
									.put(publishingCores[i][0], status);
						}
					}
					publishingCores[i][1] = status;

					if (traceEnabled
							|| (ibJ2SE && infoEnabled)) {

						LOGGER.log(Level.INFO,
								"_INFO_DI_SOLR_CORE_STATUS",
								new Object[] {
										publishingCores[i][0],
										formatResponseString(resp.toString()) });
					}
					if (IDLE_STATUS.equalsIgnoreCase(status)
							|| imapIndexingCompletedCoreNamesWithNoIdleStatus
									.containsKey(publishingCores[i][0])) {
						notFinished = false;
					} else {
						Thread.sleep(interval);
					}

				}

				// short pause before the next core
				Thread.sleep(500L);
			}
		}

		// Clearing publishingCores keeps the unstructured rows out of the final polling loop.
		publishingCores = null;

		if (structuredCore != null) {

			publishingCores = structuredCore;
		}

		// full index for non-web content files

		publishingCores = nonWebcontentDataImport(publishingCores, interval);

		if (webContentCore != null) {

			publishingWebCores = webContentCore;
		}

		// start full index for web content

		if (publishingWebCores != null) {

			for (int i = 0; i < publishingWebCores.length; i++) {

				if ("true".equalsIgnoreCase(System.getProperty(J2SE))) {

					isEmbeddedServer = false;
				} else {

					isEmbeddedServer = SolrSearchConfigurationRegistry
							.getInstance().isEmbeddedServer(
									publishingWebCores[i][0]);
				}
				server = getSolrServer(publishingWebCores[i][2],
						publishingWebCores[i][3], publishingWebCores[i][0]);

				String basePaths = publishingWebCores[i][4];// Base path may
				// have multiple
				// values, like
				// this:
				// base1;base2;base3;

				String storeIds = publishingWebCores[i][5];// store id may
				// have multiple
				// values.

				if (StringUtils.isNotBlank(basePaths)) {

					// split drops trailing empty strings, so base1;base2;base3; gives three paths
					// and len 2. base1 and base2 are each imported and waited on, and base3 is
					// started last and left to the final loop. Store ids pair with paths by
					// position, and a path without a store id gets null.
					String[] basePathArrayStrings = basePaths.split(";");

					int len = basePathArrayStrings.length - 1;

					// get the store id array.
					String[] storeIdsArray = null;
					if (StringUtils.isNotBlank(storeIds)) {
						storeIdsArray = storeIds.split(";");
					}

					for (int k = 0; k < len; k++) {

						String storeId = null;
						if (storeIdsArray != null
								&& k < storeIdsArray.length) {

							storeId = storeIdsArray[k];
						}
						SolrUtil.makeWebDataImportCommand(
								publishingWebCores[i][0], FULL_IMPORT,
								basePathArrayStrings[k], server,
								isEmbeddedServer, storeId,
								isWebcontentDelete);
						// Starting the status at start makes the loop sleep once before its first
						// poll.
						String status = DIH_STATUS_STARTED;
						while (!IDLE_STATUS.equalsIgnoreCase(status)
								&& interval >= 0L) {
							Thread.sleep(interval);
							// poll the status until it is idle before
							// starting the next base path.
							NamedList<Object> resp = SolrUtil
									.makeWebDataImportCommandWithRetry(
											publishingWebCores[i][0], STATUS,
											null, server, isEmbeddedServer,
											null, isWebcontentDelete,
											inNumOfRetry, interval);

							status = resp.get(STATUS).toString();
						}
					}

					String storeId = null;
					// for the last base path.
					if (storeIdsArray != null
							&& len < storeIdsArray.length) {

						storeId = storeIdsArray[len];
					}
					SolrUtil.makeWebDataImportCommand(
							publishingWebCores[i][0], FULL_IMPORT,
							basePathArrayStrings[len], server,
							isEmbeddedServer, storeId, isWebcontentDelete);
					publishingWebCores[i][1] = DIH_STATUS_STARTED;
				}
			}
		}

		// all index building actions have be started, check status
		ArrayList<String> coresInReport = new ArrayList<String>();
		notFinished = true;
		// Each pass sleeps first and then polls every structured and web content core.
		while (notFinished && interval >= 0L) {
			Thread.sleep(interval);

			if (publishingCores != null) {

				for (int i = 0; i < publishingCores.length; i++) {

					if ("true".equalsIgnoreCase(System.getProperty(J2SE))) {

						isEmbeddedServer = false;
					} else {

						isEmbeddedServer = SolrSearchConfigurationRegistry
								.getInstance().isEmbeddedServer(
										publishingCores[i][0]);
					}
					server = getSolrServer(publishingCores[i][2],
							publishingCores[i][3], publishingCores[i][0]);
					NamedList<Object> resp = SolrUtil
							.makeDataImportCommandWithRetry(
									publishingCores[i][0], STATUS, server,
									isEmbeddedServer, inNumOfRetry, interval);
					String status = resp.get(STATUS).toString();
					String statusMessages = resp.get(STATUS_MESSAGES)
							.toString();
					//check idle status until statusMessages contains "Indexing completed"
					//when it's done, if status is not "idle". waiting for idle status until 
					//it returns idle or retries for inNumOfGetStatus.
					if (statusMessages != null
							&& statusMessages.contains(INDEXING_COMPLETED)
							&& (!IDLE_STATUS.equalsIgnoreCase(status))) {
						// Completion has been reported but the status is not idle yet. The loop
						// polls up to inNumOfGetStatus more times and flags the core if it is
						// still not idle after the last poll. With -1 the loop does not run.
						int triedTimes = 0;
						while (!IDLE_STATUS.equalsIgnoreCase(status)
								&& inNumOfGetStatus != -1
								&& triedTimes < inNumOfGetStatus) {
							Thread.sleep(interval);
							triedTimes++;
							resp = SolrUtil
									.makeDataImportCommand(publishingCores[i][0], 
											STATUS, server,
											isEmbeddedServer);
							
							status = resp.get(STATUS).toString();
							
							if (!IDLE_STATUS.equalsIgnoreCase(status) 
									&& inNumOfGetStatus != -1 &&
									triedTimes == inNumOfGetStatus) {
								//triedTimes == inNumOfGetStatus, get the latest status
								//if the latest status is not idle. record the core and
								//latest status in imapIndexingCompletedCoreNamesWithNoIdleStatus

								imapIndexingCompletedCoreNamesWithNoIdleStatus
										.put(publishingCores[i][0], status);
							}
						}
					}
					publishingCores[i][1] = status;

					if (traceEnabled
							|| (ibJ2SE && infoEnabled)) {

						LOGGER
								.log(
										Level.INFO,
										"_INFO_DI_SOLR_CORE_STATUS",
										new Object[] {
												publishingCores[i][0],
												formatResponseString(resp
														.toString()) });
					}
					// Both branches reduce to idle and not yet reported. Each core therefore
					// enters dataImportReport once, with the response it gave when it was first
					// seen idle.
					if ((IDLE_STATUS.equalsIgnoreCase(status) && coresInReport
							.size() != 0 && !coresInReport
							.contains(publishingCores[i][0]))
							|| (IDLE_STATUS.equalsIgnoreCase(status) && coresInReport
									.size() == 0)) {
						dataImportReport
								.add(new String[] {
										publishingCores[i][0],
										formatResponseString(resp.toString()) });
						coresInReport.add(publishingCores[i][0]);
					}
				}
			}

			if (publishingWebCores != null) {

				for (int i = 0; i < publishingWebCores.length; i++) {

					if ("true".equalsIgnoreCase(System.getProperty(J2SE))) {

						isEmbeddedServer = false;
					} else {

						isEmbeddedServer = SolrSearchConfigurationRegistry
								.getInstance().isEmbeddedServer(
										publishingWebCores[i][0]);
					}
					server = getSolrServer(publishingWebCores[i][2],
							publishingWebCores[i][3], publishingWebCores[i][0]);
					NamedList<Object> resp = SolrUtil
							.makeWebDataImportCommandWithRetry(
									publishingWebCores[i][0], STATUS, null,
									server, isEmbeddedServer, null,
									isWebcontentDelete, inNumOfRetry, interval);
					String status = resp.get(STATUS).toString();
					String statusMessages = resp.get(STATUS_MESSAGES)
							.toString();
					//wait for get idle status.
					if (statusMessages != null
							&& statusMessages.contains(INDEXING_COMPLETED)
							&& (!IDLE_STATUS.equalsIgnoreCase(status))) {
						int triedTimes = 0;
						while (!IDLE_STATUS.equalsIgnoreCase(status)
								&& inNumOfGetStatus != -1
								&& triedTimes < inNumOfGetStatus) {
							triedTimes++;
							Thread.sleep(interval);
							resp = SolrUtil
									.makeDataImportCommand(publishingWebCores[i][0], 
											STATUS, server,
											isEmbeddedServer);
							
							status = resp.get(STATUS).toString();
							
							if (!IDLE_STATUS.equalsIgnoreCase(status)
									&& inNumOfGetStatus != -1
									&& triedTimes == inNumOfGetStatus) {

								imapIndexingCompletedCoreNamesWithNoIdleStatus
										.put(publishingWebCores[i][0], status);
							}
						}
					}
					publishingWebCores[i][1] = status;

					if (traceEnabled
							|| (ibJ2SE && infoEnabled)) {

						LOGGER
								.log(
										Level.INFO,
										"_INFO_DI_SOLR_CORE_STATUS",
										new Object[] {
												publishingWebCores[i][0],
												formatResponseString(resp
														.toString()) });
					}

					if ((IDLE_STATUS.equalsIgnoreCase(status) && coresInReport
							.size() != 0 && !coresInReport
							.contains(publishingWebCores[i][0]))
							|| (IDLE_STATUS.equalsIgnoreCase(status) && coresInReport
									.size() == 0)) {
						dataImportReport
								.add(new String[] {
										publishingWebCores[i][0],
										formatResponseString(resp.toString()) });
						coresInReport.add(publishingWebCores[i][0]);
					}
				}
			}
			if (traceEnabled
					|| (ibJ2SE && infoEnabled)) {

				LOGGER
						.log(
								Level.INFO,
								DataImportPreProcessConstants.DI_LINE_SEPARATOR);
			}
			// The loop continues while any core is neither idle nor flagged.
			notFinished = false;
			// loop through result status to decide whether to wait for more
			// time
			if (publishingCores != null) {

				for (int i = 0; i < publishingCores.length; i++) {

					if (!IDLE_STATUS.equalsIgnoreCase(publishingCores[i][1])
							&& !imapIndexingCompletedCoreNamesWithNoIdleStatus
									.containsKey(publishingCores[i][0])) {

						notFinished = true;
					}
				}
			}
			if (publishingWebCores != null) {

				for (int i = 0; i < publishingWebCores.length; i++) {

					if (!IDLE_STATUS
							.equalsIgnoreCase(publishingWebCores[i][1])
							&& !imapIndexingCompletedCoreNamesWithNoIdleStatus
									.containsKey(publishingWebCores[i][0])) {

						notFinished = true;
					}
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}
	
	/**
	 * Imports extension cores in passes. Every target core must be idle first, or
	 * _ERR_DI_SOLR_CORE_BUSY is thrown before any import starts. A full import is then started on
	 * each target, and each target is polled until idle. When there is more than one row, the
	 * shard cores are merged into the last row's core, which is then polled until idle.
	 */
	private void fullDataImport(String[][] extensionCore,
	Long interval) throws SolrServerException, IOException, 
	ParserConfigurationException, SAXException, InterruptedException {
		final String METHODNAME = "fullDataImport(extensionCore, interval)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {extensionCore, interval});

		boolean isEmbeddedServer = false;
		SolrServer server = null;

		// Starting a new list here replaces the report rows that the first fullDataImport
		// collected.
		dataImportReport = new ArrayList();
		if (extensionCore != null) {
			for (int i = 0; i < extensionCore.length; i++) {
				String coreName = extensionCore[i][0];

				if (extensionCore[i].length > 4 && extensionCore[i][5] != null) {
					coreName = extensionCore[i][5];
				}
				if ("true".equalsIgnoreCase(System
						.getProperty(J2SE))) {

					isEmbeddedServer = false;
				} else {

					isEmbeddedServer = SolrSearchConfigurationRegistry
							.getInstance().isEmbeddedServer(coreName);
				}
				server = getSolrServer(extensionCore[i][2],
						extensionCore[i][3], coreName);
				NamedList<Object> resp = SolrUtil
						.makeDataImportCommandWithRetry(coreName,
								STATUS, server, isEmbeddedServer,
								inNumOfRetry, interval);
				String status = resp.get(STATUS).toString();
				if (traceEnabled
						|| (ibJ2SE && infoEnabled)) {

					LOGGER.log(Level.INFO,
							"_INFO_DI_SOLR_CORE_STATUS", new Object[] {
									coreName, status });
				}
				
				if (!IDLE_STATUS.equalsIgnoreCase(status)) {
					
					throw new DataImportSystemException("_ERR_DI_SOLR_CORE_BUSY", new Object[] {coreName},
							CLASSNAME, METHODNAME );
				}
			}	
			for (int i = 0; i < extensionCore.length; i++) {
				String coreName = extensionCore[i][0];
				// The busy check falls back to column 0 when column 5 is null, but here any
				// six-column row uses column 5 and is skipped when it is null. The last, local row
				// of a sharded set is therefore checked but not imported.
				if (extensionCore[i].length > 4) {
					coreName = extensionCore[i][5];
				}
				if (coreName != null) {
					if ("true".equalsIgnoreCase(System
							.getProperty(J2SE))) {

						isEmbeddedServer = false;
					} else {
        
						isEmbeddedServer = SolrSearchConfigurationRegistry
								.getInstance().isEmbeddedServer(coreName);
					}
					server = getSolrServer(extensionCore[i][2],
							extensionCore[i][3], coreName);
					

					SolrUtil.makeDataImportCommand(coreName,
							FULL_IMPORT, server, isEmbeddedServer);
					extensionCore[i][1] = DIH_STATUS_STARTED;
					if (traceEnabled
							|| (ibJ2SE && infoEnabled)) {

						LOGGER.log(Level.INFO,
								"_INFO_DI_SOLR_CORE_STATUS",
								new Object[] {
										coreName,
										"action: full-import started" });
					}
				}
			}

			// wait for the extension cores to become idle
			for (int i = 0; i < extensionCore.length; i++) {
				String coreName = extensionCore[i][0];
				if (extensionCore[i].length > 4) {
					coreName = extensionCore[i][5];
					
				}
				if (coreName != null) {
					if ("true".equalsIgnoreCase(System
							.getProperty(J2SE))) {

						isEmbeddedServer = false;
					} else {
        
						isEmbeddedServer = SolrSearchConfigurationRegistry
								.getInstance().isEmbeddedServer(coreName);
					}
					server = getSolrServer(extensionCore[i][2],
							extensionCore[i][3], coreName);
					while (interval >= 0L) { 
						NamedList<Object> resp = SolrUtil
						.makeDataImportCommandWithRetry(coreName, STATUS, server,
								isEmbeddedServer, inNumOfRetry, interval);
						String status = resp.get(STATUS).toString();
						extensionCore[i][1] = status;
						if (traceEnabled
								|| (ibJ2SE && infoEnabled)) {

							LOGGER.log(Level.INFO,
									"_INFO_DI_SOLR_CORE_STATUS",
									new Object[] { coreName,
											formatResponseString(resp
													.toString()) });
						}
						if (IDLE_STATUS.equalsIgnoreCase(status)) {
							break;
						}
						Thread.sleep(interval);
					}						
				}
			}
			// sourceCores is filled by row position. In rows from createCoreNameWithSubtypes the
			// last row's column 5 is null, so its index, one past the end of sourceCores, is not
			// written. With a single row, no merge happens.
			if (extensionCore.length > 1) {
				String coreName = extensionCore[extensionCore.length - 1][0];
				String[] sourceCores = new String[extensionCore.length - 1];
				for (int i = 0; i < extensionCore.length; i++) {
					if (extensionCore[i].length > 4 && extensionCore[i][5] != null) {
						sourceCores[i] = extensionCore[i][5];
					}
				}
				server = getSolrServer(extensionCore[extensionCore.length - 1][2],
						extensionCore[extensionCore.length - 1][3], coreName);
				// No merge is sent when the first row has no shard core, as with four-column rows;
				// the last row's core is still polled until idle.
				if (sourceCores.length > 0 && sourceCores[0] != null) {
					SolrUtil.mergeCores(server, coreName, sourceCores);
				}
				while (interval >= 0L) { 
					NamedList<Object> resp = SolrUtil
					.makeDataImportCommandWithRetry(coreName, STATUS, server,
							false, inNumOfRetry, interval);
					String status = resp.get(STATUS).toString();
					extensionCore[extensionCore.length - 1][1] = status;
					if (IDLE_STATUS.equalsIgnoreCase(status)) {
						break;
					}
					Thread.sleep(interval);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	/**
	 * Returns core1's rows followed by core2's, or whichever argument is not null. The row arrays
	 * themselves are reused, so each row keeps its four or six columns. For example, two rows in
	 * core1 and three in core2 give five rows, with core1's first.
	 */
	private String[][] mergeCores(String[][] core1, String[][] core2) {
		final String METHODNAME = "mergeCores(core1, core2)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {core1, core2});
		String[][] mergedCore = null;
		if (core1 == null) {
			mergedCore = core2;
		} else if (core2 != null) {
			mergedCore = new String[core1.length + core2.length][4];
			int count = 0;
			for (int i = 0; i < core1.length; i++) {
				mergedCore[i] = core1[i];
				count++;
			}
			for (int i = 0; i < core2.length; i++) {
				mergedCore[count + i] = core2[i];
			}
		} else {
			mergedCore = core1;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		
		return mergedCore;
	}

	/**
	 * Starts a full import on every row, marks it started and pauses half a second between cores,
	 * without polling; fullDataImport's final loop waits for them. Returns the same array, or null
	 * when given null. The start message is logged whenever INFO is on, not under the
	 * trace-or-J2SE check used elsewhere.
	 */
	private String[][] nonWebcontentDataImport(String[][] publishingCores, Long interval)
			throws IOException, ParserConfigurationException, SAXException,
			SolrServerException, InterruptedException {
		
		final String METHODNAME = "nonWebcontentDataImport(publishingCores, interval)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {publishingCores, interval});

		boolean isEmbeddedServer = false;		
		SolrServer server = null;
		
		
		
		if (publishingCores != null) {

			for (int i = 0; i < publishingCores.length; i++) {
				if ("true".equalsIgnoreCase(System
						.getProperty(J2SE))) {

					isEmbeddedServer = false;
				} else {
  
					isEmbeddedServer = SolrSearchConfigurationRegistry
							.getInstance().isEmbeddedServer(
									publishingCores[i][0]);
				}

				
				server = getSolrServer(publishingCores[i][2],
						publishingCores[i][3], publishingCores[i][0]);

				SolrUtil.makeDataImportCommand(publishingCores[i][0],
						FULL_IMPORT, server, isEmbeddedServer);
				publishingCores[i][1] = DIH_STATUS_STARTED;

				if (LOGGER.isLoggable(Level.INFO)) {

					LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS",
							new Object[] { publishingCores[i][0],
									"action: full-import started" });
				}
				// short pause before the next core
				Thread.sleep(500L);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, publishingCores);
		
		return publishingCores;
	}


	/**
	 * Runs a delta import in one of two modes. For structured and extension rows, all cores are
	 * started and then polled together every interval until each is idle or flagged, and each core
	 * is reported once when first idle. With isUnstructured, each core is started and polled to
	 * the end before the next, and nothing is reported. publishingCores must not be null, and
	 * every caller checks this.
	 */
	private void deltaDataImport(String[][] publishingCores, Long interval,
			boolean isUnstructured) throws SolrServerException, IOException,
			InterruptedException, ParserConfigurationException, SAXException {
		final String METHODNAME = "deltaDataImport(publishingCores, interval, isUnstructured)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER
					.entering(CLASSNAME, METHODNAME, new Object[] {publishingCores, interval, isUnstructured});
		dataImportReport = new ArrayList();
		boolean isEmbeddedServer = false;
		boolean notFinished = true;
		SolrServer server = null;

		if (!isUnstructured) {
			for (int i = 0; i < publishingCores.length; i++) {
				// The default false means an unset property leaves the embedded decision to the
				// registry.
				if ("true".equalsIgnoreCase(System.getProperty(J2SE, BOOLEAN_FALSE))) {
					isEmbeddedServer = false;
				} else {
					isEmbeddedServer = SolrSearchConfigurationRegistry
							.getInstance().isEmbeddedServer(
									publishingCores[i][0]);
				}

				server = getSolrServer(publishingCores[i][2],
						publishingCores[i][3], publishingCores[i][0]);
			
				SolrUtil.makeDataImportCommand(publishingCores[i][0],
						DELTA_IMPORT, server, isEmbeddedServer);
				publishingCores[i][1] = DIH_STATUS_STARTED;

				if (traceEnabled
						|| (ibJ2SE && infoEnabled)) {

					LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS",
							new Object[] { publishingCores[i][0],
									"action: delta-import started" });
				}
			}

			// check the index building status.
			ArrayList<String> coresInReport = new ArrayList<String>();
			while (notFinished && interval >= 0L) {
				Thread.sleep(interval);

				for (int i = 0; i < publishingCores.length; i++) {
					if ("true".equalsIgnoreCase(System.getProperty(J2SE, BOOLEAN_FALSE))) {
						isEmbeddedServer = false;
					} else {

						isEmbeddedServer = SolrSearchConfigurationRegistry
								.getInstance().isEmbeddedServer(
										publishingCores[i][0]);
					}
					server = getSolrServer(publishingCores[i][2],
							publishingCores[i][3], publishingCores[i][0]);

					NamedList<Object> resp = SolrUtil
							.makeDataImportCommandWithRetry(
									publishingCores[i][0], STATUS, server,
									isEmbeddedServer, inNumOfRetry, interval);

					String status = resp.get(STATUS).toString();
					publishingCores[i][1] = status;

					if (traceEnabled
							|| (ibJ2SE && infoEnabled)) {

						LOGGER
								.log(
										Level.INFO,
										"_INFO_DI_SOLR_CORE_STATUS",
										new Object[] {
												publishingCores[i][0],
												formatResponseString(resp
														.toString()) });
					}

					if ((IDLE_STATUS.equalsIgnoreCase(status) && coresInReport
							.size() != 0 && !coresInReport
							.contains(publishingCores[i][0]))
							|| (IDLE_STATUS.equalsIgnoreCase(status) && coresInReport
									.size() == 0)) {
						dataImportReport
								.add(new String[] {
										publishingCores[i][0],
										formatResponseString(resp.toString()) });
						coresInReport.add(publishingCores[i][0]);
					}
				}

				notFinished = false;
				// loop through result status to decide whether to
				// wait for more time
				for (int i = 0; i < publishingCores.length; i++) {
					if (!IDLE_STATUS.equalsIgnoreCase(publishingCores[i][1])
							&& !imapIndexingCompletedCoreNamesWithNoIdleStatus
							.containsKey(publishingCores[i][0])) {
						notFinished = true;
					}
				}
			}

		} else {
			
			for (int i = 0; i < publishingCores.length; i++) {
				if ("true".equalsIgnoreCase(System.getProperty(J2SE, BOOLEAN_FALSE))) {
					isEmbeddedServer = false;
				} else {
					isEmbeddedServer = SolrSearchConfigurationRegistry
							.getInstance().isEmbeddedServer(
									publishingCores[i][0]);
				}

				server = getSolrServer(publishingCores[i][2],
						publishingCores[i][3], publishingCores[i][0]);
			
				SolrUtil.makeDataImportCommand(publishingCores[i][0],
						DELTA_IMPORT, server, isEmbeddedServer);
				publishingCores[i][1] = DIH_STATUS_STARTED;

				if (traceEnabled
						|| (ibJ2SE && infoEnabled)) {

					LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS",
							new Object[] { publishingCores[i][0],
									"action: delta-import started" });
				}
				notFinished = true;
				int triedTimes = 0;
				while (notFinished && interval >= 0L) {
					NamedList<Object> resp = SolrUtil
							.makeDataImportCommandWithRetry(
									publishingCores[i][0], STATUS, server,
									isEmbeddedServer, inNumOfRetry, interval);
					String status = resp.get(STATUS).toString();

					String statusMessages = resp.get(STATUS_MESSAGES)
							.toString();
					if (statusMessages != null
							&& statusMessages.contains(INDEXING_COMPLETED)) {
						triedTimes++;
						if (!IDLE_STATUS.equalsIgnoreCase(status)
								&& inNumOfGetStatus != -1
								&& triedTimes == inNumOfGetStatus) {

							imapIndexingCompletedCoreNamesWithNoIdleStatus
									.put(publishingCores[i][0], status);
						}
					}
					publishingCores[i][1] = status;

					if (traceEnabled
							|| (ibJ2SE && infoEnabled)) {

						LOGGER.log(Level.INFO,
								"_INFO_DI_SOLR_CORE_STATUS",
								new Object[] {
										publishingCores[i][0],
										formatResponseString(resp.toString()) });
					}
					if (IDLE_STATUS.equalsIgnoreCase(status)
							|| imapIndexingCompletedCoreNamesWithNoIdleStatus
									.containsKey(publishingCores[i][0])) {
						notFinished = false;
					} else {
						Thread.sleep(interval);
					}

				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Returns the registry's embedded server when running in J2EE and the registry marks the core
	 * as embedded. Otherwise SolrUtil creates a server for the host and port, receiving
	 * imapInputProps, which carries -solrConnTimeout and -soTimeout when they were given. The core
	 * name is not passed to createSolrServer; the command calls name the core.
	 */
	private SolrServer getSolrServer(String solrServer, String solrServerPort,
			String coreName) throws IOException,
			ParserConfigurationException, SAXException {
		final String METHODNAME = "getSolrServer(solrServer, solrServerPort, coreName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					solrServer, solrServerPort, coreName });
		
		SolrServer server = null;
		if (isJ2EE
				&& SolrSearchConfigurationRegistry.getInstance()
						.isEmbeddedServer(coreName)) {

			server = SolrSearchConfigurationRegistry.getInstance()
					.getServer(coreName);
		} else {

			server = SolrUtil.createSolrServer(solrServer, solrServerPort, imapInputProps);
		}
		if (istrSearchUser != null && server instanceof HttpSolrServer) { // setup security

			// Basic auth is applied only to an HTTP-backed server; the embedded one from the
			// registry is reached in this process.
			DefaultHttpClient hc = (DefaultHttpClient) ((HttpSolrServer) server)
					.getHttpClient();
			HttpClientUtil.setBasicAuth(hc, istrSearchUser, istrSearchUserPwd);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		return server;
	}
	/**
	 * Like getSolrServer, except that the core name is also passed to createSolrServerForQuery.
	 * validateIndex runs its queries through the result.
	 */
	private SolrServer getSolrServerForQuery(String solrServer, String solrServerPort,
			String coreName) throws IOException, 
			ParserConfigurationException, SAXException {
		
		final String METHODNAME = "getSolrServerForQuery(solrServer, solrServerPort, coreName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					solrServer, solrServerPort, coreName } );
		
		SolrServer server = null;
		if (isJ2EE
				&& SolrSearchConfigurationRegistry.getInstance()
						.isEmbeddedServer(coreName)) {

			server = SolrSearchConfigurationRegistry.getInstance()
					.getServer(coreName);
		} else {

			server = SolrUtil.createSolrServerForQuery(solrServer, solrServerPort, coreName, imapInputProps);
		}
		if (istrSearchUser != null && server instanceof HttpSolrServer) { // setup security

			DefaultHttpClient hc = (DefaultHttpClient) ((HttpSolrServer) server)
					.getHttpClient();
			HttpClientUtil.setBasicAuth(hc, istrSearchUser, istrSearchUserPwd);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, server);
		return server;
	}
	/**
	 * 
	 * Builds the search index in a J2EE environment for the given index types and scope.
	 * 
	 * @param indexTypes - comma separated index types
	 * @param indexScope
	 * @param indexSubTypes - optional
	 * @param localeName - optional, if not null, building index for the indecated locale, otherwise, for all languages.
	 * @param deltaUpdate
	 * @param timeInterval
	 * 
	 */
	public void buildIndex(String indexTypes, String indexScope, String indexSubTypes, String localeName,
			boolean deltaUpdate, long timeInterval) throws SQLException, SolrServerException,
			IOException, InterruptedException, ParserConfigurationException, SAXException {
		final String METHODNAME = "buildIndex(indexTypes, indexScope, indexSubTypes, localeName, deltaUpdate, timeInterval)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {indexTypes, indexScope, 
					indexSubTypes, localeName, deltaUpdate, timeInterval});
		// Switches the shared static flags to server mode, so JNDI supplies missing hosts and
		// ports, and most progress messages now appear only when trace is on.
		traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		infoEnabled = LOGGER.isLoggable(Level.INFO);
		
		ibJ2SE = false;
		isJ2EE = true;
		istrIndexSubTypes = indexSubTypes;
		// Options arrive through the map that getParameters returns, filled by the caller before
		// this call; -validateindex and -retries are read from it as text.
		String strValidateIndex = (String) imapInputProps.get("-validateindex");
		if (strValidateIndex != null) {
			ibValidateIndex = Boolean.valueOf(strValidateIndex);
		}
		String indexingRetries = (String) imapInputProps.get("-retries");
		if (indexingRetries != null) {
			inNumOfRetry = Integer.valueOf(indexingRetries);
		}
		
		int sizeOfSmallMap = 0 ;
		
		String strSizeOfLangsParallel = (String) imapInputProps.get("-numOfLangsParallel");
		// A non-numeric -numOfLangsParallel throws DataImportSystemException before any import
		// starts.
		if (strSizeOfLangsParallel != null && strSizeOfLangsParallel.length() > 0) {
			try {
				sizeOfSmallMap = Integer.valueOf(strSizeOfLangsParallel);
			} catch (NumberFormatException e) {
				throw new DataImportSystemException("_ERR_WRONG_PARAMETER_NUMBER_FORMAT", new Object[] {
						"-numOfLangsParallel" }, CLASSNAME, 
						METHODNAME );
			}
		}

		Map<String, SolrServerException> validIndexErrors = new HashMap<String, SolrServerException>();
		// A new map for each call, so cores flagged by an earlier call are not reported again.
		imapIndexingCompletedCoreNamesWithNoIdleStatus = new HashMap();
		if (indexTypes != null && indexScope != null) {
			String[] indexTypeArray = indexTypes.trim().split(",");
			for (int i = 0; i < indexTypeArray.length; i++) {
				String indexType = indexTypeArray[i].trim();
				// A fresh connection reads the configurations for each type.
				// setSecurityForSolrServers may then replace the search user and password with the
				// application security values.
				List<SearchConfiguration> scList = buildSearchConfigsInJ2EE(indexType, indexScope, localeName);
				setSecurityForSolrServers();
				String importType = DELTA_IMPORT;
				if (!deltaUpdate) {
					importType = FULL_IMPORT;
				}
				// A single configuration uses the list form with localeName. Several
				// configurations are first grouped by locale and filtered by indexSubTypes, and
				// run in batches when -numOfLangsParallel is positive.
				if (scList.size() == 1) {
					validIndexErrors.putAll(executeDIH(scList, importType, localeName, 
							new Long(timeInterval)));
				} else {	
					Map<String, List<SearchConfiguration>> scMap = filterSearchConfiguration(scList, indexSubTypes);
					if (sizeOfSmallMap > 0) {
						List smallSCMaps = splitMap(scMap, sizeOfSmallMap);
						for (int k = 0; k < smallSCMaps.size(); k++) {
							
							Map errors = executeDIH((Map)smallSCMaps.get(k), importType, new Long(timeInterval));
							validIndexErrors.putAll(errors);
						}
					} else {
						validIndexErrors.putAll(executeDIH(scMap, importType, new Long(timeInterval)));
					}
					
				}				
			}
			// As in main, the last collected error is rethrown after the others are printed. Cores
			// with an unexpected final status are only logged.
			if (validIndexErrors.size() > 0) { 			
				Iterator<SolrServerException> errors = validIndexErrors.values().iterator();
				if (errors.hasNext()) {	
					SolrServerException e = errors.next();
					while (errors.hasNext()) {
						e = errors.next();
						DataImportHelper.printException(LOGGER, e);		
						e.printStackTrace();
					}
					//rethrow the last error
					throw e;
				}		
			}
			if (imapIndexingCompletedCoreNamesWithNoIdleStatus != null 
					&& imapIndexingCompletedCoreNamesWithNoIdleStatus.size() > 0) {
				
				Iterator coreNames = imapIndexingCompletedCoreNamesWithNoIdleStatus.keySet().iterator();
				while (coreNames.hasNext()) {
					Object coreName = coreNames.next();
					Object status = imapIndexingCompletedCoreNamesWithNoIdleStatus.get(coreName);
					LOGGER
					.logp(
							Level.INFO,
							CLASSNAME,
							METHODNAME,
							"_INFO_DI_BUILDINDEX_EXIT_WITH_UNEXPECTED_STATUS", new Object[] {coreName, status});
				}
				
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {

				LOGGER
				.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						"Either index type or index scope is null.");
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Reads the configurations on its own new connection, which is closed before returning. The
	 * srchconfext rows for the type, scope and locale are tried first; if there are none, the
	 * single srchconf configuration for the type and scope is used.
	 */
	private List<SearchConfiguration> buildSearchConfigsInJ2EE(String indexType,
			String indexScope, String localeName) throws SQLException {
		final String METHODNAME = "buildSearchConfigsInJ2EE(indexType, indexScope, localeName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					indexType, indexScope, localeName });
		Connection dbconn = DatabaseConnectionManager
				.getNewDatabaseConnection(false, null);
		LanguagesMap lm = new LanguagesMap();
		lm.loadLanguageConfigurations(dbconn);
		List<SearchConfiguration> scList = SearchConfiguration
				.loadSearchConfigurationsFromSrchconfext(dbconn, lm,
						indexType, indexScope, localeName);
		if (scList.size() == 0) {
			SearchConfiguration.loadSearchConfigurations(dbconn, lm);

			SearchConfiguration sc = SearchConfiguration
					.findByIndexTypeScope(indexType, indexScope);
			scList.add(sc);
		}
		DatabaseConnectionManager.closeConnection(dbconn, null, null, false);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		return scList;
	}
	/**
	 * Sets the static flag, which every instance shares.
	 */
	public static void setJ2EE(boolean isJ2EE) {
		DataImportProcessorMain.isJ2EE = isJ2EE;
	}
	
	/**
	 * A non-null schema is inserted after the type in every core name built afterwards, and it
	 * stops init from looking up a workspace read schema.
	 */
	public void setSchema(String istrDBSchema) {
		this.innerDBSchema = istrDBSchema;
	}
	
	public void setForceWait(boolean ibForceWait) {
		forceWaiting  = ibForceWait;
	}
	/**
	 * Returns the live options map itself, so entries the caller adds are read by buildIndex and
	 * handed to SolrUtil whenever servers are created.
	 */
	public Map getParameters() {
		return imapInputProps;
	}
	
	/**
	 * Groups configurations by their first language, using generic for those without languages.
	 * Without subtype text, every configuration with a language is kept and the generic ones are
	 * dropped. With subtype text, a configuration is kept only when its subtype equals one
	 * comma-separated entry; entries are not trimmed one by one, so "Structured, Unstructured"
	 * leaves a leading space on the second. A null list gives null.
	 */
	private Map<String, List<SearchConfiguration>> filterSearchConfiguration(List<SearchConfiguration> searchConfigs,
			String indexSubTypes) {
		
		final String METHODNAME = "filterSearchConfiguration(searchConfigs, indexSubTypes)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {searchConfigs, indexSubTypes});
		Map<String, List<SearchConfiguration>> scMap = null;
		boolean isInventory = false;
		if (searchConfigs != null) {
			scMap = new HashMap<String, List<SearchConfiguration>>();
			Set<String> indexSubTypeSet = null;
			if (indexSubTypes != null && indexSubTypes.length() > 0) {
				indexSubTypeSet = new HashSet<String>();
				String[] sTypes = indexSubTypes.trim().split(",");
				for (int i = 0; i < sTypes.length; i++) {
					indexSubTypeSet.add(sTypes[i]);
				}
			}
			for (SearchConfiguration searchConfig: searchConfigs) {
				List langList = searchConfig.getLanguages();
				String langName = null;
				if (langList != null && langList.size() != 0) {
					langName = searchConfig.getLanguages().get(0);
				} else {
					langName = "generic";
					isInventory = true;
				}
				List<SearchConfiguration> scList = scMap.get(langName);
				if (scList == null) {
					scList = new ArrayList<SearchConfiguration>();
				}
				String indexSubType = searchConfig.getIndexSubType();
				if (indexSubTypeSet == null && !isInventory) {
					scList.add(searchConfig);
					scMap.put(langName, scList);
				} else if (indexSubTypeSet != null && indexSubTypeSet.contains(indexSubType)) {
					scList.add(searchConfig);
					scMap.put(langName, scList);
				}
				// isInventory is reset for each configuration, so it marks only the current one as
				// having no language. For example, en_US Structured, en_US Unstructured and a
				// language-less Inventory configuration give {en_US: both} with no filter and
				// {generic: Inventory} with the filter Inventory.
				isInventory = false;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		
		return scMap;
	}

	
	/**
	 * Reads the database settings from the server configuration file, resolves passwords, and
	 * opens the main connection, plus a workspace connection and a key connection when needed. A
	 * missing file throws _ERR_FILE_NOT_FOUND, and parse, read and parser setup errors become
	 * DataImportSystemException with keys CWFDIH0009, CWFDIH0004 and CWFDIH0005. No connection is
	 * opened when no database type is known.
	 */
	private void init(String configFile, String dbUser, String password) throws DataImportApplicationException,
			FoundationApplicationException {
		final String METHODNAME = "init(configFile, dbUser)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					configFile, dbUser });
		File file = new File(configFile);

		traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		ibJ2SE = DataImportPreProcessConfigHelper.isJ2SE();
		
		infoEnabled = LOGGER.isLoggable(Level.INFO);
		
		// A search user without a password takes searchAdminPassword from the -passwordFile file,
		// and a blank value there throws.
		if (istrSearchUser != null && StringUtils.isBlank(istrSearchUserPwd)) { //setup security
			String passwordFileName = (String) DataImportHelper.getParameterValue("-passwordFile");
			if (passwordFileName != null) {
	            PropertyFileHelper pwdFileHelper = new PropertyFileHelper(passwordFileName);	            
	            istrSearchUserPwd = pwdFileHelper.getDecryptedValue("searchAdminPassword");
	            if (StringUtils.isBlank(istrSearchUserPwd)) {
	                throw new DataImportApplicationException("_ERR_PASSWORD_IN_FILE", new Object[]{"searchAdminPassword", passwordFileName}, CLASSNAME, METHODNAME);
	            }
	        }

		}
		
		boolean bToolkit = DBConnectionUtil.isToolkit();
		if (file.exists()) {
			Map <String, String> dbProperties = new HashMap<String, String>();
			try {
				//Read wc configuration file and build the wc config object.
				WcServerXML wcConfig = new WcServerXML(file, bToolkit);
				// In the toolkit, the file's database user and password replace any given on the
				// command line.
				if (bToolkit) {
					dbUser = wcConfig.getDBUser();
					password = wcConfig.getDBUserPassword();
				}
				if (dbUser != null) {
					dbProperties.put("dbUser", dbUser);
				}
				if (password != null && password.length() > 0) {
					dbProperties.put("dbPassword", password);
				} else {
					//read password from password file.
					String passwordFileName = (String) DataImportHelper.getParameterValue("-passwordFile");
					if (passwordFileName != null) {
			            PropertyFileHelper pwdFileHelper = new PropertyFileHelper(passwordFileName);
			            
			            password = pwdFileHelper.getDecryptedValue("dbUserPassword");
			            if (password != null) {
			            	dbProperties.put("dbPassword", password);	
			            }
			            if (StringUtils.isBlank(password)) {
			                throw new DataImportApplicationException("_ERR_PASSWORD_IN_FILE", new Object[]{"dbUserPassword", passwordFileName}, CLASSNAME, METHODNAME);
			            }
			        }
				}
				
				String value = wcConfig.getDBHost();
				if (value != null) {
					dbProperties.put("dbHost", value);
				}
				String dbName = wcConfig.getDBName();
				if (dbName != null) {
					dbProperties.put("dbName", dbName);
				}
				String dbSchemaName = wcConfig.getDBSchemaName();
				if (dbSchemaName != null) {
					dbProperties.put("dbSchemaName", dbSchemaName);
				}
				String dbType = wcConfig.getDBType();
				if (dbType != null) {
					dbProperties.put("dbType", dbType);
					// The type is kept in the static field and in the parameter store;
					// validateArgumentValue and main compare it with DB2J.
					istrDBType = dbType;
					DataImportHelper.setParameter("dbType", dbType);
				}
				String dbServerPort = wcConfig.getDBServerPort();
				if (dbServerPort != null) {
					dbProperties.put("dbServerPort", dbServerPort);
				}
				String jdbcDriverLocation =  wcConfig.getJDBCDriverLocation();
				if (jdbcDriverLocation != null) {
					dbProperties.put("jdbcDriverLocation", jdbcDriverLocation);
				}
				String jdbcDriverType = wcConfig.getJDBCDriverType();
				if (jdbcDriverType != null) {
					dbProperties.put("jdbcDriverType", jdbcDriverType);
				}
				if (istrDbURL != null) {
					dbProperties.put("dbURL", istrDbURL);
				}
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							new StringBuilder("db host: ").append(value).append(" db name: ").append(dbName)
									.append(" db schema name: ").append(dbSchemaName).append(" db type: ")
									.append(dbType).append(" db server port: ")
									.append(dbServerPort).append(" jdbc driver location: ")
									.append(jdbcDriverLocation).append(" jddb driver type: ").append(jdbcDriverType)
									.append(" dbURL : ")
									.append(istrDbURL).toString());
				}
			} catch (SAXException e) {
				throw new DataImportSystemException("CWFDIH0009",
						new Object[] {configFile, e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
			} catch (IOException e) {
				throw new DataImportSystemException("CWFDIH0004",
						new Object[] {configFile, e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
			} catch (ParserConfigurationException e) {
				throw new DataImportSystemException("CWFDIH0005",
						new Object[] {configFile, e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
			} 
			//get db connection
			if (istrDBType != null) {

				iDBConnection = DatabaseConnectionManager.getInstance()
						.getDatabaseConnection(true, dbProperties);
				
				//if -workspace is not null, create db connection to workspace schema
				if (istrWorkspaceId != null && innerDBSchema == null && ibJ2SE) {
					try {
						// Applies only in j2se mode and when no schema was set. A read schema
						// found for the workspace becomes innerDBSchema, which changes every core
						// name built later, and a second connection on that schema is opened. A
						// SQL failure is only traced, which leaves the main connection in use.
						String readSchema = DataImportHelper.getReadSchemaInJ2SE(iDBConnection, istrWorkspaceId);
						if (readSchema != null && readSchema.length() > 0) {
							innerDBSchema = readSchema;
							dbProperties.put("dbSchemaName", innerDBSchema);
							iWorkspaceDBConn = DatabaseConnectionManager.getNewDatabaseConnection(true, dbProperties);
						}
					} catch (SQLException e) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, " get read schema exception: ", e);
						}
						
					}
				}
				if (ibRunCategoryRules) {
					iKeyDBConnection = DatabaseConnectionManager.getNewDatabaseConnection(true, dbProperties);
				}
			}
			
		} else {
			throw new DataImportApplicationException("_ERR_FILE_NOT_FOUND",
					new Object[] {configFile }, CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	/**
	 * Inserts one CACHEIVL row holding the data id and the current time, on the main connection.
	 */
	private void registerCacheInvalidation(String dataId) throws Exception {
		final String METHODNAME = "registerCacheInvalidation(dataId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, dataId);
		
		PreparedStatement insertStmt = iDBConnection
				.prepareStatement(INSERT_CACHEIVL_SQL);
		insertStmt.setObject(1, dataId); // dataid
		Timestamp insertTime = new Timestamp(System.currentTimeMillis());
		insertStmt.setTimestamp(2, insertTime);
		insertStmt.executeUpdate();

		insertStmt.close();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	/**
	 * Writes a restart record whose data id is restartTime=<millis>. The time is that of the
	 * newest earlier restart record, capped at startTime: a last restart one hour before this
	 * run's start is used as is, while one after the start is replaced by the start. Without an
	 * earlier restart record, a clearall row is written and the current time is used. A null
	 * startTime also uses the current time.
	 */
	private void restartCacheInvalidation(Long startTime)throws Exception {
		final String METHODNAME = "restartCacheInvalidation(startTime)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, startTime);
		}
		Long lastInvalidation = startTime;
		if (startTime != null) {
			// If provided, startTime contains the timestamp of when the
			// update process started.
			// Get the timestamp of the last restart record in CACHEIVL.
			PreparedStatement selectSmt = iDBConnection
					.prepareStatement(SELECT_CACHEIVL_SQL);
			ResultSet resultSet = selectSmt.executeQuery();

			// If a result was found, use the timestamp of this result
			if (resultSet.next()) {

				// The query sorts newest first, so only the first row is read.
				Timestamp lastUpdate = resultSet.getTimestamp("INSERTTIME");
				lastInvalidation = lastUpdate.getTime();
				if (lastInvalidation > startTime) {

					lastInvalidation = startTime;
				}
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					// Only format date if logging is on

					DateFormat dateFormat = new SimpleDateFormat(
							"yyyy/MM/dd HH:mm:ss");
					LOGGER
							.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME,
									METHODNAME,
									new StringBuilder("Replay cache invalidation starting from ")
											.append(
													dateFormat
															.format(new Date(
																	lastInvalidation
																			.longValue()))
															.toString())
											.toString());
				}
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER
							.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME,
									METHODNAME,
									"First time invalidation - going to perform full invalidation instead.");
				// No previous restart record: request a full cache clear.
				PreparedStatement insertStmt = iDBConnection
						.prepareStatement(INSERT_CACHEIVL_SQL);
				insertStmt.setObject(1, "clearall"); // dataid
				Timestamp insertTime = new Timestamp(System
						.currentTimeMillis());
				insertStmt.setTimestamp(2, insertTime);
				insertStmt.executeUpdate();

				insertStmt.close();
				lastInvalidation = System.currentTimeMillis();
			}
			resultSet.close();
			selectSmt.close();
		} else {
			lastInvalidation = System.currentTimeMillis();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				// Only format date if logging is on

				DateFormat dateFormat = new SimpleDateFormat(
						"yyyy/MM/dd HH:mm:ss");
				LOGGER
						.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder(
										"No cache invalidation is required. Timestamp current execution at ")
										.append(
												dateFormat.format(
														new Date(
																lastInvalidation
																		.longValue()))
														.toString())
										.toString());
			}
		}
		PreparedStatement insertStmt = iDBConnection
				.prepareStatement(INSERT_RESTART_CACHEIVL_SQL);
		insertStmt.setObject(1, "restart:");
		insertStmt.setObject(2, new StringBuilder("restartTime=").append(
				lastInvalidation).toString()); // dataid
		Timestamp insertTime = new Timestamp(System.currentTimeMillis());
		insertStmt.setTimestamp(3, insertTime);
		insertStmt.executeUpdate();
		
		insertStmt.close();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Writes the restart record with the given time, without comparing it with earlier records;
	 * main uses it for -restartTime.
	 */
	private void restartCacheInvalidationWithoutCheck(Long restartTime)throws Exception {
		final String METHODNAME = "restartCacheInvalidationWithoutCheck(restartTime)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, restartTime);
		}
		
		
		PreparedStatement insertStmt = iDBConnection
				.prepareStatement(INSERT_RESTART_CACHEIVL_SQL);
		insertStmt.setObject(1, "restart:");
		insertStmt.setObject(2, new StringBuilder("restartTime=").append(
				restartTime).toString()); // dataid
		Timestamp insertTime = new Timestamp(System.currentTimeMillis());
		insertStmt.setTimestamp(3, insertTime);
		insertStmt.executeUpdate();
		
		insertStmt.close();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	/**
	 * Deletes the lock rows for the given index types and catalog through the given connection. A
	 * null or empty set does nothing.
	 */
	private void cleanupLockingAction(Set<String> indexTypeSet, Long masterCatalogId, Connection dbConn) {
		if (indexTypeSet != null && (!indexTypeSet.isEmpty())) {
			DataImportDatabaseHelper.deleteFromDeltaTable(indexTypeSet, masterCatalogId, 
					DataImportPreProcessConstants.IDENTIFIER_NULL, dbConn);
		}
	}
	/**
	 * Removes two fixed fragments from a status response's text to shorten log lines. Text without
	 * them is returned unchanged, and null stays null.
	 */
	private String formatResponseString(String source) {

		String message = source;

		if (message != null) {

			message = message.replace(
					",WARNING=This response format is experimental.  It is likely to change in the future.",
					"");
			message = message.replace(",initArgs={defaults={config=wc-data-config.xml}},command=status", "");
		}

		return message;
	}
	
	/**
	 * Replaces the search user and password only when the application security helper returns
	 * both. Otherwise the earlier values remain, and getSolrServer uses whatever is set.
	 */
	private void setSecurityForSolrServers() {
		final String METHODNAME = "setSecurityForSolrServers()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		String solrUser = SearchSecurityHelper.getAppSecurityUser();
		String solrUserPwd = SearchSecurityHelper.getAppSecurityPassword();
		
		if (solrUser != null && solrUserPwd != null) {
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME,
						"Setting the application security user and password of the search server");
			istrSearchUserPwd = solrUserPwd;
			istrSearchUser = solrUser;			
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	/**
	 * Runs the configured query against each core named in column 0 and logs the result count. A
	 * SolrServerException is stored under the core name and the loop continues, while any other
	 * exception ends the call. Null rows give an empty map.
	 */
	private Map<String, SolrServerException> validateIndex(String[][] cores) throws IOException, InterruptedException,
	ParserConfigurationException, SAXException {
		
		final String METHODNAME = "validateIndex(cores)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, cores);
		Map<String, SolrServerException> errors = new HashMap<String, SolrServerException>();
		if (cores != null) {
			for (int i = 0; i < cores.length; i++) {
				SolrServer server = getSolrServerForQuery(cores[i][2], cores[i][3], cores[i][0]);
				String query = getSelectQuery(cores[i][0]);
				try {
					QueryResponse qr = SolrUtil.querySolrIndex(server, query);
					if (qr != null) {
						int numOfDoc = qr.getResults().size();
						if (traceEnabled
								|| (ibJ2SE && infoEnabled)) {
							LOGGER.log(Level.INFO,
									"_INFO_NUMBER_OF_SEARCH_RESULTS",
									Integer.valueOf(numOfDoc));
						}
					}
				} catch (SolrServerException e) {
					errors.put(cores[i][0], e);		
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, errors);
		return errors;
		
	}
	/**
	 * For MC_10001_CatalogEntry_en_US without an exact entry, the key MC_10001_CatalogEntry is
	 * tried next. Names ending in generic get no second try, and without loaded properties the
	 * result is null.
	 */
	private String getSelectQuery(String coreName) {
		final String METHODNAME = "getSelectQuery(coreName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, coreName);
		String solrQuery = null;
		if (ipropExtraProperties != null && coreName != null) {
			solrQuery = ipropExtraProperties.getProperty(coreName);
			if (solrQuery == null) {
				//cannot find a query for the core, need to remove the language postfix and try again
				if (!coreName.endsWith("generic")) {
					int len = coreName.length() - 6;//remove a 6-character locale postfix such as "_en_US"
					String coreNameWithoutLocale = coreName.substring(0, len);
					solrQuery = ipropExtraProperties.getProperty(coreNameWithoutLocale);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, solrQuery);
		
		return solrQuery;
	}
	/**
	 * Builds the event XML for the catalog, including workspace, task group and task when
	 * -workspace was given. The next busevent key comes from the key connection with a pool size
	 * of 5, and the event is inserted on the main connection. Data import exceptions give 9. The
	 * key connection is closed whenever it exists, and the outcome message is logged at trace
	 * level.
	 */
	private int registerCatalogRulesEvent(String message) {
		final String METHODNAME = "registerCatalogRulesEvent(message)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, message);
		CommonBaseEventXMLHelper eventHelper = null;
		int exitCode = 0;
		try {
			if (istrWorkspaceId != null) {
				eventHelper = new CommonBaseEventXMLHelper(istrIndexScope, "CatalogEntry",
						istrWorkspaceId, istrWSTaskGroup, istrWSTask);
			} else {
				eventHelper = new CommonBaseEventXMLHelper(istrIndexScope, "CatalogEntry");
			}
			
			String eventData = eventHelper.getXMLString();
			Key key = new Key("busevent");
			
			key.setPoolSize(5);
			Long busEventId = key.getNextKey(iKeyDBConnection);
			
			DataImportDatabaseHelper.insertCommonBaseEvent(busEventId, eventData, iDBConnection);
			message = "common event registered successfully.";
		} catch (DataImportSystemException e) {
			exitCode = 9;
			message = e.getLocalizedMessage();	
		} catch (DataImportApplicationException e) {
			exitCode = 9;
			message = e.getLocalizedMessage();	
		} finally {
			if (iKeyDBConnection != null) {
				try {
					iKeyDBConnection.close();
				} catch (SQLException e) {
					LOGGER.logp(Level.WARNING,
							CLASSNAME, METHODNAME, new StringBuilder("closing db connection for keys. error: ").
							append(e.getMessage()).toString());
				}
			}
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, message);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(exitCode));
		return exitCode;
	}
	
	/**
	 * Splits a map into maps of at most sizeOfSmallMap entries, in key iteration order. A map that
	 * already fits is returned as the only element, as the same map rather than a copy. For
	 * example, five keys with size 2 give maps of 2, 2 and 1 entries, with a generic key counted
	 * like any locale. A null map gives an empty list.
	 */
	private List<Map> splitMap(Map bigMap, int sizeOfSmallMap) {
		String METHODNAME = "splitMap(bigMap, sizeOfSmallMap)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {bigMap, Integer.valueOf(sizeOfSmallMap)});
		}
		List splittedMaps = new ArrayList();
		if (bigMap != null) {
			int size = bigMap.size();
			if (size > sizeOfSmallMap) {
				Set<String> keys = bigMap.keySet();
				Iterator<String> iter = keys.iterator();
				int count = 0;
				Map smallMap = new HashMap();
				while (iter.hasNext()) {
					String key = iter.next();
					if (count < sizeOfSmallMap) {
						smallMap.put(key, bigMap.get(key));
						count++;	
					} else {
						splittedMaps.add(smallMap);
						count = 0;
						smallMap = new HashMap();
						smallMap.put(key, bigMap.get(key));
						count++;
					}
				}
				splittedMaps.add(smallMap);
			} else {
				splittedMaps.add(bigMap);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, splittedMaps);
		return splittedMaps;
	}
}
