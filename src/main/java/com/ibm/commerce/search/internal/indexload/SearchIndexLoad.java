/*
 * Runs one search index core through its operations: a full load that dispatches the configured
 * load items as threads, plus clear, reload, unload, merge and optimize of the same core. init
 * must run before any of them. It reads the root configuration, resolves the core name, builds the
 * load item list, copies request parameters into every loader's configuration, and picks up the
 * batch service and each item's index data directory. Each operation calls lock() before its work
 * and unlock() after it, and these set the registry's indexing status that isRunning() and
 * status() read. Meanwhile the operations fill several report formatters and a StatusProperties
 * map, and determineExitCode folds exceptions and per-item error counts into one exit code that
 * logExitCode returns.
 */
package com.ibm.commerce.search.internal.indexload;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.exception.SearchApplicationException;
import com.ibm.commerce.search.exception.SearchSystemException;
import com.ibm.commerce.search.indexload.extension.IndexLoadEnvironmentExtension;
import com.ibm.commerce.search.indexload.item.IndexLoadItem;
import com.ibm.commerce.search.indexload.item.SearchIndexLoadCSVItem;
import com.ibm.commerce.search.indexload.item.SearchIndexLoadQueryItem;
import com.ibm.commerce.search.indexload.loader.IndexLoadDataLoader;
import com.ibm.commerce.search.indexload.loader.SearchIndexLoadCSVLoader;
import com.ibm.commerce.search.indexload.loader.SearchIndexLoadQueryLoader;
import com.ibm.commerce.search.indexload.writer.IndexLoadBatchService;
import com.ibm.commerce.search.indexload.writer.SearchIndexLoadBatchService;
import com.ibm.commerce.search.indexload.writer.SearchIndexLoadMergeService;
import com.ibm.commerce.search.internal.config.SearchConfigurationRegistry;
import com.ibm.commerce.search.internal.indexload.config.ColumnMappingProperties;
import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.DataMappingProperties;
import com.ibm.commerce.search.internal.indexload.config.DataSourceLocation;
import com.ibm.commerce.search.internal.indexload.config.DefaultValueProperties;
import com.ibm.commerce.search.internal.indexload.config.DynamicFieldProperties;
import com.ibm.commerce.search.internal.indexload.config.KeyGeneratorProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.config.MediatorProperties;
import com.ibm.commerce.search.internal.indexload.config.PostprocessorProperties;
import com.ibm.commerce.search.internal.indexload.config.PreprocessorProperties;
import com.ibm.commerce.search.internal.indexload.config.QueryProperties;
import com.ibm.commerce.search.internal.indexload.config.SearchIndexLoadConfigurationRegistry;
import com.ibm.commerce.search.internal.indexload.config.StatusProperties;
import com.ibm.commerce.search.internal.indexload.config.ValueMappingProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.logging.SearchIndexLoadMessageKeys;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadItemErrorReport;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadItemReport;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadReportFormatter;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadReportManager;
import com.ibm.commerce.search.internal.indexload.util.SearchIndexLoadHelper;
import com.ibm.commerce.search.internal.runtime.concurrent.ThreadManager;
import com.ibm.commerce.search.internal.runtime.concurrent.ThreadManagerFactory;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.response.UpdateResponse;
import org.apache.solr.core.CoreContainer;
import org.apache.solr.core.SolrCore;

/**
 * Load data and create indexes for search.
 * 
 * <p>
 * This initiates the indexing process by dispatching the configured load items
 * and maintaining the Solr index core.
 * </p>
 */
public class SearchIndexLoad {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    /**
     * Class name for logging purposes.
     */
    private static final String CLASSNAME = SearchIndexLoad.class.getName();
    /**
     * Logger for logging purposes.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoad.class);
    /**
     * Logger to log in the admin console.
     */
    private static final Logger ADMINLOGGER = LoggingHelper.getAdminLogger();
    /**
     * Separator used for logging purposes.
     */
    private static final String SINGLE_LINE = "----------------------------------------------------------------------------------";
    
    /**
     * Exit code for the whole run, using the 0 to 3 values listed on logExitCode.
     * determineExitCode only moves it upward: from 0 it takes any new code, from 1 it takes any
     * nonzero code, and once it is 2 or 3 later calls leave it alone. merge() is the exception,
     * because it assigns 0 or 3 directly. init sets it back to 0.
     */
    private int iEntireLoadExitCode = 0;
    /**
     * Names of load items whose setup or dispatch threw inside execute. When the set is nonempty,
     * logExitCode reports its size as the error count instead of the normal exit message. init
     * creates the set and reset discards it.
     */
    private Set<String> iFailedLoadItemNames;

    /**
     * Shared report manager from getInstance. It holds each load item's summary report and error
     * report, looked up by load item name. close removes this run's reports from it and drops the
     * reference, and init fetches it again.
     */
    private SearchIndexLoadReportManager iReportManager;
    /**
     * Load item names registered in init. They are the keys used to read per-item reports from the
     * report manager in status, determineExitCode, logElapsedTime and close.
     */
    private Set<String> iLoadItemReportNames;
    /**
     * Each formatter is filled by different code. The exit report comes from logElapsedTime and
     * logExitCode, the status report from status(), and the index report from logIndexMetaData
     * when no job is running. The summary report comes from determineExitCode, and the
     * configuration report is rebuilt by each status() call.
     */
    private SearchIndexLoadReportFormatter iExitReport;
    private SearchIndexLoadReportFormatter iStatusReport;
    private SearchIndexLoadReportFormatter iIndexReport;
    private SearchIndexLoadReportFormatter iSummaryReport;
    private SearchIndexLoadReportFormatter iConfigurationReport;
    /**
     * Thread manager to manage the data load threads.
     */
    private ThreadManager iThreadManager = null;
    
    /**
     * Container obtained from the search configuration registry in init. reload() uses it to
     * reload the core by name. close only drops the reference and does not shut the container
     * down.
     */
    private CoreContainer iCoreContainer = null;
    
    /**
     * Run time management interface.
     */
    private RuntimeMXBean iRuntimeProxy = ManagementFactory.getRuntimeMXBean();
    /**
     * Run time.
     */
    private Runtime iRuntime = Runtime.getRuntime();
    /**
     * JVM uptime at initialization.
     */
    private long iUptime = 0;
    /**
     * Date formatter.
     */
    private SimpleDateFormat iDateFormatter = new SimpleDateFormat();
    /**
     * Time when the load starts
     */
    private Date iStartTime;
    /**
     * Time when the load ends.
     */
    private Date iEndTime;
    
    /**
     * Used as the element key for load item summaries in the summary report and for the merge
     * state lines in the status report.
     */
    private String iProfileName = null;
    
    /**
     * When true, execute waits for each load item's thread before it dispatches the next one. When
     * false, it dispatches every item first and waits for all of them together. Set from
     * configuration in init.
     */
    private boolean iProcessSequentially = false;
    
    /**
     * Selects the _RAW variants of the elapsed-time messages. While a job is running, it also
     * makes logIndexMetaData report document and field counts as pending instead of reading them
     * from the index metadata.
     */
    private boolean iRawMode = false;
    
    /**
     * Assigned twice in init: first from the default registry, only to read coreName, then from
     * the core-specific registry. The second set is the one every later method reads.
     */
    private ConfigProperties iRootConfigurationProperties;
    /**
     * Created lazily by logStatusProperty, and its map is cleared at the start of each operation.
     * The same instance is passed to environment extensions and returned by getStatusProperties,
     * so they observe status values as they are written.
     */
    private StatusProperties iStatusProperties;
    /**
     * Copy of the registry's load item properties, in the registry map's iteration order. execute,
     * determineExitCode and the configuration report walk it by position.
     */
    private List<LoadItemProperties> iLoadItemProperties;
    /**
     * Built anew by each execute call, then closed and set to null once all threads have been
     * waited for. status() and logElapsedTime compute thread, prefetch and usage figures only
     * while it is non-null.
     */
    private List<IndexLoadItem> iLoadItems;
    
    /**
     * Core name read from the root configuration in init, where a null value fails init. Every
     * registry lookup, lock and unlock call uses it.
     */
    private String iCoreName;

    /**
     * Set in init when the registry's batch service is a SearchIndexLoadBatchService. execute
     * resets and reads its write counter, and status and logElapsedTime read its queue, size and
     * width figures.
     */
    private SearchIndexLoadBatchService iBatchService;
    /**
     * Assigned only by merge(). stop and close act on it when it is set, and status() reports its
     * state.
     */
    private SearchIndexLoadMergeService iMergeService;
    /**
     * Maps a load item name to its indexDataDirectory property. Items without that property are
     * left out, and merge() hands the whole map to the merge service.
     */
    private Map<String, String> iIndexDataDirectories;
    
    /**
     * Constructor with profile name as parameter.
     * 
     * @param profileName profile name
     */
    public SearchIndexLoad( String profileName ) {
        iProfileName = profileName;
        // Creating the four formatters here lets the report getters return non-null objects even
        // before init runs. The configuration report has no default and stays null until status()
        // is called.
        iExitReport = new SearchIndexLoadReportFormatter();
        iStatusReport = new SearchIndexLoadReportFormatter();
        iIndexReport = new SearchIndexLoadReportFormatter();
        iSummaryReport = new SearchIndexLoadReportFormatter();
    }
    
    /**
     * Builds a map from every argument after args[0] whose text splits on "=" into exactly two
     * parts. Each name is stored as %name%; for example "storeId=10" becomes key "%storeId%" with
     * value "10". "a=b=c" gives three parts and is skipped. "a=" also gives one part, because
     * split drops trailing empty strings, so it is skipped too. A repeated name keeps the last
     * value. init passes its full argument array, so args[1], the log directory, is also tested
     * and is ignored unless it contains exactly one "=".
     */
    public Map<String, String> setParameters(String[] args) {
        String METHODNAME = "setParameters(String[])";
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
            LOGGER.entering(CLASSNAME, METHODNAME, Arrays.asList(args));
        }
        
        Map<String, String> parameterMap = new HashMap<String, String>();
        
        if ( args.length > 1 ) {
            for ( int i = 1; i < args.length; i++ ) {
                String[] parameter = args[i].split("=");
                if ( parameter.length == 2 ) {
                    String parameterName = parameter[0];
                    String parameterValue = parameter[1];
                    String key = new StringBuilder("%")
                            .append( parameterName )
                            .append( "%" )
                            .toString();
                    parameterMap.put( key, parameterValue );
                    if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                                new StringBuilder()
                                        .append( "Request parameter: " )
                                        .append( parameterName )
                                        .append( "=" )
                                        .append( parameterValue )
                                        .toString() );
                    }
                }
            }
        }
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
            LOGGER.exiting(CLASSNAME, METHODNAME, parameterMap);
        }

        return parameterMap;
    }
    
    public void init(String[] args) throws SearchIndexLoadException {
        String METHODNAME = "init(String[])";
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
            LOGGER.entering(CLASSNAME, METHODNAME, Arrays.asList(args));
        }
        
        // Clears configuration and load item state left by an earlier init on this object. reset
        // also nulls iCoreName, so nothing below sees the previous core until coreName is read
        // again.
        reset();
        
        // args must hold at least the configuration file and the log directory. A shorter array
        // throws ArrayIndexOutOfBoundsException before any registry work starts.
        String dataloadConfigFile = args[0];
        String logDirectory = args[1];
        Map<String, String> parameterMap = setParameters( args );
        
        iThreadManager = ThreadManagerFactory.getThreadManager("indexload");
        // Baseline JVM uptime in milliseconds. status() subtracts it from the current uptime when
        // it estimates system load from load item usage, because the operating system offered no
        // load average.
        iUptime = iRuntimeProxy.getUptime();
        
        try {
            // An IOException from obtaining the core container is wrapped in a
            // SearchIndexLoadException carrying the original message and cause. init then stops
            // before any configuration is read.
            SearchConfigurationRegistry registry = SearchConfigurationRegistry.getInstance();
            iCoreContainer = registry.getCoreContainer();
        } catch ( IOException e ) {
            throw new SearchIndexLoadException(
                    "CWFSIL0001",
                    new Object[] { e.getMessage() },
                    CLASSNAME,
                    METHODNAME,
                    e );
        }
        
        // The formatters are recreated and the exit code is set back to 0, so a second init on the
        // same object starts with empty reports. This matters because determineExitCode never
        // lowers an existing nonzero code.
        iExitReport = new SearchIndexLoadReportFormatter();
        iStatusReport = new SearchIndexLoadReportFormatter();
        iIndexReport = new SearchIndexLoadReportFormatter();
        iSummaryReport = new SearchIndexLoadReportFormatter();
        iEntireLoadExitCode = 0;
        
        // Root configuration for startup; this must have coreName
        SearchIndexLoadConfigurationRegistry registry = 
                SearchIndexLoadConfigurationRegistry.getInstance();
        // The default registry is initialized only to read coreName from its root properties. The
        // core-specific registry is initialized again below from the same file and log directory.
        registry.initialize(dataloadConfigFile, logDirectory);
        iRootConfigurationProperties = registry.getRootConfigurationProperties();
        
        // Create new index load report manager
        iReportManager = SearchIndexLoadReportManager.getInstance();
        
        // Shouldn't be null
        iCoreName = iRootConfigurationProperties.getProperty( "coreName" );
        // A missing coreName fails init here, before any load item is examined, because every
        // later registry lookup is keyed by it.
        if ( iCoreName == null ) {
        	throw new SearchIndexLoadException(
                    "_ERR_MISSING_CORE_NAME",
                    null,
                    CLASSNAME,
                    METHODNAME );
        }        
        
        // getInstance(iCoreName) returns the registry for this core. Its root properties replace
        // the ones read above, so settings such as ProcessLoadItemSequentially, BatchSize and
        // MaximumErrors come from the core-specific configuration.
        registry = SearchIndexLoadConfigurationRegistry.getInstance(iCoreName);    
        registry.initialize(dataloadConfigFile, logDirectory);	        
        // Loader properties
        iRootConfigurationProperties = registry.getRootConfigurationProperties();
		// The values are copied into a LinkedList owned by this object, so reset can clear it
		// without touching the registry's own map.
		iLoadItemProperties = new LinkedList<LoadItemProperties>( registry.getLoadItemProperties().values() );
		
		iFailedLoadItemNames = new HashSet<String>();
		iLoadItemReportNames = new HashSet<String>();
		iIndexDataDirectories = new HashMap<String, String>();
		
		// For each load item, this loop merges the request parameters into the loader's parameter
		// map, registers the name for report lookups, takes the batch service and records the
		// index data directory. iBatchService is assigned only inside this loop, so with no load
		// items it keeps whatever value it had before.
		for (LoadItemProperties loadItemProperties : iLoadItemProperties)
		{
			String loadItemName = loadItemProperties.getLoadItemName();
			IndexLoadDataLoader loader = loadItemProperties.getDataLoader();
			
			// Append the request parameters
            ConfigProperties properties = loader.getConfigProperties();
            // putAll overwrites any parameter of the same %name% key that the loader's
            // configuration already held.
            properties.getParameterMap().putAll( parameterMap );
        	
			iLoadItemReportNames.add( loadItemName );
			
			// Get batch service needed for indexing
			IndexLoadBatchService service = registry.getBatchService();
			// A batch service of any other type is not stored. iBatchService then keeps its
			// previous value, which can be null.
			if ( service instanceof SearchIndexLoadBatchService )
			{
				iBatchService = (SearchIndexLoadBatchService) service;
			}
			
			String indexDataDirectory = properties.getProperty( "indexDataDirectory" );
			if ( indexDataDirectory != null )
			{
				iIndexDataDirectories.put(loadItemName, indexDataDirectory);
			}
		}
		
		// Determine if load items should be run sequentially or jumbled together
		String processSequentially = iRootConfigurationProperties.getProperty("ProcessLoadItemSequentially");
		// The property is read first and then the URL parameter of the same name, so a non-empty
		// URL value wins. Boolean.valueOf yields true only for "true" in any letter case, so "yes"
		// or "1" give false. Empty or missing values leave the field unchanged, and reset does not
		// clear it, so a second init keeps the earlier value when neither source sets one.
		if ((processSequentially != null) && (processSequentially.length() > 0))
		{
			iProcessSequentially = Boolean.valueOf(processSequentially);
		}
		processSequentially = SearchIndexLoadHelper.getURLParameterValue(iRootConfigurationProperties, "ProcessLoadItemSequentially");
		if ((processSequentially != null) && (processSequentially.length() > 0))
		{
			iProcessSequentially = Boolean.valueOf(processSequentially);
		}
		
		// Determine if there should be raw elapsed time
		String rawMode = iRootConfigurationProperties.getProperty("RawMode");
		// RawMode follows the same two-step rule as ProcessLoadItemSequentially. The property is
		// read first, a non-empty URL parameter overrides it, and only "true" in any letter case
		// turns the mode on.
		if ((rawMode != null) && (rawMode.length() > 0))
		{
			iRawMode = Boolean.valueOf(rawMode);
		}
		rawMode = SearchIndexLoadHelper.getURLParameterValue(iRootConfigurationProperties, "RawMode");
		if ((rawMode != null) && (rawMode.length() > 0))
		{
			iRawMode = Boolean.valueOf(rawMode);
		}
		
		if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
		    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
		            new StringBuilder()
		                    .append( "ProcessLoadItemSequentially: " )
		                    .append( iProcessSequentially )
		                    .toString() );
		    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
		            new StringBuilder()
		                    .append( "RawMode: " )
		                    .append( iRawMode )
		                    .toString() );
		}
		
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    }
    
	/**
	 * This runs the full index load. It locks the core, runs the startup extensions, dispatches
	 * one thread per load item and waits for them, deletes the reserved document, commits, records
	 * status, runs the shutdown extensions and unlocks. If any step throws, the exception is
	 * rethrown after status is recorded, and the core is still unlocked.
	 */
	public void execute() 
    throws
    Exception {
        String METHODNAME = "execute()";

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Mark the core as being worked on
        lock();
        
		// Clear the status of any previous run
        try {
        // Clearing the status map and the batch write counter first makes the status properties
        // and the final write count describe this run only.
        resetStatusProperty();
        iBatchService.resetCounter();
        
        // Startup extensions run before the start time is recorded. If one fails to load or
        // execute, the exit code is set and the exception propagates, no item is dispatched, and
        // the outer finally still unlocks.
        launchEnvironmentExtension("StartupList");
        
        Date startDate = new Date();
        logStatusProperty( "indexload.run.time.start", startDate );
        logStatusProperty( "indexload.run.status", "running" );
        
        if ( ADMINLOGGER.isLoggable(Level.INFO) ) {
            String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_INDEXING_STARTED", new Object[] {
                    startDate.toString() });
            ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }
        
        // Futures of the dispatched load item threads. In parallel mode they are all waited for
        // together after the loop, and in sequential mode each is waited for right after dispatch.
        List<Future> threads = new LinkedList<Future>();
        iLoadItems = new LinkedList<IndexLoadItem>();
        
        // Items are processed in iLoadItemProperties order. The first item that throws ends the
        // loop, so items after it are never initialized or dispatched.
        for ( int i = 0; i < iLoadItemProperties.size(); i++ ) 
        {
            LoadItemProperties loadItemProperties = iLoadItemProperties.get(i);
            String loaderName = loadItemProperties.getLoadItemName();
            IndexLoadDataLoader dataLoader = loadItemProperties.getDataLoader();
            
            try {
                IndexLoadItem indexLoadItem = null;
                // The loader is initialized before the item type is chosen. A query loader gets a
                // SearchIndexLoadQueryItem and a CSV loader gets a SearchIndexLoadCSVItem. Any
                // other loader class throws _ERR_UNSUPPORTED_DATALOADER, which the generic catch
                // below records as a failed load item.
                dataLoader.init();
                if ( dataLoader instanceof SearchIndexLoadQueryLoader ) 
                {
                    indexLoadItem = new SearchIndexLoadQueryItem();
                    indexLoadItem.init(loadItemProperties);
                    iLoadItems.add(indexLoadItem);
                } else 
                if ( dataLoader instanceof SearchIndexLoadCSVLoader ) 
                {
                	indexLoadItem = new SearchIndexLoadCSVItem();
                	indexLoadItem.init( loadItemProperties );
                	iLoadItems.add( indexLoadItem );
				} else 
                {
                	throw new SearchIndexLoadException(
                            "_ERR_UNSUPPORTED_DATALOADER",
                            new Object[]{ dataLoader.getClass().getName() },
                            CLASSNAME,
                            METHODNAME);
                }
                
                // dispatch hands the item to the shared index load thread manager and returns a
                // Future. In parallel mode the loop continues at once to the next item.
                Future thread = iThreadManager.dispatch( indexLoadItem );
                threads.add( thread );
                
                if ( iProcessSequentially )
                {
                    if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                        LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                                new StringBuilder()
                                    .append("Waiting for load item ")
                                    .append(loadItemProperties.getLoadItemName())
                                    .append(" to finish")
                                    .toString());
                    }
                    // Blocks until this item finishes. A TimeoutException from this wait is
                    // handled by the first catch below.
                    iThreadManager.waitFor( thread );
                }
                else
                {
                    if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                        LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                                new StringBuilder()
                                    .append("Dispatched load item ")
                                    .append(loadItemProperties.getLoadItemName())
                                    .append(" to ")
                                    .append(threads.hashCode())
                                    .toString());
                    }
                }
            } catch ( TimeoutException e ) {
	            // The elapsed time is truncated to whole minutes, so for example 119,000 ms
	            // reports 1 minute. Unlike the generic catch, a timeout does not add the item name
	            // to the failed set, so logExitCode shows its normal message. Threads already
	            // dispatched are not waited for once the exception is rethrown.
	            Date endDate = new Date();
				long elapsedTime = (endDate.getTime() - startDate.getTime());
				Long elapsedTimeInMinutes = TimeUnit.MILLISECONDS.toMinutes( elapsedTime );
				
				String message = SearchIndexLoadHelper.getLocalizedMessage( "_ADMIN_INDEXING_TIMED_OUT", new Object[]{elapsedTimeInMinutes, e.getMessage()} );
	            
                determineExitCode( e );
                if ( ADMINLOGGER.isLoggable(Level.INFO) ) {
                    ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                }
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
                throw e;
            } catch (Exception e) {
	            Date endDate = new Date();
				long elapsedTime = (endDate.getTime() - startDate.getTime());
				Long elapsedTimeInMinutes = TimeUnit.MILLISECONDS.toMinutes( elapsedTime );
				
                // Falls back to the cause's message when the exception's own message is null or
                // empty. This is common when an exception only wraps another one.
                String message = e.getMessage();
                if ( ( message == null || message.length() == 0 ) && e.getCause() != null ) {
                    message = e.getCause().getMessage();
                }
				message = SearchIndexLoadHelper.getLocalizedMessage( "_ADMIN_INDEXING_FAILED_EXCEPTION", new Object[]{elapsedTimeInMinutes, endDate.toString(), message} );
                
	            if ( ADMINLOGGER.isLoggable(Level.INFO) ) {
                    ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                }
	            // The item name is recorded before determineExitCode runs. A later logExitCode
	            // call therefore reports the failed-item count instead of the plain exit message.
	            iFailedLoadItemNames.add( loaderName );
                determineExitCode( e );
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
                throw e;
			}
        }
        
        try {
            // Waits for every dispatched future. In sequential mode each one has already finished,
            // so this returns without further blocking.
            iThreadManager.waitFor( threads );
            
            // Keep log of dataload times
            logElapsedTime( startDate );
            logIndexMetaData();
            
            // Changes in values will cause the indexing status to be saved
            determineExitCode( null );
            
            // Call close to release the resources
			for ( IndexLoadItem loadItem : iLoadItems )
			{
				// Items are closed only after all threads have finished. Clearing the list and
				// setting it to null afterwards makes status() and logElapsedTime skip their
				// per-item statistics from this point on.
				loadItem.close();
			}
            iLoadItems.clear();
			iLoadItems = null;
            
            // After the load, the document with the reserved id is deleted and the deletion is
            // committed. When the registry has no client, this step is only traced and the run
            // still reaches its final reporting.
            if ( iCoreName != null ) {
                SearchIndexLoadConfigurationRegistry registry = 
                        SearchIndexLoadConfigurationRegistry.getInstance(iCoreName);
                SolrClient solrClient = registry.getServer();
                if ( solrClient != null ) {
                    if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                        startDate = new Date();
                    }
                    
                    // Delete the document with the reserved id
                	UpdateResponse updateResponse = solrClient.deleteById("-123456789");
                    
                    Date endDate = new Date();
                    if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                        if ( startDate != null ) {
                            long elapsedTime = (endDate.getTime() - startDate.getTime());
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                                    new StringBuilder()
                                            .append( "Clear index successfully in " )
                                            .append( elapsedTime )
                                            .append( " ms" )
                                            .toString());
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                                    new StringBuilder()
                                            .append( "Update response: " )
                                            .append( updateResponse.toString() )
                                            .toString());
                        }
                    }
                    // In Solr, a commit makes the preceding delete visible to searchers. Without
                    // it the reserved document would stay searchable until some later commit.
                    solrClient.commit();
                    if ( ADMINLOGGER.isLoggable(Level.INFO) ) {
                        long elapsedTime = (endDate.getTime() - startDate.getTime());
                        String message = SearchIndexLoadHelper.getLocalizedMessage(
                                "_ADMIN_CLEAR_FINISHED", new Object[]{
                                        TimeUnit.MILLISECONDS.toSeconds( elapsedTime ),
                                        iCoreName,
                                        endDate.toString()} );
                ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message );
                    }
                } else {
                    if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot clear because solrServer is null" );
                    }
                }
            }

            // The write count comes from the batch service counter that was reset at the start of
            // execute. It therefore counts only documents written in this run.
            Date endDate = new Date();
            long elapsedTime = (endDate.getTime() - startDate.getTime());
            Long elapsedTimeInMinutes = TimeUnit.MILLISECONDS.toMinutes( elapsedTime );
            Long writeCounter = Long.valueOf( iBatchService.getCounter() );
            
            if ( ADMINLOGGER.isLoggable(Level.INFO) ) {
                String message = null;
                // With exit code 0, the admin log gets the stopped message with elapsed minutes
                // and the write count. Any other code gets the failed message without a count.
                if ( iEntireLoadExitCode == 0 ) {
                    message = SearchIndexLoadHelper.getLocalizedMessage( "_ADMIN_INDEXING_STOPPED", new Object[]{elapsedTimeInMinutes, endDate.toString(), writeCounter} );
                }
                else {
                    message = SearchIndexLoadHelper.getLocalizedMessage( "_ADMIN_INDEXING_FAILED", new Object[]{elapsedTimeInMinutes, endDate.toString()} );
                }
                ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
            }
        } catch (TimeoutException e) {
            // Each of the three catch blocks builds an admin message with elapsed minutes, sets
            // the exit code and rethrows. Only the TimeoutException message leaves out the end
            // date.
            Date endDate = new Date();
			long elapsedTime = (endDate.getTime() - startDate.getTime());
			Long elapsedTimeInMinutes = TimeUnit.MILLISECONDS.toMinutes( elapsedTime );
			
			String message = SearchIndexLoadHelper.getLocalizedMessage( "_ADMIN_INDEXING_TIMED_OUT", new Object[]{elapsedTimeInMinutes, e.getMessage()} );
            
            determineExitCode( e );
            if ( ADMINLOGGER.isLoggable(Level.INFO) ) {
                ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
            }
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
            throw e;
        } catch (RuntimeException e) {
            Date endDate = new Date();
            long elapsedTime = (endDate.getTime() - startDate.getTime());
            Long elapsedTimeInMinutes = TimeUnit.MILLISECONDS.toMinutes( elapsedTime );
            String message = SearchIndexLoadHelper.getLocalizedMessage( "_ADMIN_INDEXING_FAILED_EXCEPTION",
                    new Object[]{ elapsedTimeInMinutes,
                                  endDate.toString(),
                                  e.getMessage() } );
                
            determineExitCode( e );
            if ( ADMINLOGGER.isLoggable(Level.INFO) ) {
                ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
            }
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
            throw e;
        } catch (Exception e) {
            Date endDate = new Date();
            long elapsedTime = (endDate.getTime() - startDate.getTime());
            Long elapsedTimeInMinutes = TimeUnit.MILLISECONDS.toMinutes( elapsedTime );
            String message = SearchIndexLoadHelper.getLocalizedMessage( "_ADMIN_INDEXING_FAILED_EXCEPTION",
                    new Object[]{ elapsedTimeInMinutes,
                                  endDate.toString(),
                                  e.getMessage() } );
                
            determineExitCode( e );
            if ( ADMINLOGGER.isLoggable(Level.INFO) ) {
                ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
            }
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
            throw e;
        } finally {
            // Runs on success and on failure alike. The end time and elapsed seconds are therefore
            // always recorded, before the outer finally unlocks. toSeconds truncates, so 59,999 ms
            // records 59.
            Date endDate = new Date();
            long elapsedTime = (endDate.getTime() - startDate.getTime());
            // Elapsed time is reported in seconds
            Long elapsedTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds( elapsedTime );
            
            logStatusProperty( "indexload.run.time.end", endDate );
            logStatusProperty( "indexload.total.time.elapsed", elapsedTimeInSeconds );
        }
        
        // Shutdown extensions run only when the load and reporting above finished without
        // throwing.
        launchEnvironmentExtension("ShutdownList");
        
	    // The admin summary is two line separators followed by the text of the exit report and the
	    // index report, which logElapsedTime and logIndexMetaData filled earlier in this run.
	    if ( ADMINLOGGER.isLoggable(Level.INFO) ) {
	        StringBuilder message = new StringBuilder( SearchIndexLoadMessageKeys.LINE_SEPARATOR );
	        message.append( SearchIndexLoadMessageKeys.LINE_SEPARATOR );
	        
	        if ( iExitReport != null ) {
	            message.append( iExitReport );
	        }
	        if ( iIndexReport != null ) {
	            message.append( iIndexReport );
	        }
	        
            ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message.toString());
        }
	    
	    // Perform loading configuration housekeeping
        } finally {
        // Unlocking in the outer finally resets the registry status even when a startup extension,
        // dispatch or wait throws.
        unlock();
        }
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
	
	/**
	 * This deletes every document in the core with the query *:*, then commits and optimizes. If
	 * the registry has no client, nothing is deleted and only a trace warning is written. A
	 * failure sets the exit code and is rethrown after unlocking.
	 */
	public void clear() 
	throws
	Exception {
        String METHODNAME = "clear()";
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
	    
	    lock();
	    
	    // Clear the status of any previous run
        try {
        // Status from any earlier run is cleared before "clearing" is recorded. A status() call
        // during the clear then sees only this operation's values.
        resetStatusProperty();
        logStatusProperty( "indexload.run.status", "clearing" );
	    
        // overallStartDate feeds logElapsedTime for the exit report. startDate times the delete
        // for the trace and admin messages.
        Date overallStartDate = new Date();
        Date startDate = new Date();
        Date endDate = null;
        try {
            SearchIndexLoadConfigurationRegistry registry = 
                    SearchIndexLoadConfigurationRegistry.getInstance(iCoreName);
            SolrClient solrClient = registry.getServer();
            if ( solrClient != null ) {
                if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                    startDate = new Date();
                }
                
	            // The query *:* matches every document in the core, so the whole index is emptied.
	            // The reserved-id delete in execute removes only one document.
	            UpdateResponse updateResponse = solrClient.deleteByQuery("*:*");
	            
                endDate = new Date();
                if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                    if ( startDate != null ) {
                        long elapsedTime = (endDate.getTime() - startDate.getTime());
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                                new StringBuilder()
                                        .append( "Clear index successfully in " )
                                        .append( elapsedTime )
                                        .append( " ms" )
                                        .toString());
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                                new StringBuilder()
                                        .append( "Update response: " )
                                        .append( updateResponse.toString() )
                                        .toString());
                    }
                }
	            // The commit makes the deletion visible. The optimize then asks the index to merge
	            // its segments, which also drops the deleted documents from disk.
	            solrClient.commit();
	            solrClient.optimize();
	            
	            if ( ADMINLOGGER.isLoggable(Level.INFO) ) {
	                // Elapsed time for the admin message is in whole seconds, measured from
	                // startDate to the end of the delete, not including the commit and optimize.
	                long elapsedTime = (endDate.getTime() - startDate.getTime());
	                String message = SearchIndexLoadHelper.getLocalizedMessage(
	                        "_ADMIN_CLEAR_FINISHED", new Object[]{
	                                TimeUnit.MILLISECONDS.toSeconds( elapsedTime ),
	                                iCoreName,
	                                endDate.toString()} );
	                ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
	            }
	        } else {
                if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot clear because solrServer is null" );
                }
	        }
        } catch (Exception e) {
            // The failure message puts the core name first, then elapsed seconds, end date and the
            // exception message.
            endDate = new Date();
            long elapsedTime = (endDate.getTime() - startDate.getTime());
            String message = SearchIndexLoadHelper.getLocalizedMessage( "_ADMIN_CLEAR_FAILED",
                    new Object[]{ iCoreName,
                                  TimeUnit.MILLISECONDS.toSeconds( elapsedTime ),
                                  endDate.toString(),
                                  e.getMessage() } );

            determineExitCode( e );
            if ( ADMINLOGGER.isLoggable(Level.INFO) ) {
                ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
            }
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
            throw e;
        }
        
        // Reporting runs only after a successful clear. iLoadItems is null outside a load, so
        // logElapsedTime adds timing lines but no read or write statistics.
        try {
            // Keep log of dataload times
            logElapsedTime( overallStartDate );
            logIndexMetaData();
            
            // Changes in values will cause the indexing status to be saved
            determineExitCode( null );
        } catch (RuntimeException e) {
            determineExitCode( e );
            throw e;
        } catch (Exception e) {
            determineExitCode( e );
            throw e;
        }
        
	    // Perform clear configuration housekeeping
        } finally {
        unlock();
        }
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
	 * Reloads the core through the core container. It locks, resets status, records "reloading",
	 * then reports elapsed time and the exit code, and unlocks. init must have run so that the
	 * container and the core name are set. A reload failure sets the exit code and is rethrown
	 * without an admin message, and unlike clear and optimize no index metadata is logged.
	 */
	public void reload() 
    throws
    Exception {
        String METHODNAME = "reload()";
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Mark the core as being worked on
        lock();
        
        // Clear the status of any previous run
        try {
        resetStatusProperty();
        logStatusProperty( "indexload.run.status", "reloading" );
        
        Date overallStartDate = new Date();
        Date startDate = new Date();
        Date endDate = null;
        try {
            if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                startDate = new Date();
            }
            
            // The core container reloads the core named by iCoreName. Any exception reaches the
            // catch below, which sets the exit code to 3 if it is a runtime or search exception.
            iCoreContainer.reload( iCoreName );
            
            if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                if ( startDate != null ) {
                    endDate = new Date();
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                            new StringBuilder()
                                    .append( "Reloaded index core " )
                                    .append( iCoreName )
                                    .append( " successfully in " )
                                    .append( endDate.getTime() - startDate.getTime() )
                                    .append( " ms" )
                                    .toString());
                }
            }
        } catch (Exception e) {
            determineExitCode( e );
            throw e;
        }
        
        try {
            // Keep log of dataload times
            logElapsedTime( overallStartDate );
            
            // Changes in values will cause the indexing status to be saved
            determineExitCode( null );
        } catch (RuntimeException e) {
            determineExitCode( e );
            throw e;
        } catch (Exception e) {
            determineExitCode( e );
            throw e;
        }
        
        // Perform loading configuration housekeeping
        } finally {
        unlock();
        }
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
	
	/**
	 * Closes the core obtained by name from the search configuration registry, when it exists and
	 * is still open. The same lock, status and exit-code steps as reload surround the work. A core
	 * that is missing or already closed is only traced and counts as success.
	 */
	public void unload() 
    throws
    Exception {
        String METHODNAME = "unload()";
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Mark the core as being worked on
        lock();
        
        // Clear the status of any previous run
        try {
        resetStatusProperty();
        logStatusProperty( "indexload.run.status", "unloading" );
        
        Date overallStartDate = new Date();
        Date startDate = new Date();
        Date endDate = null;
        try {
            if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                startDate = new Date();
            }
            
            SolrCore core = SearchConfigurationRegistry.getInstance().getCore( iCoreName );
            // Checking isClosed avoids a second close on a core that an earlier unload already
            // closed. A null core is likewise treated as not loaded.
            if ( core != null && !core.isClosed() ) {
                core.close(); 
                
                if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                    if ( startDate != null ) {
                        endDate = new Date();
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                                new StringBuilder()
                                        .append( "Unloaded index core " )
                                        .append( iCoreName )
                                        .append( " successfully in " )
                                        .append( endDate.getTime() - startDate.getTime() )
                                        .append( " ms" )
                                        .toString());
                    }
                }
            } else {
                if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                            new StringBuilder()
                                    .append( "Index core " )
                                    .append( iCoreName )
                                    .append( " not loaded." )
                                    .toString());
                }
            }
        } catch (Exception e) {
            determineExitCode( e );
            throw e;
        }
        
        try {
            // Keep log of dataload times
            logElapsedTime( overallStartDate );
            
            // Changes in values will cause the indexing status to be saved
            determineExitCode( null );
        } catch (RuntimeException e) {
            determineExitCode( e );
            throw e;
        } catch (Exception e) {
            determineExitCode( e );
            throw e;
        }
        
        // Perform loading configuration housekeeping
        } finally {
        unlock();
        }
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
		
	/**
	 * Merges the per-item index data directories into the core through the merge service, with
	 * startup and shutdown extensions around the work. There is no catch block: an exception
	 * propagates after unlock without setting the exit code or writing an admin message. The final
	 * merge state decides the status text and, for four of the states, the exit code.
	 */
	public void merge() 
    	throws
    	Exception {
        String METHODNAME = "merge()";
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
            LOGGER.entering(CLASSNAME, METHODNAME );
        }

        // Mark the core as being worked on
        lock();
        
		// Clear the status of any previous run
        try {
        // Status is cleared before the startup extensions run, so they see an empty status map.
        resetStatusProperty();
        
        launchEnvironmentExtension("StartupList");
        
        Date startDate = new Date();
        logStatusProperty( "indexload.run.status", "merging" );
        
        // The batch service of the core's registry is cast to SearchIndexLoadMergeService. A
        // registry configured with a plain batch service fails here with ClassCastException.
        iMergeService = (SearchIndexLoadMergeService) SearchIndexLoadConfigurationRegistry.getInstance(iCoreName).getBatchService();
        iMergeService.setConfigProperties( iRootConfigurationProperties );
        // The directories come from the indexDataDirectory properties collected in init. A load
        // item without that property does not take part in the merge.
        iMergeService.add( iIndexDataDirectories );

        // The state is read from the status map after merge() returns, under the key "Status".
        iMergeService.merge();

        Map<String, Object> properties = iMergeService.status();
        Object state = properties.get(  "Status" );
        // STOPPED and COMPLETED set exit code 0, FAILED and INTERRUPTED set 3. WAITING, MERGING
        // and OPTIMIZING only set the status text and leave the exit code as it was. Comparison is
        // by identity, which holds for enum constants.
        if ( state == SearchIndexLoadMergeService.MergeState.STOPPED ) {
            logStatusProperty( "indexload.run.status", "stopped" );
        	iEntireLoadExitCode = 0; // successful
        } else
        if ( state == SearchIndexLoadMergeService.MergeState.COMPLETED ) {
            logStatusProperty( "indexload.run.status", "completed" );
        	iEntireLoadExitCode = 0; // successful
        } else
        if ( state == SearchIndexLoadMergeService.MergeState.FAILED ) {
            logStatusProperty( "indexload.run.status", "failed" );
        	iEntireLoadExitCode = 3; // failed
        } else
        if ( state == SearchIndexLoadMergeService.MergeState.INTERRUPTED ) {
            logStatusProperty( "indexload.run.status", "interrupted" );
        	iEntireLoadExitCode = 3; // failed
        } else
        if ( state == SearchIndexLoadMergeService.MergeState.WAITING ) {
            logStatusProperty( "indexload.run.status", "running" );
        } else
        if ( state == SearchIndexLoadMergeService.MergeState.MERGING ) {
            logStatusProperty( "indexload.run.status", "merging" );
        } else
        if ( state == SearchIndexLoadMergeService.MergeState.OPTIMIZING ) {
            logStatusProperty( "indexload.run.status", "optimizing" );
        }
        
	    // Changes in values will cause the indexing status to be saved
        determineExitCode( null );
        
    	// Keep log of dataload times
    	logElapsedTime( startDate );
    	// Index metadata goes into the status report while the core is still locked, because lock
    	// made isRunning true. Otherwise it would go into the index report.
    	logIndexMetaData();
        
        // Shutdown extensions run only when the merge and its reporting did not throw.
        launchEnvironmentExtension("ShutdownList");
    	
	    // Perform loading configuration housekeeping
        } finally {
        unlock();
        }
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
	
	/**
	 * This asks the core to optimize its index. The admin message reports minutes, so runs shorter
	 * than a minute show 0. A failure sets the exit code and is rethrown after unlocking.
	 */
	public void optimize() 
    throws
    Exception {
        String METHODNAME = "optimize()";
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Mark the core as being worked on
        lock();
        
        // Clear the status of any previous run
        try {
        // Status is reset and "optimizing" recorded before the registry lookup, so a status() call
        // during the optimize shows it.
        resetStatusProperty();
        logStatusProperty( "indexload.run.status", "optimizing" );
        
        Date overallStartDate = new Date();
        Date startDate = new Date();
        Date endDate = null;
        try {
            SearchIndexLoadConfigurationRegistry registry = 
                    SearchIndexLoadConfigurationRegistry.getInstance(iCoreName);
            SolrClient solrClient = registry.getServer();
            if ( solrClient != null ) {
                if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                    startDate = new Date();
                }
                
                // A single optimize request to the core's client. When the registry has no client,
                // the else branch only traces a warning and the run still counts as successful.
                UpdateResponse updateResponse = solrClient.optimize();
                
                endDate = new Date();
                if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                    if ( startDate != null ) {
                        long elapsedTime = (endDate.getTime() - startDate.getTime());
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                                new StringBuilder()
                                        .append( "Optimized index successfully in " )
                                        .append( elapsedTime )
                                        .append( " ms" )
                                        .toString());
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                                new StringBuilder()
                                        .append( "Update response: " )
                                        .append( updateResponse.toString() )
                                        .toString());
                    }
                }
                if ( ADMINLOGGER.isLoggable(Level.INFO) ) {
                    long elapsedTime = (endDate.getTime() - startDate.getTime());
                    String message = SearchIndexLoadHelper.getLocalizedMessage(
                            "_ADMIN_OPTIMIZE_FINISHED", new Object[]{
                                    TimeUnit.MILLISECONDS.toMinutes( elapsedTime ),
                                    iCoreName,
                                    endDate.toString()} );
                    ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                }
            } else {
                if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot optimize because solrServer is null" );
                }
            }
        } catch (Exception e) {
            endDate = new Date();
            long elapsedTime = (endDate.getTime() - startDate.getTime());
            // The failure message reports elapsed whole minutes from startDate, so a failure
            // within the first minute shows 0.
            String message = SearchIndexLoadHelper.getLocalizedMessage( "_ADMIN_OPTIMIZE_FAILED",
                    new Object[]{ iCoreName,
                                  TimeUnit.MILLISECONDS.toMinutes( elapsedTime ),
                                  endDate.toString(),
                                  e.getMessage() } );
   
            determineExitCode( e );
            if ( ADMINLOGGER.isLoggable(Level.INFO) ) {
                ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
            }
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
            throw e;
        }
        
        try {
            // Keep log of dataload times
            logElapsedTime( overallStartDate );
            logIndexMetaData();
            
            // Changes in values will cause the indexing status to be saved
            determineExitCode( null );
        } catch (RuntimeException e) {
            determineExitCode( e );
            throw e;
        } catch (Exception e) {
            determineExitCode( e );
            throw e;
        }
        
        // Perform loading configuration housekeeping
        } finally {
        unlock();
        }
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
	
    /**
     * Asks the batch service and the merge service, whichever are set, to stop, then logs the
     * interruption and records the status "interrupted". It neither locks nor unlocks, and it does
     * not wait for running threads. determineExitCode keeps the "interrupted" status when it later
     * computes a nonzero code, instead of replacing it with "failed".
     */
    public void stop() 
	    throws
	    Exception {
        String METHODNAME = "stop()";
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Both services are checked separately, because only execute sets the batch service and
        // only merge sets the merge service.
        if ( iBatchService != null )
        {
            iBatchService.stop();
        }
        if ( iMergeService != null )
        {
            iMergeService.stop();
        }
        
        if ( ADMINLOGGER.isLoggable(Level.INFO) ) {
            String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_INDEXING_INTERRUPTED", new Object[]{iCoreName});
            ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }
        
        // The next operation's resetStatusProperty clears this value, so it lasts only until the
        // core is locked again.
        logStatusProperty( "indexload.run.status", "interrupted" );
            
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
	 * Rebuilds the status report and the configuration report from current state: a running or
	 * idle message, then throughput, timing, memory, CPU and per-thread tables when timing data
	 * exists, merge state, and index metadata. The statistics block needs iEndTime. lock() clears
	 * it and only this method sets it while a job runs, so the block appears only after status()
	 * has been called during the current or a finished run.
	 */
	public void status() 
	     throws
	     Exception {
	    String METHODNAME = "status()";
	    
	    if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
	        LOGGER.entering(CLASSNAME, METHODNAME);
	    }
	    
	    // The exit report is replaced only when configuration is loaded. The status report is
	    // always replaced, so each call starts from an empty status report.
	    if ( iRootConfigurationProperties != null ) {
	    	iExitReport = new SearchIndexLoadReportFormatter();
		}
		iStatusReport = new SearchIndexLoadReportFormatter();

		// While running, the elapsed time runs from lock()'s start time to now, in seconds. It is
		// shown with the raw or normal message, depending on RawMode, and also stored in the
		// status properties.
		if ( isRunning() == true ) {
    		iEndTime = new Date();
    		long elapsedTime = (iEndTime.getTime() - iStartTime.getTime());
    		Float elapsedTimeSeconds = SearchIndexLoadHelper.convertMillisecondsToSeconds( elapsedTime );
            String message = null;
            if ( iRawMode )
            {
                message = "_INFO_INDEXLOAD_STATUS_RUNNING_DELTA_RAW";
            }
            else
            {
                message = "_INFO_INDEXLOAD_STATUS_RUNNING_DELTA";
            }
            iStatusReport.addElement( "_LABEL_STATUS_SUMMARY/_LABEL_STATUS_SUMMARY_EXECUTION/_LABEL_STATUS_SUMMARY_EXECUTION_MESSAGE",
                                      SearchIndexLoadHelper.getLocalizedMessage( message, new Object[]{elapsedTimeSeconds, iDateFormatter.format(iEndTime)} ) );
			logStatusProperty( "indexload.total.time.elapsed", elapsedTimeSeconds );
		}
		else {
		    iStatusReport.addElement( "_LABEL_STATUS_SUMMARY/_LABEL_STATUS_SUMMARY_EXECUTION/_LABEL_STATUS_SUMMARY_EXECUTION_MESSAGE",
		                              SearchIndexLoadHelper.getLocalizedMessage( "_INFO_INDEXLOAD_STATUS_IDLING", new Object[]{iDateFormatter.format(new Date())} ) );
		}
		
		if ( iEndTime != null ) {
			Long initTime = (long) 0;
			Long loaderTime = (long) 0;
			Long commitTime = 0L;
            Long flushTime = 0L;
			Integer readCounter = 0;
			Integer writeCounter = 0;
			Integer maxQueueSize = 0;
			Integer currentQueueSize = 0;
			Integer threads = 0;
			Integer size = 0;
            Double width = 0.0;
            Double rate = 0.0;

			Integer prefetchSize = 0;
			
            long elapsedTime = (iEndTime.getTime() - iStartTime.getTime());
			// A missing or empty BatchSize or CommitCount counts as "1". The flush-time and
			// commit-time lines appear only when the value is above 1. A non-numeric value throws
			// NumberFormatException at those checks.
			String batchSize = iRootConfigurationProperties.getProperty("BatchSize");
			if ( batchSize == null || batchSize.length() == 0 ) {
				batchSize = "1";
			}
			String commitCount = iRootConfigurationProperties.getProperty("CommitCount");
			if ( commitCount == null || commitCount.length() == 0 ) {
				commitCount = "1";
			}
			
			if ( iBatchService != null ) {
				int i = iBatchService.getMaximumQueueSize();
				int j = iBatchService.getCurrentQueueSize();
				// The queue sizes are compared with 0, so a negative value from the batch service
				// is reported as 0.
				if ( i > maxQueueSize ) {
					maxQueueSize = i;
				}
				if ( j > currentQueueSize ) {
					currentQueueSize = j;
				}
				
				writeCounter += iBatchService.getCounter();
				
                // Only a positive size is added, so the size line further down appears only when
                // the batch service reports a positive size.
                int s = iBatchService.getSize();
				if ( s > 0 ) {
				    size += s;
				}
                width += iBatchService.getWidth();
                rate += iBatchService.getCurrentRate();
			}
			
			int activeThreadCount = 0;
			
			// Threads are summed over the load items, taking ParallelThreads or 1 when it is
			// unset. Prefetch sizes are summed, then averaged by integer division over all items,
			// including items without the property. For example, items with 4, 5 and no prefetch
			// size give (4 + 5) / 3 = 3. Each item's status() adds to the running thread count,
			// and report() is called on each item.
			if ( iLoadItems != null ) {
			    for ( IndexLoadItem loadItem : iLoadItems ) {
	                String parallelThreads = loadItem.getConfigProperties().getProperty( "ParallelThreads" );
	                if ( parallelThreads != null && parallelThreads.length() > 0 ) {
	                    threads += Integer.valueOf( parallelThreads ); 
	                } else {
	                    threads += 1; 
	                }

	                String parallelPrefetchSize = loadItem.getConfigProperties().getProperty( "ParallelPrefetchSize" );
	                if ( parallelPrefetchSize != null && parallelPrefetchSize.length() > 0 ) {
	                    prefetchSize += Integer.valueOf( parallelPrefetchSize ); 
	                }
	                
	                activeThreadCount += loadItem.status();
	                
	                loadItem.report();
	            }
	            prefetchSize = prefetchSize / iLoadItems.size();
			}
			
			// The configured thread count has a floor of 1, so the per-thread time divisions below
			// always have a nonzero divisor.
			if ( threads < 1 ) {
				threads = 1;
			}
			
			// Read counts and init, loader, commit and flush times are summed across every
			// registered load item report.
			if ( iLoadItemReportNames != null ) {
				for ( String loadItemReport : iLoadItemReportNames ) {
					SearchIndexLoadItemReport subReport = iReportManager.getLoadItemReport( loadItemReport );
					if ( subReport.getAmountOfDataProcessed() != null ) {
						readCounter += subReport.getAmountOfDataProcessed().intValue();
					}
					if ( subReport.getLoaderInitTime() != null ) {
						initTime += subReport.getLoaderInitTime();
					}
					if ( subReport.getLoaderTime() != null ) {
						loaderTime += subReport.getLoaderTime();
					}
					if ( subReport.getCommitTime() != null ) {
					    commitTime += subReport.getCommitTime();
					}
                    if ( subReport.getFlushTime() != null ) {
                        flushTime += subReport.getFlushTime();
                    }
				}
			}
			
	        // Each total is divided by the configured thread count before conversion, using long
	        // division. For example, 10,003 ms of loader time over 4 threads gives 2,500 ms, which
	        // convertMillisecondsToSeconds then turns into seconds.
	        Float initTimeSeconds = SearchIndexLoadHelper.convertMillisecondsToSeconds( initTime/threads );
	        Float loaderTimeSeconds = SearchIndexLoadHelper.convertMillisecondsToSeconds( loaderTime/threads );
            Float commitTimeSeconds = SearchIndexLoadHelper.convertMillisecondsToSeconds( commitTime/threads );
            Float flushTimeSeconds = SearchIndexLoadHelper.convertMillisecondsToSeconds( flushTime/threads );

			// Rates are per second: count times 1,000 divided by elapsed milliseconds. For
			// example, 5,000 records read in 20,000 ms gives 250.00.
			Double readRate = readCounter.doubleValue() * 1000 / Long.valueOf( elapsedTime ).doubleValue();
			Double writeRate = writeCounter.doubleValue() * 1000 / Long.valueOf( elapsedTime ).doubleValue();
			iStatusReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_RATE/_LABEL_STATUS_READ", readCounter );
			iStatusReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_RATE/_LABEL_STATUS_READ_RATE", String.format( "%.2f", readRate) );
			logStatusProperty( "indexload.rate.read", String.format( "%.2f", readRate) );
			logStatusProperty( "indexload.total.read", readCounter );
			iStatusReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_RATE/_LABEL_STATUS_WRITE", writeCounter );
			iStatusReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_RATE/_LABEL_STATUS_WRITE_RATE", String.format( "%.2f", writeRate) );
			iStatusReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_RATE/_LABEL_STATUS_WRITE_RATE_RUNNING", String.format( "%.2f", rate ) );
			logStatusProperty( "indexload.rate.write", writeRate );
			logStatusProperty( "indexload.total.write", writeCounter );
			// The read/write ratio is reads over writes. For example, 5,000 reads and 2,500 writes
			// give 2.00.
			iStatusReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_RATE/_LABEL_STATUS_READ_WRITE_RATIO", String.format( "%.2f", readCounter.doubleValue()/writeCounter.doubleValue()) );
			iStatusReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_BUFFER/_LABEL_STATUS_CURRENT_QUEUE_SIZE", currentQueueSize );
			iStatusReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_BUFFER/_LABEL_STATUS_MAX_QUEUE_SIZE", maxQueueSize );
			if ( size > 0 ) {
			    iStatusReport.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_STATISTICS/_LABEL_STATUS_SIZE", size );
			}
            iStatusReport.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_STATISTICS/_LABEL_STATUS_WIDTH", String.format( "%.2f", width) );
			if ( Integer.valueOf( batchSize ) > 1 ) {
                iStatusReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_STATUS_TOTAL_TIME/_LABEL_STATUS_TOTAL_FLUSH_TIME", String.format( "%.2f", flushTimeSeconds) );
                iStatusReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_BUFFER/_LABEL_BATCH_SIZE", batchSize );
			}
			// Flush and commit times are stored in the status properties even when BatchSize or
			// CommitCount hides them from the report.
			logStatusProperty( "indexload.total.time.flush", flushTimeSeconds );
			if ( Integer.valueOf( commitCount ) > 1 ) {
			    iStatusReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_STATUS_TOTAL_TIME/_LABEL_STATUS_TOTAL_COMMIT_TIME", String.format( "%.2f", commitTimeSeconds) );
			    iStatusReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_BUFFER/_LABEL_COMMIT_COUNT", commitCount );
            }
			logStatusProperty( "indexload.total.time.commit", commitTimeSeconds );
			iStatusReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_STATUS_TOTAL_TIME/_LABEL_STATUS_TOTAL_INIT_TIME", String.format( "%.2f", initTimeSeconds) );
			iStatusReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_BUFFER/_LABEL_PREFETCH_SIZE", prefetchSize );
			logStatusProperty( "indexload.total.time.read", String.format( "%.2f", initTimeSeconds) );
			iStatusReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_STATUS_TOTAL_TIME/_LABEL_STATUS_TOTAL_LOADER_TIME", String.format( "%.2f", loaderTimeSeconds) );
			logStatusProperty( "indexload.total.time.mediation", String.format( "%.2f", loaderTimeSeconds) );
			
			// Memory is shown in units of 10^9 bytes. Dividing by a power of ten always gives a
			// terminating decimal, so BigDecimal.divide without a scale does not throw here. For
			// example, a maximum of 4,294,967,296 bytes becomes 4.294967296 and is formatted as
			// 4.29.
			int availableProcessors = iRuntime.availableProcessors();
            double systemLoad = ManagementFactory.getOperatingSystemMXBean().getSystemLoadAverage();
            long freeMemory = iRuntime.freeMemory();
            long maximumMemory = iRuntime.maxMemory();
            long totalMemory = iRuntime.totalMemory();
            Float maximumMemoryGB = BigDecimal.valueOf(maximumMemory).divide(BigDecimal.valueOf(1000000000)).floatValue();
            Float freeMemoryGB = BigDecimal.valueOf(freeMemory).divide(BigDecimal.valueOf(1000000000)).floatValue();
            Float usedMemoryGB = BigDecimal.valueOf(totalMemory - freeMemory).divide(BigDecimal.valueOf(1000000000)).floatValue();
            Float unallocatedMemoryGB = BigDecimal.valueOf(maximumMemory - totalMemory).divide(BigDecimal.valueOf(1000000000)).floatValue();
            // Each ratio is that memory figure over the maximum, times 100, rounded. For example,
            // 1.5 used of 4.0 gives 37.5, which rounds to 38%.
            int usedMemoryRatio = (int) Math.round( (usedMemoryGB.doubleValue() / maximumMemoryGB) * 100 );
            int freeMemoryRatio = (int) Math.round( (freeMemoryGB.doubleValue() / maximumMemoryGB) * 100 );
            int unallocatedMemoryRatio = (int) Math.round( (unallocatedMemoryGB.doubleValue() / maximumMemoryGB) * 100 );
            
            Long totalUsage = 0L;
            // Without a system load average, estimate it from the load items' usage
            if ( systemLoad < 0 ) {
                if ( iLoadItems != null ) {
                    // getSystemLoadAverage returns a negative value when the platform cannot
                    // supply one. In that case, load is estimated as the summed item usage over
                    // the uptime since init multiplied by 10000.0 and the processor count. The
                    // result is capped at 99 and floored at 0.
                    double divisor = ((iRuntimeProxy.getUptime() - iUptime)) * 10000.0 * availableProcessors;
                    for ( IndexLoadItem loadItem : iLoadItems ) {
                        totalUsage += loadItem.usage();
                    }
                    systemLoad = Math.min(99.0, totalUsage / divisor);
                    if ( systemLoad < 0 ) {
                        systemLoad = 0;
                    }
                }
            }
            iStatusReport.addElement( "_LABEL_STATUS_SYSTEM/_LABEL_STATUS_SYSTEM_CPU/_LABEL_STATUS_SYSTEM_LOAD", String.format( "%.2f", systemLoad ) );
            iStatusReport.addElement( "_LABEL_STATUS_SYSTEM/_LABEL_STATUS_SYSTEM_CPU/_LABEL_STATUS_PROCESSORS", availableProcessors );
            iStatusReport.addElement( "_LABEL_STATUS_SYSTEM/_LABEL_STATUS_SYSTEM_MEMORY/_LABEL_STATUS_MAX_MEMORY", String.format( "%.2f", maximumMemoryGB ) );
            iStatusReport.addElement( "_LABEL_STATUS_SYSTEM/_LABEL_STATUS_SYSTEM_MEMORY/_LABEL_STATUS_USED_MEMORY", String.format( "%.2f (%d%%)", usedMemoryGB, usedMemoryRatio ) );
            iStatusReport.addElement( "_LABEL_STATUS_SYSTEM/_LABEL_STATUS_SYSTEM_MEMORY/_LABEL_STATUS_FREE_MEMORY", String.format( "%.2f (%d%%)", freeMemoryGB, freeMemoryRatio ) );
            iStatusReport.addElement( "_LABEL_STATUS_SYSTEM/_LABEL_STATUS_SYSTEM_MEMORY/_LABEL_STATUS_UNALLOCATED_MEMORY", String.format( "%.2f (%d%%)", unallocatedMemoryGB, unallocatedMemoryRatio ) );
            iStatusReport.addElement( "_LABEL_STATUS_SYSTEM/_LABEL_STATUS_SYSTEM_CPU/_LABEL_STATUS_CONFIGURED_THREADS", threads );
            iStatusReport.addElement( "_LABEL_STATUS_SYSTEM/_LABEL_STATUS_SYSTEM_CPU/_LABEL_STATUS_RUNNING_THREADS", activeThreadCount );
			
            // Each load item report holds per-thread entries under keys "StatusSummary-<suffix>",
            // each a list of strings. A matching "Usage-<suffix>" key holds a Long, and every
            // matching entry adds one thread table to the report.
            if ( iLoadItemReportNames != null ) {
                for ( String loadItemReportName : iLoadItemReportNames ) {
                    SearchIndexLoadItemReport subReport = iReportManager.getLoadItemReport( loadItemReportName );
                    
                    Map<String, Object> subProperties = subReport.getProperties();
                    Set<Entry<String, Object>> propertyEntries = subProperties.entrySet();
                    for ( Entry<String, Object> propertyEntry : propertyEntries ) {
                        String propertyName = propertyEntry.getKey();
                        if ( propertyName.startsWith( "StatusSummary-" ) ) {
                            @SuppressWarnings("unchecked")
                            List<String> propertyValues = (List<String>) propertyEntry.getValue();

                            propertyName = propertyName.replaceFirst( "StatusSummary-", "Usage-" );
                            Long usage = (Long) subProperties.get( propertyName );
                            
                            // A thread's share of totalUsage as a percentage. The ratio is 0
                            // whenever totalUsage is 0, which avoids a division by zero.
                            Double usageRatio = (totalUsage > 0) ? (usage.doubleValue() * 100) / totalUsage.doubleValue(): 0; 
                            
                            // The list positions are read as follows: 0 and 1 fill the thread
                            // label, 2 to 5 the read and write rates, 6 to 9 the reader and
                            // mediator figures, 10 the status and 11 the time. Each list must
                            // therefore hold at least 12 entries.
                            StringBuilder PREFIX = new StringBuilder().append( "_LABEL_STATUS_EXECUTION/" )
                                    .append( SearchIndexLoadHelper.getLocalizedMessage( 
                                            "_LABEL_THREAD", new Object[]{propertyValues.get(0), propertyValues.get(1)} ) )
                                    .append( "/" );
                            StringBuilder PREFIX_PROCESSING = new StringBuilder().append( PREFIX )
                                    .append( "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_EXECUTION" )
                                    .append( "/" );
                            StringBuilder PREFIX_THROUGHPUT = new StringBuilder().append( PREFIX )
                                    .append( "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_THROUGHPUT" )
                                    .append( "/" );

                            // Each value is added under a path built from the thread label, with
                            // execution and throughput sub-groups for the reader, mediator and
                            // rate columns.
                            iStatusReport.addElement( PREFIX + "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS", propertyValues.get(10) );
                            iStatusReport.addElement( PREFIX +"_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_TIME", propertyValues.get(11) );
                            iStatusReport.addElement( PREFIX + "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_USAGE", String.format( "%6.2f", usageRatio ) + "%" );
                            iStatusReport.addElement( PREFIX_PROCESSING + "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READER", propertyValues.get(6) + " (" + propertyValues.get(7) + ")" );
                            iStatusReport.addElement( PREFIX_PROCESSING + "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_MEDIATOR", propertyValues.get(8) + " (" + propertyValues.get(9) + ")" );
                            iStatusReport.addElement( PREFIX_THROUGHPUT + "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READ_RATE", propertyValues.get(2) + " (" + propertyValues.get(3) + ")" );
                            iStatusReport.addElement( PREFIX_THROUGHPUT + "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_WRITE_RATE", propertyValues.get(4) + " (" + propertyValues.get(5) + ")" );
                        }
                    }
                }
            }
        }
        
		// The index report is recreated here so that logIndexMetaData below, when no job is
		// running, writes into a fresh one.
		iIndexReport = new SearchIndexLoadReportFormatter();
		// The merge state lines go into the status report under the profile name. A state with no
		// matching branch, such as INTERRUPTED, leaves the message null.
		if ( iMergeService != null )
		{
		    Map<String, Object> properties = iMergeService.status();
		    Object state = properties.get( "Status" );
		    String message = null;
		    if ( state == SearchIndexLoadMergeService.MergeState.STOPPED ) {
		        message = SearchIndexLoadHelper.getLocalizedMessage( "_INFO_INDEXLOAD_STATUS_MERGE_STOPPED", null );
		    } else
		    if ( state == SearchIndexLoadMergeService.MergeState.WAITING ) {
		        message = SearchIndexLoadHelper.getLocalizedMessage( "_INFO_INDEXLOAD_STATUS_MERGE_WAITING", null );
		    } else
            if ( state == SearchIndexLoadMergeService.MergeState.MERGING ) {
                message = SearchIndexLoadHelper.getLocalizedMessage( "_INFO_INDEXLOAD_STATUS_MERGE_MERGING", null );
            } else
            if ( state == SearchIndexLoadMergeService.MergeState.OPTIMIZING ) {
                message = SearchIndexLoadHelper.getLocalizedMessage( "_INFO_INDEXLOAD_STATUS_MERGE_OPTIMIZING", null );
            } else
            if ( state == SearchIndexLoadMergeService.MergeState.COMPLETED ) {
                message = SearchIndexLoadHelper.getLocalizedMessage( "_INFO_INDEXLOAD_STATUS_MERGE_COMPLETED", null );
            } else
            if ( state == SearchIndexLoadMergeService.MergeState.FAILED ) {
                message = SearchIndexLoadHelper.getLocalizedMessage( "_INFO_INDEXLOAD_STATUS_MERGE_FAILED", null );
            }
            Object totalSpace = properties.get( "Size" );
			iStatusReport.addElement( iProfileName, message );
			iStatusReport.addElement( iProfileName, SearchIndexLoadHelper.getLocalizedMessage( "_INFO_INDEXLOAD_STATUS_MERGE_INDEX_SIZE", 
					                                                                           new Object[]{ totalSpace } ) );
		}
		
		// Writes into the status report while a job runs and into the freshly created index report
		// otherwise.
		logIndexMetaData();
		
		// The configuration report is rebuilt from the loaded configuration on every call.
		iConfigurationReport = logIndexLoadConfigurationReport();
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
	 * Releases per-run resources. It removes this run's load item summary and error reports from
	 * the shared manager, closes the batch and merge services, and drops references to the thread
	 * manager and core container without shutting them down. The fields it nulls are set again by
	 * init, so init must run before this object is used again.
	 */
	public void close()
		throws SearchIndexLoadException {
        String METHODNAME = "close()";
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
		
		// Reports are removed by the names registered in init, so reports of load items from other
		// runs stay in the shared manager.
		if ( iLoadItemReportNames != null ) {
			if ( iReportManager != null ) {
				for ( String loadItemReport : iLoadItemReportNames ) {
					iReportManager.removeLoadItemSummaryReport( loadItemReport );
					iReportManager.removeLoadItemErrorReport( loadItemReport );
				}
				iReportManager = null;
			}
			iLoadItemReportNames.clear();
			iLoadItemReportNames = null;
		}
		// The services are closed here and not in execute or merge, so status() can still read
		// their counters after an operation ends.
		if ( iBatchService != null )
		{
		    iBatchService.close();
		    iBatchService = null;
		}
		
		if ( iMergeService != null )
		{
		    iMergeService.close();
            iMergeService = null;
		}
		
		if ( iThreadManager != null )
		{
		    iThreadManager = null;
		}
		
		// Don't close the registry
		iCoreContainer = null;
		
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
	 * Reset the configuration state.
	 */
	private void reset() throws SearchIndexLoadException {
        String METHODNAME = "reset()";
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Configuration
        iRootConfigurationProperties = null;
        // reset does not touch the report names, services, report formatters, RawMode or
        // sequential flags; init handles those separately or leaves them in place.
        if ( iLoadItemProperties != null )
        {
        	iLoadItemProperties.clear();
        	iLoadItemProperties = null;
        }
        if ( iLoadItems != null ) {
        	iLoadItems.clear();
        	iLoadItems = null;
        }
        if ( iFailedLoadItemNames != null ) {
        	iFailedLoadItemNames.clear();
        	iFailedLoadItemNames = null;
        }
        iCoreName = null;
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
	 * Logs the exit code for this index load and returns an exit code for
	 * use by an operating system.
	 *
	 * <p>
	 * Current return code values:
	 * </p>
	 *
	 * <ul>
	 * <li>0 - success.
	 * <li>1 - success, with errors.
	 * <li>2 - failure, max errors reached.
	 * <li>3 - failure, unrecoverable error, execution stopped.
	 * </ul>
	 */
	public int logExitCode() {
	    String METHODNAME = "logExitCode()";
	    
	    if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
	        LOGGER.entering(CLASSNAME, METHODNAME);
	    }

		// Log the appropriate exit code and return the exit code value.
	    Object[] params = new Object[0];
	    String message = null;
		switch ( iEntireLoadExitCode ) {
		case 0:
		    message = SearchIndexLoadHelper.getLocalizedMessage( "_INFO_INDEXLOAD_EXIT_SUCCESS", params );
			break;
		case 1:
		    message = SearchIndexLoadHelper.getLocalizedMessage( "_INFO_INDEXLOAD_EXIT_SUCCESS_WITH_ERRORS", params );
			break;
		case 2:
		    message = SearchIndexLoadHelper.getLocalizedMessage( "_INFO_INDEXLOAD_EXIT_FAILURE_MAX_ERROR_REACHED", params );
			break;
		case 3:
		    message = SearchIndexLoadHelper.getLocalizedMessage( "_INFO_INDEXLOAD_EXIT_FAILURE_UNRECOVERABLE_ERROR", params );
			break;
		// A code outside 0 to 3 gets the success message, although the method still returns the
		// raw code.
		default:
	        message = SearchIndexLoadHelper.getLocalizedMessage( "_INFO_INDEXLOAD_EXIT_SUCCESS", params );
			break;
		}

	    // When any load item failed during dispatch, the report shows the count of failed names
	    // and the unrecoverable-error message, whatever the exit code is. Otherwise it shows the
	    // message chosen above.
	    if ( iFailedLoadItemNames != null && iFailedLoadItemNames.size() > 0 )	{
			iExitReport.addElement( "_LABEL_STATUS_SUMMARY/_LABEL_STATUS_SUMMARY_ERROR/_LABEL_STATUS_SUMMARY_ERROR_COUNT", iFailedLoadItemNames.size() );
			iExitReport.addElement( "_LABEL_STATUS_SUMMARY/_LABEL_STATUS_SUMMARY_ERROR/_LABEL_STATUS_SUMMARY_ERROR_MESSAGE", 
					                SearchIndexLoadHelper.getLocalizedMessage( "_INFO_INDEXLOAD_EXIT_FAILURE_UNRECOVERABLE_ERROR", new Object[] {} ) );
		}
	    else {
	        iExitReport.addElement( "_LABEL_STATUS_SUMMARY/_LABEL_STATUS_SUMMARY_EXECUTION/_LABEL_STATUS_SUMMARY_EXECUTION_MESSAGE", 
	                                message );
		}
	    
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf( iEntireLoadExitCode ));
        }
	    
		return iEntireLoadExitCode;
	}
	
	/**
	 * Returns the exit report, which init and status() replace. logElapsedTime and logExitCode add
	 * to it.
	 */
	public SearchIndexLoadReportFormatter getExitReport() {
		return iExitReport;
	}
	
	public SearchIndexLoadReportFormatter getStatusReport() {
		return iStatusReport;
	}
	
	public SearchIndexLoadReportFormatter getIndexReport() {
		return iIndexReport;
	}
	
	public SearchIndexLoadReportFormatter getSummaryReport() {
		return iSummaryReport;
	}
	
	/**
	 * Null until status() has been called at least once.
	 */
	public SearchIndexLoadReportFormatter getConfigurationReport() {
		return iConfigurationReport;
	}
	
	/**
	 * Null until the first status property is recorded by logStatusProperty.
	 */
	public StatusProperties getStatusProperties() {
		return iStatusProperties;
	}
	
	/**
	 * Launch the environment extensions of the given list.
	 */
	@SuppressWarnings("unchecked")
	private void launchEnvironmentExtension( String extensionList ) throws Exception {
	    String METHODNAME = "launchEnvironmentExtension(String)";
	    
	    if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
	        LOGGER.entering(CLASSNAME, METHODNAME, extensionList);
	    }
	    
        // The list is looked up by key, "StartupList" or "ShutdownList", in the root
        // configuration's data extension map. A missing key runs nothing. The unchecked cast
        // assumes the value is a list of class names.
        List<String> startupList = (List<String>) iRootConfigurationProperties.getDataExtensionPropertyMap().get( extensionList );
        if ( startupList != null ) {
            for ( String className : startupList ) {
                if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                            new StringBuilder()
                                    .append( "Loading extension class: " )
                                    .append( className ) 
                                    .toString());
                }
                
                Class<?> extensionLoaderClass = null;
                Object extensionLoaderObject = null;
                try {
                    // Each class is loaded by name and created through its no-argument
                    // constructor. Any failure, such as an unknown class, an inaccessible
                    // constructor or a constructor that throws, becomes
                    // _ERR_CANNOT_LOAD_DATAEXTENSION.
                    extensionLoaderClass = Class.forName( className );
                    extensionLoaderObject = extensionLoaderClass.newInstance();
                } catch ( Exception e ) {
                    // Every failure path sets the exit code before throwing, and the first failure
                    // stops the rest of the list from running.
                    Exception ex = new SearchIndexLoadException(
                            "_ERR_CANNOT_LOAD_DATAEXTENSION",
                            new Object[]{className, e.getMessage()},
                            CLASSNAME,
                            METHODNAME,
                            e);
                    determineExitCode( ex );
                    throw ex;
                }
                
                // Only classes implementing IndexLoadEnvironmentExtension are run. Any other class
                // raises _ERR_UNSUPPORTED_EXTENSION.
                if ( extensionLoaderObject instanceof IndexLoadEnvironmentExtension ) {
                    try {
                        IndexLoadEnvironmentExtension environmentExtension = (IndexLoadEnvironmentExtension) extensionLoaderObject;
                        // The extension receives the root configuration and this object's live
                        // status properties, so values it sets appear in getStatusProperties.
                        environmentExtension.setConfigProperties( iRootConfigurationProperties );
                        environmentExtension.setStatusProperties( iStatusProperties );
                        
                        // The elapsed time in the admin message is in milliseconds and covers
                        // execute() only.
                        Date startDate = new Date();
                        environmentExtension.execute();
                        
                        Date endDate = new Date();
                        long elapsedTime = (endDate.getTime() - startDate.getTime());
                        if ( ADMINLOGGER.isLoggable(Level.INFO) ) {
                            String message = SearchIndexLoadHelper.getLocalizedMessage(
                                    "_ADMIN_EXTENSION_FINISHED", new Object[]{
                                            className,
                                            elapsedTime,
                                            endDate.toString()} );
                            ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
                        }
                    } catch ( Exception e ) {
                        Exception ex = new SearchIndexLoadException(
                                "_ERR_CANNOT_EXECUTE_DATAEXTENSION",
                                new Object[]{className, e.getMessage()},
                                CLASSNAME,
                                METHODNAME,
                                e);
                        determineExitCode( ex );
                        throw ex;
                    }
                } else {
                    Exception ex = new SearchIndexLoadException(
                            "_ERR_UNSUPPORTED_EXTENSION",
                            new Object[]{ className },
                            CLASSNAME,
                            METHODNAME);
                    determineExitCode( ex );
                    throw ex;
                }
            }
        }
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
	/**
	 * Reports whether a job holds the core. It is true only when configuration is loaded and the
	 * core's registry reports indexing status 1, 2, 3 or 4. lock() sets 3 and unlock() sets -1, so
	 * during any locked operation it returns true.
	 */
	private boolean isRunning() throws SearchIndexLoadException {
	    String METHODNAME = "isRunning()";
	    
	    if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
	        LOGGER.entering(CLASSNAME, METHODNAME);
	    }
	    
		boolean isRunning = false;
		
        // Without loaded configuration, the method returns false without consulting the registry.
        if ( iRootConfigurationProperties != null ) {
			SearchIndexLoadConfigurationRegistry registry = 
					SearchIndexLoadConfigurationRegistry.getInstance(iCoreName);
			// Indexing statuses that mean a job is in progress
			if ( registry != null &&
				(registry.getIndexingStatus() == 3 ||
				 registry.getIndexingStatus() == 1 ||
				 registry.getIndexingStatus() == 4 ||
				 registry.getIndexingStatus() == 2) ) {
				isRunning = true;
			}
		}
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf( isRunning ));
        }
        
		return isRunning;
	}
	
	/**
	 * Determine the exit code of the load and record the status and error summary.
	 * 
	 * @param e exception thrown; null if no error
	 */
	private void determineExitCode(Exception e) {
		String METHODNAME = "determineExitCode(Exception)";

	    if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
	        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {e});
	    }
	    
	    // Wrap NullPointerException with SearchIndexLoadException
		if ( e instanceof NullPointerException ) {
			e = new SearchIndexLoadException(
					"CWFSIL0010", 
					CLASSNAME,
					METHODNAME,
					e);
		}
		
		// Determine current load item exit code
		int currentLoadItemExitCode = 0;
		// A SearchIndexLoadException, SearchApplicationException, SearchSystemException or any
		// RuntimeException gives code 3, and the error-count check is skipped. Another checked
		// exception, such as TimeoutException, is not in this list, so its code comes from the
		// error counts below, as a null exception's does.
		if ( e != null && 
			 (e instanceof SearchIndexLoadException 
			  || e instanceof SearchApplicationException 
			  || (Object) e instanceof SearchSystemException
			  || e instanceof RuntimeException)
		   )
		{
			currentLoadItemExitCode = 3;
		}
		
		// Run-time failed, no need to figure out record errors
		if ( currentLoadItemExitCode != 3 ) {
			// The counted errors come from every registered load item's error report. The total
			// stays null when no report has a count, and then the code stays 0.
			if ( iRootConfigurationProperties != null ) {
				// Determine max error
				Integer entireErrorCount = null;
				// Count error records
				if ( iLoadItemReportNames != null ) {
					for ( String loadItemReport : iLoadItemReportNames ) {
						// Get error report
						SearchIndexLoadItemErrorReport errorReport = iReportManager.getLoadItemErrorReport( loadItemReport );
						if ( errorReport != null ) {
							Integer errorCount = errorReport.getErrorCount();
							if ( errorCount != null ) {
								if ( entireErrorCount == null ) {
									entireErrorCount = errorCount;
								} else {
									entireErrorCount += errorCount;
								}
							}
						}
					}
				}
				// Determine max error and compare with error count,
				// determine exit code
			    Integer maxError = null;
				// A missing MaximumErrors counts as 1. A non-numeric value sets code 3 and leaves
				// maxError null, so the comparison below is skipped.
				String strMaxError = iRootConfigurationProperties.getProperty("MaximumErrors");
				if ( strMaxError != null ) {
				    try {
				        maxError = Integer.valueOf( strMaxError );
				    } catch ( NumberFormatException nfe ) {
				        currentLoadItemExitCode = 3;
				    }
				} else {
				    maxError = 1;
				}
				
		        // MaximumErrors 0 means no limit: any error gives 1, no error gives 0. Otherwise
		        // no errors give 0, fewer errors than the limit give 1, and as many or more give
		        // 2. With MaximumErrors 5, 3 errors give 1 and 5 give 2. With the default of 1,
		        // any error gives 2.
		        if ( maxError != null && entireErrorCount != null ) {
		            if ( maxError == 0 ) {
		                // No error limit
		                if ( entireErrorCount > 0 ) {
		                    currentLoadItemExitCode = 1;	// success with errors
		                } else {
		                	currentLoadItemExitCode = 0;	// success
		                }
		            } else if ( entireErrorCount == 0 ) {
	                    currentLoadItemExitCode = 0;	// success
	                } else if ( entireErrorCount > 0 ) {
		                if ( entireErrorCount < maxError ) {
		                    currentLoadItemExitCode = 1;	// success with errors
		                } else if ( entireErrorCount >= maxError ) {
		                    currentLoadItemExitCode = 2;	//failed, max error reached
		                }
		            }
		        }
			}
		}
		
		// Codes are merged so the run's code never drops. For example, a run at 1 that then sees 3
		// becomes 3, while a run at 2 stays 2 even if a later call yields 3.
		if ( iEntireLoadExitCode == 0 ) {
	        iEntireLoadExitCode = currentLoadItemExitCode;
		} else if ( iEntireLoadExitCode == 1 && currentLoadItemExitCode != 0 ) {
            iEntireLoadExitCode = currentLoadItemExitCode;
		}
		
        // A nonzero code records "failed" unless stop() already recorded "interrupted", which is
        // kept.
        if ( iEntireLoadExitCode == 0 )
        {
            logStatusProperty( "indexload.run.status", "completed" );
        }
        else 
        {
        	Object status = iStatusProperties.getProperty( "indexload.run.status" );
        	if ( status == null || !((String) status).equals( "interrupted" ) )
        	{
        		logStatusProperty( "indexload.run.status", "failed" );
        	}
        }
		
		// Retrieve error messages from each load item
		List<String> errorMessages = new LinkedList<String>();
		// Walks the load items in configuration order. For each item with a report, it adds that
		// report's summary under the profile name, and it gathers the non-null messages of
		// recorded exceptions from items with a positive error count.
		int totalErrorCount = 0;
        for ( int i = 0; i < iLoadItemProperties.size(); i++ ) 
        {
        	LoadItemProperties loadItemProperties = iLoadItemProperties.get( i );
            loadItemProperties.getDataLoader().getConfigProperties();
            
            String uniqueName = loadItemProperties.getLoadItemName();
            
            SearchIndexLoadItemReport report = iReportManager.getLoadItemReport( uniqueName );
            SearchIndexLoadItemErrorReport errorReport = iReportManager.getLoadItemErrorReport( uniqueName );
            
            if ( report != null ) {
            	// Report summary
                iSummaryReport.addElement( iProfileName, report.report() );
            }
            // The error count is added to the total even when the item's exception list is null.
            if ( errorReport != null && errorReport.getErrorCount() != null ) {
                Integer errorCount = errorReport.getErrorCount();
                if ( errorCount > 0 ) {
    	            List<Exception> exceptions = errorReport.getExceptionList();
    	            totalErrorCount += errorCount;
    	            if ( exceptions != null ) {
    	            	for ( Exception exception : exceptions ) {
    	            		String errorMessage = exception.getMessage();
    	            		if ( errorMessage != null ) {
    	            			errorMessages.add( errorMessage );
    	            		}
    	            	}
        	            // The message list added here is the same list every time, holding all
        	            // messages gathered so far.
        	            iSummaryReport.addElement( "_LABEL_STATUS_SUMMARY/_LABEL_STATUS_SUMMARY_ERROR/_LABEL_STATUS_SUMMARY_ERROR_MESSAGE",  errorMessages );
    	            }
                }
            }
        }
        
        // Log
        logStatusProperty( "indexload.error.count", totalErrorCount );
        logStatusProperty( "indexload.error.messages", errorMessages );

	    if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
	        LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
	}
	
	/**
	 * Get the index load configuration report.
	 * 
	 * @return the index load configuration report
	 */
	private SearchIndexLoadReportFormatter logIndexLoadConfigurationReport() {
        String METHODNAME = "logIndexLoadConfigurationReport()";

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // With no configuration loaded, the formatter is returned empty.
        SearchIndexLoadReportFormatter buffer = new SearchIndexLoadReportFormatter();
        
        if ( iRootConfigurationProperties != null ) {
            // Datasource
            buffer.addElement( "_LABEL_DATASOURCE", 
                               iRootConfigurationProperties.getDataSourcePropertyMap().get( "reference" ) );
            
            // Batch
            buffer.addElement( "_LABEL_CONFIGURATION_SUMMARY/_LABEL_BATCH_SERVICE/_LABEL_CLASS_NAME", 
                    iRootConfigurationProperties.getProperty("DataLoadBatchService") );
            // Core (shouldn't be null)
            buffer.addElement( "_LABEL_CONFIGURATION_SUMMARY/_LABEL_BATCH_SERVICE/_LABEL_CORE_NAME", 
                    iCoreName );
            
            // Configuration
            logPropertyMap( buffer, null, "_LABEL_PROPERTIES", iRootConfigurationProperties.getPropertiesMap() );
            // The whole data extension map, including the startup and shutdown lists, is added as
            // a single element.
            buffer.addElement( "_LABEL_EXTENSIONS", iRootConfigurationProperties.getDataExtensionPropertyMap() );
            
            List<String> loadItemNames = new LinkedList<String>();
            for ( int i = 0; i < iLoadItemProperties.size(); i++ ) {
            	LoadItemProperties loadItemProperties = iLoadItemProperties.get( i );
                loadItemProperties.getDataLoader();
                
                String loadItemName = loadItemProperties.getLoadItemName();
                // Each load item's settings are grouped under _LABEL_CONFIGURATION_SUMMARY/<load
                // item name>/.
                StringBuilder PREFIX = new StringBuilder().append( "_LABEL_CONFIGURATION_SUMMARY/" ).append( loadItemName ).append( "/" );
                
                // Configuration file name
                buffer.addElement( PREFIX + "_LABEL_CONFIGURATION_FILE_NAME", 
                        loadItemProperties.getConfigurationFileLocation() );
                
                // The data file location is added only for items that have a data source location.
                DataSourceLocation dataSourceLocation = loadItemProperties.getDataSourceLocation();
                if ( dataSourceLocation != null ) {
                	// Data source location
                	buffer.addElement( PREFIX + "_LABEL_DATA_FILE_LOCATION", 
                			dataSourceLocation.getLocation() );
                }

                loadItemNames.add( loadItemName );
                
                // Reader
                buffer.addElement( PREFIX + "_LABEL_READER", 
                        loadItemProperties.getDataReaderClassName() );
                
                // Preprocessors
                List<PreprocessorProperties> preprocessorProperties = loadItemProperties.getPreprocessors();
                for ( PreprocessorProperties preprocessorProperty : preprocessorProperties ) { 
                    String className = preprocessorProperty.getPreprocessorClassName();
                    // The label is the class name after its last dot, so "a.b.FooProcessor"
                    // becomes "FooProcessor". A name with no dot is used whole, because
                    // lastIndexOf returns -1. Two processors with the same simple name share one
                    // path.
                    String name = className.substring( className.lastIndexOf('.') + 1 );
                    StringBuilder PREPROCESSOR_PREFIX = new StringBuilder().append( PREFIX )
                            .append( "_LABEL_PREPROCESSORS" ).append( "/" ).append( name ).append( "/" );
                    logPropertyMap( buffer, PREPROCESSOR_PREFIX.toString(), "_LABEL_PROPERTIES",
                            preprocessorProperty.getPreprocessorProperties() );
                    buffer.addElement( PREPROCESSOR_PREFIX + "_LABEL_CLASS_NAME", className );
                }

                // Postprocessors
                List<PostprocessorProperties> postProcessorProperties = loadItemProperties.getPostprocessors();
                for ( PostprocessorProperties postProcessorProperty : postProcessorProperties ) { 
                    String className = postProcessorProperty.getPostprocessorClassName();
                    String name = className.substring( className.lastIndexOf('.') + 1 );
                    StringBuilder POSTPROCESSOR_PREFIX = new StringBuilder().append( PREFIX )
                            .append( "_LABEL_POSTPROCESSORS" ).append( "/" ).append( name ).append( "/" );
                    logPropertyMap( buffer, POSTPROCESSOR_PREFIX.toString(), "_LABEL_PROPERTIES",
                            postProcessorProperty.getPostprocessorProperties() );
                    buffer.addElement( POSTPROCESSOR_PREFIX + "_LABEL_CLASS_NAME", className );
                }

                // Mediators
                List<MediatorProperties> mediatorProperties = loadItemProperties.getMediators();
                for ( MediatorProperties mediatorProperty : mediatorProperties ) { 
                    String className = mediatorProperty.getMediatorClassName();
                    String name = className.substring( className.lastIndexOf('.') + 1 );
                    StringBuilder MEDIATOR_PREFIX = new StringBuilder().append( PREFIX ).append( "_LABEL_MEDIATORS" )
                            .append( "/" ).append( name ).append( "/" );
                    logPropertyMap( buffer, MEDIATOR_PREFIX.toString(), "_LABEL_PROPERTIES", 
                            mediatorProperty.getMediatorProperties() );
                    buffer.addElement( MEDIATOR_PREFIX + "_LABEL_CLASS_NAME", className );
                }
                
                // The data mapping section lists the key field, column mappings, key generators,
                // value mappings and default values of the item's mapping.
                DataMappingProperties dataMappingProperties = loadItemProperties.getDataMappingProperties();
                if ( dataMappingProperties != null ) {
                	// Key
                	buffer.addElement( PREFIX + "_LABEL_MAPPING" + "/" + "_LABEL_MAPPING_KEY", 
                			dataMappingProperties.getKeyFieldName() );
                	
                	// Columns
                	List<ColumnMappingProperties> columnMappingList = dataMappingProperties.getColumnMappingList();
                	for ( ColumnMappingProperties columnMapping : columnMappingList ) {
                        String columnName = columnMapping.getColumnName();
                        String indexFieldName = columnMapping.getIndexFieldName();
                        String indexFieldValue = columnMapping.getIndexFieldValue();
                        String tokenSeparator = columnMapping.getTokenSeparator();
                        String valueSeparator = columnMapping.getValueSeparator();

                        StringBuilder MAPPING_PREFIX = new StringBuilder().append( PREFIX )
                                .append( "_LABEL_MAPPING" ).append( "/" ).append( "_LABEL_MAPPING_COLUMN" ).append( "/" );

                        // Optional parts are joined with spaces and wrapped in parentheses after
                        // the index field name. For example, value x and token separator "," give
                        // "name (_LABEL_MAPPING_COLUMN_INDEX_FIELD_VALUE=x
                        // _LABEL_MAPPING_COLUMN_TOKEN_SEPARATOR=,)". With no optional parts, only
                        // the field name is added.
                        StringBuilder sb = new StringBuilder();
                        if ( indexFieldValue != null && indexFieldValue.length() > 0 ) {
                            sb.append("_LABEL_MAPPING_COLUMN_INDEX_FIELD_VALUE=").append( indexFieldValue );
                        }
                        if ( tokenSeparator != null && tokenSeparator.length() > 0 ) {
                            sb.append(" _LABEL_MAPPING_COLUMN_TOKEN_SEPARATOR=").append( tokenSeparator );
                        }
                        if ( valueSeparator != null && valueSeparator.length() > 0 ) {
                            sb.append(" _LABEL_MAPPING_COLUMN_VALUE_SEPARATOR=").append( valueSeparator );
                        }
                        if ( sb.length() > 0 ) {
                            sb.insert(0, " (").append( ")" );
                        }
                        
                        buffer.addElement( MAPPING_PREFIX + columnName, indexFieldName + sb.toString() );
                	}
                	
                	// Key Generators
                    List<KeyGeneratorProperties> keyGeneratorList = dataMappingProperties.getKeyGeneratorList();
                    for ( KeyGeneratorProperties keyGeneratorMapping : keyGeneratorList ) {
                        buffer.addElement( PREFIX + "_LABEL_MAPPING" + "/" + "_LABEL_MAPPING_GENERATOR" + "/" + keyGeneratorMapping.getColumnName(),
                        		           keyGeneratorMapping.getIndexFieldName() );
                    }
                    
                    // Value
                    List<ValueMappingProperties> valueMappingList = dataMappingProperties.getValueMappingList();
                    for ( ValueMappingProperties valueMapping : valueMappingList ) {
                        buffer.addElement( PREFIX + "_LABEL_MAPPING" + "/" + "_LABEL_MAPPING_VALUE" + "/" + valueMapping.getColumnName(),
                        		           valueMapping.getIndexFieldName() + " (" + valueMapping.getFileName() + ")" );
                    }
                    
                    // Default values
                    List<DefaultValueProperties> defaultValueList = dataMappingProperties.getDefaultValueList();
                    for ( DefaultValueProperties defaultValue : defaultValueList ) {
                        buffer.addElement( PREFIX + "_LABEL_MAPPING" + "/" + "_LABEL_MAPPING_DEFAULT" + "/" + defaultValue.getIndexFieldName(),
                        		           defaultValue.getValue() );
                    }
                }
                
                // The query section is added only for items with query properties. It shows the
                // key, the excluded fields, the SQL with every newline and tab removed, the
                // columns, generators, value mappings, defaults and dynamic field patterns.
                QueryProperties queryProperties = loadItemProperties.getQueryProperties();
                if ( queryProperties != null ) {
                    StringBuilder QUERY_PREFIX = new StringBuilder().append( PREFIX )
                            .append( "_LABEL_QUERY" ).append( "/" );

                    // Key
                    buffer.addElement( QUERY_PREFIX + "_LABEL_QUERY_KEY", 
                            queryProperties.getKeyFieldName() );

                    // Excluded fields
                    buffer.addElement( QUERY_PREFIX + "_LABEL_QUERY_EXCLUDED", 
                            queryProperties.getExcludeFieldNames() );
                    
                    // Query
                    buffer.addElement( QUERY_PREFIX + "_LABEL_QUERY_SQL", 
                            queryProperties.getSQL().replaceAll("\n", "").replaceAll("\t", "") );
                    
                    // Columns
                    List<ColumnMappingProperties> columnMappingList = queryProperties.getColumnMappingList();
                    for ( ColumnMappingProperties columnMapping : columnMappingList ) {
                        String columnName = columnMapping.getColumnName();
                        String indexFieldName = columnMapping.getIndexFieldName();
                        String indexFieldValue = columnMapping.getIndexFieldValue();
                        String tokenSeparator = columnMapping.getTokenSeparator();
                        String valueSeparator = columnMapping.getValueSeparator();

                        StringBuilder COLUMN_PREFIX = new StringBuilder().append( QUERY_PREFIX )
                                .append( "_LABEL_QUERY_COLUMN" ).append( "/" );

                        StringBuilder sb = new StringBuilder();
                        if ( indexFieldValue != null && indexFieldValue.length() > 0 ) {
                            sb.append("_LABEL_QUERY_COLUMN_INDEX_FIELD_VALUE=").append( indexFieldValue );
                        }
                        if ( tokenSeparator != null && tokenSeparator.length() > 0 ) {
                            sb.append("_LABEL_QUERY_COLUMN_TOKEN_SEPARATOR=").append( tokenSeparator );
                        }
                        if ( valueSeparator != null && valueSeparator.length() > 0 ) {
                            sb.append("_LABEL_QUERY_COLUMN_VALUE_SEPARATOR=").append( valueSeparator );
                        }
                        
                        buffer.addElement( COLUMN_PREFIX + columnName, indexFieldName + sb.toString() );
                    }
                    
                    // Key Generators
                    List<KeyGeneratorProperties> keyGeneratorList = queryProperties.getKeyGeneratorList();
                    for ( KeyGeneratorProperties keyGeneratorMapping : keyGeneratorList ) {
                        buffer.addElement( QUERY_PREFIX + "_LABEL_QUERY_GENERATOR" + "/" + keyGeneratorMapping.getColumnName(),
                                           keyGeneratorMapping.getIndexFieldName() );
                    }
                    
                    // Value
                    List<ValueMappingProperties> valueMappingList = queryProperties.getValueMappingList();
                    for ( ValueMappingProperties valueMapping : valueMappingList ) {
                        buffer.addElement( QUERY_PREFIX + "_LABEL_QUERY_VALUE" + "/" + valueMapping.getColumnName(),
                                           valueMapping.getIndexFieldName() + " (" + valueMapping.getFileName() + ")" );
                    }
                    
                    // Default
                    List<DefaultValueProperties> defaultValueList = queryProperties.getDefaultValueList();
                    for ( DefaultValueProperties defaultValue : defaultValueList ) {
                        buffer.addElement( QUERY_PREFIX + "_LABEL_QUERY_DEFAULT" + "/" + defaultValue.getIndexFieldName(), 
                                           defaultValue.getValue() );
                    }

                    // Dynamic mapping
                    Collection<DynamicFieldProperties> dynamicFields = queryProperties.getDynamicFields();
                    // Each dynamic field is listed under its name pattern, with its value pattern
                    // as the value.
                    for ( DynamicFieldProperties dynamicField : dynamicFields ) {
                        buffer.addElement( QUERY_PREFIX + "_LABEL_QUERY_DYNAMIC" + "/" + dynamicField.getiFieldNamePattern(), 
                                           dynamicField.getiFieldValuePattern() );
                    }
                }
                
                // Specific properties for the different loaders
                logPropertyMap( buffer, "_LABEL_CONFIGURATION_SUMMARY/" + loadItemName, "_LABEL_PROPERTIES", 
                        loadItemProperties.getPropertyMap() );
            }
            
            // Load items
            buffer.addElement( "_LABEL_LOAD_ITEMS", loadItemNames );
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME, buffer);
        }
        
		return buffer;
	}
	
	/**
	 * Adds every entry of a raw map to the formatter under the path "<parentPath>/<label>/<key>",
	 * or "<label>/<key>" when parentPath is null. For example, parent "A/B", label
	 * "_LABEL_PROPERTIES" and key "x" give "A/B/_LABEL_PROPERTIES/x". The unchecked cast assumes
	 * string keys.
	 */
	private void logPropertyMap(SearchIndexLoadReportFormatter formatter, 
	                            String parentPath, 
	                            String label,
			                    @SuppressWarnings("rawtypes") Map properties ) {
        StringBuilder PREFIX = new StringBuilder().append( parentPath != null ? parentPath + "/" : "" )
                .append( label ).append( "/" );
	    
		@SuppressWarnings("unchecked")
        Set<Entry<String, Object>> entries = properties.entrySet();
        for ( Entry<String, Object> entry : entries ) {
            formatter.addElement( PREFIX + entry.getKey(), entry.getValue() );
        }
	}
	
	/**
	 * Fills the exit report and the status properties with start, end and elapsed time. When
	 * documents were written, it also adds rates, queue, size, width and per-thread timing; when
	 * more than one thread was configured, it adds per-thread tables. Only execute calls it while
	 * iLoadItems is non-null, so the other operations get timing lines only.
	 */
	private void logElapsedTime( Date startTime ) {
        Date endTime = new Date();
        Long elapsedTime = (endTime.getTime() - startTime.getTime());
        Float elapsedTimeSeconds = SearchIndexLoadHelper.convertMillisecondsToSeconds( elapsedTime );

        iExitReport.addElement( "_LABEL_STATUS_SUMMARY/_LABEL_STATUS_SUMMARY_EXECUTION/_LABEL_STATUS_SUMMARY_EXECUTION_START",
								startTime.toString() );
        // In execute this writes the same start time that was recorded before dispatch. In the
        // other operations it is the first time the start time is stored.
        logStatusProperty( "indexload.run.time.start", startTime );
        iExitReport.addElement( "_LABEL_STATUS_SUMMARY/_LABEL_STATUS_SUMMARY_EXECUTION/_LABEL_STATUS_SUMMARY_EXECUTION_END", 
                                endTime.toString() );
        logStatusProperty( "indexload.run.time.end", endTime );
        String message = null;
        if ( iRawMode )
        {
            message = "_INFO_INDEXLOAD_TOTAL_TIME_DELTA_RAW";
        }
        else
        {
            message = "_INFO_INDEXLOAD_TOTAL_TIME_DELTA";
        }
        iExitReport.addElement( "_LABEL_STATUS_SUMMARY/_LABEL_STATUS_SUMMARY_EXECUTION/_LABEL_STATUS_SUMMARY_EXECUTION_ELAPSED", 
                                String.format("%.2f", elapsedTimeSeconds) );
        logStatusProperty( "indexload.total.time.elapsed", elapsedTimeSeconds );

        // As in status(), missing or empty BatchSize and CommitCount count as "1".
        String batchSize = iRootConfigurationProperties.getProperty( "BatchSize" );
        if ( batchSize == null || batchSize.length() == 0 ) {
            batchSize = "1";
        }
        String commitCount = iRootConfigurationProperties.getProperty( "CommitCount" );
        if ( commitCount == null || commitCount.length() == 0 ) {
            commitCount = "1";
        }
        
        Integer prefetchSize = 0;
        
        Integer readCounter = 0;
        Integer writeCounter = 0;
        Long initTime = (long) 0;
        Long loaderTime = (long) 0;
        Long commitTime = (long) 0;
        Long flushTime = (long) 0;
        Integer maxQueueSize = 0;
        Integer currentQueueSize = 0;
        Integer threads = 0;
        Long totalUsage = 0L;
        Long size = 0L;
        Double width = 0.0;
        
        // Report fields that are null are skipped, so an item whose report lacks a figure adds
        // nothing to that total.
        if ( iLoadItemReportNames != null ) {
            for ( String loadItemReport : iLoadItemReportNames ) {
                SearchIndexLoadItemReport report = 
                        iReportManager.getLoadItemReport( loadItemReport );
                
                if ( report != null ) {
                    if ( report.getAmountOfDataProcessed() != null ) {
                        readCounter += report.getAmountOfDataProcessed().intValue();
                    }
                    if ( report.getLoaderInitTime() != null ) {
                        initTime += report.getLoaderInitTime();
                    }
                    if ( report.getLoaderTime() != null ) {
                        loaderTime += report.getLoaderTime();
                    }
                    if ( report.getCommitTime() != null ) {
                        commitTime += report.getCommitTime();
                    }
                    if ( report.getFlushTime() != null ) {
                        flushTime += report.getFlushTime();
                    }
                }
            }
        }
        // The batch and thread figures are read only when load items exist. writeCounter therefore
        // stays 0 outside a load, and the whole statistics section below is skipped.
        if ( iLoadItems != null ) {
    		if ( iBatchService != null )
    		{
                int i = iBatchService.getMaximumQueueSize();
                int j = iBatchService.getCurrentQueueSize();
                if ( i > maxQueueSize ) {
                    maxQueueSize = i;
                }
                if ( j > currentQueueSize ) {
                    currentQueueSize = j;
                }
               
                writeCounter += iBatchService.getCounter();
                
                long s = iBatchService.getSize();
                if ( s > 0 ) {
                    size += s;
                }
                
                width += iBatchService.getWidth();
    		}
    		
            for ( IndexLoadItem loadItem : iLoadItems ) {
                String parallelThreads = loadItem.getConfigProperties().getProperty( "ParallelThreads" );
                if ( parallelThreads != null && parallelThreads.length() > 0 ) {
                    threads += Integer.valueOf( parallelThreads ); 
                } else {
                    threads += 1; 
                }
                
                String parallelPrefetchSize = loadItem.getConfigProperties().getProperty( "ParallelPrefetchSize" );
                if ( parallelPrefetchSize != null && parallelPrefetchSize.length() > 0 ) {
                    prefetchSize += Integer.valueOf( parallelPrefetchSize ); 
                }
                
                totalUsage += loadItem.usage();
            }
            // Prefetch sizes are averaged by integer division over all items, as in status().
            prefetchSize = prefetchSize / iLoadItems.size();

            // threads is floored at 1 only inside this block. The per-thread divisions below run
            // only when writeCounter is positive, which needs this block, so they never see 0.
            if ( threads < 1 ) {
                threads = 1;
            }
        }
        
        if ( writeCounter > 0 ) {
        	iExitReport.addElement("_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_RATE/_LABEL_STATUS_WRITE", 
                                   writeCounter );
        	logStatusProperty( "indexload.total.write", writeCounter );
        }
        // The read rate is records per second: reads times 1,000 over elapsed milliseconds. For
        // example, 12,000 reads in 60,000 ms give 200.00.
        if ( readCounter > 0 ) {
            Double readRate = readCounter.doubleValue() * 1000 / Long.valueOf( elapsedTime ).doubleValue();
            iExitReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_RATE/_LABEL_STATUS_READ_RATE", 
                                    String.format( "%.2f", readRate) );
            logStatusProperty( "indexload.rate.read", readRate );
        }
        if ( writeCounter > 0 ) {
            Double writeRate = writeCounter.doubleValue() * 1000 / Long.valueOf( elapsedTime ).doubleValue();
            iExitReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_RATE/_LABEL_STATUS_WRITE_RATE", 
                                    String.format( "%.2f", writeRate) );
            logStatusProperty( "indexload.rate.write", writeRate );
            iExitReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_RATE/_LABEL_STATUS_READ_WRITE_RATIO", 
                                    String.format( "%.2f", readCounter.doubleValue()/writeCounter.doubleValue()) );
            iExitReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_BUFFER/_LABEL_STATUS_MAX_QUEUE_SIZE", maxQueueSize );
            if ( size > 0 ) {
                iExitReport.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_STATISTICS/_LABEL_STATUS_SIZE", size );
            }
            // Unlike status(), width here is divided by the configured thread count. For example,
            // a width of 12.0 with 4 threads shows 3.00.
            iExitReport.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_STATISTICS/_LABEL_STATUS_WIDTH", String.format( "%.2f", width/threads.floatValue() ) );
	        
	        Float initTimeSeconds = SearchIndexLoadHelper.convertMillisecondsToSeconds( initTime/threads );
	        Float loaderTimeSeconds = SearchIndexLoadHelper.convertMillisecondsToSeconds( loaderTime/threads );
	        Float commitTimeSeconds = SearchIndexLoadHelper.convertMillisecondsToSeconds( commitTime/threads );
	        Float flushTimeSeconds = SearchIndexLoadHelper.convertMillisecondsToSeconds( flushTime/threads );
            // Flush and commit lines and their sizes appear only when BatchSize or CommitCount is
            // above 1. Both times are still stored in the status properties.
            if ( Integer.valueOf( batchSize ) > 1 ) {
        		iExitReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_STATUS_TOTAL_TIME/_LABEL_STATUS_TOTAL_FLUSH_TIME", 
                        String.format("%.2f", flushTimeSeconds) );
                iExitReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_BUFFER/_LABEL_BATCH_SIZE", 
                                        batchSize );
            }
            logStatusProperty( "indexload.total.time.flush", flushTimeSeconds );
            if ( Integer.valueOf( commitCount ) > 1 ) {
            iExitReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_STATUS_TOTAL_TIME/_LABEL_STATUS_TOTAL_COMMIT_TIME", 
                                    String.format( "%.2f", commitTimeSeconds) );
            iExitReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_BUFFER/_LABEL_COMMIT_COUNT", 
                                    commitCount );
            }
            logStatusProperty( "indexload.total.time.commit", String.format( "%.2f", commitTimeSeconds) );
            iExitReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_STATUS_TOTAL_TIME/_LABEL_STATUS_TOTAL_INIT_TIME", 
                                    String.format( "%.2f", initTimeSeconds) );
            iExitReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_INDEX_STATISTICS_BUFFER/_LABEL_PREFETCH_SIZE", 
                                    prefetchSize );
            logStatusProperty( "indexload.total.time.read", String.format( "%.2f", initTimeSeconds) );
            iExitReport.addElement( "_LABEL_INDEX_STATISTICS/_LABEL_STATUS_TOTAL_TIME/_LABEL_STATUS_TOTAL_LOADER_TIME", 
                                    String.format( "%.2f", loaderTimeSeconds) );
            logStatusProperty( "indexload.total.time.mediation", String.format( "%.2f", loaderTimeSeconds) );
        }
        
        // Per-thread tables are built the same way as in status(), but only when more than one
        // thread was configured.
        if ( threads > 1 ) {
            iExitReport.addElement( "_LABEL_STATUS_SYSTEM/_LABEL_STATUS_SYSTEM_CPU/_LABEL_STATUS_RUNNING_THREADS", threads );
            
            for ( String loadItemReportName : iLoadItemReportNames ) {
                SearchIndexLoadItemReport subReport = iReportManager.getLoadItemReport( loadItemReportName );
                
                Map<String, Object> subProperties = subReport.getProperties();
                Set<Entry<String, Object>> propertyEntries = subProperties.entrySet();
                for ( Entry<String, Object> propertyEntry : propertyEntries ) {
                    String propertyName = propertyEntry.getKey();
                    if ( propertyName.startsWith( "StatusSummary-" ) ) {
                        @SuppressWarnings("unchecked")
                        List<String> propertyValues = (List<String>) propertyEntry.getValue();

                        propertyName = propertyName.replaceFirst( "StatusSummary-", "Usage-" );
                        Long usage = (Long) subProperties.get( propertyName );
                        
                        Double usageRatio = (totalUsage > 0) ? (usage.doubleValue() * 100) / totalUsage.doubleValue(): 0; 
                        
                        StringBuilder PREFIX = new StringBuilder().append( "_LABEL_STATUS_EXECUTION/" )
                                .append( SearchIndexLoadHelper.getLocalizedMessage( 
                                        "_LABEL_THREAD", new Object[]{propertyValues.get(0), propertyValues.get(1)} ) )
                                .append( "/" );
                        StringBuilder PREFIX_PROCESSING = new StringBuilder().append( PREFIX )
                                .append( "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_EXECUTION" )
                                .append( "/" );
                        StringBuilder PREFIX_THROUGHPUT = new StringBuilder().append( PREFIX )
                                .append( "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_THROUGHPUT" )
                                .append( "/" );

                        iExitReport.addElement( PREFIX + "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_STATUS", propertyValues.get(10) );
                        iExitReport.addElement( PREFIX +"_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_TIME", propertyValues.get(11) );
                        iExitReport.addElement( PREFIX + "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_USAGE", String.format( "%6.2f", usageRatio ) + "%" );
                        iExitReport.addElement( PREFIX_PROCESSING + "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READER", propertyValues.get(6) + " (" + propertyValues.get(7) + ")" );
                        iExitReport.addElement( PREFIX_PROCESSING + "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_MEDIATOR", propertyValues.get(8) + " (" + propertyValues.get(9) + ")" );
                        iExitReport.addElement( PREFIX_THROUGHPUT + "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_READ_RATE", propertyValues.get(2) + " (" + propertyValues.get(3) + ")" );
                        iExitReport.addElement( PREFIX_THROUGHPUT + "_INFO_INDEXLOAD_STATUS_RUNNING_THREAD_TABLE_WRITE_RATE", propertyValues.get(4) + " (" + propertyValues.get(5) + ")" );
                    }
                }
            }
        }
	}
	
	/**
	 * Copies the core's index metadata into a report and into the status properties. While a job
	 * runs, the target is the status report; otherwise it is the index report. Missing metadata
	 * keys give null values, which logStatusProperty ignores, so the matching status properties
	 * are not created.
	 */
	private void logIndexMetaData() {
        SearchIndexLoadReportFormatter report = null;
	    
        if ( isRunning() ) {
            report = iStatusReport;
        } else {
            report = iIndexReport;
        }
            
    	SearchIndexLoadConfigurationRegistry registry = 
    			SearchIndexLoadConfigurationRegistry.getInstance(iCoreName);
    	// The metadata map comes from the core's registry, keyed by names such as "numDocs",
    	// "segmentCount" and "directoryPath".
    	Map<String, String> metaData = registry.getIndexMetaData();

    	report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_NAME", 
    			           iCoreName );
    	
        // PENDING stands in for figures during raw-mode runs, and UNAVAILABLE stands in for a
        // missing maxBufferedDocs value.
        String PENDING = SearchIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_VALUE_PENDING", null);
        String UNAVAILABLE = SearchIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_VALUE_UNAVAILABLE", null);
        // In raw mode while running, document counts, segments and field counts are shown as
        // pending instead of being read. Directory and configuration values below are always read
        // from the metadata.
        if ( isRunning() && iRawMode == true ){
            report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_STATISTICS/_LABEL_INDEX_TOTAL_DOCUMENT", 
            		           PENDING );
            logStatusProperty( "indexload.document.active", PENDING );
            report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_STATISTICS/_LABEL_INDEX_DELETED_DOCUMENT", 
                               PENDING );
            logStatusProperty( "indexload.document.deleted", PENDING );
            report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_STATISTICS/_LABEL_INDEX_MAX_DOCID", 
            		           PENDING );
            report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_STATISTICS/_LABEL_INDEX_SEGMENT", 
            		           PENDING );
            logStatusProperty( "indexload.index.segment", PENDING );
            report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_STATISTICS/_LABEL_INDEX_STATIC_FIELDS", 
            		           PENDING );
            logStatusProperty( "indexload.field.static", PENDING );
            report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_STATISTICS/_LABEL_INDEX_DYNAMIC_FIELDS", 
    		           PENDING );
            logStatusProperty( "indexload.field.dynamic", PENDING );
        }
        else {
            // maxDoc is shown in the report but not stored as a status property.
            report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_STATISTICS/_LABEL_INDEX_TOTAL_DOCUMENT", 
                               metaData.get( "numDocs" ) );
            logStatusProperty( "indexload.document.active", metaData.get( "numDocs" ) );
            report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_STATISTICS/_LABEL_INDEX_DELETED_DOCUMENT", 
                               metaData.get( "deletedDocs" ) );
            logStatusProperty( "indexload.document.deleted", metaData.get( "deletedDocs" ) );
            report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_STATISTICS/_LABEL_INDEX_MAX_DOCID", 
                               metaData.get( "maxDoc" ) );
            report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_STATISTICS/_LABEL_INDEX_SEGMENT", 
                               metaData.get( "segmentCount" ) );
            logStatusProperty( "indexload.index.segment", metaData.get( "segmentCount" ) );
            report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_STATISTICS/_LABEL_INDEX_STATIC_FIELDS", 
                               metaData.get( "staticFields" ) );
            logStatusProperty( "indexload.field.static", metaData.get( "staticFields" ) );
            report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_STATISTICS/_LABEL_INDEX_DYNAMIC_FIELDS", 
                    		   metaData.get( "dynamicFields" ) );
            logStatusProperty( "indexload.field.dynamic", metaData.get( "dynamicFields" ) );
        }
        
        report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_PROPERTIES/_LABEL_INDEX_DIRECTORY_PATH", 
        		           metaData.get( "directoryPath" ) );
        logStatusProperty( "indexload.index.path", metaData.get( "directoryPath" ) );
        report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_PROPERTIES/_LABEL_INDEX_DIRECTORY_SIZE", 
        		           metaData.get( "directorySize" ) );
        logStatusProperty( "indexload.index.size", metaData.get( "directorySize" ) );
        report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_PROPERTIES/_LABEL_INDEX_VERSION", 
        		           metaData.get( "version" ) );
        logStatusProperty( "indexload.index.version", metaData.get( "version" ) );
        report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_PROPERTIES/_LABEL_INDEX_GENERATION", 
        		           metaData.get( "generation" ) );
        logStatusProperty( "indexload.index.generation", metaData.get( "generation" ) );
        
        report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_CONFIGURATION/_LABEL_INDEX_RAM_BUFFER_SIZE", 
        		           metaData.get( "ramBufferSizeMB" ) );
        logStatusProperty( "indexload.server.rambuffer", metaData.get( "ramBufferSizeMB" ) );
        // A missing value or "-1" is shown as unavailable in the report. The status property below
        // stores the raw value, so "-1" is kept there and a missing value creates no property.
        String maxBufferDocs = metaData.get( "maxBufferedDocs" );
        if ( maxBufferDocs != null && !maxBufferDocs.equals( "-1" ) ) {
            report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_CONFIGURATION/_LABEL_INDEX_MAX_BUFFER_DOCS", 
           		               maxBufferDocs );
        }
        else {
            report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_CONFIGURATION/_LABEL_INDEX_MAX_BUFFER_DOCS", 
            		           UNAVAILABLE );
        }
        logStatusProperty( "indexload.server.maxbuffer", metaData.get( "maxBufferedDocs" ) );
        report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_CONFIGURATION/_LABEL_INDEX_MERGE_FACTOR", 
       		               metaData.get( "mergeFactor" ) );
        logStatusProperty( "indexload.server.mergefactor", metaData.get( "mergeFactor" ) );
        report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_CONFIGURATION/_LABEL_INDEX_LOCK_TYPE", 
		                   metaData.get( "lockType" ) );
        logStatusProperty( "indexload.server.locktype", metaData.get( "lockType" ) );
        report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_CONFIGURATION/_LABEL_INDEX_LUCENE_VERSION", 
		                   metaData.get( "luceneVersion" ) );
        logStatusProperty( "indexload.server.lucene", metaData.get( "luceneVersion" ) );
        report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_CONFIGURATION/_LABEL_INDEX_CACHE_DOCUMENT", 
		                   metaData.get( "documentCache" ) );
        logStatusProperty( "indexload.server.cache.document", metaData.get( "documentCache" ) );
        report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_CONFIGURATION/_LABEL_INDEX_CACHE_FILTER", 
		                   metaData.get( "filterCache" ) );
        logStatusProperty( "indexload.server.cache.filter", metaData.get( "filterCache" ) );
        report.addElement( "_LABEL_INDEX_SUMMARY/_LABEL_INDEX_SUMMARY_CONFIGURATION/_LABEL_INDEX_CACHE_QUERY_RESULT", 
		                   metaData.get( "queryResultCache" ) );
        logStatusProperty( "indexload.server.cache.queryresult", metaData.get( "queryResultCache" ) );
	}
	
    /**
     * Reset status properties
     */
    private void resetStatusProperty() {
        if ( iStatusProperties != null ) {
            // The map is cleared in place, so the StatusProperties object held by extensions and
            // returned by getStatusProperties stays the same instance.
            iStatusProperties.getPropertiesMap().clear();
        }
    }
    
    /**
     * Add or update property
     * 
     * @param propertyName name
     * @param propertyValue value
     */
    private void logStatusProperty( final String propertyName, 
                                    final Object propertyValue ) {
        String METHODNAME = "logStatusProperty(String, Object)";
        
        // The status object is created on first use, so recording never fails for lack of one. A
        // null name or value is skipped silently. Exceptions from setProperty are only traced, so
        // a failed status write never stops an operation.
        if ( iStatusProperties == null ) {
            iStatusProperties = new StatusProperties();
        }
        
        try {
            if ( propertyName != null &&
                 propertyValue != null ) {
                iStatusProperties.setProperty( propertyName, propertyValue );
            }
        } catch ( Exception e ) {
            if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getLocalizedMessage(), e);
            }
        }
    }
	
	/**
	 * When the core has no registry, only the start and end times are updated and isRunning stays
	 * false.
	 */
	private void lock() {
		SearchIndexLoadConfigurationRegistry registry = SearchIndexLoadConfigurationRegistry.getInstance(iCoreName);
    	if ( registry != null )
		{
    		// Status 3 is one of the values isRunning treats as a job in progress, so status() and
    		// logIndexMetaData switch to their running behaviour.
    		registry.setIndexingStatus(3);
		}
    	// The start time feeds status()'s running elapsed time. Clearing the end time hides
    	// status()'s statistics block until status() is called during this run.
    	iStartTime = new Date();
    	iEndTime = null;
	}
	
	/**
	 * This sets the registry status back to -1, which isRunning() treats as idle. Every operation
	 * calls it when it ends, whether it succeeds or throws, so the core is not left reported as
	 * running.
	 */
	private void unlock() {
		SearchIndexLoadConfigurationRegistry registry = SearchIndexLoadConfigurationRegistry.getInstance(iCoreName);
    	if ( registry != null )
		{
    		registry.setIndexingStatus(-1);
		}
	}
}
