/*
 * Runs one shard's data import as a Runnable: optional preprocessing through
 * DataImportPreProcessorMain, then Solr indexing of the shard's cores. Settings resolve in three
 * layers, with later layers winning: global properties read in the constructor, then the shard's
 * "common" map applied at the start of run(), then each locale's map applied per core. For
 * indexing, run() builds one property map per core name, in separate unstructured and structured
 * groups, and the private helpers read and write status, server objects, timings and counts in
 * these shared maps. Each group goes through server creation, core creation, a count query, a
 * full-import, status polling until done and a second count query. In a finally step each group's
 * cores are unloaded and an end summary is logged.
 */
package com.ibm.commerce.foundation.dataimport.process;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.DataImportConstants;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.DataImportPreProcessorMain;
import com.ibm.commerce.foundation.dataimport.process.util.SolrUtil;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.HttpClientUtil;
import org.apache.solr.client.solrj.impl.HttpSolrServer;
import org.apache.solr.client.solrj.request.QueryRequest;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.params.ModifiableSolrParams;
import org.apache.solr.common.util.NamedList;
import org.apache.solr.common.util.SimpleOrderedMap;

/**
 * Each instance keeps mutable settings that run() overwrites from the shard's common map, so
 * running the same instance twice starts the second run from the values the first one left behind.
 */
public class IndexDataProcess implements Runnable {

	private static final String COPYRIGHT = "(c) Copyright Example Co. 1996,2008";
	private static final Logger LOGGER = LoggingHelper
			.getLogger(IndexDataProcess.class);
	private static final String CLASSNAME = IndexDataProcess.class.getName();
	/**
	 * Shard name used in log summaries and error parameters, passed as the shardName preprocessor
	 * option, and used in the localeAlias and shardName core properties on the CoC path.
	 */
	private String iShardName = null;
	private String iMasterCatalogId = null;
	private String version = null;
	/**
	 * Maps a locale name to that locale's property map. The entry keyed "common" holds shard-wide
	 * overrides, and run() casts every value to a Map, so each value must be a map or null.
	 */
	private HashMap<String, Object> iShardProperties = null;
	/**
	 * Global keys that start with "preprocessing", stored with that word removed; for example
	 * "preprocessing-dir" becomes "-dir". run() flattens them into option pairs for the
	 * preprocessor.
	 */
	private HashMap<String, String> iGlobalPreprocessProperties = null;
	/**
	 * Global keys that start with "index", stored with "index" removed, so "index-server-name"
	 * becomes "-server-name". SolrUtil receives this map whenever a server is created. It stays
	 * null when the five-argument constructor is used.
	 */
	private HashMap<String, String> iGlobalIndexProperties = null;
	/**
	 * Given to the preprocessor only when it is non-null.
	 */
	private HashMap<String, String> iDatabaseProperties = null;
	private String istrInstanceName = null;
	/**
	 * Required for preprocessing, and also read during indexing to fetch the scope tag and load
	 * the language map. run() throws before preprocessing if it is null.
	 */
	private Connection iDBConnection = null;
	/**
	 * Locale passed to the preprocessor. It stays "All" unless a preprocessing-locale or
	 * preprocessing-localename property sets it.
	 */
	private String istrLocaleName = "All";
	/**
	 * Global preprocessing-dir value. Besides being the fallback directory, a non-null value
	 * switches run() onto the CoC path, which fetches an index scope tag and creates cores through
	 * createShardCoreForCoC.
	 */
	private String istrPreProcessingDirForCoc = null;
	private String istrPreProcessingInitalGlobalDir = null;
	/**
	 * These flags default to true. Global, common and, for indexing, locale properties can change
	 * them. Boolean.valueOf turns any text other than "true", in any case, into false.
	 */
	private boolean ibAutoIndex = true;
	private boolean ibAutoPreprocess = true;
	private boolean iCreateCore = true;
	private boolean iUnloadCore = true;
	/**
	 * Host, port and credentials default to the global values, and the common and locale maps can
	 * override them. createShardServer throws if host or port is still null for a core.
	 */
	private String iServerName = null;
	private String iServerPort = null;
	private String istrSearchUser = null;
	private String istrSearchUserPwd = null;
	/**
	 * Sent to the preprocessor as configurationType on the CoC path. Only the common map can
	 * change it.
	 */
	private String istrConfigurationType = "horizontal";
	/**
	 * Status polling interval in milliseconds, kept as text. monitorShardIndexing parses it with
	 * Long.valueOf, so a non-numeric value fails there.
	 */
	private String iTimeInterval = null;
	private boolean ibJ2SE = true;

	// Index control status values
	private static final String DIH_STATUS_INITIALIZED = "initialized";
	/**
	 * A core's STATUS moves through these values: "Server Created" from createShardServer; "Core
	 * created" from core creation or a successful count query; "start" after the full-import
	 * request; whatever the status polls return; and "Core unloaded" if the core is unloaded.
	 */
	private static final String DIH_SERVER_CREATRED = "Server Created";
	private static final String DIH_CORE_CREATED = "Core created";
	private static final String DIH_CORE_UNLOADED = "Core unloaded";
	private static final String DIH_STATUS_STARTED = "start";
	private static final String DIH_TOTAL_NUM_FOUND = "Total NumFound";
	private static final String DIH_ROLLBACK = "Rolled back";
	// Index operation name for DIH server
	private static final String FULL_IMPORT = "full-import";
	/**
	 * Serves as the DIH command name sent when polling, and as the key of the status value in both
	 * a core's map and the poll response.
	 */
	private static final String STATUS = "status";
	private static final String STATUS_MESSAGES = "statusMessages";
	private static final String INDEXING_START_TIME = "indexStartTime";
	private static final String INDEXING_START_DATE = "indexingStartDate";
	private static final String INDEXING_COMPLETED = "Indexing completed";
	private static final String LOCALE_NAME = "localeName";
	private static final String INDEX_SCOPE_TAG = "indexScopeTag";
	private static final String IDLE_STATUS = "idle";
	private int inNumOfGetStatus = -1;
	/**
	 * Holds one of the three operation codes below. Any other value makes run() skip both phases.
	 */
	private int iOperation = -1;

	// Property names
	private static final String INDEX_PREPROCESSING_LOCALE_PROPERTY = "preprocessing-locale";
	private static final String INDEX_PREPROCESSING_LOCALE_NAME_PROPERTY = "preprocessing-localename";
	private static final String INDEX_PREPROCESSING_DIR_PROPERTY = "preprocessing-dir";
	private static final String INDEX_PREPROCESSING_INITAL_GLOBAL_DIR_PROPERTY = "preprocessing-initial-global-table-dir";
	private static final String INDEX_PREPROCESSING_START_RANGE_PROPERTY = "preprocessing-start-range-value";
	private static final String INDEX_PREPROCESSING_END_RANGE_PROPERTY = "preprocessing-end-range-value";
	private static final String INDEX_PREPROCESSING_SHARD_ENTRY_TABLE = "preprocessing-shard-entry-table";
	private static final String INDEX_SERVER_PROPERTY = "solrServer";
	private static final String QUERY_SERVER_PROPERTY = "queryServer";
	private static final String INDEX_SERVER_NAME_PROPERTY = "index-server-name";
	private static final String INDEX_SERVER_PORT_PROPERTY = "index-server-port";
	private static final String INDEX_SERVER_USER_PROPERTY = "index-server-user";
	private static final String INDEX_SERVER_PASSWORD_PROPERTY = "index-server-password";
	private static final String INDEX_SERVER_STRUCTURED_CORE_NAME_PROPERTY = "structured-index-core-name";
	private static final String INDEX_SERVER_UNSTRUCTURED_CORE_NAME_PROPERTY = "unstructured-index-core-name";
	private static final String INDEX_CORE_DIR_PROPERTY = "index-core-dir";
	private static final String INDEX_SERVER_STRUCTURED_CORE_DIR_PROPERTY = "structured-index-core-dir";
	private static final String INDEX_SERVER_UNSTRUCTURED_CORE_DIR_PROPERTY = "unstructured-index-core-dir";
	private static final String INDEX_SERVER_CONFIGURATION_TYPE_PROPERTY = "configuration-type";

	// Reusable strings
	private static final String COLON = ":";
	private static final String TAB = "\t";
	private static final String NL = System.getProperty("line.separator");
	private static final String FORWARD_SLASH = "/";
	private static final String PASSWORD_MASK = "******";
	// Other property names for data import tool
	private static final String COMMON_LOCALE_PROPERTY = "common";
	private static final String AUTO_PREPROCESS_PROPERTY = "auto-preprocess";
	private static final String AUTO_INDEX_PROPERTY = "auto-index";
	private static final String INSTANCE_NAME_PROPERTY = "instanceName";
	private static final String INTERVAL_NAME_PROPERTY = "index-status-Interval";
	private static final String STATUS_INTERVAL_NAME_PROPERTY = "index-statusInterval";
	private static final String INDEX_RETRIES_NAME_PROPERTY = "index-retries";
	private static final String CREAT_CORE_NAME_PROPERTY = "create-core";
	private static final String UNLOAD_CORE_NAME_PROPERTY = "unload-core";

	/**
	 * run() preprocesses for -1 or 0. It indexes for 1, or for -1 once preprocessing has returned
	 * 0 or is switched off.
	 */
	private static final int PREPROCESSING_AND_INDEXING = -1;
	private static final int PREPROCESSING = 0; // preprocessing
	private static final int INDEXING = 1; // Indexing only

	/**
	 * Retry count handed to SolrUtil for each status poll. It comes from the global index-retries
	 * value, which must parse as an int or the constructor throws NumberFormatException.
	 */
	private int inNumOfRetry = 0;
	
	/**
	 * Used as the radix when the preprocessing CoC path converts the fetched index scope tag, not
	 * as a length.
	 */
	private static final Integer INDEX_SCOPE_TAG_CHAR_SIZE = 36;

	/**
	 * Data import process Constructor
	 * 
	 * @param shardName
	 *            shard name
	 * @param shardProperties
	 *            shard properties
	 * @param globalProperties
	 *            global properties
	 * @param dbConnection
	 *            database connection
	 * @param operation
	 *            index operation (preprocessing, indexing, or both)
	 * @param databaseProperties
	 *            database properties
	 */
	public IndexDataProcess(String shardName,
			HashMap<String, Object> shardProperties,
			HashMap<String, String> globalProperties, Connection dbConnection,
			int operation, HashMap<String, String> databaseProperties) {
		// Global keys set the defaults here; run() later lets the shard's common map, and then
		// each locale map, override them. The global map must not be null.
		iShardName = shardName;
		iShardProperties = shardProperties;
		// If both preprocessing-locale and preprocessing-localename are present, the loop below
		// runs later and the localename value wins.
		if (globalProperties
				.containsKey(IndexDataProcess.INDEX_PREPROCESSING_LOCALE_PROPERTY))
			istrLocaleName = globalProperties
					.get(IndexDataProcess.INDEX_PREPROCESSING_LOCALE_PROPERTY);
		if (globalProperties
				.containsKey("master-catalog-id"))
			iMasterCatalogId = globalProperties
					.get("master-catalog-id");
		if (globalProperties
				.containsKey("version"))
			version = globalProperties
					.get("version");
		if (globalProperties
				.containsKey(IndexDataProcess.INDEX_PREPROCESSING_DIR_PROPERTY))
			istrPreProcessingDirForCoc = globalProperties
					.get(IndexDataProcess.INDEX_PREPROCESSING_DIR_PROPERTY);
		// Only a present key changes the default of true. When the key is present, any text other
		// than "true" in any case gives false.
		if (globalProperties
				.containsKey(IndexDataProcess.AUTO_PREPROCESS_PROPERTY))
			ibAutoPreprocess = Boolean.valueOf(globalProperties
					.get(IndexDataProcess.AUTO_PREPROCESS_PROPERTY));
		if (globalProperties
				.containsKey(IndexDataProcess.AUTO_INDEX_PROPERTY))
			ibAutoIndex = Boolean.valueOf(globalProperties
					.get(IndexDataProcess.AUTO_INDEX_PROPERTY));
		if (globalProperties
				.containsKey(IndexDataProcess.INSTANCE_NAME_PROPERTY))
			istrInstanceName = globalProperties
					.get(IndexDataProcess.INSTANCE_NAME_PROPERTY);
		// index-status-Interval is preferred over index-statusInterval, with 10000 ms as the
		// fallback; for example, values 5000 and 8000 for the two keys give 5000. run() checks the
		// common map in the opposite order, so there index-statusInterval wins.
		if (globalProperties
				.containsKey(IndexDataProcess.INTERVAL_NAME_PROPERTY)) {
			iTimeInterval = globalProperties
					.get(IndexDataProcess.INTERVAL_NAME_PROPERTY);
		} else if (globalProperties
				.containsKey(IndexDataProcess.STATUS_INTERVAL_NAME_PROPERTY)) {
			iTimeInterval = globalProperties
					.get(IndexDataProcess.STATUS_INTERVAL_NAME_PROPERTY);
		} else {
			iTimeInterval = "10000";
		}
		if (globalProperties
				.containsKey(IndexDataProcess.CREAT_CORE_NAME_PROPERTY))
			iCreateCore = Boolean.valueOf(globalProperties
					.get(IndexDataProcess.CREAT_CORE_NAME_PROPERTY));
		if (globalProperties
				.containsKey(IndexDataProcess.UNLOAD_CORE_NAME_PROPERTY))
			iUnloadCore = Boolean.valueOf(globalProperties
					.get(IndexDataProcess.UNLOAD_CORE_NAME_PROPERTY));
		if (globalProperties
				.containsKey(IndexDataProcess.INDEX_SERVER_NAME_PROPERTY))
			iServerName = globalProperties
					.get(IndexDataProcess.INDEX_SERVER_NAME_PROPERTY);
		if (globalProperties
				.containsKey(IndexDataProcess.INDEX_SERVER_PORT_PROPERTY))
			iServerPort = globalProperties
					.get(IndexDataProcess.INDEX_SERVER_PORT_PROPERTY);
		if (globalProperties
				.containsKey(IndexDataProcess.INDEX_SERVER_USER_PROPERTY))
			istrSearchUser = globalProperties
					.get(IndexDataProcess.INDEX_SERVER_USER_PROPERTY);
		if (globalProperties
				.containsKey(IndexDataProcess.INDEX_SERVER_PASSWORD_PROPERTY))
			istrSearchUserPwd = globalProperties
					.get(IndexDataProcess.INDEX_SERVER_PASSWORD_PROPERTY);

		// Get global preprocess properties
		iGlobalPreprocessProperties = new HashMap<String, String>();
		iGlobalIndexProperties = new HashMap<String, String>();
		// Splits the global properties by prefix into the preprocess map and the index map.
		// String.replace removes every occurrence of the word, not only the leading one.
		Iterator<Entry<String, String>> it = globalProperties.entrySet()
				.iterator();
		while (it.hasNext()) {
			Map.Entry<String, String> pairs = it.next();
			if (pairs
					.getKey()
					.startsWith("preprocessing")) {
				if (pairs
						.getKey()
						.equals(IndexDataProcess.INDEX_PREPROCESSING_LOCALE_NAME_PROPERTY))
					istrLocaleName = pairs.getValue();
				// set global preprocess properties.
				String key = pairs.getKey().replace(
						"preprocessing",
						"");
				iGlobalPreprocessProperties.put(key, pairs.getValue());
			} else if (pairs
					.getKey()
					.startsWith("index")) {

				// index-retries is both parsed into inNumOfRetry and kept in the index map as
				// "-retries".
				if (pairs
						.getKey()
						.equals(IndexDataProcess.INDEX_RETRIES_NAME_PROPERTY))
					inNumOfRetry = Integer.valueOf(pairs.getValue());
				// set global indexing properties.
				String key = pairs.getKey().replace(
						"index",
						"");
				iGlobalIndexProperties.put(key, pairs.getValue());
			}
		}

		// The operation code, connection and database properties are stored as given; nothing
		// checks them until run().
		iOperation = operation;
		iDBConnection = dbConnection;
		iDatabaseProperties = databaseProperties;
	}// end of constructor

	/**
	 * main run method
	 */
	@Override
	public void run() {
		// Resolves the shard-level overrides, runs preprocessing when the operation code and
		// auto-preprocess allow it, then builds and indexes the per-locale cores. Failures leave
		// run() as a DataImportSystemException or a RuntimeException.
		final String METHODNAME = "run()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Local copies of values from the common map. The directory, range and entry table apply
		// only to preprocessing; the other values update the instance fields.
		String dPConfigs = null;
		String startRange = null;
		String endRange = null;
		String entryTable = null;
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
		String shardCommonConfigurationType = null;

		// if common properties are defined , override the base global
		// properties
		if (iShardProperties != null) {
			// The "common" entry overrides the global settings for this shard before either phase
			// starts.
			@SuppressWarnings("unchecked")
			Map<String, Object> common = (Map<String, Object>) iShardProperties
					.get(IndexDataProcess.COMMON_LOCALE_PROPERTY);
			if (common != null && !common.isEmpty()) {
				StringBuilder sb = new StringBuilder();
				Iterator<Entry<String, Object>> it = common.entrySet()
						.iterator();
				while (it.hasNext()) {
					Map.Entry<String, Object> property = it.next();
					String key = property.getKey();
					Object value = property.getValue();

					// Only the password value is masked, and only in the log text; the real value
					// is still applied below.
					if (property.getKey().equals(
							IndexDataProcess.INDEX_SERVER_PASSWORD_PROPERTY))
						value = IndexDataProcess.PASSWORD_MASK;

					sb.append(key).append(IndexDataProcess.COLON)
							.append(IndexDataProcess.TAB).append(value)
							.append(DataImportConstants.DI_LINE_SEPARATOR);
				} // end of while (it.hasNext())
				LOGGER
						.log(
								Level.INFO,
								DataImportHelper
										.getLocalizedMessage(
												"_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTIES",
												new Object[] { iShardName, sb }));

				// A preprocessing-dir in the common map takes precedence, otherwise the global one
				// is used. When neither exists, preprocessing later fails with a missing-parameter
				// error naming Shard.<name>.common.preprocessing-dir.
				dPConfigs = common
						.get(IndexDataProcess.INDEX_PREPROCESSING_DIR_PROPERTY) != null ? (String) common
						.get(IndexDataProcess.INDEX_PREPROCESSING_DIR_PROPERTY)
						: istrPreProcessingDirForCoc;
				// The range and the entry table come only from the common map. The preprocessor
				// receives the range only when both ends are set.
				startRange = (String) common
						.get(IndexDataProcess.INDEX_PREPROCESSING_START_RANGE_PROPERTY);
				endRange = (String) common
						.get(IndexDataProcess.INDEX_PREPROCESSING_END_RANGE_PROPERTY);
				entryTable = (String) common
						.get(IndexDataProcess.INDEX_PREPROCESSING_SHARD_ENTRY_TABLE);
				shardCommonAutoPreprocess = (String) common
						.get(IndexDataProcess.AUTO_PREPROCESS_PROPERTY);
				if (shardCommonAutoPreprocess != null)
					ibAutoPreprocess = Boolean
							.valueOf(shardCommonAutoPreprocess);
				shardCommonAutoIndex = (String) common
						.get(IndexDataProcess.AUTO_INDEX_PROPERTY);
				if (shardCommonAutoIndex != null)
					ibAutoIndex = Boolean.valueOf(shardCommonAutoIndex);
				shardCommonpreProcessLocale = (String) common
						.get(IndexDataProcess.INDEX_PREPROCESSING_LOCALE_PROPERTY);
				if (shardCommonpreProcessLocale != null)
					istrLocaleName = shardCommonpreProcessLocale;
				// preprocessing-localename is read after preprocessing-locale, so it wins when
				// both are present.
				shardCommonpreProcessLocale = (String) common
						.get(IndexDataProcess.INDEX_PREPROCESSING_LOCALE_NAME_PROPERTY);
				if (shardCommonpreProcessLocale != null)
					istrLocaleName = shardCommonpreProcessLocale;
				shardCommonInstanceNameProp = (String) common
						.get(IndexDataProcess.INSTANCE_NAME_PROPERTY);
				if (shardCommonInstanceNameProp != null)
					istrInstanceName = shardCommonInstanceNameProp;
				// Here index-statusInterval is read second and so wins over index-status-Interval,
				// which is the reverse of the constructor's order.
				shardCommonTimeIntervalProp = (String) common
						.get(IndexDataProcess.INTERVAL_NAME_PROPERTY);
				if (shardCommonTimeIntervalProp != null)
					iTimeInterval = shardCommonTimeIntervalProp;
				shardCommonTimeIntervalProp = (String) common
						.get(IndexDataProcess.STATUS_INTERVAL_NAME_PROPERTY);
				if (shardCommonTimeIntervalProp != null)
					iTimeInterval = shardCommonTimeIntervalProp;
				shardCommonCreateCore = (String) common
						.get(IndexDataProcess.CREAT_CORE_NAME_PROPERTY);
				if (shardCommonCreateCore != null)
					iCreateCore = Boolean.valueOf(shardCommonCreateCore);
				shardCommonUnloadCore = (String) common
						.get(IndexDataProcess.UNLOAD_CORE_NAME_PROPERTY);
				if (shardCommonUnloadCore != null)
					iUnloadCore = Boolean.valueOf(shardCommonUnloadCore);
				shardCommonHostName = (String) common
						.get(IndexDataProcess.INDEX_SERVER_NAME_PROPERTY);
				if (shardCommonHostName != null)
					iServerName = shardCommonHostName;
				shardCommonPortNumber = (String) common
						.get(IndexDataProcess.INDEX_SERVER_PORT_PROPERTY);
				if (shardCommonPortNumber != null)
					iServerPort = shardCommonPortNumber;
				shardCommonUserName = (String) common
						.get(IndexDataProcess.INDEX_SERVER_USER_PROPERTY);
				if (shardCommonUserName != null)
					istrSearchUser = shardCommonUserName;
				shardCommonPassword = (String) common
						.get(IndexDataProcess.INDEX_SERVER_PASSWORD_PROPERTY);
				if (shardCommonPassword != null)
					istrSearchUserPwd = shardCommonPassword;
				// configuration-type has no global counterpart; without a common value it stays
				// "horizontal".
				shardCommonConfigurationType = (String) common
						.get(IndexDataProcess.INDEX_SERVER_CONFIGURATION_TYPE_PROPERTY);
				if (shardCommonConfigurationType != null)
					istrConfigurationType = shardCommonConfigurationType;
			}
		} // end of if(iShardProperties != null) , specific indexing property
			// may be overrided

		String indexScopeTag = null;
		// Starts at 1, so a failure before the preprocessor returns is reported with exit code 1.
		// After a combined operation, indexing proceeds only when preprocessing sets it to 0.
		int exitCode = 1;

		// We do Preprocessing only when operation is -1 (Preprocessing and
		// Indexing), or 0 (Preprocessing)
		if (iOperation == PREPROCESSING || iOperation == PREPROCESSING_AND_INDEXING) {
			// With auto-preprocess false this phase is only logged, and a combined operation still
			// goes on to index.
			if (ibAutoPreprocess) {
				Date preProcessStartDate = new Date();
				long startTime = System.currentTimeMillis();
				// inside preprocessing

				if (iDBConnection != null) {
					// do nothing here, the connection already defined.
				} else
					throw new DataImportSystemException(
							"_INFO_DI_PARALLAL_PROCESS_DATABASE_CONNECTION_ERROR",
							new Object[0], CLASSNAME, METHODNAME);
				// Check if specific preprocessing-dir is defined , if so ,
				// override the default.
				// We use global preprocessing-dir property through the
				// configuration parameter for the mode of index cluster of
				// clusters
				if (dPConfigs == null) {
					// Reached only when neither the common nor the global properties name a
					// preprocessing directory.
					LOGGER.log(
							Level.INFO,
							DataImportHelper
									.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTY",
											new Object[] {
													iShardName,
													IndexDataProcess.INDEX_PREPROCESSING_DIR_PROPERTY,
													dPConfigs }));
					throw new DataImportSystemException(
							"_ERR_MISSING_D_PARAMETER",
							new Object[] { new StringBuilder()
									.append("Shard.")
									.append(iShardName) // Shard.shardName
									.append(".common.")
									.append(
											IndexDataProcess.INDEX_PREPROCESSING_DIR_PROPERTY)
									.toString() }, CLASSNAME, METHODNAME);
				}

				// check to validate preprocessing-dir property
				File path = new File(dPConfigs);
				// The directory must exist and must be a directory; this is checked before any
				// preprocessor work starts.
				if (path == null || !path.exists() || !path.isDirectory()) {
					LOGGER.log(
							Level.INFO,
							DataImportHelper
									.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTY",
											new Object[] {
													iShardName,
													IndexDataProcess.INDEX_PREPROCESSING_DIR_PROPERTY,
													dPConfigs }));
					throw new DataImportSystemException(
							"_ERR_DIR_NOT_FOUND",
							new Object[] { dPConfigs },
							CLASSNAME, METHODNAME);
				}

				// construct DataImprotPreprocessor from DataImportPreprocessor
				// Main Class
				DataImportPreProcessorMain diPreProcessor = new DataImportPreProcessorMain();

				// Get global preprocess properties
				String[] globalPreprocessOptions = new String[(iGlobalPreprocessProperties
						.size()) * 2];
				// Flattens the map into alternating key and value entries, so the array is twice
				// the map size; for example {"-dir"="/data"} becomes ["-dir", "/data"]. The order
				// follows HashMap iteration.
				int i = 0;
				Iterator<Entry<String, String>> it = iGlobalPreprocessProperties
						.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry<String, String> entry = it.next();
					globalPreprocessOptions[i] = entry.getKey();
					i++;
					globalPreprocessOptions[i] = entry.getValue();
					i++;
				}

				// set the global preprocessing properties
				diPreProcessor.setOptions(globalPreprocessOptions);

				// Set all runtime parameters
				if (startRange != null && endRange != null) // setting range if
															// available
					diPreProcessor
							.setOptions(new String[] { "startValue", startRange,
									"endValue", endRange });
				// Options reach the preprocessor in this order: the global ones, the range, the
				// entry table, then the CoC scope options.
				if (entryTable != null) // setting the entryTable if available
					diPreProcessor.setOptions(new String[] {
							"shardEntryTable", entryTable });

				// Get index-scope-tag and setting data import runtime parameter
				if (istrPreProcessingDirForCoc != null) {

					// master-catalog-id must be a decimal number. If it is absent or malformed,
					// Long.parseLong throws NumberFormatException, which the catch clauses below
					// do not handle.
					try {

						LOGGER.log(
								Level.INFO,
								new StringBuilder("masterCatalogId: ").append(
										iMasterCatalogId).toString());
						// After this fetch the tag is converted with radix 36, so a fetched "z"
						// becomes "35" and "10" becomes "36". The options and setIndexScopeTag
						// receive that decimal text.
						indexScopeTag = DataImportPreProcessorMain
								.fetchIndexScopeTagFromSearchConfigTable(
										"CatalogEntry",
										Long
												.parseLong(iMasterCatalogId),
										iDBConnection);
						// the tag is read as a base-36 number and stored in decimal form
						indexScopeTag = String.valueOf(Long.parseLong(indexScopeTag,
								INDEX_SCOPE_TAG_CHAR_SIZE));
						
					} catch (QueryServiceApplicationException e) {
						// messages
						String message = DataImportHelper
								.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_FAILURE_UNRECOVERABLE_ERROR",
										new Object[0]);
						// A query or SQL failure ends preprocessing with an end summary carrying
						// exit code 1. It is then rethrown as a DataImportSystemException tagged
						// with the shard name.
						LOGGER.log(Level.INFO, message);
						this.logEndDateAndTime(preProcessStartDate, startTime,
								PREPROCESSING, dPConfigs, exitCode, message);
						throw new DataImportSystemException(
								"_INFO_DI_PREPROCESSING_EXIT_CODE",
								new Object[] {
										exitCode,
										DataImportConstants.DI_LINE_SEPARATOR,
										new StringBuilder(String.valueOf(e.getMessage()))
												.append(
														DataImportConstants.DI_LINE_SEPARATOR)
												.append("[Shard: ").append(
														iShardName).append("]")
												.toString() }, CLASSNAME,
								METHODNAME);
					} catch (SQLException e) {
						// messages
						String message = DataImportHelper
								.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_FAILURE_UNRECOVERABLE_ERROR",
										new Object[0]);
						LOGGER.log(Level.INFO, message);
						this.logEndDateAndTime(preProcessStartDate, startTime,
								PREPROCESSING, dPConfigs, exitCode, message);
						throw new DataImportSystemException(
								"_INFO_DI_PREPROCESSING_EXIT_CODE",
								new Object[] {
										exitCode,
										DataImportConstants.DI_LINE_SEPARATOR,
										new StringBuilder(String.valueOf(e.getMessage()))
												.append(
														DataImportConstants.DI_LINE_SEPARATOR)
												.append("[Shard: ").append(
														iShardName).append("]")
												.toString() }, CLASSNAME,
								METHODNAME);
					}
					// set index scope runtime options
					diPreProcessor.setOptions(new String[] { "-onelevel",
							"false", "shardName", iShardName, "operation",
							new StringBuilder().append(iOperation).toString(),
							"masterCatalogId", iMasterCatalogId,
							"indexScopeTag", indexScopeTag,
							"configurationType", istrConfigurationType,
							"operation",
							new StringBuilder().append(iOperation).toString() });
					// Parses the decimal text produced above. Both values were also passed as
					// options just before this.
					diPreProcessor.setIndexScopeTag(Long.parseLong(indexScopeTag));
					diPreProcessor.setMasterCatalogId(Long
							.parseLong(iMasterCatalogId));
				}

				// start logging for preprocessing
				this.logStartDate(preProcessStartDate, PREPROCESSING,
						dPConfigs);
				// Shared by the failure and completion logging below.
				String message = null;
				try {
					// The preprocessor receives the database properties only if the constructor
					// was given them.
					if (iDatabaseProperties != null)
						diPreProcessor.setDatabaseProperties(iDatabaseProperties);
					// The preprocessor's return value decides the outcome: 0 is success, and any
					// other value is logged as a failure without throwing.
					exitCode = diPreProcessor.executeFromJ2SE(dPConfigs,
							istrLocaleName, true, istrInstanceName,
							iDBConnection);
				} catch (Exception e) {
					// Any exception from the preprocessor is logged with the current exitCode,
					// still 1 here. It is then rethrown as a DataImportSystemException, which ends
					// run() before indexing.
					message = DataImportHelper
							.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_FAILURE_UNRECOVERABLE_ERROR",
									new Object[0]);
					LOGGER.log(Level.INFO, message);
					this.logEndDateAndTime(preProcessStartDate, startTime,
							PREPROCESSING, dPConfigs, exitCode, message);
					Object[] params = new Object[] {
							exitCode,
							DataImportConstants.DI_LINE_SEPARATOR,
							new StringBuilder(String.valueOf(e.getMessage()))
									.append(
											DataImportConstants.DI_LINE_SEPARATOR)
									.append("[Shard: ").append(
											iShardName).append("]")
									.toString() };
					e.printStackTrace();
					throw new DataImportSystemException(
							"_INFO_DI_PREPROCESSING_EXIT_CODE",
							params, CLASSNAME,
							METHODNAME);
				}

				// A non-zero code does not throw; for a combined operation it only blocks the
				// indexing phase below.
				if (exitCode == 0) {
					message = DataImportHelper
							.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_SUCCESS",
									new Object[0]);
					LOGGER.log(Level.INFO, message);
					this.logEndDateAndTime(preProcessStartDate, startTime,
							PREPROCESSING, dPConfigs, exitCode, message);
				} else {
					message = DataImportHelper
							.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_FAILURE_UNRECOVERABLE_ERROR",
									new Object[0]);
					LOGGER.log(Level.INFO, message);
					this.logEndDateAndTime(preProcessStartDate, startTime,
							PREPROCESSING, dPConfigs, exitCode, message);
				}
			} else { // not Auto Preprocessing
				// Logs the shard name, the auto-preprocess key and its false value.
				LOGGER.log(Level.INFO, DataImportHelper
						.getLocalizedMessage(
								"_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTY",
								new Object[] {iShardName, IndexDataProcess.AUTO_PREPROCESS_PROPERTY, ibAutoPreprocess}));
			} // end of if(ibAutoPreporcess)
		} // end of if (iOperation == PREPROCESSING || iOperation ==
			// PREPROCESSING_AND_INDEXING) {
		if (iOperation == INDEXING || 
			(iOperation == PREPROCESSING_AND_INDEXING 
							&& ((ibAutoPreprocess 
							&& exitCode == 0) || !ibAutoPreprocess))) {

			// start indexing here
			Map<String, Map<String, Object>> unstructuredCores = new HashMap<String, Map<String, Object>>();
			// Core maps are keyed by core name, so a name repeated across locales keeps only the
			// last locale's map, in HashMap iteration order.
			Map<String, Map<String, Object>> structuredCores = new HashMap<String, Map<String, Object>>();

			// On the CoC path the tag is fetched again for the core maps. Here it is stored
			// exactly as fetched; the radix-36 conversion happens only in the preprocessing path.
			if (istrPreProcessingDirForCoc != null) {
				// Get Index-Scope tag here
				try {

					new DataImportPreProcessorMain();
					LOGGER.log(Level.INFO, new StringBuilder(
							"masterCatalogId: ").append(iMasterCatalogId)
							.toString());
					// A failure here is rethrown with the current exitCode. That value is 0 after
					// successful preprocessing, and 1 for an INDEXING-only run or when
					// auto-preprocess is off.
					indexScopeTag = DataImportPreProcessorMain
							.fetchIndexScopeTagFromSearchConfigTable(
									"CatalogEntry",
									Long
											.parseLong(iMasterCatalogId),
									iDBConnection);
				} catch (QueryServiceApplicationException e) {
					// messages
					String message = DataImportHelper
							.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_FAILURE_UNRECOVERABLE_ERROR",
									new Object[0]);
					LOGGER.log(Level.INFO, message);
					throw new DataImportSystemException(
							"_INFO_DI_PREPROCESSING_EXIT_CODE", new Object[] {
									exitCode, DataImportConstants.DI_LINE_SEPARATOR,
									new StringBuilder(String.valueOf(e.getMessage())).append(
											DataImportConstants.DI_LINE_SEPARATOR).append(
											"[Shard: ").append(iShardName)
											.append("]").toString() },
							CLASSNAME, METHODNAME);
				} catch (SQLException e) {
					// messages
					String message = DataImportHelper
							.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_FAILURE_UNRECOVERABLE_ERROR",
									new Object[0]);
					LOGGER.log(Level.INFO, message);
					throw new DataImportSystemException(
							"_INFO_DI_PREPROCESSING_EXIT_CODE", new Object[] {
									exitCode, DataImportConstants.DI_LINE_SEPARATOR,
									new StringBuilder(String.valueOf(e.getMessage())).append(
											DataImportConstants.DI_LINE_SEPARATOR).append(
											"[Shard: ").append(iShardName)
											.append("]").toString() },
							CLASSNAME, METHODNAME);
				}
			}

			// iShardProperties must be non-null here. Each locale map that is not "common", null
			// or empty yields at most one unstructured core and one structured core.
			for (Entry<String, Object> locale : iShardProperties.entrySet()) {
				@SuppressWarnings("unchecked")
				Map<String, String> proprties = (Map<String, String>) locale
						.getValue();
				String localeName = locale.getKey();
				if (localeName.equals(IndexDataProcess.COMMON_LOCALE_PROPERTY)
						|| proprties == null || proprties.isEmpty())
					continue;
				// Unlike the common log above, these lines have no colon after the key. Passwords
				// are again masked only in the log.
				StringBuilder sb = new StringBuilder();
				Iterator<Entry<String, String>> it = proprties.entrySet()
						.iterator();
				while (it.hasNext()) {
					Map.Entry<String, String> property = it.next();
					String key = property.getKey();
					Object value = property.getValue();

					if (property.getKey().equals(
							IndexDataProcess.INDEX_SERVER_PASSWORD_PROPERTY))
						value = IndexDataProcess.PASSWORD_MASK;

					sb.append(key).append(IndexDataProcess.TAB).append(value)
							.append(DataImportConstants.DI_LINE_SEPARATOR);
				} // end of while (it.hasNext())
				LOGGER
						.log(
								Level.INFO,
								DataImportHelper
										.getLocalizedMessage(
												"_INFO_DI_PARALLAL_PROCESS_SPECIFIC_PROPERTIES",
												new Object[] { iShardName,
														localeName, sb }));

				// check if auto indexing is set.
				Boolean autoIndex = ibAutoIndex;
				// Each setting takes the locale value first and falls back to the field value,
				// which already reflects common over global.
				String autoIndexProp = proprties
						.get(IndexDataProcess.AUTO_INDEX_PROPERTY);
				if (autoIndexProp != null)
					autoIndex = Boolean.valueOf(autoIndexProp);

				if (autoIndex) {
					String hostName = iServerName;
					String hostNameProp = proprties
							.get(IndexDataProcess.INDEX_SERVER_NAME_PROPERTY);
					if (hostNameProp != null)
						hostName = hostNameProp;

					String portNumber = iServerPort;
					String portNumberProp = proprties
							.get(IndexDataProcess.INDEX_SERVER_PORT_PROPERTY);
					if (portNumberProp != null)
						portNumber = portNumberProp;

					String userName = istrSearchUser;
					String userNameProp = proprties
							.get(IndexDataProcess.INDEX_SERVER_USER_PROPERTY);
					if (userNameProp != null)
						userName = userNameProp;

					String userPwd = istrSearchUserPwd;
					String userPwdProp = proprties
							.get(IndexDataProcess.INDEX_SERVER_PASSWORD_PROPERTY);
					if (userPwdProp != null)
						userPwd = userPwdProp;

					// The interval stored in the core map is this timeInterval: the locale's
					// index-status-Interval if present, else the resolved instance interval.
					String timeInterval = iTimeInterval;
					String timeIntervalProp = proprties
							.get(IndexDataProcess.INTERVAL_NAME_PROPERTY);
					if (timeIntervalProp != null)
						timeInterval = timeIntervalProp;

					String statusTimeInterval = iTimeInterval;
					String statusTimeIntervalProp = proprties
							.get(IndexDataProcess.STATUS_INTERVAL_NAME_PROPERTY);
					if (statusTimeIntervalProp != null)
						statusTimeInterval = statusTimeIntervalProp;

					Boolean createCore = iCreateCore;
					String createCoreProp = proprties
							.get(IndexDataProcess.CREAT_CORE_NAME_PROPERTY);
					if (createCoreProp != null)
						createCore = Boolean.valueOf(createCoreProp);

					Boolean unloadCore = iUnloadCore;
					String unloadCoreProp = proprties
							.get(IndexDataProcess.UNLOAD_CORE_NAME_PROPERTY);
					if (unloadCoreProp != null)
						unloadCore = Boolean.valueOf(unloadCoreProp);

					// A core is set up only when its name is given. A name without a directory
					// stops run() with a missing-parameter error naming
					// Shard.<shard>.<locale>.<key>.
					String unstructuredCoreName = proprties
							.get(IndexDataProcess.INDEX_SERVER_UNSTRUCTURED_CORE_NAME_PROPERTY);
					if (unstructuredCoreName != null) {
						String unstructuredCoreDir = proprties
								.get(IndexDataProcess.INDEX_SERVER_UNSTRUCTURED_CORE_DIR_PROPERTY);

						if (unstructuredCoreDir == null) {
							LOGGER
									.log(
											Level.INFO,
											DataImportHelper
													.getLocalizedMessage(
															"_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTY",
															new Object[] {
																	iShardName,
																	IndexDataProcess.INDEX_SERVER_UNSTRUCTURED_CORE_DIR_PROPERTY,
																	unstructuredCoreDir }));
							throw new DataImportSystemException(
									"_ERR_MISSING_D_PARAMETER",
									new Object[] { new StringBuilder()
											.append("Shard.")
											.append(iShardName) // Shard.shardName
											.append(".") // Shard.shardName.
											.append(localeName) // Shard.shardName.locale
											.append(".") // Shard.shardName.locale.
											.append(
													IndexDataProcess.INDEX_SERVER_UNSTRUCTURED_CORE_DIR_PROPERTY)
											.toString() }, CLASSNAME,
									METHODNAME);
						}
						// for windows
						unstructuredCoreDir = unstructuredCoreDir.replace(
								IndexDataProcess.FORWARD_SLASH, System
										.getProperty("file.separator"));
						// This map is the per-core state shared by all the helper methods. Its
						// keys reuse the property-name constants, and the create and unload flags
						// are stored as Boolean, which createShardCore and unloadShardCore cast
						// back.
						Map<String, Object> unstructuredCore = new HashMap<String, Object>();
						unstructuredCore.put(
								IndexDataProcess.INDEX_SERVER_NAME_PROPERTY,
								hostName);
						unstructuredCore.put(
								IndexDataProcess.INDEX_SERVER_PORT_PROPERTY,
								portNumber);
						unstructuredCore.put(
								IndexDataProcess.INDEX_SERVER_USER_PROPERTY,
								userName);
						unstructuredCore.put(
								IndexDataProcess.INDEX_SERVER_PASSWORD_PROPERTY,
								userPwd);
						unstructuredCore.put(
								IndexDataProcess.STATUS_INTERVAL_NAME_PROPERTY,
								timeInterval);
						unstructuredCore.put(
								IndexDataProcess.CREAT_CORE_NAME_PROPERTY,
								createCore);
						unstructuredCore.put(
								IndexDataProcess.UNLOAD_CORE_NAME_PROPERTY,
								unloadCore);
						unstructuredCore.put(
								IndexDataProcess.INDEX_CORE_DIR_PROPERTY,
								unstructuredCoreDir);
						unstructuredCore.put(
								IndexDataProcess.STATUS,
								IndexDataProcess.DIH_STATUS_INITIALIZED);
						// Provisional timing: buildShardIndex replaces both values with one shared
						// start time when it sends the full-import.
						unstructuredCore.put(
								IndexDataProcess.INDEXING_START_TIME, System
										.currentTimeMillis());
						unstructuredCore.put(
								IndexDataProcess.INDEXING_START_DATE,
								new Date());
						unstructuredCore.put(
								IndexDataProcess.LOCALE_NAME, localeName);
						// The scope tag is added only on the CoC path; createShardCoreForCoC reads
						// it for property.indexScope.
						if(indexScopeTag != null)
							unstructuredCore.put(IndexDataProcess.INDEX_SCOPE_TAG, indexScopeTag);
						unstructuredCores.put(unstructuredCoreName,
								unstructuredCore);
					}
					else {
						// Logs the missing core-name key with its null value. The structured core
						// for the same locale is still considered.
						LOGGER
								.log(
										Level.INFO,
										DataImportHelper
												.getLocalizedMessage(
														"_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTY",
														new Object[] {
																iShardName,
																IndexDataProcess.INDEX_SERVER_UNSTRUCTURED_CORE_NAME_PROPERTY,
																unstructuredCoreName }));
					}

					// Mirrors the unstructured setup above, including the missing-directory error
					// and the separator replacement, but fills structuredCores.
					String structuredCoreName = proprties
							.get(IndexDataProcess.INDEX_SERVER_STRUCTURED_CORE_NAME_PROPERTY);
					if (structuredCoreName != null) {
						String structuredCoreDir = proprties
								.get(IndexDataProcess.INDEX_SERVER_STRUCTURED_CORE_DIR_PROPERTY);
						if (structuredCoreDir == null) {
							LOGGER
									.log(
											Level.INFO,
											DataImportHelper
													.getLocalizedMessage(
															"_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTY",
															new Object[] {
																	iShardName,
																	IndexDataProcess.INDEX_SERVER_STRUCTURED_CORE_DIR_PROPERTY,
																	structuredCoreDir }));
							throw new DataImportSystemException(
									"_ERR_MISSING_D_PARAMETER",
									new Object[] { new StringBuilder()
											.append("Shard.")
											.append(iShardName) // Shard.shardName
											.append(".") // Shard.shardName.
											.append(localeName) // Shard.shardName.locale
											.append(".") // Shard.shardName.locale.
											.append(
													IndexDataProcess.INDEX_SERVER_STRUCTURED_CORE_DIR_PROPERTY)
											.toString() }, CLASSNAME,
									METHODNAME);

						}
						// Forward slashes become the platform file separator, so "cores/en"
						// becomes "cores\en" on Windows.
						structuredCoreDir = structuredCoreDir.replace(
								IndexDataProcess.FORWARD_SLASH, System
										.getProperty("file.separator"));
						Map<String, Object> structuredCore = new HashMap<String, Object>();
						structuredCore.put(
								IndexDataProcess.INDEX_SERVER_NAME_PROPERTY,
								hostName);
						structuredCore.put(
								IndexDataProcess.INDEX_SERVER_PORT_PROPERTY,
								portNumber);
						structuredCore.put(
								IndexDataProcess.INDEX_SERVER_USER_PROPERTY,
								userName);
						structuredCore.put(
								IndexDataProcess.INDEX_SERVER_PASSWORD_PROPERTY,
								userPwd);
						structuredCore.put(
								IndexDataProcess.STATUS_INTERVAL_NAME_PROPERTY,
								timeInterval);
						structuredCore.put(
								IndexDataProcess.CREAT_CORE_NAME_PROPERTY,
								createCore);
						structuredCore.put(
								IndexDataProcess.UNLOAD_CORE_NAME_PROPERTY,
								unloadCore);
						structuredCore.put(
								IndexDataProcess.INDEX_CORE_DIR_PROPERTY,
								structuredCoreDir);
						structuredCore.put(
								IndexDataProcess.STATUS,
								IndexDataProcess.DIH_STATUS_INITIALIZED);

						structuredCore.put(
								IndexDataProcess.INDEXING_START_TIME, System
										.currentTimeMillis());
						structuredCore.put(
								IndexDataProcess.INDEXING_START_DATE,
								new Date());
						structuredCore.put(
								IndexDataProcess.LOCALE_NAME, localeName);
						if(indexScopeTag != null)
							structuredCore.put(IndexDataProcess.INDEX_SCOPE_TAG, indexScopeTag);
						structuredCores.put(structuredCoreName, structuredCore);
					}
					else {
						LOGGER
								.log(
										Level.INFO,
										DataImportHelper
												.getLocalizedMessage(
														"_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTY",
														new Object[] {
																iShardName,
																IndexDataProcess.INDEX_SERVER_STRUCTURED_CORE_NAME_PROPERTY,
																structuredCoreName }));
					}
				} // end of if(ibAutoIndex)
				else { // disable auto indexing
					LOGGER.log(Level.INFO, DataImportHelper
							.getLocalizedMessage(
									"_INFO_DI_PARALLAL_PROCESS_COMMON_PROPERTY",
									new Object[] {iShardName, IndexDataProcess.AUTO_INDEX_PROPERTY, ibAutoIndex}));				
				} // end of disable auto indexing
			} // end of for

			// index unstructured data
			if (!unstructuredCores.isEmpty()) {
				// Unstructured cores are processed before structured ones. A failure here throws
				// out of run() before the structured group starts.
				int iExitCode = 0; // 0 success; 1 fail
				String message = null;
				try {
					// Order matters here. Server creation sets "Server Created", which core
					// creation requires. The first count query sets "Core created" when the core
					// answers, so buildShardIndex can start even when create-core is false and the
					// core already exists. The last query records the final document count.
					createShardServer(unstructuredCores);
					if (istrPreProcessingDirForCoc != null)
						createShardCoreForCoC(unstructuredCores, false);
					else
						createShardCore(unstructuredCores);
					queryShardCore(unstructuredCores);
					buildShardIndex(unstructuredCores);
					monitorShardIndexing(unstructuredCores);
					queryShardCore(unstructuredCores);
				} catch (Exception e) {
					// Any exception skips the remaining steps, sets exit code 1 and keeps its
					// message for the end summary.
					DataImportHelper.printException(LOGGER, e);
					e.printStackTrace();
					iExitCode = 1; // error
					message = e.getLocalizedMessage();
				} finally {
					// Unload runs whether or not indexing failed. Its own Solr or IO errors are
					// only printed, so they do not replace the indexing outcome.
					try {
						unloadShardCore(unstructuredCores);
					} catch (SolrServerException | IOException e) {
						e.printStackTrace();
					}
					Iterator<Entry<String, Map<String, Object>>> iterator = unstructuredCores
							.entrySet().iterator();
					String key = null;
					while (iterator.hasNext()) {
						Map.Entry<String, Map<String, Object>> pairs = iterator
								.next();
						key = pairs.getKey();
						// STATUS_MESSAGES from the last poll is preferred. STATUS by now holds a
						// lifecycle marker such as "Core created" or "Core unloaded", and is used
						// only when no poll happened.
						String status = (String) pairs.getValue().get(
								STATUS_MESSAGES),
                            shortMessage = (String) pairs.getValue().get(STATUS);
                        if(status == null)
                        	status = shortMessage;
                        //get Indexing Start Time
                        Long indexingStartTime = (Long)pairs
								.getValue().get(INDEXING_START_TIME);
                        Date indexingStartDate = (Date)pairs
								.getValue().get(INDEXING_START_DATE);
						// The duration runs from the core's start time, normally set by
						// buildShardIndex when the full-import is sent, to this point after
						// unload.
						this.logEndDateAndTime(indexingStartDate,
								indexingStartTime, INDEXING, key, iExitCode,
								message != null ? message : status);
						// On failure the throw happens at the first core logged, so the other
						// cores in the group get no end summary. The message is prefixed with that
						// core's name.
						if (iExitCode != 0) {
							throw new RuntimeException(new StringBuilder(key)
									.append(": ").append(message).toString());
						}
					}
				}
			}

			// index structured data
			if (!structuredCores.isEmpty()) {
				int iExitCode = 0; // 0 success; 1 fail
				String message = null;
				try {
					createShardServer(structuredCores);
					if (istrPreProcessingDirForCoc != null)
						createShardCoreForCoC(structuredCores, true);
					else
						createShardCore(structuredCores);
					queryShardCore(structuredCores);
					buildShardIndex(structuredCores);
					monitorShardIndexing(structuredCores);
					queryShardCore(structuredCores); // query check, get total
														// hit
				} catch (Exception e) {
					DataImportHelper.printException(LOGGER, e);
					e.printStackTrace();
					iExitCode = 1; // error
					message = e.getLocalizedMessage();
				} finally { // must put unloadCore in finally block
					try {
						unloadShardCore(structuredCores);
					} catch (SolrServerException | IOException e) {
						e.printStackTrace();
					}
					Iterator<Entry<String, Map<String, Object>>> iterator = structuredCores
							.entrySet().iterator();
					while (iterator.hasNext()) {
						Map.Entry<String, Map<String, Object>> pairs = iterator
								.next();
						String key = pairs.getKey(),
								status = (String) pairs.getValue().get(
										STATUS_MESSAGES);
						// Same fallback as for the unstructured cores.
						if (status == null)
							status = (String)pairs.getValue().get(IndexDataProcess.STATUS);
						//get Indexing Start Time
						Long indexingStartTime = (Long)pairs
								.getValue().get(INDEXING_START_TIME);
                        Date startDate = (Date)pairs
                                .getValue().get(INDEXING_START_DATE);
						this.logEndDateAndTime(startDate,
								indexingStartTime, INDEXING, key, iExitCode,
								message != null ? message : status);

						// Unlike the unstructured group, the thrown message does not include a
						// core name.
						if (iExitCode != 0) {
							throw new RuntimeException(message);
						}
					}

				}
			} // end of if (!structuredCores.isEmpty())
		} // end of performing Indexing
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	} // end of run()

	/**
	 * Log indexing start date and time
	 * 
	 * @param startDate
	 *            start date
	 * @param operation
	 *            operation: preprocessing or start indexing
	 * @param object
	 *            object name: either locale name or core name
	 * 
	 */
	private void logStartDate(Date startDate, Integer operation, String object) {
		// Builds the localized start message for preprocessing or indexing and appends the date
		// and the object name. For any other operation code the prefix is the text "null", giving
		// for example "null<date>, core1".
		final String METHODNAME = "logStartDate(startDate, operation, object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { startDate,
					operation, object });
		}

		// Skips building the message entirely when INFO is not loggable.
		if (LOGGER.isLoggable(Level.INFO)) {
			Object[] obj = new Object[] {};
			String message = null;
			// operation is an Integer that is unboxed for this comparison, so passing null would
			// throw NullPointerException.
			if (operation == PREPROCESSING) {
				message = DataImportHelper
						.getLocalizedMessage("_INFO_DI_PREPROCESSING_START_TIME",
								obj);
			} else if (operation == INDEXING) {
				message = DataImportHelper
						.getLocalizedMessage("_INFO_DI_BUILDINDEX_START_TIME",
								obj);
			}
			message = new StringBuilder(String.valueOf(message)).append(startDate).append(
					", ").append(object).toString();
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Log indexing end date and time
	 * 
	 * @param startDate
	 *            start date
	 * @param startTime
	 *            start time
	 * @param operation
	 *            operation: preprocessing or start indexing
	 * @param object
	 *            object name: either locale name or core name
	 * @param exitCode
	 *            exit code
	 * @param message
	 *            text message
	 */
	private void logEndDateAndTime(Date startDate, long startTime,
			Integer operation, String object, int exitCode, String message) {
		// Logs a summary with the shard, object, start date, end date, elapsed seconds, exit code
		// and message. The two operations differ only in the message key; for any other code the
		// time is computed but nothing is logged.
		final String METHODNAME = "logEndDateAndTime(startDate, startTime, operation, object, exitCode, message)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { startDate,
					startTime, operation, object, exitCode, message });
		}

		// startTime is in epoch milliseconds; for example a start of 1000 and an end of 61000 give
		// 60000 ms, which is handed to convertMillisecondsToSeconds.
		final long endTime = System.currentTimeMillis();
		final long totalTime = endTime - startTime;

		if (LOGGER.isLoggable(Level.INFO)) {
			if (operation == PREPROCESSING) {
				Object[] obj = new Object[] {
						iShardName,
						object,
						startDate,
						new Date(),
						DataImportHelper.convertMillisecondsToSeconds(totalTime),
						exitCode, message };
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
						"_INFO_DI_PARALLAL_PREPROCESS_END_SUMMARY", obj);
			} else if (operation == INDEXING) {
				Object[] obj = new Object[] {
						iShardName,
						object,
						startDate,
						new Date(),
						DataImportHelper.convertMillisecondsToSeconds(totalTime),
						exitCode, message };
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
						"_INFO_DI_PARALLAL_INDEX_END_SUMMARY", obj);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, totalTime);
		}

	} // end of logEndDateAndTime

	/**
	 * Strips two fixed fragments from the text form of a status response before it is logged. Null
	 * passes through, and text without the fragments comes back unchanged.
	 */
	private String formatResponseString(String iResponse) {
		String restult = iResponse;
		if (restult != null) {
			restult = restult
					.replace(
							",WARNING=This response format is experimental.  It is likely to change in the future.",
							"");
			restult = restult
					.replace(
							",initArgs={defaults={config=wc-data-config.xml}},command=status",
							"");
		}
		return restult;
	}

	/**
	 * Start full-import indexing on the shard cores.
	 * 
	 * @param cores
	 *            List of Cores for the shard indexing
	 * @throws SolrServerException
	 * @throws IOException
	 */
	private void buildShardIndex(Map<String, Map<String, Object>> cores)
			throws SolrServerException, IOException {
		// Sends a full-import to each core that has a server and whose STATUS is "Core created",
		// then marks it "start". STATUS must be set, or equals throws NullPointerException.
		final String METHODNAME = "buildShardIndex(cores)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, cores);
		}
		// One start time and one date are taken before the loop and shared by all cores,
		// overwriting the provisional values set in run().
		long indexStartTime = System.currentTimeMillis();
		Date indexingStartDate = new Date();
		Iterator<Entry<String, Map<String, Object>>> iterator = cores
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, Map<String, Object>> pairs = iterator.next();
			String coreName = pairs.getKey();
			// Each core gets its own start log line, all with the same date.
			this.logStartDate(indexingStartDate, INDEXING, coreName);
			pairs.getValue().put(
					INDEXING_START_TIME,
					indexStartTime);
			pairs.getValue().put(
					INDEXING_START_DATE,
					indexingStartDate);
			String status = (String)pairs.getValue().get(
					IndexDataProcess.STATUS);
			Object solrServerObj = pairs.getValue().get(
					IndexDataProcess.INDEX_SERVER_PROPERTY);
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, new StringBuilder(NL).append(
								"core {0} : ").append(NL).append(
								"{1} Object =").append(TAB).append(" {2} ")
								.toString(), new Object[] { coreName,
								IndexDataProcess.INDEX_SERVER_PROPERTY,
								solrServerObj });
			// Cores not in "Core created" status are skipped with an info log rather than an
			// error. They are never imported, yet monitorShardIndexing still polls them.
			if (solrServerObj != null
					&& status
							.equals(IndexDataProcess.DIH_CORE_CREATED)) {
				SolrServer solrServer = (SolrServer)solrServerObj;
				// Only the request is sent here; monitorShardIndexing detects completion later by
				// polling the same server.
				SolrUtil.makeDataImportCommand(coreName,
						IndexDataProcess.FULL_IMPORT, solrServer,
						false);
				pairs.getValue().put(
						IndexDataProcess.INDEX_SERVER_PROPERTY,
						solrServer);
				pairs.getValue().put(STATUS, DIH_STATUS_STARTED);
			} else {
				// need to throw exception or only log
				LOGGER.log(Level.INFO, "_ERR_MISSING_D_PARAMETER",
						IndexDataProcess.INDEX_SERVER_PROPERTY);
			}
		} // end of while
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Monitor Shard indexing process.
	 * 
	 * @param cores
	 *            List of Cores for the shard indexing
	 * @throws InterruptedException
	 * @throws IOException
	 * @throws SolrServerException
	 */

	private void monitorShardIndexing(Map<String, Map<String, Object>> cores)
			throws SolrServerException, IOException, InterruptedException {
		// Polls each core's DIH status through SolrUtil using the instance retry count and copies
		// status and messages into the core map. It sleeps between rounds until every core is
		// done. A rolled-back idle core throws SolrServerException, which run() reports as a
		// failure.
		final String METHODNAME = "monitorShardIndexing(cores)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, cores);
		}

		// Start monitoring indexing process
		String status = null, statusMessages = null;
		String coreName = null;
		Long interval = null;
		// Holds the cores that have not finished. The loop ends only when every core reports
		// "Indexing completed" or "Rolled back" in its messages and an idle status in the same
		// poll; a rollback fails the run.
		Map<String, String> publishingCores = new HashMap<String, String>();
		do {
			Iterator<Entry<String, Map<String, Object>>> iterator = cores
					.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, Map<String, Object>> pairs = iterator.next();
				coreName = pairs.getKey();
				Map<String, Object> coreProperties = pairs.getValue();
				SolrServer solrServer = (SolrServer)coreProperties
						.get(IndexDataProcess.INDEX_SERVER_PROPERTY);
				// Each core's interval is parsed again on every round. The sleep below uses
				// whichever core's interval was read last, which depends on HashMap order; with
				// cores at 5000 and 10000 ms it sleeps either amount.
				interval = Long.valueOf((String) coreProperties
						.get(IndexDataProcess.STATUS_INTERVAL_NAME_PROPERTY));
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME, new StringBuilder(NL).append(
									"core {0} : ").append(NL).append(
									"{1} Object =").append(TAB).append(" {2} ")
									.toString(), new Object[] {coreName,
									IndexDataProcess.INDEX_SERVER_PROPERTY,
									solrServer });
				}
				// The response must contain both the status entry and the statusMessages entry,
				// since toString() is called on each.
				NamedList<Object> resp = SolrUtil
						.makeDataImportCommandWithRetry(coreName,
								IndexDataProcess.STATUS,
								solrServer, false, inNumOfRetry, interval);
				status = resp.get(IndexDataProcess.STATUS).toString();
				statusMessages = resp.get(STATUS_MESSAGES).toString();

				if (statusMessages != null
						&& statusMessages
								.contains(IndexDataProcess.INDEXING_COMPLETED)) {
					if (IDLE_STATUS.equalsIgnoreCase(status)) {
						// indexing completed
						publishingCores.remove(coreName);
					} else {
						publishingCores.put(coreName, status);
					}
				} else {
					publishingCores.put(coreName, status);
				}
				// Writes the latest poll result into the shared core map, which run() reads after
				// unload for the end summary.
				cores.get(coreName).put(IndexDataProcess.STATUS, status);
				cores.get(coreName).put(
						IndexDataProcess.STATUS_MESSAGES, statusMessages);

				LOGGER.log(
						Level.INFO,
						"_INFO_DI_SOLR_CORE_STATUS",
						new Object[] { coreName,
								formatResponseString(resp.toString()) });
				// A rolled-back import ends the wait but fails the run.
				if (statusMessages != null && statusMessages.contains(DIH_ROLLBACK)
						&& IDLE_STATUS.equalsIgnoreCase(status)) {
					throw new SolrServerException(statusMessages);
				}
			} // end of while

			// set status check interval
			if (!publishingCores.isEmpty()) {
				// Sleeps only while some core is still pending, so the round in which every core
				// finishes returns at once.
				Thread.sleep(interval);
			}

		} while (!publishingCores.isEmpty());
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	} // end of monitorShardIndexing

	/**
	 * Create Shard server in the data import process.
	 * 
	 * @param cores
	 *            List of Cores for the shard indexing
	 * @throws SolrServerException
	 * @throws IOException
	 */

	private void createShardServer(Map<String, Map<String, Object>> cores)
			throws SolrServerException, IOException {
		// Creates an admin-level Solr server for each core from its trimmed host and port plus the
		// global index properties, stores it under solrServer and sets "Server Created". The host
		// is checked first, so a core missing both reports the host key.
		final String METHODNAME = "createShardServer(cores)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, cores);
		}

		// Create a Solr server for each core
		Iterator<Entry<String, Map<String, Object>>> iterator = cores
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, Map<String, Object>> pairs = iterator.next();
			String coreName = pairs.getKey();
			String hostName = (String) pairs.getValue().get(
					IndexDataProcess.INDEX_SERVER_NAME_PROPERTY);
			String portNumber = (String) pairs.getValue().get(
					IndexDataProcess.INDEX_SERVER_PORT_PROPERTY);
			String userName = (String) pairs.getValue().get(
					IndexDataProcess.INDEX_SERVER_USER_PROPERTY);
			String userPwd = (String) pairs.getValue().get(
					IndexDataProcess.INDEX_SERVER_PASSWORD_PROPERTY);
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER
						.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder(NL)
										.append("core {0} : ")
										.append(NL)
										.append("{1} property =")
										.append(TAB)
										.append(" {2} ")
										.append(NL)
										.append("{3} property =")
										.append(TAB)
										.append(" {4} ")
										.append(NL)
										.append("{5} property =")
										.append(TAB)
										.append(" {6}")
										.toString(),
								new Object[] {
										coreName,
										IndexDataProcess.INDEX_SERVER_NAME_PROPERTY,
										hostName,
										IndexDataProcess.INDEX_SERVER_PORT_PROPERTY,
										portNumber,
										IndexDataProcess.INDEX_SERVER_USER_PROPERTY,
										userName });
			if (hostName != null && portNumber != null) {
				// Create server
				SolrServer solrServer = SolrUtil.createSolrServer(hostName
						.trim(), portNumber.trim(), iGlobalIndexProperties);
				pairs.getValue().put(IndexDataProcess.INDEX_SERVER_PROPERTY,
						solrServer);
				pairs.getValue().put(IndexDataProcess.STATUS,
						IndexDataProcess.DIH_SERVER_CREATRED);

				// The casts require SolrUtil to return an HttpSolrServer backed by a
				// DefaultHttpClient, otherwise ClassCastException is thrown. A user with a null
				// password is passed on unchanged.
				if (userName != null) {
					// set basic user authentication
					DefaultHttpClient hc = (DefaultHttpClient) ((HttpSolrServer) solrServer)
							.getHttpClient();
					HttpClientUtil.setBasicAuth(hc, userName, userPwd);
				}
			} else {
				if (hostName == null) {
					throw new DataImportSystemException(
							"_ERR_MISSING_D_PARAMETER",
							new Object[] { IndexDataProcess.INDEX_SERVER_NAME_PROPERTY },
							CLASSNAME, METHODNAME);
				} else if (portNumber == null) {
					throw new DataImportSystemException(
							"_ERR_MISSING_D_PARAMETER",
							new Object[] { IndexDataProcess.INDEX_SERVER_PORT_PROPERTY },
							CLASSNAME, METHODNAME);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Create Shard cores in the data import process.
	 * 
	 * @param cores
	 *            List of Cores for the shard indexing
	 * @throws SolrServerException
	 * @throws IOException
	 */

	private void createShardCore(Map<String, Map<String, Object>> cores)
			throws SolrServerException, IOException {
		// Creates each core through SolrUtil when create-core is true, its server exists and
		// STATUS is "Server Created", then sets "Core created". A missing directory or server is
		// only logged. With create-core false nothing happens and the status stays "Server
		// Created".
		final String METHODNAME = "createShardCore(cores)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, cores);
		}

		Iterator<Entry<String, Map<String, Object>>> iterator = cores
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, Map<String, Object>> pairs = iterator.next();
			String coreName = pairs.getKey();

			String coreDir = (String) pairs.getValue().get(
					IndexDataProcess.INDEX_CORE_DIR_PROPERTY);
			Object solrServerObj = pairs.getValue().get(
					IndexDataProcess.INDEX_SERVER_PROPERTY);
			// Unboxes the Boolean that run() stored, so the core map must contain the create-core
			// key.
			boolean bCreateCore = ((Boolean) pairs.getValue().get(
					IndexDataProcess.CREAT_CORE_NAME_PROPERTY)).booleanValue();
			String status = (String)pairs.getValue().get(
					IndexDataProcess.STATUS);
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER
						.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder(NL)
										.append("core {0} : ")
										.append(NL)
										.append("{1} property =")
										.append(TAB)
										.append(" {2} ")
										.append(NL)
										.append("{3} Object =")
										.append(TAB)
										.append(" {4} ")
										.append(NL)
										.append("{5} property =")
										.append(TAB)
										.append(" {6}")
										.toString(),
								new Object[] {
										coreName,
										IndexDataProcess.INDEX_CORE_DIR_PROPERTY,
										coreDir,
										IndexDataProcess.INDEX_SERVER_PROPERTY,
										solrServerObj,
										IndexDataProcess.CREAT_CORE_NAME_PROPERTY,
										new Boolean(bCreateCore) });

			if (bCreateCore) { // create Core
				if (solrServerObj != null
						&& status
								.equals(IndexDataProcess.DIH_SERVER_CREATRED)) {
					SolrServer solrServer = (SolrServer)solrServerObj;
					if (coreDir != null){
						SolrUtil.createCore(coreName, coreDir, solrServer);
						pairs.getValue().put(IndexDataProcess.STATUS,
								IndexDataProcess.DIH_CORE_CREATED);
					}
					else {
						LOGGER.log(Level.INFO,
								"_ERR_MISSING_D_PARAMETER",
								new String[] { IndexDataProcess.INDEX_CORE_DIR_PROPERTY });
					}
				} else {
					// need to throw exception or only log
					LOGGER.log(Level.INFO,
							"_ERR_MISSING_D_PARAMETER",
							new String[] { IndexDataProcess.INDEX_SERVER_PROPERTY });
				}
			}
		} // end of while (iterator.hasNext())
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Create Shard cores in the data import process for CoC by masterCatalogId
	 * 
	 * @param cores
	 *            Cores for the shard indexing
	 * @param isStructured 
	 *            isStructured Param
	 * @throws SolrServerException
	 * @throws IOException
	 * @throws SQLException 
	 */
	private void createShardCoreForCoC(Map<String, Map<String, Object>> cores,
			boolean isStructured) throws SolrServerException, IOException,
			SQLException {
		// Builds a CoreAdmin CREATE request with catalog-specific properties for each core. It
		// sends the request when create-core is true, the server exists and STATUS is "Server
		// Created". The parameters are built and the language table is loaded for every core, even
		// when create-core is false.
		final String METHODNAME = "createShardCoreForCoc(cores, isStructured)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { cores, isStructured });
		}

		Iterator<Entry<String, Map<String, Object>>> iterator = cores
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, Map<String, Object>> pairs = iterator.next();
			String coreName = pairs.getKey();

			String coreDir = (String) pairs.getValue().get(
					IndexDataProcess.INDEX_CORE_DIR_PROPERTY);
			Object solrServerObj = pairs.getValue().get(
					IndexDataProcess.INDEX_SERVER_PROPERTY);
			boolean bCreateCore = ((Boolean) pairs.getValue().get(
					IndexDataProcess.CREAT_CORE_NAME_PROPERTY)).booleanValue();
			String status = (String)pairs.getValue().get(
					IndexDataProcess.STATUS);
			String localeName = (String)pairs.getValue().get(LOCALE_NAME);
			String indexScopeTag = (String)pairs.getValue().get(INDEX_SCOPE_TAG);
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER
						.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder(NL)
										.append("core {0} : ")
										.append(NL)
										.append("{1} property =")
										.append(TAB)
										.append(" {2} ")
										.append(NL)
										.append("{3} Object =")
										.append(TAB)
										.append(" {4} ")
										.append(NL)
										.append("{5} property =")
										.append(TAB)
										.append(" {6}")
										.toString(),
								new Object[] {
										coreName,
										IndexDataProcess.INDEX_CORE_DIR_PROPERTY,
										coreDir,
										IndexDataProcess.INDEX_SERVER_PROPERTY,
										solrServerObj,
										IndexDataProcess.CREAT_CORE_NAME_PROPERTY,
										new Boolean(bCreateCore) });

			// Create new parameter list Start here 
			ModifiableSolrParams p = new ModifiableSolrParams();
			// Asks for a javabin response and routes the request to the core admin handler through
			// qt.
			p.set("wt", new String[] { "javabin" });
			p.set("qt", new String[] { "/admin/cores" });
			p.set("action", new String[] { "CREATE" });
			p.set("name", new String[] { coreName });
			p.set("instanceDir", new String[] { coreDir });
			// configSet is <version>/<CatalogEntry or Unstructured>, with version defaulting to
			// "v3"; for example, no version and a structured group on Linux give
			// "v3/CatalogEntry".
			p.set("configSet", new String[] { new StringBuilder(version == null ? "v3" : version)
					.append(System.getProperty("file.separator"))
					.append(isStructured ? "CatalogEntry" : "Unstructured")
					.toString() });
			p.set("property.masterCatalogId", new String[] { iMasterCatalogId });
			// lang is the first two characters of the locale name, so "en_US" gives "en". A locale
			// name shorter than two characters throws StringIndexOutOfBoundsException.
			p.set("property.lang", new String[] { localeName.substring(0, 2) });
			
			// The language map is loaded from the database once per core. A SQL failure is logged
			// at trace level and rethrown, which ends indexing for the group.
			LanguagesMap lm = new LanguagesMap();
			try {
				lm.loadLanguageConfigurations(iDBConnection);
			} catch (SQLException e) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						new StringBuilder("error connecting to the dabase. ").append(e.getMessage()).toString());
				throw e;
			}
			
			// A non-negative language id gets a "P" prefix, and a negative one is written as its
			// absolute value; with shard S1, id 5 gives "P5_S1" and id -1 gives "1_S1". The id
			// must parse as an int.
			if(Math.abs(Integer.parseInt(lm.getLanguageId(localeName))) == Integer.parseInt(lm.getLanguageId(localeName))) {
				p.set("property.localeAlias",
						new String[] { new StringBuilder("P")
						.append(Math.abs(Integer.parseInt(lm.getLanguageId(localeName)))).append("_")
						.append(iShardName).toString() });
			} else {
				p.set("property.localeAlias",
						new String[] { new StringBuilder(
							String.valueOf(Math.abs(Integer.parseInt(lm.getLanguageId(localeName)))))
							.append("_").append(iShardName).toString() });
			}
			// indexScope is the core map's tag, which exists only when run() took the CoC path;
			// otherwise it is null.
			p.set("property.indexScope", new String[] { indexScopeTag });
			// shardName is the shard name with a leading underscore, for example "_S1".
			p.set("property.shardName", 
					new String[] { new StringBuilder("_").append(iShardName).toString() });
			p.set("property.version", new String[] { version == null?"v3":version });
			// Points one level up, to "../CatalogEntry/x-core.properties" or
			// "../Unstructured/x-core.properties" with the platform separator.
			p.set("property.properties", new String[] { 
					new StringBuilder("..").append(System.getProperty("file.separator"))
					.append(isStructured ? "CatalogEntry" : "Unstructured")
					.append(System.getProperty("file.separator"))
					.append("x-core.properties").toString() });
			// Create new parameter list End here 
			if (bCreateCore) { // create Core
				if (solrServerObj != null
						&& status
								.equals(IndexDataProcess.DIH_SERVER_CREATRED)) {
					SolrServer solrServer = (SolrServer)solrServerObj;

					if (coreDir != null){
						try {
							SimpleOrderedMap map = null;
							// The response is not inspected; success means only that the request
							// did not throw.
							map = (SimpleOrderedMap)solrServer.request(new QueryRequest( p ));
						} catch (Exception e) {
							// An error whose message contains "already exists." counts as success,
							// so a rerun reuses the existing core and still marks it "Core
							// created". Any other error is rethrown.
							String message = e.getLocalizedMessage();
							if(message.contains("already exists.")){
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, message);
							} else {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
										new StringBuilder("error creating core : ").append(coreName).toString());
								throw e;
							}
						}
						
						pairs.getValue().put(IndexDataProcess.STATUS,
								IndexDataProcess.DIH_CORE_CREATED);
					}
					else {
						LOGGER.log(Level.INFO,
								"_ERR_MISSING_D_PARAMETER",
								new String[] { IndexDataProcess.INDEX_CORE_DIR_PROPERTY });
					}
							
				} else {
					// need to throw exception or only log
					LOGGER.log(Level.INFO,
							"_ERR_MISSING_D_PARAMETER",
							new String[] { IndexDataProcess.INDEX_SERVER_PROPERTY });
				}
			}
		} // end of while (iterator.hasNext())
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * unload Shard cores in the data import process.
	 * 
	 * @param cores
	 *            List of Cores for the shard indexing
	 * @throws SolrServerException
	 * @throws IOException
	 */

	private void unloadShardCore(Map<String, Map<String, Object>> cores)
			throws SolrServerException, IOException {
		// Unloads each core whose unload-core flag is true and whose server exists, and sets "Core
		// unloaded". It runs in run()'s finally step, so it sees the cores in whatever state the
		// finished or failed pipeline left them.
		final String METHODNAME = "unloadShardCore(cores)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, cores);
		}

		Iterator<Entry<String, Map<String, Object>>> iterator = cores
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, Map<String, Object>> pairs = iterator.next();
			String coreName = pairs.getKey();
			Object solrServerObj = pairs.getValue().get(
					IndexDataProcess.INDEX_SERVER_PROPERTY);
			boolean bUnloadCore = ((Boolean) pairs.getValue().get(
					IndexDataProcess.UNLOAD_CORE_NAME_PROPERTY)).booleanValue();
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, new StringBuilder(NL).append(
								"core {0} : ").append(NL).append(
								"{1} Object =").append(TAB).append(" {2} ")
								.append(NL).append("{3} property =").append(TAB)
								.append(" {4} ").toString(), new Object[] {
								coreName,
								IndexDataProcess.INDEX_SERVER_PROPERTY,
								solrServerObj,
								IndexDataProcess.UNLOAD_CORE_NAME_PROPERTY,
								new Boolean(bUnloadCore) });

			if (bUnloadCore) { // unload Core
				if (solrServerObj != null) {
					SolrServer solrServer = (SolrServer)solrServerObj;
					// A Solr or IO error here ends the loop, so later cores in the map stay
					// loaded; run() only prints the error.
					SolrUtil.unloadCore(coreName, solrServer);
					pairs.getValue().put(IndexDataProcess.STATUS,
							IndexDataProcess.DIH_CORE_UNLOADED);
				}else {
					// need to throw exception or only log
					LOGGER.log(Level.INFO,
							"_ERR_MISSING_D_PARAMETER",
							new String[] { IndexDataProcess.INDEX_SERVER_PROPERTY });
				}
			}
		} // end of while (iterator.hasNext())
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Query the shard cores and record the number of indexed documents.
	 * 
	 * @param cores
	 *            List of Cores for the shard indexing
	 * @throws SolrServerException
	 * @throws IOException
	 */

	private void queryShardCore(Map<String, Map<String, Object>> cores)
			throws SolrServerException, IOException {
		// Queries each core through a query-only server cached in the core map under queryServer
		// and created on first use for that core name. On a response it records the hit count
		// under "Total NumFound" and sets STATUS to "Core created".
		final String METHODNAME = "queryShardCore(cores)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, cores);
		}
		Iterator<Entry<String, Map<String, Object>>> iterator = cores
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, Map<String, Object>> pairs = iterator.next();
			SolrServer solrServer = (SolrServer)pairs.getValue().get(
					IndexDataProcess.QUERY_SERVER_PROPERTY);
			// The query server is created once per core and reused by the second count query after
			// indexing.
			if (solrServer == null) {
				String coreName = pairs.getKey(),
						hostName = (String) pairs.getValue().get(
								IndexDataProcess.INDEX_SERVER_NAME_PROPERTY),
						portNumber = (String) pairs.getValue().get(
								IndexDataProcess.INDEX_SERVER_PORT_PROPERTY),
						userName = (String) pairs.getValue().get(
								IndexDataProcess.INDEX_SERVER_USER_PROPERTY),
						userPwd = (String) pairs.getValue().get(
								IndexDataProcess.INDEX_SERVER_PASSWORD_PROPERTY);
				if (LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER
							.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME,
									METHODNAME,
									new StringBuilder(NL)
											.append("core {0} : ")
											.append(NL)
											.append("{1} property =")
											.append(TAB)
											.append(" {2} ")
											.append(NL)
											.append("{3} property =")
											.append(TAB)
											.append(" {4} ")
											.append(NL)
											.append("{5} property =")
											.append(TAB)
											.append(" {6}")
											.toString(),
									new Object[] {
											coreName,
											IndexDataProcess.INDEX_SERVER_NAME_PROPERTY,
											hostName,
											IndexDataProcess.INDEX_SERVER_PORT_PROPERTY,
											portNumber,
											IndexDataProcess.INDEX_SERVER_USER_PROPERTY,
											userName });

				// Same host and port rule as createShardServer: the host key is reported first
				// when both are missing.
				if (hostName != null && portNumber != null) {
					// Create server for query only
					solrServer = SolrUtil.createSolrServerForQuery(hostName,
							portNumber, coreName, iGlobalIndexProperties);
					if (userName != null) {
						// set basic user authentication
						DefaultHttpClient hc = (DefaultHttpClient) ((HttpSolrServer) solrServer)
								.getHttpClient();
						HttpClientUtil.setBasicAuth(hc, userName, userPwd);
					}
					pairs.getValue().put(IndexDataProcess.QUERY_SERVER_PROPERTY,
							solrServer);
				} else {
					if (hostName == null) {
						throw new DataImportSystemException(
								"_ERR_MISSING_D_PARAMETER",
								new Object[] { IndexDataProcess.INDEX_SERVER_NAME_PROPERTY },
								CLASSNAME, METHODNAME);
					} else if (portNumber == null) {
						throw new DataImportSystemException(
								"_ERR_MISSING_D_PARAMETER",
								new Object[] { IndexDataProcess.INDEX_SERVER_PORT_PROPERTY },
								CLASSNAME, METHODNAME);
					}
				}
			}

			if (solrServer != null) {
				// A null response leaves the status and the count unchanged. After indexing, this
				// call replaces the polled STATUS with "Core created", while STATUS_MESSAGES,
				// which run() reads first, is left as it is.
				QueryResponse qResponse = SolrUtil.querySolrIndex(solrServer,
						null);
				if (qResponse != null) {
					long numFound = qResponse.getResults().getNumFound();
					pairs.getValue().put(IndexDataProcess.STATUS,
							IndexDataProcess.DIH_CORE_CREATED);
					pairs.getValue().put(IndexDataProcess.DIH_TOTAL_NUM_FOUND,
							numFound);
					LOGGER
							.log(
									Level.INFO,
									"_INFO_DI_PARALLAL_PROCESS_NUMBER_OF_SEARCH_RESULTS",
									new Object[] {
											pairs.getKey(),
											numFound });
				}
			}
		} // end of while (iterator.hasNext())
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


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
        // Reads fewer global keys than the six-argument constructor: no master catalog id,
        // version, preprocessing directory, index-statusInterval fallback, retries, index property
        // map or database properties. A later run() therefore takes the non-CoC path, uses zero
        // retries and hands a null index property map to SolrUtil.
        iShardName = shardName;
        iShardProperties = shardProperties;
        
        if (globalProperties.containsKey(INDEX_PREPROCESSING_LOCALE_PROPERTY)) {
            istrLocaleName = globalProperties.get(INDEX_PREPROCESSING_LOCALE_PROPERTY);
        }
        if (globalProperties.containsKey(AUTO_PREPROCESS_PROPERTY)) {
            ibAutoPreprocess = Boolean.valueOf(globalProperties.get(AUTO_PREPROCESS_PROPERTY));
        }   
        if (globalProperties.containsKey(AUTO_INDEX_PROPERTY)) {
           ibAutoIndex = Boolean.valueOf(globalProperties.get(AUTO_INDEX_PROPERTY));
		}
		if (globalProperties.containsKey(INSTANCE_NAME_PROPERTY)) {
           istrInstanceName = globalProperties.get(INSTANCE_NAME_PROPERTY);
        }
        // Without index-status-Interval the interval defaults to 10000 ms. index-statusInterval is
        // not read here, though the common map in run() can still set it.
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
        // Stays empty, so run() gives the preprocessor an empty array of global options.
        iGlobalPreprocessProperties = new HashMap<String, String>();
        iOperation = operation;
        iDBConnection = dbConnection;
    }


}
