package com.ibm.commerce.search.internal.indexload.report;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.exception.SearchApplicationException;
import com.ibm.commerce.search.indexload.SearchIndexLoadConstants;
import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.DataSourceLocation;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.util.SearchIndexLoadHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ITEM specific Error report.
 * Error details are written to an error log file created per load item on the first error.
 * Up to a configured maximum number of errors (never more than 5000) is kept in memory for the error summary;
 * further errors are only counted.
 */
public class SearchIndexLoadItemErrorReport extends SearchIndexLoadItemReport {

    private static final String    COPYRIGHT                                     = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String    CLASSNAME                                     = SearchIndexLoadItemErrorReport.class.getName();
    private Logger                 iLOGGER                                       = Logger.getAnonymousLogger();
    private static final Logger    CONFIG_LOGGER                                 = LoggingHelper.getLogger(SearchIndexLoadItemErrorReport.class);
    private boolean                iErrorLogExists;

    private String                 iErrorLogDirectory;
    private FileHandler            iErrorLog;
    private String                 iErrorLogLocation = null;
    /**
     * Upper limit for the configured summary size; a larger configured value is cut down to this.
     */
    private final int              MAXIMUM_ALLOWED_MAX_SUMMARY_REPORT_ERRORS             = 5000;
    private final int              DEFAULT_MAX_SUMMARY_REPORT_ERRORS             = 100;
    private List<Exception>        iExceptionList = null;
    private List<Integer>        iExceptionSourceLocation = null;
    /**
     * Only the configured maximum is kept in memory; errors beyond it are counted in
     * iNumberOfErrors and not stored.
     */
    private int                    iMaxSummaryReportErrors = DEFAULT_MAX_SUMMARY_REPORT_ERRORS;
    private int                    iNumberOfErrors = 0;

    /**
     * To Maintain the Errors in Memory, as a List Object
     *
     */
    private List                  iErrorInputDataList = null;

    /**
     * Creates the error report for the given load item and reads the error log directory and the
     * maximum number of summary report errors.
     */
    public SearchIndexLoadItemErrorReport(LoadItemProperties loadItemProperties, ConfigProperties configurationProperties) throws SearchIndexLoadException
    {
       super (loadItemProperties, configurationProperties);

       //The error log is created on the first error, so it does not exist yet.
       this.iErrorLogExists        = false;

       //Get the Error Report path from the report manager
       iErrorLogDirectory          = SearchIndexLoadReportManager.getInstance().getErrorReportPath();

       //If an error report path is setup
       if(iErrorLogDirectory != null) {
    	   // Resolving to an absolute path fixes the log location against the current working
    	   // directory at construction time.
    	   File directory = new File(iErrorLogDirectory);
           iErrorLogDirectory = directory.getAbsolutePath();

           //Make sure the directory path ends with a path separator.
       if (! iErrorLogDirectory.endsWith(File.separator))
            iErrorLogDirectory+=File.separator;
       }

       //Set the maximum error logs in the report
       String maxSummaryReportError = configurationProperties.getProperty("maximumSummaryReportErrors");
       // A blank value keeps the default of 100; a value that is not a number makes
       // Integer.valueOf throw NumberFormatException.
       if(maxSummaryReportError !=null && ! maxSummaryReportError.trim().isEmpty())
       {
           // Only values above 5000 are limited; zero or negative values are kept, and then no
           // error is stored for the summary.
           iMaxSummaryReportErrors = Integer.valueOf(maxSummaryReportError);
           //The Maximum of the summary report shall not exceed the Maximum set as the Apllication Default!
           iMaxSummaryReportErrors = iMaxSummaryReportErrors > MAXIMUM_ALLOWED_MAX_SUMMARY_REPORT_ERRORS ? MAXIMUM_ALLOWED_MAX_SUMMARY_REPORT_ERRORS : iMaxSummaryReportErrors;
       }
    }

    /**
     * This method is to be used while we have an Exception occurring.
     *
     * @param responsibleClass
     * @param responsibleMethod
     * @param key
     * @param messageArguments
     * @param cause
     * @throws SearchIndexLoadException
     */
    public void addReportDetails(String responsibleClass, String responsibleMethod, String key, Object[] messageArguments, Exception cause) throws SearchIndexLoadException {

        final String METHODNAME = "addReportDetails";
        
        if(LoggingHelper.isEntryExitTraceEnabled(CONFIG_LOGGER))
        CONFIG_LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {responsibleClass, responsibleMethod, key, messageArguments, cause});

           // The error log file is created lazily on the first reported error.
           if(!this.errorLogExists()) {
        	     this.generateErrorLog();
           }
           
           StringBuffer errorStringBuffer = new StringBuffer();

           errorStringBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
           
           if(cause != null)
           {
               String info = SearchIndexLoadHelper.generateExceptionInformationAsString(iLOGGER, cause, responsibleClass, responsibleMethod, key, messageArguments);
               if(info != null)
                   errorStringBuffer.append(info);
           }
           else
           {
               String message = SearchIndexLoadHelper.getLocalizedMessage(key, messageArguments);
               if(message != null)
                   errorStringBuffer.append(message);
           }
           errorStringBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
           
           if (iLOGGER.isLoggable(Level.FINE)) {
               iLOGGER.log(Level.FINE,errorStringBuffer.toString());
               
           }
     if(LoggingHelper.isEntryExitTraceEnabled(CONFIG_LOGGER))
        CONFIG_LOGGER.exiting(CLASSNAME, METHODNAME);

   }

    /**
     *
     * Add Report Details of the Current Load Item
     *
     */
    @Override
	public void addReportDetails(String responsibleClass, String responsibleMethod, String message) throws SearchIndexLoadException {

        final String METHODNAME = "addReportDetails";
        
        if(LoggingHelper.isEntryExitTraceEnabled(CONFIG_LOGGER))
        CONFIG_LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {responsibleClass, responsibleMethod, message});

           // The error log file is created lazily on the first reported error.
           if(!this.errorLogExists()) {
        	     this.generateErrorLog();
           }

           StringBuffer errorStringBuffer = new StringBuffer();

           errorStringBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
           errorStringBuffer.append(message);
           errorStringBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);  

           if (iLOGGER.isLoggable(Level.FINE)) {
               iLOGGER.log(Level.FINE,errorStringBuffer.toString());
           }

     if(LoggingHelper.isEntryExitTraceEnabled(CONFIG_LOGGER))
        CONFIG_LOGGER.exiting(CLASSNAME, METHODNAME);

   }

    /**
     * @return the errorLogDirectory
     */
    public String getErrorLogDirectory() {
        return this.iErrorLogDirectory;
    }


    /**
     * Gets the Location of the Error Log file which lists errors as per each report.
     *
     * @return the error log file location
     *
     */
    public String getErrorLogLocation(){
        return this.iErrorLogLocation;
    }

    /**
     * @return the file handler of the error log
     */
    public FileHandler getErrorLog() {
        return this.iErrorLog;
    }

    /**
     * @param errorLogDirectory the errorLogDirectory to set
     */
    public void setErrorLogDirectory(String errorLogDirectory) {
        this.iErrorLogDirectory = errorLogDirectory;
    }

    /**
     * @return Returns whether Error log exists.
     */
    public boolean errorLogExists() {
        return this.iErrorLogExists;
    }

    /**
     * Closes the error log file handler and resets the error log state.
     */
    public void close(){
    	
        final String METHODNAME = "close";

        if(LoggingHelper.isEntryExitTraceEnabled(CONFIG_LOGGER))
            CONFIG_LOGGER.entering(CLASSNAME, METHODNAME);

        if(iErrorLog != null) {
            try {
               // The handler stays attached to the anonymous logger; only the file is closed.
               iErrorLog.close();
            }
            catch(SecurityException se) {
                    if(CONFIG_LOGGER.isLoggable(Level.FINEST))
                    {
                        CONFIG_LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Error caught while closing file handler for error log. Error was: "+ se.getMessage(), se);
                    }
            }
        }

        // Reset so a later error would create a new log, but the directory is cleared too, so that
        // new path would start with "null".
        this.iErrorLogExists        = false;
        this.iErrorLogDirectory     = null;
        this.iErrorLog              = null;
        this.iErrorLogLocation      = null;

        if(LoggingHelper.isEntryExitTraceEnabled(CONFIG_LOGGER))
            CONFIG_LOGGER.exiting(CLASSNAME, METHODNAME);
    }


    /**
     * Writes the summary report to the error log, if an error log exists.
     *
     */
    public void logSummaryReport() {

        if(errorLogExists())
        {
            if (iLOGGER.isLoggable(Level.FINE)) {
                iLOGGER.log(Level.FINE,super.report());
            }
        }
    }

    /*
     * Generates the error log file for this report, creating the error log directory if it is missing.
     *
     */
    private void generateErrorLog() throws SearchIndexLoadException {

        final String METHODNAME = "generateErrorLog";

        // Guards the recursive call after the directory is created, so a log is never created
        // twice.
        if(iErrorLogExists)
        return;

        String loadItemName = this.getLoadItemName();

        //In case there is no load item name found in the configuration, creates a default
        if(loadItemName == null)
            loadItemName = "DEFAULTNAME";

        try {
            // Location is directory plus item name plus timestamp, for example
            // "dir/ITEM_ERROR_<date>.log"; a null directory yields a name starting with "null".
            iErrorLogLocation = this.iErrorLogDirectory + loadItemName + "_ERROR_"+ SearchIndexLoadHelper.generateDateTimeString()+ ".log";
            // The file handler is only created when the class logger allows SEVERE; otherwise the
            // log is still flagged as existing without a file.
            if(CONFIG_LOGGER.isLoggable(Level.SEVERE)){
               // Safe to call here because the log is not yet flagged as existing, so this call
               // enters generateErrorLog again and returns at the guard only after line 585;
               // before that it recurses through the same path.
               this.addReportDetails(CLASSNAME, METHODNAME, "_INFO_LOAD_ITEM_ERROR_LOG_LOCATION",new Object[] {iErrorLogLocation});
               iErrorLog = new FileHandler(iErrorLogLocation);
               iErrorLog.setLevel(Level.FINE);
               iLOGGER.setLevel(Level.FINE);
               iLOGGER.addHandler(iErrorLog);
            }

            // Set after the handler is attached, so a failure before this point leaves the report
            // retrying on the next error.
            iErrorLogExists = true;

            StringBuffer messageToDump = new StringBuffer();

            messageToDump.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            messageToDump.append("----------------------------------------------------------------------------------");
            messageToDump.append(SearchIndexLoadConstants.LINE_SEPARATOR);

            messageToDump.append(SearchIndexLoadHelper.getLocalizedMessage("_INFO_DATA_LOADER_LOAD_ERROR_SUMMARY", new Object[] {this.getLoadItemName()}));

            messageToDump.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            messageToDump.append("----------------------------------------------------------------------------------");
            messageToDump.append(SearchIndexLoadConstants.LINE_SEPARATOR);

            if (iLOGGER.isLoggable(Level.FINE)) {
                iLOGGER.log(Level.FINE, messageToDump.toString());
            }
        }
        catch(FileNotFoundException e){
            //The error log file could not be created, possibly because the error log directory does not exist.
            if(iErrorLogDirectory != null) {
                File errorLogDirectory = new File(iErrorLogDirectory);

                //The directory already exists; the log file cannot be written there
                if(errorLogDirectory.isDirectory() == true){
                    throw new SearchApplicationException(e, "_ERR_CONFIG_ERROR_LOG_PATH_WRITE_NOT_ALLOWED", new Object[] {iErrorLogDirectory});
                }
                else {
                    //Create the Directory Structure
                    boolean success         = errorLogDirectory.mkdir();
                    if(!success) {
                        Object[] params = new Object[] {iErrorLogDirectory};
                        SearchApplicationException dce = new SearchApplicationException(e, "_ERR_CONFIG_ERROR_LOG_PATH_WRITE_NOT_ALLOWED", params);
                        this.logException(CONFIG_LOGGER, dce, CLASSNAME, METHODNAME, "_ERR_CONFIG_ERROR_LOG_PATH_WRITE_NOT_ALLOWED", params);
                        throw dce;
                    }
                    else  {
                        //RECURSIVE CALL to the method now that the directory has been created.
                        this.generateErrorLog();
                    }
                }
            }
        }
        catch(IOException e){
            Object[] params = new Object[] {e.getMessage()};
            SearchApplicationException dce = new SearchApplicationException(e, "CWFSIL0004",params);
            this.logException(CONFIG_LOGGER, dce, CLASSNAME, METHODNAME, "CWFSIL0004", params);
            throw dce;
        }
        catch(Exception e){
            Object[] params = new Object[] {e.getMessage()};
            SearchApplicationException dce =new SearchApplicationException(e, "_ERR_GENERIC", params);
            this.logException(CONFIG_LOGGER, dce, CLASSNAME, METHODNAME, "_ERR_GENERIC", params);
            throw dce;
        }
    }

    /**
     * Adds the exception to the Exception List.
     *
     * @param ex
     */
    public void addError(Exception ex, Integer aExceptionSourceLocation)
    {
        final String METHODNAME = "addError";

        if(LoggingHelper.isEntryExitTraceEnabled(CONFIG_LOGGER))
            CONFIG_LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {ex, aExceptionSourceLocation});


        if(iExceptionList == null)
            iExceptionList = new ArrayList<Exception>();
        if(iExceptionSourceLocation == null)
            iExceptionSourceLocation = new ArrayList<Integer>();
        iNumberOfErrors ++;
        // The counter grows on every call, while both lists grow only up to the maximum, so they
        // stay the same length and index-aligned.
        if(iNumberOfErrors <= iMaxSummaryReportErrors)
        {
            iExceptionList.add(ex);
            iExceptionSourceLocation.add(aExceptionSourceLocation);
        }
        if(LoggingHelper.isEntryExitTraceEnabled(CONFIG_LOGGER))
            CONFIG_LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Returns the errors added this far.
     * @return the error summary
     */
    public String getErrorSummary()
    {
        final String METHODNAME = "getErrorSummary";

        if(LoggingHelper.isEntryExitTraceEnabled(CONFIG_LOGGER))
            CONFIG_LOGGER.entering(CLASSNAME, METHODNAME);

        StringBuffer errorSummary = new StringBuffer();
        if(this.iExceptionList != null && this.iExceptionSourceLocation != null)
        {
        String inputFileName=null;
        File inputFile= null;
        // Requires load item properties with a data source location; a null location only leaves
        // the file name null.
        DataSourceLocation dataSourceLocation = iLoadItemProperties.getDataSourceLocation();
        String location = dataSourceLocation.getLocation();
        if(location!= null && !location.isEmpty())
        	inputFile = new File(location);
        if (inputFile != null)
        	inputFileName = inputFile.getName();
        // Adds a note when more errors occurred than were kept, for example 120 errors with 100
        // kept.
        if( iNumberOfErrors > iExceptionList.size())
        {
            errorSummary.append(SearchIndexLoadHelper.getLocalizedMessage("_INFO_DATA_LOADER_MAX_ERRORS_IN_SUMMARY", new Object[]{iNumberOfErrors,iExceptionList.size()}));
            errorSummary.append(SearchIndexLoadConstants.LINE_SEPARATOR);
        }
        for(int i=0; i<iExceptionList.size(); i++)
        {
            Exception ex = iExceptionList.get(i);
            Integer sourceLocation = iExceptionSourceLocation.get(i);
            errorSummary.append(SearchIndexLoadHelper.getLocalizedMessage("_INFO_ERROR_MESSAGE" , new Object[]{sourceLocation,inputFileName, ex.getMessage()}));
            errorSummary.append(SearchIndexLoadConstants.LINE_SEPARATOR);

        }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(CONFIG_LOGGER))
            CONFIG_LOGGER.exiting(CLASSNAME, METHODNAME);
        return errorSummary.toString();
    }

    /**
     * Adds the given input data to the list of error input data.
     *
     * @param inputData
     */
    public void addErrorInputData(Object inputData) {

        if(iErrorInputDataList == null)
            iErrorInputDataList = new ArrayList();

       iErrorInputDataList.add(inputData);
    }

    public List getErrorInputDataList() {
        return iErrorInputDataList;
    }
    
    public List getExceptionList() {
    	return iExceptionList;
    }

    /**
     * Logs the exception information at FINER level.
     *
     * @param logger
     * @param e
     * @param className
     * @param methodName
     * @param msg
     * @param params
     */
    private void logException(Logger logger, Throwable e, String className, String methodName, String msg, Object[] params) {
        // Silently does nothing when any needed argument is null.
        if (logger == null || e == null || className == null || methodName == null)
            return;

        if (logger.isLoggable(Level.FINER)) {
            String exceptionInfo = SearchIndexLoadHelper.generateExceptionInformationAsString(logger, e, className, methodName, msg, params);
            logger.logp(Level.FINER, className, methodName, exceptionInfo);
        }
    }
    /**
     * Overloaded method for logging the exception information at the given level,
     * without class, method or message information.
     *
     * @param logger
     * @param level
     * @param e
     */
    private void logException(Logger logger, Level level, Exception e) {
        if (logger == null || e == null || level == null)
            return;

        if (logger.isLoggable(level)) {
            String exceptionInfo = SearchIndexLoadHelper.generateExceptionInformationAsString(logger, e, null, null, null, null);
            logger.log(level, exceptionInfo);
        }
    }
}
