package com.ibm.commerce.location.registry;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.location.facade.server.cache.PointOfInterestDataObjectCacheManager;
import com.ibm.commerce.registry.Registry;

import java.util.logging.Logger;

/**
 * The point of interest registry. At refresh time it flushes the caches of
 * the PointOfInterestDataObjectCacheManager.
 * 
 * @see PointOfInterestDataObjectCacheManager
 * 
 */

public class PointOfInterestRegistry implements Registry {

	/**
	 * Trace calls below are guarded by isEntryExitTraceEnabled, so entering and exiting are only
	 * logged when entry/exit tracing is on for this logger.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(PointOfInterestRegistry.class);

	private static final String CLASSNAME = PointOfInterestRegistry.class
			.getName();

	/**
	 * Kept as a constant string only; nothing in this class reads it.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * The singleton instance of the point of interest registry.
	 * 
	 */

	private static PointOfInterestRegistry singleton = new PointOfInterestRegistry();

	/**
	 * Returns the singleton instance of this PointOfInterestRegistry.
	 * 
	 * @return PointOfInterestRegistry
	 */

	public static PointOfInterestRegistry singleton() {

		// The instance is created eagerly when the class is initialized, so every caller gets the
		// same object and the result is never null.
		return singleton;

	}

	/**
	 * The initialize method has nothing to set up; it only traces entry and
	 * exit.
	 * 
	 */

	public void initialize() throws Exception {

		final String METHODNAME = "initialize()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}// End of initialize method

	/**
	 * The refresh method flushes the point of interest caches by invoking the
	 * data object cache manager.
	 * 
	 */

	public void refresh() throws Exception {

		final String METHODNAME = "refresh()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		// Clear the cache.
		PointOfInterestDataObjectCacheManager.singleton()
				.clearCaches();

		// If clearCaches throws, the exception leaves refresh before this point, so no exit trace
		// is written for that call.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}// End of refresh method

}// End of PointOfInterestRegistry class
