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

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.HttpClientUtil;
import org.apache.solr.client.solrj.impl.HttpSolrServer;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.SolrException;
import org.apache.solr.common.util.NamedList;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Application to build Solr indices.
 */
public class DataImportProcessorMain {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**  class name. */
	private static final String CLASSNAME = DataImportProcessorMain.class.getName();

	/** Logger. */
	private static final Logger LOGGER = LoggingHelper.getLogger(DataImportProcessorMain.class);

	private static final String CONFIG_NAMESPACE_URI = "http://www.ibm.com/xmlns/prod/commerce/foundation/config";
	
	private static final String CONFIG_SEARCH_SERVER_NAME = "SearchServerName";
	private static final String CONFIG_SEARCH_SERVER_PORT = "SearchServerPort";
	
	private static final String LOCALHOST = "localhost";
	private static final String DEFAULT_PORT = "80";
	
	private static final String CONFIG_CORE = "core";
	private static final String CONFIG_SERVER = "server";
	private static final String CONFIG_SERVER_COMMON_HTTP = "common-http";
	private static final String CONFIG_ATTRIBUTE_URL = "URL";
	private static final String CONFIG_ATTRIBUTE_CATALOG = "catalog";
	private static final String CONFIG_ATTRIBUTE_LANGUAGE = "language";
	private static final String CONFIG_ATTRIBUTE_INDEXTYPE = "indexName";
	private static final String CONFIG_ATTRIBUTE_SERVER = "serverName";
	private static final String CONFIG_ATTRIBUTE_NAME = "name";
	
	private static final String CONFIG_SEARCH_SERVER_BASIC = "BasicConfiguration";
	private static final String CONFIG_SEARCH_SERVER_ADVANCED = "AdvancedConfiguration";
	
	private static final String DIH_STATUS_INITIALIZED = "initialized";
	private static final String DIH_STATUS_STARTED = "start";
	private static final String DIH_ROLLBACK = "Rolled back";
	
	private static final String FULL_IMPORT = "full-import";
	private static final String DELTA_IMPORT = "delta-import";
	private static final String STATUS = "status";
	private static final String STATUS_MESSAGES = "statusMessages";
	private static final String INDEXING_COMPLETED = "Indexing completed";
	private static final String IDLE_STATUS = "idle";
	
	private static final String J2SE = "j2se";
	
	private static final String BOOLEAN_TRUE = "true";
	
	/** Determines whether the data import occurs in a Java EE environment. */
    private static boolean isJ2EE = false;
    
	private static int message_len = 150;
	
	private static boolean ibJ2SE = true;

	private static boolean traceEnabled = false;
	
	private static boolean infoEnabled = false;

	private static final String INSERT_CACHEIVL_SQL = "INSERT INTO CACHEIVL (DATAID, INSERTTIME) VALUES (?, ?)";
	private static final String INSERT_RESTART_CACHEIVL_SQL = "INSERT INTO CACHEIVL (TEMPLATE, DATAID, INSERTTIME) VALUES (?, ?, ?)";
	private static final String SELECT_CACHEIVL_SQL = "SELECT INSERTTIME FROM CACHEIVL WHERE TEMPLATE = 'restart:' ORDER BY INSERTTIME DESC";
	
	private boolean ibForce = false;
	private String istrDbURL = null;
	private String istrExtraConfigPropFileName = null;
	private Map imapIndexingCompletedCoreNamesWithNoIdleStatus = null;

	private int inNumOfGetStatus = -1;
	private DataImportEnvironmentProperty ienvProperties = null;
	
	private static String istrDBUser = null;
	private static String istrDBUserPwd = null;
	private String istrSearchUser = null;
	private String istrSearchUserPwd = null;
	private String istrTimeInterval = null;
	private Map imapInputProps = new HashMap();
	private String istrIndexScope = null;	
	private String istrIndexTypes = null;	
	private String istrIndexSubTypes = null;	
	private String istrInstance = null;	
	private String istrAction = null;
	private ArrayList<String[]> dataImportReport = null;
	private String istrLocaleName = null;
	private Connection iDBConnection = null;
	private Connection iWorkspaceDBConn = null;
	private Connection iKeyDBConnection = null;
	
	private static String istrDBType = null;
	private String istrBasePath = null;
	private String istrStoreIds = null;
	private boolean isWebcontentDelete = false;
	private static String istrWrongInputParameter = null;
	private String innerDBSchema = null;
	private String istrWorkspaceId = null;
	private boolean ibValidateIndex = false;
	private Properties ipropExtraProperties = null;
	private boolean forceWaiting = false;
	private int inNumOfRetry = 0;
	
	private boolean ibInventory = false;
	private boolean ibRunCategoryRules = true;
	
	private String istrWSTaskGroup = null;
	private String istrWSTask = null;
	
	/**
	 * Creates and configures the DataImportProcessorMain instance and indexes either the structured content or the unstructured content.
	 * 
	 * @param args - The following command-line arguments.
	 * <br>"-dbuser <the database user>"
	 * <br>"-dbuserpwd <the database password>"
	 * <br>"-masterCatalogId <the master catalog ID>"
	 * <br>Note: This argument is mandatory
	 * <br>"-instance <the WebSphere Commerce instance name>"
	 * <br>"-indextype <a comma-separated list of index types to build>"
	 * <br>"-indexSubType <a comma-separated list of index sub types to build>"
	 * <br>"-fullbuild <true|false>"
	 * <br>"-searchuser <search application server security user name>"
	 * <br>"-searchuserpwd <search application server security password>" 
	 * <br>"-statusInterval <time interval between preceding status checking>"
	 * <br>"-dbURL <the URL of the target database>"
	 * <br>"-retries <number of retries for getting status>"
	 * <br>The order of the arguments is irrelevant. 
	 */
	public static void main(final String[] args) {

		/** method name. */
		final String METHODNAME = "main(String[])";
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		Date startDate = new Date();
		long startTime = System.currentTimeMillis();
		int exitCode = 0;
		
		final DataImportProcessorMain processor = new DataImportProcessorMain();	
		// log start date
		processor.logStartDate(startDate);
		// validate input arguments
		final boolean validationSuccess = processor.validateArguments(args);
		
		if (!validationSuccess) {
			exitCode = 2;
			// measure
			processor.logExitCode(exitCode);
			processor.logEndDateAndTime(startTime);
			System.exit(exitCode);
		}
		
		// Setup buildindex pre-processing
		final String searchConfigFile = args[0];
		final String wcConfigFile = args[1];
		
		Long masterCatalogId = null;
		try {
			// The master catalog id must be numeric, because it keys the lock rows. A non-numeric
			// value exits with 21 before any connection is made.
			masterCatalogId = new Long(processor.istrIndexScope);
		} catch (NumberFormatException e) {
			istrWrongInputParameter = DataImportHelper.getLocalizedMessage("_ERR_MASTER_CATALOG_ID_INVALID", new Object [] {processor.istrIndexScope});
			exitCode = 21;
			// measure
			processor.logExitCode(exitCode);
			processor.logEndDateAndTime(startTime);
			System.exit(exitCode);
		}

		Connection dbConn = null;
		final Set<String> indexTypesForReset = new HashSet<String>();
		
		//-------------------------------------------------------------------------------
		// prepare data
		//-------------------------------------------------------------------------------		
		
		try {		
			// The defaults apply when an option is absent or empty: both catalog types, a 10000 ms
			// status interval, and a full import.
			if( (processor.istrIndexTypes == null) || (processor.istrIndexTypes.length() == 0) ) {
				processor.istrIndexTypes = "CatalogEntry,CatalogGroup";
			}
			
			if( (processor.istrTimeInterval == null) || (processor.istrTimeInterval.length() == 0) ) {
				processor.istrTimeInterval = "10000";
			}
			
			if( (processor.istrAction == null) || (processor.istrAction.length() == 0) ) {
				processor.istrAction = FULL_IMPORT;
			}
			
			//Initialization
			processor.init(wcConfigFile, istrDBUser, istrDBUserPwd);
			
			// validate argument values
			final boolean validationValueSuccess = processor.validateArgumentValue();
			
			if (!validationValueSuccess) {
				exitCode = 21;
				// measure
				processor.logExitCode(exitCode);
				processor.logEndDateAndTime(startTime);
				// System.exit does not return, and the finally block of this try is not run for
				// this path.
				System.exit(exitCode);
			}
			
			if( (processor.istrIndexSubTypes != null) && (processor.istrIndexSubTypes.equals("Inventory")) ) {
				boolean isSetup = processor.checkInventorySetup();
				if (!isSetup) {
					exitCode = 22;
					// measure
					processor.logExitCode(exitCode);
					processor.logEndDateAndTime(startTime);
					System.exit(exitCode);
				}
			}
			
			List<SearchConfiguration> scList = null;
			boolean isConfFromSearchConfExtTable = true;
			
			// get index types
			final String[] indexTypes = processor.istrIndexTypes.trim().split(",");	
			final boolean isCloudscape = istrDBType.equalsIgnoreCase("DB2J");
			
			//-------------------------------------------------------------------------------
			// get search configuration
			//-------------------------------------------------------------------------------
			
			if( processor.iWorkspaceDBConn == null ) {
				dbConn = processor.iDBConnection;
			}
			else {
				dbConn = processor.iWorkspaceDBConn;
			}		
			
			scList = new ArrayList<SearchConfiguration>();
			for (int i = 0; i < indexTypes.length; i++) {
				
				// get index type
				String indexType = indexTypes[i].trim();
				String indexTypeToCheck = indexType;
				
				// Any sub type list containing "Inventory" switches the lock and action check to
				// the Inventory type for every index type named.
				if( (processor.istrIndexSubTypes != null) && (processor.istrIndexSubTypes.indexOf("Inventory") != -1) ) {
					indexTypeToCheck = "Inventory";
					processor.ibInventory = true;
				}
				
				Set<String> actions = DataImportDatabaseHelper.getActionList(indexTypeToCheck, masterCatalogId, dbConn);
				
				// A build proceeds when the database is Cloudscape, when -force is true, or when
				// the helper allows the current action list.
				if( isCloudscape || processor.ibForce || DataImportHelper.canRunBuildIndex(actions) ) {			
					
					//----------------------------------------------------------
					// mark the indexType/masterCatalogId for build index lock
					//---------------------------------------------------------
					if( !isCloudscape ) {
						// Only the types actually taken for this run are recorded, so the finally
						// block releases no lock it did not take. Cloudscape (DB2J) runs take no
						// lock.
						indexTypesForReset.add(indexTypeToCheck);
					}
					
					// the toolkit with cloudscape in the J2SE mode reads the search configuration file.
					if( DBConnectionUtil.isToolkit() && BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE)) && isCloudscape ) {
						// check the input parameter for the J2SE tool kit mode.
						if( (processor.istrIndexSubTypes != null) && (processor.istrIndexSubTypes.indexOf("WebContent") != -1) ) {
							if(processor.istrBasePath == null || processor.istrBasePath.length() == 0) {
								exitCode = 2;
								final StringBuffer errorMessage = new StringBuffer(message_len);
								if( indexType.equals("CatalogEntry") ){
								errorMessage.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR
										+ "The -basePath parameter is missing.");
								istrWrongInputParameter = errorMessage.toString();
								}	
								// measure
								processor.logExitCode(exitCode);
								processor.logEndDateAndTime(startTime);
								System.exit(exitCode);
							}
						}
						
						// File-based configuration cannot be grouped by locale, so the list-based
						// executeDIH is used.
						isConfFromSearchConfExtTable = false;
						
						List<SearchConfiguration> sc = processor.buildSearchConfigsInJ2SE(searchConfigFile, indexType, false);
						scList.addAll(sc);
						
					} 
					else {
						scList.addAll( processor.buildSearchConfigsInJ2SE(null, indexType, true) );
						
						// The list is cumulative across index types, so this fallback fires only
						// while no earlier type produced srchconfext rows. Once it fires, the
						// whole run uses the srchconf path.
						if(scList.size() == 0) {
							if( LoggingHelper.isTraceEnabled(LOGGER) ) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "no record in srchconfext table.");
							}
							isConfFromSearchConfExtTable = false;
							
							List<SearchConfiguration> sc = processor.buildSearchConfigsInJ2SE(null, indexType, false);
							scList.addAll(sc);
						}	
					}
				} else if ( actions != null && actions.size()==1 ) {
					Logger msgLogger = LoggingHelper.getLogger(SearchServiceSystemMessageKeys.class);
					String defaultMessage = null;
					String message = null;
					
					if(processor.ibInventory) {
						defaultMessage = "CWXFS3206W: Another indexing process for the {0} subtype is currently in progress for master catalog {1}.";
						message = DataImportHelper.getLocalizedMessage("CWXFS3206W", new Object[] {"Inventory", masterCatalogId}, msgLogger, defaultMessage);
					} else if ( indexType.equals("CatalogEntry") ) {
						defaultMessage = "CWXFS3201W: Another CatalogEntry indexing process is still in progress for master catalog {0}.";
						message = DataImportHelper.getLocalizedMessage("CWXFS3201W", new Object[] {masterCatalogId}, msgLogger, defaultMessage);	
					} else if ( indexType.equals("CatalogGroup") ) {
						defaultMessage = "CWXFS3202W: Another CatalogGroup indexing process is still in progress for master catalog {0}.";
						message = DataImportHelper.getLocalizedMessage("CWXFS3202W", new Object[] {masterCatalogId}, msgLogger, defaultMessage);	
					}
					
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
					exitCode = 3;
				}
			}
				
			Map<String, SolrServerException> validIndexErrors = null;
			
			if(processor.ibValidateIndex && processor.istrExtraConfigPropFileName != null) {
				processor.ipropExtraProperties = DataImportHelper.getPropertiesFromFile(processor.istrExtraConfigPropFileName);
			}
		
			processor.imapIndexingCompletedCoreNamesWithNoIdleStatus = new HashMap();
			// Cache invalidation and DIH run only when some configuration was found. The catalog
			// rules event below still runs regardless.
			if(scList.size() != 0)  {
				if (FULL_IMPORT.equalsIgnoreCase(processor.istrAction)) {
					
					if(isConfFromSearchConfExtTable) {
						final Map<String, List<SearchConfiguration>> scMap = processor.filterSearchConfiguration(scList, processor.istrIndexSubTypes); 
						//----------------------------------------------------------------------------------------------------------
						// The scList is composed of SearchConfiguration instances for the given index types.  Loop through the 
						// list, handling index types and subtypes.
						//----------------------------------------------------------------------------------------------------------
						validIndexErrors = processor.executeDIH(scMap, FULL_IMPORT, new Long(processor.istrTimeInterval));
					}
					else {
						//----------------------------------------------------------------------------------------------------------
						// The scList is composed of SearchConfiguration instances for the given index types.  Loop through the 
						// list, handling index types and subtypes.
						//----------------------------------------------------------------------------------------------------------
						validIndexErrors = processor.executeDIH(scList, FULL_IMPORT, processor.istrLocaleName, new Long(processor.istrTimeInterval));
					}
				} 
				// check what action type.
				else if (DELTA_IMPORT.equalsIgnoreCase(processor.istrAction)) {
					
					if(isConfFromSearchConfExtTable) {
						final Map<String, List<SearchConfiguration>> scMap = processor.filterSearchConfiguration(scList, processor.istrIndexSubTypes);
						//----------------------------------------------------------------------------------------------------------
						// The scList is composed of SearchConfiguration instances for the given index types.  Loop through the 
						// list, handling index types and subtypes.
						//----------------------------------------------------------------------------------------------------------
						validIndexErrors = processor.executeDIH(scMap, DELTA_IMPORT, new Long(processor.istrTimeInterval));
					}
					else {
						//----------------------------------------------------------------------------------------------------------
						// The scList is composed of SearchConfiguration instances for the given index types.  Loop through the 
						// list, handling index types and subtypes.
						//----------------------------------------------------------------------------------------------------------
						validIndexErrors = processor.executeDIH(scList, DELTA_IMPORT, processor.istrLocaleName, new Long(processor.istrTimeInterval));
					}
				}
				else {
					//if no action type input.
					exitCode = 1;
					System.exit(exitCode);
				}
				
				//---------------------------------------------
				// throw first SolrServerException if exists
				//---------------------------------------------
				if( (validIndexErrors != null) && (validIndexErrors.size() > 0) ) {
					exitCode = 1;
					// Every entry after the first is printed, and the last one is thrown. With a
					// single entry it is thrown unprinted.
					Iterator<SolrServerException> errors = validIndexErrors.values().iterator();
					if( errors.hasNext() ) {
						SolrServerException e = errors.next();
						while(errors.hasNext()) {
							e = errors.next();
							DataImportHelper.printException(LOGGER, e);
							e.printStackTrace();
						}
						throw e;
					}
				}
				
				// skip updating the cacheivl table for caching keys invalidation
				// when the program runs with derby in the J2SE mode.
				if( !BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE)) || !istrDBType.equalsIgnoreCase("DB2J") ) {
					// register the close process window event 
					// (Clear some cache keys unconditionally)
					final String [] dataId = {"WCT+SRCHATTR+?", "WCT+CATGROUP+?",
							"WCT+CATGRPDESC+?", "WCT+CATGRPREL+?"};
					
					for (int i = 0; i < dataId.length; i++) {
						processor.registerCacheInvalidation(dataId[i]);
					}
					
					processor.restartCacheInvalidation(startTime);			
				}
				else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "skip invalidate caches for derby in J2SE.");
					}
				}
			}
			
			//---------------------------------------------
			// register catalog rules event
			//---------------------------------------------
			if( processor.ibRunCategoryRules && !isCloudscape && (processor.istrIndexTypes.indexOf("CatalogEntry") != -1) ) {
				String message = null;
				// A failed registration (9) replaces the exit code; success keeps an earlier code,
				// such as 3 from a busy index type.
				int registerExitCode = processor.registerCatalogRulesEvent(message);
				if (registerExitCode != 0) {
					exitCode = registerExitCode;
				}
			}
			
			// exit
			if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			
		} catch (DataImportSystemException e) {
			DataImportHelper.printException(LOGGER, e);
			e.printStackTrace();
			
			exitCode = 1;
			// CWFDIH0007 maps to exit code 10, which logExitCode reports as a database connection
			// failure.
			if( e.getMessageKey().equalsIgnoreCase("CWFDIH0007") ) {
				exitCode = 10;
			}
		} catch (NumberFormatException e) {
			DataImportHelper.printException(LOGGER, e);
			e.printStackTrace();
			exitCode = 1;
		} catch (SolrServerException e) {
			DataImportHelper.printException(LOGGER, e);
			e.printStackTrace();
			exitCode = 1;
		} catch (SolrException e) {
			DataImportHelper.printException(LOGGER, e);
			e.printStackTrace();
			exitCode = 1;
		} catch (IOException e) {
			DataImportHelper.printException(LOGGER, e);
			e.printStackTrace();
			exitCode = 1;
		} catch (DataImportApplicationException e) {
			DataImportHelper.printException(LOGGER, e);
			e.printStackTrace();
			exitCode = 1;
		} catch (SQLException e) {
			DataImportHelper.printException(LOGGER, e);
			e.printStackTrace();
			exitCode = 1;
		} catch (ParserConfigurationException e) {
			DataImportHelper.printException(LOGGER, e);
			e.printStackTrace();
			exitCode = 1;
		} catch (SAXException e) {
			DataImportHelper.printException(LOGGER, e);
			e.printStackTrace();
			exitCode = 1;
		} catch (InterruptedException e) {
			DataImportHelper.printException(LOGGER, e);
			e.printStackTrace();
			exitCode = 1;
		} catch (final Exception e) {
			DataImportHelper.printException(LOGGER, e);		
			e.printStackTrace();
			exitCode = 1;
		} finally {	
			//-----------------------------------------------
			// clear the mark of the MasterCatalogId/indexType.
			//-----------------------------------------------
			processor.cleanupLockingAction(indexTypesForReset, masterCatalogId, dbConn);
			
			// Code 4 is applied only when nothing else went wrong. Any earlier error code takes
			// precedence over the completed-but-not-idle state.
			if( (exitCode == 0) && (processor.imapIndexingCompletedCoreNamesWithNoIdleStatus != null) 
					&& (processor.imapIndexingCompletedCoreNamesWithNoIdleStatus.size() > 0) ) 
			{
				
				//--------------------------------------
				// some built indexes completed without
				// reaching the "idle" status
				//--------------------------------------
				exitCode = 4;
			}
			processor.logExitCode(exitCode);
			processor.logEndDateAndTime(startTime);
			
			try {
				if( (dbConn != null) && !dbConn.isClosed() ) {
					dbConn.close();
				}
			} catch (SQLException e) {
				// ignored
				if( LoggingHelper.isTraceEnabled(LOGGER) ) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "exception when closing the database connection.");
				}
			}
			DatabaseConnectionManager.getInstance().closeConnection();
			System.exit(exitCode);
		}
		
	}
	/**
	 * Builds the Solr indices according to the given search configuration list.
	 * 
	 * @param searchConfigList - The list of SearchConfiguration instances for the given indextypes
	 * @param importType - The import type
	 * @param localeName - The search language locale
	 * @param timeInterval - The time interval between the status checks
	 * @return the validation errors by core name
	 * 
	 * @throws SolrServerException - if an error occurs when creating, reloading, or querying the Solr server.
	 * @throws IOException - if an I/O error occurs.
	 * @throws InterruptedException - if the current thread is interrupted either before or during the processing of the method.
	 * @throws ParserConfigurationException - if an error occurs when configuring the Solr parser.
	 * @throws SAXException - if an error occurs when parsing the Solr XML configuration.
	 */
	private Map<String, SolrServerException> executeDIH(final List<SearchConfiguration> searchConfigList, final String importType, final String localeName, final Long timeInterval) throws SolrServerException, IOException, InterruptedException, ParserConfigurationException, SAXException {

		/** method name. */
		final String METHODNAME = "executeDIH (List<SearchConfiguration>, String, String, Long)";
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {searchConfigList, importType, localeName, timeInterval});
		}
		
		String[][] unstructuredCore = null;
		String[][] structuredCore = null;
		String[][] webContentCore = null;
		String[][] extensionCore = null;
		
		//---------------------------------------------------------------------------------
		// loop through list of SearchConfiguration instances obtained from the srchconf or the search-config.xml.
		//---------------------------------------------------------------------------------
		
		for(SearchConfiguration searchConfig : searchConfigList) {
			
			// get the languages
			List<String> languages = searchConfig.languages;
			
			// get the server
			String solrServer =  searchConfig.config.get(CONFIG_SEARCH_SERVER_NAME);
			// A missing server or port defaults to localhost:80.
			if( solrServer == null || solrServer.length() == 0) {
				solrServer = LOCALHOST;
			}
			
			// get the port
			String solrServerPort =  searchConfig.config.get(CONFIG_SEARCH_SERVER_PORT);
			if( solrServerPort == null || solrServerPort.length() == 0) {
				solrServerPort = DEFAULT_PORT;
			}
			
			if( traceEnabled || (ibJ2SE && infoEnabled) ) {
				LOGGER.log(Level.INFO, "_INFO_DI_SOLR_SERVER", new String[] {solrServer, solrServerPort} );
			}	
			
			// get the index type
			final String indexType = searchConfig.indexType;
			
			// get the index sub types
			String indexSubTypeCorePre = null;
			boolean needsBuildUnstructured = false;
			boolean needsBuildWebContent = false;
			boolean needsBuildStructured = false;
			boolean needsBuildExtension = false;
			
			// determine which sub types need to build
			if (indexType.equals("CatalogEntry")) {
				// If the index type is CatalogEntry, determine which index sub type will be created
				if (istrIndexSubTypes == null) {
					needsBuildStructured = true;
					needsBuildUnstructured = true;
					needsBuildWebContent = true;
					indexSubTypeCorePre = "Unstructured";
				} else if (istrIndexSubTypes.indexOf("Structured") != -1) {
					needsBuildStructured = true;
				} else if (istrIndexSubTypes.indexOf("Unstructured") != -1) {
					needsBuildUnstructured = true;
					indexSubTypeCorePre = "Unstructured";
				} else if (istrIndexSubTypes.indexOf("WebContent") != -1) {
					needsBuildWebContent = true;
					indexSubTypeCorePre = "Unstructured";
				} else if (istrIndexSubTypes.length() > 0) {
					needsBuildExtension = true;
				}
				
			} else if((istrIndexSubTypes == null) || (istrIndexSubTypes.indexOf("Structured") != -1)) {
				// If index type is CatalogGroup, all structured index document will be created
				needsBuildStructured = true;
			}
			
			// get status
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("indexType: ").append(indexType).append(" indexSubTypes: ").append(istrIndexSubTypes).append(" Locale:").append(localeName).toString());
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("needs build Structured: ").append(Boolean.toString(needsBuildStructured)).toString() );
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("needs build WebContent: ").append(Boolean.toString(needsBuildWebContent)).toString() );
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("needs build Unstructured: ").append(Boolean.toString(needsBuildUnstructured)).toString() );
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("needs build Extension: ").append(Boolean.toString(needsBuildExtension)).toString() );
			}
			String[][] structuredCoreTemp = null;
			String[][] extensionCoreTemp = null;
			
			//---------------------------------------------------------------------------------
			// If localeName is not specified in the parameter list, the indexes are built for all languages
			// of the store.
			//---------------------------------------------------------------------------------
			if( localeName == null ) {
				
				//---------------------------------------------------------------------------------
				// If localeName is not in the parameter list, set all fully supported languages
				// for construction of the core names.
				//---------------------------------------------------------------------------------
				
				if(needsBuildUnstructured) {		
					// These arrays are replaced, not merged, on each configuration, so only the
					// last configuration's unstructured and web content rows survive. Structured
					// and extension rows accumulate through mergeCores.
					unstructuredCore = new String[languages.size()][4];
				}	
				
				if(needsBuildWebContent) {		
					webContentCore = new String[languages.size()][6];
				}	
				
				if(needsBuildStructured) {
					structuredCoreTemp = new String[languages.size()][4];
				}
					
				final String[] languageArray = new String[languages.size()];
				languages.toArray(languageArray);
				for (int i = 0; i < languageArray.length; i++) {
					
					if(needsBuildUnstructured && (unstructuredCore != null)) {
						unstructuredCore[i][0] = createCoreNameWithSubtype(languageArray[i], indexType, indexSubTypeCorePre, searchConfig.indexScope);
						unstructuredCore[i][1] = DIH_STATUS_INITIALIZED;
						unstructuredCore[i][2] = solrServer;
						unstructuredCore[i][3] = solrServerPort;
					}
					
					if(needsBuildWebContent && (webContentCore != null)) {
						webContentCore[i][0] = createCoreNameWithSubtype(languageArray[i], indexType, indexSubTypeCorePre, searchConfig.indexScope);
						webContentCore[i][1] = DIH_STATUS_INITIALIZED;
						webContentCore[i][2] = solrServer;
						webContentCore[i][3] = solrServerPort;
						webContentCore[i][4] = istrBasePath;
						webContentCore[i][5] = istrStoreIds;
					}
					
					if(needsBuildStructured && (structuredCoreTemp != null)) {
						structuredCoreTemp[i][0] = createCoreName(languageArray[i], indexType, searchConfig.indexScope);
						structuredCoreTemp[i][1] = DIH_STATUS_INITIALIZED;
						structuredCoreTemp[i][2] = solrServer;
						structuredCoreTemp[i][3] = solrServerPort;
					}
				}
				
				if(needsBuildExtension) {
					extensionCoreTemp = createCoreNameWithSubtypes("generic", indexType, istrIndexSubTypes, searchConfig.indexScope, searchConfig, solrServer, solrServerPort);
					extensionCore = mergeCores(extensionCoreTemp, extensionCore);
				}
			} 
			//---------------------------------------------------------------------------------
			// If the locale is set, only indexes for that one language are built.
			//---------------------------------------------------------------------------------
			else {
				
				//---------------------------------------------------------------------------------
				// If a locale has been provided in the input parameters, only build a core for the
				// store and locale already specified.
				//---------------------------------------------------------------------------------
				
				if (needsBuildUnstructured || needsBuildWebContent) {	
					final String coreName = createCoreNameWithSubtype(localeName, indexType, indexSubTypeCorePre, searchConfig.indexScope);
					
					if(needsBuildUnstructured) {
						unstructuredCore = new String[1][4];
						unstructuredCore[0][0] = coreName;
						unstructuredCore[0][1] = DIH_STATUS_INITIALIZED;
						unstructuredCore[0][2] = solrServer;
						unstructuredCore[0][3] = solrServerPort;
					}
					
					if(needsBuildWebContent) {
						webContentCore = new String[1][6];
						webContentCore[0][0] = coreName;
						webContentCore[0][1] = DIH_STATUS_INITIALIZED;
						webContentCore[0][2] = solrServer;
						webContentCore[0][3] = solrServerPort;
						webContentCore[0][4] = istrBasePath;
						webContentCore[0][5] = istrStoreIds;
					}	
				}
				
				if(needsBuildStructured) {
					structuredCoreTemp = new String[1][4];
					structuredCoreTemp[0][0] = createCoreName(localeName, indexType, searchConfig.indexScope);
					structuredCoreTemp[0][1] = DIH_STATUS_INITIALIZED;
					structuredCoreTemp[0][2] = solrServer;
					structuredCoreTemp[0][3] = solrServerPort;
				}
				
				if(needsBuildExtension) {
					extensionCoreTemp = createCoreNameWithSubtypes("generic", indexType, istrIndexSubTypes, searchConfig.indexScope, searchConfig, solrServer, solrServerPort);
					extensionCore = mergeCores(extensionCoreTemp, extensionCore);
				}
			}
			
			structuredCore = mergeCores(structuredCoreTemp, structuredCore);	
		}
		
		if(traceEnabled || (ibJ2SE && infoEnabled)) {
			if(unstructuredCore != null) {
				for (int i = 0; i < unstructuredCore.length; i++) {
					LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new String[] {unstructuredCore[i][0], unstructuredCore[i][1]});
				}
			}
			
			if(structuredCore != null) {
				for (int i = 0; i < structuredCore.length; i++) {
					LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new String[] {structuredCore[i][0], structuredCore[i][1]});
				}
			}
			
			if(webContentCore != null) {
				for (int i = 0; i < webContentCore.length; i++) {
					LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new String[] {webContentCore[i][0], webContentCore[i][1]});
				}
			}
			
			if(extensionCore != null) {
				for (int i = 0; i < extensionCore.length; i++) {
					// Extension rows report the shard's own core name when one is set.
					if(extensionCore[i].length > 4 && extensionCore[i][5] != null) {
						LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new String[] {extensionCore[i][5], extensionCore[i][1]});
					}
					else {
						LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new String[] {extensionCore[i][0], extensionCore[i][1]});
					}
				}
			}
		}	
		
		if( LoggingHelper.isTraceEnabled(LOGGER) ) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("validate index after build: ").append(Boolean.toString(ibValidateIndex)).toString());
		}
		
		//---------------------------------------------------------------------------------
		//If the index build type specified in the parameters is "Delta", a delta builds of index are created.
		//---------------------------------------------------------------------------------
		Map<String, SolrServerException> errors = new HashMap<String, SolrServerException>();
		if (DELTA_IMPORT.equalsIgnoreCase(importType)) {
		
			if(structuredCore != null) {
				deltaDataImport(structuredCore, timeInterval, false);
			}
			if(extensionCore != null) {
				deltaDataImport(extensionCore, timeInterval, false);
			}
					
			if(ibValidateIndex) {
				//Validate structured indices
				errors = validateIndex(structuredCore);
				// validate extension indices
				errors.putAll( validateIndex(extensionCore) );
			}
		}
		//---------------------------------------------------------------------------------
		//If the index build type specified in the parameters is "Full", full builds of index are created.
		//---------------------------------------------------------------------------------
		else if (FULL_IMPORT.equalsIgnoreCase(importType)) {
			
			fullDataImport(unstructuredCore, structuredCore, webContentCore, timeInterval);
			if(extensionCore != null) {
				fullDataImport(extensionCore, timeInterval);
			}
			if(ibValidateIndex) {
				//Validate unstrutured and structured indices
				Map<String, SolrServerException> errors1 = validateIndex(unstructuredCore);
				errors = validateIndex(structuredCore);
				errors.putAll(errors1);
				// validate extension indices
				errors.putAll( validateIndex(extensionCore) );
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, errors);
		}	
		
		return errors;
	}

	
	/**
	 * Builds the Solr indices according to the search configurations grouped by locale name.
	 * 
	 * @param scMap - The SearchConfiguration instances for the given indextypes, keyed by locale name
	 * @param importType - The import type
	 * @param timeInterval - The time interval between the status checks
	 * @return the validation errors by core name
	 * 
	 * @throws SolrServerException - if an error occurs when creating, reloading, or querying the Solr server.
	 * @throws IOException - if an I/O error occurs.
	 * @throws InterruptedException - if the current thread is interrupted either before or during the processing of the method.
	 * @throws ParserConfigurationException - if an error occurs when configuring the Solr parser.
	 * @throws SAXException - if an error occurs when parsing the Solr XML configuration.
	 */
	private Map<String, SolrServerException> executeDIH(final Map<String, List<SearchConfiguration>> scMap, final String importType, final Long timeInterval) throws SolrServerException, IOException, InterruptedException, ParserConfigurationException, SAXException 
	{

		/** method name. */
		final String METHODNAME = "executeDIH (Map<String, List<SearchConfiguration>>, String, Long)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {scMap, importType, timeInterval});
		}	
		
		Map<String, SolrServerException> errors = new HashMap<String, SolrServerException>();
		
		if( scMap != null ) 
		{
			final Set<String> languages = scMap.keySet();
			Iterator<String>  iter = languages.iterator();
			
			int numOfLangs = languages.size();
			// A "generic" key is excluded from the row count because it never fills a per-language
			// row.
			if(languages.contains("generic")) {
				// ignore generic locale from the Extension type.
				numOfLangs--;
			}
			
			int i = 0;
			String[][] unstructuredCore = null;
			String[][] structuredCore = null;
			String[][] webContentCore = null;
			String[][] extensionCore = null;
			while( iter.hasNext() ) 
			{
				final String localeName = iter.next();
				final List<SearchConfiguration> scList = scMap.get(localeName);
				
				String[][] structuredCoreTemp = null;
				String[][] extensionCoreTemp = null;	
				//---------------------------------------------------------------------------------
				// loop through list of SearchConfiguration instances obtained from the srchconf or the search-config.xml.
				//---------------------------------------------------------------------------------
				if(scList.size() > 0) {
					for(SearchConfiguration searchConfig : scList) 
					{
						final String indexType = searchConfig.getIndexType();
						final String indexSubType = searchConfig.indexSubType;
						final String solrServer = searchConfig.config.get(CONFIG_SEARCH_SERVER_NAME);
						final String solrServerPort = searchConfig.config.get(CONFIG_SEARCH_SERVER_PORT);
						
						//---------------------------------------------------------------------------------
						// collect all cores 
						//---------------------------------------------------------------------------------
						
						if(indexSubType.equals("Unstructured")) {
							if(unstructuredCore == null) {
								// The array is sized once, on first use, to the number of
								// non-"generic" locales. Row i is the locale's position among
								// those, so the locale count and the index i below must stay in
								// step.
								unstructuredCore = new String[numOfLangs][4];
							}
							unstructuredCore[i][0] = createCoreNameWithSubtype(localeName, indexType, "Unstructured", searchConfig.indexScope);
							unstructuredCore[i][1] = DIH_STATUS_INITIALIZED;
							unstructuredCore[i][2] = solrServer;
							unstructuredCore[i][3] = solrServerPort;
						}
						else if(indexSubType.equals("WebContent")) {
							if(webContentCore == null) {
								webContentCore = new String[numOfLangs][6];
							}
							// Web content shares the Unstructured core name. It is distinguished
							// only by the extra base path and store id columns.
							webContentCore[i][0] = createCoreNameWithSubtype(localeName, indexType, "Unstructured", searchConfig.indexScope);
							webContentCore[i][1] = DIH_STATUS_INITIALIZED;
							webContentCore[i][2] = solrServer;
							webContentCore[i][3] = solrServerPort;
							webContentCore[i][4] = searchConfig.config.get("BasePath");
							webContentCore[i][5] = searchConfig.config.get("StoreId");
						}
						else if(indexSubType.equals("Structured")) {
							// Each structured configuration becomes its own one-row array and is
							// appended. Unlike the unstructured and web content arrays, its row
							// count is not bounded by the locale count.
							structuredCoreTemp =  new String[1][4];
							structuredCoreTemp[0][0] = createCoreName(localeName, indexType, searchConfig.indexScope);
							structuredCoreTemp[0][1] = DIH_STATUS_INITIALIZED;
							structuredCoreTemp[0][2] = solrServer;
							structuredCoreTemp[0][3] = solrServerPort;	
							
							structuredCore = mergeCores(structuredCoreTemp, structuredCore);	
						}
						else {
							//Build a core for the extension sub type.
							extensionCoreTemp = createCoreNameWithSubtypes(localeName, indexType, indexSubType, searchConfig.indexScope, searchConfig, solrServer, solrServerPort);
							
							extensionCore = mergeCores(extensionCoreTemp, extensionCore);	
						}
					}
					
					// "generic" holds locale-less (extension or inventory) configurations. It
					// takes no row in the per-language arrays, so it must not advance the row
					// index.
					if( !localeName.equals("generic") ) {
						i++;
					}
				}
			} // end while

			if(traceEnabled || (ibJ2SE && infoEnabled)) {
				if(unstructuredCore != null) {
					for (int j = 0; j < unstructuredCore.length; j++) {
						LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new String[] {unstructuredCore[j][0], unstructuredCore[j][1]});
					}
				}
				
				if(structuredCore != null) {
					for (int j = 0; j < structuredCore.length; j++) {
						LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new String[] {structuredCore[j][0], structuredCore[j][1]});
					}
				}
				
				if(webContentCore != null) {
					for (int j = 0; j < webContentCore.length; j++) {
						LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new String[] {webContentCore[j][0], webContentCore[j][1]});
					}
				}
				
				if(extensionCore != null) {
					for (int j = 0; j < extensionCore.length; j++) {
						if(extensionCore[j].length > 4 && extensionCore[j][5] != null) {
							LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new String[] {extensionCore[j][5], extensionCore[j][1]});
						}
						else {
							LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new String[] {extensionCore[j][0], extensionCore[j][1]});
						}
					}
				}
			}
			
			//---------------------------------------------------------------------------------
			//If the index build type specified in the parameters is "Delta", a delta builds of index are created.
			//---------------------------------------------------------------------------------
			
			if (DELTA_IMPORT.equalsIgnoreCase(importType)) {
				
				if(unstructuredCore != null) {
					deltaDataImport(unstructuredCore, timeInterval, true);
				}
				
				if(structuredCore != null) {
					deltaDataImport(structuredCore, timeInterval, false);
				}
				
				if(extensionCore != null) {
					deltaDataImport(extensionCore, timeInterval, false);
				}
			}
			//---------------------------------------------------------------------------------
			//If the index build type specified in the parameters is "Full", full builds of index are created.
			//---------------------------------------------------------------------------------
			else if (FULL_IMPORT.equalsIgnoreCase(importType)) {
				
				fullDataImport(unstructuredCore, structuredCore, webContentCore, timeInterval);
				
				if(extensionCore != null) {
					fullDataImport(extensionCore, timeInterval);
				}
			}
			
			if( LoggingHelper.isTraceEnabled(LOGGER) ) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("validate index after build: ").append(Boolean.toString(ibValidateIndex)).toString());
			}
			
			if(ibValidateIndex) {
				//Validate unstrutured and structured indices
				Map<String, SolrServerException> errors1 = validateIndex(unstructuredCore);
				errors = validateIndex(structuredCore);
				errors.putAll(errors1);
				// validate extension indices
				errors.putAll( validateIndex(extensionCore) );
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, errors);
		}
		
		return errors;
	}

	
	/**
	 * Builds the search configuration list in the J2SE mode, either from the srchconfext table,
	 * or from the search configuration file or the srchconf table.
	 * 
	 * @param searchConfigFile - The path of search configuration file, null to read the srchconf table
	 * @param indexType - The index type
	 * @param isFromSrchConfExt - true to read the srchconfext table
	 * @return the SearchConfiguration instance list
	 * 
	 * @throws DataImportApplicationException - if search configuration information could not be obtained.
	 * @throws SQLException - if SQL query could not be executed.
	 * @throws ParserConfigurationException - if an error occurs when configuring the XML parser.
	 * @throws SAXException - if an error occurs when parsing the search configuration file.
	 * @throws IOException - if an I/O error occurs.
	 */
	private List<SearchConfiguration> buildSearchConfigsInJ2SE(final String searchConfigFile, final String indexType, final boolean isFromSrchConfExt) throws DataImportApplicationException, SQLException, ParserConfigurationException, SAXException, IOException 
	{
		/** method name. */
		final String METHODNAME = "buildSearchConfigsInJ2SE(String, String, boolean)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {searchConfigFile, indexType, Boolean.toString(isFromSrchConfExt)});
		}
		
		final HashMap<String, String> arguments = new HashMap<String, String>();
		arguments.put("-indextype", indexType);
		arguments.put("-masterCatalogId", istrIndexScope);
		if(istrInstance != null) {
			arguments.put("-instance", istrInstance);
		}
		if(istrDBUser != null) {
			arguments.put("-dbuser", istrDBUser);
		}
		if(istrDBUserPwd != null) {
			arguments.put("-dbuserpwd", istrDBUserPwd);
		}
		
		if( LoggingHelper.isTraceEnabled(LOGGER) ) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("indexType: ").append(indexType).append(" indexScope: ").append(istrIndexScope).append(" localeName: ").append(istrLocaleName).toString());
		}
		
		List<SearchConfiguration> scList = new ArrayList<SearchConfiguration>();
		if(isFromSrchConfExt) {
			final LanguagesMap lm = new LanguagesMap();
			lm.loadLanguageConfigurations(iDBConnection);
			scList = SearchConfiguration.loadSearchConfigurationsFromSrchconfext(iDBConnection, lm, indexType, istrIndexScope, istrLocaleName);
		}
		else {
			SearchConfiguration searchConf = null;
			if(searchConfigFile == null) {
				searchConf = getSearchConfigByDB(arguments);
			}
			else {
				searchConf = getSearchConfigByFile(searchConfigFile, arguments);
			}
			if(searchConf != null) {
				scList.add(searchConf);
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return scList;
	}
	
	
	/**
	 * Gets search configuration information from the search-config.xml.
	 * 
	 * @param searchConfigFile - The path of search configuration file
	 * @param arguments - A Map containing name-value pairs
	 * @return the SearchConfiguration
	 * 
	 * @throws ParserConfigurationException - if an error occurs when configuring the XML parser.
	 * @throws SAXException - if an error occurs when parsing the search configuration file.
	 * @throws IOException - if an I/O error occurs.
	 * @throws DataImportApplicationException - if no search configuration information is found in the file.
	 */
	private SearchConfiguration getSearchConfigByFile(final String searchConfigFile, final HashMap<String, String> arguments) throws ParserConfigurationException, SAXException, IOException, DataImportApplicationException 
	{
		/** method name. */
		final String METHODNAME = "getSearchConfigByFile(String, HashMap<String, String>)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}	
			
		final SearchConfiguration sc = new SearchConfiguration();
		sc.config = new HashMap();
		sc.languages = new ArrayList();
		
		final String indexType = arguments.get("-indextype");
		sc.indexType = indexType;
		sc.indexScope = istrIndexScope;
		
		if( traceEnabled || (ibJ2SE && infoEnabled) ) {
			LOGGER.log(Level.INFO, "_INFO_DI_BUILD_SERACH_CONFIGURATION_FROM_CONFIGURATION_FILE", new Object[] {searchConfigFile});
		}
		
		final DocumentBuilderFactory bldrFactory = DocumentBuilderFactory.newInstance();
		bldrFactory.setNamespaceAware(true);
		// external entities are not resolved
		bldrFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		bldrFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		final DocumentBuilder docBldr = bldrFactory.newDocumentBuilder();
		final XMLValidationErrorHandler errorHandler = new XMLValidationErrorHandler();
		docBldr.setErrorHandler(errorHandler);
		// External entities are disabled before parsing the file.
		final Document doc = docBldr.parse(searchConfigFile);
		final Element rootElement = doc.getDocumentElement();
		final NodeList coreNodes = rootElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, CONFIG_CORE);
		String serverName = null;
		for (int i=0; i<coreNodes.getLength(); i++) {
			final Element aCore = (Element) coreNodes.item(i);
			// A core matches when its catalog equals the master catalog id and its indexName
			// contains the type as a substring. Each match adds its language, and the last match
			// decides the server.
			if (aCore.getAttribute(CONFIG_ATTRIBUTE_CATALOG).equals(istrIndexScope) && 
					aCore.getAttribute(CONFIG_ATTRIBUTE_INDEXTYPE).indexOf(indexType) != -1) {
				sc.languages.add(aCore.getAttribute(CONFIG_ATTRIBUTE_LANGUAGE));	
				serverName = aCore.getAttribute(CONFIG_ATTRIBUTE_SERVER);
			}
		}
		// getAttribute returns "" for a missing attribute, so null here means only that no core
		// matched.
		if (serverName == null ) {
			//default server name
			serverName = CONFIG_SEARCH_SERVER_BASIC;
		}
		if (coreNodes.getLength() > 0) {
			if ( (serverName != null) && (serverName.equals(CONFIG_SEARCH_SERVER_BASIC)) ) {
				sc.config.put(CONFIG_SEARCH_SERVER_NAME, LOCALHOST);
				sc.config.put(CONFIG_SEARCH_SERVER_PORT, DEFAULT_PORT);
			} else {
				final NodeList serverNodes = rootElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, CONFIG_SERVER);
				for (int i=0; i< serverNodes.getLength(); i++) {
					final Element aServer = (Element) serverNodes.item(i);
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("serverName: ").append(serverName).toString());
					if (aServer.getAttribute(CONFIG_ATTRIBUTE_NAME).equals(serverName)) {
						final NodeList serverList = aServer.getChildNodes();
						for (int j=0; j<serverList.getLength(); j++) {
							final Node serverConfig = serverList.item(j);
							if (serverConfig.getNodeName().indexOf(CONFIG_SERVER_COMMON_HTTP) != -1) {
								//Split url
								final Element configElement = (Element) serverConfig;
								final URL url = new URL(configElement.getAttribute(CONFIG_ATTRIBUTE_URL));
								sc.config.put(CONFIG_SEARCH_SERVER_NAME, url.getHost());
								// A common-http URL without a port falls back to port 80.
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
		// A file with no matching core is an error, not an empty result.
		if (sc.languages.isEmpty()) {
			throw new DataImportApplicationException("_INFO_DI_BUILDINDEX_UNABLE_TO_GET_SERACHCONFIGURATION",
					CLASSNAME, METHODNAME);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return sc;
	}

	
	/**
	 * Gets search configuration information from the database.
	 * 
	 * @param arguments - A Map containing name-value pairs
	 * @return the SearchConfiguration
	 * 
	 * @throws DataImportApplicationException - if search configuration information could not be obtained from the srchconf table.
	 * @throws SQLException - if SQL query could not be executed.
	 */
	private SearchConfiguration getSearchConfigByDB(final HashMap<String, String> arguments) throws DataImportApplicationException, SQLException 
	{
		/** method name. */
		final String METHODNAME = "getSearchConfigByDB(HashMap<String, String>)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}	
		
		SearchConfiguration sc = null;
		final LanguagesMap lm = new LanguagesMap();
		
		lm.loadLanguageConfigurations(iDBConnection);
		SearchConfiguration.loadSearchConfigurations(iDBConnection, lm);
		
		final String indexType = arguments.get("-indextype");
		
		if( LoggingHelper.isTraceEnabled(LOGGER) ) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("indexType: ").append(indexType).append("indexScope: ").append(istrIndexScope).toString());
		}
		
		// The configuration comes from the cache just loaded; a missing type and scope is an
		// error.
		sc = SearchConfiguration.findByIndexTypeScope(indexType, istrIndexScope);
		if (sc == null)
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("There is no configuration information in the srchconf table for indexType: ").append(indexType).append("indexScope: ").append(istrIndexScope).toString());
			throw new DataImportApplicationException("_INFO_DI_BUILDINDEX_UNABLE_TO_GET_SERACHCONFIGURATION");
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return sc;
	}

	
	/**
	 * Gets the name of the core depending on the values of the locale, index type and scope.
	 *
	 * @param  language - The locale name
	 * @param  type - The index type
	 * @param  scope - The index scope
	 * @return a unique core name
	 */
	private String createCoreName(final String language, final String type, final String scope) {

		/** method name. */
		final String METHODNAME = "createCoreName(String, String, String)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {language, type, scope});
		}
		
		final StringBuffer coreNameBuff = new StringBuffer("MC_"+scope);
		// replaceAll treats the replacement as a regex replacement string, so a '$' or '\' in the
		// type would be interpreted, not copied. For example, scope "10001", type "CatalogEntry",
		// language "en_US" gives "MC_10001_CatalogEntry_en_US".
		final String indexType = "_#INDEX_TYPE_TAG#_".replaceAll("#INDEX_TYPE_TAG#", type);
		coreNameBuff.append(indexType+language);
		String coreName = coreNameBuff.toString();
		
		if(innerDBSchema != null) {
			// The schema is appended after every occurrence of the type string. With schema "S1"
			// the example becomes "MC_10001_CatalogEntry_S1_en_US". The same rule must hold
			// wherever these core names are registered, or lookups by name miss.
			coreName = coreName.replace(type, type+"_"+innerDBSchema);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, coreName);
		}	
		
		return coreName;
	}
	
	/**
	 * Gets the name of the core depending on the values of the locale, index type, subtype and scope.
	 *
	 * @param  language - The locale name
	 * @param  type - The index type
	 * @param  subType - The index sub-type
	 * @param  scope - The index scope
	 * @return a unique core name
	 */
	private String createCoreNameWithSubtype(final String language, final String type, final String subType, final String scope) {

		/** method name. */
		final String METHODNAME = "createCoreNameWithSubtype(String, String, String, String)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {language, type, subType, scope});
		}
		
		final StringBuffer coreNameBuff = new StringBuffer("MC_"+scope);
		// This is the same scheme with the sub type after the type. For example, scope "10001",
		// type "CatalogEntry", sub type "Unstructured", language "en_US" gives
		// "MC_10001_CatalogEntry_Unstructured_en_US".
		String indexTypeSubType = "_#INDEX_TYPE_TAG#_#SUBTYPE_TAG#_".replaceAll("#INDEX_TYPE_TAG#", type);
		indexTypeSubType = indexTypeSubType.replace("#SUBTYPE_TAG#", subType);
		coreNameBuff.append(indexTypeSubType+language);
		String coreName = coreNameBuff.toString();
		
		if(innerDBSchema != null) {
			coreName = coreName.replace(type, type+"_"+innerDBSchema);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, coreName);
		}	
		
		return coreName;
	}
	
	/**
	 * creates the core entries of an extension sub type based on the locale, the index type and the scope.
	 *
	 * @param  language - The locale name
	 * @param  type - The index type
	 * @param  subType - The index sub-type
	 * @param  scope - The index scope
	 * @param  searchConfig - The SearchConfiguration instance for the extension
	 * @param  solrServer - The name of the server
	 * @param  solrServerPort - The port of the server
	 * @return the core entries, one per shard plus the master core, or null if there is no configuration
	 */
	private String[][] createCoreNameWithSubtypes(final String language, final String type, final String subType, 
													final String scope, final SearchConfiguration searchConfig, 
													final String solrServer, final String solrServerPort) {

		/** method name. */
		final String METHODNAME = "createCoreNameWithSubtypes(String, String, String, String, SearchConfiguration, String, String)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {language, type, subType, scope, solrServer, solrServerPort});
		}
		
		String[][] extensionCore = null;
		
		final Map<String, String> config = searchConfig.getConfig();
		if(config != null && config.size() > 0) {
					
			final String coreName = searchConfig.config.get("CoreName");
			
			//-----------------------------------------------------------------------------
			// If the master core is configured, it will be the last one and filled with 
			// the merging state.
			//-----------------------------------------------------------------------------
			final String shardConfig = searchConfig.config.get("ShardName");
	
			if(shardConfig != null && shardConfig.length() > 0) {
				final String[] shards = shardConfig.split(";");
				// There is one row per shard plus a final row for the master core.
				// fullDataImport(String[][], Long) relies on that last row being the merge target.
				extensionCore = new String[shards.length+1][6];
				
				int i = 0;
				for(String shard: shards) {
					extensionCore[i][0] = createCoreNameWithSubtype(language, type, subType, scope);
					extensionCore[i][1] = DIH_STATUS_INITIALIZED;
					// Column 4 holds the configured CoreName and column 5 the shard's own Solr
					// core name. Only rows with at least six columns carry these.
					extensionCore[i][4] = coreName;
					
					try {
						// split shard url to host, port and core name
						final URL url = new URL(shard);
						extensionCore[i][2] = url.getHost();
						// URL.getPort() returns -1 when the shard URL has no explicit port, so the
						// stored port is then the string "-1", not a default.
						extensionCore[i][3] = Integer.valueOf(url.getPort()).toString();
						String[] paths = url.getPath().split("/");
						// paths[3] is the fourth element of the split path, and the leading empty
						// string counts as the first. A path of at least three segments yields
						// the third: "/a/b/c" yields "c". A shorter path yields its last segment.
						extensionCore[i][5] = paths[paths.length > 3 ? 3 : paths.length - 1];
		
					} catch (MalformedURLException e) {
						extensionCore[i][2] = solrServer;
						extensionCore[i][3] = solrServerPort;
						extensionCore[i][5] = shard;
					}
					i++;
				}
				
				extensionCore[i][0] = createCoreNameWithSubtype(language, type, subType, scope); 
				extensionCore[i][1] = DIH_STATUS_INITIALIZED;
				extensionCore[i][2] = solrServer;
				extensionCore[i][3] = solrServerPort;
				// The master row has a null column 5. The build and status loops use that to skip
				// it, since they read column 5 whenever a row is longer than four.
				extensionCore[i][4] = null;
				extensionCore[i][5] = null;
			}
			else {
				// Without shards, the single row has only four columns. Callers that check length
				// > 4 therefore fall back to column 0 as the core name.
				extensionCore = new String[1][4];
				extensionCore[0][0] = createCoreNameWithSubtype(language, type, subType, scope); 
				extensionCore[0][1] = DIH_STATUS_INITIALIZED;
				extensionCore[0][2] = solrServer;
				extensionCore[0][3] = solrServerPort;
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return extensionCore;
	}
	
	/**
	 * processes the command line options.
	 *
	 * @param args - cmd line options.
	 */
	private void processOption(final String[] args) {
		
		/** method name. */
		final String METHODNAME = "processOption(String[])";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
				
		if (ienvProperties == null) {
			ienvProperties = new DataImportEnvironmentProperty();
		}
		
		if(args != null && args.length > 0) {
		
			// Arguments 0 and 1 are the search config and server config paths. The rest are read
			// as name/value pairs, which validateArguments guarantees by requiring an even count
			// after the first two.
			for (int i = 2; i < args.length; i += 2) {
				// Password values are masked in the trace.
				if( !args[i].equalsIgnoreCase("-dbuserpwd") && !args[i].equalsIgnoreCase("-searchuserpwd") ) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("argument name: ").append(args[i]).append(" argument value: ").append(args[i+1]).toString());
				}
				else {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("argument name: ").append(args[i]).append(" argument value: ").append("******").toString());
				}
				
				if (args[i].equalsIgnoreCase("-dbuser")) {
					istrDBUser = args[i+1];
				} else if (args[i].equalsIgnoreCase("-dbuserpwd")) {
					istrDBUserPwd = args[i+1];
				} else if (args[i].equalsIgnoreCase("-statusInterval")) {
					istrTimeInterval = args[i+1];
				} else if (args[i].equalsIgnoreCase("-masterCatalogId")) {				
					istrIndexScope = args[i+1];
				} else if (args[i].equalsIgnoreCase("-indextype")) {
					istrIndexTypes = args[i+1];
				} else if (args[i].equalsIgnoreCase("-indexSubType")) {
					istrIndexSubTypes = args[i+1];
				} else if (args[i].equalsIgnoreCase("-instance")) {
					istrInstance = args[i+1];
				} else if (args[i].equalsIgnoreCase("-fullbuild")) {
					// Boolean.valueOf gives true only for "true" in any case. Any other value,
					// including a typo, selects delta import.
					if (Boolean.valueOf(args[i+1])) {
						istrAction = FULL_IMPORT;
					} else if (!Boolean.valueOf(args[i+1])) {
						istrAction = DELTA_IMPORT;
					}	
				} else if (args[i].equalsIgnoreCase("-localename")) {
					istrLocaleName = args[i+1];
					
					// "All" means every language. It is stored as null, which the executeDIH
					// overloads read as "all store languages".
					if ((istrLocaleName != null) && (istrLocaleName.equals("All"))) {
						istrLocaleName = null;
					}
				} else if (args[i].equalsIgnoreCase("-searchuser")) {
					istrSearchUser = args[i+1];
				} else if (args[i].equalsIgnoreCase("-searchuserpwd")) {
					istrSearchUserPwd = args[i+1];
				} else if(args[i].equalsIgnoreCase("-basePath")) {
					istrBasePath = args[i+1];
				} else if(args[i].equalsIgnoreCase("-storeId")) {
					istrStoreIds = args[i+1];
				} else if(args[i].equalsIgnoreCase("-webcontentDelete")) {
					isWebcontentDelete = Boolean.valueOf(args[i+1]).booleanValue();
				} else if(args[i].equalsIgnoreCase("-workspace")) {
					istrWorkspaceId = args[i+1];
				} else if(args[i].equalsIgnoreCase("-solrConnTimeout")) {
					imapInputProps.put("-solrConnTimeout", args[i+1]); 
				} else if(args[i].equalsIgnoreCase("-soTimeout")) {
					imapInputProps.put("-soTimeout", args[i+1]);
				} else if (args[i].equalsIgnoreCase("-force")) {
					ibForce = Boolean.valueOf(args[i+1]).booleanValue();
				} else if (args[i].equalsIgnoreCase("-dbURL")) {
					istrDbURL = args[i+1];
				} else if (args[i].equalsIgnoreCase("-validateindex")) {
					ibValidateIndex = Boolean.valueOf(args[i+1]).booleanValue();
					imapInputProps.put("-validateindex", Boolean.valueOf(ibValidateIndex));
				} else if (args[i].equalsIgnoreCase("-propfile")) {
					istrExtraConfigPropFileName = args[i+1];
					imapInputProps.put("-propfile", istrExtraConfigPropFileName);
				} else if( args[i].equalsIgnoreCase("-retries")) {
					imapInputProps.put("-retries", args[i+1]);
					// A non-numeric -retries value throws NumberFormatException during argument
					// processing.
					inNumOfRetry = Integer.valueOf(args[i+1]).intValue();
				}
				else {
					// An unrecognised option is passed on, without its leading dash, as an
					// environment parameter. That is how -passwordFile, -runCategoryRules, -task
					// and -taskgroup reach the code.
					DataImportHelper.setParameter(args[i], args[i+1]);
					String paramName = args[i];
					if(args[i].startsWith("-")) {
						paramName = args[i].substring(1);
					}
					DataImportHelper.addParameter(paramName, args[i+1], ienvProperties);
				}
			}
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

    /**
	 * Validates the argument data type.
	 * 
	 * @param args - The cmd line options.
	 * 
	 * @return true if validation is successful. false otherwise.
	 */
	private boolean validateArguments(final String[] args) {
		
		/** method name. */
		final String METHODNAME = "validateArguments(String[])";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		boolean validationSuccess = true;
		
		// check the number of arguments
		final int len = args.length;
		
		StringBuffer errorMessage = new StringBuffer(message_len);
		// At least the two file paths are required, followed by complete pairs. For example, 5
		// arguments fail (one name has no value), while 2 pass with only defaults.
		if (len < 2 || (len-2)%2!=0) {
			validationSuccess = false;
			if( len > 2 ) {
				errorMessage.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR
						+ "A parameter is missing value.");
			}
		} else {
			
			// process the input arguments
			processOption(args);
			
			if( (istrIndexScope == null) || (istrIndexScope.length() == 0) ) {
				validationSuccess = false;
				errorMessage.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR
						+ "The -masterCatalogId parameter is missing.");
			}
			
			// These CatalogGroup sub type mismatches are only traced, never failed.
			if(istrIndexTypes != null && istrIndexTypes.trim().equals("CatalogGroup") 
					&& (istrIndexSubTypes == null || istrIndexSubTypes.contains("WebContent") ) ) {
				String message = "The WebContent index subtype does not apply to the CatalogGroup index type.";
				if( LoggingHelper.isTraceEnabled(LOGGER) ) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, message);
				}	
			}
			
			if(istrIndexTypes != null && istrIndexTypes.trim().equals("CatalogGroup") 
					&& (istrIndexSubTypes == null || istrIndexSubTypes.contains("Unstructured") ) ) {
				String message = "The Unstructured index subtype does not apply to the CatalogGroup index type.";
				if( LoggingHelper.isTraceEnabled(LOGGER) ) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, message);
				}	
			}
			
			// the database user and password for the toolkit is not required.
			if( !DBConnectionUtil.isToolkit() ) {
				if( (istrDBUser == null) || (istrDBUser.length() == 0) ) {
					validationSuccess = false;
					errorMessage.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR
							+ "The -dbuser parameter is missing.");
				}
				
				if( (istrDBUserPwd == null) || (istrDBUserPwd.length() == 0) ) {
					// A password file can replace -dbuserpwd. It is read later in init.
					if( DataImportHelper.getParameterValue("-passwordFile") == null) {
						validationSuccess = false;
						errorMessage.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR
								+ "The -dbuserpwd parameter is missing.");
					}
				}
			}
			
			// register catalog rules event
			String tempStr = (String)DataImportHelper.getParameterValue("-runCategoryRules");
			if(tempStr != null && tempStr.length() > 0) {
				ibRunCategoryRules = Boolean.valueOf(tempStr).booleanValue();
			}
			
			// In a workspace with catalog rules enabled, both a task and a task group are needed
			// to build the event.
			if(ibRunCategoryRules && istrWorkspaceId != null) {
				istrWSTask = (String)DataImportHelper.getParameterValue("-task");
				istrWSTaskGroup = (String)DataImportHelper.getParameterValue("-taskgroup");
				
				if( (istrWSTask == null) || (istrWSTask.length() == 0) ) {
					validationSuccess = false;
					errorMessage.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR
							+ "The -task parameter is missing.");
				}
				if( (istrWSTaskGroup == null) || (istrWSTaskGroup.length() == 0) ) {
					validationSuccess = false;
					errorMessage.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR
							+ "The -taskgroup parameter is missing.");
				}
			}
		}
		
		if( !validationSuccess ) {
			istrWrongInputParameter = errorMessage.toString();
		}
		else {
			errorMessage = null;
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(validationSuccess));
		}	
		
		return validationSuccess;
	}
	
	/**
	 * validates the master catalog, workspace, task group and task values against the database.
	 *
	 * @return true if validation is successful, false otherwise.
	 */
	private boolean validateArgumentValue() throws SQLException {
		
		/** method name. */
		final String METHODNAME = "validateInputArgumentValue()";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}	
		
		boolean validationSuccess = true;
		StringBuffer errorMessage = new StringBuffer(message_len);
		
		final boolean isCloudscape = istrDBType.equalsIgnoreCase("DB2J");
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("cloudscape: ").append(Boolean.toString(isCloudscape)).toString());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("dbtype: ").append(istrDBType).toString());
		}
		
		// Database checks are skipped for Cloudscape (DB2J).
		if( (istrIndexScope != null) && !isCloudscape ) {	
			if( !DataImportDatabaseHelper.isMasterCatalogId(istrIndexScope, iDBConnection) ) {
				validationSuccess = false;
				errorMessage.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR
						+  DataImportHelper.getLocalizedMessage("_ERR_MASTER_CATALOG_ID_INVALID", new Object [] {istrIndexScope}));	
			}
		}	
		
		if( (istrWorkspaceId != null) && !isCloudscape ) {	
			if( !DataImportDatabaseHelper.isWorkspaceId(istrWorkspaceId, iDBConnection) ) {
				validationSuccess = false;
				errorMessage.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR
						+  DataImportHelper.getLocalizedMessage("_ERR_WORKSPACE_INVALID", new Object [] {istrWorkspaceId}));	
			}
		}	
		
		if( (istrWSTaskGroup != null) && !isCloudscape) {
			if( !DataImportDatabaseHelper.isTaskGroup(istrWSTaskGroup, iDBConnection) ) {
				validationSuccess = false;
				errorMessage.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR
						+  DataImportHelper.getLocalizedMessage("_ERR_TASKGROUP_ID_INVALID", new Object [] {istrWSTaskGroup}));	
			}
		}
		
		// The task is checked even on Cloudscape, unlike the other values.
		if( (istrWSTask != null)) {
			if( !DataImportDatabaseHelper.isTask(istrWSTask, iDBConnection) ) {
				validationSuccess = false;
				errorMessage.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR
						+  DataImportHelper.getLocalizedMessage("_ERR_TASK_ID_INVALID", new Object [] {istrWSTask}));	
			}
		}
 		
		if( !validationSuccess ) {
			istrWrongInputParameter = errorMessage.toString();
		}
		else {
			errorMessage = null;
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(validationSuccess));
		}	
		
		return validationSuccess;
	}
	
	/**
	 * checks the setup for a masterCatalogID/Inventory build.
	 * 
	 * @return true if successful, false otherwise.
	 */
	private boolean checkInventorySetup() throws SQLException {
		
		/** method name. */
		final String METHODNAME = "checkInventorySetup()";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		boolean validationSuccess = true;
		
		final boolean isCloudscape = istrDBType.equalsIgnoreCase("DB2J");
		
		// On Cloudscape the inventory setup is assumed to be valid.
		if( !isCloudscape ) {
			validationSuccess = DataImportDatabaseHelper.isIndexSetup(istrIndexScope, "CatalogEntry", "Inventory", iDBConnection);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(validationSuccess));
		}
		
		return validationSuccess;
	}
	
	/**
	 * Logs the job start date.
	 * 
	 * @param startDate - The date composing the year, month, day, hour, minute, and second when this method is invoked.
	 */
	private void logStartDate(final Date startDate) {
		
		/** method name. */
		final String METHODNAME = "logStartDate(Date)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, startDate);
		}
		
		if ( LOGGER.isLoggable(Level.INFO) ) {
			Object[] params = new Object [] {};
			String message = DataImportHelper.getLocalizedMessage("_INFO_DI_BUILDINDEX_START_TIME", params);
			// The start date is appended after the localized prefix.
			message += startDate;	
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);	
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Logs the end date and time.
	 * 
	 * @param startTime - The start time in milliseconds.
	 */
	private void logEndDateAndTime(final long startTime) {
		
		/** method name. */
		final String METHODNAME = "logEndDateAndTime(long)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, Long.valueOf(startTime));
		}
		
		// get total time in milliseconds
		final long endTime = System.currentTimeMillis();
		// The elapsed time comes from the wall clock, so a clock change during the run skews the
		// total.
		final long totalTime = endTime - startTime;
							
		// log end date
		final Date endDate = new Date();
		if ( LOGGER.isLoggable(Level.INFO) ) {
			String message = DataImportHelper.getLocalizedMessage("_INFO_DI_BUILDINDEX_END_TIME");
			message += endDate;	
			LOGGER.log(Level.INFO, message);
				
			// log total time
			final Object[] params =  new Object [] { DataImportHelper.convertMillisecondsToSeconds(totalTime) };
			LOGGER.log(Level.INFO, "_INFO_DI_BUILDINDEX_TOTAL_TIME", params);
		}
			
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Long.valueOf(totalTime));
		}
	}
	
	/**
	 * Logs the exit code.
	 * 
	 * @param exitCode - The exit code to be logged.
	 */
	private void logExitCode(int exitCode) {
		
		/** method name. */
		final String METHODNAME = "logExitCode(int)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, Integer.valueOf(exitCode));
		}
		
		// collect the import reports; a rolled back core turns the exit code into a failure
		
		ArrayList<String[]> reportArray = new ArrayList<String[]>();
		if( (dataImportReport != null) && !dataImportReport.isEmpty() ) {
			String[] aReport;
			Iterator reportIterator = dataImportReport.iterator();
			while(reportIterator.hasNext()) {
				aReport = (String[])reportIterator.next();
				reportArray.add(aReport);
				// A "Rolled back" message from any core turns the run into a failure, whatever
				// code was passed in.
				if(aReport[1].indexOf(DIH_ROLLBACK) != -1 ) {
					exitCode = 1;
				}
			}
		}
		
		String message = null;
		
		switch (exitCode) {
			
			// WC build process has completed successfully
			case 0:
				message = DataImportHelper.getLocalizedMessage("_INFO_DI_BUILDINDEX_EXIT_SUCCESS");
				break;
				
			// An unrecoverable error has occurred. 
			case 1:
				message = DataImportHelper.getLocalizedMessage("_INFO_DI_BUILDINDEX_EXIT_FAILURE_UNRECOVERABLE_ERROR");
				break;
				
			// Either there is a problem with one or more input arguments or one or more input arguments are missing.
			case 2:
				message = DataImportHelper.getLocalizedMessage("_INFO_DI_BUILDINDEX_EXIT_FAILURE_WRONG_INPUT");
				if( istrWrongInputParameter != null ) { 
					message += istrWrongInputParameter;
				}
				break;
			
			// buildindex command successes with some indexing builds failing whereas other builds get successfully started.
			case 3:
				// warning message for another index processes is in progress for the same master catalog.
				final String logFileName = "wc-dataimport-buildindex.log";
				message = DataImportHelper.getLocalizedMessage("_INFO_DI_PROGRAM_EXIT_WITH_WARNING", new Object[] {logFileName} );
				break;
				
			// Some cores did not reach the "idle" status at the last status checking
			case 4:
				// Code 4 is reported as success. Its message lists the cores that finished
				// indexing without reaching "idle".
				exitCode = 0;
				StringBuffer msgs = new StringBuffer();
				if( (imapIndexingCompletedCoreNamesWithNoIdleStatus != null) && (imapIndexingCompletedCoreNamesWithNoIdleStatus.size() > 0) )
				{
					Iterator coreNames = imapIndexingCompletedCoreNamesWithNoIdleStatus.keySet().iterator();
					Object coreName;
					Object status;
					while(coreNames.hasNext()) {
						coreName = coreNames.next();
						status = imapIndexingCompletedCoreNamesWithNoIdleStatus.get(coreName);
						msgs.append(DataImportHelper.getLocalizedMessage("_INFO_DI_BUILDINDEX_EXIT_WITH_UNEXPECTED_STATUS", new Object[] {coreName, status}) )
							.append(DataImportPreProcessConstants.DI_LINE_SEPARATOR);
					}
				}
				message = msgs.toString();
				break;
			
			// An error occur to insert the common base event for registration of workspace catalog rules user role
			case 9:
				message = DataImportHelper.getLocalizedMessage("_INFO_DI_BUILDINDEX_EXIT_FAILURE_REGISTR_CATEGORY_ROLE_EVENT");
				break;

			// If build indexing application can't connect to DB successfully
			case 10:
				message = DataImportHelper.getLocalizedMessage("_INFO_DI_EXIT_FAILURE_CONNECT_TO_DB");
				break;
				
			// Either the configured master catalog id is incorrect or the workspace is invalid!
			case 21:
				message = DataImportHelper.getLocalizedMessage("_INFO_DI_EXIT_FAILURE_WRONG_INPUT_VALUE");
				if( istrWrongInputParameter != null ) { 
					message += istrWrongInputParameter;
				}
				break;
			
			// Invalid inventory index configuration to enable setup in the search configuration table
			case 22:
				
				message = DataImportHelper.getLocalizedMessage("_ERR_INVENTORY_INDEX_NOT_SETUP", new Object [] {istrIndexScope});	
				break;
			
			// An unknown code logs an empty message.
			default:
				message = "";
				break;
		}
		
		if ( LOGGER.isLoggable(Level.INFO) ) {
			LOGGER.log(Level.INFO, DataImportPreProcessConstants.DI_LINE_SEPARATOR 
									+ DataImportPreProcessConstants.DI_LINE_SEPARATOR 
									+ "-----------------------------------------------" 
									+ DataImportPreProcessConstants.DI_LINE_SEPARATOR);
		}
		
		final Iterator<String[]> reports = reportArray.iterator();
		String[] aReport;
		while( reports.hasNext() ) {
			aReport = reports.next();
			// Only rolled-back cores are echoed in the summary; successful core reports are not
			// printed here.
			if ( aReport[1].indexOf(DIH_ROLLBACK) != -1 ) {
				LOGGER.log(Level.INFO, DataImportHelper.getLocalizedMessage("_INFO_DI_SOLR_CORE_STATUS", new Object[] {aReport[0], aReport[1]}));
			}
		}
		
		if ( LOGGER.isLoggable(Level.INFO) ) {
			final Object[] params =  new Object [] { Integer.valueOf(exitCode), DataImportPreProcessConstants.DI_LINE_SEPARATOR, message };
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "_INFO_DI_PREPROCESSING_EXIT_CODE", params);
				LOGGER.log(Level.INFO, DataImportPreProcessConstants.DI_LINE_SEPARATOR 
										+ "-----------------------------------------------" 
										+ DataImportPreProcessConstants.DI_LINE_SEPARATOR
										+ DataImportPreProcessConstants.DI_LINE_SEPARATOR);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}
	
	/**
	 * Builds the full index. (Full build)
	 * <br>The unstructured cores are built one after another, then the structured and web content cores
	 * are started and their status is checked until all of them are idle.
	 *
	 * @param  unstructuredCore - The unstructured core containing core name, status, server and port number.
	 * @param  structuredCore - The structured core containing core name, status, server and port number.
	 * @param  webContentCore - The web content core containing core name, status, server, port number, base paths and store ids.
	 * @param  interval - The time interval between the status checks.
	 * 
	 * @throws SolrServerException - if an error occurs when creating, reloading, or querying the search server.
	 * @throws IOException - if an I/O error occurs.
	 * @throws InterruptedException - if the current thread is interrupted either before or during the processing of the method.
	 * @throws ParserConfigurationException - if an error occurs when configuring the Solr parser.
	 * @throws SAXException - if an error occurs when parsing the Solr XML configuration.
	 */	
	private void fullDataImport(final String[][] unstructuredCore, final String[][] structuredCore, String[][] webContentCore, final Long interval) throws SolrServerException, IOException, InterruptedException, ParserConfigurationException, SAXException 
	{
		/** method name. */
		final String METHODNAME = "fullDataImport (String[][], String[][], String[][], Long, String)";
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {unstructuredCore, structuredCore, webContentCore, interval});
		}
		
		boolean isEmbeddedServer = false;
		SolrServer server = null;
		// Each full or delta call starts a fresh report. When several imports run in one
		// execution, only the last one's report reaches logExitCode.
		dataImportReport = new ArrayList<String[]>();

		//---------------------------------------------------------------------------------
		//Loop through list of core names.
		//---------------------------------------------------------------------------------
		String[][] publishingCores = null;
		String[][] publishingWebCores = null;
		boolean notFinished = true;
		
		if (unstructuredCore != null) {
			publishingCores = unstructuredCore;
		}

		//---------------------------------------------------------------------------------
		//Loop through catalog cores and trigger full build.
		//---------------------------------------------------------------------------------
				
		if (publishingCores != null) {
			for (int i=0; i<publishingCores.length; i++) {
				if (BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))) {
					isEmbeddedServer = false;
				} else {
					isEmbeddedServer = SolrSearchConfigurationRegistry.getInstance().isEmbeddedServer(publishingCores[i][0]);
				}
				
				// call Solr server to import
				server = getSolrServer(publishingCores[i][2], publishingCores[i][3], publishingCores[i][0]);					
				SolrUtil.makeDataImportNoCleanCommand(publishingCores[i][0], FULL_IMPORT, server, isEmbeddedServer);	
				publishingCores[i][1] = DIH_STATUS_STARTED;
				
				//---------------------------------------------------------------------------------
				//Logging information for trace purposes only
				//---------------------------------------------------------------------------------
				if( traceEnabled || (ibJ2SE && infoEnabled) ) {
					LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new Object[] {publishingCores[i][0], "action: "+FULL_IMPORT+" started"} );
				}
				
				notFinished = true;
				int triedTimes = 0;
				// A negative interval skips all status polling: the build is started and not
				// awaited.
				while (notFinished && (interval >= 0)) {
					// Check the status
					
					NamedList<Object> resp = SolrUtil.makeDataImportCommandWithRetry(publishingCores[i][0], STATUS, server, isEmbeddedServer, inNumOfRetry, interval);				
					String status = resp.get(STATUS).toString();
					String statusMessages = resp.get(STATUS_MESSAGES).toString();
					
					// Completed indexing with a non-idle status is tolerated for a bounded number
					// of polls. When the count reaches inNumOfGetStatus the core is recorded in
					// imapIndexingCompletedCoreNamesWithNoIdleStatus and polling stops. With the
					// default -1 no limit applies and polling continues until idle.
					if(statusMessages != null && statusMessages.contains(INDEXING_COMPLETED)) {
						triedTimes++;
						if( !IDLE_STATUS.equalsIgnoreCase(status) ) {
							if(inNumOfGetStatus != -1) {
								if(triedTimes == inNumOfGetStatus) {
									imapIndexingCompletedCoreNamesWithNoIdleStatus.put(publishingCores[i][0], status);
								}
							}
						}
					}
					
					//---------------------------------------------------------------------------------
					//Snapshot of status
					//---------------------------------------------------------------------------------
					
					publishingCores[i][1] = status;
					if( traceEnabled || (ibJ2SE && infoEnabled) ) {
						LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new Object[] {publishingCores[i][0], formatResponseString(resp.toString())} );
					}					
					
					//---------------------------------------------------------------------------------
					//Loop through again only if status is not idle.
					//---------------------------------------------------------------------------------
					
					if ((!IDLE_STATUS.equalsIgnoreCase(status)) && (!imapIndexingCompletedCoreNamesWithNoIdleStatus.containsKey(publishingCores[i][0]) ) ) {
						//---------------------------------------------------------------------------------
						//Sleep for a particular interval before another retry.
						//---------------------------------------------------------------------------------
						Thread.sleep(interval.longValue());	
					} else {
						// Avoid unnecessary status checking 
						notFinished = false;
					}
				}
				// There is a fixed half-second pause between consecutive unstructured builds.
				Thread.sleep(500);
			}
		}
		
		publishingCores = null;
		if (structuredCore != null) {
			publishingCores = structuredCore;
		}
		publishingCores = nonWebcontentDataImport(publishingCores, interval);
		
		if(webContentCore != null) {
			publishingWebCores = webContentCore;
		}
		
		if (publishingWebCores != null) {
			for (int i=0; i<publishingWebCores.length; i++) {
				if (BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))) {
					isEmbeddedServer = false;
				} else {
					isEmbeddedServer = SolrSearchConfigurationRegistry.getInstance().isEmbeddedServer(publishingWebCores[i][0]);
				}
				
				server = getSolrServer(publishingWebCores[i][2], publishingWebCores[i][3], publishingWebCores[i][0]);
				final String basePaths = publishingWebCores[i][4];
				final String storeIds = publishingWebCores[i][5];
				if(basePaths != null && basePaths.length() > 0) {
					final String[] basePathArrayStrings = basePaths.split(";");
					// Only the last base path is started without waiting; each earlier one is
					// started and then polled until idle. For "a;b;c", len is 2, so "a" and "b"
					// are each awaited here and "c" is started below, then tracked by the shared
					// status loop.
					final int len = basePathArrayStrings.length-1;
					// Store ids pair with base paths by position. If there are fewer store ids
					// than paths, the extra paths get a null store id rather than an index error.
					final String[] storeIdsArray = storeIds != null && storeIds.length() > 0 ? storeIds.split(";") : null;
					
					for (int k=0; k<len; k++) {
						String storeId = null;
						if(storeIdsArray != null && k < storeIdsArray.length) {
							storeId = storeIdsArray[k];
						}
						SolrUtil.makeWebDataImportCommand(publishingWebCores[i][0], FULL_IMPORT, basePathArrayStrings[k], 
								server, isEmbeddedServer, storeId, isWebcontentDelete);	
						// Check the status
						String status = DIH_STATUS_STARTED;
						while (!IDLE_STATUS.equalsIgnoreCase(status) && (interval >= 0)) {
							//---------------------------------------------------------------------------------
							//Sleep for a particular interval before next retry, if status is not idle.
							//---------------------------------------------------------------------------------
							Thread.sleep(interval.longValue());	
							NamedList<Object> resp = SolrUtil.makeWebDataImportCommandWithRetry(publishingWebCores[i][0], STATUS, null, server, isEmbeddedServer, 
									null, isWebcontentDelete, inNumOfRetry, interval);					
							status = resp.get(STATUS).toString();
						}
					}
					String storeId = null;
					if(storeIdsArray != null && len < storeIdsArray.length) {
						storeId = storeIdsArray[len];
					}
					// The final base path is sent without an inner wait. Marking the core "start"
					// makes the polling loop below check it until it is idle.
					SolrUtil.makeWebDataImportCommand(publishingWebCores[i][0], FULL_IMPORT, basePathArrayStrings[len], 
							server, isEmbeddedServer, storeId, isWebcontentDelete);	
					// still in progress
					publishingWebCores[i][1] = DIH_STATUS_STARTED;
				}
			}
		}
		
		final ArrayList<String> coresInReport = new ArrayList<String>();
		notFinished = true;
		
		//---------------------------------------------------------------------------------
		//Check the status of the started cores until all of them are finished.
		//---------------------------------------------------------------------------------
		
		while ( notFinished && (interval >= 0) ) {
			//---------------------------------------------------------------------------------
			//Sleep for a particular interval before next retry.
			//---------------------------------------------------------------------------------
			Thread.sleep(interval.longValue());	
			
			if( publishingCores != null ) {
				for (int i=0; i<publishingCores.length; i++) {
					if (BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))) {
						isEmbeddedServer = false;
					} else {
						isEmbeddedServer = SolrSearchConfigurationRegistry.getInstance().isEmbeddedServer(publishingCores[i][0]);
					}
					
					//---------------------------------------------------------------------------------
					//Check the status of the server that was triggered.
					//---------------------------------------------------------------------------------
					
					server = getSolrServer(publishingCores[i][2], publishingCores[i][3], publishingCores[i][0]);		
					NamedList<Object> resp = SolrUtil.makeDataImportCommandWithRetry(publishingCores[i][0], STATUS, server, isEmbeddedServer, inNumOfRetry, interval);					
					String status = resp.get(STATUS).toString();
					String statusMessages = resp.get(STATUS_MESSAGES).toString();
					
					if(statusMessages != null && statusMessages.contains(INDEXING_COMPLETED)) {
						if (!IDLE_STATUS.equalsIgnoreCase(status)) {
							int triedTimes = 0;
							// This inner wait runs only when inNumOfGetStatus is set (not -1).
							// After that many extra polls the core is recorded as
							// completed-but-not-idle so the outer loop can end.
							while ( !IDLE_STATUS.equalsIgnoreCase(status) && 
									inNumOfGetStatus != -1 && (triedTimes < inNumOfGetStatus) ) {
								Thread.sleep(interval);
								triedTimes++;
								
								// The inner re-polls use the plain command without the retry
								// wrapper.
								resp = SolrUtil.makeDataImportCommand(publishingCores[i][0], STATUS, server, isEmbeddedServer);
								status = resp.get(STATUS).toString();
								
								if(!IDLE_STATUS.equalsIgnoreCase(status)) {
									if(inNumOfGetStatus != -1 && triedTimes == inNumOfGetStatus) {
										imapIndexingCompletedCoreNamesWithNoIdleStatus.put(publishingCores[i][0], status);
									}
								}
							}
						}
					}
					
					//---------------------------------------------------------------------------------
					//Snapshot of status
					//---------------------------------------------------------------------------------
					
					publishingCores[i][1] = status;
					if( traceEnabled || (ibJ2SE && infoEnabled) ) {
						LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new Object[] {publishingCores[i][0], formatResponseString(resp.toString())} );
					}
					
					// Avoid duplications from import reports
					if( (IDLE_STATUS.equalsIgnoreCase(status) && (coresInReport.size() != 0) && !coresInReport.contains(publishingCores[i][0]))
							|| (IDLE_STATUS.equalsIgnoreCase(status) && (coresInReport.size() == 0)) ) {
						dataImportReport.add(new String[] {publishingCores[i][0], formatResponseString(resp.toString())} );
						coresInReport.add(publishingCores[i][0]);
					}
				}
			}
			
			if( publishingWebCores != null ) {
				for (int i=0; i<publishingWebCores.length; i++) {
					if (BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))) {
						isEmbeddedServer = false;
					} else {
						isEmbeddedServer = SolrSearchConfigurationRegistry.getInstance().isEmbeddedServer(publishingWebCores[i][0]);
					}
					
					//---------------------------------------------------------------------------------
					//Check the status of the server that was triggered.
					//---------------------------------------------------------------------------------
					server = getSolrServer(publishingWebCores[i][2], publishingWebCores[i][3], publishingWebCores[i][0]);		
					NamedList<Object> resp = SolrUtil.makeWebDataImportCommandWithRetry(publishingWebCores[i][0], STATUS, null, server, isEmbeddedServer, 
							null, isWebcontentDelete, inNumOfRetry, interval);					
					String status = resp.get(STATUS).toString();
					String statusMessages = resp.get(STATUS_MESSAGES).toString();
					
					if(statusMessages != null && statusMessages.contains(INDEXING_COMPLETED)) {
						if (!IDLE_STATUS.equalsIgnoreCase(status)) {
							int triedTimes = 0;
							while ( !IDLE_STATUS.equalsIgnoreCase(status) && 
									inNumOfGetStatus != -1 && (triedTimes < inNumOfGetStatus) ) {
								triedTimes++;
								// sleep for the next status checking
								Thread.sleep(interval);
								
								resp = SolrUtil.makeDataImportCommand(publishingWebCores[i][0], STATUS, server, isEmbeddedServer);
								status = resp.get(STATUS).toString();
								
								if(!IDLE_STATUS.equalsIgnoreCase(status)) {
									if(inNumOfGetStatus != -1 && triedTimes == inNumOfGetStatus) {
										imapIndexingCompletedCoreNamesWithNoIdleStatus.put(publishingWebCores[i][0], status);
									}
								}
							}
						}
					}
					
					//---------------------------------------------------------------------------------
					//Capture the status.
					//---------------------------------------------------------------------------------
					publishingWebCores[i][1] = status;
					if( traceEnabled || (ibJ2SE && infoEnabled) ) {
						LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new Object[] {publishingWebCores[i][0], formatResponseString(resp.toString())} );
					}
					
					// Avoid duplications from import reports
					if( (IDLE_STATUS.equalsIgnoreCase(status) && coresInReport.size() != 0 && !coresInReport.contains(publishingWebCores[i][0]))
							|| (IDLE_STATUS.equalsIgnoreCase(status) && coresInReport.size() == 0) ) {
						dataImportReport.add(new String[] {publishingWebCores[i][0], formatResponseString(resp.toString())} );
						coresInReport.add(publishingWebCores[i][0]);
					}
				}
			}
			
			if( traceEnabled || (ibJ2SE && infoEnabled) ) {
				LOGGER.log(Level.INFO, DataImportPreProcessConstants.DI_LINE_SEPARATOR);
			}
			
			notFinished = false;
			
			if(publishingCores != null) {
				for (int i=0; i<publishingCores.length; i++) {
					// The loop ends when every started core is idle or recorded as
					// completed-without-idle. A core that is neither keeps polling.
					if (!IDLE_STATUS.equalsIgnoreCase(publishingCores[i][1]) 
							&& !imapIndexingCompletedCoreNamesWithNoIdleStatus.containsKey(publishingCores[i][0]) ) {
						
						notFinished = true;
					}
				}
			}
			if(publishingWebCores != null) {
				for (int i=0; i<publishingWebCores.length; i++) {
					if ( !IDLE_STATUS.equalsIgnoreCase(publishingWebCores[i][1]) 
							&& !imapIndexingCompletedCoreNamesWithNoIdleStatus.containsKey(publishingWebCores[i][0]) ) {
						
						notFinished = true;
					}
				}
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}	
	}
	
	/**
	 * Performs full data import for extension index.
	 * 
	 * @param extensionCore - The extension core
	 * @param interval - The time interval between the status checks
	 * 
	 * @throws SolrServerException - if an error occurs when creating, reloading, or querying the Solr server.
	 * @throws IOException - if an I/O error occurs.
	 * @throws ParserConfigurationException - if an error occurs when configuring the Solr parser.
	 * @throws SAXException - if an error occurs when parsing the Solr XML configuration.
	 * @throws InterruptedException - if the current thread is interrupted either before or during the processing of the method.
	 */
	private void fullDataImport(final String[][] extensionCore, final Long interval) throws SolrServerException, IOException, ParserConfigurationException, SAXException, InterruptedException {

		/** method name. */
		final String METHODNAME = "fullDataImport (String[][], Long)";
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {extensionCore, interval});
		}
		
		boolean isEmbeddedServer = false;
		SolrServer server = null;
		// This overwrites any report left by the preceding fullDataImport call in the same run.
		dataImportReport = new ArrayList<String[]>();

		//---------------------------------------------------------------------------------
		//Loop through list of core names.
		//---------------------------------------------------------------------------------
		if(extensionCore != null) {
			
			//---------------------------------------------------------------------------------
			//All cores must be idle before the build starts.
			//---------------------------------------------------------------------------------
			
			for (int i=0; i<extensionCore.length; i++) {
				String coreName = extensionCore[i][0];
				if(extensionCore[i].length > 4 && extensionCore[i][5] != null) {
					// switch core name to the name of the Solr core when the extension is an external Solr core
					coreName = extensionCore[i][5];
				}
             
				if (BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))) {
					isEmbeddedServer = false;
				} else {
					isEmbeddedServer = SolrSearchConfigurationRegistry.getInstance().isEmbeddedServer(coreName);
				}
				
				server = getSolrServer(extensionCore[i][2], extensionCore[i][3], coreName);
				final String status = SolrUtil.getStatus(coreName, server, isEmbeddedServer);
				
				//---------------------------------------------------------------------------------
				//Logging information for trace purposes only
				//---------------------------------------------------------------------------------
				if (traceEnabled || (ibJ2SE && infoEnabled)) {
					LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new Object[] {coreName, status} );
				}
				
				// Every target core must be idle before any extension build starts. One busy core
				// aborts the whole extension build with _ERR_DI_SOLR_CORE_BUSY before anything is
				// triggered.
				if( !IDLE_STATUS.equalsIgnoreCase(status) ) {
					throw new DataImportSystemException("_ERR_DI_SOLR_CORE_BUSY", new Object[] { coreName }, CLASSNAME, METHODNAME);
				}
			}
			
			//---------------------------------------------------------------------------------
			//Loop through catalog cores and trigger full build.
			//---------------------------------------------------------------------------------	
			for (int i=0; i<extensionCore.length; i++) {
				String coreName = extensionCore[i][0];
				// Unlike the busy check above, this takes column 5 even when it is null. The
				// master core row of a sharded extension is thereby skipped here and is only
				// filled by the merge below.
				if(extensionCore[i].length > 4) {
					// switch core name to the name of the Solr core when the extension is an external Solr core
					coreName = extensionCore[i][5];
				}
				
				if( coreName != null) {
					if (BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))) {
						isEmbeddedServer = false;
					} else {
						isEmbeddedServer = SolrSearchConfigurationRegistry.getInstance().isEmbeddedServer(coreName);
					}
					server = getSolrServer(extensionCore[i][2], extensionCore[i][3], coreName);					
					SolrUtil.makeDataImportCommand(coreName, FULL_IMPORT, server, isEmbeddedServer);	
					extensionCore[i][1] = DIH_STATUS_STARTED;
							
					//---------------------------------------------------------------------------------
					//Logging information for trace purposes only
					//---------------------------------------------------------------------------------
					if( traceEnabled || (ibJ2SE && infoEnabled) ) {
						LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new Object[] {coreName, "action: "+FULL_IMPORT+" started"} );
					}
				}
			}
			
			//---------------------------------------------------------------------------------
			//Loop through one more time, get status of core
			//---------------------------------------------------------------------------------
				
			for (int i=0; i<extensionCore.length; i++) {
				String coreName = extensionCore[i][0];
				if(extensionCore[i].length > 4) {
					// switch core name to the name of the Solr core when the extension is an external Solr core
					coreName = extensionCore[i][5];
				}
				
				if( coreName != null) {
					if (BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))) {
						isEmbeddedServer = false;
					} else {
						isEmbeddedServer = SolrSearchConfigurationRegistry.getInstance().isEmbeddedServer(coreName);
					}
					
					server = getSolrServer(extensionCore[i][2], extensionCore[i][3], coreName);
					while (interval >= 0) {
						//---------------------------------------------------------------------------------
						//Check the status of the server that was triggered.
						//---------------------------------------------------------------------------------
						
						NamedList<Object> resp = SolrUtil.makeDataImportCommandWithRetry(coreName, STATUS, server, isEmbeddedServer, inNumOfRetry, interval);					
						String status = resp.get(STATUS).toString();
						
						//---------------------------------------------------------------------------------
						//Snapshot of status
						//---------------------------------------------------------------------------------
						
						extensionCore[i][1] = status;
						if (traceEnabled || (ibJ2SE && infoEnabled)) {
							LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new Object[] {coreName, formatResponseString(resp.toString())} );
						}
						
						//---------------------------------------------------------------------------------
						//Break out of loop if it is detected that the status is idle.
						//---------------------------------------------------------------------------------
						
						if( IDLE_STATUS.equalsIgnoreCase(status) ) {
							break;
						}
						//---------------------------------------------------------------------------------
						//Sleep for a particular interval before another retry.
						//---------------------------------------------------------------------------------							
						Thread.sleep(interval.longValue());
					}
				}
			}
			
			if( extensionCore.length > 1) {
				
				//---------------------------------------------------------------------------------
				//Merge the Solr core.
				//---------------------------------------------------------------------------------
				
				final String coreName = extensionCore[extensionCore.length-1][0];
				// There are length-1 slots, one per shard. The loop writes slot i only for shard
				// rows; the master row has a null column 5 and is never written.
				final String[] sourceCores = new String[extensionCore.length-1];
				for (int i=0; i<extensionCore.length; i++) {
					if(extensionCore[i].length > 4 && extensionCore[i][5] != null) {
						// use the Solr core name of the shard as the merge source
						sourceCores[i] = extensionCore[i][5];
					}
				}
				
				server = getSolrServer(extensionCore[extensionCore.length-1][2], extensionCore[extensionCore.length-1][3], coreName);
				// The merge runs only when the first shard name was resolved. A non-sharded
				// multi-row array (built by mergeCores) has four-column rows and so no source
				// names.
				if( (sourceCores.length > 0) && (sourceCores[0] != null) ) {
					SolrUtil.mergeCores(server, coreName, sourceCores);
				}
				
				//---------------------------------------------------------------------------------
				//Loop through one more time until the status is idle or not busy.
				//---------------------------------------------------------------------------------
				
				while (interval >= 0) {
					//---------------------------------------------------------------------------------
					//Check the status of the master core after merging.
					//---------------------------------------------------------------------------------
					
					NamedList<Object> resp = SolrUtil.makeDataImportCommandWithRetry(coreName, STATUS, server, false, inNumOfRetry, interval);					
					final String status = resp.get(STATUS).toString();
					
					extensionCore[extensionCore.length-1][1] = status;
					//---------------------------------------------------------------------------------
					//Break out of loop if it is detected that the status is idle.
					//---------------------------------------------------------------------------------
					
					if( IDLE_STATUS.equalsIgnoreCase(status) ) {
						break;
					}
					//---------------------------------------------------------------------------------
					//Sleep for a particular interval before another retry.
					//---------------------------------------------------------------------------------							
					Thread.sleep(interval.longValue());
				}
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	/**
	 * Merges two sets of cores into one set.
	 *
	 * @param  core1 - The first set of cores
	 * @param  core2 - The second set of cores
	 * @return the merged set of cores 
	 */
	private String[][] mergeCores(final String[][] core1, final String[][] core2) {

		/** method name. */
		final String METHODNAME = "mergeCores(String[][], String[][])";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {core1, core2});
		}
		
		String[][] mergedCore = null;
		// Either argument may be null. With both null the result is null, and callers must check
		// before use.
		if (core1 == null) {
			mergedCore = core2;
		} else if (core2 != null) {
			// The rows are reused, not copied, so status updates through the merged array are
			// visible through the originals. Assigning whole rows keeps each row's own width (4 or
			// 6) despite the [4] allocation. Rows from core1 come first.
			mergedCore = new String[core1.length+core2.length][4];
			int count = 0;
			for (int i=0; i<core1.length; i++) {
				mergedCore[i] = core1[i];
				count++;
			}
			for (int i=0; i<core2.length; i++) {
				mergedCore[count+i] = core2[i];
			}
		} else {
			mergedCore = core1;
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return mergedCore;
	}
	
	
	/**
	 * Triggers full builds for each of the non-web content cores and marks them as started.
	 *
	 * @param  publishingCores - The non-web content cores containing information about the host name, port number, and core name
	 * @param  interval - The time interval between the status checks
	 * @return the started cores
	 * 
	 * @throws IOException - if an I/O error occurs.
	 * @throws ParserConfigurationException - if an error occurs when configuring the Solr parser.
	 * @throws SAXException - if an error occurs when parsing the Solr XML configuration.
	 * @throws SolrServerException - if an error occurs when creating, reloading, or querying the search server.
	 * @throws InterruptedException - if the current thread is interrupted either before or during the processing of the method.
	 */
	private String[][] nonWebcontentDataImport(String[][] publishingCores, final Long interval) throws IOException, ParserConfigurationException, SAXException, SolrServerException, InterruptedException 
	{
		/** method name. */
		final String METHODNAME = "nonWebcontentDataImport(String[][], Long)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		boolean isEmbeddedServer = false;
		SolrServer server = null;
		
		if (publishingCores != null) {
			for (int i=0; i<publishingCores.length; i++) {
				// check if core should run in embeddedMode
				if (BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))) {
					isEmbeddedServer = false;
				} else {
					isEmbeddedServer = SolrSearchConfigurationRegistry.getInstance().isEmbeddedServer(publishingCores[i][0]);
				}
				
				server = getSolrServer(publishingCores[i][2], publishingCores[i][3], publishingCores[i][0]);					
				SolrUtil.makeDataImportCommand(publishingCores[i][0], FULL_IMPORT, server, isEmbeddedServer);	
				publishingCores[i][1] = DIH_STATUS_STARTED;
				
				if( LOGGER.isLoggable(Level.INFO) ) {
					LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new Object[] {publishingCores[i][0], "action: "+FULL_IMPORT+" started"} );
				}	
				
				Thread.sleep(500);	
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return publishingCores;
	}
	
	/**
	 * Creates a delta build for all cores.
	 * <br>Queuing the delta query to the Solr server for the particular language and host and port number and catalog core.
	 * 
	 * @param  publishingCores - The cores containing information about the languages, index server host name, port number, and core name.
	 * @param  interval - The time interval between the status checks.
	 * @param  isUnstructured - The flag to indicate if the cores are unstructured cores, which are built one after another.
	 * 
	 * @throws SolrServerException - if an error occurs when creating, reloading, or querying the search server.
	 * @throws IOException - if an I/O error occurs.
	 * @throws InterruptedException - if the current thread is interrupted either before or during the processing of the method.
	 * @throws ParserConfigurationException - if an error occurs when configuring the Solr parser.
	 * @throws SAXException - if an error occurs when parsing the Solr XML configuration.
	 */
	private void deltaDataImport(final String[][] publishingCores, final Long interval, boolean isUnstructured) throws SolrServerException, IOException, InterruptedException, ParserConfigurationException, SAXException 
	{
		/** method name. */
		final String METHODNAME = "deltaDataImport(String[][], Long)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		dataImportReport = new ArrayList<String[]>();
		boolean isEmbeddedServer = false; 
		boolean notFinished = true;
		SolrServer server = null;
		
		//---------------------------------------------------------------------------------
		//Get the host name, port, and instance name (ie. core name).
		//---------------------------------------------------------------------------------
		
		if (!isUnstructured) {
			// For non-unstructured cores all delta imports are started first and polled together.
			// The unstructured path below builds one core at a time.
			for (int i=0; i<publishingCores.length; i++) {
				
				// check if core should run in embeddedMode
				if (BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))) {
					isEmbeddedServer = false;
				} else {
					isEmbeddedServer = SolrSearchConfigurationRegistry.getInstance().isEmbeddedServer(publishingCores[i][0]);
				}
				
				// get the server
				server = getSolrServer(publishingCores[i][2], publishingCores[i][3], publishingCores[i][0]);					
				SolrUtil.makeDataImportCommand(publishingCores[i][0], DELTA_IMPORT, server, isEmbeddedServer);
				
				//---------------------------------------------------------------------------------
				//Update status of core to be started to the new delta build.
				//---------------------------------------------------------------------------------
				
				publishingCores[i][1] = DIH_STATUS_STARTED;
				
				if( traceEnabled || (ibJ2SE && infoEnabled) ) {
					LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new Object[] {publishingCores[i][0], "action: "+DELTA_IMPORT+" started"} );
				}	
			}
			
			//---------------------------------------------------------------------------------
			//Loop through internally to check on status
			//---------------------------------------------------------------------------------
			
			final ArrayList<String> coresInReport = new ArrayList<String>();
			while ( notFinished && (interval >= 0) ) {
				//---------------------------------------------------------------------------------
				//Sleep for a particular interval before another retry.
				//---------------------------------------------------------------------------------
				
				Thread.sleep(interval.longValue());
				
				//---------------------------------------------------------------------------------
				//Internal loop of all cores could now be busy in delta build at the moment.
				//---------------------------------------------------------------------------------
				
				for (int i=0; i<publishingCores.length; i++) {	
					
					// check if core should run in embeddedMode
					if (BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))) {
						isEmbeddedServer = false;
					} else {
						isEmbeddedServer = SolrSearchConfigurationRegistry.getInstance().isEmbeddedServer(publishingCores[i][0]);
					} 					
					
					//---------------------------------------------------------------------------------
					//Check the status of the server that was triggered.
					//---------------------------------------------------------------------------------
					server = getSolrServer(publishingCores[i][2], publishingCores[i][3], publishingCores[i][0]);		
					NamedList<Object> resp = SolrUtil.makeDataImportCommandWithRetry(publishingCores[i][0], STATUS, server, isEmbeddedServer, inNumOfRetry, interval);					
					final String status = resp.get(STATUS).toString();
					String statusMessages = resp.get(STATUS_MESSAGES).toString();
					if (statusMessages != null && statusMessages.contains(INDEXING_COMPLETED)) {
						if( !IDLE_STATUS.equalsIgnoreCase(status)) {
							// In forced-wait mode a completed-but-not-idle core is not recorded,
							// so polling continues until it reports idle.
							if( !forceWaiting ) {
								imapIndexingCompletedCoreNamesWithNoIdleStatus.put(publishingCores[i][0], status);
							}
						}
					}
				
					//---------------------------------------------------------------------------------
					//Capture the status.
					//---------------------------------------------------------------------------------
					publishingCores[i][1] = status;
					
					//---------------------------------------------------------------------------------
					//Snapshot of status
					//---------------------------------------------------------------------------------
					if( traceEnabled || (ibJ2SE && infoEnabled) ) {
						LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new Object[] {publishingCores[i][0], formatResponseString(resp.toString())} );
					}
					
					// Avoid duplications from import reports
					if( (IDLE_STATUS.equalsIgnoreCase(status) && (coresInReport.size() != 0) && !coresInReport.contains(publishingCores[i][0]))
							|| (IDLE_STATUS.equalsIgnoreCase(status) && (coresInReport.size() == 0)) ) {
						dataImportReport.add(new String[] {publishingCores[i][0], formatResponseString(resp.toString())} );
						coresInReport.add(publishingCores[i][0]);
					}
				}
					
				notFinished = false;
				
				//---------------------------------------------------------------------------------
				//Loop through again indefinitely until all status are idle or not busy.
				//---------------------------------------------------------------------------------
				
				for (int i=0; i<publishingCores.length; i++) {
					// This is the same termination rule as the full build: every core is either
					// idle or recorded as completed-without-idle.
					if ( !IDLE_STATUS.equalsIgnoreCase(publishingCores[i][1]) &&
							!imapIndexingCompletedCoreNamesWithNoIdleStatus.containsKey(publishingCores[i][0]) ) {
						
						notFinished = true;
					}
				}
			}
		} else {	
			//---------------------------------------------------------------------------------
			//Build each core and wait for it before starting the next one
			//---------------------------------------------------------------------------------
			for (int i=0; i<publishingCores.length; i++) {
				if (BOOLEAN_TRUE.equalsIgnoreCase(System.getProperty(J2SE))) {
					isEmbeddedServer = false;
				} else {
					isEmbeddedServer = SolrSearchConfigurationRegistry.getInstance().isEmbeddedServer(publishingCores[i][0]);
				}
				
				server = getSolrServer(publishingCores[i][2], publishingCores[i][3], publishingCores[i][0]);					
				SolrUtil.makeDataImportCommand(publishingCores[i][0], DELTA_IMPORT, server, isEmbeddedServer);
				
				//---------------------------------------------------------------------------------
				//Update status of core to be started to the new delta build.
				//---------------------------------------------------------------------------------
				publishingCores[i][1] = DIH_STATUS_STARTED;
				
				if( traceEnabled || (ibJ2SE && infoEnabled) ) {
					LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new Object[] {publishingCores[i][0], "action: "+DELTA_IMPORT+" started"} );
				}
				
				notFinished = true;
				while ( notFinished && (interval >= 0) ) {
					
					NamedList<Object> resp = SolrUtil.makeDataImportCommandWithRetry(publishingCores[i][0], STATUS, server, isEmbeddedServer, inNumOfRetry, interval);					
					String status = resp.get(STATUS).toString();
					String statusMessages = resp.get(STATUS_MESSAGES).toString();
					
					if (statusMessages != null && statusMessages.contains(INDEXING_COMPLETED)) {
						if( !IDLE_STATUS.equalsIgnoreCase(status)) {
							// In the sequential path a completed-but-not-idle core is recorded at
							// once, without regard to forceWaiting, and polling for it stops.
							imapIndexingCompletedCoreNamesWithNoIdleStatus.put(publishingCores[i][0], status);
						}
					}
					
					publishingCores[i][1] = status;
					if( traceEnabled || (ibJ2SE && infoEnabled) ) {
						LOGGER.log(Level.INFO, "_INFO_DI_SOLR_CORE_STATUS", new Object[] {publishingCores[i][0], formatResponseString(resp.toString())} );
					}
					
					if (IDLE_STATUS.equalsIgnoreCase(status) || imapIndexingCompletedCoreNamesWithNoIdleStatus.containsKey(publishingCores[i][0])) {
						notFinished = false;
					} else {
						//---------------------------------------------------------------------------------
						//Sleep for a particular interval before another retry.
						//---------------------------------------------------------------------------------
						Thread.sleep(interval.longValue());
					}
				}	
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Gets the Solr server for the data import commands.
	 *
	 * @param  solrServer - The server name
	 * @param  solrServerPort - The server port 
	 * @param  coreName - The core name
	 * @return The SolrServer instance
	 * 
	 * @throws IOException - if an I/O error occurs.
	 * @throws ParserConfigurationException - if an error occurs when configuring the Solr parser.
	 * @throws SAXException - if an error occurs when parsing the Solr XML configuration.
	 */
	private SolrServer getSolrServer(final String solrServer, final String solrServerPort, final String coreName) throws IOException, ParserConfigurationException, SAXException {

		/** method name. */
		final String METHODNAME = "getSolrServer(String, String, String)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {solrServer, solrServerPort, coreName});
		}
		
		SolrServer server = null;
		// Embedded cores are taken from the registry only inside Java EE. Every other case gets a
		// new HTTP server client per call.
		if (isJ2EE && SolrSearchConfigurationRegistry.getInstance().isEmbeddedServer(coreName)) {
			server = SolrSearchConfigurationRegistry.getInstance().getServer(coreName);
		} else {
			server = SolrUtil.createSolrServer(solrServer, solrServerPort, imapInputProps);
		}
		// setting the application security user and password of the search server
		if(istrSearchUser != null) {
			// Basic authentication requires an HTTP client. With a search user set, an embedded
			// server here would fail the cast.
			DefaultHttpClient hc = (DefaultHttpClient) ((HttpSolrServer) server).getHttpClient();
			HttpClientUtil.setBasicAuth(hc,	istrSearchUser, istrSearchUserPwd);
		}
				
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return server;
	}
	
	/**
	 * Gets the Solr server for queries.
	 *
	 * @param  solrServer - The server name
	 * @param  solrServerPort - The server port 
	 * @param  coreName - The core name
	 * @return The SolrServer instance
	 * 
	 * @throws IOException - if an I/O error occurs.
	 * @throws ParserConfigurationException - if an error occurs when configuring the Solr parser.
	 * @throws SAXException - if an error occurs when parsing the Solr XML configuration.
	 */
	private SolrServer getSolrServerForQuery(final String solrServer, final String solrServerPort, final String coreName) throws IOException, ParserConfigurationException, SAXException {

		/** method name. */
		final String METHODNAME = "getSolrServerForQuery(String, String, String)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {solrServer, solrServerPort, coreName});
		}
		
		SolrServer server = null;
		if (isJ2EE && SolrSearchConfigurationRegistry.getInstance().isEmbeddedServer(coreName)) {
			server = SolrSearchConfigurationRegistry.getInstance().getServer(coreName);
		} else {
			server = SolrUtil.createSolrServerForQuery(solrServer, solrServerPort, coreName, imapInputProps);
		}
		// setting the application security user and password of the search server
		if(istrSearchUser != null) {
			final DefaultHttpClient hc = (DefaultHttpClient) ((HttpSolrServer) server).getHttpClient();
			HttpClientUtil.setBasicAuth(hc,	istrSearchUser, istrSearchUserPwd);
		}
				
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return server;
	}
	
	/**
	 * builds search index at runtime without command line parameters.
	 */
	public void buildIndex(final String indexTypes, final String indexScope, final String indexSubTypes, final String localeName, final boolean deltaUpdate, final long timeInterval) throws SQLException, SolrServerException, IOException, InterruptedException, ParserConfigurationException, SAXException {
		/** method name. */
		final String METHODNAME = "buildIndex(String, String, String, String, boolean, long)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {indexTypes, indexScope, indexSubTypes, localeName, Boolean.valueOf(deltaUpdate), Long.valueOf(timeInterval)});
		}
		
		traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		ibJ2SE = false;
		infoEnabled = LOGGER.isLoggable(Level.INFO);
		isJ2EE = true;
		istrIndexSubTypes = indexSubTypes;
		
		// process inputs
		final String strValidateIndex = (String)imapInputProps.get("-validateindex");
		if(strValidateIndex != null) {
			ibValidateIndex = Boolean.valueOf(strValidateIndex).booleanValue();
		}
		
		Map<String, SolrServerException> validIndexErrors = new HashMap<String, SolrServerException>();
		imapIndexingCompletedCoreNamesWithNoIdleStatus = new HashMap();
		
		if(indexTypes != null && indexScope != null) {
			// get index types
			final String[] indexTypeArray = indexTypes.trim().split(",");			
			String indexType;
			List<SearchConfiguration> scList;
			
			// get search configuration instance list from the database and loop through all index types.
			for (int i = 0; i < indexTypeArray.length; i++) 
			{	
				indexType = indexTypeArray[i].trim();				
				scList = buildSearchConfigsInJ2EE(indexType, indexScope, localeName);
				
				setSecurityForSolrServers();
				
				String importType = null;
				if(deltaUpdate) {//delta build
					importType = "delta-import";
				} else {
					importType = "full-import";
				}
				
				// A single configuration is built directly. Several are grouped by locale first.
				if(scList.size() == 1) {
					validIndexErrors.putAll( executeDIH(scList, importType, localeName, new Long(timeInterval)) );
				}
				else {
					final Map<String, List<SearchConfiguration>> scMap = filterSearchConfiguration(scList, indexSubTypes);
					validIndexErrors.putAll( executeDIH(scMap, importType, new Long(timeInterval)) );
				}
			}
			
			//---------------------------------------------
			// throw first SolrServerException if exists
			//---------------------------------------------
			if(validIndexErrors.size() > 0) {
				final Iterator<SolrServerException> errors = validIndexErrors.values().iterator();
				if( errors.hasNext() ) {
					SolrServerException e = errors.next();
					while(errors.hasNext()) {
						e = errors.next();
						DataImportHelper.printException(LOGGER, e);
						e.printStackTrace();
					}
					throw e;
				}
			}
			
			// Print out wrong status of cores
			if(imapIndexingCompletedCoreNamesWithNoIdleStatus != null && imapIndexingCompletedCoreNamesWithNoIdleStatus.size() > 0) {
				Iterator coreNames = imapIndexingCompletedCoreNamesWithNoIdleStatus.keySet().iterator();
				Object coreName;
				Object status;
				while(coreNames.hasNext()) {
					coreName = coreNames.next();
					status = imapIndexingCompletedCoreNamesWithNoIdleStatus.get(coreName);
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "_INFO_DI_BUILDINDEX_EXIT_WITH_UNEXPECTED_STATUS", new Object[] {coreName, status} );
				}
			}
		} else {
			if( LoggingHelper.isTraceEnabled(LOGGER) ) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Either index type or index scope is null.");
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Gets search configuration information from the srchconfext and srchconf tables.
	 * 
	 * @param indexType - The index type
	 * @param indexScope - The index scope
	 * @param localeName - The locale name
	 * @return the SearchConfiguration instance list.
	 * 
	 * @throws SQLException - if search configuration information could not be obtained from the database.
	 */
	private List<SearchConfiguration> buildSearchConfigsInJ2EE(String indexType, String indexScope, String localeName) throws SQLException 
	{
		/** method name. */
		final String METHODNAME = "buildSearchConfigsInJ2EE(String, String, String)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {indexType, indexScope, localeName});
		}	
		
		// A private connection is opened and closed around the lookups. It is not closed if a
		// lookup throws.
		final Connection dbconn = DatabaseConnectionManager.getNewDatabaseConnection(false, null);
		final LanguagesMap lm = new LanguagesMap();
		
		SearchConfiguration sc = null;
		lm.loadLanguageConfigurations(dbconn);	
		
		List<SearchConfiguration> scList = SearchConfiguration.loadSearchConfigurationsFromSrchconfext(dbconn, lm, indexType, indexScope, localeName);	
		
		// This falls back to srchconf when srchconfext has no rows. A missing match there adds a
		// null element to the list.
		if(scList.size() == 0) {
			SearchConfiguration.loadSearchConfigurations(dbconn, lm);
			sc = SearchConfiguration.findByIndexTypeScope(indexType, indexScope);
			scList.add(sc);
		}
		
		DatabaseConnectionManager.closeConnection(dbconn, null, null, false);	
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}	
		
		return scList;
	}
	
	/**
	 * Sets the J2EE flag.
	 * 
	 * @param  isJ2EE If it is true, then it is running in the J2EE environment.
	 */
	public static void setJ2EE(boolean isJ2EE) {
		DataImportProcessorMain.isJ2EE = isJ2EE;
	}
	
	/**
	 * Sets the database schema used in the core names.
	 * @param istrDBSchema
	 */
	public void setSchema(String istrDBSchema) {
		innerDBSchema = istrDBSchema;
	}
	
	/**
	 * Force the indexing thread to wait until the indexing completes when the indexing runs as one part of the post-processing steps.
	 */
	public void setForceWait(boolean ibForceWait) {
		this.forceWaiting = ibForceWait;
	}
	
	/**
	 * Gets the name -value parameters from the command or by calling setter methods.
	 * 
	 * @return a Map instance containing name -value parameters
	 */
	public Map getParameters() {
		return imapInputProps;
	}
	
	/**
	 * Filter the search configuration by the sub index type
	 * @param searchConfigs
	 * @return the search configuration instances by index source type
	 */
	private Map<String, List<SearchConfiguration>> filterSearchConfiguration(final List<SearchConfiguration> searchConfigs, final String indexSubTypes) {
		
		/** method name. */
		final String METHODNAME = "filterSearchConfiguration(List, String)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {searchConfigs, indexSubTypes});
		}	
		
		Map<String, List<SearchConfiguration>> scMap = null;
		
		// using locale name as a key to collect the search configuration.
		String langName;
		boolean isInventory = false;
		
		if(searchConfigs != null) {
			scMap = new HashMap<String, List<SearchConfiguration>>();
			
			//---------------------------------------------------------------------------------
			//Create a set of index sub types
			//---------------------------------------------------------------------------------
			Set<String> indexSubTypeSet = null;
			if(indexSubTypes != null && indexSubTypes.length() > 0) {
				indexSubTypeSet = new HashSet<String>();
				final String[] sTypes = indexSubTypes.trim().split(",");
				for (int i = 0; i < sTypes.length; i++) {
					indexSubTypeSet.add(sTypes[i]);
				}
			}		
			
			//---------------------------------------------------------------------------------
			//Iterate through all search configuration instances
			//---------------------------------------------------------------------------------
			
			List<SearchConfiguration> scList;
			String indexSubType;
			for(SearchConfiguration searchConfig : searchConfigs) 
			{
				final List langList = searchConfig.getLanguages();
				langName = null;
				
				// A configuration without languages is keyed "generic". It is kept only when sub
				// types were named and include its sub type, so a run with no sub type filter
				// drops it.
				if(langList == null || langList.size() == 0) {
					langName = "generic";
					isInventory = true;
				}
				else {
					// Only the first language is used as the key. A configuration listing several
					// languages is filed under that one alone.
					langName = (String)searchConfig.getLanguages().get(0);
				}
				
				scList = scMap.get(langName);
				if(scList == null) {
					scList = new ArrayList<SearchConfiguration>();
				}
				
				indexSubType = searchConfig.getIndexSubType();
				// With no sub type filter every language-bound configuration is kept. With a
				// filter, only exact matches of the comma-separated names count, and names are not
				// trimmed, so "Structured, Unstructured" does not match the second entry.
				if( (indexSubTypeSet == null && !isInventory) || 
						(indexSubTypeSet != null && indexSubTypeSet.contains(indexSubType)) ) 
				{
					scList.add(searchConfig);
					scMap.put(langName, scList);
				}
				// The flag is reset on every pass, so it describes only the current configuration.
				isInventory = false;
			}
		}	
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return scMap;
	}
	
	/**
	 * Establishes a database connection via the DatabaseConnectionManager instance
	 * @param configFile - The path of properties file
	 * @param dbUser - The database user
	 * @param password - The database user password
	 * 
	 * @throws DataImportApplicationException - if properties file does not exits.
	 * @throws FoundationApplicationException - if the password file could not be read.
	 */
	private void init(final String configFile, String dbUser, String password) throws DataImportApplicationException, FoundationApplicationException 
	{	
		/** method name. */
		final String METHODNAME = "init(String, String, String)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {configFile, dbUser});
		}
		
		final File file = new File(configFile);
		// check if trace is enabled
		traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		ibJ2SE = DataImportPreProcessConfigHelper.isJ2SE();
		infoEnabled = LOGGER.isLoggable(Level.INFO);
		final boolean bToolkit = DBConnectionUtil.isToolkit();
		
		if (file.exists()) {
			
			final Map<String, String> dbProperties = new HashMap<String, String>();
			
			//---------------------------------------------------------------------------------
			//Load the parameters passed in, as well the information from the store config file.
			//---------------------------------------------------------------------------------
			WcServerXML wcConfig;
			try {
				wcConfig = new WcServerXML(file, bToolkit);
				
				// The toolkit always takes its credentials from the server config and ignores the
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
				}
				else {
					// The password file is consulted only when no non-empty password was given. An
					// entry that is missing or empty fails with _ERR_PASSWORD_IN_FILE.
					final String passwordFileName = (String)DataImportHelper.getParameterValue("-passwordFile");
					if( passwordFileName != null ) {
						
						try {
							final PropertyFileHelper pwdFileHelper = new PropertyFileHelper(passwordFileName);
							password = pwdFileHelper.getDecryptedValue("dbUserPassword");
							if( password != null ) {
								dbProperties.put("dbPassword", password);
							}
						} catch (FoundationApplicationException e) {
							throw e;
						}
						
						if( (password == null) || (password.length() == 0) ){
							throw new DataImportApplicationException("_ERR_PASSWORD_IN_FILE",
									new Object[] {"dbUserPassword", passwordFileName}, CLASSNAME, METHODNAME);
						}
					}
				}
				
				String value = wcConfig.getDBHost(); 
				if (value != null) {
					dbProperties.put("dbHost", value);
				}
				
				final String dbName = wcConfig.getDBName(); 
				if (dbName != null) {
					dbProperties.put("dbName", dbName);
				}
				
				final String dbSchemaName = wcConfig.getDBSchemaName(); 
				if (dbSchemaName != null) {
					dbProperties.put("dbSchemaName", dbSchemaName);
				}
				
				final String dbType = wcConfig.getDBType();
				if (dbType != null) {
					dbProperties.put("dbType", dbType);
					istrDBType = dbType;
					DataImportHelper.setParameter("dbType", dbType);
				}
		
				final String dbServerPort = wcConfig.getDBServerPort(); 
				if (dbServerPort != null) {
					dbProperties.put("dbServerPort", dbServerPort);
				}
				
				final String jdbcDriverLocation = wcConfig.getJDBCDriverLocation(); 
				if (jdbcDriverLocation != null) {
					dbProperties.put("jdbcDriverLocation", jdbcDriverLocation);
				}	
				
				final String jdbcDriverType = wcConfig.getJDBCDriverType(); 
				if (jdbcDriverType != null) {
					dbProperties.put("jdbcDriverType", jdbcDriverType);
				}	
				
				if (istrDbURL != null) {
					dbProperties.put("dbURL", istrDbURL);
				}
				
				if( LoggingHelper.isTraceEnabled(LOGGER) ) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("db host: ").append(value).append(" db name: ").append(dbName).append(" db schema name: ").append(dbSchemaName).append(" db type: ").append(dbType).append(" db server port: ").append(dbServerPort).append(" jdbc driver location: ").append(jdbcDriverLocation).append(" jddb driver type: ").append(jdbcDriverType).append(" dbURL : ").append(istrDbURL).toString());
				}
			} catch (SAXException e) {
				throw new DataImportSystemException("CWFDIH0009", new Object[] { configFile, e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
			} catch (IOException e) {
				throw new DataImportSystemException("CWFDIH0004", new Object[] { configFile, e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
			} catch (ParserConfigurationException e) {
				throw new DataImportSystemException("CWFDIH0005", new Object[] {configFile, e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
			}
			
			// No JDBC connection is opened for Cloudscape (DB2J), so later code must not use
			// iDBConnection in that mode.
			if( (istrDBType != null) && !istrDBType.equalsIgnoreCase("DB2J") ) {
				iDBConnection = DatabaseConnectionManager.getInstance().getDatabaseConnection(true, dbProperties);
				
				//---------------------------------------------------------------------------------
				// If currently in the workspace environment, the schema of read data is different
				// from write data. 
				//---------------------------------------------------------------------------------
				
				if( (istrWorkspaceId != null) && (innerDBSchema == null) && ibJ2SE ) {	
					
					try {
						final String readSchema = DataImportHelper.getReadSchemaInJ2SE(iDBConnection, istrWorkspaceId);
						if( readSchema != null && readSchema.length() > 0 ) {
							innerDBSchema = readSchema;
							dbProperties.put("dbSchemaName", innerDBSchema);
							iWorkspaceDBConn = DatabaseConnectionManager.getNewDatabaseConnection(true, dbProperties);
						}
					} catch (SQLException e) {
						// ignore this exception
						if( LoggingHelper.isTraceEnabled(LOGGER) ) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, " get read schema exception: ", e);
						}
					}	
				}	
				
				if(ibRunCategoryRules) {
					// This connection is separate so that key allocation in
					// registerCatalogRulesEvent can close it without affecting the main
					// connection.
					iKeyDBConnection = DatabaseConnectionManager.getNewDatabaseConnection(true, dbProperties);
				}
			}
		} else {
			
			//---------------------------------------------------------------------------------
			//Fail if the store config file does not exist.
			//---------------------------------------------------------------------------------
			throw new DataImportApplicationException("_ERR_FILE_NOT_FOUND", new Object[] { configFile }, CLASSNAME, METHODNAME);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Registers a close window event upon import of search data (e.g, catalog, category)
	 * 
	 * @param  dataId - The cache key data id (e.g., WCT+CATGROUP+?)
	 */
	private void registerCacheInvalidation(final String dataId) throws Exception {
		
		/** method name. */
		final String METHODNAME = "registerCacheInvalidation(String)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dataId});
		}
		
		final PreparedStatement insertStmt = iDBConnection.prepareStatement(INSERT_CACHEIVL_SQL);
		insertStmt.setObject(1, dataId);
		final Timestamp insertTime = new Timestamp(System.currentTimeMillis());
		insertStmt.setTimestamp(2, insertTime);
		insertStmt.executeUpdate();
		insertStmt.close();	
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Inserts search cache restart event upon search import completion.
	 * 
	 * @param  startTime - The start time
	 */
	private void restartCacheInvalidation(final Long startTime) throws Exception {
		
		/** method name. */
		final String METHODNAME = "restartCacheInvalidation(Long)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {startTime});
		}
		
		Long lastInvalidation = startTime;
		if( startTime != null ) {
			final PreparedStatement selectSmt = iDBConnection.prepareStatement(SELECT_CACHEIVL_SQL);

			final ResultSet resultSet = selectSmt.executeQuery();
			// Only the newest restart row matters, because the query orders by INSERTTIME
			// descending.
			if(resultSet.next()) {
				// find out the last restart invalidation.
				final Timestamp lastUpdate = resultSet.getTimestamp("INSERTTIME");
				
				//-----------------------------------------------------------------------------
				//Replay from the last restart time, but never later than the start time.
				//-----------------------------------------------------------------------------
				
				lastInvalidation = lastUpdate.getTime();
				// The replay point is capped at this run's start time. Invalidation therefore
				// covers at least everything changed since the build began, even if the last
				// restart record is newer.
				if( lastInvalidation > startTime ) {
					lastInvalidation = startTime;
				}
				if( LoggingHelper.isTraceEnabled(LOGGER) ) {
					final DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("Replay cache invalidation starting from ").append(dateFormat.format(new Date(lastInvalidation.longValue()))).toString());
				}
			}	
			else {
				if( LoggingHelper.isTraceEnabled(LOGGER) ) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "First time invalidation - going to perform full invalidation instead.");
				}
				
				// first time invalidation, invalidate everything.
				final PreparedStatement insertStmt = iDBConnection.prepareStatement(INSERT_CACHEIVL_SQL);
				insertStmt.setObject(1, "clearall");

				final Timestamp insertTime = new Timestamp(System.currentTimeMillis());
				insertStmt.setTimestamp(2, insertTime);

				insertStmt.executeUpdate();

				insertStmt.close();
				lastInvalidation = Long.valueOf(System.currentTimeMillis());
			}
			resultSet.close();
			selectSmt.close();
		} else {
			// no cache invalidation requires.
			lastInvalidation = Long.valueOf(System.currentTimeMillis());
			if( LoggingHelper.isTraceEnabled(LOGGER) ) {
				final DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("No cache invalidation is required. Timestamp current execution at ").append(dateFormat.format(new Date(lastInvalidation.longValue()))).toString());
			}
		}
		// register new restart event
		final PreparedStatement insertStmt = iDBConnection.prepareStatement(INSERT_RESTART_CACHEIVL_SQL);
		insertStmt.setObject(1, "restart:");
		// DATAID records the replay point as epoch milliseconds. For example, a run started at
		// 1000000 ms with an older restart at 900000 ms stores "restartTime=900000".
		insertStmt.setObject(2, new StringBuilder().append("restartTime=").append(lastInvalidation).toString());
		final Timestamp insertTime = new Timestamp(System.currentTimeMillis());
		insertStmt.setTimestamp(3, insertTime);
		insertStmt.executeUpdate();
		insertStmt.close();
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Clears the locking action for masterCataglogID/indexType that was happening
	 * during the index import process
	 */
	private void cleanupLockingAction(final Set<String> indexTypeSet, final Long masterCatalogId, final Connection dbConn) {
		if( (indexTypeSet != null) && !indexTypeSet.isEmpty() ) {
			DataImportDatabaseHelper.deleteFromDeltaTable(indexTypeSet, masterCatalogId, DataImportPreProcessConstants.IDENTIFIER_NULL, dbConn);
		}
	}
	
	/**
	 * Removes non-parameter content from the response.
	 */
	private String formatResponseString(String source) {
		String message = source;
		if(message != null) {
			// These fixed fragments of the status response are stripped so that logged reports
			// show only parameters.
			message = message.replace(",WARNING=This response format is experimental.  It is likely to change in the future.", "");
			message = message.replace(",initArgs={defaults={config=wc-data-config.xml}},command=status", "");
		}
		return message;
	}
	
	/**
	 * Sets the security credentials for the Solr search servers.
	 */
	private void setSecurityForSolrServers() {

		/** method name. */
		final String METHODNAME = "setSecurityForSolrServers()";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// setting the application security user and password of the search server
		String solrUser = SearchSecurityHelper.getAppSecurityUser();
		String solrUserPwd = SearchSecurityHelper.getAppSecurityPassword();
		// Credentials are replaced only when both values are present.
		if ( (solrUser != null) && (solrUserPwd != null) )
		{
			if( LoggingHelper.isTraceEnabled(LOGGER) ) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,  METHODNAME, "Setting the application security user and password of the search server");
			}
			istrSearchUserPwd = solrUserPwd;
			istrSearchUser = solrUser;
		} 
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Post indexing validation of the newly built indexes
	 */
	private Map<String, SolrServerException> validateIndex(final String[][] cores) throws IOException, InterruptedException, ParserConfigurationException, SAXException {
		/** method name. */
		final String METHODNAME = "validateIndex(String[][])";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, cores);
		}
		
		Map<String, SolrServerException> errors = new HashMap<String, SolrServerException>();
		if(cores != null) {
			
			SolrServer server = null;			
			String query = null;
			
			for (int i=0; i<cores.length; i++) {
				server = getSolrServerForQuery(cores[i][2], cores[i][3], cores[i][0]);
				// A null query results when no property matches the core, with or without its
				// locale.
				query = getSelectQuery(cores[i][0]);
				
				try {
					
					QueryResponse qr = SolrUtil.querySolrIndex(server, query);
					if(qr != null) {
						// Validation only logs the document count. Only a SolrServerException
						// marks the core as invalid.
						final int numOfDoc = qr.getResults().size();
						if( traceEnabled || (ibJ2SE && infoEnabled) ) {
							LOGGER.log(Level.INFO, "_INFO_NUMBER_OF_SEARCH_RESULTS", new Object[] {Integer.valueOf(numOfDoc)});
						}
					}
				} catch  (SolrServerException e) {
					errors.put(cores[i][0], e);
				}
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return errors;
	}
	
	private String getSelectQuery(final String coreName) {
		/** method name. */
		final String METHODNAME = "getSelectQuery(String)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, coreName);
		}
		
		String solrQuery = null;
		
		if((ipropExtraProperties != null) && (coreName != null)) {
			solrQuery = ipropExtraProperties.getProperty(coreName);
			if(solrQuery == null) {
				if( !coreName.endsWith("generic") ) {
					// drop the locale suffix of the core name
					final int len = coreName.length()-6;
					final String coreNameWithoutLocale = coreName.substring(0, len);
					solrQuery = ipropExtraProperties.getProperty(coreNameWithoutLocale);
				}
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, solrQuery);
		}	
		
		return solrQuery;
	}
	
	private int registerCatalogRulesEvent(String message) {
		
		/** method name. */
		final String METHODNAME = "registerCatalogRulesEvent(String message)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, message);
		}
		
		int exitCode = 0;
		CommonBaseEventXMLHelper eventHelper = null;
		try {
			if(istrWorkspaceId != null) {
				eventHelper = new CommonBaseEventXMLHelper(istrIndexScope, "CatalogEntry", 
						istrWorkspaceId, istrWSTaskGroup, istrWSTask);
			}
			else {
				eventHelper = new CommonBaseEventXMLHelper(istrIndexScope, "CatalogEntry");
			}
			
			final String eventData = eventHelper.getXMLString();
			final Key key = new Key("busevent");
			key.setPoolSize(5);
			// The key is drawn from its own connection; the event row is written through the main
			// one.
			final Long busEventId = key.getNextKey(iKeyDBConnection);
			DataImportDatabaseHelper.insertCommonBaseEvent(busEventId, eventData, iDBConnection);
			message = "common event registered successfully.";
		}
		catch (DataImportSystemException e) {
			exitCode = 9;
			message = e.getLocalizedMessage();
		} 
		catch (DataImportApplicationException e) {
			exitCode = 9;
			message = e.getLocalizedMessage();
		} finally {
			// The key connection is closed after the one event, so this method can run only once
			// per run.
			if(iKeyDBConnection != null) {
				try {
					iKeyDBConnection.close();
				} catch (SQLException e) {
					// ignore errors when closing the key connection.
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, new StringBuilder().append("closing db connection for keys. error: ").append(e.getMessage()).toString());
				}
			}
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, message);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(exitCode));
		}
		
		return exitCode;
	}
	
}
