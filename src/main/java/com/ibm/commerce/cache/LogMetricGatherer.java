/*
 * Writes operation metrics to a java.util.logging logger as one ENTRY record and one EXIT record
 * per operation. Callers pass the same OperationMetric to gatherMetricEntryLog before the
 * operation and to gatherMetric after stopOperation.
 */
package com.ibm.commerce.cache;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Gathers the metrics of operations (REST calls, search queries, ...) into a logger: a metric is
 * written when it starts and again when it stops, at the gatherer's level, if the logger logs
 * that level. The gatherer's level is set apart from the logger's, so the level configured for
 * the logger decides whether metrics are gathered.
 */
public class LogMetricGatherer {

	private static final String CLASSNAME = LogMetricGatherer.class.getName();

	private final Logger iLogger;

	/**
	 * Defaults to FINE, so metrics appear only once the logger is configured for FINE or a finer
	 * level.
	 */
	private Level iLevel = Level.FINE;

	/**
	 * @param aLogger the logger the metrics are written to
	 */
	public LogMetricGatherer(Logger aLogger) {
		iLogger = aLogger;
	}

	/**
	 * @param aLevel the level the metrics are written at
	 */
	public void setLevel(Level aLevel) {
		iLevel = aLevel;
	}

	/**
	 * @return true if the logger writes the metrics
	 */
	public boolean isLoggable() {
		return iLogger.isLoggable(iLevel);
	}

	/**
	 * Writes the metric of an operation that starts.
	 */
	public void gatherMetricEntryLog(OperationMetric aMetric) {
		// Checked first, so the metric's text is built only when the record will be logged.
		if (isLoggable()) {
			iLogger.logp(iLevel, CLASSNAME, "gatherMetricEntryLog", "ENTRY " + aMetric);
		}
	}

	/**
	 * Writes the metric of an operation that stopped.
	 */
	public void gatherMetric(OperationMetric aMetric) {
		if (isLoggable()) {
			// The EXIT record carries the same identifier as the ENTRY record, which lets the two
			// be paired in the log.
			iLogger.logp(iLevel, CLASSNAME, "gatherMetric", "EXIT " + aMetric);
		}
	}
}
