/*
 * Runs a data import across several shards at once from the command line. main reads the options,
 * a property file and an optional password file, derives per-shard entry ranges when auto-shard is
 * on, prompts on the console for credentials still blank, then calls execute. execute picks
 * Horizontal or Parallel mode from the shards' common configuration-type and runs the global-table
 * preprocessing once. It then gives each shard with properties to an IndexDataProcess on its own
 * thread and waits for all of them. When auto-merge-index is true, the shard index directories are
 * merged per locale into master cores on the Solr server. The four property maps are shared by
 * every step, so main's call order matters: options, property file, password file, auto-shard,
 * prompts, execute.
 */
package com.ibm.commerce.foundation.dataimport.process;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.DataImportConstants;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.DataImportPreProcessorMain;
import com.ibm.commerce.foundation.dataimport.process.util.SolrUtil;
import com.ibm.commerce.foundation.dataimport.util.DataImportDatabaseHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.dataimport.util.DatabaseConnectionManager;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.util.PropertyFileHelper;
import com.ibm.commerce.threadmanagement.internal.BaseThread;
import com.ibm.commerce.threadmanagement.internal.J2SEExceptionHandler;
import com.ibm.commerce.threadmanagement.internal.ThreadManager;
import com.ibm.commerce.threadmanagement.internal.ThreadManagerFactory;

import java.io.Console;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.HttpClientUtil;
import org.apache.solr.client.solrj.impl.HttpSolrServer;

public class DataImportParallelProcessorMain {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008"; //$NON-NLS-1$
	private final static String CLASSNAME = DataImportParallelProcessorMain.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(DataImportParallelProcessorMain.class);

	private String iLocaleName = null;

	/**
	 * Command-line credentials and instance name; processInputProperties lets a non-null value
	 * here overwrite the property file's value, and otherwise copies a non-blank file value into
	 * the field.
	 */
	private String istrDBUser = null;
	/**
	 * Default Solr host and port for merging, taken from Global.index-server-name and
	 * Global.index-server-port, then overridden by Master.common entries in handlesShardsMerging.
	 */
	private String iMasterServerName = null;
	private String iMasterServerPort = null;
	private String istrSearchUser = null;
	private String istrSearchUserPwd = null;
	private String istrDBUserPwd = null;
	private String istrInstanceName = null;
	/**
	 * Passed to every connection open and close, and selects whether forkProcess reads worker
	 * failures back through each thread's J2SEExceptionHandler.
	 */
	private boolean ibJ2SE = true;
	/**
	 * Set by execute to Parallel when any shard's common configuration-type is Vertical, otherwise
	 * to Horizontal.
	 */
	private String iConfigurationType = null;
	/**
	 * Directory given by the unprefixed PasswordFileDir property; processPasswordFile reads
	 * nothing when it is null.
	 */
	private String iPasswordFileDir = null;

	/**
	 * Table or view counted for auto-shard; it falls back to CATENTRY when blank and is copied
	 * into each shard's common properties and the global preprocessing options.
	 */
	private String iShardEntryTable = null;

	/**
	 * Database.<name> keys with the prefix removed, e.g. Database.dbType becomes dbType; dbUser
	 * and dbPassword are filled from the command line, password file or console prompt.
	 */
	private HashMap<String, String> iDatabaseProperties = new HashMap<String, String>();
	/**
	 * Global.<name> keys with the prefix removed when the key has exactly two dot-separated parts.
	 * processAutoShardConfig relies on longer keys keeping their full name so they split into
	 * Global, locale and property.
	 */
	private HashMap<String, String> iGlobalProperties = new HashMap<String, String>();
	/**
	 * Shard name to locale to property map, built from Shard.<shard>.<locale>.<property> keys; the
	 * locale named common carries shard-wide settings such as configuration-type, the entry table
	 * and the entry range.
	 */
	private HashMap<String, HashMap<String, Object>> iShardProperties = new HashMap<String, HashMap<String, Object>>();
	/**
	 * Locale to property map built from Master.<locale>.<property> keys; the common locale
	 * supplies defaults for every other locale when merging.
	 */
	private HashMap<String, HashMap<String, String>> iMasterProperties = new HashMap<String, HashMap<String, String>>();

	private static final String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$
	private static final String DATABASE_PROPERTY = "Database";
	private static final String MASTER_PROPERTY = "Master";
	private static final String SHARD_PROPERTY = "Shard";
	private static final String GLOBAL_PROPERTY = "Global";
	private static final String COMMON_LOCALE_PROPERTY = "common";
	private static final String PASSWORD_FILE_DIR_PROPERTY = "PasswordFileDir";
	private static final String DOT = ".";
	private static final String COLON = ":";
	private static final String TAB = "\t";
	private static final String SPLITTER = "\\.";
	private static final String FORWARD_SLASH = "/";
	private static final String UNDERLINE = "_";
	private static final String PASSWORD_MASK = "******";
	private static final String INDEXDATADIR = "data/index";

	private static final String INDEX_SERVER_NAME_PROPERTY = "index-server-name";
	private static final String INDEX_SERVER_PORT_PROPERTY = "index-server-port";
	private static final String INDEX_SERVER_USER_PROPERTY = "index-server-user";
	private static final String INDEX_SERVER_PASSWORD_PROPERTY = "index-server-password";
	private static final String INDEX_SERVER_CORE_NAME_PROPERTY = "index-server-core-name";
	private static final String INDEX_SERVER_STRUCTURED_CORE_NAME_PROPERTY = "structured-index-core-name";
	private static final String INDEX_SERVER_UNSTRUCTURED_CORE_NAME_PROPERTY = "unstructured-index-core-name";
	private static final String INDEX_SERVER_STRUCTURED_CORE_DIR_PROPERTY = "structured-index-core-dir";
	private static final String INDEX_SERVER_UNSTRUCTURED_CORE_DIR_PROPERTY = "unstructured-index-core-dir";
	private static final String INDEX_CORE_NAME_PROPERTY_SUFFIX = "index-core-name";
	private static final String INDEX_CORE_DIR_PROPERTY_SUFFIX = "index-core-dir";
	private static final String INDEX_CONFIGURATION_TYPE_PROPERTY = "configuration-type";
	private static final String HORIZONTAL_TYPE = "Horizontal";
	private static final String PARALLEL_TYPE = "Parallel";
	private static final String VERTICAL_TYPE = "Vertical";

	// GLOBAL Parameters
	private static final String GLOBAL_AUTO_MERGE_INDEX_PROPERTY = "auto-merge-index";
	private static final String GLOBAL_AUTO_INDEX_PROPERTY = "auto-index";
	private static final String GLOBAL_AUTO_PREPROCESS_PROPERTY = "auto-preprocess";
	private static final String GLOBAL_PREPROCESSING_DROP_TEMP_TABLE_PROPERTY = "preprocessing-drop-temp-table";
	private static final String GLOBAL_PREPROCESSING_TRUNCATE_TABLE_SQL = "preprocessing-truncate-table-sql";
	private static final String GLOBAL_PREPROCESSING_INITAL_GLOBAL_DIR = "preprocessing-initial-global-table-dir";
	private static final String GLOBAL_AUTO_SHARD_PROPERTY = "auto-shard";
	private static final String GLOBAL_NUMBER_OF_SHARDS = "number-of-shards";

	//INDEX Parameters
	private static final String INDEX_PREPROCESSING_SHARD_ENTRY_TABLE = "preprocessing-shard-entry-table";
	private static final String INDEX_PREPROCESSING_START_RANGE_PROPERTY = "preprocessing-start-range-value";
	private static final String INDEX_PREPROCESSING_END_RANGE_PROPERTY = "preprocessing-end-range-value";

	// the following constants are used for prompting and for reading the password file
	private static final String SEARCH_ADMIN = "searchAdmin";
	private static final String SEARCH_ADMIN_PASSWORD = "searchAdminPassword";

	private static final String DEFAULT_ENTRY_TABLE = "CATENTRY";

	/**
	 * Operation codes: forkProcess passes the phase codes to each IndexDataProcess, while
	 * OVER_ALL_PROCESSING and MERGING only choose the messages in logStartDate and
	 * logEndDateAndTime.
	 */
	private static final int OVER_ALL_PROCESSING = -100;
	private static final int PREPROCESSING_AND_INDEXING = -1;
	private static final int PREPROCESSING = 0;
	private static final int INDEXING = 1;
	private static final int MERGING = 100;

	/**
	 * Returned by validateArguments when no argument is given; args[0] must be the property file
	 * path.
	 */
	private static final String DATA_IMPORT_PARALLEL_PROCESSOR_USAGE =
			"Usage: com.ibm.commerce.foundation.dataimport.preprocess.DataImportParallelProcessorMain " +
					" full_path_property_file_name -instance wcInstanceName -dbuser myid -dbuserpwd mypwd";

	public static void main(String[] args) {
		final String METHODNAME = "main(String[])";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, args);
		}

		DataImportParallelProcessorMain processor = new DataImportParallelProcessorMain();
		Date startDate = new Date();
		long startTime = System.currentTimeMillis();
		int exitCode = 0;
		processor.logStartDate(startDate, OVER_ALL_PROCESSING);

		// An empty string means the arguments passed. Only a missing property-file argument yields
		// text, which gives exit code 2 before any file is read.
		String errorMessage = processor.validateArguments(args);
		if (errorMessage.length() > 0) {
			exitCode = 2;
			processor.logExitCode(exitCode);
			processor.logEndDateAndTime(null, startTime, OVER_ALL_PROCESSING, null, null, exitCode, errorMessage);
			System.exit(exitCode);
		}

		try {
			// Options start at index 1 because args[0] is the property file. processCLOption must
			// run before processInputProperties, which treats non-null option values as overrides
			// of the file.
			processor.processCLOption(args, 1);
			processor.processInputProperties(args[0]);
			processor.processPasswordFile();
			processor.checkAndProcessAutoShard();
			// A non-zero code from the prompts skips execute but still passes through the finally
			// block, so the end time and exit code are logged and the process exits with that
			// code.
			exitCode = processor.promptMissingProperties();
			if (exitCode == 0) {
				processor.execute();
			}
		} catch (Exception e) {
			DataImportHelper.printException(LOGGER, e);
			e.printStackTrace();
			// Any failure after validation, including one thrown out of execute or a shard thread,
			// is reported as exit code 1.
			exitCode = 1;
		} finally {
			processor.logEndDateAndTime(null, startTime, OVER_ALL_PROCESSING, null, null, exitCode, errorMessage);
			processor.logExitCode(exitCode);
			// On success the method returns normally rather than calling System.exit.
			if (exitCode != 0) {
				System.exit(exitCode);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	private void execute() throws DataImportApplicationException {
		final String METHODNAME = "execute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		StringBuilder sb = new StringBuilder();
		// Log the global properties with the password masked
		for (Map.Entry<String, String> property : iGlobalProperties.entrySet()) {
			String key = property.getKey();
			String value = property.getValue();
			if (property.getKey().equals(INDEX_SERVER_PASSWORD_PROPERTY)) {
				value = PASSWORD_MASK;
			}
			sb.append(key).append(":").append(TAB).append(value).append(DataImportConstants.DI_LINE_SEPARATOR);
		}
		LOGGER.log(Level.INFO, DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_GLOBAL_PROPERTIES",
				new Object[] { sb }));

		//Determine how many cores to be built on application server
		for (Map.Entry<String, HashMap<String, Object>> shard: iShardProperties.entrySet()) {
			Map<String, Object> common = (Map<String, Object>) shard.getValue()
					.get(DataImportParallelProcessorMain.COMMON_LOCALE_PROPERTY);
			if (common != null && !common.isEmpty()) {
				String configType = (String) common.get(INDEX_CONFIGURATION_TYPE_PROPERTY);
				// One shard whose common configuration-type is Vertical, compared
				// case-insensitively, is enough to switch the whole run to Parallel.
				if (VERTICAL_TYPE.equalsIgnoreCase(configType)) {
					iConfigurationType = PARALLEL_TYPE;
					break;
				}
			}
		}
		if (iConfigurationType == null) {
			iConfigurationType = HORIZONTAL_TYPE;
		}

		// Global-table preprocessing runs once, before any shard thread starts; a non-zero code
		// stops the run here, so no shard thread is started.
		int exitcode = preprocessInitGlobalConfig(iGlobalProperties);
		if (exitcode != 0) {
			Object[] params = { exitcode, DataImportConstants.DI_LINE_SEPARATOR, "Initial Global Preprocess Config fails." };
			throw new DataImportApplicationException("_INFO_DI_PREPROCESSING_EXIT_CODE", params, CLASSNAME, METHODNAME);
		} else {
			// check if the config type is Horizontal for sharding
			if (HORIZONTAL_TYPE.equalsIgnoreCase(iConfigurationType)) {
				//start the Search Cores build for each shard, one thread per shard
				forkProcess(PREPROCESSING_AND_INDEXING);
			} else if (PARALLEL_TYPE.equalsIgnoreCase(iConfigurationType)) {
				//start the Locale Search Core build on Leader server
				forkProcess(PREPROCESSING);

				//start the Shard Sub Cores build for each Locale on Worker server by one thread
				//Remove the first Vertical Shard before indexing
				String vShard = null;
				// In Parallel mode every shard, the Vertical one included, is preprocessed first;
				// then the first Vertical shard met in the map's iteration order is looked up so
				// it can be left out of indexing.
				for (Map.Entry<String, HashMap<String, Object>> shard : iShardProperties.entrySet()) {
					Map<String, Object> common = (Map<String, Object>) shard.getValue()
							.get(DataImportParallelProcessorMain.COMMON_LOCALE_PROPERTY);
					if (common != null && !common.isEmpty()) {
						String configType = (String) common.get(INDEX_CONFIGURATION_TYPE_PROPERTY);
						if (VERTICAL_TYPE.equalsIgnoreCase(configType)) {
							vShard = shard.getKey();
							break;
						}
					}
				}
				if (vShard != null) {
					// The removal lasts for the rest of the run, so handlesShardsMerging also
					// leaves out that shard's index directories.
					iShardProperties.remove(vShard);
				}
				// Each remaining shard is now indexed on its own thread, and forkProcess waits for
				// all of them before returning.
				forkProcess(INDEXING);
			} else {
				throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER", new Object[] { INDEX_CONFIGURATION_TYPE_PROPERTY }, CLASSNAME, METHODNAME);
			}
		}

		// Merging runs only after all shard threads have finished, and only when auto-merge-index
		// parses as true; Boolean.valueOf accepts true in any letter case and treats anything else
		// as false.
		String autoMergeProp = iGlobalProperties.get(GLOBAL_AUTO_MERGE_INDEX_PROPERTY);
		if (autoMergeProp != null && Boolean.valueOf(autoMergeProp)) {
			//merge the indexes of shards into the Search Core on Leader server
			handlesShardsMerging();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Starts one IndexDataProcess per shard, each with its own new database connection and thread,
	 * then blocks until all finish. Both arrays are sized to the shard count; shards whose
	 * property map is null are logged and skipped, and i advances only for dispatched shards.
	 */
	private void forkProcess(Integer operation) throws DataImportApplicationException {
		final String METHODNAME = "forkProcess(operation)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, operation);
		}

		ThreadManager threadMgr = ThreadManagerFactory.getThreadManager();
		BaseThread[] baseThreads = new BaseThread[iShardProperties.size()];
		Connection[] connections = new Connection[iShardProperties.size()];

		String dbType = null;

		dbType = iDatabaseProperties.get("dbType");
		String dropTempTable = iGlobalProperties.get(GLOBAL_PREPROCESSING_DROP_TEMP_TABLE_PROPERTY);
		// When preprocessing-drop-temp-table is present and not true, temp tables are truncated
		// instead of dropped. The truncate statement is published through
		// DataImportHelper.setParameter, and a blank one falls back to the default for dbType.
		if (dropTempTable != null && !Boolean.valueOf(dropTempTable)) {
			String truncateTableSQL = iGlobalProperties.get(GLOBAL_PREPROCESSING_TRUNCATE_TABLE_SQL);
			if (truncateTableSQL == null || truncateTableSQL.length() == 0) {
				truncateTableSQL = DataImportDatabaseHelper.getDefaultTruncateTableSQL(dbType);
			}
			DataImportHelper.setParameter("truncateTableSQL", truncateTableSQL);
		}

		try {
			int i=0;
			for (Map.Entry<String, HashMap<String, Object>> shardProperties: iShardProperties.entrySet()) {
				if (shardProperties.getValue() != null) {
					connections[i] = DatabaseConnectionManager.getNewDatabaseConnection(ibJ2SE, iDatabaseProperties);
					IndexDataProcess pData = new IndexDataProcess(shardProperties.getKey(), shardProperties.getValue(), iGlobalProperties, connections[i], operation, iDatabaseProperties);
					// dispatch does not wait for the work; the pool name here must match the one
					// given to waitForAllBaseThreads below.
					baseThreads[i] = threadMgr.dispatch(pData, "wm/commerce/scheduler/search", false);
					i++;
				} else {
					// Missing required properties
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Shard properties are missing from the property file. Abort processing Shard: ", shardProperties.getKey());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, e.getMessage());
			// A failure while opening connections or dispatching is rethrown, but the finally
			// block still waits for threads already started and closes the connections.
			throw new DataImportApplicationException("CWFDIH0001", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
		} finally {
			StringBuilder errorMessages = new StringBuilder();
			try {
				// The wait limit is 600 * 60 * 1000 = 36,000,000, which is 600 minutes counted in
				// milliseconds.
				threadMgr.waitForAllBaseThreads("wm/commerce/scheduler/search", baseThreads, 600L * 60 * 1000L);
				for (int i = 0; i < baseThreads.length; i++){
					Throwable t = null;
					// in J2SE, collect the uncaught exception of the worker thread
					if (ibJ2SE) {
						// Worker exceptions do not reach this thread by themselves; in J2SE mode
						// they are read back from each thread's J2SEExceptionHandler and joined
						// one per line into a single error.
						Thread thread = baseThreads[i].getNativeThread();
						if (thread != null) {
							J2SEExceptionHandler handler = (J2SEExceptionHandler)thread.getUncaughtExceptionHandler();
							if (handler != null && handler.getUncaughtException() != null) {
								t = handler.getUncaughtException();
							}
						}
					}

					if (t != null){
						t.printStackTrace();
						errorMessages.append(t.getMessage()).append(LINE_SEPARATOR);
					}
				}
			}catch(Exception e){
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, e.getMessage());
				throw new DataImportApplicationException("CWFDIH0001", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
			}

			// Connections are closed only after every thread has been waited on, and before the
			// collected worker errors are thrown as one exception.
			for (int i = 0; i < connections.length; i++) {
				DatabaseConnectionManager.closeConnection(connections[i], null, iDatabaseProperties, ibJ2SE);
			}
			if (errorMessages.length() > 0){
				throw new DataImportApplicationException("CWFDIH0001", new Object[] { errorMessages.toString() }, CLASSNAME, METHODNAME);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	private String validateArguments(String[] args) {
		final String METHODNAME = "validateArguments(args)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, args);
		}
		StringBuilder errorMessage = new StringBuilder();

		int len = args.length;
		// Only the presence of the property-file argument decides the result; the options
		// themselves are checked later, when they are read or prompted for.
		if (len >= 1) {
			Boolean isInstanceParameter = false;
			for (String arg : args) {
				if (arg.equalsIgnoreCase("-instance")) {
					isInstanceParameter = true;
				}
			}
		} else {
			errorMessage.append(DATA_IMPORT_PARALLEL_PROCESSOR_USAGE);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, errorMessage);
		}

		return errorMessage.toString();
	}

	private void logStartDate(Date startDate, Integer operation) {
		final String METHODNAME = "logStartDate(startDate, operation)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{startDate, operation});
		}

		// Only OVER_ALL_PROCESSING and MERGING have a start message; checking INFO first avoids
		// building localized text that would not be logged.
		if (LOGGER.isLoggable(Level.INFO)) {
			Object[] params = { startDate };
			String message = null;
			if (operation.intValue() == OVER_ALL_PROCESSING) {
				message = DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_START_TIME", params);
			} else if (operation.intValue() == MERGING) {
				message = DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_MERGING_START_TIME", params);
			}
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	private void logEndDateAndTime(Date startDate, long startTime, Integer operation, String masterCore, String subCores, int exitCode, String message) {
		final String METHODNAME = "logEndDateAndTime(startDate, startTime, operation, masterCore, subCores, exitCode, message)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { startDate, startTime, operation, masterCore, subCores, exitCode, message });
		}

		// Elapsed time is measured from the caller's startTime in milliseconds and reported in
		// seconds. For OVER_ALL_PROCESSING the start date, core names and exit details are not
		// used; for MERGING they all go into one summary record.
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		Date endDate = new Date();
		if (LOGGER.isLoggable(Level.INFO)) {
			Object[] params = null;
			if (operation.intValue() == OVER_ALL_PROCESSING) {
				params = new Object[] { endDate };
				LOGGER.log(Level.INFO, DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_END_TIME", params));
				params = new Object[] { DataImportHelper.convertMillisecondsToSeconds(totalTime) };
				LOGGER.log(Level.INFO, "_INFO_DI_PARALLAL_PROCESS_TOTAL_TIME", params);
			} else if (operation.intValue() == MERGING) {
				params = new Object[] { masterCore, subCores, startDate, endDate, DataImportHelper.convertMillisecondsToSeconds(totalTime), exitCode, message };
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "_INFO_DI_PARALLAL_MERGE_END_SUMMARY", params);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, totalTime);
		}
	}
	private void logExitCode(int exitCode){
		final String METHODNAME = "logExitCode(exitCode)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, exitCode);
		}

		String message = null;
		// The codes match those set in main and promptMissingProperties: 0 is success, 1 an
		// unrecoverable error, 2 wrong or missing input.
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
		default:
			message = DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCES_EXIT_SUCCESS");
			break;
		}
		// The exit code is written when tracing is on, or in J2SE mode whenever INFO is enabled.
		if(LoggingHelper.isTraceEnabled(LOGGER)||(ibJ2SE && LOGGER.isLoggable(Level.INFO))){
			Object[] params = new Object[] { exitCode, DataImportConstants.DI_LINE_SEPARATOR, message };
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "_INFO_DI_PREPROCESSING_EXIT_CODE", params);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	private void processInputProperties(String propertyFile) throws DataImportApplicationException {
		final String METHODNAME = "processInputProperties(propertyFile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{propertyFile});
		}

		Properties properties = new Properties();
		try {
			properties.load(new FileInputStream(propertyFile));
			// PasswordFileDir is the only property read without a prefix; processPasswordFile uses
			// it next.
			iPasswordFileDir = properties.getProperty(PASSWORD_FILE_DIR_PROPERTY);
		} catch (IOException e) {
			e.printStackTrace();
			throw new DataImportApplicationException("CWFDIH0004", new Object[] { propertyFile, e.getMessage() }, CLASSNAME, METHODNAME, e);
		}

		if (properties != null) {
			String locale = null;
			String shard = null;
			String property = null;

			Enumeration eProps = properties.propertyNames();
			// Each key is routed by its first segment: Global, Shard, Database or Master. Any
			// other key is ignored, and Shard, Database and Master keys with the wrong number of
			// segments are dropped without a message.
			while (eProps.hasMoreElements()) {
				String key = (String) eProps.nextElement();
				String value = properties.getProperty(key);
				if (key.startsWith("Global")) {
					String[] keySplit = key.split(SPLITTER);
					if (keySplit.length == 2) {
						iGlobalProperties.put(keySplit[1], value);
					} else { // keys with more than one "." are stored under their full name
						String newkey = key.substring(key.indexOf(SPLITTER)+1);
						iGlobalProperties.put(newkey, value);
					}
				} else if (key.startsWith("Shard")) {
					String[] keySplit = key.split(SPLITTER);
					// Example: Shard.A.en_US.index-server-name=host1 becomes
					// iShardProperties[A][en_US][index-server-name]=host1, and the shard and
					// locale maps are created the first time they are seen.
					if (keySplit.length == 4) {
						shard = keySplit[1];
						locale = keySplit[2];
						property = keySplit[3];

						if (!iShardProperties.containsKey(shard)) {
							HashMap<String, Object> newShard = new HashMap<String, Object>();
							HashMap<String, String> newLocale = new HashMap<String, String>();
							newLocale.put(property, value);

							newShard.put(locale, newLocale);
							iShardProperties.put(shard, newShard);
						} else {
							if (!iShardProperties.get(shard).containsKey(locale)) {
								HashMap<String, String> newLocale = new HashMap<String, String>();
								newLocale.put(property, value);

								iShardProperties.get(shard).put(locale, newLocale);
							} else {
								((HashMap<String, String>) iShardProperties.get(shard).get(locale)).put(property, value);
							}
						}
					}
				} else if (key.startsWith("Database")) {
					String[] keySplit = key.split(SPLITTER);
					if (keySplit.length == 2) {
						iDatabaseProperties.put(keySplit[1], value);
					}
				} else if (key.startsWith("Master")) {
					String[] keySplit = key.split(SPLITTER);
					// Example: Master.common.index-server-port=8080 becomes
					// iMasterProperties[common][index-server-port]=8080.
					if (keySplit.length == 3) {
						locale = keySplit[1];
						property = keySplit[2];

						if (!iMasterProperties.containsKey(locale)) {
							HashMap<String, String> newLocale = new HashMap<String, String>();
							newLocale.put(property, value);

							iMasterProperties.put(locale, newLocale);
						} else {
							iMasterProperties.get(locale).put(property, value);
						}
					}
				}
			}

			// Database and Global index-server passwords from the property file are discarded, so
			// they can only come from the command line, the password file or the console prompt;
			// Shard and Master passwords are kept.
			iDatabaseProperties.remove("dbPassword");
			iGlobalProperties.remove(INDEX_SERVER_PASSWORD_PROPERTY);

			// A command-line value overwrites the file's value in the map. Without one, a
			// non-blank file value is trimmed into the field, so promptMissingProperties does not
			// ask for it.
			if (istrDBUser != null) {
				iDatabaseProperties.put("dbUser", istrDBUser);
			} else {
				String temp = iDatabaseProperties.get("dbUser");
				if (!StringUtils.isBlank(temp)) {
					istrDBUser = temp.trim();
				}
			}

			if (istrDBUserPwd != null) {
				iDatabaseProperties.put("dbPassword", istrDBUserPwd);
			}

			// The instance name travels to the shard threads inside iGlobalProperties under the
			// key -instance.
			if (istrInstanceName != null) {
				iGlobalProperties.put("-instance", istrInstanceName);
			} else {
				istrInstanceName = iGlobalProperties.get("-instance");
			}

			String masterHostName = iGlobalProperties.get(INDEX_SERVER_NAME_PROPERTY);
			if (masterHostName != null) {
				iMasterServerName = masterHostName;
			}

			String masterPort = iGlobalProperties.get(INDEX_SERVER_PORT_PROPERTY);
			if (masterPort != null) {
				iMasterServerPort = masterPort;
			}

			if (istrSearchUser != null) {
				iGlobalProperties.put(INDEX_SERVER_USER_PROPERTY, istrSearchUser);
			} else {
				String temp = iGlobalProperties.get(INDEX_SERVER_USER_PROPERTY);
				if (!StringUtils.isBlank(temp)) {
					istrSearchUser = temp.trim();
				}
			}
			if (istrSearchUserPwd != null) {
				iGlobalProperties.put(INDEX_SERVER_PASSWORD_PROPERTY, istrSearchUserPwd);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	private void checkAndProcessAutoShard() throws DataImportApplicationException {
		final String METHODNAME = "checkAndProcessAutoShard()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The entry table is resolved before auto-shard, so it reaches every existing shard's
		// common map even when auto-shard is off.
		iShardEntryTable = iGlobalProperties.get(INDEX_PREPROCESSING_SHARD_ENTRY_TABLE);
		if (!StringUtils.isBlank(iShardEntryTable)) {
			iShardEntryTable = iShardEntryTable.trim();
		} else {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Property " + GLOBAL_PROPERTY
					+ DOT + INDEX_PREPROCESSING_SHARD_ENTRY_TABLE + " is empty, use default value: " + DEFAULT_ENTRY_TABLE);
			iShardEntryTable = DEFAULT_ENTRY_TABLE;
		}
		//Set entry table property to Shards
		for (Map.Entry<String, HashMap<String, Object>> entry: iShardProperties.entrySet()) {
			HashMap<String, Object> props = entry.getValue();
			// Shards without a common locale map are left unchanged here.
			if (props != null && props.get(COMMON_LOCALE_PROPERTY) != null) {
				Map<String, Object> common = (Map<String, Object>) props.get(COMMON_LOCALE_PROPERTY);
				common.put(INDEX_PREPROCESSING_SHARD_ENTRY_TABLE, iShardEntryTable);
			}
		}

		String autoShardProp = iGlobalProperties.get(GLOBAL_AUTO_SHARD_PROPERTY);
		// Shard entries are generated or updated only when auto-shard parses as true.
		if (autoShardProp != null && Boolean.valueOf(autoShardProp)) {
			processAutoShardConfig(iGlobalProperties, iShardProperties);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	/**
	 * Splits the rows of the entry table evenly into number-of-shards ranges. For each shard,
	 * named A, B, C and so on, it writes the start and end row and the entry table, plus
	 * per-locale core names and directories from the Global settings when auto-index or auto-merge
	 * is on. Existing shard maps with the same name are updated in place, so properties read from
	 * the file survive.
	 */
	private void processAutoShardConfig(HashMap<String, String> globalConfig, HashMap<String, HashMap<String, Object>> shardConfig)
			throws DataImportApplicationException {
		final String METHODNAME = "processAutoShardConfig(globalConfig, shardConfig)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { globalConfig, shardConfig });
		}

		String shardNumbers = globalConfig.get(GLOBAL_NUMBER_OF_SHARDS);
		// Without number-of-shards no split is possible, so the run stops with a message naming
		// the entry table.
		if (shardNumbers == null) {
			StringBuilder sb = new StringBuilder();
			sb.append("Missing parameters for auto-shard, entry table/view:").append(iShardEntryTable);
			sb.append(", shardNumbers: ").append(shardNumbers);
			sb.append(". Exit parallel process.");
			throw new DataImportApplicationException("CWFDIH0001", new Object[] { sb.toString() }, CLASSNAME, METHODNAME);
		}
		shardNumbers = shardNumbers.trim();

		Connection dbcon = null;
		try {
			dbcon = DatabaseConnectionManager.getNewDatabaseConnection(ibJ2SE, iDatabaseProperties);

			//Get the total Range of Entries for auto-shard
			long count = DataImportDatabaseHelper.getCountFromShardEntryTable(iShardEntryTable, dbcon);

			// An empty or uncountable entry table cannot be split, so the run stops here.
			if (count <= 0) {
				StringBuilder sb = new StringBuilder();
				sb.append("Can't auto-shard for entry table/view:").append(iShardEntryTable)
				.append(", as no record in it. Exit parallel process.");
				throw new DataImportApplicationException("CWFDIH0001", new Object[] { sb.toString() }, CLASSNAME, METHODNAME);
			}

			//Calculate the entries' range for each shard per entry count and shard number
			int shardNumber = Integer.parseInt(shardNumbers);
			// Rows are rounded up per shard: 10 rows and 3 shards give ceil(10 / 3.0) = 4 rows per
			// shard.
			int oneShardRange = (int)Math.ceil((double)count/shardNumber);

			//Consolidate index core/dir
			String autoIndex = globalConfig.get(GLOBAL_AUTO_INDEX_PROPERTY);
			String autoMerge = globalConfig.get(GLOBAL_AUTO_MERGE_INDEX_PROPERTY);
			for (int i = 1; i <= shardNumber; i++) {
				// (char)(i+64) maps 1 to 'A' and 2 to 'B'.
				String shardName = String.valueOf((char)(i+64));
				// Continuing the example, A covers rows 1-4, B covers 5-8 and C covers 9-12, so
				// the last range may run past the row count.
				Long shardStartRow = Long.valueOf((i-1)*oneShardRange+1);
				Long shardEndRow = Long.valueOf((i)*oneShardRange);

				HashMap<String, Object> newShard = new HashMap<String, Object>();
				Map<String, Object> common = new HashMap<String, Object>();
				if (shardConfig.containsKey(shardName)) {
					newShard = shardConfig.get(shardName);
					if (newShard.get(COMMON_LOCALE_PROPERTY) != null) {
						common = (Map<String, Object>)newShard.get(COMMON_LOCALE_PROPERTY);
					}
				}

				// Core settings are only needed when this run will index or merge; either flag
				// alone is enough.
				if ((autoIndex != null && Boolean.valueOf(autoIndex)) || (autoMerge != null && Boolean.valueOf(autoMerge))) {
					// Get the shard Index core/dir per Auto Index/Merge and store in shard Locale properties HashMap
					boolean hasIndexConfig = false;
					Iterator iterator = iGlobalProperties.entrySet().iterator();
					while (iterator.hasNext()) {
						Map.Entry<String, String> property = (Map.Entry<String, String>) iterator.next();
						String key = property.getKey();
						String value = property.getValue();
						// The suffix test matches both the structured- and the unstructured-
						// names, e.g. Global.en_US.structured-index-core-name. Only keys that
						// split into exactly three parts are applied, though any match sets
						// hasIndexConfig.
						if (key.endsWith(INDEX_CORE_NAME_PROPERTY_SUFFIX) || key.endsWith(INDEX_CORE_DIR_PROPERTY_SUFFIX)) {
							hasIndexConfig = true;
							String[] splitkeys = key.split(SPLITTER);
							if (splitkeys.length == 3) {
								String locale = splitkeys[1];
								String localeProp = splitkeys[2];

								HashMap<String, String> newLocale = new HashMap<String, String>();
								if (newShard.containsKey(locale)) {
									newLocale = (HashMap<String, String>) newShard.get(locale);
								}
								// A core name gets the shard suffix, e.g. CatalogEntry_en_US
								// becomes CatalogEntry_en_US_A for shard A.
								String shardValue = value + UNDERLINE + shardName;
								// Example: /solr/idx/ becomes /solr/idx_A followed by the platform
								// separator. The trailing separator lets handlesShardsMerging
								// append data/index directly.
								if (key.endsWith(INDEX_CORE_DIR_PROPERTY_SUFFIX)) {
									//shard directory is {index-core-dir-prefix}_{shardName}{file.separator}
									if (value.endsWith(FORWARD_SLASH)) {
										value = value.substring(0, value.length()-1);
									}
									shardValue = value + UNDERLINE + shardName + System.getProperty("file.separator");
								}
								newLocale.put(localeProp, shardValue);
								newShard.put(locale, newLocale);
							}
						}
					}

					if (!hasIndexConfig) {
						StringBuilder missingGlobalConfig = new StringBuilder();
						missingGlobalConfig.append("Missing Global shard index core and index directory for auto-shard index build. Exit parallel process.");

						throw new DataImportApplicationException("CWFDIH0001", new Object[] { missingGlobalConfig.toString() }, CLASSNAME, METHODNAME);
					}
				}
				// The range and entry table are written into common for every generated shard,
				// whether or not indexing or merging is on.
				common.put(INDEX_PREPROCESSING_START_RANGE_PROPERTY, shardStartRow.toString());
				common.put(INDEX_PREPROCESSING_END_RANGE_PROPERTY, shardEndRow.toString());
				common.put(INDEX_PREPROCESSING_SHARD_ENTRY_TABLE, iShardEntryTable);
				newShard.put(COMMON_LOCALE_PROPERTY, common);

				shardConfig.put(shardName, newShard);
			}

		} catch (Exception e) {
			// Every failure in the try is rewrapped as a CWFDIH0001 exception carrying its
			// message, including the ones thrown above and a NumberFormatException from a
			// non-numeric number-of-shards; the connection is closed in finally.
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, e.getMessage());
			throw new DataImportApplicationException("CWFDIH0001", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
		}finally{
			if (dbcon!= null){
				DatabaseConnectionManager.closeConnection(dbcon, null, iDatabaseProperties, ibJ2SE);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { shardConfig });
		}
	}

	private void processCLOption(String[] args, int startIndex) {
		final String METHODNAME = "processCLOption(args, startIndex)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { args, startIndex });
		}

		// Arguments are read as name/value pairs, so the index steps by two. Names are matched
		// without regard to case, and unknown names are skipped.
		for (int i = startIndex; i < args.length; i = i + 2) {
			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
				// Password values are masked in trace output; every other value is logged as
				// given.
				if (args[i].equalsIgnoreCase("-dbuserpwd") || args[i].equalsIgnoreCase("-searchuserpwd")) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "argument name: " + args[i] +
							" argument value: " + PASSWORD_MASK);
				} else {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "argument name: " + args[i] +
							" argument value: " + args[i + 1]);
				}
			}

			if (args[i].equalsIgnoreCase("-dbuser")) {
				istrDBUser = args[i + 1];
			} else if (args[i].equalsIgnoreCase("-dbuserpwd")) {
				istrDBUserPwd = args[i + 1];
			} else if (args[i].equalsIgnoreCase("-instance")) {
				istrInstanceName = args[i + 1];
			} else if (args[i].equalsIgnoreCase("-searchuser")) {
				istrSearchUser = args[i + 1];
			} else if (args[i].equalsIgnoreCase("-searchuserpwd")) {
				istrSearchUserPwd = args[i + 1];
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	private void handlesShardsMerging() throws DataImportApplicationException {
		final String METHODNAME = "handlesShardsMerging()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		//Merging the indexes of shards into Search Core at Leader server
		if (iMasterProperties != null) {
			// Master.common is taken out of the map, so the loop below sees only real locales. Its
			// server, port and credentials override the Global defaults held in the fields.
			Map<String, String> common = iMasterProperties.remove(COMMON_LOCALE_PROPERTY);
			if (common != null && !common.isEmpty()) {
				String commonHostName = common.get(INDEX_SERVER_NAME_PROPERTY);
				if (commonHostName != null) {
					iMasterServerName = commonHostName;
				}

				String commonPortNumber = common.get(INDEX_SERVER_PORT_PROPERTY);
				if (commonPortNumber != null) {
					iMasterServerPort = commonPortNumber;
				}

				String commonUserName = common.get(INDEX_SERVER_USER_PROPERTY);
				if (commonUserName != null) {
					istrSearchUser = commonUserName;
				}

				String commonUserPwd = common.get(INDEX_SERVER_PASSWORD_PROPERTY);
				if (commonUserPwd != null) {
					istrSearchUserPwd = commonUserPwd;
				}
			}

			// For each locale, a value in Master.<locale> overrides the common and Global one; if
			// host or port is still null, that locale's merges are skipped below.
			for (Map.Entry<String, HashMap<String, String>> locale: iMasterProperties.entrySet()) {
				List<String> unstructuredSourceCoresDir = new ArrayList<String>();
				List<String> structuredSourceCoresDir = new ArrayList<String>();

				String currentLocaleName = locale.getKey();
				Map<String, String> proprties = locale.getValue();
				if (proprties != null && !proprties.isEmpty()) {
					String hostName = iMasterServerName;
					String hostNameProp = proprties.get(INDEX_SERVER_NAME_PROPERTY);
					if (hostNameProp != null) {
						hostName = hostNameProp;
					}
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, INDEX_SERVER_NAME_PROPERTY + COLON + " " + hostName);

					String portNumber = iMasterServerPort;
					String portNumberProp = proprties.get(INDEX_SERVER_PORT_PROPERTY);
					if (portNumberProp != null) {
						portNumber = portNumberProp;
					}
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, INDEX_SERVER_PORT_PROPERTY + COLON + " " + portNumber);

					String userName = istrSearchUser;
					String userNameProp = proprties.get(INDEX_SERVER_USER_PROPERTY);
					if (userNameProp != null) {
						userName = userNameProp;
					}
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, INDEX_SERVER_USER_PROPERTY + COLON + " " + userName);

					String userPwd = istrSearchUserPwd;
					String userPwdProp = proprties.get(INDEX_SERVER_PASSWORD_PROPERTY);
					if (userPwdProp != null) {
						userPwd = userPwdProp;
					}
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, INDEX_SERVER_PASSWORD_PROPERTY + COLON + " " + PASSWORD_MASK);

					// Sources are the same locale's core directories in every shard still in
					// iShardProperties. data/index is appended without a separator, e.g. /idx_A/
					// becomes /idx_A/data/index, with '/' then turned into the platform separator.
					for (Map.Entry<String, HashMap<String, Object>> shard: iShardProperties.entrySet()) {
						Map<String, Object> shardLocale = (Map<String, Object>) shard.getValue().get(currentLocaleName);
						String unstructuredSubCoreDirs = (String) shardLocale.get(INDEX_SERVER_UNSTRUCTURED_CORE_DIR_PROPERTY);
						if (unstructuredSubCoreDirs != null) {
							unstructuredSubCoreDirs = unstructuredSubCoreDirs.concat(INDEXDATADIR).replace(
									FORWARD_SLASH, System.getProperty("file.separator"));
							unstructuredSourceCoresDir.add(unstructuredSubCoreDirs);
						}
						String structuredSubCoreDirs = (String) shardLocale.get(INDEX_SERVER_STRUCTURED_CORE_DIR_PROPERTY);
						if (structuredSubCoreDirs != null) {
							structuredSubCoreDirs = structuredSubCoreDirs.concat(INDEXDATADIR).replace(
									FORWARD_SLASH, System.getProperty("file.separator"));
							structuredSourceCoresDir.add(structuredSubCoreDirs);
						}
					}

					String unstructuredCoreName = proprties.get(INDEX_SERVER_UNSTRUCTURED_CORE_NAME_PROPERTY);
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, INDEX_SERVER_UNSTRUCTURED_CORE_NAME_PROPERTY + COLON + " " + unstructuredCoreName);
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Unstructured Sub Cores Data Dir " + ":" + unstructuredSourceCoresDir.toString());
					// The unstructured core is merged before the structured one. Each is merged
					// only when its core name is set and at least one shard supplied a directory.
					if (unstructuredCoreName != null && hostName != null && portNumber != null && !unstructuredSourceCoresDir.isEmpty()) {
						mergeShards(unstructuredCoreName, hostName, portNumber, unstructuredSourceCoresDir, userName, userPwd);
					}

					String structuredCoreName = proprties.get(INDEX_SERVER_STRUCTURED_CORE_NAME_PROPERTY);
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, INDEX_SERVER_STRUCTURED_CORE_NAME_PROPERTY + COLON + " " + structuredCoreName);
					LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Structured Sub Cores Data Dir" + ":" + structuredSourceCoresDir.toString());
					if (structuredCoreName != null && hostName != null && portNumber != null && !structuredSourceCoresDir.isEmpty()) {
						mergeShards(structuredCoreName, hostName, portNumber, structuredSourceCoresDir, userName, userPwd);
					}
				}
			}
		} else {
			// Missing required properties
			throw new DataImportApplicationException("CWFDIH0001", new Object[] { "Master index server properties are missing from the property file. Abort merging Shards." }, CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	private void mergeShards(String targetCore, String hostName, String portNumber, List<String> sourceIndexDirs, String userName, String userPwd)
			throws DataImportApplicationException {
		final String METHODNAME = "mergeShards(targetCore, hostName, portNumber, sourceIndexDirs, userName, userPwd)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { targetCore, hostName, portNumber, sourceIndexDirs, userName, PASSWORD_MASK });
		}

		// Core name, host, port and a non-empty directory list are all required; otherwise nothing
		// on the server is touched and the method throws.
		if (sourceIndexDirs != null && !sourceIndexDirs.isEmpty() && hostName != null && portNumber != null && targetCore != null) {
			Date startDate = new Date();
			long startTime = System.currentTimeMillis();
			logStartDate(startDate, MERGING);
			int exitCode = 0;
			String message = null;
			try {
				SolrServer server = SolrUtil.createSolrServer(hostName.trim(), portNumber.trim(), null);
				// if user name is provided, setup credentials.
				if (userName != null) {
					DefaultHttpClient hc = (DefaultHttpClient)((HttpSolrServer)server).getHttpClient();
					HttpClientUtil.setBasicAuth(hc, userName, userPwd);
				}
				// SolrUtil.mergeCores need array of String dirs
				String[] indexDirArray = sourceIndexDirs.toArray(new String[0]);
				// Clear the target core before merging
				SolrUtil.makeUpdateCommand(targetCore, "stream.body", "<delete><query>*:*</query></delete>", server, false);
				// The delete-all query runs first, so the target ends up holding only the merged
				// shard indexes; the commit afterwards makes both the delete and the merge
				// visible.
				SolrUtil.mergeCores(server, targetCore, null, indexDirArray);
				SolrUtil.makeUpdateCommand(targetCore, "commit", "true", server, false);

				message = DataImportHelper.getLocalizedMessage("_INFO_DI_PARALLAL_PROCESS_MERGING_EXIT_SUCCESS");
			}catch(SolrServerException e){
				DataImportHelper.printException(LOGGER, e);
				e.printStackTrace();
				// Each failure sets exitCode and message before rethrowing, so the finally block
				// logs a failed merge summary.
				exitCode = 1;
				message = e.getLocalizedMessage();
				throw new DataImportApplicationException("CWFDIH0001", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
			} catch (IOException e) {
				DataImportHelper.printException(LOGGER, e);
				e.printStackTrace();
				exitCode = 1;
				message = e.getLocalizedMessage();
				throw new DataImportApplicationException("CWFDIH0001", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
			} catch (Exception e) {
				DataImportHelper.printException(LOGGER, e);
				e.printStackTrace();
				exitCode = 1;
				message = e.getLocalizedMessage();
				throw new DataImportApplicationException("CWFDIH0001", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
			}finally{
				// The summary is logged whether the merge succeeded or failed.
				logEndDateAndTime(startDate, startTime, MERGING, targetCore, sourceIndexDirs.toString(), exitCode, message);
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		} else {
			throw new DataImportApplicationException("CWFDIH0001", new Object[] { "Some of the Master index server properties are missing from the property file. Abort merging Shards." }, CLASSNAME, METHODNAME);
		}
	}

	private int promptMissingProperties() {
		final String METHODNAME = "promptMissingProperties()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Returns 1 when System.console() is null, for example when input is redirected, and 2
		// when the user enters nothing. Prompting goes on after a failure, so a later field can
		// overwrite the code; main runs execute only when the final code is 0.
		int exitCode = 0;
		Console c = System.console();
		if (StringUtils.isBlank(istrDBUser)) {
			if (c != null) {
				String user = c.readLine("dbUser: ");
				if (!StringUtils.isBlank(user)) {
					istrDBUser = user;
					iDatabaseProperties.put("dbUser", user);
				} else {
					// missing info from command line option or properties
					exitCode = 2;
				}
			} else {
				// no console available to prompt
				exitCode = 1;
			}
		}

		if (StringUtils.isBlank(istrDBUserPwd)) {
			if (c != null) {
				// readPassword does not echo the input; the char array is turned into a String for
				// the property map.
				char[] pwd = c.readPassword("dbPassword: ");
				if (pwd != null && pwd.length > 0) {
					istrDBUserPwd = String.valueOf(pwd);
					iDatabaseProperties.put("dbPassword", istrDBUserPwd);
				} else {
					// missing info from command line option or properties
					exitCode = 2;
				}
			} else {
				// no console available to prompt
				exitCode = 1;
			}
		}

		if (StringUtils.isBlank(istrSearchUser)) {
			if (c != null) {
				String user = c.readLine(SEARCH_ADMIN + ": ");
				if (!StringUtils.isBlank(user)) {
					istrSearchUser = user;
					// The search user is stored in the field and in Global properties, so the
					// shard threads, which receive iGlobalProperties, see it too.
					iGlobalProperties.put(INDEX_SERVER_USER_PROPERTY, user);
				} else {
					exitCode = 2;
				}
			} else {
				exitCode = 1;
			}
		}

		if (StringUtils.isBlank(istrSearchUserPwd)) {
			if (c != null) {
				char[] pwd = c.readPassword(SEARCH_ADMIN_PASSWORD + ": ");
				if (pwd != null && pwd.length > 0) {
					istrSearchUserPwd = String.valueOf(pwd);
					iGlobalProperties.put(INDEX_SERVER_PASSWORD_PROPERTY, istrSearchUserPwd);
				} else {
					exitCode = 2;
				}
			} else {
				exitCode = 1;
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
			// Runs only when the property file named a PasswordFileDir; the database and search
			// passwords here only fill values still blank after the command line and property
			// file.
			if (iPasswordFileDir != null) {
				// construct PropertyFileHelper object based on Property file directory
				PropertyFileHelper propertyFileHelper = new PropertyFileHelper(iPasswordFileDir);
				//get db related password from password file
				String dbpwd = null;
				if (StringUtils.isBlank(istrDBUserPwd)) {
					dbpwd = propertyFileHelper.getDecryptedValue("dbUserPassword");
					if (!StringUtils.isBlank(dbpwd)) {
						istrDBUserPwd = dbpwd;
						iDatabaseProperties.put("dbPassword", istrDBUserPwd);
					}
				}

				//get searchAdmin related password from password file
				String searchpwd = null;
				if (StringUtils.isBlank(istrSearchUserPwd)) {
					searchpwd = propertyFileHelper.getDecryptedValue(SEARCH_ADMIN_PASSWORD);
					if (!StringUtils.isBlank(searchpwd)) {
						istrSearchUserPwd = searchpwd;
						iGlobalProperties.put(INDEX_SERVER_PASSWORD_PROPERTY, istrSearchUserPwd);
					}
				}

				//get Master related info from password file
				for (Map.Entry<String, HashMap<String, String>> localeProperties : iMasterProperties.entrySet()) {
					// Looks up Master.<locale>.index-server-password for every Master locale read
					// from the property file, common included if the file had one; a blank result
					// keeps the file's value.
					String key = localeProperties.getKey();
					String masterLocaleSearchUserPwd = propertyFileHelper.getDecryptedValue(
							MASTER_PROPERTY + DOT + key + DOT + INDEX_SERVER_PASSWORD_PROPERTY);
					//only a non-blank password replaces the existing value
					if (!StringUtils.isBlank(masterLocaleSearchUserPwd)) {
						localeProperties.getValue().put(INDEX_SERVER_PASSWORD_PROPERTY, masterLocaleSearchUserPwd);
					}
				}
				//get master common entries if exist
				if(!iMasterProperties.containsKey(COMMON_LOCALE_PROPERTY)){
					// A Master.common password is taken from here only when the property file had
					// no Master.common section; a common map holding just the password is then
					// created, which handlesShardsMerging applies as the default.
					String masterCommonSearchUserPwd = propertyFileHelper.getDecryptedValue(
							MASTER_PROPERTY + DOT + COMMON_LOCALE_PROPERTY + DOT + INDEX_SERVER_PASSWORD_PROPERTY);
					if (!StringUtils.isBlank(masterCommonSearchUserPwd)) {
						HashMap<String, String> masterCommon = new HashMap<String, String>(1);
						masterCommon.put(INDEX_SERVER_PASSWORD_PROPERTY, masterCommonSearchUserPwd);
						iMasterProperties.put(COMMON_LOCALE_PROPERTY, masterCommon);
					}
				}
				//get Shard related info from password file
				for (Map.Entry<String, HashMap<String, Object>> ShardProperties : iShardProperties.entrySet()) {
					// Shard passwords follow the same rules, with the key
					// Shard.<shard>.<locale>.index-server-password. Only shards from the property
					// file are covered, because auto-shard runs after this method.
					String shard = ShardProperties.getKey();
					HashMap<String, Object> shardValues = ShardProperties.getValue();
					for (Map.Entry<String, Object> localeProperties : shardValues.entrySet()) {
						String locale = localeProperties.getKey();
						// only get shard related properties for locale
						String shardLocaleSearchUserPwd = propertyFileHelper.getDecryptedValue(
								SHARD_PROPERTY + DOT + shard + DOT + locale + DOT + INDEX_SERVER_PASSWORD_PROPERTY);
						//only a non-blank password replaces the existing value
						if (!StringUtils.isBlank(shardLocaleSearchUserPwd)) {
							((HashMap<String, String>) localeProperties.getValue()).put(INDEX_SERVER_PASSWORD_PROPERTY, shardLocaleSearchUserPwd);
						}
					}
					if(!shardValues.containsKey(COMMON_LOCALE_PROPERTY)){
						String shardCommonSearchUserPwd = propertyFileHelper.getDecryptedValue(
								SHARD_PROPERTY + DOT + shard + DOT + COMMON_LOCALE_PROPERTY + DOT + INDEX_SERVER_PASSWORD_PROPERTY);
						if (!StringUtils.isBlank(shardCommonSearchUserPwd)) {
							HashMap<String, String> shardCommon = new HashMap<String, String>(1);
							shardCommon.put(INDEX_SERVER_PASSWORD_PROPERTY, shardCommonSearchUserPwd);
							shardValues.put(COMMON_LOCALE_PROPERTY, shardCommon);
						}
					}
				}
			}
		} catch (FoundationApplicationException e) {
			// A failure reading the password file is printed and ignored, and the console prompt
			// then asks for whatever is still blank.
			e.printStackTrace();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	private int preprocessInitGlobalConfig(HashMap<String, String> globalConfig) throws DataImportApplicationException {
		final String METHODNAME = "preprocessInitGlobalConfig(globalConfig)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { globalConfig });
		}

		// Initial global preprocessing runs only when auto-preprocess is true and
		// preprocessing-initial-global-table-dir names an existing directory; otherwise 0 is
		// returned and execute goes on to the shards.
		String autoPreprocessStr = globalConfig.get(GLOBAL_AUTO_PREPROCESS_PROPERTY);
		String initGlobaldPConfigs = globalConfig.get(GLOBAL_PREPROCESSING_INITAL_GLOBAL_DIR);
		String iMasterCatalogId = globalConfig.get("master-catalog-id");
		int exitCode = 0;

		Date preProcessStartDate = new Date();
		long startTime = System.currentTimeMillis();
		if (autoPreprocessStr != null && Boolean.valueOf(autoPreprocessStr).booleanValue() && initGlobaldPConfigs != null) {
			File path = new File(initGlobaldPConfigs);
			if (path != null && path.exists() && path.isDirectory()) {
				Connection dbcon = null;
				try {
					dbcon = DatabaseConnectionManager.getNewDatabaseConnection(ibJ2SE, iDatabaseProperties);
					DataImportPreProcessorMain diPreProcessor = new DataImportPreProcessorMain();

					// master-catalog-id must be numeric; a missing or non-numeric value fails in
					// parseLong and is rethrown as a preprocessing exit-code exception.
					String indexScopeTag = DataImportPreProcessorMain.fetchIndexScopeTagFromSearchConfigTable("CatalogEntry", Long.parseLong(iMasterCatalogId), dbcon);
					String istrLocaleName =  "All";
					// The shard entry table is passed on, so global preprocessing uses the same
					// table as auto-shard.
					String[] options = { "shardEntryTable", iShardEntryTable };
					diPreProcessor.setOptions(options);
					// the index scope tag is stored in base 36
					diPreProcessor.setIndexScopeTag(Long.parseLong(indexScopeTag, 36));
					diPreProcessor.setMasterCatalogId(Long.parseLong(iMasterCatalogId));
					// The preprocessor runs for all locales in global-table mode on this
					// connection, and its return value becomes this method's result.
					exitCode = diPreProcessor.executeFromJ2SE(initGlobaldPConfigs, istrLocaleName, true /*preprocess global table*/, istrInstanceName, dbcon);
				} catch (Exception e) {
					String message = DataImportHelper.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_FAILURE_UNRECOVERABLE_ERROR", new Object[] {});
					LOGGER.log(Level.INFO, message);
					Object[] params = new Object[] { exitCode, DataImportConstants.DI_LINE_SEPARATOR, e.getMessage() };
					e.printStackTrace();
					throw new DataImportApplicationException("_INFO_DI_PREPROCESSING_EXIT_CODE", params, CLASSNAME, METHODNAME);
				}finally{
					// The success summary is logged only when the exit code is still 0; the
					// connection is closed either way.
					if (exitCode == 0) {
						long endTime = System.currentTimeMillis();
						long totalTime = endTime - startTime;
						String message = DataImportHelper.getLocalizedMessage("_INFO_DI_PREPROCESSING_EXIT_SUCCESS", new Object[] {});
						Object[] params = new Object[] { "InitialGlobal", initGlobaldPConfigs, preProcessStartDate, new Date(),
								DataImportHelper.convertMillisecondsToSeconds(totalTime), exitCode, message };
						LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "_INFO_DI_PARALLAL_PREPROCESS_END_SUMMARY", params);
					}
					if (dbcon!= null){
						DatabaseConnectionManager.closeConnection(dbcon, null, iDatabaseProperties, ibJ2SE);
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, exitCode);
		}
		return exitCode;
	}
	private Connection iDBConnection = null;
	private boolean iAutoPreprocess = true;
    private static Boolean iAutoMerge = true;
    private static Boolean iAutoIndex = true;
    
    //configuration types
    private static final String INDEX_CONFIGURATION_HORIZONTAL_TYPE_VALUE   ="Horizontal";
    private static final String INDEX_CONFIGURATION_PARALLEL_TYPE_VALUE     ="Parallel";
    private static final String INDEX_CONFIGURATION_VERTICAL_TYPE_VALUE     ="Vertical";

}
