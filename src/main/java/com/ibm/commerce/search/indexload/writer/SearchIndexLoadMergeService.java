package com.ibm.commerce.search.indexload.writer;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.config.SearchConfigurationRegistry;
import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.config.SearchIndexLoadConfigurationRegistry;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadSystemException;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadItemErrorReport;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadReportManager;
import com.ibm.commerce.search.internal.indexload.util.SearchIndexLoadHelper;
import com.ibm.commerce.search.internal.indexload.writer.AbstractSearchIndexLoadBatchService;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.io.FileUtils;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FSDirectory;
import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.core.CoreContainer;
import org.apache.lucene.util.Version;
import org.apache.solr.core.CoreDescriptor;
import org.apache.solr.core.SolrCore;

/**
 * This is the implementation of the main index merging activity as part of batch data load. it is implemented as separate thread per
 * core for merge.
 */
public class SearchIndexLoadMergeService extends AbstractSearchIndexLoadBatchService {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    private static final String CLASSNAME = SearchIndexLoadMergeService.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadMergeService.class);
    private static final Logger ADMINLOGGER = LoggingHelper.getAdminLogger();

    /*
     * Indicator is service has been interrupted
     */
    private AtomicBoolean iInterrupted = new AtomicBoolean(false);

    private ConfigProperties iConfigProperties = null;

    private List<String> iDataLocations = null;

    /*
     * Create a HashMap with a Key ("Status") and Value object(MergeState object). The MergeState puts the status of the merge, if it is
     * stopped, completed merging , runnning status... It also holds the merged index size in MB under the key "Size".
     */
    private Map<String, Object> iMergeResults = new HashMap<String, Object>();

    /*
     * Object of the private class MergeItem created. All the merging calls during batch data load use this instance.
     */
    private MergeItem iThread = null;

    /**
     * STOPPED: Merging process not started <br>
     * WAITING: Waiting for the index data directories to become ready <br>
     * MERGING: Merging process (addIndexes) ongoing <br>
     * OPTIMIZING: Optimizing process (forceMerge/maybeMerge) ongoing<br>
     * COMPLETED: Merging and optimizing process completed <br>
     * FAILED: Merging process failed <br>
     * INTERRUPTED: Merging process is interrupted
     * 
     */
    public static enum MergeState {
        STOPPED, WAITING, MERGING, OPTIMIZING, COMPLETED, FAILED, INTERRUPTED
    }

    /*
     * Adds data location (1 location only) to the location list
     */
    public void add(String aDataLocation) {
        final String METHODNAME = "add(String)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aDataLocation);
        }

        // The list is created on first use. Duplicates and nulls are appended as given.
        if (iDataLocations == null) {
            /* Location list created on first use */
            iDataLocations = new LinkedList<String>();
        }
        iDataLocations.add(aDataLocation);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * Adds a HashMap of locations to LinkedList
     */
    public void add(Map aDataLocations) {
        final String METHODNAME = "add(HashMap<String>)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aDataLocations);
        }

        if (aDataLocations != null) {
            String dataLocation;
            // Only the map values are used as locations and the keys are ignored. Each value must
            // be a String.
            for (Iterator i = aDataLocations.values().iterator(); i.hasNext();) {
                dataLocation = (String) i.next();
                add(dataLocation);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * Adds a list of locations to LinkedList
     */
    public void add(List<String> aDataLocations) {
        final String METHODNAME = "add(List<String>)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aDataLocations);
        }

        if (aDataLocations != null) {
            String dataLocation;
            for (Iterator<String> i = aDataLocations.iterator(); i.hasNext();) {
                dataLocation = i.next();
                add(dataLocation);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * The merge method of this class starts a thread(created via MergeItem class) , executes the merge operation and terminates after
     * merging is done.
     */
    public void merge() throws SearchIndexLoadException {
        
        final String METHODNAME = "merge()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

		/*
		 * Get the core name to merge for
		 */
        String coreName = getCoreName();
        // A core name is required both to name the merge report and to find the core that receives
        // the merged index.
        if (coreName == null) {
			/* If core name not available. Throw a exception */
            throw new SearchIndexLoadException("_ERR_MISSING_CORE_NAME", null, CLASSNAME, METHODNAME);
        }

		/*
		 * If already a thread is running for doing merge. Do not allow it again
		 */
        if (iThread != null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Another merge is happening for core " + coreName
                        + ". Aborting.");
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

            /* Return without doing anything. Merge is already running */
            return;
        }

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Dispatched merge task successfully for core "
                    + coreName);
        }

        // With no locations, nothing is merged and no thread is started, but the cleanup in
        // finally still runs.
        try {
			/* Check the datalocation List size and start merging the indexes from the directories*/
            if (iDataLocations != null && iDataLocations.size() > 0) {

				/* Create a object and use it throughout the batch data load process*/
                iThread = new MergeItem();
                
				/* Initialize object with Core Name and data locations*/
				iThread.init(coreName, coreName, iDataLocations);

				/* Start the thread*/
                iThread.start();
                
				/* Calling join() on the thread with no timeout will have the current thread block until iThread returns from run()*/
                iThread.join();
            } else {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No load item defined for " + "core "
                            + coreName);
                }
            }

        } catch (Exception e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "An error is encountered while " + "merging core "
                        + coreName);
            }
            Object[] params = { coreName };
            SearchIndexLoadException de = new SearchIndexLoadException("_ERR_CANNOT_MERGE_CORE", params, CLASSNAME, METHODNAME, e);
            throw de;
        }

        finally {
            // Runs before iThread is cleared, so the last state and size of this merge are
            // captured in iMergeResults and stay readable after the merge ends.
            status();
            if (iDataLocations != null) {
                iDataLocations.clear();
                iDataLocations = null;
            }
            // Clearing the thread reference is what allows the next merge() call. While it is set,
            // merge() returns without doing anything.
            iThread = null;
            iConfigProperties = null;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * Stop the merging process by interruption
     */
    public void stop() {
		
        final String METHODNAME = "stop()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The flag is checked before every directory scan. interrupt() also wakes a thread
        // sleeping between scans. init() resets the flag to false, so a stop() issued before
        // init() has no effect on the next merge.
        iInterrupted.set(true);
        if (iThread != null) {
            iThread.interrupt();
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * Current status of the merge process.
     */
    public Map<String, Object> status() {
        final String METHODNAME = "status()";
        Long totalSpace;
        Long totalSpaceMB;
        MergeState state;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        /* Retrieves the current properties set */
        if (iThread != null) {
            // Size is the byte total of the merge folder. It is converted to decimal megabytes and
            // rounded, for example 2,600,000 bytes becomes 3 MB.
            Map<String, Object> properties = iThread.status();

            /* Retrieves object having MergeState. Gives Current status of the Merge Thread. What phase it is running in*/
            state = (MergeState) properties.get("Status");

            /* Clears the Map to make its entries blank and places the status of thread*/
            iMergeResults.clear();
            iMergeResults.put("Status", state);

            /* Retrieves the current size of the merge directory in bytes*/
            totalSpace = (Long) properties.get("Size");
            
            /* Converts the total size to MB*/
            totalSpaceMB = Math.round(totalSpace.doubleValue() / 1000000);
            
            /*Updates the status and size in MB in the result map*/
            iMergeResults.put("Size", totalSpaceMB);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iMergeResults);
        }

        // When no merge thread exists, the result from the last status() call is returned
        // unchanged. Before any merge this is an empty map.
        return (iMergeResults);
    }

    @Override
    public void setConfigProperties(ConfigProperties aConfigProperties) {
        final String METHODNAME = "setConfigProperties(ConfigProperties)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aConfigProperties);
        }

        this.iConfigProperties = aConfigProperties;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * The class extending Thread, This thread task is to merge of lucene indexes after an incremental data load.
     */

    private class MergeItem extends Thread {
        private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
        private String iUniqueName = null;
        private SearchIndexLoadReportManager iReportManager = null;
        private SearchIndexLoadItemErrorReport iLoadItemErrorReport = null;
        private String iCoreName = null;
        /*
         * Core container holding all the SolrCores
         */
        private CoreContainer iCoreContainer = null;
        
        /* Stores the list of locations containing  the index files for merge*/
        private List<String> iDataLocations = null;
        
        /*IndexWriter object writing to the Solr index.
         This index writer merges all the indexes into one, using the core name and stores it in the data directory. */
        private IndexWriter iMergeWriter = null;
        
        /*Merge directory stores the merged index in a temporarily created folder under the data directory*/
        private String iMergeDirectory = null;
        private String iInstanceDirectory = null;
        
        /*Initial status of thread is STOPPED*/
        private MergeState iMergeState = MergeState.STOPPED;

        /*
         * Initializes the merge task and registers its error report with the report manager
         */
        public void init(String aUniqueName, String aCoreName, List<String> aDataLocations) throws SearchIndexLoadException {
                final String METHODNAME = "init(String, String, List<String>)";

                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aUniqueName, aCoreName, aDataLocations });
                }

				/*Resets the interrupted indicator of the service*/
                iInterrupted.set(false);
                iUniqueName = aUniqueName;
                iCoreName = aCoreName;
                // This is the same list instance as the service's iDataLocations, so the cleanup
                // at the end of run() also empties the service's list.
                iDataLocations = aDataLocations;
				/*Sets the values of members to null */
                iMergeWriter = null;
                iMergeDirectory = null;
                iInstanceDirectory = null;
				 /* Gets the instance of SearchIndexLoadReportManager for suming the entire batch data load of merge index load*/
                iReportManager = SearchIndexLoadReportManager.getInstance();

                // Create an empty properties object
                iLoadItemErrorReport = new SearchIndexLoadItemErrorReport(new LoadItemProperties(new HashMap()), iConfigProperties);
                // merge() passes the core name as the unique name, so the error report is
                // registered under the core name.
                iReportManager.addLoadItemSummaryReport(iUniqueName, iLoadItemErrorReport);

				/*Get the instance of the core container which holds all the solr cores for a solr instance*/
                try {
                    iCoreContainer = (SearchConfigurationRegistry.getInstance()).getCoreContainer();
                } catch (IOException e) {
                    Object[] params = { e.getMessage() };
                    SearchIndexLoadException de = new SearchIndexLoadException("CWFSIL0004", params, CLASSNAME, METHODNAME, e);

                    throw de;
                }

                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
        }

        /*
         * Check if all the index data directories to be merged are ready. The method loops until all indexes are ready.
         * If 'DataDirectoryScanIgnoreLock' is true, a 'write.lock' file does not keep a directory from being ready.
         * Meaning if all the index folders exist in the given source locations, it performs merge. Note: If Retry count is exceeded,
         * it throws exception and aborts the process. That means all the index paths provided are not there and merge cannot be done.
         * 
         * @see java.lang.Thread#run()
         */
        @Override
        public void run() {
            final String METHODNAME = "run()";
            boolean isReady = false;
            boolean isOptimizeAfterMerge = true;
            boolean ignoreLock = true;
            int sleepTime = -1;
            int retries = -1;
            int counter = 0;
            String targetFileName = null;
            String dataTargetDirectory = null;
            String dataDirectoryScanInterval = null;
            String dataDirectoryScanRetries = null;
            String dataDirectoryScanIgnoreLock = null;
            String optimizeAfterMerge = null;
            Date startDate = null;
            Date endDate = null;
            File directory = null;
            File file = null;
			/*File mergeFile contains the temporary merge directory name*/
            File mergeFile = null;
			/*File targetFile contains the name of the target merge index*/
            File targetFile = null;

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }

            // Where to merge the indexes to
            dataTargetDirectory = iConfigProperties.getProperty("DataTargetLocation");
            // When no target is configured, a fresh name such as "data/index.123" is used. It is
            // relative to the core instance directory, and a new timestamp makes a clash with an
            // existing folder unlikely.
            if (dataTargetDirectory == null || dataTargetDirectory.length() == 0) {
                //data/index.[Current System milliseconds]
                dataTargetDirectory = "data/index." + System.currentTimeMillis(); 
            }

            // If to optimize to single segment after merge
            optimizeAfterMerge = iConfigProperties.getProperty("OptimizeAfterMerge");
            if (optimizeAfterMerge != null && optimizeAfterMerge.length() > 0) {
                // Optimize by default
                isOptimizeAfterMerge = Boolean.valueOf(optimizeAfterMerge);
            }

            // If optimizing after merge is set over URL.
            optimizeAfterMerge = SearchIndexLoadHelper.getURLParameterValue(iConfigProperties, "OptimizeAfterMerge");
            // A URL parameter read after the configuration property takes precedence over it. An
            // empty value keeps the configuration value. The same order is used for every setting
            // below.
            if (optimizeAfterMerge != null && optimizeAfterMerge.length() > 0) {
                // Optimize by default
                isOptimizeAfterMerge = Boolean.valueOf(optimizeAfterMerge);
            }

            // Specify how long to wait between scans of the index data directories
            dataDirectoryScanInterval = iConfigProperties.getProperty("DataDirectoryScanInterval");

            if (dataDirectoryScanInterval != null && dataDirectoryScanInterval.length() > 0) {
                // Wait 5 seconds by default
                sleepTime = Integer.valueOf(dataDirectoryScanInterval);
            } else {
                // The interval is in seconds and is converted to milliseconds only after it has
                // been logged.
                sleepTime = 5;
            }

            // If the scan interval is set over URL.
            dataDirectoryScanInterval = SearchIndexLoadHelper.getURLParameterValue(iConfigProperties, "DataDirectoryScanInterval");
            if (dataDirectoryScanInterval != null && dataDirectoryScanInterval.length() > 0) {
                // Wait 5 seconds by default
                sleepTime = Integer.valueOf(dataDirectoryScanInterval);
            } else {
                // Keeps the interval as a string in seconds for the wait message, even when it was
                // not supplied over URL.
                dataDirectoryScanInterval = String.valueOf(sleepTime);
            }

            // Specify how many times to retry for scanning the index data directories
            dataDirectoryScanRetries = iConfigProperties.getProperty("DataDirectoryScanRetries");

            if (dataDirectoryScanRetries != null && dataDirectoryScanRetries.length() > 0) {
                // Retry 10 times by default
                retries = Integer.valueOf(dataDirectoryScanRetries);
            } else {
                retries = 10;
            }

            // If the scan retries are set over URL.
            dataDirectoryScanRetries = SearchIndexLoadHelper.getURLParameterValue(iConfigProperties, "DataDirectoryScanRetries");

            if (dataDirectoryScanRetries != null && dataDirectoryScanRetries.length() > 0) {
                // Retry 10 times by default
                retries = Integer.valueOf(dataDirectoryScanRetries);
            }

            // Ignore write.lock file if any
            dataDirectoryScanIgnoreLock = iConfigProperties.getProperty("DataDirectoryScanIgnoreLock");

            if (dataDirectoryScanIgnoreLock != null && dataDirectoryScanIgnoreLock.length() > 0) {
                // Ignore by default
                ignoreLock = Boolean.valueOf(dataDirectoryScanIgnoreLock);
            }

            // If ignoring the lock is set over URL.
            dataDirectoryScanIgnoreLock = SearchIndexLoadHelper.getURLParameterValue(iConfigProperties, "DataDirectoryScanIgnoreLock");

            if (dataDirectoryScanIgnoreLock != null && dataDirectoryScanIgnoreLock.length() > 0) {
                // Ignore by default
                ignoreLock = Boolean.valueOf(dataDirectoryScanIgnoreLock);
            }

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "DataTargetLocation: " + dataTargetDirectory);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "OptimizeAfterMerge: " + isOptimizeAfterMerge);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "DataDirectoryScanInterval: " + sleepTime);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "DataDirectoryScanRetries: " + retries);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "DataDirectoryScanIgnoreLock: " + ignoreLock);
            }

			/*The date object is updated so that it has the current merging date*/
            startDate = new Date();

            if (iLoadItemErrorReport != null) {
				/*It stores the start date of merging into the load item error report*/
                iLoadItemErrorReport.setStartDate(startDate);
            }

            // Convert sleep time into milliseconds
            sleepTime = sleepTime * 1000;

			/*Below block does:
			 *1. Scans the index data directories and starts merging only if all of them are ready
			 *2. Reties several time (10 times by default) for scanning index data directories with some interval
			 *3. Waits if any of the data directories is still locked (have write.lock inside), unless the lock is ignored,
				to avoid merging index which is still being created by other thread.
			 */
			while (isReady == false) {
				/* Check if it has been interrupted by other threads */
                if (iInterrupted.get() == true) {
                    endDate = new Date();
                    
					Object[] params = { iCoreName, endDate.toString() };
                    SearchIndexLoadException de = new SearchIndexLoadException("_ADMIN_MERGE_INTERRUPTED", params,
                            CLASSNAME, METHODNAME);

                    iMergeState = MergeState.INTERRUPTED;

                    if (ADMINLOGGER.isLoggable(Level.INFO)) {
                        String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_INTERRUPTED", params);
                        ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                    }

                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, iCoreName + " has been interrupted");
                    }

                    // The exception ends the merge thread only. merge() waits on join() and
                    // returns normally, so callers learn the outcome from status() and the load
                    // item error report, not from merge().
                    throw new RuntimeException(de);

                }

				/*We start a merge process only if all index data directories are ready*/
                iMergeState = MergeState.WAITING;

				/*If count is more than the retry count, then abort the merging process*/
                if ((counter++) > retries) {
                    // Do not retry any more
                     Object[] params = { retries };
                     // Reached on the pass after retries + 1 scans, because the counter is
                     // compared before it is incremented. With the defaults (retries 10, interval
                     // 5 seconds), eleven scans fail and each is followed by a 5 second sleep,
                     // which is about 55 seconds, before this failure is raised.
                     SearchIndexLoadException de = new SearchIndexLoadException("_ADMIN_MERGE_FAILED_RETRY", params, CLASSNAME, METHODNAME);

                     iMergeState = MergeState.FAILED;

                    if (ADMINLOGGER.isLoggable(Level.INFO)) {
                        String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_FAILED_RETRY", params);
                        ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                    }

					/* Record the error in the load item error report */
                    if (iLoadItemErrorReport != null) {
                        iLoadItemErrorReport.setErrorCount(1);
                        iLoadItemErrorReport.addError(de, 0);
                        iLoadItemErrorReport.setEndDate(new Date());
						iLoadItemErrorReport.close();
					}
                     throw new RuntimeException(de);

                }

                // Assumes readiness. Any single location that fails the checks below sets this
                // back to false for the current pass.
                isReady = true;

                // Check if all the index data directories are ready for merging
				for (String location : iDataLocations) {
                
					// A location that is missing or is a plain file keeps the whole merge waiting.
					// All locations must pass in the same scan.
					directory = new File(location);
                    if (directory.exists() == false || directory.isDirectory() == false) {
						/* Indicate directory is not ready for merging yet*/
						if (ADMINLOGGER.isLoggable(Level.INFO)) {
                            String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_WAIT_MISSING", new Object[] { directory
                                    .getAbsolutePath() });
                             ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                        }

                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Directory " + "does not " + "exist: "
                                    + directory.getAbsolutePath());
                        }

                        isReady = false;
                    } 
					
					else {
						/*write.lock being present indicates that process is writing on that index, hence merging cannot be done.
						  Check for existence of this file */
                        file = new File(location + File.separatorChar + "write.lock");
                    
						// A write.lock means another writer may still hold the index. The lock
						// only delays the merge when DataDirectoryScanIgnoreLock is false, and it
						// is never deleted here.
						if (file.exists() == true) {
                            if (ADMINLOGGER.isLoggable(Level.INFO)) {
                                String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_WAIT_LOCKED",
                                        new Object[] { file.getAbsolutePath() });
                                ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                            }

                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Lock is " + "found: "
                                        + file.getAbsolutePath());
                            }

                            // By default, ignore the existence of lock file if any
                            // Do not delete the lock file though.
                            if (ignoreLock == false) {
                                isReady = false;
                            }
                        }
                    }
                }

                if (isReady == false) {
					/*Indicate merge will wait for a while for index data directories becoming ready*/
                    if (ADMINLOGGER.isLoggable(Level.INFO)) {
                        String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_WAIT", new Object[] { iCoreName,
                                dataDirectoryScanInterval });
                        ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                    }

                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Some index data directory "
                                + "still " + "not ready " + "for merging. " + "Sleep for " + sleepTime + " milliseconds...");
                    }

                    try {
						/* Sleeping for sleepTime milliseconds*/
						sleep(sleepTime);
                    } catch (InterruptedException e) {  
						endDate = new Date(); 
						/* Interrupted while waiting. */
                        Object[] params = { iCoreName, endDate.toString() };
                        SearchIndexLoadException de = new SearchIndexLoadException("_ADMIN_MERGE_INTERRUPTED", params,
                                CLASSNAME, METHODNAME);

                        iMergeState = MergeState.INTERRUPTED;

                        if (ADMINLOGGER.isLoggable(Level.INFO)) {
                            String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_INTERRUPTED", params);
                            ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                        }

                        /* Record the error in the load item error report */
                        if (iLoadItemErrorReport != null) {
                            iLoadItemErrorReport.setErrorCount(1);
                            iLoadItemErrorReport.addError(de, 0);
                            iLoadItemErrorReport.setEndDate(new Date());
                            iLoadItemErrorReport.close();
                        }
                        throw new RuntimeException(de);
                    }
                }

                else {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "All given index data "
                                + "directories " + "are now " + "ready for merging");
                    }
                }
            }

            // Get the index writer
            startDate = new Date();
            SolrCore core = null;

            try {
				/*Gets the instance of the a core by a core name*/
                core = SearchConfigurationRegistry.getInstance().getCore(iCoreName);

                if (core == null) {
					/* Incorrect core name. Cannot merge for a core which does not exit*/
                    Object[] params = { iCoreName };
                    SearchIndexLoadException de = new SearchIndexLoadException("_ERR_INCORRECT_CORE_NAME", params, CLASSNAME, METHODNAME);
                    iMergeState = MergeState.FAILED;

                    if (ADMINLOGGER.isLoggable(Level.INFO)) {
                        String message = SearchIndexLoadHelper.getLocalizedMessage("_ERR_INCORRECT_CORE_NAME", params);
                        ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                    }

                    /* Record the error in the load item error report */
                    if (iLoadItemErrorReport != null) {
                        iLoadItemErrorReport.setErrorCount(1);
                        iLoadItemErrorReport.addError(de, 0);
                        iLoadItemErrorReport.setEndDate(new Date());
                        iLoadItemErrorReport.close();
                    }

                    // Core name is incorrect
                    throw new RuntimeException(de);
                }
			
				final String TEMP_FILE_SUFFIX = ".tmp";

                CoreDescriptor coreDescriptor = core.getCoreDescriptor();
                String instanceDirectory = coreDescriptor.getInstanceDir().toString();
                iInstanceDirectory = instanceDirectory;
                // Release the core reference, only its instance location is needed
                core.close();

                // Place where the merged index should live
                targetFileName = instanceDirectory + File.separator + dataTargetDirectory;
                targetFile = new File(targetFileName);

                // The merged index is never written over an existing target. Any existing file or
                // folder at that path stops the merge.
                if (targetFile.exists()) {
					/* Throw exception when Target index location directory is not empty*/
                    Object[] params = { targetFileName };
                    SearchIndexLoadException de = new SearchIndexLoadException("_ERR_DATA_DIRECTORY_NOT_EMPTY", params, CLASSNAME,
                            METHODNAME);
                    iMergeState = MergeState.FAILED;

                    if (ADMINLOGGER.isLoggable(Level.INFO)) {
                        String message = SearchIndexLoadHelper.getLocalizedMessage("_ERR_DATA_DIRECTORY_NOT_EMPTY", params);
                        ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                    }

                    // Do not do anything if the target folder already "exists".
                    if (iLoadItemErrorReport != null) {
                        iLoadItemErrorReport.setErrorCount(1);
                        iLoadItemErrorReport.addError(de, 0);
                        iLoadItemErrorReport.setEndDate(new Date());
                        iLoadItemErrorReport.close();
                    }
                    throw new RuntimeException(de);
                }

                // Place where the merging takes place
                iMergeDirectory = targetFileName + TEMP_FILE_SUFFIX;
                // Merging happens in a sibling folder with a ".tmp" suffix, for example
                // "<instance>/data/index.123.tmp". The index only appears under its final name
                // after a completed merge.
                mergeFile = new File(iMergeDirectory);
				/*FSDirectory opens a directory of files in the filesystem as an LuceneDirectory.
				This index writer merges all the indexes into one, using the core name*/
				FSDirectory temporaryDirectory = FSDirectory.open(mergeFile);

                // No analyzer is given, as only existing indexes are added
                IndexWriterConfig writerConfig = new IndexWriterConfig(Version.LUCENE_CURRENT, null);

                // CREATE mode resets any existing index data in the merge directory
                writerConfig.setOpenMode(IndexWriterConfig.OpenMode.CREATE);

                /*IndexWriter object writing to the Solr index. All class extending Directory(base class) can be passed to addIndexes method.
                 *To convert the list of source data location strings into Directory objects,
                 *The FSDirectory is used*/

                iMergeWriter = new IndexWriter(temporaryDirectory, writerConfig);

                // One Lucene directory is opened for each source location, in list order.
                // Duplicate locations are opened and added twice.
                Directory[] sourceDirectories = new Directory[iDataLocations.size()];

                for (int i = 0; i < iDataLocations.size(); i++) {
					/* Converting all the source index file strings to an array of directory  objects to pass to addIndexes method  */
                   sourceDirectories[i] = FSDirectory.open(new File(iDataLocations.get(i)));
                }

                if (ADMINLOGGER.isLoggable(Level.INFO)) {
					String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_STARTED", new Object[] { iCoreName, startDate.toString()});
					/*After retrieving the resource bundle for the current locale, it  returns the 
					 * localized message after substituting the placeholders*/
					ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                }

                if (iMergeWriter != null) {
					// The states move from MERGING through OPTIMIZING to COMPLETED. status()
					// reports the phase while this thread is running.
					iMergeState = MergeState.MERGING;
                    
                    iMergeWriter.addIndexes(sourceDirectories); //Method of lucene. Takes multiple directories, containing the index to merge one to one.
					iMergeState = MergeState.OPTIMIZING;

					if (isOptimizeAfterMerge)
					{
                        // Force the resulting index to have a single segment. This promotes top performance, but so
                        // can hurt indexing throughput performance significantly if this is used too aggressively.
                        iMergeWriter.forceMerge(1);
                    } else {
						/* Allows the Merge Policy to choose to perform an optimize*/

                        /* This may be a no-op if no merge policy merges are required. Use this method if you want to be strategic about
                         * how indexes get occasionally optimized.
                         */
                        iMergeWriter.maybeMerge();
                    }

					// COMPLETED is set only after addIndexes and the optional merge both return.
					// The cleanup in the finally block renames the folder only in that state.
					iMergeState = MergeState.COMPLETED;
                }

                if (ADMINLOGGER.isLoggable(Level.INFO)) {
					endDate = new Date();
                    Long elapsedTime = endDate.getTime() - startDate.getTime();
                    // Converts milliseconds to fractional minutes. For example, 90000 ms gives
                    // 1.5.
                    Double elapsedTimeInMinutes = elapsedTime / 60000.0;
					String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_STOPPED", new Object[] { iCoreName, elapsedTimeInMinutes, endDate.toString()});
                    ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                }

            } 
			catch (Exception e) {
                SearchIndexLoadException de = null;
				endDate = new Date();
		
				// In this block only a checked InterruptedException from the Lucene calls reaches
				// here as an interruption. The earlier RuntimeExceptions are not caught because
				// this try starts after the scan loop.
				if (e instanceof InterruptedException) {
	                /* Interrupted while waiting. */
					Object[] params = { iCoreName, endDate.toString() };
                    de = new SearchIndexLoadException("_ADMIN_MERGE_INTERRUPTED", params, CLASSNAME, METHODNAME, e);
                    iMergeState = MergeState.INTERRUPTED;

                    if (ADMINLOGGER.isLoggable(Level.INFO)) {
                        String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_INTERRUPTED", params);
                        ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                    }
                } 
				else {
					/* Can not perform merge of directories. Contact administrator for resolving this */
					de = new SearchIndexLoadException("_ERR_CANNOT_MERGE_CORE", new Object[] { iCoreName }, CLASSNAME, METHODNAME, e);
                    iMergeState = MergeState.FAILED;

                    if (ADMINLOGGER.isLoggable(Level.INFO)) {
						Long elapsedTime = endDate.getTime() - startDate.getTime();
                        Double elapsedTimeInMinutes = elapsedTime / 60000.0;
						String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_FAILED", new Object[] { iCoreName,
						elapsedTimeInMinutes, endDate.toString(), e.getMessage() });
                        ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                    }
                }
                
                if (iLoadItemErrorReport != null) {
                    iLoadItemErrorReport.setErrorCount(1);
                    iLoadItemErrorReport.addError(de, 0);
                    iLoadItemErrorReport.setEndDate(new Date());
                    iLoadItemErrorReport.close();
                }

                throw new RuntimeException(de);
            }
            finally {
                try {
					/*If the merge writer has been opened*/
                    if (iMergeWriter != null) {
                        // The writer is closed before the folder is renamed or deleted, so the
                        // index files are complete and no longer held open.
                        iMergeWriter.close();

						/*Once merging is suceesful, rename the merged file from mergeFile(.tmp) to the final merge index */
                        if (mergeFile != null && targetFile != null) {

                            // Clean up the merge directory if the merge fails, otherwise rename the merge directory to
                            // the target directory
                            if (iMergeState == MergeState.COMPLETED) {
								// Once renamed, the status size is read from the final folder
								// instead of the ".tmp" one.
								if (!mergeFile.renameTo(targetFile)) {
									throw new IOException("Cannot rename " + mergeFile.getAbsolutePath() + " to " + targetFile.getAbsolutePath());
								}
								iMergeDirectory = targetFile.getAbsolutePath();
								/* The final merged Index is set to searchable*/
                                activate(targetFile);
                            } else {
                                // Deletes only top-level entries, then the folder itself. A folder
                                // that still contains subfolders cannot be deleted.
                                String[] files = mergeFile.list();
                                if (files != null) {
                                    for (int i = 0; i < files.length; i++) {
                                        new File(mergeFile, files[i]).delete();
                                    }
                                }
                                mergeFile.delete();
                            }

                        }

                    }

                } catch (Exception e) {
                     Object[] params = { e.getMessage() };
                     SearchIndexLoadException de = new SearchIndexLoadException("_ERR_GENERIC", params, CLASSNAME, METHODNAME, e);
                     // Any failure while closing, renaming or activating marks the whole merge as
                     // FAILED, even after the index itself merged completely.
                     iMergeState = MergeState.FAILED;

                    if (ADMINLOGGER.isLoggable(Level.INFO)) {
                        String message = SearchIndexLoadHelper.getLocalizedMessage("_ERR_GENERIC", params);
                        ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                    }

                    if (iLoadItemErrorReport != null) {
                        iLoadItemErrorReport.setErrorCount(1);
                        iLoadItemErrorReport.addError(de, 0);
                        iLoadItemErrorReport.setEndDate(new Date());
                        iLoadItemErrorReport.close();
                    }
                } 
				finally {
					// Cleared in all cases so a later run starts without a writer. The members
					// below are reset for the same reason.
					iMergeWriter = null;
					
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Closed merge service successfully for "
                                + "core " + iCoreName);
					}

					/* Reset the values of members to null */
					iUniqueName = null; 
					iCoreName = null;
					iCoreContainer = null;
					iMergeDirectory = null;
					iInstanceDirectory = null;
					// Because this list is shared with the service, the service's location list is
					// emptied here too.
					if (iDataLocations != null) {
                        iDataLocations.clear(); 
						iDataLocations = null;
                        }
					iLoadItemErrorReport = null;
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

        }

        /*
         * Returns the current status of the merge.
         */
        public Map<String, Object> status() {
            final String METHODNAME = "status()";
            Map<String, Object> result = null;
            // Stays 0 when no merge folder is set yet or when it cannot be listed.
            Long size = 0L;

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
			/* Create  a hashmap object*/
            result = new HashMap<String, Object>();

			/*Put status of the Merge state into the hashmap*/
            result.put("Status", iMergeState);

			/*If merge is being written into a temporarily created merge directory( content directory)....either merging is happening or will
             * happen*/
            if (iMergeDirectory != null) {
				/*Get all the files present in the directory*/
				File directory = new File(iMergeDirectory);
                // Only files directly inside the folder are counted. Subfolders add their own
                // directory length, not the size of their contents.
                File[] files = directory.listFiles();

                if (files != null) {

					/*For each files, get all their sizes and add it together to get the total size*/
                    for (File file : files) {
                        size += file.length();
						
                    } 
                }
            }
			/*Put the total size of the merged data directory into the hashmap*/
			result.put("Size", size.longValue());

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, result);
            }

            return (result);

        }

        /*
         * Activate after merge
         */
        private void activate(File aDirectory) throws IOException, SolrServerException, SearchIndexLoadSystemException {
            final String METHODNAME = "activate(File)";
            boolean isActivateAfterMerge = true;
            String activateAfterMerge = null;
            String currentDataDirName = "index";
            Date startDate = null;
            Date endDate = null;

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aDirectory });
            }

            // Activate after merge
            activateAfterMerge = iConfigProperties.getProperty("ActivateAfterMerge");

            // Activation is on by default. The configuration property and then the URL parameter
            // can turn it off, in which case the merged folder is left in place without reloading
            // the core.
            if (activateAfterMerge != null && activateAfterMerge.length() > 0) {
                // Activate by default
                isActivateAfterMerge = Boolean.valueOf(activateAfterMerge);
            }

            // If merged index data directory is activated after merging
            activateAfterMerge = SearchIndexLoadHelper.getURLParameterValue(iConfigProperties, "ActivateAfterMerge");

            if (activateAfterMerge != null && activateAfterMerge.length() > 0) {
                // Activate by default
                isActivateAfterMerge = Boolean.valueOf(activateAfterMerge);
            }

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "OptimizeAfterMerge: " + isActivateAfterMerge);
            }

            if (isActivateAfterMerge) {
                // Unload and then reload the core to read from the merged index immediately
				startDate = new Date();
				
				/* Looks up the descriptor of the core before unloading it*/
				CoreDescriptor coreDescriptor = iCoreContainer.getCoreDescriptor(iCoreName);
				
				/*Unloads the core from a containers with the  core id. Unloads a core and optionally remove it from disk. */
                iCoreContainer.unload(iCoreName, true, false, false);

                // index.properties in the data folder names the index folder the core opens. It is
                // rewritten only after the core has been unloaded, so the core reopens on the new
                // folder when it is created again.
                File propertyFile = new File(iInstanceDirectory + File.separator + "data" + File.separator + "index.properties");

                if (propertyFile.exists()) {
					/*index.properties is rewritten through a temporary file */
					File replaceFile = new File(propertyFile.getAbsolutePath() + ".tmp");
					// Removes a leftover temporary file first, because the lines below are
					// appended to it.
					replaceFile.delete();
					/*Retrieving the property file content as a list of lines*/
					List<String> list = FileUtils.readLines(propertyFile);

                    for (String value : list) {

						/*Copy each line to the temporary file, pointing the index entry to the merged directory*/
                        if (value.startsWith("index=")) {
                            // Only the "index=" line is changed, to the merged folder's name. The
                            // old value is kept so that the old folder can be deleted afterwards.
                            // If there is no such line, the old folder is assumed to be "index".
                            FileUtils.writeStringToFile(replaceFile, "index=" + aDirectory.getName() + System.lineSeparator(), true);

							/*Get the current index file derectory name to deleting the data folders later on*/
							int equalsIndex = value.indexOf("=");
							currentDataDirName = value.substring(equalsIndex + 1);
						} 
						else {
                            FileUtils.writeStringToFile(replaceFile, value + System.lineSeparator(), true);
                        }

                    }
					
					/*temporary file replaces the property file */
					propertyFile.delete();
					// The original file is deleted before the move because moveFile does not
					// overwrite an existing destination.
					FileUtils.moveFile(replaceFile, propertyFile);

				} 
				else {
                    // Create a property file
                    PrintWriter writer = new PrintWriter(propertyFile);
                    // A new properties file holds only the index entry, which points at the merged
                    // folder.
                    writer.println("index=" + aDirectory.getName());
                    writer.close();
                }

                /*Create the SolrCore again as configured (re-load)*/
                iCoreContainer.create(coreDescriptor);
                
				if (ADMINLOGGER.isLoggable(Level.INFO)) {
                    endDate = new Date();
                    Long elapsedTime = endDate.getTime() - startDate.getTime();
                    Double elapsedTimeInSeconds = elapsedTime / 1000.0;
					String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_MERGE_ACTIVATED", new Object[] { iCoreName, elapsedTimeInSeconds, aDirectory.getAbsolutePath() });
                    ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                }

                // Then do a force commit to cancel any pending soft commit
                startDate = new Date();
				// Deleting an id that does not exist, followed by commit(), forces a hard commit
				// on the reloaded core without changing any documents.
				SearchIndexLoadConfigurationRegistry registry = SearchIndexLoadConfigurationRegistry.getInstance(iCoreName);
                SolrClient solrClient = registry.getServer();
				/* Delete of a dummy id followed by a hard commit */
				solrClient.deleteById("-123456789");
				solrClient.commit();

                if (ADMINLOGGER.isLoggable(Level.INFO)) {
                    endDate = new Date();
                    long elapsedTime = endDate.getTime() - startDate.getTime();
                    // Whole seconds by integer division. For example, 2500 ms is reported as 2.
                    String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_RELOAD_FINISHED", new Object[] { elapsedTime / 1000,
                            iCoreName, endDate.toString() });
                    ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                }

                // Delete the old index data directory
                File currentDataDir = new File(iInstanceDirectory + File.separator + "data" + File.separator + currentDataDirName);
				// Runs only after the core has been reloaded on the merged folder. This removes
				// the folder that the previous "index=" entry named.
				FileUtils.deleteDirectory(currentDataDir);
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

        }

    }

}
