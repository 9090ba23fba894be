/*
 * Collects timing and result data for one operation and renders it as a log line. startOperation
 * records the name, the cache flag, the parameters and the start time; stopOperation records the
 * stop time, the result size and the cache hit. toString prints the result part only once a stop
 * time exists. The identifier is fixed when the object is created, so the entry and exit records
 * of the same instance share it.
 */
package com.ibm.commerce.cache;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The measurement of one operation (a REST call, a search query, ...): its name and parameters,
 * whether its result may come from a cache, when it started and stopped, the size of its result
 * and whether the result came from a cache. Each metric has an identifier of its own, so the
 * entry and exit logs of an operation can be matched.
 */
public class OperationMetric {

	/**
	 * Shared by all instances; the atomic increment gives each new metric a distinct identifier
	 * even when threads create metrics at the same time.
	 */
	private static final AtomicLong NEXT_IDENTIFIER = new AtomicLong();

	/**
	 * Set at construction rather than at start, so restarting the same metric keeps its
	 * identifier.
	 */
	private final long iIdentifier = NEXT_IDENTIFIER.incrementAndGet();

	private String iOperationName = null;

	private boolean ibCacheEnabled = false;

	private String[] iParameters = null;

	private long iStartTime = 0L;

	/**
	 * Zero means the operation has not stopped yet, which toString relies on.
	 */
	private long iStopTime = 0L;

	private int iResultSize = 0;

	private boolean ibResultFromCache = false;

	/**
	 * Starts the measurement.
	 * @param operationName the name of the operation
	 * @param cacheEnabled true if the result of the operation may come from a cache
	 * @param parameters the parameters of the operation
	 */
	public void startOperation(String operationName, boolean cacheEnabled, String[] parameters) {
		iOperationName = operationName;
		ibCacheEnabled = cacheEnabled;
		// The array reference is stored as given, so later changes to it by the caller show up in
		// the log text.
		iParameters = parameters;
		iStartTime = System.currentTimeMillis();
	}

	/**
	 * Stops the measurement.
	 * @param resultSize the size of the result of the operation
	 * @param resultFromCache true if the result came from a cache
	 */
	public void stopOperation(int resultSize, boolean resultFromCache) {
		iStopTime = System.currentTimeMillis();
		iResultSize = resultSize;
		ibResultFromCache = resultFromCache;
	}

	/**
	 * @return the identifier of the metric, unique in the server
	 */
	public long getIdentifier() {
		return iIdentifier;
	}

	/**
	 * @return the metric as text for the log: identifier, operation, parameters, duration in
	 *         milliseconds (once stopped), result size and whether the result came from a cache
	 */
	public String toString() {
		StringBuilder text = new StringBuilder();
		text.append("id=").append(iIdentifier);
		text.append(" operation=").append(iOperationName);
		text.append(" cacheEnabled=").append(ibCacheEnabled);
		text.append(" parameters=").append(Arrays.toString(iParameters));
		// Before stopOperation runs, only the start part is printed. For example, a start of 1000
		// and a stop of 1250 print duration=250ms.
		if (iStopTime != 0L) {
			text.append(" duration=").append(iStopTime - iStartTime).append("ms");
			text.append(" resultSize=").append(iResultSize);
			text.append(" resultFromCache=").append(ibResultFromCache);
		}
		return text.toString();
	}
}
