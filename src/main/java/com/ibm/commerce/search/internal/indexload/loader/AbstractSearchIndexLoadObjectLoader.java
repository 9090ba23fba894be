/*
 * Drives one load item of a search index load: it reads units from a data reader, turns each into
 * an output object with a configurable builder, hands it to a configurable writer, and flushes and
 * commits through the registry's batch service. A caller sets the config properties, calls init,
 * then execute with the load item properties, then close; init resolves the registry, load item
 * properties, reports, builder and writer that the later calls use. Counters for batched,
 * uncommitted, committed and processed objects, plus flush, commit, read and build times, are
 * shared across these calls and copied into the item and error reports. Most failures are routed
 * through handleException, which counts them against MaximumErrors and either logs them so the
 * load continues or rethrows them wrapped. The current source position passes between methods
 * through the shared SearchIndexLoadEnvironment property sourceLocation.
 */
package com.ibm.commerce.search.internal.indexload.loader;

import com.ibm.commerce.cf.exception.ApplicationException;
import com.ibm.commerce.cf.exception.SystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.search.exception.SearchApplicationException;
import com.ibm.commerce.search.indexload.SearchIndexLoadConstants;
import com.ibm.commerce.search.indexload.loader.IndexLoadDataLoader;
import com.ibm.commerce.search.indexload.reader.IndexLoadDataReader;
import com.ibm.commerce.search.indexload.writer.IndexLoadBatchService;
import com.ibm.commerce.search.indexload.writer.SearchIndexLoadBatchService;
import com.ibm.commerce.search.internal.indexload.SearchIndexLoadEnvironment;
import com.ibm.commerce.search.internal.indexload.builder.IndexLoadObjectBuilder;
import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.config.SearchIndexLoadConfigurationRegistry;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadItemErrorReport;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadItemReport;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadReportManager;
import com.ibm.commerce.search.internal.indexload.util.SearchIndexLoadHelper;
import com.ibm.commerce.search.internal.indexload.writer.IndexLoadDataWriter;
import com.ibm.commerce.search.internal.indexload.writer.SearchIndexLoadDataWriter;
import com.ibm.icu.math.BigDecimal;

import java.security.SecureRandom;
import java.util.Date;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An abstract Search Index Load Data Loader.  Subclasses of this class
 * load business objects into a data source.
 *
 */
public class AbstractSearchIndexLoadObjectLoader implements IndexLoadDataLoader
{
    /**
     * Defines the copyright value to be defined inside each source file.
     */
    private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008"; //$NON-NLS-0$

    /**
     * The fully qualified name of the class.
     */
    @SuppressWarnings ( { "rawtypes" })
    private static final String CLASSNAME = AbstractSearchIndexLoadObjectLoader.class.getName();
    
    /**
     * The logger used by this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractSearchIndexLoadObjectLoader.class);

        /**
     * The admin logger used by this class.
     */
    private static final Logger ADMINLOGGER = LoggingHelper.getAdminLogger();


    /** Processing data. **/
    private static final String DATALOAD_PROCESS_MESSAGE = SearchIndexLoadHelper
            .getLocalizedMessage("_INFO_DATA_LOADER_DATA_PROGRESS", null);

    /**
     * Backslash-escaped for regular-expression use, so splitting on it matches a literal vertical
     * bar.
     */
    private static final String REPORT_HEADER_SEPARATOR = "\\|"; //$NON-NLS-0$
    
    /**
     * Set by setConfigProperties before init; init and its helpers read the core, unique and load
     * item names and most settings from it.
     */
    private ConfigProperties iConfigProperties = null;

    /**
     * Looked up in init from the registry by load item name; supplies batch size, commit count and
     * the builder class name.
     */
    private LoadItemProperties iLoadItemProperties = null;

    /**
     * Created reflectively by initializeIndexLoadObjectBuilder; stays null when no builder class
     * is configured, in which case units are counted but not built or saved.
     */
    private IndexLoadObjectBuilder iIndexLoadObjectBuilder = null;

    /**
     * Created reflectively from the DataWriter entry of the data writer property map; receives
     * each built object through save.
     */
    private IndexLoadDataWriter iIndexLoadDataWriter = null;
    
    /**
     * Per-core registry whose batch service performs flush, commit and rollback; close sets it to
     * null, so init must run again before anything flushes.
     */
    private SearchIndexLoadConfigurationRegistry iRegistry = null;

    /**
     * Units to accumulate before a flush; 0 defers flushing to a commit or the final flush.
     * Replaced in init from the load item properties.
     */
    private Integer iBatchSize = 1;

    /**
     * Units between commits: a positive value commits every that many units, 0 commits only at the
     * end, and a negative value skips the end-of-load commit as well.
     */
    private Integer iCommitCount = 1;

    /**
     * Errors seen by handleException over this instance's life; also published as ERROR_COUNT in
     * the config attribute map.
     */
    private Integer iErrorCount = 0;

    /**
     * From MaximumErrors: 0 lets any number of ordinary errors pass, 1 (the default, also used for
     * negative input) fails on the first error, and N fails on the Nth.
     */
    private Integer iMaxErrorCount = 1;

    /**
     * Units added since the last successful flush; flush and rollback reset it to 0.
     */
    private Integer iNumberOfBusinessObjectsBatched = 0;

    /**
     * Units added since the last commit; commit moves them to the committed total and rollback to
     * the rolled-back total.
     */
    private Integer iNumberOfBusinessObjectsUncommitted = 0;

    /**
     * Running total pushed into both reports as the committed object count.
     */
    private Integer iTotalNumberOfBusinessObjectsCommitted = 0;

    /**
     * Running total pushed into both reports as the rolled-back object count.
     */
    private Integer iTotalNumberOfBusinessObjectsUncommitted = 0;

    /**
     * Units handed to processIndexLoadObjectBuilder, counted before building so failed units are
     * included; drives the progress message.
     */
    private Integer iNumberOfBusinessObjectsProcessed = 0;
    
    /**
     * Last source position reported by the reader, not a count of units.
     */
    private Integer iAmountOfDataProcessed = 0;

    /**
     * Milliseconds spent in batch service flush calls that completed without an exception.
     */
    private long  iFlushTime  = 0;

    /**
     * Milliseconds spent in commit calls, including attempts that raised an exception.
     */
    private long  iCommitTime = 0 ;
    
    /**
     * Milliseconds spent in readData, logged at close.
     */
    private long  iDataReaderTime = 0 ;
    
    /**
     * Milliseconds spent building and saving units, logged at close.
     */
    private long  iIndexLoadObjectBuilderTime = 0 ;

    /**
     * Report for this load item, fetched by unique name; counters are pushed into it as they
     * change.
     */
    private SearchIndexLoadItemReport iItemReport = null;

    /**
     * Error report for this load item; execute may replace it with the reader's report when a
     * single-unit batch fails.
     */
    private SearchIndexLoadItemErrorReport iErrorReport = null;

    /**
     * Set when handleException throws; lets closeIndexLoadObjectBuilder log a later close failure
     * instead of throwing again. Reset by init.
     */
    private boolean iExceptionThrown = false;

    /**
     * When true, each handled error is also added to the error summary with its source position
     * and input data.
     */
    private boolean iShowErrorSummary = false;

    /**
     * Read from rollbackForAnyException in init.
     */
    private boolean iRollbackForAnyException = false;

    /**
     * True only while execute is inside readData; processIndexLoadObjectBuilder rethrows its
     * errors directly while it is set.
     */
    private boolean iReadingInProgress = false;

    /**
     * Units whose source position is below this value are read but skipped, so a load can resume
     * part way through the source.
     */
    private Integer iStartingSourceLocation = 0;

    /**
     * Summary report level from configuration, kept as text; "0" unless a non-empty value is
     * configured.
     */
    private String iSummaryReportLevel = "0";

    /**
     * Progress is logged every this many processed units; 0 or less turns progress messages off.
     */
    private int iDisplayDataProcessBatchSize = 1000;
    
    /*
     * The logical input data, which is either one unit of data like one file or database row.
     */
    private Object iInputData = null;

    /**
     * Core name from configuration; keys the registry and appears in the status message.
     */
    private String iCoreName = null;
    
    /**
     * Unique name from configuration; keys the reports and gates monitorStatus.
     */
    private String iUniqueName = null;
    
    private String iLoadItemName = null;
    
    /**
     * Time monitorStatus last got past its gate; null until the first call.
     */
    private Date iLastRefreshTime = null;
    
    /**
     * Start of this load, set in init; monitorStatus measures elapsed time from it.
     */
    private Date iStartTime = null;
    
    /**
     * Seconds between status messages, 300 by default; -1 after close disables monitorStatus.
     */
    private int iStatusRefreshInterval = -1;

    /**
     *  Used to simulate bigger database by duplicating and modifying Unique-Key
     */
    private int iSimulateRowMultiple = 0;
    
    /**
     *  Used to simulate bigger database by modifying Unique-Key during duplication
     */
    private String iSimulateKeyFieldName = null;

/**
     * {@inheritDoc}
     */
    @Override
	@SuppressWarnings("unchecked")
    public void init() throws SearchIndexLoadException
    {
        // Resolves the collaborators and settings the other methods depend on, so it must run
        // after setConfigProperties and before execute.
        final String METHODNAME = "init()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Cleared so a reused instance does not carry the close behavior left by an earlier
        // failure.
        iExceptionThrown = false;

        if ( getConfigProperties() != null )
        {
            iCoreName = getConfigProperties().getProperty("coreName");
            iUniqueName = getConfigProperties().getProperty("uniqueName");
            iLoadItemName = getConfigProperties().getProperty("loadItemName");
            // The registry is per core; the load item properties come from its map by load item
            // name, and a name absent from the map leaves iLoadItemProperties null.
            iRegistry = SearchIndexLoadConfigurationRegistry.getInstance(iCoreName);
            iLoadItemProperties = 
                iRegistry.getLoadItemProperties().get(iLoadItemName);
            
            // Both reports are looked up by unique name; several later updates happen only when
            // both are non-null.
            iItemReport = SearchIndexLoadReportManager.getInstance().getLoadItemReport(iUniqueName);
            iErrorReport = SearchIndexLoadReportManager.getInstance().getLoadItemErrorReport(iUniqueName);
            
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Core: " + iCoreName);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Unique name: " + iUniqueName);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Load item name: " + iLoadItemName);
            }
            
            // Publishes the error count as it stands, 0 on a fresh instance, so readers of the
            // attribute map see a value before any error; handleException keeps it current.
            getConfigProperties().getAttributeMap().put("ERROR_COUNT", iErrorCount);

            String strMaxError = getConfigProperties().getProperty("MaximumErrors");
            if ( strMaxError != null )
            {
                try
                {
                    // Integer.valueOf accepts a leading sign, so "-5" parses and is then clamped
                    // to 1 below.
                    iMaxErrorCount = Integer.valueOf(strMaxError);
                    if ( iMaxErrorCount < 0 )
                    {
                        // A negative maximum is treated as 1, so the first error fails the load.
                        iMaxErrorCount = 1;
                        if ( LOGGER.isLoggable(Level.FINEST) )
                        {
                            Object[] param = { strMaxError, iMaxErrorCount };
                            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "_ERR_CONFIG_NEGATIVE_MAX_ERROR_VALUE",
                                    param);
                        }
                    }
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                    {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "MaximumErrors: " + iMaxErrorCount);
                    }

                }
                catch (java.lang.NumberFormatException nfe)
                {
                    Object[] params = { strMaxError };
                    SearchIndexLoadException dce =
                            new SearchIndexLoadException("_ERR_NUMBER_FORMAT", params, CLASSNAME, METHODNAME,
                                    (Exception) nfe);

                    if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
                    {
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    }

                    // On a fresh instance iMaxErrorCount is still the default 1 because the failed
                    // parse assigned nothing, so handleException counts the error and throws.
                    handleException(dce);
                }
            }

            // Only a non-empty value replaces the default "0".
            String summaryReportLevel = getConfigProperties().getProperty("summaryReportLevel");
            if ( (null != summaryReportLevel) && (!summaryReportLevel.isEmpty()) )
            {
                iSummaryReportLevel = summaryReportLevel;
            }
        }
        
        // The property value is read first and a non-empty URL parameter of the same name
        // overrides it; a non-numeric value raises NumberFormatException here rather than going
        // through handleException.
        String simulateRowMultiple = getConfigProperties().getProperty("SimulateRowMultiple");
        if (simulateRowMultiple != null && simulateRowMultiple.length() > 0)
        {
            iSimulateRowMultiple = Integer.valueOf(simulateRowMultiple);
        }
        
        simulateRowMultiple = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), 
            "SimulateRowMultiple");
        if (simulateRowMultiple != null && simulateRowMultiple.length() > 0)
        {
            iSimulateRowMultiple = Integer.valueOf(simulateRowMultiple);
        }

        // The key field named here is the one altered on each duplicate in
        // processIndexLoadObjectBuilder.
        iSimulateKeyFieldName = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), 
            "KeyFieldName");
        
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SimulateRowMultiple: " + iSimulateRowMultiple);
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SimulateKeyFieldName: " + iSimulateKeyFieldName);
        }

        // Builder and writer are created after iLoadItemProperties is set, since the builder
        // receives it and reads its class name from it.
        initializeIndexLoadObjectBuilder();

        initializeDataWriter();

        // Batch size and commit count replace the field defaults of 1 with the load item's values.
        iBatchSize = iLoadItemProperties.getBatchSize();

        iCommitCount = iLoadItemProperties.getCommitCount();
        
        // init other properties
        setStartingSourceLocation();
        // These two flags only ever switch to true, so a value set by an earlier init on the same
        // instance stays in effect.
        setShowErrorSummaryFlag();
        setRollbackForAnyExceptionFlag();
        setDisplayDataProcessBatchSize() ;
       
        // Start time for the elapsed minutes shown by monitorStatus.
        iStartTime = new Date();
        String statusRefreshInterval = getConfigProperties().getProperty("StatusRefreshInterval");
        if (statusRefreshInterval != null && statusRefreshInterval.length() > 0)
        {
            // Parsed as seconds, e.g. 60 lets monitorStatus report at most about once a minute; a
            // non-numeric value throws NumberFormatException.
            iStatusRefreshInterval = Integer.valueOf(statusRefreshInterval);
        }
        else{
            iStatusRefreshInterval = 300; // seconds
        }
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "StatusRefreshInterval: " + iStatusRefreshInterval);
        }

       
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void close() throws SearchIndexLoadException
    {
        // Closes the builder first, then flushes and commits what remains, then copies the flush
        // and commit times into the reports; the names, registry and timing state are cleared
        // afterwards, so init must run again before reuse.
        final String METHODNAME = "close()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        closeIndexLoadObjectBuilder();

        finalFlushAndCommit();

        updatedRowCount();

        iCoreName = null;
        iUniqueName = null;
        iLoadItemName = null;
        iRegistry = null;
        iStartTime = null;
        iLastRefreshTime = null;
        iStatusRefreshInterval = -1;
        
        if (LOGGER.isLoggable(Level.CONFIG))
        {
            // Times are kept in milliseconds, so dividing by 1000.0 logs seconds, e.g. 2500
            // becomes 2.5.
            LOGGER.log(Level.CONFIG,"Total time spent in the data reader is " + iDataReaderTime/1000.0 + " seconds") ;
            LOGGER.log(Level.CONFIG,"Total time spent in the builder is " + iIndexLoadObjectBuilderTime/1000.0 + " seconds") ;
        }
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ConfigProperties getConfigProperties()
    {
        return iConfigProperties;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setConfigProperties(final ConfigProperties configProperties)
    {
        final String METHODNAME = "setConfigProperties(ConfigProperties)";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME, configProperties);
        }
        // Must be called before init, which reads its settings from these properties.
        iConfigProperties = configProperties;
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, iConfigProperties);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(final LoadItemProperties loadItemProperties) throws SearchIndexLoadException
    {
        // Reads units until the reader returns null, skips units before the starting source
        // position, and passes the rest to processDataObject; the end of input triggers the
        // builder's end processing and a flush and commit.
        final String METHODNAME = "execute(LoadItemProperties)";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME, loadItemProperties);
        }

        Object dataObject = null;
        Object data = null;
        IndexLoadDataReader dataReader = loadItemProperties.getDataReader();
        // The reader's own unique name is kept so a failing single-unit batch can switch to the
        // reader's error report.
        String dataLoaderUniqueName = dataReader.getConfigProperties().getProperty("uniqueName");

        try
        {
            // While there is still data in the storage to read...
            for ( data = null; ; )
            {   
                // Marks the read window so a builder error raised during the read is rethrown
                // rather than counted.
                iReadingInProgress = true;
                
                long startTime = (new Date()).getTime();
                data = readData(dataReader);
                long endTime = (new Date()).getTime();
                iDataReaderTime += (endTime - startTime);
                
                iReadingInProgress = false;

                // If no data is returned by the reader then there are no data
                if ( data == null )
                {
                    // End of input: lets the builder finish, then flushes and commits the
                    // remainder; close runs the flush and commit again.
                    endIndexLoadObjectBuilder();
                    break;
                }
                else if ( data instanceof Boolean )
                {
                    // readData returns Boolean true when the reader threw a
                    // SearchIndexLoadException that handleException let pass; that unit is dropped
                    // and reading continues.
                    if ( ((Boolean) data).booleanValue() )
                    {
                        continue;
                    }
                }
                
                // get current source position and compare it to start position
                // skip data until reaching startingSourceLocation
                Integer sourceLocation = (Integer) SearchIndexLoadEnvironment.getInstance().getProperty("sourceLocation");
                // The position was stored by readData for this unit; with startingSourceLocation
                // 100, units at positions 0 through 99 are read and discarded without being built.
                if ( sourceLocation < iStartingSourceLocation ) 
                {
                	continue;
                }
                
                dataObject = processDataObject(data);
              
            }
        }
        
        catch ( SearchIndexLoadException exception )
        {
            // Only with a batch size of 1 is the failing unit identifiable, so its masked data and
            // position are logged and the error report is taken from the reader's unique name.
            if ( (iBatchSize == 1) )
            {  
                if ( LOGGER.isLoggable(Level.INFO) )
                {
                    Integer sourceLocation =
                        (Integer) SearchIndexLoadEnvironment.getInstance().getProperty("sourceLocation");
                    if (data != null)
                    {
                        LOGGER.log(Level.INFO,
                            "Error loading the data: " + MaskingFactory.getInstance().mask("", data) +
                                    " at the data source position: " + sourceLocation);
                    }

                }
                iErrorReport =
                    SearchIndexLoadReportManager.getInstance().getLoadItemErrorReport(dataLoaderUniqueName);
            }
            // Rethrown after logging so the caller still receives the original failure.
            throw exception;
        }

        finally
        {
            // Runs on success and on failure so the reports get the current flush and commit
            // times.
            updatedRowCount();
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    private void initializeIndexLoadObjectBuilder() throws SearchIndexLoadException
    {
        // Loads the builder class named in the load item properties with Class.forName and its
        // no-argument constructor, then gives it the same config and load item properties this
        // loader holds.
        final String METHODNAME = "initializeIndexLoadObjectBuilder()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // With no config properties or no class name, no builder is created and processing only
        // counts units.
        if ( getConfigProperties() != null )
        {
            @SuppressWarnings( {"rawtypes" })
            Class builderClass = null;
            String className = iLoadItemProperties.getObjectBuilderClassName();
            if ( className != null )
            {
                try
                {
                    builderClass = Class.forName(className);

                    iIndexLoadObjectBuilder = (IndexLoadObjectBuilder) builderClass.newInstance();

                    iIndexLoadObjectBuilder.setConfigProperties(getConfigProperties());
                    iIndexLoadObjectBuilder.setLoadItemProperties(iLoadItemProperties);
                }
                catch ( java.lang.ClassNotFoundException ex )
                {
                    if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
                    {
                        LOGGER.exiting(CLASSNAME, METHODNAME, ex);
                    }

                    // Class-not-found, access and instantiation failures all raise CWFSIL0018 with
                    // the class name and cause message, without going through the error count.
                    throw new SearchIndexLoadException("CWFSIL0018", new String[] { className, ex.getMessage() },
                            CLASSNAME, METHODNAME, ex);
                }
                catch ( java.lang.IllegalAccessException ex )
                {
                    if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
                    {
                        LOGGER.exiting(CLASSNAME, METHODNAME, ex);
                    }

                    throw new SearchIndexLoadException("CWFSIL0018", new String[] { className, ex.getMessage() },
                            CLASSNAME, METHODNAME, ex);
                }
                catch ( java.lang.InstantiationException ex )
                {
                    if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
                    {
                        LOGGER.exiting(CLASSNAME, METHODNAME, ex);
                    }

                    throw new SearchIndexLoadException("CWFSIL0018", new String[] { className, ex.getMessage() },
                            CLASSNAME, METHODNAME, ex);
                }

                try
                {
                    // The builder's own init failures go through handleException, so with a high
                    // MaximumErrors the load continues with a builder whose init failed.
                    iIndexLoadObjectBuilder.init();
                }
                catch ( Exception e )
                {
                    handleException(e);
                }
            }
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    
    private void initializeDataWriter() throws SearchIndexLoadException
    {
        // Same pattern as the builder: the class named by the DataWriter entry is instantiated,
        // given the config properties and initialized.
        final String METHODNAME = "initializeDataWriter()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if ( getConfigProperties() != null )
        {
            @SuppressWarnings( {"rawtypes" })
            Class dataWriterClass = null;
            // Taken from the data writer property map, not from the load item properties.
            String className = (String)getConfigProperties().getDataWriterPropertyMap().get("DataWriter");
            if ( className != null )
            {
                try
                {
                    dataWriterClass = Class.forName(className);

                    iIndexLoadDataWriter = (IndexLoadDataWriter) dataWriterClass.newInstance();

                    iIndexLoadDataWriter.setConfigProperties(getConfigProperties());
                }
                catch ( java.lang.ClassNotFoundException ex )
                {
                    if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
                    {
                        LOGGER.exiting(CLASSNAME, METHODNAME, ex);
                    }
                    throw new SearchIndexLoadException("CWFSIL0018", new String[] { className, ex.getMessage() },
                            CLASSNAME, METHODNAME, ex);
                }
                catch ( java.lang.IllegalAccessException ex )
                {
                    if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
                    {
                        LOGGER.exiting(CLASSNAME, METHODNAME, ex);
                    }

                    throw new SearchIndexLoadException("CWFSIL0018", new String[] { className, ex.getMessage() },
                            CLASSNAME, METHODNAME, ex);
                }
                catch ( java.lang.InstantiationException ex )
                {
                    if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
                    {
                        LOGGER.exiting(CLASSNAME, METHODNAME, ex);
                    }

                    throw new SearchIndexLoadException("CWFSIL0018", new String[] { className, ex.getMessage() },
                            CLASSNAME, METHODNAME, ex);
                }

                try
                {
                    // Writer init failures are counted through handleException like builder init
                    // failures.
                    iIndexLoadDataWriter.init();
                }
                catch ( Exception e )
                {
                    handleException(e);
                }
            }
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

   
    
    /**
     * Reads one unit of data from the data source. Throws a SearchIndexLoad exception
     * if an error occurs while reading the data.
     * 
     * @param dataReader The IndexLoad reader reading the data.
     * 
     * @return The next unit of data in the storage, which is either one file or rowset.
     * 
     * @throws SearchIndexLoadException
     */
    private Object readData(IndexLoadDataReader dataReader) throws SearchIndexLoadException
    {
        // Fetches the next unit from the reader and records its source position in the reports and
        // in the shared environment property sourceLocation.
        final String METHODNAME = "readData";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME, dataReader);
        }

        Object data = null;
        try
        {
            // A null return from the reader means the input is exhausted.
            data = dataReader.next();
        }
        catch ( Exception e )
        {
            if ( iErrorReport != null )
            {
                // The position is reported as -1 because it is not yet known, and data is still
                // null here, so the masked value describes no unit.
                Object[] params =
                        new Object[] { dataReader.getClass().getName(), -1, MaskingFactory.getInstance().mask("", data),
                                 SearchIndexLoadConstants.LINE_SEPARATOR };
                iErrorReport.addReportDetails(CLASSNAME, METHODNAME, "_ERR_DATA_READER_READ_DATA", params, e);
            }
            if ( LOGGER.isLoggable(Level.FINE) )
            {
                StringBuffer message = new StringBuffer();
                message.append("A problem occurred while the data reader {");
                message.append(dataReader.getClass().getName());
                message.append("} was reading data.");
                message.append(SearchIndexLoadConstants.LINE_SEPARATOR);
                message.append(" The location in the data was: ");
                message.append(-1);
                message.append(SearchIndexLoadConstants.LINE_SEPARATOR);
                message.append(" The data was: ");
                message.append(MaskingFactory.getInstance().mask("", data));
                message.append(SearchIndexLoadConstants.LINE_SEPARATOR);
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, message.toString());
            }
            // Throws if the error limit is reached; otherwise execution continues below.
            handleException(e);
            // Only a tolerated SearchIndexLoadException becomes Boolean true; any other tolerated
            // exception leaves data null, which execute treats as end of input.
            if (e instanceof SearchIndexLoadException)
            {
                // set data to Boolean when data reader throws load application exception
                boolean isDataLoadApplicationExcp = true;
                data = new Boolean(isDataLoadApplicationExcp);
            }
        }
        
        if ( data != null )
        {
            Integer sourceLocation = null;
            try
            {
                // Asked only when there is data, not at the end of input.
                sourceLocation = dataReader.getSourcePosition();
            }
            catch ( java.lang.NullPointerException npe )
            {
                SearchIndexLoadException dse =
                        new SearchIndexLoadException("CWFSIL0010", CLASSNAME, METHODNAME, npe);
                // A reader that cannot report a position is counted as an error; if tolerated, the
                // position falls back to 0 below.
                handleException(dse);
            }

            if ( sourceLocation == null )
            {
                sourceLocation = 0;
            }

            // Holds the last position, e.g. a reader at row 250 reports 250 as the amount
            // processed.
            iAmountOfDataProcessed = sourceLocation;
            
            if ( iItemReport != null && iErrorReport != null )
            {
                // Both reports get the same figure, and neither is updated unless both exist.
                iItemReport.setAmountOfDataProcessed(iAmountOfDataProcessed);
                iErrorReport.setAmountOfDataProcessed(iAmountOfDataProcessed);
            }

            // Shared with execute, which compares it to the starting position, and with
            // updateErrorReport, which attaches it to errors.
            SearchIndexLoadEnvironment.getInstance().addProperty("sourceLocation", sourceLocation);
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, MaskingFactory.getInstance().mask("", data));
        }

        return data;
    }

    /**
     * Processes a single business object through the business object builder to
     * either be processed and/or validated.  If the business object builder encounters
     * errors while processing/validating a single business object, the error will
     * be processed here.  After each single business object is processed, it is flushed 
     * and/or committed.
     * 
     * @param data The business object to be processed/validated.
     * 
     * @throws SearchIndexLoadException
     */
    @Override
    public Object processDataObject(final Object data) throws SearchIndexLoadException
    {
        // Subclasses can override this to change per-unit handling; execute calls it for each unit
        // at or past the starting position.
        return processIndexLoadObjectBuilder(data);
    }

    /**
     * Processes a single business object through the business object writer to
     * either be processed and/or validated.  If the business object writer encounters
     * errors while processing/validating a single business object, the error will
     * be processed here.  After each single business object is processed, it is flushed 
     * and/or committed.
     * 
     * @param data The business object to be processed/validated.
     * 
     * @throws SearchIndexLoadException
     */
    protected Object processIndexLoadObjectBuilder(final Object data) throws SearchIndexLoadException
    {
        // Builds one unit, saves it through the writer, optionally saves extra copies with altered
        // keys, then counts it toward flushing and committing unless the build or save failed.
        final String METHODNAME = "processIndexLoadObjectBuilder";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME, MaskingFactory.getInstance().mask("", data));
        }
        
        // Kept so updateErrorReport can attach the unit to the error summary.
        setInputData(data);

        // Counted before building, so units that fail are included in the processed total.
        iNumberOfBusinessObjectsProcessed += 1;
        if ( iItemReport != null && iErrorReport != null )
        {
            iItemReport.setAmountOfDataObjectsProcessed(iNumberOfBusinessObjectsProcessed);
            iErrorReport.setAmountOfDataObjectsProcessed(iNumberOfBusinessObjectsProcessed);
        }

        Object dataObject = null;
        boolean errorFound = false;
        
        long startTime = (new Date()).getTime();
        
        if ( iIndexLoadObjectBuilder != null )
        {
            try
            {
                dataObject = iIndexLoadObjectBuilder.execute(data);
                iIndexLoadDataWriter.save(iLoadItemProperties, dataObject);
                // With SimulateRowMultiple N the same output map is saved N more times, changed in
                // place: with N 2 and key 10, copy 1 gets 10 plus r1 and copy 2 gets that value
                // plus 2 times r2, for random longs r1 and r2; long addition wraps on overflow.
                if (iSimulateRowMultiple > 0){
                    for(int i = 1; i <= iSimulateRowMultiple; i++){
                        @SuppressWarnings({ "unchecked" })
                        Map<String, Object> outputMap = (Map<String, Object>)dataObject;
                        // The output must be a Map for the cast above, and the key field must hold
                        // a value convertToLong accepts.
                        Long fieldValue = SearchIndexLoadHelper.convertToLong(iSimulateKeyFieldName, outputMap.get(iSimulateKeyFieldName));
                        SecureRandom random = new SecureRandom();
                        outputMap.put(iSimulateKeyFieldName, fieldValue + i*random.nextLong());
                        iIndexLoadDataWriter.save(iLoadItemProperties, dataObject);
                    }
                    // A SearchIndexLoadDataWriter is flushed right after the simulated copies;
                    // other writer types are not flushed here.
                    if (iIndexLoadDataWriter instanceof SearchIndexLoadDataWriter)
                    {
                        ((SearchIndexLoadDataWriter)iIndexLoadDataWriter).flush();
                    }
                }
            }
            catch ( Exception e )
            {
                // execute clears iReadingInProgress before calling processDataObject, so in its
                // loop errors reach handleException; they are rethrown unchanged only when this
                // runs during a read.
                if (iReadingInProgress)
                {
                    throw e;
                }
                handleException(e);
                // A tolerated error marks the unit so it is not counted toward the batch or
                // commit.
                errorFound = true;
            }
            
        }

        long endTime = (new Date()).getTime();
        iIndexLoadObjectBuilderTime += (endTime-startTime);

        // Only successful units advance the batch and commit counters; with no builder, units
        // still count although nothing was saved.
        if (errorFound == false)
        {
            flushAndCommit();
        }
        else
        {
            if (LOGGER.isLoggable(Level.FINE))
            {
                LOGGER.log(Level.FINE,"Error found, this line of data are ignored. Continue to process next line of data.");
            }
        }

        // Progress is reported for every processed unit, failed or not.
        displayDataProcessingProgress(DATALOAD_PROCESS_MESSAGE);

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, MaskingFactory.getInstance().mask("", dataObject));
        }

        return dataObject;
    }

    protected void endIndexLoadObjectBuilder() throws SearchIndexLoadException
    {
        // Called by execute when the reader has no more data.
        final String METHODNAME = "endIndexLoadObjectBuilder()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if ( iIndexLoadObjectBuilder != null )
        {
            try
            {
                // endProcess failures are counted, and if tolerated the final flush still runs.
                iIndexLoadObjectBuilder.endProcess();
            }
            catch ( Exception e )
            {
                handleException(e);
            }
        }

        // The final flush and commit.
        flush();

        // A negative commit count skips the commit; 0 or more commits whatever remains.
        if ( iCommitCount >= 0 )
        {
            commit();
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Flushes when the number of batched business objects reaches the batch size,
     * and flushes and commits when the number of uncommitted business objects
     * reaches the commit count.
     * 
     * @throws SearchIndexLoadException
     */
    protected void flushAndCommit() throws SearchIndexLoadException
    {
        // Counts one more unit and decides whether to flush or commit. With batch size 2 and
        // commit count 5, units 2 and 4 flush; unit 5 leaves one batched object, so it is flushed
        // and all five are committed, returning both counters to 0. A negative commit count
        // matches neither commit branch.
        final String METHODNAME = "flushAndCommit()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        iNumberOfBusinessObjectsBatched += 1;
        iNumberOfBusinessObjectsUncommitted += 1;

        // With a batch size of 0, no flush happens per unit. Flushing waits for a commit or the
        // final flush.
        if ( iBatchSize == 0 )
        {
            // The message is built and passed to logp on every unit; logp drops it unless FINEST
            // is enabled.
            StringBuffer msg = new StringBuffer();
            msg.append("The batch size was configured to be 0.  ");
            msg.append("The data will not be flushed now. ");
            msg.append("The data will be flushed and committed during the final flush and commit.");

            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, msg.toString());
        }

        else if ( iNumberOfBusinessObjectsBatched >= iBatchSize )
        {
            // flush resets the batched count only when the batch service flush succeeds.
            flush();
        }

        // With a commit count of 0, no commit happens per unit, only the final commit.
        if ( iCommitCount == 0 )
        {
            if ( LOGGER.isLoggable(Level.FINEST) )
            {
                StringBuffer msg = new StringBuffer();
                msg.append("The commit count was configured to be 0.  ");
                msg.append("The data will not be flushed and committed now. ");
                msg.append("The data will be flushed and committed during the final flush and commit.");

                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, msg.toString());
            }
        }
        else if ( iCommitCount > 0 && iNumberOfBusinessObjectsUncommitted >= iCommitCount )
        {
            // Pending batched units are flushed before the commit so it includes them; with batch
            // size 1 the flush above has already cleared them.
            if ( iNumberOfBusinessObjectsBatched > 0 )
            {
                flush();
            }

            // commit adds the uncommitted count to the committed total and resets it.
            commit();
        }

        if ( LOGGER.isLoggable(Level.FINEST) )
        {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Number of business objects " + "batched: " +
                    iNumberOfBusinessObjectsBatched + ", " + "Number of business objects uncommitted: " +
                    iNumberOfBusinessObjectsUncommitted + ".");
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Performs the final flush and commit.  The data is flushed, and committed
     * unless the commit count is negative.
     * 
     * @throws SearchIndexLoadException
     */
    protected void finalFlushAndCommit() throws SearchIndexLoadException
    {
        // Called from close; the same flush and conditional commit as at the end of execute, so
        // units left after execute are written out. The batch service flush is called even with
        // nothing batched.
        final String METHODNAME = "finalFlushAndCommit()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        flush();

        if ( iCommitCount >= 0 )
        {
            commit();
        }

        if ( LOGGER.isLoggable(Level.FINE) )
        {
            // Both times are in milliseconds.
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "total flush time: " + iFlushTime + ",total commit time: " +
                     iCommitTime + ".");
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Copies the accumulated flush and commit times into both reports, only when both exist;
     * object counts are pushed elsewhere as they change.
     */
    protected void updatedRowCount()
    {
        final String METHODNAME = "updatedRowCount()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if ( iItemReport != null && iErrorReport != null )
        {
            iItemReport.setFlushTime(iFlushTime);
            iItemReport.setCommitTime(iCommitTime);

            iErrorReport.setFlushTime(iFlushTime);
            iErrorReport.setCommitTime(iCommitTime);
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Flushes the business objects through the batch service of the registry.
     * 
     * @throws SearchIndexLoadException
     */
    protected void flush() throws SearchIndexLoadException
    {
        // Flushes through the registry's batch service, so iRegistry must be set by init; a
        // handled failure leaves the batched count and flush time unchanged.
        final String METHODNAME = "flush()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        try
        {
            long startTime = (new Date()).getTime();
            
            iRegistry.getBatchService().flush();
            
            long endTime = (new Date()).getTime();
            iFlushTime += (endTime - startTime);
            
            iNumberOfBusinessObjectsBatched = 0;
        }
        catch ( SearchIndexLoadException de )
        {
            handleException(de);
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Commits the business objects through the batch service of the registry
     * and updates the committed counts in the reports.
     * 
     * @throws SearchIndexLoadException
     */
    protected void commit() throws SearchIndexLoadException
    {
        // Time is measured around the call whether it succeeds or an exception is passed to
        // handleException.
        final String METHODNAME = "commit()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        long startTime = (new Date()).getTime();
        
        try
        {
            iRegistry.getBatchService().commit();
        }
        catch ( SearchIndexLoadException de )
        {
            handleException(de);
        }
        
        
        long endTime = (new Date()).getTime();
        
        iCommitTime += (endTime - startTime);


        // The units counted since the last commit move into the committed total, e.g. 5
        // uncommitted and 10 committed become 15 committed.
        iTotalNumberOfBusinessObjectsCommitted += iNumberOfBusinessObjectsUncommitted;
        if ( iItemReport != null )
        {
            iItemReport.setAmountOfDataObjectsCommitted(iTotalNumberOfBusinessObjectsCommitted);
        }
        if ( iErrorReport != null )
        {
            iErrorReport.setAmountOfDataObjectsCommitted(iTotalNumberOfBusinessObjectsCommitted);
        }
        iNumberOfBusinessObjectsUncommitted = 0;

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Rolls back the business objects through the batch service of the registry
     * and updates the rolled back counts in the reports.  An exception raised by
     * the rollback is thrown after the counts are updated.
     * 
     * @throws SearchIndexLoadException
     */
    protected void rollback() throws SearchIndexLoadException
    {
        // The batch service exception is held until the counts and reports are updated, so they
        // reflect the rollback even when it fails.
        final String METHODNAME = "rollback()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        SearchIndexLoadException rollbackException = null;

        try
        {
            iRegistry.getBatchService().rollback();
        }

        catch ( SearchIndexLoadException ex )
        {
            rollbackException = ex;
        }

        iTotalNumberOfBusinessObjectsUncommitted += iNumberOfBusinessObjectsUncommitted;

        // With a batch size of 1 one more object is added, so 3 uncommitted raise the rolled-back
        // total by 4.
        if ( iBatchSize == 1 )
        {
            iTotalNumberOfBusinessObjectsUncommitted += 1;
        }

        if ( iItemReport != null )
        {
            iItemReport.setAmountOfDataObjectsRolledBack(iTotalNumberOfBusinessObjectsUncommitted);
        }
        if ( iErrorReport != null )
        {
            iErrorReport.setAmountOfDataObjectsRolledBack(iTotalNumberOfBusinessObjectsUncommitted);
        }

        // Both counters restart from zero so the next flush and commit begin a fresh batch.
        iNumberOfBusinessObjectsUncommitted = 0;
        iNumberOfBusinessObjectsBatched = 0;

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, rollbackException);
        }
        if ( rollbackException != null )
        {
            throw rollbackException;
        }
    }

    private void setStartingSourceLocation()
    {
        // A blank or absent value keeps the current value, 0 by default. The blank test trims but
        // the parse does not, so " 12 " fails to parse and sets 0.
        String startingSourceLocation = getConfigProperties().getProperty("startingSourceLocation");
        if ( startingSourceLocation != null && !startingSourceLocation.trim().isEmpty() )
        {
            try
            {
                iStartingSourceLocation = Integer.valueOf(startingSourceLocation);
            }
            catch ( java.lang.NumberFormatException ex )
            {
                iStartingSourceLocation = 0;
            }
        }
    }
   
    /**
     * @return Business object that is being processed.
     */
    protected Object getInputData()
    {
        // The unit most recently passed to processIndexLoadObjectBuilder, or null before the
        // first.
        return iInputData;
    }
    
    /**
     * @param inputData Sets the business object that is being processed.
     */
    protected void setInputData(final Object inputData )
    {
        this.iInputData = inputData;
    }
    
    /**
     * @param ex Handles all of the exceptions throw by the business object builder.
     * Errors are handled according to the configuration settings for error count and
     * maximum error.
     * @throws SearchIndexLoadException
     */
    @Override
    public void handleException(final Exception ex) throws SearchIndexLoadException
    {
        // Counts the error, decides whether it ends the load, records it in the error report, then
        // either returns so the caller goes on or throws it wrapped in a
        // SearchApplicationException. With MaximumErrors 3, the first two ordinary errors are
        // logged and the third throws.
        final String METHODNAME = "handleException";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME, ex);
        }

        // The count spans the whole instance, covering errors from init, reading, building,
        // flushing and committing.
        iErrorCount += 1;
        
        boolean throwException = false;
        
        /*
         * NullPointerException must be thrown no matter what
         */
        if (ex instanceof NullPointerException)
        {
            throwException = true;
        }

        /*
         * If we encounter an ApplicationException or a SystemException then we must
         * throw the exception
         */
        if ( ex instanceof ApplicationException || ex instanceof SystemException )
        {
            throwException = true;
        }

        /*
         * If we have one error allowed then we must throw the exception so that the
         * batch process fails.
         */
        if ( iMaxErrorCount == 1 )
        {
            throwException = true;
        }
        
        if (!throwException)
        {
            // A maximum of 0 means no limit: the message is logged at SEVERE and processing
            // continues.
            if ( iMaxErrorCount == 0 )
            {
                LOGGER.log(Level.SEVERE, ex.getMessage());
            }
            else
            {
                // The error that brings the count up to the maximum is the one that throws.
                if ( iErrorCount >= iMaxErrorCount )
                {
                    throwException = true;
                }
                else
                {
                    LOGGER.log(Level.SEVERE, ex.getMessage());
                }
            }
        }
        
        // Updated before any throw so the attribute map includes the failing error.
        getConfigProperties().getAttributeMap().put("ERROR_COUNT", iErrorCount);
       
        /*
         * Add the error to the error report.
         */
        updateErrorReport(ex);
        if (throwException)
        {
            // Marks that a failure has propagated, so closeIndexLoadObjectBuilder does not throw
            // again on a close failure.
            iExceptionThrown = true;
            throw new SearchApplicationException(ex);
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, iErrorCount);
        }
        
    }

    private void updateErrorReport(final Exception ex) throws SearchIndexLoadException
    {
        // Adds the error message and exception to the error report when one exists; with
        // showErrorSummary it also records the current sourceLocation and the unit held in
        // iInputData.
        final String METHODNAME = "updateErrorReport(SearchIndexLoadException)";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME, ex);
        }
        
        if ( iErrorReport != null )
        {
            iErrorReport.addReportDetails(CLASSNAME, METHODNAME, "_ERR_DATA_LOADER_EXECUTION", 
                    new Object[] { ex.getMessage() }, ex);

            if ( iShowErrorSummary )
            {
               // Position stored by the last readData; for a builder error it is the failing
               // unit's position.
               Integer exceptionSourceLocation = (Integer) 
                SearchIndexLoadEnvironment.getInstance().getProperty("sourceLocation");
                iErrorReport.addError(ex, exceptionSourceLocation);
                iErrorReport.addErrorInputData(iInputData);
            }
        }
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    private void displayDataProcessingProgress(final String msg)
    {
        // Logs the progress message plus the processed count whenever the count is a multiple of
        // iDisplayDataProcessBatchSize, e.g. at 1000, 2000 and 3000 with the default, and only
        // when INFO is enabled.
        final String METHODNAME = "displayDataProcessingProgress(String)";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME, msg);
        }

        if ((iNumberOfBusinessObjectsProcessed != null)
                && LOGGER.isLoggable(Level.INFO))
        {
            // Keeps the modulo below from dividing by zero; 0 or a negative value turns progress
            // off.
            if ( iDisplayDataProcessBatchSize > 0 )
            {
                if ( (iNumberOfBusinessObjectsProcessed > 0) && 
                        iNumberOfBusinessObjectsProcessed % iDisplayDataProcessBatchSize == 0)
                {
                    LOGGER.info(msg + iNumberOfBusinessObjectsProcessed);
                }
            }
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    protected void closeIndexLoadObjectBuilder() throws SearchIndexLoadException
    {
        // A close failure is counted through handleException only if no exception has already been
        // thrown by it; otherwise it is logged at SEVERE and ignored, so close goes on to the
        // final flush and commit.
        final String METHODNAME = "closeIndexLoadObjectBuilder()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if ( iIndexLoadObjectBuilder != null )
        {
            try
            {
                iIndexLoadObjectBuilder.close();
            }
            catch ( SearchIndexLoadException de )
            {
                if ( !iExceptionThrown )
                {
                    handleException(de);
                }
                else
                {
                    LOGGER.log(Level.SEVERE,
                            "A problem occurred while attempting to close the business object builder. {" +
                             iIndexLoadObjectBuilder.getClass().getName() + "}. " +
                             "This exception is ignored.");
                }
            }
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    private void setShowErrorSummaryFlag()
    {
        // Boolean.valueOf is true only for "true" in any letter case; other values leave the flag
        // as it was rather than setting it false.
        final String METHODNAME = "setShowErrorSummaryFlag()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if ( getConfigProperties() != null )
        {
            String showErrorSummary = getConfigProperties().getProperty("showErrorSummary");

            if ( showErrorSummary != null && (Boolean.valueOf(showErrorSummary)).booleanValue() )
            {
                iShowErrorSummary = true;
            }
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, iShowErrorSummary);
        }
    }

    private void setRollbackForAnyExceptionFlag()
    {
        // Same parsing as showErrorSummary: only a case-insensitive "true" sets the flag, and
        // nothing here clears it.
        final String METHODNAME = "setRollbackForAnyExceptionFlag()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if ( getConfigProperties() != null )
        {
            String rollbackForAnyException = getConfigProperties().getProperty("rollbackForAnyException");

            if ( rollbackForAnyException != null && (Boolean.valueOf(rollbackForAnyException)).booleanValue() )
            {
                iRollbackForAnyException = true;
            }
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, iRollbackForAnyException);
        }
    }
    
    
    private void setDisplayDataProcessBatchSize()
    {
        // An absent value keeps the current setting and a non-numeric one restores 1000; parseInt
        // does not trim, so " 500" counts as non-numeric.
        final String METHODNAME = "setDisplayDataProcessBatchSize()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        final String PROPERTY_NAME_DISPLAY_DATA_PROCESS_BATCH_SIZE = "displayDataProcessBatchSize";
        if ( getConfigProperties() != null )
        {
            String displayDataProcessBatchSize =
                    getConfigProperties().getProperty(PROPERTY_NAME_DISPLAY_DATA_PROCESS_BATCH_SIZE);
            if ( LOGGER.isLoggable(Level.FINER) )
            {
                LOGGER.log(Level.FINER, PROPERTY_NAME_DISPLAY_DATA_PROCESS_BATCH_SIZE + "=" + '"'
                        + displayDataProcessBatchSize + '"');
            }

            if ( displayDataProcessBatchSize != null )
            {
                try
                {
                    iDisplayDataProcessBatchSize = Integer.parseInt(displayDataProcessBatchSize);
                }
                catch ( NumberFormatException ex )
                {
                    iDisplayDataProcessBatchSize = 1000;
                }
            }
        }
       
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, iDisplayDataProcessBatchSize);
        }
    }
    
    protected void monitorStatus()
    {
       // Writes a running-status message to the admin log with elapsed minutes and the batch
       // service write counter, at most once per refresh interval; callers decide when to invoke
       // it.
       final String METHODNAME = "monitorStatus()";
       if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
       {
           LOGGER.entering(CLASSNAME, METHODNAME);
       }

       String uniqueName = getConfigProperties().getProperty("uniqueName");

       // Runs only for the loader whose configured unique name matches the one captured in init,
       // and only with a positive interval; close sets the interval to -1.
       if (iStatusRefreshInterval > 0 && iUniqueName.equals(uniqueName))
       {
           boolean isReady = false;
           Date currentTime = new Date();
           if (iLastRefreshTime != null)
           {
               // Measured from the previous call that passed the gate above, since
               // iLastRefreshTime is reset on each such call.
               long elapsedTime = currentTime.getTime() - iLastRefreshTime.getTime();
               // The interval is in seconds; with 300, more than 300000 ms must have passed.
               if (elapsedTime > iStatusRefreshInterval*1000 )
               {
                   isReady = true;
               }
           }
           else {
               // The first call after init reports at once.
               isReady = true;
           }
           
           iLastRefreshTime = new Date();
           
           if (isReady && ADMINLOGGER.isLoggable(Level.INFO))
           {
               Integer writeCounter = Integer.valueOf(0);
               // The write counter stays 0 unless a core is set and the batch service is a
               // SearchIndexLoadBatchService.
               if (iCoreName != null)
               {
                   IndexLoadBatchService batchService = iRegistry.getBatchService();
                   if (batchService != null)
                   {
                       if ( batchService instanceof SearchIndexLoadBatchService )
                       {
                           writeCounter = ((SearchIndexLoadBatchService)batchService).getCounter();
                       }
                   }
               }
               
               long elapsedTime = currentTime.getTime() - iStartTime.getTime();
               
               // Milliseconds divided by 60000 give minutes, e.g. 600000 ms is 10.
               Float elapsedTimeInMinutes = BigDecimal.valueOf(elapsedTime).divide(BigDecimal.valueOf(60000L)).floatValue();
               
               // Message arguments in order: unique name, core name, elapsed minutes, write
               // counter.
               String message = SearchIndexLoadHelper.getLocalizedMessage("_ADMIN_INDEXING_RUNNING",
                   new Object[]{iUniqueName, iCoreName, elapsedTimeInMinutes, writeCounter});

               ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
           }
       }
       
       if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
       {
           LOGGER.exiting(CLASSNAME, METHODNAME);
       }
    }

}
