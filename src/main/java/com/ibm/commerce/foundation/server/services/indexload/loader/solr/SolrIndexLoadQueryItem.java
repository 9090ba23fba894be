/*
 * Hands out consecutive primary-key ranges from one shared manager and loads each range through a
 * query-based data reader and a data loader, sending the rows to a Solr core's batch service. The
 * outer item builds a KeyRangeManager in init, and each sub item from itemize reads that same
 * manager, so all sub items share one sequence of ranges. Each sub item takes a range, writes the
 * range bounds into its reader's query parameters, then runs the reader and the loader. This
 * repeats until the manager runs out of ranges or the batch service reports an interruption.
 * Timings, counts and CPU usage go to the report manager and to trace logs. close releases the
 * manager's database connection after the sub items are done with it.
 */
package com.ibm.commerce.foundation.server.services.indexload.loader.solr;

import static com.ibm.commerce.foundation.common.util.logging.LoggingHelper.DEFAULT_TRACE_LOG_LEVEL;
import static com.ibm.commerce.foundation.common.util.logging.LoggingHelper.isEntryExitTraceEnabled;
import static com.ibm.commerce.foundation.common.util.logging.LoggingHelper.isTraceEnabled;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.DataLoadConstants;
import com.ibm.commerce.foundation.dataload.DataLoader;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.config.LoadItem;
import com.ibm.commerce.foundation.dataload.config.QueryProperties;
import com.ibm.commerce.foundation.dataload.database.DBConnection;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * This is a class representing a parallelized index load item which loads data key range by key range.
 * It enables multiple threads in loading data in a range.
 */
public class SolrIndexLoadQueryItem extends AbstractIndexLoadItem {

	/**
	 * String representation of the copyright statement.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";

	private static final Logger LOGGER = LoggingHelper.getLogger(SolrIndexLoadQueryItem.class);
	private static final String CLASSNAME = SolrIndexLoadQueryItem.class.getName();
	
	/**
	 * One manager per outer item, created in init and released in close. Every QuerySubLoadItem
	 * reads this enclosing field, so ranges come from one synchronized sequence and two sub items
	 * are not given the same range.
	 */
	private KeyRangeManager iKeyRangeManager = null;
	
	@Override
    public void init(LoadItem loadItem) throws SolrIndexLoadException {
		final String METHODNAME = "init(LoadItem)";
		if (isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {loadItem});
        }
		super.init(loadItem);
		
		iKeyRangeManager = new KeyRangeManager();
		// Fixes the first and last key and the prefetch size, and opens a JDBC connection that
		// only close() releases. Any failure here surfaces as a SolrIndexLoadException and aborts
		// init.
		iKeyRangeManager.init(getConfigProperties());
		
		if (isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	@Override
	public void run() {
		final String METHODNAME = "run()";
		if (isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
		
		super.run();
		
		if (isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	@Override
    protected IndexLoadItem itemize(LoadItem loadItem) throws SolrIndexLoadException {
    	final String METHODNAME = "itemize(LoadItem)";
        if (isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
        
        
        // A new sub item is built for each call, bound to the given load item. Its range comes
        // from the shared iKeyRangeManager, not from the load item's own keys.
        IndexLoadItem subLoadItem = new QuerySubLoadItem();
        subLoadItem.init(loadItem);
        
        if (isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME,subLoadItem);
        }

        return subLoadItem;
    }

	@Override
    public void close() {
		final String METHODNAME = "close()";
		if (isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
		
		try {
			// A failure to close the connection is only printed, so super.close() still runs. The
			// finally block drops the manager even when close throws.
			iKeyRangeManager.close();
		} catch (SolrIndexLoadException e) {
			e.printStackTrace();
		}
		finally {
			iKeyRangeManager = null;
		}
		
		super.close();
		
		if (isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}

	/**
	 * One worker that repeatedly takes a key range, reruns the first configured DataReader's query
	 * for that range and executes the sub data loader. iStatus records its current phase for
	 * status(), and iUsage records its CPU cost for usage().
	 */
	private class QuerySubLoadItem implements IndexLoadItem {
		
		/**
		 * String representation of the copyright statement.
		 */
		private static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";
		
		private DataLoader iSubDataLoader = null;
		private LoadItem iSubLoadItem = null;
		private DataReader iSubDataReader = null;
		
		private String iSubDataLoaderName = null;
		private String iCoreName = null;
		
		private ReportManager iReportManager = null;
		private SolrIndexLoadBatchService iBatchService = null;
		private ConfigProperties iSubConfigProperties = null;
		private QueryProperties iSubQueryProperty = null;
		
		private LoadItemReport iSubLoadItemReport = null;
		private LoadItemErrorReport iSubLoadItemErrorReport = null;
		
		/**
		 * The JVM thread bean is used for two readings: the user time taken in init as a baseline,
		 * and the CPU time taken after each range.
		 */
		private ThreadMXBean iRuntime = ManagementFactory.getThreadMXBean();
		/**
		 * Starting phase value, kept until init sets STATUS_STARTING; it is not decoded here.
		 */
		private int iStatus = 4;
		private long iUptime = 0;
		private long iUsage = 0;
		
		@Override
        public void init(LoadItem subLoadItem) throws SolrIndexLoadException {
        	final String METHODNAME = "init(LoadItem)";
            if (isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {subLoadItem});
            }
            
            // Baseline in nanoseconds; run() subtracts it from the thread CPU time to produce
            // iUsage.
            iUptime = iRuntime.getCurrentThreadUserTime();
            // ready
            iStatus = STATUS_STARTING;
            
            iSubLoadItem = subLoadItem;
            iSubDataLoader = iSubLoadItem.getDataLoader();
            iSubDataLoaderName = iSubLoadItem.getLoadItemName();
            iSubConfigProperties = iSubDataLoader.getConfigProperties();
            
            iReportManager = ReportManager.getInstance();
    		iSubLoadItemReport = iReportManager.getLoadItemSummaryReport(iSubDataLoaderName);
    		iSubLoadItemErrorReport = iReportManager.getLoadItemErrorReport(iSubDataLoaderName);
    		
    		// The coreName property selects the batch service instance whose interrupted flag
    		// run() polls before every range.
    		iCoreName = iSubConfigProperties.getProperty("coreName");
			iBatchService = SolrIndexLoadBatchService.getInstance(iCoreName);
			
			 // Only the first configured DataReader is used; any further readers in the list are
			 // ignored.
			 List<DataReader> dataReaders = (List<DataReader>)iSubConfigProperties.getChildConfigPropertiesMap().get("DataReader");      
			 Iterator<DataReader> iterator = dataReaders.iterator();
			 if(iterator.hasNext()) {
				 iSubDataReader = iterator.next();
			 }
			 
			 if(iSubDataReader != null){
				 
				 // The first Query definition is kept, because run() rewrites its parameter list
				 // for every range before re-initialising the reader.
				 List<QueryProperties> subQueryProperties = (List<QueryProperties>)iSubDataReader.getConfigProperties().getChildConfigPropertiesMap().get("Query");
				 if(subQueryProperties != null){
					 iSubQueryProperty = subQueryProperties.get(0);
					 
					 if (iSubQueryProperty == null) {
						throw new SolrIndexLoadException(
									"_ERR_MISSING_LOAD_ITEM_OBJECT",
									new Object[] {
											"paramProperties",
											iSubDataLoaderName }, CLASSNAME, METHODNAME);
					}
					 
					 if (isEntryExitTraceEnabled(LOGGER)) {
				            LOGGER.exiting(CLASSNAME, METHODNAME);
					}
				 }
				 else {
					 throw new SolrIndexLoadException(
								"_ERR_MISSING_QUERY_READER",
								new Object[] {
										iSubDataLoaderName }, CLASSNAME, METHODNAME);

				 }
			 }
			 else {
				 throw new SolrIndexLoadException(
							"_ERR_MISSING_QUERY_READER",
							new Object[] {
									iSubDataLoaderName }, CLASSNAME, METHODNAME);

			 }
		}
		
		
		@Override
        public void run() {
			final String METHODNAME = "run()";
            if (isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME,METHODNAME);
            }
            
            // Running totals from the previous range, so the trace snapshot can log per-range
            // deltas from the report's cumulative counters.
            Integer dataObjectsCommitted = 0;
			Integer dataObjectsProcessed = 0;
			Integer dataProcessed = 0;
			
			Long initTime = 0L;
			Long commitTime = 0L;
			Long flushTime = 0L;
			Long loaderTime = 0L;
            int errorCount = 0;
			
			Date startDate = new Date();
			iSubLoadItemReport.setStartDate(startDate);
			iSubLoadItemErrorReport.setStartDate(startDate);
			
			// Set when the last range held no source rows; the next request then asks the manager
			// to scan with the next-range SQL instead of stepping by the prefetch size.
			boolean needScanning = false;
			
			
			ThreadMXBean threadProxy = ManagementFactory.getThreadMXBean();
			iUsage = 0;
			
			try {
				while (true) {
					// Stop if the index load has been interrupted.
					if(iBatchService != null && iBatchService.isInterrupted()){
						// interrupted
						iStatus = STATUS_INTERRUPTED;
						if (isTraceEnabled(LOGGER)) {
							LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME ,iSubDataLoaderName + " has been interrupted");
						}
						// This throw lands in the catch below, which marks the item failed; the
						// finally block then resets the status to STATUS_INTERRUPTED.
						throw new SolrIndexLoadException("_ERR_STOP_INDEXLOAD", new Object[]{iSubDataLoaderName}, CLASSNAME, METHODNAME);
					}
					// getting next range
					iStatus = STATUS_WAITING;
					
					Long[] keys = null;
					if (needScanning) {
						// The flag is cleared at once, so only the request right after an empty
						// range uses scanning.
						keys = iKeyRangeManager.next(true);
						needScanning = false;
					} else {
						keys = iKeyRangeManager.next(false);
					}
                    
					// Once the manager returns null it has cleared its keys, so every later call
					// from any sub item also returns null, and all workers end.
					if (keys == null) {
						// finished
						iStatus = STATUS_COMPLETED;
						break;
					}

					iSubLoadItem.setStartKey(keys[0]);
                    iSubLoadItem.setEndKey(keys[1]);
					// Clearing first makes the three parameters replace the previous range's
					// values instead of piling up on the shared query definition.
					iSubQueryProperty.getParamList().clear();
					iSubQueryProperty.addParam("ParallelLowerRange",iSubLoadItem.getStartKey().toString(),null);
					iSubQueryProperty.addParam("ParallelUpperRange",iSubLoadItem.getEndKey().toString(),null);
					// Passes the reader's cumulative source position from earlier ranges, for
					// example 5000 after one range of 5000 rows.
					iSubQueryProperty.addParam("ParallelLastSourceLocation",dataProcessed.toString(),null);
					
					Date readerStartDate = new Date();
					// reading
					iStatus = STATUS_READING;
					// Re-initialising the reader runs the query with the new parameters; the wall
					// time of this step is added to the initialisation time.
					iSubDataReader.init();
					
					Date readerEndDate = new Date();
					long deltaReaderTime =
                        readerEndDate.getTime() -
                        readerStartDate.getTime();

					initTime += deltaReaderTime;
					iSubLoadItemReport.setInitializationTime(initTime);
					iSubLoadItemErrorReport.setInitializationTime(initTime);
					
					Integer position = iSubDataReader.getSourcePosition();
					// A negative source position means the query found no rows in this range. The
					// loader is skipped and the next range is found by scanning from the last end
					// key.
					if(position < 0) {
						iStatus = STATUS_WAITING;
						needScanning = true;
						continue;
					}
					Date loaderStartDate = new Date();
					// loading
					iStatus = STATUS_PROCESSING;
					// Loads the rows the reader fetched for this range; only this step is counted
					// as loader time.
					iSubDataLoader.execute();
                    
					Date loaderEndDate = new Date();
					long deltaLoaderTime = loaderEndDate.getTime() -
                        loaderStartDate.getTime();
					loaderTime += deltaLoaderTime;
                    
					iStatus = STATUS_WAITING;
					// The reader's position is cumulative, so the rows for this range are the new
					// position minus the previous total.
					Integer deltaDataProcessed = iSubDataReader.getSourcePosition() - dataProcessed;
					dataProcessed = iSubDataReader.getSourcePosition();
					
					iSubLoadItemReport.setAmountOfDataProcessed(dataProcessed);
					iSubLoadItemErrorReport.setAmountOfDataProcessed(dataProcessed);
					
					Date endDate = new Date();
					iSubLoadItemReport.setEndDate(endDate);
					iSubLoadItemErrorReport.setEndDate(endDate);
					
					long cpuTime = threadProxy.getCurrentThreadCpuTime();
					// Rewritten after each range, so usage() reports consumption up to the last
					// completed range.
					iUsage = cpuTime - iUptime;
					
					if (isTraceEnabled(LOGGER)) {
						
						// Each report counter is cumulative. The delta is the new value minus the
						// value last seen, and the stored total moves forward. When the report has
						// no value yet, the old total is logged as the delta.
						Long deltaCommitTime = 0L;
						if (iSubLoadItemReport.getCommitTime() != null) {
							deltaCommitTime = iSubLoadItemReport.getCommitTime() - commitTime;
							commitTime = iSubLoadItemReport.getCommitTime();
						} else {
							deltaCommitTime = commitTime;
						}
						
						Long deltaFlushTime = 0L;
						if (iSubLoadItemReport.getFlushTime() != null) {
							deltaFlushTime = iSubLoadItemReport.getFlushTime() - flushTime;
							flushTime = iSubLoadItemReport.getFlushTime();
						} else {
							deltaFlushTime = flushTime;
						}
						
						Integer deltaDataObjectsCommitted = 0;
						if (iSubLoadItemReport.getAmountOfDataObjectsCommitted() != null) {
							deltaDataObjectsCommitted = 
								iSubLoadItemReport.getAmountOfDataObjectsCommitted()
									- dataObjectsCommitted;
							dataObjectsCommitted = iSubLoadItemReport.getAmountOfDataObjectsCommitted();
						} else {
							deltaDataObjectsCommitted = dataObjectsCommitted;
						}
						
						Integer deltaDataObjectsProcessed = 0;
						if (iSubLoadItemReport.getAmountOfDataObjectsProcessed() != null) {
							deltaDataObjectsProcessed = 
								iSubLoadItemReport.getAmountOfDataObjectsProcessed()
									- dataObjectsProcessed;
							dataObjectsProcessed = iSubLoadItemReport.getAmountOfDataObjectsProcessed();
						} else {
							deltaDataObjectsProcessed = dataObjectsProcessed;
						}
						
						// Rates per second over loader time. For example, 5000 rows read and 4000
						// objects processed in 2000 ms give a divisor of 2.0, so 2500 rps and 2000
						// wps.
						double divisor = Double.valueOf(deltaLoaderTime)/1000;
						Double readRate = deltaDataProcessed/divisor;
						Double writeRate = deltaDataObjectsProcessed/divisor;
						
						// Share of reads against writes, in percent. For example, 5000 reads and
						// 5000 writes give a divisor of 100.0, so 50% each.
						divisor = Long.valueOf((deltaDataProcessed
								+ deltaDataObjectsProcessed))/100.0;
						Double readRatio = deltaDataProcessed/divisor;
						Double writeRatio = deltaDataObjectsProcessed/divisor;
						
						// Share of time split between the query and the load. For example, 500 ms
						// and 2000 ms give a divisor of 25.0, so SQL is 20% and IndexLoad is 80%.
						divisor = Long.valueOf((deltaReaderTime + deltaLoaderTime))/100.0;
						Double readerRatio = deltaReaderTime/divisor;
						Double loaderRatio = deltaLoaderTime/divisor;
						
						LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,METHODNAME ,
								iSubDataLoaderName + " SNAPSHOT: ["
								+ iSubLoadItem.getStartKey()
								+ ".." + iSubLoadItem.getEndKey() + "]"
								+ " [read(" + Math.round(readRatio) + "%):"
								+ Math.round(readRate) + "rps"
								+ ", write(" + Math.round(writeRatio) + "%):"
								+ Math.round(writeRate) + "wps]"
								+ " [SQL(" + Math.round(readerRatio) + "%):"
								+ deltaReaderTime + "ms"
								+ ", IndexLoad(" + Math.round(loaderRatio) + "%):" 
								+ deltaLoaderTime + "ms]"
								+ " [flush:" + deltaFlushTime + "ms"
								+ ", commit:" + deltaCommitTime + "ms]"
								+ " [processed:" + deltaDataObjectsProcessed
								+ ", committed:" + deltaDataObjectsCommitted + "]"
								);
					}
				}
			} catch (Exception e) {
				SolrIndexLoadException de =null;
				Object[] params = new Object[]{iSubDataLoaderName,e.getMessage()};
				// Any failure, including the interruption above, is wrapped with the sub item's
				// name and the original message. It is then recorded in the error report as one
				// more error.
				de = new SolrIndexLoadException("_ERR_COMPLETE_INDEXLOAD", params, CLASSNAME, METHODNAME, e);
				if (iSubLoadItemErrorReport != null) {
                    iSubLoadItemErrorReport.setErrorCount(++errorCount);
                    iSubLoadItemErrorReport.addError(de, DataLoadConstants.INTEGER_ZERO);
                }
				// error
				iStatus = STATUS_FAILED;
				de.printStackTrace();
				// run() cannot throw checked exceptions, so the wrapped failure is rethrown
				// unchecked after the status is set to failed.
				throw new RuntimeException(de);
			}
			finally{
					// Close the data reader and data loader
					try {
	                    // Reader and loader are closed on every exit path: normal completion,
	                    // interruption or failure. A close failure is only counted and printed, so
	                    // the status and the report still get written.
	                    iSubDataReader.setConfigProperties(null);
						iSubDataReader.close();
						iSubDataLoader.close();
	                } catch (DataLoadException e) {
	                    if (iSubLoadItemErrorReport != null) {
	                        iSubLoadItemErrorReport.setErrorCount(++errorCount);
	                        iSubLoadItemErrorReport.addError(e, DataLoadConstants.INTEGER_ZERO);
	                    }
	                    e.printStackTrace();
	                }
					// Check if the index load is stopped
					
					if(iBatchService != null && iBatchService.isInterrupted()){
						// This overrides STATUS_FAILED set in the catch, so a stopped index load
						// is reported as interrupted, not failed.
						iStatus = STATUS_INTERRUPTED;
					}
					
					// Writing result
					if (iSubLoadItemReport != null && iSubLoadItemErrorReport != null) {
			            Date endDate = new Date();
			            iSubLoadItemReport.setEndDate(endDate);
			            iSubLoadItemErrorReport.setEndDate(endDate);
			            
						if (iSubLoadItemErrorReport != null) {
							// The end date is set on both reports before the error report is
							// closed.
							iSubLoadItemErrorReport.close();
						}
			        }
			}
			
			if (isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}
		
		/**
		 * Returns the phase last written by run(), so a caller can see whether this worker is
		 * waiting, reading, processing or has finished.
		 */
		@Override
        public int status() {
	    	final String METHODNAME = "status()";
	        if (isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.entering(CLASSNAME, METHODNAME);
	        }
	        
	        if (isEntryExitTraceEnabled(LOGGER)) {
 	        	LOGGER.exiting(CLASSNAME, METHODNAME,iStatus);
 	        }
	        
	        return iStatus;
	    }
		
		@Override
        public long usage() {
	    	final String METHODNAME = "usage()";
	        if (isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.entering(CLASSNAME, METHODNAME);
	        }
	        
	        if (isEntryExitTraceEnabled(LOGGER)) {
  	        	LOGGER.exiting(CLASSNAME, METHODNAME,iUsage);
  	        }
	        
	    	return iUsage;
	    } 
		
		@Override
        public void report() {
	    	final String METHODNAME = "report()";
	        if (isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.entering(CLASSNAME, METHODNAME);
	        }
	    	
	    	if (isEntryExitTraceEnabled(LOGGER)) {
 	        	LOGGER.exiting(CLASSNAME, METHODNAME);
 	        }
	    }
		
		@Override
		public void close() {
			final String METHODNAME = "close()";
			if (isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.entering(CLASSNAME, METHODNAME);
	        }

			
			iSubLoadItem = null;
			iSubDataLoader = null;
			iSubDataReader = null;
			iSubDataLoaderName = null;
			iBatchService = null;
			iSubConfigProperties = null;
			iSubQueryProperty = null;
			iSubLoadItemReport = null;
			iSubLoadItemErrorReport = null;
			
			if (isEntryExitTraceEnabled(LOGGER)) {
		    	LOGGER.exiting(CLASSNAME,METHODNAME);
		    }
		}
		
		@Override
		public ConfigProperties getConfigProperties() {
			final String METHODNAME = "getConfigProperties()";
			if (isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.entering(CLASSNAME,METHODNAME);
	        }
			
			if (isEntryExitTraceEnabled(LOGGER)) {
		    	LOGGER.exiting(CLASSNAME,METHODNAME,iSubConfigProperties);
		    }
			
			return iSubConfigProperties;
		}
	}
	
	
	/**
	 * Works out the overall key span once from configuration, then hands out ranges of at most
	 * iPrefetchSize keys. After the last range it clears its state so that every caller then gets
	 * null.
	 */
	private class KeyRangeManager {
		/**
		 * String representation of the copyright statement.
		 */
		private static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";
		
		private DBConnection iSQLConnection;
		
		private ConfigProperties iConfigProperties = null;
		
		private String iNextRangeSQL = null;
		/**
		 * Range width used when ParallelPrefetchSize is not configured.
		 */
		private Integer iPrefetchSize = 10000;
		
		/**
		 * Inclusive span of all keys. Both are set to null once the span is used up, which makes
		 * next() return null right away.
		 */
		private Long iFirstKey = null;
        private Long iLastKey = null;
        /**
         * Inclusive bounds of the range most recently handed out, shared by all callers. A scan
         * therefore starts after the latest end key given to any sub item.
         */
        private Long iNextStartKey = null;
        private Long iNextEndKey = null;
        
        /**
		 * Initializes the key range from the configuration.
		 * 
		 * @param configProperties the configuration of the load item
		 * @throws SolrIndexLoadException 
		 */
        public void init(ConfigProperties configProperties) throws SolrIndexLoadException {
        	
        	final String METHODNAME = "init(ConfigProperties)";
            if (isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {configProperties});
            }
        	
        	iConfigProperties = configProperties;

    		String lowerRangeSQL = 
    			iConfigProperties.getLocalProperty("ParallelLowerRangeSQL");
    		String upperRangeSQL = 
    			iConfigProperties.getLocalProperty("ParallelUpperRangeSQL");
    		String lowerRange =
    			iConfigProperties.getLocalProperty("ParallelLowerRange");
    		String upperRange =
    			iConfigProperties.getLocalProperty("ParallelUpperRange");
    		
    		try {
				// The connection uses the parent configuration's data source. It is kept open for
				// the range queries and the next-range queries until close().
				iSQLConnection = new DBConnection(iConfigProperties.getParentConfigProperties().getDataSourcePropertyMap());
			} catch (DataLoadException e) {
				throw new SolrIndexLoadException("_ERR_CANNOT_LOAD_DATASOURCE", null, CLASSNAME, METHODNAME, e);
			}
    		
    		// Get lower range
    		if ((lowerRange != null) && (lowerRange.length() != 0)) {
    			// A literal lower bound takes priority over the SQL. A non-numeric value makes
    			// Long.valueOf throw NumberFormatException.
    			iFirstKey = Long.valueOf(lowerRange);
    		} else if (lowerRangeSQL != null && lowerRangeSQL.length() > 0) {
    			// The bound query takes no parameter. Its first column of the first row becomes
    			// the key; no row or a null value gives null, which is rejected below.
    			iFirstKey = this.executeQuery(lowerRangeSQL, null);
    		} else {
				throw new SolrIndexLoadException(
						"_ERR_MISSING_SQL_PARALLEL_RANGE", null,
						CLASSNAME, METHODNAME);
    		}
    		
    		// Get upper range
    		if ((upperRange != null) && (upperRange.length() != 0)) {
    			iLastKey = Long.valueOf(upperRange);
    		} else if (upperRangeSQL != null && upperRangeSQL.length() > 0) {
    			iLastKey = this.executeQuery(upperRangeSQL, null);
    		} else {
				throw new SolrIndexLoadException(
						"_ERR_MISSING_SQL_PARALLEL_RANGE", null,
						CLASSNAME, METHODNAME);
    		}
    		
    		// Also catches a bound query that returned no row or a null value.
    		if (iFirstKey == null || iLastKey == null) {
				throw new SolrIndexLoadException(
						"_ERR_MISSING_START_END_KEY_RANGE", new Object[]{iConfigProperties.getParentDataLoaderUniqueName()}, CLASSNAME, METHODNAME);
			}
    		// Get prefetch size
    		String prefetchSize = 
    			iConfigProperties.getLocalProperty("ParallelPrefetchSize");
    		if (prefetchSize != null && prefetchSize.length() > 0) {
    			// Replaces the default of 10000; a non-numeric value makes Integer.valueOf throw
    			// NumberFormatException.
    			iPrefetchSize = Integer.valueOf(prefetchSize);
    		}
    		
    		// Used only by next(true); it takes the previous end key as its single parameter and
    		// returns the next start key.
    		iNextRangeSQL =
    			iConfigProperties.getLocalProperty("ParallelNextRangeSQL");
    		
    		if (isTraceEnabled(LOGGER)) {
                LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,METHODNAME,"Prefetch size: " + iPrefetchSize);
				LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,METHODNAME,"Lower range: " + lowerRange);
				LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,METHODNAME,"Upper range: " + upperRange);
				LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,METHODNAME,"Lower range SQL: " + lowerRangeSQL);
                LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,METHODNAME,"Upper range SQL: " + upperRangeSQL);
    			LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,METHODNAME,"First key: " + iFirstKey);
    			LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,METHODNAME,"Last  key: " + iLastKey);	
    			LOGGER.logp(DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,METHODNAME,"Next range SQL: " + iNextRangeSQL);
	        }
    		if (isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME,METHODNAME);
            }
    	}
    	    
        /**
    	 * Return next range of keys
    	 * 
    	 * @param isScanning whether to look up the next start key with the next range SQL
    	 * @return the start and end key of the next range, or null when there is none
    	 * @throws SolrIndexLoadException 
    	 */
    	public synchronized Long[] next(boolean isScanning) throws SolrIndexLoadException {
            final String METHODNAME = "next()";
            if (isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME,METHODNAME);
            }

            Long[] results = null;
    		
    		// After the span is used up, or if it was never set, every call returns null without
    		// touching the database.
    		if (iFirstKey == null || iLastKey == null) {
    			if (isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME,METHODNAME, results);
                }
    			return results;
    		}
    		
    		if (isScanning) {
    			// The query is given the last end key handed out; null if no range has been given
    			// yet, in which case no parameter is bound.
    			iNextStartKey = this.executeQuery(iNextRangeSQL, iNextEndKey);
    			if (iNextStartKey != null) {
    				// A start key beyond the last key, or no start key at all, ends the whole
    				// sequence for every caller.
    				if (iNextStartKey > iLastKey) {
    					iFirstKey = null;
    					iLastKey = null;
    					iNextStartKey = null;
    					iNextEndKey = null;
    					results = null;
    				} else {
    					// For example, a scanned start of 40001 with prefetch 10000 and last key
    					// 45000 gives 50000, which is clipped to 45000.
    					iNextEndKey = iNextStartKey + iPrefetchSize - 1;
    	    			if (iNextEndKey > iLastKey) {
    	    				iNextEndKey = iLastKey;
    	    			}
    	    			results = new Long[] { iNextStartKey, iNextEndKey };
    				}
    			} else {
    				iFirstKey = null;
    				iLastKey = null;
    				iNextStartKey = null;
    				iNextEndKey = null;
    				results = null;
    			}
    		} else {    			
    			if (iNextStartKey != null) {
    				// Both bounds step by the prefetch size. With first 1, last 25000 and prefetch
    				// 10000 the ranges are [1..10000], [10001..20000], [20001..25000], and the
    				// next start of 30001 ends the sequence.
    				iNextStartKey = iNextStartKey + iPrefetchSize;
    				if (iNextStartKey > iLastKey) {
    					iFirstKey = null;
    					iLastKey = null;
    					iNextStartKey = null;
    					iNextEndKey = null;
    					results = null;
    				} else {
        				iNextEndKey = iNextEndKey + iPrefetchSize;
        				if (iNextEndKey > iLastKey) {
        					iNextEndKey = iLastKey;
        				}
        				results = new Long[] { iNextStartKey, iNextEndKey };
    				}
    			} else {
        			// First request: the range starts at the first key and covers iPrefetchSize
        			// keys, clipped to the last key.
        			if (iFirstKey != null) {
        				iNextStartKey = iFirstKey;
        				iNextEndKey = iFirstKey + iPrefetchSize - 1;
        				if (iNextEndKey > iLastKey) {
        					iNextEndKey = iLastKey;
        				}
        				results = new Long[] { iNextStartKey, iNextEndKey };
        			} else {
        				results = null;
        			}
    			}    			
    		}

    		if (isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME,METHODNAME, results != null ? Arrays.asList(results) : null);
            }
            return results;
    	}
        
        /**
         * Releases the JDBC connection opened in init. The field is nulled even if closing fails,
         * and that failure is rethrown as CWFSIL0002.
         */
        public void close() throws SolrIndexLoadException {
        	final String METHODNAME = "close()";
        	if (isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
        	
        	if ((iSQLConnection != null) && (iSQLConnection.getConnection() != null)) {
        		try {
        			iSQLConnection.getConnection().close();
			    } catch (SQLException e) {
	                throw new SolrIndexLoadException("CWFSIL0002",
							new Object[] { e.getMessage() }, CLASSNAME,
							METHODNAME, e);
			    } finally {
			    	  iSQLConnection = null;
			    }
        	}

        	if (isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        /**
         * Runs a query that returns one value, optionally binding a single Long parameter. It
         * returns the first column of the first row as a Long, or null when there is no row or the
         * value is null.
         */
        private Long executeQuery(String query, Long parameterValue) throws SolrIndexLoadException {
        	final String METHODNAME = "executeQuery(String, Long)";
        	if (isEntryExitTraceEnabled(LOGGER)) {
        		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { query, parameterValue });
        	}
        	       	
    		Long result = null;

    		DBPreparedStatement preparedStatement = null;
    		ResultSet resultSet = null;

    		try {
    			// Setting isolation level to read uncommitted.
    			iSQLConnection.getConnection().setTransactionIsolation(1);

    			preparedStatement = new DBPreparedStatement(query, iSQLConnection);
    			// With a null parameter nothing is bound, so the query must have no placeholder.
    			if (parameterValue != null) {
    				preparedStatement.setLong(1, parameterValue);
    			} else {
    				parameterValue = null;
    			}

    			resultSet = preparedStatement.executeQuery();

    			// Only the first row is read; any further rows are ignored.
    			if (resultSet.next()) {
    				Object object = resultSet.getObject(1);

    				if (object != null) {
    					result = SolrIndexLoadHelper.convertToLong(null, object);
    				}
    			}
    		} catch (SQLException e) {
				throw new SolrIndexLoadException(
						"CWFSIL0002",
						new Object[] {e.getMessage()}, 
						CLASSNAME, METHODNAME, e);
			} catch (DataLoadException e) {
				// A DataLoadException with a cause is reported using the cause's message; without
				// a cause it is wrapped as is.
				Throwable cause = e.getCause(); // report the underlying cause if present
				if (cause != null) {
					throw new SolrIndexLoadException(
						"CWFSIL0002",
						new Object[] { cause.getMessage() }, CLASSNAME,	METHODNAME, cause);
				} else {
					throw new SolrIndexLoadException("_ERR_EXECUTE_INDEXLOAD", 
							new Object[] {e.getMessage() }, CLASSNAME, METHODNAME, e);
				}
			} finally {
    			// The result set and statement are closed on every path; a failure while closing
    			// is reported as CWFSIL0002.
    			try {
					if (resultSet != null && !resultSet.isClosed()) {
						resultSet.close();
					}

					if (preparedStatement != null) {
						preparedStatement.close();
					}
				} catch (SQLException e) {
					throw new SolrIndexLoadException("CWFSIL0002", 
							new Object[] {e.getMessage() }, CLASSNAME, METHODNAME, e);
				}
    		}

    		if (isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME, result);
    		}

    		return result;
        }
        
	}
}
