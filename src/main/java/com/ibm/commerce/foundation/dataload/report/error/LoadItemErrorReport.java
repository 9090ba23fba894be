/*
 * Extends the summary report of a load item with a list of the errors met while loading it.
 * addError keeps each exception, in arrival order, and also logs it at SEVERE. close logs the
 * error count next to the report's own text at INFO, so it is meant to run once the item is done.
 */
package com.ibm.commerce.foundation.dataload.report.error;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.config.LoadItem;
import com.ibm.commerce.foundation.dataload.report.LoadItemReport;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The error report of one load item: the figures of the summary report and the errors
 * themselves. Each error is written to the data load log, with the position in the
 * input where it occurred, as it is added.
 */
public class LoadItemErrorReport extends LoadItemReport {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = LoadItemErrorReport.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(LoadItemErrorReport.class);

	/* The errors, in the order they were added */
	private List<Exception> iExceptionList = new ArrayList<Exception>();

	/**
	 * @return the errors added to the report
	 */
	public LoadItemErrorReport() {
	}

	/**
	 * @param aLoadItem
	 *            the load item
	 * @param aConfigProperties
	 *            the configuration of the item's loader
	 */
	public LoadItemErrorReport(LoadItem aLoadItem, ConfigProperties aConfigProperties) {
		super(aLoadItem, aConfigProperties);
	}

	public List<Exception> getExceptionList() {
		return iExceptionList;
	}

	/**
	 * Adds an error.
	 * 
	 * @param aException
	 *            the error
	 * @param aPosition
	 *            the position in the input of the data that failed, zero when there is none
	 */
	public void addError(Exception aException, Integer aPosition) {
		final String METHODNAME = "addError"; //$NON-NLS-1$
		// The exception is stored before the level check, so the list is complete even when SEVERE
		// logging is off.
		iExceptionList.add(aException);
		if (LOGGER.isLoggable(Level.SEVERE)) {
			// With position 12 and message "bad value" the log text is "position 12: bad value"; a
			// null position prints as "null".
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "position " + aPosition + ": " + aException.getMessage(), //$NON-NLS-1$ //$NON-NLS-2$
					aException);
		}
	}

	/**
	 * Closes the report: writes its figures and error count to the data load log.
	 */
	public void close() {
		final String METHODNAME = "close"; //$NON-NLS-1$
		if (LOGGER.isLoggable(Level.INFO)) {
			// getErrorCount and toString are inherited from LoadItemReport; the count logged is
			// that class's figure and is not taken from the private list kept here.
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "errors=" + getErrorCount() + " " + toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
