package com.ibm.commerce.foundation.dataload;

import com.ibm.commerce.content.commands.DataLoadInvoker;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.FeedConfiguration;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.FeedConfigurationException;
import com.ibm.commerce.foundation.dataload.http.HTTPConnectorFactory;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <code>FeedRetriever</code> loads the CMS feed configuration, generates the
 * data load configuration file and runs the data load with it.
 */
public class FeedRetriever {


    /**
     * A run loads the feed configuration, optionally stops after generating the data load
     * configuration, and otherwise runs the data load through DataLoadInvoker.
     */
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    private static final String CLASSNAME = FeedRetriever.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(FeedRetriever.class);
    /**
     * These fields are assigned on each execute call, so one instance is not meant for concurrent
     * runs.
     */
    private FeedConfiguration config = null;
    private HTTPConnectorFactory factory = null;

    /**
     * Exit code when the start-up arguments fail validation.
     */
    public static final int VALIDATION_FAILURE = -1;

    /**
     * The exit code key of the summary report for a feed retriever run.
     */
    public static final String EXIT_CODE = "exitCode";

    /**
     * The summary report key of the summary report for a feed retriever run.
     */
    public static final String SUMMARY_REPORT = "summaryReport";

    /**
     * The usage text is logged at SEVERE whenever the arguments are missing or malformed.
     */
    private static final String FEED_RETRIEVER_USAGE = new StringBuilder(
            "Usage: com.ibm.commerce.foundation.dataload.FeedRetriever")
            .append(" /full_path/CMS-Feed-config.xml [-Dname=value]*")
            .append(DataLoadConstants.DL_LINE_SEPARATOR)
            .append(
                    "Parameter /full_path/CMS-Feed-config.xml is mandatory, parameters [-Dname=value]*"
                            + " are optional.")
            .append(DataLoadConstants.DL_LINE_SEPARATOR).append(
                    DataLoadConstants.DL_LINE_SEPARATOR)
            .append("Example: com.ibm.commerce.foundation.dataload.FeedRetriever")
            .append(" ../bin/sample/CMS-Feed-config.xml -DXmlValidation=false")
            .append(DataLoadConstants.DL_LINE_SEPARATOR).append(
                    DataLoadConstants.DL_LINE_SEPARATOR).append("Parameter options:")
            .append(DataLoadConstants.DL_LINE_SEPARATOR).append(
                    DataLoadConstants.DL_LINE_SEPARATOR).append(" -DXmlValidation=<true|false>")
            .append(DataLoadConstants.DL_LINE_SEPARATOR).append(
                    " -DGenerateDataLoadConfigOnly=<true|false>").append(
                    DataLoadConstants.DL_LINE_SEPARATOR).append(
                    " -DConsoleHandler.level=<level name>").append(
                    DataLoadConstants.DL_LINE_SEPARATOR).append(
                    " -DFileHandler.level=<level name>")
            .append(DataLoadConstants.DL_LINE_SEPARATOR).append(
                    " -D<package_name>.level=<level name>")
            .append(" where <level name>=<OFF|SEVERE|WARNING|INFO|CONFIG|FINE|FINER|FINEST|ALL>")
            .append(DataLoadConstants.DL_LINE_SEPARATOR).append(
                    " - any other variable names defined in the dataload configuration files.")
            .toString();


    /**
     * Run the batch for the specified feed and parameters.
     *
     * @param configFilePath
     *            a full path to CMS Feed Configuration file
     * @param param
     *            the parameters name/value pairs for the run on the form &lt;paramName&gt;=&lt;
     *            paramValue&gt;
     * @return a Map containing the results of this run.
     * @exception FeedConfigurationException
     *                if a configuration error is detected.
     * @exception DataLoadException
     *                if a DataLoadException error is detected.
     */
    public Map execute(final String configFilePath, final Map param)
            throws FeedConfigurationException, DataLoadException {
        final String METHODNAME = "execute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {configFilePath, param});
        }

        Map status = new HashMap();
        // The exit code starts as a failure, so an early return on invalid arguments reports
        // VALIDATION_FAILURE.
        status.put(EXIT_CODE, Integer.valueOf(VALIDATION_FAILURE));

        // validate args
        boolean validationSuccess = validateArguments(configFilePath, param);
        if (!validationSuccess) {
            return status;
        }

        config = FeedConfiguration.getInstance();
        // By default the data load configuration is generated and the feed is run
        config.setGenerateDLConfig(false);
        factory = HTTPConnectorFactory.getInstance();
        boolean generateOnly = false;
        // Check to see if we are to only generate the configuration
        String generateOnlyParam = (String) param.get(DataLoadFEPConstants.DL_GENERATE_CONFIG_ONLY);
        if (generateOnlyParam != null) {
            // Boolean.parseBoolean accepts only "true", ignoring case. Any other value, such as
            // "yes" or "1", runs the full feed, yet the key is still removed below.
            if (generateOnlyParam.length() > 0 && Boolean.parseBoolean(generateOnlyParam)) {
                LOGGER
                        .logp(
                                Level.FINE,
                                CLASSNAME,
                                METHODNAME,
                                "The user has chosen to generate the Data load configuration only. "
                                        + "The feed will not be processed.");
                generateOnly = true;
                config.setGenerateDLConfig(generateOnly);
            }
            // we no longer need this in the map as we are setting it
            // in the configurator.
            param.remove(DataLoadFEPConstants.DL_GENERATE_CONFIG_ONLY);
        }
        // Reload the config file
        config.reloadConfigFile(configFilePath);
        // A value of 0 is final only in generate-only mode. On a full run the whole map is
        // replaced by the invoker result.
        status.put(EXIT_CODE, Integer.valueOf(0));
        if (!generateOnly) {
            // Setup the HTTP connector factory
            factory.initialize();
            // invoke dataload to execute the generated data load configuration
            String dataLoadConfigFilePath = config.getDataLoadConfigFile();

            // The exit code and summary now come entirely from the data load result map.
            status = invokeDataLoad(dataLoadConfigFilePath, param);
            // Closing connection to the HTTP connector factory
            factory.release();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return status;
    }

    /**
     * Validate start-up arguments.
     *
     * @param configFile
     *            a full path to CMS Feed Configuration file
     * @param parameter
     *            the parameters name/value pairs for the run on the form &lt;paramName&gt;=&lt;
     *            paramValue&gt;
     * @return true if arguments are valid,false otherwise.
     */
    private boolean validateArguments(final String configFile, final Map parameter) {
        final String METHODNAME = "validateArguments";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, configFile);
        }

        boolean validationSuccess = true;
        // An empty path logs the usage text, but a null parameter map fails without a message.
        if (configFile == null || configFile.length() == 0) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.log(Level.SEVERE, FEED_RETRIEVER_USAGE);
            }
            validationSuccess = false;
        }
        if (parameter == null) {
            validationSuccess = false;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, DataLoadHelper.printDataObject(Boolean
                    .valueOf(validationSuccess)));
        }

        return validationSuccess;
    }


    /**
     * Setup and invoke the Data Load utility.
     *
     * @param dataLoadConfigFilePath
     *            a full path to Data Load Configuration file
     * @param parameters
     *            the parameters name/value pairs for the run on the form &lt;paramName&gt;=&lt;
     *            paramValue&gt;
     * @return the status Map indicating the loading status.
     * @exception DataLoadException
     *                if the data load fails.
     */
    private Map invokeDataLoad(final String dataLoadConfigFilePath, final Map parameters)
            throws DataLoadException {
        final String METHODNAME = "invokeDataLoad";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, dataLoadConfigFilePath);
        }

        String errorLogPath;
        // Check to see if there is an error log path

        if (parameters.containsKey(DataLoadFEPConstants.DL_SCH_PARAM_ERRORLOG_PATH)) {
            errorLogPath = (String) parameters.get(DataLoadFEPConstants.DL_SCH_PARAM_ERRORLOG_PATH);
        } else {
            // If no error log path is specified,
            // default to the system temp directory.
            errorLogPath = System.getProperty("java.io.tmpdir");
        }

        // Every run uses the same invoker returned by getUniqueInstance.
        DataLoadInvoker invoker = DataLoadInvoker.getUniqueInstance();
        Map result;
        try {
            result = invoker.execute(dataLoadConfigFilePath, errorLogPath, parameters);
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "FeedRetriever_ERR_DATALOAD", e);
            // The cause is logged above, but the new exception does not carry it, so callers see
            // only DataLoadException.
            throw new DataLoadException();
        } 

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }

        return result;
    }

    /**
     * Main entry for the tool.
     *
     * @param args
     *            an array of parameter strings.
     */
    public static void main(String[] args) {

        final String METHODNAME = "main";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, args);
        }

        try {
            // Mark the run as a stand-alone J2SE execution
            System.setProperty("j2se", "true");

            FeedRetriever feedRetriever = new FeedRetriever();
            Map parameters = new HashMap();
            Map results = new HashMap();
            // args[0] is always the configuration file path, so the name-value parsing starts at
            // index 1.
            if (args.length >= 1) {
                for (int i = 1; i < args.length; i++) {

                    // the expected pattern is -D<name>=<value>;
                    // arguments not starting with -D are ignored
                    String[] nvp = args[i].split("=");
                    if (nvp.length != 2) {
                        LOGGER.log(Level.SEVERE, FEED_RETRIEVER_USAGE);
                        results.put(EXIT_CODE, Integer.valueOf(VALIDATION_FAILURE));
                    } else {
                        String name = nvp[0];
                        // A well-formed pair without the -D prefix is dropped without a message.
                        if (name.startsWith("-D")) {
                            name = name.substring(2);
                            // the values are passed as is i.e. no trim
                            parameters.put(name, nvp[1]);
                        }
                    }
                }
                // One malformed argument stops execute from running at all. The exit code stays
                // VALIDATION_FAILURE.
                if (!results.containsKey(EXIT_CODE)) {
                    results = feedRetriever.execute(args[0], parameters);
                }
            } else {
                LOGGER.log(Level.SEVERE, FEED_RETRIEVER_USAGE);
                results.put(EXIT_CODE, Integer.valueOf(VALIDATION_FAILURE));
            }
            // The exit code is only logged. The process exit status is not set from it.
            Level level = Level.INFO;
            LOGGER.logp(level, CLASSNAME, METHODNAME, DataLoadHelper.getLocalizedMessage(
                    "FeedRetriever_DL_EXIT_CODE", new Object[] {results.get(EXIT_CODE)}));
        } catch (FeedConfigurationException e) {
            // Exceptions are logged and not rethrown, so main returns normally after a failed run.
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "FeedRetriever_ERR_CONFIG", e);
        } catch (DataLoadException e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "FeedRetriever_ERR_DATALOAD", e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

} // end of FeedRetriever class
