package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.logging.Logger;

/**
 * Sets whether the Solr query returns debug information, based on trace level and the search
 * profile.
 */
public class SolrSearchDebugQueryPreprocessor extends
		AbstractSolrSearchQueryPreprocessor implements SearchQueryPreprocessor {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Stores the class name for use within error messages and log messages.
	 */
	private static final String CLASSNAME = SolrSearchDebugQueryPreprocessor.class
			.getName();

	/**
	 * Stores the class to associate with log messages.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SolrSearchDebugQueryPreprocessor.class);
	
	private String iComponentId = null;

	/**
	 * The component ID selects the registry instance whose profile settings decide the debug flag.
	 */
	public SolrSearchDebugQueryPreprocessor(String componentId) {
		iComponentId = componentId;
	}

	@Override
	public void invoke(final SelectionCriteria selectionCriteria,
			final Object... queryRequestObjects) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria, Object[])";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					selectionCriteria, queryRequestObjects });
		}

		/* Run the super class implementation to check parameters. */
		super.invoke(selectionCriteria, queryRequestObjects);

		/*
		 * Show debug info when tracing is enabled, otherwise use the debug
		 * setting of the search profile (false if not set).
		 */

		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry
				.getInstance(iComponentId);
		
		// The profile is read before the trace check but is used only when tracing is off; a null
		// profile is passed on to isDebug as it stands.
		String profile = getControlParameterValue("_wcf.search.profile");
		// Tracing always turns debug output on, whatever the profile says.
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			iSolrQuery.setShowDebugInfo(true);
		} else {
			Boolean debug = searchRegistry.isDebug(profile);
			if (debug != null) {
				iSolrQuery.setShowDebugInfo(debug.booleanValue());
			} else {
				// An unset profile setting means no debug output, never the previous value left on
				// the query.
				iSolrQuery.setShowDebugInfo(false);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

}
