package com.ibm.commerce.foundation.internal.server.services.search.processor.solr;

import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchQueryMappingConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;

/**
 * Provides the abstract method that composes a search query.
 */
public abstract class AbstractSolrSearchQueryComposer {
	/**
	 * Subclasses return null when the mapping has no query template, so callers must handle a null
	 * query as well as an empty one.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Composes a searchQuery.
	 * 
	 * @param aSelectionCriteria
	 *            the selection Criteria to contain the result of the search.
	 * @param aQueryMappingConfig
	 *            the search query mapping configuration.
	 * @return the value of a searchQuery
	 */
	public abstract String getSearchQuery(
			final SelectionCriteria aSelectionCriteria,
			final SolrSearchQueryMappingConfig.QueryMappingConfig aQueryMappingConfig);

}
