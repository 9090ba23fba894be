package com.ibm.commerce.component.foundation.logging.service;

import com.ibm.commerce.cache.LogMetricGatherer;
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
public class RestClientLogger {
    public static final String COPYRIGHT =  "(c) Copyright Example Vendor 1996,2008";   //$NON-NLS-1$
    private static final String CLASSNAME = RestClientLogger.class.getCanonicalName();
	/**
	 * Levels set in configuration for this name govern the gatherer as well, since the gatherer
	 * wraps this logger.
	 */
	public static final Logger LOGGER = LoggingHelper.getLogger("com.ibm.commerce.foundation.logging.service.RestClientLogger"); // Logger used for all loggable items in this file.
	/**
	 * The static block below sets the gatherer level to FINE after construction; until then the
	 * gatherer has whatever default LogMetricGatherer gives it.
	 */
	public static final LogMetricGatherer METRIC_GATHERER = new LogMetricGatherer(LOGGER);

	// Determines the log level at which efficiency related logs are printed.
	public static final Level MEASURE_CACHE_POTENTIAL_LEVEL = Level.FINE;
	// Determines the log level at which result size related logs are printed.
	public static final Level MEASURE_RESULT_SIZE_LEVEL = Level.FINER;

	static {
		//Link up the levels in this Logger to the LogMetricGatherer to use on its own.
		METRIC_GATHERER.setLevel(MEASURE_CACHE_POTENTIAL_LEVEL);
	}
}
