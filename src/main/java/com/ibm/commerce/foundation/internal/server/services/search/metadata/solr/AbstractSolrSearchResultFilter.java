package com.ibm.commerce.foundation.internal.server.services.search.metadata.solr;

import com.ibm.commerce.foundation.server.services.search.metadata.AbstractSearchResultFilter;

/**
 * Base class for Solr search result filters.
 * 
 */
@Deprecated
public abstract class AbstractSolrSearchResultFilter extends AbstractSearchResultFilter implements SearchResultFilter
{
	/**
	 * Copyright statement
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";



}
