package com.ibm.commerce.component.foundation.logging.service;

import com.ibm.commerce.cache.OperationMetric;
import com.ibm.commerce.component.instrumentation.InstrumentationUtilities;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The J2EE service logging utility. Externalization is done via a named entry public constants.
 * The named entry has the following format: (component pathname).(entity key). Each entry must have 
 * a package name and/or a class name in it with no variance. In this maner it will be possible for us to do printf like verbosity
 * given by package, or more precise class verbosity. Please refer to Java Logging Framework for more details
 * on how this works.
 *
 */
public class RestClientReadEfficiencyLogger {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = RestClientReadEfficiencyLogger.class.getCanonicalName();
	/**
	 * The Logger used for all loggable items in this class.
	 */
	public static final Logger LOGGER = LoggingHelper.getLogger("com.ibm.commerce.client.rest.RestClientReadEfficiencyLogger"); // Logger used for all loggable items in this file.

	/**
	 * Control the log level at which efficiency related logs are printed.
	 */
	public static final Level MEASURE_AGGREGATE_REST_CLIENT_EFFICIENCY_LEVEL = Level.FINE;

	/**
	 * Control the log level at which all request efficiency related logs are printed.
	 */
	public static final Level MEASURE_ALL_REQUEST_REST_CLIENT_EFFICIENCY_LEVEL = Level.FINER;

	/**
	 * Control the log level at which the read tree is printed.
	 */
	public static final Level PRINT_REST_CLIENT_READ_TREE = Level.FINEST;
	
	/**
	 * Log statistics about how many reads were cached for each type of read.
	 *  
	 * @param operationMetric
	 *            the metric of the operation being reported
	 */
	public static void reportRestClientEfficiency(OperationMetric operationMetric) {
		// The three levels go from coarse to fine: FINE aggregate, FINER per request, FINEST read
		// tree. Each output appears only when the logger allows its level.
		InstrumentationUtilities.reportEfficiencyAndClearRegistry(LOGGER, MEASURE_AGGREGATE_REST_CLIENT_EFFICIENCY_LEVEL, MEASURE_ALL_REQUEST_REST_CLIENT_EFFICIENCY_LEVEL, PRINT_REST_CLIENT_READ_TREE, operationMetric);
	}
	
	/**
	 * @return boolean telling if log instrumentation is currently enabled.
	 */
	public static boolean isInstrumentationEnabled() {
		// Only the coarsest level, FINE, is tested; any setting of FINE or finer turns
		// instrumentation on.
		return LOGGER.isLoggable(MEASURE_AGGREGATE_REST_CLIENT_EFFICIENCY_LEVEL);
	}

}
