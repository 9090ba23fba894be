/*
 * Runs one index-load item by handing its lifecycle to the abstract base class and supplying,
 * through split, a private sub-item built from a set of load item properties. Each sub-item takes
 * its data loader, report objects and batch service from those properties and from shared
 * registries, then builds and initializes its own data reader. Its run() loop pulls objects from
 * the reader and passes them to the loader until the reader returns null, the batch service
 * reports an interruption or a step fails, timing each phase into the item report and the error
 * report. The loop's finally block always closes the reader and loader and stamps end dates. init
 * must precede run, close comes last, and status() and usage() return the fields run() updates at
 * each phase.
 */
package com.ibm.commerce.search.indexload.item;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.indexload.loader.IndexLoadDataLoader;
import com.ibm.commerce.search.indexload.reader.IndexLoadDataReader;
import com.ibm.commerce.search.indexload.writer.SearchIndexLoadBatchService;
import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.config.SearchIndexLoadConfigurationRegistry;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.item.AbstractSearchIndexLoadItem;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadItemErrorReport;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadItemReport;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadReportManager;
import com.ibm.commerce.search.internal.indexload.util.SearchIndexLoadHelper;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Adds the split step and entry/exit tracing; init, run and close otherwise pass straight to the
 * base class.
 */
public class SearchIndexLoadCSVItem extends AbstractSearchIndexLoadItem {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    private static final String CLASSNAME = SearchIndexLoadCSVItem.class.getName(); 
    /**
     * Trace logger for entry/exit and snapshot lines, also used by the inner class through the
     * outer class's static fields.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadCSVItem.class);
    /**
     * Admin logger, which receives the INFO-level messages when a sub-item thread finishes or
     * fails.
     */
    private static final Logger ADMINLOGGER = LoggingHelper.getAdminLogger();
    
    @Override
    public void init (LoadItemProperties loadItemProperties) throws SearchIndexLoadException {
        final String METHODNAME = "init(LoadItemProperties)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {loadItemProperties});
        }
        
        // All setup is done by the base class; this override only adds tracing around it.
        super.init(loadItemProperties);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    @Override
    public void run() {
        final String METHODNAME = "run()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // The base class drives the work; any sub-items it obtains come from split below.
        super.run();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    @Override
    protected IndexLoadItem split(LoadItemProperties loadItemProperties) throws SearchIndexLoadException {
        final String METHODNAME = "split(LoadItemProperties)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, loadItemProperties);
        }
        
        // The sub-item is initialized before it is returned, so a missing reader or other init
        // failure surfaces as a SearchIndexLoadException from split rather than later from run().
        IndexLoadItem subLoadItem = new CSVSubLoadItem();
        subLoadItem.init(loadItemProperties);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, subLoadItem);
        }
        
        return subLoadItem;
    }
    
    @Override
    public void close() {
        final String METHODNAME = "close()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Only the outer item's resources are released here; each sub-item nulls its own
        // references in its own close().
        super.close();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Inner (non-static) class, so it can read the outer class's LOGGER, ADMINLOGGER and
     * CLASSNAME; one instance holds the reader, loader and reports for one set of load item
     * properties and is driven as init, run, then close.
     */
    private class CSVSubLoadItem implements IndexLoadItem {
        private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
        
        private IndexLoadDataLoader iSubDataLoader = null;
        private LoadItemProperties iSubLoadItemProperties = null;
        private IndexLoadDataReader iSubDataReader = null;
        private String iSubLoadItemName = null;
        private String iCoreName = null;
        private SearchIndexLoadReportManager iReportManager = null;
        private SearchIndexLoadBatchService iBatchService = null;
        private ConfigProperties iSubConfigProperties = null;
        private SearchIndexLoadItemReport iSubLoadItemReport = null;
        private SearchIndexLoadItemErrorReport iSubLoadItemErrorReport = null;
        
        /**
         * Gives per-thread CPU times in nanoseconds, used to compute iUsage relative to iUptime.
         */
        private ThreadMXBean iRuntime = ManagementFactory.getThreadMXBean();
        private int iStatus = 4;
        /**
         * CPU user time of the thread that called init(), the baseline that usage() measures from.
         */
        private long iUptime = 0L;
        /**
         * Reset to 0 at the start of run() and refreshed before reading, after reading and after
         * loading, so usage() reflects the most recent phase boundary.
         */
        private long iUsage = 0L;
        /**
         * Lower bound on the reader's source position; run() skips any data object whose position
         * is below it.
         */
        private int iStartingSourceLocation = 0;
        
        @Override
        public void init (LoadItemProperties subLoadItemProperties) throws SearchIndexLoadException {
            final String METHODNAME = "init(LoadItemProperties)";
            
            if (LoggingHelper.isEntryExitTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                SearchIndexLoadCSVItem.LOGGER.entering(SearchIndexLoadCSVItem.CLASSNAME, METHODNAME, new Object[] {subLoadItemProperties});
            }
            
            // Taken first so the usage baseline also covers the rest of this setup work.
            this.iUptime = this.iRuntime.getCurrentThreadUserTime();
            this.iStatus = STATUS_STARTING;
            this.iSubLoadItemProperties = subLoadItemProperties;
            this.iSubDataLoader = subLoadItemProperties.getDataLoader();
            this.iSubLoadItemName = subLoadItemProperties.getLoadItemName();
            // The reader gets this ConfigProperties instance built from the loader's properties;
            // its coreName entry selects the batch service below.
            this.iSubConfigProperties = new ConfigProperties(this.iSubDataLoader.getConfigProperties());
            this.iReportManager = SearchIndexLoadReportManager.getInstance();

            // Both reports are looked up by the sub-item's name in the shared report manager, so
            // every report written by run() lands on the entries registered under that name.
            this.iSubLoadItemReport = this.iReportManager.getLoadItemReport(this.iSubLoadItemName);
            this.iSubLoadItemErrorReport = this.iReportManager.getLoadItemErrorReport(this.iSubLoadItemName);
            this.iCoreName = this.iSubConfigProperties.getProperty("coreName");
            // The batch service is consulted only for isInterrupted() in run(); it is found
            // through the registry for this core name.
            this.iBatchService = (SearchIndexLoadBatchService)SearchIndexLoadConfigurationRegistry.getInstance(this.iCoreName).getBatchService();
            this.iSubDataReader = this.iSubLoadItemProperties.newDataReader();
            
            // Nothing has been set on the reader yet, so failing here leaves the load item
            // properties without a reader.
            if (null == this.iSubDataReader) {
                throw new SearchIndexLoadException("_ERR_MISSING_QUERY_READER", new Object[] {this.iSubLoadItemName}, SearchIndexLoadCSVItem.CLASSNAME, METHODNAME);
            }
            
            // Configuration and properties must be set before the reader's init(), which runs with
            // them in place; only after a successful init is the reader stored back on the
            // properties.
            this.iSubDataReader.setConfigProperties(this.iSubConfigProperties);
            this.iSubDataReader.setLoadItemProperties(this.iSubLoadItemProperties);
            this.iSubDataReader.init();
            this.iSubLoadItemProperties.setDataReader(this.iSubDataReader);
            
            if (LoggingHelper.isEntryExitTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                SearchIndexLoadCSVItem.LOGGER.exiting(SearchIndexLoadCSVItem.CLASSNAME, METHODNAME);
            }
        }
        
        @Override
        public void run() {
            final String METHODNAME = "run()";
            
            if (LoggingHelper.isEntryExitTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                SearchIndexLoadCSVItem.LOGGER.entering(SearchIndexLoadCSVItem.CLASSNAME, METHODNAME);
            }
            
            if (LoggingHelper.isTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                SearchIndexLoadCSVItem.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SearchIndexLoadCSVItem.CLASSNAME, METHODNAME, "This is main thread for handling subload item " + this.iSubLoadItemName);
            }
                   
            // Counters are boxed; the commit, flush and object totals hold the last cumulative
            // values read from the report so each snapshot can print just the change since the
            // previous pass.
            Integer sourceLocation = 0;
            Integer dataObjectsCommitted = 0;
            Integer dataObjectsProcessed = 0;
            Integer dataProcessed = 0;
            Long initTime = 0L;
            Long commitTime = 0L;
            Long flushTime = 0L;
            Long loaderTime = 0L;
            // Counts errors added to the error report during this run, including one from the
            // close step in finally.
            int errorCount = 0;
            
            Object data = null;
            SearchIndexLoadException de = null;
            // One start date is shared by both reports and also serves as the origin for the
            // elapsed minutes in the admin messages.
            Date startDate = new Date();
            this.iSubLoadItemReport.setStartDate(startDate);
            this.iSubLoadItemErrorReport.setStartDate(startDate);
            this.iUsage = 0L;

            try {

                while (true) {
                    // Checked once per loop pass before reading; the exception thrown here is
                    // caught by the outer handler, which sets the status to failed, and finally
                    // restores the interrupted status if the service is still interrupted.
                    if (null != this.iBatchService && this.iBatchService.isInterrupted()) {
                        this.iStatus = STATUS_INTERRUPTED;
                        if (LoggingHelper.isTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                            SearchIndexLoadCSVItem.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SearchIndexLoadCSVItem.CLASSNAME, METHODNAME, this.iSubLoadItemName + " has been interrupted");
                        }
                        throw new SearchIndexLoadException("_ERR_STOP_INDEXLOAD", new Object[] {this.iSubLoadItemName}, SearchIndexLoadCSVItem.CLASSNAME, METHODNAME);
                    }
                    
                    data = null;
                    Date readerStartDate = new Date();
                    this.iStatus = STATUS_READING;
                    // Usage snapshot before the read, e.g. a baseline of 2,000,000 ns and a
                    // current time of 9,000,000 ns gives 7,000,000 ns.
                    this.iUsage = this.iRuntime.getCurrentThreadUserTime() - this.iUptime;
                    
                    try {
                        // The loader's execute() runs after every read, including the final read
                        // that returns null, before the end-of-data check.
                        data = this.iSubDataReader.next();
                        this.iSubDataLoader.execute(this.iSubLoadItemProperties);
                        
                        // A null object is the only normal way out of the loop; the status is set
                        // to completed before break.
                        if (null == data) {
                            this.iStatus = STATUS_COMPLETED;
                            break;
                        }
                        
                        sourceLocation = this.iSubDataReader.getSourcePosition();
                        
                        // A reader without a position counts as position 0, which also feeds
                        // dataProcessed below.
                        if (null == sourceLocation) {
                            sourceLocation = 0;
                        }
                        
                        // A skipped object is neither timed nor processed, and the loop goes
                        // straight to the interrupt check and the next read.
                        if (sourceLocation < iStartingSourceLocation) {
                            continue;
                        }
                    } catch (SearchIndexLoadException e) {
                        // The reader's position at the failure goes into the error; the
                        // RuntimeException thrown below is caught by the outer handler, which
                        // records a second error and wraps it again.
                        Object[] params = { 
                                this.iSubLoadItemName, 
                                this.iSubDataReader.getSourcePosition() 
                        };
                        
                        de = new SearchIndexLoadException("_ERR_DATA_READER_READ_DATA", params, SearchIndexLoadCSVItem.CLASSNAME, METHODNAME, e);
                        
                        if (null != this.iSubLoadItemErrorReport) {
                            this.iSubLoadItemErrorReport.setErrorCount(++errorCount);
                            this.iSubLoadItemErrorReport.addError(de, 0);
                        }
                        
                        this.iStatus = STATUS_FAILED;
                        throw new RuntimeException(de);
                    }
                    
                    Date readerEndDate = new Date();
                    Long deltaReaderTime = readerEndDate.getTime() - readerStartDate.getTime();
                    
                    // Reader time accumulates across passes as the report's initialization time;
                    // skipped objects add nothing because continue precedes this.
                    initTime = initTime + deltaReaderTime;
                    this.iSubLoadItemReport.setInitializationTime(initTime);
                    this.iSubLoadItemErrorReport.setInitializationTime(initTime);
                    
                    this.iUsage = this.iRuntime.getCurrentThreadUserTime() - this.iUptime;
                    
                    Date loaderStartDate = new Date();
                    this.iStatus = STATUS_PROCESSING;
                    
                    try {
                        // A loader failure is handled like a read failure: recorded with the
                        // reader position, status set to failed, and rethrown for the outer
                        // handler.
                        this.iSubDataLoader.processDataObject(data);
                    } catch (SearchIndexLoadException e) {
                        Object[] params = { 
                                this.iSubLoadItemName, 
                                this.iSubDataReader.getSourcePosition() 
                        };
                        
                        de = new SearchIndexLoadException("_ERR_PROCESS_READ_DATA", params, SearchIndexLoadCSVItem.CLASSNAME, METHODNAME, e);
                        
                        if (null != this.iSubLoadItemErrorReport) {
                            this.iSubLoadItemErrorReport.setErrorCount(++errorCount);
                            this.iSubLoadItemErrorReport.addError(de, 0);
                        }
                        
                        this.iStatus = STATUS_FAILED;
                        throw new RuntimeException(de);
                    }
                    
                    Date loaderEndDate = new Date();
                    Long deltaLoaderTime = loaderEndDate.getTime() - loaderStartDate.getTime();
                    
                    loaderTime = loaderTime + deltaLoaderTime;
                    this.iSubLoadItemReport.setLoaderTime(loaderTime);
                    this.iSubLoadItemErrorReport.setLoaderTime(loaderTime);

                    this.iUsage = this.iRuntime.getCurrentThreadUserTime() - this.iUptime;
                    this.iStatus = STATUS_WAITING;
                    
                    // Progress is measured in reader positions, not object count: a previous
                    // position of 1000 and a current one of 1200 gives a delta of 200 and stores
                    // 1200 as the new amount processed.
                    Integer deltaDataProcessed = sourceLocation - dataProcessed;
                    dataProcessed = sourceLocation;
                    
                    this.iSubLoadItemReport.setAmountOfDataProcessed(dataProcessed);
                    this.iSubLoadItemErrorReport.setAmountOfDataProcessed(dataProcessed);

                    Date endDate = new Date();
                    this.iSubLoadItemReport.setEndDate(endDate);
                    this.iSubLoadItemErrorReport.setEndDate(endDate);

                    // Snapshot figures and the commit, flush and object totals they compare
                    // against are updated only while trace logging is on.
                    if (LoggingHelper.isTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                        // While the report's cumulative commit time is null the delta is the last
                        // seen total rather than 0; otherwise it is the report value minus that
                        // total, e.g. 900 minus 600 gives 300 ms. Flush time and object counts
                        // follow the same pattern.
                        Long deltaCommitTime = null != this.iSubLoadItemReport.getCommitTime() ? (this.iSubLoadItemReport.getCommitTime() - commitTime) : commitTime;
                        commitTime = null != this.iSubLoadItemReport.getCommitTime() ? this.iSubLoadItemReport.getCommitTime() : commitTime;
                        
                        Long deltaFlushTime = null != this.iSubLoadItemReport.getFlushTime() ? (this.iSubLoadItemReport.getFlushTime() - flushTime) : flushTime;
                        flushTime = null != this.iSubLoadItemReport.getFlushTime() ? this.iSubLoadItemReport.getFlushTime() : flushTime;
                        
                        Integer deltaDataObjectsCommitted = null != this.iSubLoadItemReport.getAmountOfDataObjectsCommitted() ? (this.iSubLoadItemReport.getAmountOfDataObjectsCommitted() - dataObjectsCommitted) : dataObjectsCommitted;
                        dataObjectsCommitted = null != this.iSubLoadItemReport.getAmountOfDataObjectsCommitted() ? this.iSubLoadItemReport.getAmountOfDataObjectsCommitted() : dataObjectsCommitted;
                        
                        Integer deltaDataObjectsProcessed = null != this.iSubLoadItemReport.getAmountOfDataObjectsProcessed() ? (this.iSubLoadItemReport.getAmountOfDataObjectsProcessed() - dataObjectsProcessed) : dataObjectsProcessed;
                        dataObjectsProcessed = null != this.iSubLoadItemReport.getAmountOfDataObjectsProcessed() ? this.iSubLoadItemReport.getAmountOfDataObjectsProcessed() : dataObjectsProcessed;
                        
                        //read rate
                        double divisor = (Long.valueOf(deltaLoaderTime.longValue()).doubleValue()) / 1000.0;
                        // Rates use the loader time of this pass as seconds, e.g. a position delta
                        // of 500 over 250 ms gives 500 / 0.25 = 2000 per second; a 0 ms pass gives
                        // an infinite or NaN rate rather than an exception, since this is double
                        // division.
                        Double readRate = (deltaDataProcessed.doubleValue()) / divisor;

                        //write rate
                        Double writeRate = (deltaDataObjectsProcessed.doubleValue()) / divisor;

                        //read/write ratio
                        divisor = (Long.valueOf(deltaDataProcessed.intValue() + deltaDataObjectsProcessed.intValue()).doubleValue()) / 100.0;
                        // Shares of the pass's reads and writes, e.g. 500 and 300 give a divisor
                        // of 8, so 62.5% and 37.5%, logged rounded as 63% and 38%.
                        Double readRatio = (deltaDataProcessed.doubleValue()) / divisor;
                        Double writeRatio = (deltaDataObjectsProcessed.doubleValue()) / divisor;
                        
                        //reader/loader ratio
                        divisor = (Long.valueOf(deltaReaderTime.longValue() + deltaLoaderTime.longValue()).doubleValue()) / 100.0;
                        // Splits the pass's time between reader and loader, e.g. 150 ms and 250 ms
                        // give a divisor of 4, so 37.5% and 62.5%.
                        Double readerRatio = (deltaReaderTime.doubleValue()) / divisor;
                        Double loaderRatio = (deltaLoaderTime.doubleValue()) / divisor;

                        //print the snapshot info
                        SearchIndexLoadCSVItem.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                                SearchIndexLoadCSVItem.CLASSNAME, 
                                METHODNAME, 
                                this.iSubLoadItemName 
                                    + " SNAPSHOT" + ": [" 
                                    + this.iSubLoadItemProperties.getStartKey() + ".." 
                                    + this.iSubLoadItemProperties.getEndKey() + "] [" 
                                    + "read(" + Math.round(readRatio.doubleValue()) + "%):" + Math.round(readRate.doubleValue()) + "rps, " 
                                    + "write(" + Math.round(writeRatio.doubleValue()) + "%):" + Math.round(writeRate.doubleValue()) + "wps" + "] [" 
                                    + "SQL("+ Math.round(readerRatio.doubleValue()) + "%):" + deltaReaderTime + "ms, " 
                                    + "IndexLoad(" + Math.round(loaderRatio.doubleValue()) + "%):" + deltaLoaderTime + "ms" + "] [" 
                                    + "flush:" + deltaFlushTime + "ms, " + "commit:" + deltaCommitTime + "ms" + "] [" 
                                    + "processed:" + deltaDataObjectsProcessed + ", " + "committed:" + deltaDataObjectsCommitted + "]"
                        );
                    }

                }
            } catch (Exception e) {
                // Catches every failure from the loop, including the RuntimeExceptions already
                // built above and the interrupt exception, records it under the error code for
                // incomplete loading and marks the status as failed.
                Object[] params = {
                    this.iSubLoadItemName,
                    e.getMessage()
                };
                
                de = new SearchIndexLoadException("_ERR_COMPLETE_INDEXLOAD", params, SearchIndexLoadCSVItem.CLASSNAME, METHODNAME, e);
                
                if (null != this.iSubLoadItemErrorReport) {
                  this.iSubLoadItemErrorReport.setErrorCount(++errorCount);  
                  this.iSubLoadItemErrorReport.addError(de, 0);
                }
                
                this.iStatus = STATUS_FAILED;
                
                // Elapsed minutes use integer division, so 150,000 ms is reported as 2 minutes.
                if (SearchIndexLoadCSVItem.ADMINLOGGER.isLoggable(Level.INFO)) {
                    Date endDate = new Date();
                    long elapsedTime = endDate.getTime() - startDate.getTime();
                    String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_INDEXING_THREAD_FAILED", new Object[] {this.iSubLoadItemName, elapsedTime / (60 * 1000) , endDate.toString(), e.getMessage()});
                    SearchIndexLoadCSVItem.ADMINLOGGER.logp(Level.INFO, SearchIndexLoadCSVItem.CLASSNAME, METHODNAME, message);
                }
                
                // The failure reaches run()'s caller as an unchecked exception, after the finally
                // block below has closed the reader and loader.
                throw new RuntimeException(de);
            } finally {
                // Runs on success and failure alike; if the reader's close throws, the loader's
                // close is not reached.
                try {
                    this.iSubDataReader.setConfigProperties(null);
                    this.iSubDataReader.close();
                    this.iSubDataLoader.close();
                } catch (SearchIndexLoadException e) {
                    this.iSubLoadItemErrorReport.setErrorCount(++errorCount);
                    this.iSubLoadItemErrorReport.addError(e, 0);
                    SearchIndexLoadCSVItem.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, SearchIndexLoadCSVItem.CLASSNAME, METHODNAME, e.getLocalizedMessage(), e);
                }
                
                // Interruption takes precedence over the failed status the outer handler set, so
                // status() reports interruption whenever the batch service is still interrupted.
                if (null != this.iBatchService && this.iBatchService.isInterrupted()) {
                    this.iStatus = STATUS_INTERRUPTED;
                } 
                
                // The status is set to 0 only when the run neither failed nor was interrupted,
                // so status() keeps reporting 5 or 6 for those outcomes after run() has finished.
                if (STATUS_FAILED != this.iStatus && STATUS_INTERRUPTED != this.iStatus) {
                    this.iStatus = STATUS_COMPLETED;
                }
                        
                Date endDate = new Date();
                // Measured from the same start date as the reports; TimeUnit.toMinutes truncates
                // just like the division in the failure message.
                long elapsedTime = endDate.getTime() - startDate.getTime();
                
                this.iSubLoadItemReport.setEndDate(endDate);
                this.iSubLoadItemErrorReport.setEndDate(endDate);
                // The error report is closed here on every outcome, after its end date is set; the
                // item report is only given its end date.
                this.iSubLoadItemErrorReport.close();
                
                // Unlike the failure message, this finish message is built before the level check,
                // so it is built even when INFO is not loggable.
                String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_INDEXING_THREAD_FINISHED", new Object[] {this.iSubLoadItemName, TimeUnit.MILLISECONDS.toMinutes(elapsedTime), endDate.toString()});
                if (SearchIndexLoadCSVItem.ADMINLOGGER.isLoggable(Level.INFO)) {
                    SearchIndexLoadCSVItem.ADMINLOGGER.logp(Level.INFO, SearchIndexLoadCSVItem.CLASSNAME, METHODNAME, message);
                }

            }
            
            if (LoggingHelper.isEntryExitTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                SearchIndexLoadCSVItem.LOGGER.exiting(SearchIndexLoadCSVItem.CLASSNAME, METHODNAME);
            }
        }

        @Override
        public int status() {
            final String METHODNAME = "status()";
                 
            if (LoggingHelper.isEntryExitTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                SearchIndexLoadCSVItem.LOGGER.entering(SearchIndexLoadCSVItem.CLASSNAME, METHODNAME);
            }
            
            if (LoggingHelper.isEntryExitTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                SearchIndexLoadCSVItem.LOGGER.exiting(SearchIndexLoadCSVItem.CLASSNAME, METHODNAME, Integer.valueOf(this.iStatus));
            }
            
            // Returns the field exactly as run() last set it, which includes the outcome after
            // run() ends, since close() does not clear it.
            return this.iStatus;
        }
        
        @Override
        public long usage() {
            final String METHODNAME = "usage()";
                 
            if (LoggingHelper.isEntryExitTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                SearchIndexLoadCSVItem.LOGGER.entering(SearchIndexLoadCSVItem.CLASSNAME, METHODNAME);
            }
            
            if (LoggingHelper.isEntryExitTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                SearchIndexLoadCSVItem.LOGGER.exiting(SearchIndexLoadCSVItem.CLASSNAME, METHODNAME, Long.valueOf(this.iUsage));
            }
            
            // Nanoseconds of thread user time as of the last phase boundary in run(); it starts at
            // 0 before run() and is not reset by close().
            return this.iUsage;
        }
        
       @Override
       public void report() {
            final String METHODNAME = "report()";
            
            if (LoggingHelper.isEntryExitTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                SearchIndexLoadCSVItem.LOGGER.entering(SearchIndexLoadCSVItem.CLASSNAME, METHODNAME);
            }
            
            if (LoggingHelper.isEntryExitTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                SearchIndexLoadCSVItem.LOGGER.exiting(SearchIndexLoadCSVItem.CLASSNAME, METHODNAME);
            }
        }
        
        @Override
        public void close() {
            final String METHODNAME = "close()";
            if (LoggingHelper.isEntryExitTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                SearchIndexLoadCSVItem.LOGGER.entering(SearchIndexLoadCSVItem.CLASSNAME, METHODNAME);
            }
            
            // Drops the references so the reader, loader, properties and reports can be released;
            // status and usage remain readable, while these getters return null and run() cannot
            // be called again afterwards.
            this.iSubLoadItemProperties = null;
            this.iSubDataLoader = null;
            this.iSubDataReader = null;
            this.iSubLoadItemName = null;
            this.iBatchService = null;
            this.iSubConfigProperties = null;
            this.iSubLoadItemReport = null;
            this.iSubLoadItemErrorReport = null;
            
            if (LoggingHelper.isEntryExitTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                SearchIndexLoadCSVItem.LOGGER.exiting(SearchIndexLoadCSVItem.CLASSNAME, METHODNAME);
            }
        }

        @Override
        public ConfigProperties getConfigProperties() {
            final String METHODNAME = "getConfigProperties()";
            if (LoggingHelper.isEntryExitTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                SearchIndexLoadCSVItem.LOGGER.entering(SearchIndexLoadCSVItem.CLASSNAME, METHODNAME);
            }
            
            if (LoggingHelper.isEntryExitTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                SearchIndexLoadCSVItem.LOGGER.exiting(SearchIndexLoadCSVItem.CLASSNAME, METHODNAME, this.iSubConfigProperties);
            }
            
            // The ConfigProperties instance built in init() and handed to the reader, not the
            // loader's own object.
            return this.iSubConfigProperties;
        }

        @Override
        public LoadItemProperties getLoadItemProperties() {
            final String METHODNAME = "getLoadItemProperties()";

            if (LoggingHelper.isEntryExitTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                SearchIndexLoadCSVItem.LOGGER.entering(SearchIndexLoadCSVItem.CLASSNAME, METHODNAME);
            }
 
            if (LoggingHelper.isEntryExitTraceEnabled(SearchIndexLoadCSVItem.LOGGER)) {
                SearchIndexLoadCSVItem.LOGGER.exiting(SearchIndexLoadCSVItem.CLASSNAME, METHODNAME, this.iSubLoadItemProperties);
            }
            
            return this.iSubLoadItemProperties;
        }
        
    }
}
