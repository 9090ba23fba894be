/*
 * Boxed Short status codes, held in a class that cannot be instantiated.
 */
package com.ibm.commerce.search.config;

/**
 * Constants of the search configuration.
 */
public final class SearchConfigurationConstants {

	/**
	 * Status of a search job: running uses -1, and finished jobs use 0 for
	 * success or 1 for failure. While the progress is not known the status
	 * reads as running.
	 */
	public static final Short JOB_STATUS_RUNNING = (short) -1;

	/**
	 * Holds the very same Short object as JOB_STATUS_RUNNING, so an unknown progress equals
	 * running even when compared with ==.
	 */
	public static final Short JOB_PROGRESS_UNKNOWN = JOB_STATUS_RUNNING;

	public static final Short JOB_STATUS_SUCCESS = (short) 0;

	public static final Short JOB_STATUS_FAILED = (short) 1;

	private SearchConfigurationConstants() {
	}
}
