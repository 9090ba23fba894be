/*
 * One shared logger is created under a fixed name, and a metric gatherer is bound to that logger.
 * The gatherer's level is set once in a static block, so all Solr query metrics pass through the
 * same logger, and whether they are written follows the level configured for that name.
 */
package com.ibm.commerce.foundation.logging.service;

import com.ibm.commerce.cache.LogMetricGatherer;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The logger of the search server's Solr queries, and the gatherer of their metrics: the level
 * configured for this logger's name decides whether the queries are measured.
 */
public class SolrLogger {

	/** The logger of the Solr queries. */
	public static final Logger LOGGER = LoggingHelper.getLogger("com.ibm.commerce.foundation.logging.service.SolrLogger");

	/** The gatherer of the metrics of the Solr queries, writing to LOGGER. */
	public static final LogMetricGatherer METRIC_GATHERER = new LogMetricGatherer(LOGGER);

	/** The level at which the metrics of the queries are written. */
	public static final Level MEASURE_CACHE_POTENTIAL_LEVEL = Level.FINE;

	/** The level at which the result sizes of the queries are written. */
	public static final Level MEASURE_RESULT_SIZE_LEVEL = Level.FINER;

	static {
		// Static initializers run in textual order, so METRIC_GATHERER and the level constant
		// already exist here; the gatherer works at FINE, while result sizes use the finer FINER.
		METRIC_GATHERER.setLevel(MEASURE_CACHE_POTENTIAL_LEVEL);
	}
}
