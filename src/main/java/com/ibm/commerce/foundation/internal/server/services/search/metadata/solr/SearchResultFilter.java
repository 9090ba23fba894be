package com.ibm.commerce.foundation.internal.server.services.search.metadata.solr;

/**
 * Deprecated, as is AbstractSolrSearchResultFilter, which implements this interface.
 */
@Deprecated
public interface SearchResultFilter extends com.ibm.commerce.foundation.server.services.search.metadata.SearchResultFilter
{
	/**
	 * Copyright statement
	 */
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
