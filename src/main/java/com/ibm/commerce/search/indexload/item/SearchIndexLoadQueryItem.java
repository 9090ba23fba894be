/*
 * Splits one query-driven index load into numeric key ranges and works through them range by
 * range. init() builds a KeyRangeManager from the item's config properties; it opens a JDBC
 * connection and resolves the first and last key. split() then creates QuerySubLoadItem workers,
 * and each of them draws ranges from that one manager through its synchronized next(), so init()
 * must come before split(). For each range a worker re-initialises its data reader with the range
 * bounds as query parameters, passes its properties to the loader, and records times and counts in
 * the load item reports looked up by its name. When a range yields no rows, the worker asks the
 * manager to run the next-range SQL to jump ahead; close() releases the manager's connection
 * before the base class closes.
 */
package com.ibm.commerce.search.indexload.item;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.indexload.loader.IndexLoadDataLoader;
import com.ibm.commerce.search.indexload.reader.IndexLoadDataReader;
import com.ibm.commerce.search.indexload.writer.SearchIndexLoadBatchService;
import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.config.QueryProperties;
import com.ibm.commerce.search.internal.indexload.config.SearchIndexLoadConfigurationRegistry;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.item.AbstractSearchIndexLoadItem;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadItemErrorReport;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadItemReport;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadReportManager;
import com.ibm.commerce.search.internal.indexload.util.SearchIndexLoadHelper;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;

/**
 * Load item that handles query information, split into key ranges
 */
public class SearchIndexLoadQueryItem extends AbstractSearchIndexLoadItem {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = SearchIndexLoadQueryItem.class.getName();
	private static final Logger LOGGER;
	private static final Logger ADMINLOGGER;
	static {
		LOGGER = LoggingHelper.getLogger(SearchIndexLoadQueryItem.class);
		ADMINLOGGER = LoggingHelper.getAdminLogger();
	}

	/**
	 * Created by init() and nulled by close(). Every QuerySubLoadItem from split() calls next() on
	 * this one instance, so the manager's cursor fields are shared by all of them.
	 */
	private KeyRangeManager iKeyRangeManager = null;

	/**
	 * Base initialisation runs first so that getConfigProperties() is populated before the key
	 * range manager reads range settings and opens its connection from it.
	 */
	@Override
	public void init(LoadItemProperties loadItemProperties) throws SearchIndexLoadException {
		final String METHODNAME = "init(LoadItem)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{loadItemProperties});
		}
		super.init(loadItemProperties);

		iKeyRangeManager = new KeyRangeManager();
		iKeyRangeManager.init(this.getConfigProperties());
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Only adds entry/exit tracing around the base class run().
	 */
	@Override
	public void run() {
		final String METHODNAME = "run()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		super.run();

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Each call yields a fresh, already initialised QuerySubLoadItem; its init() throws when the
	 * given properties produce no data reader.
	 */
	@Override
	protected IndexLoadItem split(LoadItemProperties loadItemProperties) throws SearchIndexLoadException {
		final String METHODNAME = "split(LoadItemProperties)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, loadItemProperties);
		}
		IndexLoadItem subLoadItem = new QuerySubLoadItem();
		subLoadItem.init(loadItemProperties);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, subLoadItem);
		}
		return subLoadItem;
	}

	@Override
	public void close() {
		final String METHODNAME = "close()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// A failure closing the manager's connection is only traced, not rethrown, so the base
		// close() still runs; the finally drops the reference even when closing fails.
		try{
			iKeyRangeManager.close();
		}
		catch(SearchIndexLoadException e){
			//LOG the exception being closed and put to debug
			if (LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getLocalizedMessage(), e);
			}
		}
		finally{
			iKeyRangeManager = null;
		}
		super.close();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * QuerySubLoadItem
	 * <pre>Define content which been handled by SearchIndexLoadQueryItem.
	 */
	private class QuerySubLoadItem implements IndexLoadItem{
		private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

		/**
		 * Per-worker state filled by init(). run() mutates the properties, reader and query
		 * parameter list on every range, so one instance handles one range at a time.
		 */
		private IndexLoadDataLoader iQueryLoader = null;
		private LoadItemProperties iSubLoadItemProperties = null;
		private IndexLoadDataReader iSubDataReader = null;
		private String iSubLoadItemName = null;
		private String iCoreName = null;
		private SearchIndexLoadReportManager iReportManager = null;
		private SearchIndexLoadBatchService iBatchService = null;
		private ConfigProperties iSubConfigProperties = null;
		private QueryProperties iSubQueryProperty = null;
		private SearchIndexLoadItemReport iSubLoadItemReport = null;
		private SearchIndexLoadItemErrorReport iSubLoadItemErrorReport = null;

		// Provide thread status for monitoring
		private ThreadMXBean iRuntime = ManagementFactory.getThreadMXBean();
		/**
		 * Read by status() while run() moves it through the STATUS_ constants; it holds 4 until
		 * init() sets the starting state.
		 */
		private int iStatus = 4;
		/**
		 * Baseline of the calling thread's user CPU time, taken in init(). iUsage is the current
		 * thread's user time minus this value, which ThreadMXBean reports in nanoseconds.
		 */
		private long iUptime = 0L;
		private long iUsage = 0L;

		/**
		 * Must run before run(): it resolves everything run() uses (loader, reports, query
		 * properties, batch service and a new data reader) and throws _ERR_MISSING_QUERY_READER
		 * when the properties produce no reader.
		 */
		public void init(LoadItemProperties subLoadItemProperties) throws SearchIndexLoadException {
			final String METHODNAME = "init(LoadItemProperties)";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{subLoadItemProperties});
			}

			// Start calculating thread usage
			iUptime = iRuntime.getCurrentThreadUserTime();
			iStatus = STATUS_STARTING;

			// A new LoadItemProperties is built from the argument, so the start/end keys and
			// reader set later go onto this instance, not onto the object passed to split().
			iSubLoadItemProperties = new LoadItemProperties (subLoadItemProperties);
			iQueryLoader = iSubLoadItemProperties.getDataLoader();
			iSubLoadItemName = iSubLoadItemProperties.getLoadItemName();

			iSubConfigProperties = new ConfigProperties(iQueryLoader.getConfigProperties());
			iReportManager = SearchIndexLoadReportManager.getInstance();
			iSubLoadItemReport = iReportManager.getLoadItemReport(iSubLoadItemName);
			iSubLoadItemErrorReport = iReportManager.getLoadItemErrorReport(iSubLoadItemName);
			iSubQueryProperty = iSubLoadItemProperties.getQueryProperties();

			// The coreName config property selects the configuration registry that supplies the
			// batch service polled for interruption in run().
			iCoreName = iSubConfigProperties.getProperty("coreName");
			iBatchService = (SearchIndexLoadBatchService) 
			SearchIndexLoadConfigurationRegistry.getInstance(iCoreName).getBatchService();

			iSubDataReader = iSubLoadItemProperties.newDataReader();
			if(iSubDataReader == null) {
				throw new SearchIndexLoadException("_ERR_MISSING_QUERY_READER",
						new Object[] { iSubLoadItemName },
						CLASSNAME, "init(LoadItemProperties)");
			}
			// The reader gets the sub-item's own config and properties before its first init().
			// run() calls init() again for every key range once the range parameters are set.
			iSubDataReader.setConfigProperties(iSubConfigProperties);
			iSubDataReader.setLoadItemProperties(iSubLoadItemProperties);
			iSubDataReader.init();

			// The reader is stored on the properties, which are the only argument run() passes to
			// the loader.
			iSubLoadItemProperties.setDataReader(iSubDataReader);
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}

		/**
		 * Executes the query thread based on query load item properties injected 
		 * in the init method. This method updates the properties as necessary 
		 * and executes the query threads. Also the method uses the iQueryLoader and 
		 * iSubDataReader objects to execute the query.
		 */
		public void run() {
			// Loops over key ranges until the manager returns null. Any exception, including an
			// interruption, is logged, recorded in the error report and rethrown as a
			// RuntimeException. The finally block always stamps end dates, closes the error report
			// and logs the finished message, so a failed run logs both messages.
			final String METHODNAME = "run()";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						"This is main thread for handling subload item " + iSubLoadItemName);
			}

			// Running totals from the previous pass. The read-count and snapshot logic subtract
			// them from the new cumulative values to get per-range deltas.
			Integer dataObjectsCommitted = 0;
			Integer dataObjectsProcessed = 0;
			Integer dataProcessed = 0;
			 
			Long initTime = 0L;
			Long commitTime = 0L;
			Long flushTime = 0L;
			Long loaderTime = 0L;
			int errorCount = 0;
			
			// Set when the last range had no rows, so the next call makes the manager scan forward
			// with SQL instead of stepping by the prefetch size.
			boolean needScanning = false;
			Long[] keys = null;
			// A single start date is stamped on both reports, and the elapsed minutes in the
			// failure and finished messages are measured from it.
			Date startDate = new Date();
			iSubLoadItemReport.setStartDate(startDate);
			iSubLoadItemErrorReport.setStartDate(startDate);
			iUsage = 0L;
			
			try {
				while (true) {
					// The thrown exception reaches the catch below, which sets STATUS_FAILED. The
					// finally then restores STATUS_INTERRUPTED because the batch service still
					// reports interruption.
					if(iBatchService != null && iBatchService.isInterrupted()) {
						iStatus = STATUS_INTERRUPTED;
						if (LoggingHelper.isTraceEnabled(LOGGER)){
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, ""+iSubLoadItemName+" has been interrupted");
						}
						throw new SearchIndexLoadException("_ERR_STOP_INDEXLOAD", new Object[] { iSubLoadItemName }, CLASSNAME, METHODNAME);					
					}					
					// Update thread status
					iStatus = STATUS_WAITING;
					iUsage = iRuntime.getCurrentThreadUserTime() - iUptime;
					
					// The scan flag is cleared right after one use, so only the call that follows
					// an empty range runs the next-range query.
					if(needScanning) {
						keys = iKeyRangeManager.next(true);
						needScanning = false;					
					} 
					else {
						keys = iKeyRangeManager.next(false);					
					}
					
					// Update thread status
					iUsage = iRuntime.getCurrentThreadUserTime() - iUptime;
					
					// A null result means the manager has passed the last key or its scan query
					// found nothing, and it returns null for every later call.
					if (keys == null) {
						iStatus = STATUS_COMPLETED;
						break; // we're done
					}
					iSubLoadItemProperties.setStartKey(keys[0]);
					iSubLoadItemProperties.setEndKey(keys[1]);
					// Parameters are cleared and re-added on each pass so the reader sees only the
					// current range bounds. ParallelLastSourceLocation carries the cumulative
					// source position reached by earlier ranges.
					iSubQueryProperty.getParamList().clear();
					iSubQueryProperty.addParam("ParallelLowerRange", iSubLoadItemProperties.getStartKey().toString());
					iSubQueryProperty.addParam("ParallelUpperRange", iSubLoadItemProperties.getEndKey().toString());
					iSubQueryProperty.addParam("ParallelLastSourceLocation", dataProcessed.toString());

					// Every config parameter is appended after the range parameters on every pass.
					Set<String> parameterNames = iSubConfigProperties.getParameterMap().keySet();
					for (String parameterName : parameterNames) {
						iSubQueryProperty.addParam(parameterName, iSubConfigProperties.getParameterMap().get(parameterName));
					}

					Date readerStartDate = new Date();
					
					// Update thread status
					iStatus = STATUS_READING;
					
					// The reader is re-initialised for each range with the new parameters. The
					// elapsed wall time is added to the cumulative initTime written to both
					// reports.
					iSubDataReader.init();
					Date readerEndDate = new Date();
					Long deltaReaderTime = (readerEndDate.getTime()-readerStartDate.getTime());
					initTime += deltaReaderTime;
					iSubLoadItemReport.setInitializationTime(initTime);
					iSubLoadItemErrorReport.setInitializationTime(initTime);
					iUsage = iRuntime.getCurrentThreadUserTime() - iUptime;
					
					// A negative source position after init() is treated as an empty range: the
					// loader is skipped and the next pass scans for the next populated key.
					Integer position = iSubDataReader.getSourcePosition();
					if(position < 0){
						// Nothing in this range, scan for the next populated one
						iStatus = STATUS_WAITING;
						needScanning = true;
						continue;				
					}

					Date loaderStartDate = new Date();
					
					// Update thread status
					iStatus = STATUS_PROCESSING;
					
					// The loader receives only the properties, which now carry this range's start
					// and end keys and the reader.
					iQueryLoader.execute(iSubLoadItemProperties);
					
					Date loaderEndDate = new Date();
					Long deltaLoaderTime = (loaderEndDate.getTime()-loaderStartDate.getTime());
					loaderTime += deltaLoaderTime;
					iSubLoadItemReport.setLoaderTime(loaderTime);
					iSubLoadItemErrorReport.setLoaderTime(loaderTime);

					// Update thread status
					iStatus = STATUS_WAITING;
					iUsage = iRuntime.getCurrentThreadUserTime() - iUptime;
					
					// The reader's source position is a running total across ranges, so this
					// range's amount is the new position minus the previous one. For example,
					// positions 1200 then 3000 give 1800 for the second range.
					Integer deltaDataProcessed = iSubDataReader.getSourcePosition() - dataProcessed;
					dataProcessed = iSubDataReader.getSourcePosition();
					iSubLoadItemReport.setAmountOfDataProcessed(dataProcessed);
					iSubLoadItemErrorReport.setAmountOfDataProcessed(dataProcessed);
					Date endDate = new Date();
					iSubLoadItemReport.setEndDate(endDate);
					iSubLoadItemErrorReport.setEndDate(endDate);
					
					// The snapshot is computed only when trace is on. The report holds cumulative
					// commit time, flush time and object counts, so each delta is the report value
					// minus the total stored on the previous pass; a null report value falls back
					// to that stored total.
					if (LoggingHelper.isTraceEnabled(LOGGER)){
						//Begin calculation for snapshot
						Long deltaCommitTime = iSubLoadItemReport.getCommitTime();
						if(deltaCommitTime != null){
							deltaCommitTime = deltaCommitTime - commitTime;
							commitTime = iSubLoadItemReport.getCommitTime();
						}
						else{
							deltaCommitTime = commitTime;
						}
						
						Long deltaFlushTime = iSubLoadItemReport.getFlushTime();
						if(deltaFlushTime != null){
							deltaFlushTime = deltaFlushTime - flushTime;
							flushTime = iSubLoadItemReport.getFlushTime();
						}
						else{
							deltaFlushTime = flushTime;
						}
						
						Integer deltaDataObjectsCommitted = iSubLoadItemReport.getAmountOfDataObjectsCommitted();
						if(deltaDataObjectsCommitted != null){
							deltaDataObjectsCommitted = deltaDataObjectsCommitted - dataObjectsCommitted;
							dataObjectsCommitted = iSubLoadItemReport.getAmountOfDataObjectsCommitted();
						}
						else{
							deltaDataObjectsCommitted = dataObjectsCommitted;
						}
						
						Integer deltaDataObjectsProcessed = iSubLoadItemReport.getAmountOfDataObjectsProcessed();
						if(deltaDataObjectsProcessed != null){
							deltaDataObjectsProcessed = deltaDataObjectsProcessed - dataObjectsProcessed;
							dataObjectsProcessed = iSubLoadItemReport.getAmountOfDataObjectsProcessed();
						}
						else{
							deltaDataObjectsProcessed = dataObjectsProcessed;
						}
						
						// ms -> s
						Double divisor = deltaLoaderTime / 1E3;
						// Rates are per second because deltaLoaderTime is in milliseconds: 5000
						// rows read in 2000 ms give 2500 rps. These are double divisions, so a
						// zero loader time yields Infinity or NaN instead of an exception.
						Double readRate = deltaDataProcessed /divisor;
						Double writeRate = deltaDataObjectsProcessed /divisor; 
						// Read and write shares are percentages of all rows handled in this range.
						// 5000 read and 3000 processed give a divisor of 80, so 62.5% and 37.5%,
						// logged after Math.round as 63 and 38.
						divisor = (deltaDataProcessed + deltaDataObjectsProcessed) / 100E0;
						Double readRatio = deltaDataProcessed / divisor;
						Double writeRatio = deltaDataObjectsProcessed / divisor;
						// The same percentage split is applied to time, between reader
						// initialisation (logged as SQL) and loader execution.
						divisor = (deltaReaderTime + deltaLoaderTime) / 100E0;
						Double readerRatio = deltaReaderTime / divisor;
						Double loaderRatio = deltaLoaderTime / divisor;
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, ""+iSubLoadItemName+" SNAPSHOT: " +
								"[" + iSubLoadItemProperties.getStartKey() + ".." + iSubLoadItemProperties.getEndKey() +"] " +
								"[read(" + Math.round(readRatio) + "%):" + Math.round(readRate) + "rps, " +
								"write(" + Math.round(writeRatio) + "%):" + Math.round(writeRate) + "wps] " +
								"[SQL(" + Math.round(readerRatio) + "%):" + deltaReaderTime + "ms, " +
								"IndexLoad(" + Math.round(loaderRatio) + "%):" + deltaLoaderTime + "ms] " + 
								"[flush:" + deltaFlushTime + "ms, commit:" + deltaCommitTime + "ms] " +
								"[processed:" + deltaDataObjectsProcessed + ", committed:" + deltaDataObjectsCommitted +"]");
					}
				}
			} catch (Exception e) {
				//LOG exception 
				Object params[] = new Object[2];
				// The original message becomes the second parameter of the wrapping exception.
				// That exception is added to the error report with an incremented count before the
				// admin and severe log entries are written.
				params[0] = iSubLoadItemName;
				params[1] = e.getMessage();
				SearchIndexLoadException de = new SearchIndexLoadException("_ERR_COMPLETE_INDEXLOAD",
						params, CLASSNAME, METHODNAME, e);

				// Update count and set the exception
				if (null != iSubLoadItemErrorReport){
					iSubLoadItemErrorReport.setErrorCount(++errorCount);
					iSubLoadItemErrorReport.addError(de, 0);
				}
				iStatus = STATUS_FAILED;

				Date endDate = new Date();
				long elaspedTimeInMS = endDate.getTime() - startDate.getTime();
				String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_INDEXING_THREAD_FAILED",
						new Object[]{iSubLoadItemName,
						TimeUnit.MILLISECONDS.toMinutes(elaspedTimeInMS),
						endDate.toString(), 
						e.getMessage()});

				if (ADMINLOGGER.isLoggable(Level.INFO)){
					ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
				}
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
				// The failure is rethrown unchecked because run() declares no checked exceptions;
				// the finally block still runs afterwards.
				throw new RuntimeException(de);

			} finally {
				// Interruption is rechecked here because the catch block may have overwritten
				// STATUS_INTERRUPTED with STATUS_FAILED.
				if(iBatchService != null && iBatchService.isInterrupted()){
					iStatus = STATUS_INTERRUPTED;
				}
				// The status is set to 0 only when the run neither failed nor was interrupted,
				// so status() keeps reporting 5 or 6 for those outcomes after run() has finished.
				if (STATUS_FAILED != iStatus && STATUS_INTERRUPTED != iStatus) {
					iStatus = STATUS_COMPLETED;
				}

				// Update report information
				Date endDate = new Date();
				long elaspedTimeInMS = endDate.getTime() - startDate.getTime();
				iSubLoadItemReport.setEndDate(endDate);
				iSubLoadItemErrorReport.setEndDate(endDate);
				iSubLoadItemErrorReport.close();
				String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_INDEXING_THREAD_FINISHED",
						new Object[]{iSubLoadItemName,
						TimeUnit.MILLISECONDS.toMinutes(elaspedTimeInMS),
						endDate.toString()});
				if (ADMINLOGGER.isLoggable(Level.INFO)){
					ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
				}

			}
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}
		
		/**
		 * Returns the most recent status set by init() or run().
		 */
		public int status() {
			final String METHODNAME = "status()";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME, iStatus);
			}
			return iStatus;
		}

		/**
		 * Returns the user CPU time since the init() baseline, as last sampled in run(). run()
		 * resets it to 0 at start and refreshes it around each key fetch, reader init and loader
		 * call.
		 */
		public long usage() {
			final String METHODNAME = "usage()";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME, iUsage);
			}
			return iUsage;
		}

		/**
		 * Only traces entry and exit; reporting goes through the report objects that run()
		 * updates.
		 */
		public void report() {
			final String METHODNAME = "report()";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}

		/**
		 * Closes the data reader and drops the references; init() must be called again before
		 * run(), which would otherwise hit null fields.
		 */
		public void close(){
			final String METHODNAME = "close()";			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			if(iSubDataReader != null){
				iSubDataReader.close();
				iSubDataReader = null;
			}
			iSubLoadItemProperties = null;
			iQueryLoader = null;
			iSubLoadItemName = null;
			iBatchService = null;
			iSubConfigProperties = null;
			iSubQueryProperty = null;
			iSubLoadItemReport = null;
			iSubLoadItemErrorReport = null;
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}

		public ConfigProperties getConfigProperties() {
			final String METHODNAME = "getConfigProperties()";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME, iSubConfigProperties);
			}
			return iSubConfigProperties;
		}

		public LoadItemProperties getLoadItemProperties() {
			final String METHODNAME = "getLoadItemProperties()";		
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME, iSubLoadItemProperties);
			}
			return iSubLoadItemProperties;
		}
	}


	/**
	 * KeyRangeManager
	 * <pre>Provided mechanisms for looking up key min/max boundaries to divide table
	 * in multiple range (subtable).
	 */
	private class KeyRangeManager {

		private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

		/**
		 * Opened in init() and used by every executeQuery call, including the scan queries issued
		 * from next(); close() releases it.
		 */
		private Connection iConnection = null;
		private ConfigProperties iConfigProperties = null;

		private String iNextRangeSQL = null;
		/**
		 * Width of each key range. Defaults to 10000, overridden by the ParallelPrefetchSize
		 * property and then by a URL parameter of the same name.
		 */
		private Integer iPrefetchSize = 10000;
		private Integer iDataSourceFetchSizeHint = null;
		/**
		 * Inclusive bounds of the whole key space. next() sets both to null once it runs past the
		 * end, which makes every later call return null.
		 */
		private Long iFirstKey = null;
		private Long iLastKey = null;
		/**
		 * Cursor for the most recently issued range, shared by all callers of next().
		 */
		private Long iNextStartKey = null;
		private Long iNextEndKey = null;

		/**
		 * init
		 * <pre>Open JDBC connection for execution SQL 
		 * @param configProperties
		 * @throws SearchIndexLoadException
		 */
		public void init(ConfigProperties configProperties) throws SearchIndexLoadException {
			// Resolves the range settings, with non-empty URL parameter values taking precedence
			// over config properties, then substitutes %name% parameters. It opens the connection
			// through JNDI and fixes each bound from a literal value or, failing that, from a
			// single-value SQL query. A bound with neither source raises
			// _ERR_MISSING_SQL_PARALLEL_RANGE; a query that returns no row or a null column raises
			// _ERR_MISSING_START_END_KEY_RANGE.
			final String METHODNAME = "init(ConfigProperties)";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{configProperties});
			}
			iConfigProperties = configProperties;
			String lowerRangeSQL = iConfigProperties.getProperty("ParallelLowerRangeSQL");

			String upperRangeSQL = iConfigProperties.getProperty("ParallelUpperRangeSQL");

			String lowerRange = iConfigProperties.getProperty("ParallelLowerRange");
			String upperRange = iConfigProperties.getProperty("ParallelUpperRange");

			String lowerRangeParameterValue = SearchIndexLoadHelper.getURLParameterValue(iConfigProperties, "ParallelLowerRange");
			if(lowerRangeParameterValue != null && lowerRangeParameterValue.length() > 0) {
				lowerRange = lowerRangeParameterValue;
			}

			String upperRangeParameterValue = SearchIndexLoadHelper.getURLParameterValue(iConfigProperties, "ParallelUpperRange");
			if(upperRangeParameterValue != null && upperRangeParameterValue.length() > 0) {
				upperRange = upperRangeParameterValue;
			}

			// Substitute %name% parameters into range settings
			Map<String,String> parameterMap = iConfigProperties.getParameterMap();
			// Only parameter names wrapped in % at both ends are substituted; a parameter %X% with
			// value 10 replaces every %X% token in all four range strings with 10.
			// StringUtils.replace leaves a null string null.
			for(Map.Entry<String, String> parameterNameEntry: parameterMap.entrySet()) {
				String parameterName = parameterNameEntry.getKey();
				if(parameterName.startsWith("%") && parameterName.endsWith("%")) {
					String parameterValue = parameterNameEntry.getValue();
					lowerRangeSQL = StringUtils.replace(lowerRangeSQL, parameterName, parameterValue);
					upperRangeSQL = StringUtils.replace(upperRangeSQL, parameterName, parameterValue);
					lowerRange = StringUtils.replace(lowerRange, parameterName, parameterValue);
					upperRange = StringUtils.replace(upperRange, parameterName, parameterValue);				
				}
			}

			try{
				Map properties = iConfigProperties.getDataSourcePropertyMap();
				// Uses two JNDI lookups: the reference property names an entry whose value is
				// itself the JNDI name of the DataSource. Any failure here, including a non-String
				// entry, becomes _ERR_CANNOT_LOAD_DATASOURCE.
				String jndiName = (String) properties.get("reference");
				Context initialContext = new InitialContext();
				String dataSourceName = (String) initialContext.lookup(jndiName);
				DataSource datasource = (DataSource) initialContext.lookup(dataSourceName);
				iConnection = datasource.getConnection();
			} catch(Exception e){
				throw new SearchIndexLoadException("_ERR_CANNOT_LOAD_DATASOURCE", null, CLASSNAME, METHODNAME, e);
			}

			// A literal lower bound wins over the SQL. Long.valueOf throws an unwrapped
			// NumberFormatException when the text is not a whole number; the same holds for the
			// upper bound below.
			if(lowerRange != null && lowerRange.length() != 0) {
				iFirstKey = Long.valueOf(lowerRange);
			}
			else if(lowerRangeSQL != null && lowerRangeSQL.length() > 0) {
				iFirstKey = executeQuery(lowerRangeSQL, null);
			}
			else {
				throw new SearchIndexLoadException("_ERR_MISSING_SQL_PARALLEL_RANGE", null, CLASSNAME, METHODNAME);
			}

			if(upperRange != null && upperRange.length() != 0) {
				iLastKey = Long.valueOf(upperRange);
			}
			else if(upperRangeSQL != null && upperRangeSQL.length() > 0) {
				iLastKey = executeQuery(upperRangeSQL, null);
			}
			else {
				throw new SearchIndexLoadException("_ERR_MISSING_SQL_PARALLEL_RANGE", null, CLASSNAME, METHODNAME);
			}

			// Reached when a range query returned no row or a null first column.
			if(iFirstKey == null || iLastKey == null) {
				throw new SearchIndexLoadException("_ERR_MISSING_START_END_KEY_RANGE", new Object[] {getLoadItemProperties().getLoadItemName()}, CLASSNAME, METHODNAME);
			}

			String prefetchSize = iConfigProperties.getProperty("ParallelPrefetchSize");
			if(prefetchSize != null && prefetchSize.length() > 0) {
				iPrefetchSize = Integer.valueOf(prefetchSize);
			}

			// The URL parameter is applied after the config property, so it wins when both are
			// set.
			prefetchSize = SearchIndexLoadHelper.getURLParameterValue(iConfigProperties, "ParallelPrefetchSize");
			if(prefetchSize != null && prefetchSize.length() > 0) {
				iPrefetchSize = Integer.valueOf(prefetchSize);
			}

			// The fetch size hint is read from the enclosing item's config properties rather than
			// from the argument. When it is set, executeQuery uses a scroll-insensitive statement
			// with this fetch size.
			String dataSourceFetchSizeHint = SearchIndexLoadQueryItem.this.getConfigProperties().getProperty("DataSourceFetchSizeHint");
			if(dataSourceFetchSizeHint != null && dataSourceFetchSizeHint.length() > 0) {
				iDataSourceFetchSizeHint = Integer.valueOf(dataSourceFetchSizeHint);
			}

			dataSourceFetchSizeHint = SearchIndexLoadHelper.getURLParameterValue(SearchIndexLoadQueryItem.this.getConfigProperties(), "DataSourceFetchSizeHint");
			if(dataSourceFetchSizeHint != null && dataSourceFetchSizeHint.length() > 0) {
				iDataSourceFetchSizeHint = Integer.valueOf(dataSourceFetchSizeHint);
			}

			// Used only when next() scans. It is bound with the previous range's end key when one
			// exists, and the first column of its first row becomes the next start key.
			iNextRangeSQL = iConfigProperties.getProperty("ParallelNextRangeSQL");

			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Prefetch size: " + iPrefetchSize);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "DataSource fetch size: " + iDataSourceFetchSizeHint);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Lower range: " + lowerRange);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Upper range: " + upperRange);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Lower range SQL: " + lowerRangeSQL);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Upper range SQL: " + upperRangeSQL);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "First key: " + iFirstKey);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Last  key: " + iLastKey);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Next range SQL: " + iNextRangeSQL);
			}
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}

		/**
		 * next
		 * <pre>Manage key range start/end boundaries
		 * @return Long[]
		 * @throws SearchIndexLoadException
		 */
		public synchronized Long[] next(boolean isScanning) throws SearchIndexLoadException {
			// Hands out inclusive [start, end] ranges of iPrefetchSize keys. With first 1, last
			// 25000 and size 10000, calls return [1,10000], [10001,20000] and [20001,25000], then
			// null because 30001 exceeds 25000. The method is synchronized, so callers advance the
			// shared cursor one at a time.
			final String METHODNAME = "next()";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			Long[] results = null;
			if(iFirstKey == null || iLastKey == null) {
			}
			else {
				if(isScanning) {
					// The scan starts from the end key of the most recently issued range, which
					// may belong to another caller. For example, end 10000 and a query result of
					// 15234 give [15234, 25233], capped at iLastKey; a null result or one beyond
					// iLastKey ends the sequence.
					iNextStartKey = executeQuery(iNextRangeSQL, iNextEndKey);
					if(iNextStartKey != null) {
						if(iNextStartKey > iLastKey) {
							iFirstKey = null;
							iLastKey = null;
							iNextStartKey = null;
							iNextEndKey = null;
							results = null;
						}
						else {
							iNextEndKey = iNextStartKey + iPrefetchSize - 1;
							if(iNextEndKey > iLastKey) {
								iNextEndKey = iLastKey;
							}
							results = new Long[] { iNextStartKey, iNextEndKey };
						}
					}
					else {
						iFirstKey = null;
						iLastKey = null;
						iNextStartKey = null;
						iNextEndKey = null;
						results = null;
					}
				}
				else {
					if(iNextStartKey != null) {
						// After a scan, stepping continues from the scanned start: [15234, 25233]
						// is followed by [25234, 35233], capped at iLastKey.
						iNextStartKey += iPrefetchSize;
						if(iNextStartKey > iLastKey) {
							iFirstKey = null;
							iLastKey = null;
							iNextStartKey = null;
							iNextEndKey = null;
							results = null;
						}
						else {
							iNextEndKey += iPrefetchSize;
							if(iNextEndKey > iLastKey) {
								iNextEndKey = iLastKey;
							}
							results = new Long[] { iNextStartKey, iNextEndKey };
						}
					}
					else {
						// On the first call the range starts at iFirstKey and is capped at
						// iLastKey, so a key space smaller than the prefetch size yields a single
						// range.
						iNextStartKey = iFirstKey;
						iNextEndKey = iFirstKey + iPrefetchSize - 1;
						if(iNextEndKey > iLastKey) {
							iNextEndKey = iLastKey;
						}
						results = new Long[] { iNextStartKey, iNextEndKey };
					}
				}
			}
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME, results!=null ? Arrays.asList(results) : null);
			}
			return results;
		}

		public void close() throws SearchIndexLoadException{
			final String METHODNAME = "close()";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			// The finally belongs to the try, so the reference is cleared even when close throws;
			// with no connection nothing is done.
			if(iConnection != null)
				try {
					iConnection.close();
				} catch (SQLException e) {
					throw new SearchIndexLoadException("CWFSIL0002",
							new Object[] { e.getMessage() },
							CLASSNAME, METHODNAME, e);
				}
			finally{
				iConnection = null;
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}

		/**
		 * Runs a query and converts the first column of its first row to a Long; no row or a null
		 * column yields null. The parameter is bound at index 1 only when non-null, so a scan with
		 * no previous end key, and the range queries from init(), bind nothing.
		 */
		private Long executeQuery(String query, Long parameterValue) throws SearchIndexLoadException {
			final String METHODNAME = "executeQuery(String, Long)";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{query, parameterValue});
			}
			Long result = null;
			PreparedStatement preparedStatement = null;
			ResultSet resultSet = null;
			try {
				// With a fetch size hint, the statement is scroll-insensitive and read-only, with
				// no row limit (setMaxRows(0)) and the hinted fetch size.
				if(iDataSourceFetchSizeHint != null) {
					preparedStatement = iConnection.prepareStatement(query, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
					preparedStatement.setMaxRows(0);
					preparedStatement.setFetchSize(iDataSourceFetchSizeHint);
				}
				else {
					preparedStatement = iConnection.prepareStatement(query);	
				}
				if(parameterValue != null) {
					preparedStatement.setLong(1, parameterValue);
				}
				else {
					parameterValue = null;
				}
				resultSet = preparedStatement.executeQuery();
				if (resultSet.next()) {
					Object object = resultSet.getObject(1);
					if(object != null) {
						result = SearchIndexLoadHelper.convertToLong(null, object);
					}
				}
			} 
			catch (SQLException e) {		
				throw new SearchIndexLoadException("CWFSIL0002", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
			}
			catch(SearchIndexLoadException e) {
				Throwable cause = e.getCause();
				if(cause != null){
					throw new SearchIndexLoadException("CWFSIL0002", new Object[] { cause.getMessage() }, CLASSNAME, METHODNAME, cause);
				}
				else {
					throw new SearchIndexLoadException("_ERR_EXECUTE_INDEXLOAD", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
				}
			}
			finally {
				// The result set and statement are closed in nested finally blocks, so the
				// statement is closed even if closing the result set fails. Close errors are only
				// logged, at WARNING, and only when FINER is loggable.
				try{
					if (resultSet != null && resultSet.isClosed() != true){
						resultSet.close();
					}
				}
				catch (SQLException e){
					if(LOGGER.isLoggable(Level.FINER)){
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "CWFSIL0002: " + e.getMessage(), e);
					}
				}
				finally{
					if(preparedStatement != null) {
						try{
							preparedStatement.close();
						} 
						catch (SQLException e) {
							if(LOGGER.isLoggable(Level.FINER)){
								LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "CWFSIL0002: " + e.getMessage(), e);
							}
						}
					}
				}
			}

			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME, result);
			}
			return result;
		}
	}
}
