package com.ibm.commerce.foundation.internal.server.services.indexload;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Logger;

/**
 * This class is used to launch the index load subprocesses as individual threads.
 */
public class SolrIndexLoadLauncher {

    /** Holds copyright statement */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Holds class name */
    private static final String CLASSNAME = SolrIndexLoadLauncher.class.getName();

    /** Holds logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrIndexLoadLauncher.class);

    /** The individual index load process */
    private Future<Boolean> iFuture = null;

    /** Holds exit code for the launcher */
    private int iExitCode;

    /** Holds profile name for the launcher */
    private String iProfileName;

    /** Holds exit report for the launcher */
    private String iExitReport;

    /** Holds status report for the launcher */
    private String iStatusReport;

    /** Holds index report for the launcher */
    private String iIndexReport;

    /** Holds summary report for the launcher */
    private String iSummaryReport;

    /** Holds configuration report for the launcher */
    private String iConfigurationReport;

    /** Holds SOLR index load process */
    private SolrIndexLoad iIndexLoad = new SolrIndexLoad();

    /** Holds the map of all instances */
    private static Map<String, SolrIndexLoadLauncher> instances = new ConcurrentHashMap<String, SolrIndexLoadLauncher>();

    /**
     * Constructor.
     * 
     * @param profileName
     */
    private SolrIndexLoadLauncher(String profileName) {
        // Reports start as empty strings, so the getters return "" rather than null before any
        // run.
        iProfileName = profileName;
        iExitReport = "";
        iStatusReport = "";
        iIndexReport = "";
        iSummaryReport = "";
        iConfigurationReport = "";
    }

    /**
     * Method to return an instance object of this class.
     * 
     * @param profileName
     * 
     * @return An instance object of SolrIndexLoadLauncher
     */
    public static synchronized SolrIndexLoadLauncher getInstance(final String profileName) {
        // Synchronized so that two callers with the same profile name never create two launchers;
        // each profile keeps one launcher, and so one SolrIndexLoad, for the life of the class.
        SolrIndexLoadLauncher instance = instances.get(profileName);
        if (instance == null) {
            instance = new SolrIndexLoadLauncher(profileName);
            instances.put(profileName, instance);
        }
        return instance;
    }

    /**
     * Method to launch the index load execution in an individual thread.
     * 
     * @param mainIndexLoadConfigFilePath
     * @param envIndexLoadConfigFilePath
     * @param errorLogPath
     * @param parameters
     * 
     * @throws Exception
     */
    public synchronized void execute(final String mainIndexLoadConfigFilePath, final String envIndexLoadConfigFilePath, final String errorLogPath, final Map parameters) throws Exception {
        final String METHODNAME = "execute(String, String, String, Map)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {mainIndexLoadConfigFilePath, envIndexLoadConfigFilePath, errorLogPath, parameters});
        }

        // Set the error log output path.
        System.setProperty("errorLogPath", errorLogPath);

        // Automatically check status if there is a corresponding process
        // running.
        if (iFuture != null && iFuture.isDone() == false) {

            // While a load is running, execute, clear and optimize only refresh status and do not
            // start a second run against the shared iIndexLoad.
            status(mainIndexLoadConfigFilePath, envIndexLoadConfigFilePath, errorLogPath, parameters);
        } else {

            // Compose parameters.
            final List<String> arguments = composeParameters(mainIndexLoadConfigFilePath, envIndexLoadConfigFilePath, parameters);

            // Launch index load process.
            final ExecutorService executor = Executors.newFixedThreadPool(1);

            // The single-thread executor is created per launch and shut down once the task is
            // submitted; the task returns true even when init or execute throws, so
            // iFuture.isDone() only signals completion, never success.
            iFuture = executor.submit(new Callable<Boolean>() {

                public Boolean call() {

                    try {
                        iIndexLoad.init(arguments.toArray(new String[arguments.size()]));
                        iIndexLoad.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            iIndexLoad.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Reports are copied in the innermost finally so they are captured
                            // whether execute, init or close failed; status() and the getters read
                            // these fields after the thread ends.
                            iExitCode = iIndexLoad.logExitCode();
                            iExitReport = iIndexLoad.getExitReport();

                            iIndexReport = iIndexLoad.getIndexReport();
                            iStatusReport = iIndexLoad.getStatusReport();
                            iSummaryReport = iIndexLoad.getSummaryReport();
                            iConfigurationReport = iIndexLoad.getConfigurationReport();
                        }
                    }
                    return true;
                }
            });
            executor.shutdown();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Method to stop a running index load execution.
     */
    public void stop() throws Exception {
        final String METHODNAME = "stop()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Stop a running process.
        if (iFuture != null && iFuture.isDone() == false) {

            // stop() is not synchronized, so it can run while execute, clear or optimize holds the
            // lock; it only signals the running load and does not wait for it to end.
            iIndexLoad.stop();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Method to clear the index when no index load execution is running.
     * 
     * @param mainIndexLoadConfigFilePath
     * @param envIndexLoadConfigFilePath
     * @param errorLogPath
     * @param parameters
     * 
     * @throws Exception
     */
    public synchronized void clear(final String mainIndexLoadConfigFilePath, final String envIndexLoadConfigFilePath, final String errorLogPath, final Map parameters) throws Exception {
        final String METHODNAME = "clear(String, String, String, Map)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {mainIndexLoadConfigFilePath, envIndexLoadConfigFilePath, errorLogPath, parameters});
        }

        // Set the error log output path.
        System.setProperty("errorLogPath", errorLogPath);

        // Automatically check status if there is a corresponding process
        // running.
        if (iFuture != null && iFuture.isDone() == false) {

            status(mainIndexLoadConfigFilePath, envIndexLoadConfigFilePath, errorLogPath, parameters);
        } else {

            // Unlike execute, clear runs on the caller's thread and rethrows failures; the finally
            // still closes the load and records its reports.
            try {

                // Compose parameters.
                final List<String> arguments = composeParameters(mainIndexLoadConfigFilePath, envIndexLoadConfigFilePath, parameters);

                iIndexLoad.init(arguments.toArray(new String[arguments.size()]));
                iIndexLoad.clear();
            } catch (Exception e) {
                throw e;
            } finally {
                try {
                    iIndexLoad.close();
                } finally {
                    iExitCode = iIndexLoad.logExitCode();
                    iExitReport = iIndexLoad.getExitReport();

                    iIndexReport = iIndexLoad.getIndexReport();
                    iStatusReport = iIndexLoad.getStatusReport();
                    iSummaryReport = iIndexLoad.getSummaryReport();
                    iConfigurationReport = iIndexLoad.getConfigurationReport();
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Method to optimize the index when no index load execution is running.
     * 
     * @param mainIndexLoadConfigFilePath
     * @param envIndexLoadConfigFilePath
     * @param errorLogPath
     * @param parameters
     * 
     * @throws Exception
     */
    public synchronized void optimize(final String mainIndexLoadConfigFilePath, final String envIndexLoadConfigFilePath, final String errorLogPath, final Map parameters) throws Exception {
        final String METHODNAME = "optimize(String, String, String, Map)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {mainIndexLoadConfigFilePath, envIndexLoadConfigFilePath, errorLogPath, parameters});
        }

        // Set the error log output path.
        System.setProperty("errorLogPath", errorLogPath);

        // Automatically check status if there is a corresponding process
        // running.
        if (iFuture != null && iFuture.isDone() == false) {

            status(mainIndexLoadConfigFilePath, envIndexLoadConfigFilePath, errorLogPath, parameters);
        } else {

            // Runs on the caller's thread like clear; failures are rethrown after the load is
            // closed and its reports are recorded.
            try {

                // Compose parameters.
                final List<String> arguments = composeParameters(mainIndexLoadConfigFilePath, envIndexLoadConfigFilePath, parameters);

                iIndexLoad.init(arguments.toArray(new String[arguments.size()]));
                iIndexLoad.optimize();
            } catch (Exception e) {
                throw e;
            } finally {
                try {
                    iIndexLoad.close();
                } finally {
                    iExitCode = iIndexLoad.logExitCode();
                    iExitReport = iIndexLoad.getExitReport();

                    iIndexReport = iIndexLoad.getIndexReport();
                    iStatusReport = iIndexLoad.getStatusReport();
                    iSummaryReport = iIndexLoad.getSummaryReport();
                    iConfigurationReport = iIndexLoad.getConfigurationReport();
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Method to update index load status either from the running process or from individual check.
     * 
     * @param mainIndexLoadConfigFilePath
     * @param envIndexLoadConfigFilePath
     * @param errorLogPath
     * @param parameters
     * 
     * @throws Exception
     */
    public void status(final String mainIndexLoadConfigFilePath, final String envIndexLoadConfigFilePath, final String errorLogPath, final Map parameters) throws Exception {
        final String METHODNAME = "status(String, String, String, Map)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {mainIndexLoadConfigFilePath, envIndexLoadConfigFilePath, errorLogPath, parameters});
        }

        // Set the error log output path.
        System.setProperty("errorLogPath", errorLogPath);

        try {

            // Initialize only when no process is running.
            if (iFuture == null || iFuture.isDone()) {

                // Compose parameters.
                final List<String> arguments = composeParameters(mainIndexLoadConfigFilePath, envIndexLoadConfigFilePath, parameters);

                iIndexLoad.init(arguments.toArray(new String[arguments.size()]));
            }

            // When a load is running, status() skips init and close and queries the same
            // iIndexLoad the worker thread is using, so it reads live progress rather than a fresh
            // run.
            iIndexLoad.status();
        } catch (Exception e) {
            throw e;
        } finally {
            // The running check is repeated here rather than cached, so the load may finish
            // between the two checks; in that case close runs on an instance this call never
            // initialized.
            if (iFuture == null || iFuture.isDone()) {

                // Always close non-running process.
                iIndexLoad.close();

                iExitCode = iIndexLoad.logExitCode();
            }

            // Always override factual info. 
            iIndexReport = iIndexLoad.getIndexReport();
            iStatusReport = iIndexLoad.getStatusReport();
            iConfigurationReport = iIndexLoad.getConfigurationReport();

            // Keep existing summary and exit reports; fill them only when missing.
            if (iSummaryReport == null) {
                iSummaryReport = iIndexLoad.getSummaryReport();
            }
            if (iExitReport == null) {
                iExitReport = iIndexLoad.getExitReport();
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * The exit code is set only after a run ends or a non-running status check closes the load; it
     * stays 0 until then.
     */
    public int getExitCode() {

        return iExitCode;
    }

    public String getExitReport() {

        return iExitReport;
    }

    public String getIndexReport() {

        return iIndexReport;
    }

    public String getStatusReport() {

        return iStatusReport;
    }

    public String getSummaryReport() {

        return iSummaryReport;
    }

    public String getConfigurationReport() {

        return iConfigurationReport;
    }

    /**
     * Method to compose parameters.
     * 
     * @param mainIndexLoadConfigFilePath
     * @param envIndexLoadConfigFilePath
     * @param parameters
     * 
     * @return The index load arguments
     * 
     * @throws Exception
     */
    private List<String> composeParameters(String mainIndexLoadConfigFilePath, final String envIndexLoadConfigFilePath, final Map parameters) throws Exception {
        final String METHODNAME = "composeParameters(String, String, String, Map)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {mainIndexLoadConfigFilePath, envIndexLoadConfigFilePath, parameters});
        }

        // The configuration file paths come first.
        final List<String> arguments = new LinkedList<String>();
        // Argument order is fixed: main config path, environment config path, then one name=value
        // entry per request parameter, e.g. [main.xml, env.xml, profile=p1].
        arguments.add(mainIndexLoadConfigFilePath);
        arguments.add(envIndexLoadConfigFilePath);

        // Add parameters as name=value, using the first value of each.
        final Set<String> keys = parameters.keySet();
        for (String key : keys) {
            // Values are cast to String[] as in a servlet parameter map; only the first value is
            // used, so for profile=a&profile=b the argument is profile=a, and an empty array
            // throws ArrayIndexOutOfBoundsException.
            final String[] values = (String[]) parameters.get(key);
            arguments.add(key + "=" + values[0]);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, arguments);
        }

        return arguments;
    }
}
