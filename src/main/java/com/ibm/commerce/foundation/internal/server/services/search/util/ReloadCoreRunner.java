/*
 * Works through the Solr core names queued in SolrSearchConfigurationRegistry and refreshes the
 * searcher of each one in turn. run takes the next name, asks the registry instance to refresh it,
 * and logs any failure. It then removes that name from the queue and fetches the next, stopping
 * when no name is returned.
 */
package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;

import java.util.logging.Logger;

/**
 * ReloadCoreRunner refreshes the searcher of each core that is queued to be refreshed.
 */
public class ReloadCoreRunner implements Runnable {
	
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Logger reference
	 */
	private static final String CLASSNAME = ReloadCoreRunner.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ReloadCoreRunner.class);

	/**
	 * Default Constructor.
	 */
	public ReloadCoreRunner()
	{
		String METHODNAME = "ReloadCoreRunner()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Refresh the searcher of each core queued to be refreshed, until the queue is empty.
	 */
	@Override
	public void run() {
		
		String METHODNAME = "run()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		SolrSearchConfigurationRegistry registry = SolrSearchConfigurationRegistry.getInstance();
		// The loop ends when the registry hands back null for the next core name.
		String coreName = SolrSearchConfigurationRegistry.getNextCoreToBeRefreshed();
		while (coreName != null) {
			try {
				registry.refreshSearcher(coreName);
			} catch (Exception e) {
				// A failure is logged at the default trace level and not rethrown, so one failing
				// core does not end the run for the cores queued after it.
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"Error reloading core for coreName: "
								+ coreName);
			} finally {
				// This sits in finally so the name is taken off the queue whether or not its
				// refresh threw, before the next name is fetched.
				SolrSearchConfigurationRegistry.removeRefreshedCoreName(coreName);
			}
			
			coreName = SolrSearchConfigurationRegistry.getNextCoreToBeRefreshed();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

}
