/*
 * Prepares Solr search for one catalog scope by running index setup, data import pre-processing,
 * core registration and the first index build in that order. Parameters come from a properties
 * resource next to the class and from the call arguments, and are held in SearchIndexSetupHelper's
 * parameter store. initParameters then prefixes the configured paths with the install path, and
 * later steps read those paths back from the same store. Index setup and pre-processing share one
 * transaction and a statically held database connection from init(). After commit, matching cores
 * listed in solr.xml are created on a local Solr server over HTTP before buildIndex runs.
 */
package com.ibm.commerce.foundation.dataimport;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.DataImportPreProcessorMain;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.process.DataImportProcessorMain;
import com.ibm.commerce.foundation.dataimport.process.SearchConfiguration;
import com.ibm.commerce.foundation.dataimport.util.DatabaseConnectionManager;
import com.ibm.commerce.search.indexsetup.SearchIndexSetupMain;
import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigEntity;
import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigExtEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupSystemException;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.foundation.server.databaseconnection.TransactionHandle;
import com.ibm.commerce.server.TransactionManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import javax.transaction.RollbackException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.solr.client.solrj.SolrServerException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Enables Solr search by default for a new install: search index setup, data import pre-processing and processing.
 */

public class EnableSolrSearchTask {

	/** Class name for logging. */
	private static final String CLASSNAME = EnableSolrSearchTask.class.getName();

	/** Logger. */
	private final static Logger LOGGER = LoggingHelper.getLogger(EnableSolrSearchTask.class);

	/**
	 * Resolved by getResourceAsStream relative to this class's package, so the file must sit
	 * beside the compiled class.
	 */
	private static final String PARAMETERS_PROPERTIES_FILE = "Parameters.properties";
	
	private Integer iExitCode = 0;

	/**
	 * Joined with the index scope to name the pre-processing directory, e.g. scope "10001" gives
	 * "MC_10001".
	 */
	private static final String PREMASTERCATALOG = "MC_";

	private static List<DataImportPreProcessConfig> iDataImportProcessingConfigs = null;
	
	/**
	 * Cleared by init() once a managed database connection has been obtained.
	 */
	private static boolean ibJ2SE = true;

	/**
	 * Shared by all callers; init() fills it and enableSolrSearch passes it to index setup.
	 */
	private static Connection iDBConnection = null;

	private static final String TRUE = "true";
	
	private static final String FALSE = "false";
	
	private static final String FULL_IMPORT = "full-import";
	
	private static final String DELTA_IMPORT = "delta-import";
	
	/**
	 * The solr.xml names below are the file, element and attributes that getCoreNames reads to
	 * find cores to create.
	 */
	private static final String SOLR_CORE_CONFIGURATION_XML = "solr.xml";
	
	private static final String SOLR_CORE_CONFIG_XML_CORE_ELEMENT_NAME = "core";
	
	/**
	 * Core with this exact name is skipped when choosing cores to create.
	 */
	private static final String SOLR_CORE_CONFIG_XML_CORE_DEFAULT_CORE_NAME = "Default";
	
	private static final String SOLR_CORE_CONFIG_XML_CORE_ELEMENT_ATTRIBUTE_NAME = "name";
	
	private static final String SOLR_CORE_CONFIG_XML_CORE_ELEMENT_ATTRIBUTE_INSTANCE_DIR = "instanceDir";
	
	/**
	 * Milliseconds, used for both connect and read timeouts on each core CREATE request, 30
	 * seconds each.
	 */
	private static final int DEFAULT_TIMEOUT = 30000;

	/**
	 * Enable solr core with default configuration, data bootstrapping , etc.
	 * @param wcPath
	 * @param indexScope
	 * @param indexTypes
	 * @param indexSubTypes
	 * @param timeInterval
	 */
	public void enableSolrSearch(String wcPath,String indexScope,String indexTypes, String indexSubTypes, long timeInterval) throws SearchIndexSetupException, SolrServerException, IOException, InterruptedException, ParserConfigurationException, SAXException, ECSystemException, RollbackException, DataImportApplicationException, SQLException {
		final String METHODNAME = "enableSolrSearchByDefault(String, String, String, String, long)";    
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {                      
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {wcPath, indexScope, indexTypes, indexSubTypes, timeInterval});    
		}
		// Stays false whenever an exception leaves the try block, so the finally block rolls back
		// only work that was never committed.
		boolean transactionCommitted = false;
		TransactionHandle transactionHandle = null;        

		try {
			// One transaction covers index setup and every pre-processing run; the Solr core
			// creation and index build happen after it ends.
			transactionHandle = TransactionManager.begin();
			InputStream inputStream = EnableSolrSearchTask.class.getResourceAsStream(PARAMETERS_PROPERTIES_FILE);
			Properties parametersProperties = new Properties();
			try {
				// An IOException while reading the properties becomes a setup system exception
				// with a message key, so callers see a single exception family.
				parametersProperties.load(inputStream);
			} catch(IOException e){
				throw new SearchIndexSetupSystemException("CWFSIS0024", CLASSNAME, METHODNAME);
			}

			// Every entry of the properties file enters the parameter store first; the
			// setParameter calls that follow then fix scope, index types and migration flags for
			// this run.
			for(Object key : parametersProperties.keySet()){
				SearchIndexSetupHelper.addParameterFromArgs(key.toString(),parametersProperties.getProperty(key.toString()));
			}
			SearchIndexSetupHelper.setParameter("masterCatalogId", indexScope);
			SearchIndexSetupHelper.setParameter("indextype", indexTypes);
			SearchIndexSetupHelper.setParameter("isSolrCoresMigration", String.valueOf(FALSE));
			SearchIndexSetupHelper.setParameter("isSolrSearchMigration", String.valueOf(FALSE));
			SearchIndexSetupHelper.setParameter("setupWebContent", String.valueOf(TRUE));
			// Must follow the property load, because it prefixes the loaded path parameters with
			// wcPath; calling it a second time would prefix them twice.
			initParameters(wcPath);

			SearchIndexSetupMain searchIndexSetupMain = new SearchIndexSetupMain();
			// The static connection has to exist before executeForExternalCall, which receives it
			// as its argument.
			init();
			searchIndexSetupMain.executeForExternalCall(iDBConnection);

			String configFile = SearchIndexSetupHelper.getParameter("wcServerXML");
			// Built from the already-prefixed wcSearchDir, e.g. "/w/search" and scope "10001" give
			// "/w/search", "pre-processConfig", "MC_10001" and the database type joined with
			// PATH_SEPARATOR.
			String preprocessConfigDir = SearchIndexSetupHelper.getParameter("wcSearchDir") + SearchIndexSetupConstants.PATH_SEPARATOR + "pre-processConfig" + SearchIndexSetupConstants.PATH_SEPARATOR + PREMASTERCATALOG + indexScope + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType();

			DataImportPreProcessorMain preDIProcessorMain = new DataImportPreProcessorMain();

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "configFile: " + configFile + " preprocessConfigDir: " + preprocessConfigDir);
			}
			// Comma-separated, each part trimmed, e.g. "CatalogEntry, CatalogGroup" gives two
			// runs; an empty string still yields one empty entry, which takes the else branch.
			String[] indexTypeArray = indexTypes.trim().split(",");
			for (String indexType : indexTypeArray) {
				indexType = indexType.trim();
				if (indexType.equalsIgnoreCase("CatalogEntry")) {
					// CatalogEntry uses the base directory; any other type uses a subdirectory of
					// that name. fullbuild is read with Boolean.parseBoolean, so any value other
					// than "true" (ignoring case) means false.
					preDIProcessorMain.execute(preprocessConfigDir, SearchIndexSetupHelper.getParameter("localename"), Boolean.parseBoolean(SearchIndexSetupHelper.getParameter("fullbuild")),null);
				} else {
					preDIProcessorMain.execute(preprocessConfigDir+ SearchIndexSetupConstants.PATH_SEPARATOR + indexType, SearchIndexSetupHelper.getParameter("localename"), Boolean.parseBoolean(SearchIndexSetupHelper.getParameter("fullbuild")),null);
				}
			}
			// Reached only after every pre-processing run succeeded; a failure in any of them
			// rolls back setup as well.
			TransactionManager.commit(transactionHandle);
			transactionCommitted = true;
		}  finally {  		       
			// Rollback does not swallow the exception; it still propagates to the caller after the
			// finally block.
			if (transactionHandle != null && !transactionCommitted) {   
				TransactionManager.rollback(transactionHandle);    
			}        
		}
		DataImportProcessorMain dataImportProcessorMain = new DataImportProcessorMain();

		// Cores must be registered with Solr before buildIndex writes into them.
		loadNewCreateCores(indexScope);

		// run data bootstrapping for the initial solr indexing
		dataImportProcessorMain.buildIndex(indexTypes, indexScope, indexSubTypes, null, false, timeInterval);

	}//end method

	/**
	 * Initializes the default parameters and prefixes the configured paths with the given path.
	 * 
	 * @param wcPath
	 *            The path prepended to the configured paths
	 */
	public void initParameters(String wcPath) {
		final String METHODNAME = "initParameters";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// set default parameters
		if (SearchIndexSetupHelper.getParameter("-fullbuild") == null) {
			//Default fullbuild to true
			SearchIndexSetupHelper.setParameter("fullbuild", "true");
		}
		
		if (SearchIndexSetupHelper.getParameter("-localename") == null) {
			SearchIndexSetupHelper.setParameter("localename", "All");  //Default to all languages
		}

		// Applies only when no index type is stored; enableSolrSearch normally sets one before
		// calling this method.
		if (SearchIndexSetupHelper.getParameter("indextype") == null) {
			SearchIndexSetupHelper.setParameter("indextype", "CatalogEntry");  //Default index type to catalogentry
		}
				
		// Each path parameter is prefixed by plain concatenation with no separator added, e.g.
		// wcPath "/opt/wc" and "/xml/config.xml" give "/opt/wc/xml/config.xml"; absent ones stay
		// unset.
		if (SearchIndexSetupHelper.getParameter("systemConfigXML") != null) {
			SearchIndexSetupHelper.setParameter("systemConfigXML", wcPath+ SearchIndexSetupHelper.getParameter("systemConfigXML"));
		}

		if (SearchIndexSetupHelper.getParameter("systemConfigXSD")  != null) {
			SearchIndexSetupHelper.setParameter("systemConfigXSD", wcPath + SearchIndexSetupHelper.getParameter("systemConfigXSD") );
		}

		if (SearchIndexSetupHelper.getParameter("templatedir")  != null) {
			SearchIndexSetupHelper.setParameter("templatedir", wcPath + SearchIndexSetupHelper.getParameter("templatedir") );
		}
		
		if (SearchIndexSetupHelper.getParameter("wcServerXML")  != null) {
			SearchIndexSetupHelper.setParameter("wcServerXML", wcPath + SearchIndexSetupHelper.getParameter("wcServerXML") );
		}

		if (SearchIndexSetupHelper.getParameter("wcSearchDir")  != null) {
			SearchIndexSetupHelper.setParameter("wcSearchDir", wcPath + SearchIndexSetupHelper.getParameter("wcSearchDir") );
		}
		
		if (SearchIndexSetupHelper.getParameter("preProcessTemplateDir")  != null) {
			SearchIndexSetupHelper.setParameter("preProcessTemplateDir", wcPath + SearchIndexSetupHelper.getParameter("preProcessTemplateDir") );
		}

		if (SearchIndexSetupHelper.getParameter("tempdir")  != null) {
			SearchIndexSetupHelper.setParameter("tempdir", wcPath + SearchIndexSetupHelper.getParameter("tempdir") );
		}
		
		if (SearchIndexSetupHelper.getParameter("tempdirSearch")  != null) {
			SearchIndexSetupHelper.setParameter("tempdirSearch", wcPath + SearchIndexSetupHelper.getParameter("tempdirSearch") );
		}
		
		if (SearchIndexSetupHelper.getParameter("workspaceWCdir")  != null) {
			SearchIndexSetupHelper.setParameter("workspaceWCdir", wcPath + SearchIndexSetupHelper.getParameter("workspaceWCdir") );
		}

		if (SearchIndexSetupHelper.getParameter("workspaceSearchdir")  != null) {
			SearchIndexSetupHelper.setParameter("workspaceSearchdir", wcPath + SearchIndexSetupHelper.getParameter("workspaceSearchdir") );
		}

		if (SearchIndexSetupHelper.getParameter("relevancyProperties")  != null) {
			SearchIndexSetupHelper.setParameter("relevancyProperties", wcPath + SearchIndexSetupHelper.getParameter("relevancyProperties") );
		}		
		
		// Both extract markers are reset to "0" on every call, whatever they held before.
		SearchIndexSetupHelper.setParameter("wcSearchExtractAlready", "0");
		SearchIndexSetupHelper.setParameter("searchSearchExtractAlready", "0");


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}


	}

	/**
	 * Builds a SearchConfiguration from a stored config row, with the config text parsed and the
	 * language ids turned into locale names by a database lookup.
	 */
	public static SearchConfiguration parseFromSearchConfigEntity(SearchConfigEntity entity)
			throws SearchIndexSetupException {
		final String METHODNAME = "parseFromSearchConfigEntity(SearchConfigEntity)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, entity);
		}

		SearchConfiguration sc = new SearchConfiguration();
		sc.setConfig(SearchConfiguration.parseConfiguration(entity.getConfig()));
		sc.setIndexScope(entity.getIndexScope());
		sc.setIndexType(entity.getIndexType());
		// The languages column is parsed into a list of ids first, and only those ids are sent to
		// the locale-name query.
		sc.setLanguages(SearchIndexSetupDatabaseHelper.queryLanguageLocaleNamesByLanguageIds(SearchConfiguration.parseLanguage(entity.getLanguages())));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, sc);
		}
		return sc;
	}
	
	/**
	 * Same mapping as parseFromSearchConfigEntity, but the extension row holds a single numeric
	 * language id, wrapped into a one-element list, e.g. -1 becomes ["-1"].
	 */
	public static SearchConfiguration parseFromSearchConfigExtEntity(SearchConfigExtEntity entity)
			throws SearchIndexSetupException {
		final String METHODNAME = "parseFromSearchConfigExtEntity(SearchConfigExtEntity)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, entity);
		}

		SearchConfiguration sc = new SearchConfiguration();
		sc.setConfig(SearchConfiguration.parseConfiguration(entity.getConfig()));
		sc.setIndexScope(entity.getIndexScope());
		sc.setIndexType(entity.getIndexType());
		sc.setLanguages(SearchIndexSetupDatabaseHelper.queryLanguageLocaleNamesByLanguageIds(Arrays.asList(String
				.valueOf(entity.getLanguageId()))));

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, sc);
		}
		return sc;
	}
	
	/**
	 * Gets a connection from the connection manager singleton and stores it in the shared static
	 * field, replacing any earlier reference, before returning it.
	 */
	public static Connection init() {
		iDBConnection = DatabaseConnectionManager.getInstance().getDatabaseConnection(false, null);
		ibJ2SE = false;
		return iDBConnection;
	}
	
	private void loadNewCreateCores(String indexScope) {
		String METHODNAME = "loadNewCreateCores(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, indexScope);
		}
		
		// Solr home lies under the prefixed wcSearchDir, joined with the platform File.separator,
		// e.g. "/w/search/solr/home".
		String solrHome = SearchIndexSetupHelper.getParameter("wcSearchDir") + File.separator + "solr" + File.separator + "home";
		//read solr.xml in solr home
		File solrCoreMainConfigXML = new File(solrHome + File.separator + SOLR_CORE_CONFIGURATION_XML);
		Document solrCoreMainConfigXMLDocument = loadXML(solrCoreMainConfigXML);
		
		// Keys are core names and values their instanceDir, restricted to cores belonging to
		// indexScope.
		Map<String, String> coreMap = getCoreNames(solrCoreMainConfigXMLDocument, indexScope);
		
		// Solr core admin CREATE request on localhost's default HTTP port; a core named X with
		// directory D gives "...&name=X&instanceDir=D".
		String urlPrefix = "http://localhost/solr/admin/cores?action=CREATE&name=";
		String createUrl = null;
		HttpURLConnection conn = null;
        BufferedReader reader = null;
		
		// One request per core; a failure for one core is printed and the loop moves on to the
		// next.
		Iterator<Map.Entry<String, String>> iterator = coreMap.entrySet().iterator(); 
        Map.Entry<String, String> entry = null;
        while (iterator.hasNext()) { 
        	entry = iterator.next();
        	
        	createUrl = urlPrefix + entry.getKey() + "&instanceDir=" + entry.getValue();
        	
        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Create core " + entry.getKey() + " with url " + createUrl);
			}
        	
			try {
				conn = (HttpURLConnection) new URL(createUrl).openConnection();				
				// Bounds both connecting and reading so an unreachable or stalled server cannot
				// block the task indefinitely.
				conn.setConnectTimeout(DEFAULT_TIMEOUT);
				conn.setReadTimeout(DEFAULT_TIMEOUT);
				conn.connect();
				// The whole response is read into one string, with lines joined and no separators,
				// before the marker search.
				reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				String line = null;
				StringBuffer sb = new StringBuffer();
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
				String response = sb.toString();
				// the response contains this marker only when the core was newly created
				String statusFlag = "<str name=\"saved\">";
				// Any response without the marker, not only one for an existing core, is logged as
				// already loaded.
				if(response.indexOf(statusFlag) != -1) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Create core " + entry.getKey() + " successful.");
					}
				} else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Core " + entry.getKey() + " has already loaded into solr server.");
					}
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// reader and conn are declared outside the loop and reused, so each iteration
				// closes what it last opened here.
				try {
		            if (reader != null) {
		                reader.close();
					}
		            if (conn != null) {
		            	conn.disconnect();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
        }
  
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
		
    /**
     * Parses the file into a DOM tree and returns null after printing the stack trace if
     * configuration, parsing or reading fails.
     */
    private Document loadXML(File xmlFile) {
    	String METHODNAME = "loadXML(File)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, xmlFile.getAbsolutePath());
		}

		Document doc = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Validation and namespace awareness are both on; with a null error handler the parser
		// falls back to its own default handling of validation errors.
		factory.setValidating(true);
		factory.setNamespaceAware(true);	

		try {
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Entity references stay as reference nodes instead of being replaced by their
			// content.
			factory.setExpandEntityReferences(false);
		    DocumentBuilder builder = factory.newDocumentBuilder();
		    builder.setErrorHandler(null);

		    doc = builder.parse(xmlFile);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {			
			e.printStackTrace();
		} catch (IOException e) {			
			e.printStackTrace();
		} 

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return doc;
	}    
    
    /**
     * Collects every core element anywhere in the document, not only direct children of one
     * parent.
     */
    private Map<String, String> getCoreNames(Document solrCoreMainConfigXMLDocument, String indexScope) {
    	String METHODNAME = "getCoreNames(Document, String)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, indexScope);
        }
    	
    	NodeList nodelist = solrCoreMainConfigXMLDocument.getElementsByTagName(SOLR_CORE_CONFIG_XML_CORE_ELEMENT_NAME);
    	Node node = null;
    	String coreNameValue = null;
    	String coreInstanceDirValue = null;
    	Map<String, String> coreMap = new HashMap<String, String>();
    	
   	 	for (int i=0; i<nodelist.getLength(); i++) {
   	 		node = nodelist.item(i);   	 		
   	 		// A core element lacking name or instanceDir makes getNamedItem return null, and the
   	 		// getNodeValue call then throws NullPointerException.
   	 		coreNameValue = node.getAttributes().getNamedItem(SOLR_CORE_CONFIG_XML_CORE_ELEMENT_ATTRIBUTE_NAME).getNodeValue();
   	 		coreInstanceDirValue = node.getAttributes().getNamedItem(SOLR_CORE_CONFIG_XML_CORE_ELEMENT_ATTRIBUTE_INSTANCE_DIR).getNodeValue();
   	 		
   	 		// Matching is a substring test, so scope "100" also selects a core named with "10001";
   	 		// a repeated core name keeps the later instanceDir, and HashMap order leaves creation
   	 		// order unspecified.
   	 		if ((!coreNameValue.equals(SOLR_CORE_CONFIG_XML_CORE_DEFAULT_CORE_NAME)) && coreNameValue.contains(indexScope)) {
   	 			coreMap.put(coreNameValue, coreInstanceDirValue);
   	 		}
   		 }
    	

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, coreMap);
    	}
    	
    	return coreMap;
    }

}
