/*
 * Enables Solr hit highlighting when the search profile names highlight fields. invoke runs the
 * base step and looks up the profile, taken from the _wcf.search.profile control parameter, in
 * this component's configuration registry. It then adds every configured field to the inherited
 * iSolrQuery, sets the profile's pre and post markup, and turns highlighting on.
 */
package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.logging.Logger;

public class SolrSearchHighlighterQueryPreprocessor extends
		AbstractSolrSearchQueryPreprocessor implements SearchQueryPreprocessor {

	private static final String COPYRIGHT = "(c) Copyright Acme Widgets 1996,2008";

	private static final String CLASSNAME = SolrSearchHighlighterQueryPreprocessor.class
			.getName();

	/**
	 * Logger for this class
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SolrSearchHighlighterQueryPreprocessor.class);

	/**
	 * Selects which SolrSearchConfigurationRegistry instance supplies the highlight settings; it
	 * is set once, by the constructor.
	 */
	private String iComponentId = null;

	public SolrSearchHighlighterQueryPreprocessor(String aComponentId)
	{
		super();
		iComponentId = aComponentId;
	}

	@Override
	public void invoke(SelectionCriteria aSelectionCriteria, Object... aQueryRequest)
	throws RuntimeException
	{
		final String METHODNAME = "invoke(SelectionCriteria, Object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aSelectionCriteria, aQueryRequest });
		}
		// Runs the base-class step before iSolrQuery or any control parameter is used.
		super.invoke(aSelectionCriteria, aQueryRequest);

		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry
		.getInstance(iComponentId);
		//get search profile from control parameter
		String profile = getControlParameterValue("_wcf.search.profile");
		String[] strHighlightingFields = searchRegistry
				.getHighlightFields(profile);
		// A null or empty field list leaves highlighting off entirely, so the markup settings are
		// only sent when there is at least one field.
		if (strHighlightingFields != null && strHighlightingFields.length > 0) {
			for (int i=0; i < strHighlightingFields.length; i++) {
				iSolrQuery.addHighlightField(strHighlightingFields[i]);
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Highlight field " + i + ": "
									+ strHighlightingFields[i]);
				}
			}

			iSolrQuery.setHighlightSimplePre(searchRegistry
					.getHighlightSimplePre(profile));
			iSolrQuery.setHighlightSimplePost(searchRegistry
					.getHighlightSimplePost(profile));
			// Requiring a field match makes Solr highlight terms only in the fields the query
			// actually matched.
			iSolrQuery.setHighlightRequireFieldMatch(true);
			iSolrQuery.setHighlight(true);
		}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
}
