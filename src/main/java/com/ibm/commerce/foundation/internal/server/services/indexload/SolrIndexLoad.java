/*
 * Runs a search index build against the Solr cores named in a data load configuration. init parses
 * the arguments, loads and checks the configuration, and records each load item's core. execute
 * hands one query load item per configured item to a thread pool and waits for them, while clear
 * and optimize act directly on each distinct core. The methods share the state that init builds
 * (load order, core names, report names), so init must run first and close releases it. Results
 * are kept as text buffers that the log methods append to and the getters return, and
 * determineExitCode folds exceptions and error counts into one exit code.
 */
package com.ibm.commerce.foundation.internal.server.services.indexload;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.DataLoader;
import com.ibm.commerce.foundation.dataload.businessobjectbuilder.BusinessObjectBuilder;
import com.ibm.commerce.foundation.dataload.businessobjectmediator.BusinessObjectMediator;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.config.DataLoadConfigHelper;
import com.ibm.commerce.foundation.dataload.config.DataMappingProperties;
import com.ibm.commerce.foundation.dataload.config.LoadItem;
import com.ibm.commerce.foundation.dataload.database.DBManager;
import com.ibm.commerce.foundation.dataload.datareader.DataReader;
import com.ibm.commerce.foundation.dataload.datawriter.DataWriter;
import com.ibm.commerce.foundation.dataload.exception.DataLoadConfigException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSystemException;
import com.ibm.commerce.foundation.dataload.report.LoadItemReport;
import com.ibm.commerce.foundation.dataload.report.ReportManager;
import com.ibm.commerce.foundation.dataload.report.error.LoadItemErrorReport;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.foundation.internal.server.services.indexload.config.SolrIndexLoadConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadException;
import com.ibm.commerce.foundation.internal.server.services.indexload.logging.SolrIndexLoadMessageKeys;
import com.ibm.commerce.foundation.internal.server.services.indexload.util.SolrIndexLoadHelper;
import com.ibm.commerce.foundation.server.services.indexload.loader.solr.IndexLoadItem;
import com.ibm.commerce.foundation.server.services.indexload.loader.solr.SolrIndexLoadQueryItem;
import com.ibm.commerce.foundation.server.services.indexload.loader.solr.SolrIndexLoadQueryLoader;
import com.ibm.commerce.foundation.server.services.indexload.writer.solr.SolrIndexLoadBatchService;
import com.ibm.commerce.threadmanagement.internal.BaseThread;
import com.ibm.commerce.threadmanagement.internal.ThreadManagerFactory;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.response.UpdateResponse;

/**
 * <p>
 * {@link SolrIndexLoad} is responsible for loading data into Solr
 * indexes.
 * </p>
 * <p>
 * Indexes are updated with the following methods:
 * <ul>
 * <li><i>init(String[])</i>
 * <li><i>execute()</i>
 * <li><i>optimize()</i>
 * <li><i>clear()</i>
 * <li><i>close()</i>
 * </ul>
 * A typical call sequence would be:
 * <ul>
 * <li><i>init(String[])</i>
 * <li><i>execute()</i>
 * <li><i>optimize()</i>
 * <li><i>close()</i>
 * </ul>
 * </p>
 * <p>
 * For reporting statistics and error information about an index update,
 * following methods are available:
 * <ul>
 * <li><i>getSummaryReport()</i>
 * <li><i>status()</i> and <i>getStatusReport()</i>
 * </ul>
 * </p>
 */
public class SolrIndexLoad {
  private static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";
  /**
   * CLASSNAME and LOGGER tag every entry, exit and trace record written by the methods below.
   */
  private static final String CLASSNAME = SolrIndexLoad.class.getName();
  private static final Logger LOGGER = LoggingHelper.getLogger(SolrIndexLoad.class);

  /**
   * Separator line used to frame sections of the configuration, summary and index reports.
   */
  private static final String SINGLE_LINE =
      "----------------------------------------------------------------------------------";

  /**
   * Entire load result code.
   */
  private int iEntireLoadExitCode = 0;

  /**
   * Load item name set in which processing failed with an exception.
   */
  private Set<String> iFailedLoadItemNames;

  /**
   * Report manager.
   */
  private ReportManager iReportManager;

  /**
   * Unique names of the load items, taken from each item's uniqueName property. They are the keys
   * used to fetch each item's summary and error report from the shared ReportManager, and close
   * uses them to remove those reports. iFailedLoadItemNames holds load item names instead, so the
   * two sets can differ. This set is null before init and after close, and the report code checks
   * for that.
   */
  private Set<String> iLoadItemReportNames;

  /**
   * Exit report.
   */
  private StringBuffer iExitReport;

  /**
   * Status report.
   */
  private StringBuffer iStatusReport;

  /**
   * Pointer to the indexing report.
   */
  private StringBuffer iIndexReport;

  /**
   * Pointer to the summary report.
   */
  private StringBuffer iSummaryReport;

  /**
   * Pointer to the configuration report.
   */
  private StringBuffer iConfigurationReport;

  /**
   * Pointer to JVM.
   */
  private RuntimeMXBean iRuntimeProxy = ManagementFactory.getRuntimeMXBean();

  /**
   * Pointer to JVM runtime.
   */
  private Runtime iRuntime = Runtime.getRuntime();

  /**
   * Uptime.
   */
  private long iUptime = 0;

  /**
   * Formats dates shown in the status report.
   */
  private SimpleDateFormat iDateFormatter = new SimpleDateFormat();

  /**
   * Indexing start time.
   */
  private Date iStartTime;

  /**
   * Indexing end time.
   */
  private Date iEndTime;

  /**
   * Data load profile name.
   */
  private String iProfileName = null;

  /**
   * Indicate the caller wants details.
   */
  private boolean iShowDetails = true;

  /**
   * Maximum allowed elapsed time in minutes for running index load.
   */
  private int iMaximumThreadTimeForIndexing = -1;

  /**
   * Index load multi-threading support.
   */
  private boolean iMultiThreadEnabled = true;

  /**
   * Root configuration properties, cloned from the data load configuration.
   */
  private ConfigProperties iRootConfigurationProperties;

  /**
   * Load items that will be loaded.
   */
  private List<LoadItem> iLoadOrder;

  /**
   * DataLoaders for load items that will be loaded.
   */
  private List<IndexLoadItem> iLoadItems;

  /**
   * DataLoader class name.
   */
  private Map<String, String> iDataLoaderClassNames;

  /**
   * Load item core name.
   */
  private Map<String, String> iLoadItemCoreNames;

  /**
   * Core name.
   */
  private Set<String> iCoreNames;

  /**
   * SolrIndexLoad constructor
   */
  public SolrIndexLoad() {
    // The report buffers are created here so the getters and status() have something to return
    // before init. init creates fresh buffers again, so a reused instance starts each load with
    // empty reports.
    iExitReport = new StringBuffer();
    iStatusReport = new StringBuffer();
    iIndexReport = new StringBuffer();
    iSummaryReport = new StringBuffer();
  }

  /**
   * This is the method used to initialize SolrIndexLoad.
   * 
   * @param args The data load configuration file name, the environment configuration file name, followed by
   *        name=value pairs to override configuration.
   */
  public void init(String[] args) throws DataLoadException {
    // init must run before every other operation, because it fills the load order, the core maps
    // and the report names that those methods iterate over.
    final String METHODNAME = "init(String[])";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, Arrays.asList(args));
    }

    // The first two arguments are required; with fewer than two, array indexing throws
    // ArrayIndexOutOfBoundsException before any instance state is changed.
    String dataloadConfigFile = args[0];
    String envConfigFile = args[1];

    Map<String, String> parameterMap = new HashMap<String, String>();

    if(args.length > 2) {
      for (int i=2; i<args.length; i++) {
        // Only arguments that split into exactly two parts are used. For example, "detail=false"
        // is applied, while "verbose" (one part) and "a=b=c" (three parts) are silently ignored.
        String[] parameter = args[i].split("=");

        if (parameter.length == 2) {
          String parameterName = parameter[0];
          String parameterValue = parameter[1];
          
          // Names are matched case-insensitively. Boolean.valueOf gives true only for "true" in
          // any case, so "detail=no" turns off the index metadata report written by
          // logIndexMetaData.
          if (parameterName.equalsIgnoreCase("detail")) {
            iShowDetails = Boolean.valueOf(parameterValue);
          }
          else if (parameterName.equalsIgnoreCase("profile")) {
            iProfileName =  parameterValue;
          }
          else {
            // Other names are wrapped in percent signs before storage. For example, "storeId=10"
            // is stored as key "%storeId%" with value "10", and the loop below merges these pairs
            // into each load item's target database properties.
            String key = new StringBuilder("%").append(parameterName).append("%").toString();
            parameterMap.put(key, parameterValue);
  
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                          CLASSNAME,
                          METHODNAME,
                          new StringBuilder("Request parameter: ")
                          .append(parameterName).append("=").append(parameterValue).toString()
              );
            }
          }
        }
      }
    }

    DataLoadHelper.updateLoggerLevel();
    
    // This uptime baseline is what status() subtracts when it estimates load from item usage. The
    // buffers, times and exit code are reset so nothing from an earlier run on this instance leaks
    // into the new one. iEndTime is set to null so status() skips its statistics until it has seen
    // a running load.
    iUptime = iRuntimeProxy.getUptime();
    iExitReport = new StringBuffer();
    iStatusReport = new StringBuffer();
    iIndexReport = new StringBuffer();
    iSummaryReport = new StringBuffer();
    iStartTime = new Date();
    iEndTime = null;
    iEntireLoadExitCode = 0;

    // The configuration must be loaded before the root properties are read on the next line; the
    // whole rest of init works on what this call produces.
    DataLoadConfigHelper.getInstance().initializeForSearch(dataloadConfigFile, envConfigFile);
    iRootConfigurationProperties =
        SolrIndexLoadHelper.cloneConfigProperties(DataLoadConfigHelper.getInstance().getRootConfigurationProperties());

    iReportManager = ReportManager.getInstance();

    // This call has to follow the assignment of iRootConfigurationProperties, because
    // logIndexLoadConfigurationReport returns an empty buffer when that field is null.
    iConfigurationReport = logIndexLoadConfigurationReport();

    // The LoadOrder list sets the order in which execute dispatches items and in which the summary
    // report is built.
    iLoadOrder = (List)iRootConfigurationProperties.getPropertiesMap().get("LoadOrder");

    // New maps and sets are created on every init, so the cores and report names of a previous
    // configuration are dropped.
    iLoadItemCoreNames = new HashMap<String, String>();
    iFailedLoadItemNames = new HashSet<String>();
    iCoreNames = new HashSet<String>();
    iLoadItemReportNames = new HashSet<String>();
    iDataLoaderClassNames = new HashMap<String, String>();
    
    // Checks every load item and registers its core, report name and loader class. A bad item
    // throws, and the items checked before it stay registered.
    for (int i = 0; i < iLoadOrder.size(); ++i) {
      LoadItem loadItem = iLoadOrder.get(i);

      DataLoader loader = loadItem.getDataLoader();
      ConfigProperties properties = loader.getConfigProperties();
  		String uniqueName = properties.getProperty("uniqueName");
      String coreName = properties.getProperty("coreName");

      // A load item without a coreName stops init, because clear, optimize, stop and the batch
      // service lookups all work per core.
      if (coreName == null)
      {
        throw new SolrIndexLoadException("_ERR_MISSING_CORE_NAME", null, CLASSNAME, METHODNAME);
      }

  		// The map is keyed by uniqueName, so if two items share a uniqueName the later item's core
  		// wins and only one report name is kept.
  		iLoadItemCoreNames.put(uniqueName, coreName);
      // Because this is a set, two load items on the same core add one entry, so clear, optimize
      // and the metadata report touch that core once.
      iCoreNames.add(coreName);
      
      iLoadItemReportNames.add(uniqueName);

      // The %name% arguments go into every item's target database property map. An argument
      // overwrites a configured entry that has the same key.
      properties.getTargetDatabasePropertyMap().putAll(parameterMap); 
      
      // Get DataLoader class name, and check DataLoader compatibility here.

      String dataLoaderClassName = loader.getConfigProperties().getProperty("className"); 

      // Only SolrIndexLoadQueryLoader, compared by canonical class name, is accepted. A missing
      // className is rejected too, and the exception carries the offending name (which may be
      // null).
      if (dataLoaderClassName == null 
          || !dataLoaderClassName.equals(SolrIndexLoadQueryLoader.class.getCanonicalName()))
      {
        throw new SolrIndexLoadException("_ERR_UNSUPPORTED_DATALOADER",
          new Object[] {dataLoaderClassName},
          CLASSNAME,
          METHODNAME
        );
      }
      
      iDataLoaderClassNames.put(uniqueName, dataLoaderClassName);
    }

    // The value is in minutes. Integer.valueOf throws NumberFormatException on non-numeric text,
    // and an absent or empty value keeps the default of -1.
    String indexingTimeout = iRootConfigurationProperties.getProperty("MaximumThreadTimeForIndexing");
    
    if (indexingTimeout != null && indexingTimeout.length() > 0) {
      iMaximumThreadTimeForIndexing = Integer.valueOf(indexingTimeout);
    }
    
    String multiThreaded = iRootConfigurationProperties.getProperty("MultiThreaded");
    
    // Boolean.valueOf makes any text other than "true" (in any case) turn multithreading off; an
    // absent or empty value keeps the default of true.
    if (multiThreaded != null && multiThreaded.length() > 0) {
      iMultiThreadEnabled = Boolean.valueOf(multiThreaded);
    }

    if (LoggingHelper.isTraceEnabled(LOGGER)) {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                  CLASSNAME,
                  METHODNAME,
                  new StringBuilder("MultiThreaded: ").append(iMultiThreadEnabled).toString()
      );
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                  CLASSNAME,
                  METHODNAME,
                  new StringBuilder("MaximumThreadTimeForIndexing: ").append(iMaximumThreadTimeForIndexing).toString()
      );
    }
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Dispatches one IndexLoadItem per configured load item, in LoadOrder order, then waits for all
   * of them and writes the exit, index and summary reports. init must have run. Any exception
   * updates the exit code and is rethrown to the caller.
   */
  public void execute() throws Exception {
    final String METHODNAME = "execute()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    
    Date startDate = new Date();

    List<BaseThread> baseThreads = new LinkedList<BaseThread>();
    // The list is kept for the whole run so that status() can read thread counts and usage from
    // the items while they execute.
    iLoadItems = new LinkedList<IndexLoadItem>();
    
		for (int i = 0; i < iLoadOrder.size(); ++i) {
      LoadItem loadItem = iLoadOrder.get(i);

      String loaderName = loadItem.getLoadItemName();

      DataLoader loader = loadItem.getDataLoader();
      ConfigProperties properties = loader.getConfigProperties();

      String uniqueName = properties.getProperty("uniqueName");
      String coreName = iLoadItemCoreNames.get(uniqueName);

      try {
        // The counter is reset so the write totals in the reports count only this run. getInstance
        // can return null for a core, and then there is nothing to reset.
        SolrIndexLoadBatchService batchService = SolrIndexLoadBatchService.getInstance(coreName);
        
        if (batchService != null) {
          batchService.resetCounter();
        }

        String dataLoaderClassName = iDataLoaderClassNames.get(uniqueName);

        IndexLoadItem indexLoadItem = null;
        
        // Creates and initializes the query item for the load item; init has already rejected
        // every other loader class.
        if (dataLoaderClassName.equals(SolrIndexLoadQueryLoader.class.getCanonicalName())) {
          indexLoadItem = new SolrIndexLoadQueryItem();

          indexLoadItem.init(loadItem);
          iLoadItems.add(indexLoadItem);
        }
        
        // Each dispatched thread is collected so the final wait below can cover all of them.
        BaseThread baseThread = ThreadManagerFactory.getThreadManager().dispatch(indexLoadItem, "wm/commerce/scheduler/search", false);
        
        baseThreads.add(baseThread);
        
        // In multithreaded mode the loop moves straight on to dispatch the next item. Otherwise it
        // blocks on this item first, so the items run one after another in LoadOrder order.
        if (iMultiThreadEnabled) {
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        new StringBuilder("Dispatched load item ")
                           .append(loadItem.getLoadItemName())
                           .append(" to ")
                           .append(baseThread.getWorkItem()).toString()
            );
          }
        }
        else {
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        new StringBuilder("Waiting for load item ")
                        .append(loadItem.getLoadItemName())
                        .append(" to finish with timeout of ")
                        .append(iMaximumThreadTimeForIndexing)
                        .append(" minutes").toString()
            );
          }
          
          // The timeout is converted from minutes to milliseconds. For example, 30 minutes gives
          // 30 × 60000 = 1,800,000 ms.
          ThreadManagerFactory.getThreadManager().waitForAllBaseThreads("wm/commerce/scheduler/search", new BaseThread[]{baseThread}, iMaximumThreadTimeForIndexing*60000);
        }
      }
      catch(Exception e) {
        // A failure while preparing or dispatching an item stops the loop, so the items after it
        // are not dispatched. The failed item's name is recorded for logExitCode, the exit code is
        // updated from the exception, and the exception is rethrown.
        if (loaderName != null) {
    			if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.SEVERE,
                        CLASSNAME,
                        METHODNAME,
                        new StringBuilder("An exception was caught when processing ")
                        .append(loaderName).toString());
          }
          iFailedLoadItemNames.add(loaderName);
        }
        determineExitCode(e);
  			throw e;
      }
		}

    try {
      // Waits for every dispatched thread with the same timeout. In single-threaded mode each
      // thread was already waited on inside the loop.
      ThreadManagerFactory.getThreadManager().waitForAllBaseThreads("wm/commerce/scheduler/search", baseThreads.toArray(new BaseThread[baseThreads.size()]), iMaximumThreadTimeForIndexing*60000);
      // logElapsedTime reads iLoadItems and the batch service counters, so it has to run before
      // the items are closed and the list is nulled below.
      logElapsedTime(startDate);
      
      for (String coreName : iCoreNames) {
        logIndexMetaData(coreName);
      }

      logIndexLoadItem();

      // Passing null makes the exit code depend only on the summed error reports compared with
      // maxError.
      determineExitCode(null);

      // After the items are closed the list is nulled. Later calls to status() or logElapsedTime
      // then skip thread counts, usage and write totals.
      for (IndexLoadItem loadItem : iLoadItems) {
        loadItem.close();
      }
      
      iLoadItems.clear();
      iLoadItems = null;
    } catch (Exception e) {
      determineExitCode(e);
			throw e;
    } catch (Throwable e) {
      Exception ex = new RuntimeException(e);
      determineExitCode(ex);
      throw ex;
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * This is the method used to delete all documents from the index and commit the deletion.
   */
  public void clear() throws Exception {
    // Deletes every document in each registered core and commits each deletion, then writes the
    // same reports as execute. It relies on init having filled iCoreNames.
    final String METHODNAME = "clear()";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    
    Date overallStartDate = new Date();

    for (String coreName : iCoreNames) {
      Date startDate = new Date();
      Date endDate = null;
  
      try {
        // Get the Solr server of this core.
        SolrIndexLoadConfigurationRegistry registry = SolrIndexLoadConfigurationRegistry.getInstance(coreName);
        // When a core has no server, only a warning is logged (and only when trace is on); the
        // loop goes on to the next core and the exit code is left unchanged.
        SolrServer solrServer = registry.getServer();
        if (solrServer != null) {
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            startDate = new Date();
          }
  
          // Delete all documents from the index.
          UpdateResponse updateResponse = solrServer.deleteByQuery("*:*");
  
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            if (startDate != null) {
              endDate = new Date();
  
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                          CLASSNAME,
                          METHODNAME,
                          new StringBuilder("Clear index successfully in ")
                          .append(endDate.getTime() - startDate.getTime())
                          .append(" ms").toString()
              );
    
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                          CLASSNAME,
                          METHODNAME,
                          new StringBuilder("Update response: ")
                          .append(updateResponse.toString()).toString()
              );
            }
          }
  
          // The delete is committed before the next core is processed; the response from the
          // commit is not read.
          updateResponse = solrServer.commit();
        }
        else {
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.WARNING, 
                        CLASSNAME, 
                        METHODNAME, 
                        "Cannot clear because solrServer is null");
          }
        }
      }
      catch (Exception e) {
        // A failure on one core updates the exit code and stops the loop, so the remaining cores
        // are not cleared.
        determineExitCode(e);
        throw e;
      }
    }
    
    try {
      // The elapsed time covers all cores. These lines are appended to iExitReport, which only
      // init and status() reset, so reports from repeated calls accumulate.
      logElapsedTime(overallStartDate);

      for (String coreName : iCoreNames) {
        logIndexMetaData(coreName);
      }

      logIndexLoadItem();

      determineExitCode(null);
    }
    catch(Exception e) {
      determineExitCode(e);
      throw e;
    } catch (Throwable e) {
      Exception ex = new RuntimeException(e);
      determineExitCode(ex);
      throw ex;
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * This is the method used to optimize the index by doing merge and purge operations.
   */
  public void optimize() throws Exception {
    // Asks each registered core's server to optimize its index, then writes the same elapsed time,
    // metadata and summary reports as clear().
    final String METHODNAME = "optimize()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    
    Date overallStartDate = new Date();

    for (String coreName : iCoreNames) {

      Date startDate = new Date();
      Date endDate = null;
  
      try {

        // Get the Solr server of this core.
        SolrIndexLoadConfigurationRegistry registry = SolrIndexLoadConfigurationRegistry.getInstance(coreName);
        SolrServer solrServer = registry.getServer();
        // As in clear(), a core without a server is skipped with a warning that is logged only
        // under trace.
        if (solrServer != null) {
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            startDate = new Date();
          }
  
          // Optimize index.
          UpdateResponse updateResponse = solrServer.optimize();
  
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            if (startDate != null) {
              endDate = new Date();
  
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                          CLASSNAME,
                          METHODNAME,
                          new StringBuilder("Optimized index successfully in ")
                          .append(endDate.getTime() - startDate.getTime())
                          .append(" ms").toString()
              );
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                          CLASSNAME,
                          METHODNAME,
                          new StringBuilder("Update response: ")
                          .append(updateResponse.toString()).toString()
              );
            }
          }
  
        }
        else {
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.WARNING, 
                        CLASSNAME, 
                        METHODNAME, 
                        "Cannot optimize because solrServer is null");
          }
        }
      }
      catch (Exception e) {
        // The first failing core updates the exit code and ends the loop, so cores after it are
        // not optimized.
        determineExitCode(e);
        throw e;
      }
    }
    
    try {
      logElapsedTime(overallStartDate);

      for (String coreName : iCoreNames) {
        logIndexMetaData(coreName);
      }

      logIndexLoadItem();

      determineExitCode(null);
    }
    catch(Exception e) {
      determineExitCode(e);
      throw e;
    } catch (Throwable e) {
      Exception ex = new RuntimeException(e);
      determineExitCode(ex);
      throw ex;
    }
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }
  
  /**
   * Stop the index loader execution gracefully.
   */
  public void stop() throws Exception {
    // Tells the batch service of each registered core to stop and returns without waiting for the
    // loading threads; execute's own wait is what sees them finish.
    final String METHODNAME = "stop()";
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    for (String coreName : iCoreNames) {
      SolrIndexLoadBatchService batchService = SolrIndexLoadBatchService.getInstance(coreName);
      
      if (batchService != null) {
        batchService.stop();
      }
    }
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }
  
  /**
   * Generate status report of the running index load.
   */
  public void status() throws Exception {
    // Rebuilds the status report and index report, and also the summary report when init has run.
    // It can be called while execute runs; before init it only writes the idle line.
    final String METHODNAME = "status()";
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    
    // iExitReport is cleared here, so the exit report text from an earlier execute, clear or
    // optimize is discarded when status is requested.
    if (iRootConfigurationProperties != null) {
      // Dump error report details.
      iExitReport = new StringBuffer();
      logIndexLoadItem();
    }

    // Dump IndexLoad status report.
    iStatusReport = new StringBuffer();
    
    // While a load runs, iEndTime is moved to now. For example, 90,000 ms after iStartTime the
    // running message shows 90.0 seconds.
    if (isRunning()) {
      iEndTime = new Date();
      long elapsedTime = iEndTime.getTime()-iStartTime.getTime();
      Float elapsedTimeSeconds = DataLoadHelper.convertMillisecondsToSeconds(elapsedTime);
  
      iStatusReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING",
                                                                   new Object[] {elapsedTimeSeconds, iDateFormatter.format(iEndTime)}
                                                                   )
                           );
    }
    else {
      // When idle, iEndTime is left alone and only the current time is shown.
      iStatusReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_IDLING",
                                                                   new Object[] {iDateFormatter.format(new Date())}
                                                                   )
                           );
    }

    // The statistics appear only after some status() call since init has seen a running load.
    // Later idle calls reuse that last observed iEndTime, so the figures show the state at that
    // moment.
    if (iEndTime != null) {
      Long initTime = 0L;
      Long commitTime = 0L;
      Long flushTime = 0L;
      Long readCounter = 0L;
      Long writeCounter = 0L;
      Integer threads = 0;
      Double width = 0D;

      Long elapsedTime = iEndTime.getTime()-iStartTime.getTime();
  
      if (iCoreNames != null) {
        for (String coreName : iCoreNames) {
          SolrIndexLoadBatchService batchService = SolrIndexLoadBatchService.getInstance(coreName);
    
          if (batchService != null) {
            // Write counts and widths are summed over all cores that have a batch service.
            writeCounter += batchService.getCounter();

            width += batchService.getWidth();
          }
        }
      }
      
      int activeThreadCount = 0;
      
      if (iLoadItems != null) {
        for (IndexLoadItem loadItem : iLoadItems) {
          // The configured thread count is the sum of ParallelThreads over the items. For example,
          // items with "2" and "3" give 5; items without the property add nothing.
          String p = loadItem.getConfigProperties().getProperty("ParallelThreads");
          
          if (p != null && p.length() > 0) {
            threads += Integer.valueOf(p);
          }
          
          // activeThreadCount adds up what each item's status() returns.
          activeThreadCount += loadItem.status();
          
          loadItem.report();
        }
      }

      // The thread count is raised to at least 1 when no item configures ParallelThreads.
      if (threads < 1) {
        threads = 1;
      }

      if (iLoadItemReportNames != null) {
        for (String loadItemReport : iLoadItemReportNames) {
          LoadItemReport subReport = iReportManager.getLoadItemSummaryReport(loadItemReport);
  
          // Items read, init, commit and flush times are summed from each item's summary report. A
          // field that is null in a report adds nothing.
          if (subReport.getAmountOfDataProcessed() != null) {
            readCounter += subReport.getAmountOfDataProcessed().intValue();
          }
          if (subReport.getLoaderInitTime() != null) {
            initTime += subReport.getLoaderInitTime();
          }
          if (subReport.getCommitTime() != null) {
            commitTime += subReport.getCommitTime();
          }
          if (subReport.getFlushTime() != null) {
            flushTime += subReport.getFlushTime();
          }
        }
      }
      
      Float initTimeSeconds = DataLoadHelper.convertMillisecondsToSeconds(initTime);
      Float commitTimeSeconds = DataLoadHelper.convertMillisecondsToSeconds(commitTime);
      Float flushTimeSeconds = DataLoadHelper.convertMillisecondsToSeconds(flushTime);
  
      iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      // Rates are per second because elapsed time is in milliseconds. For example, 5,000 reads in
      // 2,500 ms give 5000 × 1000 / 2500 = 2,000 per second.
      iStatusReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_READ_RATE",
                                                                  new Object[] {readCounter, ((double)readCounter*1000/(double)elapsedTime)})
      );
      iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iStatusReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_WRITE_RATE",
                                                                  new Object[] {writeCounter, ((double)writeCounter*1000/(double)elapsedTime)})
      );
      iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      // This ratio is reads per write. For example, 1,000 reads and 500 writes give 2.0.
      iStatusReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_READ_WRITE_RATIO",
                                                                  new Object[] {((double)readCounter/(double)writeCounter)})
      );
      iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iStatusReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_WIDTH",
                                                                   new Object[] {width})
      );
      iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      
      iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iStatusReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_INIT_TIME",
                                                                  new Object[] {initTimeSeconds})
      );
      iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iStatusReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_FLUSH_TIME",
                                                                  new Object[] {flushTimeSeconds})
      );
      iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iStatusReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_TOTAL_COMMIT_TIME",
                                                                  new Object[] {commitTimeSeconds})
      );

      iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
  
      int availableProcessors = iRuntime.availableProcessors();
  
      double systemLoad = ManagementFactory.getOperatingSystemMXBean().getSystemLoadAverage();
      long freeMemory = iRuntime.freeMemory();
      long maximumMemory = iRuntime.maxMemory();
      long totalMemory = iRuntime.totalMemory();
  
      // Sizes are divided by 10^9, so they are decimal gigabytes. For example, max 2.0, total 1.5
      // and free 0.5 give used 1.0 and unallocated 0.5, and ratios of 50%, 25% and 25% of the
      // maximum.
      Float maximumMemoryGB = new Float(maximumMemory)/1000000000F;
      Float freeMemoryGB = new Float(freeMemory)/1000000000F;
      Float usedMemoryGB = new Float(totalMemory-freeMemory)/1000000000F;
      Float unallocatedMemoryGB = new Float(maximumMemory-totalMemory)/1000000000F;
  
      int usedMemoryRatio = Math.round(usedMemoryGB/maximumMemoryGB*100F);
      int freeMemoryRatio = Math.round(freeMemoryGB/maximumMemoryGB*100F);
      int unallocatedMemoryRatio = Math.round(unallocatedMemoryGB/maximumMemoryGB*100F);
  
      // Estimate the load from the load items' usage when the system load average is unavailable.
      if (systemLoad < 0 && iLoadItems != null) {
        long usage = 0;
        // The divisor scales the uptime elapsed since init (in ms) by 10000 and by the processor
        // count. For example, 1,000 ms on 4 processors gives 40,000,000, and a summed usage of
        // 20,000,000 then gives 0.5.
        double divisor = (iRuntimeProxy.getUptime()-iUptime) * 10000F * availableProcessors;
        
        for (IndexLoadItem loadItem : iLoadItems) {
          usage += loadItem.usage();
        }
        
        // The estimate is capped at 99.
        systemLoad = Math.min(99, usage/divisor);
      }
  
      iStatusReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_SYSTEM_LOAD",
                                                                  new Object[] {systemLoad})
      );
      iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iStatusReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_PROCESSORS",
                                                                  new Object[] {availableProcessors, maximumMemoryGB})
      );
      iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iStatusReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_MEMORY",
                                                                  new Object[] {usedMemoryGB, usedMemoryRatio, freeMemoryGB, freeMemoryRatio, unallocatedMemoryGB, unallocatedMemoryRatio})
      );
      iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
  
      String headerThroughput = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_THROUGHPUT", null);
      String headerExecution = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_EXECUTION", null);

      String headerThread = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_NAME", null);
      String headerStatus = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS", null);
      String headerUsage = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_USAGE", null);
      String headerRead = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READ_RATE", null);
      String headerWrite = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_WRITE_RATE", null);
      String headerReader = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READER", null);
      String headerLoader = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_LOADER", null);
      
      // The format widths are minimums that right-align each header: 84 and 41 characters for the
      // group row, then 10, 15, 15 and four 20-character columns. Longer text is not cut.
      String header1 =
        String.format("%84s %41s",
                      headerThroughput, headerExecution
        );
      String header2 =
          String.format("%10s %15s %15s %20s %20s %20s %20s",
                        headerThread, headerStatus, headerUsage, headerRead, headerWrite, headerReader, headerLoader
          );
      
      iStatusReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREADS",
                                                                  new Object[] {threads, activeThreadCount})
      );
      iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      
      if (iLoadItemReportNames != null) {
        for (String loadItemReport : iLoadItemReportNames) {
          LoadItemReport subReport = iReportManager.getLoadItemSummaryReport(loadItemReport);
      
          Map<String,Object> subProperties = subReport.getLoadItemProperties();
      
          iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
          iStatusReport.append(header1);
          iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
          iStatusReport.append(header2);
          iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      
          // Only properties whose names start with "StatusSummary-" become table rows, in the
          // map's key iteration order.
          for (String propertyName : subProperties.keySet()) {
            if (propertyName.startsWith("StatusSummary-")) {
        		String propertyValue = (String)subProperties.get(propertyName);
  
              iStatusReport.append(propertyValue);
              iStatusReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
            }
          }
        }
      }
    }
    
    // Dump index statistics.
    iIndexReport = new StringBuffer();
    
    // The index report is rebuilt per core, but logIndexMetaData writes nothing while any core is
    // running, so the report stays empty during a load.
    if (iCoreNames != null) {
      for (String coreName : iCoreNames) {
        logIndexMetaData(coreName);
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * This is the method used to close the SolrIndexLoad which provide an opportunity to close any streams or release any
   * resources held open until all operations are complete;
   */
  public void close() throws DataLoadException {
    // Releases the data sources and DBManager, removes this load's reports from the shared
    // ReportManager and drops all state built by init. init must be called again before this
    // instance is reused.
    final String METHODNAME = "close()";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    // Close the datasources.
    DataLoadConfigHelper.getInstance().close();

    // If DBManager fails to close, the exit trace is logged and the error is rethrown wrapped with
    // its message. The report and state cleanup below is then skipped, so the fields keep their
    // values.
    try {
      // Close DBManager.
      DBManager dbManager = DBManager.getInstance();
      dbManager.close();
    } catch (Exception e) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
      Object[] params = { e.getMessage()};
      SolrIndexLoadException de = new SolrIndexLoadException("_ERR_COMPLETE_INDEXLOAD",
                                                        params,
                                                        CLASSNAME,
                                                        METHODNAME,
                                                        e);
			throw de;
    }

    // Each item's summary and error report is removed by unique name, so the shared ReportManager
    // no longer holds them.
    if (iLoadItemReportNames != null) {
      for (String loadItemReport : iLoadItemReportNames) {
        iReportManager.removeLoadItemSummaryReport(loadItemReport);
        iReportManager.removeLoadItemErrorReport(loadItemReport);
      }
      
      iLoadItemReportNames.clear();
      iLoadItemReportNames = null;
    }

    iReportManager = null;

    // With the root properties null, isRunning() returns false and status() skips its summary
    // refresh.
    iRootConfigurationProperties = null;

    if (iLoadOrder != null) {
      iLoadOrder.clear();
      iLoadOrder = null;
    }
    
    if (iLoadItems != null) {
      iLoadItems.clear();
      iLoadItems = null;
    }
    
    if (iFailedLoadItemNames != null) {
      iFailedLoadItemNames.clear();
      iFailedLoadItemNames = null;
    }

    if (iDataLoaderClassNames != null) {
      iDataLoaderClassNames.clear();
      iDataLoaderClassNames = null;
    }
    
    if (iLoadItemCoreNames != null) {
      iLoadItemCoreNames.clear();
      iLoadItemCoreNames = null;
    }
    
    if (iCoreNames != null) {
      iCoreNames.clear();
      iCoreNames = null;
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * This method is used to get the exit code for the batch indexer application.
   */
  public int logExitCode() {
    // Appends a closing message for the current exit code to the exit report and returns the code.
    // Each call appends again, so it is meant to be called once after the final operation.
    final String METHODNAME = "logExitCode()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    
    Object[] params = {};
    String message = null;
    
    // Codes 0 to 3 map to the four outcomes listed for determineExitCode, and any other value is
    // reported as success.
    switch (iEntireLoadExitCode) {
      case 0:
        message = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_EXIT_SUCCESS", params);
        break;
      case 1:
        message = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_EXIT_SUCCESS_WITH_ERRORS", params);
        break;
      case 2:
        message = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_EXIT_FAILURE_MAX_ERROR_REACHED", params);
        break;
      case 3:
        message = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_EXIT_FAILURE_UNRECOVERABLE_ERROR", params);
        break;
      default:
        message = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_EXIT_SUCCESS", params);
        break;
    }

    iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);

    // When execute recorded a failed load item, the count of failed items and the
    // unrecoverable-error message are written in place of the code's own message, whatever the
    // code is.
    if (iFailedLoadItemNames != null && iFailedLoadItemNames.size() > 0) {
      iExitReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_ERROR_COUNT",
                                                           new Object[] { iFailedLoadItemNames.size()}));
      iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iExitReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_EXIT_FAILURE_UNRECOVERABLE_ERROR", new Object[] {}));
    }
    else {
      iExitReport.append(message);
    }
      
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(iEntireLoadExitCode));
		}

    return iEntireLoadExitCode;
  }

  /**
   * This is the method used by the application to retrieve a string containing exit report of all the load items. The
   * returned string represents the information to be displayed on screen.
   * 
   * @return A report string.
   */
  public String getExitReport() {
  
    // The constructor, init and status() always assign a buffer here, so an empty string comes
    // back only if the field is null.
    if (iExitReport == null) {
      return "";
    }
  
    return iExitReport.toString();
  }

  /**
   * This is the method used by the application to retrieve a string containing status report of running index load. The
   * returned string represents the information to be displayed on screen.
   * 
   * @return A report string.
   */
  public String getStatusReport() {
  
    if (iStatusReport == null) {
      return "";
    }
  
    return iStatusReport.toString();
  }

  /**
   * This is the method used by the application to retrieve a string containing indexing report of the index. The
   * returned string represents the information to be displayed on screen only.
   * 
   * @return A report string.
   */
  public String getIndexReport() {
  
    if (iIndexReport == null) {
      return "";
    }
  
    return iIndexReport.toString();
  }

  /**
   * This is the method used by the application to retrieve a string containing summary report on the index load. The
   * returned string represents the information to be displayed on screen only.
   * 
   * @return A report string.
   */
  public String getSummaryReport() {
  
    if (iSummaryReport == null) {
      return "";
    }
  
    return iSummaryReport.toString();
  }

  /**
   * This is the method used by the application to retrieve a string containing index load configuration report. The
   * returned string represents the information to be displayed on screen only.
   * 
   * @return A report string.
   */
  public String getConfigurationReport() {
  
    // This buffer is first assigned in init, so before init an empty string is returned.
    if (iConfigurationReport == null) {
      return "";
    }
  
    return iConfigurationReport.toString();
  }

  /**
   * Determine whether the IndexLoad is running.
   * 
   * @return true if there is an active index load, otherwise false.
   * @throws DataLoadException
   */
  private boolean isRunning() throws DataLoadException {
    // Reports a load as running when the batch service of any registered core says it is. It
    // returns false before init and after close, because the root properties are null then.
    final String METHODNAME = "isRunning()";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    boolean isRunning = false;
    
    if (iRootConfigurationProperties != null) {
      for (String coreName : iCoreNames) {
        if (SolrIndexLoadBatchService.isRunning(coreName)) {
          isRunning = true;
          break;
        }
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isRunning));
    }
    
    return isRunning;
  }

  /**
   * Determine the exit code: 0 for success, 1 for success with errors, 2 when the maximum error count was reached
   * and 3 for an unrecoverable error.
   *
   * @param e the exception caught, or null
   */
  private void determineExitCode(Exception e) {
    // Folds one outcome into iEntireLoadExitCode. The exception is mapped to a code, or the summed
    // error reports are compared with maxError, and the result is merged with the code so far.
    final String METHODNAME = "determineExitCode(Exception)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {e});
    }

    // A NullPointerException is replaced by a SolrIndexLoadException that carries it as the cause,
    // and the replacement is classified below.
    if (e instanceof NullPointerException) {
      e = new SolrIndexLoadException("CWFSIL0010", CLASSNAME, METHODNAME, e);
    }

    // Codes 2 and 3 are final: once either is set, later outcomes, including success, cannot
    // change it.
    if (iEntireLoadExitCode == 2 || iEntireLoadExitCode == 3) {
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }
      
      return; // return immediately
    }

    // Potential result code from this datasource.  
    int currentLoadItemExitCode = 0;

    // CASE 1 - Exit gracefully with System Exit or Configuration Exceptions.
    if (e != null &&
        (e instanceof DataLoadConfigException || e instanceof DataLoadSystemException || e instanceof RuntimeException)) {
      // Configuration errors, system errors and any RuntimeException give 3 straight away, and
      // error counts are not examined.
      currentLoadItemExitCode = 3;
    }

    // CASE 2 - Exception caught while loading
    if (currentLoadItemExitCode != 3) {
      // Before init the root properties are null, so the current code stays 0.
      if (iRootConfigurationProperties != null) {
        // Get current and entire failures for this index.
        Integer entireErrorCount = null;
              
        if (iLoadItemReportNames != null) {
          // Error counts are summed over every item's error report. The sum stays null when no
          // report has a count, and then the maxError comparison below is skipped and the code
          // stays 0.
          for (String loadItemReport : iLoadItemReportNames) {
            // Get current process failures.
            LoadItemErrorReport errorReport = iReportManager.getLoadItemErrorReport(loadItemReport);
      
            if (errorReport != null) {
              Integer errorCount = errorReport.getErrorCount();

              if (errorCount != null) {
                if (entireErrorCount == null) {
                  entireErrorCount = errorCount;
                }
                else {
                  entireErrorCount = entireErrorCount + errorCount;
                }
              }
            }
          }
        }

        // Get entire processing failures for this index.
        Integer maxError = null;
      
        // maxError defaults to 1 when absent. Text that is not a number gives code 3 and leaves
        // maxError null, so the comparison below is skipped.
        String strMaxError = iRootConfigurationProperties.getProperty("maxError");
        
        if (strMaxError != null) {
          try {
            maxError = Integer.valueOf(strMaxError);
          } catch (NumberFormatException nfe) {
            // Unable to parse maxError property so exit with 3.
            currentLoadItemExitCode = 3;
          }
        }
        else {
          // If maxError is not define, then the default is 1 max error per load.
          maxError = 1;
        }
      
        // CASE 3 - Exit gracefully with success, warnings, or failures.
        if (maxError != null && entireErrorCount != null) {
          // A maxError of 0 means errors are tolerated: any errors give 1, and none give 0.
          if (maxError.intValue() == 0) {
            // CASE 3 - If maxError is zero, the data may be partially loaded.
            // Exit successfully or with warnings.
            if (entireErrorCount.intValue() > 0) {
              currentLoadItemExitCode = 1;
            }
            else {
              currentLoadItemExitCode = 0;
            }
          }
          else if (entireErrorCount.intValue() == 0) {
            // No errors found during processing.
            // If less than maxError, the data is loaded.
            currentLoadItemExitCode = 0;
          }
          else if (entireErrorCount.intValue() > 0) {
            // Log warnings and continue load process.
            if (entireErrorCount.intValue() < maxError.intValue()) {
              // With maxError 5, for example, 3 errors give 1 (continue with warnings) and 5 or
              // more give 2.
              currentLoadItemExitCode = 1;
            }

            // Return that maxError has been reached.
            else if (entireErrorCount.intValue() >= maxError.intValue()) {
              // With the default maxError of 1, a single error already gives 2. A negative
              // maxError also gives 2 whenever any errors exist.
              currentLoadItemExitCode = 2;
            }
          }
        }
      }
    }

    // Merging: from 0 the current code is taken as is, and from 1 only a nonzero current code
    // replaces it. For example, 1 followed by 0 stays 1, and 1 followed by 2 becomes 2.
    if (iEntireLoadExitCode == 0) {
      iEntireLoadExitCode = currentLoadItemExitCode;
    }
    else if (iEntireLoadExitCode == 1) {
      // If Exit Code is exiting successfully wih warnings and the current return code
      // is success then the entire exit code can be success or success with warning.

      // If all the previous datasources were successful but the current data source had failures
      // result code will be success with warning or failure depending on maxerror.
      // Conversely, if the previous warning successfully continued and completed load and the
      // current datasource is success with warning or failure then the result code
      // will be reset to the success with warning or failure depending on maxerror.
      if (currentLoadItemExitCode != 0) {
        iEntireLoadExitCode = currentLoadItemExitCode;
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    return;
  }

  /**
   * Logs the index load configuration data.
   */
  private StringBuffer logIndexLoadConfigurationReport() {
    // Builds a text dump of the configuration. The data source properties come first, then each
    // load item's loader, business object builders, mediators, data writers and data readers, in
    // nesting order.
    final String METHODNAME = "logIndexLoadConfigurationReport()";
  		
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
  		LOGGER.entering(CLASSNAME, METHODNAME);
  	}

    StringBuffer buffer  = new StringBuffer();
    // Returns an empty buffer when the root properties are not yet set, which is why init calls
    // this only after assigning them.
    if (iRootConfigurationProperties != null) {
      String NEW_LINE = System.getProperty("line.separator");

      buffer.append(NEW_LINE);
  		buffer.append("DataSource Properties:");
  		buffer.append(NEW_LINE);
  
      Map dataSourceProperties = iRootConfigurationProperties.getDataSourcePropertyMap();
      buffer.append(logProperties(dataSourceProperties));
  
      List loadOrderList = (List)iRootConfigurationProperties.getPropertiesMap().get("LoadOrder");

      // Each load item gets a section framed by separator lines and headed with its load item
      // name.
      for(int i=0;i<loadOrderList.size();i++) {
        LoadItem li = (LoadItem)loadOrderList.get(i);
  
        DataLoader dataloader = li.getDataLoader();
        String dataLoaderName = li.getLoadItemName();

        buffer.append(NEW_LINE);
    	 	buffer.append(SINGLE_LINE);
  	 	  buffer.append(NEW_LINE);
  		  buffer.append(new StringBuilder("Index Loader (")
                      .append(dataLoaderName)
                      .append("):")
                      .toString()
      );
  		  buffer.append(NEW_LINE);
    	 	buffer.append(SINGLE_LINE);
  
        buffer.append(NEW_LINE);
        buffer.append(NEW_LINE);
  		  buffer.append("Index Loader Properties:");
  		  buffer.append(NEW_LINE);
        buffer.append(logProperties(dataloader.getConfigProperties().getPropertiesMap()));
  
  		  buffer.append(NEW_LINE);
  		  buffer.append("Index Loader Properties (Child):");
  		  buffer.append(NEW_LINE);
        buffer.append(logProperties(dataloader.getConfigProperties().getChildConfigPropertiesMap()));
  
        // The BusinessObjectBuilder, BusinessObjectMediator, DataWriter and DataReader child lists
        // are read without a null check.
        List dataLoaderChildBusinessObjectBuilders = (List)dataloader.getConfigProperties().getChildConfigPropertiesMap().get("BusinessObjectBuilder");
  
        for(int n=0;n<dataLoaderChildBusinessObjectBuilders.size();n++) {
          BusinessObjectBuilder boBuilder = (BusinessObjectBuilder)dataLoaderChildBusinessObjectBuilders.get(n);
  
          String boBuilderName = boBuilder.getConfigProperties().getDataLoadComponentType();

          buffer.append(NEW_LINE);
  			  buffer.append(new StringBuilder(String.valueOf(boBuilderName)).append(" Properties:").toString());
  			  buffer.append(NEW_LINE);
  
          Map businessObjectBuilderProperties = boBuilder.getConfigProperties().getPropertiesMap();
  
          if(businessObjectBuilderProperties != null) {
            for (Iterator propertiesIterator =
              businessObjectBuilderProperties.keySet().iterator(); propertiesIterator.hasNext();
                ) {
              String propertyName = (String)propertiesIterator.next();
              buffer.append(new StringBuilder("Property Name: ")
                                      .append(propertyName)
                                      .append(", ")
                                      .toString()
              );
  
              // Log each data mapping of the business object builder.
              if (propertyName.equals("DL_BUSINESS_OBJECT_DATA_MAPPING_LIST")) {
                buffer.append("Property Value: ");
  						  buffer.append(NEW_LINE);
  
                // Data mapping lists are expanded one mapping per line, showing XPath, Value,
                // ValueFrom, Empty and DeleteValue, instead of printing the list's toString.
                List propertyList = (ArrayList)businessObjectBuilderProperties.get(propertyName);
  
                for(int k=0;k<propertyList.size();k++) {
                  DataMappingProperties dmp = (DataMappingProperties)propertyList.get(k);

                  buffer.append("  ");
                  buffer.append(new StringBuilder("XPath: ").append(dmp.getXPath()).append(", ").toString());
                  buffer.append(new StringBuilder("Value: ").append(dmp.getValue()).append(", ").toString());
                  buffer.append(new StringBuilder("ValueFrom: ").append(dmp.getValueFrom()).append(", ").toString());
                  buffer.append(new StringBuilder("Empty: ").append(dmp.getEmpty()).append(", ").toString());
                  buffer.append(new StringBuilder("DeleteValue: ").append(dmp.getDeleteValue()).append(".").toString());
    						  buffer.append(NEW_LINE);
                }
              }
              else {
                // Every other builder property is written with its value's toString.
                buffer.append(new StringBuilder("Property Value: ").append(businessObjectBuilderProperties.get(propertyName).toString()).append(".").toString());
  						  buffer.append(NEW_LINE);
              }
            }
          }
  
          buffer.append(NEW_LINE);
  			  buffer.append(new StringBuilder(String.valueOf(boBuilderName)).append(" Properties (Child):").toString());
  			  buffer.append(NEW_LINE);
        buffer.append(logProperties(boBuilder.getConfigProperties().getChildConfigPropertiesMap()));
  
          // Each mediator's properties are followed by its data writers, so writers appear nested
          // under the mediator that owns them.
          List dataLoaderChildBusinessObjectMediators = (List)boBuilder.getConfigProperties().getChildConfigPropertiesMap().get("BusinessObjectMediator");
          
          for(int m=0;m<dataLoaderChildBusinessObjectMediators.size();m++) {
            BusinessObjectMediator boMediator = (BusinessObjectMediator)dataLoaderChildBusinessObjectMediators.get(m);
  
            String boMediatorName = boMediator.getConfigProperties().getDataLoadComponentType();
  
            buffer.append(NEW_LINE);
  				  buffer.append(new StringBuilder(String.valueOf(boMediatorName)).append(" Properties:").toString());
  				  buffer.append(NEW_LINE);
          buffer.append(logProperties(boMediator.getConfigProperties().getPropertiesMap()));
  
            buffer.append(NEW_LINE);
  				  buffer.append(new StringBuilder(String.valueOf(boMediatorName)).append(" Properties (Child):").toString());
  				  buffer.append(NEW_LINE);
          buffer.append(logProperties(boMediator.getConfigProperties().getChildConfigPropertiesMap()));
  
  
            List dataLoaderChildDataWriters = (List)boMediator.getConfigProperties().getChildConfigPropertiesMap().get("DataWriter");
  
            for(int p=0;p<dataLoaderChildDataWriters.size();p++) {
              DataWriter dataWriter = (DataWriter)dataLoaderChildDataWriters.get(p);
  
              String dataWriterName = dataWriter.getConfigProperties().getDataLoadComponentType();
  
              buffer.append(NEW_LINE);
  					  buffer.append(new StringBuilder(String.valueOf(dataWriterName)).append(" Properties:").toString());
  					  buffer.append(NEW_LINE);
            buffer.append(logProperties(dataWriter.getConfigProperties().getPropertiesMap()));
  
              buffer.append(NEW_LINE);
  					  buffer.append(new StringBuilder(String.valueOf(dataWriterName)).append(" Properties (Child):").toString());
  					  buffer.append(NEW_LINE);
            buffer.append(logProperties(dataWriter.getConfigProperties().getChildConfigPropertiesMap()));
            }
          }
        }
    
        // The data readers are listed after all builders, at the loader level.
        List dataLoaderChildDataReaders = (List)dataloader.getConfigProperties().
                                                 getChildConfigPropertiesMap().get("DataReader");
    
        for (int n = 0; n < dataLoaderChildDataReaders.size(); n++) {
          DataReader dataReader = (DataReader)dataLoaderChildDataReaders.get(n);
    
          String dataReaderName = dataReader.getConfigProperties().getDataLoadComponentType();
    
          buffer.append(NEW_LINE);
  			  buffer.append(new StringBuilder(String.valueOf(dataReaderName)).append(" Properties:").toString());
  			  buffer.append(NEW_LINE);
        buffer.append(logProperties(dataReader.getConfigProperties().getPropertiesMap()));
  
          buffer.append(NEW_LINE);
  			  buffer.append(new StringBuilder(String.valueOf(dataReaderName)).append(" Properties (Child):").toString());
  			  buffer.append(NEW_LINE);
        buffer.append(logProperties(dataReader.getConfigProperties().getChildConfigPropertiesMap()));
        }
  
        buffer.append(NEW_LINE);
    	 	  buffer.append(SINGLE_LINE);
        buffer.append(NEW_LINE);
  		  buffer.append(new StringBuilder("End Index Loader (").append(dataLoaderName).append(")").toString());
        buffer.append(NEW_LINE);
    	 	  buffer.append(SINGLE_LINE);
        buffer.append(NEW_LINE);
     	}
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
  	  LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
    }
    
    return buffer;
  }

  /**
   * This is a helper method used to write the properties to the log file.
   *
   * @param properties
   */
  private StringBuffer logProperties(Map properties) {
    // Writes one "Property Name: k, Property Value: v." line per map entry, in key iteration
    // order. A null map gives an empty buffer, and each value's toString is called without a null
    // check.
    String NEW_LINE = System.getProperty("line.separator");
    StringBuffer sb = new StringBuffer();

    if (properties != null) {
      for (Iterator propertiesIterator = properties.keySet().iterator(); propertiesIterator.hasNext();)
      {
        String propertyName = (String)propertiesIterator.next();
  
        sb.append(new StringBuilder("Property Name: ")
                                .append(propertyName)
                                .append(", ")
                                .toString()
        );
  
        sb.append(new StringBuilder("Property Value: ")
                                .append(properties.get(propertyName).toString())
                                .append(".")
                                .toString()
        );
  
        sb.append(NEW_LINE);
  		}
    	return sb;
    }
    else {
      return sb;
    }
  }
  
  /**
   * This is a helper method used to calculate the elapsed time and add the load statistics to the exit report.
   * 
   * @param startTime The time the operation started.
   * 
   * @throws DataLoadException
   */
  private void logElapsedTime(Date startTime) throws DataLoadException {
    // Log and calculate the elapsed time.
    Date endTime = new Date();
    // Appends start, end and total time, then throughput and timing totals, to the exit report.
    // For example, a start at 10:00:00.000 and an end 12,500 ms later give 12.5 seconds.
    Long elapsedTime = endTime.getTime() - startTime.getTime();
    
    Float elapsedTimeSeconds = DataLoadHelper.convertMillisecondsToSeconds(elapsedTime);

    iExitReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_START_TIME", new Object[] {}));
    iExitReport.append(startTime);
    iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
    iExitReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_END_TIME", new Object[] {}));
    iExitReport.append(endTime);
    iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
    iExitReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_TOTAL_TIME",
                                                               new Object[] {elapsedTimeSeconds})
    );
    
    // Reads and the init, commit and flush times come from the summary reports; writes, width and
    // threads come from the batch services and load items.
    Integer readCounter = 0;
    Long writeCounter = 0L;

    Long initTime = 0L;
    Long commitTime = 0L;
    Long flushTime = 0L;
    Integer threads = 0;
    Double width = 0D;
    
    if (iLoadItemReportNames != null) {
      for (String loadItemReport : iLoadItemReportNames) {
        LoadItemReport report = iReportManager.getLoadItemSummaryReport(loadItemReport);
        
        if (report != null) {
          if (report.getAmountOfDataProcessed() != null) {
            readCounter += report.getAmountOfDataProcessed().intValue();
          }
          if (report.getLoaderInitTime() != null) {
            initTime += report.getLoaderInitTime();
          }
          if (report.getCommitTime() != null) {
            commitTime += report.getCommitTime();
          }
          if (report.getFlushTime() != null) {
            flushTime += report.getFlushTime();
          }
        }
      }
    }
    
    // Write totals and thread counts are gathered only while iLoadItems exists. After execute
    // nulls it, clear() and optimize() report reads only, and the thread table is skipped.
    if (iLoadItems != null) {
      if (iCoreNames != null) {
        for (String coreName : iCoreNames) {
          SolrIndexLoadBatchService batchService = SolrIndexLoadBatchService.getInstance(coreName);
    
          if (batchService != null) {
            writeCounter += batchService.getCounter();
            width += batchService.getWidth();
          }
        }
      }
      
      for (IndexLoadItem loadItem : iLoadItems) {
        String p = loadItem.getConfigProperties().getProperty("ParallelThreads");
        
        if (p != null && p.length() > 0) {
          threads += Integer.valueOf(p);
        }
      }

      if (threads < 1) {
        threads = 1;
      }
    }
    
    // One blank line separates the timing lines from the rates, and only when there is something
    // to report.
    if (readCounter > 0 || writeCounter > 0)
    {
      iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
    }

    if (readCounter > 0) {
      iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iExitReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_READ_RATE",
                                                                 new Object[] {((double)readCounter*1000/(double)elapsedTime)})
      );
    }

    if (writeCounter > 0) {
      iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iExitReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_WRITE_RATE",
                                                                 new Object[] {((double)writeCounter*1000/(double)elapsedTime)})
      );
      iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iExitReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_READ_WRITE_RATIO",
                                                                 new Object[] {((double)readCounter/(double)writeCounter)})
      );
      iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      // Width is averaged over the configured threads. For example, summed widths of 10.0 over 5
      // threads give 2.0.
      iExitReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_WIDTH",
                                                                 new Object[] {(width/threads.floatValue())})
      );

      Float initTimeSeconds = DataLoadHelper.convertMillisecondsToSeconds(initTime);
      Float commitTimeSeconds = DataLoadHelper.convertMillisecondsToSeconds(commitTime);
      Float flushTimeSeconds = DataLoadHelper.convertMillisecondsToSeconds(flushTime);
  
      iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      
      iExitReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_TOTAL_INIT_TIME",
                                                                 new Object[] {initTimeSeconds}));
      
      iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iExitReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_TOTAL_FLUSH_TIME",
                                                                 new Object[] {flushTimeSeconds}));
  
      iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iExitReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_TOTAL_COMMIT_TIME",
                                                                 new Object[] {commitTimeSeconds}));
    }
    
    // The per-thread table is written only when more than one thread is configured in total.
    if (threads > 1) {
      String headerThroughput = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_THROUGHPUT", null);
      String headerExecution = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_EXECUTION", null);

      String headerThread = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_NAME", null);
      String headerStatus = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS", null);
      String headerUsage = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_USAGE", null);
      String headerRead = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READ_RATE", null);
      String headerWrite = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_WRITE_RATE", null);
      String headerReader = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READER", null);
      String headerLoader = SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_LOADER", null);
      
      String header1 =
        String.format("%84s %41s",
                      headerThroughput, headerExecution
        );
      String header2 =
          String.format("%10s %15s %15s %20s %20s %20s %20s",
                        headerThread, headerStatus, headerUsage, headerRead, headerWrite, headerReader, headerLoader
          );

      iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      iExitReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_THREADS",
                                                                  new Object[] {threads})
      );
      iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
      
      // For each item report, the two header rows are followed by its "StatusSummary-" properties,
      // the same rows that status() shows.
      for (String loadItemReport : iLoadItemReportNames) {
        LoadItemReport subReport = iReportManager.getLoadItemSummaryReport(loadItemReport);

        Map<String,Object> subProperties = subReport.getLoadItemProperties();

        iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
        iExitReport.append(header1);
        iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
        iExitReport.append(header2);

        for (String propertyName : subProperties.keySet()) {
	        		  if (propertyName.startsWith("StatusSummary-")) {
	              String propertyValue = (String)subProperties.get(propertyName);
	
	              iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
	              iExitReport.append(propertyValue);
	              }
	          }
	        }
    }

    iExitReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
  }

  /**
   * Writes one block per core with document counts, segments, fields, directory size and version.
   * Nothing is written when detail=false was passed or while any core is running.
   */
  private void logIndexMetaData(String coreName) throws DataLoadException {
    // Log index metadata.
    if (iShowDetails && !isRunning()) {
        // Get loaded metadata.
        SolrIndexLoadConfigurationRegistry registry = SolrIndexLoadConfigurationRegistry.getInstance(coreName);
        // Metadata keys that the registry did not supply are passed to the messages as null.
        Map<String, String> metaData = registry.getIndexMetaData();
  
        iIndexReport.append(SINGLE_LINE);
        iIndexReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
        iIndexReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_INDEX_NAME",
                                                               new Object[] {coreName}));
        iIndexReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
        iIndexReport.append(SINGLE_LINE);
        iIndexReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);

        iIndexReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_TOTAL_DOCUMENT",
                                                               new Object[] {metaData.get("numDocs")}));
        iIndexReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
        iIndexReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_DELETED_DOCUMENT",
                                                               new Object[] {metaData.get("deletedDocs")}));
        iIndexReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
        iIndexReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_MAX_DOCID",
                                                               new Object[] {metaData.get("maxDoc")}));
        iIndexReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
        iIndexReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_INDEX_SEGMENT",
                                                               new Object[] {metaData.get("segmentCount")}));
        iIndexReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
        
        iIndexReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_INDEX_STATIC_FIELDS",
                                                               new Object[] {metaData.get("staticFields")}));
        iIndexReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
        iIndexReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_INDEX_DYNAMIC_FIELDS",
                                                               new Object[] {metaData.get("dynamicFields")}));
        iIndexReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
        
        iIndexReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_INDEX_DIRECTORY_SIZE",
                                                               new Object[] {metaData.get("directorySize")}));
        iIndexReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
        iIndexReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_INDEX_VERSION",
                                                               new Object[] {metaData.get("version")}));
        iIndexReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
        iIndexReport.append(SINGLE_LINE);
        iIndexReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
    }
  }

  /**
   * Rebuilds the summary report from each load item's summary, followed by that item's error
   * messages. It relies on iLoadOrder and iReportManager being set by init.
   */
  private void logIndexLoadItem() {
  	int totalErrorCount = 0;
    
    for(int i=0;i<iLoadOrder.size();i++) {
		  LoadItem loadItem = iLoadOrder.get(i);

      // Get the unique identifier for this data source to be used to get failure report.
      ConfigProperties properties = loadItem.getDataLoader().getConfigProperties();
      String uniqueName = properties.getProperty("uniqueName");

      LoadItemReport report = iReportManager.getLoadItemSummaryReport(uniqueName);
      
      LoadItemErrorReport errorReport = iReportManager.getLoadItemErrorReport(uniqueName);

      if (report != null) {
        // The ID resolver time is set to null on the shared report before its text is generated.
        report.setIDResolverTime(null);
        // The summary buffer is replaced with the text of this item's report before the error
        // details are appended.
        iSummaryReport = new StringBuffer(report.report());
      }

      if (errorReport != null) {
        // Get failure count.
        Integer errorCount = errorReport.getErrorCount();
  
        // Get failure messages.
        if (errorCount != null && errorCount.intValue() > 0) {
          // Only items with a positive error count add the error messages header and one line per
          // exception message, closed by a separator.
          List<Exception> exceptions = errorReport.getExceptionList();
  
          totalErrorCount += errorCount.intValue();
  
          /***********************************************************************************
           * Add the error messages to the summary report.
           ***********************************************************************************/
          if (exceptions != null) {
            // Add a line for the error message.
            iSummaryReport.append(SolrIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_ERROR_MESSAGES",
                                                                          null
                                  )
            );
            iSummaryReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
  
            for (Iterator exceptionsIterator = exceptions.iterator(); exceptionsIterator.hasNext();) {
              Exception exception = (Exception)exceptionsIterator.next();
  
              iSummaryReport.append(exception.getMessage());
  
              /***********************************************************************************
               * Add a linefeed.
               ***********************************************************************************/
              iSummaryReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
            }
            
            iSummaryReport.append(SINGLE_LINE);
            iSummaryReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
          }
        }
      }

      // Each load item's section ends with a line break.
      iSummaryReport.append(SolrIndexLoadMessageKeys.LINE_SEPARATOR);
    }
  }	
}
