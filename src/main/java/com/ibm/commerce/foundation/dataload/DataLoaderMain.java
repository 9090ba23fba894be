/*
 * Drives a whole data load from the command line: it parses -Dname=value parameters into the
 * shared Environment, reads the load order configuration, then runs each LoadItem's DataLoader
 * through init, execute and close. Every item gets a summary report and an error report registered
 * in ReportManager under its uniqueName, so loaders can update them while they run. Each report is
 * printed to standard output when its item ends. The first failing item is rolled back and stops
 * the loop. The configuration helper is closed in every case, and the process exits with the
 * resulting code.
 */
package com.ibm.commerce.foundation.dataload;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.config.DataLoadConfigHelper;
import com.ibm.commerce.foundation.dataload.config.LoadItem;
import com.ibm.commerce.foundation.dataload.database.DBConnection;
import com.ibm.commerce.foundation.dataload.database.DBManager;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.report.LoadItemReport;
import com.ibm.commerce.foundation.dataload.report.ReportManager;
import com.ibm.commerce.foundation.dataload.report.error.LoadItemErrorReport;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The main program of the data load utility. Its first argument is the load order configuration
 * file; the load order names the environment configuration (the target database and the business
 * context) and, for each load item, the business object configuration file whose data loader,
 * data readers, business object builders, mediators and data writers load the item. The other
 * arguments are parameters of the load in the form -Dname=value. The load items run in their
 * order; each one is committed at its end, and a load item that fails is rolled back and stops
 * the load. The summary report of each load item is written to the standard output. The exit code
 * is 0 when all load items are loaded, 1 on a warning (no load item ran) and 2 on an error.
 */
public class DataLoaderMain {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = DataLoaderMain.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(DataLoaderMain.class);

	/** The exit code of a load whose items were all loaded. */
	public static final int EXIT_SUCCESS = 0;

	/** The exit code of a load that ran no load item. */
	public static final int EXIT_WARNING = 1;

	/** The exit code of a load that failed. */
	public static final int EXIT_ERROR = 2;

	/**
	 * A parameter must begin with this prefix and carry at least one name character before its
	 * '='.
	 */
	private static final String PARAMETER_PREFIX = "-D"; //$NON-NLS-1$

	/**
	 * Key in the root configuration's property map whose value is the List of LoadItem objects, in
	 * load order.
	 */
	private static final String PROPERTY_LOAD_ORDER = "LoadOrder"; //$NON-NLS-1$

	/**
	 * Logged when the arguments contain no configuration file.
	 */
	private static final String USAGE = new StringBuilder("Usage: ").append(CLASSNAME) //$NON-NLS-1$
			.append(" /full_path/wc-dataload.xml [-Dname=value]*").toString(); //$NON-NLS-1$

	/**
	 * The load items of the load order, in their order; empty before init.
	 */
	private List iLoadItems = new ArrayList();

	/**
	 * Runs the data load with the arguments of the command line and exits with its exit code.
	 * 
	 * @param args
	 *            the load order configuration file, then -Dname=value parameters
	 */
	public static void main(String[] args) {
		final String METHODNAME = "main"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, args);
		}
		DataLoaderMain dataLoaderMain = new DataLoaderMain();
		// Starts as the error code, so any exception from init or execute leaves 2.
		int exitCode = EXIT_ERROR;
		try {
			dataLoaderMain.init(args);
			exitCode = dataLoaderMain.execute();
		} catch (DataLoadException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage(), e);
			// The message also goes to standard output, next to the printed reports. Errors that
			// are not RuntimeExceptions are not caught here: close still runs, but the exit code
			// line is not printed.
			System.out.println(e.getMessage());
		} catch (RuntimeException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, String.valueOf(e), e);
			System.out.println(e);
		} finally {
			// Close runs after success and failure alike, including a failed init; its own failure
			// is only logged and does not change the exit code.
			try {
				dataLoaderMain.close();
			} catch (DataLoadException e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage(), e);
			}
		}
		System.out.println(DataLoadHelper.getLocalizedMessage("DL_MAIN_EXIT_CODE", null) + ": " + exitCode); //$NON-NLS-1$ //$NON-NLS-2$
		System.exit(exitCode);
	}

	/**
	 * Reads the arguments and the configuration of the load: the parameters become properties of
	 * the environment of the run, and the load order configuration file (the first argument that
	 * is not a parameter) is read with the environment and business object configurations it
	 * names.
	 * 
	 * @param args
	 *            the load order configuration file, then -Dname=value parameters
	 * @throws DataLoadException
	 *             when no configuration file is given or the configuration cannot be read
	 */
	public void init(String[] args) throws DataLoadException {
		final String METHODNAME = "init"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, args);
		}
		String configFile = null;
		// A null argument array is tolerated and simply yields no configuration file.
		for (int i = 0; args != null && i < args.length; i++) {
			String arg = args[i];
			// The first '=' splits name from value: "-DstoreId=10" sets storeId to "10", and
			// "-Da=b=c" sets a to "b=c". "-D=x" is not a parameter because '=' is not past the
			// prefix.
			if (arg.startsWith(PARAMETER_PREFIX) && arg.indexOf('=') > PARAMETER_PREFIX.length()) {
				int separator = arg.indexOf('=');
				Environment.getInstance().setProperty(arg.substring(PARAMETER_PREFIX.length(), separator),
						arg.substring(separator + 1));
			} else if (configFile == null) {
				configFile = arg;
			}
		}
		if (configFile == null) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, USAGE);
			throw new DataLoadException("_ERR_CONFIG_FILE_NOT_SPECIFIED", CLASSNAME, METHODNAME); //$NON-NLS-1$
		}
		DataLoadHelper.updateLoggerLevel();
		DataLoadConfigHelper configHelper = DataLoadConfigHelper.getInstance();
		configHelper.initializeForSearch(configFile, null);
		List loadOrder = (List) configHelper.getRootConfigurationProperties().getPropertiesMap().get(PROPERTY_LOAD_ORDER);
		// A missing LoadOrder becomes an empty list, which execute reports as a warning.
		iLoadItems = loadOrder == null ? new ArrayList() : loadOrder;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iLoadItems);
		}
	}

	/**
	 * Loads the load items in their order: each loader is initialized, loads what its data readers
	 * read and is closed; the target database is committed at the end of each item. A load item
	 * that fails is rolled back and ends the load.
	 * 
	 * @return the exit code: 0 when all load items are loaded, 1 when there is none, 2 on an error
	 */
	public int execute() {
		final String METHODNAME = "execute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The loop condition stops after the first item whose catch block sets the error code.
		int exitCode = iLoadItems.isEmpty() ? EXIT_WARNING : EXIT_SUCCESS;
		for (Iterator it = iLoadItems.iterator(); it.hasNext() && exitCode == EXIT_SUCCESS;) {
			LoadItem loadItem = (LoadItem) it.next();
			DataLoader loader = loadItem.getDataLoader();
			ConfigProperties loaderConfig = loader.getConfigProperties();
			String uniqueName = loaderConfig.getProperty("uniqueName"); //$NON-NLS-1$
			LoadItemReport report = new LoadItemReport(loadItem, loaderConfig);
			LoadItemErrorReport errorReport = new LoadItemErrorReport(loadItem, loaderConfig);
			// Registered before init so that the loader's processDataObject can find the report by
			// uniqueName and count into it.
			ReportManager.getInstance().addLoadItemSummaryReport(uniqueName, report);
			ReportManager.getInstance().addLoadItemErrorReport(uniqueName, errorReport);
			report.setStartDate(new Date());
			// The count starts at zero here and is raised once per data object by the loader.
			report.setAmountOfDataObjectsProcessed(Integer.valueOf(0));
			report.setErrorCount(Integer.valueOf(0));
			// One start time serves both measures, so the loader time includes the initialization
			// time.
			long start = System.currentTimeMillis();
			try {
				loader.init();
				report.setInitializationTime(Long.valueOf(System.currentTimeMillis() - start));
				// The flag tells the finally block whether execute threw; if it did, the item is
				// rolled back before close, because close ends the builders and commits.
				boolean executed = false;
				try {
					loader.execute();
					executed = true;
				} finally {
					if (!executed) {
						rollback();
					}
					loader.close();
				}
				report.setLoaderTime(Long.valueOf(System.currentTimeMillis() - start));
				// Committed equals processed only when init, execute and close all returned.
				report.setAmountOfDataObjectsCommitted(report.getAmountOfDataObjectsProcessed());
			} catch (Exception e) {
				exitCode = EXIT_ERROR;
				report.setErrorCount(Integer.valueOf(1));
				errorReport.addError(e, null);
				StringBuilder causes = new StringBuilder();
				// Follows getCause until it is null or points back to the same throwable. A
				// DataLoadException caused by an SQLException yields "DataLoadException... <-
				// SQLException...".
				for (Throwable cause = e; cause != null; cause = cause.getCause() == cause ? null : cause.getCause()) {
					causes.append(causes.length() == 0 ? "" : " <- ").append(cause); //$NON-NLS-1$ //$NON-NLS-2$
				}
				report.addReportDetails(CLASSNAME, METHODNAME, "_ERR_LOAD_ITEM_FAILED", null); //$NON-NLS-1$
				report.addReportDetails(CLASSNAME, METHODNAME, causes.toString(), null);
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, loadItem.getLoadItemName(), e);
				// Also covers failures in init and close, which the inner finally does not roll
				// back.
				rollback();
			}
			report.setEndDate(new Date());
			// Printed for failed items too, after the end date is set.
			System.out.println(report.report());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(exitCode));
		}
		return exitCode;
	}

	/**
	 * Rolls back what the failed load item wrote to the target database.
	 */
	private void rollback() {
		try {
			// With no target connection there is nothing to roll back. A failed rollback is only
			// logged as a warning, so it does not replace the item's original error.
			DBConnection connection = DBManager.getInstance().getTargetDatabaseConnection();
			if (connection != null) {
				connection.rollback();
			}
		} catch (DataLoadException e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, "rollback", e.getMessage(), e); //$NON-NLS-1$
		}
	}

	/**
	 * Ends the load: releases the database connections of the load.
	 * 
	 * @throws DataLoadException
	 *             when the connections cannot be released
	 */
	public void close() throws DataLoadException {
		final String METHODNAME = "close"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		DataLoadConfigHelper.getInstance().close();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
