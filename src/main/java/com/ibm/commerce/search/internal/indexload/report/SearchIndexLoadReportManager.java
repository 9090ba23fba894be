package com.ibm.commerce.search.internal.indexload.report;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Manages the report for this tool.  There is only one instance of this object per VM
 */

public class SearchIndexLoadReportManager {
    
	private static final String COPYRIGHT="(c) Copyright Sample Vendor Ltd 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = SearchIndexLoadReportManager.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadReportManager.class);
    /**
     * Created eagerly during class initialization, so getInstance needs no locking and always
     * returns the same object.
     */
    private static SearchIndexLoadReportManager instance = new SearchIndexLoadReportManager();
    
    
    /**
     * Key: Load item name, Value: SearchIndexLoadItemReport object that has the report details
     */
    private HashMap iReportMap;
    
    
    /**
     * Key: Load item name, Value: SearchIndexLoadItemErrorReport object for this load item
     */
    private HashMap iErrorReportMap;
    
    /**
     * Path where error report is written
     */
    private String iErrorReportPath;
    
    
    
    /**
     * Private so the static instance is the only one in the VM.
     */
    private SearchIndexLoadReportManager() {
    	initialize();
    }
    
    
    
    /**
     * Initialize this object.
     */
    private synchronized void initialize() {
        final String METHODNAME = "initialize";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        iReportMap = new HashMap();
        iErrorReportMap = new HashMap();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    
    
    /**
     * Returns the single instance of the SearchIndexLoadReportManager object.
     * 
     * @return the single instance of the SearchIndexLoadReportManager object
     */
    public static SearchIndexLoadReportManager getInstance() {
        final String METHODNAME = "getInstance";
        // Entry and exit tracing here is gated on FINEST rather than LoggingHelper's entry/exit
        // check, as also in the two getters.
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return instance;
    }

    
    
    /**
     * Returns the path where the error report is written.
     * 
     * @return the path where the error report is written
     */
    public String getErrorReportPath() {
        return iErrorReportPath;
    }
    
    
    
    /**
     * Sets the path where the error report is written.
     * 
     * @param errorReportPath the path where the error report is written
     */
    public void setErrorReportPath(String errorReportPath) {
        // Only stored here. This class never reads it for its own use.
        iErrorReportPath = errorReportPath;
    }
    

    
    /**
     * Adds a new load item summary report to this object.
     * 
     * @param loadItemName a load item name as specified in input descriptor of this tool.
     * @param aReport a SearchIndexLoadItemReport object for the load item 
     */
    public void addLoadItemSummaryReport(String loadItemName, SearchIndexLoadItemReport aReport) {
        final String METHODNAME = "addLoadItemSummaryReport";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {loadItemName, aReport});
        }
        
        // The maps are set in the constructor and close() only clears them, so this null guard is
        // defensive. The same guard is repeated in each accessor below.
        if (iReportMap == null) {
            iReportMap = new HashMap();
        }
        iReportMap.put(loadItemName, aReport);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    

    
    /**
     * Adds a new load item error report to this object.
     * 
     * @param loadItemName a load item name as specified in input descriptor of this tool.
     * @param anErrorReport a SearchIndexLoadItemErrorReport object for the load item
     */
    public void addLoadItemErrorReport(String loadItemName, SearchIndexLoadItemErrorReport anErrorReport) {
        final String METHODNAME = "addLoadItemErrorReport";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {loadItemName, anErrorReport});
        }
        
        if (iErrorReportMap == null) {
            iErrorReportMap = new HashMap();
        }
        iErrorReportMap.put(loadItemName, anErrorReport);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    
    
    /**
     * Removes a load item summary report from this object.
     * 
     * @param loadItemName a load item name as specified in input descriptor of this tool
     *                     for which to remove a load item summary report
     */
    public void removeLoadItemSummaryReport(String loadItemName) {
        final String METHODNAME = "removeLoadItemSummaryReport";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {loadItemName});
        }
        if (iReportMap == null) {
            iReportMap = new HashMap();
        }
        // Removal happens only when a report exists, so the FINEST message is logged only for an
        // actual removal. An unknown name is a silent no-op.
        SearchIndexLoadItemReport liReport = (SearchIndexLoadItemReport) iReportMap.get(loadItemName);
        if (liReport != null) {
            iReportMap.remove(loadItemName);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Removed the load item summary report: " + loadItemName + "."); 
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    
    
    /**
     * Removes a load item error report from this object.
     * 
     * @param loadItemName a load item name as specified in input descriptor of this tool
     *                     for which to remove a load item error report
     */
    public void removeLoadItemErrorReport(String loadItemName) {
        final String METHODNAME = "removeLoadItemErrorReport";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {loadItemName});
        }
        if (iErrorReportMap == null) {
            iErrorReportMap = new HashMap();
        }
        SearchIndexLoadItemErrorReport liErrorReport = (SearchIndexLoadItemErrorReport) iErrorReportMap.get(loadItemName);
        if (liErrorReport != null) {
            iErrorReportMap.remove(loadItemName);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Removed the load item error report: " + loadItemName + "."); 
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    
    
    /**
     * Logs the summary of a load item error report and closes it.  
     * 
     * @param loadItemName a load item name as specified in input descriptor of this tool
     *                     whose error report is closed
     */
    public void closeLoadItemErrorReport(String loadItemName) {
        final String METHODNAME = "closeLoadItemErrorReport";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {loadItemName});
        }
        if (iErrorReportMap == null) {
            iErrorReportMap = new HashMap();
        }
        SearchIndexLoadItemErrorReport liErrorReport = (SearchIndexLoadItemErrorReport) iErrorReportMap.get(loadItemName);
        if (liErrorReport != null) {
        	// The summary is logged before close(), so the report is still open when its summary
        	// is written.
        	liErrorReport.logSummaryReport();
        	liErrorReport.close();
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Closed the load item error report: " + loadItemName + "."); 
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    
    
    /**
     * Returns a SearchIndexLoadItemReport object for a specified load item name.
     * 
     * @param loadItemName a load item name as defined in the input descriptor for which to return the SearchIndexLoadItemReport object.
     * 
     * @return a SearchIndexLoadItemReport object for a specified load item name.
     */
    public SearchIndexLoadItemReport getLoadItemReport(String loadItemName) {
        final String METHODNAME = "getLoadItemReport";
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {loadItemName});
        }
        
        if (iReportMap == null) {
            iReportMap = new HashMap();
        }
        
        SearchIndexLoadItemReport aReport = (SearchIndexLoadItemReport) iReportMap.get(loadItemName);
        
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return aReport;
    }
 
    
    
    /**
     * Returns a SearchIndexLoadItemErrorReport object for a specified load item name.
     * 
     * @param loadItemName a load item name as defined in the input descriptor for which to return the error report
     * 
     * @return a SearchIndexLoadItemErrorReport object for a specified load item name.
     */
    public SearchIndexLoadItemErrorReport getLoadItemErrorReport(String loadItemName) {
        final String METHODNAME = "getLoadItemErrorReport";
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {loadItemName});
        }
        
        if (iErrorReportMap == null) {
            iErrorReportMap = new HashMap();
        }
        
        SearchIndexLoadItemErrorReport anErrorReport = (SearchIndexLoadItemErrorReport) iErrorReportMap.get(loadItemName);
        
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return anErrorReport;
    }

    
    /**
     * Empties both maps but keeps them and the error report path. The singleton stays usable
     * afterward, and error reports held in the map are not closed here.
     */
    public void close() {
    	if (iReportMap != null) {
    		iReportMap.clear();
    	}

    	if (iErrorReportMap != null) {
    		iErrorReportMap.clear();
    	}
    }
}
