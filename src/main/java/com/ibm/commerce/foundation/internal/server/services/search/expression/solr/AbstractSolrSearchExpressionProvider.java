package com.ibm.commerce.foundation.internal.server.services.search.expression.solr;

/**
 * Abstract class to be extended by Internal Solr Search Expression Provider classes.
 * <br><br>This class extends the CFM counterpart and adds no behaviour of its own.
 * @see com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider
 */
public abstract class AbstractSolrSearchExpressionProvider extends com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider
{
	/**
	 * Adds no members. It exists so internal providers share one internal base type.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";
	
}
