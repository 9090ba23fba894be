package com.ibm.commerce.foundation.dataload.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.FeedConfiguration;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.foundation.dataload.exception.FeedConfigurationException;
import com.ibm.commerce.foundation.dataload.exception.HTTPConnectionException;
import com.ibm.commerce.foundation.dataload.feedreader.FeedFilterHelper;
import com.ibm.commerce.foundation.dataload.object.DataLoadBusinessObject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a helper class for business object builder classes.
 * This is a helper class to handle incremental update. 
 * call <code>getIFeedRecordIdentifier()</code> to get iFeedRecordIdentifier and 
 * <code>getIFeedName()</code> to get iFeedName. 
 */

public class BuisnessObjectBuilderHelper {
    
    /** class name */
    private static final String CLASSNAME = BuisnessObjectBuilderHelper.class.getName();

    /** logger */
	private static final Logger LOGGER = LoggingHelper.getLogger(BuisnessObjectBuilderHelper.class);

	/**	 
	 * the sql query to get current parsed data count
	 */
	private static final String SQL_SELECT_CMFEEDLOG =
	    "SELECT count(*) from cmfeedlog WHERE feed_id = ? AND storeent_id = ?";

	/** feed record identifier */
	private String iFeedRecordIdentifier;
	
	/** feed name */
	private String iFeedName;
	
	/** feed filter helper */
	private FeedFilterHelper iFeedFilterHelper;

	/**
	 * returns feed name
	 */
    public String getIFeedName() {
        return iFeedName;
    }

	/**
	 * returns feed record identifier
	 */
    public String getIFeedRecordIdentifier() {
        return iFeedRecordIdentifier;
    }

    /**
     * To init BObuilder
     *
     * @throws DataLoadException generic data loader exception
     */
    public void initBObuilder() throws DataLoadException {
        final String METHODNAME = "init";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // get Feed Filter
        iFeedFilterHelper = FeedFilterHelper.getInstance();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
	 * preProcessBOBuilder the incremental update and update BusinessObjectBuilder class
	 * 
	 * @param inputData an input data object This data object is the input object to a BusinessObjectBuilder class.
     *
     * @throws DataLoadException generic data loader exception	 
     */
	public void preProcessBOBuilder(Object inputData) throws DataLoadException {
        final String METHODNAME = "preProcess";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { inputData });
        }

        // On null input the identifier and name from the previous record are kept, because neither
        // field is cleared.
        if (inputData == null) {
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.log(Level.FINE, "A null object is passed in. Do nothing.");
            }
            return;
        }
        
        // The input is taken as a map of strings; a non-Map input fails here with a
        // ClassCastException. Missing "Identifier" or "Name" keys leave the matching field null.
        Map<String, String> feedDataMap = (Map) inputData;
        iFeedRecordIdentifier = feedDataMap.get("Identifier");
        iFeedName= feedDataMap.get("Name");        
        
        // The exit trace is written only on the non-null path; the early return above skips it.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, inputData);
        }
    }
    
    /**
	 * post processes an object after a concrete business object builder has processed it.
	 * <p>
	 * Marks the current feed record as successfully processed when the object is a
	 * {@link DataLoadBusinessObject}.
	 * 
	 * @param dataObject an input data object This data object is the input object to a BusinessObjectBuilder class.
	 * @throws DataLoadException generic data loader exception
	 */   	
	public void postProcessBOBuilder(Object dataObject) throws DataLoadException {
        final String METHODNAME = "postProcess";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { DataLoadHelper.printDataObject(dataObject) });
        }

        // A null object is skipped, so no success is recorded for it.
        if (dataObject == null) {
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.log(Level.FINE, "A null object is passed in. Do nothing.");
            }            
            return;
        }
                   
        // Objects of any other type are skipped without error, so nothing is recorded for them.
        if (!(dataObject instanceof DataLoadBusinessObject)) {
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.log(Level.FINE, "The input object must be a type of DataLoadBusinessObject.");
            }
            return;
        }        
                
        // Only DataLoadBusinessObject instances count as successfully processed records;
        // initBObuilder must have run first, or iFeedFilterHelper is still null here.
        iFeedFilterHelper.markSuccess();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
    	 * Marks the feed resource as consumed once all its records have been logged
    	 * @param loadItemName feed loadItem name
    	 * @throws DataLoadException generic data loader exception	
     */
	public void endProcessBOBuilder(String loadItemName) throws DataLoadException {
        final String METHODNAME = "endProcess";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, loadItemName);
        }
        
        ResultSet rs = null;
        try {   
            // Without both a feed id and a store id no query runs and the resource is never marked
            // consumed; the method just returns.
            if (iFeedFilterHelper.getFeedId() != null 
                    && iFeedFilterHelper.getStoreId() != null) {
                DBPreparedStatement selectCMFEEDLOG = new DBPreparedStatement(SQL_SELECT_CMFEEDLOG);
                selectCMFEEDLOG.setString(1,iFeedFilterHelper.getFeedId());
                selectCMFEEDLOG.setInt(2,iFeedFilterHelper.getStoreId());
                rs = selectCMFEEDLOG.executeQuery();
                // count(*) always yields one row, so the result of next() is not checked before
                // reading column 1.
                rs.next();
                LOGGER.logp(Level.FINE, CLASSNAME, 
                        METHODNAME, 
                        "Count from CMFEEDLOG : " + rs.getInt(1)+","+ 
                        " Feed Size : " + iFeedFilterHelper.getFeedSize());
                // The resource is marked consumed only when the logged count equals the feed size
                // exactly; a count above or below it leaves the resource as it is, so the same
                // feed may be fetched again.
                if (rs.getInt(1) == iFeedFilterHelper.getFeedSize()) {
                    // All records of the feed are logged; mark the resource as consumed.
                    FeedConfiguration.getInstance().getFeedEndPoint(loadItemName).
                        getHttpConnector().resourceConsumed();
                }
            }
        } catch (SQLException e) {
            throw new DataLoadSQLException("_ERR_SQL_EXCEPTION",
                    new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
        } catch (HTTPConnectionException e1) {
            // HTTP and configuration failures while marking the resource are only logged at FINE,
            // so endProcessBOBuilder still completes normally; only SQL failures reach the caller.
            LOGGER.logp(Level.FINE, CLASSNAME, 
                    METHODNAME, "Unable to update URL cache.", e1);
        } catch (FeedConfigurationException e2) {
            LOGGER.logp(Level.FINE, CLASSNAME, 
                    METHODNAME, "Unable to update URL cache.", e2);
        } finally {    
        	// Closing the result set here covers both the success and the error paths; a failure
        	// while closing is logged and never replaces an exception already thrown.
        	try {
        		if (rs != null) {
        			rs.close ();
        		}
        	} catch (Exception e) {
        		LOGGER.logp(Level.FINE, 
        				CLASSNAME, METHODNAME, e.getMessage(), e);
        	}
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);            
        }        
	}
}
