package com.ibm.commerce.foundation.internal.server.services.search.metadata.solr;

/**
 * Definition of Solr search relevance working modes. 
 * <br>
 * 
 * Search relevance controls can be classified into three modes: 
 * default mode, category mode and product group mode.
 * <br>
 */
public class SolrSearchRelevancyConstants
{
	/**
	 * Search relevance mode not applied.<br>
	 */
	public static final int SEARCH_RELEVANCY_MODE_DEFAULT = 0;

	/**
	 * Search relevance mode by category.<br>
	 */
	public static final int SEARCH_RELEVANCY_MODE_BY_CATEGORY = 1;
	
	/**
	 * Search relevance mode by product grouping.<br>
	 */
	public static final int SEARCH_RELEVANCY_MODE_BY_PRODUCT_GROUPING = 2;
}
