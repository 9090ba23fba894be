/*
 * Times calls to other systems. The caller takes System.currentTimeMillis() before the call and
 * passes that value here afterwards. One record with the elapsed milliseconds is written only when
 * trace is on for this class's logger.
 */
package com.ibm.commerce.foundation.common.util.logging;

import java.util.logging.Logger;

/**
 * Logs the time that calls to other systems take, on the performance logger
 * (com.ibm.commerce.foundation.common.util.logging.PerformanceLoggingHelper) at level FINE.
 */
public class PerformanceLoggingHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Class name recorded as the source class of each performance record.
	 */
	private static final String CLASSNAME = PerformanceLoggingHelper.class.getName();

	/**
	 * Obtained through LoggingHelper, so the logger gets the message bundle that getLogger(Class)
	 * finds up the package.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(PerformanceLoggingHelper.class);

	/**
	 * Logs how long a call to another system took, up to now.
	 * 
	 * @param alStartTime
	 *            the time at which the call started, in milliseconds
	 * @param astrTarget
	 *            the system called, for example External OMS
	 * @param astrService
	 *            the service called
	 */
	public static void logCommunicationInfo(long alStartTime, String astrTarget, String astrService) {
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			// Computed only when the record will be written. A start of 1000 and a current time of
			// 1250 give "Call to External OMS, service X: 250 ms".
			long elapsed = System.currentTimeMillis() - alStartTime;
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "logCommunicationInfo", //$NON-NLS-1$
					new StringBuilder("Call to ").append(astrTarget).append(", service ").append(astrService) //$NON-NLS-1$ //$NON-NLS-2$
							.append(": ").append(elapsed).append(" ms").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
