package com.ibm.commerce.foundation.internal.server.services.indexload;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.DataLoadConstants;
import com.ibm.commerce.foundation.dataload.DataLoader;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.config.LoadItem;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.report.LoadItemReport;
import com.ibm.commerce.foundation.dataload.report.ReportManager;
import com.ibm.commerce.foundation.dataload.report.error.LoadItemErrorReport;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadException;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadSystemException;
import com.ibm.commerce.foundation.internal.server.services.indexload.util.SolrIndexLoadHelper;
import com.ibm.commerce.foundation.server.services.indexload.loader.solr.IndexLoadItem;
import com.ibm.commerce.foundation.server.services.indexload.writer.solr.SolrIndexLoadBatchService;
import com.ibm.commerce.threadmanagement.internal.BaseThread;
import com.ibm.commerce.threadmanagement.internal.ThreadManagerFactory;

import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This abstract class defines the main logic that is used in a SOLR-based task,
 * based on an index load item, to create and dispatch a set of sub-index load items
 * as child threads that will perform the actual work.
 * 
 * <p>
 * The work is split according to certain criteria, as defined by the
 * sub-index load items returned from the itemize method of a subclass.
 * Each sub-index load item is only responsible for a portion of the work,
 * and together they complete it.
 * </p>
 */
public abstract class AbstractIndexLoadItem implements IndexLoadItem {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
    
    /**
     * The class logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractIndexLoadItem.class);
    
    /**
     * The name of this class.
     */
    private static final String CLASSNAME = AbstractIndexLoadItem.class.getName();

    /**
     * This contains the number of parallel threads the user wants to run.
     */
    private int iParallelThreads = 1;
    
    /**
     * This contains the maximum amount of time, in minutes, to wait for
     * the sub-threads to perform their work.
     */
    private int iMaximumThreadTimeForIndexing = -1;
    
    /**
     * This contains a switch indicating whether this mode is multi-threaded
     * or not.  By default, it is enabled. When it is disabled, the main thread
     * waits for each dispatched sub-thread to finish before the next one is
     * dispatched.
     */
    private boolean iMultiThreadEnabled = true;
    
    /**
     * This contains the amount of time, in milliseconds, to pause between
     * the launches of two sub-threads.
     */
    private int iThreadLaunchTimeDelay = 1000;
    
    /**
     * A reporting manager that keeps all reports from the main thread and
     * all sub-threads.
     */
    private ReportManager iReportManager = null;
    
    /**
     * The summary report that will be finally generated for all threads.
     */
    private LoadItemReport iLoadItemReport = null;
    
    /**
     * The summary error report that will be finally generated for all threads.
     */
    private LoadItemErrorReport iLoadItemErrorReport = null;

    /**
     * The data loader instance that is associated with the load item.
     */
    private DataLoader iDataLoader = null;

    /**
     * The name that uniquely identifies the data loader associated with the load item.
     * The configuration is associated with it.
     */
    private String iDataLoaderName = null;

    /**
     * The load item instance that is used to create this data loader instance.
     */
    private LoadItem iLoadItem = null;

    /**
     * The list of sub-load items to be executed in child threads.
     */
    private List<IndexLoadItem> iSubLoadItems = null;

    /**
     * The configuration properties of the data loader instance that is
     * constructed from the load item and its associated data loader.
     */
    private ConfigProperties iConfigProperties = null;

    /**
     * The core name as specified in the configuration properties.
     */
    private String iCoreName = null;

    /**
     * The unique name that identifies this data loader.
     */
    private String iUniqueName = null;

    /**
     * The unique names generated for subload items.
     */
    private Set<String> iSubUniqueNames = null;

    
    
    /**
     * The constructor for this class.
     */
    public AbstractIndexLoadItem() {
        super();
    }
    
    /**
     * This method intializes the load item and prepares it for execution
     * in a subsequent run method.  It must be invoked before the execution
     * of the run method.
     * 
     * @param loadItem
     *        The load item to be processed, by creating a number of 
     *        sub-threads that will execute the actual work.
     * 
     */
    public void init(LoadItem loadItem)
           throws SolrIndexLoadException
    {
        final String METHODNAME = "init(LoadItem)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(
                CLASSNAME,
                METHODNAME,
                new Object[] {loadItem}
            );
        }

        // Get the start date, shared by the summary and error reports.
        Date startDate = new Date();
 
        // Get the load item for the task to be done, and its associated
        // data loader configuration.
        iLoadItem = loadItem;
        iDataLoaderName = iLoadItem.getLoadItemName();
        iDataLoader = iLoadItem.getDataLoader();

        // Without a data loader there is nothing to configure from, so init stops here before any
        // state that depends on it is set.
        if (iDataLoader == null) {

            throw new SolrIndexLoadException(
                "_ERR_CANNOT_FIND_DATALOADER_CONFIGURATION",
                new Object[] {iDataLoaderName},
                CLASSNAME,
                METHODNAME
            );

        }

        iConfigProperties = iDataLoader.getConfigProperties();
        // The unique name is the key under which the report manager already holds this item's
        // summary and error reports.
        iUniqueName = iConfigProperties.getProperty("uniqueName");
        iSubUniqueNames = new HashSet<String>();
        
        // Initialize the reporting structure.
        iReportManager = ReportManager.getInstance();
        iLoadItemReport = iReportManager.getLoadItemSummaryReport(iUniqueName);
        iLoadItemErrorReport = iReportManager.getLoadItemErrorReport(iUniqueName);
        
        // Both reports must already be registered under the unique name. run() and report() rely
        // on them, and they are not created here.
        if (iLoadItemReport == null || iLoadItemErrorReport == null) {

            throw new SolrIndexLoadException(
                "_ERR_CANNOT_INITIALIZE_REPORT",
                new Object[] {iDataLoaderName},
                CLASSNAME,
                METHODNAME
            );

        }
        
        // Write the start date to the reports.  The end date is set
        // at the end of the run method.
        iLoadItemReport.setStartDate(startDate);
        // The summary and error reports share a single start date, so their elapsed times match.
        iLoadItemErrorReport.setStartDate(startDate);
 
        // Initialize the config properties for the load item instance.
        String parallelThreads = null;
        String indexingTimeout = null;
        String multiThreaded = null;
        String delay = null;
        
        parallelThreads = iConfigProperties.getProperty("ParallelThreads");
        if (parallelThreads != null && parallelThreads.length() > 0) {
            // Integer.valueOf throws NumberFormatException for a value that is not numeric. That
            // exception is unchecked and propagates out of init. A missing or empty property keeps
            // the default of 1.
            iParallelThreads = Integer.valueOf(parallelThreads);
        }    
        
        indexingTimeout = iConfigProperties.getProperty("MaximumThreadTimeForIndexing");
        if (indexingTimeout != null && indexingTimeout.length() > 0) {
            // A missing or empty value keeps the default of -1 minutes.
            iMaximumThreadTimeForIndexing = Integer.valueOf(indexingTimeout);
        }    
        
        multiThreaded = iConfigProperties.getProperty("MultiThreaded");
        if (multiThreaded != null && multiThreaded.length() > 0) {
            // Boolean.valueOf yields true only for "true", ignoring case. Any other non-empty text
            // turns multi-threading off.
            iMultiThreadEnabled = Boolean.valueOf(multiThreaded);
        }    
        
        delay = iConfigProperties.getProperty("ThreadLaunchTimeDelay");
        if (delay != null && delay.length() > 0) {
            // The value is in milliseconds. A missing or empty value keeps the default of 1000.
            iThreadLaunchTimeDelay = Integer.valueOf(delay);
        }    
                
        // Set the core name for the indexing task.
        iCoreName = iConfigProperties.getProperty("coreName");
        
        // Print out the configuration settings if tracing is enabled.
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            
            LOGGER.logp(
                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                CLASSNAME,
                METHODNAME,
                "Initializing for " + iDataLoaderName + " on core " + iCoreName + " ..."
            );

            LOGGER.logp(
                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                CLASSNAME,
                METHODNAME,
                "ParallelThreads: " + iParallelThreads
            );

            LOGGER.logp(
                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                CLASSNAME,
                METHODNAME,
                "MultiThreaded: " + iMultiThreadEnabled
            );

            LOGGER.logp(
                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                CLASSNAME,
                METHODNAME,
                "MaximumThreadTimeForIndexing: " + iMaximumThreadTimeForIndexing
            );

            LOGGER.logp(
                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                CLASSNAME,
                METHODNAME,
                "ThreadLaunchTimeDelay: " + iThreadLaunchTimeDelay
            );

        }
        
        // Print out method exiting tracing information if it is enabled.  This
        // information will be helpful to display the control flow information.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.exiting(
                CLASSNAME,
                METHODNAME
            );

        }

    }
    

    /**
     * The main method to be called from the thread handler, which creates
     * the sub-load items, dispatches them as sub-threads and waits for
     * them to finish.  If multiple threading is not desired, each sub-thread
     * is waited for before the next one is dispatched.
     */
    public void run()
    {
        final String METHODNAME = "run()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        try {
            
            // Construct the thread submission queue and execution structure.
            List<BaseThread> baseThreads = new LinkedList<BaseThread>();

            // Construct the sub-load items data structure for later access.
            iSubLoadItems = new LinkedList<IndexLoadItem>();
            
            // Reset the counter of the index load batch service for the core
            // before it goes through the indexing process.
            SolrIndexLoadBatchService batchService = 
                SolrIndexLoadBatchService.getInstance(iCoreName);
            
            // The counter is only reset when a batch service exists for this core. Without one,
            // indexing proceeds without a reset.
            if (batchService != null) {
                batchService.resetCounter();
            }

            // Initialize the main data loader.
            Date initStartDate = new Date();
            // The main loader is initialised before any clones are made, and the time this takes
            // is traced separately.
            iDataLoader.init();
            Date initEndDate = new Date();
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                    CLASSNAME,
                    METHODNAME,
                    "Loader first initialization took " + (initEndDate.getTime() - initStartDate.getTime()) + " ms"
                );
            }

            // Construct a set of sub-data loaders based on the specified number
            // of parallel threads.
            for (int i = 0; i < iParallelThreads; i++) {
                
                // Construct and initialize the sub-load item based on the main load item.
                LoadItem subLoadItem = SolrIndexLoadHelper.cloneLoadItem(iLoadItem);
                // Each sub-item works on its own cloned load item, loader and configuration, so
                // that renaming it does not touch the main item.
                DataLoader subLoader = subLoadItem.getDataLoader();
                ConfigProperties subProperties = subLoader.getConfigProperties();

                // Each sub-item gets a distinct name so that it owns its own summary and error
                // report in the report manager. The index is zero-padded to three digits, so i = 7
                // gives "...#SubLoadItem-007". Indices of 1000 and above simply grow wider.
                // report() later takes this name apart again by the same marker.
                String subUniqueName = iUniqueName +
                		               "#SubLoadItem-" + 
                		               String.format("%03d", i);
                subLoadItem.setLoadItemName(subUniqueName);
                // The new name is also written into the cloned configuration. report() looks up
                // each sub-report through getConfigProperties().getProperty("uniqueName"). If this
                // property and the report manager key ever differed, that sub-item's statistics
                // would be skipped.
                subProperties.getPropertiesMap().put("uniqueName", subUniqueName);

                LoadItemReport subReport = new LoadItemReport(
                                               subLoadItem,
                                               subProperties
                                           );
                LoadItemErrorReport subErrorReport = new LoadItemErrorReport(
                                                         subLoadItem,
                                                         subProperties
                                                     );

                // The sub-reports are registered before the sub-loader is initialised and before
                // the sub-item is dispatched. This means they exist while the thread runs.
                iReportManager.addLoadItemSummaryReport(subUniqueName, subReport);
                iReportManager.addLoadItemErrorReport(subUniqueName, subErrorReport);
                // The name is recorded so that close() can remove exactly the reports that this
                // run added to the shared report manager.
                iSubUniqueNames.add(subUniqueName);

                // The sub-loader is initialised before itemize, which receives the prepared
                // sub-item.
                subLoader.init();
                
                // Construct the query space based on the load item associated
                // with the data loader and hand it over to the thread manager.
                IndexLoadItem querySubLoadItem = itemize(subLoadItem);
              		
                // Keep it in the list for later reporting and closing. 
                iSubLoadItems.add(querySubLoadItem);
                            	  
               // Dispatch the work item to the thread manager.
               BaseThread baseThread =  ThreadManagerFactory.getThreadManager().
                   dispatch(
                       querySubLoadItem, 
                       "wm/commerce/scheduler/search",
                       false
                   );

               baseThreads.add(baseThread);

               if (iMultiThreadEnabled) {

                   if (LoggingHelper.isTraceEnabled(LOGGER)) {
                       LOGGER.logp(
                           LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                           CLASSNAME,
                           METHODNAME,
                           "Dispatched worker thread for subitem " + 
                           subLoadItem.getLoadItemName() + " to " +
                           baseThread.getWorkItem()
                       );
                   }

               }
               else {

                   // If multiple threading is not required, wait for the current
                   // sub-thread to finish before a new thread can be launched.
                   if (LoggingHelper.isTraceEnabled(LOGGER)) {
                       LOGGER.logp(
                           LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                           CLASSNAME,
                           METHODNAME,
                           "Waiting for subitem " + 
                             subLoadItem.getLoadItemName() +
                             " to finish with timeout of " + 
                             iMaximumThreadTimeForIndexing + 
                             " minutes"
                       );
                   }

                   // Without multi-threading, this blocks on the single thread just dispatched, so
                   // the next sub-item is only launched after it returns.
                   ThreadManagerFactory.getThreadManager().waitForAllBaseThreads(
                       "wm/commerce/scheduler/search",
                       new BaseThread[] { baseThread },
                       // Convert minutes into milliseconds.
      				   iMaximumThreadTimeForIndexing * 60000
                   );

               }
        	   
        	   try {

                   if (LoggingHelper.isTraceEnabled(LOGGER)) {
                       LOGGER.logp(
                           LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                           CLASSNAME,
                           METHODNAME,
                           "Pausing for " +
                           iThreadLaunchTimeDelay +
                           " milliseconds in between threads"
                       );
                   }

        		   // The pause runs after every dispatch, including the last one. With the default
        		   // of 1000 ms, launching N sub-threads adds about N seconds before the final
        		   // wait begins.
        		   Thread.sleep(iThreadLaunchTimeDelay);
        		   
        	   } catch(InterruptedException e) {
        		   
     				// An interrupt during the pause ends the dispatch loop. The outer catch then
     				// records the exception in the error report and rethrows it.
     				throw new SolrIndexLoadSystemException(
     				            "_ERR_GENERIC", 
     				            new Object[] { e.getMessage() }, 
     				            CLASSNAME, 
     				            METHODNAME,
     				            e);
                   
        	   }

           }
           
           // Wait for the whole set of worker to finish.
           ThreadManagerFactory.getThreadManager().waitForAllBaseThreads(
               "wm/commerce/scheduler/search",
               baseThreads.toArray(new BaseThread[baseThreads.size()]),
           	   // Convert minutes into milliseconds.
      		   iMaximumThreadTimeForIndexing * 60000 
           );

        }
        catch (Exception e) {

            // Format the appropriate exception and store it in the error report.
            Object[] params = {
                iDataLoaderName,
                e.getMessage()
            };

            // Any failure during dispatch or waiting is wrapped, recorded once in the summary
            // error report, and rethrown unchecked. This is because run() declares no checked
            // exceptions.
            SolrIndexLoadException de = new SolrIndexLoadException(
                "_ERR_COMPLETE_INDEXLOAD",
                params,
                CLASSNAME,
                METHODNAME,
                e
            );

            if (iLoadItemErrorReport != null) {

                iLoadItemErrorReport.addError(
                    de,
                    DataLoadConstants.INTEGER_ZERO
                );

            }

            de.printStackTrace();
            throw new RuntimeException(de);

        }
        finally {

        	// Closing the main loader is attempted even after a failure. A close error is only
        	// recorded, so the report aggregation and the sub-item closing below still take place.
        	try {

                // Close the data loader to release resources.
                iDataLoader.close();

            }
            catch (DataLoadException e) {

                if (iLoadItemErrorReport != null) {

                    iLoadItemErrorReport.addError(
                        e,
                        DataLoadConstants.INTEGER_ZERO
                    );

                } 

                e.printStackTrace();

            }

            // Aggregate the summary report from all sub-load items.
            report();

            // Perform the close action of each sub-load item.
            for (IndexLoadItem querySubLoadItem : iSubLoadItems) {

                querySubLoadItem.close();

            }
            
            // Write the end date to the summary and error reports, to indicate
            // the elapsed time of the entire process.
            if (iLoadItemReport != null && iLoadItemErrorReport != null) {

                Date endDate = new Date();
                iLoadItemReport.setEndDate(endDate);
                iLoadItemErrorReport.setEndDate(endDate);

                // Close the error reporting structure.
                iLoadItemErrorReport.close();

            }
        }

		// Print out method exiting tracing information if it is enabled.  This
		// information will be helpful to display the control flow information.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		
			LOGGER.exiting(
			    CLASSNAME,
			    METHODNAME
			);
			
		}

    }
    
    /**
     * This method returns the current state of the load item.
     * 
     * @return
     *        The number of sub-load items that are still starting,
     *        reading, processing or waiting.
     */
    public int status() {
        final String METHODNAME = "status()";

        // Print out method entry tracing information if it is enabled.  This
        // information will be helpful to display the control flow information.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.entering(
                CLASSNAME,
                METHODNAME
            );

        }

        int count = 0;

        // Count the sub-load items that are in the starting (1), reading (2),
        // processing (3) or waiting (4) state.
        for (IndexLoadItem subLoadItem : iSubLoadItems) {

            // Codes 1 to 4 count as active. As report() shows, 5 is failed, 6 is interrupted and 0
            // is completed, and none of these are counted.
            if (subLoadItem.status() == STATUS_STARTING ||
                subLoadItem.status() == STATUS_READING ||
                subLoadItem.status() == STATUS_PROCESSING ||
                subLoadItem.status() == STATUS_WAITING) {

                count++;

            }

        }

        // Print out method exiting tracing information if it is enabled.  This
        // information will be helpful to display the control flow information.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.exiting(
                CLASSNAME,
                METHODNAME,
                Integer.valueOf(count)
            );

        }

        return count;
    }
    
    /**
     * This method returns the current usage of the load item, as the sum
     * of the usage of all sub-load items.
     * 
     * @return
     *        The summed usage of all sub-load items.
     */
    public long usage() {
        final String METHODNAME = "usage()";

        // Print out method entry tracing information if it is enabled.  This
        // information will be helpful to display the control flow information.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.entering(
                CLASSNAME,
                METHODNAME
            );

        }

        // The total is zero when there are no sub-items.
        long usage = 0;

        // Sum the usage of each sub-load item.
        for (IndexLoadItem subLoadItem : iSubLoadItems) {

            usage += subLoadItem.usage();

        }

        // Print out method exiting tracing information if it is enabled.  This
        // information will be helpful to display the control flow information.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.exiting(
                CLASSNAME,
                METHODNAME,
                Long.valueOf(usage)
            );

        }

        return usage;

    }
    
    /**
     * This method builds a summary report that indicates what the state of 
     * each sub load item is.
     */
    public void report() {
        final String METHODNAME = "report()";

        // Print out method entry tracing information if it is enabled.  This
        // information will be helpful to display the control flow information.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.entering(
                CLASSNAME,
                METHODNAME
            );

        }

        // If the summary load item and error reports can be located in the
        // report manager, update its statistics information from all
        // sub-load items.
        if (iLoadItemReport != null && iLoadItemErrorReport != null) {

            Integer dataObjectsCommitted = 0;
            Integer dataObjectsProcessed = 0;
            Integer dataObjectsRolledBack = 0;
            Integer dataProcessed = 0;
            Long initTime = 0L;
            Long commitTime = 0L;
            Long flushTime = 0L;
            Integer errorCount = 0;
            Long usage = usage();

            if (iLoadItemErrorReport.getExceptionList() != null) {
            	// Sub-item exceptions copied in by an earlier call are removed before they are
            	// copied again, so calling report() more than once does not add them twice.
            	// Errors recorded by the main thread are kept.
            	for (IndexLoadItem subLoadItem : iSubLoadItems) {
            		LoadItemErrorReport previousSubErrorReport = iReportManager.getLoadItemErrorReport(
            		    subLoadItem.getConfigProperties().getProperty("uniqueName"));
            		if (previousSubErrorReport != null && previousSubErrorReport.getExceptionList() != null) {
            			iLoadItemErrorReport.getExceptionList().removeAll(previousSubErrorReport.getExceptionList());
            		}
            	}
            }
            
        	// Aggregate sub-statistics from all sub-load items. 
            for (IndexLoadItem subLoadItem : iSubLoadItems) {

                String subUniqueName = subLoadItem.getConfigProperties().getProperty("uniqueName");
                LoadItemReport subReport = iReportManager.getLoadItemSummaryReport(subUniqueName);
                LoadItemErrorReport subErrorReport = iReportManager.getLoadItemErrorReport(subUniqueName);

                // A sub-item without a summary report adds nothing to the totals and gets no
                // status row, but its error report is still merged below.
                if (subReport != null) {

                    // Increment statistics for data objects and data processed.
                    Integer subDataObjectsCommitted = subReport.getAmountOfDataObjectsCommitted();

                    if (subDataObjectsCommitted != null) {

                        if (dataObjectsCommitted == null) {
                            dataObjectsCommitted = subDataObjectsCommitted;
                        }
                        else {
                            dataObjectsCommitted += subDataObjectsCommitted;
                        }

                    }

                    Integer subDataObjectsProcessed = subReport.getAmountOfDataObjectsProcessed();

                    if (subDataObjectsProcessed != null) {

                        if (dataObjectsProcessed == null) {
                            dataObjectsProcessed = subDataObjectsProcessed;
                        }
                        else {
                            dataObjectsProcessed += subDataObjectsProcessed;
                        }

                    }

                    Integer subDataObjectsRolledBack = subReport.getAmountOfDataObjectsRolledBack();

                    if (subDataObjectsRolledBack != null) {

                        if (dataObjectsRolledBack == null) {
                            dataObjectsRolledBack = subDataObjectsRolledBack;
                        }
                        else {
                            dataObjectsRolledBack += subDataObjectsRolledBack;
                        }

                    }

                    Integer subDataProcessed = subReport.getAmountOfDataProcessed();

                    if (subDataProcessed != null) {

                        if (dataProcessed == null) {
                            dataProcessed = subDataProcessed;
                        }
                        else {
                            dataProcessed += subDataProcessed;
                        }

                    }
            
                    Long subInitTime = subReport.getLoaderInitTime();
            
                    if (subInitTime != null) {
            	
                        if (initTime == null) {
                            initTime = subInitTime;
                        }
                        else {
                            initTime += subInitTime;
                        }

                    }
            
                    Long subCommitTime = subReport.getCommitTime();
            
                    if (subCommitTime != null) {
                	
                        if (commitTime == null) {
                            commitTime = subCommitTime;
                        }
                        else {
                            commitTime += subCommitTime;
                        }

                    }
                    
                    Long subFlushTime = subReport.getFlushTime();

                    if (subFlushTime != null) {
                	
                        if (flushTime == null) {
                            flushTime = subFlushTime;
                        }
                        else {
                            flushTime += subFlushTime;
                        }

                    }
                    
                    // Compute the statistics for the processing time of each 
                    // individual sub-loader.
                    Date subStartDate = subReport.getStartDate();
                    Date subEndDate = subReport.getEndDate();
                    Long subLoaderTime = 0L;
                    
                    if (subStartDate != null && subEndDate != null) {
                    	
                    	subLoaderTime = subEndDate.getTime() - subStartDate.getTime();
                    	
                    }
                    
                    // Start computing the statistics information from the raw
                    // data for this sub-index load item.  The raw data is contained
                    // in the sub-data loader report.
                    Double divisor = subLoaderTime.doubleValue() / 1000;
                    
                    // Compute and format the read rate per second.
                    Double readRate = 0D;
                    
                    if (subDataProcessed != null && divisor > 0) {
                    	
                    	readRate = subDataProcessed.doubleValue() / divisor;
                    	
                    }
                    
                    // Compute and format the write rate per second.
                    Double writeRate = 0D;
                    
                    if (subDataObjectsProcessed != null && divisor > 0) {
                    	
                    	writeRate = subDataObjectsProcessed.doubleValue() / divisor;
                    	
                    }

                    // Compute the ratios among read, write, initialization, 
                    // and processing (the remaining time of the execution time
                    // contained in the load item report).
                    Double readRatio = 0D;
                    Double writeRatio = 0D;
                    
                    if (subDataProcessed != null && subDataObjectsProcessed != null) {
                    	
                    	// From here on the divisor is one percent of all items read plus written.
                    	// For example, 300 read and 100 written give a divisor of 4.0, a read
                    	// ratio of 75 and a write ratio of 25. If both counts are zero, the result
                    	// is NaN, and Math.round turns NaN into 0.
                    	divisor = Long.valueOf(subDataProcessed.intValue() + subDataObjectsProcessed.intValue()).doubleValue() / 100D;
                    	readRatio = subDataProcessed.doubleValue() / divisor;
                    	writeRatio = subDataObjectsProcessed.doubleValue() / divisor;
                    	
                    }

                    Double readerRatio = 0D;
                    Double loaderRatio = 0D;
                    
                    if (subInitTime != null) {

                    	// Here the divisor is one percent of the init time plus the loader time.
                    	// For example, 1000 ms of init and 3000 ms of loading give a divisor of
                    	// 40.0, a reader ratio of 25 and a loader ratio of 75.
                    	divisor = ((Long)(subInitTime + subLoaderTime)).doubleValue() / 100D;
                    	readerRatio = subInitTime.doubleValue() / divisor;
                    	loaderRatio = subLoaderTime.doubleValue() / divisor;
                    	
                    }
                    else {
                    	
                    	// A missing init time is set to zero so that the formatted row below can
                    	// still convert it to seconds.
                    	subInitTime = 0L;
                    	
                    }

                    long roundedReadRate = Math.round(readRate);
                    long roundedReadRatio = Math.round(readRatio);
                    long roundedWriteRate = Math.round(writeRate);
                    long roundedWriteRatio = Math.round(writeRatio);
                    long roundedReaderRatio = Math.round(readerRatio);
                    long roundedLoaderRatio = Math.round(loaderRatio);

                    // Find out the state of this sub-load item and
                    // translate it into the string representation
                    // for display purposes.
                    String status = null;

                    if (subLoadItem.status() == STATUS_STARTING) {

                        status = SolrIndexLoadHelper.getLocalizedMessage(
                                     "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_STARTING",
                                     null
                                 );

                    }
                    else if (subLoadItem.status() == STATUS_READING) {

                        status = SolrIndexLoadHelper.getLocalizedMessage(
                                     "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_READING",
                                     null
                                 );

                    }
                    else if (subLoadItem.status() == STATUS_PROCESSING) {

                        status = SolrIndexLoadHelper.getLocalizedMessage(
                                     "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_PROCESSING",
                                     null
                                 );

                    }
                    else if (subLoadItem.status() == STATUS_WAITING) {

                        status = SolrIndexLoadHelper.getLocalizedMessage(
                                     "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_WAITING",
                                     null
                                 );

                    }
                    else if (subLoadItem.status() == STATUS_FAILED) {

                        status = SolrIndexLoadHelper.getLocalizedMessage(
                                     "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_FAILED",
                                     null
                                 );

                    }
                    else if (subLoadItem.status() == STATUS_INTERRUPTED) {

                        status = SolrIndexLoadHelper.getLocalizedMessage(
                                     "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_INTERRUPTED",
                                     null
                                 );

                    }
                    else if (subLoadItem.status() == STATUS_COMPLETED){

                        status = SolrIndexLoadHelper.getLocalizedMessage(
                                     "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_COMPLETED",
                                     null
                                 );

                    }
                    
                    // Construct statistical information for this sub-load item.
                    
                    Long subUsage = subLoadItem.usage();
                    // This is the share of the total usage, taken from usage() at the start of
                    // report(), that belongs to this sub-item. The share is expressed as a
                    // percentage.
                    Double usageRatio = (subUsage.doubleValue() / usage.longValue()) * 100;
                    long roundedUsageRatio = Math.round(usageRatio);
                    
                    // The sub-item name was built in run as the unique name, then "#SubLoadItem-",
                    // then a three-digit index. Only the text after that marker is kept as the
                    // thread label, so "core#SubLoadItem-007" gives "007". The marker here must
                    // stay identical to the one used in run.
                    int i = subUniqueName.indexOf("#SubLoadItem-");
                    String threadName = subUniqueName.substring(i + "#SubLoadItem-".length());
                    String threadStatus = 
                    	String.format(
                    	    "%10s %15s %15s %20s %20s %20s %20s",
                    	    threadName,
                    	    status,
                    	    roundedUsageRatio + "%",
                    	    roundedReadRate + " (" + roundedReadRatio + "%)",
                    	    roundedWriteRate + " (" + roundedWriteRatio + "%)",
                    	    DataLoadHelper.convertMillisecondsToSeconds(subInitTime.longValue()) + " (" + roundedReaderRatio + "%)",
                    	    DataLoadHelper.convertMillisecondsToSeconds(subLoaderTime.longValue()) + " (" + roundedLoaderRatio + "%)"
                    	);
                    
                    // Each sub-item gets its own row property, keyed by the thread label, for
                    // example "StatusSummary-007".
                    String propertyName = "StatusSummary-" + threadName;
                    iLoadItemReport.getLoadItemProperties().put(propertyName, threadStatus);

                }
                
                // The error counts are summed and each sub-item exception is copied into the main
                // error report. Each copy uses the same zero argument that run() uses for its own
                // errors.
                if (subErrorReport != null) {
                	
                	Integer subErrorCount = subErrorReport.getErrorCount(); 

                    if (subErrorCount != null) {
                    	
                        if (errorCount == null) {
                            errorCount = subErrorCount;
                        }
                        else {
                            errorCount += subErrorCount;
                        }

                    }

                    List<Exception> subExceptions = subErrorReport.getExceptionList();

                    if (subExceptions != null) { 
                    	
                        for (Exception exception : subExceptions) { 

                        	iLoadItemErrorReport.addError(
                                exception,
                                DataLoadConstants.INTEGER_ZERO
                            );

                        }

                    }

                }

            }

            Float initTimeSeconds = 0f;

            if (initTime != null) {
            	
            	// The summed init time of all sub-loaders is converted from milliseconds to
            	// seconds. The fraction is then dropped when it is stored as a long below.
            	initTimeSeconds = DataLoadHelper.convertMillisecondsToSeconds(initTime);
            	
            }
            
            // The same totals go into both the summary and the error report, so that the two
            // reports agree.
            iLoadItemReport.setAmountOfDataObjectsCommitted(dataObjectsCommitted);
            iLoadItemReport.setAmountOfDataObjectsProcessed(dataObjectsProcessed);
            iLoadItemReport.setAmountOfDataObjectsRolledBack(dataObjectsRolledBack);
            iLoadItemReport.setAmountOfDataProcessed(dataProcessed);
            iLoadItemReport.setInitializationTime(initTimeSeconds.longValue());
            iLoadItemReport.setCommitTime(commitTime);
            iLoadItemReport.setFlushTime(flushTime);
            iLoadItemReport.setErrorCount(errorCount);
            
            iLoadItemErrorReport.setAmountOfDataObjectsCommitted(dataObjectsCommitted);
            iLoadItemErrorReport.setAmountOfDataObjectsProcessed(dataObjectsProcessed);
            iLoadItemErrorReport.setAmountOfDataObjectsRolledBack(dataObjectsRolledBack);
            iLoadItemErrorReport.setAmountOfDataProcessed(dataProcessed);
            iLoadItemErrorReport.setInitializationTime(initTimeSeconds.longValue());
            iLoadItemErrorReport.setCommitTime(commitTime);
            iLoadItemErrorReport.setFlushTime(flushTime);
            iLoadItemErrorReport.setErrorCount(errorCount);
            
        }

        // Print out method exiting tracing information if it is enabled.  This
        // information will be helpful to display the control flow information.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.exiting(
                CLASSNAME,
                METHODNAME
            );

        }
        
    }
    
    /**
     * This method performs the close action of the load item, removing the
     * sub-load item reports from the report manager and releasing its state.
     */
    public void close() {
        final String METHODNAME = "close()";

        // Print out method entry tracing information if it is enabled.  This
        // information will be helpful to display the control flow information.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.entering(
                CLASSNAME,
                METHODNAME
            );

        }

        // See if the sub-unique names still hold to entries or not.
        if (iSubUniqueNames != null) {

        	for (String subUniqueName : iSubUniqueNames) {

        		iReportManager.removeLoadItemSummaryReport(subUniqueName);
        		iReportManager.removeLoadItemErrorReport(subUniqueName);
        		
        	}

        	iSubUniqueNames.clear();
        	iSubUniqueNames = null;
        	
        }
        
        if (iSubLoadItems != null) {

           	iSubLoadItems.clear();
           	iSubLoadItems = null;	
        	
        }
        
        // After close() the item holds no state. init must be called again before run, status,
        // usage or report are used.
        iReportManager = null;
        iLoadItemReport = null;
        iLoadItemErrorReport = null;
        
        iUniqueName = null;
        iCoreName = null;
        iLoadItem = null;
        iDataLoader = null;
        iDataLoaderName = null;
        iConfigProperties = null;
        
        // Print out method exiting tracing information if it is enabled.  This
        // information will be helpful to display the control flow information.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.exiting(
                CLASSNAME,
                METHODNAME
            );

        }

    }
    
    /**
     * Retrieves the configuration properties of the index load item, if any.
     * 
     * @return
     *        The configuration properties of the index load item.
     */
    public ConfigProperties getConfigProperties()
    {
        final String METHODNAME = "getConfigProperties()";

        // Print out method entry tracing information if it is enabled.  This
        // information will be helpful to display the control flow information.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.entering(
                CLASSNAME,
                METHODNAME
            );

        }

        // Print out method exiting tracing information if it is enabled.  This
        // information will be helpful to display the control flow information.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.exiting(
                CLASSNAME,
                METHODNAME,
                iConfigProperties
            );

        }

        // This is null before init and after close.
        return iConfigProperties;
    }

    /**
     * This method itemizes the search space.  It must be implemented by
     * individual subclasses.
     * 
     * @param loadItem
     *        The sub-load item instance to be itemized.
     *        
     * @return
     *        The index load item returned from the subclass itemization process.
     *        
     * @throws SolrIndexLoadException
     *        An index load exception is thrown if the search space cannot be
     *        used for the work.
     */
    protected abstract IndexLoadItem itemize(LoadItem loadItem)
        throws SolrIndexLoadException;

}
