/*
 * Runs a Solr index load in which each load item is fed from a data reader, such as a CSV file,
 * into its data loader. The outer class passes init, run and close straight to
 * AbstractIndexLoadItem and supplies one CSVSubLoadItem worker per LoadItem through itemize. The
 * worker's init gathers the loader, its config, the summary and error reports, the batch service
 * for the configured core, the first DataReader and an optional starting position. Its run loop
 * then reads and loads records until the reader returns null or the batch service reports an
 * interruption, and keeps the reports and the status and usage fields up to date. The reader and
 * loader are closed in a finally block, and close afterwards only drops the worker's references,
 * so init must come before run, and run before close.
 */
package com.ibm.commerce.foundation.server.services.indexload.loader.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.DataLoadConstants;
import com.ibm.commerce.foundation.dataload.DataLoader;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.config.LoadItem;
import com.ibm.commerce.foundation.dataload.datareader.DataReader;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.report.LoadItemReport;
import com.ibm.commerce.foundation.dataload.report.ReportManager;
import com.ibm.commerce.foundation.dataload.report.error.LoadItemErrorReport;
import com.ibm.commerce.foundation.internal.server.services.indexload.AbstractIndexLoadItem;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadException;
import com.ibm.commerce.foundation.internal.server.services.indexload.util.SolrIndexLoadHelper;
import com.ibm.commerce.foundation.server.services.indexload.writer.solr.SolrIndexLoadBatchService;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>Implementation of {@link IndexLoadItem} that reads data with the configured
 * DataReader and passes it to the DataLoader of each sub load item.</p>
 */
public class SolrIndexLoadCSVItem extends AbstractIndexLoadItem
{
    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String	CLASSNAME = SolrIndexLoadCSVItem.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrIndexLoadCSVItem.class);
    /**
     * Admin logger, used only to write the localized summary message when a worker's run fails.
     */
    private static final Logger ADMINLOGGER = LoggingHelper.getAdminLogger();

    /**
     * Initialization of the SolrIndexLoadItem.
     * 
     * @param	pLoadItem The LoadItem to initialize.
     * @throws  SolrIndexLoadException if the initialization fails.
     */
    @Override
    public void init(LoadItem pLoadItem) throws SolrIndexLoadException
    {
        final String METHODNAME = "init(LoadItem)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {pLoadItem});
        }
        
        // the parent does all of the run initialization.
        super.init(pLoadItem);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Processing of the LoadItem. 
     */
    @Override
    public void run() {
        final String METHODNAME = "run()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // let the parent handle as needed.
        super.run();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Creation of the sub IndexLoadItem for the given LoadItem.
     * 
     * @param	pLoadItem The LoadItem to initialize.
     * @throws  SolrIndexLoadException if the sub IndexLoadItem cannot be initialized.
     */
    @Override
    protected IndexLoadItem itemize(LoadItem pLoadItem) throws SolrIndexLoadException
    {
        final String METHODNAME = "itemize(LoadItem)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // A fresh worker is built for each LoadItem and initialized before it is returned, so a
        // missing DataReader surfaces here as a SolrIndexLoadException.
        CSVSubLoadItem lSubLoadItem = new CSVSubLoadItem();
        lSubLoadItem.init(pLoadItem);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, lSubLoadItem);
        }
        
        return lSubLoadItem;
    }
    
    /**
     * Closing of the IndexLoadItem. The parent does the actual work.
     */
    @Override
    public void close() {
        final String METHODNAME = "close()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Only delegates; each worker releases its own reader and loader at the end of its run.
        super.close();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * <p>Implementation of {@link IndexLoadItem} that feeds the data of one DataReader to its DataLoader.</p>
     */
    private class CSVSubLoadItem implements IndexLoadItem {
        private static final String COPYRIGHT =
                "(c) Copyright International Business Machines Corporation 1996,2008";

        /**
         * Set by init and read by run; close sets all of these fields to null, so run cannot
         * follow close without a NullPointerException.
         */
        private DataLoader iSubDataLoader = null;
        private LoadItem iSubLoadItem = null;
        private DataReader iSubDataReader = null;
        private String iSubDataLoaderName = null;
        private String iCoreName = null;
        private ReportManager iReportManager = null;
        private SolrIndexLoadBatchService iBatchService = null;
        private ConfigProperties iSubConfigProperties = null;
        private LoadItemReport iSubLoadItemReport = null;
        private LoadItemErrorReport iSubLoadItemErrorReport = null;
        
        /**
         * Thread bean that supplies the CPU-time figures; getCurrentThreadUserTime measures
         * whichever thread makes the call.
         */
        private ThreadMXBean iRuntime = ManagementFactory.getThreadMXBean();
        // status code returned by status()
        private int iStatus = 4;
        /**
         * Baseline user CPU time in nanoseconds, taken in init; each usage value is measured
         * against it.
         */
        private long iUptime = 0;
        /**
         * User CPU time in nanoseconds since the baseline, refreshed at each stage of run and
         * returned by usage().
         */
        private long iUsage = 0;
        /**
         * Records whose reader position is below this value are read but not processed; 0 means no
         * record is skipped.
         */
        private int iStartingSourceLocation = 0;
    
        /**
         * Initialize the SubLoadItem
         * 
         * @param	pSubLoadItem The sub-LoadItem to initialize
         */
        @Override
        public void init(LoadItem pSubLoadItem) throws SolrIndexLoadException {
            final String METHODNAME = "init(LoadItem)";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {pSubLoadItem});
            }
            
            // The baseline is taken before any other setup, so the time spent in init counts
            // toward usage.
            iUptime = iRuntime.getCurrentThreadUserTime();
            this.iStatus = STATUS_STARTING;
            this.iSubLoadItem = pSubLoadItem;
            this.iSubDataLoader = this.iSubLoadItem.getDataLoader();
            this.iSubDataLoaderName = this.iSubLoadItem.getLoadItemName();
            this.iSubConfigProperties = this.iSubDataLoader.getConfigProperties();
            this.iReportManager = ReportManager.getInstance();
            // Both reports are looked up by the load item name, so workers that share a name share
            // the same report objects.
            this.iSubLoadItemReport = this.iReportManager.getLoadItemSummaryReport(this.iSubDataLoaderName);
            this.iSubLoadItemErrorReport = this.iReportManager.getLoadItemErrorReport(this.iSubDataLoaderName);
            
            // obtain the SolrIndexLoadBatchService of the configured core.
            this.iCoreName = iSubConfigProperties.getProperty("coreName");
            // The batch service for the core is used here only to check whether the load has been
            // interrupted.
            this.iBatchService = SolrIndexLoadBatchService.getInstance(iCoreName);
            
            // use the first configured DataReader.
            List<DataReader> lReaderList = (List) iSubConfigProperties.getChildConfigPropertiesMap().get("DataReader");
            Iterator<DataReader> lReaderIterator = lReaderList.iterator();
            if (lReaderIterator.hasNext()) {
                this.iSubDataReader = lReaderIterator.next();
            }
            
            if (this.iSubDataReader == null) {
                // An empty reader list leaves the reader null, and init fails here before run can
                // start.
                throw new SolrIndexLoadException("_ERR_MISSING_QUERY_READER", new Object[] {this.iSubDataLoaderName}, CLASSNAME, METHODNAME);
            }

            // check for a override for a starting record.
            String lStartingSourceLocation = this.iSubConfigProperties.getProperty("startingSourceLocation");
            // Null or blank values keep the default of 0.
            if ((lStartingSourceLocation != null) && ! lStartingSourceLocation.trim().isEmpty()) {
                try {
                    this.iStartingSourceLocation = new Integer(lStartingSourceLocation);
                }
                catch (NumberFormatException nfe) {
                    // just drop it.
                    this.iStartingSourceLocation = 0;
                }
            }
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
               {LOGGER.exiting(CLASSNAME, METHODNAME);}
        }
    
        /**
         * Running of the sub-LoadItem. This method is responsible for actually assigning
         * data from the DataReader to the DataLoader.
         */
        @Override
        public void run() {
            final String METHODNAME = "run()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
      
            // lSourceLocation holds the position of the current record, lDataProcessed the
            // position reached at the last processed record, and the Long totals add up
            // milliseconds across iterations.
            Integer lSourceLocation = 0;
            Integer lDataObjectsCommitted = 0;
            Integer lDataObjectsProcessed = 0;
            Integer lDataProcessed = 0;
            Long lInitTime = 0L;
            Long lCommitTime = 0L;
            Long lFlushTime = 0L;
            Long lLoaderTime = 0L;
            int lErrorCount = 0;
            
            // One start date is shared by both reports and is also used to compute the elapsed
            // minutes when the run fails.
            Date lStartDate = new Date();
            this.iSubLoadItemReport.setStartDate(lStartDate);
            this.iSubLoadItemErrorReport.setStartDate(lStartDate);
            this.iUsage = 0L;
            
            // read and load records until the reader returns no more data.
            try {
                while (true) {
                    // check to see if we have been stopped. If so then don't process any more readers
                    if ((this.iBatchService != null)  && this.iBatchService.isInterrupted()) {
                        this.iStatus = STATUS_INTERRUPTED;
    
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, this.iSubDataLoaderName + " has been interrupted");
                        }
                        
                        throw new SolrIndexLoadException("_ERR_STOP_INDEXLOAD", new Object[] {this.iSubDataLoaderName}, CLASSNAME, METHODNAME);
                    }
                            
                    // read the next record.
                    Object lObject = null;
                    Date lStartReaderDate = new Date();
                    this.iStatus = STATUS_READING;
                    // The usage figure is refreshed at each stage, so a monitor that polls usage()
                    // sees progress while the run is going.
                    this.iUsage = (iRuntime.getCurrentThreadUserTime() - iUptime);
                    
                    try {
                        // execute() runs after every next(), including the final call that returns
                        // null, before the end-of-data check.
                        lObject = iSubDataReader.next();
                        iSubDataLoader.execute();
                        
                        // check to see if we are at the end of the list. you should get a null return value.
                        if (lObject == null) {
                            this.iStatus = STATUS_COMPLETED;
                            break;
                        }
                        
                        // the position is important to report on how much data we believe we processed.
                        lSourceLocation = iSubDataReader.getSourcePosition();
                        if (lSourceLocation == null) {
                            lSourceLocation = 0;
                        }
                        
                        // For example, with a starting location of 100, records at positions 1 to
                        // 99 are read and executed but never handed to processDataObject, and no
                        // timing is added for them.
                        if (lSourceLocation < this.iStartingSourceLocation) {
                            continue;
                        }
                    }
                    catch (DataLoadException dle) {
                        // The RuntimeException thrown from this catch is caught again by the outer
                        // catch, which adds a second error entry for the same failure and wraps it
                        // once more.
                        Object[] lParameters = {this.iSubDataLoaderName, iSubDataReader.getSourcePosition()};
                        SolrIndexLoadException sile = new SolrIndexLoadException("_ERR_DATA_READER_READ_DATA", lParameters, CLASSNAME, METHODNAME, dle);
                        
                        if (this.iSubLoadItemErrorReport != null) {
                            this.iSubLoadItemErrorReport.setErrorCount(++lErrorCount);
                            this.iSubLoadItemErrorReport.addError(sile, DataLoadConstants.INTEGER_ZERO);
                        }
    
                        this.iStatus = STATUS_FAILED;
                        
                        sile.printStackTrace();
                        
                        throw new RuntimeException(sile);
                        
                    }
                    
                    Date lEndReaderDate = new Date();
                    // Reader time covers both next() and execute() and is added up in the reports
                    // as initialization time.
                    Long lDeltaReaderTime = lEndReaderDate.getTime() - lStartReaderDate.getTime();
                    lInitTime += lDeltaReaderTime;
                    // The total so far is stored rather than the delta, so the reports always hold
                    // cumulative figures.
                    this.iSubLoadItemReport.setInitializationTime(lInitTime);
                    this.iSubLoadItemErrorReport.setInitializationTime(lInitTime);
    
                    // now we process it....
                    this.iUsage = (iRuntime.getCurrentThreadUserTime() - iUptime);
                    Date lStartLoaderDate = new Date();
                    this.iStatus = STATUS_PROCESSING;

                    try {
                        // Only records at or past the starting location reach the loader.
                        iSubDataLoader.processDataObject(lObject);
                    }
                    catch (DataLoadException dle) {
                        // As with read errors, this exception travels to the outer catch, where it
                        // is recorded a second time.
                        Object[] lParameters = {this.iSubDataLoaderName, iSubDataReader.getSourcePosition()};
                        SolrIndexLoadException sile = new SolrIndexLoadException("_ERR_PROCESS_READ_DATA", lParameters, CLASSNAME, METHODNAME, dle);

                        if (this.iSubLoadItemErrorReport != null) {
                            this.iSubLoadItemErrorReport.setErrorCount(++lErrorCount);
                            this.iSubLoadItemErrorReport.addError(sile, DataLoadConstants.INTEGER_ZERO);
                        }

                        this.iStatus = STATUS_FAILED;
                        
                        sile.printStackTrace();
                        
                        throw new RuntimeException(sile);
                        
                    }

                    Date lEndLoaderDate = new Date();
                    Long lDeltaLoaderTime = lEndLoaderDate.getTime() - lStartLoaderDate.getTime();
                    lLoaderTime += lDeltaLoaderTime;
                    this.iSubLoadItemReport.setLoaderTime(lLoaderTime);
                    this.iSubLoadItemErrorReport.setLoaderTime(lLoaderTime);
                    
                    this.iUsage = (iRuntime.getCurrentThreadUserTime() - iUptime);
                    this.iStatus = STATUS_WAITING;

                    // Data processed is measured by reader position; for example, a previous
                    // position of 120 and a current one of 125 give a delta of 5, and 125 becomes
                    // the new baseline.
                    Integer lDeltaDataProcessed = lSourceLocation - lDataProcessed;
                    lDataProcessed = lSourceLocation;
                    this.iSubLoadItemReport.setAmountOfDataProcessed(lDataProcessed);
                    this.iSubLoadItemErrorReport.setAmountOfDataProcessed(lDataProcessed);
                    
                    // always refresh your date.
                    Date lCurrentDate = new Date();
                    // The end date is moved forward after each record, so a report read mid-run
                    // shows the time of the latest record.
                    iSubLoadItemReport.setEndDate(lCurrentDate);
                    this.iSubLoadItemErrorReport.setEndDate(lCurrentDate);
                    
                    // The snapshot is built only when trace is enabled; it turns the cumulative
                    // report totals into deltas since the last snapshot.
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        // For example, a report commit time of 900 ms with a last seen value of
                        // 600 gives a delta of 300, and 900 is kept for the next snapshot; when
                        // the report has no value yet, the delta falls back to the last seen
                        // total.
                        Long lDeltaCommitTime = iSubLoadItemReport.getCommitTime();
                        if (lDeltaCommitTime != null) {
                            lDeltaCommitTime -= lCommitTime;
                            lCommitTime = iSubLoadItemReport.getCommitTime();
                        }
                        else {
                            lDeltaCommitTime = lCommitTime;
                        }
                        
                        Long lDeltaFlushTime = iSubLoadItemReport.getFlushTime();
                        if (lDeltaFlushTime != null) {
                            lDeltaFlushTime -= lFlushTime;
                            lFlushTime = iSubLoadItemReport.getFlushTime();
                        }
                        else {
                            lDeltaFlushTime = lFlushTime;
                        }
                        
                        // The committed and processed counts use the same pattern of cumulative
                        // value minus last seen value as the times above.
                        Integer lDeltaDataObjectsCommitted = iSubLoadItemReport.getAmountOfDataObjectsCommitted();
                        if (lDeltaDataObjectsCommitted != null) {
                            lDeltaDataObjectsCommitted -= lDataObjectsCommitted;
                            lDataObjectsCommitted = iSubLoadItemReport.getAmountOfDataObjectsCommitted();
                        }
                        else {
                            lDeltaDataObjectsCommitted = lDataObjectsCommitted;
                        }
                        
                        Integer lDeltaDataObjectsProcessed = iSubLoadItemReport.getAmountOfDataObjectsProcessed();
                        if (lDeltaDataObjectsProcessed != null) {
                            lDeltaDataObjectsProcessed -= lDataObjectsProcessed;
                            lDataObjectsProcessed = iSubLoadItemReport.getAmountOfDataObjectsProcessed();
                        }
                        else {
                            lDeltaDataObjectsProcessed = lDataObjectsProcessed;
                        }
                        
                        // Rates are per second of loader time; for example, a 250 ms step gives a
                        // divisor of 0.25, so 5 positions become 20 rps and 15 objects become 60
                        // wps. A 0 ms step makes the divisor zero, giving Infinity or NaN, which
                        // Math.round turns into Long.MAX_VALUE or 0.
                        Double lDivisor = (double) lDeltaLoaderTime / 1000;
                        Double lReadRate = (double) lDeltaDataProcessed / lDivisor;
                        Double lWriteRate = (double) lDeltaDataObjectsProcessed / lDivisor;
                        // Shares of the combined volume; for example, 5 read and 15 written give a
                        // divisor of 0.2, so read is 25% and write is 75%.
                        lDivisor = (double) (lDeltaDataProcessed + lDeltaDataObjectsProcessed) / 100;
                        Double lReadRatio = (double) lDeltaDataProcessed / lDivisor;
                        Double lWriteRatio = (double) lDeltaDataObjectsProcessed / lDivisor;
                        // Time shares; for example, 50 ms of reading and 250 ms of loading give a
                        // divisor of 3, so about 17% and 83%.
                        lDivisor = (double) (lDeltaReaderTime + lDeltaLoaderTime) / 100;
                        Double lReaderRatio = (double) lDeltaReaderTime / lDivisor;
                        Double lLoaderRatio = (double) lDeltaLoaderTime / lDivisor;
                        
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                    this.iSubDataLoaderName + " SNAPSHOT: ["
                                    + this.iSubLoadItem.getStartKey() + ".." + this.iSubLoadItem.getEndKey() + "]"
                                    + " [read(" + Math.round(lReadRatio) + "%):" + Math.round(lReadRate) + "rps, " + "write(" + Math.round(lWriteRatio) + "%):" + Math.round(lWriteRate) + "wps]"
                                    + " [SQL(" + Math.round(lReaderRatio) + "%):" + lDeltaReaderTime + "ms, "
                                    + "IndexLoad(" + Math.round(lLoaderRatio) + "%):" + lDeltaLoaderTime + "ms]"
                                    + " [flush:" + lDeltaFlushTime + "ms, commit:" + lDeltaCommitTime + "ms]" 
                                    + " [processed:" + lDeltaDataObjectsProcessed + ", committed:" + lDeltaDataObjectsCommitted + "]"
                                    );
                    
                    }
    
                }
            }
            catch (Exception e) {
                // Catches the interruption and the wrapped read and process failures as well as
                // any other exception, then marks the worker failed and rethrows it unchecked.
                Object[] lParameters = {this.iSubDataLoaderName, e.getMessage()};
                SolrIndexLoadException sile = new SolrIndexLoadException("_ERR_COMPLETE_INDEXLOAD", lParameters, CLASSNAME, METHODNAME, e);
                
                if (this.iSubLoadItemErrorReport != null) {
                    this.iSubLoadItemErrorReport.setErrorCount(++lErrorCount);
                    this.iSubLoadItemErrorReport.addError(sile, DataLoadConstants.INTEGER_ZERO);
                }

                this.iStatus = STATUS_FAILED;
                
                sile.printStackTrace();
                
                // Elapsed time is in whole minutes through integer division; for example, 150000
                // ms logs 2.
                if (ADMINLOGGER.isLoggable(Level.INFO))
                {
                    //Get the end date
                    Date lEndDate = new Date();
                    
                    //Get the elapsed minutes
                    long lElapsedMinutes = (lEndDate.getTime() - lStartDate.getTime()) / 60000L;
                    
                    //Create the message
                    String lMessage =
                        SolrIndexLoadHelper.getLocalizedMessage("_ADMIN_INDEXING_THREAD_FAILED",
                                new Object[]{this.iSubDataLoaderName, lElapsedMinutes, lEndDate.toString(), e.getMessage()});

                    //Log it
                    ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, lMessage);
                    
                }
               
                // The failure is rethrown after the error report has been updated; the finally
                // block still closes the reader and loader.
                throw new RuntimeException(sile);
            }
            finally {
                // close the dataLoader and dataReader.
                try {
                    // The reader's config is cleared before it is closed, and the reader is closed
                    // before the loader.
                    this.iSubDataReader.setConfigProperties(null);
                    this.iSubDataReader.close();
                    // If closing the reader throws, the loader is not closed; the error is
                    // recorded and the run does not fail because of it.
                    this.iSubDataLoader.close();
                }
                catch (DataLoadException dle) {
                    if (this.iSubLoadItemErrorReport != null) {
                        this.iSubLoadItemErrorReport.setErrorCount(++lErrorCount);
                        this.iSubLoadItemErrorReport.addError(dle, DataLoadConstants.INTEGER_ZERO);
                    }
                    dle.printStackTrace();
                }
                
                // This runs after the catch has set the status to failed, so a stopped load still
                // ends with an interrupted status.
                if ((this.iBatchService != null)  && this.iBatchService.isInterrupted()) {
                    this.iStatus = STATUS_INTERRUPTED;
                }
                
                if ((this.iSubLoadItemReport != null) && (this.iSubLoadItemErrorReport != null)) {
                    Date lCurrentDate = new Date();
                    iSubLoadItemReport.setEndDate(lCurrentDate);
                    this.iSubLoadItemErrorReport.setEndDate(lCurrentDate);
                    // Only the error report is closed here; the summary report just gets its final
                    // end date.
                    this.iSubLoadItemErrorReport.close();
                }
            }
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }
    
        /**
         * Indicate the status of the LoadItem
         */
        @Override
        public int status() {
            final String METHODNAME = "status()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, this.iStatus);
            }
            
            // Returns the status that run last set, or the initial value if run has not started.
            return this.iStatus;
        }
    
        /**
         * Indicate the JVM usage of the LoadItem.
         */
        @Override
        public long usage() {
            final String METHODNAME = "usage()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
           
            // the user CPU time the thread has used since init.
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, this.iUsage);
            }
            
            // The value is whatever run last computed; it is 0 from the start of run until the
            // first refresh and does not change after run ends.
            return this.iUsage;
        }  
        
        /**
         * Report on the status of the context. This is not used by this LoadItem.
         */
        @Override
        public void report() {
            final String METHODNAME = "report()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
           
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }
    
        /**
         * Closing the LoadItem.
         */
        @Override
        public void close() {
            final String METHODNAME = "close()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            
            // Only drops references; the reader and loader were already closed at the end of run.
            // The core name and report manager are kept.
            this.iSubLoadItem = null;
            this.iSubDataLoader = null;
            this.iSubDataReader = null;
            this.iSubDataLoaderName = null;
            this.iBatchService = null;
            this.iSubConfigProperties = null;
            this.iSubLoadItemReport = null;
            this.iSubLoadItemErrorReport = null;
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }
        
        /**
         * Returns the sub load item's config, or null once close has run.
         */
        @Override
        public ConfigProperties getConfigProperties() {
            final String METHODNAME = "getConfigProperties()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, this.iSubConfigProperties);
            }
            
            return this.iSubConfigProperties;
        }
    }
}
