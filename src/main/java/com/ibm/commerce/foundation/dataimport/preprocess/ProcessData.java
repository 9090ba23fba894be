/*
 * Runs a list of data-processing configurations one after another on a single database connection.
 * Each configuration names a pre-processor class, which is created by reflection and then run. The
 * constructor stores the list, locale name, connection and two flags, and run() walks the list in
 * order, handing each entry to processDataConfig. processDataConfig passes those same stored
 * values to each pre-processor. Any caught failure in an entry is rethrown as an unchecked
 * DataImportSystemException, so later entries do not run and the exception leaves run().
 */
package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig.DataProcessingConfig;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class executes the data processing pre-processors given a list of
 * configurations.
 */
public class ProcessData implements Runnable {
    private static final String COPYRIGHT =
        "(c) Copyright Sample Vendor 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(ProcessData.class);
    
    /**
     * Passed as the source class to every entering, exiting and logp call in this class.
     */
    private static final String CLASSNAME = ProcessData.class.getName();

    /**
     * Data processing configurations.
     */
    private List<DataProcessingConfig> ilistDPConfigs = null;
    
    /**
     * Only traced here and passed unchanged to each pre-processor.
     */
    private String istrLocaleName = null;

    /**
     * Every configuration runs on this one connection, in list order. No commit is issued in this
     * class.
     */
    private Connection iDBConnection = null;
    
    /**
     * Passed unchanged to each pre-processor.
     */
    private boolean ibFullBuild = true;
    
    /**
     * Passed to each pre-processor. It also lets the per-table timing message be written at INFO
     * when trace is off.
     */
    private boolean ibJ2SE = true;

    /**
     * Constructor.
     * 
     *  @param alistDPConfigs The data processing configurations.
     *  @param astrLocaleName The locale name the import data is prepared for.
     *  @param adbConnection The database connection.
     *  @param abFullBuild A boolean value of whether a full build or incremental build is performed.
     *  @param abJ2SE Indicates whether this runs in a J2SE environment.
     */
    public ProcessData(List<DataProcessingConfig> alistDPConfigs, 
            String astrLocaleName, Connection adbConnection, boolean abFullBuild, boolean abJ2SE) {
        // The list reference is kept as given, so changes the caller makes to it before run() are
        // seen when it iterates.
        ilistDPConfigs = alistDPConfigs;
        istrLocaleName = astrLocaleName;
        iDBConnection = adbConnection;
        ibFullBuild = abFullBuild;
        ibJ2SE = abJ2SE;
    }

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    public void run() {
        final String METHODNAME = "run()";

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        if(LoggingHelper.isTraceEnabled(LOGGER)){
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                    "locale: " + istrLocaleName + ", full build: " + ibFullBuild + ", J2SE:  " + ibJ2SE);
        }
        
        // Both the list and the connection must be non-null, or nothing runs and only a trace
        // message is logged. An empty list passes this check and simply runs nothing.
        if( ilistDPConfigs != null && iDBConnection != null ){
            // execute each data processing configuration    
            Iterator<DataProcessingConfig> iter = ilistDPConfigs.iterator();

            while (iter.hasNext()) {
                DataProcessingConfig dataProcessingConfig = iter.next();
                // Entries run strictly in list order. A null entry is skipped by
                // processDataConfig.
                processDataConfig(dataProcessingConfig);
            }
        }
        else{
            // Written at the trace level without an isTraceEnabled guard, so the logger's own
            // level decides whether it appears.
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                    "either the config or db connection is null");
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Execute a data processing task given its configuration.
     * 
     * @param aDataProcessingConfig The data processing configuration.
     */
    private void processDataConfig(DataProcessingConfig aDataProcessingConfig) {
        final String METHODNAME = "processDataConfig(DataProcessingConfig)";

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // A null configuration is skipped without error, and the exit trace is still written.
        if (aDataProcessingConfig != null) {
            // Taken before class loading, so the reported time covers reflection as well as the
            // pre-processor's own work.
            long startTime = System.currentTimeMillis();
            String strprocessorClassName = aDataProcessingConfig.getProcessorClassName();
            
            if(LoggingHelper.isTraceEnabled(LOGGER)){
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                        "processor class name: " + strprocessorClassName);
            }

            try {
                @SuppressWarnings("rawtypes")
                Class processorClass = Class.forName(strprocessorClassName);
                // The class needs an accessible no-argument constructor. A class that does not
                // implement DataPreProcessor fails this cast with a ClassCastException, which none
                // of the catch blocks below handle.
                DataPreProcessor dpreProcessor = (DataPreProcessor) processorClass.newInstance();
                // Any SQLException or DataImportApplicationException thrown here is converted by
                // the catch blocks below into a DataImportSystemException.
                dpreProcessor.process(aDataProcessingConfig, iDBConnection, ibFullBuild, istrLocaleName, ibJ2SE);
                String dboutputTableName = aDataProcessingConfig.getTableName();
                
                if(LoggingHelper.isTraceEnabled(LOGGER)){
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                            "table name: " + dboutputTableName);
                }
                
                // Milliseconds since startTime. They are converted to seconds for the message,
                // with the table name as the second parameter.
                long totalTimeSpent = DataImportHelper.calculateExecutionTime(startTime);
                Object[] aParams = {DataImportHelper.convertMillisecondsToSeconds(totalTimeSpent), dboutputTableName};
                
                // With trace off, the timing line is written only in J2SE mode with INFO loggable.
                // A non-J2SE run with trace off never writes it.
                if( LoggingHelper.isTraceEnabled(LOGGER) || ( ibJ2SE && LOGGER.isLoggable(Level.INFO) ) ){
                    LOGGER.log(Level.INFO, "_INFO_DI_TABLE_PREPROCESSING_TOTAL_TIME", aParams);
                }
            } catch (ClassNotFoundException ex) {
                // Reflection failures are traced and then rethrown unchecked, ending run() and
                // every configuration after this one.
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                        ex.getMessage());
                // All three reflection failures use the same message key and keep the original
                // exception as the cause.
                throw new DataImportSystemException("CWFDIH0001", 
                        new Object[]{ex.getLocalizedMessage()},
                        CLASSNAME, 
                        METHODNAME,
                        ex);
            } catch (InstantiationException e) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                        e.getMessage());
                throw new DataImportSystemException("CWFDIH0001", 
                        new Object[]{e.getLocalizedMessage()},
                        CLASSNAME, 
                        METHODNAME,
                        e);
            } catch (IllegalAccessException e) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                        e.getMessage());
                throw new DataImportSystemException("CWFDIH0001", 
                        new Object[]{e.getLocalizedMessage()},
                        CLASSNAME, 
                        METHODNAME,
                        e);
            } catch (SQLException e) {
                String strMsg = e.getMessage();
                // When a chained next exception exists, its message replaces the top-level one in
                // the INFO log. The thrown exception still carries the top-level localized message
                // and the original as cause.
                SQLException sqe = e.getNextException();
                
                if(sqe != null){
                    strMsg = sqe.getMessage();
                }
                
                if(LOGGER.isLoggable(Level.INFO)){
                    LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, strMsg);
                }
                
                // SQL failures use a message key distinct from the reflection and application
                // failures.
                throw new DataImportSystemException("CWFDIH0002", 
                        new Object[]{e.getLocalizedMessage()},
                        CLASSNAME, 
                        METHODNAME,
                        e);
            } catch (DataImportApplicationException e) {
                // convert it to a System exception to terminate the process                    
                throw new DataImportSystemException("CWFDIH0001", 
                        new Object[]{e.getLocalizedMessage()},
                        CLASSNAME, 
                        METHODNAME,
                        e);
            }
        }
        
        // Reached only on success or for a null configuration. A thrown exception skips this exit
        // trace.
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
