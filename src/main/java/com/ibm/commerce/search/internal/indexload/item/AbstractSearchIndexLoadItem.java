/*
 * Runs one configured index-load item by splitting it into parallel sub items, each with its own
 * copied properties, configuration, data loader and reports, and merging their results back into
 * this item's reports. init must come first: it resolves the data loader and the two reports
 * registered for this item, reads the thread settings (URL parameters override stored values) and
 * runs the preprocessors. run initialises the loader, builds and dispatches one sub item per
 * configured thread through the shared thread manager, waits for them, and in its finally block
 * calls report, which sums every sub report into the parent reports. close runs the
 * postprocessors, unregisters the sub reports and drops all references, so a closed item needs
 * init again before reuse.
 */
package com.ibm.commerce.search.internal.indexload.item;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.indexload.item.IndexLoadItem;
import com.ibm.commerce.search.indexload.loader.IndexLoadDataLoader;
import com.ibm.commerce.search.indexload.writer.SearchIndexLoadBatchService;
import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.config.PostprocessorProperties;
import com.ibm.commerce.search.internal.indexload.config.PreprocessorProperties;
import com.ibm.commerce.search.internal.indexload.config.SearchIndexLoadConfigurationRegistry;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadSystemException;
import com.ibm.commerce.search.internal.indexload.processor.IndexLoadProcessor;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadItemErrorReport;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadItemReport;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadReportManager;
import com.ibm.commerce.search.internal.indexload.util.SearchIndexLoadHelper;
import com.ibm.commerce.search.internal.runtime.concurrent.ThreadManager;
import com.ibm.commerce.search.internal.runtime.concurrent.ThreadManagerFactory;

import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An Abstract Indexing Item is comprised of an Indexing Data Loader and supporting functionality for reporting and
 * execution in a separate thread.
 *
 */
public abstract class AbstractSearchIndexLoadItem implements IndexLoadItem {
	private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * Trace logger for entry/exit and debug messages; ADMINLOGGER below receives only the INFO
	 * line written when a pre- or postprocessor finishes.
	 */
	private final static Logger LOGGER = LoggingHelper.getLogger(AbstractSearchIndexLoadItem.class);
	private final static Logger ADMINLOGGER = LoggingHelper.getAdminLogger();
	/**
	 * Passed as the source class to every log call and to every exception this class creates.
	 */
	private final static String CLASSNAME = AbstractSearchIndexLoadItem.class.getName();
	
	/* Variables for multithreading the indexing of load items */
	private int iParallelThreads = 1;
	/**
	 * Passed as the timeout to waitFor only when multithreading is off; the trace message reports
	 * the value in minutes, and the default of -1 is used as is when no setting is given.
	 */
	private int iMaximumThreadTimeForIndexing = -1;
	/**
	 * When false, run waits for each dispatched sub item to finish before it builds the next one,
	 * so the sub items run one after another.
	 */
	private boolean iMultiThreadEnabled = true;
	/**
	 * Milliseconds run sleeps after each dispatch; the pause happens only when more than one
	 * parallel thread is configured.
	 */
	private int iThreadLaunchTimeDelay = 1000;
	
	/* Internal variables for management and tracking of the AbstractSearchIndexLoadItem */
	private SearchIndexLoadReportManager iReportManager = null;
	/**
	 * Both reports are fetched from the report manager under the load item name in init, which
	 * throws if either is absent; report and close rely on them being set.
	 */
	private SearchIndexLoadItemReport iLoadItemReport = null;
	private SearchIndexLoadItemErrorReport iLoadItemErrorReport = null;
	/**
	 * Shared manager obtained under the name "indexload"; it dispatches the sub items and is
	 * waited on in run.
	 */
	private ThreadManager iThreadManager = null;
	/**
	 * The parent loader; run creates one new instance of its class per sub item by reflection, so
	 * the class needs an accessible no-argument constructor.
	 */
	private IndexLoadDataLoader iDataLoader = null;
	private String iLoadItemName = null;
	private LoadItemProperties iLoadItemProperties = null;
	/**
	 * Built by run; status, usage and report iterate it, so they are meant to be called only after
	 * run has created it.
	 */
	private List<IndexLoadItem> iSubLoadItems = null;
	private ConfigProperties iConfigProperties = null;
	private String iCoreName = null;
	/**
	 * Value of the "uniqueName" configuration property, read in init and cleared in close.
	 */
	private String iUniqueName = null;
	/**
	 * Names of every sub item report registered with the report manager, kept so close can remove
	 * exactly those entries.
	 */
	private Set<String> iSubUniqueNames = null;	
	
	/**
	 * Initializes AbstractSearchIndexLoadItem. This includes reading the thread settings and running the preprocessors.
	 */
	public void init(LoadItemProperties aLoadItemProperties) throws SearchIndexLoadException {
		final String METHODNAME = "init(LoadItemProperties)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aLoadItemProperties});
		}
		
		Date startDate = new Date();
		// The properties are stored before anything else because getConfigProperties and the
		// preprocessors read these fields later in init.
		iLoadItemProperties = aLoadItemProperties;
		iLoadItemName = iLoadItemProperties.getLoadItemName();
		iDataLoader = iLoadItemProperties.getDataLoader();
		// Without a data loader there is no configuration to read, so init stops here before
		// touching the reports or thread settings.
		if(iDataLoader == null) {
			throw new SearchIndexLoadException("_ERR_CANNOT_FIND_DATALOADER_CONFIGURATION",new Object[]{iLoadItemName}, CLASSNAME, METHODNAME);
		}
		
		// All later configuration lookups, including the URL parameters, use the loader's
		// properties, not the load item properties.
		iConfigProperties = iDataLoader.getConfigProperties();
        iUniqueName = iConfigProperties.getProperty("uniqueName");
        // A fresh set on each init, filled by run with one name per dispatched sub item.
        iSubUniqueNames = new HashSet<String>();
		
		// Gets the current Instance of ReportManager
		iReportManager = SearchIndexLoadReportManager.getInstance();
		// Gets the current Instance of report for this collection
		iLoadItemReport = iReportManager.getLoadItemReport(iLoadItemName);
		// Both reports must already be registered under the load item name; they are not created
		// here.
		iLoadItemErrorReport = iReportManager.getLoadItemErrorReport(iLoadItemName);
		// Ensure that the reports have been configured in the report manager
		if (iLoadItemReport != null && iLoadItemErrorReport != null) {
			// The same start time is given to both reports, and it is taken before the
			// preprocessors run, so their time falls inside the reported window.
			iLoadItemReport.setStartDate(startDate);
			iLoadItemErrorReport.setStartDate(startDate);
		} else {
			throw new SearchIndexLoadException ("_ERR_CANNOT_INITIALIZE_REPORT",new Object[]{iLoadItemName}, CLASSNAME, METHODNAME);
		}
		
		iThreadManager = ThreadManagerFactory.getThreadManager("indexload");
		
		/**
		 * Each thread setting is first read from the index-load-item properties
		 * and then overridden by a URL query string variable, if present.
		 */
		String parallelThreads = (String)aLoadItemProperties.getPropertyMap().get("ParallelThreads");
		// Stored value first, then the URL parameter wins when non-empty: a stored "4" with URL
		// "2" yields 2 threads. A non-numeric value makes Integer.valueOf throw
		// NumberFormatException out of init.
		if(parallelThreads != null && parallelThreads.length() > 0) {
			iParallelThreads = Integer.valueOf(parallelThreads).intValue();
		}
		parallelThreads = SearchIndexLoadHelper.getURLParameterValue(iConfigProperties, "ParallelThreads");
		if(parallelThreads != null && parallelThreads.length() > 0) {
			iParallelThreads = Integer.valueOf(parallelThreads).intValue();
		}
		/**
		 * The remaining settings are read from config-properties and then overridden
		 * by a URL query string variable, if present.
		 */
		String indexingTimeout = getConfigProperties().getProperty("MaximumThreadTimeForIndexing");
		// Same precedence as ParallelThreads, but the stored value comes from the loader's
		// configuration rather than the load item property map.
		if(indexingTimeout != null && indexingTimeout.length() > 0) {
			iMaximumThreadTimeForIndexing = Integer.valueOf(indexingTimeout).intValue();
		}
		indexingTimeout = SearchIndexLoadHelper.getURLParameterValue(iConfigProperties, "MaximumThreadTimeForIndexing");
		if(indexingTimeout != null && indexingTimeout.length() > 0) {
			iMaximumThreadTimeForIndexing = Integer.valueOf(indexingTimeout).intValue();
		}		
		
		String multiThreaded = getConfigProperties().getProperty("MultiThreaded");
		if(multiThreaded != null && multiThreaded.length() > 0) {
			// Boolean.valueOf gives true only for "true" in any letter case, so a value such as
			// "yes" or "1" turns multithreading off.
			iMultiThreadEnabled = Boolean.valueOf(multiThreaded).booleanValue();
		}
		multiThreaded = SearchIndexLoadHelper.getURLParameterValue(iConfigProperties, "MultiThreaded");
		if(multiThreaded != null && multiThreaded.length() > 0) {
			iMultiThreadEnabled = Boolean.valueOf(multiThreaded).booleanValue();
		}
		
		// A stored "500" with a URL value of "2000" leaves a 2000 ms pause between dispatches.
		String delay = getConfigProperties().getProperty("ThreadLaunchTimeDelay");
		if(delay != null && delay.length() > 0) {
			iThreadLaunchTimeDelay = Integer.valueOf(delay).intValue();
		}
		delay = SearchIndexLoadHelper.getURLParameterValue(iConfigProperties, "ThreadLaunchTimeDelay");
		if(delay != null && delay.length() > 0) {
			iThreadLaunchTimeDelay = Integer.valueOf(delay).intValue();
		}
		
        // Core name used to look up the batch service when running
		iCoreName = iConfigProperties.getProperty("coreName");
		
		// Logs the effective settings after all overrides have been applied.
		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Initializing for " + iLoadItemName + " on core " + iCoreName + " ...");
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"ParallelThreads: " + iParallelThreads);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"MultiThreaded: " + iMultiThreadEnabled);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"MaximumThreadTimeForIndexing: " + iMaximumThreadTimeForIndexing);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"ThreadLaunchTimeDelay: " + iThreadLaunchTimeDelay);
		}
		
        // Preprocessors run after the thread settings and core name were read, so changes they
        // make to those keys do not affect this item's fields; any failure leaves init as an
        // exception.
        launchPreprocessors();
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	
	
	/**
	 * Creates the sub load item that is dispatched to a worker thread for the given load item properties.
	 */
	protected abstract IndexLoadItem split(LoadItemProperties aLoadItemProperties) throws SearchIndexLoadException;

	/**
	 * Main Thread Processing to provide for the status, usage and finalization of the thread for this collection
	 */
	public void run() {
		final String METHODNAME = "run()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"This is main thread for handling load item " + iLoadItemName);
		}
		try {
			// The batch service is looked up per core name; its counter is reset only when one is
			// registered, and a missing service is not an error.
			SearchIndexLoadBatchService batchService = (SearchIndexLoadBatchService) SearchIndexLoadConfigurationRegistry.getInstance(iCoreName).getBatchService();
			if(batchService != null)
			{
				batchService.resetCounter();
			}
			Date initStartDate = new Date();
			// The parent loader is initialised once here, and each sub loader is initialised again
			// inside the loop; only this first init is timed.
			iDataLoader.init();
			Date initEndDate = new Date();
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Loader first initialization took " + (initEndDate.getTime() - initStartDate.getTime()) + " ms");
			}
			/**
			 * Dispatch one sub load item per parallel thread and keep references to them
			 * to be able to query their status, usage and errors
			 */
			List<Future> threads = new LinkedList<Future>();
			// Created before any dispatch so that finally can close whichever sub items were built
			// even if the loop fails part way.
			iSubLoadItems = new LinkedList<IndexLoadItem>();
			// One pass per configured thread; with ParallelThreads of 0 or less nothing is
			// dispatched and run only waits on an empty list.
			for(int i = 0; i < iParallelThreads; i++) {
				// Each sub item gets its own copy of the properties, config and loader, so renaming
				// them here leaves the parent's and the other sub items' untouched.
				LoadItemProperties subLoadItemProperties = new LoadItemProperties(iLoadItemProperties);
				// A new loader of the same class as the parent, so sub items never share loader
				// state with the parent or each other.
				IndexLoadDataLoader subLoader = iDataLoader.getClass().newInstance();
				subLoadItemProperties.setDataLoader(subLoader);
				
				ConfigProperties subConfigProperties = new ConfigProperties(iConfigProperties);
				subLoader.setConfigProperties(subConfigProperties);
				// Zero-padded index: load item "catalog" with i = 3 gives
				// "catalog#SubLoadItem-003"; report later cuts out "003" as the thread name.
				String subUniqueName = iLoadItemName + "#SubLoadItem-" + String.format("%03d", i);
				subLoadItemProperties.setLoadItemName(subUniqueName);
				// report finds each sub report through the "uniqueName" property of the sub item's
				// configuration, so this key must equal the name the reports are registered under
				// below.
				subConfigProperties.getPropertiesMap().put("uniqueName", subUniqueName);
				SearchIndexLoadItemReport subReport = new SearchIndexLoadItemReport(subLoadItemProperties,subConfigProperties);
				SearchIndexLoadItemErrorReport subErrorReport = new SearchIndexLoadItemErrorReport(subLoadItemProperties,subConfigProperties);
				// Registered under the sub name so the sub item fills its own reports and report
				// can read them back; close removes them again.
				iReportManager.addLoadItemSummaryReport(subUniqueName, subReport);
				iReportManager.addLoadItemErrorReport(subUniqueName, subErrorReport);	
				iSubUniqueNames.add(subUniqueName);
				
				// Each sub item's loader is initialised, in addition to the parent's first init
				// before the loop.
				subLoader.init();
				// The subclass decides what the worker actually runs, given fully prepared
				// properties with an initialised loader.
				IndexLoadItem querySubLoadItem = this.split(subLoadItemProperties);
				iSubLoadItems.add(querySubLoadItem);
				
				// Each future is kept so the final waitFor can block on all of them.
				Future thread = iThreadManager.dispatch(querySubLoadItem);
				threads.add(thread);
				// In multithreaded mode the loop moves on at once; otherwise it blocks on this
				// future, and a TimeoutException ends the loop through the catch below.
				if(iMultiThreadEnabled) {
					if(LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Dispatched worker thread for subitem " + subLoadItemProperties.getLoadItemName() + " to " + thread.hashCode());
					}
				}
				else {
					if(LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Waiting for subitem " + subLoadItemProperties.getLoadItemName() + " to finish with timeout of " + iMaximumThreadTimeForIndexing + " minutes");
					}
					iThreadManager.waitFor(thread, iMaximumThreadTimeForIndexing);
				}
				
				
				// The pause also applies in sequential mode whenever more than one thread is
				// configured, after each wait.
				if(iParallelThreads > 1) {
					try {
						if(LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Pausing for " + iThreadLaunchTimeDelay + " milliseconds in between threads");
						}
						Thread.sleep(iThreadLaunchTimeDelay);
					}
					catch(InterruptedException e) {
						// An interrupted sleep is turned into a system exception so it leaves
						// through the catch blocks below like any other failure.
						throw new SearchIndexLoadSystemException("_ERR_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME, e);
					}
				}
			}
			
			// Blocks until every dispatched sub item has finished; in sequential mode they are
			// already done.
			iThreadManager.waitFor(threads);
		} catch (TimeoutException e) {
			Object[] params = new Object[] {iLoadItemName, e.getMessage()};
			SearchIndexLoadException de = new SearchIndexLoadException("_ERR_TIMED_OUT_INDEXLOAD", params, CLASSNAME, METHODNAME, e);
            if (iLoadItemErrorReport != null) {
                iLoadItemErrorReport.addError(de,0);
            }
			throw new RuntimeException(de);
		}
		catch (Exception e) {
			Object[] params = new Object[] {iLoadItemName, e.getMessage()};
			SearchIndexLoadException de = new SearchIndexLoadException("_ERR_COMPLETE_INDEXLOAD", params, CLASSNAME, METHODNAME, e);
            if (iLoadItemErrorReport != null) {
                iLoadItemErrorReport.addError(de,0);
            }
			throw new RuntimeException(de);
		}
		finally {
			// report runs before the sub items are closed because it reads their status, usage and
			// configuration; it runs on success and on failure.
			report();
			for(IndexLoadItem querySubLoadItem : iSubLoadItems) {
				querySubLoadItem.close();
			}		
            // End dates are stamped only after the merge, and the error report is closed last so
            // the merged errors are in it first.
            if (iLoadItemReport != null && iLoadItemErrorReport != null) {
            	Date endDate = new Date();
            	iLoadItemReport.setEndDate(endDate);
            	iLoadItemErrorReport.setEndDate(endDate);
        		iLoadItemErrorReport.close();
            }
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Query the loader to return the current indexing status
	 * @return Number of threads that are still in the STARTING, READING, PROCESSING or WAITING state
	 */
	public int status() {
		final String METHODNAME = "status()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		int count = 0;
		// Counts sub items in an active state: with four sub items, two reading, one completed and
		// one failed, the result is 2.
		for(IndexLoadItem subLoadItem : iSubLoadItems) {
			if(subLoadItem.status() == STATUS_STARTING || subLoadItem.status() == STATUS_READING ||
					subLoadItem.status() == STATUS_PROCESSING || subLoadItem.status() == STATUS_WAITING) {
				count++;
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, count);
		}
		return count;
	}

	/**
	 * Query the loader to return the current indexing usage
	 * @return Total usage across the threads
	 */
	public long usage() {
		final String METHODNAME = "usage()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		long usage = 0L;
		// Plain sum of each sub item's usage; an empty list gives 0.
		for(IndexLoadItem subLoadItem : iSubLoadItems) {
			usage += subLoadItem.usage();
		}
		
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, usage);
		}
		return usage;
	}
	
	public void report() {
		final String METHODNAME = "report()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		// After close has nulled the reports there is nothing to merge into, so the method returns
		// without touching the sub items.
		if (iLoadItemReport == null || iLoadItemErrorReport == null) {
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}
		
		// Totals start at zero, so they stay 0 when no sub report is found.
		Integer dataObjectsCommitted = 0;
		Integer dataObjectsProcessed = 0;
		Integer dataObjectsRolledBack = 0;
		Integer dataProcessed = 0;
		
		Long initTime = 0L;
		Long loaderTime = 0L;
		Long commitTime = 0L;
		Long flushTime = 0L;
		
		Integer errorCount = 0;
		
		// Reset our error report
		if (iLoadItemErrorReport.getExceptionList() != null) {
			// Sub report errors copied in by an earlier call are removed before they are copied
			// again, so repeated calls do not duplicate them; errors recorded by run() are kept.
			for(IndexLoadItem subLoadItem : iSubLoadItems) {
				SearchIndexLoadItemErrorReport previousSubErrorReport = iReportManager.getLoadItemErrorReport(subLoadItem.getConfigProperties().getProperty("uniqueName"));
				if (previousSubErrorReport != null && previousSubErrorReport.getExceptionList() != null) {
					iLoadItemErrorReport.getExceptionList().removeAll(previousSubErrorReport.getExceptionList());
				}
			}
		}
		// Each pass adds one sub report to the totals, writes a status row and usage entry for
		// that thread, and copies its errors into the parent.
		for(IndexLoadItem subLoadItem : iSubLoadItems) {
			String subUniqueName = subLoadItem.getConfigProperties().getProperty("uniqueName");

			SearchIndexLoadItemReport subReport = iReportManager.getLoadItemReport(subUniqueName);
			SearchIndexLoadItemErrorReport subErrorReport = iReportManager.getLoadItemErrorReport(subUniqueName);
			if(subReport != null) {
				// Each counter and timing below is added only when the sub report has a value for
				// it, so missing values count as nothing.
				Integer subDataObjectsCommitted = subReport.getAmountOfDataObjectsCommitted();
				if(subDataObjectsCommitted != null) {
					if(dataObjectsCommitted == null) {
						dataObjectsCommitted = subDataObjectsCommitted;
					}
					else {
						dataObjectsCommitted = dataObjectsCommitted + subDataObjectsCommitted;
					}
				}
				
				Integer subDataObjectsProcessed = subReport.getAmountOfDataObjectsProcessed();
				if(subDataObjectsProcessed != null) {
					if(dataObjectsProcessed == null) {
						dataObjectsProcessed = subDataObjectsProcessed;
					}
					else {
						dataObjectsProcessed = dataObjectsProcessed + subDataObjectsProcessed;
					}
				}
				
				Integer subDataObjectsRolledBack = subReport.getAmountOfDataObjectsRolledBack();
				if(subDataObjectsRolledBack != null) {
					if(dataObjectsRolledBack == null) {
						dataObjectsRolledBack = subDataObjectsRolledBack;
					}
					else {
						dataObjectsRolledBack = dataObjectsRolledBack + subDataObjectsRolledBack;
					}
				}
				
				Integer subDataProcessed = subReport.getAmountOfDataProcessed();
				if(subDataProcessed != null) {
					if(dataProcessed == null) {
						dataProcessed = subDataProcessed;
					}
					else {
						dataProcessed = dataProcessed + subDataProcessed;
					}
				}
				
				Long subInitTime = subReport.getLoaderInitTime();
				if(subInitTime != null) {
					if(initTime == null) {
						initTime = subInitTime;
					}
					else {
						initTime = initTime + subInitTime;
					}
				}
				
				Long subLoaderTime = subReport.getLoaderTime();
				if(subLoaderTime != null) {
					if(loaderTime == null) {
						loaderTime = subLoaderTime;
					}
					else {
						loaderTime = loaderTime + subLoaderTime;
					}
				}
				
				Long subCommitTime = subReport.getCommitTime();
				if(subCommitTime != null) {
					if(commitTime == null) {
						commitTime = subCommitTime;
					}
					else {
						commitTime = commitTime + subCommitTime;
					}
				}
				
				Long subFlushTime = subReport.getFlushTime();
				if(subFlushTime != null) {
					if(flushTime == null) {
						flushTime = subFlushTime;
					}
					else {
						flushTime = flushTime + subFlushTime;
					}
				}
				
				// Elapsed wall time of the sub item in milliseconds; it stays 0 unless both dates
				// are set.
				Date subStartDate = subReport.getStartDate();
				Date subEndDate = subReport.getEndDate();
				Long subTotalTime = 0L;
				if(subStartDate != null && subEndDate != null) {
					subTotalTime = subEndDate.getTime() - subStartDate.getTime();
				} 
				
				/* Create the String output for the report status summary attribute */
				Double divisor = (subTotalTime.doubleValue()) / 1000.0;
				// Items read per second: 5000 read over 2500 ms gives a divisor of 2.5 seconds and
				// a rate of 2000.00; a zero time leaves the rate at 0.
				Double readRate = 0.0;
				if(subDataProcessed != null && divisor > 0.0) {
					readRate = subDataProcessed.doubleValue() / divisor;
				}
				// Objects processed per second, computed the same way as the read rate.
				Double writeRate = 0.0;
				if(subDataObjectsProcessed != null && divisor > 0.0) {
					writeRate = subDataObjectsProcessed.doubleValue() / divisor;
				}
				
				Double readRatio = 0.0;
				Double writeRatio = 0.0;
				// Percent shares of the combined count: 300 read and 100 processed give a divisor
				// of 4, so 75% and 25%. If both are 0 the division yields NaN, which Math.round
				// turns into 0.
				if(subDataProcessed != null && subDataObjectsProcessed != null) {
					divisor = (Long.valueOf(subDataProcessed + subDataObjectsProcessed).doubleValue()) / 100.0;
					readRatio = subDataProcessed.doubleValue() / divisor;
					writeRatio = subDataObjectsProcessed.doubleValue() / divisor;
				}
				
				Double readerRatio = 0.0;
				Double loaderRatio = 0.0;
				// Init and loader time as percent of wall time: 500 ms init over 2500 ms total
				// gives a divisor of 25 and 20%.
				divisor = (subTotalTime.doubleValue()) / 100.0;
				if(subInitTime != null && divisor > 0.0) {
					readerRatio = subInitTime.doubleValue() / divisor;
				}
				else {
					// Set to 0 so the seconds conversion in the status row always receives a
					// value.
					subInitTime = 0L;
				}
				if(subLoaderTime != null && divisor > 0.0) {
					loaderRatio = subLoaderTime.doubleValue() / divisor;
				}
				else {
					subLoaderTime = 0L;
				}
				
				// Math.round on the unboxed double returns a long, so each percentage is a whole
				// number.
				Long roundedReadRatio = Math.round(readRatio);
				Long roundedWriteRatio = Math.round(writeRatio);
				Long roundedReaderRatio = Math.round(readerRatio);
				Long roundedLoaderRatio = Math.round(loaderRatio);
				
				// Stays null when the sub item reports a status outside the seven listed, and the
				// row then carries null in the status column.
				String status = null;
				if(subLoadItem.status() == STATUS_STARTING) {
					status = SearchIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_STARTING", null); 
				}
				else if(subLoadItem.status() == STATUS_READING) {
					status = SearchIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_READING", null); 
				}
				else if(subLoadItem.status() == STATUS_PROCESSING) {
					status = SearchIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_PROCESSING", null); 
				}
				else if(subLoadItem.status() == STATUS_WAITING) {
					status = SearchIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_WAITING", null); 
				}
				else if(subLoadItem.status() == STATUS_FAILED) {
					status = SearchIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_FAILED", null); 
				}
				else if(subLoadItem.status() == STATUS_INTERRUPTED) {
					status = SearchIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_INTERRUPTED", null); 
				}
				else if(subLoadItem.status() == STATUS_COMPLETED) {
					status = SearchIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS_COMPLETED", null); 
				}
				
				Long subUsage = subLoadItem.usage();
				
				// Everything after the marker is the padded index, so "catalog#SubLoadItem-003"
				// yields "003".
				int i = subUniqueName.indexOf("#SubLoadItem-");
				String threadName = subUniqueName.substring(i + "#SubLoadItem-".length());				
				
				// Values are added in the exact column order described by the comment below.
				List<String> threadStatus = new LinkedList<String>();
				threadStatus.add(iLoadItemName);
				threadStatus.add(threadName);
				threadStatus.add(String.format("%.2f", readRate));
				threadStatus.add(roundedReadRatio + "%");
				threadStatus.add(String.format("%.2f", writeRate));
				threadStatus.add(roundedWriteRatio + "%");
				threadStatus.add(SearchIndexLoadHelper.convertMillisecondsToSeconds(subInitTime).toString());
				threadStatus.add(roundedReaderRatio + "%");
				threadStatus.add(SearchIndexLoadHelper.convertMillisecondsToSeconds(subLoaderTime).toString());
				threadStatus.add(roundedLoaderRatio + "%");
				threadStatus.add(status);
				threadStatus.add(SearchIndexLoadHelper.convertMillisecondsToSeconds(subTotalTime).toString());
				/**
				 * StatusSummary-ThreadName => {load-item-name}, {thread-name}, {read-rate}, {read-ratio},
				 * {write-rate}, {write-ratio}, {init-time}, {reader-ratio}, {loader-time}, {loader-ratio}, {status}, {total-time}
				 */
				iLoadItemReport.getProperties().put("StatusSummary-" + threadName,threadStatus); 
				// Keyed by the same thread name as the status row, so each thread's usage can be
				// paired with its row.
				iLoadItemReport.getProperties().put("Usage-" + threadName, subUsage);
			}
			// The error counts are summed like the other totals, and each sub exception is
			// appended to the parent error report.
			if(subErrorReport != null) {
				Integer subErrorCount = subErrorReport.getErrorCount();
				if(subErrorCount != null) {
					if(errorCount == null) {
						errorCount = subErrorCount;
					}
					else {
						errorCount = errorCount + subErrorCount;
					}
				}
				
				List<Exception> subExceptions = subErrorReport.getExceptionList();
				if(subExceptions != null) {
					for(Exception exception : subExceptions) {
						iLoadItemErrorReport.addError(exception, 0);
					}
				}
			}
		}

		// Both parent reports get identical totals, overwriting whatever an earlier call of report
		// stored.
		iLoadItemReport.setAmountOfDataObjectsCommitted(dataObjectsCommitted);
		iLoadItemReport.setAmountOfDataObjectsProcessed(dataObjectsProcessed);
		iLoadItemReport.setAmountOfDataObjectsRolledBack(dataObjectsRolledBack);
		iLoadItemReport.setAmountOfDataProcessed(dataProcessed);
		
		// The summed sub loader init times are stored as the parent's initialization time; the
		// parent loader's own first init in run is not part of it.
		iLoadItemReport.setInitializationTime(initTime);
		iLoadItemReport.setLoaderTime(loaderTime);
		iLoadItemReport.setCommitTime(commitTime);
		iLoadItemReport.setFlushTime(flushTime);
		iLoadItemReport.setErrorCount(errorCount);
		
		iLoadItemErrorReport.setAmountOfDataObjectsCommitted(dataObjectsCommitted);
		iLoadItemErrorReport.setAmountOfDataObjectsProcessed(dataObjectsProcessed);
		iLoadItemErrorReport.setAmountOfDataObjectsRolledBack(dataObjectsRolledBack);
		iLoadItemErrorReport.setAmountOfDataProcessed(dataProcessed);
		
		iLoadItemErrorReport.setInitializationTime(initTime);
		iLoadItemErrorReport.setLoaderTime(loaderTime);
		iLoadItemErrorReport.setCommitTime(commitTime);
		iLoadItemErrorReport.setFlushTime(flushTime);
		iLoadItemErrorReport.setErrorCount(errorCount);						
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Runs the postprocessors, removes the sub load item reports and releases all references
	 */
	public void close() {
		final String METHODNAME = "close()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Postprocessors run first because they read the load item and config properties that are
		// nulled below; an exception here leaves close before any cleanup.
		launchPostprocessors();
		
		// Only sub reports recorded by run are removed; the parent's own reports stay in the
		// report manager.
		if(iSubUniqueNames != null) {
			for(String subUniqueName : iSubUniqueNames) {
				iReportManager.removeLoadItemSummaryReport(subUniqueName);
				iReportManager.removeLoadItemErrorReport(subUniqueName);
			}
			iSubUniqueNames.clear();
			iSubUniqueNames = null;
		}
		
		// Sub items themselves were closed by run's finally block; here only the list is dropped.
		if(iSubLoadItems != null) {
			iSubLoadItems.clear();
			iSubLoadItems = null;
		}
		
		if (iThreadManager != null) {
			iThreadManager = null;
		}
		// With these cleared, report returns at once, and init must run again before run can be
		// used.
		iReportManager = null;
		iLoadItemReport = null;
		iLoadItemErrorReport = null;
		iUniqueName = null;
		iCoreName = null;
		iLoadItemProperties = null;
		iDataLoader = null;
		iLoadItemName = null;
		iConfigProperties = null;
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Gets the ConfigProperties of the data loader
	 * @return iConfigProperties
	 */
	public ConfigProperties getConfigProperties() {
		// Returns the data loader's configuration captured in init; it is null before init and
		// after close.
		final String METHODNAME = "getConfigProperties()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iConfigProperties);
		}
		return iConfigProperties;
	}
		
	/**
	 * Gets the LoadItemProperties of this load item
	 * @return iLoadItemProperties
	 */
	public LoadItemProperties getLoadItemProperties() {
		// Returns the properties passed to init, or null before init and after close.
		final String METHODNAME = "getLoadItemProperties()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iLoadItemProperties);
		}
		return iLoadItemProperties;
	}

	/**
	 * Instantiates and executes the configured preprocessors
	 */
	private void launchPreprocessors() {
		final String METHODNAME = "launchPreprocessors()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Processors run one at a time in list order; a null list means none are configured.
		List<PreprocessorProperties> preprocessorProperties = iLoadItemProperties.getPreprocessors();
		if (preprocessorProperties != null) {
			for (PreprocessorProperties preprocessor : preprocessorProperties) {
				String className = preprocessor.getPreprocessorClassName();
				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Loading preprocessor class: " + className);
				}

				// Load up the processor Class
				Class preprocessorClass = null;
				Object preprocessorObject = null;
				try {
					// Any loading or instantiation failure, such as a missing class or no
					// accessible no-argument constructor, stops the loop with a RuntimeException.
					preprocessorClass = Class.forName(className);
					preprocessorObject = preprocessorClass.newInstance();
				} catch (Exception e) {
					SearchIndexLoadException ex = new SearchIndexLoadException("_ERR_CANNOT_LOAD_PROCESSOR", new Object[]{className, e.getMessage()}, 
							CLASSNAME, METHODNAME, e);
					throw new RuntimeException(ex);
				}

				// If IndexLoadProcessor, then execute it
				if(preprocessorObject instanceof IndexLoadProcessor) {
					IndexLoadProcessor processor = (IndexLoadProcessor) preprocessorObject;
					try {
						// The processor gets the same configuration object the data loader holds,
						// and the per-sub-item configurations built later in run start from it.
						processor.setConfigProperties(iConfigProperties);
						processor.setLoadItemProperties(iLoadItemProperties);
						Date startDate = new Date();
						// The elapsed time logged below covers both init and execute.
						processor.init();
						processor.execute();
						Date endDate = new Date();
						long elapsedTime = endDate.getTime() - startDate.getTime();
						if(ADMINLOGGER.isLoggable(Level.INFO)) {
							String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_PROCESSOR_FINISHED", new Object[]{className, elapsedTime, endDate.toString()});
							ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
						}
					} catch (Exception e) {
						SearchIndexLoadException ex = new SearchIndexLoadException("_ERR_CANNOT_LOAD_PROCESSOR", new Object[]{className, e.getMessage()}, 
								CLASSNAME, METHODNAME, e);
						throw new RuntimeException(ex);
					} finally {
						if (processor != null) {
							processor.close();		
						}		
					}					
				} else {
					// A class that is not an IndexLoadProcessor stops the loop, so processors
					// listed after it are not run.
					throw new SearchIndexLoadException("_ERR_UNSUPPORTED_PROCESSOR", new Object[]{className}, 
							CLASSNAME, METHODNAME);
				}
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Instantiates and executes the configured postprocessors
	 */
	private void launchPostprocessors() {
		final String METHODNAME = "launchPostprocessors()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Mirrors the preprocessor loop but reads the postprocessor list; it is called only from
		// close.
		List<PostprocessorProperties> postprocessorProperties = iLoadItemProperties.getPostprocessors();
		if (postprocessorProperties != null) {
			for (PostprocessorProperties postprocessor : postprocessorProperties) {
				String className = postprocessor.getPostprocessorClassName();
				if(LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Loading postprocessor class: " + className);
				}

				// Load up the processor Class
				Class postprocessorClass = null;
				Object postprocessorObject = null;
				try {
					// Loading failures are wrapped exactly as for preprocessors and propagate out
					// of close.
					postprocessorClass = Class.forName(className);
					postprocessorObject = postprocessorClass.newInstance();
				} catch (Exception e) {
					SearchIndexLoadException ex = new SearchIndexLoadException("_ERR_CANNOT_LOAD_PROCESSOR", new Object[]{className, e.getMessage()}, 
							CLASSNAME, METHODNAME, e);
					throw new RuntimeException(ex);
				}

				// If IndexLoadProcessor, then execute it
				if(postprocessorObject instanceof IndexLoadProcessor) {
					IndexLoadProcessor processor = (IndexLoadProcessor) postprocessorObject;
					try {
						// Receives this item's configuration and load item properties, which are
						// still set because close nulls them only after this method returns.
						processor.setConfigProperties(iConfigProperties);
						processor.setLoadItemProperties(iLoadItemProperties);
						Date startDate = new Date();
						processor.init();
						processor.execute();
						Date endDate = new Date();
						long elapsedTime = endDate.getTime() - startDate.getTime();
						if(ADMINLOGGER.isLoggable(Level.INFO)) {
							String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_PROCESSOR_FINISHED", new Object[]{className, elapsedTime, endDate.toString()});
							ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
						}
					} catch (Exception e) {
						SearchIndexLoadException ex = new SearchIndexLoadException("_ERR_CANNOT_LOAD_PROCESSOR", new Object[]{className, e.getMessage()}, 
								CLASSNAME, METHODNAME, e);
						throw new RuntimeException(ex);
					} finally {
						if (processor != null) {
							// Closed in every case, so a failing postprocessor still releases its
							// resources before the exception leaves close.
							processor.close();		
						}		
					}					
				} else {
					// An unsupported class aborts the remaining postprocessors and, through close,
					// the reference cleanup.
					throw new SearchIndexLoadException("_ERR_UNSUPPORTED_PROCESSOR", new Object[]{className}, 
							CLASSNAME, METHODNAME);
				}
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	
	
}
