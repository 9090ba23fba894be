package com.ibm.commerce.foundation.dataimport.priceindex.commands;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.DataPreProcessor;
import com.ibm.commerce.foundation.dataimport.preprocess.EmptyTableNoDropPreProcessor;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.priceindex.util.PriceCalculatingHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.internal.client.util.HttpObj;
import com.ibm.commerce.foundation.internal.client.util.RESTHandler;
import com.ibm.commerce.foundation.internal.common.util.SPIUtil;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.JobStatusHelper;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.util.Base64;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Time;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.json.JSONObject;

public class ContractPriceCalculateCmdImpl extends ControllerCommandImpl implements ContractPriceCalculateCmd {

    private static final Logger LOGGER = LoggingHelper.getLogger(ContractPriceCalculateCmdImpl.class);

    public static final String CLASSNAME = ContractPriceCalculateCmdImpl.class.getName();

    private List<Integer> storeSharedCatalog = null;

    private Integer assetStoreId = null;
    
    private List<Integer> specificStoreList = null;
    
    private Long iIndexJobStatusId = null;

    /**
     * Processes the given table config with an empty-table, no-drop preprocessor and commits the
     * transaction afterwards.
     * @param dataProcessingConfig Data processing config
     * @param localeName locale name
     * @param tableName table name
     */
    public void createTableByConfig(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, String localeName, String tableName)
            throws DataImportSystemException {
        final String METHODNAME = "createTableByConfig(DataProcessingConfig, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, localeName);
        }

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        Connection iDBConnection = null;

        String processorClassName = dataProcessingConfig.getProcessorClassName();
        try {
            // The configured processor class is still loaded and instantiated, so a bad class name
            // ends here. That failure is only logged at trace level, the table step is skipped,
            // and the commit below still runs.
            DataPreProcessor processorClass = (DataPreProcessor) Class.forName(processorClassName).newInstance();
            if (traceEnabled) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Starting execute table config : " + tableName);
            }

            DatabaseConnectionManager connectionManager = DatabaseConnectionManager.instance();

            iDBConnection = connectionManager.getConnection("com.ibm.commerce.catalog");

            DataPreProcessor noDropPreprocess = new EmptyTableNoDropPreProcessor();
            noDropPreprocess.process(dataProcessingConfig, iDBConnection, false, localeName, false);

        } catch (ClassNotFoundException e) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage());
        } catch (InstantiationException e) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage());
        } catch (IllegalAccessException e) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage());
        } catch (SQLException e) {
        	String message = e.getMessage();
			// The chained exception usually carries the underlying database text, so its message
			// replaces the wrapper's for logging and for the check below.
			SQLException nextExp = e.getNextException();
			if(nextExp != null){
				message = nextExp.getMessage();
			}
			
			if(LOGGER.isLoggable(Level.INFO)){
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "SQL: " + dataProcessingConfig.getSQL());
			}
			
        	// Error code -104 and the text are both checked, and the text checked is the chained
        	// exception's message when one exists, so only a failed temporary-table statement gets
        	// CWFDIH0018.
        	if((e.getErrorCode() == -104) && (message.contains("CREATE GLOBAL TEMPORARY TABLE"))){
        		// a failed global temporary table creation is reported with its own message
        		throw new DataImportSystemException("CWFDIH0018", new Object[] { e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
        	}else{
        		throw new DataImportSystemException("CWFDIH0002", new Object[] { e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
        	}
        } catch (DataImportApplicationException e) {
            throw new DataImportSystemException("CWFDIH0001", new Object[] { e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
        } catch (Throwable t) {
            throw new DataImportSystemException("CWFDIH0001", new Object[] { t.getLocalizedMessage() }, CLASSNAME, METHODNAME, t);
        } finally {
            // A close failure thrown from this finally block replaces any exception already on its
            // way out of the try block.
            try {
                if (iDBConnection != null) {
                    iDBConnection.close();
                    iDBConnection = null;
                }
            } catch (SQLException e) {
                throw new DataImportSystemException("CWFDIH0002", new Object[] { e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
            }
        }
        // Ends the current transaction and opens a new one so the caller keeps running inside a
        // transaction. Failures here are only printed, never thrown.
        try {
            TransactionManager.commit();
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Commit after create new table: " + new Time(System.currentTimeMillis()));
            TransactionManager.begin();
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Begin new transaction: " + new Time(System.currentTimeMillis()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Validates the given specific stores against the stores sharing the catalog. If the asset store is
     * among them, all shared catalog stores are returned; otherwise the first store not sharing the
     * catalog is removed from the given list.
     * @param specificStoreList the specific stores to validate
     * @return List<Integer> of specificStore list
     */
    private List<Integer> validateSpecificStore(List<Integer> specificStoreList) {
        final String METHODNAME = "validateSpecificStore(List<Integer> specificStoreList)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            PriceCalculatingHelper.printLargeCollection(LOGGER, specificStoreList, CLASSNAME, METHODNAME);
        }

        // This is the caller's list itself, not a copy, so the removal below changes the list that
        // was passed in.
        List<Integer> validSpecificStoreList = specificStoreList;
        if (!specificStoreList.contains(assetStoreId)) {
            // asset store is not in the list: drop the first store that does not share the catalog
            for (Integer tmpStore : specificStoreList) {
                if (storeSharedCatalog.contains(tmpStore)) {
                    // valid
                    continue;
                }
                // tmpStore is an Integer, so this removes by value rather than by index. The break
                // right after it is what keeps the enhanced for loop from failing on the modified
                // list. Example: stores [10, 20, 30], shared [10], asset store 99 gives [10, 30].
                validSpecificStoreList.remove(tmpStore);
                break;
            }

        } else {
            // asset store is in the list: all stores sharing the catalog are valid
            List<Integer> assestStore = storeSharedCatalog;
            // The shared catalog list itself is returned, so changes to the result change
            // storeSharedCatalog.
            validSpecificStoreList = assestStore;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            PriceCalculatingHelper.printLargeCollection(LOGGER, validSpecificStoreList, CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return validSpecificStoreList;
    }

    /*
     * update the running job status, and create an ECApplicationException with the error message
     * @param methodName
     * @param paramName
     * @param paramValue
     * @param messageToThrow 
     * @return ECApplicationException
     */
    private ECApplicationException createECApplicationExceptionAndUpdateJobStatus(String methodName, String paramName, String paramValue, ECMessage messageToThrow) {
        final String METHODNAME = "createECApplicationExpAndUpdateJobStatus(String methodName, String errMsg, ECMessage messageToThrow, Object[] messageParam)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        String errMsg = DataImportHelper.getLocalizedMessage("_ERR_INVALID_PARAMETER_VALUE", new Object[] { paramValue, paramName });

        // The status is fixed at 21, so only a missing job status id skips the update.
        Short jobStatus = (short) 21;

        if (jobStatus.shortValue() != 0 && iIndexJobStatusId != null) {
            try {
                // A failed status update is only logged, so the exception is still built and
                // returned.
                JobStatusHelper.updateJobStatus(iIndexJobStatusId, jobStatus, errMsg, null, false);
            } catch (Exception err) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "update status encountered error: ", err.getMessage());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // paramValue must not be null because toString() is called on it.
        return new ECApplicationException(messageToThrow, CLASSNAME, methodName, ECMessageHelper.generateMsgParms(paramValue.toString()),
                new TypedProperty());

    }

    /*
     * update the running job status to the given status, and create an ECApplicationException with the error message
     * @param methodName
     * @param jobStatus
     * @param messageKey message key
     * @param messageParam
     * @return ECApplicationException
     */
    private ECApplicationException createECApplicationExceptionAndUpdateJobStatus(String methodName, Short jobStatus, String messageKey,
            Object[] messageParam) {
        final String METHODNAME = "createECApplicationExceptionAndUpdateJobStatus(String methodName, Short jobStatus, String messageKey, Object[] messageParam)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        String errMsg = null;

        // A null parameter array becomes an empty one so the message lookup and the exception both
        // get a non-null array.
        if (messageParam == null) {
            messageParam = new Object[0];
        }
        errMsg = DataImportHelper.getLocalizedMessage(messageKey, messageParam);

        // jobStatus must not be null because it is unboxed. A status of 0 leaves the job status
        // untouched.
        if (jobStatus.shortValue() != 0 && iIndexJobStatusId != null) {
            try {
                JobStatusHelper.updateJobStatus(iIndexJobStatusId, jobStatus, errMsg, null, false);
            } catch (Exception err) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "update status encountered error: ", err.getMessage());
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        DataImportApplicationException targetException = new DataImportApplicationException(messageKey, messageParam, CLASSNAME, methodName);
        return new ECApplicationException(targetException);
    }

    /**
     * @return the HTTP response of the index load request
     */
    protected HttpObj callIndexLoad() throws DataImportSystemException {
        final String METHODNAME = "callIndexLoad()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        JSONObject jsonObject = null;
        Map<String, List<String>> headers = new HashMap<String, List<String>>(1);
        String strURL = buildURLToIndexLoad();
        HttpObj res = null;
        try {
            // Generate the basic auth header
            Map <String, String> extraHeaders = new HashMap<String, String>();
            RESTHandler restHandler = new RESTHandler();
            String spiuser=SPIUtil.getInstance().getSPIUserName();
    		String spipassword=SPIUtil.getInstance().getSPIUserPassword();
            restHandler.addHeader("Authorization", getBasicAuthToken(spiuser, spipassword));
            restHandler.setUrl(strURL);
            restHandler.setPost(true);            
            restHandler.setContent(getPostBodyContent());
           
            // Only a 200 response is logged. Any other response code is returned without an
            // exception, so the caller has to check it.
            res = restHandler.execute();
            
            int responseCode = res.getResponseCode();
            if (responseCode == 200) {
            	if (LoggingHelper.isTraceEnabled(LOGGER)) {
            		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Indexload request is submit successfully");
            	}
            }          
        } catch (RuntimeException  |ECSystemException | IOException  e) {
            // Runtime, system and I/O failures of the request all surface as the same CWFDIH0001
            // system exception.
            throw new DataImportSystemException("CWFDIH0001", new Object[] { e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // jsonObject is never assigned, so the exit trace always records null.
            LOGGER.exiting(CLASSNAME, METHODNAME, jsonObject);
        }
        return res;
    }
    
    private static String getBasicAuthToken(String userId, String password) throws DataImportSystemException {
		final String METHODNAME = "getBasicAuthToken()";
		LOGGER.entering(CLASSNAME, METHODNAME);
		String resolvedHeader = null;
		// Basic authentication joins the user and password with a colon. Example: user "u" and
		// password "p" give "u:p", which encodes to "dTpw", so the header is "Basic dTpw".
		String basicAuth = userId + ":" + password;

		try {
			// Every Java platform must support UTF-8, so this catch is not reached in practice.
			String encodeString = String.valueOf(Base64.encode(basicAuth.getBytes("UTF-8")));
			resolvedHeader = "Basic " + encodeString;
		} catch (UnsupportedEncodingException e) {
			throw new DataImportSystemException("CWFDIH0001", new Object[] { e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
		}
		LOGGER.exiting(CLASSNAME, METHODNAME);
		return resolvedHeader;
	}

    /**
     * @return the POST content (body) sent with the index load request, an empty JSON object, never <code>null</code>.
     * @throws IOException
     *             in case of processing error
     */
    private String getPostBodyContent() throws IOException {
        final String METHODNAME = "getPostBodyContent()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // The request carries an empty JSON object, "{}", as its body, never an empty string.
        JSONObject postJsonObject = new org.apache.commons.json.JSONObject();
      
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return postJsonObject.toString();
    }

    /**
     * @return the URL that starts the contract price index load on the search server
     */
    private String buildURLToIndexLoad() {
        final String METHODNAME = "buildURLToIndexLoad()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        StringBuilder sbUrl = new StringBuilder(200);
        String baseUrl = new StringBuilder("https://").append(SolrSearchConfigurationRegistry.getInstance().getSearchServerHostname()).append(":").append(SolrSearchConfigurationRegistry.getInstance().getSearchServerPort()).toString();

        // The path starts the contractprice index load profile, and the "detail" query flag is
        // sent without a value.
        sbUrl.append(baseUrl).append("/search/admin/resources/indexload/profile/contractprice/start?detail");
       
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, sbUrl.toString());
        }
        return sbUrl.toString();
    }

}
