package com.ibm.commerce.foundation.dataimport.commands;
import com.ibm.commerce.command.AsyncControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.DataImportConstants;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.DataPreProcessor;
import com.ibm.commerce.foundation.dataimport.preprocess.EmptyTableNoDropPreProcessor;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.priceindex.util.PriceCalculatingHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.internal.client.contextservice.RemoteCallException;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.RemoteRestCallHelper;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.server.TransactionManager;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Time;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;
import org.apache.wink.common.http.HttpStatus;

public class CalculateContractPriceCmdImpl extends AsyncControllerCommandImpl
		implements CalculateContractPriceCmd {

	public static final String CLASSNAME = CalculateContractPriceCmdImpl.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(CalculateContractPriceCmdImpl.class);

	private List<Integer> storeSharedCatalog = null;
	private Integer assetStoreId = null;
	private List<Integer> specificStoreList = null;

	private int iExitCode = 0;

	private String iReport = null;
	private String iProgressMessage = null;

	/**
	 * Creates the table described by the processing config without dropping
	 * an existing one, then commits and begins a new transaction.
	 * 
	 * @param dataProcessingConfig
	 *            - the table processing config
	 * @param localeName
	 *            - the locale name
	 * @param tableName
	 *            - the table name, used for tracing
	 * @throws DataImportSystemException
	 */
	public void createTableByConfig(
			DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig,
			String localeName, String tableName)
			throws DataImportSystemException {
		final String METHODNAME = "createTableByConfig(DataProcessingConfig, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, localeName);
		}
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		Connection iDBConnection = null;

		String processorClassName = dataProcessingConfig.getProcessorClassName();
		try {

			// The configured processor is loaded only so that a bad class name fails here. Those
			// three reflection failures are logged and swallowed, so the table is then not created
			// and no exception reaches the caller. The table itself is always built by the no-drop
			// processor below.
			DataPreProcessor processorClass = (DataPreProcessor) Class
					.forName(processorClassName).newInstance();
			if (traceEnabled) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder().append(
								"Starting execute table config : ").append(
								tableName).toString());
			}

			DatabaseConnectionManager connectionManager = DatabaseConnectionManager
					.instance();
			iDBConnection = connectionManager.getConnection("com.ibm.commerce.catalog");

			// An existing table is left in place rather than dropped.
			DataPreProcessor noDropPreprocess = new EmptyTableNoDropPreProcessor();

			noDropPreprocess.process(dataProcessingConfig 
					, iDBConnection, false, localeName, false);
		} catch (ClassNotFoundException e) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, e.getMessage());
		} catch (InstantiationException e) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, e.getMessage());
		} catch (IllegalAccessException e) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, e.getMessage());
		} catch (SQLException e) {
			String message = e.getMessage();
			// The chained exception usually carries the database's specific reason, so it replaces
			// the outer message for logging and for the -104 check.
			SQLException nextExp = e.getNextException();
			if (nextExp != null) {
				message = nextExp.getMessage();
			}

			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
						new StringBuilder().append("SQL: ").append(
								dataProcessingConfig.getSQL()).toString());
			}
			
			// Only a -104 error whose message mentions CREATE GLOBAL TEMPORARY TABLE gets the
			// CWFDIH0018 message. All other SQL errors map to CWFDIH0002. The message tested is
			// the chained next exception's text when one exists.
			if (e.getErrorCode() == -104 && message.contains("CREATE GLOBAL TEMPORARY TABLE")) {
				throw new DataImportSystemException(
						"CWFDIH0018",
						new Object[] { e.getLocalizedMessage() },
						CLASSNAME, METHODNAME, e);
			} else {
				throw new DataImportSystemException(
						"CWFDIH0002",
						new Object[] { e.getLocalizedMessage() },
						CLASSNAME, METHODNAME, e);
			}

		} catch (DataImportApplicationException e) {
			throw new DataImportSystemException(
					"CWFDIH0001",
					new Object[] { e.getLocalizedMessage() },
					CLASSNAME, METHODNAME, e);
		} catch (Throwable t) {
			throw new DataImportSystemException(
					"CWFDIH0001",
					new Object[] { t.getLocalizedMessage() },
					CLASSNAME, METHODNAME, t);
		} finally {
			// Closing runs on every path. A failure to close replaces any exception already being
			// thrown.
			try {
				if (iDBConnection != null) {
					iDBConnection.close();
					iDBConnection = null;
				}
			} catch (SQLException e) {
				throw new DataImportSystemException(
						"CWFDIH0002",
						new Object[] { e.getLocalizedMessage() },
						CLASSNAME, METHODNAME, e);
			}
		}

		// This runs only when no exception escaped above. The commit ends the current transaction,
		// presumably so the new table's DDL is visible, and a new transaction is begun for the
		// work that follows. Failures here are only printed, so the caller may continue without an
		// active transaction.
		try {
			TransactionManager.commit();
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder()
					.append("Commit after create new table: ").append(
							new Time(System.currentTimeMillis())).toString());
			TransactionManager.begin();
			LOGGER.logp(
					Level.FINE,
					CLASSNAME,
					METHODNAME,
					new StringBuilder()
							.append("Begin new transaction: ")
							.append(new Time(System.currentTimeMillis()))
							.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * If the asset store is in the given list, the stores sharing the catalog
	 * of the asset store are returned. Otherwise the first store of the given
	 * list that does not share that catalog is removed from the list, and the
	 * list is returned.
	 * 
	 * @param specificStoreList
	 *            - the stores given as parameter
	 * @return the stores to calculate prices for
	 */
	private List<Integer> validateSpecificStore(List<Integer> specificStoreList) {
		final String METHODNAME = "validateSpecificStore(List<Integer> specificStoreList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			PriceCalculatingHelper.printLargeCollection(LOGGER,
					specificStoreList, CLASSNAME, METHODNAME);
		}
		// This is the same list object as the argument, not a copy, so the removal below also
		// changes the caller's list and the specificStoreList field when that is what was passed
		// in.
		List<Integer> validSpecificStoreList = specificStoreList;
		// When the asset store is requested, the whole shared-catalog store list is used instead
		// and the given list is ignored. storeSharedCatalog and assetStoreId must be set before
		// this call.
		if (!specificStoreList.contains(assetStoreId)) {
			for (Integer tmpStore : specificStoreList) {
				if (!storeSharedCatalog.contains(tmpStore)) {
					// At most one store is removed, because the break right after the removal also
					// keeps the for-each iterator from failing on the changed list. For example,
					// with [1, 5, 7] where 5 and 7 do not share the catalog, the result is [1, 7].
					validSpecificStoreList.remove(tmpStore);
					break;
				}
			}
		} else {
			validSpecificStoreList = storeSharedCatalog;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			PriceCalculatingHelper.printLargeCollection(LOGGER,
					validSpecificStoreList, CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return validSpecificStoreList;
	}

	/**
	 * Create and update error status processing
	 * 
	 * @param methodName
	 *            - name of the method
	 * @param paramName
	 *            - parameter name
	 * @param paramValue
	 *            - parameter value
	 * @param messageToThrow
	 *            - message of the exception
	 * @return ECApplicationException - application exception thrown
	 */
	private ECApplicationException createECApplicationExceptionAndUpdateJobStatus(
			String methodName, String paramName, String paramValue,
			ECMessage messageToThrow) {

		// This string is used only for entry and exit tracing and does not match the actual
		// parameter list.
		final String METHODNAME = "createECApplicationExpAndUpdateJobStatus(String methodName, String errMsg, ECMessage messageToThrow, Object[] messageParam)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String errMsg = null;
		errMsg = DataImportHelper.getLocalizedMessage(
				"_ERR_INVALID_PARAMETER_VALUE", new Object[] { paramValue,
						paramName });

		// The status is fixed and non-zero, so the message is always appended to the progress
		// message and the report.
		Short jobStatus = (short) 21;

		if (jobStatus.shortValue() != 0) {
			appendToProgressMessage(errMsg);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// paramValue must not be null here, because toString() is called on it.
		return new ECApplicationException(messageToThrow, CLASSNAME,
				methodName, ECMessageHelper.generateMsgParms(paramValue
						.toString()), new TypedProperty());
	}

	/**
	 * Create and update error status processing
	 * 
	 * @param methodName
	 *            - name of the method
	 * @param jobStatus
	 *            - job status
	 * @param messageKey
	 *            - message key
	 * @param messageParam
	 *            - error message optional param
	 * @return ECApplicationException - application exception thrown
	 */
	private ECApplicationException createECApplicationExceptionAndUpdateJobStatus(
			String methodName, Short jobStatus, String messageKey,
			Object[] messageParam) {

		final String METHODNAME = "createECApplicationExceptionAndUpdateJobStatus(String methodName, Short jobStatus, String messageKey, Object[] messageParam)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String errMsg = null;
		// A null parameter array is replaced by an empty one so that formatting the message and
		// building the exception both receive an array.
		if (messageParam == null) {
			messageParam = new Object[] {};
		}
		errMsg = DataImportHelper
				.getLocalizedMessage(messageKey, messageParam);

		// A status of zero skips the progress and report update, but the exception is still built
		// and returned. jobStatus must not be null.
		if (jobStatus.shortValue() != 0) {
			appendToProgressMessage(errMsg);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		final DataImportApplicationException targetException = new DataImportApplicationException(
				messageKey, messageParam, CLASSNAME, methodName);

		return new ECApplicationException(targetException);
	}

	/**
	 * Starts the contract price index load on the search server.
	 * 
	 * @return JSONObject - result of response
	 */
	private JSONObject callIndexLoad() {
		final String METHODNAME = "callIndexLoad()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		JSONObject jsonObject = null;
		Map<String, String> mapQueryParameters = new HashMap<String, String>(1);
		String strURL = buildURLToIndexLoad();
		try {
			int expectedReturnCode = HttpStatus.OK.getCode();
			// A null result means the request failed. JSON and remote-call errors are only
			// printed, so callers must check for null.
			jsonObject = RemoteRestCallHelper.issueRESTServiceRequest(strURL,
					mapQueryParameters, expectedReturnCode);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (RemoteCallException e) {
			e.printStackTrace();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, jsonObject);
		}

		return jsonObject;
	}

	/**
	 * Build URL that starts the contract price index load.
	 * 
	 * @return String - URL
	 */
	private String buildURLToIndexLoad() {
		//
		// Sample url for calling IndexLoad:
		// http://{SERVER}:{PORT}/search/admin/resources/indexload/profile/contractprice/start?detail
		//
		String METHODNAME = "buildURLToIndexLoad()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		StringBuilder sbUrl = new StringBuilder(200);
		String baseUrl = new StringBuilder().append("http://").append(
				SolrSearchConfigurationRegistry.getInstance()
						.getSearchServerHostname()).append(":").append(
				SolrSearchConfigurationRegistry.getInstance()
						.getSearchServerPort()).toString();
		sbUrl.append(baseUrl).append(
				"/search/admin/resources/indexload/profile/contractprice/start?detail");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, sbUrl.toString());
		}
		return sbUrl.toString();
	}

	/**
	 * Parse integer list from string.
	 * 
	 * @param inputString
	 *            - input string to be parsed
	 * @return List<Integer> - parsed integer list
	 * @throws NumberFormatException
	 */
	private List<Integer> parseIntegerListFromString(String inputString)
			throws NumberFormatException {
		// This returns an empty list, never null, for blank input. Only a single value is parsed,
		// so input such as "1,2" throws NumberFormatException.
		List<Integer> paramList = new ArrayList<Integer>(1);
		if (inputString == null || inputString.trim().length() == 0)
			return paramList;

		paramList.add(Integer.valueOf(inputString.toString().trim()));

		return paramList;
	}

	/**
	 * Parse long list from string.
	 * 
	 * @param inputString
	 *            - input string to be parsed
	 * @return List<Long> - parsed long list
	 * @throws NumberFormatException
	 */
	private List<Long> parseLongListFromString(String inputString)
			throws NumberFormatException {
		List<Long> paramList = null;
		// Blank input returns null here, unlike the integer parser, which returns an empty list.
		if (inputString == null || inputString.trim().length() == 0)
			return paramList;

		// When a '[' is present, the first and last characters are dropped, so "[10, 20]" becomes
		// "10, 20". The closing bracket is not checked. StringTokenizer then skips empty tokens,
		// so "1,,2" yields [1, 2].
		if (inputString.indexOf('[') != -1 && inputString.indexOf('[') != -1) {
			inputString = inputString.substring(1, inputString.length() - 1);
		}

		StringTokenizer st = new StringTokenizer(inputString, ",");

		paramList = new ArrayList<Long>(st.countTokens());
		String element = null;
		while (st.hasMoreElements()) {
			element = (String) st.nextElement();
			// A token that is not a valid long after trimming throws NumberFormatException, and
			// the list built so far is discarded.
			paramList.add(Long.valueOf(element.trim()));
		}

		return paramList;

	}

	/**
	 * Parse string list from string.
	 * 
	 * @param inputString
	 *            - input string to be parsed
	 * @return List<String> - parsed string list
	 */
	private List<String> parseStringListFromString(String inputString) {
		List<String> paramList = null;
		if (inputString == null || inputString.trim().length() == 0)
			return paramList;

		// Look for '[': if found, drop the first and last characters
		if (inputString.indexOf('[') != -1 && inputString.indexOf('[') != -1) {
			inputString = inputString.substring(1, inputString.length() - 1);
		}

		StringTokenizer st = new StringTokenizer(inputString, ",");

		// Empty tokens are skipped, so "[a,,b]" gives [a, b], while " , " gives a single empty
		// string after trimming.
		paramList = new ArrayList<String>(st.countTokens());
		String element = null;
		while (st.hasMoreElements()) {
			element = (String) st.nextElement();
			paramList.add(element.trim());
		}

		return paramList;

	}

	/**
	 * Returns the exit code.
	 */
	public int getExitCode() {
		return iExitCode;
	}

	/**
	 * Returns the report.
	 */
	public String getReport() {
		return iReport;
	}

	/**
	 * Report progress on this command and append the message to the report.
	 * 
	 * 
	 * @param message
	 *            The progress message to append.
	 */
	private void appendToProgressMessage(String message) {

		// Each message, including the first, is preceded by the line separator, so the accumulated
		// text starts with a separator.
		if (iProgressMessage == null) {
			iProgressMessage = "";
		}
		iProgressMessage = new StringBuilder()
				.append(iProgressMessage)
				.append(DataImportConstants.DI_LINE_SEPARATOR)
				.append(message)
				.toString();
		// The status receives only the newest message, not the whole accumulated text.
		updateStatusProgressMessage(message);
		appendToReport(message);
	}

	/**
	 * Append the message to the report.
	 * 
	 * 
	 * @param message
	 *            The message to append.
	 */
	private void appendToReport(String message) {

		if (iReport == null) {
			iReport = "";
		}
		// Every append copies the whole report, so the cost grows with the report's length.
		iReport = new StringBuilder()
				.append(iReport)
				.append(DataImportConstants.DI_LINE_SEPARATOR)
				.append(message)
				.toString();
	}

}
