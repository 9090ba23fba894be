/*
 * Runs the data load utility in a separate process. execute builds a command line from the running
 * JVM's java executable, class path and main class, and starts it in the log directory with error
 * output merged into standard output. It reads all that output, waits for the exit code and
 * returns both in a map. The single instance and its synchronized methods serialize runs across
 * the server. summaryReport is shared state that holds the output of the last finished run.
 */
package com.ibm.commerce.content.commands;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

/**
 * Runs the data load utility for a load order configuration file. The utility runs in a Java
 * process of its own, on the class path of the server, with its main class (the system property
 * com.ibm.commerce.content.dataLoadMainClass, or com.ibm.commerce.foundation.dataload.DataLoaderMain),
 * the configuration file and one -Dname=value argument per parameter; it runs in the log directory.
 * One invoker serves the server, one run at a time; the output of the last run is its summary
 * report.
 */
public final class DataLoadInvoker {

	private static final String CLASSNAME = DataLoadInvoker.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(DataLoadInvoker.class);

	/** The system property naming the main class of the data load utility. */
	public static final String MAIN_CLASS_PROPERTY = "com.ibm.commerce.content.dataLoadMainClass";

	/** The main class of the data load utility when the system property names none. */
	public static final String DEFAULT_MAIN_CLASS = "com.ibm.commerce.foundation.dataload.DataLoaderMain";

	/** The key of the exit code (an Integer: 0 success, 1 warning, other values failure) in the result. */
	public static final String EXIT_CODE = "exitCode";

	/** The key of the summary report (the output of the run) in the result. */
	public static final String SUMMARY_REPORT = "summaryReport";

	private static final DataLoadInvoker INSTANCE = new DataLoadInvoker();

	/**
	 * Cleared at the start of each run and set once the process has ended; stays null when the
	 * process cannot start or its output cannot be read.
	 */
	private String summaryReport = null;

	private DataLoadInvoker() {
	}

	/** The invoker of the server. */
	public static DataLoadInvoker getUniqueInstance() {
		return INSTANCE;
	}

	/** The output of the last run, or null before the first. */
	public synchronized String getSummaryReport() {
		return summaryReport;
	}

	/**
	 * Runs the data load and waits for it.
	 *
	 * @param configFile the load order configuration file
	 * @param logDirectory the directory the utility runs and logs in (the temporary directory when null)
	 * @param parameters the parameters of the load; each value is passed as its string form
	 * @return the exit code under "exitCode" and the output under "summaryReport"
	 */
	public synchronized Map execute(String configFile, String logDirectory, Map parameters) throws Exception {
		final String METHODNAME = "execute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { configFile, logDirectory, parameters });
		}
		List command = new ArrayList();
		// Uses the java launcher of the running JVM, so the child runs on the same Java as the
		// server.
		command.add(new File(new File(System.getProperty("java.home"), "bin"), "java").getPath());
		command.add("-cp");
		// Passing the server's own class path lets the child find the utility's main class and its
		// dependencies.
		command.add(System.getProperty("java.class.path"));
		command.add(System.getProperty(MAIN_CLASS_PROPERTY, DEFAULT_MAIN_CLASS));
		command.add(configFile);
		if (parameters != null) {
			for (Iterator it = parameters.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				// Null values are skipped, so a missing store or language id is not passed. For
				// example, storeId 10001 becomes "-DstoreId=10001", placed after the configuration
				// file as a program argument.
				if (entry.getValue() != null) {
					command.add("-D" + entry.getKey() + "=" + entry.getValue());
				}
			}
		}
		File dir = new File(logDirectory == null ? System.getProperty("java.io.tmpdir") : logDirectory);
		// The result of mkdirs is not checked; a directory that is still absent makes start fail
		// with an IOException.
		dir.mkdirs();
		ProcessBuilder builder = new ProcessBuilder(command);
		builder.directory(dir);
		// Merging error output into standard output lets one reader drain both, so the child
		// cannot block on a full error pipe.
		builder.redirectErrorStream(true);
		summaryReport = null;
		Process process = builder.start();
		StringBuilder output = new StringBuilder();
		BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
		try {
			String line;
			// All output is read before waitFor; waiting first could stall a child that fills the
			// output pipe.
			while ((line = reader.readLine()) != null) {
				output.append(line).append('\n');
			}
		} finally {
			reader.close();
		}
		int exitCode = process.waitFor();
		summaryReport = output.toString();
		// Any nonzero code is logged as a warning, including the warning code 1.
		if (exitCode != 0 && LOGGER.isLoggable(Level.WARNING)) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "data load of " + configFile + " ended with " + exitCode);
		}
		Map result = new HashMap();
		result.put(EXIT_CODE, Integer.valueOf(exitCode));
		result.put(SUMMARY_REPORT, summaryReport);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
}
