/*
 * Measures the time between successive calls on one instance and traces each gap in milliseconds.
 * instrument is synchronized, so threads sharing an instance cannot interleave the read and the
 * write of lastMark.
 */
package com.ibm.commerce.rest.utils;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * Instruments the calls of a REST resource handler: each call of {@link #instrument()} marks a
 * time, the start or the end of a facade call, and traces the time since the previous mark.
 */
public class Instrumentor {

	static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = Instrumentor.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(Instrumentor.class);

	/**
	 * The time of the previous mark, in nanoseconds; 0 before the first mark.
	 */
	private long lastMark = 0;

	public Instrumentor() {
	}

	/**
	 * Marks the current time, and traces the milliseconds since the previous mark.
	 */
	public synchronized void instrument() {
		// nanoTime is relative, so only differences between marks mean anything.
		long now = System.nanoTime();
		// The first call only sets the mark. Later calls trace the gap when tracing is on, and the
		// mark is updated either way.
		if (lastMark != 0 && LoggingHelper.isTraceEnabled(LOGGER)) {
			// Integer division truncates: a gap of 2,999,999 ns is traced as 2 ms.
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "instrument()", //$NON-NLS-1$
					"elapsed ms: " + ((now - lastMark) / 1000000L)); //$NON-NLS-1$
		}
		lastMark = now;
	}
}
